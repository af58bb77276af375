/*
 * Converts a customer deposit into received payment. The screen shows the deposit and
 * already-received amounts, lets the user split an amount across the stored payment accounts, and
 * takes a fee date and a memo before posting a DepositToReceive request. Data flows from the
 * DepositList extra through initView, pay and creatview, which builds one row per account. Row
 * edits write into both the amount array and the Pay objects, and save sums the array while
 * sending the Pay list. The server call runs only after a confirm dialog; on success the received
 * amount is raised and the DepositList goes back to the caller as the activity result.
 */
package cn.dradafen.www.view.customer;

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
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

import java.util.ArrayList;

/**
 * 功能：定金转收款
 */
public class DepositToReceiveActivity extends BaseActivity {

    /**
     * ButterKnife assigns these view fields from the generated binding class in the same package,
     * so they must not be private.
     */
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
     * Request body built in initView: it holds the deposit id, fee date, remark and fee list, and
     * it is nulled in destroy.
     */
    private DepositToReceive depositToReceive;
    /**
     * Pay rows loaded in pay(); the same objects are edited by the rows and sent as the fees on
     * save.
     */
    private ArrayList<Pay> pays;
    /**
     * Per-row amounts in display units (the stored value divided by 1000), index-aligned with
     * pays; it starts empty so save sums to 0 when no accounts were loaded.
     */
    private double[] amount = new double[0];


