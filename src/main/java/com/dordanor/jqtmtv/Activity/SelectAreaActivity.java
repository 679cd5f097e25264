/*
 * Lets the user pick a region in two steps: a horizontal row of top-level areas, then a vertical
 * list of sub-areas for the chosen one. The choice goes back to the caller through setResult.
 * onCreate builds both adapters and loads the top-level list. Choosing a top-level item either
 * returns id "0" at once or clears the sub-area list and loads it through getShiList, and choosing
 * a sub-area returns its id and name. shengBean and shiBean keep the parsed lists so onKeyDown can
 * map a selected position back to an item; both responses are decrypted with AESUtil before Gson
 * parsing.
 */
package com.dordanor.jqtmtv.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dordanor.jqtmtv.Adapter.AreaAdapter;
import com.dordanor.jqtmtv.Model.AreaNewBean;
import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.AESUtil;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class SelectAreaActivity extends BaseActvitiy {

    HorizontalGridView list_sheng;
    VerticalGridView list_shi;
    /**
     * Bound by the ViewBinding, which also routes its clicks to Back; onKeyDown moves focus down
     * from it to list_sheng.
     */
    LinearLayout layout_back;
    /**
     * adapter_menu1 feeds list_sheng with top-level areas and adapter_menu2 feeds list_shi with
     * sub-areas.
     */
    ArrayObjectAdapter adapter_menu1,adapter_menu2;
    /**
     * Its list includes the inserted id-"0" entry at index 0, so indices match list_sheng
     * positions.
     */
    AreaNewBean shengBean;
    /**
     * Replaced on each sub-area load; its list indices match list_shi positions.
     */
    AreaNewBean shiBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectarea);
        ButterKnife.bind(this);

        adapter_menu1 = new ArrayObjectAdapter(new AreaAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
               // Id "0" is the synthetic first entry added in getShengList, so it returns straight
               // away without loading sub-areas.
               if(((AreaNewBean.NativeplaceBean)data).getId().equals("0"))//全国
               {
                   goBack("0","全国");
               }
               else
               {
                   // Cancelling a pending reply for an earlier area stops it from being added
                   // after the clear.
                   OkGo.getInstance().cancelTag(SelectAreaActivity.this);
                   adapter_menu2.clear();
                   getShiList(((AreaNewBean.NativeplaceBean)data).getId());
               }
            }
        }));
        ItemBridgeAdapter bridgeAdapter1 = new ItemBridgeAdapter(adapter_menu1);
        list_sheng.setAdapter(bridgeAdapter1);

        // Any sub-area click ends the activity with that item's id and name.
        adapter_menu2 = new ArrayObjectAdapter(new AreaAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                goBack(((AreaNewBean.NativeplaceBean)data).getId(),((AreaNewBean.NativeplaceBean)data).getName());
            }
        }));
        ItemBridgeAdapter bridgeAdapter2 = new ItemBridgeAdapter(adapter_menu2);
        list_shi.setAdapter(bridgeAdapter2);

        getShengList();
    }

    public void Back(View view){
        this.finish();
    }
    /**
     * 获取省列表
     */
    public void getShengList()
    {
        // Loads top-level areas once from onCreate; the list appears only when the response's
        // state is 200.
        OkGo.<String>post(UrlConfig.getAreaList())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String jm_str = response.body();
                            String str = AESUtil.decrypt(UrlConfig.JM_mima, jm_str);

                            shengBean = new Gson().fromJson(str, AreaNewBean.class);
                            if(shengBean.getState() == 200)//判断请求是否成功
                            {
                                // The synthetic entry goes into the bean's list as well as the
                                // adapter, so positions stay aligned and position 0 in onKeyDown
                                // refers to it.
                                AreaNewBean.NativeplaceBean quanguo = new AreaNewBean.NativeplaceBean();
                                quanguo.setId("0");
                                quanguo.setName("全部");
                                quanguo.setSelect(true);
                                shengBean.getNativeplace().add(0,quanguo);
                                // The adapter is empty at this point, so inserting at 0 fills it
                                // in list order.
                                adapter_menu1.addAll(0,shengBean.getNativeplace());
                            }
                            else
                            {
                                TShow(shengBean.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            TShow(UrlConfig.data_error);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        TShow(UrlConfig.net_error);
                        Log.e("异常",response.body()+".");
                    }
                });
    }

    /**
     * 获取市列表
     */
    public void getShiList(String pid)
    {
        // Sends the top-level id as "id"; callers clear adapter_menu2 and cancel pending requests
        // first.
        OkGo.<String>post(UrlConfig.getXianList())
                .tag(this)
                .params("id",pid)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String jm_str = response.body();
                            String str = AESUtil.decrypt(UrlConfig.JM_mima, jm_str);

                            shiBean = new Gson().fromJson(str, AreaNewBean.class);
                            if(shiBean.getState() == 200)//判断请求是否成功
                            {
                                adapter_menu2.addAll(0,shiBean.getNativeplace());
                                // Focus moves to the sub-area list once it is filled, so the next
                                // Enter picks a sub-area.
                                list_shi.requestFocus();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            TShow(UrlConfig.data_error);
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        TShow(UrlConfig.net_error);
                        Log.e("异常",response.body()+".");
                    }
                });
    }

    @Override
    public void EventHandle(Object array) {

    }

    @Override
    public void RebackRefresh(EventBusModel ebm) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)
        {
            if(list_sheng.hasFocus())
            {
                // Position 0 is the synthetic entry, so this matches the click handler's id-"0"
                // branch.
                if(list_sheng.getSelectedPosition() == 0)//全国
                {
                    goBack("0","全国");
                }
                else
                {
                    OkGo.getInstance().cancelTag(this);
                    adapter_menu2.clear();
                    // Works because shengBean's list and adapter_menu1 hold the same items in the
                    // same order.
                    getShiList(shengBean.getNativeplace().get(list_sheng.getSelectedPosition()).getId());
                }
                return true;
            }
            else if(list_shi.hasFocus())
            {
                // Indexes shiBean's list, which holds the same items as adapter_menu2.
                goBack(shiBean.getNativeplace().get(list_shi.getSelectedPosition()).getId(),shiBean.getNativeplace().get(list_shi.getSelectedPosition()).getName());
                return true;
            }
        }
        else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
            // Down steps focus from the back button to the top-level row, then to the sub-area
            // list.
            if(layout_back.hasFocus())
            {
                list_sheng.requestFocus();
                return true;
            }
            else if(list_sheng.hasFocus())
            {
                list_shi.requestFocus();
                return true;
            }
        }
        else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if(list_shi.hasFocus())
            {
                // Left and Right move through list_shi by hand and stop at either end; with 5
                // items, Right at position 4 stays there but is still consumed.
                if(list_shi.getSelectedPosition() < list_shi.getAdapter().getItemCount() - 1)
                {
                    list_shi.setSelectedPosition(list_shi.getSelectedPosition() + 1);
                }
                return true;
            }
        }
        else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT){
            if(list_shi.hasFocus())
            {
                if(list_shi.getSelectedPosition() > 0)
                {
                    list_shi.setSelectedPosition(list_shi.getSelectedPosition() - 1);
                }
                return true;
            }
        }
        //返回
        else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Log.e("****","返回键");
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * Ends with result code 999 and extras "placeName" and "placeCode"; the caller must check for
     * 999 to read them.
     */
    private void goBack(String placeCode,String placeName)
    {
        Intent intent = new Intent();
        intent.putExtra("placeName",placeName);
        intent.putExtra("placeCode",placeCode);
        setResult(999,intent);
        finish();
    }
}
