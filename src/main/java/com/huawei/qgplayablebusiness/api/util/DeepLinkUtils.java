/*
 * Reads incoming game deep links into a BasePlayableInfo and builds outgoing ones. createDeeplink
 * looks up the package named by MINI_GAMES_PACKAGE_NAME. When that package is installed,
 * createPetalDeepLink puts the app type, package name and gepInfo into a map, and
 * convertToDeepLinkParamsFormat URL-encodes the values and joins them after the openApp base link.
 * Otherwise createFastAppDeeplink builds a link on the FASTAPP_DEEPLINK_PRE scheme by plain
 * concatenation. parseLiteGamesDeepLink goes the other way, taking the game package from the path
 * and the other fields from query parameters.
 */
package com.huawei.qgplayablebusiness.api.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.qgbase.log.QGLog;
import com.huawei.qgplayablebusiness.api.bean.BasePlayableConfig;
import com.huawei.qgplayablebusiness.api.bean.BasePlayableInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Deeplink工具类
 */
public class DeepLinkUtils {

    /**
     * 拉起轻游的deeplink中的应用类型
     */
    public static final String MINI_GAMES_DEEPLINK_APP_TYPE = "0";
    /**
     * 轻游包名
     */
    public static final String MINI_GAMES_PACKAGE_NAME = "com.petal.litegames";
    private static final String TAG = "DeepLinkUtils";
    /**
     * This base already carries a query string, so createPetalDeepLink appends further parameters
     * with & rather than ?.
     */
    private static final String OPEN_APP_BASE_DEEP_LINK = "petallitegames://com.petal.litegames?method=openApp";
    private static final String EQUAL_SYMBOL = "=";
    private static final String AND_SYMBOL = "&";
    private static final String FASTAPP_DEEPLINK_PRE = "hwfastapp://";
    private static final String QUESTION_EN_SYMBOL = "?";
    private static final String GEP_INFO = "gepInfo";
    private static final String REFERRER = "referrer";
    private static final String GAME_INDEPENDENT_SUB_PACKAGE_NAME = "gameIndependentSubpkgName";
    private static final String PLAYABLE_CONFIG = "playableConfig";

    /**
     * Never returns null: any exception is logged and the info filled in up to that point is
     * returned, so a bad link yields a partly or wholly empty result.
     */
    public static BasePlayableInfo parseLiteGamesDeepLink(String deeplink) {
        QGLog.i(TAG, "deepLink： " + deeplink);
        BasePlayableInfo playableInfo = new BasePlayableInfo();
        try {
            Uri uri = Uri.parse(deeplink);
            if (uri == null) {
                QGLog.w(TAG, "uri is null");
                return playableInfo;
            }
            String path = uri.getPath();
            QGLog.i(TAG, "path: " + path);

            if (!TextUtils.isEmpty(path)) {
                // Drops the first and last characters of the path, e.g. /com.demo.game/ gives
                // com.demo.game; a path of just / makes substring throw, which the catch turns
                // into an empty result.
                String gamePackageName = path.substring(1, path.length() - 1);
                playableInfo.setGamePackageName(gamePackageName);
            }

            String gameIndependentSubpkgName = uri.getQueryParameter(GAME_INDEPENDENT_SUB_PACKAGE_NAME);
            playableInfo.setIndependentSubpackageName(gameIndependentSubpkgName);

            String gameConfig = uri.getQueryParameter(PLAYABLE_CONFIG);
            // A null parse result is replaced by a fresh BasePlayableConfig; JSON that fails to
            // parse throws instead, leaving the config, gepInfo and referrer unset.
            BasePlayableConfig playableConfig = JSON.parseObject(gameConfig, BasePlayableConfig.class);
            QGLog.i(TAG, "playableConfig: " + gameConfig);
            if (playableConfig == null) {
                playableConfig = new BasePlayableConfig();
            }
            playableInfo.setPlayableConfig(playableConfig);

            String gepInfo = uri.getQueryParameter(GEP_INFO);
            playableInfo.setGepInfo(gepInfo);

            String referrer = uri.getQueryParameter(REFERRER);
            playableInfo.setReferrer(referrer);
        } catch (Exception e) {
            QGLog.w(TAG, "parse url failed： " + e.getMessage());
        }
        return playableInfo;
    }

