package com.selvaro.app.tkgj.view.widget.ScrollIndicator.base;

/**
 * Page events of the ViewPager an indicator follows, handed on by the indicator.
 */
public interface PageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
