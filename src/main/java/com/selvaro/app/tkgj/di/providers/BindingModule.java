/*
 * Maps each data-layer interface to its network2 implementation, so injected code asks for the
 * interface and receives the concrete repository. Every method returns its argument unchanged, and
 * Dagger supplies the concrete object, which must itself be injectable. Method names don't follow
 * the types they bind; bindOrderRepository, for example, provides InitApi, so trace a binding by
 * its return type. Only the EmployeeApi binding is scoped.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.AlimamaAccountRepository;
import com.selvaro.app.data.network2.CaptchaRepository;
import com.selvaro.app.data.network2.CategoryRepository;
import com.selvaro.app.data.network2.CouponRepository;
import com.selvaro.app.data.network2.EmployeeRemoteDataSource;
import com.selvaro.app.data.network2.HomeRemoteDataSource;
import com.selvaro.app.data.network2.InitRepository;
import com.selvaro.app.data.network2.LoginRepository;
import com.selvaro.app.data.network2.MarketingRepository;
import com.selvaro.app.data.network2.SearchRepository;
import com.selvaro.app.data.network2.TemplateRepository;
import com.selvaro.app.data.network2.TklRepository;
import com.selvaro.app.api.AlimamaApi;
import com.selvaro.app.api.CategoryApi;
import com.selvaro.app.api.CouponActionApi;
import com.selvaro.app.api.CouponApi;
import com.selvaro.app.api.DataApi;
import com.selvaro.app.api.EmployeeApi;
import com.selvaro.app.api.InitApi;
import com.selvaro.app.api.LinkApi;
import com.selvaro.app.api.LoginApi;
import com.selvaro.app.api.ResultApi;
import com.selvaro.app.api.SearchApi;
import com.selvaro.app.api.TklApi;
import com.selvaro.app.entity.HomeEntity;
import com.selvaro.app.tkgj.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class BindingModule {
    @Provides
    InitApi bindOrderRepository(InitRepository repository) {
        return repository;
    }

    @Provides
    LoginApi bindProductRepository(LoginRepository repository) {
        return repository;
    }

    @Provides
    ResultApi bindMarketRepository(CaptchaRepository repository) {
        return repository;
    }

    /**
     * The key includes the type argument, so only a request for exactly DataApi<HomeEntity>
     * matches. A raw DataApi or another type argument finds no binding.
     */
    @Provides
    DataApi<HomeEntity> bindHomeRepository(HomeRemoteDataSource repository) {
        return repository;
    }

    @Provides
    CouponApi bindSearchRepository(CouponRepository repository) {
        return repository;
    }

    @Provides
    CategoryApi bindUserRepository(CategoryRepository repository) {
        return repository;
    }

    @Provides
    CouponActionApi bindCouponRepository(MarketingRepository repository) {
        return repository;
    }

    @Provides
    TklApi bindUploadRepository(TklRepository repository) {
        return repository;
    }

    @Provides
    AlimamaApi bindAuthRepository(AlimamaAccountRepository repository) {
        return repository;
    }

    @PerActivity
    @Provides
    EmployeeApi bindActivityRepository(EmployeeRemoteDataSource repository) {
        return repository;
    }

    /**
     * LinkApi is backed by TemplateRepository, and SearchApi below by SearchRepository; neither
     * method name matches its pairing.
     */
    @Provides
    LinkApi bindStatsRepository(TemplateRepository repository) {
        return repository;
    }

    @Provides
    SearchApi bindTemplateRepository(SearchRepository repository) {
        return repository;
    }
}
