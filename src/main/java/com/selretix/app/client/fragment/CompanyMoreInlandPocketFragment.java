/*
 * Shows a paged list of CompanyMoreInlandRealPay rows from an API path chosen by the caller, with
 * a cumulative-paid total in a header. newInstance stores the path, and onAfterViews reads it and
 * sets up the RecyclerView and SmartRefreshLayout. onLazyInitView starts the first refresh. A
 * refresh resets pageIndex to 1 and clears items, load-more advances pageIndex while it is below
 * totalPage, and both call onBackgrounds to queue a GET. The shared listener updates totalPage,
 * switches between the header and the no-data view, and appends each page's rows except the last
 * one, which fills the header.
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
import com.selretix.app.client.ViewBinder.CompanyMoreInlandRealPayViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.CompanyMoreInlandRealPay;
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

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@SuppressWarnings("Convert2Lambda")
@EFragment(R.layout.my_contacts_company_details_more)
public class CompanyMoreInlandPocketFragment extends MySupportFragment {
    @ViewById(R.id.smartLayout)
    SmartRefreshLayout mSmartRefresh;
    @ViewById(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @VisibleForTesting
    MultiTypeAdapter mAdapter;
    /**
     * Backs mAdapter directly. Every change to it is followed by notifyDataSetChanged.
     */
    private Items items;
    private Context mContext;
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

    //当前页码，从1开始
    private int pageIndex = 1;
    /**
     * Taken from each response. It starts at 0, so a load-more before the first response ends with
     * no more data.
     */
    private int totalPage;

    /**
     * The request path read from arguments. onBackgrounds appends "&statusList=…", so this value
     * must already carry a query string.
     */
    private String REQUEST_API;

    public CompanyMoreInlandPocketFragment() {
    }

    /**
     * Returns the subclass with binding so its views get wired. The API path is stored under
     * AppCommon.REQUEST_API.
     */
    public static CompanyMoreInlandPocketFragment newInstance(String api) {
        CompanyMoreInlandPocketFragment fragment = new CompanyMoreInlandPocketFragment_();
        Bundle bundle = new Bundle();
        bundle.putString(AppCommon.REQUEST_API, api);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAfterViews() {
        mContext = getActivity();
        mToolbar.setVisibility(View.GONE);
        // getArguments() is null unless the fragment was made through newInstance or the builder.
        REQUEST_API = getArguments().getString(AppCommon.REQUEST_API);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(CompanyMoreInlandRealPay.class, new CompanyMoreInlandRealPayViewBinder(mContext));
        items = new Items();
        mAdapter.setItems(items);
        mRecyclerView.setAdapter(mAdapter);

        // The old rows are cleared before the request, so page 1 replaces the list instead of
        // being appended to it.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            items.clear();
            mAdapter.notifyDataSetChanged();
            onBackgrounds();
        });
        mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
            // With totalPage 3, pageIndex 2 becomes 3 and is fetched. At pageIndex 3 the footer
            // shows no more data and no request is sent.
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
        // autoRefresh fires the refresh listener after 300 ms, so the first load takes the same
        // path as a pull to refresh.
        mSmartRefresh.autoRefresh(300);
        super.onLazyInitView(savedInstanceState);
    }

    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response response) {
            // The subclass nulls mRecyclerView in onDestroyView, so a response that arrives after
            // the view is gone is ignored.
            if (mRecyclerView == null) {
                return;
            }
            LogUtils.i("资金往来实付信息列表-RESPONSE:" + response.get().toString());
            JSONObject jsonObject = JSON.parseObject(response.get().toString());
            int total = jsonObject.getIntValue("total");
            totalPage = jsonObject.getIntValue("totalPage");
            // A total of 0 shows a toast, hides the header row ll and shows the no-data text.
            if (total == 0){
                Toasty.normal(mContext,"暂无数据。").show();
                ResourceUtil.hideView(ll);
                ResourceUtil.showView(tv_no_data);
            }else {
                ResourceUtil.showView(ll);
                ResourceUtil.hideView(tv_no_data);
            }
            JSONArray jsonArray = jsonObject.getJSONArray("rows");
            if (jsonArray != null && !jsonArray.isEmpty()) {
                List<CompanyMoreInlandRealPay> list = JSON.parseArray(jsonArray.toString(), CompanyMoreInlandRealPay.class);
                //实付头部数据
                CompanyMoreInlandRealPay header = list.get(list.size() - 1);
                tv_ll_left.setText("实付累计：");
                tv_ll_right.setText(StringUtil.numberFormat(header.getRmbAmount()));

                items.addAll(list);
                // The header object is added along with the rest and then taken out of items, so
                // it is not drawn as a list row.
                items.remove(header);
            }
            // Runs even when no rows came back, so a list cleared by refresh is redrawn empty.
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response response) {
            if (mRecyclerView == null) {
                return;
            }
            LogUtils.e("请求错误:" + response.getException().getMessage());
            // A failed load-more gives its page back, so the next load-more asks for it again.
            if (pageIndex > 1) {
                pageIndex--;
            }
            // The exception message is shown in the no-data view in place of the header.
            tv_no_data.setText(response.getException().getMessage());
            ResourceUtil.showView(tv_no_data);
            ResourceUtil.hideView(ll);
        }

        @Override
        public void onFinish(int what) {
            // Called after success or failure, so both the refresh and load-more indicators always
            // stop. The null check covers a destroyed view.
            if (mSmartRefresh != null) {
                mSmartRefresh.finishRefresh();
                mSmartRefresh.finishLoadMore();
            }
        }
    };

    @Override
    public void onBackgrounds() {
        // For example, page 2 requests base + REQUEST_API +
        // "&statusList=3,4&pageSize=20&pageIndex=2". The page size is fixed at 20.
        String url = MyAPI.getBaseUrl() + REQUEST_API + "&statusList=3,4&pageSize=20&pageIndex=" + pageIndex;
        LogUtils.i("资金往来实付信息列表" + url);
        Request<org.json.JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        // The listener ignores what, so the same constant serves every request.
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
