/*
 * Collects invoice search criteria (code, keyword, start and end date), sends them to the invoice
 * list as a query-string fragment in a local broadcast, then closes. The two date fields reject
 * typing; tapping one opens a date picker dialog that also allows ranges. dateField records which
 * field opened the picker, and the shared callback reads it. A range choice fills both fields no
 * matter which one was tapped. The reset menu item clears every field and keeps the screen open.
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
 * 发票信息查询：把查询条件广播给发票信息列表
 */
@EActivity(R.layout.activity_information_search)
public class InvoiceInformationSearchActivity extends MySupportActivity {
    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.acct_code)
    AppCompatAutoCompleteClearTextView acct_code;
    @ViewById(R.id.acct_sale_invoice)
    AppCompatAutoCompleteClearTextView acct_sale_invoice;
    @ViewById(R.id.acct_start_date)
    AppCompatAutoCompleteClearTextView acct_start_date;
    @ViewById(R.id.acct_end_date)
    AppCompatAutoCompleteClearTextView acct_end_date;
    /**
     * Set by createSublimePicker just before the dialog shows, so the callback's single-date
     * branch writes into the field that was tapped; it stays null until the first date field is
     * tapped.
     */
    private AppCompatAutoCompleteClearTextView dateField;//日期选择器所填的输入框

    @Override
    public void onAfterViews() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_search);
        //禁止键盘输入，只能通过日期选择器填写
        acct_start_date.setInputType(InputType.TYPE_NULL);
        acct_end_date.setInputType(InputType.TYPE_NULL);
        // Each listener passes its own field, so one picker method and one callback serve both
        // dates.
        acct_start_date.setOnClickListener(view -> createSublimePicker(acct_start_date));
        acct_end_date.setOnClickListener(view -> createSublimePicker(acct_end_date));
    }

    /**
     * Opens a date-only picker with range selection enabled, after recording the target field; the
     * options reach the fragment through its arguments under the "SUBLIME_OPTIONS" key.
     */
    private void createSublimePicker(AppCompatAutoCompleteClearTextView field) {
        dateField = field;
        SublimePickerFragment pickerFrag = new SublimePickerFragment();
        pickerFrag.setCallback(mFragmentCallback);
        SublimeOptions options = new SublimeOptions();
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
        options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
        options.setCanPickDateRange(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUBLIME_OPTIONS", options);
        pickerFrag.setArguments(bundle);
        pickerFrag.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        pickerFrag.show(getSupportFragmentManager(), "SUBLIME_PICKER");
    }

    SublimePickerFragment.Callback mFragmentCallback = new SublimePickerFragment.Callback() {
        @Override
        public void onCancelled() {
        }

        @Override
        public void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            // A null selection leaves both fields unchanged.
            if (selectedDate == null) {
                return;
            }
            String start = DateUtil.dateToStr(selectedDate.getStartDate().getTime());
            // With a range, both fields are filled even if only the end field was tapped; for
            // example, dragging over three days puts the first day in start and the last day in
            // end.
            if (selectedDate.getType() == SelectedDate.Type.RANGE) {
                //选择一个时间段时填两个输入框
                acct_start_date.setText(start);
                acct_end_date.setText(DateUtil.dateToStr(selectedDate.getEndDate().getTime()));
            } else {
                // A single day goes only into the field that opened the picker, which is why
                // dateField must be set before the dialog is shown.
                dateField.setText(start);
            }
        }
    };

    /**
     * 点击查询（广播所查询的信息到发票信息列表）
     */
    @Click(R.id.btn_search)
    void search() {
        try {
            // Code and keyword are URL-encoded as UTF-8 and the dates are appended as shown. For
            // example, code "AB 1" with the other fields empty yields
            // "&code=AB+1&keyword=&startDate=&endDate=". Encoding keeps a "&" or "=" typed in a
            // field from splitting the parameter.
            String searchDate = "&code=" + URLEncoder.encode(acct_code.getText().toString().trim(), "UTF-8") +
                    "&keyword=" + URLEncoder.encode(acct_sale_invoice.getText().toString().trim(), "UTF-8") +
                    "&startDate=" + acct_start_date.getText().toString().trim() +
                    "&endDate=" + acct_end_date.getText().toString().trim();
            Intent i = new Intent(AppCommon.ACTION_INVOICE_INFORMATION_SEARCH_DATE);
            i.putExtra("ACTION_INFORMATION_SEARCH_DATE", searchDate);
            // sendBroadcast queues delivery, so receivers run after this method returns, possibly
            // after finish has already been called.
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);
        } catch (UnsupportedEncodingException e) {
            // Java guarantees UTF-8 support, so this branch does not run in practice; if it did,
            // nothing would be broadcast.
            e.printStackTrace();
        }
        // Outside the try, so the screen closes whether or not the broadcast was sent.
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_reset, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // Reset empties all four inputs and returns true, so the event is not passed on and
            // the screen stays open.
            case R.id.action_reset:
                acct_code.setText("");
                acct_sale_invoice.setText("");
                acct_start_date.setText("");
                acct_end_date.setText("");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
