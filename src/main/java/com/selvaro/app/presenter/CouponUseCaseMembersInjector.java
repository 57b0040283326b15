/*
 * Performs field injection on a CouponUseCase: injectMembers delegates to injectRepository, which
 * rejects a null instance and then writes one value from the CouponApi provider into the
 * repository field, replacing the value the constructor set.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponUseCaseMembersInjector implements MembersInjector<CouponUseCase> {
  private final Provider<CouponApi> repositoryProvider;

  public CouponUseCaseMembersInjector(Provider<CouponApi> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CouponUseCase> create(
      Provider<CouponApi> repositoryProvider) {
    return new CouponUseCaseMembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CouponUseCase instance) {
    injectRepository(instance);
  }

  public void injectRepository(CouponUseCase instance) {
    // A null target gets an explicit message here instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so the stored value is whatever it returns at that
    // moment.
    instance.repository = repositoryProvider.get();
  }
}
