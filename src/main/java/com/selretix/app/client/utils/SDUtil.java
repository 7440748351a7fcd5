/*
 * Returns the absolute path of the app's external files directory, the root passed as null meaning
 * no type subfolder.
 */
package com.selretix.app.client.utils;

import android.content.Context;

public class SDUtil {

    /**
     * 应用文件目录（下载的附件保存在这里）
     */
    public static String getAppPath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }
}
