/*
 * Builds the object graph behind the app's screens and fills the injected fields of its activities
 * and fragments. Shared resources come from an AppComponent: Retrofit, DaoSession, the work
 * executor, the scheduler source, Context, Gson, CouponCache and the application. They flow into
 * per-feature repositories, which module methods expose as api interfaces, then into use cases
 * that also take the executor and scheduler, and then into presenters. Presenters wrapped in
 * DoubleCheck are shared by every screen this component injects, while the others are rebuilt on
 * each injection. The Builder needs an ActivityModule and an AppComponent before build(), and
 * initialize must run before initialize2 because the second reads providers that the first
 * assigns.
 */
package com.selvaro.app.tkgj.di.component;

import android.content.Context;

import com.google.gson.Gson;
import com.selvaro.app.data.coupon.CouponCache;
import com.selvaro.app.data.network2.AlimamaHelperRepositoryFactory;
import com.selvaro.app.data.network2.AlimamaRepositoryFactory;
import com.selvaro.app.data.network2.AlimamaAccountRepository;
import com.selvaro.app.data.network2.ConfigRepositoryFactory;
import com.selvaro.app.data.network2.ConfigRepositoryMembersInjector;
import com.selvaro.app.data.network2.InitRepository;
import com.selvaro.app.data.network2.InitRepositoryFactory;
import com.selvaro.app.data.network2.InitRepositoryMembersInjector;
import com.selvaro.app.data.network2.CategoryRepository;
import com.selvaro.app.data.network2.CategoryRepositoryFactory;
import com.selvaro.app.data.network2.CategoryRepositoryMembersInjector;
import com.selvaro.app.data.network2.CouponRepository;
import com.selvaro.app.data.network2.CouponRepositoryFactory;
import com.selvaro.app.data.network2.DaoSessionMembersInjector;
import com.selvaro.app.data.network2.EmployeeRemoteDataSource;
import com.selvaro.app.data.network2.EmployeeRemoteDataSourceFactory;
import com.selvaro.app.data.network2.EmployeeRemoteDataSourceMembersInjector;
import com.selvaro.app.data.network2.HomeRemoteDataSource;
import com.selvaro.app.data.network2.HomeRemoteDataSourceFactory;
import com.selvaro.app.data.network2.HomeRemoteDataSourceMembersInjector;
import com.selvaro.app.data.network2.TklRepository;
import com.selvaro.app.data.network2.TklRepositoryFactory;
import com.selvaro.app.data.network2.MarketingRepository;
import com.selvaro.app.data.network2.MarketingRepositoryFactory;
import com.selvaro.app.data.network2.SearchRepository;
import com.selvaro.app.data.network2.SearchRepositoryFactory;
import com.selvaro.app.data.network2.SearchRepositoryMembersInjector;
import com.selvaro.app.data.network2.TemplateRepository;
import com.selvaro.app.data.network2.TemplateRepositoryFactory;
import com.selvaro.app.data.network2.TemplateRepositoryMembersInjector;
import com.selvaro.app.data.network2.LoginRepository;
import com.selvaro.app.data.network2.LoginRepositoryFactory;
import com.selvaro.app.data.network2.LoginRepositoryMembersInjector;
import com.selvaro.app.data.network2.CaptchaRepository;
import com.selvaro.app.data.network2.CaptchaRepositoryFactory;
import com.selvaro.app.data.network2.CaptchaRepositoryMembersInjector;
import com.selvaro.app.network.SchedulerProvider;
import com.selvaro.app.network.WorkExecutor;
import com.selvaro.app.presenter.SignUseCase;
import com.selvaro.app.presenter.SignUseCaseFactory;
import com.selvaro.app.presenter.LoginInfoUseCase;
import com.selvaro.app.presenter.LoginInfoUseCaseFactory;
import com.selvaro.app.presenter.ChangePasswordUseCase;
import com.selvaro.app.presenter.ChangePasswordUseCaseFactory;
import com.selvaro.app.presenter.TklInfoUseCase;
import com.selvaro.app.presenter.TklInfoUseCaseFactory;
import com.selvaro.app.presenter.AlimamaAccountUseCase;
import com.selvaro.app.presenter.AlimamaAccountUseCaseFactory;
import com.selvaro.app.presenter.AlimamaAccountMembersInjector;
import com.selvaro.app.presenter.InitUseCase;
import com.selvaro.app.presenter.InitUseCaseFactory;
import com.selvaro.app.presenter.CouponListUseCase;
import com.selvaro.app.presenter.CouponListUseCaseFactory;
import com.selvaro.app.presenter.CouponSearchUseCase;
import com.selvaro.app.presenter.CouponSearchUseCaseFactory;
import com.selvaro.app.presenter.CouponDetailUseCase;
import com.selvaro.app.presenter.CouponDetailUseCaseFactory;
import com.selvaro.app.presenter.CategoryUseCase;
import com.selvaro.app.presenter.CategoryUseCaseFactory;
import com.selvaro.app.presenter.CouponFeedUseCase;
import com.selvaro.app.presenter.CouponFeedUseCaseFactory;
import com.selvaro.app.presenter.EmployeeUseCase;
import com.selvaro.app.presenter.EmployeeUseCaseFactory;
import com.selvaro.app.presenter.EmployeeMembersInjector;
import com.selvaro.app.presenter.CouponUseCase;
import com.selvaro.app.presenter.CouponUseCaseFactory;
import com.selvaro.app.presenter.CouponUseCaseMembersInjector;
import com.selvaro.app.presenter.HomeUseCase;
import com.selvaro.app.presenter.HomeUseCaseFactory;
import com.selvaro.app.presenter.CouponByParamsUseCase;
import com.selvaro.app.presenter.CouponByParamsUseCaseFactory;
import com.selvaro.app.presenter.SearchUseCase;
import com.selvaro.app.presenter.SearchPresenterMembersInjector;
import com.selvaro.app.presenter.SharePresenterMembersInjector;
import com.selvaro.app.presenter.CouponSearchUseCase2;
import com.selvaro.app.presenter.CouponSearchUseCase2Factory;
import com.selvaro.app.presenter.LinkPresenter;
import com.selvaro.app.presenter.LinkPresenterFactory;
import com.selvaro.app.presenter.ConfigMembersInjector;
import com.selvaro.app.presenter.LoginInfoRefreshUseCase;
import com.selvaro.app.presenter.LoginInfoRefreshUseCaseFactory;
import com.selvaro.app.presenter.LoginUseCase;
import com.selvaro.app.presenter.LoginUseCaseFactory;
import com.selvaro.app.presenter.LogoutUseCase;
import com.selvaro.app.presenter.LogoutUseCaseFactory;
import com.selvaro.app.presenter.TokenUseCase;
import com.selvaro.app.presenter.TokenUseCaseFactory;
import com.selvaro.app.presenter.AliUnionSessionUseCase;
import com.selvaro.app.presenter.DaoUseCaseFactory;
import com.selvaro.app.presenter.AccountMembersInjector;
import com.selvaro.app.presenter.CouponListUseCase2;
import com.selvaro.app.presenter.CouponListUseCaseFactory2;
import com.selvaro.app.presenter.SavedCouponUseCase;
import com.selvaro.app.presenter.SavedCouponUseCaseFactory;
import com.selvaro.app.presenter.ClearCacheUseCase;
import com.selvaro.app.presenter.ClearCacheUseCaseFactory;
import com.selvaro.app.presenter.ResetPasswordUseCase;
import com.selvaro.app.presenter.ResetPasswordUseCaseFactory;
import com.selvaro.app.presenter.CouponDetailUseCase2;
import com.selvaro.app.presenter.CouponDetailUseCaseFactory2;
import com.selvaro.app.api.BaseApi;
import com.selvaro.app.api.AliUnionApi;
import com.selvaro.app.api.AlimamaApi;
import com.selvaro.app.api.InitApi;
import com.selvaro.app.api.CategoryApi;
import com.selvaro.app.api.CouponApi;
import com.selvaro.app.api.EmployeeApi;
import com.selvaro.app.api.DataApi;
import com.selvaro.app.api.TklApi;
import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.api.SearchApi;
import com.selvaro.app.api.LinkApi;
import com.selvaro.app.api.LoginApi;
import com.selvaro.app.api.ResultApi;
import com.selvaro.app.entity.DaoSession;
import com.selvaro.app.entity.HomeEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.app.tkgj.di.module.EmployeeModule;
import com.selvaro.app.tkgj.di.providers.ActivityModule;
import com.selvaro.app.tkgj.di.providers.ActivityFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryModule;
import com.selvaro.app.tkgj.di.providers.DataSourceFactory;
import com.selvaro.app.tkgj.di.providers.RepositoryFactory;
import com.selvaro.app.tkgj.di.providers.CouponModule;
import com.selvaro.app.tkgj.di.providers.CategoryCouponFactory;
import com.selvaro.app.tkgj.di.providers.SimilarCouponFactory;
import com.selvaro.app.tkgj.di.providers.BindingModule;
import com.selvaro.app.tkgj.di.providers.AlimamaApiFactory;
import com.selvaro.app.tkgj.di.providers.InitApiFactory;
import com.selvaro.app.tkgj.di.providers.UserRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.CouponApiFactory;
import com.selvaro.app.tkgj.di.providers.EmployeeApiFactory;
import com.selvaro.app.tkgj.di.providers.HomeRepositoryFactory;
import com.selvaro.app.tkgj.di.providers.TklApiFactory;
import com.selvaro.app.tkgj.di.providers.CouponActionApiFactory;
import com.selvaro.app.tkgj.di.providers.SearchApiFactory;
import com.selvaro.app.tkgj.di.providers.LinkApiFactory;
import com.selvaro.app.tkgj.di.providers.LoginApiFactory;
import com.selvaro.app.tkgj.di.providers.MarketRepositoryFactory;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter2;
import com.selvaro.app.tkgj.presenter.AlimamaPresenterFactory;
import com.selvaro.app.tkgj.presenter.AlimamaPresenterMembersInjector;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter_Factory;
import com.selvaro.app.tkgj.presenter.AlimamaPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.CategoryPresenter;
import com.selvaro.app.tkgj.presenter.CategoryPresenterFactory;
import com.selvaro.app.tkgj.presenter.EmployeePresenter;
import com.selvaro.app.tkgj.presenter.EmployeePresenterFactory;
import com.selvaro.app.tkgj.presenter.EmployeePresenterMembersInjector;
import com.selvaro.app.tkgj.presenter.HomePresenter;
import com.selvaro.app.tkgj.presenter.HomePresenterFactory;
import com.selvaro.app.tkgj.presenter.LoginPresenter;
import com.selvaro.app.tkgj.presenter.LoginPresenterFactory;
import com.selvaro.app.tkgj.presenter.MainPresenter;
import com.selvaro.app.tkgj.presenter.MainPresenterFactory;
import com.selvaro.app.tkgj.presenter.MainPresenterMembersInjector;
import com.selvaro.app.tkgj.presenter.SearchPresenter;
import com.selvaro.app.tkgj.presenter.SearchPresenterFactory;
import com.selvaro.app.tkgj.presenter.SharePresenter;
import com.selvaro.app.tkgj.presenter.SharePresenterFactory;
import com.selvaro.app.tkgj.presenter.PresenterMembersInjector;
import com.selvaro.app.tkgj.presenter.InitPresenter;
import com.selvaro.app.tkgj.presenter.InitPresenter_Factory;
import com.selvaro.app.tkgj.presenter.TemplatePresenter;
import com.selvaro.app.tkgj.presenter.TemplatePresenter_Factory;
import com.selvaro.app.tkgj.presenter.TemplatePresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.LogoutPresenter;
import com.selvaro.app.tkgj.presenter.LogoutPresenter_Factory;
import com.selvaro.app.tkgj.presenter.LogoutPresenter_MembersInjector;
import com.selvaro.app.tkgj.presenter.CaptchaPresenter;
import com.selvaro.app.tkgj.presenter.CaptchaPresenterFactory;
import com.selvaro.app.tkgj.coupon.CouponFavoritePresenter;
import com.selvaro.app.tkgj.coupon.CouponFavoritePresenterFactory;
import com.selvaro.app.tkgj.coupon.CouponFavoritePresenterMembersInjector;
import com.selvaro.app.tkgj.coupon.CouponHistoryPresenter;
import com.selvaro.app.tkgj.coupon.CouponHistoryPresenterFactory;
import com.selvaro.app.tkgj.coupon.CouponBaseInjector;
import com.selvaro.app.tkgj.coupon.CouponInfoPresenter;
import com.selvaro.app.tkgj.coupon.CouponInfoPresenter_Factory;
import com.selvaro.app.tkgj.coupon.CouponInfoPresenter_MembersInjector;
import com.selvaro.app.tkgj.coupon.FeedCouponPresenter;
import com.selvaro.app.tkgj.coupon.FeedCouponPresenter_Factory;
import com.selvaro.app.tkgj.coupon.FeedCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.coupon.CouponListView;
import com.selvaro.app.tkgj.coupon.DefaultCouponPresenter;
import com.selvaro.app.tkgj.coupon.DefaultCouponPresenter_Factory;
import com.selvaro.app.tkgj.coupon.DefaultCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.coupon.ParamsCouponPresenter;
import com.selvaro.app.tkgj.coupon.ParamsCouponPresenter_Factory;
import com.selvaro.app.tkgj.coupon.ParamsCouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.coupon.CouponPresenter2;
import com.selvaro.app.tkgj.coupon.CouponPresenter_Factory;
import com.selvaro.app.tkgj.coupon.CouponPresenter_MembersInjector;
import com.selvaro.app.tkgj.coupon.ListCouponPresenter;
import com.selvaro.app.tkgj.coupon.CouponListPresenter2Factory;
import com.selvaro.app.tkgj.coupon.CouponListPresenter2MembersInjector;
import com.selvaro.app.tkgj.coupon.CouponPresenter;
import com.selvaro.app.tkgj.coupon.CouponPresenterFactory;
import com.selvaro.app.tkgj.coupon.CouponPresenterMembersInjector;
import com.selvaro.app.tkgj.coupon.CouponListPresenter;
import com.selvaro.app.tkgj.coupon.CouponListPresenterFactory;
import com.selvaro.app.tkgj.coupon.CouponListPresenterMembersInjector;
import com.selvaro.app.tkgj.coupon.CouponSearchPresenter;
import com.selvaro.app.tkgj.coupon.CouponSearchPresenterFactory;
import com.selvaro.app.tkgj.coupon.CouponSearchPresenterMembersInjector;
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
import com.selvaro.app.tkgj.view.fragment.AlimamaAccountFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.AlimamaPidAccountFragment;
import com.selvaro.app.tkgj.view.fragment.AlimamaPidAccountFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.AlimamaSimpleAccountFragment;
import com.selvaro.app.tkgj.view.fragment.AlimamaSimpleAccountFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.BaseCouponFragment;
import com.selvaro.app.tkgj.view.fragment.BaseCouponFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.BaseCouponListFragment;
import com.selvaro.app.tkgj.view.fragment.BaseCouponListFragmentInjector;
import com.selvaro.app.tkgj.view.fragment.BaseZCCouponWithFilterBarFragment;
import com.selvaro.app.tkgj.view.fragment.BaseZCCouponWithFilterBarFragmentInjector;
import com.selvaro.app.tkgj.view.fragment.BiTuiFragment;
import com.selvaro.app.tkgj.view.fragment.BiTuiFragmentInjector;
import com.selvaro.app.tkgj.view.fragment.BoutiqueFragment;
import com.selvaro.app.tkgj.view.fragment.BoutiqueFragmentInjector;
import com.selvaro.app.tkgj.view.fragment.CategoryTwoPageFragment;
import com.selvaro.app.tkgj.view.fragment.CategoryTwoPageFragmentInjector;
import com.selvaro.app.tkgj.view.fragment.EmployeeListFragment;
import com.selvaro.app.tkgj.view.fragment.EmployeeListFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.HistoryFragment;
import com.selvaro.app.tkgj.view.fragment.HistoryFragment_MembersInjector;
import com.selvaro.app.tkgj.view.fragment.HomeFragment;
import com.selvaro.app.tkgj.view.fragment.HomeFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.HomeListFragment;
import com.selvaro.app.tkgj.view.fragment.HomeListFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.InstanceSelectFragment;
import com.selvaro.app.tkgj.view.fragment.InstanceSelectFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.LoginAlimamaFragment;
import com.selvaro.app.tkgj.view.fragment.LoginAlimamaFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.MarketedCopyFragment;
import com.selvaro.app.tkgj.view.fragment.MarketedCopyFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.MarketedFragment;
import com.selvaro.app.tkgj.view.fragment.MarketedFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.MarketingFragment;
import com.selvaro.app.tkgj.view.fragment.MarketingFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.MarketingQueueFragment;
import com.selvaro.app.tkgj.view.fragment.MarketingQueueFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.MineFragment;
import com.selvaro.app.tkgj.view.fragment.MineFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchAliSimpleAccountFragment;
import com.selvaro.app.tkgj.view.fragment.SearchAliSimpleAccountFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchAllResultFragment;
import com.selvaro.app.tkgj.view.fragment.SearchAllResultFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchCouponFragment;
import com.selvaro.app.tkgj.view.fragment.SearchCouponFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchEmployeeFragment;
import com.selvaro.app.tkgj.view.fragment.SearchEmployeeFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchPidAccountFragment;
import com.selvaro.app.tkgj.view.fragment.SearchPidAccountFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SearchResultFragment;
import com.selvaro.app.tkgj.view.fragment.SearchResultFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SelectAndMarketingFragment;
import com.selvaro.app.tkgj.view.fragment.SelectAndMarketingFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SelectedFragment;
import com.selvaro.app.tkgj.view.fragment.SelectedFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SimilarCouponPageFragment;
import com.selvaro.app.tkgj.view.fragment.SimilarCouponPageFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SupperSearchFragment;
import com.selvaro.app.tkgj.view.fragment.SupperSearchFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SycPidFragment;
import com.selvaro.app.tkgj.view.fragment.SycPidFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.SycUnionInfoFragment;
import com.selvaro.app.tkgj.view.fragment.TemplateListFragment;
import com.selvaro.app.tkgj.view.fragment.TemplateListFragmentMembersInjector;
import com.selvaro.app.tkgj.view.fragment.UnionAuthFragment;
import com.selvaro.app.tkgj.view.fragment.UserInfoFragment;
import com.selvaro.app.tkgj.view.fragment.UserInfoFragmentMembersInjector;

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
  /**
   * Cached per component by DoubleCheck, so ActivityModule is asked for the activity at most once,
   * on the first get().
   */
  private Provider<BaseActivity> activityProvider;
  /**
   * Unscoped bridge to AppComponent. Every network repository in this graph gets Retrofit through
   * it, either by field injection or through its constructor, and each get() asks AppComponent
   * again.
   */
  private Provider<Retrofit> retrofitProvider;
  /**
   * Injector and provider come in pairs in the field list: the provider builds a repository and
   * then runs the matching injector on it, so the injector field must be assigned first.
   */
  private MembersInjector<InitRepository> appInfoDataRepositoryMembersInjector;
  private Provider<InitRepository> appInfoDataRepositoryProvider;
  /**
   * The InitRepository seen through the InitApi type that InitUseCase depends on. It is unscoped,
   * so each get() means a new repository and a new Retrofit lookup.
   */
  private Provider<InitApi> appInfoRepositoryProvider;
  /**
   * The executor and scheduler providers are passed to every use case factory in this component,
   * together with that use case's own repository provider.
   */
  private Provider<WorkExecutor> threadExecutorProvider;
  private Provider<SchedulerProvider> postExecutionThreadProvider;
  /**
   * Read by two scoped presenters, InitPresenter through its constructor factory and MainPresenter
   * through its members injector. Each receives its own InitUseCase because this provider does not
   * cache.
   */
  private Provider<InitUseCase> getAppInfoUseCaseProvider;
  /**
   * Whatever AppComponent returns on each call. Login, account, coupon, employee, template and
   * search repositories, the Ali session use case, SearchActivity and SearchAllResultFragment all
   * read from it.
   */
  private Provider<DaoSession> daoSessionProvider;
  private MembersInjector<LoginRepository> userDataRepositoryMembersInjector;
  private Provider<LoginRepository> userDataRepositoryProvider;
  /**
   * Built from userDataRepositoryProvider by the BindingModule. LoginInfoUseCase, LoginUseCase,
   * LoginInfoRefreshUseCase and LogoutUseCase all take their LoginApi from this provider.
   */
  private Provider<LoginApi> userRepositoryProvider;
  private Provider<LoginInfoUseCase> checkLoginUseCaseProvider;
  /**
   * Holds the single InitPresenter that SplashActivity receives. It is built lazily on the first
   * get().
   */
  private Provider<InitPresenter> splashPresenterProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;
  /**
   * Bridge to the application object. Most fragment injectors below take it as one of their
   * arguments.
   */
  private Provider<AndroidApplication> applicationProvider;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private Provider<LoginUseCase> loginUseCaseProvider;
  private Provider<Context> contextProvider;
  private Provider<LoginPresenter> loginPresenterProvider;
  private MembersInjector<CaptchaRepository> verifyCodeDataRepositoryMembersInjector;
  private Provider<CaptchaRepository> verifyCodeDataRepositoryProvider;
  /**
   * The CaptchaRepository exposed as ResultApi by MarketRepositoryFactory. ClearCacheUseCase is
   * the only consumer assigned in this class.
   */
  private Provider<ResultApi> verifyCodeRepositoryProvider;
  private Provider<ClearCacheUseCase> sendVerifyCodeUseCaseProvider;
  private Provider<CaptchaPresenter> verifyCodePresenterProvider;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  /**
   * Not cached. AlimamaPresenter2 and each AliUnionSessionUseCase call it separately and so get
   * different instances.
   */
  private Provider<AliUnionApi> aliSessionRepositoryProvider;
  private MembersInjector<AlimamaAccountRepository> alimamaAccountDataRepositoryMembersInjector;
  /**
   * Built by ConfigRepositoryFactory with ConfigRepositoryMembersInjector, so trace this chain
   * through those factories rather than through the field name.
   */
  private Provider<AlimamaAccountRepository> alimamaAccountDataRepositoryProvider;
  private Provider<AlimamaApi> alimamaAccountRepositoryProvider;
  private MembersInjector<AlimamaAccountUseCase> getAlimamaAccountsUseCaseMembersInjector;
  /**
   * AlimamaAccountUseCase gets its AlimamaApi by field injection. Its factory passes only the
   * executor and scheduler to the constructor.
   */
  private Provider<AlimamaAccountUseCase> getAlimamaAccountsUseCaseProvider;
  private MembersInjector<AlimamaPresenter> alimamaAccountPresenterMembersInjector;
  /**
   * The shared AlimamaPresenter. Seven fragment or presenter injectors below read from this one
   * provider.
   */
  private Provider<AlimamaPresenter> alimamaAccountPresenterProvider;
  private Provider<BaseApi> aliCookieRepositoryProvider;
  private MembersInjector<AliUnionSessionUseCase> saveAliAccountUseCaseMembersInjector;
  private Provider<AliUnionSessionUseCase> saveAliAccountUseCaseProvider;
  /**
   * Gson taken from AppComponent on every get(). Only the AlimamaPresenter2 injector uses it here.
   */
  private Provider<Gson> gsonProvider;
  private MembersInjector<AlimamaPresenter2> aliLoginPresenterMembersInjector;
  private Provider<AlimamaPresenter2> aliLoginPresenterProvider;
  private MembersInjector<AliLoginActivity> aliLoginActivityMembersInjector;
  private Provider<LoginInfoRefreshUseCase> getUserInfoUseCaseProvider;
  private MembersInjector<LogoutPresenter> userInfoPresenterMembersInjector;
  private Provider<LogoutPresenter> userInfoPresenterProvider;
  private MembersInjector<UserInfoFragment> userInfoFragmentMembersInjector;
  private Provider<MarketingRepository> marketingDataRepositoryProvider;
  private Provider<CouponActionApi> marketingRepositoryProvider;
  /**
   * SignUseCase over the CouponActionApi. Every coupon presenter injector except CouponPresenter's
   * takes this provider as its first argument.
   */
  private Provider<SignUseCase> addToMarketingQueueUseCaseProvider;
  /**
   * CouponCache bridged from AppComponent's getRepository(). Only SavedCouponUseCase consumes it.
   */
  private Provider<CouponCache> localCacheProvider;
  private MembersInjector<CouponRepository> couponDataRepositoryMembersInjector;
  private Provider<CouponRepository> couponDataRepositoryProvider;
  /**
   * The shared input of the coupon use cases. Each get() builds a new CouponRepository, with
   * DaoSession set through a field and Retrofit passed to the constructor.
   */
  private Provider<CouponApi> couponRepositoryProvider;
  private Provider<SavedCouponUseCase> selectCouponUseCaseProvider;
  private Provider<TklRepository> linkDataRepositoryProvider;
  private Provider<TklApi> linkRepositoryProvider;
  private Provider<TklInfoUseCase> convertLinkUseCaseProvider;
  private MembersInjector<ListCouponPresenter> searchCouponPresenterMembersInjector;
  private Provider<CouponListUseCase2> searchCouponUseCaseProvider;
  private Provider<ListCouponPresenter> searchCouponPresenterProvider;
  private MembersInjector<SearchResultFragment> searchResultFragmentMembersInjector;
  private MembersInjector<HomeRemoteDataSource> homeDataRepositoryMembersInjector;
  private Provider<HomeRemoteDataSource> homeDataRepositoryProvider;
  private Provider<DataApi<HomeEntity>> homeRepositoryProvider;
  private Provider<HomeUseCase> getHomeUseCaseProvider;
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;
  private MembersInjector<CouponHistoryPresenter> boutiqueCouponPresenterMembersInjector;
  private Provider<CouponSearchUseCase> getBoutiqueCouponUseCaseProvider;
  private Provider<CouponHistoryPresenter> boutiqueCouponPresenterProvider;
  private Provider<CouponFeedUseCase> getCouponListUseCaseProvider;
  private MembersInjector<FeedCouponPresenter> couponListPresenterMembersInjector;
  private Provider<FeedCouponPresenter> couponListPresenterProvider;
  private MembersInjector<BoutiqueFragment> boutiqueFragmentMembersInjector;
  private MembersInjector<CouponPresenter> selectedCouponPresenterMembersInjector;
  private Provider<CouponPresenter> selectedCouponPresenterProvider;
  private MembersInjector<SelectedFragment> selectedFragmentMembersInjector;
  private MembersInjector<MarketingFragment> marketingFragmentMembersInjector;
  private MembersInjector<CouponInfoPresenter> categoryCouponPresenterMembersInjector;
  private Provider<CouponDetailUseCase> getCategoryCouponUseCaseProvider;
  private Provider<CouponInfoPresenter> categoryCouponPresenterProvider;
  /**
   * Typed as CouponListView, like similarCouponPagePresenterProvider, so the compiler cannot tell
   * the two bindings apart.
   */
  private Provider<CouponListView> categoryCouponPagePresenterProvider;
  private MembersInjector<CategoryTwoPageFragment> categoryTwoPageFragmentMembersInjector;
  private MembersInjector<CategoryRepository> categoryDataRepositoryMembersInjector;
  private Provider<CategoryRepository> categoryDataRepositoryProvider;
  private Provider<CategoryApi> categoryRepositoryProvider;
  private Provider<CategoryUseCase> getCategoryUseCaseProvider;
  private Provider<CategoryPresenter> categoryPresenterProvider;
  private MembersInjector<CategoryTwoActivity> categoryTwoActivityMembersInjector;
  private MembersInjector<CouponListPresenter> similarCouponPresenterMembersInjector;
  private Provider<CouponSearchUseCase2> getSimilarCouponUseCaseProvider;
  private Provider<CouponListPresenter> similarCouponPresenterProvider;
  private Provider<CouponListView> similarCouponPagePresenterProvider;
  private MembersInjector<SimilarCouponPageFragment> similarCouponPageFragmentMembersInjector;
  private MembersInjector<BaseCouponFragment> baseCouponFragmentMembersInjector;
  private Provider<CouponByParamsUseCase> getMarketingListUseCaseProvider;
  private Provider<TokenUseCase> removeMarketingUseCaseProvider;
  private Provider<ChangePasswordUseCase> clearMarketingUseCaseProvider;
  private Provider<ResetPasswordUseCase> startMarketingUseCaseProvider;
  private MembersInjector<CouponPresenter2> marketingQueuePresenterMembersInjector;
  /**
   * Unscoped, so each MarketingQueueFragment injection creates a new CouponPresenter2 along with
   * fresh marketing use cases.
   */
  private Provider<CouponPresenter2> marketingQueuePresenterProvider;
  private MembersInjector<MarketingQueueFragment> marketingQueueFragmentMembersInjector;
  private MembersInjector<MarketedCopyFragment> marketedCopyFragmentMembersInjector;
  private MembersInjector<ParamsCouponPresenter> marketedPresenterMembersInjector;
  private Provider<ParamsCouponPresenter> marketedPresenterProvider;
  private MembersInjector<MarketedFragment> marketedFragmentMembersInjector;
  private MembersInjector<AlimamaAccountFragment> alimamaAccountFragmentMembersInjector;
  private MembersInjector<MainPresenter> minePresenterMembersInjector;
  private Provider<LogoutUseCase> logoutUseCaseProvider;
  private Provider<MainPresenter> minePresenterProvider;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;
  private MembersInjector<LoginAlimamaFragment> loginAlimamaFragmentMembersInjector;
  private MembersInjector<SycPidFragment> sycPidFragmentMembersInjector;
  private MembersInjector<AlimamaPidAccountFragment> alimamaPidAccountFragmentMembersInjector;
  private MembersInjector<AlimamaSimpleAccountFragment> alimamaSimpleAccountFragmentMembersInjector;
  private MembersInjector<SearchAliSimpleAccountFragment> searchAliSimpleAccountFragmentMembersInjector;
  private MembersInjector<SearchPidAccountFragment> searchPidAccountFragmentMembersInjector;
  private Provider<CouponListUseCase> getBiTuiCouponUseCaseProvider;
  private MembersInjector<CouponFavoritePresenter> biTuiCouponPresenterMembersInjector;
  private Provider<CouponFavoritePresenter> biTuiCouponPresenterProvider;
  private MembersInjector<BiTuiFragment> biTuiFragmentMembersInjector;
  private MembersInjector<HomeListFragment> homeListFragmentMembersInjector;
  private MembersInjector<BaseZCCouponWithFilterBarFragment> baseZCCouponWithFilterBarFragmentMembersInjector;
  private MembersInjector<BaseCouponListFragment> baseCouponListFragmentMembersInjector;
  private MembersInjector<EmployeeRemoteDataSource> employeeDataRepositoryMembersInjector;
  private Provider<EmployeeRemoteDataSource> employeeDataRepositoryProvider;
  private Provider<EmployeeApi> employeeRepositoryProvider;
  private MembersInjector<EmployeeUseCase> getEmployeesUseCaseMembersInjector;
  private Provider<EmployeeUseCase> getEmployeesUseCaseProvider;
  private MembersInjector<EmployeePresenter> employeePresenterMembersInjector;
  private Provider<EmployeePresenter> employeePresenterProvider;
  private MembersInjector<EmployeeActivity> employeeActivityMembersInjector;
  private MembersInjector<EmployeeListFragment> employeeListFragmentMembersInjector;
  private MembersInjector<SearchEmployeeFragment> searchEmployeeFragmentMembersInjector;
  private MembersInjector<SelectAndMarketingFragment> selectAndMarketingFragmentMembersInjector;
  private MembersInjector<InstanceSelectFragment> instanceSelectFragmentMembersInjector;
  private MembersInjector<TemplateRepository> templateDataRepositoryMembersInjector;
  private Provider<TemplateRepository> templateDataRepositoryProvider;
  private Provider<LinkApi> templateRepositoryProvider;
  private MembersInjector<LinkPresenter> getTemplatesUseCaseMembersInjector;
  private Provider<LinkPresenter> getTemplatesUseCaseProvider;
  private MembersInjector<TemplatePresenter> templatePresenterMembersInjector;
  private Provider<TemplatePresenter> templatePresenterProvider;
  private MembersInjector<TemplateListFragment> templateListFragmentMembersInjector;
  private MembersInjector<TemplateAddActivity> templateAddActivityMembersInjector;
  private MembersInjector<SearchRepository> searchDataRepositoryMembersInjector;
  private Provider<SearchRepository> searchDataRepositoryProvider;
  private Provider<SearchApi> searchRepositoryProvider;
  private MembersInjector<SearchUseCase> getSearchWordsUseCaseMembersInjector;
  private Provider<SearchUseCase> getSearchWordsUseCaseProvider;
  private Provider<SearchPresenter> searchPresenterProvider;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  private MembersInjector<SearchCouponFragment> searchCouponFragmentMembersInjector;
  private MembersInjector<CouponUseCase> getHistoryCouponUseCaseMembersInjector;
  private Provider<CouponUseCase> getHistoryCouponUseCaseProvider;
  private MembersInjector<DefaultCouponPresenter> historyCouponPresenterMembersInjector;
  private Provider<DefaultCouponPresenter> historyCouponPresenterProvider;
  private MembersInjector<HistoryFragment> historyFragmentMembersInjector;
  /**
   * Fully qualified because the imported SharePresenter is the one in tkgj.presenter. This field
   * holds the data-layer class, which the share use case chain uses in place of a use case type.
   */
  private MembersInjector<com.selvaro.app.presenter.SharePresenter> getShareCouponUseCaseMembersInjector;
  private Provider<com.selvaro.app.presenter.SharePresenter> getShareCouponUseCaseProvider;
  /**
   * The tkgj.presenter SharePresenter that ShareActivity receives. Do not confuse it with the
   * data-layer class in the two fields above.
   */
  private MembersInjector<SharePresenter> sharePresenterMembersInjector;
  private Provider<SharePresenter> sharePresenterProvider;
  private MembersInjector<ShareActivity> shareActivityMembersInjector;
  private MembersInjector<SearchAllResultFragment> searchAllResultFragmentMembersInjector;
  private MembersInjector<CouponSearchPresenter> superSearchCouponPresenterMembersInjector;
  private Provider<CouponDetailUseCase2> superSearchCouponUseCaseProvider;
  private Provider<CouponSearchPresenter> superSearchCouponPresenterProvider;
  private MembersInjector<SupperSearchFragment> supperSearchFragmentMembersInjector;

  /**
   * Only build() calls this, after it has checked the required builder fields. With assertions
   * disabled, which is the Android default, the assert does nothing, and a null builder would fail
   * with NullPointerException at the first builder read inside initialize.
   */
  private AppComponentImpl2(Builder builder) {
    assert builder != null;
    // initialize must come first. initialize2 passes providers that initialize assigns, such as
    // applicationProvider, couponListPresenterProvider, homePresenterProvider and the alimama
    // presenters, to its factories. Swapping the two calls would hand those factories null fields.
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a new, empty Builder each time. No state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The statements here run in dependency order. Each factory receives the provider objects it
   * needs at create time, so a field must be assigned before any later statement passes it on.
   * Moving a statement above its inputs would pass null. The annotation silences unchecked generic
   * warnings from the factory calls.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes the module call lazy and caches the result. Nothing here calls get()
    // during construction, so ActivityModule is not asked for the activity until something does.
    this.activityProvider =
        DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    // This bridges to AppComponent and caches nothing. Each get() calls dataComponent.getRetrofit()
    // again. A null result throws NullPointerException carrying the message below. The
    // AppComponent reference is read from the builder when this line runs, so build() must have
    // checked it first.
    this.retrofitProvider =
        new Factory<Retrofit>() {
          // The AppComponent is copied into this field once. If applicationComponent(...) is
          // called again on the same builder, only components built after that call see the new
          // value.
          private final AppComponent dataComponent = builder.dataComponent;

          @Override
          public Retrofit get() {
            // Runs on every get(). If three repositories are built, getRetrofit() is called three
            // times and each result is checked separately.
            return Preconditions.checkNotNull(
                dataComponent.getRetrofit(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The members injector is handed to the factory, so field injection of Retrofit runs on each
    // new InitRepository right after construction.
    this.appInfoDataRepositoryMembersInjector =
        InitRepositoryMembersInjector.create(retrofitProvider);

    // Each get() constructs an InitRepository and then runs the injector on it. That injector
    // calls retrofitProvider.get(), which calls dataComponent.getRetrofit().
    this.appInfoDataRepositoryProvider =
        InitRepositoryFactory.create(appInfoDataRepositoryMembersInjector);

    // BindingModule exposes the data repository as the domain InitApi. It is
    // unscoped, so each use case built gets its own repository.
    this.appInfoRepositoryProvider =
        InitApiFactory.create(
            builder.repositoryModule, appInfoDataRepositoryProvider);

    // The same bridging pattern applies to the executor, the post-execution thread, DaoSession,
    // the application, Context, CouponCache and gson: delegate on every get() and reject null.
    this.threadExecutorProvider =
        new Factory<WorkExecutor>() {
          private final AppComponent dataComponent = builder.dataComponent;

          @Override
          public WorkExecutor get() {
            // The executor comes from AppComponent's getApiService(). A null result is rejected
            // each time a use case is built, not when this component is constructed.
            return Preconditions.checkNotNull(
                dataComponent.getApiService(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.postExecutionThreadProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent dataComponent = builder.dataComponent;

          @Override
          public SchedulerProvider get() {
            // The SchedulerProvider comes from AppComponent's getPrefs(), and every use case
            // factory in this class receives this provider.
            return Preconditions.checkNotNull(
                dataComponent.getPrefs(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // noOp injects nothing, so InitUseCase receives all its dependencies through the
    // constructor. The use case is unscoped, so InitPresenter and MainPresenter hold different
    // instances.
    this.getAppInfoUseCaseProvider =
        InitUseCaseFactory.create(
            MembersInjectors.<InitUseCase>noOp(),
            appInfoRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.daoSessionProvider =
        new Factory<DaoSession>() {
          private final AppComponent dataComponent = builder.dataComponent;

          @Override
          public DaoSession get() {
            // Because the result is not cached, every repository built here asks AppComponent
            // again. Whether they end up sharing one DaoSession depends on what AppComponent
            // returns.
            return Preconditions.checkNotNull(
                dataComponent.getDaoSession(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // LoginRepository receives both DaoSession and Retrofit by field injection. The same user
    // repository provider feeds check-login, login, logout and user-info use cases, each with a
    // fresh repository.
    this.userDataRepositoryMembersInjector =
        LoginRepositoryMembersInjector.create(daoSessionProvider, retrofitProvider);

    // Unlike employeeRepositoryProvider below, this one is not wrapped in DoubleCheck. For
    // example, LoginPresenter, InitPresenter, LogoutPresenter and MainPresenter each end up with
    // at least one separate LoginRepository.
    this.userDataRepositoryProvider =
        LoginRepositoryFactory.create(userDataRepositoryMembersInjector);

    // The BindingModule method receives the concrete repository provider and produces the LoginApi
    // that the four user use cases take as a constructor argument.
    this.userRepositoryProvider =
        LoginApiFactory.create(
            builder.repositoryModule, userDataRepositoryProvider);

    // Login-status use case for InitPresenter. The argument order (injector, repository, executor,
    // scheduler) matches InitUseCaseFactory but not SignUseCaseFactory, so follow each factory's
    // own order.
    this.checkLoginUseCaseProvider =
        LoginInfoUseCaseFactory.create(
            MembersInjectors.<LoginInfoUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped: the first get() builds the InitPresenter, and later calls return that same
    // instance.
    this.splashPresenterProvider =
        DoubleCheck.provider(
            InitPresenter_Factory.create(getAppInfoUseCaseProvider, checkLoginUseCaseProvider));

    // A second SplashActivity injected through the same component receives the same InitPresenter
    // instance as the first.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(splashPresenterProvider);

    this.applicationProvider =
        new Factory<AndroidApplication>() {
          private final AppComponent dataComponent = builder.dataComponent;

          @Override
          public AndroidApplication get() {
            return Preconditions.checkNotNull(
                dataComponent.getApplication(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // MainActivity receives only the application object. No presenter is wired into it here.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(applicationProvider);

    // Same user repository provider as the check-login use case, but each use case gets its own
    // LoginRepository instance.
    this.loginUseCaseProvider =
        LoginUseCaseFactory.create(
            MembersInjectors.<LoginUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.contextProvider =
        new Factory<Context>() {
          private final AppComponent dataComponent = builder.dataComponent;

          @Override
          public Context get() {
            // The Context is read from AppComponent on every get(). The presenters that hold
            // Context keep whichever instance was returned when they were built.
            return Preconditions.checkNotNull(
                dataComponent.getContext(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Scoped, so LoginPresenter is built once, on the first LoginActivity injection, and kept for
    // the life of this component.
    this.loginPresenterProvider =
        DoubleCheck.provider(LoginPresenterFactory.create(loginUseCaseProvider, contextProvider));

    // The captcha chain follows the same shape as the init chain: a repository with Retrofit set
    // by field, the ResultApi view, a use case, then a scoped presenter.
    this.verifyCodeDataRepositoryMembersInjector =
        CaptchaRepositoryMembersInjector.create(retrofitProvider);

    this.verifyCodeDataRepositoryProvider =
        CaptchaRepositoryFactory.create(verifyCodeDataRepositoryMembersInjector);

    // MarketRepositoryFactory turns the CaptchaRepository into the ResultApi that
    // ClearCacheUseCase takes.
    this.verifyCodeRepositoryProvider =
        MarketRepositoryFactory.create(
            builder.repositoryModule, verifyCodeDataRepositoryProvider);

    this.sendVerifyCodeUseCaseProvider =
        ClearCacheUseCaseFactory.create(
            MembersInjectors.<ClearCacheUseCase>noOp(),
            verifyCodeRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped CaptchaPresenter. The first LoginActivity injection builds it, and later
    // LoginActivity injections get the same one.
    this.verifyCodePresenterProvider =
        DoubleCheck.provider(CaptchaPresenterFactory.create(sendVerifyCodeUseCaseProvider));

    // LoginActivity gets two scoped presenters. The first argument feeds the login presenter field
    // and the second the captcha presenter field, so keep this order.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider, verifyCodePresenterProvider);

    // The data repository factory takes no dependencies. This provider does not cache, so
    // AlimamaPresenter2 and each AliUnionSessionUseCase get their own session repository from it.
    this.aliSessionRepositoryProvider =
        RepositoryFactory.create(
            builder.aliSessionModule, AlimamaRepositoryFactory.create());

    // The injector sets both DaoSession and Retrofit on the account repository after construction.
    this.alimamaAccountDataRepositoryMembersInjector =
        ConfigRepositoryMembersInjector.create(daoSessionProvider, retrofitProvider);

    this.alimamaAccountDataRepositoryProvider =
        ConfigRepositoryFactory.create(alimamaAccountDataRepositoryMembersInjector);

    this.alimamaAccountRepositoryProvider =
        AlimamaApiFactory.create(
            builder.repositoryModule, alimamaAccountDataRepositoryProvider);

    // AlimamaApi reaches the use case through this injector, not through the factory below.
    this.getAlimamaAccountsUseCaseMembersInjector =
        AlimamaAccountMembersInjector.create(alimamaAccountRepositoryProvider);

    // The factory takes the injector, the executor and the scheduler. The repository does not
    // appear here because it is field-injected.
    this.getAlimamaAccountsUseCaseProvider =
        AlimamaAccountUseCaseFactory.create(
            getAlimamaAccountsUseCaseMembersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Injects the account use case into AlimamaPresenter after the factory constructs it with
    // Context.
    this.alimamaAccountPresenterMembersInjector =
        AlimamaPresenter_MembersInjector.create(getAlimamaAccountsUseCaseProvider);

    // Scoped with DoubleCheck, so one AlimamaPresenter serves AlimamaPresenter2,
    // AlimamaAccountFragment, SycPidFragment and the four account-list fragments for the life of
    // this component.
    this.alimamaAccountPresenterProvider =
        DoubleCheck.provider(
            AlimamaPresenter_Factory.create(
                alimamaAccountPresenterMembersInjector, contextProvider));

    // BaseApi from the RepositoryModule, built by a factory with no inputs. Like
    // aliSessionRepositoryProvider, it is not cached.
    this.aliCookieRepositoryProvider =
        DataSourceFactory.create(
            builder.aliSessionModule, AlimamaHelperRepositoryFactory.create());

    // AliUnionSessionUseCase receives both the AliUnionApi and the BaseApi as fields. Each build
    // asks each provider once, so the use case holds fresh instances.
    this.saveAliAccountUseCaseMembersInjector =
        AccountMembersInjector.create(
            aliSessionRepositoryProvider, aliCookieRepositoryProvider);

    // Constructor arguments are the executor, the scheduler and DaoSession. The two session
    // repositories come from the injector above.
    this.saveAliAccountUseCaseProvider =
        DaoUseCaseFactory.create(
            saveAliAccountUseCaseMembersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider,
            daoSessionProvider);

    this.gsonProvider =
        new Factory<Gson>() {
          private final AppComponent dataComponent = builder.dataComponent;

          @Override
          public Gson get() {
            // Gson is checked against null on every get(). AlimamaPresenter2 is scoped, so in
            // practice it is read once per component.
            return Preconditions.checkNotNull(
                dataComponent.getGson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // AlimamaPresenter2 receives the scoped alimamaAccountPresenterProvider. It holds the same
    // AlimamaPresenter instance that the account fragments receive, so state set through
    // one is seen by the other.
    this.aliLoginPresenterMembersInjector =
        AlimamaPresenterMembersInjector.create(
            aliSessionRepositoryProvider,
            alimamaAccountPresenterProvider,
            saveAliAccountUseCaseProvider,
            contextProvider,
            gsonProvider);

    // One AlimamaPresenter2 per component. AliLoginActivity, AlimamaAccountFragment,
    // LoginAlimamaFragment and SycPidFragment all receive this instance.
    this.aliLoginPresenterProvider =
        DoubleCheck.provider(AlimamaPresenterFactory.create(aliLoginPresenterMembersInjector));

    // AliLoginActivity gets the single scoped AlimamaPresenter2.
    this.aliLoginActivityMembersInjector =
        AliLoginActivity_MembersInjector.create(aliLoginPresenterProvider);

    // LoginInfoRefreshUseCase is read only by the MainPresenter constructor factory, which gets a
    // new instance on the presenter's first build.
    this.getUserInfoUseCaseProvider =
        LoginInfoRefreshUseCaseFactory.create(
            MembersInjectors.<LoginInfoRefreshUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Read by both the LogoutPresenter injector and the MainPresenter injector. The provider does
    // not cache, so those two presenters hold different LogoutUseCase instances.
    this.logoutUseCaseProvider =
        LogoutUseCaseFactory.create(
            MembersInjectors.<LogoutUseCase>noOp(),
            userRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // LogoutPresenter receives its use case by field injection after construction.
    this.userInfoPresenterMembersInjector =
        LogoutPresenter_MembersInjector.create(logoutUseCaseProvider);

    // Scoped, so UserInfoFragment instances injected by this component share one LogoutPresenter.
    this.userInfoPresenterProvider =
        DoubleCheck.provider(LogoutPresenter_Factory.create(userInfoPresenterMembersInjector));

    // UserInfoFragment gets only the shared LogoutPresenter.
    this.userInfoFragmentMembersInjector =
        UserInfoFragmentMembersInjector.create(userInfoPresenterProvider);

    // MarketingRepository takes Retrofit through its constructor, so it has no members
    // injector.
    this.marketingDataRepositoryProvider = MarketingRepositoryFactory.create(retrofitProvider);

    // The MarketingRepository seen as CouponActionApi. SignUseCase and the four marketing queue
    // use cases below all read from this provider.
    this.marketingRepositoryProvider =
        CouponActionApiFactory.create(
            builder.repositoryModule, marketingDataRepositoryProvider);

    // This factory takes the repository last, after the executor and scheduler. InitUseCaseFactory
    // takes it second, so check each factory's order when editing.
    this.addToMarketingQueueUseCaseProvider =
        SignUseCaseFactory.create(
            MembersInjectors.<SignUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            marketingRepositoryProvider);

    this.localCacheProvider =
        new Factory<CouponCache>() {
          private final AppComponent dataComponent = builder.dataComponent;

          @Override
          public CouponCache get() {
            // CouponCache comes from AppComponent's getRepository(). A null result throws
            // NullPointerException when a SavedCouponUseCase is built.
            return Preconditions.checkNotNull(
                dataComponent.getRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // CouponRepository is split: DaoSession arrives by field injection and Retrofit by the
    // constructor in the next statement. Both are required.
    this.couponDataRepositoryMembersInjector =
        DaoSessionMembersInjector.create(daoSessionProvider);

    // Each get() constructs a CouponRepository with Retrofit, then runs the DaoSession injector on
    // it.
    this.couponDataRepositoryProvider =
        CouponRepositoryFactory.create(couponDataRepositoryMembersInjector, retrofitProvider);

    // The BindingModule exposes the repository as the CouponApi that the coupon use cases take.
    this.couponRepositoryProvider =
        CouponApiFactory.create(
            builder.repositoryModule, couponDataRepositoryProvider);

    // SavedCouponUseCase needs CouponCache in addition to the coupon repository.
    this.selectCouponUseCaseProvider =
        SavedCouponUseCaseFactory.create(
            MembersInjectors.<SavedCouponUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            localCacheProvider,
            couponRepositoryProvider);

    // TklRepository gets Retrofit through its constructor, so there is no injector for it.
    this.linkDataRepositoryProvider = TklRepositoryFactory.create(retrofitProvider);

    this.linkRepositoryProvider =
        TklApiFactory.create(
            builder.repositoryModule, linkDataRepositoryProvider);

    // Link conversion use case. It is the third argument of every coupon presenter injector below
    // that takes the four common providers.
    this.convertLinkUseCaseProvider =
        TklInfoUseCaseFactory.create(
            MembersInjectors.<TklInfoUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            linkRepositoryProvider);

    // The same four providers open all ten coupon presenter injectors here, in this order:
    // add-to-queue, select, convert-link, Context. Two injectors add further use cases after them.
    this.searchCouponPresenterMembersInjector =
        CouponListPresenter2MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider);

    // CouponListUseCase2 reaches ListCouponPresenter through the constructor factory below, not
    // through the injector above.
    this.searchCouponUseCaseProvider =
        CouponListUseCaseFactory2.create(
            MembersInjectors.<CouponListUseCase2>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Not scoped: every SearchResultFragment injection gets a new ListCouponPresenter.
    this.searchCouponPresenterProvider =
        CouponListPresenter2Factory.create(
            searchCouponPresenterMembersInjector, searchCouponUseCaseProvider);

    // SearchResultFragment receives the application and a new ListCouponPresenter on each
    // injection.
    this.searchResultFragmentMembersInjector =
        SearchResultFragmentMembersInjector.create(
            applicationProvider, searchCouponPresenterProvider);

    // HomeRemoteDataSource receives Retrofit by field injection after construction.
    this.homeDataRepositoryMembersInjector =
        HomeRemoteDataSourceMembersInjector.create(retrofitProvider);

    this.homeDataRepositoryProvider =
        HomeRemoteDataSourceFactory.create(homeDataRepositoryMembersInjector);

    // The BindingModule exposes the data source as DataApi<HomeEntity>. This generic provider type
    // is one of the reasons the method suppresses unchecked warnings.
    this.homeRepositoryProvider =
        HomeRepositoryFactory.create(
            builder.repositoryModule, homeDataRepositoryProvider);

    // HomeUseCase takes the home data api through its constructor, with nothing field-injected.
    this.getHomeUseCaseProvider =
        HomeUseCaseFactory.create(
            MembersInjectors.<HomeUseCase>noOp(),
            homeRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped HomePresenter. HomeFragment, BiTuiFragment and InstanceSelectFragment all receive
    // this same instance within one component.
    this.homePresenterProvider =
        DoubleCheck.provider(HomePresenterFactory.create(getHomeUseCaseProvider));

    // HomeFragment takes the presenter first and the application second, which is the opposite of
    // most fragment injectors here.
    this.homeFragmentMembersInjector =
        HomeFragmentMembersInjector.create(homePresenterProvider, applicationProvider);

    // Injector for CouponHistoryPresenter. It takes only the four common providers.
    this.boutiqueCouponPresenterMembersInjector =
        CouponBaseInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider);

    // CouponSearchUseCase is passed to CouponHistoryPresenter's constructor by the factory below.
    this.getBoutiqueCouponUseCaseProvider =
        CouponSearchUseCaseFactory.create(
            MembersInjectors.<CouponSearchUseCase>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Unscoped, so every BoutiqueFragment injection builds a new CouponHistoryPresenter.
    this.boutiqueCouponPresenterProvider =
        CouponHistoryPresenterFactory.create(
            boutiqueCouponPresenterMembersInjector, getBoutiqueCouponUseCaseProvider);

    // CouponFeedUseCase goes into FeedCouponPresenter through its injector, as the fifth argument.
    this.getCouponListUseCaseProvider =
        CouponFeedUseCaseFactory.create(
            MembersInjectors.<CouponFeedUseCase>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The fifth argument adds the feed use case after the four common providers. The factory below
    // gets no use case of its own.
    this.couponListPresenterMembersInjector =
        FeedCouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider,
            getCouponListUseCaseProvider);

    // Not scoped, so each get() builds a new presenter. BoutiqueFragment, MarketedCopyFragment,
    // HomeListFragment and SearchCouponFragment each get their own FeedCouponPresenter and do not
    // share list state.
    this.couponListPresenterProvider =
        FeedCouponPresenter_Factory.create(couponListPresenterMembersInjector);

    // BoutiqueFragment receives two distinct presenters, the boutique one and an unshared
    // FeedCouponPresenter.
    this.boutiqueFragmentMembersInjector =
        BoutiqueFragmentInjector.create(
            applicationProvider, boutiqueCouponPresenterProvider, couponListPresenterProvider);

    // CouponPresenter's injector takes only convert-link and Context. The other two common
    // providers reach it through its constructor.
    this.selectedCouponPresenterMembersInjector =
        CouponPresenterMembersInjector.create(convertLinkUseCaseProvider, contextProvider);

    // CouponPresenter takes select and add-to-queue through its constructor, and
    // convert-link and Context through fields.
    this.selectedCouponPresenterProvider =
        CouponPresenterFactory.create(
            selectedCouponPresenterMembersInjector,
            selectCouponUseCaseProvider,
            addToMarketingQueueUseCaseProvider);

    // SelectedFragment receives the application and a new CouponPresenter on each injection.
    this.selectedFragmentMembersInjector =
        SelectedFragmentMembersInjector.create(applicationProvider, selectedCouponPresenterProvider);

    // MarketingFragment receives only the application.
    this.marketingFragmentMembersInjector =
        MarketingFragmentMembersInjector.create(applicationProvider);

    // Injector for CouponInfoPresenter, with the four common providers.
    this.categoryCouponPresenterMembersInjector =
        CouponInfoPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider);

    // CouponDetailUseCase is passed to CouponInfoPresenter through its constructor.
    this.getCategoryCouponUseCaseProvider =
        CouponDetailUseCaseFactory.create(
            MembersInjectors.<CouponDetailUseCase>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Unscoped CouponInfoPresenter, later wrapped as a CouponListView by the CouponModule.
    this.categoryCouponPresenterProvider =
        CouponInfoPresenter_Factory.create(
            categoryCouponPresenterMembersInjector, getCategoryCouponUseCaseProvider);

    // CouponModule hands the category presenter out as a CouponListView. This field and
    // similarCouponPagePresenterProvider have the same type. Only the field passed to each
    // fragment injector decides which presenter that fragment gets.
    this.categoryCouponPagePresenterProvider =
        CategoryCouponFactory.create(
            builder.bindingModule, categoryCouponPresenterProvider);

    // CategoryTwoPageFragment gets the category CouponListView. SimilarCouponPageFragment gets the
    // other one.
    this.categoryTwoPageFragmentMembersInjector =
        CategoryTwoPageFragmentInjector.create(
            applicationProvider, categoryCouponPagePresenterProvider);

    // CategoryRepository receives Retrofit through field injection.
    this.categoryDataRepositoryMembersInjector =
        CategoryRepositoryMembersInjector.create(retrofitProvider);

    this.categoryDataRepositoryProvider =
        CategoryRepositoryFactory.create(categoryDataRepositoryMembersInjector);

    // UserRepositoryFactory is the one that yields CategoryApi here. Trace by the factory and the
    // field type, not by the factory name.
    this.categoryRepositoryProvider =
        UserRepositoryFactory.create(
            builder.repositoryModule, categoryDataRepositoryProvider);

    // CategoryUseCase takes the executor and scheduler before its repository.
    this.getCategoryUseCaseProvider =
        CategoryUseCaseFactory.create(
            MembersInjectors.<CategoryUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            categoryRepositoryProvider);

    // No injector and no DoubleCheck, so every CategoryTwoActivity injection receives a new
    // CategoryPresenter built from a new CategoryUseCase.
    this.categoryPresenterProvider = CategoryPresenterFactory.create(getCategoryUseCaseProvider);

    // CategoryTwoActivity gets only its category presenter.
    this.categoryTwoActivityMembersInjector =
        CategoryTwoActivity_MembersInjector.create(categoryPresenterProvider);

    // Injector for CouponListPresenter, with the four common providers.
    this.similarCouponPresenterMembersInjector =
        CouponListPresenterMembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider);

    // CouponSearchUseCase2 takes the coupon repository last, unlike CouponSearchUseCase above,
    // which takes it second.
    this.getSimilarCouponUseCaseProvider =
        CouponSearchUseCase2Factory.create(
            MembersInjectors.<CouponSearchUseCase2>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            couponRepositoryProvider);

    // Unscoped CouponListPresenter, wrapped below as the second CouponListView.
    this.similarCouponPresenterProvider =
        CouponListPresenterFactory.create(
            similarCouponPresenterMembersInjector, getSimilarCouponUseCaseProvider);

    // The second CouponListView binding. Passing it where categoryCouponPagePresenterProvider
    // belongs would still compile, because the types match.
    this.similarCouponPagePresenterProvider =
        SimilarCouponFactory.create(
            builder.bindingModule, similarCouponPresenterProvider);

    // SimilarCouponPageFragment receives the application and the similar-coupon CouponListView.
    this.similarCouponPageFragmentMembersInjector =
        SimilarCouponPageFragmentMembersInjector.create(
            applicationProvider, similarCouponPagePresenterProvider);

    // BaseCouponFragment receives only the application.
    this.baseCouponFragmentMembersInjector =
        BaseCouponFragmentMembersInjector.create(applicationProvider);

    // The four marketing use cases below have the same shape. Each get() asks
    // marketingRepositoryProvider again, so each instance works on its own MarketingRepository.
    this.getMarketingListUseCaseProvider =
        CouponByParamsUseCaseFactory.create(
            MembersInjectors.<CouponByParamsUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            marketingRepositoryProvider);

    this.removeMarketingUseCaseProvider =
        TokenUseCaseFactory.create(
            MembersInjectors.<TokenUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            marketingRepositoryProvider);

    this.clearMarketingUseCaseProvider =
        ChangePasswordUseCaseFactory.create(
            MembersInjectors.<ChangePasswordUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            marketingRepositoryProvider);

    this.startMarketingUseCaseProvider =
        ResetPasswordUseCaseFactory.create(
            MembersInjectors.<ResetPasswordUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            marketingRepositoryProvider);

    // CouponPresenter2 adds the list, remove, clear and start marketing use cases after the
    // four common coupon-presenter providers.
    this.marketingQueuePresenterMembersInjector =
        CouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider,
            getMarketingListUseCaseProvider,
            removeMarketingUseCaseProvider,
            clearMarketingUseCaseProvider,
            startMarketingUseCaseProvider);

    // The factory takes only the injector, so all eight CouponPresenter2 dependencies are set by
    // field injection after construction.
    this.marketingQueuePresenterProvider =
        CouponPresenter_Factory.create(marketingQueuePresenterMembersInjector);
  }

  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Each MarketingQueueFragment injection creates a new CouponPresenter2, and with it new
    // instances of each marketing use case.
    this.marketingQueueFragmentMembersInjector =
        MarketingQueueFragmentMembersInjector.create(
            applicationProvider, marketingQueuePresenterProvider);

    // MarketedCopyFragment is given a FeedCouponPresenter, not the ParamsCouponPresenter built below.
    this.marketedCopyFragmentMembersInjector =
        MarketedCopyFragmentMembersInjector.create(couponListPresenterProvider, applicationProvider);

    // ParamsCouponPresenter reuses the CouponByParamsUseCase provider from the marketing queue. It
    // gets its own instance, so it shares no state with a CouponPresenter2.
    this.marketedPresenterMembersInjector =
        ParamsCouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider,
            getMarketingListUseCaseProvider);

    // Unscoped, so every MarketedFragment injection builds a new ParamsCouponPresenter.
    this.marketedPresenterProvider =
        ParamsCouponPresenter_Factory.create(marketedPresenterMembersInjector);

    // MarketedFragment receives the application and its own ParamsCouponPresenter.
    this.marketedFragmentMembersInjector =
        MarketedFragmentMembersInjector.create(applicationProvider, marketedPresenterProvider);

    // AlimamaAccountFragment receives both scoped alimama presenters. The argument order is
    // account presenter, application, login presenter.
    this.alimamaAccountFragmentMembersInjector =
        AlimamaAccountFragmentMembersInjector.create(
            alimamaAccountPresenterProvider, applicationProvider, aliLoginPresenterProvider);

    // MainPresenter receives the logout and app-info use cases by field injection. User info
    // arrives through the constructor in the next statement.
    this.minePresenterMembersInjector =
        MainPresenterMembersInjector.create(logoutUseCaseProvider, getAppInfoUseCaseProvider);

    // Scoped: MineFragment always receives the same MainPresenter within this component.
    this.minePresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(minePresenterMembersInjector, getUserInfoUseCaseProvider));

    // MineFragment takes the presenter before the application.
    this.mineFragmentMembersInjector =
        MineFragmentMembersInjector.create(minePresenterProvider, applicationProvider);

    // LoginAlimamaFragment gets only the scoped AlimamaPresenter2.
    this.loginAlimamaFragmentMembersInjector =
        LoginAlimamaFragmentMembersInjector.create(aliLoginPresenterProvider);

    // SycPidFragment receives both scoped alimama presenters plus the application, with the
    // application last.
    this.sycPidFragmentMembersInjector =
        SycPidFragmentMembersInjector.create(
            alimamaAccountPresenterProvider, aliLoginPresenterProvider, applicationProvider);

    // The four account-list fragments below are wired identically: the shared AlimamaPresenter,
    // then the application.
    this.alimamaPidAccountFragmentMembersInjector =
        AlimamaPidAccountFragmentMembersInjector.create(
            alimamaAccountPresenterProvider, applicationProvider);

    this.alimamaSimpleAccountFragmentMembersInjector =
        AlimamaSimpleAccountFragmentMembersInjector.create(
            alimamaAccountPresenterProvider, applicationProvider);

    this.searchAliSimpleAccountFragmentMembersInjector =
        SearchAliSimpleAccountFragmentMembersInjector.create(
            alimamaAccountPresenterProvider, applicationProvider);

    this.searchPidAccountFragmentMembersInjector =
        SearchPidAccountFragmentMembersInjector.create(
            alimamaAccountPresenterProvider, applicationProvider);

    // CouponListUseCase feeds only the CouponFavoritePresenter injector.
    this.getBiTuiCouponUseCaseProvider =
        CouponListUseCaseFactory.create(
            MembersInjectors.<CouponListUseCase>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The fifth argument adds the favorite-list use case after the four common providers.
    this.biTuiCouponPresenterMembersInjector =
        CouponFavoritePresenterMembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider,
            getBiTuiCouponUseCaseProvider);

    // Not scoped: each BiTuiFragment gets a new CouponFavoritePresenter. The HomePresenter it also
    // receives is the shared one.
    this.biTuiCouponPresenterProvider =
        CouponFavoritePresenterFactory.create(biTuiCouponPresenterMembersInjector);

    // BiTuiFragment takes the application, then its own CouponFavoritePresenter, then the shared
    // HomePresenter.
    this.biTuiFragmentMembersInjector =
        BiTuiFragmentInjector.create(
            applicationProvider, biTuiCouponPresenterProvider, homePresenterProvider);

    // HomeListFragment receives a new FeedCouponPresenter on each injection.
    this.homeListFragmentMembersInjector =
        HomeListFragmentMembersInjector.create(applicationProvider, couponListPresenterProvider);

    // The filter-bar base fragment receives only the application.
    this.baseZCCouponWithFilterBarFragmentMembersInjector =
        BaseZCCouponWithFilterBarFragmentInjector.create(applicationProvider);

    // BaseCouponListFragment receives only the application.
    this.baseCouponListFragmentMembersInjector =
        BaseCouponListFragmentInjector.create(applicationProvider);

    // Sets DaoSession and Retrofit on EmployeeRemoteDataSource after construction.
    this.employeeDataRepositoryMembersInjector =
        EmployeeRemoteDataSourceMembersInjector.create(daoSessionProvider, retrofitProvider);

    // Unscoped by itself. The DoubleCheck wrapper on the api provider below means it is asked at
    // most once per component.
    this.employeeDataRepositoryProvider =
        EmployeeRemoteDataSourceFactory.create(employeeDataRepositoryMembersInjector);

    // This is the only repository provider wrapped in DoubleCheck. Every EmployeeUseCase built
    // by this component shares one EmployeeApi, and the EmployeeRemoteDataSource field
    // injection runs once. The other repositories are built anew on each get().
    this.employeeRepositoryProvider =
        DoubleCheck.provider(
            EmployeeApiFactory.create(
                builder.repositoryModule, employeeDataRepositoryProvider));

    // The cached EmployeeApi is field-injected into each EmployeeUseCase.
    this.getEmployeesUseCaseMembersInjector =
        EmployeeMembersInjector.create(employeeRepositoryProvider);

    // The constructor takes only the executor and scheduler, and the api arrives through the
    // injector.
    this.getEmployeesUseCaseProvider =
        EmployeeUseCaseFactory.create(
            getEmployeesUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider);

    // EmployeePresenter receives its use case by field injection after construction with Context.
    this.employeePresenterMembersInjector =
        EmployeePresenterMembersInjector.create(getEmployeesUseCaseProvider);

    // Scoped, so EmployeeActivity, EmployeeListFragment and SearchEmployeeFragment share one
    // EmployeePresenter.
    this.employeePresenterProvider =
        DoubleCheck.provider(
            EmployeePresenterFactory.create(employeePresenterMembersInjector, contextProvider));

    // EmployeeActivity gets only the shared EmployeePresenter.
    this.employeeActivityMembersInjector =
        EmployeeActivity_MembersInjector.create(employeePresenterProvider);

    // Argument order here is presenter, then application.
    this.employeeListFragmentMembersInjector =
        EmployeeListFragment_MembersInjector.create(employeePresenterProvider, applicationProvider);

    // This injector takes the application first and the presenter second, the reverse of the one
    // above.
    this.searchEmployeeFragmentMembersInjector =
        SearchEmployeeFragmentMembersInjector.create(applicationProvider, employeePresenterProvider);

    // SelectAndMarketingFragment receives only the application.
    this.selectAndMarketingFragmentMembersInjector =
        SelectAndMarketingFragmentMembersInjector.create(applicationProvider);

    // InstanceSelectFragment gets the shared HomePresenter, the same instance HomeFragment and
    // BiTuiFragment hold.
    this.instanceSelectFragmentMembersInjector =
        InstanceSelectFragmentMembersInjector.create(homePresenterProvider, applicationProvider);

    // TemplateRepository receives DaoSession and Retrofit by field injection.
    this.templateDataRepositoryMembersInjector =
        TemplateRepositoryMembersInjector.create(daoSessionProvider, retrofitProvider);

    this.templateDataRepositoryProvider =
        TemplateRepositoryFactory.create(templateDataRepositoryMembersInjector);

    // The template repository is exposed as LinkApi, the type the LinkPresenter injector takes.
    this.templateRepositoryProvider =
        LinkApiFactory.create(
            builder.repositoryModule, templateDataRepositoryProvider);

    // LinkPresenter, which sits in the use case position of this chain, gets its LinkApi by field.
    this.getTemplatesUseCaseMembersInjector =
        ConfigMembersInjector.create(templateRepositoryProvider);

    // LinkPresenter is built with the executor and scheduler like the use cases, then gets its
    // repository from the injector.
    this.getTemplatesUseCaseProvider =
        LinkPresenterFactory.create(
            getTemplatesUseCaseMembersInjector, threadExecutorProvider, postExecutionThreadProvider);

    this.templatePresenterMembersInjector =
        TemplatePresenter_MembersInjector.create(getTemplatesUseCaseProvider);

    // Scoped, so TemplateListFragment and TemplateAddActivity share one TemplatePresenter.
    this.templatePresenterProvider =
        DoubleCheck.provider(TemplatePresenter_Factory.create(templatePresenterMembersInjector));

    // TemplateListFragment takes the presenter first, then the application.
    this.templateListFragmentMembersInjector =
        TemplateListFragmentMembersInjector.create(templatePresenterProvider, applicationProvider);

    // TemplateAddActivity gets the same scoped TemplatePresenter as the list fragment.
    this.templateAddActivityMembersInjector =
        TemplateAddActivity_MembersInjector.create(templatePresenterProvider);

    // SearchRepository receives DaoSession and Retrofit by field injection.
    this.searchDataRepositoryMembersInjector =
        SearchRepositoryMembersInjector.create(daoSessionProvider, retrofitProvider);

    this.searchDataRepositoryProvider =
        SearchRepositoryFactory.create(searchDataRepositoryMembersInjector);

    // The BindingModule exposes the search repository as SearchApi.
    this.searchRepositoryProvider =
        SearchApiFactory.create(
            builder.repositoryModule, searchDataRepositoryProvider);

    // SearchUseCase gets its SearchApi through this injector, not through its constructor.
    this.getSearchWordsUseCaseMembersInjector =
        SearchPresenterMembersInjector.create(searchRepositoryProvider);

    // Fully qualified, because the imported SearchPresenterFactory is the tkgj.presenter one used
    // two statements below.
    this.getSearchWordsUseCaseProvider =
        com.selvaro.app.presenter.SearchPresenterFactory.create(
            getSearchWordsUseCaseMembersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Scoped SearchPresenter, shared by SearchActivity, SearchCouponFragment and
    // SearchAllResultFragment.
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenterFactory.create(getSearchWordsUseCaseProvider, contextProvider));

    // SearchActivity receives DaoSession directly as well as the shared presenter.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider, daoSessionProvider);

    // SearchCouponFragment receives a new FeedCouponPresenter, the application and the shared
    // SearchPresenter, in that order.
    this.searchCouponFragmentMembersInjector =
        SearchCouponFragmentMembersInjector.create(
            couponListPresenterProvider, applicationProvider, searchPresenterProvider);

    // couponRepositoryProvider goes both to this members injector and to the
    // CouponUseCase constructor below. The provider does not cache, so the field and the
    // constructor argument come from two separate get() calls.
    this.getHistoryCouponUseCaseMembersInjector =
        CouponUseCaseMembersInjector.create(couponRepositoryProvider);

    // The coupon repository is passed here too, so one CouponUseCase build asks
    // couponRepositoryProvider twice.
    this.getHistoryCouponUseCaseProvider =
        CouponUseCaseFactory.create(
            getHistoryCouponUseCaseMembersInjector,
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // The fifth argument adds CouponUseCase after the four common providers.
    this.historyCouponPresenterMembersInjector =
        DefaultCouponPresenter_MembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider,
            getHistoryCouponUseCaseProvider);

    // Unscoped, so every HistoryFragment injection builds a new DefaultCouponPresenter and a new
    // CouponUseCase.
    this.historyCouponPresenterProvider =
        DefaultCouponPresenter_Factory.create(historyCouponPresenterMembersInjector);

    // HistoryFragment takes the application first, then its presenter.
    this.historyFragmentMembersInjector =
        HistoryFragment_MembersInjector.create(applicationProvider, historyCouponPresenterProvider);

    // The data-layer SharePresenter gets the coupon api by field injection.
    this.getShareCouponUseCaseMembersInjector =
        SharePresenterMembersInjector.create(couponRepositoryProvider);

    // Fully qualified for the same reason as the search factory above: the imported
    // SharePresenterFactory is the tkgj.presenter one.
    this.getShareCouponUseCaseProvider =
        com.selvaro.app.presenter.SharePresenterFactory.create(
            getShareCouponUseCaseMembersInjector,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Injects the data-layer share object into the tkgj SharePresenter after construction.
    this.sharePresenterMembersInjector =
        PresenterMembersInjector.create(getShareCouponUseCaseProvider);

    // Scoped, so ShareActivity instances injected by this component share one SharePresenter.
    this.sharePresenterProvider =
        DoubleCheck.provider(SharePresenterFactory.create(sharePresenterMembersInjector));

    this.shareActivityMembersInjector = ShareActivity_MembersInjector.create(sharePresenterProvider);

    // SearchAllResultFragment receives the shared SearchPresenter, DaoSession and the application.
    this.searchAllResultFragmentMembersInjector =
        SearchAllResultFragmentMembersInjector.create(
            searchPresenterProvider, daoSessionProvider, applicationProvider);

    // Injector for CouponSearchPresenter, with the four common providers.
    this.superSearchCouponPresenterMembersInjector =
        CouponSearchPresenterMembersInjector.create(
            addToMarketingQueueUseCaseProvider,
            selectCouponUseCaseProvider,
            convertLinkUseCaseProvider,
            contextProvider);

    // CouponDetailUseCase2 is passed to CouponSearchPresenter through its constructor.
    this.superSearchCouponUseCaseProvider =
        CouponDetailUseCaseFactory2.create(
            MembersInjectors.<CouponDetailUseCase2>noOp(),
            couponRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Not scoped: each SupperSearchFragment injection builds a new CouponSearchPresenter.
    this.superSearchCouponPresenterProvider =
        CouponSearchPresenterFactory.create(
            superSearchCouponPresenterMembersInjector, superSearchCouponUseCaseProvider);

    // SupperSearchFragment receives the application and a new CouponSearchPresenter.
    this.supperSearchFragmentMembersInjector =
        SupperSearchFragmentMembersInjector.create(
            applicationProvider, superSearchCouponPresenterProvider);
  }

  /**
   * Each inject method forwards to the members injector assigned in the constructor. The first
   * SplashActivity injection is the first get() on the scoped InitPresenter, so the presenter is
   * built at that point.
   */
  @Override
  public void inject(SplashActivity splashActivity) {
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  /**
   * Injecting a LoginActivity builds the scoped login and captcha presenters on first use. Later
   * LoginActivity injections reuse both.
   */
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

  /**
   * One call fills three fields with the application, a new CouponHistoryPresenter and a new
   * FeedCouponPresenter.
   */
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

  /**
   * The presenter this fragment receives is the CouponInfoPresenter, typed as CouponListView by
   * the CouponModule.
   */
  @Override
  public void inject(CategoryTwoPageFragment categoryTwoPageFragment) {
    categoryTwoPageFragmentMembersInjector.injectMembers(categoryTwoPageFragment);
  }

  @Override
  public void inject(CategoryTwoActivity categoryTwoActivity) {
    categoryTwoActivityMembersInjector.injectMembers(categoryTwoActivity);
  }

  /**
   * Receives the CouponListPresenter typed as CouponListView.
   */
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

  /**
   * The first call to any of the alimama fragment or activity inject methods builds the shared
   * presenters. Later ones reuse them.
   */
  @Override
  public void inject(AlimamaAccountFragment alimamaAccountFragment) {
    alimamaAccountFragmentMembersInjector.injectMembers(alimamaAccountFragment);
  }

  /**
   * noOp leaves the fragment untouched. The method exists so the interface is complete, and no
   * provider in this class serves it.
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
   * Also noOp: no field of UnionAuthFragment is set by this component.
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

  /**
   * BiTuiFragment's HomePresenter is the same instance handed to HomeFragment and
   * InstanceSelectFragment.
   */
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

  /**
   * The first employee-related injection builds the shared EmployeePresenter and, through the
   * cached api provider, the single EmployeeRemoteDataSource.
   */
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

  /**
   * SearchActivity, SearchCouponFragment and SearchAllResultFragment all get the same
   * SearchPresenter from this component.
   */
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
   * noOp again: SelectPicActivity gets nothing from this component.
   */
  @Override
  public void inject(SelectPicActivity selectPicActivity) {
    MembersInjectors.<SelectPicActivity>noOp().injectMembers(selectPicActivity);
  }

  /**
   * Collects the modules and the AppComponent this component reads from. A builder can be used
   * for more than one build(), and each call returns a separate component with its own scoped
   * instances.
   */
  public static final class Builder {
    /**
     * Required. build() throws IllegalStateException if it is missing.
     */
    private ActivityModule activityModule;
    /**
     * A BindingModule despite the field name. bindingModule(...) sets it, and build() defaults it.
     */
    private BindingModule repositoryModule;
    /**
     * A RepositoryModule. No setter exists for it, so build() always creates it.
     */
    private RepositoryModule aliSessionModule;
    /**
     * A CouponModule, always created by build().
     */
    private CouponModule bindingModule;
    /**
     * Required. Every bridge provider in the component copies it when the component is
     * constructed.
     */
    private AppComponent dataComponent;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    /**
     * Checks and defaults run in field order before construction. A builder with only
     * activityModule and appComponent set produces a component with a new BindingModule,
     * RepositoryModule and CouponModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // The default is stored back in the builder, so a second build() on the same builder reuses
      // this same BindingModule object.
      if (repositoryModule == null) {
        this.repositoryModule = new BindingModule();
      }
      // No setter exists for the RepositoryModule either, so it is always defaulted here on the
      // first build().
      if (aliSessionModule == null) {
        this.aliSessionModule = new RepositoryModule();
      }
      // The builder has no setter for the CouponModule, so build() always creates it here.
      if (bindingModule == null) {
        this.bindingModule = new CouponModule();
      }
      // Checked after the defaults, so a missing AppComponent still leaves the defaulted modules
      // stored in the builder.
      if (dataComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The component reads the builder's fields during construction. Each call creates new
      // providers, so scoped presenters are never shared between two built components.
      return new AppComponentImpl2(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // A null module throws NullPointerException here, not later at build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Optional. When it is not set, build() creates a default BindingModule. A later call
     * replaces an earlier one.
     */
    public Builder bindingModule(BindingModule repositoryModule) {
      // Replaces any earlier BindingModule and rejects null immediately.
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Required. Every Retrofit, executor, DaoSession, Context, CouponCache and application
     * dependency in the graph is read from this component.
     */
    public Builder applicationComponent(AppComponent dataComponent) {
      // Null is rejected at this call. The last value set before build() is the one used.
      this.dataComponent = Preconditions.checkNotNull(dataComponent);
      return this;
    }

    /**
     * An alias for applicationComponent(...). Whichever of the two is called last decides the
     * AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      return applicationComponent(appComponent);
    }

    /**
     * EmployeeModule contributes no binding this component uses, so the instance is only checked
     * and then dropped.
     */
    public Builder employeeModule(EmployeeModule employeeModule) {
      // A null module still throws NullPointerException, even though the module is not stored.
      Preconditions.checkNotNull(employeeModule);
      return this;
    }
  }
}
