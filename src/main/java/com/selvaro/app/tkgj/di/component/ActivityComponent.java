/*
 * Declares the activity-level Dagger graph, which builds on AppComponent, adds bindings from five
 * modules, and injects fields into each listed activity and fragment. It depends on AppComponent
 * rather than extending it. So it can only use the app-wide objects AppComponent exposes through
 * getters, such as Context, Retrofit, DaoSession, CouponCache and Gson. Bindings marked
 * @PerActivity, such as the BaseActivity from ActivityModule and the EmployeeApi from
 * BindingModule, are created once per component instance and shared by every screen injected
 * through it. ActivityModule has no no-argument constructor, so each component must be built with
 * one holding the current activity before any inject call.
 */
package com.selvaro.app.tkgj.di.component;

import com.selvaro.app.tkgj.di.PerActivity;
import com.selvaro.app.tkgj.di.module.EmployeeModule;
import com.selvaro.app.tkgj.di.providers.ActivityModule;
import com.selvaro.app.tkgj.di.providers.BindingModule;
import com.selvaro.app.tkgj.di.providers.CouponModule;
import com.selvaro.app.tkgj.di.providers.RepositoryModule;
import com.selvaro.app.tkgj.view.activity.AliLoginActivity;
import com.selvaro.app.tkgj.view.activity.CategoryTwoActivity;
import com.selvaro.app.tkgj.view.activity.EmployeeActivity;
import com.selvaro.app.tkgj.view.activity.LoginActivity;
import com.selvaro.app.tkgj.view.activity.MainActivity;
import com.selvaro.app.tkgj.view.activity.SearchActivity;
import com.selvaro.app.tkgj.view.activity.SelectPicActivity;
import com.selvaro.app.tkgj.view.activity.ShareActivity;
import com.selvaro.app.tkgj.view.activity.SplashActivity;
import com.selvaro.app.tkgj.view.activity.TemplateAddActivity;
import com.selvaro.app.tkgj.view.fragment.AlimamaAccountFragment;
import com.selvaro.app.tkgj.view.fragment.AlimamaPidAccountFragment;
import com.selvaro.app.tkgj.view.fragment.AlimamaSimpleAccountFragment;
import com.selvaro.app.tkgj.view.fragment.BaseCouponFragment;
import com.selvaro.app.tkgj.view.fragment.BaseCouponListFragment;
import com.selvaro.app.tkgj.view.fragment.BiTuiFragment;
import com.selvaro.app.tkgj.view.fragment.BoutiqueFragment;
import com.selvaro.app.tkgj.view.fragment.CategoryTwoPageFragment;
import com.selvaro.app.tkgj.view.fragment.EmployeeListFragment;
import com.selvaro.app.tkgj.view.fragment.HistoryFragment;
import com.selvaro.app.tkgj.view.fragment.HomeFragment;
import com.selvaro.app.tkgj.view.fragment.HomeListFragment;
import com.selvaro.app.tkgj.view.fragment.InstanceSelectFragment;
import com.selvaro.app.tkgj.view.fragment.LoginAlimamaFragment;
import com.selvaro.app.tkgj.view.fragment.MarketedCopyFragment;
import com.selvaro.app.tkgj.view.fragment.MarketedFragment;
import com.selvaro.app.tkgj.view.fragment.MarketingFragment;
import com.selvaro.app.tkgj.view.fragment.MarketingQueueFragment;
import com.selvaro.app.tkgj.view.fragment.MineFragment;
import com.selvaro.app.tkgj.view.fragment.SearchAliSimpleAccountFragment;
import com.selvaro.app.tkgj.view.fragment.SearchAllResultFragment;
import com.selvaro.app.tkgj.view.fragment.SearchCouponFragment;
import com.selvaro.app.tkgj.view.fragment.SearchEmployeeFragment;
import com.selvaro.app.tkgj.view.fragment.SearchPidAccountFragment;
import com.selvaro.app.tkgj.view.fragment.SearchResultFragment;
import com.selvaro.app.tkgj.view.fragment.SelectAndMarketingFragment;
import com.selvaro.app.tkgj.view.fragment.SelectedFragment;
import com.selvaro.app.tkgj.view.fragment.SimilarCouponPageFragment;
import com.selvaro.app.tkgj.view.fragment.SupperSearchFragment;
import com.selvaro.app.tkgj.view.fragment.SycPidFragment;
import com.selvaro.app.tkgj.view.fragment.SycUnionInfoFragment;
import com.selvaro.app.tkgj.view.fragment.TemplateListFragment;
import com.selvaro.app.tkgj.view.fragment.UnionAuthFragment;
import com.selvaro.app.tkgj.view.fragment.UserInfoFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = AppComponent.class, modules = {
        ActivityModule.class,
        BindingModule.class,
        CouponModule.class,
        EmployeeModule.class,
        RepositoryModule.class
})
public interface ActivityComponent {

    // Each inject overload fills the @Inject fields and methods of the exact type in its
    // parameter. Dagger picks the overload at compile time from the static type, so an object
    // passed as its base type only receives that base type's members.
    void inject(AliLoginActivity activity);

    void inject(CategoryTwoActivity activity);

    void inject(EmployeeActivity activity);

    void inject(LoginActivity activity);

    void inject(MainActivity activity);

    void inject(SearchActivity activity);

    void inject(SelectPicActivity activity);

    void inject(ShareActivity activity);

    void inject(SplashActivity activity);

    void inject(TemplateAddActivity activity);

    void inject(AlimamaAccountFragment fragment);

    void inject(AlimamaPidAccountFragment fragment);

    void inject(AlimamaSimpleAccountFragment fragment);

    // Injecting through a base fragment type fills the fields that type declares. Fields declared
    // only in a subclass stay empty unless that subclass has its own overload.
    void inject(BaseCouponFragment fragment);

    void inject(BiTuiFragment fragment);

    void inject(BoutiqueFragment fragment);

    void inject(CategoryTwoPageFragment fragment);

    void inject(EmployeeListFragment fragment);

    void inject(HistoryFragment fragment);

    void inject(HomeFragment fragment);

    void inject(HomeListFragment fragment);

    void inject(InstanceSelectFragment fragment);

    void inject(LoginAlimamaFragment fragment);

    void inject(MarketedCopyFragment fragment);

    void inject(MarketedFragment fragment);

    void inject(MarketingFragment fragment);

    void inject(MarketingQueueFragment fragment);

    void inject(MineFragment fragment);

    void inject(SearchAliSimpleAccountFragment fragment);

    void inject(SearchAllResultFragment fragment);

    void inject(SearchEmployeeFragment fragment);

    void inject(SearchPidAccountFragment fragment);

    void inject(SearchResultFragment fragment);

    void inject(SelectAndMarketingFragment fragment);

    void inject(SelectedFragment fragment);

    void inject(SimilarCouponPageFragment fragment);

    void inject(SupperSearchFragment fragment);

    void inject(SycPidFragment fragment);

    void inject(SycUnionInfoFragment fragment);

    void inject(TemplateListFragment fragment);

    void inject(UnionAuthFragment fragment);

    void inject(UserInfoFragment fragment);

    void inject(SearchCouponFragment fragment);

    // A new screen needs its own overload here before its @Inject fields can be filled. Every
    // binding it asks for must come from one of the five modules or an AppComponent getter, or the
    // graph fails to compile.
    void inject(BaseCouponListFragment fragment);
}
