package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import java.util.ArrayList;

/**
 * Screen for entering colour and size quantities of one product in an order. It listens to both
 * the size grid and the colour strip.
 */
public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {


    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    private String productUnit;
    private String packageUnit;

    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private ArrayList<InventoryItemData> colorSizes;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private HorizontalListViewAdapter horizontalAdapter;
    private ProInfo goodsinfo;
    /**
     * Indexes into the colour list, stored as text.
     */
    private ArrayList<String> arrayListSelect = new ArrayList<>();
    private String type;// 商品的guid

    private ArrayList<InventoryDateDetail> details;

    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<SkuEntity> colors;
    private long price = 0;
    /**
     * Percent, where 100 means no discount. It is shown with a "%" sign.
     */
    private int rebate = 100;
    private String specialinfo = "";
    /**
     * -1 means the product has no line in the current order.
     */
    private int position = -1;
    private boolean selectNoColor = false;
    private int packagecount = 1;//包装为 1 散件
    private int packagecountUp = 1;//包装为 1 散件
    private InventoryDate inventoryDate;
    private InventoryDate inventoryDateSource;
    private InventoryDate inventoryDateReserveInfo;
    /**
     * 数量改变
     */
    private void addnum(int thenum, int type) {
        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
        }
        int ispackagecount = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        colors = horizontalAdapter.getT();
        // With no colour selection, the amount is applied to every row the adapter holds.
        // Otherwise only rows whose colour is one of the selected, flagged colours are changed.
        if (selectNoColor) {
            if (addGoodsItemAdapter == null) {
                return;
            }
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            int saixuanSize = inventoryItemDatas2all.size();
            for (int i = 0; i < saixuanSize; i++) {
                // changgegrop is used only for type 1 when the adapter is in a package mode
                // (non-zero) and packaging is not loose pieces. All other cases go through
                // changgeqan.
                if (type == 1 && ispackagecount != 0 && packagecount != 1) {
                    changgegrop(i, thenum, 0);
                } else {
                    changgeqan(i, thenum, 0);
                }
            }
        } else {
            // When the list is empty, nothing is changed, but the adapter is still notified.
            int saixuanSize = inventoryItemDatas2all.size();
            if (horizontalAdapter == null) {
                return;
            }
            if (arrayListSelect == null) {
                arrayListSelect = new ArrayList<>();
            }
            int size = arrayListSelect.size();


            for (int i = 0; i < saixuanSize; i++) {
                for (int j = 0; j < size; j++) {
                    // Each entry is a colour index stored as text. The entries are applied one by
                    // one, so an index listed twice changes a row twice.
                    int InsSelected = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity datum = colors.get(InsSelected);
                    if (datum.isFlag()) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(datum.getColorguid())) {

                            if (type == 1 && ispackagecount != 0 && packagecount != 1) {
                                changgegrop(i, thenum, 0);
                            } else {
                                changgeqan(i, thenum, 0);
                            }
                        }
                    }
                }
            }
        }
        colors = goodsinfo.getColors();
        adapternotify();
    }



    /**
     * Returns a new list holding only rows that have a non-zero group or piece count. Quantity is
     * not checked. Null input gives an empty list.
     */
    public ArrayList<InventoryItemData> nozero(ArrayList<InventoryItemData> colorSizes) {
        ArrayList<InventoryItemData> colorSizesNoZero = new ArrayList<>();
        if (colorSizes != null) {
            for (InventoryItemData inventoryDateDetail : colorSizes) {
                // rows with neither groups nor pieces are skipped
                if (inventoryDateDetail.getPiececount() == 0 && inventoryDateDetail.getGroupcount() == 0) {
                } else {
                    colorSizesNoZero.add(inventoryDateDetail);
                }
            }
        }
        return colorSizesNoZero;
    }


    private void showPic(ArrayList<SkuEntity> colors, int actionBefor) {
        if (inventoryDateDetail.getPicurl() != null && !inventoryDateDetail.getPicurl().trim().equals("")) {
            // The picture is requested at width 200. A null or blank URL shows the placeholder
            // image.
            ImageShowManager.getInstance().setNormalImageCircle(inventoryDateDetail.getPicurl() + "?width=" + 200, ivOval);
        } else {
            ivOval.setImageResource(R.drawable.wutupian);
        }
    }

    /**
     * -1 and 0 show only the product unit. 1 shows the package unit with the product unit as the
     * second label. 2 also shows the second size row and a combined unit label. The adapter mode
     * is set only when it differs.
     */
    private void show(int type) {
        switch (type) {
            case -1: {
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != -1) {
                    addGoodsItemAdapter.setIspackagecount(-1);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            }
            case 0: {
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 0) {
                    addGoodsItemAdapter.setIspackagecount(0);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            }
            case 1: {
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 1) {
                    addGoodsItemAdapter.setIspackagecount(1);
                }
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(packageUnit);
                break;
            }
            case 2: {
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 2) {
                    addGoodsItemAdapter.setIspackagecount(2);
                }
                ll_size2.setVisibility(View.VISIBLE);
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                tv_jian.setText(packageUnit + productUnit);
                break;
            }
        }
    }

    /**
     * 原单退货
     */
    private void isreturn() {
        // Once the flag is true this returns at once, so it stays true for later calls. It is
        // cleared only on the paths below.
        if (inventoryDateDetail.isContanstwo()) {
            return;
        }
        // The product's line must already be in the order. Without it, or without any size rows,
        // the flag is cleared.
        int i = getPosition(type);
        if (i == -1) {
            inventoryDateDetail.setContanstwo(false);
            return;
        }
        ArrayList<InventoryItemData> inventoryItemDatas = inventoryDate.getDetails().get(i).getColorsizes();
        if (inventoryItemDatas == null || inventoryItemDatas.size() == 0) {
            inventoryDateDetail.setContanstwo(false);
            return;
        }
        ArrayList<InventoryItemData> yuandanlist = new ArrayList<>();
        ArrayList<InventoryItemData> tuihuolist = new ArrayList<>();
        int length = inventoryItemDatas.size();
        for (int j = 0; j < length; j++) {
            InventoryItemData inventoryItemData = inventoryItemDatas.get(j);
            if (inventoryItemData.getQuantity() > 0) {
                yuandanlist.add(inventoryItemData);
            } else {
                tuihuolist.add(inventoryItemData);
            }
        }
        int yuandanlistSize = yuandanlist.size();
        int tuihuolistSize = tuihuolist.size();
        // Both sides must be present for a size to be both sold and returned.
        if (yuandanlistSize == 0) {
            inventoryDateDetail.setContanstwo(false);
            return;
        }
        if (tuihuolistSize == 0) {
            inventoryDateDetail.setContanstwo(false);
            return;
        }
        // The flag is set only when one positive row and one zero-or-negative row share both
        // colour and size. For example, (red, M, +3) with (red, M, -1) sets it, while (red, M, +3)
        // with (blue, M, -1) does not. A quantity of 0 counts on the return side.
        inventoryDateDetail.setContanstwo(false);
        for (int l = 0; l < yuandanlistSize; l++) {
            for (int k = 0; k < tuihuolistSize; k++) {
                InventoryItemData yuan = yuandanlist.get(l);
                InventoryItemData tui = tuihuolist.get(k);
                if (yuan.getColorguid().equals(tui.getColorguid()) && yuan.getSizeguid().equals(tui.getSizeguid())) {
                    inventoryDateDetail.setContanstwo(true);
                    return;
                }
            }
        }

    }

    int size = 0;

    private boolean isPackege = false;

    private void soucreChange(int actionType) {
        // This must run first, because the flag it sets decides below whether return twins are
        // added to colorSizes.
        isreturn();
        specialinfo = "";
        if (goodsinfo != null) {
            colorSizes = new ArrayList<>();
            ArrayList<SkuEntity> colors = goodsinfo.getColors();
            if (inventoryDate != null) {
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (details != null && details.size() != 0) {
                    int size = details.size();
                    for (int i = 0; i < size; i++) {
                        InventoryDateDetail inventoryDateDetail = details.get(i);
                        // The rebate comes from the first order line whose pguid equals type. A
                        // matching line found below overrides it again.
                        if (inventoryDateDetail.getPguid().equals(type)) {
                            rebate = inventoryDateDetail.getRebate();
                            break;
                        }
                    }
                }
            }


            if (colors != null) {
                int size2 = colors.size();
                ArrayList<Sku> items;
                Sku itemsize;
                InventoryItemData inventoryItemData;
                for (int i = 0; i < size2; i++) {
                    items = colors.get(i).getSizes();
                    if (items != null) {
                        int size3 = items.size();
                        for (int j = 0; j < size3; j++) {
                            itemsize = items.get(j);
                            inventoryItemData = new InventoryItemData();
                            // Every sku row starts at zero counts with the current packagecount.
                            // Order ids come from inventoryDate, so that must be set before this
                            // runs.
                            inventoryItemData.setCguid(inventoryDate.getCguid());
                            inventoryItemData.setSguid(inventoryDate.getSguid());
                            inventoryItemData.setOguid(inventoryDate.getOrderid());
                            inventoryItemData.setPicurl(goodsinfo.getPicurl());
                            inventoryItemData.setPguid(goodsinfo.getGuid());
                            inventoryItemData.setPackagecount(packagecount);
                            inventoryItemData.setSizename(itemsize.getName());
                            inventoryItemData.setSizeguid(itemsize.getSizeguid());
                            inventoryItemData.setOriginstore(itemsize.getQuantity());// 创建明细商品类型时赋值原库存
                            inventoryItemData.setClientprice(goodsinfo.getClientprice());
                            inventoryItemData.setBaseprice(goodsinfo.getTprice());
                            inventoryItemData.setSkuprice(itemsize.getTprice());
                            inventoryItemData.setCprice(goodsinfo.getCprice() + itemsize.getCprice());
                            // The unit price is base plus client plus sku price, scaled by the
                            // product rate in percent. For example, 1000 + 0 + 200 at rate 90
                            // gives 1080.0. This is formatted and then truncated to int.
                            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
                            double prices = price * goodsinfo.getRate() / 100.0;
                            inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(prices).doubleValue());
                            // A rebate other than 100 is applied on top of the rate. For example,
                            // 1080.0 at rebate 80 gives 864.0.
                            if (rebate != 100) {
                                inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(prices * rebate / 100.0).doubleValue());
                            }
                            // -1 means the sku has no own price
                            if (itemsize.getPrice() != -1L) {
                                inventoryItemData.setPrice(itemsize.getPrice());
                            }
                            inventoryItemData.setColorguid(colors.get(i).getColorguid());
                            inventoryItemData.setColorname(colors.get(i).getName());
                            inventoryItemData.setAmount(0);
                            inventoryItemData.setQuantity(0);
                            inventoryItemData.setGroupcount(0);
                            inventoryItemData.setPiececount(0);
                            inventoryItemData.setId(0);
                            inventoryItemData.setSysprice(itemsize.getSysprice());
                            inventoryItemData.setSaleQuantity(itemsize.getSaleQuantity());
                            inventoryItemData.setOpttime(itemsize.getOpttime());
                            inventoryItemData.setReturngoods(false);
                            colorSizes.add(inventoryItemData);
                        }

                    }
                }
            }
            // With the flag set, each generated row gets a zero-count twin marked as returned
            // goods. The list doubles, with all originals first and then all twins in the same
            // order. The twin does not copy opttime.
            if (inventoryDateDetail.isContanstwo()) {
                int size1 = colorSizes.size();
                for (int i = 0; i < size1; i++) {
                    InventoryItemData inventoryItemData = colorSizes.get(i);
                    InventoryItemData inventoryItemData2 = new InventoryItemData();
                    inventoryItemData2.setCguid(inventoryItemData.getCguid());
                    inventoryItemData2.setSguid(inventoryItemData.getSguid());
                    inventoryItemData2.setOguid(inventoryItemData.getOguid());
                    inventoryItemData2.setPicurl(inventoryItemData.getPicurl());
                    inventoryItemData2.setPguid(inventoryItemData.getPguid());
                    inventoryItemData2.setPackagecount(inventoryItemData.getPackagecount());
                    inventoryItemData2.setSizename(inventoryItemData.getSizename());
                    inventoryItemData2.setSizeguid(inventoryItemData.getSizeguid());
                    inventoryItemData2.setOriginstore(inventoryItemData.getOriginstore());
                    inventoryItemData2.setClientprice(inventoryItemData.getClientprice());
                    inventoryItemData2.setBaseprice(inventoryItemData.getBaseprice());
                    inventoryItemData2.setSkuprice(inventoryItemData.getSkuprice());
                    inventoryItemData2.setCprice(inventoryItemData.getCprice());
                    inventoryItemData2.setPrice(inventoryItemData.getPrice());
                    inventoryItemData2.setColorguid(inventoryItemData.getColorguid());
                    inventoryItemData2.setColorname(inventoryItemData.getColorname());
                    inventoryItemData2.setAmount(0);
                    inventoryItemData2.setQuantity(0);
                    inventoryItemData2.setGroupcount(0);
                    inventoryItemData2.setPiececount(0);
                    inventoryItemData2.setId(0);
                    inventoryItemData2.setSaleQuantity(inventoryItemData.getSaleQuantity());
                    inventoryItemData2.setSysprice(inventoryItemData.getSysprice());
                    inventoryItemData2.setReturngoods(true);
                    colorSizes.add(inventoryItemData2);
                }
            }
            // Header fields are reset to zero counts here. Saved counts live only in the
            // colour-size rows merged below.
            inventoryDateDetail.setPackagecount(goodsinfo.getPackagecount());
            inventoryDateDetail.setCguid(inventoryDate.getCguid());
            inventoryDateDetail.setSguid(inventoryDate.getSguid());
            inventoryDateDetail.setOguid(inventoryDate.getOrderid());
            inventoryDateDetail.setPguid(goodsinfo.getGuid());
            inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
            inventoryDateDetail.setItemno(goodsinfo.getItemno());
            inventoryDateDetail.setItemnum(goodsinfo.getItemnum());
            inventoryDateDetail.setName(goodsinfo.getName());
            inventoryDateDetail.setQuantity(0);
            inventoryDateDetail.setAmount(0);
            inventoryDateDetail.setSunit(goodsinfo.getSunit());
            inventoryDateDetail.setBunit(goodsinfo.getBunit());
            inventoryDateDetail.setGroupcount(0);
            inventoryDateDetail.setPiececount(0);
            inventoryDateDetail.setId(0);
            inventoryDateDetail.setColorsizes(colorSizes);
            inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
            inventoryDateDetail.setRebate(rebate);
            tvAmount.setText(inventoryDateDetail.getRebate() + "%");
            inventoryDateDetail.setPrice(goodsinfo.getTprice());


            // Merge the line already in the order for this product. position keeps its index, or
            // -1 when there is no such line.
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (details != null && details.size() != 0) {
                int size = details.size();
                int i = 0;
                for (; i < size; i++) {
                    InventoryDateDetail inventoryDateDetail = details.get(i);
                    if (inventoryDateDetail.getPguid().equals(this.inventoryDateDetail.getPguid())) {
                        // The source line at the same index is refreshed from the current product
                        // only when the pguid matches and the name differs.
                        if (inventoryDateSource.getDetails() != null && inventoryDateSource.getDetails().size() != 0) {
                            if (i < inventoryDateSource.getDetails().size()) {
                                InventoryDateDetail detail = inventoryDateSource.getDetails().get(i);
                                if (detail.getPguid().equals(inventoryDateDetail.getPguid())) {
                                    if (!detail.getName().equals(inventoryDateDetail.getName())) {
                                        inventoryDateSource.getDetails().get(i).setItemno(goodsinfo.getItemno());
                                        inventoryDateSource.getDetails().get(i).setItemnum(goodsinfo.getItemnum());
                                        inventoryDateSource.getDetails().get(i).setPicurl(goodsinfo.getPicurl());
                                        inventoryDateSource.getDetails().get(i).setName(goodsinfo.getName());
                                    }
                                }
                            }
                        }
                        rebate = inventoryDateDetail.getRebate();
                        this.inventoryDateDetail.setRebate(rebate);
                        tvAmount.setText(rebate + "%");

                        specialinfo = inventoryDateDetail.getSpecialinfo();
                        // The text "空" is treated the same as no special info.
                        if (specialinfo == null || specialinfo.equals("空")) {
                            specialinfo = "";
                            inventoryDateDetail.setSpecialinfo("");
                        }
                        position = i;
                        ArrayList<InventoryItemData> list = inventoryDateDetail.getColorsizes();
                        int lsystemp = list.size();
                        int cs = colorSizes.size();
                        for (int li = 0; li < lsystemp; li++) {
                            for (int ci = 0; ci < cs; ci++) {
                                if (list.get(li).getColorguid().equals(colorSizes.get(ci).getColorguid()) && list.get(li).getSizeguid().equals(colorSizes.get(ci).getSizeguid())) {
                                    // isPackege is only ever set to true here, so the unit layout
                                    // is switched from the saved rows just the first time a match
                                    // is found.
                                    if (packagecount != 1) {
                                        if (!isPackege) {
                                            isPackege = true;
                                            show(getType(list));
                                        }
                                    }
                                    // A saved zero quantity keeps the generated price and gives
                                    // amount 0. Otherwise the saved amount and price win over the
                                    // generated price.
                                    if (list.get(li).getQuantity() == 0) {
                                        colorSizes.get(ci).setAmount(colorSizes.get(ci).getPrice() * list.get(li).getQuantity());
                                    } else {
                                        colorSizes.get(ci).setAmount(list.get(li).getAmount());
                                        colorSizes.get(ci).setPrice(list.get(li).getPrice());
                                    }

                                    colorSizes.get(ci).setPackagecount(packagecount);
                                    // A line saved under a package size (packagecountUp not 1) but
                                    // now edited as loose pieces is turned into pieces only. For
                                    // example, 2 groups with packagecountUp 6 plus 3 pieces gives
                                    // 15 pieces, and the group count becomes 0.
                                    if (packagecountUp != 1 && packagecount == 1) {
                                        long quentity = list.get(li).getGroupcount() * packagecountUp + list.get(li).getPiececount();
                                        // Both an original row and its return twin match the same
                                        // colour and size, so the sign decides which one gets the
                                        // counts. A positive saved quantity goes to the normal row
                                        // and a negative one to the twin. A zero quantity is
                                        // assigned to neither.
                                        if (this.inventoryDateDetail.isContanstwo()) {
                                            if (quentity > 0 && !colorSizes.get(ci).isReturngoods()) {
                                                colorSizes.get(ci).setPiececount(quentity);
                                                colorSizes.get(ci).setQuantity(quentity);
                                                colorSizes.get(ci).setGroupcount(0);
                                            } else if (quentity < 0 && colorSizes.get(ci).isReturngoods()) {
                                                colorSizes.get(ci).setPiececount(quentity);
                                                colorSizes.get(ci).setQuantity(quentity);
                                                colorSizes.get(ci).setGroupcount(0);
                                            }
                                        } else {
                                            colorSizes.get(ci).setPiececount(quentity);
                                            colorSizes.get(ci).setQuantity(quentity);
                                            colorSizes.get(ci).setGroupcount(0);
                                        }

                                    } else {
                                        // Otherwise the counts are kept as saved, and quantity is
                                        // groups times the current packagecount plus pieces. For
                                        // example, 2 groups of 6 plus 3 pieces gives 15.
                                        long quentity = list.get(li).getGroupcount() * packagecount + list.get(li).getPiececount();
                                        int Groupcount = list.get(li).getGroupcount();
                                        long Piececount = list.get(li).getPiececount();
                                        if (this.inventoryDateDetail.isContanstwo()) {
                                            if (quentity > 0 && !colorSizes.get(ci).isReturngoods()) {
                                                colorSizes.get(ci).setGroupcount(Groupcount);
                                                colorSizes.get(ci).setPiececount(Piececount);
                                                colorSizes.get(ci).setQuantity(quentity);
                                            } else if (quentity < 0 && colorSizes.get(ci).isReturngoods()) {
                                                colorSizes.get(ci).setGroupcount(Groupcount);
                                                colorSizes.get(ci).setPiececount(Piececount);
                                                colorSizes.get(ci).setQuantity(quentity);
                                            }
                                        } else {
                                            colorSizes.get(ci).setGroupcount(Groupcount);
                                            colorSizes.get(ci).setPiececount(Piececount);
                                            colorSizes.get(ci).setQuantity(quentity);
                                        }
                                    }
                                    // The saved id is copied to every matching row, including a
                                    // twin whose counts were left at zero by the sign check above.
                                    colorSizes.get(ci).setId(list.get(li).getId());
                                }
                            }
                        }
                        this.inventoryDateDetail.setColorsizes(colorSizes);
                        break;
                    }
                }
                // The loop ran out without a match, so the product is not yet in the order.
                if (i >= size) {
                    position = -1;
                }
            }
            // Reserve figures are matched by colour and size and stop at the first hit. When
            // return twins exist, only the original row, which comes first, receives them.
            int po = getPositionres(type);
            if (po != -1) {
                if (inventoryDateReserveInfo != null) {
                    InventoryDateDetail reserveInfoItem = inventoryDateReserveInfo.getDetails().get(po);
                    inventoryDateDetail.setFinishquantity(reserveInfoItem.getFinishquantity());
                    inventoryDateDetail.setUnfinishquantity(reserveInfoItem.getUnfinishquantity());
                    ArrayList<InventoryItemData> reserveInfoItemColorsizes = reserveInfoItem.getColorsizes();
                    int size = reserveInfoItemColorsizes.size();
                    int colorsizes = colorSizes.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < colorsizes; j++) {
                            if (reserveInfoItemColorsizes.get(i).getColorguid().equals(colorSizes.get(j).getColorguid()) && reserveInfoItemColorsizes.get(i).getSizeguid().equals(colorSizes.get(j).getSizeguid())) {
                                colorSizes.get(j).setFinishquantity(reserveInfoItemColorsizes.get(i).getFinishquantity());
                                colorSizes.get(j).setUnfinishquantity(reserveInfoItemColorsizes.get(i).getUnfinishquantity());
                                break;
                            }
                        }
                    }
                    this.inventoryDateDetail.setColorsizes(colorSizes);

                }
            }
            // The header price is set again from the product after the merge.
            inventoryDateDetail.setPrice(goodsinfo.getTprice());
            // The package label is hidden for loose pieces, though its text is still set.
            if (packagecount == 1) {
                tv_packagecount.setVisibility(View.INVISIBLE);
            }
            tv_packagecount.setText("包装:" + packagecount);
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            String itemno;
            // The label is the item number alone when it equals the name, otherwise "itemno/name".
            // Non-empty special info is prefixed in brackets, for example "(x)A1/Shirt".
            if (inventoryDateDetail.getItemno() != null && inventoryDateDetail.getName() != null
                    && inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
                itemno = inventoryDateDetail.getItemno();
            } else {
                itemno = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
            }
            tvName.setText((specialinfo.equals("") ? "" : ("(" + specialinfo + ")")) + itemno);
            // Totals are computed last, after colorSizes and the detail are final.
            inventtotal(actionType, colors);
        }

    }
}
