/*
 * Screen for creating or editing one account record, opened with an "id" extra where -1 means a
 * new record. For a new record, initView builds an AccountInfo from defaults and stored shop and
 * company values. For an existing one, doBusiness fetches the record and dosource fills the form
 * from it. Save copies the form into accountInfo, asks for confirmation and posts it, and delete
 * confirms and posts the id. Every network result treats code 0 as success and code 1011 as a cue
 * to log in again, after which callBack replays the request recorded in netType; other codes show
 * the server message. Shop and account type are picked on other screens and come back through
 * onActivityResult.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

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
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

/**
 * 新增编辑账户
 */
public class FinancesAccountAddActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_name)
    EditText metName;
    @BindView(R.id.met_no)
    EditText met_no;
    @BindView(R.id.tgbtn_goods_update_stopuse)
    ToggleButton tgbtnGoodsUpdateStopuse;
    @BindView(R.id.tgbtn_goods_update_print)
    ToggleButton tgbtn_goods_update_print;
    @BindView(R.id.et_memo)
    EditText metremark;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_del)
    TextView ll_del;
    @BindView(R.id.met_account)
    EditText metAccount;
    @BindView(R.id.met_person)
    EditText metPerson;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;

    private FinancesAccountAddActivity activity;
    /**
     * Shop guid for the record: read from storage for a new record, taken from the fetched record
     * in dosource, or set from the shop picker result.
     */
    private String sguid;
    /**
     * Id from the launching intent; -1 means a new record, and this value is what the fetch and
     * delete requests send.
     */
    private int getId;
    /**
     * Record that save posts. It is built in initView for a new record, but in edit mode it stays
     * null until the fetch succeeds, which is why the toggle handlers, save and onActivityResult
     * check it first.
     */
    private AccountInfo accountInfo;
    private int accountType = 1;
    /**
     * Holds only the fetch subscriber, so back and the click handler can cancel its progress; save
     * and delete create their own subscribers.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AccountInfo>>> subscriber = null;

    /**
     * Launches for a result with the given request code, but only when the top activity is not
     * already this screen, so a repeated tap cannot stack two copies.
     */
    public static void start(Activity activity, int id, int code) {
        Intent intent = new Intent(activity, FinancesAccountAddActivity.class);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof FinancesAccountAddActivity)) {
            activity.startActivityForResult(intent, code);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_add;
    }
    @Override
    public int setMenuResId() {
        return 0;
    }
    @Override
    public void destroy() {
        super.destroy();
        subscriber=null;
        getId = 0;
        accountInfo = null;
        accountType = 0;
        activity = null;
        sguid = null;
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public void resume() {
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("新增账户");
        activity = this;
        // A missing extra also gives -1, so the screen opens in new-record mode.
        getId = getIntent().getIntExtra("id", -1);
        if (getId == -1) {
            tvCenter.setText("新增账户");
            // A new record gets a fixed guid, type 1 (shown as 现金), order number 0 and the stored
            // company guid.
            accountInfo = new AccountInfo();
            accountInfo.setGuid("00000000-0000-0000-0000-000000000000");
            ll_del.setVisibility(View.GONE);
            tvAccountType.setText("现金");
            accountInfo.setAccounttype(1);
            // Shop name and guid are read from storage under keys prefixed with phone; the shop is
            // copied into the record only when its guid differs from the fixed guid given to the
            // record above.
            String sname = ToolFile.getString(phone + "sname");
            sguid = ToolFile.getString(phone + "sguid");
            if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
                accountInfo.setSname(sname);
                accountInfo.setSguid(sguid);
                tvShop.setText(sname);
            }
            String cguid = ToolFile.getString(phone + "cguid");
            accountInfo.setCguid(cguid);
            accountInfo.setOrderno(0);
        } else {
            tvCenter.setText("编辑账户");
            // In edit mode accountInfo is still null here; doBusiness fetches it.
            ll_del.setVisibility(View.VISIBLE);

        }
        // Touching or dragging the scroll area hides the keyboard; returning false lets the
        // ScrollView still receive the event and scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                int action = motionEvent.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN://点击
                    case MotionEvent.ACTION_MOVE://滑动
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                    case MotionEvent.ACTION_UP://释放
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }
    @Override
    public void keyboard() {
        super.keyboard();
    }

    @OnCheckedChanged(R.id.tgbtn_goods_update_stopuse)
    void tgbtn_goods_update_stopOnCheckedChanged(CompoundButton button, boolean checked) {
        if (accountInfo == null) return;
        accountInfo.setIsstop(checked);
    }
    @OnCheckedChanged(R.id.tgbtn_goods_update_print)
    void tgbtn_goods_update_print(CompoundButton button, boolean checked) {
        if (accountInfo == null) return;
        accountInfo.setIsprint(checked);
    }

    @Override
    public void doBusiness() {
        AccountInfo();
    }
    private int netType = 0;
    /**
     * Runs only in edit mode. Code 0 stores the record and fills the form, while 1011 sets netType
     * to 0 and logs in again with the saved LoginPost so callBack re-runs this fetch.
     */
    private void AccountInfo() {
        if (getId == -1) return;
        subscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
            @Override
            public void onNext(GlobalResponse<AccountInfo> accountInfoGlobalResponse) {
                if (accountInfoGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (accountInfoGlobalResponse.code == 0) {
                    accountInfo = accountInfoGlobalResponse.data;
                    dosource();
                } else {
                    ToolDialog.dialogNetShow(activity, accountInfoGlobalResponse.code, accountInfoGlobalResponse.message);
                }
            }
        },activity,true, api2 + "Finance/AccountInfo");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountInfo("" + getId).map(new HttpResultFuncAll<>()), subscriber);
    }

    private void dosource() {
        metName.setText(accountInfo.getName());
        if (!TextUtils.isEmpty(accountInfo.getBankaccount())) {
            metAccount.setText(accountInfo.getBankaccount());
        }
        if (!TextUtils.isEmpty(accountInfo.getBankname())) {
            metPerson.setText(accountInfo.getBankname());
        }
        tvShop.setText(accountInfo.getSname());
        sguid = accountInfo.getSguid();

        // Type codes 1 to 5 map to labels; any other code keeps the 现金 label while accountType
        // holds the raw code.
        int accounttype_s = accountInfo.getAccounttype();
        accountType = accounttype_s;
        String a = "现金";
        switch (accounttype_s) {
            case 1:
                a = "现金";
                break;
            case 2:
                a = "银行卡";
                break;
            case 3:
                a = "支付宝";
                break;
            case 4:
                a = "微信";
                break;
            case 5:
                a = "其他";
                break;
            default:
                break;
        }
        tvAccountType.setText(a);
        // Concatenating the int always gives a digit string, so the order number, 0 included, is
        // always written into the field.
        if(!TextUtils.isEmpty("" + accountInfo.getOrderno())){
            met_no.setText("" + accountInfo.getOrderno());
        }
        // Setting the toggles fires their listeners, which write the same values back into
        // accountInfo.
        tgbtnGoodsUpdateStopuse.setChecked(accountInfo.isIsstop());
        tgbtn_goods_update_print.setChecked(accountInfo.isprint());

        if (!TextUtils.isEmpty(accountInfo.getRemark())) {
            metremark.setText(accountInfo.getRemark());
        }
    }

    /**
     * Replays the request that got code 1011 once login completes: 0 is the fetch, 1 is save and 2
     * is delete. Each handler sets netType just before starting the login.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    AccountInfo();
                    break;
                case 1:
                    AccountSave();
                    break;
                case 2:
                    AccountDelete();
                    break;
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on both down and up. On down it cancels the fetch progress and closes
        // with RESULT_OK whether or not anything was saved.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (subscriber != null) {
                    subscriber.onCancelProgress();
                }
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_account_type, R.id.ll_stop, R.id.ll_print, R.id.tv_shop, R.id.ll_del})
    public void onViewClicked(View view) {
        // Each handled click first clears focus from the text fields, hides the keyboard and
        // cancels the fetch progress.
        metName.clearFocus();
        met_no.clearFocus();
        metPerson.clearFocus();
        metAccount.clearFocus();
        metremark.clearFocus();
        ToolSoft.getInstance().hideKeyboard(activity);
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                Intent intent = new Intent();
                activity.setResult(Activity.RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_save:
                save();
                break;
            case R.id.ll_del:
                del();
                break;
            case R.id.ll_stop:
                if (accountInfo == null) break;
                boolean hh = !accountInfo.isIsstop();
                tgbtnGoodsUpdateStopuse.setChecked(hh);
                break;
            case R.id.ll_print:
                if (accountInfo == null) break;
                boolean bb = !accountInfo.isprint();
                tgbtn_goods_update_print.setChecked(bb);
                break;
            case R.id.tv_account_type:
                // The final 3 is the request code that onActivityResult handles as the account
                // type result.
                UserShopActivity.start(this, 3, "选择账户类型", null, -1, null, -1, 3);
                break;
            case R.id.tv_shop:
                // The final 2 is the request code that onActivityResult handles as the shop
                // result.
                ShopActivity.start(this, true, 1, "选择门店", "1", 2);
                break;
        }
    }

    private void save() {
        if (accountInfo == null) return;
        // Form text is copied into the record before any check, so a save refused for the order
        // number or the name still leaves these values in accountInfo.
        accountInfo.setName(metName.getText().toString());
        accountInfo.setRemark(metremark.getText().toString());
        accountInfo.setBankaccount(metAccount.getText().toString());
        accountInfo.setBankname(metPerson.getText().toString());
        // A blank order number becomes 0. Any other text must parse as an int, or the save is
        // refused (for example on "1.5").
        if (!TextUtils.isEmpty(met_no.getText().toString().trim())) {
            try {
                accountInfo.setOrderno(Integer.parseInt(met_no.getText().toString().trim()));
            } catch (NumberFormatException e) {
                ToolDialog.dialogShow(activity, "排序号格式不正确");
                return;
            }
        }else{
            accountInfo.setOrderno(0);
        }
        // The name must be non-blank after trimming, yet the untrimmed text is what was stored;
        // the post runs only after the user confirms.
        if (!TextUtils.isEmpty(metName.getText().toString().trim())) {
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("确定保存?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            AccountSave();
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
            dialogShowCancle.show();
        } else {
            ToolDialog.dialogShow(activity, "你输入名称不能为空");
        }
    }

    private void AccountSave() {
        // Posts the whole record. Code 0 closes with RESULT_OK, and 1011 sets netType to 1 and
        // logs in so callBack posts again.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountSave(accountInfo).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                if (o.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (o.code == 0) {
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        },activity,false, api2 + "Finance/AccountSave_v1"));
    }

    private void AccountDelete() {
        // Deletes by getId sent as text. On code 0 the screen closes only when the activity
        // beneath it is FinancesAccountShowActivity; otherwise it stays open.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountDelete(getId + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                if (o.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (o.code == 0) {
                    Activity activityTop2 = MyApplication.getInstance().getActivityTop2();
                    if (activityTop2 != null && activityTop2 instanceof FinancesAccountShowActivity) {

                        Intent intent = new Intent();
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        },activity,true, api2 + "Finance/AccountDelete"));
    }

    private void del() {
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定删除?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // The delete button is hidden for a new record, and this check also skips
                        // the request when getId is -1.
                        if (getId != -1) {
                            AccountDelete();
                        }
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
        dialogShowCancle.show();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are handled only when the result code is OK and the record exists, so picks made
        // before an edit-mode fetch completes are ignored.
        if (resultCode == Activity.RESULT_OK && accountInfo != null) {
            switch (requestCode) {
                case 2://门店
                    // Only the shop guid goes into the record; the returned name is just
                    // displayed.
                    sguid = data.getStringExtra("guid");
                    String sname = data.getStringExtra("name");
                    accountInfo.setSguid(sguid);
                    tvShop.setText(sname);
                    break;
                case 3://账户类型
                    String typename = data.getStringExtra("name");
                    // A result without an id sets type 1.
                    int typeid = data.getIntExtra("id", 1);
                    accountInfo.setAccounttype(typeid);
                    tvAccountType.setText(typename);
                    break;
            }
        }
    }
}
