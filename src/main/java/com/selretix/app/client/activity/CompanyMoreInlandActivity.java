/*
 * Shows one inland company's details as two tabs, the paid information and the payable
 * information, each held by a fragment that is given an API path. The company id comes from the
 * intent's REQUEST_ID extra. onAfterViews sets up the toolbar, builds both paths and then builds
 * the tabs. The paths must exist before initTabLayout, because each fragment receives its path
 * when it is created.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.adapter.TableLayoutAdapter;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.fragment.CompanyMoreInlandFragment_;
import com.selretix.app.client.fragment.CompanyMoreInlandPocketFragment_;
import com.selretix.app.client.utils.SPHelper;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.tablayout_viewpager_toolbar_with_progressbar)
public class CompanyMoreInlandActivity extends MySupportActivity {
    private Context mContext;
    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressbar;
    @ViewById(R.id.tabLayout)
    TabLayout mTabLayout;
    @ViewById(R.id.viewpager)
    ViewPager mViewPager;
    private String API_TAB_LEFT;
    private String API_TAB_RIGHT;
    private SharedPreferences userInfoSp;

    @Override
    public void onAfterViews() {
        mContext = this;
        initToolbar();
        initArguments();
        initTabLayout();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_company_details_more_Inland);
    }

    /**
     * 根据之前页面传递的requestId请求详细数据
     */
    private void initArguments() {
        // Defaults to 0 when the extra is missing, and that 0 then goes into both queries.
        int requestId = getIntent().getIntExtra(AppCommon.REQUEST_ID, 0);
        String API_A = "/api/Funds/VatRegister/FindCompanyVatInvoiceDetails?accountId=" + SPHelper.getAccountId();
        // The left tab lists payment applications with the company as draweeId, and the right tab
        // lists VAT invoice details with the company as drawerId. For example, with accountId 12
        // and requestId 5, the left path ends in accountId=12&draweeId=5.
        API_TAB_LEFT = "/api/Funds/PaymentApply/FindCompanyPaymentApply?accountId=" + SPHelper.getAccountId() + "&draweeId=" + requestId;
        API_TAB_RIGHT = API_A + "&drawerId=" + requestId;
    }

    public void initTabLayout() {
        // When the pager view is absent, no tabs are built.
        if (mViewPager != null) {
            TableLayoutAdapter adapter = new TableLayoutAdapter(getSupportFragmentManager());
            // The order of the addFragment calls sets the tab order, so the paid tab comes first.
            adapter.addFragment(CompanyMoreInlandPocketFragment_.newInstance(API_TAB_LEFT), "实付信息");
            adapter.addFragment(CompanyMoreInlandFragment_.newInstance(API_TAB_RIGHT), "应付信息");
            mViewPager.setAdapter(adapter);
            // Links the tab strip to the pager, so picking a tab switches the page and swiping a
            // page moves the selected tab.
            mTabLayout.setupWithViewPager(mViewPager);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow behaves like the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
