/*
 * Lets the user set per-colour, per-size receive or ship quantities for one product of an order
 * that is kept as JSON in a local file, then writes the edited product line back into that file.
 * start() launches it with the product guid, initView reads the order and wires empty adapters,
 * and doBusiness runs initDate, which derives the distinct colours and sizes from the saved line,
 * builds a colour-by-size SkuEntity/Sku grid and requests stock from the server. The reply goes
 * through price into soucreChange, which turns the grid into editable rows, restores saved counts
 * and keeps only rows with unfinished quantity in inventoryItemDatas2all. Every plus, minus or
 * keypad edit mutates those shared rows, then getdata, allNum and update refresh the list, totals
 * and colour badges. saveback serialises the whole order back to the file and finishes with
 * RESULT_OK.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsDeliverItemAllAdapter;
import cn.dradafen.www.pad.widget.dialog.KeyViewDialog;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;

/**
 * 新增出货单货品记录
 */
public class AddGoodsDeliverActivity extends BaseActivity implements HorizontalListViewAdapter.OnClickListener, AddGoodsDeliverItemAllAdapter.OnClickListener {


    /**
     * Intent extra key; its value is read into type and matched against each order detail's pguid
     * to find the product line being edited.
     */
    public static final String EXTRA_GOODS = "goods";
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_page2)
    TextView tv_page2;

    @BindView(R.id.tv_page)
    TextView tv_page;

    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;

    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;

    @BindView(R.id.tv_num_amout)
    TextView tv_num_amout;

    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_show_stock)
    TextView tvShowStock;

    @BindView(R.id.iv_oval)
    ImageView ivOval;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.bottom)
    View bottom;

    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;

    @BindView(R.id.tv_editor)
    TextView tvEditor;

    @BindView(R.id.tgbtn_package)
    ToggleButton tgbtnPackage;

    @BindView(R.id.gv_pro)
    GridViewInListView listView;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.ll_size)
    LinearLayout llSize;

    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;

    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_add2)
    TextView tv_add2;
    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;

    /**
     * Self reference used as the Context for dialogs and adapters; destroy nulls it, and MyHandler
     * checks it before acting.
     */
    private AddGoodsDeliverActivity activity;
    private AddGoodsDeliverItemAllAdapter addGoodsItemAdapter;
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * Whole order read from the file named phone + "order"; saveback writes the modified order
     * back under the same name.
     */
    private InventoryDate inventoryDate;
    /**
     * inventoryDateDetail is the working copy that soucreChange fills and saveback stores;
     * inventoryDateDetailshow is the detail already in the order at position, read for names,
     * prices and saved counts.
     */
    private InventoryDateDetail inventoryDateDetail, inventoryDateDetailshow;

    /**
     * All rows built from the colour-by-size grid in soucreChange, before rows with zero
     * unfinished quantity are filtered out.
     */
    private ArrayList<InventoryItemData> colorSizes;
    /**
     * inventoryItemDatas2all holds every editable row and is what gets saved; inventoryItemDatas2
     * is what the list shows, which getdata makes either the same list or the selected colour's
     * subset.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2, inventoryItemDatas2all;
    /**
     * Product guid taken from EXTRA_GOODS, used for lookup, for the stock request and as each
     * row's pguid.
     */
    private String type;
    /**
     * Pieces per package, copied from the saved detail; quantities are computed as groupcount ×
     * packagecount + piececount.
     */
    private int packagecount = 0;//包装数

    private ArrayList<InventoryDateDetail> details;

    private MyHandler mMyHandler;

    /**
     * Unit labels for the keypad prompts; initView falls back to defaults when the settings return
     * null.
     */
    private String packageUnit;
    private String productUnit;
    /**
     * Prefix for the title, the save button and the error dialogs; initView switches it by order
     * type.
     */
    private String quantityAction = "收货";

    /**
     * Opens the screen only when the application's top activity is not already this class, so
     * repeated taps cannot stack copies; request code 70 lets the caller receive the RESULT_OK
     * that saveback sets.
     */
    public static void start(Activity act, String goods) {
        Intent intent = new Intent(act, AddGoodsDeliverActivity.class);
        intent.putExtra(EXTRA_GOODS, goods);
        // activityTop() may return null, which is treated the same as another activity being on
        // top.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof AddGoodsDeliverActivity)) {
            act.startActivityForResult(intent, 70);
            act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    /**
     * Tears down in a fixed order: pending handler work first, then the adapters' data, then the
     * media players, so nothing runs against nulled fields afterwards.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            // Passing null removes every pending callback and message, so a queued message 2
            // cannot call initDate after the fields below are cleared.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        inventoryDateDetail = null;
        colorSizes = null;
        inventoryItemDatas2 = null;
        inventoryItemDatas2all = null;
        details = null;
        if (addGoodsItemAdapter != null) {
            // Handing null to the adapters drops their references to the row and colour lists
            // before the adapters themselves are released.
            addGoodsItemAdapter.updateListView(null);
        }
        addGoodsItemAdapter = null;
        if (horizontalAdapter != null) {
            horizontalAdapter.updateListView(null);
        }
        horizontalAdapter = null;

        details = null;
        type = null;
        colorSelector = 0;
        inventoryDate = null;

        position = 0;

        inventoryDateDetail = null;
        colorSizes = null;
        configValue = null;
        selectNoColor = false;
        packageUnit = null;
        productUnit = null;
        activity = null;

        isplay = false;
        // release() frees the players; nulling them afterwards makes plus() and recede() skip
        // playback instead of touching a released player.
        if (mediaPlayerRecede != null) mediaPlayerRecede.release();
        if (mediaPlayerplus != null) mediaPlayerplus.release();
        mediaPlayerRecede = null;
        mediaPlayerplus = null;
        num = null;
        packagecount = 0;
        proSizes = null;
        proColorses = null;

    }


    /**
     * Layout inflated by the base class for this screen.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_deliver_addgoodshd;
    }

    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        // WindowUtils.showRight sets up the window before any view work.
        WindowUtils.showRight(this);

        activity = this;
        mMyHandler = new MyHandler();

        Intent intent = getIntent();
        type = intent.getStringExtra(EXTRA_GOODS);
        // Everything later depends on this parse: when inventoryDate is null the adapters are
        // never created, the units keep their null values and doBusiness skips initDate.
        InventoryDate objectJson = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        inventoryDate = objectJson;
        // Order type 9 selects "发货" as the action word; any other type, or a missing order, gives
        // "收货".
        quantityAction =  inventoryDate!=null&&inventoryDate.getOrdertype()==9?"发货":"收货";
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("选择"+quantityAction+"数量");
        llRequstBlue.setText("加入"+quantityAction+"单");

        if (inventoryDate != null) {
            // Units come from stored settings; "件" and "手" are used only when those return null.
            packageUnit = ToolString.getInstance().getPackageUnit();
            productUnit = ToolString.getInstance().getProductUnit();
            if (productUnit == null) {
                productUnit = "件";
            }
            if (packageUnit == null) {
                packageUnit = "手";
            }
            tv_page2.setText(productUnit);

            ArrayList<SkuEntity> colors = new ArrayList<>();
            // The colour selector is a grid of 8 columns, filled later by update().
            listView.setNumColumns(8);
            // Both adapters start empty and are refilled through updateListView once stock data
            // arrives; until then the screen shows no rows.
            horizontalAdapter = new HorizontalListViewAdapter(colors, activity, this);
            listView.setAdapter(horizontalAdapter);

            ArrayList<InventoryItemData> detailsColor = new ArrayList<>();
            addGoodsItemAdapter = new AddGoodsDeliverItemAllAdapter(activity, detailsColor, this);
            explvIn.setAdapter(addGoodsItemAdapter);


            // Shows how many product lines the order holds, or 0 when it has no detail list.
            details = inventoryDate.getDetails();
            if (details == null) {
                tv_pro_num.setText("0");
            } else {
                tv_pro_num.setText(details.size() + "");
            }

        }

        // Click sounds play only when the setting returns 1; both players are created regardless,
        // and plus()/recede() check isplay.
        isplay = ToolString.getInstance().printAddRecede() == 1;
        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);


    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // This screen does not ask the base class for a refresh broadcast.
        return false;
    }

    @Override
    public void doBusiness() {


        // Data loading runs only when the order was read in initView.
        if (inventoryDate != null)
            initDate();
    }




    /*-------------------------------------判断类型 准备数据-----------------------------------*/

    private int position = -1;
    /**
     * Distinct sizes and colours of the product, in the order first seen in the saved rows;
     * initDate rebuilds both on every call.
     */
    ArrayList<ProSizes> proSizes;
    ArrayList<ProColors> proColorses;


    /**
     * Builds the colour-by-size grid for the product. Example: saved rows (red,S), (red,M),
     * (blue,S) give colours [red, blue] and sizes [S, M], hence 2 × 2 = 4 Skus, including blue/M,
     * which had no saved row. It then chooses the display mode and requests stock, and the rest
     * continues asynchronously in price.
     */
    private void initDate() {
        inventoryDateDetail = new InventoryDateDetail();
        // Resets the working detail, then finds the product's index among the order details, or
        // -1.
        position = getPosition(type);

        // A product guid not present in the order closes the screen at once.
        if (position != -1) {
            int color;

            ArrayList<InventoryItemData> detailsColor = new ArrayList<>();
            colors = new ArrayList<>();
            // getPosition has just ensured the details list exists, so get(position) is in range;
            // a null colorsizes list is replaced by an empty one below.
            detailsColor = inventoryDate.getDetails().get(position).getColorsizes();

            if (detailsColor == null) {

                detailsColor = new ArrayList<>();
            }

            proColorses = new ArrayList<>();
            color = detailsColor.size();


            int sizeItemlength = 0;
            proSizes = new ArrayList<>();
            for (int f = 0; f < color; f++) {
                InventoryItemData inventoryItemData = detailsColor.get(f);
                // Linear dedupe by colour guid; each new colour keeps the name and picture of its
                // first row.
                int flag = getColorPos(inventoryItemData.getColorguid(), proColorses);
                if (flag == -1) {
                    ProColors proColors = new ProColors();
                    proColors.setPicurl(inventoryItemData.getPicurl());
                    proColors.setDguid(inventoryItemData.getColorguid());
                    proColors.setName(inventoryItemData.getColorname());
                    proColorses.add(proColors);

                }
                // Same dedupe by size guid; a size's price is taken from the first row that
                // carries it, and later rows with other prices are ignored.
                int flag2 = getSizePos(inventoryItemData.getSizeguid(), proSizes);
                if (flag2 == -1) {
                    ProSizes proSizes2 = new ProSizes();
                    proSizes2.setDguid(inventoryItemData.getSizeguid());
                    proSizes2.setName(inventoryItemData.getSizename());
                    proSizes2.setPrice(inventoryItemData.getPrice());
                    proSizes.add(proSizes2);
                }
            }
            // colors is reset so the grid is built only from the deduplicated lists.
            colors = new ArrayList<>();
            color = proColorses.size();

            sizeItemlength = proSizes.size();
            // Mode rule: a single size whose id equals the fixed id string is "颜色级", and if the
            // single colour also has that id it is "货号级"; any other size set is "尺码级".
            if (sizeItemlength == 1 && proSizes.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {

                if (color == 1 && proColorses.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {

                    configValue = "货号级";
                } else {
                    configValue = "颜色级";
                }
            } else {
                configValue = "尺码级";
            }
            // In the two levels without a size choice the colour grid is hidden and selectNoColor
            // is set, so every edit works on the whole row list instead of one colour's rows.
            if (configValue.equals("颜色级")) {
                listView.setVisibility(View.GONE);
                selectNoColor = true;
                tv_sizecolorname.setText("颜色");
            } else if (configValue.equals("货号级")) {
                listView.setVisibility(View.GONE);
                selectNoColor = true;
                tv_sizecolorname.setText("颜色/尺码");
            } else if (configValue.equals("尺码级")) {
                tv_sizecolorname.setText("尺码");
                selectNoColor = false;
                tv_sizecolorname.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
            }
            // The row adapter receives the mode too, so it can lay out the rows for that level.
            addGoodsItemAdapter.setConfigValue(configValue);

            // Each colour gets one Sku per distinct size, all starting with zero values; stock
            // figures are filled in later by price.
            for (int i = 0; i < color; i++) {
                ProColors proColors = proColorses.get(i);
                SkuEntity skuEntity = new SkuEntity();
                String guid = proColors.getDguid();
                skuEntity.setColorguid(guid);
                skuEntity.setPicurl(proColors.getPicurl());
                skuEntity.setName(proColors.getName());
                ArrayList<Sku> skus = new ArrayList<>();
                for (int j = 0; j < sizeItemlength; j++) {
                    ProSizes proSizes2 = proSizes.get(j);

                    Sku sku = new Sku(type, guid, proSizes2.getDguid(), 0, 0);
                    sku.setPrice(proSizes2.getPrice());
                    sku.setName(proSizes2.getName());
                    skus.add(sku);
                }
                skuEntity.setSizes(skus);
                colors.add(skuEntity);
            }
            // The rows are built only after the stock reply arrives, because soucreChange needs
            // each Sku's stock quantity.
            socktInfo();
        } else {
            back();
        }

    }

    /**
     * Returns the first index whose size guid equals dguid, or -1; each listed guid must be
     * non-null, since equals is called on it.
     */
    private int getSizePos(String dguid, ArrayList<ProSizes> proSizess) {
        int size = proSizess.size();
        for (int c = 0; c < size; c++) {
            if (proSizess.get(c).getDguid().equals(dguid)) {
                return c;
            }
        }
        return -1;
    }

    /**
     * Same search as getSizePos, over colours.
     */
    private int getColorPos(String dguid, ArrayList<ProColors> proColorsess) {
        int size = proColorsess.size();
        for (int c = 0; c < size; c++) {
            if (proColorsess.get(c).getDguid().equals(dguid)) {
                return c;
            }
        }
        return -1;
    }

    /**
     * Forwards to network with no other work.
     */
    private void socktInfo() {
        network();
    }


    /**
     * Returns the index of the first detail whose pguid equals type2, or -1; details with a null
     * pguid are skipped. A missing details list is replaced by an empty one so callers can index
     * and insert without null checks.
     */
    private int getPosition(String type2) {
        if (inventoryDate != null) {
            if (inventoryDate.getDetails() == null) {
                inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
            }
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++)
            if (inventoryDate.getDetails().get(i).getPguid() != null) {
                if (inventoryDate.getDetails().get(i).getPguid().equals(type2)) {
                    return i;
                }
            }
        return -1;
    }

    /**
     * Asks the server for the product's store stock for the order's sguid and clientguid, with a
     * fixed argument 1; the ProgressSubscriber shows progress for the activity and is keyed by the
     * endpoint URL.
     */
    private void network() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                                .ProStoreInfo_v2(type, inventoryDate.getSguid(), inventoryDate.getClientguid(), 1)
                        .map(new HttpResultFuncAll<GlobalResponse<ProStoreInfoV>>()),
                new ProgressSubscriber<GlobalResponse<ProStoreInfoV>>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {

                    @Override
                    public void onNext(GlobalResponse<ProStoreInfoV> data) {
                        // Code 1011 re-logs in with the stored LoginPost; callBack then calls
                        // network again. Code 0 goes on to price, and any other code shows the
                        // server's message.
                        if (data.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tooll = new ToolLogin(null, 2, callBack);
                            tooll.jump(loginPost, 0);
                        } else if (data.code == 0) {

                            ProStoreInfoV proStoreInfoV = data.data;
                            price(proStoreInfoV);
                        } else {
                            //返回错误信息
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, (Activity) activity, true, api2 + "Product/ProStoreInfo_v2"));
    }

    /**
     * Selects what callBack retries after re-login; only 0 is ever assigned, which reruns network.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                network();
        }
    };

    /**
     * Copies stock onto every Sku whose colour and size guids both match a store entry. Example:
     * an entry (red, M, 5) sets the red/M Sku quantity to 5, which soucreChange later stores as
     * that row's originstore. With no store entries all stays 0, and soucreChange still runs.
     */
    private void price(ProStoreInfoV data2) {
        ArrayList<ProStoreInfo> stores = data2.getStores();
        if (stores != null && stores.size() != 0) {
            for (ProStoreInfo d : stores)
                for (SkuEntity skuEntity : colors) {
                    ArrayList<Sku> skus2 = skuEntity.getSizes();
                    for (Sku sku : skus2) {
                        if (sku.getColorguid().equals(d.getColorguid()) && sku.getSizeguid().equals(d.getSizeguid())) {
                            sku.setQuantity(d.getQuantity());
                        }
                    }
                }
        }
        // Index 0 marks the first load, which lets soucreChange open the keypad automatically for
        // item-level products.
        soucreChange(0);
    }


    /**
     * Turns the Sku grid into editable rows, restores saved counts and refreshes all views. It
     * returns without change if the product has left the order; index 0 means first load.
     */
    private void soucreChange(int index) {
        position = getPosition(type);
        if (position == -1) {
            return;
        }

        colorSizes = new ArrayList<>();

        // Saved detail used as the source for header fields and for previously entered counts.
        inventoryDateDetailshow = inventoryDate.getDetails().get(position);

        packagecount = inventoryDateDetailshow.getPackagecount();

        // One row per Sku, carrying order ids, price and stock (originstore) and zero counts; the
        // saved counts are laid on top in the next loop.
        if (colors != null)
            for (int i = 0; i < colors.size(); i++) {
                ArrayList<Sku> skus = colors.get(i).getSizes();
                if (skus != null)
                    for (int j = 0; j < skus.size(); j++) {
                        Sku sku = skus.get(j);
                        InventoryItemData inventoryItemData = new InventoryItemData();
                        inventoryItemData.setCguid(inventoryDate.getCguid());
                        inventoryItemData.setSguid(inventoryDate.getSguid());
                        inventoryItemData.setOguid(inventoryDate.getOrderid());
                        inventoryItemData.setPicurl(inventoryDateDetailshow.getPicurl());
                        inventoryItemData.setPguid(type);
                        inventoryItemData.setPackagecount(packagecount);
                        inventoryItemData.setSizename(sku.getName());
                        inventoryItemData.setSizeguid(sku.getSizeguid());
                        inventoryItemData.setOriginstore(sku.getQuantity());
                        inventoryItemData.setPrice(sku.getPrice());
                        inventoryItemData.setColorguid(colors.get(i).getColorguid());
                        inventoryItemData.setColorname(colors.get(i).getName());
                        inventoryItemData.setAmount(0);
                        inventoryItemData.setQuantity(0);
                        inventoryItemData.setGroupcount(0);
                        inventoryItemData.setPiececount(0);
                        inventoryItemData.setId(0);
                        colorSizes.add(inventoryItemData);
                    }
            }

        // The working detail takes its header from the order and the saved detail, with totals
        // zeroed until allNum runs.
        inventoryDateDetail.setPackagecount(packagecount);
        inventoryDateDetail.setCguid(inventoryDate.getCguid());
        inventoryDateDetail.setSguid(inventoryDate.getSguid());
        inventoryDateDetail.setOguid(inventoryDate.getOrderid());
        inventoryDateDetail.setPguid(type);
        inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
        inventoryDateDetail.setItemno(inventoryDateDetailshow.getItemno());
        inventoryDateDetail.setItemnum(inventoryDateDetailshow.getItemnum());
        inventoryDateDetail.setName(inventoryDateDetailshow.getName());


        inventoryDateDetail.setQuantity(0);
        inventoryDateDetail.setAmount(0);
        inventoryDateDetail.setGroupcount(0);
        inventoryDateDetail.setPiececount(0);
        inventoryDateDetail.setId(0);
        inventoryDateDetail.setColorsizes(colorSizes);
        inventoryDateDetail.setPicurl(inventoryDateDetailshow.getPicurl());

        inventoryDateDetail.setRebate(inventoryDateDetailshow.getRebate());
        inventoryDateDetail.setPrice(inventoryDateDetailshow.getPrice());

        inventoryDateDetail.setFinishquantity(inventoryDateDetailshow.getFinishquantity());
        inventoryDateDetail.setUnfinishquantity(inventoryDateDetailshow.getUnfinishquantity());

        //把已保存的数量写入颜色尺码列表
        ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetailshow.getColorsizes();

        // Restores saved entries by matching both colour and size guid, and only the first match
        // takes each saved row. Quantity is recomputed, not copied: 2 groups with packagecount 6
        // plus 3 pieces gives 15.
        int sd = inventoryItemDatas == null ? 0 : inventoryItemDatas.size(), sd2 = colorSizes.size();
        for (int i = 0; i < sd; i++) {
            for (int j = 0; j < sd2; j++) {
                if (inventoryItemDatas.get(i).getColorguid().equals(colorSizes.get(j).getColorguid())
                        && inventoryItemDatas.get(i).getSizeguid().equals(colorSizes.get(j).getSizeguid())) {

                    if (inventoryItemDatas.get(i).getQuantity() == 0) {
                        colorSizes.get(j).setAmount(0);
                    } else {
                        // Amount uses the grid price times the saved quantity before the price is
                        // replaced by the saved row's price; allNum recomputes every amount
                        // afterwards.
                        colorSizes.get(j).setAmount(colorSizes.get(j).getPrice()
                                * inventoryItemDatas.get(i).getQuantity());
                        colorSizes.get(j).setPrice(inventoryItemDatas.get(i).getPrice());
                    }

                    colorSizes.get(j).setPackagecount(packagecount);
                    colorSizes.get(j).setGroupcount(inventoryItemDatas.get(i).getGroupcount());
                    colorSizes.get(j).setPiececount(inventoryItemDatas.get(i).getPiececount());
                    colorSizes.get(j).setQuantity(inventoryItemDatas.get(i).getGroupcount()
                            * packagecount + inventoryItemDatas.get(i).getPiececount());

                    // Finished and unfinished quantities come from the saved row, and they decide
                    // which rows survive the filter below.
                    colorSizes.get(j).setFinishquantity(inventoryItemDatas.get(i).getFinishquantity());
                    colorSizes.get(j).setUnfinishquantity(inventoryItemDatas.get(i).getUnfinishquantity());

                    colorSizes.get(j).setId(inventoryItemDatas.get(i).getId());
                    break;
                }
            }
        }


        //去完成的
        ArrayList<InventoryItemData> endList = new ArrayList<>();
        // Only rows with non-zero unfinished quantity stay editable and are saved. Example: of 4
        // rows with unfinished 3, 0, 5 and 0, two remain.
        for (InventoryItemData item : colorSizes) {
            if (item.getUnfinishquantity() != 0) {
                endList.add(item);
            }
        }
        inventoryDateDetail.setColorsizes(endList);

        inventoryDateDetail.setPrice(inventoryDateDetailshow.getPrice());
        tv_packagecount.setText("包装:" + packagecount + "件");

        // getSpecialinfo must not return null here; the value "空" is treated as no special info.
        String specialinfo = inventoryDateDetailshow.getSpecialinfo();
        if (specialinfo.equals("空"))
            specialinfo = "";
        inventoryDateDetail.setSpecialinfo(specialinfo);
        String nameText = "";
        // Shows just the item number when name and number are equal, otherwise "itemno/name",
        // prefixed by "(specialinfo)" when there is one.
        if (inventoryDateDetail.getItemno() != null
                && inventoryDateDetail.getName() != null
                && inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
            nameText = inventoryDateDetail.getItemno();
        } else {
            nameText = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
        }

        String text = specialinfo.equals("") ? "" : "(" + specialinfo + ")";
        tvName.setText(text + nameText);


        inventoryItemDatas2all = inventoryDateDetail.getColorsizes();

        // Fills each colour's badge total from the rows before the colour grid is redrawn.
        colors = getColorNum(colors, inventoryItemDatas2all);
        update(colors);

        showPic(colors, 0);

        // Must run after update(), because getdata reads the adapter's colour list to find the
        // selected colour.
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);

        // Item-level products seed the keypad with the first row's piece count when packagecount
        // is 1, or its group count otherwise. On first load with that row still at 0 the keypad
        // opens at once, in piece mode (2) for packagecount 1 and package mode (1) otherwise.
        if (configValue.equals("货号级")) {
            if (inventoryDateDetail != null && inventoryDateDetail.getColorsizes() != null && inventoryDateDetail.getColorsizes().size() != 0) {

                if (packagecount == 1) {
                    num = "" + inventoryDateDetail.getColorsizes().get(0).getPiececount();
                } else {
                    num = "" + inventoryDateDetail.getColorsizes().get(0).getGroupcount();
                }
            }
            if (index == 0 && inventoryDateDetail.getColorsizes() != null && inventoryDateDetail.getColorsizes().size() != 0
                    && inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0) {
                addnumAll(packagecount == 1 ? 2 : 1);
            }
        }

        // Totals are recomputed last so they reflect the restored counts.
        allNum();
    }


    /**
     * Trace: 2 as soon as a row has both counts non-zero; otherwise big1 is always reset to 1 for
     * a zero piece count and to 0 otherwise, so the last row decides between 1 and 0, and an empty
     * list gives -1.
     */
    private int getType(ArrayList<InventoryItemData> inventoryItemDatas22) {
        int big1 = -1;
        int sd22 = inventoryItemDatas22.size();
        for (int i = 0; i < sd22; i++) {
            if (inventoryItemDatas22.get(i).getPiececount() != 0 && inventoryItemDatas22.get(i).getGroupcount() != 0) {
                return 2;
            }
            if (inventoryItemDatas22.get(i).getPiececount() == 0) {
                if (big1 <= 1) {
                    big1 = 1;
                }
            } else {
                big1 = 0;
            }
        }
        return big1;
    }


    /**
     * Entry mode noted by addnumAll: 1 for packages, 2 for pieces.
     */
    private int allpie = 1;

    /**
     * 添加所有数量
     */
    private void addnumAll(int index) {
        // Piece mode is forced when the adapter is missing or its ispackagecount() returns 0.
        allpie = index;
        if (addGoodsItemAdapter == null || addGoodsItemAdapter.ispackagecount() == 0) {
            allpie = 2;
        }

        // Package entry applies only when index is 1 and packagecount is above 1: typing 3 with
        // packagecount 6 sends 18 pieces to changeItmenum; every other case passes the typed
        // number unchanged.
        String addDialog = (packagecount != 1 && index == 1 ? "请输入" + packageUnit : "请输入" + productUnit) + "数";
        final int factor = packagecount > 1 && index == 1 ? packagecount : 1;
        // num seeds the keypad, and the prompt names the unit being entered.
        customDialogShowNumber = new KeyboardViewDialog(activity, num, addDialog);
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText((packagecount != 1 && index == 1 ? "请输入" + packageUnit : "请输入" + productUnit) + "数");
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String numText = dialog.getText();
                int changeitem = 0;
                // An empty entry counts as 0, which sets every targeted row to zero.
                if (numText != null && !numText.equals("")) {
                    changeitem = Integer.parseInt(numText);
                }
                changeItmenum(changeitem * factor);
                // Clearing the field on either button drops the dialog reference once it is
                // dismissed.
                customDialogShowNumber = null;
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                customDialogShowNumber = null;
            }
        }).setTop(false, false, 3, false);
        customDialogShowNumber.show();
    }


    //设置商品数量 如果是颜色级别的  填充所有数  尺码级别的只填充下边的
    private void changeItmenum(int changeitem) {
        // Sets one absolute value on many rows: every row of the selected colour in size mode, or
        // every row otherwise. A row that would go below 0 or above its unfinished quantity is
        // left unchanged while the others update. Example: unfinished 10 and 5 with value 8 sets
        // the first row to 8, keeps the second, and shows one error.
        if (inventoryItemDatas2all == null) {
            return;
        }
        int error = 0;
        ArrayList<SkuEntity> skuEntity = null;
        int sd2 = inventoryItemDatas2all.size();
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            // The adapter's colour list is indexed by colorSelector to get the guid of the colour
            // being edited.
            skuEntity = horizontalAdapter.getT();
            for (int j = 0; j < sd2; j++) {
                //如果当前的值大于所有的未完成数量
                if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.get(colorSelector).getColorguid())) {
                    if (changeitem < 0) {
                        error = -1;
                    } else if (changeitem > inventoryItemDatas2all.get(j).getUnfinishquantity()) {
                        error = 1;
                    } else {
                        // The number (typed count, times packagecount when entered in packages)
                        // replaces both piececount and quantity on every row of the selected
                        // colour; the group count is not used.
                        inventoryItemDatas2all.get(j).setPiececount(changeitem);
                        inventoryItemDatas2all.get(j).setQuantity(changeitem);
                    }
                }
            }
        } else {
            // In these modes the rows are read back from the adapter, which last received them
            // through getdata; sd2 was taken from the list before this swap.
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            for (int j = 0; j < sd2; j++) {
                //如果当前的值大于所有的未完成数量
                if (changeitem < 0) {
                    error = -1;
                } else if (changeitem > inventoryItemDatas2all.get(j).getUnfinishquantity()) {
                    error = 1;
                } else {
                    inventoryItemDatas2all.get(j).setPiececount(changeitem);
                    inventoryItemDatas2all.get(j).setQuantity(changeitem);
                }
            }
        }
        // Only one dialog shows, for whichever error kind the last failing row set.
        if (error == 1) {
            ToolDialog.dialogShow(activity, quantityAction+"数量不能大于未完成数量");
        } else if (error == -1) {
            ToolDialog.dialogShow(activity, quantityAction+"数量不能小于0");
        }
        // Refresh order: rebuild the visible rows, recompute totals, redraw the list, then redraw
        // the colour badges in size mode.
        inventoryItemDatas2 = getdata();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor) {
            ArrayList<SkuEntity> colors = getColorNum(skuEntity, inventoryItemDatas2all);
            update(colors);
        }
    }


    /**
     * Set to 1 by onClick3 and to 2 by onClickNum2, recording which keypad was last opened.
     */
    int pack = 1;
    /**
     * Keypad seed for addnumAll, set by soucreChange for item-level products.
     */
    private String num = "0";
    private boolean isPackege = false;
    /**
     * Dialog opened by addnumAll; both of its buttons reset this to null.
     */
    private KeyboardViewDialog customDialogShowNumber = null;
    private KeyboardViewDialog customDialogShowDouble = null;

    //计算合计
    private void allNum() {
        // Recomputes each row's amount as quantity × price and sums quantity and amount into the
        // working detail. Example: rows 3 × 20 and 2 × 20 give quantity 5 and amount 100. Only the
        // quantity is shown on screen.
        int num1 = 0;
        long amount = 0;

        if (inventoryItemDatas2all != null) {
            int size = inventoryItemDatas2all.size();

            for (int i = 0; i < size; i++) {
                num1 += inventoryItemDatas2all.get(i).getQuantity();
                inventoryItemDatas2all.get(i).setAmount(inventoryItemDatas2all.get(i).getQuantity() * inventoryItemDatas2all.get(i).getPrice());
                amount += inventoryItemDatas2all.get(i).getAmount();
            }
        }

        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(num1);
        tv_num_amout.setText("已选数量：" + num1);
    }

    /**
     * Default mode until initDate picks one from the product's sizes and colours.
     */
    private String configValue = "尺码级";

    /**
     * The arguments are not read; the picture comes from the working detail. A blank URL shows the
     * placeholder, otherwise a 200-wide circular image is loaded.
     */
    private void showPic(ArrayList<SkuEntity> colors, int index) {

                if (inventoryDateDetail.getPicurl() == null || inventoryDateDetail.getPicurl().trim().equals(""))
                    ivOval.setImageResource(R.drawable.wutupian);
                else
                    ImageShowManager.getInstance().setNormalImageCircle(inventoryDateDetail.getPicurl() + "?width=200", ivOval);

    }




    /**
     * One SkuEntity per colour, each holding a Sku per size; its quantity field is the badge total
     * that getColorNum fills in.
     */
    private ArrayList<SkuEntity> colors;
    //选择颜色的位置
    private int colorSelector = 0;
    /**
     * True for colour and item levels, where edits cover all rows and the colour grid is hidden.
     */
    private boolean selectNoColor = false;

    //更新颜色按钮
    private void update(ArrayList<SkuEntity> colors2) {
        // Flags only the entry at colorSelector, so exactly one colour shows as selected when the
        // index is in range, then redraws the grid.
        int sd = colors2.size();
        for (int i = 0; i < sd; i++) {
            colors2.get(i).setFlag(false);
            if (i == colorSelector)
                colors2.get(i).setFlag(true);
        }
        horizontalAdapter.updateListView(colors2);
    }

    /**
     * 获取当前要显示的颜色尺码
     */
    public ArrayList<InventoryItemData> getdata() {
        // In no-colour mode the full row list itself is returned, so the list view edits the saved
        // rows directly. Otherwise a new list holds the selected colour's rows with unfinished
        // quantity, sharing the same row objects.
        if (selectNoColor) return inventoryItemDatas2all;
        ArrayList<InventoryItemData> inventoryItemDatas12 = new ArrayList<>();
        ArrayList<SkuEntity> skuEntity = horizontalAdapter.getT();
        for (int j = 0; j < inventoryItemDatas2all.size(); j++) {
            if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.get(colorSelector).getColorguid()) && inventoryItemDatas2all.get(j).getUnfinishquantity() != 0) {
                inventoryItemDatas12.add(inventoryItemDatas2all.get(j));
            }
        }
        return inventoryItemDatas12;
    }

    /**
     * 获取各颜色尺码已选的数量
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> colors, ArrayList<InventoryItemData> inventoryItemDatas12all) {
        // Sums row quantities per colour guid into each SkuEntity and returns the same list.
        // Example: red rows of 2 and 3 give a red badge of 5.
        int sd = colors.size(), sd2 = inventoryItemDatas12all.size();
        for (int i = 0; i < sd; i++) {
            int num = 0;
            for (int j = 0; j < sd2; j++) {
                if (colors.get(i).getColorguid().equals(inventoryItemDatas12all.get(j).getColorguid())) {
                    num += inventoryItemDatas12all.get(j).getQuantity();
                }
            }
            colors.get(i).setQuantity(num);
        }
        return colors;
    }


    //-------------------------------水平列表回调-------------------------------//

    //选择颜色
    @Override
    public void onClickHorizontalListView(int index) {
        // Taps beyond the adapter's count are ignored; tapping the colour already selected leaves
        // the flags unchanged but still refreshes the rows.
        if (index < horizontalAdapter.getCount()) {
            ArrayList<SkuEntity> skuEntity = horizontalAdapter.getT();
            if (!skuEntity.get(index).isFlag()) {
                skuEntity.get(colorSelector).setFlag(false);
                skuEntity.get(index).setFlag(true);
            }
            colorSelector = index;
            show(skuEntity);
            horizontalAdapter.updateListView(skuEntity);

        }
    }

    /**
     * Rebuilds the visible rows for the newly selected colour and redraws both adapters.
     */
    private void show(ArrayList<SkuEntity> skuEntity) {
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(skuEntity);
    }


    /**
     * Playback switch and the two click players; destroy releases and nulls the players.
     */
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null, mediaPlayerplus = null;

    private void plus() {
        if (isplay && mediaPlayerplus != null) {
            // Rewinding before start lets rapid taps replay the clip from the start.
            mediaPlayerplus.seekTo(0);
            mediaPlayerplus.start();
        }
    }

    private void recede() {
        if (isplay && mediaPlayerRecede != null) {
            mediaPlayerRecede.seekTo(0);
            mediaPlayerRecede.start();
        }
    }

    //减1
    @Override
    public void onClickRecede(int arg1) {
        // arg1 is the tapped row's index in the displayed list; the step applies to its piece
        // count.
        recede();
        addItmenum(-1, arg1);
    }

    //加1
    @Override
    public void onClickAdd(int arg1) {
        plus();
        addItmenum(1, arg1);
    }


    //设置商品数量 如果是颜色级别的  填充所有数  尺码级别的只填充下边的
    private void changeItmenum(int changeitem, int p) {
        // Sets one row to an absolute value. In size mode row p of the visible list is located in
        // the full list by selected colour and p's size; in the other modes p indexes the full
        // list directly, because there the visible list is the full list.
        if (p == -1) {
            return;
        }
        int error = 0;
        ArrayList<SkuEntity> skuEntity = null;
        int sd2;
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            // Out-of-range or missing rows leave everything unchanged, though the refresh below
            // still runs.
            if (inventoryItemDatas2 != null && p < inventoryItemDatas2.size()) {
                skuEntity = horizontalAdapter.getT();

                if (inventoryItemDatas2all != null) {

                    sd2 = inventoryItemDatas2all.size();
                    for (int j = 0; j < sd2; j++) {
                        if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.get(colorSelector).getColorguid())
                                && inventoryItemDatas2all.get(j).getSizeguid().equals(inventoryItemDatas2.get(p).getSizeguid())) {
                            if (changeitem < 0) {
                                error = -1;
                            } else if (changeitem > inventoryItemDatas2all.get(j).getUnfinishquantity()) {
                                error = 1;
                            } else {
                                inventoryItemDatas2all.get(j).setPiececount(changeitem);
                                inventoryItemDatas2all.get(j).setQuantity(changeitem);
                            }
                        }
                    }
                }
            }
        } else {
            // The same range check applies before the list is swapped for the adapter's copy.
            if (inventoryItemDatas2all != null && p < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (changeitem < 0) {
                    error = -1;
                } else if (changeitem > inventoryItemDatas2all.get(p).getUnfinishquantity()) {
                    error = 1;
                } else {
                    inventoryItemDatas2all.get(p).setPiececount(changeitem);
                    inventoryItemDatas2all.get(p).setQuantity(changeitem);
                }
            }

        }


        if (error == 1) {
            ToolDialog.dialogShow(activity,quantityAction+ "数量不能大于未完成数量");
        } else if (error == -1) {
            ToolDialog.dialogShow(activity, quantityAction+"数量不能小于0");
        }

        inventoryItemDatas2 = getdata();

        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor) {
            ArrayList<SkuEntity> colors = getColorNum(skuEntity, inventoryItemDatas2all);
            update(colors);
        }
    }

    //设置数量
    @Override
    public void onClick3(final int p) {
        // The keypad is seeded with the row's piece count when packagecount is 1, otherwise with
        // its group count. A typed 4 with packagecount 6 stores 24 as both piece count and
        // quantity.
        pack = 1;
        if (inventoryItemDatas2 == null || p >= inventoryItemDatas2.size()) {
            return;
        } else {
            String num;
            if (packagecount == 1) {
                num = "" + inventoryItemDatas2.get(p).getPiececount();
            } else {
                num = "" + inventoryItemDatas2.get(p).getGroupcount();
            }
            KeyViewDialog customDialog = new KeyViewDialog(activity, num);
            customDialog.setCanceledOnTouchOutside(true);
            customDialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String s) {
                    dialog.dismiss();
                    int changeitem = 0;
                    if (s != null && !s.equals("")) {
                        changeitem = Integer.parseInt(s);
                    }
                    changeItmenum(packagecount > 1 ? changeitem * packagecount : changeitem, p);
                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String s) {
                    dialog.dismiss();
                }
            }).setIsdecimal(2);
            customDialog.show();
        }
    }

    //设置数量
    @Override
    public void onClickNum2(final int p) {
        // Piece entry: the typed number goes straight to changeItmenum with no package multiplier.
        pack = 2;
        if (inventoryItemDatas2 == null || p >= inventoryItemDatas2.size()) {
            return;
        } else {
            String num;
            num = "" + inventoryItemDatas2.get(p).getPiececount();
            KeyViewDialog customDialog = new KeyViewDialog(activity, num);
            customDialog.setCanceledOnTouchOutside(true);
            customDialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String s) {
                    dialog.dismiss();
                    int changeitem = 0;
                    if (s != null && !s.equals("")) {
                        changeitem = Integer.parseInt(s);
                    }
                    changeItmenum(changeitem, p);
                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String s) {
                    dialog.dismiss();
                }
            }).setIsdecimal(2);
            customDialog.show();
        }
    }


    //设置商品数量 如果是颜色级别的  填充所有数  尺码级别的只填充下边的
    private void addItmenum(int changeitem, int p) {
        // Steps one row's piece count by ±1 and keeps the new count within 0..unfinishquantity.
        // Example: pieces 4 with unfinished 4, plus 1 gives 5, which is rejected, leaving the row
        // unchanged and showing the error.
        if (p == -1) {
            return;
        }

        int error = 0;
        ArrayList<SkuEntity> skuEntity = null;
        int sd2;
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && p < inventoryItemDatas2.size()) {
                skuEntity = horizontalAdapter.getT();


                if (inventoryItemDatas2all != null) {

                    sd2 = inventoryItemDatas2all.size();
                    for (int j = 0; j < sd2; j++) {
                        if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.get(colorSelector).getColorguid())
                                && inventoryItemDatas2all.get(j).getSizeguid().equals(inventoryItemDatas2.get(p).getSizeguid())) {
                            // The sum is kept in a long and passed to the setters as is.
                            long count = inventoryItemDatas2all.get(j).getPiececount() + changeitem;
                            if (count < 0) {
                                error = -1;
                            } else if (count > inventoryItemDatas2all.get(j).getUnfinishquantity()) {
                                error = 1;
                            } else {
                                // quantity keeps the row's group part: groupcount × packagecount
                                // + the new piececount.
                                inventoryItemDatas2all.get(j).setPiececount(count);
                                inventoryItemDatas2all.get(j).setQuantity(inventoryItemDatas2all.get(j).getGroupcount() * packagecount + count);
                            }
                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && p < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                //如果当前的值大于所有的未完成数量
                long count = inventoryItemDatas2all.get(p).getPiececount() + changeitem;
                if (count < 0) {
                    error = -1;
                } else if (count > inventoryItemDatas2all.get(p).getUnfinishquantity()) {
                    error = 1;
                } else {
                    inventoryItemDatas2all.get(p).setPiececount(count);
                    inventoryItemDatas2all.get(p).setQuantity(inventoryItemDatas2all.get(p).getGroupcount() * packagecount + count);
                }
            }
        }

        if (error == 1) {
            ToolDialog.dialogShow(activity, quantityAction+"数量不能大于未完成数量");
        } else if (error == -1) {
            ToolDialog.dialogShow(activity,quantityAction+ "数量不能小于0");
        }

        inventoryItemDatas2 = getdata();

        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor) {
            ArrayList<SkuEntity> colors = getColorNum(skuEntity, inventoryItemDatas2all);
            update(colors);
        }
    }

    /**
     * Same stepping rule as addItmenum, reached from the second set of row buttons; unlike the
     * others it does not call ispackagecount().
     */
    private void addItmenumPie(int changeitem, int p) {
        if (p == -1) {
            return;
        }
        int error = 0;
        ArrayList<SkuEntity> skuEntity = null;
        int sd2;


        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && p < inventoryItemDatas2.size()) {
                skuEntity = horizontalAdapter.getT();


                if (inventoryItemDatas2all != null) {

                    sd2 = inventoryItemDatas2all.size();
                    for (int j = 0; j < sd2; j++) {
                        if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.get(colorSelector).getColorguid())
                                && inventoryItemDatas2all.get(j).getSizeguid().equals(inventoryItemDatas2.get(p).getSizeguid())) {
                            long count = inventoryItemDatas2all.get(j).getPiececount() + changeitem;
                            if (count < 0) {
                                error = -1;
                            } else if (count > inventoryItemDatas2all.get(j).getUnfinishquantity()) {
                                error = 1;
                            } else {
                                inventoryItemDatas2all.get(j).setPiececount(count);
                                // Like addItmenum, this keeps the group part: quantity =
                                // groupcount × packagecount + the new piececount, e.g. 1 group ×
                                // 10 + 4 pieces = 14.
                                inventoryItemDatas2all.get(j).setQuantity(inventoryItemDatas2all.get(j).getGroupcount() * packagecount + inventoryItemDatas2all.get(j).getPiececount());
                            }
                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && p < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                //如果当前的值大于所有的未完成数量
                long count = inventoryItemDatas2all.get(p).getPiececount() + changeitem;
                if (count < 0) {
                    error = -1;
                } else if (count > inventoryItemDatas2all.get(p).getUnfinishquantity()) {
                    error = 1;
                } else {
                    inventoryItemDatas2all.get(p).setPiececount(count);
                    inventoryItemDatas2all.get(p).setQuantity(inventoryItemDatas2all.get(p).getGroupcount() * packagecount + inventoryItemDatas2all.get(p).getPiececount());
                }
            }
        }
        if (error == 1) {
            ToolDialog.dialogShow(activity, quantityAction+"数量不能大于未完成数量");
        } else if (error == -1) {
            ToolDialog.dialogShow(activity,quantityAction+ "数量不能小于0");
        }

        inventoryItemDatas2 = getdata();

        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor) {
            ArrayList<SkuEntity> colors = getColorNum(skuEntity, inventoryItemDatas2all);
            update(colors);
        }
    }

    //减一
    @Override
    public void OnRecedeOnClickListener2(int arg1) {
        // Second-row minus: plays the recede sound when enabled, then steps that row's pieces down
        // by one.
        recede();
        addItmenumPie(-1, arg1);
    }

    //加一
    @Override
    public void onClickAdd2(int arg1) {
        plus();
        addItmenumPie(1, arg1);
    }


    /**
     * 按下键盘返回键退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed, and acts only on ACTION_DOWN; other keys go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed on both key actions, so releasing the key does not fall through to
            // the default back handling.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                back();
            }//end inner if
            return true;
        }//end if
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Finishes without setting a result, so the caller gets the default cancelled result and the
     * file stays unchanged.
     */
    private void back() {
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * One handler for every bound button; unknown ids fall through the switch doing nothing.
     */
    @OnClick({R.id.iv_oval, R.id.ll_requst_blue, R.id.tv_add_num, R.id.tv_recede, R.id.tv_add, R.id.tv_recede2, R.id.tv_add2, R.id.tv_add_num2, R.id.ll_back, R.id.tv_jian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.iv_oval:
                // Without a working detail the picture cannot be opened, and the message shown is
                // the offline-login one.
                if (inventoryDateDetail == null) {
                    ToolDialog.dialogShow(activity, "离线登录不能查看图片");
                    return;
                }
                GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                // Tapping the picture does nothing when the stored default good is this same
                // product or the URL is empty.
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(inventoryDateDetail.getPguid())) {
                    return;
                }
                String url = inventoryDateDetail.getPicurl();
                if (url == null || url.length() == 0) {
                    return;
                }
                GoodsPicMaxActivity.start(activity, url, inventoryDateDetail.getPguid(), inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
                break;
            case R.id.ll_requst_blue: //保存操作 关闭当前页面返回
                // Saving needs a product guid and at least one editable row; an empty row list
                // prompts for quantities instead.
                if (inventoryDateDetail == null || ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid())) {
                    return;
                }
                if (inventoryItemDatas2all == null || inventoryItemDatas2all.size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入数量");
                    return;
                }
                saveback(inventoryItemDatas2all);
                break;
            // Bottom keypads: 1 asks in packages when packagecount exceeds 1, 2 always asks in
            // pieces.
            case R.id.tv_add_num:
                addnumAll(1);
                break;
            case R.id.tv_recede: //减1
                // Bottom steppers move every targeted row by one; the second argument picks the
                // set of buttons.
                recede();
                addnum(-1, 1);
                break;
            case R.id.tv_add: //加1
                plus();
                addnum(1, 1);
                break;

            case R.id.tv_add_num2:
                addnumAll(2);
                break;
            case R.id.tv_recede2: //减1
                recede();
                addnum(-1, 2);
                break;
            case R.id.tv_add2: //加1
                plus();
                addnum(1, 2);
                break;
        }
    }


    /**
     * 保存
     */

    private void saveback(ArrayList<InventoryItemData> list) {
        // The saved detail's rows become the filtered editable rows, so rows with zero unfinished
        // quantity are dropped from it. The two fields nulled here are left out of the JSON
        // written below.
        inventoryDateDetail.setColorsizes(list);
        inventoryDateDetail.setIshistoryprice(inventoryDateDetailshow.ishistoryprice());
        inventoryDateDetail.isAndroid = true;
        inventoryDateDetail.customerPriceArrayList = null;
        inventoryDateDetail.proStoreInfoV = null;
        // Position is looked up again because the details list may have changed since the screen
        // loaded. A missing product line is inserted at the front, an existing one is replaced in
        // place.
        position = getPosition(type);
        inventoryDateDetail.setLguid(inventoryDateDetailshow.getLguid());
        if (position == -1) {
            if (inventoryDate.getDetails() == null) {
                ArrayList<InventoryDateDetail> details = new ArrayList<>();
                details.add(inventoryDateDetail);
                inventoryDate.setDetails(details);
            } else {
                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }
        } else {
            inventoryDate.getDetails().set(position, inventoryDateDetail);
        }
        // The entire order is rewritten to the same file it was read from, then RESULT_OK tells
        // the caller of start to reload.
        String changestr = ToolGson.getInstance().toJson(inventoryDate);
        ToolFile.writeFile(phone + "order", changestr);
        Intent intent = new Intent();
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }


    /**
     * 添加单个所有商品
     */
    private void addnum(int p, int addos) {
        // Steps the piece count of every row (no-colour mode) or every row of the selected colour
        // by p, each kept within 0..unfinishquantity on its own. The two addos branches apply the
        // same update.
        int error = 0;
        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
        }
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.ispackagecount();
        }
        if (selectNoColor) {
            if (addGoodsItemAdapter == null) {
                return;
            }
            // No-colour mode takes its rows from the adapter, which holds the full list in this
            // mode.
            inventoryItemDatas2all = addGoodsItemAdapter.getT();

            int sd2 = inventoryItemDatas2all.size();

            for (int j = 0; j < sd2; j++) {
                if ((inventoryItemDatas2all.get(j).getPiececount() + p) < 0) {
                    error = -1;
                } else if ((inventoryItemDatas2all.get(j).getPiececount() + p) > inventoryItemDatas2all.get(j).getUnfinishquantity()) {
                    error = 1;
                } else {
                    if (addos == 1) {
                        inventoryItemDatas2all.get(j).setPiececount(inventoryItemDatas2all.get(j).getPiececount() + p);
                        inventoryItemDatas2all.get(j).setQuantity(inventoryItemDatas2all.get(j).getGroupcount() * packagecount + inventoryItemDatas2all.get(j).getPiececount());
                    } else {
                        inventoryItemDatas2all.get(j).setPiececount(inventoryItemDatas2all.get(j).getPiececount() + p);
                        inventoryItemDatas2all.get(j).setQuantity(inventoryItemDatas2all.get(j).getGroupcount() * packagecount + inventoryItemDatas2all.get(j).getPiececount());
                    }

                }
            }
        } else {

            int sd2 = inventoryItemDatas2all.size();
            // Size mode needs the colour adapter to find the selected colour; without it nothing
            // changes.
            if (horizontalAdapter == null) {
                return;
            }
            ArrayList<SkuEntity> skuEntity = horizontalAdapter.getT();

            for (int j = 0; j < sd2; j++) {
                if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.get(colorSelector).getColorguid())) {
                    if ((inventoryItemDatas2all.get(j).getPiececount() + p) < 0) {
                        error = -1;
                    } else if ((inventoryItemDatas2all.get(j).getPiececount() + p) > inventoryItemDatas2all.get(j).getUnfinishquantity()) {
                        error = 1;
                    } else {
                        if (addos == 1) {
                            inventoryItemDatas2all.get(j).setPiececount(inventoryItemDatas2all.get(j).getPiececount() + p);
                            inventoryItemDatas2all.get(j).setQuantity(inventoryItemDatas2all.get(j).getGroupcount() * packagecount + inventoryItemDatas2all.get(j).getPiececount());
                        } else {
                            inventoryItemDatas2all.get(j).setPiececount(inventoryItemDatas2all.get(j).getPiececount() + p);
                            inventoryItemDatas2all.get(j).setQuantity(inventoryItemDatas2all.get(j).getGroupcount() * packagecount + inventoryItemDatas2all.get(j).getPiececount());
                        }

                    }

                }
            }
        }

        if (error == 1) {
            ToolDialog.dialogShow(activity, quantityAction+"数量不能大于未完成数量");
        } else if (error == -1) {
            ToolDialog.dialogShow(activity,  quantityAction+"数量不能小于0");
        }


        inventoryItemDatas2 = getdata();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor) {
            // Badges are recomputed on the colors field, the same grid built in initDate.
            ArrayList<SkuEntity> colors = getColorNum(this.colors, inventoryItemDatas2all);
            update(colors);
        }
    }

    //menu动态菜单
    @Override
    public int setMenuResId() {
        // 0 means no menu resource for this screen.
        return 0;
    }

    @Override
    public void resume() {

    }

    /**
     * Runs on the thread that created it. Message 2 resets the colour choice to the first colour
     * and rebuilds everything through initDate; nothing runs once destroy has nulled activity.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) return;
            switch (msg.what) {
                case 2://修改信息  开始重新计算
                    colorSelector = 0;
                    initDate();
                    break;
            }
        }
    }
}
