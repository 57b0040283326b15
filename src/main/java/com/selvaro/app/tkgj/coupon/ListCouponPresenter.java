/*
 * Supplies the second coupon list use case as the base presenter's data source through constructor
 * injection. Unlike the field-injected presenters, it holds its source in a final field from
 * construction onward.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.CouponListUseCase2;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

public class ListCouponPresenter extends CouponBasePresenter {

	private final CouponListUseCase2 couponListUseCase;


	@Inject
	ListCouponPresenter(CouponListUseCase2 couponListUseCase) {
		this.couponListUseCase = couponListUseCase;
	}

	@Override
	BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource() {
		return couponListUseCase;
	}
}
