/*
 * Sends AdapterView item clicks to FilterBar: create wraps the bar, and onItemClick passes parent,
 * view, position and row id to filterBar.onItemClick unchanged.
 */
package com.selvaro.app.tkgj.view.widget;

import android.view.View;
import android.widget.AdapterView;

/**
 * 点击监听
 *
 */

final class FilterBarItemClickListener implements AdapterView.OnItemClickListener {
    private final FilterBar filterBar;

    private FilterBarItemClickListener(FilterBar filterBar){
        this.filterBar = filterBar;
    }

    public static AdapterView.OnItemClickListener create(FilterBar filterBar){
        return new FilterBarItemClickListener(filterBar);
    }
    @Override
    public void onItemClick(AdapterView parent, View view, int position,
                            long id) {
        this.filterBar.onItemClick(parent, view, position, id);
    }
}
