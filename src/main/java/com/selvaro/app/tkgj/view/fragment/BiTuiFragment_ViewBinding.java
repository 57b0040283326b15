/*
 * Assigns BiTuiFragment's refresh layout, toolbar views and empty view after the parent binding,
 * and routes clicks on the empty view to onClick through a debouncing listener. The clicked view
 * is kept in noViewClickTarget so unbind can detach that listener.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class BiTuiFragment_ViewBinding<T extends BiTuiFragment> extends BaseCouponFragment_ViewBinding<T> {

    private View noViewClickTarget;

    @UiThread
    public BiTuiFragment_ViewBinding(T finder, View source) {
        super(finder, source);
        finder.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
        finder.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        finder.tvToolbarRightText = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_text, "field 'tvToolbarRightText'", TextView.class);
        finder.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // One lookup serves both the noView field and the click handler, so the view is found once
        // and then cast.
        View view = Utils.findRequiredView(source, R.id.none_view, "field 'noView' and method 'onClick'");
        finder.noView = Utils.castView(view, R.id.none_view, "field 'noView'", LinearLayout.class);
        noViewClickTarget = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                finder.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Captured before super.unbind(), so the fields below are nulled on that same fragment.
        T finder = this.target;
        super.unbind();
        finder.ptrClassicFrameLayout = null;
        finder.tvToolbarTitle = null;
        finder.tvToolbarRightText = null;
        finder.toolbar = null;
        finder.noView = null;

        // Removing the listener stops the view from calling into the fragment after unbinding; the
        // reference is then dropped.
        noViewClickTarget.setOnClickListener(null);
        noViewClickTarget = null;
    }
}
