/*
 * Turns Unix timestamps into text and compares them by calendar day. Seconds are multiplied by
 * 1000 before formatting because Date and SimpleDateFormat take milliseconds, and all output uses
 * the device's default time zone.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * 【MM-dd HH:mm】输出\时间戳=Unix [秒]\
     */
    public static String formatDateTime(long timestamp) {
        // Zero gives an empty string instead of the 1970 epoch; otherwise, for example, 90 seconds
        // becomes 90000 ms. Locale.US keeps the digits ASCII whatever the device locale.
        if (timestamp == 0) return "";
        long defTimestamp = timestamp * 1000;
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.US);
            Date date = new Date(defTimestamp);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 【MM/dd/yyyy HH:mm】输出\时间戳=Unix [秒]\
     */
    public static String formatDateTimeSlash(long timestamp) throws Exception {
        // Follows the same zero and seconds rules as formatDateTime, with the year added and
        // slashes between the parts.
        if (timestamp == 0) return "";
        long defTimestamp = timestamp * 1000;
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy HH:mm", Locale.US);
            Date date = new Date(defTimestamp);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 计算多少小时前
     */
    public static int hoursSince(long timestamp) {
        if (timestamp == 0) return 0;
        // Absolute difference in seconds, so past and future timestamps both count. Integer
        // division rounds down: 7199 s apart gives 1 and 7200 s gives 2.
        long diff = Math.abs(timestamp - System.currentTimeMillis() / 1000);
        return Integer.parseInt(diff / 60 / 60 + "");
    }

    /**
     * 按给定格式输出当前时间
     */
    public static String formatNow(String format) {
        return formatAt(format, System.currentTimeMillis());
    }

    /**
     * 按给定格式输出时间戳=Unix [毫秒]
     */
    public static String formatAt(String format, long timestamp) {
        return formatWithPattern(format, timestamp, true);
    }


    /**
     * @param format       日期格式
     * @param timesatmp    时间戳
     * @param isMillSecond 是否毫秒 true 毫秒级
     */
    public static String formatWithPattern(String format, long timestamp, boolean isMillSecond) {
        String formatted = "";
        try {
            if (!isMillSecond) timestamp = timestamp * 1000;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
            // An invalid pattern throws inside the try and leaves the empty string. Unlike the
            // first two methods, this uses the default locale.
            formatted = simpleDateFormat.format(timestamp);
        } catch (Exception e) {
        }
        return formatted;
    }

    /**
     * 当前时间的时间戳(秒)
     */
    public static long nowSeconds() {
        return System.currentTimeMillis() / 1000;
    }


    /**
     * 判断两个时间戳是否是同一天 时间戳(秒)
     */
    public static boolean isSameDay(long timeA, long timeB) {
        return isSameDayIn(timeA, timeB, false);
    }

    /**
     * @param seconds 为 true 时时间戳按毫秒处理，否则按秒处理
     */
    public static boolean isSameDayIn(long timeA, long timeB, boolean seconds) {
        // When the flag is false, both inputs are taken as seconds and scaled to milliseconds,
        // because formatAt expects milliseconds.
        if (!seconds) {
            timeA = timeA * 1000;
            timeB = timeB * 1000;
        }
        boolean same = false;
        try {
            // Compares yyyy-MM-dd strings in the default time zone, so 23:59 and 00:01 on adjacent
            // local dates are different days though only two minutes apart.
            String defA = formatAt("yyyy-MM-dd", timeA);
            String defB = formatAt("yyyy-MM-dd", timeB);
            if (defA != null && defA.equals(defB)) {
                same = true;
            }
        } catch (Exception e) {
        }
        return same;
    }
}
