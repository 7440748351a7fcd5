/*
 * Wraps resource lookups for colors and strings, and switches a view between shown and removed.
 */
package com.selretix.app.client.utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class ResourceUtil {

    public static int getColors(Context context, @ColorRes int id) {
        // ContextCompat resolves the color with the context's theme on API 23+ and through
        // Resources on older versions.
        return ContextCompat.getColor(context, id);
    }

    public static String getStrings(Context context, @StringRes int id) {
        return context.getString(id);
    }

    public static void showView(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }
}
