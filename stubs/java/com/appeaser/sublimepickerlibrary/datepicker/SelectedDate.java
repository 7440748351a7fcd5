// Stand-in for SublimePicker (com.appeaser.sublimepickerlibrary): a picked day or range of days.
package com.appeaser.sublimepickerlibrary.datepicker;

import java.util.Calendar;

public class SelectedDate {

    public enum Type {
        SINGLE, RANGE
    }

    private final Calendar startDate;
    private final Calendar endDate;

    /** The earlier day becomes the start. */
    public SelectedDate(Calendar startDate, Calendar endDate) {
        boolean swap = endDate.before(startDate);
        this.startDate = swap ? endDate : startDate;
        this.endDate = swap ? startDate : endDate;
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public Type getType() {
        return startDate.get(Calendar.YEAR) == endDate.get(Calendar.YEAR)
                && startDate.get(Calendar.DAY_OF_YEAR) == endDate.get(Calendar.DAY_OF_YEAR)
                ? Type.SINGLE : Type.RANGE;
    }
}
