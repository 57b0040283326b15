/*
 * Binds views from a layout into a BoutiqueFragment's fields and sends clicks on six of them to
 * the fragment's single onClick method. The parent binding handles the inherited fields first. The
 * constructor looks up each view by its resource id and casts it where the field type is narrower
 * than View. It also keeps a private reference to every clickable view so that unbind can detach
 * its listener later. unbind clears the target's fields and those listeners, so it needs a
 * completed constructor and may run only once.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.DrawableCenterTextView;
import com.selvaro.app.tkgj.view.widget.MyGridView;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.ImageTextIndicator;
import com.selvaro.tkgj.R;

public class BoutiqueFragment_ViewBinding<T extends BoutiqueFragment> extends BaseCouponFragment_ViewBinding<T> {
  @UiThread
  public BoutiqueFragment_ViewBinding(final T target, View source) {
    // The parent runs first so it can bind the inherited fields and store the target that unbind
    // reads back.
    super(target, source);

    target.myGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'myGridView'", MyGridView.class);
    View view;
    // One required lookup serves both the field and the click listener; if the id is absent, it
    // fails and names both in the quoted description.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", DrawableCenterTextView.class);
    tvSearchView = view;
    // The debouncing listener collapses rapid repeat taps into one call, so onClick cannot fire
    // twice for a single burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_search_bar, "field 'rlSearchBar' and method 'onClick'");
    target.rlSearchBar = Utils.castView(view, R.id.rl_search_bar, "field 'rlSearchBar'", RelativeLayout.class);
    rlSearchBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_retry, "field 'rlRetry' and method 'onClick'");
    target.rlRetry = Utils.castView(view, R.id.rl_retry, "field 'rlRetry'", RelativeLayout.class);
    rlRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlCouponRootView = Utils.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rlCouponRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_empty_cover, "field 'viewEmptyCover' and method 'onClick'");
    // The field is declared as a plain View, so the view is assigned directly with no cast.
    target.viewEmptyCover = view;
    emptyCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageTextIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.home_view_pager, "field 'viewPager'", ViewPager.class);
    target.menuRecycle = Utils.findRequiredViewAsType(source, R.id.menu_recycler_view, "field 'menuRecycle'", RecyclerView.class);
    target.llMenuGird = Utils.findRequiredViewAsType(source, R.id.ll_menu_gird, "field 'llMenuGird'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.more_menu, "field 'ivMoreMenu' and method 'onClick'");
    target.ivMoreMenu = Utils.castView(view, R.id.more_menu, "field 'ivMoreMenu'", ImageView.class);
    moreMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shad_view, "field 'shadView' and method 'onClick'");
    target.shadView = view;
    shadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied locally before super.unbind, so this method can still clear the fields
    // even if the parent drops its own reference.
    T target = this.target;
    super.unbind();

    target.myGridView = null;
    target.tvSearch = null;
    target.etSearch = null;
    target.rlSearchBar = null;
    target.rlRetry = null;
    target.rlCouponRootView = null;
    target.viewEmptyCover = null;
    target.indicator = null;
    target.viewPager = null;
    target.menuRecycle = null;
    target.llMenuGird = null;
    target.ivMoreMenu = null;
    target.shadView = null;

    // Removing each listener releases the anonymous listener's hold on the fragment. These saved
    // views are non-null only between the constructor and the first unbind, so a second unbind
    // would fail here.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rlSearchBarView.setOnClickListener(null);
    rlSearchBarView = null;
    rlRetryView.setOnClickListener(null);
    rlRetryView = null;
    emptyCoverView.setOnClickListener(null);
    emptyCoverView = null;
    moreMenuView.setOnClickListener(null);
    moreMenuView = null;
    shadowView.setOnClickListener(null);
    shadowView = null;
  }

  /**
   * The clickable views are saved separately from the target's fields, so listener cleanup does
   * not depend on the fragment's fields still being set.
   */
  private View tvSearchView;

  private View rlSearchBarView;

  private View rlRetryView;

  private View emptyCoverView;

  private View moreMenuView;

  private View shadowView;
}
