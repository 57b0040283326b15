/*
 * Sets the shareApi field of a SharePresenter to a CouponApi from the provider. A null instance
 * raises a NullPointerException before the provider is used.
 */
package com.selvaro.app.presenter;

import com.selvaro.app.api.CouponApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharePresenterMembersInjector implements MembersInjector<SharePresenter> {
  private final Provider<CouponApi> shareApiProvider;

  public SharePresenterMembersInjector(Provider<CouponApi> shareApiProvider) {  
    assert shareApiProvider != null;
    this.shareApiProvider = shareApiProvider;
  }

  public static MembersInjector<SharePresenter> create(Provider<CouponApi> shareApiProvider) {    return new SharePresenterMembersInjector(shareApiProvider);
  }

  @Override
  public void injectMembers(SharePresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried once per injection rather than once per injector.
    instance.shareApi = shareApiProvider.get();
  }
}
