/*
 * Builds a toast that shows a custom layout near the top of the screen and plays a window
 * animation chosen by the caller. makeTextAnim creates a standard text toast, swaps in the
 * inflated view, then reaches through reflection into the toast's internal window parameters to
 * set the animation. getField is the reflective helper it uses for that.
 */
package cn.dradafen.www.pad.widget.popmenu;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.dradafen.www.R;

import java.lang.reflect.Field;

public class MyToast extends Toast {

    public MyToast(Context context) {
        super(context);
    }

    public static Toast makeTextAnim(Context context, CharSequence message, int duration,
                                     int animID) {
        // Inflated with no parent, so the layout root's own layout params are not applied; the
        // message goes into the view's text child before this view replaces the toast's default
        // one.
        View mView = LayoutInflater.from(context).inflate(R.layout.mytesthd, null);
        ((TextView) mView.findViewById(R.id.text)).setText(message);

        Toast toast = makeText(context, message, duration);

        toast.setView(mView);
        // Offset down from the top edge by the dimen_10 resource, converted to pixels.
        toast.setGravity(Gravity.TOP, 0, (int) context.getResources().getDimension(R.dimen.dimen_10));
        toast.setDuration(duration);
        // Any reflection failure, such as a field missing on a given platform, is printed, and the
        // toast is still returned with its default animation.
        try {
            // The window animation can only be set through the toast's hidden TN params
            Object mTN;
            mTN = getField(toast, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = animID;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return toast;

    }

    private static Object getField(Object object, String fieldName) throws NoSuchFieldException,
            IllegalAccessException {
        // getDeclaredField looks only at the exact runtime class, not its superclasses, and throws
        // NoSuchFieldException when the field is absent; setAccessible lets a private field be
        // read.
        Field field = object.getClass().getDeclaredField(fieldName);
        if (field != null) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }
    private static int dp2px(int i, Context context) {
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                50,
                context.getResources().getDisplayMetrics());

        return px;
    }
}
