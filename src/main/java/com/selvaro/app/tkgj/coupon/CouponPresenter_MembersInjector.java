/*
 * Fills all eight injected fields of a CouponPresenter2. Four are inherited from the coupon
 * presenter base, and four are its own use cases for the by-params list, token, change and reset
 * requests. Because CouponPresenter2 has an empty constructor, this injector supplies all of its
 * dependencies, and CouponPresenter_Factory runs it on each new instance. The constructor and
 * create store the providers without calling them, so every injectMembers call asks each provider
 * again.
 */
package com.selvaro.app.tkgj.coupon;

import android.content.Context;

import com.selvaro.app.presenter.ChangePasswordUseCase;
import com.selvaro.app.presenter.CouponByParamsUseCase;
import com.selvaro.app.presenter.ResetPasswordUseCase;
import com.selvaro.app.presenter.SavedCouponUseCase;
import com.selvaro.app.presenter.SignUseCase;
import com.selvaro.app.presenter.TklInfoUseCase;
import com.selvaro.app.presenter.TokenUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPresenter_MembersInjector implements MembersInjector<CouponPresenter2> {
	private final Provider<SignUseCase> signUseCaseProvider;
	private final Provider<SavedCouponUseCase> savedCouponUseCaseProvider;
	private final Provider<TklInfoUseCase> tklInfoUseCaseProvider;
	private final Provider<Context> contextProvider;
	private final Provider<CouponByParamsUseCase> couponByParamsUseCaseProvider;
	private final Provider<TokenUseCase> tokenUseCaseProvider;
	private final Provider<ChangePasswordUseCase> changePasswordUseCaseProvider;
	private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

	public CouponPresenter_MembersInjector(Provider<SignUseCase> signUseCaseProvider, Provider<SavedCouponUseCase> savedCouponUseCaseProvider,
										   Provider<TklInfoUseCase> tklInfoUseCaseProvider, Provider<Context> contextProvider, Provider<CouponByParamsUseCase> couponByParamsUseCaseProvider, Provider<TokenUseCase> tokenUseCaseProvider, Provider<ChangePasswordUseCase> changePasswordUseCaseProvider, Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
		// The assert checks run only with assertions enabled; otherwise all eight providers are
		// stored as given.
		assert signUseCaseProvider != null;
		this.signUseCaseProvider = signUseCaseProvider;
		assert savedCouponUseCaseProvider != null;
		this.savedCouponUseCaseProvider = savedCouponUseCaseProvider;
		assert tklInfoUseCaseProvider != null;
		this.tklInfoUseCaseProvider = tklInfoUseCaseProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert couponByParamsUseCaseProvider != null;
		this.couponByParamsUseCaseProvider = couponByParamsUseCaseProvider;
		assert tokenUseCaseProvider != null;
		this.tokenUseCaseProvider = tokenUseCaseProvider;
		assert changePasswordUseCaseProvider != null;
		this.changePasswordUseCaseProvider = changePasswordUseCaseProvider;
		assert resetPasswordUseCaseProvider != null;
		this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
	}

	public static MembersInjector<CouponPresenter2> create(Provider<SignUseCase> signUseCaseProvider, Provider<SavedCouponUseCase> savedCouponUseCaseProvider,
														   Provider<TklInfoUseCase> tklInfoUseCaseProvider, Provider<Context> contextProvider, Provider<CouponByParamsUseCase> couponByParamsUseCaseProvider, Provider<TokenUseCase> tokenUseCaseProvider, Provider<ChangePasswordUseCase> changePasswordUseCaseProvider, Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider) {
		return new CouponPresenter_MembersInjector(signUseCaseProvider, savedCouponUseCaseProvider, tklInfoUseCaseProvider, contextProvider, couponByParamsUseCaseProvider, tokenUseCaseProvider, changePasswordUseCaseProvider, resetPasswordUseCaseProvider);
	}

	@Override
	public void injectMembers(CouponPresenter2 instance) {
		// The null check comes before all eight assignments, so a null target leaves every
		// provider unasked.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The base fields are set first, then the subclass's own. A new injected field on
		// CouponPresenter2 needs its own provider, constructor parameter and assignment here;
		// without them, this injector does not set it.
		instance.signUseCase = signUseCaseProvider.get();
		instance.savedCouponUseCase = savedCouponUseCaseProvider.get();
		instance.tklInfoUseCase = tklInfoUseCaseProvider.get();
		instance.context = contextProvider.get();
		// getSource returns whatever this assignment stores.
		instance.couponByParamsUseCase = couponByParamsUseCaseProvider.get();
		instance.tokenUseCase = tokenUseCaseProvider.get();
		instance.changePasswordUseCase = changePasswordUseCaseProvider.get();
		instance.resetPasswordUseCase = resetPasswordUseCaseProvider.get();
	}
}
