/*
 * Shows the company directory as two swipeable tabs, each a CompanyListFragment given a paged
 * query that differs only in its type value. The account id in that query is read from SPHelper.
 */
package com.selretix.app.client.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.selretix.app.client.R;
import com.selretix.app.client.adapter.TableLayoutAdapter;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.fragment.CompanyListFragment;
import com.selretix.app.client.utils.SPHelper;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 企业通讯录：国内（type=0）与国外（type=1）往来单位两页
 */
@EActivity(R.layout.tablayout_viewpager_toolbar_with_progressbar)
public class CompanyRewriteActivity extends MySupportActivity {
    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.tabLayout)
    TabLayout mTabLayout;
    @ViewById(R.id.viewpager)
    ViewPager mViewPager;

    @Override
    public void onAfterViews() {
        // The title goes in tv_title, so the toolbar's own title is blanked.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_title.setText(R.string.contacts_company);
        // CompanyListFragment appends "&pageIndex=" to this query
        String api = "/api/PlatformAccounts/Company/FindPagedList?pageSize=20&accountId=" + SPHelper.getAccountId() + "&type=";
        TableLayoutAdapter adapter = new TableLayoutAdapter(getSupportFragmentManager());
        // Concatenation appends the type: for account id 7 the first tab gets
        // "...&accountId=7&type=0" and the second "...&type=1". Only the first tab passes true.
        adapter.addFragment(CompanyListFragment.newInstance(api + 0, true), "国内");
        adapter.addFragment(CompanyListFragment.newInstance(api + 1, false), "国外");
        mViewPager.setAdapter(adapter);
        // The tabs are built from the adapter's pages, so the adapter is set on the pager first.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves like the back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
