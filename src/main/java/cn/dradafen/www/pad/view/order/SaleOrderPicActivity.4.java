package cn.dradafen.www.pad.view.order;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.SaleOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

/**
 * Order-entry screen that builds one sale order in inventoryDate. The adapter lists that order's
 * detail rows, and each row holds its colour/size lines in getColorsizes().
 */
public class SaleOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SaleOrderAdapter.IOnItemClickListener {
    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;
    private int typekeyboard;
    private MyHandler mMyHandler;
    private SaleOrderPicActivity activity;
    private Intent bundle;
    private String saleorderfile = "";

    private boolean isplay;

    private MediaPlayer mediaPlayerFaile;
    private String type = "";
    private String sguid;
    private String sname = null;
    private String pguid = null;
    private String payType;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;


    private InventoryDateDetail inventoryDateDetail;

    private InventoryDate inventoryDate;
    private SaleOrderAdapter adapter;
    private GoodListPicOrderFrament goodListOrderFrament;
    @BindView(R.id.rlv_goodsdetail)
    RecyclerView lvShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private String packageUnit;
    private String productUnit;
    String etcode;
    private int netType = 0;

    private String uname;
    private int rebate = 100;      //折扣率
    private int getId = 2;   //判断单据是什么状态的
    private int orderId = -1; // 传递过来的Id
    private int position = -1;
    private boolean ishistoryprice = true;
    private int goodshow = 0;  //0表示商品没有显示，>0表示商品正在显示(当商品显示时那么客户就不显示了)
    private String showcustext = "「选择客户」";


    /**
     * product_costprice must be read before the adapter is built, because it is passed to the
     * constructor. The list starts empty and is filled later through setNewData.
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
                // Dragging the list closes the keyboard so it does not cover the rows being
                // scrolled.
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
        // Drops any pending 201 message first, so repeated calls never stack. The new 201 is
        // posted 100 ms after focus, about 200 ms after this call.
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
                // toggleSoftInput flips the keyboard's state, so it is called only while goodshow
                // is 0. Calling it while goods are showing would hide the keyboard instead.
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


    private int size = -1;

    boolean product_costprice;

    public void upGoods(ProInfo attributePrice) {
        // The input is cleared even when the method returns early below.
        cet_add_goods.setText("");

        if (inventoryDate == null || attributePrice == null)
            return;

        String sguid = inventoryDate.getSguid();
        // A non-empty store guid adds the product. Only a null guid shows the store prompt; an
        // empty but non-null guid does nothing.
        if (!ToolString.getInstance().isEmpty(sguid)) {
            pguid = attributePrice.getGuid();
            startAddGoods();
        } else if (inventoryDate.getSguid() == null) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }
    }

    // 隐藏客户输入框，显示已选客户
    private void gone() {
        // An empty client guid shows the placeholder text; otherwise the client name is shown
        // inside 「」.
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

    @Override
    public void onViewClick(int mposition) {
        // Only the upper bound is checked. inventoryDate must be non-null here, because getSguid
        // is called on it.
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
        if (adapter != null && adapter.getItemCount() > pos) {
            // Skipped when the row has no colour/size list or mchilder is out of range.
            if (adapter.getData().get(pos).getColorsizes() != null && mchilder < adapter.getData().get(pos).getColorsizes().size()) {
                ArrayList<InventoryDateDetail> inventoryDatedetails = (ArrayList<InventoryDateDetail>) adapter.getData();

                // Subtracts the line's amount and quantity before the line is removed by index.
                // Example: row amount 300 and line amount 100 give 200.
                inventoryDatedetails.get(pos).setAmount(inventoryDatedetails.get(pos).getAmount() - inventoryDatedetails.get(pos).getColorsizes().get(mchilder).getAmount());
                inventoryDatedetails.get(pos).setQuantity(inventoryDatedetails.get(pos).getQuantity() - inventoryDatedetails.get(pos).getColorsizes().get(mchilder).getQuantity());
                inventoryDatedetails.get(pos).getColorsizes().remove(mchilder);
                if (goodListOrderFrament != null)
                    goodListOrderFrament.clearNum(inventoryDatedetails.get(pos).getPguid());
                // Removing the last colour/size line removes the whole product row.
                if (inventoryDatedetails.get(pos).getColorsizes() == null || inventoryDatedetails.get(pos).getColorsizes().size() == 0) {
                    inventoryDatedetails.remove(pos);
                }
                // The order is given the adapter's own list, then allNum recomputes the totals
                // before the view refreshes.
                inventoryDate.setDetails(inventoryDatedetails);
                allNum();

                adapter.setNewData(inventoryDatedetails);


            }
        }
    }


    //删除商品列表对应商品
    @Override
    public void onDelClick(int pos) {
        if (adapter != null && adapter.getItemCount() > pos) {
            ArrayList<InventoryDateDetail> inventoryDatedetails = (ArrayList<InventoryDateDetail>) adapter.getData();
            // pguid is read before the row is removed, because the index no longer points to it
            // afterwards.
            String mpguid = inventoryDatedetails.get(pos).getPguid();
            if (goodListOrderFrament != null)
                goodListOrderFrament.clearNum(mpguid);
            inventoryDatedetails.remove(pos);
            inventoryDate.setDetails(inventoryDatedetails);
            allNum();

            adapter.setNewData(inventoryDatedetails);
        }
    }

    private InputMethodManager immgoods, immcustomer;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    private String clientguid;
    private ArrayList<GvDate> mlist = null;


    /**
     * 扫码商品信息
     */
    private ScanCodeOrder scanCodeOrder = null;

