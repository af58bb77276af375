package cn.dradafen.www.pad.view.order;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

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
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    //公共部分
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;//输入供应商
    @BindView(R.id.rl_show)
    LinearLayout rl_show;//显示供应商
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;//输入的
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;//显示供应商部分
    private InventoryDate inventoryDate;//公共类
    private MyHandler mMyHandler;
    private InInventoryActivity activity;//上下文

    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;//滑动部分
    private String sname;//供应商信息
    private String sguid;
    private String cguid;
    private String uname;
    private String clientguid;
    public HomeAdapter adapter;//适配器
    private Intent bundle;//传递进来的参数
    private String savefile;//离线后的提单类
    private int getId = 2;//进入类型
    private boolean isplay;//提示音
    private int orderType = 2;//提单类型
    private int orderId = -1;//传递进来的参数
    private InputMethodManager immcustomer;//供应商
    private InputMethodManager immgoods;//商品
    private MediaPlayer mediaPlayeSmwc;//添加音效成功

    private ToolSql toolSql = null;//同步方法
    private FloatService floatService;//悬浮窗

    private boolean ismedia = false;
    private int sqslId = 0;
    /**
     * 初始化
     */
    private void init() {
        // Loading happens only while the order has no lines, so lines already present are not
        // overwritten.
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (orderId != -1) {
                // getId 4, 5 and 11 edit an order from the intent. 9, 16 and 22 fetch it by id,
                // and 18 rebuilds a reserved order from the local file.
                if (getId == 4 || getId == 5 || getId == 11) {
                    if (bundle == null) {
                        bundle = getIntent();
                    }
                    upInfo(null);//编辑详情
                } else if (getId == 9 || getId == 16 || getId == 18 || getId == 22) {
                    if (getId == 18) {
                        ReserveInfo(orderId);
                    } else {
                        orderInfo(orderId);
                    }
                }
            } else if (orderId == -1) {
                syssql(-1);
            }
        }
    }

    int scan = 0;

    /**
     * 扫码模块
     */
    private void scan() {
        // The scan mode is stored per phone. Only value 1 opens the floating scanner.
        scan = ToolFile.getInt(phone + "scan", 0);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        if (scan == 1) {
            floatService = FloatService.getInstance(activity);
            // Every code the floating window reads is passed to barcodeAll.
            floatService.initLocation(800, 600, new ScanInter() {
                @Override
                public void scanback(String result) { //解析到二维码的结果
                    barcodeAll(result);
                }
            });
        }
    }

    private void barcodeAll(final String etcode) {
        // A scan equal to this fixed string goes to savepay instead of a product lookup.
        if (etcode.equals("http://weixin.qq.com/r/PLACEHOLDER")) {
            savepay();
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                            ScanCodeOrder(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), orderType + "", inventoryDate.getSguid(), orderType == 2).
                            map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<GlobalResponse<ScanCodeOrder>>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> bankInfo) {
                            // Scanner data is cleared on every response, success or error, so the
                            // next scan starts empty.
                            if (floatService != null) {
                                floatService.clear();//清除得到的数据
                            }
                            // Code 0 with no data means the label is unknown. Code 358 shows a
                            // dialog that includes the scanned code, and any other code shows the
                            // generic network dialog.
                            if (bankInfo.code == 0) {
                                scanCodeOrder = bankInfo.data;
                                if (scanCodeOrder == null) {
                                    ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                } else {
                                    scanCodeOrder.setCode(etcode);
                                    sourceScan();
                                }
                            } else {
                                if (isplay) {
                                    // A new player is created for each failed scan, and only when
                                    // the prompt-sound setting is on.
                                    mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                                    mediaPlayerFaile.start();
                                }
                                String message = bankInfo.message;
                                String api = api2;
                                int code = bankInfo.code;
                                if (bankInfo.code == 358) {
                                    ToolDialog.dialogShowRed(activity, bankInfo.code, message, etcode);
                                } else {
                                    ToolDialog.dialogNetShow(activity, bankInfo.code, message);
                                }
                            }

                        }
                    }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    private ScanCodeOrder scanCodeOrder = null;
    private String pguid;
    private String type = "";
    private int position = -1;

    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private int rebate = 100;
    private boolean ishistoryprice = true;
    private long price = 0;

    /**
     * The scanned product guid is the key for finding an existing detail. A scan without one is
     * ignored.
     */
    private void sourceScan() {
        type = scanCodeOrder.getPguid();
        if (type != null) {
            position = getPosition();
            // A new product takes the history-price flag from the settings. An existing one keeps
            // its own flag.
            ishistoryprice = ToolString.getInstance().printPrice() == 1;
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            }
            if (position == -1)//当前是新的产品
            {
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<>();
            } else//当前到已经存在到产品列表
            {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange();
        }
    }

    private InventoryDateDetail inventoryDateDetail;//详情实体
    private int packagecount = 1;

    private String specialinfo = "";

    /**
     * 把扫码得到的数据，进行状态变化，再进行计算赋值
     */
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
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());//原始库存

            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());
            // Order type 4 takes cprice when the order's iscprice flag is set, otherwise tprice.
            // Every other type always takes cprice.
            if (orderType == 4) {
                if (inventoryDate != null && inventoryDate.iscprice) {
                    inventoryItemData.setBaseprice(scanCodeOrder.getCprice());
                    inventoryItemData.setSkuprice(scanCodeOrder.getSkucprice());
                } else {
                    inventoryItemData.setBaseprice(scanCodeOrder.getTprice());
                    inventoryItemData.setSkuprice(scanCodeOrder.getSkutprice());
                }
            } else {
                inventoryItemData.setBaseprice(scanCodeOrder.getCprice());
                inventoryItemData.setSkuprice(scanCodeOrder.getSkucprice());
            }
            // cprice is always stored as cprice plus SKU cprice, whatever price basis was chosen
            // above.
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());

            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
            // A productrate of 0 counts as 100, so a missing rate leaves the price unscaled
            // instead of zeroing it.
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            // The line price is base + client + SKU price, scaled by productrate and then by the
            // rebate. For example, 1000 + 0 + 200 at rate 80 gives 960, and a rebate of 90 gives
            // 864, before formatYuan.
            double ratePrice = price * scanCodeOrder.getProductrate() / 100.0;
            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice).doubleValue());
            //自带折扣
            if (rebate != 100) {
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice * rebate / 100.0).doubleValue());//现价
            }
            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                inventoryItemData.setCode(scanCodeOrder.getCode());
            }
            // Counters start at zero because addItmenumPie adds the scanned unit afterwards.
            inventoryItemData.setAmount(0L);
            inventoryItemData.setQuantity(0L);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0L);
            inventoryItemData.setId(0);
            if (orderType == 3) {
                // The shortfall is the counted quantity minus the original stock. It starts as the
                // negative stock, for example -5 for 5 in stock, and addItmenumPie keeps it
                // current.
                inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                inventoryItemData.setIszero(false);
            }

            int packagecountAll = scanCodeOrder.getPackagecount();
            packagecount = packagecountAll;
            // For a product already in the order, a new colour/size item is appended only if none
            // matches. Repeat scans then count on the existing item.
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int size = inventoryItemDatas2all.size();
                int codeposition = -1;
                for (int i = 0; i < size; i++) {
                    InventoryItemData inventoryItemData2 = inventoryItemDatas2all.get(i);
                    if (inventoryItemData2.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData2.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        codeposition = i;
                    }
                    if (codeposition != -1) {
                        break;
                    }
                }
                if (codeposition == -1) inventoryItemDatas2all.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
                inventoryDateDetail.setPackagecount(packagecountAll);
                inventoryDateDetail.setCguid(inventoryDate.getCguid());
                inventoryDateDetail.setSguid(inventoryDate.getSguid());
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                inventoryDateDetail.setLguid(inventoryDate.getLguid());
                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());
                inventoryDateDetail.setName(scanCodeOrder.getName());
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());//每箱
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());
                inventoryDateDetail.setQuantity(0L);
                inventoryDateDetail.setAmount(0L);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);
                inventoryDateDetail.setPrice(orderType == 4 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
                ArrayList<InventoryItemData> itemDatas = new ArrayList<>();
                itemDatas.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(itemDatas);
            }
            // The detail price is set again for both new and existing products, so an existing
            // line also follows the current order type.
            inventoryDateDetail.setPrice(orderType == 4 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
            // The marker "空" is stored as an empty string.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();

            showsource();

        }
    }

    private Toast toast = null;

    /**
     * Finds the colour/size item matching the scan, counts one more unit and returns the toast
     * text name/itemno/colour/size/quantity. The matching item must already be in the list, which
     * soucreChange guarantees.
     */
    private String addItmenumPie(int num) {
        int size = inventoryItemDatas2all.size();
        int position = -1;
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItemData2 = inventoryItemDatas2all.get(i);
            if (inventoryItemData2.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData2.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                position = i;
            }
            if (position != -1) {
                break;
            }
        }
        String textaw = "";
        if (inventoryItemDatas2all != null) {
            // Each scan adds one box when the product is packed in boxes, otherwise one piece.
            if (packagecount != 1) {
                int count = inventoryItemDatas2all.get(position).getGroupcount();
                count = count + 1;
                inventoryItemDatas2all.get(position).setGroupcount(count);
            } else {
                long count = inventoryItemDatas2all.get(position).getPiececount();
                count = count + 1;
                inventoryItemDatas2all.get(position).setPiececount(count);
            }
            // Quantity is whole boxes times pieces per box, plus loose pieces. For example, 2
            // groups with packagecount 6 and 3 pieces give 15.
            long quantity2 = inventoryItemDatas2all.get(position).getGroupcount() * packagecount + inventoryItemDatas2all.get(position).getPiececount();
            inventoryItemDatas2all.get(position).setQuantity(quantity2);
            //处理盘点类型，修改盘亏数量
            if (orderType == 3) {
                inventoryItemDatas2all.get(position).setBreakqty(inventoryItemDatas2all.get(position).getQuantity() - inventoryItemDatas2all.get(position).getOriginstore());
            }
            textaw = inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(position).getColorname() + "/" + inventoryItemDatas2all.get(position).getSizename() + "/" + inventoryItemDatas2all.get(position).getQuantity();
        }
        return textaw;
    }

    private MediaPlayer mediaPlayerFaile;

    /**
     * 显示扫码得到的数据结果
     */
    private void showsource() {
        // The previous toast is cancelled so fast scans don't queue up messages.
        if (toast != null)
            toast.cancel();
        String textaw = addItmenumPie(1);
        toast = MyToast.makeTextAnim(activity, textaw, 200, R.style.anim_view);
        toast.show();
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);//包含颜色尺码
        inventoryDateDetail.setIshistoryprice(ishistoryprice);//是否使用历史价格
        // The product's old entry is removed and the updated one is inserted at index 0. A
        // rescanned product moves to the top without appearing twice.
        position = getPosition();
        if (position != -1) {
            inventoryDate.getDetails().remove(position);
        }
        if (ismedia) {
            mediaPlayeSmwc = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayeSmwc.start();
        }
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            details.add(inventoryDateDetail);
            inventoryDate.setDetails(details);
        } else
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        allNum();//合计总数
        // The whole order is saved as JSON under phone + "order" after every scan. ReserveInfo
        // reads the same key back.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        adapter.updateListView(details);
    }

    /**
     * Returns the index of the first detail whose product guid equals type, or -1 for no match or
     * an empty list. Details with a null guid are skipped.
     */
    private int getPosition() {
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            return -1;
        } else {
            for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
                if (inventoryDate.getDetails().get(i).getPguid() != null) {
                    if (type != null && inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                        return i;
                    }
                }
            }
            return -1;
        }
    }

    /**
     * 离线重新加载
     */
    private void initoff() {
        ToolString.getInstance().init();
        // An empty saved file starts a fresh order. Otherwise the saved order is restored, and a
        // non-empty reserveguid marks it as carried over from a reserved order. The scanner is set
        // up in both cases.
        if (savefile.trim().equals("")) {
            initsource();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(savefile, InventoryDate.class);
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                //说明是离线保留过来的
                if (adapter != null)
                    adapter.setGetId(1);
            }
            source(inventoryDate);
        }
        scan();

    }


    /**
     * 保留订单：读取本地保存的提单，清除单据状态和数量后重新加载
     *
     * @param orderId
     */
    private void ReserveInfo(int orderId) {
        // The order saved under phone + "order" is reloaded. An untouched copy goes to phone +
        // "reserinfo" before anything is cleared.
        String savefile = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(savefile, InventoryDate.class);
        InventoryDate inventoryDateOld = BeanCloneUtil.getInstance().
                cloneTo(inventoryDate);
        ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(inventoryDateOld));
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);
            // reserveguid must be read from orderid before orderid is cleared below.
            inventoryDate.setReserveguid(inventoryDate.getOrderid());
            inventoryDate.setOrderdate(null);//清除日期
            inventoryDate.setRemark("");//清除备注
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            String remark = "";
            if (remarks != null) {
                for (OrderRemark orderRemark : remarks) {
                    // The old remarks are joined, each followed by four spaces, into the single
                    // remark field.
                    remark += orderRemark.getRemark() + "    ";
                }
            }
            inventoryDate.setUpid(0);
            inventoryDate.setRemark(remark);
            inventoryDate.setConsumptionamount(0L);//返还抵扣
            inventoryDate.setConsumptionintegral(0L);//返回积分
            inventoryDate.setOrderno(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setId(0);
            inventoryDate.setOwing(0L);//欠款
            inventoryDate.setPayamount(0L);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0L);
            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setRemarks(null);
            // A reserved order always reopens as type 2.
            orderType = 2;
            inventoryDate.setOrdertype(orderType);
            inventoryDate.setActamount(0L);
            inventoryDate.setTotalamount(0L);
            inventoryDate.setTotalquantity(0L);
            // The saved order must have a details list. Items with a null or empty colour/size
            // list are skipped.
            int sizegoots = inventoryDate.getDetails().size();
            for (int i = 0; i < sizegoots; i++) {
                ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                InventoryDateDetail detail = list.get(i);
                detail.setQuantity(0L);
                detail.setPiececount(0);
                detail.setGroupcount(0);
                detail.setAmount(0L);
                ArrayList<InventoryItemData> itemData = list.get(i).getColorsizes();
                int size = 0;
                if (itemData != null && itemData.size() != 0) {
                    size = itemData.size();
                }
                for (int j = 0; j < size; j++) {
                    InventoryItemData data = itemData.get(j);
                    data.setQuantity(0L);
                    data.setPiececount(0L);
                    data.setGroupcount(0);
                    data.setAmount(0L);
                }
            }
            source(inventoryDate);
        }
    }

    /**
     * 同步数据
     */

    private void syssql(int index) {
        // Once sync is complete, index 0 sets up the scanner after 100 ms, -1 posts delayRunSql
        // after 500 ms and other values post it at once. While sync is incomplete, delayRunSql is
        // posted again after 500 ms.
        sqslId = index;
        if (toolSql.isComplete()) {
            toolSql.sql(activity);
            if (index == 0) {
                mMyHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scan();
                    }
                }, 100);
            } else if (index == -1) {
                mMyHandler.postDelayed(delayRunSql, 500);
            } else {
                mMyHandler.post(delayRunSql);
            }
        } else {
            if (mMyHandler != null) {
                mMyHandler.postDelayed(delayRunSql, 500);
            }
        }
    }

    private void forceOpenSoftKeyboardCustomer() {
        if (inventoryDate != null) {
            String clientguidd = inventoryDate.getClientguid();
            // The placeholder label is shown only while no supplier is chosen.
            if (ToolString.getInstance().isEmpty(clientguidd)) {
                tvCustomerShow.setText("「输入供应商」");
            }
        }
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        // Only the supplier field's keyboard manager is kept while it has focus.
        immgoods = null;
        immcustomer = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    private String guid = null;
    private int size = 0;

    private void forceOpenSoftKeyboard() {
        // Without a product guid, the goods keyboard opens empty. Otherwise goods are added only
        // after a supplier guid is set.
        if (pguid == null) {
            goodskeyboard("");
        } else {
            if (pguid != null)
                if (inventoryDate != null && (!ToolString.getInstance().isEmpty(inventoryDate.getSguid()))) {
                    size = adapter.getGroupCount();
                    guid = pguid;
                    startAddGoods();
                }
        }
    }

    /**
     * 开单初始化操作
     */
    private void initObject() {
        // Order type 0 is treated as type 2.
        if (orderType == 0)
            orderType = 2;
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setOrderid(null);
        inventoryDate.setRebate(100);
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setDetails(adapter.getT());
        // Type 3 is a stocktake. It uses check type 2 and a fixed client name.
        if (orderType == 3) {
            inventoryDate.setChecktype(2);//分类
            inventoryDate.setClientname("盘点");
        } else {
            inventoryDate.setChecktype(0);//分类
        }
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }
    }

}
