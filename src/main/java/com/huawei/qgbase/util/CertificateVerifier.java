/*
 * Validates an X.509 certificate chain with the PKIX algorithm against one trusted root, held in
 * an in-memory KeyStore. Callers set up the shared instance through initialize, passing a Base64
 * root certificate and an attribute string. If verifyCertificateChain runs first, it sets itself
 * up with the built-in root and DEFAULT_ATTR. The isInitialized flag ties the two together:
 * getCheckAttr returns DEFAULT_ATTR until a root has been loaded, and verification refuses to go
 * on if even the built-in root fails to load.
 */
package com.huawei.qgbase.util;

import android.text.TextUtils;
import android.util.Base64;

import com.huawei.qgbase.log.QGLog;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CollectionCertStoreParameters;
import java.security.cert.PKIXCertPathValidatorResult;
import java.security.cert.PKIXParameters;
import java.util.ArrayList;
import java.util.List;

public class CertificateVerifier {
    private static final String TAG = "CertificateVerifier";

    /**
     * Singleton created when the class loads and returned by getInstance; all callers share its
     * trust store and its attribute.
     */
    private static final CertificateVerifier CERTIFICATE_VERIFIER = new CertificateVerifier();

    // Trust store holding the root CA
    private KeyStore trustStore = null;

    /**
     * Set only after the root certificate is stored; because the field is volatile, a thread that
     * sees true also sees the trust store assigned before it.
     */
    private volatile boolean isInitialized = false;

