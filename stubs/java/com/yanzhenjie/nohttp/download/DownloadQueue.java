// Stand-in for NoHttp (com.yanzhenjie.nohttp): runs downloads on worker threads, reports on the main looper.
package com.yanzhenjie.nohttp.download;

import android.os.Handler;
import android.os.Looper;

import com.yanzhenjie.nohttp.Headers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadQueue {

    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "NoHttp-download");
        thread.setDaemon(true);
        return thread;
    });
    private final Set<DownloadRequest> requests = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public void add(final int what, final DownloadRequest request, final DownloadListener listener) {
        requests.add(request);
        executor.execute(() -> {
            File file = new File(request.folder, request.fileName);
            File part = new File(file.getPath() + ".part");
            try {
                run(what, request, listener, file, part);
            } catch (Exception e) {
                part.delete();
                post(() -> listener.onDownloadError(what, e));
            }
            requests.remove(request);
        });
    }

    private void run(int what, DownloadRequest request, DownloadListener listener, File file, File part)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        connection.setRequestMethod(request.method.name());
        int code = connection.getResponseCode();
        if (code >= 400) {
            connection.disconnect();
            throw new IOException("HTTP " + code);
        }
        final Headers headers = new Headers();
        for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) {
            if (e.getKey() != null) headers.put(e.getKey(), e.getValue());
        }
        final long total = connection.getContentLength();
        // isResume and rangeSize are always false and 0 in this stub, which never continues a part
        // file, whereas NoHttp can resume a download from a byte range.
        post(() -> listener.onStart(what, false, 0, headers, total));
        new File(request.folder).mkdirs();
        long start = System.currentTimeMillis();
        long done = 0;
        int last = -1;
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                if (request.isCanceled()) break;
                out.write(buffer, 0, n);
                done += n;
                final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                if (progress != last) {
                    last = progress;
                    final long speed = done * 1000 / Math.max(1, System.currentTimeMillis() - start);
                    post(() -> listener.onProgress(what, progress, total, speed));
                }
            }
        }
        connection.disconnect();
        if (request.isCanceled()) {
            part.delete();
            post(() -> listener.onCancel(what));
            return;
        }
        file.delete();
        if (!part.renameTo(file)) throw new IOException("cannot write " + file);
        final String path = file.getAbsolutePath();
        post(() -> listener.onFinish(what, path));
    }

    public void cancelAll() {
        for (DownloadRequest request : requests) {
            request.cancel();
        }
        requests.clear();
    }

    private static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
