/*
 * Builds CouponInfoPresenter on demand. get() constructs the presenter with a use case taken from
 * the provider, then hands the new object to the members injector, which fills the inherited base
 * fields before it is returned.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.CouponDetailUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponInfoPresenter_Factory implements Factory<CouponInfoPresenter> {
  private final MembersInjector<CouponInfoPresenter> presenterMembersInjector;

  private final Provider<CouponDetailUseCase> couponDetailUseCaseProvider;

  public CouponInfoPresenter_Factory(MembersInjector<CouponInfoPresenter> presenterMembersInjector,
      Provider<CouponDetailUseCase> couponDetailUseCaseProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert couponDetailUseCaseProvider != null;
    this.couponDetailUseCaseProvider = couponDetailUseCaseProvider;
  }

  @Override
  public CouponInfoPresenter get() {
    // Construction has to come first because the detail use case is a constructor argument, while
    // the base fields can only be set on an existing instance; each get() call yields a fresh
    // presenter.
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CouponInfoPresenter(couponDetailUseCaseProvider.get()));
  }

  public static Factory<CouponInfoPresenter> create(
      MembersInjector<CouponInfoPresenter> presenterMembersInjector,
      Provider<CouponDetailUseCase> couponDetailUseCaseProvider) {
    return new CouponInfoPresenter_Factory(presenterMembersInjector, couponDetailUseCaseProvider);
  }
}
