/*
 * Dagger-injectable SchedulerProvider that returns RxAndroid's main-thread scheduler, so work
 * observed on it runs on the Android UI thread.
 */
package com.selvaro.app.tkgj;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.selvaro.app.network.SchedulerProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MainThreadSchedulerProvider implements SchedulerProvider {
    @Inject
    MainThreadSchedulerProvider() {
    }

    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }
}
