/*
 * Supplies the coupon-detail use case as the data source for the shared coupon presenter base. It
 * arrives through the constructor, so the source is fixed at construction in a final field.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.CouponDetailUseCase;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

public class CouponInfoPresenter extends CouponBasePresenter{

	private final CouponDetailUseCase couponDetailUseCase;


	@Inject
	CouponInfoPresenter(CouponDetailUseCase couponDetailUseCase) {
		this.couponDetailUseCase = couponDetailUseCase;
	}

	@Override
	BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource() {
		return couponDetailUseCase;
	}
}
