/*
 * Supplies the general coupon use case as the base presenter's data source. The use case arrives
 * through field injection after the empty constructor, so getSource returns null until members are
 * injected.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.CouponUseCase;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

public class DefaultCouponPresenter extends CouponBasePresenter {

	@Inject
	CouponUseCase couponUseCase;

	@Inject
	DefaultCouponPresenter() {
	}

	@Override
	BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource() {
		return couponUseCase;
	}
}
