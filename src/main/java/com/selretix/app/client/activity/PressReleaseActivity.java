/*
 * Shows a paged list of press releases with pull-to-refresh and load-more. onAfterViews sets up
 * the toolbar and a MultiTypeAdapter over the shared items list, then starts a delayed auto
 * refresh that makes the first fetch. onBackgrounds requests the page that pageIndex names. The
 * listener appends that page's rows, records totalPage, and closes the refresh and load-more
 * spinners. Both refresh and load-more set pageIndex before fetching, so each request asks for the
 * page the user wanted.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selretix.app.client.R;
import com.selretix.app.client.ViewBinder.PressReleaseViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.PressRelease;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.SPHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 新闻资讯：分页列表，点击进入详情
 */
@EActivity(R.layout.swiperefreshlayout_recyclerview_toolbar_tvnodata)
public class PressReleaseActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;
    @ViewById(R.id.tv_no_data)
    AppCompatTextView tv_no_data;

    private Context mContext;
    private Items items = new Items();
    private MultiTypeAdapter mAdapter;
    /**
     * Page number sent with the next request. It starts at 1, refresh resets it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last successful response. It is 0 until one arrives, so a load-more
     * before then ends with no more data.
     */
    private int totalPage;

    @Override
    public void onAfterViews() {
        mContext = this;
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_title.setText(R.string.about_freeTrade);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MultiTypeAdapter(items);
        // Only PressRelease is registered, so items must hold PressRelease objects alone.
        mAdapter.register(PressRelease.class, new PressReleaseViewBinder(mContext));
        mRecyclerView.setAdapter(mAdapter);

        // Refresh empties the list before fetching, so page 1 replaces the old rows instead of
        // being appended after them.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            items.clear();
            mAdapter.notifyDataSetChanged();
            onBackgrounds();
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // With totalPage 3, pages go 1, 2, 3. At pageIndex 3 this test fails, and the footer
            // shows no more data instead of requesting page 4.
            if (pageIndex < totalPage) {
                pageIndex++;
                onBackgrounds();
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        });
        // Starts the refresh after a 400 ms delay, which runs the refresh listener above and so
        // loads page 1.
        mSmartRefresh.autoRefresh(400);
    }

    @Override
    public void onBackgrounds() {
        // Page size is fixed at 20; only pageIndex changes between requests.
        String address = MyAPI.getBaseUrl() + "/api/Messages/PressRelease/FindPressReleases?pageSize=20&pageIndex=" + pageIndex;
        LogUtils.i("新闻资讯" + address);
        Request<String> request = NoHttp.createStringRequest(address, RequestMethod.GET);
        // Sends the stored login name as a header on every list request.
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    private OnResponseListener<String> listener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            LogUtils.i("新闻资讯-RESPONSE:" + response.get());
            JSONObject jo = JSON.parseObject(response.get());
            // getIntValue gives 0 when totalPage is missing, and then any later load-more stops at
            // once.
            totalPage = jo.getIntValue("totalPage");
            // New rows are appended after earlier pages; only the refresh listener empties the
            // list.
            items.addAll(JSON.parseArray(jo.getString("rows"), PressRelease.class));
            // If the list is still empty after this page, the no-data text replaces the list; any
            // rows bring the list back.
            if (items.isEmpty()) {
                ResourceUtil.hideView(mRecyclerView);
                ResourceUtil.showView(tv_no_data);
            } else {
                ResourceUtil.showView(mRecyclerView);
                ResourceUtil.hideView(tv_no_data);
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            LogUtils.e("请求错误:" + response.getException().getMessage());
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (pageIndex > 1) {
                pageIndex--;
            }
        }

        @Override
        public void onFinish(int what) {
            // Runs after every response, success or failure, so the request that just ended never
            // leaves its spinner running.
            mSmartRefresh.finishRefresh();
            mSmartRefresh.finishLoadMore();
        }
    };

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
