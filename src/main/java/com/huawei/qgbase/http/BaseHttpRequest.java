package com.huawei.qgbase.http;

import android.content.Context;

import com.huawei.hms.network.httpclient.HttpClient;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.qgbase.log.QGLog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts a form on a background thread and hands the response, or null when none came, to
 * parseResponseBody, which reports through the callback.
 *
 * @param <T> the type of a successful result
 */
public abstract class BaseHttpRequest<T> {
    private static final String TAG = "BaseHttpRequest";

    protected final Context context;

    private CallBack<T> callBack;

    public BaseHttpRequest(Context context) {
        this.context = context;
    }

    /**
     * The URL that the form is posted to.
     */
    protected abstract String getUrl();

    public abstract void parseResponseBody(Response<ResponseBody> response);

    /**
     * Each call replaces the stored callback. While an earlier request on this instance is still
     * running, its result goes to the newest callback, so use one instance per request.
     */
    public void async(final Map<String, String> params, CallBack<T> callBack) {
        this.callBack = callBack;
        // parseResponseBody, and so the callbacks, run on this new thread, never on the caller's.
        new Thread(() -> parseResponseBody(post(params)), TAG).start();
    }

    private Response<ResponseBody> post(Map<String, String> params) {
        try {
            // Only IOException is caught here. A null return means no response came, and
            // parseResponseBody must handle that null.
            return new HttpClient().post(getUrl(), params);
        } catch (IOException e) {
            QGLog.e(TAG, "post failed, e: " + e.getMessage());
            return null;
        }
    }

    /**
     * callBack is set only by async, so onSuccess and onFail work only after async has been
     * called.
     */
    protected void onSuccess(T t) {
        callBack.onSuccess(t);
    }

    protected void onFail(int httpCode, int qgCode, String msg) {
        callBack.onFail(httpCode, qgCode, msg);
    }

    protected String string(ResponseBody body) {
        // The body is always decoded as UTF-8, whatever charset the response declares.
        return new String(body.bytes(), StandardCharsets.UTF_8);
    }

    public interface CallBack<T> {
        void onSuccess(T t);

        void onFail(int httpCode, int qgCode, String msg);
    }
}
