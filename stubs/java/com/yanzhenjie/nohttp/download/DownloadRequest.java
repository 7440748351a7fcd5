// Stand-in for NoHttp (com.yanzhenjie.nohttp): a file download into a folder under a file name.
package com.yanzhenjie.nohttp.download;

import com.yanzhenjie.nohttp.RequestMethod;

public class DownloadRequest {

    final String url;
    final RequestMethod method;
    final String folder;
    final String fileName;
    private volatile boolean canceled;

    /** The stand-in always downloads the whole file and replaces an old one (no resume). */
    public DownloadRequest(String url, RequestMethod method, String folder, String fileName,
                           boolean isRange, boolean isDeleteOld) {
        this.url = url;
        this.method = method;
        this.folder = folder;
        this.fileName = fileName;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }
}
