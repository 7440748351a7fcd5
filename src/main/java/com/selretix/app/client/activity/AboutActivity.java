/*
 * Shows a toolbar with an up arrow, a fixed title and the build's version name, and closes the
 * screen when up is tapped.
 */
package com.selretix.app.client.activity;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.selretix.app.client.BuildConfig;
import com.selretix.app.client.R;
import com.selretix.app.client.base.MySupportActivity;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 关于：显示版本名
 */
@EActivity(R.layout.activity_about)
public class AboutActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.tv_versionName)
    AppCompatTextView tv_versionName;

    @Override
    public void onAfterViews() {
        // The toolbar's own title is blanked because tv_title shows the title instead.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_title.setText(R.string.title_activity_about);
        // VERSION_NAME is fixed at build time, so the label follows the installed build.
        tv_versionName.setText("当前版本：" + BuildConfig.VERSION_NAME);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onAfterViews arrives as android.R.id.home, and it finishes this
        // activity rather than navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
