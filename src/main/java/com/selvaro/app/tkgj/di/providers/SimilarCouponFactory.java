/*
 * Builds the "similar" CouponListView: each get takes a CouponListPresenter from similarProvider
 * and returns it through CouponModule.provideSimilarCoupon. The @Coupon("similar") qualifier sits
 * on the module method, not here. Nothing is cached, so sharing depends on the presenter provider.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.tkgj.coupon.CouponListPresenter;
import com.selvaro.app.tkgj.coupon.CouponListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SimilarCouponFactory implements Factory<CouponListView> {
    private final CouponModule module;
    private final Provider<CouponListPresenter> similarProvider;

    public SimilarCouponFactory(CouponModule module, Provider<CouponListPresenter> similarProvider) {
        assert module != null;
        this.module = module;
        assert similarProvider != null;
        this.similarProvider = similarProvider;
    }

    @Override
    public CouponListView get() {
        return provideSimilarCoupon();
    }

    /**
     * A null from the module becomes a NullPointerException with Dagger's standard message.
     */
    public CouponListView provideSimilarCoupon() {
        return Preconditions.checkNotNull(module.provideSimilarCoupon(similarProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CouponListView> create(CouponModule module, Provider<CouponListPresenter> similarProvider) {
        return new SimilarCouponFactory(module, similarProvider);
    }
}
