package cn.dradafen.www.pad.view.order;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemProperties;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.flowview.FloatService;
import cn.dradafen.www.pad.flowview.ScanInter;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.ls.IScanInterface;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;
    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;
    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;
    @BindView(R.id.rl_detail)
    View rl_detail;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    public HomeAdapter adapter;
    private String uname;
    private String sname = null;
    private SaleOrderActivity activity;
    private boolean share;
    private boolean shareTemp;
    private String sguid;
    private String cguid;
    private InventoryDate inventoryDate;
    private boolean productEdit;
    private CustomerSelectAdapter adapterSupplier;
    private GoodsSelectGridViewAdapter adapterGoods;
    private int getId = 2;
    private String packageUnit;
    private String productUnit;
    private boolean customerEditor;
    private int orderId = -1;
    private String pguid = null;
    private int size = 0;
    private int pageNumber = 1;
    private String saleorderfile = null;
    private String appStr = null;
    private Intent bundle;
    private boolean printTemp;
    private Goodsinfo goodsinfo;
    private MediaPlayer mediaPlayerFaile;
    private String clientguid;
    private int typeback = 0;
    private ToolSql toolSql = null;
    private boolean ismedia = false;
    private BroadcastReceiver receiver;
    private IScanInterface scanInterface;
    private boolean isConn = false;
    private ServiceConnection conn;
    private ArrayList<String> popkeyboad = null;
    private FloatService floatService;
    int scan = 0;
    private ScanCodeOrder scanCodeOrder = null;
    private MyHandler mMyHandler;
    private String keyword = "";

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        activity = this;
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);
        if (!ToolSysEnv.isCarmer(this)) {//相机不存在
            ivSaomiao.setVisibility(View.GONE);
        }
        tvCenter.setText("销售单");
        tvCustomer.setHint("「输入客户」");
        tvCustomerShow.setHint("「输入客户」");
        mMyHandler = new MyHandler();
        String payType = ToolString.getInstance().getPayType();
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // Missing unit settings fall back to "件" for products and "手" for packages. The summary
        // line below depends on both.
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        // Empty summary shown before any line is added. With default units it reads " 0款 0手 0 件
        // 共：0 件 金额：" plus doudefalt().
        String numFrom = " 0款 0" + packageUnit + " 0 " + productUnit + " 共：0 " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(numFrom);
        // Retail pay type hides the owing button.
        if (payType.equals("零售")) {
            tv_save_owing.setVisibility(View.GONE);
        }
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        bundle = getIntent();
        // Intent defaults: type 0, id 2, orderid -1. An orderid of -1 means no existing order to
        // load.
        typeback = bundle.getIntExtra("type", 0);
        getId = bundle.getIntExtra("id", 2);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        int type = ToolFile.getInt(phone + "keyboardtype", 0);
        // Keyboard type 1 keeps text input but asks for the numeric keypad. The exception is when
        // the default input method's package contains ".sogou.xiaomi", where the text keypad
        // stays.
        if (type == 1) {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            String inputmethod = SystemManager.getInstance().getDefaultInputMethodPkgName(this);
            if (inputmethod.indexOf(".sogou.xiaomi") == -1) {
                cet_add_goods.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
            if (inputmethod.indexOf(".sogou.xiaomi") == -1) {
                tvCustomer.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        setListener();
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions("customer_edit");
        printTemp = permisstionsUtils.getPermissions("sellorder_printtemp");
        shareTemp = permisstionsUtils.getPermissions("sellorder_sharetemp");
        share = permisstionsUtils.getPermissions("sellorder_share");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(1);
        tvCenter.setText("销售单");
        tv_save_pay.setText("去收款");
        tv_save_pending.setVisibility(View.VISIBLE);
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        saleorderfile = ToolFile.getRead(phone + "XS");
        sguid = ToolFile.getString(phone + "sguid");
        // The store name and guid go on the order only when the saved sguid differs from the
        // all-zero GUID; otherwise the order keeps no store.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
        goodsinfo = new Goodsinfo();
        adapter();
        String brand = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        // The hardware scanner service and its broadcast receiver are set up only when the device
        // brand property equals this value. On other devices neither conn nor receiver is
        // assigned.
        if (brand != null && brand.equals("SUNMI")) {
            bindScannerService();
            registerReceiver();
        }
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // already done.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    private void bindScannerService() {
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // scanInterface is null after a disconnect. Check isConn before using it.
                isConn = false;
                scanInterface = null;
            }

        };
        final Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra("data");
                // Scans are taken only while the add-goods view is hidden, and empty or missing
                // data is dropped. Data is trimmed before use.
                if (context instanceof SaleOrderActivity && data != null && !data.isEmpty()) {
                    if (view_addgoods.getVisibility() == View.GONE) {
                        saomiaocode(data.trim());
                    }
                }
            }
        };
        final IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        registerReceiver(receiver, filter);
    }

    /**
     * Dispatches by the configured scan mode. "货号" searches goods by the text, "标签码" looks up a
     * label code, and any other mode ignores the scan.
     */
    private void saomiaocode(String etcode) {
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            String type = ToolString.getInstance().valueSaomiao();
            if (type.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(etcode);
                cet_add_goods.setSelection(etcode.length());
                goSearchGoodsInfoByWords(etcode, 0, false);
            } else if (type.trim().equals("标签码")) {
                barcodeAll(etcode);
            }
        }
    }

    private void adapter() {//列表
        ArrayList<InventoryDateDetail> listOrder = new ArrayList<>();
        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {//RecyclerView滑动事件
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is SCROLL_STATE_DRAGGING. Starting a drag on the order list closes the
                // keyboard and also calls gone().
                if (newState == 1) {
                    closeKeyboard();
                    gone();
                }
            }
        });
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        // The fifth argument is 1 only for getId 17, else 0.
        adapter = new HomeAdapter(activity, listOrder, this, 1, getId == 17 ? 1 : 0, false);
        lvShow.setAdapter(adapter);
        stickyLayout.setSticky(true);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {//分组
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });

        ArrayList<Goodsinfo> listGoods = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridviewhd, listGoods);
        adapterGoods.setOrdertype(1);
        // Goods are shown four per row and customers two per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 4);
        lvis_goods.setLayoutManager(mLayoutManager);
        lvis_goods.setHasFixedSize(true);
        lvis_goods.setNestedScrollingEnabled(false);
        lvis_goods.setAdapter(adapterGoods);
        adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickView(position);
            }
        });
        adapterGoods.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapterGoods != null && adapterGoods.getData() != null) {
                    // More pages load only while the server total exceeds the rows held. For
                    // example, with totalcount 45 and 40 rows, pageNumber goes up. Once 45 rows
                    // are held, load-more is switched off.
                    if (totalcount > adapterGoods.getData().size()) {
                        loadData();
                    } else {
                        adapterGoods.setEnableLoadMore(false);
                    }
                }
            }
        }, lvis_goods);
        lvis_goods.addOnScrollListener(new RecyclerView.OnScrollListener() {//RecyclerView滑动事件
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging the goods grid only closes the keyboard.
                if (newState == 1) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ArrayList<Customer> listSupplier = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customerhd, listSupplier, 1);
        GridLayoutManager mLayoutManagerSupplier = new GridLayoutManager(activity, 2);
        mLayoutManagerSupplier.setSmoothScrollbarEnabled(true);
        mLayoutManagerSupplier.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(mLayoutManagerSupplier);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickCustomer(view, position);
            }
        });
        lvis_supplier.addOnScrollListener(new RecyclerView.OnScrollListener() {//RecyclerView滑动事件
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 1) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void viewlister() {
        ToolEditText.getInstance().addWatch(metProductCostprice);
        ToolEditText.getInstance().addWatch(metProductRetailprice);
        toolSql = ToolSql.getInstance();
        // Returning true consumes every touch on the detail overlay, so nothing underneath gets
        // it. Any touch calls gone().
        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gone();
                return true;
            }
        });
        tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Opens the customer editor only when the order has a client guid. Returning false
                // leaves the long press unconsumed.
                if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                    CustomerAddActivity.start(activity, inventoryDate.getClientguid(), 1);
                }
                return false;
            }
        });
    }

    /**
     * Returns the position of name in popkeyboad. A missing name also returns 0, the same as the
     * first entry.
     */
    private int index(String name) {
        int size = popkeyboad.size();
        for (int a = 0; a < size; a++) {
            if (name.equals(popkeyboad.get(a))) {
                return a;
            }
        }
        return 0;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {//销毁保存 重建
        super.onSaveInstanceState(outState);
        if (inventoryDate != null) {
            // Adapter rows are copied into the order before it is written to the phone + "XS"
            // file, which initView() reads back into saleorderfile.
            inventoryDate.setDetails(adapter.getT());
            ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        }
    }

    private void setListener() {
        cet_add_goods.setOnEditorActionListener(this);//输入法可以用回车扫描 //不用输入法就不要设置
        tvCustomer.setOnEditorActionListener(this);//输入法可以用回车扫描 //不用输入法就不要设置
        viewlister();
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // After 30 ms the spinner stops and paging restarts at page 1. The null check
                // covers the bound view being gone when the task runs.
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        closeKeyboard();
                        initData2(true, keyword);
                    }
                }, 30);
            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // pageNumber is raised before the request, and the same keyword is reused so the next page
        // matches the current search.
        pageNumber++;
        initData2(true, keyword);
    }

    @Override
    public void doBusiness() {
        init();
    }

    private void init() {
        initObject();
        // An order that already has detail lines is kept as is. Loading happens only when it has
        // none.
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            // getId picks the loader: 3 goes to upInfo, 17 to ReserveInfo, 8 and 15 to orderInfo.
            // These need an orderid. With no orderid (-1), syssql(-1) runs. Any other getId with
            // an orderid loads nothing.
            if (orderId != -1 && getId == 3) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                upInfo(orderId, null);
            } else if (orderId != -1 && (getId == 8 || getId == 15 || getId == 17)) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                if (getId == 17) {
                    ReserveInfo(orderId);
                } else {
                    orderInfo(orderId);
                }
            } else {
                if (orderId == -1) {
                    syssql(-1);
                }
            }
        }
    }

    private void scan() {
        scan = ToolFile.getInt(phone + "scan", 0);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        if (scan == 1) {
            floatService = FloatService.getInstance(activity);
            // The floating scan box is created only when the saved "scan" setting is 1. Its scans
            // go straight to barcodeAll(), with no scan-mode check.
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String et) {
                    barcodeAll(et);
                }
            });
        }
    }

    private boolean isplay;

    private void barcodeAll(String etcode) {
        // A scan matching this fixed code goes to payment instead of a label lookup. saomiaocode()
        // checks the same string.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            // Null client or lguid is sent as the all-zero GUID, but sguid is passed exactly as
            // the order holds it.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode,
                            inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                            inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                            "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<GlobalResponse<ScanCodeOrder>>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> scanCodeOrderGlobalResponse) {
                            // The floating scan box is cleared on every response, success or
                            // failure, before the result is handled.
                            if (floatService != null) {
                                floatService.clear();
                            }
                            // Code 0 with null data means the label was not found. Otherwise the
                            // scanned text is stored on the result before sourceScan() reads it.
                            if (scanCodeOrderGlobalResponse.code == 0) {
                                scanCodeOrder = scanCodeOrderGlobalResponse.data;
                                if (scanCodeOrder == null) {
                                    ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                } else {
                                    scanCodeOrder.setCode(etcode);
                                    sourceScan();
                                }
                            } else {
                                // The failure sound plays only when isplay is set, which scan()
                                // does from printAddRecede() == 1.
                                if (isplay) {
                                    mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                                    mediaPlayerFaile.start();
                                }
                                String failStringName = scanCodeOrderGlobalResponse.message;
                                String appStr = api2;
                                int code = scanCodeOrderGlobalResponse.code;
                                // Code 358 gets the red dialog, which also shows the scanned code.
                                // Every other non-zero code gets the generic network dialog.
                                if (scanCodeOrderGlobalResponse.code == 358) {
                                    ToolDialog.dialogShowRed(activity, scanCodeOrderGlobalResponse.code, failStringName, etcode);
                                } else {
                                    ToolDialog.dialogNetShow(activity, scanCodeOrderGlobalResponse.code, failStringName);
                                }
                            }
                        }
                    }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

}
