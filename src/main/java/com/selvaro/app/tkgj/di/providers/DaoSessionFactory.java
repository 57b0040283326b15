/*
 * Adapts AppModule.provideDaoSession to Dagger's Factory interface. Nothing is kept here, so each
 * get asks the module for a session again, and a null return from the module throws a
 * NullPointerException.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.entity.DaoSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DaoSessionFactory implements Factory<DaoSession> {
  private final AppModule module;

  public DaoSessionFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DaoSession get() {
    return provideDaoSession();
  }

  public DaoSession provideDaoSession() {
    return Preconditions.checkNotNull(
        module.provideDaoSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DaoSession> create(AppModule module) {
    return new DaoSessionFactory(module);
  }
}
