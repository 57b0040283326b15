package com.selvaro.app.tkgj.view.fragment;

/**
 * On each result, shows the captured fragment's empty state if its list is empty, then refreshes
 * the list.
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
    if (fragment.couponAdapter.getItemCount() == 0) {
      fragment.showEmptyState();
    }
    fragment.couponAdapter.notifyDataSetChanged();
  }
}
