/*
 * Adapts a FilterBar to TextView.OnEditorActionListener. Each editor action goes unchanged to
 * filterBar.handleKeyboard, and its boolean result tells the TextView whether the action was
 * consumed. Instances are built only through create.
 */
package com.selvaro.app.tkgj.view.widget;

import android.view.KeyEvent;
import android.widget.TextView;

final class FilterBarEditorListener implements TextView.OnEditorActionListener {
  private final FilterBar filterBar;

  private FilterBarEditorListener(FilterBar filterBar) {
    this.filterBar = filterBar;
  }

  public static TextView.OnEditorActionListener create(FilterBar filterBar) {
    return new FilterBarEditorListener(filterBar);
  }

  @Override public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    return filterBar.handleKeyboard(textView, actionId, keyEvent);
  }
}
