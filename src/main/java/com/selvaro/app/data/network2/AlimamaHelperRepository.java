package com.selvaro.app.data.network2;

import com.selvaro.app.data.network.AlimamaHelperService;
import com.selvaro.app.api.BaseApi;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds its own Retrofit with a fixed base URL instead of using an injected one. Client settings
 * made elsewhere in the app do not apply here.
 */
public class AlimamaHelperRepository implements BaseApi {


    private AlimamaHelperService alimamaHelperService;
    private final Retrofit retrofit;

    @Inject
    AlimamaHelperRepository() {
        // Retrofit requires the base URL to end with a slash, and AlimamaHelperService paths
        // resolve relative to it.
        retrofit = new Retrofit.Builder()
                .baseUrl("http://mobile.selvaro.com/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(createClient())
                .addCallAdapterFactory(com.a.a.a.a.g.a()).build();

        alimamaHelperService = retrofit.create(AlimamaHelperService.class);
    }

    /**
     * Each repository gets its own client with its own in-memory cookie store, so cookies are not
     * shared with other clients.
     */
    private c.w createClient() {
        c.b.a_2 loggingInterceptor = new c.b.a_2();
        loggingInterceptor.a(c.b.a_2.a_3.BODY);
        CookieManager cm = new CookieManager();
        cm.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        c.w.a_2 builder = new c.w.a_2()
                .a(loggingInterceptor)
                .a(15L, TimeUnit.SECONDS)
                .b(10L, TimeUnit.SECONDS);
        builder.a(HelperHostnameVerifier.getInstance()).a(new c.m() {
            // In-memory cookie store, keyed by the request URL's host
            private final HashMap<c.s, List<c.l>> cookieStore = new HashMap<>();

            @Override
            public void a(c.s url, List<c.l> cookies) {
                // A save replaces the whole list stored under that key. Cookies from earlier
                // responses are not merged in.
                cookieStore.put(c.s.f(url.f()), cookies);
            }

            @Override
            public List<c.l> a(c.s url) {
                List<c.l> cookies = cookieStore.get(c.s.f(url.f()));
                // A key with nothing stored yields a new empty list, never null. A stored list is
                // returned as the same reference.
                return cookies == null ? new ArrayList<>() : cookies;
            }
        });

        return builder.a();
    }


}
