/*
 * Binds MarketingFragment's view fields from the inflated layout and routes the instance-name
 * view's click to its onClick method. unbind clears every bound field and detaches that click
 * listener.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MarketingFragment_ViewBinding<T extends MarketingFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable view so unbind can remove its listener after the target field is nulled.
   */
  private View view2131689756;

  @UiThread
  public MarketingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // message names the field.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_instance_name, "field 'tvInstanceName' and method 'onClick'");
    target.tvInstanceName = Utils.castView(view, R.id.tv_instance_name, "field 'tvInstanceName'", TextView.class);
    view2131689756 = view;
    // DebouncingOnClickListener ignores rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_sort_arrow, "field 'ivArrow'", ImageView.class);
    target.rlInstanceName = Utils.findRequiredViewAsType(source, R.id.rl_instance_name, "field 'rlInstanceName'", RelativeLayout.class);
    target.vsEmpty = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'vsEmpty'", ViewStub.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.magicIndicator = null;
    target.viewPager = null;
    target.tvInstanceName = null;
    target.ivArrow = null;
    target.rlInstanceName = null;
    target.vsEmpty = null;

    // Detaching the listener drops the anonymous class's hold on the fragment.
    view2131689756.setOnClickListener(null);
    view2131689756 = null;

    this.target = null;
  }
}
