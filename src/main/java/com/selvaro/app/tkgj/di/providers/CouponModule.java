package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.tkgj.di.Coupon;
import com.selvaro.app.tkgj.coupon.CouponInfoPresenter;
import com.selvaro.app.tkgj.coupon.CouponListPresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;

import dagger.Module;
import dagger.Provides;

/**
 * Two CouponListView bindings told apart by qualifier: "category" returns the info presenter, and
 * "similar" returns the list presenter.
 */
@Module
public class CouponModule {
    @Provides
    @Coupon("category")
    CouponListView provideCategoryCoupon(CouponInfoPresenter presenter) {
        return presenter;
    }

    @Provides
    @Coupon("similar")
    CouponListView provideSimilarCoupon(CouponListPresenter presenter) {
        return presenter;
    }
}
