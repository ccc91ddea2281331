package com.milatro.net.signaling.ssl;

import com.milatro.net.ssl.TrustAllManager;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trust manager for the signaling socket. Despite its name it checks chains against the
 * platform's default trust store, as TrustAllManager does.
 */
public final class TrustAllCertificates implements X509TrustManager {
    private final TrustAllManager delegate = new TrustAllManager();

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
