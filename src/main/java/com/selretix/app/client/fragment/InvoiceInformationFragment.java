/*
 * Shows a paged list of invoice information records, twenty per request, with pull-to-refresh and
 * load-more. onLazyInitView and a search-date broadcast both start an automatic refresh, which
 * goes back to page 1, clears the list and calls onBackgrounds. Load-more moves pageIndex forward
 * until it reaches totalPage. Each reply goes through listener, which adds the parsed rows to
 * items, the list the adapter shows, and switches between the list and the no-data text.
 * pageIndex, totalPage and the search suffix are shared by the refresh handlers, the request
 * builder and the listener.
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
import com.selretix.app.client.ViewBinder.InvoiceInformationViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.InvoiceInformation;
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
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.swiperefreshlayout_recyclerview_tvnodata)
public class InvoiceInformationFragment extends MySupportFragment {
    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;
    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @ViewById(R.id.tv_no_data)
    AppCompatTextView tv_no_data;

    /**
     * Has one binder, InvoiceInformationViewBinder, for InvoiceInformation items.
     */
    @VisibleForTesting
    MultiTypeAdapter mAdapter;
    private Items items;
    private BroadcastReceiver mReceiver;
    private LocalBroadcastManager mBroadcastManager;
    /**
     * Set from each search broadcast and added unchanged to the end of the request URL.
     */
    private String action_information_search_date = "";
    private int pageIndex = 1;
    /**
     * Taken from the latest reply; 0 until the first reply arrives.
     */
    private int totalPage;
    private Context mContext;

    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response response) {
            // A reply that arrives after the view is destroyed is dropped, because the views are
            // null by then.
            if (mRecyclerView == null) {
                return;
            }
            LogUtils.i("\n发票信息-RESPONSE:" + response.get().toString());
            JSONObject jsonObj = JSON.parseObject(response.get().toString());
            int total = jsonObj.getIntValue("total");
            // Updated on every reply, so the load-more limit always follows the latest server
            // count.
            totalPage = jsonObj.getIntValue("totalPage");
            // The toast and the no-data text depend on the total count, not on the rows of this
            // page.
            if (total == 0) {
                Toasty.normal(mContext, "暂无数据。").show();
                ResourceUtil.hideView(mRecyclerView);
                ResourceUtil.showView(tv_no_data);
            } else {
                ResourceUtil.hideView(tv_no_data);
                ResourceUtil.showView(mRecyclerView);
            }
            JSONArray rows = jsonObj.getJSONArray("rows");
            // A reply without rows leaves the list as it is, but the adapter is still told to
            // refresh.
            if (rows != null) {
                items.addAll(JSON.parseArray(rows.toString(), InvoiceInformation.class));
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
            // Both indicators are stopped because the same listener serves refresh and load-more
            // requests.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    };


    @Override
    public void onAfterViews() {
        mContext = getActivity();
        initBroadcastReceiver();
        initRecyclerView();
    }

    public static InvoiceInformationFragment newInstance() {
        return new InvoiceInformationFragment_();
    }

    private void initBroadcastReceiver() {
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppCommon.ACTION_INVOICE_INFORMATION_SEARCH_DATE);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The extra is placed right after the pageIndex number in the URL, so the sender
                // must supply its own separator.
                action_information_search_date = intent.getStringExtra("ACTION_INFORMATION_SEARCH_DATE");
                LogUtils.i("接收到广播了" + action_information_search_date);
                // Starts an automatic refresh after 300 ms; this runs the refresh listener, which
                // reloads from page 1 with the new suffix.
                mSmartRefresh.autoRefresh(300);
            }
        };
        mBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(InvoiceInformation.class, new InvoiceInformationViewBinder(mContext));
        items = new Items();
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);

        // Resets to page 1 and empties the shown list before the request, so a refresh never mixes
        // old and new rows.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            items.clear();
            mAdapter.notifyDataSetChanged();
            onBackgrounds();
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: with totalPage 3, a load-more at pageIndex 2 moves to 3 and fetches it; at
            // pageIndex 3 load-more is closed instead.
            if (pageIndex < totalPage) {
                pageIndex += 1;
                onBackgrounds();
            } else {
                LogUtils.i("onLoadMore 没有数据");
                mSmartRefresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The first load waits until the fragment is first shown and then runs as an automatic
        // refresh.
        mSmartRefresh.autoRefresh(300);
        super.onLazyInitView(savedInstanceState);
    }

    @Background
    @Override
    public void onBackgrounds() {
        // Asks for 20 rows per page with orderby -2, for the current pageIndex and search suffix.
        String url = MyAPI.getBaseUrl() + "/api/Funds/VatRegister/FindVatInvoicePreList?"
                + "pageSize=" + 20
                + "&orderby=-2"
                + "&pageIndex=" + pageIndex + action_information_search_date;
        LogUtils.e("发票通知" + url);
        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initBroadcastReceiver, which runs each time the view is
        // set up.
        mBroadcastManager.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }
}
