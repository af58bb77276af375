package cn.dradafen.www.pad.view.order;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.pad.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.popmenu.PopMenuGridViewString;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.SkuEntity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 添加商品页面
 */

public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener,
        HorizontalListViewAdapter.OnClickListener {

    private AddGoodsActivity activity;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private ProInfo goodsinfo;//商品信息
    private HorizontalListViewAdapter horizontalAdapter;
    private boolean isOffline;//离线登录
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private MyHandler mMyHandler;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    private MediaPlayer mediaPlayerFaile;
    private String packageUnit;
    private String productUnit;
    private boolean product_edit;//编辑商品权限
    private TextView textView;
    private String specialinfo = "";//商品备注
    private String configValue = "尺码级";
    private boolean selectNoColor = false;
    private ScanCodeOrder scanCodeOrder = null;
    private String pricedeafault = "输入值";
    private boolean isplay = false;
    private ToolSql toolSql = null;
    int size = 0;

    /**
     * 保存图片
     * @param path
     */
    private void savePic(List<String> path){
        // Uploads the chosen files, then stores the first returned file URL as the goods picture.
        // The full list is saved separately. A null list means nothing is uploaded and no progress
        // dialog is dismissed.
        if (path != null) {
            ToolUpPic.getInstance().savePic(path, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> imgURL) {
                    if(tvCenter!=null){
                        // Dismissing the progress dialog is delayed 300 ms. It is skipped entirely
                        // if the view binding is already gone.
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        },300);
                    }
                    // A null result means the upload failed. In that case the goods picture and
                    // the image list are left unchanged.
                    if (imgURL == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        // Only the first uploaded file becomes the cover URL of both the goods
                        // info and the order line.
                        url = imgURL.get(0).getFileurl();
                        goodsinfo.setPicurl(url);
                        if (inventoryDateDetail != null) {
                            inventoryDateDetail.setPicurl(url);
                        }
                        picUpLoad = new PicUpLoad();
                        List<ImagePic> proimages = new ArrayList<>();
                        for (PicturePostBack postBack : imgURL){
                            ImagePic imagePic = new ImagePic();
                            // JPEG files are stored as plain pictures. Any other type, such as a
                            // video, keeps its file as the media URL and the returned preview as
                            // the picture. The type check assumes the server always sends a MIME
                            // type.
                            if(postBack.getMinetype().equals("image/jpg")||postBack.getMinetype().equals("image/jpeg")){
                                imagePic.setPicurl(postBack.getFileurl());
                            }else {
                                imagePic.setMediaurl(postBack.getFileurl());
                                imagePic.setPicurl(postBack.getPicurl());
                            }
                            imagePic.setPictype(postBack.getMinetype());
                            proimages.add(imagePic);
                        }
                        picUpLoad.setProimages(proimages);
                        picUpLoad.setGuid(goodsinfo.getGuid());
                        if(tvCenter!=null){
                            // The image list is saved 10 ms later through the view's queue. If the
                            // view is already unbound, the upload result is kept only in memory.
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PicUpLoadsave();
                                }
                            },10);
                        }
                    }
                }
            });
        }
    }

    /**
     * Removing every pending message and callback first stops handler work from running against
     * the fields cleared below.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(mMyHandler!=null){
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
        }
       if(addGoodsItemAdapter!=null){
           addGoodsItemAdapter.clearall();
           addGoodsItemAdapter = null;
       }
       toolSql = null;
       inventoryDate = null;
       inventoryDateEditor = null;
       inventoryDateSource = null;
        goodsinfo = null;
        inventoryDateDetail = null;
        colorSizes = null;
        inventoryItemDatas2 = null;
        inventoryItemDatas2all = null;
        details = null;
        if(horizontalAdapter!=null){
            horizontalAdapter.updateListView(null);
        }
        horizontalAdapter = null;
        isAddNum = false;
        arrayListSelect = null;
        details = null;
        type = null;
        price = 0;
        colorSelector = 0;
        rebate = 0;
        inventoryDate = null;
        inventoryDateSource = null;
        inventoryDateEditor = null;
        inventoryDateReserveInfo = null;
        specialinfo = null;
        goodsinfo = null;
        position = 0;
        inventoryDateDetail = null;
        colorSizes = null;
        mlist = null;
        mlist2 = null;
        mlist3 = null;
        configValue = null;
        selectNoColor = false;
        product_edit = false;
        goodDefaultSave = null;
        packageUnit = null;
        productUnit = null;
        isOffline = false;
        activity = null;
        reserveguid = null;
        imageFilePath = null;
        url = null;
        onac = 0;
        ishistory = false;
        proStoreInfoV = null;
        typeItem = 0;
        textView = null;
        scanCodeOrder = null;
        mediaPlayerFaile = null;
        pricedeafault = null;
        isplay = false;
        mediaPlayerRecede = null;
        mediaPlayerplus = null;
        ishistoryprice = false;
        currentlguid = null;
        isclevel = false;
        num = null;
        packagecount = 0;
        packagecountUp= 0;
        clevel =null;
        proSizes=null;
        proColorses=null;
        if(mLeftAdapter!=null)
         mLeftAdapter.addData(null,false);
         if(mRightAdapter!=null)
         mRightAdapter.addData(null,false);
    }

    //判断当前头部部分数据点了是哪个
    private void  showtype(int position){
        // Dispatches the header actions by their fixed codes. Codes not listed here do nothing.
        switch (position){
            case 1: //修改商品
                // Editing goods needs the edit permission and an online login. Either one missing
                // only shows a dialog.
                if(product_edit){
                    if (!isOffline)
                        upToGoods();
                    else
                        ToolDialog.dialogShow(activity,"离线登录不能编辑商品");
                }else {
                    ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
            case 2:
                // The remark menu list is built once and reused on later opens.
                if (mlist2 == null){
                    mlist2 = new ArrayList<>();
                    mlist2.add("空");
                    mlist2.add("特");
                    mlist2.add("促");
                    mlist2.add("补");
                    mlist2.add("赠");
                    mlist2.add("换");
                    mlist2.add("退");
                }
                PopMenuGridViewString popMenuMore = new PopMenuGridViewString(activity,mlist2,
                        mMyHandler,specialinfo,3);
                popMenuMore.showAtLocation(ll_root, Gravity.CENTER,0,0);
                break;
            case 13://商品备注
                InputRemarkDialog remarkDialog = new InputRemarkDialog(activity, "");
                remarkDialog.setCanceledOnTouchOutside(true);
                remarkDialog.setTitleText("请输入商品备注信息");
                remarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog dialog) {
                        dialog.dismiss();
                        specialinfo = dialog.getEt_dialog_remark().getText().toString().trim();
                        inventoryDateDetail.setSpecialinfo(specialinfo);
                        String message ;
                        if(inventoryDateDetail.getItemno()!=null&&inventoryDateDetail.getName()!=null&&inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())){
                            message = inventoryDateDetail.getItemno();
                        }else {
                            message = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
                        }
                        // The remark is shown in parentheses before the name. When the name equals
                        // the item number, it is shown only once. For example, item "A1", name
                        // "Shirt" and remark "gift" give "(gift)A1/Shirt".
                        tvName.setText((specialinfo.equals("") ? "" : ("(" + specialinfo + ")")) + message);
                    }
                });
                remarkDialog.show();
                break;
            case 12:
                // Splits each colour/size into a sale row and a return row, only once per order
                // line. For example, 3 colour/size entries give 6 rows: the 3 sale rows first,
                // then the 3 return rows.
                if (!inventoryDateDetail.isContanstwo()) {
                    inventoryDateDetail.setContanstwo(true);
                    ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetail.getColorsizes();
                    ArrayList<InventoryItemData> temp = new ArrayList<>();
                    InventoryItemData colorsize;
                    int length = colorSizes.size();
                    for (int i = 0; i < length; i++) {
                        colorsize = colorSizes.get(i);
                        InventoryItemData goodSize = new InventoryItemData();
                        goodSize.setCguid(colorsize.getCguid());
                        goodSize.setSguid(colorsize.getSguid());
                        goodSize.setOguid(colorsize.getOguid());
                        goodSize.setPicurl(colorsize.getPicurl());

                        goodSize.setPguid(colorsize.getPguid());
                        goodSize.setPackagecount(colorsize.getPackagecount());
                        goodSize.setSizename(colorsize.getSizename());
                        goodSize.setSizeguid(colorsize.getSizeguid());
                        goodSize.setOriginstore(colorsize.getOriginstore());
                        goodSize.setClientprice(colorsize.getClientprice());
                        goodSize.setBaseprice(colorsize.getBaseprice());
                        goodSize.setSkuprice(colorsize.getSkuprice());
                        goodSize.setCprice(colorsize.getCprice());
                        goodSize.setPrice(colorsize.getPrice());
                        goodSize.setColorguid(colorsize.getColorguid());
                        goodSize.setColorname(colorsize.getColorname());
                        // Copies start with all counts at zero. Existing quantities are filled in
                        // by the matching loop below.
                        goodSize.setAmount(0);
                        goodSize.setQuantity(0);
                        goodSize.setGroupcount(0);
                        goodSize.setPiececount(0);
                        goodSize.setId(0);
                        goodSize.setReturngoods(false);
                        goodSize.setSaleQuantity(colorsize.getSaleQuantity());
                        goodSize.setSysprice(colorsize.getSysprice());
                        temp.add(goodSize);
                    }
                    for (int i = 0; i < length; i++) {
                        colorsize = colorSizes.get(i);
                        InventoryItemData goodSize = new InventoryItemData();
                        goodSize.setCguid(colorsize.getCguid());
                        goodSize.setSguid(colorsize.getSguid());
                        goodSize.setOguid(colorsize.getOguid());
                        goodSize.setPicurl(colorsize.getPicurl());

                        goodSize.setPguid(colorsize.getPguid());
                        goodSize.setPackagecount(colorsize.getPackagecount());
                        goodSize.setSizename(colorsize.getSizename());
                        goodSize.setSizeguid(colorsize.getSizeguid());
                        goodSize.setOriginstore(colorsize.getOriginstore());
                        goodSize.setClientprice(colorsize.getClientprice());
                        goodSize.setBaseprice(colorsize.getBaseprice());
                        goodSize.setSkuprice(colorsize.getSkuprice());
                        goodSize.setCprice(colorsize.getCprice());
                        goodSize.setPrice(colorsize.getPrice());
                        goodSize.setColorguid(colorsize.getColorguid());
                        goodSize.setColorname(colorsize.getColorname());
                        goodSize.setAmount(0);
                        goodSize.setQuantity(0);
                        goodSize.setGroupcount(0);
                        goodSize.setPiececount(0);
                        goodSize.setId(0);
                        goodSize.setReturngoods(true);
                        goodSize.setSaleQuantity(colorsize.getSaleQuantity());
                        goodSize.setSysprice(colorsize.getSysprice());
                        temp.add(goodSize);
                    }
                    //遍历颜色尺码的数据项
                    InventoryItemData inventoryItemData;
                    InventoryItemData goodSize;
                    long quantity;
                    long piececount;
                    int inventoryItemDatasLength = inventoryItemDatas.size();
                    int inventoryItemDataLength = temp.size();

                    for (int i = 0; i < inventoryItemDatasLength; i++) {
                        for (int j = 0; j < inventoryItemDataLength; j++) {
                            inventoryItemData = inventoryItemDatas.get(i);
                            goodSize = temp.get(j);
                            quantity = inventoryItemData.getQuantity();
                            piececount = inventoryItemData.getPiececount();
                            // A positive quantity goes to the sale row and a negative one to the
                            // return row of the same colour and size. A zero quantity matches
                            // neither, so both rows stay at 0. The inner loop stops at the first
                            // row that takes the quantity.
                            if (inventoryItemData.getColorguid().equals(goodSize.getColorguid()) && inventoryItemData.getSizeguid().equals(goodSize.getSizeguid())) {
                                if (quantity < 0 && goodSize.isReturngoods()) {
                                    goodSize.setQuantity(quantity);
                                    goodSize.setPiececount(piececount);
                                    break;
                                } else if (quantity > 0 && !goodSize.isReturngoods()) {
                                    goodSize.setQuantity(quantity);
                                    goodSize.setPiececount(piececount);
                                    break;
                                }
                            }
                        }
                    }
                    // The line's entries are replaced by the split list before the totals are
                    // recomputed.
                    inventoryDateDetail.setColorsizes(temp);
                    inventtotal(1,goodsinfo.getColors());
                }
                break;
            case 25:
                String clientguid = inventoryDate.getClientguid();//客户GUID
                // Pickup history is per client, so a null or empty client GUID is refused.
                if (clientguid==null||clientguid.equals("")){
                    ToolDialog.dialogShow(activity,"拿货记录需要选择具体客户");
                }else {
                    DetailHistoryActivity.start(activity,type,clientguid);
                }
                break;
            case 26:
                // Viewing stock details needs the report_store permission.
                if (permisstionsUtils.getPermissions("report_store")){
                    StockDetailActivity.start(activity,goodsinfo.getGuid(),goodsinfo.getName()+"/"+goodsinfo.getItemno());
                }else {
                    ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
            case 30:
                LevelPriceActivity.start(activity,clevel,goodsinfo.getTprice(),currentlguid);
                break;
            default:
                break;
        }
    }

    /**
     * key实现返回按钮
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is consumed, because this always returns true. Only the back key on press-down
        // leaves the page, so a key release never triggers a second back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return true;
    }

    //返回
    private void back() {
        // The order data is written to the per-phone file before finishing, so the caller reads it
        // after receiving result code 1.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDateSource));/*保存订单数据*/
        Intent intent = new Intent();
        activity.setResult(1, intent);
        activity.finish();
    }

    //去掉没有数量的商品
    private ArrayList<InventoryDateDetail> clear(ArrayList<InventoryDateDetail> list) {
        // Keeps a line if its own quantity is non-zero or any of its colour/size entries is
        // non-zero. Negative quantities, such as returns, also count. Line order is kept, and an
        // empty input gives an empty list.
        ArrayList<InventoryDateDetail> result = new ArrayList<>();
        for (InventoryDateDetail detail : list) {
            boolean hasQuantity = false;
            Iterator<InventoryItemData> iterator = detail.getColorsizes().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getQuantity() != 0) {
                    hasQuantity = true;
                    break;
                }
            }
            if (detail.getQuantity() != 0 || hasQuantity) {
                result.add(detail);
            }
        }
        return result;
    }

    //修改价格，i为0时修改全部，否则只修改选中的颜色
    private void sourceChangeColorPrice(String s, int i) {
        // Empty or non-numeric input is treated as a price of 0. A negative number is refused with
        // a dialog, and no price is changed.
        double number;
        if (s != null && !s.equals("") && ToolPhoneEmail.getInstance().isrealNumber(s)) {
            number = ToolPhoneEmail.getInstance().number(s);
        } else {
            number = 0;
        }
        if (number < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        if (inventoryItemDatas2all != null) {
            int length = inventoryItemDatas2all.size();
            // When colours are shown, i == 0 reprices every entry. Any other i reprices only
            // entries whose colour matches a selected, flagged colour chip.
            if (!selectNoColor) {
                ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
                int selectLength = arrayListSelect.size();
                for (int j = 0; j < length; j++) {
                    if (i == 0) {
                        inventoryItemDatas2all.get(j).setPrice(ToolPhoneEmail.getInstance().doubleToInt(number));
                        inventoryItemDatas2all.get(j).setPricechange(true);
                    } else {
                        for (int k = 0; k < selectLength; k++) {
                            // The selection list holds the chip positions as strings, which index
                            // into the horizontal adapter's items.
                            SkuEntity skuEntity = skuEntities.get(Integer.parseInt(arrayListSelect.get(k)));
                            if (skuEntity.isFlag() && inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.getColorguid())) {
                                inventoryItemDatas2all.get(j).setPrice(ToolPhoneEmail.getInstance().doubleToInt(number));
                                // Marking the entry as changed is applied together with every
                                // price set in this method.
                                inventoryItemDatas2all.get(j).setPricechange(true);
                            }
                        }
                    }
                }
            } else {
                // With no colour selection, every entry in the item adapter's list gets the price.
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                for (int j = 0; j < length; j++) {
                    inventoryItemDatas2all.get(j).setPrice(ToolPhoneEmail.getInstance().doubleToInt(number));
                    inventoryItemDatas2all.get(j).setPricechange(true);
                }
            }
            // The list is refreshed only when there is entry data to change.
            adapternotify();
        }
    }

    @BindView(R.id.tv_name) TextView tvName;//商品名字
    @BindView(R.id.tv_center) TextView tvCenter;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    private ArrayList<String> mlist3;
    private ArrayList<String> mlist2;//操作
    private ArrayList<InventoryItemData> colorSizes;//颜色尺码集合
    private String type;//单据类型
    private int typeItem;//头部布局类型
    private boolean isAddNum = false;//判断是否需要增加操作
    /**
     * Holds the custom special price, and is 0 when none is set.
     */
    private long price = 0;//自定义特价价格
    private GoodDefaultSave goodDefaultSave = null;//商品默认设置
    private int colorSelector = 0;//设置颜色尺码选择
    /**
     * 100 means no discount. destroy() resets this field to 0.
     */
    private int rebate = 100;//折扣
    /**
     * -1 means no item is selected yet.
     */
    private int position = -1;//选择所属的项
    private ArrayList<InventoryItemData> inventoryItemDatas2all ,inventoryItemDatas2;//操作的数据集合
    private InventoryDateDetail inventoryDateDetail;//订单里面的商品对象
    private ArrayList<String> arrayListSelect = new ArrayList<>();

    private InventoryDate inventoryDate, inventoryDateEditor, inventoryDateSource, inventoryDateReserveInfo;
    private ArrayList<GvDate> mlist;
    private ArrayList<InventoryDateDetail> details = null;//订单商品集合

    private String imageFilePath;

    private String reserveguid;
    private String url = "";
    private int onac = 0;
    private boolean ishistory = false;
    private ProStoreInfoV proStoreInfoV = null;

    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    PicUpLoad picUpLoad;

    private boolean ishistoryprice = false;
    private String currentlguid = null;
    private boolean isclevel = false;
    private String num = "0";
    /**
     * A package count of 1 means no package unit, so quantities are asked for in product units.
     */
    private int packagecount = 1,packagecountUp = 1;//包装数量
    /**
     * The tiered-price text starts as an empty JSON array and is handed to the tiered-price page
     * unchanged.
     */
    private String clevel = "[]";//阶梯价
    private ArrayList<ProSizes> proSizes;
    private ArrayList<ProColors> proColorses;

    private int allpie = 1;

    /**
     * 输入商品数量
     */
    private void addnumAll(int allpie) {
        // When there is no item adapter, or it reports a package count of 0, the stored mode is
        // forced to 2.
        this.allpie = allpie;
        if(addGoodsItemAdapter==null||addGoodsItemAdapter.ispackagecount()==0){
            this.allpie = 2;
        }
        // The package unit is named only when the package count is not 1 and the passed-in mode is
        // 1. Otherwise the product unit is used.
        KeyboardViewDialog dialog = new KeyboardViewDialog(activity,this.num,"请输入"+((packagecount!=1&&allpie==1)?packageUnit:productUnit)+"数");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("请输入"+((packagecount!=1&&allpie==1)?packageUnit:productUnit)+"数");
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String va = dialog.getText();
                int newnum = 0;
                // Empty input means 0. Any other text must parse as an int, or Integer.parseInt
                // throws.
                if(va!=null&&!va.equals("")){
                    newnum = Integer.parseInt(va);
                }
                changeItmenum(newnum);

            }
        });
        dialog.setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(false, false, 2, false);
        dialog .show();
    }
}
