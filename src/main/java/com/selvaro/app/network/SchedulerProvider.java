/*
 * Supplies a single RxJava Scheduler to callers through one getter.
 */
package com.selvaro.app.network;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler getScheduler();
}
