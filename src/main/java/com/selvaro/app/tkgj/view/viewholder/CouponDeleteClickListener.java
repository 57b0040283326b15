package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;

/**
 * Forwards a tap, with the coupon captured at creation, to CouponItemViewHolder.onDeleteClick.
 */
final class CouponDeleteClickListener implements View.OnClickListener {
  private final CouponItemViewHolder holder;
  private final CouponInfo info;

  private CouponDeleteClickListener(CouponItemViewHolder holder, CouponInfo info) {
    this.holder = holder;
    this.info = info;
  }

  public static View.OnClickListener create(CouponItemViewHolder holder, CouponInfo info) {
    return new CouponDeleteClickListener(holder, info);
  }

  @Override
  public void onClick(View v) {
    CouponItemViewHolder.onDeleteClick(holder, info, v);
  }
}
