/*
 * Confirm listener for InstanceSelectDialog, created by BaseCouponListFragment.showCoupon. It
 * keeps the chosen coupon until the user confirms, then hands it with the selected instances to
 * the fragment's presenter.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.util.InstanceSelectDialog;

import java.util.List;

final class CouponConfirmCallback implements InstanceSelectDialog.OnConfirmListener {

    private final BaseCouponListFragment fragment;

    private final CouponInfo info;

    private CouponConfirmCallback(BaseCouponListFragment fragment, CouponInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    public static InstanceSelectDialog.OnConfirmListener create(BaseCouponListFragment fragment,
                                                         CouponInfo info) {
        return new CouponConfirmCallback(fragment, info);
    }

    /**
     * The raw List from the dialog is passed on unchanged. getPresenter is package-private on the
     * fragment and is reachable here because both classes share a package.
     */
    @Override public void onConfirm(List instances) {
        fragment.getPresenter().showCoupon(info, instances);
    }
}
