package com.selvaro.app.tkgj.view.fragment;

/**
 * Calls AlimamaPidAccountFragment.runDelayed when run; the fragment stays strongly reachable until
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
    AlimamaPidAccountFragment.runDelayed(fragment);
  }
}
