/*
 * Implements AppComponent by wiring one provider per binding, each wrapped in DoubleCheck so the
 * object is built lazily on the first get and reused for the component's life. Callers use
 * builder(), supply an AppModule through appModule, then call build. The private constructor then
 * runs initialize once to assemble the provider chain. Some providers feed others: the main-thread
 * scheduler provider feeds the SchedulerProvider, and the DaoSession and WorkExecutor providers
 * feed the CouponCacheImpl that backs the exposed CouponCache. Getters only call get on these
 * providers, so repeated calls return the same instances.
 */
package com.selvaro.app.tkgj.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.selvaro.app.data.coupon.CouponCache;
import com.selvaro.app.data.coupon.CouponCacheFactory;
import com.selvaro.app.data.coupon.CouponCacheImpl;
import com.selvaro.app.data.executor.AppExecutorFactory;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.MainThreadSchedulerProvider;
import com.selvaro.app.tkgj.MainThreadSchedulerProviderFactory;
import com.selvaro.app.tkgj.di.providers.ApiServiceFactory;
import com.selvaro.app.tkgj.di.providers.AndroidApplicationFactory;
import com.selvaro.app.tkgj.di.providers.AppModule;
import com.selvaro.app.tkgj.di.providers.ContextFactory;
import com.selvaro.app.tkgj.di.providers.DaoSessionFactory;
import com.selvaro.app.tkgj.di.providers.DataSourceFactory2;
import com.selvaro.app.tkgj.di.providers.GsonFactory;
import com.selvaro.app.tkgj.di.providers.RetrofitFactory;
import com.selvaro.app.tkgj.di.providers.ServiceFactory;
import com.selvaro.app.tkgj.view.activity.BaseActivity;

import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
  private javax.inject.Provider<AndroidApplication> applicationProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<WorkExecutor> apiServiceProvider;

  /**
   * Holds the MainThreadSchedulerProvider that serves only as input to prefsProvider; no getter
   * exposes it directly.
   */
  private javax.inject.Provider<MainThreadSchedulerProvider> sessionProvider;

  private javax.inject.Provider<SchedulerProvider> prefsProvider;

  private javax.inject.Provider<Retrofit> retrofitProvider;

  private javax.inject.Provider<DaoSession> daoSessionProvider;

  /**
   * Concrete cache built from the DaoSession and WorkExecutor; outside code reaches it only
   * through repositoryProvider.
   */
  private javax.inject.Provider<CouponCacheImpl> localRepositoryProvider;

  private javax.inject.Provider<CouponCache> repositoryProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private AppComponentImpl(Builder builder) {
    // The assert runs only when the JVM has assertions enabled; build has already rejected a
    // missing module.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: a provider handed to another factory must already be assigned, or
   * that factory receives null. That is why sessionProvider precedes prefsProvider, and
   * daoSessionProvider, apiServiceProvider and localRepositoryProvider precede repositoryProvider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.applicationProvider =
        dagger.internal.DoubleCheck.provider(AndroidApplicationFactory.create(builder.module));
    this.contextProvider = dagger.internal.DoubleCheck.provider(ContextFactory.create(builder.module));
    // The AppExecutor factory isn't cached here, but apiServiceProvider is, so the executor is
    // requested once, when the WorkExecutor is first built.
    this.apiServiceProvider =
        dagger.internal.DoubleCheck.provider(ApiServiceFactory.create(builder.module,
                AppExecutorFactory.create()));
    this.sessionProvider =
        dagger.internal.DoubleCheck.provider(MainThreadSchedulerProviderFactory.create());
    this.prefsProvider =
        dagger.internal.DoubleCheck.provider(ServiceFactory.create(builder.module, sessionProvider));
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(RetrofitFactory.create(builder.module));
    this.daoSessionProvider =
        dagger.internal.DoubleCheck.provider(DaoSessionFactory.create(builder.module));
    // CouponCacheFactory receives the cached providers, so the cache uses the same DaoSession and
    // WorkExecutor that getDaoSession and getApiService return.
    this.localRepositoryProvider =
        dagger.internal.DoubleCheck.provider(CouponCacheFactory.create(daoSessionProvider,
                apiServiceProvider));
    this.repositoryProvider =
        dagger.internal.DoubleCheck.provider(DataSourceFactory2.create(builder.module,
                localRepositoryProvider));

    this.gsonProvider = dagger.internal.DoubleCheck.provider(GsonFactory.create(builder.module));
  }

  @Override
  public void inject(BaseActivity activity) {
    // Uses Dagger's no-op members injector, so this call leaves the activity's fields untouched.
    dagger.internal.MembersInjectors.noOp().injectMembers(activity);
  }

  @Override
  public AndroidApplication getApplication() {
    // The first call builds the application object through AppModule; later calls return that same
    // object.
    return applicationProvider.get();
  }

  @Override
  public Context getContext() {
    return contextProvider.get();
  }

  @Override
  public WorkExecutor getApiService() {
    return apiServiceProvider.get();
  }

  @Override
  public SchedulerProvider getPrefs() {
    // The first call builds the MainThreadSchedulerProvider and then the SchedulerProvider from
    // it; later calls reuse both.
    return prefsProvider.get();
  }

  @Override
  public Retrofit getRetrofit() {
    return retrofitProvider.get();
  }

  @Override
  public DaoSession getDaoSession() {
    return daoSessionProvider.get();
  }

  @Override
  public CouponCache getRepository() {
    // The first call builds the DaoSession, WorkExecutor and CouponCacheImpl as needed, then the
    // CouponCache from DataSourceFactory2; later calls reuse it.
    return repositoryProvider.get();
  }

  @Override
  public Gson getGson() {
    return gsonProvider.get();
  }

  public static final class Builder {
    /**
     * Module passed to every AppModule-backed factory in initialize.
     */
    private AppModule module;

    private Builder() {}

    public AppComponent build() {
      // Fails with an IllegalStateException naming AppModule when appModule was never called;
      // there is no default module.
      if (module == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    /**
     * Null is rejected here, so build only fails when appModule was never called.
     */
    public Builder appModule(AppModule module) {
      this.module = dagger.internal.Preconditions.checkNotNull(module);
      return this;
    }
  }
}
