/*
 * Connects the five @BindView fields of a TemplateViewHolder to their views by id during
 * ButterKnife.bind in BaseViewHolder, and nulls all five on unbind.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class TemplateViewHolder_ViewBinding<T extends TemplateViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TemplateViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated layout or maps to a non-TextView,
    // so the layout must contain all five ids.
    target.tvTmpName = Utils.findRequiredViewAsType(source, R.id.template_name, "field 'tvTmpName'", TextView.class);
    target.tvTmpPid = Utils.findRequiredViewAsType(source, R.id.pid_name, "field 'tvTmpPid'", TextView.class);
    target.tvSetTmpPid = Utils.findRequiredViewAsType(source, R.id.set_pid_name, "field 'tvSetTmpPid'", TextView.class);
    target.tvEditTmp = Utils.findRequiredViewAsType(source, R.id.tv_edit_template, "field 'tvEditTmp'", TextView.class);
    target.tvDelTmp = Utils.findRequiredViewAsType(source, R.id.tv_del_template, "field 'tvDelTmp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also serves as the bound flag: null means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTmpName = null;
    target.tvTmpPid = null;
    target.tvSetTmpPid = null;
    target.tvEditTmp = null;
    target.tvDelTmp = null;

    // target is cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
