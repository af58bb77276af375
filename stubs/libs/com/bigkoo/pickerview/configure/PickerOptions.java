// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here):
// the settings a TimePickerBuilder collects for its TimePickerView.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** year, month, day, hour, minute, second wheels shown */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = new String[]{"", "", "", "", "", ""};
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    public int textColorTitle = Color.BLACK;
    public int textColorCenter = Color.BLACK;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = Color.LTGRAY;
    public int dividerColor = Color.LTGRAY;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;
    public boolean cyclic = false;
    public boolean isDialog = false;

    /**
     * Takes the context directly; the library's PickerOptions constructor takes a build type
     * instead, and its builder then sets the context field.
     */
    public PickerOptions(Context context) {
        this.context = context;
    }
}
