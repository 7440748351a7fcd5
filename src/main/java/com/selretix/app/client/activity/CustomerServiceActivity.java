/*
 * Shows the signed-in account's dedicated customer-service clerk and lets the user phone or e-mail
 * that clerk. After the views are bound, onAfterViews shows the spinner, hides the card and calls
 * onBackgrounds, which queues a GET for the account record. The listener then fills the clerk
 * fields and reveals the card, or shows the no-data text, and hides the spinner in either case.
 * The mobile and e-mail from the response are kept in fields that the two click handlers read, so
 * both handlers only act once a response has arrived.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.AccountInfo;
import com.selretix.app.client.utils.SPHelper;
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
import org.json.JSONObject;

/**
 * 专属客服
 */

@EActivity(R.layout.activity_customer_service)
public class CustomerServiceActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.cardView)
    CardView mCardView;
    @ViewById(R.id.tv_clerkName)
    AppCompatTextView tv_clerkName;
    @ViewById(R.id.tv_clerkMobile)
    AppCompatTextView tv_clerkMobile;
    @ViewById(R.id.tv_clerkEmail)
    AppCompatTextView tv_clerkEmail;
    /**
     * Image bound to the tv_clerkTelephone id; its click runs TelePhone.
     */
    @ViewById(R.id.tv_clerkTelephone)
    AppCompatImageView img_clerkTelephone;
    /**
     * Image bound to the tv_clerkEmailGo id; its click runs EmailTo.
     */
    @ViewById(R.id.tv_clerkEmailGo)
    AppCompatImageView img_Email;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressbar;
    @ViewById(R.id.tv_no_data)
    AppCompatTextView noData;

    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;

    private Context mContext;

    /**
     * Null until onSucceed stores the value from the response, so a tap before the request
     * finishes, or after it fails, shows the empty-number or empty-address toast instead.
     */
    private String clerkMobile;
    private String clerkEmail;
    private String clerkName;

    /**
     * Callbacks for the account request queued in onBackgrounds; NoHttp calls onFinish after
     * either onSucceed or onFailed, so the spinner is hidden whatever the outcome.
     */
    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response response) {
            LogUtils.i("专属客服-RESPONSE:" + response.get().toString());
            // The whole response body is mapped onto AccountInfo; the clerk's name, mobile and
            // e-mail are shown, and the last two feed the call and e-mail clicks.
            AccountInfo info = JSON.parseObject(response.get().toString(),AccountInfo.class);
            clerkMobile = info.getClerkMobile();
            clerkEmail = info.getClerkEmail();
            tv_clerkName.setText(info.getClerkName());
            tv_clerkMobile.setText(clerkMobile);
            tv_clerkEmail.setText(clerkEmail);
            // The card stays hidden from onAfterViews until this point, so the details appear only
            // once all three fields are filled.
            mCardView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailed(int what, Response response) {
            LogUtils.e("专属客服错误:"+response.getException().getMessage());
            // A failure leaves the card hidden and shows the no-data text instead.
            noData.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFinish(int what) {
            mProgressbar.setVisibility(View.GONE);
        }
    };

    public void initToolbar() {
        // The toolbar's own title is emptied so only the custom tv_title text shows in the bar.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_customer_service);
    }

    @Override
    @AfterViews
    public void onAfterViews() {
        mContext = this;
        initToolbar();
        // The spinner stays on and the card off until the request's callbacks change them.
        mProgressbar.setVisibility(View.VISIBLE);
        mCardView.setVisibility(View.GONE);
        onBackgrounds();
    }

    @Click(R.id.tv_clerkTelephone)
    void TelePhone() {
        if (clerkMobile != null) {
            Intent intent = new Intent(Intent.ACTION_CALL);     //直接进行电话的拨打
            intent.setData(Uri.parse("tel:" + clerkMobile));
            // Without the CALL_PHONE permission the handler returns at this point, with no call
            // and no message.
            if (ActivityCompat.checkSelfPermission(mContext, android.Manifest.permission.CALL_PHONE)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            startActivity(intent);
        } else {
            Toasty.normal(mContext, "电话号码为空").show();
        }
    }

    @Click(R.id.tv_clerkEmailGo)
    void EmailTo() {
        if (clerkEmail != null) {
            LogUtils.e("邮件" + clerkEmail);
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + clerkEmail));
            // resolveActivity returns null when no installed app handles mailto, and then the tip
            // toast is shown instead of starting an activity that does not exist.
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Toast.makeText(this, getText(R.string.about_no_email_app_tip), Toast.LENGTH_LONG).show();
            }
        } else {
            Toasty.normal(mContext, "邮件地址为空").show();
        }
    }

    @Override
    public void onBackgrounds() {
        // Example: with account id 42 the request goes to the base URL followed by
        // /api/PlatformAccounts/Account/GetAccount?id=42.
        String url = MyAPI.getBaseUrl()+"/api/PlatformAccounts/Account/GetAccount?id="+SPHelper.getAccountId();
        LogUtils.i("专属客服"+url);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);

        // The stored login name travels in a header keyed by AppCommon.QS_LOGIN; REQUEST_WHAT_ZERO
        // is the what value passed back to each listener callback.
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request,listener);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home/up button acts like the back key.
        if (id == android.R.id.home) {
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
