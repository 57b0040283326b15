/*
 * Static helpers for opening another app or its store page, checking whether a package is
 * installed, splitting a URI query into decoded values, and hiding the soft keyboard. launchApp
 * combines the first two: it starts an installed package and sends a missing one to its store
 * page.
 */
package com.selvaro.app.tkgj.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.orhanobut.logger.Logger;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class AppUtils {
    
    public static void launchApp(Context context, String packagename) {
        if (isAppInstalled(context, packagename)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(
                packagename);
            // The launch intent is null when the package has no launchable activity, and then
            // nothing happens.
            if (intent != null) {
                context.startActivity(intent);
            }
        } else {
            openMarket(context, packagename);
        }
    }

    /**
     * 是否安装了应用
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        boolean installed = false;
        try {
            // The lookup throws NameNotFoundException for an unknown package, which is the only
            // path that returns false.
            context.getPackageManager().getPackageInfo(packagename, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * 打开应用市场上对应的app界面
     */
    public static void openMarket(Context context, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no app handles market URIs, the ActivityNotFoundException is swallowed and the call
        // does nothing.
        try {
            // NEW_TASK lets this start from a non-activity context such as a service or the
            // application.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
        }

    }


    /**
     * Example: "a=1&b=x%20y&c&d=1=2&e=" gives {a:"1", b:"x y"}. Pairs without exactly one '=' or
     * without a value are dropped, keys stay encoded, and later duplicates overwrite earlier ones.
     * A null query returns an empty map. On error, the pairs parsed so far are returned.
     */
    public static Map<String, String> parseQueryParams(Uri url) {
        Map<String, String> map = new HashMap<>();
        String query;
        try {
            query = url.getEncodedQuery();
            if (query != null) {
                String[] pairs = query.split("&");
                if (pairs.length > 0) {
                    for (String pair : pairs) {
                        String[] keyAndValue = pair.split("=");
                        if (keyAndValue.length == 2) {
                            // URLDecoder also turns '+' into a space, so "b=x+y" stores "x y".
                            map.put(keyAndValue[0], URLDecoder.decode(keyAndValue[1]));
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger.e(e, "");
        }

        return map;
    }

    public static void hideKeyboard(Context context, View v) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the view's window token, so v must be attached to a window; HIDE_NOT_ALWAYS leaves
        // a keyboard that was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(v.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
