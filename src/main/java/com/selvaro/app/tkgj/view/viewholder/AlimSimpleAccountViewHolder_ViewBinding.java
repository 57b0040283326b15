/*
 * Fills the compact account row's nick, icon and container fields from the source view by id and
 * clears them again on unbind. Only the first unbind succeeds; after it the target is null and any
 * later call throws.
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

public class AlimSimpleAccountViewHolder_ViewBinding<T extends AlimSimpleAccountViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AlimSimpleAccountViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // The lookup throws, naming the quoted field, if the id is missing or the view has another
        // type.
        target.tvAccountNick = Utils.findRequiredViewAsType(source, R.id.tv_alimama_account_name, "field 'tvAccountNick'", TextView.class);
        target.ivSelectIco = Utils.findRequiredViewAsType(source, R.id.iv_select_ico, "field 'ivSelectIco'", ImageView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_simple_account, "field 'relativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvAccountNick = null;
        target.ivSelectIco = null;
        target.relativeLayout = null;

        this.target = null;
    }
}
