/*
 * Holder for a fixed empty-state layout with no fields; it only inflates the view through the base
 * constructor.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.selvaro.tkgj.R;

public class InstanceEmptyViewHolder extends BaseViewHolder {
    public InstanceEmptyViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_instance_empty);
    }
}
