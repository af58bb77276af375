/*
 * Records a deposit for one customer. Customer, store and amount come from the launching intent,
 * and the store's payment accounts are read from the local database into a list. Tapping one
 * account gives it the whole deposit amount and makes it the account the request uses. Saving
 * posts the Deposit to the server. Code 1011 starts a re-login that retries through the callback.
 * Code 0 either finishes with RESULT_OK or, for the online-payment button, opens PayLineActivity
 * after a camera permission check, and an RxPay event with value 1 then finishes the screen the
 * same way.
 */
package cn.dradafen.www.pad.view.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import cn.dradafen.www.bus.RxPay;
import cn.dradafen.www.pad.view.order.PayLineActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Deposit;
import cn.dradafen.www.view.modle.DepositBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DepositNewActivity extends BaseActivity {
    @Override
    public int bindLayout() {
        return R.layout.activity_deposit_new;
    }
    @Override
    public boolean isNeedRefreshBroadcast() { return false; }
    @Override
    public int setMenuResId() { return 0; }

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.met_amount)
    TextView metAmount;
    @BindView(R.id.rl_acount)
    RecyclerView rl_acount;
    @BindView(R.id.et_memo)
    EditText etMemo;

    /**
     * Request body filled in by initView, the row click handler and save(), and sent as-is on
     * every post, including retries after re-login.
     */
    private Deposit feeForCustomer;//结算单
    ItemAdapter adapter;
    private DepositNewActivity activity;
    ArrayList<Pay> pays;
    /**
     * 10 when the online-payment button started the save, 0 for the plain save button. It is
     * copied into the request, and after a code-0 response it chooses between payline() and
     * saveall().
     */
    int paysource=0;
    private String sguid,sname;
    private DepositBack depositBack;
    /**
     * Deposit amount from the "czamount" extra; a tapped account row receives all of it.
     */
    private long czamount;
    /**
     * The amount argument is stored under "czamount" as the deposit, while amount1 is stored under
     * "amount" as the balance shown in the title. The transition animation is set before
     * launching.
     */
    public static void start(Activity activity, String guid, String name, String sguid, String sname, long amount, long amount1) {
        Log.e("-------Deposit", amount+"====="+amount1+"+===="+name);
        Intent intent = new Intent(activity, DepositNewActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("sguid", sguid);
        intent.putExtra("name", name);
        intent.putExtra("sname", sname);
        intent.putExtra("czamount", amount);
        intent.putExtra("amount", amount1);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        // No launch happens when the application's top activity is a DepositActivity. Otherwise
        // the caller gets request code 102 back with RESULT_OK from saveall().
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof DepositActivity)) {
            activity.startActivityForResult(intent, 102);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        activity=this;
        Intent intent = getIntent();
        String clientguid = intent.getStringExtra("guid");
        String clientname = intent.getStringExtra("name");
        sguid = intent.getStringExtra("sguid");
        sname = intent.getStringExtra("sname");
        // Used only for the title text; czamount is what the request carries.
        long all = intent.getLongExtra("amount",0);
        czamount = intent.getLongExtra("czamount",0);

        // The guard keeps a second register call from throwing; onDestroy unregisters.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        Log.e("-------",czamount+"==="+all);
        feeForCustomer=new Deposit();
        // With no guid, only feedate gets set, so client, store and amount stay empty in the
        // request.
        if (clientguid!=null) {
            feeForCustomer.setClientguid(clientguid);
            feeForCustomer.setClientname(clientname);
            // The balance is divided by 1000 before formatting, so 1234500 becomes 1234.5 before
            // commas are inserted.
            tvCenter.setText(clientname + " - 余额："+ToolString.getInstance().insertComma(""+ToolString.getInstance().format((double) all / 1000),3));
                feeForCustomer.setSguid(sguid);
                feeForCustomer.setSname(sname);
            feeForCustomer.setAmount(czamount);
        }
        String date = ToolDateTime.getInstance().getdate();
        feeForCustomer.setFeedate(date);
        metAmount.setText(ToolString.getInstance().insertComma(""+ToolString.getInstance().format((double)czamount/1000),3));
        List<Pay> payList=new ArrayList<>();
        adapter = new ItemAdapter(R.layout.item_add_payhd, payList);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);//滑动流畅
        manager.setAutoMeasureEnabled(true);//自动测量
        rl_acount.setLayoutManager(manager);
        rl_acount.setHasFixedSize(true);//设置内容是否改变来提高性能的
        rl_acount.setNestedScrollingEnabled(false);//禁止嵌套滑动
        rl_acount.setAdapter(adapter);
        // Must run after the adapter exists, because pay() hands its list to the adapter.
        pay();
    }
    /**
     * Loads the distinct Pay rows for the current sguid, sorted by orderno. With no session or a
     * null result it shows an empty list, and a query failure is passed to ToolSql.down. The same
     * pays list backs the adapter, so changes made in the click handler show up after
     * notifyDataSetChanged.
     */
    private void pay(){
        try {
            if(MyApplication.getInstance().getDaoSession2()!=null){
                pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(sguid)).orderAsc(PayDao.Properties.orderno).distinct().list();
                if(pays==null){
                    pays=new ArrayList<>();
                }
            }else {
                pays=new ArrayList<>();
            }
            adapter.setNewData(pays);
        }catch (Exception e){
            ToolSql.getInstance().down(activity,e);
        }
    }
    public class ItemAdapter extends BaseQuickAdapter<Pay, BaseViewHolder> {
        public ItemAdapter(int layoutResId, List<Pay> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(final BaseViewHolder helper, final Pay pay) {
            // Rows with a null item or holder are left unbound.
            if (pay==null||helper==null){
                return ;
            }
            Log.e("-------Deposit",ToolGson.getInstance().toJson(pay));
            ImageView iv_icon=helper.itemView.findViewById(R.id.iv_icon);
            TextView tv_add_money=helper.itemView.findViewById(R.id.tv_add_money);
            LinearLayout ll_show=helper.itemView.findViewById(R.id.ll_show);
            TextView cet_add_money=helper.itemView.findViewById(R.id.cet_add_money);
            tv_add_money.setText(pay.getName());
            int accounttype=pay.getAccounttype();
            // Account types 1 to 4 get their own icons; any other value gets the generic one.
            iv_icon.setImageResource(
                    (accounttype==1 ? R.drawable.iconxj:
                            (accounttype==2 ? R.drawable.iconyhk:
                                    (accounttype==3 ? R.drawable.iconzfb:
                                            (accounttype==4 ? R.drawable.iconwx:R.drawable.iconqita)))));
            // Captured at bind time; the click listener uses it to index into pays.
            final int  position=helper.getLayoutPosition();
            cet_add_money.setText(""+ ToolString.getInstance().format((double) pay.getAmount() /1000));
            // A tap zeroes every account and gives the whole czamount to the tapped one, so only
            // one row carries the deposit. For example, with three accounts, czamount 50000 and a
            // tap on the second row, the amounts become 0, 50000, 0 and display as 0, 50, 0. The
            // tapped account's guid and name become the request's account, which save() requires.
            ll_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int size=pays.size();
                    for(int i=0;i<size;i++){
                        pays.get(i).setAmount(0);
                    }
                    pays.get(position).setAmount(czamount);
                    adapter.notifyDataSetChanged();
                    feeForCustomer.setAguid(pays.get(position).getGuid());
                    feeForCustomer.setAname(pays.get(position).getName());
                }
            });
        }
        @Override
        public long getItemId(int position) {
            // Ids are simply row positions.
            return position;
        }
    }
    /**
     * Turns typed text into a long. Null, blank and "-" give 0, and a trailing "." gets a "0"
     * appended, so "12." becomes "12.0". Text that fails isrealNumber leaves num at 0, which is
     * then converted.
     */
    private long showNum(String number) {
        if (number != null && number.toString().trim().length() != 0 && !number.toString().trim().equals("-")&& !number.toString().trim().equals("")) {
            if (number.substring(number.length() - 1, number.length()).trim().equals(".")) {
                number += "0";
            }
            if (!TextUtils.isEmpty(number)) {
                double num=0;
                if (ToolPhoneEmail.getInstance().isrealNumber(number.toString())) {
                    num = ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(number.toString())).doubleValue();
                }
                return ToolPhoneEmail.getInstance().doubleToLong(num);
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
    @Override
    public void doBusiness() {
    }

    @OnClick({R.id.ll_back, R.id.ll_payline, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_payline:
                // Both buttons save the same request; paysource only decides what happens after a
                // successful response.
                paysource=10;
                save();
                break;
            case R.id.ll_save:
                paysource=0;
                save();
                break;
        }
    }
    private void save(){
        // Rebuilt from the memo text on every attempt, so pressing save again does not stack the
        // suffix.
        feeForCustomer.setRemark(etMemo.getText().toString()+"｜首单免费送");
        // Stays null until an account row is tapped, so nothing is posted before then.
        if (feeForCustomer.getAguid()==null){
            ToolDialog.dialogShow(activity,"账号不能为空");
        }else {
            feeForCustomer.paysource = paysource;
            savew();
        }
    }
    /**
     * Set to 3 by payline() so that a granted permission result knows to open the payment screen.
     */
    private int permissiontype = 0;
    private int netType = 0;//当登录过期在登录，登录成功后自动调用的方法类型
    /**
     * Handed to ToolLogin; after a successful re-login it repeats savew() while netType is 0.
     */
    private CallBack callBack=new CallBack() {//再次登录
        @Override
        public void back() {
            switch (netType){
                case 0:
                    savew();
                    break;
            }
        }
    };
    private void savew(){
        // Bumped before every post, retries after re-login included.
        feeForCustomer.version++;
        RetrofitManager.getInstance().toSubscribe((RetrofitManager.getInstance().getApiService(api2).Deposit_V2(feeForCustomer)
                .map(new HttpResultFuncAll<>())), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DepositBack>>() {
            @Override
            public void onNext(GlobalResponse<DepositBack> depositBack) {
                if (depositBack.code==1011){
                    netType=0;//登录过期，登录成功后，重新进行本体操作
                    //登录
                    LoginPost loginPost=ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                    ToolLogin toolLogin=new ToolLogin(null,2,callBack);
                    toolLogin.jump(loginPost,0);
                }else if (depositBack.code==0){
                    // Kept so payline() and the permission callback can read payguid.
                    DepositNewActivity.this.depositBack=depositBack.data;
                    if (paysource==10){
                        payline();
                    }else {
                        saveall();
                    }
                }else {
                    ToolDialog.dialogNetShow(activity,depositBack.code,depositBack.message);
                }
            }
        },activity,true,api2+"Finance/Deposit_V1"));
    }
    private void payline() {
        permissiontype = 3;
        // If the camera permission is missing, payment opens later from onRequestPermissionsResult
        // instead.
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            PayLineActivity.start(activity,depositBack.payguid,1,1000);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }
    /**
     * Looks for the first denied permission. If none was denied and the request came from
     * payline(), it opens the payment screen with the stored payguid. A denial leads to no further
     * action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS: {
                int i = -1;
                for (int i1 = 0; i1 < permissions.length; i1++) {
                    if (grantResults[i1] == PackageManager.PERMISSION_GRANTED) {
                        //判断是否拥有权限
                        continue;
                    }else{
                        i=i1;
                        break;
                    }
                }
                if (i!=-1) {
                    //有权限没有通过
                    String permission=permissions[i];
                } else {
                    if(permissiontype==3) {
                        PayLineActivity.start(activity,depositBack.payguid,1,1000);
                    }
                    // 全部权限通过
                }
                break;
            }
        }
    }

    /**
     * 注销事件
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus. getDefault().unregister(this);
        }
    }

    /**
     * 事件接收
     *
     * @param rxPay 支付事件
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxPay rxPay) {
        // Value 0 is ignored; value 1 means the payment finished and closes the screen with
        // RESULT_OK.
        if(rxPay.value==0){
        }else if(rxPay.value==1){
            saveall();
        }
    }
    private void saveall(){
        setResult(RESULT_OK,new Intent());
        finish();
    }
}
