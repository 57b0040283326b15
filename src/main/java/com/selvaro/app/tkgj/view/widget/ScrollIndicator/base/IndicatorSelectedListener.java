package com.selvaro.app.tkgj.view.widget.ScrollIndicator.base;

/**
 * Told the index of a tab the user clicks in an indicator.
 */
public interface IndicatorSelectedListener {

    void onIndicatorSelected(int position);
}
