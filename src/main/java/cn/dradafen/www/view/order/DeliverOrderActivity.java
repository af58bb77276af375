/*
 * Lets the user enter per-colour, per-size quantities for an order of type 9 or another type, post
 * it, and optionally print it. The caller passes the order as JSON in the file keyed by phone +
 * "order". initView reads it, and the same file carries it to child scanning and goods-editing
 * screens and back. Quantities come from tapping lines, the fill-all button, camera scans or
 * hardware scanner broadcasts. Broadcast codes are resolved by item number in the local goods
 * table or by label code on the server. After each change allNum recomputes line and order totals,
 * and resume2 pushes them to the adapter. Saving posts a clone holding only nonzero lines, then
 * start() runs up to two print passes, order then sticker, before saveback returns the order id.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemProperties;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeDeliverQtViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeDeliverViewActivity;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.pad.view.order.adapter.HomeDeliverAdapter;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import com.project.ls.IScanInterface;

import java.util.ArrayList;
import java.util.List;

public class DeliverOrderActivity extends BaseActivity implements HomeDeliverAdapter.IOnItemClickListener, ExpandableListView.OnGroupExpandListener {

    /**
     * Broadcast action the receiver built in registerReceiver listens for; the scanned text is
     * read from the DATA extra.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * Vibration length in milliseconds used by playBeepSoundAndVibrate.
     */
    private static final long VIBRATE_DURATION = 200L;

    /**
     * Opens this screen for result with request code 10. It passes the line id (0 for a new order,
     * anything else for an edit), the order type and the order id. Nothing is launched when this
     * activity is already on top, so repeated taps cannot stack copies.
     */
    public static void start(Activity activity, int id, int ordertype, String orderid) {
        Intent intent = new Intent();
        intent.setClass(activity, DeliverOrderActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("orderid", orderid);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof DeliverOrderActivity) {

        } else {
            activity.startActivityForResult(intent, 10);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverorder;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.lv_show)
    RecyclerView lvShow;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;

    private DeliverOrderActivity activity;
    /**
     * Zero means a new order is built from the source order; any other value selects edit mode in
     * initView (clearnum(1) followed by setsource).
     */
    private int getid = 0;
    /**
     * Id from the launching intent; setsource stores it as the edit id of the order being changed.
     */
    private String orderId = "";
    /**
     * Id returned in t.data by a successful save, later used as the print request's oguid.
     */
    private String orderid;
    /**
     * Label text chosen by ordertype in initView and spliced into the scan dialogs in source().
     */
    private String dh = "";
    private String cg = "";


    /**
     * Whether a successful label scan plays the completion sound in source(); true when
     * printAddRecede() returns 1.
     */
    private boolean ismedia = false;
    /**
     * Set once the device brand matches and the scanner service and broadcast receiver have been
     * set up.
     */
    private boolean SUNMI = false;
    /**
     * Last scan toast, kept so showorder can cancel it before showing another.
     */
    private Toast toast = null;
    /**
     * Tracks the scanner service connection; the ServiceConnection callbacks flip it.
     */
    private boolean isConn = false;

    @Override
    public void doBusiness() {
    }

    boolean pm = false;

    // Rewinds the player when playback completes
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer player) {
            player.seekTo(0);
        }
    };

    /**
     * Handles results from child screens. Code 10 carries an item number in the "no" extra. Code
     * 70 means a label-code scan screen has written the updated order back to the phone + "order"
     * file. Code 99 carries the picked operator. Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 10:
                    String code = intent.getStringExtra("no");
                    barcodeno(code);
                    break;
                case 70:
                    // The whole in-memory order is replaced by the copy the child screen edited.
                    // The file is then emptied so a later read does not pick up stale data.
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    resume2();
                    break;
                case 99:
                    // An operator is applied only when an order is loaded; the user's name and
                    // mobile become the sales fields sent with the save.
                    if (inventoryDate != null) {
                        UsersBean usersBean = (UsersBean) intent.getSerializableExtra("user");
                        inventoryDate.setSalesname(usersBean.getName());
                        inventoryDate.setSalemobile(usersBean.getMobile());
                    }
                    break;
            }
        }
    }

    /**
     * Receives pop-menu picks (70), date picks (99) and the delayed finish after a print failure
     * (103); see MyHandler.
     */
    private android.os.Handler mMyHandler;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1 ? true : false;
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);
        activity = this;
        mMyHandler = new MyHandler();

        Intent intent = getIntent();
        getid = intent.getIntExtra("id", 0);
        orderId = intent.getStringExtra("orderid");

        // The caller hands the order over as JSON in the phone + "order" file; it is read here and
        // the file is cleared a few lines below.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);

        // A missing extra defaults to 9, which selects the first label of each pair below.
        ordertype = getIntent().getIntExtra("ordertype", 9);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(ordertype == 9 ? "发货" : "到货");
        ToolFile.writeFile(phone + "order", "");

        tvAll.setText(ordertype == 9 ? "一键全发" : "一键全到");
        tvSend.setText(ordertype == 9 ? "确定发货" : "确定到货");
        dh = ordertype == 9 ? "发货" : "到货";
        cg = ordertype == 9 ? "销售" : "采购";


        // The adapter starts empty and receives the real details only after the order has been
        // prepared.
        ArrayList<InventoryDateDetail> list = new ArrayList<>();

        adapter = new HomeDeliverAdapter(activity, list, this.ordertype, this);
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));

        // Tapping a group header behaves like onGroupExpand, so only one group stays open at a
        // time.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });
        lvShow.setAdapter(adapter);
        stickyLayout.setSticky(true);
        // The loaded order is turned into a new document. Its id moves to originguid, and its
        // number and id are cleared so deliversave generates a fresh id. Its type is set from the
        // intent and its date to today.
        if (inventoryDate != null) {
            String orderid = inventoryDate.getOrderid();
            inventoryDate.setOrderno(null);
            inventoryDate.setOriginguid(orderid);
            inventoryDate.setOrderid(null);
            inventoryDate.setOrdertype(ordertype);
            inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
            if (ordertype == 9) {
                tvCenter.setText("「" + inventoryDate.getClientname() + "」 发货单 ");
            } else {
                // Without the supply_view permission the title leaves out the client name.
                boolean b = permisstionsUtils.getPermissions("supply_view");
                tvCenter.setText(b == false ? "到货单" : "「" + inventoryDate.getClientname() + "」 到货单");
            }
            // For a new order, clearnum(0) zeroes quantities and drops lines and sizes with
            // nothing unfinished, so the pack label starts at zero pieces. For an edit,
            // clearnum(1) keeps every line, setsource restores the quantities of the order being
            // edited, and allNum recomputes totals.
            if (getid == 0) {
                clearnum(0);
                tvPack.setText(" 共 " + inventoryDate.getDetails().size() + " 款 0 件  ");
                adapter.updateListView(inventoryDate.getDetails());
            } else {
                clearnum(1);
                setsource();
                allNum();
                adapter.updateListView(inventoryDate.getDetails());
            }

        }
        // Controls the failure sound in showorder; read from the same setting as ismedia.
        isplay = ToolString.getInstance().printAddRecede() == 1 ? true : false;
        // The scanner service is bound and its broadcast receiver registered only when the brand
        // property matches; on other devices scanning goes through the camera button.
        String brand = SystemProperties.get("ro.product.brand");
        String MODEL = SystemProperties.get("ro.product.model");
        if (brand != null && brand.equals("SUNMI")) {
            bindScannerService();
            SUNMI = true;
            registerReceiver();
        }

    }

    /**
     * Releases the sound player, unregisters the receiver and unbinds the scanner service when
     * they were set up. Then it drops references to the order, adapter and menu list.
     */
    @Override
    public void destroy() {
        super.destroy();

        ismedia = false;
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }

        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (conn != null) {
            unbindService(conn);
        }

        getid = 0;
        inventoryDate = null;
        if (adapter != null) {
            adapter.updateListView(null);
        }
        adapter = null;
        mlist = null;
        activity = null;
        inventoryDate = null;
        orderId = null;
        phone = null;
        mlist = null;

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Routes the toolbar and bottom buttons: back, fill-all then save, the operator/date menu,
     * save, and camera scan.
     */
    @OnClick({R.id.ll_back, R.id.tv_send, R.id.tv_all, R.id.iv_saomiao, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_all:
                if (inventoryDate == null)
                    return;
                // Fill-all sets each size's piece count and quantity to its unfinished quantity,
                // with zero groups. It sets each line's quantity to its unfinished total. Totals
                // are then recomputed and the order is saved at once.
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (details != null) {
                    int i, j;
                    for (i = 0, j = details.size(); i < j; i++) {
                        ArrayList<InventoryItemData> colorSizes = details.get(i).getColorsizes();
                        for (int ii = 0, jjj = colorSizes.size(); ii < jjj; ii++) {
                            colorSizes.get(ii).setPiececount(colorSizes.get(ii).getUnfinishquantity());
                            colorSizes.get(ii).setGroupcount(0);
                            colorSizes.get(ii).setPackagecount(details.get(i).getPackagecount());
                            colorSizes.get(ii).setQuantity(colorSizes.get(ii).getUnfinishquantity());

                        }
                        details.get(i).setQuantity(details.get(i).getUnfinishquantity());
                    }
                }

                resume2();

                deliversave();
                break;

            case R.id.tv_right_btn:
                showOrder();
                break;

            case R.id.tv_send:
                deliversave();
                break;
            case R.id.iv_saomiao:
                camera();
                break;

        }
    }

    /**
     * Records permissiontype 1 so a granted camera permission reopens this flow. With permission,
     * the scan setting picks the screen. "货号" opens the item-number scanner (result 10). "标签码"
     * writes the order to the phone + "order" file and opens one of two label-code screens chosen
     * by the scanQ setting (result 70). Any other setting opens nothing.
     */
    private void camera() {
        permissiontype = 1;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            String p = ToolString.getInstance().valueSaomiao();
            if (p.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);

            } else if (p.trim().equals("标签码")) {
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                int qx = ToolFile.getInt(phone + "scanQ", 0);
                if (qx == 1) {
                    GoodsTempCodeDeliverQtViewActivity.start(activity, ordertype, 70);
                } else {
                    GoodsTempCodeDeliverViewActivity.start(activity, ordertype, 70);
                }
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    // 点击发货
    private void deliversave() {
        // Nothing is sent without an order or its details. A missing order id is replaced with a
        // new uuid, so a resend and the later saveback reuse the same id.
        if (inventoryDate == null || inventoryDate.getDetails() == null) {
            return;
        }
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        }

        // Only lines with a nonzero quantity are sent; if none remain, the user sees a dialog and
        // nothing is posted.
        ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> datas = new ArrayList<>();
        for (InventoryDateDetail s : inventoryDateDetails) {
            if (s.getQuantity() != 0) {
                datas.add(s);
            }
        }
        if (datas.size() == 0) {
            ToolDialog.dialogShow(activity, (ordertype == 9 ? "发货" : "收货") + "数量不能小于0");
            return;
        }
        // The version is bumped on the live order before cloning, so each save carries a higher
        // version. The clone gets the filtered details, so the screen's own order keeps all lines.
        int version = inventoryDate.getVersion();
        version++;
        inventoryDate.setVersion(version);
        InventoryDate inventoryDate1 = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        inventoryDate1.setDetails(datas);
        inventoryDate1.setOrdertype(ordertype);

        deliversaveSR(inventoryDate1);
    }

    /**
     * Posts the order and keeps it in inventoryDate2 so callBack can resend the same payload. Code
     * 0 clears the list, keeps the returned id for printing and enters start(). Codes other than 0
     * and 1011 show the server message.
     */
    private void deliversaveSR(InventoryDate inventoryDate2) {
        this.inventoryDate2 = inventoryDate2;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).deliversaveSR(inventoryDate2)
                        .map(new HttpResultFuncAll()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> t) {
                        // Code 1011: netType 0 marks this save as the call callBack should repeat,
                        // and the stored loginPost is handed to ToolLogin together with callBack.
                        if (t.code == 1011) {
                            netType = 0;
                            String loginPost2 = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPost2, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (t.code == 0) {
                            inventoryDate.setDetails(null);
                            adapter.updateListView(null);
                            orderid = t.data;
                            start();
                        } else {
                            ToolDialog.dialogNetShow(activity, t.code, t.message);
                        }
                    }
                }, activity, true, api2 + "OrderSR/" + "Save_V1"));
    }

    /**
     * Selects which request callBack reruns: 0 save, 1 order print, 2 sticker print, 3 label-code
     * lookup. Each request sets it just before handing callBack to ToolLogin.
     */
    private int netType = 0;

    /**
     * Hook passed to ToolLogin; back() reruns the request recorded in netType, using
     * inventoryDate2, orderPrint or etcode as its input.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    if (inventoryDate2 != null) {
                        deliversaveSR(inventoryDate2);
                    }
                    break;
                case 1:
                    OrderPrint();
                    break;
                case 2:
                    StickerPrint();
                    break;
                case 3:
                    order();

                    break;

            }

        }
    };

    /**
     * First print step after a successful save. printdeliverorder() gives the print type, and
     * ordertype 101 forces it to 0. Type 0 skips printing and finishes via saveback. Otherwise
     * ToolPrint starts with printInteface, whose printprinters callback sends the order print
     * request.
     */
    private void start() {
        isprintorder = false;
        int printType = ToolString.getInstance().printdeliverorder();
        if (ordertype == 101)
            printType = 0;
        //发货单打印
        if (printType == 0) {
            saveback();
        } else {
            toolPrint = ToolPrint.getInstance();
            toolPrint.setActivity(this);
            if (toolPrint != null)
                toolPrint.start(printInteface, printType, null);
        }
    }

    /**
     * False during the order-print pass and true during the sticker pass; printprinters and back
     * both branch on it.
     */
    private boolean isprintorder = false;

    private PrintInteface printInteface = new PrintInteface() {
        @Override
        public void printprinters(List<String> printers) {
            orderPrint = new OrderPrint();
            orderPrint.setOguid(orderid);
            orderPrint.setPrintsource("1");
            orderPrint.setOrdertype(ordertype);//订单类型
            orderPrint.sguid = inventoryDate.getSguid();
            orderPrint.setPrinters(printers);
            if (!isprintorder) {
                OrderPrint();
            } else {
                StickerPrint();
            }
        }

        @Override
        public void prinyType(boolean b) {

        }

        @Override
        public void back() {
            if (activity == null) return;
            if (isprintorder) {
                activity.dismissProgressDialog();
                saveback();
            } else {
                int i = ToolString.getInstance().printDeliverstickers();
                if (i == 0) {
                    activity.dismissProgressDialog();
                    saveback();
                } else {
                    isprintorder = true;
                    if (toolPrint != null)
                        toolPrint.start(printInteface, i, null);
                }
            }
        }

        @Override
        public void share(String shareurl) {

        }

        @Override
        public void sucess() {

        }

        @Override
        public void faile() {
            DeliverOrderActivity.this.dismissProgressDialog();
            saveback();
        }
    };

    /**
     * Clears both hand-off files so no later screen reloads this order, and returns the order's id
     * as "oguid" with RESULT_OK.
     */
    private void saveback() {
        isprintorder = false;
        ToolFile.writeFile(phone + "order", "");
        ToolFile.writeFile(phone + "orderold", "");
        Intent intent = new Intent();
        intent.putExtra("oguid", inventoryDate.getOrderid());
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Handles messages in dispatchMessage after the base handling. Message 70 carries the picked
     * menu item id as obj, 99 carries a date picker value under "popvalue", and 103 finishes the
     * screen.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message messages) {
            if (messages == null) return;
            super.dispatchMessage(messages);
            Message message = messages;

            switch (message.what) {

                case 70:
                    if (message.obj != null) {
                        int action = (int) message.obj;
                        code(action);
                    }
                    break;
                case 103:
                    if (activity != null) {
                        saveback();
                    }
                    break;
                case 99:

                    Bundle bundles = message.getData();
                    if (bundles.getString("popvalue") != null) {

                        String popvalue = bundles.getString("popvalue");
                        if (inventoryDate != null) {
                            // A picked value for which getTimeDay returns a positive number is
                            // replaced with today's date; other values become the order date as
                            // given.
                            int timeDay = ToolDateTime.getInstance().getTimeDay(popvalue);
                            if (timeDay > 0) {
                                if (inventoryDate != null)
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            } else {
                                inventoryDate.setOrderdate(popvalue);
                            }
                        }
                    }
                    break;
            }

        }
    }

    /**
     * Builds the bottom grid menu with two entries: id 4 for the operator, falling back to a
     * placeholder label, and id 5 for the order date. A pick is posted to mMyHandler as message 70
     * and reaches code().
     */
    private void showOrder() {

        mlist = new ArrayList<>();

        GvDate date = null;

        date = new GvDate(4, inventoryDate == null || inventoryDate.getSalesname() == null ? "操作员" : (inventoryDate.getSalesname()), "iconywy");

        mlist.add(date);
        date = new GvDate(5, inventoryDate == null ? "单据日期" : ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()), "icondjrq");
        mlist.add(date);
        PopMenuViewGridview popMenuViewGridview = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
        popMenuViewGridview.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Menu entries built by showOrder.
     */
    private ArrayList<GvDate> mlist = null;

    /**
     * Handles a menu pick. Id 5 opens a date picker seeded with the current order date, which
     * reports back as message 99. Id 4 opens the operator list for result 99 with the current
     * sales mobile, only when an order is loaded.
     */
    private void code(int oop) {
        if (oop == 5) {

            TextView textView = new TextView(activity);
            String tv = (inventoryDate == null || inventoryDate.getOrderdate() == null || inventoryDate.getOrderdate().equals("") ? "" : ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
            textView.setText(tv);
            TimePickerHelp.showDatePicker(activity, textView, mMyHandler, 99);

        } else if (oop == 4) {
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择操作员", inventoryDate == null ? null : inventoryDate.getSalemobile(), null, 99);
            }
        }
    }

    private HomeDeliverAdapter adapter;
    /**
     * Working order shown and edited on this screen; null until loaded from the hand-off file.
     */
    private InventoryDate inventoryDate;
    /**
     * Last payload posted by deliversaveSR, kept for the resend through callBack.
     */
    private InventoryDate inventoryDate2;

    /**
     * Accordion behaviour: opening a closed group first collapses every other group, and tapping
     * an open group collapses it. Positions past the group count are ignored.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        if (adapter == null) return;
        if (groupPosition < adapter.getGroupCount()) {

            ArrayList<InventoryDateDetail> datas = adapter.getT();
            if (!datas.get(groupPosition).isExpand) {
                int j = datas.size();
                for (int i = 0; i < j; i++) {
                    if (i != groupPosition) {
                        adapter.collapseGroup(i);
                    }
                }
                adapter.expandGroup(groupPosition);
            } else {
                adapter.collapseGroup(groupPosition);
            }
        }
    }

    /**
     * Set to 1 by the camera flow, so a full permission grant resumes it.
     */
    private int permissiontype = 0;

    /**
     * Resumes the camera flow only when every requested permission was granted; a refusal leaves
     * the screen as it is.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int index = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        index = i;
                        break;
                    }
                }
                if (index == -1) {
                    if (permissiontype == 1) {
                        camera();
                    }
                } else {
                    String name = permissions[index];
                }

                break;
        }
    }

    /**
     * Tapping a line marks it, records it as the adapter's current position and opens the goods
     * editor for that line's pguid.
     */
    @Override
    public void onViewItemClick(int position) {

        if (adapter == null)
            return;

        if (position < adapter.getGroupCount()) {
            adapter.getT().get(position).setFlag(true);
            adapter.setCurrentposition(position);
            String pguid = adapter.getT().get(position).getPguid();
            startAddGoods(pguid);
        }
    }

    /**
     * The editor works on the order stored in the phone + "order" file, so the current state is
     * written there before it opens.
     */
    private void startAddGoods(String pguid) {
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));

        AddGoodsDeliverActivity.start(this, pguid);

    }


    /**
     * Toggles a whole line. Unchecking zeros each size's pieces, groups, quantity and amount.
     * Checking fills each size to its unfinished quantity and sets amount = quantity × price; for
     * example, 4 unfinished at price 50 gives 200, and the line amount is the sum. resume2 then
     * recomputes totals.
     */
    @Override
    public void oncheckClick(int position) {
        if (adapter == null)
            return;

        if (position < adapter.getGroupCount()) {
            ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
            InventoryDateDetail inventoryDateDetail = list.get(position);
            if (inventoryDateDetail.isIscheck()) {
                inventoryDateDetail.setIscheck(false);
                ArrayList<InventoryItemData> datailsdo = inventoryDateDetail.getColorsizes();
                for (int i = 0, j = datailsdo.size(); i < j; i++) {
                    datailsdo.get(i).setPiececount(0);
                    datailsdo.get(i).setGroupcount(0);
                    datailsdo.get(i).setQuantity(0);
                    datailsdo.get(i).setAmount(0);
                }
                inventoryDateDetail.setQuantity(0);
                inventoryDateDetail.setAmount(0);
                inventoryDateDetail.setColorsizes(datailsdo);
            } else {
                inventoryDateDetail.setIscheck(true);
                long num = 0;
                ArrayList<InventoryItemData> colorsizes1 = inventoryDateDetail.getColorsizes();
                int j = colorsizes1.size();
                for (int i = 0; i < j; i++) {
                    colorsizes1.get(i).setPiececount(colorsizes1.get(i).getUnfinishquantity());
                    colorsizes1.get(i).setGroupcount(0);
                    colorsizes1.get(i).setQuantity(colorsizes1.get(i).getUnfinishquantity());
                    long allmoney = colorsizes1.get(i).getQuantity() * colorsizes1.get(i).getPrice();
                    colorsizes1.get(i).setAmount(allmoney);
                    num = num + allmoney;
                }
                inventoryDateDetail.setAmount(num);
                inventoryDateDetail.setQuantity(inventoryDateDetail.getUnfinishquantity());
                inventoryDateDetail.setColorsizes(colorsizes1);
            }
            inventoryDate.setDetails(list);
            resume2();
        }
    }

    /**
     * Recomputes totals and hands the adapter the current details, or an empty list when there is
     * no order, so the list always reflects inventoryDate.
     */
    private void resume2() {
        allNum();
        ArrayList<InventoryDateDetail> list = new ArrayList<>();
        if (inventoryDate != null && inventoryDate.getDetails() != null) {
            list = inventoryDate.getDetails();
        }
        if (adapter != null)
            adapter.updateListView(list);
    }

    // 汇总每款及整单的数量和金额
    private void allNum() {
        if (inventoryDate == null)
            return;
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        long allmoney = 0;
        long allcount = 0;
        if (details != null) {
            for (int i = 0, j = details.size(); i < j; i++) {
                InventoryDateDetail detail = details.get(i);
                ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
                long count = 0;
                long money = 0;
                for (int ii = 0, jj = colorsizes.size(); ii < jj; ii++) {
                    InventoryItemData itemData = colorsizes.get(ii);
                    itemData.setPrice(itemData.getPrice());
                    // Each size's quantity is groups × package size + loose pieces. For example, 2
                    // groups of 6 plus 3 pieces gives 15, and at price 20 the amount is 300.
                    long quantity = itemData.getGroupcount() * itemData.getPackagecount() + itemData.getPiececount();
                    detail.setQuantity(quantity);
                    long amount = quantity * itemData.getPrice();
                    colorsizes.get(ii).setAmount(amount);
                    allmoney += amount;
                    money += amount;
                    count += quantity;
                }
                // The line quantity and amount are sums over its sizes. The line counts as checked
                // only when that sum equals its unfinished quantity, so the checkbox follows the
                // entered numbers.
                detail.setQuantity(count);
                detail.setAmount(money);
                if (detail.getUnfinishquantity() == detail.getQuantity()) {
                    detail.setIscheck(true);
                } else {
                    detail.setIscheck(false);
                }
                allcount += detail.getQuantity();
            }
        }
        // Order totals; the actual amount is set equal to the total amount.
        inventoryDate.setTotalquantity(allcount);
        inventoryDate.setTotalamount(allmoney);
        inventoryDate.setActamount(allmoney);
        if (tvPack != null) {
            String tv = "共 " + (details == null ? 0 : details.size()) + " 款" + inventoryDate.getTotalquantity() + "件";
            tvPack.setText(tv);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    private void initBeepSound() {

    }

    /**
     * Prepares a fresh document: the current user becomes the sales person, and payments, remarks,
     * delivery and express data and the edit id are cleared. Every size's quantities are zeroed,
     * and each size's package count is copied to its line. Type 0 keeps only lines and sizes with
     * unfinished quantity; any other type keeps every line. Amounts are left for allNum.
     */
    private void clearnum(int type) {
        String salenames = ToolFile.getString(phone + "uname");
        inventoryDate.setSalesname(salenames);
        inventoryDate.setSalemobile(phone);
        if (inventoryDate == null)
            return;
        ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();

        inventoryDate.setPays(null);
        inventoryDate.setPayamount(0);
        inventoryDate.setRemarks(null);
        inventoryDate.setDelivers(null);
        inventoryDate.setExpress(null);
        inventoryDate.setEditlguid(null);
        ArrayList<InventoryDateDetail> datas = new ArrayList<>();
        if (list != null) {

            for (int i = 0, j = list.size(); i < j; i++) {
                ArrayList<InventoryItemData> datails = list.get(i).getColorsizes();
                for (int ii = 0, jj = datails.size(); ii < jj; ii++) {
                    datails.get(ii).setPiececount(0);
                    datails.get(ii).setGroupcount(0);
                    datails.get(ii).setQuantity(0);
                    list.get(i).setPackagecount(datails.get(ii).getPackagecount());
                }
                list.get(i).setQuantity(0);
                if (type == 0) {
                    if (list.get(i).getUnfinishquantity() != 0) {
                        InventoryDateDetail detail = list.get(i);
                        ArrayList<InventoryItemData> list3 = detail.getColorsizes();
                        ArrayList<InventoryItemData> list2 = new ArrayList<>();
                        for (InventoryItemData idd : list3) {
                            if (idd.getUnfinishquantity() != 0) {
                                list2.add(idd);
                            }
                        }
                        detail.setColorsizes(list2);
                        datas.add(detail);

                    }
                } else {
                    datas.add(list.get(i));
                }
            }
        }
        inventoryDate.setDetails(datas);
        inventoryDate.setTotalquantity(0);
    }

    private String type;

    /**
     * Applies one label-code scan: it finds the line by pguid and the size by colour and size
     * guid, then adds one piece. For example, quantity 2 with 5 unfinished becomes 3. At 5 of 5
     * the scan is refused with a dialog and nothing changes. A missing line or size shows a
     * not-found dialog.
     */
    public void source(final ScanCodeOrder scanCodeOrder) {
        //扫浔到的货号是否在单据中

        //返回在单据的positon
        int index = getPosition(scanCodeOrder.getPguid());

        if (index == -1) {
            ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "’是否属于本批次业务");
        } else {
            //返回在单据的尺码
            int colorIndex = getColorsizeScanCodeOrder(index, scanCodeOrder);
            if (colorIndex != -1) {
                InventoryDateDetail detail = inventoryDate.getDetails().get(index);
                InventoryItemData itemData = detail.getColorsizes().get(colorIndex);
                long quantity = itemData.getQuantity();

                long cssl = itemData.getUnfinishquantity();
                if (quantity == cssl) {
                    ToolDialog.dialogShow(activity, "商品" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "/" + scanCodeOrder.getSizename() + "本次" + dh + "数已经超出本批次订单数");

                    return;
                }

                // The piece count becomes quantity + 1 on both the line and the size; allNum then
                // recomputes quantities and totals from the stored counts.
                int piececount = (int) quantity + 1;
                detail.setPiececount(piececount);

                itemData.setPiececount(piececount);
                detail.setQuantity(piececount);
                itemData.setQuantity(piececount);

                detail.getColorsizes().set(colorIndex, itemData);
                inventoryDate.getDetails().set(index, detail);
                allNum();

                // The completion sound player is created once and reused; beepListener rewinds it
                // after each play.
                if (ismedia) {

                    if (mediaPlayeSmwc == null) {
                        mediaPlayeSmwc = MediaPlayer.create(activity, R.raw.smwc);
                        if (mediaPlayeSmwc != null)
                            mediaPlayeSmwc.setOnCompletionListener(beepListener);
                    }

                    if (mediaPlayeSmwc != null)
                        mediaPlayeSmwc.start();


                }
                // Only the changed group is refreshed, and a short animated toast shows the item
                // and its new quantity.
                if (adapter != null)
                    adapter.notifyGroupChanged(index);
                String messages = "商品" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "/" + scanCodeOrder.getSizename() + "/" + itemData.getQuantity();
                if (!messages.equals("")) {
                    toast = MyToast.makeTextAnim(activity, messages, 300, R.style.anim_view);
                    toast.show();
                }
            } else {
                ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "/" + scanCodeOrder.getSizename() + "’是否属于本批次业务" + dh + "中不存在商品");
            }
        }
    }

    //遍历的返回该货号颜色尺码的position
    private int getColorsizeScanCodeOrder(int position, ScanCodeOrder scanCodeOrder) {
        // Returns the first size of the given line whose size and colour guids both match the
        // scan, or -1 when none matches or the order has no details.
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)
            return -1;
        ArrayList<InventoryItemData> datailsdo = inventoryDate.getDetails().get(position).getColorsizes();
        for (int i = 0, j = datailsdo.size(); i < j; i++) {
            InventoryItemData itemData = datailsdo.get(i);
            if (itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())
                    && itemData.getColorguid().equals(scanCodeOrder.getColorguid()))
                return i;
        }
        return -1;
    }
    //遍历的返回该货号的position

    private int getPosition(String pguid) {
        // Linear search for the first line with the given pguid; returns -1 when it is absent or
        // the details are empty.
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)
            return -1;
        for (int i = 0, j = inventoryDate.getDetails().size(); i < j; i++) {
            String PPuid = inventoryDate.getDetails().get(i).getPguid();
            if (PPuid.equals(pguid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Vibrates for VIBRATE_DURATION only when the vibrate flag is set.
     */
    private void playBeepSoundAndVibrate() {
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    private boolean vibrate;
    private MediaPlayer mediaPlayeSmwc, mediaPlayerFaile;
    private boolean isplay;
    /**
     * Selects the label set in initView (9 or not), disables printing in start() when 101, and
     * changes the lookup flag in order() when 3 or 4.
     */
    private int ordertype;


    /**
     * Edit mode restores quantities from the previously saved version of this order, read from the
     * phone + "orderold" file. Lines are matched by pguid and sizes by colour and size guid.
     * Matched sizes take the old pieces, groups and quantity. Returns early when either order is
     * missing.
     */
    private void setsource() {
        String orderNMesage = phone + "orderold";
        String mesage = ToolFile.getRead(orderNMesage);
        InventoryDate inventoryDateold = ToolGson.getInstance().jsonToBean(mesage, InventoryDate.class);
        if (this.inventoryDate == null)
            return;
        if (inventoryDateold == null)
            return;
        ArrayList<InventoryDateDetail> list = inventoryDateold.getDetails();
        ArrayList<InventoryDateDetail> inventoryDateDetails = this.inventoryDate.getDetails();
        int j = inventoryDateDetails.size();
        int jj = list.size();
        for (int i = 0; i < j; i++) {
            for (int ii = 0; ii < jj; ii++) {
                InventoryDateDetail detailold = list.get(ii);
                InventoryDateDetail detailnow = inventoryDateDetails.get(i);
                if (detailnow.getPguid().equals(detailold.getPguid())) {
                    ArrayList<InventoryItemData> colorsizesold = detailold.getColorsizes();
                    ArrayList<InventoryItemData> colorsizesnow = detailnow.getColorsizes();
                    int ji = colorsizesnow.size();
                    int jji = colorsizesold.size();
                    for (int iii = 0; iii < ji; iii++) {
                        InventoryItemData datanow = colorsizesnow.get(iii);
                        for (int iiii = 0; iiii < jji; iiii++) {
                            InventoryItemData dataold = colorsizesold.get(iiii);
                            if (datanow.getColorguid().equals(dataold.getColorguid())
                                    && datanow.getSizeguid().equals(dataold.getSizeguid())) {
                                datanow.setPiececount(dataold.getPiececount());
                                datanow.setGroupcount(dataold.getGroupcount());
                                datanow.setQuantity(dataold.getQuantity());
                                //设置未完成数量
                                long ustz = datanow.getUnfinishquantity() + dataold.getQuantity();
                                datanow.setUnfinishquantity(ustz);
                                colorsizesnow.set(iii, datanow);
                            }
                        }
                    }

                    //设置未完成数
                    long unfinish = detailnow.getUnfinishquantity() + detailold.getQuantity();
                    detailnow.setUnfinishquantity(unfinish);
                    //更新本次对数
                    detailnow.setQuantity(detailold.getQuantity());
                }
            }
        }

        //总单的未完成数
        long dhzs = inventoryDate.getUnfinishquantity() + inventoryDateold.getTotalquantity();
        // The order-level unfinished count gets the old order's total quantity added back the same
        // way.
        inventoryDate.setUnfinishquantity(dhzs);
        // The edit keeps the old origin id, records orderId as the edited id, and clears the order
        // id so deliversave assigns a new one.
        inventoryDate.setOriginguid(inventoryDateold.getOriginguid());
        inventoryDate.setEditlguid(orderId);
        inventoryDate.setOrderid(null);

    }

    // 标签码订货扫码后操作
    private void barcodeAll(String codes) {

        // Debounce: a code equal to the last accepted one is ignored when the time stored after
        // that success is at most 300 ms old. For example, now 1000 and stored 800 gives 200, so
        // the scan is dropped.
        long now = System.currentTimeMillis();
        long oldtime = ToolFile.getLong(phone + "time", now);
        long between = now - oldtime;
        Log.e("----------barcodeAll-", now + "=====" + oldtime + "=====" + between);
        if (olders != null) {
            if (codes.equals(olders) && between <= 300) {

                return;
            }
        }

        // The code is kept in etcode so order(), and a resend through callBack with netType 3, use
        // it.
        playBeepSoundAndVibrate();
        etcode = codes;
        order();

    }

    /**
     * Last label code sent to the server.
     */
    private String etcode;

    private ScanCodeOrder scanCodeOrder;
    /**
     * Last code the server accepted; used by the debounce and attached to the scan result.
     */
    private String olders;

    /**
     * Scanner service interface, set while the service is connected.
     */
    private IScanInterface scanInterface;

    /**
     * Looks the label code up on the server for this order's client, lguid, type and sguid; the
     * final flag is false only for ordertype 3 or 4. On code 0, the time and code are stored for
     * the debounce before showorder applies the result.
     */
    private void order() {


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(
                etcode,
                inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                ordertype + "",
                inventoryDate.getSguid(),
                ordertype == 3 || ordertype == 4 ? false : true
        ).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                    @Override
                    public void onNext(GlobalResponse<ScanCodeOrder> t) {
                        if (t.code == 1011) {
                            netType = 3;
                            String loginPost2 = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPost2, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (t.code == 0) {
                            long now = System.currentTimeMillis();
                            ToolFile.putLong(phone + "time", now);
                            olders = etcode;
                            showorder(t);
                        } else {
                            String code = MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, t.code, t.message);
                        }
                    }
                }, null, false, api2 + "LBLabel/ScanCodeOrder " ));

    }

    /**
     * A null result means the label is unknown. Otherwise the scan is tagged with the code and a
     * scan count of 1 and passed to source(). For a nonzero code, the fail sound plays when
     * enabled and a toast shows the message, prefixed with the code when the response code is 358.
     */
    private void showorder(GlobalResponse<ScanCodeOrder> response) {
        if (response.code == 0) {
            scanCodeOrder = response.data;
            if (scanCodeOrder == null) {
                ToolDialog.dialogShow(activity, "系统中没有该标签码");
            } else {
                scanCodeOrder.setCode(olders);
                type = scanCodeOrder.getPguid();
                scanCodeOrder.setScannum(1);

                source(scanCodeOrder);
            }
        } else {
            if (isplay) {
                mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                mediaPlayerFaile.start();
            }
            String errorcode1 = response.code == 358 ? olders : "";
            String tv = errorcode1 + response.message;
            if (toast != null)
                toast.cancel();
            toast = ToolAlert.showShortToast2(tv);

        }
    }

    /**
     * Item-number path: it looks the number up in the local goods table and continues only when
     * exactly one record matches. If that goods guid is a line of this order, the goods editor
     * opens for it. Otherwise, or when there is no order, a not-found dialog is shown.
     */
    private void barcodeno(String code) {
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "系统中没有该货号");
        } else {
            GoodsinfoDao goodsinfoDao = MyApplication.getInstance().getDaoSession2().getGoodsinfoDao();
            if (goodsinfoDao == null) {
                ToolDialog.dialogShow(activity, "系统中没有该货号");

            } else {
                List<Goodsinfo> list = goodsinfoDao.queryBuilder().where(GoodsinfoDao.Properties.itemno.eq(code.trim())).distinct().list();

                if (list == null || list.size() != 1) {
                    if (list == null || list.size() <= 1) {
                        ToolDialog.dialogShow(activity, "系统中没有该货号");
                    }
                    return;
                }
                String pguid = list.get(0).getGuid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                int j = details.size();
                int position = -1;
                for (int i = 0; i < j; i++) {
                    if (details.get(i).getPguid().equals(pguid)) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    startAddGoods(pguid);
                } else {
                    ToolDialog.dialogShow(activity, "系统中没有该货号");
                }


            }


        }
    }

    private BroadcastReceiver receiver;

    private ServiceConnection conn;

    /**
     * Binds the scanner service by package and action; the connection callbacks keep scanInterface
     * and isConn current, and destroy unbinds through conn.
     */
    private void bindScannerService() {
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                isConn = false;
                scanInterface = null;
            }
        };
        Intent intent = new Intent();

        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Receives scanner broadcasts. A code is used only when this activity is the receiving context
     * and the top activity, and empty codes are ignored. From API 33 (TIRAMISU) the receiver is
     * registered with RECEIVER_EXPORTED so it can get broadcasts from another app.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String codes = intent.getStringExtra(DATA);

                if (context instanceof DeliverOrderActivity) {
                    if (MyApplication.getInstance().activityTop() instanceof DeliverOrderActivity) {
                        if (codes == null || codes.isEmpty()) return;
                        saomiaocode(codes.trim());

                    }

                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }//动态注册广播

    }

    /**
     * Routes a scanned code by the scan setting: "货号" goes to the local item-number lookup and
     * "标签码" to the server label lookup. One fixed value is dropped, and other settings ignore the
     * code.
     */
    private void saomiaocode(String msg) {
        if (msg.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            return;
        }
        String valueSaomiao = ToolString.getInstance().valueSaomiao();
        if (valueSaomiao.trim().equals("货号")) {
            barcodeno(msg);
        } else if (valueSaomiao.trim().equals("标签码")) {
            barcodeAll(msg);

        }
    }

    /**
     * The hardware back key takes the same path as the back button instead of the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {

            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears both hand-off files and returns RESULT_OK with no data, so the caller gets no oguid.
     */
    private void back() {
        ToolFile.writeFile(phone + "order", "");
        ToolFile.writeFile(phone + "orderold", "");
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Sends the sticker print request; on code 0 the returned jobs go to ToolPrint.Print. For
     * codes other than 0 and 1011, the dialog is dismissed, the message is shown, and message 103
     * is posted 100 ms later to finish the screen.
     */
    private void StickerPrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).StickerPrint(orderPrint).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> t) {

                        if (t.code == 1011) {
                            netType = 2;
                            String loginPost2 = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPost2, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (t.code == 0) {
                            ArrayList<PrintBack> list = t.data;

                            if (toolPrint != null)
                                toolPrint.Print(list);

                        } else {
                            if (activity != null)
                                activity.dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity, t.code, t.message);
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }
                    }
                }, null, true,  api2 + "Print_V5/"  + "StickerPrint" ));
    }

    /**
     * Print request built in printprinters and shared by both print passes.
     */
    private OrderPrint orderPrint;

    /**
     * Same flow as StickerPrint for the order print pass, resent as netType 1.
     */
    private void OrderPrint() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).DeliverPrint(orderPrint).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> t) {
                        if (t.code == 1011) {
                            netType = 1;
                            String loginPost2 = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPost2, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (t.code == 0) {
                            ArrayList<PrintBack> list = t.data;
                            if (toolPrint != null)
                                toolPrint.Print(list);
                        } else {
                            if (activity != null)
                                activity.dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity, t.code, t.message);
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }
                    }
                }, null, true,  api2 + "Print_V5/"  + "DeliverPrint" ));

    }

    /**
     * Set in start() and used by both print passes.
     */
    private ToolPrint toolPrint;
}
