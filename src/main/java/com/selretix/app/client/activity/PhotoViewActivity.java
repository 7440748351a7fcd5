/*
 * Shows a single image: onAfterViews sets up the toolbar and has Glide load the URL from the
 * REQUEST_API extra into photo_view, and the up arrow closes the screen.
 */
package com.selretix.app.client.activity;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.bumptech.glide.Glide;
import com.selretix.app.client.R;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 查看图片：显示"Api"中URL的图片
 */
@EActivity(R.layout.activity_photo_view)
public class PhotoViewActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.photo_view)
    AppCompatImageView photo_view;

    @Override
    public void onAfterViews() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_title.setText(R.string.title_activity_photo_view);
        // Glide.with(this) ties the load to this activity's lifecycle, so the request stops with
        // the activity.
        Glide.with(this).load(getIntent().getStringExtra(AppCommon.REQUEST_API)).into(photo_view);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; other items fall through to the parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
