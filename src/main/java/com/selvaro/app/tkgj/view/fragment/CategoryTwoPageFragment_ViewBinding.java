/*
 * Binds the pull-to-refresh layout of a CategoryTwoPageFragment on top of the parent binding's
 * fields and clears it again when unbinding.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class CategoryTwoPageFragment_ViewBinding<T extends CategoryTwoPageFragment> extends BaseCouponWithFilterBarFragment_ViewBinding<T> {
  @UiThread
  public CategoryTwoPageFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied before the parent unbinds, so this field can still be cleared
    // afterwards.
    T target = this.target;
    super.unbind();

    target.ptrClassicFrameLayout = null;
  }
}
