/*
 * Butter Knife binder for CouponItemViewHolder. Its constructor looks up each view the holder
 * declares with @BindView in the inflated source view and stores it in the matching holder field.
 * It fails at once if an id is absent or has the wrong type. unbind reverses this by nulling every
 * field and its own target reference, so it can run only once per binding.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvaro.app.tkgj.view.widget.FlowTextView;
import com.selvaro.tkgj.R;

/**
 * Holds the holder until unbind. The type bound lets the same binder fill a subclass of
 * CouponItemViewHolder.
 */
public class CouponItemViewHolder_ViewBinding<T extends CouponItemViewHolder> implements Unbinder {
  protected T target;

  /**
   * Runs on the main thread. Each lookup checks the view's class against the given type. The
   * quoted field descriptions name the missing or mismatched field in the exception thrown, which
   * makes a renamed layout id show up at bind time, not later.
   */
  @UiThread
  public CouponItemViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.sdvImage = Utils.findRequiredViewAsType(source, R.id.sdv_image, "field 'sdvImage'", SimpleDraweeView.class);
    target.tvRateType = Utils.findRequiredViewAsType(source, R.id.tv_rate_type, "field 'tvRateType'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", FlowTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvMonthSale = Utils.findRequiredViewAsType(source, R.id.tv_month_sale_num, "field 'tvMonthSale'", TextView.class);
    target.tvTwoHourSales = Utils.findRequiredViewAsType(source, R.id.tv_two_hour_sales, "field 'tvTwoHourSales'", TextView.class);
    target.tvTkRate = Utils.findRequiredViewAsType(source, R.id.tv_tk_rate, "field 'tvTkRate'", TextView.class);
    target.tvTkPrice = Utils.findRequiredViewAsType(source, R.id.tv_tk_price, "field 'tvTkPrice'", TextView.class);
    target.tvMarketingNow = Utils.findRequiredViewAsType(source, R.id.tv_marketing_now, "field 'tvMarketingNow'", TextView.class);
    target.sdvTip1 = Utils.findRequiredViewAsType(source, R.id.sdv_tip_1, "field 'sdvTip1'", SimpleDraweeView.class);
    target.sdvTip2 = Utils.findRequiredViewAsType(source, R.id.sdv_tip_2, "field 'sdvTip2'", SimpleDraweeView.class);
    target.sdvTip3 = Utils.findRequiredViewAsType(source, R.id.sdv_tip_3, "field 'sdvTip3'", SimpleDraweeView.class);
    target.tvItemCount = Utils.findRequiredViewAsType(source, R.id.tv_item_count, "field 'tvItemCount'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivFinishCover = Utils.findRequiredViewAsType(source, R.id.iv_finish_cover, "field 'ivFinishCover'", ImageView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status_type, "field 'tvStatus'", TextView.class);
    target.tvMarketing = Utils.findRequiredViewAsType(source, R.id.tv_marketing, "field 'tvMarketing'", TextView.class);
    target.priorityRecommend = Utils.findRequiredViewAsType(source, R.id.tv_priorityRecommend, "field 'priorityRecommend'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_to_share, "field 'ivShare'", ImageView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvRateName = Utils.findRequiredViewAsType(source, R.id.tv_tk_rate_name, "field 'tvRateName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference keeps the holder from holding the inflated layout alive after
    // it is unbound.
    target.sdvImage = null;
    target.tvRateType = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCouponPrice = null;
    target.tvMonthSale = null;
    target.tvTwoHourSales = null;
    target.tvTkRate = null;
    target.tvTkPrice = null;
    target.tvMarketingNow = null;
    target.sdvTip1 = null;
    target.sdvTip2 = null;
    target.sdvTip3 = null;
    target.tvItemCount = null;
    target.tvMore = null;
    target.ivSelect = null;
    target.ivFinishCover = null;
    target.tvSelect = null;
    target.tvDelete = null;
    target.tvTime = null;
    target.tvStatus = null;
    target.tvMarketing = null;
    target.priorityRecommend = null;
    target.ivShare = null;
    target.llContent = null;
    target.tvRateName = null;

    // Clearing target last is what makes the guard above reject repeated unbind calls.
    this.target = null;
  }
}
