package com.selretix.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.server.BackendServer;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the backend stand-in on a free port, points MyAPI at it and logs the seeded user "demo"
 * (account 1001, title 11) in through SPHelper, as the login screen does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        // FileProvider keeps its roots in a static cache, which would hold an earlier test's folder
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        server = BackendServer.start(0);
        System.setProperty(BackendServer.SETTING, server.url());
        SPHelper.putIsLogin(true);
        SPHelper.putUserName("demo");
        SPHelper.putPassWord("123456");
        SPHelper.putLoginName("demo");
        SPHelper.putAccountName("示例贸易有限公司");
        SPHelper.putAccountId(1001);
        SPHelper.putPLTAccountName("示例贸易有限公司");
        SPHelper.putTitleId(11);
        SPHelper.putTitleName("示例供应链(上海)有限公司");
    }

    @After
    public void stopBackend() {
        HttpCallServer.getInstance().cancelAll();
        server.stop();
        System.clearProperty(BackendServer.SETTING);
    }

    /** Runs the main looper until the condition holds: answers arrive there from other threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Points the app at a port where nothing listens: its requests fail as without a network. */
    protected void offline() throws Exception {
        BackendServer gone = BackendServer.start(0);
        gone.stop();
        System.setProperty(BackendServer.SETTING, gone.url());
    }

    protected void online() {
        System.setProperty(BackendServer.SETTING, server.url());
    }

    /** Adds count copies of the table's first row, with new ids, to the running stand-in's data. */
    protected void addRows(String table, int count) throws Exception {
        Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        synchronized (server) {
            JSONArray rows = ((JSONObject) db.get(server)).getJSONArray(table);
            for (int i = 0; i < count; i++) {
                JSONObject copy = (JSONObject) rows.getJSONObject(0).clone();
                copy.put("id", 1000 + i);
                rows.add(copy);
            }
        }
    }

    /** Waits until the list's refresh layout has finished its refresh and its load-more. */
    protected static void settle(SmartRefreshLayout layout) throws Exception {
        Field refreshing = SmartRefreshLayout.class.getDeclaredField("refreshing");
        Field loading = SmartRefreshLayout.class.getDeclaredField("loading");
        refreshing.setAccessible(true);
        loading.setAccessible(true);
        waitFor(() -> !refreshing.getBoolean(layout) && !loading.getBoolean(layout));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** For a paged list that shows its first page: a load-more that fails and is tried again brings the page that failed. */
    protected void failedLoadMoreLosesNoPage(RecyclerView list, int rows) throws Exception {
        SmartRefreshLayout layout = (SmartRefreshLayout) list.getParent();
        offline();
        layout.autoLoadMore();
        settle(layout);
        online();
        layout.autoLoadMore();
        settle(layout);
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /** For a list that shows rows: a pull to refresh that fails leaves no stale rows on screen. */
    protected void failedRefreshLeavesNoStaleRows(RecyclerView list) throws Exception {
        assertTrue(list.getChildCount() > 0);
        offline();
        ((SmartRefreshLayout) list.getParent()).autoRefresh(0);
        settle((SmartRefreshLayout) list.getParent());
        assertEquals(0, list.getChildCount());
    }

    /** The requests sent and not yet answered. */
    private static Set<?> pending() throws Exception {
        Field queue = HttpCallServer.class.getDeclaredField("requestQueue");
        Field requests = RequestQueue.class.getDeclaredField("requests");
        queue.setAccessible(true);
        requests.setAccessible(true);
        return (Set<?>) requests.get(queue.get(HttpCallServer.getInstance()));
    }

    /** Starts a refresh of the list, runs leave while the backend holds the answer, then lets the answer in. */
    protected void leaveWhileRefreshing(RecyclerView list, Runnable leave) throws Exception {
        Set<?> pending = pending();
        synchronized (server) {
            ((SmartRefreshLayout) list.getParent()).autoRefresh(0);
            waitFor(() -> !pending.isEmpty());
            leave.run();
        }
        waitFor(pending::isEmpty);
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
