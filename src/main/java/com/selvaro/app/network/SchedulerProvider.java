package com.selvaro.app.network;

import io.reactivex.m;

/**
 * Injected into every use case and handed, with a WorkExecutor, to its base class.
 */
public interface SchedulerProvider {
    m getScheduler();
}
