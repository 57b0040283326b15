/*
 * Binds the pull-to-refresh frame on top of the base class's bindings and clears it again on
 * unbind.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class MarketedFragment_ViewBinding<T extends MarketedFragment> extends BaseCouponFragment_ViewBinding<T> {
  @UiThread
  public MarketedFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind, because super.unbind clears this.target.
    T target = this.target;

    super.unbind();

    target.ptrClassicFrameLayout = null;
  }
}
