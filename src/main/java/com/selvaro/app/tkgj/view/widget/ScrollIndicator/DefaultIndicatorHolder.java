/*
 * Draws a scrolling tab strip's bottom divider and an indicator bar beneath the selected tab. The
 * caller supplies per-tab pixel widths and the tab count; onMeasure widens the view to at least
 * the screen width or the tabs' total width. updateIndicator turns a pager position and fraction
 * into lineOffset and lineWidth, and dispatchDraw paints the bar from those two fields before the
 * tabs draw.
 */
package com.selvaro.app.tkgj.view.widget.ScrollIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.selvaro.app.tkgj.util.ScreenUtils;
import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.BaseTabHolder;
import com.selvaro.tkgj.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滑动指示器
 *
 */
public class DefaultIndicatorHolder extends BaseTabHolder {

    private Paint linePaint;
    private Paint dividerPaint;
    private int lineColor;

    // default height is 4px
    private int lineHeight = 4;

    // default ratio is 0.8
    private float lineRatio = 0.8F;

    private float lineOffset;
    private float lineWidth;

    /**
     * Tab widths in pixels, indexed by tab position; updateIndicator reads indexes up to tabsCount
     * - 1, so the list needs at least that many entries.
     */
    private List<Float> widths = new ArrayList<>();

    /**
     * Zero keeps onSizeChanged and updateIndicator from touching widths.
     */
    private int tabsCount;

    private Context context;
    public DefaultIndicatorHolder(Context context) {
        super(context);
        this.context = context;
        lineColor = getResources().getColor(R.color.colorPrimary);
        initPaints();

    }

    public DefaultIndicatorHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        lineColor = getResources().getColor(R.color.colorPrimary);
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(lineColor);
        // Color and height are copied into the paint here and again by their setters.
        linePaint.setStrokeWidth(lineHeight * 1.0F);
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(context.getResources().getColor(R.color.bkg_c));
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setStrokeWidth(1.0F);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 计算tabws宽度总和
        if (widths.size() > 0) {
            float total = 0;
            for (Float width : widths) {
                total += width;
            }
            // Takes the larger of screen width and total tab width; tabs totalling 600 on a 1080
            // screen measure 1080, and tabs totalling 1500 measure 1500, wider than the screen.
            // Height keeps the spec's size.
            setMeasuredDimension(
                    Math.max(ScreenUtils.getInstance(getContext())
                            .getScreenWidth(), (int)total),
                    View.MeasureSpec.getSize(heightMeasureSpec));

        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // A 1px divider is drawn across the full width on the bottom pixel row.
        canvas.save();
        canvas.translate(0, getHeight() - 1);
        canvas.drawLine(0, 0, getWidth(), 0, dividerPaint);
        canvas.restore();

        canvas.save();
        // Moves the origin to the current tab's left edge and up by the stroke width, so the bar
        // sits along the bottom edge.
        canvas.translate(lineOffset,
                getHeight() - linePaint.getStrokeWidth() + 0.5f);
        // The bar spans from lineWidth*(1-ratio) to lineWidth*ratio; with width 100 and ratio 0.8
        // it runs from 20 to 80.
        canvas.drawLine(
                lineWidth * (1 - lineRatio) ,
                0,
                lineWidth * lineRatio,
                0, linePaint);
        canvas.restore();

        // super runs last, so the tab children are painted over the divider and bar.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 初始化指示器位置和宽度
        if (tabsCount > 0) {
            if (widths.size() > 0) {
                lineWidth = widths.get(0);
            }
        }

    }

    /**
     * 指示条跟着手指滚动
     *
     * @param position
     * @param positionOffset
     */
    public void updateIndicator(int position, float positionOffset) {
        // 计算指示条偏移距离和宽度
        if (tabsCount > 0) {
            // The last tab has no next tab to blend toward, so the bar snaps to it: its offset is
            // the sum of all earlier widths.
            if (position == tabsCount - 1) {
                int offset = 0;
                for (int i = 0; i < position; i++) {
                    offset += widths.get(i);
                }
                lineOffset = offset;
                lineWidth = widths.get(position);
                postInvalidate();

            } else {
                int offset = 0;
                for (int i = 0; i < position; i++) {
                    offset += widths.get(i);
                }
                // Widths [100, 140], position 0 and fraction 0.5 give lineWidth 100 + 40*0.5 = 120
                // and lineOffset 100*0.5 + 0 = 50.
                if (positionOffset > 0) {
                    float temp = widths.get(position + 1);
                    lineWidth = widths.get(position)
                            + (temp - widths.get(position))
                            * positionOffset;

                    // Moving by the current tab's width times the fraction places the bar at the
                    // next tab's left edge as the fraction reaches 1.
                    lineOffset = widths.get(position) * positionOffset + offset;

                } else {
                    lineOffset = offset;
                    lineWidth = widths.get(position);

                }

                postInvalidate();
            }

        }
    }

    public void setWidths(List<Float> widths) {
        // The list is kept by reference, so later changes to the caller's list show up in
        // measuring and drawing.
        this.widths = widths;
    }

    public void setTabsCount(int tabsCount) {
        this.tabsCount = tabsCount;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        linePaint.setColor(lineColor);
        postInvalidate();
    }

    public int getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
        linePaint.setStrokeWidth(lineHeight * 1.0F);
        postInvalidate();
    }

    public float getLineRatio() {
        return lineRatio;
    }

    public void setLineRatio(float lineRatio) {
        // No redraw is requested; the new ratio shows at the next draw.
        this.lineRatio = lineRatio;
    }

    public void setLineWidth(float lineWidth) {
        // updateIndicator and onSizeChanged overwrite this value, so it lasts only until the next
        // scroll or resize.
        this.lineWidth = lineWidth;
    }
}
