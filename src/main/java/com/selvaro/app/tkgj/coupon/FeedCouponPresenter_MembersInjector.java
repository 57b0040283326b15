/*
 * Sets the five injected fields of a FeedCouponPresenter: the four inherited from the coupon
 * presenter base, then its own feed use case. Each value is taken from a Dagger provider at
 * injection time. The constructor and create only keep the providers, so every injectMembers call
 * asks each one again, and FeedCouponPresenter_Factory runs this on each presenter it builds.
 */
package com.selvaro.app.tkgj.coupon;

import android.content.Context;

import com.selvaro.app.presenter.CouponFeedUseCase;
import com.selvaro.app.presenter.SavedCouponUseCase;
import com.selvaro.app.presenter.SignUseCase;
import com.selvaro.app.presenter.TklInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedCouponPresenter_MembersInjector implements MembersInjector<FeedCouponPresenter> {
	private final Provider<SignUseCase> signUseCaseProvider;
	private final Provider<SavedCouponUseCase> savedCouponUseCaseProvider;
	private final Provider<TklInfoUseCase> tklInfoUseCaseProvider;
	private final Provider<Context> contextProvider;
	private final Provider<CouponFeedUseCase> couponFeedUseCaseProvider;

	public FeedCouponPresenter_MembersInjector(Provider<SignUseCase> signUseCaseProvider, Provider<SavedCouponUseCase> savedCouponUseCaseProvider,
											   Provider<TklInfoUseCase> tklInfoUseCaseProvider, Provider<Context> contextProvider, Provider<CouponFeedUseCase> couponFeedUseCaseProvider) {
		// The assertions run only when enabled at run time; otherwise each provider is stored as
		// passed.
		assert signUseCaseProvider != null;
		this.signUseCaseProvider = signUseCaseProvider;
		assert savedCouponUseCaseProvider != null;
		this.savedCouponUseCaseProvider = savedCouponUseCaseProvider;
		assert tklInfoUseCaseProvider != null;
		this.tklInfoUseCaseProvider = tklInfoUseCaseProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert couponFeedUseCaseProvider != null;
		this.couponFeedUseCaseProvider = couponFeedUseCaseProvider;
	}

	public static MembersInjector<FeedCouponPresenter> create(Provider<SignUseCase> signUseCaseProvider, Provider<SavedCouponUseCase> savedCouponUseCaseProvider,
															  Provider<TklInfoUseCase> tklInfoUseCaseProvider, Provider<Context> contextProvider, Provider<CouponFeedUseCase> couponFeedUseCaseProvider) {
		return new FeedCouponPresenter_MembersInjector(signUseCaseProvider, savedCouponUseCaseProvider, tklInfoUseCaseProvider, contextProvider, couponFeedUseCaseProvider);
	}

	@Override
	public void injectMembers(FeedCouponPresenter instance) {
		// The null check comes before any provider call, so nothing is fetched for a null target.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.signUseCase = signUseCaseProvider.get();
		instance.savedCouponUseCase = savedCouponUseCaseProvider.get();
		instance.tklInfoUseCase = tklInfoUseCaseProvider.get();
		instance.context = contextProvider.get();
		// getSource returns whatever this assignment stores, because the field starts as null
		// until injection.
		instance.couponFeedUseCase = couponFeedUseCaseProvider.get();
	}
}
