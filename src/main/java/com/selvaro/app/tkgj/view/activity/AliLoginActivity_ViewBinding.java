/*
 * Binds AliLoginActivity's webView, tvTitle and toolbar fields to views looked up by id under a
 * source view, and clears them again. The constructor fills the three fields;
 * findRequiredViewAsType throws if no view has the id. unbind nulls the fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.selvaro.app.tkgj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class AliLoginActivity_ViewBinding<T extends AliLoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AliLoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description is used in the error message if the view is missing or has the
    // wrong type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.tvTitle = null;
    target.toolbar = null;

    this.target = null;
  }
}
