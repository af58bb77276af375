/*
 * Shows a full-width popup titled with a client name, with five copy actions and a close icon. All
 * six action views share one listener. It maps each view's id to a code from 1 to 5 and forwards
 * the code through show to the PopInter callback. The popup stays open after an action, and only
 * the close icon or a tap on the root view dismisses it. The caller supplies the callback and
 * displays the popup itself, for example through showAtLocation.
 */
package cn.dradafen.www.widget.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dradafen.www.R;

public class PopCopy extends PopupWindow {

    private View mMenuView = null;
    private TextView tv_copysale;
    private TextView tv_copybuy;
    private TextView tv_copysaleorder;
    private TextView tv_copybuyorder;
    private TextView tv_copyall;
    private ImageView tv_cancle;
    private TextView tv_title;
    private int type = 1;
    private PopInter popInter;
    /**
     * Codes are tv_copysale 1, tv_copybuy 2, tv_copysaleorder 3, tv_copybuyorder 4 and tv_copyall
     * 5, and any other id is ignored. Tapping tv_copyall, for example, calls popInter.Cusotmer(5).
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            switch (id) {
                case R.id.tv_copysale:
                    show(1);
                    break;
                case R.id.tv_copybuy:
                    show(2);
                    break;
                case R.id.tv_copysaleorder:
                    show(3);
                    break;
                case R.id.tv_copybuyorder:
                    show(4);
                    break;
                case R.id.tv_copyall:
                    show(5);
                    break;
                case R.id.tv_cancle:
                    dismiss();
                    break;
            }
        }
    };


    /**
     * callBrand may be null, in which case the five action views do nothing, and clientname is
     * shown as the title.
     */
    public PopCopy(Activity context, PopInter callBrand, String clientname) {
        super(context);
        this.popInter = callBrand;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_copy, null);
        tv_copysale = (TextView) mMenuView.findViewById(R.id.tv_copysale);
        tv_copybuy = (TextView) mMenuView.findViewById(R.id.tv_copybuy);
        tv_copysaleorder = (TextView) mMenuView.findViewById(R.id.tv_copysaleorder);
        tv_copybuyorder = (TextView) mMenuView.findViewById(R.id.tv_copybuyorder);
        tv_copyall = (TextView) mMenuView.findViewById(R.id.tv_copyall);
        tv_cancle = (ImageView) mMenuView.findViewById(R.id.tv_cancle);
        tv_title = (TextView) mMenuView.findViewById(R.id.tv_title);
        tv_title.setText(clientname);
        // The root view is the full-width container, so taps that land on it outside the child
        // views close the popup.
        mMenuView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_copysale.setOnClickListener(clickListener);
        tv_copybuy.setOnClickListener(clickListener);
        tv_copysaleorder.setOnClickListener(clickListener);
        tv_copybuyorder.setOnClickListener(clickListener);
        tv_copyall.setOnClickListener(clickListener);
        tv_cancle.setOnClickListener(clickListener);
        setContentView(mMenuView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Being focusable, with a transparent background and outside touches enabled, lets a touch
        // outside the window dismiss it and lets the popup receive key presses.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        update();
        setPopConfig();

    }

    /**
     * Forwards the code unchanged with no range check, so any int passed here reaches the
     * callback.
     */
    public void show(int type) {
        if (popInter != null) {
            popInter.Cusotmer(type);
        }
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    private void setPopConfig() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    /**
     * Receives the chosen copy action code, 1 to 5, from the popup.
     */
    public interface PopInter {
        void Cusotmer(int type);
    }

}
