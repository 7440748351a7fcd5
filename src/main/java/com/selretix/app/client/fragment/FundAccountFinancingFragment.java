/*
 * Lists AccountFund entries for the stored account and title in a paged RecyclerView, and reloads
 * when a local broadcast brings a date filter. onAfterViews registers the receiver and sets up the
 * list. The receiver saves the filter and triggers a refresh, which resets to page 1, clears items
 * and calls onBackgrounds. onBackgrounds builds the GET URL from SPHelper values, pageIndex and
 * the saved filter. The shared listener appends each page's rows and switches between the list and
 * the no-data text. onDestroyView unregisters the receiver.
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

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@SuppressWarnings("Convert2Lambda")
@EFragment(R.layout.swiperefreshlayout_recyclerview_tvnodata)
public class FundAccountFinancingFragment extends MySupportFragment {
    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;
    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @VisibleForTesting
    MultiTypeAdapter mAdapter;
    private Items items;
    private Context mContext;
    @ViewById(R.id.tv_no_data)
    AppCompatTextView tv_no_data;

    /**
     * Created and registered in onAfterViews, and unregistered in onDestroyView.
     */
    private BroadcastReceiver mReceiver;
    private LocalBroadcastManager mBroadcastManager;

    //当前页码，从1开始
    private int pageIndex = 1;
    /**
     * Taken from each response. While it is 0, load-more stops with no more data.
     */
    private int totalPage;

    /**
     * Empty until a broadcast arrives. It is appended right after the pageIndex digits, so a value
     * must begin with "&" to read as its own parameter.
     */
    private String action_account_search_date = "";

    @Override
    public void onAfterViews() {
        mContext = getActivity();
        initBroadcastReceiver();
        initRecyclerView();
    }

    private void initBroadcastReceiver() {
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppCommon.ACTION_FINANCING_ACCOUNT_SEARCH_DATE);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Replaces any earlier filter. The refresh that follows reloads from page 1 with
                // it.
                action_account_search_date = intent.getStringExtra("ACTION_ACCOUNT_SEARCH_DATE");
                LogUtils.i("接收到广播了" + action_account_search_date);
                mSmartRefresh.autoRefresh(300);
            }
        };
        // Registered with the local broadcast manager, so only broadcasts sent inside this app
        // reach it.
        mBroadcastManager.registerReceiver(mReceiver, intentFilter);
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
            // Page 1 replaces the list, so the old rows are cleared before the request.
            pageIndex = 1;
            items.clear();
            mAdapter.notifyDataSetChanged();
            onBackgrounds();
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // With totalPage 4 and pageIndex 4, no request is sent and the footer reports no more
            // data.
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
        // The first load goes through the refresh listener after a 300 ms delay.
        mSmartRefresh.autoRefresh(300);
        super.onLazyInitView(savedInstanceState);
    }

    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response response) {
            // A response that arrives after mRecyclerView is gone is dropped.
            if (mRecyclerView == null) {
                return;
            }
            LogUtils.i("融资账户资金列表-RESPONSE:" + response.get().toString());
            JSONObject jsonObject = JSON.parseObject(response.get().toString());
            int total = jsonObject.getIntValue("total");
            totalPage = jsonObject.getIntValue("totalPage");
            JSONArray jsonArray = jsonObject.getJSONArray("rows");
            // The no-data text shows when total is 0 or rows is missing. An empty rows array with
            // a nonzero total still shows the list.
            if (total == 0 || jsonArray == null){
                ResourceUtil.hideView(mRecyclerView);
                ResourceUtil.showView(tv_no_data);
            }else {
                ResourceUtil.showView(mRecyclerView);
                ResourceUtil.hideView(tv_no_data);
            }
            if (jsonArray != null) {
                List<AccountFund> list = JSON.parseArray(jsonArray.toString(), AccountFund.class);
                // Rows build up across pages until a refresh clears items.
                items.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response response) {
            // A failure logs; the list and the no-data view keep their last state.
            LogUtils.e("请求错误:" + response.getException().getMessage());
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }

        @Override
        public void onFinish(int what) {
            // Called after either outcome, so both indicators stop whichever gesture started the
            // request.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    };


    @Override
    public void onBackgrounds() {
        // For example, page 1 with no filter ends "&pageSize=20&type=14&orderBy=2&pageIndex=1". A
        // broadcast filter is then appended.
        String url = MyAPI.getBaseUrl() + "/api/Funds/FundAccount/FindVFundDetiDetails?accountId="
                + SPHelper.getAccountId()
                + "&titleId=" + SPHelper.getTitleId()
                + "&pageSize=20&type=14&orderBy=2&pageIndex="
                + pageIndex
                + action_account_search_date;
        LogUtils.e("请求获取融资账户资金列表" + url);
        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN,SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in onAfterViews, so the receiver does not
        // call mSmartRefresh on a destroyed view.
        mBroadcastManager.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }
}
