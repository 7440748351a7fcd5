/*
 * Formats a Date as "yyyy-MM-dd", creating a new SimpleDateFormat on each call so no formatter
 * instance is shared.
 */
package com.selretix.app.client.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    /**
     * 日期转为 "yyyy-MM-dd"
     */
    public static String dateToStr(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }
}
