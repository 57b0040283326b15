/*
 * Extends BaseView with callbacks for one CouponInfo, a CouponInfoEntity result, refresh
 * completion and a selected coupon entity; three sub-interfaces build on it.
 */
package com.selvaro.app.tkgj.view.contract;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.entity.CouponInfoEntity;

public interface CouponView extends BaseView {

    void showCoupon (CouponInfo couponInfo);

    void showCouponInfo (CouponInfoEntity couponInfoEntity);

    void onRefreshComplete();

    void onCouponSelected(CouponInfoEntity couponInfo);

}
