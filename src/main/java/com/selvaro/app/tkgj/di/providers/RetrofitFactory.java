/*
 * Provides Retrofit straight from AppModule.provideRetrofit with no other inputs. Each get calls
 * the module anew, and AppComponentImpl wraps this factory in DoubleCheck so the component keeps
 * one instance.
 */
package com.selvaro.app.tkgj.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final AppModule module;

    public RetrofitFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit();
    }

    public Retrofit provideRetrofit() {
        return Preconditions.checkNotNull(module.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(AppModule module) {
        return new RetrofitFactory(module);
    }
}
