/*
 * Robolectric tests for the start screen's routing and the login form. opened waits for a screen
 * an activity starts and removes that start from the shadow's record; launch builds the start
 * screen from a launcher intent and returns what it opened. login clears the stored user info,
 * fills the form and clicks login, returning the controller so a test can later drive the login
 * screen's lifecycle. StartExample reuses PERMISSIONS and waits in the same way.
 */
package com.selretix.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selretix.app.client.activity.LoadingActivity_;
import com.selretix.app.client.activity.LoginSourceActivity_;
import com.selretix.app.client.activity.MainActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.utils.SPHelper;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The start screen and logging in. */
public class StartLoginTest extends AppTestBase {

    /**
     * The permissions the start screen asks for; granting all of them lets it go on to route by
     * login state.
     */
    static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE};

    /** Waits for the screen that the activity opens, and returns its class name. */
    static String opened(Activity activity) throws Exception {
        // The next screen starts asynchronously, so the test waits for a recorded start;
        // getNextStartedActivity then removes it, so a later call sees only newer starts.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static String launch() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return opened(Robolectric.buildActivity(LoadingActivity_.class, launcher).setup().get());
    }

    @Test
    public void startOpensMainWhenLoggedInElseLogin() throws Exception {
        // The account starts logged in, as the first assertion expects Main.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        assertEquals(MainActivity_.class.getName(), launch());
        // Flipping the stored flag alone turns the route to the login screen.
        SPHelper.putIsLogin(false);
        assertEquals(LoginSourceActivity_.class.getName(), launch());
    }

    @Test
    public void backFromPermissionSettingsChecksAgain() throws Exception {
        SPHelper.putIsLogin(false);
        LoadingActivity_ loading = Robolectric.buildActivity(LoadingActivity_.class).setup().get();
        // Calls showSettingDialog directly rather than denying permissions first.
        loading.showSettingDialog(loading, Arrays.asList(PERMISSIONS));
        ArrayList<View> apply = new ArrayList<>();
        // The button is found by its text 申请.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(apply, "申请", View.FIND_VIEWS_WITH_TEXT);
        apply.get(0).performClick();
        // The click starts settings for a result; the intent is kept so the result can be matched
        // to it.
        Intent settings = shadowOf(loading).getNextStartedActivityForResult().intent;
        // Granted while the user is in settings.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        // Cleared so opened() sees only what follows the result.
        shadowOf(loading).clearNextStartedActivities();
        // Even with RESULT_CANCELED the start screen checks again; with all permissions granted
        // and nobody logged in it goes to login.
        shadowOf(loading).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(LoginSourceActivity_.class.getName(), opened(loading));
    }

    static ActivityController<LoginSourceActivity_> login(String name, String password) {
        // commit() writes synchronously, so the form starts with no stored user.
        RuntimeEnvironment.getApplication().getSharedPreferences(AppCommon.SP_USER_INFO, Context.MODE_PRIVATE)
                .edit().clear().commit();
        ActivityController<LoginSourceActivity_> controller = Robolectric.buildActivity(LoginSourceActivity_.class).setup();
        LoginSourceActivity_ activity = controller.get();
        ((EditText) activity.findViewById(R.id.login_name)).setText(name);
        ((EditText) activity.findViewById(R.id.login_pass)).setText(password);
        activity.findViewById(R.id.login_btn).performClick();
        return controller;
    }

    @Test
    public void loginStoresTheUserAndHomeShowsTheBalance() throws Exception {
        ActivityController<LoginSourceActivity_> login = login("demo", "123456");
        waitFor(() -> shadowOf(login.get()).peekNextStartedActivity() != null);
        Intent next = shadowOf(login.get()).getNextStartedActivity();
        assertEquals(MainActivity_.class.getName(), next.getComponent().getClassName());
        // The login screen finishes itself when it starts Main.
        assertTrue(login.get().isFinishing());
        assertTrue(SPHelper.getIsLogin());
        assertEquals("demo", SPHelper.getLoginName());
        // These values come from the backend's reply for demo.
        assertEquals("张伟", SPHelper.getAccountName());
        assertEquals(1001, SPHelper.getAccountId());
        assertEquals(11, SPHelper.getTitleId());
        assertEquals("示例供应链(上海)有限公司", SPHelper.getTitleName());
        // as the system does: the next screen starts, then the finished login screen is destroyed,
        // here while Home's first balance request is still out (the backend holds it)
        MainActivity_ main;
        // The 300 ms sleep gives Home's first request time to reach the backend before the login
        // screen is destroyed.
        synchronized (server) {
            main = Robolectric.buildActivity(MainActivity_.class, next).setup().get();
            Thread.sleep(300);
            login.pause().stop().destroy();
        }
        TextView balance = main.findViewById(R.id.tv_total_fund_balance);
        // The balance must still arrive after the lock is released, so destroying the login screen
        // must not drop Home's reply.
        waitFor(() -> balance.getText().toString().equals("155,000.50"));
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        ActivityController<LoginSourceActivity_> login = login("demo", "000000");
        // The refusal is a toast after the backend answers.
        waitFor(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(SPHelper.getIsLogin());
        // No screen was started.
        assertNull(shadowOf(login.get()).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreNotSent() {
        // An empty name is reported before the password is looked at.
        login("", "123456");
        assertEquals("请输入您的用户名", ShadowToast.getTextOfLatestToast());
        login("demo", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // No dialog appeared for either attempt.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
