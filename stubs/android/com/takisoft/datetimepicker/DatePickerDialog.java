package com.takisoft.datetimepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.takisoft.datetimepicker.widget.DatePicker;

/**
 * Stand-in for the Takisoft DateTimePicker library (com.takisoft.datetimepicker), which no
 * registry here serves. Only what the app calls: a dialog in the given theme with a date picker
 * set to the given date; OK hands the chosen date (month 0-based, as in Calendar) to the listener.
 */
public class DatePickerDialog extends AlertDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int month, int dayOfMonth);
    }

    public DatePickerDialog(Context context, int themeResId, final OnDateSetListener listener,
                            int year, int month, int dayOfMonth) {
        super(context, themeResId);
        final DatePicker datePicker = new DatePicker(getContext());
        datePicker.updateDate(year, month, dayOfMonth);
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    datePicker.clearFocus();
                    listener.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                }
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
    }
}
