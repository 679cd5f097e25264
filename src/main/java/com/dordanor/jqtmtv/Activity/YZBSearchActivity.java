/*
 * Drives an on-screen letter-and-digit keyboard that builds a search keyword, and a paged list
 * that shows the articles found for it. Each change to the keyword goes through Refresh, which
 * resets to page 1, empties the list and calls getArticleData; the change can come from a keyboard
 * item click, the clear or delete buttons, or an Enter/center key press. getArticleData posts the
 * keyword and PageNo, decrypts and parses the reply, and appends the results. Pressing down on the
 * last loaded article asks for the next page. PageNo and the progress bar's visibility are the
 * shared paging state, and the bar also serves as the in-flight flag.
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
import com.dordanor.jqtmtv.Adapter.HomeArticleAdapter;
import com.dordanor.jqtmtv.Adapter.KeyBoardAdapter;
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

import java.util.Arrays;
import java.util.List;

public class YZBSearchActivity extends BaseActvitiy{

    VerticalGridView list_keyboard,list_article;
    TextView tv_keyword;
    LinearLayout layout_clear,layout_del,layout_list_empty;
    /**
     * Key labels in grid order. onKeyDown maps a selected position straight into this array, so it
     * must match what is added to adapter_keyboard: A–Z sit at 0–25 and digits at 26–35, so
     * position 27 gives "1".
     */
    String[] data = {
            "A", "B", "C", "D", "E", "F",
            "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X",
            "Y", "Z", "0", "1", "2", "3",
            "4", "5", "6", "7", "8", "9"};
    /**
     * Shown while a page request is in flight and hidden in onSuccess and onError; onKeyDown reads
     * its visibility as the loading flag.
     */
    ProgressBar progress;
    /**
     * One-based page of the current keyword's results: reset by Refresh, raised by the down key
     * and lowered again when a request fails.
     */
    int PageNo=1;
    ArrayObjectAdapter adapter_keyboard,adapter_article;
   /**
    * One focus border per list: the first follows list_keyboard, and the second follows
    * list_article once page 1 has loaded.
    */
   private MetroViewBorderImpl mMetroViewBorderImpl,mMetroViewBorderImp2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_yzb);
        // Fills the view fields and click handlers through the generated binding, so the fields
        // used below are set only after this call.
        ButterKnife.bind(this);

        mMetroViewBorderImpl=new MetroViewBorderImpl<View>(mContext);
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);
        mMetroViewBorderImp2=new MetroViewBorderImpl<View>(mContext);
        mMetroViewBorderImp2.setBackgroundResource(R.drawable.border_color);



        //键盘
        adapter_keyboard=new ArrayObjectAdapter(new KeyBoardAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                TShow("确定"+list_keyboard.getSelectedPosition());
                // Appends the clicked label and restarts the search from page 1 with the longer
                // keyword.
                tv_keyword.setText(tv_keyword.getText().toString()+(String)obj);
                Refresh();
            }
        }));
        ItemBridgeAdapter bridgeAdapter=new ItemBridgeAdapter(adapter_keyboard);
        list_keyboard.setAdapter(bridgeAdapter);
        List<String> list= Arrays.asList(data);
        // Inserted at 0 in array order, which keeps adapter positions equal to indices into data.
        adapter_keyboard.addAll(0,list);
        mMetroViewBorderImpl.attachTo(list_keyboard);


        //文章列表
        adapter_article=new ArrayObjectAdapter(new HomeArticleAdapter(mContext, new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                Intent intent=new Intent(mContext,ArticleDetailActivity.class);
                // The article adapter holds DataBean results from getArticleData; the aid goes to
                // the detail screen as the "id" extra.
                AriticleNewBean.DataBean data=(AriticleNewBean.DataBean)obj;
                intent.putExtra("id",data.getAid());
                startActivity(intent);
            }
        }));
        ItemBridgeAdapter article_bridgeAdapter=new ItemBridgeAdapter(adapter_article);
        list_article.setAdapter(article_bridgeAdapter);
        // The first load runs on page 1 with whatever text tv_keyword starts with.
        getArticleData();

    }

    @Override
    public void EventHandle(Object obj) {

    }

    @Override
    public void RebackRefresh(EventBusModel obj) {

    }

    /**
     * Click handler that the binding attaches to the back, clear and delete views, which it tells
     * apart by view id; onKeyDown repeats the clear and delete steps for the Enter key when those
     * views have focus.
     */
    public void OnClick(View view){
        if (view.getId()==R.id.layout_back){
            finish();
        }else if (view.getId()==R.id.layout_clear){
                tv_keyword.setText("");
                Refresh();
        }else if (view.getId()==R.id.layout_del){
            // Guards the substring: on an empty keyword, length-1 would be -1 and throw, so the
            // press is ignored with no refresh. For example, "AB" becomes "A".
            if (tv_keyword.getText().toString().equals("")) return;
            tv_keyword.setText(tv_keyword.getText().toString().substring(0,tv_keyword.getText().toString().length()-1));
                Refresh();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("***",event.getKeyCode()+".");
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode()==KeyEvent.KEYCODE_DPAD_CENTER) {
            if (list_keyboard.hasFocus()){
                TShow("确定"+list_keyboard.getSelectedPosition());
                // Uses the grid's selected position as an index into data, so this only works
                // while both keep the same order.
                tv_keyword.setText(tv_keyword.getText().toString()+data[list_keyboard.getSelectedPosition()]);
                Refresh();
                return true;
            }else if (layout_clear.hasFocus()){
                tv_keyword.setText("");
                Refresh();
                return true;
            }else if (layout_del.hasFocus()){
                // Consumed even when there is nothing to delete, so no other handler acts on it.
                if (tv_keyword.getText().toString().equals("")) return true;
                tv_keyword.setText(tv_keyword.getText().toString().substring(0,tv_keyword.getText().toString().length()-1));
                Refresh();
                return true;

            }else if (list_article.hasFocus()){
                TShow("确定"+list_article.getSelectedPosition());
                Intent intent=new Intent(mContext,ArticleDetailActivity.class);
                // Reads the focused article from the adapter at the selected position, the same
                // item a click on it would pass.
                AriticleNewBean.DataBean data=(AriticleNewBean.DataBean)adapter_article.get(list_article.getSelectedPosition());
                intent.putExtra("id",data.getAid());
                startActivity(intent);
                return true;
            }
        }else if (event.getKeyCode()==KeyEvent.KEYCODE_DPAD_DOWN){
            if (list_article.hasFocus()){//文章列表
                // Only at the last loaded item: bump the page and fetch, unless a page is still
                // loading (progress shown), which a further press would cancel and skip. The key is
                // consumed, so focus stays put while the page loads.
                if (list_article.getSelectedPosition()>=list_article.getAdapter().getItemCount()-1){
                    if (progress.getVisibility()!=View.VISIBLE){
                        PageNo+=1;
                        getArticleData();
                    }
                    return true;
                }
            }
        }else if (event.getKeyCode()==KeyEvent.KEYCODE_BACK){
            Log.e("****","返回键");
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    public void getArticleData(){

        // Cancels any earlier request tagged with this activity, so a page for an older keyword is
        // not appended after Refresh has cleared the list.
        OkGo.getInstance().cancelTag(this);
        progress.setVisibility(View.VISIBLE);
        // The keyword and page are read when the request is built, so later edits do not change a
        // request already in flight.
        OkGo.<String>post(UrlConfig.searchArticle())
                .tag(this)
                .params("keyword", tv_keyword.getText().toString())
                .params("page", PageNo)
                .execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                UrlConfig.JM(request);
                super.onStart(request);
            }

            @Override
            public void onSuccess(Response<String> response) {
                progress.setVisibility(View.GONE);
                try {
                    String body=response.body();
                    // The body is decrypted with UrlConfig.JM_mima before Gson parses it; a
                    // failure in either step lands in the catch below.
                    String result= AESUtil.decrypt(UrlConfig.JM_mima,body);
                    AriticleNewBean data=new Gson().fromJson(result,AriticleNewBean.class);
                    if (data.getState()==200){
                        // Appends at the current item count, after the pages already loaded;
                        // Refresh empties the list first, so page 1 starts at 0.
                        adapter_article.addAll(list_article.getAdapter().getItemCount(),data.getData());
                        // The empty-state switch happens only on page 1, so an empty later page
                        // leaves the loaded items showing.
                        if (PageNo==1){
                            mMetroViewBorderImp2.attachTo(list_article);
                            if (data.getData().size()==0){
                                layout_list_empty.setVisibility(View.VISIBLE);
                                list_article.setVisibility(View.GONE);
                            }else {
                                layout_list_empty.setVisibility(View.GONE);
                                list_article.setVisibility(View.VISIBLE);
                            }
                        }

                        if (data.getData().size()==0){
                            if (PageNo==1) TShow("暂无数据");else TShow("没有更多数据了");
                        }
                    }else {
                        // A non-200 state shows the server's msg and appends nothing, while PageNo
                        // keeps its value.
                        Toast.makeText(mContext,""+data.getMsg(),Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The progress bar is already hidden above, so a bad body still ends the
                    // loading state.
                    TShow("网络飞出地球了");
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                progress.setVisibility(View.GONE);
                // The failed page is asked for again by the next press.
                PageNo-=1;
                TShow("网络飞出地球了");
                Log.e("异常",response.body()+".");
            }
        });
    }

    public void Refresh(){
        // Order matters: PageNo must be 1 and the list cleared before the fetch, because onSuccess
        // appends at the end and checks PageNo==1.
        PageNo=1;
        adapter_article.clear();
        getArticleData();
    }
}
