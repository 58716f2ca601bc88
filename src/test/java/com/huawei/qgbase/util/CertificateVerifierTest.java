/*
 * Tests the process-wide CertificateVerifier with the certificates under certs/. A root given to
 * initialize accepts a chain that it signed and refuses an unrelated certificate, and a later
 * initialize leaves the first root and attribute in place. Without a root, the same chain is
 * checked against the verifier's built-in root and fails.
 */
package com.huawei.qgbase.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.List;

/**
 * The certificates under certs/ were made once with openssl, each on the P-256 curve and valid for
 * 36500 days: root.pem is a self-signed CA (basicConstraints CA:true, keyUsage keyCertSign),
 * leaf.pem a certificate that root.pem signed, and other.pem an unrelated self-signed certificate.
 */
@RunWith(RobolectricTestRunner.class)
public class CertificateVerifierTest {
    private final CertificateVerifier verifier = CertificateVerifier.getInstance();

    @Before
    public void forgetTheRoot() throws ReflectiveOperationException {
        // The verifier is a process-wide singleton: each test starts from its first state.
        Field isInitialized = CertificateVerifier.class.getDeclaredField("isInitialized");
        // If the field is renamed, getDeclaredField throws NoSuchFieldException and every test
        // here fails in setup.
        isInitialized.setAccessible(true);
        isInitialized.setBoolean(verifier, false);
    }

    private static InputStream open(String name) {
        // The file is loaded from the classpath, so it comes from the certs folder of the test
        // resources; getResourceAsStream returns null for a name that is absent.
        return CertificateVerifierTest.class.getResourceAsStream("/certs/" + name);
    }

    /**
     * Parses each named PEM file into an X.509 certificate and keeps the order given, so the leaf
     * comes first when its name comes first.
     */
    private static List<Certificate> chain(String... names) throws IOException, CertificateException {
        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Certificate[] certs = new Certificate[names.length];
        for (int i = 0; i < names.length; i++) {
            try (InputStream in = open(names[i])) {
                certs[i] = cf.generateCertificate(in);
            }
        }
        return Arrays.asList(certs);
    }

    @Test
    public void aGivenRootAcceptsItsOwnChainOnly() throws Exception {
        String root;
        try (InputStream in = open("root.pem")) {
            // The regex strips the PEM BEGIN and END lines, leaving the base64 body with its line
            // breaks, which is what initialize is given here.
            root = new String(in.readAllBytes(), StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----", "");
        }
        verifier.initialize(root, "attr");
        assertEquals("attr", verifier.getCheckAttr());
        assertTrue(verifier.verifyCertificateChain(chain("leaf.pem", "root.pem")));
        assertFalse(verifier.verifyCertificateChain(chain("other.pem")));

        // The second initialize is ignored: even with an empty root, the attribute stays "attr"
        // and the same chain still passes.
        verifier.initialize("", "changed");
        assertEquals("attr", verifier.getCheckAttr());
        assertTrue(verifier.verifyCertificateChain(chain("leaf.pem", "root.pem")));
    }

    @Test
    public void withoutARootTheBuiltInOneIsUsed() throws Exception {
        String defaultAttr = verifier.getCheckAttr();
        // With no root given, the leaf and root chain is checked against the built-in root, which
        // did not sign these certificates, so the check fails.
        assertFalse(verifier.verifyCertificateChain(chain("leaf.pem", "root.pem")));
        assertEquals(defaultAttr, verifier.getCheckAttr());
        assertFalse("attr".equals(defaultAttr));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("CertificateVerifier");
        // The failure is logged under the CertificateVerifier tag with a message that starts with
        // a space and then the exception's class name.
        assertTrue(logs.get(logs.size() - 1).msg.startsWith(" CertPathValidatorException"));
    }
}
