/*
 * Shared HostnameVerifier that passes each check to the platform default verifier from
 * HttpsURLConnection. AlimamaRepository installs it on every client it builds.
 */
package com.selvaro.app.data.network2;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class AlimamaHostnameVerifier implements HostnameVerifier {
    private static final AlimamaHostnameVerifier INSTANCE =
        new AlimamaHostnameVerifier();

    private AlimamaHostnameVerifier() { }

    public static HostnameVerifier getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session);
    }
}
