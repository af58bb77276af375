package cn.dradafen.www.view.order;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.dialog.KeyViewDialog;
import java.util.ArrayList;

public class AddGoodsActivity extends BaseActivity implements  AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    private InventoryDate inventoryDate;
    private InventoryDate inventoryDateSource;


    private ArrayList<SkuEntity> colors;
    private ArrayList<String> arrayListSelect = new ArrayList<>();
    private ProInfo goodsinfo;
    private long price = 0;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> colorSizes;

    private int colorSelector = 0;
    private int rebate = 100;
    private String specialinfo="";
    private int position=-1;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private int onac=0;

    private InventoryDate inventoryDateReserveInfo;

    private String num="0";
    private String configValue="尺码级";

    private int packagecount=1;//包装数量
    private int packagecountUp=1;
    private AddGoodsActivity activity;

    private ArrayList<InventoryItemData> inventoryItemDatas2,inventoryItemDatas2all;

    int size=0;
    private boolean erwei=false;
    private boolean isPackege=false;

    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_name)
    TextView tvName;
    private String type;
    private ArrayList<InventoryDateDetail> details;
    TextView currentText = null;
    int pack = 1;

    /**
     * 读取商品信息
     */
    private void soucreChange(int ints) {

        isreturn();
        specialinfo="";//清空特殊提示语
        if (goodsinfo != null) {
            ArrayList<InventoryItemData> colorSizes2 = new ArrayList<>();


            //计算并填充colorSizes
            // 颜色尺码数据
            ArrayList<SkuEntity> colors = goodsinfo.getColors();
            //折扣
            if (inventoryDate != null){
                ArrayList<InventoryDateDetail> details2 = inventoryDate.getDetails();
                int sizeDetail2=0;
                if(details2 != null && details2.size() != 0){
                    sizeDetail2=details2.size();
                }
                InventoryDateDetail inventoryDateDetai;
                for(int i=0;i<sizeDetail2;i++){
                      inventoryDateDetai=details2.get(i);
                      // type is compared as a goods guid. rebate is a field, so if no detail
                      // matches it keeps its previous value, starting at 100.
                      if (inventoryDateDetai.getPguid().equals(type)){
                          rebate=inventoryDateDetai.getRebate();
                          break;
                      }
                }
            }
            if (colors != null) {
                int size1 = colors.size();
                //得到颜色
                for (int i = 0; i < size1; i++) {
                    ArrayList<Sku> sizes = colors.get(i).getSizes();
                    if (sizes != null) {
                        int size2 = sizes.size();
                        //得到尺码
                        for (int j = 0; j < size2; j++) {
                            Sku size = sizes.get(j);
                            InventoryItemData inventoryItemData = new InventoryItemData();
                            inventoryItemData.setCguid(inventoryDate.getCguid());
                            inventoryItemData.setSguid(inventoryDate.getSguid());
                            inventoryItemData.setOguid(inventoryDate.getOrderid());
                            inventoryItemData.setPicurl(goodsinfo.getPicurl());
                            inventoryItemData.setPguid(goodsinfo.getGuid());
                            inventoryItemData.setPackagecount(packagecount);

                            inventoryItemData.setSizename(size.getName());
                            inventoryItemData.setSizeguid(size.getSizeguid());
                            inventoryItemData.setOriginstore(size.getQuantity());
                            inventoryItemData.setClientprice(goodsinfo.getClientprice());
                            inventoryItemData.setBaseprice(goodsinfo.getTprice());
                            inventoryItemData.setSkuprice(size.getTprice());
                            inventoryItemData.setCprice(goodsinfo.getCprice() + size.getCprice());//成本价
                            // price is a field, so after the loop it holds the price of the last
                            // size processed.
                            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
                            // Shelf price = (base + client + sku price) × rate / 100, truncated to
                            // int. Example: (100 + 20 + 30) × 80 / 100.0 = 120.0 before
                            // formatYuan.
                            inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(price * goodsinfo.getRate() / 100.0).doubleValue());
                            //折扣
                            if (rebate != 100) {
                                // The discount applies on top of the rate. Example: 120.0 × 90 /
                                // 100.0 = 108.0.
                                inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(price * goodsinfo.getRate() / 100.0*rebate / 100.0).doubleValue());
                            }
                            //特殊计价
                            if (size.getPrice() != -1) {
                                // -1 means the size has no special price. Any other value replaces
                                // the computed and discounted price.
                                inventoryItemData.setPrice(size.getPrice());
                            }

                            inventoryItemData.setColorguid(colors.get(i).getColorguid());
                            inventoryItemData.setColorname(colors.get(i).getName());

                            inventoryItemData.setAmount(0);
                            inventoryItemData.setQuantity(0l);
                            inventoryItemData.setGroupcount(0);
                            inventoryItemData.setPiececount(0l);
                            inventoryItemData.setId(0);
                            inventoryItemData.setSysprice(size.getSysprice());
                            inventoryItemData.setSaleQuantity(size.getSaleQuantity());
                            inventoryItemData.setOpttime(size.getOpttime());
                            inventoryItemData.hcount = size.hcount;
                            inventoryItemData.quantitycount = size.quantitycount;
                            inventoryItemData.setReturngoods(false);

                            colorSizes2.add(inventoryItemData);
                        }
                    }
                }


            }
            //退货的数据
            if(inventoryDateDetail.isContanstwo()){
                int colorSizes2Size=colorSizes2.size();
                for (int i = 0; i < colorSizes2Size; i++) {
                    //复制尺码
                    InventoryItemData sizes_old = colorSizes2.get(i);
                    InventoryItemData inventoryItemData = new InventoryItemData();
                    inventoryItemData.setCguid(sizes_old.getCguid());
                    inventoryItemData.setSguid(sizes_old.getSguid());
                    inventoryItemData.setOguid(sizes_old.getOguid());
                    inventoryItemData.setPicurl(sizes_old.getPicurl());
                    inventoryItemData.setPguid(sizes_old.getPguid());
                    inventoryItemData.setPackagecount(sizes_old.getPackagecount());

                    inventoryItemData.setSizename(sizes_old.getSizename());
                    inventoryItemData.setSizeguid(sizes_old.getSizeguid());
                    inventoryItemData.setOriginstore(sizes_old.getOriginstore());
                    inventoryItemData.setClientprice(sizes_old.getClientprice());
                    inventoryItemData.setBaseprice(sizes_old.getBaseprice());
                    inventoryItemData.setSkuprice(sizes_old.getSkuprice());
                    inventoryItemData.setCprice(sizes_old.getCprice());
                    inventoryItemData.setPrice(sizes_old.getPrice());
                    inventoryItemData.setColorguid(sizes_old.getColorguid());
                    inventoryItemData.setColorname(sizes_old.getColorname());

                    inventoryItemData.setAmount(0);
                    inventoryItemData.setQuantity(0l);
                    inventoryItemData.setGroupcount(0);
                    inventoryItemData.setPiececount(0l);
                    inventoryItemData.setId(0);
                    inventoryItemData.setSaleQuantity(sizes_old.getSaleQuantity());
                    inventoryItemData.setSysprice(sizes_old.getSysprice());
                    inventoryItemData.setReturngoods(true);

                    colorSizes2.add(inventoryItemData);
                }

            }

            // The field and inventoryDateDetail share this list, so later edits to colorSizes show
            // in the detail.
            colorSizes = colorSizes2;

            // inventoryDateDetail must already exist here. It was dereferenced above for the
            // return-row check.
            inventoryDateDetail.setPackagecount(goodsinfo.getPackagecount());
            inventoryDateDetail.setCguid(inventoryDate.getCguid());
            inventoryDateDetail.setSguid(inventoryDate.getSguid());
            inventoryDateDetail.setOguid(inventoryDate.getOrderid());
            inventoryDateDetail.setPguid(goodsinfo.getGuid());
            inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
            inventoryDateDetail.setItemno(goodsinfo.getItemno());
            inventoryDateDetail.setItemnum(goodsinfo.getItemnum());
            inventoryDateDetail.setName(goodsinfo.getName());
            inventoryDateDetail.setQuantity(0l);
            inventoryDateDetail.setAmount(0l);
            inventoryDateDetail.setSunit(goodsinfo.getSunit());
            inventoryDateDetail.setBunit(goodsinfo.getBunit());
            inventoryDateDetail.setGroupcount(0);
            inventoryDateDetail.setPiececount(0);
            inventoryDateDetail.setId(0);
            inventoryDateDetail.setColorsizes(colorSizes);
            inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
            inventoryDateDetail.setRebate(rebate);
            tvAmount.setText(inventoryDateDetail.getRebate()+"%");
            inventoryDateDetail.setPrice(goodsinfo.getTprice());

            //获取该商品的数量和金额
            if (inventoryDate.getDetails() != null
                    && inventoryDate.getDetails().size() != 0) {
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                int size = details.size();
                int i;
                for (i = 0; i < size; i++) {
                    InventoryDateDetail detail = details.get(i);
                    if (detail.getPguid().equals(inventoryDateDetail.getPguid())){//相同商品
                        // This assumes inventoryDateSource lists its details in the same order as
                        // inventoryDate, so index i refers to the same goods in both. Indexes
                        // beyond the source list are skipped.
                        if (inventoryDateSource.getDetails() != null && inventoryDateSource.getDetails().size() != 0 && i<inventoryDateSource.getDetails().size()){//原 库存单
                            InventoryDateDetail detail2=inventoryDateSource.getDetails().get(i);
                            // Same goods under a different name: the source row takes the current
                            // item number, picture and name from goodsinfo.
                            if (detail2.getPguid().equals(detail.getPguid())&&!detail2.getName().equals(detail.getName())){//商品名称
                                inventoryDateSource.getDetails().get(i).setItemno(goodsinfo.getItemno());
                                inventoryDateSource.getDetails().get(i).setItemnum(goodsinfo.getItemnum());
                                inventoryDateSource.getDetails().get(i).setPicurl(goodsinfo.getPicurl());
                                inventoryDateSource.getDetails().get(i).setName(goodsinfo.getName());
                            }
                        }

                        rebate=detail.getRebate();//折扣
                        inventoryDateDetail.setRebate(rebate);
                        tvAmount.setText(rebate+"%");
                        specialinfo=detail.getSpecialinfo();//特殊提示语
                        // The literal "空" counts as no special note. It is cleared in the stored
                        // detail too, so it is not saved back.
                        if (specialinfo==null||specialinfo.equals("空")){
                            specialinfo="";
                            detail.setSpecialinfo("");
                        }
                        // position records where this goods sits in inventoryDate's details. -1
                        // means it is new.
                        position=i;//得到当前位置

                        ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
                        int size2 = colorsizes.size();//库存单数量
                        int size3 = colorSizes.size();//新的数量
                        for (int x = 0; x < size3; x++) {
                            for (int y = 0; y < size2; y++) {
                                if (colorsizes.get(y).getColorguid().equals(colorSizes.get(x).getColorguid())
                                        && colorsizes.get(y).getSizeguid().equals(colorSizes.get(x).getSizeguid())) {
                                    // A package count other than 1 means the packaging was
                                    // switched. isPackege is set here and never cleared in this
                                    // class, so show() runs at most once with the layout inferred
                                    // from the stored rows.
                                    if (packagecount!=1 && !isPackege){//切换了包装
                                        isPackege=true;
                                        int ints2=getType(colorsizes);
                                        show(ints2);
                                    }

                                    // With a stored quantity of 0 the product is always 0. Rows
                                    // that already have a quantity keep their stored amount and
                                    // price instead of the current one.
                                    if (colorsizes.get(y).getQuantity() ==0){//如果为0，金额就按现在的价格计算
                                        colorSizes.get(x).setAmount(colorSizes.get(x).getPrice()*colorsizes.get(y).getQuantity());
                                    }else {//如果有数量就库存单的价格
                                        colorSizes.get(x).setAmount(colorsizes.get(y).getAmount());
                                        colorSizes.get(x).setPrice(colorsizes.get(y).getPrice());
                                    }

                                    colorSizes.get(x).setPackagecount(packagecount);
                                    if (packagecountUp != 1 && packagecount == 1) {
                                        // The stored boxes are converted into pieces using the
                                        // package size they were entered with. Example: 3 groups ×
                                        // packagecountUp 6 + 2 pieces = 20 pieces, and groupcount
                                        // is zeroed.
                                        long quantity = colorsizes.get(y).getGroupcount() * packagecountUp + colorsizes.get(y).getPiececount();
                                        // With return rows, positive totals go only to normal rows
                                        // and negative totals only to return rows. A match with
                                        // the other sign leaves the row's counts untouched.
                                        if(inventoryDateDetail.isContanstwo()){
                                            if (quantity>0&&!colorSizes.get(x).isReturngoods()){
                                                colorSizes.get(x).setPiececount(quantity);
                                                colorSizes.get(x).setQuantity(quantity);
                                                colorSizes.get(x).setGroupcount(0);
                                            }else if (quantity<0&&colorSizes.get(x).isReturngoods()){
                                                colorSizes.get(x).setPiececount(quantity);
                                                colorSizes.get(x).setQuantity(quantity);
                                                colorSizes.get(x).setGroupcount(0);
                                            }
                                        }else {
                                            colorSizes.get(x).setPiececount(quantity);
                                            colorSizes.get(x).setQuantity(quantity);
                                            colorSizes.get(x).setGroupcount(0);
                                        }
                                    } else {
                                        // Total = groups × packagecount + loose pieces. Example: 2
                                        // × 12 + 5 = 29.
                                        long quantity = colorsizes.get(y).getGroupcount() * packagecount + colorsizes.get(y).getPiececount();
                                        int groupcount = colorsizes.get(y).getGroupcount();
                                        long piececount = colorsizes.get(y).getPiececount();
                                        if(inventoryDateDetail.isContanstwo()){
                                            if (quantity>0&&!colorSizes.get(x).isReturngoods()){
                                                colorSizes.get(x).setGroupcount(groupcount);
                                                colorSizes.get(x).setPiececount(piececount);
                                                colorSizes.get(x).setQuantity(quantity);
                                            }else if (quantity<0&&colorSizes.get(x).isReturngoods()){
                                                colorSizes.get(x).setGroupcount(groupcount);
                                                colorSizes.get(x).setPiececount(piececount);
                                                colorSizes.get(x).setQuantity(quantity);
                                            }
                                        }else {
                                            colorSizes.get(x).setGroupcount(groupcount);
                                            colorSizes.get(x).setPiececount(piececount);
                                            colorSizes.get(x).setQuantity(quantity);
                                        }

                                    }
                                    // The stored row id is carried over so the edited row replaces
                                    // the existing order line.
                                    colorSizes.get(x).setId(colorsizes.get(y).getId());

                                    // The first stored match is enough without return rows. With
                                    // them, the search continues so both the normal and the return
                                    // entry for the same color and size are checked.
                                    if (!inventoryDateDetail.isContanstwo()){
                                        break;
                                    }

                                }
                            }
                        }
                        inventoryDateDetail.setColorsizes(colorSizes);

                        break;

                    }
                }
                // The loop ran to the end without a break, so this goods is not yet in the order.
                if (i >= size) {//没有找到相同商品
                    position=-1;
                }

            }

            int positionres=getPositionres(type);
            // Reservation progress is copied per color and size. Only goods found in the
            // reservation data get finish and unfinish quantities.
            if (positionres!=-1){
                if (inventoryDateReserveInfo!=null)
                {
                    InventoryDateDetail inventoryDateDetail2=inventoryDateReserveInfo.getDetails().get(positionres);
                    inventoryDateDetail.setFinishquantity(inventoryDateDetail2.getFinishquantity());
                    inventoryDateDetail.setUnfinishquantity(inventoryDateDetail2.getUnfinishquantity());
                    ArrayList<InventoryItemData> colorsizes = inventoryDateDetail2.getColorsizes();
                    int sizecolorsizes=colorsizes.size();
                    int size4 = colorSizes.size();
                    for (int x = 0; x < sizecolorsizes; x++) {
                        for (int y = 0; y < size4; y++) {
                            if (colorsizes.get(x).getColorguid().equals(colorSizes.get(y).getColorguid())
                                    && colorsizes.get(x).getSizeguid().equals(colorSizes.get(y).getSizeguid())) {
                                // Each reservation row updates the first matching row only. With
                                // return rows present, the return copy keeps its own values.
                                colorSizes.get(y).setFinishquantity(colorsizes.get(x).getFinishquantity());
                                colorSizes.get(y).setUnfinishquantity(colorsizes.get(x).getUnfinishquantity());
                                break;
                            }
                        }
                    }
                    inventoryDateDetail.setColorsizes(colorSizes);
                }

            }


            inventoryDateDetail.setPrice(goodsinfo.getTprice());

            // The label is hidden for single pieces but its text is still set.
            if (packagecount == 1) {
                tv_packagecount.setVisibility(View.INVISIBLE);
            }
            tv_packagecount.setText("包装:"+ packagecount);
            //填充数据
            if (specialinfo.equals("空")){//去掉空的特殊提示语
                specialinfo="";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);


            String specialinfo_title="";
            if(!specialinfo.equals("")){
                specialinfo_title="("+specialinfo+")";
            }
            String itmeName="";
            // When the name equals the item number it is shown once. Otherwise it is shown as
            // "itemno/name". A non-empty special note is prefixed in brackets.
            if (inventoryDateDetail.getItemno() != null && inventoryDateDetail.getName() != null && inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
                itmeName=inventoryDateDetail.getItemno();
            } else {
                itmeName=inventoryDateDetail.getItemno()+ "/" +inventoryDateDetail.getName();
            }
            tvName.setText( specialinfo_title+itmeName);

            //详细尺码
            inventtotal(ints,colors);

        }

        Log.e("--------开始-3", ToolDateTime.getInstance().getdateTimeShow());// 当前时间
    }

    /**
     * 获取预定数据中该商品的位置
     */
    private int getPositionres(String pguid) {
        if (inventoryDateReserveInfo!=null&&inventoryDateReserveInfo.getDetails()!=null){
            int size4=inventoryDateReserveInfo.getDetails().size();
            for (int i=0;i<size4;i++){
                // Details with a null guid are skipped rather than compared.
                if (inventoryDateReserveInfo.getDetails().get(i).getPguid()!=null&&inventoryDateReserveInfo.getDetails().get(i).getPguid().equals(pguid)){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 详细尺码
     */
    private void inventtotal(int ints,ArrayList<SkuEntity> skuEntities) {//读取得到的colors信息

        // inventoryItemDatas2all is assigned in the argument so it holds the same list whose
        // quantities are summed.
        skuEntities=getColorNum(skuEntities,inventoryItemDatas2all=inventoryDateDetail.getColorsizes());//计算颜色的数量

        // onac == 1 asks for a reset to the first color. It is cleared immediately so the reset
        // happens once.
        if (onac==1){//弹出选中第一种颜色
            onac=0;
            arrayListSelect=new ArrayList<>();
            arrayListSelect.add("0");
            colorSelector=0;

        }
        showPic(skuEntities,colorSelector);//显示当前选中的颜色

        // At item-number level one number covers the whole goods, so the first row's group count
        // or piece count is used.
        if (configValue.equals("货号级")){//如果是货号级

            if(inventoryDateDetail!=null&&inventoryDateDetail.getColorsizes() != null
                    && inventoryDateDetail.getColorsizes().size() != 0){
                if (packagecount==1){
                    num=""+inventoryDateDetail.getColorsizes().get(0).getPiececount();
                }else {
                    num=""+inventoryDateDetail.getColorsizes().get(0).getGroupcount();
                }
            }


            // Only the first load of a goods with no return rows and no quantity yet gets a
            // starting amount.
            if (ints==0&&!inventoryDateDetail.isContanstwo()&&inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0){//第一次才显示
                addnumAll(packagecount==1?2:1);
            }
        }

        adapternotify();
        if (erwei){
            showerwei();
        }

        Log.e("--------开始-4", ToolDateTime.getInstance().getdateTimeShow());// 当前时间
    }


    /**
     * 判断原来是按箱进货还是按件进货
     */
    private int getType(ArrayList<InventoryItemData> colorsizes) {
        int sizeeee=colorsizes.size();
        int ints=-1;

        for(int i=0;i<sizeeee;i++){
            if(colorsizes.get(i).getPiececount()!=0&&colorsizes.get(i).getGroupcount()!=0){
                ints=2;
                break;
            }else if(colorsizes.get(i).getPiececount()==0){
                if(ints<=1){
                    ints=1;
                }
            }else {
                ints=0;
            }

        }
       return ints;
    }

    /**
     * 计算颜色的数量
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> skuEntities, ArrayList<InventoryItemData> inventoryItemDatas) {
        int size = skuEntities.size();
        int size2 = inventoryItemDatas.size();
        for (int i = 0; i < size; i++) {
            int quantity = 0;
            for (int j = 0; j < size2; j++) {
                if (skuEntities.get(i).getColorguid().equals(inventoryItemDatas.get(j).getColorguid())) {
                    quantity +=  inventoryItemDatas.get(j).getQuantity();
                }
            }
            skuEntities.get(i).setQuantity(quantity);
        }
        return skuEntities;
    }


    @Override
    public void onClickRecede(int i) {//尺码-
        recede();
        addItmenum(-1,i);
    }

    @Override
    public void onClickAdd(int i) {//尺码+
        plus();
        addItmenum(1,i);
    }

    @Override
    public void OnRecedeOnClickListener2(int i) {//件-
        recede();
        addItmenumPie(-1,i,0);
    }

    @Override
    public void onClickAdd2(int i) {//件+
        plus();
        addItmenumPie(1,i,1);
    }

    /**
     * 输入数量
     */
    @Override
    public void onClick3(final int i,TextView textView) {//输入数量
        pack=1;
        // Taps on indexes outside the current row list are ignored.
        if (inventoryItemDatas2 != null && i<inventoryItemDatas2.size()) {
            if (addGoodsItemAdapter != null) {
                addGoodsItemAdapter.ispackagecount();
            }
            // The tapped view is kept in a field so both dialog buttons can restore its
            // background.
            currentText=textView;
            textView.setBackgroundResource(R.drawable.bg_orgle_e5_2);
            String num;
            // Single-piece mode edits pieces. Packaged mode edits the group count.
            if (packagecount == 1) {
                num="" + inventoryItemDatas2.get(i).getPiececount();
            } else {
                num="" + inventoryItemDatas2.get(i).getGroupcount();
            }

            KeyViewDialog customDialogLook = new KeyViewDialog(activity, num);
            customDialogLook.setCanceledOnTouchOutside(true);
            customDialogLook.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String inptns) {
                    int ints=0;
                    dialog.dismiss();
                    // An empty or null input is treated as 0.
                    if (inptns!=null&&!inptns.equals("")){
                        ints=Integer.parseInt(inptns);
                    }
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
                    changeItmenum(ints,i);

                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String inputNumber) {
                    dialog.dismiss();
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
                }
            }).setIsdecimal(2);
            customDialogLook.show();//显示数据
        }
    }
}
