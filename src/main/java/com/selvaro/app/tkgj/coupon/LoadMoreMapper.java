/*
 * Lets showSummary run CouponPresenter.onLoadMoreIds inside an RxJava map: apply casts its input
 * to a list of id strings and passes it through.
 */
package com.selvaro.app.tkgj.coupon;

import java.util.List;

import io.reactivex.functions.Function;

final class LoadMoreMapper implements Function {
    private final CouponPresenter presenter;

    private LoadMoreMapper(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    public static Function create(CouponPresenter presenter) {
        return new LoadMoreMapper(presenter);
    }

    @Override
    public Object apply(Object o) throws Exception {
        return CouponPresenter.onLoadMoreIds(presenter, (List<String>) o);
    }
}
