/*
 * Shows one client or supplier reconciliation entry and lets the user print it or undo it. A
 * caller opens it through start with intent extras; initView reads them, doBusiness fetches the
 * detail, and dosource fills the views and the account rows parsed from the remark. The top-right
 * menu passes the chosen item to MyHandler, which undoes the entry at once, or asks for
 * confirmation and starts printing through ToolPrint, whose printer callback sends the print
 * request. When any request returns code 1011, its kind is saved in netType, the app logs in again
 * with the saved login data, and callBack sends that same request again. A finished undo is
 * reported to the caller as RESULT_OK.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopGvDateListDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ClientFeeCancel;
import cn.dradafen.www.view.modle.ClientFeeInfo;
import cn.dradafen.www.view.modle.ClientFeePrint;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.RemarkMemo;
import cn.dradafen.www.view.modle.RemarkMemoNo;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户/供应商 对账详情
 */

public class ClientFeeInfoShowActivity extends BaseActivity {
    /**
     * Intent extra keys that start writes and initView reads back, so both sides must use these
     * same keys.
     */
    public static String EXTRA_CLIENTTYPE = "clienttype";
    public static String EXTRA_ID = "id";
    public static String EXTRA_GUID = "guid";
    public static String EXTRA_FEEDATE = "feedate";
    public static String EXTRA_SHOW = "isshow";


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_clientname1)
    TextView tvClientname1;
    @BindView(R.id.tv_clientname)
    TextView tvClientname;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_uname)
    TextView tv_uname;
    @BindView(R.id.tv_fname)
    TextView tv_fname;
    @BindView(R.id.tv_balanceamount)
    TextView tv_balanceamount;
    @BindView(R.id.tv_balanceamount2)
    TextView tv_balanceamount2;
    @BindView(R.id.tv_curramount)
    TextView tv_curramount;
    @BindView(R.id.tv_curramount2)
    TextView tv_curramount2;
    @BindView(R.id.ll_opttime)
    LinearLayout ll_opttime;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;


    @BindView(R.id.ll_aguid)
    LinearLayout ll_aguid;
    @BindView(R.id.tv_opttime)
    TextView tv_opttime;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_aname)
    TextView tv_aname;
    @BindView(R.id.ll_up)
    LinearLayout ll_up;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.rl_show)
    RecycleInScrollView rl_show;
    @BindView(R.id.tv_right_more)
    View tv_right_more;

    /**
     * Created in initView and handed to the menu dialog; destroy drops its pending messages before
     * releasing it.
     */
    private MyHandler mMyHandler;

    /**
     * 1 means client and 2 means supplier, as the start comments say; it picks the label in
     * dosource and is sent with the detail, undo and print requests.
     */
    private int clienttype = 1;
    private int show = 0;   //0显示更多
    /**
     * Entry id taken from the intent and sent as a string in the detail request.
     */
    private String getId;
    private boolean open = false;
    /**
     * When null, the client's own balances are shown; when set, shop-level balances and labels are
     * used instead.
     */
    private String guid;
    private String feedate;
    private Adapter adapter;



    /**
     * Kept in a field so that a retry after re-login (netType 2) sends the same print body again.
     */
    ClientFeePrint orderPrint;
    private ToolPrint toolPrint;
    private ClientFeeInfo clientFeeInfo;
    private ClientFeeInfoShowActivity activity;


    //单据类型 1= 客户 2= 供应商
    public static void start(Activity activity, int clienttype, String guid, String id, String feedate) {
        // Uses isshow 0, which shows the more menu.
        start(activity, clienttype, guid, id, feedate, 0);
    }

    //    单据类型 1= 客户 2= 供应商
    public static void start(Activity activity, int clienttype, String guid, String id, String feedate, int isshow) {
        Intent intent = new Intent(activity, ClientFeeInfoShowActivity.class);
        intent.putExtra(ClientFeeInfoShowActivity.EXTRA_CLIENTTYPE, clienttype);
        intent.putExtra(ClientFeeInfoShowActivity.EXTRA_GUID, guid);
        intent.putExtra(ClientFeeInfoShowActivity.EXTRA_ID, id);
        intent.putExtra(ClientFeeInfoShowActivity.EXTRA_FEEDATE, feedate);
        intent.putExtra(ClientFeeInfoShowActivity.EXTRA_SHOW, isshow);
        // This runs before the duplicate check, so the transition is applied even when no screen
        // opens.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        /*防止重复按*/
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof ClientFeeInfoShowActivity) {
            return;
        }
        /*防止重复按*/
        activity.startActivityForResult(intent, 7);


    }


    @Override
    public void destroy() {
        super.destroy();

        // Removing queued callbacks before nulling the handler stops a pending menu pick from
        // running against a torn-down screen.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        if (clientFeeInfo != null) {
            clientFeeInfo = null;

        }
        if (progressSubscriber != null) {
            progressSubscriber = null;
        }

        isprint = false;

        clienttype = 0;
        show = 0;
        getId = null;
        open = false;
        guid = null;
        feedate = null;
        activity = null;
        if (adapter != null) {
            // Clears the rows before the adapter reference is dropped.
            adapter.setNewData(null);
        }
        adapter = null;
        if (mlist != null) {

            mlist = null;
        }
        iscancle = false;
        isprint = false;
    }

    @Override
    public void initView(View view, Bundle state) {

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("对账详情");
        // Must exist before the more menu opens, because the dialog receives it as its message
        // target.
        mMyHandler = new MyHandler();

        WindowUtils.showRight300(this);
        activity = this;
        final Intent intent = this.getIntent();
        getId = intent.getStringExtra(ClientFeeInfoShowActivity.EXTRA_ID);
        // Missing extras fall back to a client (1) and to showing the menu (0).
        clienttype = intent.getIntExtra(ClientFeeInfoShowActivity.EXTRA_CLIENTTYPE, 1);
        guid = intent.getStringExtra(ClientFeeInfoShowActivity.EXTRA_GUID);
        feedate = intent.getStringExtra(ClientFeeInfoShowActivity.EXTRA_FEEDATE);

        show = intent.getIntExtra(EXTRA_SHOW, 0);
        // Only show 0 exposes the print/undo menu; dosource may still hide it later for an
        // opening-balance entry.
        if (show == 0) {
            tv_right_more.setVisibility(View.VISIBLE);

        } else {
            tv_right_more.setVisibility(View.GONE);

        }

        // Builds the adapter with an empty list, so dosource can later swap in rows with
        // setNewData.
        adapter();


    }

    private void adapter() {

        // The list starts empty; rows come only from the parsed remark in dosource.
        ArrayList<RemarkMemo.Cainfo> list = new ArrayList<>();
        adapter = new Adapter(R.layout.item_fianacesaccount_item_payhd, list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(layoutManager);

        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {

        // Only the detail request runs at start; print and undo wait for a menu pick.
        ClientFeeInfo();
    }




    private void ClientFeeInfo() {
        // Stored in a field so onViewClicked and back can cancel its progress before they
        // navigate.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ClientFeeInfo>>() {
            @Override
            public void onNext(GlobalResponse<ClientFeeInfo> response) {
                // 1011 triggers a re-login; netType 0 tells callBack to call this method again
                // once login completes.
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    clientFeeInfo = response.data;
                    dosource(clientFeeInfo);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "client/ClientFeeInfo_V1 ");
        // Id and client type are sent as strings, e.g. id 15 and type 2 become "15" and "2".
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientFeeInfo(getId + "", clienttype + "", feedate)
                .map(new HttpResultFuncAll<ClientFeeInfo>()), progressSubscriber);
    }

    private void ClientFeeCancel() {

        // Undo needs the loaded detail for its id and date, so it does nothing until the detail
        // has arrived.
        if (clientFeeInfo == null) return;
        // Only the first four characters of feedate are sent, so feedate must be at least four
        // characters long or substring throws.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientFeeCancel(clientFeeInfo.getId() + "", clienttype + "", clientFeeInfo.getFeedate().substring(0, 4))
                .map(new HttpResultFuncAll<ClientFeeCancel>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ClientFeeCancel>>() {
            @Override
            public void onNext(GlobalResponse<ClientFeeCancel> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    ClientFeeCancel clientFeeCancel = response.data;
                    // If linked rounding-off or gift entries exist, the screen stays open and
                    // iscancle makes a later back() report RESULT_OK.
                    if (clientFeeCancel != null && clientFeeCancel.isExistssmall()) {
                        iscancle = true;
                        ToolDialog.dialogShow(activity, "该单据有关联抹零/赠送，请务必撤销相关单据");
                    } else {
                        // Otherwise the undo is complete: RESULT_OK is set and the screen closes
                        // at once.
                        Intent intent = new Intent();
                        ToolAlert.showShortToast("撤销成功。");
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Finance/ClientFeeCancel"));
    }

    private void dosource(ClientFeeInfo clientFeeInfo) {
        // A cancelled entry gets the undo suffix in its title.
        tvCenter.setText(clientFeeInfo.isIscancelorder() ? "对账详情(撤销)" : "对账详情");
        tv_uname.setText(clientFeeInfo.getUname());

        tv_phone.setText(clientFeeInfo.getMobile());
        tv_fname.setText(clientFeeInfo.getFname());
        tv_shop.setText(clientFeeInfo.getSname());


        // getFname must not be null, because equals is called on it directly.
        String fanme = clientFeeInfo.getFname();
        //fanme: 期初设置 ,
        if (fanme.equals("期初设置")) {
            tv_right_more.setVisibility(View.GONE);
        } else if (fanme.equals("客户回款") || fanme.equals("供应商打款") || fanme.equals("抹零")) {
            ll_amount.setVisibility(View.GONE);
            ll_up.setVisibility(View.GONE);
        }
        if (clientFeeInfo.getFname().equals("供应商打款")) {

        }
        // Amounts arrive multiplied by 1000: getAmount 1234500 becomes 1234.5 before formatting
        // and comma insertion.
        tvAmount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((double) clientFeeInfo.getAmount() / 1000), 3));

        tvTime.setText(ToolString.getInstance().geTime3(clientFeeInfo.getFeedate()));


        // A null operation time hides its row; otherwise the row is shown again.
        if (clientFeeInfo.getOpttime() == null) {
            ll_opttime.setVisibility(View.GONE);
        } else {
            ll_opttime.setVisibility(View.VISIBLE);
            tv_opttime.setText(ToolString.getInstance().geTime(clientFeeInfo.getOpttime()));

        }
        // With no guid, the client's previous and current balances are shown; with a guid, the
        // labels switch to shop balances and the shop values are used.
        if (guid == null) {
            tv_curramount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((double) clientFeeInfo.getCurramount() / 1000), 3));
            tv_balanceamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((double) clientFeeInfo.getBalanceamount() / 1000), 3));
            ;
        } else {
            tv_curramount2.setText("门店上期余额");
            tv_balanceamount2.setText("门店账户余额");
            tv_curramount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((double) clientFeeInfo.getCurrshopamount() / 1000), 3));
            tv_balanceamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((double) clientFeeInfo.getBalanceshopamount() / 1000), 3));

        }
        tvClientname.setText(clientFeeInfo.getClientname());
        String payType = ToolString.getInstance().getPayType();
        // Client type 1 reads as customer under the wholesale pay type and as member otherwise;
        // any other type reads as supplier.
        tvClientname1.setText(clienttype == 1 ? payType.equals("批发") ? "客户" : "会员" : "供应商");
        // With a null remark the method stops here, leaving the remark text and ll_aguid as the
        // layout set them.
        if (clientFeeInfo.getRemark() == null) return;
        String remark = clientFeeInfo.getRemark().trim();
        tvRemark.setText(remark);
        // An empty trimmed remark hides the account block; a remark missing either brace stays as
        // plain text and ll_aguid is left unchanged.
        if (remark.length() == 0) {
            ll_aguid.setVisibility(View.GONE);
            return;
        } else {
            int start = remark.indexOf("{");
            int end = remark.indexOf("}");
            if (start == -1 || end == -1) {
                return;
            }
        }

        // Reached only when both braces are present, so the remark is treated as JSON.
        ll_aguid.setVisibility(View.VISIBLE);

        // The remark JSON is first read as RemarkMemo. If that throws, it is read again as
        // RemarkMemoNo, and if that also fails the remark stays shown as plain text.
        try {
            RemarkMemo remarkMemo = ToolGson.getInstance().jsonToBean(remark, RemarkMemo.class);
            // When parsing succeeds, the shown remark is replaced by the remark field inside the
            // JSON.
            tvRemark.setText(remarkMemo.getRemark());

            String aguid = remarkMemo.getAguid();


            ArrayList<RemarkMemo.Cainfo> cainfoes = remarkMemo.getCainfoes();
            // With no account rows, one row is built from the top-level account name and the whole
            // entry amount, so this path always leaves at least one row.
            if (cainfoes == null) cainfoes = new ArrayList<>();
            if (cainfoes.size() == 0) {
                RemarkMemo.Cainfo cainfo = new RemarkMemo.Cainfo();
                cainfo.setAname(remarkMemo.getAname());
                cainfo.setAmount(clientFeeInfo.getAmount());
                cainfoes.add(cainfo);
            }

            adapter.setNewData(cainfoes);


        } catch (Exception e) {
            try {
            ArrayList<RemarkMemo.Cainfo> list = new ArrayList<>();
            RemarkMemoNo remarkMemo = ToolGson.getInstance().jsonToBean(remark, RemarkMemoNo.class);
            tvRemark.setText(remarkMemo.getRemark());
            // The fallback form has one account name, so it yields a single row carrying the whole
            // amount.
            RemarkMemo.Cainfo cainfo = new RemarkMemo.Cainfo();
            cainfo.setAname(remarkMemo.getAname());
            cainfo.setAmount(clientFeeInfo.getAmount());
            list.add(cainfo);

            adapter.setNewData(list);
            } catch (Exception e2) {
                // 备注按原文显示
            }


        }


    }

    @OnClick({R.id.ll_back, R.id.tv_right_more})
    public void onViewClicked(View view) {
        // Any running detail progress is cancelled before the tap is handled.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.tv_right_more:

                // The menu list is built on first use and then reused; num 70 is print and 7 is
                // undo, matching the cases in MyHandler.
                if (mlist == null) {
                    mlist = new ArrayList<>();

                    GvDate gvData = new GvDate(70, "打印", "icondy");
                    mlist.add(gvData);

                    gvData = new GvDate(7, "撤销", "iconcx");
                    mlist.add(gvData);
                }


                // The dialog receives mMyHandler and 70, the message code that MyHandler switches
                // on.
                PopGvDateListDialog dateListDialog = new PopGvDateListDialog(activity, mlist, mMyHandler, 70);
                dateListDialog.showAsDropDown(tv_right_more);
                break;
            case R.id.ll_back:
                back();
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down only.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }

        // Returning true consumes every key, not only back, so the system never handles them.
        return true;
    }

    private void back() {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }

        // iscancle is set only when an undo succeeded but linked entries still need undoing, and
        // then the caller still gets RESULT_OK; the other branch finishes with no result set.
        if (iscancle) {
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        } else {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }

    }

    private void show(int cmd, String msg) {
        // ToolPrint is a shared instance, so the activity is set on it each time before start.
        toolPrint = ToolPrint.getInstance();

        toolPrint.setActivity(this);
        toolPrint.start(new PrintInteface() {
            @Override
            public void back() {
                // This callback can arrive after destroy has cleared activity; in that case
                // nothing is dismissed.
                if (activity == null) return;
                dismissProgressDialog();
            }

            @Override
            public void faile() {
            }

            @Override
            public void sucess() {

            }

            @Override
            public void share(String orderType) {

            }

            @Override
            public void prinyType(boolean isOpen) {

            }

            @Override
            public void printprinters(List<String> printerIdList) {
                // Choosing printers leads to print2, which builds and sends the print request.
                print2(printerIdList);
            }
        }, cmd, msg);
    }

    /* 打印*/
    private void print2(List<String> printerIdList) {
        // Without a loaded detail there is nothing to print, so the progress dialog closes and
        // nothing is sent.
        if (clientFeeInfo == null) {
            dismissProgressDialog();
            return;
        }
        orderPrint = new ClientFeePrint();
        orderPrint.setId(clientFeeInfo.getId());
        // Sends print source "1" along with the chosen printer ids and the client type.
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printerIdList);
        orderPrint.setClienttype(clienttype);
        ClientFeePrint();
    }

    boolean isprint = false;

    private void ClientFeePrint() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientFeePrint(orderPrint)
                .map(new HttpResultFuncAll<ArrayList<PrintBack>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> o) {
                // 1011 saves netType 2, so callBack resends the stored orderPrint after login.
                if (o.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (o.code == 0) {
                    ArrayList<PrintBack> printBackList = o.data;
                    if (toolPrint != null) {
                        // Returned print data goes to ToolPrint, which does the printing;
                        // toolPrint is null only if show never ran.
                        toolPrint.Print(printBackList);
                    }
                } else {

                    // On any other code the progress dialog is closed here, since no print will
                    // follow.
                    dismissProgressDialog();
                    ToolDialog.dialogNetShow(activity, o.code, o.message);

                }
            }
        }, null, true, api2 + "Print_V5/ClientFee "));

    }


    @Override
    public int bindLayout() {
        return R.layout.act_clientfeeinfo_showhd;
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

    public class Adapter extends BaseQuickAdapter<RemarkMemo.Cainfo, BaseViewHolder> {

        public Adapter(int layoutResId, List<RemarkMemo.Cainfo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RemarkMemo.Cainfo item) {
            // Null rows or holders are skipped.
            if (item == null) return;
            if (helper == null) return;


            helper.setText(R.id.tv_name, item.getAname())
            ;
            TextView tv_amount = helper.itemView.findViewById(R.id.tv_amount);
            // A zero amount shows blank; otherwise it is divided by 1000, so 2500 becomes 2.5
            // before formatting, with no commas, unlike the header amount.
            tv_amount.setText(item.getAmount() == 0 ? "" : ToolString.getInstance().format((double) item.getAmount() / 1000).toString());


        }

        @Override
        public long getItemId(int position) {
            // Uses the row position as its id.
            return position;
        }
    }

    /**
     * Holds only the detail request's subscriber; undo and print create their own.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ClientFeeInfo>>> progressSubscriber = null;
    /**
     * Records which request last hit 1011: 0 detail, 1 undo, 2 print; callBack reads it.
     */
    private int netType = 0;

    private ArrayList<GvDate> mlist = null;
    /**
     * Set by an undo that found linked entries; it makes back report RESULT_OK.
     */
    private boolean iscancle = false;

    /**
     * Passed to ToolLogin; after re-login it repeats the request named by netType.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            //这里区分是哪个接口，根据接口重发网络请求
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

    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // The normal dispatch runs first, then the menu code is handled here.
            if (msg == null) return;
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    // 7 撤销, 70 打印
                    GvDate gvDate = (GvDate) msg.obj;
                    int num = gvDate.getNum();
                    if (num == 7) {
                        ClientFeeCancel();
                    } else if (num == 70) {
                        DialogShowCancle dialogShowCancle2 = new DialogShowCancle(activity);
                        dialogShowCancle2.setCanceledOnTouchOutside(true);
                        dialogShowCancle2.setTitleText("确定打印?")
                                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle sweetAlertDialog) {
                                        sweetAlertDialog.dismiss();
                                        // Command 1 with no message starts ToolPrint, and its
                                        // printer callback carries the print on.
                                        show(1, null);

                                    }
                                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        });
                        dialogShowCancle2.show();
                    }
                    break;

            }
        }
    }

}
