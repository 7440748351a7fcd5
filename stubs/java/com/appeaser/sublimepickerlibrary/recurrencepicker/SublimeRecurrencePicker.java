// Stand-in for SublimePicker (com.appeaser.sublimepickerlibrary): the stand-in picks no recurrence.
package com.appeaser.sublimepickerlibrary.recurrencepicker;

public class SublimeRecurrencePicker {

    public enum RecurrenceOption {
        DOES_NOT_REPEAT
    }
}
