/*
 * Robolectric tests for the title, user info, password, about and customer service screens. They
 * run against the BackendServer and the logged-in user that AppTestBase sets up. Each test builds
 * its screen, waits on the main looper for server answers, and then checks views, stored SPHelper
 * values, local broadcasts and the intents the screen starts.
 */
package com.selretix.app.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.selretix.app.client.activity.AboutActivity_;
import com.selretix.app.client.activity.CustomerServiceActivity_;
import com.selretix.app.client.activity.LoginSourceActivity_;
import com.selretix.app.client.activity.ModifyPasswordActivity_;
import com.selretix.app.client.activity.TitleChangeActivity_;
import com.selretix.app.client.activity.UserInfoActivity_;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.utils.SPHelper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The title, user info, password, about and customer service screens, opened as Mine and Home open them. */
public class AccountScreensTest extends AppTestBase {

    /** The local broadcasts of the action that arrive from now on. */
    static List<Intent> listen(String action) {
        // Broadcasts are added only as the main looper delivers them, so callers idle the looper
        // before reading the list. The receiver stays registered for the rest of the test.
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
        return received;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void choosingATitleStoresItAndUpdatesTheBalance() throws Exception {
        Activity screen = Robolectric.buildActivity(TitleChangeActivity_.class, new Intent()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        // The titles load from the server, so the test waits for both rows. The first row starts
        // checked as the current title.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(((CheckedTextView) MessagesNewsTest.row(list, 0)).isChecked());
        // Listening starts after loading, so only broadcasts caused by the tap below are counted.
        List<Intent> updates = listen(AppCommon.ACTION_UPDATE_AMOUNT);

        MessagesNewsTest.row(list, 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, SPHelper.getTitleId());
        assertEquals("示例供应链(深圳)有限公司", SPHelper.getTitleName());
        assertEquals(1, updates.size());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void userInfoShowsLoginDataAndSetsTheAvatar() {
        SPHelper.putEmail("zhangwei@example.com");
        SPHelper.putMobile("13800000001");
        Activity screen = Robolectric.buildActivity(UserInfoActivity_.class, new Intent()).setup().get();
        // The login name is the one AppTestBase stores; the email and mobile are set just above.
        assertEquals("登录名：demo", text(screen, R.id.tv_loginName));
        assertEquals("邮箱：zhangwei@example.com", text(screen, R.id.tv_email));
        assertEquals("手机：13800000001", text(screen, R.id.tv_mobile));

        List<Intent> updates = listen(AppCommon.ACTION_UPDATE_USERICON);
        screen.findViewById(R.id.img_user_icon).performClick();
        // Tapping the avatar starts a content pick. The test returns a registered 3-byte image as
        // the picked result.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri image = Uri.parse("content://media/external/images/1");
        shadowOf(screen.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        shadowOf(Looper.getMainLooper()).idle();

        // A length of 3 shows the picked bytes were copied into the stored avatar file. A single
        // icon broadcast shows that listeners were told.
        assertEquals(3, new File(SPHelper.getFilePath()).length());
        assertEquals(1, updates.size());
    }

    /**
     * Fills the current, new and confirmation fields and taps confirm. The screen is returned so
     * callers can read its errors or its next intent.
     */
    static ModifyPasswordActivity_ password(String current, String fresh, String again) {
        ModifyPasswordActivity_ screen = Robolectric.buildActivity(ModifyPasswordActivity_.class, new Intent()).setup().get();
        ((EditText) screen.findViewById(R.id.et_current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(fresh);
        ((EditText) screen.findViewById(R.id.et_ensure_new_password)).setText(again);
        screen.findViewById(R.id.btn_ensure_modify).performClick();
        return screen;
    }

    static CharSequence error(Activity screen, int id) {
        return ((TextInputLayout) screen.findViewById(id)).getError();
    }

    @Test
    public void changedPasswordSendsBackToLogin() throws Exception {
        // "123456" matches the password AppTestBase stores, so the change goes to the server. The
        // login flag clears only after the server answers.
        ModifyPasswordActivity_ screen = password("123456", "abcdef", "abcdef");
        waitFor(() -> !SPHelper.getIsLogin());
        assertEquals(LoginSourceActivity_.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void passwordFieldChecks() {
        // With all three fields empty, each field gets its own required-field error from a single
        // tap.
        Activity empty = password("", "", "");
        assertEquals("请输入当前密码！", error(empty, R.id.til_current_password));
        assertEquals("请输入新密码！", error(empty, R.id.til_new_password));
        assertEquals("请输入确认新密码！", error(empty, R.id.til_ensure_new_password));

        // A current password other than the stored one and a confirmation that differs both report
        // errors after one tap.
        Activity wrong = password("000000", "abcdef", "abcdeg");
        assertEquals("当前密码不正确！", error(wrong, R.id.til_current_password));
        assertEquals("两次密码不一致！", error(wrong, R.id.til_ensure_new_password));
    }

    @Test
    public void aboutShowsTheVersionName() {
        Activity screen = Robolectric.buildActivity(AboutActivity_.class, new Intent()).setup().get();
        assertEquals("当前版本：" + BuildConfig.VERSION_NAME, text(screen, R.id.tv_versionName));
    }

    @Test
    public void customerServiceShowsTheClerkAndCallsOrMailsThem() throws Exception {
        Activity screen = Robolectric.buildActivity(CustomerServiceActivity_.class, new Intent()).setup().get();
        View card = screen.findViewById(R.id.cardView);
        // The card shows only after the clerk data arrives.
        waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("王芳", text(screen, R.id.tv_clerkName));
        assertEquals("13900000001", text(screen, R.id.tv_clerkMobile));

        // The permission is granted first so that tapping the phone number starts a direct
        // ACTION_CALL to the clerk's mobile.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.tv_clerkTelephone).performClick();
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());

        // no mail app: a hint; with one: mailto the clerk's address
        screen.findViewById(R.id.tv_clerkEmailGo).performClick();
        assertEquals(screen.getString(R.string.about_no_email_app_tip), ShadowToast.getTextOfLatestToast());
        // Registering an app for this exact mailto intent makes the second tap start it instead of
        // showing the hint.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:wangfang@example.com"));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail";
        mailApp.activityInfo.name = "mail.Send";
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        screen.findViewById(R.id.tv_clerkEmailGo).performClick();
        assertEquals(mail.getDataString(), shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
