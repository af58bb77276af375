/*
 * Lets the user pick how many pieces of one product, per color and size, go into a receiving or
 * delivering order draft kept in a local file, then writes that product's detail back into the
 * draft. initView reads the draft, doBusiness runs initDate, which builds the color/size grid and
 * asks network for stock; the reply flows through price into soucreChange, which merges the
 * quantities already saved for the product and fills both adapters. Edits from the bottom buttons,
 * the row callbacks and the keypad dialogs all change rows in inventoryItemDatas2all. Each edit
 * then rebuilds the visible rows with getdata, recounts totals in allNum and refreshes the color
 * grid. The flag selectNoColor decides whether edits apply to the color picked in the grid or to
 * every row, and saveback stores the detail under the same file key and finishes with RESULT_OK.
 */
package cn.dradafen.www.view.order;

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
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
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
import cn.dradafen.www.view.order.adapter.AddGoodsDeliverItemAllAdapter;
import cn.dradafen.www.widget.dialog.KeyViewDialog;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;

/**
 * Receives callbacks from both adapters: the color grid reports a tapped color index, and the row
 * adapter reports plus, minus and keypad taps by the index of a visible row.
 */
public class AddGoodsDeliverActivity extends BaseActivity implements HorizontalListViewAdapter.OnClickListener, AddGoodsDeliverItemAllAdapter.OnClickListener {
    /**
     * Intent key for the product pguid; initView reads it into type, which getPosition matches
     * against each detail's pguid in the draft.
     */
    public final static String EXTRA_GOODS = "goods";
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.tv_num_amout)
    TextView tv_num_amout;
    @BindView(R.id.tv_show_stock)
    TextView tvShowStock;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_editor)
    TextView tvEditor;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.tv_add2)
    TextView tv_add2;
    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;
    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.tgbtn_package)
    ToggleButton tgbtnPackage;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    /**
     * Unit labels used in the keypad prompts; initView falls back to "件" and "手" when ToolString
     * returns none.
     */
    private String packageUnit;
    private String productUnit;

    private AddGoodsDeliverActivity activity;
    /**
     * Pieces per package for this product, taken from the saved detail in soucreChange; a row's
     * quantity counts groupcount whole packages plus piececount single pieces.
     */
    private int packagecount = 0;
    /**
     * Set from printAddRecede() == 1; plus() and recede() play their sounds only while it is true.
     */
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    private MyHandler mMyHandler;

    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * The whole order draft parsed from the file under phone + "order"; saveback puts the edited
     * detail into it and rewrites that file.
     */
    private InventoryDate inventoryDate;
    private ArrayList<InventoryDateDetail> details;
    /**
     * Detail being built for saving: soucreChange fills it from inventoryDateDetailshow, and
     * saveback puts it into the draft in place of the saved entry.
     */
    private InventoryDateDetail inventoryDateDetail;
    /**
     * The saved detail for this product as found in the draft, read for names, prices, package
     * count and the color/size quantities saved before.
     */
    private InventoryDateDetail inventoryDateDetailshow;
    /**
     * One SkuEntity per distinct color holding one Sku per distinct size, built in initDate; price
     * copies stock into the Skus and soucreChange turns each Sku into a row.
     */
    private ArrayList<SkuEntity> colors;
    private ArrayList<InventoryItemData> colorSizes;
    private String type;
    /**
     * One of "尺码级", "颜色级" or "货号级", chosen in initDate from the distinct colors and sizes; it
     * decides whether the color grid shows and whether selectNoColor is set.
     */
    private String configValue = "尺码级";
    /**
     * Index of this product in the draft's details, or -1 when absent; getPosition recomputes it
     * before each use because the details list can change in between.
     */
    private int position = -1;
    /**
     * Word used in the title, the save button and the error messages; initView sets "发货" when the
     * draft's ordertype is 9 and "收货" otherwise.
     */
    private String quantityAction = "收货";
    /**
     * Set to 0 before a login retry; callBack repeats the stock request only while it is still 0.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin when the stock request returns code 1011, so that a finished login sends
     * the stock request again.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                network();
            }
        }
    };
    private AddGoodsDeliverItemAllAdapter addGoodsItemAdapter;
    /**
     * Rows shown in the row list: the rows of the selected color with unfinished quantity, or the
     * very same list object as inventoryItemDatas2all when selectNoColor is set.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    /**
     * Every row of this product that still has unfinished quantity; all edits land here, and
     * saveback stores this list in the detail.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * Prefill for the keypad opened by addnumAll; soucreChange sets it from the first row at 货号级.
     */
    private String num = "0";

    public static void start(Activity context, String goods) {
        Intent intent = new Intent(context, AddGoodsDeliverActivity.class);
        intent.putExtra(EXTRA_GOODS, goods);
        // Starts this screen with request code 70 and the product pguid, but does nothing when the
        // top activity is already an instance of this class, so a repeated tap does not stack a
        // second copy.
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof AddGoodsDeliverActivity)) {
            context.startActivityForResult(intent, 70);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_deliver_addgoods;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        // Tears down in an order that keeps nothing alive: handler messages first, then the
        // adapters are emptied, and the two MediaPlayers are released before their fields are
        // nulled.
        super.destroy();
        if (mMyHandler != null) {
            // Pending messages are removed so none reach the handler after teardown.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        inventoryDateDetail = null;
        colorSizes = null;
        inventoryItemDatas2 = null;
        inventoryItemDatas2all = null;
        details = null;
        if (addGoodsItemAdapter != null) addGoodsItemAdapter.updateListView(null);
        addGoodsItemAdapter = null;
        if (horizontalAdapter != null) horizontalAdapter.updateListView(null);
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
        if (mediaPlayerRecede != null) mediaPlayerRecede.release();
        if (mediaPlayerplus != null) mediaPlayerplus.release();
        mediaPlayerRecede = null;
        mediaPlayerplus = null;
        num = null;
        packagecount = 0;
        proSizes = null;
        proColorses = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        mMyHandler = new MyHandler();
        type = getIntent().getStringExtra(EXTRA_GOODS);
        // The draft is stored as JSON under a key built from phone; when it parses to null, no
        // adapters are created below and doBusiness skips initDate.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        // Order type 9 switches the wording to "发货"; any other type, or no draft at all, keeps
        // "收货".
        if (inventoryDate != null && inventoryDate.getOrdertype() == 9) {
            quantityAction = "发货";
        } else {
            quantityAction = "收货";
        }
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("选择" + quantityAction + "数量");
        llRequstBlue.setText("加入" + quantityAction + "单");
        if (inventoryDate != null) {
            packageUnit = ToolString.getInstance().getPackageUnit();
            productUnit = ToolString.getInstance().getProductUnit();
            if (productUnit == null) productUnit = "件";
            if (packageUnit == null) packageUnit = "手";
            tv_page2.setText(productUnit);
            ArrayList<SkuEntity> colors = new ArrayList<>();
            // The color grid starts empty with four columns; update fills it once the stock reply
            // has arrived.
            listView.setNumColumns(4);
            horizontalAdapter = new HorizontalListViewAdapter(colors, activity, this);
            listView.setAdapter(horizontalAdapter);

            ArrayList<InventoryItemData> itemDatas = new ArrayList<>();
            addGoodsItemAdapter = new AddGoodsDeliverItemAllAdapter(activity, itemDatas, this);
            explvIn.setAdapter(addGoodsItemAdapter);
            // tv_pro_num shows how many products the draft already holds, or 0 when its details
            // list is null.
            details = inventoryDate.getDetails();
            if (details == null) {
                tv_pro_num.setText("0");
            } else {
                tv_pro_num.setText("" + details.size());
            }
        }
        isplay = ToolString.getInstance().printAddRecede() == 1;
        // Both players are created up front so each tap only rewinds and restarts them.
        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
    }

    @Override
    public void doBusiness() {
        if (inventoryDate != null) {
            initDate();
        }
    }

    /**
     * Builds the color/size matrix for the product named by type. Colors and sizes are collected
     * without duplicates in the order they first appear among the saved rows, so rows (red,S),
     * (red,M), (blue,S) give colors red, blue and sizes S, M, and the loop at the end makes 2 × 2
     * = 4 Skus with zero counts. When the product is not in the draft the screen closes through
     * back().
     */
    private void initDate() {
        inventoryDateDetail = new InventoryDateDetail();
        position = getPosition(type);

        if (position != -1) {
            colors = new ArrayList<>();
            ArrayList<InventoryItemData> D = inventoryDate.getDetails().get(position).getColorsizes();
            // A saved detail without rows gives empty color and size lists, so no Skus are built
            // and the level falls to "尺码级".
            if (D == null) {
                D = new ArrayList<>();
            }
            proColorses = new ArrayList<>();
            int size = D.size();
            proSizes = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                InventoryItemData goodsItemData = D.get(i);
                //颜色
                int colorPos = getColorPos(goodsItemData.getColorguid(), proColorses);
                if (colorPos == -1) {
                    ProColors proColors = new ProColors();
                    proColors.setPicurl(goodsItemData.getPicurl());
                    proColors.setDguid(goodsItemData.getColorguid());
                    proColors.setName(goodsItemData.getColorname());
                    proColorses.add(proColors);
                }
                int sizePos = getSizePos(goodsItemData.getSizeguid(), proSizes);
                if (sizePos == -1) {
                    ProSizes proSizes2 = new ProSizes();
                    proSizes2.setDguid(goodsItemData.getSizeguid());
                    proSizes2.setName(goodsItemData.getSizename());
                    proSizes2.setPrice(goodsItemData.getPrice());
                    proSizes.add(proSizes2);
                }
            }

            colors = new ArrayList<>();
            int colorsize = proColorses.size();
            int sizesize = proSizes.size();
            // The level comes from the distinct lists: exactly one size whose guid is the all-zero
            // value gives "货号级" when there is also exactly one color with that guid, and "颜色级"
            // otherwise; any other size list, including an empty one, gives "尺码级".
            if (sizesize == 1 && proSizes.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {
                if (colorsize == 1 && proColorses.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {//显示单品
                    configValue = "货号级";
                } else {
                    configValue = "颜色级";
                }
            } else {
                configValue = "尺码级";
            }
            // At "颜色级" and "货号级" the color grid is hidden and selectNoColor makes every edit act
            // on all rows instead of the selected color's rows.
            if (configValue.equals("颜色级")) {
                listView.setVisibility(View.GONE);
                selectNoColor = true;
                tv_sizecolorname.setText("颜色");
            } else if (configValue.equals("货号级")) {
                listView.setVisibility(View.GONE);
                selectNoColor = true;
                tv_sizecolorname.setVisibility(View.GONE);
            } else if (configValue.equals("尺码级")) {//配码
                tv_sizecolorname.setText("尺码");
                selectNoColor = false;
                tv_sizecolorname.setVisibility(View.VISIBLE);
                listView.setVisibility(View.VISIBLE);
            }
            // The level is handed to the row adapter before soucreChange gives it any rows.
            addGoodsItemAdapter.setConfigValue(configValue);
            for (int i = 0; i < colorsize; i++) {
                ProColors proColors = proColorses.get(i);
                SkuEntity skuEntity = new SkuEntity();
                String colorguid = proColors.getDguid();
                skuEntity.setColorguid(colorguid);
                skuEntity.setPicurl(proColors.getPicurl());
                skuEntity.setName(proColors.getName());
                ArrayList<Sku> sizes = new ArrayList<>();
                for (int j = 0; j < sizesize; j++) {
                    ProSizes proSizes2 = proSizes.get(j);
                    String dguid = proSizes2.getDguid();
                    // Each Sku starts with the product pguid, its color and size guids and two
                    // zero values; price later sets its quantity from stock.
                    Sku sku = new Sku(type, colorguid, dguid, 0L, 0L);
                    sku.setPrice(proSizes2.getPrice());
                    sku.setName(proSizes2.getName());
                    sizes.add(sku);
                }
                skuEntity.setSizes(sizes);
                colors.add(skuEntity);
            }
            // socktInfo only forwards to network(); the rest of the setup continues in the stock
            // callback.
            socktInfo();
        } else {
            back();
        }
    }


    ArrayList<ProSizes> proSizes;
    ArrayList<ProColors> proColorses;

    /**
     * Linear search by guid returning the first matching index or -1; initDate takes -1 to mean
     * the size is new. getColorPos below does the same for colors.
     */
    private int getSizePos(String dguid, ArrayList<ProSizes> proSizes) {
        int size = proSizes.size();
        for (int i = 0; i < size; i++) {
            ProSizes proSizes2 = proSizes.get(i);
            if (proSizes2.getDguid().equals(dguid)) {
                return i;
            }
        }
        return -1;
    }

    private int getColorPos(String dguid, ArrayList<ProColors> proColorses) {
        int size = proColorses.size();
        for (int i = 0; i < size; i++) {
            ProColors proColors1 = proColorses.get(i);
            if (proColors1.getDguid().equals(dguid)) {
                return i;
            }
        }
        return -1;
    }

    private int colorSelector = 0;//颜色点击的位置

    private void socktInfo() {
        network();
    }

    /**
     * Makes sure the draft has a details list, then returns the index of the first detail whose
     * pguid equals type, skipping details with a null pguid; -1 when none matches. A list created
     * here is the one saveback later adds to.
     */
    private int getPosition(String type) {
        if (inventoryDate != null && inventoryDate.getDetails() == null) {
            inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null && inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                return i;
            }

        }
        return -1;
    }

    private void network() {
        // Asks ProStoreInfo_v2 for the stock of this product at the draft's sguid and clientguid.
        // Code 0 passes the data to price; code 1011 logs in again with the loginPost kept in
        // ToolFile and callBack repeats this request; any other code shows the server's message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProStoreInfo_v2(type, inventoryDate.getSguid(), inventoryDate.getClientguid(), 1).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreInfoV> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ProStoreInfoV proSList = response.data;
                    price(proSList);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }

            }

        }, activity, true, api2 + "Product/ProStoreInfo_v2"));

    }

    /**
     * Copies stock quantities into the Skus whose color and size guids both match a store entry;
     * with no stores every Sku keeps quantity 0. soucreChange runs in either case, so the screen
     * fills even without stock data.
     */
    private void price(ProStoreInfoV model) {
        ArrayList<ProStoreInfo> stores = model.getStores();
        if (stores != null && stores.size() != 0) {
            for (ProStoreInfo storeInfo : stores) {
                for (SkuEntity entity : colors) {
                    for (Sku sku : entity.getSizes()) {
                        if (sku.getColorguid().equals(storeInfo.getColorguid()) && sku.getSizeguid().equals(storeInfo.getSizeguid())) {
                            sku.setQuantity(storeInfo.getQuantity());
                        }
                    }
                }

            }
        }
        soucreChange(0);
    }

    /**
     * Turns the Skus into editable rows and merges in what was saved before. header 0 lets the
     * "货号级" keypad open by itself when the first row is still empty.
     */
    private void soucreChange(int header) {
        position = getPosition(type);

        if (position != -1) {
            colorSizes = new ArrayList<>();
            inventoryDateDetailshow = inventoryDate.getDetails().get(position);
            // packagecount comes from the saved detail and is copied into every new row and into
            // the detail to save.
            packagecount = inventoryDateDetailshow.getPackagecount();
            if (colors != null) {
                int size = colors.size();
                for (int i = 0; i < size; i++) {
                    ArrayList<Sku> D = colors.get(i).getSizes();
                    if (D != null) {
                        int sizesize = D.size();
                        for (int j = 0; j < sizesize; j++) {
                            Sku sizeItemData = D.get(j);
                            // Every color/size pair gets a fresh row with zero counts; originstore
                            // holds the stock quantity that price put on the Sku.
                            InventoryItemData inventoryItemData = new InventoryItemData();
                            inventoryItemData.setCguid(inventoryDate.getCguid());
                            inventoryItemData.setSguid(inventoryDate.getSguid());
                            inventoryItemData.setOguid(inventoryDate.getOrderid());
                            inventoryItemData.setPicurl(inventoryDateDetailshow.getPicurl());
                            inventoryItemData.setPguid(type);
                            inventoryItemData.setPackagecount(packagecount);
                            inventoryItemData.setSizename(sizeItemData.getName());
                            inventoryItemData.setSizeguid(sizeItemData.getSizeguid());
                            inventoryItemData.setOriginstore(sizeItemData.getQuantity());
                            inventoryItemData.setPrice(sizeItemData.getPrice());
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
                }
            }
            // The detail to save copies identity, names, prices and finished/unfinished totals
            // from the saved detail but starts with zero totals, which allNum fills in later.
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

            ArrayList<InventoryItemData> colorsizes = inventoryDateDetailshow.getColorsizes();
            int size = colorsizes == null ? 0 : colorsizes.size();
            int size2 = colorSizes.size();
            // Merges saved rows into the new rows by color and size guid, stopping at the first
            // match. A saved row with groupcount 2 and piececount 1 at packagecount 6 gives
            // quantity 2 × 6 + 1 = 13. Saved rows whose color and size have no new row are
            // dropped.
            for (int j = 0; j < size; j++) {
                for (int k = 0; k < size2; k++) {

                    if (colorsizes.get(j).getColorguid().equals(colorSizes.get(k).getColorguid()) && colorsizes.get(j).getSizeguid().equals(colorSizes.get(k).getSizeguid())) {
                        if (colorsizes.get(j).getQuantity() == 0) {

                            colorSizes.get(k).setAmount(0);

                        } else {
                            // amount here uses the new row's price before the saved price replaces
                            // it; allNum later resets amount to quantity × price anyway.
                            colorSizes.get(k).setAmount(colorSizes.get(k).getPrice() * colorsizes.get(j).getQuantity());
                            colorSizes.get(k).setPrice(colorsizes.get(j).getPrice());
                        }
                        colorSizes.get(k).setPackagecount(packagecount);
                        colorSizes.get(k).setGroupcount(colorsizes.get(j).getGroupcount());
                        colorSizes.get(k).setPiececount(colorsizes.get(j).getPiececount());
                        colorSizes.get(k).setQuantity(colorsizes.get(j).getGroupcount() * packagecount + colorsizes.get(j).getPiececount());
                        colorSizes.get(k).setFinishquantity(colorsizes.get(j).getFinishquantity());
                        colorSizes.get(k).setUnfinishquantity(colorsizes.get(j).getUnfinishquantity());
                        colorSizes.get(k).setId(colorsizes.get(j).getId());
                        break;
                    }
                }
            }

            // Rows whose unfinished quantity is 0 after the merge are left out, so only rows with
            // something outstanding can be edited or saved.
            ArrayList<InventoryItemData> colorSizes_new = new ArrayList<>();
            for (InventoryItemData inventoryItemData : colorSizes) {
                if (inventoryItemData.getUnfinishquantity() != 0) {
                    colorSizes_new.add(inventoryItemData);
                }
            }
            inventoryDateDetail.setColorsizes(colorSizes_new);
            inventoryDateDetail.setPrice(inventoryDateDetailshow.getPrice());
            tv_packagecount.setText("包装:" + packagecount + "件");
            String specialinfo = inventoryDateDetailshow.getSpecialinfo();
            // A special info of "空" is treated as none; otherwise it is shown in parentheses
            // before the product name.
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            // With itemno "A1" and name "Coat" the title reads "A1/Coat"; when the two are equal
            // only "A1" is shown.
            String pName = "";

            if (inventoryDateDetail.getItemno() != null && inventoryDateDetail.getName() != null && inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {//如果名称和货号相等就显示一个货号
                pName = inventoryDateDetail.getItemno();
            } else {
                pName = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
            }

            tvName.setText((specialinfo.equals("") ? "" : ("(" + specialinfo + ")")) + pName);
            // From here inventoryItemDatas2all is the detail's own row list, so later edits change
            // the rows that saveback stores.
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            // getColorNum writes per-color totals into the same SkuEntity objects held in
            // this.colors and returns that list.
            ArrayList<SkuEntity> colors = getColorNum(this.colors, inventoryItemDatas2all);
            update(colors);
            // showPic must run after the detail's picurl has been set above.
            showPic(colors, 0);
            inventoryItemDatas2 = getdata();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            // For 货号级 the keypad is prefilled from the first row: piececount when packagecount is
            // 1, otherwise groupcount. The get(0) below runs only when at least one row is
            // there.
            if (configValue.equals("货号级")) {
                if (inventoryDateDetail != null && inventoryDateDetail.getColorsizes() != null && inventoryDateDetail.getColorsizes().size() != 0) {//只有一条数据，将其默认显示
                    if (packagecount == 1) {
                        num = inventoryDateDetail.getColorsizes().get(0).getPiececount() + "";
                    } else {
                        num = inventoryDateDetail.getColorsizes().get(0).getGroupcount() + "";
                    }
                }

                // The keypad opens by itself only on the first load (header 0) and only while the
                // first row's quantity is 0; packagecount 1 asks for pieces (mode 2), anything
                // else for packages (mode 1).
                if (header == 0 && inventoryDateDetail.getColorsizes() != null && inventoryDateDetail.getColorsizes().size() != 0 && inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0) {
                    addnumAll(packagecount == 1 ? 2 : 1);

                }
            }
            // Totals are recomputed last so the selected count shown matches the merged rows.
            allNum();
        }

    }

    private int getType(ArrayList<InventoryItemData> colorsizes) {
        int size = colorsizes.size();
        int addAll = -1;
        for (int i = 0; i < size; i++) {

            if (colorsizes.get(i).getPiececount() != 0 && colorsizes.get(i).getGroupcount() != 0) {
                return 2;//如果件尺码和手尺码都有数据显示都显示
            } else {
                if (colorsizes.get(i).getPiececount() != 0) {
                    addAll = 0;
                } else {
                    if (addAll <= 1) {
                        addAll = 1;
                    }
                }
            }
        }
        return addAll;

    }

    private int allpie = 1;

    /**
     * allpie is forced to 2 when there is no adapter or its ispackagecount() returns 0. The value
     * confirmed in the dialog goes to changeItmenum(int), converted to pieces when a package count
     * was entered.
     */
    private void addnumAll(final int i) {
        allpie = i;
        if (addGoodsItemAdapter == null || addGoodsItemAdapter.ispackagecount() == 0) {
            allpie = 2;
        }
        // factor turns a package count into pieces: with packagecount 6 and mode 1, typing 3 sends
        // 18 to changeItmenum; with packagecount 1 or mode 2 the typed number goes through
        // unchanged.
        final int factor = packagecount > 1 && i == 1 ? packagecount : 1;
        // The prompt names productUnit when pieces are asked for and packageUnit when packages
        // are; num supplies the starting text.
        customDialogShowNumber = new KeyboardViewDialog(activity, num, packagecount == 1 || i != 1 ? "请输入" + productUnit + "数" : "请输入" + packageUnit + "数");
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText(packagecount == 1 || i != 1 ? "请输入" + productUnit + "数" : "请输入" + packageUnit + "数");
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String text = dialog.getText();
                int num2 = 0;
                // An empty entry counts as 0, which sets every affected row to zero pieces.
                if (text != null && !text.equals("")) {
                    num2 = Integer.parseInt(text);

                }
                changeItmenum(num2 * factor);
                // The field is cleared after each close so the next call builds a new dialog.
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


    private KeyboardViewDialog customDialogShowNumber;
    private KeyboardViewDialog customDialogShowDouble;

    /**
     * Sets every affected row to num pieces: the rows of the selected color, or all rows when
     * selectNoColor is set. quantity is set to num as well; rows where num exceeds the unfinished
     * quantity keep their values, and a negative num changes no row.
     */
    private void changeItmenum(int num) {
        int isfull = 0;
        if (inventoryItemDatas2all != null) {
            ArrayList<SkuEntity> getT = null;
            int sizesize = inventoryItemDatas2all.size();
            if (addGoodsItemAdapter != null) {
                addGoodsItemAdapter.ispackagecount();
            }
            if (!selectNoColor) {
                getT = horizontalAdapter.getT();
                for (int i = 0; i < sizesize; i++) {
                    if (inventoryItemDatas2all.get(i).getColorguid().equals(getT.get(colorSelector).getColorguid())) {
                        if (num < 0) {
                            isfull = -1;
                            continue;
                        }
                        if (num > inventoryItemDatas2all.get(i).getUnfinishquantity()) {
                            isfull = 1;
                        } else {
                            inventoryItemDatas2all.get(i).setPiececount(num);
                            inventoryItemDatas2all.get(i).setQuantity(num);
                        }

                    }
                }
            } else {
                // In this mode the row list is taken back from the row adapter before editing.
                ArrayList<InventoryItemData> itemDatas = addGoodsItemAdapter.getT();
                inventoryItemDatas2all = itemDatas;
                for (int i = 0; i < sizesize; i++) {
                    if (num < 0) {
                        isfull = -1;
                        continue;
                    }
                    if (num > inventoryItemDatas2all.get(i).getUnfinishquantity()) {
                        isfull = 1;
                    } else {
                        inventoryItemDatas2all.get(i).setPiececount(num);
                        inventoryItemDatas2all.get(i).setQuantity(num);
                    }
                }
            }
            // At most one dialog is shown, chosen by the flag of the failing rows.
            if (isfull == 1) {
                ToolDialog.dialogShow(activity, quantityAction + "数量不能大于未完成数量");
            } else if (isfull == -1) {
                ToolDialog.dialogShow(activity, quantityAction + "数量不能小于0");
            }
            // After any edit the same refresh runs: visible rows from getdata, totals from allNum,
            // then the list and, with a color grid, the per-color totals and highlight.
            inventoryItemDatas2 = getdata();
            allNum();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            if (!selectNoColor)
                update(getColorNum(getT, inventoryItemDatas2all));
        }
    }

    /**
     * Sums quantity and quantity × price over all rows into the detail, rewriting each row's
     * amount on the way. Rows of 13 and 2 pieces at price 50 give quantity 15 and amount 750; the
     * count is an int and the amount a long.
     */
    private void allNum() {
        int numsAll = 0;
        long priceAll = 0;
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {

                numsAll += inventoryItemDatas2all.get(i).getQuantity();
                inventoryItemDatas2all.get(i).setAmount(inventoryItemDatas2all.get(i).getQuantity() * inventoryItemDatas2all.get(i).getPrice());
                priceAll += inventoryItemDatas2all.get(i).getAmount();
            }
        }
        inventoryDateDetail.setAmount(priceAll);
        inventoryDateDetail.setQuantity(numsAll);
        tv_num_amout.setText("已选数量：" + numsAll);
    }

    private void showPic(ArrayList<SkuEntity> colorsPhoto, int colorSelector) {
        // Shows the product picture as a circle, requested with ?width=200 appended, or the
        // wutupian drawable when the URL is null or blank.
        if (inventoryDateDetail.getPicurl() == null || inventoryDateDetail.getPicurl().trim().equals("")) {
            ivOval.setImageResource(R.drawable.wutupian);
        } else {
            ImageShowManager.getInstance().setNormalImageCircle(inventoryDateDetail.getPicurl() + "?width=200", ivOval);
        }
    }

    /**
     * True at "颜色级" and "货号级": edits then act on every row, and getdata returns the full list
     * rather than one color's rows.
     */
    private boolean selectNoColor = false;

    /**
     * Marks only the entry at colorSelector as selected and hands the list to the color grid.
     */
    private void update(ArrayList<SkuEntity> D) {
        int size = D.size();
        for (int i = 0; i < size; i++) {
            D.get(i).setFlag(false);
            if (i == colorSelector)
                D.get(i).setFlag(true);
        }
        horizontalAdapter.updateListView(D);
    }

    /**
     * With a color grid, returns a new list of the rows whose color matches the selected entry and
     * whose unfinished quantity is not 0; without it, returns inventoryItemDatas2all itself, so
     * both fields point at one list.
     */
    public ArrayList<InventoryItemData> getdata() {
        if (selectNoColor) {
            return inventoryItemDatas2all;
        }
        ArrayList<InventoryItemData> InventoryItemData2s = new ArrayList<>();
        ArrayList<SkuEntity> skus = horizontalAdapter.getT();
        for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
            if (inventoryItemDatas2all.get(i).getColorguid().equals(skus.get(colorSelector).getColorguid()) && inventoryItemDatas2all.get(i).getUnfinishquantity() != 0) {
                InventoryItemData2s.add(inventoryItemDatas2all.get(i));
            }

        }
        return InventoryItemData2s;
    }


    /**
     * Writes into each color entry the sum of its rows' quantities and returns the same list. Red
     * rows of 3 and 5 pieces give red a quantity of 8; a color without rows gets 0.
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> colors, ArrayList<InventoryItemData> inventoryItemDatas2all) {
        int colorsize = colors.size();
        int datasize = inventoryItemDatas2all.size();
        for (int i = 0; i < colorsize; i++) {
            int num = 0;
            for (int j = 0; j < datasize; j++) {
                if (colors.get(i).getColorguid().equals(inventoryItemDatas2all.get(j).getColorguid())) {
                    num += inventoryItemDatas2all.get(j).getQuantity();
                }
            }
            colors.get(i).setQuantity(num);
        }
        return colors;
    }

    @Override
    public void onClickHorizontalListView(int position) {
        // Positions past the end of the grid are ignored. The old highlight is cleared and the new
        // one set only when the tapped color is not already selected, and the visible rows are
        // then rebuilt for that color.
        if (position < horizontalAdapter.getCount()) {
            ArrayList<SkuEntity> getT = horizontalAdapter.getT();
            if (!getT.get(position).isFlag()) {
                getT.get(colorSelector).setFlag(false);
                getT.get(position).setFlag(true);
            }
            colorSelector = position;
            show(getT);

            horizontalAdapter.updateListView(getT);
        }
    }

    /**
     * Rebuilds the visible rows for the current colorSelector and pushes both lists to their
     * adapters.
     */
    private void show(ArrayList<SkuEntity> getT) {
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(getT);
    }

    @Override
    public void onClickRecede(int position) {
        // Row minus button: plays the recede sound, then steps that row's pieces down by one.
        recede();
        addItmenum(-1, position);
    }

    /**
     * Replays the player made in initView, and only when the sound setting is on.
     */
    private void plus() {
        if (isplay && mediaPlayerplus != null) {
            mediaPlayerplus.seekTo(0);
            mediaPlayerplus.start();
        }
    }

    /**
     * Same as plus() but with the recede sound.
     */
    private void recede() {
        if (isplay && mediaPlayerRecede != null) {
            mediaPlayerRecede.seekTo(0);
            mediaPlayerRecede.start();
        }
    }

    @Override
    public void onClickAdd(int position) {
        // Row plus button: plays the plus sound, then steps that row's pieces up by one.
        plus();
        addItmenum(1, position);
    }

    /**
     * @param num      加减化的数量加的就是1减的就是-1
     * @param position 点击的位置
     */
    private void addItmenum(int num, int position) {
        if (position == -1) return;
        int isfull = 0;
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.ispackagecount();
        }
        ArrayList<SkuEntity> getT = null;
        // With a color grid, position indexes the visible rows; the row to change is found in the
        // full list by the selected color and that visible row's sizeguid.
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
                getT = horizontalAdapter.getT();
                if (inventoryItemDatas2all != null) {
                    int sizesize = inventoryItemDatas2all.size();
                    for (int i = 0; i < sizesize; i++) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(getT.get(colorSelector).getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {
                            // Only piececount is stepped and checked against the unfinished
                            // quantity, while quantity adds groupcount whole packages. With
                            // piececount 4, groupcount 1, packagecount 6 and num 1, piececount
                            // becomes 5 and quantity 11, unless the unfinished quantity is below
                            // 5, in which case the row is left as it was and isfull is 1.
                            long number = inventoryItemDatas2all.get(i).getPiececount() + num;

                            if (number < 0) {
                                isfull = -1;
                                continue;
                            }
                            if (number > inventoryItemDatas2all.get(i).getUnfinishquantity()) {
                                isfull = 1;
                            } else {
                                inventoryItemDatas2all.get(i).setPiececount(number);
                                inventoryItemDatas2all.get(i).setQuantity(number + inventoryItemDatas2all.get(i).getGroupcount() * packagecount);
                            }

                        }
                    }
                }
            }
        } else {
            // Without a color grid, position indexes the full list directly, which is taken back
            // from the row adapter first.
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                ArrayList<InventoryItemData> itemDatas = addGoodsItemAdapter.getT();
                inventoryItemDatas2all = itemDatas;
                long number = inventoryItemDatas2all.get(position).getPiececount() + num;
                if (number < 0) {
                    isfull = -1;
                } else if (number > inventoryItemDatas2all.get(position).getUnfinishquantity()) {
                    isfull = 1;
                } else {

                    inventoryItemDatas2all.get(position).setPiececount(number);
                    inventoryItemDatas2all.get(position).setQuantity(number + inventoryItemDatas2all.get(position).getGroupcount() * packagecount);
                }
            }


        }

        if (isfull == 1) {
            ToolDialog.dialogShow(activity, quantityAction + "数量不能大于未完成数量");
        } else if (isfull == -1) {
            ToolDialog.dialogShow(activity, quantityAction + "数量不能小于0");
        }
        inventoryItemDatas2 = getdata();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor)
            update(getColorNum(getT, inventoryItemDatas2all));
    }

    /**
     * Steps piececount by num like addItmenum, and quantity likewise counts whole packages. With
     * groupcount 1, packagecount 6 and piececount going from 2 to 3, quantity becomes 9. Only the
     * new piececount is checked against the unfinished quantity.
     */
    private void addItmenumPie(int num, int position) {
        if (position == -1) return;
        int isfull = 0;
        ArrayList<SkuEntity> getT = null;
        // Rows are looked up exactly as in addItmenum: by selected color and the visible row's
        // sizeguid, or by index in the full list.
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
                getT = horizontalAdapter.getT();
                if (inventoryItemDatas2all != null) {
                    int sizesize = inventoryItemDatas2all.size();
                    for (int i = 0; i < sizesize; i++) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(getT.get(colorSelector).getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {
                            long number = inventoryItemDatas2all.get(i).getPiececount() + num;
                            if (number < 0) {
                                isfull = -1;
                                continue;
                            }
                            if (number > inventoryItemDatas2all.get(i).getUnfinishquantity()) {
                                isfull = 1;
                            } else {
                                inventoryItemDatas2all.get(i).setPiececount(number);
                                inventoryItemDatas2all.get(i).setQuantity(number + inventoryItemDatas2all.get(i).getGroupcount() * packagecount);
                            }

                        }
                    }
                }
            }


        } else {
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                ArrayList<InventoryItemData> itemDatas = addGoodsItemAdapter.getT();
                inventoryItemDatas2all = itemDatas;
                long number = inventoryItemDatas2all.get(position).getPiececount() + num;
                if (number < 0) {
                    isfull = -1;
                } else if (number > inventoryItemDatas2all.get(position).getUnfinishquantity()) {
                    isfull = 1;
                } else {

                    inventoryItemDatas2all.get(position).setPiececount(number);
                    inventoryItemDatas2all.get(position).setQuantity(number + inventoryItemDatas2all.get(position).getGroupcount() * packagecount);
                }
            }


        }

        if (isfull == 1) {
            ToolDialog.dialogShow(activity, quantityAction + "数量不能大于未完成数量");
        } else if (isfull == -1) {
            ToolDialog.dialogShow(activity, quantityAction + "数量不能小于0");
        }
        inventoryItemDatas2 = getdata();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor)
            update(getColorNum(getT, inventoryItemDatas2all));
    }


    @Override
    public void OnRecedeOnClickListener2(int position) {//件数减
        // Piece minus on a row: recede sound, then addItmenumPie by -1.
        recede();
        addItmenumPie(-1, position);
    }

    @Override
    public void onClickAdd2(int position) {//件数加
        // Piece plus on a row: plus sound, then addItmenumPie by 1.
        plus();
        addItmenumPie(1, position);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * Only the back key is consumed here; other keys go to the default handling. Back closes the
     * screen without saving.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the reverse slide animation and finishes without setting a result, so nothing is
     * written to the draft.
     */
    private void back() {
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * Dispatches the header, picture and bulk buttons. tv_add, tv_add2, tv_recede and tv_recede2
     * step every affected row's pieces by one; tv_add_num opens the bulk keypad in package mode
     * and tv_add_num2 in piece mode.
     */
    @OnClick({R.id.ll_requst_blue, R.id.ll_back, R.id.tv_editor, R.id.tv_recede, R.id.tv_add_num, R.id.tv_add, R.id.tv_recede2, R.id.tv_add2, R.id.tv_add_num2, R.id.iv_oval})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.iv_oval:
                // With no detail a message is shown instead of the picture. The viewer also stays
                // closed when the stored default good has this pguid or when the picture URL is
                // empty.
                if (inventoryDateDetail != null) {
                    String picurl = inventoryDateDetail.getPicurl();
                    //如果是离线登录主页不允许跳转
                    GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                    if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(inventoryDateDetail.getPguid()))
                        return;

                    if (picurl == null || picurl.length() == 0) {
                        return;
                    }
                    GoodsPicMaxActivity.start(activity, picurl, inventoryDateDetail.getPguid(), inventoryDateDetail.getName(), inventoryDateDetail.getItemno());
                } else {
                    ToolDialog.dialogShow(activity, "离线登录不能查看图片");
                }
                break;
            case R.id.ll_requst_blue://点击进入单据
                // Saving needs a detail with a non-empty pguid and at least one row; with no rows
                // the user is asked for a quantity first.
                if (inventoryDateDetail == null || ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid()))
                    return;
                if (inventoryItemDatas2all == null || inventoryItemDatas2all.size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入数量");
                    return;
                }
                saveback(inventoryItemDatas2all);
                break;
            case R.id.tv_add:
                plus();
                addnum(1, 1);
                break;
            case R.id.tv_add2:
                plus();
                addnum(1, 2);
                break;
            case R.id.tv_add_num:
                addnumAll(1);
                break;
            case R.id.tv_add_num2:
                addnumAll(2);
                break;
            case R.id.tv_recede:
                recede();

                addnum(-1, 1);
                break;
            case R.id.tv_recede2:
                recede();

                addnum(-1, 2);
                break;
        }
    }

    /**
     * Puts the edited rows into the detail and copies the history price flag and lguid from the
     * saved detail, then replaces the draft entry at the product's index. A product not in the
     * draft is inserted at the front, creating the list when needed.
     */
    private void saveback(ArrayList<InventoryItemData> inventoryItemDatas2all) {
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(inventoryDateDetailshow.ishistoryprice());
        position = getPosition(type);
        inventoryDateDetail.setLguid(inventoryDateDetailshow.getLguid());
        if (position == -1) {
            if (inventoryDate.getDetails() == null) {
                ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
                inventoryDateDetails.add(inventoryDateDetail);
                inventoryDate.setDetails(inventoryDateDetails);
            } else {
                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }
        } else {
            inventoryDate.getDetails().set(position, inventoryDateDetail);
        }

        // The whole draft is rewritten under the same key initView reads, so reopening the screen
        // sees these quantities; RESULT_OK tells the caller to refresh.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        Intent mIntent = new Intent();
        activity.setResult(RESULT_OK, mIntent);
        activity.finish();
    }

    /**
     * Steps the pieces of every affected row by num: all rows when selectNoColor is set, else the
     * rows of the selected color. A row whose new piece count would fall below 0 or pass its
     * unfinished quantity is skipped while the others still change, and the last such row decides
     * the message. With unfinished quantities 3 and 5 and both rows at 3 pieces, +1 moves only the
     * second row to 4.
     */
    private void addnum(int num, int position) {
        int isfull = 0;
        // A null list becomes empty so the loops below run zero times.
        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
        }
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.ispackagecount();
        }
        ArrayList<SkuEntity> getT = null;
        if (selectNoColor) {
            // Returns early when the row adapter is null, since the rows are taken from it.
            if (addGoodsItemAdapter == null) return;
            ArrayList<InventoryItemData> itemDatas = addGoodsItemAdapter.getT();
            inventoryItemDatas2all = itemDatas;
            int sizesize = inventoryItemDatas2all.size();
            for (int i = 0; i < sizesize; i++) {
                long number = inventoryItemDatas2all.get(i).getPiececount() + num;
                if (number < 0) {
                    isfull = -1;
                } else if (number > inventoryItemDatas2all.get(i).getUnfinishquantity()) {
                    isfull = 1;

                } else {
                    inventoryItemDatas2all.get(i).setPiececount(number);
                    inventoryItemDatas2all.get(i).setQuantity(number + inventoryItemDatas2all.get(i).getGroupcount() * packagecount);
                }
            }
        } else {
            int sizesize = inventoryItemDatas2all.size();
            if (horizontalAdapter == null) return;
            getT = horizontalAdapter.getT();
            for (int i = 0; i < sizesize; i++) {
                if (inventoryItemDatas2all.get(i).getColorguid().equals(getT.get(colorSelector).getColorguid())) {
                    long number = inventoryItemDatas2all.get(i).getPiececount() + num;
                    if (number < 0) {
                        isfull = -1;
                    } else if (number > inventoryItemDatas2all.get(i).getUnfinishquantity()) {
                        isfull = 1;
                    } else {
                        inventoryItemDatas2all.get(i).setPiececount(number);
                        inventoryItemDatas2all.get(i).setQuantity(number + inventoryItemDatas2all.get(i).getGroupcount() * packagecount);
                    }

                }

            }
        }


        if (isfull == 1) {
            ToolDialog.dialogShow(activity, quantityAction + "数量不能大于未完成数量");
        } else if (isfull == -1) {
            ToolDialog.dialogShow(activity, quantityAction + "数量不能小于0");
        }
        inventoryItemDatas2 = getdata();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        // Per-color totals are computed over colors, the list built in initDate.
        if (!selectNoColor)
            update(getColorNum(colors, inventoryItemDatas2all));
    }


    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) return;
            switch (msg.what) {
                case 2:
                    colorSelector = 0;
                    initDate();
                    break;
            }
        }
    }

    /**
     * Sets one row to num pieces, found as in addItmenum; quantity is set to num too. A value
     * below 0 or above the row's unfinished quantity leaves the row unchanged and shows a message.
     */
    private void changeItmenum(int num, int position) {
        if (position == -1) return;
        int isfull = 0;
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.ispackagecount();
        }
        ArrayList<SkuEntity> getT = null;
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
                getT = horizontalAdapter.getT();
                if (inventoryItemDatas2all != null) {
                    int sizesize = inventoryItemDatas2all.size();
                    for (int i = 0; i < sizesize; i++) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(getT.get(colorSelector).getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {
                            if (num < 0) {
                                isfull = -1;
                                continue;
                            }
                            if (num > inventoryItemDatas2all.get(i).getUnfinishquantity()) {
                                isfull = 1;
                            } else {
                                inventoryItemDatas2all.get(i).setPiececount(num);
                                inventoryItemDatas2all.get(i).setQuantity(num);
                            }

                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                ArrayList<InventoryItemData> itemDatas = addGoodsItemAdapter.getT();
                inventoryItemDatas2all = itemDatas;
                if (num < 0) {
                    isfull = -1;
                } else if (num > inventoryItemDatas2all.get(position).getUnfinishquantity()) {
                    isfull = 1;
                } else {

                    inventoryItemDatas2all.get(position).setPiececount(num);
                    inventoryItemDatas2all.get(position).setQuantity(num);
                }
            }


        }

        if (isfull == 1) {
            ToolDialog.dialogShow(activity, quantityAction + "数量不能大于未完成数量");
        } else if (isfull == -1) {
            ToolDialog.dialogShow(activity, quantityAction + "数量不能小于0");
        }
        inventoryItemDatas2 = getdata();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor)
            update(getColorNum(getT, inventoryItemDatas2all));
    }

    /**
     * The prefill is piececount when packagecount is 1 and groupcount otherwise. A group count is
     * turned into pieces before changeItmenum writes it as piececount and quantity.
     */
    @Override
    public void onClick3(final int position) {//件数，手数点击自定义
        pack = 1;
        // Taps on a position past the visible rows are ignored.
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size()) return;
        final String num = packagecount == 1 ? inventoryItemDatas2.get(position).getPiececount() + "" : inventoryItemDatas2.get(position).getGroupcount() + "";
        KeyViewDialog customDialogShow = new KeyViewDialog(activity, num);
        customDialogShow.setCanceledOnTouchOutside(true);

        customDialogShow.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String str) {
                dialog.dismiss();
                int num2 = 0;
                // An empty entry counts as 0.
                if (str != null && !str.equals("")) {
                    num2 = Integer.parseInt(str);
                }
                changeItmenum(packagecount > 1 ? num2 * packagecount : num2, position);
            }
        }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String str) {
                dialog.dismiss();
            }

        }).setIsdecimal(2);
        customDialogShow.show();
    }

    int pack = 1;

    @Override
    public void onClickNum2(final int position) {//件数
        pack = 2;
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size()) return;
        final String num = "" + inventoryItemDatas2.get(position).getPiececount();
        KeyViewDialog customDialogShow = new KeyViewDialog(activity, num);
        customDialogShow.setCanceledOnTouchOutside(true);

        customDialogShow.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String str) {
                dialog.dismiss();
                int num2 = 0;
                if (str != null && !str.equals("")) {
                    num2 = Integer.parseInt(str);
                }
                changeItmenum(num2, position);
            }
        }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String str) {
                dialog.dismiss();
            }

        }).setIsdecimal(2);
        customDialogShow.show();
    }

}
