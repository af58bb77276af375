/*
 * Shows and edits one customer's push notification settings, which are loaded from and saved to a
 * server. The customer is either passed in at start, in which case the search row is hidden and
 * settings load at once, or found by typing in a box. Typing runs a 100 ms debounced query on
 * local greenDAO Customer rows, and picking a row sets guid and loads that customer's settings.
 * The loaded settings live in the shared pushConfig field: each tap flips one flag there and
 * redraws its icon, and nothing reaches the server until save. Each of the four network calls
 * answers code 1011 by logging in again through ToolLogin, and records in netType which call
 * callBack should repeat.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.photo.WeixinQrcodeActivity;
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
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PushConfig;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;

public class PushConfigActivity extends BaseActivity {

    /**
     * Self reference assigned in initView and used as the Context for dialogs, subscribers and
     * keyboard hiding. Until initView runs it is null, and closemkeyboard then does nothing.
     */
    private PushConfigActivity activity;
    /**
     * Holds the search results. onClickCustomer reads the chosen row from its list by position, so
     * the list must match what is on screen.
     */
    private CustomerSelectAdapter adapterSupplier;

    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.iv_syncbalance)
    ImageView iv_syncbalance;
    @BindView(R.id.iv_pushorder)
    ImageView iv_pushorder;
    @BindView(R.id.iv_pushshipper)
    ImageView iv_pushshipper;
    @BindView(R.id.iv_pushfee)
    ImageView iv_pushfee;
    @BindView(R.id.iv_pushdeposit)
    ImageView iv_pushdeposit;
    @BindView(R.id.iv_pushbirth)
    ImageView iv_pushbirth;
    @BindView(R.id.iv_pushsms)
    ImageView iv_pushsms;
    @BindView(R.id.iv_pushwx)
    ImageView iv_pushwx;
    @BindView(R.id.tv_ubing)
    TextView tv_ubing;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    @BindView(R.id.rl_customer)
    RelativeLayout rl_customer;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.ll_customer)
    LinearLayout ll_customer;

    @BindView(R.id.llpaytype)
    LinearLayout llpaytype;
    /**
     * Set in initView to "客户" when the pay type is 批发 and to "会员" for any other type. It is used
     * in the select prompts and in the empty label.
     */
    private String titlename="";

    /**
     * Id of the customer whose settings are shown. It is null until it is passed to start or a
     * search row is picked. Save and bind/unbind refuse to run while it is null.
     */
    private String guid;
    private String name;
    InputMethodManager immcustomer;

    /**
     * Latest search text. delayRunCustomer reads this field when it fires, not when it was posted,
     * so the query always uses the newest text.
     */
    private String keywordcustomer;
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };

    /**
     * Stays null until PushConfigGet succeeds. Every toggle and save click is ignored while it is
     * null.
     */
    private PushConfig pushConfig;
    /**
     * Puts guid and name into extras and applies the slide transition on the caller's activity. It
     * only starts the screen when the top activity is not already this class, so repeated taps do
     * not stack two copies.
     */
    public static void start(Fragment fragment, String guid, String name) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, PushConfigActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("name", name);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof PushConfigActivity)) {
            fragment.startActivity(intent);
        }
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);

        tvCenter.setText("推送设置");
        guid = getIntent().getStringExtra("guid");
        name = getIntent().getStringExtra("name");
        // The pay type drives the layout: 零售 hides the llpaytype row, and 批发 versus anything else
        // chooses the label stored in titlename.
        String paytype = ToolString.getInstance().getPayType();
        if (paytype.equals("零售"))llpaytype.setVisibility(View.GONE);
        titlename=paytype.equals("批发")?"客户":"会员";
        activity = this;
        ArrayList<Customer> customerslist = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customenewhd, customerslist, 1);
        // Two-column grid for the customer results.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(gridLayoutManager);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickCustomer(view, position);
            }
        });
        // Starting to drag the result list hides the keyboard, so the keyboard does not cover the
        // rows being scrolled.
        lvis_supplier.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    closemkeyboard(tvCustomer);
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // With a guid passed in, the search row is hidden, the title gains the customer name and
        // settings load straight away. Without one, the settings block appears only after a row is
        // picked.
        if (guid!=null){
            rl_customer.setVisibility(View.GONE);
            tvCenter.setText(name+" 推送设置");
            ll_customer.setVisibility(View.VISIBLE);
            PushConfigGet();
        }
    }

    /**
     * Cancels any pending search first, so a late query cannot replace the list after a pick. It
     * then bounds-checks position against getCount before reading the row. The name is shown in 「」
     * brackets, the edit box is swapped for the label, guid is taken from the row and
     * PushConfigGet reloads pushConfig for the new customer.
     */
    public void onClickCustomer(View view, int position) {
        if (delayRunCustomer != null && tvCenter!=null) {
            tvCenter.removeCallbacks(delayRunCustomer);
        }
        if (adapterSupplier != null) {
            if (adapterSupplier.getCount() == 0) return;
            if (adapterSupplier.getCount() > position) {
                Customer customer = adapterSupplier.getT().get(position);
                name = customer.getName();
                tvCustomerShow.setText("「" + name + "」");
                tvCustomer.setText("「" + name + "」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                closemkeyboard(tvCustomer);
                guid=customer.getGuid();
                ll_customer.setVisibility(View.VISIBLE);
                PushConfigGet();
            }
        }
    }

    @OnTextChanged(value = R.id.tv_customer, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void tv_customeronTextChanged(CharSequence s) {
        // Each edit shows the result area and schedules a fresh search through the debounce below,
        // with mode 0, so the keyboard is not toggled.
        keywordcustomer = s == null ? "" : s.toString();
        rl_spplier.setVisibility(View.VISIBLE);
        goSearchGoodsInfoByWordsCustomer(s.toString(), 0, false);
    }

    /**
     * Mode 1 also toggles the soft keyboard. Every call removes the earlier pending runnable
     * before posting a new one 100 ms later. For example, typing "a" then "b" within 100 ms posts,
     * cancels and reposts, so only one query, for "ab", runs.
     */
    private void goSearchGoodsInfoByWordsCustomer(String keyword, int mode, boolean isInitDB) {
        if (mode == 1) {
            //强制拉起软键盘
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywordcustomer = keyword;
        if (keyword == null) {
            keywordcustomer = "";
        }
        if (delayRunCustomer != null && delayRunCustomer != null && tvCenter!=null) {
            tvCenter.removeCallbacks(delayRunCustomer);//防止再次进来时的重复加载
        }
        if (tvCenter!=null) tvCenter.postDelayed(delayRunCustomer, 100);
    }
    /**
     * Builds a LIKE pattern of %text%, so "13" becomes "%13%" and matches any of mobile, name or
     * shortspell containing 13. Null text gives "%", which matches any non-null value. greenDAO
     * ANDs the whereOr group with clienttype = 1. Results are sorted by shortspell, capped at 40
     * rows and made distinct. Any exception is passed to ToolSql.down instead of reaching the UI
     * thread.
     */
    private void initDataCustomer(boolean isHapRefresh, String etSearch) {
        try {

            if (etSearch != null) {
                if (etSearch.trim().equals("")) {

                }
            }
            String searchKey = "%";
            if (etSearch != null) {
                searchKey = "%" + etSearch + "%";
            }
            QueryBuilder<Customer> queryBuilder = MyApplication.getInstance().getDaoSession2().getCustomerDao().queryBuilder().
                    where(CustomerDao.Properties.clienttype.eq(1)).
                    whereOr(CustomerDao.Properties.mobile.like(searchKey),
                            CustomerDao.Properties.name.like(searchKey),
                            CustomerDao.Properties.shortspell.like(searchKey)
                    ).orderAsc(CustomerDao.Properties.shortspell);
            queryBuilder.limit(40);
            if (queryBuilder != null) {
                ArrayList<Customer> dbs = (ArrayList<Customer>) queryBuilder.distinct().list();
                sourcecustomer(dbs, etSearch);
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }
    }
    /**
     * An empty result hides the list area and clears the adapter. Otherwise the area is shown and
     * the search text is passed along with the rows.
     */
    private void sourcecustomer(ArrayList<Customer> dbs, String etSearch) {
        if (dbs.size() == 0) {
            rl_spplier.setVisibility(View.GONE);
            adapterSupplier.setNewData(null);
        } else {
            rl_spplier.setVisibility(View.VISIBLE);
            adapterSupplier.setNewData(dbs, etSearch);
        }
    }
    /**
     * Swaps the name label back to the editable box and empties it. Because setText fires the
     * text-change handler, this also runs a search with empty text and lists up to 40 customers.
     * The keyboard toggle is posted 100 ms later so that it runs after the focus request.
     */
    private void forceOpenSoftKeyboardCustomer() {
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true); //无焦点的view需要设置成可获取焦点
        //强制拉起软键盘
        tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
                immcustomer = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    /**
     * Hides the keyboard only when the field exists, activity has been set and the field is
     * attached to a window. Without a window token there is nothing to hide from, so the call is
     * skipped.
     */
    private void closemkeyboard(EditText editText) {
        if (editText != null) {
            if (activity != null) {
                InputMethodManager imm2 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (editText.getWindowToken() != null) {
                    imm2.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }
        }
    }

    /**
     * Asks the server to unbind guid. On code 0 it waits 500 ms and then calls refresh, which
     * re-reads openid so the labels switch back to 未绑定/绑定. The null check on tvCenter skips the
     * post once the views are gone.
     */
    private void UnBind() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).PushConfigUnBind(guid).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse t) {
                        if (t.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),
                                    LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                        } else if (t.code == 0) {
                            if (tvCenter!=null) tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    refresh();
                                }
                            },500);
                        }else{
                            ToolDialog.dialogNetShow(activity,t.code,t.message);
                        }
                    }
                }, activity, true, api2 + "Client/PushConfigUnBind "));
    }

    /**
     * Unlike PushConfigGet, this copies only openid into the existing pushConfig, so toggles the
     * user changed but has not saved keep their values. Null data is treated as an empty config,
     * which leaves openid null and shows 未绑定.
     */
    private void refresh() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).PushConfigGet(guid).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PushConfig>>() {
                    @Override
                    public void onNext(GlobalResponse<PushConfig> t) {
                        if (t.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),
                                    LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                        } else if (t.code == 0) {
                            PushConfig temp=t.data;
                            if (temp==null) temp=new PushConfig();

                            pushConfig.openid = temp.openid;
                            openid();
                        }else{
                            ToolDialog.dialogNetShow(activity,t.code,t.message);
                        }
                    }
                }, activity, true, api2 + "Client/PushConfigGet "));
    }

    /**
     * Each toggle row flips one boolean in pushConfig and redraws only that icon. The change stays
     * local until tv_save_pay sends the whole object. tv_save_pay and tv_ubing both show a select
     * prompt and stop when no customer is chosen.
     */
    @OnClick({R.id.ll_back, R.id.ll_syncbalance, R.id.ll_pushorder, R.id.ll_pushshipper, R.id.ll_pushfee, R.id.tv_ubing, R.id.ll_pushdeposit, R.id.ll_pushbirth, R.id.ll_pushwx, R.id.ll_pushsms, R.id.rl_spplier,R.id.tv_save_pay,R.id.tv_customer_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_syncbalance:
                if (pushConfig == null) break;
                pushConfig.syncbalance = !pushConfig.syncbalance;
                syncbalance();
                break;
            case R.id.ll_pushorder:
                if (pushConfig == null) break;
                pushConfig.pushorder = !pushConfig.pushorder;
                pushorder();
                break;
            case R.id.ll_pushshipper:
                if (pushConfig == null) break;
                pushConfig.pushshipper = !pushConfig.pushshipper;
                pushshipper();
                break;
            case R.id.ll_pushfee:
                if (pushConfig == null) break;
                pushConfig.pushfee = !pushConfig.pushfee;
                pushfee();
                break;
            case R.id.ll_pushdeposit:
                if (pushConfig == null) break;
                pushConfig.pushdeposit = !pushConfig.pushdeposit;
                pushdeposit();
                break;
            case R.id.ll_pushbirth:
                if (pushConfig == null) break;
                pushConfig.pushbirth = !pushConfig.pushbirth;
                pushbirth();
                break;
            case R.id.ll_pushwx:
                if (pushConfig == null) break;
                pushConfig.pushwx = !pushConfig.pushwx;
                pushwx();
                break;
            case R.id.ll_pushsms:
                if (pushConfig == null) break;
                pushConfig.pushsms = !pushConfig.pushsms;
                pushsms();
                break;

            case R.id.tv_customer_show:
                forceOpenSoftKeyboardCustomer();
                break;
            // Tapping the result area collapses it. The label falls back to a prompt such as
            // 「输入客户」 when no name is known, or shows the chosen name in both the label and the
            // box, and the keyboard is hidden.
            case R.id.rl_spplier:
                if (name==null) {
                    tvCustomerShow.setText("「输入" + titlename + "」");
                }else {
                    tvCustomerShow.setText("「" + name + "」");
                    tvCustomer.setText("「" + name + "」");
                }
                closemkeyboard(tvCustomer);
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                rl_spplier.setVisibility(View.GONE);
                break;


            case R.id.tv_save_pay:
                if (guid==null){
                    ToolDialog.dialogShow(activity,"请选择"+titlename);
                    return;
                }
                if (pushConfig == null) break;
                PushConfigSave();
                break;
            case R.id.tv_ubing:
                if (guid==null){
                    ToolDialog.dialogShow(activity,"请选择"+titlename);
                    return;
                }
                // The button's own text chooses the action: "绑定" opens WeixinQrcodeActivity with 1
                // and guid, and any other text, which openid sets to 解绑, unbinds.
                if (tv_ubing.getText().toString().equals("绑定")){
                    WeixinQrcodeActivity.start(this,1,guid);
                }else
                    UnBind();
                break;
        }

    }

    /**
     * Sends the entire pushConfig, including every flag and clientguid. On code 0 it shows a toast
     * with the customer name and closes the screen, so success leaves no way to keep editing.
     */
    private void PushConfigSave() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).PushConfigSave(pushConfig).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse t) {
                        if (t.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),
                                    LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                        }
                        else if (t.code == 0) {
                            Toast.makeText(activity, name+"推送设置成功", Toast.LENGTH_SHORT).show();
                            activity.finish();
                        }else{
                            ToolDialog.dialogNetShow(activity,t.code,t.message);
                        }
                    }
                }, activity, true, api2 + "Client/PushConfigSave "));
    }
    /**
     * Replaces pushConfig with the server copy. When data is null, a new config is made with
     * clientguid set to guid, so a later save still targets this customer. show then redraws every
     * row.
     */
    private void PushConfigGet() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).PushConfigGet(guid).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PushConfig>>() {
                    @Override
                    public void onNext(GlobalResponse<PushConfig> t) {
                        if (t.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),
                                    LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                        } else if (t.code == 0) {
                            pushConfig = t.data;
                            if (pushConfig==null) {
                                pushConfig = new PushConfig();
                                pushConfig.clientguid = guid;
                            }

                            show();
                        }else{
                            ToolDialog.dialogNetShow(activity,t.code,t.message);
                        }
                    }
                }, activity, true, api2 + "Client/PushConfigGet "));
    }

    /**
     * pushwx and pushsms use iconxuanzhongdagou for the checked state, while the other six toggles
     * use icon_checked. All eight use iconyuanweixuanzhong for unchecked.
     */
    private void pushwx() {
        if (pushConfig.pushwx) {
            iv_pushwx.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            iv_pushwx.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    private void pushsms() {
        if (pushConfig.pushsms) {
            iv_pushsms.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            iv_pushsms.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    /**
     * Redraws from the current value of the flag, so it must run after the flag is flipped, as
     * onViewClicked does.
     */
    private void syncbalance() {
        if (pushConfig.syncbalance) {
            iv_syncbalance.setImageResource(R.drawable.icon_checked);
        } else {
            iv_syncbalance.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }
    private void pushorder() {
        if (pushConfig.pushorder) {
            iv_pushorder.setImageResource(R.drawable.icon_checked);
        } else {
            iv_pushorder.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }
    private void pushshipper() {
        if (pushConfig.pushshipper) {
            iv_pushshipper.setImageResource(R.drawable.icon_checked);
        } else {
            iv_pushshipper.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }
    private void pushfee() {
        if (pushConfig.pushfee) {
            iv_pushfee.setImageResource(R.drawable.icon_checked);
        } else {
            iv_pushfee.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }
    private void pushbirth() {
        if (pushConfig.pushbirth) {
            iv_pushbirth.setImageResource(R.drawable.icon_checked);
        } else {
            iv_pushbirth.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }
    private void pushdeposit() {
        if (pushConfig.pushdeposit) {
            iv_pushdeposit.setImageResource(R.drawable.icon_checked);
        } else {
            iv_pushdeposit.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    /**
     * A null or zero-length openid both mean not bound: the status reads 未绑定 and the button reads
     * 绑定. Any other value shows 已绑定 and 解绑. The tv_ubing click handler branches on this button
     * text.
     */
    private void openid() {
        if (pushConfig.openid == null) {
            tv_show.setText("未绑定");
            tv_ubing.setText("绑定");
        } else {
            if (pushConfig.openid.length() == 0) {
                tv_show.setText("未绑定");
                tv_ubing.setText("绑定");
            } else {
                tv_show.setText("已绑定");
                tv_ubing.setText("解绑");
            }
        }
    }
    /**
     * Redraws the binding state and all eight toggles from pushConfig. It must only run once
     * pushConfig is non-null, which PushConfigGet ensures.
     */
    private void show() {
        openid();
        syncbalance();
        pushorder();
        pushshipper();
        pushfee();
        pushdeposit();
        pushbirth();
        pushwx();
        pushsms();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_pushconfighd;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    /**
     * Also 2 for refresh and 3 for unbind. Each call sets its value just before starting
     * ToolLogin, so callBack repeats the call that hit code 1011.
     */
    private int netType = 0;//0:update 1:查询
    /**
     * Handed to every ToolLogin. When back() is called, it reissues the request recorded in
     * netType, and a value outside 0 to 3 issues nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    PushConfigSave();
                    break;
                case 1:
                    PushConfigGet();
                    break;
                case 2 :
                    refresh();
                    break;
                case 3:
                    UnBind();
                    break;
            }
        }
    };

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
