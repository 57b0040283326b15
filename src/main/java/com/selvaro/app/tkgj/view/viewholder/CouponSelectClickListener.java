package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;

/**
 * Forwards a tap to CouponItemViewHolder.onSelectClick with the holder, coupon and adapter
 * callback, all fixed when the listener is created.
 */
final class CouponSelectClickListener implements View.OnClickListener {
  private final CouponItemViewHolder holder;
  private final CouponInfo info;
  private final CouponAdapter.CouponActionListener callback;

  private CouponSelectClickListener(CouponItemViewHolder holder, CouponInfo info,
      CouponAdapter.CouponActionListener callback) {
    this.holder = holder;
    this.info = info;
    this.callback = callback;
  }

  public static View.OnClickListener create(CouponItemViewHolder holder, CouponInfo info,
      CouponAdapter.CouponActionListener callback) {
    return new CouponSelectClickListener(holder, info, callback);
  }

  @Override
  public void onClick(View v) {
    CouponItemViewHolder.onSelectClick(holder, info, callback, v);
  }
}
