// Stand-in for SublimePicker (com.appeaser.sublimepickerlibrary): a date (or date range) picker view.
package com.appeaser.sublimepickerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

import java.util.Calendar;

/**
 * A start date picker, and, when the options allow a range, a "时间段" check box that shows an end
 * date picker. 确定 reports the SelectedDate (SINGLE, or RANGE when the end is another day);
 * 取消 reports onCancelled.
 */
public class SublimePicker extends ScrollView {

    public SublimePicker(Context context) {
        this(context, null);
    }

    public SublimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only canPickDateRange is read from the options; the library also sets up its time and
     * recurrence pickers from them.
     */
    public void initializePicker(SublimeOptions options, final SublimeListenerAdapter listener) {
        removeAllViews();
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
        final DatePicker start = new DatePicker(getContext());
        column.addView(start);
        final DatePicker end = new DatePicker(getContext());
        final CheckBox range = new CheckBox(getContext());
        if (options.canPickDateRange()) {
            range.setText("时间段");
            range.setOnCheckedChangeListener((v, checked) -> end.setVisibility(checked ? VISIBLE : GONE));
            end.setVisibility(GONE);
            column.addView(range);
            column.addView(end);
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(getContext());
        cancel.setText("取消");
        cancel.setOnClickListener(v -> listener.onCancelled());
        buttons.addView(cancel);
        Button ok = new Button(getContext());
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            Calendar first = dayOf(start);
            Calendar last = range.isChecked() ? dayOf(end) : dayOf(start);
            // Hour and minute are always -1 and recurrence is always DOES_NOT_REPEAT with a null
            // rule, unlike the library, which reports its time and recurrence pickers' values.
            listener.onDateTimeRecurrenceSet(this, new SelectedDate(first, last), -1, -1,
                    SublimeRecurrencePicker.RecurrenceOption.DOES_NOT_REPEAT, null);
        });
        buttons.addView(ok);
        column.addView(buttons);
    }

    private static Calendar dayOf(DatePicker picker) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return day;
    }
}
