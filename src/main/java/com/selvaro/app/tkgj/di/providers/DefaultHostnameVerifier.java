/*
 * Provides one shared HostnameVerifier whose verify defers to HttpsURLConnection's default
 * verifier. It looks that default up on every call, so a later change to the platform default
 * takes effect here too.
 */
package com.selvaro.app.tkgj.di.providers;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class DefaultHostnameVerifier implements HostnameVerifier {
  private static final DefaultHostnameVerifier INSTANCE = new DefaultHostnameVerifier();

  private DefaultHostnameVerifier() {
    // Prevent instantiation.
  }

  public static HostnameVerifier getInstance() {
    return INSTANCE;
  }

  @Override public boolean verify(String s, SSLSession sslSession) {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
  }
}
