/*
 * Shows a paged list of company records loaded over HTTP for either the domestic or the foreign
 * account type. newInstance stores the API path and the type flag in the arguments, and
 * onAfterViews reads them back, registers a local broadcast receiver and sets up the list and its
 * refresh callbacks. onLazyInitView starts the first refresh. A refresh resets the page and the
 * items and calls onBackgrounds, which builds the URL and queues a GET request. The listener
 * appends rows, stores totalPage and closes the spinners. pageIndex, totalPage, items, url and the
 * two filter strings are shared between these steps.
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
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.ViewBinder.ContactsCompanyViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.ContactsCompany;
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 往来单位列表
 */

@EFragment(R.layout.swiperefreshlayout_recyclerview_tvnodata)
public class CompanyListFragment extends MySupportFragment {

    private Context mContext;

    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;

    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @ViewById(R.id.tv_no_data)
    AppCompatTextView tv_no_data;

    /**
     * Appended right after the base URL, with "&pageIndex=" added behind it, so this value must
     * already hold a '?' query.
     */
    private String REQUEST_API;

    /**
     * Selects which of the two date-filter strings goes into the URL. The receiver updates both
     * strings whatever this flag is.
     */
    private boolean TYPE;//true国内 false国外

    /**
     * The page number starts at 1. Refresh resets it to 1, load-more raises it and a failed
     * load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Stays 0 until the first response arrives, so a load-more before that finds 1 < 0 false and
     * stops with no more data.
     */
    private int totalPage;

    @VisibleForTesting
    MultiTypeAdapter mAdapter;
    private Items items;

