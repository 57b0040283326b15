/*
 * Adapts AppModule.provideApplication to Dagger's Factory interface. Each get calls the module
 * again, and checkNotNull turns a null result into a NullPointerException carrying the fixed
 * message.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.tkgj.AndroidApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidApplicationFactory implements Factory<AndroidApplication> {
  private final AppModule module;

  public AndroidApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AndroidApplication get() {
    return provideApplication();
  }

  public AndroidApplication provideApplication() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AndroidApplication> create(AppModule module) {
    return new AndroidApplicationFactory(module);
  }
}
