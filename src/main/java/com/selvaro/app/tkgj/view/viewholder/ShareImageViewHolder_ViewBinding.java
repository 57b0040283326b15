/*
 * Fills the four @BindView fields of a ShareImageViewHolder from its inflated row and clears them
 * on unbind. ButterKnife.bind in BaseViewHolder creates it, so the fields are set before the
 * subclass constructor body runs.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.selvaro.tkgj.R;

public class ShareImageViewHolder_ViewBinding<T extends ShareImageViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShareImageViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // mismatch shows up when the row is inflated, not when it is bound.
    target.sdView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'sdView'", SimpleDraweeView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_img, "field 'checkBox'", CheckBox.class);
    target.rlCheckImg = Utils.findRequiredViewAsType(source, R.id.rl_check_img, "field 'rlCheckImg'", RelativeLayout.class);
    target.tvPicName = Utils.findRequiredViewAsType(source, R.id.tv_pic_name, "field 'tvPicName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sdView = null;
    target.checkBox = null;
    target.rlCheckImg = null;
    target.tvPicName = null;

    this.target = null;
  }
}
