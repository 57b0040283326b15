package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;

/**
 * Forwards a tap, with the coupon captured at creation, to CouponItemViewHolder.onEditClick.
 */
final class CouponEditClickListener implements View.OnClickListener {
  private final CouponItemViewHolder holder;
  private final CouponInfo info;

  private CouponEditClickListener(CouponItemViewHolder holder, CouponInfo info) {
    this.holder = holder;
    this.info = info;
  }

  public static View.OnClickListener create(CouponItemViewHolder holder, CouponInfo info) {
    return new CouponEditClickListener(holder, info);
  }

  @Override
  public void onClick(View v) {
    CouponItemViewHolder.onEditClick(holder, info, v);
  }
}
