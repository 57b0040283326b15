package com.selvaro.app.tkgj.view.fragment;

/**
 * Runs fragment.onRun on whichever thread executes it. It does no thread switching itself.
 */
final class MarketingRunnable implements Runnable {
  private final MarketingFragment fragment;

  private MarketingRunnable(MarketingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.onRun();
  }

  public static Runnable create(MarketingFragment fragment) {
    return new MarketingRunnable(fragment);
  }
}
