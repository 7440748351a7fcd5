// Stand-in for NoHttp (com.yanzhenjie.nohttp): request factories and queues over HttpURLConnection.
package com.yanzhenjie.nohttp;

import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Nothing here needs NoHttp.initialize to be called first, unlike the real library, which throws
 * when it is used before it has been initialized.
 */
public final class NoHttp {

    private NoHttp() {
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new Request<String>(url, method) {
            @Override
            protected String parse(String body) {
                return body;
            }
        };
    }

    public static Request<JSONObject> createJsonObjectRequest(String url, RequestMethod method) {
        return new Request<JSONObject>(url, method) {
            @Override
            protected JSONObject parse(String body) throws Exception {
                return new JSONObject(body);
            }
        };
    }

    public static Request<JSONArray> createJsonArrayRequest(String url, RequestMethod method) {
        return new Request<JSONArray>(url, method) {
            @Override
            protected JSONArray parse(String body) throws Exception {
                return new JSONArray(body);
            }
        };
    }

    public static RequestQueue newRequestQueue() {
        return new RequestQueue();
    }

    public static DownloadQueue newDownloadQueue() {
        return new DownloadQueue();
    }
}
