/*
 * Builds a TV home screen in which remote-control focus decides what two leanback lists show.
 * Focusing one of the image tiles a_img1–a_img5 loads a category list into list_title, and
 * focusing one of the text tabs b_tv1–b_tv5 reloads list_article with a different infotype filter.
 * Each request is tagged with the fragment, so a focus change that switches tile or tab cancels
 * pending requests with OkGo's cancelTag before starting the new load. Responses are AES-decrypted
 * with UrlConfig.JM_mima and parsed by Gson. a_index and b_index record the current tile and tab
 * and are read by the click callbacks and by onKeyDown, which moves focus between the areas on
 * D-pad keys and handles Enter. A Handler loop scrolls the article list every 2 seconds and
 * reloads it at the end, and a two-image banner opens one of two activities.
 */
package com.dordanor.jqtmtv.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.gson.Gson;
import com.dordanor.jqtmtv.Activity.ArticleDetailActivity;
import com.dordanor.jqtmtv.Activity.NewsActivity;
import com.dordanor.jqtmtv.Activity.SortActivity;
import com.dordanor.jqtmtv.Activity.UpdateActivity;
import com.dordanor.jqtmtv.Activity.XiongAnActivity;
import com.dordanor.jqtmtv.Adapter.HomeArticleAdapter;
import com.dordanor.jqtmtv.Adapter.HomeTitleAdapter;
import com.dordanor.jqtmtv.Model.AriticleNewBean;
import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.Model.ListMenuCaigouBean;
import com.dordanor.jqtmtv.Model.TitleListBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.AESUtil;
import com.dordanor.jqtmtv.Util.GlideImageLoader;
import com.dordanor.jqtmtv.Util.MetroViewBorderImpl;
import com.dordanor.jqtmtv.Util.MyOnItemClickListener;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.dordanor.jqtmtv.Util.Util;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.tencent.bugly.beta.upgrade.UpgradeListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

/**
 * mContext, mPreference and TShow come from BaseFragment, and onKeyDown overrides a BaseFragment
 * method that is handed key events instead of receiving them from a view.
 */
public class HomeFragment extends BaseFragment {
    @BindView(R.id.list_title)
    VerticalGridView list_title;
    @BindView(R.id.a_img1)
    ImageView a_img1;
    @BindView(R.id.a_img2)
    ImageView a_img2;
    @BindView(R.id.a_img3)
    ImageView a_img3;
    @BindView(R.id.a_img4)
    ImageView a_img4;
    @BindView(R.id.a_img5)
    ImageView a_img5;
    @BindView(R.id.b_tv1)
    TextView b_tv1;
    @BindView(R.id.b_tv2)
    TextView b_tv2;
    @BindView(R.id.b_tv3)
    TextView b_tv3;
    @BindView(R.id.b_tv4)
    TextView b_tv4;
    @BindView(R.id.b_tv5)
    TextView b_tv5;
    @BindView(R.id.layout_news)
    RelativeLayout layout_news;
    @BindView(R.id.binner)
    Banner binner;

    @BindView(R.id.list_article)
    VerticalGridView list_article;

    /**
     * adapter_title holds TitleListBean.TypeBean items after tiles 1–3 load and
     * ListMenuCaigouBean.InfotypeBean items after tile 4 loads; the click and Enter handlers cast
     * by a_index, so the contents must match a_index.
     */
    ArrayObjectAdapter adapter_title;
    ArrayObjectAdapter adapter_article;

    /**
     * The first border is attached to list_title after each successful title load, the second to
     * list_article after each successful article load.
     */
    private MetroViewBorderImpl mMetroViewBorderImpl;
    private MetroViewBorderImpl mMetroViewBorderImpl2;

    /**
     * a_index is 0–2 for tiles 1–3 (tid 16, 15, 21), 3 for tile 4 and 4 for tile 5; b_index is 0–4
     * for tabs 1–5. Both start at 0, matching the first loads in onCreateView.
     */
    int a_index = 0;
    int b_index = 0;
    /**
     * infotype is sent as the "infotype" parameter and set by the tabs to "0", "1500", "1000",
     * "2000" or "500"; place is sent as "nativeplace".
     */
    public String infotype = "0";
    public String place = "0";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Binding must come before any use of the @BindView fields, and it also wires the @OnClick
        // and @OnFocusChange handlers below.
        ButterKnife.bind(this, view);

