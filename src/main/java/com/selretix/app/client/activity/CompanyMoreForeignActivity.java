/*
 * Shows a paged list of receipt (bank slip) records for one foreign counterpart, whose id comes
 * from the intent's REQUEST_ID extra. Pull-to-refresh resets to page 1 and clears the list.
 * Load-more moves to the next page while pages remain. Both call onBackgrounds, which builds the
 * GET URL and queues it on HttpCallServer. The response listener reads total, totalPage and rows,
 * switches between the list-with-total bar and the empty text, and appends the rows. pageIndex,
 * totalPage and items are shared state between the two refresh listeners and the response
 * listener.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.ViewBinder.CompanyMoreForeignViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.CompanyMoreForeign;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.client.utils.StringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import es.dmoral.toasty.Toasty;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.my_contacts_company_details_more)
public class CompanyMoreForeignActivity extends MySupportActivity {
    /**
     * The page number starts at 1. Load-more raises it, refresh resets it, and a failed load-more
     * lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Holds 0 until the first response arrives, so a load-more before that finds 1 < 0 false and
     * reports no more data.
     */
    private int totalPage;
    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressbar;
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
    @ViewById(R.id.ll)
    LinearLayout ll;
    @ViewById(R.id.tv_ll_left)
    AppCompatTextView tv_ll_left;
    @ViewById(R.id.tv_ll_right)
    AppCompatTextView tv_ll_right;
    private int foreignId;

    @Override
    public void onAfterViews() {
        mContext = this;
        initToolbar();
        // Defaults to 0 when the extra is absent, and that 0 is then sent as foreignId.
        foreignId = getIntent().getIntExtra(AppCommon.REQUEST_ID, 0);
        initRecyclerView();
    }

    public void initToolbar() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_company_details_more_foreign);
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(CompanyMoreForeign.class, new CompanyMoreForeignViewBinder(mContext));
        items = new Items();
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);
        // The refresh listener is registered on the next line, before the delayed refresh fires,
        // so the first page loads through that listener.
        mSmartRefresh.autoRefresh(400);
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            // Clearing before the request keeps page 1 from being appended after stale rows.
            items.clear();
            mAdapter.notifyDataSetChanged();
            onBackgrounds();
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // For example, with totalPage 3 a load-more at pageIndex 2 fetches page 3, while one
            // at pageIndex 3 ends loading with no more data.
            if (pageIndex < totalPage) {
                pageIndex++;
                onBackgrounds();
            } else {
                LogUtils.i("onLoadMore 没有数据");
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        });
    }

    private void FindAccountBankSlip() {
        String api = "/api/Funds/BankSlip/FindAccountBankSlip?nature=0&receip=2&foreignId=%s&accountId=%s&pageSize=20&pageIndex=%s";
        // The placeholders are filled in order with foreignId, accountId and pageIndex. With a
        // page size of 20, page 2 covers the records from the 21st onward.
        String url = String.format(api, foreignId, SPHelper.getAccountId(), pageIndex);
        url = MyAPI.getBaseUrl() + url;
        LogUtils.i("国外：收汇信息" + url);
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        // The login name travels as a header under the AppCommon.QS_LOGIN key.
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response response) {
            LogUtils.i("收汇信息-RESPONSE:" + response.responseCode());
            JSONObject object = JSON.parseObject(response.get().toString());
            int total = object.getIntValue("total");
            // Overwritten on every response, so the load-more check always uses the latest count.
            totalPage = object.getIntValue("totalPage");
            // A total of 0 only switches the empty state; rows are still read below.
            if (total == 0) {
                Toasty.normal(mContext, "暂无数据。").show();
                ResourceUtil.hideView(ll);
                ResourceUtil.showView(tv_no_data);
            } else {
                ResourceUtil.showView(ll);
                ResourceUtil.hideView(tv_no_data);
            }
            JSONArray array = object.getJSONArray("rows");
            if (null != array) {
                List<CompanyMoreForeign> rows = JSON.parseArray(array.toString(), CompanyMoreForeign.class);
                // The last row of each page is treated as the sum row. Its usdAmount fills the bar
                // as the RMB total and it is left out of the list. For example, a page of 5 rows
                // adds 4 list entries, and every new page replaces the bar value with its own last
                // row.
                if (!rows.isEmpty()) {
                    //分页查询 关于合计的判断
                    CompanyMoreForeign last = rows.get(rows.size() - 1);
                    tv_ll_left.setText("合计折人民币金额：");
                    tv_ll_right.setText(StringUtil.numberFormat(last.getUsdAmount()));

                    items.addAll(rows);
                    items.remove(last);
                }
            }
            // Runs even when rows is null or empty, so a list just cleared by refresh is redrawn.
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response response) {
            LogUtils.e("请求错误:" + response.getException().getMessage());
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (pageIndex > 1) {
                pageIndex--;
            }
            // The error text takes the empty view's place and hides the total bar, while rows from
            // earlier pages stay in the adapter.
            tv_no_data.setText(response.getException().getMessage());
            ResourceUtil.showView(tv_no_data);
            ResourceUtil.hideView(ll);
        }

        @Override
        public void onFinish(int what) {
            // Both finish calls run for every request, so whichever indicator is active stops,
            // whether a refresh or a load-more started it.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }

        }
    };

    @Override
    @Background
    public void onBackgrounds() {
        // This method only builds the request and adds it to HttpCallServer's queue; the listener
        // above handles the reply.
        FindAccountBankSlip();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's home arrow behaves like the back button.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }
}
