/*
 * Confirm callback that remembers one coupon. When the dialog confirms, it asks
 * MarketedCopyFragment's presenter to market that coupon with the confirmed list.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.util.InstanceSelectDialog.OnConfirmListener;

import java.util.List;

final class MarketedCopyDataCallback implements OnConfirmListener {
  private final MarketedCopyFragment fragment;

  private final CouponInfo info;

  private MarketedCopyDataCallback(MarketedCopyFragment fragment, CouponInfo info) {
    this.fragment = fragment;
    this.info = info;
  }

  @Override
  public void onConfirm(List list) {
    // getPresenter() is read when the dialog confirms, not when the callback is created.
    fragment.getPresenter().marketCoupon(info, list);
  }

  public static OnConfirmListener create(MarketedCopyFragment fragment,
      CouponInfo info) {
    return new MarketedCopyDataCallback(fragment, info);
  }
}
