/*
 * Shows one account-settlement record for a client or supplier, fetched from the server by id,
 * client type and fee date, and lets the user print, cancel or share it from a popup menu. start
 * launches the screen for a result; initView reads the extras, doBusiness sends the detail
 * request, and dosource fills the views and turns the remark into account rows for the inner
 * Adapter. Menu choices arrive as messages on MyHandler, which routes them to the cancel, print
 * and share paths. Any request answered with code 1011 records itself in netType and logs in
 * again, and callBack then repeats that request. The loaded clientFeeInfo is shared by cancel,
 * print and share; cancel and print return early while it is null.
 */
package cn.dradafen.www.view.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ClientFeeCancel;
import cn.dradafen.www.view.modle.ClientFeeInfo;
import cn.dradafen.www.view.modle.ClientFeePrint;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.RemarkMemo;
import cn.dradafen.www.view.modle.RemarkMemoNo;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe:对账详情
 */
public class ClientFeeInfoShowActivity extends BaseActivity {
    /**
     * Intent extra keys written by start and read back in initView; both sides must use the same
     * constants.
     */
    public static String EXTRA_ID = "id";
    public static String EXTRA_CLIENTTYPE = "clienttype";
    public static String EXTRA_GUID = "guid";
    public static String EXTRA_FEEDATE = "feedate";
    public static String EXTRA_SHOW = "isshow";
    @BindView(R.id.tv_uname)
    TextView tv_uname;

    @BindView(R.id.tv_aname)
    TextView tv_aname;

