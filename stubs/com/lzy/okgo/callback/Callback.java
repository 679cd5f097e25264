// Stand-in for OkGo 3's callback interface (com.lzy.okgo.callback.Callback), written from this
// app's calls: onStart before sending, then onSuccess or onError, then onFinish, all on the main
// thread; convertResponse turns the HTTP answer into the body type on the background thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {

    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    T convertResponse(okhttp3.Response response) throws Throwable;
}
