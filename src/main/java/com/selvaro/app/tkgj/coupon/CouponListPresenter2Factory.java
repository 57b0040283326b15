/*
 * Pairs a CouponListUseCase2 provider with a ListCouponPresenter members injector, so injection
 * sites receive presenters with both constructor and field dependencies in place. The type
 * produced is ListCouponPresenter, not a class named CouponListPresenter2.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.CouponListUseCase2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() builds a new ListCouponPresenter with the use case from
 * sessionProvider, then runs the members injector on it before returning it.
 */
public final class CouponListPresenter2Factory implements Factory<ListCouponPresenter> {
  private final MembersInjector<ListCouponPresenter> presenterMembersInjector;

  /**
   * Read once on each newInstance call, not when the factory itself is built.
   */
  private final Provider<CouponListUseCase2> sessionProvider;

  public CouponListPresenter2Factory(MembersInjector<ListCouponPresenter> presenterMembersInjector, Provider<CouponListUseCase2> sessionProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public ListCouponPresenter get() {
    return newInstance();
  }

  public ListCouponPresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new ListCouponPresenter(sessionProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor; it returns the factory typed as
   * Factory, so callers depend only on get.
   */
  public static Factory<ListCouponPresenter> create(
      MembersInjector<ListCouponPresenter> presenterMembersInjector, Provider<CouponListUseCase2> sessionProvider) {
    return new CouponListPresenter2Factory(presenterMembersInjector, sessionProvider);
  }
}
