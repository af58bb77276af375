/*
 * Lets the user pick a client, either passed in by start() or found through a debounced search of
 * the local greenDAO customer table, and then edit that client's push settings. PushConfigGet
 * loads the settings into the shared pushConfig field. The toggle rows flip its flags and redraw
 * their icons without contacting the server. PushConfigSave sends the whole object and closes the
 * screen. Bind opens a QR code screen, and unbind clears the openid on the server, after which
 * refresh() reloads it. Any response with code 1011 records the failed request in netType, logs in
 * again through ToolLogin, and callBack then repeats that request.
 */
package cn.dradafen.www.view.customer;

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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PushConfig;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.photo.WeixinQrcodeActivity;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Base class hooks in use: bindLayout supplies the layout, initView does all setup, and resume and
 * doBusiness are left empty.
 */
public class PushConfigActivity extends BaseActivity {
    /**
     * Holds the settings rows; it becomes visible only once a client guid is known, either from
     * the intent or from a picked search result.
     */
    @BindView(R.id.ll_customer)
    LinearLayout ll_customer;
    /**
     * Each flag ImageView shows the checked or unchecked icon for the matching boolean in
     * pushConfig, and one render method per flag draws it.
     */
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
    @BindView(R.id.iv_pushwx)
    ImageView iv_pushwx;
    /**
     * Shows the binding status that openid() writes.
     */
    @BindView(R.id.tv_show)
    TextView tv_show;
    /**
     * The text openid() sets here also decides what a tap does in onViewClicked: bind when it
     * reads 绑定, otherwise unbind.
     */
    @BindView(R.id.tv_ubing)
    TextView tv_ubing;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Editable search field; every text change, including ones made by setText, triggers a
     * debounced query.
     */
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    /**
     * Hidden when a guid arrives through the intent, because the client is already fixed and no
     * search is needed.
     */
    @BindView(R.id.rl_customer)
    RelativeLayout rl_customer;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    /**
     * Panel around the result list; it is shown while results exist, and tapping it closes the
     * search.
     */
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    /**
     * Read-only display of the chosen name; it trades visibility with tvCustomer when searching
     * starts or ends.
     */
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    /**
     * Hidden in retail mode, where the client noun also changes to 会员.
     */
    @BindView(R.id.llpaytype)
    LinearLayout llpaytype;
    @BindView(R.id.iv_pushsms)
    ImageView iv_pushsms;

    /**
     * Self reference used as the Context in callbacks; it is assigned in initView, so
     * closemkeyboard does nothing before that.
     */
    private PushConfigActivity activity;
    /**
     * Name of the current client, taken from the intent or from a picked row, and used in the
     * title, the field and the success toast.
     */
    private String name = null;
    /**
     * Noun used in prompts such as the "please choose" dialog; initView replaces it for retail
     * mode.
     */
    private String title = "客户";
    //需要接收传递过来的值
    private String guid = null;
    private CustomerSelectAdapter adapterSupplier;
    InputMethodManager immcustomer;
    /**
     * Latest search text; delayRunCustomer reads it when it runs, not when it is posted, so only
     * the newest keyword is searched.
     */
    private String keywordcustomer;
    /**
     * Null until PushConfigGet succeeds, and every toggle case breaks while it is null; the same
     * instance is edited locally and sent whole by PushConfigSave.
     */
    private PushConfig pushConfig;
    /**
     * Records which request hit code 1011 so callBack can replay it after re-login: 0 save, 1 get,
     * 2 refresh, 3 unbind.
     */
    private int netType = 0;

    /**
     * Launches this screen with the client guid and name as extras.
     */
    public static void start(Fragment fragment, String cguid, String cname) {
        final Activity activity = fragment.getActivity();
        final Intent intent = new Intent();
        intent.setClass(activity, PushConfigActivity.class);
        intent.putExtra("guid", cguid);
        intent.putExtra("name", cname);

        // Skips the launch when this activity is already on top, so a double tap does not stack
        // two copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PushConfigActivity)) {
            fragment.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_pushconfig;
    }

    @Override
    public void initView(View savedInstanceState, Bundle savedInstanceState1) {
        // Name and guid may both be null when the screen opens in search mode.
        name = getIntent().getStringExtra("name");
        tvCenter.setText("推送设置");

        guid = getIntent().getStringExtra("guid");

        activity = this;
        ArrayList<Customer> list = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customer, list, 1);

