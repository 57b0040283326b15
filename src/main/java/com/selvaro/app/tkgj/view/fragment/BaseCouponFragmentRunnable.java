package com.selvaro.app.tkgj.view.fragment;

/**
 * Refreshes the captured fragment's coupon adapter, keeping the fragment strongly referenced
 * until released.
 */
final class BaseCouponFragmentRunnable implements Runnable {
  private final BaseCouponFragment fragment;

  private BaseCouponFragmentRunnable(BaseCouponFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(BaseCouponFragment fragment) {
    return new BaseCouponFragmentRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.couponAdapter.notifyDataSetChanged();
  }
}
