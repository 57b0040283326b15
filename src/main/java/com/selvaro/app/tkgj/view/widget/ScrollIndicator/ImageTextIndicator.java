/*
 * Shows a horizontally scrolling row of tabs, one per title, each inflated from
 * indicator_tab_item; the tab whose title equals the in_image string also shows an icon.
 * setLayoutWidth must run before setTabTitles, which rebuilds the tab views, records each tab's
 * width in tabWidths by child index, wires clicks and selects tab 0. setViewPager and
 * setCurrentPosition scroll the row 300 ms later, using tabWidths and the holder width.
 * setSelectedTab resets every tab to the normal color and size, then highlights one and swaps the
 * icon tab to its active drawable.
 */
package com.selvaro.app.tkgj.view.widget.ScrollIndicator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.BaseDefaultIndicator;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.IndicatorSelectedListener;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.PageChangeListener;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab指示条(带text tab和img)
 */
public class ImageTextIndicator extends BaseDefaultIndicator {

    /**
     * Row that receives every tab view; a child's index in it is the tab position used by all
     * other methods.
     */
    protected TextIndicatorHolder holder;
    protected int normalTextColor;

    protected float visibleCount = defaultVisibleCount;
    /**
     * Available width in pixels; it stays 0 until setLayoutWidth is called, and while it is 0
     * setTabTitles builds no tabs.
     */
    protected int layoutWidth;
    protected int textSize;
    private int selectedTextSize;
    private int selectedTextColor;
    private int centerPosition = defaultCenterPosition;
    protected List<String> tabTitles = new ArrayList<>();
    protected Paint paint;
    /**
     * Width of each tab as computed in createTabView, kept in the same order as holder's children
     * and read when computing scroll offsets.
     */
    protected List<Float> tabWidths = new ArrayList<>();
    private Context context;
    /**
     * Both are overwritten in every constructor from the in_image and image string resources. A
     * title equal to inImageText is displayed as imageText with an icon, and imageText is then how
     * the icon tab is recognised.
     */
    private String inImageText = "in图";
    private String imageText = "图";

    /**
     * Without an AttributeSet, loadAttributes does not run, so normalTextColor, textSize,
     * selectedTextSize and selectedTextColor stay 0 and visibleCount keeps its default.
     */
    public ImageTextIndicator(Context context) {
        super(context);
        paint = new Paint();
        initHolder(context);
        inImageText=context.getResources().getString(R.string.in_image);
        imageText=context.getResources().getString(R.string.image);
    }

