/*
 * Collects payment for a draft sales order. It loads the draft from a phone-prefixed file, lets
 * the user enter the amount received and split it across locally stored payment accounts, attaches
 * an optional memo and photo, and posts the whole order to the server. Amounts live in the long
 * array amount as thousandths: slot 0 is the total typed into cet_actamount, and slot i+1 mirrors
 * pays[i]. show() turns these into the paid, owing and balance figures and writes them back into
 * inventoryDate. doBusiness fetches the client's balances, then pay() loads the accounts,
 * allocates amount and builds one row per account through creatview(). Saving runs save() to fold
 * memo, photo and account amounts into inventoryDate before owingsave() sends it, and both network
 * calls repeat after a re-login, with netType choosing which one.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.customer.ClientFeeInfoListActivity;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.RemarkBean;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for entering how much was received and how it was split across payment accounts, before
 * the draft order is saved.
 */
public class CameraPayActivity extends BaseActivity {
    @BindView(R.id.tv_select_icon)
    TextView tvSelectIcon;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.iv_btn_del)
    ImageView ivBtnDel;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.cet_actamount)
    EditText cet_actamount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.tv_owing2)
    TextView tv_owing2;
    @BindView(R.id.ll_add_money)
    LinearLayout ll_add_money;
    @BindView(R.id.tv_save_pay)
    TextView tvSavePay;
    @BindView(R.id.sv_view)
    ScrollView svView;
    @BindView(R.id.et_memo)
    EditText etMemo;
    private InventoryDate inventoryDate;
    /**
     * Slot 0 holds the collected total and slot i+1 holds the amount of pays[i], all in
     * thousandths, so 12.50 is stored as 12500. It stays null until pay() allocates it, and every
     * listener that touches it checks for that first.
     */
    private long[] amount = null;
    /**
     * Payment accounts loaded from the local database for the draft's sguid; row i in ll_add_money
     * edits pays[i].
     */
    private ArrayList<Pay> pays = null;
    private CameraPayActivity activity;
    /**
     * Number of accounts, copied from pays in pay(); creatview() builds exactly this many rows.
     */
    private int size = 0;
    /**
     * Uploaded photo URL, or null when no photo is attached; remark() writes it into the saved
     * remark.
     */
    private String image = null;
    @BindView(R.id.tv_owing)
    TextView tv_owing;
    /**
     * Kept in a field because the camera result carries no path: uppic() sets it before launching
     * the camera, and onActivityResult reads it back for request 44.
     */
    private String imageFilePath;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Launches the screen for a result that owingsave() later delivers. The call returns without
     * starting anything when this screen is already on top, so repeated taps cannot stack a second
     * copy.
     */
    public static void start(Activity ctx, int requestcode) {
        Intent it = new Intent(ctx, CameraPayActivity.class);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof CameraPayActivity)
            return;
        ctx.startActivityForResult(it, requestcode);
        ctx.overridePendingTransition(R.anim.layout_next_in,
                R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_camerapay;
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
        // Drops the draft, the amount slots, the account list and the photo paths so they are not
        // held after the screen is destroyed.
        super.destroy();
        inventoryDate=null;
        amount=null;
        pays=null;
        activity=null;
         size=0;
         image=null;
        imageFilePath=null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        // Shows the centred title, which is hidden by default in the layout.
        tvCenter.setText("收款");

            // Reads the draft order that the previous screen stored as JSON under the user's
            // phone-prefixed key; owingsave() empties this same file once the order is saved.
            inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "XSC"), InventoryDate.class);

        activity = this;
        // Restores the memo and photo from the first remark, whose remark text is a JSON
        // RemarkBean. An empty list leaves a fresh OrderRemark with no remark, so nothing is
        // restored.
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        OrderRemark mOrderRemark = new OrderRemark();
        if (remarks != null && remarks.size() != 0) {
            mOrderRemark = remarks.get(0);
        }
        mOrderRemark.getRemarktype();
        String rmk = mOrderRemark.getRemark();
        if (rmk != null) {
            RemarkBean mRemarkBean = ToolGson.getInstance().jsonToBean(rmk, RemarkBean.class);
            if (mRemarkBean != null) {
                String text = mRemarkBean.getText();
                String image = mRemarkBean.getImage();
                // A non-blank image URL swaps the add-photo label for the thumbnail, which is
                // requested with a width=200 query.
                if (image != null && image.trim().length() != 0) {
                    ivSelectIcon.setVisibility(View.VISIBLE);
                    tvSelectIcon.setVisibility(View.GONE);
                    this.image = image;
                    ImageShowManager.getInstance().setNormalImage(this.image+"?width=200", ivSelectIcon);
                }
                if (text != null && text.trim().length() != 0) {
                    this.etMemo.setText(text);
                    // Puts the caret after the restored memo text.
                    int index=etMemo.getText().toString().length();
                    etMemo.setSelection(index);
                }

            }
        }
        cet_actamount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (cet_actamount != null) {
                    ToolEditText.getInstance().edittextset(s, cet_actamount);

                    // Skipped until pay() has allocated amount, so typing before the accounts load
                    // only changes the field. After that, each edit stores the new total in slot 0
                    // and refreshes the summary.
                    if (inventoryDate != null && amount != null) {
                        // Partial inputs such as "", "-", "-." and "0." count as zero instead of
                        // being parsed. The parsed amount is scaled by 1000 into slot 0.
                        long actamount = cet_actamount == null || cet_actamount.getText().toString().equals("") || cet_actamount.getText().toString().equals("-") || cet_actamount.getText().toString().equals("-.") || cet_actamount.getText().toString().equals("0.00") || cet_actamount.getText().toString().equals("0.") || cet_actamount.getText().toString().equals("-0.") ? 0 : ToolPhoneEmail.getInstance().doubleToLong(Double.parseDouble(cet_actamount.getText().toString()));
                        amount[0] = actamount;
                        show();
                    }
                }
            }
        });
        // Repeats the parse when the field loses focus. closemkeyboard() clears this focus, so
        // slot 0 is refreshed before a row tap copies it to one account.
        cet_actamount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (cet_actamount != null && !hasFocus && amount != null) {
                    long actamount = cet_actamount == null || cet_actamount.getText().toString().equals("") || cet_actamount.getText().toString().equals("-") || cet_actamount.getText().toString().equals("-.") || cet_actamount.getText().toString().equals("0.00") || cet_actamount.getText().toString().equals("0.") || cet_actamount.getText().toString().equals("-0.") ? 0 : ToolPhoneEmail.getInstance().doubleToLong(Double.parseDouble(cet_actamount.getText().toString()));
                    amount[0] = actamount;
                    show();
                }
            }
        });
    }
    /**
     * Picks which request callBack repeats after a re-login: 0 repeats owingsave() and 1 repeats
     * doBusiness(). Each call sets it just before handing callBack to ToolLogin.
     */
    private int netType=0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    owingsave();
                    break;
                case 1:
