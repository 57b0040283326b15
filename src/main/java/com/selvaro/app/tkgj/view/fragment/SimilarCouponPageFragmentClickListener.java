package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * @see com.selvaro.app.tkgj.view.fragment.SimilarCouponPageFragment#onViewClick(SimilarCouponPageFragment, android.view.View)
 */
final class SimilarCouponPageFragmentClickListener implements View.OnClickListener {
  /**
   * Strong reference, so the fragment stays reachable as long as a view keeps this listener.
   */
  private final SimilarCouponPageFragment fragment;

  private SimilarCouponPageFragmentClickListener(SimilarCouponPageFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SimilarCouponPageFragment fragment) {
    return new SimilarCouponPageFragmentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    // The static call receives the fragment explicitly, together with the clicked view.
    SimilarCouponPageFragment.onViewClick(fragment, view);
  }
}
