/*
 * Drives a tablet sales-order screen in which one InventoryDate holds the order being built. Its
 * details list backs the SaleOrderAdapter rows, and allNum redraws the totals line from it.
 * Products come from the goods list fragment, keyboard events, label or item-number scans and the
 * goods editor's result, and new rows are inserted at index 0. The order moves between screens as
 * JSON in phone-keyed files: "XS" holds the draft, "order" is the hand-off to child activities and
 * "share" is the last order sent for saving. Each request here that answers code 1011 records
 * netType, logs in again and is replayed by callBack, while MyHandler carries the finish, restart,
 * offline-load and blink messages.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.bus.AddCustomer;
import cn.dradafen.www.pad.bus.KeyboardBack;
import cn.dradafen.www.pad.bus.KeyboardPicBack;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.pad.view.main.fragment.BuyHomeFragment;
import cn.dradafen.www.pad.view.order.adapter.SaleOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 销售开单
 */
/**
 * 进出单Pic
 */
public class SaleOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, SaleOrderAdapter.IOnItemClickListener {
    private static String KWYBOARD_SHOW = "KWYBOARD_SHOW", KWYBOARD_WORD = "KWYBOARD_WORD";
    /**
     * Fragment tags: GOODLIST is used when the goods list fragment is added in initView, and
     * CUSTOMER_LIST when the customer list fragment is first added in showCustomerListFragment.
     */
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
    /**
     * Initial text for the totals line, built in initView from the package and product units; it
     * shows zero styles, zero packages, zero pieces and the default amount before any item is
     * added.
     */
    public String str;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_textchange)
    TextView tv_textchange;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    /**
     * Row adapter over the order's details. Methods that replace the list call setNewData, and
     * those that edit the same list in place call notifyDataSetChanged.
     */
    private SaleOrderAdapter adapter;
    /**
     * Created on first use by showCustomerListFragment and afterwards shown or hidden rather than
     * added again; it receives the customer search text from goSearchGoodsInfoByWordsCustomer.
     */
    private CustomerOrderPicFrament customerOrderFrament;
    /**
     * Added once in initView. It receives the name-search keyword, and addNum, clearNum and clear
     * keep its per-product counts in step with the order rows.
     */
    private GoodListPicOrderFrament goodListOrderFrament;
    /*****************************分享*********************/
    private boolean isplay, isBillOfGoods;
    /**
     * Default product setting. When none is saved, a placeholder pguid is stored, and network and
     * network2 compare a product's pguid with it so that they skip the server price lookup for
     * that product.
     */
    private GoodDefaultSave goodDefaultSave;
    boolean saomiao, product_costprice;
    private ProInfo goodsinfo;
    private SaleOrderPicActivity activity;
    //   修改商品的pguid
    private String saleorderfile = "", sguid, uname, payType, appStr = null, sname = null, pguid = null, clientguid = null, sharecustomername;
    /**
     * getId is the "id" extra (2 when absent) and orderId the "orderid" extra (-1 when absent);
     * together they choose how init loads an order. rebate is a percentage in which 100 means no
     * customer discount. sqslId chooses the message that delayRunSql sends. typekeyboard is 1 for
     * the customer field and 2 for the goods field, and at 3 or more it selects the framed
     * background when focus leaves a field.
     */
    private int orderid, rebate = 100, sqslId = 0, typekeyboard, js = 0, typeback, ordertype, getId = 2, orderId = -1;
    private int ordertype2 = 1;
    private OrderPrint orderPrint;
    /**
     * Undiscounted unit price worked out in soucreChange as base price plus client price plus SKU
     * price, before the product rate and the customer rebate are applied.
     */
    private long price = 0;
    /**
     * Players for the scan-success and failure sounds. Each is released before a new one is
     * created, so one instance of each is held at a time, and destroy releases both.
     */
    private MediaPlayer mediaPlayeSmwc, mediaPlayerFaile;
    private ToolPrint toolPrint;
    private ToolSql toolSql = null;
    private MyHandler mMyHandler;
    /**
     * Which of these is non-null marks the field whose soft keyboard was opened last.
     * showGoodListFragment clears immcustomer and sets immgoods, forceOpenSoftKeyboardCustomer
     * does the reverse, and hideKeyFragment reads them to decide which field to close.
     */
    private InputMethodManager immcustomer, immgoods;
    Toast toast;
    /**
     * These hold arguments kept for replay after a new login. EditCancelupid feeds EditCancel,
     * etcode feeds barcodeAll, and networknum with networkpguid feed network.
     */
    int EditCancelupid;
    String etcode;
    int networknum;
    String networkpguid;
    /**
     * Id of the order whose QR link is being fetched; GetWXQRCodeURL reads it again when the call
     * is replayed.
     */
    String orderidimageUrl;
    /**
     * Return mode toggled by clickRecede; while it is true, each label scan adds -1 instead of 1
     * to the matched colour and size.
     */
    boolean checkrecede = false;
    /**
     * specialinfo is the mark written onto a scanned row. productUnit and packageUnit are the unit
     * words for the totals text and default to 件 and 手 when the settings return null.
     */
    private String specialinfo = "", productUnit, packageUnit;
    /**
     * Pieces per package for the scanned product. A value of 1 makes quantities count single
     * pieces; any other value makes addItmenumPie count whole packages.
     */
    private int packagecount = 1;
    /**
     * Working state of the current label scan, shared by sourceScan, soucreChange, addItmenumPie
     * and showsource: the row being filled, its index in the details (-1 for a new row) and its
     * colour/size entries.
     */
    private InventoryDateDetail inventoryDateDetail;
    private Intent bundle;
    private String cguid, type = "";
    private InventoryDate inventoryDate;
    private int position = -1;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * Whether a history price may replace the computed price of a scanned item. It starts from the
     * printPrice setting, and for a row already in the order it takes that row's own flag.
     */
    private boolean ishistoryprice = true;
    /**
     * scan is the saved scan switch read in initView. goodshow is 0 when the goods field searches
     * by name through the fragment, and 1 when it submits its text as a label code to barcodeAll.
     */
    private int scan = 0, goodshow = 0;
    /**
     * When true, showsource plays the scan-success sound; initView sets it from the printAddRecede
     * setting being 1.
     */
    private boolean ismedia = false;
    /**
     * Placeholder text for the customer label; initView switches it to the member wording when the
     * pay type is retail.
     */
    private String showcustext = "「选择客户」";
    /**
     * 是否打开辅助属性
     */
    private boolean isopen = false;
    /**
     * issoft is cleared whenever closemkeyboard hides a keyboard, and closeKeyboard checks it
     * before closing the current field's keyboard.
     */
    boolean isopenword = false, issoft = false;
    /**
     * Blink phase for message 201, kept in the range 0 to 2.
     */
    private int isback = 0;
    /**
     * Set after a successful save. When the screen then finishes through message 2, MyHandler
     * posts an RxList event so that order lists can reload.
     */
    private boolean refresh = false;
    /**
     * Items of the More popup grid, rebuilt on each showOrder call.
     */
    private ArrayList<GvDate> mlist = null;
    /**
     * 扫码商品信息
     */
    private ScanCodeOrder scanCodeOrder = null;
    /**
     * The field that keyboard events write into and that the 201 blink animates; in the shown code
     * it is either the goods field or the customer field.
     */
    private TextView currentEdit = null;
    //等待本地数据同步完成后，按同步类型通知界面
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            // syssql posts this runnable, and it re-posts itself every 500 ms until ToolSql
            // reports completion. sqslId is then mapped to a message: 1 to 3, 2 to 4, 4 to 5, -1
            // to 6 and 5 to 10. MyHandler acts on 3 by opening the goods editor and on 6 by
            // running initoff. Once destroy has nulled toolSql, a run still queued does nothing.
            if (SaleOrderPicActivity.this.toolSql != null) {
                if (SaleOrderPicActivity.this.toolSql.isComplete()) {
                    if (SaleOrderPicActivity.this.delayRunSql != null && SaleOrderPicActivity.this.tv_all != null) {
                        // Drops any copy of this runnable still queued, so the completion message
                        // is sent once.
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
                    // Sync not finished yet, so it checks again in 500 ms.
                    SaleOrderPicActivity.this.mMyHandler.postDelayed(SaleOrderPicActivity.this.delayRunSql, 500);
                }
            }
        }
    };
    /**
     * Receives orders loaded by ToolOrder from init and from the pending-list result. It makes the
     * loaded order current and redraws the screen through source().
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
    /**
     * Id of the order saved last, set in start before printing or sharing. print2, the sticker
     * request and shareorder refer to the saved order through it, because the form itself has
     * already been reset.
     */
    private String OrderidShow = null;
    /**
     * Action to resume when a permission request returns: 2 resumes sharing and 3 resumes
     * scanning.
     */
    private int permissiontype = 0;
    /**
     * Chooses which share path resumes after a granted permission: 0 runs sharepermission and 1
     * runs sharepermission2.
     */
    private int isshare = 0;
    /**
     * False while the order slip prints. back() sets it when sticker printing should follow, so
     * the next printprinters call builds a sticker request instead of an order print.
     */
    boolean isprintorder = false;
    /**
     * Callbacks from ToolPrint. For a saved order the sequence is printnet, then printprinters
     * with the chosen printer names, then print2 and OrderPrintModle, and finally back() when
     * printing ends, which either restarts the form or starts the sticker pass.
     */
    PrintInteface printInteface = new PrintInteface() {
        @Override
        public void printprinters(List<String> list) {
            // In the sticker pass the request carries the saved order id, the store and the
            // printer names chosen for this pass.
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
            // Sharing the saved order needs the sellorder_share permission. Without it a notice is
            // shown, and dismissing the notice restarts the form through message 103.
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
            // Temporary prints (isBillOfGoods) only dismiss the progress dialog. After a
            // saved-order print, a printsticker setting of 0 restarts the form through message
            // 103. A non-zero value starts a second ToolPrint pass with that value as the mode and
            // with isprintorder set, so the next printprinters call goes to StickerPrint and the
            // next back() restarts the form.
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
        public void prinyType(boolean isPrint) {
            SaleOrderPicActivity.this.isprint = isPrint;
        }

        @Override
        public void faile() {
            // A failed print dismisses the progress dialog; for a saved order the form is also
            // restarted so the next order can begin.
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
    /**
     * Index of the request to replay after a new login; each network callback sets it just before
     * calling ToolLogin.jump with callBack.
     */
    private int netType = 0;
    //网络重试时按请求类型重新发起
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // ToolLogin calls this after a fresh login. Replays read their arguments from fields
            // saved when the request was first made. For example, a code 1011 from network sets
            // netType to 1, and the replay calls network(networkpguid, networknum) with the same
            // product and count.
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
     * Each start overload opens this screen only when the activity MyApplication reports on top is
     * not already this class, so repeated taps do not stack a second instance. The transition
     * animation is set on the caller first. This overload sends no extras, so initView falls back
     * to id 2, order id -1 and order type 1.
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
     * Carries a product guid, which initsource opens in the goods editor once the order exists,
     * plus the id extra; the result returns to the caller under request code 3.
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

    /**
     * Same as the previous overload, but started from the fragment so that the fragment receives
     * the request-code 3 result.
     */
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
     * Opens the screen for a given customer. initsource reads guid, name, lguid, balance and
     * rebate back from these extras and fills the order's customer fields with them.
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

    /**
     * Opens an existing order by its numeric id; init loads it through ToolOrder when the id extra
     * is 3, 8, 15 or 17.
     */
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

    /**
     * Fragment-hosted variant of the order-id overload; the fragment receives the request-code 3
     * result.
     */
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
     * Passes only the type extra, which initView stores in typeback.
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
     * Applies a customer published on the event bus. Only type 1 events change the order: they
     * write the customer's balance, lguid, rebate, guid and name, and syssql(4) queues a local
     * sync whose completion sends message 5. Whatever the event, the customer panel closes and
     * focus returns to the goods field. A type 1 event needs the order object to exist already.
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
        // Registers for the AddCustomer and keyboard events handled below; destroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ismedia = ToolString.getInstance().printAddRecede() == 1 ? true : false;
        payType = ToolString.getInstance().getPayType();
        // In retail mode the owing button is hidden, so an owing order cannot be started from this
        // screen, and the customer placeholder changes to the member wording.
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
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        tv_username.setText("选择业务员");
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null)
            productUnit = "件";
        if (packageUnit == null)
            packageUnit = "手";
        str = " 0款 0" + packageUnit + " 0 " + productUnit + " 共：0 " + productUnit + "  ¥" + (ToolString.getInstance().doudefalt());
        tv_all.setText(str);
        //初始化数据
        mMyHandler = new MyHandler();
        // Reads the launch extras with their defaults: type 0, id 2, orderid -1 and ordertype 1.
        // pguid and guid stay null when absent, and a non-null guid later makes initsource use the
        // customer extras.
        bundle = getIntent();
        typeback = bundle.getIntExtra("type", 0);
        getId = bundle.getIntExtra("id", 2);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        ordertype = bundle.getIntExtra("ordertype", 1);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The goods list fragment is added once, with the order type from the ordertype extra.
        if (goodListOrderFrament == null) {
            transaction.add(R.id.rl_goodlist, goodListOrderFrament = GoodListPicOrderFrament.newInstance(ordertype), GOODLIST).commit();
        }
        // The stored values are keyed by the logged-in phone, so the drafts and store choices of
        // different users stay apart.
        saleorderfile = ToolFile.getRead(phone + "XS");
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        //软键盘搜索
        tvCustomer.setOnEditorActionListener(this);
        // Both fields route the IME search action and the Enter key to onEditorAction.
        cet_add_goods.setOnEditorActionListener(this);
        //适配数据
        adapter();
        isplay = ToolString.getInstance().printAddRecede() == 1 ? true : false;
        // When the saved scan switch is 1 and the scan mode is label code, the screen opens in
        // barcode mode with the return toggle visible. The fragment keyword is reset 200 ms later,
        // and the null check covers the fragment not being available at that point.
        scan = ToolFile.getInt(phone + "scan", 0);
        String value = ToolString.getInstance().valueSaomiao();
        if (scan == 1 && value.equals("标签码")) {
            tv_textchange.setText("条码");
            goodshow = 1;
            cet_add_goods.setHint("输入条码");
            cb_recede.setVisibility(View.VISIBLE);
            tv_textchange.setVisibility(View.VISIBLE);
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


    //点击事件
    @OnClick({R.id.ll_back, R.id.tv_zksx, R.id.tv_staylist, R.id.tv_share, R.id.tv_username, R.id.tv_neworder, R.id.tv_more, R.id.tv_stay, R.id.tv_owing, R.id.tv_pay, R.id.tv_refresh, R.id.ll_remark, R.id.tv_textchange, R.id.tv_date, R.id.tv_pic, R.id.tv_print, R.id.iv_saomiao, R.id.tv_customer_show})
    public void onViewClicked(View view) {
        // Most buttons first call gone(), so an open customer search collapses back to the chosen
        // customer label before the action runs.
        switch (view.getId()) {
            case R.id.iv_saomiao:
                gone();
                // Scanning needs a store on the order; without one, show() asks for a store.
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        camera();
                    } else {
                        show();
                    }

                }
                break;
            case R.id.ll_back:
                gone();
                back();
                break;
            case R.id.tv_username:
                gone();
                if (inventoryDate != null) {
                    ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
                }
                break;
            case R.id.tv_zksx:
                // Toggles the extra attribute display in the goods list fragment and flips the
                // button label.
                isopen = !isopen;
                if (goodListOrderFrament != null) {
                    goodListOrderFrament.setOpen(isopen);
                }
                tv_zksx.setText(!isopen ? "关闭属性" : "显示属性");
                break;
            case R.id.tv_share:
                shareper();
                break;
            case R.id.ll_remark:
                gone();
                // Only the first remark is edited. RemarkActivity answers under request code 21,
                // which replaces the remark list with the single edited remark. This path reads
                // inventoryDate without a null check, so the order must already have been created
                // by init.
                ArrayList<OrderRemark> ramerks = inventoryDate.getRemarks();
                OrderRemark orderRemark = new OrderRemark();
                if (ramerks != null && ramerks.size() != 0) {
                    orderRemark = ramerks.get(0);
                }
                RemarkActivity.start(activity, orderRemark, 1, null, 21);
                break;
            case R.id.tv_pic:
                // Saves the ordershow preference as 0 and switches to SaleOrderNewActivity,
                // closing this screen.
                ToolFile.putInt(phone + "ordershow", 0);
                SaleOrderNewActivity.start(this);
                finish();
                break;
            case R.id.tv_refresh:
                // Re-pricing needs at least one row; otherwise a toast asks for goods and change2
                // is not called.
                if (inventoryDate != null && inventoryDate.getDetails().size() == 0) {
                    ToolAlert.showLengthToast("请选择商品");
                    break;
                }
                change2();
                break;
            case R.id.tv_print:

                printtemp();
                break;
            case R.id.tv_textchange:
                // Switching to barcode mode shows the return toggle and leaves the soft keyboard
                // closed. Switching back to name search calls showGoodListFragment, which clears
                // the field and opens the keyboard.
                goodshow = goodshow == 0 ? 1 : 0;
                if (goodshow == 1) {
                    cet_add_goods.setHint("输入条码");
                    cb_recede.setVisibility(View.VISIBLE);
                    tv_textchange.setText("条码");
                } else {
                    cb_recede.setVisibility(View.GONE);
                    cet_add_goods.setHint("搜索货号、品名");
                    tv_textchange.setText("商品");
                    showGoodListFragment();
                }
                break;
            case R.id.tv_staylist:
                staylist();
                break;
            case R.id.tv_date:
                gone();
                //更改日期
                if (inventoryDate == null) {
                    initObject();
                }
                String orderdate = inventoryDate.getOrderdate();
                if (inventoryDate != null && inventoryDate.getOrderdate() == null) {
                    orderdate = ToolDateTime.getInstance().getdate();
                }
                Calendar mycalendar = Calendar.getInstance();//获取Calendar对象
                long longtian = ToolDateTime.getInstance().longtian(orderdate);//获取时间戳
                mycalendar.setTime(new Date(longtian));

                DatePickerDialog datedialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                        Log.d("info", "返回的日期是==" + y + "年" + m + "月" + d + "日");
                        // DatePicker months are zero-based, so month index m is written as m + 1.
                        // A chosen day for which getTimeDay returns a positive value is replaced
                        // by today's date, the same rule that message 99 applies.
                        String a = y + "-" + (m + 1) + "-" + d;
                        long timeout = ToolDateTime.getInstance().getTimeDay(a);
                        if (timeout > 0) {
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            }
                        } else {
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(a);
                            }
                        }
                        tv_date.setText("日期：" + inventoryDate.getOrderdate());
                    }
                }, mycalendar.get(Calendar.YEAR), mycalendar.get(Calendar.MONTH), mycalendar.get(Calendar.DAY_OF_MONTH));
                datedialog.show();
                break;
            case R.id.tv_stay:
                // Saves the order as a pending order; savepanding needs a store and at least one
                // row.
                gone();
                savepanding();
                break;
            case R.id.tv_customer_show:
                // A reserved order (non-empty reserveguid) keeps its customer, so the click is
                // ignored. Otherwise the current field's highlight is replaced by its resting
                // background before the customer search opens.
                if (currentEdit != null && inventoryDate == null) {
                    initObject();
                }
                String reserveguid = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(reserveguid)) {

                    break;
                }
                if (currentEdit != null) {
                    if (typekeyboard >= 3) {
                        currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                    } else {
                        currentEdit.setBackgroundResource(0);
                    }
                }
                forceOpenSoftKeyboardCustomer();
                break;
            case R.id.tv_pay:
                gone();
                savepay();
                break;
            case R.id.tv_owing:
                //开始挂单了
                gone();
                // payowingsave fills in the default customer when none is chosen, then asks the
                // user to confirm an owing order.
                payowingsave();
                break;
            case R.id.tv_more:
                gone();
                // Opens the popup grid; the user's picks return through MyHandler message 70 to
                // code().
                showOrder();
                break;
            case R.id.tv_neworder:
                // On confirmation, any server-side hold on the order is released first. An order
                // taken from the pending list (upid not 0) is cancelled there, and an order opened
                // for editing (editlguid set) is unlocked. Then the form is reset. Both requests
                // read the values they need before restartOrder replaces inventoryDate.
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        int upid = inventoryDate.getUpid();
                        String editlguid = inventoryDate.getEditlguid();
                        if (upid != 0) {
                            EditCancel(0, upid);
                        } else if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ordereditunlock();
                        }
                        restartOrder();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                dialogShowCancle.show();

                break;

        }
    }

    /**
     * Hides the customer search panel and shows the chosen customer's name, or the placeholder
     * when the order has no customer guid. The fragment is hidden, not removed, so it is still
     * there for the next search.
     */
    private void hideCustomerlistFrament() {

        this.top_custlayout.setVisibility(View.GONE);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (customerOrderFrament != null) {
            transaction.hide(customerOrderFrament);
        }
        if (inventoryDate != null) {
            clientguid = this.inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(showcustext);
            } else {
                tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            }
        }
        this.tvCustomerShow.setVisibility(View.VISIBLE);
    }

    /**
     * Decides what leaving the screen means. An open customer panel is closed first. An order with
     * no rows finishes at once through message 2. Rows without a store trigger a prompt for a
     * store. Otherwise a dialog offers to keep the order pending or to leave. Message 2 also
     * releases server holds and empties the drafts, so leaving discards the local copy.
     */
    public void back() {

        if (top_custlayout.getVisibility() == View.VISIBLE) {
            hideCustomerlistFrament();
            return;
        }
        if (inventoryDate == null) {
            mMyHandler.sendEmptyMessage(2);
            return;
        }
        if (inventoryDate != null) {
            if (inventoryDate.getDetails() == null) {
                mMyHandler.sendEmptyMessage(2);
                return;
            }
            if (inventoryDate.getDetails().size() <= 0) {
                mMyHandler.sendEmptyMessage(2);
                return;
            }
        }

        String sguid = inventoryDate.getSguid();
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        if (ToolString.getInstance().isEmpty(sguid)) {
            show();
        } else {
            if (details == null) {
                mMyHandler.sendEmptyMessage(2);
                return;
            }
            if (details.size() == 0) {
                mMyHandler.sendEmptyMessage(2);
                return;
            }

            DialogShowCancle dialogShowCancle1 = new DialogShowCancle(activity);
            dialogShowCancle1.setCanceledOnTouchOutside(true);
            dialogShowCancle1.setTitleText("单据尚未保存，是否退出?", " 挂单", "退出").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();

                    // On the cancel path, an order equal to the snapshot stored under order2 is
                    // unchanged, so the screen just finishes, and an order opened for editing also
                    // finishes. A new order (upid 0) is saved as pending with isauto true. An
                    // order already taken from the pending list finishes.
                    if (ToolFile.getString(phone + "order2").equals(ToolGson.getInstance().toJson(inventoryDate))) {
                        mMyHandler.sendEmptyMessage(2);
                        return;
                    }

                    String editlguid = inventoryDate.getEditlguid();// 单据号的锁号
                    if (!ToolString.getInstance().isEmpty(editlguid)) {
                        mMyHandler.sendEmptyMessage(2);
                        return;
                    }

                    int upid = inventoryDate.getUpid();
                    if (upid == 0) {
                        // 新单没有挂单就直接进此处
                        inventoryDate.setIsauto(true);
                        orderUpSave(1);
                    } else {
                        mMyHandler.sendEmptyMessage(2);
                    }
                }
            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // The confirm path saves the order as pending with isauto false whatever its
                    // origin; orderUpSave refuses orders opened for editing.
                    inventoryDate.setIsauto(false);
                    orderUpSave(1);
                }
            }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            }).setshow(true);

            dialogShowCancle1.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The X key is swallowed, and Back runs the same path as the back button. The method
        // returns true on all paths, so every key event is reported as handled.
        if (event.getKeyCode() == KeyEvent.KEYCODE_X)
            return true;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            gone();
            back();
            return true;
        }
        return true;
    }

    /**
     * Temporary print of the unsaved order. A missing customer is replaced by the default customer
     * and the balances after this order are computed. With the sellorder_printtemp permission,
     * printnet(1, null) starts ToolPrint with isBillOfGoods set, so print2 sends a cleared copy
     * through OrderTemp and the form is kept.
     */
    private void printtemp() {

        if (inventoryDate != null) {
            sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();

            // 如果打印的时候 如果还没有选择客户就给默认值
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    clientguid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }

            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (!ToolString.getInstance().isEmpty(sguid)) {
                if (details != null && details.size() != 0) {
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    // The balance after this order is the historic balance minus the owing amount.
                    // For example, a historic balance of 5000 and owing of 2000 give 3000; the
                    // shop balance is derived the same way.
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    if (permisstionsUtils.getPermissions("sellorder_printtemp")) {
                        printnet(1, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            } else {
                if (details != null && details.size() != 0) {
                    show();
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            }
        }
    }

    /**
     * Saves as pending only when there is a store and at least one row; show() prompts for
     * whichever is missing.
     */
    private void savepanding() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguid)) {
                show();
            } else {
                if (details != null && details.size() != 0) {
                    inventoryDate.setIsauto(false);
                    orderUpSave(0);
                } else {
                    show();
                }
            }
        }

    }

    /**
     * Settles the order by payment. After defaulting the customer, the payment fields are reset to
     * a plain full-price order, and the order is written to the phone-keyed order file for the pay
     * screen. The store's local payment methods then decide the route. A single method of account
     * type 1 pays in full at once; anything else opens InInventoryPayActivity under request code
     * 15.
     */
    private void savepay() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();

            // 如果支付的时候 如果还没有选择客户就给默认值
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    clientguid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }

            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            if (ToolString.getInstance().isEmpty(sguid)) {
                show();
            } else {
                if (details != null && details.size() != 0) {
                    // 先设置成现金开的单子
                    inventoryDate.setPays(null);
                    // Clears earlier discounts, points and payments so that a previous attempt
                    // does not carry into this one; rebate 100 means no order-level discount.
                    inventoryDate.setSmallamount(0);
                    inventoryDate.setRebate(100);
                    inventoryDate.setOrdertype(1);
                    inventoryDate.setConsumptionamount(0);
                    inventoryDate.setConsumptionintegral(0);
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    allNum();

                    // 判断付款方式有没有只有一个现金或者没有付款方式的情况
                    try {
                        if (MyApplication.getInstance().getDaoSession2() != null) {
                            // Payment methods configured for the order's store, read from the
                            // local database in their configured order.
                            ArrayList<Pay> payts = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2()
                                    .getPayDao()
                                    .queryBuilder()
                                    .where(PayDao.Properties.sguid.eq(inventoryDate.getSguid()))
                                    .orderAsc(PayDao.Properties.orderno)
                                    .distinct()
                                    .list();
                            if (payts == null) {
                                payts = new ArrayList<Pay>();
                            }
                            // Exactly one method, with account type 1, means no choice is needed
                            // and the whole total is paid with it. For example, a total of 12800
                            // gives an actamount, payamount and method amount of 12800 and owing
                            // of 0. The method's name and guid are copied into accountname and
                            // aguid when present.
                            if (payts.size() == 1 && payts.get(0).getAccounttype() == 1) {
                                inventoryDate.setSmallamount(0);
                                inventoryDate.setOwing(0);
                                inventoryDate.setActamount(inventoryDate.getTotalamount());
                                payts.get(0).setAmount(inventoryDate.getTotalamount());

                                if (payts.get(0).getName() != null && !payts.get(0).getName().equals("")) {
                                    payts.get(0).setAccountname((payts.get(0).getName()));
                                }
                                if (payts.get(0).getGuid() != null && !payts.get(0).getGuid().equals("")) {
                                    payts.get(0).setAguid(payts.get(0).getGuid());
                                }
                                inventoryDate.setPayamount(inventoryDate.getTotalamount());
                                inventoryDate.setPays(payts);
                                owingsaveall();

                            } else {
                                // Several methods, no method, or a method of another type hand
                                // over to the pay screen with owing cleared; its result arrives
                                // under request code 15.
                                inventoryDate.setOwing(0);
                                InInventoryPayActivity.start(this, 15);
                            }
                        }
                    } catch (Exception e) {
                        // A database failure is reported through ToolSql.down, and the pay screen
                        // opens as the fallback.
                        ToolSql.getInstance().down(activity, e);
                        inventoryDate.setOwing(0);
                        InInventoryPayActivity.start(this, 15);

                    }
                } else {
                    show();

                }
            }
        }

    }

    /**
     * Final step before saving a paid or owing order. A reserved order has its source cleared, the
     * operator name and phone are stamped, a client-side uuid becomes the order id if none is set,
     * and the version goes up by one. The order is written to the XS draft before owingsave, so a
     * rejected save can be restored from that draft.
     */
    private void owingsaveall() {
        // 把预定的单号清空 如果有的话
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            ToolCprice.getInstance().clearsource(inventoryDate);
        }
        String string = ToolFile.getString(phone + "uname");
        inventoryDate.setName(string);
        inventoryDate.setMobile(phone);
        // 先给单号
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            orderNo();
        }
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(version + 1);
        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        owingsave();
    }

    /**
     * Starts an owing order after the same customer defaulting and the same store and row checks
     * as the other save paths.
     */
    private void payowingsave() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();

            // 如果挂单的时候 如果还没有选择客户就给默认值
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    clientguid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }

            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            if (ToolString.getInstance().isEmpty(sguid)) {
                show();
            } else {
                if (details != null && details.size() != 0) {
                    owing();
                } else {
                    show();
                }
            }
        }
    }

    /**
     * Asks before saving the whole total as owing. For a reserved order, clearsourceFinish must
     * leave something to bill, or the user is asked to choose goods. The default customer counts
     * as a customer without a real name, who cannot owe, and the notice sends the user to the
     * customer search.
     */
    private void owing() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            if (ToolCprice.getInstance().clearsourceFinish(inventoryDate) == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }

        //非实名用户不能欠款
        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
        if (defaultCustomer != null && !ToolString.getInstance().isEmpty(defaultCustomer.getGuid()) && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) && inventoryDate.getClientguid().equals(defaultCustomer.getGuid())) {
            final DialogShow show = new DialogShow(SaleOrderPicActivity.this);
            show.setCanceledOnTouchOutside(true);
            show.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShow dialog) {
                            dialog.dismiss();
                            forceOpenSoftKeyboardCustomer();
                        }
                    }).setTitleText("非实名客户不能欠款。");
            show.show();
        } else {
            final DialogShowCancle cancle = new DialogShowCancle(activity);
            cancle.setCanceledOnTouchOutside(true);
            cancle.setTitleText("确定欠款开单?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();

                            // An owing order pays nothing: payamount is 0, owing equals the total
                            // and the payment list is empty. For a total of 8000, the order saves
                            // with actamount 8000, payamount 0 and owing 8000.
                            ArrayList<Pay> list = new ArrayList<>();
                            inventoryDate.paysource = 0;
                            inventoryDate.setRebate(100);
                            inventoryDate.setSmallamount(0);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            inventoryDate.setPayamount(0);
                            inventoryDate.setOwing(inventoryDate.getTotalamount());
                            inventoryDate.setConsumptionamount(0);
                            inventoryDate.setConsumptionintegral(0);

                            inventoryDate.setPays(list);

                            owingsaveall();
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            cancle.show();
        }

    }

    /**
     * Temporary share of the unsaved order. The customer is defaulted as on the other paths. With
     * rows but no store the user is asked for a store, and with no rows sharing is refused.
     * Otherwise the sellorder_sharetemp permission leads to sharepermission, which asks for
     * storage access before share().
     */
    private void shareper() {
        if (inventoryDate == null) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        String clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
            if (defaultCustomer != null) {
                String clientguid2 = defaultCustomer.getGuid();
                inventoryDate.setHisbalance(defaultCustomer.getBalance());//历史金额
                String Lguid = defaultCustomer.getLguid();
                inventoryDate.setLguid(Lguid);
                inventoryDate.setClientrebate(defaultCustomer.getRebate());
                inventoryDate.setClientguid(clientguid2);
                inventoryDate.setClientname(defaultCustomer.getName());
            }
        }
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
            if (details != null && details.size() != 0) {
                show();

            } else {
                ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
            }
        } else {
            if (permisstionsUtils.getPermissions("sellorder_sharetemp")) {
                sharepermission();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Keyboard events of type 1 submit their text as a label code, but only in barcode mode and
     * with non-empty text. Other types write the text into the current field, falling back to the
     * goods field when none is current, and put the cursor at the end.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(KeyboardPicBack event) {
        String keyboard = event.keyboard;
        if (event.type == 1) {
            if (goodshow == 1 && !keyboard.equals("")) {
                barcodeAll(keyboard);
            }
        } else {
            Log.e("--------", typekeyboard + "====" + keyboard);
            if (currentEdit == null) {
                currentEdit = cet_add_goods;
                typekeyboard = 2;
            }
            if (currentEdit != null) {
                currentEdit.setText(keyboard);
                if (currentEdit instanceof EditText) {
                    ((EditText) currentEdit).setSelection(keyboard.length());
                }
            }
        }
    }

    /**
     * 软键盘隐藏
     */
    private void hideKeyFragment() {
        // A null immgoods closes the customer field's keyboard and clears immcustomer. A null
        // immcustomer closes the goods field's keyboard and clears immgoods.
        if (this.immgoods == null) {
            this.closemkeyboard(tvCustomer);
            this.immcustomer = null;
        }

        if (this.immcustomer == null) {
            this.closemkeyboard(cet_add_goods);
            this.immgoods = null;
        }
    }

    /**
     * Writes text from the on-screen keyboard into the current field and places the cursor at its
     * end; nothing happens when no field is current.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(KeyboardBack event) {
        String keyboard = event.keyboard;
        if (currentEdit != null) {
            currentEdit.setText(keyboard);
            if (currentEdit instanceof EditText) {
                ((EditText) currentEdit).setSelection(keyboard.length());
            }
        }
    }

    /**
     * Hides the soft keyboard for the given field; the window-token check skips fields that are
     * not attached to a window.
     */
    private void closemkeyboard(EditText cetSearchPrice) {
        if (cetSearchPrice != null && activity != null) {
            issoft = false;
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (cetSearchPrice.getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(cetSearchPrice.getWindowToken(), 0);
            }

        }
    }


    /**
     * 关闭键盘
     */
    public void closeKeyboard() {
        // Runs when the list starts being dragged, so that the keyboard is put away while the user
        // scrolls.
        this.hideKeyFragment();
        this.hidekeyBoardWordFragment();
        if (issoft) {
            closemkeyboard((EditText) currentEdit);
        }
    }


    /**
     * 重新获取网络查询商品信息的pguid
     */
    public void upGuid(String itemGuid) {
        // Records the product to open and queues a sync with id 1; when the sync finishes, message
        // 3 opens the goods editor for this pguid. The search field is cleared in either case.
        if (itemGuid != null) {
            pguid = itemGuid;
            syssql(1);
        }
        cet_add_goods.setText("");

    }

    /**
     * 键盘增加商品
     */
    public void addGoods(ProInfo goodsinfo, int number) {
        // A product already in the order has its quantity replaced through network2; a new product
        // is priced and inserted by additem.
        if (inventoryDate == null) {
            return;
        }
        if (goodsinfo == null) {
            return;
        }
        int posit = getPosition(goodsinfo.getGuid());
        if (posit == -1) {
            additem(goodsinfo, number);
        } else {
            network2(number, posit);
        }
    }

    /**
     * 订单中已存在该商品
     *
     * @param i 商品所在位置
     */
    private void network2(int num, int i) {
        // Sets, rather than adds, the count on an existing row. The first colour/size entry gets
        // piece count and quantity num and an amount of price times num, and the row copies these
        // values; for example, a price of 2500 and num 3 give 7500. The row then moves to index 0,
        // because every later step, including the ProStoreInfo_v2 reply, works on get(0).
        InventoryDateDetail inventoryDateDetail = inventoryDate.getDetails().get(i);
        ArrayList<InventoryItemData> colorSizes = inventoryDateDetail.getColorsizes();
        colorSizes.get(0).setPiececount(num);
        colorSizes.get(0).setQuantity(num);
        colorSizes.get(0).setAmount(colorSizes.get(0).getPrice() * num);

        inventoryDateDetail.setPiececount((int) colorSizes.get(0).getPiececount());
        inventoryDateDetail.setQuantity(colorSizes.get(0).getQuantity());
        inventoryDateDetail.setAmount(colorSizes.get(0).getAmount());
        if (i != 0) {
            inventoryDate.getDetails().remove(i);
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }
        pguid = inventoryDateDetail.getPguid();
        Log.e("-----network-", pguid + "=====network=");
        // The default product has no server price data, so its history flag is cleared. A row with
        // cached price data recomputes the flag locally; otherwise the price data is fetched.
        if (goodDefaultSave.getPguid().equals(pguid)) {
            inventoryDate.getDetails().get(0).proStoreInfoV = null;
            inventoryDate.getDetails().get(0).ishistory = false;
            adapter.notifyDataSetChanged();
            allNum();
        } else if (inventoryDate.getDetails().get(0).proStoreInfoV != null) {
            boolean ishistory = false;
            ProStoreInfoV proStoreInfoV = inventoryDate.getDetails().get(0).proStoreInfoV;
            if (proStoreInfoV != null) {
                ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate, pguid);
                Log.e("-----prices--", ToolGson.getInstance().toJson(prices));
                ishistory = ToolCprice.getInstance().setPriceishistory(prices);
            }
            Log.e("-----ishistory--", ishistory + "=====");
            inventoryDate.getDetails().get(0).ishistory = ishistory;
            boolean isspecial = ToolString.getInstance().getBu() == 1;
            //未选择客户时不加特殊标记
            if (isspecial) {
                String cguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
                if (cguid == null || cguid.equals("") || cguid.equals("00000000-0000-0000-0000-000000000000"))
                    isspecial = false;
            }
            Log.e("---------specialinfo", inventoryDate.getDetails().get(0).getSpecialinfo() + "======" + isspecial + "=====" + ishistory);
            // addspecil decides the row mark from the first entry's quantity and from whether a
            // history price applied.
            if (isspecial) {
                String specialinfo = addspecil(inventoryDate.getDetails().get(0).getColorsizes().get(0).getQuantity(), inventoryDate.getDetails().get(0).getSpecialinfo(), inventoryDate.getDetails().get(0).ishistory);
                Log.e("---------specialinfo", "======" + SaleOrderPicActivity.this.specialinfo);
                inventoryDate.getDetails().get(0).setSpecialinfo(specialinfo);
            }
            adapter.notifyDataSetChanged();
            allNum();
        } else {
            ProStoreInfo_v2();
        }
    }

    /**
     * Fetches price data for pguid and stores it on the row at index 0, where network2 has just
     * moved it. On code 0 the history flag and the mark are recomputed as in network2. Any other
     * code except 1011 clears the history flag, and code 1011 sets netType to 0 so that the call
     * is replayed after a new login.
     */
    private void ProStoreInfo_v2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                        getApiService(api2).ProStoreInfo_v2(pguid,
                        inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype()).
                        map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreInfoV> proStoreInfoV) {
                if (proStoreInfoV.code == 1011) {
                    netType = 0;
                    String s = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (proStoreInfoV.code == 0) {
                    ProStoreInfoV data = proStoreInfoV.data;
                    inventoryDate.getDetails().get(0).proStoreInfoV = data;
                    boolean ishistory = false;
                    if (data != null) {
                        ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(data, inventoryDate, pguid);
                        Log.e("-----prices--", ToolGson.getInstance().toJson(prices));
                        ishistory = ToolCprice.getInstance().setPriceishistory(prices);
                    }
                    Log.e("-----ishistory--", ishistory + "=====");
                    inventoryDate.getDetails().get(0).ishistory = ishistory;
                    boolean isspecial = ToolString.getInstance().getBu() == 1;
                    //未选择客户时不加特殊标记
                    if (isspecial) {
                        String cguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
                        if (cguid == null || cguid.equals("") || cguid.equals("00000000-0000-0000-0000-000000000000"))
                            isspecial = false;
                    }
                    Log.e("---------specialinfo", inventoryDate.getDetails().get(0).getSpecialinfo() + "======" + isspecial + "=====" + ishistory);
                    if (isspecial) {
                        String specialinfo = addspecil(inventoryDate.getDetails().get(0).getColorsizes().get(0).getQuantity(), inventoryDate.getDetails().get(0).getSpecialinfo(), inventoryDate.getDetails().get(0).ishistory);
                        Log.e("---------specialinfo", "======" + SaleOrderPicActivity.this.specialinfo);
                        inventoryDate.getDetails().get(0).setSpecialinfo(specialinfo);
                    }
                    adapter.notifyDataSetChanged();
                    allNum();
                } else {
                    inventoryDate.getDetails().get(0).ishistory = false;
                    adapter.notifyDataSetChanged();
                    allNum();
                }

            }
        }, null, true, api2 + "Product/ProStoreInfo_v2"));
    }


    /**
     * ToolCprice.backGoodInfo prepares the product against the order and the default product. The
     * method stops when either the guid or the prepared info is null, and otherwise keeps the
     * prepared info in goodsinfo for price2.
     */
    private void additem(ProInfo goodsinfo, int number) {
        pguid = goodsinfo.getGuid();
        if (pguid == null) {
            return;
        }
        this.goodsinfo = ToolCprice.getInstance().backGoodInfo(goodsinfo, inventoryDate, goodDefaultSave);
        if (this.goodsinfo == null) {
            return;
        }
        network(pguid, number);
    }

    /**
     * 查询网络
     */
    private void network(String pguid, int num) {

        // Prices a new product. The arguments are kept for replay after a new login, and the
        // default product skips the server. Any reply other than code 0 or 1011 still inserts the
        // row, priced without server data.
        this.networkpguid = pguid;
        this.networknum = num;
        Log.e("-----network-", pguid + "=====network=");
        if (goodDefaultSave.getPguid().equals(pguid)) {
            price(null, num);
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                            getApiService(api2).ProStoreInfo_v2(pguid,
                            inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype()).
                            map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                @Override
                public void onNext(GlobalResponse<ProStoreInfoV> proStoreInfoV) {
                    if (proStoreInfoV.code == 1011) {
                        netType = 1;
                        String s = ToolFile.getString("loginPost");
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (proStoreInfoV.code == 0) {
                        price(proStoreInfoV.data, num);
                    } else {
                        price(null, num);
                    }
                }
            }, null, true, api2 + "Product/ProStoreInfo_v2"));
        }
    }

    /**
     * Runs on a background thread (see price). ToolCprice derives the store and price lists from
     * the reply. setPrice applies them to goodsinfo using the printPrice setting and the default
     * price name, and reports whether a history price was used. soucreChange then builds the
     * detail with quantity num.
     */
    private InventoryDateDetail price2(ProStoreInfoV data, int num) {
        boolean isprintPrice = ToolString.getInstance().printPrice() == 1;
        Log.e("---------111x", ToolGson.getInstance().toJson(data));
        String s = ToolString.getInstance().pricedeafault();
        ArrayList<ProStoreInfo> prostoreinfo = ToolCprice.getInstance().pro(data, inventoryDate, pguid);
        ArrayList<ProStoreInfoV.Price> prices = ToolCprice.getInstance().qan(data, inventoryDate, pguid);
        Log.e("-----1--", ToolGson.getInstance().toJson(prices));
        Log.e("-----2", ToolGson.getInstance().toJson(prostoreinfo));
        Log.e("---------ishistory", "======" + false);
        boolean ishistory = ToolCprice.getInstance().setPrice(prostoreinfo, prices, goodsinfo, isprintPrice, s);
        Log.e("---------ishistory2", "======" + ishistory);
        InventoryDateDetail inventoryDateDetail = ToolCprice.getInstance().soucreChange(0, pguid, inventoryDate, goodsinfo, isprintPrice, goodDefaultSave, num);
        inventoryDateDetail.ishistory = ishistory;
        boolean isspecial = ToolString.getInstance().getBu() == 1;
        //未选择客户时不加特殊标记
        if (isspecial) {
            String cguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
            if (cguid == null || cguid.equals("") || cguid.equals("00000000-0000-0000-0000-000000000000"))
                isspecial = false;
        }
        Log.e("---------specialinfo", inventoryDateDetail.getSpecialinfo() + "======" + isspecial + "=====" + ishistory);
        if (isspecial) {
            String specialinfo = addspecil(inventoryDateDetail.getColorsizes().get(0).getQuantity(), inventoryDateDetail.getSpecialinfo(), inventoryDateDetail.ishistory);
            Log.e("---------specialinfo", "======" + SaleOrderPicActivity.this.specialinfo);
            inventoryDateDetail.setSpecialinfo(specialinfo);
        }
        return inventoryDateDetail;
    }


    /**
     * Returns the row mark. Without a history price, a negative quantity gives 退 and anything else
     * keeps the current mark. With a history price, a retail order keeps its mark. Otherwise an
     * empty mark (null, blank or 空) becomes 退 for a negative quantity and 补 for a positive one and
     * stays as it is for 0, while a non-empty mark is kept. For example, quantity 3 with a history
     * price and an empty mark on a wholesale order gives 补.
     */
    private String addspecil(long quat, String quantityishistory, boolean isshow) {
        boolean isem = quantityishistory == null || quantityishistory.trim().equals("") || quantityishistory.trim().equals("空");

        if (!isshow) {
            return quat < 0 ? "退" : quantityishistory;
        } else {
            String payType = this.payType;
            if (payType.equals("零售")) {
                return quantityishistory;
            } else {
                if (isem) {
                    return quat < 0 ? "退" : quat > 0 ? "补" : quantityishistory;
                } else {
                    return quantityishistory;
                }
            }
        }
    }


    /**
     * Runs price2 on the computation scheduler, then inserts the finished row at index 0 on the
     * main thread and refreshes the adapter and totals. The row joins the order's list only in the
     * main-thread step.
     */
    private void price(ProStoreInfoV data, int num) {

        Log.e("---------price", ToolGson.getInstance().toJson(data));
        Observable.create(((Observable.OnSubscribe<InventoryDateDetail>) subscriber -> {

            InventoryDateDetail inventoryDateDetail = price2(data, num);
            subscriber.onNext(inventoryDateDetail);
        })).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<InventoryDateDetail>() {
            @Override
            public void call(InventoryDateDetail inventoryDateDetail) {
                inventoryDate.getDetails().add(0, inventoryDateDetail);
                adapter.setNewData(inventoryDate.getDetails());
                allNum();
            }
        });
    }


    /**
     * 判断商品是否存在订单中
     *
     * @param pguid
     * @return 位置
     */
    private int getPosition(String pguid) {
        // Returns the index of the first row with this product guid, or -1. An order without a
        // details list gets an empty one first, and rows or arguments with a null guid never
        // match.
        if (inventoryDate != null && inventoryDate.getDetails() == null)
            inventoryDate.setDetails(new ArrayList<>());

        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null && pguid != null) {
                if (inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * The adapter receives the product_costprice permission flag along with the item layout;
     * dragging the list closes the keyboard.
     */
    private void adapter() {
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        ArrayList<InventoryDateDetail> inventoryDetails = new ArrayList<>();
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new SaleOrderAdapter(R.layout.item_pichd2, inventoryDetails, this, 1, product_costprice, this);
        lvShow.setAdapter(adapter);

        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }


    //弹出输入键盘
    private void showGoodListFragment() {
        // Moves input to the goods field. The blink message 201 is cancelled. After 100 ms the
        // field is cleared and focused, and the soft keyboard is toggled only in name-search mode;
        // in barcode mode it stays closed. Blinking restarts 100 ms after that.
        if (mMyHandler != null)
            mMyHandler.removeMessages(201);
        currentEdit = cet_add_goods;
        typekeyboard = 2;
        cet_add_goods.postDelayed(new Runnable() {
            @Override
            public void run() {
                cet_add_goods.setText("");
                cet_add_goods.requestFocus();
                cet_add_goods.setFocusable(true);
                immcustomer = null;
                if (goodshow == 0) {
                    immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
                    immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    Log.e("---------", "键盘弹出 2");
                }
                if (mMyHandler != null)
                    mMyHandler.sendEmptyMessageDelayed(201, 100);
            }
        }, 100);
    }

    /**
     * Called when a product is picked in the goods list. With a store set, the goods editor opens
     * for the product; with a null store, the user is asked to choose one.
     */
    public void upGoods(ProInfo attributePrice) {
        cet_add_goods.setText("");

        if (inventoryDate == null || attributePrice == null)
            return;

        String sguid = inventoryDate.getSguid();
        if (!ToolString.getInstance().isEmpty(sguid)) {
            pguid = attributePrice.getGuid();
            startAddGoods();
        } else if (inventoryDate.getSguid() == null) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }
    }

    // 隐藏客户输入框，显示已选客户
    private void gone() {
        // Runs before most toolbar actions, so a half-typed customer search does not stay open
        // while another action runs.
        if (inventoryDate != null) {
            clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(showcustext);
            } else {
                tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            }
        }
        tvCustomer.setVisibility(View.GONE);
        tvCustomerShow.setVisibility(View.VISIBLE);
        top_custlayout.setVisibility(View.GONE);
    }

    /**
     * A row tap reopens the goods editor for that row's product after clearing the row's flag; the
     * index is checked against the adapter size first.
     */
    @Override
    public void onViewClick(int mposition) {
        if (adapter != null && mposition < adapter.getItemCount()) {
            ArrayList<InventoryDateDetail> inventoryDetails = (ArrayList<InventoryDateDetail>) adapter.getData();
            size = adapter.getItemCount();
            adapter.getData().get(mposition).setFlag(false);
            String sguid = inventoryDate.getSguid();
            if (!ToolString.getInstance().isEmpty(sguid)) {
                pguid = inventoryDetails.get(mposition).getPguid();
                startAddGoods();
            } else if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                ToolDialog.dialogShow(activity, "请先选择门店");
            }
        }
    }

    /**
     * 删除
     *
     * @param pos
     */
    @Override
    public void onViewChidenClick(int pos, int mchilder) {
        // Removes one colour/size entry from row pos and subtracts its amount and quantity from
        // the row; a row with no entries left is removed. For example, a row of quantity 10 and
        // amount 50000 that loses an entry of quantity 4 and amount 20000 becomes 6 and 30000. The
        // goods list fragment is told to clear its count for the product.
        if (adapter != null && adapter.getItemCount() > pos) {
            if (adapter.getData().get(pos).getColorsizes() != null && mchilder < adapter.getData().get(pos).getColorsizes().size()) {
                ArrayList<InventoryDateDetail> inventoryDatedetails = (ArrayList<InventoryDateDetail>) adapter.getData();

                inventoryDatedetails.get(pos).setAmount(inventoryDatedetails.get(pos).getAmount() - inventoryDatedetails.get(pos).getColorsizes().get(mchilder).getAmount());
                inventoryDatedetails.get(pos).setQuantity(inventoryDatedetails.get(pos).getQuantity() - inventoryDatedetails.get(pos).getColorsizes().get(mchilder).getQuantity());
                inventoryDatedetails.get(pos).getColorsizes().remove(mchilder);
                if (goodListOrderFrament != null)
                    goodListOrderFrament.clearNum(inventoryDatedetails.get(pos).getPguid());
                if (inventoryDatedetails.get(pos).getColorsizes() == null || inventoryDatedetails.get(pos).getColorsizes().size() == 0) {
                    inventoryDatedetails.remove(pos);
                }
                inventoryDate.setDetails(inventoryDatedetails);
                allNum();

                adapter.setNewData(inventoryDatedetails);


            }
        }
    }


    //删除商品列表对应商品
    @Override
    public void onDelClick(int pos) {
        // The fragment count is cleared before the row is removed, because the guid is read from
        // that row.
        if (adapter != null && adapter.getItemCount() > pos) {
            ArrayList<InventoryDateDetail> inventoryDatedetails = (ArrayList<InventoryDateDetail>) adapter.getData();
            String mpguid = inventoryDatedetails.get(pos).getPguid();
            if (goodListOrderFrament != null)
                goodListOrderFrament.clearNum(mpguid);
            inventoryDatedetails.remove(pos);
            inventoryDate.setDetails(inventoryDatedetails);
            allNum();

            adapter.setNewData(inventoryDatedetails);
        }
    }

    /**
     * Builds the More popup. Each GvDate id is the value code() receives through message 70: 5 for
     * date, 20 for store, 6 for temporary print, 7 for temporary share, 21 for logistics
     * (wholesale only) and 4 for salesman. Labels show the current value when the order has one.
     */
    private void showOrder() {
        mlist = new ArrayList<>();
        //单据日期
        GvDate dbrq = new GvDate(5,
                inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
        mlist.add(dbrq);
        //门店
        GvDate ywy = new GvDate(20,
                inventoryDate != null && inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店", "iconmdxz");
        mlist.add(ywy);
        //打印
        GvDate dy = new GvDate(6, "临时打印", "icondy");
        mlist.add(dy);
        // 分享
        GvDate fx = new GvDate(7, "临时分享", "iconfx");
        mlist.add(fx);
        if (payType != null && payType.equals("批发")) {
            GvDate wl = new GvDate(21, "物流", "iconwl");
            mlist.add(wl);
        }

        // 业务员
        GvDate yw = new GvDate(4,
                inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
        mlist.add(yw);
        new PopDialogGridview(activity,
                1, mlist, mMyHandler, 70).showUp(tv_remark);
    }


    /**
     * 重新开单
     */
    private void restartOrder() {
        // Starts a blank order. The order2 snapshot and the XS draft are emptied, and a new
        // InventoryDate gets the defaults: order type 1, rebate 100, placeholder client and member
        // guids, no rows, and the current user as salesman. The store comes from the saved profile
        // unless it is the placeholder. The totals and labels are reset, the default customer is
        // applied when enabled, and focus goes to the goods field.
        if (goodListOrderFrament != null)
            goodListOrderFrament.clear();
        String SPShowTime = phone + "order2";
        ToolFile.writeFile(SPShowTime, "");
        String SPShowSale = phone + "XS";
        ToolFile.writeFile(SPShowSale, "");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(1);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0L);
        inventoryDate.setConsumptionintegral(0L);
        inventoryDate.setChecktype(0);
        inventoryDate.setRebate(100);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
        inventoryDate.setLguid("00000000-0000-0000-0000-000000000000");
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0L);
        inventoryDate.setPays(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setEditlguid(null);
        inventoryDate.setRemark("");
        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());

        if (adapter != null)
            adapter.setNewData(null);
        String sname = ToolFile.getString(phone + "sname");
        String sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        pguid = null;
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }


        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        String bottom = " 0款 0" + packageUnit + " 0 " + productUnit + "  共：0 " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tv_all.setText(bottom);
        tvCustomerShow.setText(showcustext);
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        iv_remarkpic.setVisibility(View.GONE);

        tv_owing_balance.setVisibility(View.INVISIBLE);

        applyDefaultCustomerIfNeeded();

        showGoodListFragment();

    }


    /**
     * Runs through message 6 once the startup sync is done. Without a draft, a fresh order is
     * created from the launch extras and the goods field is focused; with a draft, the saved order
     * is restored and drawn by source().
     */
    private void initoff() {
        ToolString.getInstance().init();
        if (saleorderfile.trim().equals("")) {
            initsource();
            showGoodListFragment();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);
            if (inventoryDate.getReserveguid() != null) {

            }
            source();
        }
    }

    @Override
    public void doBusiness() {
        init();
    }


    /**
     * ToolOrder.initObject supplies the order object, and the rebate goes back to 100. The default
     * store is applied unless the saved guid is the placeholder.
     */
    private void initObject() {
        inventoryDate = ToolOrder.getInstance().initObject(inventoryDate);
        rebate = 100;
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
    }


    // 购物车为空时，按单据来源加载单据或同步数据
    private void init() {
        // Chooses how to fill an empty order. Id 3 loads by order id with upInfo, ids 8 and 15
        // load with orderInfo, and id 17 loads a reservation with ReserveInfo. With no order id, a
        // sync starts whose completion (message 6) runs initoff. Other combinations leave the new
        // order as it is. Loaded orders come back through toolBack.
        initObject();
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && getId == 3) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                ToolOrder.getInstance().upInfo(orderId, null, toolBack);
            } else if (orderId != -1 && (getId == 8 || getId == 15 || getId == 17)) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                if (getId == 17) {
                    ToolOrder.getInstance().ReserveInfo(orderId, toolBack);
                } else {
                    ToolOrder.getInstance().orderInfo(orderId, getId, toolBack);
                }
            } else if (orderId == -1) {
                syssql(-1);
            }
        }

    }


    /**
     * Handles a label code. One fixed scanned string starts payment instead of a lookup. Otherwise
     * ScanCodeOrder is called with the order's client and member guids (placeholders when null)
     * and the store, and the code is kept in etcode for replay. Code 0 with data leads to
     * sourceScan, and code 0 without data reports an unknown label. Other codes play the failure
     * sound when enabled and show the server message; code 358 uses the red dialog, which also
     * receives the scanned code.
     */
    private void barcodeAll(final String mcode) {
        etcode = mcode;
        if (mcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .ScanCodeOrder(mcode, inventoryDate.getClientguid() == null ?
                                    "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid()//客户
                            , inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid()//会员
                            , "1"
                            , inventoryDate.getSguid()//门店
                            , true)
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> response) {
                    if (response.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else {
                        // The field is cleared and refocused so the next scan starts empty.
                        cet_add_goods.setText("");
                        cet_add_goods.requestFocus();
                        cet_add_goods.setFocusable(true);
                        if (response.code == 0) {
                            scanCodeOrder = response.data;
                            if (scanCodeOrder == null) {
                                ToolDialog.dialogShow(activity, "系统中没有该标签码");
                            } else {
                                scanCodeOrder.setCode(mcode);
                                sourceScan();
                            }
                        } else {
                            if (isplay) {
                                if (mediaPlayerFaile != null) {
                                    mediaPlayerFaile.release();
                                }
                                mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                                mediaPlayerFaile.start();
                            }
                            String message = response.message;
                            if (response.code == 358) {
                                ToolDialog.dialogShowRed(activity, response.code, message, mcode);
                            } else {
                                ToolDialog.dialogNetShow(activity, response.code, message);
                            }
                        }
                    }
                }
            }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    // 扫码结果定位到已有商品或新建商品明细
    private void sourceScan() {
        // Prepares the working row for the scanned product. type keeps the product guid for the
        // later position lookup; an existing row is reused together with its colour/size list, and
        // a new row starts empty.
        String pguid = scanCodeOrder.getPguid();
        type = pguid;
        if (pguid != null) {
            position = getPosition(pguid);
            ishistoryprice = ToolString.getInstance().printPrice() == 1;
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            }
            if (position == -1) {
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange();
        }
    }


    /**
     * Toggles return mode and its check icon.
     */
    @OnClick(R.id.iv_recede)
    void clickRecede() {

        checkrecede = !checkrecede;

        iv_recede.setImageResource(checkrecede ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong);
    }

    /**
     * Builds the colour/size entry for the scan and attaches it to the working row. The price is
     * base plus client plus SKU price, scaled by the product rate (0 is treated as 100) and, when
     * rebate is not 100, by the customer rebate. For example, 10000 + 0 + 500 at rate 80 gives
     * 8400, and rebate 90 then gives 7560, before formatYuan. Quantities start at 0, and
     * addItmenumPie adds the scan.
     */
    private void soucreChange() {

        if (scanCodeOrder != null) {

            InventoryItemData inventoryItemData = new InventoryItemData();
            inventoryItemData.setCguid(inventoryDate.getCguid());
            inventoryItemData.setSguid(inventoryDate.getSguid());
            inventoryItemData.setOguid(inventoryDate.getOrderid());
            inventoryItemData.setPicurl(scanCodeOrder.getPicurl());
            inventoryItemData.setPguid(scanCodeOrder.getPguid());
            inventoryItemData.setPackagecount(scanCodeOrder.getPackagecount());

            inventoryItemData.setSizename(scanCodeOrder.getSizename());
            inventoryItemData.setSizeguid(scanCodeOrder.getSizeguid());
            inventoryItemData.setColorguid(scanCodeOrder.getColorguid());
            inventoryItemData.setColorname(scanCodeOrder.getColorname());
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());
            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());

            inventoryItemData.setBaseprice(scanCodeOrder.getTprice());
            inventoryItemData.setSkuprice(scanCodeOrder.getSkutprice());
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());

            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
            //商品折扣
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            double ratePrice = (price * (scanCodeOrder.getProductrate())) / 100.0;
            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice).doubleValue());

            //客户折扣
            if (rebate != 100) {
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice * rebate / 100.0).doubleValue());
            }

            // A non-zero history price replaces the discounted price as it stands, without the
            // product rate or the rebate.
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice) {
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());
            }

            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) &&
                    inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                inventoryItemData.setCode(scanCodeOrder.getCode());
            }


            inventoryItemData.setAmount(0L);
            inventoryItemData.setQuantity(0L);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0L);
            inventoryItemData.setId(0);


            packagecount = scanCodeOrder.getPackagecount();

            int position2 = -1;

            // For an existing row, the entry is appended only when no entry with the same colour
            // and size exists, so repeated scans of one SKU land on a single entry.
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);

                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();

                int sizeda3 = inventoryItemDatas2all.size();
                InventoryItemData inventoryItemData2;
                for (int i2 = 0; i2 < sizeda3; i2++) {
                    inventoryItemData2 = inventoryItemDatas2all.get(i2);
                    if (inventoryItemData2.getColorguid().equals(scanCodeOrder.getColorguid()) &&
                            inventoryItemData2.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        position2 = i2;
                    }
                    if (position2 != -1) {
                        break;
                    }
                }

                if (position2 == -1) {
                    inventoryItemDatas2all.add(inventoryItemData);
                }

                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);

            } else {

                // For a new row, the header fields come from the scan and the order, and the new
                // entry becomes its only colour/size.
                inventoryDateDetail.setPackagecount(packagecount);
                inventoryDateDetail.setCguid(inventoryDate.getCguid());
                inventoryDateDetail.setSguid(inventoryDate.getSguid());
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                inventoryDateDetail.setLguid(inventoryDate.getLguid());

                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());
                inventoryDateDetail.setName(scanCodeOrder.getName());
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());

                inventoryDateDetail.setQuantity(0L);
                inventoryDateDetail.setAmount(0L);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);

                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());

                inventoryDateDetail.setRebate(rebate);

                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());

                ArrayList<InventoryItemData> itemData = new ArrayList<>();
                itemData.add(inventoryItemData);

                inventoryDateDetail.setColorsizes(itemData);

            }

            inventoryDateDetail.setPrice(scanCodeOrder.getTprice());

            // The 空 mark is stored as an empty string.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }

            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();


            showsource();

        }
    }

    /**
     * Adds num to the entry matching the scanned colour and size and returns the toast text
     * name/item no/colour/size/quantity. When packagecount is not 1, whole packages are counted;
     * otherwise pieces are. Quantity is groups times packagecount plus pieces, so packagecount 6
     * with 2 groups and 1 piece gives 13. soucreChange has already added the entry, so a match
     * exists.
     */
    private String addItmenumPie(int num) {

        int position2 = -1;

        int sizeda3 = inventoryItemDatas2all.size();
        InventoryItemData inventoryItemData2;
        for (int i2 = 0; i2 < sizeda3; i2++) {
            inventoryItemData2 = inventoryItemDatas2all.get(i2);
            if (inventoryItemData2.getColorguid().equals(scanCodeOrder.getColorguid()) &&
                    inventoryItemData2.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                position2 = i2;
            }
            if (position2 != -1) {
                break;
            }
        }


        if (inventoryItemDatas2all != null) {

            if (packagecount != 1) {

                int a = inventoryItemDatas2all.get(position2).getGroupcount() + num;
                inventoryItemDatas2all.get(position2).setGroupcount(a);

            } else {

                long b = inventoryItemDatas2all.get(position2).getPiececount() + num;
                inventoryItemDatas2all.get(position2).setPiececount(b);

            }

            inventoryItemDatas2all.get(position2).setQuantity(inventoryItemDatas2all.get(position2).getGroupcount() * packagecount + inventoryItemDatas2all.get(position2).getPiececount());
            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(position2).getColorname() + "/" + inventoryItemDatas2all.get(position2).getSizename() + "/" + inventoryItemDatas2all.get(position2).getQuantity();
        }
        return "";
    }

    /**
     * Applies one scan. The count changes by 1, or by -1 in return mode, a toast shows the result,
     * and the row moves to the top. For order type 1 the mark is set when getBu is 1 and a
     * customer is chosen. Afterwards the success sound plays when enabled, the totals and the
     * fragment count update, and the order is written to the order file.
     */
    private void showsource() {

        if (toast != null) {
            toast.cancel();
        }

        //订单退货处理
        String messs = addItmenumPie(checkrecede ? -1 : 1);


        toast = MyToast.makeTextAnim(activity, messs, 200, R.style.anim_view);
        toast.show();

        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        position = getPosition(type);


        //订单专用
        if (ordertype == 1) {

            int countfu = 0;
            int countzheng = 0;
            int size = inventoryItemDatas2all.size();

            // Counts entries with negative and with non-negative quantity; for example, three
            // entries all below 0 give countfu 3 and the mark 退.
            for (int i = 0; i < size; i++) {

                if (inventoryItemDatas2all.get(i).getQuantity() < 0) {
                    countfu++;
                } else {
                    countzheng++;
                }
            }

            boolean isBu = false;

            if (ToolString.getInstance().getBu() == 1) {
                isBu = true;
            }

            String custGuid;
            if (inventoryDate == null) {
                custGuid = "";
            } else {
                custGuid = inventoryDate.getClientguid();
            }
            //设置补 开启以外情况不设置  
            if (isBu == true && (custGuid == null || custGuid.equals("")
                    || custGuid.equals("00000000-0000-0000-0000-000000000000"))) {

            } else {
                if (isBu == true) {

                    boolean flag = false;

                    if (specialinfo == null || specialinfo.trim().equals("") || specialinfo.trim().equals("空")) {
                        flag = true;
                    }

                    // Without a history price, all-negative entries give 退 and anything else keeps
                    // the current mark. With a history price, a non-retail order with an empty
                    // mark gets 退 when all entries are negative and 补 when all are non-negative,
                    // and keeps the mark when they are mixed.
                    if (ishistoryprice == false) {
                        inventoryDateDetail.setSpecialinfo(countfu == size ? "退" : specialinfo);
                    } else {
                        //设置补
                        if (!payType.equals("零售") && flag) {

                            inventoryDateDetail.setSpecialinfo(countfu == size ? "退" :
                                    countzheng == size ? "补" : specialinfo);
                        }
                    }
                }
            }
        }

        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
            inventoryDateDetails.add(inventoryDateDetail);
            inventoryDate.setDetails(inventoryDateDetails);
        } else {
            // A row already in the list is removed first, so reinserting it at index 0 does not
            // duplicate it.
            if (position != -1) {
                inventoryDate.getDetails().remove(position);
            }
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }

        //声音
        if (ismedia) {
            if (mediaPlayeSmwc != null) {
                mediaPlayeSmwc.release();
            }
            mediaPlayeSmwc = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayeSmwc.start();
        }

        allNum();

        if (goodListOrderFrament != null) {
            goodListOrderFrament.addNum(inventoryDateDetail.getPguid(), inventoryDateDetail.getQuantity());
        }

        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        // An empty adapter is handed the details list; a non-empty one is refreshed in place.
        if (adapter.getItemCount() == 0) {
            adapter.setNewData(inventoryDate.getDetails());
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    //加载资源文件
    private void source() {

        // Draws a loaded or restored order. A missing date, or one containing 0001-01, shows
        // today. The salesman, first remark, customer label and store are then taken from the
        // order. orderId is reset to -1, the order is written to the XS draft, and the rows and
        // totals are redrawn. Finally the customer balance is fetched and input goes to the goods
        // field.
        inventoryDate.getReserveguid();
        String clientname = inventoryDate.getClientname();

        if (inventoryDate != null && inventoryDate.getOrderdate() != null &&
                !inventoryDate.getOrderdate().equals("") && -1 == inventoryDate.getOrderdate().indexOf("0001-01")) {
            tv_date.setText("日期：" + ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        } else {
            tv_date.setText("日期：" + ToolString.getInstance().geTime3(ToolDateTime.getInstance().getdate()));
        }

        tv_username.setText(inventoryDate == null || inventoryDate.getSalesname() == null || inventoryDate.getSalesname().trim().length() == 0 ? "选择业务员" : "业务员：" + inventoryDate.getSalesname());


        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        OrderRemark remark = new OrderRemark();

        if (remarks == null || remarks.size() == 0) {
            iv_remarkpic.setVisibility(View.GONE);
            tv_remark.setText("备注:");
        } else {
            remark = remarks.get(0);
            ToolOrder.getInstance().remark(remark, tv_remark, iv_remarkpic);
        }

        tvCustomerShow.setText("「" + clientname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);

        clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText(showcustext);
        }

        sguid = inventoryDate.getSguid();

        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
            inventoryDate.setDetails(inventoryDateDetails);
        }
        orderId = -1;

        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        syssql(0);
        allNum();

        if (adapter != null) {
            adapter.setNewData(inventoryDate.getDetails());
        }
        ClientShopInfo_V1();
        showGoodListFragment();

    }


    /**
     * Fetches the customer's balances for the order's store; nothing is requested without a
     * customer guid. When an order opened for editing still has its original customer, the order's
     * earlier owing (owingChange) is added back, so 3000 plus 1000 shows 4000. The balance label
     * is visible only for a non-zero balance and shows the value divided by 1000.
     */
    private void ClientShopInfo_V1() {
        if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
            String clientGuid = inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid();
            String sguid = inventoryDate.getSguid();
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                    ClientShopInfo_V1(clientGuid, sguid, inventoryDate.getOrdertype() + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ClientShopList>>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {
                @Override
                public void onNext(GlobalResponse<ClientShopList> response) {

                    if (response.code == 1011) {

                        netType = 4;

                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin loginUtils = new ToolLogin(null, 2, callBack);
                        loginUtils.jump(loginPost, 0);

                    } else if (response.code == 0) {

                        ClientShopList clientShopList = response.data;
                        inventoryDate.setHisbalanceshop(clientShopList.getShopbalance());

                        inventoryDate.setHisbalance(clientShopList.getBalance());
                        if (!ToolString.getInstance().isEmpty(inventoryDate.getEditlguid()) && inventoryDate.getClientguid().equals(inventoryDate.getClientguidChange())) {
                            inventoryDate.setHisbalance(clientShopList.getBalance() + inventoryDate.getOwingChange());
                        }

                        if (inventoryDate.getHisbalance() != 0) {
                            tv_owing_balance.setVisibility(View.VISIBLE);
                        } else {
                            tv_owing_balance.setVisibility(View.INVISIBLE);
                        }
                        tv_owing_balance.setText("余额：" + ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0));

                    } else {
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, null, false, api2 + "client/ClientShopInfo_V1"));

        }

    }


    //搜索货品相关
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Search, next, done and send actions, and a pressed Enter key, all search with the
        // field's text; returning true consumes the action.
        if (v.getId() == R.id.cet_add_goods) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            }
        } else if (v.getId() == R.id.tv_customer) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE
                    || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            }
        }

        return false;
    }


    /**
     * Every edit of the customer field filters the customer list fragment.
     */
    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence s) {
        goSearchGoodsInfoByWordsCustomer(s.toString(), 0, false);
    }


    /**
     * In barcode mode, text is submitted only when it contains whitespace or a line break,
     * detected by comparing its length with the stripped text; a 7-character code followed by a
     * newline has length 8 against 7. The whole text, terminator included, is passed on. In name
     * mode every change goes to the fragment filter, including the empty text left by clearing the
     * field.
     */
    @OnTextChanged(R.id.cet_add_goods)
    void cet_add_goodsTextChanged(CharSequence s) {

        String aa = s.toString();
        Log.e("-------onTextChanged 2===" + goodshow, s.toString());

        if (goodshow == 1) {
            if (aa != null && s.length() != aa.replaceAll("\\s*|\r|\n|\t", "").length()) {
                Log.e("-------onTextChanged 2", s.toString() + "=======" + cet_add_goods.getText().toString());
                goSearchGoodsInfoByWords(aa, 0, false);
            }
        } else {
            goSearchGoodsInfoByWords(aa, 0, false);
        }
    }


    /**
     * Routes goods input by mode: name search filters the goods list fragment, and barcode mode
     * looks the text up as a label code.
     */
    private void goSearchGoodsInfoByWords(String s, int type, boolean hideKeyboard) {

        if (currentEdit == null) {
            currentEdit = cet_add_goods;
        }
        typekeyboard = 2;

        if (goodshow == 0 && goodListOrderFrament != null) {
            goodListOrderFrament.setKeywordcustomer(s);
        }

        if (goodshow == 1) {
            barcodeAll(s);
        }


    }

    /**
     * Marks the customer field as the keyboard target and passes the text to the customer list
     * fragment.
     */
    private void goSearchGoodsInfoByWordsCustomer(String s, int type, boolean hideKeyboard) {
        typekeyboard = 1;
        if (currentEdit == null) {
            currentEdit = tvCustomer;
        }
        if (customerOrderFrament != null) {
            customerOrderFrament.setKeywordcustomer(s);
        }

    }


    /**
     * ToolOrder.allNum formats the order's counts, units and amount for the totals line.
     */
    private void allNum() {

        String allnum = ToolOrder.getInstance().allNum(inventoryDate, packageUnit, productUnit, 1);
        if (tv_all != null) {
            tv_all.setText(allnum);
        }
    }


    /**
     * Starts the local data sync and waits for it through delayRunSql. When ToolSql reports
     * completion, a new sync is started and polling begins. When a sync is still running, polling
     * begins after 500 ms. Without ToolSql, the message for the id is sent at once.
     */
    private void syssql(int sqslId) {
        Log.e("----测试-  -------syssql-", "pic进入");
        this.sqslId = sqslId;
        if (toolSql != null) {
            Log.e("----测试-  -------syssql-" + this.sqslId, toolSql.isComplete() + "===");
            if (toolSql.isComplete()) {
                toolSql.sql(activity);
                Log.e("----测试2-----syssql-" + this.sqslId, toolSql.isComplete() + "===");
                if (mMyHandler != null) {
                    // An id of -1 waits 500 ms, while other ids use a plain
                    // post.
                    if (sqslId == -1) {
                        mMyHandler.postDelayed(delayRunSql, 500);
                    } else {
                        mMyHandler.post(delayRunSql);
                    }
                }
            } else {
                if (mMyHandler != null) {
                    mMyHandler.postDelayed(delayRunSql, 500);
                }
            }
        } else {
            if (sqslId == 1) {
                mMyHandler.sendEmptyMessage(3);
            } else if (sqslId == 2) {
                mMyHandler.sendEmptyMessage(4);
            } else if (sqslId == 4) {
                mMyHandler.sendEmptyMessage(5);
            } else {
                if (sqslId == -1) {
                    mMyHandler.sendEmptyMessage(6);
                } else if (sqslId == 5) {
                    mMyHandler.sendEmptyMessage(10);
                }
            }
        }
    }

    /**
     * Opens the goods editor for pguid. The order is written to the order file before the editor
     * opens, and results 70 and 1 read the edited order back from that file. pguid is then cleared
     * so a later sync does not reopen the same product.
     */
    private void startAddGoods() {
        if (currentEdit == null) {
            currentEdit = cet_add_goods;
            typekeyboard = 2;
        }
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }
        if (inventoryDate == null) {
            initsource();
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        AddGoodNewActivity.start(this, pguid, 1);
        pguid = null;
    }

    /**
     * Creates the order from the launch extras. A customer guid from the intent fills the customer
     * fields from the name, lguid, balance and rebate extras; without one, the default customer is
     * applied when enabled. A pguid extra opens the goods editor straight away.
     */
    private void initsource() {
        initObject();


        if (bundle == null) {
            bundle = getIntent();
        }

        String name1 = bundle.getStringExtra("name");
        String lguid1 = bundle.getStringExtra("lguid");
        rebate = bundle.getIntExtra("rebate", 100);
        long balance = bundle.getLongExtra("balance", 0);


        if (clientguid != null) {

            tvCustomerShow.setText("「" + name1 + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid1);

            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(name1);
        } else {//默认自动填充默认客户
            applyDefaultCustomerIfNeeded();
        }
        if (pguid != null) {
            startAddGoods();
        }

    }

    /**
     * 使用默认客户
     */
    private void applyDefaultCustomerIfNeeded() {
        // Applies the default customer only when the auto-load setting is 1 and a default customer
        // exists; the order object must already exist.
        if (ToolString.getInstance().getAutoLoadDefaultCustomer() != 1) {
            return;
        }
        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
        if (defaultCustomer == null) {
            return;
        }
        String customerName = defaultCustomer.getName();
        tvCustomerShow.setText("「" + customerName + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(defaultCustomer.getBalance());
        inventoryDate.setLguid(defaultCustomer.getLguid());

        rebate = defaultCustomer.getRebate();
        clientguid = defaultCustomer.getGuid();
        inventoryDate.setClientrebate(defaultCustomer.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(defaultCustomer.getName());
    }

    /**
     * Opens the pending-order list (result code 20) after defaulting the customer; an order with
     * rows but no store must get a store first.
     */
    private void staylist() {
        if (inventoryDate != null) {
            String storeguid = inventoryDate.getSguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    String customerguid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(customerguid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }

            if (details != null && details.size() > 0 && ToolString.getInstance().isEmpty(storeguid)) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else StayListActivity.start(activity, 1, inventoryDate.getUpid(), 1, 20);
        }

    }

    //1暂存 4业务员 5日期 6打印 7分享
    private void code(int type) {

        // Values arrive from the popup grid through message 70. Value 20 opens the store picker
        // unless the order is a reservation. Value 21 edits the logistics info, creating an empty
        // one for the company when none exists. Value 23 re-prices the order.
        if (type == 1) {
            staylist();//收银台暂存 列表
            return;
        }
        if (type == 6) {
            printtemp();//打印格式/打印
            return;
        }
        if (type == 7) {//分享
            shareper();
            return;
        }
        if (type == 20) {//门店
            InventoryDate inventoryDate1 = inventoryDate;
            if (inventoryDate1 != null) {
                String reserveguid = inventoryDate1.getReserveguid();
                if (ToolString.getInstance().isEmpty((reserveguid))) {

                    ShopActivity.start(activity, true, 1, "选择门店",
                            "1", 2);
                }

            }
            return;
        }


        if (type == 21) {
            //快递
            ExpressInfo expressTemp = inventoryDate.getExpress();
            if (expressTemp == null) {
                expressTemp = new ExpressInfo();
                expressTemp.setCodelist(new ArrayList<>());
                expressTemp.setCguid(cguid);
            }
            ExpressActivity.start(activity, 14, expressTemp);
            return;
        }
        if (type == 23) {//更新价格
            if (inventoryDate != null && inventoryDate.getDetails().size() == 0) {
                ToolAlert.showLengthToast("请选择商品");
                return;
            }
            change2();
            return;
        }

        if (type == 5) {
            TextView tv_timpicker = new TextView(activity);
            if (inventoryDate == null || inventoryDate.getOrderdate() == null || inventoryDate.getOrderdate().equals("")) {
                tv_timpicker.setText("");
            } else {
                tv_timpicker.setText(ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
            }
            // The picker answers with message 99 carrying popvalue, which
            // MyHandler.dispatchMessage handles.
            TimePickerHelp.showDatePicker(activity, tv_timpicker, mMyHandler, 99);
        }
        if (type == 4) {
            if (inventoryDate != null) ShopUserActivity.start(this, 1, "选择业务员",
                    (inventoryDate != null ? inventoryDate.getSalemobile() : null), null, 99);
        }
    }

    /**
     * Closes the customer search and returns the keyboard to the goods field.
     */
    public void closeCustomer() {
        gone();
        showGoodListFragment();
    }

    /**
     * Applies a customer chosen in the search list, including rebate, balance and lguid. If the
     * order has rows, the user is asked whether to re-price for the new customer; the customer
     * balance is fetched in either case.
     */
    public void upCustomer(Customer customer) {
        tvCustomer.setText("");
        if (customer != null) {//切换了客户，价格可能会变，提示是否需要更新到原单
            hideCustomerlistFrament();
            String name1 = customer.getName();
            String lguid1 = customer.getLguid();
            clientguid = inventoryDate.getClientguid();
            rebate = customer.getRebate();
            inventoryDate.setClientrebate(rebate);
            long balance = customer.getBalance();
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid1);
            inventoryDate.setClientname(name1);
            inventoryDate.setClientguid(customer.getGuid());
            tvCustomerShow.setText("「" + name1 + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            clientguid = customer.getGuid();
            ArrayList<InventoryDateDetail> data = inventoryDate.getDetails();
            if (data == null || data.size() == 0) {
                showGoodListFragment();
            } else changesource();
            ClientShopInfo_V1();
        }
    }


    /**
     * 切换客户提示是否需要更新价格。
     */
    private void changesource() {
        // Keeping the prices just redraws the rows, while updating them calls change2.
        hideCustomerlistFrament();
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setTitleText("价格更新?", "更新", "维持原单价格");
        //取消 弹框
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                if (adapter != null) {
                    adapter.setNewData(inventoryDate.getDetails());
                    allNum();
                }
                showGoodListFragment();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                change2();
            }
        });
        dialogShowCancle.show();
    }

    /**
     * Sends the whole order to OrderPriceUpDate and replaces inventoryDate with the server's copy,
     * so any field the server returns differently is taken over. Focus and blinking return to the
     * goods field.
     */
    private void change2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderPriceUpDate(inventoryDate)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> response) {
                if (response.code == 1011) {
                    netType = 5;
                    String loginStrung = ToolFile.getString("loginPost");
                    LoginPost ob = ToolGson.getInstance().jsonToBean(loginStrung, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(ob, 0);
                    return;
                }
                if (response.code == 0) {
                    inventoryDate = response.data;
                    if (inventoryDate != null) {
                        allNum();
                        if (adapter != null) {
                            adapter.setNewData(inventoryDate.getDetails());
                        }
                        currentEdit = cet_add_goods;
                        typekeyboard = 2;
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessageDelayed(201, 100);
                        }


                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "order/OrderPriceUpDate"));

    }

    //解除单据编辑锁定
    private void ordereditunlock() {
        // The orderchange file is emptied before the request, whether or not the unlock later
        // succeeds.
        ToolFile.writeFile(phone + "orderchange", "");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditunlock(inventoryDate.getEditlguid(), 1)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 6;
                    String loginStrung = ToolFile.getString("loginPost");
                    LoginPost ob = ToolGson.getInstance().jsonToBean(loginStrung, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(ob, 0);
                    return;
                }
                if (response.code != 0) {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Order/ordereditunlock"));

    }

    //撤销单据
    private void EditCancel(int position, int upid) {
        // upid is kept so that the cancel can be replayed after a new login.
        EditCancelupid = upid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel(upid + "")
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 7;
                    String loginStrung = ToolFile.getString("loginPost");
                    LoginPost ob = ToolGson.getInstance().jsonToBean(loginStrung, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(ob, 0);
                    return;
                }
                if (response.code != 0) {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "OrderUP/Cancel"));
    }

    /**
     * Releases the event-bus registration, queued handler work, both sound players and the two
     * fragments, and resets the order state fields. Nulling mMyHandler and toolSql also stops
     * delayRunSql from running on.
     */
    @Override
    public void destroy() {
        super.destroy();
        ismedia = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        scan = 0;
        //释放handler
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        saomiao = false;
        toolSql = null;
        inventoryDate = null;
        mlist = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null) {
            adapter.destroy();
        }
        inventoryDate = null;
        bundle = null;
        getId = 0;
        ordertype2 = 0;
        orderId = 0;
        cguid = null;
        sguid = null;
        clientguid = null;
        pguid = null;
        uname = null;
        rebate = 0;
        size = 0;
        saleorderfile = null;
        appStr = null;
        sname = null;
        packageUnit = null;
        productUnit = null;
        mlist = null;
        goodsinfo = null;
        orderid = 0;
        issaomiao = false;
        refresh = false;
        scan = 0;
        isplay = false;
        scanCodeOrder = null;
        type = null;
        position = 0;
        ishistoryprice = false;
        inventoryDateDetail = null;
        inventoryItemDatas2all = null;
        price = 0;
        specialinfo = null;
        packagecount = 0;
        isBillOfGoods = false;
        phone = null;

        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
        isprint=false;

        if(customerOrderFrament!=null){
            customerOrderFrament.destroy();
        }
        if(goodListOrderFrament!=null){
            goodListOrderFrament.destroy();
        }
    }


    /**
     * The order is written to the XS draft from the adapter's rows, so the draft that initoff
     * restores matches the screen.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (inventoryDate != null) {
            inventoryDate.setDetails((ArrayList) adapter.getData());
            ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        }
    }

    /**
     * Redraws the rows and totals from inventoryDate after another screen has replaced it.
     */
    private void resume2() {
        if (adapter != null) {
            adapter.setNewData(inventoryDate.getDetails());

        }
        allNum();
    }

    /**
     * Results by request code: 2 sets the store and opens a waiting product, 10 puts a scanned
     * item number into the goods search, and 27 and 70 reload the order from the order file and
     * empty that file. 99 sets the salesman, 15 handles the pay screen, 14 sets the logistics
     * info, 21 the remark, 10000 a renamed customer and 20 a pending order. Result code 2 reports
     * a deleted product, and result code 1 for request 70 also reloads the order.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    sguid = data.getStringExtra("guid");
                    String sname = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(sname);
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        startAddGoods();
                    }
                    break;
                case 10: //扫描货号
                    issaomiao = true;
                    String no = data.getStringExtra("no");
                    cet_add_goods.setText(no);
                    cet_add_goods.setSelection(no.length());
                    goSearchGoodsInfoByWords(no, 0, false);
                    break;
                case 27: //本地订单
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    saomiao = true;
                    resume2();
                    showGoodListFragment();
                    break;
                case 99://业务员
                    if (inventoryDate != null) {
                        UsersBean user = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(user.getName());
                        inventoryDate.setSalemobile(user.getMobile());
                        tv_username.setText("业务员：" + user.getName());
                    }
                    break;
                case 70: //本地订单
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    resume2();
                    // With an empty search field, the fragment count of the top row is updated and
                    // blinking restarts; otherwise the field is cleared through
                    // showGoodListFragment.
                    if (cet_add_goods.getText().toString().equals("")) {
                        if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() > 0) {
                            InventoryDateDetail inventoryDateDetail = inventoryDate.getDetails().get(0);
                            if (goodListOrderFrament != null) {
                                goodListOrderFrament.addNum(inventoryDateDetail.getPguid(), inventoryDateDetail.getQuantity());
                            }
                        }
                        if (mMyHandler != null) {
                            mMyHandler.removeMessages(201);
                        }
                        currentEdit = cet_add_goods;
                        typekeyboard = 2;
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessageDelayed(201, 100);
                        }
                    } else {
                        showGoodListFragment();
                    }
                    break;
                case 15: //预览
                    int value = data.getIntExtra("value", 0);
                    String orid = data.getStringExtra("orderid");
                    refresh = true;
                    // Value 3 reloads the order that the pay screen left in the order file. Any
                    // other value is the print or share mode for the order id the pay screen
                    // returned.
                    if (value == 3) {
                        size = -1;
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        ToolFile.writeFile(phone + "order", "");
                        resume2();
                        showGoodListFragment();
                    } else {
                        sharecustomername = tvCustomerShow.getText().toString();
                        imageUrl(orid, value);
                    }
                    break;
                case 14: //快递
                    ExpressInfo ex = (ExpressInfo) data.getSerializableExtra("info");
                    inventoryDate.setExpress(ex);
                    break;
                case 21: //备注
                    ArrayList<OrderRemark> list = new ArrayList<>();
                    OrderRemark remark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    list.add(remark);
                    if (inventoryDate != null) {
                        inventoryDate.setRemarks(list);
                    }
                    ToolOrder.getInstance().remark(remark, tv_remark, iv_remarkpic);
                    if (list.size() != 0) {
                        ToolOrder.getInstance().remark(remark, tv_remark, iv_remarkpic);
                    } else {
                        iv_remarkpic.setVisibility(View.GONE);
                        tv_remark.setText("备注:");
                    }
                    break;
                case 10000: //更改客户
                    Customer customer = (Customer) data.getSerializableExtra("customer");
                    if (customer != null) {
                        if (inventoryDate != null && tvCustomerShow != null) {
                            inventoryDate.setClientname(customer.getName());
                            tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
                            tvCustomer.setText("「" + inventoryDate.getClientname() + "」");
                        }
                    }
                    break;
                case 20:   //挂单
                    orderid = data.getIntExtra("orderid", -1);

                    // A non-empty current order with a store is first saved as pending, unless it
                    // was opened for editing, and the chosen pending order loads after that save
                    // succeeds. An empty current order loads the chosen one directly.
                    if (inventoryDate != null && inventoryDate.getDetails() != null
                            && inventoryDate.getDetails().size() != 0
                            && orderid != -1 && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        String uname = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(uname);
                        inventoryDate.setMobile(phone);

                        String editlguid = inventoryDate.getEditlguid();
                        if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ToolDialog.dialogShow(activity, "修改单据不能挂单");
                        } else {
                            inventoryDate.paysource = 0;
                            SaveinventoryDate();
                        }
                    } else if ((inventoryDate != null && inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)
                            && orderid != -1) {
                        ToolOrder.getInstance().upInfo(orderid, data, toolBack);
                    }
                    break;

            }
        } else if (resultCode == 2) {
            // Result code 2 from the goods editor means the product has been deleted or disabled.
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1) {
            if (requestCode == 70) {
                inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                ToolFile.writeFile(phone + "order", "");
                ArrayList<InventoryDateDetail> goodsList = new ArrayList<>();
                if (inventoryDate != null) {
                    goodsList = inventoryDate.getDetails();
                }
                resume2();
                showGoodListFragment();
            }
        }
    }

    /************************************挂单**********************************************************/

    private void SaveinventoryDate() {
        // Saves the current order as pending. On success the draft is emptied, and the pending
        // order chosen in the list (orderid) is loaded through toolBack.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    refresh = true;
                    ToolFile.writeFile(phone + "XS", "");
                    if (orderid != -1) {
                        ToolOrder.getInstance().upInfo(orderid, null, toolBack);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "OrderUp/save_v1"));
    }

    /**
     * size is the print or share mode from the pay screen or from the printorder setting. Mode 2
     * first fetches a QR link for the order; other modes go straight to start. isBillOfGoods is
     * cleared because this is a saved order.
     */
    private void imageUrl(String orderid, int size) {
        isBillOfGoods = false;
        orderidimageUrl = orderid;
        if (size == 2 && orderidimageUrl != null) {
            GetWXQRCodeURL();
        } else {
            start(size, orderid, null);
        }
    }


    /**
     * Fetches the QR link for orderidimageUrl. A failure still continues to printing, without the
     * link, and shows the server message.
     */
    private void GetWXQRCodeURL() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetWXQRCodeURL(orderidimageUrl)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.code == 1011) {
                    netType = 9;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    start(2, orderidimageUrl, response.data);
                } else {
                    start(2, orderidimageUrl, null);
                    inventoryDate.getClientguid();
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "order/GetWXQRCodeURL "));
    }

    //分享
    private void start(int size, String orderid, String data) {
        // Modes 0 and 4 only reset the form. Other modes keep the saved order id in OrderidShow,
        // reset the form and start ToolPrint with the mode and the QR link. Later print steps
        // identify the order through OrderidShow, not through the form.
        switch (size) {
            case 0:
                mMyHandler.sendEmptyMessageDelayed(103, 100);
                break;
            case 4:
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessage(103);
                }
                break;
            default:
                OrderidShow = orderid; //保存订单id
                sguid = inventoryDate.getSguid();
                restartOrder();
                isBillOfGoods = false;
                printnet(size, data);
                break;
        }
    }


    //分享开单页面
    private void shareorder() {
        // Shares the saved order by reference: a type 1 share record holding the order id is
        // stored through sharesave, and the returned share guid goes into the link built by
        // orderinfoshare.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String uname = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(1);
        shareSave.setHost(api2);  //接口
        shareSave.setSharemobile(phone);  //手机号
        shareSave.setSharename(uname);    //用户名
        ShareSave.ShareSaveEntity shareSaveEntity = new ShareSave.ShareSaveEntity();
        shareSaveEntity.setOrderid(OrderidShow);
        shareSaveEntity.setOguid(OrderidShow);
        shareSaveEntity.setOrdertype(1);
        String cguidload = ToolFile.getString(phone + "cguid"); //保存客户guid
        shareSave.setShareparam(ToolGson.getInstance().toJson(shareSaveEntity));  //对象转换成字符串
        shareSave.setCguid(cguidload);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.code == 1011) {
                    netType = 10;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    orderinfoshare(OrderidShow, response.data);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * Builds the share card from the order snapshot that owingsave wrote to the share file before
     * saving, then restarts the form after 2 seconds.
     */
    private void orderinfoshare(String orderid, final String shareguid) {
        final InventoryDate inventoryDateShare = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "share", ""), InventoryDate.class);
        inventoryDateShare.setCname(appStr);
        ToolBitmap.getNewBitMap(activity, inventoryDateShare, "临时分享", new ShareBitmap() {
            @Override
            public void back(Bitmap bitmap) {
                ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + shareguid
                        , "「" + inventoryDateShare.getClientname() + "」销售单", "单据号：" + inventoryDateShare.getOrderno(), bitmap);
            }
        });
        mMyHandler.sendEmptyMessageDelayed(103, 2000);
    }

    //扫描权限
    private void camera() {
        // Needs the camera permission; without it a request is made, and
        // onRequestPermissionsResult calls back here. Item-number mode opens the item scanner
        // under request code 10. Label-code mode writes the order to the order file and opens the
        // label scanner under request code 27. Other modes do nothing.
        permissiontype = 3;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {

            String saomiaomode = ToolString.getInstance().valueSaomiao();
            if (saomiaomode.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (saomiaomode.trim().equals("标签码")) {
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                GoodsTempCodeSufaceViewActivity.start(activity, 1, phone + "XS", 27);
            }

        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    //申请权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // Acts only when every requested permission is granted; a denial ends the flow without a
        // message. permissiontype and isshare choose the action to resume.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // index of the first permission that was not granted
            int index = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                String permission = permissions[index];
            } else {
                switch (permissiontype) {
                    case 2: //分享
                        if (isshare == 0) {
                            sharepermission();
                        } else if (isshare == 1) {
                            sharepermission2();
                        }
                        break;
                    case 3: //扫描
                        camera();
                        break;
                }
            }
        }
    }

    /**
     * Temporary share needs storage access; isshare 0 and permissiontype 2 make a granted request
     * return here.
     */
    private void sharepermission() {
        isshare = 0;
        permissiontype = 2;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    //发送微信请求
    private void share() {
        // Shares the unsaved order by value: a cleared copy is embedded in a type 2 share record.
        // The print mode comes from the setting (尺码 gives 3, 颜色 gives 2, anything else 1), and
        // empty or placeholder dates are replaced with today before saving. On success, a card
        // image is built from the live order and passed to the share dialog together with the
        // returned share guid.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        ShareSave shareSave = new ShareSave();
        shareSave.setCguid(cguid);
        shareSave.setSharetype(2);
        shareSave.setHost(api2);  //接口
        shareSave.setSharemobile(phone);  //手机号
        shareSave.setSharename(uname);    //用户名
        InventoryDate inventoryDateShare = ToolClear.clearsource(inventoryDate);
        String customername = ToolFile.getString(phone + "cname");
        inventoryDateShare.setCname(customername);
        String printmodestr = ToolString.getInstance().valueprintmode();
        int printmode = 2;
        if (printmodestr.equals("尺码")) {
            printmode = 3;
        } else if (printmodestr.equals("颜色")) {
            printmode = 2;
        } else {
            printmode = 1;
        }
        inventoryDateShare.printmode = printmode;

        String savedate = inventoryDateShare.getOrderdate();
        if (savedate == null || savedate.trim().equals("") || savedate.equals("0001-01-01T00:00:00")) {
            inventoryDateShare.setOrderdate(ToolDateTime.getInstance().getdate());
        }
        String savetime = inventoryDateShare.getOrdertime();
        if (savetime == null || savetime.trim().equals("") || savetime.equals("0001-01-01T00:00:00")) {
            inventoryDateShare.setOrdertime(ToolDateTime.getInstance().getdate());
        }
        if (inventoryDateShare.getName() == null) {
            inventoryDateShare.setName(uname);
            inventoryDateShare.setMobile(phone);
        }
        shareSave.setShareparam(ToolGson.getInstance().toJson(inventoryDateShare));  //对象转换成字符串

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(final GlobalResponse<String> response) {
                if (response.code == 1011) {
                    netType = 11;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    inventoryDate.setCname(appStr);
                    ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                        @Override
                        public void back(Bitmap bitmap) {
                            ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + response.data
                                    , "「 " + inventoryDate.getClientname() + " 」 销售单", "临时分享", bitmap);
                        }
                    });
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave"));
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    public void keyBoardWordFragment() {
    }

    public void hidekeyBoardWordFragment() {
    }

    public void hidekeyBoardWordFragment2() {
    }

    @Override
    public void resume() {
    }

    private void showkeyBoardFragment() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_new_pichd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void showkeyBoardWordFragment() {

    }

    /**
     * Handles the screen's messages on the main thread. dispatchMessage first lets the base class
     * run posted runnables or handleMessage, then handles 70 (a popup pick passed to code()) and
     * 99 (a picked date) itself. handleMessage covers 2, 3, 6, 103 and 201.
     */
    private class MyHandler extends Handler {
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        int value = ((Integer) msg.obj).intValue();
                        SaleOrderPicActivity.this.code(value);
                        return;
                    }
                    return;
                // Case 99 applies a date from TimePickerHelp; messages without popvalue are
                // ignored.
                case 99:
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String popvalue = bundle.getString("popvalue");
                        if (SaleOrderPicActivity.this.inventoryDate != null) {
                            // a date later than today falls back to today
                            if (ToolDateTime.getInstance().getTimeDay(popvalue) > 0) {
                                if (SaleOrderPicActivity.this.inventoryDate != null) {
                                    SaleOrderPicActivity.this.inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            } else {
                                if (SaleOrderPicActivity.this.inventoryDate != null) {
                                    SaleOrderPicActivity.this.inventoryDate.setOrderdate(popvalue);
                                }
                            }
                            SaleOrderPicActivity.this.tv_date.setText("日期：" + SaleOrderPicActivity.this.inventoryDate.getOrderdate());
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }

        public void handleMessage(Message msg) {
            // Messages are ignored when the activity reference is null.
            if (SaleOrderPicActivity.this.activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                // Finishing: server holds on the order are released as with the new-order button,
                // and order lists are told to refresh after a save. The screen then finishes with
                // the closing animation.
                case 2:
                    if (SaleOrderPicActivity.this.inventoryDate != null) {
                        int upid = SaleOrderPicActivity.this.inventoryDate.getUpid();
                        String editlguid = SaleOrderPicActivity.this.inventoryDate.getEditlguid();
                        if (upid != 0) {
                            SaleOrderPicActivity.this.EditCancel(1, upid);
                        } else if (!ToolString.getInstance().isEmpty(editlguid)) {
                            SaleOrderPicActivity.this.ordereditunlock();
                        }
                    }
                    if (SaleOrderPicActivity.this.refresh) {
                        EventBus.getDefault().post(new RxList(SaleOrderPicActivity.this.inventoryDate.getOrdertype(), true, 1));
                    }
                    Intent intent = new Intent();
                    // The drafts kept under the phone-keyed "XS", "order2" and "reserinfo" files
                    // are emptied before finishing, and the result is RESULT_OK.
                    ToolFile.writeFile(SaleOrderPicActivity.this.phone + "XS", "");
                    ToolFile.writeFile(SaleOrderPicActivity.this.phone + "order2", "");
                    SaleOrderPicActivity.this.activity.setResult(RESULT_OK, intent);
                    ToolFile.writeFile(SaleOrderPicActivity.this.phone + "reserinfo", "");
                    SaleOrderPicActivity.this.activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    SaleOrderPicActivity.this.activity.finish();
                    return;
                case 3:
                    SaleOrderPicActivity.this.startAddGoods();
                    return;
                case 6:
                    SaleOrderPicActivity.this.initoff();
                    return;
                case 103:
                    SaleOrderPicActivity.this.restartOrder();
                    return;
                case 201:
                    // cycles the background of the field being edited to make it blink
                    if (SaleOrderPicActivity.this.currentEdit != null) {
                        // isback runs 1, 2, 0, 1 and so on, so the field shows three backgrounds
                        // in turn, one every 500 ms, until message 201 is removed.
                        SaleOrderPicActivity.this.isback++;
                        SaleOrderPicActivity.this.isback %= 3;
                        SaleOrderPicActivity.this.currentEdit.setBackgroundResource(SaleOrderPicActivity.this.isback == 0 ? R.drawable.bg_white_line_0d0 : SaleOrderPicActivity.this.isback == 2 ? R.drawable.bg_white_line_white : R.drawable.bg_line3_5fa1b0);
                        if (SaleOrderPicActivity.this.mMyHandler != null) {
                            SaleOrderPicActivity.this.mMyHandler.sendEmptyMessageDelayed(201, 500L);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Sharing the saved order needs storage and phone-state access; isshare 1 makes a granted
     * request return here.
     */
    private void sharepermission2() {
        this.isshare = 1;
        this.permissiontype = 2;
        boolean mPermissionGranted = PermissionMUtil.checkMPermission(this.activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean mPermissionGranted2 = PermissionMUtil.checkMPermission(this.activity, "android.permission.READ_PHONE_STATE");
        if (mPermissionGranted && mPermissionGranted2) {
            shareorder();
        } else {
            PermissionMUtil.requestMPermission(this.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"});
        }
    }

    /**
     * Starts a ToolPrint session in the given mode. isprintorder is reset so that printprinters
     * first prints the order slip or the temporary copy rather than stickers.
     */
    private void printnet(int uid, String name) {
        this.isprintorder = false;
        this.toolPrint = ToolPrint.getInstance();
        this.toolPrint.setActivity(this);
        ToolPrint toolPrint = this.toolPrint;
        if (toolPrint != null) {
            toolPrint.start(this.printInteface, uid, name);
        }
    }

    /**
     * Asks the server for sticker print data for orderPrint. On success ToolPrint prints it; on an
     * error the message is shown and the form restarts after 100 ms.
     */
    private void StickerPrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).StickerPrint(this.orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    SaleOrderPicActivity.this.netType = 12;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, SaleOrderPicActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code != 0) {
                    if (SaleOrderPicActivity.this.activity != null) {
                        SaleOrderPicActivity.this.activity.dismissProgressDialog();
                    }
                    final String errorString = response.message;
                    final int errorCode = response.code;
                    ToolDialog.dialogNetShow(SaleOrderPicActivity.this.activity, response.code, response.message);
                    SaleOrderPicActivity.this.mMyHandler.sendEmptyMessageDelayed(103, 100L);
                } else {
                    ArrayList<PrintBack> printbacks = response.data;
                    if (SaleOrderPicActivity.this.toolPrint != null) {
                        SaleOrderPicActivity.this.toolPrint.Print(printbacks);
                    }
                }
            }
        }, null, true, this.api2 + "Print_V5/StickerPrint"));
    }

    /**
     * Temporary prints send a cleared copy of the unsaved order, with the printer names, through
     * OrderTemp and keep the form. Saved-order prints reset the form and print by the saved id,
     * and do so only when an id exists and at least one printer was chosen.
     */
    private void print2(List<String> printListName) {
        if (this.isBillOfGoods) {
            InventoryDate cloneinventorydate = ToolClear.clearsource(this.inventoryDate);
            if (cloneinventorydate.getDetails() == null || cloneinventorydate.getDetails().size() == 0) {
                ToolDialog.dialogShow(this.activity, "明细数据不能为空");
                return;
            }
            this.orderPrint = new OrderPrint();
            this.orderPrint.setPrintsource("1");
            this.orderPrint.setPrinters(printListName);
            this.orderPrint.setOrdertype(1);
            this.orderPrint.setOrderinfo(cloneinventorydate);
            OrderTemp();
            return;
        }
        this.sguid = this.inventoryDate.getSguid();
        restartOrder();
        if (this.OrderidShow != null && printListName.size() != 0) {
            this.orderPrint = new OrderPrint();
            this.orderPrint.setOguid(this.OrderidShow);
            this.orderPrint.setPrintsource("1");
            this.orderPrint.setPrinters(printListName);
            this.orderPrint.setOrdertype(1);
            OrderPrintModle();
        }
    }

    /**
     * Requests print data for the saved order in orderPrint and passes it to ToolPrint; errors
     * dismiss the progress dialog and show the server message.
     */
    private void OrderPrintModle() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(this.orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    SaleOrderPicActivity.this.netType = 14;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, SaleOrderPicActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code != 0) {
                    if (SaleOrderPicActivity.this.activity != null) {
                        SaleOrderPicActivity.this.activity.dismissProgressDialog();
                    }
                    String errorString = response.message;
                    int errorCode = response.code;
                    ToolDialog.dialogNetShow(SaleOrderPicActivity.this.activity, response.code, response.message);
                } else {
                    ArrayList<PrintBack> printbacks = response.data;
                    if (SaleOrderPicActivity.this.toolPrint != null) {
                        SaleOrderPicActivity.this.toolPrint.Print(printbacks);
                    }
                }
            }
        }, null, true, this.api2 + "Print_V5/OrderPrint"));
    }

    /**
     * Works like OrderPrintModle, but prints the order copy embedded in a temporary print.
     */
    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(this.orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    SaleOrderPicActivity.this.netType = 13;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, SaleOrderPicActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code != 0) {
                    if (SaleOrderPicActivity.this.activity != null) {
                        SaleOrderPicActivity.this.activity.dismissProgressDialog();
                    }
                    String errorString = response.message;
                    int errorCode = response.code;
                    ToolDialog.dialogNetShow(SaleOrderPicActivity.this.activity, response.code, response.message);
                } else {
                    ArrayList<PrintBack> printbacks = response.data;
                    if (SaleOrderPicActivity.this.toolPrint != null) {
                        SaleOrderPicActivity.this.toolPrint.Print(printbacks);
                    }
                }
            }
        }, null, true, this.api2 + "Print_V5/OrderTemp"));
    }

    /**
     * Moves input to the customer field. The previous field gets its resting background, the blink
     * stops and the customer list opens. After 100 ms the field is cleared, focused and given the
     * keyboard, and the blink restarts.
     */
    private void forceOpenSoftKeyboardCustomer() {
        showkeyBoardFragment();
        TextView textView = this.currentEdit;
        if (textView != null) {
            textView.setTextColor(getResources().getColor(R.color.black));
            if (this.typekeyboard >= 3) {
                this.currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            } else {
                this.currentEdit.setBackgroundResource(0);
            }
        }
        this.currentEdit = this.tvCustomer;
        MyHandler myHandler = this.mMyHandler;
        if (myHandler != null) {
            myHandler.removeMessages(201);
        }
        InventoryDate inventoryDate = this.inventoryDate;
        if (inventoryDate != null) {
            String custguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(custguid)) {
                this.tvCustomer.setHint(this.showcustext);
            }
        }
        showCustomerListFragment();
        this.tvCustomer.setVisibility(View.VISIBLE);
        this.typekeyboard = 1;
        this.currentEdit = this.tvCustomer;
        this.tvCustomerShow.setVisibility(View.GONE);
        this.tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
                SaleOrderPicActivity.this.tvCustomer.setText("");
                SaleOrderPicActivity.this.tvCustomer.requestFocus();
                SaleOrderPicActivity.this.tvCustomer.setFocusable(true);
                SaleOrderPicActivity.this.immgoods = null;
                SaleOrderPicActivity.this.immcustomer = (InputMethodManager) SaleOrderPicActivity.this.activity.getSystemService("input_method");
                // Shows the keyboard with HIDE_NOT_ALWAYS as the hide flag. immgoods is
                // cleared so only the customer input manager is kept.
                SaleOrderPicActivity.this.immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                if (SaleOrderPicActivity.this.mMyHandler != null) {
                    SaleOrderPicActivity.this.mMyHandler.sendEmptyMessageDelayed(201, 100L);
                }
            }
        }, 100L);
    }

    /**
     * The customer list fragment is created with arguments 1, 1 on first use and only shown after
     * that.
     */
    private void showCustomerListFragment() {
        this.typekeyboard = 1;
        this.top_custlayout.setVisibility(View.VISIBLE);
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        CustomerOrderPicFrament customerOrderPicFrament = this.customerOrderFrament;
        if (customerOrderPicFrament == null) {
            CustomerOrderPicFrament newInstance = CustomerOrderPicFrament.newInstance(1, 1);
            this.customerOrderFrament = newInstance;
            beginTransaction.add(R.id.top_custlayout, newInstance, CUSTOMER_LIST).commit();
            return;
        }
        beginTransaction.show(customerOrderPicFrament).commit();
    }

    /**
     * Saves a paid or owing order. ToolCprice.cprice recomputes the order, and an order left
     * without rows is refused. The order is written to the share file before sending so that
     * orderinfoshare can draw it. On success the draft is emptied, the order's store becomes the
     * saved default, and imageUrl continues with the printorder setting. On an error the order is
     * restored from the XS draft written by owingsaveall.
     */
    private void owingsave() {
        this.inventoryDate.setOrdertype(1);
        this.inventoryDate = ToolCprice.getInstance().cprice(this.inventoryDate);
        if (this.inventoryDate.getDetails() == null || this.inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(this.activity, "请选择商品");
            return;
        }
        if (this.inventoryDate.getName() == null) {
            this.inventoryDate.setName(this.uname);
            this.inventoryDate.setMobile(this.phone);
        }
        ToolFile.writeFile(this.phone + "share", ToolGson.getInstance().toJson(this.inventoryDate));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(this.api2).OrderSave(this.inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
            @Override
            public void onNext(GlobalResponse<OrderSaveBack> response) {
                if (response.code == 1011) {
                    SaleOrderPicActivity.this.netType = 15;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, SaleOrderPicActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    SaleOrderPicActivity.this.sharecustomername = SaleOrderPicActivity.this.tvCustomerShow.getText().toString();
                    int printorder = ToolString.getInstance().printorder();
                    SaleOrderPicActivity.this.refresh = true;
                    ToolFile.writeFile(SaleOrderPicActivity.this.phone + "XS", "");
                    ToolFile.putString(SaleOrderPicActivity.this.phone + "sguid", SaleOrderPicActivity.this.inventoryDate.getSguid());
                    ToolFile.putString(SaleOrderPicActivity.this.phone + "sname", SaleOrderPicActivity.this.inventoryDate.getSname());
                    SaleOrderPicActivity.this.sguid = SaleOrderPicActivity.this.inventoryDate.getSguid();
                    SaleOrderPicActivity.this.sname = SaleOrderPicActivity.this.inventoryDate.getSname();
                    SaleOrderPicActivity.this.inventoryDate.setOrderid(null);
                    String orderId = response.data.getOrderid();
                    SaleOrderPicActivity.this.imageUrl(orderId, printorder);
                } else {
                    String jsonstr = ToolFile.getRead(SaleOrderPicActivity.this.phone + "XS");
                    SaleOrderPicActivity.this.inventoryDate = ToolGson.getInstance().jsonToBean(jsonstr, InventoryDate.class);
                    String errorString = response.message;
                    int errorCode = response.code;
                    String clientguid = SaleOrderPicActivity.this.inventoryDate.getClientguid();
                    ToolDialog.dialogNetShow(SaleOrderPicActivity.this.activity, response.code, response.message);
                }
            }
        }, this.activity, true, this.api2 + "order/OrderSave_V2 "));
    }

    /**
     * Order ids are client-generated uuids, set once in owingsaveall when the order has none.
     */
    private void orderNo() {
        this.inventoryDate.setOrderid(ToolString.getInstance().uuid());
    }

    /**
     * Prompts for a store when none is set, and otherwise for goods.
     */
    private void show() {
        InventoryDate inventoryDate = this.inventoryDate;
        if (inventoryDate == null) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        String clientguid = this.inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(this.activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(this.activity, "请选择商品");
        }
    }

    /**
     * Pending save: the rows are taken from the adapter, the operator name and phone are stamped,
     * and owing is reset to 0. Orders opened for editing cannot be kept pending.
     */
    private void orderUpSave(int paysource) {
        this.inventoryDate.setDetails((ArrayList) this.adapter.getData());
        String name = ToolFile.getString(this.phone + "uname");
        this.inventoryDate.setName(name);
        this.inventoryDate.setMobile(this.phone);
        this.inventoryDate.setOwing(0L);
        String exitclientguid = this.inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(exitclientguid)) {
            ToolDialog.dialogShow(this.activity, "修改单据不能挂单");
        } else {
            this.inventoryDate.paysource = 0;
            Saveinvent();
        }
    }

    /**
     * On success, a screen started with id 1 finishes through message 2; otherwise the form
     * restarts after 100 ms for the next order.
     */
    private void Saveinvent() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).Save(this.inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    SaleOrderPicActivity.this.netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, SaleOrderPicActivity.this.callBack).jump(loginPost, 0);
                } else if (response.code != 0) {
                    String errorString = response.message;
                    int errorCode = response.code;
                    ToolDialog.dialogNetShow(SaleOrderPicActivity.this.activity, response.code, response.message);
                } else {
                    SaleOrderPicActivity.this.refresh = true;
                    if (SaleOrderPicActivity.this.getId == 1) {
                        SaleOrderPicActivity.this.mMyHandler.sendEmptyMessage(2);
                    } else {
                        SaleOrderPicActivity.this.mMyHandler.sendEmptyMessageDelayed(103, 100L);
                    }
                }
            }
        }, this.activity, true, this.api2 + "OrderUp/save_v1"));
    }
}
