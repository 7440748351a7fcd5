/*
 * Shows the user's orders page by page. onAfterViews registers a local broadcast receiver for a
 * search filter, then sets up a RecyclerView whose MultiTypeAdapter shares one Items list.
 * Pull-to-refresh resets pageIndex to 1 and clears the list, while load-more advances pageIndex
 * only while it is below totalPage; both paths call onBackgrounds, which sends a GET for that page
 * plus the current filter suffix. The response listener appends parsed OrderList rows, updates
 * totalPage and toggles between the list and the no-data text; on failure it steps the page back
 * and shows an error. The first lazy init and each received filter broadcast trigger an
 * auto-refresh.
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
import com.selretix.app.client.ViewBinder.OrderListViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.OrderList;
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
 * 我的订单
 */

@EFragment(R.layout.swiperefreshlayout_recyclerview_tvnodata)
public class OrderFormFragment extends MySupportFragment {
    /**
     * 页索引
     */
    private int pageIndex = 1;
    /**
     * The hosting activity, captured in onAfterViews and used for the layout manager, the binder,
     * the broadcast manager and the toasts.
     */
    private Context mContext;
    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;
    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @ViewById(R.id.tv_no_data)
    AppCompatTextView tv_no_data;
    /**
     * Page count from the last successful response; it is 0 until then, so a load-more before any
     * success goes straight to "no more data".
     */
    private int totalPage;

    /**
     * Kept in a field so that onDestroyView unregisters the same receiver instance that was
     * registered.
     */
    private BroadcastReceiver mReceiver;
    private LocalBroadcastManager mBroadcastManager;

    /**
     * 条件筛选拼接搜索条件用的。
     */
    private String action_order_form_search_date = "";

    @VisibleForTesting
    MultiTypeAdapter mAdapter;
    /**
     * The same list object the adapter holds; a refresh empties it and each success appends, so it
     * holds pages 1 to pageIndex in order.
     */
    private Items items;

    public static OrderFormFragment newInstance() {
        return new OrderFormFragment_();
    }

    @Override
    public void onAfterViews() {
        mContext = getActivity();
        // The receiver is registered after view binding, so mSmartRefresh is already set when
        // onReceive uses it.
        initBroadcastReceiver();
        initRecyclerView();
    }

    private void initRecyclerView() {
        //LinearLayoutManager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);//item高度固定
        //MultiTypeAdapter
        mAdapter = new MultiTypeAdapter();
        //OrderList 与 OrderListViewBinder 绑定
        mAdapter.register(OrderList.class, new OrderListViewBinder(mContext));
        items = new Items();
        // Because the adapter keeps this reference, later changes to items need only
        // notifyDataSetChanged, not another setItems.
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefresh.setOnRefreshListener(refreshlayout -> {
            // Resetting the page and clearing the rows before the request means page 1 replaces
            // the old data instead of being appended to it.
            pageIndex = 1;
            items.clear();
            // The notification comes right after the clear so the RecyclerView never shows rows
            // that are gone from its backing list.
            mAdapter.notifyDataSetChanged();
            onBackgrounds();
        });
        mSmartRefresh.setOnLoadMoreListener(refreshlayout -> {
            // For example, with totalPage 3, pageIndex 2 becomes 3 and is fetched, while pageIndex
            // 3 ends with "no more data".
            if (pageIndex < totalPage) {
                pageIndex++;
                onBackgrounds();
            } else {
                LogUtils.i("onLoadMore 没有数据");
                mSmartRefresh.finishLoadMoreWithNoMoreData();// 标记没有更多数据
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The delayed auto-refresh fires the refresh listener above, which loads page 1.
        mSmartRefresh.autoRefresh(300);
        super.onLazyInitView(savedInstanceState);
    }

    private void initBroadcastReceiver() {
        //01.获取广播管理器
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        //02.初始化IntentFilter
        IntentFilter filter = new IntentFilter();
        //03.为IntentFilter对象添加Action
        filter.addAction(AppCommon.ACTION_ORDER_FORM_SEARCH_DATE);
        //04.初始化广播接收者
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //接受广播
                action_order_form_search_date = intent.getStringExtra(AppCommon.ACTION_ORDER_FORM_SEARCH_DATE);
                LogUtils.i("接收到广播了" + action_order_form_search_date);
                // The refresh listener resets pageIndex and clears items, so results for the new
                // filter replace the old ones.
                mSmartRefresh.autoRefresh(300);
            }
        };
        //05.广播注册
        mBroadcastManager.registerReceiver(mReceiver, filter);
    }

    @Override
    public void onBackgrounds() {
        // Page size is fixed at 20 and the filter suffix is appended as-is, so it must begin with
        // "&"; for example, page 2 with suffix "&k=v" gives "...?pageSize=20&pageIndex=2&k=v".
        String url = MyAPI.getBaseUrl() + "/api/Orders/Order/FindMyOrderList?pageSize=20&pageIndex=" + pageIndex + action_order_form_search_date;
        LogUtils.i("我的订单" + url);
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        // The result arrives through the shared listener below; in the subclass this call runs on
        // BackgroundExecutor's thread.
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response response) {
            // The view may have been destroyed and its fields nulled while the request was
            // pending, so the response is dropped.
            if (mRecyclerView == null) {
                return;
            }
            LogUtils.i("我的订单-RESPONSE:" + response.get().toString());
            JSONObject jsonObject = JSON.parseObject(response.get().toString());
            // fastjson's getIntValue yields 0 when the key is absent, which here takes the no-data
            // branch.
            int total = jsonObject.getIntValue("total");
            totalPage = jsonObject.getIntValue("totalPage");
            // total counts orders across all pages, so on a later page it is still above 0 and the
            // list stays visible.
            if (total == 0) {
                Toasty.normal(mContext, "暂无数据。").show();
                ResourceUtil.hideView(mRecyclerView);
                ResourceUtil.showView(tv_no_data);
            } else {
                ResourceUtil.showView(mRecyclerView);
                ResourceUtil.hideView(tv_no_data);
            }
            JSONArray rows = jsonObject.getJSONArray("rows");
            // With no "rows" key nothing is appended, but the adapter is still notified.
            if (rows != null) {
                // Each row is mapped to an OrderList by re-parsing the array's JSON text.
                items.addAll(JSON.parseArray(rows.toString(), OrderList.class));
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response response) {
            LogUtils.e("请求错误:" + response.getException().getMessage());
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (pageIndex > 1) {
                // For example, a load-more that moved pageIndex from 2 to 3 and failed leaves it
                // at 2; a failed refresh keeps 1.
                pageIndex--;
            }
            Toasty.normal(mContext, "请求失败，请重试。").show();
            // The null checks cover a view that has already been destroyed; the list is hidden,
            // including any pages loaded earlier.
            if (mRecyclerView != null) {
                ResourceUtil.hideView(mRecyclerView);
            }
            if (tv_no_data != null) {
                ResourceUtil.showView(tv_no_data);
                tv_no_data.setText("请求失败，请重试。");
            }
        }

        @Override
        public void onFinish(int what) {
            // Both are finished because the callback cannot tell whether a refresh or a load-more
            // started the request.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    };

    @Override
    public void onDestroyView() {
        //06.注销广播接收
        mBroadcastManager.unregisterReceiver(mReceiver);
        // Unregistering before super means no broadcast reaches onReceive after the subclass's
        // onDestroyView nulls mSmartRefresh.
        super.onDestroyView();
    }
}
