/*
 * Dagger factory that builds each SharePresenter with its no-argument constructor, then runs the
 * members injector to set shareRepository and returns the injected instance. create wraps a given
 * injector, and the constructor asserts that the injector is non-null only when assertions are
 * enabled.
 */
package com.selvaro.app.tkgj.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SharePresenterFactory implements Factory<SharePresenter> {
  private final MembersInjector<SharePresenter> membersInjector;

  public SharePresenterFactory(MembersInjector<SharePresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SharePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SharePresenter());
  }

  public static Factory<SharePresenter> create(
      MembersInjector<SharePresenter> membersInjector) {
    return new SharePresenterFactory(membersInjector);
  }
}
