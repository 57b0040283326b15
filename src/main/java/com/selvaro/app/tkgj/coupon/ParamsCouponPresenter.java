/*
 * Supplies the by-params coupon use case as the base presenter's data source via field injection.
 * CouponPresenter2 reads its list from the same use case type.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.CouponByParamsUseCase;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

public class ParamsCouponPresenter extends CouponBasePresenter {

	@Inject
	CouponByParamsUseCase couponByParamsUseCase;


	@Inject
	ParamsCouponPresenter() {
	}


	@Override
	BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource() {
		return couponByParamsUseCase;
	}
}
