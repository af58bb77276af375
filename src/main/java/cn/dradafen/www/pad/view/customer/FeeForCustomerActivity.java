/*
 * Records a payment between the shop and one client and then offers to print it. In mode 1 this is
 * a customer or member receipt; in mode 2 it is a supplier payment. info() loads the client's
 * balance, which can be narrowed to selected orders and adjusted by a small amount typed on a
 * keypad, while the paid amount and accounts come back from a separate pay screen; all of this is
 * gathered in the one FeeForCustomerPost held in feeForCustomer. Saving posts it to
 * Finance/ClientFee_V2, and on success the form is reset, an RxList event is broadcast and the new
 * record id goes to the print flow. Any request answered with code 1011 logs in again, and the
 * shared callBack repeats that request as chosen by netType.
 */
package cn.dradafen.www.pad.view.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ClientFeePrint;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.FeeForCustomerPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.UsersBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;

/**
 * Amounts are held as longs and shown after dividing by 1000.0 with the sign flipped, so a stored
 * balance of -12500 is passed on for formatting as 12.5.
 */
public class FeeForCustomerActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_actamount)
    LinearLayout ll_actamount;
    @BindView(R.id.ll_shipper)
    RelativeLayout ll_shipper;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_owing)
    TextView tvOwing;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_custmer_name)
    TextView tvCustmerName;
    @BindView(R.id.tv_custmer)
    TextView tvCustmer;
    @BindView(R.id.tv_actamount)
    TextView tvActamount;

    @BindView(R.id.tv_shippername)
    TextView tv_shippername;
    @BindView(R.id.tv_shippermobile)
    TextView tv_shippermobile;

    @BindView(R.id.tv_payamount)
    TextView tvPayamount;
    @BindView(R.id.met_smallamount)
    TextView metSmallamount;
    @BindView(R.id.tv_payamount1)
    TextView tvPayamount1;
    @BindView(R.id.tv_actamount1)
    TextView tvActamount1;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_selectorder)
    TextView tvSelectorder;
    @BindView(R.id.ll_selectorder)
    LinearLayout llSelectorder;
    @BindView(R.id.tgbtn_order)
    ToggleButton tgbtnOrder;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.et_memo)
    EditText etMemo;

    /**
     * Delivers the date picked in the date dialog as message 99. It is created in initView and
     * released in destroy.
     */
    private MyHandler mMyHandler;

    /**
     * Mode read from the "id" extra: 1 for a customer receipt, 2 for a supplier payment. It drives
     * the titles, the shipper row, the print setting and the clienttype sent with the post.
     */
    private int getId = 1;
    private FeeForCustomerActivity activity;
    private String titlename, guid, feedate, time;
    private FeeForCustomerPost feeForCustomer;
    private ToolPrint toolPrint;
    private List<String> printersprintnet;
    /**
     * Client balance from the last ClientInfo reply; turning the order toggle off restores
     * balanceorder to it.
     */
    private long amount;
    private int value = 0;
    private boolean order = false;
    /**
     * balanceorder is the balance the receivable is computed from, either the client balance or
     * the selected orders' total. amountBack is the paid amount plus the small amount, fixed in
     * save() before clear() replaces the post, and then sent in the success event.
     */
    private long balanceorder, amountall, amountBack = 0L;
    List<FeeForCustomerPost.Feeinfo> feeinfoes;
    /**
     * Record id returned by a successful save, sent with the print request.
     */
    private int id = 0;
    private ClientFeePrint orderPrint;
    private int netType = 0;//1打印网络   0结算网络  2info网络

    /**
     * Opens the screen from a fragment, passing the mode in "id" and the client guid, name and a
     * balance as extras. Nothing starts when the top activity is already this screen, which keeps
     * a second copy from stacking.
     */
    public static void start(Fragment fragment, int type, String guid, String name, long balance) {
        Activity a = fragment.getActivity();
        Intent intent = new Intent(a, FeeForCustomerActivity.class);
        intent.putExtra("id", type);
        intent.putExtra("guid", guid);
        intent.putExtra("name", name);
        intent.putExtra("amount", balance);
        a.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);

        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FeeForCustomerActivity) {
            return;
        } else {
            fragment.startActivity(intent);
        }
    }

    /**
     * Same as the fragment variant but started from an activity, with the same guard against a
     * second copy on top.
     */
    public static void start(Activity a, int type, String guid, String name, long balance) {
        Intent intent = new Intent(a, FeeForCustomerActivity.class);
        intent.putExtra("id", type);
        intent.putExtra("guid", guid);
        intent.putExtra("name", name);
        intent.putExtra("amount", balance);
        a.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FeeForCustomerActivity) {
            return;
        } else {
            a.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_feeforcustomerhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Pending date messages are dropped before the handler is nulled, so none reaches a torn-down
     * screen; the form state fields are then reset.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }


        feeForCustomer = null;

        balanceorder = 0L;
        amountall = 0L;
        getId = 0;
        feedate = null;
        value = 0;
        guid = null;
        activity = null;
        order = false;
        feeinfoes = null;
        amountBack = 0L;
        id = 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Continues the permission request made from printprinters. The loop stops at the first
        // permission not granted, and only when every permission is granted does printing go on
        // with the printers kept in printersprintnet; a refusal prints nothing.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int result = 0;
            int index = -1;
            for (int i = 0; i < permissions.length; i++) {
                result = grantResults[i];
                if (result != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                String permission = permissions[index];
            } else {
                print2(printersprintnet);

            }
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        mMyHandler = new MyHandler();
        activity = this;

        // Reads the mode, client guid and name passed by start; the mode defaults to 1 when the
        // extra is absent.
        Intent intent = getIntent();
        getId = intent.getIntExtra("id", 1);
        guid = intent.getStringExtra("guid");
        String name = intent.getStringExtra("name");
        intent.getLongExtra("amount", 0L);

        // With no pay type set, the wholesale wording is used, so mode 1 titles the client as
        // customer; any other pay type titles it as member in mode 1, and mode 2 always uses
        // supplier.
        String pays = ToolString.getInstance().getPayType();
        if (pays == null) {
            pays = "批发";
        }
        if (getId == 1) {
            titlename = pays.equals("批发") ? "客户" : "会员";
        } else {
            titlename = "供应商";
        }
        // Each screen starts a fresh post with its own new bguid and today's date, which the date
        // picker may replace later.
        feeForCustomer = new FeeForCustomerPost();
        feeForCustomer.setBguid(ToolString.getInstance().uuid());
        feeForCustomer.setClienttype(getId);
        feedate = ToolDateTime.getInstance().getdate();
        tvBdate.setText(feedate);
        feeForCustomer.setFeedate(feedate);
        tvSelectorder.setText("");
        tvBalance.setText("0.00");
        tvActamount.setText(ToolString.getInstance().doudefalt());

        tvPayamount.setText(ToolString.getInstance().doudefalt());
        metSmallamount.setText(ToolString.getInstance().doudefalt());

        tvBdate.setOnTouchListener(l);
        // Mode 1 shows the shipper-notice row with receipt wording; mode 2 hides it and uses
        // payment wording. Any other mode keeps the layout defaults.
        if (getId == 1) {
            tv_shippername.setText("通知发货人");
            tvCenter.setText(titlename + "回款");
            tvCustmerName.setText(titlename + "名称");
            tvCustmer.setHint("选择" + titlename);
            tvPayamount1.setText("本次收款");
            ll_shipper.setVisibility(View.VISIBLE);

        } else if (getId == 2) {
            ll_shipper.setVisibility(View.GONE);
            tv_shippername.setText("通知到货人");
            tvCenter.setText(titlename + "打款");
            tvCustmerName.setText(titlename + "名称");
            tvCustmer.setHint("选择" + titlename);
            tvPayamount1.setText("本次付款");
        }
        // The last chosen notice recipient is remembered under the inherited phone prefix: its
        // name fills the label, and its mobile goes straight into the post.
        String name1 = ToolFile.getString(phone + "shippername", "");
        String mobile = ToolFile.getString(phone + "shippermobile", "");
        feeForCustomer.shippermobile = mobile;

        tv_shippermobile.setText(name1);

        tvActamount1.setText(getId == 2 ? "应付金额" : "应收金额");
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    @Override
    public void doBusiness() {
        initcustomer();
    }

    /**
     * A guid passed at start loads that client's balance at once; without one the user must pick a
     * client first.
     */
    private void initcustomer() {
        if (guid != null) {

            info(guid);
        }
    }

    @Override
    public void resume() {

    }

    /**
     * Owing is recomputed from the client balance first. Turning the toggle off then restores
     * balanceorder to that balance, clears and hides the order row and resets the receivable.
     * Turning it on shows the row and opens the order picker, whose reply comes back as request
     * code 2.
     */
    @OnCheckedChanged(R.id.tgbtn_order)
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int id = compoundButton.getId();
        if (id == R.id.tgbtn_order) {
            order = b;
            // With amount -50000, small amount 2000 and paid 30000, owing is -(-50000 + 2000) -
            // 30000 = 18000, passed on as 18.0 for formatting.
            tvOwing.setText(ToolString.getInstance().insertComma(
                    "" + ToolString.getInstance().format((0L - (amount + feeForCustomer.getSmallamount()) - feeForCustomer.getAmount()) / 1000.0), 3));
            if (!order) {
                balanceorder = amount;
                tvSelectorder.setText("");
                llSelectorder.setVisibility(View.GONE);
                tvActamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0L - (amount + feeForCustomer.getSmallamount())) / 1000.0), 3));
            } else {
                llSelectorder.setVisibility(View.VISIBLE);
                selectorder();
            }
        }
    }

    /**
     * Builds the order search for the chosen client and its client type, dated from
     * getdateYearOld(-1) to today, with showover 0 and cancelled orders excluded; no shop or fee
     * filters are set.
     */
    private void selectorder() {
        int clienttype = feeForCustomer.getClienttype();
        SearchBean searchBean = new SearchBean();
        String date = ToolDateTime.getInstance().getdateYearOld(-1).trim();
        searchBean.setBdate(date);
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setShowover(0);
        ArrayList<SearchItemBean> searchItemBeanList = new ArrayList<>();
        SearchItemBean searchItemBean = new SearchItemBean(feeForCustomer.getClientguid(), feeForCustomer.getClientname());
        searchItemBeanList.add(searchItemBean);
        searchBean.setClientguids(searchItemBeanList);
        searchBean.setShops(null);
        searchBean.setFeeguids(null);
        searchBean.setOrdertype(clienttype);
        searchBean.setShowcancel(false);

        // Falls back to the shared ToolPermisstionsUtils instance when the application holds none.
        permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) permisstionsUtils = ToolPermisstionsUtils.getInstance();

        boolean a = permisstionsUtils.getPermissions("product_costprice");
        // Supplier mode needs the product_costprice permission to pick orders, while customer mode
        // opens the picker without it. The picker answers with request code 2.
        if (clienttype == 2 && !a) {
            ToolDialog.dialogShow(activity, "没有成本价权限不能选择单据");
        } else {
            UnCloseQuerySelectActivity.start(this, searchBean, 2);
        }
    }

    /**
     * Routes every clickable control. Several of them open screens whose results come back through
     * onActivityResult under the request code given here.
     */
    @OnClick({R.id.ll_back, R.id.tv_payamount, R.id.tv_bdate, R.id.tv_selectorder, R.id.ll_order, R.id.ll_save, R.id.tv_shippermobile, R.id.met_smallamount})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_shippermobile://发送对象
                // Opens the user picker with request code 99, preselecting the current recipient's
                // mobile when a post exists.
                ShopUserActivity.start(activity, 1, "选择" + tv_shippername.getText().toString()
                        , feeForCustomer != null ? feeForCustomer.shippermobile : null,
                        null, 99);
                break;
            case R.id.met_smallamount:
                final KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, metSmallamount.getText().toString(), "请输入金额");
                keyboardViewDialog.setCanceledOnTouchOutside(true);
                keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        String string = sweetAlertDialog.getText().trim();
                        metSmallamount.setText(string);
                        // Empty or non-numeric input gives a small amount of 0. The receivable and
                        // owing figures are recomputed straight away from balanceorder.
                        double small = TextUtils.isEmpty(string) ? 0l : ToolPhoneEmail.getInstance().isrealNumber(string) ? ToolPhoneEmail.getInstance().number(string) : 0l;
                        // doubleToLong turns the typed figure into the long unit stored in the
                        // post.
                        long smallmount = ToolPhoneEmail.getInstance().doubleToLong(small);
                        feeForCustomer.setSmallamount(smallmount);

                        // The receivable uses balanceorder rather than amount, so a typed small
                        // amount adjusts the selected orders' total when orders have been picked.
                        tvActamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0L - (balanceorder + feeForCustomer.getSmallamount())) / 1000.0), 3));
                        tvOwing.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0L - (balanceorder + feeForCustomer.getSmallamount()) - feeForCustomer.getAmount()) / 1000.0), 3));

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                keyboardViewDialog.show();
                break;
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_bdate://日期选择
                // The picked date returns through mMyHandler as message 99.
                TimePickerHelp.showDatePicker(activity, tvBdate, mMyHandler, 99, x, y);
                break;
            case R.id.tv_payamount: //本次收款金额

                payamount();
                break;
            case R.id.tv_selectorder://选择单据
                selectorder();
                break;
            case R.id.ll_order: //选择单据
                // Flipping order first makes it differ from the toggle, so setChecked changes the
                // state; the checked-change handler then runs and sets order from the new state.
                order = !order;
                tgbtnOrder.setChecked(order);
                break;

            case R.id.ll_save://保存
                save();
                break;

            default:
                break;
        }
    }

    private LocalDate getLocalDate(TextView textView) {
        LocalDate now = LocalDate.now();
        if (!textView.getText().toString().equals("")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date;
            try {
                date = simpleDateFormat.parse(textView.getText().toString());
                now = new LocalDate(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return now;
    }

    /**
     * Before validating, the post takes the current mode, drops any order details when the toggle
     * is off, and takes the memo; amountBack is then fixed as paid plus small amount. The client
     * guid is checked before the account list, so only the first missing item is reported.
     */
    private void save() {
        feeForCustomer.setClienttype(getId);
        if (!tgbtnOrder.isChecked()) {
            feeForCustomer.setStatementdetails(null);
        }
        List<FeeForCustomerPost.Feeinfo> feeinfoes = feeForCustomer.getFeeinfoes();
        String s = etMemo.getText().toString();
        feeForCustomer.setRemark(s);
        amountBack = feeForCustomer.getAmount() + feeForCustomer.getSmallamount();
        if (feeForCustomer.getClientguid() == null) {
            ToolDialog.dialogShow(activity, titlename + "不能为空");
        } else if (feeinfoes == null || feeinfoes.size() == 0) {
            ToolDialog.dialogShow(activity, "账户不能为空");
        } else {
            savew();
        }
    }


    /**
     * Resets the form for another entry after a save. A new post with a new bguid and today's date
     * replaces the old one, and only the notice mobile carries over; clienttype is set again by
     * save(). Unchecking the toggle also hides the order row through the checked-change handler.
     */
    private void clear() {
        String shippermobile = feeForCustomer.shippermobile;
        feeForCustomer = new FeeForCustomerPost();
        feeForCustomer.setBguid(ToolString.getInstance().uuid());
        feeForCustomer.shippermobile = shippermobile;
        tvSelectorder.setText("");
        tvBalance.setText("0.00");
        tvOwing.setText("0.00");
        tvActamount.setText(ToolString.getInstance().doudefalt());

        tvPayamount.setText(ToolString.getInstance().doudefalt());
        metSmallamount.setText(ToolString.getInstance().doudefalt());

        tvCustmer.setText("");
        feedate = ToolDateTime.getInstance().getdate();
        tvBdate.setText(feedate);
        feeForCustomer.setFeedate(feedate);
        tgbtnOrder.setChecked(false);

    }

    private void savew() {
        ClientFee_V2();
    }

    private void addsmall(long smallamount, int i) {
        if (i < feeinfoes.size()) {
            long amount2 = feeinfoes.get(i).getAmount();
            if (amount2 >= smallamount) {
                feeForCustomer.getFeeinfoes().get(i).setAmount(amount2 - smallamount);
            } else {
                feeForCustomer.getFeeinfoes().get(i).setAmount(0L);
                addsmall(smallamount - amount2, i + 1);
            }

        }

    }

    private void showDialog(String text) {
        final DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText(text)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
        dialogShow.show();
    }

    /**
     * 客户供应商结算
     */
    private void ClientFee_V2() {
        // The version is raised on every call, including the resend after a re-login, before the
        // post is sent.
        feeForCustomer.version = feeForCustomer.version + 1;
        String api = api2 + "Finance/ClientFee_V2";
        ProgressSubscriber<GlobalResponse<Integer>> request = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
            @Override
            public void onNext(GlobalResponse<Integer> baseBeanOrder) {
                // Code 1011 starts a re-login with the stored login post; netType 0 makes callBack
                // resend this save afterwards.
                if (baseBeanOrder.code == 1011) {
                    netType = 0;
                    String registration = ToolFile.getString("loginPost");
                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(registration, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(mLoginPost, 0);
                } else if (baseBeanOrder.code == 0) {
                    // On success the RxList event carries amountBack and the client guid, both
                    // read before clear() swaps the post.
                    RxList rxList = new RxList(true, 3, amountBack, feeForCustomer.getClientguid());
                    rxList.setClienttype(feeForCustomer.getClienttype());
                    EventBus.getDefault().post(rxList);
                    // The fee date is kept in time before clear() resets it, because print2 needs
                    // its year.
                    time = feeForCustomer.getFeedate();
                    clear();
                    ToolAlert.showShortToast("操作成功。");
                    id = baseBeanOrder.data;
                    value = 0;
                    // The print setting comes from the customer or the supplier option, chosen by
                    // mode, and is passed to the print flow.
                    if (getId == 1) {
                        value = ToolString.getInstance().printcustomer();
                    } else {
                        value = ToolString.getInstance().printSupplier();
                    }
                    printnet(value);
                } else {

                    ToolDialog.dialogNetShow(activity, baseBeanOrder.code, baseBeanOrder.message);
                }
            }

        }, activity, true, api);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientFee_V2(feeForCustomer).map(new HttpResultFuncAll<>()), request);
    }


    /**
     * Starts the print prompt with the mode's print setting and the confirm texts. When printers
     * are offered, the location permissions must be granted before print2 runs, and from Android
     * 12 Bluetooth connect and scan as well; otherwise they are requested and
     * onRequestPermissionsResult continues. back() closes the screen one second after dismissing
     * the progress dialog.
     */
    private void printnet(int value) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void faile() {

                }

                @Override
                public void back() {
                    // Returns early when destroy() has already cleared activity.
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }
                }

                @Override
                public void share(String str) {

                }

                @Override
                public void printprinters(List<String> printers) {
                    // Kept so that onRequestPermissionsResult can print to the same printers once
                    // the grant arrives.
                    printersprintnet = printers;
                    boolean isACCESS_COARSE_LOCATION = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION);
                    boolean isACCESS_FINE_LOCATION = PermissionMUtil.checkMPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        boolean isBLUETOOTH_CONNECT = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_CONNECT);
                        boolean isBLUETOOTH_SCAN = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_SCAN);
                        boolean isBLUETOOTH_ADVERTISESCAN = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_ADVERTISE);
                        Log.e("-----------",
                                isBLUETOOTH_CONNECT + "" + "=====" + isBLUETOOTH_SCAN + "====" + isBLUETOOTH_ADVERTISESCAN);
                        if (isACCESS_FINE_LOCATION && isACCESS_COARSE_LOCATION && isBLUETOOTH_CONNECT && isBLUETOOTH_SCAN) {
                            print2(printers);
                        } else {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                                    , Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE});
                        }
                    } else {
                        if (isACCESS_FINE_LOCATION && isACCESS_COARSE_LOCATION) {
                            print2(printers);
                        } else {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                                    , Manifest.permission.ACCESS_COARSE_LOCATION});
                        }
                    }
                }

                @Override
                public void sucess() {

                }

                @Override
                public void prinyType(boolean b) {

                }
            }, value, "确定打印？", "确定", "取消");
        }

    }

    /**
     * Builds the print request from the saved record id, the chosen printers, the mode and the
     * year of the saved fee date, then sends it.
     */
    private void print2(List<String> printers) {

        orderPrint = new ClientFeePrint();

        orderPrint.setId(id);
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printers);
        orderPrint.setClienttype(getId);
        int year = ToolString.getInstance().geTimeYear(time);
        orderPrint.year = year;
        ClientFeePrint();

    }

    /**
     * Sends the print request. Code 1011 logs in again and resends it through netType 1, success
     * hands the returned print data to toolPrint, and any other code shows the message with its
     * code in a dialog that closes the screen when dismissed.
     */
    private void ClientFeePrint() {
        ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>> request = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> baseBeanQuery) {
                if (baseBeanQuery.code == 1011) {
                    netType = 1;
                    String registration = ToolFile.getString("loginPost");
                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(registration, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(mLoginPost, 0);
                } else if (baseBeanQuery.code == 0) {
                    ArrayList<PrintBack> list = baseBeanQuery.data;
                    if (toolPrint != null) {
                        toolPrint.Print(list);
                    }
                } else {
                    dismissProgressDialog();
                    final DialogShow dialogShow = new DialogShow(activity);
                    dialogShow.setCanceledOnTouchOutside(true);
                    dialogShow.setTitleText(baseBeanQuery.message + "(" + baseBeanQuery.code + ")")
                            .setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    activity.finish();
                                }
                            });
                    dialogShow.show();
                }
            }
        }, null, true, api2 + "Print_V5/ClientFee ");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ClientFeePrint(orderPrint).map(new HttpResultFuncAll<>()), request);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Stores the receivable shown on screen as actamount, so "1,234.5" is parsed as 1234.5; text
     * that is empty or not a real number counts as 0. The post then goes to the pay screen.
     */
    private void payamount() {

        String string = tvActamount.getText().toString().trim().replace(",", "");
        double feeamount = TextUtils.isEmpty(string) ? 0l : ToolPhoneEmail.getInstance().isrealNumber(string) ? ToolPhoneEmail.getInstance().number(string) : 0l;
        long amountl = ToolPhoneEmail.getInstance().doubleToLong(feeamount);
        feeForCustomer.setActamount(amountl);

        FeeforPayActivity.start(this, feeForCustomer);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only with RESULT_OK. Request codes 1, 2, 5 and 99 carry the client,
        // the selected orders, the pay details and the notice recipient.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                String guid2 = data.getStringExtra("guid");
                String name2 = data.getStringExtra("name");
                // For this one fixed guid the client guid stays null and only the name is shown,
                // so save() will stop; any other guid is stored and its balance is loaded.
                if (guid2.equals("00000000-0000-0000-0000-000000000000")) {
                    feeForCustomer.setClientguid(null);
                    feeForCustomer.setClientname(name2);
                    tvCustmer.setText(name2);

                } else {
                    feeForCustomer.setClientguid(guid2);
                    feeForCustomer.setClientname(name2);
                    tvCustmer.setText(name2);
                    info(guid2);
                }

            } else if (requestCode == 2) {
                // balanceorder becomes the selected orders' balance, shown negated. The receivable
                // and owing are recomputed from it, and the pay screen opens at once with the new
                // receivable.
                ArrayList details = (ArrayList) data.getSerializableExtra("details");
                int count = data.getIntExtra("count", 0);
                balanceorder = data.getLongExtra("balance", 0L);
                tvSelectorder.setText(ToolString.getInstance().formatString((0L - balanceorder) / 1000.0));
                feeForCustomer.setStatementdetails(details);
                tvActamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString((0L - (balanceorder + feeForCustomer.getSmallamount())) / 1000.0), 3));
                tvOwing.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0L - (balanceorder + feeForCustomer.getSmallamount()) - feeForCustomer.getAmount()) / 1000.0), 3));

                payamount();
            } else if (requestCode == 5) {
                // The whole post is replaced by the one returned, bringing its accounts, paid
                // amount and small amount; feeinfoes and amountall follow it.
                feeForCustomer = (FeeForCustomerPost) data.getSerializableExtra("feeForCustomer");
                feeinfoes = feeForCustomer.getFeeinfoes();
                amountall = feeForCustomer.getAmount();
                tvPayamount.setText((ToolString.getInstance().format(feeForCustomer.getAmount() / 1000.0)).toString());

                // The first account's sguid and sname are copied to the post level; with no
                // accounts they are left unchanged.
                if (feeinfoes != null && feeinfoes.size() != 0) {
                    feeForCustomer.setSguid(feeinfoes.get(0).getSguid());
                    feeForCustomer.setSname(feeinfoes.get(0).getSname());
                }
                metSmallamount.setText(ToolString.getInstance().format(feeForCustomer.getSmallamount() / 1000.0) + "");
                tvOwing.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0L - (balanceorder + feeForCustomer.getSmallamount()) - feeForCustomer.getAmount()) / 1000.0), 3));

            } else if (requestCode == 99) {
                // The chosen user's name is shown and their mobile is put into the post. Both are
                // stored under the phone prefix, so the next screen starts with them.
                if (feeForCustomer != null) {
                    UsersBean user = (UsersBean) data.getSerializableExtra("user");
                    tv_shippermobile.setText(user.getName());
                    feeForCustomer.shippermobile = user.getMobile();
                    ToolFile.putString(phone + "shippername", user.getName());
                    ToolFile.putString(phone + "shippermobile", user.getMobile());
                }
            }
        }

    }

    /**
     * Handles the date picker result: super.dispatchMessage runs first, then message 99 with a
     * popvalue sets the date.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            if (what == 99) {//日期
                if (data.getString("popvalue") != null) {
                    feedate = data.getString("popvalue");
                    // When getTimeDay gives a positive value for the picked date, today's date is
                    // used in its place; otherwise the picked date is kept. The post's date is
                    // updated only when a post exists.
                    int len = ToolDateTime.getInstance().getTimeDay(feedate);
                    if (len > 0) {
                        tvBdate.setText(ToolDateTime.getInstance().getdate());
                        if (feeForCustomer != null) {
                            feeForCustomer.setFeedate(ToolDateTime.getInstance().getdate());
                        }
                    } else {
                        tvBdate.setText(feedate);
                        if (feeForCustomer != null) {
                            feeForCustomer.setFeedate(feedate);
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the client's balance and name. The guid is written into the post first so that a
     * resend after re-login under netType 2 can read it back.
     */
    private void info(String guid) {
        feeForCustomer.setClientguid(guid);
        String api = api2 + "Client/ClientInfo";
        ProgressSubscriber<GlobalResponse<Customer>> request = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> baseBeanCustomer) {
                if (baseBeanCustomer.code == 1011) {
                    netType = 2;
                    String registration = ToolFile.getString("loginPost");
                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(registration, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(mLoginPost, 0);
                } else if (baseBeanCustomer.code == 0) {
                    Customer customer = baseBeanCustomer.data;
                    if (customer != null) {
                        // Balance, receivable and owing all start as the negated balance, and
                        // balanceorder is reset to it, so the figures no longer follow an earlier
                        // order selection. A balance of -250000 is passed on as 250.0 for
                        // formatting.
                        amount = customer.getBalance();
                        tvBalance.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format((0L - amount) / 1000.0) + "", 3));
                        balanceorder = amount;
                        tvActamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format((0L - amount) / 1000.0) + "", 3));
                        feeForCustomer.setClientname(customer.getName());
                        tvCustmer.setText(customer.getName());
                        tvOwing.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format((0L - amount) / 1000.0) + "", 3));

                    }
                } else {
                    ToolDialog.dialogNetShow(activity, baseBeanCustomer.code, baseBeanCustomer.message);
                }
            }
        }, activity, false, api);

        // The mode is sent as text together with the client guid.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientInfo(guid, getId + "").map(new HttpResultFuncAll<>()), request);
    }

    // 重新登录后按 netType 重试对应的请求
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Each request sets netType just before re-login, so this resends the one that got
            // code 1011; any other value does nothing, and case 2 needs a post to read the guid
            // from.
            switch (netType) {
                case 0:
                    ClientFee_V2();
                    break;
                case 1:
                    ClientFeePrint();
                    break;
                case 2:
                    if (feeForCustomer != null) {
                        info(feeForCustomer.getClientguid());
                    }
                    break;
            }
        }
    };
}
