/*
 * Edits per-color, per-size price offsets for one good and saves them back to the server. sku()
 * loads the colors, sizes and saved SKUs, builds a color-by-size grid of Sku cells that all start
 * at zero, overlays the saved offsets and hands the grid to SkuExpAdapter. The plus and minus
 * buttons, the group buttons and the keypad dialogs change tprice in sale mode (typeId 1) or
 * cprice in cost mode (typeId 2), at 1000 per price unit. Each edit copies the adapter's list and
 * pushes it back with updateListView. Saving, from the save button or the back key, posts the
 * nonzero cells and returns them to the caller; a 1011 reply triggers a re-login, after which
 * callBack repeats the request recorded in netType.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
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
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.SkuExpAdapter;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SKUGet;
import cn.dradafen.www.view.modle.SKUSave;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;

/**
 * sku批量设置
 */
public class GoodsSkuActivity extends BaseActivity implements SkuExpAdapter.OnAddClickListener {


    /**
     * Self reference used by the dialogs and the network callbacks; it is set in initView and
     * cleared in destroy.
     */
    private GoodsSkuActivity activity;
    private SkuExpAdapter skuAdapter;
    /**
     * Saved SKUs from the last SKUGet_V2 reply, read only while they are overlaid onto the grid;
     * backSave has a local of the same name holding Sku cells, which hides this field.
     */
    private ArrayList<SKUSave.Entity> skus;

    /**
     * Base sale price as text from the intent; it is parsed with Double.parseDouble in several
     * handlers, so it must hold a number whenever a handler runs.
     */
    private String price = "0";
    private String price2 = "0";     // 成本价
    /**
     * Every edit handler branches on this value, 1 for tprice and 2 for cprice; the two tab views
     * switch it.
     */
    private int typeId = 1;         //类型  1是销售单  2是分销单

    private String guid = "";
    private int goodid = 0;

    /**
     * Holds the open keypad dialog; the OK and cancel listeners null it after dismissing.
     */
    private KeyboardViewDialog customDialogShowDouble = null;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;

    /**
     * True only when printAddRecede() returns 1, which turns on the plus and minus click sounds.
     */
    private boolean isplay = false;
    /**
     * position, parentposition and arrayList record the cell or group whose keypad dialog was last
     * opened.
     */
    private int position = -1;
    private int parentposition = -1;
    private ArrayList<SkuEntity> arrayList = new ArrayList<>();

