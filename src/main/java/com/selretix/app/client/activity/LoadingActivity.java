/*
 * Start-up screen that makes sure four runtime permissions are held, then opens either the main
 * screen or the login screen depending on the stored login flag. onAfterViews runs the check. If
 * anything is missing, AndPermission asks for it, and a grant leads to a new check. Any denial
 * shows a dialog that offers to quit or to open the settings page. Returning from settings with
 * REQUEST_CODE_SETTING checks again, so the screen is left only through onBackgrounds or by
 * quitting.
 */
package com.selretix.app.client.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.apkfuns.logutils.LogUtils;
import com.flyco.animation.ZoomEnter.ZoomInEnter;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.MaterialDialog;
import com.selretix.app.client.R;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.utils.FixMemLeak;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.client.view.RuntimeRationale;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.List;

import org.androidannotations.annotations.EActivity;

@EActivity(R.layout.activity_loading_qst)
public class LoadingActivity extends MySupportActivity {
    /**
     * hasPermissions is checked against the whole array, so one missing entry sends the user
     * through the request again.
     */
    private static final String[] permissionStr = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE};
    /**
     * Passed to the settings page in setPermission so that onActivityResult can tell this return
     * apart.
     */
    private static final int REQUEST_CODE_SETTING = 1;
    /**
     * Set in onAfterViews; code that reads it earlier gets null.
     */
    private Context mContext;


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onAfterViews() {
        mContext = this;
        hasPermission();
    }

    private void hasPermission() {
        // Called from onAfterViews, the grant callback and the settings return, so it is the
        // single gate before leaving this screen.
        if (AndPermission.hasPermissions(mContext, permissionStr)) {
            onBackgrounds();
        } else {
            requestPermission(permissionStr);
        }
    }

    private void requestPermission(String... mPermissionStr) {
        AndPermission.with(this).runtime().permission(mPermissionStr)
                .rationale(new RuntimeRationale()).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                LogUtils.i("成功:" + permissions.toString());
                // Checks again rather than moving on, because the granted list may cover only part
                // of permissionStr.
                hasPermission();
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(@NonNull List<String> permissions) {
                // 这些权限被用户总是拒绝。
                if (AndPermission.hasAlwaysDeniedPermission(mContext, permissions)) {
                    // Both branches show the same dialog, so a permanent denial and a one-time
                    // denial are handled alike.
                    showSettingDialog(LoadingActivity.this, permissions);
                } else {
                    // 只拒绝了一次：同样提示退出或去设置中授予，不停在加载页。
                    showSettingDialog(LoadingActivity.this, permissions);
                }
            }
        }).start();
    }

    public void showSettingDialog(Context context, final List<String> permissions) {
        // Turns the permission strings into readable names, joined one per line into the message.
        final List<String> permissionNames = Permission.transformText(context, permissions);
        final String message = context.getString(R.string.message_permission_always_failed,
                TextUtils.join("\n", permissionNames));

        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.title("提示").content(message).btnText("退出", "申请").showAnim(new ZoomInEnter()).show();
        dialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // The left button quits through the back-press path; the right one opens the
                // settings page.
                onBackPressed();
                dialog.dismiss();
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // The settings page is started with REQUEST_CODE_SETTING, so its return reaches
                // onActivityResult below.
                setPermission();
                dialog.dismiss();
            }
        });

    }

    private void setPermission() {
        AndPermission.with(mContext)
                .runtime()
                .setting()
                .start(REQUEST_CODE_SETTING);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SETTING) {//从设置页返回：重新检查权限
            // The user may or may not have granted anything in settings, so the dialog can appear
            // again.
            hasPermission();
        }
    }

    @Override
    public void onBackgrounds() {
        // Either branch finishes this screen, so pressing back on the next one does not return
        // here.
        if (SPHelper.getIsLogin()) {//登录
            MainActivity_.intent(mContext).start();
            finish();
        } else {
            LoginSourceActivity_.intent(this).start();
            finish();
        }
    }


    @Override
    public void onBackPressedSupport() {
        // System.exit ends the process at once, so the super call below is not reached.
        System.exit(0);
        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        FixMemLeak.fixLeak(mContext);
        super.onDestroy();
    }

}
