/*
 * Edits how one printer connects, keyed by the connect type stored in the print connection of a
 * DefaultprinterBean. onCreate binds the views, then setEdit fills the input field from the bean
 * and showView picks which controls are visible for that type. The network and Bluetooth toggles
 * write the chosen type back into the bean. Save copies the typed text into the bean before
 * calling its listener. Closing plays an exit animation, and the animation's end performs the real
 * cancel or dismiss.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.view.modle.DefaultprinterBean;

public class PrintListDialog extends Dialog implements View.OnClickListener {
    Context context;
    private LinearLayout ll_net, ll_bluetooth;
    private CheckBox ll_netprint, ll_blprint;
    private LinearLayout ll_all;
    DefaultprinterBean defaultprinterBean = null;
    private TextView tv_bluetooth;
    /**
     * Starts at 1, so with no bean showView shows the network layout. setEdit overwrites it from
     * the bean, and onClick overwrites it from the toggles.
     */
    private int printconfigtype = 1;
    private EditText et_dialog_remark;

    public EditText getEt_dialog_remark() {
        return et_dialog_remark;
    }

    public DefaultprinterBean getDefaultprinterBean() {
        return defaultprinterBean;
    }

    /**
     * The bean is stored before onCreate runs, and onCreate reads it to fill the views; if it is
     * null, setEdit leaves the field empty.
     */
    public PrintListDialog(Context context, DefaultprinterBean defaultprinterBean) {
        this(context, NORMAL_TYPE);
        this.defaultprinterBean = defaultprinterBean;
    }

    /**
     * Called by the search-IP button; without a listener that button just closes the dialog.
     */
    public PrintListDialog setmIPListener(OnPrintListDialogClickListener mIPListener) {
        this.mIPListener = mIPListener;
        return this;
    }

    /**
     * Refills the input from the new bean. Before onCreate the views are null, so nothing is
     * refilled here; onCreate fills them from the bean.
     */
    public void setDefaultprinterBean(DefaultprinterBean defaultprinterBean) {
        this.defaultprinterBean = defaultprinterBean;
        // ll_all is non-null only after onCreate, so it marks whether there are views to refill
        // yet.
        if (ll_all != null) {
            setEdit();
            showView();
        }
    }

    /**
     * 搜索打印机
     */
    private TextView tv_searchip;
    /**
     * 动画
     */
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * 布局view
     */
    private View mDialogView;
    /**
     * Set by dismissWithAnimation and read when the exit animation ends, to choose between
     * Dialog's cancel and dismiss.
     */
    private boolean mCloseFromCancel;




    private TextView tv_search, tv_save;
    /**
     * 搜索监听回调
     */
    private OnPrintListDialogClickListener mSearchClickRemarkListener;
    /**
     * 保存监听回调
     */
    private OnPrintListDialogClickListener mSaveClickRemarkListener;

    private OnPrintListDialogClickListener mIPListener;

    /**
     * 普通默认弹出框
     */
    public static final int NORMAL_TYPE = 0;

    public PrintListDialog setSaveClickRemarkListener(OnPrintListDialogClickListener mSaveClickRemarkListener) {
        this.mSaveClickRemarkListener = mSaveClickRemarkListener;
        return this;
    }

    public PrintListDialog setSearchClickRemarkListener(OnPrintListDialogClickListener mSearchClickRemarkListener) {
        this.mSearchClickRemarkListener = mSearchClickRemarkListener;
        return this;
    }


    /**
     * The back key cancels the dialog, but touches outside it do not. The exit animation's
     * listener is attached here, so every animated close ends in the same callback.
     */
    public PrintListDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);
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
                // Posting defers the real close until after the animation callback returns.
                // super.cancel is needed because this class's cancel() would start the exit
                // animation again.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            PrintListDialog.super.cancel();
                        } else {
                            PrintListDialog.super.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_print_new);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The content root is what the animations run on and what onStart makes visible again.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        ll_net = findViewById(R.id.ll_net);
        ll_bluetooth = findViewById(R.id.ll_bluetooth);
        ll_netprint = findViewById(R.id.ll_netprint);
        ll_blprint = findViewById(R.id.ll_blprint);
        ll_all = findViewById(R.id.ll_all);
        et_dialog_remark = findViewById(R.id.et_dialog_remark);
        tv_bluetooth = findViewById(R.id.tv_bluetooth);
        tv_search = findViewById(R.id.tv_search);
        tv_save = findViewById(R.id.tv_save);
        tv_searchip = findViewById(R.id.tv_searchip);
        tv_searchip.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        ll_blprint.setOnClickListener(this);
        ll_netprint.setOnClickListener(this);
        // setEdit must run before showView because it sets printconfigtype from the bean, and
        // showView branches on that value.
        setEdit();
        showView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The exit animation leaves the content GONE, so showing the same dialog again needs it
        // made visible here.
        mDialogView.setVisibility(View.VISIBLE);
    }


    /**
     * Fills the views for the bean's connect type. Type 1 and type 4 show the IP address, types 3
     * and 5 show the device address, and type 2 shows the Bluetooth name. For types 3 to 5, a null
     * address is shown as an empty field.
     */
    private void setEdit() {
        if (defaultprinterBean != null) {
            int printconfigtype = defaultprinterBean.getPrintconnect().getConnecttype();
            this.printconfigtype = printconfigtype;
            if (printconfigtype == 1) {
                if (et_dialog_remark != null) {
                    et_dialog_remark.setHint("请输入ip地址");
                    et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
                    et_dialog_remark.setText(defaultprinterBean.getPrintconnect().getIpaddress());
                    // Puts the cursor after the text; a 12-character address leaves it at index
                    // 12.
                    et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());
                }
            } else if (printconfigtype == 2) {
                if (tv_bluetooth != null)
                    if (defaultprinterBean.getPrintconnect().getAndroidprintername() != null && defaultprinterBean.getPrintconnect().getAndroidprintername().length() != 0)
                        if (defaultprinterBean.getPrintconnect().getDeviceid() != null && defaultprinterBean.getPrintconnect().getDeviceid().length() != 0) {
                            // Set only when both the printer name and the device id are non-empty;
                            // otherwise the label keeps its previous text.
                            tv_bluetooth.setText("名称" + defaultprinterBean.getPrintconnect().getAndroidprintername());
                        }
                // showView sets this visibility again right after, depending on the type.
                ll_bluetooth.setVisibility(View.VISIBLE);
            } else if (printconfigtype == 3) {
                ll_bluetooth.setVisibility(View.GONE);
                et_dialog_remark.setHint("请扫打印机底部二维码");
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
                String deviceaddress = defaultprinterBean.getPrintconnect().getDeviceaddress();
                if (deviceaddress == null)
                    deviceaddress = "";
                et_dialog_remark.setText(deviceaddress);
                et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());
            } else if (printconfigtype == 4) {
                ll_bluetooth.setVisibility(View.GONE);
                et_dialog_remark.setHint("请输入远程打印地址");
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
                String ipaddress = defaultprinterBean.getPrintconnect().getIpaddress();
                if (ipaddress == null)
                    ipaddress = "";
                et_dialog_remark.setText(ipaddress);
                et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());
            } else if (printconfigtype == 5) {
                ll_bluetooth.setVisibility(View.GONE);
                et_dialog_remark.setHint("请扫盒子二维码");
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
                String deviceaddress = defaultprinterBean.getPrintconnect().getDeviceaddress();
                if (deviceaddress == null)
                    deviceaddress = "";
                et_dialog_remark.setText(deviceaddress);
                et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());
            }
        }
    }

    @Override
    public void cancel() {
        // Routes every cancel, including the back key, through the exit animation, with the flag
        // set so that its end calls Dialog's cancel.
        dismissWithAnimation(true);
    }

    /**
     * 执行退出动画
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * 开始退出动画
     *
     * @param fromCancel 是否从cancel调取
     */
    private void dismissWithAnimation(boolean fromCancel) {
        // The flag must be set before the animation starts, because the end callback reads it.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog gets touches that no view in the window consumed; a tap on empty space hides the
        // keyboard of the focused field.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            //强制隐藏键盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Types 1 and 2 show the toggle area with one pane open. Types 4, 5 and any other value,
     * including 3, hide the toggle area and show the search-IP button.
     */
    private void showView() {

        if (printconfigtype == 5 || printconfigtype == 4) {
            ll_all.setVisibility(View.GONE);
            tv_searchip.setVisibility(View.VISIBLE);

        } else if (printconfigtype == 1 || printconfigtype == 2) {
            tv_searchip.setVisibility(View.GONE);
            ll_all.setVisibility(View.VISIBLE);
            // For example, type 2 gives isnet false: the network pane is hidden, the Bluetooth
            // pane is shown, and only the Bluetooth box is checked.
            boolean isnet = printconfigtype == 1;
            ll_net.setVisibility(isnet ? View.VISIBLE : View.GONE);
            ll_bluetooth.setVisibility(isnet ? View.GONE : View.VISIBLE);
            ll_blprint.setChecked(!isnet);
            ll_netprint.setChecked(isnet);
        } else {
            ll_all.setVisibility(View.GONE);
            tv_searchip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The bean's type changes at once, not only on save. The input field keeps its current
            // text, because setEdit is not called again.
            case R.id.ll_netprint:
                printconfigtype = 1;
                defaultprinterBean.getPrintconnect().setConnecttype(printconfigtype);
                showView();

                break;
            case R.id.ll_blprint:
                printconfigtype = 2;
                defaultprinterBean.getPrintconnect().setConnecttype(printconfigtype);
                showView();
                break;
            case R.id.tv_search:
                if (mSearchClickRemarkListener != null) {
                    mSearchClickRemarkListener.onClick(PrintListDialog.this);
                } else {
                    dismissWithAnimation();
                }
                break;
            case R.id.tv_save:
                // The dialog stays open after the save listener runs, so closing it is left to
                // that listener.
                if (mSaveClickRemarkListener != null) {

                    // The type is read from the bean, so a toggle tapped earlier decides where the
                    // text goes. Types 1 and 4 store it as the IP address; every other type stores
                    // it as the device address.
                    int connecttype = defaultprinterBean.getPrintconnect().getConnecttype();
                    if (connecttype == 1 || connecttype == 4)
                        defaultprinterBean.getPrintconnect().setIpaddress(getEt_dialog_remark().getText().toString());
                    else
                        defaultprinterBean.getPrintconnect().setDeviceaddress(getEt_dialog_remark().getText().toString());
                    mSaveClickRemarkListener.onClick(PrintListDialog.this);

                } else {
                    dismissWithAnimation();
                }
                break;
            case R.id.tv_searchip:
                if (mIPListener != null) {
                    mIPListener.onClick(PrintListDialog.this);
                } else {
                    dismissWithAnimation();
                }
                break;

        }


    }

    /**
     * Each callback receives the dialog, so the caller can read the bean and the field text from
     * it.
     */
    public interface OnPrintListDialogClickListener {
        void onClick(PrintListDialog printListDialog);
    }
}