    public ImageTextIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        loadAttributes(context, attrs);
        initHolder(context);
        inImageText=context.getResources().getString(R.string.in_image);
        imageText=context.getResources().getString(R.string.image);
    }


    public ImageTextIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        loadAttributes(context, attrs);
        initHolder(context);
        inImageText=context.getResources().getString(R.string.in_image);
        imageText=context.getResources().getString(R.string.image);
    }


    /**
     * Reads the IndicatorLayout attributes into the styling fields, falling back to the default
     * color resources and defaultTextSize; getDimensionPixelSize yields pixel values.
     */
    private void loadAttributes(Context context, AttributeSet attrs) {
        if (context == null || attrs == null) return;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndicatorLayout);

        normalTextColor = typedArray.getColor(R.styleable.IndicatorLayout_il_normalTextColor,
                context.getResources().getColor(defaultNormalTextColorRes));
        textSize = typedArray.getDimensionPixelSize(R.styleable.IndicatorLayout_il_textSize, defaultTextSize);
        selectedTextColor = typedArray.getColor(R.styleable.IndicatorLayout_il_selectedTextColor,
                context.getResources().getColor(defaultSelectedTextColorRes));
        selectedTextSize = typedArray.getDimensionPixelSize(R.styleable.IndicatorLayout_il_selectedTextSize,
                defaultTextSize);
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

    @Override
    public void setTabTitles(List<String> titles) {

        holder.removeAllViews();
        tabTitles.clear();
        tabWidths.clear();

        if (titles.size() <= 0 || layoutWidth <= 0) return;
        // Keeps a copy of the caller's list.
        tabTitles = new ArrayList<>(titles);
        tabWidths.clear();
        // Each createTabView call appends exactly one width, so after this loop tabWidths[i]
        // belongs to child i.
        for (String title : tabTitles) {
            holder.addView(createTabView(title));
        }
        bindTabClicks();
        updateTextColors();
        updateTextSizes();
        // setSelectedTab repeats the color and size reset itself and then highlights tab 0.
        setSelectedTab(0);
    }

    @Override
    protected View createTabView(String title) {
        // The holder is passed so that layout params are resolved, but attachToRoot is false;
        // setTabTitles adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.indicator_tab_item, holder, false);
        LinearLayout linearLayout= (LinearLayout) view.findViewById(R.id.linear_layout);
        final TextView textView = (TextView) view.findViewById(R.id.text);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);

        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(normalTextColor);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);


        imageView.setVisibility(View.GONE);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        paint.setTextSize(selectedTextSize);
        // The width of the for_tuan_detail_paint string, measured at selectedTextSize, is the
        // extra width given per character beyond two.
        float textWidth = paint.measureText(getResources().getString(R.string.for_tuan_detail_paint));
        int otherWidth = 0;
        // Extra width is added only when the title has more than two characters and visibleCount
        // exceeds 2. For example, layoutWidth 1000, visibleCount 4, a 5-character title and
        // textWidth 30.7 give otherWidth 3 * 30 = 90 and a width of 250 + 90 = 340.
        if (title.toCharArray().length > 2 && visibleCount > 2) {
            otherWidth = (int) (title.toCharArray().length - 2) * (int) textWidth;
        }
        params.width = (int) (layoutWidth / visibleCount) + otherWidth;
        // layoutWidth / visibleCount is float division. params.width truncates it, but tabWidths
        // keeps the fraction: with 1000 and 3.5 the view is 285 px wide while 285.71 is stored.
        tabWidths.add(otherWidth + layoutWidth / visibleCount);
        linearLayout.setPadding(0, 0, 0, 0);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(params);

        // Only the in_image title shows the icon. Its text becomes imageText, which
        // updateTextColors and setSelectedTab later match on.
        if(inImageText.equals(title)){
            textView.setText(imageText);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(R.drawable.ic_in_inactive);
        }
        return view;
    }

    /**
     * Scrolls the row toward position without changing the highlighted tab; the work runs 300 ms
     * later from this view's message queue.
     */
    public void setCurrentPosition(final int position) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception inside is swallowed and no scroll happens. An example is the
                // IndexOutOfBoundsException from tabWidths.get when position is at or past the tab
                // count.
                try {

                    // With 8 tabs: 0–1 scroll to the start, 2–5 use the sum below, 6 uses holder
                    // width minus its tab, and 7 scrolls to the holder width. For position 3 the
                    // loop runs once, so the offset equals tabWidths[0].
                    if (position <= 1) {
                        smoothScrollTo(0, 0);
                    } else if (position > 1 && position < holder.getChildCount() - 2) {

                        int scrollPosition = 0;
                        for (int i = 0; i < position - 2; i++) {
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
    }


    /**
     * Forwards every ViewPager callback to pageChangeListener when one is set; onPageSelected also
     * scrolls the row and highlights the tab.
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

                            // These thresholds differ from setCurrentPosition. With 8 tabs,
                            // positions 2 and 3 sum no widths and scroll to 0, and 4 scrolls by
                            // tabWidths[0]. Positions 5 and 6 scroll to the holder width minus
                            // their own width, and 7 scrolls to the full holder width.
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

                // Highlighting happens at once; only the scroll waits for the delay.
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

    /**
     * Clicks only report the tab index to indicatorSelectedListener, which is read at click time.
     * Selection changes only when setSelectedTab runs or the ViewPager selects a page.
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
     * Resets every tab to normalTextColor. The icon tab, found by its text equalling imageText,
     * also gets the inactive drawable.
     */
    private void updateTextColors() {
        for (int i = 0; i < holder.getChildCount(); i++) {
            View linearLayout = holder.getChildAt(i);
            View view = linearLayout.findViewById(R.id.text);
            if (view == null) continue;
            if (!(view instanceof TextView)) continue;

            TextView textView = (TextView) view;
            if(imageText.equals(textView.getText().toString())){
                textView.setTextColor(normalTextColor);
                View imageView = linearLayout.findViewById(R.id.image);
                if(!(imageView instanceof ImageView)) continue;
                ((ImageView)imageView).setImageResource(R.drawable.ic_in_inactive);
            }else{
                textView.setTextColor(normalTextColor);
            }
        }
    }

    /**
     * Resets every tab's text to textSize, which is applied in sp units.
     */
    private void updateTextSizes() {
        for (int i = 0; i < holder.getChildCount(); i++) {
            View view = holder.getChildAt(i).findViewById(R.id.text);
            if (view == null) continue;
            if (!(view instanceof TextView)) continue;

            TextView textView = (TextView) view;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
    }

    /**
     * Resets all tabs, then gives the tab at position selectedTextColor and selectedTextSize, plus
     * the active drawable if it is the icon tab. position must be an existing index: otherwise
     * getChildAt returns null and the findViewById call throws.
     */
    public void setSelectedTab(int position) {
        updateTextColors();
        updateTextSizes();

        View linearLayout = holder.getChildAt(position);
        View tabView = linearLayout.findViewById(R.id.text);
        if (tabView == null) return;
        if (!(tabView instanceof TextView)) return;

        TextView textView = (TextView) tabView;

        textView.setTextColor(selectedTextColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);

        if(imageText.equals(textView.getText().toString())){
            View imageView = linearLayout.findViewById(R.id.image);
            if(!(imageView instanceof ImageView)) return;
            ((ImageView)imageView).setImageResource(R.drawable.ic_in_active);
        }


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
