/*
 * Assigns SimilarCouponPageFragment's refresh layout, toolbar title and toolbar from the inflated
 * layout, on top of the base binding. unbind runs the base unbind, then nulls these three fields.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class SimilarCouponPageFragment_ViewBinding<T extends SimilarCouponPageFragment> extends BaseCouponFragment_ViewBinding<T> {
    @UiThread
    public SimilarCouponPageFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails with the quoted description if the view is missing or has the wrong
        // type.
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        SimilarCouponPageFragment target = this.target;

        super.unbind();

        target.ptrClassicFrameLayout = null;
        target.tvToolbarTitle = null;
        target.toolbar = null;
    }
}
