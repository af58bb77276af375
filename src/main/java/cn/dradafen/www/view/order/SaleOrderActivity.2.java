package cn.dradafen.www.view.order;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Build;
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
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.flowview.ScanInter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PriceSet;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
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

    private SaleOrderActivity activity;
    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    private Intent bundle;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private String cguid;
    private boolean checkrecede;
    private String clientguid;
    private ServiceConnection conn;
    private boolean customerEditor;
    private String etcode;
    private FloatService floatService;
    private Goodsinfo goodsinfo;
    private InventoryDate inventoryDate;
    private boolean isplay;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    private MyHandler mMyHandler;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    private String packageUnit;
    private boolean printTemp;
    private boolean productEdit;
    private String productUnit;
    private BroadcastReceiver receiver;
    @BindView(R.id.rl_detail)
    View rl_detail;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    private IScanInterface scanInterface;
    private String sguid;
    private boolean share;
    private boolean shareTemp;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;
    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;
    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;
    private String uname;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    private int getId = 2;
    private int orderId = -1;
    private String pguid = null;
    private int size = 0;
    private int pageNumber = 1;
    private String saleorderfile = null;
    private String appStr = null;
    private String sname = null;
    private ToolSql toolSql = null;
    private String payType = "";
    private String title = "";
    private boolean ismedia = false;
    boolean SUNMI = false;
    boolean isSumiRecede = false;
    private boolean isConn = false;
    int scan = 0;
    private ScanCodeOrder scanCodeOrder = null;
    private int netType = 0;
    private int typeback = 0;
    private String keyword = "";

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        activity = this;
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);
        tvCenter.setText("销售单");
        mMyHandler = new MyHandler();
        payType = ToolString.getInstance().getPayType();
        packageUnit = ToolString.getInstance().getPackageUnit();

        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        tvPack.setText( " 0" + "款 " + "0" + packageUnit + " 0 " + productUnit + " 共：" + "0" + " " + productUnit + " 金额：" + ToolString.getInstance().doudefalt());
        title = "客户";
        if (payType.equals("零售")) {
            tv_save_owing.setVisibility(View.GONE);
            title = "会员";
        }
        tvCustomer.setHint("「输入" + title + "」");
        tvCustomerShow.setHint("「输入" + title + "」");

        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        bundle = getIntent();
        typeback = bundle.getIntExtra("type", 0);
        getId = bundle.getIntExtra("id", 2);
        pguid = bundle.getStringExtra("pguid");

        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);

        if (ToolFile.getInt(phone + "keyboardtype", 0) == 1) {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            String currentInputMethodPkg = SystemManager.getInstance().getDefaultInputMethodPkgName(this);
            if (currentInputMethodPkg.indexOf(".sogou.xiaomi") == -1) {
                cet_add_goods.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }

            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);

            if (currentInputMethodPkg.indexOf(".sogou.xiaomi") == -1) {
                tvCustomer.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);

            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        setListener();
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions("customer_edit");

        printTemp = permisstionsUtils.getPermissions("sellorder_printtemp");//打印模板设置
        shareTemp = permisstionsUtils.getPermissions("sellorder_sharetemp");//分享模板设置
        share = permisstionsUtils.getPermissions("sellorder_share");//分享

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
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

        goodsinfo = new Goodsinfo();
        adapter();
        //判断是不是商米手机
        String brand = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        if (brand != null && brand.equals("SUNMI")) {
            //说明是商米手机
            bindScannerService();
            SUNMI=true ;
            registerReceiver();
        }

        ///eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void bindScannerService() {
        conn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                isConn = false;
                scanInterface = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }
        };
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, BIND_AUTO_CREATE);
    }
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra("data");
                if (context instanceof SaleOrderActivity && MyApplication.getInstance().activityTop() instanceof SaleOrderActivity) {

                } else {
                    return;
                }
                if (code != null && !code.isEmpty()) {
                    if (view_addgoods.getVisibility() != View.GONE) {
                        return;
                    }
                    saomiaocode(code.trim());
                }
                return;
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        //适配13以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }

    }

    private void saomiaocode(String code) {
        if (code.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            String val = ToolString.getInstance().valueSaomiao();//扫描后出来的结果按货号还是按标签码处理
            if (val.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(code);
                cet_add_goods.setSelection(code.length());
                goSearchGoodsInfoByWords(code, 0, false);
            } else if (val.trim().equals("标签码")) {
                barcodeAll(code, isSumiRecede);
            }
        }
    }

    private void adapter() {
        ArrayList<InventoryDateDetail> list = new ArrayList<>();

        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                    gone();
                }
            }
        });

        RecyclerView.LayoutManager layoutManager = new MyLinearLayoutManager(activity);
        lvShow.setLayoutManager(layoutManager);
        adapter = new HomeAdapter(activity, list, this, 1, getId == 17 ? 1 : 0, false);
        lvShow.setAdapter(adapter);

        stickyLayout.setSticky(true);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });

        ArrayList<Goodsinfo> list1 = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridview, list1);
        adapterGoods.setOrdertype(1);
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 2);
        lvis_goods.setLayoutManager(mLayoutManager);
        lvis_goods.setHasFixedSize(true);
        lvis_goods.setNestedScrollingEnabled(false);
        lvis_goods.setAdapter(adapterGoods);

        adapterGoods.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SaleOrderActivity.this.onClickView(position);
            }
        });

        adapterGoods.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapterGoods != null && adapterGoods.getData() != null) {
                    Log.e("-----",pageNumber+"===="+totalcount+"===="+adapterGoods.getCount());
                    if (totalcount > adapterGoods.getData().size()) {
                        loadData();
                    } else {
                        adapterGoods.setEnableLoadMore(false);
                    }
                }
            }
        }, lvis_goods);

        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

        };

        lvis_goods.addOnScrollListener(onScrollListener);

        ArrayList<Customer> list2 = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customer, list2, 1);
        RecyclerView.LayoutManager layoutManager1 = new MyLinearLayoutManager(activity);
        lvis_supplier.setLayoutManager(layoutManager1);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);

        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SaleOrderActivity.this.onClickCustomer(view, position);
            }
        });
        lvis_supplier.addOnScrollListener(onScrollListener);
    }


    private void viewlister() {
        ToolEditText.getInstance().addWatch(metProductCostprice);
        ToolEditText.getInstance().addWatch(metProductRetailprice);
        PriceSet priceSet = null;
        String pricesetvalue = ToolConfigid.getInstance().isconfigValue(46);
        if (pricesetvalue != null && !pricesetvalue.equals("") && !pricesetvalue.equals("{}")) {
            priceSet = ToolGson.getInstance().jsonToBean(pricesetvalue, PriceSet.class);
            if (priceSet.pricetype == 0 || priceSet.pricetype == 1) {
                priceSet = null;
            }
        }
        if (priceSet != null) {
            ToolPhoneEmail.getInstance().printset(priceSet, metProductCostprice, metProductRetailprice);
        }
        toolSql = ToolSql.getInstance();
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
                if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                    CustomerAddActivity.start(activity, inventoryDate.getClientguid(), 1, null, 10000);
                }
                return false;
            }
        });
    }

    private void setListener() {
        cet_add_goods.setOnEditorActionListener(this);
        tvCustomer.setOnEditorActionListener(this);
        viewlister();

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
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

    private void loadData() {//请求加载下一页数据
        pageNumber++;
        initData2(true, keyword);
    }

    @Override
    public void doBusiness() {
        init();
    }

    private void init() {
        initObject();

        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && getId == 3) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                upInfo(orderId, null);//更新数据
            } else if (orderId != -1 && (getId == 8 || getId == 15 || getId == 17)) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                if (getId == 17) {
                    ReserveInfo(orderId);
                } else {
                    orderInfo(orderId);
                }
            } else if (orderId == -1) {
                syssql(-1);//新建
            }
        }
    }

    private void scan() {
        scan = ToolFile.getInt(phone + "scan", 0);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        if (scan == 1) {
            floatService = FloatService.getInstance(activity);

            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String barcode, boolean checkrecede) {
                    barcodeAll(barcode, checkrecede);
                }
            });
        }
    }

    /**
     * 按标签码查询对应的单据数据
     * @param etcode 扫描条码
     * @param checkrecede 是否退货
     */
    private void barcodeAll(String etcode, boolean checkrecede) {
        this.etcode = etcode;
        this.checkrecede = checkrecede;
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode,
                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                    inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                    "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> globalSubBean1) {
                            if (floatService != null) {
                                floatService.clear();
                            }
                            if (globalSubBean1.code == 1011) {
                                netType = 2;
                                String loginPoststr = ToolFile.getString("loginPost");
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPoststr, LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (globalSubBean1.code == 0) {
                                scanCodeOrder = globalSubBean1.data;
                                if (scanCodeOrder == null) {
                                    ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                    return;
                                } else {
                                    scanCodeOrder.setCode(etcode);//记录此次扫描的码
                                }
                                sourceScan(checkrecede);
                            } else {
                                if (isplay) {
                                    final MediaPlayer mp = MediaPlayer.create(activity, R.raw.fail);
                                    mp.start();
                                }
                                String text = globalSubBean1.message;
                                if (globalSubBean1.code == 358) {
                                    ToolDialog.dialogShowRed(activity, globalSubBean1.code, text, etcode);
                                } else {
                                    ToolDialog.dialogNetShow(activity, globalSubBean1.code, text);
                                }
                            }
                        }
                    }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }

    }

}
