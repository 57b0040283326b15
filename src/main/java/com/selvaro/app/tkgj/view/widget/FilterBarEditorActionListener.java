/*
 * Routes an EditText's editor actions to FilterBar: create wraps the bar as a
 * TextView.OnEditorActionListener, and each action's view, action code and key event go straight
 * to filterBar.onEditorAction.
 */
package com.selvaro.app.tkgj.view.widget;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * 筛选栏编辑监听
 *
 */

final class FilterBarEditorActionListener implements TextView.OnEditorActionListener {
    private final FilterBar filterBar;

    private FilterBarEditorActionListener(FilterBar filterBar){
        this.filterBar = filterBar;
    }

    public static TextView.OnEditorActionListener create(FilterBar filterBar){
        return new FilterBarEditorActionListener(filterBar);
    }

    @Override
    public boolean onEditorAction(TextView view, int status, KeyEvent event) {
        // FilterBar's boolean is returned unchanged, so FilterBar alone decides whether the action
        // counts as handled.
        return filterBar.onEditorAction(view, status, event);
    }
}
