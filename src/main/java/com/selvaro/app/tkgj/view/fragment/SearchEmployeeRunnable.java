/*
 * Runnable that calls the fragment's performSearch when run. It schedules nothing itself, so
 * whoever posts it sets the thread and the delay.
 */
package com.selvaro.app.tkgj.view.fragment;

final class SearchEmployeeRunnable implements Runnable {
  private final SearchEmployeeFragment fragment;

  private SearchEmployeeRunnable(SearchEmployeeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.performSearch();
  }

  public static Runnable create(SearchEmployeeFragment fragment) {
    return new SearchEmployeeRunnable(fragment);
  }
}
