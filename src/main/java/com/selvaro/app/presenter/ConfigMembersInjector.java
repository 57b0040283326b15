/*
 * Performs field injection on a LinkPresenter. injectMembers delegates to injectSession, which
 * rejects a null instance and stores one value from the LinkApi provider in the presenter's
 * linkApi field.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.LinkApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigMembersInjector implements MembersInjector<LinkPresenter> {
  private final Provider<LinkApi> configProvider;

  public ConfigMembersInjector(Provider<LinkApi> configProvider) {
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  public static MembersInjector<LinkPresenter> create(
      Provider<LinkApi> configProvider) {
    return new ConfigMembersInjector(configProvider);
  }

  @Override
  public void injectMembers(LinkPresenter instance) {
    injectSession(instance);
  }

  public void injectSession(LinkPresenter instance) {
    // A null target gets an explicit message here instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so each presenter gets whatever the provider
    // returns at that moment.
    instance.linkApi = configProvider.get();
  }
}
