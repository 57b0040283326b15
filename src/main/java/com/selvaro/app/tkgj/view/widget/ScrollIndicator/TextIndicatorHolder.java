/*
 * Container row that each indicator fills with its tab views; the indicator sets it horizontal
 * with no padding and adds it to itself.
 */
package com.selvaro.app.tkgj.view.widget.ScrollIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.selvaro.app.tkgj.view.widget.ScrollIndicator.base.BaseTabHolder;
import com.selvaro.tkgj.R;

public class TextIndicatorHolder extends BaseTabHolder {

    /**
     * Anti-aliased fill paint in the bkg_c color, set up once by either constructor.
     */
    private Paint paint;
    private Context context;

    /**
     * Both constructors store context before calling initPaint, which needs it to look up the
     * color.
     */
    public TextIndicatorHolder(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    public TextIndicatorHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(context.getResources().getColor(R.color.bkg_c));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {

        canvas.save();
        canvas.translate(0, (getHeight() - 1));
        canvas.restore();

        // The superclass draws the tab views after the canvas has been restored to its saved
        // state.
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
