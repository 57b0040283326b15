/*
 * Butter Knife binding for the union info fragment. It looks up six views into the fragment's
 * fields and wires the auth view, which has no field, to onClick through a debouncing listener.
 * unbind clears the fields, removes that listener and drops the target, and it throws if called
 * twice.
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

public class SycUnionInfoFragment_ViewBinding<T extends SycUnionInfoFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View authMyunionView;

  @UiThread
  public SycUnionInfoFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.toolbar_left_icon, "field 'ivLeftIcon'", ImageView.class);
    target.tvTittle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTittle'", TextView.class);
    target.tvStatusIco = Utils.findRequiredViewAsType(source, R.id.tv_status_ico, "field 'tvStatusIco'", TextView.class);
    target.llSysContent = Utils.findRequiredViewAsType(source, R.id.ll_sys_content, "field 'llSysContent'", LinearLayout.class);
    target.tvSycTip = Utils.findRequiredViewAsType(source, R.id.tv_syc_tip, "field 'tvSycTip'", TextView.class);
    // Only the method is bound for this id, so the view is stored here rather than on the
    // fragment.
    view = Utils.findRequiredView(source, R.id.tv_auth_myunion, "method 'onClick'");
    authMyunionView = view;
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
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.ivLeftIcon = null;
    target.tvTittle = null;
    target.tvStatusIco = null;
    target.llSysContent = null;
    target.tvSycTip = null;

    // Removing the listener stops the view from calling into the fragment after unbind.
    authMyunionView.setOnClickListener(null);
    authMyunionView = null;

    this.target = null;
  }
}