    // Default root CA used for the trust store
    private static final String DEFAULT_ROOT_CER = "MIIF+TCCA+GgAwIBAgIIe3K3vlLOwNMwDQYJKoZIhvcNAQELBQAwUDELMAkGA1UE"
            + System.getProperty("line.separator")
            + "BhMCQ04xDzANBgNVBAoMBkh1YXdlaTETMBEGA1UECwwKSHVhd2VpIENCRzEbMBkG"
            + System.getProperty("line.separator")
            + "A1UEAwwSSHVhd2VpIENCRyBSb290IENBMB4XDTE4MDEzMDA3NDUwNFoXDTM4MDEy"
            + System.getProperty("line.separator")
            + "NTA3NDUwNFowXzELMAkGA1UEBhMCQ04xDzANBgNVBAoMBkh1YXdlaTETMBEGA1UE"
            + System.getProperty("line.separator")
            + "CwwKSHVhd2VpIENCRzEqMCgGA1UEAwwhSHVhd2VpIENCRyBEZXZlbG9wZXIgUmVs"
            + System.getProperty("line.separator")
            + "YXRpb25zIENBMIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEA9kymK244"
            + System.getProperty("line.separator")
            + "nkScy3sQ5FJueGg9qRvmyvXV4Nv0iH8ZjgoTBB+LXdipdblwW8b41W2yB0V9Z0h7"
            + System.getProperty("line.separator")
            + "1qkm3iX/3A4eCXEimpbKXP5NbrBynrinKAHNKKK2uWo+fnB2IpxHG+EU8W3g4Vgh"
            + System.getProperty("line.separator")
            + "bvCq7sTIC4nT1s2ngDbyVwRZ0bY7IRyY6q1GzKBUuRZ9l21TQy9iNEuSDIDKp1j7"
            + System.getProperty("line.separator")
            + "lpfHO4Lp6gO1gMXAK2gWLSgOHc77WZDVh2b7Ej/XNpjXpzq8zMvLoEicbHCMiOgD"
            + System.getProperty("line.separator")
            + "Xg1Nky4yzn8ojjkB85LrYCQhF8+qeXSUxdQGOnU5Ruc+6mxvxs9FiSoYKYeplopj"
            + System.getProperty("line.separator")
            + "gcEkMglOTSbkqRLpjxvmgBuozQKXQm+1e75fIuzWam8X2q/jreg8J+28GmWbA6sd"
            + System.getProperty("line.separator")
            + "Mepvxr6Ty57jHIHTQOqOhVLdP3GQjwFffiUK5T95HOim1BIoBVQGhbNLGaR7OT7h"
            + System.getProperty("line.separator")
            + "WtUWowG6O7+cQuKoUk9wqhs7jaUejgtrGiJJEFk+9UmkwRsgEt2HTcOl4dFZWJSh"
            + System.getProperty("line.separator")
            + "Pgi6mPdmk0uYIoZRR8BBnEwasdY5B7RkFKocB49J0FHA9Dz0ltsMZD8DktFlOZ4N"
            + System.getProperty("line.separator")
            + "6VNOEiV9uo3wGcx53hoNfTs5meO+iLtUuRXHpbCZuUMkLe3JQ1wjGSDRX5GTy0R2"
            + System.getProperty("line.separator")
            + "wvXCrf5Ln4Jo4IhyaJllA7mPvuEv+TbA2XUCAwEAAaOBxzCBxDAfBgNVHSMEGDAW"
            + System.getProperty("line.separator")
            + "gBSqxNN5R+huI2vv8KlsInM9ehlpoTAdBgNVHQ4EFgQUa6kw6pc/k86KdBPmR3NF"
            + System.getProperty("line.separator")
            + "v1/Jd3gwDwYDVR0TAQH/BAUwAwEB/zAOBgNVHQ8BAf8EBAMCAQYwYQYDVR0fBFow"
            + System.getProperty("line.separator")
            + "WDBWoFSgUoZQaHR0cDovL2Nwa2ktY2F3ZWIuaHVhd2VpLmNvbS9jcGtpL3NlcnZs"
            + System.getProperty("line.separator")
            + "ZXQvY3JsRmlsZURvd24uY3JsP2NlcnR5cGU9MSYvcm9vdGNybC5jcmwwDQYJKoZI"
            + System.getProperty("line.separator")
            + "hvcNAQELBQADggIBADiSGXD75951e+NJGaKxtsPpys2PsoL4EYUEdalI23yUMIdr"
            + System.getProperty("line.separator")
            + "CEU0bV+oeICB/0SZt2DizQa2zNkKLCtlA2B9qyNsj47BgX3LALFL3FtpfLxcTr0C"
            + System.getProperty("line.separator")
            + "Ujhhyehu/JFORkKkieCeKdCbrVGjDs1a6WspldtTPfvdLwc50LEEAMoAWz81EvuN"
            + System.getProperty("line.separator")
            + "wTaQ8vbyO32cnfNmnrT74jhj+mSbZ6B5ECcMPVvcieOVlwHz5a7W5AAhHYNt5mph"
            + System.getProperty("line.separator")
            + "gsBToCPI6O6E0jqTcqBpw1gcheKu+jVkB/HPtz9YgRROTRv1DPhpiiLmtYoUn6iG"
            + System.getProperty("line.separator")
            + "mwGOT9GA84UcMZqWqJLtksqVJmRQleuH6qwnu7p7/nhITvE1+WL+28vCrvabmsmm"
            + System.getProperty("line.separator")
            + "Vfkms3cA7x8GguY08rC+BPVIbTRhVGg6w3EszYL1OuaO80TU/nc5RouxgyR9HT/T"
            + System.getProperty("line.separator")
            + "kFmhcyskcOVQwA37uVArD891iw0cO1Dl1HT1r6/0dEZQNBmCQlBj/RumfpcTUDrG"
            + System.getProperty("line.separator")
            + "bRFCKeO74qnNzlMhW4/iuZe/ZLcSyFrHvYawy/z+vmIvwtSrUAbKSuD+9qevCNC+"
            + System.getProperty("line.separator")
            + "wiVoaOQy5RyCxiTs08Za4tRNFpOUCqALv6kLk9xjdGrBk27llN2i5vzb1b4wTVYu"
            + System.getProperty("line.separator")
            + "XEf1vZss3Tjml9wH2jE1vOIxtiHqMtKnOVWLxDSr8v+ruO7UXu1EVfbeNyXS";

    // default uoType
    private String checkAttr = "";

    /**
     * Returned by getCheckAttr before initialization, and passed with the built-in root when
     * verification sets itself up.
     */
    private static final String DEFAULT_ATTR = "Huawei APK Production";

    public static CertificateVerifier getInstance() {
        return CERTIFICATE_VERIFIER;
    }

    public String getCheckAttr() {
        // Until initialization succeeds this hides checkAttr, even though initialize may already
        // have overwritten it.
        if (!isInitialized) {
            return DEFAULT_ATTR;
        }
        return checkAttr;
    }

