/*
 * Adapts PopupWindow dismissal to FilterBar: the private constructor keeps the bar, create returns
 * it typed as the listener interface, and onDismiss forwards straight to filterBar.onDismiss().
 */
package com.selvaro.app.tkgj.view.widget;

import android.widget.PopupWindow;

/**
 * 筛选栏关闭监听
 *
 */

final class FilterBarDismissListener2 implements PopupWindow.OnDismissListener {
    private final FilterBar filterBar;

    private FilterBarDismissListener2(FilterBar filterBar){
        this.filterBar = filterBar;
    }

    public static PopupWindow.OnDismissListener create(FilterBar filterBar){
        return new FilterBarDismissListener2(filterBar);
    }

    @Override
    public void onDismiss() {
        this.filterBar.onDismiss();
    }
}
