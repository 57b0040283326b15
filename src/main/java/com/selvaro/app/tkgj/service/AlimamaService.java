/*
 * A bare Android service whose onBind returns null, so binding to it gives the client no
 * interface.
 */
package com.selvaro.app.tkgj.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

public class AlimamaService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
