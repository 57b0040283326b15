/*
 * Builds the "category" CouponListView: each get fetches a CouponInfoPresenter from its provider
 * and returns it through CouponModule.provideCategoryCoupon. The factory itself carries no
 * qualifier; the @Coupon("category") key sits on the module method. No result is cached, so each
 * get yields whatever the presenter provider hands out.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.tkgj.coupon.CouponInfoPresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryCouponFactory implements Factory<CouponListView> {
    private final CouponModule module;
    private final Provider<CouponInfoPresenter> dataProvider;

    public CategoryCouponFactory(CouponModule module, Provider<CouponInfoPresenter> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public CouponListView get() {
        return provideCategoryCoupon();
    }

    /**
     * A null from the module becomes a NullPointerException rather than being injected.
     */
    public CouponListView provideCategoryCoupon() {
        return Preconditions.checkNotNull(module.provideCategoryCoupon(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CouponListView> create(CouponModule module, Provider<CouponInfoPresenter> dataProvider) {
        return new CategoryCouponFactory(module, dataProvider);
    }
}
