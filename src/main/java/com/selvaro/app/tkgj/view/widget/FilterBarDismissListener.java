/*
 * Forwards a PopupWindow dismissal to the given FilterBar's onDismiss. The constructor is private,
 * so instances come only from the static create factory.
 */
package com.selvaro.app.tkgj.view.widget;

import android.widget.PopupWindow;

final class FilterBarDismissListener implements PopupWindow.OnDismissListener {
  private final FilterBar filterBar;

  private FilterBarDismissListener(FilterBar filterBar) {
    this.filterBar = filterBar;
  }

  public static PopupWindow.OnDismissListener create(FilterBar filterBar) {
    return new FilterBarDismissListener(filterBar);
  }

  @Override public void onDismiss() {
    filterBar.onDismiss();
  }
}
