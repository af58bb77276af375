package cn.dradafen.www.view.order;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import java.util.ArrayList;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    private int getId = 2;
    private int orderType = 2;
    private int orderId = -1;
    private int rebate = 100;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;

    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;

    public HomeAdapter adapter;
    private int size = 0;  //类别条数
    private boolean isLoading = false;
    private boolean isComp = false;
    private int pageNumber = 1; //单据详情页数
    private Intent bundle;
    private ToolSql toolSql = null;
    private InInventoryActivity activity;
    private ArrayList<GvDate> mlist = null;
    OrderPrint orderPrint;
    boolean checkrecede;
    String etcode;
    private FloatService floatService;
    private Goodsinfo goodsinfo;
    private InventoryDate inventoryDate;
    private MyHandler mMyHandler;
    private String savefile;
    private ToolPrint toolPrint;
    private boolean ismedia = false;
    boolean SUNMI = false;
    private String keyword = "";
    int scan = 0;
    private int netType = 0;

    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                .OrderTemp(orderPrint).map(new HttpResultFuncAll<ArrayList<PrintBack>>()), new ProgressSubscriber<ArrayList<PrintBack>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                // Code 1011 starts a new login with the saved loginPost. netType records that this
                // print request (13) was the one cut off.
                if (response.code == 1011) {
                    netType = 13;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<PrintBack> succeed = response.data;
                    if (toolPrint != null) {
                        toolPrint.Print(succeed);
                    }
                } else {
                    if (activity != null) {
                        activity.dismissProgressDialog();
                    }
                    String failed = response.message;
                    int code = response.code;
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, null, true, api2 + "Print_V5/OrderTemp"));
    }

    /**
     * The first GvDate argument is the entry id passed to mMyHandler. Entries depend on orderType:
     * type 3 has no re-open or date entry but can clear stock, type 2 adds share and price
     * refresh, and type 4 adds the transfer price mode.
     */
    private void showOrder() {
        mlist = new ArrayList<GvDate>();
        GvDate gvDate1 = new GvDate(1, "挂单列表", "icongdlb");
        mlist.add(gvDate1);
        if (orderType != 3) {
            GvDate gvDate3 = new GvDate(2, "重新开单", "iconcxkd");
            mlist.add(gvDate3);
        }
        GvDate gvDate4 = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
        mlist.add(gvDate4);
        GvDate gvDate5 = new GvDate(20, inventoryDate != null && inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店", "iconmdxz");
        mlist.add(gvDate5);
        if (orderType != 3) {
            GvDate gvDate6 = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
            mlist.add(gvDate6);
        }
        GvDate gvDate10 = new GvDate(6, "临时打印", "icondy");
        mlist.add(gvDate10);
        if (orderType == 2) {
            GvDate gvDate13 = new GvDate(3, "备注", "iconbz38");
            mlist.add(gvDate13);

            GvDate gvDate16 = new GvDate(7, "临时分享", "iconfx");
            mlist.add(gvDate16);

            GvDate gvDate9 = new GvDate(23, "价格刷新", "iconsx");
            mlist.add(gvDate9);
        } else if (orderType == 3) {
            GvDate gvDate13 = new GvDate(3, "备注", "iconbz38");
            mlist.add(gvDate13);

            GvDate gvDate12 = new GvDate(21, "库存清零", "iconqcjg");
            mlist.add(gvDate12);
        }
        if (orderType == 4) {
            boolean isT = inventoryDate != null && inventoryDate.iscprice;
            // When product_costprice is set, the label shows the current mode from iscprice.
            // Otherwise it always shows cost price.
            if (product_costprice) {
                GvDate gvDate15 = new GvDate(14, isT ? "成本价调拨" : "销售价调拨", "iconcz");
                mlist.add(gvDate15);
            } else {
                GvDate gvDate15 = new GvDate(14, "成本价调拨", "iconcz");
                mlist.add(gvDate15);
            }
        }
        PopMenuViewGridview popMenu = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
        popMenu.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    private void loadMoreData() {
        // Once isComp is set, no further pages are requested.
        if (isComp) {
        } else {
            isLoading = true;
            loadData();
        }
    }

    private void loadData() {
        // The page is increased before the request, so the first call after page 1 asks for page
        // 2.
        pageNumber = pageNumber + 1;
        initData2(true, keyword);
    }

    @Override
    public void doBusiness() {
        toolSql = ToolSql.getInstance();
        initObject();
        init();
    }

    /**
     * Data is loaded only when the order has no detail rows yet. orderId -1 means a new order read
     * through syssql(-1).
     */
    private void init() {
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1) {
                switch (getId) {
                    case 16:
                    case 22:
                    case 18:
                    case 9:
                        // getId 18 loads a reservation. 16, 22 and 9 load an order. 4, 5, 11 and
                        // 12 read from the intent. Other ids load nothing.
                        if (getId == 18) {
                            ReserveInfo(orderId);
                        } else {
                            orderInfo(orderId);
                        }
                        break;
                    case 4:
                    case 5:
                    case 11:
                    case 12:
                        if (bundle == null) {
                            bundle = getIntent();
                        }
                        upInfo(null);
                        break;
                }
            } else if (orderId == -1) {
                syssql(-1);
            }
        }
    }

    private void scan() {
        if (scan == 1) {
            floatService = FloatService.getInstance(activity);
            // The floating scan window exists only when scan == 1. Its iserror flag becomes
            // checkrecede, so that flag turns a scan into a decrement.
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String result, boolean iserror) {
                    barcodeAll(result, iserror);
                }
            });
        }
    }

    private ScanCodeOrder scanCodeOrder = null;

    private void barcodeAll(final String barcode, final boolean checkrecede) {
        etcode = barcode;
        this.checkrecede = checkrecede;
        // Scanning this exact fixed string runs savepay() instead of a label lookup; every other
        // code is sent to ScanCodeOrder.
        if (barcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
        } else {
            // A null client or warehouse guid is sent as the all-zero GUID string rather than
            // null. The last argument is true only for orderType 2.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .ScanCodeOrder(barcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), orderType + "", inventoryDate.getSguid(), orderType == 2).map(new HttpResultFuncAll<ScanCodeOrder>()), new ProgressSubscriber<ScanCodeOrder>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> response) {
                    // The floating scan window is cleared on every response, whether it succeeded
                    // or failed.
                    if (floatService != null) {
                        floatService.clear();
                    }
                    // Code 1011 starts a new login, and netType 2 records that a scan was cut off.
                    if (response.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {
                        scanCodeOrder = response.data;
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                            return;
                        } else {
                            scanCodeOrder.setCode(barcode);
                            sourceScan(checkrecede);
                        }
                    } else {
                        // The failure sound plays only when isplay is set.
                        if (isplay) {
                            MediaPlayer.create(activity, R.raw.fail).start();
                        }
                        String failed = response.message;
                        String url = api2;
                        int code = response.code;
                        // Code 358 uses the red dialog, which also shows the scanned barcode.
                        if (response.code == 358) {
                            ToolDialog.dialogShowRed(activity, response.code, failed, barcode);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, failed);
                        }
                    }
                }
            }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    /**
     * A scan with no pguid is ignored. Otherwise the product's existing row is reused, or a new
     * empty detail is started.
     */
    private void sourceScan(boolean checkrecede) {
        type = scanCodeOrder.getPguid();
        if (type != null) {
            position = getPosition();
            // New rows take the history-price flag from the print setting, while existing rows
            // keep their own.
            ishistoryprice = ToolString.getInstance().printPrice() == 1 ? true : false;
            if (position != -1) ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            if (position == -1) {
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<InventoryItemData>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange(checkrecede);
        }
    }

    private void soucreChange(boolean checkrecede) {
        if (scanCodeOrder != null) {
            InventoryItemData itemData = new InventoryItemData();
            itemData.setCguid(inventoryDate.getCguid());
            itemData.setSguid(inventoryDate.getSguid());
            itemData.setOguid(inventoryDate.getOrderid());

            itemData.setPicurl(scanCodeOrder.getPicurl());
            itemData.setPguid(scanCodeOrder.getPguid());
            itemData.setPackagecount(scanCodeOrder.getPackagecount());
            itemData.setSizename(scanCodeOrder.getSizename());
            itemData.setSizeguid(scanCodeOrder.getSizeguid());
            itemData.setColorguid(scanCodeOrder.getColorguid());
            itemData.setColorname(scanCodeOrder.getColorname());
            itemData.setOriginstore(scanCodeOrder.getQuantity());

            // For transfers, clientprice is 0 and the base and sku prices come from cost or sale
            // price according to iscprice.
            if (orderType == 4) {//标签获取调出仓价格,标签条码获取调入商品单据的调价仓
                itemData.setClientprice(0);
                if (inventoryDate != null && inventoryDate.iscprice) {
                    itemData.setBaseprice(scanCodeOrder.getCprice());
                    itemData.setSkuprice(scanCodeOrder.getSkucprice());
                } else {
                    itemData.setBaseprice(scanCodeOrder.getTprice());
                    itemData.setSkuprice(scanCodeOrder.getSkutprice());
                }
            } else {
                itemData.setClientprice(scanCodeOrder.getClientprice());
                itemData.setBaseprice(scanCodeOrder.getCprice());
                itemData.setSkuprice(scanCodeOrder.getSkucprice());
            }
            // cprice is always cost plus sku cost, whatever the order type.
            itemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());
            price = itemData.getBaseprice() + itemData.getClientprice() + itemData.getSkuprice();
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            // A productrate of 0 is treated as 100 so the price is not wiped out. Example: base
            // 100 + client 0 + sku 20 = 120, rate 100 gives 120, and rebate 90 gives 108.
            double retail = price * scanCodeOrder.getProductrate() / 100.0;
            itemData.setPrice((long)ToolString.getInstance().formatYuan(retail).doubleValue());
            if (rebate != 100) {
                // The rebate is applied to the unrounded retail value, not to the rounded price
                // set just above.
                retail = retail * rebate / 100;
                itemData.setPrice((long)ToolString.getInstance().formatYuan(retail).doubleValue());
            }
            if (itemData.getColorguid().equals(scanCodeOrder.getColorguid()) && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                itemData.setCode(scanCodeOrder.getCode());
            }
            itemData.setAmount(0);
            itemData.setQuantity(0);
            itemData.setGroupcount(0);
            itemData.setPiececount(0);
            itemData.setId(0);
            if (orderType == 3) {
                // The quantity is still 0 here, so a new stocktake row starts at minus its book
                // stock. Example: stock 20 gives -20.
                itemData.setBreakqty(itemData.getQuantity() - itemData.getOriginstore());
                itemData.setIszero(false);
            }
            packagecount = scanCodeOrder.getPackagecount();
            // For a product already on the order, the color/size row is added only if no row
            // matches. An existing row keeps its counts.
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int sourcelength = inventoryItemDatas2all.size();
                int itmeposition = -1;
                for (int i = 0; i < sourcelength; i++) {
                    InventoryItemData orderItemData = inventoryItemDatas2all.get(i);
                    if (orderItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && orderItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        itmeposition = i;
                    }
                    if (itmeposition != -1) {
                        break;
                    }
                }
                if (itmeposition == -1) {
                    inventoryItemDatas2all.add(itemData);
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
                inventoryDateDetail.setQuantity(0);
                inventoryDateDetail.setAmount(0);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);

                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);
                if (orderType == 4) {//商品信息获取调出仓价格
                    if (inventoryDate != null && inventoryDate.iscprice) {
                        inventoryDateDetail.setPrice(goodsinfo.getCprice());
                    } else {
                        inventoryDateDetail.setPrice(goodsinfo.getTprice());
                    }
                } else {
                    inventoryDateDetail.setPrice(goodsinfo.getCprice());
                }
                ArrayList<InventoryItemData> inventoryItemDatas2all = new ArrayList<InventoryItemData>();
                inventoryItemDatas2all.add(itemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            }
            // This runs for both new and existing rows, so the detail price always ends up as the
            // label's price. Transfers use tprice and all other types use cprice.
            if (orderType == 4) {
                //调拨取标签返回的销售价
                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
            } else {
                inventoryDateDetail.setPrice(scanCodeOrder.getCprice());
            }
            // The placeholder text is stored as an empty string.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource(checkrecede);
        }
    }

    private InventoryDateDetail inventoryDateDetail;
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private long price = 0;
    private String specialinfo = "";
    private int packagecount = 1;

    private String addItmenumPie(int i) {
        int sourcelength = inventoryItemDatas2all.size();
        int itmeposition = -1;
        for (int j = 0; j < sourcelength; j++) {
            InventoryItemData orderItemData = inventoryItemDatas2all.get(j);
            if (orderItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && orderItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                itmeposition = j;
            }
            if (itmeposition != -1) {
                break;
            }
        }
        String nameDes = "";
        if (inventoryItemDatas2all != null) {
            // With packs larger than one, each scan moves groupcount by a whole pack. Otherwise it
            // moves piececount by one piece.
            if (packagecount != 1) {
                int count = inventoryItemDatas2all.get(itmeposition).getGroupcount();
                inventoryItemDatas2all.get(itmeposition).setGroupcount(count + i);
            } else {
                long piececount = inventoryItemDatas2all.get(itmeposition).getPiececount();
                inventoryItemDatas2all.get(itmeposition).setPiececount(piececount + i);
            }
            // Total pieces = whole packs * packagecount + loose pieces. Example: packagecount 6,
            // groupcount 2, piececount 3 gives 15.
            inventoryItemDatas2all.get(itmeposition).setQuantity(inventoryItemDatas2all.get(itmeposition).getGroupcount() * packagecount + inventoryItemDatas2all.get(itmeposition).getPiececount());
            if (orderType == 3) {
                // For stocktaking, breakqty is counted minus book stock. Example: 15 counted
                // against 20 in stock gives -5.
                inventoryItemDatas2all.get(itmeposition).setBreakqty(inventoryItemDatas2all.get(itmeposition).getQuantity() - inventoryItemDatas2all.get(itmeposition).getOriginstore());
            }
            nameDes = inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(itmeposition).getColorname() + "/" + inventoryItemDatas2all.get(itmeposition).getSizename() + "/" + inventoryItemDatas2all.get(itmeposition).getQuantity();
        }
        return nameDes;
    }

    private Toast toast = null;

    private void showsource(boolean checkrecede) {
        // Any earlier toast is cancelled so quick scans do not pile up messages.
        if (toast!=null){
            toast.cancel();
        }
        // checkrecede makes this scan subtract one step instead of adding one.
        String nameDes = addItmenumPie(checkrecede ? -1 : 1);
        toast = MyToast.makeTextAnim(activity, nameDes, 200, R.style.anim_view);
        toast.show();
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        // The row is found again by pguid, removed, and put back at index 0, so the last scanned
        // product is listed first.
        position = getPosition();
        if (position != -1) {
            inventoryDate.getDetails().remove(position);
        }
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> list = new ArrayList<InventoryDateDetail>();
            list.add(inventoryDateDetail);
            inventoryDate.setDetails(list);
        } else {

            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }
        if (ismedia) {
            MediaPlayer.create(this, R.raw.smwc).start();
            if (!SUNMI && scan == 0) {
                cet_add_goods.setText("");
            }
        }
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        allNum();
        // The whole order is saved as JSON after every scan, so initoff() can restore it from
        // savefile.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
        adapter.updateListView(list);
    }

    /**
     * Returns the first detail with the same pguid as type, or -1 when there is no match, no
     * details, or type is null.
     */
    private int getPosition() {
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
                if (inventoryDate.getDetails().get(i).getPguid() != null && type != null) {
                    if (inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private boolean isplay;

    private boolean product_costprice;

    /**
     * A blank savefile starts a fresh order. Otherwise the saved order is restored, and a
     * reservation guid switches the adapter to getId 1. The scanner starts in both cases.
     */
    private void initoff() {
        ToolString.getInstance().init();
        if (savefile.trim().equals("")) {
            initsource();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(savefile, InventoryDate.class);
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                if (adapter != null) {
                    adapter.setGetId(1);
                }
            }
            source(inventoryDate);
        }
        scan();
    }
}
