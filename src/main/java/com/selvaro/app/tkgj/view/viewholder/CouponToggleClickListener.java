package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;

final class CouponToggleClickListener implements View.OnClickListener {
  private final CouponItemViewHolder holder;
  /**
   * Fixed at creation; a changed allCouponUse value only takes effect once a new listener is
   * created.
   */
  private final boolean allCouponUse;
  private final CouponInfo info;
  private final CouponAdapter.CouponActionListener callback;

  private CouponToggleClickListener(CouponItemViewHolder holder, boolean allCouponUse,
      CouponInfo info, CouponAdapter.CouponActionListener callback) {
    this.holder = holder;
    this.allCouponUse = allCouponUse;
    this.info = info;
    this.callback = callback;
  }

  public static View.OnClickListener create(CouponItemViewHolder holder, boolean allCouponUse,
      CouponInfo info, CouponAdapter.CouponActionListener callback) {
    return new CouponToggleClickListener(holder, allCouponUse, info, callback);
  }

  @Override
  public void onClick(View v) {
    // All four values captured at creation are handed unchanged to
    // CouponItemViewHolder.onToggleClick.
    CouponItemViewHolder.onToggleClick(holder, allCouponUse, info, callback, v);
  }
}
