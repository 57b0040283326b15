/*
 * Butter Knife binding for BaseCouponFragment's one RecyclerView field. The constructor looks it
 * up by id and fails with the field name if it is absent, and unbind nulls it and throws on a
 * second call.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class BaseCouponFragment_ViewBinding<T extends BaseCouponFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseCouponFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulled so the fragment does not keep the view after unbind.
    target.recyclerView = null;

    this.target = null;
  }
}
