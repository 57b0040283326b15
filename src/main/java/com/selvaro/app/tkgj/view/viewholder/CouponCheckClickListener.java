/*
 * Click listener that reports a coupon to the adapter callback as checked, but only when the row
 * was not already checked at the time the listener was built.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;

final class CouponCheckClickListener implements View.OnClickListener {
  private final boolean checked;
  private final CouponAdapter.CouponActionListener callback;
  private final CouponInfo info;

  private CouponCheckClickListener(boolean checked, CouponAdapter.CouponActionListener callback,
      CouponInfo info) {
    this.checked = checked;
    this.callback = callback;
    this.info = info;
  }

  public static View.OnClickListener create(boolean checked,
      CouponAdapter.CouponActionListener callback, CouponInfo info) {
    return new CouponCheckClickListener(checked, callback, info);
  }

  @Override
  public void onClick(View v) {
    // checked is fixed at creation, so only rebinding the row with a new listener changes it; a
    // tap on a row that was already checked does nothing.
    if (!checked) {
      callback.onCouponChecked(info);
    }
  }
}
