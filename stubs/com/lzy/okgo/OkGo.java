// Stand-in for OkGo 3 (com.lzy.okgo.OkGo), written from this app's calls: the entry point that
// makes POST requests, remembers the application context and cancels requests by tag.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    /** Requests sent and not yet answered, so that cancelTag can find them. */
    private final List<Request<?, ?>> mRunning = new ArrayList<>();
    private Application mContext;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        mContext = app;
        return this;
    }

    public Context getContext() {
        return mContext;
    }

    public OkHttpClient getOkHttpClient() {
        return mClient;
    }

    /** Cancels every running request carrying this tag: none of them calls its callback back. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        synchronized (mRunning) {
            for (Iterator<Request<?, ?>> it = mRunning.iterator(); it.hasNext(); ) {
                Request<?, ?> request = it.next();
                if (tag.equals(request.getTag())) {
                    request.cancel();
                    it.remove();
                }
            }
        }
    }

    /** Called by a request when it is sent. */
    public void addRunning(Request<?, ?> request) {
        synchronized (mRunning) {
            mRunning.add(request);
        }
    }

    /** Called by a request when its answer is delivered. */
    public void removeRunning(Request<?, ?> request) {
        synchronized (mRunning) {
            mRunning.remove(request);
        }
    }
}
