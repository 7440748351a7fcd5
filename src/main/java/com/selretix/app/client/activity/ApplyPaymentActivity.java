/*
 * Shows a paged list of payment applications loaded from the server, with pull-to-refresh and
 * load-more. onAfterViews sets up the toolbar, a local broadcast receiver and the list, then
 * starts an automatic refresh. Each refresh resets pageIndex to 1 and empties items, and each
 * load-more advances pageIndex while it is below totalPage. onBackgrounds builds the GET URL from
 * pageIndex and the current search suffix, and the shared listener updates totalPage, appends the
 * parsed rows to items and switches between the list and the no-data view. Broadcasts replace or
 * clear the search suffix and start a new refresh.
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
import com.selretix.app.client.ViewBinder.ApplyPaymentViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.ApplyPayment;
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

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.swiperefreshlayout_recyclerview_toolbar_tvnodata)
public class ApplyPaymentActivity extends MySupportActivity {
    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;

    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;

    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;

    @ViewById(R.id.tv_no_data)
    AppCompatTextView tv_no_data;

    @VisibleForTesting
    MultiTypeAdapter mAdapter;

    /**
     * Backing list shared with mAdapter: a refresh clears it and each successful response appends
     * to it, so the adapter shows every page loaded since the last refresh.
     */
    private Items items;
    private Context mContext;
    /**
     * 1-based number of the page that the next request asks for.
     */
    private int pageIndex = 1;//当前页
    /**
     * Taken from every response and 0 until the first one arrives, so a load-more before any reply
     * ends with no more data.
     */
    private int totalPage;//总页数
    private LocalBroadcastManager mBroadcastManager;
    private BroadcastReceiver mReceiver;
    /**
     * Appended directly after the pageIndex digits in the URL, so a non-empty value has to begin
     * with its own separator to form separate query parameters; empty means no filter.
     */
    private String paymentSearch ="";

    @Override
    public void onAfterViews() {
        mContext = this;
        initToolbar();
        initBroadcastReceiver();
        initRecyclerView();
    }

    /**
     * 初始化actionBar
     */
    private void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.apply_payment);
    }

    private void initBroadcastReceiver() {
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppCommon.ACTION_PAYMENT_REFRESH_DATE);
        intentFilter.addAction(AppCommon.ACTION_APPLY_PAYMENT_SEARCH);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A search broadcast stores the received suffix, a refresh broadcast drops it, and
                // either way the list is reloaded from page 1 through the refresh listener.
                if (AppCommon.ACTION_APPLY_PAYMENT_SEARCH.equals(intent.getAction())) {
                    paymentSearch = intent.getStringExtra("ACTION_APPLY_PAYMENT_SEARCH");
                } else if (AppCommon.ACTION_PAYMENT_REFRESH_DATE.equals(intent.getAction())) {
                    paymentSearch = "";
                }
                mSmartRefresh.autoRefresh(300);
            }
        };
        // Paired with the unregisterReceiver call in onDestroy.
        mBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    /**
     * 初始化recycler
     */
    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(ApplyPayment.class, new ApplyPaymentViewBinder(mContext));
        items = new Items();
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);

        // The first load takes the same refresh path as a pull gesture, after a 400 ms delay.
        mSmartRefresh.autoRefresh(400);

        mSmartRefresh.setOnRefreshListener(refreshlayout -> {
            // Clearing before the request keeps page 1 from being appended after rows of the
            // previous search or load.
            pageIndex = 1;
            items.clear();
            mAdapter.notifyDataSetChanged();
            onBackgrounds();

        });
        mSmartRefresh.setOnLoadMoreListener(refreshlayout -> {
            // Example: with totalPage 3, pageIndex 2 becomes 3 and page 3 is requested; at
            // pageIndex 3 the footer switches to no more data.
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
    public void onBackgrounds() {
            // Example: pageIndex 2 and an empty search give
            // ".../FindPaymentApply?pageSize=20&pageIndex=2"; the page size is fixed at 20.
            String url = MyAPI.getBaseUrl() + "/api/Funds/PaymentApply/FindPaymentApply?pageSize=20&pageIndex=" + pageIndex+paymentSearch;
            LogUtils.i("申请提款列表" + url);
            Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest(url,
                    RequestMethod.GET);
                //添加请求头
                request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
                // The response is delivered to listener below, which keeps the page state for both
                // refresh and load-more.
                HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    private OnResponseListener<org.json.JSONObject> listener = new OnResponseListener<org.json.JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<org.json.JSONObject> response) {
            LogUtils.i("申请提款-RESPONSE:" + response.responseCode());
            JSONObject jsonObject = JSON.parseObject(response.get().toString());
            // fastjson's getIntValue yields 0 for a missing key, so a reply without "total" is
            // shown as empty.
            int total = jsonObject.getIntValue("total");
            totalPage = jsonObject.getIntValue("totalPage");
            // The no-data view depends only on total, not on how many rows this page held.
            if (total == 0) {
                Toasty.normal(mContext, "暂无数据。").show();
                ResourceUtil.hideView(mRecyclerView);
                ResourceUtil.showView(tv_no_data);
            }else {
                ResourceUtil.showView(mRecyclerView);
                ResourceUtil.hideView(tv_no_data);
            }
            JSONArray rows = jsonObject.getJSONArray("rows");
            // Without a "rows" array the list keeps its current items but is still re-notified.
            if (rows != null) {
                items.addAll(JSON.parseArray(rows.toString(), ApplyPayment.class));
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response<org.json.JSONObject> response) {
            LogUtils.e("请求错误:" + response.getException().getMessage());
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (pageIndex > 1) {
                // A failed refresh leaves pageIndex at 1, since a refresh always starts from page
                // 1.
                pageIndex--;
            }
        }

        @Override
        public void onFinish(int what) {
            // Runs after both success and failure, so whichever indicator started, refresh or
            // load-more, is always stopped.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            case R.id.action_add:
                ApplyPaymentAddActivity_.intent(mContext).start();
                return true;
            case R.id.action_search:
                ApplyPaymentSearchActivity_.intent(mContext).start();
                // Unlike add and home, search falls through, so the result comes from the
                // superclass handler.
                break;
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        mBroadcastManager.unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
