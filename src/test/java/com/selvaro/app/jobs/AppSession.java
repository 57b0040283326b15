package com.selvaro.app.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    /** Clicks the clickable view that holds the visible text (a row, a tab, a button). */
    static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    static void tap(View root, String text) {
        View v = Device.find(root, text);
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on\n" + texts(root));
        }
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Device.settle(500);
    }

    /** Taps a text (删除, 编辑, 重新授权) in the list row that shows the given name. */
    static void tapInRow(Activity activity, String name, String text) {
        View v = Device.find(activity.getWindow().getDecorView(), name);
        while (Device.find(v, text) == null) {
            v = (View) v.getParent();
        }
        tap(v, text);
    }

    /** The visible texts under a view, one per line. */
    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v.getVisibility() == View.VISIBLE) {
            if (v instanceof TextView) {
                sb.append(((TextView) v).getText()).append('\n');
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    sb.append(texts(((ViewGroup) v).getChildAt(i)));
                }
            }
        }
        return sb.toString();
    }
}
