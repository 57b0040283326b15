/*
 * Butter Knife binding that looks up the fragment's four view fields by id, failing with the
 * quoted field name when one is missing or has the wrong type. It binds no click handlers, so
 * unbind only nulls the fields. unbind throws if the bindings were already cleared.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class AlimamaSimpleAccountFragment_ViewBinding<T extends AlimamaSimpleAccountFragment> implements Unbinder {
    protected T target;

    @UiThread
    public AlimamaSimpleAccountFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Once these are null, the fragment's callbacks must check them, as showAccounts does for
        // recyclerView.
        target.ptrClassicFrameLayout = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.tvToolbarTitle = null;

        this.target = null;
    }
}
