package cn.dradafen.www.view.order;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.popmenu.PopMenuGridViewString;
import java.util.ArrayList;

/**
 * Screen for adding goods, with their quantities and prices, to an order.
 */
public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_name)
    TextView tvName;
    private AddGoodsActivity activity;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private HorizontalListViewAdapter horizontalAdapter;
    private InventoryDate inventoryDate;
    private InventoryDate inventoryDateEditor;
    private InventoryDate inventoryDateSource;
    private InventoryDate inventoryDateReserveInfo;
    private InventoryDateDetail inventoryDateDetail;

    private ArrayList<InventoryItemData> colorSizes;
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private ArrayList<InventoryDateDetail> details;
    private ArrayList<ProColors> proColorses;
    private ArrayList<ProSizes> proSizes;
    private ArrayList<String> arrayListSelect = new ArrayList<>();
    private ArrayList<GvDate> mlist;
    private ArrayList<String> mlist2, mlist3;
    private ProInfo goodsinfo;
    private String type;
    private long price = 0;
    private int colorSelector = 0;
    private int rebate = 100;
    private String specialinfo = "";
    private int position = -1;
    private String configValue = "尺码级";
    private String packageUnit;
    private String productUnit;
    private boolean selectNoColor = false;
    private GoodDefaultSave goodDefaultSave = null;
    private boolean product_edit;
    private boolean isOffline;
    private String url = "";
    private int onac = 0;
    private boolean ishistory = false;
    private boolean isAddNum = false;
    private String imageFilePath;
    private String reserveguid;
    private TextView textView;
    private int typeItem;
    private MyHandler mMyHandler;
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    private MediaPlayer mediaPlayerFaile;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    PicUpLoad picUpLoad;
    private ProStoreInfoV proStoreInfoV = null;
    private ScanCodeOrder scanCodeOrder = null;
    private String pricedeafault = "输入值";
    private boolean isplay = false;
    private boolean isclevel = false;

    private String currentlguid;


    /**
     * Releases everything the screen holds. The handler is cleared first so that no queued message
     * or delayed runnable runs after the fields below have been nulled.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            // A null token removes every pending callback and message on this handler.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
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
        if (addGoodsItemAdapter != null) {
            // Adapters are given a null list before their references are dropped.
            addGoodsItemAdapter.updateListView(null);
        }
        addGoodsItemAdapter = null;
        if (horizontalAdapter != null) {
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
        packagecountUp = 0;
        clevel = null;
        proSizes = null;
        proColorses = null;
        if (mLeftAdapter != null) {
            mLeftAdapter.addData(null, false);
        }
        if (mRightAdapter != null) {
            mRightAdapter.addData(null, false);
        }


    }


    /**
     * Runs a menu action chosen by its numeric code. A code with no case does nothing.
     */
    private void showtype(int integer) {
        switch (integer) {
            case 1://编辑商品
                // Editing needs the edit permission and an online login. Offline users can only
                // view.
                if (product_edit) {
                    if (!isOffline) {//离线状态只有查看权限
                        upToGoods();
                    } else {
                        ToolDialog.dialogShow(activity, "离线登录不能编辑商品");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case 2://特殊符号
                // The symbol list is built once and reused by every later popup.
                if (mlist2 == null) {
                    mlist2 = new ArrayList<>();
                    mlist2.add("空");
                    mlist2.add("特");
                    mlist2.add("促");
                    mlist2.add("补");
                    mlist2.add("赠");
                    mlist2.add("换");
                    mlist2.add("退");
                }
                PopMenuGridViewString popMenuGridViewString = new PopMenuGridViewString(activity, mlist2, mMyHandler, specialinfo, 3, 3);
                popMenuGridViewString.showAtLocation(ll_root, Gravity.CENTER, 0, 0);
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

                        // The item number is shown alone when the name equals it. Otherwise the
                        // label is "itemno/name". A non-empty remark is put in front in
                        // parentheses.
                        String bn = (inventoryDateDetail.getItemno() != null && inventoryDateDetail.getName() != null && (inventoryDateDetail.getName()).equals(inventoryDateDetail.getItemno())) ? inventoryDateDetail.getItemno() : inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
                        tvName.setText((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + bn);
                    }
                });
                remarkDialog.show();
                break;

            // Return goods: every colour/size cell gets two rows, a sale row and a return row, so
            // positive and negative quantities are kept apart.
            case 12://退货
                // Only the first call does the split for this detail. Later calls leave the rows
                // as they are.
                if (inventoryDateDetail.isContanstwo()) {
                    break;
                }
                inventoryDateDetail.setContanstwo(true);

                ArrayList<InventoryItemData> selectData = inventoryDateDetail.getColorsizes();
                // After both loops inventoryNew holds 2 × colorSizes.size() rows: all sale rows
                // (returngoods false) first, then all return rows in the same order. For example,
                // 3 colours × 2 sizes gives 6 cells and 12 rows.
                ArrayList<InventoryItemData> inventoryNew = new ArrayList<>();
                int big = colorSizes.size();
                int six;
                for (six = 0; six < big; six++) {
                    InventoryItemData inventoryItem = colorSizes.get(six);
                    InventoryItemData inventoryItemData = new InventoryItemData();
                    inventoryItemData.setCguid(inventoryItem.getCguid());
                    inventoryItemData.setSguid(inventoryItem.getSguid());
                    inventoryItemData.setOguid(inventoryItem.getOguid());
                    inventoryItemData.setPicurl(inventoryItem.getPicurl());
                    inventoryItemData.setPguid(inventoryItem.getPguid());
                    inventoryItemData.setPackagecount(inventoryItem.getPackagecount());
                    inventoryItemData.setSizename(inventoryItem.getSizename());
                    inventoryItemData.setSizeguid(inventoryItem.getSizeguid());
                    inventoryItemData.setOriginstore(inventoryItem.getOriginstore());
                    inventoryItemData.setClientprice(inventoryItem.getClientprice());
                    inventoryItemData.setBaseprice(inventoryItem.getBaseprice());
                    inventoryItemData.setSkuprice(inventoryItem.getSkuprice());
                    inventoryItemData.setCprice(inventoryItem.getCprice());
                    inventoryItemData.setPrice(inventoryItem.getPrice());
                    inventoryItemData.setColorguid(inventoryItem.getColorguid());
                    inventoryItemData.setColorname(inventoryItem.getColorname());
                    // Counts start at zero so that only quantities copied from the current
                    // selection below carry over.
                    inventoryItemData.setAmount(0);
                    inventoryItemData.setQuantity(0);
                    inventoryItemData.setGroupcount(0);
                    inventoryItemData.setPiececount(0);
                    inventoryItemData.setId(0);
                    inventoryItemData.setReturngoods(false);
                    inventoryItemData.setSaleQuantity(inventoryItem.getSaleQuantity());
                    inventoryItemData.setSysprice(inventoryItem.getSysprice());
                    inventoryNew.add(inventoryItemData);
                }

                for (six = 0; six < big; six++) {
                    InventoryItemData inventoryItem = colorSizes.get(six);
                    InventoryItemData inventoryItemData = new InventoryItemData();
                    inventoryItemData.setCguid(inventoryItem.getCguid());
                    inventoryItemData.setSguid(inventoryItem.getSguid());
                    inventoryItemData.setOguid(inventoryItem.getOguid());
                    inventoryItemData.setPicurl(inventoryItem.getPicurl());
                    inventoryItemData.setPguid(inventoryItem.getPguid());
                    inventoryItemData.setPackagecount(inventoryItem.getPackagecount());
                    inventoryItemData.setSizename(inventoryItem.getSizename());
                    inventoryItemData.setSizeguid(inventoryItem.getSizeguid());
                    inventoryItemData.setOriginstore(inventoryItem.getOriginstore());
                    inventoryItemData.setClientprice(inventoryItem.getClientprice());
                    inventoryItemData.setBaseprice(inventoryItem.getBaseprice());
                    inventoryItemData.setSkuprice(inventoryItem.getSkuprice());
                    inventoryItemData.setCprice(inventoryItem.getCprice());
                    inventoryItemData.setPrice(inventoryItem.getPrice());
                    inventoryItemData.setColorguid(inventoryItem.getColorguid());
                    inventoryItemData.setColorname(inventoryItem.getColorname());
                    inventoryItemData.setAmount(0);
                    inventoryItemData.setQuantity(0);
                    inventoryItemData.setGroupcount(0);
                    inventoryItemData.setPiececount(0);
                    inventoryItemData.setId(0);
                    inventoryItemData.setReturngoods(true);
                    inventoryItemData.setSaleQuantity(inventoryItem.getSaleQuantity());
                    inventoryItemData.setSysprice(inventoryItem.getSysprice());
                    inventoryNew.add(inventoryItemData);
                }

                int smallOne = selectData.size();
                int smallTwo = inventoryNew.size();
                InventoryItemData sourceData;
                InventoryItemData targetData;

                // Each selected cell is matched to a new row by colour guid and size guid. A
                // negative quantity goes to the return row and a positive one to the sale row. A
                // zero quantity is not copied, and its rows stay at zero.
                for (int i = 0; i < smallOne; i++) {
                    for (int j = 0; j < smallTwo; j++) {
                        sourceData = selectData.get(i);
                        targetData = inventoryNew.get(j);
                        long quantity = sourceData.getQuantity();
                        long piececount = sourceData.getPiececount();

                        // Every selected cell needs a non-null colour guid and size guid, because
                        // equals is called on them.
                        if (sourceData.getColorguid().equals(targetData.getColorguid()) && sourceData.getSizeguid().equals(targetData.getSizeguid())) {
                            if (quantity < 0 && targetData.isReturngoods()) {
                                targetData.setQuantity(quantity);
                                targetData.setPiececount(piececount);
                                break;
                            }
                            if (quantity > 0 && !targetData.isReturngoods()) {
                                targetData.setQuantity(quantity);
                                targetData.setPiececount(piececount);
                                break;
                            }

                        }
                    }
                }
                // The split rows replace the detail's cells before the totals are recomputed from
                // them.
                inventoryDateDetail.setColorsizes(inventoryNew);
                inventtotal(1, goodsinfo.getColors());
                break;

            // Pickup history is tied to one client, so it needs a non-empty client guid.
            case 25://商品拿货
                String guid = inventoryDate.getClientguid();
                if (guid != null && !guid.equals("")) {
                    DetailHistoryActivity.start(activity,  type, guid);
                } else {
                    ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
                }

                break;
            case 26:
                if (permisstionsUtils.getPermissions("report_store")) {
                    StockDetailActivity.start(activity, goodsinfo.getGuid(), goodsinfo.getName() + "/" + goodsinfo.getItemno());
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;

            case 30://等级价
                LevelPriceActivity.start(activity, clevel, goodsinfo.getTprice(), currentlguid);
                break;

        }
    }


    /**
     * 物理按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回键
                // Back acts only on ACTION_DOWN, so one press does not finish the screen twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    back();
                }
                break;
            default:
                break;
        }
        // Returning true for every key means no key event reaches the default handling.
        return true;
    }


    private void back() {
                // The source order is saved as JSON under phone + "order" before the screen closes
                // with result code 1.
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDateSource));
                Intent intent = new Intent();
                activity.setResult(1, intent);
                activity.finish();
    }

    private boolean ishistoryprice;


    /**
     * Keeps only the details that carry a quantity. A detail stays if its own quantity or any cell
     * quantity is non-zero, so return lines with negative counts are kept. An empty input gives an
     * empty list, and each detail must have a non-null cell list.
     */
    private ArrayList<InventoryDateDetail> clear(ArrayList<InventoryDateDetail> details) {
        ArrayList<InventoryDateDetail> items = new ArrayList<>();
        for (InventoryDateDetail item : details) {
            ArrayList<InventoryItemData> colorsizes = item.getColorsizes();
            boolean flg = false;
            for (InventoryItemData data : colorsizes) {
                if (data.getQuantity() != 0) {
                    flg = true;
                    break;
                }
            }
            if (item.getQuantity() != 0 || flg) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Applies one typed price to the cells. Null or empty text changes nothing. Text that is not a
     * real number is applied as price 0. A negative price only shows a message. type 0 sets every
     * colour; any other type sets only the colours that are selected and flagged.
     */
    private void sourceChangeColorPrice(String pricequanyity, int type) {
        double price = 0;
        if (pricequanyity != null && !pricequanyity.equals("")) {
            if (ToolPhoneEmail.getInstance().isrealNumber(pricequanyity)) {
                price = ToolPhoneEmail.getInstance().number(pricequanyity);
            }
            if (price < 0) {
                ToolDialog.dialogShow(activity, "输入价格不能是负数");
                return;
            }
            if (inventoryItemDatas2all != null) {
                ArrayList<SkuEntity> skus;
                int bit = inventoryItemDatas2all.size();
                if (!selectNoColor) {
                    if (horizontalAdapter == null) return;
                    skus = horizontalAdapter.getT();
                    // arrayListSelect holds positions in the colour strip as strings, and each one
                    // is parsed back to index skus.
                    int smallest = arrayListSelect.size();
                    for (int h = 0; h < bit; h++) {
                        if (type == 0) {//修改所有颜色价格
                            inventoryItemDatas2all.get(h).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                            // Marks the cell so it is known that its price was set by hand.
                            inventoryItemDatas2all.get(h).setPricechange(true);
                        } else {//只修改所选颜色

                            for (int k = 0; k < smallest; k++) {
                                SkuEntity skuEntity = skus.get(Integer.parseInt(arrayListSelect.get(k)));
                                if (skuEntity.isFlag() && inventoryItemDatas2all.get(h).getColorguid().equals(skuEntity.getColorguid())) {
                                    inventoryItemDatas2all.get(h).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                                    inventoryItemDatas2all.get(h).setPricechange(true);
                                }
                            }

                        }
                    }
                } else {
                    inventoryItemDatas2all = addGoodsItemAdapter.getT();
                    for (int index = 0; index < bit; index++) {
                        inventoryItemDatas2all.get(index).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                        inventoryItemDatas2all.get(index).setPricechange(true);
                    }
                }

                adapternotify();
            }
        }
    }

    private int allpie = 1;
    private String num = "0";
    private int packagecount = 1;
    private int packagecountUp = 1;
    private String clevel = "[]";
    private int netType = 0;
    int size = 0;


    /**
     * Opens the number pad to enter a quantity. this.allpie becomes 2 when there is no item
     * adapter or when the adapter reports no package count.
     */
    private void addnumAll(int allpie) {
        this.allpie = allpie;
        if (addGoodsItemAdapter == null || addGoodsItemAdapter.ispackagecount() == 0)
            this.allpie = 2;
        // The product unit is shown when packagecount is 1 or the argument is not 1. Otherwise the
        // package unit is shown.
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, num, "请输入" + ((packagecount == 1 || allpie != 1) ? productUnit : packageUnit) + "数");
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setTitleText("请输入" + ((packagecount == 1 || allpie != 1) ? productUnit : packageUnit) + "数");
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String texttime = dialog.getText();
                // Empty text counts as 0. Any other text goes to Integer.parseInt, which throws on
                // text that is not an int.
                int mTextTime = (texttime == null || texttime.equals("")) ? 0 : Integer.parseInt(texttime);
                changeItmenum(mTextTime);
            }

        })
                .setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setTop(false, false, 2, false);
        keyboardViewDialog.show();
    }

    private ToolSql toolSql = null;

    /**
     * Uploads the product picture. Code 1011 means the account was logged in elsewhere, so the
     * user is logged in again from the saved LoginPost. Code 0 updates the round thumbnail. Any
     * other code is shown as a network message.
     */
    private void PicUpLoadsave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PicUpLoad(
                picUpLoad).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                if (o.code == 1011) {//账号已经在别地登录，重新登录
                    // Records this request kind in netType before the re-login runs.
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (o.code == 0) {
                    // The thumbnail uses the first uploaded image, with a width=200 query added to
                    // its URL.
                    String picurl1 = picUpLoad.getProimages().get(0).getPicurl();
                    ImageShowManager.getInstance().setNormalImageCircle(picurl1 + "?width=200", ivOval);
                } else {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        }, activity, true, api2 + "product/picUpLoad"));
    }




}
