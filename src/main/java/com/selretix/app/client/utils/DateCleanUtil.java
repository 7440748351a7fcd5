/*
 * Measures and empties directories for cache handling. getCacheSize walks a directory tree
 * recursively, adding up file lengths, and formats the total in KB or MB. cleanInternalCache
 * recursively deletes everything under the app's internal cache directory but keeps that directory
 * itself.
 */
package com.selretix.app.client.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存大小与清理
 */
public class DateCleanUtil {

    /**
     * 清除本应用内部缓存 /data/data/包名/cache
     */
    public static void cleanInternalCache(Context context) {
        // Only the contents are removed; the directory returned by getCacheDir stays in place.
        deleteContents(context.getCacheDir());
    }

    /**
     * 目录大小，如 12.34KB、1.20MB
     */
    public static String getCacheSize(File dir) {
        // Bytes are turned into KB first, then into MB if needed: 1536 bytes gives 1.5 KB and
        // prints "1.50KB", while 2,097,152 bytes gives 2048 KB, which is not below 1024, so it
        // prints "2.00MB".
        double kb = getFolderSize(dir) / 1024.0;
        DecimalFormat format = new DecimalFormat("0.00");
        return kb < 1024 ? format.format(kb) + "KB" : format.format(kb / 1024) + "MB";
    }

    private static long getFolderSize(File file) {
        // A plain file counts as its own length, which ends the recursion and also lets a single
        // file be measured.
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        for (File child : dir.listFiles()) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            // Directories are emptied before delete is called, because File.delete fails on a
            // non-empty directory.
            child.delete();
        }
    }
}
