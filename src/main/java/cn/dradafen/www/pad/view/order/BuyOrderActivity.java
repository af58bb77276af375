/*
 * Lets the user count stock for one product by color and size and submits the counts as a
 * stock-adjustment order. initView builds an empty order header from stored preferences and
 * creates both list adapters. doBusiness then waits for ToolSql to finish and loads the product,
 * its colors and sizes from the local database. It asks the server for current stock and builds
 * colorSizes, the master list of color-size rows. Keypad buttons edit the `text` buffer and write
 * it into the focused field (etCurrent); adapternotify recomputes totals and redraws. Saving keeps
 * rows with a count or an explicit zero and posts them as one detail.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.widget.listview.GridViewInListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BuyOrderActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Color and size lists read from the local database by initDatenet; showview picks the flat or
     * size-level layout from proSizes.size().
     */
    private ArrayList<ProColors> proColorses;
    private ArrayList<ProSizes> proSizes;

    private BuyOrderActivity activity;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private HorizontalListViewAdapter horizontalAdapter;
    private String pguid;
    private ProInfo goodsinfo;
    /**
     * Set from goodsinfo.getColors() in showview and null before that, so adapternotify and
     * changgeqan skip their list work until the first display.
     */
    private ArrayList<SkuEntity> colors;
    private String type;
    private int rebate;
    /**
     * The rows of the selected color, as returned by getdata2 for the size-level view.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    /**
     * One InventoryItemData per color-size pair, in color-major order; soucreChange rebuilds it
     * from scratch, so anything entered earlier is lost when it runs.
     */
    private ArrayList<InventoryItemData> colorSizes;// 购物车的商品数据
    private GoodDefaultSave goodDefaultSave;
    @BindView(R.id.explv_in)
    ListView explvIn;
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_add_num)
    TextView tv_add_num;
    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.tv_show_stock)
    TextView tv_show_stock;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_editor)
    TextView tv_editor;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    @BindView(R.id.tv_recede)
    TextView tvRecede;

    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private ProStoreInfoV proStoreInfoV;
    private ToolSql toolSql;
    private String pricedeafault;
    private String currentlguid;
    private boolean ishistoryprice = false;
    private String reserveguid;
    /**
     * Compared with 3 before each breakqty update; it is not reassigned in this class, so
     * counted-minus-stock differences are always recorded.
     */
    private int ordertype = 3;//调整
    private boolean isclevel = false;
    @BindView(R.id.tv_alltext)
    TextView tvAll;
    @BindView(R.id.ll_morecolor2)
    LinearLayout ll_morecolor2;
    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    /**
     * Field that receives keypad input. Its tag tells source where digits go: "123" marks
     * tv_add_num, which sets every row in scope, and any other tag must equal pos as a string.
     */
    private TextView etCurrent;
    /**
     * Keypad buffer for the focused field; edit and color changes reset it to empty.
     */
    private String text;
    /**
     * Blink phase, cycled 0, 1, 2 by handler message 10.
     */
    private int isback = 0;
    /**
     * Only ever set to 2 here; source applies digits only while it is 2, and edit picks the grey
     * box for the field losing focus when it is 2.
     */
    private int isrecylview = 0;
    /**
     * While true, tv_num11 types "-" and tv_num12 does nothing; while false, tv_num12 types "."
     * and tv_num11 does nothing.
     */
    private boolean shownum = true;
    /**
     * Index of the focused row in the adapter's list, -1 until a row is chosen.
     */
    private int pos = -1;
    private int chirlpos = -1;
    /**
     * When true, a typed digit or a delete replaces the whole buffer instead of editing its end.
     */
    private boolean isfirst = false;
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    private ArrayList<String> mlist2;
    private String supplierguid=null;
    /**
     * Reset to 3 in initView; this is the order type sent with both the stock query and the save
     * request.
     */
    private int orderType=3;
    /**
     * Index into colors of the color whose sizes the size-level view shows; starts at the first
     * color.
     */
    private int colorSelector=0;//尺码级横向当前选择
    /**
     * 调整单
     * @param fragment
     * @param name
     * @param pguid
     * @param requestCode
     */
    public static void start(Fragment fragment, String name, String pguid,int ordertype, int requestCode) {
        // Puts the title name, pguid and ordertype into the launch Intent and opens the screen for
        // a result with the slide animation.
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, BuyOrderActivity.class);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("name", name);
        intent.putExtra("pguid", pguid);
        // The screen opens only when the application's top activity is absent or is not already a
        // BuyOrderActivity; otherwise nothing starts and no result arrives for requestCode.
        if (MyApplication.getInstance().activityTop()==null||!(MyApplication.getInstance().activityTop() instanceof BuyOrderActivity)){
            fragment.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Builds the title as name plus "/" plus item number, for example "Coat/A100", and also passes
     * the Goodsinfo itself.
     */
    public static void start(Activity activity, String pguid,int ordertype, Goodsinfo goodsinfo, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, BuyOrderActivity.class);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("pguid", pguid);
        intent.putExtra("name", goodsinfo.getName() + "/" + goodsinfo.getItemno());
        intent.putExtra("goodsinfo", goodsinfo);
        if (MyApplication.getInstance().activityTop()==null||!(MyApplication.getInstance().activityTop() instanceof BuyOrderActivity)){
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same launch from a fragment but without a name extra, so initView falls back to the plain
     * title.
     */
    public static void start(Fragment fragment, String pguid,int ordertype, Goodsinfo goodsinfo, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, BuyOrderActivity.class);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("pguid", pguid);
        intent.putExtra("goodsinfo", goodsinfo);
        if (MyApplication.getInstance().activityTop()==null||!(MyApplication.getInstance().activityTop() instanceof BuyOrderActivity)){
            fragment.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    /**
     * Launch with ordertype 2 and a supplier guid added to the extras.
     */
    public static void start(Fragment fragment, String pguid,String supplierguid,int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, BuyOrderActivity.class);
        intent.putExtra("ordertype", 2);
        intent.putExtra("supplierguid",supplierguid);
        intent.putExtra("pguid", pguid);
        if (MyApplication.getInstance().activityTop()==null||!(MyApplication.getInstance().activityTop() instanceof BuyOrderActivity)){
            fragment.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The header built by newInventdate takes ordertype from the separate field, which is 3.
        orderType = 3;
        activity = BuyOrderActivity.this;
        pguid= getIntent().getStringExtra("pguid");
        // phone is the key prefix for every stored value read in newInventdate and saveorder, so
        // it must be read first.
        phone = ToolFile.getString("sp_user_name");
        newInventdate();
        String name = getIntent().getStringExtra("name");
        tvCenter.setText(name == null ? "库存调整" : name + " 库存调整");
        // Sound effects play on plus and minus only when printAddRecede() returns 1.
        isplay = ToolString.getInstance().printAddRecede() == 1;
        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();

        // Both adapters must exist before any data arrives, because show, showview and getdata2
        // use them without creating them.
        adapter2();
        // When no default is stored, a placeholder with a fixed pguid is used so the getPguid()
        // comparison in onClickChange has an object to call.
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
    }

    @Override
    public void doBusiness() {
        initDate();
    }

    /**
     * Totals the quantity over colorSizes and recomputes each row amount as quantity times price.
     * For example, quantities 3 and -5 at price 12000 give amounts 36000 and -60000, a total
     * quantity of -2 and an amount of -24000. inventoryDateDetail must already exist; initDatenet
     * creates it before any row can be edited.
     */
    private void allNum() {
        long amount = 0;// 金额
        int quantity = 0;// 件数
        if (colorSizes != null) {
            int colorsizesnum = colorSizes.size();
            for (int j = 0; j < colorsizesnum; j++) {
                quantity += colorSizes.get(j).getQuantity();
                colorSizes.get(j).setAmount(colorSizes.get(j).getQuantity() * colorSizes.get(j).getPrice());
                amount += colorSizes.get(j).getAmount();
                if (colorSizes.get(j).isReturngoods()) {
                    colorSizes.get(j).getQuantity();
                }
            }
        }
        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(quantity);
        // A negative total means more items were removed than counted, so the label turns red.
        if (quantity < 0) {
            tv_all.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_all.setTextColor(getResources().getColor(R.color.colorF08356));
        }
        // The unit is the product's sunit once a product is loaded, otherwise 件.
        tv_all.setText("已选" + quantity + (goodsinfo == null ? "件" : goodsinfo.getSunit()));
    }

    /**
     * Returns true for every key, so no hardware key gets default handling; only the back key's
     * down event leaves the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return true;

    }

    /**
     * Finishes with RESULT_OK and an empty Intent, the same result a successful save returns, and
     * discards any counts entered.
     */
    private void back() {
        Intent intent = new Intent();
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Builds an empty order header from values stored under keys prefixed by phone, with 100 as
     * the rebates and no order id or number yet; saveorder fills in the rest.
     */
    private void newInventdate() {
        String username = ToolFile.getString(phone + "uname");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setName(username);
        inventoryDate.setMobile(phone);
        String cguid = ToolFile.getString(phone + "cguid");
        inventoryDate.setCguid(cguid);
        inventoryDate.setOrdertype(ordertype);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0l);
        inventoryDate.setConsumptionintegral(0l);
        inventoryDate.setClientrebate(100);
        inventoryDate.setRebate(100);
        inventoryDate.setChecktype(0);
        inventoryDate.setOrderno(null);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0l);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(username);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRemark("");
        inventoryDate.setPays(null);
        // Replaces the null set just above with an empty list; saveorder later swaps in a list
        // holding the single detail.
        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        inventoryDate.setEditlguid(null);
        //门店
        String username0 = ToolFile.getString(phone + "sname");
        String sguid0 = ToolFile.getString(phone + "sguid");
        // A stored store guid equal to the fixed all-zero guid counts as no store, leaving sname
        // and sguid null.
        if (!sguid0.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(username0);
            inventoryDate.setSguid(sguid0);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }
    }

    /**
     * Refilters the size rows for the current colorSelector and refreshes both the row list and
     * the color strip.
     */
    private  void show(ArrayList<SkuEntity> skuentitys){
        inventoryItemDatas2 = getdata2();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(skuentitys);
    }

    /**
     * Releases the previous player before creating a new one, so rapid taps do not hold several
     * MediaPlayer instances.
     */
    private void plus() {
        if (isplay) {
            if (mediaPlayerplus != null) {
                mediaPlayerplus.release();
            }
            mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
            mediaPlayerplus.start();
        }
    }



    private void recedeMed() {
        if (isplay) {
            if (mediaPlayerRecede != null) {
                mediaPlayerRecede.release();
            }
            mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
            mediaPlayerRecede.start();
        }
    }

    /**
     * Creates the horizontal color adapter and the row adapter with their click callbacks, then
     * binds them to the two list views.
     */
    private void adapter2() {
        ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        horizontalAdapter = new HorizontalListViewAdapter(skuEntities,activity,new HorizontalListViewAdapter.OnClickListener() {
            @Override
            public void onClickHorizontalListView(int positionOfParent) {
                // Guards against a click index from a stale list.
                if (positionOfParent<horizontalAdapter.getCount()){
                    ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
                    // Moves the selection flag from the old color to the tapped one, so one chip
                    // stays highlighted.
                    if (!skuEntities.get(positionOfParent).isFlag()&&colorSelector!=-1){
                        skuEntities.get(colorSelector).setFlag(false);
                        skuEntities.get(positionOfParent).setFlag(true);
                    }
                    // Clears the buffer so digits typed after switching colors start fresh instead
                    // of extending the last entry.
                    text ="";
                    colorSelector =positionOfParent;
                    show(skuEntities);
                }
            }
        });

        listView.setAdapter(horizontalAdapter);

        //尺码级列表
        ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
        addGoodsItemAdapter = new AddGoodsItemAllAdapter(activity, inventoryItemDatas, new AddGoodsItemAllAdapter.OnClickListener() {
            @Override
            public void onClickRecede(int position) {
                // Minus on a row subtracts 1 from that row's count through addItmenum, after the
                // optional sound.
                recedeMed();
                addItmenum(-1, position,false);
            }

            @Override
            public void OnRecedeOnClickListener2(int position) {
            }

            @Override
            public void onClickAdd(int position) {
                plus();
                addItmenum(1, position,false);
            }

            @Override
            public void onClickAdd2(int position) {
            }

            @Override
            public void onClickStockChange(int position, TextView tvStockChange) {
            }

            @Override
            public void onClickChange(int groupPosition) {
                // Price editing is skipped when the stored default pguid equals type.
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                    return;
                }

                if (inventoryDate == null) {
                    return;
                }

                // A true result for this permission key blocks price editing and shows a message
                // instead.
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }

                if (addGoodsItemAdapter == null || groupPosition >= addGoodsItemAdapter.getCount()) {
                    return;
                }
                ArrayList<InventoryItemData> inventoryItemDatas = addGoodsItemAdapter.getT();
                // Prices are held as integers and shown divided by 1000, so a stored 12500 appears
                // as 12.5. The original price shown is the sum of base, client and SKU prices.
                KeyboardViewDialog dialog = new KeyboardViewDialog(activity, "" + ToolString.getInstance().format(inventoryItemDatas.get(groupPosition).getPrice() / 1000.0), "原价: " + ToolString.getInstance().format((inventoryItemDatas.get(groupPosition).getBaseprice() + inventoryItemDatas.get(groupPosition).getClientprice() + inventoryItemDatas.get(groupPosition).getSkuprice()) / 1000.0));
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("原价: " + ToolString.getInstance().format((inventoryItemDatas.get(groupPosition).getBaseprice() + inventoryItemDatas.get(groupPosition).getClientprice() + inventoryItemDatas.get(groupPosition).getSkuprice()) / 1000.0));
                dialog.setShow("恢复原价");
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        // The typed text goes to sourceClickChange, which parses it and writes the
                        // new price to this row.
                        sourceClickChange(text, groupPosition);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();

                    }
                }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        if (colorSizes != null) {
                            InventoryItemData restored = inventoryItemDatas.get(groupPosition);
                            // "Restore original price" sets the row price back to base plus SKU
                            // plus client price, then redraws so the amounts follow.
                            restored.setPrice((restored.getBaseprice() + restored.getSkuprice() + restored.getClientprice()));
                            adapternotify();
                        }
                    }
                }).setTop(true, true, 4, false);
                dialog.show();
            }

            @Override
            public void onClick3(TextView tvtvquantity, int position) {

                // Rejects a position past the end of colorSizes before moving focus to the tapped
                // quantity cell.
                if (colorSizes == null || position >= colorSizes.size()) {
                    return;
                }
                if (etCurrent != null) {
                    pos = position;
                }
                isrecylview =2;
                // isnum 0 starts the buffer empty, so the first digit replaces the cell value.
                edit(tvtvquantity, 0);
            }

            @Override
            public void onKeyClick(View v, int position, int num) {

            }

            @Override
            public void onKeyDelClick(View v, int position, int num) {

            }

            @Override
            public void onClickNum2(int positon) {

            }
        });
        String unit;
        // Row labels use the configured product unit, or 件 when none is set.
        if (ToolString.getInstance().getProductUnit() == null) {
            unit = "件";
        } else {
            unit = ToolString.getInstance().getProductUnit();
        }
        addGoodsItemAdapter.set(unit, unit);
        addGoodsItemAdapter.isprice = true;
        addGoodsItemAdapter.setReport_store(permisstionsUtils.getPermissions("report_store"));
        explvIn.setAdapter(addGoodsItemAdapter);
    }

    /**
     * Relative change of one row by n (plus or minus 1); position -1 means no row and is ignored.
     */
    private void addItmenum(int n, int positon, boolean isnextzero) {
        if (positon==-1){
            return;
        }
        if (addGoodsItemAdapter!=null){
            addGoodsItemAdapter.ispackagecount();
        }
        goodsinfo.getPackagecount();
        if (colorSizes!=null&&positon<colorSizes.size()){
            // Tag 0 tells changgeqan to add n to the current count instead of replacing it.
            changgeqan(positon, n,0,isnextzero);
        }
        adapternotify();
    }


    /**
     * 尺码的一键改价
     *
     * @param text
     * @param groupPosition
     */
    private void sourceClickChange(String text, int groupPosition) {
        // Sets one row's price from keypad text; empty or non-numeric text becomes 0.0, so the
        // price is set to zero.
        if (groupPosition == -1) {
            return;
        }

        if (colorSizes != null && groupPosition < colorSizes.size()) {
            double real = 0.0;
            if (text != null && !text.equals("") && ToolString.getInstance().isrealNumber(text)) {
                real = ToolString.getInstance().number(text);
            }
            // Negative prices are refused with a message and leave the row unchanged.
            if (real < 0) {
                ToolDialog.dialogShow(activity, "输入价格不能是负数");
                return;
            }
            if (colorSizes != null) {
                ArrayList<InventoryItemData> shownItems = addGoodsItemAdapter.getT();
                // The value is converted with doubleToInt before storing, matching the integer
                // prices the dialog divides by 1000.
                shownItems.get(groupPosition).setPrice(ToolPhoneEmail.getInstance().doubleToInt(real));
                adapternotify();
            }
        }
    }


    /**
     * Recomputes totals and redraws. In flat mode (no color, one color, or a first color with one
     * size) the adapter shows colorSizes as a whole. Otherwise it refilters the selected color's
     * rows, recounts that color's chip and re-flags the selection. addnum, changeItmenum, getdata2
     * and changgeqan repeat the same flat test and must agree with it, because row positions index
     * the adapter's list.
     */
    private void adapternotify() {
        allNum();
        if (colors == null) {
            return;
        }
        if (addGoodsItemAdapter != null) {
            if (colors.size() == 0 || colors.size() == 1|| colors.get(0).getSizes().size()==1) {
                addGoodsItemAdapter.updateListView(colorSizes);

            } else {
                inventoryItemDatas2 = getdata2();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
                getColorNum2(colors,colorSizes);
                update(colors);
            }
        }
    }

    /**
     * Moves focus. The old field gets the grey box (or no background) and stops blinking. The new
     * field gets the red box and starts blinking through message 10 after 100 ms. isnum 1 seeds
     * the buffer with the field's current text; any other value empties it.
     */
    private  void edit(View tvtvquantity,int isnum){
        if (etCurrent != null) {
            if (isrecylview == 2) {
                etCurrent.setBackgroundResource(R.drawable.bg_f4_e5_2);
            } else {
                etCurrent.setBackgroundResource(0);
            }
            if (mMyHandler != null) {
                mMyHandler.removeMessages(10);
            }
        }
        if (tvtvquantity!=null){
            etCurrent= (TextView) tvtvquantity;
            etCurrent.setBackgroundResource(R.drawable.bg_line_red);
            if (mMyHandler != null) {
                mMyHandler.sendEmptyMessageDelayed(10, 100);
            }
            if (isnum==1){
                text=etCurrent.getText().toString();
            }else{
                text="";
            }
        }
    }


    /**
     * Focuses tv_add_num, the total field, so keypad digits set every row in the current scope at
     * once.
     */
    private void addnumview() {

        if (etCurrent != null) {
                etCurrent.setBackgroundResource(R.drawable.bg_f4_e5_2);
            if (mMyHandler != null) {
                mMyHandler.removeMessages(10);
            }
        }
        etCurrent = tv_add_num;
        text ="";
        isrecylview = 2;
        edit(tv_add_num,0);
    }


    /**
     * Keypad and toolbar dispatch: digits and symbols go to source as strings, "com" confirms,
     * "del" deletes, and plus and minus change every row in scope by one.
     */
    @OnClick({R.id.iv_numdel, R.id.tv_num1, R.id.tv_num2, R.id.tv_save_add, R.id.tv_num3, R.id.tv_num4, R.id.tv_num5, R.id.tv_num6, R.id.tv_num7, R.id.tv_num8, R.id.tv_num9, R.id.tv_num10, R.id.tv_num11, R.id.tv_num12, R.id.tv_numcom, R.id.ll_back, R.id.tv_recede, R.id.tv_add, R.id.tv_add_num})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_num12:
                if (!shownum) {
                    source(".");
                }
                break;
            case R.id.tv_num1:
                source("1");
                break;
            case R.id.tv_num2:
                source("2");
                break;
            case R.id.tv_num3:
                source("3");
                break;
            case R.id.tv_num4:
                source("4");
                break;
            case R.id.tv_num5:
                source("5");
                break;
            case R.id.tv_num6:
                source("6");
                break;
            case R.id.tv_num7:
                source("7");
                break;
            case R.id.tv_num8:
                source("8");
                break;
            case R.id.tv_num9:
                source("9");
                break;
            case R.id.tv_numcom:
                source("com");

                break;
            case R.id.tv_num10:
                source("0");

                break;
            case R.id.tv_num11:
                if (shownum) {
                    source("-");
                }

                break;
            case R.id.iv_numdel:
                source("del");
                break;
            case R.id.tv_save_add:
                saveorder();
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_recede:
                recedeMed();
                // Subtracts 1 from every row in the current scope; the second argument is not read
                // by addnum.
                addnum(-1, 1);
                break;
            case R.id.tv_add:
                plus();
                addnum(1, 1);
                break;
            case R.id.tv_add_num:
                addnumview();
                break;
            default:
                break;
        }
    }

    /**
     * 加减数量
     */
    private void addnum(int n, int m) {
        // Adds n to every row in scope. In flat mode each position goes through changgeqan. In
        // size-level mode each size of the selected color changes; for example, S=2 and M=0 with
        // n=-1 become S=1 and M=-1. breakqty is then recomputed as count minus original stock.
        if (colorSizes==null){
            return;
        }
        int size = colorSizes.size();
        // Nothing changes until both the row adapter and the loaded product exist, but totals are
        // still redrawn.
        if (addGoodsItemAdapter != null && goodsinfo != null) {

            if (colors == null || colors.size() == 0 || colors.size() == 1|| colors.get(0).getSizes().size()==1) {
                for (int i = 0; i < size; i++) {
                    changgeqan(i, n,0,false);
                }
            } else {
                if (colors==null){
                    return;
                }
                for (InventoryItemData skuEntity : colorSizes) {
                    if (skuEntity.getColorguid().equals(colors.get(colorSelector).getColorguid())) {
                        skuEntity.setPiececount(skuEntity.getPiececount() + n);
                        skuEntity.setQuantity(skuEntity.getPiececount());
                        if (ordertype==3) {
                            // breakqty is the difference from system stock: a count of 3 against
                            // stock 5 gives -2.
                            skuEntity.setBreakqty(skuEntity.getPiececount()-skuEntity.getOriginstore());
                        }
                    }
                }
            }

        }
        adapternotify();
    }

    /**
     * 设定尺码级的数量
     */
    private void changeItmenum(int num, boolean iszero) {
        if (colorSizes!=null){
            int size = colorSizes.size();

            if (colors == null || colors.size() == 0 || colors.size() == 1|| colors.get(0).getSizes().size()==1) {
                if (addGoodsItemAdapter!=null){
                    addGoodsItemAdapter.ispackagecount();
                }
                for (int i = 0; i < size; i++) {
                    changgeqan(i, num,1,iszero);
                }
            } else {
                if (colors==null){
                    return;
                }
                for (InventoryItemData skuEntity : colorSizes) {
                    if (skuEntity.getColorguid().equals(colors.get(colorSelector).getColorguid())) {
                        skuEntity.setPiececount(num);
                        skuEntity.setQuantity(num);
                        if (ordertype==3) {
                            if (num == 0) {
                                skuEntity.setIszero(iszero);
                            }
                            skuEntity.setBreakqty(skuEntity.getPiececount()-skuEntity.getOriginstore());
                        }
                    }
                }
            }
        }
        adapternotify();
    }

    /**
     * 如果全为0就是false
     * @return
     */
    public boolean isall(){
        ArrayList<InventoryItemData> inventoryItemDatas = nozero();
        if (inventoryItemDatas.size()==0){
            return false;
        }else{
            return inventoryItemDatas.size()==colorSizes.size();
        }
    }

    /**
     * Refuses to save with a message when no row has a count or explicit zero.
     */
    private void saveorder() {
        ArrayList<InventoryItemData> inventoryItemDatas = nozero();
        if (inventoryItemDatas == null || inventoryItemDatas.size() == 0) {
            ToolDialog.dialogShow(this,"请输入数量");
            return;
        }
        saveorder(inventoryItemDatas);

    }

    /**
     * Keeps rows whose piececount is not 0 or that are flagged as explicitly zero. For example,
     * rows 0 (unflagged), 0 (flagged) and 4 yield the second and third; negative counts are kept.
     */
    public ArrayList<InventoryItemData> nozero() {
        ArrayList<InventoryItemData> inventoryItemDatas=new ArrayList<>();
        if (colorSizes==null){
            return inventoryItemDatas;
        }
        for (InventoryItemData skuEntity : colorSizes) {
            if (skuEntity.getPiececount() != 0) {
                inventoryItemDatas.add(skuEntity);
                continue;
            }
            if(skuEntity.iszero()){
                inventoryItemDatas.add(skuEntity);
                continue;
            }
        }
        return inventoryItemDatas;
    }

    /**
     * 小键盘添加
     *
     * @param num
     */
    private void source(String num) {
        if (etCurrent != null && etCurrent.getTag() != null) {
            String tag = (String) etCurrent.getTag();
            Log.e("----etCurrent", "" + etCurrent.getTag());
            // "com" saves when every row is counted. Otherwise it moves focus from the total field
            // to row 0, or from the focused row to the next one. For example, with three rows,
            // pressing "com" on row "1" focuses row 2; pressing it on row "2" saves.
            if (num.equals("com")) {
                boolean isall = isall();
                Log.e("----etCurrent", num + "=======" + isall);
                if (isall) {
                    saveorder();
                } else {

                    if (etCurrent.getTag().equals("123")) {

                        pos = 0;
                        AddGoodsItemAllAdapter.ViewHolder viewHolder = addGoodsItemAdapter.viewHolderMap.get(pos);
                        text ="";
                        isrecylview = 2;
                        // viewHolderMap maps row positions to the adapter's row views; focus moves
                        // to that row's quantity cell.
                        edit(viewHolder.tv_quantity,0);
                        return;
                    } else {
                        if (isrecylview == 2) {
                            if (tag == null) {
                                return;
                            }
                            if (tag.equals("" + pos)) {
                                // The last shown row index is getCount() - 1: one row per size in
                                // the size-level view, or one row per color in the flat view.
                                if (addGoodsItemAdapter.getCount() - 1 == pos) {
                                    saveorder();
                                    return;
                                }
                                pos = pos + 1;
                                AddGoodsItemAllAdapter.ViewHolder viewHolder = addGoodsItemAdapter.viewHolderMap.get(pos);
                                text ="";
                                isrecylview = 2;
                                edit(viewHolder.tv_quantity,0);
                                return;
                            }
                        }
                    }
                }
                return;

            } else {
                // 只有在空输入时按0才标记为明确设为0
                boolean isnextzero=true;
                // Delete removes the last character, or clears the buffer when isfirst is set; a
                // single character always clears.
                if (num.equals("del")) {
                    isnextzero=false;
                    if (text.length() == 1) {
                        text = "";
                    } else if (text.length() > 1) {
                        if (isfirst) {
                            text = "";
                        } else {
                            text = text.substring(0, text.length() - 1);
                        }
                    }
                } else if (num.equals("-")) {
                    isnextzero=false;
                    if (text.length() == 0) {
                        text = text + num;
                    }
                } else if (num.equals(".")) {
                    isnextzero=false;
                    if (text.length() == 0) {
                        text = text + num;
                    }

                } else if (num.equals("0")) {
                    if (text.length() != 0) {
                        if (isfirst) {
                            text = num;
                        } else {
                            text = text + num;
                        }
                        isnextzero=false;
                    }
                } else {
                    isnextzero=false;

                    if (isfirst) {
                        text = num;
                    } else {
                        text = text + num;
                    }
                }
                if (isrecylview == 2) {
                    // Typing into the total field sets all rows in scope; typing into a row
                    // applies only while its tag still matches pos.
                    if (tag.equals("123")) {
                        String value = text;
                        if (value!=null){
                            value = value.trim();
                        }
                        int p = 0;
                        // An empty buffer or a lone "-" counts as 0; "-12" parses to -12.
                        if (value!=null&&!value.equals("")&&!value.equals("-")) {
                            p =Integer.parseInt(value);
                        }
                        changeItmenum(p,isnextzero);
                        return;
                    } else {
                        if (tag.equals("" + pos)) {
                            String value = text;
                            if (value!=null){
                                value = value.trim();
                            }
                            int p = 0;
                            if (value!=null&&!value.equals("")&&!value.equals("-")) {
                                p =Integer.parseInt(value);
                            }
                            changeItmenum(p, pos,isnextzero);
                            return;
                        }
                    }
                }
            }
        } else {
            if (num.equals("com")) {
                saveorder();
            }
        }
    }

    /**
     * 改变数量
     */
    private void changeItmenum(final int n, int positon, boolean iszero) {
        if (positon==-1){
            return;
        }
        if (addGoodsItemAdapter!=null){
            addGoodsItemAdapter.ispackagecount();
        }
        if (colorSizes!=null&&positon<colorSizes.size()){
            changgeqan(positon, n,1,iszero);
        }
        adapternotify();
    }

    /**
     * Recounts only the selected color: for example, red sizes holding 2 and 3 give the red chip a
     * quantity of 5.
     */
    private ArrayList<SkuEntity> getColorNum2(ArrayList<SkuEntity> colors,ArrayList<InventoryItemData> colorSizes) {
        int colorsize = colors.size();
        if (colorSelector<colorsize){
            int colorsizesize = colorSizes.size();
            int quantity  = 0 ;
            for (int j = 0; j < colorsizesize; j++) {
                if (colors.get(colorSelector).getColorguid().equals(colorSizes.get(j).getColorguid())) {
                    quantity += colorSizes.get(j).getPiececount();
                }
            }
            colors.get(colorSelector).setQuantity(quantity);
        }
        return colors;
    }


    /**
     * Same per-color sum as getColorNum2, but for every color in the list.
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> colors,ArrayList<InventoryItemData> colorSizes) {
        int colorsize = colors.size();
        int colorsizesize = colorSizes.size();
        for (int i = 0; i < colorsize; i++) {
            int quantity  = 0 ;
            for (int j = 0; j < colorsizesize; j++) {
                if (colors.get(i).getColorguid().equals(colorSizes.get(j).getColorguid())) {
                    quantity += colorSizes.get(j).getPiececount();
                }
            }
            colors.get(i).setQuantity(quantity);
        }
        return colors;
    }

    /**
     * Ensures the selected color is flagged before handing the list to the strip adapter; a null
     * list shows an empty strip.
     */
    private void update(ArrayList<SkuEntity> skuEntities) {
        if (skuEntities == null) {
            skuEntities = new ArrayList<>();
        }
        if (colorSelector<skuEntities.size()){
            if (!skuEntities.get(colorSelector).isFlag()) {
                skuEntities.get(colorSelector).setFlag(true);
            }
        }
        horizontalAdapter.updateListView(skuEntities);
    }

    /**
     * Empties the adapter's current list and refills it with the selected color's rows from
     * colorSizes, in their order. In flat mode it returns colorSizes itself. It reads colors from
     * goodsinfo, not the field, so it works before showview sets the field.
     */
    public ArrayList<InventoryItemData> getdata2() {
        ArrayList<InventoryItemData> inventoryItemDatas = addGoodsItemAdapter.getT();
        if (inventoryItemDatas!=null){
            inventoryItemDatas.clear();
        }else{
            inventoryItemDatas=new ArrayList<>();
        }
        ArrayList<SkuEntity> colors = goodsinfo.getColors();
        if (colors.size() == 0 || colors.size() == 1|| colors.get(0).getSizes().size()==1) {
            return colorSizes;
        }
        if (colorSelector<colors.size()){
            for (int j = 0; j < colorSizes.size(); j++) {
                if (colorSizes.get(j).getColorguid().equals(colors.get(colorSelector).getColorguid())) {

                    inventoryItemDatas.add(colorSizes.get(j));
                }
            }
        }

        return inventoryItemDatas;
    }

    /**
     * 改变数量
     */
    private void changgeqan(int positon, int n,int tag,boolean isnextzero) {// 编辑数量
        InventoryItemData inventoryItemData = addGoodsItemAdapter.getT().get(positon);
        long quantity = 0;
        quantity = (inventoryItemData.getPiececount()+n);
        if (tag==1){
            quantity=n;
        }
        if (colors==null){
            return;
        }
        if (colors.size() == 0 || colors.size() == 1|| colors.get(0).getSizes().size()==1) {
            colorSizes.get(positon).setPiececount(quantity);
            colorSizes.get(positon).setQuantity(quantity);
            if (ordertype==3) {
                // Only a zero result records the explicit-zero flag; other counts are saved
                // through their nonzero piececount.
                if (quantity==0){
                    colorSizes.get(positon).setIszero(isnextzero);
                }
                colorSizes.get(positon).setBreakqty(quantity-colorSizes.get(positon).getOriginstore());
            }
        } else {
            for (InventoryItemData skuEntity : colorSizes) {
                if (skuEntity.getColorguid().equals(inventoryItemData.getColorguid()) && skuEntity.getSizeguid().equals(inventoryItemData.getSizeguid()) &&skuEntity.isReturngoods()==inventoryItemData.isReturngoods()) {
                    skuEntity.setPiececount(quantity);
                    skuEntity.setQuantity(quantity);
                    if (ordertype==3) {
                        if (quantity==0){
                            skuEntity.setIszero(isnextzero);
                        }
                        skuEntity.setBreakqty(quantity-skuEntity.getOriginstore());
                    }
                    return;
                }
            }
        }
    }

    /**
     * Linear search for the colorSizes index of a color and size pair; returns -1 when the list is
     * empty or no row matches.
     */
    private int get(String guid, String sizeguid) {
        if (colorSizes == null || colorSizes.size() == 0) {
            return -1;
        }
        int num = colorSizes.size();
        for (int i = 0; i < num; i++) {
            InventoryItemData skuEntity = colorSizes.get(i);
            if (skuEntity.getSizeguid().equals(sizeguid) && skuEntity.getColorguid().equals(guid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Packs the chosen rows into the single detail and fills the header totals. allNum still sums
     * all of colorSizes, but the rows left out have a count of 0, so the totals match the
     * submitted rows.
     */
    private void saveorder(ArrayList<InventoryItemData> inventoryItemDatas) {
        inventoryDateDetail.setColorsizes(inventoryItemDatas);// 购物车数据
        ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
        inventoryDateDetails.add(inventoryDateDetail);
        inventoryDate.setDetails(inventoryDateDetails);
        allNum();

        String title = inventoryDate.getSguid();
        // The header's cname comes from the stored value under phone plus "cname".
        title = ToolFile.getString(phone + "cname");
        // A rebate of 0 is replaced with 100.
        if (inventoryDate.getRebate() == 0) {
            inventoryDate.setRebate(100);
        }
        inventoryDate.setCname(title);
        inventoryDate.setSalesname(null);
        inventoryDate.setSalemobile(null);
        inventoryDate.setSmallamount(0l);
        // Actual, total and owing amounts all equal the counted amount, and no payment is
        // recorded.
        inventoryDate.setActamount(inventoryDateDetail.getAmount());
        inventoryDate.setTotalamount(inventoryDateDetail.getAmount());
        inventoryDate.setPayamount(0);
        inventoryDate.setTotalquantity(inventoryDateDetail.getQuantity());
        inventoryDate.setOwing(inventoryDateDetail.getAmount());
        String clientname = "盘点";
        inventoryDate.setClientname(clientname);
        // The order id is created only once, so a save that fails and is retried keeps the same id
        // with a higher version.
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid()))
            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        inventoryDate.setChecktype(2);
        inventoryDate.setCheckzero(true);
        ordersavesource();
    }



    /**
     * Posts the order with orderType and a version increased on every attempt. Response code 0
     * closes the screen with RESULT_OK; any other code shows the server's message and leaves the
     * counts in place for another try.
     */
    private void ordersavesource() {
        inventoryDate.setOrdertype(orderType);
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(++version);
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        }
        if (inventoryDate != null) {
            ProgressSubscriber<GlobalResponse> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse globalResponse) {
                    if (globalResponse.code == 0) {
                        Intent intent = new Intent();
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        String api2 = BuyOrderActivity.this.api2;
                        String result = globalResponse.message;
                        int code = globalResponse.code;
                        int ordertype = orderType;
                        ToolDialog.dialogNetShow(BuyOrderActivity.this, globalResponse.code, globalResponse.message);
                    }
                }
            }, this, true, api2 + "order/OrderSave_V2  ");
            // The header goes to OrderCheckSave, and HttpResultFuncAll maps the response before
            // the progress subscriber sees it.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).OrderCheckSave(inventoryDate).map(new HttpResultFuncAll<>()), subscriber);
        }

    }
