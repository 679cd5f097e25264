// Stand-in for OkGo 3's request base (com.lzy.okgo.request.base.Request), written from this
// app's calls: tag and parameters, then execute hands the request to OkHttp on a background
// thread and calls the callback back on the main thread, unless its tag was cancelled.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Records the tag and form parameters. execute then moves onto the main thread, registers with
 * OkGo's running list, calls onStart and enqueues the call on OkGo's shared client. Each outcome
 * is posted back to the main thread, where a cancelled request is dropped silently, with no
 * onFinish. Any non-2xx status reaches onError, still carrying the converted body.
 */
@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {

    private final String mUrl;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private Object mTag;
    private volatile boolean mCancelled;
    private volatile Call mCall;

    public Request(String url) {
        mUrl = url;
    }

    public R tag(Object tag) {
        mTag = tag;
        return (R) this;
    }

    /** A value replaces one already given under this key. */
    public R params(String key, String value) {
        if (value != null) mParams.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        return params(key, String.valueOf(value));
    }

    public String getUrl() {
        return mUrl;
    }

    public Object getTag() {
        return mTag;
    }

    public Map<String, String> getParams() {
        return mParams;
    }

    /** Builds the OkHttp request from the URL (its query string kept) and the parameters. */
    protected abstract okhttp3.Request generateRequest();

    public void cancel() {
        mCancelled = true;
        Call call = mCall;
        if (call != null) call.cancel();
    }

    public void execute(final Callback<T> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> execute(callback));
            return;
        }
        OkGo.getInstance().addRunning(this);
        callback.onStart(this);
        if (mCancelled) return;
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (IllegalArgumentException e) {
            deliver(callback, new Response<T>(null, -1, e));
            return;
        }
        mCall = OkGo.getInstance().getOkHttpClient().newCall(request);
        mCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(callback, new Response<T>(null, -1, e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                try {
                    T body = callback.convertResponse(response);
                    Throwable failure = response.isSuccessful() ? null
                            : new IOException("HTTP " + response.code() + " " + response.message());
                    deliver(callback, new Response<T>(body, response.code(), failure));
                } catch (Throwable t) {
                    deliver(callback, new Response<T>(null, response.code(), t));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliver(final Callback<T> callback, final Response<T> response) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mCancelled) return;
            OkGo.getInstance().removeRunning(this);
            if (response.isSuccessful()) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }
}
