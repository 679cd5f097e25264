// Stand-in for OkGo 3's answer model (com.lzy.okgo.model.Response), written from this app's
// calls: the converted body, the HTTP status (-1 without an answer) and the failure, if any.
package com.lzy.okgo.model;

public final class Response<T> {

    private final T mBody;
    private final int mCode;
    private final Throwable mException;

    public Response(T body, int code, Throwable exception) {
        mBody = body;
        mCode = code;
        mException = exception;
    }

    public T body() {
        return mBody;
    }

    public int code() {
        return mCode;
    }

    public Throwable getException() {
        return mException;
    }

    public boolean isSuccessful() {
        return mException == null && mCode >= 200 && mCode < 300;
    }
}