    public void initialize(String cerWithBase64, String defaultUoType) {
        // An empty certificate or attribute leaves all state unchanged, isInitialized included.
        if (TextUtils.isEmpty(cerWithBase64) || TextUtils.isEmpty(defaultUoType)) {
            QGLog.e(TAG, " initialize error: cerWithBase64 or defaultUoType is empty");
            return;
        }
        // Stored before parsing, so a certificate that fails to parse still changes checkAttr;
        // getCheckAttr keeps returning DEFAULT_ATTR while isInitialized is false.
        checkAttr = defaultUoType;
        try {
            final CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // The Base64 text is decoded to bytes and parsed as one X.509 certificate; bad Base64
            // throws IllegalArgumentException, which the last catch handles.
            Certificate rootCA = cf.generateCertificate(new ByteArrayInputStream(Base64.decode(cerWithBase64, Base64.DEFAULT)));

            trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with a null stream and a null password creates an empty keystore, which then
            // gets one trusted entry under the alias "root"; calling initialize again builds a
            // whole new store.
            trustStore.load(null, null);
            trustStore.setCertificateEntry("root", rootCA);
            // Reached only when every step above has succeeded; an exception leaves the flag as it
            // was.
            isInitialized = true;
        } catch (CertificateException e) {
            QGLog.e(TAG, " CertificateException: " + e.getMessage());
        } catch (NoSuchAlgorithmException e) {
            QGLog.e(TAG, " NoSuchAlgorithmException: " + e.getMessage());
        } catch (KeyStoreException e) {
            QGLog.e(TAG, " KeyStoreException: " + e.getMessage());
        } catch (IOException e) {
            QGLog.e(TAG, " IOException: " + e.getMessage());
        } catch (Exception e) {
            // The method returns nothing, so callers learn of a failure only from the log or from
            // isInitialized staying false.
            QGLog.e(TAG, " Exception: " + e.getMessage());
        }
    }

    public boolean verifyCertificateChain(List<Certificate> pkiCertificates) {
        // A verifier that was never set up loads the built-in root and DEFAULT_ATTR on first use.
        if (!isInitialized) {
            QGLog.w(TAG, " trustStore is not initialized, use default root CA");
            initialize(DEFAULT_ROOT_CER, DEFAULT_ATTR);
            if (!isInitialized) {
                QGLog.e(TAG, " trustStore fail to initialize with default root CA");
                return false;
            }
        }

        // check certificate chain
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            // The caller's list is copied in the same order; an X.509 CertPath expects the
            // end-entity certificate first, with each later certificate signing the one before it.
            List<Certificate> certchain = new ArrayList<Certificate>(pkiCertificates.size());

            certchain.addAll(pkiCertificates);

            CertPath cp = cf.generateCertPath(certchain);
            CertPathValidator cpv = CertPathValidator.getInstance("PKIX");
            // Each trusted certificate entry in the store becomes a trust anchor, so here the
            // single "root" entry is the only anchor.
            PKIXParameters pkixParams = new PKIXParameters(trustStore);
            // Revocation is not checked, so validation rests only on signatures, validity periods
            // and path constraints.
            pkixParams.setRevocationEnabled(false);
            // A null date makes the validity checks use the current time.
            pkixParams.setDate(null);
            // An empty Collection store adds no extra certificates, so the chain must be complete
            // apart from the root.
            pkixParams.addCertStore(CertStore.getInstance("Collection", new CollectionCertStoreParameters()));
            PKIXCertPathValidatorResult result = (PKIXCertPathValidatorResult) cpv.validate(cp, pkixParams);

            // validate returns normally only when the path chains to an anchor; this check
            // confirms that the anchor is one taken from the parameters.
            if (pkixParams.getTrustAnchors().contains(result.getTrustAnchor())) {
                return true;
            } else {
                QGLog.e(TAG, " anchor is not trusted");
                return false;
            }
        } catch (CertPathValidatorException e) {
            QGLog.e(TAG, " CertPathValidatorException: " + e.getMessage());
            return false;
        } catch (InvalidAlgorithmParameterException e) {
            QGLog.e(TAG, " InvalidAlgorithmParameterException: " + e.getMessage());
            return false;
        } catch (CertificateException e) {
            QGLog.e(TAG, " CertificateException: " + e.getMessage());
            return false;
        } catch (NoSuchAlgorithmException e) {
            QGLog.e(TAG, " NoSuchAlgorithmException: " + e.getMessage());
            return false;
        } catch (KeyStoreException e) {
            QGLog.e(TAG, " KeyStoreException: " + e.getMessage());
            return false;
        } catch (Exception e) {
            // Covers runtime failures such as a null list, which throws when its size is read;
            // every path except a trusted anchor returns false.
            QGLog.e(TAG, " verifyCertificateChain Exception: " + e.getMessage());
            return false;
        }
    }
}
