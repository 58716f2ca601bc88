/*
 * Asks the server method client.gs.queryGameSimpleInfo about one package and turns the reply into
 * a QuerySimpleAppInfoListRsp. request adds the method name and a JSON array holding the package
 * name to the common parameters, then sends them with async and the given callback.
 * parseResponseBody reads the body as text, parses it with fastjson and reports either onSuccess
 * with the parsed response or onFail with the HTTP status, a local code and a message.
 */
package com.huawei.qgplayablebusiness.api.request;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.httpclient.ResponseBody;
import com.huawei.qgbase.http.BaseHttpRequest;
import com.huawei.qgbase.log.QGLog;
import com.huawei.qgplayablebusiness.api.bean.simplegameinfo.QuerySimpleAppInfoListRsp;
import com.huawei.qgplayablebusiness.api.http.ges.AbstractGesHttpRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SimpleGameInfoRequest extends AbstractGesHttpRequest<QuerySimpleAppInfoListRsp> {
    /**
     * Local failure codes, sent as the second onFail argument: -1 no response object, -2
     * unparseable body or an exception, -3 server-side error code, -4 no data entries.
     */
    public static final int CODE_RESPONSE_NULL = -1;
    public static final int CODE_PARSE_RESPONSE_ERROR = -2;
    public static final int CODE_RESPONSE_ERRORCODE = -3;
    public static final int CODE_RESPONSE_EMPTY_DATA = -4;

    private static final String TAG = "SimpleGameInfoRequest";
    private static final String METHOD = "client.gs.queryGameSimpleInfo";

    public SimpleGameInfoRequest(Context context) {
        super(context);
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public void parseResponseBody(Response<ResponseBody> response) {
        String responseText;
        if (response == null) {
            QGLog.e(TAG, "response null");
            // With no HTTP status, the local code fills both slots here, unlike the other onFail
            // calls below, which pass the HTTP status first.
            onFail(CODE_RESPONSE_NULL, CODE_RESPONSE_NULL, "responseNull");
            return;
        }
        int httpCode;
        QuerySimpleAppInfoListRsp rsp;
        try {
            int qgCode;
            String msg;
            // Reading the body and parsing may throw; any exception lands in the catch below and
            // is reported as CODE_PARSE_RESPONSE_ERROR.
            responseText = string(response.getBody());
            QGLog.i(TAG, "method: " + METHOD + ", response: " + responseText);
            rsp = JSONObject.parseObject(responseText, QuerySimpleAppInfoListRsp.class);
            QGLog.i(TAG, "JSON parse QuerySimpleAppInfoListRsp: " + JSONObject.toJSONString(rsp));
            if (rsp == null) {
                QGLog.e(TAG, "parse response to Object is null.");
                qgCode = CODE_PARSE_RESPONSE_ERROR;
                msg = TAG + " parse response to Object is null.";
                httpCode = response.getCode();
            } else if (!rsp.isOk()) {
                QGLog.e(TAG, "parse response to Object is null.");
                qgCode = CODE_RESPONSE_ERRORCODE;
                msg = TAG + "server return error code: " + rsp.getRtnCode();
                httpCode = response.getCode();
            } else if (rsp.getData() == null || rsp.getData().size() == 0) {
                QGLog.e(TAG, "parse response to Object is null.");
                qgCode = CODE_RESPONSE_EMPTY_DATA;
                msg = TAG + "server return empty data.";
                httpCode = response.getCode();
            } else {
                onSuccess(rsp);
                return;
            }
            onFail(httpCode, qgCode, msg);
        } catch (Exception e) {
            QGLog.e(TAG, "parse response exception.");
            // The message is TAG directly followed by the exception message, e.g. a null message
            // yields SimpleGameInfoRequestnull.
            onFail(response.getCode(), CODE_PARSE_RESPONSE_ERROR, TAG + e.getMessage());
        }
    }

    public void request(String pkgName, BaseHttpRequest.CallBack<QuerySimpleAppInfoListRsp> callback) {
        QGLog.i(TAG, "request simpleGameInfo. pkgName:" + pkgName);
        Map<String, String> params = getCommonRequestParam();
        List<String> list = new ArrayList<>();
        list.add(pkgName);
        params.put("method", METHOD);
        // The single package name is sent as a one-element JSON array, e.g. com.demo.game becomes
        // ["com.demo.game"].
        params.put("pkgNames", JSONObject.toJSONString(list));
        async(params, callback);
    }
}
