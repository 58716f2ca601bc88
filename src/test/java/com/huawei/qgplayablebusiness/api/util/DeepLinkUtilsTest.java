/*
 * Checks DeepLinkUtils in both directions. Parsing a lite-games link fills BasePlayableInfo, and
 * the link that is created depends on whether the lite-games app is installed. The parameter
 * builder drops empty entries.
 */
package com.huawei.qgplayablebusiness.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.huawei.qgplayablebusiness.api.bean.BasePlayableInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkUtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void parsingFillsEveryField() {
        // The package name is the first path segment, and the JSON config is URL-encoded, as a
        // query value must be.
        String link = "scheme://host/com.demo.game/?gameIndependentSubpkgName=sub1&playableConfig="
                + Uri.encode("{\"level\":3}") + "&gepInfo=g1&referrer=r1";
        BasePlayableInfo info = DeepLinkUtils.parseLiteGamesDeepLink(link);
        assertEquals("com.demo.game", info.getGamePackageName());
        assertEquals("sub1", info.getIndependentSubpackageName());
        assertNotNull(info.getPlayableConfig());
        assertEquals("g1", info.getGepInfo());
        assertEquals("r1", info.getReferrer());

        // A link with only a referrer still yields a non-null playable config.
        info = DeepLinkUtils.parseLiteGamesDeepLink("scheme://host/com.demo.game/?referrer=r2");
        assertNotNull(info.getPlayableConfig());
        assertEquals("r2", info.getReferrer());
    }

    @Test
    public void creationPicksTheLinkByTheInstalledApp() {
        BasePlayableInfo info = new BasePlayableInfo();
        info.setGamePackageName("com.demo.game");
        info.setGepInfo("g 1&x");
        // Without the lite-games app, the link uses the hwfastapp scheme with the package as host,
        // and gepInfo goes in raw, spaces and ampersand included.
        assertEquals("hwfastapp://com.demo.game?gepInfo=g 1&x", DeepLinkUtils.createDeeplink(ctx, info));

        PackageInfo liteGames = new PackageInfo();
        liteGames.packageName = DeepLinkUtils.MINI_GAMES_PACKAGE_NAME;
        // Once Robolectric's package manager lists the lite-games package, the link switches to
        // that app's scheme and form-encodes its values: a space becomes + and & becomes %26.
        shadowOf(ctx.getPackageManager()).installPackage(liteGames);
        String link = DeepLinkUtils.createDeeplink(ctx, info);
        assertTrue(link.startsWith("petallitegames://com.petal.litegames?method=openApp&"));
        String params = link.substring(link.indexOf('&') + 1);
        // Exactly three parameters follow method=openApp, and they are checked with contains, so
        // their order does not matter.
        assertEquals(3, params.split("&").length);
        assertTrue(params.contains("appType=0"));
        assertTrue(params.contains("packageName=com.demo.game"));
        assertTrue(params.contains("gepInfo=g+1%26x"));

        // A null info yields an empty string rather than an exception.
        assertEquals("", DeepLinkUtils.createDeeplink(ctx, null));
    }

    @Test
    public void paramsSkipEmptyEntriesAndEndWithoutAnd() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("", "x");
        params.put("b", "");
        params.put("c", "2");
        params.put("d", null);
        // Entries with an empty key, an empty value or a null value are dropped, and no & follows
        // the last pair.
        assertEquals("a=1&c=2", DeepLinkUtils.convertToDeepLinkParamsFormat(params));
    }
}
