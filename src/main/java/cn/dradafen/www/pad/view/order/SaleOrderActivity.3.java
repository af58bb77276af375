package cn.dradafen.www.pad.view.order;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import java.util.ArrayList;

/**
 * 销售单
 */
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private SaleOrderActivity activity;

    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    public HomeAdapter adapter;
    private MediaPlayer mediaPlayeSmwc;
    private int getId = 2;
    private int ordertype2 = 1;
    private int rebate = 100;
    private int size = 0;
    private String specialinfo = "";
    private String saleorderfile = null;
    private boolean ismedia = false;
    private ScanCodeOrder scanCodeOrder = null;
    private String type = "";
    int scan = 0;
    /**
     * The value -1 means the scanned product is not yet on this order.
     */
    private int position = -1;//查询当前列表是否有存在相同的商品
    private boolean ishistoryprice = true;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private long price = 0;//吊牌折后价格 （吊牌*货品折扣+sku吊牌） * （商品折扣*客户折扣）
    private int packagecount = 1;//件装数量
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;

    private void sourceScan() {

        type = scanCodeOrder.getPguid();
        // Without a product guid the scan is ignored.
        if (type == null) {//商品guid为空
        } else {
            //判斷是否存在此商品
            position = getPosition();

            // History pricing starts from the global switch. A product already on this order keeps
            // its own stored flag, even if the global switch is off. A product new to the order
            // needs both the global switch and the scan's flag.
            ishistoryprice = ToolString.getInstance().printPrice() == 1;
            //历史价格只有在全局开启时才能生效
            if (position != -1) {//当前单存在此商品
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            } else if (scanCodeOrder != null) {//第一次开单,历史价格只有全局开启且用户开启时才能生效
                ishistoryprice = ishistoryprice && scanCodeOrder.isIshistory();
            }

            // A product new to the order gets a fresh detail and SKU list. Otherwise the existing
            // ones are edited in place.
            if (position == -1) {//货号不存在
                inventoryDateDetail = new InventoryDateDetail();//商品货号
                inventoryItemDatas2all = new ArrayList<>();//商品Sku
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            //流程普通销售单(编辑销售单也是)
            soucreChange();
        }
    }


    private void soucreChange() {
        if (scanCodeOrder != null) {
            InventoryItemData d = new InventoryItemData();
            d.setCguid(inventoryDate.getCguid());//客户guid
            d.setSguid(inventoryDate.getSguid());//仓库guid
            d.setOguid(inventoryDate.getOrderid());//单据guid
            d.setPicurl(scanCodeOrder.getPicurl());//货品图片

            d.setPguid(scanCodeOrder.getPguid());//商品guid
            //skuguid中含有，就是件装组数据
            d.setPackagecount(scanCodeOrder.getPackagecount());//件装数量
            d.setSizename(scanCodeOrder.getSizename());//SKU信息
            d.setSizeguid(scanCodeOrder.getSizeguid());//SKU的guid
            d.setColorguid(scanCodeOrder.getColorguid());//颜色的guid
            d.setColorname(scanCodeOrder.getColorname());//颜色名称

            d.setOriginstore(scanCodeOrder.getQuantity());

            d.setClientprice(scanCodeOrder.getClientprice());//SKU客户指定价
            d.setBaseprice(scanCodeOrder.getTprice());///SKU的基础价
            d.setSkuprice(scanCodeOrder.getSkutprice());//SKU吊牌价
            d.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());//基础成本价

            //实际单价 组合
            // （吊牌*货品折扣+sku吊牌） * （商品折扣*客户折扣）
            price = d.getBaseprice() + d.getClientprice() + d.getSkuprice();
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);//商品折扣
            }
            // The product discount is a percentage and 0 is read as 100, meaning no discount. The
            // multiplication is done in long before the cast, so only the division by 100 is
            // fractional. For example, with base+client+sku = 200 and productrate 80, realprice is
            // 160.0.
            double realprice = (double) (price * scanCodeOrder.getProductrate()) / 100;
            //1.计算出实际折扣
            d.setPrice(ToolString.getInstance().formatYuan(realprice).longValue());

            //2.客户折扣
            if (rebate != 100) {
                // The customer rebate is applied to the unrounded realprice, not to the price set
                // just above. For example, 160.0 with a rebate of 90 gives 144.0. At 100 the
                // rebate is skipped and the line price stays as set.
                d.setPrice(ToolString.getInstance().formatYuan(realprice * rebate / 100).longValue());
            }

            //3.历史价格
            if (scanCodeOrder.getHistoryprice() != 0 && ishistoryprice) {
                // A nonzero history price replaces both discounted prices when history pricing is
                // on. A history price of 0 is treated as "none".
                d.setPrice(scanCodeOrder.getHistoryprice());
            }

            //防止code为空
            if (d.getColorguid().equals(scanCodeOrder.getColorguid()) && d.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                d.setCode(scanCodeOrder.getCode());
            }

            //全部设置为0 列表绑定后，再绑定 暂时到详情页面在操作
            d.setAmount(0);
            d.setQuantity(0);
            d.setGroupcount(0);
            d.setPiececount(0);
            d.setId(0);
            // The pack size from the scan is used by addItmenumPie for both the increment and the
            // quantity formula.
            packagecount = scanCodeOrder.getPackagecount();

            // The product is already on the order, so only a new colour/size pair is appended. An
            // existing SKU keeps its counts and price, and the new d is dropped.
            if (position != -1) {//已有此商品，没有此SKU时加入
                inventoryDateDetail = inventoryDate.getDetails().get(position);

                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();

                int nsize = inventoryItemDatas2all.size();
                int pos = -1;
                for (int i = 0; i < nsize; i++) {
                    InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
                    if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        pos = i;
                    }
                    // The first match stops the search.
                    if (pos != -1)
                        break;
                }

                if (pos == -1)
                    inventoryItemDatas2all.add(d);
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {//添加商品
                inventoryDateDetail.setPackagecount(packagecount);
                inventoryDateDetail.setCguid(inventoryDate.getCguid());//客户guid
                inventoryDateDetail.setSguid(inventoryDate.getSguid());//仓库guid
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());//订单guid
                inventoryDateDetail.setLguid(inventoryDate.getLguid());//操作人guid

                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());//商品guid
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());//客户guid
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());//货号
                inventoryDateDetail.setName(scanCodeOrder.getName());//货品名称
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());//件装
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());
                inventoryDateDetail.setQuantity(0);//总数量
                inventoryDateDetail.setAmount(0);//总金额
                inventoryDateDetail.setGroupcount(0);//具体大单位组数
                inventoryDateDetail.setPiececount(0);//具体小件数
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);

                inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
                ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
                inventoryItemDatas.add(d);
                inventoryDateDetail.setColorsizes(inventoryItemDatas);
            }
            // Both branches end with the tag price as the line's base price.
            inventoryDateDetail.setPrice(scanCodeOrder.getTprice());//基础价改成吊牌
            // The placeholder "空" is stored as an empty note.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);//货品备注
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource();
        }

    }

    /**
     * This finds the SKU matching the scanned colour and size and adds one unit. It relies on
     * soucreChange having put that SKU in inventoryItemDatas2all, so pos is found. It returns
     * "name/itemno/colour/size/quantity" for the toast.
     */
    private String addItmenumPie(int num) {
        String productinfo = "";
        int nsize = inventoryItemDatas2all.size();
        int pos = -1;
        for (int i = 0; i < nsize; i++) {
            InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
            if (inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                pos = i;
            }
            if (pos != -1)
                break;
        }
        if (inventoryItemDatas2all != null) {
            // With a pack size other than 1, each scan adds a whole group, not a single piece.
            if (packagecount != 1) {
                inventoryItemDatas2all.get(pos).setGroupcount(inventoryItemDatas2all.get(pos).getGroupcount() + 1);//数量加1
            } else {
                inventoryItemDatas2all.get(pos).setPiececount(inventoryItemDatas2all.get(pos).getPiececount() + 1);//数量加1
            }
            // Quantity is groups times pack size plus loose pieces. For example, packagecount 6,
            // groupcount 2 and piececount 1 give 13.
            inventoryItemDatas2all.get(pos).setQuantity(inventoryItemDatas2all.get(pos).getGroupcount() * packagecount + inventoryItemDatas2all.get(pos).getPiececount());
            productinfo += inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" +
                    inventoryItemDatas2all.get(pos).getColorname() + "/" + inventoryItemDatas2all.get(pos).getSizename() + "/" +
                    inventoryItemDatas2all.get(pos).getQuantity();

            return productinfo;
        }
        return "";
    }

    private Toast toast = null;


    private void showsource() {
        // Cancelling the previous toast keeps rapid scans from queueing a backlog of messages.
        if (toast != null) {
            toast.cancel();
        }
        String productinfo = addItmenumPie(1);

        toast = MyToast.makeTextAnim(activity, productinfo, 200, R.style.anim_view);
        toast.show();

        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        // This recomputes the position and removes the product, so the add at index 0 below moves
        // it to the top instead of duplicating it.
        if ((position = getPosition()) != -1) {
            inventoryDate.getDetails().remove(position);//删除当前位置，插入至最上
        }
        //1.滴滴滴货品 保存商品信息至列表
        if (ismedia) {
            mediaPlayeSmwc = MediaPlayer.create(this, R.raw.smwc);
            mediaPlayeSmwc.start();
        }
        // The first product on an order creates the detail list.
        if (inventoryDate.getDetails() == null) {//添加商品
            ArrayList<InventoryDateDetail> details = new ArrayList<>();
            details.add(inventoryDateDetail);
            inventoryDate.setDetails(details);
        } else {
            inventoryDate.getDetails().add(0, inventoryDateDetail);
        }

        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        allNum();

        // The whole order is written to the phone-keyed "order" file after each scan, so it is
        // saved before the list is refreshed.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
        adapter.updateListView(inventoryDateDetails);
    }

    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;//商品列表

    @BindView(R.id.rl_show)
    LinearLayout rl_show;//商品详情


    /**
     * Products are matched by product guid against type, which sourceScan sets from the scan. The
     * first match is returned, or -1 for no match or an empty list.
     */
    private int getPosition() {//查找当前单中相同商品的位置
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            return -1;
        }
        int size = inventoryDate.getDetails().size();
        for (int i = 0; i < size; i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null && type != null && inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A non-empty reservation guid switches the adapter to mode 1 and reloads that reservation.
     */
    private void check() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            adapter.setGetId(1);
            ReserveInfoGet(reserveguid, 1);
        }
    }

    private void initoff() {
        ToolString.getInstance().init();
        //数据初始化
        if (saleorderfile.trim().equals("")) {
            initsource();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)) {
                if (adapter != null)
                    adapter.setGetId(1);
            }
            source();
        }
        scan();
    }

    private void upInfo(int requestCode, Intent data) {
        // The order file is read and then emptied, so it is used only once.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");
        if (inventoryDate != null) {
            //恢复默认值
            if (inventoryDate != null) {
                check();
                source();
            }
        }
    }

    //客户
    private String clientguid;

    private void ReserveInfo(int requestCode) {
        //重置了预约的内容
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");

        //得到预约信息
        InventoryDate orderDate = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        // The reservation as loaded is saved to the "reserinfo" file before the reset below turns
        // it into a new sale.
        ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(orderDate));

        //恢复默认值
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);//重置
            //拼接备注
            inventoryDate.setRemark("");
            // All remark texts are joined into one remark, each followed by four spaces.
            String remarkAll = "";
            ArrayList<OrderRemark> orderRemarks = inventoryDate.getRemarks();
            if (orderRemarks != null) {
                for (OrderRemark orderRemark : orderRemarks) {
                    remarkAll += (orderRemark.getRemark()) + "    ";
                }
            }
            inventoryDate.setRemark(remarkAll);


            // The old order id becomes the reservation link, and then the order's own identity is
            // cleared.
            inventoryDate.setReserveguid(inventoryDate.getOrderid());//预约guid
            inventoryDate.setOrderdate(null);//单据日期
            inventoryDate.setOrderno(null);//单据编号
            inventoryDate.setOrderid(null);//单据id

            inventoryDate.setId(0);
            inventoryDate.setOwing(0);
            inventoryDate.setPayamount(0);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0);//原价

            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            inventoryDate.setRemarks(null);
            inventoryDate.setOrdertype(1);
            inventoryDate.setActamount(0);
            inventoryDate.setTotalamount(0);

            inventoryDate.setTotalquantity(0);
            // Quantities and amounts are zeroed on every line and SKU. Unit prices are kept.
            int size = inventoryDate.getDetails().size();
            for (int i = 0; i < size; i++) {
                ArrayList<InventoryDateDetail> Details = inventoryDate.getDetails();
                InventoryDateDetail inventoryDateDetail = Details.get(i);
                inventoryDateDetail.setQuantity(0);//重置
                inventoryDateDetail.setAmount(0);//重置
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setGroupcount(0);

                ArrayList<InventoryItemData> inventoryItemDatas = Details.get(i).getColorsizes();
                int nsize = 0;
                if (inventoryItemDatas == null || inventoryItemDatas.size() == 0) {

                } else {
                    nsize = inventoryItemDatas.size();
                }
                for (int j = 0; j < nsize; j++) {
                    InventoryItemData inventoryItemData = inventoryItemDatas.get(j);
                    inventoryItemData.setQuantity(0);//重置
                    inventoryItemData.setPiececount(0);//重置
                    inventoryItemData.setGroupcount(0);//重置
                    inventoryItemData.setAmount(0);
                }
            }
            source();
        }
    }

    private void orderInfo(int requestCode) {
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ToolFile.writeFile(phone + "order", "");
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);//重置
            if (getId == 8) {
                inventoryDate.setReserveguid(null);
                inventoryDate.setChecktype(0);

                ordertype2 = inventoryDate.getOrdertype();
                // The order type is taken modulo 5. A remainder of 1 becomes a plain sale (type
                // 1). A remainder of 2 sets ordertype2 = 2, which later clears every line price
                // and amount.
                if (ordertype2 % 5 == 1) {
                    inventoryDate.setOrdertype(1);//转成普通销货单
                    ordertype2 = 1;
                } else if (ordertype2 % 5 == 2) {
                    ordertype2 = 2;
                }

                inventoryDate.setEditlguid(null);
                inventoryDate.setRemark("");
                inventoryDate.setOrderdate(null);
            } else if (getId == 15) {
                inventoryDate.setOrdertype(1);//转成普通销货单
                inventoryDate.setRemark("");
                inventoryDate.setEditlguid(inventoryDate.getOrderid());
                // These keep the loaded owing, paid amount, client and points before the shared
                // reset below zeroes owing and actamount and clears the points. They must stay
                // ahead of that reset.
                inventoryDate.setOwingChange(inventoryDate.getOwing());
                inventoryDate.setActamountChange(inventoryDate.getActamount());
                inventoryDate.setClientguidChange(inventoryDate.getClientguid());
                inventoryDate.setConsumptionintegralChange(inventoryDate.getConsumptionintegral());
            } else {
                inventoryDate.setReserveguid(null);//预约guid
                inventoryDate.setOrderdate(null);//单据日期
                inventoryDate.setChecktype(0);
            }
            inventoryDate.setConsumptionamount(0);
            inventoryDate.setConsumptionintegral(0);

            inventoryDate.setUpid(0);
            inventoryDate.setDepositinfo(null);
            // Only the edit path (getId 15) keeps the remark list. Every other path clears it.
            if (getId != 15)
                inventoryDate.setRemarks(null);
            inventoryDate.setDelivers(null);
            inventoryDate.setOrderno(null);//单据编号
            inventoryDate.setOrderid(null);//单据id

            inventoryDate.setId(0);
            inventoryDate.setOwing(0);
            inventoryDate.setActamount(0);
            inventoryDate.setPayamount(0);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0);//原价
            // Every branch ends as order type 1, including getId 8 and 15, which already set it.
            inventoryDate.setOrdertype(1);

            if (getId == 8) {
                inventoryDate.setSalesname(null);
                inventoryDate.setSalemobile(null);

                // Copying as a new order resets the client to the all-zero guid and both discounts
                // to 100.
                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");////客户guid
                inventoryDate.setClientrebate(100);////客户折扣
                inventoryDate.setRebate(100);//本单折扣
                clientguid = null;
                inventoryDate.setClientname("");//客户姓名

                // This takes the old total as actamount before type 2 zeroes totalamount, so the
                // copied order keeps the original sum there.
                inventoryDate.setActamount(inventoryDate.getTotalamount());//原价
                if (ordertype2 == 2) {
                    inventoryDate.setTotalamount(0);

                    int nsize2 = inventoryDate.getDetails().size();
                    for (int i = 0; i < nsize2; i++) {
                        inventoryDate.getDetails().get(i).setAmount(0);
                        inventoryDate.getDetails().get(i).setRebate(100);
                        inventoryDate.getDetails().get(i).setClientguid("00000000-0000-0000-0000-000000000000");
                        inventoryDate.getDetails().get(i).setLguid("00000000-0000-0000-0000-000000000000");

                        int csize = inventoryDate.getDetails().get(i).getColorsizes().size();
                        for (int j = 0; j < csize; j++) {
                            inventoryDate.getDetails().get(i).getColorsizes().get(j).setPrice(0);
                            inventoryDate.getDetails().get(i).getColorsizes().get(j).setAmount(0);
                        }
                    }


                }
                // Line notes are cleared for every line, whatever the order type.
                int nsize3 = inventoryDate.getDetails().size();
                for (int j = 0; j < nsize3; j++) {
                    //备注也清空
                    inventoryDate.getDetails().get(j).setSpecialinfo("");
                }
                source();
            } else if (getId == 15) {
                // When editing an order tied to a reservation, the reservation is reloaded in mode
                // 0.
                String reserveguid = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(reserveguid)) {
                    adapter.setGetId(1);
                    ReserveInfoGet(reserveguid, 0);
                }
                source();
            }
        }
    }

}
