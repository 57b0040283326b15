/*
 * Assigns BaseZCCouponWithFilterBarFragment's filterBar from R.id.filter_bar as a standalone
 * Unbinder, keeping the fragment in target until unbind clears both.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.FilterBar;
import com.selvaro.tkgj.R;

public class BaseZCCouponWithFilterBarFragment_ViewBinding<T extends BaseZCCouponWithFilterBarFragment> implements Unbinder {

    protected T target;

    @UiThread
    public BaseZCCouponWithFilterBarFragment_ViewBinding(T target, View source) {
        this.target = target;
        target.filterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'filterBar'", FilterBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() throws here, because the first call sets target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.filterBar = null;
        this.target = null;
    }

}
