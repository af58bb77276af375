package cn.dradafen.www.pad.view.order;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemProperties;
import android.text.InputType;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.PriceSet;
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
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 采购单、盘点单、调拨单
 */

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;//零售价
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;//下拉刷新
    @BindView(R.id.rl_detail)
    View rl_detail;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    public HomeAdapter adapter;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    private GoodsSelectGridViewAdapter adapterGoods;
    private int getId = 2;
    private InventoryDate inventoryDate;
    private String uname;//操作人
    private InInventoryActivity activity;
    private int orderType = 2;
    private Intent bundle;
    private String key, cguid, sguid, sname, clientguid, toguid;
    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;
    private MyHandler mMyHandler;
    private String savefile;
    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;
    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    private boolean productEdit = false, customerEditor = false;
    //采购单、盘点单、调拨单打印模板，采购单分享
    private boolean buyorder_printtemp, checkorder_printtemp, allocationorder_printtemp, share = false;
    private int orderId = -1;//是否修改订单，是的话，订单id
    private String pguid = null;
    private String productUnit, packageUnit;//商品单位,包装单位
    private boolean product_costprice = false;
    private int size = 0;
    private int pageNumber = 1;
    private String appStr = null;
    private boolean ismedia = false;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;//供应商搜索层
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;//供应商搜索框
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;
    private CustomerSelectAdapter adapterSupplier;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    private Goodsinfo goodsinfo;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    private BroadcastReceiver receiver;
    private ServiceConnection conn;
    private IScanInterface scanInterface;
    private boolean isConn = false;
    private String keyword = "";
    private String keywordcustomer = "";

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;//加减微录单
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);

        activity = this;
        mMyHandler = new MyHandler();
        // 是否拍照隐藏照相按钮
        if (!ToolSysEnv.isCarmer(this)) {
            ivSaomiao.setVisibility(View.GONE);
        }
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) productUnit = "件";
        if (packageUnit == null) packageUnit = "手";
        String priceformat = ToolString.getInstance().doudefalt();//货币
        String price = " " + "0" + "款" + " " + "0" + packageUnit + " " + "0" + " " + productUnit + " 共：" + "0" + " " + productUnit + " 金额：" + priceformat;
        tvPack.setText(price);
        appStr = ToolFile.getString(phone + "cname");//店名
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        bundle = getIntent();
        // A missing "id" extra falls back to 1, which opens the purchase layout below.
        getId = bundle.getIntExtra("id", 1);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        // Set before the branches so that an id outside every list below still shows the purchase
        // title.
        tvCenter.setText("采购单");
        // Ids 7, 9, 1, 4, 16 and 18 all open a purchase order: order type 2, with drafts kept
        // under the phone-prefixed "RK" key.
        if (getId == 7 || getId == 9 || getId == 1 || getId == 4
                || getId == 16 || getId == 18) {//采购单
            tvCenter.setText("采购单");
            orderType = 2;
            key = phone + "RK";
            tv_save_pay.setText("去付款");
            tvCustomer.setHint("「输入供应商」");
            tvCustomerShow.setText("「输入供应商」");
            //长按查看供应商详情
            tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (inventoryDate != null) {
                        if (!ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                            CustomerAddActivity.start(activity, inventoryDate.getClientguid(), 2);
                        }
                    }
                    return false;
                }
            });

        } else {
            // The owing button is hidden for every non-purchase id. An id outside both lists below
            // keeps orderType 2 from the field initializer, and key stays null.
            tv_save_owing.setVisibility(View.GONE);
            if (getId == 5 || getId == 22) {//盘点单
                tvCenter.setText("盘点单");
                tv_save_pay.setText("盘点");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                tvCustomerShow.setText("「盘点」");
                // Stocktake hides the supplier search box and shows a fixed label instead; its
                // drafts use the "PD" key.
                orderType = 3;
                key = phone + "PD";
            } else if (getId == 10 || getId == 11) {//调拨单
                tvCenter.setText("调拨单");
                tv_save_pay.setText("确定");
                tvCustomerShow.setText("「选择调入门店」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                orderType = 4;
                key = phone + "DC";
                // For a transfer, the current store becomes the target store (toguid). sguid is
                // cleared here, but it is read from storage again further down.
                toguid = ToolFile.getString(phone + "sguid");
                sguid = null;
            }
        }
        int keyboardtype = ToolFile.getInt(phone + "keyboardtype", 0);
        // Keyboard type 1 sets a text input type, then a raw numeric one. setRawInputType changes
        // only what the keyboard shows, so a numeric pad appears while the field still takes text.
        // This is skipped when the default input method package contains ".sogou.xiaomi".
        if (keyboardtype == 1) {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            String mm = SystemManager.getInstance().getDefaultInputMethodPkgName(this);
            if (mm.indexOf(".sogou.xiaomi") == -1) {
                cet_add_goods.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
            if (mm.indexOf(".sogou.xiaomi") == -1) {
                tvCustomer.setRawInputType(InputType.TYPE_CLASS_NUMBER);
            }
        } else {
            cet_add_goods.setInputType(InputType.TYPE_CLASS_TEXT);
            tvCustomer.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        setListener();
        // If a key is fetched twice, the later assignment wins. customerEditor therefore ends up
        // holding "supply_edit".
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions("customer_edit");
        productEdit = permisstionsUtils.getPermissions("product_edit");
        customerEditor = permisstionsUtils.getPermissions("supply_edit");
        buyorder_printtemp = permisstionsUtils.getPermissions("buyorder_printtemp");
        checkorder_printtemp = permisstionsUtils.getPermissions("checkorder_printtemp");
        allocationorder_printtemp = permisstionsUtils.getPermissions("allocationorder_printtemp");
        share = permisstionsUtils.getPermissions("buyorder_sharetemp");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        savefile = ToolFile.getRead(key);
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);//（1，销售，2采购，3 盘点，4调拨）
        tv_save_pending.setVisibility(View.VISIBLE);
        cguid = ToolFile.getString(phone + "cguid");
        uname = ToolFile.getString(phone + "uname");
        sguid = ToolFile.getString(phone + "sguid");
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
        adapter();
        //适用于商米设备
        String m = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        if (m != null) {
            if (m.equals("SUNMI")) {
                bindScannerService();
                registerReceiver();
            }
        }
        // EventBus throws if the same subscriber is registered twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    //注册扫描广播
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            public void onReceive(Context paramContext, Intent paramIntent) {
                final String str = paramIntent.getStringExtra("data");
                // The receiver is registered through this activity, so the context it gets is this
                // activity. Null or empty data is dropped. Scans that arrive while the add-goods
                // panel is visible are also dropped, so the line being edited is not replaced.
                if (paramContext instanceof InInventoryActivity) {
                    if (str != null && !str.isEmpty()) {
                        if (view_addgoods.getVisibility() == View.GONE) {
                            saomiaocode(str.trim());
                        }
                    }
                }
            }
        };
        StringBuilder autofilter = new StringBuilder();
        autofilter.append("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(autofilter.toString());
        registerReceiver(this.receiver, intentFilter);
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

    private void saomiaocode(String str) {
        String xss = ToolString.getInstance().valueSaomiao();
        // A scan equal to this fixed string saves and pays the order instead of searching for
        // goods.
        if (str.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            // The scan setting decides how a code is read. "货号" searches by item number and
            // switches from the supplier panel to the goods panel. "标签码" resolves a label code.
            // With any other setting the scan does nothing.
            if (xss.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(str);
                cet_add_goods.setText(str);
                cet_add_goods.setSelection(str.length());
                // touped 0 leaves the soft keyboard alone, since the text came from the scanner
                // rather than from typing.
                goSearchGoodsInfoByWords(str, 0, false);
            } else if (xss.trim().equals("标签码")) {
                barcodeAll(str);
            }
        }
    }

    /**
     * adapter装载
     */
    private void adapter() {
        ArrayList<InventoryDateDetail> list = new ArrayList<>();
        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting to drag the order list closes the keyboard and hides the detail panel.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                    gone();//隐藏
                }
            }
        });

        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        // Only id 18 tells the adapter to use its size mode (1). Every other id passes 0.
        int issize = getId == 18 ? 1 : 0;
        adapter = new HomeAdapter(activity, list, this, orderType, issize, product_costprice);
        lvShow.setAdapter(adapter);
        stickyLayout.setSticky(true);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });
        goodsinfo = new Goodsinfo();
        ArrayList<Goodsinfo> arr = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridviewhd, arr);
        adapterGoods.setOrdertype(orderType);
        GridLayoutManager manager = new GridLayoutManager(activity, 4); // 布局管理器。
        lvis_goods.setLayoutManager(manager);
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
                if (adapterGoods != null) {
                    if (adapterGoods.getData() != null) {
                        // More goods pages are requested only while the server total exceeds the
                        // rows already loaded. Otherwise load-more is switched off.
                        if (totalcount > adapterGoods.getData().size()) {
                            loadData(); // 加载更多
                        } else {
                            adapterGoods.setEnableLoadMore(false); // 禁用加载事件
                        }
                    }
                }
            }
        }, lvis_goods);
        // The supplier box answers the search key only on purchase orders. The other order types
        // hide that box.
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
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });//供应商适配器
        ArrayList<Customer> arrSupplier = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customerhd, arrSupplier, 2);
        GridLayoutManager manager1 = new GridLayoutManager(activity, 2); // 布局管理器。
        manager1.setSmoothScrollbarEnabled(true);
        manager1.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(manager1);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickCustomer(view, position);
            }
        });
        //展示供货商
        lvis_supplier.addOnScrollListener(new RecyclerView.OnScrollListener() {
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

    //设置监听及价格方案
    private void setListener() {
        cet_add_goods.setOnEditorActionListener(this);
        //下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 30 ms delay the spinner is stopped, paging restarts at page 1 and the
                // current goods keyword is reloaded.
                sw_layout.setRefreshing(true);
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        pageNumber = 1;
                        closeKeyboard();
                        initData2(true, keyword);
                    }
                }, 30);
            }
        });
        ToolEditText.getInstance().addWatch(metProductCostprice);
        ToolEditText.getInstance().addWatch(metProductRetailprice);
        PriceSet printset1 = null;
        String printset = ToolConfigid.getInstance().isconfigValue(46);//方案集合中的价格方案
        // The price scheme is applied only when the config value is non-empty, is not "{}", and
        // has a pricetype other than 0 or 1.
        if (printset != null && !printset.equals("") && !printset.equals("{}")) {
            PriceSet priceSet = ToolGson.getInstance().jsonToBean(printset, PriceSet.class);
            if (priceSet.pricetype != 0 && priceSet.pricetype != 1) {
                printset1 = priceSet;
            }
        }
        if (printset1 != null) {
            ToolPhoneEmail.getInstance().printset(printset1, metProductCostprice, metProductRetailprice);
        }
        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch is consumed, so touches on the detail backdrop only hide the panel and
                // never reach views underneath.
                gone();
                return true;
            }
        });
    }

    //软键盘搜索点击监听事件
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.cet_add_goods) {
            // IME search, next, done and send all start a search. touped 1 also toggles the
            // keyboard.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if ((event != null) && ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                    return true;
                }
            }
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT
                    || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if ((event != null) && ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The keyword is read when this runs, not when it is posted. The latest value set before the
     * delay is what gets searched.
     */
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };

    /**
     * 根据关键字延迟搜索供应商
     */
    private void goSearchGoodsInfoByWordsCustomer(String s, int touped, boolean isHideKey) {
        if (touped == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            //切换软键盘
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywordcustomer = s;
        // A null keyword becomes "", which makes the pattern "%%" and lists all suppliers up to
        // the limit.
        if (keywordcustomer == null) keywordcustomer = "";
        if (delayRunCustomer != null) {
            closedelayRun();
        }
        // A pending supplier search is dropped before a new one is posted 100 ms later, so fast
        // typing triggers one query.
        mMyHandler.postDelayed(delayRunCustomer, 100);//延迟查询供应商
    }

    private void initDataCustomer(boolean first, String searchcustomer) {
        // Supplier lookup exists only for purchase orders. For other order types this does
        // nothing.
        if (orderType == 2) {
            try {
                if (searchcustomer != null) {
                    searchcustomer.trim().equals("");
                }
                CustomerDao serialNumberDao = MyApplication.getInstance().getDaoSession2().getCustomerDao();
                // The keyword is wrapped for a contains-match, e.g. "ab" becomes "%ab%". Any % or
                // _ typed by the user acts as a wildcard.
                String qu = "%" + searchcustomer + "%";
                QueryBuilder query = serialNumberDao.queryBuilder();
                // greenDAO ANDs the OR group with the first condition: clienttype 2 and a match on
                // mobile, name or shortspell. Results are sorted by shortspell, at most 40 rows.
                query = query.where(CustomerDao.Properties.clienttype.eq(2)).whereOr(CustomerDao.Properties.mobile.like(qu), CustomerDao.Properties.name.like(qu), CustomerDao.Properties.shortspell.like(qu)).orderAsc(CustomerDao.Properties.shortspell).limit(40);
                if (query != null) {
                    ArrayList<Customer> arr = (ArrayList<Customer>) query.distinct().list();
                    sourcecustomer(arr, searchcustomer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
