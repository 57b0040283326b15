/*
 * Fills the three views of an instance-select row from the layout and clears them on unbind. Each
 * lookup fails with an exception if its id is missing or has another class, and the quoted name
 * labels that field in the error.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class InstanceSelectViewHolder_ViewBinding<T extends InstanceSelectViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public InstanceSelectViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.cbSelectInstanceIco = Utils.findRequiredViewAsType(source, R.id.cb_select_instance_ico, "field 'cbSelectInstanceIco'", CheckBox.class);
    target.tvInstanceName = Utils.findRequiredViewAsType(source, R.id.tv_select_instance_name, "field 'tvInstanceName'", TextView.class);
    target.llSelectInstance = Utils.findRequiredViewAsType(source, R.id.ll_select_instance, "field 'llSelectInstance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here; after unbind, the row's click listener would hit a null
    // checkbox if it still fired.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbSelectInstanceIco = null;
    target.tvInstanceName = null;
    target.llSelectInstance = null;

    this.target = null;
  }
}
