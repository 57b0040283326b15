/*
 * Row holder for a date line: it inflates the date layout and exposes the update-time TextView,
 * found by id since it has no @BindView, for the adapter to fill.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvaro.tkgj.R;

public class DateViewHolder extends BaseViewHolder {

    public TextView tvUpdateTime;
    public DateViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_date);
        tvUpdateTime = (TextView) itemView.findViewById(R.id.tv_update_time);
    }
}
