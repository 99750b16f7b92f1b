package com.takisoft.datetimepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the Takisoft DateTimePicker library (com.takisoft.datetimepicker), which no
 * registry here serves: its date picker widget, here Android's own DatePicker.
 */
public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        super(context);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
