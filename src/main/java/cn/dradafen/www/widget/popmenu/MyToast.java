/*
 * Builds a toast that shows a message in its own inflated layout near the top of the screen and
 * plays a window animation chosen by the caller. makeTextAnim creates the platform toast and swaps
 * in the inflated view. It then uses getField twice, through reflection, to reach the toast's
 * internal window parameters and set their animation style. If any reflective step fails, the
 * toast is still returned with its default animation.
 */
package cn.dradafen.www.widget.popmenu;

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

    public static Toast makeTextAnim(Context context, CharSequence message, int duration, int animStyleId) {
        View v = LayoutInflater.from(context).inflate(R.layout.mytest, null);
        TextView text = (TextView) v.findViewById(R.id.text);
        text.setText(message);
        Toast result = Toast.makeText(context, message, duration);
        result.setView(v);
        // The y offset comes from the dimen_10 resource, already converted to pixels by
        // getDimension and truncated to an int.
        result.setGravity(Gravity.TOP, 0, (int) context.getResources().getDimension(R.dimen.dimen_10));
        result.setDuration(duration);
        // mTN and mParams are private platform fields, so a missing field or denied access lands
        // in the catch and leaves windowAnimations unchanged.
        try {
            Object mTN = getField(result, "mTN");
            if (mTN != null) {
                Object mParams = getField(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    params.windowAnimations = animStyleId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * getDeclaredField sees only fields declared on the object's runtime class, not inherited
     * ones, and an unknown name throws NoSuchFieldException to the caller.
     */
    private static Object getField(Object object, String fieldName)
            throws NoSuchFieldException, IllegalAccessException {
        Field field = object.getClass().getDeclaredField(fieldName);
        if (field != null) {
            field.setAccessible(true);
            return field.get(object);
        }
        return null;
    }

    private static int dp2px(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
    }

}
