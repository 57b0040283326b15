package com.selvaro.app.tkgj.view.fragment;

import android.widget.PopupWindow;

/**
 * Turns the arrow back up every time the popup closes, whatever closed it.
 */
final class MarketingDismissListener implements PopupWindow.OnDismissListener {
  private final MarketingFragment fragment;

  private MarketingDismissListener(MarketingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onDismiss() {
    fragment.ivArrow.startAnimation(fragment.arrowRotateUpAnim);
  }

  public static PopupWindow.OnDismissListener create(MarketingFragment fragment) {
    return new MarketingDismissListener(fragment);
  }
}
