/*
 * Adds a fixed set of browser-style headers, plus a user agent and cookie string given by the
 * caller, to every request on a client it is added to. The original method and body are kept.
 */
package com.selvaro.app.data.network2;

import java.io.IOException;

final class AlimamaHeaderInterceptor implements okhttp3.Interceptor {


    /**
     * Set once at construction and sent unchanged on every request this interceptor handles.
     */
    private final String userAgent;
    private final String cookie;

    private AlimamaHeaderInterceptor(String userAgent, String cookie) {
        this.userAgent = userAgent;
        this.cookie = cookie;
    }

    /**
     * The constructor is private, so this is the only way to get an instance.
     * AlimamaRepository.createClient passes its two strings straight in here.
     */
    public static okhttp3.Interceptor create(String userAgent, String cookie) {
        return new AlimamaHeaderInterceptor(userAgent, cookie);
    }


    @Override
    public okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        okhttp3.Request originalRequest = chain.request();
        // header() replaces any value the request already had under the same name, so these values
        // override headers set elsewhere.
        okhttp3.Request newRequest = originalRequest.newBuilder()
                .header("Host", "pub.alimama.com")
                .header("Connection", "keep - alive")
                .header("Cache-Control", "max - age = 0")
                .header("Accept", "application / json, text / javascript, */*; q=0.01")
                .header("X-Requested-With", "XMLHttpRequest")
                .header("User-Agent", userAgent)
                .header("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .header("Referer", "http://pub.alimama.com/myunion.htm")
                .header("Accept-Language", "zh-CN,zh;q=0.8")
                .header("Cookie", cookie)
                .method(originalRequest.method(), originalRequest.body())
                .build();
        return chain.proceed(newRequest);

    }


}
