/*
 * Shows a horizontally scrolling row of plain text tabs, one DrawableCenterTextView per title,
 * sized the same way as in the image variant but without any icon. setLayoutWidth must run before
 * setTabTitles, which rebuilds the tabs, records each tab's width in tabWidths by child index,
 * wires clicks and selects tab 0. Once a ViewPager is attached, each page selection highlights the
 * matching tab at once and scrolls the row 300 ms later, using tabWidths and the holder width.
 * This class has no setCurrentPosition, so the row scrolls only on page selections.
 */
package com.selvaro.app.tkgj.view.widget.ScrollIndicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvaro.app.tkgj.view.widget.DrawableCenterTextView;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.BaseDefaultIndicator;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.IndicatorSelectedListener;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.PageChangeListener;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通的Tab指示条
 */
public class TextIndicator extends BaseDefaultIndicator {

    /**
     * Each child is one tab TextView, and its index is the tab position.
     */
    protected TextIndicatorHolder holder;
    protected int normalTextColor;

    protected float visibleCount = defaultVisibleCount;
    /**
     * Available width in pixels; it is 0 until setLayoutWidth is called, and setTabTitles builds
     * nothing while it is 0.
     */
    protected int layoutWidth;
    protected int textSize;
    private int selectedTextSize;
    private int selectedTextColor;
    private int centerPosition = defaultCenterPosition;
    protected List<String> tabTitles = new ArrayList<>();
    protected Paint paint;
    /**
     * Width of each tab from createTabView, kept in child order for the scroll offsets.
     */
    protected List<Float> tabWidths = new ArrayList<>();
    private Context context;

    /**
     * There is no attribute pass here, so the color and size fields stay 0 and visibleCount keeps
     * its default.
     */
    public TextIndicator(Context context) {
        super(context);
        paint = new Paint();
        initHolder(context);
    }

