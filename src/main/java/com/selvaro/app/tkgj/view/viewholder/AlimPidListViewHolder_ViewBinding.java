/*
 * Finds the name, number, icon and row container views by id in the source view and assigns them
 * to the holder; unbind sets them back to null. Unbind may run only once, because a cleared target
 * makes the next call throw.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvaro.tkgj.R;

public class AlimPidListViewHolder_ViewBinding<T extends AlimPidListViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AlimPidListViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row or the view is not of the given
        // class.
        target.tvPidName = Utils.findRequiredViewAsType(source, R.id.tv_pid_name, "field 'tvPidName'", TextView.class);
        target.tvPid = Utils.findRequiredViewAsType(source, R.id.tv_pid, "field 'tvPid'", TextView.class);
        target.ivSelectIco = Utils.findRequiredViewAsType(source, R.id.iv_select_ico, "field 'ivSelectIco'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_pid_item, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvPidName = null;
        target.tvPid = null;
        target.ivSelectIco = null;
        target.relativeLayout = null;

        this.target = null;
    }
}
