/*
 * Extends the base coupon fragment's binding with the queue fragment's pull-to-refresh frame, its
 * bottom bar and five tappable views. Each of the five routes to MarketingQueueFragment.onClick
 * with the tapped view, whose switch on getId picks the action. unbind clears these after the base
 * fields and removes every listener it set.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class MarketingQueueFragment_ViewBinding<T extends MarketingQueueFragment> extends BaseCouponFragment_ViewBinding<T> {
  /**
   * One field per clickable view, kept so unbind can detach each listener.
   */
  private View view2131689761;

  private View view2131689762;

  private View view2131689763;

  private View view2131689764;

  private View view2131689760;

  @UiThread
  public MarketingQueueFragment_ViewBinding(final T target, View source) {
    // The base binding runs first and fills the fields shared with BaseCouponFragment.
    super(target, source);

    View view;
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Throws when tv_move_up is missing; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_move_up, "field 'tvMoveUp' and method 'onClick'");
    target.tvMoveUp = Utils.castView(view, R.id.tv_move_up, "field 'tvMoveUp'", TextView.class);
    view2131689761 = view;
    // Passes the tapped view through so the fragment's switch can tell the buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move_down, "field 'tvMoveDown' and method 'onClick'");
    target.tvMoveDown = Utils.castView(view, R.id.tv_move_down, "field 'tvMoveDown'", TextView.class);
    view2131689762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_move_top, "field 'tvMoveTop' and method 'onClick'");
    target.tvMoveTop = Utils.castView(view, R.id.tv_move_top, "field 'tvMoveTop'", TextView.class);
    view2131689763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view2131689764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_coupon_ico, "field 'ivSelectCouponIco' and method 'onClick'");
    target.ivSelectCouponIco = Utils.castView(view, R.id.iv_select_coupon_ico, "field 'ivSelectCouponIco'", ImageView.class);
    view2131689760 = view;
    // The select-all icon goes through the same onClick, which flips allSelected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target reachable for the field clearing below once the base unbind
    // has run.
    T target = this.target;
    super.unbind();

    target.ptrClassicFrameLayout = null;
    target.llBottom = null;
    target.tvMoveUp = null;
    target.tvMoveDown = null;
    target.tvMoveTop = null;
    target.tvDelete = null;
    target.ivSelectCouponIco = null;

    // All five listeners are removed so the detached views no longer hold the fragment.
    view2131689761.setOnClickListener(null);
    view2131689761 = null;
    view2131689762.setOnClickListener(null);
    view2131689762 = null;
    view2131689763.setOnClickListener(null);
    view2131689763 = null;
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
    view2131689760.setOnClickListener(null);
    view2131689760 = null;
  }
}
