/*
 * Binds the header's single account text view and clears it again on unbind. The lookup fails with
 * an exception if tv_account is missing or is not a TextView.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class HomeHeaderViewHolder_ViewBinding<T extends HomeHeaderViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public HomeHeaderViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws; after unbind, tvAccount is null for any caller still holding the
        // header.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAccount = null;

        this.target = null;
    }
}
