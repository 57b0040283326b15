/*
 * Looks up the five views the fragment needs by id from the inflated layout and puts them into the
 * fragment's fields. unbind sets them back to null. One instance serves one bind and one unbind.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.FilterBar;
import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.ImageTextIndicator;
import com.selvaro.tkgj.R;

public class MarketedCopyFragment_ViewBinding<T extends MarketedCopyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MarketedCopyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the layout lacks the id or the view has
    // another type. A layout missing any of the five views fails at bind time.
    target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageTextIndicator.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.filterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filterBar'", FilterBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ptrClassicFrameLayout = null;
    target.indicator = null;
    target.recyclerView = null;
    target.filterBar = null;
    target.viewPager = null;

    // Dropping the target also lets a later unbind call detect the double unbind.
    this.target = null;
  }
}
