/*
 * Produces DefaultCouponPresenter instances. get() constructs one with the empty constructor and
 * passes it to the members injector, which sets the coupon use case and the inherited fields
 * before returning it; each call yields a new presenter.
 */
package com.selvaro.app.tkgj.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DefaultCouponPresenter_Factory implements Factory<DefaultCouponPresenter> {
  private final MembersInjector<DefaultCouponPresenter> presenterMembersInjector;

  public DefaultCouponPresenter_Factory(MembersInjector<DefaultCouponPresenter> presenterMembersInjector) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public DefaultCouponPresenter get() {
    return MembersInjectors.injectMembers(presenterMembersInjector, new DefaultCouponPresenter());
  }

  public static Factory<DefaultCouponPresenter> create(
      MembersInjector<DefaultCouponPresenter> presenterMembersInjector) {
    return new DefaultCouponPresenter_Factory(presenterMembersInjector);
  }
}
