/*
 * Adds the pull-to-refresh layout to the base filter-bar fragment's binding: it is looked up after
 * the base bindings and nulled after the base unbind.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class SearchResultFragment_ViewBinding<T extends SearchResultFragment> extends BaseCouponWithFilterBarFragment_ViewBinding<T> {
  @UiThread
  public SearchResultFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    // target is read before super.unbind so that the field can still be cleared afterwards.
    T target = this.target;

    super.unbind();

    target.ptrClassicFrameLayout = null;
  }
}
