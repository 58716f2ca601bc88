package com.huawei.qgplayablebusiness.api.http.ges;

import android.content.Context;

import com.huawei.qgbase.http.BaseHttpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to the game server, whose URL the app sets once with setServerUrl.
 *
 * @param <T> the type of a successful result
 */
public abstract class AbstractGesHttpRequest<T> extends BaseHttpRequest<T> {
    private static final String CALLER_PKG_NAME = "callerPkgName";

    /**
     * Static and volatile: one URL serves every request and is seen by the posting threads. It is
     * read when the post runs, not when async is called.
     */
    private static volatile String serverUrl;

    public AbstractGesHttpRequest(Context context) {
        super(context);
    }

    public static void setServerUrl(String url) {
        serverUrl = url;
    }

    public abstract String getMethod();

    @Override
    protected String getUrl() {
        // Returns null until setServerUrl has been called.
        return serverUrl;
    }

    /**
     * What every call carries: the calling app's package name.
     *
     * @return a new map that the caller may change
     */
    protected Map<String, String> getCommonRequestParam() {
        // A new map on each call, so one request's additions never reach another.
        Map<String, String> params = new HashMap<>();
        // This is the package name of the app the context belongs to.
        params.put(CALLER_PKG_NAME, context.getPackageName());
        return params;
    }
}
