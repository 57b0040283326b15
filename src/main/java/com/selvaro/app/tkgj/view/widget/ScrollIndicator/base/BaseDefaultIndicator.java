package com.selvaro.app.tkgj.view.widget.ScrollIndicator.base;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import com.selvaro.tkgj.R;

import java.util.List;

/**
 * Horizontally scrolling tab strip that follows a ViewPager. Subclasses build the tabs and pass
 * page events and tab clicks on to the two listeners.
 */
public abstract class BaseDefaultIndicator extends HorizontalScrollView {

    // 默认样式
    protected float defaultVisibleCount = 4;
    protected int defaultCenterPosition = 2;
    protected int defaultNormalTextColorRes = R.color.text_color_3;
    protected int defaultSelectedTextColorRes = R.color.colorPrimary;
    protected int defaultTextSize = 14;

    protected PageChangeListener pageChangeListener;
    protected IndicatorSelectedListener indicatorSelectedListener;

    public BaseDefaultIndicator(Context context) {
        super(context);
    }

    public BaseDefaultIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDefaultIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void setTabTitles(List<String> titles);

    protected abstract View createTabView(String title);

    public abstract void setViewPager(ViewPager viewPager);
}
