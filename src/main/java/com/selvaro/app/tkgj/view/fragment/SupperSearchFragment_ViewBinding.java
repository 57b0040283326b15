/*
 * Extends the base filter-bar binding so the search fragment also gets its pull-to-refresh frame
 * layout. The constructor looks it up after the base bindings are made, and unbind clears it after
 * the base unbind runs.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class SupperSearchFragment_ViewBinding<T extends SupperSearchFragment> extends BaseCouponWithFilterBarFragment_ViewBinding<T> {
  @UiThread
  public SupperSearchFragment_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so binding fails at once.
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
  }

  @Override
  public void unbind() {
    // Keep the target before the base class clears it.
    T target = this.target;

    super.unbind();

    target.ptrClassicFrameLayout = null;
  }
}
