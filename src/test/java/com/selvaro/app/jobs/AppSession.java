package com.selvaro.app.jobs;

import android.app.Activity;

import com.selvaro.app.device.Device;
import com.selvaro.app.entity.LoginInfoEntity;
import com.selvaro.app.tkgj.AndroidApplication;
import com.selvaro.standin.StandInServer;

/** Test helper: a login stored in the app's database, as an earlier sign-in would have left it. */
final class AppSession {

    private AppSession() {
    }

    static void storeLogin(String sign) {
        ((AndroidApplication) Device.app()).getAppComponent().getDaoSession().getLoginInfoEntityDao()
                .insert(new LoginInfoEntity(null, sign));
    }

    /** Stores a session of the given account, starts the app and returns the screen it routes to. */
    static Activity startSignedIn(StandInServer server, String account) {
        storeLogin(server.openSession(account));
        Device.launch();
        return Device.follow(5000);
    }

    /** The last request the stand-in received whose line holds the path, or null. */
    static String lastRequest(StandInServer server, String path) {
        String found = null;
        for (String r : server.requests()) {
            if (r.contains(path)) {
                found = r;
            }
        }
        return found;
    }
}
