package com.selretix.app.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.server.BackendServer;

import java.lang.reflect.Field;
import java.util.Map;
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
}
