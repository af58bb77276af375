/*
 * Records a shipment (order type 9) or a receipt (any other type) against an existing order, then
 * saves it to the server and optionally prints. initView reads the source order as JSON from a
 * file keyed by phone plus "order" and blanks that file. It clears the quantities and shows each
 * style as a collapsible group. Quantities change through the per-style colour/size screen, the
 * tag scanner, the per-style check toggle or the fill-all button, and each change ends in resume2
 * recomputing totals. Submitting sends a filtered copy. On success, start() runs a delivery-slip
 * print pass and then a sticker pass, each chosen by a setting, before saveback returns the
 * generated order id. Answer code 1011 from any request re-logs in and replays the request named
 * by netType.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTempCodeDeliverViewActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeDeliverAdapter;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货单和到货单公用
 */

public class DeliverOrderActivity extends BaseActivity implements HomeDeliverAdapter.IOnItemClickListener, ExpandableListView.OnGroupExpandListener {

    /**
     * Views bound by ButterKnife from act_deliverorderhd; clicks on tv_right_more, tv_send and
     * tv_all are routed through onViewClicked.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.lv_show)
    RecyclerView lvShow;

    @BindView(R.id.tv_send)
    TextView tvSend;

    @BindView(R.id.tv_pack)
    TextView tvPack;

    @BindView(R.id.tv_all)
    TextView tvAll;//一键全发/一键全到

    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;

    @BindView(R.id.tv_right_more)
    LinearLayout tv_right_more;

    /**
     * Taken from the "id" extra: 0 builds a new document from the source order, any other value
     * edits an earlier record, which makes initView keep every style and call setsource.
     */
    private int getid = 0;

    private int ordertype;//单据类型 发货单9 到货单非9

    private DeliverOrderActivity activity;

    /**
     * Working copy of the document; every handler mutates it in place. It stays null when nothing
     * was parsed from the order file, and most handlers then do nothing.
     */
    private InventoryDate inventoryDate;

    private HomeDeliverAdapter adapter;

    /**
     * The "orderid" extra; in edit mode setsource stores it as editlguid so the save refers to the
     * record being edited.
     */
    private String orderId = "";
    /**
     * Names the request that last got answer code 1011, so callBack can replay it after re-login:
     * 0 save, 1 delivery slip, 2 stickers.
     */
    private int netType = 0;

    /**
     * Handed to ToolLogin when the server answers 1011; after the login it repeats the request
     * chosen by netType.
     */
    CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0://发货
                    // Holds the payload of the last save attempt, so the replay resends exactly
                    // what was sent before.
                    if (inventoryDate2 != null) {
                        deliversaveSR(inventoryDate2);
                    }
                    break;
                case 1://打印交货单
                    OrderPrint();
                    break;
                case 2://打印贴纸标签
                    StickerPrint();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Stored login data parsed from the "loginPost" string and passed to ToolLogin for the silent
     * re-login.
     */
    private LoginPost loginPost;

