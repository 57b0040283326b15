/*
 * Butter Knife binding that fills the fragment's five view fields from the inflated layout, wires
 * the search button to onClick, and undoes both on unbind. Each lookup uses
 * findRequiredViewAsType, which fails with the quoted field name when the id is missing or has the
 * wrong type. unbind clears target at its end, so a second call throws IllegalStateException.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class AlimamaPidAccountFragment_ViewBinding<T extends AlimamaPidAccountFragment> implements Unbinder {
    protected T target;

    /**
     * Kept so that unbind can remove the listener it installs.
     */
    private View tvSearchView;

    @UiThread
    public AlimamaPidAccountFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_bar, "field 'relativeLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
        tvSearchView = view;
        // DebouncingOnClickListener ignores a click that comes too soon after the last one, so a
        // quick double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these is why the fragment checks its views for null in its late callbacks.
        target.ptrClassicFrameLayout = null;
        target.recyclerView = null;
        target.toolbar = null;
        target.tvToolbarTitle = null;
        target.relativeLayout = null;

        tvSearchView.setOnClickListener(null);
        tvSearchView = null;

        this.target = null;
    }
}
