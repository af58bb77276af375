/*
 * Shows one row per shop for a customer, with either an editable opening amount or a read-only
 * balance, and saves edited opening amounts either back to the caller or to the server. Each
 * static start overload packs the mode, client type, shop rows and customer GUID into the Intent,
 * and initView reads them back to choose the title and visible panels. doBusiness builds the rows
 * from the passed list or, when that list is null or empty, from the shops in the local DAO. Every
 * row edit updates both the amount array and the ClientShopList entry at the same index, and the
 * save click reads them. A 1011 server reply starts a re-login whose callback re-sends the save.
 */
package cn.dradafen.www.pad.view.customer;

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
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ClientInitAmountSet;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;

import java.util.ArrayList;

public class CustomerBalanceActivity extends BaseActivity {

    /**
     * Inflater for the per-shop rows, created on the first creatview call and reused after that.
     */
    LayoutInflater from;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_add_money)
    LinearLayout ll_add_money;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.ll_remark)
    View ll_remark;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;

    /**
     * Client type from the launch extras (default 1), sent unchanged in the save request.
     */
    private int clienttype = 1;
    /**
     * Mode from the "id" extra. Mode 1 edits opening amounts with clickable rows and a visible
     * save button. Mode 2 shows balances read-only and hides save. Any other value sets no title
     * and leaves the rows read-only.
     */
    private int getId = 1;
    private String guid;
    /**
     * Created only when editing an existing customer in mode 1. It receives the picked date and
     * writes it to tvBdate.
     */
    private MyHandler mMyHandler;
    private ShopDao shopDao;
    /**
     * Shop rows edited in place. Their amounts are divided by 1000.0 for display, so an initamount
     * of 12500 becomes 12.5 before formatting.
     */
    private ArrayList<ClientShopList> clientShopLists = null;
    private String api2;
    /**
     * Opening amount of each row in display units, indexed like clientShopLists. It is summed when
     * saving in add mode.
     */
    private double[] amount;

    /**
     * Starts the screen unless the app's top activity is already this screen, so a repeated call
     * while it is showing does nothing. The extras keys written here must match the ones initView
     * reads.
     */
    public static void start(Activity activity, int from, int clienttype, ArrayList<ClientShopList> clientShopLists, String guid) {
        Intent intent = new Intent(activity, CustomerBalanceActivity.class);
        intent.putExtra("id", from);
        intent.putExtra("clienttype", clienttype);
        intent.putExtra("clientShopLists", clientShopLists);
        intent.putExtra("guid", guid);

        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof CustomerBalanceActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same as the Activity overload, but the launch goes through the fragment. The transition is
     * applied on its host activity, so the fragment must be attached.
     */
    public static void start(Fragment fragment, int from, int clienttype, ArrayList<ClientShopList> clientShopLists, String guid) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, CustomerBalanceActivity.class);
        intent.putExtra("id", from);
        intent.putExtra("clienttype", clienttype);
        intent.putExtra("clientShopLists", clientShopLists);
        intent.putExtra("guid", guid);

        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof CustomerBalanceActivity)) {
            fragment.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Result-returning variant. In add mode the caller gets RESULT_OK with the totals and shop
     * list; after a server save it gets RESULT_OK with an Intent that carries no extras.
     */
    public static void start(Activity activity, int from, int clienttype, ArrayList<ClientShopList> clientShopLists, String guid, int requestCode) {
        Intent intent = new Intent(activity, CustomerBalanceActivity.class);
        intent.putExtra("id", from);
        intent.putExtra("clienttype", clienttype);
        intent.putExtra("clientShopLists", clientShopLists);
        intent.putExtra("guid", guid);

        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof CustomerBalanceActivity)) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Fragment form of the result-returning launch, with the same duplicate check and transition.
     */
    public static void start(Fragment fragment, int from, int clienttype, ArrayList<ClientShopList> clientShopLists, String guid, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, CustomerBalanceActivity.class);
        intent.putExtra("id", from);
        intent.putExtra("clienttype", clienttype);
        intent.putExtra("clientShopLists", clientShopLists);
        intent.putExtra("guid", guid);

        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof CustomerBalanceActivity)) {
            fragment.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_customer_balancehd;
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Reads the launch extras, using 1 as the default for missing ints, then sets the title and
     * panel visibility from the mode. In mode 1 the remark and date panels show only for an
     * existing customer, and only that case gets today's date and the handler.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(CustomerBalanceActivity.this);
        getId = getIntent().getIntExtra("id", 1);
        guid = getIntent().getStringExtra("guid");
        clienttype = getIntent().getIntExtra("clienttype", 1);
        clientShopLists = (ArrayList<ClientShopList>) getIntent().getSerializableExtra("clientShopLists");

        tvCenter.setVisibility(View.VISIBLE);
        if (getId == 1) {
            tvCenter.setText("期初调整");

            // Add mode means guid equals the all-zero GUID string, so guid must be non-null
            // whenever the mode is 1.
            boolean isAdd = guid.equals("00000000-0000-0000-0000-000000000000");
            if (!isAdd) {//修改
                mMyHandler = new MyHandler();
                tvBdate.setText(ToolDateTime.getInstance().getdate());
            }

            ll_remark.setVisibility(isAdd ? View.GONE : View.VISIBLE);
            llShow.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        } else if (getId == 2) {
            tvCenter.setText("余额");

            ll_remark.setVisibility(View.GONE);
            llShow.setVisibility(View.GONE);
            ll_save.setVisibility(View.GONE);
        }
        // Base API address, used both for the save request and for the progress subscriber.
        api2 = MyApplication.getInstance().getAPI2();
        tvBdate.setOnTouchListener(l);
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * When no list was passed, falls back to the shops in the local database. The rows built that
     * way set only GUID and name, so their amounts come from whatever ClientShopList holds by
     * default.
     */
    @Override
    public void doBusiness() {
        if (clientShopLists != null && clientShopLists.size() != 0) {
            creatview();
        } else {
        try {
            if (shopDao == null)
                shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            ArrayList<Shop> shops = (ArrayList<Shop>) shopDao.queryBuilder().list();
            clientShopLists = new ArrayList<>();
            for (int i = 0; i < shops.size(); i++) {
                Shop shop = shops.get(i);
                ClientShopList clientShopList = new ClientShopList();
                clientShopList.setSguid(shop.getGuid());
                clientShopList.setSname(shop.getName());
                clientShopLists.add(clientShopList);
            }
            creatview();
        } catch (Exception e) {
            ToolSql.getInstance().down(this,e);
        }
        }
    }

    /**
     * Inflates one row per shop into ll_add_money in list order, so row i, amount[i] and
     * clientShopLists.get(i) refer to the same shop.
     */
    private void creatview() {
        int len = clientShopLists.size();
        amount = new double[len];
        if (from == null) {
            from = LayoutInflater.from(this);
        }
        for (int i = 0; i < len; i++) {
            View view = from.inflate(R.layout.item_sysedittexthd, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_select = view.findViewById(R.id.tv_select);

            tv_name.setText(clientShopLists.get(i).getSname());

            // In mode 1 the row shows the opening amount and opens a numeric keyboard when tapped.
            // In any other mode it shows the balance and has no click listener.
            if (getId == 1) {
                tv_select.setText("" + ToolString.getInstance().format(clientShopLists.get(i).getInitamount() / 1000.0));
                // Effectively final copy of i for the listener, which runs long after the loop has
                // finished.
                int isfianal = i;
                tv_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        KeyboardViewDialog keyboardDialog = new KeyboardViewDialog(CustomerBalanceActivity.this,
                                tv_select.getText().toString(), "请输入金额");
                        keyboardDialog.setCanceledOnTouchOutside(true);
                        keyboardDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(KeyboardViewDialog dialog) {
                                        dialog.dismiss();
                                        String nums = dialog.getText();

                                        // The typed text is shown first, then parsed. The parsed
                                        // value goes into amount[] and is written back to the shop
                                        // row as a long.
                                        tv_select.setText(nums);
                                        double p = showNum(tv_select.getText().toString().trim(), isfianal);
                                        clientShopLists.get(isfianal).setInitamount(ToolPhoneEmail.getInstance().doubleToLong(p));
                                    }
                                })
                                .setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(KeyboardViewDialog dialog) {
                                        dialog.dismiss();
                                    }
                                })
                                .setTop(false, false, 1, false);
                        keyboardDialog.show();

                    }
                });
            } else {
                tv_select.setText("" + ToolString.getInstance().format(clientShopLists.get(i).getBalance() / 1000.0));
            }
            // Filled from initamount in every mode, so the add-mode total starts from the opening
            // amounts that were passed in.
            amount[i] = clientShopLists.get(i).getInitamount() / 1000.0;
            ll_add_money.addView(view);
        }
    }

    /**
     * Parses the typed amount for one row. Empty text leaves amount[position] unchanged and
     * returns its previous value. Text that isrealNumber rejects stores 0.0, and anything else
     * stores the formatted number. For example, "abc" gives 0.0, and "" after an earlier 12.5
     * returns 12.5.
     */
    private double showNum(String num, int position) {
        if (!TextUtils.isEmpty(num)) {
            double m = ToolPhoneEmail.getInstance().isrealNumber(num) ? ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(num)).doubleValue() : 0.0;
            amount[position] = m;
        }

        return amount[position];
    }

    /**
     * Removes pending handler messages before dropping the handler, so a late date result is not
     * delivered after teardown. Then it resets the state fields.
     */
    @Override
    public void destroy() {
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hides the soft keyboard before handling back, date or save.
     */
    @OnClick({R.id.ll_back, R.id.tv_bdate, R.id.tv_save2})
    public void onViewClicked(View view) {
        ToolSoft.getInstance().hideKeyboard(this);
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
			case R.id.tv_bdate:
                TimePickerHelp.showDatePicker(CustomerBalanceActivity.this, tvBdate, mMyHandler, 99, x, y);
                break;
            case R.id.tv_save2:
                // Save does nothing until both guid and the shop list are set.
                if (guid == null || clientShopLists == null) {
                    return;
                }
                // Add mode sends nothing to the server. The sum of amount[] goes back as both
                // balance and initamount, and each shop's balance is set to its opening amount.
                // For example, rows of 10.0 and 2.5 return 12.5.
                if (guid.equals("00000000-0000-0000-0000-000000000000")) {
                    double total = 0;
                    for (double d : amount) {
                        total += d;
                    }

                    for (ClientShopList shopList : clientShopLists) {
                        shopList.setBalance(shopList.getInitamount());
                    }

                    Intent intent = new Intent();
                    intent.putExtra("balance", total);
                    intent.putExtra("initamount", total);
                    intent.putExtra("clientShopLists", clientShopLists);
                    CustomerBalanceActivity.this.setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // An existing customer is saved through the server; the screen closes only
                    // after a success reply.
                    ClientInitAmountSet();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the client type, GUID, every shop row with its edited opening amount, the memo text
     * and the date text in a single request.
     */
    private void ClientInitAmountSet() {
        ClientInitAmountSet testPost = new ClientInitAmountSet();
        testPost.setClienttype(clienttype);
        testPost.setClientguid(guid);
        testPost.setShops(clientShopLists);
        testPost.setRemark(etMemo.getText().toString());
        testPost.setFeedate(tvBdate.getText().toString());

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .ClientInitAmountSet(testPost).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // A 1011 reply resets netType to 0 and runs ToolLogin with the stored loginPost.
                // Its callback re-sends this same request.
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack)
                            .jump(loginPost, 0);
                } else if (response.code == 0) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Any other code shows the server's code and message in a dialog, and the
                    // screen stays open for another try.
                    ToolDialog.dialogNetShow(CustomerBalanceActivity.this, response.code, response.message);
                }
            }
        }, CustomerBalanceActivity.this, true, api2 + "Client/LevelList"));
    }

    /**
     * Reset to 0 before each re-login; callBack repeats the save only while it is still 0.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                ClientInitAmountSet();
            }
        }
    };

    /**
     * Receives date-picker results as message 99, with the chosen text under "popvalue". A null
     * message or a missing value leaves the date unchanged.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null)
                return;
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 99:
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String popValue = bundle.getString("popvalue");
                        tvBdate.setText(popValue);

                    }
                    break;
            }
        }
    }
}
