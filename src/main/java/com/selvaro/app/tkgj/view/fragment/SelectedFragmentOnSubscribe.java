/*
 * Observable source for removing one coupon from a SelectedFragment. On subscribe it drops the
 * coupon from the presenter's selection and from the adapter, then emits the adapter once and
 * completes.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.entity.CouponInfo;

/**
 * Captures a fragment and a coupon so that subscribe(emitter) can hand all three to
 * SelectedFragment.subscribeCoupon.
 */
final class SelectedFragmentOnSubscribe implements io.reactivex.ObservableOnSubscribe {
  private final SelectedFragment fragment;
  private final CouponInfo info;

  private SelectedFragmentOnSubscribe(SelectedFragment fragment, CouponInfo info) {
    this.fragment = fragment;
    this.info = info;
  }

  public static io.reactivex.ObservableOnSubscribe create(SelectedFragment fragment, CouponInfo info) {
    return new SelectedFragmentOnSubscribe(fragment, info);
  }

  @Override
  public void subscribe(io.reactivex.ObservableEmitter emitter) throws Exception {
    // The removal is called even when info is null, while the adapter removal below is guarded
    // against null.
    fragment.presenter.removeSelected(info, true);
    if (info != null) {
      fragment.couponAdapter.removeCoupon(info);
    }
    // The single item is the adapter itself, which a consumer such as SelectedFragmentConsumer can
    // use to refresh the list.
    emitter.onNext(fragment.couponAdapter);
    emitter.onComplete();
  }
}
