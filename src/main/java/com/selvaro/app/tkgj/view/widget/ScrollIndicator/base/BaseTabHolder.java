package com.selvaro.app.tkgj.view.widget.ScrollIndicator.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row inside an indicator that holds the tab views. Subclasses draw their lines in dispatchDraw.
 */
public class BaseTabHolder extends LinearLayout {

    public BaseTabHolder(Context context) {
        super(context);
    }

    public BaseTabHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
