/*
 * Provides ResultApi backed by CaptchaRepository: each get pulls a CaptchaRepository from the
 * provider and passes it through BindingModule.bindMarketRepository. Nothing is cached between
 * calls.
 */
package com.selvaro.app.tkgj.di.providers;

import com.selvaro.app.data.network2.CaptchaRepository;
import com.selvaro.app.api.ResultApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MarketRepositoryFactory implements Factory<ResultApi> {
    private final BindingModule module;
    private final Provider<CaptchaRepository> dataProvider;

    public MarketRepositoryFactory(BindingModule module, Provider<CaptchaRepository> dataProvider) {
        assert module != null;
        this.module = module;
        assert dataProvider != null;
        this.dataProvider = dataProvider;
    }

    @Override
    public ResultApi get() {
        return bindMarketRepository();
    }

    /**
     * The module result is null-checked, and a null throws a NullPointerException with Dagger's
     * standard message.
     */
    public ResultApi bindMarketRepository() {
        return Preconditions.checkNotNull(module.bindMarketRepository(dataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResultApi> create(BindingModule module, Provider<CaptchaRepository> dataProvider) {
        return new MarketRepositoryFactory(module, dataProvider);
    }
}