/**
 * 初始化数据
 */
    private void initDate() {
        if (toolSql==null){
            toolSql = ToolSql.getInstance();
            toolSql.setActivity(this);
        }
        if (toolSql.isComplete()) {
            toolSql.sql(this);
            if (tvCenter!=null){
                tvCenter.postDelayed(delayRunSql,500);
            }
        }
    }

    /**
     * Creates the detail first, so allNum has an object, then loads the product by pguid from the
     * local DAO. When no product matches, the size and color lists stay empty and no stock request
     * is made. Otherwise it copies product fields into a ProInfo with client price 0 and rate 100.
     */
    private void initDatenet() {
        inventoryDateDetail = new InventoryDateDetail();
    Goodsinfo goodsinfos = null;
    MyApplication application = MyApplication.getInstance();
    try {
        DaoSession2 daoSession = application.getDaoSession2();
        if (pguid != null) {
            List<Goodsinfo> listgoodsinfos = daoSession.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(pguid)).distinct().list();
            if (listgoodsinfos.size() == 0) {
                ArrayList<ProSizes> list = new ArrayList<>();
                proSizes = list;
                ArrayList<ProColors> list2 = new ArrayList<>();
                proColorses = list2;
            } else {
                goodsinfos = listgoodsinfos.get(0);
                goodsinfo=new ProInfo();
                goodsinfo.setPackagecount(goodsinfos.getPackagecount());
                goodsinfo.setPicurl(goodsinfos.getPicurl());
                goodsinfo.setName(goodsinfos.getName());
                goodsinfo.setGuid(pguid);
                goodsinfo.setItemnum(goodsinfos.getItemnum());
                goodsinfo.setItemno(goodsinfos.getItemno());
                goodsinfo.setCprice(goodsinfos.getCprice());
                goodsinfo.setTprice(goodsinfos.getTprice());
                goodsinfo.setClientprice(0);
                goodsinfo.setRate(100);
                goodsinfo.setPackagecount(goodsinfos.getPackagecount());
                goodsinfo.setSunit(goodsinfos.getSunit());
                goodsinfo.setBunit(goodsinfos.getBunit());
                //颜色
                String sql3 = "select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno";

                Cursor c3 = application.getDb2().rawQuery(sql3, new String[]{pguid});
                ArrayList<ProColors> colorList = new ArrayList<>();
                if (c3 != null) {
                    // On an empty cursor moveToFirst fails and isAfterLast is already true, so the
                    // loop adds nothing.
                    c3.moveToFirst();
                    while (!c3.isAfterLast()) {
                        ProColors colorKey = new ProColors();
                        String dguid = c3.getString(c3.getColumnIndex("dguid"));
                        String name = c3.getString(c3.getColumnIndex("name"));
                        colorKey.setPicurl(c3.getString(c3.getColumnIndex("picurl")));
                        colorKey.setDguid(dguid);
                        colorKey.setName(name);
                        colorList.add(colorKey);
                        c3.moveToNext();
                    }
                    c3.close();
                }

                String sql4 = "select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno";
                Cursor c4 = application.getDb2().rawQuery(sql4, new String[]{pguid});
                ArrayList<ProSizes> sizeList = new ArrayList<>();
                if (c4 != null) {

                    c4.moveToFirst();
                    while (!c4.isAfterLast()) {
                        ProSizes sizeKey = new ProSizes();
                        String dguid = c4.getString(c4.getColumnIndex("dguid"));
                        String name = c4.getString(c4.getColumnIndex("name"));
                        sizeKey.setDguid(dguid);
                        sizeKey.setName(name);
                        sizeList.add(sizeKey);
                        c4.moveToNext();
                    }
                    c4.close();
                }
                proSizes = sizeList;

                proColorses = colorList;
                //颜色尺码
                ArrayList<SkuEntity> skuEntities = new ArrayList<>();
                int colorsize = colorList.size();
                int sizesize = sizeList.size();

                // Builds the full color-by-size grid: 2 colors and 3 sizes give 2 SkuEntity
                // objects with 3 Sku each.
                for (int i = 0; i < colorsize; i++) {
                    ProColors colorKey = colorList.get(i);
                    SkuEntity skuEntity = new SkuEntity();
                    String dguid = colorKey.getDguid();
                    skuEntity.setColorguid(dguid);
                    skuEntity.setPicurl(colorKey.getPicurl());
                    skuEntity.setName(colorKey.getName());
                    ArrayList<Sku> skuList = new ArrayList<>();
                    for (int j = 0; j < sizesize; j++) {
                        ProSizes sizeKey = sizeList.get(j);
                        String dguid1 = sizeKey.getDguid();
                        Sku sku = new Sku(pguid, dguid, dguid1,0,0);

                        sku.setName(sizeKey.getName());
                        skuList.add(sku);
                    }
                    skuEntity.setSizes(skuList);
                    skuEntities.add(skuEntity);
                }
                goodsinfo.setColors(skuEntities);
                // Stock is requested only after the grid exists, because price2 writes quantities
                // into these Sku objects.
                ProStoreInfo_v2();
            }
        }


    } catch (Exception e) {
        ToolSql instance = ToolSql.getInstance();
        instance.down(this, e);
    }

}

    /**
     * Queries current stock for the product, store, client and orderType. On success or failure
     * alike it calls price; a failure passes null, so the Sku quantities stay as built.
     */
    private void ProStoreInfo_v2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                ProStoreInfo_v2(pguid, inventoryDate.getSguid(), inventoryDate.getClientguid(), orderType).
                map(new HttpResultFuncAll<ProStoreInfoV>()), new ProgressSubscriber<GlobalResponse<ProStoreInfoV>>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreInfoV> o) {
                if (o.code==0) {
                    proStoreInfoV = o.data;
                    price(proStoreInfoV);
                }else{
                    proStoreInfoV=null;
                    price(proStoreInfoV);
                }
            }
        }, null, true, api2 + "Product/ProStoreInfo_v2"));
    }


    /**
     * Runs price2 on the computation scheduler, then showview on the main thread, so list
     * rebuilding happens off the UI thread and drawing happens on it.
     */
    private void price(final ProStoreInfoV proStoreInfoV) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                price2(proStoreInfoV);
                subscriber.onNext("");
            }
        }).subscribeOn(Schedulers.computation())                   // 在计算线程执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                               @Override
                               public void call(Object lgu) {
                                   showview();

                               }
                           }
                );
    }

    /**
     * Sets the colors field, which enables adapternotify, and tags tv_add_num "123" so source
     * recognises it. With one size, it shows all rows flat, labelled 货号级 for a single row and 颜色级
     * for several. Otherwise it shows the selected color's sizes. It ends by focusing the total
     * field.
     */
    private void showview() {
        colors = goodsinfo.getColors();
        tv_add_num.setTag("123");
        goodsinfo.setPackagecount(1);
            if (proSizes.size() == 1) {
                if (addGoodsItemAdapter != null) {
                    tv_sizecolorname.setText((colorSizes.size() == 1 ? "颜色/规格" : "颜色级"));
                    addGoodsItemAdapter.setConfigValue(colorSizes.size() == 1 ?"货号级": "颜色级");
                    addGoodsItemAdapter.updateListView(colorSizes);
                }
            } else {
                addGoodsItemAdapter.setConfigValue("尺码级");
                update(colors);
                inventoryItemDatas2 = getdata2();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            }
        etCurrent = tv_add_num;
        text ="";
        isrecylview = 2;
        edit(tv_add_num,0);
    }


    /**
     * Copies each server stock record into the first Sku with the same color and size, stopping
     * the search at that match. soucreChange then turns it into originstore: a record of (red, M,
     * 7) gives the red/M row stock 7, and counting 5 then gives a breakqty of -2.
     */
    private void price2(ProStoreInfoV proStoreInfoV) {
        ArrayList<SkuEntity> colors = goodsinfo.getColors();
        ArrayList<ProStoreInfo> stores = proStoreInfoV != null ? proStoreInfoV.getStores() : null;
        if (stores == null) {
            stores = new ArrayList<>();
        }
        for (ProStoreInfo x : stores) {
            boolean b = false;
            for (SkuEntity color : colors) {
                ArrayList<Sku> sizes = color.getSizes();
                for (Sku size : sizes) {
                    if (size.getColorguid().equals(x.getColorguid()) && size.getSizeguid().equals(x.getSizeguid())) {
                        size.setQuantity(x.getQuantity());
                        b = true;
                        break;
                    }

                }
                if (b) {
                    break;
                }
            }

        }
        // Rebuilds colorSizes from the updated grid.
        soucreChange(0);
    }

    /**
     * 数据转换 Skuentity->InventoryItemData 添加对应的属性
     */
    private void soucreChange(int tag) {
        if (goodsinfo == null) {
            return;
        }
        colorSizes = new ArrayList<>();
        ArrayList<SkuEntity> colors = goodsinfo.getColors();
        if (colors != null) {
            int colorsize = colors.size();
            for (int i = 0; i < colorsize; i++) {
                ArrayList<Sku> skuEntities1 = colors.get(i).getSizes();
                if (skuEntities1 != null) {
                    int sksuentity1size = skuEntities1.size();
                    for (int j = 0; j < sksuentity1size; j++) {
                        Sku skuEntity1 = skuEntities1.get(j);
                        InventoryItemData inventoryItemData = new InventoryItemData();
                        inventoryItemData.setCguid(inventoryDate.getCguid());
                        inventoryItemData.setSguid(inventoryDate.getSguid());
                        inventoryItemData.setOguid(inventoryDate.getOrderid());
                        inventoryItemData.setPicurl(goodsinfo.getPicurl());
                        inventoryItemData.setPguid(goodsinfo.getGuid());
                        inventoryItemData.setPackagecount(1);
                        inventoryItemData.setSizename(skuEntity1.getName());
                        inventoryItemData.setSizeguid(skuEntity1.getSizeguid());
                        // The fetched stock becomes originstore, the base that breakqty is
                        // measured against.
                        inventoryItemData.setOriginstore(skuEntity1.getQuantity());
                        inventoryItemData.setClientprice(goodsinfo.getClientprice());
                        inventoryItemData.setBaseprice(goodsinfo.getCprice());
                        inventoryItemData.setSkuprice(skuEntities1.get(j).getCprice());
                        inventoryItemData.setPrice(goodsinfo.getCprice());
                        inventoryItemData.setColorguid(colors.get(i).getColorguid());
                        inventoryItemData.setColorname(colors.get(i).getName());
                        inventoryItemData.setAmount(0l);
                        inventoryItemData.setQuantity(0);
                        inventoryItemData.setGroupcount(0);
                        inventoryItemData.setPiececount(0);
                        inventoryItemData.setId(0);
                        colorSizes.add(inventoryItemData);
                    }
                }
            }
        }
        inventoryDateDetail.setPackagecount(1);
        inventoryDateDetail.setCguid(inventoryDate.getCguid());
        inventoryDateDetail.setSguid(inventoryDate.getSguid());
        inventoryDateDetail.setOguid(inventoryDate.getOrderid());
        inventoryDateDetail.setPguid(goodsinfo.getGuid());
        inventoryDateDetail.setPrice(goodsinfo.getCprice());
        inventoryDateDetail.setColorsizes(colorSizes);
        inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
        inventoryDateDetail.setItemno(goodsinfo.getItemno());
        inventoryDateDetail.setItemnum(goodsinfo.getItemnum());
        inventoryDateDetail.setName(goodsinfo.getName());
        inventoryDateDetail.setQuantity(0);
        inventoryDateDetail.setAmount(0l);
        inventoryDateDetail.setSunit(goodsinfo.getSunit());
        inventoryDateDetail.setBunit(goodsinfo.getBunit());
        inventoryDateDetail.setGroupcount(0);
        inventoryDateDetail.setPiececount(0);
        inventoryDateDetail.setId(0);
        inventoryDateDetail.setColorsizes(colorSizes);
        inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
        inventoryDateDetail.setRebate(rebate);
        inventoryDateDetail.setPrice(goodsinfo.getTprice());
        inventoryDateDetail.setSpecialinfo(null);
    }




    @Override
    public int bindLayout() {
        return R.layout.activity_buyorderhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
    /**
     * Stops the blink loop by clearing handler messages and nulling the handler, which the null
     * checks in edit and the blink step rely on. It also releases both media players and drops
     * references to the order data.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.clearall();
            addGoodsItemAdapter = null;
        }

        toolSql=null;
        goodsinfo=null;
        type=null;
        rebate=0;
        inventoryDate=null;
        inventoryDateDetail=null;
        colorSizes=null;
        goodDefaultSave=null;
        activity=null;
        proStoreInfoV=null;
        pricedeafault=null;
        currentlguid=null;
         isclevel=false;
        proSizes=null;
        proColorses=null;
        if (mediaPlayerplus != null) {
            mediaPlayerplus.release();
            mediaPlayerplus = null;
        }
        if (mediaPlayerRecede != null) {
            mediaPlayerRecede.release();
            mediaPlayerRecede = null;
        }
    }

    /**
     * Message 2 re-runs initDate. Message 10 blinks the focused field by advancing isback and
     * re-posting itself every 500 ms until removed.
     */
    private Handler mMyHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            Log.e("------" + msg.what, Thread.currentThread().getName());
            switch (msg.what) {
                case 2:
                    initDate();
                    break;
                case 10://当前输入框闪烁
                    if (etCurrent != null) {
                        isback++;
                        // The phase wraps so it cycles 1, 2, 0: red line, then white, then white
                        // line. For example, 2 becomes 3 % 3 = 0.
                        isback = isback % 3;
                        etCurrent.setBackgroundResource(isback==0?R.drawable.bg_white_line_0:(isback==2?R.drawable.bg_white_line_white_0:R.drawable.bg_line_red));
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessageDelayed(10, 500);
                        }
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * Polls ToolSql every 500 ms; once it reports complete, it removes its own pending posts and
     * loads the product through initDatenet.
     */
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            if (toolSql!=null) {
                if (toolSql.isComplete()) {
                    if (delayRunSql!=null&&tvCenter!=null){
                        tvCenter.removeCallbacks(delayRunSql);
                    }
                    initDatenet();
                } else {
                    if (tvCenter!=null){
                        tvCenter.postDelayed(delayRunSql, 500);
                    }
                }
            }
        }
    };
}
