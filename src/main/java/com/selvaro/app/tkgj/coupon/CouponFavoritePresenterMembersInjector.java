/*
 * Fills the five field-injected dependencies of CouponFavoritePresenter from providers, including
 * repository, which the presenter's constructor does not take. Each injectMembers call asks every
 * provider for a value once and writes it straight into the package-visible field, so the
 * presenter must not use these fields until injection has run. The factory calls this right after
 * construction.
 */
package com.selvaro.app.tkgj.coupon;

import android.content.Context;

import com.selvaro.app.presenter.CouponListUseCase;
import com.selvaro.app.presenter.SavedCouponUseCase;
import com.selvaro.app.presenter.SignUseCase;
import com.selvaro.app.presenter.TklInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponFavoritePresenterMembersInjector
    implements MembersInjector<CouponFavoritePresenter> {
  private final Provider<SignUseCase> signUseCaseProvider;

  private final Provider<SavedCouponUseCase> savedCouponUseCaseProvider;

  private final Provider<TklInfoUseCase> tklUseCaseProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CouponListUseCase> favoriteSourceProvider;

  public CouponFavoritePresenterMembersInjector(
      Provider<SignUseCase> signUseCaseProvider,
      Provider<SavedCouponUseCase> savedCouponUseCaseProvider,
      Provider<TklInfoUseCase> tklUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<CouponListUseCase> favoriteSourceProvider) {
    // These asserts check only when the runtime enables assertions; otherwise a null provider
    // shows up as a NullPointerException in injectMembers.
    assert signUseCaseProvider != null;
    this.signUseCaseProvider = signUseCaseProvider;
    assert savedCouponUseCaseProvider != null;
    this.savedCouponUseCaseProvider = savedCouponUseCaseProvider;
    assert tklUseCaseProvider != null;
    this.tklUseCaseProvider = tklUseCaseProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert favoriteSourceProvider != null;
    this.favoriteSourceProvider = favoriteSourceProvider;
  }

  @Override
  public void injectMembers(CouponFavoritePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in this fixed order, one provider lookup each; a provider that throws
    // leaves the fields after it unset.
    instance.signUseCase = signUseCaseProvider.get();
    instance.savedCouponUseCase = savedCouponUseCaseProvider.get();
    instance.tklInfoUseCase = tklUseCaseProvider.get();
    instance.context = contextProvider.get();
    // repository is the source getSource returns, so it must be set before the presenter loads
    // anything.
    instance.repository = favoriteSourceProvider.get();
  }

  public static MembersInjector<CouponFavoritePresenter> create(
      Provider<SignUseCase> signUseCaseProvider,
      Provider<SavedCouponUseCase> savedCouponUseCaseProvider,
      Provider<TklInfoUseCase> tklUseCaseProvider,
      Provider<Context> contextProvider,
      Provider<CouponListUseCase> favoriteSourceProvider) {
    return new CouponFavoritePresenterMembersInjector(
        signUseCaseProvider,
        savedCouponUseCaseProvider,
        tklUseCaseProvider,
        contextProvider,
        favoriteSourceProvider);
  }
}
