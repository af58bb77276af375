/*
 * Lets the user set per-level price offsets and discount rates for one item, identified by guid
 * and goodid, in either customer mode (id 1) or supplier mode (id 2), and saves them to the
 * server. The flow runs start, then initView reading the extras, then doBusiness fetching the
 * saved prices into clevel, then LevelList fetching every level and merging the saved values onto
 * it before handing the rows to the adapter. Row callbacks from the adapter edit a copy of its
 * data and push it back with setNewData. Prices are kept as offsets from the adapter's price, in
 * thousandths. backnext posts the rows and, on success, returns them to the caller in the "level"
 * extra, and any response with code 1011 starts ToolLogin, whose callback reruns the request
 * recorded in netType.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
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
import cn.dradafen.www.view.customer.CustomerCategoryEditorActivity;
import cn.dradafen.www.view.good.adapter.GoodsLevelAdapter;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SupplierPriceSave;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import java.util.ArrayList;

/**
 * Implements the adapter's click listener, so each row button reaches one of the on...Click
 * methods below, carrying that row's CustomerPrice.
 */
public class GoodsLeverActivity extends BaseActivity implements GoodsLevelAdapter.IOnItemClickListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.lv_color)
    RecycleInScrollView lvColor;

    /**
     * Each edit copies its data into a new ArrayList, changes one element and passes the new list
     * to setNewData; the elements themselves are shared, not copied.
     */
    private GoodsLevelAdapter adapter;
    /**
     * Self reference used inside the anonymous network callbacks and dialog listeners; cleared in
     * destroy.
     */
    private GoodsLeverActivity activity;

    private int id = 1;//1客户  2 供应商
    /**
     * Saved price entries from the last get call; LevelList merges them onto the full level list
     * by guid, turning null into an empty list first.
     */
    private ArrayList<CustomerPrice> clevel;
    /**
     * Permission flags read in initView, one per mode; they decide whether tv_save opens the
     * category editor or shows a no-permission dialog.
     */
    private boolean customer_level,supply_level;
    /**
     * Sent as the first argument of both get calls and in the save body.
     */
    private String guid = "";
    /**
     * Sent to the supplier get call and as the save body's id; a value of 0 also makes LevelList
     * seed each row with the level's own price and rate.
     */
    private int goodid = 0;
    /**
     * When true, the plus and recede sounds play on the step buttons; set in initView from
     * printAddRecede() == 1.
     */
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;

    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<Level>>>> progressSubscriber = null;
    private KeyboardViewDialog customDialogShowNumber = null;

    /**
     * Index of the row being edited, taken from CustomerPrice.getPosition(), which LevelList sets
     * to the row's list index, so it can index a copy of adapter.getData() directly.
     */
    private int groupPosition = -1,groupPosition2 = -1;

    /**
     * Which request the re-login callback reruns: 0 is doBusiness, 1 is LevelList, 2 is backnext.
     * Each 1011 branch sets it just before starting ToolLogin.
     */
    private int netType = 0;//0 1 2
    /**
     * Passed to every ToolLogin started on code 1011; back() dispatches on netType, so netType
     * must already hold the failed request when the login finishes.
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
            }
        }
    };

    /**
     * Puts price, id, goodid and guid into the extras and launches for result with the slide-in
     * animation. It launches only when there is no top activity or the top one is not a
     * GoodsLeverActivity, so a repeated call while this screen is on top does nothing.
     */
    public static void start(Activity activity, int id,String price,String guid,int goodid,int requestCode){
        Intent intent = new Intent();
        intent.setClass(activity, GoodsLeverActivity.class);
        intent.putExtra("price", price);
        intent.putExtra("id", id);
        intent.putExtra("goodid", goodid);
        intent.putExtra("guid", guid);
        if(MyApplication.getInstance().activityTop() == null){
            activity.startActivityForResult(intent,requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }else if(!(MyApplication.getInstance().activityTop() instanceof GoodsLeverActivity)){
            activity.startActivityForResult(intent,requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }
    }

    /**
     * Releases both MediaPlayer instances before dropping them, empties the adapter, and resets
     * the remaining fields to defaults.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(adapter != null)
            adapter.setNewData(null);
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
        return R.layout.activity_goods_level;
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
     * Reads the extras, sets the titles and base price label, builds the empty list, and prepares
     * the sounds; the rows are filled later by doBusiness and LevelList.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        tv_save.setVisibility(View.VISIBLE);
        tv_save.setText("编辑");
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("客户价格设置");
        Intent intent =getIntent();
        // A missing id extra defaults to 1, so the screen then runs in customer mode.
        id = intent.getIntExtra("id",1);
        goodid = intent.getIntExtra("goodid",0);
        guid = intent.getStringExtra("guid");
        String price = intent.getStringExtra("price");
        Log.e("------",goodid+"");
        customer_level = permisstionsUtils.getPermissions("customer_level");
        supply_level = permisstionsUtils.getPermissions("supply_level");
        // A null or empty price falls back to ToolString's doudefalt(), so the parseDouble calls
        // and the adapter below always get a value.
        if(price == null || price.equals("")){
            price = ToolString.getInstance().doudefalt();
        }
        // Only id 1 labels the base as sale price; any other id shows it as cost price under the
        // supplier title.
        if( id == 1){
            tvCenter.setText("客户价格设置");
            tvPrice.setText("销售价: " + ToolString.getInstance().format(Double.parseDouble(price)));
        }else{
            tvPrice.setText("成本价: " + ToolString.getInstance().format(Double.parseDouble(price)));
            tvCenter.setText("供应商价格设置");
        }
        ArrayList<CustomerPrice> list = new ArrayList<>();
        // The adapter gets the base price parsed by ToolPhoneEmail.number and starts with an empty
        // list until LevelList fills it.
        adapter = new GoodsLevelAdapter(ToolPhoneEmail.getInstance().number(price), R.layout.item_good_level, list, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        lvColor.setLayoutManager(manager);
        // The list sits inside a ScrollView, so nested scrolling is turned off and scrolling is
        // left to the outer view.
        lvColor.setHasFixedSize(true);
        lvColor.setNestedScrollingEnabled(false);
        lvColor.setAdapter(adapter);
        isplay = ToolString.getInstance().printAddRecede() == 1 ? true :false;
        // Both players are created once here and reused on every tap; destroy releases them.
        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
    }

    /**
     * Customer mode calls CustomerPriceGet_V2 with guid and id, supplier mode calls
     * SupplierPriceGet_V2 with guid and goodid. On code 0 the entries go to clevel and LevelList
     * runs next, so the rows list every level rather than only the saved ones.
     */
    @Override
    public void doBusiness() {
        if(id == 1) {//客户价格
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CustomerPriceGet_V2(guid, id)
                            .map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerPrice>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerPrice>> response) {
                    // Code 1011 sets netType 0 so the callback reruns this fetch once
                    // ToolLogin.jump, given the loginPost read from ToolFile, calls back.
                    if (response.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                        ToolLogin login = new ToolLogin(null,2,callBack);
                        login.jump(loginPost,0);
                    } else if (response.code == 0) {
                        clevel = response.data;
                        LevelList();
                    } else {
                        // For any other code, getApi() is called on the application, then the code
                        // and message are shown in a dialog.
                        MyApplication.getInstance().getApi();
                        ToolDialog.dialogNetShow(activity,response.code,response.message);
                    }
                }
            }, activity, true,  "Product/CustomerPriceGet_V2"));
        }else{
            // Same handling as the customer branch; only the endpoint and its second argument
            // differ.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SupplierPriceGet_V2(guid, goodid)
                            .map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CustomerPrice>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CustomerPrice>> response) {
                    if (response.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                        ToolLogin login = new ToolLogin(null,2,callBack);
                        login.jump(loginPost,0);
                    } else if (response.code == 0) {
                        clevel = response.data;
                        LevelList();
                    } else {
                        MyApplication.getInstance().getApi();
                        ToolDialog.dialogNetShow(activity,response.code,response.message);
                    }
                }
            }, activity, true,  "Product/SupplierPriceGet_V2"));
        }
    }

    /**
     * 客户、供应商是通用的
     */
    private void LevelList() {
        // clevel is null when the get call returned no data; an empty list lets the merge loop
        // below run and leaves each row with its initial values.
        if(clevel == null)
            clevel = new ArrayList<>();
        // Levels for the current mode are requested by passing id as a string, so the same method
        // serves customers and suppliers.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList(id+"").map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Level>> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                    ToolLogin login = new ToolLogin(null,2,callBack);
                    login.jump(loginPost,0);
                } else if (response.code == 0) {
                    ArrayList<Level> list2 = response.data;
                    ArrayList<CustomerPrice> list = new ArrayList<>();
                    for (int i = 0, il = list2.size(); i < il; i++) {
                        // Each level becomes a row with offset 0; when goodid is 0 the level's own
                        // price and rate are copied in as defaults.
                        CustomerPrice level = new CustomerPrice(list2.get(i).getGuid(),list2.get(i).getName(), 0L);
                        if(goodid == 0){
                            level.setTprice(list2.get(i).getPrice());
                            level.setRate(list2.get(i).getRate());
                        }
                        // Position equals the row's index in this list, which every click handler
                        // relies on to find the row in a copy of adapter.getData().
                        level.setPosition(i);
                        // A saved entry whose guid matches after trimming overrides the offset and
                        // rate, and the first match wins. Example: level guid "a " and saved entry
                        // "a" with tprice 2500 give a row offset of 2500.
                        for (int ii = 0, ill = clevel.size(); ii < ill; ii++) {
                            if(clevel.get(ii).getGuid().trim().equals(level.getGuid().trim())){
                                level.setTprice(clevel.get(ii).getTprice());
                                level.setRate(clevel.get(ii).getRate());
                                break;
                            }
                        }
                        list.add(level);
                    }
                    // The merged list replaces whatever the adapter held, so a reload after the
                    // editor returns rebuilds every row from server data.
                    adapter.setNewData(list);
                }else{
                    ToolDialog.dialogNetShow(activity,response.code,response.message);
                }
            }
        }, activity, true,  api2+"Client/LevelList"));
    }

    /**
     * Raises the row's offset by 1000 thousandths, one whole unit, with no upper limit; for
     * example, 2500 becomes 3500. The sound plays first when isplay is set.
     */
    @Override
    public void onAddClick(View view, CustomerPrice data) {
        if(progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        if(adapter != null){
            groupPosition = data.getPosition();
            if(isplay)
                mediaPlayerplus.start();
            ArrayList<CustomerPrice> list = new ArrayList<>();
            list.addAll(adapter.getData());
            list.get(groupPosition).setTprice(list.get(groupPosition).getTprice() + 1000);
            adapter.setNewData(list);
        }
    }

    /**
     * Opens a keypad preset with the current offset in units (tprice / 1000) and takes a new
     * offset. The list copy is taken now and captured by the OK handler, so the entry is applied
     * to that snapshot.
     */
    @Override
    public void onlevleClick(View view, CustomerPrice data) {
        if(progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        if(adapter != null){
            groupPosition = data.getPosition();
            ArrayList<CustomerPrice> list = new ArrayList<>();
            list.addAll(adapter.getData());
            customDialogShowNumber = new KeyboardViewDialog(activity,""+ ToolString.getInstance().format(list.get(groupPosition).getTprice()/1000.0),"输入调整金额");
            customDialogShowNumber.setCanceledOnTouchOutside(true);
            customDialogShowNumber.setTitleText("请输入合作分类 "+list.get(groupPosition).getName()+"价格");
            customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog c) {
                    c.dismiss();
                    String value = c.getText();
                    // Empty input only shows an error and leaves the adapter untouched.
                    if(!TextUtils.isEmpty(value)){
                        if (ToolPhoneEmail.getInstance().isrealNumber(value)){
                            double valued = ToolPhoneEmail.getInstance().number(value);
                            double singleAfterAllAdd = adapter.getPrice();
                            // Clamps so that base plus offset never drops below zero. Example:
                            // base 12.5 and input -20 give -7.5, which is below 0, so the offset
                            // becomes -12.5 and is stored as -12500.
                            if(valued+singleAfterAllAdd < 0.00){
                                valued = -singleAfterAllAdd;
                            }
                            // Stored in thousandths, rounded to the nearest one.
                            list.get(groupPosition).setTprice((int) Math.round(valued*1000));
                        }else{
                            // An invalid number shows an error, yet setNewData below still runs
                            // and pushes the snapshot back unchanged.
                            ToolDialog.dialogShow(activity,"输入合作分类 "+list.get(groupPosition).getName()+"价格错误");
                        }
                        adapter.setNewData(list);
                    }else{
                        ToolDialog.dialogShow(activity,"输入合作分类 "+list.get(groupPosition).getName()+" 价格不能为空");
                    }
                    // The dialog reference is dropped on both the OK and cancel paths, so each tap
                    // builds a new dialog.
                    customDialogShowNumber = null;
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog c) {
                    c.dismiss();
                    customDialogShowNumber = null;
                }
            }).setTop(false,false,1,false);
            customDialogShowNumber.show();
        }
    }

    /**
     * Here the keypad takes the final price, not the offset: it is preset with base plus offset in
     * units, and the entry is turned back into an offset. There is no lower clamp, so an entry
     * below the base stores a negative offset.
     */
    @Override
    public void onPriceClick(View view, CustomerPrice data) {
        if(progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        if(adapter != null){
            groupPosition = data.getPosition();
            ArrayList<CustomerPrice> list = new ArrayList<>();
            list.addAll(adapter.getData());
            customDialogShowNumber = new KeyboardViewDialog(activity,""+ ToolString.getInstance().format(adapter.getPrice()+list.get(groupPosition).getTprice()/1000.0),"输入调整后金额");
            customDialogShowNumber.setCanceledOnTouchOutside(true);
            customDialogShowNumber.setTitleText("请输入合作分类 "+list.get(groupPosition).getName()+"价格");
            customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog c) {
                    c.dismiss();
                    String Value = c.getText();
                    if(!TextUtils.isEmpty(Value)){
                        if (ToolPhoneEmail.getInstance().isrealNumber(Value)){
                            double Valued = ToolPhoneEmail.getInstance().number(Value);
                            // Example: base 12.5 and entry 15 give round((15 - 12.5) * 1000) =
                            // 2500; entry 10 gives -2500.
                            int Valuei = (int) Math.round((Valued - adapter.getPrice())*1000);
                            list.get(groupPosition).setTprice(Valuei);
                        }else{
                            ToolDialog.dialogShow(activity,"输入合作分类 "+list.get(groupPosition).getName()+"价格错误");
                        }
                        adapter.setNewData(list);
                    }else{
                        ToolDialog.dialogShow(activity,"输入合作分类 "+list.get(groupPosition).getName()+" 价格不能为空");
                    }
                    customDialogShowNumber = null;
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog c) {
                    c.dismiss();
                    customDialogShowNumber = null;
                }
            }).setTop(false,false,4,false);
            customDialogShowNumber.show();
        }
    }

    /**
     * Lowers the offset by 1000 thousandths, and the sound plays only when the lowered value is
     * kept.
     */
    @Override
    public void onRecedeClick(View view, CustomerPrice data) {
        if(progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        if(adapter != null){
            groupPosition = data.getPosition();
            ArrayList<CustomerPrice> list = new ArrayList<>();
            list.addAll(adapter.getData());
            long value = list.get(groupPosition).getTprice();
            value -= 1000;
            double singleAfterAllAdd = adapter.getPrice();
            // The base is scaled to thousandths before the check. Example: offset 500 and base 0.3
            // give -500 + 300 < 0, so the offset becomes 0; with base 12.5, 2500 becomes 1500.
            if(value+(singleAfterAllAdd*1000) < 0.00){
                list.get(groupPosition).setTprice(0L);
            }else{
                if(isplay)
                    mediaPlayerRecede.start();
                list.get(groupPosition).setTprice(value);
            }
            adapter.setNewData(list);
        }
    }

    /**
     * Edits the row's rate as a whole number, with the keypad preset to the current rate.
     */
    @Override
    public void onlevleRateClick(View view, CustomerPrice data) {
        groupPosition = data.getPosition();
        int rate = data.getRate();
        groupPosition2 = groupPosition;
        customDialogShowNumber = new KeyboardViewDialog(activity,""+ rate,"请输入折扣");
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText("请输入折扣");
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog c) {
                c.dismiss();
                String value = c.getText();
                int valued = 0;
                // Empty input stays 0 and is then raised to the minimum of 1; larger values are
                // taken as typed with no upper limit.
                if(value != null && !value.equals("")){
                    valued = Integer.parseInt(value);
                }
                if(valued < 1)
                    valued = 1;
                // Unlike the price handlers, the list copy is taken inside the OK handler, so it
                // reflects the adapter data at confirm time.
                ArrayList<CustomerPrice> list = new ArrayList<>();
                list.addAll(adapter.getData());
                list.get(groupPosition).setRate(valued);
                adapter.setNewData(list);
                customDialogShowNumber = null;
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog c) {
                c.dismiss();
                customDialogShowNumber = null;
            }
        }).setTop(false,false,3,false);
        customDialogShowNumber.show();
    }

    /**
     * ll_back closes without saving, and ll_save calls backnext, which closes only when the save
     * returns code 0. tv_save opens the category editor for the current mode when the matching
     * permission flag is set.
     */
    @OnClick({R.id.ll_save, R.id.tv_save, R.id.ll_back})
    public void onViewClicked(View v) {
        if(progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                backnext();
                break;
            case R.id.tv_save:
                if(id == 1){
                    // The editor is started with 1 as its last argument, matching the request code
                    // that onActivityResult checks before reloading.
                    if(customer_level)
                        CustomerCategoryEditorActivity.start(this,1,null,1);
                    else
                        ToolDialog.dialogShow(activity, "没有权限");
                }else if(id == 2){
                    if(supply_level)
                        CustomerCategoryEditorActivity.start(this,2,null,1);
                    else
                        ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    /**
     * An OK result for request 1 reruns doBusiness, so the saved prices and the level list are
     * fetched again and any unsaved offsets on screen are replaced.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            if(requestCode == 1){
                doBusiness();
            }
        }
    }

    /**
     * 保存 返回上一个页面
     */
    private void backnext() {
        // The Gson round trip of the adapter data yields separate CustomerPrice objects.
        ArrayList<CustomerPrice> list = ToolGson.getInstance().jsonToList(ToolGson.getInstance().toJson(adapter.getData()), CustomerPrice.class);
        //数据返回的时候 去掉name
        for (CustomerPrice data:list) {
            // Names are blanked on copies before sending, so the shown rows keep theirs. The
            // copies, blank names included, go back to the caller in the "level" extra.
            data.setName("");
        }
        // The same body goes to both save endpoints: guid, goodid as the id, and the rows as
        // levelprices.
        SupplierPriceSave supplierPriceSave = new SupplierPriceSave();
        supplierPriceSave.setGuid(guid);
        supplierPriceSave.setId(goodid);
        supplierPriceSave.setLevelprices(list);
        // id 1 posts to CustomerPriceSave_V2 and any other id to SupplierPriceSave_V2; the
        // response handling is the same in both.
        if(id == 1){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CustomerPriceSave_V2(supplierPriceSave)
                            .map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    // netType 2 makes the re-login callback call backnext again, which copies the
                    // adapter data afresh.
                    if (response.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                        ToolLogin login = new ToolLogin(null,2,callBack);
                        login.jump(loginPost,0);
                    } else if (response.code == 0) {
                        // On success the copied rows go back with RESULT_OK, then the screen
                        // closes with the back animation.
                        Intent intent1 = new Intent();
                        intent1.putExtra("level",list);
                        activity.setResult(Activity.RESULT_OK,intent1);
                        activity.overridePendingTransition(R.anim.layout_pre_in,R.anim.layout_pre_out);
                        activity.finish();
                    }else{
                        MyApplication.getInstance().getApi();
                        ToolDialog.dialogNetShow(activity,response.code,response.message);
                    }
                }
            }, activity, true,  "Product/CustomerPriceSave_V2"));
        }else{
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SupplierPriceSave_V2(supplierPriceSave)
                            .map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    if (response.code == 1011) {
                        netType = 2;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                        ToolLogin login = new ToolLogin(null,2,callBack);
                        login.jump(loginPost,0);
                    } else if (response.code == 0) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("level",list);
                        activity.setResult(Activity.RESULT_OK,intent1);
                        activity.overridePendingTransition(R.anim.layout_pre_in,R.anim.layout_pre_out);
                        activity.finish();
                    }else{
                        MyApplication.getInstance().getApi();
                        ToolDialog.dialogNetShow(activity,response.code,response.message);
                    }
                }
            }, activity, true,  "Product/SupplierPriceSave_V2"));
        }
    }

    /**
     * 拦截back按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes only on key-down and is always consumed. Other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(event.getAction() == KeyEvent.ACTION_DOWN){
                // Any pending progress is cancelled before finishing, as in the click handlers.
                if(progressSubscriber != null)
                    progressSubscriber.onCancelProgress();
                activity.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
