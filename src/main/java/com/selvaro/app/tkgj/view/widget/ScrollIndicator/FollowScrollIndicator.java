/*
 * Makes the tab strip follow a ViewPager's scroll: each onPageScrolled moves the holder's
 * indicator bar and scrolls the strip so the current tab's left edge, plus the scrolled fraction
 * of its width, becomes the strip's scroll position. After that, the event goes to any registered
 * pageScrollListener. It relies on the inherited indicatorHolder, widths and pageScrollListener.
 */
package com.selvaro.app.tkgj.view.widget.ScrollIndicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 滑动指引线条悬浮
 *
 */
public class FollowScrollIndicator extends DefaultIndicator {

    public FollowScrollIndicator(Context context) {
        super(context);
    }

    public FollowScrollIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowScrollIndicator(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setViewPager(ViewPager mViewPager) {
        // Registers a listener without calling super, and adds a new listener on each call.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                indicatorHolder.updateIndicator(position, positionOffset);
                indicatorHolder.invalidate();
                // 处理移动
                int offset = 0;
                for (int i = 0; i < position; i++) {
                    offset += widths.get(i);
                }

                // Widths [100, 140], position 1 and fraction 0.25 give 100 + 140*0.25 = 135, so
                // the strip scrolls to x = 135.
                int length = (int)(offset + widths.get(position) * positionOffset);
                scrollTo(length, 0);
                // The outside listener is called only after the strip has been updated, and only
                // if one is set.
                if (pageScrollListener != null) {
                    pageScrollListener.onPageScrolled(position, positionOffset,
                            positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
