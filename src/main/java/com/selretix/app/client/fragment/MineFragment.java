/*
 * Account page showing user name, platform account name, a stored avatar and the app cache size,
 * with rows that clear the cache, open other screens or check for an update. onAfterViews, called
 * once views are bound, registers a local broadcast receiver so a user-icon update reloads the
 * avatar, then fills the text views. Click handlers are tied to rows by their @Click IDs.
 */
package com.selretix.app.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pgyersdk.update.PgyUpdateManager;
import com.selretix.app.client.R;
import com.selretix.app.client.activity.AboutActivity_;
import com.selretix.app.client.activity.ModifyPasswordActivity_;
import com.selretix.app.client.activity.TitleChangeActivity_;
import com.selretix.app.client.activity.UserInfoActivity_;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.utils.DateCleanUtil;
import com.selretix.app.client.utils.SPHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_mine)
public class MineFragment extends MySupportFragment {

    @ViewById(R.id.img_user_icon)
    CircleImageView mUserIcon;

    @ViewById(R.id.tv_accountName)
    AppCompatTextView tv_accountName;
    @ViewById(R.id.tv_pltAccountName)
    AppCompatTextView tv_pltAccountName;
    @ViewById(R.id.tv_cache)
    AppCompatTextView tv_cache;

    private Context mContext;
    private LocalBroadcastManager mBroadcastManager;
    private BroadcastReceiver mReceiver;

    public static MineFragment newInstance() {
        // The subclass is returned because it binds the views and the row click listeners.
        return new MineFragment_();
    }

    @Override
    public void onAfterViews() {
        mContext = getActivity();
        // The receiver has to be in place before any icon-change broadcast arrives. It is
        // registered each time the view is created and unregistered in onDestroyView.
        inintBroadcastReceiver();
        tv_accountName.setText(SPHelper.getUserName());
        tv_pltAccountName.setText(SPHelper.getPLTAccountName());
        setUserIcon();
        try {
            // If sizing the cache directory throws, tv_cache keeps the text it already shows.
            String cacheSize = DateCleanUtil.getCacheSize(getContext().getCacheDir());
            tv_cache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void inintBroadcastReceiver() {
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppCommon.ACTION_UPDATE_USERICON);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                setUserIcon();
            }
        };
        mBroadcastManager.registerReceiver(mReceiver, filter);
    }

    //设置用户图标
    void setUserIcon() {
        // The stored value is treated as a local file path; the avatar loads only when the path is
        // non-empty and the file exists, otherwise the view is left as is.
        String iconURL = SPHelper.getFilePath();
        if (!TextUtils.isEmpty(iconURL)) {
            File file = new File(iconURL);
            if (file.exists()) {
                // centerInside fits the whole image inside the circular view;
                // DiskCacheStrategy.ALL keeps both the source and resized images on disk.
                RequestOptions options = new RequestOptions().centerInside().diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(mContext).load(iconURL).apply(options).into(mUserIcon);
            }
        }
    }

    //清理缓存
    @Click(R.id.rl_clear_cache)
    void clearCache() {
        try {
            DateCleanUtil.cleanInternalCache(mContext);
            // The size is measured again after clearing, so the label shows what remains rather
            // than the old figure.
            String cacheSize = DateCleanUtil.getCacheSize(mContext.getCacheDir());
            tv_cache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //抬头更换
    @Click(R.id.rl_title_change)
    void goTitleChange() {
        // mContext is the host activity, so each screen opens as a new activity from it.
        TitleChangeActivity_.intent(mContext).start();
    }

    //个人信息
    @Click(R.id.rl_user_icon)
    void goUserInfo() {
        UserInfoActivity_.intent(mContext).start();
    }

    //修改密码
    @Click(R.id.rl_safe_setting)
    void modifyPassword() {
        ModifyPasswordActivity_.intent(mContext).start();
    }

    //关于
    @Click(R.id.rl_about)
    void goAbout() {
        AboutActivity_.intent(mContext).start();
    }

    @Click(R.id.rl_checkUpdate)
    void checkUpdate() {
        // Each tap builds a new update manager, and register starts the check with these settings.
        new PgyUpdateManager.Builder()
                .setForced(false)                //设置是否强制提示更新
                .setUserCanRetry(false)         //失败后是否提示重新下载
                .setDeleteHistroyApk(true)     // 检查更新前是否删除本地历史 Apk
                .register();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops icon broadcasts from reaching a destroyed view.
        mBroadcastManager.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }
}
