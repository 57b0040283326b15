/*
 * Runnable that BaseCouponListFragment.onAction posts to the RecyclerView when no cursor is
 * stored; when it runs, it redraws the adapter after setLoading(true).
 */
package com.selvaro.app.tkgj.view.fragment;

final class RefreshRunnable implements Runnable {

    private final BaseCouponListFragment fragment;

    private RefreshRunnable(BaseCouponListFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(BaseCouponListFragment fragment) {
        return new RefreshRunnable(fragment);
    }

    @Override public void run() {
        // The fragment's adapter is read only when this runs, and the fragment stays reachable
        // until then.
        fragment.adapter.notifyDataSetChanged();
    }
}
