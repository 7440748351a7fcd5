/*
 * Screen for applying to withdraw money as a payment to a receiving company. At start it loads the
 * bound company names, every bound bank entry and the account balances, and keeps them in lists
 * that the popups read later. Typing or picking a payee looks up that company's banks again and
 * stores them in newPaymentList. Choosing a bank or an account fills the other two fields from the
 * stored entries. The submit button checks the inputs and the general-account balance, shows a
 * progress dialog and posts the application, and one shared listener sends each response to its
 * branch by request code.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.selretix.app.client.R;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.model.AccountFundBalance;
import com.selretix.app.client.model.ContactsCompany;
import com.selretix.app.client.model.PaymentCompanyBank;
import com.selretix.app.client.utils.PaymentBankUtil;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.client.utils.StringUtil;
import com.selretix.app.client.view.AppCompatAutoCompleteClearTextView;
import com.selretix.app.client.view.AppCompatClearEditText;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import es.dmoral.toasty.Toasty;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * Views below are assigned by id once the layout is set, and onAfterViews runs only after all of
 * them are assigned.
 */
@EActivity(R.layout.activity_payment)
public class ApplyPaymentAddActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.tv_payee)
    AppCompatAutoCompleteClearTextView tv_payee;
    @ViewById(R.id.tv_receive_bank)
    AppCompatAutoCompleteClearTextView tv_receive_bank;
    @ViewById(R.id.tv_bankAccount)
    AppCompatAutoCompleteClearTextView tv_bankAccount;
    @ViewById(R.id.tv_pay_amount)
    AppCompatClearEditText tv_pay_amount;
    @ViewById(R.id.btn_payment)
    AppCompatButton btn_payment;
    @ViewById(R.id.tv_general_account)
    AppCompatTextView tv_general_account;


    // 收款单位名称
    private ArrayList<String> nameCns = new ArrayList<>();
    /**
     * The activity itself is kept as the Context, so the anonymous listeners and toasts can use
     * it.
     */
    private Context mContext;
    private ListPopupWindow mPayeePop, mBankPop, mBankAccountPop;
    private boolean contains;
    /**
     * Every bound bank entry for the account, filled by the FindCompanyBanks request with an empty
     * name (REQUEST_WHAT_ONE). Popups read it when no payee is entered, and the account popup
     * always does its lookup here.
     */
    private ArrayList<PaymentCompanyBank> oldPaymentList = new ArrayList<>();
    /**
     * Bank entries for the current payee name, replaced in full on each REQUEST_WHAT_THREE
     * response.
     */
    private ArrayList<PaymentCompanyBank> newPaymentList = new ArrayList<>();
    /**
     * Choices in the bank popup. Each click clears and refills it, so the item listener indexes
     * the same list the adapter shows.
     */
    private List<String> banks = new ArrayList<>();
    private List<String> bankAccounts = new ArrayList<>();
    /**
     * Created only when validation passes. The submit response handlers and onDestroy reach it
     * through this field.
     */
    private SweetAlertDialog pDialog;
    /**
     * Balance of the fund account with name code 1. It stays 0.00 until the REQUEST_WHAT_TWO
     * response arrives, so until then any positive amount is rejected.
     */
    private double GeneralAccount = 0.00;


    @Override
    public void onAfterViews() {
        mContext = this;
        initToolbar();
        // Each popup is created once and reused, and every click replaces its adapter, anchor and
        // item listener.
        mPayeePop = new ListPopupWindow(mContext);
        mBankPop = new ListPopupWindow(mContext);
        mBankAccountPop = new ListPopupWindow(mContext);
        // Starts the three loading requests; the subclass runs this on a background thread.
        onBackgrounds();

        // Fires on every edit of the payee text, including the setText calls made by the popups
        // below, and each fire starts a bank lookup.
        tv_payee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // An emptied field sends no request, so newPaymentList keeps the last result.
                    if (tv_payee.length() != 0) {
                        // The name is URL-encoded because FindCompanyBanks appends it to the query
                        // string unchanged; for example, a space becomes '+'.
                        String payee = URLEncoder.encode(tv_payee.getText().toString(), "utf-8");
                        // A non-empty name sends the response to REQUEST_WHAT_THREE, which
                        // replaces newPaymentList.
                        FindCompanyBanks(payee);
                    }
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void initToolbar() {
        // The toolbar's own title is blank, so only tv_title shows the screen name.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_payment);
    }

    /* 申请提款 */
    @Click(R.id.btn_payment)
    void prePayment() {
        // Not trimmed, unlike the other three inputs.
        String payTo = tv_payee.getText().toString();
        String bank = tv_receive_bank.getText().toString().trim();
        String bankAccount = tv_bankAccount.getText().toString().trim();
        String money = tv_pay_amount.getText().toString().trim();

        // Checks run in field order and stop at the first failure, so only one error toast shows.
        if (TextUtils.isEmpty(payTo)) {
            Toasty.error(mContext, "请输入收款单位").show();
        } else if (TextUtils.isEmpty(bank)) {
            Toasty.error(mContext, "请输入收款银行").show();
        } else if (TextUtils.isEmpty(bankAccount)) {
            Toasty.error(mContext, "请输入银行账号").show();
        } else if (TextUtils.isEmpty(money)) {
            Toasty.error(mContext, "请输入支付金额").show();
        } else if (!money.matches("\\d+\\.?\\d*|\\.\\d+")) {
            Toasty.error(mContext, "请输入正确的支付金额").show();
        } else if (Double.valueOf(money) > GeneralAccount) {
            Toasty.error(mContext, "支付金额不能大于普通账户的余额").show();
        } else {
            // The dialog cannot be cancelled and stays up until the submit response turns it into
            // a success or error alert.
            pDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE).setTitleText("正在提款...");
            pDialog.setCancelable(false);
            pDialog.show();
            // The amount is sent as the entered string, not as the parsed double.
            AddApplyPayment(payTo, bank, bankAccount, money);
        }
    }

    /**
     * 提交申请提款
     */
    private void AddApplyPayment(String collectionUnit, String bank, String bankAccount, String payMoney) {
        // Only the submit=true flag goes in the URL; every other field is added as a request
        // parameter.
        String url = MyAPI.getBaseUrl() + "/api/Funds/PaymentApply/AddApply?submit=true";
        LogUtils.i("提交申请提款" + url);
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        // Each request in this class carries the stored login name under the AppCommon.QS_LOGIN
        // header.
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        request.add("accountCode", "");
        request.add("accountId", SPHelper.getAccountId());
        request.add("accountName", SPHelper.getAccountName());
        // The applied and the actual amount are both the entered value; below, the fee is 0 and
        // the rate 1 for RMB.
        request.add("applyPaymentAmount", payMoney);
        request.add("actualPaymentAmount", payMoney);
        request.add("bank", bank);
        request.add("bankAccount", bankAccount);
        request.add("companyName", collectionUnit);
        request.add("code", "");
        request.add("costId", "0");
        request.add("costName", "货款");
        request.add("costType", "0");
        request.add("currency", "RMB");
        request.add("fundSource", "0");
        request.add("payMethod", "183");
        request.add("payMethodName", "电汇");
        request.add("paymentType", "0");
        request.add("remittanceFee", "0");
        request.add("rmbRate", "1");
        request.add("source", "1");
        request.add("titleId", SPHelper.getTitleId());
        request.add("titleName", SPHelper.getTitleName());
        // REQUEST_WHAT_FOUR tags the response, so the shared listener updates pDialog.
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_FOUR, request, listener);
    }

    /* 收款单位 */
    @Click(R.id.tv_payee)
    void GoPayee() {
        // The adapter is rebuilt over nameCns on each click, so names loaded since the last click
        // appear.
        mPayeePop.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_listpop_search, nameCns));
        mPayeePop.setAnchorView(tv_payee);
        mPayeePop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                try {
                    // Setting the text also fires the payee watcher, which starts its own bank
                    // lookup for this name.
                    tv_payee.setText(nameCns.get(position));
                    String name = URLEncoder.encode(nameCns.get(position), "utf-8");

                    // Bank and account are cleared so they do not stay paired with the previous
                    // payee.
                    if (tv_receive_bank.length() != 0 || tv_bankAccount.length() != 0) {
                        tv_receive_bank.setText("");
                        tv_bankAccount.setText("");
                    }

                    /*查询收款银行和银行账号*/
                    FindCompanyBanks(name);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The popup is dismissed even when encoding fails.
                mPayeePop.dismiss();
            }
        });
        mPayeePop.show();
    }

    /* 收款银行*/
    @Click(R.id.tv_receive_bank)
    void GoBank() {
        // The choices come from the payee's entries when a payee is typed, otherwise from all
        // bound entries.
        banks.clear();
        if (tv_payee.length() != 0) {
            banks.addAll(PaymentBankUtil.GetBank(newPaymentList));
        } else {
            banks.addAll(PaymentBankUtil.GetBank(oldPaymentList));
        }

        mBankPop.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_listpop_search, banks));
        mBankPop.setAnchorView(tv_receive_bank);
        mBankPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_receive_bank.setText(banks.get(position));
                // The lookup searches the list the choices came from: the payee's banks when a
                // payee is entered, else all. Setting the payee below fires its watcher and
                // refreshes newPaymentList.
                List<PaymentCompanyBank> source = tv_payee.length() != 0 ? newPaymentList : oldPaymentList;
                // Both lookups match on the chosen bank text. The account is set before the payee,
                // because setting the payee starts a new lookup.
                tv_bankAccount.setText(PaymentBankUtil.getPaymentBnakEntity(source, banks.get(position)).getBankAccount());
                tv_payee.setText(PaymentBankUtil.getPaymentBnakEntity(source, banks.get(position)).getRelatedCompanyNameCn());
                mBankPop.dismiss();
            }
        });
        mBankPop.show();
    }

    /* 银行账户 */
    @Click(R.id.tv_bankAccount)
    void GoBnakAccount() {
        // A field that each click clears and refills: a popup closed by the back key or an outside
        // tap keeps the click listener of its first showing, which must still read these choices.
        bankAccounts.clear();
        // Uses the same source rule as the bank popup: the payee's entries when a payee is
        // entered, otherwise all entries.
        if (tv_payee.length() != 0) {
            bankAccounts.addAll(PaymentBankUtil.GetBankAccount(newPaymentList));
        } else {
            bankAccounts.addAll(PaymentBankUtil.GetBankAccount(oldPaymentList));
        }

        mBankAccountPop.setAdapter(new ArrayAdapter<>(mContext, R.layout.item_listpop_search, bankAccounts));
        mBankAccountPop.setAnchorView(tv_bankAccount);
        mBankAccountPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen account fills its own field first; then the matched entry's bank and
                // company fill the other two.
                tv_bankAccount.setText(bankAccounts.get(position));
                // The lookup goes through oldPaymentList, and setting the payee fires its
                // watcher.
                tv_receive_bank.setText(PaymentBankUtil.getPaymentBnakAccount(oldPaymentList, bankAccounts.get(position)).getBank());
                tv_payee.setText(PaymentBankUtil.getPaymentBnakAccount(oldPaymentList, bankAccounts.get(position)).getRelatedCompanyNameCn());
                mBankAccountPop.dismiss();
            }
        });
        mBankAccountPop.show();
    }

    /**
     * 查询已绑定公司
     */
    private void FindPagedList() {
        // Requests up to 150 bound companies of the current account in one page, with fixed
        // filters. Companies beyond the first 150 do not reach nameCns.
        String url = MyAPI.getBaseUrl() + "/api/PlatformAccounts/Company/FindPagedList?status=2&type=0&unIncludeProvider=true&pageSize=150&accountId="
                + SPHelper.getAccountId();
        LogUtils.i("申请提款收款单位" + url);
        // The response is a JSON object, and the listener reads its rows array.
        Request request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
    }

    /**
     * 查询已绑定公司银行和银行账号
     */
    private void FindCompanyBanks(String companyName) {
        // companyName is appended without encoding, so callers pass a name that is already
        // URL-encoded, or an empty string.
        String url = MyAPI.getBaseUrl() + "/api/PlatformAccounts/Company/FindCompanyBanks?bankStatus=2&companyType=0&companyStatus=2&accountId="
                + SPHelper.getAccountId() + "&companyName=" + companyName;
        LogUtils.i("收款银行和银行账号" + url);
        Request request = NoHttp.createJsonArrayRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        // An empty name asks for every bank of the account and fills oldPaymentList through
        // REQUEST_WHAT_ONE. A name fills newPaymentList through REQUEST_WHAT_THREE.
        if (StringUtil.isEmpty(companyName))
            HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ONE, request, listener);
        else HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_THREE, request, listener);
    }

    /* 请求获取首页资金 */
    private void GetAccountNameFundBalance() {
        // Balances are listed per fund account for the current title id; the listener keeps only
        // the general one.
        String url = MyAPI.getBaseUrl() + "/api/Funds/FundAccount/GetAccountNameFundBalance?titleId=" + SPHelper.getTitleId();
        LogUtils.i("请求获取首页资金" + url);
        Request request = NoHttp.createJsonArrayRequest(url, RequestMethod.GET);
        request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
        HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_TWO, request, listener);
    }

    @Override
    public void onBackgrounds() {
        // The three requests are independent, and their responses can arrive in any order; each is
        // routed by its code.
        FindPagedList();
        FindCompanyBanks("");
        GetAccountNameFundBalance();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home arrow acts like the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One listener serves all five request codes, and what selects the branch.
     */
    private OnResponseListener listener = new OnResponseListener() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response response) {
            // Every successful response body is logged before it is parsed.
            LogUtils.i("申请提款-RESPONSE:" + response.get().toString());

            switch (what) {
                case AppCommon.REQUEST_WHAT_ZERO:
                    JSONObject object = JSON.parseObject(response.get().toString());
                    // When rows is missing, nameCns is left unchanged.
                    if (object.getString("rows") != null) {
                        List<ContactsCompany> companyList = JSON.parseArray(object.getJSONArray("rows").toString(), ContactsCompany.class);
                        for (ContactsCompany company : companyList) {
                            nameCns.add(company.getNameCn());
                        }
                    }
                    break;
                case AppCommon.REQUEST_WHAT_ONE:
                    // Entries are appended, not replaced; this request is sent from onBackgrounds.
                    oldPaymentList.addAll(JSON.parseArray(response.get().toString(), PaymentCompanyBank.class));
                    break;
                case AppCommon.REQUEST_WHAT_TWO:
                    List<AccountFundBalance> accountFundBance = JSON.parseArray(response.get().toString(), AccountFundBalance.class);
                    for (AccountFundBalance afb : accountFundBance) {
                        // Name code 1 marks the general account. The first match sets the balance
                        // and the label, then returns instead of reaching the break.
                        if (afb.getFundAccountName() == 1) {
                            GeneralAccount = afb.getAmount();
                            tv_general_account.setText(StringUtil.numberFormat(GeneralAccount));
                            return;
                        }
                    }
                    break;
                case AppCommon.REQUEST_WHAT_THREE:
                    // Cleared first so only the latest payee's entries remain.
                    newPaymentList.clear();
                    newPaymentList.addAll(JSON.parseArray(response.get().toString(), PaymentCompanyBank.class));
                    break;
                case AppCommon.REQUEST_WHAT_FOUR:
                    // The progress dialog turns into a success alert. Its confirm button sends the
                    // refresh action synchronously, so registered receivers run before finish
                    // closes this screen.
                    pDialog.setTitleText("提款成功")
                            .setConfirmText("确定")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    Intent refreshIntent = new Intent(AppCommon.ACTION_PAYMENT_REFRESH_DATE);
                                    LocalBroadcastManager.getInstance(mContext).sendBroadcastSync(refreshIntent);
                                    finish();
                                }
                            })
                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                    break;
            }
        }

        @Override
        public void onFailed(int what, Response response) {
            // Failures other than the submit request are only logged, and the stored lists stay as
            // they were.
            LogUtils.e("请求错误:" + response.getException().getMessage());
            if (what == AppCommon.REQUEST_WHAT_FOUR) {
                // The same dialog turns into an error alert, with no confirm listener, so the
                // screen stays open for another try.
                pDialog.setTitleText("提款失败")
                        .setContentText("请稍后再试...")
                        .setConfirmText("确定")
                        .changeAlertType(SweetAlertDialog.ERROR_TYPE);
            }
        }

        @Override
        public void onFinish(int what) {

        }
    };

    @Override
    protected void onDestroy() {
        // A dialog that is still showing is closed before the activity is torn down.
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
            pDialog.cancel();
        }
        super.onDestroy();
    }
}
