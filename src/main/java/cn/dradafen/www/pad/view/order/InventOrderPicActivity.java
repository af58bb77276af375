package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.view.main.fragment.BuyHomeFragment;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardPicFragment;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardWordFragment;
import cn.dradafen.www.utils.CallBack;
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
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.List;

public class InventOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, DetailOrderPicAdapter.IOnItemClickListener {


    private static String CUSTOMER_LIST = "CUSTOMER_LIST";
    private static String GOODLIST = "GOODLIST";
    private static String KWYBOARD_SHOW = "KWYBOARD_SHOW";
    private static String KWYBOARD_WORD = "KWYBOARD_WORD";
    private boolean isBillOfGoods;


    /**
     * Starts with no extras and asks for no result.
     */
    public static void start(Activity publishBuysendActivity) {
        Intent intent = new Intent();
        intent.setClass(publishBuysendActivity, InventOrderPicActivity.class);
        publishBuysendActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Every start overload launches nothing when this screen is already the top activity, so a
        // repeated tap cannot stack a second copy. The caller's transition is overridden either
        // way, since that call comes before the check.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            publishBuysendActivity.startActivity(intent);
        }
    }


    /**
     * The String goes into the "pguid" extra and the int into "id", whatever the parameter names
     * say.
     */
    public static void start(Fragment fragment, String userName, int id) {
        Activity mActivity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(mActivity, InventOrderPicActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pguid", userName);
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            // Request code 3 sends the result to this fragment's onActivityResult rather than to
            // its activity.
            fragment.startActivityForResult(intent, 3);

        }
    }

    /**
     * The int goes into the "id" extra and the String into "pguid", whatever the parameter names
     * say.
     */
    public static void start(Activity publishBuysendActivity, String pguid, int userName) {
        Intent intent = new Intent();
        intent.setClass(publishBuysendActivity, InventOrderPicActivity.class);
        intent.putExtra("id", userName);
        intent.putExtra("pguid", pguid);
        publishBuysendActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            publishBuysendActivity.startActivityForResult(intent, 3);

        }
    }

    /// 从首页
    public static void start(BuyHomeFragment fragment, String pguid, int userName) {
        Activity mActivity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(mActivity, InventOrderPicActivity.class);
        intent.putExtra("id", userName);
        intent.putExtra("pguid", pguid);
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            fragment.startActivityForResult(intent, 3);

        }
    }

    /**
     * 客户列表
     *
     * @param activity
     * @param ordertype
     */
    public static void start(Activity activity, int ordertype, Customer customer) {
        // customer must be non-null. Its guid, name, lguid, balance and rebate travel as extras,
        // and this overload uses the layout_pre animations, unlike the others.
        Intent intent = new Intent(activity, InventOrderPicActivity.class);
        intent.putExtra("id", ordertype);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("rebate", customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            activity.startActivityForResult(intent, 3);
        }
    }


    /**
     * Carries the order id under "orderid"; the result comes back with request code 3.
     */
    public static void start(Activity publishBuysendActivity, int id, int orderId) {
        Intent intent = new Intent();
        intent.setClass(publishBuysendActivity, InventOrderPicActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderId);
        publishBuysendActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            publishBuysendActivity.startActivityForResult(intent, 3);

        }
    }

    public static void start(Fragment fragment, int id, int orderId) {
        Activity mActivity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(mActivity, InventOrderPicActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderId);
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            fragment.startActivityForResult(intent, 3);
        }
    }


    /**
     * Starts without a result and carries only "type"; the "id", "pguid" and "orderid" extras are
     * absent.
     */
    public static void start(Activity publishBuysendActivity, int type) {
        Intent intent = new Intent(publishBuysendActivity, InventOrderPicActivity.class);
        intent.putExtra("type", type);
        publishBuysendActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InventOrderPicActivity) {
        } else {
            publishBuysendActivity.startActivity(intent);
        }
    }

    int EditCancelupid;
    private InventOrderPicActivity activity;
    private Intent bundle;
    private String cguid;
    private String clientguid;
    private CustomerOrderPicFrament customerOrderFrament;
    private GoodListPicOrderFrament goodListOrderFrament;
    private ProInfo goodsinfo;
    private KeyBoardPicFragment keyBoardFragment;
    private KeyBoardWordFragment keyBoardWordFragment;
    boolean product_costprice;
    private String sguid;
    private String sharecustomername;
    public String str;
    Toast toast;
    private String toguid;

    private GoodDefaultSave goodDefaultSave;
    @BindView(R.id.rlv_goodsdetail)
    RecyclerView lvShow;
    private DetailOrderPicAdapter adapter;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_owing)
    TextView tv_owing;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    @BindView(R.id.tv_textchange)
    TextView tv_textchange;
    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.tv_pic)
    TextView tv_pic;


    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.tv_numjp)
    TextView tv_numjp;

    @BindView(R.id.tv_refresh)
    TextView tv_refresh;

    @BindView(R.id.tv_username)
    TextView tv_username;


    @BindView(R.id.iv_recede)
    ImageView iv_recede;
    private boolean checkrecede = false;


    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.ll_recede)
    LinearLayout cb_recede;

    @BindView(R.id.tv_share)
    TextView tv_share;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;


    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;

    @BindView(R.id.tv_remark)
    TextView tv_remark;


    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;
    @BindView(R.id.right_keyboard)
    FrameLayout right_keyboard;

    @BindView(R.id.left_keyboard)
    FrameLayout left_keyboard;

    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;
    private String saleorderfile = "";
    boolean saomiao;
    private int orderid;

    String etcode;
    private int ordertype;
    private InventoryDate inventoryDate;

    private InventoryDateDetail inventoryDateDetail;
    private String appStr = null;
    private String sname = null;
    private String pguid = null;// 产品guid
    private int rebate = 100;// 折扣
    private int sqslId = 0;
    private ToolSql toolSql = null;
    private int js = 0;
    private int getId = 2;
    private int ordertype2 = 1;
    private int orderId = -1;
    private long price = 0;
    private String specialinfo = "";
    private int packagecount = 1;
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private int scan = 0;
    private int goodshow = 0;
    private boolean ismedia = false;
    private ArrayList<GvDate> shops = null;
    boolean isopenword = false;


    private String currentpos = null;
    private boolean isback = false;
    View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A touch on the customer field or the add-goods field is consumed by returning true,
            // so neither gets the usual focus handling; their own panels open instead. Touches on
            // other views return false and keep default handling.
            if (v.equals(tvCustomer)) {
                //隐藏软键盘
                if (typekeyboard != 1) {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                if (inventoryDate == null) {
                    // initObject has to leave inventoryDate non-null, because getReserveguid is
                    // called on it right below.
                    initObject();
                }
                //隐藏客户名称
                tvCustomerShow.setVisibility(View.GONE);
                String reserveguid = inventoryDate.getReserveguid();

                // With a reserveguid set, the customer list stays closed, yet the shown customer
                // name is still hidden and the touch is still consumed.
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    showkeyBoardFragment();
                    showCustomerListFragment();
                }
                return true;
            } else if (v.equals(cet_add_goods)) {

                // The order keypad is shown first, then gone() runs, then the goods list opens.
                showkeyBoardFragment();
                gone();
                showGoodListFragment();
                return true;
            }


            return false;
        }
    };


    private boolean refresh = false;
    private ArrayList<GvDate> mlist = null;

    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    private boolean isplay;

    private OrderPrint orderPrint;
    private ScanCodeOrder scanCodeOrder = null;


    // 等待数据库操作完成后按 sqslId 通知界面
    private Runnable delayRunSql = new Runnable() {

        @Override
        public void run() {

            // Polls every 500 ms until toolSql reports completion, then turns sqslId into a
            // handler message: 1 sends 3, 2 sends 4, 4 sends 5, -1 sends 6, 5 sends 10. Any other
            // sqslId sends nothing, and a null toolSql ends polling with no message at all.
            if (null != toolSql) {
                if (toolSql.isComplete()) {
                    if (null != delayRunSql && tv_all != null) {
                        // Drops any still-queued copy of this runnable so the completion message
                        // goes out once. This only happens while tv_all is bound.
                        mMyHandler.removeCallbacks(delayRunSql);

                    }
                    if (null != mMyHandler) {


                        if (sqslId == 1) {
                            mMyHandler.sendEmptyMessage(3);

                        } else if (sqslId == 2) {
                            mMyHandler.sendEmptyMessage(4);

                        } else if (sqslId == 4) {
                            mMyHandler.sendEmptyMessage(5);

                        } else if (sqslId == -1) {
                            mMyHandler.sendEmptyMessage(6);

                        } else if (sqslId == 5) {
                            mMyHandler.sendEmptyMessage(10);

                        }


                    }
                } else {
                    mMyHandler.postDelayed(delayRunSql, 500);
                }
            }
        }
    };
    private ToolOrder.ToolBack toolBack = new ToolOrder.ToolBack() {


        @Override
        public void callBack(InventoryDate inventoryDate) {


            InventOrderPicActivity.this.inventoryDate = inventoryDate;
            // This screen's ordertype is written onto the received inventoryDate before source()
            // reads it.
            inventoryDate.setOrdertype(ordertype);

            source();
        }
    };
    boolean issaomiao = false;
    private int size = -1;
    private int permissiontype = 0;
    private String uname;

    private int typekeyboard;


    private MyHandler mMyHandler;


    private TextView currentEdit = null;
    private int typeback;
    boolean issoft = false;

    @OnClick(R.id.iv_recede)
    void clickRecede() {
        // Each tap flips checkrecede and swaps the icon to match it.
        checkrecede = !checkrecede;
        if (checkrecede) {
            iv_recede.setImageResource(R.drawable.icon_checked);
        } else {
            iv_recede.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    private int netType;
    String networkpguid;
    int networknum;
    // 网络请求重试时按 netType 重新执行对应操作
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Replays the request that failed, chosen by netType. Each request must set netType,
            // and the arguments it needs (networkpguid and networknum, etcode, EditCancelupid),
            // before it can fail, or the retry repeats the wrong call or uses stale values. A
            // netType not listed here makes retry do nothing.
            switch (netType) {

                case 4:
                    ClientShopInfo_V1();

                    break;
                case 7:
                    // The retry always passes 0 as the first argument, whatever the first call
                    // used.
                    EditCancel(0, EditCancelupid);

                    break;
                case 1:

                    network(networkpguid, networknum);
                    break;
                case 2:

                    barcodeAll(etcode);
                    break;
                case 8:
                    SaveinventoryDate();
                    break;
                case 11:
                    share();
                    break;
                case 6:
                    ordereditunlock();
                    break;
                case 3:
                    Saveinvent();
                    break;
                case 13:
                    OrderTemp();
                    break;
                case 15:
                    owingsave();
                    break;
                case 5:
                    change2();
                    break;

            }
        }
    };


    private ToolPrint toolPrint;
    private String packageUnit;
    private String productUnit;


    PrintInteface printInteface = new PrintInteface() {


        @Override
        public void printprinters(List<String> list) {
            print2(list);
        }

        @Override
        public void prinyType(boolean z) {
            isprint = z;

        }

        @Override
        public void faile() {
            dismissProgressDialog();

            // Message 103 is only sent outside bill-of-goods mode; in that mode a print failure
            // just closes the progress dialog.
            if (!isBillOfGoods) {
                if (null != mMyHandler) {
                    mMyHandler.sendEmptyMessage(103);
                }
            }

        }

        /**
         * 分享信息
         * @param data
         */
        @Override
        public void share(String data) {

        }

        @Override
        public void back() {
            dismissProgressDialog();
        }

        @Override
        public void sucess() {

        }

    };
    private boolean isprint = false;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;

    private int isshare = 0;
    boolean isprintorder = false;

}
