/*
 * Shows a web page under a custom toolbar title. Both the title and the URL come from intent
 * extras under AppCommon.REQUEST_TITLE and AppCommon.REQUEST_API. A progress bar is visible until
 * the WebViewClient reports the page finished, and the toolbar's up button closes the activity.
 */
package com.selretix.app.client.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 网页：标题为"requestTitle"，加载"Api"中的URL，加载完成前显示进度条
 */
@EActivity(R.layout.activity_web_view)
public class WebViewActivity extends MySupportActivity {

    @ViewById(R.id.webView)
    WebView mWebView;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressbar;
    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;

    @Override
    public void onAfterViews() {
        // Blanks the toolbar's own title, so only tv_title shows the text from the intent.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_title.setText(getIntent().getStringExtra(AppCommon.REQUEST_TITLE));
        mProgressbar.setVisibility(View.VISIBLE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                mProgressbar.setVisibility(View.GONE);
            }
        });
        mWebView.loadUrl(getIntent().getStringExtra(AppCommon.REQUEST_API));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onAfterViews. Finishing returns to the
        // previous screen; every other item goes to the default handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
