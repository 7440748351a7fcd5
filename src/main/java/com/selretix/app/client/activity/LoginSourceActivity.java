/*
 * Shows the login screen, checks the typed username and password, then makes two chained requests
 * before opening the main screen. A form POST to the login endpoint returns a user record
 * (UserLogin) whose account id and login name feed a GET for the account record (AccountInfo). One
 * shared listener tells the two responses apart by their request code. When the second response
 * arrives, data from both records and the typed credentials are written through SPHelper, then
 * MainActivity_ starts and this screen finishes. login() must run before onBackgrounds, since it
 * fills name and pwd and creates the progress dialog that the listener later dismisses.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.base.ActivityManage;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.AccountInfo;
import com.selretix.app.client.model.UserLogin;
import com.selretix.app.client.utils.DeviceUtil;
import com.selretix.app.client.utils.FixMemLeak;
import com.selretix.app.client.utils.SPHelper;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import es.dmoral.toasty.Toasty;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONObject;

@EActivity(R.layout.activity_login_source)
public class LoginSourceActivity extends MySupportActivity {


    /**
     * Created in showProgress and dismissed by the listener on final success or on any failure, so
     * a response must never arrive before showProgress has run.
     */
    private SweetAlertDialog pDialog;

    @ViewById(R.id.logo)
    LinearLayout ll_logo;
    @ViewById(R.id.login_name)
    MaterialEditText et_user_name;
    @ViewById(R.id.login_pass)
    MaterialEditText et_password;
    @ViewById(R.id.login_btn)
    AppCompatButton btn_login;
    @ViewById(R.id.login_image_pass)
    AppCompatImageView hideImage;
    /**
     * True while the password is masked; EditTextImage flips it after every tap.
     */
    private boolean idHidden = true;

    private Context mContext;
    /**
     * Captured on the UI thread in login(), then read by onBackgrounds on a background thread and
     * again by the listener when the results are saved.
     */
    private String name, pwd;
    /**
     * Set by the login response and read while building the account request and when saving, so
     * the account branch depends on the login branch having run first.
     */
    private UserLogin userEntity;
    private AccountInfo accountInfo;

    @Override
    public void onAfterViews() {
        mContext = this;
        ActivityManage.finishAll((Activity) mContext);

    }

    @Click(R.id.login_image_pass)
    public void EditTextImage() {
        // A masked field switches to the "show" icon and plain text, and a visible one switches
        // back; the flag is flipped only after the icon and mode change.
        if (idHidden) {//显示密码
            hideImage.setImageResource(R.mipmap.ic_login_yey_show);

            et_password.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
        } else {//隐藏密码
            hideImage.setImageResource(R.mipmap.ic_login_yey_hide);
            et_password.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
        }
        idHidden = !idHidden;
        et_password.postInvalidate();
        // 切换后光标在最后
        Spannable spanText = et_password.getText();
        // Puts the caret after the last character, so for "abc12" the selection becomes 5,5.
        Selection.setSelection(spanText, spanText.length());
    }

    @Click(R.id.login_btn)
    void login() {
        // Trimming makes input of only spaces count as empty, so "   " becomes "" and triggers the
        // username toast.
        name = et_user_name.getText().toString().trim();
        pwd = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(name) || !TextUtils.isEmpty(name) || !TextUtils.isEmpty(pwd)) {
            // The name is checked before the password, so when both are empty only the username
            // message is shown.
            if (TextUtils.isEmpty(name)) {
                Toasty.error(mContext, "请输入您的用户名").show();
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                Toasty.error(mContext, "请输入密码").show();
                return;
            }

            //数据都不为空
            showProgress();
            // The dialog is shown first so pDialog exists before any callback can dismiss it.
            // LoginSourceActivity_ overrides onBackgrounds to hand the work to a background
            // executor, so login() returns at once.
            onBackgrounds();

        } else {
            Toasty.error(mContext, "请输入您的用户名").show();
            return;
        }


    }

    /**
     * 显示进度条
     */
    private void showProgress() {
        //设置进度条
        pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText("正在登录...");
        pDialog.getProgressHelper()
                .setBarColor(getResources().getColor(R.color.color_blue));
        // The back key can dismiss the dialog, but a touch outside it cannot.
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    @Background
    @Override
    public void onBackgrounds() {
        String url = MyAPI.getBaseUrl() + "/api/Permission/User/Login";
        LogUtils.i("url:" + url);
        // The response body is parsed as a JSON object, and the fields added below are sent as a
        // form-encoded body.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request
                .addHeader("content-type", "application/x-www-form-urlencoded")
                .add("username", name)
                .add("password", pwd)
                .add("SysUserLoginLogoutLog", "LoginLogoutType%3D1")
                .setTag("jun");
        // REQUEST_WHAT_ZERO marks this as the login step, so onSucceed parses its body as a
        // UserLogin.
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    /**
     * Serves both requests; onStart and onFinish do nothing, and all branching happens on the
     * request code.
     */
    private OnResponseListener listener = new OnResponseListener() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response response) {
            // what表示哪个请求，response包含本次请求信息
            LogUtils.i(response.responseCode() + "::" + response.isSucceed() + ";;" + response.get()
                    .toString());
            // Only REQUEST_WHAT_ZERO takes the login branch. Any other code, including
            // REQUEST_WHAT_ONE sent below, falls to default and is parsed as an AccountInfo.
            switch (what) {
                case AppCommon.REQUEST_WHAT_ZERO:
                    //解析userEntity
                    userEntity = JSON.parseObject(response.get().toString(), UserLogin.class);
                    // The id comes from the login response, so a PltAccountId of 42 gives
                    // ".../GetAccount?id=42".
                    String url = MyAPI.getBaseUrl() + "/api/PlatformAccounts/Account/GetAccount?id=" + userEntity.getPltAccountId();
                    LogUtils.i("url:" + url);
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
                    // Sends the login name from the first response in the header named by
                    // AppCommon.QS_LOGIN.
                    request.addHeader(AppCommon.QS_LOGIN, userEntity.getLoginName());
                    // Uses the same listener with REQUEST_WHAT_ONE, so the account response lands
                    // in the default branch.
                    HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ONE, request, listener);
                    break;
                default:
                    //解析accountInfo
                    accountInfo = JSON.parseObject(response.get().toString(), AccountInfo.class);
                    // Stores fields from both responses plus the typed name and password before
                    // the main screen opens.
                    SPHelper.putTitleId(accountInfo.getTitleId());
                    SPHelper.putTitleName(accountInfo.getTitleName());
                    SPHelper.putIsLogin(true);
                    SPHelper.putUserName(name);
                    SPHelper.putPassWord(pwd);
                    SPHelper.putLoginName(userEntity.getLoginName());
                    SPHelper.putAccountName(userEntity.getAccountName());
                    SPHelper.putEmail(userEntity.getEmail());
                    SPHelper.putMobile(userEntity.getMobile());
                    SPHelper.putAccountId(userEntity.getPltAccountId());
                    SPHelper.putPLTAccountName(userEntity.getPltAccountName());
                    LogUtils.i(accountInfo.getTitleId() + "获取titleId:" + accountInfo.getTitleName());

                    // Closes the dialog before this activity finishes, so the dialog is not left
                    // attached to a closing window.
                    pDialog.dismiss();
                    MainActivity_.intent(mContext).start();
                    //关闭当前页面
                    finish();

                    break;

            }


        }

        @Override
        public void onFailed(int what, Response response) {
            // Runs for a failure of either request, closes the dialog, and shows the exception
            // message in a long error toast.
            pDialog.dismiss();
            LogUtils.i(what + response.getException().getMessage() + "::错误类型::"
                    + response.isSucceed());
            Toasty.error(mContext, response.getException().getMessage(), Toast.LENGTH_LONG, true)
                    .show();
        }

        @Override
        public void onFinish(int what) {

        }


    };


    /**
     * Pressing back on the login screen ends the whole process with System.exit rather than
     * returning to an earlier screen.
     */
    @Override
    public void onBackPressedSupport() {
        //点击返回按钮的时候调用：回到手机桌面
        System.exit(0);
        super.onBackPressedSupport();//父类的方法代表：销毁Activity。
    }

    @Override
    protected void onDestroy() {
        //防止引起内存泄露
        FixMemLeak.fixLeak(mContext);
        super.onDestroy();
    }

    /**
     * A tap on the logo area hides the soft keyboard, with ll_logo passed as the anchor view.
     */
    @Click(R.id.logo)
    void logo() {
        //隐藏键盘
        DeviceUtil.hideSoft(this, ll_logo);
    }


}
