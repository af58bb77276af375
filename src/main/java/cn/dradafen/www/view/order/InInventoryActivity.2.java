package cn.dradafen.www.view.order;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemProperties;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.PriceSet;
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

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private boolean customerEditor;
    private boolean share;
    private boolean product_costprice;
    private InInventoryActivity activity;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_pack)
    TextView tvPack; //项数

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;//挂单
    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;
    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;
    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    @BindView(R.id.rl_detail)
    View rl_detail;//详情
    @BindView(R.id.view_addgoods)
    View view_addgoods;//添加商品布局页
    @BindView(R.id.rl_show)
    LinearLayout rl_show;//主页面布局
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;//供应商选择布局
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;

    private boolean isplay;
    private MyHandler mMyHandler;
    public HomeAdapter adapter;
    private boolean productEdit;
    private int getId = 2;
    private boolean buyorder_printtemp;
    private boolean checkorder_printtemp;
    private boolean allocationorder_printtemp;//调拨打印权限
    //详情
    private InventoryDate inventoryDate;
    private CustomerSelectAdapter adapterSupplier; //供应商的布局
    private GoodsSelectGridViewAdapter adapterGoods; //商品默认的布局
    private Goodsinfo goodsinfo;

    private int orderType = 2;
    private String toguid, savefile;
    private String clientguid;
    private int orderId = -1;
    private String pguid = null;
    private String packageUnit, productUnit;
    private String key;
    private String cguid, uname;
    private String sguid;
    private int size = 0;
    private int pageNumber = 1;
    private String appStr = null;
    private String sname = null;
    private boolean ismedia = false;
    int cm = 0;

    private Intent bundle;
    boolean SUNMI = false;
    private boolean isConn = false;
    private IScanInterface scanInterface;
    private String keyword = "";
    int scan = 0;
    private BroadcastReceiver receiver;
    private ServiceConnection conn;
    private int orderinputid = -1;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        bundle = getIntent();
        getId = bundle.getIntExtra("id", 1);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);

        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);
        activity = this;
        mMyHandler = new MyHandler();

        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        String _packInfo = " 0款" + " 0" + packageUnit + " 0 " + productUnit + " 共：" + "0 " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(_packInfo);
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        cm = ToolFile.getInt(phone + "cm", 0);
        tvCenter.setText("采购单");
        tvCustomer.setHint("「输入供应商」");
        if (getId != 1 && getId != 4 && getId != 7 && getId != 16 && getId != 18) {
            if (getId == 5 || getId == 22) {//盘点
                tvCenter.setText("盘点单");
                tv_save_pay.setText("盘点");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                tvCustomerShow.setText("「盘点」");
                orderType = 3;
                key = phone + "PD";
            } else if (getId == 10 || getId == 11) {//调拨
                tvCenter.setText("调拨单");
                tv_save_pay.setText("确定");
                tvCustomerShow.setText("「选择调入门店」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                orderType = 4;
                key = phone + "DC";
                toguid = ToolFile.getString(phone + "sguid");
                sguid = null;
            }
            tv_save_owing.setVisibility(View.GONE);
        } else {
            tvCenter.setText("采购单");
            orderType = 2;
            key = phone + "RK";
            if (permisstionsUtils.getPermissions("supply_view")) {
                tv_save_pay.setText("去付款");
                tvCustomer.setHint("「输入供应商」");
                tvCustomerShow.setText("「输入供应商」");
                tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid()))
                            CustomerAddActivity.start(activity, inventoryDate.getClientguid(), 2, null, 10000);
                        return false;
                    }
                });
            } else {
                tv_save_pay.setVisibility(View.GONE);
                tvCustomerShow.setVisibility(View.GONE);
                tvCustomer.setVisibility(View.GONE);
            }
        }
        int _output = ToolFile.getInt(phone + "keyboardtype", 0);
        if (_output == 1) {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            String packageName = SystemManager.getInstance().getDefaultInputMethodPkgName(InInventoryActivity.this);
            if (packageName.indexOf(".sogou.xiaomi") == -1) {
                cet_add_goods.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
            if (packageName.indexOf(".sogou.xiaomi") == -1) {
                tvCustomer.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        setListener();
        productEdit = permisstionsUtils.getPermissions("product_edit");
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions("supply_edit");
        buyorder_printtemp = permisstionsUtils.getPermissions("buyorder_printtemp");
        checkorder_printtemp = permisstionsUtils.getPermissions("checkorder_printtemp");
        allocationorder_printtemp = permisstionsUtils.getPermissions("allocationorder_printtemp");
        share = permisstionsUtils.getPermissions("buyorder_sharetemp");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");

        savefile = ToolFile.getRead(key);//订单手打保存
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);
        tv_save_pending.setVisibility(View.VISIBLE);

        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        sguid = ToolFile.getString(phone + "sguid");
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

        adapter();

        scan = ToolFile.getInt(phone + "scan", 0);
        if (ToolString.getInstance().printAddRecede() == 1) {
            isplay = true;
        } else {
            isplay = false;
        }

        //首先判断厂商
        String deviceBrand = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        if (deviceBrand != null && deviceBrand.equals("SUNMI")) {
            //增加广播，用于在活动中接收Scaner
            bindScannerService();
            SUNMI = true;
            registerReceiver();
        }

        if (!EventBus.getDefault().isRegistered(InInventoryActivity.this))
            EventBus.getDefault().register(InInventoryActivity.this);
    }

    @Override
    public void onPause() {
        Log.e("-------onPause", key + "=====" + ToolGson.getInstance().toJson(inventoryDate));
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            ToolFile.writeFile(key, "");
        } else {
            ToolFile.writeFile(key, ToolGson.getInstance().toJson(inventoryDate));
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("orderType", orderType);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        orderType = savedInstanceState.getInt("orderType");
        phone = ToolFile.getString("sp_user_name");
        key = phone + ((orderType == 2) ? "RK" : ((orderType == 3) ? "PD" : "DC"));
        savefile = ToolFile.getRead(key);//订单手打保存
        orderinputid = -1;
        initoff();
    }

    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra("data");
                if (context instanceof InInventoryActivity && MyApplication.getInstance().activityTop() instanceof InInventoryActivity && code != null && !code.isEmpty()) {
                    Log.e("-------", intent.toString());
                    Log.e("-------code", code);
                    if (view_addgoods.getVisibility() == View.GONE) {
                        saomiaocode(code.trim());
                    }
                }
            }
        };

        IntentFilter ints = new IntentFilter();
        ints.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, ints, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, ints);
        }
    }

    public void bindScannerService() {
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
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private void saomiaocode(String code) {
        String valueSaomiao = ToolString.getInstance().valueSaomiao();
        if (code.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            if (valueSaomiao.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(code);
                cet_add_goods.setText(code);
                cet_add_goods.setSelection(code.length());
                goSearchGoodsInfoByWords(code, 0, false);
            } else if (valueSaomiao.trim().equals("标签码")) {
                barcodeAll(code, false);
            }
        }
    }

    /**
     * adapter 封装
     */
    private void adapter() {
        ArrayList<InventoryDateDetail> data = new ArrayList<>();
        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                    gone();
                }
            }
        });
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new HomeAdapter(activity, data, this, orderType, getId == 18 ? 1 : 0, product_costprice);
        if (orderType == 2) {
            adapter.cm = cm;
        }
        lvShow.setAdapter(adapter);
        stickyLayout.setSticky(true);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });

        //添加商品的界面布局
        goodsinfo = new Goodsinfo();
        ArrayList<Goodsinfo> list = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridview, list);
        adapterGoods.setOrdertype(orderType);
        GridLayoutManager _GridLayoutManager = new GridLayoutManager(activity, 2);
        lvis_goods.setLayoutManager(_GridLayoutManager);
        lvis_goods.setHasFixedSize(true);
        lvis_goods.setNestedScrollingEnabled(false); //禁止滑动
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
                    if (totalcount > adapterGoods.getData().size()) {
                        loadData();
                    } else {
                        adapterGoods.setEnableLoadMore(false);
                    }
                }
            }
        }, lvis_goods);
        if (orderType == 2) {
            tvCustomer.setOnEditorActionListener(this);
        }
        lvis_goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //供应商的界面布局
        ArrayList<Customer> listCustomer = new ArrayList<>();
        //供应商的适配器
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customer, listCustomer, 2);
        MyLinearLayoutManager _MyLinearLayoutManager = new MyLinearLayoutManager(activity);
        _MyLinearLayoutManager.setSmoothScrollbarEnabled(true);
        _MyLinearLayoutManager.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(_MyLinearLayoutManager);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false); //禁止滑动
        lvis_supplier.setAdapter(adapterSupplier);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false); //禁止滑动
        lvis_supplier.setAdapter(adapterSupplier);
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickCustomer(view, position);
            }
        });
        lvis_supplier.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 控件绑定监听事件
     */
    private void setListener() {
        cet_add_goods.setOnEditorActionListener(this);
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
        ToolEditText.getInstance().addWatch(metProductCostprice);
        ToolEditText.getInstance().addWatch(metProductRetailprice);
        String printset = ToolConfigid.getInstance().isconfigValue(46);
        PriceSet priceset = null;
        if (printset != null && !printset.equals("") && !printset.equals("{}")) {
            priceset = ToolGson.getInstance().jsonToBean(printset, PriceSet.class);
            if (priceset.pricetype == 0 || priceset.pricetype == 1) {
                priceset = null;
            }
        }
        if (priceset != null) {
            ToolPhoneEmail.getInstance().printset(priceset, metProductCostprice, metProductRetailprice);
        }
        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gone();
                return true;
            }
        });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.cet_add_goods) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                String txt = cet_add_goods.getText().toString();
                goSearchGoodsInfoByWords(txt, 1, false);
                return true;
            } else if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String txt = cet_add_goods.getText().toString();
                    goSearchGoodsInfoByWords(txt, 1, false);
                    return true;
                }
            }
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                String txtCustomer = tvCustomer.getText().toString();
                goSearchGoodsInfoByWordsCustomer(txtCustomer, 1, false);
                return true;
            } else if (event != null) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String txtCustomer = tvCustomer.getText().toString();
                    goSearchGoodsInfoByWordsCustomer(txtCustomer, 1, false);
                    return true;
                }
            }
        }
        return false;
    }

}
