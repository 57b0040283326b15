/*
 * Creates CouponHistoryPresenter instances: each get asks sourceProvider for a
 * CouponSearchUseCase, passes it to the constructor, then runs the members injector over the new
 * object and returns it.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.CouponSearchUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponHistoryPresenterFactory implements Factory<CouponHistoryPresenter> {
  private final MembersInjector<CouponHistoryPresenter> presenterMembersInjector;

  /**
   * Queried once per newInstance call, so each presenter receives whatever the provider returns at
   * that moment.
   */
  private final Provider<CouponSearchUseCase> sourceProvider;

  public CouponHistoryPresenterFactory(MembersInjector<CouponHistoryPresenter> presenterMembersInjector, Provider<CouponSearchUseCase> sourceProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public CouponHistoryPresenter get() {
    return newInstance();
  }

  /**
   * The constructor argument is in place before the injector runs, so only the remaining field
   * dependencies are set afterwards.
   */
  public CouponHistoryPresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CouponHistoryPresenter(sourceProvider.get()));
  }

  public static Factory<CouponHistoryPresenter> create(
      MembersInjector<CouponHistoryPresenter> presenterMembersInjector, Provider<CouponSearchUseCase> sourceProvider) {
    return new CouponHistoryPresenterFactory(presenterMembersInjector, sourceProvider);
  }
}
