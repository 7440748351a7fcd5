/*
 * Offers small helpers that build a File from a path string, check whether it exists, and turn a
 * File into a Uri that can be shared.
 */
package com.selretix.app.client.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(String filePath) {
        return new File(filePath).exists();
    }

    public static File getFileByPath(String filePath) {
        return new File(filePath);
    }

    /**
     * 7.0以上通过FileProvider（清单中的 包名.fileprovider）共享文件
     */
    public static Uri file2Uri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
