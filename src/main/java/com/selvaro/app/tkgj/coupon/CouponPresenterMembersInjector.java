/*
 * Fills only the two @Inject fields of CouponPresenter, tklUseCase and context, since its
 * SavedCouponUseCase and SignUseCase arrive through the constructor; the factory runs it right
 * after construction.
 */
package com.selvaro.app.tkgj.coupon;

import android.content.Context;

import com.selvaro.app.presenter.TklInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenterMembersInjector implements MembersInjector<CouponPresenter> {
  private final Provider<TklInfoUseCase> tklUseCaseProvider;

  private final Provider<Context> contextProvider;

  public CouponPresenterMembersInjector(Provider<TklInfoUseCase> tklUseCaseProvider, Provider<Context> contextProvider) {
    assert tklUseCaseProvider != null;
    this.tklUseCaseProvider = tklUseCaseProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(CouponPresenter instance) {
    // A null instance fails with NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is read once per call; tklUseCase is set before context.
    instance.tklUseCase = tklUseCaseProvider.get();
    instance.context = contextProvider.get();
  }

  public static MembersInjector<CouponPresenter> create(Provider<TklInfoUseCase> tklUseCaseProvider, Provider<Context> contextProvider) {
    return new CouponPresenterMembersInjector(tklUseCaseProvider, contextProvider);
  }
}