        // In retail mode the pay-type block is hidden and prompts say 会员 instead of 客户.
        String paytype = ToolString.getInstance().getPayType();
        if (paytype.equals("零售")) {
            llpaytype.setVisibility(View.GONE);
            title = "会员";
        }

        // The result list is laid out for auto measuring with nested scrolling off; its adapter
        // starts empty and sourcecustomer fills it.
        MyLinearLayoutManager customerManager = new MyLinearLayoutManager(this);
        customerManager.setSmoothScrollbarEnabled(true);
        customerManager.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(customerManager);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);
        // A tapped result becomes the current client through onClickCustomer.
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onClickCustomer(view, position);
            }
        });

        lvis_supplier.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Hides the keyboard as soon as the user starts dragging the results, so the list
                // is not covered.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) { //用户拖动
                    closemkeyboard(tvCustomer);
                }
            }
        });

        // With a guid from the intent, the search row is hidden, the title gets the name
        // prepended, and the settings load at once.
        if (guid != null) {
            rl_customer.setVisibility(View.GONE);
            tvCenter.setText(name + " 推送设置");
            ll_customer.setVisibility(View.VISIBLE);
            PushConfigGet();
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.tv_customer_show, R.id.ll_back, R.id.rl_spplier, R.id.tv_ubing, R.id.tv_save_pay,
            R.id.ll_syncbalance, R.id.ll_pushorder, R.id.ll_pushshipper, R.id.ll_pushfee, R.id.ll_pushdeposit,
            R.id.ll_pushbirth, R.id.ll_pushwx,R.id.ll_pushsms})
    public void onViewClicked(View v) {
        // Every flag row flips one boolean and redraws its icon; for example, syncbalance true
        // becomes false and shows iconyuanweixuanzhong, and nothing reaches the server until
        // tv_save_pay.
        switch (v.getId()) {
            case R.id.ll_pushsms:
                if (pushConfig == null) break;
                pushConfig.pushsms = !pushConfig.pushsms;
                pushsms();
                break;
            case R.id.tv_ubing:
                // Binding needs a chosen client, so the user is prompted first.
                if (guid == null) {
                    ToolDialog.dialogShow(this, "请选择" + title);
                } else {
                    if (tv_ubing.getText().toString().equals("绑定")) {
                        // Opens the QR code screen in mode 1 for this guid; the label reads 绑定
                        // only when openid() found no openid.
                        WeixinQrcodeActivity.start(this, 1, guid);
                    } else {
                        UnBind();
                    }
                }
                break;
            case R.id.ll_pushbirth:
                if (pushConfig == null) break;
                pushConfig.pushbirth = !pushConfig.pushbirth;
                pushbirth();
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
            case R.id.ll_pushshipper:
                if (pushConfig == null) break;
                pushConfig.pushshipper = !pushConfig.pushshipper;
                pushshipper();
                break;
            case R.id.ll_pushorder:
                if (pushConfig == null) break;
                pushConfig.pushorder = !pushConfig.pushorder;
                pushorder();
                break;
            case R.id.ll_syncbalance:
                if (pushConfig == null) break;
                pushConfig.syncbalance = !pushConfig.syncbalance;
                syncbalance();
                break;
            case R.id.tv_save_pay:
                // Saving needs both a client and loaded settings; with a guid but no pushConfig
                // yet, the tap does nothing.
                if (guid == null) {
                    ToolDialog.dialogShow(this, "请选择" + title);
                } else if (pushConfig != null) {
                    PushConfigSave();
                }
                break;
            case R.id.rl_spplier:
                // Closing the search restores the current name in the display, or a placeholder
                // when none was picked, and hides the field and the results.
                if (name == null) {
                    tvCustomerShow.setText("「输入" + title + "」");
                } else {
                    tvCustomerShow.setText("「" + name + "」");
                    tvCustomer.setText("「" + name + "」");
                }
                closemkeyboard(tvCustomer);
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                rl_spplier.setVisibility(View.GONE);
                break;
            case R.id.tv_customer_show:
                // Tapping the name display reopens the search field with the keyboard.
                forceOpenSoftKeyboardCustomer();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_pushwx:
                if (pushConfig == null) break;
                pushConfig.pushwx = !pushConfig.pushwx;
                pushwx();
                break;
            default:

        }

    }

    /**
     * Reopens the results panel and schedules a debounced search for the new text.
     */
    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence cs) {
        keywordcustomer = null == cs ? "" : cs.toString();
        rl_spplier.setVisibility(View.VISIBLE);
        goSearchGoodsInfoByWordsCustomer(cs.toString(), 0, false);
    }

    /**
     * Cancels any pending search, then makes the tapped row the current client and loads its
     * settings; the bounds check ignores taps past the adapter's count.
     */
    public void onClickCustomer(View v, int position) {
        if (delayRunCustomer != null) {
            if (tvCenter != null) {
                tvCenter.removeCallbacks(delayRunCustomer);
            }
        }
        if (adapterSupplier != null && adapterSupplier.getCount() != 0) {
            if (adapterSupplier.getCount() > position) {
                Customer customer = adapterSupplier.getT().get(position);
                name = customer.getName();
                tvCustomerShow.setText("「" + name + "」");
                tvCustomer.setText("「" + name + "」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                closemkeyboard(tvCustomer);

                // The guid is replaced before PushConfigGet runs because that request reads the
                // field.
                guid = customer.getGuid();
                ll_customer.setVisibility(View.VISIBLE);
                PushConfigGet();
            }
        }
    }

    /**
     * Does nothing when the view is not attached (null window token) or before activity is set.
     */
    private void closemkeyboard(EditText editText) {
        if (editText != null && activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (editText.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); // 强制隐藏键盘
            }
        }
    }

    /**
     * Asks the server to unbind the current guid; on code 0 it waits 500 ms, then calls refresh()
     * to reload the openid, and other codes show an error dialog.
     */
    private void UnBind() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .PushConfigUnBind(guid)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(
                new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011) {
                            // 3 makes callBack repeat UnBind after the re-login.
                            netType = 3;
                            String json = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (data.code == 0) { //操作成功
                            if (tvCenter != null) {
                                tvCenter.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        refresh();
                                    }
                                }, 500);
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, this, true, api2 + "Client/PushConfigUnBind "));
    }

    /**
     * Fetches the settings again but copies only openid into the existing pushConfig, so toggles
     * not yet saved survive a bind change.
     */
    private void refresh() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .PushConfigGet(guid)
                .map(new HttpResultFuncAll<GlobalResponse<PushConfig>>()), new ProgressSubscriber<GlobalResponse<PushConfig>>(
                new SubscriberOnNextListener<GlobalResponse<PushConfig>>() {
                    @Override
                    public void onNext(GlobalResponse<PushConfig> data) {
                        if (data.code == 1011) {
                            netType = 2;
                            String json = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (data.code == 0) { //操作成功
                            PushConfig temp = data.data;
                            // An empty reply falls back to a fresh PushConfig, whose openid is
                            // copied instead.
                            if (temp == null) {
                                temp = new PushConfig();
                            }
                            pushConfig.openid = temp.openid;
                            openid();
                        } else {
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, this, true, api2 + "Client/PushConfigGet "));
    }

    /**
     * Debounces the search: each call removes the pending runnable and posts it again 100 ms
     * later, so typing "abc" quickly runs one query, for "abc".
     */
    private void goSearchGoodsInfoByWordsCustomer(String key, int type, boolean sho) {
        // With type 1 the keyboard is toggled first; the text-change path passes 0.
        if (type == 1) {
            InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm1.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywordcustomer = key;
        if (null == keywordcustomer) {
            keywordcustomer = "";
        }
        if (delayRunCustomer != null) {
            if (tvCenter != null) {
                tvCenter.removeCallbacks(delayRunCustomer);
            }
        }
        if (tvCenter != null) {
            tvCenter.postDelayed(delayRunCustomer, 100); // 延迟N毫秒执行
        }
    }

    /**
     * Shared runnable, so removeCallbacks can cancel the exact instance that was posted.
     */
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };

    /**
     * Builds a LIKE pattern around the key, so "13" becomes "%13%" and an empty key gives "%%",
     * which matches every row.
     */
    private void initDataCustomer(boolean showdialog, String key) {
        try {
            if (key != null && key.trim().equals("")) {
            }
            String str = "%";
            if (null != key) {   //优化搜索条件
                str += key + "%"; //需要搜索关键字
            }
            // greenDAO joins where and whereOr with AND: clienttype 1 and a match on mobile, name
            // or shortspell, sorted by shortspell and capped at 40 rows.
            QueryBuilder goodsInfoQueryBuilder = MyApplication.getInstance()
                    .getDaoSession2().getCustomerDao()
                    .queryBuilder()
                    .where(CustomerDao.Properties.clienttype.eq(1))
                    .whereOr(CustomerDao.Properties.mobile.like(str), CustomerDao.Properties.name.like(str), CustomerDao.Properties.shortspell.like(str))
                    .orderAsc(CustomerDao.Properties.shortspell)
                    .limit(40);
            if (goodsInfoQueryBuilder != null) {
                ArrayList<Customer> list = (ArrayList<Customer>) goodsInfoQueryBuilder.distinct().list();
                sourcecustomer(list, key);
            }
        } catch (Exception e) {
            // Any query failure goes to ToolSql instead of crashing the screen.
            ToolSql.getInstance().down(this, e);
        }
    }

    /**
     * An empty result hides the panel and clears the adapter; otherwise the rows are shown
     * together with the key.
     */
    private void sourcecustomer(ArrayList<Customer> list, String key) {
        if (list.size() == 0) {
            rl_spplier.setVisibility(View.GONE);
            adapterSupplier.setNewData(null);
        } else {
            rl_spplier.setVisibility(View.VISIBLE);
            adapterSupplier.setNewData(list, key);
        }
    }

    /**
     * Swaps the display for the editable field and clears it; the clear fires the text listener,
     * which searches with an empty key.
     */
    private void forceOpenSoftKeyboardCustomer() {
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);

        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);

        // The 100 ms delay lets the field take focus before the keyboard is toggled.
        tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
                immcustomer = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }

    /**
     * ToolLogin calls this after logging in again; it repeats the request that netType recorded.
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
                case 2:
                    refresh();
                    break;
                case 3:
                    UnBind();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Sends the whole pushConfig; on code 0 it shows a toast and closes the screen 1 s later, or
     * at once when tvCenter is null.
     */
    private void PushConfigSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .PushConfigSave(pushConfig)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(
                new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011) {
                            // 0 makes callBack repeat the save after the re-login.
                            netType = 0;
                            String json = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (data.code == 0) { //操作成功
                            Toast.makeText(activity, name + "推送设置成功", Toast.LENGTH_SHORT).show();
                            if (tvCenter != null) {
                                tvCenter.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000);
                            } else {
                                finish();
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, this, true, api2 + "Client/PushConfigSave "));
    }

    /**
     * Loads the settings for guid and redraws every row through show().
     */
    private void PushConfigGet() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .PushConfigGet(guid)
                .map(new HttpResultFuncAll<GlobalResponse<PushConfig>>()), new ProgressSubscriber<GlobalResponse<PushConfig>>(
                new SubscriberOnNextListener<GlobalResponse<PushConfig>>() {
                    @Override
                    public void onNext(GlobalResponse<PushConfig> data) {
                        if (data.code == 1011) {
                            // 1 makes callBack repeat the load after the re-login.
                            netType = 1;
                            String json = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (data.code == 0) {
                            pushConfig = data.data;
                            // With no stored settings, a new object is tagged with this guid so a
                            // later save applies to this client.
                            if (pushConfig == null) {
                                pushConfig = new PushConfig();
                                pushConfig.clientguid = guid;
                            }
                            show();
                        } else {
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, this, true, api2 + "Client/PushConfigGet "));
    }

    /**
     * The flag render methods below each need pushConfig to be non-null and map true to
     * iconxuanzhongdagou and false to iconyuanweixuanzhong.
     */
    private void syncbalance() {
        if (pushConfig.syncbalance) {
            iv_syncbalance.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            iv_syncbalance.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    private void pushorder() {
        if (pushConfig.pushorder) {
            iv_pushorder.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            iv_pushorder.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    private void pushshipper() {
        if (pushConfig.pushshipper) {
            iv_pushshipper.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            iv_pushshipper.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    private void pushfee() {
        if (pushConfig.pushfee) {
            iv_pushfee.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            iv_pushfee.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    private void pushbirth() {
        if (pushConfig.pushbirth) {
            iv_pushbirth.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            iv_pushbirth.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    private void pushdeposit() {
        if (pushConfig.pushdeposit) {
            iv_pushdeposit.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            iv_pushdeposit.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    private void openid() {
        // A null or empty openid counts as unbound and sets the label to 绑定, which onViewClicked
        // reads to choose bind over unbind.
        if (pushConfig.openid == null || pushConfig.openid.length() == 0) {
            tv_show.setText("未绑定");
            tv_ubing.setText("绑定");
        } else {
            tv_show.setText("已绑定");
            tv_ubing.setText("解绑");
        }
    }

    /**
     * Redraws the binding status and all eight flag icons after a load.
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
}
