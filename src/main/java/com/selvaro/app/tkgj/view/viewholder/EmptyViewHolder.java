/*
 * Row holder for the empty-state layout; the public llEmpty, found by id after inflation, gives
 * the adapter the empty container.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selvaro.tkgj.R;

public class EmptyViewHolder extends BaseViewHolder {

    public LinearLayout llEmpty;
    public EmptyViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_empty);
        llEmpty = (LinearLayout) itemView.findViewById(R.id.ll_empty);
    }
}
