/*
 * Supplies the list-loading base presenter with a field-injected CouponListUseCase as the source
 * getSource returns; the field stays null until the members injector fills it.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.CouponListUseCase;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

public class CouponFavoritePresenter extends CouponBasePresenter {
    @Inject
    CouponListUseCase repository;

    @Inject
    CouponFavoritePresenter() {
    }

    @Override
    BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource() {
        return repository;
    }
}
