package com.ixnevio.yongyin.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间转换
 */

public class TimeUtils {
    /**
     * 将时间转换为时间戳（秒）
     *
     * @param user_time
     * @param formtStr
     * @return
     */
    public static String date2TimeStamp(String user_time, String formtStr) {
        String re_time;
        try {
            // All formatters here use the device's default time zone and locale.
            SimpleDateFormat sdf = new SimpleDateFormat(formtStr);
            // Milliseconds are truncated to whole seconds, e.g. 1234567 ms becomes "1234". Any
            // failure, including null input, returns "".
            re_time = String.valueOf(sdf.parse(user_time).getTime() / 1000L);
        } catch (Exception e) {
            e.printStackTrace();
            re_time = "";

        }
        return re_time;
    }

    /**
     * 将时间转换为时间戳
     *
     * @param mill
     * @return
     */
    public static String Sting2Time(String mill) {
        String re_time = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date d;
        try {
            d = sdf.parse(mill);
            long l = d.getTime();
            String str = String.valueOf(l);
            // Keeps the first ten characters of the millisecond value, its seconds, e.g.
            // "1234567890123" becomes "1234567890". Only ParseException is caught, and on parse
            // failure the result is null.
            re_time = str.substring(0, 10);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return re_time;
    }

    /**
     * 将时间戳转为字符串
     *
     * @param cc_time
     * @param formatStr
     * @return
     */
    public static String timeStamp2Date(String cc_time, String formatStr) {
        // The literal text "null" is treated the same as a missing value.
        if (cc_time == null || cc_time.isEmpty() || cc_time.equals("null")) {
            return "";
        }
        if (formatStr == null || formatStr.isEmpty()) {
            formatStr = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        // Appends "000" to turn seconds into milliseconds as text, e.g. "12" becomes 12000 ms.
        // Non-numeric input throws NumberFormatException.
        return sdf.format(new Date(Long.valueOf(cc_time + "000")));
    }

    /**
     * 将时间戳转换成字符串
     *
     * @param time
     * @return
     */
    public static String Time2String(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Input is in seconds. Null or non-numeric input throws.
        long lcc_time = Long.valueOf(time);
        String date = sdf.format(new Date(lcc_time * 1000L));
        return date;
    }

    /**
     * 获取系统时间
     *
     * @return
     */
    public static String getSystemTime(String dateFormat) {
        Date date = new Date();
        DateFormat format = new SimpleDateFormat(dateFormat);
        String time = format.format(date);
        return time;
    }

}
