/*
 * Attaches UnionAuthFragment's four view fields and routes taps on the right toolbar text to its
 * onClick. unbind clears the fields and that listener.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class UnionAuthFragment_ViewBinding<T extends UnionAuthFragment> implements Unbinder {
    protected T target;

    private View rightTextView;

    @UiThread
    public UnionAuthFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // The right text is looked up as a plain View first, because both the field and the
        // listener need it; castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_toolbar_right_text, "field 'tvRightText' and method 'onClick'");
        target.tvRightText = Utils.castView(view, R.id.tv_toolbar_right_text, "field 'tvRightText'", TextView.class);
        rightTextView = view;
        // DebouncingOnClickListener ignores taps that arrive before its re-enable, posted after
        // the previous tap, has run, so a fast double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.webView = null;
        target.tvTitle = null;
        target.toolbar = null;
        target.tvRightText = null;

        // The listener is removed so the view no longer reaches the fragment after unbind;
        // rightTextView keeps the view only for this step.
        rightTextView.setOnClickListener(null);
        rightTextView = null;

        this.target = null;
    }
}
