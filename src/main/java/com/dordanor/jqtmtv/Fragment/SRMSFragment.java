/*
 * Shows a subscription screen driven by remote control. getData posts a paged request for the
 * subscription list of the current dataType and fills adapter_dingyue. On the first page it also
 * fills up to four tab labels, whose tags hold the items, and shows the first item through
 * setDingyueContent. setDingyueContent resets article paging, stores the item id in list_article's
 * tag and calls getArticleList. Focus and clicks on the five tab layouts run Control, and
 * onKeyDown handles D-pad moves, next-page loads and dataType switches. The two page counters,
 * both adapters and list_article's tag are shared state that these methods reset in a fixed order.
 */
package com.dordanor.jqtmtv.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import butterknife.OnFocusChange;

import com.google.gson.Gson;
import com.dordanor.jqtmtv.Activity.ArticleDetailActivity;
import com.dordanor.jqtmtv.Activity.LoginActivity;
import com.dordanor.jqtmtv.Activity.MainActivity;
import com.dordanor.jqtmtv.Adapter.HomeTitleAdapter;
import com.dordanor.jqtmtv.Adapter.SRMSArticleAdapter;
import com.dordanor.jqtmtv.Model.DingyueListBean;
import com.dordanor.jqtmtv.Model.DingyueTagBean;
import com.dordanor.jqtmtv.Model.DingyueTagMoreBean;
import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.AESUtil;
import com.dordanor.jqtmtv.Util.MetroViewBorderImpl;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.dordanor.jqtmtv.Util.Util;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class SRMSFragment extends BaseFragment {

    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.layout_login)
    LinearLayout layout_login;
    @BindView(R.id.layout_logout)
    LinearLayout layout_logout;
    @BindView(R.id.layout_list_empty)
    LinearLayout layout_list_empty;

    @BindView(R.id.list_tab)
    VerticalGridView list_tab;
    @BindView(R.id.layout_dingyue_empty)
    LinearLayout layout_dingyue_empty;
    @BindView(R.id.layout_tab1)
    LinearLayout layout_tab1;
    @BindView(R.id.layout_tab2)
    LinearLayout layout_tab2;
    @BindView(R.id.layout_tab3)
    LinearLayout layout_tab3;
    @BindView(R.id.layout_tab4)
    LinearLayout layout_tab4;
    @BindView(R.id.layout_tab5)
    LinearLayout layout_tab5;
    @BindView(R.id.tv_tab1)
    TextView tv_tab1;
    @BindView(R.id.tv_tab2)
    TextView tv_tab2;
    @BindView(R.id.tv_tab3)
    TextView tv_tab3;
    @BindView(R.id.tv_tab4)
    TextView tv_tab4;
    @BindView(R.id.tv_tab5)
    TextView tv_tab5;

    @BindView(R.id.tv_p)
    TextView tv_p;
    @BindView(R.id.tv_c)
    TextView tv_c;
    @BindView(R.id.tv_bg_p)
    TextView tv_bg_p;
    @BindView(R.id.tv_bg_c)
    TextView tv_bg_c;

    @BindView(R.id.layout_content)
    LinearLayout layout_content;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_infotype)
    TextView tv_infotype;
    @BindView(R.id.tv_project)
    TextView tv_project;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_keyword)
    TextView tv_keyword;

    @BindView(R.id.list_article)
    VerticalGridView list_article;

    /**
     * Backs list_tab with DingyueTagBean.DataBean items from every loaded page, appended in
     * arrival order, so an index in list_tab is an index here.
     */
    ArrayObjectAdapter adapter_dingyue;
    /**
     * Backs list_article with DingyueListBean.ListBean.DataBean items for the item whose id is
     * stored in list_article's tag.
     */
    ArrayObjectAdapter adapter_article;
    /**
     * 0 or 1; tv_p selects 0 and tv_c selects 1, and the value is passed to both UrlConfig URL
     * builders, so the tabs and the articles come from the chosen set.
     */
    int dataType = 0;
    /**
     * 1-based page sent by getData; onKeyDown increments it, while switching dataType and Refresh
     * set it back to 1, and a response arriving with the value 1 rebuilds the tabs.
     */
    int PageNo_dingyue = 1;
    /**
     * 1-based page sent by getArticleList; setDingyueContent and Refresh reset it to 1, and
     * onKeyDown increments it at the end of the list.
     */
    int PageNo_article = 1;

    /**
     * Focus border attached to list_tab when the first subscription page arrives;
     * mMetroViewBorderImpl2 does the same for list_article.
     */
    private MetroViewBorderImpl mMetroViewBorderImpl;
    private MetroViewBorderImpl mMetroViewBorderImpl2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_srms, null);
        // Binding must come first: every @BindView field used below, and the progress bar that
        // getData shows, is null until this runs.
        ButterKnife.bind(this, view);
        initData();


        //框框
        mMetroViewBorderImpl = new MetroViewBorderImpl(getActivity());
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);
        mMetroViewBorderImpl2 = new MetroViewBorderImpl(getActivity());
        mMetroViewBorderImpl2.setBackgroundResource(R.drawable.border_color);

        // Picking an item from the full list puts it into tab one as tag and label, then focuses
        // layout_tab1; the focus-change binding then runs Control, which displays that item.
        adapter_dingyue = new ArrayObjectAdapter(new HomeTitleAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                DingyueTagBean.DataBean bean = (DingyueTagBean.DataBean) item;
                tv_tab1.setTag(bean);
                tv_tab1.setText(key2str(bean.getKeyword()));
                layout_tab1.requestFocus();
            }
        }));
        ItemBridgeAdapter adapter = new ItemBridgeAdapter(adapter_dingyue);
        list_tab.setAdapter(adapter);

        // Choosing an article opens ArticleDetailActivity with the article's id under the "id"
        // extra.
        adapter_article = new ArrayObjectAdapter(new SRMSArticleAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object item) {
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                intent.putExtra("id", ((DingyueListBean.ListBean.DataBean) item).getId());
                startActivity(intent);
            }
        }));
        ItemBridgeAdapter adapter1 = new ItemBridgeAdapter(adapter_article);
        list_article.setAdapter(adapter1);

        // The first load uses dataType 0 and page 1, so the response takes the first-page path.
        getData();
        return view;
    }


    @OnClick(R.id.btn_login)
    public void Login() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    /**
     * Acts only when the tapped side differs from the current dataType; the list is then cleared
     * and paging restarts at 1, so the response rebuilds the tabs from scratch.
     */
    @OnClick({R.id.tv_c, R.id.tv_p})
    public void Switchs(View view) {
        if (view.getId() == R.id.tv_c) {//C端
            if (dataType == 0) {
                tv_bg_c.setVisibility(View.VISIBLE);
                tv_bg_p.setVisibility(View.INVISIBLE);
                dataType = 1;
                PageNo_dingyue = 1;
                adapter_dingyue.clear();
                getData();
            }
        } else if (view.getId() == R.id.tv_p && dataType == 1) {
            tv_bg_p.setVisibility(View.VISIBLE);
            tv_bg_c.setVisibility(View.INVISIBLE);
            dataType = 0;
            PageNo_dingyue = 1;
            adapter_dingyue.clear();
            getData();
        }
    }

    /**
     * Clicks and focus changes on the tabs share Control; the click flag only adds the delayed
     * focus request.
     */
    @OnClick({R.id.layout_tab1, R.id.layout_tab2, R.id.layout_tab3, R.id.layout_tab4, R.id.layout_tab5})
    public void OnClick(View view) {
        Control(view, true);
    }

    @OnFocusChange({R.id.layout_tab1, R.id.layout_tab2, R.id.layout_tab3, R.id.layout_tab4, R.id.layout_tab5})
    public void FocousGet(View view) {
        Control(view, false);
    }

    /**
     * Restyles one tab: a focused tab gets zero padding and the larger text size, and an unfocused
     * one gets 5 dp padding and the smaller size. For tabs one to four, focus also shows the item
     * stored in that tab's label tag. A tab left unfilled has a null tag, so setDingyueContent
     * only shows a toast.
     */
    public void Control(final View v, boolean click) {
        if (click)
            //点击后延时100毫秒再请求焦点
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    v.requestFocusFromTouch();
                }
            }, 100);
        int margin = Util.dip2px2(getActivity(), 5);
        if (v.getId() == R.id.layout_tab1) {
            if (v.hasFocus()) {
                v.setPadding(0, 0, 0, 0);
                tv_tab1.setTextSize(Util.sp2px2(getActivity(), 22));
                // Each time this tab gains focus, setDingyueContent cancels any pending article
                // request and reloads from page 1.
                setDingyueContent((DingyueTagBean.DataBean) tv_tab1.getTag());
            } else {
                v.setPadding(margin, margin, margin, margin);
                tv_tab1.setTextSize(Util.sp2px2(getActivity(), 18));
            }
        } else if (v.getId() == R.id.layout_tab2) {
            if (v.hasFocus()) {
                v.setPadding(0, 0, 0, 0);
                tv_tab2.setTextSize(Util.sp2px2(getActivity(), 22));
                setDingyueContent((DingyueTagBean.DataBean) tv_tab2.getTag());
            } else {
                v.setPadding(margin, margin, margin, margin);
                tv_tab2.setTextSize(Util.sp2px2(getActivity(), 18));
            }
        } else if (v.getId() == R.id.layout_tab3) {
            if (v.hasFocus()) {
                v.setPadding(0, 0, 0, 0);
                tv_tab3.setTextSize(Util.sp2px2(getActivity(), 22));
                setDingyueContent((DingyueTagBean.DataBean) tv_tab3.getTag());
            } else {
                v.setPadding(margin, margin, margin, margin);
                tv_tab3.setTextSize(Util.sp2px2(getActivity(), 18));
            }
        } else if (v.getId() == R.id.layout_tab4) {
            if (v.hasFocus()) {
                v.setPadding(0, 0, 0, 0);
                tv_tab4.setTextSize(Util.sp2px2(getActivity(), 22));
                setDingyueContent((DingyueTagBean.DataBean) tv_tab4.getTag());
            } else {
                v.setPadding(margin, margin, margin, margin);
                tv_tab4.setTextSize(Util.sp2px2(getActivity(), 18));
            }
        } else if (v.getId() == R.id.layout_tab5) {
            if (v.hasFocus()) {
                v.setPadding(0, 0, 0, 0);
                tv_tab5.setTextSize(Util.sp2px2(getActivity(), 22));
                // The bridge adapter's count equals adapter_dingyue's size, so tab five shows the
                // full list when at least one item is loaded, and the empty layout otherwise.
                if (list_tab.getAdapter().getItemCount() > 0){
                    layout_content.setVisibility(View.GONE);
                    list_tab.setVisibility(View.VISIBLE);
                    layout_dingyue_empty.setVisibility(View.GONE);
                }else {
                    layout_content.setVisibility(View.GONE);
                    list_tab.setVisibility(View.GONE);
                    layout_dingyue_empty.setVisibility(View.VISIBLE);
                }
            } else {
                v.setPadding(margin, margin, margin, margin);
                tv_tab5.setTextSize(Util.sp2px2(getActivity(), 18));
            }
        }
    }


    //获取数据
    public void getData() {
        // The progress bar is hidden again in both onSuccess and onError.
        progress.setVisibility(View.VISIBLE);
        OkGo.<String>post(UrlConfig.myDingyueList_more(dataType))
                .tag(this)
                .params("page", PageNo_dingyue)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // Each request passes through UrlConfig.JM before it is sent;
                        // getArticleList does the same.
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        progress.setVisibility(View.GONE);
                        try {
                            String rs = response.body();
                            // The body is decrypted with UrlConfig.JM_mima before Gson parsing; a
                            // failure in decryption or parsing, or a null data list, ends in the
                            // catch block with UrlConfig.data_error.
                            String result = AESUtil.decrypt(UrlConfig.JM_mima, rs);
                            DingyueTagMoreBean bean = new Gson().fromJson(result, DingyueTagMoreBean.class);
                            // State 200 is handled as success. State 300 swaps layout_login for
                            // layout_logout and shows the message, and any other state only shows
                            // the message.
                            if (bean.getState() == 200) {
                                layout_login.setVisibility(View.VISIBLE);
                                layout_logout.setVisibility(View.GONE);
                                // Appends after the existing items, so pages accumulate: a page 1
                                // of 10 items and a page 2 of 10 give 20 rows.
                                adapter_dingyue.addAll(list_tab.getAdapter().getItemCount(), bean.getData());
                                //默认显示第一条
                                if (PageNo_dingyue == 1) {
                                    mMetroViewBorderImpl.attachTo(list_tab);
                                    adapter_article.clear();
                                    if (bean.getData().size() > 0) {
                                        layout_dingyue_empty.setVisibility(View.GONE);
                                        list_tab.setVisibility(View.GONE);
                                        layout_content.setVisibility(View.VISIBLE);
                                        setDingyueContent(bean.getData().get(0));
                                    } else {
                                        // With no items there is no subscription id, so the
                                        // article id tag is set to an empty string.
                                        list_article.setTag("");
                                        layout_dingyue_empty.setVisibility(View.VISIBLE);
                                        list_tab.setVisibility(View.GONE);
                                        layout_content.setVisibility(View.GONE);
                                    }
                                    layout_tab1.setVisibility(bean.getData().size() > 0 ? View.VISIBLE : View.GONE);
                                    layout_tab2.setVisibility(bean.getData().size() > 1 ? View.VISIBLE : View.GONE);
                                    layout_tab3.setVisibility(bean.getData().size() > 2 ? View.VISIBLE : View.GONE);
                                    layout_tab4.setVisibility(bean.getData().size() > 3 ? View.VISIBLE : View.GONE);
                                    tv_tab1.setText(bean.getData().size() > 0 ? key2str(bean.getData().get(0).getKeyword()) + "" : "");
                                    tv_tab2.setText(bean.getData().size() > 1 ? key2str(bean.getData().get(1).getKeyword()) + "" : "");
                                    tv_tab3.setText(bean.getData().size() > 2 ? key2str(bean.getData().get(2).getKeyword()) + "" : "");
                                    tv_tab4.setText(bean.getData().size() > 3 ? key2str(bean.getData().get(3).getKeyword()) + "" : "");
                                    tv_tab1.setTag(bean.getData().size() > 0 ? bean.getData().get(0) : null);
                                    tv_tab2.setTag(bean.getData().size() > 1 ? bean.getData().get(1) : null);
                                    tv_tab3.setTag(bean.getData().size() > 2 ? bean.getData().get(2) : null);
                                    tv_tab4.setTag(bean.getData().size() > 3 ? bean.getData().get(3) : null);
                                }
                                // An empty page ends loading with a toast, one text for page 1 and
                                // another for later pages; the page counter keeps its incremented
                                // value.
                                if (bean.getData().size() == 0) {
                                    if (PageNo_dingyue == 1)
                                        TShow("暂无数据");
                                    else
                                        TShow("没有更多数据了");
                                }
                            } else {
                                if (bean.getState() == 300) {
                                    layout_login.setVisibility(View.GONE);
                                    layout_logout.setVisibility(View.VISIBLE);
                                }
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), UrlConfig.data_error, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network failure hides the progress bar, shows UrlConfig.data_error and
                        // logs the body.
                        super.onError(response);
                        progress.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), UrlConfig.data_error, Toast.LENGTH_SHORT).show();
                        Log.e("异常", response.body() + ".");
                    }
                });
    }

    //获取文章列表
    public void getArticleList() {
        progress.setVisibility(View.VISIBLE);
        OkGo.<String>post(UrlConfig.myDingyueList_content(dataType))
                .tag(list_article)
                .params("id", list_article.getTag().toString())
                .params("page", PageNo_article)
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
                            String rs = response.body();
                            String result = AESUtil.decrypt(UrlConfig.JM_mima, rs);
                            DingyueListBean bean = new Gson().fromJson(result, DingyueListBean.class);
                            if (bean.getState() == 200) {
                                // Appends after the existing rows, so article pages accumulate
                                // like the subscription pages.
                                adapter_article.addAll(list_article.getAdapter().getItemCount(), bean.getList().getData());
                                // On page 1 the border is attached, and the grid is swapped for
                                // layout_list_empty when no articles come back.
                                if (PageNo_article == 1) {
                                    mMetroViewBorderImpl2.attachTo(list_article);
                                    if (bean.getList().getData().size() == 0) {
                                        layout_list_empty.setVisibility(View.VISIBLE);
                                        list_article.setVisibility(View.GONE);
                                    }else {
                                        layout_list_empty.setVisibility(View.GONE);
                                        list_article.setVisibility(View.VISIBLE);
                                    }
                                }
                                if (bean.getList().getData().size() == 0) {
                                    if (PageNo_article == 1)
                                        TShow("暂无数据");
                                    else
                                        TShow("没有更多数据了");
                                }
                            } else {
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), UrlConfig.data_error, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        progress.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), UrlConfig.data_error, Toast.LENGTH_SHORT).show();
                        Log.e("异常", response.body() + ".");
                    }
                });
    }

    @Override
    public void RebackRefresh(EventBusModel msg) {
        // Only the "Login" message triggers a reload; every other message is ignored.
        if (msg.data.equals("Login"))//登录成功，刷新数据
            Refresh();
    }

    //刷新数据
    public void Refresh() {
        // Both counters are reset before the check, so a call made before onCreateView builds the
        // adapters only resets paging.
        PageNo_article = 1;
        PageNo_dingyue = 1;
        if (adapter_dingyue != null) {
            adapter_dingyue.clear();
            adapter_article.clear();
            getData();
        }
    }

    //设置内容
    public void setDingyueContent(DingyueTagBean.DataBean bean) {
        // A null item comes from an unfilled tab or an empty list; the method then shows a toast
        // and sends no request.
        if (bean == null) {
            TShow("该条数据有误");
            return;
        }
        // Switches the middle area from the list or the empty layout to the detail text for this
        // item.
        list_tab.setVisibility(View.GONE);
        layout_content.setVisibility(View.VISIBLE);
        layout_dingyue_empty.setVisibility(View.GONE);
        tv_area.setText("订阅地区：" + bean.getPlacename());
        tv_infotype.setText("信息类型：" + bean.getInfoname());
        tv_project.setText("工程种类：" + bean.getTypename());
        tv_price.setText("工程造价：" + bean.getFunctionname());
        tv_keyword.setText("关键字：" + key2str(bean.getKeyword()));
        // Clearing and resetting the page before setting the id makes the next response the first
        // page for this item; a request still pending for the item shown before is dropped.
        OkGo.getInstance().cancelTag(list_article);
        adapter_article.clear();
        PageNo_article = 1;
        // Set before getArticleList because that method reads the id from this tag.
        list_article.setTag(bean.getId());
        getArticleList();
    }

    //处理关键字
    public String key2str(String keyword) {
        // A null or empty keyword is shown as a fixed placeholder text, both in the tabs and in
        // the content view.
        return TextUtils.isEmpty(keyword) ? "暂无" : keyword;
    }

    //根据焦点控制
    @Override
    public boolean onKeyDown(KeyEvent event) {
        // Returns true when the key is consumed and false to let the host handle it.
        Log.e("*****按键", event.getKeyCode() + ".");
        // Up from the top row (tab one, tv_p, tv_c or the login button) hands focus to the host
        // through setFocous(2); this cast requires the host activity to be MainActivity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {//向上
            if (layout_tab1.hasFocus() || tv_p.hasFocus() || tv_c.hasFocus() || btn_login.hasFocus()) {
                ((MainActivity) getActivity()).setFocous(2);
                return true;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {//向下**************************************************************
            if (list_tab.hasFocus()) {
                // At or past the last index the next page is requested and the key is consumed.
                // For example, with 10 items, position 9 asks for page 2. Any other position falls
                // through to the final false, so the grid moves the selection itself.
                if (list_tab.getSelectedPosition() >= list_tab.getAdapter().getItemCount() - 1) {
                    PageNo_dingyue++;
                    getData();
                    return true;
                }
            } else if (list_article.hasFocus()) {
                if (list_article.getSelectedPosition() >= list_article.getAdapter().getItemCount() - 1) {
                    PageNo_article++;
                    getArticleList();
                    return true;
                }
            } else if (tv_p.hasFocus() || tv_c.hasFocus()) {
                // Down from tv_p or tv_c moves to list_tab only when it is visible, but the key is
                // consumed either way.
                if (list_tab.getVisibility() == View.VISIBLE)
                    list_tab.requestFocus();
                return true;
            } else {
                // Down with focus anywhere else is left to the host.
                return false;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {//确认
            if (list_tab.hasFocus()) {
                // Same effect as clicking a list item: the selected item goes into tab one, and
                // focusing layout_tab1 shows it through Control.
                DingyueTagBean.DataBean bean = (DingyueTagBean.DataBean) adapter_dingyue.get(list_tab.getSelectedPosition());
                tv_tab1.setTag(bean);
                tv_tab1.setText(key2str(bean.getKeyword()));
                layout_tab1.requestFocus();
                return true;
            } else if (tv_c.hasFocus()) {//切换C端
                if (dataType == 0) {
                    tv_bg_c.setVisibility(View.VISIBLE);
                    tv_bg_p.setVisibility(View.INVISIBLE);
                    dataType = 1;
                    PageNo_dingyue = 1;
                    adapter_dingyue.clear();
                    getData();
                }
                return true;
            } else if (tv_p.hasFocus()) {//切换P端
                if (dataType == 1) {
                    tv_bg_p.setVisibility(View.VISIBLE);
                    tv_bg_c.setVisibility(View.INVISIBLE);
                    dataType = 0;
                    PageNo_dingyue = 1;
                    adapter_dingyue.clear();
                    getData();
                }
                return true;
            } else if (list_article.hasFocus()) {
                // Opens the detail screen for the selected article, as a click on it does.
                Intent intent = new Intent(getActivity(), ArticleDetailActivity.class);
                intent.putExtra("id", ((DingyueListBean.ListBean.DataBean) adapter_article.get(list_article.getSelectedPosition())).getId());
                startActivity(intent);
                return true;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {//向右
            // Right from tab five goes to the full list when it is visible, and to tv_p otherwise.
            if (layout_tab5.hasFocus()) {
                if (list_tab.getVisibility() == View.VISIBLE) {
                    Log.e("*****00", "1111");
                    list_tab.requestFocus();
                }
                else {
                    Log.e("*****00", "2222");
                    tv_p.requestFocus();
                }
                return true;
            }
            else if (tv_c.hasFocus()) {
                if (list_article.getVisibility() == View.VISIBLE)
                    list_article.requestFocus();
                return true;
            } else if (list_tab.hasFocus()) {
                if (list_article.getVisibility() == View.VISIBLE)
                    list_article.requestFocus();
                return true;
            }
        }else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {//向左
            // Left from the article list always jumps to tv_c.
            if(list_article.hasFocus()){
                tv_c.requestFocus();
                return true;
            }
        }
        // Keys and focus positions not handled above go back to the host unhandled.
        return false;
    }

}
