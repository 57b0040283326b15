package com.selvaro.app.tkgj.view.fragment;

/**
 * Refreshes the fragment's employee adapter. It keeps the fragment reachable until the
 * runnable has run or been dropped.
 */
final class EmployeeRefreshRunnable implements Runnable {

    private final EmployeeListFragment fragment;

    private EmployeeRefreshRunnable(EmployeeListFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(EmployeeListFragment fragment) {
        return new EmployeeRefreshRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.adapter.notifyDataSetChanged();
    }
}
