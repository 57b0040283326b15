/*
 * Attaches InstanceViewHolder's eight text views from the instance layout and detaches them on
 * unbind. The constructor resolves each id in source with a type check. unbind clears every field
 * and then target, so a second unbind is detected.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class InstanceViewHolder_ViewBinding<T extends InstanceViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InstanceViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this constructor fail with an exception naming
    // the quoted field, so every one of these ids must stay in the layout.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvPidName = Utils.findRequiredViewAsType(source, R.id.tv_pid_name, "field 'tvPidName'", TextView.class);
    target.tvGatherTypeName = Utils.findRequiredViewAsType(source, R.id.tv_gather_type_name, "field 'tvGatherTypeName'", TextView.class);
    target.tvRunningTime = Utils.findRequiredViewAsType(source, R.id.tv_running_time, "field 'tvRunningTime'", TextView.class);
    target.tvSendTip = Utils.findRequiredViewAsType(source, R.id.tv_send_tip, "field 'tvSendTip'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tvError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here; bind called after unbind would fail on the first null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvAccountName = null;
    target.tvPidName = null;
    target.tvGatherTypeName = null;
    target.tvRunningTime = null;
    target.tvSendTip = null;
    target.tvStatus = null;
    target.tvError = null;

    this.target = null;
  }
}
