package com.selvaro.app.tkgj.view.fragment;

/**
 * Refreshes the fragment's pid adapter when run; the fragment stays strongly reachable until
 * this Runnable is released.
 */
final class AlimamaPidAccountFragmentRunnable implements Runnable {
  private final AlimamaPidAccountFragment fragment;

  private AlimamaPidAccountFragmentRunnable(AlimamaPidAccountFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(AlimamaPidAccountFragment fragment) {
    return new AlimamaPidAccountFragmentRunnable(fragment);
  }

  @Override
  public void run() {
    fragment.pidAdapter.notifyDataSetChanged();
  }
}
