package com.huawei.hms.network.httpclient;

/**
 * Replacement for the network kit's response, which no registry here serves: the HTTP status and
 * the body.
 *
 * @param <T> the type of the body
 */
public class Response<T> {
    private final int code;
    private final T body;

    public Response(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public T getBody() {
        return body;
    }
}
