/*
 * Writes SignUseCase, SavedCouponUseCase, TklInfoUseCase and Context values into a
 * ListCouponPresenter; the CouponListUseCase2 given to its constructor is left to the factory.
 */
package com.selvaro.app.tkgj.coupon;

import android.content.Context;

import com.selvaro.app.presenter.SavedCouponUseCase;
import com.selvaro.app.presenter.SignUseCase;
import com.selvaro.app.presenter.TklInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four field-injected dependencies of ListCouponPresenter. The factory calls this right
 * after the constructor, so these fields are not yet set while the constructor runs.
 */
public final class CouponListPresenter2MembersInjector implements MembersInjector<ListCouponPresenter> {
  private final Provider<SignUseCase> signUseCaseProvider;

  private final Provider<SavedCouponUseCase> savedCouponUseCaseProvider;

  private final Provider<TklInfoUseCase> tklUseCaseProvider;

  private final Provider<Context> contextProvider;

  public CouponListPresenter2MembersInjector(
      Provider<SignUseCase> signUseCaseProvider, Provider<SavedCouponUseCase> savedCouponUseCaseProvider, Provider<TklInfoUseCase> tklUseCaseProvider, Provider<Context> contextProvider) {
    // Each assert runs only when the runtime enables assertions; otherwise a null provider shows
    // up as a NullPointerException in injectMembers.
    assert signUseCaseProvider != null;
    this.signUseCaseProvider = signUseCaseProvider;
    assert savedCouponUseCaseProvider != null;
    this.savedCouponUseCaseProvider = savedCouponUseCaseProvider;
    assert tklUseCaseProvider != null;
    this.tklUseCaseProvider = tklUseCaseProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(ListCouponPresenter instance) {
    // Rejects null with a NullPointerException before any provider is queried, so a failed
    // injection calls no provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per call, in field order; if one throws, the fields after it
    // stay unset.
    instance.signUseCase = signUseCaseProvider.get();
    instance.savedCouponUseCase = savedCouponUseCaseProvider.get();
    instance.tklInfoUseCase = tklUseCaseProvider.get();
    instance.context = contextProvider.get();
  }

  /**
   * Returns the injector typed as MembersInjector, which is how the factory receives it.
   */
  public static MembersInjector<ListCouponPresenter> create(
      Provider<SignUseCase> signUseCaseProvider, Provider<SavedCouponUseCase> savedCouponUseCaseProvider, Provider<TklInfoUseCase> tklUseCaseProvider, Provider<Context> contextProvider) {
    return new CouponListPresenter2MembersInjector(signUseCaseProvider, savedCouponUseCaseProvider, tklUseCaseProvider, contextProvider);
  }
}
