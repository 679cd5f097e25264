/*
 * Shows a paged list of news articles in a TV grid and opens ArticleDetailActivity for the chosen
 * one. onCreate builds adapter_news, whose click handler opens the detail screen, and loads page
 * 1; onKeyDown opens the same screen on Enter and asks for the next page when the selection nears
 * the end. getListData appends each page's items to adapter_news. The progress bar's visibility is
 * the loading flag shared by getListData and onKeyDown, and every request is tagged with the
 * activity so that a new load cancels a pending one.
 */
package com.dordanor.jqtmtv.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.dordanor.jqtmtv.Adapter.NewsAdapter;
import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.Model.NewsSearchBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.AESUtil;
import com.dordanor.jqtmtv.Util.MetroViewBorderImpl;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

/**
 * 资讯
 */
public class NewsActivity extends BaseActvitiy {

    /**
     * Grid, progress bar and empty-state layout are filled in by NewsActivity_ViewBinding when
     * ButterKnife.bind runs, so they are null before that call.
     */
    VerticalGridView list_article;
    ProgressBar progress;
    LinearLayout layout_list_empty;
    /**
     * 1-based page number sent as "page"; onKeyDown increments it before each further load, and a
     * failed load takes it back.
     */
    int PageNo = 1;
    /**
     * Focus border drawn around grid items; it is attached to list_article only after the first
     * page arrives.
     */
    MetroViewBorderImpl mMetroViewBorderImpl;
    /**
     * Holds NewsSearchBean.NewBean items in load order, so a grid position is also an index into
     * this adapter, which onKeyDown relies on.
     */
    ArrayObjectAdapter adapter_news;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);

        mMetroViewBorderImpl = new MetroViewBorderImpl(this);
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);

        // The click path and the Enter-key path in onKeyDown both start ArticleDetailActivity with
        // the same "id" and "isNews" extras, so they must be changed together.
        adapter_news = new ArrayObjectAdapter(new NewsAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object data) {
                Intent intent = new Intent(mContext,ArticleDetailActivity.class);
                NewsSearchBean.NewBean newsBean = (NewsSearchBean.NewBean) data;
                intent.putExtra("id",newsBean.getId());
                intent.putExtra("isNews",true);
                startActivity(intent);
            }
        }));
        ItemBridgeAdapter bridgeAdapter = new ItemBridgeAdapter(adapter_news);
        list_article.setAdapter(bridgeAdapter);

        getListData();
    }

    /**
     * 获取列表
     */
    public void getListData()
    {
        // Cancelling first leaves at most one list request in flight before the progress bar is
        // shown as the loading flag.
        OkGo.getInstance().cancelTag(this);
        progress.setVisibility(View.VISIBLE);
        OkGo.<String>post(UrlConfig.getnewsListData())
                .tag(this)
                .params("page",PageNo)
                .params("tid","4")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // UrlConfig.JM is given the request in onStart, before it is sent.
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        progress.setVisibility(View.GONE);
                        String jm_str = response.body();
                        // The body arrives encrypted and is decrypted with UrlConfig.JM_mima
                        // before JSON parsing.
                        String str = AESUtil.decrypt(UrlConfig.JM_mima, jm_str);

                        // A parse failure or missing field lands in the catch and shows
                        // UrlConfig.data_error instead of crashing.
                        try {
                            NewsSearchBean articleListDataBean = new Gson().fromJson(str,NewsSearchBean.class);
                            if(articleListDataBean.getState() == 200)//判断请求是否成功
                            {
                                // The insert position is the grid's current item count, so each
                                // page is appended; with 10 items loaded, page 2's items take
                                // positions 10 onward.
                                adapter_news.addAll(list_article.getAdapter().getItemCount(),articleListDataBean.getNewX());
                                // Border attachment and the empty-state switch happen only for the
                                // first page; later pages only append.
                                if(PageNo == 1)
                                {
                                    mMetroViewBorderImpl.attachTo(list_article);

                                    if(articleListDataBean.getNewX().size() == 0)
                                    {
                                        layout_list_empty.setVisibility(View.VISIBLE);
                                        list_article.setVisibility(View.GONE);
                                    }
                                    else
                                    {
                                        layout_list_empty.setVisibility(View.GONE);
                                        list_article.setVisibility(View.VISIBLE);
                                    }
                                }
                                // An empty page gives one of two messages: no data at all on page
                                // 1, or no more data on later pages.
                                if(articleListDataBean.getNewX().size() == 0)
                                {
                                    if(PageNo == 1)
                                    {
                                        TShow("暂无数据");
                                    }
                                    else
                                    {
                                        TShow("没有更多数据了");
                                    }
                                }
                            }
                            else
                            {
                               Toast.makeText(mContext,""+articleListDataBean.getMsg(),Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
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
                        // Appending "." means a null body still logs as "null.".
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

    /**
     * Handles remote keys the focused views leave unhandled: Enter opens the selected article,
     * Down near the end loads more, Back uses the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)
        {
            if(list_article.hasFocus())
            {
                Intent intent = new Intent(mContext,ArticleDetailActivity.class);
                // The selected grid position indexes adapter_news directly, because the grid shows
                // that adapter through the bridge adapter.
                intent.putExtra("id",((NewsSearchBean.NewBean) adapter_news.get(list_article.getSelectedPosition())).getId());
                intent.putExtra("isNews",true);
                startActivity(intent);
                return true;
            }
        }
        else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN)
        {
            if(list_article.hasFocus())
            {
                // 接近列表末尾时加载下一页
                if(list_article.getSelectedPosition() >= list_article.getAdapter().getItemCount() - 2)
                {
                    // While a page is still loading (progress shown) a press neither cancels nor
                    // skips it.
                    if(progress.getVisibility() != View.VISIBLE)
                    {
                        // Example: with 20 items loaded, selecting position 18 or 19 raises PageNo
                        // by one and appends the next page at position 20.
                        PageNo++;
                        getListData();
                    }
                    // True is returned whether or not a load started, so the press counts as
                    // handled either way.
                    return true;
                }
            }
        }
        //返回
        else if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            Log.e("****","返回键");
            return super.onKeyDown(keyCode, event);
        }
        // Other keys return false without calling super, so no default handling runs for them
        // here.
        return false;
    }

    /**
     * Bound by the ViewBinding to clicks on layout_back.
     */
    public void Back(View view){
        this.finish();
    }
}
