/*
 * Reads device and app facts that are sent with requests: version code, a channel id from manifest
 * meta-data, connection type and mobile subtype, the telephony device id, and a device identifier
 * cached for the process. Most methods catch exceptions and return a fallback such as 0, -1,
 * "unknown" or an empty string instead of throwing, so callers get a value even without
 * permissions. The identifier is computed once and kept in a static field until the process ends.
 */
package com.selvaro.app.tkgj.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;

import java.util.UUID;

public class DeviceInfo {
    /**
     * Cached result of getDeviceUuid; static and unsynchronized, filled by the first call that
     * produces a non-empty value.
     */
    private static String deviceUuid;
    public static int getVersionCode(Context context) {
        try {
            // Any failure, such as a missing package, falls through to return 0.
            int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            return versionCode;
        } catch (Exception e) {
        }
        return 0;
    }
    private static Bundle getAppMetaData(Context context)  throws Exception {
        // Reads the app's manifest meta-data; when there are no entries an empty Bundle is
        // returned, so callers can call getString without a null check.
        ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        Bundle bundle = appInfo.metaData;
        if(bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }
    public static String getChannelId(Context context) {
        String channelId = "";
        try {
            Bundle bundle = getAppMetaData(context);
            // A missing key yields null; the empty check below turns that into "unknown", and does
            // the same after any exception from the lookup.
            channelId = bundle.getString("LANLAN_CHANNEL_ID");
        }catch (Exception e){
            Logger.e(e,"");
        }
        if(TextUtils.isEmpty(channelId)) {
            Logger.e("get channel id error");
            channelId = "unknown";
        }
        return channelId;
    }
    /** 返回值是-1, 1或者2 */
    public static int getNetworkType(Context context) {
        // Returns 1 for a mobile connection and 2 for Wi-Fi; no active network, any other
        // transport, or an exception gives -1.
        try {
            ConnectivityManager connect = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connect.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    return 1;
                }else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    return 2;
                }
            }
        }catch (Exception e) {
            Logger.e(e, "");
        }
        return -1;
    }

    public static int getNetworkSubtype(Context context) {
        // Stays 0 unless the active network is mobile; then it holds NetworkInfo.getSubtype, the
        // telephony network type code.
        int networkTypeCode = 0;
        if(context != null) {
            try {
                ConnectivityManager connect = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if(connect!=null && connect.getActiveNetworkInfo() != null && connect.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_MOBILE) {
                    networkTypeCode = connect.getActiveNetworkInfo().getSubtype();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return networkTypeCode;

    }
    public static String getImei(Context  context)  {
        String deviceId  = "";
        try{
            TelephonyManager telephonyManager = ((TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE));
            // A SecurityException or a null manager is caught and leaves the empty string; a null
            // id returned by the manager is passed on as null.
            deviceId =  telephonyManager.getDeviceId();
        }catch (Exception e){

        }
        return deviceId;
    }


    public static String getDeviceUuid(Context context){
        // Recomputed only while the cache is null or empty.
        if(TextUtils.isEmpty(deviceUuid)){
            try {
                final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Concatenating with "" turns a null id into the text "null" instead of failing,
                // so hashCode below always has a string to work on.
                final String tmDevice = "" + tm.getDeviceId();
                final String tmSerial = "" + tm.getSimSerialNumber();
                final String androidId = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
                // The ANDROID_ID hash fills the high 64 bits. The low 64 bits hold the device id
                // hash in the upper half and the SIM serial hash in the lower half. The int hash
                // is sign-extended before the OR, so a negative serial hash sets all upper 32 bits
                // of that half to 1.
                UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
                DeviceInfo.deviceUuid = deviceUuid.toString();
            } catch (Exception e) {
            }

            // Reached when the block above threw, for example without telephony permission or
            // service.
            if(TextUtils.isEmpty(deviceUuid)){
                //设备号获取不出来，就用 androidid
                try {
                    // The "" prefix again turns a null ANDROID_ID into "null", so this branch
                    // always stores a non-empty value.
                    DeviceInfo.deviceUuid = "" + android.provider.Settings.Secure.getString(context.getContentResolver(),
                            android.provider.Settings.Secure.ANDROID_ID);
                } catch (Exception e){
                    // Random fallback used only when reading ANDROID_ID itself throws; it is not
                    // persisted, so it changes on each process start.
                    DeviceInfo.deviceUuid=UUID.randomUUID().toString();
                }
            }
        }
        return deviceUuid;
    }

}
