/*
 * Checks with the server whether the user is logged in and caches the result in preferences.
 * isLogIn posts to the login-check URL, decrypts the reply with AESUtil, parses it as
 * PersonDataNewBean, and stores the decrypted JSON as user data only when state is 200, clearing
 * it otherwise. The caller learns the outcome through GetDataOverListener.Over, called once per
 * request on success, parse failure or network error.
 */
package com.dordanor.jqtmtv.Util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.dordanor.jqtmtv.Activity.LoginActivity;
import com.dordanor.jqtmtv.Model.PersonDataNewBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class HttpUtil {

    public static void isLogIn(final Context mContext, GetDataOverListener listener) {
        // Defaults login to true, so a state of 300 opens LoginActivity.
        isLogIn(mContext, true, listener);
    }

    public static void isLogIn(final Context mContext, boolean login, GetDataOverListener listener) {
        final PreferenceUtils mPreference = PreferenceUtils.getInstance(mContext);
        OkGo.<String>post(UrlConfig.isLogin())
                .tag(mContext)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        // UrlConfig.JM receives the request before the superclass start handling
                        // runs and before the request is sent.
                        UrlConfig.JM(request);
                        super.onStart(request);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            String s = response.body();
                            String data = AESUtil.decrypt(UrlConfig.JM_mima, s);
                            // If decrypt fails it returns null, Gson returns null for null input,
                            // and getState then throws; the catch below turns that into
                            // Over(false, 0).
                            PersonDataNewBean info = new Gson().fromJson(data, PersonDataNewBean.class);

                            if (info.getState() == 200) {
                                mPreference.setUserData(data);
                            } else {
                                mPreference.setUserData("");
                                if (info.getState() == 300 && login) {
                                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                }
                            }

                            // success is true for any parsed reply, including non-200 states, so
                            // only code tells 200 apart from the others.
                            listener.Over(true, info.getState());
                        } catch (Exception e) {
                            e.printStackTrace();
                            listener.Over(false, 0);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Network or HTTP failures report false with code 0, the same as a parse
                        // failure.
                        listener.Over(false, 0);
                        Log.e("异常", response.body() + ".");
                    }
                });
    }

    /**
     * Callback for isLogIn; code is the server state, or 0 when success is false.
     */
    public interface GetDataOverListener {
        void Over(boolean success, int code);
    }

}
