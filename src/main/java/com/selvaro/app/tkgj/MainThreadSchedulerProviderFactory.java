/*
 * Dagger factory for MainThreadSchedulerProvider: create returns one shared, stateless INSTANCE,
 * and get builds a new provider on every call, with no caching here.
 */
package com.selvaro.app.tkgj;

import dagger.internal.Factory;

public final class MainThreadSchedulerProviderFactory implements Factory<MainThreadSchedulerProvider> {
  private static final MainThreadSchedulerProviderFactory INSTANCE = new MainThreadSchedulerProviderFactory();

  @Override
  public MainThreadSchedulerProvider get() {
    return newProvider();
  }

  public MainThreadSchedulerProvider newProvider() {
    return new MainThreadSchedulerProvider();
  }

  public static Factory<MainThreadSchedulerProvider> create() {
    return INSTANCE;
  }
}
