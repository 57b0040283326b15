/*
 * Builds one Retrofit client for the app's own API when the repository is constructed, and creates
 * an AlimamaHelperService from it. The OkHttp client logs full request and response bodies and
 * uses 15 s connect and 10 s read timeouts. It checks hostnames through HelperHostnameVerifier.
 * Cookies are kept in memory per host, so cookies set by a response are sent back on later
 * requests to that host for as long as this repository lives.
 */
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

public class AlimamaHelperRepository implements BaseApi {


    /**
     * Created once in the constructor, so every call made through it shares one client and one
     * cookie store.
     */
    private AlimamaHelperService alimamaHelperService;
    private final Retrofit retrofit;

    @Inject
    AlimamaHelperRepository() {
        retrofit = new Retrofit.Builder()
                .baseUrl("http://mobile.selvaro.com/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(createClient())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build();

        alimamaHelperService = retrofit.create(AlimamaHelperService.class);
    }

    private okhttp3.OkHttpClient createClient() {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);
        CookieManager cm = new CookieManager();
        cm.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS);
        builder.hostnameVerifier(HelperHostnameVerifier.getInstance()).cookieJar(new okhttp3.CookieJar() {
            // In-memory cookie store, keyed by the request URL's host
            private final HashMap<String, List<okhttp3.Cookie>> cookieStore = new HashMap<>();

            @Override
            public synchronized void saveFromResponse(okhttp3.HttpUrl url, List<okhttp3.Cookie> cookies) {
                // Each save replaces that host's whole list rather than merging. A response that
                // sets only one cookie therefore drops the others stored for the host.
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public synchronized List<okhttp3.Cookie> loadForRequest(okhttp3.HttpUrl url) {
                List<okhttp3.Cookie> cookies = cookieStore.get(url.host());
                return cookies == null ? new ArrayList<>() : cookies;
            }
        });

        return builder.build();
    }


}
