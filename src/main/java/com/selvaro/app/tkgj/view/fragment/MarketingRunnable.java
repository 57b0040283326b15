package com.selvaro.app.tkgj.view.fragment;

/**
 * Dismisses the fragment's instance popup on whichever thread executes it. It does no thread switching itself.
 */
final class MarketingRunnable implements Runnable {
  private final MarketingFragment fragment;

  private MarketingRunnable(MarketingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.popupWindow.dismiss();
  }

  public static Runnable create(MarketingFragment fragment) {
    return new MarketingRunnable(fragment);
  }
}
