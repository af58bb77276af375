/*
 * Presents a bottom sheet of picture choices: take a picture, choose from the album, an optional
 * "more" button, and cancel. The layout is inflated in onCreate, which the dialog framework runs
 * on the first show, so the views and mDialogView exist only from then on; a title set earlier is
 * stored and reapplied there. onStart slides the content in. Every closing path, including cancel
 * and each button's default action, plays the slide-out first and only when it ends calls the base
 * class's cancel or dismiss, as chosen by mCloseFromCancel. A button with a listener hands control
 * to that listener instead of closing.
 */
package cn.dradafen.www.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;

public class DialogAddPic extends AlertDialog implements View.OnClickListener {
    /**
     * Set just before the slide-out starts and read when it ends, to choose super.cancel over
     * super.dismiss.
     */
    private boolean mCloseFromCancel;

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    private View mDialogView;

    public static final int NORMAL_TYPE = 0;
    private OnCustomDialogClickListener mChooseAlbumClickListener;
    private OnCustomDialogClickListener mTakePicClickListener;
    private OnCustomDialogClickListener mCancerClickListener;
    private OnCustomDialogClickListener mChooseMoreClickListener;
    private String mTitleText;
    private TextView mTitleTextView;
    private boolean isMore;
    private Button btn_dialog_addpic_more;

    /**
     * isMore is assigned after the delegated constructor returns but before onCreate runs, so it
     * still decides whether the "more" button is visible.
     */
    public DialogAddPic(Context context, boolean isMore) {
        this(context, NORMAL_TYPE);
        this.isMore = isMore;
    }

    public DialogAddPic(Context context) {
        this(context, false);
    }

    public DialogAddPic(Context context, int alertType) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // Outside touches do nothing, while Back still cancels; that cancel goes through the
        // overridden cancel and so animates.
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // The real close is posted to run after this animation callback has returned, once
                // the content is hidden.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // Calling the superclass methods directly skips the overridden cancel,
                            // which would otherwise start the slide-out again instead of closing.
                            DialogAddPic.super.cancel();
                        } else {
                            DialogAddPic.super.dismiss();
                        }
                    }
                });
            }
        });
    }


    @Override
    public void show() {
        // The window is set up by super.show, so gravity and width are applied afterwards: the
        // sheet is pinned to the bottom and stretched to full width.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Visibility is reset here because the end of the slide-out left the content GONE; without
        // this, a dialog shown again would stay blank.
        mDialogView.setVisibility(View.VISIBLE);
        mDialogView.startAnimation(mModalInAnim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_pic);
        // The content frame of the window's decor view is the view that both animations move.
        mDialogView = getWindow().getDecorView()
                .findViewById(android.R.id.content);
        btn_dialog_addpic_takepic = (Button) findViewById(R.id.btn_dialog_addpic_takepic);
        btn_dialog_addpic_album = (Button) findViewById(R.id.btn_dialog_addpic_album);
        btn_dialog_addpic_cance = (Button) findViewById(R.id.btn_dialog_addpic_cance);
        mTitleTextView = (TextView) findViewById(R.id.tv_dialog_addpic_title);
        btn_dialog_addpic_more = (Button) findViewById(R.id.btn_dialog_addpic_more);
        btn_dialog_addpic_more.setVisibility(isMore ? View.VISIBLE : View.GONE);
        btn_dialog_addpic_more.setOnClickListener(this);
        btn_dialog_addpic_takepic.setOnClickListener(this);
        btn_dialog_addpic_album.setOnClickListener(this);
        btn_dialog_addpic_cance.setOnClickListener(this);
        // Applies a title that was set before creation, now that the text view exists.
        setTitleText(mTitleText);
    }

    private Button btn_dialog_addpic_album;
    private Button btn_dialog_addpic_takepic;
    private Button btn_dialog_addpic_cance;


    /**
     * Stores the title and, once the view exists, displays it. Only a null title hides the view,
     * because an empty string takes the first branch and is set as the text.
     */
    public DialogAddPic setTitleText(String titleText) {
        mTitleText = titleText;
        if (mTitleTextView != null && titleText != null) {
            mTitleTextView.setText(mTitleText);
        } else if (mTitleTextView != null && (titleText == null || titleText.equals(""))) {
            mTitleTextView.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * Callback for the dialog's buttons.
     */
    public interface OnCustomDialogClickListener {

        /**
         * On click.
         *
         * @param sAlert the dialog
         */
        void onClick(DialogAddPic sAlert);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * Needs mDialogView, so it may only run after the dialog has been shown once; if called
     * earlier it dereferences null.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Set the listener for the cancel button. When a listener is set, the
     * dialog is not dismissed automatically on that click.
     *
     * @param listener the listener
     * @return the custom dialog
     */
    public DialogAddPic setCancerClickListener(
            OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    public DialogAddPic setChooseAlbumClickListener(OnCustomDialogClickListener listener) {
        mChooseAlbumClickListener = listener;
        return this;
    }

    public DialogAddPic setChooseMoreClickListener(OnCustomDialogClickListener listener) {
        mChooseMoreClickListener = listener;
        return this;
    }

    public DialogAddPic setTakePicClickListener(OnCustomDialogClickListener listener) {
        mTakePicClickListener = listener;
        return this;
    }

    /**
     * All four buttons follow the same rule. With its listener set, the listener runs and the
     * dialog stays open unless the listener closes it; otherwise the dialog slides out and
     * dismisses.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_dialog_addpic_album) {
            if (mChooseAlbumClickListener != null) {
                mChooseAlbumClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.btn_dialog_addpic_more) {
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
     * Gets title text.
     *
     * @return the title text
     */
    public String getTitleText() {
        return mTitleText;
    }


}
