/*
 * Lets showResult run CouponPresenter.onRefreshIds inside an RxJava map: apply casts its input to
 * a list of id strings and passes it through.
 */
package com.selvaro.app.tkgj.coupon;

import java.util.List;

import io.reactivex.functions.Function;

final class RefreshMapper implements Function {
    private final CouponPresenter presenter;

    private RefreshMapper(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function create(CouponPresenter presenter) {
        return new RefreshMapper(presenter);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CouponPresenter.onRefreshIds(presenter, (List<String>) o);
    }
}
