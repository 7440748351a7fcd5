/*
 * Hosts the invoice screen as two tabs, notices first and information second. A search action
 * opens the search screen that matches the tab in view.
 */
package com.selretix.app.client.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.selretix.app.client.R;
import com.selretix.app.client.adapter.TableLayoutAdapter;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.fragment.InvoiceInformationFragment;
import com.selretix.app.client.fragment.InvoiceNoticeFragment;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 我的发票：开票通知与发票信息两页，搜索按所选页打开对应的查询
 */
@EActivity(R.layout.tablayout_viewpager_toolbar_with_progressbar)
public class InvoiceActivity extends MySupportActivity {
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
        // The toolbar title is blanked because tv_title shows it.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_title.setText(R.string.my_invoice);
        TableLayoutAdapter adapter = new TableLayoutAdapter(getSupportFragmentManager());
        // The order of adding fixes the tab positions, notices at 0 and information at 1, and the
        // search handler depends on those positions.
        adapter.addFragment(InvoiceNoticeFragment.newInstance(), "开票通知");
        adapter.addFragment(InvoiceInformationFragment.newInstance(), "发票信息");
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Returning true shows the menu without calling the parent class.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up acts as the back key.
                onBackPressed();
                return true;
            case R.id.action_search:
                // Position 0 opens the notice search. Position 1, or -1 when no tab is selected,
                // opens the information search.
                if (mTabLayout.getSelectedTabPosition() == 0) {
                    InvoiceNoticeSearchActivity_.intent(this).start();
                } else {
                    InvoiceInformationSearchActivity_.intent(this).start();
                }
                return true;
        }
        // Items other than up and search fall through to the parent.
        return super.onOptionsItemSelected(item);
    }
}
