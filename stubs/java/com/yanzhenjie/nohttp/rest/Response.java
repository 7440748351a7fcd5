// Stand-in for NoHttp (com.yanzhenjie.nohttp): the outcome of a request.
package com.yanzhenjie.nohttp.rest;

public class Response<T> {

    private final int code;
    private final T result;
    private final Exception exception;

    Response(int code, T result, Exception exception) {
        this.code = code;
        this.result = result;
        this.exception = exception;
    }

    public T get() {
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public boolean isSucceed() {
        return exception == null;
    }

    public int responseCode() {
        return code;
    }
}
