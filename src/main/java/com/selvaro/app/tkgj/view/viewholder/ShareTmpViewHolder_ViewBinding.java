/*
 * Binds the three views of a ShareTmpViewHolder by id when ButterKnife.bind runs in
 * BaseViewHolder, and nulls them on unbind so the holder no longer refers to the row's views.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class ShareTmpViewHolder_ViewBinding<T extends ShareTmpViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShareTmpViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, and the quoted field
    // name appears in that message.
    target.ivTmpSet = Utils.findRequiredViewAsType(source, R.id.tmp_select, "field 'ivTmpSet'", ImageView.class);
    target.tvTmpName = Utils.findRequiredViewAsType(source, R.id.tmp_name, "field 'tvTmpName'", TextView.class);
    target.llTmp = Utils.findRequiredViewAsType(source, R.id.ll_tmp, "field 'llTmp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target being null means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTmpSet = null;
    target.tvTmpName = null;
    target.llTmp = null;

    this.target = null;
  }
}
