/*
 * Base for the row holders in this package: it inflates the given layout, keeps the Context for
 * subclasses and their listeners, and fills any @BindView fields through ButterKnife.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder{

    protected Context context;

    BaseViewHolder(Context context, ViewGroup parent, @LayoutRes int resId) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        super(LayoutInflater.from(context).inflate(resId, parent, false));
        this.context = context;
        ButterKnife.bind(this, itemView);
    }
}
