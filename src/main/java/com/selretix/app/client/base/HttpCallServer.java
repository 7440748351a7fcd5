/*
 * Lazily creates one instance that owns a single NoHttp request queue and a single download queue
 * for the app. Callers add work with a what code that comes back in each listener callback, and
 * cancelAll stops both queues.
 */
package com.selretix.app.client.base;

import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

/**
 * 网络请求队列（单例）：请求与下载在后台线程执行，回调在主线程。
 */
public class HttpCallServer {

    private static HttpCallServer instance;

    private final RequestQueue requestQueue = NoHttp.newRequestQueue();
    private final DownloadQueue downloadQueue = NoHttp.newDownloadQueue();

    private HttpCallServer() {
    }

    /**
     * Synchronized so that two threads calling at once cannot create two instances and two sets of
     * queues.
     */
    public static synchronized HttpCallServer getInstance() {
        if (instance == null) {
            instance = new HttpCallServer();
        }
        return instance;
    }

    /**
     * 添加请求，what 区分回调中的请求
     */
    public <T> void add(int what, Request<T> request, OnResponseListener<T> listener) {
        // The what code lets one listener tell several requests apart.
        requestQueue.add(what, request, listener);
    }

    /**
     * 下载文件
     */
    public void download(int what, DownloadRequest request, DownloadListener listener) {
        downloadQueue.add(what, request, listener);
    }

    /**
     * 取消全部请求与下载
     */
    public void cancelAll() {
        // Cancels every caller's requests and downloads, not just those of one screen.
        requestQueue.cancelAll();
        downloadQueue.cancelAll();
    }
}
