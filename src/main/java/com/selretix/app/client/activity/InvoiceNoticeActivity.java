/*
 * Shows one invoice notice in full. onAfterViews sets up the toolbar, reads the notice passed
 * under AppCommon.ROWS_ENTITY, prepares an empty list for detail rows and calls onBackgrounds,
 * which sends a GET for that notice's id through HttpCallServer. The listener parses the JSON
 * reply into InvoiceNoticeDetails, fills the header and title text views and appends the detail
 * rows to the list shown by the recycler view. Failures are only logged.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.ViewBinder.InvoiceNoticeVatViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.InvoiceNotice;
import com.selretix.app.client.model.InvoiceNoticeDetails;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.client.utils.StringUtil;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_invoice_notice_details)
public class InvoiceNoticeActivity extends MySupportActivity {
/**
 * 开票通知详情
 *
 */
//~~~头部toolbar
@ViewById(R.id.toolbar)
Toolbar mToolbar;
@ViewById(R.id.tv_title)
AppCompatTextView tv_title;
/**
 * 开票通知详情页面对应控件
 */
@ViewById(R.id.tv_details_code)
AppCompatTextView tv_details_code;
@ViewById(R.id.tv_details_adviceDate)
AppCompatTextView tv_details_adviceDate;
@ViewById(R.id.tv_details_draweeName)
AppCompatTextView tv_details_draweeName;
@ViewById(R.id.tv_details_titleName)
AppCompatTextView tv_details_titleName;
@ViewById(R.id.tv_details_amount)
AppCompatTextView tv_details_amount;
@ViewById(R.id.tv_details_address)
AppCompatTextView tv_details_address;
@ViewById(R.id.tv_details_remark)
AppCompatTextView tv_details_remark;

@ViewById(R.id.tv_titleName)
AppCompatTextView tv_titleName;
@ViewById(R.id.tv_address)
AppCompatTextView tv_address;
@ViewById(R.id.tv_phone)
AppCompatTextView tv_phone;
@ViewById(R.id.tv_taxCode)
AppCompatTextView tv_taxCode;
@ViewById(R.id.tv_bank)
AppCompatTextView tv_bank;
@ViewById(R.id.tv_bankAccount)
AppCompatTextView tv_bankAccount;

@ViewById(R.id.nestedScrollView)
NestedScrollView mNestedScrollView;
@ViewById(R.id.recyclerview)
RecyclerView mRecyclerView;
@VisibleForTesting
MultiTypeAdapter mAdapter;
/**
 * Backing list handed to the adapter; onSucceed adds to it and then notifies the adapter, so it
 * must exist before any reply arrives.
 */
private Items items;
@ViewById(R.id.progressbar)
CircleProgressBar mProgressBar;
@ViewById(R.id.tv_no_data)
AppCompatTextView tv_no_data;
/**
 * Must be read from the intent before onBackgrounds runs, since its id is the only request
 * parameter.
 */
private InvoiceNotice rowsEntity;//通知详情实体类
private Context mContext;

private void initToolbar() {
    // An empty toolbar title leaves tv_title as the only visible heading.
    mToolbar.setTitle("");
    setSupportActionBar(mToolbar);
    tv_title.setText(R.string.title_activity_invoice_notice_details);
}

@AfterViews
@Override
public void onAfterViews() {
    mContext = this;
    initToolbar();
    // Order matters: both the notice and the adapter are needed by the reply path started on the
    // next lines.
    rowsEntity = (InvoiceNotice) getIntent().getSerializableExtra(AppCommon.ROWS_ENTITY);
    initRecyclerView();
    onBackgrounds();
}

private void initRecyclerView() {
    // Vertical and not reversed, so rows appear in the order the server returns them.
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
    mRecyclerView.setHasFixedSize(true);//如果确定不会更改大小，将其设置为true以提高性能。
    mRecyclerView.setNestedScrollingEnabled(false);//将嵌套滚动设置为已定义的视图。
    // Only InvoiceNoticeDetails.DetailsBean gets a binder, so every element put into items must be
    // of that class.
    mAdapter = new MultiTypeAdapter();
    // 注册一个体，Items 也称为List<?>
    mAdapter.register(InvoiceNoticeDetails.DetailsBean.class, new InvoiceNoticeVatViewBinder());
    // Initial items
    items = new Items();
    // The list starts empty; rows only appear once onSucceed fills it.
    mAdapter.setItems(items);
    // Setup adapter
    mRecyclerView.setAdapter(mAdapter);
}

/**
 * NOHTTP 网络请求-开票通知查询（详情）
 */
private OnResponseListener listener = new OnResponseListener() {
    @Override
    public void onStart(int what) {

    }

    @Override
    public void onSucceed(int what, Response response) {
        LogUtils.d("开票通知-通知详情-RESPONSE:" + response.responseCode());
        // The body of the JSON object request is turned back into text and mapped onto the model
        // by fastjson.
        InvoiceNoticeDetails details = JSON.parseObject(response.get().toString(), InvoiceNoticeDetails.class);
        tv_details_code.setText(details.getCode());
        // The date and the amount go through StringUtil formatters; the other fields are shown as
        // received.
        tv_details_adviceDate.setText(StringUtil.YMDDtoYMD(details.getAdviceDate()));
        tv_details_draweeName.setText(details.getDraweeName());
        tv_details_titleName.setText(details.getTitleName());
        tv_details_amount.setText(StringUtil.numberDecimal(details.getAmount()));
        tv_details_address.setText(details.getAddress());
        tv_details_remark.setText(details.getRemark());

        // The lower block repeats the title name and address, and takes the bank name and account
        // from the nested title info object.
        tv_titleName.setText(details.getTitleName());
        tv_address.setText(details.getAddress());
        tv_phone.setText(details.getPhone());
        tv_taxCode.setText(details.getTaxCode());
        tv_bank.setText(details.getTitleInfo().getBank());
        tv_bankAccount.setText(details.getTitleInfo().getBankAccount());
        // Rows are appended, not replaced; the list starts empty and one request is made per
        // onAfterViews.
        items.addAll(details.getDetails());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailed(int what, Response response) {
        // Only logs; the text views keep whatever the layout set.
        LogUtils.e("开票通知错误:" + response.getException().getMessage());
    }

    @Override
    public void onFinish(int what) {

    }
};

private void GetInvoiceNoticeById() {
    // For a notice whose getId() is 42, the base URL is followed by the path ending in
    // GetInvoiceNoticeById?id=42.
    String url = MyAPI.getBaseUrl() + "/api/Funds/InvoiceNotice/GetInvoiceNoticeById?id=" + rowsEntity.getId();
    LogUtils.i("开票通知-通知详情" + url);
    Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
    // The stored login name travels in a header keyed by AppCommon.QS_LOGIN.
    request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
    // AppCommon.REQUEST_WHAT_ZERO comes back as the what argument of each listener callback, which
    // this listener does not check.
    HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
}

@Override
@Background
public void onBackgrounds() {
    GetInvoiceNoticeById();
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home button acts as back and the event is consumed; other items go to the
    // superclass.
    switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            break;
        default:
            return super.onOptionsItemSelected(item);

    }
    return true;
}

@Override
protected void onDestroy() {
    super.onDestroy();

}
}
