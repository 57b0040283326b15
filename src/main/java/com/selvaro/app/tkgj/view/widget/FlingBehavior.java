/*
 * Changes how an app bar handles flings and reports whether a drag is vertical. onNestedPreScroll
 * records the last scroll direction. onNestedFling uses that direction to flip a fling's sign when
 * the two disagree. While the bar is not fully collapsed, onNestedPreFling takes upward-scrolling
 * flings itself and passes them on at half speed. onInterceptTouchEvent tells an optional listener
 * whether the drag since touch-down passed the touch slop and is more vertical than horizontal.
 */
package com.selvaro.app.tkgj.view.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class FlingBehavior extends AppBarLayout.Behavior {
    /**
     * Set by each onNestedPreScroll from the sign of dy.
     */
    private boolean scrollingDown;
    private float downX;
    private float downY;
    /**
     * Stays 0 with the no-argument constructor, so any vertical movement passes the slop test.
     */
    private int touchSlop;
    private OnCheckGestureListener gestureListener;

    public FlingBehavior() {
        super();
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // When velocityY is positive and getTotalScrollRange() plus getTopAndBottomOffset() is above 0, the fling goes
        // to super at half speed with consumed forced to false.
        if (velocityY > 0
                && child.getTotalScrollRange() + getTopAndBottomOffset() > 0) {
            // getTopAndBottomOffset grows more negative as the bar collapses, so a positive sum
            // means part of the bar is still showing. Example: range 300 and offset -100 give 200,
            // so a velocity of 2000 is passed on as 1000.
            return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY / 2, false);
        } else if ((velocityY > 0 && !scrollingDown) || (velocityY < 0 && scrollingDown)) {
            // Example: velocity -800 after a pre-scroll with dy > 0 becomes +800, which also skips
            // the RecyclerView check below.
            velocityY = velocityY * -1;
        }
        // For an upward velocity on a RecyclerView whose first completely visible item is 0,
        // consumed is forced to false.
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager && ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0)
                return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, false);
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // Gesture tracking runs only with a listener set; the intercept result always comes from
        // super.
        if (gestureListener != null) {

            float curX = ev.getX();
            float curY = ev.getY();
            boolean withinBounds = false;
            boolean verticalScroll = false;
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = curX;
                    downY = curY;
                    gestureListener.onCheckGesture(false);
                    break;
                case MotionEvent.ACTION_MOVE:

                    float dx = Math.abs(curX - downX);
                    float dy = Math.abs(curY - downY);
                    // Example: down at (100,100), move to (110,130) with slop 24 gives dx 10 and
                    // dy 30, which reports true.
                    withinBounds = dy > touchSlop;
                    verticalScroll = dy > dx;
                    gestureListener.onCheckGesture(withinBounds && verticalScroll);
                    break;
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        // Uses the same test as the first branch of onNestedFling, so that call halves the
        // velocity. Returning true keeps the scrolling child from flinging on its own.
        if (velocityY > 0
                && child.getTotalScrollRange() + getTopAndBottomOffset() > 0) {
            onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, true);
            return true;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);

    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Recorded on every pre-scroll, so it reflects the latest direction when a fling follows.
        scrollingDown = dy > 0;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes) {
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
    }

    /**
     * Without a listener, onInterceptTouchEvent skips gesture tracking.
     */
    public void setOnCheckGesture(OnCheckGestureListener listener) {
        gestureListener = listener;
    }

    public interface OnCheckGestureListener {
        void onCheckGesture(boolean isValidGesture);
    }
}
