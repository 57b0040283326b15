/*
 * Static accessors for one private SharedPreferences file named "spf_data", with the handle cached
 * after first use. Writes go through apply, which updates memory at once and writes to disk in the
 * background without reporting failure.
 */
package com.selvaro.app.tkgj.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {

    /**
     * Set by the first call to any accessor and reused afterwards, whatever Context later calls
     * pass.
     */
    private static SharedPreferences prefs;

    /**
     * 获取持久化存储的Long值
     */
    public static long getLong2(Context context,String key, long defaultValue){
        // If the key holds a value of another type, getLong throws ClassCastException; the same
        // holds for the other getters.
        return getPrefs(context).getLong(key, defaultValue);
    }

    /**
     * 获取持久化存储的Int值
     */
    public static int getInt2(Context context,String key, int defaultValue){
        return getPrefs(context).getInt(key, defaultValue);
    }

    /**
     * 获取持久化存储的String值
     */
    public static String getString2(Context context,String key, String defaultValue){
        return getPrefs(context).getString(key, defaultValue);
    }


    /**
     * 存储String值到sharedpreference
     */
    public static void putString2(Context context,String key, String value){
        getPrefs(context).edit().putString(key, value).apply();
    }
    public static void putLong2(Context context,String key, long value){
        getPrefs(context).edit().putLong(key, value).apply();
    }
    public static void putInt2(Context context,String key, int value){
        getPrefs(context).edit().putInt(key, value).apply();
    }
    public static void remove2(Context context,String key){
        getPrefs(context).edit().remove(key).apply();
    }
    /**
     * 获取有缓存设置的preference
     */
    private static SharedPreferences getPrefs(Context context){
        if(prefs == null){
            prefs = context.getSharedPreferences("spf_data",Context.MODE_PRIVATE);
        }
        return prefs;
    }
}
