/*
 * Decides what a share tap does for a coupon. A finished coupon shows a failure toast, and a
 * missing channel opens the holder's pid dialog. Otherwise the code builds an in-app share URI
 * with the item and activity ids, adds either a template id or the channel as pid plus a flag for
 * super-search results, and routes it.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.text.TextUtils;
import android.view.View;

import com.selvaro.app.entity.CouponInfo;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.router.PageRouter;
import com.selvaro.app.tkgj.util.PrefsUtils;
import com.selvaro.app.tkgj.view.activity.BaseActivity;
import com.selvaro.tkgj.R;

/**
 * Opens the share page for the coupon captured at creation, or explains why it cannot be shared.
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
    // The checks run in order, so a finished coupon never reaches the channel or share steps.
    if (info.getIsFinished() == 1) {
      ((BaseActivity) holder.context).showDefineToast("商品已失效，无法分享", R.mipmap.op_failed);
    } else if (TextUtils.isEmpty(AndroidApplication.getInstance().getChannel())) {
      holder.showSharePidDialog();
    } else {
      // a saved template id takes precedence over the account's pid
      int tmpId = PrefsUtils.getInt2(holder.context, "tmpId", 0);
      String url = "lanlanMobile://share?itemId=" + info.getId() + "&activityId=" + info.getActivityId();
      String shareUrl;
      // Example: id 5, activityId 9 and tmpId 3 give a URI ending itemId=5&activityId=9&tmpId=3;
      // with tmpId 0 it ends &pid= followed by the channel instead.
      if (tmpId != 0) {
        shareUrl = url + "&tmpId=" + tmpId;
      } else {
        shareUrl = url + "&pid=" + AndroidApplication.getInstance().getChannel();
      }
      if (info.isSuperSearch()) {
        shareUrl = shareUrl + "&isSuperSearch=1";
      }
      PageRouter.openUrl(holder.context, shareUrl);
    }
  }
}
