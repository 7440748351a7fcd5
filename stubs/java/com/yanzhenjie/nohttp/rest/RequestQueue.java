// Stand-in for NoHttp (com.yanzhenjie.nohttp): runs requests on worker threads, answers on the main looper.
package com.yanzhenjie.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {

    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "NoHttp");
        thread.setDaemon(true);
        return thread;
    });
    private final Set<Request<?>> requests = Collections.newSetFromMap(new ConcurrentHashMap<>());

    public <T> void add(final int what, final Request<T> request, final OnResponseListener<T> listener) {
        requests.add(request);
        executor.execute(() -> {
            post(request, () -> listener.onStart(what));
            final Response<T> response = request.execute();
            requests.remove(request);
            post(request, () -> {
                if (response.isSucceed()) {
                    listener.onSucceed(what, response);
                } else {
                    listener.onFailed(what, response);
                }
                listener.onFinish(what);
            });
        });
    }

    /** A cancelled request delivers no further callbacks. */
    public void cancelAll() {
        for (Request<?> request : requests) {
            request.cancel();
        }
        requests.clear();
    }

    private static void post(final Request<?> request, final Runnable callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!request.isCanceled()) {
                callback.run();
            }
        });
    }
}
