package com.selvaro.app.tkgj.view.fragment;

/**
 * Runs BaseCouponFragment.runDelayed on the captured fragment, keeping it strongly referenced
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
    BaseCouponFragment.runDelayed(fragment);
  }
}
