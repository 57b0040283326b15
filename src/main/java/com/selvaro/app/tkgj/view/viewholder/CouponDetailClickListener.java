package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;

/**
 * Forwards a tap to CouponItemViewHolder.onDetailClick with the adapter callback and coupon
 * captured at creation.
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
    CouponItemViewHolder.onDetailClick(callback, info, v);
  }
}
