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

import io.reactivex.h;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unlike the other repositories, nothing is injected. Each call rebuilds retrofit and
 * alimamaService from the strings passed in, so these fields only hold the setup of the most
 * recent call.
 */
public class AlimamaRepository implements AliUnionApi {

    Retrofit retrofit;
    private AlimamaService alimamaService;

    @Inject
    AlimamaRepository() {
    }


    /**
     * clientStr becomes the User-Agent header and type becomes the Cookie header. The result is
     * true only when data is present and not flagged as no-login.
     */
    @Override
    public h<Boolean> checkUnionAuth(String clientStr, String type, String id) {
        retrofit = new Retrofit.Builder()
                .baseUrl("https://pub.alimama.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(com.a.a.a.a.g.a())
                .client(createClient(clientStr, type))
                .build();
        alimamaService = retrofit.create(AlimamaService.class);

        return alimamaService.getUnionPubContextInfo().a(LoginStatusFunction.getInstance());
    }

    @Override
    public h<AliUnionPubContextEntity> getUnionPubContext(String rawClient, String client, String id) {


        retrofit = new Retrofit.Builder()
                .baseUrl("https://pub.alimama.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(com.a.a.a.a.g.a())
                .client(createClient(rawClient, client))
                .build();
        alimamaService = retrofit.create(AlimamaService.class);
        return alimamaService.getUnionPubContextInfo().a(ResultTransformers.<AliUnionPubContextEntity>alimamaResultTransformer());
    }

    /**
     * Blocks the calling thread, because execute() runs the request synchronously. On success the
     * response data is returned with success set to true.
     */
    @Override
    public UnionPidEntity createUnionPid(int pageNo, int pageSize, int siteId, int size, String client, String client2, String id) {

        UnionPidEntity entity;
        retrofit = new Retrofit.Builder()
                .baseUrl("https://pub.alimama.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(com.a.a.a.a.g.a())
                .client(createClient(client, client2))
                .build();
        alimamaService = retrofit.create(AlimamaService.class);

        // The argument order differs from this method's: id goes second, right after pageNo. The
        // charset is fixed to utf-8.
        Call<AlimamaResult<UnionPidEntity>> unionPidList = alimamaService.getUnionPidListSyc(pageNo, id, pageSize, siteId, size, "utf-8");
        try {
            Response<AlimamaResult<UnionPidEntity>> response = unionPidList.execute();
            // Only an info message equal to "nologin" counts as an expired login. Any other info
            // falls through to the data branch.
            if (response.body().getInfo() != null && "nologin".equals(response.body().getInfo().getMessage())) {
                //登录失效

                entity = new UnionPidEntity();
                entity.setSuccess(false);
            } else {
                entity = response.body().getData();
                entity.setSuccess(true);
            }
        } catch (IOException e) {
            // An I/O failure is reported exactly like an expired login: a new entity with success
            // false. Callers cannot tell the two apart.
            entity = new UnionPidEntity();
            entity.setSuccess(false);
        }
        return entity;
    }


    /**
     * raw is sent as the User-Agent and client as the Cookie on every request made through the
     * returned client.
     */
    public c.w createClient(String raw, String client) {
        c.b.a_2 loggingInterceptor = new c.b.a_2();
        CookieManager cm = new CookieManager();
        cm.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        c.w.a_2 builder = new c.w.a_2()
                .a(loggingInterceptor)
                .a(AlimamaHeaderInterceptor.create(raw, client))
                .a(15L, TimeUnit.SECONDS)
                .b(10L, TimeUnit.SECONDS);
        builder.a(AlimamaHostnameVerifier.getInstance()).a(new c.m() {
            // In-memory cookie store, keyed by the request URL's host
            private final HashMap<c.s, List<c.l>> cookieStore = new HashMap<>();

            @Override
            public void a(c.s url, List<c.l> cookies) {
                // A save replaces the list stored under that key. Earlier cookies for it are
                // dropped, not merged.
                cookieStore.put(c.s.f(url.f()), cookies);
            }

            @Override
            public List<c.l> a(c.s url) {
                List<c.l> cookies = cookieStore.get(c.s.f(url.f()));
                // Nothing stored yields a new empty list, never null.
                return cookies == null ? new ArrayList<>() : cookies;
            }
        });

        return builder.a();
    }


}
