/*
 * Builds one FeeForCustomerPost for a single client, submits it, and then offers to print the
 * saved record. The launch extra id selects the mode: 1 uses the customer or member labels and
 * shows the shipper row, and 2 uses the supplier labels. The post is shared state that the
 * activity results write into: request 1 sets the client, 2 sets the selected documents, 5
 * replaces the whole post, and 99 sets the shipper. info() loads the client balance that drives
 * the balance, due and owing figures. Amounts are longs, divided by 1000 and negated for display.
 * save() validates, ClientFee_V2() sends, and after success the form is reset and printnet() leads
 * to ClientFeePrint(); any reply with code 1011 logs in again and replays through callBack.
 */
package cn.dradafen.www.view.customer;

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
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.inteface.PrintInteface;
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
import cn.dradafen.www.view.modle.ClientFeePrint;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.FeeForCustomerPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;

/**
 * 客户/供应商回款
 *
 */
public class FeeForCustomerActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_owing)
    TextView tvOwing;
    @BindView(R.id.met_smallamount)
    TextView metSmallamount;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_custmer)
    TextView tvCustmer;
    @BindView(R.id.tv_actamount)
    TextView tvActamount;
    @BindView(R.id.tv_payamount)
    TextView tvPayamount;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.tv_custmer_name)
    TextView tvCustmerName;
    @BindView(R.id.tv_selectorder)
    TextView tvSelectorder;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tgbtn_order)
    ToggleButton tgbtnOrder;
    @BindView(R.id.ll_selectorder)
    LinearLayout llSelectorder;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_actamount)
    LinearLayout ll_actamount;
    @BindView(R.id.tv_actamount1)
    TextView tvActamount1;
    @BindView(R.id.tv_payamount1)
    TextView tvPayamount1;
    @BindView(R.id.tv_shippername)
    TextView tv_shippername;
    @BindView(R.id.tv_shippermobile)
    TextView tv_shippermobile;
    @BindView(R.id.ll_shipper)
    RelativeLayout ll_shipper;
    /**
     * Printer list from ToolPrint, kept so that onRequestPermissionsResult can print to the same
     * printers once permissions are granted.
     */
    private List<String> printersprintnet;
    /**
     * Mode from the id extra: 1 selects the customer or member labels and the shipper row, 2 the
     * supplier labels; it is also sent as clienttype and picks the print setting.
     */
    private int getId = 1;
    /**
     * Client balance from info(), in thousandths of the displayed unit; the toggle handler
     * rebuilds the totals from it.
     */
    private long amount;
    /**
     * Print setting passed to printnet after a successful save, chosen by mode.
     */
    private int value = 0;
    private String title;
    /**
     * Mirrors the document toggle; a click on the ll_order row flips it.
     */
    private boolean order = false;
    /**
     * Basis for the due and owing figures: the client balance after info() or after the toggle is
     * switched off, or the selected documents' balance after request 2.
     */
    private long balanceorder;
    /**
     * Date text shown in tvBdate; the handler stores the picked value here even when the display
     * falls back to today.
     */
    private String feedate;
    /**
     * Total paid, taken from the post returned with request 5 and shown in tvPayamount.
     */
    private long amountall;
    private FeeForCustomerActivity activity;
    /**
     * The post being built; every result in onActivityResult writes into it, and clear() replaces
     * it after a successful save.
     */
    private FeeForCustomerPost feeForCustomer;
    private String guid;
    /**
     * Account lines from the post returned with request 5; addsmall reads line amounts from this
     * list.
     */
    private List<FeeForCustomerPost.Feeinfo> feeinfoes;
    /**
     * amount plus smallamount captured in save() and sent in the RxList event after success,
     * because clear() has replaced the post by then.
     */
    private long amountBack = 0;
    /**
     * Fee date of the saved post, kept across clear() so that print2 can derive the year from it.
     */
    private String time;
    private MyHandler mMyHandler;

    /**
     * @param id      1 回款  2 打款
     */
    public static void start(Activity context, int id, String guid, String name, long amount) {
        // Passes the mode, client guid, name and amount as extras; initView reads them, with the
        // id defaulting to 1.
        Intent intent = new Intent(context, FeeForCustomerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", guid);
        intent.putExtra("name", name);
        intent.putExtra("amount", amount);
        context.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        // The activity starts only when MyApplication reports no top activity or a top activity
        // that is not already this screen, so repeated taps do not stack a second copy.
        if (MyApplication.getInstance().activityTop() == null) {
            context.startActivity(intent);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof FeeForCustomerActivity)) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Works like the Activity variant but starts through the fragment; the fragment must be
     * attached, since its activity is used for the transition.
     */
    public static void start(Fragment fragment, int id, String guid, String name, long amount) {
        Activity context = fragment.getActivity();
        Intent intent = new Intent(context, FeeForCustomerActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", guid);
        intent.putExtra("name", name);
        intent.putExtra("amount", amount);
        context.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null) {
            fragment.startActivity(intent);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof FeeForCustomerActivity)) {
                fragment.startActivity(intent);
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Pending date-picker messages are dropped so that they cannot run against fields cleared
        // below.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        feeForCustomer = null;
        balanceorder = 0;
        amountall = 0;
        getId = 0;
        feedate = null;
        value = 0;
        guid = null;
        activity = null;
        order = false;
        feeinfoes = null;
        amountBack = 0;
        id = 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_feeforcustomer;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The handler must exist before any date picker posts to it.
        mMyHandler = new MyHandler();
        activity = this;
        Intent intent = getIntent();
        getId = intent.getIntExtra("id", 1);
        guid = intent.getStringExtra("guid");
        String name = intent.getStringExtra("name");
        long allamount = intent.getLongExtra("amount", 0);
        feeForCustomer = new FeeForCustomerPost();
        // A fresh uuid as bguid identifies this submission; clear() assigns a new one for the next
        // entry.
        feeForCustomer.setBguid(ToolString.getInstance().uuid());
        feeForCustomer.setClienttype(getId);
        feedate = ToolDateTime.getInstance().getdate();
        tvBdate.setText(feedate);
        feeForCustomer.setFeedate(feedate);
        tvSelectorder.setText("");
        tvBalance.setText("0.00");
        tvActamount.setText(ToolString.getInstance().doudefalt());
        metSmallamount.setText(ToolString.getInstance().doudefalt());
        if (getId == 1) {
            // In mode 1 the label depends on whether ToolString's pay type equals the literal
            // shown.
            title = ToolString.getInstance().getPayType().equals("批发") ? "客户" : "会员";
            tv_shippername.setText("通知发货人");
            tvCenter.setText(title + "回款");
            tvCustmerName.setText(title + "名称");
            tvCustmer.setHint("选择" + title);
            tvPayamount1.setText("本次收款");
            ll_shipper.setVisibility(View.VISIBLE);
        } else if (getId == 2) {
            title = "供应商";
            // The shipper row is hidden for suppliers, though its label text is still set.
            ll_shipper.setVisibility(View.GONE);
            tv_shippername.setText("通知到货人");
            tvCenter.setText(title + "打款");
            tvCustmerName.setText(title + "名称");
            tvCustmer.setHint("选择" + title);
            tvPayamount1.setText("本次付款");
        }
        // Restores the shipper saved by request 99 under keys prefixed with phone; only the mobile
        // goes into the post, while the name is what the user sees.
        String shippername = ToolFile.getString(phone + "shippername", "");
        String shippermobile = ToolFile.getString(phone + "shippermobile", "");
        feeForCustomer.shippermobile = shippermobile;
        tv_shippermobile.setText(shippername);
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
     * Loads the balance only when the caller passed a client guid; otherwise it waits for a client
     * chosen through request 1.
     */
    private void initcustomer() {
        if (guid != null) {
            info(guid);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public void resume() {


    }

    @OnCheckedChanged(R.id.tgbtn_order)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Also fires when code calls setChecked with a changed state, as the ll_order click and
        // clear() do.
        int id = buttonView.getId();
        if (id == R.id.tgbtn_order) {
            order = isChecked;
            // Owing is -(amount + smallamount) - paid. Example: amount -100000, smallamount 2000
            // and paid 50000 give 98000 - 50000 = 48000, shown as 48 after dividing by 1000. This
            // line uses the client balance, not balanceorder.
            tvOwing.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0 - (amount + feeForCustomer.getSmallamount()) - feeForCustomer.getAmount()) / 1000.0), 3));
            if (!order) {
                // Switching off discards the document selection, and the basis returns to the
                // client balance.
                balanceorder = amount;
                tvSelectorder.setText("");
                llSelectorder.setVisibility(View.GONE);
                tvActamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0 - (amount + feeForCustomer.getSmallamount())) / 1000.0), 3));
            } else {
                llSelectorder.setVisibility(View.VISIBLE);
                // Switching on opens the document selector at once; its result arrives as request
                // 2.
                selectorder();
            }
        }
    }

    /**
     * Searches documents for the post's single client from getdateYearOld(-1) to today, with
     * showover 0 and cancelled documents excluded, using the post's client type as the order type.
     */
    private void selectorder() {
        //查询客户往来账清单
        int ordertype = feeForCustomer.getClienttype();
        SearchBean searchBean = new SearchBean();
        searchBean.setBdate(ToolDateTime.getInstance().getdateYearOld(-1).trim());
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setShowover(0);
        ArrayList<SearchItemBean> clients = new ArrayList<>();
        clients.add(new SearchItemBean(feeForCustomer.getClientguid(), feeForCustomer.getClientname()));
        searchBean.setClientguids(clients);
        searchBean.setShops(null);
        searchBean.setFeeguids(null);
        searchBean.setOrdertype(ordertype);
        searchBean.setShowcancel(false);
        // Falls back to the ToolPermisstionsUtils singleton when the application holds none.
        permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        boolean b = permisstionsUtils.getPermissions("product_costprice");
        // Order type 2 needs the product_costprice permission; without it a dialog appears and the
        // selector does not open, while the toggle stays checked with nothing selected.
        if (ordertype == 2 && !b) {
            ToolDialog.dialogShow(activity, "没有成本价权限不能选择单据");
            return;
        }
        // Request code 2 routes the chosen documents back to onActivityResult.
        UnCloseQuerySelectActivity.start(this, searchBean, 2);
    }

    private void addsmall(long amount, int i) {
        if (i < feeinfoes.size()) {
            long amt = feeinfoes.get(i).getAmount();
            if (amt >= amount) {
                feeForCustomer.getFeeinfoes().get(i).setAmount(amt - amount);
            } else {
                feeForCustomer.getFeeinfoes().get(i).setAmount(0L);

                addsmall(amount - amt, i + 1);
            }
        }
    }


    @OnClick({R.id.ll_back, R.id.ll_order,
            R.id.tv_payamount, R.id.ll_save,
            R.id.tv_selectorder, R.id.tv_bdate,
            R.id.tv_shippermobile, R.id.met_smallamount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_order:
                // setChecked fires onCheckedChanged when the state changes, which rebuilds the
                // totals and may open the selector.
                order = !order;
                tgbtnOrder.setChecked(order);
                break;
            case R.id.met_smallamount:
                // Opens the numeric keypad prefilled with the current small amount.
                KeyboardViewDialog dialog2 = new KeyboardViewDialog(activity, metSmallamount.getText().toString(), "请输入金额");
                dialog2.setCanceledOnTouchOutside(true);
                dialog2.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String str = dialog.getText().trim();
                        metSmallamount.setText(str);
                        double value = 0;
                        // Empty or non-numeric input counts as zero.
                        if (!TextUtils.isEmpty(str) && ToolPhoneEmail.getInstance().isrealNumber(str)) {
                            value = ToolPhoneEmail.getInstance().number(str);
                        }
                        // doubleToLong converts the entered value to the long form stored in the
                        // post before the totals are rebuilt from balanceorder.
                        long smallamount = ToolPhoneEmail.getInstance().doubleToLong(value);
                        feeForCustomer.setSmallamount(smallamount);
                        // Due is -(balanceorder + smallamount); owing also subtracts the paid
                        // amount.
                        tvActamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0 - (balanceorder + feeForCustomer.getSmallamount())) / 1000.0), 3));
                        tvOwing.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0 - (balanceorder + feeForCustomer.getSmallamount()) - feeForCustomer.getAmount()) / 1000.0), 3));
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();

                    }
                }).setTop(false, false, 1, false);
                dialog2.show();
                break;
            case R.id.tv_selectorder:
                selectorder();
                break;
            case R.id.tv_payamount:
                payamount();
                break;
            case R.id.ll_save:
                save();
                break;
            case R.id.tv_shippermobile:
                // Request code 99 returns the chosen user; the current shipper mobile is passed
                // along when a post exists.
                ShopUserActivity.start(activity, 1, "选择" + tv_shippername.getText().toString(), feeForCustomer != null ? feeForCustomer.shippermobile : null, null, 99);
                break;
            case R.id.tv_bdate:
                // The picker posts its result to mMyHandler with what 99.
                TimePickerHelp.showDatePicker(activity, tvBdate, mMyHandler, 99);
                break;
            default:
                break;
        }
    }

    /**
     * Parses yyyy-MM-dd text from the view; empty text or a parse failure yields today's date.
     */
    private LocalDate getLocalDate(TextView textView) {
        if (!textView.getText().toString().equals("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = format.parse(textView.getText().toString());
                return new LocalDate(date.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return LocalDate.now();
    }

    private void save() {
        feeForCustomer.setClienttype(getId);
        //含单据
        if (!tgbtnOrder.isChecked()) {
            feeForCustomer.setStatementdetails(null);
        }
        List<FeeForCustomerPost.Feeinfo> beanlist = feeForCustomer.getFeeinfoes();
        feeForCustomer.setRemark(etMemo.getText().toString());
        // Captured before submission because clear() replaces the post after success.
        amountBack = feeForCustomer.getAmount() + feeForCustomer.getSmallamount();
        // A client guid is required, and the accounts list returned with request 5 must be
        // non-empty.
        if (feeForCustomer.getClientguid() == null) {
            ToolDialog.dialogShow(activity, title + "不能为空");
        } else if (beanlist == null || beanlist.size() == 0) {
            ToolDialog.dialogShow(activity, "账户不能为空");
        } else {
            savew();
        }
    }

    /**
     * Resets the form for another entry but keeps the shipper mobile; the new post has no
     * clienttype, which save() sets again.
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
        tvPayamount.setText("");
        metSmallamount.setText(ToolString.getInstance().doudefalt());
        tvCustmer.setText("");
        feedate = ToolDateTime.getInstance().getdate();
        tvBdate.setText(feedate);
        feeForCustomer.setFeedate(feedate);
        // If the toggle was on, this fires onCheckedChanged, which resets balanceorder to the last
        // client balance.
        tgbtnOrder.setChecked(false);
    }

    private void savew() {
        // Logs the JSON form of the post, then submits it.
        String str = ToolGson.getInstance().toJson(feeForCustomer);
        Log.e("---------",str);
        ClientFee_V2();
    }

    private void showDialog(String name) {
        DialogShowCancle show = new DialogShowCancle(activity);
        show.setCanceledOnTouchOutside(true);
        show.setTitleText(name)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle show) {
                        show.dismiss();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle show) {
                        show.dismiss();
                    }
                });
        show.show();
    }

    private int netType = 0;
    /**
     * ToolLogin runs this after a re-login triggered by code 1011; netType records which request
     * to replay: 0 submit, 1 print, 2 client info.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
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

    private void ClientFee_V2() {
        // version rises on every send, including a replay after re-login.
        feeForCustomer.version = feeForCustomer.version + 1;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .ClientFee_V2(feeForCustomer)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
            @Override
            public void onNext(GlobalResponse<Integer> response) {
                // Code 1011 logs in again with the stored loginPost and replays this call through
                // callBack.
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                    tool.jump(post, 0);
                } else if (response.code == 0) {
                    // The RxList event carries amountBack, the client guid and the client type,
                    // and is posted before clear() drops the post.
                    RxList s = new RxList(true, 3, amountBack, feeForCustomer.getClientguid());
                    s.setClienttype(feeForCustomer.getClienttype());
                    EventBus.getDefault().post(s);
                    // The date is saved before clear() resets it; print2 uses it for the year.
                    time = feeForCustomer.getFeedate();
                    clear();
                    ToolAlert.showShortToast("操作成功。");
                    // The record id returned by the server is what print2 asks to print.
                    id = response.data;
                    value = 0;
                    // Mode 1 uses the customer print setting, any other mode the supplier one.
                    if (getId == 1) {
                        value = ToolString.getInstance().printcustomer();
                    } else {
                        value = ToolString.getInstance().printSupplier();
                    }
                    printnet(value);
                    return;
                } else {
                    ToolDialog.dialogNetShow(activity,response.code,response.message);
                }
            }
        }, activity, true, api2 + "Finance/ClientFee_V2"));
    }


    /**
     * Hands the print setting and a confirm prompt to ToolPrint; its printprinters callback
     * supplies the printer list, and print2 runs once the needed permissions are held, either here
     * or later in onRequestPermissionsResult.
     */
    private void printnet(int value) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> str) {
                    printersprintnet = str;
                    boolean permission = PermissionMUtil.checkMPermission(FeeForCustomerActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);
                    boolean permission1 = PermissionMUtil.checkMPermission(FeeForCustomerActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
                    // From Android 12 (API 31), Bluetooth connect and scan must also be granted;
                    // advertise is requested but not needed to proceed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        boolean permission2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_CONNECT);
                        boolean permission3 = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_SCAN);
                        boolean permission4 = PermissionMUtil.checkMPermission(activity, Manifest.permission.BLUETOOTH_ADVERTISE);
                        Log.e("-----------", permission2 + "=====" + permission3 + "====" + permission4);
                        if (permission1 && permission && permission2 && permission3) {
                            //允许使用地址权限
                            print2(str);

                        } else {
                            //申请定位权限
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE});
                        }
                    } else {
                        // Earlier versions need only the two location permissions.
                        if (permission1 && permission) {
                            //允许使用地址权限
                            print2(str);

                        } else {
                            //申请定位权限
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                        }
                    }
                }

                @Override
                public void back() {
                    // back() can arrive after destroy() has cleared activity, and then it does
                    // nothing.
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();
                    if (tvCenter != null) {
                        // Closes the screen one second after ToolPrint calls back.
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                FeeForCustomerActivity.this.finish();
                            }
                        }, 1000);
                    }
                }

                @Override
                public void share(String url) {
                }

                @Override
                public void sucess() {
                }

                @Override
                public void faile() {
                }

                @Override
                public void prinyType(boolean type) {
                }
            }, value, "确定打印？", "确定", "取消");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Printing continues only for PermissionMUtil's request code and only if every requested
        // permission was granted; otherwise nothing more happens.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int index = -1;
            // Finds the first denied permission; index stays -1 when all were granted.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                String per = permissions[index];
            } else {
                print2(printersprintnet);
            }
        }
    }


    private ClientFeePrint orderPrint;
    private int id = 0;
    private ToolPrint toolPrint;

    private void print2(List<String> str) {
        // Builds the print request for the last saved record: its server id, the mode as
        // clienttype, the printer list and the year taken from the saved fee date.
        orderPrint = new ClientFeePrint();
        orderPrint.setId(id);
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(str);
        orderPrint.setClienttype(getId);
        orderPrint.year = ToolString.getInstance().geTimeYear(time);
        ClientFeePrint();
    }

    private void ClientFeePrint() {
        // Uses the application's API2 base; on success the returned print data go to ToolPrint,
        // and on other errors a dialog shows the message and code, and its cancel button closes
        // the screen.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(MyApplication.getInstance().getAPI2())
                .ClientFeePrint(orderPrint)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                // Code 1011 replays through callBack with netType 1, reusing the orderPrint
                // already built.
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                    tool.jump(post, 0);
                } else if (response.code == 0) {
                    ArrayList<PrintBack> print = response.data;
                    if (toolPrint != null) {
                        toolPrint.Print(print);
                    }
                } else {
                    dismissProgressDialog();
                    DialogShow show = new DialogShow(activity);
                    show.setCanceledOnTouchOutside(true);
                    show.setTitleText(response.message + "(" + response.code + ")")
                            .setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow dialog) {
                                    dialog.dismiss();
                                    activity.finish();

                                }
                            });
                    show.show();
                }
            }

        }, null, true, api2 + "Print_V5/ClientFee "));
    }


    private void payamount() {
        // Reads the due amount from tvActamount with thousands commas stripped, so "1,234.50"
        // parses to 1234.5; text that does not parse becomes zero. The pay screen receives the
        // whole post.
        String actamount = tvActamount.getText().toString().trim().replace(",", "");
        double value = 0;
        if (!TextUtils.isEmpty(actamount) && ToolPhoneEmail.getInstance().isrealNumber(actamount)) {
            value = ToolPhoneEmail.getInstance().number(actamount);
        }
        feeForCustomer.setActamount(ToolPhoneEmail.getInstance().doubleToLong(value));
        Log.e("-------shuju--", feeForCustomer.getActamount() + "=======" + ToolPhoneEmail.getInstance().doubleToLong(value));
        FeeforPayActivity.start(FeeForCustomerActivity.this, feeForCustomer);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String guid = data.getStringExtra("guid");
                    String name = data.getStringExtra("name");
                    // For the one guid constant compared here, the client guid is cleared and no
                    // balance lookup runs, so save() reports the client as missing.
                    if (guid.equals("00000000-0000-0000-0000-000000000000")) {
                        feeForCustomer.setClientguid(null);
                        feeForCustomer.setClientname(name);
                        tvCustmer.setText(name);
                    } else {
                        feeForCustomer.setClientguid(guid);
                        feeForCustomer.setClientname(name);
                        tvCustmer.setText(name);
                        // info() resets balanceorder and the totals to the new client's balance.
                        info(guid);
                    }
                    break;
                case 2:
                    ArrayList details = (ArrayList) data.getSerializableExtra("details");
                    int count = data.getIntExtra("count", 0);
                    // The selected documents' balance becomes the basis for due and owing.
                    // Example: a balance of -80000 with smallamount 0 shows a due of 80 after
                    // negation and division by 1000.
                    balanceorder = data.getLongExtra("balance", 0);
                    tvSelectorder.setText(ToolString.getInstance().formatString((0 - balanceorder) / 1000.0));
                    feeForCustomer.setStatementdetails(details);
                    tvActamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString((0 - (balanceorder + feeForCustomer.getSmallamount())) / 1000.0), 3));
                    tvOwing.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0 - (balanceorder + feeForCustomer.getSmallamount()) - feeForCustomer.getAmount()) / 1000.0), 3));
                    // Opens the pay screen straight away with the new due amount.
                    payamount();
                    break;
                case 5:
                    // The returned post replaces the current one entirely, so later edits act on
                    // the copy that came back.
                    feeForCustomer = (FeeForCustomerPost) data.getSerializableExtra("feeForCustomer");
                    feeinfoes = feeForCustomer.getFeeinfoes();
                    amountall = feeForCustomer.getAmount();
                    tvPayamount.setText(ToolString.getInstance().format(amountall / 1000.0) + "");
                    if (feeinfoes != null && feeinfoes.size() != 0) {
                        // The first account's sguid and sname are copied onto the post as its
                        // top-level values.
                        feeForCustomer.setSguid(feeinfoes.get(0).getSguid());
                        feeForCustomer.setSname(feeinfoes.get(0).getSname());
                    }
                    metSmallamount.setText("" + ToolString.getInstance().format(feeForCustomer.getSmallamount() / 1000.0));
                    tvOwing.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0 - (balanceorder + feeForCustomer.getSmallamount()) - feeForCustomer.getAmount()) / 1000.0), 3));

                    break;
                case 99:
                    // destroy() nulls the post, so a late result is ignored.
                    if (feeForCustomer == null) {
                        return;
                    }
                    UsersBean shopUserBean = (UsersBean) data.getSerializableExtra("user");
                    tv_shippermobile.setText(shopUserBean.getName());
                    feeForCustomer.shippermobile = shopUserBean.getMobile();
                    // Stored under phone-prefixed keys so that initView restores the same shipper
                    // next time.
                    ToolFile.putString(phone + "shippername", shopUserBean.getName());
                    ToolFile.putString(phone + "shippermobile", shopUserBean.getMobile());
                    break;
            }
        }
    }

    /**
     * @param guid 查询客户单个信息
     */
    private void info(String guid) {
        // Fetches one client by guid for the current mode and rebuilds balance, due and owing from
        // its balance; the guid is stored first so that a replay after re-login (netType 2) reads
        // it from the post.
        feeForCustomer.setClientguid(guid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .ClientInfo(guid, getId + "")
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                    tool.jump(post, 0);
                } else if (response.code == 0) {
                    Customer customer = response.data;
                    if (customer != null) {
                        // balanceorder is reset to the client balance, which drops any earlier
                        // document selection from the totals. Example: a balance of 25000 shows as
                        // -25 in balance, due and owing, and owing here ignores smallamount and
                        // the paid amount.
                        amount = customer.getBalance();
                        tvBalance.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0 - amount) / 1000.0), 3));
                        balanceorder = amount;
                        tvActamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0 - amount) / 1000.0), 3));
                        feeForCustomer.setClientname(customer.getName());

                        tvCustmer.setText(customer.getName());
                        tvOwing.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((0 - amount) / 1000.0), 3));
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message );
                }
            }

        }, activity, false, api2 + "Client/ClientInfo"));
    }

    /**
     * 处理日期选择结果
     */
    private class MyHandler extends Handler {

        /**
         * Applies date-picker results that arrive with what 99, writing them to the view and the
         * post.
         */
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // The superclass dispatch runs first, so any message callback or handleMessage runs
            // before the date is applied.
            super.dispatchMessage(msg);
            int type = msg.what;
            Bundle bundle = msg.getData();
            switch (type) {
                case 99:
                    if (bundle.getString("popvalue") != null) {
                        feedate = bundle.getString("popvalue");
                        // When getTimeDay returns a positive value for the picked date, the view
                        // and the post fall back to today's date, while the feedate field keeps
                        // the picked text.
                        if (ToolDateTime.getInstance().getTimeDay(feedate) > 0) {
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
                    break;
            }
        }

    }
}
