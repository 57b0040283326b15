/*
 * A static factory builds it with no reference to the holder, so a tap changes only the CouponInfo
 * and touches no views of the row.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;

/**
 * Reports the coupon fixed at creation to the callback, then marks it unselected and deleted.
 */
final class CouponUseClickListener implements View.OnClickListener {
  private final CouponAdapter.CouponActionListener callback;
  private final CouponInfo info;

  private CouponUseClickListener(CouponAdapter.CouponActionListener callback, CouponInfo info) {
    this.callback = callback;
    this.info = info;
  }

  public static View.OnClickListener create(CouponAdapter.CouponActionListener callback,
      CouponInfo info) {
    return new CouponUseClickListener(callback, info);
  }

  @Override
  public void onClick(View v) {
    // The callback sees the coupon's flags as they were before the tap, since they are set only
    // after it returns; with a null callback the flags still change.
    if (callback != null) {
      callback.onCouponClicked(info);
    }
    info.setSelected(false);
    info.setChecked(true);
    info.setDeleted(true);
  }
}
