/*
 * Declares the calls a coupon list screen receives, on top of the presenter and adapter-action
 * contracts it extends. Default methods map alternative names onto four abstract calls, so an
 * implementer supplies only showDialog, showCoupon, showResult and showSummary, plus whatever the
 * parent interfaces require.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.presenter.BasePresenter;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter.CouponActionListener;

import java.util.List;
import java.util.Map;

public interface CouponListView extends BasePresenter, CouponActionListener {

	void showDialog(com.selvaro.app.tkgj.view.contract.CouponView couponView);

	void showCoupon(CouponInfo couponInfo, List<String> strings);

	void showResult(Map<String, String> stringStringMap);

	void showSummary(Map<String, String> stringStringMap);

	// The coupon fragments call the calls above under these names too.
	default void setView(com.selvaro.app.tkgj.view.contract.CouponView couponView) {
		showDialog(couponView);
	}

	default void attachView(com.selvaro.app.tkgj.view.contract.CouponView couponView) {
		showDialog(couponView);
	}

	/**
	 * loadCoupons and loadData both route the map to showResult, while loadMoreCoupons routes it
	 * to showSummary, so overriding one abstract call changes every alias mapped onto it.
	 */
	default void loadCoupons(Map<String, String> params) {
		showResult(params);
	}

	default void loadData(Map<String, String> params) {
		showResult(params);
	}

	default void loadMoreCoupons(Map<String, String> params) {
		showSummary(params);
	}

	default void submitCoupon(CouponInfo couponInfo, List<String> uuids) {
		showCoupon(couponInfo, uuids);
	}

	default void marketCoupon(CouponInfo couponInfo, List<String> uuids) {
		showCoupon(couponInfo, uuids);
	}

	/**
	 * detach is not declared here and comes from a parent interface.
	 */
	default void destroy() {
		detach();
	}
}
