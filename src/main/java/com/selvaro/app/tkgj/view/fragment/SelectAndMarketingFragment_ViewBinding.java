/*
 * Binds SelectAndMarketingFragment's views for Butter Knife. The pager and the three text views
 * are looked up by id and stored in the fragment's fields, and clicks on the three texts go to the
 * fragment's onClick. unbind nulls those fields, removes the click listeners and refuses a second
 * call.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class SelectAndMarketingFragment_ViewBinding<T extends SelectAndMarketingFragment> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View viewSelectListSelect;

  private View viewSelectListSend;

  private View viewSelectAndCancel;

  /**
   * Each required lookup throws if its id is missing or has the wrong view type. Each click goes
   * through a debouncing listener, so a fast double tap reaches onClick once.
   */
  @UiThread
  public SelectAndMarketingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_select_list_select, "field 'tvSelectList' and method 'onClick'");
    target.tvSelectList = Utils.castView(view, R.id.tv_select_list_select, "field 'tvSelectList'", TextView.class);
    viewSelectListSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_list_send, "field 'tvSendList' and method 'onClick'");
    target.tvSendList = Utils.castView(view, R.id.tv_select_list_send, "field 'tvSendList'", TextView.class);
    viewSelectListSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_and_cancel, "field 'tvSelectAndCancel' and method 'onClick'");
    target.tvSelectAndCancel = Utils.castView(view, R.id.tv_select_and_cancel, "field 'tvSelectAndCancel'", TextView.class);
    viewSelectAndCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tvSelectList = null;
    target.tvSendList = null;
    target.tvSelectAndCancel = null;

    viewSelectListSelect.setOnClickListener(null);
    viewSelectListSelect = null;
    viewSelectListSend.setOnClickListener(null);
    viewSelectListSend = null;
    viewSelectAndCancel.setOnClickListener(null);
    viewSelectAndCancel = null;

    this.target = null;
  }
}
