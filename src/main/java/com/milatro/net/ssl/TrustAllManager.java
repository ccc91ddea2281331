/*
 * Implements the X509 trust checks by handing each call to the first X509TrustManager found in the
 * platform's default TrustManagerFactory. That delegate is looked up once, when each instance is
 * created. If the lookup fails, both trust checks reject every certificate chain, and no issuers
 * are reported.
 */
package com.milatro.net.ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Validates certificates against the platform's default trust store.
public final class TrustAllManager implements X509TrustManager {

    /**
     * Null when the factory throws or offers no X509TrustManager; the methods below check this
     * before use.
     */
    private final X509TrustManager delegate = findDefaultTrustManager();

    private static X509TrustManager findDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trust material.
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] cert, String s) throws CertificateException {
        // With no delegate, the check fails rather than letting the chain through.
        if (delegate == null) {
            throw new CertificateException("No default trust manager available");
        }
        delegate.checkClientTrusted(cert, s);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] cert, String s) throws CertificateException {
        if (delegate == null) {
            throw new CertificateException("No default trust manager available");
        }
        delegate.checkServerTrusted(cert, s);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        // An empty array stands in for the issuer list when there is no delegate.
        return delegate != null ? delegate.getAcceptedIssuers() : new X509Certificate[0];
    }
}