doBusiness();
                    break;
            }
        }
    };

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        // Asks the server for the client's balances in the draft's shop and order type, then loads
        // the accounts that depend on them.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).

                        ClientShopInfo_V1(inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getSguid(), inventoryDate.getOrdertype() + "")
                        .map(new HttpResultFuncAll<GlobalResponse<ClientShopList>>())

                , new ProgressSubscriber<GlobalResponse<ClientShopList>>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {
            @Override
            public void onNext(GlobalResponse<ClientShopList> clientShopListGlobalResponse) {
                // Code 1011 starts a login from the stored loginPost; once ToolLogin calls
                // callBack, netType 1 runs doBusiness again.
                if (clientShopListGlobalResponse.code == 1011) {
                    netType=1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                } else if (clientShopListGlobalResponse.code == 0) {
                    ClientShopList clientShopList = clientShopListGlobalResponse.data;
                    // Stores both the shop balance and the overall client balance; show() later
                    // derives orderbalanceshop and orderbalance from them.
                    inventoryDate.setHisbalanceshop(clientShopList.getShopbalance());
                    inventoryDate.setHisbalance(clientShopList.getBalance());

                    tv_owing_balance.setText(ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000d) + "");
                    tv_owing.setText(ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000d) + "");
                    // Owing starts at zero, since nothing has been collected or paid yet.
                    tv_owing2.setText(ToolString.getInstance().format(0d) + "");

                    // pay() must run before show(), because show() reads the amount array that
                    // pay() allocates.
                    pay();
                    show();

                } else {
                    String api = api2;
                    String message = clientShopListGlobalResponse.message;
                    int code = clientShopListGlobalResponse.code;
                    // Any other code shows the server's code and message in a dialog; the accounts
                    // are then never loaded.
                    ToolDialog.dialogNetShow(activity, clientShopListGlobalResponse.code, clientShopListGlobalResponse.message);

                }
            }
        }, activity, false, api2 + "client/ClientShopInfo_V1"));
    }

    @Override
    public void resume() {

    }

    /**
     * Loads the accounts for the draft's sguid from the second DAO session in orderno order, with
     * distinct applied to the query. Any exception goes to ToolSql.down.
     */
    private void pay() {
        try {
            if (MyApplication.getInstance().getDaoSession2() != null) {

                pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao()
                        .queryBuilder().where(PayDao.Properties.sguid.eq(inventoryDate.getSguid()))
                        .orderAsc(PayDao.Properties.orderno).distinct().list();
                if (pays == null) {
                    pays = new ArrayList<>();
                }
                int size = pays.size();
                this.size = size;

                // Allocated only on the first call, with one slot per account plus slot 0; three
                // accounts give a length of 4.
                if (amount == null) {
                    amount = new long[size + 1];
                }
                // Resets the collected total in slot 0 before the rows are built.
                amount[0] = ToolString.getInstance().formatLong(0L);
                creatview();
            } else {
                // With no DAO session, pays is left empty, amount stays null and no rows are
                // built.
                pays = new ArrayList<>();
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }
    }

    /**
     * Rebuilds every account row from scratch, so it can be called again after amounts change, as
     * the row tap below does.
     */
    private void creatview() {
        ll_add_money.removeAllViews();
        for (int i = 0; i < size; i++) {
            // Copies name into accountname and guid into aguid, but only when the source is
            // non-empty, so a blank name keeps any existing account name.
            if (pays.get(i).getName() != null&&!pays.get(i).getName().equals("")) {
                pays.get(i).setAccountname(pays.get(i).getName());
            }
            if (pays.get(i).getGuid() != null&&!pays.get(i).getGuid().equals("")) {
                pays.get(i).setAguid(pays.get(i).getGuid());
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.item_add_pay, null);
            ImageView imageView = view.findViewById(R.id.iv_icon);
            TextView tv_add_money = view.findViewById(R.id.tv_add_money);
            LinearLayout ll_show = view.findViewById(R.id.ll_show);
            final TextView cet_add_money = view.findViewById(R.id.cet_add_money);

            tv_add_money.setText(pays.get(i).getAccountname());
            int accounttype = pays.get(i).getAccounttype();
            // Account types 1 to 4 get their own icons, and any other type gets the generic icon.
            int imageid = accounttype == 1 ? R.drawable.iconxj : accounttype == 2 ? R.drawable.iconyhk : accounttype == 3 ? R.drawable.iconzfb : accounttype == 4 ? R.drawable.iconwx : R.drawable.iconqita;
            imageView.setImageResource(imageid);
            cet_add_money.setText(ToolString.getInstance().format(pays.get(i).getAmount() / 1000d) + "");
            final int position = i;
            cet_add_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The amount is edited in a custom keypad dialog, seeded with the current
                    // text, rather than in a soft-keyboard field.
                    KeyboardViewDialog dialog = new KeyboardViewDialog(activity, cet_add_money.getText().toString(), "请输入金额");
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String text = dialog.getText();
                            cet_add_money.setText(text);
                            // Slot position + 1 holds this row, because slot 0 is the collected
                            // total; showNum stores the parsed thousandths there and refreshes the
                            // summary.
                            long showNum = showNum(cet_add_money.getText().toString().trim(), position + 1);
                            if (pays == null) {
                                return;
                            }
                            // The account object is updated too, since save() later copies pays
                            // amounts back into the slots.
                            pays.get(position).setAmount(showNum);
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                            .setTop(false, false, 1, false);
                    dialog.show();
                }
            });

            // Seeds this row's slot from the stored account amount, so slots and pays agree after
            // every rebuild.
            amount[i + 1] = pays.get(i).getAmount();
            // Tapping a row moves the whole collected total onto that account: all slots and
            // accounts are zeroed, then this one receives amount[0]. With 50.00 collected, tapping
            // the second row gives it 50000 and leaves owing at zero.
            ll_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < size; i++) {
                        amount[i + 1] = 0;
                        pays.get(i).setAmount(0);
                    }
                    if (cet_actamount.isFocusable()) closemkeyboard(cet_actamount);
                    amount[position + 1] = amount[0];
                    pays.get(position).setAmount(amount[0]);
                    // Rebuilds the rows so every row shows its new amount, zeroes included.
                    creatview();
                    show();
                }
            });

            ll_add_money.addView(view);
        }
    }

    /**
     * Parses a keypad entry into thousandths and stores it in amount[position]. An empty, blank or
     * "-" entry stores 0. A trailing dot gets a zero appended, so "12." is read as 12.0. Text that
     * isrealNumber rejects also stores 0, and "12.5" stores 12500. The summary is refreshed and
     * the stored value returned.
     */
    private long showNum(String s, int position) {
        if (s == null || s.toString().trim().length() == 0 || s.toString().trim().equals("-") || s.toString().trim().equals("")) {
            amount[position] = 0;
        } else {
            if (s.substring(s.length() - 1, s.length()).trim().equals(".")) {
                s = s + "0";
            }
            double num = 0;
            if (!TextUtils.isEmpty(s)) {
                if (ToolPhoneEmail.getInstance().isrealNumber(s.toString())) {
                    num = ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(s.toString())).doubleValue();
                }
                amount[position] = (long) (num * 1000d);
            }
        }
        show();
        return amount[position];
    }

    /**
     * Clears focus before hiding the soft keyboard, so focus listeners such as the one on
     * cet_actamount still fire.
     */
    private void closemkeyboard(EditText editText) {
        if (editText != null) {
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Recomputes the payment summary from the slots. Paid is the sum of slots 1 and up, owing is
     * the total minus paid, and the order balance is the historical balance minus the total plus
     * paid. Collecting 50.00 with 30.00 assigned and a balance of 100.00 gives owing 20.00 and
     * balance 80.00. The results are written both to the views and to inventoryDate.
     */
    private void show() {
        long sum = 0;

        for (int i = 1; i < amount.length; i++) {
            sum += amount[i];
        }
        if (cet_actamount != null) {
            inventoryDate.setActamount(amount[0]);
            tv_amount2.setText(ToolString.getInstance().format(sum / 1000d)+"");
            long owing = amount[0] - sum;
            tv_owing2.setText(ToolString.getInstance().format(owing / 1000d)+"");

            tv_owing.setText(ToolString.getInstance().format((inventoryDate.getHisbalance() - amount[0] + sum) / 1000d)+"");

            // Owing shows in dark text only when it is exactly zero, and in red otherwise.
            tv_owing2.setTextColor(owing == 0 ? Color.parseColor("#0d0d0d") : Color.RED);
            inventoryDate.setPayamount(sum);
            inventoryDate.setOwing(amount[0] - sum);
            inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - amount[0] + sum);
            // The shop balance follows the same rule, starting from the shop's own historical
            // balance.
            inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - amount[0] + sum);
        }
    }

    @OnClick({R.id.tv_select_icon, R.id.tv_save_pay, R.id.ll_back, R.id.iv_btn_del, R.id.iv_select_icon
            , R.id.ll_owingbalance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_icon:
            case R.id.iv_select_icon:
                // The memo keyboard is closed before the photo chooser or its permission prompt
                // opens.
                closemkeyboard(etMemo);
                pic();
                break;
            case R.id.iv_btn_del:
                closemkeyboard(etMemo);
                tvSelectIcon.setVisibility(View.VISIBLE);
                ivSelectIcon.setVisibility(View.GONE);
                // Clearing image means remark() will save no photo.
                image = null;
                break;
            case R.id.tv_save_pay:

                // An order with no line items is rejected before any state is changed.
                if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                    ToolDialog.dialogShow(activity, "请选择商品");
                    return;
                }
                // save() must run first, because it resyncs the slots from pays, sets the pays
                // list and writes the remark.
                save();
                int length = amount.length;
                for (int i = 1; i < length; i++) {
                    long sub_amt = amount[i];
                }
                inventoryDate.setTotalamount(amount[0]);
                inventoryDate.setActamount(amount[0]);

                String clientguid = inventoryDate.getClientguid();
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                // A draft with no client is assigned the default customer, if one exists. Its
                // balance, lguid, rebate, guid and name are copied, and show() reruns because the
                // balance it reads has changed.
                if (ToolString.getInstance().isEmpty(clientguid) && defaultCustomer != null) {
                    clientguid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                    show();
                }
                // A sale to the default customer may not leave anything owing; any non-zero owing
                // stops the save with a prompt to check the amounts.
                if (defaultCustomer != null && defaultCustomer.getGuid() != null && clientguid != null && clientguid.equals(defaultCustomer.getGuid()) && inventoryDate.getOwing() != 0) {
                    ToolDialog.dialogShow(activity, "请核对收款金额");
                    return;
                }

                // The order id is created only once, so a save that is repeated after a failure or
                // re-login keeps the same id.
                if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
                    inventoryDate.setOrderid(ToolString.getInstance().uuid());
                }

                int version = inventoryDate.getVersion();
                // The version rises by one on every save tap, including taps whose request later
                // fails.
                inventoryDate.setVersion(version + 1);
                owingsave();

                break;
            case R.id.ll_back:
                finish();
                break;
                case R.id.ll_owingbalance:
                    // Opens the client's fee history only when the draft has a client and the user
                    // holds the customer_account permission.
                    if (inventoryDate!=null&&inventoryDate.getClientguid() != null) {
                        if(permisstionsUtils.getPermissions("customer_account")){
                            ClientFeeInfoListActivity.start(activity,inventoryDate.getClientname(),inventoryDate.getClientguid(),1);
                        }else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    }
                    break;
        }
    }

    /**
     * Posts the whole draft with name and mobile cleared and ordertype fixed at 1. On 1011 it logs
     * in again and repeats itself through netType 0, and any other non-zero code is shown in a
     * dialog.
     */
    private void owingsave() {
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        inventoryDate.setOrdertype(1);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        OrderSave_Pic(inventoryDate)
                        .map(new HttpResultFuncAll<GlobalResponse<OrderSaveBack>>())

                , new ProgressSubscriber<GlobalResponse<OrderSaveBack>>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
            @Override
            public void onNext(GlobalResponse<OrderSaveBack> orderSaveBackGlobalResponse) {
                if (orderSaveBackGlobalResponse.code == 1011) {
                    netType=0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                } else if (orderSaveBackGlobalResponse.code == 0) {
                    // On success the draft file is emptied so it is not reloaded, and the shop's
                    // sguid and sname are kept under phone-prefixed keys.
                    ToolFile.writeFile(phone + "XSC", "");
                    int value=ToolString.getInstance().printorder();
                    ToolFile.putString(phone+"sguid",inventoryDate.getSguid());
                    ToolFile.putString(phone+"sname",inventoryDate.getSname());
                    Intent intent = new Intent();
                    // Hands the caller the value from printorder and the server's order id under
                    // the key Orderid.
                    intent.putExtra("value",value);
                    intent.putExtra("Orderid",orderSaveBackGlobalResponse.data.getOrderid());
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in,
                            R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    String api = api2;
                    String message = orderSaveBackGlobalResponse.message;
                    int code = orderSaveBackGlobalResponse.code;
                    String clientguid = inventoryDate.getClientguid();
                    String phone1 = phone;
                    String cname = inventoryDate.getCname();
                    String json = ToolGson.getInstance().toJson(inventoryDate);
                    // The draft is left as it was, so the user can correct it and save again.
                    ToolDialog.dialogNetShow(activity, orderSaveBackGlobalResponse.code, orderSaveBackGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "order/OrderSave_Pic "));
    }

    /**
     * Packs the memo text and photo URL into a JSON RemarkBean of remark type 3, reusing the first
     * existing remark object if there is one.
     */
    private void remark() {

        String memo =etMemo.getText().toString();
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        OrderRemark mOrderRemark = new OrderRemark();
        if (remarks != null ) {
            if (remarks.size() != 0)
                mOrderRemark = remarks.get(0);
        }
        if (mOrderRemark == null) {
            mOrderRemark = new OrderRemark();
        }
        mOrderRemark.setRemarktype(3);
        RemarkBean mRemarkBean = new RemarkBean();
        mRemarkBean.setImage(image);
        mRemarkBean.setText(memo);
        mOrderRemark.setRemark( ToolGson.getInstance().toJson(mRemarkBean));
        // The remarks list is replaced with this single entry only when there is a memo or a
        // photo. Otherwise the existing list is kept, even though its first entry has already
        // received the new JSON.
        if (!memo.equals("")||this.image!=null) {
            remarks= new  ArrayList<OrderRemark>();
            remarks.add(mOrderRemark);
            inventoryDate.setRemarks(remarks);
        }
    }

    /**
     * Readies the draft for sending: it writes the remark, copies every account amount back into
     * its slot, recomputes the summary and attaches the accounts.
     */
    private void save() {
        remark();
        if (pays == null) {
            pays = new ArrayList<>();
        }
        int size = pays == null ? 0 : pays.size();
        for (int i = 0; i < size; i++) {
            amount[i + 1] = pays.get(i).getAmount();
        }
        show();

        inventoryDate.setPays(pays);
        // Every order saved from this screen carries a rebate of 100 and the cname stored under
        // the phone-prefixed key.
        inventoryDate.setRebate(100);
        inventoryDate.setCname(ToolFile.getString(phone + "cname"));
    }

    /**
     * Offers two sources for the photo. The album uses request 144, and the camera uses request 44
     * and writes to a fixed file.
     */
    private void uppic() {
        final DialogAddPic dialogAddPic = new DialogAddPic(activity);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic
                .setTitleText("选择要上传的照片")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 144);
                        dialog.dismissWithAnimation();
                    }
                })
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        dialog.dismissWithAnimation();
                        // The file name is fixed, so each capture overwrites the one before it.
                        imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename" + ".jpg";

                        File imageFile = new File(imageFilePath);
                        // 跳转到 相机 页面
                        Intent mIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // 这样就将文件的存储方式和uri指定到了Camera应用中
                        Uri uri;
                        // From API 23 up, the camera gets a content URI from the app's
                        // FileProvider, plus a read grant; older versions get a plain file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {  //如果在Android6.0以上,使用FileProvider获取Uri
                            String authority = activity.getPackageName() + ".fileprovider";
                            uri = FileProvider.getUriForFile(activity, authority, imageFile);

                            mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri = Uri.fromFile(imageFile);
                        }
                        mIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(mIntent, 44);
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks do nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The camera returns no path, so the one stored in uppic() is uploaded.
                case 44:
                    List<String> imagical_path = new ArrayList<>();
                    imagical_path.add(imageFilePath);
                    savePic(imagical_path);
                    break;
                case 144:
                    // An album pick returns a content URI, which ImgUtil turns into a file path
                    // before the upload.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> imagical_path2 = new ArrayList<>();
                    imagical_path2.add(imageFilePath);
                    savePic(imagical_path2);
                    break;

            }
        }
    }

    /**
     * Uploads the chosen file through ToolUpPic. The progress dialog is dismissed after 300 ms; a
     * null result shows a toast, and any other result applies the first entry's URL.
     */
    private void savePic(List<String> path) {
        ToolUpPic.getInstance().savePic(path, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(final ArrayList<PicturePostBack> picturePostBack) {
                // Each delayed step is skipped when tvCenter is null.
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    }, 300);

                }
                if (picturePostBack == null) {
                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Only the first uploaded file is used; its URL becomes image, which
                            // the next save includes in the remark.
                            PicturePostBack picturePostBack1 = picturePostBack.get(0);
                            String fileurl = picturePostBack1.getFileurl();
                            ivSelectIcon.setVisibility(View.VISIBLE);
                            tvSelectIcon.setVisibility(View.GONE);
                            image = fileurl;
                            ImageShowManager.getInstance().setNormalImageCircle(fileurl+"?width=200", ivSelectIcon);

                        }
                    }, 10);
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed here; other keys go to the default handling. Back
        // finishes only on the down action.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Both down and up events are consumed, so only one finish happens per press.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final  String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Finds the first permission that was not granted. Only when all of them were granted does
        // pic() run again to open the chooser.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {

            int granted = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                } else {
                    granted = i;
                    break;
                }
            }
            if (granted != -1) {
                final String is = permissions[granted];
            } else {
                pic();
            }

        }
    }
    /**
     * Opens the photo chooser only when both storage-write and camera permissions are held.
     * Otherwise it requests both, and onRequestPermissionsResult calls back here once they are
     * granted.
     */
    private void pic() {
        boolean permission1 = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permission2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);

        if (permission1 && permission2) {
            uppic();
        } else {
            String[] PERMISSIONS = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            PermissionMUtil.requestMPermission(activity, PERMISSIONS);

        }
    }
}
