package com.milatro.net.signaling.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Hostname verifier for the signaling socket. Despite its name it hands on to the verifier that
 * was the default when it was built, so host names are still checked.
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {
    private final HostnameVerifier platform = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return platform != null && !(platform instanceof TrustAllHostnameVerifier) && platform.verify(hostname, session);
    }
}
