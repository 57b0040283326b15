package com.selvaro.app.tkgj.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.selvaro.app.data.cache.LocalCache;
import com.selvaro.app.data.repository.AliCookieDataRepository_Factory;
import com.selvaro.app.data.repository.AliSessionDataRepository_Factory;
import com.selvaro.app.data.repository.AlimamaAccountDataRepository;
import com.selvaro.app.data.repository.AlimamaAccountDataRepository_Factory;
import com.selvaro.app.data.repository.AlimamaAccountDataRepository_MembersInjector;
import com.selvaro.app.data.repository.AppInfoDataRepository;
import com.selvaro.app.data.repository.AppInfoDataRepository_Factory;
import com.selvaro.app.data.repository.AppInfoDataRepository_MembersInjector;
import com.selvaro.app.data.repository.CategoryDataRepository;
import com.selvaro.app.data.repository.CategoryDataRepository_Factory;
import com.selvaro.app.data.repository.CategoryDataRepository_MembersInjector;
import com.selvaro.app.data.repository.CouponDataRepository;
import com.selvaro.app.data.repository.CouponDataRepository_Factory;
import com.selvaro.app.data.repository.CouponDataRepository_MembersInjector;
import com.selvaro.app.data.repository.EmployeeDataRepository;
import com.selvaro.app.data.repository.EmployeeDataRepository_Factory;
import com.selvaro.app.data.repository.EmployeeDataRepository_MembersInjector;
import com.selvaro.app.data.repository.HomeDataRepository;
import com.selvaro.app.data.repository.HomeDataRepository_Factory;
import com.selvaro.app.data.repository.HomeDataRepository_MembersInjector;
import com.selvaro.app.data.repository.LinkDataRepository;
import com.selvaro.app.data.repository.LinkDataRepository_Factory;
import com.selvaro.app.data.repository.MarketingDataRepository;
import com.selvaro.app.data.repository.MarketingDataRepository_Factory;
import com.selvaro.app.data.repository.SearchDataRepository;
import com.selvaro.app.data.repository.SearchDataRepository_Factory;
import com.selvaro.app.data.repository.SearchDataRepository_MembersInjector;
import com.selvaro.app.data.repository.TemplateDataRepository;
import com.selvaro.app.data.repository.TemplateDataRepository_Factory;
import com.selvaro.app.data.repository.TemplateDataRepository_MembersInjector;
import com.selvaro.app.data.repository.UserDataRepository;
import com.selvaro.app.data.repository.UserDataRepository_Factory;
import com.selvaro.app.data.repository.UserDataRepository_MembersInjector;
import com.selvaro.app.data.repository.VerifyCodeDataRepository;
import com.selvaro.app.data.repository.VerifyCodeDataRepository_Factory;
import com.selvaro.app.data.repository.VerifyCodeDataRepository_MembersInjector;
import com.selvaro.app.domain.executor.PostExecutionThread;
import com.selvaro.app.domain.executor.ThreadExecutor;
import com.selvaro.app.domain.interactor.AddToMarketingQueueUseCase;
import com.selvaro.app.domain.interactor.AddToMarketingQueueUseCase_Factory;
import com.selvaro.app.domain.interactor.CheckLoginUseCase;
import com.selvaro.app.domain.interactor.CheckLoginUseCase_Factory;
import com.selvaro.app.domain.interactor.ClearMarketingUseCase;
import com.selvaro.app.domain.interactor.ClearMarketingUseCase_Factory;
import com.selvaro.app.domain.interactor.ConvertLinkUseCase;
import com.selvaro.app.domain.interactor.ConvertLinkUseCase_Factory;
import com.selvaro.app.domain.interactor.GetAlimamaAccountsUseCase;
import com.selvaro.app.domain.interactor.GetAlimamaAccountsUseCase_Factory;
import com.selvaro.app.domain.interactor.GetAlimamaAccountsUseCase_MembersInjector;
import com.selvaro.app.domain.interactor.GetAppInfoUseCase;
import com.selvaro.app.domain.interactor.GetAppInfoUseCase_Factory;
import com.selvaro.app.domain.interactor.GetBiTuiCouponUseCase;
import com.selvaro.app.domain.interactor.GetBiTuiCouponUseCase_Factory;
import com.selvaro.app.domain.interactor.GetBoutiqueCouponUseCase;
import com.selvaro.app.domain.interactor.GetBoutiqueCouponUseCase_Factory;
import com.selvaro.app.domain.interactor.GetCategoryCouponUseCase;
import com.selvaro.app.domain.interactor.GetCategoryCouponUseCase_Factory;
import com.selvaro.app.domain.interactor.GetCategoryUseCase;
import com.selvaro.app.domain.interactor.GetCategoryUseCase_Factory;
import com.selvaro.app.domain.interactor.GetCouponListUseCase;
import com.selvaro.app.domain.interactor.GetCouponListUseCase_Factory;
import com.selvaro.app.domain.interactor.GetEmployeesUseCase;
import com.selvaro.app.domain.interactor.GetEmployeesUseCase_Factory;
import com.selvaro.app.domain.interactor.GetEmployeesUseCase_MembersInjector;
import com.selvaro.app.domain.interactor.GetHistoryCouponUseCase;
import com.selvaro.app.domain.interactor.GetHistoryCouponUseCase_Factory;
import com.selvaro.app.domain.interactor.GetHistoryCouponUseCase_MembersInjector;
import com.selvaro.app.domain.interactor.GetHomeUseCase;
import com.selvaro.app.domain.interactor.GetHomeUseCase_Factory;
import com.selvaro.app.domain.interactor.GetMarketingListUseCase;
import com.selvaro.app.domain.interactor.GetMarketingListUseCase_Factory;
import com.selvaro.app.domain.interactor.GetSearchWordsUseCase;
import com.selvaro.app.domain.interactor.GetSearchWordsUseCase_Factory;
import com.selvaro.app.domain.interactor.GetSearchWordsUseCase_MembersInjector;
import com.selvaro.app.domain.interactor.GetShareCouponUseCase;
import com.selvaro.app.domain.interactor.GetShareCouponUseCase_Factory;
import com.selvaro.app.domain.interactor.GetShareCouponUseCase_MembersInjector;
import com.selvaro.app.domain.interactor.GetSimilarCouponUseCase;
import com.selvaro.app.domain.interactor.GetSimilarCouponUseCase_Factory;
import com.selvaro.app.domain.interactor.GetTemplatesUseCase;
import com.selvaro.app.domain.interactor.GetTemplatesUseCase_Factory;
import com.selvaro.app.domain.interactor.GetTemplatesUseCase_MembersInjector;
import com.selvaro.app.domain.interactor.GetUserInfoUseCase;
import com.selvaro.app.domain.interactor.GetUserInfoUseCase_Factory;
import com.selvaro.app.presenter.LoginUseCase;
import com.selvaro.app.domain.interactor.LoginUseCase_Factory;
import com.selvaro.app.presenter.LogoutUseCase;
import com.selvaro.app.domain.interactor.LogoutUseCase_Factory;
import com.selvaro.app.domain.interactor.RemoveMarketingUseCase;
import com.selvaro.app.domain.interactor.RemoveMarketingUseCase_Factory;
import com.selvaro.app.domain.interactor.SaveAliAccountUseCase;
import com.selvaro.app.domain.interactor.SaveAliAccountUseCase_Factory;
import com.selvaro.app.domain.interactor.SaveAliAccountUseCase_MembersInjector;
import com.selvaro.app.domain.interactor.SearchCouponUseCase;
import com.selvaro.app.domain.interactor.SearchCouponUseCase_Factory;
import com.selvaro.app.domain.interactor.SelectCouponUseCase;
import com.selvaro.app.domain.interactor.SelectCouponUseCase_Factory;
import com.selvaro.app.domain.interactor.SendVerifyCodeUseCase;
import com.selvaro.app.domain.interactor.SendVerifyCodeUseCase_Factory;
import com.selvaro.app.domain.interactor.StartMarketingUseCase;
import com.selvaro.app.domain.interactor.StartMarketingUseCase_Factory;
import com.selvaro.app.domain.interactor.SuperSearchCouponUseCase;
import com.selvaro.app.domain.interactor.SuperSearchCouponUseCase_Factory;
import com.selvaro.app.domain.repository.AliCookieRepository;
import com.selvaro.app.domain.repository.AliSessionRepository;
import com.selvaro.app.data.network2.AlimamaAccountRepository;
import com.selvaro.app.domain.repository.AppInfoRepository;
import com.selvaro.app.data.network2.CategoryRepository;
import com.selvaro.app.data.network2.CouponRepository;
import com.selvaro.app.domain.repository.EmployeeRepository;
import com.selvaro.app.domain.repository.EntityRepository;
import com.selvaro.app.domain.repository.LinkRepository;
import com.selvaro.app.data.network2.MarketingRepository;
import com.selvaro.app.data.network2.SearchRepository;
import com.selvaro.app.data.network2.TemplateRepository;
import com.selvaro.app.domain.repository.UserRepository;
import com.selvaro.app.domain.repository.VerifyCodeRepository;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.HomeEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.providers.ActivityModule;
import com.selvaro.app.tkgj.di.providers.ActivityModule_ProvideActivityFactory;
import com.selvaro.app.tkgj.di.providers.AliSessionModule;
import com.selvaro.app.tkgj.di.providers.AliSessionModule_ProvideAliCookieRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.AliSessionModule_ProvideAliSessionRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.BindingModule;
import com.selvaro.app.tkgj.di.providers.BindingModule_ProvideCategoryCouponPresenterFactory;
import com.selvaro.app.tkgj.di.providers.BindingModule_ProvideSimilarCouponPresenterFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideAlimamaAccountRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideAppInfoRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideCategoryRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideCouponRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideEmployeeRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideHomeRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideLinkRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideMarketingRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideSearchRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideTemplateRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideUserRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule_ProvideVerifyCodeRepositoryFactory;
import com.selvaro.app.tkgj.presenter.AliLoginPresenter;
import com.selvaro.app.tkgj.presenter.AliLoginPresenter_Factory;
import com.selvaro.app.tkgj.presenter.AliLoginPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.AlimamaAccountPresenter;
import com.selvaro.app.tkgj.presenter.AlimamaAccountPresenter_Factory;
import com.selvaro.app.tkgj.presenter.AlimamaAccountPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.CategoryPresenter;
import com.selvaro.app.tkgj.presenter.CategoryPresenter_Factory;
import com.selvaro.app.tkgj.presenter.EmployeePresenter;
import com.selvaro.app.tkgj.presenter.EmployeePresenter_Factory;
import com.selvaro.app.tkgj.presenter.EmployeePresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.HomePresenter;
import com.selvaro.app.tkgj.presenter.HomePresenter_Factory;
import com.selvaro.app.tkgj.presenter.LoginPresenter;
import com.selvaro.app.tkgj.presenter.LoginPresenter_Factory;
import com.selvaro.app.tkgj.presenter.MinePresenter;
import com.selvaro.app.tkgj.presenter.MinePresenter_Factory;
import com.selvaro.app.tkgj.presenter.MinePresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.SearchPresenter;
import com.selvaro.app.tkgj.presenter.SearchPresenter_Factory;
import com.selvaro.app.tkgj.presenter.SharePresenter;
import com.selvaro.app.tkgj.presenter.SharePresenter_Factory;
import com.selvaro.app.tkgj.presenter.SharePresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.SplashPresenter;
import com.selvaro.app.tkgj.presenter.SplashPresenter_Factory;
import com.selvaro.app.tkgj.presenter.TemplatePresenter;
import com.selvaro.app.tkgj.presenter.TemplatePresenter_Factory;
import com.selvaro.app.tkgj.presenter.TemplatePresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.UserInfoPresenter;
import com.selvaro.app.tkgj.presenter.UserInfoPresenter_Factory;
import com.selvaro.app.tkgj.presenter.UserInfoPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.VerifyCodePresenter;
import com.selvaro.app.tkgj.presenter.VerifyCodePresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.BiTuiCouponPresenter;
import com.selvaro.app.tkgj.presenter.coupon.BiTuiCouponPresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.BiTuiCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.coupon.BoutiqueCouponPresenter;
import com.selvaro.app.tkgj.presenter.coupon.BoutiqueCouponPresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.BoutiqueCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.coupon.CategoryCouponPresenter;
import com.selvaro.app.tkgj.presenter.coupon.CategoryCouponPresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.CategoryCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.coupon.CouponListPresenter;
import com.selvaro.app.tkgj.presenter.coupon.CouponListPresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.CouponListPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.coupon.CouponPagePresenter;
import com.selvaro.app.tkgj.presenter.coupon.HistoryCouponPresenter;
import com.selvaro.app.tkgj.presenter.coupon.HistoryCouponPresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.HistoryCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.coupon.MarketedPresenter;
import com.selvaro.app.tkgj.presenter.coupon.MarketedPresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.MarketedPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.coupon.MarketingQueuePresenter;
import com.selvaro.app.tkgj.presenter.coupon.MarketingQueuePresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.MarketingQueuePresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.coupon.SearchCouponPresenter;
import com.selvaro.app.tkgj.presenter.coupon.SearchCouponPresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.SearchCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.coupon.SelectedCouponPresenter;
import com.selvaro.app.tkgj.presenter.coupon.SelectedCouponPresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.SelectedCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.coupon.SimilarCouponPresenter;
import com.selvaro.app.tkgj.presenter.coupon.SimilarCouponPresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.SimilarCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.coupon.SuperSearchCouponPresenter;
import com.selvaro.app.tkgj.presenter.coupon.SuperSearchCouponPresenter_Factory;
import com.selvaro.app.tkgj.presenter.coupon.SuperSearchCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.view.activity.AliLoginActivity;
import com.selvaro.app.tkgj.view.activity.AliLoginActivity_MembersInjector;
import com.selvaro.app.tkgj.view.activity.BaseActivity;
import com.selvaro.app.tkgj.view.activity.CategoryTwoActivity;
import com.selvaro.app.tkgj.view.activity.CategoryTwoActivity_MembersInjector;
import com.selvaro.app.tkgj.view.activity.EmployeeActivity;
import com.selvaro.app.tkgj.view.activity.EmployeeActivity_MembersInjector;
import com.selvaro.app.tkgj.view.activity.LoginActivity;
import com.selvaro.app.tkgj.view.activity.LoginActivity_MembersInjector;
import com.selvaro.app.tkgj.view.activity.MainActivity;
import com.selvaro.app.tkgj.view.activity.MainActivity_MembersInjector;
import com.selvaro.app.tkgj.view.activity.SearchActivity;
import com.selvaro.app.tkgj.view.activity.SearchActivity_MembersInjector;
import com.selvaro.app.tkgj.view.activity.SelectPicActivity;
import com.selvaro.app.tkgj.view.activity.ShareActivity;
import com.selvaro.app.tkgj.view.activity.ShareActivity_MembersInjector;
import com.selvaro.app.tkgj.view.activity.SplashActivity;
import com.selvaro.app.tkgj.view.activity.SplashActivity_MembersInjector;
import com.selvaro.app.tkgj.view.activity.TemplateAddActivity;
import com.selvaro.app.tkgj.view.activity.TemplateAddActivity_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.AlimamaAccountFragment;
import com.selvaro.app.tkgj.view.fragment.AlimamaAccountFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.AlimamaPidAccountFragment;
import com.selvaro.app.tkgj.view.fragment.AlimamaPidAccountFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.AlimamaSimpleAccountFragment;
import com.selvaro.app.tkgj.view.fragment.AlimamaSimpleAccountFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.BaseCouponFragment;
import com.selvaro.app.tkgj.view.fragment.BaseCouponFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.BaseCouponListFragment;
import com.selvaro.app.tkgj.view.fragment.BaseCouponListFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.BaseZCCouponWithFilterBarFragment;
import com.selvaro.app.tkgj.view.fragment.BaseZCCouponWithFilterBarFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.BiTuiFragment;
import com.selvaro.app.tkgj.view.fragment.BiTuiFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.BoutiqueFragment;
import com.selvaro.app.tkgj.view.fragment.BoutiqueFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.CategoryTwoPageFragment;
import com.selvaro.app.tkgj.view.fragment.CategoryTwoPageFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.EmployeeListFragment;
import com.selvaro.app.tkgj.view.fragment.EmployeeListFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.HistoryFragment;
import com.selvaro.app.tkgj.view.fragment.HistoryFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.HomeFragment;
import com.selvaro.app.tkgj.view.fragment.HomeFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.HomeListFragment;
import com.selvaro.app.tkgj.view.fragment.HomeListFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.InstanceSelectFragment;
import com.selvaro.app.tkgj.view.fragment.InstanceSelectFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.LoginAlimamaFragment;
import com.selvaro.app.tkgj.view.fragment.LoginAlimamaFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.MarketedCopyFragment;
import com.selvaro.app.tkgj.view.fragment.MarketedCopyFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.MarketedFragment;
import com.selvaro.app.tkgj.view.fragment.MarketedFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.MarketingFragment;
import com.selvaro.app.tkgj.view.fragment.MarketingFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.MarketingQueueFragment;
import com.selvaro.app.tkgj.view.fragment.MarketingQueueFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.MineFragment;
import com.selvaro.app.tkgj.view.fragment.MineFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchAliSimpleAccountFragment;
import com.selvaro.app.tkgj.view.fragment.SearchAliSimpleAccountFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchAllResultFragment;
import com.selvaro.app.tkgj.view.fragment.SearchAllResultFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchCouponFragment;
import com.selvaro.app.tkgj.view.fragment.SearchCouponFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchEmployeeFragment;
import com.selvaro.app.tkgj.view.fragment.SearchEmployeeFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchPidAccountFragment;
import com.selvaro.app.tkgj.view.fragment.SearchPidAccountFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchResultFragment;
import com.selvaro.app.tkgj.view.fragment.SearchResultFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SelectAndMarketingFragment;
import com.selvaro.app.tkgj.view.fragment.SelectAndMarketingFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SelectedFragment;
import com.selvaro.app.tkgj.view.fragment.SelectedFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SimilarCouponPageFragment;
import com.selvaro.app.tkgj.view.fragment.SimilarCouponPageFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SupperSearchFragment;
import com.selvaro.app.tkgj.view.fragment.SupperSearchFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SycPidFragment;
import com.selvaro.app.tkgj.view.fragment.SycPidFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.SycUnionInfoFragment;
import com.selvaro.app.tkgj.view.fragment.TemplateListFragment;
import com.selvaro.app.tkgj.view.fragment.TemplateListFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.UnionAuthFragment;
import com.selvaro.app.tkgj.view.fragment.UserInfoFragment;
import com.selvaro.app.tkgj.view.fragment.UserInfoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Component that builds the presenter graph and injects the activities and fragments.
 */
