/*
 * Lets the user turn part or all of a deposit into a received payment spread over payment
 * accounts. The deposit arrives as an intent extra, and initView shows its amounts. It then loads
 * the Pay records matching the deposit's sguid from the local database, and creatview builds one
 * editable row per record, with the amount array mirroring each Pay's amount. save sums the rows
 * into receiveAdd and attaches the Pay list to the DepositToReceive request. After confirmation,
 * DepositToReceive posts it, and on success the deposit, with its raised received amount, goes
 * back to the caller. A date picker reports the fee date through MyHandler.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DepositList;
import cn.dradafen.www.view.modle.DepositToReceive;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;

import java.util.ArrayList;

public class DepositToReceiveActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_des_amount)
    TextView tv_des_amount;
    @BindView(R.id.tv_res_amount)
    TextView tv_res_amount;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.ll_add_money)
    LinearLayout ll_add_money;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Deposit passed in by start. Its amounts are divided by 1000 for display, and on success it
     * is updated and returned as the activity result.
     */
    DepositList depositSave = null;
    //事件接收
    private MyHandler mMyHandler = null;
    private String api2 = null;
    private DepositToReceive depositToReceive;
    private ArrayList<Pay> pays;

    /**
     * Opens the screen for a result, with the deposit under the "depositSave" extra, which
     * initView reads back. When the transfer succeeds, the caller receives the updated deposit
     * under the same key.
     */
    public static void start(Activity context, DepositList od, int requstCode) {
        Intent intent = new Intent(context, DepositToReceiveActivity.class);
        intent.putExtra("depositSave", od);
        context.startActivityForResult(intent, requstCode);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_deposittoreceivehd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("定金转收款");
        mMyHandler = new MyHandler();
        // The extra must be present, because the lines below dereference depositSave without a
        // null check.
        depositSave = (DepositList) getIntent().getSerializableExtra("depositSave");
        api2 = MyApplication.getInstance().getAPI2();
        tv_des_amount.setText("" + ToolString.getInstance().format(((double) depositSave.getDepositamount() / 1000)));
        tv_res_amount.setText("" + ToolString.getInstance().format(((double) depositSave.getReceiveamount() / 1000)));
        String date = ToolDateTime.getInstance().getdate();
        tvBdate.setText(date);
        tvBdate.setOnTouchListener(l);
        // pay() runs before amt is set below. amt is only read later, when a row's ll_show is
        // tapped.
        pay();
        tvCenter.setText(depositSave.getTitle());
        depositToReceive = new DepositToReceive();
        depositToReceive.setDepositid("" + depositSave.getId());
        depositToReceive.setFeedate(date);
        // Outstanding balance in display units. For example, deposit 500000 and received 200000
        // give (500000 - 200000) / 1000.0 = 300.0.
        amt = (depositSave.getDepositamount() - depositSave.getReceiveamount()) / 1000.0;
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // ACTION_DOWN falls through to ACTION_MOVE, so both a touch and a drag hide
                    // the soft keyboard. Returning false leaves the event to the ScrollView, so
                    // scrolling still works.
                    case MotionEvent.ACTION_DOWN://当触屏第一个点被按下时
                    case MotionEvent.ACTION_MOVE://当手指在屏幕上滑动时
                        //触屏滑动的时候进行逻辑处理
                        ToolSoft.getInstance().hideKeyboard(DepositToReceiveActivity.this);
                        break;
                    case MotionEvent.ACTION_UP://当触屏的所有点都弹起时,即没有手指在屏幕上
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Inflater cached on the first creatview. size and amount hold the row count and each row's
     * amount in display units, index-aligned with pays.
     */
    LayoutInflater from;
    int size = 0;
    private double[] amount = new double[0];

    @Override
    public void doBusiness() {

    }

    private void pay() {
        try {
            // Pay records whose sguid matches the deposit, ordered by orderno. Any exception goes
            // to ToolSql.down, and pays then keeps its previous value.
            pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(depositSave.getSguid())).orderAsc(PayDao.Properties.orderno).distinct().list();
            // With no records, no rows are built, amount stays empty, and save sums to zero.
            if (null != pays && 0 != pays.size()) {
                creatview();
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(this, e);
        }
    }

    /**
     * Rebuilds every row from pays, so it is also the refresh path after a row takes the whole
     * balance. amount is reallocated and refilled from each Pay's amount divided by 1000.
     */
    private void creatview() {
        ll_add_money.removeAllViews();
        size = pays.size();
        amount = new double[size];
        if (from == null) {
            from = LayoutInflater.from(this);
        }
        for (int i = 0; i < size; i++) {
            // A non-empty name overwrites accountname and a non-empty guid overwrites aguid, so
            // the label below and the Pay sent as a fee carry these values.
            if (pays.get(i).getName() != null && !pays.get(i).getName().equals("")) {
                pays.get(i).setAccountname(pays.get(i).getName());
            }
            if (pays.get(i).getGuid() != null && !pays.get(i).getGuid().equals("")) {
                pays.get(i).setAguid(pays.get(i).getGuid());
            }
            final View item = from.inflate(R.layout.item_add_payhd, null);
            final ImageView iv_icon = (ImageView) item.findViewById(R.id.iv_icon);
            final TextView tv_add_money = (TextView) item.findViewById(R.id.tv_add_money);
            final LinearLayout ll_show = (LinearLayout) item.findViewById(R.id.ll_show);
            final TextView cet_add_money = (TextView) item.findViewById(R.id.cet_add_money);
            tv_add_money.setText(pays.get(i).getAccountname());
            int Accounttype = pays.get(i).getAccounttype();
            // Account types 1 to 4 each pick their own icon, and any other value falls back to
            // iconqita.
            iv_icon.setImageResource(Accounttype == 1 ? R.drawable.iconxj : Accounttype == 2 ? R.drawable.iconyhk : Accounttype == 3 ? R.drawable.iconzfb : Accounttype == 4 ? R.drawable.iconwx : R.drawable.iconqita);
            cet_add_money.setText("" + ToolString.getInstance().format(((double) pays.get(i).getAmount() / 1000)));
            // Copy of i for the listeners, which run after the loop has moved on.
            final int isfianal = i;
            cet_add_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The keypad starts from the row's current text. OK writes the value back,
                    // showNum parses it into amount, and the Pay amount is set from that parsed
                    // number, so amount and pays stay in step.
                    KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(DepositToReceiveActivity.this, cet_add_money.getText().toString(), "请输入金额");
                    keyboardViewDialog.setCanceledOnTouchOutside(true);
                    keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String value = dialog.getText();
                            cet_add_money.setText(value);
                            double shownum = showNum(cet_add_money.getText().toString().trim(), isfianal);
                            if (pays != null) {
                                pays.get(isfianal).setAmount(ToolPhoneEmail.getInstance().doubleToLong(shownum));
                            }
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false,1,false);
                    keyboardViewDialog.show();
                }
            });
            amount[i] = ((double) pays.get(i).getAmount() / 1000);
            // Tapping a row puts the whole outstanding balance on it. Every amount and Pay amount
            // is zeroed, this row gets amt, and creatview redraws all rows from pays. For example,
            // with amt 300.0 and three rows, tapping the second gives 0, 300.0, 0.
            ll_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int j = 0; j < size; j++) {
                        amount[j] = 0;
                        pays.get(j).setAmount(0);
                    }
                    amount[isfianal] = amt;
                    pays.get(isfianal).setAmount(ToolPhoneEmail.getInstance().doubleToLong(amt));
                    creatview();
                }
            });
            ll_add_money.addView(item);
        }
    }

    /**
     * Outstanding balance, set in initView and read only by the ll_show taps.
     */
    double amt = 0;

    /**
     * 重新登录后再次提交
     */
    private CallBack callBack = new CallBack() {
        // Resubmits after ToolLogin completes a re-login, but only when netType is 0.
        // DepositToReceive sets netType to 0 before starting the login.
        @Override
        public void back() {
            if (netType == 0) {
                DepositToReceive();
            }
        }
    };
    /**
     * Chooses which request callBack retries after re-login. 0, the only value set, retries
     * DepositToReceive.
     */
    private int netType = 0;
    private long receiveAdd = 0;

    private void save() {
        // Emptiness is checked on the trimmed text, but the untrimmed memo is stored. A blank memo
        // becomes an empty remark.
        if (!TextUtils.isEmpty(etMemo.getText().toString().trim())) {
            String content = etMemo.getText().toString();
            depositToReceive.setRemark(content);
        } else {
            depositToReceive.setRemark("");
        }
        // Sum of all row amounts in display units. For example, rows of 100.0 and 50.5 give 150.5.
        double asd = 0;
        for (int j = 0; j < amount.length; j++) {
            asd += amount[j];
        }
        depositToReceive.setFees(pays);
        // depositSave is returned to the caller on success, so the amount to add is kept here
        // and applied to its received amount then.
        receiveAdd = ToolPhoneEmail.getInstance().doubleToLong(asd);
        // Nothing is sent until the user confirms. Cancel only closes the dialog and keeps the
        // prepared request for another try.
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(this);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定定金转收款?");
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                DepositToReceive();
            }
        });
        dialogShowCancle.show();
    }

    /**
     * Posts the prepared request to the API2 service through a progress subscriber tagged with the
     * endpoint path. Code 1011 starts a re-login, whose callBack posts again. Code 0 is success.
     * Any other code is shown through ToolDialog, and the screen stays open.
     */
    private void DepositToReceive() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .DepositToReceive(depositToReceive).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            // Stored login details are read back from ToolFile under "loginPost"
                            // to log in again.
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            //成功
                            Intent it = new Intent();
                            depositSave.setReceiveamount(receiveAdd + depositSave.getReceiveamount());
                            it.putExtra("depositSave", depositSave);
                            // RESULT_OK with the updated deposit under "depositSave" lets the
                            // caller refresh it. The back button finishes without setting a
                            // result.
                            setResult(RESULT_OK, it);
                            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(DepositToReceiveActivity.this, globalResponse.code, globalResponse.message);
                        }
                    }
                }, this, true, api2 + "order/DepositToReceive")
        );
    }

    /**
     * Parses num into amount[isfianal] and returns it. A non-numeric string stores 0. An empty
     * string leaves the slot unchanged, so the previous amount is returned: a row at 80.0 given ""
     * still yields 80.0.
     */
    private double showNum(String num, int isfianal) {
        if (!TextUtils.isEmpty(num)) {
            double mi = ToolPhoneEmail.getInstance().isrealNumber(num.toString()) ? ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(num.toString())).doubleValue() : 0;
            amount[isfianal] = mi;
        }
        return amount[isfianal];
    }

    @OnClick({R.id.ll_back, R.id.tv_bdate, R.id.tv_save_ivientoty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_bdate://日期选择
                // The picker answers through mMyHandler with message code 99, which MyHandler
                // handles.
                TimePickerHelp.showDatePicker(DepositToReceiveActivity.this, tvBdate, mMyHandler, 99, x, y);
                break;
            case R.id.tv_save_ivientoty:
                save();
                break;
        }
    }

    //事件回调
    private class MyHandler extends Handler {
        /**
         * Applies the picked fee date for code 99 when a popvalue is present. If getTimeDay
         * returns a positive value for it, today's date is used instead. Otherwise popvalue is
         * shown and set as the request's fee date. Other codes get only the normal dispatch.
         */
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            int flag = msg.what;
            Bundle bundle = msg.getData();
            switch (flag) {
                case 99:
                    if (bundle.getString("popvalue") != null) {
                        String popvalue = bundle.getString("popvalue");
                        if (ToolDateTime.getInstance().getTimeDay(popvalue) > 0) {
                            tvBdate.setText(ToolDateTime.getInstance().getdate());
                            if (depositToReceive != null) {
                                depositToReceive.setFeedate(ToolDateTime.getInstance().getdate());
                            }
                        } else {
                            tvBdate.setText(popvalue);
                            if (depositToReceive != null) {
                                depositToReceive.setFeedate(popvalue);
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void destroy() {
        // Pending messages are dropped before the handler is released, so no late date result
        // touches the fields cleared below.
        super.destroy();
        depositSave = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
        mMyHandler = null;
        depositToReceive = null;
        pays = null;
    }

    @Override
    public void resume() {

    }
}
