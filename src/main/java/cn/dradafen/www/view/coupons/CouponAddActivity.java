/*
 * Drives a form that either creates a coupon (id 0) or edits an existing one (a nonzero id passed
 * in the intent). Every edit goes into one shared Couponsave object. For a new coupon, initView
 * fills it with defaults; for an existing one, info() loads it from the server and show() copies
 * it into the widgets. Picker dialogs, the date-picker handler and the goods-selection results
 * write into that object at once, but the text fields are read back only when save is tapped.
 * addsave() then posts it, and a 1011 response starts a re-login after which netType decides which
 * request runs again.
 */
package cn.dradafen.www.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.modle.Activityget;
import cn.dradafen.www.view.modle.Couponsave;
import cn.dradafen.www.view.modle.GoodsGiveListBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.widget.dialog.DialogList;

import java.util.ArrayList;
import java.util.List;

public class CouponAddActivity extends BaseActivity {


    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_editor)
    LinearLayout ll_editor;
    @BindView(R.id.tv_couponTimeType)
    TextView tv_couponTimeType;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.ll_couponTimeType1)
    LinearLayout ll_couponTimeType1;
    @BindView(R.id.tv_couponEffectiveDays)
    EditText tv_couponEffectiveDays;
    @BindView(R.id.ll_couponTimeType2)
    RelativeLayout ll_couponTimeType2;
    @BindView(R.id.tv_couponIntervalDays)
    EditText tv_couponIntervalDays;
    @BindView(R.id.ll_couponTimeType3)
    RelativeLayout ll_couponTimeType3;
    @BindView(R.id.tv_couponType)
    TextView tv_couponType;
    @BindView(R.id.tv_couponGoodsAvailable)
    TextView tv_couponGoodsAvailable;
    @BindView(R.id.tv_couponGoodsAvailablelist)
    TextView tv_couponGoodsAvailablelist;
    @BindView(R.id.rl_couponGoodsAvailablelist)
    RelativeLayout rl_couponGoodsAvailablelist;
    @BindView(R.id.rl_GoodsAvailable)
    LinearLayout rl_GoodsAvailable;
    @BindView(R.id.tv_couponGoodsDisable)
    TextView tv_couponGoodsDisable;
    @BindView(R.id.tv_couponGoodsDisablelist)
    TextView tv_couponGoodsDisablelist;
    @BindView(R.id.rl_couponGoodsDisablelist)
    RelativeLayout rl_couponGoodsDisablelist;
    @BindView(R.id.met_couponTotalCount)
    EditText met_couponTotalCount;
    @BindView(R.id.tv_couponUseCount)
    TextView tv_couponUseCount;
    @BindView(R.id.tv_couponReceiveCount)
    TextView tv_couponReceiveCount;
    @BindView(R.id.tv_couponStatus)
    TextView tv_couponStatus;
    @BindView(R.id.rl_couponAmount)
    RelativeLayout rl_couponAmount;
    @BindView(R.id.met_couponThreshold)
    EditText met_couponThreshold;
    @BindView(R.id.rl_couponThreshold)
    RelativeLayout rl_couponThreshold;
    @BindView(R.id.rl_couponDiscount)
    RelativeLayout rl_couponDiscount;
    @BindView(R.id.rl_zscp)
    RelativeLayout rl_zscp;
    @BindView(R.id.tv_zscp)
    TextView tv_zscp;
    @BindView(R.id.met_couponAmount)
    EditText met_couponAmount;
    @BindView(R.id.met_couponDiscount)
    EditText met_couponDiscount;
    @BindView(R.id.met_name)
    EditText met_name;
    /**
     * Labels for the coupon type dialog, built on first use and reused on later opens.
     */
    private ArrayList<String> data;
    /**
     * Labels for the validity type dialog, built lazily like data.
     */
    private ArrayList<String> couponTimeType;
    private ArrayList<String> couponGoodsAvailable;
    private ArrayList<String> couponGoodsDisable;
    /**
     * The single model the whole form edits. In edit mode it stays null until info() succeeds,
     * which is why the click handler and every dialog callback check it before writing.
     */
    private Couponsave couponsave;
    /**
     * Receives dates picked in the start and end time pickers and is cleared in destroy().
     */
    private MyHandler mMyHandler;

    /**
     * Chooses which request the re-login callback repeats: 0 repeats addsave(), 1 repeats info().
     * Each response handler sets it just before starting the re-login.
     */
    private int netType = 0;
    /**
     * Coupon id from the intent. 0 means a new coupon; any other value means edit mode, which also
     * locks the coupon type and validity type pickers.
     */
    private long id;


    @Override
    public int bindLayout() {
        return R.layout.act_addcoupon;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // getLongExtra returns the default 0 when the extra is absent, so a missing id opens the
        // add form.
        id = getIntent().getLongExtra("id", 0);
        mMyHandler = new MyHandler();
        // The editor-only area is hidden for new coupons and shown when editing.
        ll_editor.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
        tv_center.setText(id == 0 ? "新增优惠券" : "编辑优惠券");
        // Only a new coupon gets local defaults; in edit mode couponsave stays null until the
        // server answers.
        if (id == 0) {
            couponsave = new Couponsave();
            couponsave.couponTimeType = 1;


            // The start time is the current moment, formatted by ToolDateTime. Both values are
            // also pushed into the two time labels below.
            couponsave.couponStartTime = ToolDateTime.getInstance().formatDateTime(System.currentTimeMillis());
            couponsave.couponEndTime = ToolDateTime.getInstance().getdateOldertime(2);

            tv_starttime.setText(couponsave.couponStartTime);
            tv_endtime.setText(couponsave.couponEndTime);
            couponsave.couponType = 1;
            couponsave.couponStatus = 0;
            // 99999 is the same value the save handler falls back to when the total count field is
            // left empty.
            couponsave.couponTotalCount = 99999;
            // The three lists start empty rather than null, because getText and the list click
            // handlers iterate them directly.
            couponsave.couponGoodsAvailableList = new ArrayList<>();
            couponsave.couponGoodsDisableList = new ArrayList<>();
            couponsave.goodsGiveList = new ArrayList<>();

            // cguid is read from local storage under a key made of the inherited phone value
            // followed by "cguid".
            String  cguid= ToolFile.getString(phone + "cguid");
            couponsave.cguid = cguid;
        }
    }

    @Override
    public void doBusiness() {
        // A new coupon has nothing to load, so only edit mode calls the server.
        if (id != 0) {
            info();
        }
    }





    /**
     * Fetches the coupon by id. On code 0 it replaces couponsave and fills the widgets through
     * show(). On 1011 it sets netType to 1 and logs in again, so the callback re-runs info(). Any
     * other code is shown in an error dialog.
     */
    private void info() {
        Activityget activityget = new Activityget();
        activityget.id = id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponget(activityget)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Couponsave>>() {
            @Override
            public void onNext(GlobalResponse<Couponsave> data) {
                if (data.code == 1011) {
                    netType = 1;
                    //重新登录
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);

                } else if (data.code == 0) {
                    // The server object replaces the model wholesale, so every later edit and the
                    // eventual save act on it.
                    couponsave = data.data;
                    show();
                } else {
                    ToolDialog.dialogNetShow(CouponAddActivity.this, data.code, data.message);

                }

            }
        }, this, true, api2 + "coupon/coupon/get"));
    }

    //设置有效期显示
    private void showcouponTimeType(int type) {
        // Only types 1 to 3 are handled; any other value leaves visibility unchanged. Only the
        // field of the chosen type is refreshed, and the hidden groups keep whatever text they
        // had.
        switch (type) {
            case 1:
                ll_couponTimeType1.setVisibility(View.VISIBLE);
                ll_couponTimeType2.setVisibility(View.GONE);
                ll_couponTimeType3.setVisibility(View.GONE);
                tv_starttime.setText(couponsave.couponStartTime + "");
                tv_endtime.setText(couponsave.couponEndTime);
                break;
            case 2:
                ll_couponTimeType1.setVisibility(View.GONE);
                ll_couponTimeType2.setVisibility(View.VISIBLE);
                ll_couponTimeType3.setVisibility(View.GONE);
                // The integer day count is shown as plain text, e.g. 7 becomes "7".
                tv_couponEffectiveDays.setText(couponsave.couponEffectiveDays + "");

                break;

            case 3:
                ll_couponTimeType1.setVisibility(View.GONE);
                ll_couponTimeType2.setVisibility(View.GONE);
                ll_couponTimeType3.setVisibility(View.VISIBLE);
                tv_couponIntervalDays.setText(couponsave.couponIntervalDays + "");
                break;
        }
    }

    /**
     * Switches which rows are visible for coupon types 1 to 4, matching the labels from showtype.
     * Types 1 to 3 show the goods applicability rows; type 4 hides them and shows only the gift
     * goods row.
     */
    private void showcouponcouponType(int type) {
        switch (type) {
            case 1:
                rl_couponAmount.setVisibility(View.VISIBLE);
                rl_couponThreshold.setVisibility(View.GONE);
                rl_couponDiscount.setVisibility(View.GONE);
                rl_zscp.setVisibility(View.GONE);
                rl_GoodsAvailable.setVisibility(View.VISIBLE);

                //设置折扣金额
                met_couponAmount.setText(couponsave.couponAmount / 1000.0 + "");


                // Mode 1 shows the "all goods" or "none" label; any other value shows the
                // selected-goods label.
                tv_couponGoodsAvailable.setText(couponsave.couponGoodsAvailable == 1 ? "全场" : "选中的商品");
                tv_couponGoodsDisable.setText(couponsave.couponGoodsDisable == 1 ? "没有" : "选中的商品");

                tv_couponGoodsAvailablelist.setText(getText(couponsave.couponGoodsAvailableList));
                tv_couponGoodsDisablelist.setText(getText(couponsave.couponGoodsDisableList));

                // The list rows appear only in mode 2, when specific goods are chosen.
                rl_couponGoodsAvailablelist.setVisibility(couponsave.couponGoodsAvailable == 2 ? View.VISIBLE : View.GONE);
                rl_couponGoodsDisablelist.setVisibility(couponsave.couponGoodsDisable == 2 ? View.VISIBLE : View.GONE);
                break;
            case 2:
                //先显示赋值 然后用户在赋值
                rl_couponAmount.setVisibility(View.VISIBLE);
                rl_couponThreshold.setVisibility(View.VISIBLE);
                rl_couponDiscount.setVisibility(View.GONE);
                rl_zscp.setVisibility(View.GONE);
                rl_GoodsAvailable.setVisibility(View.VISIBLE);
                //设置折扣金额
                met_couponAmount.setText(couponsave.couponAmount / 1000.0 + "");

                //设置门槛
                if (couponsave.couponThreshold == -1) {
                    met_couponThreshold.setText("-1");
                } else {
                    met_couponThreshold.setText(couponsave.couponThreshold / 1000.0 + "");
                }

                tv_couponGoodsAvailable.setText(couponsave.couponGoodsAvailable == 1 ? "全场" : "选中的商品");
                tv_couponGoodsDisable.setText(couponsave.couponGoodsDisable == 1 ? "没有" : "选中的商品");

                tv_couponGoodsAvailablelist.setText(getText(couponsave.couponGoodsAvailableList));
                tv_couponGoodsDisablelist.setText(getText(couponsave.couponGoodsDisableList));

                rl_couponGoodsAvailablelist.setVisibility(couponsave.couponGoodsAvailable == 2 ? View.VISIBLE : View.GONE);
                rl_couponGoodsDisablelist.setVisibility(couponsave.couponGoodsDisable == 2 ? View.VISIBLE : View.GONE);

                break;
            case 3:
                rl_couponAmount.setVisibility(View.GONE);
                rl_couponThreshold.setVisibility(View.GONE);
                rl_couponDiscount.setVisibility(View.VISIBLE);
                rl_zscp.setVisibility(View.GONE);
                rl_GoodsAvailable.setVisibility(View.VISIBLE);

                // The discount is shown as the raw integer with no scaling, unlike the amounts,
                // e.g. 100 shows as "100".
                met_couponDiscount.setText(couponsave.couponDiscount + "");
                tv_couponGoodsAvailable.setText(couponsave.couponGoodsAvailable == 1 ? "全场" : "选中的商品");
                tv_couponGoodsDisable.setText(couponsave.couponGoodsDisable == 1 ? "没有" : "选中的商品");

                tv_couponGoodsAvailablelist.setText(getText(couponsave.couponGoodsAvailableList));
                tv_couponGoodsDisablelist.setText(getText(couponsave.couponGoodsDisableList));

                rl_couponGoodsAvailablelist.setVisibility(couponsave.couponGoodsAvailable == 2 ? View.VISIBLE : View.GONE);
                rl_couponGoodsDisablelist.setVisibility(couponsave.couponGoodsDisable == 2 ? View.VISIBLE : View.GONE);

                break;
            case 4:
                rl_couponAmount.setVisibility(View.GONE);
                rl_couponThreshold.setVisibility(View.GONE);
                rl_couponDiscount.setVisibility(View.GONE);
                rl_zscp.setVisibility(View.VISIBLE);
                rl_GoodsAvailable.setVisibility(View.GONE);

                // Type 4 shows only the names of the gift goods, joined by getText.
                ArrayList<GoodsGiveListBean> goodsGiveList = couponsave.goodsGiveList;
                tv_zscp.setText(getText(goodsGiveList));
                break;
        }
    }

    /**
     * Appends each pname followed by ';'. For example, items named A and B give "A;B;", and an
     * empty list gives "". The list is iterated directly, so it must not be null.
     */
    private String getText(List<GoodsGiveListBean> list) {
        String str = "";
        for (GoodsGiveListBean cu : list) {
            str += cu.pname + ";";
        }
        return str;
    }

    /**
     * Runs after the re-login triggered by a 1011 response and repeats the request that netType
     * records.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    addsave();
                    break;
                case 1:
                    info();
                    break;
            }
        }
    };

    /**
     * Copies the loaded model into the widgets. For both time and coupon type it first sets the
     * label text, then lets the helper switch rows and fill the type-specific fields.
     */
    private void show() {
        met_name.setText(couponsave.couponName);
        met_couponTotalCount.setText(couponsave.couponTotalCount + "");
        tv_couponUseCount.setText(couponsave.couponUseCount + "");
        tv_couponReceiveCount.setText(couponsave.couponReceiveCount + "");

        //0:创建, 1:上架, 2:下架, 其他:作废
        tv_couponStatus.setText(couponsave.couponStatus == 0 ? "创建" : couponsave.couponStatus == 1 ? "上架" : couponsave.couponStatus == 2 ? "下架" : "作废");


        // showTimetype turns the stored number into the label that the validity dialog also uses.
        tv_couponTimeType.setText(showTimetype(couponsave.couponTimeType));
        showcouponTimeType(couponsave.couponTimeType);
        tv_couponType.setText(showtype(couponsave.couponType));
        showcouponcouponType(couponsave.couponType);


    }

    /**
     * Before posting, it clears the lists the chosen type does not use: type 4 drops both
     * applicability lists, and other types drop the gift list. The model is changed in place, so a
     * failed save keeps those lists empty.
     */
    private void addsave() {
        if (couponsave.couponType == 4) {
            couponsave.couponGoodsAvailableList = new ArrayList<>();
            couponsave.couponGoodsDisableList = new ArrayList<>();
        } else {
            couponsave.goodsGiveList = new ArrayList<>();
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponsave(couponsave)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    // netType 0 makes the re-login callback call addsave() again with the same
                    // model.
                    netType = 0;
                    //重新登录
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);

                } else if (data.code == 0) {

                    // The empty intent only carries RESULT_OK back to the screen that opened this
                    // one with request code 1.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToolDialog.dialogNetShow(CouponAddActivity.this, data.code, data.message);

                }

            }
        }, this, true, api2 + "coupon/coupon/save"));
    }

    //优惠券类型选择
    private void couponType() {
        // The label list is built once and reused on later dialog opens.
        if (data == null || data.size() == 0) {
            data = new ArrayList<>();
            data.add("现金券");
            data.add("满减券");
            data.add("打折券");
            data.add("赠送券");
        }
        DialogList typeshow = new DialogList(this);
        typeshow.setCanceledOnTouchOutside(true);
        typeshow.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String data) {
                tv_couponType.setText(data);
                if (couponsave != null) {
                    // Maps the chosen label back to a number. A label that matches none falls back
                    // to 1, the same default showtype uses.
                    couponsave.couponType = data.equals("现金券") ? 1 : data.equals("满减券") ? 2 : data.equals("打折券") ? 3 : data.equals("赠送券") ? 4 : 1;

                    // When switching to the discount type with no discount set yet, it starts at
                    // 100 so the field does not show 0.
                    if (couponsave.couponType == 3 && couponsave.couponDiscount == 0) {
                        couponsave.couponDiscount = 100;
                    }
                    // Redraws the rows for the new type from the current model values.
                    showcouponcouponType(couponsave.couponType);
                }
            }
        }, this, data, "优惠券类型");
        typeshow.show();
    }


    private void couponGoodsDisable() {

        // Built once. "没有" maps to mode 1 and the other label to mode 2.
        if (couponGoodsDisable == null || couponGoodsDisable.size() == 0) {
            couponGoodsDisable = new ArrayList<>();
            couponGoodsDisable.add("没有");
            couponGoodsDisable.add("选中的商品");
        }
        DialogList typeshow = new DialogList(this);
        typeshow.setCanceledOnTouchOutside(true);
        typeshow.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String data) {
                tv_couponGoodsDisable.setText(data);
                if (couponsave != null) {
                    // Any label other than the first maps to 2, which reveals the row for picking
                    // the excluded goods.
                    couponsave.couponGoodsDisable = data.equals("没有") ? 1 : 2;
                    rl_couponGoodsDisablelist.setVisibility(couponsave.couponGoodsDisable == 2 ? View.VISIBLE : View.GONE);
                }
            }
        }, this, couponGoodsDisable, "不参加本次活动的商品");
        typeshow.show();
    }

    private void couponGoodsAvailable() {
        // Built once. The first label maps to mode 1 (all goods) and the other to mode 2.
        if (couponGoodsAvailable == null || couponGoodsAvailable.size() == 0) {
            couponGoodsAvailable = new ArrayList<>();
            couponGoodsAvailable.add("全场");
            couponGoodsAvailable.add("选中的商品");
        }
        DialogList typeshow = new DialogList(this);
        typeshow.setCanceledOnTouchOutside(true);
        typeshow.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String data) {
                tv_couponGoodsAvailable.setText(data);
                if (couponsave != null) {
                    // Mode 2 reveals the row for picking the applicable goods.
                    couponsave.couponGoodsAvailable = data.equals("全场") ? 1 : 2;
                    rl_couponGoodsAvailablelist.setVisibility(couponsave.couponGoodsAvailable == 2 ? View.VISIBLE : View.GONE);
                }
            }
        }, this, couponGoodsAvailable, "参加本次活动的商品");
        typeshow.show();
    }

    //有效期类型选择
    private void couponTimeType() {

        // Built once. The three labels map to validity types 1, 2 and 3 in order.
        if (couponTimeType == null || couponTimeType.size() == 0) {
            couponTimeType = new ArrayList<>();
            couponTimeType.add("指定");
            couponTimeType.add("领取后n天");
            couponTimeType.add("领取后间隔n天");
        }
        DialogList typeshow = new DialogList(this);
        typeshow.setCanceledOnTouchOutside(true);
        typeshow.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String data) {
                tv_couponTimeType.setText(data);
                if (couponsave != null) {
                    // An unmatched label falls back to type 1, as showTimetype does.
                    couponsave.couponTimeType = data.equals("指定") ? 1 : data.equals("领取后n天") ? 2 : data.equals("领取后间隔n天") ? 3 : 1;
                    showcouponTimeType(couponsave.couponTimeType);
                }
            }
        }, this, couponTimeType, "有效期设置");
        typeshow.show();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are used; a cancelled picker leaves the model
        // unchanged.
        if (data != null && resultCode == RESULT_OK) {

            switch (requestCode) {
                // Request code 1 returns the gift goods under "coupongoodss", which replaces
                // goodsGiveList outright.
                case 1:
                    //选择商品结果返回
                    ArrayList<GoodsGiveListBean> coupongoodss = (ArrayList<GoodsGiveListBean>) data.getSerializableExtra("coupongoodss");
                    couponsave.goodsGiveList = coupongoodss;
                    tv_zscp.setText(getText(coupongoodss));
                    break;
                // Request code 18 pairs with the applicable-goods selection started in
                // onViewClicked. Each returned SearchItemBean is converted with goodsLimitType 1,
                // and the whole list replaces the old one rather than merging with it.
                case 18:
                    ArrayList<SearchItemBean> clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    ArrayList<GoodsGiveListBean> estate = new ArrayList<>();


                    for (SearchItemBean bean : clients) {
                        GoodsGiveListBean bean2 = new GoodsGiveListBean();
                        bean2.pguid = bean.getPguid();
                        bean2.pname = bean.getName();

                        bean2.itemno = bean.getPhone();
                        bean2.goodsLimitType = 1;
                        estate.add(bean2);
                    }
                    couponsave.couponGoodsAvailableList = estate;
                    tv_couponGoodsAvailablelist.setText(getText(estate));
                    break;
                // Request code 20 pairs with the excluded-goods selection. It works the same way
                // as 18 but tags each item with goodsLimitType 2 and fills couponGoodsDisableList.
                case 20:
                    clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    estate = new ArrayList<>();
                    for (SearchItemBean bean : clients) {
                        GoodsGiveListBean bean2 = new GoodsGiveListBean();
                        bean2.pguid = bean.getPguid();
                        bean2.pname = bean.getName();

                        bean2.goodsLimitType = 2;
                        bean2.itemno = bean.getPhone();
                        estate.add(bean2);
                    }
                    couponsave.couponGoodsDisableList = estate;
                    tv_couponGoodsDisablelist.setText(getText(estate));
                    break;
            }
        }

    }

    /**
     * Unknown numbers get the type 1 label, so the label and the dialog default agree.
     */
    private String showTimetype(int type) {

        switch (type) {
            case 1:
                return "指定";
            case 2:
                return "领取后n天";
            case 3:
                return "领取后间隔n天";
        }
        return "指定";
    }

    /**
     * Unknown numbers get the type 1 label, matching the fallback in the type dialog.
     */
    private String showtype(int type) {
        switch (type) {
            case 1:
                return "现金券";
            case 2:
                return "满减券";
            case 3:
                return "打折券";
            case 4:
                return "赠送券";
        }
        return "现金券";
    }

    /**
     * Takes the date picker results: what 99 sets the start time and what 100 sets the end time,
     * matching the codes passed in onViewClicked. The value arrives as "popvalue" in the message
     * bundle and is ignored if it is missing or the model is not loaded yet.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            switch (what) {
                case 99:
                    if (data.getString("popvalue") != null && couponsave != null) {

                        String popvalue = data.getString("popvalue");
                        tv_starttime.setText(popvalue);
                        couponsave.couponStartTime = popvalue;

                    }
                    break;
                case 100:
                    if (data.getString("popvalue") != null && couponsave != null) {

                        String popvalue = data.getString("popvalue");
                        tv_endtime.setText(popvalue);
                        couponsave.couponEndTime = popvalue;

                    }
                    break;
            }
        }
    }

    /**
     * Pending picker messages are removed and the handler is dropped, so no date result reaches
     * the form after teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_couponType, R.id.tv_couponGoodsAvailablelist, R.id.tv_couponGoodsAvailable, R.id.tv_couponGoodsDisablelist, R.id.tv_couponGoodsDisable, R.id.tv_zscp, R.id.tv_couponTimeType, R.id.tv_starttime, R.id.tv_endtime, R.id.ll_save})
    public void onViewClicked(View view) {
        // Until the model exists, only the back button works; every other tap would write to a
        // null couponsave.
        if (couponsave == null && view.getId() != R.id.ll_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            //开始时间
            case R.id.tv_starttime:
                TimePickerHelp.showDatePickerregular1(this, tv_starttime, mMyHandler, 99);
                break;
            //结束时间
            case R.id.tv_endtime:
                TimePickerHelp.showDatePickerregular1(this, tv_endtime, mMyHandler, 100);
                break;
            //优惠券类型
            case R.id.tv_couponType:
                //新增时使用类型
                if (id != 0) {
                    return;
                }
                couponType();

                break;
            //赠送商品列表
            case R.id.tv_zscp:
                // The current gift list is passed along so that the goods screen can start from
                // it.
                CouponGoodActivity.start(this, couponsave.goodsGiveList);
                break;
            //适用商品
            case R.id.tv_couponGoodsAvailable:
                couponGoodsAvailable();
                break;
            //适用商品列表
            case R.id.tv_couponGoodsAvailablelist:

                // The current applicable goods are converted to SearchItemBean (pguid and name)
                // for the selection screen. The result comes back under request code 18.
                ArrayList<SearchItemBean> beans = new ArrayList<>();
                for (GoodsGiveListBean cu : couponsave.couponGoodsAvailableList) {
                    beans.add(new SearchItemBean(cu.pguid, cu.pname));
                }

                SelectCSPActivity.start(this, beans, 3, 18);
                break;
            //不用商品
            case R.id.tv_couponGoodsDisable:
                couponGoodsDisable();
                break;
            //不用商品列表
            case R.id.tv_couponGoodsDisablelist:
                // The same conversion as for the applicable goods, but the result returns under
                // request code 20.
                ArrayList<SearchItemBean> disables = new ArrayList<>();
                for (GoodsGiveListBean cu : couponsave.couponGoodsDisableList) {
                    disables.add(new SearchItemBean(cu.pguid, cu.pname));
                }

                SelectCSPActivity.start(this, disables, 3, 20);
                break;
            //列表适用时间
            case R.id.tv_couponTimeType:
                //新增时使用类型
                if (id != 0) {
                    return;
                }
                couponTimeType();
                break;
            case R.id.ll_save:
                // The name is stored before validation, so an empty name is already on the model
                // when the check below rejects it.
                couponsave.couponName = met_name.getText().toString();
                // An empty total count falls back to 99999, the same default a new coupon gets.
                // The count fields are read as doubles like the amounts, so a number outside int
                // range such as "3000000000" is kept as the largest int instead of throwing.
                if (met_couponTotalCount.getText().toString().equals("")) {
                    couponsave.couponTotalCount = 99999;

                } else {
                    couponsave.couponTotalCount = (int) Double.parseDouble(met_couponTotalCount.getText().toString());

                }
                // An empty amount becomes 0; otherwise the decimal text goes through doubleToInt
                // before storage, and display later divides the stored integer by 1000.0.
                if (met_couponAmount.getText().toString().equals("")) {
                    couponsave.couponAmount = 0;
                } else {
                    couponsave.couponAmount = ToolPhoneEmail.getInstance().doubleToInt(Double.parseDouble(met_couponAmount.getText().toString()));
                }

                // Both an empty field and the literal "-1" store the no-threshold sentinel -1.
                if (met_couponThreshold.getText().toString().equals("") || met_couponThreshold.getText().toString().equals("-1")) {
                    couponsave.couponThreshold = -1;
                } else {
                    couponsave.couponThreshold = ToolPhoneEmail.getInstance().doubleToInt(Double.parseDouble(met_couponThreshold.getText().toString()));
                }

                // Both day fields are read whatever the validity type is. A hidden field keeps the
                // value show() or the user last put there, and an empty one stores 0.
                if (tv_couponEffectiveDays.getText().toString().equals("")) {
                    couponsave.couponEffectiveDays = 0;
                } else {
                    couponsave.couponEffectiveDays = (int) Double.parseDouble(tv_couponEffectiveDays.getText().toString());
                }

                if (tv_couponIntervalDays.getText().toString().equals("")) {
                    couponsave.couponIntervalDays = 0;
                } else {
                    couponsave.couponIntervalDays = (int) Double.parseDouble(tv_couponIntervalDays.getText().toString());
                }

                // An empty discount stores 100, the same starting value the type dialog gives the
                // discount type. This field is read for every coupon type.
                if (met_couponDiscount.getText().toString().equals("")) {
                    couponsave.couponDiscount = 100;
                } else {
                    couponsave.couponDiscount = (int) Double.parseDouble(met_couponDiscount.getText().toString());

                }
                // The name check runs after all the numeric parsing, so text that is not a number
                // in any field makes Double.parseDouble throw a NumberFormatException before it is
                // reached.
                if (TextUtils.isEmpty(met_name.getText().toString())) {
                    ToolDialog.dialogShow(CouponAddActivity.this, "你输入活动名称不能为空");

                    return;
                }

                addsave();


                break;
        }
    }


    /**
     * Opens the form with request code 1, passing 0 for a new coupon or the id to edit. Nothing is
     * launched when activityTop() already reports a CouponAddActivity, so a repeated tap does not
     * stack a second copy.
     */
    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, CouponAddActivity.class);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CouponAddActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


}
