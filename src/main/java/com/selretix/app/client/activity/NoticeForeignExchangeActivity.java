/*
 * Shows a paged list of foreign-exchange collection notices for the logged-in account, fetched 20
 * rows at a time from the server into a RecyclerView. Pull-to-refresh restarts at page one and
 * empties the list, while load-more asks for the next page until pageIndex reaches totalPage. Both
 * paths call onBackgrounds, whose shared listener appends rows and ends the refresh indicators. A
 * local broadcast receiver sets or clears a search suffix for the request URL and then starts a
 * refresh. Views must be bound before onAfterViews runs, since every init step touches them.
 */
package com.selretix.app.client.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.ViewBinder.NoticeForeignExchangeViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.NoticeForeignExchange;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import es.dmoral.toasty.Toasty;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.swiperefreshlayout_recyclerview_toolbar_tvnodata)
public class NoticeForeignExchangeActivity extends MySupportActivity {

    private Context mContext;
    private Items items;
    /**
     * pageIndex is the page last requested, starting at 1; totalPage is taken from the latest
     * response and stays 0 until one arrives.
     */
    private int pageIndex = 1, totalPage;
    /**
     * Appended verbatim to the request URL right after accountId, so it must already carry its own
     * query-string separators; empty means no filter.
     */
    private String foreign_search = "";

    private LocalBroadcastManager mBroadcastManager;
    private BroadcastReceiver mReceiver;

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;

    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;

    @ViewById(R.id.tv_no_data)
    AppCompatTextView tv_no_data;

    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;

    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @VisibleForTesting
    MultiTypeAdapter mAdapter;

    @Override
    public void onAfterViews() {
        mContext = this;
        initToolbar();
        initRecyclerView();
        initBroadcastReceiver();
    }

    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_notice_foreign_exchange);
    }

    private void initBroadcastReceiver() {
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(AppCommon.ACTION_T_REFRESH_NOTICE_FOREIGN_EXCHANGE_LIST);
        mIntentFilter.addAction(AppCommon.ACTION_FOREIGN_EXCHANGR_SEARCH);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A search broadcast carries the filter in an extra keyed by the same name as the
                // action; a refresh broadcast drops any filter, so the list goes back to
                // unfiltered.
                if (AppCommon.ACTION_FOREIGN_EXCHANGR_SEARCH.equals(intent.getAction())) {
                    foreign_search = intent.getStringExtra("ACTION_FOREIGN_EXCHANGR_SEARCH");
                } else if (AppCommon.ACTION_T_REFRESH_NOTICE_FOREIGN_EXCHANGE_LIST.equals(intent.getAction())) {
                    foreign_search = "";
                }
                // Either way the list reloads from page one through the refresh listener after a
                // 300 ms delay.
                mSmartRefresh.autoRefresh(300);
            }
        };
        mBroadcastManager.registerReceiver(mReceiver, mIntentFilter);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(NoticeForeignExchange.class, new NoticeForeignExchangeViewBinder(mContext));
        items = new Items();
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);

        // Starts the first load after 400 ms; the refresh listener set just below is in place by
        // then, so the first page goes through the same refresh path as a user pull.
        mSmartRefresh.autoRefresh(400);

        // Resets to page one and clears the list before fetching, so a refresh never mixes old and
        // new rows.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            items.clear();
            mAdapter.notifyDataSetChanged();
            onBackgrounds();
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: with totalPage 3, load-more fetches pages 2 and 3; once pageIndex is 3 the
            // footer shows no more data and no request is made.
            if (pageIndex < totalPage) {
                pageIndex++;
                onBackgrounds();
            } else {
                LogUtils.i("onLoadMore 没有数据");
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    @Background
    public void onBackgrounds() {
        // Runs off the main thread; the URL reads the current pageIndex and search suffix, so
        // callers must update pageIndex before calling.
        String url = MyAPI.getBaseUrl() + "/api/Funds/BankSlipNotice/FindBankSlipNotice"
                + "?pageSize=20" + "&orderBy=10" + "&pageIndex=" + pageIndex
                + "&accountId=" + SPHelper.getAccountId() + foreign_search;
        LogUtils.e("通知收汇" + url);
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        // All loads share one what code and one listener, and the listener never checks what.
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    /**
     * Receives every page response; it reads and writes items, totalPage and pageIndex, which the
     * refresh and load-more listeners also change.
     */
    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response response) {
            LogUtils.i("\n通知收汇-RESPONSE:" + response.get().toString());
            JSONObject json = JSON.parseObject(response.get().toString());
            // total is the overall row count and totalPage bounds load-more; a missing key reads
            // as 0 through getIntValue.
            int total = json.getIntValue("total");
            totalPage = json.getIntValue("totalPage");

            // A zero total swaps the list for the no-data label; any other total shows the list
            // again, so a later search with results undoes an earlier empty state.
            if (total == 0) {
                Toasty.normal(mContext, "暂无数据。").show();
                ResourceUtil.hideView(mRecyclerView);
                ResourceUtil.showView(tv_no_data);
            } else {
                ResourceUtil.showView(mRecyclerView);
                ResourceUtil.hideView(tv_no_data);
            }

            JSONArray jsonArray = json.getJSONArray("rows");
            if (jsonArray != null) {
                // Rows are appended, not replaced; clearing happens only in the refresh listener,
                // which is what lets load-more pages stack up.
                items.addAll(JSON.parseArray(jsonArray.toString(), NoticeForeignExchange.class));
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response response) {
            LogUtils.e("请求错误:" + response.getException().getMessage());
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }

        @Override
        public void onFinish(int what) {
            // Both indicators are ended whatever the outcome, because the same listener serves
            // refresh and load-more.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    };


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_add) {
            NoticeForeignExchangeAddActivity_.intent(mContext).start();
            return true;
        } else if (id == R.id.action_search) {
            NoticeForeignSearchActivity_.intent(mContext).start();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initBroadcastReceiver; without it the local broadcast
        // manager would keep calling into a destroyed activity.
        mBroadcastManager.unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