    /**
     * Starts this screen for a result with request code 10. When the top activity is already this
     * screen, nothing is launched, so a second tap cannot stack a copy; when there is no top
     * activity, it launches normally.
     */
    public static void start(Activity activity, int getid, int ordertype, String orderid) {
        Intent intent = new Intent();
        intent.setClass(activity, DeliverOrderActivity.class);
        intent.putExtra("id", getid);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("orderid", orderid);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivityForResult(intent, 10);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof DeliverOrderActivity)) {
                activity.startActivityForResult(intent, 10);
                activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        }
    }

    /**
     * Drops the adapter rows first and then the references to the adapter, the document and the
     * popup list, so they are not held after the screen goes away.
     */
    @Override
    public void destroy() {
        super.destroy();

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
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverorderhd;
    }

    /**
     * The order of steps matters: the order file is read before it is blanked, the adapter is set
     * up empty, and only then is the parsed document reshaped and shown.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        tv_right_more.setVisibility(View.VISIBLE);
        activity = this;
        //初始化MyHandler
        mMyHandler = new MyHandler();

        Intent intent = getIntent();
        getid = intent.getIntExtra("id", 0);
        orderId = intent.getStringExtra("orderid");

        // The caller must have written the order JSON under phone plus "order" before starting; if
        // nothing parses, the setup at the end is skipped and the list stays empty.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        // The type defaults to 9, so a launch without this extra behaves as a shipment.
        ordertype = getIntent().getIntExtra("ordertype", 9);

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(ordertype == 9 ? "发货" : "到货");

        // Blanked straight after reading, so a later open cannot pick up this order again.
        ToolFile.writeFile(phone + "order", "");
        tvAll.setText(ordertype == 9 ? "一键全发" : "一键全到");
        tvSend.setText(ordertype == 9 ? "确定发货" : "确定到货");

        ArrayList<InventoryDateDetail> list = new ArrayList<>();
        adapter = new HomeDeliverAdapter(activity, list, ordertype, this);
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        // A tap on a group header goes through onGroupExpand, which keeps at most one group open.
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }
        });
        lvShow.setAdapter(adapter);

        stickyLayout.setSticky(true);

        // Turns the source order into a new document: its id moves to originguid, orderno and
        // orderid are cleared so deliversave creates a fresh uuid, the type is set and the date
        // becomes today.
        if (inventoryDate != null) {
            String afterId = inventoryDate.getOrderid();
            inventoryDate.setOrderno(null);
            inventoryDate.setOriginguid(afterId);//原始订单id
            inventoryDate.setOrderid(null);
            inventoryDate.setOrdertype(ordertype);
            inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
            if (ordertype == 9) {
                tvCenter.setText("「" + inventoryDate.getClientname() + "」 发货单 ");
            } else {
                // Without the "supply_view" permission the receipt title leaves out the client
                // name.
                boolean isorder = permisstionsUtils.getPermissions("supply_view");
                tvCenter.setText(!isorder ? "到货单" : "「" + inventoryDate.getClientname() + "」 到货单");
            }
            // New document: clearnum(0) drops styles and items with nothing outstanding, and the
            // count starts at zero. For example, 3 styles, one with unfinished 0, shows " 共 2 款 0
            // 件 ", because clearnum has already replaced the details.
            if (getid == 0) {
                clearnum(0);
                tvPack.setText(" 共 " + inventoryDate.getDetails().size() + " 款 0 " + "件  ");
                adapter.updateListView(inventoryDate.getDetails());
            } else {
                // Edit mode: every style is kept, setsource copies back the quantities of the
                // earlier record, and allNum recomputes totals and check marks from them.
                clearnum(1);
                setsource();
                allNum();
                adapter.updateListView(inventoryDate.getDetails());
            }
        }
    }

    /**
     * Merges the earlier record, read from phone plus "orderold", into the reset document by
     * matching styles on pguid and items on colour plus size guid. It expects that file to hold an
     * order with details.
     */
    private void setsource() {//第一份原始出入库 第二份修改后的订单
        InventoryDate inventoryDate1 = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "orderold"), InventoryDate.class);

        ArrayList<InventoryDateDetail> details1 = inventoryDate1.getDetails();//第一份原始出入库
        ArrayList<InventoryDateDetail> details2 = inventoryDate.getDetails();//第二份修改后的订单
        int len = details2.size();
        int len1 = details1.size();
        for (int i = 0; i < len; i++) {
            for (int j = 0; j < len1; j++) {
                InventoryDateDetail detail = details1.get(j);
                InventoryDateDetail detail2 = details2.get(i);
                if (detail2.getPguid().equals(detail.getPguid())) {
                    ArrayList<InventoryItemData> items = detail.getColorsizes();
                    ArrayList<InventoryItemData> items2 = detail2.getColorsizes();
                    int len2 = items2.size();
                    int len3 = items.size();
                    for (int k = 0; k < len2; k++) {
                        InventoryItemData data2 = items2.get(k);
                        for (int m = 0; m < len3; m++) {
                            InventoryItemData data = items.get(m);
                            if (data2.getColorguid().equals(data.getColorguid()) && data2.getSizeguid().equals(data.getSizeguid())) {
                                // The earlier piece, group and total counts are restored, and its
                                // quantity is added back to the outstanding amount, so the edited
                                // amount is available again. For example, unfinished 5 and earlier
                                // quantity 3 give unfinished 8 with quantity 3.
                                data2.setPiececount(data.getPiececount());
                                data2.setGroupcount(data.getGroupcount());
                                data2.setQuantity(data.getQuantity());
                                data2.setUnfinishquantity(data2.getUnfinishquantity() + data.getQuantity());
                                items2.set(k, data2);
                            }
                        }
                    }
                    // The same add-back at style level: the earlier style quantity is added to the
                    // style's outstanding amount.
                    detail2.setUnfinishquantity(detail2.getUnfinishquantity() + detail.getQuantity());
                    detail2.setQuantity(detail.getQuantity());
                }
            }
        }
        // Order level: the earlier total is added to unfinishquantity, the origin id is taken from
        // the earlier record, editlguid names the record being replaced, and orderid is cleared so
        // deliversave generates a new one.
        inventoryDate.setUnfinishquantity(inventoryDate.getUnfinishquantity() + inventoryDate1.getTotalquantity());
        inventoryDate.setOriginguid(inventoryDate1.getOriginguid());
        inventoryDate.setEditlguid(orderId);
        inventoryDate.setOrderid(null);
    }

    /**
     * 清空数量 金额 合计
     *
     * @param type 0 只保留未完成数量不为0的款式  1 保留全部款式
     */
    private void clearnum(int type) {
        // The document is assigned to the current user: the name stored under phone plus "uname"
        // and the phone value.
        String uname = ToolFile.getString(phone + "uname");
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);

        ArrayList<InventoryDateDetail> users1 = inventoryDate.getDetails();
        //  ========================================================================
        // 清空支付
        inventoryDate.setPays(null);
        inventoryDate.setPayamount(0);
        // 清空备注
        inventoryDate.setRemarks(null);
        // 清空发货、物流 不然会作为网络请求的参数
        inventoryDate.setDelivers(null);
        inventoryDate.setExpress(null);
        inventoryDate.setEditlguid(null);
        // ========================================================================
        ArrayList<InventoryDateDetail> users2 = new ArrayList<>();
        if (users1 != null) {
            int len = users1.size();
            for (int i = 0; i < len; i++) {
                ArrayList<InventoryItemData> items = users1.get(i).getColorsizes();
                int lens = items.size();
                for (int j = 0; j < lens; j++) {
                    items.get(j).setPiececount(0);
                    items.get(j).setGroupcount(0);
                    items.get(j).setQuantity(0);
                    // The style's packagecount is overwritten on every item, so after the loop it
                    // holds the last item's value.
                    users1.get(i).setPackagecount(items.get(j).getPackagecount());
                }
                users1.get(i).setQuantity(0);
                // Type 0 keeps a style only when its outstanding amount is non-zero, and within it
                // only the items whose outstanding amount is non-zero. For example, items with
                // unfinished 4, 0 and 2 leave two items.
                if (type == 0) {
                    if (users1.get(i).getUnfinishquantity() != 0) {
                        InventoryDateDetail detail = users1.get(i);
                        ArrayList<InventoryItemData> items2 = detail.getColorsizes();
                        ArrayList<InventoryItemData> items3 = new ArrayList<>();
                        for (InventoryItemData itemdata : items2) {
                            if (itemdata.getUnfinishquantity() != 0) {
                                items3.add(itemdata);
                            }
                        }
                        detail.setColorsizes(items3);
                        users2.add(detail);
                    }
                } else {
                    users2.add(users1.get(i));
                }
            }
        }
        // The filtered list replaces the details, so every later index into them refers to this
        // list.
        inventoryDate.setDetails(users2);
        inventoryDate.setTotalquantity(0);
    }

    /**
     * 合计数量与金额
     */
    private void allNum() {
        if (inventoryDate != null) {
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            long totalquantity = 0;
            long totalamount = 0;
            if (details != null) {
                int len = details.size();
                long quantity;
                long amount;
                for (int i = 0; i < len; i++) {
                    InventoryDateDetail detail = details.get(i);
                    ArrayList<InventoryItemData> items = detail.getColorsizes();
                    int len1 = items.size();
                    quantity = 0;
                    amount = 0;
                    long hao;
                    long price;
                    for (int i1 = 0; i1 < len1; i1++) {
                        InventoryItemData data = items.get(i1);
                        long price2 = data.getPrice();
                        price = price2;
                        data.setPrice(price);
                        // Quantity equals groups times pack size plus loose pieces. For example, 2
                        // groups of 6 plus 3 pieces gives 15, and at price 20 the amount is 300.
                        hao = data.getGroupcount() * data.getPackagecount() + data.getPiececount();
                        detail.setQuantity(hao);
                        long amount2 = hao * price;
                        items.get(i1).setAmount(amount2);
                        totalamount = totalamount + amount2;
                        amount = amount + amount2;
                        quantity = quantity + hao;
                    }
                    detail.setQuantity(quantity);
                    detail.setAmount(amount);

                    // A style is marked checked exactly when its quantity equals what is
                    // outstanding. For example, 10 of 10 is checked, 9 of 10 is not, and 0 of 0
                    // also counts as checked.
                    if (detail.getUnfinishquantity() == detail.getQuantity()) {
                        detail.setIscheck(true);
                    } else {
                        detail.setIscheck(false);
                    }
                    totalquantity = totalquantity + detail.getQuantity();
                }
            }

            // The actual amount is set equal to the computed total amount.
            inventoryDate.setTotalquantity(totalquantity);
            inventoryDate.setTotalamount(totalamount);
            inventoryDate.setActamount(totalamount);
            // The label is updated only while the view is still bound.
            if (tvPack != null) {
                String s = "共 " + details.size() + " 款" + inventoryDate.getTotalquantity() + "件";
                tvPack.setText(s);
            }
        }
    }

    /**
     * Receives messages from the popup, the date picker and the print error paths. 70 carries the
     * chosen popup entry id in obj, 103 closes the screen after a print error, and 99 carries the
     * picked date under "popvalue".
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        int ppos = (int) msg.obj;
                        code(ppos);
                    }
                    break;
                case 103:
                    if (activity != null) {
                        saveback();
                    }
                    break;
                case 99:
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String value = bundle.getString("popvalue");
                        if (inventoryDate != null) {
                            // When ToolDateTime.getTimeDay returns a positive value for the picked
                            // date, today's date is stored instead; otherwise the picked value is
                            // used as it is.
                            if (ToolDateTime.getInstance().getTimeDay(value) > 0) {
                                if (inventoryDate != null) {
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            } else {
                                inventoryDate.setOrderdate(value);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created in initView; showOrder, code and both print error paths post to it, so it must exist
     * before any of them runs.
     */
    private MyHandler mMyHandler;


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                back();
            }
            // Back is consumed and acts only on ACTION_DOWN, so one press does not close the
            // screen twice; other keys go to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does nothing on resume; the list is refreshed in onActivityResult through resume2.
     */
    @Override
    public void resume() {
    }

    /**
     * Leaves without saving: both order files are blanked so a later open does not see this
     * document, and RESULT_OK carries no data.
     */
    private void back() {
        ToolFile.writeFile(phone + "order", "");
        ToolFile.writeFile(phone + "orderold", "");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void doBusiness() {
        //无
    }

    @OnClick({R.id.ll_back, R.id.tv_right_more, R.id.iv_saomiao, R.id.tv_send, R.id.tv_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_saomiao://扫码
                camera();
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_right_more:
                showOrder();
                break;
            case R.id.tv_send:
                deliversave();
                break;
            // Fills every item with its whole outstanding amount as loose pieces, then recomputes
            // and submits at once. For example, an item with 7 outstanding gets 7 pieces and 0
            // groups, which allNum turns back into quantity 7.
            case R.id.tv_all://一键全发
                if (inventoryDate == null || inventoryDate.getDetails() == null) {
                    break;
                }
                ArrayList<InventoryDateDetail> items1 = inventoryDate.getDetails();
                if (items1 != null) {
                    int len = items1.size();
                    for (int i = 0; i < len; i++) {
                        ArrayList<InventoryItemData> items2 = items1.get(i).getColorsizes();
                        int len2 = items2.size();
                        for (int j = 0; j < len2; j++) {
                            items2.get(j).setPiececount(items2.get(j).getUnfinishquantity());
                            items2.get(j).setGroupcount(0);
                            // Each item's pack size is taken from its style, so the allNum formula
                            // uses the same pack size for every item of a style.
                            items2.get(j).setPackagecount(items1.get(i).getPackagecount());
                            items2.get(j).setQuantity(items2.get(j).getUnfinishquantity());
                        }
                        items1.get(i).setQuantity(items1.get(i).getUnfinishquantity());
                    }
                }
                resume2();
                deliversave();
                break;
            default:
                break;
        }
    }

    /**
     * The filtered payload passed to deliversaveSR; callBack resends it after a re-login.
     */
    private InventoryDate inventoryDate2;

    /**
     * Validates and submits the document. It returns quietly when there are no details, which is
     * also the case after a successful save, because the success path nulls them.
     */
    private void deliversave() {
        if (inventoryDate == null || inventoryDate.getDetails() == null) {
            return;
        }
        // The uuid is created only when the id is empty, so repeated presses and replays keep the
        // same document id.
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        }

        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> details2 = new ArrayList<>();
        // Only styles with a non-zero quantity are sent; when none are left, a dialog appears and
        // nothing is submitted.
        for (InventoryDateDetail details3 : details) {
            if (details3.getQuantity() != 0) {
                details2.add(details3);
            }
        }
        if (details2.size() == 0) {
            ToolDialog.dialogShow(activity, (ordertype == 9 ? "发货" : "收货") + "数量不能小于0");
            return;
        }
        // The version goes up on every press that is not rejected above.
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(version + 1);
        // The request uses inventoryDate2, whose details are set to the filtered list and whose
        // type is set to this screen's type.
        inventoryDate2 = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
        inventoryDate2.setDetails(details2);
        inventoryDate2.setOrdertype(ordertype);
        deliversaveSR(inventoryDate2);
    }

    /**
     * Posts the document to OrderSR/Save_V1 with a progress dialog on this activity. Code 1011
     * re-logs in and replays, 0 is success, and any other code shows the server's message.
     */
    private void deliversaveSR(InventoryDate inventoryDate2) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).deliversaveSR(inventoryDate2).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> stringGlobalResponse) {
                        if (stringGlobalResponse.code == 1011) {
                            netType = 0;
                            loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (stringGlobalResponse.code == 0) {
                            // On success the details and the list are emptied, so deliversave
                            // ignores further presses, and the returned id is kept in orderid for
                            // the print requests.
                            inventoryDate.setDetails(null);
                            adapter.updateListView(null);
                            orderid = stringGlobalResponse.data;
                            start();
                        } else {
                            String item = api2;
                            String id = item + stringGlobalResponse.message;
                            int ordertype = stringGlobalResponse.code;
                            String clientname = inventoryDate.getClientguid();
                            ToolDialog.dialogNetShow(activity, stringGlobalResponse.code, stringGlobalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderSR/Save_V1"));
    }

    /**
     * Print request built in printprinters and reused by both OrderPrint and StickerPrint and by
     * their replays.
     */
    private OrderPrint orderPrint;
    private ToolPrint toolPrint;
    /**
     * Id returned by the save request; it is sent as oguid in the print requests.
     */
    String orderid;

    /**
     * Starts the print sequence after a save: the delivery-slip pass runs first, its count taken
     * from the printdeliverorder setting. Type 101, or a count of 0, skips printing and finishes
     * at once.
     */
    private void start() {
        isprintorder = false;
        int num = ToolString.getInstance().printdeliverorder();
        if (ordertype == 101) {
            num = 0;
        }
        if (num == 0) {
            //返回
            saveback();
        } else {
            toolPrint = ToolPrint.getInstance();
            toolPrint.setActivity(this);
            if (toolPrint != null) {
                toolPrint.start(printInteface, num, null);
            }
        }
    }

    /**
     * False during the delivery-slip pass and true during the sticker pass; printprinters and
     * back() use it to choose the request and the next step.
     */
    boolean isprintorder = false;


    /**
     * Requests sticker print data from Print_V5/StickerPrint and hands it to ToolPrint. On an
     * error code it closes the progress dialog, shows the message and posts 103, which finishes
     * the screen about 100 ms later.
     */
    private void StickerPrint() {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).StickerPrint(orderPrint).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> printBackGlobalResponse) {
                        if (printBackGlobalResponse.code == 1011) {
                            netType = 2;
                            loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (printBackGlobalResponse.code == 0) {
                            ArrayList<PrintBack> printBacks = printBackGlobalResponse.data;
                            if (toolPrint != null) {
                                toolPrint.Print(printBacks);
                            }
                        } else {
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            String id = api2 + printBackGlobalResponse.message;
                            int ordertype = printBackGlobalResponse.code;
                            String data = printBackGlobalResponse.message;
                            ToolDialog.dialogNetShow(activity, printBackGlobalResponse.code, printBackGlobalResponse.message);
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }
                    }
                }, null, true, api2 + "Print_V5/StickerPrint"));
    }

    /**
     * Blanks both order files and returns RESULT_OK with "oguid" set to the document id created in
     * deliversave. It needs activity to be non-null, which the 103 handler path checks.
     */
    private void saveback() {
        ToolFile.writeFile(phone + "order", "");
        ToolFile.writeFile(phone + "orderold", "");
        Intent intent = new Intent();
        intent.putExtra("oguid", inventoryDate.getOrderid());
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Callbacks from ToolPrint. printprinters builds the request and sends the one for the current
     * pass. back() ends a pass, faile() ends the screen, and the other callbacks are empty.
     */
    PrintInteface printInteface = new PrintInteface() {
        @Override
        public void share(String sign) {
            //暂无
        }

        @Override
        public void printprinters(List<String> printers) {
            // The payload carries the server's id, print source "1", this screen's type, the store
            // guid from the document and the printers ToolPrint chose.
            orderPrint = new OrderPrint();
            orderPrint.setOguid(orderid);
            orderPrint.setPrintsource("1");
            orderPrint.setOrdertype(ordertype);
            orderPrint.sguid = inventoryDate.getSguid();//门店guid
            orderPrint.setPrinters(printers);
            if (!isprintorder) {
                OrderPrint();
            } else {
                StickerPrint();
            }
        }

        @Override
        public void back() {
            // Ignores callbacks that arrive after destroy() has cleared activity.
            if (DeliverOrderActivity.this.activity == null) {
                return;
            }
            // After the sticker pass the screen finishes. After the slip pass, the
            // printDeliverstickers setting decides: 0 finishes, any other value starts the sticker
            // pass with that count.
            if (isprintorder) {
                dismissProgressDialog();
                saveback();
            } else {
                int num = ToolString.getInstance().printDeliverstickers();//贴纸打印设置
                if (num == 0) {//不打印贴纸
                    dismissProgressDialog();
                    saveback();
                } else {
                    isprintorder = true;
                    if (toolPrint != null) {
                        toolPrint.start(printInteface, num, null);
                    }
                }
            }
        }

        @Override
        public void sucess() {
            //暂时无用
        }

        // The document is already saved when printing starts, so a print failure still closes the
        // screen and returns the id.
        @Override
        public void faile() {
            dismissProgressDialog();
            saveback();
        }

        @Override
        public void prinyType(boolean isServerOk) {

        }
    };

    /**
     * Same flow as StickerPrint but for the delivery slip at Print_V5/DeliverPrint; a 1011 here
     * sets netType to 1 so the replay repeats the slip request.
     */
    private void OrderPrint() {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).DeliverPrint(orderPrint).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> printBackGlobalResponse) {
                        if (printBackGlobalResponse.code == 1011) {
                            netType = 1;
                            loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (printBackGlobalResponse.code == 0) {
                            ArrayList<PrintBack> printBacks = printBackGlobalResponse.data;
                            if (toolPrint != null) {
                                toolPrint.Print(printBacks);
                            }
                        } else {
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            String id = api2 + printBackGlobalResponse.message;
                            int ordertype = printBackGlobalResponse.code;
                            String data = printBackGlobalResponse.message;
                            ToolDialog.dialogNetShow(activity, printBackGlobalResponse.code, printBackGlobalResponse.message);
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }
                    }
                }, null, true, api2 + "Print_V5/DeliverPrint"));
    }


    /**
     * Entries of the top-right popup, rebuilt each time it opens.
     */
    private ArrayList<GvDate> mlist = null;

    /**
     * Shows two entries, id 4 for the salesperson and id 5 for the document date, with fallback
     * labels when no document is loaded; a tap posts message 70 with the entry id to the handler,
     * which calls code().
     */
    private void showOrder() {
        mlist = new ArrayList<>();
        GvDate peoplenum = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "操作员", "iconywy");
        mlist.add(peoplenum);
        GvDate waste = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
        mlist.add(waste);
        new PopDialogGridview(activity, mlist, mMyHandler, 70).showUp(tv_right_more);
    }

    /**
     * Entry 5 opens a date picker on a temporary TextView that starts with the current date and
     * reports the choice as handler message 99. Entry 4 opens the user picker with request code
     * 99, handled in onActivityResult.
     */
    private void code(int ppos) {

        switch (ppos) {
            case 5://单据日期
                TextView tv = new TextView(activity);
                tv.setText(inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "");
                TimePickerHelp.showDatePicker(activity, tv, mMyHandler, 99, 0, 0);
                break;
            case 4://操作员
                if (inventoryDate != null) {
                    ShopUserActivity.start(activity, 1, "选择操作员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
                }
                break;
        }

    }

    /**
     * Keeps the groups as an accordion: opening a closed group collapses all the others first, and
     * a tap on an open group closes it; positions beyond the group count are ignored.
     */
    @Override
    public void onGroupExpand(int groupPosition) {
        if (adapter != null) {
            if (groupPosition < adapter.getGroupCount()) {
                ArrayList<InventoryDateDetail> items = adapter.getT();
                InventoryDateDetail detail = items.get(groupPosition);
                if (detail.isExpand == false) {
                    int len = items.size();
                    for (int i = 0; i < len; i++) {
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
    }

    /**
     * Remembers the tapped style as the current position, clears its flag and opens the
     * colour/size screen for that style through startAddGoods.
     */
    @Override
    public void onViewItemClick(int position) {
        if (adapter != null) {
            if (position < adapter.getGroupCount()) {
                InventoryDateDetail detail = adapter.getT().get(position);
                detail.setFlag(false);
                adapter.setCurrentposition(position);
                startAddGoods(adapter.getT().get(position).getPguid());
            }
        }
    }

    /**
     * 保存当前单据后打开选择款式的颜色尺码界面
     *
     * @param pguid 款式guid
     */
    private void startAddGoods(String pguid) {
        // Writes the current document to the order file before leaving; onActivityResult with code
        // 70 reads the file back into inventoryDate.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        AddGoodsDeliverActivity.start(this, pguid);
    }

    /**
     * Toggles a whole style. Checked clears all its counts and amounts. Unchecked fills each item
     * with its outstanding amount as pieces, so an item with 4 outstanding at price 25 gets an
     * amount of 100. The position indexes inventoryDate's details, the same list the adapter
     * shows.
     */
    @Override
    public void oncheckClick(int position) {
        if (adapter != null) {
            if (position < adapter.getGroupCount()) {
                long xiaoji = 0;
                ArrayList<InventoryDateDetail> items1 = inventoryDate.getDetails();
                InventoryDateDetail detail = items1.get(position);
                boolean ischeck = detail.isIscheck();
                if (ischeck) {
                    detail.setIscheck(false);
                    ArrayList<InventoryItemData> items2 = detail.getColorsizes();
                    int len2 = items2.size();
                    for (int j = 0; j < len2; j++) {
                        items2.get(j).setPiececount(0);
                        items2.get(j).setGroupcount(0);
                        items2.get(j).setQuantity(0);
                        items2.get(j).setAmount(0);
                    }
                    detail.setQuantity(0);
                    detail.setAmount(0);
                    detail.setColorsizes(items2);
                } else {
                    detail.setIscheck(true);
                    ArrayList<InventoryItemData> items2 = detail.getColorsizes();
                    int len2 = items2.size();
                    for (int j = 0; j < len2; j++) {
                        items2.get(j).setPiececount(items2.get(j).getUnfinishquantity());
                        items2.get(j).setGroupcount(0);
                        items2.get(j).setQuantity(items2.get(j).getUnfinishquantity());
                        long amount = items2.get(j).getQuantity() * items2.get(j).getPrice();
                        items2.get(j).setAmount(amount);
                        xiaoji = xiaoji + amount;
                    }
                    detail.setAmount(xiaoji);
                    detail.setQuantity(detail.getUnfinishquantity());
                    detail.setColorsizes(items2);
                }
                inventoryDate.setDetails(items1);
                // resume2 runs allNum, which sets the check mark again from quantity against
                // outstanding, so the mark follows the counts set here.
                resume2();
            }
        }

    }

    /**
     * Looks for the first permission that was refused. When all were granted and the pending
     * request came from camera(), scanning starts again; when any was refused, nothing else
     * happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int position = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                String per = permissions[position];
            } else {
                if (permissiontype == 1) {
                    camera();
                }
            }
        }
    }

    /**
     * Set to 1 by camera() so that granting the permission resumes the scan.
     */
    private int permissiontype = 0;

    /**
     * Starts a scan once the camera permission is held, otherwise asks for it. The scan-mode
     * setting "货号" opens the item-number scanner with request 10. "标签码" first saves the document
     * to the order file and opens the tag scanner with request 70. Any other value does nothing.
     */
    private void camera() {
        permissiontype = 1;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            String scantype = ToolString.getInstance().valueSaomiao();
            if (scantype.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (scantype.trim().equals("标签码")) {
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                GoodsTempCodeDeliverViewActivity.start(activity, ordertype, 70);
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    //按扫到的货号打开对应款式
    private void barcodeno(String barcode) {
        // Looks up the trimmed code as an item number in the local product table. Only a single
        // match whose guid is one of the document's styles opens that style; otherwise a not-found
        // dialog is shown.
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "系统中没有该货号");
        } else {
            GoodsinfoDao openHelper = MyApplication.getInstance().getDaoSession2().getGoodsinfoDao();
            if (openHelper == null) {
                ToolDialog.dialogShow(activity, "系统中没有该货号");
            } else {
                List<Goodsinfo> mlist = openHelper.queryBuilder().where(GoodsinfoDao.Properties.itemno.eq(barcode.trim())).distinct().list();
                if (mlist != null && mlist.size() == 1) {
                    String pid = mlist.get(0).getGuid();
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    int ppos = -1;
                    int len = details.size();
                    for (int i = 0; i < len; i++) {
                        if (details.get(i).getPguid().equals(pid)) {
                            ppos = i;
                            break;
                        }
                    }
                    if (ppos != -1) {
                        startAddGoods(pid);
                    } else {
                        ToolDialog.dialogShow(activity, "系统中没有该货号");
                    }
                } else if (mlist == null || mlist.size() <= 1) {
                    ToolDialog.dialogShow(activity, "系统中没有该货号");
                }
            }

        }
    }

    /**
     * Acts only on RESULT_OK. Code 10 brings a scanned item number in "no"; code 70 means the
     * order file holds the edited document, which is loaded, the file blanked and the list
     * recomputed. Code 99 brings the chosen user for the salesperson fields.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10:
                    String barcode = data.getStringExtra("no");
                    barcodeno(barcode);
                    break;
                case 70:
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    resume2();
                    break;
                case 99://用户
                    if (inventoryDate != null) {
                        UsersBean users = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(users.getName());
                        inventoryDate.setSalemobile(users.getMobile());
                    }
                    break;
            }
        }
    }

    /**
     * 重新合计并刷新列表
     */
    private void resume2() {
        allNum();
        ArrayList<InventoryDateDetail> data = new ArrayList<>();
        if (inventoryDate != null && inventoryDate.getDetails() != null) {
            data = inventoryDate.getDetails();
            if (data == null) {
                data = new ArrayList<>();
            }
        }
        if (adapter != null) {
            adapter.updateListView(data);
        }
    }
}
