/*
 * Shows the home screen: a total fund balance header loaded from the server, three fixed
 * shortcuts, and a drag-sortable grid of feature tiles that open other screens. onAfterViews sets
 * up the views, the receiver and the grid, shows the progress bar and starts the first balance
 * load through onBackgrounds. The reply lands in listener, which stores the two account balances
 * and their sum, shows the total and hides the progress bar again. The same load runs again on an
 * ACTION_UPDATE_AMOUNT local broadcast and on a long downward pull on the header. The three
 * balance fields are shared between listener and goMyFundActivity, which hands them to the fund
 * list screen.
 */
package com.selretix.app.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Vibrator;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.lsjwzh.widget.materialloadingprogressbar.CircleProgressBar;
import com.selretix.app.client.R;
import com.selretix.app.client.activity.ApplyPaymentActivity_;
import com.selretix.app.client.activity.CompanyRewriteActivity_;
import com.selretix.app.client.activity.CustomerServiceActivity_;
import com.selretix.app.client.activity.FundListActivity_;
import com.selretix.app.client.activity.InvoiceActivity_;
import com.selretix.app.client.activity.MainActivity;
import com.selretix.app.client.activity.MessageCenterActivity_;
import com.selretix.app.client.activity.NoticeForeignExchangeActivity_;
import com.selretix.app.client.activity.PressReleaseActivity_;
import com.selretix.app.client.adapter.DynamicGridViewAdapter;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportFragment;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.AccountFundBalance;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.client.utils.StringUtil;
import com.selretix.app.client.view.dynamicgridview.DynamicGridView;
import com.selretix.app.client.view.pulllayout.PullToZoomLayout;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;
import org.json.JSONArray;

@EFragment(R.layout.fragment_home)
public class HomeFragment extends MySupportFragment {
    /**
     * 资金余额
     */
    @ViewById(R.id.tv_total_fund_balance)
    AppCompatTextView mTotalFundBalance;
    @ViewById(R.id.ll)
    LinearLayout mLinearLayout;
    @ViewById(R.id.pull_layout)
    PullToZoomLayout mPullLayout;
    @ViewById(R.id.progressbar)
    CircleProgressBar mProgressBar;
    @ViewById(R.id.gv_dynamic_grid)
    DynamicGridView mGridView;
    /**
     * 资金余额
     */
    private double TotalFundBalance;
    /**
     * 普通账户
     */
    private double GeneralAccount;
    /**
     * 融资账户
     */
    private double FinancingAccount;
    /**
     * 各功能
     */
    private List<DynamicGridViewAdapter.ItemHomeGridView> itemLists;
    private DynamicGridViewAdapter mAdapter;
    private BroadcastReceiver mReceiver;
    private LocalBroadcastManager mBroadcastManager;
    private Context mContext;

