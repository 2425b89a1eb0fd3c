/*
 * Checks certificate chains by passing every call to the platform's default X509 trust manager.
 * That manager is looked up once, when this object is built, and an IllegalStateException from the
 * lookup makes construction fail.
 */
package com.velvenia.neets.module.mvp.helper;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 证书校验：交给系统默认的证书库
 */
class CertTrustManager implements X509TrustManager {

    final OkHttpHelper helper;
    /**
     * Looked up in the constructor, so every check reuses the same instance.
     */
    private final X509TrustManager systemTrustManager;

    CertTrustManager(OkHttpHelper helper) {
        this.helper = helper;
        this.systemTrustManager = systemTrustManager();
    }

    private static X509TrustManager systemTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default CA store.
            factory.init((KeyStore) null);
            // Returns the first X509 manager in the factory's list.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when the list has no X509 manager, or after an exception was printed above.
        throw new IllegalStateException("no system X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Failure is reported by the delegate throwing CertificateException, which this method
        // passes on.
        systemTrustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException when the server chain does not lead to a system-trusted
        // root; returning normally accepts the chain.
        systemTrustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return systemTrustManager.getAcceptedIssuers();
    }
}
