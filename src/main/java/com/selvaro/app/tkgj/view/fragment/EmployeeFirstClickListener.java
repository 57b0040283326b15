package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * Forwards the click to the fragment's copyWebUrl. It holds the fragment for as
 * long as the view keeps the listener.
 */
final class EmployeeFirstClickListener implements View.OnClickListener {

    private final EmployeeListFragment fragment;

    private EmployeeFirstClickListener(EmployeeListFragment fragment) {
        this.fragment = fragment;
    }

    public static View.OnClickListener create(EmployeeListFragment fragment) {
        return new EmployeeFirstClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        fragment.copyWebUrl();
    }
}
