/*
 * Supplies the coupon feed use case as the base presenter's data source. It is set by field
 * injection after the empty constructor, so getSource returns null until then.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.CouponFeedUseCase;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

public class FeedCouponPresenter extends CouponBasePresenter {


	@Inject
	CouponFeedUseCase couponFeedUseCase;

	@Inject
	FeedCouponPresenter() {
	}

	@Override
	BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource() {
		return couponFeedUseCase;
	}
}
