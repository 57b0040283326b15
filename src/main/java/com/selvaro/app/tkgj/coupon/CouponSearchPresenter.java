/*
 * Supplies the list-loading base presenter with a constructor-injected CouponDetailUseCase2 as the
 * source returned by getSource, present before the members injector runs.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.CouponDetailUseCase2;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

public class CouponSearchPresenter extends CouponBasePresenter {
    private final CouponDetailUseCase2 repository;

    @Inject
    CouponSearchPresenter(CouponDetailUseCase2 repository) {
        this.repository = repository;
    }

    @Override
    BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource() {
        return repository;
    }
}
