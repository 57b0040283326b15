/*
 * Supplies the list-loading base presenter with a constructor-injected CouponSearchUseCase as the
 * source getSource returns, so the source is present from construction on.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.CouponSearchUseCase;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

public class CouponHistoryPresenter extends CouponBasePresenter {
    private final CouponSearchUseCase repository;

    @Inject
    CouponHistoryPresenter(CouponSearchUseCase repository) {
        this.repository = repository;
    }

    @Override
    BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource() {
        return repository;
    }
}
