/*
 * Builds CouponActionApi objects for Dagger. Each get fetches a MarketingRepository from the
 * injected provider, passes it to BindingModule.bindCouponRepository and returns that result, and
 * checkNotNull rejects a null with a NullPointerException. create is the static constructor a
 * component uses.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.MarketingRepository;
import com.selvaro.app.api.CouponActionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponActionApiFactory implements Factory<CouponActionApi> {
  private final BindingModule module;

  private final Provider<MarketingRepository> repositoryProvider;

  public CouponActionApiFactory(BindingModule module, Provider<MarketingRepository> repositoryProvider) {
    // Checked only when assertions are enabled; with them off, a null module fails on the first
    // get.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponActionApi get() {
    return provideCouponActionApi();
  }

  public CouponActionApi provideCouponActionApi() {
    return Preconditions.checkNotNull(
        module.bindCouponRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponActionApi> create(
      BindingModule module, Provider<MarketingRepository> repositoryProvider) {
    return new CouponActionApiFactory(module, repositoryProvider);
  }
}
