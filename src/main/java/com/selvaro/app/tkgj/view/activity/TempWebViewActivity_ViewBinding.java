/*
 * Binds TempWebViewActivity's web view, toolbar and title fields to views found by id in the given
 * root, and unbind clears them again. A binding is good for a single unbind; a second call throws
 * IllegalStateException.
 */
package com.selvaro.app.tkgj.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.X5WebView;
import com.selvaro.tkgj.R;

public class TempWebViewActivity_ViewBinding<T extends TempWebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TempWebViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is a required lookup by id and type, so a layout that is missing one of these
    // ids fails here rather than leaving the field null.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", X5WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so calling unbind again lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.toolbar = null;
    target.tvTitle = null;

    this.target = null;
  }
}
