package com.selvaro.app.tkgj.view.widget.ScrollIndicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.BaseDefaultIndicator;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.PageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab指示条(文字tab, 下划线由indicatorHolder画出并跟随页面滑动)
 */
public class DefaultIndicator extends BaseDefaultIndicator {

    protected DefaultIndicatorHolder indicatorHolder;
    /**
     * Width of each tab in title order. The holder keeps this same list for its line.
     */
    protected List<Float> widths = new ArrayList<>();
    protected PageChangeListener pageScrollListener;

    public DefaultIndicator(Context context) {
        super(context);
        initHolder(context);
    }

    public DefaultIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHolder(context);
    }

    public DefaultIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initHolder(context);
    }

    private void initHolder(Context context) {
        indicatorHolder = new DefaultIndicatorHolder(context);
        indicatorHolder.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(indicatorHolder);
        this.setHorizontalScrollBarEnabled(false);
    }

    @Override
    public void setTabTitles(List<String> titles) {
        indicatorHolder.removeAllViews();
        widths.clear();
        for (String title : titles) {
            indicatorHolder.addView(createTabView(title));
        }
        indicatorHolder.setWidths(widths);
        indicatorHolder.setTabsCount(titles.size());
        indicatorHolder.updateIndicator(0, 0);
        setSelectedTab(0);
    }

    @Override
    protected View createTabView(String title) {
        float width = ScreenUtils.getInstance(getContext()).getScreenWidth() / defaultVisibleCount;
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new LinearLayout.LayoutParams((int) width, LinearLayout.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultTextSize);
        textView.setText(title);
        widths.add(width);
        return textView;
    }

    private void setSelectedTab(int position) {
        for (int i = 0; i < indicatorHolder.getChildCount(); i++) {
            ((TextView) indicatorHolder.getChildAt(i)).setTextColor(getResources().getColor(
                    i == position ? defaultSelectedTextColorRes : defaultNormalTextColorRes));
        }
    }

    @Override
    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 指示条跟随手指滑动
                indicatorHolder.updateIndicator(position, positionOffset);
                if (pageScrollListener != null) {
                    pageScrollListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                setSelectedTab(position);
                // Scrolls the strip so the selected tab sits in the middle of the view.
                float offset = 0;
                for (int i = 0; i < position; i++) {
                    offset += widths.get(i);
                }
                smoothScrollTo((int) (offset - (getWidth() - widths.get(position)) / 2), 0);
                if (pageScrollListener != null) pageScrollListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageScrollListener != null) pageScrollListener.onPageScrollStateChanged(state);
            }
        });
    }

    public void setOnPageScrollListener(PageChangeListener listener) {
        this.pageScrollListener = listener;
    }
}
