/*
 * Flips a coupon between selected and unselected, restyles the holder's tvSelect to match and
 * shows a toast. It then announces the change by broadcast and through the callback. The
 * CouponInfo is changed in place, so every holder of that object sees the new flags.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Intent;
import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.view.activity.BaseActivity;
import com.selvaro.app.tkgj.view.adapter.CouponAdapter;
import com.selvaro.tkgj.R;

/**
 * Toggles the selection of the coupon captured at creation, broadcasts it and then tells the
 * adapter callback; holder, coupon and callback are all fixed when the listener is created.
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
    // The holder must have been built with a BaseActivity Context; any other Context makes this
    // cast throw ClassCastException.
    BaseActivity activity = (BaseActivity) holder.context;
    // Unselecting sets checked to true and selecting sets it to false, so after any tap checked is
    // the opposite of selected.
    if (info.isSelected()) {
      info.setSelected(false);
      holder.tvSelect.setText(R.string.plug_select);
      holder.tvSelect.setTextColor(holder.context.getResources().getColor(R.color.colorPrimary));
      holder.tvSelect.setBackgroundResource(R.drawable.border_choose);
      info.setChecked(true);
      activity.showToast("已取消");
    } else {
      holder.tvSelect.setTextColor(holder.context.getResources().getColor(R.color.white));
      holder.tvSelect.setBackgroundResource(R.drawable.border_cancel_choose);
      info.setSelected(true);
      info.setChecked(false);
      holder.tvSelect.setText(R.string.cancel_select_good);
      activity.showToast("已选取");
    }
    // The broadcast is sent after the flags change, so receivers reading the extra see the new
    // state; putExtra accepts the coupon only because CouponInfo is Serializable or Parcelable.
    Intent intent = new Intent("action_coupon_selected");
    intent.putExtra("coupon_cancel_select", info);
    holder.context.sendBroadcast(intent);
    // The callback runs after the broadcast and must be non-null.
    callback.onCouponEdited(info);
  }
}
