/*
 * Formats epoch-millisecond timestamps given as decimal strings into dashed or compact day
 * strings, and formats today in the compact form, using the device's default time zone and locale.
 */
package com.selvaro.app.tkgj.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils {

    public static String formatDate(String time){
        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd");
        // Long.valueOf throws NumberFormatException for null or non-numeric text; "0" gives
        // 1970-01-01 in UTC but 1969-12-31 in zones west of it.
        long lcc = Long.valueOf(time);
        Date date = new Date(lcc);
        return dt.format(date);
    }
    public static String formatCompactDate(String time){
        SimpleDateFormat dt = new SimpleDateFormat("yyyyMMdd");
        long lcc = Long.valueOf(time);
        Date date = new Date(lcc);
        return dt.format(date);
    }

    public static String today(){
        SimpleDateFormat dt = new SimpleDateFormat("yyyyMMdd");
        return dt.format(new Date());
    }
}
