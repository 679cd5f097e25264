// Stand-in for JPush's message dispatch (cn.jpush.android.f.c), written from the calls of the
// committed cn/jpush/android/f/d.java: deliverMessage plays JPush's server (a test or the start
// command calls it) and posts a d to the main thread; d.run() calls access$12100, which
// broadcasts the custom message to the app the way JPush does (action MESSAGE_RECEIVED, the
// app's package as category, only to receivers holding <package>.permission.JPUSH_MESSAGE).
package cn.jpush.android.f;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

import cn.jpush.android.api.JPushInterface;

public final class c {

    private static Context sContext;

    private c() {
    }

    /** Hands a custom message (its text, often JSON) to this device. */
    public static void deliverMessage(Context context, String message) {
        sContext = context.getApplicationContext();
        JSONObject json = new JSONObject();
        try {
            json.put("message", message);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        String msgId = UUID.randomUUID().toString();
        new Handler(Looper.getMainLooper()).post(new d(msgId, System.currentTimeMillis(), json));
    }

    static void access$12100(String msgId, long time, JSONObject json) {
        Context context = sContext;
        if (context == null) return;
        String pkg = context.getPackageName();
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.addCategory(pkg);
        intent.setPackage(pkg);
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, json.optString("message"));
        Log.d("JPush", "message " + msgId + " sent at " + time);
        context.sendBroadcast(intent, pkg + ".permission.JPUSH_MESSAGE");
    }
}
