/*
 * Produces ParamsCouponPresenter instances. get() constructs a new one with the empty constructor,
 * and the members injector then sets the by-params use case and the inherited fields before it is
 * returned.
 */
package com.selvaro.app.tkgj.coupon;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ParamsCouponPresenter_Factory implements Factory<ParamsCouponPresenter> {
  private final MembersInjector<ParamsCouponPresenter> presenterMembersInjector;

  public ParamsCouponPresenter_Factory(MembersInjector<ParamsCouponPresenter> presenterMembersInjector) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
  }

  @Override
  public ParamsCouponPresenter get() {
    return MembersInjectors.injectMembers(presenterMembersInjector, new ParamsCouponPresenter());
  }

  public static Factory<ParamsCouponPresenter> create(
      MembersInjector<ParamsCouponPresenter> presenterMembersInjector) {
    return new ParamsCouponPresenter_Factory(presenterMembersInjector);
  }
}
