/*
 * Creates CouponPresenter instances: each get asks the two providers for a SavedCouponUseCase and
 * a SignUseCase, passes them to the constructor in that order, then runs the members injector,
 * which adds the Context and TklInfoUseCase fields.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.SavedCouponUseCase;
import com.selvaro.app.presenter.SignUseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> presenterMembersInjector;

  /**
   * Its value becomes couponRepository, the store used for paging and for removing coupons.
   */
  private final Provider<SavedCouponUseCase> savedCouponUseCaseProvider;

  private final Provider<SignUseCase> signUseCaseProvider;

  public CouponPresenterFactory(MembersInjector<CouponPresenter> presenterMembersInjector, Provider<SavedCouponUseCase> savedCouponUseCaseProvider, Provider<SignUseCase> signUseCaseProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert savedCouponUseCaseProvider != null;
    this.savedCouponUseCaseProvider = savedCouponUseCaseProvider;
    assert signUseCaseProvider != null;
    this.signUseCaseProvider = signUseCaseProvider;
  }

  @Override
  public CouponPresenter get() {
    return newInstance();
  }

  /**
   * Providers are queried again on every call and a new presenter is built each time; the injector
   * runs before the object is returned, so callers never see context or tklUseCase unset.
   */
  public CouponPresenter newInstance() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector, new CouponPresenter(savedCouponUseCaseProvider.get(), signUseCaseProvider.get()));
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> presenterMembersInjector, Provider<SavedCouponUseCase> savedCouponUseCaseProvider, Provider<SignUseCase> signUseCaseProvider) {
    return new CouponPresenterFactory(presenterMembersInjector, savedCouponUseCaseProvider, signUseCaseProvider);
  }
}
