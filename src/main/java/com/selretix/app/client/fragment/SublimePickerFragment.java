/*
 * Shows a SublimePicker in a dialog, configured from the SublimeOptions parcelable in the
 * arguments under "SUBLIME_OPTIONS". The picker reports a cancel, or a chosen date, time and
 * recurrence, to the Callback given to setCallback. The dialog dismisses itself in both cases.
 * Arguments must be set before the view is created, since onCreateView reads them directly.
 */
package com.selretix.app.client.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.appeaser.sublimepickerlibrary.SublimePicker;
import com.appeaser.sublimepickerlibrary.datepicker.SelectedDate;
import com.appeaser.sublimepickerlibrary.helpers.SublimeListenerAdapter;
import com.appeaser.sublimepickerlibrary.helpers.SublimeOptions;
import com.appeaser.sublimepickerlibrary.recurrencepicker.SublimeRecurrencePicker;

/**
 * 日期选择对话框：参数"SUBLIME_OPTIONS"中的选项，选择结果交给Callback
 */
public class SublimePickerFragment extends DialogFragment {

    /**
     * A plain field that is not saved with instance state. After the system recreates the dialog
     * it stays null until setCallback runs again, and the null checks then skip the report.
     */
    private Callback mCallback;

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SublimePicker picker = new SublimePicker(getActivity());
        SublimeOptions options = getArguments().getParcelable("SUBLIME_OPTIONS");
        picker.initializePicker(options, new SublimeListenerAdapter() {
            @Override
            public void onCancelled() {
                if (mCallback != null) {
                    mCallback.onCancelled();
                }
                // Dismisses whether or not a callback is set, so cancel always closes the dialog.
                dismiss();
            }

            @Override
            public void onDateTimeRecurrenceSet(SublimePicker sublimePicker, SelectedDate selectedDate,
                                                int hourOfDay, int minute,
                                                SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                                String recurrenceRule) {
                if (mCallback != null) {
                    mCallback.onDateTimeRecurrenceSet(selectedDate, hourOfDay, minute, recurrenceOption, recurrenceRule);
                }
                // Closes after reporting, so each dialog delivers at most one result.
                dismiss();
            }
        });
        return picker;
    }

    /**
     * Receives the picker's selected date, hour, minute and recurrence values unchanged.
     */
    public interface Callback {
        void onCancelled();

        void onDateTimeRecurrenceSet(SelectedDate selectedDate, int hourOfDay, int minute,
                                     SublimeRecurrencePicker.RecurrenceOption recurrenceOption,
                                     String recurrenceRule);
    }
}
