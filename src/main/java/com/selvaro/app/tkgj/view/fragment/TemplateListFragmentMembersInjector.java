/*
 * Dagger members injector that sets a TemplateListFragment's presenter from a TemplatePresenter
 * provider and its application from an AndroidApplication provider. Both providers are captured at
 * construction, and each injectFields call reads them again after rejecting null.
 */
package com.selvaro.app.tkgj.view.fragment;

import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.presenter.TemplatePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TemplateListFragmentMembersInjector implements MembersInjector {
  private final Provider<TemplatePresenter> templateProvider;
  private final Provider<AndroidApplication> applicationProvider;
  @Override
  public void injectMembers(Object i) {
    // The cast fails with ClassCastException for any object that is not a TemplateListFragment.
    injectFields((TemplateListFragment)i);}

  public TemplateListFragmentMembersInjector(Provider<TemplatePresenter> templateProvider, Provider<AndroidApplication> applicationProvider){
    // Checked only when assertions are enabled, so otherwise a null provider surfaces later as a
    // NullPointerException.
    assert templateProvider != null;
    this.templateProvider = templateProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TemplateListFragment> create(Provider<TemplatePresenter> templateProvider, Provider<AndroidApplication> applicationProvider) {
  return new TemplateListFragmentMembersInjector(templateProvider, applicationProvider);}

  public void injectFields(TemplateListFragment i) {
    if (i==null){
   throw new NullPointerException("Cannot inject members into a null reference");}
    // presenter is assigned before application, and neither is set if the null check throws.
    i.presenter = templateProvider.get();i.application = applicationProvider.get();}

}
