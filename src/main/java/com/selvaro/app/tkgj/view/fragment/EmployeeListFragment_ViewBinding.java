/*
 * Connects EmployeeListFragment's fields to views found by id under the given root, and sends
 * clicks on the add and right toolbar icons to the fragment's onClick through ButterKnife's
 * DebouncingOnClickListener. The constructor needs the inflated layout and fails if a required
 * view is missing or has the wrong type. unbind reverses it all by clearing the fields and both
 * listeners, and it may run only once.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class EmployeeListFragment_ViewBinding<T extends EmployeeListFragment> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can remove the click listeners from these two views after the fragment's
     * fields are cleared.
     */
    private View view2;

    private View view3;

    @UiThread
    public EmployeeListFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // ButterKnife throws if the id is missing or the view is not of the given class; the
        // quoted text names the field in that message.
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.iv_employee_back, "field 'tvBack'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        view2 = Utils.findRequiredView(source, R.id.iv_toolbar_add, "field 'ivRightAdd' and method 'onClick'");
        target.ivRightAdd = Utils.castView(view2, R.id.iv_toolbar_add, "field 'ivRightAdd'", ImageView.class);
        // Clicks go through the debouncing listener, which drops rapid repeat clicks before
        // calling the fragment's onClick.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view is bound both to a field and to the same onClick; the listener is attached
        // further below.
        view3 = Utils.findRequiredView(source, R.id.toolbar_right_icon, "field 'ivRightIco' and method 'onClick'");
        target.ivRightIco = Utils.castView(view3, R.id.toolbar_right_icon, "field 'ivRightIco'", ImageView.class);
        target.llWarning = Utils.findRequiredViewAsType(source, R.id.ll_warning, "field 'llWarning'", LinearLayout.class);
        target.tvEmployeeWarningText = Utils.findRequiredViewAsType(source, R.id.tv_employee_warning_text, "field 'tvEmployeeWarningText'", TextView.class);
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llBottomline = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottomline'", LinearLayout.class);
        target.llCopyUrl = Utils.findRequiredViewAsType(source,R.id.ll_copy_url,"field 'llCopyUrl'", LinearLayout.class);
        target.tvCopyUrl = Utils.findRequiredViewAsType(source, R.id.tv_copy_url, "field 'tvCopyUrl'", TextView.class);

    }

    /**
     * A second call throws IllegalStateException, because target is set to null at the end of the
     * first.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ptrClassicFrameLayout = null;
        target.recyclerView = null;
        target.tvBack = null;
        target.tvToolbarTitle = null;
        target.ivRightAdd = null;
        target.ivRightIco = null;
        target.llWarning = null;
        target.tvEmployeeWarningText = null;
        target.llBottomline = null;
        target.llCopyUrl = null;
        target.tvCopyUrl = null;


        // Removing the listeners stops the views keeping the fragment reachable through them.
        view2.setOnClickListener(null);
        view2 = null;

        view3.setOnClickListener(null);
        view3 = null;


        this.target = null;
    }
}
