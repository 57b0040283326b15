/*
 * Adds callbacks for page loaded, page empty and refreshing state to CouponView.
 */
package com.selvaro.app.tkgj.view.contract;

public interface CouponPageView extends CouponView {

    void onCouponPageLoaded();

    void onCouponPageEmpty();

    void setCouponRefreshing(boolean refreshing);
}
