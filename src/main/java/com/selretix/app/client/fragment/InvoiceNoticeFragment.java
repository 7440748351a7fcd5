/*
 * Shows a paged list of invoice notices in a pull-to-refresh RecyclerView, with a text view shown
 * instead when the server reports no rows. onAfterViews registers a local broadcast receiver for a
 * date-filter action and sets up the adapter and the refresh and load-more listeners, and
 * onLazyInitView starts the first refresh. Refresh, the broadcast and load-more each set pageIndex
 * and then call onBackgrounds, which sends a GET request built from the shared page and filter
 * fields. The response listener appends parsed rows to items and stores totalPage, which bounds
 * later load-more calls.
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
import com.selretix.app.client.ViewBinder.InvoiceNoticeViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.InvoiceNotice;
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

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * The layout named here must hold the three views bound below; the subclass inflates it and
 * assigns these fields.
 */
@EFragment(R.layout.swiperefreshlayout_recyclerview_tvnodata)
public class InvoiceNoticeFragment extends MySupportFragment {

    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;
    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @ViewById(R.id.tv_no_data)
    AppCompatTextView tv_no_data;

    private Context mContext;
    private Items items;
    @VisibleForTesting
    MultiTypeAdapter mAdapter;
    private LocalBroadcastManager mBroadcastManager;
    private BroadcastReceiver mReceiver;
    /**
     * totalPage stays 0 until a response arrives, so a load-more before that reports no more data;
     * pageIndex counts from 1.
     */
    private int totalPage, pageIndex = 1;
    /**
     * Appended straight after the page number in the request URL, so any parameters it carries
     * need their own separator.
     */
    private String action_notice_search_date = "";

    public static InvoiceNoticeFragment newInstance() {
        // Returns the subclass, which binds the views and moves onBackgrounds onto a background
        // executor.
        return new InvoiceNoticeFragment_();
    }

    @Override
    public void onAfterViews() {
        mContext = getActivity();
        initBroadcastReceiver();
        initRecyclerView();
    }

    private void initBroadcastReceiver() {
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppCommon.ACTION_INVOICE_NOTICE_SEARCH_DATE);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A new filter restarts at page 1 and empties the list before the request, so rows
                // from the old filter never mix with the new ones.
                action_notice_search_date = intent.getStringExtra("ACTION_NOTICE_SEARCH_DATE");
                pageIndex = 1;
                items.clear();
                mAdapter.notifyDataSetChanged();
                LogUtils.i("接收到广播了" + action_notice_search_date);
                onBackgrounds();
            }
        };
        mBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(InvoiceNotice.class, new InvoiceNoticeViewBinder(mContext));
        items = new Items();
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh clears the list first, because the response listener appends rows rather
        // than replacing them.
        mSmartRefresh.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            items.clear();
            mAdapter.notifyDataSetChanged();
            onBackgrounds();
        });
        mSmartRefresh.setOnLoadMoreListener(refreshlayout -> {
            // With totalPage 3, a load-more at pageIndex 2 fetches page 3; at pageIndex 3 the
            // layout is told there is no more data.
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
        // Fires the refresh listener above after a 300 ms delay, so page 1 loads the first time
        // the fragment is lazily shown.
        mSmartRefresh.autoRefresh(300);
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onBackgrounds() {
        // With pageIndex 2 and an empty filter this asks for the second page of 10 rows.
        String url = MyAPI.getBaseUrl() +
                "/api/Funds/InvoiceNotice/FindVatInvoiceListFront?pageSize=10&pageIndex=" + pageIndex + action_notice_search_date;
        LogUtils.e("开票通知" + url);
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        // The request is queued on the shared HttpCallServer, and its result arrives in listener.
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response response) {
            // The subclass nulls the views in onDestroyView, so a response that lands after the
            // view is gone is dropped.
            if (mRecyclerView == null) {
                return;
            }
            LogUtils.i("\n开票通知-RESPONSE:" + response.get().toString());
            JSONObject object = JSON.parseObject(response.get().toString());
            // getIntValue yields 0 for a missing key, so a response without total is treated as
            // empty.
            int total = object.getIntValue("total");
            totalPage = object.getIntValue("totalPage");
            // Returning here skips the adapter update; items was already cleared by the refresh or
            // broadcast that started page 1.
            if (total == 0) {
                Toasty.normal(mContext, "暂无数据。").show();
                ResourceUtil.hideView(mRecyclerView);
                ResourceUtil.showView(tv_no_data);
                return;
            } else {
                ResourceUtil.hideView(tv_no_data);
                ResourceUtil.showView(mRecyclerView);
            }
            JSONArray array = object.getJSONArray("rows");
            // Rows are appended so pages accumulate during load-more.
            if (array != null)
                items.addAll(JSON.parseArray(array.toString(), InvoiceNotice.class));
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response response) {
            LogUtils.e("\n开票通知-RESPONSE:" + response.getException().toString());
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }

        @Override
        public void onFinish(int what) {
            // onFinish follows both success and failure, ending whichever refresh or load-more
            // animation is running; the layout is null once the view is destroyed.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // The receiver is registered on every view creation in onAfterViews, so it is removed on
        // every view destruction to keep at most one registration.
        mBroadcastManager.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }
}
