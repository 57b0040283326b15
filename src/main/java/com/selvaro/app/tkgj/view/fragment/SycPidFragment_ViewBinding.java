/*
 * Butter Knife binding for the pid sync fragment. The constructor looks up nine views into the
 * fragment's fields and wires the auth and re-login views to its onClick through debouncing
 * listeners. It keeps those two views so unbind can detach their listeners. unbind nulls every
 * field, removes both listeners and drops the target; a second call throws.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class SycPidFragment_ViewBinding<T extends SycPidFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View authMyunionView;

  private View reLoginView;

  @UiThread
  public SycPidFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_left_icon, "field 'ivLeftIcon'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTittle'", TextView.class);
    target.ivStatusIco = Utils.findRequiredViewAsType(source, R.id.tv_status_ico, "field 'ivStatusIco'", ImageView.class);
    target.llSysContent = Utils.findRequiredViewAsType(source, R.id.ll_sys_content, "field 'llSysContent'", LinearLayout.class);
    target.tvStatusTip = Utils.findRequiredViewAsType(source, R.id.tv_status_tip, "field 'tvStatusTip'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_auth_myunion, "field 'tvAuthResult' and method 'onClick'");
    target.tvAuthResult = Utils.castView(view, R.id.tv_auth_myunion, "field 'tvAuthResult'", TextView.class);
    authMyunionView = view;
    // DebouncingOnClickListener suppresses repeated clicks delivered in quick succession, so a
    // fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCreateTip = Utils.findRequiredViewAsType(source, R.id.tv_create_tip, "field 'tvCreateTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_re_login, "field 'tvRelogin' and method 'onClick'");
    target.tvRelogin = Utils.castView(view, R.id.tv_re_login, "field 'tvRelogin'", TextView.class);
    reLoginView = view;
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
    // A null target means unbind already ran, so a repeat call fails here before touching the
    // cleared view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.ivLeftIcon = null;
    target.tvTittle = null;
    target.ivStatusIco = null;
    target.llSysContent = null;
    target.tvStatusTip = null;
    target.tvAuthResult = null;
    target.tvCreateTip = null;
    target.tvRelogin = null;

    authMyunionView.setOnClickListener(null);
    authMyunionView = null;
    reLoginView.setOnClickListener(null);
    reLoginView = null;

    // Clearing target last lets the check above catch any repeat call.
    this.target = null;
  }
}