    @BindView(R.id.tv_purchase_order)
    TextView tvPurchaseOrder;
    @BindView(R.id.tv_purchase_distribution)
    TextView tvPurchaseDistribution;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.tgbtn_sku)
    ToggleButton tgbtn_sku;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    /**
     * The grid is colors times sizes: one group per color and one cell per size inside each group.
     */
    private ArrayList<PicDictSave> colors;     //颜色
    private ArrayList<PicDictSave> sizes;  //尺寸

    /**
     * The extras are read back in initView. The launch, with request code 5, happens only when the
     * top activity is not already a GoodsSkuActivity, so a second call while one is on top does
     * nothing. On a successful save the caller receives RESULT_OK and the "skus" extra.
     */
    public static void start(Activity context, String guid, int goodid, String price, String price2) {
        Intent intent = new Intent();
        intent.setClass(context, GoodsSkuActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("price2", price2);
        intent.putExtra("goodid", goodid);
        intent.putExtra("guid", guid);
        if(MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof  GoodsSkuActivity)){
            context.startActivityForResult(intent, 5);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();

        if (skuAdapter != null) {
            skuAdapter.updateListView(null);
        }
        skuAdapter = null;
        skus = null;
        price = null;
        price2 = null;
        typeId = 0;     //类型  1是销售单  2是分销单
        guid = null;
        goodid = 0;

        activity = null;
        colors = null;
        sizes = null;

        customDialogShowDouble = null;
        if (mediaPlayerRecede != null) {
            mediaPlayerRecede.release();
        }
        if (mediaPlayerplus != null) {
            mediaPlayerplus.release();
        }
        mediaPlayerRecede = null;
        mediaPlayerplus = null;

        isplay = false;
        position = 0;
        parentposition = 0;
        arrayList = null;

    }

    @Override
    public void initView(View mView, Bundle mSavedInstanceState) {
        activity = activity = this;
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("SKU设置");

        Intent intent = getIntent();
        // A missing price extra falls back to doudefalt(), because the adapter constructor below
        // parses price right away.
        price = intent.getStringExtra("price");
        price2 = intent.getStringExtra("price2");
        if (price == null) {
            price = ToolString.getInstance().doudefalt();
        }
        if (price2 == null) {
            price2 = ToolString.getInstance().doudefalt();
        }

        tvPrice.setText("销售价\n " + price);
        goodid = intent.getIntExtra("goodid", 0);
        guid = intent.getStringExtra("guid");

        ArrayList<SkuEntity> skuEntities = new ArrayList<>();

        // The adapter starts with an empty list; sku(), called from doBusiness, fills it later.
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        skuAdapter = new SkuExpAdapter(Double.parseDouble(price), activity, skuEntities, this);
        lvShow.setAdapter(skuAdapter);

        stickyLayout.setSticky(true);
        // Tapping a group header toggles that group through onGroupExpand.
        skuAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });


        isplay = ToolString.getInstance().printAddRecede() == 1;


        // One player per sound: recede for decrements and plus for increments.
        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
    }

    //展开指定合并
    public void onGroupExpand(int groupPosition) {

        // An index past the last group is ignored; otherwise an expanded group collapses and a
        // collapsed one expands.
        if (skuAdapter != null && groupPosition < skuAdapter.getGroupCount()) {
            if (!skuAdapter.getT().get(groupPosition).isExpand()) {
                skuAdapter.expandGroup(groupPosition);
            } else {
                skuAdapter.collapseGroup(groupPosition);
            }
        }

    }


    @Override
    public void doBusiness() {
        // The first load of colors, sizes and saved SKUs.
        sku();
    }

    //获取尺码 颜色
    private void sku() {
        // Loads the data for guid and goodid. Code 0 builds and shows the grid, 1011 starts a
        // re-login and any other code shows the server message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2).SKUGet_V2(guid, goodid)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SKUGet>>() {
                    @Override
                    public void onNext(GlobalResponse<SKUGet> result) {

                        // netType 0 makes callBack rerun sku() once ToolLogin has logged in again
                        // with the stored loginPost.
                        if (result.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            SKUGet skuGet = result.data;

                            // Null lists from the server are replaced with empty ones so the size
                            // checks below work.
                            colors = skuGet.getColors();
                            sizes = skuGet.getSizes();

                            if (colors == null) {
                                colors = new ArrayList<>();
                            }

                            if (sizes == null) {
                                sizes = new ArrayList<>();
                            }

                            skus = skuGet.getSkus();
                            if (skus == null) {
                                skus = new ArrayList<>();
                            }

                            ArrayList<SkuEntity> skuEntities = new ArrayList<>();

                            // When either list is empty the method returns before updateListView,
                            // so the adapter keeps the list it already had, which is empty on the
                            // first load.
                            if (colors == null || sizes == null) {
                                return;
                            }

                            int size_color = colors.size();
                            int sizes_color = sizes.size();

                            if (size_color == 0 || sizes_color == 0) {
                                return;
                            }


                            // With 3 colors and 4 sizes this builds 3 groups of 4 cells. Each cell
                            // is Sku(guid, color dguid, size dguid, 0, 0) named after its size,
                            // and each group is named after its color.
                            for (int i = 0; i < size_color; i++) {
                                SkuEntity entity = new SkuEntity();
                                entity.setName(colors.get(i).getName());
                                entity.setColorguid(colors.get(i).getDguid());

                                ArrayList<Sku> sizeentities = new ArrayList<>();
                                for (int j = 0; j < sizes_color; j++) {
                                    Sku sku = new Sku(guid, colors.get(i).getDguid(),
                                            sizes.get(j).getDguid(),
                                            0, 0);
                                    sku.setName(sizes.get(j).getName());
                                    sizeentities.add(sku);
                                }
                                entity.setSizes(sizeentities);
                                skuEntities.add(entity);
                            }

                            // For each saved SKU the nested loops look for the first cell with the
                            // same color guid and size guid and copy its cprice, tprice and id.
                            // After a match, size1 = 1 ends the inner loop through break and stops
                            // the outer scan. A saved SKU whose color or size is no longer listed
                            // matches nothing and is dropped.
                            if (skus != null && skus.size() != 0) {

                                int sku_size = skus.size();
                                for (int i = 0; i < sku_size; i++) {

                                    int total_data_size = skuEntities.size();
                                    int size1 = -1;
                                    for (int j = 0; j < total_data_size; j++) {

                                        if (size1 == 1) {
                                            break;
                                        }

                                        int size2 = skuEntities.get(j).getSizes().size();

                                        for (int k = 0; k < size2; k++) {

                                            if (skuEntities.get(j).getSizes().get(k).getColorguid().equals(skus.get(i).getColorguid()) && skuEntities.get(j).getSizes().get(k).getSizeguid().equals(skus.get(i).getSizeguid())) {
                                                size1 = 1;

                                                skuEntities.get(j).getSizes().get(k).setCprice(skus.get(i).getCprice());
                                                skuEntities.get(j).getSizes().get(k).setTprice(skus.get(i).getTprice());
                                                skuEntities.get(j).getSizes().get(k).setId(skus.get(i).getId());
                                                break;
                                            }

                                        }
                                    }

                                }
                            }
                            // The grid replaces whatever the adapter held.
                            skuAdapter.updateListView(skuEntities);
                        } else {
                            // Any code other than 0 or 1011 is shown to the user with the server
                            // message.
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, "Product/SKUGet_V2"));
    }


    /**
     * 展开或收起全部分组
     *
     * @param buttonView 开关按钮
     * @param isChecked  是否展开
     */
    @OnCheckedChanged(R.id.tgbtn_sku)
    void tgbtn_sku(CompoundButton buttonView, boolean isChecked) {
        // addAll copies only references, so setFlag changes the SkuEntity objects the adapter
        // holds; each group is expanded or collapsed by its index.
        ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        skuEntities.addAll(skuAdapter.getT());

        int i = 0;
        int size = skuEntities.size();

        for (i = 0; i < size; i++) {
            skuEntities.get(i).setFlag(isChecked);
            if (isChecked) {
                skuAdapter.expandGroup(i);
            } else {
                skuAdapter.collapseGroup(i);
            }
        }


    }


    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_purchase_order, R.id.tv_purchase_distribution})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Save uses the same path as the back key; ll_back finishes without saving.
            case R.id.ll_save:    //保存
                backSave();
                break;

            // Switching tabs changes typeId, the price label and the adapter's base price, redraws
            // the list and moves the highlight; offsets already stored in both fields are kept.
            case R.id.tv_purchase_order:
                typeId = 1;
                tvPrice.setText("销售价\n " + price);
                skuAdapter.setSource(typeId, Double.parseDouble(price));
                skuAdapter.notifyDataSetChanged();

                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseOrder.setBackgroundResource(R.drawable.shape_gradientview33);
                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseDistribution.setBackgroundResource(0);

                break;

            case R.id.tv_purchase_distribution:
                typeId = 2;
                tvPrice.setText("成本价\n " + price2);
                skuAdapter.setSource(typeId, Double.parseDouble(price2));
                skuAdapter.notifyDataSetChanged();

                tvPurchaseDistribution.setTextColor(getResources().getColor(R.color.white));
                tvPurchaseDistribution.setBackgroundResource(R.drawable.shape_gradientview33);
                tvPurchaseOrder.setTextColor(getResources().getColor(R.color.bg36));
                tvPurchaseOrder.setBackgroundResource(0);
                break;
        }
    }

    /**
     * Collects the cells with a nonzero offset, posts them through SKUSave_V2 and, on code 0,
     * returns them to the caller.
     */
    private void backSave() {

        ArrayList<SKUSave.Entity> entityArrayList = new ArrayList<>();

        // This is the adapter's own list, so the rounding below rewrites the adapter's cells in
        // place.
        ArrayList<SkuEntity> skuEntityArrayList = skuAdapter.getT();

        ArrayList<Sku> skus = new ArrayList<>();

        int i = 0;
        int size = skuEntityArrayList.size();
        int j = 0, size1 = 0;
        for (i = 0; i < size; i++) {

            size1 = skuEntityArrayList.get(i).getSizes().size();

            for (j = 0; j < size1; j++) {

                Sku sku = skuEntityArrayList.get(i).getSizes().get(j);

                // A cell is skipped only when both offsets are zero; if one is nonzero, both
                // values are sent.
                if (sku.getCprice() == 0 && sku.getTprice() == 0) {        //保存的时候sku 金额是0的不保存
                    continue;
                }

                // Each offset is divided by 1000, passed through ToolString format, scaled back,
                // and rounded to int. The value saved and returned follows that rounding.
                sku.setCprice((int) Math.round(ToolString.getInstance().format(sku.getCprice() / 1000.0).doubleValue() * 1000));
                sku.setTprice((int) Math.round(ToolString.getInstance().format(sku.getTprice() / 1000.0).doubleValue() * 1000));

                // Each kept cell goes into two lists: Sku objects for the result intent, and
                // request entities that carry the color's guid and name, the size's guid and name,
                // cprice and tprice.
                skus.add(sku);
                entityArrayList.add(new SKUSave.Entity(skuEntityArrayList.get(i).getColorguid(),
                        skuEntityArrayList.get(i).getName(),
                        sku.getSizeguid(),
                        sku.getName(),
                        sku.getCprice(), sku.getTprice()));
            }
        }

        // When every cell is zero the request is still sent with an empty list.
        SKUSave sKUSave = new SKUSave();
        sKUSave.setGuid(guid);
        sKUSave.setId(goodid);
        sKUSave.setSkus(entityArrayList);


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2).SKUSave_V2(sKUSave)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        // netType 1 makes callBack rerun backSave() after the re-login.
                        if (result.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            // Only a code 0 reply finishes the activity; on other codes the screen
                            // stays open.
                            Intent intent = new Intent();
                            intent.putExtra("skus", skus);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.finish();
                        } else {
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, "Product/SKUSave_V2"));


    }

    @Override
    public int bindLayout() {
        // The layout holding all the views bound above.
        return R.layout.activity_sku;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Records which request last met code 1011, 0 for the load and 1 for the save, so that
     * callBack.back can repeat it after the re-login.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:     //读取sku
                    sku();
                    break;
                case 1:
                    backSave();
                    break;
            }
        }
    };


    //实现监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key saves instead of closing, and the screen closes only after a successful
        // save.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backSave();
            return true;
        }
        // Only back is consumed; other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onskuSizeClick(View view, int childPosition, int parComPosition) {
        if (skuAdapter == null || parComPosition >= skuAdapter.getGroupCount()) {
            return;
        }

        if (childPosition >= skuAdapter.getT().get(parComPosition).getSizes().size()) {
            return;
        }

        // A shallow copy: edits reach the same SkuEntity objects the adapter holds.
        final ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        skuEntities.addAll(skuAdapter.getT());

        double num = 0;
        position = childPosition;
        parentposition = parComPosition;
        arrayList = skuEntities;
        if (typeId == 1) {
            // 2500 / 1000.0 gives 2.5, so the dialog starts from the stored value.
            num = skuEntities.get(parComPosition).getSizes().get(childPosition).getTprice() / 1000.0;
        } else {
            num = skuEntities.get(parComPosition).getSizes().get(childPosition).getCprice() / 1000.0;
        }


        // The format() result is turned into a String by concatenation and becomes the dialog's
        // starting text.
        customDialogShowDouble = new KeyboardViewDialog(activity, ToolString.getInstance().format(num) + "", "输入调整金额");
        customDialogShowDouble.setCanceledOnTouchOutside(true);
        customDialogShowDouble.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String str = dialog.getText();
                sourceChangeColorPrice(str, parComPosition, childPosition, skuEntities);
                customDialogShowDouble = null;
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                customDialogShowDouble = null;
            }
        }).setTop(false, false, 1, false);
        customDialogShowDouble.show();
    }

    /**
     * Reads the text as an offset in price units and checks it against the adapter's base price.
     * If base plus offset is below zero, the offset is clamped to minus the base: with base 50 and
     * input -80 the sum is -30, so the offset becomes -50. The result is converted with
     * doubleToInt and stored in the field for the current mode. Input that is not a number shows
     * an error, and the list is still refreshed; empty input names the color and size in its
     * message.
     */
    private void sourceChangeColorPrice(String str, int position, int childPosition, ArrayList<SkuEntity> skuEntities) {
        if (skuEntities == null || position >= skuEntities.size() || childPosition >= skuEntities.get(position).getSizes().size()) {
            return;
        }

        if (!TextUtils.isEmpty(str)) {
            if (ToolPhoneEmail.getInstance().isrealNumber(str)) {

                // skuAdapter.getPrice() is the base that the entered offset is checked against.
                double num = skuAdapter.getPrice();
                double mum2 = ToolPhoneEmail.getInstance().number(str);
                double mum = mum2 + num;

                mum2 = mum < 0 ? -num : mum2;

                int numb = ToolPhoneEmail.getInstance().doubleToInt(mum2);

                if (typeId == 1) {
                    skuEntities.get(position).getSizes().get(childPosition).setTprice(numb);
                } else if (typeId == 2) {
                    skuEntities.get(position).getSizes().get(childPosition).setCprice(numb);
                }
            } else {
                ToolDialog.dialogShow(activity, "输入的金额错误");
            }
            skuAdapter.updateListView(skuEntities);
        } else {
            ToolDialog.dialogShow(activity, "输入 " + skuEntities.get(position).getName() + skuEntities.get(position).getSizes().get(childPosition).getName() + " SKU价格不能为空");
        }
    }

    /**
     * Adds one unit (1000) to the selected cell's field for the current mode; there is no upper
     * limit, and the plus sound plays first.
     */
    @Override
    public void onAddSizeClick(View view, int childPosition, int parComPosition) {
        if (skuAdapter == null || parComPosition >= skuAdapter.getGroupCount()) {
            return;
        }

        if (childPosition >= skuAdapter.getT().get(parComPosition).getSizes().size()) {
            return;
        }

        if (isplay) {
            mediaPlayerplus.start();
        }
        final ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        skuEntities.addAll(skuAdapter.getT());
        if (typeId == 1) {
            skuEntities.get(parComPosition).getSizes().get(childPosition).setTprice(skuEntities.get(parComPosition).getSizes().get(childPosition).getTprice() + 1 * 1000);
        } else if (typeId == 2) {

            skuEntities.get(parComPosition).getSizes().get(childPosition).setCprice(skuEntities.get(parComPosition).getSizes().get(childPosition).getCprice() + 1 * 1000);

        }
        skuAdapter.updateListView(skuEntities);
    }

    /**
     * Takes one unit off a cell unless the result would cross the floor. In sale mode, price plus
     * offset must stay at or above the cost price price2. In cost mode, price2 plus offset must
     * stay at or above zero. The list is refreshed either way.
     */
    @Override
    public void onRecedeSizeClick(View view, int childPosition, int parComPosition) {

        if (skuAdapter == null || parComPosition >= skuAdapter.getGroupCount()) {
            return;
        }

        if (childPosition >= skuAdapter.getT().get(parComPosition).getSizes().size()) {
            return;
        }
        final ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        skuEntities.addAll(skuAdapter.getT());
        if (typeId == 1) {

            long vv = skuEntities.get(parComPosition).getSizes().get(childPosition).getTprice() - 1 * 1000;
            // With price 100 and price2 80, tprice -19000 steps to -20000 (100 - 20 = 80,
            // allowed); the next step to -21000 gives 79, so the cell stays at -20000 and no sound
            // plays.
            boolean yes = (vv / 1000.0 + Double.parseDouble(price) < Double.parseDouble(price2));
            if (!yes) {
                if (isplay) {
                    mediaPlayerRecede.start();
                }

                skuEntities.get(parComPosition).getSizes().get(childPosition).setTprice(vv);
            }
        } else if (typeId == 2) {
            long vv2 = skuEntities.get(parComPosition).getSizes().get(childPosition).getCprice() - 1 * 1000;
            boolean yes = (vv2 / 1000.0 + Double.parseDouble(price2) < 0);
            if (!yes) {
                if (isplay) {
                    mediaPlayerRecede.start();
                }

                skuEntities.get(parComPosition).getSizes().get(childPosition).setCprice(vv2);
            }
        }
        skuAdapter.updateListView(skuEntities);
    }


    //添加
    @Override
    public void onAddClick(View view, int parComPosition) {

        if (skuAdapter == null || parComPosition >= skuAdapter.getGroupCount()) {
            return;
        }

        if (isplay) {
            mediaPlayerplus.start();
        }

        final ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        skuEntities.addAll(skuAdapter.getT());

        int sizeCount = skuEntities.get(parComPosition).getSizes().size();

        if (typeId == 1) {
            skuEntities.get(parComPosition).setNum(skuEntities.get(parComPosition).getNum() + 1000);
        } else {

            skuEntities.get(parComPosition).setNum2(skuEntities.get(parComPosition).getNum2() + 1000);

        }

        for (int i = 0; i < sizeCount; i++) {

            if (typeId == 1) {
                skuEntities.get(parComPosition).getSizes().get(i).setTprice(skuEntities.get(parComPosition).getSizes().get(i).getTprice() + 1 * 1000);

            } else if (typeId == 2) {

                skuEntities.get(parComPosition).getSizes().get(i).setCprice(skuEntities.get(parComPosition).getSizes().get(i).getCprice() + 1 * 1000);
            }
        }

        skuAdapter.updateListView(skuEntities);
    }

    @Override
    public void onRecedeClick(View view, int parComPosition) {

        if (skuAdapter == null || parComPosition >= skuAdapter.getGroupCount()) {
            return;
        }

        if (isplay) {
            mediaPlayerRecede.start();
        }
        final ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        skuEntities.addAll(skuAdapter.getT());

        int sizeCount = skuEntities.get(parComPosition).getSizes().size();

        if (typeId == 1) {
            // The group counter is stepped down by 1000 even when some cells below are left as
            // they were, so it need not match the cells.
            skuEntities.get(parComPosition).setNum(skuEntities.get(parComPosition).getNum() - 1000);
        } else {
            skuEntities.get(parComPosition).setNum2(skuEntities.get(parComPosition).getNum2() - 1000);
        }

        for (int i = 0; i < sizeCount; i++) {

            if (typeId == 1) {

                long vv = skuEntities.get(parComPosition).getSizes().get(i).getTprice() - 1 * 1000;         //点击减号
                // As in the single-cell decrement, a cell that would fall below the cost price is
                // left unchanged.
                boolean yes = (vv / 1000.0 + Double.parseDouble(price) < Double.parseDouble(price2));

                if (yes) {
                    vv += 1000;
                }
                skuEntities.get(parComPosition).getSizes().get(i).setTprice(vv);

            } else if (typeId == 2) {
                long vv2 = skuEntities.get(parComPosition).getSizes().get(i).getCprice() - 1 * 1000; //成本价
                // With price2 5, a cprice of -5000 steps to -6000, which gives -1; that is below
                // zero, so 1000 is added back and the cell stays at -5000.
                boolean yes = (vv2 / 1000.0 + Double.parseDouble(price2) < 0);

                if (yes) {
                    vv2 += 1000;
                }

                skuEntities.get(parComPosition).getSizes().get(i).setCprice(vv2);


            }
        }

        skuAdapter.updateListView(skuEntities);
    }

    //修改共有属性
    @Override
    public void OnSkuAddNumClickListener(View view, int parComPosition) {

        if (skuAdapter == null || parComPosition >= skuAdapter.getGroupCount()) {
            return;
        }

        final ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        skuEntities.addAll(skuAdapter.getT());

        position = parComPosition;
        arrayList = skuEntities;

        // The prefill is the group's counter of the selected price type, in units.
        customDialogShowDouble = new KeyboardViewDialog(activity, ToolString.getInstance().format(typeId == 1
                ? skuEntities.get(parComPosition).getNum() / 1000.0 : skuEntities.get(parComPosition).getNum2() / 1000.0) + "", "输入调整金额");
        customDialogShowDouble.setCanceledOnTouchOutside(true);
        customDialogShowDouble.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String str = dialog.getText();
                sourceChangeColorPrice(str, parComPosition, skuEntities);
                customDialogShowDouble = null;
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                customDialogShowDouble = null;
            }
        }).setTop(false, false, 1, false);
        customDialogShowDouble.show();
    }

    /**
     * Uses the same parsing and lower clamp as the cell version, then writes one converted value
     * into every cell of the group for the current mode. The group's num and num2 counters are
     * left as they were. A non-number shows an error, and the list is still refreshed; empty input
     * shows a separate message.
     */
    private void sourceChangeColorPrice(String str, int parComPosition, ArrayList<SkuEntity> skuEntities) {

        if (skuEntities == null || parComPosition >= skuEntities.size()) {
            return;
        }

        if (!TextUtils.isEmpty(str)) {
            if (ToolPhoneEmail.getInstance().isrealNumber(str)) {
                double mum2 = ToolPhoneEmail.getInstance().number(str);
                double price = skuAdapter.getPrice();
                double num = mum2 + price;
                mum2 = num < 0 ? -price : mum2;
                int numb = ToolPhoneEmail.getInstance().doubleToInt(mum2);

                int sizeCount = skuEntities.get(parComPosition).getSizes().size();

                for (int i = 0; i < sizeCount; i++) {
                    if (typeId == 1) {
                        skuEntities.get(parComPosition).getSizes().get(i).setTprice(numb);
                    } else if (typeId == 2) {
                        skuEntities.get(parComPosition).getSizes().get(i).setCprice(numb);
                    }
                }


            } else {
                ToolDialog.dialogShow(activity, "输入的金额错误");
            }
            skuAdapter.updateListView(skuEntities);
        } else {
            ToolDialog.dialogShow(activity, "输入的金额不能为空");
        }

    }
}
