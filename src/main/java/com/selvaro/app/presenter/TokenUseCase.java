/*
 * Sends a second coupon action made of a key and a value: callers wrap the two strings in
 * TokenParams, and buildObservable passes them to the action API's likeCoupon and returns that
 * observable.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class TokenUseCase extends BaseUseCase2<Object, TokenUseCase.TokenParams> {
    private final CouponActionApi repository;

    @Inject TokenUseCase(WorkExecutor workExecutor, SchedulerProvider schedulerProvider,
        CouponActionApi couponActionApi) {
        super(workExecutor, schedulerProvider);
        repository = couponActionApi;
    }

    @Override Observable<Object> buildObservable(TokenParams tokenParam) {
        // Passing null params throws NullPointerException here, before the API is called.
        return repository.likeCoupon(tokenParam.key, tokenParam.value);
    }

    /**
     * The fields are package-private and are set only by the constructor, which takes the key
     * first and the value second.
     */
    public static class TokenParams {
        String key, value;

        public TokenParams(String s, String value) {
            this.key = s;
            this.value = value;
        }
    }
}
