/*
 * Drives the library the way a host app would and prints each result. It sets up the file log,
 * parses a lite-games link and builds one back, asks a local GameServer about a known and an
 * unknown game, and verifies a certificate chain against a root given to CertificateVerifier. It
 * ends by printing the log file with whatever the library wrote to it along the way.
 */
package example;

import android.content.Context;

import com.huawei.qgbase.http.BaseHttpRequest;
import com.huawei.qgbase.log.QGLog;
import com.huawei.qgbase.util.CertificateVerifier;
import com.huawei.qgplayablebusiness.api.bean.BasePlayableInfo;
import com.huawei.qgplayablebusiness.api.bean.simplegameinfo.QuerySimpleAppInfoListRsp;
import com.huawei.qgplayablebusiness.api.http.ges.AbstractGesHttpRequest;
import com.huawei.qgplayablebusiness.api.request.SimpleGameInfoRequest;
import com.huawei.qgplayablebusiness.api.util.DeepLinkUtils;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The host app's part, with Robolectric as the host: runs each job of the library once and prints
 * what the library gives. Run it with: mvn -q test -Dtest=LibraryExample
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryExample {
    @Test
    public void run() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // init comes first, so the library's records from the later steps go into the file as well
        // as to logcat.
        QGLog.init(ctx, false);
        String logFile = QGLog.getLogger().getLogFile();
        System.out.println("log file: " + logFile);

        BasePlayableInfo info = DeepLinkUtils.parseLiteGamesDeepLink(
                "litegames://open/com.demo.game/?gameIndependentSubpkgName=sub1&playableConfig=%7B%7D&gepInfo=g1&referrer=r1");
        System.out.println("parsed: package=" + info.getGamePackageName() + " subpackage="
                + info.getIndependentSubpackageName() + " config=" + info.getPlayableConfig() + " gepInfo="
                + info.getGepInfo() + " referrer=" + info.getReferrer());
        System.out.println("created: " + DeepLinkUtils.createDeeplink(ctx, info));

        GameServer server = GameServer.start(0, Paths.get("stubs/games.json"));
        AbstractGesHttpRequest.setServerUrl(server.getUrl());
        // The two requests run one after another, and each waits on its own latch before the next
        // starts.
        for (String pkgName : new String[] {"com.demo.game", "com.unknown.game"}) {
            CountDownLatch latch = new CountDownLatch(1);
            new SimpleGameInfoRequest(ctx).request(pkgName, new BaseHttpRequest.CallBack<QuerySimpleAppInfoListRsp>() {
                @Override
                public void onSuccess(QuerySimpleAppInfoListRsp rsp) {
                    System.out.println(pkgName + " onSuccess: " + rsp.getData());
                    latch.countDown();
                }

                @Override
                public void onFail(int httpCode, int qgCode, String msg) {
                    System.out.println(pkgName + " onFail: httpCode=" + httpCode + " qgCode=" + qgCode + " " + msg);
                    latch.countDown();
                }
            });
            // The result of await is ignored, so a request that never calls back only delays the
            // loop by 10 seconds and prints nothing.
            latch.await(10, TimeUnit.SECONDS);
        }
        server.stop();

        CertificateVerifier verifier = CertificateVerifier.getInstance();
        String root = new String(Files.readAllBytes(Paths.get("src/test/resources/certs/root.pem")));
        // Stripping the PEM armour lines leaves the base64 body that initialize is given. The
        // verifier is a process-wide singleton that ignores a second initialize, so if it was
        // already initialised in this JVM, this root and "example" do not apply.
        verifier.initialize(root.replaceAll("-----[A-Z ]+-----", ""), "example");
        List<Certificate> chain = new ArrayList<>();
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        for (String name : new String[] {"leaf.pem", "root.pem"}) {
            try (InputStream in = Files.newInputStream(Paths.get("src/test/resources/certs", name))) {
                chain.add(cf.generateCertificate(in));
            }
        }
        // Prints true with checkAttr=example when this is the verifier's first initialize, since
        // root.pem signed leaf.pem.
        System.out.println("chain leaf+root verified: " + verifier.verifyCertificateChain(chain)
                + ", checkAttr=" + verifier.getCheckAttr());

        System.out.println("log file holds:");
        // Reads the file through the path that getLogFile returned at the start, so it shows every
        // record written since init.
        Files.readAllLines(Paths.get(logFile)).forEach(System.out::println);
    }
}
