/*
 * Calls pub.alimama.com for a user by building a new Retrofit client on each call, with that
 * call's two strings used as the User-Agent and Cookie headers. checkUnionAuth and
 * getUnionPubContext both fetch the publisher context as a lazy Observable. createUnionPid instead
 * runs a blocking PID-list request. Every call overwrites the shared retrofit and alimamaService
 * fields.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.api.AliUnionApi;
import com.selvaro.app.data.ResultTransformers;
import com.selvaro.app.data.network.AlimamaService;
import com.selvaro.app.entity.AliUnionPubContextEntity;
import com.selvaro.app.entity.AlimamaResult;
import com.selvaro.app.entity.UnionPidEntity;

import java.io.IOException;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class AlimamaRepository implements AliUnionApi {

    /**
     * Null after construction and replaced by each public call, so it holds whatever the latest
     * call built.
     */
    Retrofit retrofit;
    private AlimamaService alimamaService;

    @Inject
    AlimamaRepository() {
    }


    /**
     * clientStr becomes the User-Agent header and type becomes the Cookie header; id is not read.
     * Emits true only when the response has data whose isNoLogin() is false.
     */
    @Override
    public Observable<Boolean> checkUnionAuth(String clientStr, String type, String id) {
        retrofit = new Retrofit.Builder()
                .baseUrl("https://pub.alimama.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .client(createClient(clientStr, type))
                .build();
        alimamaService = retrofit.create(AlimamaService.class);

        return alimamaService.getUnionPubContextInfo().map(LoginStatusFunction.getInstance());
    }

    /**
     * Sends the same request as checkUnionAuth, but alimamaResultTransformer turns the reply into
     * the context entity itself. id is not read here either.
     */
    @Override
    public Observable<AliUnionPubContextEntity> getUnionPubContext(String rawClient, String client, String id) {


        retrofit = new Retrofit.Builder()
                .baseUrl("https://pub.alimama.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .client(createClient(rawClient, client))
                .build();
        alimamaService = retrofit.create(AlimamaService.class);
        return alimamaService.getUnionPubContextInfo().map(ResultTransformers.<AliUnionPubContextEntity>alimamaResultTransformer());
    }

    /**
     * Runs synchronously on the caller's thread through execute(). client and client2 become the
     * User-Agent and Cookie headers. id is passed second to the service, ahead of pageSize.
     */
    @Override
    public UnionPidEntity createUnionPid(int pageNo, int pageSize, int siteId, int size, String client, String client2, String id) {

        UnionPidEntity entity;
        retrofit = new Retrofit.Builder()
                .baseUrl("https://pub.alimama.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .client(createClient(client, client2))
                .build();
        alimamaService = retrofit.create(AlimamaService.class);

        Call<AlimamaResult<UnionPidEntity>> unionPidList = alimamaService.getUnionPidListSyc(pageNo, id, pageSize, siteId, size, "utf-8");
        try {
            Response<AlimamaResult<UnionPidEntity>> response = unionPidList.execute();
            AlimamaResult<UnionPidEntity> body = response.body();
            // Only an info message equal to "nologin" counts as an expired login. Any other info
            // falls through to the data branch when both body and data are present.
            if (body == null || body.getData() == null
                    || (body.getInfo() != null && "nologin".equals(body.getInfo().getMessage()))) {
                //登录失效

                entity = new UnionPidEntity();
                entity.setSuccess(false);
            } else {
                // response.body() returns the same object checked above, so getData() is known to
                // be non-null here.
                entity = response.body().getData();
                entity.setSuccess(true);
            }
        } catch (IOException e) {
            // A network failure or timeout gives the same unsuccessful entity as an expired login,
            // so the flag alone cannot tell the two apart.
            entity = new UnionPidEntity();
            entity.setSuccess(false);
        }
        return entity;
    }


    /**
     * Each call gets a new client: a logging interceptor left at its default level, then header
     * injection, 15 s connect and 10 s read timeouts, and hostname checks through
     * AlimamaHostnameVerifier. Its in-memory per-host cookie jar starts empty, so cookies are not
     * carried from one repository call to the next.
     */
    public okhttp3.OkHttpClient createClient(String raw, String client) {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        CookieManager cm = new CookieManager();
        cm.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(AlimamaHeaderInterceptor.create(raw, client))
                .connectTimeout(15L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS);
        builder.hostnameVerifier(AlimamaHostnameVerifier.getInstance()).cookieJar(new okhttp3.CookieJar() {
            // In-memory cookie store, keyed by the request URL's host
            private final HashMap<String, List<okhttp3.Cookie>> cookieStore = new HashMap<>();

            @Override
            public synchronized void saveFromResponse(okhttp3.HttpUrl url, List<okhttp3.Cookie> cookies) {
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
