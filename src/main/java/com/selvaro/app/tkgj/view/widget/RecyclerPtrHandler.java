/*
 * Tells the pull-to-refresh frame whether a RecyclerView is scrolled to its very top, so a pull
 * can start a refresh. checkCanDoRefresh allows a pull on an empty list and refuses when the first
 * attached child's top is not 0. Otherwise it asks the LinearLayoutManager or
 * StaggeredGridLayoutManager whether position 0 is visible. onRefreshBegin is empty.
 */
package com.selvaro.app.tkgj.view.widget;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

public class RecyclerPtrHandler implements PtrHandler {

    private final RecyclerView recyclerView;

    public RecyclerPtrHandler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // No attached children means there is nothing to scroll, so a pull is allowed.
        if (recyclerView.getChildCount() == 0) {
            return true;
        } else if (recyclerView.getChildAt(0).getTop() != 0) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // -1 means no item is fully visible, for example when the first item is taller than
            // the list; the check then falls back to the first partly visible item.
            int pos = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            if (pos == 0) {
                return true;
            } else if (pos == -1) {
                int firstCompletelyPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                if (firstCompletelyPos == 0) {
                    return true;
                }
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null makes the manager allocate the array, one entry per span; the pull is
            // allowed if any span shows item 0.
            int[] pos = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions((int[]) null);
            boolean allIsMinu1 = true;
            for (int pos3 : pos) {
                if (pos3 == 0) {
                    return true;
                } else if (pos3 != -1) {
                    allIsMinu1 = false;
                }
            }
            if (allIsMinu1) {
                int[] poss = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions((int[]) null);
                for (int pos2 : poss) {
                    if (pos2 == 0) {
                        return true;
                    }
                }
            }
        }
        // Other layout managers, or a first item that is not position 0, never allow a refresh.
        return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {

    }
}
