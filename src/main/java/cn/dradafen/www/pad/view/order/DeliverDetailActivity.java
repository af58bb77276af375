/*
 * Shows one delivery or arrival order, loaded from the server by the guid and ordertype passed in
 * the launch intent. It renders the order in an expandable list with a pinned group header: a top
 * header holds the remark rows, and a bottom footer holds the date, salesperson and shop. A popup
 * menu posts its choice through MyHandler to code(), which starts printing, sticker printing,
 * sharing, cancelling, modifying or adding a remark. Most of these actions read inventoryDate, so
 * they only make sense after orderInfo has succeeded. Every request treats response code 1011 the
 * same way: it records which request failed in netType and logs in again, and callBack then
 * re-sends that request.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.pad.view.order.adapter.InExpandableDeliverAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.RemarkBean;
import cn.dradafen.www.view.modle.RemarkDelete;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货单详情
 */

public class DeliverDetailActivity extends BaseActivity implements InExpandableDeliverAdapter.OnViewClickListener {

    @BindView(R.id.tv_more)
    TextView tv_more;
    /**
     * Expandable list that carries the remark header, the footer, and a pinned group header kept
     * in step by OnScrollListenerOne.
     */
    @BindView(R.id.lv_show)
    PinnedHeaderExpandableListView lvShow;
    @BindView(R.id.tv_pack)
    TextView tv_pack;
    /**
     * Pull-to-refresh container; a swipe reloads the whole order through orderInfo(0).
     */
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_root)
    LinearLayout ll_root_add;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * These three views live in the footer inflated by adapterView, not in the activity layout, so
     * they stay null until adapterView has run.
     */
    private TextView tv_date;
    private TextView tv_name;
    private TextView tv_shop;
    /**
     * Stored login user name; it also serves as the prefix for per-user ToolFile keys such as
     * phone + "cguid", phone + "uname" and phone + "orderhost".
     */
    private String phone;
    /**
     * Order id taken from the intent; it is sent to deliverinfo, cancel and remark delete, and
     * handed to RemarkActivity and DeliverOrderActivity.
     */
    private String guid;
    /**
     * tv_remark is the remark section container in the top header and is hidden when there are no
     * remarks; ll_remark holds one inflated row per remark.
     */
    private LinearLayout tv_remark;
    private LinearLayout ll_remark;
    private InExpandableDeliverAdapter adapter;
    /**
     * Inflater set in initView; adapterView and remark() both need it, so it must be assigned
     * before they run.
     */
    LayoutInflater from;
    /**
     * Popup menu items, built once in showOrder after the order has loaded and then reused
     * unchanged.
     */
    private ArrayList<GvDate> mlist = null;
    private PopDialogGridview ppMenuView = null;
    private MyHandler mMyHandler;
    /**
     * The loaded order; null until the first successful orderInfo and cleared again in destroy.
     */
    private InventoryDate inventoryDate;
    /**
     * Order kind: 9 is the delivery form, and 101 is checked against the buy-order print
     * permission; initView defaults to 9 when the extra is missing.
     */
    private int ordertype = 0;
    public static void start(Activity activity, int ordertype, String guid) {
        start(activity, guid, ordertype, 0);
    }
    /**
     * Packs guid, sec (under the key "id") and ordertype into the intent and starts with request
     * code 3. It starts nothing when the top activity is already a DeliverDetailActivity, so a
     * second instance cannot stack on the first.
     */
    public static void start(Activity activity, String guid, int ordertype, int sec) {
        Intent intent = new Intent();
        intent.putExtra("guid", guid);
        intent.putExtra("id", sec);
        intent.putExtra("ordertype", ordertype);
        intent.setClass(activity, DeliverDetailActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof DeliverDetailActivity)) {
            activity.startActivityForResult(intent, 3);
        }
    }
    /**
     * Same launch from a fragment, so the result goes to the fragment's onActivityResult; the
     * fragment must be attached, because getActivity() supplies the context.
     */
    public static void start(Fragment fragment, int ordertype, String guid) {
        FragmentActivity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.putExtra("guid", guid);
        intent.putExtra("id", 0);
        intent.putExtra("ordertype", ordertype);
        intent.setClass(activity, DeliverDetailActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof DeliverDetailActivity)) {
            fragment.startActivityForResult(intent, 3);
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_deliverdetailhd;
    }

    @Override
    public void initView(View headView, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        // Only ordertype 9 gets the delivery title; every other value, including 101, shows the
        // arrival title.
        ordertype = getIntent().getIntExtra("ordertype", 9);
        tvCenter.setText(ordertype == 9 ? "发货详情" : "到货详情");
        int sec = getIntent().getIntExtra("id", 0);
        phone = ToolFile.getString("sp_user_name");
        guid = getIntent().getStringExtra("guid");
        // The inflater and handler are created before adapterView and setListener, because
        // adapterView inflates the header and footer with it.
        from = LayoutInflater.from(this);
        mMyHandler = new MyHandler();
        adapterView();
        setListener();
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {//刷新
            @Override
            public void onRefresh() {
                // The indicator is cleared after 30 ms and the order is then reloaded; the reload
                // uses the progress subscriber's dialog, not this indicator.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            orderInfo(0);
                        }
                    }, 30);
                }

            }
        });
    }

    /**
     * Adds the remark header and the info footer before setAdapter. The adapter starts with an
     * empty detail list, which source() fills after loading.
     */
    private void adapterView() {
        View hdTop = from.inflate(R.layout.ll_header_tophd, null);
        tv_remark = (LinearLayout) hdTop.findViewById(R.id.tv_remark);
        ll_remark = (LinearLayout) hdTop.findViewById(R.id.ll_remark);
        lvShow.addHeaderView(hdTop);
        View hdBottom = from.inflate(R.layout.ll_root_delivierhd, null);
        tv_date = (TextView) hdBottom.findViewById(R.id.tv_date);
        tv_name = (TextView) hdBottom.findViewById(R.id.tv_name);
        tv_shop = (TextView) hdBottom.findViewById(R.id.tv_shop);
        lvShow.addFooterView(hdBottom);
        lvShow.setOnScrollListener(OnScrollListenerOne);
        ArrayList<InventoryDateDetail> it = new ArrayList<InventoryDateDetail>();
        // This pinned header is separate from the addHeaderView header above; it floats over the
        // list and is redrawn for the group at the top.
        lvShow.setHeaderView(getLayoutInflater().inflate(R.layout.item_activty_delivierdetailhd, lvShow, false));
        adapter = new InExpandableDeliverAdapter(it, this, lvShow, this);
        lvShow.setAdapter(adapter);
        lvShow.setGroupIndicator(null);
    }

    private AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {

        // Converts the flat position of the first visible row into a packed group/child pair; for
        // example, if the second child of group 3 is on top, configureHeaderView receives (3, 1).
        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            long flatPos = lvShow.getExpandableListPosition(firstVisibleItem);
            int groupPosition = ExpandableListView.getPackedPositionGroup(flatPos);
            int childPosition = ExpandableListView.getPackedPositionChild(flatPos);
            lvShow.configureHeaderView(groupPosition, childPosition);
        }

        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }
    };

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * The print and share buttons check permissions by ordertype. Print is allowed for 9 with
     * sellorder_print or 101 with buyorder_print; share is only allowed for 9 with
     * sellorder_share. Any other case shows the no-permission dialog.
     */
    @OnClick({R.id.ll_back, R.id.tv_more, R.id.tv_print, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:// 返回
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_more:// 右上角浮动菜单
                showOrder();
                break;
            case R.id.tv_print://打印
                if (ordertype == 9 && permisstionsUtils.getPermissions("sellorder_print")) {
                    start();
                } else if (ordertype == 101 && permisstionsUtils.getPermissions("buyorder_print")) {
                    start();
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
                break;
            case R.id.tv_share:
                if (ordertype == 9 && permisstionsUtils.getPermissions("sellorder_share")) {
                    sharepermission();
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
                break;
        }
    }

    /**
     * Codes shared by two mechanisms: menu items carry COPYCHANGE, PRINTS, LOGSTICKER, CANCEL and
     * REMARK, and netType stores SHARE, FROMDEL, DET, PRI, CANCEL and DELETE to pick a retry.
     */
    private static final int SHARE = 7;
    private static final int FROMDEL = 4;
    private static final int DET = 5;
    private static final int PRI = 6;
    private static final int COPYCHANGE = 30;
    private static final int PRINTS = 12;
    private static final int LOGSTICKER = 19;

    /**
     * 显示popwindow 浮动菜单
     */
    private void showOrder() {
        // Builds the menu only once the order is loaded; before that an empty menu is shown.
        // Cancel, remark and modify appear for every type, and sticker print and sticker log only
        // for ordertype 9.
        if (mlist == null && inventoryDate != null) {
            boolean zh = inventoryDate.getDetails().get(0).getPguid().equals("00000000-0000-0000-0000-000000000000");
            mlist = new ArrayList<>();
            // The first GvDate argument is the code that later reaches code() through a handler
            // message.
            GvDate zfMenuSB = new GvDate(CANCEL, "撤销", "iconcx");
            mlist.add(zfMenuSB);
            GvDate zfMenuCG = new GvDate(REMARK, "备注", "iconbz38");
            mlist.add(zfMenuCG);
            GvDate zfMenuXX = new GvDate(COPYCHANGE, "修改", "iconxgtb");
            mlist.add(zfMenuXX);
            if (ordertype == 9) {
                GvDate zfMenuSDZ = new GvDate(PRINTS, "贴包单", "icondy");
                mlist.add(zfMenuSDZ);
                GvDate zfMenuBEIZH = new GvDate(LOGSTICKER, "扛包记录", "iconwl");
                mlist.add(zfMenuBEIZH);
            }
        }
        ArrayList<GvDate> menu = mlist;
        if (menu == null) {
            menu = new ArrayList<>();
        }
        // MyHandler reacts to what 70 with an Integer obj, which is the value given here.
        ppMenuView = new PopDialogGridview(this, menu, mMyHandler, 70);
        ppMenuView.showUp(tv_more);
    }

    private int permission = 0;
    /**
     * tbd is 1 for sticker printing. It selects the print template in start() and the endpoint in
     * printprinters, and the print callbacks and the sticker request reset it to 0.
     */
    private int tbd = 0;

    /**
     * Dispatches a menu code and does nothing until inventoryDate is loaded. Code 1 is the normal
     * print and resets tbd first, so a leftover sticker mode cannot leak into it.
     */
    private void code(int code) {
        if (inventoryDate != null) {
            ToolPermisstionsUtils toolPermisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (code == 1) {//打印
                tbd = 0;
                if (ordertype == 9 && toolPermisstionsUtils.getPermissions("sellorder_print")) {
                    start();
                } else if (ordertype == 101 && toolPermisstionsUtils.getPermissions("buyorder_print")) {
                    start();
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
            } else if (code == PRINTS) {//贴包单
                // Sticker printing checks sellorder_print whatever the ordertype, and it sets tbd
                // before start() so the sticker template is chosen.
                if (toolPermisstionsUtils.getPermissions("sellorder_print")) {
                    tbd = 1;
                    start();
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
            } else if (code == LOGSTICKER) {//扛包记录
                StickerLogActivity.start(this, inventoryDate.getOrderid());
            } else if (code == CANCEL) {//撤销
                orderCancel("确定撤销该单据?");
            } else if (code == COPYCHANGE) {//修改
                copychange();
            } else if (code == REMARK) {//备注
                // Opens the remark editor with request code 4; onActivityResult answers with
                // orderInfo(2), which re-renders only the remarks.
                RemarkActivity.start(this, "", 5, guid, 4);
            } else if (code == SHARE) {//分享
                if (ordertype == 9 && toolPermisstionsUtils.getPermissions("sellorder_share")) {
                    sharepermission();
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
            }
        }
    }

    /**
     * Sharing needs both storage write and phone state. When either is missing it requests both,
     * and onRequestPermissionsResult comes back here once everything is granted, which then calls
     * share().
     */
    private void sharepermission() {
        permission = 0;
        boolean iswrite = PermissionMUtil.checkMPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isphone = PermissionMUtil.checkMPermission(this, Manifest.permission.READ_PHONE_STATE);
        if (iswrite && isphone) {
            share();
        } else {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,};
            PermissionMUtil.requestMPermission(this, mPermissionList);
        }
    }

    /**
     * 分享操作
     */
    private void share() {
        // Stops with a toast when WeChat is absent. Otherwise it saves a share record whose
        // shareparam is the JSON of the order id and type, then shares a mini-program page with
        // the returned share id and a bitmap drawn from the order.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String uname = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(ordertype);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(uname);
        ShareSave.ShareSaveEntity entity = new ShareSave.ShareSaveEntity();
        entity.setOguid(inventoryDate.getOrderid());
        entity.setOrdertype(ordertype);
        String cguid = ToolFile.getString(phone + "cguid");
        shareSave.setShareparam(ToolGson.getInstance().toJson(entity));
        shareSave.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                // 1011 marks an expired login: SHARE is recorded so callBack re-runs share() after
                // ToolLogin finishes.
                if (response.code == 1011) {
                    netType = SHARE;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    String cname = ToolFile.getString(phone + "cname");
                    // The company name is written onto the order before the bitmap is drawn, so
                    // the rendered image can include it.
                    inventoryDate.setCname(cname);
                    ToolBitmap.getNewBitMap(DeliverDetailActivity.this, inventoryDate, "发货单", new ShareBitmap() {
                        @Override
                        public void back(Bitmap bitmap) {
                            // The title wraps the client name in corner brackets before the
                            // delivery label, the description shows the order number, and
                            // response.data completes the page path.
                            ToolShare.getInstance().showShareDemo("/pages/ordersr/orderinfo?shareguid=" + response.data, "「 " + inventoryDate.getClientname() + " 」 " + "发货单", "单据号：" + inventoryDate.getOrderno(), bitmap);
                        }
                    });
                } else {
                    ToolDialog.dialogNetShow(DeliverDetailActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "LoginService/sharesave"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int denied = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied = i;
                    break;
                }
            }
            if (denied != -1) {
                return;
            }
            sharepermission();
        }
    }

    /**
     * Kept as fields so a retry after re-login (DET or PRI) can resend the same orderPrint to the
     * same ToolPrint instance.
     */
    private ToolPrint toolPrint;
    private OrderPrint orderPrint;

    /**
     * 开始打印
     */
    private void start() {
        // Chooses the template passed to ToolPrint: the delivery-order setting by default, 1 for
        // ordertype 101, and the sticker setting whenever tbd is 1. For example, ordertype 101
        // with tbd 1 ends with printsticker().
        int Printdeliverorder = ToolString.getInstance().printdeliverorder();
        int i = Printdeliverorder;
        if (ordertype == 101) {
            i = 1;
        }
        if (tbd == 1) {
            i = ToolString.getInstance().printsticker();
        }
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        toolPrint.start(new PrintInteface() {
            @Override
            public void sucess() {
                tbd = 0;
            }

            @Override
            public void back() {
                dismissProgressDialog();
                tbd = 0;
            }

            // Called with the chosen printers. It fills orderPrint from the loaded order with
            // print source "1" and posts it to the sticker or delivery endpoint according to tbd.
            @Override
            public void printprinters(List<String> printers) {
                orderPrint = new OrderPrint();
                orderPrint.setOguid(inventoryDate.getOrderid());
                orderPrint.setPrintsource("1");
                orderPrint.setOrdertype(ordertype);
                orderPrint.setPrinters(printers);
                orderPrint.sguid = inventoryDate.getSguid();
                if (tbd == 1) {
                    StickerPrint();
                } else {
                    OrderPrint();
                }
            }

            @Override
            public void faile() {
                tbd = 0;
            }

            @Override
            public void prinyType(boolean isYunPrint) {
            }

            @Override
            public void share(String type) {
            }
        }, i, null);
    }

    /**
     * Success hands the server's print jobs to toolPrint.Print. tbd is reset on success and on
     * error, but not on 1011, so a retry after login still runs in sticker mode.
     */
    private void StickerPrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).StickerPrint(orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    netType = PRI;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<PrintBack> printBacklist = response.data;
                    if (toolPrint != null) {
                        toolPrint.Print(printBacklist);
                    }
                    tbd = 0;
                } else {
                    tbd = 0;
                    dismissProgressDialog();
                    ToolDialog.dialogNetShow(DeliverDetailActivity.this, response.code, response.message);
                }
            }
        }, null, true, api2 + "Print_V5/StickerPrint"));
    }


    /**
     * Posts orderPrint to the delivery print endpoint. On error it dismisses the progress, shows
     * the server message and posts PRINTCHANGE after 100 ms; MyHandler's switch only acts on what
     * 70.
     */
    private void OrderPrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).DeliverPrint(orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                if (response.code == 1011) {
                    netType = DET;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<PrintBack> printBacklist = response.data;
                    if (toolPrint != null) {
                        toolPrint.Print(printBacklist);
                    }
                } else {
                    dismissProgressDialog();
                    ToolDialog.dialogNetShow(DeliverDetailActivity.this, response.code, response.message);
                    mMyHandler.sendEmptyMessageDelayed(PRINTCHANGE, 100);
                }
            }
        }, null, true, api2 + "Print_V5/DeliverPrint"));
    }

    private static final int PRINTCHANGE = 103;

    /**
     * 修改通知
     */
    private void copychange() {
        String originguid = inventoryDate.getOriginguid();
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> response) {
                if (response.code == 1011) {
                    netType = FROMDEL;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    InventoryDate info = response.data;
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(info));
                    ToolFile.writeFile(phone + "orderold", ToolGson.getInstance().toJson(inventoryDate));
                    DeliverOrderActivity.start(DeliverDetailActivity.this, 1, ordertype, guid);
                } else {
                    String orderhost = ToolFile.getString(phone + "orderhost");
                    ToolDialog.dialogNetShow(DeliverDetailActivity.this, response.code, response.message);
                }
            }
        }, this, true, ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");
        String cguid = ToolFile.getString(phone + "cguid");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost")).orderCguid(originguid, false, 3, cguid).map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * 撤销
     *
     * @param content
     */
    private void orderCancel(String content) {

        // Only the confirm button sends the cancel request; the cancel button, the close image and
        // touching outside just dismiss.
        DialogShowCancle dialog = new DialogShowCancle(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText(content).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                OrderSRcancel();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setshow(true);
        dialog.show();
    }

    /**
     * Tag of the last request that received 1011, read by callBack to choose what to re-send. The
     * values stored here (1 to 7) are all distinct; REMARK shares 6 with PRI but is never stored
     * here.
     */
    private int netType = 0;
    private static final int CANCEL = 3;
    private static final int REMARK = 6;

    /**
     * Given to ToolLogin on every 1011. back() re-sends the request named by netType; the DELETE
     * retry reuses the remark field saved by RemarkDelete.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 2:
                    orderInfo(0);
                    break;
                case CANCEL:
                    OrderSRcancel();
                    break;
                case FROMDEL:
                    copychange();
                    break;
                case DET:
                    OrderPrint();
                    break;
                case PRI:
                    StickerPrint();
                    break;
                case SHARE:
                    share();
                    break;
                case DELETE:
                    RemarkDelete(remark);
                    break;
            }
        }
    };

    /**
     * 单据撤销网络请求
     */
    private void OrderSRcancel() {
        // 调用撤销接口
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderSRcancel(guid, inventoryDate.getOrdertype() == 1 ? 9 : inventoryDate.getOrdertype()).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = CANCEL;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ToolAlert.showShortToast("撤销成功。");
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                } else {
                    ToolDialog.dialogNetShow(DeliverDetailActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "OrderSR/Cancel"));
    }

    /**
     * activity 生命周期方法
     */
    @Override
    public void resume() {
    }

    /**
     * Removes all pending handler messages, such as the delayed PRINTCHANGE or a late menu click,
     * so none are dispatched after the views and order are cleared.
     */
    @Override
    public void destroy() {
        super.destroy();
        guid = null;
        tv_date = null;
        tv_name = null;
        tv_shop = null;
        tv_remark = null;
        ll_remark = null;
        if (adapter != null) {
            adapter.updateListView(null);
        }
        adapter = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        inventoryDate = null;
        phone = null;
        mlist = null;
        ppMenuView = null;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * 操作处理 doBusiness
     */
    @Override
    public void doBusiness() {
        orderInfo(0);
    }

    /**
     * 数据请求
     */
    private void orderInfo(int id) {
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    inventoryDate = response.data;
                    if (inventoryDate != null) {
                        if (id == 2) {
                            remark();
                        } else {
                            source();
                        }
                    }
                } else {
                    ToolDialog.dialogNetShow(DeliverDetailActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "order/deliverinfo");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).deliverinfo(guid, ordertype).map(new HttpResultFuncAll<>()), subscriber);

    }

    private void source() {
        // When there is no order time, the order date is shown with a different formatter.
        if (inventoryDate.getOrdertime() == null) {
            tv_date.setText(ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        } else {
            tv_date.setText(ToolString.getInstance().geTime(inventoryDate.getOrdertime()));// 单据时间
        }
        ArrayList<InventoryDateDetail> inventoryDetails = inventoryDate.getDetails();
        lvShow.setVisibility(View.VISIBLE);
        adapter.updateListView(inventoryDetails);
        // total counts detail rows (styles), while getTotalquantity gives pieces, so the summary
        // reads like "共：3款 24件".
        int total = inventoryDetails.size();
        tv_pack.setText("  共：" + total + "款  " + inventoryDate.getTotalquantity() + "件   ");
        tv_shop.setText(inventoryDate.getSname());
        String username = ToolFile.getString(phone + "uname");
        // When the order has no salesperson, the current user's stored name is shown instead.
        if (inventoryDate.getSalesname() != null) {
            tv_name.setText(inventoryDate.getSalesname());
        } else {
            tv_name.setText(username);
        }
        remark();
    }

    private ArrayList<OrderRemark> remarks;

    private OrderRemark remark;

    /**
     * Rebuilds every remark row from scratch; removeAllViews keeps rows from doubling on
     * re-render. An empty or null list is replaced by a new list so RemarkDelete can always work
     * on remarks.
     */
    private void remark() {
        remarks = inventoryDate.getRemarks();
        if (remarks != null && remarks.size() != 0) {
            tv_remark.setVisibility(View.VISIBLE);
        } else {
            tv_remark.setVisibility(View.GONE);
            remarks = new ArrayList<OrderRemark>();
        }
        ll_remark.removeAllViews();
        if (remarks != null && remarks.size() != 0) {
            for (OrderRemark orderremark : remarks) {
                View va = from.inflate(R.layout.ll_root_remark_itemhd, null);
                // These locals shadow the fields tv_name and tv_remark; inside the loop they are
                // the row's own views.
                TextView tv_name = (TextView) va.findViewById(R.id.tv_name);
                TextView tv_time = (TextView) va.findViewById(R.id.tv_time);
                TextView tv_remark = (TextView) va.findViewById(R.id.tv_remark);
                ImageView iv_show = (ImageView) va.findViewById(R.id.iv_show);
                View ll_iv = va.findViewById(R.id.ll_iv);
                tv_name.setText(orderremark.getName());
                tv_time.setText(ToolString.getInstance().geTime2(orderremark.getTime()));
                String remark = orderremark.getRemark() != null ? orderremark.getRemark() : "";
                // A remark containing "{" is parsed as a RemarkBean. Its text is rendered as HTML,
                // and a non-empty image shows a 200-wide thumbnail that opens the full picture on
                // tap; plain remarks are rendered as HTML directly.
                if (remark.indexOf("{") != -1) {
                    RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remark, RemarkBean.class);
                    if (remarkBean != null) {
                        String text = "" + remarkBean.getText();
                        String image = "" + remarkBean.getImage();
                        if (remarkBean.getImage() != null && !remarkBean.getImage().equals("")) {
                            ll_iv.setVisibility(View.VISIBLE);
                            ImageShowManager.getInstance().setNormalImage(image + "?width=200", iv_show);
                        } else {
                            ll_iv.setVisibility(View.GONE);
                        }
                        tv_remark.setText(Html.fromHtml(text));
                        iv_show.setTag(remarkBean.getImage());
                        iv_show.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String tag = (String) v.getTag();
                                GoodsPicMaxActivity.start(DeliverDetailActivity.this, tag, null);
                            }
                        });
                        iv_show.setTag(remarkBean.getImage());
                        iv_show.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String tag = (String) v.getTag();
                                GoodsPicMaxActivity.start(DeliverDetailActivity.this, tag, null);
                            }
                        });
                    }
                } else {
                    tv_remark.setText(Html.fromHtml(remark));
                }
                // The delete icon carries its OrderRemark as a tag; confirming the dialog sends
                // RemarkDelete for that remark.
                ImageView iv_del = (ImageView) va.findViewById(R.id.iv_del);
                iv_del.setTag(orderremark);
                iv_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderRemark remark = (OrderRemark) v.getTag();
                        DialogShowCancle dialog = new DialogShowCancle(DeliverDetailActivity.this);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setTitleText("是否删除?").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                RemarkDelete(remark);
                            }
                        });
                        dialog.show();
                    }
                });
                View ll_root = va;
                ll_root.setTag(orderremark);
                // A long press copies the remark: type 0 copies the raw text, type 3 copies the
                // parsed bean's text, types 1 and 2 copy an empty string. A null tag returns
                // false, so the long press is not consumed.
                ll_root.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        OrderRemark remark = (OrderRemark) v.getTag();
                        if (remark != null) {
                            int remarktype = remark.getRemarktype();
                            String remarka = remark.getRemark();
                            String remarks = "";
                            switch (remarktype) {
                                case 0:
                                    if (remarka == null || remarka.trim().length() == 0) {
                                        remarks = "";
                                    } else {
                                        remarks = remarka;
                                    }
                                    break;
                                case 1:
                                    break;
                                case 2:
                                    remarks = "";
                                    break;
                                case 3:
                                    RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remarka, RemarkBean.class);
                                    if (remarkBean != null) {
                                        String text = remarkBean.getText();
                                        String image = remarkBean.getImage();
                                        if (text == null || text.trim().length() == 0) {
                                            remarks = "";
                                        } else {
                                            remarks = text;
                                        }
                                    } else {
                                        remarks = "";
                                    }
                                    break;
                            }
                            ToolString.getInstance().CopyToClipboard(DeliverDetailActivity.this, remarks);
                            ToolAlert.showShortToast("备注信息复制成功");
                            return true;
                        }
                        return false;
                    }
                });
                ll_remark.addView(ll_root);
            }
        }
    }


    private static final int DELETE = 1;

    /**
     * 删除备注信息信息
     */
    private void RemarkDelete(OrderRemark remark) {
        this.remark = remark;
        RemarkDelete remarkDelete = new RemarkDelete();
        remarkDelete.oguid = guid;
        String remarkstr = remark.getRemark();
        if (remarkstr.indexOf("{") != -1) {
            RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remarkstr, RemarkBean.class);
            if (remarkBean != null) {
                remarkDelete.text = remarkBean.getText();
                remarkDelete.image = remarkBean.getImage();
            }
        } else {
            remarkDelete.text = remarkstr;
            remarkDelete.image = "";
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).RemarkDelete(remarkDelete).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = DELETE;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    if (remark.pos < remarks.size()) {
                        // remove(Object) matches by the OrderRemark's equality, so the removed row
                        // is the exact instance that was tagged on the delete icon.
                        remarks.remove(remark);
                    }
                    inventoryDate.setRemarks(remarks);
                    remark();
                } else {
                    ToolDialog.dialogNetShow(null, response.code, response.message);
                }
            }
        }, null, false, api2 + "Order/RemarkDelete"));
    }

    /**
     * Menu clicks are handled in dispatchMessage after super, so what 70 carrying an Integer obj
     * becomes a code() call; handleMessage adds nothing.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null)
                return;
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70: // 浮动菜单点击
                    if (msg.obj != null) {
                        Integer code = (Integer) msg.obj;
                        code(code);
                    }
                    break;
            }
        }

        @Override
        public void handleMessage(Message msg) {// 接收消息
            if (msg == null)
                return;
            super.handleMessage(msg);
        }
    }

    /**
     * Called by the adapter for a product picture tap. Out-of-range positions and empty URLs do
     * nothing; otherwise it opens the full picture with the product guid and a "name/itemno"
     * title.
     */
    public void onViewPicClick(ImageView view, int position) {
        if (position < adapter.getT().size()) {
            InventoryDateDetail inventoryDateDetail = adapter.getT().get(position);
            String picurl = inventoryDateDetail.getPicurl();
            if (picurl == null || picurl.length() == 0) {
                return;
            }
            GoodsPicMaxActivity.start(this, picurl, inventoryDateDetail.getPguid(), inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
        }
    }

    /**
     * A null data intent returns early even with RESULT_OK. Request 4 (remark added) refreshes the
     * remarks; request 10 passes the new oguid back to the caller and closes this screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 4:
                    orderInfo(2);
                    break;
                case 10:
                    ToolAlert.showShortToast("单据修改成功。");
                    String oguid = data.getStringExtra("oguid");
                    Intent intent1 = new Intent();
                    intent1.putExtra("oguid", oguid);
                    setResult(RESULT_OK, intent1);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                    break;
            }
        }
    }

}
