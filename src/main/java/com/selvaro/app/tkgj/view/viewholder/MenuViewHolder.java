/*
 * Row holder for a menu entry: it inflates the menu item layout and exposes tvMenu, found by id,
 * for the adapter to set.
 */
package com.selvaro.app.tkgj.view.viewholder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvaro.tkgj.R;

public class MenuViewHolder extends BaseViewHolder {

    public TextView tvMenu;
    public MenuViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.vh_item_menu);
        tvMenu = (TextView) itemView.findViewById(R.id.tv_menu);
    }
}
