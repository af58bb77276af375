/*
 * Shows one row per shop with a client's money figures. Depending on the "id" extra, the screen
 * either lets the user enter an opening amount per shop or only displays each shop's balance.
 * Callers launch it through the start overloads, which pack the id, client type, shop list and
 * guid into the intent. initView reads these and sets up the header, and doBusiness then builds
 * rows from the passed list or, when that list is empty, from shops stored locally. Entered
 * amounts are kept both in the amount array and in each ClientShopList's initamount. On save, the
 * all-zero guid case returns the totals to the caller, and any other guid posts them to the
 * server.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import cn.dradafen.www.view.modle.ClientInitAmountSet;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

import java.util.ArrayList;
import java.util.List;

public class CustomerBalanceActivity extends BaseActivity {
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.ll_add_money)
    LinearLayout ll_add_money;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_remark)
    RelativeLayout ll_remark;
    @BindView(R.id.ll_show)
    LinearLayout llShow;

    /**
     * Both default to 1 here and in initView when the extra is absent. getId 1 selects the
     * editable mode and 2 the read-only balance mode. Any other value leaves the header and
     * visibility untouched, while the rows still show read-only balances.
     */
    private int clienttype = 1;
    private int getId = 1;
    private String guid;
    private ArrayList<ClientShopList> clientShopLists;
    private ShopDao shopDao;
    private MyHandler mMyHandler;

    private String api2;

    /**
     * Holds one entry per row, in the same order as clientShopLists. creatview seeds each entry as
     * initamount divided by 1000, so an initamount of 12500 gives 12.5, and showNum overwrites an
     * entry when a new value is entered.
     */
    private double[] amount;

    /**
     * When MyApplication's activityTop() already reports an instance of this class, both the
     * launch and the transition are skipped, so repeated calls do not stack copies of this screen.
     */
    public static void start(Activity activity, int getId, int clienttype, ArrayList<ClientShopList> clientShopLists, String guid) {
        Intent intent = new Intent(activity, CustomerBalanceActivity.class);
        intent.putExtra("id", getId);
        intent.putExtra("clienttype", clienttype);
        // The list travels as a Serializable extra and initView reads it back with
        // getSerializableExtra, so its elements must be serializable for the intent to be
        // delivered.
        intent.putExtra("clientShopLists", clientShopLists);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerBalanceActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Starts the screen through the fragment but applies the transition on its host activity, so
     * the fragment must be attached for getActivity() to return a value.
     */
    public static void start(Fragment fragment, int getId, int clienttype, ArrayList<ClientShopList> clientShopLists, String guid) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, CustomerBalanceActivity.class);
        intent.putExtra("id", getId);
        intent.putExtra("clienttype", clienttype);
        intent.putExtra("clientShopLists", clientShopLists);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerBalanceActivity)) {
            fragment.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * With a requestCode, the caller gets RESULT_OK from either save path: the local all-zero guid
     * branch in onViewClicked, or a code 0 reply in ClientInitAmountSet.
     */
    public static void start(Activity activity, int getId, int clienttype, ArrayList<ClientShopList> clientShopLists, String guid, int requestCode) {
        Intent intent = new Intent(activity, CustomerBalanceActivity.class);
        intent.putExtra("id", getId);
        intent.putExtra("clienttype", clienttype);
        intent.putExtra("clientShopLists", clientShopLists);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerBalanceActivity)) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    public static void start(Fragment fragment, int getId, int clienttype, ArrayList<ClientShopList> clientShopLists, String guid, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, CustomerBalanceActivity.class);
        intent.putExtra("id", getId);
        intent.putExtra("clienttype", clienttype);
        intent.putExtra("clientShopLists", clientShopLists);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerBalanceActivity)) {
            fragment.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.act_customer_balance;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        getId = getIntent().getIntExtra("id", 1);
        guid = getIntent().getStringExtra("guid");
        clienttype = getIntent().getIntExtra("clienttype", 1);
        clientShopLists = (ArrayList<ClientShopList>) getIntent().getSerializableExtra("clientShopLists");
        tvCenter.setVisibility(View.VISIBLE);
        if (getId == 1) {
            tvCenter.setText("期初调整");
            // In mode 1 guid must not be null, because equals is called on it. In the isadd case
            // no handler is created and no date is filled in, the remark area is hidden, and
            // llShow is hidden.
            boolean isadd = guid.equals("00000000-0000-0000-0000-000000000000");
            if (!isadd) {
                mMyHandler = new MyHandler();
                tvBdate.setText(ToolDateTime.getInstance().getdate());
            }
            ll_remark.setVisibility(isadd ? View.GONE : View.VISIBLE);
            llShow.setVisibility(!isadd ? View.VISIBLE : View.GONE);
        } else if (getId == 2) {
            tvCenter.setText("余额");
            ll_remark.setVisibility(View.GONE);
            llShow.setVisibility(View.GONE);
            // Mode 2 hides the save area, so its rows can only be viewed.
            ll_save.setVisibility(View.GONE);
        }
        api2 = MyApplication.getInstance().getAPI2();
    }

    @Override
    public void doBusiness() {
        // Rows come from the passed list when it has entries. Otherwise every Shop from the second
        // DAO session is copied into a new ClientShopList that carries only its guid and name. Any
        // exception from the query or from building rows is passed to ToolSql.down.
        if (clientShopLists != null && clientShopLists.size() != 0) {
            creatview();
        } else {
            try {
                if (shopDao == null)
                    shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
                List<Shop> shops = shopDao.queryBuilder().list();
                clientShopLists = new ArrayList<>();
                for (int i = 0; i < shops.size(); i++) {
                    ClientShopList clientShopList = new ClientShopList();
                    Shop shops2 = shops.get(i);
                    clientShopList.setSguid(shops2.getGuid());
                    clientShopList.setSname(shops2.getName());
                    clientShopLists.add(clientShopList);
                }
                creatview();
            } catch (Exception e) {
                ToolSql.getInstance().down(this, e);
            }
        }
    }

    /**
     * Inflates one item_sysedittext row per shop into ll_add_money, in list order, and sizes and
     * seeds amount as it goes. It appends without clearing ll_add_money, and it is called once,
     * from doBusiness.
     */
    private void creatview() {
        int size = clientShopLists.size();
        amount = new double[size];
        for (int i = 0; i < size; i++) {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.item_sysedittext, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_select = view.findViewById(R.id.tv_select);
            tv_name.setText(clientShopLists.get(i).getSname());
            if (getId == 1) {
                // finalI captures this row's index, so the dialog callback updates the matching
                // amount slot and list entry rather than the last row.
                int finalI = i;
                tv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String num = tv_select.getText().toString();
                        // The keypad dialog opens with the row's current text as its starting
                        // value.
                        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(CustomerBalanceActivity.this, num, "请输入金额");
                        keyboardViewDialog.setCanceledOnTouchOutside(true);
                        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog2) {
                                dialog2.dismiss();
                                String text = dialog2.getText();
                                tv_select.setText(text);
                                // showNum stores the parsed value in amount and returns it; the
                                // returned double is then what is stored as this shop's
                                // initamount.
                                double showNum = showNum(tv_select.getText().toString().trim(), finalI);
                                // The value is rounded to the nearest thousandth, so 12.5 becomes
                                // 12500.
                                clientShopLists.get(finalI).setInitamount(ToolPhoneEmail.getInstance().doubleToLong(showNum));
                            }
                        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setTop(false, false, 1, false);
                        keyboardViewDialog.show();
                    }
                });
            } else {
                // Read-only rows show the balance divided by 1000, so a balance of 12500 becomes
                // 12.5 before ToolString formats it.
                tv_select.setText(ToolString.getInstance().format(clientShopLists.get(i).getBalance() / 1000.0) + "");
            }
            // amount is seeded for every row in both modes, so a save in the isadd case with no
            // edits sums the incoming initamount values.
            amount[i] = clientShopLists.get(i).getInitamount() / 1000.0;
            ll_add_money.addView(view);
        }
    }

    /**
     * An empty entry leaves amount[i] as it was and returns the old value. Text that isrealNumber
     * rejects is stored as 0.0. Otherwise the parsed number goes through ToolString.format and
     * back to a double before it is stored.
     */
    private double showNum(String num, int i) {
        if (!TextUtils.isEmpty(num)) {
            double balance = (ToolPhoneEmail.getInstance().isrealNumber(num) ? ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(num)).doubleValue() : 0.0);
            amount[i] = balance;
        }
        return amount[i];
    }

    /**
     * Delivers the date picked in TimePickerHelp's dialog. Message 99 carrying a "popvalue" string
     * sets tvBdate, and other codes are ignored. It is only created when guid is not the all-zero
     * value.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null)
                return;
            // The super call keeps normal callback and handleMessage dispatch running before the
            // switch.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 99:
                    Bundle data = msg.getData();
                    if (data.getString("popvalue") != null) {
                        String date = data.getString("popvalue");
                        tvBdate.setText(date);
                    }
                    break;
            }
        }
    }

    @Override
    public void destroy() {
        // Clearing pending callbacks and messages first keeps a queued date message from reaching
        // tvBdate after teardown.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        amount = null;
        guid = null;
        api2 = null;
        clienttype = 0;
        getId = 0;
        clientShopLists = null;
        shopDao = null;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen without setting a result, so a caller that passed a requestCode
        // receives RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.tv_bdate, R.id.tv_save2, R.id.ll_back})
    public void onViewClicked(View view) {
        // The keyboard is hidden before every action, so it does not stay open over the date
        // picker or after the screen closes.
        ToolSoft.getInstance().hideKeyboard(this);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_bdate:
                TimePickerHelp.showDatePicker(this, tvBdate, mMyHandler, 99);
                break;
            case R.id.tv_save2:
                // Saving needs both guid and the shop list; without them the click does nothing.
                if (guid != null && clientShopLists != null) {
                    // In this branch nothing is sent. Each shop's balance is set to its
                    // initamount, and the summed amounts go back as both balance and initamount,
                    // together with the updated list. For example, rows of 12.5 and 3 return 15.5.
                    if (guid.equals("00000000-0000-0000-0000-000000000000")) {
                        double sum = 0;
                        // The loop variable shadows the amount field, but the loop iterates over
                        // that field's array.
                        for (double amount : amount) {
                            sum += amount;
                        }
                        for (ClientShopList clientShopList : clientShopLists) {
                            clientShopList.setBalance(clientShopList.getInitamount());
                        }
                        Intent intent = new Intent();
                        intent.putExtra("balance", sum);
                        intent.putExtra("initamount", sum);
                        intent.putExtra("clientShopLists", clientShopLists);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        ClientInitAmountSet();
                    }
                }
                break;
        }
    }

    /**
     * Posts the client type, guid, per-shop amounts, remark and date text to the server. Code 1011
     * starts a re-login with the loginPost stored by ToolFile and passes callBack, whose back()
     * calls this method again when netType is 0. Code 0 returns RESULT_OK and closes the screen,
     * and any other code is shown in a dialog.
     */
    private void ClientInitAmountSet() {
        ClientInitAmountSet clientInitAmountSet = new ClientInitAmountSet();
        clientInitAmountSet.setClienttype(clienttype);
        clientInitAmountSet.setClientguid(guid);
        clientInitAmountSet.setShops(clientShopLists);
        clientInitAmountSet.setRemark(etMemo.getText().toString());
        // feedate is the text shown in tvBdate: today's date from initView, or the date picked
        // later.
        clientInitAmountSet.setFeedate(tvBdate.getText().toString());

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                ClientInitAmountSet(clientInitAmountSet).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse getResponse) {
                if (getResponse.code == 1011) {
                    // Setting netType to 0 selects this request as the one callBack replays.
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),
                            LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (getResponse.code == 0) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToolDialog.dialogNetShow(CustomerBalanceActivity.this, getResponse.code, getResponse.message);
                }
            }
        }, this, true, api2 + "Client/LevelList"));
    }

    /**
     * netType and callBack together let ToolLogin trigger a replay of the failed request. back()
     * switches on netType, and only case 0, ClientInitAmountSet, is handled.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ClientInitAmountSet();
                    break;
            }
        }
    };
}
