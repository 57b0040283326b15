package com.selvaro.app.tkgj.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * 个推推送服务: the service class handed to PushManager.initialize, which starts it. Messages
 * arrive through GetuiIntentService; onBind returns null, so the service can only be started.
 */
public class GetuiPushService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
