/*
 * Shows the user's funds: a ring chart of the general and financing account balances against the
 * total, and a tab pager with one fragment per account. The three balances come from a double
 * array in the launching intent and are kept in fields. Those fields feed both the chart built by
 * initDecoView and the balance labels. The search menu item opens FundSearchActivity_ for
 * whichever tab is selected. onAfterViews carries no annotation here and is run by the subclass
 * once the views are bound.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.EdgeDetail;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.charts.SeriesLabel;
import com.hookedonplay.decoviewlib.events.DecoEvent;
import com.selretix.app.client.R;
import com.selretix.app.client.adapter.TableLayoutAdapter;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.fragment.FundAccountFinancingFragment_;
import com.selretix.app.client.fragment.FundAccountGeneralFragment_;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.StringUtil;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 我的资金
 */

@EActivity(R.layout.activity_my_fund)
public class FundListActivity extends MySupportActivity {

    @ViewById(R.id.collapsing_toolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView mTitle;
    @ViewById(R.id.tabLayout)
    TabLayout mTablayout;
    @ViewById(R.id.viewpager)
    ViewPager mViewPager;
    @ViewById(R.id.tv_general_account)
    TextView mGeneralAccount;
    @ViewById(R.id.tv_financing_account)
    TextView mFinancingAccount;
    @ViewById(R.id.tv_total_balance)
    TextView tv_TotalBalance;
    @ViewById(R.id.deco_view)
    DecoView mDecoView;


    /**
     * Thickness of every ring arc, shared by all series.
     */
    float lineWidth = 36f;
    /**
     * Length in milliseconds of each arc animation.
     */
    int Duration = 2000;

    private Context mContext;



    @Override
    public void onAfterViews() {
        mContext = this;
        // The extra must be present and must hold at least three values, in the order general,
        // financing, total.
        double[] fundBalance = getIntent().getDoubleArrayExtra(AppCommon.ACCOUNT_FUND_BALANCE);
        dou_total = fundBalance[2];
        dou_general = fundBalance[0];
        dou_financing = fundBalance[1];
        // The fields are set just above because initDecoView reads dou_total, dou_general and
        // dou_financing as well as its own parameters.
        initDecoView((float) dou_general, (float) dou_financing, (float) dou_total);
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // The collapsing layout's own title is turned off so that only tv_title shows the heading.
        mCollapsingToolbar.setTitleEnabled(false);
        mTitle.setText(ResourceUtil.getStrings(mContext,R.string.title_activity_my_fund));
        // Tab 0 is the general account and tab 1 the financing account; the search menu relies on
        // these positions.
        if (mViewPager != null) {
            TableLayoutAdapter adapter = new TableLayoutAdapter(getSupportFragmentManager());
            adapter.addFragment(new FundAccountGeneralFragment_(),
                    ResourceUtil.getStrings(this, R.string.general_account));
            adapter.addFragment(new FundAccountFinancingFragment_(),
                    ResourceUtil.getStrings(this, R.string.financing_account));
            mViewPager.setAdapter(adapter);
            mTablayout.setupWithViewPager(mViewPager);
        }
    }
    private void initDecoView(final float general, final float financing,final float total) {
        tv_TotalBalance.setText(StringUtil.numberFormat(dou_total));
        // A zero total would give the account arcs a range of 0 to 0, so a single ring in the
        // empty-data colour is drawn instead; setRange(0, 100, 100) starts it at its maximum,
        // which makes it full.
        if (total == 0) {
            SeriesItem seriesEmptyData = new SeriesItem.Builder(
                    ResourceUtil.getColors(mContext,R.color.decoview_emptydata_line_color))
                    .setRange(0, 100, 100)
                    .setLineWidth(lineWidth)
                    .build();
            mDecoView.addSeries(seriesEmptyData);
        } else {

            // Both account series span 0 to total and start empty. Example: general 300 and
            // financing 700 of a total of 1000 give arcs filling 30% and 70% of the range, the
            // first spinning counter-clockwise and the second clockwise. The label format prints
            // the percentage with no decimals.
            final SeriesItem seriesGeneralAccount = new SeriesItem.Builder(
                    ResourceUtil.getColors(mContext,R.color.decoview_line1_start_color))
                    .setRange(0, total, 0)
                    .setInitialVisibility(false)
                    .setLineWidth(lineWidth)
                    .addEdgeDetail(new EdgeDetail(EdgeDetail.EdgeType.EDGE_OUTER, Color.parseColor("#22000000"), 0.4f))
                    .setShowPointWhenEmpty(false)
                    .setCapRounded(false)
                    .setSpinClockwise(false)
                    .setSeriesLabel(new SeriesLabel.Builder("Percent %.0f%%").build())
                    .build();

            final SeriesItem seriesFinancingAccount = new SeriesItem.Builder(
                    ResourceUtil.getColors(mContext,R.color.decoview_line2_start_color))
                    .setRange(0, total, 0)
                    .setLineWidth(lineWidth)
                    .setShowPointWhenEmpty(false)
                    .setSpinClockwise(true)
                    .setCapRounded(false)
                    .addEdgeDetail(new EdgeDetail(EdgeDetail.EdgeType.EDGE_OUTER, Color.parseColor("#22000000"), 0.4f))
                    .build();

            // addSeries returns the index that the events below use to target each arc.
            int mGeneralAccountSeries = mDecoView.addSeries(seriesGeneralAccount);
            final int mFinancingAccountSeries = mDecoView.addSeries(seriesFinancingAccount);

            // Each event moves its arc from 0 to the account's amount over Duration and switches
            // it to that account's end colour.
            mDecoView.addEvent(new DecoEvent.Builder(general).setIndex(mGeneralAccountSeries)
                    .setColor(ResourceUtil.getColors(mContext,R.color.decoview_line1_end_color))
                    .setDuration(Duration)
                    .build());
            mDecoView.addEvent(new DecoEvent.Builder(financing).setIndex(mFinancingAccountSeries)
                    .setColor(ResourceUtil.getColors(mContext,R.color.decoview_line2_end_color))
                    .setDuration(Duration)
                    .build());

            // Each animation tick writes the final formatted balance, not the animated position,
            // so the label shows the full amount from the first tick.
            seriesGeneralAccount.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
                @Override
                public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
                    mGeneralAccount.setText(StringUtil.numberFormat(dou_general));
                }

                @Override
                public void onSeriesItemDisplayProgress(float percentComplete) {

                }
            });

            seriesFinancingAccount.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
                @Override
                public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
                    mFinancingAccount.setText(StringUtil.numberFormat(dou_financing));
                }

                @Override
                public void onSeriesItemDisplayProgress(float percentComplete) {

                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_search:
                // Position 0 opens the search for the general account and 1 for the financing
                // account, passed as ACCOUNT_TYPE; any other position starts nothing, but the item
                // is still reported as handled.
                int currentItem = mTablayout.getSelectedTabPosition();
                if(currentItem==0){
                    FundSearchActivity_.intent(mContext).extra("ACCOUNT_TYPE",0).start();
                }else if(currentItem==1){
                    FundSearchActivity_.intent(mContext).extra("ACCOUNT_TYPE",1).start();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Balances from the launching intent, stored in onAfterViews and read later by the chart
     * listeners when they format the labels.
     */
    double dou_total;
    double dou_general;
    double dou_financing;

}
