package com.selvaro.app.data.network2;

import java.io.IOException;

/**
 * Adds a fixed set of header values to every request. Only User-Agent and Cookie vary, and both
 * are fixed per instance by create().
 */
final class AlimamaHeaderInterceptor implements c.t {


    private final String userAgent;
    private final String cookie;

    private AlimamaHeaderInterceptor(String userAgent, String cookie) {
        this.userAgent = userAgent;
        this.cookie = cookie;
    }

    /**
     * The argument order matters: the first string becomes User-Agent, the second becomes Cookie.
     */
    public static c.t create(String userAgent, String cookie) {
        return new AlimamaHeaderInterceptor(userAgent, cookie);
    }


    @Override
    public c.ab a(c.t.a_2 chain) throws IOException {
        c.z originalRequest = chain.a();
        // The Cookie value sent is the string captured at creation. Building a new interceptor is
        // the only way to change it.
        c.z newRequest = originalRequest.e()
                .a("Host", "pub.alimama.com")
                .a("Connection", "keep - alive")
                .a("Cache - Control", "max - age = 0")
                .a("Accept", "application / json, text / javascript, */*; q=0.01")
                .a("X-Requested-With", "XMLHttpRequest")
                .a("User-Agent", userAgent)
                .a("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                .a("Referer", "http://pub.alimama.com/myunion.htm")
                .a("Accept-Language", "zh-CN,zh;q=0.8")
                .a("Cookie", cookie)
                .a(originalRequest.b(), originalRequest.d())
                .a();
        return chain.a(newRequest);

    }


}
