/*
 * A bottom-anchored, full-width dialog that offers album, take-picture, optional "more" and cancel
 * buttons. Each tap goes through onClick to a listener the caller supplied, or to an animated
 * close if none is set. Opening and closing slide the content view in and out.
 * dismissWithAnimation sets mCloseFromCancel just before starting the slide-out, and the
 * slide-out's end listener reads it to choose between the base class's cancel and dismiss. isMore
 * must be set through the constructor because onCreate reads it when it builds the buttons on
 * first show.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.Button;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolSysEnv;

/**
 * 自定义封装的dialog
 */
public class DialogAddPic extends AlertDialog implements View.OnClickListener {

    private Button btn_dialog_addpic_cance;//取消按钮
    private Button btn_dialog_addpic_album;//从相册选择按钮
    private Button btn_dialog_addpic_takepic;//拍一张按钮
    private Button btn_dialog_addpic_more;//更多按钮
    private TextView mTitleTextView;//标题

    private OnCustomDialogClickListener mCancerClickListener;//取消按钮监听
    private OnCustomDialogClickListener mChooseAlbumClickListener;//从相册按钮监听
    private OnCustomDialogClickListener mTakePicClickListener;//拍一张按钮监听
    private OnCustomDialogClickListener mChooseMoreClickListener;//更多按钮监听
    private String mTitleText;//标题文本内容

    private View mDialogView;
    /**
     * Written by dismissWithAnimation and read when the slide-out ends. true makes the base cancel
     * run, which also fires any cancel listener; false makes a plain dismiss run.
     */
    private boolean mCloseFromCancel;

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;

    public final static int NORMAL_TYPE = 0;

    /**
     * Read only in onCreate, so it has to be set by the constructor before the dialog is first
     * shown.
     */
    private boolean isMore = false;

    public DialogAddPic(Context context) {

        this(context, false);
    }

    public DialogAddPic(Context context, boolean isMore) {

        // The int constructor sets up the style and animations first; this constructor then
        // records the flag, which onCreate reads later during show.
        this(context, NORMAL_TYPE);
        this.isMore = isMore;
    }

    /**
     * Creates the dialog with its slide-in and slide-out animations.
     *
     * @param context
     * @param alertType unused
     */
    public DialogAddPic(Context context, int alertType) {

        super(context, R.style.custom_dialog);
        setCancelable(true);
        // Touches outside the window are ignored, but the back key still cancels, and that cancel
        // goes through the overridden cancel, which animates the close.
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Hiding the content at the end of the slide-out keeps it from reappearing in
                // place. Posting moves the real close out of the animation callback to a later
                // pass of the UI thread.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {

                    public void run() {

                        if (mCloseFromCancel) {
                            // The qualified super call runs AlertDialog's cancel directly and
                            // skips this class's override, which would otherwise start the
                            // slide-out again.
                            DialogAddPic.super.cancel();
                        } else {
                            DialogAddPic.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void show() {

        super.show();
        // The window attributes are changed after super.show, once the window is set up. Bottom
        // gravity with MATCH_PARENT width makes the dialog span the screen's bottom edge.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
    }

    @Override
    protected void onStart() {

        super.onStart();
        // A slide-out leaves the view GONE, so the view is made visible again here before the
        // slide-in starts, which lets a reopened dialog appear.
        mDialogView.setVisibility(View.VISIBLE);
        mDialogView.startAnimation(mModalInAnim);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_pichd);
        // The window's content frame is the view that both animations run on.
        mDialogView = getWindow().getDecorView()
                .findViewById(android.R.id.content);
        btn_dialog_addpic_takepic = (Button) findViewById(R.id.btn_dialog_addpic_takepic);
        btn_dialog_addpic_album = (Button) findViewById(R.id.btn_dialog_addpic_album);
        btn_dialog_addpic_cance = (Button) findViewById(R.id.btn_dialog_addpic_cance);
        mTitleTextView = (TextView) findViewById(R.id.tv_dialog_addpic_title);

        btn_dialog_addpic_more = (Button) findViewById(R.id.btn_dialog_addpic_more);
        // The "more" button is shown only when isMore was passed as true.
        btn_dialog_addpic_more.setVisibility(isMore ? View.VISIBLE : View.GONE);
        btn_dialog_addpic_more.setOnClickListener(this);

        btn_dialog_addpic_takepic.setOnClickListener(this);
        btn_dialog_addpic_album.setOnClickListener(this);
        btn_dialog_addpic_cance.setOnClickListener(this);
        // The take-picture button is hidden whenever ToolSysEnv.isCarmer returns false for this
        // context.
        if (!ToolSysEnv.isCarmer(getContext())) {
            btn_dialog_addpic_takepic.setVisibility(View.GONE);
        } else {
            btn_dialog_addpic_takepic.setVisibility(View.VISIBLE);
        }
        // This re-applies a title that was stored before onCreate, when the TextView did not exist
        // yet.
        setTitleText(mTitleText);
    }

    // Title
    public DialogAddPic setTitleText(String text) {

        mTitleText = text;
        // The text is always stored. With the view present, any non-null text is displayed,
        // including "", because that first branch wins. Only null hides the view. Before onCreate
        // the view is null, so the text is only stored. Once the view is hidden, setting non-null
        // text later does not make it visible again.
        if (mTitleTextView != null && text != null) {
            mTitleTextView.setText(mTitleText);
        } else if ((text == null || text.equals("")) && mTitleTextView != null) {
            mTitleTextView.setVisibility(View.GONE);
        }

        return this;
    }

    @Override
    public void cancel() {

        // cancel() and the back key both lead here: the slide-out plays, and the base cancel runs
        // at its end.
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {

        // This close ends in the base dismiss, so no cancel listener fires.
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {

        mCloseFromCancel = fromCancel;
        // The same AnimationSet instance is reused on every close; its end listener performs the
        // actual close.
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {
        // When a button has a listener, the listener receives this dialog and decides whether to
        // close it. Without one, the tap only slides the dialog out. The cancel button also closes
        // with dismiss, not cancel.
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

    public String getTitleText() {

        return mTitleText;
    }

    //取消按钮利用回调监听
    public DialogAddPic setCancerClickListener(OnCustomDialogClickListener listener) {

        this.mCancerClickListener = listener;
        return this;
    }

    //从相册按钮利用回调监听
    public DialogAddPic setChooseAlbumClickListener(OnCustomDialogClickListener listener) {

        this.mChooseAlbumClickListener = listener;
        return this;
    }

    //更多按钮利用回调监听
    public DialogAddPic setChooseMoreClickListener(OnCustomDialogClickListener listener) {

        this.mChooseMoreClickListener = listener;
        return this;
    }

    //拍一张按钮利用回调监听
    public DialogAddPic setTakePicClickListener(OnCustomDialogClickListener listener) {

        this.mTakePicClickListener = listener;
        return this;
    }

    /**
     * The dialog is passed to the handler so it can close it, for example with
     * dismissWithAnimation.
     */
    public interface OnCustomDialogClickListener {

        void onClick(DialogAddPic addPicDialog);
    }
}
