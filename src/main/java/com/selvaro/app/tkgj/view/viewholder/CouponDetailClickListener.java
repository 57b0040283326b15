/*
 * Click listener that forwards a coupon to the adapter callback's onCouponShared; the static
 * factory fixes both the callback and the coupon.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;

/**
 * Hands the coupon captured at creation to the adapter callback as shared.
 */
final class CouponDetailClickListener implements View.OnClickListener {
  private final CouponAdapter.CouponActionListener callback;
  private final CouponInfo info;

  private CouponDetailClickListener(CouponAdapter.CouponActionListener callback,
      CouponInfo info) {
    this.callback = callback;
    this.info = info;
  }

  public static View.OnClickListener create(CouponAdapter.CouponActionListener callback,
      CouponInfo info) {
    return new CouponDetailClickListener(callback, info);
  }

  @Override
  public void onClick(View v) {
    // A null callback makes the tap a no-op instead of throwing.
    if (callback != null) {
      callback.onCouponShared(info);
    }
  }
}
