/*
 * Shows one order as a set of tabs. onAfterViews sets up the toolbar, shows the progress bar and
 * calls onBackgrounds, which requests the order whose id comes from the REQUEST_ID extra. On
 * success the listener puts the order-level fields into one Bundle, gives each order item its own
 * copy, and builds that item's fragment through itemFragment. The fragments fill the ViewPager,
 * which is then bound to the TabLayout; onFinish hides the progress bar.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.adapter.TableLayoutAdapter;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.fragment.OrderFormCreditFinancingFragment;
import com.selretix.app.client.fragment.OrderFormCreditInformationFragment;
import com.selretix.app.client.fragment.OrderFormExportRebatesFragment;
import com.selretix.app.client.fragment.OrderFormGeneralTradeFragment;
import com.selretix.app.client.fragment.OrderFormGoodsGenerationTankFragment;
import com.selretix.app.client.fragment.OrderFormSinosureInsureFragment;
import com.selretix.app.client.fragment.OrderFormTradingServiceFragment;
import com.selretix.app.client.model.ForwardingContainer;
import com.selretix.app.client.model.OrderExport;
import com.selretix.app.client.model.OrderItems;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.SPHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.Map;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 订单详情：按 requestId 取订单（Orders/Order/GetOrderById），每个订单分项一个标签页
 */
@EActivity(R.layout.tablayout_viewpager_toolbar_with_progressbar)
public class OrderFormDetailsActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.tabLayout)
    TabLayout mTabLayout;
    @ViewById(R.id.viewpager)
    ViewPager mViewPager;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressBar;

    /**
     * Kept for the failure toast, which runs inside the anonymous listener, where this is not the
     * activity.
     */
    private Context mContext;

    @Override
    public void onAfterViews() {
        mContext = this;
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just run, so an action bar exists here to show the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_title.setText(R.string.title_activity_order_form_details);
        // Stays visible until the listener's onFinish hides it.
        ResourceUtil.showView(mProgressBar);
        onBackgrounds();
    }

    @Override
    public void onBackgrounds() {
        // A missing extra yields 0, giving "...GetOrderById?id=0"; an extra of 42 gives
        // "...GetOrderById?id=42".
        String url = MyAPI.getBaseUrl() + "/api/Orders/Order/GetOrderById?id=" + getIntent().getIntExtra(AppCommon.REQUEST_ID, 0);
        LogUtils.i("订单详情" + url);
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        // The stored login name goes in the QS_LOGIN header.
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        // The what code is passed back to every callback; this listener ignores it because it
        // serves only this one request.
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response response) {
            // Reparses the body text with fastjson to get typed getters such as getObject and
            // getJSONObject.
            JSONObject order = JSON.parseObject(response.get().toString());
            // Every tab gets the same order-level keys; each fragment reads the ones it needs.
            Bundle orderArgs = new Bundle();
            orderArgs.putSerializable(AppCommon.ORDER_FORM_EXPORT, order.getObject("orderExport", OrderExport.class));
            // The cast only changes the static type for putSerializable; it succeeds only when the
            // parsed list object is Serializable.
            orderArgs.putSerializable(AppCommon.ORDER_FORM_CONTAINER,
                    (Serializable) JSON.parseArray(order.getString("forwardingContainers"), ForwardingContainer.class));
            // Plain order fields are stored as strings under "order_"-prefixed keys; a field
            // missing from the JSON stores null.
            orderArgs.putString("order_createDate", order.getString("createDate"));
            orderArgs.putString("order_accountName", order.getString("accountName"));
            orderArgs.putString("order_accountCode", order.getString("accountCode"));
            JSONObject policy = order.getJSONObject("sinosurePolicy");
            // An order without a policy has no order_sinosurePolicy_ keys at all.
            if (policy != null) {
                // Amounts go in as doubles (insureSum is read with getDouble), everything else as text.
                for (Map.Entry<String, Object> e : policy.entrySet()) {
                    if (e.getValue() instanceof Number) {
                        // Example: insureSum 1500 arrives as an integer and is stored as 1500.0
                        // under "order_sinosurePolicy_insureSum", so getDouble finds it; Bundle
                        // typed getters return the default when the stored type differs.
                        orderArgs.putDouble("order_sinosurePolicy_" + e.getKey(), ((Number) e.getValue()).doubleValue());
                    } else {
                        // Every non-number value must be a string or null; a null is stored as a
                        // null string.
                        orderArgs.putString("order_sinosurePolicy_" + e.getKey(), (String) e.getValue());
                    }
                }
            }
            TableLayoutAdapter adapter = new TableLayoutAdapter(getSupportFragmentManager());
            for (OrderItems item : JSON.parseArray(order.getString("orderItems"), OrderItems.class)) {
                // The copy constructor gives this tab its own Bundle, so the item put next lands
                // only in this tab's arguments and not in a Bundle shared by all tabs.
                Bundle args = new Bundle(orderArgs);
                args.putSerializable(AppCommon.ORDER_FORM_ITEM, item);
                Fragment fragment = itemFragment(item.getItemMetaDataId(), args);
                // Items of a type itemFragment does not know get no tab; the rest keep the order
                // of the server's list.
                if (fragment != null) {
                    // The item's own name becomes the tab title.
                    adapter.addFragment(fragment, item.getItemMetaDataName());
                }
            }
            mViewPager.setAdapter(adapter);
            // Comes after setAdapter so the tabs are created from the pages just added.
            mTabLayout.setupWithViewPager(mViewPager);
        }

        @Override
        public void onFailed(int what, Response response) {
            // Logs the exception message and asks the user to retry; no adapter is set, so the
            // screen stays without tabs.
            LogUtils.e("请求错误:" + response.getException().getMessage());
            Toasty.normal(mContext, "请求失败，请重试。").show();
        }

        @Override
        public void onFinish(int what) {
            // The only place where the progress bar shown in onAfterViews is hidden.
            ResourceUtil.hideView(mProgressBar);
        }
    };

    /**
     * 分项类型（itemMetaDataId）对应的详情页；未知类型没有标签页
     */
    static Fragment itemFragment(int itemMetaDataId, Bundle args) {
        // Example: id 5 returns an OrderFormCreditFinancingFragment; 0 or 8 returns null, which
        // onSucceed skips without adding a tab.
        switch (itemMetaDataId) {
            case 1:
                return OrderFormGeneralTradeFragment.newInstance(args);
            case 2:
                return OrderFormGoodsGenerationTankFragment.newInstance(args);
            case 3:
                return OrderFormTradingServiceFragment.newInstance(args);
            case 4:
                return OrderFormExportRebatesFragment.newInstance(args);
            case 5:
                return OrderFormCreditFinancingFragment.newInstance(args);
            case 6:
                return OrderFormCreditInformationFragment.newInstance(args);
            case 7:
                return OrderFormSinosureInsureFragment.newInstance(args);
            default:
                return null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; any other item goes to the parent.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
