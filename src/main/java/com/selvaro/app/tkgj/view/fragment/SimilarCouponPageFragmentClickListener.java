package com.selvaro.app.tkgj.view.fragment;

import android.view.View;

/**
 * Sends every click to the captured fragment's activity as a back press.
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
    fragment.activity.onBackPressed();
  }
}
