/*
 * Hides the soft keyboard for an Activity through the system InputMethodManager.
 */
package com.selretix.app.client.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class DeviceUtil {

    /**
     * 隐藏软键盘
     */
    public static void hideSoft(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view only supplies the window token, and flag 0 requests no special hide condition.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
