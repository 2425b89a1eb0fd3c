// Stand-in for AndroidPicker's cn.qqtheme.framework.picker.DatePicker: a dialog at the bottom of
// the screen with year, month and day wheels (labelled 年 月 日) between a start and an end date,
// and 取消 / 确定 buttons; 确定 hands the chosen date to the OnYearMonthDayPickListener as
// zero-padded text ("1990", "05", "07") and closes the dialog.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private boolean canceledOnTouchOutside = true;
    private boolean useWeight;
    private int topPadding;
    private int[] rangeStart = {1970, 1, 1};
    private int[] rangeEnd = {2050, 12, 31};
    private int[] selected;
    private Integer textColor;
    private Integer labelTextColor;
    private Integer submitTextColor;
    private boolean resetWhileWheel = true;
    private OnYearMonthDayPickListener listener;
    private NumberPicker yearWheel;
    private NumberPicker monthWheel;
    private NumberPicker dayWheel;

    public DatePicker(Activity activity) {
        this.activity = activity;
        Calendar today = Calendar.getInstance();
        selected = new int[]{today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)};
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
    }

    /** With weight the three wheels share the width equally; without, each is as wide as it needs. */
    public void setUseWeight(boolean useWeight) {
        this.useWeight = useWeight;
    }

    /** Pixels above the wheels. */
    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRangeStart(int year, int month, int day) {
        rangeStart = new int[]{year, month, day};
    }

    public void setRangeEnd(int year, int month, int day) {
        rangeEnd = new int[]{year, month, day};
    }

    /** The date the wheels start at (month 1 to 12), kept inside the range. */
    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    /** The colour of the wheels' numbers. */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** The colour of the 年 月 日 labels. */
    public void setLabelTextColor(int labelTextColor) {
        this.labelTextColor = labelTextColor;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    /**
     * Whether turning the year (or month) wheel puts the wheels after it back to their first
     * value; without, they keep their value as far as the new month allows.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
        this.resetWhileWheel = resetWhileWheel;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = new Button(activity);
        submit.setText("确定");
        if (submitTextColor != null) {
            submit.setTextColor(submitTextColor);
        }
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onDatePicked(String.valueOf(yearWheel.getValue()),
                        String.format(Locale.US, "%02d", monthWheel.getValue()),
                        String.format(Locale.US, "%02d", dayWheel.getValue()));
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(0, topPadding, 0, 0);
        yearWheel = addWheel(wheels, "年");
        monthWheel = addWheel(wheels, "月");
        dayWheel = addWheel(wheels, "日");
        root.addView(wheels);

        setRange(yearWheel, rangeStart[0], rangeEnd[0]);
        yearWheel.setValue(clamp(selected[0], rangeStart[0], rangeEnd[0]));
        updateMonths(selected[1]);
        updateDays(selected[2]);
        yearWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            updateMonths(resetWhileWheel ? 0 : monthWheel.getValue());
            updateDays(resetWhileWheel ? 0 : dayWheel.getValue());
        });
        monthWheel.setOnValueChangedListener((picker, oldValue, newValue) -> updateDays(resetWhileWheel ? 0 : dayWheel.getValue()));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private NumberPicker addWheel(LinearLayout wheels, String label) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 this stub ignores the text colour, since NumberPicker has no setTextColor
        // there; AndroidPicker's own wheels take the colour at any API level.
        if (textColor != null && Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(textColor);
        }
        TextView labelView = new TextView(activity);
        labelView.setText(label);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        if (labelTextColor != null) {
            labelView.setTextColor(labelTextColor);
        }
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.HORIZONTAL);
        column.setGravity(Gravity.CENTER);
        column.addView(wheel);
        column.addView(labelView);
        wheels.addView(column, useWeight
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    /** Sets the month wheel's range for the chosen year and keeps month in it (0: the first). */
    private void updateMonths(int month) {
        int year = yearWheel.getValue();
        int min = year == rangeStart[0] ? rangeStart[1] : 1;
        int max = year == rangeEnd[0] ? rangeEnd[1] : 12;
        setRange(monthWheel, min, max);
        monthWheel.setValue(month == 0 ? min : clamp(month, min, max));
    }

    /** Sets the day wheel's range for the chosen month and keeps day in it (0: the first). */
    private void updateDays(int day) {
        int year = yearWheel.getValue();
        int month = monthWheel.getValue();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == rangeStart[0] && month == rangeStart[1] ? rangeStart[2] : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == rangeEnd[0] && month == rangeEnd[1]) {
            max = Math.min(max, rangeEnd[2]);
        }
        setRange(dayWheel, min, max);
        dayWheel.setValue(day == 0 ? min : clamp(day, min, max));
    }

    /** Sets a wheel's range in the order that never has its minimum above its maximum. */
    private static void setRange(NumberPicker wheel, int min, int max) {
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
