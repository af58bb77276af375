package cn.dradafen.www.view.order;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.flowview.ScanInter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.MyToast;
import java.util.ArrayList;

public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    private InventoryDate inventoryDate;

    private InventoryDateDetail inventoryDateDetail;

    @BindView(R.id.rl_detail)
    View rl_detail;

    private int getId = 1;

    private int orderType = 6;

    private int orderId = -1;

    private int rebate = 100;

    private boolean isLoading = false;

    private ArrayList<InventoryItemData> inventoryItemDatas2all;

    private MyHandler mMyHandler;

    private boolean isComp = false;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private int pageNumber = 1;

    public HomeAdapter adapter;

    private ReserveOrderActivity activity;

    private Intent bundle;

    private String uname;
    private String sguid;

    private boolean ismedia = false;

    private ArrayList<String> popkeyboad = null;

    int scan = 0;

    private ScanCodeOrder scanCodeOrder = null;

    private int netType = 0;

    private int size = 0;

    String keyword = "";

    private void setListener() {
        cet_add_goods.setOnEditorActionListener(this);
        tvCustomer.setOnEditorActionListener(this);

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The layout may already be null when the delayed task runs, so it is
                        // checked first.
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        // A refresh always restarts at page 1 with the current keyword.
                        pageNumber = 1;
                        initData2(true, keyword);
                    }
                }, 30L);

            }
        });

        rl_detail.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                gone();
                // Returning true consumes every touch on rl_detail, and gone() runs for each event
                // of the gesture.
                return true;
            }
        });

        tvCustomerShow.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                    // orderType 6 passes 6 % 5 = 1 to the customer screen.
                    CustomerAddActivity.start(activity, inventoryDate.getClientguid(), orderType % 5);
                }

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    private void loadMoreData() {
        // Once isComp is set, no further pages are requested.
        if (!isComp) {
            isLoading = true;
            loadData();
        }
    }

    private void loadData() {
        // The page number is advanced before the request, so the first load-more asks for page 2.
        pageNumber++;
        initData2(true, keyword);
    }

    /**
     * popkeyboad must be set before this is called. A missing key returns 0, the same result as a
     * match on the first entry.
     */
    private int index(String key) {
        int size = popkeyboad.size();
        for (int i = 0; i < size; i++) {
            if (key.equals(popkeyboad.get(i))) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void doBusiness() {
        // toolSql must be assigned before init, because init can reach syssql; initObject must run
        // first because init reads inventoryDate.
        toolSql = ToolSql.getInstance();
        initObject();
        init();
    }

    private void init() {
        // Loading only happens while the draft has no detail rows. getId 2 with an order id calls
        // upInfo, no order id calls syssql(-1), getId 3 or 4 with an order id calls orderInfo, and
        // any other getId with an order id does nothing.
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && getId == 2) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                upInfo(orderId, null);
            } else if (orderId == -1 || (getId != 3 && getId != 4)) {
                if (orderId == -1) {
                    syssql(-1);
                }
            } else {
                orderInfo(orderId);
            }
        }
    }

    private FloatService floatService;

    private void scan() {
        // The floating scanner is created only when the stored phone + "scan" flag is 1. isplay
        // controls the failure sound.
        scan = ToolFile.getInt(phone + "scan", 0);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        if (scan == 1) {
            floatService = FloatService.getInstance(activity);
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String scanbar, boolean checkrecede) {
                    barcodeAll(scanbar, checkrecede);
                }
            });
        }
    }

    String etcode;
    boolean checkrecede;

    private void barcodeAll(String etcode, boolean checkrecede) {
        // The last scan's code and return flag are kept in fields, in addition to being passed on.
        this.etcode = etcode;

        this.checkrecede = checkrecede;

        // This one fixed scanned value runs savepay instead of a label lookup.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            // A null client or location guid is sent as the all-zero GUID string instead of null.
            // inventoryDate must already exist here.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode,
                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                    inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                    orderType + "",
                    inventoryDate.getSguid(), true)
                    .map(new HttpResultFuncAll<ScanCodeOrder>()), new ProgressSubscriber<GlobalResponse<ScanCodeOrder>>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> scanCodeOrderGlobalResponse) {
                    if (floatService != null) {
                        floatService.clear();
                    }
                    // Code 1011 sets netType to 2 and starts a login with the stored loginPost;
                    // the rest of this response is not used. Code 0 is success, and a null payload
                    // there means the label code is unknown.
                    if (scanCodeOrderGlobalResponse.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (scanCodeOrderGlobalResponse.code == 0) {
                        scanCodeOrder = scanCodeOrderGlobalResponse.data;
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                        } else {
                            scanCodeOrder.setCode(etcode);
                            sourceScan(checkrecede);
                        }
                    } else {
                        // Any other code plays the failure sound only when isplay is on. Code 358
                        // gets its own dialog, which also shows the scanned code.
                        if (isplay) {
                            MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.fail);
                            mediaPlayer.start();
                        }

                        String message = scanCodeOrderGlobalResponse.message;

                        if (scanCodeOrderGlobalResponse.code == 358) {
                            ToolDialog.dialogShowRed(activity, scanCodeOrderGlobalResponse.code, message, etcode);
                        } else {
                            ToolDialog.dialogNetShow(activity, scanCodeOrderGlobalResponse.code, message);
                        }
                    }
                }
            }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private void sourceScan(boolean checkrecede) {
        type = scanCodeOrder.getPguid();

        // A scan result without a pguid is dropped with no message.
        if(type != null){

            position = getPosition();

            // ishistoryprice defaults to the printPrice setting, but a product already in the
            // order keeps its own flag.
            ishistoryprice = ToolString.getInstance().printPrice() == 1;
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            }

            if(position == -1){
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }

            soucreChange(checkrecede);
        }
    }

    private long price = 0;

    private String specialinfo = "";

    private void soucreChange(boolean checkrecede) {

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

            // orderType 6 prices from tprice and skutprice; other types use cprice and skucprice.
            // The stored cprice is always cprice + skucprice.
            inventoryItemData.setBaseprice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());

            inventoryItemData.setSkuprice(orderType == 6 ? scanCodeOrder.getSkutprice() : scanCodeOrder.getSkucprice());

            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());

            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();

            // A product rate of 0 is treated as 100, so an unset rate means full price instead of
            // a zero price.
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }

            // Sale price is (base + client + sku) scaled by the product rate, then by the order
            // rebate if it isn't 100. For example, 1000 + 0 + 200 = 1200 at rate 90 gives 1080.0,
            // and rebate 80 then gives 864.0 before formatYuan and the cast to long.
            double amp = price * scanCodeOrder.getProductrate() / 100d;

            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(amp).doubleValue());

            if (rebate != 100) {
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(amp * rebate / 100d).doubleValue());
            }

            // A nonzero history price replaces the rate and rebate result, but only for orderType
            // 6 and only when ishistoryprice is on.
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice && orderType == 6) {
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());
            }

            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                inventoryItemData.setCode(scanCodeOrder.getCode());
            }

            inventoryItemData.setAmount(0);
            inventoryItemData.setQuantity(0);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0);
            inventoryItemData.setId(0);
            packagecount = scanCodeOrder.getPackagecount();
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();

                boolean isChange = false;

                int itemPosition = -1;
                int size = inventoryItemDatas2all.size();
                // Only the first row with the same color and size counts as a match.
                for (int i = 0; i < size; i++) {
                    InventoryItemData itemData = inventoryItemDatas2all.get(i);
                    if (itemData.getColorguid().equals(scanCodeOrder.getColorguid()) && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        isChange = true;
                        itemPosition = i;
                    }

                    if (isChange) {
                        break;
                    }
                }

                // A new color/size row is appended only when none exists, so an existing row keeps
                // its accumulated counts.
                if (itemPosition == -1) {
                    inventoryItemDatas2all.add(inventoryItemData);
                }

                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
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
                inventoryDateDetail.setQuantity(0l);
                inventoryDateDetail.setAmount(0l);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);

                inventoryDateDetail.setPrice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());

                ArrayList<InventoryItemData> colorsizes = new ArrayList<>();
                colorsizes.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(colorsizes);
            }

            // The detail's price is reset from the scan result for both new and existing products.
            inventoryDateDetail.setPrice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());

            // A "空" placeholder is saved as an empty special info.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            // The list is read back from the detail so the count update in showsource changes the
            // list attached to it.
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();

            showsource(checkrecede);
        }
    }

    private int packagecount = 1;
    private Toast toast = null;


    private String addItmenumPie(int add) {
        int itemPosition = -1;
        int size = inventoryItemDatas2all.size();
        for (int i = 0; i < size; i++) {
            InventoryItemData itemData = inventoryItemDatas2all.get(i);
            if (itemData.getColorguid().equals(scanCodeOrder.getColorguid()) && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                itemPosition = i;
            }

            if (itemPosition != -1) {
                break;
            }
        }

        if (inventoryItemDatas2all != null) {
            // When packagecount is 1 each scan moves the piece count; otherwise it moves the
            // package (group) count.
            if (packagecount != 1) {
                int position = inventoryItemDatas2all.get(itemPosition).getGroupcount() + add;
                inventoryItemDatas2all.get(itemPosition).setGroupcount(position);
            } else {
                long position = inventoryItemDatas2all.get(itemPosition).getPiececount() + add;
                inventoryItemDatas2all.get(itemPosition).setPiececount(position);
            }

            // Quantity is whole packages times packagecount plus loose pieces. With packagecount
            // 6, groupcount 2 and piececount 3, the quantity is 15.
            inventoryItemDatas2all.get(itemPosition).setQuantity(inventoryItemDatas2all.get(itemPosition).getGroupcount() * packagecount + inventoryItemDatas2all.get(itemPosition).getPiececount());

            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(itemPosition).getColorname() + "/" + inventoryItemDatas2all.get(itemPosition).getSizename() + "/" + inventoryItemDatas2all.get(itemPosition).getQuantity();
        }

        return "";
    }

    private void showsource(boolean checkrecede) {
        if(toast != null){
            toast.cancel();
        }

        // A return scan (checkrecede) takes one unit off instead of adding one.
        int number = checkrecede ? -1 : 1;

        String source = addItmenumPie(number);

        toast = MyToast.makeTextAnim(activity, source, 200, R.style.anim_view);
        toast.show();

        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);

        // The position is looked up again by pguid. The existing row for this product is removed
        // and re-inserted at index 0, so the most recently scanned product always sits first and
        // appears only once.
        position = getPosition();
        if (position != -1) {
            inventoryDate.getDetails().remove(position);
        }

        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> arrayList = new ArrayList<>();
            arrayList.add(inventoryDateDetail);
            inventoryDate.setDetails(arrayList);
        } else {
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }

        // The success sound and clearing of the input happen only when ismedia is on. The input is
        // cleared only when neither SUNMI nor the floating scanner is active.
        if (ismedia) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayer.start();

            if (!SUNMI && scan == 0) {
                cet_add_goods.setText("");
            }
        }

        allNum();

        // Every scan saves the whole order as JSON under phone + "order", after the totals have
        // been recomputed by allNum.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

        // The adapter is cleared and then refilled from the same details list after every scan.
        adapter.clear();
        adapter.updateListView(details);
    }

    private int getPosition() {
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            int size = inventoryDate.getDetails().size();
            for (int i = 0; i < size; i++) {
                if (inventoryDate.getDetails().get(i).getPguid() != null) {
                    if (type != null && inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    private boolean isplay;

    boolean SUNMI = false;

    private void initoff() {
        ToolString.getInstance().init();
        // An empty saved file starts a fresh draft; otherwise the order is restored from its JSON.
        if (saleorderfile.trim().equals("")) {
            initsource();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);
            source();
        }

        scan();

    }

    private String saleorderfile = null;

    private String sname = null;

    private ToolSql toolSql = null;

    private int sqslId = 0;

    private void syssql(int id) {
        sqslId = id;

        // Nothing is run or scheduled until toolSql reports complete. id 0 starts the scanner
        // after 100 ms.
        if (toolSql.isComplete()) {
            toolSql.sql(activity);

            if (id == 0) {
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scan();
                    }
                }, 100);
            } else if (id == -1) {
                mMyHandler.postAtTime(delayRunSql, 500);
            } else {
                mMyHandler.post(delayRunSql);
            }
        }
    }

    private void initObject() {
        rebate = 100;

        inventoryDate = new InventoryDate();

        inventoryDate.setOrderid(null);

        // Store name and guid are copied only for a non-zero sguid. sguid must not be null.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

        inventoryDate.setRebate(100);
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setOrderno(null);
        inventoryDate.setState(0);
        inventoryDate.setEditmobile(null);
        inventoryDate.setEditname(null);
        inventoryDate.setFinishquantity(0);
        inventoryDate.setUnfinishquantity(0);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0l);

        inventoryDate.setConsumptionintegral(0);

        inventoryDate.setChecktype(0);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0l);
        inventoryDate.setPays(null);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRemark("");
        // Details end as an empty list, not null; init treats that as empty and showsource inserts
        // into it.
        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
    }

    private void initsource() {
        initObject();

        gone();
    }

}
