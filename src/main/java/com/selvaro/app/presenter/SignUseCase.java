/*
 * Sends a coupon action made of a key and a value: callers wrap the two strings in SignParams, and
 * buildObservable passes them to the action API's collectCoupon and returns that observable.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SignUseCase extends BaseUseCase2<Object, SignUseCase.SignParams> {
    private final CouponActionApi repository;

    @Inject SignUseCase(WorkExecutor workExecutor, SchedulerProvider schedulerProvider,
        CouponActionApi couponActionApi) {
        super(workExecutor, schedulerProvider);
        repository = couponActionApi;
    }

    @Override Observable<Object> buildObservable(SignParams signParams) {
        // The outer class reads the nested class's private fields directly, which Java allows
        // inside one top-level class; null params throw here.
        return repository.collectCoupon(signParams.key, signParams.value);
    }

    /**
     * The fields are set only in the constructor, and no other code here changes them.
     */
    public static class SignParams {
        private String key, value;

        public SignParams(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
