/*
 * Runs SimpleGameInfoRequest against a local GameServer fed from stubs/games.json and checks which
 * callback comes back, and with which codes. The cases are a known game, an unknown game, another
 * method, a path the server lacks and a stopped server. Each test starts its own server and points
 * the shared URL of AbstractGesHttpRequest at it. The request runs on its own thread, so Result
 * waits on a latch.
 */
package com.huawei.qgplayablebusiness.api.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.qgbase.http.BaseHttpRequest;
import com.huawei.qgplayablebusiness.api.bean.rpkinfo.ShareInfoResponseBean;
import com.huawei.qgplayablebusiness.api.bean.simplegameinfo.QuerySimpleAppInfoListRsp;
import com.huawei.qgplayablebusiness.api.http.ges.AbstractGesHttpRequest;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SimpleGameInfoRequestTest {
    private GameServer server;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port; the URL that the server reports contains
        // GameServer.PATH, which one test swaps out.
        server = GameServer.start(0, Paths.get("stubs/games.json"));
        // The URL is static, so every request in the process goes to this server until the URL is
        // set again.
        AbstractGesHttpRequest.setServerUrl(server.getUrl());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Records every callback and lets the test wait for the first.
     */
    private static class Result implements BaseHttpRequest.CallBack<QuerySimpleAppInfoListRsp> {
        final CountDownLatch latch = new CountDownLatch(1);
        final List<Object> calls = Collections.synchronizedList(new ArrayList<>());

        @Override
        public void onSuccess(QuerySimpleAppInfoListRsp rsp) {
            calls.add(rsp);
            latch.countDown();
        }

        @Override
        public void onFail(int httpCode, int qgCode, String msg) {
            // Only the two codes are kept; the message is not checked.
            calls.add(new int[] {httpCode, qgCode});
            latch.countDown();
        }

        /**
         * Waits up to 10 seconds for a first callback, then 100 ms more, so a second callback, if
         * one came, would fail the size check.
         */
        Object await() throws InterruptedException {
            assertTrue(latch.await(10, TimeUnit.SECONDS));
            Thread.sleep(100);
            assertEquals(1, calls.size());
            return calls.get(0);
        }
    }

    private Object request(String pkgName) throws InterruptedException {
        Result result = new Result();
        new SimpleGameInfoRequest(RuntimeEnvironment.getApplication()).request(pkgName, result);
        return result.await();
    }

    private void assertFail(int httpCode, int qgCode, Object call) {
        assertEquals(httpCode, ((int[]) call)[0]);
        assertEquals(qgCode, ((int[]) call)[1]);
    }

    @Test
    public void aKnownGameComesBack() throws InterruptedException {
        // These values come from the stub file's entry for com.demo.game.
        QuerySimpleAppInfoListRsp rsp = (QuerySimpleAppInfoListRsp) request("com.demo.game");
        assertEquals(1, rsp.getData().size());
        ShareInfoResponseBean game = rsp.getData().get(0);
        assertEquals("com.demo.game", game.getPkgName());
        assertEquals("Demo Game", game.getAppName());
        assertEquals("100001", game.getAppId());
        assertEquals("sub1", game.getSubpackageInfoList().get(0).getSubpackageName());
    }

    @Test
    public void serverAnswersThatAreNoGameFail() throws InterruptedException {
        // The server answers 200 for a package it does not know, but the data holds no game, so
        // onFail carries CODE_RESPONSE_EMPTY_DATA.
        assertFail(200, SimpleGameInfoRequest.CODE_RESPONSE_EMPTY_DATA, request("com.unknown.game"));

        Result result = new Result();
        Map<String, String> params = new HashMap<>();
        // Calling async directly bypasses request, so the map carries only this method value. The
        // server's non-zero return code then makes onFail report CODE_RESPONSE_ERRORCODE with HTTP
        // 200.
        params.put("method", "client.gs.other");
        new SimpleGameInfoRequest(RuntimeEnvironment.getApplication()).async(params, result);
        assertFail(200, SimpleGameInfoRequest.CODE_RESPONSE_ERRORCODE, result.await());
    }

    @Test
    public void aBodyThatIsNotJsonOrNoServerFailsOnce() throws InterruptedException {
        // A path the server does not serve returns HTTP 404 with a body that is not the expected
        // JSON, so onFail reports CODE_PARSE_RESPONSE_ERROR exactly once.
        AbstractGesHttpRequest.setServerUrl(server.getUrl().replace(GameServer.PATH, "/none"));
        assertFail(404, SimpleGameInfoRequest.CODE_PARSE_RESPONSE_ERROR, request("com.demo.game"));

        AbstractGesHttpRequest.setServerUrl(server.getUrl());
        // With the server stopped, the post throws, BaseHttpRequest.post returns null, and onFail
        // gets CODE_RESPONSE_NULL first and -1 second.
        server.stop();
        assertFail(SimpleGameInfoRequest.CODE_RESPONSE_NULL, -1, request("com.demo.game"));
    }
}
