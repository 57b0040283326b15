/*
 * Draws a drawable as a horizontal divider under RecyclerView rows. getItemOffsets reserves a gap
 * as tall as the drawable's intrinsic height below each item, and onDraw paints the drawable into
 * that gap across the parent's padded width.
 */
package com.selvaro.app.tkgj.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 下划线分割
 *
 */

public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;

    public ItemDividerDecoration(Context context, int drawableId) {
        divider = context.getResources().getDrawable(drawableId);
    }

    //通过outRect设置item的偏移量，在view的四周留出decoration的位置，
    // 用来绘制divider。注意不设置偏移量会出现不显示divider的情况。
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // set overwrites any offsets from super, so only the bottom gap remains; for example, a
        // 2px drawable leaves a 2px gap under each row.
        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
    }

    //在每个子view（最后一个除外）下方绘制分割线
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        //获得子view的个数
        int childCount = parent.getChildCount();
        //遍历所有子view，绘制分割线
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params =
                    (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts the divider below the child's bottom margin, inside the reserved gap; a child
            // bottom of 200 with margin 8 and a 2px drawable draws from 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);

        }
    }
}
