package com.selvaro.app.tkgj.view.fragment;

/**
 * Passes each result given to a(...) straight to SelectedFragment.handleResult with the captured
 * fragment.
 */
final class SelectedFragmentConsumer implements io.reactivex.functions.Consumer {
  private final SelectedFragment fragment;

  private SelectedFragmentConsumer(SelectedFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.functions.Consumer create(SelectedFragment fragment) {
    return new SelectedFragmentConsumer(fragment);
  }

  @Override
  public void accept(Object result) throws Exception {
    SelectedFragment.handleResult(fragment, result);
  }
}
