package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.util.InstanceSelectDialog.OnConfirmListener;

import java.util.List;

/**
 * Submits the bound coupon with the confirmed list through the fragment's listener.
 */
final class BaseCouponFragmentListCallback implements OnConfirmListener {
  /**
   * Binds a fragment and one CouponInfo so that the confirmed list is applied to that coupon by
   * submitCoupon.
   */
  private final BaseCouponFragment fragment;
  private final CouponInfo info;

  private BaseCouponFragmentListCallback(BaseCouponFragment fragment, CouponInfo info) {
    this.fragment = fragment;
    this.info = info;
  }

  public static OnConfirmListener create(BaseCouponFragment fragment, CouponInfo info) {
    return new BaseCouponFragmentListCallback(fragment, info);
  }

  @Override
  public void onConfirm(List list) {
    fragment.getListener().submitCoupon(info, list);
  }
}