    /**
     * Receives the balance reply. Success and failure both end in hideProgressbar, so the content
     * hidden by showProgressbar comes back either way.
     */
    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response response) {
            LogUtils.i("我的资金-" + "\n" +
                    "我的资金-RESPONSE:" + response.get().toString());
            // A reply of exactly "[]" means no accounts, so both balances become zero without
            // parsing.
            if (response.get().toString().equals("[]")) {
                GeneralAccount = 0;
                FinancingAccount = 0;
            } else {
                List<AccountFundBalance> balances = JSON.parseArray(response.get().toString(), AccountFundBalance.class);
                // Only account names 1 and 14 are read and all others are ignored. If one of them
                // is missing from the reply, its balance is zero.
                GeneralAccount = 0;
                FinancingAccount = 0;
                for (AccountFundBalance accountFundBalance : balances) {
                    if (accountFundBalance.getFundAccountName() == 1) {//普通账户
                        GeneralAccount = accountFundBalance.getAmount();
                    } else if (accountFundBalance.getFundAccountName() == 14) {//融资账户
                        FinancingAccount = accountFundBalance.getAmount();
                    }
                }
            }
            // Example: entries with names 1 (amount 100.5), 14 (amount 20) and 3 (amount 7) give
            // GeneralAccount 100.5 and FinancingAccount 20, so the total is 120.5.
            TotalFundBalance = GeneralAccount + FinancingAccount;
            //设置资金总余额
            mTotalFundBalance.setText(StringUtil.numberFormat(TotalFundBalance));
            hideProgressbar();
        }

        @Override
        public void onFailed(int what, Response response) {
            // The header shows 0.00, while the three balance fields keep the values of the last
            // successful load; goMyFundActivity still passes those values on.
            LogUtils.e("VolleyError:" + response.getException().getMessage());
            mTotalFundBalance.setText("0.00");
            hideProgressbar();
        }

        @Override
        public void onFinish(int what) {
        }
    };


    public static HomeFragment newInstance() {
        return new HomeFragment_();
    }

    /**
     * Called by HomeFragment_.onViewChanged once the views are bound, so the view fields are set
     * here. The progress bar is shown before the first load starts.
     */
    @Override
    public void onAfterViews() {
        // Set first, because the receiver and the item clicks below use mContext.
        mContext = getActivity();
        showProgressbar();
        initHeadView();
        initBroadcastReceiver();
        initGridView();
        onBackgrounds();
    }

    /**
     * 初始化广播接收者
     */
    private void initBroadcastReceiver() {
        // Only broadcasts sent through LocalBroadcastManager inside this app reach the receiver.
        // It is registered each time the view is set up and unregistered in onDestroyView, so each
        // registration has a matching removal.
        mBroadcastManager = LocalBroadcastManager.getInstance(mContext);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(AppCommon.ACTION_UPDATE_AMOUNT);
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The intent's extras are not read; any ACTION_UPDATE_AMOUNT broadcast simply
                // reloads the balances.
                onBackgrounds();
            }
        };
        mBroadcastManager.registerReceiver(mReceiver, intentFilter);
    }

    @Click(R.id.tv_total_fund_balance)
    void goMyFundActivity() {
        // The order is fixed: index 0 general account, 1 financing account, 2 total. Before any
        // successful reply all three are 0.0, the default for double fields.
        double[] accountFundBalance = {
                GeneralAccount,
                FinancingAccount,
                TotalFundBalance
        };
        FundListActivity_.intent(getActivity()).extra(AppCommon.ACCOUNT_FUND_BALANCE, accountFundBalance).start();

    }

    @Click(R.id.tv_apply_payment)
    void goApplyPaymentActivity() {
        ApplyPaymentActivity_.intent(getActivity()).start();
    }

    @Click(R.id.tv_notice_foreign_exchange)
    void goNoticeForeignExchangeActivity() {
        NoticeForeignExchangeActivity_.intent(getActivity()).start();
    }

    @UiThread
    private void showProgressbar() {
        // The content is set to GONE, so it takes no space while the bar is shown.
        mProgressBar.setVisibility(View.VISIBLE);
        mLinearLayout.setVisibility(View.GONE);
    }

    @UiThread
    private void hideProgressbar() {
        // The bar becomes INVISIBLE, not GONE, so it keeps its place in the layout.
        mProgressBar.setVisibility(View.INVISIBLE);
        mLinearLayout.setVisibility(View.VISIBLE);
    }

    private void initHeadView() {
        // The listener returns false for every event, so the pull layout still handles the same
        // touches for its own zoom behaviour.
        mPullLayout.setOnTouchListener(new View.OnTouchListener() {
            // Kept per listener instance and reset on every ACTION_DOWN, so each gesture is
            // measured from its own start. shown: this gesture showed the progress bar.
            float startY;
            boolean shown;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startY = event.getY();
                        shown = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Example: a press at y=100 that moves to y=550 is 450 px down, which is
                        // more than 400, so the bar appears. If the finger then lifts at y=520 the
                        // balances reload; if it lifts at y=450 (350 px) the bar is hidden again.
                        if (event.getY() - startY > 400) {
                            if (mProgressBar.getVisibility() != View.VISIBLE) {
                                showProgressbar();
                                shown = true;
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // The reload fires only if the finger is still more than 400 px below the
                        // start when it is lifted; else a progress bar that this gesture showed
                        // is hidden again.
                        if (event.getY() - startY > 400) {
                            onBackgrounds();
                        } else if (shown) {
                            hideProgressbar();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void initGridView() {
        // Each call builds the tile objects, but only the first call per fragment instance puts
        // them into itemLists.
        DynamicGridViewAdapter.ItemHomeGridView 我的发票 = new DynamicGridViewAdapter.ItemHomeGridView(R.string.my_invoice,
                R.mipmap.ic_home_gv_mine_bill);
        DynamicGridViewAdapter.ItemHomeGridView 企业通讯录 = new DynamicGridViewAdapter.ItemHomeGridView(R.string.contacts_company,
                R.mipmap.ic_home_gv_contacts_organize);
        DynamicGridViewAdapter.ItemHomeGridView 预警中心 = new DynamicGridViewAdapter.ItemHomeGridView(R.string.warning_center,
                R.mipmap.ic_home_gv_warning_center);
        DynamicGridViewAdapter.ItemHomeGridView 消息中心 = new DynamicGridViewAdapter.ItemHomeGridView(R.string.message_center,
                R.mipmap.ic_home_gv_message_center);
        DynamicGridViewAdapter.ItemHomeGridView 客服专区 = new DynamicGridViewAdapter.ItemHomeGridView(R.string.customer_service,
                R.mipmap.ic_home_gv_customer_service);
        DynamicGridViewAdapter.ItemHomeGridView 订单跟志 = new DynamicGridViewAdapter.ItemHomeGridView(R.string.order_frag,
                R.mipmap.ic_home_gv_order_frag);
        DynamicGridViewAdapter.ItemHomeGridView 自贸门户 = new DynamicGridViewAdapter.ItemHomeGridView(R.string.freeTrade_portal,
                R.mipmap.ic_home_gv_freetrade_portal);
        DynamicGridViewAdapter.ItemHomeGridView 关于自贸 = new DynamicGridViewAdapter.ItemHomeGridView(R.string.about_freeTrade,
                R.mipmap.ic_home_gv_freetrade_about);
        // When the view is created again, the existing list and adapter are set on the new grid
        // instead of being rebuilt.
        if (mAdapter == null && itemLists == null) {
            itemLists = new ArrayList<>();
            itemLists.add(我的发票);
            itemLists.add(企业通讯录);
            itemLists.add(消息中心);
            itemLists.add(客服专区);
            itemLists.add(订单跟志);
            itemLists.add(关于自贸);
            // The column count comes from the gridview_columns integer resource.
            mAdapter = new DynamicGridViewAdapter(getActivity(), itemLists, getResources().getInteger(R.integer.gridview_columns));
        }
        mGridView.setAdapter(mAdapter);
        mGridView.setShowLines(true, true);
        // Dropping a dragged tile ends the edit mode that a long click starts.
        mGridView.setOnDropListener(new DynamicGridView.OnDropListener() {
            @Override
            public void onActionDrop() {
                mGridView.stopEditMode();
            }
        });

        mGridView.setOnDragListener(new DynamicGridView.OnDragListener() {
            @Override
            public void onDragStarted(int position) {
                LogUtils.i("drag gridview item:" + position);
            }

            @Override
            public void onDragPositionsChanged(int oldPosition, int newPosition) {
                LogUtils.i(String.format("drag gridview item %d to %d", oldPosition, newPosition));
            }
        });

        // Vibrates for 50 ms and starts edit mode at the pressed tile. Returning true consumes the
        // long click, so onItemClick does not also fire for it.
        mGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(50);
                mGridView.startEditMode(position);
                return true;
            }
        });
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tiles are matched by their title string resource, not by position, so a tile
                // still opens its own screen after it has been dragged to another place.
                @StringRes int title = ((DynamicGridViewAdapter.ItemHomeGridView) parent.getAdapter().getItem(position)).getTextRes();
                switch (title) {
                    case R.string.contacts_company:
                        CompanyRewriteActivity_.intent(mContext).start();
                        break;
                    case R.string.warning_center:
                        break;
                    case R.string.message_center:
                        MessageCenterActivity_.intent(mContext).start();
                        break;
                    case R.string.customer_service:
                        CustomerServiceActivity_.intent(mContext).start();
                        break;
                    case R.string.my_invoice:
                        InvoiceActivity_.intent(mContext).start();
                        break;
                    case R.string.about_freeTrade:
                        PressReleaseActivity_.intent(mContext).start();
                        break;
                    // This tile needs the host activity to be a MainActivity; instead of starting
                    // a new screen, it switches the host to its order page.
                    case R.string.order_frag:
                        ((MainActivity)mContext).GoOrderFragment();
                        break;
                }

            }
        });
    }

    /**
     * Runs off the main thread through HomeFragment_. The request asks for the balances of the
     * title id stored in SPHelper, sends the stored login name as a header, and goes to listener
     * under REQUEST_WHAT_ZERO.
     */
    @Background()
    @Override
    public void onBackgrounds() {
        String url = MyAPI.getBaseUrl() + "/api/Funds/FundAccount/GetAccountNameFundBalance?titleId=" + SPHelper.getTitleId();
        LogUtils.i("url:" + url);
        Request<JSONArray> request = NoHttp.createJsonArrayRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    @Override
    public void onDestroyView() {
        // Undoes the registration from initBroadcastReceiver before HomeFragment_ clears the view
        // fields.
        mBroadcastManager.unregisterReceiver(mReceiver);
        super.onDestroyView();
    }
}
