/*
 * Binds WebViewActivity's three view fields by id; each lookup fails with its quoted description
 * if the view is missing or has the wrong type. No click listeners are attached, so unbind only
 * nulls the fields and the target. A second unbind throws IllegalStateException.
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

public class WebViewActivity_ViewBinding<T extends WebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so this check makes a repeated call fail instead
    // of writing to a dropped activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.webView = null;
    target.toolbar = null;
    target.tvTitle = null;

    this.target = null;
  }
}
