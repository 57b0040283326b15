/*
 * Field injector for AlimamaAccountUseCase. Each injectMembers call goes through injectFields,
 * which calls get on the AlimamaApi provider once and writes the result into the package-private
 * alimamaRepository field.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.AlimamaApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AlimamaAccountMembersInjector implements MembersInjector<AlimamaAccountUseCase> {
  private final Provider<AlimamaApi> alimamaApiProvider;

  public AlimamaAccountMembersInjector(
      Provider<AlimamaApi> alimamaApiProvider ) {
    assert alimamaApiProvider != null;
    this.alimamaApiProvider = alimamaApiProvider;
  }

  @Override
  public void injectMembers(AlimamaAccountUseCase instance) {
    injectFields(instance);
  }

  public static MembersInjector<AlimamaAccountUseCase> create(
      Provider<AlimamaApi> alimamaApiProvider ) {
    return new AlimamaAccountMembersInjector(  alimamaApiProvider );
  }

  public void injectFields(AlimamaAccountUseCase instance) {
    // Throws before the provider is called, so a null target never triggers provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.alimamaRepository = alimamaApiProvider.get();
  }
}
