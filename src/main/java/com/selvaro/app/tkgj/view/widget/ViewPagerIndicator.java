/*
 * Shows a row of tab TextViews in a horizontal LinearLayout, with a thin full-width underline and
 * a shorter coloured indicator under the selected tab. Tabs come either from XML children, which
 * onFinishInflate resizes, or from a SortBar list. In a SortBar list, type 1 tabs carry a
 * sort-direction icon, and the direction is kept in each TextView's tag. onMeasure sizes the
 * indicator, onPageScrolled moves it and scrolls the row, and dispatchDraw paints both lines. A
 * click either hands the change to an attached ViewPager or restyles the tabs directly.
 */
package com.selvaro.app.tkgj.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvaro.app.entity.SortBar;
import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义TabLayout
 * 
 */
public class ViewPagerIndicator extends LinearLayout{
	/**
	 * Based on the screen, not the view: the width is divided by 3 as an integer first, then
	 * scaled by two thirds, so a 1080 px screen gives 360 * 0.667 = 240 px as the indicator cap.
	 * It runs during field initialization, after the super constructor has set the context that
	 * getScreenWidth needs.
	 */
	private final int maxTabWidth = (int) (getScreenWidth() / 3 * (2 / 3f));  //maxTabWidth = 屏幕宽度 / 3 * 2 / 3
	private int selectedTabWidth;  //选中的tab指标线宽度
	private float scrollOffset;    //选中的tab指标线靠左边滚动的距离
	private int indicatorOffset;   //选中的tab指标线偏移量
	private int visibleTabCount = 2;  //visibleTabCount = 2 一个屏幕显示tab的数量

	// 选中的位置
	private int selectedPosition = 0;
	private float textSize;// 字体大小

	//底部tab的文本
	private List<String> titles;
	//底部tab的类型，表明是否是多选的排序选项
	private List<SortBar> sortBars;
	private int underlineColor;// 底部横线的颜色
	private int normalColor;// 未选中tab的字体颜色
	private Paint underlinePaint;//下部指示线Paint
	private Paint indicatorPaint;//选中tab指标线Paint
    public ViewPager viewPager;
    private int selectedColor;
    private PageChangeListener pageChangeListener;//ViewPager の Callback
    private ItemClickListener itemClickListener;

    public float bottomOffset;//指示线距底部的偏移量

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        //设置自定义属性
        TypedArray a = context
                .obtainStyledAttributes(attrs, R.styleable.XSJ_ViewPagerIndicator);
        // This value is replaced by vpi_visibleTabCount below, so only that attribute decides the
        // tab count.
        visibleTabCount = a.getInt(R.styleable.XSJ_ViewPagerIndicator_vpi_tabCount, 2);
        // Defaults to 5 px. It becomes the indicator's stroke width, and dispatchDraw also uses it
        // to raise the line so its bottom sits at bottomOffset.
        float lineHeight = a.getDimension(R.styleable.XSJ_ViewPagerIndicator_vpi_lineHeight, 5);
        normalColor = a.getColor(R.styleable.XSJ_ViewPagerIndicator_vpi_normalColor,
                getResources().getColor(R.color.text_color_1));
        underlineColor = a.getColor(R.styleable.XSJ_ViewPagerIndicator_vpi_underlineColor,
                getResources().getColor(R.color.text_color_1));
        selectedColor = a.getColor(R.styleable.XSJ_ViewPagerIndicator_vpi_selectedColor,
                getResources().getColor(R.color.colorPrimary));
        bottomOffset = a.getDimension(R.styleable.XSJ_ViewPagerIndicator_vpi_bottomOffset, 0);

