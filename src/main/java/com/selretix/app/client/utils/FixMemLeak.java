package com.selretix.app.client.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

/**
 * InputMethodManager 持有已销毁Activity的View引起的内存泄露
 */
public class FixMemLeak {

    /**
     * Clears three private InputMethodManager fields by reflection when they still hold a view
     * belonging to the given context, so the manager stops referencing that context's views.
     */
    public static void fixLeak(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (String name : new String[]{"mCurRootView", "mServedView", "mNextServedView"}) {
            // A field that is missing on this platform makes the lookup throw, which is swallowed
            // so the loop moves on to the next name.
            try {
                Field field = InputMethodManager.class.getDeclaredField(name);
                field.setAccessible(true);
                Object view = field.get(imm);
                // Only views whose context is exactly this one are cleared, which leaves
                // references held for other contexts intact.
                if (view instanceof View && ((View) view).getContext() == context) {
                    field.set(imm, null);
                }
            } catch (Exception e) {
                // 此系统版本没有该字段
            }
        }
    }
}
