/*
 * Lists the titles for the stored account and lets the user pick one. onAfterViews sets up the
 * list and fetches at once, and pull-to-refresh fetches again. Each successful response replaces
 * the whole list. Tapping a row calls chooseTitle, which stores the choice in SPHelper, sends
 * ACTION_UPDATE_AMOUNT as a local broadcast and closes the screen. The row whose id matches the
 * stored title id is drawn checked.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selretix.app.client.R;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.AccountInfo;
import com.selretix.app.client.utils.ResourceUtil;
import com.selretix.app.client.utils.SPHelper;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import es.dmoral.toasty.Toasty;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 抬头更换：列出账户的抬头，选中的titleId/titleName存入SPHelper，并通知首页刷新余额
 */
@EActivity(R.layout.swiperefreshlayout_recyclerview_toolbar_tvnodata)
public class TitleChangeActivity extends MySupportActivity {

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

    @Override
    public void onAfterViews() {
        mContext = this;
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tv_title.setText(R.string.title_activity_title_change);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MultiTypeAdapter(items);
        // TitleViewBinder is an inner class, so its click handler can call chooseTitle on this
        // activity.
        mAdapter.register(AccountInfo.class, new TitleViewBinder());
        mRecyclerView.setAdapter(mAdapter);
        // Refresh only fetches again; nothing is cleared here because onSucceed replaces the items
        // itself.
        mSmartRefresh.setOnRefreshListener(refreshLayout -> onBackgrounds());
        // The first load is started directly, without starting the refresh animation.
        onBackgrounds();
    }

    @Override
    public void onBackgrounds() {
        // Titles are fetched for the account id held in SPHelper.
        String address = MyAPI.getBaseUrl() + "/api/PlatformAccounts/Account/FindAccountTitles?accountId=" + SPHelper.getAccountId();
        LogUtils.i("抬头列表" + address);
        Request<String> request = NoHttp.createStringRequest(address, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    private OnResponseListener<String> listener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            LogUtils.i("抬头列表-RESPONSE:" + response.get());
            // Clearing before adding makes each response replace the list, so a refresh never
            // duplicates rows.
            items.clear();
            items.addAll(JSON.parseArray(response.get(), AccountInfo.class));
            // Only the no-data text is toggled. The list view stays visible, and an empty list
            // simply draws no rows.
            if (items.isEmpty()) {
                ResourceUtil.showView(tv_no_data);
            } else {
                ResourceUtil.hideView(tv_no_data);
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            LogUtils.e("请求错误:" + response.getException().getMessage());
            // On failure the current rows stay and a toast reports the problem.
            Toasty.normal(mContext, "抬头获取失败").show();
        }

        @Override
        public void onFinish(int what) {
            // Ends the refresh animation after success or failure.
            mSmartRefresh.finishRefresh();
        }
    };

    /**
     * 选中抬头：保存并发送 ACTION_UPDATE_AMOUNT
     */
    void chooseTitle(AccountInfo title) {
        // The id and name are saved before the broadcast, so receivers that read SPHelper see the
        // new title.
        SPHelper.putTitleId(title.getTitleId());
        SPHelper.putTitleName(title.getTitleName());
        // LocalBroadcastManager delivers only to receivers registered with it inside this app.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent(AppCommon.ACTION_UPDATE_AMOUNT));
        Toasty.normal(mContext, "已切换至：" + title.getTitleName()).show();
        // Closing right away returns to the previous screen; this list is not redrawn with the new
        // check.
        finish();
    }

    class TitleViewBinder extends ItemViewBinder<AccountInfo, TitleViewBinder.ViewHolder> {

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            // The root view of the platform single-choice row is a CheckedTextView, and the
            // ViewHolder relies on that when it casts.
            return new ViewHolder(inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final AccountInfo title) {
            holder.tv_titleName.setText(title.getTitleName());
            // Checked state is read from SPHelper on every bind, so only the row whose id equals
            // the stored one shows as checked.
            holder.tv_titleName.setChecked(title.getTitleId() == SPHelper.getTitleId());
            // A new listener is set on each bind, so a recycled row always acts on the title it
            // currently shows.
            holder.tv_titleName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseTitle(title);
                }
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            CheckedTextView tv_titleName;

            ViewHolder(View itemView) {
                super(itemView);
                // The whole row is the text view, so no child lookup is needed.
                tv_titleName = (CheckedTextView) itemView;
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
