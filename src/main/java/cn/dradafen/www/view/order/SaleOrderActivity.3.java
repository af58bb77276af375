package cn.dradafen.www.view.order;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.popmenu.MyToast;
import java.util.ArrayList;

//开单界面
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener,HomeAdapter.IOnItemClickListener {
    private SaleOrderActivity activity;
    private int getId = 2;
    private InventoryDate inventoryDate;
    private int ordertype2 = 1;
    private int rebate = 100;
    private int size = 0;
    private String saleorderfile = null, payType = "";
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private boolean ismedia = false;
    boolean SUNMI = false;
    int scan = 0;
    private ScanCodeOrder scanCodeOrder = null;
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = false;
    private long price = 0;
    private String specialinfo = "";
    private String clientguid;
    private int packagecount = 1;
    public HomeAdapter adapter;
    private Toast toast = null;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;

    //扫描得到的商品加入单据
    private void sourceScan(boolean hasFocus) {
        // type holds the scanned product guid; getPosition() matches details against this field,
        // so it must be assigned before the lookup on the next line.
        if((type= scanCodeOrder.getPguid()) !=null){
            position = getPosition();// 根据商品id是否有在已有的inventoryDate中拿到数据
            // The global setting is the default. A product already on the order keeps its own
            // flag. A new product uses history price only if both the setting and the scan allow
            // it.
            ishistoryprice = ToolString.getInstance().printPrice() == 1;//是否允许历史价格改变
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();//是否允许历史价格改变
            } else {
                if (scanCodeOrder != null) {
                    boolean ishistory = scanCodeOrder.isIshistory();
                    ishistoryprice = ishistoryprice ? ishistory : false;
                }
            }
            if (position == -1) {
                inventoryDateDetail = new InventoryDateDetail();//创建商品详情规格信息
                inventoryItemDatas2all = new ArrayList<>();
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all =inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange(hasFocus);
        }
    }

    //根据是否已有位置 来初始化扫描的商品详情
    private void soucreChange(boolean hasFocus) {
        if (scanCodeOrder == null) {
        } else {
            InventoryItemData inventoryItemData = new InventoryItemData();//商品颜色尺码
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
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());//原数量
            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());//客户
            inventoryItemData.setBaseprice(scanCodeOrder.getTprice());//基价
            inventoryItemData.setSkuprice(scanCodeOrder.getSkutprice());
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());
            //价格
            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
            // A product rate of 0 is treated as 100, so a missing rate leaves the price unchanged
            // rather than zeroing it.
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            // Price is base + client + sku price, scaled by the product rate percent. For example,
            // 5000 at rate 80 gives 4000; with rebate 90 it becomes 3600.
            inventoryItemData.setPrice((long) (ToolString.getInstance().formatYuan(price * (scanCodeOrder.getProductrate()) / 100.0).doubleValue()));
            if (rebate != 100)
                inventoryItemData.setPrice((long) (ToolString.getInstance().formatYuan((price * (scanCodeOrder.getProductrate()) / 100.0) * rebate / 100.0).doubleValue()));
            //判断是否存在历史价格
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice) {
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());
            }
            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                inventoryItemData.setCode(scanCodeOrder.getCode());
            }
            // Counts start at zero because addItmenumPie adds the scanned piece or package on top
            // of them.
            inventoryItemData.setAmount(0);
            inventoryItemData.setQuantity(0);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0);
            inventoryItemData.setId(0);

            packagecount = scanCodeOrder.getPackagecount();//包装量
            if (position != -1) {//原有数据已有-商品加入在原有颜色尺码
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int colorsize = -1;
                int size = inventoryItemDatas2all.size();
                for (int i = 0; i < size; i++) {
                    InventoryItemData inventoryItem = inventoryItemDatas2all.get(i);
                    if (inventoryItem.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItem.getSizeguid().equals(scanCodeOrder.getSizeguid()))
                        colorsize = i;
                    if (colorsize != -1)
                        break;
                }
                // A color/size already on this product is reused, not duplicated; only a new
                // combination is appended. This guarantees addItmenumPie finds a match.
                if (colorsize == -1)
                    inventoryItemDatas2all.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {//无数据 表头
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
                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());//基本价格
                ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
                inventoryItemDatas.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas);
            }

            inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
            // The literal "空" is stored as an empty special info.
            if (specialinfo.equals("空"))
                specialinfo = "";
            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource(hasFocus);
        }
    }

    //包装量需要整包操作，返回更多详情
    private String addItmenumPie(int pie) {
        int colorsize = -1;
        int size = inventoryItemDatas2all.size();
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItem = inventoryItemDatas2all.get(i);
            if (inventoryItem.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItem.getSizeguid().equals(scanCodeOrder.getSizeguid()))
                colorsize = i;
            if (colorsize != -1)
                break;
        }
        if (inventoryItemDatas2all == null)
            return "";
        else {
            // When the package count is not 1, a scan adds whole packages (groupcount); otherwise
            // it adds single pieces.
            if (packagecount != 1) {//有整包的筛选
                inventoryItemDatas2all.get(colorsize).setGroupcount(inventoryItemDatas2all.get(colorsize).getGroupcount() + pie);
            } else {
                inventoryItemDatas2all.get(colorsize).setPiececount(inventoryItemDatas2all.get(colorsize).getPiececount() + pie);
            }
            // Quantity = groupcount * packagecount + piececount. For example, 2 packages of 6 plus
            // 1 piece gives 13.
            inventoryItemDatas2all.get(colorsize).setQuantity(inventoryItemDatas2all.get(colorsize).getGroupcount() * packagecount + inventoryItemDatas2all.get(colorsize).getPiececount());
            // The toast text is name/itemno/color/size/quantity for the scanned color/size.
            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(colorsize).getColorname() + "/"
                    + inventoryItemDatas2all.get(colorsize).getSizename() + "/" + inventoryItemDatas2all.get(colorsize).getQuantity();
        }

    }

    //产品扫描出来的显示数据
    private void showsource(boolean hasFocus) {
        // The previous toast is cancelled so rapid scans do not queue messages.
        if (toast != null) {
            toast.cancel();
        }
        // With focus the scan counts as a return (-1), otherwise as an addition (+1).
        String str = addItmenumPie(hasFocus ? -1 : 1);
        toast = MyToast.makeTextAnim(activity, str, 200, R.style.anim_view);
        toast.show();
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        // The product is removed from its old slot here and re-inserted at index 0 below, so the
        // latest scanned product shows first.
        if ((position = getPosition()) != -1)
            inventoryDate.getDetails().remove(position);
        if (ismedia) {//播放声音
            // Different sounds for return (thcg) and addition (smwc). The input is cleared only
            // outside SUNMI and in scan mode 0.
            MediaPlayer mp = MediaPlayer.create(this, hasFocus ? R.raw.thcg : R.raw.smwc);
            mp.start();
            if (!SUNMI) {
                if (scan == 0)
                    cet_add_goods.setText("");
            }
        }
        //单位特殊信息
        Log.e("-------", "扫描完成");
        // Zero quantities count as positive, so "补" needs every line to be non-negative and "退"
        // needs every line to be negative.
        int neg = 0, pos = 0;
        int size = inventoryItemDatas2all.size();
        for (int i = 0; i < size; i++) {
            if (inventoryItemDatas2all.get(i).getQuantity() < 0)
                neg++;
            else
                pos++;
        }
        if (ToolString.getInstance().getBu() == 1) {
            // 仅在已选择客户时设置特殊信息
            String guid = inventoryDate == null ? "" : inventoryDate.getClientguid();
            // The all-zero guid is what orderInfo writes when it clears the client, so it counts
            // as no client selected.
            if (guid != null && !guid.equals("") && !guid.equals("00000000-0000-0000-0000-000000000000")) {
                boolean nospecial = !(specialinfo != null && !specialinfo.trim().equals("") && !specialinfo.trim().equals("空"));
                if (!ishistoryprice) {
                    inventoryDateDetail.setSpecialinfo(neg == size ? "退" : specialinfo);
                } else if (!payType.equals("零售") && nospecial) {
                    inventoryDateDetail.setSpecialinfo(neg == size ? "退" : (pos == size ? "补" : specialinfo));
                }
            }
        }
        if (inventoryDate.getDetails() == null) {
            ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
            inventoryDateDetails.add(inventoryDateDetail);
            inventoryDate.setDetails(inventoryDateDetails);
        } else {
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }

        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        allNum();
        // The order is saved after every scan. upInfo, ReserveInfo and orderInfo reload it from
        // this same file.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ArrayList<InventoryDateDetail> details1 = inventoryDate.getDetails();
        adapter.updateListView(details1);
    }

    //查询是否 在数组的 某个位置
    private int getPosition() {
        int pos = -1;
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            return -1;
        } else {
            int length = inventoryDate.getDetails().size();
            for (int i = 0; i < length; i++) {
                // Details with a null product guid are skipped; the first match wins.
                if (inventoryDate.getDetails().get(i).getPguid() != null && type != null) {
                    if (inventoryDate.getDetails().get(i).getPguid().equals(type))
                        return i;
                }
            }
        }
        return pos;
    }

    //初始化
    private void initoff() {
        ToolString.getInstance().init();
        //点击开单，没有其它数据过来
        if (saleorderfile.trim().equals("")) {
            initsource();
            scan =ToolFile.getInt(phone + "scan", 0);
            if (!SUNMI){
                //scan补扫模式，默认不弹出键盘
                if (scan == 0 && rl_show != null) {
                    // The keyboard opens after a 100 ms delay, and only in scan mode 0 on
                    // non-SUNMI devices.
                    rl_show.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //进界面时：弹出键盘扫描
                            goodskeyboard("");
                        }
                    }, 100);
                }
            }
        } else {//从订单列表过来，转换数据
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                // An order that carries a reservation guid switches the adapter to mode 1.
                if (adapter != null)
                    adapter.setGetId(1);
            }
            source();
        }
        scan();
    }

    private void upInfo(int key, Intent data) {
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        if (inventoryDate != null && inventoryDate != null) {
            // check() runs before source() so the adapter mode is set before the list is shown.
            check();
            source();
        }
    }

    //是否有预约单转成在线单
    private void check() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            adapter.setGetId(1);
            ReserveInfoGet(reserveguid, 1);//预约单详情
        }
    }

    //预约的商品信息
    private void ReserveInfo(int getId2) {
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        // The clone is written to "reserinfo" before the fields below are cleared, so the
        // reservation's original data is kept.
        InventoryDate date = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        // 克隆一份数据，存储预约数据信息
        ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(date));
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);
            inventoryDate.setRemark("");
            ArrayList<OrderRemark> orderRemarks = inventoryDate.getRemarks();
            String remark = "";
            if (orderRemarks != null) {
                // Each remark is followed by four spaces. For example, remarks "A" and "B" give "A
                // B    ".
                for (OrderRemark orderRemark : orderRemarks)
                    remark += orderRemark.getRemark() + "    ";
            }
            inventoryDate.setRemark(remark);
            // The reservation guid must be taken from orderid before orderid is cleared below.
            inventoryDate.setReserveguid(inventoryDate.getOrderid());
            inventoryDate.setOrderdate(null);
            inventoryDate.setOrderno(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setId(0);
            inventoryDate.setOwing(0);
            inventoryDate.setPayamount(0);
            inventoryDate.setPays(null);
            inventoryDate.couponamount = (0);
            inventoryDate.setCoupons(null);
            inventoryDate.setSmallamount(0);
            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setRemarks(null);
            inventoryDate.setOrdertype(1);

            inventoryDate.setActamount(0);
            inventoryDate.setTotalamount(0);
            inventoryDate.setTotalquantity(0);

            inventoryDate.couponamount = (0);
            inventoryDate.setCoupons(null);
            //表体在这
            int size = inventoryDate.getDetails().size();
            // Quantities and amounts are zeroed at both the detail and color/size level; prices
            // are kept.
            for (int i = 0; i < size; i++) {
                ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
                InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
                inventoryDateDetail.setQuantity(0);
                inventoryDateDetail.setAmount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setGroupcount(0);
                ArrayList<InventoryItemData> list = inventoryDateDetails.get(i).getColorsizes();
                int length1 = 0;
                if (list != null && list.size() != 0) {
                    length1 = list.size();
                }
                for (int j = 0; j < length1; j++) {
                    InventoryItemData inventoryItemData = list.get(j);
                    inventoryItemData.setQuantity(0);
                    inventoryItemData.setPiececount(0);
                    inventoryItemData.setGroupcount(0);
                    inventoryItemData.setAmount(0);
                }
            }
            source();
        }
    }

    //最近订单/预约单详情，所有数据初始化
    private void orderInfo(int key) {
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);
            // getId 8 copies an old order as a new one, 15 edits an existing order, and any other
            // value only drops the reservation link and date.
            if (getId == 8) {
                inventoryDate.setReserveguid(null);
                inventoryDate.setChecktype(0);
                ordertype2 = inventoryDate.getOrdertype();
                // The order type is read modulo 5. For example, 6 behaves as 1 and 7 as 2; type 2
                // later has its prices cleared.
                if (inventoryDate.getOrdertype() % 5 == 1) {
                    inventoryDate.setOrdertype(1);
                    ordertype2 = 1;
                } else if (inventoryDate.getOrdertype() % 5 == 2)
                    ordertype2 = 2;
                inventoryDate.setEditlguid(null);
                inventoryDate.setRemark("");
                inventoryDate.setOrderdate(null);
            } else if (getId == 15) {
                inventoryDate.setOrdertype(1);
                inventoryDate.setRemark("");
                // The original id, owing, paid amount, client and points are captured here, before
                // they are zeroed below.
                inventoryDate.setEditlguid(inventoryDate.getOrderid());
                inventoryDate.setOwingChange(inventoryDate.getOwing());
                inventoryDate.setActamountChange(inventoryDate.getActamount());
                inventoryDate.setClientguidChange(inventoryDate.getClientguid());
                inventoryDate.setConsumptionintegralChange(inventoryDate.getConsumptionintegral());
            } else {
                inventoryDate.setReserveguid(null);
                inventoryDate.setOrderdate(null);
                inventoryDate.setChecktype(0);
            }
            inventoryDate.setConsumptionamount(0);
            inventoryDate.setConsumptionintegral(0);
            inventoryDate.setUpid(0);

            inventoryDate.setDepositinfo(null);
            // Only an edit keeps its remark list.
            if (getId != 15)
                inventoryDate.setRemarks(null);
            inventoryDate.setDelivers(null);
            inventoryDate.setChecktype(0);
            inventoryDate.setVersion(-1);
            inventoryDate.setOrderno(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setId(0);
            inventoryDate.setOwing(0);
            inventoryDate.setActamount(0);
            inventoryDate.setPayamount(0);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0);
            inventoryDate.couponamount = (0);
            inventoryDate.setCoupons(null);
            // Every path leaves ordertype as 1, so ordertype2 is the only record of the original
            // type.
            inventoryDate.setOrdertype(1);

            if (getId == 8) {
                inventoryDate.setSalesname(null);
                inventoryDate.setSalemobile(null);
                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
                inventoryDate.setClientrebate(100);
                inventoryDate.setRebate(100);
                clientguid = null;
                inventoryDate.setClientname("");
                // A copied order starts with its paid amount equal to the total. This is assigned
                // after the reset above, so it is not lost.
                inventoryDate.setActamount(inventoryDate.getTotalamount());
                if (ordertype2 == 2) {
                    // For type 2, totals, prices and amounts are cleared, and the client and lguid
                    // are set to the all-zero guid.
                    inventoryDate.setTotalamount(0);
                    int size = inventoryDate.getDetails().size();
                    for (int i = 0; i < size; i++) {
                        inventoryDate.getDetails().get(i).setAmount(0);
                        inventoryDate.getDetails().get(i).setRebate(100);
                        inventoryDate.getDetails().get(i).setClientguid("00000000-0000-0000-0000-000000000000");
                        inventoryDate.getDetails().get(i).setLguid("00000000-0000-0000-0000-000000000000");
                        int size1 = inventoryDate.getDetails().get(i).getColorsizes().size();
                        for (int j = 0; j < size1; j++) {
                            inventoryDate.getDetails().get(i).getColorsizes().get(j).setPrice(0);
                            inventoryDate.getDetails().get(i).getColorsizes().get(j).setAmount(0);
                        }
                    }
                }
                int size = inventoryDate.getDetails().size();
                // Special info from the source order is never carried into the copy.
                for (int i = 0; i < size; i++)
                    inventoryDate.getDetails().get(i).setSpecialinfo("");
                source();
            } else if (getId == 15) {
                String reserveguid = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(reserveguid)) {
                    adapter.setGetId(1);
                    // Reservation details are fetched with flag 0 here, while check() uses 1.
                    ReserveInfoGet(reserveguid, 0);
                }
                source();
            }
        }
    }
}