    private void showOrder() {
        // The menu is rebuilt on every call, so labels show the current date, store and salesman,
        // or their placeholder text. The logistics entry (21) appears only when payType is "批发".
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
        if (goodListOrderFrament != null)
            goodListOrderFrament.clear();
        // Empties the two files keyed by phone, then builds a fresh order. Details end up as an
        // empty list, not null.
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
        // ToolFile.getString must not return null here. The saved store is restored only when its
        // guid is not the all-zero GUID.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }


        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // Units fall back to 件 and 手 so the zeroed summary line never shows "null".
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

        // The default customer is applied before the goods input takes focus.
        applyDefaultCustomerIfNeeded();

        showGoodListFragment();

    }


    private void initoff() {
        ToolString.getInstance().init();
        // A blank or whitespace-only saved file starts a fresh order. Otherwise the saved JSON is
        // parsed and shown through source().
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


    private void initObject() {
        inventoryDate = ToolOrder.getInstance().initObject(inventoryDate);
        // Resets rebate to 100. sguid must be non-null, because equals is called on it.
        rebate = 100;
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
    }


    // 购物车为空时，按单据来源加载单据或同步数据
    private void init() {
        initObject();
        // Loads only when the cart is empty. A set orderId with a getId outside 3, 8, 15 and 17
        // loads nothing.
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && getId == 3) {
                // The intent is read only if bundle was not already set.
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
     * Replaces the whole order with the loaded one, then redraws it through source().
     */
    private ToolOrder.ToolBack toolBack = new ToolOrder.ToolBack() {
        @Override
        public void callBack(InventoryDate inventoryDates) {
            inventoryDate = inventoryDates;
            source();
        }
    };


    private void barcodeAll(final String mcode) {
        // Keeps the last scanned code in etcode.
        etcode = mcode;
        // A code equal to this fixed string calls savepay and makes no lookup request.
        if (mcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {

            // A null client or member guid is sent as the all-zero GUID. The store guid is sent as
            // it is.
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
                    // Code 1011 starts a login with the stored loginPost; netType 2 marks which
                    // request to redo.
                    if (response.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else {
                        // On any other code, the input is cleared and refocused so the next scan
                        // lands in it.
                        cet_add_goods.setText("");
                        cet_add_goods.requestFocus();
                        cet_add_goods.setFocusable(true);
                        if (response.code == 0) {
                            scanCodeOrder = response.data;
                            // Success with no data means the label is unknown.
                            if (scanCodeOrder == null) {
                                ToolDialog.dialogShow(activity, "系统中没有该标签码");
                            } else {
                                scanCodeOrder.setCode(mcode);
                                sourceScan();
                            }
                        } else {
                            // The failure sound plays only when isplay is set.
                            if (isplay) {
                                mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                                mediaPlayerFaile.start();
                            }
                            String message = response.message;
                            // Code 358 gets the red dialog, which also receives the scanned code.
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
        String pguid = scanCodeOrder.getPguid();
        // type takes the scanned pguid even when it is null.
        type = pguid;
        if (pguid != null) {
            position = getPosition(pguid);
            // A new row takes the history-price flag from printPrice() == 1. An existing row keeps
            // its own flag.
            ishistoryprice = ToolString.getInstance().printPrice() == 1;
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            }
            // Position -1 starts a new detail with an empty colour/size list. Otherwise the
            // existing row and its list are edited.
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

    private TextView currentEdit = null;


}
