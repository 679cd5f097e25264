/*
 * Shows a paged list of articles filtered by area, project, info type, time and price, driven by a
 * TV remote. Each filter row opens a popup with up to two columns: list_menu1 for provinces or
 * project groups, and list_menu2 for the final choices. A chosen value is stored as the tag of
 * that row's TextView, and getListData builds its request from those tags. The filter options load
 * once at start into menuBean and shengBean, while a province's cities load on demand into
 * shiBean. A pick made by click or by Enter in onKeyDown ends in Refresh, and pressing down on the
 * last article fetches the next page.
 */
package com.dordanor.jqtmtv.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dordanor.jqtmtv.Adapter.HomeArticleAdapter;
import com.dordanor.jqtmtv.Adapter.SortMenuAdapter;
import com.dordanor.jqtmtv.Model.AreaNewBean;
import com.dordanor.jqtmtv.Model.AriticleNewBean;
import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.Model.ListMenuBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.AESUtil;
import com.dordanor.jqtmtv.Util.MetroViewBorderImpl;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class SortActivity extends BaseActvitiy{


    /**
     * list_menu1 is the popup's left column (provinces or project groups), list_menu2 the right
     * column with the final choices, and list_article the result list.
     */
    @BindView(R.id.list_menu1)
    VerticalGridView list_menu1;
    @BindView(R.id.list_menu2)
    VerticalGridView list_menu2;
    @BindView(R.id.list_article)
    VerticalGridView list_article;
    @BindView(R.id.layout_menu)
    LinearLayout layout_menu;
    @BindView(R.id.layout_area)
    LinearLayout layout_area;
    @BindView(R.id.layout_project)
    LinearLayout layout_project;
    @BindView(R.id.layout_time)
    LinearLayout layout_time;
    @BindView(R.id.layout_price)
    LinearLayout layout_price;
    @BindView(R.id.layout_infotype)
    LinearLayout layout_infotype;
    @BindView(R.id.layout_list_empty)
    LinearLayout layout_list_empty;
    @BindView(R.id.progress)
    ProgressBar progress;

    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_infotype)
    TextView tv_infotype;


    /**
     * The focus borders belong to one grid each: the first to list_menu1, the second to list_menu2
     * and the third to list_article.
     */
    private MetroViewBorderImpl mMetroViewBorderImpl;
    private MetroViewBorderImpl mMetroViewBorderImpl2;
    private MetroViewBorderImpl mMetroViewBorderImpl3;

    ArrayObjectAdapter adapter_menu1;
    ArrayObjectAdapter adapter_menu2;
    ArrayObjectAdapter adapter_article;
    /**
     * shengBean holds the provinces with an added entry of id "0" at index 0; shiBean holds the
     * cities of the province last requested; menuBean holds the project, info type, time and price
     * options.
     */
    AreaNewBean shengBean;
    AreaNewBean shiBean;
    ListMenuBean menuBean;
    /**
     * This is the page requested next. It starts at 1, Refresh sets it back to 1 and a failed
     * request takes it back.
     */
    int PageNo = 1;
    /**
     * Which filter the popup is open for: 0 area, 1 project, 2 info type, 3 time, 4 price. OnClick
     * sets it, and the item listeners and onKeyDown read it to cast and store the pick.
     */
    int menuIndex  = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sort);
        // Binding must come first, because every later step uses the annotated view fields.
        ButterKnife.bind(this);
        //边框移动View
        mMetroViewBorderImpl = new MetroViewBorderImpl(this);
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);
        mMetroViewBorderImpl2 = new MetroViewBorderImpl(this);
        mMetroViewBorderImpl2.setBackgroundResource(R.drawable.border_color);
        mMetroViewBorderImpl3 = new MetroViewBorderImpl(this);
        mMetroViewBorderImpl3.setBackgroundResource(R.drawable.border_color);


        // Left column. In project mode, a group with no sub-items is chosen at once with tag
        // "id,0". Otherwise the group is kept as list_menu1's tag, which the right-column Enter
        // handling needs, and its items fill the right column. In area mode, id "0" is the added
        // entry and selects the whole country.
        adapter_menu1 = new ArrayObjectAdapter(new SortMenuAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                //项目
                if (menuIndex == 1){
                    ListMenuBean.ReidBean bean = (ListMenuBean.ReidBean) o;
                    if (bean.getData() == null){
                        layout_menu.setVisibility(View.GONE);
                        tv_project.setText(bean.getName());
                        tv_project.setTag(bean.getId()+",0");
                        layout_project.requestFocus();
                        Refresh();
                    }else {
                        list_menu1.setTag(bean);
                        adapter_menu2.clear();
                        adapter_menu2.addAll(0,bean.getData());
                        list_menu2.requestFocus();
                        mMetroViewBorderImpl2.attachTo(list_menu2);

                    }
                }//地区
                else {
                    AreaNewBean.NativeplaceBean bean = (AreaNewBean.NativeplaceBean) o;
                    if (bean.getId().equals("0")) {
                        layout_menu.setVisibility(View.GONE);
                        tv_area.setText("全国");
                        tv_area.setTag("0");
                        layout_area.requestFocus();
                        Refresh();
                    }else {
                        // Cancels every request tagged with this activity, so cities from a
                        // province picked earlier cannot arrive after the clear below.
                        OkGo.getInstance().cancelTag(SortActivity.this);
                        adapter_menu2.clear();
                        getShiList(bean.getId());
                    }
                }
            }
        }));
        ItemBridgeAdapter adapter = new ItemBridgeAdapter(adapter_menu1);
        list_menu1.setAdapter(adapter);

        // Right column. The item is cast by menuIndex, and its id is written as the row's tag. For
        // a project the tag is "reid,id", for example reid 5 and id 12 give "5,12", which
        // getListData splits back into reid=5 and tid=12. Every branch ends with Refresh.
        adapter_menu2 = new ArrayObjectAdapter(new SortMenuAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                if (menuIndex == 1){
                    layout_menu.setVisibility(View.GONE);
                    tv_project.setText(((ListMenuBean.ReidBean.DataBean)o).getTypename());
                    tv_project.setTag(((ListMenuBean.ReidBean.DataBean)o).getReid()+","+((ListMenuBean.ReidBean.DataBean)o).getId());
                    layout_project.requestFocus();
                }else if (menuIndex == 2){
                    layout_menu.setVisibility(View.GONE);
                    tv_infotype.setText(((ListMenuBean.InfotypeBean)o).getName());
                    tv_infotype.setTag(((ListMenuBean.InfotypeBean)o).getId());
                    layout_infotype.requestFocus();
                }else if (menuIndex == 3){
                    layout_menu.setVisibility(View.GONE);
                    tv_time.setText(((ListMenuBean.DaysBean)o).getName());
                    tv_time.setTag(((ListMenuBean.DaysBean)o).getId());
                    layout_time.requestFocus();
                }else if (menuIndex == 4){

                    layout_menu.setVisibility(View.GONE);
                    tv_price.setText(((ListMenuBean.FunctionBean)o).getName());
                    tv_price.setTag(((ListMenuBean.FunctionBean)o).getId());
                    layout_price.requestFocus();
                }else if (menuIndex == 0){
                    layout_menu.setVisibility(View.GONE);
                    tv_area.setText(((AreaNewBean.NativeplaceBean)o).getName());
                    tv_area.setTag(((AreaNewBean.NativeplaceBean)o).getId());
                    layout_area.requestFocus();
                }
                Refresh();
            }
        }));
        ItemBridgeAdapter adapter1 = new ItemBridgeAdapter(adapter_menu2);
        list_menu2.setAdapter(adapter1);

        // Opening an article passes its aid to ArticleDetailActivity as the "id" extra.
        adapter_article = new ArrayObjectAdapter(new HomeArticleAdapter(mContext, new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object o) {
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                intent.putExtra("id",((AriticleNewBean.DataBean)o).getAid());
                startActivity(intent);
            }
        }));
        ItemBridgeAdapter adapter2 = new ItemBridgeAdapter(adapter_article);
        list_article.setAdapter(adapter2);

        // The starting filter comes from the intent. A non-empty "reid" extra sets the project tag
        // "reid,tid"; otherwise the "infotype" extra becomes the info type tag. Either way the
        // "title" extra is shown as its label.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("reid"))){
            tv_project.setText(getIntent().getStringExtra("title"));
            tv_project.setTag(getIntent().getStringExtra("reid")+","+getIntent().getStringExtra("tid"));
        }else {
            tv_infotype.setText(getIntent().getStringExtra("title"));
            tv_infotype.setTag(getIntent().getStringExtra("infotype"));
        }

        // getListData runs first because it cancels all requests tagged with this activity.
        // Started after the two menu loads, it would cancel them.
        getListData();
        getMenuData();
        getShengList();
    }




    /**
     * 后退
     * @param view
     */
    @OnClick({R.id.layout_back,R.id.layout_close_menu})
    public void Back(View view) {
        // The close-menu button only hides the popup, leaving every filter tag unchanged.
        if (view.getId() == R.id.layout_back)
            finish();
        else if (view.getId() == R.id.layout_close_menu)
            layout_menu.setVisibility(View.GONE);
    }


    /**
     * 点击条件查询
     * @param view
     */
    @OnClick({R.id.layout_area,R.id.layout_project,R.id.layout_time,R.id.layout_price,R.id.layout_infotype})
    public void OnClick(View view) {
        // Both columns are emptied before refilling, so the options of an earlier filter never
        // stay visible. Area and project fill only the left column, and their right column fills
        // after a pick. The other three put their options straight into the right column.
        adapter_menu1.clear();
        adapter_menu2.clear();
        // Needs shengBean (area) or menuBean (the others) to have arrived; before that, or after
        // their load failed, the click opens nothing.
        if (view.getId() == R.id.layout_area ? shengBean == null : menuBean == null) return;
        if (view.getId() == R.id.layout_area){
            menuIndex = 0;
            adapter_menu1.addAll(0, shengBean.getNativeplace());
        }else if (view.getId() == R.id.layout_project){
            menuIndex = 1;
            adapter_menu1.addAll(0,menuBean.getReid());
        }else  if (view.getId() == R.id.layout_infotype){
            menuIndex = 2;
            adapter_menu2.addAll(0,menuBean.getInfotype());
        }else if (view.getId() == R.id.layout_time){
            menuIndex = 3;
            adapter_menu2.addAll(0,menuBean.getDays());
        }else if (view.getId() == R.id.layout_price){
            menuIndex = 4;
            adapter_menu2.addAll(0,menuBean.getFunction());
        }
       // Only area and project show the left column. For the others it is hidden, so focus and the
       // border start on the right column.
       if (menuIndex == 0 || menuIndex == 1){
           list_menu1.setVisibility(View.VISIBLE);
           mMetroViewBorderImpl.attachTo(list_menu1);
           list_menu1.requestFocus();
       }else {
           list_menu1.setVisibility(View.GONE);
           mMetroViewBorderImpl2.attachTo(list_menu2);
           list_menu2.requestFocus();
       }
        layout_menu.setVisibility(View.VISIBLE);

    }

    /**
     * Fetches the filter options. UrlConfig.JM is applied to the request in onStart, before it is
     * sent. The body is decrypted with AESUtil using UrlConfig.JM_mima and parsed into menuBean.
     * If parsing fails, menuBean keeps its old value, which is null at first, so OnClick opens
     * nothing for the non-area rows.
     */
    public void getMenuData(){
        OkGo.<String>post(UrlConfig.getListMenu())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        UrlConfig.JM(request);
                        super.onStart(request);

                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        body = AESUtil.decrypt(UrlConfig.JM_mima,body);
                        try {
                            Log.e("地区数据", response.body() + ".");
                            menuBean = new Gson().fromJson(body, ListMenuBean.class);

                        }catch (Exception e){
                            e.printStackTrace();
                            TShow(UrlConfig.data_error);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        TShow("网络异常，请检查网络");
                        Log.e("异常", response.body() + ".");

                    }

                });
    }

    /**
     * Fetches the provinces into shengBean. On state 200 an entry with id "0" and name "全部" is put
     * at position 0. The left-column listener's id check and onKeyDown's position-0 check both
     * depend on it. On any other state only the server's msg is shown, but shengBean is still set.
     */
    public void getShengList() {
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
                            String body = response.body();
                            body = AESUtil.decrypt(UrlConfig.JM_mima, body);
                            shengBean = new Gson().fromJson(body, AreaNewBean.class);
                            if (shengBean.getState() == 200){
                                AreaNewBean.NativeplaceBean bean = new AreaNewBean.NativeplaceBean();
                                bean.setId("0");
                                bean.setName("全部");
                                bean.setSelect(true);
                                shengBean.getNativeplace().add(0, bean);
                            } else {
                                TShow(shengBean.getMsg());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            TShow(UrlConfig.data_error);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        TShow(UrlConfig.net_error);
                        Log.e("异常", response.body() + ".");
                    }

                });
    }

    /**
     * Posts the province id and replaces shiBean with the result. On state 200 the cities are
     * added to the right column and focus moves there. onKeyDown reads an area pick from shiBean
     * by position, so the column and shiBean must hold the same list.
     */
    public void getShiList(String id) {
        OkGo.<String>post(UrlConfig.getXianList())
                .tag(this)
                .params("id", id)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String body = response.body();
                            body = AESUtil.decrypt(UrlConfig.JM_mima, body);
                            shiBean = new Gson().fromJson(body, AreaNewBean.class);
                            if (shiBean.getState() == 200){
                                adapter_menu2.addAll(0,shiBean.getNativeplace());
                                mMetroViewBorderImpl2.attachTo(list_menu2);
                                list_menu2.requestFocus();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            TShow(UrlConfig.data_error);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        TShow(UrlConfig.net_error);
                        Log.e("异常", response.body() + ".");
                    }

                });
    }



    /**
     * Loads page PageNo with the current filters. The leading cancel drops any page or menu
     * request still running. Each filter is read from its TextView tag, and the project tag is
     * split at the comma into reid and tid.
     */
    public void getListData() {
        OkGo.getInstance().cancelTag(this);
        progress.setVisibility(View.VISIBLE);
        OkGo.<String>post(UrlConfig.getListData())
                .tag(this)
                .params("page",PageNo)
                .params("reid",tv_project.getTag().toString().split(",")[0])
                .params("tid",tv_project.getTag().toString().split(",")[1])
                .params("days",tv_time.getTag().toString())
                .params("function",tv_price.getTag().toString())
                .params("nativeplace",tv_area.getTag().toString())
                .params("infotype",tv_infotype.getTag().toString())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        progress.setVisibility(View.GONE);
                        String body = response.body();
                        body = AESUtil.decrypt(UrlConfig.JM_mima,body);

                        try {
                            Log.e("地区数据", response.body() + ".");
                            AriticleNewBean bean = new Gson().fromJson(body, AriticleNewBean.class);
                            if (bean.getState() == 200) {
                                // New items go after the current count, so later pages append
                                // below earlier ones. Refresh clears the adapter first, so page 1
                                // starts at index 0.
                                adapter_article.addAll(list_article.getAdapter().getItemCount(),bean.getData());
                                // Only page 1 decides between the empty placeholder and the list.
                                // A later empty page leaves the list that is already shown in
                                // place.
                                if (PageNo == 1) {
                                    mMetroViewBorderImpl3.attachTo(list_article);
                                    if (bean.getData().size() == 0) {
                                        layout_list_empty.setVisibility(View.VISIBLE);
                                        list_article.setVisibility(View.GONE);
                                    }else {
                                        layout_list_empty.setVisibility(View.GONE);
                                        list_article.setVisibility(View.VISIBLE);
                                    }
                                }
                                // An empty page 1 toasts "暂无数据", and an empty later page toasts
                                // "没有更多数据了".
                                if (bean.getData().size() == 0){
                                    if (PageNo == 1)
                                        TShow("暂无数据");
                                    else
                                        TShow("没有更多数据了");
                                }
                            } else {
                                // A state other than 200 shows the server's msg, and nothing is
                                // added to the list.
                                Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();

                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            TShow(UrlConfig.data_error);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        progress.setVisibility(View.GONE);
                        // The failed page is asked for again by the next press.
                        PageNo--;
                        TShow("网络异常,请检查网络");
                        Log.e("异常", response.body() + ".");

                    }

                });
    }


    /**
     * Mirrors the item click listeners for remote keys, resolving picks by selected position. A
     * handled key returns true; any other key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("***",event.getKeyCode()+".");
        // Pressing down on the last article loads the next page and consumes the key. PageNo rises
        // on every such press, even after an empty page, but not while a page is still loading
        // (progress shown), which the new request would cancel and skip.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (list_article.hasFocus()){
                if ( list_article.getSelectedPosition() >= (list_article.getAdapter().getItemCount()-1)){
                    if (progress.getVisibility() != View.VISIBLE) {
                        PageNo++;
                        getListData();
                    }
                    return true;
                }

            }

        }else
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (list_menu1.hasFocus()){
                return true;
            }
            else if (list_menu2.hasFocus()){
                if (list_menu1.getVisibility() == View.VISIBLE)
                    list_menu1.requestFocus();
                return true;
            }



        } else
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            if (list_menu1.hasFocus()) {
                // Enter on the left column works like its click listener. The project group is
                // taken from menuBean.getReid() at the selected position, and for areas position 0
                // stands for the entry added by getShengList.
                if (menuIndex == 1){
                    if (menuBean.getReid().get(list_menu1.getSelectedPosition()).getData() == null){
                        layout_menu.setVisibility(View.GONE);
                        tv_project.setText(menuBean.getReid().get(list_menu1.getSelectedPosition()).getName());
                        tv_project.setTag(menuBean.getReid().get(list_menu1.getSelectedPosition()).getId()+",0");
                        layout_project.requestFocus();
                        Refresh();
                    }else {
                        list_menu1.setTag(menuBean.getReid().get(list_menu1.getSelectedPosition()));
                        adapter_menu2.clear();
                        adapter_menu2.addAll(0,menuBean.getReid().get(list_menu1.getSelectedPosition()).getData());
                        list_menu2.requestFocus();
                        mMetroViewBorderImpl2.attachTo(list_menu2);

                    }
                }else {
                    if (list_menu1.getSelectedPosition() == 0) {
                        layout_menu.setVisibility(View.GONE);
                        tv_area.setText("全国");
                        tv_area.setTag("0");
                        layout_area.requestFocus();
                        Refresh();
                    } else {
                        OkGo.getInstance().cancelTag(this);
                        adapter_menu2.clear();
                        getShiList(shengBean.getNativeplace().get(list_menu1.getSelectedPosition()).getId());
                    }
                }
                return true;
            }else if (list_menu2.hasFocus()){
                // Enter on the right column reads the pick from the list that fed it for this
                // menuIndex. A project pick uses the group stored in list_menu1's tag, and an area
                // pick uses shiBean.
                if (menuIndex == 1){
                    layout_menu.setVisibility(View.GONE);
                    tv_project.setText(((ListMenuBean.ReidBean)list_menu1.getTag()).getData().get(list_menu2.getSelectedPosition()).getTypename());
                    tv_project.setTag( ((ListMenuBean.ReidBean)list_menu1.getTag()).getId()+","+((ListMenuBean.ReidBean)list_menu1.getTag()).getData().get(list_menu2.getSelectedPosition()).getId());
                    layout_project.requestFocus();
                }else if (menuIndex == 2){
                    layout_menu.setVisibility(View.GONE);
                    tv_infotype.setText(menuBean.getInfotype().get(list_menu2.getSelectedPosition()).getName());
                    tv_infotype.setTag(menuBean.getInfotype().get(list_menu2.getSelectedPosition()).getId());
                    layout_infotype.requestFocus();
                }else if (menuIndex == 3){
                    layout_menu.setVisibility(View.GONE);
                    tv_time.setText(menuBean.getDays().get(list_menu2.getSelectedPosition()).getName());
                    tv_time.setTag(menuBean.getDays().get(list_menu2.getSelectedPosition()).getId());
                    layout_time.requestFocus();
                }else if (menuIndex == 4){

                    layout_menu.setVisibility(View.GONE);
                    tv_price.setText(menuBean.getFunction().get(list_menu2.getSelectedPosition()).getName());
                    tv_price.setTag(menuBean.getFunction().get(list_menu2.getSelectedPosition()).getId());
                    layout_price.requestFocus();
                }else if (menuIndex == 0){
                    layout_menu.setVisibility(View.GONE);
                    tv_area.setText(shiBean.getNativeplace().get(list_menu2.getSelectedPosition()).getName());
                    tv_area.setTag(shiBean.getNativeplace().get(list_menu2.getSelectedPosition()).getId());
                    layout_area.requestFocus();
                }
                Refresh();
                return true;
            }else if (list_article.hasFocus()) {
                // Enter on an article shows its position in a toast, then opens its detail page
                // the same way as a click.
                TShow("确定"+list_article.getSelectedPosition());
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                intent.putExtra("id",((AriticleNewBean.DataBean)adapter_article.get(list_article.getSelectedPosition())).getAid());
                startActivity(intent);
                return true;
            }
        }
        else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Log.e("****","返回键");
            return super.onKeyDown(keyCode, event);
        }

        return false;
    }


    /**
     * Resets to page 1 and empties the list before loading. Because PageNo is 1, getListData
     * applies its placeholder check and its first-page toast.
     */
    public void Refresh(){
        PageNo = 1;
        adapter_article.clear();
        getListData();
    }

    /**
     * The event hooks required by BaseActvitiy do nothing here.
     */
    @Override
    public void RebackRefresh(EventBusModel msg) {

    }

    @Override
    public void EventHandle(Object msg) {

    }
}
