/*
 * Root singleton graph built from AppModule; it exposes the app-wide objects that dependent
 * components such as ActivityComponent may use, and anything without a getter here is invisible to
 * them.
 */
package com.selvaro.app.tkgj.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.selvaro.app.data.coupon.CouponCache;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.providers.AppModule;
import com.selvaro.app.tkgj.view.activity.BaseActivity;

import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    void inject(BaseActivity activity);

    AndroidApplication getApplication();

    Context getContext();

    /**
     * The getter names don't describe their types: getApiService returns the WorkExecutor,
     * getPrefs the SchedulerProvider and getRepository the CouponCache.
     */
    WorkExecutor getApiService();
    SchedulerProvider getPrefs();
    Retrofit getRetrofit();
    DaoSession getDaoSession();

    CouponCache getRepository();

    Gson getGson();
}
