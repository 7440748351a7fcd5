/*
 * Shows fund detail rows for the current account in a pull-to-refresh RecyclerView, 20 rows per
 * page. A refresh resets to page 1 and clears the list, and a load-more advances pageIndex while
 * it is below totalPage. Both paths call onBackgrounds, which builds a GET URL from pageIndex and
 * the current date filter and queues it on HttpCallServer. The shared listener parses the JSON
 * reply, appends rows to items, switches between the list and the no-data text, and stops both
 * indicators. A local broadcast carrying a date filter starts a new refresh.
 */
package com.selretix.app.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.ViewBinder.AccountFundViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.AccountFund;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.SPHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.swiperefreshlayout_recyclerview_tvnodata)
public class FundAccountGeneralFragment extends MySupportFragment {

    /**
     * Backed by items, so rows added to that list show only after notifyDataSetChanged.
     */
    @VisibleForTesting
    MultiTypeAdapter mAdapter;
    private Items items;
    private LocalBroadcastManager mBroadcastManager;
    private BroadcastReceiver mReceiver;

    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;
    @ViewById(R.id.tv_no_data)
    AppCompatTextView tv_no_data;

    private Context mContext;
    /**
     * Page requested next, counted from 1; totalPage comes from each successful reply and stays 0
     * until the first one.
     */
    private int pageIndex = 1;
    private int totalPage;

    /**
     * Appended unchanged after the page number in the URL; empty means no date filter.
     */
    private String action_account_search_date = "";


    @Override
    public void onAfterViews() {
        mContext = getActivity();
        // Runs each time views are bound, and onDestroyView unregisters, so each registration
        // covers one view lifetime.
        initBroadcastReceiver();
        initRecyclerView();
    }

    private void initBroadcastReceiver() {
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        //动态注册：
        IntentFilter filter = new IntentFilter();
        filter.addAction(AppCommon.ACTION_GENERAL_ACCOUNT_SEARCH_DATE);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter is stored before autoRefresh, so the refresh it triggers builds its
                // URL with the new value.
                action_account_search_date = intent.getStringExtra("ACTION_ACCOUNT_SEARCH_DATE");
                LogUtils.e("接收到广播了" + action_account_search_date);
                mSmartRefresh.autoRefresh(300);

            }
        };
        mBroadcastManager.registerReceiver(mReceiver, filter);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(AccountFund.class, new AccountFundViewBinder(mContext));
        items = new Items();
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            // Resetting before the fetch lets the reply refill an empty list from page 1, and
            // notifying at once empties the screen while loading.
            pageIndex = 1;
            items.clear();
            mAdapter.notifyDataSetChanged();
            onBackgrounds();
        });

        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // With totalPage 3, load-mores ask for pages 2 and 3; the next one sends no request
            // and marks no more data.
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
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The delayed auto refresh runs the refresh listener above, which loads page 1.
        mSmartRefresh.autoRefresh(300);
        super.onLazyInitView(savedInstanceState);
    }


    @Background
    @Override
    public void onBackgrounds() {
        // Account, title and login name are read from SPHelper on every call, so a changed account
        // applies from the next request.
        String url = MyAPI.getBaseUrl() + "/api/Funds/FundAccount/FindVFundDetiDetails?accountId=" + SPHelper.getAccountId() + "&titleId=" + SPHelper.getTitleId() + "&pageSize=20&type=1&orderBy=2&pageIndex=" + pageIndex + action_account_search_date;
        LogUtils.e("普通账户资金列表" + url);
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        // Every page shares one what code and this one listener, and the listener never checks
        // what.
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }


    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response response) {

            LogUtils.i("融资账户资金列表-RESPONSE:" + response.get().toString());
            JSONObject json = JSON.parseObject(response.get().toString());
            int total = json.getIntValue("total");
            totalPage = json.getIntValue("totalPage");
            JSONArray jsonArray = json.getJSONArray("rows");

            // Example: total 0 with rows [] hides the list and shows the no-data text; rows, when
            // present, are appended either way.
            if (total != 0 && jsonArray != null) {
                ResourceUtil.showView(mRecyclerView);
                ResourceUtil.hideView(tv_no_data);
            } else {
                ResourceUtil.hideView(mRecyclerView);
                ResourceUtil.showView(tv_no_data);
            }

            if (jsonArray != null) {
                List<AccountFund> accountFundList = JSON.parseArray(jsonArray.toString(), AccountFund.class);
                items.addAll(accountFundList);
            }
            // Called even when no rows arrive, so a list cleared by refresh is redrawn empty.
            mAdapter.notifyDataSetChanged();

        }

        @Override
        public void onFailed(int what, Response response) {
            // Failures are logged and the visible views stay unchanged. A failed load-more gives
            // its page back, so the next load-more asks for it again.
            LogUtils.e("请求错误:" + response.getException().getMessage());
            if (pageIndex > 1) {
                pageIndex--;
            }
        }

        @Override
        public void onFinish(int what) {
            // The subclass nulls mSmartRefresh in onDestroyView; this check skips the call if a
            // callback arrives after that.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    };


    @Override
    public void onDestroyView() {
        // Called before super.onDestroyView, which in the subclass clears the view fields, so
        // outstanding requests are cancelled while those views still exist.
        mBroadcastManager.unregisterReceiver(mReceiver);
        HttpCallServer.getInstance().cancelAll();
        super.onDestroyView();
    }

}
