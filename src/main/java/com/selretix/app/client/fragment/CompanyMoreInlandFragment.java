/*
 * Shows a paged list of payable rows in a pull-to-refresh RecyclerView. The query path arrives in
 * newInstance arguments, and onBackgrounds adds the page size and index and queues a GET through
 * HttpCallServer. The shared listener parses the JSON, stores totalPage, puts the last row of each
 * page into the total label and appends the rest. Refresh returns to page 1 and clears items.
 * Load-more advances while the page is below totalPage. The first visible display starts a refresh
 * through onLazyInitView.
 */
package com.selretix.app.client.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.ViewBinder.CompanyMoreInlandShouldPayViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.CompanyMoreInlandShouldPay;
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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 国内往来：应付信息列表（"Api" 已带查询串），每页末行为应付累计
 */
@EFragment(R.layout.my_contacts_company_details_more)
public class CompanyMoreInlandFragment extends MySupportFragment {
    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;
    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_no_data)
    AppCompatTextView tv_no_data;
    @ViewById(R.id.ll)
    LinearLayout ll;
    @ViewById(R.id.tv_ll_left)
    AppCompatTextView tv_ll_left;
    @ViewById(R.id.tv_ll_right)
    AppCompatTextView tv_ll_right;
    @VisibleForTesting
    MultiTypeAdapter mAdapter;
    private Items items;
    private Context mContext;
    /**
     * 1-based page sent to the server. Refresh resets it to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int pageIndex = 1;
    /**
     * Page count from the latest response. It stays 0 until a response arrives, so a load-more
     * before then reports no more data.
     */
    private int totalPage;
    /**
     * Path plus query from the arguments. It must already carry a query string, because
     * onBackgrounds appends its parameters with '&'.
     */
    private String REQUEST_API;

    public static CompanyMoreInlandFragment newInstance(String api) {
        CompanyMoreInlandFragment fragment = new CompanyMoreInlandFragment_();
        // The path travels in the arguments Bundle, so it survives the system recreating the
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putString(AppCommon.REQUEST_API, api);
        fragment.setArguments(bundle);
        return fragment;
    }

    @AfterViews
    @Override
    public void onAfterViews() {
        mContext = getActivity();
        mToolbar.setVisibility(View.GONE);
        REQUEST_API = getArguments().getString(AppCommon.REQUEST_API);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(CompanyMoreInlandShouldPay.class, new CompanyMoreInlandShouldPayViewBinder(mContext));
        items = new Items();
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);
        // Clears both the list and the screen before requesting, so a failed refresh leaves the
        // list empty.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            items.clear();
            mAdapter.notifyDataSetChanged();
            onBackgrounds();
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // Example: with totalPage 3, load-more fetches pages 2 and 3. The next one sends no
            // request and ends with no more data.
            if (pageIndex < totalPage) {
                pageIndex++;
                onBackgrounds();
            } else {
                mSmartRefresh.finishLoadMoreWithNoMoreData();
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // A programmatic refresh runs the same listener as a pull, so the first page loads through
        // the path that resets pageIndex and items.
        mSmartRefresh.autoRefresh(300);
        super.onLazyInitView(savedInstanceState);
    }

    @Background
    @Override
    public void onBackgrounds() {
        // Example: the second page requests base URL + REQUEST_API + "&pageSize=20&pageIndex=2".
        String url = MyAPI.getBaseUrl() + REQUEST_API + "&pageSize=20&pageIndex=" + pageIndex;
        LogUtils.i("资金往来应付信息列表" + url);
        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    /**
     * One listener serves every page. It ignores what, since this fragment queues only one kind of
     * request.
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
            JSONObject jsonObject = JSON.parseObject(response.get().toString());
            // getIntValue yields 0 when the key is missing, so a response without totalPage makes
            // each later load-more report no more data.
            totalPage = jsonObject.getIntValue("totalPage");
            // Checked on every page, not only the first. A total of zero shows tv_no_data and
            // hides ll; any other total does the reverse.
            if (jsonObject.getIntValue("total") == 0) {
                Toasty.normal(mContext, "暂无数据。").show();
                ResourceUtil.hideView(ll);
                ResourceUtil.showView(tv_no_data);
            } else {
                ResourceUtil.showView(ll);
                ResourceUtil.hideView(tv_no_data);
            }
            JSONArray jsonArray = jsonObject.getJSONArray("rows");
            // A missing or empty rows array adds nothing, but the adapter is still notified below.
            if (jsonArray != null && !jsonArray.isEmpty()) {
                List<CompanyMoreInlandShouldPay> list = JSON.parseArray(jsonArray.toString(), CompanyMoreInlandShouldPay.class);
                //应付头部数据：末行为合计
                CompanyMoreInlandShouldPay header = list.remove(list.size() - 1);
                tv_ll_left.setText("应付累计：");
                tv_ll_right.setText(StringUtil.numberFormat(header.getOrderCommodityAmountWov()));
                // Appends after earlier pages, so items grow until a refresh clears them.
                items.addAll(list);
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response response) {
            // The view may be destroyed before the response arrives, and its fields are then null.
            if (mRecyclerView == null) {
                return;
            }
            LogUtils.e("请求错误:" + response.getException().getMessage());
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (pageIndex > 1) {
                pageIndex--;
            }
            // The exception message replaces the no-data text, and ll is hidden even when earlier
            // pages are already listed.
            tv_no_data.setText(response.getException().getMessage());
            ResourceUtil.showView(tv_no_data);
            ResourceUtil.hideView(ll);
        }

        @Override
        public void onFinish(int what) {
            // onFinish follows both success and failure, so both spinners stop here whichever one
            // started the request. The null check covers a destroyed view.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    };
}
