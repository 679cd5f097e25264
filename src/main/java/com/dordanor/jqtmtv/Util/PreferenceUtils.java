package com.dordanor.jqtmtv.Util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dordanor.jqtmtv.Model.PersonDataNewBean;

/**
 * The app's stored values in one SharedPreferences file. One instance, kept on the application
 * context so no activity is held.
 */
public class PreferenceUtils {

    private static final String NAME = "jqtmtv_preference";
    private static final String KEY_USER_DATA = "user_data";
    private static final String KEY_HEAD_IMG = "head_img";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";

    private static PreferenceUtils instance;

    private final SharedPreferences mPreferences;

    private PreferenceUtils(Context context) {
        mPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static synchronized PreferenceUtils getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new PreferenceUtils(app != null ? app : context);
        }
        return instance;
    }

    /**
     * Stores the decrypted user JSON that HttpUtil receives; "" clears it.
     */
    public void setUserData(String data) {
        mPreferences.edit().putString(KEY_USER_DATA, data).apply();
    }

    /**
     * The stored user, or null when none is stored or it can't be read.
     */
    public PersonDataNewBean getUserData() {
        String data = mPreferences.getString(KEY_USER_DATA, "");
        if (TextUtils.isEmpty(data)) {
            return null;
        }
        try {
            return new Gson().fromJson(data, PersonDataNewBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void setHeadImg(String headImg) {
        mPreferences.edit().putString(KEY_HEAD_IMG, headImg).apply();
    }

    public String getHeadImg() {
        return mPreferences.getString(KEY_HEAD_IMG, "");
    }

    public void setUserId(String userId) {
        mPreferences.edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getUserId() {
        return mPreferences.getString(KEY_USER_ID, "");
    }

    public void setUserName(String userName) {
        mPreferences.edit().putString(KEY_USER_NAME, userName).apply();
    }
}
