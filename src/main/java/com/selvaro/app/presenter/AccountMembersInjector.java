/*
 * Fills the two field-injected API references of an AliUnionSessionUseCase after it has been
 * built. injectMembers forwards to injectFields, which pulls one value from each provider and
 * assigns it.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.AliUnionApi;
import com.selvaro.app.api.BaseApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AccountMembersInjector implements MembersInjector<AliUnionSessionUseCase> {
  private final Provider<AliUnionApi> aliUnionApiProvider;
  private final Provider<BaseApi> baseApiProvider;

  public AccountMembersInjector(
      Provider<AliUnionApi> aliUnionApiProvider , Provider<BaseApi> baseApiProvider ) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and fails later, when get is called on it.
    assert aliUnionApiProvider != null;
    this.aliUnionApiProvider = aliUnionApiProvider;
    assert baseApiProvider != null;
    this.baseApiProvider = baseApiProvider;
  }

  @Override
  public void injectMembers(AliUnionSessionUseCase instance) {
    injectFields(instance);
  }

  public static MembersInjector<AliUnionSessionUseCase> create(
      Provider<AliUnionApi> aliUnionApiProvider , Provider<BaseApi> baseApiProvider ) {
    return new AccountMembersInjector(  aliUnionApiProvider ,  baseApiProvider );
  }

  public void injectFields(AliUnionSessionUseCase instance) {
    // Null is rejected before any provider is touched, so a bad call causes no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aliUnionRepository = aliUnionApiProvider.get();
    instance.sessionRepository = baseApiProvider.get();
  }
}
