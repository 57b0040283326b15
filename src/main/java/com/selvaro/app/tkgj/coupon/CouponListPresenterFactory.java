/*
 * Creates CouponListPresenter instances by asking sourceProvider for a CouponSearchUseCase2,
 * passing it to the constructor and then running the members injector over the result.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.CouponSearchUseCase2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponListPresenterFactory implements Factory<CouponListPresenter> {
  private final MembersInjector<CouponListPresenter> presenterMembersInjector;

  private final Provider<CouponSearchUseCase2> sourceProvider;

  public CouponListPresenterFactory(MembersInjector<CouponListPresenter> presenterMembersInjector, Provider<CouponSearchUseCase2> sourceProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CouponListPresenter get() {
    return newInstance();
  }

  /**
   * A new presenter is built on every call, and the source provider is queried before injection,
   * so the constructor argument exists while the injector writes the other fields.
   */
  public CouponListPresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CouponListPresenter(sourceProvider.get()));
  }

  public static Factory<CouponListPresenter> create(
      MembersInjector<CouponListPresenter> presenterMembersInjector, Provider<CouponSearchUseCase2> sourceProvider) {
    return new CouponListPresenterFactory(presenterMembersInjector, sourceProvider);
  }
}
