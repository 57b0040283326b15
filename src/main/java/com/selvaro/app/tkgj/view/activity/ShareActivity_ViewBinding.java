/*
 * Connects ShareActivity's annotated fields to views under a root view and routes six clickable
 * views to its onClick. The constructor looks up each view, failing if one is missing or of the
 * wrong type, and keeps the clickable ones in fields. unbind then nulls the activity's view
 * fields, removes those click listeners and drops the target, and can succeed only once.
 */
package com.selvaro.app.tkgj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class ShareActivity_ViewBinding<T extends ShareActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the toolbar right-text view so unbind can clear its listener; the next five fields do
   * the same for rl_union, tv_copy_text, tv_save_img, tv_do_share and rl_pid.
   */
  private View view2131690045;

  private View view2131689608;

  private View view2131689683;

  private View view2131689684;

  private View view2131689685;

  private View view2131689611;

  @UiThread
  public ShareActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This view backs both a field and onClick, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right_text, "field 'tvRightText' and method 'onClick'");
    target.tvRightText = Utils.castView(view, R.id.tv_toolbar_right_text, "field 'tvRightText'", TextView.class);
    view2131690045 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a quick
    // double tap on save or share starts one job instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnion = Utils.findRequiredViewAsType(source, R.id.tv_union, "field 'tvUnion'", TextView.class);
    target.tvPid = Utils.findRequiredViewAsType(source, R.id.tv_pid, "field 'tvPid'", TextView.class);
    target.qrRecycle = Utils.findRequiredViewAsType(source, R.id.qr_recycler_view, "field 'qrRecycle'", RecyclerView.class);
    target.skuRecycle = Utils.findRequiredViewAsType(source, R.id.sku_recycler_view, "field 'skuRecycle'", RecyclerView.class);
    target.tmpRecycle = Utils.findRequiredViewAsType(source, R.id.tmp_recycler_view, "field 'tmpRecycle'", RecyclerView.class);
    target.tvShareText = Utils.findRequiredViewAsType(source, R.id.tv_share_content, "field 'tvShareText'", TextView.class);
    target.llUnionInfo = Utils.findRequiredViewAsType(source, R.id.ll_union_info, "field 'llUnionInfo'", LinearLayout.class);
    target.pageScroll = Utils.findRequiredViewAsType(source, R.id.page_scroll, "field 'pageScroll'", ScrollView.class);
    target.textScroll = Utils.findRequiredViewAsType(source, R.id.text_scoll, "field 'textScroll'", ScrollView.class);
    // Views bound only for onClick are not stored on the activity; this class alone keeps them.
    view = Utils.findRequiredView(source, R.id.rl_union, "method 'onClick'");
    view2131689608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pid, "method 'onClick'");
    view2131689611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_text, "method 'onClick'");
    view2131689683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_img, "method 'onClick'");
    view2131689684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_do_share, "method 'onClick'");
    view2131689685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views, and any later use of them on the activity shows up as
    // null.
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvRightText = null;
    target.tvUnion = null;
    target.tvPid = null;
    target.qrRecycle = null;
    target.skuRecycle = null;
    target.tmpRecycle = null;
    target.tvShareText = null;
    target.llUnionInfo = null;
    target.pageScroll = null;
    target.textScroll = null;

    // Removing the listeners stops the views from holding references to the target through them.
    view2131690045.setOnClickListener(null);
    view2131690045 = null;
    view2131689608.setOnClickListener(null);
    view2131689608 = null;
    view2131689611.setOnClickListener(null);
    view2131689611 = null;
    view2131689683.setOnClickListener(null);
    view2131689683 = null;
    view2131689684.setOnClickListener(null);
    view2131689684 = null;
    view2131689685.setOnClickListener(null);
    view2131689685 = null;

    this.target = null;
  }
}
