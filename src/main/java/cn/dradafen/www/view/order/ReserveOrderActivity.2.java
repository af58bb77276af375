package cn.dradafen.www.view.order;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.ls.IScanInterface;
import java.util.ArrayList;

/**
 * Reservation order screen. Goods and customers are chosen by keyword search, scanner broadcast or
 * scan key, with the chosen lines grouped in a sticky-header list.
 */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private ReserveOrderActivity activity;
    private String cguid;
    private String clientguid;
    Goodsinfo goodsinfo;
    private BroadcastReceiver receiver;//扫码

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;//商品列表
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;//联想客户
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods;//商品列表
    private CustomerSelectAdapter adapterSupplier;//供应商
    private ServiceConnection conn;
    private FloatService floatService;
    private boolean isLastItem = false;
    private boolean isLoading = false;
    private boolean isComp = false;
    private int pageNumber = 1;
    private String sguid;
    private boolean ismedia = false;

    boolean SUNMI = false;
    private Intent bundle;
    private boolean productEdit;//单品
    private boolean customerEditor;//客户
    private boolean printTemp = true;
    private boolean share;
    private String uname;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;//分组
    private String saleorderfile = null;
    private String appStr = null;
    private String sname = null;

    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private ToolSql toolSql = null;

    int scan = 0;
    private ScanCodeOrder scanCodeOrder = null;
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;

    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;

    private boolean isplay;
    private MyHandler mMyHandler;
    private Customer newcustomer;
    private String packageUnit;
    private String productUnit;
    private boolean product_costprice;
    private IScanInterface scanInterface;
    private String title;
    private int getId = 1;
    /**
     * Order type 6 selects customer mode 1 in the customer list. This value is also passed to both
     * goods adapters.
     */
    private int orderType = 6;
    private int orderId = -1;
    private String pguid = null;
    private int rebate = 100;
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private long price = 0L;
    private String specialinfo = "";
    private int packagecount = 1;
    private int size = 0;
    private long quantity = 0L;
    private String guid = null;
    private ArrayList<GvDate> mlist = null;
    PopMenuViewGridview ppMenuView = null;

    boolean issaomiao = false;
    int orderid = -1;

    private Runnable delayRun = new Runnable() {
        public void run() {
            // A new keyword search always restarts from page 1, so results from an earlier keyword
            // are not appended.
            pageNumber = 1;
            initData2(true, keyword);
        }
    };
    private Runnable delayRunCustomer = new Runnable() {
        public void run() {
            // The customer search runs without resetting pageNumber.
            initDataCustomer(true, keywordcustomer);
        }
    };


    //keyCode  4返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scan key is forwarded to the scanner interface, and any exception from it is
        // swallowed so a scanner failure cannot crash the screen.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_X)) { //监听按键
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }
            } catch (Exception ignored) {
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeKeyboard();
            closedelayRun();
            back();
        }
        // Returning true for every key means no key reaches the default handling, including the
        // default finish on back, so leaving the screen depends on back().
        return true;
    }

    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent2) {
                String code = intent2.getStringExtra("data");
                // Scans are handled only when this receiver's context is this screen and this
                // screen is the top activity, so a scan made while another screen is in front is
                // dropped. Null or empty codes are ignored, and so is any scan while view_addgoods
                // is visible.
                if (!(context instanceof ReserveOrderActivity)) {
                    return;
                }
                if (!(MyApplication.getInstance().activityTop() instanceof ReserveOrderActivity)) {
                    return;
                }
                if (code != null) {
                    if (!code.isEmpty() && view_addgoods.getVisibility() == View.GONE) {
                        saomiaocode(code.trim());
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        activity.registerReceiver(receiver, filter);
    }

    private void closeKeyboard() {
        // Only one of immcustomer and immgoods is set at a time: the goods popup nulls immcustomer
        // and the customer popup nulls immgoods. A null immcustomer therefore means the goods
        // field had the keyboard last. When both are null, as before any popup, both fields are
        // closed.
        if (immcustomer == null) {
            closemkeyboard(cet_add_goods);
        }
        if (immgoods == null) {
            closemkeyboard(tvCustomer);
        }
    }

    /**
     * Unlike goodskeyboard(), this keeps the current search text and results and only shows the
     * panel and the keyboard.
     */
    private void goodskeyboard2() {
        rl_spplier.setVisibility(View.GONE);
        tx_requst_blue.setText("选好了");
        ll_detail.setVisibility(View.VISIBLE);
        cet_add_goods.postDelayed(new Runnable() {
            /**
             * 弹出软件盘
             */
            @Override
            public void run() {
                immcustomer = null;
                immgoods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the current keyboard state, so calling it while the
                // keyboard is already up hides it.
                immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
    }

    //商品开单
    private void goodskeyboard() {
        rl_spplier.setVisibility(View.GONE);
        tx_requst_blue.setText("选好了");
        ll_detail.setVisibility(View.VISIBLE);
        // Clears the previous results and the search text so the panel opens empty.
        if (adapterGoods != null) {
            adapterGoods.clear();
        }
        cet_add_goods.setText("");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        cet_add_goods.postDelayed(new Runnable() {
            /**
             * 弹出软件盘
             */
            @Override
            public void run() {
                immcustomer = null;
                immgoods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
    }

    //关闭键盘
    private void closemkeyboard(EditText mEtContent) {
        // A null field is ignored. Focus is cleared before the keyboard is hidden for that field's
        // window.
        if (mEtContent != null) {
            mEtContent.clearFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(mEtContent.getWindowToken(), 0);
        }
    }

    //打开客户软键盘
    private void forceOpenSoftKeyboardCustomer() {
        if (inventoryDate != null) {
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                // The placeholder text is reset only when the order has no customer yet.
                tvCustomerShow.setText("「输入" + title + "」");
            }
        }
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        // The customer keyboard pops after 100 ms, the goods keyboard after 300 ms.
        tvCustomer.postDelayed(new Runnable() {
            /**
             * 弹出软件盘
             */
            @Override
            public void run() {
                immgoods = null;
                immcustomer = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    //打开商品键盘或进入添加商品
    private void forceOpenSoftKeyboard() {
        // With SUNMI set, neither the keyword search nor the add-goods screen is opened from here.
        if (SUNMI) {
            return;
        }
        if (pguid == null) {
            goodskeyboard();
        } else {
            if (pguid != null && inventoryDate != null) {
                // A pending product opens the add-goods screen only once the order has a non-empty
                // sguid. Otherwise the call does nothing and pguid stays set.
                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    size = adapter.getGroupCount();
                    guid = pguid;
                    startAddGoods();
                }
            }
        }
    }

    private void startAddGoods() {
        if (inventoryDate == null) {
            initsource();
        }
        // The order is written as JSON under phone + "order" before the add-goods screen starts.
        // If no order exists yet, initsource() runs first.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        closeKeyboard();
        AddGoodsReserveOrderActivity.start(this, pguid);
        // pguid is cleared so the next forceOpenSoftKeyboard() opens the keyword search instead of
        // returning to this product.
        pguid = null;
    }




    @Override
    public void destroy() {
        super.destroy();
        ismedia = false;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;

        if (adapter != null) {
            adapter.updateListView(null);
        }
        adapter = null;
        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }
        adapterGoods = null;
        if (adapterSupplier != null) {
            adapterSupplier.clear();
            adapterSupplier.notifyDataSetChanged();
        }
        adapterSupplier = null;
        newcustomer = null;
        mlist = null;
        // The receiver is unregistered only when registerReceiver() has set it, and the service is
        // unbound only when a connection exists.
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
        if (conn != null) {
            activity.unbindService(conn);
        }
        // The stored scan flag is read here, before scan is reset to 0 below. The floating service
        // is torn down only when the flag is 1.
        scan = ToolFile.getInt(phone + "scan", 0);
        if (scan == 1) {
            FloatService.getInstance(activity).onDestroy();
        }

        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
            delayRunCustomer = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;

        if (adapter != null) {
            adapter.updateListView(null);
        }
        adapter = null;
        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }
        adapterGoods = null;
        if (adapterSupplier != null) {
            adapterSupplier.clear();
            adapterSupplier.notifyDataSetChanged();
        }
        adapterSupplier = null;
        newcustomer = null;
        mlist = null;
        //关闭键盘
        closeKeyboard();
        inventoryDate = null;
        bundle = null;
        getId = 0;
        orderId = 0;
        cguid = null;
        sguid = null;
        clientguid = null;
        pguid = null;
        uname = null;
        rebate = 0;
        size = 0;
        quantity = 0;
        guid = null;
        isLastItem = false;
        isLoading = false;
        isComp = false;
        pageNumber = 1;
        productEdit = false;
        customerEditor = false;
        printTemp = false;
        share = false;
        saleorderfile = null;
        appStr = null;
        sname = null;
        packageUnit = null;
        productUnit = null;
        mlist = null;
        newcustomer = null;
        goodsinfo = null;
        colors = null;
        sizes = null;
        orderid = 0;
        issaomiao = false;
        scan = 0;
        isplay = false;
        floatService = null;
        scanCodeOrder = null;
        type = null;
        position = 0;
        ishistoryprice = false;
        inventoryDateDetail = null;
        inventoryItemDatas2all = null;
        price = 0;
        specialinfo = null;
        packagecount = 0;
        phone = null;
        mlist = null;
        ppMenuView = null;
    }

    private void saomiaocode(String s) {
        String saoma = ToolString.getInstance().valueSaomiao();
        // One fixed code string triggers savepay() instead of a lookup. Every other code follows
        // the scan mode from valueSaomiao().
        if (s.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            // In "货号" mode the code is put into the search box with the cursor at its end and
            // searched as keywords. In "标签码" mode it is looked up as a barcode. Any other mode
            // ignores the code.
            if (saoma.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(s);
                int length = s.length();
                cet_add_goods.setSelection(length);
                goSearchGoodsInfoByWords(s, 0, false);
            } else if (saoma.trim().equals("标签码")) {
                barcodeAll(s, false);
            }
        }
    }

    //初始化列表
    private void adapter() {
        ArrayList<InventoryDateDetail> inventoryItems = new ArrayList<>();
        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Dragging the order list hides the keyboard and calls gone() so the list is not
                // covered while scrolling.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                    gone();
                }
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        lvShow.setLayoutManager(manager);
        adapter = new HomeAdapter(activity, inventoryItems, this, orderType, 0, product_costprice);
        lvShow.setAdapter(adapter);
        stickyLayout.setSticky(true);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // Tapping a group header hands the group index to onGroupExpand().
                onGroupExpand(groupPosition);
            }
        });
        ArrayList<Goodsinfo> goodsInfos = new ArrayList<>();
        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridview, goodsInfos);
        adapterGoods.setOrdertype(orderType);
        // Goods search results show in a two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        lvis_goods.setLayoutManager(gridLayoutManager);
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
                if ((adapterGoods != null && adapterGoods.getData() != null)) {
                    // More pages are requested only while totalcount exceeds the number of goods
                    // already loaded. Once they match, load-more is switched off for this adapter.
                    if (totalcount > adapterGoods.getData().size()) {
                        loadData();
                    } else {
                        adapterGoods.setEnableLoadMore(false);
                    }
                }
            }
        }, lvis_goods);
        lvis_goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (inventoryDate != null) {
                        String clientguid = inventoryDate.getClientguid();
                        // Dragging the goods grid while no customer is chosen switches back to the
                        // placeholder label in place of the customer input.
                        if (ToolString.getInstance().isEmpty(clientguid)) {
                            tvCustomerShow.setVisibility(View.VISIBLE);
                            tvCustomer.setVisibility(View.GONE);
                            tvCustomerShow.setText("「输入" + title + "」");
                        }
                    }
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        ArrayList<Customer> suppliers = new ArrayList<>();
        // The customer list is built in mode 1 for order type 6 and in mode 2 for any other type.
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customer, suppliers, orderType == 6 ? 1 : 2);
        MyLinearLayoutManager linearLayout = new MyLinearLayoutManager(activity);
        linearLayout.setSmoothScrollbarEnabled(true);
        linearLayout.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(linearLayout);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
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
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
}
