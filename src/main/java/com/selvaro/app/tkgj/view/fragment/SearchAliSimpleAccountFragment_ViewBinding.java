/*
 * Binds the views of SearchAliSimpleAccountFragment. The constructor looks up each required view
 * in the inflated layout, assigns it to the fragment's package-visible fields, and wires three
 * click targets to the fragment's onClick through debouncing listeners. The clickable views are
 * kept in fields so that unbind can remove their listeners and then drop every reference. unbind
 * may run only once per binding.
 */
package com.selvaro.app.tkgj.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvaro.app.tkgj.view.widget.LanlanPtrFrameLayout;
import com.selvaro.tkgj.R;

public class SearchAliSimpleAccountFragment_ViewBinding<T extends SearchAliSimpleAccountFragment> implements Unbinder {
    protected T target;

    private View deleteTextView;
    private View searchAccountView;
    private View accountBackView;

    @UiThread
    public SearchAliSimpleAccountFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or has the wrong
        // type. The description string is used in that error message.
        target.ptrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptr_frame_layout, "field 'ptrClassicFrameLayout'", LanlanPtrFrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_delete_text, "field 'ivDeleteText' and method 'onClick'");
        target.ivDeleteText = Utils.castView(view, R.id.iv_delete_text, "field 'ivDeleteText'", ImageView.class);
        // Kept so unbind can remove the click listener. The field alone would not be enough,
        // because the fragment's copy is nulled first.
        deleteTextView = view;
        // DebouncingOnClickListener drops a click that follows another too closely, then forwards
        // the click to the fragment's shared onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'editSearch'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_search_account, "field 'tvSearchAcccount' and method 'onClick'");
        target.tvSearchAcccount = Utils.castView(view, R.id.tv_search_account, "field 'tvSearchAcccount'", TextView.class);
        searchAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button is only bound for clicks, so no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.iv_account_back, "method 'onClick'");
        accountBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ptrClassicFrameLayout = null;
        target.ivDeleteText = null;
        target.editSearch = null;
        target.recyclerView = null;
        target.tvSearchAcccount = null;

        deleteTextView.setOnClickListener(null);
        deleteTextView = null;
        searchAccountView.setOnClickListener(null);
        searchAccountView = null;
        accountBackView.setOnClickListener(null);
        accountBackView = null;

        this.target = null;
    }
}
