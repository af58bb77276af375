/*
 * Edits one finance account record: a new one when the launching intent has no id, or an existing
 * one loaded from the server by id. initView fills a local AccountInfo with defaults from stored
 * values, doBusiness loads an existing record, and dosource copies it into the form. The toggles,
 * pick-list results and save all write back into that same AccountInfo before it is posted. Load,
 * save and delete each record in netType which request is running, so that when the server answers
 * code 1011 a re-login through ToolLogin can call callBack and repeat that request. Leaving
 * through back, a successful save or a successful delete finishes with RESULT_OK and a reverse
 * slide animation.
 */
package cn.dradafen.www.pad.view.finance;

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

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.LoginPost;

public class FinancesAccountAddActivity extends BaseActivity {

    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_del)
    TextView ll_del;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_no)
    EditText met_no;
    @BindView(R.id.met_name)
    EditText metName;
    @BindView(R.id.met_person)
    EditText metPerson;
    @BindView(R.id.et_memo)
    EditText metremark;
    @BindView(R.id.met_account)
    EditText metAccount;
    @BindView(R.id.tgbtn_goods_update_stopuse)
    ToggleButton tgbtnGoodsUpdateStopuse;
    @BindView(R.id.tgbtn_goods_update_print)
    ToggleButton tgbtn_goods_update_print;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    private FinancesAccountAddActivity activity;
    /**
     * Account id from the launching intent. A value of -1 means a new account; any other value is
     * sent as text to the load and delete requests.
     */
    private int getId;
    /**
     * The record being edited. For an existing account it stays null until the load succeeds,
     * which is why the toggle, save, click and result handlers check for null first.
     */
    private AccountInfo accountInfo;
    private String sguid;
    /**
     * Numeric account type; dosource maps 1 to 5 to labels, and 1 is the new-account default.
     */
    private int accountType=1;

    /**
     * Holds only the load request's subscriber, so back and every click can cancel its progress.
     * Save and delete create their own subscribers.
     */
    private ProgressSubscriber<GlobalResponse<AccountInfo>>  subscriber=null;
    /**
     * Which request last got code 1011: 0 load, 1 save, 2 delete. callBack reads it to choose the
     * retry.
     */
    private int netType=0;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Passes the id under the "id" extra and returns the result to the caller under requestCode.
     * It skips the launch when this activity is already on top.
     */
    public static void start(Activity activity, int Id, int requestCode) {
        Intent starter = new Intent(activity, FinancesAccountAddActivity.class);
        starter.putExtra("id", Id);
        if(MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof FinancesAccountAddActivity)) {
            activity.startActivityForResult(starter, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    /**
     * Same as the activity variant, but the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void start(Fragment fragment, int Id, int requestCode) {
        Intent starter = new Intent(fragment.getActivity(), FinancesAccountAddActivity.class);
        starter.putExtra("id", Id);
        if(MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof FinancesAccountAddActivity)) {
            fragment.startActivityForResult(starter, requestCode);
            fragment.getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    @Override
    public void destroy() {
        super.destroy();
        subscriber=null;
        getId=0;
        accountInfo=null;
        accountType=0;
        activity=null;
        sguid=null;
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("新增账户");
        activity = this;
        // A missing extra defaults to -1, which selects the new-account branch.
        getId = getIntent().getIntExtra("id", -1);
        if (getId == -1) {
            tvCenter.setText("新增账户");
            accountInfo=new AccountInfo();
            // A new record starts with the all-zero GUID, cash as its type, order number 0, and
            // the company guid read from stored values keyed by phone plus a suffix.
            accountInfo.setGuid("00000000-0000-0000-0000-000000000000");
            ll_del.setVisibility(View.GONE);
            tvAccountType.setText("现金");
            accountInfo.setAccounttype(1);
            String sname = ToolFile.getString(phone + "sname");
            sguid = ToolFile.getString(phone + "sguid");
            // The stored shop is preselected only when its guid differs from the all-zero GUID;
            // otherwise the shop stays unset until one is chosen.
            if(!sguid.equals("00000000-0000-0000-0000-000000000000")){
                accountInfo.setSname(sname);
                accountInfo.setSguid(sguid);
                tvShop.setText(sname);
            }
            String cguid = ToolFile.getString(phone + "cguid");
            accountInfo.setCguid(cguid);
            accountInfo.setOrderno(0);
        } else {
            ll_del.setVisibility(View.VISIBLE);
            tvCenter.setText("编辑账户");
        }

        // Touching or dragging the scroll view hides the soft keyboard. ACTION_DOWN falls through
        // to ACTION_MOVE so both cases hide it, and returning false lets the scroll itself go on.
        scrollView.setOnTouchListener(new ScrollView.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                }
                return false;
            }
        });
    }
    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * The toggles write straight into accountInfo. Because setChecked in dosource and the row
     * clicks also fire them, the record follows the toggle state whenever it exists.
     */
    @OnCheckedChanged(R.id.tgbtn_goods_update_stopuse)
    void tgbtn_goods_update_stopOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(accountInfo!=null){
            accountInfo.setIsstop(isChecked);
        }
    }

    @OnCheckedChanged(R.id.tgbtn_goods_update_print)
    void tgbtn_goods_update_print(CompoundButton buttonView, boolean isChecked) {
        if(accountInfo!=null){
            accountInfo.setIsprint(isChecked);
        }
    }
    @Override
    public void doBusiness() {
     AccountInfo();
    }

    /**
     * Runs only in edit mode. Code 0 stores the data and fills the form, 1011 sets netType 0 and
     * re-logs in with the saved login request read back from JSON so callBack reloads, and any
     * other code shows the server message.
     */
    private void AccountInfo() {
        if (getId != -1) {
            subscriber=new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
                @Override
                public void onNext(GlobalResponse<AccountInfo> orderShowGlobalResponse) {
                    if (orderShowGlobalResponse.code == 1011) {
                        netType=0;
                        String loginTime = ToolFile.getString("loginPost");
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginTime, LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (orderShowGlobalResponse.code == 0) {
                        accountInfo = orderShowGlobalResponse.data;
                        dosource();
                    } else {
                        ToolDialog.dialogNetShow(activity, orderShowGlobalResponse.code, orderShowGlobalResponse.message);
                    }
                }

            }, activity,true,api2+"Finance/AccountInfo");
            RetrofitManager.getInstance().toSubscribe( RetrofitManager.getInstance().getApiService(api2)
                    .AccountInfo(getId + "")
                    .map(new HttpResultFuncAll<AccountInfo>()), subscriber);

        }
    }

    /**
     * Copies a loaded record into the form and picks up its shop guid and account type. Empty bank
     * account or bank name values leave those fields untouched.
     */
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
        accountType=accountInfo.getAccounttype();
        // Types 1 to 5 map to their labels. Any other value keeps the type-1 label because name
        // starts with it; for example type 3 shows the third label.
        String name ="现金";
        switch (accountType){
            case 1:name="现金";
                break;
            case 2:name="银行卡";
                break;
            case 3:name="支付宝";
                break;
            case 4:name="微信";
                break;
            case 5:name="其他";
                break;
        }
        tvAccountType.setText(name);
        // The order number is shown even when it is 0, as "0".
        if (!TextUtils.isEmpty(accountInfo.getOrderno() + "")) {
            met_no.setText(accountInfo.getOrderno() + "");
        }
        // setChecked fires the toggle listeners, which write the same values back into
        // accountInfo.
        tgbtnGoodsUpdateStopuse.setChecked(accountInfo.isIsstop());
        tgbtn_goods_update_print.setChecked(accountInfo.isprint());
        if (!TextUtils.isEmpty(accountInfo.getRemark())) {
            metremark.setText(accountInfo.getRemark());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of back is handled: it cancels load progress and finishes with
        // RESULT_OK. Returning true consumes the key so the default back handling does not also
        // run.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(subscriber!=null){
                subscriber.onCancelProgress();
            }
            Intent intent = new Intent();
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
            }
        // Other keys go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.ll_save,R.id.tv_shop,R.id.tv_account_type, R.id.ll_stop, R.id.ll_print, R.id.ll_del})
    public void onViewClicked(View view) {
        // Every handled click first drops focus from the five text fields, hides the keyboard and
        // cancels any pending load progress, and only then acts on the view id.
        metName.clearFocus();
        met_no.clearFocus();
        metPerson.clearFocus();
        metAccount.clearFocus();
        metremark.clearFocus();
        ToolSoft.getInstance().hideKeyboard(activity);
        if(subscriber!=null){
            subscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                Intent intent = new Intent();
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_shop:
                // The shop picker reports back under request code 2 and the account type picker
                // under 3; onActivityResult matches on those codes.
                ShopActivity.start(activity,true,1,"选择门店","1",2);
                break;
            case R.id.tv_account_type:
                UserShopActivity.start(activity,3,"选择账户类型",null,-1,null, -1, 3);
                break;
            case R.id.ll_stop:

                // The row click flips the toggle rather than the record; the toggle's listener
                // then updates accountInfo.
                if (accountInfo == null) break;
                boolean onOff = !accountInfo.isIsstop();
                tgbtnGoodsUpdateStopuse.setChecked(onOff);
                break;
            case R.id.ll_print:
                if (accountInfo == null) break;
                boolean onOffPrint = !accountInfo.isprint();
                tgbtn_goods_update_print.setChecked(onOffPrint);
                break;
            case R.id.ll_save:
                save();
                break;
            case R.id.ll_del:
                del();
                break;

        }


    }

    /**
     * Copies the form into accountInfo, then asks for confirmation only when the trimmed name is
     * non-empty. The request is sent only from the confirm button, so cancelling keeps the edits
     * local.
     */
    private void save() {
        if (accountInfo == null) return;
        accountInfo.setName(metName.getText().toString());
        accountInfo.setRemark(metremark.getText().toString());
        accountInfo.setBankaccount(metAccount.getText().toString());
        accountInfo.setBankname(metPerson.getText().toString());
        // A blank or whitespace-only order number is saved as 0. Text that is not a whole number
        // in int range is refused with a dialog.
        if (!TextUtils.isEmpty(met_no.getText().toString().trim())) {
            try {
                accountInfo.setOrderno(Integer.parseInt(met_no.getText().toString().trim()));
            } catch (NumberFormatException e) {
                ToolDialog.dialogShow(activity, "排序号格式不正确");
                return;
            }
        } else {
            accountInfo.setOrderno(0);
        }
        if (!TextUtils.isEmpty(metName.getText().toString().trim())) {
            final DialogShowCancle cancle = new DialogShowCancle(activity);
            cancle.setCanceledOnTouchOutside(true);
            cancle.setTitleText("确定保存?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            AccountSave();
                        }
                    })
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
            cancle.show();
        } else {
            ToolDialog.dialogShow(activity, "你输入名称不能为空");
        }
    }

    /**
     * Posts the whole accountInfo. Code 0 finishes with RESULT_OK, 1011 sets netType 1 so the save
     * repeats after re-login, and other codes show the server message. This subscriber is not
     * stored in subscriber, so the back and click handlers do not cancel it.
     */
    private void AccountSave() {
        RetrofitManager.getInstance().toSubscribe( RetrofitManager.getInstance().getApiService(api2)
                .AccountSave(accountInfo)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse orderShowGlobalResponse) {
                if (orderShowGlobalResponse.code == 1011) {
                    netType=1;
                    String loginTime = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginTime, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (orderShowGlobalResponse.code == 0) {
                    Intent intent = new Intent();
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, orderShowGlobalResponse.code, orderShowGlobalResponse.message);
                }
            }
        }, activity,false,api2+"Finance/AccountSave_v1"));
    }

    /**
     * The delete button is hidden for new accounts, and the confirm handler also checks getId, so
     * no delete request is sent without an id.
     */
    private void del() {
        final DialogShowCancle cancle = new DialogShowCancle(activity);
        cancle.setCanceledOnTouchOutside(true);
        cancle.setTitleText("确定删除?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        if (getId != -1) {
                            AccountDelete();
                        }
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
        cancle.show();
    }
    private void AccountDelete() {
        RetrofitManager.getInstance().toSubscribe( RetrofitManager.getInstance().getApiService(api2)
                .AccountDelete(getId+"")
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse orderShowGlobalResponse) {
                if (orderShowGlobalResponse.code == 1011) {
                    netType=2;
                    String loginTime = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginTime, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (orderShowGlobalResponse.code == 0) {
                    // After a successful delete the activity finishes only when the application's
                    // getActivityTop2 returns a FinancesAccountShowActivity; otherwise it stays
                    // open.
                    Activity activityTop2 = MyApplication.getInstance().getActivityTop2();
                    if (activityTop2 != null && activityTop2 instanceof FinancesAccountShowActivity) {
                        Intent intent = new Intent();
                        activity.setResult(RESULT_OK, intent);
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, orderShowGlobalResponse.code, orderShowGlobalResponse.message);
                }
            }
        }, activity,true,api2+"Finance/AccountDelete"));
    }
    @Override
    public void  onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results are ignored when cancelled or while no record exists yet. Code 2 carries
        // the shop guid and name; code 3 carries the type id, defaulting to 1, and its label.
        if (resultCode == RESULT_OK && accountInfo != null) {
            switch (requestCode) {
                case 2:
                    sguid = data.getStringExtra("guid");
                    String name = data.getStringExtra("name");
                    accountInfo.setSguid(sguid);
                    tvShop.setText(name);
                    break;
                case 3:
                    String name2 = data.getStringExtra("name");
                    // This local accountType updates only the record, not the accountType field.
                    int accountType = data.getIntExtra("id",1);
                    accountInfo.setAccounttype(accountType);
                    tvAccountType.setText(name2);
                    break;


            }
        }
    }

    // Retries the request that was interrupted by a re-login
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Any netType other than 0, 1 or 2 does nothing.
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

    /**
     * BaseActivity inflates this layout, and every view bound above must exist in it, because
     * ButterKnife treats fields without a nullable annotation as required.
     */
    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_addhd;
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
}
