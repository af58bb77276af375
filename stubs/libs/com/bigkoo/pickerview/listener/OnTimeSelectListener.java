// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry here):
// told the picked time when the user confirms.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v: the view that confirmed (the submit button). */
    void onTimeSelect(Date date, View v);
}
