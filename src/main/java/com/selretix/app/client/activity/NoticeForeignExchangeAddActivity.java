/*
 * Form that adds one foreign-exchange receipt notice. submit checks six inputs in order and then
 * POSTs them with the login header and the account id through the shared HttpCallServer queue. On
 * success, listener refreshes the notice list through a local broadcast and closes the screen; on
 * failure it shows an error and keeps the input. The receipt date can only be set through a
 * single-day picker, whose callback writes the chosen day into the date field. mContext is set in
 * onAfterViews and is used by both the toasts and the response listener.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.selretix.app.client.R;
import com.selretix.app.client.base.HttpCallServer;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.config.MyAPI;
import com.selretix.app.client.fragment.SublimePickerFragment;
import com.selretix.app.client.utils.DateUtil;
import com.selretix.app.client.utils.SPHelper;
import com.selretix.app.client.view.AppCompatAutoCompleteClearTextView;
import com.selretix.app.client.view.AppCompatClearEditText;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import es.dmoral.toasty.Toasty;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 新增通知收汇：提交后广播刷新列表并关闭
 */
@EActivity(R.layout.activity_notice_foreign_add)
public class NoticeForeignExchangeAddActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.et_saleOrder)
    AppCompatClearEditText et_saleOrder;
    @ViewById(R.id.et_foreignName)
    AppCompatClearEditText et_foreignName;
    @ViewById(R.id.et_currency)
    AppCompatClearEditText et_currency;
    @ViewById(R.id.et_amount)
    AppCompatClearEditText et_amount;
    @ViewById(R.id.et_receiptBank)
    AppCompatClearEditText et_receiptBank;
    @ViewById(R.id.acct_receipt_date)
    AppCompatAutoCompleteClearTextView acct_receipt_date;

    /**
     * Assigned in onAfterViews, so it is null until the views are bound; submit and the listener
     * only run after that point.
     */
    private Context mContext;

    @Override
    public void onAfterViews() {
        mContext = this;
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_notice_foreign_add);
        // 收汇日期只能通过日期选择器填写
        acct_receipt_date.setInputType(InputType.TYPE_NULL);
        // The field takes no keyboard input, so this click is the only way to fill the receipt
        // date.
        acct_receipt_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createSublimePicker();
            }
        });
    }

    @Click(R.id.btn_submit)
    void submit() {
        // Values are trimmed, so a field holding only spaces counts as empty in the checks below.
        String saleOrder = et_saleOrder.getText().toString().trim();
        String foreignName = et_foreignName.getText().toString().trim();
        String currency = et_currency.getText().toString().trim();
        String amount = et_amount.getText().toString().trim();
        String receiptBank = et_receiptBank.getText().toString().trim();
        String receiptDate = acct_receipt_date.getText().toString().trim();

        // Only the first empty field, in form order, gets a toast, and no request is made until
        // all six are filled. For example, with the contract number filled and the foreign name
        // set to "  ", only the foreign-name error shows.
        if (TextUtils.isEmpty(saleOrder)) {
            Toasty.error(mContext, "请输入销售合同号").show();
        } else if (TextUtils.isEmpty(foreignName)) {
            Toasty.error(mContext, "请输入外商名称").show();
        } else if (TextUtils.isEmpty(currency)) {
            Toasty.error(mContext, "请输入币种").show();
        } else if (TextUtils.isEmpty(amount)) {
            Toasty.error(mContext, "请输入金额").show();
        } else if (TextUtils.isEmpty(receiptBank)) {
            Toasty.error(mContext, "请输入收汇银行").show();
        } else if (TextUtils.isEmpty(receiptDate)) {
            Toasty.error(mContext, "请选择收汇日期").show();
        } else {
            // Reached only when every field is non-empty; the endpoint is joined onto the
            // configured base URL.
            String url = MyAPI.getBaseUrl() + "/api/Funds/BankSlipNotice/AddBankSlipNotice";
            LogUtils.i("新增通知收汇" + url);
            Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
            // The login name goes in a header under AppCommon.QS_LOGIN, and the account id is sent
            // as a form parameter beside the six trimmed inputs.
            request.addHeader(AppCommon.QS_LOGIN, SPHelper.getLoginName());
            request.add("accountId", SPHelper.getAccountId());
            request.add("saleOrder", saleOrder);
            request.add("foreignName", foreignName);
            request.add("currency", currency);
            request.add("amount", amount);
            request.add("receiptBank", receiptBank);
            request.add("receiptDate", receiptDate);
            // REQUEST_WHAT_ZERO comes back as the what argument of every listener callback; this
            // listener ignores it because this screen makes only one kind of request.
            HttpCallServer.getInstance().add(AppCommon.REQUEST_WHAT_ZERO, request, listener);
        }
    }

    /**
     * Handles the add request's outcome; onStart and onFinish are empty, so no progress UI is
     * shown.
     */
    private OnResponseListener<String> listener = new OnResponseListener<String>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<String> response) {
            // The response body is not read; any response delivered to onSucceed is reported as a
            // successful submit.
            Toasty.normal(mContext, "提交成功").show();
            // 同步广播：列表在本页关闭前已收到刷新
            Intent intent = new Intent(AppCommon.ACTION_T_REFRESH_NOTICE_FOREIGN_EXCHANGE_LIST);
            LocalBroadcastManager.getInstance(mContext).sendBroadcastSync(intent);
            finish();
        }

        @Override
        public void onFailed(int what, Response<String> response) {
            // On failure the screen stays open with all inputs kept, so the user can press submit
            // again.
            LogUtils.e("请求错误:" + response.getException().getMessage());
            Toasty.error(mContext, "提交失败，请稍后再试").show();
        }

        @Override
        public void onFinish(int what) {
        }
    };

    /**
     * Receives the single day chosen in the receipt date picker.
     */
    SublimePickerFragment.Callback mFragmentCallback = new SublimePickerFragment.Callback() {
        @Override
        public void onCancelled() {
        }

        @Override
        public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                            int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            if (selectedDate != null) {
                // Only the start date is read; since this picker is not put into range mode, it is
                // the day the user tapped.
                acct_receipt_date.setText(DateUtil.dateToStr(selectedDate.getStartDate().getTime()));
            }
        }
    };

    /**
     * Same setup as the search screens except that setCanPickDateRange is not called, which keeps
     * this picker to one day.
     */
    private void createSublimePicker() {
        SublimePickerFragment pickerFragment = new SublimePickerFragment();
        pickerFragment.setCallback(mFragmentCallback);
        SublimeOptions options = new SublimeOptions();
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
        options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUBLIME_OPTIONS", options);
        pickerFragment.setArguments(bundle);
        pickerFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        pickerFragment.show(getSupportFragmentManager(), "SUBLIME_PICKER");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key; other items go to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
