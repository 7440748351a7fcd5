/*
 * Shows the saved profile fields and the user's chosen avatar, and lets the user pick a new one.
 * onAfterViews fills four text views from SPHelper and calls setUserIcon. Tapping the avatar opens
 * an image picker. onActivityResult then copies the chosen image into app storage, records its
 * path, reloads the avatar and broadcasts ACTION_UPDATE_USERICON.
 */
package com.selretix.app.client.activity;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.selretix.app.client.R;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.utils.SPHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 个人信息：显示登录时保存的登录名、账户名、邮箱、手机；点击头像选择图片作为头像
 */
@EActivity(R.layout.activity_user_info)
public class UserInfoActivity extends MySupportActivity {

    /**
     * Lets onActivityResult tell the picker's result apart from any other result.
     */
    private static final int REQUEST_PICK_ICON = 1;

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.img_user_icon)
    CircleImageView img_user_icon;
    @ViewById(R.id.tv_loginName)
    AppCompatTextView tv_loginName;
    @ViewById(R.id.tv_accountName)
    AppCompatTextView tv_accountName;
    @ViewById(R.id.tv_email)
    AppCompatTextView tv_email;
    @ViewById(R.id.tv_mobile)
    AppCompatTextView tv_mobile;

    @Override
    public void onAfterViews() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_title.setText(R.string.title_activity_user_info);
        tv_loginName.setText("登录名：" + SPHelper.getLoginName());
        tv_accountName.setText("账户名：" + SPHelper.getAccountName());
        tv_email.setText("邮箱：" + SPHelper.getEmail());
        tv_mobile.setText("手机：" + SPHelper.getMobile());
        setUserIcon();
    }

    void setUserIcon() {
        String path = SPHelper.getFilePath();
        // If no path is stored, or the stored file no longer exists, nothing is loaded and the
        // layout's own image stays.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            Glide.with(this).load(path).into(img_user_icon);
        }
    }

    //选择头像
    @Click(R.id.img_user_icon)
    void pickUserIcon() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK_ICON);
    }

    /**
     * 选中的图片复制为应用内文件（每次新文件名，旧文件删除），路径存入SPHelper，并通知MineFragment刷新头像
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results with no Uri stop here and change
        // nothing.
        if (requestCode != REQUEST_PICK_ICON || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // A timestamped name in the app's private files directory gives each pick a new path.
        File file = new File(getFilesDir(), "user_icon_" + System.currentTimeMillis());
        try (InputStream in = getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop; each pass writes only
            // the n bytes just read.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // On a read or write error the stored path is left as it was, so the old avatar stays.
            Toasty.normal(this, "头像读取失败").show();
            return;
        }
        // The previous file is deleted only after the copy has succeeded.
        new File(SPHelper.getFilePath()).delete();
        SPHelper.putFilePath(file.getAbsolutePath());
        setUserIcon();
        // Receivers listening for ACTION_UPDATE_USERICON can reload the avatar from the new stored
        // path.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(AppCommon.ACTION_UPDATE_USERICON));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