public final class AppComponentImpl2 implements ActivityComponent {
  private Provider<BaseActivity> activityProvider;
  private Provider<Retrofit> retrofitProvider;
  private MembersInjector<AppInfoDataRepository> appInfoDataRepositoryMembersInjector;
  private Provider<AppInfoDataRepository> appInfoDataRepositoryProvider;
  private Provider<AppInfoRepository> appInfoRepositoryProvider;
  private Provider<ThreadExecutor> threadExecutorProvider;
  private Provider<PostExecutionThread> postExecutionThreadProvider;
  private Provider<GetAppInfoUseCase> getAppInfoUseCaseProvider;
  private Provider<DaoSession> daoSessionProvider;
  private MembersInjector<UserDataRepository> userDataRepositoryMembersInjector;
  private Provider<UserDataRepository> userDataRepositoryProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<CheckLoginUseCase> checkLoginUseCaseProvider;
  private Provider<SplashPresenter> splashPresenterProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  private Provider<AndroidApplication> applicationProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<LoginUseCase> loginUseCaseProvider;
  private Provider<Context> contextProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private MembersInjector<VerifyCodeDataRepository> verifyCodeDataRepositoryMembersInjector;
  private Provider<VerifyCodeDataRepository> verifyCodeDataRepositoryProvider;
  private Provider<VerifyCodeRepository> verifyCodeRepositoryProvider;
  private Provider<SendVerifyCodeUseCase> sendVerifyCodeUseCaseProvider;
  private Provider<VerifyCodePresenter> verifyCodePresenterProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private Provider<AliSessionRepository> aliSessionRepositoryProvider;
  private MembersInjector<AlimamaAccountDataRepository> alimamaAccountDataRepositoryMembersInjector;
  private Provider<AlimamaAccountDataRepository> alimamaAccountDataRepositoryProvider;
  private Provider<AlimamaAccountRepository> alimamaAccountRepositoryProvider;
  private MembersInjector<GetAlimamaAccountsUseCase> getAlimamaAccountsUseCaseMembersInjector;
  private Provider<GetAlimamaAccountsUseCase> getAlimamaAccountsUseCaseProvider;
  private MembersInjector<AlimamaAccountPresenter> alimamaAccountPresenterMembersInjector;
  private Provider<AlimamaAccountPresenter> alimamaAccountPresenterProvider;
  private Provider<AliCookieRepository> aliCookieRepositoryProvider;
  private MembersInjector<SaveAliAccountUseCase> saveAliAccountUseCaseMembersInjector;
  private Provider<SaveAliAccountUseCase> saveAliAccountUseCaseProvider;
  private Provider<Gson> gsonProvider;
  private MembersInjector<AliLoginPresenter> aliLoginPresenterMembersInjector;
  private Provider<AliLoginPresenter> aliLoginPresenterProvider;
  private MembersInjector<AliLoginActivity> aliLoginActivityMembersInjector;
  private Provider<GetUserInfoUseCase> getUserInfoUseCaseProvider;
  private MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;
  private Provider<UserInfoPresenter> userInfoPresenterProvider;
  private MembersInjector<UserInfoFragment> userInfoFragmentMembersInjector;
  private Provider<MarketingDataRepository> marketingDataRepositoryProvider;
  private Provider<MarketingRepository> marketingRepositoryProvider;
  private Provider<AddToMarketingQueueUseCase> addToMarketingQueueUseCaseProvider;
  private Provider<LocalCache> localCacheProvider;
  private MembersInjector<CouponDataRepository> couponDataRepositoryMembersInjector;
  private Provider<CouponDataRepository> couponDataRepositoryProvider;
  private Provider<CouponRepository> couponRepositoryProvider;
  private Provider<SelectCouponUseCase> selectCouponUseCaseProvider;
  private Provider<LinkDataRepository> linkDataRepositoryProvider;
  private Provider<LinkRepository> linkRepositoryProvider;
  private Provider<ConvertLinkUseCase> convertLinkUseCaseProvider;
  private MembersInjector<SearchCouponPresenter> searchCouponPresenterMembersInjector;
  private Provider<SearchCouponUseCase> searchCouponUseCaseProvider;
  private Provider<SearchCouponPresenter> searchCouponPresenterProvider;
  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;
  private MembersInjector<HomeDataRepository> homeDataRepositoryMembersInjector;
  private Provider<HomeDataRepository> homeDataRepositoryProvider;
  private Provider<EntityRepository<HomeEntity>> homeRepositoryProvider;
  private Provider<GetHomeUseCase> getHomeUseCaseProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<BoutiqueCouponPresenter> boutiqueCouponPresenterMembersInjector;
  private Provider<GetBoutiqueCouponUseCase> getBoutiqueCouponUseCaseProvider;
  private Provider<BoutiqueCouponPresenter> boutiqueCouponPresenterProvider;
  private Provider<GetCouponListUseCase> getCouponListUseCaseProvider;
  private MembersInjector<CouponListPresenter> couponListPresenterMembersInjector;
  private Provider<CouponListPresenter> couponListPresenterProvider;
  private MembersInjector<BoutiqueFragment> boutiqueFragmentMembersInjector;
  private MembersInjector<SelectedCouponPresenter> selectedCouponPresenterMembersInjector;
  private Provider<SelectedCouponPresenter> selectedCouponPresenterProvider;
  private MembersInjector<SelectedFragment> selectedFragmentMembersInjector;
  private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;
  private MembersInjector<CategoryCouponPresenter> categoryCouponPresenterMembersInjector;
  private Provider<GetCategoryCouponUseCase> getCategoryCouponUseCaseProvider;
  private Provider<CategoryCouponPresenter> categoryCouponPresenterProvider;
  private Provider<CouponPagePresenter> categoryCouponPagePresenterProvider;
  private MembersInjector<CategoryTwoPageFragment> categoryTwoPageFragmentMembersInjector;
  private MembersInjector<CategoryDataRepository> categoryDataRepositoryMembersInjector;
  private Provider<CategoryDataRepository> categoryDataRepositoryProvider;
  private Provider<CategoryRepository> categoryRepositoryProvider;
  private Provider<GetCategoryUseCase> getCategoryUseCaseProvider;
  private Provider<CategoryPresenter> categoryPresenterProvider;
  private MembersInjector<CategoryTwoActivity> categoryTwoActivityMembersInjector;
  private MembersInjector<SimilarCouponPresenter> similarCouponPresenterMembersInjector;
  private Provider<GetSimilarCouponUseCase> getSimilarCouponUseCaseProvider;
  private Provider<SimilarCouponPresenter> similarCouponPresenterProvider;
  private Provider<CouponPagePresenter> similarCouponPagePresenterProvider;
  private MembersInjector<SimilarCouponPageFragment> similarCouponPageFragmentMembersInjector;
  private MembersInjector<BaseCouponFragment> baseCouponFragmentMembersInjector;
  private Provider<GetMarketingListUseCase> getMarketingListUseCaseProvider;
  private Provider<RemoveMarketingUseCase> removeMarketingUseCaseProvider;
  private Provider<ClearMarketingUseCase> clearMarketingUseCaseProvider;
  private Provider<StartMarketingUseCase> startMarketingUseCaseProvider;
  private MembersInjector<MarketingQueuePresenter> marketingQueuePresenterMembersInjector;
  private Provider<MarketingQueuePresenter> marketingQueuePresenterProvider;
  private MembersInjector<MarketingQueueFragment> marketingQueueFragmentMembersInjector;
  private MembersInjector<MarketedCopyFragment> marketedCopyFragmentMembersInjector;
  private MembersInjector<MarketedPresenter> marketedPresenterMembersInjector;
  private Provider<MarketedPresenter> marketedPresenterProvider;
  private MembersInjector<MarketedFragment> marketedFragmentMembersInjector;
  private MembersInjector<AlimamaAccountFragment> alimamaAccountFragmentMembersInjector;
  private MembersInjector<MinePresenter> minePresenterMembersInjector;
  private Provider<LogoutUseCase> logoutUseCaseProvider;
  private Provider<MinePresenter> minePresenterProvider;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;
  private MembersInjector<LoginAlimamaFragment> loginAlimamaFragmentMembersInjector;
  private MembersInjector<SycPidFragment> sycPidFragmentMembersInjector;
  private MembersInjector<AlimamaPidAccountFragment> alimamaPidAccountFragmentMembersInjector;
  private MembersInjector<AlimamaSimpleAccountFragment> alimamaSimpleAccountFragmentMembersInjector;
  private MembersInjector<SearchAliSimpleAccountFragment> searchAliSimpleAccountFragmentMembersInjector;
  private MembersInjector<SearchPidAccountFragment> searchPidAccountFragmentMembersInjector;
  private Provider<GetBiTuiCouponUseCase> getBiTuiCouponUseCaseProvider;
  private MembersInjector<BiTuiCouponPresenter> biTuiCouponPresenterMembersInjector;
  private Provider<BiTuiCouponPresenter> biTuiCouponPresenterProvider;
  private MembersInjector<BiTuiFragment> biTuiFragmentMembersInjector;
  private MembersInjector<HomeListFragment> homeListFragmentMembersInjector;
  private MembersInjector<BaseZCCouponWithFilterBarFragment> baseZCCouponWithFilterBarFragmentMembersInjector;
  private MembersInjector<BaseCouponListFragment> baseCouponListFragmentMembersInjector;
  private MembersInjector<EmployeeDataRepository> employeeDataRepositoryMembersInjector;
  private Provider<EmployeeDataRepository> employeeDataRepositoryProvider;
  private Provider<EmployeeRepository> employeeRepositoryProvider;
  private MembersInjector<GetEmployeesUseCase> getEmployeesUseCaseMembersInjector;
  private Provider<GetEmployeesUseCase> getEmployeesUseCaseProvider;
  private MembersInjector<EmployeePresenter> employeePresenterMembersInjector;
  private Provider<EmployeePresenter> employeePresenterProvider;
  private MembersInjector<EmployeeActivity> employeeActivityMembersInjector;
  private MembersInjector<EmployeeListFragment> employeeListFragmentMembersInjector;
  private MembersInjector<SearchEmployeeFragment> searchEmployeeFragmentMembersInjector;
  private MembersInjector<SelectAndMarketingFragment> selectAndMarketingFragmentMembersInjector;
  private MembersInjector<InstanceSelectFragment> instanceSelectFragmentMembersInjector;
  private MembersInjector<TemplateDataRepository> templateDataRepositoryMembersInjector;
  private Provider<TemplateDataRepository> templateDataRepositoryProvider;
  private Provider<TemplateRepository> templateRepositoryProvider;
  private MembersInjector<GetTemplatesUseCase> getTemplatesUseCaseMembersInjector;
  private Provider<GetTemplatesUseCase> getTemplatesUseCaseProvider;
  private MembersInjector<TemplatePresenter> templatePresenterMembersInjector;
  private Provider<TemplatePresenter> templatePresenterProvider;
  private MembersInjector<TemplateListFragment> templateListFragmentMembersInjector;
  private MembersInjector<TemplateAddActivity> templateAddActivityMembersInjector;
  private MembersInjector<SearchDataRepository> searchDataRepositoryMembersInjector;
  private Provider<SearchDataRepository> searchDataRepositoryProvider;
  private Provider<SearchRepository> searchRepositoryProvider;
  private MembersInjector<GetSearchWordsUseCase> getSearchWordsUseCaseMembersInjector;
  private Provider<GetSearchWordsUseCase> getSearchWordsUseCaseProvider;
  private Provider<SearchPresenter> searchPresenterProvider;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  private MembersInjector<SearchCouponFragment> searchCouponFragmentMembersInjector;
  private MembersInjector<GetHistoryCouponUseCase> getHistoryCouponUseCaseMembersInjector;
  private Provider<GetHistoryCouponUseCase> getHistoryCouponUseCaseProvider;
  private MembersInjector<HistoryCouponPresenter> historyCouponPresenterMembersInjector;
  private Provider<HistoryCouponPresenter> historyCouponPresenterProvider;
  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;
  private MembersInjector<GetShareCouponUseCase> getShareCouponUseCaseMembersInjector;
  private Provider<GetShareCouponUseCase> getShareCouponUseCaseProvider;
  private MembersInjector<SharePresenter> sharePresenterMembersInjector;
  private Provider<SharePresenter> sharePresenterProvider;
  private MembersInjector<ShareActivity> shareActivityMembersInjector;
  private MembersInjector<SearchAllResultFragment> searchAllResultFragmentMembersInjector;
  private MembersInjector<SuperSearchCouponPresenter> superSearchCouponPresenterMembersInjector;
  private Provider<SuperSearchCouponUseCase> superSearchCouponUseCaseProvider;
  private Provider<SuperSearchCouponPresenter> superSearchCouponPresenterProvider;
  private MembersInjector<SupperSearchFragment> supperSearchFragmentMembersInjector;

