// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here):
// a time picker built in code: a title bar (cancel, title, submit) over one NumberPicker wheel
// per shown field (year, month, day, hours, minutes, seconds), shown in a Dialog (isDialog) or
// over the Activity's content. Submit (or returnData()) hands the picked time, kept inside the
// range, to the OnTimeSelectListener and closes the picker.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions mPickerOptions;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final TextView btnSubmit;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private Calendar mDate;
    private Dialog mDialog;

    public TimePickerView(PickerOptions pickerOptions) {
        this.mPickerOptions = pickerOptions;
        android.content.Context context = pickerOptions.context;

        rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setClickable(true);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // title bar
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(pickerOptions.bgColorTitle);
        int pad = dp(12);
        TextView btnCancel = new TextView(context);
        btnCancel.setText(pickerOptions.textContentCancel);
        btnCancel.setTextColor(pickerOptions.textColorCancel);
        btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, pickerOptions.textSizeSubmitCancel);
        btnCancel.setPadding(pad, pad, pad, pad);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvTitle = new TextView(context);
        tvTitle.setText(pickerOptions.textContentTitle);
        tvTitle.setTextColor(pickerOptions.textColorTitle);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, pickerOptions.textSizeTitle);
        tvTitle.setGravity(Gravity.CENTER);
        btnSubmit = new TextView(context);
        btnSubmit.setText(pickerOptions.textContentConfirm);
        btnSubmit.setTextColor(pickerOptions.textColorConfirm);
        btnSubmit.setTextSize(TypedValue.COMPLEX_UNIT_SP, pickerOptions.textSizeSubmitCancel);
        btnSubmit.setPadding(pad, pad, pad, pad);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData();
            }
        });
        titleBar.addView(btnCancel);
        titleBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(btnSubmit);
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(pickerOptions.dividerColor);
        contentContainer.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1) / 2)));

        // wheels
        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        wheelRow.setGravity(Gravity.CENTER);
        wheelRow.setBackgroundColor(pickerOptions.bgColorWheel);
        wheelRow.setPadding(0, dp(8), 0, dp(8));
        boolean[] type = pickerOptions.type == null ? new boolean[6] : pickerOptions.type;
        for (int i = 0; i < 6; i++) {
            if (i >= type.length || !type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            String label = pickerOptions.labels != null && i < pickerOptions.labels.length ? pickerOptions.labels[i] : null;
            if (label != null && !label.isEmpty()) {
                TextView tvLabel = new TextView(context);
                tvLabel.setText(label);
                tvLabel.setTextColor(pickerOptions.textColorCenter);
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, pickerOptions.textSizeContent);
                wheelRow.addView(tvLabel);
            }
        }
        contentContainer.addView(wheelRow, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setDate(pickerOptions.date);

        if (pickerOptions.isDialog) {
            createDialog();
        } else {
            rootView.setBackgroundColor(Color.parseColor("#60000000"));
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mPickerOptions.cancelable) {
                        dismiss();
                    }
                }
            });
        }
    }

    private int dp(int value) {
        return (int) (value * mPickerOptions.context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void createDialog() {
        mDialog = new Dialog(mPickerOptions.context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(rootView);
        mDialog.setCancelable(mPickerOptions.cancelable);
        mDialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /** Puts the wheels on this time (null: now), kept inside the range. */
    public void setDate(Calendar date) {
        Calendar c = Calendar.getInstance();
        if (date != null) {
            c.setTimeInMillis(date.getTimeInMillis());
        }
        mDate = clamp(c);
        int startYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int endYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
        setRange(0, Math.min(startYear, mDate.get(Calendar.YEAR)), Math.max(endYear, mDate.get(Calendar.YEAR)), mDate.get(Calendar.YEAR));
        setRange(1, 1, 12, mDate.get(Calendar.MONTH) + 1);
        setRange(2, 1, mDate.getActualMaximum(Calendar.DAY_OF_MONTH), mDate.get(Calendar.DAY_OF_MONTH));
        setRange(3, 0, 23, mDate.get(Calendar.HOUR_OF_DAY));
        setRange(4, 0, 59, mDate.get(Calendar.MINUTE));
        setRange(5, 0, 59, mDate.get(Calendar.SECOND));
        NumberPicker.OnValueChangeListener dayFix = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (wheels[2] != null) {
                    Calendar probe = readWheels();
                    probe.set(Calendar.DAY_OF_MONTH, 1);
                    int maxDay = probe.getActualMaximum(Calendar.DAY_OF_MONTH);
                    int day = Math.min(wheels[2].getValue(), maxDay);
                    wheels[2].setMaxValue(maxDay);
                    wheels[2].setValue(day);
                }
            }
        };
        if (wheels[0] != null) wheels[0].setOnValueChangedListener(dayFix);
        if (wheels[1] != null) wheels[1].setOnValueChangedListener(dayFix);
    }

    private void setRange(int index, int min, int max, int value) {
        NumberPicker wheel = wheels[index];
        if (wheel == null) {
            return;
        }
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
    }

    /** The time on the wheels; hidden fields keep those of the start time. */
    private Calendar readWheels() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mDate.getTimeInMillis());
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] == null || i == 2) {
                continue;
            }
            c.set(FIELDS[i], i == 1 ? wheels[i].getValue() - 1 : wheels[i].getValue());
        }
        int day = wheels[2] != null ? wheels[2].getValue() : mDate.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private Calendar clamp(Calendar c) {
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) {
            c.setTimeInMillis(mPickerOptions.startDate.getTimeInMillis());
        }
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) {
            c.setTimeInMillis(mPickerOptions.endDate.getTimeInMillis());
        }
        return c;
    }

    /** What submit does: the picked time to the listener, then the picker closes. */
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(clamp(readWheels()).getTime(), btnSubmit);
        }
        // Closing here is this stub's own step: in the library, returnData only calls the
        // listener, and the submit click handler dismisses afterwards, so calling returnData()
        // directly there leaves the picker open.
        dismiss();
    }

    public boolean isDialog() {
        return mPickerOptions.isDialog;
    }

    public Dialog getDialog() {
        return mDialog;
    }

    /** The picker's content (title bar and wheels), a child of a FrameLayout. */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        if (mDialog != null) {
            mDialog.show();
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return;
        }
        if (mPickerOptions.context instanceof Activity) {
            ViewGroup decor = ((Activity) mPickerOptions.context).getWindow().getDecorView().findViewById(android.R.id.content);
            decor.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        if (mDialog != null) {
            return mDialog.isShowing();
        }
        return rootView.getParent() != null;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            return;
        }
        // Without a dialog this stub removes the view at once, where the library's picker first
        // plays an exit animation on the content container.
        if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }
}
