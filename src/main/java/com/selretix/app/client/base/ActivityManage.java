/*
 * Static registry of live activities, used to close many screens at once.
 */
package com.selretix.app.client.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理打开的Activity（MySupportActivity创建时加入，销毁时移除）
 */
public class ActivityManage {

    /**
     * Shared by all callers. Each activity stays referenced here until removeActivity is called
     * for it.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有Activity
     */
    public static void finishAll() {
        // A null current matches no activity, so every registered activity is finished.
        finishAll(null);
    }

    /**
     * 关闭除current以外的所有Activity
     */
    public static void finishAll(Activity current) {
        // Iterates a copy, so the loop is not affected if removeActivity runs while it iterates.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != current) {
                activity.finish();
            }
        }
    }
}
