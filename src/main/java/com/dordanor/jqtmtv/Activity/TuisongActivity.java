/*
 * Shows a paged list of articles and opens ArticleDetailActivity for the chosen one. onCreate
 * binds views, builds the list adapter and loads page 1 using the id, type and title extras from
 * the launching intent. getArticleList posts the current page, decrypts and parses the reply and
 * appends its items; onKeyDown asks for the next page when down is pressed on the last row, using
 * the progress bar's visibility as the in-flight flag. Clicking the back layout finishes the
 * screen.
 */
package com.dordanor.jqtmtv.Activity;

import android.content.Intent;
import android.os.Bundle;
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

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dordanor.jqtmtv.Adapter.SRMSArticleAdapter;
import com.dordanor.jqtmtv.Model.DingyueListBean;
import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.AESUtil;
import com.dordanor.jqtmtv.Util.MetroViewBorderImpl;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class TuisongActivity extends BaseActvitiy {

    /**
     * The page number is 1-based. It is incremented before each next-page request and taken back
     * only when that request fails, not when the page comes back empty.
     */
    int PageNo_article=1;
    ArrayObjectAdapter adapter_article;
    VerticalGridView list_article;
    ProgressBar progress;
    LinearLayout layout_list_empty;
    TextView tv_keyword;
    private MetroViewBorderImpl mMetroViewBorderImpl=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuisong);
        // Must run before the view fields are used: it fills list_article, progress,
        // layout_list_empty and tv_keyword and wires the back click.
        ButterKnife.bind(this);
        mMetroViewBorderImpl=new MetroViewBorderImpl<View>(mContext);
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);//设置边框颜色
        //文章列表
        adapter_article=new ArrayObjectAdapter(new SRMSArticleAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                Intent i_article=new Intent(mContext,ArticleDetailActivity.class);
                DingyueListBean.ListBean.DataBean dataBean=(DingyueListBean.ListBean.DataBean)data;
                i_article.putExtra("id",dataBean.getId());
                startActivity(i_article);
            }
        }));
        ItemBridgeAdapter itemBridgeAdapter=new ItemBridgeAdapter(adapter_article);
        list_article.setAdapter(itemBridgeAdapter);
        tv_keyword.setText("关键字："+getIntent().getStringExtra("title"));
        getArticleList();

    }

    /**点击方法**/
    public void OnClick(View view){
        finish();
    }

    public void getArticleList(){
        progress.setVisibility(View.VISIBLE);
        // The endpoint depends on the "type" extra (0 when absent), and the body carries the "id"
        // extra and the current page number.
        OkGo.<String>post(UrlConfig.myDingyueList_content(getIntent().getIntExtra("type",0)))
                .tag(this)
                .params("id",getIntent().getIntExtra("id",0))
                .params("page",PageNo_article)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Each request is passed to UrlConfig.JM before the default start
                        // handling.
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // Hiding the progress bar also re-enables paging, since onKeyDown only
                        // requests a page while it is not visible.
                        progress.setVisibility(View.GONE);
                        try {
                            String jiamiData=response.body();
                            // The body is decrypted with UrlConfig.JM_mima before parsing; any
                            // exception in decryption, parsing or the steps after it is caught
                            // below and shown as UrlConfig.data_error.
                            String data= AESUtil.decrypt(UrlConfig.JM_mima,jiamiData);
                            DingyueListBean bean=new Gson().fromJson(data,DingyueListBean.class);
                            if(bean.getState()==200){
                                // Items go in at the current item count, after the rows already
                                // loaded; on page 1 that count is 0.
                                adapter_article.addAll(list_article.getAdapter().getItemCount(),bean.getList().getData());
                                // Only the first page attaches the border and chooses between the
                                // list and the empty layout; later empty pages leave the list
                                // visible.
                                if(PageNo_article==1){
                                    mMetroViewBorderImpl.attachTo(list_article);//绑定边框和view控件
                                    if(bean.getList().getData().size()==0){
                                        layout_list_empty.setVisibility(View.VISIBLE);
                                        list_article.setVisibility(View.GONE);
                                    }else{
                                        layout_list_empty.setVisibility(View.GONE);
                                        list_article.setVisibility(View.VISIBLE);
                                    }
                                }
                                // An empty page shows one message on page 1 and a different one on
                                // any later page.
                                if(bean.getList().getData().size()==0){
                                    if(PageNo_article==1){
                                        TShow("暂无数据");
                                    }else{
                                        TShow("没有更多数据了");
                                    }
                                }
                            }else{
                                // Any state other than 200 shows the server's message and adds no
                                // rows.
                                Toast.makeText(mContext,bean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mContext,UrlConfig.data_error,Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        progress.setVisibility(View.GONE);
                        // The failed page is asked for again by the next press.
                        PageNo_article--;
                        Toast.makeText(mContext,UrlConfig.data_error,Toast.LENGTH_SHORT).show();
                        Log.e("异常",response.body()+".");
                    }

                });

    }


    @Override
    public void EventHandle(Object o) {

    }

    @Override
    public void RebackRefresh(EventBusModel eventBusModel) {

    }



    /**
     * Handles only down, center or enter, and back; back is the only key passed to
     * super.onKeyDown, and every other unconsumed key returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("*****按键", event.getKeyCode()+".");
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (list_article.hasFocus()) {
                // Down on the last row (e.g. position 19 of 20 items) requests the next page and
                // consumes the key. While a page is still loading (progress shown) a further press
                // there asks for nothing.
                if(list_article.getSelectedPosition()>=list_article.getAdapter().getItemCount()-1){
                    if(progress.getVisibility()!=View.VISIBLE){
                        PageNo_article++;
                        getArticleList();
                    }
                    return true;
                }
                return false;
            }
        }
        // Center or enter on the list opens the selected row, the same as a click, reading the
        // item at the grid's selected position.
        if(event.getKeyCode()==KeyEvent.KEYCODE_DPAD_CENTER||event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
            if(list_article.hasFocus()){
                Intent i_article=new Intent(mContext,ArticleDetailActivity.class);
                DingyueListBean.ListBean.DataBean dataBean=(DingyueListBean.ListBean.DataBean)adapter_article.get(list_article.getSelectedPosition());
                i_article.putExtra("id",dataBean.getId());
                startActivity(i_article);
                return true;
            }
        }else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Log.e("****", "返回键");
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

}
