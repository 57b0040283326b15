/*
 * Builds CouponPresenter2 on demand with its empty constructor and then fills every injected field
 * through the members injector. A presenter from get() therefore has all dependencies set, while
 * keyword and view stay unset until setKeyword and setView are called.
 */
package com.selvaro.app.tkgj.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CouponPresenter_Factory implements Factory<CouponPresenter2> {
  private final MembersInjector<CouponPresenter2> presenterMembersInjector;

  public CouponPresenter_Factory(MembersInjector<CouponPresenter2> presenterMembersInjector) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public CouponPresenter2 get() {
    return MembersInjectors.injectMembers(presenterMembersInjector, new CouponPresenter2());
  }

  public static Factory<CouponPresenter2> create(
      MembersInjector<CouponPresenter2> presenterMembersInjector) {
    return new CouponPresenter_Factory(presenterMembersInjector);
  }
}
