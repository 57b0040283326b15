/*
 * Declares the application-wide Dagger bindings: the application exposed as both Context and
 * AndroidApplication, three interfaces bound to their concrete classes, a Gson, a Retrofit client
 * and a database session. Every provider carries Singleton, so a component honouring that scope
 * builds each one once. provideRetrofit depends on the private createClient, which assembles an
 * OkHttp client with request signing, logging, timeouts, platform-trusted TLS and an in-memory
 * cookie store keyed by host. The application passed to the constructor is the only state, and
 * provideDaoSession and createClient both read it.
 */
package com.selvaro.app.tkgj.di.providers;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selvaro.app.data.coupon.CouponCache;
import com.selvaro.app.data.coupon.CouponCacheImpl;
import com.selvaro.app.data.db.DbOpenHelper;
import com.selvaro.app.data.executor.AppExecutor;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.DaoMaster;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.MainThreadSchedulerProvider;
import com.selvaro.app.tkgj.util.SignInterceptor;

import dagger.Module;
import dagger.Provides;

import java.net.CookieManager;
import java.net.CookiePolicy;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {
    private final AndroidApplication application;

    public AppModule(AndroidApplication application) {
        this.application = application;
    }

    @Provides @Singleton
    Context provideContext() {
        return this.application;
    }

    @Provides @Singleton
    AndroidApplication provideApplication() {
        return this.application;
    }

    @Provides @Singleton
    CouponCache provideDataSource(CouponCacheImpl impl) {
        return impl;
    }

    /**
     * 线程控制
     */
    @Provides @Singleton
    WorkExecutor provideRepository(AppExecutor impl) {
        return impl;
    }

    /**
     * ServiceFactory reaches this one.
     */
    @Provides @Singleton
    SchedulerProvider provideSchedulerProvider(MainThreadSchedulerProvider impl) {
        return impl;
    }

    @Singleton @Provides
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    @Singleton @Provides
    Retrofit provideRetrofit() {
        // The converter uses its own Gson from GsonConverterFactory.create(), not the instance
        // returned by provideGson.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl("https://mobile.coupon-app.example/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(createClient());
        // With the RxJava 2 adapter, API interfaces can declare RxJava 2 return types such as
        // Observable or Single instead of Call.
        builder.addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create());
        return builder.build();
    }

    @Provides @Singleton
    DaoSession provideDaoSession() {
        DaoMaster.OpenHelper helper = new DbOpenHelper(application.getApplicationContext(), "lanlanDB");
        // getWritableDb opens the database on the calling thread and can trigger the helper's
        // schema creation or upgrade the first time a session is requested.
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        return daoMaster.newSession();
    }

    /**
     * 网络请求
     * */
    private okhttp3.OkHttpClient createClient() {
        // Stays null if any TLS setup step throws. The exception is only logged, and the client
        // then keeps OkHttp's default socket factory instead of failing.
        SSLSocketFactory sslSocketFactory = null;
        okhttp3.logging.HttpLoggingInterceptor cookieJar = new okhttp3.logging.HttpLoggingInterceptor();
        try {
            // Trust managers backed by the platform's default trust store
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);

            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            sslSocketFactory = sslContext.getSocketFactory();
        } catch (Exception e) {
            com.orhanobut.logger.Logger.e(e, "");
        }

        CookieManager manger = new CookieManager();
        manger.setCookiePolicy(CookiePolicy.ACCEPT_ALL);

        SignInterceptor signInterceptor = new SignInterceptor(application);

        // Interceptors run in the order they are added, so the logging interceptor sees each
        // request after the signing interceptor has changed it. Connecting gives up after 15
        // seconds and each read after 10.
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder()
                .addInterceptor(signInterceptor)
                .addInterceptor(cookieJar)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);

        if (null != sslSocketFactory) {
            builder.sslSocketFactory(sslSocketFactory);
        }
        // Host name checks go through DefaultHostnameVerifier, which defers to the platform
        // default.
        builder.hostnameVerifier(DefaultHostnameVerifier.getInstance())
                .cookieJar(new okhttp3.CookieJar() {
                    // Cookies kept in memory, keyed by the request host
                    private final HashMap<String, List<okhttp3.Cookie>> cookieStore = new HashMap<String, List<okhttp3.Cookie>>();

                    @Override
                    public synchronized void saveFromResponse(okhttp3.HttpUrl url, List<okhttp3.Cookie> cookies) {
                        // Each response replaces the whole cookie list stored for its host, so
                        // earlier cookies for that host are dropped, not merged.
                        cookieStore.put(url.host(), cookies);
                    }

                    @Override
                    public synchronized List<okhttp3.Cookie> loadForRequest(okhttp3.HttpUrl url) {
                        // Lookup uses the exact host string, so cookies saved from example.com are
                        // not sent to api.example.com.
                        List<okhttp3.Cookie> cookies = cookieStore.get(url.host());
                        // An unknown host yields a new empty list, never null.
                        return cookies != null ? cookies : new ArrayList<okhttp3.Cookie>();
                    }
                });

        return builder.build();
    }
}
