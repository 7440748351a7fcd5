/*
 * Collects a keyword and a receipt date range for the foreign-exchange notice list and sends them
 * in a local broadcast, then closes. The two date fields reject typing; each sets clickTag before
 * opening a shared picker that also allows ranges. The shared callback uses clickTag together with
 * the selection type to decide which fields to fill. Reset clears the three inputs and keeps the
 * screen open.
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

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 对外汇通知查询：关键字（合同号、外商、银行）与收汇日期区间
 */
@EActivity(R.layout.activity_notice_foreign_search)
public class NoticeForeignSearchActivity extends MySupportActivity {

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
     * Defaults to 0 and is overwritten on every date field tap, before the picker shows, so the
     * callback always sees the most recently tapped field.
     */
    private int clickTag;//0：开始时间，1：结束时间

    @Override
    public void onAfterViews() {
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_search);
        //禁止键盘输入，只能通过日期选择器填写
        acct_start_date.setInputType(InputType.TYPE_NULL);
        acct_end_date.setInputType(InputType.TYPE_NULL);
        acct_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Must be set before createSublimePicker, because the callback reads it when the
                // user confirms.
                clickTag = AppCommon.CLICK_START_DATE;
                createSublimePicker();
            }
        });
        acct_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickTag = AppCommon.CLICK_END_DATE;
                createSublimePicker();
            }
        });
    }

    /**
     * One picker setup serves both fields; range selection is enabled so a span can fill both at
     * once.
     */
    private void createSublimePicker() {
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
        public void onDateTimeRecurrenceSet(SelectedDate selectedDate,
                                            int hourOfDay, int minute,
                                            SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                            String recurrenceRule) {
            // A null selection changes nothing.
            if (selectedDate != null) {
                String txtData = DateUtil.dateToStr(selectedDate.getStartDate().getTime());
                // A single day goes to whichever field was tapped, and a range fills both
                // regardless of the tag. For example, tapping the end field and dragging over
                // three days sets start to the first day and end to the last. A selection of any
                // other type fills nothing.
                if (clickTag == AppCommon.CLICK_START_DATE && selectedDate.getType() == SelectedDate.Type.SINGLE) {
                    acct_start_date.setText(txtData);
                } else if (clickTag == AppCommon.CLICK_END_DATE && selectedDate.getType() == SelectedDate.Type.SINGLE) {
                    acct_end_date.setText(txtData);
                } else if (selectedDate.getType() == SelectedDate.Type.RANGE) {
                    acct_start_date.setText(txtData);
                    acct_end_date.setText(DateUtil.dateToStr(selectedDate.getEndDate().getTime()));
                }
            }
        }
    };

    /**
     * 广播查询条件到列表：列表把它原样接在自己的URL后面，所以以"&"开头
     */
    @Click(R.id.btn_search)
    void search() {
        try {
            // Only the keyword is URL-encoded; for example, keyword "a&b" with no dates gives
            // "&keyword=a%26b&startDate=&endDate=". That keeps the "&" from ending the keyword
            // parameter early.
            String query = "&keyword=" + URLEncoder.encode(acct_sale_invoice.getText().toString().trim(), "UTF-8")
                    + "&startDate=" + acct_start_date.getText().toString().trim()
                    + "&endDate=" + acct_end_date.getText().toString().trim();
            Intent intent = new Intent(AppCommon.ACTION_FOREIGN_EXCHANGR_SEARCH);
            intent.putExtra("ACTION_FOREIGN_EXCHANGR_SEARCH", query);
            // Synchronous delivery runs the registered receivers before this call returns, so the
            // list has the query before finish runs.
            LocalBroadcastManager.getInstance(this).sendBroadcastSync(intent);
            LogUtils.d("对外汇通知发送广播" + query);
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available in Java, so this path does not run in practice; if it did,
            // nothing would be sent and the screen would still close.
            e.printStackTrace();
        }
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
            // Clears the keyword and both dates and returns true, so the screen stays open for new
            // input.
            case R.id.action_reset:
                acct_sale_invoice.setText("");
                acct_start_date.setText("");
                acct_end_date.setText("");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
