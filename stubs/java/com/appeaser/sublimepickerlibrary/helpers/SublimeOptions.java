// Stand-in for SublimePicker (com.appeaser.sublimepickerlibrary): what the picker offers.
package com.appeaser.sublimepickerlibrary.helpers;

import android.os.Parcel;
import android.os.Parcelable;

public class SublimeOptions implements Parcelable {

    public static final int ACTIVATE_DATE_PICKER = 1;

    public enum Picker {
        DATE_PICKER
    }

    private int displayOptions = ACTIVATE_DATE_PICKER;
    private Picker pickerToShow = Picker.DATE_PICKER;
    private boolean canPickDateRange;

    public SublimeOptions() {
    }

    /**
     * Any value is kept here; the real SublimeOptions throws IllegalArgumentException for display
     * options that are not a valid combination of its picker flags.
     */
    public SublimeOptions setDisplayOptions(int displayOptions) {
        this.displayOptions = displayOptions;
        return this;
    }

    public SublimeOptions setPickerToShow(Picker pickerToShow) {
        this.pickerToShow = pickerToShow;
        return this;
    }

    public SublimeOptions setCanPickDateRange(boolean canPickDateRange) {
        this.canPickDateRange = canPickDateRange;
        return this;
    }

    public boolean canPickDateRange() {
        return canPickDateRange;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(displayOptions);
        dest.writeString(pickerToShow.name());
        dest.writeInt(canPickDateRange ? 1 : 0);
    }

    public static final Creator<SublimeOptions> CREATOR = new Creator<SublimeOptions>() {
        @Override
        public SublimeOptions createFromParcel(Parcel in) {
            return new SublimeOptions().setDisplayOptions(in.readInt())
                    .setPickerToShow(Picker.valueOf(in.readString()))
                    .setCanPickDateRange(in.readInt() == 1);
        }

        @Override
        public SublimeOptions[] newArray(int size) {
            return new SublimeOptions[size];
        }
    };
}
