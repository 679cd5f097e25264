/*
 * Shows a TV screen with four focusable image tabs, three of which switch between vertical lists
 * filled from POST requests. onCreateView binds the views, builds one leanback adapter chain per
 * list and loads the first list at once. Focus changes on the tabs arrive in FocousGet, which
 * updates a_index, swaps the visible list with setView, cancels this fragment's pending requests
 * and fetches a list only while it is still empty. Each fetch method parses its response with
 * Gson, prepends the items to its adapter and attaches that list's focus border.
 */
package com.dordanor.jqtmtv.Fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ItemBridgeAdapter;
import androidx.leanback.widget.VerticalGridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnFocusChange;

import com.google.gson.Gson;
import com.dordanor.jqtmtv.Activity.MainActivity;
import com.dordanor.jqtmtv.Adapter.QBG_company_Adapter;
import com.dordanor.jqtmtv.Adapter.QBG_people_Adapter;
import com.dordanor.jqtmtv.Adapter.QBG_yeji_Adapter;
import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.Model.QBG.CompanyBean;
import com.dordanor.jqtmtv.Model.QBG.PeopleBean;
import com.dordanor.jqtmtv.Model.QBG.YejiBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.MetroViewBorderImpl;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.dordanor.jqtmtv.Util.Util;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class QBGFragment extends BaseFragment {

    @BindView(R.id.tab1)
    ImageView tab1;
    @BindView(R.id.tab2)
    ImageView tab2;
    @BindView(R.id.tab3)
    ImageView tab3;
    @BindView(R.id.tab4)
    ImageView tab4;

    @BindView(R.id.list_yeji)
    VerticalGridView list_yeji;
    @BindView(R.id.list_company)
    VerticalGridView list_company;
    @BindView(R.id.list_people)
    VerticalGridView list_people;

    @BindView(R.id.progress)
    ProgressBar progress;

    /**
     * One ArrayObjectAdapter per list; each is wrapped in an ItemBridgeAdapter in onCreateView and
     * filled only by the matching fetch method.
     */
    ArrayObjectAdapter adapter_yeji, adapter_company, adapter_people;
    /**
     * One border object per list, so each VerticalGridView keeps its own; each is attached only
     * after its list's first successful load.
     */
    private MetroViewBorderImpl mMetroViewBorderImpl;
    private MetroViewBorderImpl mMetroViewBorderImpl2;
    private MetroViewBorderImpl mMetroViewBorderImpl3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout attributes on the root of fragment_qbg are
        // not resolved against container.
        View view = inflater.inflate(R.layout.fragment_qbg, null);
        // Binding must come before everything below, since the lists and the progress bar used
        // there are bound fields.
        ButterKnife.bind(this, view);
        initData();

        mMetroViewBorderImpl = new MetroViewBorderImpl(getActivity());////MetroViewBorder的实现类
        mMetroViewBorderImpl.setBackgroundResource(R.drawable.border_color);//边框资源
        mMetroViewBorderImpl2 = new MetroViewBorderImpl(getActivity());////MetroViewBorder的实现类
        mMetroViewBorderImpl2.setBackgroundResource(R.drawable.border_color);//边框资源
        mMetroViewBorderImpl3 = new MetroViewBorderImpl(getActivity());////MetroViewBorder的实现类
        mMetroViewBorderImpl3.setBackgroundResource(R.drawable.border_color);//边框资源

        adapter_yeji = new ArrayObjectAdapter(new QBG_yeji_Adapter());
        ItemBridgeAdapter bridgeAdapter_yeji = new ItemBridgeAdapter(adapter_yeji);
        list_yeji.setAdapter(bridgeAdapter_yeji);

        adapter_company = new ArrayObjectAdapter(new QBG_company_Adapter(getActivity()));
        ItemBridgeAdapter bridgeAdapter_company = new ItemBridgeAdapter(adapter_company);
        list_company.setAdapter(bridgeAdapter_company);

        adapter_people = new ArrayObjectAdapter(new QBG_people_Adapter(getActivity()));
        ItemBridgeAdapter bridgeAdapter_people = new ItemBridgeAdapter(adapter_people);
        list_people.setAdapter(bridgeAdapter_people);

        // Loads the first list at once; because a_index already holds 0, a later focus on tab1
        // does not send a second request.
        getYejiData();


        return view;
    }

    @Override
    public void RebackRefresh(EventBusModel model) {

    }

    @Override
    public boolean onKeyDown(KeyEvent event) {
        // D-pad up on the first tab hands focus back to the activity through setFocous(1) and
        // consumes the key; every other key returns false so default handling goes on. The cast
        // assumes the host is MainActivity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
            if (tab1.hasFocus()) {
                ((MainActivity) getActivity()).setFocous(1);
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on both gain and loss of focus; the method reads v.hasFocus() itself to tell them
     * apart.
     */
    @OnFocusChange({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4})
    public void FocousGet(View v) {
        // Unfocused tabs get padding p on every side and the focused one gets none, so the focused
        // image draws larger within the same bounds.
        int p = Util.dip2px2(getActivity(), 5);
        if (v.getId() == R.id.tab1) {
            if (v.hasFocus()) {
                // The index check means refocusing the current tab only resets its padding, with
                // no cancel and no reload.
                if (a_index != 0) {
                    a_index = 0;
                    setView(0);
                    // Cancelling by this tag drops any request still running for the previous tab,
                    // so its callback never fills that list; the list then stays empty, and the
                    // item-count check below fetches it again when its tab is refocused.
                    OkGo.getInstance().cancelTag(this);
                    if (list_yeji.getAdapter().getItemCount() == 0) {
                        getYejiData();
                    }
                }
                tab1.setPadding(0, 0, 0, 0);
            } else {
                tab1.setPadding(p, p, p, p);
            }
        } else if (v.getId() == R.id.tab2) {
            if (v.hasFocus()) {
                if (a_index != 1) {
                    a_index = 1;
                    setView(1);
                    OkGo.getInstance().cancelTag(this);
                    if (list_company.getAdapter().getItemCount() == 0) {
                        getCompanyData();
                    }
                }
                tab2.setPadding(0, 0, 0, 0);
            } else {
                tab2.setPadding(p, p, p, p);
            }
        } else if (v.getId() == R.id.tab3) {
            if (v.hasFocus()) {
                if (a_index != 2) {
                    a_index = 2;
                    setView(2);
                    OkGo.getInstance().cancelTag(this);
                    if (list_people.getAdapter().getItemCount() == 0) {
                        getPeopleData();
                    }
                }
                tab3.setPadding(0, 0, 0, 0);
            } else {
                tab3.setPadding(p, p, p, p);
            }
        } else if (v.getId() == R.id.tab4) {
            // The fourth tab records index 3 and changes padding only; setView is not called and
            // no request is made, so the visible list stays as it was.
            if (v.hasFocus()) {
                a_index = 3;
                tab4.setPadding(0, 0, 0, 0);
            } else {
                tab4.setPadding(p, p, p, p);
            }
        }

    }


    /**
     * Index of the tab that last gained focus, 0 to 3; FocousGet compares against it to skip
     * repeated work.
     */
    int a_index = 0;

    /**
     * Shows the progress bar, then posts to UrlConfig.getYejiList() tagged with this fragment so
     * FocousGet can cancel it; both callbacks hide the bar again.
     */
    public void getYejiData() {
        progress.setVisibility(View.VISIBLE);
        OkGo.<String>post(UrlConfig.getYejiList())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        progress.setVisibility(View.GONE);
                        String body = response.body();
                        try {
                            YejiBean yejiBean = new Gson().fromJson(body, YejiBean.class);
                            // Status is a field of the parsed payload, separate from HTTP success;
                            // any value but 200 shows the payload's msg instead of loading items.
                            if (yejiBean.getStatus() == 200) {
                                // Inserting at position 0 puts the new items ahead of any already
                                // in the adapter.
                                adapter_yeji.addAll(0, yejiBean.getContent().getContent().getData());
                                mMetroViewBorderImpl.attachTo(list_yeji);
                            } else {
                                Toast.makeText(getActivity(), yejiBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "数据异常", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        progress.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                        // An error response may carry a null body, which logs as "null.".
                        Log.e("异常", response.body() + ".");

                    }
                });

    }

    /**
     * Same flow as getYejiData for the company list, using CompanyBean and the second border.
     */
    public void getCompanyData() {
        progress.setVisibility(View.VISIBLE);
        OkGo.<String>post(UrlConfig.getCompanyList())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        progress.setVisibility(View.GONE);
                        String body = response.body();
                        try {
                            CompanyBean companyBean = new Gson().fromJson(body, CompanyBean.class);
                            if (companyBean.getStatus() == 200) {
                                adapter_company.addAll(0, companyBean.getContent().getContent().getData());
                                mMetroViewBorderImpl2.attachTo(list_company);
                            } else {
                                Toast.makeText(getActivity(), companyBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "数据异常", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        progress.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                        Log.e("异常", response.body() + ".");

                    }
                });

    }

    /**
     * Same flow as getYejiData for the people list, using PeopleBean and the third border.
     */
    public void getPeopleData() {
        progress.setVisibility(View.VISIBLE);
        OkGo.<String>post(UrlConfig.getPeopleList())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        progress.setVisibility(View.GONE);
                        String body = response.body();
                        try {
                            PeopleBean peopleBean = new Gson().fromJson(body, PeopleBean.class);
                            if (peopleBean.getStatus() == 200) {
                                adapter_people.addAll(0, peopleBean.getContent().getContent().getData());
                                mMetroViewBorderImpl3.attachTo(list_people);
                            } else {
                                Toast.makeText(getActivity(), peopleBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getActivity(), "数据异常", Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        progress.setVisibility(View.GONE);
                        Toast.makeText(getActivity(), "网络异常", Toast.LENGTH_SHORT).show();
                        Log.e("异常", response.body() + ".");

                    }
                });

    }


    /**
     * Shows only the list matching the index, 0 for list_yeji, 1 for list_company, 2 for
     * list_people, and hides the other two; any other index, such as 3, hides all three.
     */
    public void setView(int index) {
        if (index == 0) {
            list_yeji.setVisibility(View.VISIBLE);
        } else {
            list_yeji.setVisibility(View.GONE);
        }
        if (index == 1) {
            list_company.setVisibility(View.VISIBLE);
        } else {
            list_company.setVisibility(View.GONE);
        }
        if (index == 2) {
            list_people.setVisibility(View.VISIBLE);
        } else {
            list_people.setVisibility(View.GONE);
        }
    }
}
