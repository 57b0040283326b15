/*
 * Sets the four inherited dependency fields on a CouponInfoPresenter from four Dagger providers.
 * The detail use case is not among them because the presenter takes it in its constructor, and
 * CouponInfoPresenter_Factory runs this injector right after construction. The constructor and
 * create only keep the providers, and every injectMembers call asks each provider again.
 */
package com.selvaro.app.tkgj.coupon;

import android.content.Context;

import com.selvaro.app.presenter.SavedCouponUseCase;
import com.selvaro.app.presenter.SignUseCase;
import com.selvaro.app.presenter.TklInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponInfoPresenter_MembersInjector implements MembersInjector<CouponInfoPresenter> {
	private final Provider<SignUseCase> signUseCaseProvider;
	private final Provider<SavedCouponUseCase> savedCouponUseCaseProvider;
	private final Provider<TklInfoUseCase> tklInfoUseCaseProvider;
	private final Provider<Context> contextProvider;

	public CouponInfoPresenter_MembersInjector(Provider<SignUseCase> signUseCaseProvider, Provider<SavedCouponUseCase> savedCouponUseCaseProvider,
											   Provider<TklInfoUseCase> tklInfoUseCaseProvider, Provider<Context> contextProvider) {
		// These assert checks are active only when assertions are enabled at run time; otherwise
		// every provider is stored unchanged.
		assert signUseCaseProvider != null;
		this.signUseCaseProvider = signUseCaseProvider;
		assert savedCouponUseCaseProvider != null;
		this.savedCouponUseCaseProvider = savedCouponUseCaseProvider;
		assert tklInfoUseCaseProvider != null;
		this.tklInfoUseCaseProvider = tklInfoUseCaseProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	public static MembersInjector<CouponInfoPresenter> create(Provider<SignUseCase> signUseCaseProvider, Provider<SavedCouponUseCase> savedCouponUseCaseProvider,
															  Provider<TklInfoUseCase> tklInfoUseCaseProvider, Provider<Context> contextProvider) {
		return new CouponInfoPresenter_MembersInjector(signUseCaseProvider, savedCouponUseCaseProvider, tklInfoUseCaseProvider, contextProvider);
	}

	@Override
	public void injectMembers(CouponInfoPresenter instance) {
		// Rejecting a null instance first means no provider is consulted when there is nothing to
		// fill.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.signUseCase = signUseCaseProvider.get();
		instance.savedCouponUseCase = savedCouponUseCaseProvider.get();
		instance.tklInfoUseCase = tklInfoUseCaseProvider.get();
		instance.context = contextProvider.get();
	}
}
