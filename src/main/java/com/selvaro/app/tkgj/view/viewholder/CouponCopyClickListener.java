package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;

/**
 * Forwards a tap, with the coupon captured at creation, to CouponItemViewHolder.onCopyClick.
 */
final class CouponCopyClickListener implements View.OnClickListener {
  private final CouponItemViewHolder holder;
  private final CouponInfo info;

  private CouponCopyClickListener(CouponItemViewHolder holder, CouponInfo info) {
    this.holder = holder;
    this.info = info;
  }

  public static View.OnClickListener create(CouponItemViewHolder holder, CouponInfo info) {
    return new CouponCopyClickListener(holder, info);
  }

  @Override
  public void onClick(View v) {
    CouponItemViewHolder.onCopyClick(holder, info, v);
  }
}
