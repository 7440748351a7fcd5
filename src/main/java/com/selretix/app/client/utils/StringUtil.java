/*
 * Collects stateless string helpers for blank checks, trimming the time off "yyyy-MM-ddTHH:mm:ss"
 * strings, DecimalFormat-based money, decimal and percent output, comma splitting, and a lookup
 * from payment-type codes to labels. The DecimalFormat helpers create a new formatter on every
 * call.
 */
package com.selretix.app.client.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字符串与数字格式化
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        // Trimming makes whitespace-only strings count as empty, unlike TextUtils.isEmpty, which
        // the date helpers use.
        return str == null || str.trim().length() == 0;
    }

    /**
     * "yyyy-MM-ddTHH:mm:ss" 转为 "yyyy-MM-dd"，空值返回""
     */
    public static String YMDDtoYMD(String date) {
        // Keeps everything before the first "T"; a string with no "T" comes back whole.
        return TextUtils.isEmpty(date) ? "" : date.split("T")[0];
    }

    /**
     * "yyyy-MM-ddTHH:mm:ss" 转为 "yyyy-MM-dd HH:mm:ss"，空值返回""
     */
    public static String dateRemoveT(String date) {
        // Replaces every "T" in the string, not only the separator.
        return TextUtils.isEmpty(date) ? "" : date.replace("T", " ");
    }

    /**
     * 金额：千分位，两位小数，如 1,234.50
     */
    public static String numberFormat(double number) {
        // 1234.5 gives "1,234.50" and -1234.5 gives "-1,234.50". DecimalFormat rounds half-even by
        // default, so 0.125 gives "0.12".
        return new DecimalFormat("#,##0.00").format(number);
    }

    /**
     * 两位小数，如 1234.50
     */
    public static String numberDecimal(double number) {
        return new DecimalFormat("0.00").format(number);
    }

    /**
     * 税率：0.13 显示为 13%
     */
    public static String taxRateFormat(double rate) {
        // The % suffix multiplies by 100 before formatting: 0.13 gives "13%", 0.065 gives "6.5%"
        // and 0 gives "0%".
        return new DecimalFormat("0.##%").format(rate);
    }

    /**
     * 逗号分隔的多个值拆成列表，空值返回空列表
     */
    public static List<String> StringSplit(String str) {
        // Whitespace-only input gives an empty list. Pieces are not trimmed, so "a, b" yields "a"
        // and " b", and String.split drops trailing empty pieces, so "a,b," yields two entries.
        // Wrapping in ArrayList makes the result modifiable.
        return isEmpty(str) ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(str.split(",")));
    }

    /**
     * 申请方式: 0：公款申请，1.个人用款申请，2.现金领款申请，3.业务上转款，4.公对私转账申请，5.定金支付申请
     */
    public static String modeOfpaytype(int paymentType) {
        switch (paymentType) {
            case 0:
                return "公款申请";
            case 1:
                return "个人用款申请";
            case 2:
                return "现金领款申请";
            case 3:
                return "业务上转款";
            case 4:
                return "公对私转账申请";
            case 5:
                return "定金支付申请";
            default:
                // Codes outside 0 to 5 map to "".
                return "";
        }
    }
}
