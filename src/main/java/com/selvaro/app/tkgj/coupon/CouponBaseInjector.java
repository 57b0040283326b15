/*
 * Fills the four dependency fields that CouponHistoryPresenter inherits from the coupon presenter
 * base. Each value comes from one of the held Dagger providers at injection time. The constructor
 * and create only store the providers, so nothing is fetched until injectMembers runs, and every
 * call asks each provider again.
 */
package com.selvaro.app.tkgj.coupon;

import android.content.Context;

import com.selvaro.app.presenter.SavedCouponUseCase;
import com.selvaro.app.presenter.SignUseCase;
import com.selvaro.app.presenter.TklInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponBaseInjector implements MembersInjector<CouponHistoryPresenter> {
	private final Provider<SignUseCase> signUseCaseProvider;
	private final Provider<SavedCouponUseCase> savedCouponUseCaseProvider;
	private final Provider<TklInfoUseCase> tklInfoUseCaseProvider;
	private final Provider<Context> contextProvider;

	public CouponBaseInjector(Provider<SignUseCase> signUseCaseProvider, Provider<SavedCouponUseCase> savedCouponUseCaseProvider,
							  Provider<TklInfoUseCase> tklInfoUseCaseProvider, Provider<Context> contextProvider) {
		// These assert checks run only when the JVM has assertions enabled; with them off, each
		// provider is stored exactly as passed, null or not.
		assert signUseCaseProvider != null;
		this.signUseCaseProvider = signUseCaseProvider;
		assert savedCouponUseCaseProvider != null;
		this.savedCouponUseCaseProvider = savedCouponUseCaseProvider;
		assert tklInfoUseCaseProvider != null;
		this.tklInfoUseCaseProvider = tklInfoUseCaseProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
	}

	public static MembersInjector<CouponHistoryPresenter> create(Provider<SignUseCase> signUseCaseProvider,
																 Provider<SavedCouponUseCase> savedCouponUseCaseProvider, Provider<TklInfoUseCase> tklInfoUseCaseProvider, Provider<Context> contextProvider) {
		return new CouponBaseInjector(signUseCaseProvider, savedCouponUseCaseProvider, tklInfoUseCaseProvider, contextProvider);
	}

	@Override
	public void injectMembers(CouponHistoryPresenter instance) {
		// A null target throws before any provider is asked, so no get() call happens for a
		// rejected injection.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.signUseCase = signUseCaseProvider.get();
		instance.savedCouponUseCase = savedCouponUseCaseProvider.get();
		instance.tklInfoUseCase = tklInfoUseCaseProvider.get();
		instance.context = contextProvider.get();
	}
}
