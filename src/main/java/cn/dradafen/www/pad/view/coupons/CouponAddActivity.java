/*
 * Lets the user create a new coupon or edit an existing one, then posts it to the coupon save
 * endpoint. The launch extra id picks the mode: 0 builds a default Couponsave in initView, and any
 * other value has doBusiness load it through info(), which fills the form via show(). The single
 * couponsave object is the shared state. Dialogs, the date-picker handler and onActivityResult
 * write into it as choices are made, while the text fields are copied in only when save is tapped.
 * Both network calls can repeat themselves after a re-login through callBack, with netType
 * recording which one to repeat.
 */
package cn.dradafen.www.pad.view.coupons;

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
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.widget.dialog.DialogList;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Activityget;
import cn.dradafen.www.view.modle.Couponsave;
import cn.dradafen.www.view.modle.GoodsGiveListBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：新增/编辑优惠券
 */
public class CouponAddActivity extends BaseActivity {
    /**
     * Selects which request callBack repeats after a re-login: 0 re-runs addsave() and 1 re-runs
     * info(). Each request sets it just before it starts the re-login, so it names the last
     * request that got code 1011.
     */
    private int netType = 0;

    /**
     * Removes every queued message and callback from the date-picker handler before dropping the
     * reference, so messages already queued are not dispatched after teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
    }

    /**
     * Routes every tap on the form. The text fields are copied into couponsave only on save, while
     * selections made through dialogs, pickers and child screens are stored as they happen.
     */
    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_starttime, R.id.tv_endtime, R.id.tv_couponType, R.id.tv_couponTimeType, R.id.tv_zscp, R.id.tv_couponGoodsAvailable, R.id.tv_couponGoodsAvailablelist, R.id.tv_couponGoodsDisable, R.id.tv_couponGoodsDisablelist})
    public void onViewClicked(View view) {
        // While editing, couponsave stays null until info() returns, so every control except back
        // is ignored until then. This keeps the cases below from dereferencing a null coupon.
        if (couponsave == null && view.getId() != R.id.ll_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                // Every field is written into couponsave before the name check runs. A blank name
                // blocks the request, but the object already holds the typed values.
                couponsave.couponName = met_name.getText().toString();
                // An empty count means the default of 99999, the same value initView gives a new
                // coupon. The count fields are read as doubles like the amounts, so a number
                // outside int range is kept as the largest int instead of throwing.
                if (met_couponTotalCount.getText().toString().equals("")) {
                    couponsave.couponTotalCount = 99999;
                } else {
                    couponsave.couponTotalCount = (int) Double.parseDouble(met_couponTotalCount.getText().toString());
                }
                // Amounts go through doubleToInt rather than a plain cast, and an empty field
                // stores 0. show() divides the stored amount by 1000.0 for display, so a stored
                // 5000 appears as 5.0.
                if (met_couponAmount.getText().toString().equals("")) {
                    couponsave.couponAmount = 0;
                } else {
                    couponsave.couponAmount = ToolPhoneEmail.getInstance().doubleToInt(Double.parseDouble(met_couponAmount.getText().toString()));
                }
                // An empty field and the literal -1 both store -1, the no-threshold marker. show()
                // writes it back as "-1" instead of dividing it by 1000.
                if (met_couponThreshold.getText().toString().equals("") || met_couponThreshold.getText().toString().equals("-1")) {
                    couponsave.couponThreshold = -1;
                } else {
                    couponsave.couponThreshold = ToolPhoneEmail.getInstance().doubleToInt(Double.parseDouble(met_couponThreshold.getText().toString()));
                }
                // Both day counts are cast like the total count above, so an input of 7.9 stores 7
                // and an empty field stores 0.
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
                // An empty discount stores 100, the same value couponType() assigns when a
                // discount coupon is picked while the discount is still 0.
                if (met_couponDiscount.getText().toString().equals("")) {
                    couponsave.couponDiscount = 100;
                } else {
                    couponsave.couponDiscount = (int) Double.parseDouble(met_couponDiscount.getText().toString());
                }
                // A blank name shows a dialog and sends nothing; any other name goes straight to
                // addsave().
                if (TextUtils.isEmpty(met_name.getText().toString())) {
                    ToolDialog.dialogShow(this, "你输入活动名称不能为空");
                } else {
                    addsave();
                }
                break;
            // The pickers report back through mMyHandler with what 99 for the start time and 100
            // for the end time. MyHandler writes the chosen value into both the label and
            // couponsave.
            case R.id.tv_starttime:
                TimePickerHelp.showDatePickerregular1(this, tv_starttime, mMyHandler, 99);
                break;
            case R.id.tv_endtime:
                TimePickerHelp.showDatePickerregular1(this, tv_endtime, mMyHandler, 100);
                break;
            // Coupon type and validity type can be changed only on a new coupon (id 0). While
            // editing, taps on these two labels do nothing.
            case R.id.tv_couponType:
                if (id == 0) {
                    couponType();
                }
                break;
            case R.id.tv_couponTimeType:
                if (id == 0) {
                    couponTimeType();
                }
                break;
            case R.id.tv_couponGoodsAvailable:
                couponGoodsAvailable();
                break;
            // The saved GoodsGiveListBean entries are turned into SearchItemBean items of pguid
            // and name, so the picker opens with the current selection. Its result returns under
            // request code 18 and is converted back in onActivityResult.
            case R.id.tv_couponGoodsAvailablelist:
                ArrayList<SearchItemBean> couponGoodsAvailablelist = new ArrayList<>();
                for (GoodsGiveListBean goodsGiveListBean : couponsave.couponGoodsAvailableList) {
                    couponGoodsAvailablelist.add(new SearchItemBean(goodsGiveListBean.pguid, goodsGiveListBean.pname));
                }
                SelectCSPActivity.start(this, couponGoodsAvailablelist, 3, 18);
                break;
            case R.id.tv_couponGoodsDisable:
                couponGoodsDisable();
                break;
            // Same round trip for the excluded goods, returning under request code 20.
            case R.id.tv_couponGoodsDisablelist:
                ArrayList<SearchItemBean> couponGoodsDisablelist = new ArrayList<>();
                for (GoodsGiveListBean goodsGiveListBean : couponsave.couponGoodsDisableList) {
                    couponGoodsDisablelist.add(new SearchItemBean(goodsGiveListBean.pguid, goodsGiveListBean.pname));
                }
                SelectCSPActivity.start(this, couponGoodsDisablelist, 3, 20);
                break;
            // Gift goods are edited in CouponGoodActivity. onActivityResult treats request code 1
            // with the extra coupongoodss as the new gift list.
            case R.id.tv_zscp:
                CouponGoodActivity.start(this, couponsave.goodsGiveList);
                break;
        }
    }

    /**
     * 活动名称
     */
    @BindView(R.id.met_name)
    EditText met_name;
    /**
     * 开始时间
     */
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    /**
     * 结束时间
     */
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    /**
     * 可用数量
     */
    @BindView(R.id.met_couponTotalCount)
    EditText met_couponTotalCount;
    /**
     * 优惠券类型
     */
    @BindView(R.id.tv_couponType)
    TextView tv_couponType;
    /**
     * 已用数量
     */
    @BindView(R.id.tv_couponUseCount)
    TextView tv_couponUseCount;
    /**
     * 领券数量
     */
    @BindView(R.id.tv_couponReceiveCount)
    TextView tv_couponReceiveCount;
    /**
     * 优惠券当前状态(0:创建、1=上架、2=下架、3=作废)
     */
    @BindView(R.id.tv_couponStatus)
    TextView tv_couponStatus;

    /**
     * 有效期类型(1=指定范围、2=领取后n天、3=领取后间隔n天)
     */
    @BindView(R.id.tv_couponTimeType)
    TextView tv_couponTimeType;
    /**
     * 领取后n天
     */
    @BindView(R.id.tv_couponEffectiveDays)
    EditText tv_couponEffectiveDays;

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * 领取后间隔n天
     */
    @BindView(R.id.tv_couponIntervalDays)
    EditText tv_couponIntervalDays;
    /**
     * 金额数
     */
    @BindView(R.id.met_couponAmount)
    EditText met_couponAmount;
    /**
     * 门槛,-1为无门槛,金额x1000
     */
    @BindView(R.id.met_couponThreshold)
    EditText met_couponThreshold;
    /**
     * 折扣
     */
    @BindView(R.id.met_couponDiscount)
    EditText met_couponDiscount;
    /**
     * 可使用商品类型 1:全场，2:选中的商品
     */
    @BindView(R.id.tv_couponGoodsAvailable)
    TextView tv_couponGoodsAvailable;
    /**
     * 不参与商品类型 1:没有，2:选中的商品
     */
    @BindView(R.id.tv_couponGoodsDisable)
    TextView tv_couponGoodsDisable;
    /**
     * 适用商品列表
     */
    @BindView(R.id.tv_couponGoodsAvailablelist)
    TextView tv_couponGoodsAvailablelist;
    /**
     * 不适用商品列表
     */
    @BindView(R.id.tv_couponGoodsDisablelist)
    TextView tv_couponGoodsDisablelist;
    /**
     * 赠送商品，分号隔开
     */
    @BindView(R.id.tv_zscp)
    TextView tv_zscp;

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_editor)
    LinearLayout ll_editor;
    @BindView(R.id.ll_couponTimeType1)
    LinearLayout ll_couponTimeType1;
    @BindView(R.id.ll_couponTimeType2)
    RelativeLayout ll_couponTimeType2;
    @BindView(R.id.ll_couponTimeType3)
    RelativeLayout ll_couponTimeType3;
    @BindView(R.id.rl_couponAmount)
    RelativeLayout rl_couponAmount;
    @BindView(R.id.rl_couponThreshold)
    RelativeLayout rl_couponThreshold;
    @BindView(R.id.rl_couponGoodsAvailablelist)
    RelativeLayout rl_couponGoodsAvailablelist;
    @BindView(R.id.rl_couponGoodsDisablelist)
    RelativeLayout rl_couponGoodsDisablelist;
    @BindView(R.id.rl_couponDiscount)
    RelativeLayout rl_couponDiscount;
    @BindView(R.id.rl_GoodsAvailable)
    LinearLayout rl_GoodsAvailable;
    @BindView(R.id.rl_zscp)
    RelativeLayout rl_zscp;

    /**
     * Applies a child screen's selection only when it returns RESULT_OK with data. A cancelled or
     * empty return leaves couponsave and the labels untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://赠送商品
                    ArrayList<GoodsGiveListBean> coupongoodss = (ArrayList<GoodsGiveListBean>) data.getSerializableExtra("coupongoodss");
                    // The returned list replaces the gift list wholesale, and the label is redrawn
                    // from it.
                    couponsave.goodsGiveList = coupongoodss;
                    tv_zscp.setText(getText(couponsave.goodsGiveList));
                    break;
                // The picker's SearchItemBean results are rebuilt as GoodsGiveListBean, with the
                // phone value becoming itemno. goodsLimitType is 1 here for usable goods and 2
                // below for excluded goods. The whole list is replaced, not merged.
                case 18://适用商品列表
                    ArrayList<SearchItemBean> clients1 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    ArrayList<GoodsGiveListBean> goodsGiveListBeans1 = new ArrayList<>();
                    for (SearchItemBean searchItemBean : clients1) {
                        GoodsGiveListBean goodsGiveListBean = new GoodsGiveListBean();
                        goodsGiveListBean.pguid = searchItemBean.getPguid();
                        goodsGiveListBean.pname = searchItemBean.getName();
                        goodsGiveListBean.itemno = searchItemBean.getPhone();
                        goodsGiveListBean.goodsLimitType = 1;
                        goodsGiveListBeans1.add(goodsGiveListBean);
                    }
                    couponsave.couponGoodsAvailableList = goodsGiveListBeans1;
                    tv_couponGoodsAvailablelist.setText(getText(couponsave.couponGoodsAvailableList));
                    break;
                case 20://不适用商品列表
                    ArrayList<SearchItemBean> clients2 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    ArrayList<GoodsGiveListBean> goodsGiveListBeans2 = new ArrayList<>();
                    for (SearchItemBean searchItemBean : clients2) {
                        GoodsGiveListBean goodsGiveListBean = new GoodsGiveListBean();
                        goodsGiveListBean.pguid = searchItemBean.getPguid();
                        goodsGiveListBean.pname = searchItemBean.getName();
                        goodsGiveListBean.itemno = searchItemBean.getPhone();
                        goodsGiveListBean.goodsLimitType = 2;
                        goodsGiveListBeans2.add(goodsGiveListBean);
                    }
                    couponsave.couponGoodsDisableList = goodsGiveListBeans2;
                    tv_couponGoodsDisablelist.setText(getText(couponsave.couponGoodsDisableList));
                    break;
            }
        }
    }

    /**
     * Opens the form for result with request code 1; the caller receives RESULT_OK only after a
     * save succeeds. Pass 0 to create a coupon, or an existing coupon's id to edit it.
     */
    public static void start(Activity context, long id) {
        Intent intent = new Intent(context, CouponAddActivity.class);
        intent.putExtra("id", id);
        // When MyApplication reports that the top activity is already a CouponAddActivity, nothing
        // is started, so a second copy is not stacked on top.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof CouponAddActivity) {
        } else {
            context.startActivityForResult(intent, 1);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Coupon being edited, read from the launch extra. A value of 0 means a new coupon, and it
     * also gates the two type pickers.
     */
    private long id;//修改ID
    /**
     * Receives date-picker results; created in initView and cleared in destroy.
     */
    private MyHandler mMyHandler;
    @Override
    public int bindLayout() {
        return R.layout.act_addcoupon;
    }

    /**
     * Reads the mode and builds the handler before any picker can use it. For a new coupon it
     * fills the defaults: a fixed-date range from now to the date getdateOldertime(2) returns,
     * cash type, status 0 and a count of 99999. It also creates empty goods lists, so the loops in
     * onViewClicked and getText have something to iterate. The cguid is read from ToolFile under a
     * key built from phone. In edit mode couponsave stays null until info() returns.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        id = getIntent().getLongExtra("id", 0);
        mMyHandler = new MyHandler();
        WindowUtils.showRight(this);
        ll_editor.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
        tv_center.setText(id == 0 ? "新增优惠券" : "编辑优惠券");
        if (id == 0) {
            couponsave = new Couponsave();
            couponsave.couponTimeType = 1;
            couponsave.couponStartTime = ToolDateTime.getInstance().formatDateTime(System.currentTimeMillis());
            couponsave.couponEndTime = ToolDateTime.getInstance().getdateOldertime(2);
            tv_starttime.setText(couponsave.couponStartTime);
            tv_endtime.setText(couponsave.couponEndTime);
            couponsave.couponType = 1;
            couponsave.couponStatus = 0;
            couponsave.couponTotalCount = 99999;
            couponsave.couponGoodsAvailableList = new ArrayList<>();
            couponsave.couponGoodsDisableList = new ArrayList<>();
            couponsave.goodsGiveList = new ArrayList<>();
            couponsave.cguid = ToolFile.getString(phone + "cguid");
        }
    }

    /**
     * Only edit mode needs a network load, because a new coupon is complete after initView.
     */
    @Override
    public void doBusiness() {
        if (id != 0) {
            info();
        }
    }

    /**
     * Applies the date picked for the start time (what 99) or the end time (what 100). A result is
     * ignored when the bundle has no popvalue or couponsave is still null, and other what values
     * have no effect.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case 99:
                    // The label and couponsave are updated together, so the date shown is the date
                    // that will be saved.
                    if (bundle.getString("popvalue") != null && couponsave != null) {
                        String popvalue = bundle.getString("popvalue");
                        tv_starttime.setText(popvalue);
                        couponsave.couponStartTime = popvalue;
                    }
                    ;
                    break;
                case 100:
                    if (bundle.getString("popvalue") != null && couponsave != null) {
                        String popvalue = bundle.getString("popvalue");
                        tv_endtime.setText(popvalue);
                        couponsave.couponEndTime = popvalue;
                    }
                    ;
                    break;
            }
        }

    }

    /**
     * Loads the coupon by id. On code 1011 it sets netType to 1 and logs in again with the
     * LoginPost stored under "loginPost", so callBack calls info() again. Any code other than 0 or
     * 1011 shows the server message.
     */
    private void info() {
        Activityget activityget = new Activityget();
        activityget.id = id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponget(activityget).map(new HttpResultFuncAll<Couponsave>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Couponsave>>() {
            @Override
            public void onNext(GlobalResponse<Couponsave> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    // The server copy replaces the object wholesale, and show() reads only from
                    // it, so it must be assigned before show() runs.
                    couponsave = response.data;
                    show();
                } else {
                    ToolDialog.dialogNetShow(CouponAddActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "coupon/coupon/get"));
    }

    /**
     * 更新控制优惠券有效期类型
     */
    private void showcouponTimeType(int couponcouponType) {
        // Shows exactly one of the three validity rows for types 1 to 3 and refills that row's
        // fields from couponsave. Any other value leaves all rows as they were.
        switch (couponcouponType) {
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
                // Days are written back as plain integers, for example 7 shows as "7", which the
                // save branch parses again.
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
     * 更新控制优惠券面额类型
     */
    private void showcouponcouponType(int couponcouponType) {
        // Sets which amount rows are visible for each coupon type and refills them. Type 1 shows
        // the amount, 2 adds the threshold, 3 shows the discount instead, and 4 hides the goods
        // rules and shows only the gift list. The goods-list rows appear only when their rule is
        // 2.
        switch (couponcouponType) {
            case 1:
                rl_couponAmount.setVisibility(View.VISIBLE);
                rl_couponThreshold.setVisibility(View.GONE);
                rl_couponDiscount.setVisibility(View.GONE);
                rl_zscp.setVisibility(View.GONE);
                rl_GoodsAvailable.setVisibility(View.VISIBLE);
                met_couponAmount.setText(couponsave.couponAmount / 1000.0 + "");
                ;
                tv_couponGoodsAvailable.setText(couponsave.couponGoodsAvailable == 1 ? "全场" : "选中的商品");
                tv_couponGoodsDisable.setText(couponsave.couponGoodsDisable == 1 ? "没有" : "选中的商品");
                tv_couponGoodsAvailablelist.setText(getText(couponsave.couponGoodsAvailableList));
                tv_couponGoodsDisablelist.setText(getText(couponsave.couponGoodsDisableList));
                rl_couponGoodsAvailablelist.setVisibility(couponsave.couponGoodsAvailable == 2 ? View.VISIBLE : View.GONE);
                rl_couponGoodsDisablelist.setVisibility(couponsave.couponGoodsDisable == 2 ? View.VISIBLE : View.GONE);
                break;
            case 2:
                rl_couponAmount.setVisibility(View.VISIBLE);
                rl_couponThreshold.setVisibility(View.VISIBLE);
                rl_couponDiscount.setVisibility(View.GONE);
                rl_zscp.setVisibility(View.GONE);
                rl_GoodsAvailable.setVisibility(View.VISIBLE);
                met_couponAmount.setText(couponsave.couponAmount / 1000.0 + "");
                // The -1 marker is shown as is. Any other threshold is divided by 1000.0 like the
                // amount, so 100000 shows as 100.0.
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
                met_couponDiscount.setText(couponsave.couponDiscount + "");
                tv_couponGoodsAvailable.setText(couponsave.couponGoodsAvailable == 1 ? "全场" : "选中的商品");
                tv_couponGoodsDisable.setText(couponsave.couponGoodsDisable == 1 ? "没有" : "选中的商品");
                tv_couponGoodsAvailablelist.setText(getText(couponsave.couponGoodsAvailableList));
                tv_couponGoodsDisablelist.setText(getText(couponsave.couponGoodsDisableList));
                rl_couponGoodsAvailablelist.setVisibility(couponsave.couponGoodsAvailable == 2 ? View.VISIBLE : View.GONE);
                rl_couponGoodsDisablelist.setVisibility(couponsave.couponGoodsDisable == 2 ? View.VISIBLE : View.GONE);
                break;
            // A gift coupon shows only the gift list; addsave later empties the usable and
            // excluded lists for this type.
            case 4:
                rl_couponAmount.setVisibility(View.GONE);
                rl_couponThreshold.setVisibility(View.GONE);
                rl_couponDiscount.setVisibility(View.GONE);
                rl_zscp.setVisibility(View.VISIBLE);
                rl_GoodsAvailable.setVisibility(View.GONE);
                tv_zscp.setText(getText(couponsave.goodsGiveList));
                break;
        }
    }

    /**
     * 商品名称以分号隔开
     */
    private String getText(List<GoodsGiveListBean> coupongoodss) {
        // Puts a semicolon after each goods name, so names A and B give "A;B;" and an empty list
        // gives an empty label.
        String couponTags = "";
        for (GoodsGiveListBean item : coupongoodss) {
            couponTags += item.pname + ";";
        }
        return couponTags;
    }

    /**
     * 显示页面信息
     */
    private void show() {
        //活动名称
        met_name.setText(couponsave.couponName);
        //可用数量
        met_couponTotalCount.setText(couponsave.couponTotalCount + "");
        //已用数量
        tv_couponUseCount.setText(couponsave.couponUseCount + "");
        //领券数量
        tv_couponReceiveCount.setText(couponsave.couponReceiveCount + "");
        //优惠券状态
        tv_couponStatus.setText(couponsave.couponStatus == 0 ? "创建" : (couponsave.couponStatus == 1 ? "上架" : (couponsave.couponStatus == 2 ? "下架" : "作废")));
        // Each label is set just before the method that shows the matching rows. An unknown code
        // gets the first option's label, while the row methods leave the rows unchanged.
        tv_couponTimeType.setText(showTimetype(couponsave.couponTimeType));
        showcouponTimeType(couponsave.couponTimeType);
        tv_couponType.setText(showtype(couponsave.couponType));
        showcouponcouponType(couponsave.couponType);
    }

    /**
     * Maps a validity-type code to its label; any value other than 2 or 3 shows the fixed-date
     * label.
     */
    private String showTimetype(int timetype) {
        switch (timetype) {
            case 1:
                return "指定";
            case 2:
                return "领取后n天";
            case 3:
                return "领取后间隔n天";
            default:
                return "指定";
        }
    }

    /**
     * Maps a coupon-type code to its label; codes outside 2 to 4 show the cash label.
     */
    private String showtype(int timetype) {
        switch (timetype) {
            case 1:
                return "现金券";
            case 2:
                return "满减券";
            case 3:
                return "打折券";
            case 4:
                return "赠送券";
            default:
                return "现金券";
        }
    }

    /**
     * Before posting, empties the lists that do not apply to the chosen type. A gift coupon (4)
     * sends no usable or excluded goods, and every other type sends no gift goods. The lists are
     * replaced on couponsave itself. Code 0 returns RESULT_OK and closes. Code 1011 sets netType
     * to 0 and logs in again so callBack repeats the save. Any other code shows the server
     * message.
     */
    private void addsave() {
        if (couponsave.couponType == 4) {
            couponsave.couponGoodsAvailableList = new ArrayList<>();
            couponsave.couponGoodsDisableList = new ArrayList<>();
        } else {
            couponsave.goodsGiveList = new ArrayList<>();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponsave(couponsave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    Intent intent = new Intent();
                    // The caller opened this screen through start() with request code 1, and this
                    // result tells it that a coupon was saved.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToolDialog.dialogNetShow(CouponAddActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "coupon/coupon/save"));
    }

    private Couponsave couponsave;

    /**
     * Passed to ToolLogin on code 1011. When back() is invoked, netType picks the request to
     * repeat, and any value other than 0 or 1 repeats nothing.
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
     * Option labels for the coupon-type dialog, built on first use and then reused.
     */
    private ArrayList<String> data;

    /**
     * 选择优惠券类型：现金券，满减券，打折券，赠送券
     */
    private void couponType() {
        // These labels must match the strings tested in onItemClick below, which turn the picked
        // text back into codes 1 to 4.
        if (data == null || data.size() == 0) {
            data = new ArrayList<>();
            data.add("现金券");
            data.add("满减券");
            data.add("打折券");
            data.add("赠送券");
        }
        DialogList dialogList = new DialogList(this);
        dialogList.setCanceledOnTouchOutside(true);
        dialogList.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String str) {
                tv_couponType.setText(str);
                if (couponsave != null) {
                    // The picked text becomes a code by string comparison, and an unmatched label
                    // falls back to 1. If a discount coupon is picked while the discount is still
                    // 0, it gets 100 before the rows are redrawn.
                    couponsave.couponType = str.equals("现金券") ? 1 : (str.equals("满减券") ? 2 : (str.equals("打折券") ? 3 : str.equals("赠送券") ? 4 : 1));
                    if (couponsave.couponType == 3 && couponsave.couponDiscount == 0) {
                        couponsave.couponDiscount = 100;
                    }
                    showcouponcouponType(couponsave.couponType);
                }
            }
        }, this, data, "优惠券类型");
        dialogList.show();
    }

    /**
     * 指定、领取后n天、领取后间隔n天
     */
    private ArrayList<String> couponTimeType;

    /**
     * Shows the validity choices, and the list field of the same name is filled once and reused.
     * The picked label becomes code 1, 2 or 3 by string comparison, and the matching row is then
     * shown.
     */
    private void couponTimeType() {
        if (couponTimeType == null || couponTimeType.size() == 0) {
            couponTimeType = new ArrayList<>();
            couponTimeType.add("指定");
            couponTimeType.add("领取后n天");
            couponTimeType.add("领取后间隔n天");
        }
        DialogList dialogList = new DialogList(this);
        dialogList.setCanceledOnTouchOutside(true);
        dialogList.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String str) {
                tv_couponTimeType.setText(str);
                if (couponsave != null) {
                    couponsave.couponTimeType = str.equals("指定") ? 1 : (str.equals("领取后n天") ? 2 : (str.equals("领取后间隔n天") ? 3 : 1));
                    showcouponTimeType(couponsave.couponTimeType);
                }
            }
        }, this, couponTimeType, "有效期设置");
        dialogList.show();
    }

    /**
     * 不参与本次活动的商品：没有、选中的商品
     */
    private ArrayList<String> couponGoodsDisable;

    /**
     * The picked label becomes 1 for "没有" and 2 for any other choice, and only 2 shows the
     * excluded-goods list row. The chosen list is kept even when the rule goes back to 1.
     */
    private void couponGoodsDisable() {
        if (couponGoodsDisable == null || couponGoodsDisable.size() == 0) {
            couponGoodsDisable = new ArrayList<>();
            couponGoodsDisable.add("没有");
            couponGoodsDisable.add("选中的商品");
        }
        DialogList dialogList = new DialogList(this);
        dialogList.setCanceledOnTouchOutside(true);
        dialogList.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String str) {
                tv_couponGoodsDisable.setText(str);
                if (couponsave != null) {
                    couponsave.couponGoodsDisable = str.equals("没有") ? 1 : 2;
                    rl_couponGoodsDisablelist.setVisibility(couponsave.couponGoodsDisable == 2 ? View.VISIBLE : View.GONE);
                }
            }
        }, this, couponGoodsDisable, "不参加本次活动的商品");
        dialogList.show();
    }

    /**
     * 参与本次活动的商品：全场、选中的商品
     */
    private ArrayList<String> couponGoodsAvailable;

    /**
     * The picked label becomes 1 for "全场" and 2 for any other choice, and only 2 shows the
     * usable-goods list row. The chosen list is kept when the rule returns to 1.
     */
    private void couponGoodsAvailable() {
        if (couponGoodsAvailable == null || couponGoodsAvailable.size() == 0) {
            couponGoodsAvailable = new ArrayList<>();
            couponGoodsAvailable.add("全场");
            couponGoodsAvailable.add("选中的商品");
        }
        DialogList dialogList = new DialogList(this);
        dialogList.setCanceledOnTouchOutside(true);
        dialogList.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String str) {
                tv_couponGoodsAvailable.setText(str);
                if (couponsave != null) {
                    couponsave.couponGoodsAvailable = str.equals("全场") ? 1 : 2;
                    rl_couponGoodsAvailablelist.setVisibility(couponsave.couponGoodsAvailable == 2 ? View.VISIBLE : View.GONE);
                }
            }
        }, this, couponGoodsAvailable, "参加本次活动的商品");
        dialogList.show();
    }

}
