/*
 * Row tap handler whose mode is frozen at creation, so a change of mode takes effect only when the
 * row is rebound with a new listener. It changes the CouponInfo and the holder's ivSelect
 * together, so the image and the flag stay in step.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Intent;
import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;

final class CouponToggleClickListener implements View.OnClickListener {
  private final CouponItemViewHolder holder;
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
    // In edit mode (allCouponUse) a tap toggles the check and tells the callback, then broadcasts
    // the check and reload actions. Otherwise it opens the item link.
    if (allCouponUse) {
      // ivSelect's selected state is set to the new checked value, so the image and the flag are
      // equal after every tap.
      if (info.isChecked()) {
        holder.ivSelect.setSelected(false);
        info.setChecked(false);
      } else {
        holder.ivSelect.setSelected(true);
        info.setChecked(true);
      }
      // onCouponDeleted is called for both check and uncheck, so the receiver must read
      // isChecked() to tell them apart; the callback must be non-null.
      callback.onCouponDeleted(info);
      // The check broadcast goes out before the reload broadcast, and neither carries extras.
      holder.context.sendBroadcast(new Intent("action_coupon_check"));
      holder.context.sendBroadcast(new Intent("action_reload_coupon"));
    } else {
      PageRouter.openUrl(holder.context, info.getLink());
    }
  }
}
