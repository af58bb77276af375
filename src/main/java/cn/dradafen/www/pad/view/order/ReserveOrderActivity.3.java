package cn.dradafen.www.pad.view.order;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;
import android.widget.Toast;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.flowview.FloatService;
import cn.dradafen.www.pad.flowview.ScanInter;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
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
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import java.util.ArrayList;

public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private ReserveOrderActivity activity;
    private Intent bundle;
    private int getId = 1;
    private int orderType = 6;  //order type
    private int orderId = -1; //order id
    private int rebate = 100;   //开单出来的折扣
    private boolean ismedia = false;  //是否有声音提示
    private String saleorderfile = null; //open bill content
    private String sguid;
    private String sname = null;
    private ToolSql toolSql = null;
    private MediaPlayer mediaPlayeSmwc;
    private FloatService floatService;
    private MyHandler mMyHandler;

    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;

    public HomeAdapter adapter;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;

    int scan = 0; // 1是启动   0是没有启动 默认是0
    private ScanCodeOrder scanCodeOrder = null;
    String etcode;
    private int netType = 0;

    private String type = "";
    private int position = -1;// 选中的位置
    private boolean isplay, ishistoryprice = true;

    private long price = 0;
    private String specialinfo = "";//划单备注
    private MediaPlayer mediaPlayerFaile;
    private Toast toast = null;
    private int packagecount = 1;
    private String uname;

    private int sqslId = 0;
    private int size = 0;

    private void init() {
        // Orders are only loaded while the current order has no details. getId 2 reloads the saved
        // file, getId 3 or 4 fetches the order over the network, and orderId -1 goes through the
        // local database. Any other combination loads nothing.
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1 && getId == 2) { // modify
                if (bundle == null)
                    bundle = getIntent();
                upInfo(orderId, null);
            } else if (orderId != -1 && (getId == 3 || getId == 4)) { //copy //new
                orderInfo(orderId);  //复制的网络获取
            } else if (orderId == -1) {//offline
                syssql(-1);
            }
        }
    }

    @Override
    public void doBusiness() {
        // initObject runs first, so inventoryDate is non-null with an empty list by the time init
        // checks it.
        toolSql = ToolSql.getInstance();
        initObject();
        init();
    }

    private void scan() {
        // The floating scanner starts only when the per-phone scan flag is 1. Its callback feeds
        // every scan into barcodeAll.
        scan = ToolFile.getInt(phone + "scan", 0);
        // isplay decides whether the fail sound plays on a rejected scan.
        isplay = ToolString.getInstance().printAddRecede() == 1;
        if (scan == 1) {// 扫一扫 //开启
            floatService = FloatService.getInstance(activity);
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String content) {
                    barcodeAll(content);
                }
            });
        }
    }

    private void barcodeAll(final String content) {
        etcode = content;
        // This one fixed value is not looked up. It goes to savepay.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz"))
            savepay();
        else
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(content, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), orderType + "", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<GlobalResponse<ScanCodeOrder>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> scanCodeOrderGlobalResponse) {
                    // The floating scan view is cleared on every response, whatever the code.
                    if (floatService != null)
                        floatService.clear();
                    // On 1011 the stored LoginPost is used to log in again, and netType is set to
                    // 2.
                    if (scanCodeOrderGlobalResponse.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (scanCodeOrderGlobalResponse.code == 0) {
                        scanCodeOrder = scanCodeOrderGlobalResponse.data;
                        // Code 0 with no data means the label code is not known.
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                        } else {
                            // The scanned text is stored on the result so soucreChange can copy it
                            // onto the matching row.
                            scanCodeOrder.setCode(content);
                            sourceScan();
                        }
                    } else {
                        if (isplay) {
                            mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                            mediaPlayerFaile.start();
                        }
                        String msg = scanCodeOrderGlobalResponse.message;
                        String title = api2;
                        int code = scanCodeOrderGlobalResponse.code;
                        // Code 358 opens the red dialog, which also gets the scanned content.
                        // Every other error code opens the plain network dialog.
                        if (scanCodeOrderGlobalResponse.code == 358) {// 商品不存在需要提示
                            ToolDialog.dialogShowRed(activity, scanCodeOrderGlobalResponse.code, msg, content);
                        } else {
                            ToolDialog.dialogNetShow(activity, scanCodeOrderGlobalResponse.code, msg);
                        }
                    }
                }
            }, activity, false, api2 + "LBLabel/ScanCodeOrder "));

    }

    /**
     * 扫描搜索用来显示添加到的商品已集合的形式显示
     */
    private void sourceScan() {
        // A scan result without a product id is ignored.
        type = scanCodeOrder.getPguid();
        if (type != null) {
            position = getPosition();
            // The global print-price setting gives the default, but a product already in the list
            // keeps its own history-price flag.
            ishistoryprice = ToolString.getInstance().printPrice() == 1;//是否查询历史价格
            if (position != -1)
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            if (position == -1) {//没有商品
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange();
        }
    }

    private void soucreChange() {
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
            // Order type 6 takes the Tprice pair, and every other type takes the Cprice pair.
            inventoryItemData.setBaseprice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
            inventoryItemData.setSkuprice(orderType == 6 ? scanCodeOrder.getSkutprice() : scanCodeOrder.getSkucprice());
            // This cost price always adds the sku cost, whatever the order type.
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice()); //单品中的成本价
            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice(); //最终价格
            if (scanCodeOrder.getProductrate() == 0)
                scanCodeOrder.setProductrate(100);
            // Worked example: base 100 + client 20 + sku 5 gives price 125; a product rate of 80
            // gives mm = 100.0. A rate of 0 was already turned into 100, so it means no rate cut.
            double mm = price * scanCodeOrder.getProductrate() / 100.0;
            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(mm).doubleValue());

            // The rebate is applied to mm, after the product rate, so the two stack. Continuing
            // the example, rebate 90 gives 90. A rebate of 100 keeps the rate-only price.
            if (rebate != 100)
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(mm * rebate / 100.0).doubleValue());

            // A nonzero history price replaces both results above, but only for order type 6 with
            // history pricing on.
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice && orderType == 6) //参考售价
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());

            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid()))
                inventoryItemData.setCode(scanCodeOrder.getCode());
            // A new row starts at zero. addItmenumPie then counts this scan, so the first scan
            // shows quantity 1.
            inventoryItemData.setAmount(0);
            inventoryItemData.setQuantity(0);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0);
            inventoryItemData.setId(0);
            packagecount = scanCodeOrder.getPackagecount();

            if (position != -1) {// 已经有商品了
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int all = inventoryItemDatas2all.size();
                int numposition1 = -1;// 选中的位置

                // Only the first row with the same colour and size is taken.
                for (int i = 0; i < all; i++) {
                    InventoryItemData inventoryItemData1 = inventoryItemDatas2all.get(i);
                    if (inventoryItemData1.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData1.getSizeguid().equals(scanCodeOrder.getSizeguid()))
                        numposition1 = i;
                    if (numposition1 != -1)
                        break;
                }

                // A new row is added only when no row matched, so a repeated scan of the same
                // colour and size raises that row's count instead of duplicating it.
                if (numposition1 == -1)
                    inventoryItemDatas2all.add(inventoryItemData);

                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
                // 取套餐数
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

                inventoryDateDetail.setPrice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());

                ArrayList<InventoryItemData> color = new ArrayList<>();
                color.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(color);
            }
            // This runs for new and existing products alike, so the detail price always follows
            // the latest scan.
            inventoryDateDetail.setPrice(orderType == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
            // The literal "空" is stored as an empty remark.
            if (specialinfo.equals("空"))
                specialinfo = "";
            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource();
        }
    }

    /**
     * 有的扫描进来才操作
     */
    private String addItmenumPie(int num) {
        int all = inventoryItemDatas2all.size();
        int numposition = -1;// 选中的位置
        InventoryItemData data;
        // The row matched on the scanned colour and size is the one soucreChange added or found
        // just before this.
        for (int i = 0; i < all; i++) {
            data = inventoryItemDatas2all.get(i);
            if (data.getColorguid().equals(scanCodeOrder.getColorguid()) && data.getSizeguid().equals(scanCodeOrder.getSizeguid()))// 增加的才管用
                numposition = i;
            if (numposition != -1)
                break;
        }
        if (inventoryItemDatas2all != null) { //之前的所有商品
            // Products sold in packages count a scan as one more group. Single pieces count it as
            // one more piece.
            if (packagecount != 1)
                inventoryItemDatas2all.get(numposition).setGroupcount(inventoryItemDatas2all.get(numposition).getGroupcount() + 1);
            else
                inventoryItemDatas2all.get(numposition).setPiececount(inventoryItemDatas2all.get(numposition).getPiececount() + 1);


            // 对套餐以及件数进行计算
            inventoryItemDatas2all.get(numposition).setQuantity(inventoryItemDatas2all.get(numposition).getGroupcount() * packagecount + inventoryItemDatas2all.get(numposition).getPiececount());
            // The text returned here is shown in the toast as name/itemno/colour/size/quantity.
            String aa = inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(numposition).getColorname() + "/" + inventoryItemDatas2all.get(numposition).getSizename() + "/" + inventoryItemDatas2all.get(numposition).getQuantity();
            return aa;
        }
        return "";
    }

    private void showsource() {
        if (toast != null)
            toast.cancel();
        // The count is raised before the toast, so the toast already shows the new quantity.
        String s = addItmenumPie(1);
        toast = MyToast.makeTextAnim(activity, s, 200, R.style.anim_view);
        toast.show();
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);

        position = getPosition();

        // The product is taken out of its old place and reinserted at index 0, so the last scanned
        // product is listed first. The remove must come before the insert, or the detail would be
        // listed twice.
        if (position != -1)// 不管是增加是减去都要删除
            inventoryDate.getDetails().remove(position);
        if (ismedia) {
            mediaPlayeSmwc = MediaPlayer.create(this, (R.raw.smwc));
            mediaPlayeSmwc.start();
        }
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> detail = new ArrayList<>();
            detail.add(inventoryDateDetail);
            inventoryDate.setDetails(detail);

        } else {
            inventoryDate.getDetails().add((0), inventoryDateDetail);
        }
        allNum();

        // The whole order is saved after every scan. upInfo reads this same file back when an
        // order is modified.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
        adapter.clear();
        adapter.updateListView(inventoryDateDetails);
    }

    /**
     * 根据型号的id 查找对应列表中商品的位置
     */
    private int getPosition() {
        // Matches by product id (type). This returns -1 when there are no details, when type is
        // null, or when nothing matches. Otherwise it returns the first match.
        int numPosition = -1;// 选中的位置
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)
            return numPosition;
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null && type != null)
                if (inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                    numPosition = i;
                    break;
                }
        }

        return numPosition;
    }

    /**
     * 从保存在文件中的单据中取数据
     */
    private void initoff() {
        ToolString.getInstance().init();
        // saleorderfile must be non-null. Blank text starts a fresh order, and anything else is
        // parsed as a saved order. The scanner is set up in both cases.
        if (saleorderfile.trim().equals("")) {
            initsource();
        } else {// 有数据的时候
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);
            source();
        }
        scan();
    }

    /**
     * 判断sql数据库是否加载完成，如果加载完成直接调用
     */
    private void syssql(int id) {
        sqslId = id;
        // Nothing runs until the database reports it is complete. id 0 starts the scanner after
        // 100 ms, and any other id runs delayRunSql through the handler.
        if (toolSql.isComplete()) {
            toolSql.sql(activity);
            if (id == 0)
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scan();
                    }
                }, 100);
            else if (id == -1)
                mMyHandler.postAtTime(delayRunSql, 500);
            else
                mMyHandler.post(delayRunSql);
        }
    }

    /**
     * 对inventoryData一些基本的数据的初始化
     */
    private void initObject() {
        // A rebate of 100 means the full price; soucreChange only discounts when it differs.
        rebate = 100;
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        // sguid must be non-null here. The store name and id are copied only when sguid differs
        // from the all-zero GUID.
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
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setChecktype(0);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setPays(null);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);// 当前用户使用的手机
        inventoryDate.setRemark("");
        // Details end as an empty list, not null, so later get/add calls on the list work.
        inventoryDate.setDetails(new ArrayList<>());
    }

    private void initsource() {
        initObject();
        // 对底部显示信息进行初始化
        gone();
    }

    private void upInfo(int orderId, Intent bundle) {
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        if (inventoryDate != null) {
            if (inventoryDate != null) {// 存在此时表示是数据库的订单修改
                getclientinfo();
            }
        }
    }

    private void getclientinfo() {
        // Order type 6 asks for client kind "1", and all other types ask for "2".
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientInfo(inventoryDate.getClientguid(), orderType == 6 ? "1" : "2").map(new HttpResultFuncAll<GlobalResponse<Customer>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> customerGlobalResponse) {
                if (customerGlobalResponse.code == 0) {
                    // A successful reply with no customer sets the balance to 0. source() runs
                    // only on success, so an error leaves the order unshown.
                    if (customerGlobalResponse.data != null)
                        inventoryDate.setHisbalance(customerGlobalResponse.data.getBalance());
                    else
                        inventoryDate.setHisbalance(0);
                    source();
                } else {
                    String title = api2;
                    String msg = customerGlobalResponse.message;
                    int code = customerGlobalResponse.code;
                    ToolDialog.dialogNetShow(activity, customerGlobalResponse.code, customerGlobalResponse.message);
                }
            }
        }, activity, false, api2 + "Client/ClientInfo "));
    }

}
