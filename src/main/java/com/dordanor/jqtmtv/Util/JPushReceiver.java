package com.dordanor.jqtmtv.Util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dordanor.jqtmtv.Model.TuisongBean;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

/**
 * Receives JPush's custom messages. The message text is the JSON of a TuisongBean (id, title,
 * type), which is posted on EventBus for MainActivity to show.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        Log.e("GGG", "极光推送自定义消息：" + message);
        try {
            TuisongBean bean = new Gson().fromJson(message, TuisongBean.class);
            if (bean != null) {
                EventBus.getDefault().post(bean);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
    }
}
