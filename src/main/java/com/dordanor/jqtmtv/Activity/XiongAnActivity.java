/*
 * Lists news articles in a leanback grid under three tab labels, each mapped by index to one
 * request URL. onCreate builds the adapter and loads the first tab. Tab clicks and focus changes
 * go through Control, which records the tab in b_index and calls getListData. getListData cancels
 * earlier requests tagged with this activity, posts the URL, decrypts and parses the reply, and
 * replaces the grid's items. onKeyDown opens the selected article on enter and moves focus from
 * the grid's first positions back to the current tab on D-pad up.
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
import com.dordanor.jqtmtv.Adapter.NewsAdapter;
import com.dordanor.jqtmtv.Model.AriticleNewBean;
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

public class XiongAnActivity extends BaseActvitiy {

    VerticalGridView list_article;

    ArrayObjectAdapter adapter_news;

    ProgressBar progress;

    MetroViewBorderImpl mMetroViewBorderImpl;

    LinearLayout layout_list_empty;

    TextView b_tv1;
    TextView b_tv2;
    TextView b_tv3;
    /**
     * Index into url of the tab whose list is shown or loading. Control compares against it to
     * skip reloads, and onKeyDown uses it to pick which tab label to focus.
     */
    int b_index=0;
    /**
     * Indexes 0, 1 and 2 belong to b_tv1, b_tv2 and b_tv3 respectively.
     */
    String[] url = new String[]{UrlConfig.YZBUrl+"index.php/index/newss/xiongans?act=app&nativeplace=2006&infotype=1500",
            UrlConfig.YZBUrl+"index.php/index/newss/xiongans?act=app&nativeplace=2006&infotype=2000",
            UrlConfig.YZBUrl+"index.php/Index/newss/xiongan?act=app"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiongan);
        ButterKnife.bind(this);

        mMetroViewBorderImpl = new MetroViewBorderImpl(this);
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);
        // Item clicks open ArticleDetailActivity with the article id and isNews true, the same
        // intent that onKeyDown builds for enter.
        adapter_news = new ArrayObjectAdapter(new NewsAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                Intent intent = new Intent(mContext,ArticleDetailActivity.class);
                intent.putExtra("id",((AriticleNewBean.DataBean)item).getId());
                intent.putExtra("isNews",true);
                startActivity(intent);
            }
        }));
        ItemBridgeAdapter adapter = new ItemBridgeAdapter(adapter_news);
        list_article.setAdapter(adapter);
        // The first tab loads at start, matching the initial b_index of 0.
        getListData(url[0]);
    }

    public void getListData(String url){
        // Cancelling requests tagged with this activity first stops a reply for a tab the user
        // already left from overwriting the newer list.
        OkGo.getInstance().cancelTag(this);
        progress.setVisibility(View.VISIBLE);
            OkGo.<String>post(url)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            // UrlConfig.JM receives the request before it is sent, so anything it
                            // changes applies to this post.
                            UrlConfig.JM(request);
                            super.onStart(request);

                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            progress.setVisibility(View.GONE);
                            String res = response.body();
                            // The body is decrypted with UrlConfig.JM_mima before JSON parsing; a
                            // failed decrypt or parse, or a null result, lands in the catch below.
                            String result = AESUtil.decrypt(UrlConfig.JM_mima,res);
                            try{
                                AriticleNewBean dto = new Gson().fromJson(result,AriticleNewBean.class);
                                if(dto.getState()==200){
                                    // Calling clear and then addAll at position 0 replaces the
                                    // list rather than appending to it, so switching tabs never
                                    // mixes articles.
                                    adapter_news.clear();
                                    adapter_news.addAll(0,dto.getData());
                                    // The focus border is attached to the grid on every successful
                                    // load.
                                    mMetroViewBorderImpl.attachTo(list_article);
                                    // An empty data list hides the grid and shows
                                    // layout_list_empty; a non-empty list reverses that.
                                    if(dto.getData().size()==0){
                                        layout_list_empty.setVisibility(View.VISIBLE);
                                        list_article.setVisibility(View.GONE);
                                    }else{
                                        layout_list_empty.setVisibility(View.GONE);
                                        list_article.setVisibility(View.VISIBLE);
                                    }
                                }else{
                                    // A state other than 200 leaves the previous items on screen
                                    // and only shows the server's msg.
                                    Toast.makeText(mContext,""+dto.getMsg(),Toast.LENGTH_SHORT).show();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                                TShow(UrlConfig.data_error);
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // On a network failure the spinner is hidden but the old items stay.
                            progress.setVisibility(View.GONE);
                            TShow("网络异常,请检查网络");
                            Log.e("异常",response.body()+".");
                        }
                    });

    }

    public void OnClick(View v){
        Control(v);
    }

    public void FocousGet(View v){
        Control(v);
    }
    /**
     * Acts only while the view has focus. The binding calls FocousGet on both focus gain and focus
     * loss, and the hasFocus check drops the loss. For example, moving from b_tv1 to b_tv2 sends a
     * loss for b_tv1, which is ignored, and a gain for b_tv2, which sets b_index to 1 and loads
     * url[1].
     */
    public void Control(View v){
        if(v.getId()==R.id.b_tv1){
            if(v.hasFocus()){
                // Selecting the current tab again returns without a new request.
                if(b_index==0){
                    return;
                }
                OkGo.getInstance().cancelTag(this);
                b_index=0;
                getListData(url[b_index]);
            }
        }else if(v.getId()==R.id.b_tv2){
            if(v.hasFocus()){
                if(b_index==1){
                    return;
                }
                OkGo.getInstance().cancelTag(this);
                b_index=1;
                getListData(url[b_index]);
            }
        }else if(v.getId()==R.id.b_tv3){
            if(v.hasFocus()){
                if(b_index==2){
                    return;
                }
                OkGo.getInstance().cancelTag(this);
                b_index=2;
                getListData(url[b_index]);
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {
            // Enter opens an article only while the grid holds focus; otherwise the key falls
            // through to return false.
            if (list_article.hasFocus()) {
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                // The grid's selected position indexes adapter_news directly, so grid and adapter
                // positions must match.
                intent.putExtra("id", ((AriticleNewBean.DataBean) adapter_news.get(list_article.getSelectedPosition())).getId());
                intent.putExtra("isNews", true);
                startActivity(intent);
                return true;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Log.e("****", "返回键");
            return super.onKeyDown(keyCode, event);
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            if (list_article.hasFocus()) {
                // At positions 0 and 1, focus moves up to the current tab's label instead of the
                // grid handling the key; deeper positions fall through to return false.
                if (list_article.getSelectedPosition() <= 1) {
                    if(b_index==0){
                        b_tv1.requestFocus();
                    }else if(b_index==1){
                        b_tv2.requestFocus();
                    }else if(b_index==2){
                        b_tv3.requestFocus();
                    }

                    return true;
                }
            }
        }
        // Unhandled keys, including enter or up outside the grid, return false without reaching
        // the superclass.
        return false;
    }

    public void Back(View v){
        finish();
    }
    @Override
    public void EventHandle(Object event) {

    }

    @Override
    public void RebackRefresh(EventBusModel eventBusModel) {

    }
}
