/*
 * Forwards focus changes to FilterBar.onFirstFocusChange together with a fixed pair of EditTexts.
 * The pair is captured once through create, so FilterBar learns which two fields belong together
 * as well as which view changed focus.
 */
package com.selvaro.app.tkgj.view.widget;

import android.view.View;
import android.widget.EditText;

/**
 * 筛选栏焦点监听
 *
 */

final class FilterBarFocusListener implements View.OnFocusChangeListener {
    private final FilterBar filterBar;
    private final EditText firstText;
    private final EditText secondText;

    private FilterBarFocusListener(FilterBar filterBar, EditText firstText, EditText secondText){
        this.filterBar = filterBar;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static View.OnFocusChangeListener create(FilterBar filterBar, EditText firstText, EditText secondText){
        return new FilterBarFocusListener(filterBar, firstText, secondText);
    }
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Both fields go with every call, whichever view the listener is attached to.
        this.filterBar.onFirstFocusChange(this.firstText, this.secondText, view, hasFocus);
    }
}
