/*
 * Shows one order loaded by guid and ordertype, and offers actions on it from a popup grid menu.
 * The actions are printing, sticker printing, cancelling, editing a copy, adding and deleting
 * remarks, sharing, and expanding or collapsing every group. initView reads the intent and builds
 * the list with its header, footer and pinned header. doBusiness then calls orderInfo, whose
 * response fills inventoryDate and the views through source() and remark(). Menu taps arrive as
 * handler messages and code() routes them. Each network response with code 1011 stores a netType
 * and hands callBack to ToolLogin; callBack.back() re-runs the request that netType names.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.order.adapter.InExpandableDeliverAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the adapter's OnViewClickListener, so product image taps inside the list arrive at
 * onViewPicClick.
 */
public class DeliverDetailActivity extends BaseActivity implements InExpandableDeliverAdapter.OnViewClickListener {

    /**
     * Order identifier taken from the intent; deliverinfo, OrderSRcancel, RemarkDelete,
     * RemarkActivity and DeliverOrderActivity all receive it.
     */
    private String guid;
    /**
     * Remarks of the loaded order, in display order. remark() swaps in an empty list when the
     * order has none, so RemarkDelete can always work on a non-null list.
     */
    ArrayList<OrderRemark> remarks;
    private TextView tv_date, tv_orderno, tv_name, tv_shop;
    /**
     * Both live in the list header view inflated by adapterView: tv_remark is the remarks heading,
     * ll_remark the container that remark() refills.
     */
    private LinearLayout tv_remark, ll_remark;
    /**
     * Last order returned by deliverinfo. It is null before the first response and after a
     * response with null data; showOrder and code() do nothing in that state.
     */
    private InventoryDate inventoryDate;
    private InExpandableDeliverAdapter adapter;
    private DeliverDetailActivity activity;

    private MyHandler mMyHandler;
    /**
     * Menu entries for the popup, rebuilt from scratch on every showOrder call so labels match the
     * current isopen state.
     */
    private ArrayList<GvDate> mlist = null;