  private AppComponentImpl2(Builder builder) {
    // The assert runs only with assertions enabled. build() is the only caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
    // initialize2 reads fields that initialize assigns, such as applicationProvider,
    // couponListPresenterProvider, homePresenterProvider and the use-case providers. Running it
    // first would hand null providers to the factories, and that would fail only when an injection
    // calls get().
    initialize2(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.activityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // This bridges to DataComponent and caches nothing. Each get() calls dataComponent.retrofit()
    // again. A null result throws NullPointerException carrying the message below. The
    // DataComponent reference is read from the builder when this line runs, so build() must have
    // checked it first.
    this.retrofitProvider =
        new Factory<Retrofit>() {
          private final DataComponent dataComponent = builder.dataComponent;

          @Override
          public Retrofit get() {
            return Preconditions.checkNotNull(
                dataComponent.retrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The members injector is handed to the factory, so field injection of Retrofit runs on each
    // new AppInfoDataRepository right after construction.
    this.appInfoDataRepositoryMembersInjector =
        AppInfoDataRepository_MembersInjector.create(retrofitProvider);

    this.appInfoDataRepositoryProvider =
        AppInfoDataRepository_Factory.create(appInfoDataRepositoryMembersInjector);

    // RepositoryModule exposes the data repository as the domain AppInfoRepository. It is
    // unscoped, so each use case built gets its own repository.
    this.appInfoRepositoryProvider =
        RepositoryModule_ProvideAppInfoRepositoryFactory.create(
            builder.repositoryModule, appInfoDataRepositoryProvider);

    // The same bridging pattern applies to the executor, the post-execution thread, DaoSession,
    // the application, Context, LocalCache and gson: delegate on every get() and reject null.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final DataComponent dataComponent = builder.dataComponent;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                dataComponent.threadExecutor(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final DataComponent dataComponent = builder.dataComponent;

          @Override
          public PostExecutionThread get() {
            return Preconditions.checkNotNull(
                dataComponent.postExecutionThread(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp injects nothing, so GetAppInfoUseCase receives all its dependencies through the
    // constructor. The use case is unscoped, so SplashPresenter and MinePresenter hold different
    // instances.
    this.getAppInfoUseCaseProvider =
        GetAppInfoUseCase_Factory.create(
            MembersInjectors.<GetAppInfoUseCase>noOp(),
            appInfoRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.daoSessionProvider =
        new Factory<DaoSession>() {
          private final DataComponent dataComponent = builder.dataComponent;

          @Override
          public DaoSession get() {
            return Preconditions.checkNotNull(
                dataComponent.daoSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // UserDataRepository receives both DaoSession and Retrofit by field injection. The same user
    // repository provider feeds check-login, login, logout and user-info use cases, each with a
    // fresh repository.
    this.userDataRepositoryMembersInjector =
        UserDataRepository_MembersInjector.create(daoSessionProvider, retrofitProvider);

    this.userDataRepositoryProvider =
        UserDataRepository_Factory.create(userDataRepositoryMembersInjector);

    this.userRepositoryProvider =
        RepositoryModule_ProvideUserRepositoryFactory.create(
            builder.repositoryModule, userDataRepositoryProvider);

    this.checkLoginUseCaseProvider =
        CheckLoginUseCase_Factory.create(
            MembersInjectors.<CheckLoginUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped: the first get() builds the SplashPresenter, and later calls return that same
    // instance.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(getAppInfoUseCaseProvider, checkLoginUseCaseProvider));

    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);

    this.applicationProvider =
        new Factory<AndroidApplication>() {
          private final DataComponent dataComponent = builder.dataComponent;

          @Override
          public AndroidApplication get() {
            return Preconditions.checkNotNull(
                dataComponent.application(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MainActivity receives only the application. No presenter is injected.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(applicationProvider);

    this.loginUseCaseProvider =
        LoginUseCase_Factory.create(
            MembersInjectors.<LoginUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.contextProvider =
        new Factory<Context>() {
          private final DataComponent dataComponent = builder.dataComponent;

          @Override
          public Context get() {
            return Preconditions.checkNotNull(
                dataComponent.context(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenter_Factory.create(loginUseCaseProvider, contextProvider));

    this.verifyCodeDataRepositoryMembersInjector =
        VerifyCodeDataRepository_MembersInjector.create(retrofitProvider);

    this.verifyCodeDataRepositoryProvider =
        VerifyCodeDataRepository_Factory.create(verifyCodeDataRepositoryMembersInjector);

    this.verifyCodeRepositoryProvider =
        RepositoryModule_ProvideVerifyCodeRepositoryFactory.create(
            builder.repositoryModule, verifyCodeDataRepositoryProvider);

    this.sendVerifyCodeUseCaseProvider =
        SendVerifyCodeUseCase_Factory.create(
            MembersInjectors.<SendVerifyCodeUseCase>noOp(),
            verifyCodeRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.verifyCodePresenterProvider =
        DoubleCheck.provider(VerifyCodePresenter_Factory.create(sendVerifyCodeUseCaseProvider));

    // LoginActivity receives two scoped presenters, one for login and one for sending the verify
    // code.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider, verifyCodePresenterProvider);

    // The data repository factory takes no dependencies. This provider does not cache, so
    // AliLoginPresenter and each SaveAliAccountUseCase get their own session repository from it.
    this.aliSessionRepositoryProvider =
        AliSessionModule_ProvideAliSessionRepositoryFactory.create(
            builder.aliSessionModule, AliSessionDataRepository_Factory.create());

    this.alimamaAccountDataRepositoryMembersInjector =
        AlimamaAccountDataRepository_MembersInjector.create(daoSessionProvider, retrofitProvider);

    this.alimamaAccountDataRepositoryProvider =
        AlimamaAccountDataRepository_Factory.create(alimamaAccountDataRepositoryMembersInjector);

    this.alimamaAccountRepositoryProvider =
        RepositoryModule_ProvideAlimamaAccountRepositoryFactory.create(
            builder.repositoryModule, alimamaAccountDataRepositoryProvider);

    this.getAlimamaAccountsUseCaseMembersInjector =
        GetAlimamaAccountsUseCase_MembersInjector.create(alimamaAccountRepositoryProvider);

    // The repository reaches this use case by field injection. Only the executors go through the
    // constructor.
    this.getAlimamaAccountsUseCaseProvider =
        GetAlimamaAccountsUseCase_Factory.create(
            getAlimamaAccountsUseCaseMembersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.alimamaAccountPresenterMembersInjector =
        AlimamaAccountPresenter_MembersInjector.create(getAlimamaAccountsUseCaseProvider);

    // Scoped with DoubleCheck, so one AlimamaAccountPresenter serves AliLoginPresenter,
    // AlimamaAccountFragment, SycPidFragment and the four account-list fragments for the life of
    // this component.
    this.alimamaAccountPresenterProvider =
        DoubleCheck.provider(
            AlimamaAccountPresenter_Factory.create(
                alimamaAccountPresenterMembersInjector, contextProvider));

    this.aliCookieRepositoryProvider =
        AliSessionModule_ProvideAliCookieRepositoryFactory.create(
            builder.aliSessionModule, AliCookieDataRepository_Factory.create());

    this.saveAliAccountUseCaseMembersInjector =
        SaveAliAccountUseCase_MembersInjector.create(
            aliSessionRepositoryProvider, aliCookieRepositoryProvider);

    // The session and cookie repositories arrive by field injection. DaoSession is a constructor
    // argument here.
    this.saveAliAccountUseCaseProvider =
        SaveAliAccountUseCase_Factory.create(
            saveAliAccountUseCaseMembersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider,
            daoSessionProvider);

    this.gsonProvider =
        new Factory<Gson>() {
          private final DataComponent dataComponent = builder.dataComponent;

          @Override
          public Gson get() {
            return Preconditions.checkNotNull(
                dataComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // AliLoginPresenter receives the scoped alimamaAccountPresenterProvider. It holds the same
    // AlimamaAccountPresenter instance that the account fragments receive, so state set through
    // one is seen by the other.
    this.aliLoginPresenterMembersInjector =
        AliLoginPresenter_MembersInjector.create(
            aliSessionRepositoryProvider,
            alimamaAccountPresenterProvider,
            saveAliAccountUseCaseProvider,
            contextProvider,
            gsonProvider);

    // One AliLoginPresenter per component. AliLoginActivity, AlimamaAccountFragment,
    // LoginAlimamaFragment and SycPidFragment all receive this instance.
    this.aliLoginPresenterProvider =
        DoubleCheck.provider(AliLoginPresenter_Factory.create(aliLoginPresenterMembersInjector));

    this.aliLoginActivityMembersInjector =
        AliLoginActivity_MembersInjector.create(aliLoginPresenterProvider);

    this.getUserInfoUseCaseProvider =
        GetUserInfoUseCase_Factory.create(
            MembersInjectors.<GetUserInfoUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.userInfoPresenterMembersInjector =
        UserInfoPresenter_MembersInjector.create(getUserInfoUseCaseProvider);

    this.userInfoPresenterProvider =
        DoubleCheck.provider(UserInfoPresenter_Factory.create(userInfoPresenterMembersInjector));

    this.userInfoFragmentMembersInjector =
        UserInfoFragment_MembersInjector.create(userInfoPresenterProvider);

    // MarketingDataRepository takes Retrofit through its constructor, so it has no members
    // injector.
    this.marketingDataRepositoryProvider = MarketingDataRepository_Factory.create(retrofitProvider);

    this.marketingRepositoryProvider =
        RepositoryModule_ProvideMarketingRepositoryFactory.create(
            builder.repositoryModule, marketingDataRepositoryProvider);

    // AddToMarketingQueue, GetMarketingList, RemoveMarketing, ClearMarketing and StartMarketing
    // all draw from this unscoped provider, so each use case gets a separate repository object.
    this.addToMarketingQueueUseCaseProvider =
        AddToMarketingQueueUseCase_Factory.create(
            MembersInjectors.<AddToMarketingQueueUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            marketingRepositoryProvider);

    this.localCacheProvider =
        new Factory<LocalCache>() {
          private final DataComponent dataComponent = builder.dataComponent;

          @Override
          public LocalCache get() {
            return Preconditions.checkNotNull(
                dataComponent.localCache(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // CouponDataRepository is split: DaoSession arrives by field injection and Retrofit by the
    // constructor in the next statement. Both are required.
    this.couponDataRepositoryMembersInjector =
        CouponDataRepository_MembersInjector.create(daoSessionProvider);

    this.couponDataRepositoryProvider =
        CouponDataRepository_Factory.create(couponDataRepositoryMembersInjector, retrofitProvider);

    this.couponRepositoryProvider =
        RepositoryModule_ProvideCouponRepositoryFactory.create(
            builder.repositoryModule, couponDataRepositoryProvider);

    // SelectCouponUseCase needs LocalCache in addition to the coupon repository.
    this.selectCouponUseCaseProvider =
        SelectCouponUseCase_Factory.create(
            MembersInjectors.<SelectCouponUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            localCacheProvider,
            couponRepositoryProvider);

    this.linkDataRepositoryProvider = LinkDataRepository_Factory.create(retrofitProvider);

    this.linkRepositoryProvider =
        RepositoryModule_ProvideLinkRepositoryFactory.create(
            builder.repositoryModule, linkDataRepositoryProvider);

    this.convertLinkUseCaseProvider =
        ConvertLinkUseCase_Factory.create(
            MembersInjectors.<ConvertLinkUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            linkRepositoryProvider);

    // The same four providers (add to queue, select, convert link, Context) feed the search,
    // boutique, category, similar, super-search, marketing-queue, marketed, BiTui and history
    // presenter injectors. Some of those add further providers after these four.
    this.searchCouponPresenterMembersInjector =
        SearchCouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider);

    this.searchCouponUseCaseProvider =
        SearchCouponUseCase_Factory.create(
            MembersInjectors.<SearchCouponUseCase>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Not scoped: every SearchResultFragment injection gets a new SearchCouponPresenter.
    this.searchCouponPresenterProvider =
        SearchCouponPresenter_Factory.create(
            searchCouponPresenterMembersInjector, searchCouponUseCaseProvider);

    this.searchResultFragmentMembersInjector =
        SearchResultFragment_MembersInjector.create(
            applicationProvider, searchCouponPresenterProvider);

    this.homeDataRepositoryMembersInjector =
        HomeDataRepository_MembersInjector.create(retrofitProvider);

    this.homeDataRepositoryProvider =
        HomeDataRepository_Factory.create(homeDataRepositoryMembersInjector);

    this.homeRepositoryProvider =
        RepositoryModule_ProvideHomeRepositoryFactory.create(
            builder.repositoryModule, homeDataRepositoryProvider);

    this.getHomeUseCaseProvider =
        GetHomeUseCase_Factory.create(
            MembersInjectors.<GetHomeUseCase>noOp(),
            homeRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped: HomeFragment, BiTuiFragment and InstanceSelectFragment all receive the same
    // HomePresenter within this component.
    this.homePresenterProvider =
        DoubleCheck.provider(HomePresenter_Factory.create(getHomeUseCaseProvider));

    this.homeFragmentMembersInjector =
        HomeFragment_MembersInjector.create(homePresenterProvider, applicationProvider);

    this.boutiqueCouponPresenterMembersInjector =
        BoutiqueCouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider);

    this.getBoutiqueCouponUseCaseProvider =
        GetBoutiqueCouponUseCase_Factory.create(
            MembersInjectors.<GetBoutiqueCouponUseCase>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.boutiqueCouponPresenterProvider =
        BoutiqueCouponPresenter_Factory.create(
            boutiqueCouponPresenterMembersInjector, getBoutiqueCouponUseCaseProvider);

    this.getCouponListUseCaseProvider =
        GetCouponListUseCase_Factory.create(
            MembersInjectors.<GetCouponListUseCase>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.couponListPresenterMembersInjector =
        CouponListPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider,
            getCouponListUseCaseProvider);

    // Not scoped, so each get() builds a new presenter. BoutiqueFragment, MarketedCopyFragment,
    // HomeListFragment and SearchCouponFragment each get their own CouponListPresenter and do not
    // share list state.
    this.couponListPresenterProvider =
        CouponListPresenter_Factory.create(couponListPresenterMembersInjector);

    // BoutiqueFragment receives two distinct presenters, the boutique one and an unshared
    // CouponListPresenter.
    this.boutiqueFragmentMembersInjector =
        BoutiqueFragment_MembersInjector.create(
            applicationProvider, boutiqueCouponPresenterProvider, couponListPresenterProvider);

    this.selectedCouponPresenterMembersInjector =
        SelectedCouponPresenter_MembersInjector.create(convertLinkUseCaseProvider, contextProvider);

    // SelectedCouponPresenter takes select and add-to-queue through its constructor, and
    // convert-link and Context through fields.
    this.selectedCouponPresenterProvider =
        SelectedCouponPresenter_Factory.create(
            selectedCouponPresenterMembersInjector,
            selectCouponUseCaseProvider,
            addToMarketingQueueUseCaseProvider);

    this.selectedFragmentMembersInjector =
        SelectedFragment_MembersInjector.create(applicationProvider, selectedCouponPresenterProvider);

    this.marketingFragmentMembersInjector =
        MarketingFragment_MembersInjector.create(applicationProvider);

    this.categoryCouponPresenterMembersInjector =
        CategoryCouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider);

    this.getCategoryCouponUseCaseProvider =
        GetCategoryCouponUseCase_Factory.create(
            MembersInjectors.<GetCategoryCouponUseCase>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.categoryCouponPresenterProvider =
        CategoryCouponPresenter_Factory.create(
            categoryCouponPresenterMembersInjector, getCategoryCouponUseCaseProvider);

    // BindingModule hands the category presenter out as a CouponPagePresenter. This field and
    // similarCouponPagePresenterProvider have the same type. Only the field passed to each
    // fragment injector decides which presenter that fragment gets.
    this.categoryCouponPagePresenterProvider =
        BindingModule_ProvideCategoryCouponPresenterFactory.create(
            builder.bindingModule, categoryCouponPresenterProvider);

    this.categoryTwoPageFragmentMembersInjector =
        CategoryTwoPageFragment_MembersInjector.create(
            applicationProvider, categoryCouponPagePresenterProvider);

    this.categoryDataRepositoryMembersInjector =
        CategoryDataRepository_MembersInjector.create(retrofitProvider);

    this.categoryDataRepositoryProvider =
        CategoryDataRepository_Factory.create(categoryDataRepositoryMembersInjector);

    this.categoryRepositoryProvider =
        RepositoryModule_ProvideCategoryRepositoryFactory.create(
            builder.repositoryModule, categoryDataRepositoryProvider);

    this.getCategoryUseCaseProvider =
        GetCategoryUseCase_Factory.create(
            MembersInjectors.<GetCategoryUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            categoryRepositoryProvider);

    // CategoryPresenter has no members injector and is unscoped, so each CategoryTwoActivity gets
    // a new one.
    this.categoryPresenterProvider = CategoryPresenter_Factory.create(getCategoryUseCaseProvider);

    this.categoryTwoActivityMembersInjector =
        CategoryTwoActivity_MembersInjector.create(categoryPresenterProvider);

    this.similarCouponPresenterMembersInjector =
        SimilarCouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider);

    this.getSimilarCouponUseCaseProvider =
        GetSimilarCouponUseCase_Factory.create(
            MembersInjectors.<GetSimilarCouponUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            couponRepositoryProvider);

    this.similarCouponPresenterProvider =
        SimilarCouponPresenter_Factory.create(
            similarCouponPresenterMembersInjector, getSimilarCouponUseCaseProvider);

    // The second CouponPagePresenter binding. Passing it where categoryCouponPagePresenterProvider
    // belongs would still compile, because the types match.
    this.similarCouponPagePresenterProvider =
        BindingModule_ProvideSimilarCouponPresenterFactory.create(
            builder.bindingModule, similarCouponPresenterProvider);

    this.similarCouponPageFragmentMembersInjector =
        SimilarCouponPageFragment_MembersInjector.create(
            applicationProvider, similarCouponPagePresenterProvider);

    this.baseCouponFragmentMembersInjector =
        BaseCouponFragment_MembersInjector.create(applicationProvider);

    this.getMarketingListUseCaseProvider =
        GetMarketingListUseCase_Factory.create(
            MembersInjectors.<GetMarketingListUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            marketingRepositoryProvider);

    this.removeMarketingUseCaseProvider =
        RemoveMarketingUseCase_Factory.create(
            MembersInjectors.<RemoveMarketingUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            marketingRepositoryProvider);

    this.clearMarketingUseCaseProvider =
        ClearMarketingUseCase_Factory.create(
            MembersInjectors.<ClearMarketingUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            marketingRepositoryProvider);

    this.startMarketingUseCaseProvider =
        StartMarketingUseCase_Factory.create(
            MembersInjectors.<StartMarketingUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            marketingRepositoryProvider);

    // MarketingQueuePresenter adds the list, remove, clear and start marketing use cases after the
    // four common coupon-presenter providers.
    this.marketingQueuePresenterMembersInjector =
        MarketingQueuePresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider,
            getMarketingListUseCaseProvider,
            removeMarketingUseCaseProvider,
            clearMarketingUseCaseProvider,
            startMarketingUseCaseProvider);

    // Not scoped: each MarketingQueueFragment injection builds a new presenter.
    this.marketingQueuePresenterProvider =
        MarketingQueuePresenter_Factory.create(marketingQueuePresenterMembersInjector);
  }

  /**
   * Everything here depends on providers that initialize has already assigned.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    this.marketingQueueFragmentMembersInjector =
        MarketingQueueFragment_MembersInjector.create(
            applicationProvider, marketingQueuePresenterProvider);

    // MarketedCopyFragment is given a CouponListPresenter, not the MarketedPresenter built below.
    this.marketedCopyFragmentMembersInjector =
        MarketedCopyFragment_MembersInjector.create(couponListPresenterProvider, applicationProvider);

    this.marketedPresenterMembersInjector =
        MarketedPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider,
            getMarketingListUseCaseProvider);

    this.marketedPresenterProvider =
        MarketedPresenter_Factory.create(marketedPresenterMembersInjector);

    this.marketedFragmentMembersInjector =
        MarketedFragment_MembersInjector.create(applicationProvider, marketedPresenterProvider);

    this.alimamaAccountFragmentMembersInjector =
        AlimamaAccountFragment_MembersInjector.create(
            alimamaAccountPresenterProvider, applicationProvider, aliLoginPresenterProvider);

    // MinePresenter receives the user-info and app-info use cases by field injection. Logout
    // arrives through the constructor in the next statement.
    this.minePresenterMembersInjector =
        MinePresenter_MembersInjector.create(getUserInfoUseCaseProvider, getAppInfoUseCaseProvider);

    this.logoutUseCaseProvider =
        LogoutUseCase_Factory.create(
            MembersInjectors.<LogoutUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped: MineFragment always receives the same MinePresenter within this component.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MinePresenter_Factory.create(minePresenterMembersInjector, logoutUseCaseProvider));

    this.mineFragmentMembersInjector =
        MineFragment_MembersInjector.create(minePresenterProvider, applicationProvider);

    this.loginAlimamaFragmentMembersInjector =
        LoginAlimamaFragment_MembersInjector.create(aliLoginPresenterProvider);

    this.sycPidFragmentMembersInjector =
        SycPidFragment_MembersInjector.create(
            alimamaAccountPresenterProvider, aliLoginPresenterProvider, applicationProvider);

    this.alimamaPidAccountFragmentMembersInjector =
        AlimamaPidAccountFragment_MembersInjector.create(
            alimamaAccountPresenterProvider, applicationProvider);

    this.alimamaSimpleAccountFragmentMembersInjector =
        AlimamaSimpleAccountFragment_MembersInjector.create(
            alimamaAccountPresenterProvider, applicationProvider);

    this.searchAliSimpleAccountFragmentMembersInjector =
        SearchAliSimpleAccountFragment_MembersInjector.create(
            alimamaAccountPresenterProvider, applicationProvider);

    this.searchPidAccountFragmentMembersInjector =
        SearchPidAccountFragment_MembersInjector.create(
            alimamaAccountPresenterProvider, applicationProvider);

    this.getBiTuiCouponUseCaseProvider =
        GetBiTuiCouponUseCase_Factory.create(
            MembersInjectors.<GetBiTuiCouponUseCase>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.biTuiCouponPresenterMembersInjector =
        BiTuiCouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider,
            getBiTuiCouponUseCaseProvider);

    // Not scoped: each BiTuiFragment gets a new BiTuiCouponPresenter. The HomePresenter it also
    // receives is the shared one.
    this.biTuiCouponPresenterProvider =
        BiTuiCouponPresenter_Factory.create(biTuiCouponPresenterMembersInjector);

    this.biTuiFragmentMembersInjector =
        BiTuiFragment_MembersInjector.create(
            applicationProvider, biTuiCouponPresenterProvider, homePresenterProvider);

    this.homeListFragmentMembersInjector =
        HomeListFragment_MembersInjector.create(applicationProvider, couponListPresenterProvider);

    this.baseZCCouponWithFilterBarFragmentMembersInjector =
        BaseZCCouponWithFilterBarFragment_MembersInjector.create(applicationProvider);

    this.baseCouponListFragmentMembersInjector =
        BaseCouponListFragment_MembersInjector.create(applicationProvider);

    this.employeeDataRepositoryMembersInjector =
        EmployeeDataRepository_MembersInjector.create(daoSessionProvider, retrofitProvider);

    this.employeeDataRepositoryProvider =
        EmployeeDataRepository_Factory.create(employeeDataRepositoryMembersInjector);

    // This is the only repository provider wrapped in DoubleCheck. Every GetEmployeesUseCase built
    // by this component shares one EmployeeRepository, and the EmployeeDataRepository field
    // injection runs once. The other repositories are built anew on each get().
    this.employeeRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideEmployeeRepositoryFactory.create(
                builder.repositoryModule, employeeDataRepositoryProvider));

    this.getEmployeesUseCaseMembersInjector =
        GetEmployeesUseCase_MembersInjector.create(employeeRepositoryProvider);

    // The employee repository arrives by field injection, taken from the cached provider above.
    this.getEmployeesUseCaseProvider =
        GetEmployeesUseCase_Factory.create(
            getEmployeesUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider);

    this.employeePresenterMembersInjector =
        EmployeePresenter_MembersInjector.create(getEmployeesUseCaseProvider);

    // Scoped: EmployeeActivity, EmployeeListFragment and SearchEmployeeFragment share one
    // EmployeePresenter.
    this.employeePresenterProvider =
        DoubleCheck.provider(
            EmployeePresenter_Factory.create(employeePresenterMembersInjector, contextProvider));

    this.employeeActivityMembersInjector =
        EmployeeActivity_MembersInjector.create(employeePresenterProvider);

    this.employeeListFragmentMembersInjector =
        EmployeeListFragment_MembersInjector.create(employeePresenterProvider, applicationProvider);

    this.searchEmployeeFragmentMembersInjector =
        SearchEmployeeFragment_MembersInjector.create(applicationProvider, employeePresenterProvider);

    this.selectAndMarketingFragmentMembersInjector =
        SelectAndMarketingFragment_MembersInjector.create(applicationProvider);

    this.instanceSelectFragmentMembersInjector =
        InstanceSelectFragment_MembersInjector.create(homePresenterProvider, applicationProvider);

    this.templateDataRepositoryMembersInjector =
        TemplateDataRepository_MembersInjector.create(daoSessionProvider, retrofitProvider);

    this.templateDataRepositoryProvider =
        TemplateDataRepository_Factory.create(templateDataRepositoryMembersInjector);

    this.templateRepositoryProvider =
        RepositoryModule_ProvideTemplateRepositoryFactory.create(
            builder.repositoryModule, templateDataRepositoryProvider);

    this.getTemplatesUseCaseMembersInjector =
        GetTemplatesUseCase_MembersInjector.create(templateRepositoryProvider);

    this.getTemplatesUseCaseProvider =
        GetTemplatesUseCase_Factory.create(
            getTemplatesUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider);

    this.templatePresenterMembersInjector =
        TemplatePresenter_MembersInjector.create(getTemplatesUseCaseProvider);

    // Scoped: TemplateListFragment and TemplateAddActivity share one TemplatePresenter.
    this.templatePresenterProvider =
        DoubleCheck.provider(TemplatePresenter_Factory.create(templatePresenterMembersInjector));

    this.templateListFragmentMembersInjector =
        TemplateListFragment_MembersInjector.create(templatePresenterProvider, applicationProvider);

    this.templateAddActivityMembersInjector =
        TemplateAddActivity_MembersInjector.create(templatePresenterProvider);

    this.searchDataRepositoryMembersInjector =
        SearchDataRepository_MembersInjector.create(daoSessionProvider, retrofitProvider);

    this.searchDataRepositoryProvider =
        SearchDataRepository_Factory.create(searchDataRepositoryMembersInjector);

    this.searchRepositoryProvider =
        RepositoryModule_ProvideSearchRepositoryFactory.create(
            builder.repositoryModule, searchDataRepositoryProvider);

    this.getSearchWordsUseCaseMembersInjector =
        GetSearchWordsUseCase_MembersInjector.create(searchRepositoryProvider);

    this.getSearchWordsUseCaseProvider =
        GetSearchWordsUseCase_Factory.create(
            getSearchWordsUseCaseMembersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped: SearchActivity, SearchCouponFragment and SearchAllResultFragment share one
    // SearchPresenter.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(getSearchWordsUseCaseProvider, contextProvider));

    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider, daoSessionProvider);

    this.searchCouponFragmentMembersInjector =
        SearchCouponFragment_MembersInjector.create(
            couponListPresenterProvider, applicationProvider, searchPresenterProvider);

    // couponRepositoryProvider goes both to this members injector and to the
    // GetHistoryCouponUseCase constructor below. The provider does not cache, so the field and the
    // constructor argument come from two separate get() calls.
    this.getHistoryCouponUseCaseMembersInjector =
        GetHistoryCouponUseCase_MembersInjector.create(couponRepositoryProvider);

    this.getHistoryCouponUseCaseProvider =
        GetHistoryCouponUseCase_Factory.create(
            getHistoryCouponUseCaseMembersInjector,
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.historyCouponPresenterMembersInjector =
        HistoryCouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider,
            getHistoryCouponUseCaseProvider);

    this.historyCouponPresenterProvider =
        HistoryCouponPresenter_Factory.create(historyCouponPresenterMembersInjector);

    this.historyFragmentMembersInjector =
        HistoryFragment_MembersInjector.create(applicationProvider, historyCouponPresenterProvider);

    this.getShareCouponUseCaseMembersInjector =
        GetShareCouponUseCase_MembersInjector.create(couponRepositoryProvider);

    this.getShareCouponUseCaseProvider =
        GetShareCouponUseCase_Factory.create(
            getShareCouponUseCaseMembersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.sharePresenterMembersInjector =
        SharePresenter_MembersInjector.create(getShareCouponUseCaseProvider);

    // Scoped: repeated ShareActivity injections within one component reuse one SharePresenter.
    this.sharePresenterProvider =
        DoubleCheck.provider(SharePresenter_Factory.create(sharePresenterMembersInjector));

    this.shareActivityMembersInjector = ShareActivity_MembersInjector.create(sharePresenterProvider);

    // SearchAllResultFragment gets DaoSession directly as well as the shared SearchPresenter.
    this.searchAllResultFragmentMembersInjector =
        SearchAllResultFragment_MembersInjector.create(
            searchPresenterProvider, daoSessionProvider, applicationProvider);

    this.superSearchCouponPresenterMembersInjector =
        SuperSearchCouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider);

    this.superSearchCouponUseCaseProvider =
        SuperSearchCouponUseCase_Factory.create(
            MembersInjectors.<SuperSearchCouponUseCase>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Not scoped: each SupperSearchFragment injection builds a new SuperSearchCouponPresenter.
    this.superSearchCouponPresenterProvider =
        SuperSearchCouponPresenter_Factory.create(
            superSearchCouponPresenterMembersInjector, superSearchCouponUseCaseProvider);

    this.supperSearchFragmentMembersInjector =
        SupperSearchFragment_MembersInjector.create(
            applicationProvider, superSearchCouponPresenterProvider);
  }

  /**
   * Each inject method delegates to an injector built once in the constructor. Injecting the same
   * object again reassigns its fields, drawing fresh values from unscoped providers and the same
   * instances from scoped ones.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(AliLoginActivity aliLoginActivity) {
    aliLoginActivityMembersInjector.injectMembers(aliLoginActivity);
  }

  @Override
  public void inject(UserInfoFragment userInfoFragment) {
    userInfoFragmentMembersInjector.injectMembers(userInfoFragment);
  }

  @Override
  public void inject(SearchResultFragment searchResultFragment) {
    searchResultFragmentMembersInjector.injectMembers(searchResultFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(BoutiqueFragment boutiqueFragment) {
    boutiqueFragmentMembersInjector.injectMembers(boutiqueFragment);
  }

  @Override
  public void inject(SelectedFragment selectedFragment) {
    selectedFragmentMembersInjector.injectMembers(selectedFragment);
  }

  @Override
  public void inject(MarketingFragment marketingFragment) {
    marketingFragmentMembersInjector.injectMembers(marketingFragment);
  }

  @Override
  public void inject(CategoryTwoPageFragment categoryTwoPageFragment) {
    categoryTwoPageFragmentMembersInjector.injectMembers(categoryTwoPageFragment);
  }

  @Override
  public void inject(CategoryTwoActivity categoryTwoActivity) {
    categoryTwoActivityMembersInjector.injectMembers(categoryTwoActivity);
  }

  @Override
  public void inject(SimilarCouponPageFragment similarCouponPageFragment) {
    similarCouponPageFragmentMembersInjector.injectMembers(similarCouponPageFragment);
  }

  @Override
  public void inject(BaseCouponFragment baseCouponFragment) {
    baseCouponFragmentMembersInjector.injectMembers(baseCouponFragment);
  }

  @Override
  public void inject(MarketingQueueFragment marketingQueueFragment) {
    marketingQueueFragmentMembersInjector.injectMembers(marketingQueueFragment);
  }

  @Override
  public void inject(MarketedCopyFragment marketedCopyFragment) {
    marketedCopyFragmentMembersInjector.injectMembers(marketedCopyFragment);
  }

  @Override
  public void inject(MarketedFragment marketedFragment) {
    marketedFragmentMembersInjector.injectMembers(marketedFragment);
  }

  @Override
  public void inject(AlimamaAccountFragment alimamaAccountFragment) {
    alimamaAccountFragmentMembersInjector.injectMembers(alimamaAccountFragment);
  }

  /**
   * noOp leaves SycUnionInfoFragment unchanged. The method exists only to satisfy
   * ActivityComponent.
   */
  @Override
  public void inject(SycUnionInfoFragment sycUnionInfoFragment) {
    MembersInjectors.<SycUnionInfoFragment>noOp().injectMembers(sycUnionInfoFragment);
  }

  @Override
  public void inject(MineFragment mineFragment) {
    mineFragmentMembersInjector.injectMembers(mineFragment);
  }

  @Override
  public void inject(LoginAlimamaFragment loginAlimamaFragment) {
    loginAlimamaFragmentMembersInjector.injectMembers(loginAlimamaFragment);
  }

  @Override
  public void inject(SycPidFragment sycPidFragment) {
    sycPidFragmentMembersInjector.injectMembers(sycPidFragment);
  }

  /**
   * noOp leaves UnionAuthFragment unchanged.
   */
  @Override
  public void inject(UnionAuthFragment unionAuthFragment) {
    MembersInjectors.<UnionAuthFragment>noOp().injectMembers(unionAuthFragment);
  }

  @Override
  public void inject(AlimamaPidAccountFragment alimamaPidAccountFragment) {
    alimamaPidAccountFragmentMembersInjector.injectMembers(alimamaPidAccountFragment);
  }

  @Override
  public void inject(AlimamaSimpleAccountFragment alimamaSimpleAccountFragment) {
    alimamaSimpleAccountFragmentMembersInjector.injectMembers(alimamaSimpleAccountFragment);
  }

  @Override
  public void inject(SearchAliSimpleAccountFragment searchAliSimpleAccountFragment) {
    searchAliSimpleAccountFragmentMembersInjector.injectMembers(searchAliSimpleAccountFragment);
  }

  @Override
  public void inject(SearchPidAccountFragment searchPidAccountFragment) {
    searchPidAccountFragmentMembersInjector.injectMembers(searchPidAccountFragment);
  }

  @Override
  public void inject(BiTuiFragment biTuiFragment) {
    biTuiFragmentMembersInjector.injectMembers(biTuiFragment);
  }

  @Override
  public void inject(HomeListFragment homeListFragment) {
    homeListFragmentMembersInjector.injectMembers(homeListFragment);
  }

  @Override
  public void inject(BaseCouponListFragment baseCouponListFragment) {
    baseCouponListFragmentMembersInjector.injectMembers(baseCouponListFragment);
  }

  @Override
  public void inject(EmployeeActivity employeeActivity) {
    employeeActivityMembersInjector.injectMembers(employeeActivity);
  }

  @Override
  public void inject(EmployeeListFragment employeeListFragment) {
    employeeListFragmentMembersInjector.injectMembers(employeeListFragment);
  }

  @Override
  public void inject(SearchEmployeeFragment searchEmployeeFragment) {
    searchEmployeeFragmentMembersInjector.injectMembers(searchEmployeeFragment);
  }

  @Override
  public void inject(SelectAndMarketingFragment selectAndMarketingFragment) {
    selectAndMarketingFragmentMembersInjector.injectMembers(selectAndMarketingFragment);
  }

  @Override
  public void inject(InstanceSelectFragment instanceSelectFragment) {
    instanceSelectFragmentMembersInjector.injectMembers(instanceSelectFragment);
  }

  @Override
  public void inject(TemplateListFragment templateListFragment) {
    templateListFragmentMembersInjector.injectMembers(templateListFragment);
  }

  @Override
  public void inject(TemplateAddActivity templateAddActivity) {
    templateAddActivityMembersInjector.injectMembers(templateAddActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  @Override
  public void inject(SearchCouponFragment searchCouponFragment) {
    searchCouponFragmentMembersInjector.injectMembers(searchCouponFragment);
  }

  @Override
  public void inject(HistoryFragment historyFragment) {
    historyFragmentMembersInjector.injectMembers(historyFragment);
  }

  @Override
  public void inject(ShareActivity shareActivity) {
    shareActivityMembersInjector.injectMembers(shareActivity);
  }

  @Override
  public void inject(SearchAllResultFragment searchAllResultFragment) {
    searchAllResultFragmentMembersInjector.injectMembers(searchAllResultFragment);
  }

  @Override
  public void inject(SupperSearchFragment supperSearchFragment) {
    supperSearchFragmentMembersInjector.injectMembers(supperSearchFragment);
  }

  /**
   * noOp leaves SelectPicActivity unchanged.
   */
  @Override
  public void inject(SelectPicActivity selectPicActivity) {
    MembersInjectors.<SelectPicActivity>noOp().injectMembers(selectPicActivity);
  }

  /**
   * Collects the modules and the DataComponent this component reads from. A builder can be used
   * for more than one build(), and each call returns a separate component with its own scoped
   * instances.
   */
  public static final class Builder {
    private ActivityModule activityModule;
    private RepositoryModule repositoryModule;
    private AliSessionModule aliSessionModule;
    private BindingModule bindingModule;
    private DataComponent dataComponent;

    private Builder() {
    }

    /**
     * activityModule and dataComponent are required and fail fast with IllegalStateException.
     * repositoryModule, aliSessionModule and bindingModule fall back to new default instances.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // The builder has no setter for aliSessionModule, so build() always creates it here.
      if (aliSessionModule == null) {
        this.aliSessionModule = new AliSessionModule();
      }
      // The builder has no setter for bindingModule, so build() always creates it here.
      if (bindingModule == null) {
        this.bindingModule = new BindingModule();
      }
      if (dataComponent == null) {
        throw new IllegalStateException(DataComponent.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl2(this);
    }

    /**
     * A null module throws NullPointerException here, at the setter, rather than later in build().
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional. When it is not set, build() creates a default RepositoryModule. A later call
     * replaces an earlier one.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Required. Every Retrofit, executor, DaoSession, Context, LocalCache and application
     * dependency in the graph is read from this component.
     */
    public Builder dataComponent(DataComponent dataComponent) {
      this.dataComponent = Preconditions.checkNotNull(dataComponent);
      return this;
    }
  }
}
