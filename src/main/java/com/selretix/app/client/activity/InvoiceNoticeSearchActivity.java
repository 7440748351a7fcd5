/*
 * Collects search criteria for invoice notices and sends them to a listening screen. The keyword
 * field is typed, while the two date fields take no keyboard input and open a date picker whose
 * callback writes the chosen date or range back, using clickTag to know which field was tapped.
 * The search button turns the fields into a query-string fragment, broadcasts it locally under
 * AppCommon.ACTION_INVOICE_NOTICE_SEARCH_DATE and closes the screen. The reset menu item empties
 * all three fields.
 */
package com.selretix.app.client.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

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

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * @描述: 开票通知查询
 */
@EActivity(R.layout.activity_notice_search)
public class InvoiceNoticeSearchActivity extends MySupportActivity {
@ViewById(R.id.toolbar)
Toolbar mToolbar;
@ViewById(R.id.tv_title)
AppCompatTextView tv_title;
@ViewById(R.id.acct_sale_invoice)
AppCompatAutoCompleteClearTextView acct_sale_invoice;
@ViewById(R.id.acct_start_date)
AppCompatAutoCompleteClearTextView acct_start_date;
@ViewById(R.id.acct_end_date)
AppCompatAutoCompleteClearTextView acct_end_date;
/**
 * Written by the date fields' click listeners just before the picker opens and read by
 * mFragmentCallback, so the callback refers to the most recently tapped field.
 */
private int clickTag;//0：起始(开始时间)，1：终止(结束时间)

/**
 * 初始化toolbar及日期输入框
 */
@AfterViews
@Override
public void onAfterViews() {
    initToolbar();
    init();
}

public void initToolbar() {
    mToolbar.setTitle("");
    setSupportActionBar(mToolbar);
    tv_title.setText(R.string.title_activity_search);
}

private void init() {
    //禁止键盘输入，只能通过日期选择器填写
    acct_start_date.setInputType(InputType.TYPE_NULL);
    acct_end_date.setInputType(InputType.TYPE_NULL);

    //1、选择开始时间，弹出 Sublime Picker
    acct_start_date.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            clickTag = AppCommon.CLICK_START_DATE;
            createSublimePicker();
        }
    });
    //2、选择结束的时，弹出 Sublime Picker
    acct_end_date.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            clickTag = AppCommon.CLICK_END_DATE;
            createSublimePicker();
        }
    });
}

/**
 * 1、添加日期选择器控件
 */
private void createSublimePicker() {
    final SublimePickerFragment pickerFrag = new SublimePickerFragment();
    pickerFrag.setCallback(mFragmentCallback);
    // Options
    SublimeOptions options = new SublimeOptions();
    // Only the date picker bit is set, so the time and recurrence pickers are not offered.
    int displayOptions = 0;
    displayOptions |= SublimeOptions.ACTIVATE_DATE_PICKER;
    options.setDisplayOptions(displayOptions);
    options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
    options.setCanPickDateRange(true); // 允许选区间 （SELECT ONE OR TWO）
    Bundle bundle = new Bundle();
    // The options reach the picker fragment through its arguments under this key.
    bundle.putParcelable("SUBLIME_OPTIONS", options);
    pickerFrag.setArguments(bundle);
    pickerFrag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
}

/**
 * 2、日期选择回调，并设置一些日期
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
        // A null selection changes nothing.
        if (selectedDate != null) {
            // Taken from the start date in every case; a single date goes to the field matching
            // clickTag, while a range ignores clickTag.
            String txtData = DateUtil.dateToStr(selectedDate.getStartDate().getTime());
            //1、选择开始日期时
            if (clickTag == AppCommon.CLICK_START_DATE && selectedDate.getType() == SelectedDate.Type.SINGLE) {
                //开始日期
                acct_start_date.setText(txtData);
            }
            //2、选择结束日期时
            else if (clickTag == AppCommon.CLICK_END_DATE && selectedDate.getType() == SelectedDate.Type.SINGLE) {
                //结束日期
                acct_end_date.setText(txtData);
            }
            //3、选择一个时间段时
            else if (selectedDate.getType() == SelectedDate.Type.RANGE) {
                // A range fills both fields whichever field opened the picker; for example,
                // tapping the end field and picking a range still overwrites the start field with
                // the range's first day.
                acct_start_date.setText(txtData);
                acct_end_date.setText(
                        DateUtil.dateToStr(selectedDate.getEndDate().getTime()));
            }
        }
    }
};

/**
 * 3、点击查询（广播所查询的信息到list）
 */
@Click(R.id.btn_search)
void search() {
    String searchDate = null;
    try {
        // Only the keyword is URL-encoded; the dates are appended as the text shown in the fields.
        // With keyword "a b" and both dates empty, the result is &keyword=a+b&startDate=&endDate=.
        searchDate = "&keyword=" + URLEncoder.encode(acct_sale_invoice.getText().toString().trim(), "UTF-8") +
                "&startDate=" + acct_start_date.getText().toString().trim() +
                "&endDate=" + acct_end_date.getText().toString().trim();
        // send broadcast update list
        Intent i = new Intent(AppCommon.ACTION_INVOICE_NOTICE_SEARCH_DATE);
        // Receivers read the query fragment from this extra key.
        i.putExtra("ACTION_NOTICE_SEARCH_DATE", searchDate);
        LocalBroadcastManager.getInstance(this).sendBroadcast(i);
        LogUtils.d("发送广播" + searchDate);
    } catch (UnsupportedEncodingException e) {
        // If encoding fails nothing is broadcast, but the screen still closes below.
        e.printStackTrace();
    }
    finish();
}

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    // menu_reset supplies the action_reset item handled in onOptionsItemSelected.
    getMenuInflater().inflate(R.menu.menu_reset, menu);
    return super.onCreateOptionsMenu(menu);
}

@Override
public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            break;
        case R.id.action_reset:
            clearDate();
            break;
        default:
            return super.onOptionsItemSelected(item);

    }
    return true;
}

private void clearDate() {
    // Clears only the text; clickTag keeps its last value.
    acct_sale_invoice.setText("");
    acct_start_date.setText("");
    acct_end_date.setText("");
}
}
