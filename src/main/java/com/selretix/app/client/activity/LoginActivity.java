/*
 * Login screen that checks the username and password, then makes two chained HTTP calls through
 * HttpCallServer that share one listener. The first is a form POST to the login endpoint; the
 * second, using the returned platform account id, is a GET for account details. The what code
 * tells the two responses apart. After the second succeeds, user and account fields are saved
 * through SPHelper, the login flag is set and the main screen opens. name, pwd and userEntity are
 * filled by earlier steps and read by later ones, so the order is login, then onBackgrounds, then
 * the first response, then the second.
 */
package com.selretix.app.client.activity;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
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
import com.selretix.app.client.view.AppCompatAutoCompleteClearTextView;
import com.selretix.app.client.view.AppCompatClearEditText;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import es.dmoral.toasty.Toasty;

import java.util.Set;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.json.JSONObject;

@EActivity(R.layout.activity_login_qst)
public class LoginActivity extends MySupportActivity {

    @ViewById(R.id.et_user_name)
    AppCompatAutoCompleteClearTextView et_user_name;
    @ViewById(R.id.et_password)
    AppCompatClearEditText et_password;
    @ViewById(R.id.logo)
    LinearLayout ll_logo;
    @ViewById(R.id.btn_login)
    AppCompatButton btn_login;
    private Set<String> userNamesSet;
    /**
     * Trimmed field text taken in login before the request. It is sent in the POST and saved on
     * success.
     */
    private String name, pwd;
    private Context mContext;
    /**
     * Created anew in showProgress on each valid tap; both success and failure dismiss it.
     */
    private SweetAlertDialog pDialog;
    /**
     * Parsed from the first response and read again when the second is handled, so it is always
     * set before the account step runs.
     */
    private UserLogin userEntity;
    private AccountInfo accountInfo;

    @Override
    public void onAfterViews() {
        mContext = this;
        // Opening this screen finishes the other activities tracked by ActivityManage; this
        // activity is passed in.
        ActivityManage.finishAll((Activity) mContext);
    }

    @Click(R.id.btn_login)
    void login() {
        name = et_user_name.getText().toString().trim();
        pwd = et_password.getText().toString().trim();
        // Example: name "" shows the username error whatever pwd is; name "a" with pwd "" shows
        // the password error; both non-empty go on to the request.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name) && TextUtils.isEmpty(pwd)) {
            Toasty.error(mContext, "请输入您的用户名").show();
        } else if (TextUtils.isEmpty(pwd)) {
            Toasty.error(mContext, "请输入密码").show();
        } else {
            // The dialog is shown before the request so that either response can dismiss it.
            showProgress();
            onBackgrounds();//请求网络
        }
    }

    private void showProgress() {
        pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE).setTitleText("正在登录...");
        pDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.color_blue));
        // Back can cancel the dialog but a touch outside cannot; cancelling it does not stop the
        // request.
        pDialog.setCancelable(true);
        pDialog.setCanceledOnTouchOutside(false);
        pDialog.show();
    }

    @Override
    public void onBackgrounds() {
        //登录接口
        String URL = MyAPI.getBaseUrl() + "/api/Permission/User/Login";
        LogUtils.i("url:" + URL);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(URL, RequestMethod.POST);
        // Sends a form body with username, password and a fixed login-log field; the tag labels
        // the request.
        request.addHeader("content-type", "application/x-www-form-urlencoded")
                .add("username", name).add("password", pwd)
                .add("SysUserLoginLogoutLog", "LoginLogoutType%3D1").setTag("jun");
        // REQUEST_WHAT_ZERO marks this as the first step for the listener's what check.
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }


    /**
     * One listener serves both steps, and its routing depends only on the what code.
     */
    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response response) {
            LogUtils.i(response.responseCode() + "::" + response.isSucceed() + ";;" + response.get().toString());
            if (what == AppCommon.REQUEST_WHAT_ZERO) {
                // The login response is parsed into UserLogin. Its platform account id goes into
                // the query string and its login name into the QS_LOGIN header.
                userEntity = JSON.parseObject(response.get().toString(), UserLogin.class);
                String url = MyAPI.getBaseUrl() + "/api/PlatformAccounts/Account/GetAccount?id=" + userEntity.getPltAccountId();
                LogUtils.i("url:" + url);
                Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
                request.addHeader(AppCommon.QS_LOGIN, userEntity.getLoginName());
                // Queued with REQUEST_WHAT_ONE so that its response falls into the else branch.
                HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ONE, request, listener);
            } else {
                // Any what other than REQUEST_WHAT_ZERO is treated as the account response.
                accountInfo = JSON.parseObject(response.get().toString(), AccountInfo.class);
                SPHelper.putTitleId(accountInfo.getTitleId());
                SPHelper.putTitleName(accountInfo.getTitleName());
                // This is the flag LoadingActivity reads on the next start to decide whether to
                // skip the login screen.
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
                // The dialog is dismissed only after all values are saved; then the main screen
                // opens and this one finishes.
                pDialog.dismiss();
                MainActivity_.intent(mContext).start();
                finish();
            }

        }

        @Override
        public void onFailed(int what, Response response) {
            // A failure at either step stops here with nothing saved, and the user can tap login
            // again.
            pDialog.dismiss();
            LogUtils.i(what + response.getException().getMessage() + "::错误类型::" + response.isSucceed());
            Toasty.error(mContext, response.getException().getMessage(), Toast.LENGTH_LONG, true).show();
        }

        @Override
        public void onFinish(int what) {
        }
    };


    @Override
    public void onBackPressedSupport() {
        // The process ends at once, so the super call is not reached.
        System.exit(0);
        super.onBackPressedSupport();
    }

    @Override
    protected void onDestroy() {
        FixMemLeak.fixLeak(mContext);
        // Cancels the requests queued in HttpCallServer before the parent tears down.
        HttpCallServer.getInstance().cancelAll();
        super.onDestroy();
    }

    @Click(R.id.logo)
    void logo() {
        // Tapping the logo area hides the soft keyboard for that view.
        DeviceUtil.hideSoft(this, ll_logo);
    }
}
