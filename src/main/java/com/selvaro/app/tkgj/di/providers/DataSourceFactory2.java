package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.coupon.CouponCache;
import com.selvaro.app.data.coupon.CouponCacheImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the CouponCache binding through Dagger. Each get asks the provider for a
 * CouponCacheImpl, then passes it through AppModule.provideDataSource, which returns it as the
 * interface type. checkNotNull throws if the module returns null.
 */
public final class DataSourceFactory2 implements Factory<CouponCache> {
  private final AppModule module;

  private final Provider<CouponCacheImpl> provider;

  public DataSourceFactory2(AppModule module, Provider<CouponCacheImpl> provider) {
    // With assertions disabled, a null module or provider is only detected when get first
    // dereferences it.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public CouponCache get() {
    return provideDataSource();
  }

  public CouponCache provideDataSource() {
    return Preconditions.checkNotNull(
        module.provideDataSource(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponCache> create(
      AppModule module, Provider<CouponCacheImpl> provider) {
    return new DataSourceFactory2(module, provider);
  }
}
