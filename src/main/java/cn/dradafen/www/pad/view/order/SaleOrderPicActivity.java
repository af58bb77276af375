package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.bus.AddCustomer;
import cn.dradafen.www.pad.view.main.fragment.BuyHomeFragment;
import cn.dradafen.www.pad.view.order.adapter.SaleOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.widget.dialog.DialogShow;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 进出单Pic
 */
public class SaleOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, SaleOrderAdapter.IOnItemClickListener {
    private static String KWYBOARD_SHOW = "KWYBOARD_SHOW", KWYBOARD_WORD = "KWYBOARD_WORD";
    private static String GOODLIST = "GOODLIST", CUSTOMER_LIST = "CUSTOMER_LIST";
    @BindView(R.id.rlv_goodsdetail)
    RecyclerView lvShow;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;
    @BindView(R.id.tv_owing)
    TextView tv_owing;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.iv_recede)
    ImageView iv_recede;
    @BindView(R.id.ll_recede)
    LinearLayout cb_recede;
    @BindView(R.id.tv_zksx)
    TextView tv_zksx;
    @BindView(R.id.right_keyboard)
    FrameLayout right_keyboard;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    public String str;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_textchange)
    TextView tv_textchange;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    private SaleOrderAdapter adapter;
    private CustomerOrderPicFrament customerOrderFrament;
    private GoodListPicOrderFrament goodListOrderFrament;
    private boolean isplay, isBillOfGoods;
    private GoodDefaultSave goodDefaultSave;
    boolean saomiao, product_costprice;
    private ProInfo goodsinfo;
    private SaleOrderPicActivity activity;
    private String saleorderfile = "", sguid, uname, payType, appStr = null, sname = null, pguid = null, clientguid = null, sharecustomername;
    private int orderid, rebate = 100, sqslId = 0, typekeyboard, js = 0, typeback, ordertype, getId = 2, orderId = -1;
    private int ordertype2 = 1;
    private OrderPrint orderPrint;
    private long price = 0;
    private MediaPlayer mediaPlayeSmwc, mediaPlayerFaile;
    private ToolPrint toolPrint;
    private ToolSql toolSql = null;
    private MyHandler mMyHandler;
    private InputMethodManager immcustomer, immgoods;
    Toast toast;
    int EditCancelupid;
    String etcode;
    int networknum;
    String networkpguid;
    String orderidimageUrl;
    boolean checkrecede = false;
    private String specialinfo = "", productUnit, packageUnit;
    private int packagecount = 1;
    private InventoryDateDetail inventoryDateDetail;
    private Intent bundle;
    private String cguid, type = "";
    private InventoryDate inventoryDate;
    private int position = -1;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private boolean ishistoryprice = true;
    private int scan = 0, goodshow = 0;
    private boolean ismedia = false;
    private String showcustext = "「选择客户」";
    private boolean isopen = false;
    boolean isopenword = false, issoft = false;
    private int isback = 0;
    private boolean refresh = false;
    private ArrayList<GvDate> mlist = null;
    private ScanCodeOrder scanCodeOrder = null;
    private TextView currentEdit = null;
    //等待本地数据同步完成后，按同步类型通知界面
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            // This polls every 500 ms until toolSql reports the sync is complete, then maps sqslId
            // to a handler message: 1→3, 2→4, 4→5, -1→6, 5→10. Any other sqslId sends nothing, and
            // nothing runs while toolSql is null.
            if (SaleOrderPicActivity.this.toolSql != null) {
                if (SaleOrderPicActivity.this.toolSql.isComplete()) {
                    if (SaleOrderPicActivity.this.delayRunSql != null && SaleOrderPicActivity.this.tv_all != null) {
                        // Drops any queued copy of this runnable so it stops polling once the sync
                        // is complete.
                        SaleOrderPicActivity.this.mMyHandler.removeCallbacks(SaleOrderPicActivity.this.delayRunSql);
                    }
                    if (SaleOrderPicActivity.this.mMyHandler != null) {
                        if (SaleOrderPicActivity.this.sqslId == 1) {
                            SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(3);
                        } else if (SaleOrderPicActivity.this.sqslId == 2) {
                            SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(4);
                        } else if (SaleOrderPicActivity.this.sqslId == 4) {
                            SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(5);
                        } else if (SaleOrderPicActivity.this.sqslId == -1) {
                            SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(6);
                        } else if (SaleOrderPicActivity.this.sqslId == 5) {
                            SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(10);
                        }
                    }
                } else {
                    // Re-posts itself while the sync is still running. The loop ends only through
                    // the complete branch.
                    SaleOrderPicActivity.this.mMyHandler.postDelayed(SaleOrderPicActivity.this.delayRunSql, 500);
                }
            }
        }
    };
    /**
     * The returned date replaces inventoryDate as a whole, and source() then rebuilds the screen
     * from it.
     */
    private ToolOrder.ToolBack toolBack = new ToolOrder.ToolBack() {
        @Override
        public void callBack(InventoryDate date) {
            SaleOrderPicActivity.this.inventoryDate = date;
            SaleOrderPicActivity.this.source();
        }
    };
    boolean issaomiao = false;
    private int size = -1;
    private String OrderidShow = null;
    private int permissiontype = 0;
    private int isshare = 0;
    boolean isprintorder = false;
    PrintInteface printInteface = new PrintInteface() {
        @Override
        public void printprinters(List<String> list) {
            // isprintorder splits the order pass from the sticker pass. The sticker job always
            // uses printsource "1", ordertype 1, OrderidShow as oguid, and the current sguid.
            if (SaleOrderPicActivity.this.isprintorder) {
                SaleOrderPicActivity.this.orderPrint = new OrderPrint();
                SaleOrderPicActivity.this.orderPrint.setOguid(SaleOrderPicActivity.this.OrderidShow);
                SaleOrderPicActivity.this.orderPrint.setPrintsource("1");
                SaleOrderPicActivity.this.orderPrint.setOrdertype(1);
                SaleOrderPicActivity.this.orderPrint.sguid = SaleOrderPicActivity.this.sguid;
                SaleOrderPicActivity.this.orderPrint.setPrinters(list);
                SaleOrderPicActivity.this.StickerPrint();
            } else {
                SaleOrderPicActivity.this.print2(list);
            }
        }

        @Override
        public void share(String s) {
            // Sharing needs the "sellorder_share" permission. Without it a dialog is shown, and
            // closing it still sends 103.
            if (SaleOrderPicActivity.this.permisstionsUtils.getPermissions("sellorder_share")) {
                SaleOrderPicActivity.this.sharepermission2();
            } else {
                DialogShow show = new DialogShow(SaleOrderPicActivity.this);
                show.setCanceledOnTouchOutside(true);
                show.setTitleText("没有权限。");
                show.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShow dialog) {
                        dialog.dismiss();
                        if (SaleOrderPicActivity.this.mMyHandler != null) {
                            SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(103);
                        }
                    }
                });
                show.show();
            }
        }

        @Override
        public void back() {
            // After an order print: if printsticker() is 0 the screen finishes with message 103.
            // Otherwise a second pass prints stickers, and the back() that follows it sends 103.
            // When isBillOfGoods is set, only the progress dialog is closed and 103 is never sent.
            if (!SaleOrderPicActivity.this.isBillOfGoods) {
                if (SaleOrderPicActivity.this.isprintorder) {
                    SaleOrderPicActivity.this.dismissProgressDialog();
                    if (SaleOrderPicActivity.this.mMyHandler != null) {
                        SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(103);
                    }
                } else {
                    int printsticker = ToolString.getInstance().printsticker();
                    if (printsticker == 0) {
                        SaleOrderPicActivity.this.dismissProgressDialog();
                        if (SaleOrderPicActivity.this.mMyHandler != null) {
                            SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(103);
                        }
                    } else {
                        //打印完单据后继续打印标签
                        SaleOrderPicActivity.this.isprintorder = true;
                        if (SaleOrderPicActivity.this.toolPrint != null && SaleOrderPicActivity.this.toolPrint != null) {
                            SaleOrderPicActivity.this.toolPrint.start(SaleOrderPicActivity.this.printInteface, printsticker, null);
                        }
                    }
                }
            } else {
                SaleOrderPicActivity.this.dismissProgressDialog();
            }
        }

        @Override
        public void prinyType(boolean z) {
            SaleOrderPicActivity.this.isprint = z;
        }

        @Override
        public void faile() {
            SaleOrderPicActivity.this.dismissProgressDialog();
            if (!SaleOrderPicActivity.this.isBillOfGoods && SaleOrderPicActivity.this.mMyHandler != null) {
                SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(103);
            }
        }

        @Override
        public void sucess() {
        }
    };
    private boolean isprint = false;
    private int netType = 0;
    //网络重试时按请求类型重新发起
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (SaleOrderPicActivity.this.netType) {
                case 0:
                    SaleOrderPicActivity.this.ProStoreInfo_v2();
                    break;
                case 1:
                    SaleOrderPicActivity.this.network(SaleOrderPicActivity.this.networkpguid, SaleOrderPicActivity.this.networknum);
                    break;
                case 2:
                    SaleOrderPicActivity.this.barcodeAll(SaleOrderPicActivity.this.etcode);
                    break;
                case 3:
                    SaleOrderPicActivity.this.Saveinvent();
                    break;
                case 4:
                    SaleOrderPicActivity.this.ClientShopInfo_V1();
                    break;
                case 5:
                    SaleOrderPicActivity.this.change2();
                    break;
                case 6:
                    SaleOrderPicActivity.this.ordereditunlock();
                    break;
                case 7:
                    SaleOrderPicActivity.this.EditCancel(0, SaleOrderPicActivity.this.EditCancelupid);
                    break;
                case 8:
                    SaleOrderPicActivity.this.SaveinventoryDate();
                    break;
                case 9:
                    SaleOrderPicActivity.this.GetWXQRCodeURL();
                    break;
                case 10:
                    SaleOrderPicActivity.this.shareorder();
                    break;
                case 11:
                    SaleOrderPicActivity.this.share();
                    break;
                case 12:
                    SaleOrderPicActivity.this.StickerPrint();
                    break;
                case 13:
                    SaleOrderPicActivity.this.OrderTemp();
                    break;
                case 14:
                    SaleOrderPicActivity.this.OrderPrintModle();
                    break;
                case 15:
                    SaleOrderPicActivity.this.owingsave();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Every start overload launches only when the top activity is not already this screen. This
     * keeps a second copy off the stack on repeated taps.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderPicActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (
                MyApplication.getInstance().activityTop() == null
                        ||
                        !(MyApplication.getInstance().activityTop() instanceof SaleOrderPicActivity)
                )
            activity.startActivity(intent);
    }

    /**
     * Request code 3 is shared by all overloads that start for a result.
     */
    public static void start(Activity activity, String pguid, int getid) {
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderPicActivity.class);
        intent.putExtra("id", getid);
        intent.putExtra("pguid", pguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (
                MyApplication.getInstance().activityTop() == null
                        ||
                        !(MyApplication.getInstance().activityTop() instanceof SaleOrderPicActivity)
                )
            activity.startActivityForResult(intent, 3);
    }

    public static void start(BuyHomeFragment fragment, String pguid, int getid) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderPicActivity.class);
        intent.putExtra("id", getid);
        intent.putExtra("pguid", pguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (
                MyApplication.getInstance().activityTop() == null
                        ||
                        !(MyApplication.getInstance().activityTop() instanceof SaleOrderPicActivity)
                )
            fragment.startActivityForResult(intent, 3);
    }

    /**
     * The customer's guid, name, lguid, balance and rebate travel as extras. Unlike the other
     * overloads, this one uses the "pre" transition animations.
     */
    public static void start(Activity activity, int id, Customer customer) {
        Intent intent = new Intent(activity, SaleOrderPicActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (
                MyApplication.getInstance().activityTop() == null
                        ||
                        !(MyApplication.getInstance().activityTop() instanceof SaleOrderPicActivity)
                )
            activity.startActivityForResult(intent, 3);
    }

    public static void start(Activity activity, int id, int orderid) {
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderPicActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (
                MyApplication.getInstance().activityTop() == null
                        ||
                        !(MyApplication.getInstance().activityTop() instanceof SaleOrderPicActivity)
                )
            activity.startActivityForResult(intent, 3);
    }

    public static void start(Fragment fragment, int id, int orderid) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, SaleOrderPicActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (
                MyApplication.getInstance().activityTop() == null
                        ||
                        !(MyApplication.getInstance().activityTop() instanceof SaleOrderPicActivity)
                )
            fragment.startActivityForResult(intent, 3);
    }

    /**
     * Starts without a result. The value arrives as typeback in initView, with a default of 0.
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, SaleOrderPicActivity.class);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (
                MyApplication.getInstance().activityTop() == null
                        ||
                        !(MyApplication.getInstance().activityTop() instanceof SaleOrderPicActivity)
                )
            activity.startActivity(intent);
    }

    /**
     * Priority 100 puts this subscriber ahead of lower-priority ones on the main thread. Only type
     * 1 copies the customer into inventoryDate, but closeCustomer() runs for every event, even
     * when the customer is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(AddCustomer addCustomer) {
        Customer customer = addCustomer.customer;
        if (customer != null) {
            if (addCustomer.type == 1) {
                syssql(4);
                tvCustomerShow.setText("「" + customer.getName() + "」");
                inventoryDate.setHisbalance(customer.getBalance());
                inventoryDate.setLguid(customer.getLguid());
                inventoryDate.setClientrebate(customer.getRebate());
                inventoryDate.setClientguid(customer.getGuid());
                inventoryDate.setClientname(customer.getName());
            }
        }
        closeCustomer();
    }

    //初始化各种数据以及控件
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The guard matters because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ismedia = ToolString.getInstance().printAddRecede() == 1 ? true : false;
        payType = ToolString.getInstance().getPayType();
        // In retail ("零售") mode the owing view is hidden and the prompt asks for a member instead
        // of a customer.
        if (payType.equals("零售")) {
            tv_owing.setVisibility(View.GONE);
            showcustext = "「选择会员」";
        }
        tvCustomerShow.setText(showcustext);
        toolSql = ToolSql.getInstance();
        tv_date.setOnTouchListener(l);
        activity = SaleOrderPicActivity.this;
        //获取默认商品设置以及单位
        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        // A fallback instance keeps later reads of goodDefaultSave from hitting null when no
        // default is saved.
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        tv_username.setText("选择业务员");
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // The units fall back to "件" and "手" when the settings hold none.
        if (productUnit == null)
            productUnit = "件";
        if (packageUnit == null)
            packageUnit = "手";
        // With the default units this reads " 0款 0手 0 件 共：0 件  ¥" followed by doudefalt().
        str = " 0款 0" + packageUnit + " 0 " + productUnit + " 共：0 " + productUnit + "  ¥" + (ToolString.getInstance().doudefalt());
        tv_all.setText(str);
        //初始化数据
        mMyHandler = new MyHandler();
        bundle = getIntent();
        // Missing extras fall back to: type 0, id 2, orderid -1, ordertype 1. The field initial
        // values for getId and orderId match these defaults.
        typeback = bundle.getIntExtra("type", 0);
        getId = bundle.getIntExtra("id", 2);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        ordertype = bundle.getIntExtra("ordertype", 1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The goods list fragment is added once under the GOODLIST tag and receives ordertype from
        // the intent.
        if (goodListOrderFrament == null) {
            transaction.add(R.id.rl_goodlist, goodListOrderFrament = GoodListPicOrderFrament.newInstance(ordertype), GOODLIST).commit();
        }
        // Stored values are keyed by phone plus a suffix, so each account reads its own saved
        // order and names.
        saleorderfile = ToolFile.getRead(phone + "XS");
        uname = ToolFile.getString(phone + "uname");
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        //软键盘搜索
        tvCustomer.setOnEditorActionListener(this);
        cet_add_goods.setOnEditorActionListener(this);
        //适配数据
        adapter();
        // isplay and ismedia both come from printAddRecede() being 1.
        isplay = ToolString.getInstance().printAddRecede() == 1 ? true : false;
        scan = ToolFile.getInt(phone + "scan", 0);
        String value = ToolString.getInstance().valueSaomiao();
        // Label-code scanning only applies when scan is 1 and the scan setting is "标签码". Only then
        // are the return toggle and the barcode hint shown, with goodshow 1. Every other
        // combination falls back to goods search with goodshow 0.
        if (scan == 1 && value.equals("标签码")) {
            tv_textchange.setText("条码");
            goodshow = 1;
            cet_add_goods.setHint("输入条码");
            cb_recede.setVisibility(View.VISIBLE);
            tv_textchange.setVisibility(View.VISIBLE);
            // commit() on a FragmentTransaction is asynchronous, so the keyword reset waits 200 ms
            // for the list fragment added above. It is skipped if the fragment is null.
            tv_textchange.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SaleOrderPicActivity.this.goodListOrderFrament != null) {
                        SaleOrderPicActivity.this.goodListOrderFrament.setKeywordcustomer("");

                    }
                }
            }, 200);
        } else {
            cb_recede.setVisibility(View.GONE);
            cet_add_goods.setHint("搜索货号、品名");
            goodshow = 0;
            tv_textchange.setVisibility(View.VISIBLE);
            tv_textchange.setText("商品");
        }
    }
}
