/*
 * Gives SPHelper the application context at process start, before any activity is created.
 */
package com.selretix.app.client;

import android.app.Application;

import com.selretix.app.client.utils.SPHelper;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        SPHelper.init(this);
    }
}