    @BindView(R.id.tv_fname)
    TextView tv_fname;

    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.rl_show)
    RecycleInScrollView rl_show;
    @BindView(R.id.tv_clientname)
    TextView tvClientname;

    @BindView(R.id.tv_clientname1)
    TextView tvClientname1;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.ll_aguid)
    LinearLayout ll_aguid;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_up)
    LinearLayout ll_up;
    @BindView(R.id.ll_opttime)
    LinearLayout ll_opttime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_opttime)
    TextView tv_opttime;

    @BindView(R.id.tv_curramount)
    TextView tv_curramount;
    @BindView(R.id.tv_balanceamount)
    TextView tv_balanceamount;

    @BindView(R.id.tv_curramount2)
    TextView tv_curramount2;
    @BindView(R.id.tv_balanceamount2)
    TextView tv_balanceamount2;
    private Adapter adapter;
    private ClientFeeInfoShowActivity activity;


    /**
     * Type of the counterpart as sent to the server; 1 is read as a client (customer or member)
     * and any other value as a supplier when the label is chosen in dosource.
     */
    private int clienttype = 1;
    /**
     * Taken from EXTRA_SHOW; only 0 makes the top-right menu button visible.
     */
    private int show = 0;
    private String getId;
    private boolean open = false;
    private String guid;
    private String feedate;
    private ClientFeeInfo clientFeeInfo;

    /**
     * Same as the full overload with isshow 0, so the menu button is shown.
     */
    public static void start(Activity activity, int clienttype, String guid, String id,String feeDate) {
        start(activity, clienttype, guid, id,feeDate,0);
    }

    /**
     * Starts the screen for a result with request code 7, so the caller gets RESULT_OK after a
     * cancel.
     */
    public static void start(Activity activity, int clienttype, String guid, String id,String feeDate, int isshow) {
        Intent intent = new Intent(activity, ClientFeeInfoShowActivity.class);
        intent.putExtra(EXTRA_CLIENTTYPE, clienttype);
        intent.putExtra(EXTRA_GUID, guid);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_FEEDATE, feeDate);
        intent.putExtra(EXTRA_SHOW, isshow);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // If the top activity is already a ClientFeeInfoShowActivity, nothing is started, so
        // repeated taps cannot stack two detail screens.
        Activity activityTop = MyApplication.getInstance().activityTop();
        if(activityTop != null && activityTop instanceof ClientFeeInfoShowActivity){
            return;
        }
        activity.startActivityForResult(intent, 7);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_clientfeeinfo_show;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        clientFeeInfo=null;
        progressSubscriber=null;
        isprint=false;
        clienttype=0;
        show=0;
        getId=null;
        open=false;
        guid=null;
        feedate=null;
        activity=null;
        if(adapter!=null) {
            adapter.setNewData(null);
        }
        adapter=null;
        ppMenuView = null;
        mlist = null;
        iscancle = false;
        isprint = false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Order matters here: the handler must exist before any menu is built, and the extras must
        // be read before doBusiness sends the request that uses getId, clienttype and feedate.
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("对账详情");
        mMyHandler = new MyHandler();
        activity = this;
        tv_right_btn.setImageResource(R.drawable.icongd);
        Intent intent = getIntent();
        getId = intent.getStringExtra(EXTRA_ID);
        // A missing client type defaults to 1, which is read as a client.
        clienttype = intent.getIntExtra(EXTRA_CLIENTTYPE, 1);
        guid = intent.getStringExtra(EXTRA_GUID);
        feedate = intent.getStringExtra(EXTRA_FEEDATE);
        show = intent.getIntExtra(EXTRA_SHOW, 0);
        if (show == 0) {
            tv_right_btn.setVisibility(View.VISIBLE);
        } else {
            tv_right_btn.setVisibility(View.GONE);
        }
        adapter();

    }

    /**
     * Starts with an empty list; rows appear only once dosource parses a remark. Nested scrolling
     * is turned off because the list sits inside a scroll view and should scroll with the page.
     */
    private void adapter() {
        ArrayList<RemarkMemo.Cainfo> list=new ArrayList<>();
        adapter = new Adapter(R.layout.item_fianacesaccount_item_pay, list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);
        mLinearLayoutManager.setSmoothScrollbarEnabled(true);
        mLinearLayoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(mLinearLayoutManager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        ClientFeeInfo();
    }

    /**
     * Kept in a field so a click or a back press can cancel the progress of a detail request that
     * is still loading.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ClientFeeInfo>>> progressSubscriber = null;

    /**
     * Loads the detail; code 0 stores the data and fills the screen, 1011 triggers a fresh login
     * with the saved loginPost and sets netType 0 so callBack re-runs this method, and any other
     * code shows the server message.
     */
    private void ClientFeeInfo() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ClientFeeInfo>>() {
            @Override
            public void onNext(GlobalResponse<ClientFeeInfo> clientFeeInfoGlobalResponse) {
                if (clientFeeInfoGlobalResponse.code == 1011) {
                    netType = 0;
                    String loginPostStr=ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                }
                if (clientFeeInfoGlobalResponse.code == 0) {
                    clientFeeInfo = clientFeeInfoGlobalResponse.data;
                    dosource(clientFeeInfo);
                } else {
                    ToolDialog.dialogNetShow(activity, clientFeeInfoGlobalResponse.code, clientFeeInfoGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "client/ClientFeeInfo_V1 ");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientFeeInfo(getId + "", clienttype + "",feedate).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Cancels the loaded record; it returns at once if the detail has not loaded yet. The last
     * argument is the first four characters of the record's fee date.
     */
    private void ClientFeeCancel() {
        if (clientFeeInfo == null) return;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientFeeCancel(clientFeeInfo.getId() + "", clienttype + "",clientFeeInfo.getFeedate().substring(0,4)).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ClientFeeCancel>>() {
            @Override
            public void onNext(GlobalResponse<ClientFeeCancel> globalResponse) {
                if (globalResponse.code == 1011) {
                    // Marks the cancel request as the one to repeat after the fresh login.
                    netType = 1;
                    String loginPostStr=ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                }
                if (globalResponse.code == 0) {
                    ClientFeeCancel clientFeeCancel = globalResponse.data;
                    // When the server reports linked rounding or gift records, the screen stays
                    // open with a warning, but iscancle is set so that back still returns
                    // RESULT_OK to the caller.
                    if(clientFeeCancel!=null&&clientFeeCancel.isExistssmall()){
                        iscancle=true;
                        ToolDialog.dialogShow(activity,"该单据有关联抹零/赠送，请务必撤销相关单据");
                        return;
                    }
                    Intent intent = new Intent();
                    ToolAlert.showShortToast("撤销成功。");
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "Finance/ClientFeeCancel"));
    }

    /**
     * Fills every view from the record; amounts are stored in thousandths, so a stored 1234500 is
     * divided by 1000d to give 1234.5 before formatting and comma insertion.
     */
    private void dosource(ClientFeeInfo fianacesInfoData) {
        tvCenter.setText(fianacesInfoData.isIscancelorder() ? "对账详情(撤销)" : "对账详情");
        tv_uname.setText(fianacesInfoData.getUname());
        tv_phone.setText(fianacesInfoData.getMobile());
        tv_fname.setText(fianacesInfoData.getFname());
        tv_shop.setText(fianacesInfoData.getSname());
        String fname = fianacesInfoData.getFname();
        // For an opening-balance record ("期初设置") the menu button is hidden. For a customer
        // payment, a supplier payment or a rounding entry, the amount and upper rows are hidden
        // instead.
        if (fname.equals("期初设置")) {
            tv_right_btn.setVisibility(View.GONE);
        } else {
            if (fname.equals("客户回款") || fname.equals("供应商打款")||fname.equals("抹零")) {
                ll_amount.setVisibility(View.GONE);
                ll_up.setVisibility(View.GONE);
            }
        }
        boolean equals = fianacesInfoData.getFname().equals("供应商打款");
        tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(fianacesInfoData.getAmount() / 1000d) + "", 3));
        tvTime.setText(ToolString.getInstance().geTime3(fianacesInfoData.getFeedate()));


        // The operation time row appears only when the record has an opttime.
        if(fianacesInfoData.getOpttime()==null){
            ll_opttime.setVisibility(View.GONE);
        }else{
            ll_opttime.setVisibility(View.VISIBLE);
            tv_opttime.setText(ToolString.getInstance().geTime(fianacesInfoData.getOpttime()));

        }
        // Without a guid the client's own previous and current balances are shown; with one, the
        // labels change to the store's previous and current balance and the store amounts are
        // used.
        if (guid == null) {
            tv_curramount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(fianacesInfoData.getCurramount() / 1000d) + "", 3));
            tv_balanceamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(fianacesInfoData.getBalanceamount() / 1000d) + "", 3));
        } else {
            tv_curramount2.setText("门店上期余额");
            tv_balanceamount2.setText("门店账户余额");
            tv_curramount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(fianacesInfoData.getCurrshopamount() / 1000d) + "", 3));
            tv_balanceamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(fianacesInfoData.getBalanceshopamount() / 1000d) + "", 3));
        }

        tvClientname.setText(fianacesInfoData.getClientname());
        String payType = ToolString.getInstance().getPayType();
        // Client type 1 reads "客户" (customer) when the pay type is "批发" (wholesale) and "会员"
        // (member) otherwise; any other client type reads "供应商" (supplier).
        tvClientname1.setText(clienttype == 1 ? payType.equals("批发") ? "客户" : "会员" : "供应商");
        // A null remark leaves the remark and the account rows as they are; a blank one hides the
        // account block.
        if (fianacesInfoData.getRemark() == null) return;
        String remarkStr = fianacesInfoData.getRemark().trim();
        tvRemark.setText(remarkStr);
        if (remarkStr.length() == 0) {
            ll_aguid.setVisibility(View.GONE);
            return;
        }
        // Only text containing both braces is treated as JSON; anything else stays as plain remark
        // text and the account block keeps its layout visibility.
        if (remarkStr.indexOf("{") == -1 || remarkStr.indexOf("}") == -1) return;
        ll_aguid.setVisibility(View.VISIBLE);

        try {
            RemarkMemo remarkMemo = ToolGson.getInstance().jsonToBean(remarkStr, RemarkMemo.class);
            tvRemark.setText(remarkMemo.getRemark());
            remarkMemo.getAguid();
            ArrayList<RemarkMemo.Cainfo> cainfoes = remarkMemo.getCainfoes();
            // When the remark names just one account and has no account list, a single row is
            // built from that account name and the whole record amount, so the list always shows
            // at least one row.
            if(cainfoes==null) cainfoes = new ArrayList<>();
            if(cainfoes.size()==0){
                RemarkMemo.Cainfo cainfo = new RemarkMemo.Cainfo();
                cainfo.setAname(remarkMemo.getAname());
                cainfo.setAmount(fianacesInfoData.getAmount());
                cainfoes.add(cainfo);
            }

            adapter.setNewData(cainfoes);
        } catch (Exception e) {
            // Remark is not in the multi-account format; read it as a single account
            try {
            ArrayList<RemarkMemo.Cainfo> cainfoes = new ArrayList<>();
            RemarkMemoNo remarkMemoNo = ToolGson.getInstance().jsonToBean(remarkStr, RemarkMemoNo.class);
            tvRemark.setText(remarkMemoNo.getRemark());
            RemarkMemo.Cainfo cainfo = new RemarkMemo.Cainfo();
            cainfo.setAname(remarkMemoNo.getAname());
            cainfo.setAmount(fianacesInfoData.getAmount());
            cainfoes.add(cainfo);
            adapter.setNewData(cainfoes);
            } catch (Exception e2) {
                // 备注按原文显示
            }
        }
    }

    /**
     * Any click first cancels the progress of a detail request that is still loading.
     */
    @OnClick({R.id.tv_right_btn, R.id.ll_back})
    public void onViewClicked(View view) {
        if(progressSubscriber!=null) progressSubscriber.onCancelProgress();
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_right_btn:
                // The menu list is built on the first open and reused afterwards, so the share
                // entry exists only if the detail had loaded by that first open and was a customer
                // payment ("客户回款") or a recharge ("充值").
                if (mlist == null) {
                    mlist = new ArrayList<>();
                    GvDate gvDate = new GvDate(70, "打印", "icondy");
                    mlist.add(gvDate);
                    GvDate gvCancel = new GvDate(7, "撤销", "iconcx");
                    mlist.add(gvCancel);
                    if(clientFeeInfo!=null){
                        if(clientFeeInfo.getFname().equals("客户回款")){
                            GvDate gvshow = new GvDate(8, "图片分享", "iconfx");
                            mlist.add(gvshow);
                        }else if(clientFeeInfo.getFname().equals("充值")){
                            GvDate gvshow = new GvDate(8, "图片分享", "iconfx");
                            mlist.add(gvshow);
                        }
                    }

                }
                // The popup is given the handler and the value 70, and MyHandler acts only on
                // messages whose what is 70, with the chosen item's id in obj.
                ppMenuView = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
                ppMenuView.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on key-down closes the screen through back; the method returns true for every key,
        // so no key reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return true;
    }

    /**
     * Reports RESULT_OK only when a cancel has set iscancle; otherwise the screen just finishes
     * with no result set here.
     */
    private void back() {
        if(progressSubscriber!=null) progressSubscriber.onCancelProgress();
        if(iscancle){
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }else{
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }

    }


    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first; the menu handling below runs for every message, not
            // only through handleMessage.
            if (msg == null) return;
            super.dispatchMessage(msg);
            // Menu selections from the popup grid: 7 cancel, 70 print, 8 share picture
            if (msg.what == 70) {
                int id = (int) msg.obj;
                if (id == 7) {
                    ClientFeeCancel();
                } else if (id == 70) {
                    // Printing needs a confirm step; only the confirm button starts the print
                    // flow, with print source 1 and no guids.
                    DialogShowCancle showCancle = new DialogShowCancle(activity);
                    showCancle.setCanceledOnTouchOutside(true);
                    showCancle.setTitleText("确定打印?")
                            .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                    show(1, null);
                                }
                            })
                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle sweetAlertDialog) {
                                    sweetAlertDialog.dismiss();
                                }
                            });
                    showCancle.show();
                } else if (id == 8) {
                    // Remembers that the share is waiting, so onRequestPermissionsResult can share
                    // once storage write access is granted.
                    permission = 3;
                    if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        sharePic();
                    } else {
                        PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                }
            }
        }
    }

    /**
     * Set when a cancel was refused because of linked records; back then returns RESULT_OK.
     */
    private boolean iscancle = false;
    boolean isprint = false;
    private ToolPrint toolPrint;

    private MyHandler mMyHandler;
    private PopMenuViewGridview ppMenuView = null;
    private ArrayList<GvDate> mlist = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS: {
                int ret = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        ret = i;
                        break;
                    }
                }
                if (ret != -1) {
                    String permission = permissions[ret];
                    return;
                } else {
                    if (this.permission == 3) {
                        sharePic();
                    }
                }

            }
        }
    }


    /**
     * Lists the accounts parsed from the remark, one row per account with its name and amount.
     */
    public class Adapter extends BaseQuickAdapter<RemarkMemo.Cainfo, BaseViewHolder> {

        public Adapter(int layoutResId, List<RemarkMemo.Cainfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RemarkMemo.Cainfo item) {
            if (item == null) return;
            if (helper == null) return;
            helper.setText(R.id.tv_name, item.getAname());
            TextView tv_amount = helper.itemView.findViewById(R.id.tv_amount);
            // A zero amount shows an empty cell; any other amount is divided by 1000, so 50000 is
            // shown from 50.0.
            tv_amount.setText((item.getAmount() == 0) ? "" : ToolString.getInstance().format(item.getAmount() / 1000d) + "");
        }

        @Override
        public long getItemId(int position) {
            // Uses the row position as the item id.
            return position;
        }
    }


    /**
     * Records which action is waiting for a permission; 3 means picture sharing.
     */
    int permission = 0;

    /**
     * Stores the loaded record as JSON under the "clientFeeInfo" key before starting the share
     * screen.
     */
    private void sharePic() {
        ToolFile.writeFile("clientFeeInfo", ToolGson.getInstance().toJson(clientFeeInfo));
        ShareClientFeeinfoActivity.start(this);
    }


    /**
     * Passed to ToolLogin after a 1011 answer; it repeats whichever request set netType: 0 detail,
     * 1 cancel, 2 print.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ClientFeeInfo();
                    break;
                case 1:
                    ClientFeeCancel();
                    break;
                case 2:
                    ClientFeePrint();
                    break;
            }
        }
    };
    private int netType = 0;

    /**
     * Built by print2 and kept in a field so a repeated ClientFeePrint after a fresh login sends
     * the same request.
     */
    ClientFeePrint orderPrint;

    /**
     * Hands control to ToolPrint; its printprinters callback carries the chosen printers on to
     * print2, and its back callback only dismisses the progress dialog while the screen is still
     * alive.
     */
    private void show(int printsource, String guids) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            PrintInteface printinterface = new PrintInteface() {
                @Override
                public void printprinters(List<String> printers) {
                    ClientFeeInfoShowActivity.this.print2(printers);
                }

                @Override
                public void prinyType(boolean puyType) {

                }

                @Override
                public void sucess() {

                }

                @Override
                public void faile() {

                }

                @Override
                public void back() {
                    if(activity == null) return;
                    dismissProgressDialog();
                }

                @Override
                public void share(String msg) {

                }
            };
            toolPrint.start(printinterface, printsource, guids);

        }
    }

    /**
     * With no loaded record, the progress dialog is closed and nothing is sent; otherwise the
     * print request is built from the record id, the chosen printers, the client type and the year
     * taken from the fee date, with print source always "1".
     */
    private void print2(List<String> printers) {
        if (clientFeeInfo == null) {
            dismissProgressDialog();
            return;
        }
        orderPrint = new ClientFeePrint();
        orderPrint.setId(clientFeeInfo.getId());
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printers);
        orderPrint.setClienttype(clienttype);
        orderPrint.year = ToolString.getInstance().geTimeYear(clientFeeInfo.getFeedate());
        ClientFeePrint();

    }


    /**
     * Sends the stored print request; code 0 passes the returned print data to ToolPrint, 1011
     * sets netType 2 and logs in again, and any other code closes the progress dialog and shows
     * the server message.
     */
    private void ClientFeePrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                ClientFeePrint(orderPrint).
                map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 2;
                    String loginPostStr=ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                }
                if (globalResponse.code == 0) {
                    ArrayList<PrintBack> printBacks = globalResponse.data;
                    if (toolPrint != null) {
                        toolPrint.Print(printBacks);
                    }
                } else {
                    dismissProgressDialog();
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, null, true, api2 + "Print_V5/ClientFee "));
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
