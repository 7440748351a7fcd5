/*
 * Shows one press release. The title comes from the launching intent's REQUEST_TITLE extra. A
 * single GET by the REQUEST_ID extra fills in the send date and the HTML body once the listener
 * receives the response. onAfterViews prepares the toolbar and then starts that fetch directly.
 */
package com.selretix.app.client.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.PressRelease;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.client.utils.StringUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 新闻详情：extras requestId（新闻id）与 requestTitle（标题）
 */
@EActivity(R.layout.activity_press_release_details)
public class PressReleaseDetailsActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.tv_sendDate)
    AppCompatTextView tv_sendDate;
    @ViewById(R.id.tv_content)
    AppCompatTextView tv_content;

    @Override
    public void onAfterViews() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title is shown straight from the extra, so it appears before the request returns.
        tv_title.setText(getIntent().getStringExtra(AppCommon.REQUEST_TITLE));
        onBackgrounds();
    }

    @Override
    public void onBackgrounds() {
        String address = MyAPI.getBaseUrl() + "/api/Messages/PressRelease/GetPressReleaseById?id="
                + getIntent().getIntExtra(AppCommon.REQUEST_ID, 0);
        LogUtils.i("新闻详情" + address);
        Request<String> request = NoHttp.createStringRequest(address, RequestMethod.GET);
        // Sends the stored login name as a header.
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    private OnResponseListener<String> listener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // The response body is parsed directly as one PressRelease, with no wrapper object
            // around it.
            PressRelease entity = JSON.parseObject(response.get(), PressRelease.class);
            tv_sendDate.setText(StringUtil.YMDDtoYMD(entity.getCreateDate()));
            // Html.fromHtml renders the body's markup as styled text instead of showing raw tags.
            tv_content.setText(Html.fromHtml(entity.getContent()));
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // A failure is only logged; the date and content views keep whatever the layout shows.
            LogUtils.e("请求错误:" + response.getException().getMessage());
        }

        @Override
        public void onFinish(int what) {
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