        // Read as a plain integer; createTab later applies it in sp, and selected tabs use this
        // value plus 2.
        textSize = a.getInteger(R.styleable.XSJ_ViewPagerIndicator_vpi_textSize, 15);
        // A missing or non-positive value falls back to 2 below, so the constructor never leaves a
        // zero divisor for the width calculations.
        visibleTabCount = a.getInt(R.styleable.XSJ_ViewPagerIndicator_vpi_visibleTabCount, 0);
        if (visibleTabCount <= 0 ){
            visibleTabCount = 2 ;
        }
        a.recycle();

        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setAntiAlias(true);
        indicatorPaint.setColor(selectedColor);
        indicatorPaint.setStyle(Paint.Style.FILL);
        indicatorPaint.setStrokeWidth(lineHeight);

        underlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        underlinePaint.setAntiAlias(true);
        underlinePaint.setColor(underlineColor);
        underlinePaint.setStyle(Paint.Style.FILL);
        underlinePaint.setStrokeWidth(1);
    }


	/**
    * 重写 view 的 dispatchDraw
	 * 绘制底部标示横线，当前tab对应的标示短线，
	 * 绘制在super系列之前
    */
	@Override
	protected void dispatchDraw(Canvas canvas) {
        // Both lines are drawn before super.dispatchDraw, so the tab children paint over them. The
        // underline is 1 px high and sits bottomOffset + 1 px above the bottom edge.
        canvas.save();
        canvas.translate(0, getHeight() - bottomOffset - 1);
        if (titles != null && titles.size() > 0) {
            canvas.drawLine(0, 0, getWidth(), 0, underlinePaint);
        }
        canvas.restore();

		canvas.save();
		// The x position follows the selected tab: indicatorOffset centres the line inside one tab
		// slot, and scrollOffset from onPageScrolled adds that slot's position.
		canvas.translate(indicatorOffset + scrollOffset, getHeight() - this.bottomOffset - this.indicatorPaint.getStrokeWidth() + 0.5f);
        // titles is filled only by setSortBarList, so tabs that exist only as XML children get
        // neither line.
        if (titles != null && titles.size() > 0) {
            canvas.drawLine(0, 0, selectedTabWidth, 0, indicatorPaint);
        }
        canvas.restore();

		super.dispatchDraw(canvas);
	}

	/**
	 * 计算指示线宽度和偏移量
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Example: a measured width of 1080 with 2 visible tabs gives 540 per slot and 360 at two
		// thirds. On a 1080 px screen, maxTabWidth caps this at 240, and indicatorOffset centres
		// it at (540 - 240) / 2 = 150.
		selectedTabWidth = (int) (getMeasuredWidth() / visibleTabCount * (2 / 3f));
		selectedTabWidth = Math.min(selectedTabWidth, maxTabWidth);
		indicatorOffset = (getMeasuredWidth() / visibleTabCount - selectedTabWidth) / 2;
	}

    /**
     * Only the indicator geometry follows this change, at the next measure. Tab widths already set
     * by createTab or onFinishInflate keep the old count, so call this before the tabs are built.
     */
    public void setVisibleTabCount(int count) {
		this.visibleTabCount = count;
        requestLayout();
	}

    /**
     * Tabs are built only on the first call with a non-empty list, while titles is still null.
     * Later calls replace sortBars, which styling and clicks use, but keep the existing views and
     * titles.
     */
    public void setSortBarList(List<SortBar> sortBars) {
        this.sortBars = sortBars;
        if(null != sortBars && sortBars.size()>0 && null ==titles){
            titles = new ArrayList<>();
            removeAllViews();
            for(SortBar sortBar : sortBars){
                titles.add(sortBar.getTitle());
                // Type 1 marks a sort tab, which starts with flag 1 (neutral icon, no tag). Other
                // types get no icon.
                boolean hasFilter = sortBar.getType() == 1;
                this.addView(createTab(sortBar.getTitle(),hasFilter?1:0));
            }
            bindTabClicks();
        }
    }
    public void setOnPageChangeListener(PageChangeListener pageChangeListener) {
        this.pageChangeListener = pageChangeListener;
    }

    /**
     * Does nothing unless the child is a TextView, and only then updates selectedPosition. For a
     * sort tab, defaultSort 0 shows the descending icon (tag 3) and 1 shows the ascending one (tag
     * 2). Any other value keeps the current icon and tag.
     */
    protected void styleSelectedTab(int position) {
        View view = getChildAt(position);
        if (view instanceof TextView) {
            selectedPosition = position;
            TextView textView = (TextView) view;
            textView.setTextColor(selectedColor);
            // setTextSize(float) works in sp, the same unit createTab uses.
            textView.setTextSize(textSize+2);
            if(null!= sortBars && position< sortBars.size()){
                SortBar sb = sortBars.get(position);
                if(sb.getType()==1){
                    switch (sb.getDefaultSort()){
                        case 0:
                            setSortIcon(textView,3);
                            break;
                        case 1:
                            setSortIcon(textView,2);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Sort tabs go back to the neutral icon, but flag 1 does not clear the tag. The last direction
     * therefore stays in the tag for the next toggle or for getCurrentSortStatus.
     */
    private void resetTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof TextView) {
                TextView textView = (TextView) view;
                textView.setTextColor(normalColor);
                textView.setTextSize(textSize);
                if(null!= sortBars && i< sortBars.size()) {
                    SortBar sb = sortBars.get(i);
                    if(sb.getType()==1)
                        setSortIcon(textView,1);
                }
            }
        }
    }

    //onClick
    public void bindTabClicks(){
        // index is copied into a final local for each listener, so every click handler refers to
        // its own tab position.
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final int index = i ;
            View obj = getChildAt(index);
            obj.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    //排序tab 点击时在正序和倒序之间切换
                    if(v instanceof TextView && null!= sortBars && index< sortBars.size() ){
                        TextView textView = (TextView) v;
                        SortBar sb = sortBars.get(index);
                        // Only a sort tab that already holds a direction tag is toggled. A sort
                        // tab still showing the neutral icon has no tag and is not flipped here.
                        if(sb.getType()==1&& ( null!=textView.getTag() && textView.getTag() instanceof Integer)  ){
                            int tag = (int) textView.getTag();
                            switch (tag){
                                case 2: //已经是正序，需要置反 desc
                                    setSortIcon(textView,3);
                                    break;
                                case 3: //已经是反序，需要置反 asc
                                    setSortIcon(textView,2);
                                    break;
                            }
                        }
                    }
                    // The item listener is notified before the ViewPager moves, and setCurrentItem
                    // is called without smooth scrolling.
                    selectedPosition = index;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(index);
                    }
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index, false);
                    } else {
                        //非绑定情况  执行样式重置
                        Object sortTag = v.getTag();
                        resetTabStyles();
                        styleSelectedTab(index);
                        if (v instanceof TextView && sortTag instanceof Integer) {
                            setSortIcon((TextView) v, (int) sortTag);
                        }
                        //执行滑动偏移量
                        onPageScrolled(index, 0.0f);
                    }

                }
            });
        }
    }

    public ItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    private TextView createTab(String title,int flag){
        TextView textView = new DrawableCenterTextView(getContext());
        // FILL_PARENT ends up applying only to the height. The width is then fixed to screen width
        // / visibleTabCount, for example 1080 / 2 = 540 px, using the count at creation time.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT);
        layoutParams.width = getScreenWidth() / visibleTabCount;
        textView.setGravity(Gravity.CENTER);
        textView.setCompoundDrawablePadding(ScreenUtils.getInstance(getContext()).dpToPx(5));
        textView.setTextColor(normalColor);
        textView.setText(title);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,textSize);
        textView.setLayoutParams(layoutParams);
        // Flags 0 and 1 leave the tag unset, so a new tab reports sort status 0 until it is styled
        // or toggled.
        setSortIcon(textView,flag);
        return textView;
    }

    /**
     * 设置尾部icon
     * @param textView
     * @param flag 0 不需要设置icon，1 没点击过这个sortTab
     * 			   正序排列(2)
     * 			   降序排列(3)
     */
    private void setSortIcon(TextView textView,int flag) {
        // Flags 2 and 3 also store the same number as the tag; flags 0 and 1 change only the icon.
        switch (flag) {
            case 0:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case 1:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_sort_def), null);
                break;
            case 3:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_sort_desc), null);
                textView.setTag(TAG.DES);
                break;
            case 2:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.shop_sort_asc), null);
                textView.setTag(TAG.ASC);
                break;
        }
    }
    /**
     * Returns null when selectedPosition is out of range or that child is not a TextView.
     */
    public TextView getTitleSelected(){
        if(selectedPosition<getChildCount() && getChildAt(selectedPosition) instanceof  TextView)
            return (TextView) getChildAt(selectedPosition);
        return null;
    }
    /**
     * Reads the direction from the selected tab's tag: 2 for ascending, 3 for descending. It
     * returns 0 when there is no Integer tag, as with a non-sort tab, a sort tab not yet styled,
     * or no such child.
     */
    public int getCurrentSortStatus(){
        int tag = 0 ;
        if(selectedPosition<getChildCount() && getChildAt(selectedPosition) instanceof  TextView) {
            TextView tv = (TextView) getChildAt(selectedPosition);
            if ( null!=tv.getTag() && tv.getTag() instanceof Integer)
                tag = (int) tv.getTag();
        }
        return tag;
    }

	/**
	 * 
	 * @param position 当前页的位置
	 * @param positionOffset 表示当前页向左(右)滚动的百分比
	 */
    public void onPageScrolled(int position, float positionOffset) {
    	/**
		 * <pre>
		 * 0-1:position=0;   向左滚动  --第一页：滚动左边的距离为：0
		 * 1-2:position=1;   向左滚动  --第二页：滚动左边的距离为：getWidth() / visibleTabCount * (position + positionOffet)
		 * </pre>
		 */
		scrollOffset = getWidth() / visibleTabCount * (position + positionOffset);
		// scrollOffset above uses the view width: width 1080, 2 tabs, position 1 and offset 0.5
		// give 540 * 1.5 = 810 px. Row scrolling instead uses the screen width per tab.
		int tabWidth = getScreenWidth() / visibleTabCount;
		// 容器的移动
		if (positionOffset > 0 && position >= (visibleTabCount - 2) && getChildCount() > visibleTabCount) {//判断是否可以滑动tab
			if (visibleTabCount != 1) {
				this.scrollTo((int) (tabWidth * positionOffset) + (position - (visibleTabCount - 2)) * tabWidth, 0); //滚动tabs
			} else {
				// With one visible tab, visibleTabCount - 2 is -1, so the row scrolls by whole
				// pages: position * tabWidth plus the swiped fraction.
				this.scrollTo((int) (tabWidth * positionOffset) + position * tabWidth, 0); //滚动tabs
			}
		}
		// invalidate triggers dispatchDraw, which repaints the indicator at the new scrollOffset.
		invalidate();
	}

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        int cCount = getChildCount();
        if (cCount == 0)
            return;

        for (int i = 0; i < cCount; i++) {
            View view = getChildAt(i);
            // The cast requires XML children to carry LinearLayout.LayoutParams. Weight is cleared
            // so that the fixed width below is not overridden by a weight set in the layout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
            lp.weight = 0;
            lp.width = getScreenWidth() / visibleTabCount ;
            view.setLayoutParams(lp);
        }
        bindTabClicks();
    }

    /**
     * Returns the full width of the default display in px, not this view's width.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public interface ItemClickListener{
        public void onItemClick(int position);
    }
	public interface PageChangeListener{
		
	}
	
	/**
	 * These values match setSortIcon's flags 2 and 3 and the tags it stores.
	 */
	private static class TAG{
		public static final int ASC =2;
		public static final int DES =3;
	}
}
