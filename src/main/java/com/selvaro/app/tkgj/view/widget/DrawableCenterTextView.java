/*
 * Centers a text view's text together with its left or right compound drawable. It measures the
 * combined width of the text, the drawable(s) and the drawable padding. It then moves the content
 * to one edge by setting padding and shifts the canvas back by half the free space before the
 * normal draw.
 */
package com.selvaro.app.tkgj.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 可以让drawableleft居中
 */

public class DrawableCenterTextView extends AppCompatTextView {
    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(android.graphics.Canvas canvas) {
        // Index 0 of getCompoundDrawables is the left drawable and index 2 the right one; when a
        // left drawable exists, any right drawable is added to the measured body.
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null) {
            Paint textPaint = getPaint();
            String text = getText().toString();
            float textWidth = textPaint.measureText(text);
            int drawablePadding = this.getCompoundDrawablePadding();
            int drawableWidth = drawableLeft.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            Drawable drawableOther = getCompoundDrawables()[2];
            if (drawableOther != null) {
                bodyWidth += drawableOther.getIntrinsicWidth() + drawablePadding;
            }
            // Left padding equals the free space, which pushes the body to the right edge;
            // translating by half of it centers the body. Example: width 300 and body 100 give
            // padding 200, so the body sits at 200–300, and a shift of -100 draws it at 100–200.
            this.setPadding((int) (getWidth() - bodyWidth), getPaddingTop(), 0, getPaddingBottom());
            canvas.translate(-(getWidth() - bodyWidth) / 2, 0);
        }
        Drawable drawableRight = getCompoundDrawables()[2];
        // Runs only without a left drawable, because the branch above already includes a right
        // drawable in its width.
        if (drawableRight != null && drawableLeft == null) {
            Paint textPaint = getPaint();
            String text = getText().toString();
            float textWidth = textPaint.measureText(text);
            int drawablePadding = this.getCompoundDrawablePadding();
            int drawableWidth = drawableRight.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            // Mirror of the left case. Right padding of 200 puts the body at 0–100, and a shift of
            // +100 draws it at 100–200.
            this.setPadding(0, getPaddingTop(), (int) (getWidth() - bodyWidth), getPaddingBottom());
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }
}
