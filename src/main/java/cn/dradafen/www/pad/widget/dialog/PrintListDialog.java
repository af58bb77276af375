/*
 * Edits a printer's connection settings, held in a DefaultprinterBean, and hands the result to
 * listeners set by the caller. onCreate finds the views; setEdit then loads the connect type and
 * fills the address field from the bean, and showView picks which views appear for that type.
 * Tapping either check box switches between types 1 and 2 and writes the choice back into the
 * bean. Save copies the text field into the bean's IP or device address before calling its
 * listener, which reads the same bean back from the dialog. Closing runs a fade-out animation
 * first.
 */
package cn.dradafen.www.pad.widget.dialog;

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

/**
 * 打印配置弹窗
 */
public class PrintListDialog extends Dialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    Context context;
    private EditText et_dialog_remark;
    private TextView tv_save, tv_search, tv_bluetooth, tv_searchip;
    private LinearLayout ll_net, ll_bluetooth, ll_all;
    private CheckBox ll_netprint, ll_blprint;
    private OnPrintListDialogClickListener mSaveClickRemarkListener, mSearchClickRemarkListener, mIPListener;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private boolean mCloseFromCancel;
    private View mDialogView;
    /**
     * Shared with the caller and changed in place by the check boxes and Save, so it must be
     * non-null before either is tapped.
     */
    DefaultprinterBean defaultprinterBean = null;
    /**
     * Connect type the dialog shows. It stays 1 when no bean is given, so the network section is
     * shown.
     */
    private int printconfigtype = 1;

    public PrintListDialog(Context context, DefaultprinterBean defaultprinterBean) {
        this(context, 0);
        this.defaultprinterBean = defaultprinterBean;

    }

    /**
     * dialogType is not read. Outside touches do not close this dialog, but the back key still
     * cancels it through the fade-out.
     */
    public PrintListDialog(Context context, int dialogType) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(this.getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(this.getContext(), R.anim.dialogfade_out_center);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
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

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_print_newhd);
        // Clears the default window background so only the layout draws.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        ll_net = (LinearLayout) findViewById(R.id.ll_net);
        ll_bluetooth = (LinearLayout) findViewById(R.id.ll_bluetooth);
        ll_netprint = (CheckBox) findViewById(R.id.ll_netprint);
        ll_blprint = (CheckBox) findViewById(R.id.ll_blprint);
        ll_all = (LinearLayout) findViewById(R.id.ll_all);
        et_dialog_remark = (EditText) findViewById(R.id.et_dialog_remark);
        tv_bluetooth = (TextView) findViewById(R.id.tv_bluetooth);
        tv_search = (TextView) findViewById(R.id.tv_search);
        tv_save = (TextView) findViewById(R.id.tv_save);
        tv_searchip = (TextView) findViewById(R.id.tv_searchip);

        tv_searchip.setOnClickListener(this);
        tv_save.setOnClickListener(this);
        tv_search.setOnClickListener(this);
        ll_blprint.setOnClickListener(this);
        ll_netprint.setOnClickListener(this);

        // setEdit must run before showView because it sets printconfigtype from the bean.
        setEdit();
        showView();
    }

    @Override
    protected void onStart() {
        // The exit animation leaves the view GONE; this makes a dialog that is shown again
        // visible.
        super.onStart();
        mDialogView.setVisibility(View.VISIBLE);
    }

    /**
     * Types 1 and 4 fill the field with the IP address, and types 3 and 5 with the device address,
     * each with its own hint. Type 2 instead shows the Bluetooth row and puts the printer name in
     * tv_bluetooth, but only when both the name and the device id are non-empty. Any other type
     * changes no view but still sets printconfigtype.
     */
    private void setEdit() {
        if(defaultprinterBean != null) {
            printconfigtype = defaultprinterBean.getPrintconnect().getConnecttype();

            if (printconfigtype == 1) {
                if (et_dialog_remark != null) {
                    et_dialog_remark.setHint("请输入ip地址");
                    et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
                    et_dialog_remark.setText(defaultprinterBean.getPrintconnect().getIpaddress());
                    // Moves the cursor after the last character; for an 11-character address it
                    // goes to index 11.
                    et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());
                }
            } else if (printconfigtype == 2) {
                if (tv_bluetooth != null && defaultprinterBean.getPrintconnect().getAndroidprintername() != null && defaultprinterBean.getPrintconnect().getAndroidprintername().length() != 0 && defaultprinterBean.getPrintconnect().getDeviceid() != null && defaultprinterBean.getPrintconnect().getDeviceid().length() != 0) {
                    tv_bluetooth.setText(("名称") + defaultprinterBean.getPrintconnect().getAndroidprintername());
                }
                ll_bluetooth.setVisibility(View.VISIBLE);

            } else if (printconfigtype == 3) {
                ll_bluetooth.setVisibility(View.GONE);
                et_dialog_remark.setHint("请扫打印机底部二维码");
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
                String deviceaddress = defaultprinterBean.getPrintconnect().getDeviceaddress();
                et_dialog_remark.setText(deviceaddress == null ? "" : deviceaddress);
                et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());

            } else if (printconfigtype == 4) {
                ll_bluetooth.setVisibility(View.GONE);
                et_dialog_remark.setHint("请输入远程打印地址");
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
                String ipaddress = defaultprinterBean.getPrintconnect().getIpaddress();
                et_dialog_remark.setText(ipaddress == null ? "" : ipaddress);
                et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());

            } else if (printconfigtype == 5) {
                ll_bluetooth.setVisibility(View.GONE);
                et_dialog_remark.setHint("请扫盒子二维码");
                et_dialog_remark.setInputType(InputType.TYPE_CLASS_TEXT);
                String deviceaddress = defaultprinterBean.getPrintconnect().getDeviceaddress();
                et_dialog_remark.setText(deviceaddress == null ? "" : deviceaddress);
                et_dialog_remark.setSelection(et_dialog_remark.getText().toString().length());
            }
        }
    }

    /**
     * Replaces the bean and refills the fields from its connect type. Before onCreate only the
     * bean is kept, and onCreate fills the fields from it.
     */
    public void setDefaultprinterBean(DefaultprinterBean defaultprinterBean) {
        this.defaultprinterBean = defaultprinterBean;
        if (ll_all != null) {
            setEdit();
            showView();
        }
    }

    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        // The animation listener reads this flag to decide whether to finish with cancel or
        // dismiss.
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Types 1 and 2 show the two check boxes as a choice of two: only the chosen one is checked
     * and only its section is visible. Any other type hides the whole block and shows tv_searchip
     * instead. For example, type 2 shows ll_bluetooth, checks ll_blprint and hides ll_net.
     */
    private void showView() {
        if (printconfigtype == 1 || printconfigtype == 2) {
            tv_searchip.setVisibility(View.GONE);
            ll_all.setVisibility(View.VISIBLE);

            ll_net.setVisibility(printconfigtype == 1 ? View.VISIBLE : View.GONE);
            ll_bluetooth.setVisibility(printconfigtype == 1 ? View.GONE : View.VISIBLE);
            ll_blprint.setChecked(printconfigtype != 1);
            ll_netprint.setChecked(printconfigtype == 1);
        } else {
            ll_all.setVisibility(View.GONE);
            tv_searchip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The check boxes act like radio buttons: each sets the type, writes it into the bean and
        // redraws. A tapped box that was already checked toggles off and is re-checked by
        // showView. The text field is not refilled here.
        if (id == R.id.ll_netprint) {
            printconfigtype = 1;
            defaultprinterBean.getPrintconnect().setConnecttype(printconfigtype);
            showView();
        } else if (id == R.id.ll_blprint) {
            printconfigtype = 2;
            defaultprinterBean.getPrintconnect().setConnecttype(printconfigtype);
            showView();
        } else if (id == R.id.tv_search) {
            if (mSearchClickRemarkListener != null) {
                mSearchClickRemarkListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (id == R.id.tv_save) {
            if (mSaveClickRemarkListener != null) {
                // The type is read from the bean, which the check boxes keep in step with
                // printconfigtype. Types 1 and 4 store the text as the IP address; every other
                // type, type 2 included, stores it as the device address.
                int connecttype = defaultprinterBean.getPrintconnect().getConnecttype();
                //ip 赋值
                if (connecttype == 1 || connecttype == 4) {
                    defaultprinterBean.getPrintconnect().setIpaddress(getEt_dialog_remark().getText().toString());
                } else {
                    defaultprinterBean.getPrintconnect().setDeviceaddress(getEt_dialog_remark().getText().toString());
                }
                mSaveClickRemarkListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (id == R.id.tv_searchip) {
            if (mIPListener != null) {
                mIPListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }

    public DefaultprinterBean getDefaultprinterBean() {
        return defaultprinterBean;
    }

    /**
     * Lets a listener read the typed text; it is null before onCreate.
     */
    public EditText getEt_dialog_remark() {
        return et_dialog_remark;
    }

    /**
     * The setters return this so they can be chained after the constructor.
     */
    public PrintListDialog setSaveClickRemarkListener(OnPrintListDialogClickListener saveonClickRemarkListener) {
        this.mSaveClickRemarkListener = saveonClickRemarkListener;
        return this;
    }

    public PrintListDialog setSearchClickRemarkListener(OnPrintListDialogClickListener searchClickRemarkListener) {
        this.mSearchClickRemarkListener = searchClickRemarkListener;
        return this;
    }

    public PrintListDialog setmIPListener(OnPrintListDialogClickListener mIPListener) {
        this.mIPListener = mIPListener;
        return this;
    }


    /**
     * Each listener receives this dialog, so it can read the bean and close the dialog itself.
     */
    public interface OnPrintListDialogClickListener {
        void onClick(PrintListDialog dialog);
    }
}