    public TextIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        loadAttributes(context, attrs);
        initHolder(context);
    }


    public TextIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        loadAttributes(context, attrs);
        initHolder(context);
    }


    private void loadAttributes(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorLayout);

        normalTextColor = typedArray.getColor(R.styleable.IndicatorLayout_il_normalTextColor,
                context.getResources().getColor(defaultNormalTextColorRes));
        textSize = typedArray.getDimensionPixelSize(R.styleable.IndicatorLayout_il_textSize, defaultTextSize);
        selectedTextColor = typedArray.getColor(R.styleable.IndicatorLayout_il_selectedTextColor,
                context.getResources().getColor(defaultSelectedTextColorRes));
        // Unlike textSize, a missing selected size falls back to a fixed 18 px rather than
        // defaultTextSize.
        selectedTextSize = typedArray.getDimensionPixelSize(R.styleable.IndicatorLayout_il_selectedTextSize,
                18);
        centerPosition = typedArray.getInteger(R.styleable.IndicatorLayout_il_centerPosition, defaultCenterPosition);
        // A missing attribute, or a value of 0 or below, keeps defaultVisibleCount.
        int visibleCount = typedArray.getInteger(R.styleable.IndicatorLayout_il_visibleCount, 0);
        if (visibleCount > 0) {
            this.visibleCount = visibleCount;
        }
        typedArray.recycle();
    }

    private void initHolder(Context context) {
        this.context = context;
        holder = new TextIndicatorHolder(context);
        holder.setOrientation(LinearLayout.HORIZONTAL);
        holder.setPadding(0, 0, 0, 0);
        this.addView(holder);
        this.setHorizontalScrollBarEnabled(false);
    }

    public void setLayoutWidth(int layoutWidth) {
        this.layoutWidth = layoutWidth;
    }

    public void setVisibleCount(float visibleCount) {
        this.visibleCount = visibleCount;
    }

    /**
     * Tabs and widths are cleared first, so an empty list or a layoutWidth of 0 leaves the row
     * empty; a null list throws at titles.size().
     */
    @Override
    public void setTabTitles(List<String> titles) {

        holder.removeAllViews();
        tabTitles.clear();
        tabWidths.clear();

        if (titles.size() <= 0 || layoutWidth <= 0) return;
        // Keeps a copy of the caller's list.
        tabTitles = new ArrayList<>(titles);
        tabWidths.clear();
        // Widths are appended in the same order as the views are added, which keeps tabWidths[i]
        // paired with child i.
        for (String title : tabTitles) {
            holder.addView(createTabView(title));
        }
        bindTabClicks();
        updateTextColors();
        updateTextSizes();
        setSelectedTab(0);
    }

    /**
     * Builds one tab whose width is layoutWidth / visibleCount plus extra width for titles longer
     * than two characters.
     */
    @Override
    protected View createTabView(String title) {
        final TextView itemView = new DrawableCenterTextView(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        paint.setTextSize(textSize);
        // The width of the for_tuan_detail_paint string, measured at textSize, is used as the
        // extra width per character.
        float textWidth = paint.measureText(context.getResources().getString(R.string.for_tuan_detail_paint));
        int otherWidth = 0;
        // For example, layoutWidth 900, visibleCount 3, a 4-character title and textWidth 42.9
        // give otherWidth 2 * 42 = 84 and a width of 300 + 84 = 384. With visibleCount 2 or less,
        // no extra width is added.
        if (title.toCharArray().length > 2 && visibleCount > 2) {
            otherWidth = (int) (title.toCharArray().length - 2) * (int) textWidth;
        }
        params.setMargins(0, 0, 0, 0);
        params.width = (int) (layoutWidth / visibleCount) + otherWidth;
        // tabWidths keeps the float sum, so a fractional layoutWidth / visibleCount is stored in
        // full while params.width drops the fraction.
        tabWidths.add(otherWidth + layoutWidth / visibleCount);

        // The text sits at bottom center with 20 px of padding below it.
        itemView.setPadding(0, 0, 0, 20);
        itemView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        itemView.setTextColor(normalTextColor);
        itemView.setText(title);
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        itemView.setLayoutParams(params);

        return itemView;
    }


    /**
     * Click handlers only pass the tab index to indicatorSelectedListener, looked up at click
     * time; they do not highlight the tab.
     */
    private void bindTabClicks() {
        for (int i = 0; i < holder.getChildCount(); i++) {
            final int position = i;
            holder.getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (indicatorSelectedListener != null) indicatorSelectedListener.onIndicatorSelected(position);
                }
            });
        }
    }

    /**
     * Resets every TextView child to normalTextColor; children of other types are skipped.
     */
    private void updateTextColors() {
        for (int i = 0; i < holder.getChildCount(); i++) {
            View view = holder.getChildAt(i);
            if (!(view instanceof TextView)) continue;
            TextView textView = (TextView) view;
            textView.setTextColor(normalTextColor);
        }
    }

    /**
     * Resets every tab to textSize, which is applied in sp units.
     */
    private void updateTextSizes() {
        for (int i = 0; i < holder.getChildCount(); i++) {
            View view = holder.getChildAt(i);
            if (!(view instanceof TextView)) continue;
            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    /**
     * Resets all tabs, then highlights one. For a position with no child, getChildAt returns null,
     * which fails the instanceof test and leaves every tab unhighlighted.
     */
    public void setSelectedTab(int position) {
        updateTextColors();
        updateTextSizes();

        View view = holder.getChildAt(position);
        if (!(view instanceof TextView)) return;
        TextView textView = (TextView) view;
        textView.setTextColor(selectedTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
    }

    /**
     * Forwards each ViewPager callback to pageChangeListener when one is set; onPageSelected also
     * highlights and scrolls.
     */
    @Override
    public void setViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (pageChangeListener != null) pageChangeListener.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(final int position) {
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // With 8 tabs, positions 0 to 3 scroll to the start, because the sum
                            // loop runs no times for 2 and 3. Position 4 scrolls by tabWidths[0],
                            // 5 and 6 scroll to the holder width minus their own width, and 7
                            // scrolls to the full holder width. Exceptions, such as an index past
                            // tabWidths, are swallowed.
                            if (position <= 1) {
                                smoothScrollTo(0, 0);
                            } else if (position > 1 && position < holder.getChildCount() - 3) {

                                int scrollPosition = 0;
                                for (int i = 0; i < position - 3; i++) {
                                    scrollPosition += tabWidths.get(i);
                                }
                                smoothScrollTo(scrollPosition, 0);
                            } else if (position == holder.getChildCount() - 1) {
                                smoothScrollTo(holder.getWidth(), 0);
                            } else {
                                smoothScrollTo((int) (holder.getWidth() - tabWidths.get(position)), 0);
                            }
                        } catch (Exception e) {
                        }
                    }
                }, 300);

                // The highlight changes immediately; only the scroll waits 300 ms.
                updateTextColors();
                updateTextSizes();
                setSelectedTab(position);

                if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(i);
            }
        });
    }

    public void setIndicatorSelectedListener(IndicatorSelectedListener listener) {
        this.indicatorSelectedListener = listener;
    }

    public void setOnPageChangedListener(PageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    public void setCenterPosition(int centerPosition) {
        this.centerPosition = centerPosition;
    }
}
