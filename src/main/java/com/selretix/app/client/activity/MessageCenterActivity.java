/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. Once the views are
 * bound, onAfterViews sets up the toolbar and the RecyclerView, whose adapter shares one Items
 * list with the response listener. The refresh layout's auto-refresh triggers the first load.
 * Pull-to-refresh resets pageIndex to 1 and empties the list, while load-more raises pageIndex
 * only while it is below totalPage. onBackgrounds sends a GET for one page of 20 rows, and the
 * listener appends the rows, stores totalPage, switches the empty-state view and stops the spinner
 * in onFinish.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.ViewBinder.MessageViewBinder;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.Message;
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

import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.swiperefreshlayout_with_recyclerview_with_toolbar)
public class MessageCenterActivity extends MySupportActivity {
  /**
   * 1-based page number sent to the server: refresh sets it back to 1, load-more raises it, and a
   * failed load-more lowers it again.
   */
  private int pageIndex = 1;

  public void initToolbar() {
    //不使用Toolbar默认的标题
    mToolbar.setTitle("");
    setSupportActionBar(mToolbar);
    tv_title.setText(R.string.title_activity_message_center);
  }

  @ViewById(R.id.toolbar)
  Toolbar mToolbar;
  @ViewById(R.id.tv_title)
  AppCompatTextView tv_title;

  @ViewById(R.id.recyclerview)
  RecyclerView mRecyclerView;
  @ViewById(R.id.smartLayout)
  SmartRefreshLayout mSmartRefresh;
  @VisibleForTesting
  MultiTypeAdapter mAdapter;

  @ViewById(R.id.tv_no_data)
  AppCompatTextView tv_no_data;
  /**
   * Page count from the last successful response; it stays 0 until the first reply, so a load-more
   * before then goes straight to the no-more-data branch.
   */
  private int totalPage;

  /**
   * Backing list shared by the adapter and the listener; rows are added to it in place, so every
   * change must be followed by notifyDataSetChanged.
   */
  private Items items;
  private Context mContext;

  @Override
  public void onAfterViews() {
    mContext = this;
    initToolbar();
    initRecyclerView();
  }

  //初始化RecyclerView
  private void initRecyclerView() {
    LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setHasFixedSize(true);
    mAdapter = new MultiTypeAdapter();
    mAdapter.register(Message.class, new MessageViewBinder(mContext));
    items = new Items();
    mAdapter.setItems(items);
    mRecyclerView.setAdapter(mAdapter);

    // Starts a refresh after 400 ms, which runs the refresh listener registered just below and so
    // fetches page 1.
    mSmartRefresh.autoRefresh(400);
    mSmartRefresh.setOnRefreshListener(refreshLayout -> {
      pageIndex = 1;
      // Clearing before the request keeps the new page 1 from being appended after the old rows.
      items.clear();
      mAdapter.notifyDataSetChanged();
      onBackgrounds();
    });
    mSmartRefresh.setOnLoadMoreListener(refreshLayout -> {
      // Example: with totalPage 3 and pageIndex 3 no request is sent and the footer is told there
      // is no more data.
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
  public void onBackgrounds() {
    // Page size is fixed at 20, so pageIndex 2 asks for the second block of 20 messages.
    String address = MyAPI.getBaseUrl() + "/api/Messages/Message/GetMessages?pageSize=20&pageIndex=" + pageIndex;
    LogUtils.e("消息中心" + address);
    Request jsonObjectRequest = NoHttp.createJsonObjectRequest(address, RequestMethod.GET);
    jsonObjectRequest.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
    // Replies reach listener with what set to REQUEST_WHAT_ZERO, which onSucceed checks before
    // parsing.
    HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, jsonObjectRequest, listener);
  }

  private OnResponseListener listener = new OnResponseListener() {
    @Override
    public void onStart(int what) {
    }

    @Override
    public void onSucceed(int what, Response response) {
      LogUtils.i("消息中心-RESPONSE:" + response.get().toString());
      if (what == AppCommon.REQUEST_WHAT_ZERO) {
        // total is the overall row count and only drives the empty view, while totalPage is what
        // limits load-more.
        JSONObject jo = JSON.parseObject(response.get().toString());
        int total = jo.getIntValue("total");
        totalPage = jo.getIntValue("totalPage");
        // total 0 hides the list and shows tv_no_data; any other value shows the list again, so a
        // later non-empty reply undoes the empty state.
        if (total == 0) {
          Toasty.normal(mContext, "暂无数据。").show();
          ResourceUtil.hideView(mRecyclerView);
          ResourceUtil.showView(tv_no_data);
        } else {
          ResourceUtil.showView(mRecyclerView);
          ResourceUtil.hideView(tv_no_data);
        }

        JSONArray rows = jo.getJSONArray("rows");
        // A missing rows array adds nothing, but the adapter is still refreshed below.
        if (rows != null) {
          items.addAll(JSON.parseArray(rows.toString(), Message.class));
        }
        mAdapter.notifyDataSetChanged();
      }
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
      // Runs after both success and failure, so whichever of the refresh or load-more spinners is
      // active stops.
      if (mSmartRefresh != null) {
        mSmartRefresh.finishRefresh();
        mSmartRefresh.finishLoadMore();
      }
    }
  };

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's home button behaves like the back key.
      case android.R.id.home:
        onBackPressed();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onDestroy() {
    // Stops any running refresh or load-more animation before the activity is torn down.
    if (mSmartRefresh != null) {
      mSmartRefresh.finishRefresh();
      mSmartRefresh.finishLoadMore();
    }
    super.onDestroy();
  }

}
