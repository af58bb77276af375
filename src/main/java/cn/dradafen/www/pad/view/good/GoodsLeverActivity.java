/*
 * Shows and saves one price adjustment per partner category (level) for one item. It works in
 * customer mode when id is 1 and in supplier mode otherwise. doBusiness loads any stored per-level
 * prices into clevel, then LevelList fetches the level list and merges both into the adapter rows,
 * matching them by trimmed guid. The row callbacks change a row's tprice, an amount in thousandths
 * added to the base price, or its rate, by copying the adapter's list, editing the copy and
 * passing it back with setNewData. Saving posts the rows and returns them to the caller; a 1011
 * reply runs a re-login whose callback repeats the call recorded in netType.
 */
package cn.dradafen.www.pad.view.good;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.CustomerCategoryEditorActivity;
import cn.dradafen.www.pad.view.good.adapter.GoodsLevelAdapter;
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
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SupplierPriceSave;

import java.util.ArrayList;

/**
 * 合作分类价格
 */
public class GoodsLeverActivity extends BaseActivity implements GoodsLevelAdapter.IOnItemClickListener {


    @BindView(R.id.lv_color)
    RecyclerView lvColor;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sjxj)
    TextView tv_sjxj;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_save)
    TextView tv_save;
    /**
     * Mode switch. 1 selects the customer labels, endpoints and permission; 2 the supplier ones.
     * Any other value takes the supplier branches in doBusiness and backnext, while the edit
     * button does nothing. It is also sent as the level type to LevelList.
     */
    private int id = 1;
    private GoodsLevelAdapter adapter;
    /**
     * Prices already stored for this item, from the get call, or empty for a new item. LevelList
     * reads it to fill the rows and replaces null with an empty list first.
     */
    private ArrayList<CustomerPrice> clevel;
    /**
     * Permission flags read once in initView; they only gate the edit button for the matching
     * mode.
     */
    private boolean customer_level;
    private boolean supply_level;
    private GoodsLeverActivity activity;
    private String guid = "";
    /**
     * 0 means a new item: no stored prices are fetched, and each row starts from its level's own
     * price and rate.
     */
    private int goodid = 0;
    /**
     * True only when printAddRecede returns 1; it decides whether the add and recede taps play
     * their sounds.
     */
    private boolean isplay = false;

    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;


    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Level>>>> progressSubscriber = null;
    private KeyboardViewDialog customDialogShowNumber = null;
    /**
     * Row index of the last tapped row, taken from CustomerPrice.getPosition, which LevelList sets
     * to the row's index in the adapter list. The dialog listeners read this field when OK is
     * pressed and use it to index a fresh copy of the list.
     */
    private int groupPosition = -1;
    private int groupPosition2 = -1;

    /**
     * Starts this screen for a result, passing the mode, base price text, guid and item id as
     * extras. When the top activity tracked by MyApplication is already this screen, nothing is
     * started, so a second call while it is open is ignored.
     */
    public static void start(Activity context, int id, String price, String guid, int goodid, int requestcode) {
        Intent intent = new Intent();
        intent.setClass(context, GoodsLeverActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("id", id);
        intent.putExtra("goodid", goodid);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof GoodsLeverActivity) {
         } else {
            context.startActivityForResult(intent, requestcode);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Releases both media players and drops every reference so the closed screen holds no adapter
     * data or dialog. The row indexes end at 0 rather than the -1 they start with.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        clevel = null;
        id = 0;
        customer_level = false;
        supply_level = false;
        activity = null;
        guid = null;
        goodid = 0;
        isplay = false;
        if (mediaPlayerRecede != null) {
            mediaPlayerRecede.release();
        }
        mediaPlayerRecede = null;
        if (mediaPlayerplus != null) {
            mediaPlayerplus.release();
        }
        mediaPlayerplus = null;
        progressSubscriber = null;
        customDialogShowNumber = null;
         groupPosition = 0;
         groupPosition2 = 0;

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_levelhd;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        activity = this;

        // The title bar is set up before the extras are read; the edit button text and the title
        // are then overwritten per mode below.
        WindowUtils.showRight(this);
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setText("编辑");
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("客户价格设置");
        Intent intent = getIntent();
        // A missing id extra defaults to customer mode, matching the field's start value.
        id = intent.getIntExtra("id", 1);
        goodid = intent.getIntExtra("goodid", 0);
        guid = intent.getStringExtra("guid");
        String price = intent.getStringExtra("price");
        customer_level = permisstionsUtils.getPermissions("customer_level");
        supply_level = permisstionsUtils.getPermissions("supply_level");
        // An empty or missing price is replaced by the default from doudefalt before it is parsed,
        // because Double.parseDouble throws on an empty string.
        if (price == null || price.equals("")) {
            price = ToolString.getInstance().doudefalt();
        }
        // Customer mode labels the base as the sale price, supplier mode as the cost price; the
        // number shown is the same parsed base in both.
        if (id == 1) {
            tvCenter.setText("客户价格设置");
            tvPrice.setText("基准销售价: " + ToolString.getInstance().format(Double.parseDouble(price)));
            tv_sjxj.setText("现销售价");
        } else {
            tvPrice.setText("基准成本价: " + ToolString.getInstance().format(Double.parseDouble(price)));
            tvCenter.setText("供应商价格设置");
            tv_sjxj.setText("现成本价");
        }
        ArrayList<CustomerPrice> mList = new ArrayList<>();
        // The adapter gets the base price as a number; the edit callbacks read the base back
        // through adapter.getPrice() when turning a final price into an adjustment.
        adapter = new GoodsLevelAdapter(ToolPhoneEmail.getInstance().number(price), R.layout.item_good_levelhd, mList, this);
        LinearLayoutManager layouts = new LinearLayoutManager(activity);
        layouts.setSmoothScrollbarEnabled(true);
        layouts.setAutoMeasureEnabled(true);
        lvColor.setLayoutManager(layouts);
        lvColor.setHasFixedSize(true);
        lvColor.setNestedScrollingEnabled(false);
        lvColor.setAdapter(adapter);
        // Both players are created whatever isplay says; only their start calls are gated by it.
        isplay = ToolString.getInstance().printAddRecede() == 1;
        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);

    }

    @Override
    public void doBusiness() {
        // A new item has no stored prices, so the level list is loaded straight away with an empty
        // clevel. Otherwise the stored prices for this guid and item are fetched first, and
        // LevelList runs only from the success branch.
        if (goodid == 0) {
            clevel = new ArrayList<>();
            LevelList();
        } else {
            if (id == 1) {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService(api2)
                        .CustomerPriceGet_V2(guid, goodid)
                        .map(new HttpResultFuncAll<ArrayList<CustomerPrice>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerPrice>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerPrice>> response) {
                        // 1011 triggers a re-login; netType 0 makes the callback run doBusiness
                        // again once it succeeds.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPostinfo = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPostinfo, 0);
                        } else if (response.code == 0) {
                            // The server list replaces clevel; LevelList turns a null here into an
                            // empty list before merging.
                            clevel = response.data;
                            LevelList();

                        } else {
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                         }
                     }
                }, activity, true, "Product/CustomerPriceGet_V2"));
            } else {
                RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService(api2)
                        .SupplierPriceGet_V2(guid, goodid)
                        .map(new HttpResultFuncAll<ArrayList<CustomerPrice>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerPrice>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CustomerPrice>> response) {
                        // Same handling as the customer branch, against the supplier endpoint;
                        // stored supplier prices land in the same clevel.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPostinfo = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPostinfo, 0);
                        } else if (response.code == 0) {
                            clevel = response.data;
                            LevelList();
                        } else {
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, true, "Product/SupplierPriceGet_V2"));
            }
        }
    }

    /**
     * Builds one row per level returned for the current mode. Each row takes its guid and name
     * from the level and its tprice and rate from the matching stored price, if any. The finished
     * list replaces the adapter data in one call.
     */
    private void LevelList() {
        if (clevel == null) {
            clevel = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance()
                .getApiService(api2)
                .LevelList("" + id)
                .map(new HttpResultFuncAll<ArrayList<Level>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Level>> response) {
                if (response.code == 1011) {
                    // netType 1 makes the re-login callback repeat only this level fetch, keeping
                    // the clevel already loaded.
                    netType = 1;
                    LoginPost loginPostinfo = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPostinfo, 0);
                } else if (response.code == 0) {
                    ArrayList<Level> mList = response.data;
                    ArrayList<CustomerPrice> gradedPrices = new ArrayList<>();
                    int ccolor = mList.size();
                    for (int c = 0; c < ccolor; c++) {
                        // Every row starts with a zero adjustment; for an existing item, a level
                        // with no stored price keeps that zero.
                        CustomerPrice gradedPrice = new CustomerPrice(mList.get(c).getGuid(), mList.get(c).getName(), 0L);
                        // Only a new item seeds the row from the level's own price and rate, and a
                        // stored match below would still override them.
                        if (goodid == 0) {
                            gradedPrice.setTprice(mList.get(c).getPrice());
                            gradedPrice.setRate(mList.get(c).getRate());
                        }
                        // The position is the row's index in gradedPrices, which becomes the
                        // adapter list, so the callbacks can use it directly as a list index.
                        gradedPrice.setPosition(c);
                        int csize = clevel.size();
                        for (int f = 0; f < csize; f++) {
                            // Guids are compared after trimming, and the first match wins.
                            // Example: levels A and B with a stored B at 2000 gives A tprice 0 and
                            // B tprice 2000 for an existing item.
                            if (clevel.get(f).getGuid().trim().equals(gradedPrice.getGuid().trim())) {
                                gradedPrice.setTprice(clevel.get(f).getTprice());
                                gradedPrice.setRate(clevel.get(f).getRate());
                                break;
                            }
                        }
                        gradedPrices.add(gradedPrice);
                    }
                    adapter.setNewData(gradedPrices);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Client/LevelList"));
    }

    /**
     * Raises the tapped row's adjustment by one unit (1000 thousandths), for example from 1500 to
     * 2500, which shows 2.5 above the base. There is no upper bound, and the sound plays before
     * the update.
     */
    @Override
    public void onAddClick(View view, CustomerPrice gradedPrice) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
         if (adapter != null) {
            groupPosition = gradedPrice.getPosition();
            if (isplay) {
                mediaPlayerplus.start();
            }
            ArrayList<CustomerPrice> mList = new ArrayList<>();
            mList.addAll(adapter.getData());
            // The list copy holds the same CustomerPrice objects as the adapter, so this changes
            // the adapter's row object; setNewData then refreshes the display.
            mList.get(groupPosition).setTprice(mList.get(groupPosition).getTprice() + 1000L);
            adapter.setNewData(mList);
        }

    }


    /**
     * Opens a number pad to type the adjustment itself, as an amount of money rather than
     * thousandths, for the tapped row.
     */
    @Override
    public void onlevleClick(View view, CustomerPrice gradedPrice) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
         if (adapter != null) {
            groupPosition = gradedPrice.getPosition();

            ArrayList<CustomerPrice> mList = new ArrayList<>();
            mList.addAll(adapter.getData());

            // The pad is prefilled with the current adjustment converted to money, for example
            // tprice 2500 shows 2.5.
            customDialogShowNumber = new KeyboardViewDialog(activity, "" + ToolString.getInstance().format((mList.get(groupPosition)).getTprice() / 1000.0), "输入调整金额");
            customDialogShowNumber.setCanceledOnTouchOutside(true);
            customDialogShowNumber.setTitleText("请输入合作分类 " + (mList.get(groupPosition)).getName() + "价格");
            customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                    String price = dialog.getText();
                    if (!TextUtils.isEmpty(price)) {
                        if (ToolPhoneEmail.getInstance().isrealNumber(price)) {

                            double jiage = ToolPhoneEmail.getInstance().number(price);
                            double jiage2 = adapter.getPrice();
                            // The adjustment is clamped so the final price never drops below zero.
                            // Example: base 8 and input -10 gives -8, stored as -8000, a final
                            // price of 0.
                            if (jiage + jiage2 < 0) {
                                jiage = -jiage2;
                            }
                            (mList.get(groupPosition)).setTprice((int) Math.round(jiage * 1000));
                        } else {
                            // Bad input leaves the row unchanged; the unchanged copy is still
                            // passed to setNewData below.
                            ToolDialog.dialogShow(activity, "输入合作分类 " + (mList.get(groupPosition)).getName() + "价格错误");
                        }
                        adapter.setNewData(mList);
                    } else {
                        ToolDialog.dialogShow(activity, "输入合作分类 " + (mList.get(groupPosition)).getName() + " 价格不能为空");
                    }

                    // Clearing the field on both OK and cancel means a later tap always builds a
                    // new dialog.
                    customDialogShowNumber = null;
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                    customDialogShowNumber = null;
                }
            }).setTop(false, false, 1, false);
            customDialogShowNumber.show();
        }

    }


    /**
     * Opens a number pad to type the final price for the tapped row; the stored adjustment is the
     * difference from the base.
     */
    @Override
    public void onPriceClick(View view, CustomerPrice gradedPrice) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        if (adapter != null) {
            groupPosition = gradedPrice.getPosition();
            ArrayList<CustomerPrice> mList = new ArrayList<>();
            mList.addAll(adapter.getData());
            // The prefill is base plus adjustment, so the user edits the final price. Example:
            // base 12.5 and tprice 2500 shows 15.
            customDialogShowNumber = new KeyboardViewDialog(activity, "" + ToolString.getInstance().format(adapter.getPrice() + (mList.get(groupPosition)).getTprice() / 1000.0), "输入调整后金额");
            customDialogShowNumber.setCanceledOnTouchOutside(true);
            customDialogShowNumber.setTitleText("请输入合作分类 " + (mList.get(groupPosition)).getName() + "价格");
            customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                    String price = dialog.getText();
                    if (!TextUtils.isEmpty(price)) {
                        int tempinfp = 0;
                        if (ToolPhoneEmail.getInstance().isrealNumber(price)) {
                            double price3 = ToolPhoneEmail.getInstance().number(price);
                            // Example: base 12.5 and input 14 stores round(1.5 * 1000), which is
                            // 1500.
                            double price2 = adapter.getPrice();
                            // The value is rounded to the nearest thousandth, so finer fractions are
                            // lost. This path has no lower clamp, so a final price below the base
                            // gives a negative adjustment.
                            tempinfp = (int) Math.round(((price3 - price2)) * 1000);
                            (mList.get(groupPosition)).setTprice(tempinfp);
                        } else {
                            ToolDialog.dialogShow(activity, "输入合作分类 " + (mList.get(groupPosition)).getName() + "价格错误");
                        }
                        adapter.setNewData(mList);
                    } else {
                        ToolDialog.dialogShow(activity, "输入合作分类 " + (mList.get(groupPosition)).getName() + " 价格不能为空");
                    }

                    customDialogShowNumber = null;
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                    customDialogShowNumber = null;
                }
            }).setTop(false, false, 4, false);
            customDialogShowNumber.show();
        }
    }


    /**
     * Lowers the tapped row's adjustment by one unit unless that would take the final price below
     * zero.
     */
    @Override
    public void onRecedeClick(View view, CustomerPrice gradedPrice) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        if (adapter != null) {
            groupPosition = gradedPrice.getPosition();

            ArrayList<CustomerPrice> mList = new ArrayList<>();
            mList.addAll(adapter.getData());

            long recesspirce = mList.get(groupPosition).getTprice() - 1000L;
            // The base is scaled by 1000 to compare in thousandths. When the step would go
            // negative, the adjustment is set to 0 and no sound plays. Example: base 0.5 and
            // tprice 0 gives -1000 + 500 < 0, so tprice stays 0.
            if (recesspirce + adapter.getPrice() * 1000.0 < 0.0) {
                mList.get(groupPosition).setTprice(0L);
            } else {
                if (isplay) {
                    mediaPlayerRecede.start();
                }
                mList.get(groupPosition).setTprice(recesspirce);
             }
            adapter.setNewData(mList);
        }

    }

    /**
     * Opens a number pad for the tapped row's rate, prefilled with its current value. Unlike the
     * price callbacks it does not check the adapter or cancel progress first.
     */
    @Override
    public void onlevleRateClick(View view, CustomerPrice gradedPrice) {
        groupPosition = gradedPrice.getPosition();
        int rate = gradedPrice.getRate();
        groupPosition2 = groupPosition;
        customDialogShowNumber = new KeyboardViewDialog(activity, "" + rate, "请输入折扣");

        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText("请输入折扣");
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String ratetemp = dialog.getText();
                // Empty input leaves rate at 0, which the check below raises to 1.
                int rate = 0;

                if (ratetemp != null && !ratetemp.equals("")) {
                    rate = Integer.parseInt(ratetemp);
                }
                // The rate floor is 1 and there is no ceiling, so 0 or empty input becomes 1.
                if (rate < 1) {
                    rate = 1;
                }
                ArrayList<CustomerPrice> mList = new ArrayList<>();
                mList.addAll(adapter.getData());
                (mList.get(groupPosition)).setRate(rate);
                adapter.setNewData(mList);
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

    /**
     * Back closes without saving, the edit button opens the category editor, and the save bar
     * posts the prices.
     */
    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_save})
    public void onViewClicked(View view) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The editor is started with request code 1, which onActivityResult uses to reload the
            // rows; without the matching permission only a message is shown.
            case R.id.tv_save:
                if (id == 1) {
                    if (customer_level) {
                        CustomerCategoryEditorActivity.start(this, 1, null, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else if (id == 2) {
                    if (supply_level) {
                        CustomerCategoryEditorActivity.start(this, 2, null, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
                break;
            case R.id.ll_save:
                backnext();
                 break;
        }
    }

    /**
     * Runs after a 1011 reply and a successful re-login, repeating whichever request netType
     * names.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    doBusiness();
                    break;
                case 1:
                    LevelList();
                    break;
                case 2:
                    backnext();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Which request the re-login callback repeats: 0 doBusiness, 1 LevelList, 2 backnext. Each
     * 1011 branch sets it just before starting the re-login.
     */
    private int netType = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the category editor reloads everything through doBusiness. The
        // rows are rebuilt from the server data, or from level defaults for a new item, so unsaved
        // edits on this screen are replaced.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            doBusiness();
        }
    }

    /**
     * Posts the current rows as the prices for this guid and item, then returns them to the caller
     * as the result.
     */
    private void backnext() {
        // The list holds copies of the adapter's CustomerPrice objects, so blanking their names
        // leaves the shown rows as they are, whatever the server answers.
        ArrayList<CustomerPrice> price = ToolGson.getInstance().jsonToList(ToolGson.getInstance().toJson(adapter.getData()), CustomerPrice.class);
        for (CustomerPrice po : price) {
            // Names are blanked in the copy only, so the request and the returned list carry guid,
            // tprice and rate without names.
            po.setName("");
        }
        // The same request object is used for both modes; only the endpoint below differs.
        SupplierPriceSave supplierPriceSave = new SupplierPriceSave();
        supplierPriceSave.setGuid(guid);
        supplierPriceSave.setId(goodid);
        supplierPriceSave.setLevelprices(price);

        if (id == 1) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService(api2)
                    .CustomerPriceSave_V2(supplierPriceSave)
                    .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    if (response.code == 1011) {
                        // netType 2 makes the re-login callback call backnext again, which
                        // rebuilds the request from the adapter's current rows.
                        netType = 2;
                        LoginPost loginPostinfo = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPostinfo, 0);
                    } else if (response.code == 0) {
                        Intent intent = new Intent();
                        // The caller receives the saved list under "level", with the names already
                        // blanked.
                        intent.putExtra("level", price);
                        activity.setResult(Activity.RESULT_OK, intent);
                        // The back transition is set before finish so the screen leaves with the
                        // reverse of the animation start uses.
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                    } else {
                        MyApplication.getInstance().getApi();
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                     }
                }
            }, activity, true, "Product/CustomerPriceSave_V2"));
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager
                    .getInstance()
                    .getApiService(api2)
                    .SupplierPriceSave_V2(supplierPriceSave)
                    .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    if (response.code == 1011) {
                        // Same re-login retry as the customer save, against the supplier endpoint.
                        netType = 2;
                        LoginPost loginPostinfo = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPostinfo, 0);
                    } else if (response.code == 0) {
                        Intent intent = new Intent();
                        // Same result as the customer branch: the blank-named list under "level",
                        // then the screen closes.
                        intent.putExtra("level", price);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                    } else {
                        MyApplication.getInstance().getApi();
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                     }
                }
            }, activity, true, "Product/SupplierPriceSave_V2"));
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Back finishes without saving and without a result. Only back is consumed, so other keys get
     * the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