        initData();

        mMetroViewBorderImpl = new MetroViewBorderImpl(mContext);
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);

        mMetroViewBorderImpl2 = new MetroViewBorderImpl(mContext);
        mMetroViewBorderImpl2.setBackgroundResource(R.drawable.border_color);

        // Both adapters must exist before getData and getArticleData run, since those clear them
        // first.
        adapter_title = new ArrayObjectAdapter(new HomeTitleAdapter(new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                Intent i = new Intent(mContext, SortActivity.class);
                // The item's type depends on the tile that loaded the list: tile 4 passes infotype
                // and title, tiles 1–3 pass reid, tid and title.
                if (a_index == 3) {
                    i.putExtra("infotype", ((ListMenuCaigouBean.InfotypeBean) object).getId());
                    i.putExtra("title", ((ListMenuCaigouBean.InfotypeBean) object).getName());
                } else if (a_index == 0 || a_index == 1 || a_index == 2) {
                    i.putExtra("reid", ((TitleListBean.TypeBean) object).getReid());
                    i.putExtra("tid", ((TitleListBean.TypeBean) object).getId());
                    i.putExtra("title", ((TitleListBean.TypeBean) object).getTypename());
                }
                startActivity(i);
            }
        }));
        ItemBridgeAdapter itemBridgeadapter = new ItemBridgeAdapter(adapter_title);
        list_title.setAdapter(itemBridgeadapter);

        adapter_article = new ArrayObjectAdapter(new HomeArticleAdapter(mContext, new MyOnItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(Object object) {
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                intent.putExtra("id", ((AriticleNewBean.DataBean) object).getAid());
                startActivity(intent);
            }
        }));
        ItemBridgeAdapter itemBridgeadapter2 = new ItemBridgeAdapter(adapter_article);
        list_article.setAdapter(itemBridgeadapter2);

        // Without stored user data the articles are requested for place "0"; otherwise the
        // province id of the user's IP address is sent.
        if (mPreference.getUserData() == null) {
            place = "0";
        } else {
            place = mPreference.getUserData().getIp_address().getProvince().getId();
        }

        // These first loads match the initial state a_index 0 (tid 16) and b_index 0 (infotype
        // "0").
        getData("16");
        getArticleData();

        // An upgrade that Bugly reports opens the update screen.
        Beta.upgradeListener = new UpgradeListener() {
            @Override
            public void onUpgrade(int ret, UpgradeInfo strategy, boolean isManual, boolean isSilence) {
                if (strategy != null) {
                    mContext.startActivity(new Intent(mContext, UpdateActivity.class));
                }
            }
        };
        Bugly.init(mContext, "YOUR_BUGLY_APP_ID", false);
        // Rescales density so the layout is based on a 1280dp width.
        AutoSize.autoConvertDensity(mContext, 1280, true);

        // Banner position 0 is the news image and position 1 the XiongAn image; the click handler
        // and Enter on layout_news rely on this order.
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.news_binner);
        list.add(R.mipmap.xiongan_banner);
        binner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // banner_index tracks the shown page for the click listener and for Enter on
                // layout_news.
                banner_index = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binner.setImages(list).setImageLoader(new GlideImageLoader()).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The choice rests on banner_index, not on the position argument.
                if (banner_index == 0) {
                    Intent i = new Intent(mContext, NewsActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(mContext, XiongAnActivity.class);
                    startActivity(i);
                }
            }
        }).setDelayTime(5000).start();

        // Math.random() is in [0, 1), so the value lies in [1000, 10000) and the int cast gives
        // 1000–9999. Only messages with this code re-post themselves, which keeps the scroll loop
        // to one chain.
        scrollWhat = (int) (Math.random() * 9000 + 1000);
        // The first tick runs at once; later ticks repost every 2 seconds.
        myHandler.sendEmptyMessage(scrollWhat);

        return view;
    }

    public static int scrollWhat;
    /**
     * scrollIndex is the next position the loop scrolls to; it is reset to 0 when a new article
     * list arrives.
     */
    public int scrollIndex = 0;
    public int banner_index = 0;
    /**
     * isLoad keeps the loop from starting a second reload while one is pending; both
     * getArticleData callbacks clear it.
     */
    public boolean isLoad = false;
    // Scrolls the article list one step every 2 seconds and reloads it once the end is reached.
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // While the user is in the article list the loop only re-posts. With 10 articles,
            // positions 0–9 are shown over about 20 seconds; at scrollIndex 10 the count is no
            // longer greater, so one reload starts.
            if (!list_article.hasFocus()) {
                if (list_article.getAdapter().getItemCount() > scrollIndex) {
                    list_article.smoothScrollToPosition(scrollIndex);
                    scrollIndex++;
                } else {
                    if (!isLoad) {
                        isLoad = true;
                        getArticleData();
                    }
                }
            }
            // A message with another code does one scroll step without scheduling more.
            if (msg.what == scrollWhat) {
                myHandler.sendEmptyMessageDelayed(scrollWhat, 2000);
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Clicks and focus changes both go to Control, which acts on the view's focus state. A click
     * on the focused view finds its index unchanged and only resets the padding.
     */
    @OnClick({R.id.a_img1, R.id.a_img2, R.id.a_img3, R.id.a_img4, R.id.a_img5, R.id.b_tv1, R.id.b_tv2, R.id.b_tv3, R.id.b_tv4, R.id.b_tv5})
    public void OnClick(View view) {
        Control(view);
    }

    @OnFocusChange({R.id.a_img1, R.id.a_img2, R.id.a_img3, R.id.a_img4, R.id.a_img5, R.id.b_tv1, R.id.b_tv2, R.id.b_tv3, R.id.b_tv4, R.id.b_tv5})
    public void FocousGet(View view) {
        Control(view);
    }

    public void Control(View view) {
        // A focused tile has its padding set to zero so its image fills the view; an unfocused
        // tile is inset by 5dp on every side.
        int padding = Util.dip2px2(mContext, 5);
        if (view.getId() == R.id.a_img1) {
            if (view.hasFocus()) {
                // Comparing with a_index keeps focus returning to the same tile from reloading its
                // list.
                if (a_index != 0) {
                    a_index = 0;
                    // Cancelling drops every request tagged with this fragment, including a
                    // pending article load, so a late title response of the previous tile can't
                    // land in the list after it has been cleared.
                    OkGo.getInstance().cancelTag(this);
                    getData("16");
                }
                a_img1.setPadding(0, 0, 0, 0);
            } else {
                a_img1.setPadding(padding, padding, padding, padding);
            }
        } else if (view.getId() == R.id.a_img2) {
            if (view.hasFocus()) {
                if (a_index != 1) {
                    a_index = 1;
                    OkGo.getInstance().cancelTag(this);
                    getData("15");
                }
                a_img2.setPadding(0, 0, 0, 0);
            } else {
                a_img2.setPadding(padding, padding, padding, padding);
            }
        } else if (view.getId() == R.id.a_img3) {
            if (view.hasFocus()) {
                if (a_index != 2) {
                    a_index = 2;
                    OkGo.getInstance().cancelTag(this);
                    getData("21");
                }
                a_img3.setPadding(0, 0, 0, 0);
            } else {
                a_img3.setPadding(padding, padding, padding, padding);
            }
        } else if (view.getId() == R.id.a_img4) {
            if (view.hasFocus()) {
                if (a_index != 3) {
                    a_index = 3;
                    OkGo.getInstance().cancelTag(this);
                    // Tile 4 uses another endpoint, sends no tid and fills the list with
                    // InfotypeBean items.
                    getCaigouData();
                }
                a_img4.setPadding(0, 0, 0, 0);
            } else {
                a_img4.setPadding(padding, padding, padding, padding);
            }
        } else if (view.getId() == R.id.a_img5) {
            if (view.hasFocus()) {
                // This tile loads nothing; it only empties the title list, and a title load still
                // pending would fill it again.
                a_index = 4;
                OkGo.getInstance().cancelTag(this);
                adapter_title.clear();
                a_img5.setPadding(0, 0, 0, 0);
            } else {
                a_img5.setPadding(padding, padding, padding, padding);
            }
        } else if (view.getId() == R.id.b_tv1) {
            if (view.hasFocus()) {
                // infotype must be set before getArticleData, which reads the field as it builds
                // the request; b_index is updated afterwards. Tabs change no padding.
                if (b_index != 0) {
                    OkGo.getInstance().cancelTag(this);
                    infotype = "0";
                    getArticleData();
                    b_index = 0;
                }
            }
        } else if (view.getId() == R.id.b_tv2) {
            if (view.hasFocus()) {
                if (b_index != 1) {
                    OkGo.getInstance().cancelTag(this);
                    infotype = "1500";
                    getArticleData();
                    b_index = 1;
                }
            }
        } else if (view.getId() == R.id.b_tv3) {
            if (view.hasFocus()) {
                if (b_index != 2) {
                    OkGo.getInstance().cancelTag(this);
                    infotype = "1000";
                    getArticleData();
                    b_index = 2;
                }
            }
        } else if (view.getId() == R.id.b_tv4) {
            if (view.hasFocus()) {
                if (b_index != 3) {
                    OkGo.getInstance().cancelTag(this);
                    infotype = "2000";
                    getArticleData();
                    b_index = 3;
                }
            }
        } else if (view.getId() == R.id.b_tv5) {
            if (view.hasFocus()) {
                if (b_index != 4) {
                    OkGo.getInstance().cancelTag(this);
                    infotype = "500";
                    getArticleData();
                    b_index = 4;
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The scroll loop ends with the views it moves.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void RebackRefresh(EventBusModel model) {

    }

    /**
     * Clears the title list at once so old titles vanish while loading, then posts the tid.
     * onStart passes the request to UrlConfig.JM before it is sent.
     */
    public void getData(String tid) {
        adapter_title.clear();
        OkGo.<String>post(UrlConfig.getHome5())
                .tag(this)
                .params("tid", tid)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        String mys = AESUtil.decrypt(UrlConfig.JM_mima, s);
                        try {
                            Gson gson = new Gson();
                            TitleListBean bean = gson.fromJson(mys, TitleListBean.class);
                            if (bean.getState() == 200) {
                                // Inserting at 0 into the list just cleared makes it equal to the
                                // response's types.
                                adapter_title.addAll(0, bean.getType());
                                mMetroViewBorderImpl.attachTo(list_title);
                            } else {
                                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, "数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                        Log.e("异常", response.body() + ".");
                    }
                });
    }

    /**
     * Same flow as getData but with no parameters and a different item type, which a_index 3 tells
     * the handlers to cast to.
     */
    public void getCaigouData() {
        adapter_title.clear();
        OkGo.<String>post(UrlConfig.getListCaigouMenu())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String s = response.body();
                        String mys = AESUtil.decrypt(UrlConfig.JM_mima, s);
                        try {
                            Gson gson = new Gson();
                            ListMenuCaigouBean bean = gson.fromJson(mys, ListMenuCaigouBean.class);
                            if (bean.getState() == 200) {
                                adapter_title.addAll(0, bean.getInfotype());
                                mMetroViewBorderImpl.attachTo(list_title);
                            } else {
                                Toast.makeText(mContext, bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(mContext, "数据异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                        Log.e("异常", response.body() + ".");
                    }
                });
    }

    /**
     * Clears the articles, then posts the current infotype and place, so callers set those fields
     * first.
     */
    public void getArticleData() {
        adapter_article.clear();
        OkGo.<String>post(UrlConfig.getHomeListData())
                .tag(this)
                .params("infotype", infotype)
                .params("nativeplace", place)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // isLoad is cleared before parsing so that a failed parse still lets the
                        // scroll loop request again.
                        isLoad = false;
                        try {
                            String s = response.body();
                            String mys = AESUtil.decrypt(UrlConfig.JM_mima, s);
                            Gson gson = new Gson();
                            AriticleNewBean bean = gson.fromJson(mys, AriticleNewBean.class);
                            if (bean.getState() == 200) {
                                // With a null or empty data list the adapter stays empty and
                                // scrollIndex keeps its old value, so the next tick finds no item
                                // past scrollIndex and requests again.
                                if (bean.getData() != null) {
                                    if (bean.getData().size() > 0) {
                                        // Clearing again drops anything added since the clear in
                                        // getArticleData.
                                        adapter_article.clear();
                                        adapter_article.addAll(0, bean.getData());
                                        mMetroViewBorderImpl2.attachTo(list_article);
                                        // Resetting makes the loop start over from the first
                                        // article.
                                        scrollIndex = 0;
                                    }
                                }
                            } else {
                                Toast.makeText(mContext, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            TShow("网络飞出地球了");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        isLoad = false;
                        TShow("网络飞出地球了");
                        Log.e("异常", response.body() + ".");
                    }
                });
    }

    @Override
    public boolean onKeyDown(KeyEvent event) {
        Log.e("***", event.getKeyCode() + ".");

        // Up on the first article returns focus to the selected tab. Returning true consumes the
        // key.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            if (list_article.hasFocus() && list_article.getSelectedPosition() == 0) {
                if (b_index == 0) {
                    b_tv1.requestFocus();
                } else if (b_index == 1) {
                    b_tv2.requestFocus();
                } else if (b_index == 2) {
                    b_tv3.requestFocus();
                } else if (b_index == 3) {
                    b_tv4.requestFocus();
                } else if (b_index == 4) {
                    b_tv5.requestFocus();
                }
                return true;
            }
            return false;

        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // requestFocus fires FocousGet for b_tv1, which reloads articles with infotype "0" if
            // another tab was active; b_index is then set to 0.
            if (list_title.hasFocus()) {
                b_tv1.requestFocus();
                b_index = 0;
                return true;
            }

        } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER) {

            // Opens the detail of the selected article, as the item click listener does.
            if (list_article.hasFocus()) {
                TShow("确定" + list_article.getSelectedPosition());
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                intent.putExtra("id", ((AriticleNewBean.DataBean) adapter_article.get(list_article.getSelectedPosition())).getAid());
                startActivity(intent);
                return true;

            } else if (list_title.hasFocus()) {
                TShow("确定" + list_article.getSelectedPosition());
                // Builds the same extras as the title click listener, reading the item at the
                // selected position and casting by a_index.
                Intent i = new Intent(mContext, SortActivity.class);
                if (a_index == 3) {
                    i.putExtra("infotype", ((ListMenuCaigouBean.InfotypeBean) adapter_title.get(list_title.getSelectedPosition())).getId());
                    i.putExtra("title", ((ListMenuCaigouBean.InfotypeBean) adapter_title.get(list_title.getSelectedPosition())).getName());
                } else if (a_index == 0 || a_index == 1 || a_index == 2) {
                    i.putExtra("reid", ((TitleListBean.TypeBean) adapter_title.get(list_title.getSelectedPosition())).getReid());
                    i.putExtra("tid", ((TitleListBean.TypeBean) adapter_title.get(list_title.getSelectedPosition())).getId());
                    i.putExtra("title", ((TitleListBean.TypeBean) adapter_title.get(list_title.getSelectedPosition())).getTypename());
                }
                startActivity(i);
                return true;

            } else if (layout_news.hasFocus()) {
                // Same choice as the banner click listener.
                if (banner_index == 0) {
                    Intent i = new Intent(mContext, NewsActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(mContext, XiongAnActivity.class);
                    startActivity(i);
                }
                return true;
            }
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {//左
            // Left on a tile is consumed so focus stays in the tile column.
            if (a_img1.hasFocus() || a_img2.hasFocus() || a_img3.hasFocus() || a_img4.hasFocus() || a_img5.hasFocus()) {

                return true;

            } else if (list_title.hasFocus()) {
                // Focus returns to the tile whose list is shown; with a_index 4 no branch matches
                // and focus stays, the key still consumed.
                if (a_index == 0) {
                    a_img1.requestFocus();
                } else if (a_index == 1) {
                    a_img2.requestFocus();
                } else if (a_index == 2) {
                    a_img3.requestFocus();
                } else if (a_index == 3) {
                    a_img4.requestFocus();
                }
                return true;

            } else if (list_article.hasFocus()) {
                // Left from the articles goes to the title list.
                list_title.requestFocus();
                return true;
            }
            return false;

        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Down from any tab enters the article list; down from layout_news goes to the tab
            // given by b_index.
            if (b_tv1.hasFocus() || b_tv2.hasFocus() || b_tv3.hasFocus() || b_tv4.hasFocus() || b_tv5.hasFocus()) {
                list_article.requestFocus();
                return true;
            } else if (layout_news.hasFocus()) {
                if (b_index == 0) {
                    b_tv1.requestFocus();
                } else if (b_index == 1) {
                    b_tv2.requestFocus();
                } else if (b_index == 2) {
                    b_tv3.requestFocus();
                } else if (b_index == 3) {
                    b_tv4.requestFocus();
                } else if (b_index == 4) {
                    b_tv5.requestFocus();
                }
                return true;
            }
            return false;
        }
        // Keys other than the four D-pad directions, center and Enter are not consumed.
        return false;
    }

}