    public static String createDeeplink(Context context, BasePlayableInfo playableInfo) {
        if (playableInfo == null) {
            QGLog.w(TAG, "createDeeplink failed cause playableInfo is null");
            return "";
        }
        PackageInfo packageInfo = null;
        try {
            // Serves as the install check: getPackageInfo throws NameNotFoundException when the
            // package is absent, which leaves packageInfo null and selects the fast-app link.
            packageInfo = context.getPackageManager().getPackageInfo(MINI_GAMES_PACKAGE_NAME, 0);
        } catch (PackageManager.NameNotFoundException e) {
            QGLog.e(TAG, "getPackageInfo error: " + e.getMessage());
        }
        String gameName = playableInfo.getGamePackageName();
        String gepInfo = playableInfo.getGepInfo();
        if (packageInfo == null) {
            return createFastAppDeeplink(gameName, gepInfo);
        }
        return createPetalDeepLink(MINI_GAMES_DEEPLINK_APP_TYPE, gameName, gepInfo);
    }

    public static String createFastAppDeeplink(String gameName, String gepInfo) {
        // Nothing is URL-encoded here, unlike the other link, e.g. com.demo.game with gepInfo x
        // gives FASTAPP_DEEPLINK_PRE followed by com.demo.game?gepInfo=x; a null gameName is
        // appended as the text null.
        String deeplink = FASTAPP_DEEPLINK_PRE + gameName;
        if (!TextUtils.isEmpty(gepInfo)) {
            deeplink = deeplink + QUESTION_EN_SYMBOL + GEP_INFO + EQUAL_SYMBOL + gepInfo;
        }
        QGLog.i(TAG, "createFastAppDeeplink: " + deeplink);
        return deeplink;
    }

    public static String createPetalDeepLink(String appType, String appPackageName, String gepInfo) {
        Map<String, String> paramsMap = getLiteGamesDeepLinkParams(appType, appPackageName, gepInfo);
        String liteGamesDeepLinkParams = convertToDeepLinkParamsFormat(paramsMap);
        String deeplink;
        // When every input was empty the map is empty, the parameter string is empty and the bare
        // base link is returned.
        if (!TextUtils.isEmpty(liteGamesDeepLinkParams)) {
            deeplink = OPEN_APP_BASE_DEEP_LINK + AND_SYMBOL + liteGamesDeepLinkParams;
        } else {
            deeplink = OPEN_APP_BASE_DEEP_LINK;
        }
        QGLog.i(TAG, "createPetalDeepLink: " + deeplink);
        return deeplink;
    }

    /**
     * 将map转化成url传输格式
     *
     * @param paramsMap map
     * @return 转换结果
     */
    public static String convertToDeepLinkParamsFormat(Map<String, String> paramsMap) {
        if (paramsMap == null || paramsMap.isEmpty()) {
            return "";
        }
        Iterator<Map.Entry<String, String>> iterator = paramsMap.entrySet().iterator();
        StringBuilder stringBuilder = new StringBuilder();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String key = entry.getKey();
            String value = entry.getValue();
            // Entries with an empty key or value are skipped; only values are URL-encoded, and
            // keys go in as they are.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }
            value = encodeByURLEncoder(value);
            stringBuilder.append(key).append(EQUAL_SYMBOL).append(value).append(AND_SYMBOL);
        }
        String liteGamesDeepLinkParams = stringBuilder.toString();
        // Removes the trailing &, e.g. appType=0&packageName=a& becomes appType=0&packageName=a;
        // if every entry was skipped, the string is already empty.
        if (!TextUtils.isEmpty(liteGamesDeepLinkParams)) {
            return liteGamesDeepLinkParams.substring(0, liteGamesDeepLinkParams.length() - 1);
        }
        return liteGamesDeepLinkParams;
    }

    private static Map<String, String> getLiteGamesDeepLinkParams(String appType, String appPackageName, String gepInfo) {
        // A HashMap, so the parameter order in the finished link follows its iteration order, not
        // the order of the put calls.
        Map<String, String> paramsMap = new HashMap<>();
        if (!TextUtils.isEmpty(appType)) {
            paramsMap.put("appType", appType);
        }
        if (!TextUtils.isEmpty(appPackageName)) {
            paramsMap.put("packageName", appPackageName);
        }
        if (!TextUtils.isEmpty(gepInfo)) {
            paramsMap.put(GEP_INFO, gepInfo);
        }
        return paramsMap;
    }

    private static String encodeByURLEncoder(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        try {
            // UTF-8 is a charset every Java platform must support, so the catch branch, which
            // returns the input unencoded, is not expected to run.
            return URLEncoder.encode(input, Encoding.UTF_8);
        } catch (UnsupportedEncodingException e) {
            QGLog.e(TAG, "encodingURL error");
            return input;
        }
    }

    public interface Encoding {
        String UTF_8 = "UTF-8";
    }
}
