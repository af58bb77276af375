package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemProperties;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;
import com.project.ls.IScanInterface;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 订货下单
 *
 */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    /**
     * 6 and 7 are the two values the screen branches on; initView overwrites this from the
     * "ordertype" extra.
     */
    private int orderType = 6;//订单类型
    private String cguid;
    private String sguid;
    private String sname = null;


    @BindView(R.id.lv_show)
    RecyclerView lvShow;


    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;


    @BindView(R.id.rl_show)
    LinearLayout rl_show;


    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;

    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;


    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;


    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;

    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.rl_detail)
    View rl_detail;

    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;

    @BindView(R.id.tv_pack)
    TextView tvPack;


    private InventoryDate inventoryDate;
    private String type = "";
    private int position = -1;
    //历史售价
    private boolean ishistoryprice = true;
    private long price = 0;
    //规格信息
    private String specialinfo = "";
    private int packagecount = 1;

    public  HomeAdapter adapter;
    private  ArrayList<GvDate> mlist = null;
    PopMenuViewGridview ppMenuView=null;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;//客户

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;//客户 提示

    @BindView(R.id.ll_addsupplier)
    TextView llAddsupplier;

    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;//手机号码

    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;

    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;


    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;

    @BindView(R.id.view_supplier)
    View view_supplier;

    @BindView(R.id.ll_select_custemr)
    LinearLayout llSelectCustemr;
    @BindView(R.id.view_addgoods)
    View view_addgoods;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    //添加商品相关
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;//零售价
    private boolean   isplay =false;

    Goodsinfo goodsinfo;

    private ArrayList<InventoryItemData> inventoryItemDatas2all;



    private Customer newcustomer;
    private boolean isprint=false;

    private PopMenuView popMenuView;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;



    @BindView(R.id.ll_root)
    RelativeLayout ll_root;

    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;

    int value;

    //商米扫码广播
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    int EditCancelupid;
    private ReserveOrderActivity activity;
    private Intent bundle;
    boolean checkrecede;
    private String clientguid;
    private boolean customerEditor;
    String etcode;
    private FloatService floatService;
    private String imageFilePath;
    private ImageListSave imageListSave;
    private List<ImagePic> imagePicsold;
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;
    private InventoryDateDetail inventoryDateDetail;
    @BindView(R.id.ll_addgoods)
    TextView llAddgoods;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    private MyHandler mMyHandler;
    private String packageUnit;
    private boolean productEdit;
    private String productUnit;
    private boolean product_costprice;
    private BroadcastReceiver receiver;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    private IScanInterface scanInterface;
    private boolean share;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    private boolean supply_view;
    private String title;
    private ToolPrint toolPrint;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_addgoods_more)
    TextView tvAddgoodsMore;
    @BindView(R.id.tv_addsupplier_more)
    TextView tv_addsupplier_more;
    private String uname;
    private int getId = 1;
    private int orderId = -1;
    private String pguid = null;
    private int rebate = 100;
    private boolean isLastItem = false;
    private boolean isLoading = false;
    private boolean isComp = false;
    private int pageNumber = 1;
    private boolean ismedia = false;
    boolean SUNMI = false;
    private boolean isConn = false;
    private boolean printTemp = true;
    private String saleorderfile = null;
    private String appStr = null;
    private ToolSql toolSql = null;
    private ArrayList<String> popkeyboad = null;
    private int productsearch = 0;
    //滑动时收起键盘，滑到底部时加载下一页
    private AbsListView.OnScrollListener OnScrollListenerOne2 = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // State 1 is touch scrolling, so the keyboard closes as soon as the user drags the
            // list.
            if (scrollState == 1) {
                closeKeyboard();
            }
            // State 0 is idle. The next page loads only once the end has been reached, the list
            // has stopped, and no load is running. isLastItem is cleared even when isComp blocks
            // the load, so reaching the end again is needed to retry.
            if (isLastItem && scrollState == 0 && !isLoading) {
                if (!isComp) {
                    loadMoreData();
                }
                isLastItem = false;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // totalItemCount > 0 keeps an empty list from counting as having reached its end.
            if (visibleItemCount + firstVisibleItem == totalItemCount && totalItemCount > 0) {
                isLastItem = true;
            }
            // Pull-to-refresh is allowed only while the first row is at the top, so it does not
            // take over normal upward scrolling.
            if (firstVisibleItem == 0) {
                sw_layout.setEnabled(true);
            } else {
                sw_layout.setEnabled(false);
            }
        }
    };
    int scan = 0;
    private ScanCodeOrder scanCodeOrder = null;
    private int netType = 0;
    //按 netType 重新发起对应的请求
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Repeats the request named by netType, so netType must be set before each request
            // that may need a retry. Values with no case here (4, 6, 9, 10 and others) do nothing.
            switch (netType) {
                case 0:
                    ReserveOrderActivity.this.ImageListSave_V2(imageListSave);
                    break;
                case 1:
                    ReserveOrderActivity.this.ClientSave();
                    break;
                case 2:
                    ReserveOrderActivity.this.barcodeAll(etcode, checkrecede);
                    break;
                case 3:
                    ReserveOrderActivity.this.Saveinvent();
                    break;
                case 5:
                    ReserveOrderActivity.this.change2();
                    break;
                case 7:
                    ReserveOrderActivity.this.EditCancel(0, EditCancelupid);
                    break;
                case 8:
                    ReserveOrderActivity.this.SaveinventoryDate();
                    break;
                case 11:
                    ReserveOrderActivity.this.share();
                    break;
                case 16:
                    ReserveOrderActivity.this.Save_V2();
                    break;
                default:
                    break;
            }
        }
    };
    private Toast toast = null;
    private int sqslId = 0;
    //等待数据库操作完成后通知 handler
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                if (delayRunSql != null && mMyHandler != null) {
                    mMyHandler.removeCallbacks(delayRunSql);
                }
                if (mMyHandler != null) {
                    // Maps sqslId to a handler message: 1 sends 3, 2 sends 4, 4 sends 5, -1 sends
                    // 6, 5 sends 10. Any other sqslId sends nothing.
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
                // Not complete yet, so the check runs again in 500 ms and keeps doing so until
                // toolSql reports completion.
                mMyHandler.postDelayed(delayRunSql, 500L);
            }
        }
    };
    private int size = 0;
    private long quantity = 0L;
    private String guid = null;
    private boolean isBillOfGoods = false;
    private int permissiontype = 0;
    long ispic = -1L;
    boolean issaomiao = false;
    private Customer customer = null;
    int orderid = -1;
    private String imageFilePath1 = "";
    String OrderidShow = null;
    String keyword = "";
    String keywordcustomer = "";
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // A new keyword always restarts from the first page; otherwise a later page of the old
            // search would be requested.
            pageNumber = 1;
            initData2(true, keyword);
        }
    };
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };
    private ArrayList<Goodsinfo> offsetNetWork = null;
    private boolean isxuan = false;

    public static void start(Activity activity, int id, int ordertype) {
        Intent intent = new Intent();
        intent.setClass(activity, ReserveOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ordertype", ordertype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Starts nothing if a ReserveOrderActivity is already on top, so repeated taps cannot
        // stack copies. The result comes back under request code 3.
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    /**
     * customer must not be null; its guid, name, lguid, balance and rebate are passed as extras.
     */
    public static void start(Activity activity, int id, Customer customer, int ordertype) {
        Intent intent = new Intent(activity, ReserveOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("guid", customer.getGuid());
        intent.putExtra("name", customer.getName());
        intent.putExtra("lguid", customer.getLguid());
        intent.putExtra("balance", customer.getBalance());
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("rebate", customer.getRebate());
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    public static void start(Activity activity, int id, int orderid, int ordertype) {
        Intent intent = new Intent();
        intent.setClass(activity, ReserveOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("orderid", orderid);
        intent.putExtra("ordertype", ordertype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }

    public static void start(Activity activity, String pguid, int id, int ordertype) {
        Intent intent = new Intent();
        intent.setClass(activity, ReserveOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pguid", pguid);
        intent.putExtra("ordertype", ordertype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
            // This variant uses startActivity, so the caller gets no result, unlike the other
            // start methods.
            activity.startActivity(intent);
        }
    }

    @Override
    public   void  initView(View view, Bundle savedInstanceState) {
        ismedia=ToolString.getInstance().printAddRecede()==1;
        activity=this;
        mMyHandler = new MyHandler();
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        packageUnit= ToolString.getInstance().getPackageUnit();
        productUnit= ToolString.getInstance().getProductUnit();
        // Unit names fall back to 件 and 手 when none are configured, because the summary text below
        // uses them.
        if(productUnit==null) productUnit="件";
        if(packageUnit==null) packageUnit="手";
        // Initial summary, e.g. " 0款 0手 0 件 共：0 件 金额：" followed by the default amount text.
        String str=" 0"+"款"+" 0"+packageUnit+" 0 "+productUnit+" "+"共"+"：0 "+productUnit+" "+"金额"+"："+ToolString.getInstance().doudefalt();
        tvPack.setText(str);

        bundle=getIntent();
        // Defaults when an extra is missing: id 1, ordertype 6, orderid -1. pguid and guid stay
        // null.
        getId = bundle.getIntExtra("id", 1);
        orderType = bundle.getIntExtra("ordertype", 6);
        pguid = bundle.getStringExtra("pguid");

        clientguid=bundle.getStringExtra("guid");
        orderId=bundle.getIntExtra("orderid",-1);

        // Only 6 is titled as a sales order; every other orderType is shown as a purchase order.
        tvCenter.setText(orderType==6?"销售订单":"采购订单");
         tv_save_pending.setText("挂单");
         tv_save_pay.setText("确定");
         tv_save_owing.setVisibility(View.GONE);

        String payType=ToolString.getInstance().getPayType();

        // Label for the party field: 7 gives 供应商; otherwise the pay type 零售 gives 会员, and anything
        // else gives 客户.
        if(orderType==7)
           {
            title="供应商";

        }else {
            if(payType.equals("零售"))
              {
                tv_save_owing.setVisibility(View.GONE);

                title="会员";

             }
            else {

                title="客户";



            }
        }
        tvCustomer.setHint("「输入"+title+"」");
        tvCustomerShow.setText("「输入"+title+"」");
        supply_view=permisstionsUtils.getPermissions("supply_view");
        // Purchase orders hide the supplier field entirely when the supply_view permission is
        // missing.
        if((orderType==7)&& !supply_view)
        {
            tvCustomerShow.setVisibility(View.GONE);
            tvCustomer.setVisibility(View.GONE);
        }



        if(ToolFile.getInt(phone + "keyboardtype",0)==1){
            cet_add_goods.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            String str_ip=SystemManager.getInstance().getDefaultInputMethodPkgName(this);
            // With keyboardtype 1 the field keeps text handling but asks for a numeric keypad.
            // This is skipped when the default input method package contains ".sogou.xiaomi",
            // which then keeps the text keyboard.
            if(!(str_ip.indexOf(".sogou.xiaomi")!=-1)) cet_add_goods.setRawInputType(android.text.InputType.TYPE_CLASS_NUMBER);
            tvCustomer.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            if(!(str_ip.indexOf(".sogou.xiaomi")!=-1)) tvCustomer.setRawInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        }
        else
        {
            cet_add_goods.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
            tvCustomer.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
        }

        goodsinfo=new Goodsinfo();
        goodsinfo.setProimages(null);
        setListener();

                product_costprice=permisstionsUtils.getPermissions("product_costprice");
                productEdit=permisstionsUtils.getPermissions("product_edit");
                // Permission keys follow orderType: 6 reads the customer and sellorder keys,
                // anything else reads the supply and buyorder keys.
                customerEditor=permisstionsUtils.getPermissions(orderType==6?"customer_edit":"supply_edit");
                //获打印权限
                printTemp=permisstionsUtils.getPermissions(orderType==6?"sellorder_printtemp":"buyorder_printtemp");
                share=permisstionsUtils.getPermissions(orderType==6?"sellorder_sharetemp":"buyorder_sharetemp");
                tv_right_btn.setVisibility(View.VISIBLE);
                tv_right_btn.setImageResource(R.drawable.icongd);



        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);
        cguid =ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");

        // Order drafts are kept per phone, under suffix XD for orderType 6 and RD otherwise. A
        // missing file becomes an empty string.
        saleorderfile= ToolFile.getRead(phone+(orderType==6?"XD":"RD"));

         if(saleorderfile==null)  saleorderfile="";
        if(!sguid.equals("00000000-0000-0000-0000-000000000000"))
        {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }


        adapter();

         String brand=SystemProperties.get("ro.product.brand");
         SystemProperties.get("ro.product.model");
        // Only devices whose brand property is exactly "SUNMI" bind the scanner service and listen
        // for its scan broadcasts.
        if(brand!=null&&brand.equals("SUNMI")){
            bindScannerService();
            SUNMI=true;
            registerReceiver();
        }
        // EventBus throws if the same subscriber registers twice, hence the check.
        if(!EventBus.getDefault().isRegistered(this))
        EventBus.getDefault().register(this);
    }
    private ServiceConnection conn;

    public void bindScannerService() {
        conn = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting","Scanner Service Connected!");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Clears the interface on disconnect, so isConn false means scanInterface must not
                // be used.
                isConn = false;
                scanInterface = null;

            }
        };
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        // Uses the activity field, so this must run after initView has set it, as it does there.
        // The explicit package is needed because Android 5 and later refuse to bind a service from
        // an implicit intent.
        activity.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }



}
