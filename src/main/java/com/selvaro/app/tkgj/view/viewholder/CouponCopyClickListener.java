/*
 * A static factory builds one per bind. The coupon is captured then, while the holder is kept only
 * so that its Context can be read when the tap happens.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.router.PageRouter;

/**
 * Opens the wq link of the coupon captured at creation.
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
    // holder.context is read at click time, so the Context used is whatever the holder holds when
    // tapped.
    PageRouter.openUrl(holder.context, info.getWqLink());
  }
}