    /**
     * Builds the CompanyListFragment_ subclass so the view lookup and background wiring take
     * effect. The "ACCOUNT_TYPE" literal must match the key read back in onAfterViews.
     */
    public static CompanyListFragment newInstance(String requestApi, boolean accountType) {
        CompanyListFragment_ fragment = new CompanyListFragment_();
        Bundle bundle = new Bundle();
        bundle.putString(AppCommon.REQUEST_API, requestApi);
        bundle.putBoolean("ACCOUNT_TYPE", accountType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @AfterViews
    @Override
    public void onAfterViews() {
        // The host activity serves as the context for toasts, the broadcast manager and the row
        // binder.
        mContext = getActivity();
        REQUEST_API = getArguments().getString(AppCommon.REQUEST_API);
        TYPE = getArguments().getBoolean("ACCOUNT_TYPE");

        //加载广播
        initBroadcastReceiver();

        //加载recyclerview
        initRecyclerView();

    }

    private LocalBroadcastManager mBroadcastManager;
    private BroadcastReceiver mReceiver;

    /**
     * Both start empty, so the URL carries no date filter. Received text is appended directly
     * after the page number, so it must bring its own separator.
     */
    private String COMPANY_INLAND_SEARCH_DATE = "";
    private String COMPANY_FOREIGN_SEARCH_DATE = "";

    private void initBroadcastReceiver() {
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppCommon.ACTION_COMPANY_INLAND_REFRESH_DATE);//搜索条件
        intentFilter.addAction(AppCommon.ACTION_COMPANY_FOREIGN_REFRESH_DATE);//搜索条件

        // Each action replaces only its own filter string, but either one schedules a refresh 300
        // ms later. A fragment of either type therefore reloads on both actions.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (AppCommon.ACTION_COMPANY_INLAND_REFRESH_DATE.equals(intent.getAction())) {
                    COMPANY_INLAND_SEARCH_DATE = intent.getStringExtra("COMPANY_INLAND_SEARCH_DATE");
                } else if (AppCommon.ACTION_COMPANY_FOREIGN_REFRESH_DATE.equals(intent.getAction())) {
                    COMPANY_FOREIGN_SEARCH_DATE = intent.getStringExtra("COMPANY_FOREIGN_SEARCH_DATE");
                }

                //请求数据
                mSmartRefresh.autoRefresh(300);
            }
        };
        // Registered once per view and unregistered in onDestroyView, so the receiver lives
        // exactly as long as the view.
        mBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);

        mAdapter = new MultiTypeAdapter();
        // Only ContactsCompany entries have a binder, so items must hold nothing else.
        mAdapter.register(ContactsCompany.class, new ContactsCompanyViewBinder(mContext));

        items = new Items();
        // The adapter holds this same list, so the refresh and response code change items in place
        // and then call notifyDataSetChanged.
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);

        //smartrefresh 刷新与加载控制
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            // The list is cleared before the request goes out because responses append rows;
            // without this a refresh would add page 1 after the old rows.
            pageIndex = 1;
            items.clear();//清空缓存
            mAdapter.notifyDataSetChanged();
            //请求
            onBackgrounds();
        });

        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: with totalPage 3, pages 2 and 3 load, and at pageIndex 3 the layout is
            // marked as having no more data.
            if (pageIndex < totalPage) {
                pageIndex++;
                onBackgrounds();//加载更多

            } else {
                LogUtils.i("onLoadMore 没有数据");
                mSmartRefresh.finishLoadMoreWithNoMoreData();//设置后不能再上拉加载
            }
        });

    }

    /**
     * 首次加载网络数据
     *
     * @param savedInstanceState
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // The first load runs only when the fragment is lazily shown: autoRefresh calls the
        // refresh listener after 300 ms, and that listener calls onBackgrounds.
        mSmartRefresh.autoRefresh(300);
        super.onLazyInitView(savedInstanceState);
    }

    /**
     * 网络请求
     */

    @Background
    @Override
    public void onBackgrounds() {
        // Runs on a background thread through the subclass override. The URL is kept in a field so
        // the success callback can log it.
        if (TYPE) {
            url = MyAPI.getBaseUrl() + REQUEST_API + "&pageIndex=" + pageIndex + COMPANY_INLAND_SEARCH_DATE;
        } else {
            url = MyAPI.getBaseUrl() + REQUEST_API + "&pageIndex=" + pageIndex + COMPANY_FOREIGN_SEARCH_DATE;
        }
        LogUtils.e("往来单位列表" + url);
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        //添加请求头参数
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());

        // Request code 0 goes to the shared listener below; that listener takes no account of the
        // code.
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    private String url;
    /**
     * One listener handles both refresh and load-more responses; pageIndex tells them apart.
     */
    private OnResponseListener listener = new OnResponseListener() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response response) {
            // The view may be destroyed before the response arrives, and its fields are then null.
            if (mRecyclerView == null) {
                return;
            }
            LogUtils.i("往来单位列表-URL:" + url + "往来单位列表-RESPONSE:" + response.get().toString());
            JSONObject jsonObject = JSON.parseObject(response.get().toString());
            // total only decides whether the no-data text shows. totalPage limits later load-more
            // calls.
            int total = jsonObject.getIntValue("total");
            totalPage = jsonObject.getIntValue("totalPage");

            if (total == 0) {
                Toasty.normal(mContext, "暂无数据。").show();
                mRecyclerView.setVisibility(View.GONE);
                tv_no_data.setVisibility(View.VISIBLE);

            } else {
                mRecyclerView.setVisibility(View.VISIBLE);
                tv_no_data.setVisibility(View.GONE);
            }

            // Rows are appended, never replaced; refresh empties the list beforehand. A missing
            // "rows" array adds nothing but still redraws.
            JSONArray rowsEntity = jsonObject.getJSONArray("rows");

            if (rowsEntity != null) {
                items.addAll(JSON.parseArray(rowsEntity.toString(), ContactsCompany.class));
            }

            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response response) {
            // Shows a toast and logs the error. On page 1 the list stays empty and the index stays
            // at 1.
            LogUtils.e("请求错误:" + response.getException().getMessage());
            Toasty.normal(mContext, "请求失败，请重试。").show();
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }

        @Override
        public void onFinish(int what) {
            // Called after either outcome. The null check covers responses that arrive after the
            // view's fields were cleared; both spinners are closed whichever one started.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Balances the registration in initBroadcastReceiver. Skipping it would let broadcasts
        // reach a fragment without a view.
        mBroadcastManager.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }

}
