package com.selvaro.app.tkgj.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 下拉刷新布局, with the classic pull header and its last-update time.
 */
public class LanlanPtrFrameLayout extends PtrClassicFrameLayout {

    public LanlanPtrFrameLayout(Context context) {
        super(context);
    }

    public LanlanPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LanlanPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
