/*
 * Supplies the list-loading base presenter with a CouponSearchUseCase2, taken through its public
 * constructor, as the source returned by getSource.
 */
package com.selvaro.app.tkgj.coupon;

import com.selvaro.app.presenter.BaseUseCase2;
import com.selvaro.app.presenter.CouponSearchUseCase2;
import com.selvaro.app.entity.CouponInfoEntity;

import java.util.Map;

import javax.inject.Inject;

public class CouponListPresenter extends CouponBasePresenter {
    private final CouponSearchUseCase2 repository;

    @Inject
    public CouponListPresenter(CouponSearchUseCase2 repository) {
        this.repository = repository;
    }

    @Override
    BaseUseCase2<CouponInfoEntity, Map<String, String>> getSource() {
        return repository;
    }
}
