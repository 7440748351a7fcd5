/*
 * Opens a file Uri in whatever external app handles its MIME type, which is derived from a file
 * extension.
 */
package com.selretix.app.client.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

public class IntentUtil {

    /**
     * 按文件后缀（如 pdf、doc、xls）用系统中的应用打开文件
     */
    public static void OpenFile(Context context, String fileType, Uri uri) {
        // The extension is lowercased before lookup, so "PDF" becomes "pdf" and maps to
        // "application/pdf".
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileType.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType == null ? "*/*" : mimeType);
        // NEW_TASK allows starting from a non-Activity context, and the read grant lets the
        // receiving app open a FileProvider content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
