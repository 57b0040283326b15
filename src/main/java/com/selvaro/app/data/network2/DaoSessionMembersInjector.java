/*
 * Dagger members injector that sets the daoSession field of a CouponRepository from a Provider
 * each time injectMembers runs, and sets no other field.
 */
package com.selvaro.app.data.network2;

import com.selvaro.app.entity.DaoSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaoSessionMembersInjector implements MembersInjector<CouponRepository> {
  private final Provider<DaoSession> daoSessionProvider;

  public DaoSessionMembersInjector(Provider<DaoSession> daoSessionProvider) {
    // assert only runs when assertions are enabled, so a null provider usually gets past this line
    // and fails later inside injectMembers.
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public void injectMembers(CouponRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.daoSession = daoSessionProvider.get();
  }

  public static MembersInjector<CouponRepository> create(Provider<DaoSession> daoSessionProvider) {
    return new DaoSessionMembersInjector(daoSessionProvider);
  }

  public void injectDaoSession(CouponRepository instance) {
    injectMembers(instance);
  }
}
