/*
 * Extends the base coupon binding so it also finds HistoryFragment's refresh layout, toolbar and
 * two toolbar text views by id, failing if any is missing. unbind lets the base class clear its
 * own bindings first and then sets these four fields to null.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class HistoryFragment_ViewBinding<T extends HistoryFragment> extends BaseCouponFragment_ViewBinding<T> {
    @UiThread
    public HistoryFragment_ViewBinding(T target, View source) {
        super(target, source);

        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.tvToolbarRightText = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right_text, "field 'tvToolbarRightText'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() runs, so these fields are cleared on the same
        // object whatever the base does with its own reference.
        T target = (T) this.target;

        super.unbind();
        target.ptrClassicFrameLayout = null;
        target.tvToolbarTitle = null;
        target.tvToolbarRightText = null;
        target.toolbar = null;

    }
}
