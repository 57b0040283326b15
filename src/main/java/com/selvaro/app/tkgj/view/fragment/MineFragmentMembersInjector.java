/*
 * Dagger members injector for MineFragment: each injectMembers call first refuses a null fragment
 * with NullPointerException. It then sets presenter from a MainPresenter provider and application
 * from an AndroidApplication provider.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.MainPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MineFragmentMembersInjector implements MembersInjector<MineFragment> {
  private final Provider<MainPresenter> dataProvider;
  private final Provider<AndroidApplication> applicationProvider;

  public MineFragmentMembersInjector(
      Provider<MainPresenter> dataProvider, Provider<AndroidApplication> applicationProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider is kept and the
    // failure moves to injection time.
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<MainPresenter> dataProvider, Provider<AndroidApplication> applicationProvider) {
    return new MineFragmentMembersInjector(dataProvider, applicationProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {    if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    instance.presenter = dataProvider.get();
    instance.application = applicationProvider.get();
  }
}
