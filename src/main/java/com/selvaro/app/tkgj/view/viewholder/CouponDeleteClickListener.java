/*
 * Click listener built per bind that routes a coupon page through PageRouter, using the holder's
 * Context at click time.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.router.PageRouter;

/**
 * Opens the page listing the items of the coupon captured at creation.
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
    // The host prefix and getLink() are joined by plain concatenation with no separator added, and
    // a null link becomes the text null.
    PageRouter.openUrl(holder.context, "http://mobile.example" + info.getLink());
  }
}
