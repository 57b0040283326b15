package com.selvaro.app.tkgj.view.fragment;

/**
 * Passes each result given to a(...) straight to SelectedFragment.handleResult with the captured
 * fragment.
 */
final class SelectedFragmentConsumer implements io.reactivex.d.e {
  private final SelectedFragment fragment;

  private SelectedFragmentConsumer(SelectedFragment fragment) {
    this.fragment = fragment;
  }

  public static io.reactivex.d.e create(SelectedFragment fragment) {
    return new SelectedFragmentConsumer(fragment);
  }

  @Override
  public void a(Object result) throws Exception {
    SelectedFragment.handleResult(fragment, result);
  }
}
