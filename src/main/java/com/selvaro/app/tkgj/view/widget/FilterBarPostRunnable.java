/*
 * Wraps FilterBar as a Runnable, so code that posts tasks can schedule filterBar.run() through
 * create.
 */
package com.selvaro.app.tkgj.view.widget;

/**
 * 筛选栏回调任务
 *
 */

final class FilterBarPostRunnable implements Runnable {
    private final FilterBar filterBar;

    private FilterBarPostRunnable(FilterBar filterBar){
        this.filterBar = filterBar;
    }

    public static Runnable create(FilterBar filterBar){
        return new FilterBarPostRunnable(filterBar);
    }
    @Override
    public void run() {
        this.filterBar.run();
    }
}
