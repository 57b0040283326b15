/*
 * Attaches FooterViewHolder's spinner and text fields from the footer layout and fails with an
 * exception if either id is missing or belongs to another view class. unbind nulls both fields and
 * the target.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class FooterViewHolder_ViewBinding<T extends FooterViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FooterViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.pbFooter = Utils.findRequiredViewAsType(source, R.id.pb_footer, "field 'pbFooter'", ProgressBar.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws rather than clearing twice; after unbind, showLoading and
    // showNoMore would hit null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pbFooter = null;
    target.tvLoadMore = null;

    this.target = null;
  }
}
