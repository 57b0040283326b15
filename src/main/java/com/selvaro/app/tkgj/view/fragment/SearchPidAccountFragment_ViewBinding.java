/*
 * Binds SearchPidAccountFragment's views for Butter Knife. The constructor looks up each view by
 * id and stores it in the fragment's fields, and it routes clicks on the delete icon, the search
 * text and the back icon to the fragment's onClick. unbind nulls those fields and removes the
 * three click listeners.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class SearchPidAccountFragment_ViewBinding<T extends SearchPidAccountFragment> implements Unbinder {
  protected T target;

  /**
   * These three views are kept only so unbind can clear their click listeners.
   */
  private View viewDeleteText;

  private View viewSearchAccount;

  private View viewAccountBack;

  /**
   * Each required lookup throws an exception naming the field or method if the id is missing from
   * the layout or has the wrong view type. A layout change that drops one of these ids therefore
   * fails at bind time.
   */
  @UiThread
  public SearchPidAccountFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_text, "field 'ivDeleteText' and method 'onClick'");
    target.ivDeleteText = Utils.castView(view, R.id.iv_delete_text, "field 'ivDeleteText'", ImageView.class);
    viewDeleteText = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_account, "field 'tvSearchAcccount' and method 'onClick'");
    target.tvSearchAcccount = Utils.castView(view, R.id.tv_search_account, "field 'tvSearchAcccount'", TextView.class);
    viewSearchAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back icon has no field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.iv_account_back, "method 'onClick'");
    viewAccountBack = view;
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
    // A second unbind throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ptrClassicFrameLayout = null;
    target.ivDeleteText = null;
    target.editSearch = null;
    target.recyclerView = null;
    target.tvSearchAcccount = null;

    viewDeleteText.setOnClickListener(null);
    viewDeleteText = null;
    viewSearchAccount.setOnClickListener(null);
    viewSearchAccount = null;
    viewAccountBack.setOnClickListener(null);
    viewAccountBack = null;

    this.target = null;
  }
}
