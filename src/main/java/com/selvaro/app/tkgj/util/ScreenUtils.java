/*
 * Singleton that reads display metrics through the application context: dp-to-pixel conversion by
 * density, screen width in pixels, and the status bar height found through reflection on internal
 * platform resources.
 */
package com.selvaro.app.tkgj.util;

import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

public class ScreenUtils {
    private static ScreenUtils instance;
    private Context appContext;
    private ScreenUtils(Context context) {
        // Keeps the application context, so the singleton does not hold on to an Activity.
        appContext = context.getApplicationContext();
    }

    public static ScreenUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenUtils(context);
        }
        return instance;
    }


    /**
     * dip 转像素
     */
    public int dpToPx(int dipValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 10dp is 27.5
        // + 0.5, which truncates to 28.
        return (int) (0.5 + getDensity(appContext) * dipValue);
    }

    /** 获取屏幕密度 */
    public float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }


    /**
     * 获取屏幕宽度
     */
    public int getScreenWidth() {
        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /** 获取状态栏高度 */
    public int getStatusBarHeight() {
        int result = 0;
        try {
            // Finds the resource id of the internal status_bar_height dimension by reflection; any
            // failure is printed and the height reads as 0.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object o = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(o).toString());
            result = appContext.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();

        }
        return result;
    }
}
