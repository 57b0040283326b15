/*
 * Fills ShareActivity's presenter field from a Provider, either through an instance made by create
 * or through the static injectPresenter.
 */
package com.selvaro.app.tkgj.view.activity;

import com.selvaro.app.tkgj.presenter.SharePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final Provider<SharePresenter> presenterProvider;

  public ShareActivity_MembersInjector(Provider<SharePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShareActivity> create(Provider<SharePresenter> presenterProvider) {
    return new ShareActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // A null activity fails at once; injectPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so its scope decides whether presenters are shared.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      ShareActivity instance, Provider<SharePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
