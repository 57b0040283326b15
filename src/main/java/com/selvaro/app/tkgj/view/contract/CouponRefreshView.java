/*
 * Redeclares CouponView's onRefreshComplete with @Override and adds nothing else.
 */
package com.selvaro.app.tkgj.view.contract;

public interface CouponRefreshView extends CouponView {

    @Override
    void onRefreshComplete();
}
