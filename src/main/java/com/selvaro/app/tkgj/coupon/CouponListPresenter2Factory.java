package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.CouponListUseCase2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new CouponListPresenter2 with the use case from
 * sessionProvider, then runs the members injector on it before returning it.
 */
public final class CouponListPresenter2Factory implements Factory<CouponListPresenter2> {
  private final MembersInjector<CouponListPresenter2> presenterMembersInjector;

  private final Provider<CouponListUseCase2> sessionProvider;

  public CouponListPresenter2Factory(MembersInjector<CouponListPresenter2> presenterMembersInjector, Provider<CouponListUseCase2> sessionProvider) {
    // These asserts only run when JVM assertions are enabled. Otherwise a null provider is not
    // caught here and fails later, on the first get().
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public CouponListPresenter2 get() {
    return newInstance();
  }

  public CouponListPresenter2 newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CouponListPresenter2(sessionProvider.get()));
  }

  public static Factory<CouponListPresenter2> create(
      MembersInjector<CouponListPresenter2> presenterMembersInjector, Provider<CouponListUseCase2> sessionProvider) {
    return new CouponListPresenter2Factory(presenterMembersInjector, sessionProvider);
  }
}
