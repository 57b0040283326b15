/*
 * Produces CouponApi objects for Dagger by getting a CouponRepository from its provider and
 * feeding it to BindingModule.bindSearchRepository. get and provideCouponApi follow the same path,
 * and a null result from the module becomes a NullPointerException with the fixed message.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.CouponRepository;
import com.selvaro.app.api.CouponApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponApiFactory implements Factory<CouponApi> {
  private final BindingModule module;

  private final Provider<CouponRepository> repositoryProvider;

  public CouponApiFactory(BindingModule module, Provider<CouponRepository> repositoryProvider) {
    // Asserts are skipped unless assertions are enabled, so a null module or provider is not
    // caught at construction by default.
    assert module != null;
    this.module = module;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponApi get() {
    return provideCouponApi();
  }

  public CouponApi provideCouponApi() {
    return Preconditions.checkNotNull(
        module.bindSearchRepository(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CouponApi> create(
      BindingModule module, Provider<CouponRepository> repositoryProvider) {
    return new CouponApiFactory(module, repositoryProvider);
  }
}
