/*
 * Shows a small menu for choosing a picture source, with take-photo, album, optional "more" and
 * cancel buttons, and routes each button to a listener set by the caller. The constructor decides
 * which buttons are visible and works out the menu's expected height in heightmeus. The overridden
 * showAsDropDown uses that height to place the menu below or above the anchor. Setters return this
 * so listeners can be chained, and a button with no listener simply closes the menu.
 */
package cn.dradafen.www.pad.widget.popmenu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ToolSysEnv;

public class PopAddPic extends PopupWindow implements View.OnClickListener {

    private View mMenuView = null;
    private Button btn_dialog_addpic_takepic, btn_dialog_addpic_album, btn_dialog_addpic_cance, btn_dialog_addpic_more;
    private TextView mTitleTextView;
    private OnCustomDialogClickListener mChooseAlbumClickListener;
    private OnCustomDialogClickListener mChooseMoreClickListener;
    private OnCustomDialogClickListener mTakePicClickListener;
    private OnCustomDialogClickListener mCancerClickListener;
    boolean isMore ;
    Activity context;
    /**
     * Expected menu height in pixels, chosen in the constructor from camera availability and
     * isMore; it is used only for placement, since the window itself wraps its content.
     */
    int heightmeus;
    public PopAddPic(Activity context) {
        this(context, false);
    }

    @SuppressLint("InflateParams")
    public PopAddPic(Activity context, boolean isMore) {
        super(context);
        this.isMore=isMore;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_add_pichd, null);
        btn_dialog_addpic_takepic = mMenuView.findViewById(R.id.btn_dialog_addpic_takepic);
        btn_dialog_addpic_album = mMenuView.findViewById(R.id.btn_dialog_addpic_album);
        btn_dialog_addpic_cance = mMenuView.findViewById(R.id.btn_dialog_addpic_cance);
        mTitleTextView = mMenuView.findViewById(R.id.tv_dialog_addpic_title);
        btn_dialog_addpic_more = mMenuView.findViewById(R.id.btn_dialog_addpic_more);
        // Four heights are possible: without a camera 100dp, or 140dp with isMore; with a camera
        // 135dp, or 170dp with isMore.
        if (!ToolSysEnv.isCarmer(context)) {
            btn_dialog_addpic_takepic.setVisibility(View.GONE);
            if (!isMore) {
                heightmeus= DisplayUtil.dip2px(context,100);
            } else {
                heightmeus= DisplayUtil.dip2px(context,140);

            }
        } else {
            btn_dialog_addpic_takepic.setVisibility(View.VISIBLE);
            if (!isMore) {
                heightmeus= DisplayUtil.dip2px(context,135);
            } else {
                heightmeus= DisplayUtil.dip2px(context,170);

            }
        }
        btn_dialog_addpic_more.setVisibility(isMore?View.VISIBLE:View.GONE);

        btn_dialog_addpic_more.setOnClickListener(this);
        btn_dialog_addpic_takepic.setOnClickListener(this);
        btn_dialog_addpic_album.setOnClickListener(this);
        btn_dialog_addpic_cance.setOnClickListener(this);
        mTitleTextView.setText("选择要上传的照片");
        setContentView(mMenuView);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A transparent background drawable, together with focusable and outside-touchable, lets a
        // touch outside the menu or the back key close the popup.
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        update();
        setPopConfig();
    }

    @Override
    public void showAsDropDown(View anchor, int xOffset, int yOffset) {
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Display height in pixels, read through the older getDefaultDisplay().getHeight() call.
        int height = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
        // The vertical step is always 40dp whatever yOffset was passed, xOffset is not read, and
        // the horizontal position is the anchor's x plus 100 px.
        yOffset = DisplayUtil.dip2px(this.context,40);

        Log.e("=======",location[0]+"===="+location[1]+yOffset+"====="+height);
        // The menu goes below when anchor top + 40dp + menu height is under the display height. At
        // density 1 with a display of 800 and heightmeus 170, anchor y 500 gives 710 < 800 and the
        // menu shows at y 520; anchor y 700 gives 910, so it shows above at 700 + 40 - 170 = 570.
        if (location[1]+yOffset+heightmeus <height) {
            super.showAtLocation(anchor,Gravity.LEFT|Gravity.TOP ,location[0]+100, location[1]+yOffset/2);

        } else {
            super.showAtLocation(anchor,Gravity.LEFT|Gravity.TOP ,location[0]+100, location[1]+yOffset-heightmeus);
        }

    }


    private void setPopConfig() {
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
    }

    /**
     * A button with a listener calls it with this popup and does not dismiss, so the listener has
     * to close the menu if that is wanted; a button without a listener just dismisses.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_addpic_album) {
            if (mChooseAlbumClickListener != null) {
                mChooseAlbumClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }else if (v.getId() == R.id.btn_dialog_addpic_more) {
            if (mChooseMoreClickListener != null) {
                mChooseMoreClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.btn_dialog_addpic_takepic) {
            if (mTakePicClickListener != null) {
                mTakePicClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.btn_dialog_addpic_cance) {
            if (mCancerClickListener != null) {
                mCancerClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }


    /**
     * Only calls dismiss; this class sets up no animation of its own.
     */
    public void dismissWithAnimation() {
        dismiss();
    }

    public PopAddPic setCancerClickListener(OnCustomDialogClickListener mCancerClickListener) {
        this.mCancerClickListener = mCancerClickListener;
        return this;
    }

    public PopAddPic setChooseAlbumClickListener(OnCustomDialogClickListener mChooseAlbumClickListener) {
        this.mChooseAlbumClickListener = mChooseAlbumClickListener;
        return this;
    }
    public PopAddPic setChooseMoreClickListener(OnCustomDialogClickListener mChooseMoreClickListener) {
        this.mChooseMoreClickListener = mChooseMoreClickListener;
        return this;
    }

    public PopAddPic setTakePicClickListener(OnCustomDialogClickListener mTakePicClickListener) {
        this.mTakePicClickListener = mTakePicClickListener;
        return this;
    }


    /**
     * The callback receives the popup itself, so the handler can dismiss it.
     */
    public interface OnCustomDialogClickListener {
        void onClick(PopAddPic popAddPic);
    }
}
