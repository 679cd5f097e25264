/*
 * Shows a login code image from the server and polls until that login is confirmed. getCodeImg
 * fetches and decrypts a TokenImgBean into data, loads its image, sets isStart and sends message 0
 * to myHandler. Each message calls getLoginStatus while isStart holds, and each successful status
 * response queues the next message five seconds later. State 200 stores the user's face, id and
 * name, posts "Login" and closes. States 401 or 402 fetch a fresh code image, which restarts the
 * cycle.
 */
package com.dordanor.jqtmtv.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.dordanor.jqtmtv.Model.EventBusModel;
import com.dordanor.jqtmtv.Model.LoginStatusBean;
import com.dordanor.jqtmtv.Model.TokenImgBean;
import com.dordanor.jqtmtv.R;
import com.dordanor.jqtmtv.Util.AESUtil;
import com.dordanor.jqtmtv.Util.Post;
import com.dordanor.jqtmtv.Util.UrlConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class LoginActivity extends BaseActvitiy {

    ImageView img_code;

    boolean isStart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        getCodeImg();
    }

    public void OnClick(View view) {
        finish();
    }

    /**
     * 获取登录码图片，并开始轮询登录状态
     */
    public void getCodeImg() {
        OkGo.<String>post(UrlConfig.getTokenImg())
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // UrlConfig.JM is applied in onStart, before OkGo sends the request.
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String jm = response.body();
                            String rbody = AESUtil.decrypt(UrlConfig.JM_mima, jm);
                            data = new Gson().fromJson(rbody, TokenImgBean.class);
                            if (data.getState() == 200) {
                                Glide.with(mContext).load("http://" + data.getImage()).into(img_code);
                                isStart = true;
                                // Pending messages are cleared first, so only one polling chain
                                // runs when a new image replaces an old one. For example, after a
                                // 401 the delayed message queued in getLoginStatus is removed
                                // here.
                                myHandler.removeMessages(0);
                                myHandler.sendEmptyMessage(0);
                            } else {
                                TShow(data.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            TShow("网络飞出地球了");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        TShow("网络飞出地球了");
                        Log.e("异常", response.body() + ".");
                    }
                });
    }


    TokenImgBean data;

    public void getLoginStatus() {
        // data stays null until a code-image response parses, so without a token there is nothing
        // to poll.
        if (data == null) {
            Log.e("****", "TOKEN为空");
            return;
        }
        OkGo.<String>post(UrlConfig.getLoginStatus())
                .tag(this)
                .params("token", data.getToken())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        // The next poll is queued before parsing, so unknown states and parse
                        // failures keep polling. After 200, 401 or 402, isStart is false and that
                        // queued message only logs, which ends the chain.
                        myHandler.sendEmptyMessageDelayed(0, 5000);


                        try {
                            String jm = response.body();
                            String rbody = AESUtil.decrypt(UrlConfig.JM_mima, jm);
                            LoginStatusBean lsData = new Gson().fromJson(rbody, LoginStatusBean.class);

                            if (lsData.getState() == 200) {
                                isStart = false;
                                mPreference.setHeadImg(lsData.getFace());
                                mPreference.setUserId(lsData.getMid());
                                mPreference.setUserName(lsData.getUname());
                                Post.sendData("Login");
                                finish();
                            } else if (lsData.getState() == 401 || lsData.getState() == 402) {
                                isStart = false;
                                getCodeImg();
                            }
                            // The server message is shown for every parsed state, including after
                            // finish().
                            TShow(lsData.getMsg());
                        } catch (Exception e) {
                            e.printStackTrace();
                            TShow("网络飞出地球了");
                        }


                    }

                    // A failed request queues no further poll, so polling stops until getCodeImg
                    // succeeds again.
                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        TShow("网络飞出地球了");
                        Log.e("异常", response.body() + ".");
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any message still queued in myHandler now only logs, which ends polling.
        isStart = false;
    }

    /**
     * Created during activity construction with the no-argument constructor, so messages run on
     * the main thread. Only message 0 is ever sent.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //轮询期间查询登录状态，否则停止
            if (isStart) {
                Log.e("****", "获取登录状态");
                getLoginStatus();
            } else {
                Log.e("****", "停止刷新登录状态");
            }
            super.handleMessage(msg);
        }
    };


    @Override
    public void RebackRefresh(EventBusModel ebModel) {

    }

    @Override
    public void EventHandle(Object ebModel) {

    }


}