    /**
     * Launches the screen for a result; the caller gets the updated DepositList back under the
     * same "depositSave" key with RESULT_OK.
     */
    public static void start(Activity context, DepositList depositSave, int code) {
        Intent intent = new Intent(context, DepositToReceiveActivity.class);
        intent.putExtra("depositSave", depositSave);
        context.startActivityForResult(intent, code);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    //初始化控件
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("定金转收款");
        mMyHandler = new MyHandler();
        // The extra must be present, since depositSave is dereferenced right after this line.
        depositSave = (DepositList) getIntent().getSerializableExtra("depositSave");
        api2 = MyApplication.getInstance().getAPI2();
        // Stored amounts are integers scaled by 1000: a depositamount of 50000 shows as 50 after
        // formatting.
        tv_des_amount.setText(ToolString.getInstance().format(1.0 * depositSave.getDepositamount() / 1000) + "");
        tv_res_amount.setText(ToolString.getInstance().format(1.0 * depositSave.getReceiveamount() / 1000) + "");
        String s = ToolDateTime.getInstance().getdate();
        tvBdate.setText(s);
        // pay() runs before depositToReceive is created; it only builds the account rows, which do
        // not touch that request.
        pay();
        // Replaces the fixed heading set at the top with the deposit's own title.
        tvCenter.setText(depositSave.getTitle());

        depositToReceive = new DepositToReceive();
        depositToReceive.setDepositid("" + depositSave.getId());
        depositToReceive.setFeedate(s);
        // Remaining balance used by the tap-to-fill row action: a deposit of 50000 with 20000
        // received gives 30.0.
        amt = (depositSave.getDepositamount() - depositSave.getReceiveamount()) / 1000.0;
        //点击空白处隐藏输入法
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent motionEvent) {
                // Returning false leaves the touch to the ScrollView, so scrolling still works
                // while the keyboard is hidden on down and move.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(DepositToReceiveActivity.this);
                        break;
                }
                return false;
            }
        });
    }

    //隐藏键盘
    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Loads the stored accounts and builds their rows; a database error is handed to ToolSql.down
     * instead of propagating.
     */
    private void pay() {
        try {
            // Payment accounts for this deposit's sguid, ordered by orderno. With none there are
            // no rows and amount stays empty.
            pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(depositSave.getSguid())).orderAsc(PayDao.Properties.orderno).distinct().list();
            if (pays == null || pays.size() == 0) {
                return;
            }
            creatview();
        } catch (Exception e) {
            ToolSql.getInstance().down(this, e);
        }
    }

    /**
     * Row count from the last creatview; the row click handlers loop up to it.
     */
    int size = 0;

    /**
     * Rebuilds every account row from pays and reallocates amount from each Pay's stored value, so
     * anything written into pays survives a rebuild. Each row's listeners capture its own index.
     */
    private void creatview() {
        ll_add_money.removeAllViews();
        size = pays.size();
        amount = new double[size];
        for (int i = 0; i < size; i++) {
            // When an account's name or guid is set, it is copied into accountname and aguid, the
            // fields the row shows and the request carries.
            if (pays.get(i).getName() != null && !pays.get(i).getName().equals("")) {
                pays.get(i).setAccountname(pays.get(i).getName());
            }
            if (pays.get(i).getGuid() != null && !pays.get(i).getGuid().equals("")) {
                pays.get(i).setAguid(pays.get(i).getGuid());
            }
            View inflate1 = LayoutInflater.from(this).inflate(R.layout.item_add_pay, null);
            ImageView ivIcon = (ImageView) inflate1.findViewById(R.id.iv_icon);
            TextView tvAddMoney = (TextView) inflate1.findViewById(R.id.tv_add_money);
            LinearLayout llShow = (LinearLayout) inflate1.findViewById(R.id.ll_show);
            final TextView cetAddMoney = (TextView) inflate1.findViewById(R.id.cet_add_money);
            tvAddMoney.setText(pays.get(i).getAccountname());
            int t = pays.get(i).getAccounttype();
            // Icon by accounttype: 1, 2, 3 and 4 each have their own drawable, and any other value
            // uses the fallback icon.
            ivIcon.setImageResource(t == 1 ? R.drawable.iconxj : t == 2 ? R.drawable.iconyhk : t == 3 ? R.drawable.iconzfb : t == 4 ? R.drawable.iconwx : R.drawable.iconqita);
            cetAddMoney.setText(ToolString.getInstance().format(1.0 * pays.get(i).getAmount() / 1000) + "");
            final int isfianal = i;
            final TextView cet_add_money = cetAddMoney;
            // Tapping the amount opens the numeric keyboard dialog prefilled with the current
            // text; OK writes the new value to the TextView, to amount and to the matching Pay.
            cetAddMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(DepositToReceiveActivity.this, cet_add_money.getText().toString(), "请输入金额");
                    keyboardViewDialog.setCanceledOnTouchOutside(true);
                    keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog keyboardViewDialog) {
                            keyboardViewDialog.dismiss();
                            String text = keyboardViewDialog.getText();
                            cet_add_money.setText(text);
                            // showNum updates amount[isfianal]; an empty entry keeps the previous
                            // amount and a non-number gives 0.
                            double di = showNum(cet_add_money.getText().toString().trim(), isfianal);
                            // pays is set to null in destroy(), so a dialog closed late must not
                            // write to it. The amount is rounded: 12.3456 becomes 12346.
                            if (pays != null)
                                pays.get(isfianal).setAmount(ToolPhoneEmail.getInstance().doubleToLong(di));
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog keyboardViewDialog) {
                            keyboardViewDialog.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    keyboardViewDialog.show();
                }
            });
            // Seeds amount from the Pay, so a rebuild keeps values set by the row actions.
            amount[i] = 1.0 * pays.get(i).getAmount() / 1000;
            // Tapping the row puts the whole remaining balance on this one account: with three
            // accounts and amt 30, tapping the second gives 0, 30, 0.
            llShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (int i1 = 0; i1 < size; i1++) {
                        amount[i1] = 0;
                        pays.get(i1).setAmount((long) (0));
                    }
                    amount[isfianal] = amt;
                    pays.get(isfianal).setAmount(ToolPhoneEmail.getInstance().doubleToLong(amt));
                    // Rebuild so every row's text shows the new amounts; the loop above changed
                    // only the data.
                    creatview();
                }
            });
            ll_add_money.addView(inflate1);
        }
    }

    /**
     * Parses a typed amount into amount[isfianal] and returns that slot. An empty string leaves
     * the slot unchanged, text that isrealNumber rejects stores 0, and otherwise the parsed number
     * is formatted by ToolString before storing.
     */
    private double showNum(String s, int isfianal) {
        if (!TextUtils.isEmpty(s)) {
            double aDouble = 0.00;
            if (ToolPhoneEmail.getInstance().isrealNumber(s.toString())) {
                aDouble = ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(s.toString())).doubleValue();
            }
            amount[isfianal] = aDouble;
        }
        return amount[isfianal];
    }

    @OnClick({R.id.tv_bdate, R.id.tv_save_ivientoty, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_bdate:
                // The picked date comes back to mMyHandler as message 99, with the text under
                // "popvalue".
                TimePickerHelp.showDatePicker(this, tvBdate, mMyHandler, 99);
                break;
            case R.id.tv_save_ivientoty:
                save();
                break;
            default:
                break;
        }
    }

    /**
     * Fills the remark (empty when the memo is blank), totals the rows and asks for confirmation
     * before any request is sent.
     */
    private void save() {
        if (!TextUtils.isEmpty(etMemo.getText().toString().trim())) {
            // The untrimmed memo is stored; trimming only decides whether it is blank.
            String s = etMemo.getText().toString();
            depositToReceive.setRemark(s);
        } else {
            depositToReceive.setRemark("");
        }

        // The total is taken from amount[], not from pays. It is only added to receiveamount after
        // the server accepts it.
        double sum = 0;
        for (int i = 0; i < amount.length; i++) {
            sum += amount[i];
        }
        final double total = sum;
        // Every loaded Pay, with amounts in stored units, goes out as a fee, including accounts
        // left at 0.
        depositToReceive.setFees(pays);
        DialogShowCancle dialogShowcancle = new DialogShowCancle(this);
        dialogShowcancle.setCanceledOnTouchOutside(true);
        dialogShowcancle.setTitleText("确定定金转收款?");
        dialogShowcancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialogShowCancle) {
                dialogShowCancle.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialogShowCancle) {
                dialogShowCancle.dismiss();
                // 成功后才累加已收金额，取消或失败再保存不会重复累加
                pendingTotal = total;
                DepositToReceive();
            }
        });
        dialogShowcancle.show();
    }

    /**
     * Posts depositToReceive to the order/DepositToReceive endpoint through a progress subscriber.
     * Code 0 finishes with the result, 1011 signs in again, and any other code shows an error
     * dialog.
     */
    private void DepositToReceive() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .DepositToReceive(depositToReceive)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011) {
                            netType = 0;
                            // Re-login uses the saved loginPost JSON; when callBack is invoked it
                            // resends this request, because netType is 0.
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (data.code == 0) {
                            // pendingTotal is in display units, so it is scaled back before
                            // adding: 30.0 adds 30000 to receiveamount.
                            depositSave.setReceiveamount(depositSave.getReceiveamount() + ToolPhoneEmail.getInstance().doubleToLong(pendingTotal));
                            Intent intent = new Intent();
                            intent.putExtra("depositSave", depositSave);
                            setResult(Activity.RESULT_OK, intent);
                            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(DepositToReceiveActivity.this, data.code, data.message);
                        }
                    }
                }, DepositToReceiveActivity.this, true, api2 + "order/DepositToReceive"));
    }


    /**
     * Receives the date picker result and keeps the label and the request's fee date in step.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            int key = msg.what;
            Bundle value = msg.getData();
            if (key == 99) {
                if (value.getString("popvalue") != null) {
                    String str = value.getString("popvalue");
                    int i = ToolDateTime.getInstance().getTimeDay(str);
                    // When getTimeDay gives a positive value for the picked date, both fall back
                    // to today's date from getdate; otherwise the picked text is used as is.
                    if (i > 0) {
                        tvBdate.setText(ToolDateTime.getInstance().getdate());
                        // depositToReceive is nulled in destroy, so a late result only updates the
                        // label.
                        if (depositToReceive != null) {
                            depositToReceive.setFeedate(ToolDateTime.getInstance().getdate());
                        }
                    } else {
                        tvBdate.setText(str);
                        if (depositToReceive != null) {
                            depositToReceive.setFeedate(str);
                        }
                    }
                }
            }
        }
    }


    @Override
    public void doBusiness() {

    }


    @Override
    public void resume() {

    }

    /**
     * 清除对Activity的引用
     */
    @Override
    public void destroy() {
        super.destroy();
        depositSave = null;
        if (mMyHandler != null) {
            // Pending picker messages are dropped before the fields they touch are cleared.
            mMyHandler.removeCallbacksAndMessages(null);
        }
        mMyHandler = null;
        depositToReceive = null;
        pays = null;
    }

    /**
     * Base URL from getAPI2; here it only labels the request passed to the progress subscriber.
     */
    private String api2 = null;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_deposittoreceive;
    }

    /**
     * Deposit passed in by start(); it is read for the amounts and the id, then updated and
     * returned on success.
     */
    DepositList depositSave = null;
    private MyHandler mMyHandler = null;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    //回调
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                DepositToReceive();
        }
    };
    /**
     * Remaining balance in display units, set in initView.
     */
    double amt = 0;
    /**
     * Set only when the user confirms, and read only in the code 0 branch.
     */
    private double pendingTotal = 0;
}
