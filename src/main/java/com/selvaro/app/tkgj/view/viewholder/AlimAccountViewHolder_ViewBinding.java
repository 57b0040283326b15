/*
 * Looks up each view of the account row by id in the source view and stores it in the matching
 * holder field, then clears those fields on unbind. A binding is built once per holder and can be
 * unbound only once; a second unbind throws.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class AlimAccountViewHolder_ViewBinding<T extends AlimAccountViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AlimAccountViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id or a view of another type makes this lookup throw, with the quoted field
        // description in the message.
        target.tvAccountNick = Utils.findRequiredViewAsType(source, R.id.tv_union_nick, "field 'tvAccountNick'", TextView.class);
        target.tvDeleteAccount = Utils.findRequiredViewAsType(source, R.id.tv_delete_union_account, "field 'tvDeleteAccount'", TextView.class);
        target.tvAuthStutus = Utils.findRequiredViewAsType(source, R.id.tv_union_auth_status, "field 'tvAuthStutus'", TextView.class);
        target.tvPidNumber = Utils.findRequiredViewAsType(source, R.id.tv_union_pid_number, "field 'tvPidNumber'", TextView.class);
        target.tvGoAuth = Utils.findRequiredViewAsType(source, R.id.tv_goto_auth, "field 'tvGoAuth'", TextView.class);
        target.tvRefreshPid = Utils.findRequiredViewAsType(source, R.id.tv_refresh_pid, "field 'tvRefreshPid'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // With these fields null, the holder's bind skips each view, since every step there checks
        // its field first.
        target.tvAccountNick = null;
        target.tvDeleteAccount = null;
        target.tvAuthStutus = null;
        target.tvPidNumber = null;
        target.tvGoAuth = null;
        target.tvRefreshPid = null;

        this.target = null;
    }
}