    private PopMenuViewGridview ppMenuView = null;
    /**
     * Order kind from the intent. With 9 the share, sticker and sticker-log entries appear and
     * sellorder permissions apply; with 101 buyorder_print applies and one copy is printed.
     */
    private int ordertype = 0;
    @BindView(R.id.lv_show)
    PinnedHeaderExpandableListView lvShow;
    /**
     * Print request body built in printprinters. StickerPrint and OrderPrint both send it,
     * including when callBack replays them after a re-login.
     */
    OrderPrint orderPrint;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_root)
    LinearLayout ll_root_add;
    @BindView(R.id.tv_pack)
    TextView tv_pack;
    /**
     * Print helper taken from ToolPrint.getInstance() in start(); the print responses hand their
     * PrintBack lists to it.
     */
    private ToolPrint toolPrint;

    /**
     * Login user name read once in initView. It prefixes every per-user ToolFile key (uname,
     * cguid, cname, orderhost, order, orderold), so stored values of different users stay apart.
     */
    private String phone;

    /**
     * Remark whose deletion is in progress, kept so callBack case 1 can send RemarkDelete again
     * for the same bean after a re-login.
     */
    private OrderRemark remark;

    /**
     * Keeps the pinned group header of lvShow matching the rows that are scrolled into view.
     */
    private AbsListView.OnScrollListener OnScrollListenerOne = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Converts the flat index of the top visible row into a packed group/child position.
            // When that row is a group header, getPackedPositionChild gives -1, and
            // configureHeaderView receives that value as is.
            long flatPos = lvShow.getExpandableListPosition(firstVisibleItem);
            int groupPosition = ExpandableListView.getPackedPositionGroup(flatPos);
            int childPosition = ExpandableListView.getPackedPositionChild(flatPos);
            lvShow.configureHeaderView(groupPosition, childPosition);

        }
    };

    /**
     * Releases view references, empties the adapter and clears the handler.
     * removeCallbacksAndMessages(null) drops every pending message and runnable, delayed ones
     * included, so none reaches a torn-down screen.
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

    /**
     * The back control finishes with the reverse slide animation; the more button opens the action
     * menu through showOrder.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_right_btn:
                showOrder();
                break;
        }
    }

    /**
     * Shortcut that passes cheched 0, which leaves the menu button visible on the opened screen.
     */
    public static void start(Activity context, int ordertype, String guid) {
        start(context, guid, ordertype, 0);
    }

    /**
     * Opens this screen for result with request code 3, putting guid, cheched and ordertype under
     * the extras "guid", "id" and "ordertype". If the top activity is already a
     * DeliverDetailActivity it returns without starting, so a quick double tap cannot stack two
     * copies; the transition is still set before that check.
     */
    public static void start(Activity context, String guid, int ordertype, int cheched) {
        Intent intent = new Intent();
        intent.putExtra("guid", guid);
        intent.putExtra("id", cheched);
        intent.putExtra("ordertype", ordertype);
        intent.setClass(context, DeliverDetailActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof DeliverDetailActivity) {
                return;
            }
        }
        context.startActivityForResult(intent, 3);
    }

    /**
     * Same extras as the Activity overload with cheched fixed at 0. The result goes to the
     * fragment because fragment.startActivityForResult is used, and getActivity() must not be null
     * here.
     */
    public static void start(Fragment fragment, int ordertype, String guid) {
        Activity context = fragment.getActivity();
        Intent intent = new Intent();
        intent.putExtra("guid", guid);
        intent.putExtra("id", 0);
        intent.putExtra("ordertype", ordertype);
        intent.setClass(context, DeliverDetailActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof DeliverDetailActivity) {
                return;
            }
        }
        fragment.startActivityForResult(intent, 3);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Reads the intent, sets up the toolbar, creates the handler and builds the list; loading the
     * data is left to doBusiness.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;

        // A missing ordertype extra gives 9, so the title and every ordertype branch then behave
        // as for 9. For example, 101 shows the second title text.
        ordertype = getIntent().getIntExtra("ordertype", 9);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText((ordertype == 9 ? "发货记录" : "到货记录"));

        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);
        int cheched = getIntent().getIntExtra("id", 0);
        // The button was made visible just above; this line makes the final choice, hiding it for
        // any nonzero "id" extra so no menu actions can be opened.
        tv_right_btn.setVisibility(cheched != 0 ? View.GONE : View.VISIBLE);
        tvSave.setVisibility(View.GONE);

        phone = ToolFile.getString("sp_user_name");
        guid = getIntent().getStringExtra("guid");
        // Must exist before showOrder, which hands this handler to the popup menu.
        mMyHandler = new MyHandler();
        adapterView();
        setListener();
    }

    /**
     * Pull-to-refresh waits 30 ms, turns the swipe spinner off and reloads with orderInfo(0). The
     * ProgressSubscriber used by orderInfo shows its own progress, so the swipe spinner is not
     * kept running during the request.
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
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
     * Builds the list chrome. The remarks block goes in as a header and the date, order number,
     * name and shop block as a footer, and a separate pinned header view is set. The adapter
     * starts with an empty detail list that source() later fills.
     */
    private void adapterView() {
        View view = LayoutInflater.from(this).inflate(R.layout.ll_header_top_detail, null);
        tv_remark = view.findViewById(R.id.tv_remark);
        ll_remark = view.findViewById(R.id.ll_remark);
        lvShow.addHeaderView(view);
        view = LayoutInflater.from(this).inflate(R.layout.ll_root_delivier, null);
        tv_date = view.findViewById(R.id.tv_date);
        tv_orderno = view.findViewById(R.id.tv_orderno);
        tv_name = view.findViewById(R.id.tv_name);
        tv_shop = view.findViewById(R.id.tv_shop);
        lvShow.addFooterView(view);
        lvShow.setOnScrollListener(OnScrollListenerOne);
        ArrayList<InventoryDateDetail> details = new ArrayList<>();
        lvShow.setHeaderView(getLayoutInflater().inflate(
                R.layout.item_activty_delivierdetail, lvShow, false));
        adapter = new InExpandableDeliverAdapter(details, this, lvShow, this);
        lvShow.setAdapter(adapter);
        lvShow.setGroupIndicator(null);
    }

    /**
     * Builds the popup entries; each GvDate id later comes back to code() as the message object.
     * Entries 7, 12 and 19 are added only when ordertype is 9, so other order kinds get five
     * entries.
     */
    private void showOrder() {
        if (inventoryDate == null) {
            return;
        }

        mlist = new ArrayList<>();
        GvDate item = new GvDate(1, "打印", "icondy");
        mlist.add(item);
        item = new GvDate(3, "撤销", "iconcx");
        mlist.add(item);
        item = new GvDate(6, "备注", "iconbz38");
        mlist.add(item);
        item = new GvDate(30, "修改", "iconxgtb");
        mlist.add(item);
        if (ordertype == 9) {
            item = new GvDate(7, "分享", "iconfx");
            mlist.add(item);
            item = new GvDate(12, "贴包单", "icondy");
            mlist.add(item);
            item = new GvDate(19, "扛包记录", "iconwl");
            mlist.add(item);
        }
        // The toggle entry keeps id 9 in both states; only its label and icon follow isopen,
        // showing the collapse pair when groups are open and the expand pair otherwise.
        item = new GvDate(9, (isopen ? "闭合" : "展开"), (isopen ? "icon_bihe" : "icon_zhankai"));
        mlist.add(item);

        if (mlist == null) {
            mlist = new ArrayList<>();
        }
        // The popup gets the handler and the what value 70, which matches the case handled in
        // MyHandler.dispatchMessage.
        ppMenuView = new PopMenuViewGridview(this, mlist, mMyHandler, 70);
        ppMenuView.showAtLocation(ll_root_add, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Created on the main thread in initView, so it runs there. It turns menu messages into code()
     * calls.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            // super.dispatchMessage runs the message's runnable or handleMessage first. The switch
            // below then runs for every message, and that is where menu taps are handled.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj == null) {
                        return;
                    }
                    // obj is unboxed to int, so the menu must send an Integer; any other type
                    // throws ClassCastException here.
                    int code = (int) msg.obj;
                    DeliverDetailActivity.this.code(code);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Routes one menu id to its action. Nothing happens while inventoryDate is null; permission
     * checks use keys of the shared ToolPermisstionsUtils instance.
     */
    private void code(int code) {
        if (inventoryDate != null) {
            ToolPermisstionsUtils instance = MyApplication.getInstance().getPermisstionsUtils();
            if (code == 1) {
                // tbd must be 0 before start(), because start() and its later printprinters
                // callback read it to choose between delivery order and sticker printing.
                tbd = 0;
                // ordertype 9 needs sellorder_print and 101 needs buyorder_print; any other
                // ordertype is refused without a check.
                if (ordertype == 9) {
                    if (instance.getPermissions("sellorder_print")) {
                        start();
                    } else {
                        ToolDialog.dialogShow(this, "没有权限");
                    }
                } else if (ordertype == 101) {
                    if (instance.getPermissions("buyorder_print")) {
                        start();
                    } else {
                        ToolDialog.dialogShow(this, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }

            } else if (code == 12) {
                // Sticker printing always checks sellorder_print, then sets tbd to 1 so start()
                // takes the sticker copy count and the StickerPrint request.
                if (instance.getPermissions("sellorder_print")) {
                    tbd = 1;
                    start();
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
            } else if (code == 19) {
                StickerLogActivity.start(this, inventoryDate.getOrderid());
            } else if (code == 3) {
                orderCancel("确定撤销该单据?");
            } else if (code == 30) {
                copychange();
            } else if (code == 6) {
                // The last argument 4 matches case 4 in onActivityResult, which reloads the order
                // and redraws only the remarks.
                RemarkActivity.start(this, "", 5, guid, 4);
            } else if (code == 9) {
                // Flips isopen and applies the new state to every group of the adapter, walking
                // from the last group to the first. With 3 groups the calls are collexpand(isopen,
                // 2), then 1, then 0.
                if (isopen) {
                    isopen = false;
                } else {
                    isopen = true;
                }
                int groupCount = adapter.getT().size();
                for (int i = groupCount - 1; i >= 0; i--) {
                    lvShow.collexpand(isopen, i);
                }
            } else if (code == 7) {
                // Sharing is allowed only for ordertype 9 with sellorder_share; every other case
                // shows the no-permission dialog.
                if (ordertype == 9) {
                    if (instance.getPermissions("sellorder_share")) {
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(this, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
            }
        }
    }

    /**
     * Shares right away when storage write and phone state are both granted. Otherwise it requests
     * both, and onRequestPermissionsResult calls this method again after the user answers.
     */
    private void sharepermission() {
        permission = 0;
        boolean per = PermissionMUtil.checkMPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean readstatus = PermissionMUtil.checkMPermission(this, "android.permission.READ_PHONE_STATE");
        if (per && readstatus) {
            share();
        } else {
            PermissionMUtil.requestMPermission(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"});
        }
    }

    private int permission = 0;

    /**
     * Needs the WeChat client and stops with a toast without it. It saves a share record carrying
     * ordertype, host, user mobile and name, cguid and a JSON parameter that repeats the order id
     * as both oguid and orderid. On code 0 the returned string goes on to ShopPrintConfigInfo,
     * which draws the image and opens the share.
     */
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String name = ToolFile.getString(phone + "uname");
        ShareSave postSave = new ShareSave();
        postSave.setSharetype(ordertype);
        postSave.setHost(api2);
        postSave.setSharemobile(phone);
        postSave.setSharename(name);
        ShareSave.ShareSaveEntity shp = new ShareSave.ShareSaveEntity();
        shp.setOguid(inventoryDate.getOrderid());
        shp.setOrderid(inventoryDate.getOrderid());
        shp.setOrdertype(ordertype);
        String cguid = ToolFile.getString(phone + "cguid");
        postSave.setShareparam(ToolGson.getInstance().toJson(shp));
        postSave.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .save(postSave)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> s) {
                        if (s.code == 1011) {
                            netType = 7;
                            LoginPost postValue = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            (new ToolLogin(null, 2, callBack)).jump(postValue, 0);
                        } else if (s.code == 0) {
                            // The stored company name is written into inventoryDate before the
                            // bitmap is drawn, so the shared image shows it.
                            String name = ToolFile.getString(phone + "cname");
                            inventoryDate.setCname(name);
                            ShopPrintConfigInfo(inventoryDate, s.data, 1);
                        } else {
                            ToolDialog.dialogNetShow(DeliverDetailActivity.this, s.code, s.message);
                        }
                    }
                }, this, true, api2 + "LoginService/sharesave"));

    }

    /**
     * Loads the print settings of the order's shop (sguid) and uses printshoptitle to decide
     * whether the drawn bitmap carries the shop title. Responses with a nonzero code are ignored,
     * so no share sheet opens. scanner becomes the shareguid in the page path; for example "abc"
     * gives "/pages/ordersr/orderinfo?shareguid=abc".
     */
    private void ShopPrintConfigInfo(InventoryDate inventoryDate, String scanner, int type) {
        String guid = inventoryDate.getSguid();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .ShopPrintConfigInfo(guid, "1")
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ShowPrintRemarkInfo> s) {
                        if (s.code == 0) {
                            ShowPrintRemarkInfo bean = s.data;
                            boolean printshoptitle = bean.printshoptitle;

                            ToolBitmap.getNewBitMap(activity, inventoryDate, "发货单", printshoptitle, new ShareBitmap() {
                                @Override
                                public void back(Bitmap bm) {
                                    String path = "/pages/ordersr/orderinfo?shareguid=" + scanner;
                                    String title = "「 " + inventoryDate.getClientname() + " 」 发货单";
                                    String desc = "单据号：" + inventoryDate.getOrderno();
                                    ToolShare.getInstance().showShareDemo(path, title, desc, bm);
                                }
                            });
                        }
                    }
                }, null, true, api2 + "shop/ShopPrintConfigInfo"));
    }

    /**
     * Handles only PermissionMUtil's request code. The loop stops at the first denied permission,
     * and any denial ends the share flow without a message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array counts as all granted,
        // but sharepermission() checks both permissions again before sharing.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // retry sharing only when every requested permission was granted
            int denied = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied = i;
                    break;
                }
            }
            if (denied == -1) {
                sharepermission();
            }
        }
    }

    /**
     * Print mode: 1 for stickers, 0 for the delivery order. code() sets it, start() and
     * printprinters read it, and back, sucess, faile and StickerPrint's response set it back to 0.
     */
    private int tbd = 0;

    /**
     * Chooses the copy count and hands it to ToolPrint. For example, ordertype 101 forces 1 copy,
     * but when tbd is 1 the printDeliverstickers count replaces even that.
     */
    private void start() {
        int count = ToolString.getInstance().printdeliverorder();
        if (ordertype == 101) {
            count = 1;
        }
        if (tbd == 1) {
            count = ToolString.getInstance().printDeliverstickers();
        }
        this.toolPrint = ToolPrint.getInstance();
        // The activity is set on the shared ToolPrint instance before start so it works against
        // this screen.
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> lables) {
                    // A new request body is built for each print, with printsource "1" and the
                    // order's sguid; keeping it in the field lets callBack resend it unchanged.
                    orderPrint = new OrderPrint();
                    orderPrint.setOguid(inventoryDate.getOrderid());
                    orderPrint.setPrintsource("1");
                    orderPrint.setOrdertype(ordertype);
                    orderPrint.setPrinters(lables);
                    orderPrint.sguid = inventoryDate.getSguid();

                    if (tbd == 1) {
                        StickerPrint();
                    } else {
                        OrderPrint();
                    }
                }

                @Override
                public void back() {
                    // activity is set in initView, so this check only skips the dialog dismissal
                    // and the tbd reset when initView has not run.
                    if (activity == null) {
                        return;
                    }
                    DeliverDetailActivity.this.dismissProgressDialog();
                    tbd = 0;
                }

                @Override
                public void share(String title) {

                }

                @Override
                public void sucess() {
                    tbd = 0;
                }

                @Override
                public void faile() {
                    tbd = 0;
                }

                @Override
                public void prinyType(boolean type) {

                }
            }, count, null);
        }
    }

    /**
     * 贴包单打印
     */
    private void StickerPrint() {
        // Sends orderPrint to the sticker endpoint of API2. On code 0 the returned PrintBack list
        // goes to toolPrint.Print and tbd goes back to 0. Other codes also reset tbd, close the
        // progress dialog and show the server error. Code 1011 records netType 6 so callBack can
        // resend it after login.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService(MyApplication.getInstance().getAPI2())
                        .StickerPrint(orderPrint)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> s) {
                        if (s.code == 1011) {
                            netType = 6;
                            LoginPost postValue = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            (new ToolLogin(null, 2, callBack)).jump(postValue, 0);
                        } else if (s.code == 0) {
                            ArrayList<PrintBack> bitmap = s.data;
                            if (toolPrint != null) {
                                toolPrint.Print(bitmap);
                            }
                            tbd = 0;
                        } else {
                            tbd = 0;
                            DeliverDetailActivity.this.dismissProgressDialog();
                            ToolDialog.dialogNetShow(DeliverDetailActivity.this, s.code, s.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/StickerPrint"));
    }

    /**
     * 发货单打印
     */
    private void OrderPrint() {
        // Sends orderPrint to the delivery print endpoint of API2 and on code 0 prints with
        // toolPrint.Print(bitmap, false). tbd is left as it is here. On any other code the
        // progress dialog closes, the error is shown and an empty message 103 is queued for 100 ms
        // later.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService(MyApplication.getInstance().getAPI2())
                        .DeliverPrint(orderPrint)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> s) {
                        if (s.code == 1011) {
                            netType = 5;
                            LoginPost postValue = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            (new ToolLogin(null, 2, callBack)).jump(postValue, 0);
                        } else if (s.code == 0) {
                            ArrayList<PrintBack> bitmap = s.data;
                            if (toolPrint != null) {
                                toolPrint.Print(bitmap, false);
                            }
                        } else {
                            DeliverDetailActivity.this.dismissProgressDialog();
                            ToolDialog.dialogNetShow(DeliverDetailActivity.this, s.code, s.message);
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }
                    }
                }, null, true, api2 + "Print_V5/DeliverPrint"));
    }

    /**
     * Which request last got code 1011: 1 remark delete, 2 order reload, 3 cancel, 4 edit copy, 5
     * delivery print, 6 sticker print, 7 share. Each response handler sets it just before handing
     * callBack to ToolLogin.
     */
    private int netType = 0;
    /**
     * Re-runs the request named by netType, using the field values (orderPrint, remark) that exist
     * at that moment. Values not listed do nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 4:
                    copychange();
                    break;
                case 5:
                    OrderPrint();
                    break;
                case 6:
                    StickerPrint();
                    break;
                case 3:
                    OrderSRcancel();
                    break;
                case 1:
                    RemarkDelete(remark);
                    break;
                case 7:
                    share();
                    break;
                case 2:
                    orderInfo(0);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Fetches the order behind originguid from the per-user orderhost, passing false, 3 and the
     * stored cguid. On success it writes the fetched order under phone+"order" and the shown order
     * under phone+"orderold", then opens DeliverOrderActivity. The files are written before the
     * start call, so both are in place when that screen opens.
     */
    private void copychange() {
        String shoporderguid = inventoryDate.getOriginguid();
        // Created before the request because its log label also needs the stored orderhost.
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> s) {
                if (s.code == 1011) {
                    netType = 4;
                    LoginPost postValue = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    (new ToolLogin(null, 2, callBack)).jump(postValue, 0);
                } else if (s.code == 0) {
                    InventoryDate invent = s.data;
                    String jsonString = ToolGson.getInstance().toJson(invent);
                    ToolFile.writeFile(phone + "order", jsonString);

                    String jsonString1 = ToolGson.getInstance().toJson(inventoryDate);
                    ToolFile.writeFile(phone + "orderold", jsonString1);
                    DeliverOrderActivity.start(DeliverDetailActivity.this, 1, ordertype, guid);
                } else {
                    ToolDialog.dialogNetShow(DeliverDetailActivity.this, s.code, s.message);
                }
            }
        }, this, true, ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");
        String cguid = ToolFile.getString(phone + "cguid");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost"))
                        .orderCguid(shoporderguid, false, 3, cguid)
                        .map(new HttpResultFuncAll<>())
                , subscriber);
    }

    /**
     * Shows a confirmation dialog for cancelling. Only the confirm button calls OrderSRcancel; the
     * cancel button, the close image and a touch outside just dismiss it.
     */
    private void orderCancel(String title) {
        DialogShowCancle dialog = new DialogShowCancle(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText(title)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        OrderSRcancel();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                }).setshow(true);
        dialog.show();
    }

    /**
     * Sends the cancel request with the order's own ordertype, except that 1 is sent as 9. For
     * example, 1 becomes 9 and 101 stays 101. On success it returns RESULT_OK to the caller and
     * finishes.
     */
    private void OrderSRcancel() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .OrderSRcancel(guid, (inventoryDate.getOrdertype() == 1 ? 9 : inventoryDate.getOrdertype()))
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse s) {
                        if (s.code == 1011) {
                            netType = 3;
                            LoginPost postValue = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            (new ToolLogin(null, 2, callBack)).jump(postValue, 0);
                        } else if (s.code == 0) {
                            ToolAlert.showShortToast("撤销成功。");
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(DeliverDetailActivity.this, s.code, s.message);
                        }
                    }
                }, this, true, api2 + "OrderSR/Cancel"));
    }

    @Override
    public void doBusiness() {
        orderInfo(0);
    }

    public boolean isopen = false;

    /**
     * Loads the order and stores it in inventoryDate. With type 2 only the remarks block is
     * redrawn; any other type redraws everything through source(). A null payload leaves
     * inventoryDate null and stops, so menu actions do nothing until the next load succeeds.
     */
    private void orderInfo(int type) {
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> s) {
                if (s.code == 1011) {
                    netType = 2;
                    LoginPost postValue = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    (new ToolLogin(null, 2, callBack)).jump(postValue, 0);
                } else if (s.code == 0) {
                    inventoryDate = s.data;
                    if (inventoryDate == null) {
                        return;
                    }
                    if (type == 2) {
                        remark();
                        return;
                    }
                    source();
                } else {
                    ToolDialog.dialogNetShow(DeliverDetailActivity.this, s.code, s.message);
                }
            }
        }, this, true, api2 + "order/deliverinfo");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                        .getInstance()
                        .getApiService(api2)
                        .deliverinfo(guid, ordertype)
                        .map(new HttpResultFuncAll<>())
                , subscriber);
    }

    /**
     * Fills the list and footer from inventoryDate. The date uses ordertime formatted by geTime
     * and falls back to orderdate with geTime3 when ordertime is null.
     */
    private void source() {
        if (inventoryDate.getOrdertime() == null) {
            tv_date.setText(ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        } else {
            tv_date.setText(ToolString.getInstance().geTime(inventoryDate.getOrdertime()));
        }
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        lvShow.setVisibility(View.VISIBLE);
        adapter.updateListView(details);
        int size = details.size();
        // Style count is the number of detail rows, piece count the order total. For example, 3
        // rows with a total of 12 give "  共：3款  12件   ".
        tv_pack.setText("  共：" + size + "款  " + inventoryDate.getTotalquantity() + "件" + "   ");
        tv_orderno.setText(inventoryDate.getOrderno());

        // Long press copies the order number; the listener reads inventoryDate at press time, so
        // it copies the number of the latest load.
        tv_orderno.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if (null != inventoryDate) {
                    String orderno = inventoryDate.getOrderno();
                    ToolString.getInstance().CopyToClipboard(activity, orderno);
                    ToolAlert.showShortToast("单据编号复制成功");
                    return true;
                }
                return false;
            }
        });
        tv_shop.setText(inventoryDate.getSname());
        String name = ToolFile.getString(phone + "uname");
        // Shows the salesperson from the order and falls back to the stored user name when
        // salesname is null.
        if (inventoryDate.getSalesname() != null) {
            tv_name.setText(inventoryDate.getSalesname());
        } else {
            tv_name.setText(name);
        }
        remark();
    }


    /**
     * Rebuilds every remark row from inventoryDate. removeAllViews runs before adding, so repeated
     * calls after a reload or a delete do not duplicate rows. With no remarks the heading is
     * hidden and remarks becomes an empty list.
     */
    private void remark() {
        remarks = inventoryDate.getRemarks();
        if (remarks == null || remarks.size() == 0) {
            tv_remark.setVisibility(View.GONE);
            remarks = new ArrayList<>();
        } else {
            tv_remark.setVisibility(View.VISIBLE);
        }
        ll_remark.removeAllViews();
        if (remarks == null || remarks.size() == 0) {
            return;
        }
        for (OrderRemark bean : remarks) {
            View view = LayoutInflater.from(this).inflate(R.layout.ll_root_remark_item, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_time = view.findViewById(R.id.tv_time);
            TextView tv_remark = view.findViewById(R.id.tv_remark);
            ImageView iv_show = view.findViewById(R.id.iv_show);
            LinearLayout ll_iv = view.findViewById(R.id.ll_iv);
            tv_name.setText(bean.getName());
            tv_time.setText(ToolString.getInstance().geTime2(bean.getTime()));
            String remark = bean.getRemark() != null ? bean.getRemark() : "";
            // Text with no "{" is shown as HTML directly. Otherwise it is parsed as a RemarkBean
            // holding text and an image URL; if parsing gives null, the row's text view is left as
            // inflated.
            if (remark.indexOf("{") == -1) {
                tv_remark.setText(Html.fromHtml(remark));
            } else {
                RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remark, RemarkBean.class);
                if (remarkBean != null) {
                    String text = remarkBean.getText() + "";
                    String image = remarkBean.getImage();
                    if (image == null || image.equals("")) {
                        ll_iv.setVisibility(View.GONE);
                    } else {
                        ll_iv.setVisibility(View.VISIBLE);
                        // The thumbnail loads with "?width=200" appended, while the tap handler
                        // opens the bare URL kept in the tag at full size.
                        ImageShowManager.getInstance().setNormalImage(remarkBean.getImage() + "?width=200", iv_show);
                    }
                    tv_remark.setText(Html.fromHtml(text));
                    iv_show.setTag(remarkBean.getImage());
                    iv_show.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String url = (String) v.getTag();
                            GoodsPicMaxActivity.start(activity, url, null);
                        }
                    });
                }
            }
            // The bean travels in the tag, and deletion runs only after the dialog is confirmed.
            ImageView iv_del = view.findViewById(R.id.iv_del);
            iv_del.setTag(bean);
            iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    OrderRemark bean = (OrderRemark) v.getTag();
                    DialogShowCancle creative = new DialogShowCancle(activity);
                    creative.setCanceledOnTouchOutside(true);
                    creative.setTitleText("是否删除?")
                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle mDialog) {
                                    mDialog.dismiss();
                                }
                            })
                            .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle mDialog) {
                                    mDialog.dismiss();
                                    RemarkDelete(bean);
                                }
                            });
                    creative.show();
                }
            });
            view.setTag(bean);
            // Long press copies by remarktype. Type 0 copies the raw remark when it is not blank,
            // and type 3 copies the JSON text or an empty string. Every other type copies an empty
            // string, and the toast shows in all cases.
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    OrderRemark bean = (OrderRemark) v.getTag();
                    if (bean != null) {
                        String code = "";
                        int remarktype = bean.getRemarktype();
                        String remark = bean.getRemark();
                        switch (remarktype) {
                            case 0:
                                if (remark != null && remark.trim().length() != 0) {
                                    code = remark;
                                }
                                break;
                            case 1:
                                break;
                            case 2:
                                if (remark != null && remark.trim().length() != 0) {
                                }
                                break;
                            case 3:
                                RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remark, RemarkBean.class);
                                if (remarkBean != null) {
                                    String text = remarkBean.getText();
                                    String image = remarkBean.getImage();
                                    if (text == null || text.trim().length() == 0) {
                                        text = "";
                                    }
                                    code = text;
                                }
                                break;
                            default:
                                break;
                        }
                        ToolString.getInstance().CopyToClipboard(DeliverDetailActivity.this, code);
                        ToolAlert.showShortToast("备注信息复制成功");
                        return true;
                    }
                    return false;
                }
            });
            ll_remark.addView(view);
        }
    }


    /**
     * Builds the delete body with the same split as the display. JSON remarks send their text and
     * image, plain remarks send the text with an empty image, and a failed parse leaves both
     * unset. On success the bean leaves the local list and the rows are redrawn without reloading;
     * the progress dialog is not shown.
     */
    private void RemarkDelete(final OrderRemark bean) {
        remark = bean;
        final RemarkDelete postRemarkDelte = new RemarkDelete();
        postRemarkDelte.oguid = guid;
        String remark = bean.getRemark();
        if (remark.indexOf("{") != -1) {
            RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remark, RemarkBean.class);
            if (remarkBean != null) {
                String bz = remarkBean.getText();
                String image = remarkBean.getImage();
                postRemarkDelte.text = bz;
                postRemarkDelte.image = image;
            }
        } else {
            postRemarkDelte.text = remark;
            postRemarkDelte.image = "";
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .RemarkDelete(postRemarkDelte)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse s) {
                        if (s.code == 1011) {
                            netType = 1;
                            LoginPost postValue = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            (new ToolLogin(null, 2, callBack)).jump(postValue, 0);
                        } else if (s.code == 0) {
                            // The pos bound is checked first, but remove(bean) removes by
                            // equality, not by index.
                            int position = bean.pos;
                            if (position < remarks.size()) {
                                remarks.remove(bean);
                            }
                            inventoryDate.setRemarks(remarks);
                            remark();
                        } else {
                            ToolDialog.dialogNetShow(activity, s.code, s.message);
                        }
                    }
                }, activity, false, api2 + "Order/RemarkDelete"));
    }

    /**
     * position indexes the adapter's group list. Out-of-range positions and empty picurl values
     * are ignored; otherwise the large image screen opens with the picture, product guid, name and
     * item number.
     */
    @Override
    public void onViewPicClick(ImageView phite, int position) {
        int size = adapter.getT().size();
        if (position < size) {
            InventoryDateDetail bean = adapter.getT().get(position);
            String pic210 = bean.getPicurl();
            if (pic210 == null || pic210.length() == 0) {
                return;
            }
            cn.dradafen.www.view.main.GoodsPicMaxActivity.start(DeliverDetailActivity.this, pic210, bean.getPguid(), bean.getName(), bean.getItemno());
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * A null data intent is ignored even with RESULT_OK. Case 4 reloads the order and redraws only
     * the remarks. Case 10 shows a success toast, passes the returned oguid back with RESULT_OK
     * and finishes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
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
                    Intent intent = new Intent();
                    intent.putExtra("oguid", oguid);
                    setResult(RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                    break;
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_deliverdetail;
    }
}
