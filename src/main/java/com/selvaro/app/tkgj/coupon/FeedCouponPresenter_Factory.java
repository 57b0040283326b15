/*
 * Produces FeedCouponPresenter instances. get() creates a new one with the empty constructor and
 * runs the members injector on it, so the feed use case and the inherited fields are set before it
 * is returned.
 */
package com.selvaro.app.tkgj.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FeedCouponPresenter_Factory implements Factory<FeedCouponPresenter> {
  private final MembersInjector<FeedCouponPresenter> presenterMembersInjector;

  public FeedCouponPresenter_Factory(MembersInjector<FeedCouponPresenter> presenterMembersInjector) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public FeedCouponPresenter get() {
    return MembersInjectors.injectMembers(presenterMembersInjector, new FeedCouponPresenter());
  }

  public static Factory<FeedCouponPresenter> create(
      MembersInjector<FeedCouponPresenter> presenterMembersInjector) {
    return new FeedCouponPresenter_Factory(presenterMembersInjector);
  }
}
