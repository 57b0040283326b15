package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.tkgj.MainThreadSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the SchedulerProvider binding through Dagger. Each get takes a
 * MainThreadSchedulerProvider from the provider and passes it through
 * AppModule.provideSchedulerProvider, which returns it as the interface type. checkNotNull throws
 * if the module returns null.
 */
public final class ServiceFactory implements Factory<SchedulerProvider> {
  private final AppModule module;

  private final Provider<MainThreadSchedulerProvider> provider;

  public ServiceFactory(AppModule module, Provider<MainThreadSchedulerProvider> provider) {
    // Enforced only when assertions are enabled; otherwise a null module or provider surfaces at
    // the first get.
    assert module != null;
    this.module = module;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public SchedulerProvider get() {
    return provideService();
  }

  public SchedulerProvider provideService() {
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SchedulerProvider> create(
      AppModule module, Provider<MainThreadSchedulerProvider> provider) {
    return new ServiceFactory(module, provider);
  }
}
