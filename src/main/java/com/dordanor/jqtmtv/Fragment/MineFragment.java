/*
 * Shows the signed-in user's profile and a daily sign-in control, and switches to a login button
 * when the user is not logged in. onCreateView binds the views through ButterKnife, then runs
 * initData, getUserInfo and getQiandaoData, so the bound fields exist before any network callback
 * touches them. Both sign-in requests post through OkGo, decrypt the response body with AESUtil
 * and parse it with Gson into QianDaoBean. Both of them update the same tv_qiandao label and
 * img_qiandao image. A Login event delivered to RebackRefresh repeats the profile and sign-in
 * lookups.
 */
package com.dordanor.jqtmtv.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dordanor.jqtmtv.Activity.LoginActivity;
import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.Model.PersonDataNewBean;
import com.dordanor.jqtmtv.Model.QianDaoBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.AESUtil;
import com.dordanor.jqtmtv.Util.HttpUtil;
import com.dordanor.jqtmtv.Util.PreferenceUtils;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class MineFragment extends BaseFragment{

    /**
     * All view fields are filled by MineFragment_ViewBinding during ButterKnife.bind and set back
     * to null by its unbind.
     */
    TextView tv_name;
    TextView tv_sex;
    TextView tv_age;
    TextView tv_company;
    TextView tv_hangye;
    TextView tv_address;
    TextView tv_qiandao;

    TextView tv_qiehao;

    TextView tv_phone;

    ImageView img_headimg;

    ImageView img_qiandao;

    Button btn_login;

    LinearLayout layout_content;
    /**
     * mPreference and data are assigned only when getUserInfo sees code 200; until then both stay
     * null.
     */
    PreferenceUtils mPreference;
    PersonDataNewBean data;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mine, null);
        // Binding must come before the three calls below, because they read and write the bound
        // views.
        ButterKnife.bind(this, view);
        initData();
        getUserInfo();
        getQiandaoData();
        return view;
    }

    public void Login(){
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }
    /**
     * Dispatches by view id: tv_qiandao starts the sign-in request and tv_qiehao opens
     * LoginActivity. Any other id does nothing.
     */
    public void OnClick(View v){
        if (v.getId()==R.id.tv_qiandao){
            Qiandao();
        }else if ( (v.getId()==R.id.tv_qiehao)){
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }


    public void getQiandaoData() {
        // Tagging the request with this fragment lets OkGo cancel it by tag; num is sent as 0.
        OkGo.<String>post(UrlConfig.getQiandaoData())
                .tag(this)
                .params("num", 0)
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // The request is handed to UrlConfig.JM before the default start handling,
                        // so whatever JM sets is in place before the request is sent.
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        // The raw body is decrypted with UrlConfig.JM_mima before parsing; the try
                        // below covers only parsing and the view updates.
                        body = AESUtil.decrypt(UrlConfig.JM_mima,body);
                        try {
                            QianDaoBean bean = new Gson().fromJson(body, QianDaoBean.class);
                            // Status 200 picks between two states by is_sign. A value of 1 shows
                            // the gray background and the yes image; any other value shows the
                            // orange background and the no image. A non-200 status leaves the
                            // views unchanged and shows the server message instead.
                            if(bean.getStatus() == 200){
                                if (bean.getSign().getIs_sign() == 1){
                                    tv_qiandao.setBackgroundResource(R.drawable.shape_gray_btn_bg);
                                    tv_qiandao.setText("已签到");
                                    img_qiandao.setImageResource(R.mipmap.qiandao_yes);
                                }else {
                                    tv_qiandao.setBackgroundResource(R.drawable.shape_orange_btn_bg);
                                    tv_qiandao.setText("签到");
                                    img_qiandao.setImageResource(R.mipmap.qiandao_no);
                                }
                            }else {
                                Toast.makeText(getActivity(),""+bean.getMsg(),Toast.LENGTH_SHORT).show();

                            }
                        }catch  (Exception e) {
                            // Any exception from parsing or from reading the bean, such as a body
                            // that parses to null, lands here and shows UrlConfig.data_error.
                            e.printStackTrace();
                            TShow(UrlConfig.data_error);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network or HTTP failure shows UrlConfig.net_error and logs the body.
                        // String concatenation turns a null body into the text null instead of
                        // throwing.
                        super.onError(response);
                        TShow(UrlConfig.net_error);
                        Log.e("异常", response.body() + ".");
                    }
                });
    }

    /**
     * Sends the sign-in request with no parameters. Only status 200 switches the views to the
     * signed state, but the toast below shows the server message for every response that parses.
     */
    public void Qiandao(){
        OkGo.<String>post(UrlConfig.Qiandao())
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
                        body = AESUtil.decrypt(UrlConfig.JM_mima, body);
                        try {
                            QianDaoBean bean = new Gson().fromJson(body, QianDaoBean.class);
                            if(bean.getStatus() == 200){
                                tv_qiandao.setBackgroundResource(R.drawable.shape_gray_btn_bg);
                                tv_qiandao.setText("已签到");
                                img_qiandao.setImageResource(R.mipmap.qiandao_yes);
                            }
                            Toast.makeText(getActivity(),""+bean.getMsg(),Toast.LENGTH_SHORT).show();
                        } catch  (Exception e) {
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
    public void getUserInfo() {
        HttpUtil.isLogIn(getActivity(), false, new HttpUtil.GetDataOverListener() {
            @Override
            public void Over(boolean success, int code) {
                // Code 200 fills the profile from stored user data, and 300 shows the login button
                // instead. Any other code leaves visibility unchanged. The success check below runs
                // independently of the code.
                if (code ==200){
                    layout_content.setVisibility(View.VISIBLE);
                    btn_login.setVisibility(View.GONE);
                    mPreference = PreferenceUtils.getInstance(getActivity());
                    data = mPreference.getUserData();
                    tv_name.setText(data.getMy_data().getUname());
                    tv_sex.setText(data.getMy_data().getSex());
                    tv_age.setText(data.getMy_data().getBirthday());
                    tv_company.setText(data.getMy_data().getCompany());
                    tv_hangye.setText(data.getMy_data().getTypename());
                    tv_address.setText(data.getMy_data().getAddress());
                    // Concatenating with an empty string makes the value a String whatever
                    // getTelphone returns, so the CharSequence overload of setText is used.
                    tv_phone.setText(""+data.getMy_data().getTelphone());
                    // The head image URL is UrlConfig.YZBUrl followed by the head image path
                    // stored in preferences.
                    Glide.with(getActivity()).load(UrlConfig.YZBUrl+mPreference.getHeadImg()).into(img_headimg);
                }else if (code ==300){
                    layout_content.setVisibility(View.GONE);
                    btn_login.setVisibility(View.VISIBLE);
                }
                if (!success) {
                    TShow("网络飞出地球了login");
                }
            }
        });
    }

    @Override
    public void RebackRefresh(EventBusModel model) {
        // Only an event whose data equals Login triggers the refresh; all other events are
        // ignored.
        if (model.data.equals("Login")){
            getUserInfo();
            getQiandaoData();
        }
    }

        /**
         * Returning false leaves every key event unconsumed.
         */
        @Override
    public boolean onKeyDown(KeyEvent event) {
        return false;
    }
}
