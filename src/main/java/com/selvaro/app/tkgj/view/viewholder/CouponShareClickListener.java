package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;

/**
 * Forwards a tap, with the coupon captured at creation, to CouponItemViewHolder.onShareClick.
 */
final class CouponShareClickListener implements View.OnClickListener {
  private final CouponItemViewHolder holder;
  private final CouponInfo info;

  private CouponShareClickListener(CouponItemViewHolder holder, CouponInfo info) {
    this.holder = holder;
    this.info = info;
  }

  public static View.OnClickListener create(CouponItemViewHolder holder, CouponInfo info) {
    return new CouponShareClickListener(holder, info);
  }

  @Override
  public void onClick(View v) {
    CouponItemViewHolder.onShareClick(holder, info, v);
  }
}
