/*
 * Connects AlimamaAccountFragment's fields to views in the given layout and routes clicks on four
 * views to its onClick, then reverses all of it in unbind. The constructor looks up each id in
 * source, and Utils throws with the quoted field or method description when a required view is
 * missing or has the wrong type. Each clickable view is kept in its own field so unbind can remove
 * its listener. Clicks pass through DebouncingOnClickListener, which suppresses repeated clicks in
 * quick succession before calling the fragment's onClick.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class AlimamaAccountFragment_ViewBinding<T extends AlimamaAccountFragment> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as the bound flag.
   */
  protected T target;

  /**
   * Clickable views are held here only so unbind can clear their listeners.
   */
  private View viewAlimamaPid;

  private View viewAlimamaMemberId;

  private View viewRightIcon;

  private View viewAliunionLogin;

  @UiThread
  public AlimamaAccountFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class.
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_text, "field 'tvRightText'", TextView.class);
    target.tvAlimamaAccount = Utils.findRequiredViewAsType(source, R.id.tv_alimama_select_account, "field 'tvAlimamaAccount'", TextView.class);
    target.tvAlimamaPid = Utils.findRequiredViewAsType(source, R.id.tv_alimama_pid, "field 'tvAlimamaPid'", TextView.class);
    // This view is both stored in a field and wired to onClick, hence findRequiredView followed by
    // castView.
    view = Utils.findRequiredView(source, R.id.ll_alimama_pid, "field 'llAlimamaPid' and method 'onClick'");
    target.llAlimamaPid = Utils.castView(view, R.id.ll_alimama_pid, "field 'llAlimamaPid'", LinearLayout.class);
    viewAlimamaPid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_aliama_memerId, "field 'llAlimamaMemberId' and method 'onClick'");
    target.llAlimamaMemberId = Utils.castView(view, R.id.ll_aliama_memerId, "field 'llAlimamaMemberId'", LinearLayout.class);
    viewAlimamaMemberId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_icon, "field 'ivRightIco' and method 'onClick'");
    target.ivRightIco = Utils.castView(view, R.id.toolbar_right_icon, "field 'ivRightIco'", ImageView.class);
    viewRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_aliunion_login has no field in the fragment; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.tv_aliunion_login, "method 'onClick'");
    viewAliunionLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields keeps it from reaching views after they are released.
    target.ptrClassicFrameLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvRightText = null;
    target.tvAlimamaAccount = null;
    target.tvAlimamaPid = null;
    target.llAlimamaPid = null;
    target.llAlimamaMemberId = null;
    target.ivRightIco = null;

    // Removing listeners stops these views from keeping a reference to the fragment through their
    // click handlers.
    viewAlimamaPid.setOnClickListener(null);
    viewAlimamaPid = null;
    viewAlimamaMemberId.setOnClickListener(null);
    viewAlimamaMemberId = null;
    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
    viewAliunionLogin.setOnClickListener(null);
    viewAliunionLogin = null;

    // Marks the binding as cleared so any further unbind call fails.
    this.target = null;
  }
}
