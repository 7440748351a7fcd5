/*
 * Search form for payment applications: the status is chosen from a popup list, the two dates from
 * a picker dialog, and the keyword is typed. Pressing search converts the status label to its
 * code, builds a query string, delivers it with a synchronous local broadcast and closes the
 * screen. The picker callback writes back to whichever date field opened it, using the shared
 * clickTag, and the reset menu item empties every field.
 */
package com.selretix.app.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.apkfuns.logutils.LogUtils;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;
import com.selretix.app.client.R;
import com.selretix.app.client.base.MySupportActivity;
import com.selretix.app.client.config.AppCommon;
import com.selretix.app.client.fragment.SublimePickerFragment;
import com.selretix.app.client.utils.DateUtil;
import com.selretix.app.client.view.AppCompatAutoCompleteClearTextView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 申请提款搜索条件
 */
@EActivity(R.layout.activity_apply_payment_search)
public class ApplyPaymentSearchActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;

    @ViewById(R.id.acct_type)
    AppCompatAutoCompleteClearTextView acct_type; // 状态
    @ViewById(R.id.acct_sale_invoice)
    AppCompatAutoCompleteClearTextView acct_sale_invoice;
    @ViewById(R.id.acct_start_date)
    AppCompatAutoCompleteClearTextView acct_start_date; //开始时间
    @ViewById(R.id.acct_end_date)
    AppCompatAutoCompleteClearTextView acct_end_date; //结束时间
    /**
     * Set by the date fields' click listeners just before the picker opens, and read in
     * mFragmentCallback to decide which field a single date goes to.
     */
    private int clickTag;


    /**
     * One popup is reused; its adapter, anchor and item listener are set again on each tap of the
     * status field.
     */
    private ListPopupWindow mListPop;
    private Context mContext;
    /**
     * Labels shown in the popup; search() maps them back to codes by exact text, so a label with
     * no matching case below is sent as the status unchanged.
     */
    private String[] listTypeRange = {"新制", "审批中", "审批同意", "待受理", "审批不同意", "已支付"};

    /**
     * Runs once the view fields are bound, so mContext and all listeners are set up only after
     * that.
     */
    @Override
    public void onAfterViews() {
        mContext = this;
        initToolbar();
        init();
    }

    public void initToolbar() {
        // Empty toolbar title so only tv_title's text appears in the bar.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_search);
    }

    private void init() {
        mListPop = new ListPopupWindow(mContext);
        // TYPE_NULL keeps the soft keyboard from opening on these three fields; their text comes
        // from the popup or the picker.
        acct_type.setInputType(InputType.TYPE_NULL);
        acct_start_date.setInputType(InputType.TYPE_NULL);
        acct_end_date.setInputType(InputType.TYPE_NULL);
        acct_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListPop.setAdapter(new ArrayAdapter<>(mContext,
                        R.layout.item_listpop_search, listTypeRange));
                mListPop.setAnchorView(acct_type);
                mListPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes listTypeRange directly, which matches because the
                        // adapter was built from the same array.
                        acct_type.setText(listTypeRange[position]);
                        mListPop.dismiss();
                    }
                });
                mListPop.show();
            }
        });
        acct_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTag = AppCommon.CLICK_START_DATE;
                createSublimePicker();
            }
        });
        acct_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickTag = AppCommon.CLICK_END_DATE;
                createSublimePicker();
            }
        });
    }

    @Click(R.id.btn_search)
    void search() {
        try {
            // Only the keyword is URL-encoded, e.g. "A&B" becomes "A%26B" so it cannot split the
            // query; status and dates go in as typed. The catch is required by the encode
            // signature.
            String applypayment_invoice = URLEncoder.encode(acct_sale_invoice.getText().toString().trim(), "UTF-8");
            String applypayment_status = acct_type.getText().toString().trim();
            // Label to code, e.g. 待受理 gives "-10"; text with no case, including an empty field,
            // passes through unchanged, so an empty status yields "status=" in the query.
            switch (applypayment_status) {
                case "新制":
                    applypayment_status = "0";
                    break;
                case "审批中":
                    applypayment_status = "1";
                    break;
                case "审批同意":
                    applypayment_status = "2";
                    break;
                case "审批不同意":
                    applypayment_status = "-2";
                    break;
                case "待受理":
                    applypayment_status = "-10";
                    break;
                case "已支付":
                    applypayment_status = "3";
                    break;
            }
            String start_date = acct_start_date.getText().toString().trim();
            String end_date = acct_end_date.getText().toString().trim();
            // Leading '&' means the receiver appends this to its own URL; e.g. status 审批中 and
            // keyword "A B" give "&status=1&keyword=A+B&startDate=&endDate=".
            String query = "&status=" + applypayment_status + "&keyword=" + applypayment_invoice
                    + "&startDate=" + start_date + "&endDate=" + end_date;
            Intent intent = new Intent(AppCommon.ACTION_APPLY_PAYMENT_SEARCH);
            // The query travels as an extra whose key is the action's own string.
            intent.putExtra("ACTION_APPLY_PAYMENT_SEARCH", query);
            // sendBroadcastSync runs the registered receivers before returning, so they have the
            // query before finish() closes this screen.
            LocalBroadcastManager.getInstance(mContext).sendBroadcastSync(intent);
            LogUtils.e("申请提款发送广播" + query);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // finish() runs even when encoding throws, and in that case nothing is broadcast.
        finish();
    }

    SublimePickerFragment.Callback mFragmentCallback = new SublimePickerFragment.Callback() {
        @Override
        public void onCancelled() {
        }

        @Override
        public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                            int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            // A null selection leaves both date fields unchanged.
            if (selectedDate != null) {
                // dateStr is always the start date, which for a single pick is the chosen day.
                String dateStr = DateUtil.dateToStr(selectedDate.getStartDate().getTime());
                // A single date goes to the field that opened the picker. A range fills both
                // fields whichever was tapped: tapping the end field and picking a range sets the
                // start field to the range start and the end field to the range end.
                if (clickTag == AppCommon.CLICK_START_DATE && selectedDate.getType() == SelectedDate.Type.SINGLE) {
                    acct_start_date.setText(dateStr);
                } else if (clickTag == AppCommon.CLICK_END_DATE && selectedDate.getType() == SelectedDate.Type.SINGLE) {
                    acct_end_date.setText(dateStr);
                } else if (selectedDate.getType() == SelectedDate.Type.RANGE) {
                    acct_start_date.setText(dateStr);
                    acct_end_date.setText(DateUtil.dateToStr(selectedDate.getEndDate().getTime()));
                }
            }
        }
    };

    private void createSublimePicker() {
        SublimePickerFragment pickerFragment = new SublimePickerFragment();
        pickerFragment.setCallback(mFragmentCallback);
        // Options: date picker only, with range selection
        SublimeOptions options = new SublimeOptions();
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
        options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
        // Allowing ranges is what lets the callback receive SelectedDate.Type.RANGE.
        options.setCanPickDateRange(true);
        Bundle bundle = new Bundle();
        // Options reach the fragment through its arguments bundle.
        bundle.putParcelable("SUBLIME_OPTIONS", options);
        pickerFragment.setArguments(bundle);
        pickerFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Shown as a dialog through the support fragment manager; the result arrives in
        // mFragmentCallback.
        pickerFragment.show(getSupportFragmentManager(), "SUBLIME_PICKER");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the reset item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_reset, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up button acts like back.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_reset:
                clearDate();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Clears all four search fields, not only the dates, so the next search sends empty values.
     */
    private void clearDate() {
        acct_start_date.setText("");
        acct_end_date.setText("");
        acct_type.setText("");
        acct_sale_invoice.setText("");
    }
}
