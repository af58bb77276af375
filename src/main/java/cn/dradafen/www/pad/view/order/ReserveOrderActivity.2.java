package cn.dradafen.www.pad.view.order;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.flowview.FloatService;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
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
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.project.ls.IScanInterface;
import java.util.ArrayList;

/**
 * Order-entry screen with a grouped order list, plus goods and customer/supplier pickers in an
 * overlay. Scanner input arrives by broadcast and through a bound scan service.
 */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private int getId = 1;
    private int orderType = 6;
    private int orderId = -1;
    public HomeAdapter adapter;
    private boolean customerEditor;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;//商品搜索
    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    private MyHandler mMyHandler;
    private Intent bundle;
    private String cguid;
    private String sguid;
    private String clientguid;
    private String uname;
    private int rebate = 100;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.lvis_goods)
    RecyclerView lvis_goods;//商品列表
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;//供应商
    @BindView(R.id.rl_show)
    LinearLayout rl_show;//添加商品
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    private BroadcastReceiver receiver;
    private ServiceConnection conn;
    private IScanInterface scanInterface;
    private FloatService floatService;
    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    private boolean productEdit;
    private String packageUnit;
    private String productUnit;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private ReserveOrderActivity activity;
    private boolean isplay;
    Goodsinfo goodsinfo;

    private String pguid = null;
    private boolean product_costprice;
    private boolean share;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;//供应商-客户
    @BindView(R.id.rl_detail)
    View rl_detail;//商品-供应商 出现的黑背景
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;//商品-供应商
    @BindView(R.id.view_addgoods)
    View view_addgoods;//添加商品页面

    private boolean isLastItem = false;
    private boolean isLoading = false;
    private boolean isComp = false;
    private int pageNumber = 1;
    private boolean ismedia = false;
    private boolean printTemp = true;
    private String saleorderfile = null;
    private String appStr = null;
    private String sname = null;
    private ToolSql toolSql = null;
    private ArrayList<String> popkeyboad = null;
    int scan = 0;
    private ScanCodeOrder scanCodeOrder = null;
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private String specialinfo = "";
    private int packagecount = 1;
    private int size = 0;
    private long quantity = 0L;
    private String guid = null;
    PopDialogGridview ppMenuView = null;

    String keyword = "";
    private Customer newcustomer;

    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // A delayed search always restarts at page 1, so a new keyword never continues the
            // page count of an earlier search.
            pageNumber = 1;
            initData2(true, keyword);//商品
        }
    };

    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);//客户
        }
    };

    private ArrayList<GvDate> mlist = null;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 52 is passed to the bound scan service instead of being handled here. Any
        // exception from that call is caught and dropped, so the key press never ends the screen.
        if (event.getKeyCode() == 52) {
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }
            } catch (Exception e) {
            }

        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            // The keyboard is hidden and pending delayed searches are cancelled before back(), so
            // no search fires after the screen is left.
            closeKeyboard();
            closedelayRun();
            back();

        }
        // Every key event is consumed. The default back behaviour never runs, and leaving the
        // screen happens only through back() above.
        return true;
    }

    /**
     * 扫描回调
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra("data");
                if (context instanceof ReserveOrderActivity
                        && data != null
                        && !data.isEmpty()) {
                    // Scans are acted on only while the add-goods view is GONE. Null or empty
                    // payloads are ignored, and the code is trimmed before lookup.
                    if (view_addgoods.getVisibility() == View.GONE) {
                        saomiaocode(data.trim());
                    }
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED");
        // Only one receiver reference is kept, and destroy() unregisters that one. This method
        // should run at most once per instance.
        activity.registerReceiver(receiver, filter);
    }


    private void closeKeyboard() {
        // The two managers are never both set, because opening one keyboard nulls the other. A
        // null immcustomer means the goods field was opened last, so that field is closed. When
        // both are null, both fields are closed.
        if (immcustomer == null) {//关闭商品键盘
            closemkeyboard(cet_add_goods);
        }
        if (immgoods == null) { //关闭客户键盘
            closemkeyboard(tvCustomer);
        }
    }


    private InventoryDate inventoryDate;

    /**
     * 初始化商品弹窗显示
     */
    private void goodskeyboard() {
        rl_spplier.setVisibility(View.GONE);
        tx_requst_blue.setText("选好了");
        ll_detail.setVisibility(View.VISIBLE);
        if (adapterGoods != null) adapterGoods.clear();
        cet_add_goods.setText("");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        // Nulling immcustomer marks the goods field as the open one for closeKeyboard().
        immcustomer = null;
        immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    private void closemkeyboard(EditText cet) {
        if (cet != null) {
            cet.clearFocus();
            ((InputMethodManager) activity
                    .getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(cet.getWindowToken(), 0);
        }
    }


    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;

    private void forceOpenSoftKeyboardCustomer() {
        if (inventoryDate != null) {
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid))
                tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");
        }
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        // Nulling immgoods marks the customer field as the open one for closeKeyboard().
        immgoods = null;
        immcustomer = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private void forceOpenSoftKeyboard() {

        // With no pguid, the goods picker opens. With a pguid, the add-goods screen opens only if
        // the order already has a sguid; otherwise nothing happens.
        if (pguid == null) {
            goodskeyboard();
        } else if (pguid != null && inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            // size holds the order's group count at the moment the add-goods screen opens.
            size = adapter.getGroupCount();
            guid = pguid;
            startAddGoods();
        }
    }

    private void startAddGoods() {
        // The order is built when it is missing, because it is written as JSON to the phone +
        // "order" file just before the add-goods screen starts.
        if (inventoryDate == null) {
            initsource();
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        closeKeyboard();
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            // All groups are collapsed before the add-goods screen is shown.
            adapter.collapseGroup(i);
        }
        AddGoodsReserveOrderActivity.start(this, pguid);
        // pguid is cleared after the screen starts, so the next forceOpenSoftKeyboard() call falls
        // back to the goods picker.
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
        if (adapter != null) adapter.updateListView(null);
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

        if (receiver != null)
            activity.unregisterReceiver(receiver);

        if (conn != null)
            activity.unbindService(conn);

        // The scan setting is read again here, and a value of 1 also tears down the floating scan
        // service. The key is built from phone, so this must run before phone is set to null
        // further down.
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
        // The players are released and nulled to free their native resources. They must not be
        // used after destroy().
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null) adapter.updateListView(null);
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


    private void saomiaocode(String code) {
        String s1 = ToolString.getInstance().valueSaomiao();
        // A scan equal to this fixed code calls savepay() instead of doing a lookup. Other codes
        // are routed by the mode from valueSaomiao(): "货号" searches goods by the code, "标签码" goes
        // through barcodeAll(), and any other mode ignores the code.
        if (code.equals("http://weixin.qq.com/r/EXAMPLEqrCode0000")) {
            savepay();
        } else {
            if (s1.trim().equals("货号")) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                cet_add_goods.setText(code);
                cet_add_goods.setSelection(code.length());
                goSearchGoodsInfoByWords(code, 0, false);
            } else if (s1.trim().equals("标签码")) {
                barcodeAll(code);
            }
        }


    }

    private long price = 0;

    /*
      严重警告三种商品列表   供货商搜索列表  供货商选中后的商品列表  订货商品列表
    * */

    private void adapter() {
        ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();

        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Dragging the order list hides the keyboard and the overlays.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closeKeyboard();
                    gone();
                }
            }
        });

        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new HomeAdapter(activity, inventoryDateDetails, this, orderType, 0, product_costprice);
        lvShow.setAdapter(adapter);

        stickyLayout.setSticky(true);

        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });


        ArrayList<Goodsinfo> inventoryitemgoods = new ArrayList<>();

        adapterGoods = new GoodsSelectGridViewAdapter(R.layout.item_goodselect_gridviewhd, inventoryitemgoods);
        adapterGoods.setOrdertype(orderType);

        // The goods picker uses four columns and the customer/supplier picker uses two.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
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
                // More pages are requested while totalcount is above the number of loaded items.
                // For example, totalcount 45 with 40 loaded fetches the next page, and at 45
                // loading more is switched off. A null adapter or data list does nothing.
                if (adapterGoods != null && adapterGoods.getData() != null)
                    if (totalcount > adapterGoods.getData().size()) {
                        loadData();
                    } else {
                        adapterGoods.setEnableLoadMore(false);
                    }
            }
        }, lvis_goods);

        lvis_goods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // While dragging the goods list, an order with no client guid gets the prompt
                    // label back in place of the input field.
                    if (inventoryDate != null) {
                        String clientguid = inventoryDate.getClientguid();
                        if (ToolString.getInstance().isEmpty(clientguid)) {
                            tvCustomerShow.setVisibility(View.VISIBLE);
                            tvCustomer.setVisibility(View.GONE);
                            tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");
                        }
                    }
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        ArrayList<Customer> customers = new ArrayList<>();
        //商品供应商 客户 列表选择
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customerhd, customers, orderType == 6 ? 1 : 2);
        GridLayoutManager manager2 = new GridLayoutManager(activity, 2);
        manager2.setSmoothScrollbarEnabled(true);
        manager2.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(manager2);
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
        });

    }


    private void setListener() {
        cet_add_goods.setOnEditorActionListener(this);
        tvCustomer.setOnEditorActionListener(this);
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The spinner is stopped after 30 ms and the list reloads from page 1 with the
                // current keyword. mMyHandler must still be set, since destroy() nulls it.
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        pageNumber = 1;
                        initData2(true, keyword);
                    }

                }, 30);
            }
        });

        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                gone();
                // Touches on the dark backdrop are consumed and close the overlay, so they never
                // reach views beneath it.
                return true;
            }
        });
        //客户名称-供应商名称
        tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (inventoryDate != null) {
                    String clientguid = inventoryDate.getClientguid();
                    if (!ToolString.getInstance().isEmpty(clientguid))
                        CustomerAddActivity.start(activity, inventoryDate.getClientguid(), orderType % 5);
                }
                // Returning false lets normal click handling continue after the long press.
                return false;
            }
        });
    }


    private void loadMoreData() {
        // Nothing loads once isComp is set. isLoading is only raised here, never lowered.
        if (!isComp) {
            isLoading = true;
            loadData();
        }
    }

    private void loadData() {
        // The page is advanced before the query, so each call fetches the next page. A refresh or
        // a new search resets it to 1.
        pageNumber++;
        initData2(true, keyword);
    }


    int orderid = -1;

    boolean issaomiao = false;


    private InventoryDateDetail inventoryDateDetail;

    /**
     * Returns the position of value in popkeyboad, or 0 when it is absent. A missing value
     * therefore looks the same as a match at the first entry. popkeyboad must not be null.
     */
    private int index(String value) {
        int size = popkeyboad.size();
        for (int i = 0; i < size; i++) {
            if (value.equals(popkeyboad.get(i)))
                return i;
        }
        return 0;
    }


}
