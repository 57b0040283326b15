/*
 * Connects TemplateAddActivity's annotated fields and its onClick handler to the inflated layout.
 * The constructor looks up each required view by id, casts it to the field's type, and gives the
 * clickable ones debouncing listeners that all forward to target.onClick. Each view that gets a
 * listener is kept in a field so that unbind can detach it later. unbind clears the fields, the
 * listeners and finally the target, so a second call throws IllegalStateException.
 */
package com.selvaro.app.tkgj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class TemplateAddActivity_ViewBinding<T extends TemplateAddActivity> implements Unbinder {
  protected T target;

  /**
   * These fields hold the views that received click listeners; unbind needs them to remove those
   * listeners.
   */
  private View view2131690045;

  private View view2131689614;

  private View view2131689615;

  private View view2131689608;

  private View view2131689611;

  @UiThread
  public TemplateAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException, with the quoted description in its message, if the id is
    // missing from the layout or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // This view is both a bound field and a click target, so it is looked up once and then cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tv_toolbar_right_text, "field 'tvRightText' and method 'onClick'");
    target.tvRightText = Utils.castView(view, R.id.tv_toolbar_right_text, "field 'tvRightText'", TextView.class);
    view2131690045 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts has run on the
    // main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnion = Utils.findRequiredViewAsType(source, R.id.tv_union, "field 'tvUnion'", TextView.class);
    target.tvPid = Utils.findRequiredViewAsType(source, R.id.tv_pid, "field 'tvPid'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_tmp_name, "field 'tvName'", EditText.class);
    target.llUnionInfo = Utils.findRequiredViewAsType(source, R.id.ll_union_info, "field 'llUnionInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_tmp, "field 'tvAddTmp' and method 'onClick'");
    target.tvAddTmp = Utils.castView(view, R.id.tv_add_tmp, "field 'tvAddTmp'", TextView.class);
    view2131689614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_tmp_def, "field 'tvAddTmpDef' and method 'onClick'");
    target.tvAddTmpDef = Utils.castView(view, R.id.tv_add_tmp_def, "field 'tvAddTmpDef'", TextView.class);
    view2131689615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_union and rl_pid have no field on the activity, so only the view holding the listener is
    // kept.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.tvRightText = null;
    target.tvUnion = null;
    target.tvPid = null;
    target.tvName = null;
    target.llUnionInfo = null;
    target.tvAddTmp = null;
    target.tvAddTmpDef = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view2131690045.setOnClickListener(null);
    view2131690045 = null;
    view2131689614.setOnClickListener(null);
    view2131689614 = null;
    view2131689615.setOnClickListener(null);
    view2131689615 = null;
    view2131689608.setOnClickListener(null);
    view2131689608 = null;
    view2131689611.setOnClickListener(null);
    view2131689611 = null;

    this.target = null;
  }
}
