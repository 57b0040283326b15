/*
 * Builds a CouponFavoritePresenter with its no-argument constructor, then hands it to the members
 * injector, which sets every dependency, including the repository the constructor does not take.
 */
package com.selvaro.app.tkgj.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponFavoritePresenterFactory implements Factory<CouponFavoritePresenter> {
  private final MembersInjector<CouponFavoritePresenter> presenterMembersInjector;

  public CouponFavoritePresenterFactory(MembersInjector<CouponFavoritePresenter> presenterMembersInjector) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public CouponFavoritePresenter get() {
    return newInstance();
  }

  /**
   * Each call makes a new presenter and runs the injector on it again; nothing is cached between
   * calls.
   */
  public CouponFavoritePresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CouponFavoritePresenter());
  }

  public static Factory<CouponFavoritePresenter> create(
      MembersInjector<CouponFavoritePresenter> presenterMembersInjector) {
    return new CouponFavoritePresenterFactory(presenterMembersInjector);
  }
}
