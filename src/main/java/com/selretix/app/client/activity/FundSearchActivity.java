/*
 * Lets the user pick a start and end date, broadcasts them as a query fragment under the action
 * for the account type, and closes. Both date fields are read-only and open a date-picker dialog.
 * clickTag records which field was tapped so the shared callback knows where a single date goes,
 * while a picked range fills both fields. The menu offers a reset that clears the two fields.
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

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 资金按日期查询：ACCOUNT_TYPE 0 普通账户，1 融资账户
 */
@EActivity(R.layout.activity_fund_search)
public class FundSearchActivity extends MySupportActivity {

    @ViewById(R.id.toolbar)
    Toolbar mToolbar;
    @ViewById(R.id.tv_title)
    AppCompatTextView tv_title;
    @ViewById(R.id.acct_start_date)
    AppCompatAutoCompleteClearTextView acct_start_date; //开始时间
    @ViewById(R.id.acct_end_date)
    AppCompatAutoCompleteClearTextView acct_end_date; //结束时间
    /**
     * Set by the field click listeners just before the picker opens and read in the callback; a
     * range pick ignores it.
     */
    private int clickTag;//0：开始时间，1：结束时间

    @Override
    public void onAfterViews() {
        // The toolbar title is blanked because tv_title carries it.
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        tv_title.setText(R.string.title_activity_search);
        // TYPE_NULL keeps the soft keyboard from opening, so the fields are filled by the picker
        // or cleared by reset.
        acct_start_date.setInputType(InputType.TYPE_NULL);
        acct_end_date.setInputType(InputType.TYPE_NULL);
        acct_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag must be set before the picker is shown, because the callback reads it
                // when a date is chosen.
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
        // With fields A and B this yields "&startDate=A&endDate=B". Empty fields give
        // "&startDate=&endDate=", which is sent as is.
        String searchDate = "&startDate=" + acct_start_date.getText().toString().trim()
                + "&endDate=" + acct_end_date.getText().toString().trim();
        // A missing extra defaults to 0, which selects the general action; any other value selects
        // the financing action.
        String action = getIntent().getIntExtra("ACCOUNT_TYPE", 0) == 0
                ? AppCommon.ACTION_GENERAL_ACCOUNT_SEARCH_DATE
                : AppCommon.ACTION_FINANCING_ACCOUNT_SEARCH_DATE;
        Intent intent = new Intent(action);
        intent.putExtra("ACTION_ACCOUNT_SEARCH_DATE", searchDate);
        // Delivered only to receivers registered with LocalBroadcastManager in this process for
        // that action.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        LogUtils.d("资金查询发送广播" + searchDate);
        // The screen closes right after sending, so the broadcast is its only output.
        finish();
    }

    /**
     * Shared by every picker this screen opens. Cancelling leaves both fields as they were.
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
                String dateStr = DateUtil.dateToStr(selectedDate.getStartDate().getTime());
                // A range fills both fields whichever one was tapped, so tapping the end field and
                // picking a range still overwrites the start field. A single date goes to the
                // tapped field.
                if (selectedDate.getType() == SelectedDate.Type.RANGE) {
                    acct_start_date.setText(dateStr);
                    acct_end_date.setText(DateUtil.dateToStr(selectedDate.getEndDate().getTime()));
                } else if (clickTag == AppCommon.CLICK_START_DATE) {
                    acct_start_date.setText(dateStr);
                } else {
                    acct_end_date.setText(dateStr);
                }
            }
        }
    };

    private void createSublimePicker() {
        // A new dialog fragment is built on every tap, limited to the date picker with range
        // selection enabled.
        SublimePickerFragment pickerFragment = new SublimePickerFragment();
        pickerFragment.setCallback(mFragmentCallback);
        SublimeOptions options = new SublimeOptions();
        options.setDisplayOptions(SublimeOptions.ACTIVATE_DATE_PICKER);
        options.setPickerToShow(SublimeOptions.Picker.DATE_PICKER);
        options.setCanPickDateRange(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("SUBLIME_OPTIONS", options);
        pickerFragment.setArguments(bundle);
        // Shown as a dialog without a title bar; theme 0 means the default theme for that style.
        pickerFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        pickerFragment.show(getSupportFragmentManager(), "SUBLIME_PICKER");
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
            case R.id.action_reset:
                // Reset only clears the text; clickTag and any broadcast already sent are left as
                // they are.
                acct_start_date.setText("");
                acct_end_date.setText("");
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
