/*
 * Forwards focus changes to FilterBar.onSecondFocusChange together with the EditText pair captured
 * through create. It mirrors the first-field focus listener but calls the second-field handler.
 */
package com.selvaro.app.tkgj.view.widget;

import android.view.View;
import android.widget.EditText;

/**
 * 二级焦点监听
 *
 */

final class FilterBarSecondFocusListener implements View.OnFocusChangeListener {
    private final FilterBar filterBar;
    private final EditText firstText;
    private final EditText secondText;

    private FilterBarSecondFocusListener(FilterBar filterBar, EditText firstText, EditText secondText){
        this.filterBar = filterBar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static View.OnFocusChangeListener create(FilterBar filterBar, EditText firstText, EditText secondText){
        return new FilterBarSecondFocusListener(filterBar, firstText, secondText);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Both fields are passed, so FilterBar can act on either one, whichever view lost or
        // gained focus.
        this.filterBar.onSecondFocusChange(this.firstText, this.secondText, view, hasFocus);
    }
}
