/*
 * Creates CouponSearchPresenter instances by fetching a CouponDetailUseCase2 from sourceProvider
 * for the constructor and then running the members injector over the new object.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.CouponDetailUseCase2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponSearchPresenterFactory implements Factory<CouponSearchPresenter> {
  private final MembersInjector<CouponSearchPresenter> presenterMembersInjector;

  private final Provider<CouponDetailUseCase2> sourceProvider;

  public CouponSearchPresenterFactory(MembersInjector<CouponSearchPresenter> presenterMembersInjector, Provider<CouponDetailUseCase2> sourceProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CouponSearchPresenter get() {
    return newInstance();
  }

  /**
   * A new presenter is built on each call, with the provider queried each time, and the injector
   * returns the same instance it was handed after filling its fields.
   */
  public CouponSearchPresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CouponSearchPresenter(sourceProvider.get()));
  }

  /**
   * Returns the factory typed as Factory; equivalent to the public constructor.
   */
  public static Factory<CouponSearchPresenter> create(
      MembersInjector<CouponSearchPresenter> presenterMembersInjector, Provider<CouponDetailUseCase2> sourceProvider) {
    return new CouponSearchPresenterFactory(presenterMembersInjector, sourceProvider);
  }
}
