/*
 * Lets the logged-in user change their password. After the views are bound, onAfterViews sets up
 * the toolbar and shows the stored login name. Tapping the confirm button runs modifyPassword,
 * which clears old errors, checks the three fields and compares the current password with the one
 * saved in SPHelper; it calls onBackgrounds only when every check passes. onBackgrounds POSTs the
 * login name with the values modifyPassword left in originalPassword and newPassword, so it
 * depends on that method running first. A response body of exactly "true" logs the user out and
 * returns to the login screen.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;

import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.base.ActivityManage;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.client.view.AppCompatClearEditText;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import es.dmoral.toasty.Toasty;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 修改密码
 */
@EActivity(R.layout.activity_modify_password)
public class ModifyPasswordActivity extends MySupportActivity {

  @ViewById(R.id.toolbar)
  Toolbar mToolbar;
  @ViewById(R.id.tv_title)
  AppCompatTextView tv_title;
  @ViewById(R.id.tv_lgName)
  AppCompatTextView tv_lgName;

  @ViewById(R.id.et_current_password)
  AppCompatClearEditText et_current_password;
  @ViewById(R.id.til_current_password)
  TextInputLayout til_current_password;
  @ViewById(R.id.et_new_password)
  AppCompatClearEditText et_new_password;
  @ViewById(R.id.til_new_password)
  TextInputLayout til_new_password;
  @ViewById(R.id.et_ensure_new_password)
  AppCompatClearEditText et_ensure_new_password;
  @ViewById(R.id.til_ensure_new_password)
  TextInputLayout til_ensure_new_password;

  private Context mContext;

  @Override
  @AfterViews
  public void onAfterViews() {
    mContext = this;
    initToolbar();
    // The name shown is the same value sent as userId and in the login header.
    tv_lgName.setText("用户登录名：" + SPHelper.getLoginName());
  }

  private void initToolbar() {
    //不使用Toolbar默认的标题
    mToolbar.setTitle("");
    setSupportActionBar(mToolbar);
    tv_title.setText(R.string.title_activity_modify_password);
  }

  /**
   * Filled by modifyPassword and read by onBackgrounds, which may run on another thread; they hold
   * the last submitted input.
   */
  private String originalPassword;
  private String newPassword;

  @Click(R.id.btn_ensure_modify)
  void modifyPassword() {
    // Set by any failed check; every check still runs, so each field with a problem shows its own
    // error in one pass.
    boolean focusCancel = false;
    // Old errors are cleared first so a corrected field does not keep the previous attempt's
    // message.
    til_current_password.setErrorEnabled(false);
    til_new_password.setErrorEnabled(false);
    til_ensure_new_password.setErrorEnabled(false);

    originalPassword = til_current_password.getEditText().getText().toString();
    newPassword = til_new_password.getEditText().getText().toString();
    final String ensureNewPassword = til_ensure_new_password.getEditText().getText().toString();
    String savedPassword = SPHelper.getPassWord();
    if (TextUtils.isEmpty(originalPassword)) {
      til_current_password.setError("请输入当前密码！");
      focusCancel = true;
    }
    // Only compared when something was typed, so an empty field shows just the "enter current
    // password" error instead of having it replaced.
    if (!TextUtils.isEmpty(originalPassword) && !originalPassword.equals(savedPassword)){
      til_current_password.setError("当前密码不正确！");
      focusCancel = true;
    }
    if (TextUtils.isEmpty(newPassword)) {
      til_new_password.setError("请输入新密码！");
      focusCancel = true;
    }
    if (TextUtils.isEmpty(ensureNewPassword)) {
      til_ensure_new_password.setError("请输入确认新密码！");
      focusCancel = true;
    }
    // A mismatch is reported only when both are filled; for example new "abc" and confirm "abd"
    // marks the confirm field.
    if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(ensureNewPassword)){
      if (!newPassword.equals(ensureNewPassword)) {
        til_ensure_new_password.setError("两次密码不一致！");
        focusCancel = true;
      }
    }
    if (!focusCancel) {
      onBackgrounds();
    }

  }

  @Override
  public void onBackgrounds() {
    // The request body carries only the current and new password; the confirmation field was
    // checked locally and is not sent.
    String address = MyAPI.getBaseUrl() + "/api/Permission/User/InitPassword";
    LogUtils.i("修改密码-URL:" + address);
    Request<String> stringRequest = NoHttp.createStringRequest(address, RequestMethod.POST);
    stringRequest.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
    stringRequest.add("userId", SPHelper.getLoginName());
    stringRequest.add("originalPassword", originalPassword);
    stringRequest.add("newPassword", newPassword);
    HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, stringRequest, listener);
  }

  private OnResponseListener listener = new OnResponseListener() {
    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(int what, Response response) {
      LogUtils.i("修改密码-RESPONSE:" + response.get().toString());
      // Any other body, such as a server error text, is only logged and the screen stays open.
      if ("true".equals(response.get().toString())) {
        Toasty.normal(mContext,"密码修改成功，请重新登陆").show();
        // The login flag is cleared before the login screen starts in a new task and the
        // activities tracked by ActivityManage are finished, so the user must sign in again with
        // the new password.
        SPHelper.putIsLogin(false);
        LoginSourceActivity_.intent(mContext).flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
        ActivityManage.finishAll();
      }
    }

    @Override
    public void onFailed(int what, Response response) {
      LogUtils.e("请求错误:" + response.getException().getMessage());
      Toasty.error(mContext, response.getException().getMessage()).show();
    }

    @Override
    public void onFinish(int what) {
    }
  };

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's home button behaves like the back key.
      case android.R.id.home:
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

}
