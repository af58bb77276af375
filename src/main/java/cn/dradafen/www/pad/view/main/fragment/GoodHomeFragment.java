/*
 * Shows a paged, filterable product stock list with summary totals, and lets the user act on
 * single products or on the whole filtered set. Filters live in searchBean; getChange copies them,
 * with the keyword and page number, into productList, and show() sends that to the list endpoint.
 * source(ProStoreAll) then replaces or appends rows and refreshes the header totals. Searches,
 * sort changes and reloads are posted as runnables and cancelled as a group, so a stale request
 * cannot land after a newer one. Popup menus post their choice to MyHandler, which acts on the
 * shared customer and currentPosition fields that were set when the row was tapped. Any request
 * that answers with code 1011 stores a netType, logs in again, and callBack reruns the matching
 * call.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.good.GPCodeActivity;
import cn.dradafen.www.pad.view.good.GoodsActivity;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.good.TemplateProAttrInfoActivity;
import cn.dradafen.www.pad.view.lblabel.GoodTempActivity;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.ZdyLbActivity;
import cn.dradafen.www.pad.view.main.adapter.GoodAdapter;
import cn.dradafen.www.pad.view.order.BuyOrderActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.pad.view.order.StockDetailActivity;
import cn.dradafen.www.pad.view.report.BuyReportActivity;
import cn.dradafen.www.pad.view.report.InvoicingReportActivity;
import cn.dradafen.www.pad.view.search.GoodSearchActivity;
import cn.dradafen.www.pad.view.setting.SyncProListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
import cn.dradafen.www.pad.widget.popmenu.PopMenuView;
import cn.dradafen.www.pad.widget.popmenu.PopStringGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.PhotoPickerLauncher;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GoodStore;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.ProStoreAll;
import cn.dradafen.www.view.modle.ProStoreAutoCheck;
import cn.dradafen.www.view.modle.ProductList;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.StockDetailBean;
import cn.dradafen.www.view.report.DeliverReport3DetailActivity;
import cn.dradafen.www.widget.dialog.DialogShowListShop;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosted either in MainActivity, where it loads only while tab position 1 is shown, or in
 * GoodsActivity, where it always loads. It also listens for search-box editor actions so that
 * Enter or an IME search key starts an immediate search.
 */
public class GoodHomeFragment extends BaseFragmentV4 implements TextView.OnEditorActionListener {


    /**
     * Re-bound by adapternum each time the layout mode changes, together with a new
     * GridLayoutManager whose span count is num.
     */
    @BindView(R.id.rl_view)
    RecyclerView rvList;
    /**
     * Recreated by adapternum, so any reference to an older adapter goes stale after a mode
     * switch. Its data list holds every page loaded so far, and currentPosition indexes into that
     * list.
     */
    private GoodAdapter adapter;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.tv_pl)
    TextView tv_pl;
    @BindView(R.id.tv_textchange)
    TextView tv_textchange;
    @BindView(R.id.tv_lbms)
    TextView tv_lbms;
    /**
     * Typing here goes through et_search_goods_infoonTextChanged unless suppressSearchTextWatch is
     * set; Enter goes through onEditorAction.
     */
    @BindView(R.id.et_goods)
    ClearEditTextRed cetSearch;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_back)
    ImageView ll_back;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.iv_sortname)
    ImageView iv_sortname;
    @BindView(R.id.iv_sortcreatetime)
    ImageView iv_sortcreatetime;
    @BindView(R.id.iv_sortlastselltime)
    ImageView iv_sortlastselltime;
    @BindView(R.id.iv_sortno)
    ImageView iv_sortno;
    @BindView(R.id.iv_sortnum)
    ImageView iv_sortnum;
    @BindView(R.id.tv_goodname)
    View tv_goodname;
    /**
     * Set from the tapped supplier view in onSupplierClick instead of by view binding.
     */
    TextView tv_good_suppliername;
    @BindView(R.id.tv_good_supplier)
    TextView tv_good_supplier;
    @BindView(R.id.tv_good_createtime)
    View tv_good_createtime;

    @BindView(R.id.tv_good_no)
    View tv_good_no;
    @BindView(R.id.tv_good_num)
    View tv_good_num;
    @BindView(R.id.tv_good_tprice)
    TextView tv_good_tprice;
    @BindView(R.id.tv_good_uptime)
    View tv_good_uptime;
    @BindView(R.id.tv_good_lastselltime)
    View tv_good_lastselltime;
    @BindView(R.id.tv_good_cprice)
    TextView tv_good_cprice;
    @BindView(R.id.tv_good_amout)
    TextView tv_good_amout;
    @BindView(R.id.tv_good_avgprice)
    TextView tv_good_avgprice;
    @BindView(R.id.tv_good_unquantity)
    TextView tv_good_unquantity;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.iv_saomiao)
    ImageView iv_saomiao;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    /**
     * One-based page index sent as pageindex. Every new query resets it to 1 and onLoadMore
     * increments it. source() treats 1 as "replace the list and refresh totals" and any other
     * value as "append".
     */
    private int pageNumber = 1;
    private boolean isRefresh = false;
    /**
     * Current search keyword. Null means no keyword, and getChange then sends "" as the key.
     */
    private String keywork = null;
    /**
     * Raised while code clears the search box, so the programmatic setText does not start a
     * search. It is lowered by a runnable posted to the box, which runs after the text-change
     * callback.
     */
    private boolean suppressSearchTextWatch = false;
    /**
     * Created in initView. It receives popup menu choices and also carries the delayRun debounce.
     * destroy nulls it, so menus and searches need initView to have run first.
     */
    private MyHandler mMyHandler;
    /**
     * Subscriber of the latest list request, kept only so cancelPendingListRequests and the click
     * handlers can cancel it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ProStoreAll>>> progressSubscriber;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<StockDetailBean>>>> progressSubscriberDetail = null;
    /**
     * Index into adapter data of the row being acted on; -1 means none. ProductStart, ProductStop,
     * BatchDelete_V1, PicUpLoad and applyGoodsResult write back to this index.
     */
    private int currentPosition = -1;
    public boolean isComplete = false;
    private String text;
    /**
     * The product that the menu actions, supplier selection and picture upload apply to. It is set
     * by onItemClick, onPicItemClick, onStoreClick or supplier before any of those paths runs.
     */
    private Goodsinfo customer = null;
    private int size = 0;
    private GvDate gvDate = null;
    private PopStringGridview ppMenuView = null;
    /**
     * Grid span count: 1 is list mode and 5 is picture mode. It also picks the item layout, the
     * popup style in showpp and the popup offset in uppic.
     */
    private int num = 1;
    private String imageFilePath;
    /**
     * Records which action to resume once a runtime permission is granted: 1 adds a picture, 2
     * opens the scanner.
     */
    private int permisiontype = 0;
    private PhotoPickerLauncher photoPickerLauncher;
    /**
     * True from the moment ScanCodeOrder subscribes until its stream terminates. doBusiness skips
     * its own reset-and-reload while the flag is set, so the scan-driven single-product load is
     * not overwritten.
     */
    private boolean awaitingScanCodeOrder = false;
    /**
     * One-shot product guid from a scan. The next getChange consumes it and queries only that
     * product. Keyword searches and initBean clear it.
     */
    private String scanProductPguid = null;
    private String url = "";
    /**
     * Set when initBean empties a non-empty search box. It makes the next list request show
     * progress even as a keyword search, and every list response clears it.
     */
    private boolean isclear = false;


    // 防抖延迟 500ms 后再开始请求数据
    private Runnable delayRun = this::runGoodsSearchRequest;

    /**
     * Window for dropping repeated identical immediate searches. Two Enter presses on "abc" 200 ms
     * apart run once; 350 ms apart they run twice.
     */
    private static final long SEARCH_THROTTLE_MS = 300L;
    /**
     * Uptime of the last immediate search that actually ran.
     */
    private long lastImmediateSearchAt;
    /**
     * Keyword of that search, stored as "" when it was null so that a null and an empty keyword
     * count as the same.
     */
    private String lastImmediateSearchKeyword;

    /**
     * Holds every list filter. getChange copies it into productList, the search screen replaces it
     * as a whole (request 3), and initBean rebuilds it with defaults.
     */
    private SearchBean searchBean;
    ArrayList<Goodsinfo> newsList;

    /**
     * Long press shows the full stock amount as a toast when it falls outside ±100000 after
     * dividing by 1000. For example, 250000000 becomes 250000, so totalWan is 2.5 and the toast
     * shows. For price type 0 it uses the cost amount and also needs the cost permission; type 2
     * uses the average amount, also with the cost permission; any other type uses tamount.
     */
    @OnLongClick({R.id.tv_amount})
    public boolean onLongViewClicked(View view) {
        // summary is null until the first page-1 response arrives. Returning true still consumes
        // the long press.
        if (summary == null) return true;
        switch (view.getId()) {
            case R.id.tv_amount:
                if (searchBean.getPriceType() == 0) {
                    // Server amounts are in thousandths: a camount of 123456000 gives a totalPrice
                    // of 123456.0 and a totalWan of 1.23456, so the toast appears.
                    double totalPrice = summary.getCamount() / 1000.0; // 总价
                    double totalWan = totalPrice / 100000;//总价万
                    if ((totalWan < -1 || totalWan > 1) && product_costprice) {
                        MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(totalPrice), 10000, R.style.anim_view).show();
                    }
                } else {
                    // Type 2 shows the header's average amount, which also needs the cost permission.
                    boolean avg = searchBean.getPriceType() == 2;
                    double totalPrice = (avg ? summary.getAvgamount() : summary.getTamount()) / 1000.0; // 总价
                    double totalWan = totalPrice / 100000;//总价万
                    if ((totalWan < -1 || totalWan > 1) && (!avg || product_costprice)) {
                        MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(totalPrice), 10000, R.style.anim_view).show();
                    }
                }
                break;

        }
        // Returning true marks the long press as handled, so no ordinary click is delivered for
        // it.
        return true;
    }

    /**
     * 获取当前Fragment的实例
     */
    public static GoodHomeFragment newInstance() {
        // No arguments are set, so initView keeps the default title text and does not change the
        // back button's visibility.
        return new GoodHomeFragment();
    }


    /**
     * Popup menus post one Message per choice. what selects the menu: 1 is the per-product action
     * menu with an int menu id in obj, 10 is the state filter with a GvDate in obj, 15 is the
     * report menu with an int id, and 2 or 70 is the batch menu with a GvDate.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            if (msg == null) {
                return;
            }
            // Runnables posted to this handler, such as delayRun, still run through the
            // superclass. They carry what 0, which matches no case below.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1: { // 商品操作菜单
                    // The id of the chosen GvDate entry from types or typesstop, for example 70 to
                    // edit, 2 to stop and 1 to start.
                    int menuId = (int) msg.obj;
                    switch (menuId) {
                        case 1:
                        case 2: { // 启用 / 停用
                            // The default-product record is loaded lazily. If none is stored, a
                            // new one with a fixed guid string keeps getPguid non-null for the
                            // comparison below.
                            if (goodDefaultSave == null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave == null) {
                                    goodDefaultSave = new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }
                            // The default product may never be stopped or started from here.
                            if (customer.getGuid().equals(goodDefaultSave.getPguid())) {
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能停用");
                            } else if (ToolPermisstionsUtils.getInstance().getPermissions("product_stop")) {
                                // Menu ids 1 and 2 share this branch: a stopped product is started
                                // at once, while an active one needs confirmation before
                                // ProductStop.
                                if (customer.isIsstop()) {
                                    ProductStart();
                                } else {
                                    final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                                    dialogShowCancle.setCanceledOnTouchOutside(true);
                                    dialogShowCancle.setTitleText("是否停用?")
                                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                                @Override
                                                public void onClick(DialogShowCancle dialogShowCancle) {
                                                    dialogShowCancle.dismiss();
                                                }
                                            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                        @Override
                                        public void onClick(DialogShowCancle dialogShowCancle) {
                                            dialogShowCancle.dismiss();
                                            ProductStop();
                                        }
                                    });
                                    dialogShowCancle.show();
                                }
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        }
                        case 3: //开 单
                            if (ToolPermisstionsUtils.getInstance().getPermissions("sellorder_save")) {
                                // Empties the per-phone "XS" file before the sale order screen
                                // opens.
                                ToolFile.writeFile(phone + "XS", "");
                                // The per-phone "ordershow" setting picks the order screen: 0
                                // opens SaleOrderNewActivity, and any other value, including the
                                // default 1, opens SaleOrderPicActivity.
                                int isactualsale = ToolFile.getInt(phone + "ordershow", 1);
                                if (isactualsale == 0) {
                                    SaleOrderNewActivity.start(getActivity(), customer.getGuid(), 2);
                                } else {
                                    SaleOrderPicActivity.start(getActivity(), customer.getGuid(), 2);
                                }
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 4: //入 库
                            if (ToolPermisstionsUtils.getInstance().getPermissions("buyorder_save")) {
                                ToolFile.writeFile(phone + "RK", "");
                                InventOrderPicActivity.start(getActivity(), customer.getGuid(), 1);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 5: //盘 点
                            if (goodDefaultSave == null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave == null) {
                                    goodDefaultSave = new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }
                            if (customer.getGuid().equals(goodDefaultSave.getPguid())) {
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能盘点");
                            } else if (ispay) {
                                if (ToolPermisstionsUtils.getInstance().getPermissions("checkorder_save")) {
                                    ToolFile.writeFile(phone + "PD", "");
                                    // Request code 10 comes back in onActivityResult, which
                                    // reloads page 1 to show the counted stock.
                                    BuyOrderActivity.start(GoodHomeFragment.this, customer.getName() + "/" + customer.getItemno(), customer.getGuid(), 3, 10);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else {
                                ToolDialog.dialogShowPer(activity, "请联系400-000-0000，开通相关的功能");
                            }
                            break;
                        case 8: // 删 除
                            if (goodDefaultSave == null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave == null) {
                                    goodDefaultSave = new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }
                            if (customer.getGuid().equals(goodDefaultSave.getPguid())) {
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能删除");
                            } else if (!ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                ToolDialog.dialogShow(activity, "没有权限");
                            } else {
                                BatchDelete_V1();
                            }
                            break;
                        case 15:
                            if (goodDefaultSave == null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave == null) {
                                    goodDefaultSave = new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }
                            if (customer.getGuid().equals(goodDefaultSave.getPguid())) {
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能添加库存");
                            } else if (ToolPermisstionsUtils.getInstance().getPermissions("buyorder_save")) {
                                ToolFile.writeFile(phone + "RK", "");
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 17: // 分享
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                shareorder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 23: { // 清历史价格
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_costprice")) {
                                String name = customer.getName();
                                if (customer.getItemno() != null) {
                                    name = name + "/" + customer.getItemno();
                                }
                                final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                                dialogShowCancle.setCanceledOnTouchOutside(true);
                                dialogShowCancle.setTitleText("确定" + name + "清历史价格吗?")
                                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                            @Override
                                            public void onClick(DialogShowCancle dialogShowCancle) {
                                                dialogShowCancle.dismiss();
                                                ClearHistoryPrice();
                                            }
                                        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle dialogShowCancle) {
                                        dialogShowCancle.dismiss();
                                    }
                                });
                                dialogShowCancle.show();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        }
                        case 70: // 编辑商品
                            // Editing cancels any pending or in-flight list load, so the list
                            // cannot be replaced while currentPosition still points at the row
                            // being edited.
                            if (delayRun != null)
                                mMyHandler.removeCallbacks(delayRun);
                            if (progressSubscriber != null)
                                progressSubscriber.onCancelProgress();
                            if (goodDefaultSave == null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave == null) {
                                    goodDefaultSave = new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }
                            if (!ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                ToolDialog.dialogShow(activity, "没有权限");
                                // Returns from dispatchMessage at once, skipping the rest of the
                                // switch.
                                return;
                            }
                            if (customer.getGuid().equals(goodDefaultSave.getPguid())) {
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能修改");
                            } else if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                // The saved position lets the edit result (request 1) update this
                                // row in place through applyGoodsResult.
                                currentPosition = customer.getPosition();
                                GoodsAddActivity.start(GoodHomeFragment.this, customer.getGuid(), -1, 1);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 13:
                            // Opens the supplier picker with request code 13; the answer adds or
                            // removes the supplier link.
                            supplier(customer);
                            break;
                        case 12:
                            if (permisstionsUtils.getPermissions("product_labelprint")) {
                                // Label printing needs the product_labelprint permission.
                                GoodTempActivity.start(GoodHomeFragment.this, customer.getGuid());
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 19:
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                GPCodeActivity.start(GoodHomeFragment.this);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 20:
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                TemplateProAttrInfoActivity.start(getActivity(), customer.getGuid(), 1);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 21: { // 库存清零
                            if (ToolPermisstionsUtils.getInstance().getPermissions("checkorder_save")) {
                                String name = customer.getName();
                                if (customer.getItemno() != null) {
                                    name = name + "/" + customer.getItemno();
                                }

                                // The shop list is read from the local shop table when the DAO
                                // exists. If the DAO is null or the query throws, the list is
                                // fetched from the server instead. Both paths end in source(list,
                                // name), which asks for confirmation before clearing stock.
                                try {
                                    ShopDao cHostedDao = MyApplication.getInstance().getDaoSession2().getShopDao();
                                    if (cHostedDao == null) {
                                        netshop(name);
                                    } else {
                                        ArrayList<Shop> list = (ArrayList<Shop>) cHostedDao.queryBuilder().list();
                                        source(list, name);
                                    }
                                } catch (Exception ex) {
                                    netshop(name);
                                }
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        }
                    }
                    break;
                }
                case 10: { // 在售 / 下架 / 全部
                    // The filter is chosen by label, not by GvDate id: "在售" maps to state 0, "下架"
                    // to 1, and anything else ("全部") to 2. Choosing "下架" therefore sends stopstate
                    // 1 on the next load.
                    GvDate gvDate = (GvDate) msg.obj;
                    String name = gvDate.getName();
                    tv_type.setText(name);
                    pageNumber = 1;
                    int state = 2;
                    if (name.equals("在售")) {
                        state = 0;
                    } else if (name.equals("下架")) {
                        state = 1;
                    }
                    searchBean.setState(state);
                    // Resets to page 1 and reloads with the new state.
                    scheduleLoadGoodsList();
                    break;
                }
                case 15: { // 报表
                    int menuId = (int) msg.obj;
                    switch (menuId) {
                        case 6: {
                            SearchItemBean searchItemBean = new SearchItemBean();
                            searchItemBean.setName(customer.getName());
                            searchItemBean.setPhone(customer.getItemno() != null ? customer.getItemno() : "");
                            searchItemBean.setGuid(customer.getGuid());
                            // The report screens receive the product guid as both guid and pguid.
                            searchItemBean.setPguid(customer.getGuid());
                            if (ToolPermisstionsUtils.getInstance().getPermissions("report_buy")) {
                                BuyReportActivity.start(GoodHomeFragment.this.activity, null, null, searchItemBean, 2);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        }
                        case 7: {
                            SearchItemBean searchItemBean = new SearchItemBean();
                            searchItemBean.setName(customer.getName());
                            searchItemBean.setPhone(customer.getItemno() != null ? customer.getItemno() : "");
                            searchItemBean.setGuid(customer.getGuid());
                            searchItemBean.setPguid(customer.getGuid());
                            if (ToolPermisstionsUtils.getInstance().getPermissions("report_sell")) {
                                BuyReportActivity.start(GoodHomeFragment.this.activity, null, null, searchItemBean, 1);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        }
                        case 18: {
                            if (ToolPermisstionsUtils.getInstance().getPermissions("report_bussiness")) {
                                SearchItemBean searchItemBean = new SearchItemBean();
                                searchItemBean.setName(customer.getName());
                                searchItemBean.setPhone(customer.getItemno() != null ? customer.getItemno() : "");
                                searchItemBean.setGuid(customer.getGuid());
                                searchItemBean.setPguid(customer.getGuid());
                                InvoicingReportActivity.start(activity, searchItemBean);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        }
                    }
                    break;
                }
                case 2: // 批量操作
                // The batch menu built in onViewPlClicked posts with what 2. Entries are matched
                // by their label text, not by id.
                case 70: {
                    GvDate gvDate = (GvDate) msg.obj;
                    String name = gvDate.getName();
                    switch (name) {
                        case "上下游":
                            SyncProManual();
                            break;
                        case "批量停用":
                        // Both labels make the same call. ProductStoreListState sends the current
                        // filter with querytype 2, and the server applies the change to every
                        // matching product.
                        case "批量启用": {
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_stop")) {
                                ProductStoreListState();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        }
                        break;
                    }
                    break;
                }
            }
        }
    }

    /**
     * The batch menu list. It is rebuilt on every open because its second entry depends on the
     * current state and querytype.
     */
    private ArrayList<GvDate> mlistSort = null;
    /**
     * State filter entries, built once. Their ids differ from the state codes, which is why the
     * what-10 handler maps by name.
     */
    private ArrayList<GvDate> mlistSort2;
    /**
     * Sort arrow of the column sorted last. When another column is chosen, this arrow is first
     * reset to the neutral drawable.
     */
    private ImageView ivsort = null;
    /**
     * Search box mode: 0 searches by item number or name while typing, 1 treats input as a barcode
     * and looks it up with ScanCodeOrder.
     */
    private int goodshow = 0;
    private PopMenuView popSortMenuView;

    /**
     * Every click first drops the pending debounce and cancels the in-flight list request, so a
     * later reload starts from a clean state.
     */
    @OnClick({R.id.ll_back, R.id.tv_goodname, R.id.tv_lbms, R.id.tv_proper, R.id.tv_pl, R.id.tv_good_no, R.id.tv_good_num, R.id.tv_zdy, R.id.ll_add, R.id.iv_saomiao, R.id.tv_textchange, R.id.tv_type, R.id.tv_good_createtime, R.id.tv_good_lastselltime, R.id.ll_search})
    public void onViewClicked(View view) {
        if (delayRun != null)
            mMyHandler.removeCallbacks(delayRun);
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        switch (view.getId()) {
            case R.id.tv_zdy:
                ZdyLbActivity.start(this, 22, 16);
                break;
            case R.id.tv_goodname:
                // The new direction flips the shared sort field, not a per-column one. Starting
                // from initBean's "desc", the first click on name sets "asc" with the up arrow. A
                // following click on item number then flips "asc" to "desc".
                String orderfield = searchBean.getSort();
                searchBean.setOrderfield("name");
                if (ivsort != null && ivsort != iv_sortname)
                    ivsort.setImageResource(R.drawable.iconxllls0);
                if (orderfield.equals("asc")) {
                    iv_sortname.setImageResource(R.drawable.iconxll2ls);
                    orderfield = "desc";
                } else {
                    iv_sortname.setImageResource(R.drawable.iconxllls);
                    orderfield = "asc";
                }
                iv_sortname.setVisibility(View.VISIBLE);
                ivsort = iv_sortname;
                searchBean.setSort(orderfield);
                pageNumber = 1;
                isRefresh = true;
                // Sort changes always restart at page 1 and reload with the progress indicator
                // shown.
                scheduleLoadGoodsList();
                break;
            case R.id.tv_good_num:
                String orderfield0 = searchBean.getSort();
                searchBean.setOrderfield("quantity");
                if (ivsort != null && ivsort != iv_sortnum)
                    ivsort.setImageResource(R.drawable.iconxllls0);
                if (orderfield0.equals("asc")) {
                    iv_sortnum.setImageResource(R.drawable.iconxll2ls);
                    orderfield0 = "desc";
                } else {
                    iv_sortnum.setImageResource(R.drawable.iconxllls);
                    orderfield0 = "asc";
                }
                iv_sortnum.setVisibility(View.VISIBLE);
                ivsort = iv_sortnum;
                searchBean.setSort(orderfield0);
                pageNumber = 1;
                isRefresh = true;
                scheduleLoadGoodsList();
                break;
            case R.id.tv_good_createtime:
                String orderfield00 = searchBean.getSort();
                searchBean.setOrderfield("createtime");
                if (ivsort != null && ivsort != iv_sortcreatetime)
                    ivsort.setImageResource(R.drawable.iconxllls0);
                if (orderfield00.equals("asc")) {
                    iv_sortcreatetime.setImageResource(R.drawable.iconxll2ls);
                    orderfield00 = "desc";
                } else {
                    iv_sortcreatetime.setImageResource(R.drawable.iconxllls);
                    orderfield00 = "asc";
                }
                iv_sortcreatetime.setVisibility(View.VISIBLE);
                ivsort = iv_sortcreatetime;
                searchBean.setSort(orderfield00);
                pageNumber = 1;
                isRefresh = true;
                scheduleLoadGoodsList();
                break;
            case R.id.tv_good_lastselltime:
                String orderfield000 = searchBean.getSort();
                searchBean.setOrderfield("lastselltime");
                if (ivsort != null && ivsort != iv_sortlastselltime)
                    ivsort.setImageResource(R.drawable.iconxllls0);
                if (orderfield000.equals("asc")) {
                    iv_sortlastselltime.setImageResource(R.drawable.iconxll2ls);
                    orderfield000 = "desc";
                } else {
                    iv_sortlastselltime.setImageResource(R.drawable.iconxllls);
                    orderfield000 = "asc";
                }
                iv_sortlastselltime.setVisibility(View.VISIBLE);
                ivsort = iv_sortlastselltime;
                searchBean.setSort(orderfield000);
                pageNumber = 1;
                isRefresh = true;
                scheduleLoadGoodsList();
                break;
            case R.id.tv_good_no:
                String orderfield0000 = searchBean.getSort();
                searchBean.setOrderfield("itemno");
                if (ivsort != null && ivsort != iv_sortno)
                    ivsort.setImageResource(R.drawable.iconxllls0);
                if (orderfield0000.equals("asc")) {
                    iv_sortno.setImageResource(R.drawable.iconxll2ls);
                    orderfield0000 = "desc";
                } else {
                    iv_sortno.setImageResource(R.drawable.iconxllls);
                    orderfield0000 = "asc";
                }
                iv_sortno.setVisibility(View.VISIBLE);
                ivsort = iv_sortno;
                searchBean.setSort(orderfield0000);
                pageNumber = 1;
                isRefresh = true;
                scheduleLoadGoodsList();
                break;
            case R.id.tv_pl:
                onViewPlClicked();
                break;
            case R.id.tv_lbms:
                // Toggles between list mode (span 1, header row shown) and picture mode (span 5,
                // header row hidden).
                if (num == 1) {
                    num = 5;
                    ll_title.setVisibility(View.GONE);
                } else {
                    ll_title.setVisibility(View.VISIBLE);
                    num = 1;
                }

                // The loaded rows are captured before adapternum replaces the adapter with an
                // empty one, then fed back so the user keeps the rows already paged in.
                List<Goodsinfo> list = adapter.getData();
                tv_lbms.setText(num == 1 ? "列表模式" : "图文模式");
                adapternum(num == 1 ? R.layout.item_goodshd : R.layout.item_goods2hd);
                adapter.setNewData(list);
                break;
            case R.id.tv_proper:
                if (ToolPermisstionsUtils.getInstance().getPermissions("product_property")) {
                    // Current property filters are converted to PicDictSave entries so the type
                    // screen can preselect them. The selection returns as request 6.
                    ArrayList<PicDictSave> list0 = ToolString.getInstance().getType(searchBean.getPropertys());
                    GoodsTypeActivity.start(GoodHomeFragment.this, 3, list0, 6, 1);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_search:
                // Request code 3 returns a whole new SearchBean in the "bean" extra.
                GoodSearchActivity.start(GoodHomeFragment.this, searchBean, 3);
                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.ll_add:
                if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                    // Clearing customer makes applyGoodsResult miss the in-place match, so the new
                    // product is inserted at the top of the list.
                    customer = null;
                    GoodsAddActivity.start(GoodHomeFragment.this, null, -1, 1);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.iv_saomiao:
                // Devices without a camera ignore the scan button; initView also hides it.
                if (!ToolSysEnv.isCarmer(getActivity())) {
                    return;
                }
                // Remembers that a granted camera permission should reopen the scanner.
                permisiontype = 2;
                camera();
                break;
            case R.id.tv_textchange:
                // Switching modes only changes the hint and label; it does not rerun a search.
                goodshow = goodshow == 0 ? 1 : 0;
                if (goodshow == 1) {
                    cetSearch.setHint("输入条码、回车搜索");
                    tv_textchange.setText("条码");
                } else {
                    cetSearch.setHint("搜索货号、品名");
                    tv_textchange.setText("商品");
                }

                break;
            case R.id.tv_type:
                if (mlistSort2 == null) {
                    mlistSort2 = new ArrayList<>();
                    mlistSort2.add(new GvDate(1, "在售"));
                    mlistSort2.add(new GvDate(2, "下架"));
                    mlistSort2.add(new GvDate(0, "全部"));
                }
                // what 10 routes the choice to the state filter case of MyHandler.
                PopGvDateListMenuView pop = new PopGvDateListMenuView(activity, mlistSort2, mMyHandler, 10);
                pop.showAsDropDown(tv_type);
                break;
        }
    }

    /**
     * The tapped row view, used as the popup anchor.
     */
    private View viewitem;

    /**
     * Called from the adapter's row click. Pending list work is cancelled first, so the rows
     * cannot be replaced while the menu's currentPosition is in use. A stopped product gets the
     * three-entry typesstop menu; an active one gets the six-entry types menu.
     */
    public void onItemClick(Goodsinfo customer, View viewitem) {
        this.viewitem = viewitem;
        if (delayRun != null)
            mMyHandler.removeCallbacks(delayRun);
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        this.customer = customer;
        currentPosition = customer.getPosition();
        if (this.customer == null) return;

        closemInputMethodManager();

        if (this.customer.isIsstop()) {
            // typesstop is built once and reused until destroy clears it.
            if (typesstop == null) {
                typesstop = new ArrayList<>();
                gvDate = new GvDate(70, "编辑商品", "iconbj");
                typesstop.add(gvDate);

                gvDate = new GvDate(1, "启用", "iconqiyong", 2);
                typesstop.add(gvDate);

                gvDate = new GvDate(8, "删除", "iconsc", 1);
                typesstop.add(gvDate);
            }
            ppMenuView = new PopStringGridview(activity, typesstop, mMyHandler, 1);
            ppMenuView.showAtLocation(viewitem, Gravity.BOTTOM, 0, 0);
        } else {
            // types is built on first use, or again if it is empty.
            if (types == null || types.size() == 0) {
                types = new ArrayList<>();
                types();
            }
            showpp(viewitem);
        }
    }

    private void showpp(View viewitem) {
        // Picture mode shows a dialog 200 px below the tapped item's screen position; list mode
        // shows a bottom-anchored popup.
        if (num == 5) {
            PopDialogGridview popDialogGridview = new PopDialogGridview(activity, 1, types, mMyHandler, 1);
            int[] location = new int[2];
            viewitem.getLocationOnScreen(location); //获取在当前窗口内的绝对坐标，含虚拟按键的偏移
            int x = location[0];
            int y = location[1];
            popDialogGridview.showUp(viewitem, x, y + 200);
        } else {
            ppMenuView = new PopStringGridview(activity, types, mMyHandler, 1);
            ppMenuView.showAtLocation(viewitem, Gravity.BOTTOM, 0, 0);
        }
    }

    private GoodDefaultSave goodDefaultSave;

    @OnTextChanged({R.id.et_goods})
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // Ignores null text and text set while the watcher is suppressed.
        if (s == null || suppressSearchTextWatch) return;
        // In barcode mode, a lookup starts only when the text contains whitespace, such as the
        // newline a scanner appends. "ABC\n" has length 4 and its stripped form "ABC" has length
        // 3, so ScanCodeOrder runs with the raw text.
        if (goodshow == 1) {
            keywork = s.toString();
            if (keywork != null && keywork.length() != keywork.replaceAll("\\s*|\r|\n|\t", "").length()) {
                Log.e("-------onTextChanged 2", keywork.toString() + "=======" + cetSearch.getText().toString());
                ScanCodeOrder(keywork);
            }
        } else {
            // In keyword mode every keystroke restarts the 500 ms debounce, so only the pause
            // after the last keystroke sends a request.
            requestGoodsSearch(s.toString(), false);
        }
    }

    /**
     * Order matters here. A throttled immediate duplicate returns before anything is cancelled;
     * otherwise cancelling first stops a queued debounce or an older request from landing after
     * this one. An empty keyword becomes null so that getChange sends "". A
     * non-immediate call goes through the 500 ms debounce; an immediate one goes through the 300
     * ms duplicate throttle.
     */
    private void requestGoodsSearch(String keyword, boolean immediate) {
        if (immediate && shouldThrottleImmediateSearch(keyword)) {
            return;
        }
        cancelPendingListRequests();
        // A leftover scan guid is dropped so that it cannot turn this keyword query into a
        // single-product query.
        scanProductPguid = null;
        this.keywork = keyword;
        if (this.keywork != null && this.keywork.equals("")) {
            this.keywork = null;
        }
        pageNumber = 1;
        if (immediate) {
            runGoodsSearchRequest();
        } else if (delayRun != null) {
            mMyHandler.postDelayed(delayRun, 500);
        }
    }

    /**
     * The time is recorded only when a search is allowed through. With "abc" at 0 ms, 200 ms and
     * 350 ms, the 200 ms call is dropped and the 350 ms call runs, because 350 - 0 is at least
     * 300. A different keyword always runs.
     */
    private boolean shouldThrottleImmediateSearch(String keyword) {
        // Uptime is monotonic, so changes to the wall clock do not affect the window.
        long now = SystemClock.uptimeMillis();
        String normalizedKeyword = keyword == null ? "" : keyword;
        if (now - lastImmediateSearchAt < SEARCH_THROTTLE_MS
                && Objects.equals(lastImmediateSearchKeyword, normalizedKeyword)) {
            return true;
        }
        lastImmediateSearchAt = now;
        lastImmediateSearchKeyword = normalizedKeyword;
        return false;
    }

    /**
     * Cancels on three levels: the handler debounce, the runnables posted to the fragment view,
     * and the in-flight list subscriber.
     */
    private void cancelPendingListRequests() {
        if (delayRun != null && mMyHandler != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        // Once the view is destroyed, getView returns null and only the handler and subscriber
        // parts can be cancelled.
        View root = getView();
        if (root != null) {
            root.removeCallbacks(searchRequestRunnable);
            root.removeCallbacks(loadGoodsListRunnable);
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
    }

    /**
     * Posting delays the request until the current event finishes, and removing first prevents a
     * double post. Without a view the request starts directly.
     */
    private void runGoodsSearchRequest() {
        View root = getView();
        if (root == null) {
            initData(true, keywork, 1);
            return;
        }
        root.removeCallbacks(searchRequestRunnable);
        root.post(searchRequestRunnable);
    }

    /**
     * In MainActivity only tab position 1 loads. In GoodsActivity loading is always allowed, and
     * any other host never loads.
     */
    private boolean shouldLoadGoodsList() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getPosition() == 1;
        }
        return getActivity() instanceof GoodsActivity;
    }

    /**
     * With no view there is nothing to show, so this only makes sure searchBean exists. Otherwise
     * it cancels all pending list work and posts one fresh load.
     */
    private void scheduleLoadGoodsList() {
        if (getView() == null) {
            if (searchBean == null) {
                initBean();
            }
            return;
        }
        cancelPendingListRequests();
        getView().post(loadGoodsListRunnable);
    }

    /**
     * Ids 70, 2, 12, 17, 21 and 23 match the case labels of the what-1 menu in MyHandler.
     */
    private void types() {
        gvDate = new GvDate(70, "编辑商品", "iconbj");
        types.add(gvDate);

        gvDate = new GvDate(2, "停用", "iconty", 1);
        types.add(gvDate);

        gvDate = new GvDate(12, "标签打印", "iconbq");
        types.add(gvDate);

        gvDate = new GvDate(17, "分享", "iconfx");
        types.add(gvDate);

        gvDate = new GvDate(21, "库存清零", "iconkcql");
        types.add(gvDate);

        gvDate = new GvDate(23, "清历史价格", "iconqcjg");
        types.add(gvDate);
    }

    /**
     * Hardware Enter counts only on ACTION_DOWN, so its matching key-up does not start a second
     * search. Returning true consumes the action.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isSoftEnter = (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND)
                // 判断是否是“SEARCH”键
                ? true :
                // 判断是否是回车键
                event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;

        if (isSoftEnter) {
            // Passes 1 as actionId, which hides the keyboard before searching.
            goSearchGoodsInfoByWords(cetSearch.getText().toString(), 1, false);
            return true;
        }
        return false;
    }

    /**
     * 条件搜索商品
     *
     * @param actionId 搜索类型 1:点击搜索键盘回车
     */
    private void goSearchGoodsInfoByWords(String keywork, int actionId, boolean enterPressed) {
        switch (actionId) {
            case 1: //点击搜索键盘回车
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS hides a keyboard that the user did not open explicitly.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
        }
        if (goodshow == 1) {
            ScanCodeOrder(keywork);
        } else {
            // An immediate search skips the debounce but is still subject to the 300 ms duplicate
            // throttle.
            requestGoodsSearch(keywork, true);
        }
    }

    @Override
    public void onPause() {
        // Focus is cleared so the soft keyboard does not stay attached while the fragment is
        // paused.
        cetSearch.clearFocus();
        super.onPause();
    }

    /**
     * Both the view and the host activity must exist before the keyboard can be hidden by window
     * token.
     */
    private void closemInputMethodManager() {
        if (cetSearch != null && getActivity() != null) {
            cetSearch.clearFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cetSearch.getWindowToken(), 0);
        }
    }


    /**
     * Offers three sources. The single album pick and the multi-pick of up to 9 go through
     * photoPickerLauncher, which hands paths to savePic. Taking a photo asks for camera permission
     * and then launchProductCamera runs. The popup hangs under imageViewPic, shifted 1 px left in
     * list mode.
     */
    private void uppic() {

        PopAddPic addPic = new PopAddPic(activity, true);
        addPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                photoPickerLauncher.launchSingle();
                popAddPic.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                popAddPic.dismissWithAnimation();
                PhotoPickerLauncher.runTakePhotoWithCameraPermission(getActivity(), () -> launchProductCamera());
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                popAddPic.dismissWithAnimation();
                photoPickerLauncher.launchMultiple(9);
            }
        });
        if (num == 1)
            addPic.showAsDropDown(imageViewPic, -1, 0);
        else
            addPic.showAsDropDown(imageViewPic, 0, 0);
    }

    /**
     * Every capture goes to the same fixed file name, so the result handler for request 44 reads
     * imageFilePath. From API 23 the camera gets a content Uri from the FileProvider authority
     * "<package>.fileprovider" with a read grant; older versions get a plain file Uri.
     */
    private void launchProductCamera() {
        imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename.jpg";
        File file = new File(imageFilePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String authority = activity.getPackageName() + ".fileprovider";
            imageUri = FileProvider.getUriForFile(activity, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 44);
    }

    private ImageView imageViewPic;

    /**
     * Tapping the picture of the default product does nothing. An existing picture opens the
     * enlarged view. Otherwise, with the product_image permission, the add-picture popup opens,
     * and imageViewPic is kept so PicUpLoad can update the thumbnail later.
     */
    public void onPicItemClick(ImageView imageViewPic, Goodsinfo item) {
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(item.getGuid())) {
            return;
        }
        currentPosition = item.getPosition();
        customer = item;
        String picurl = customer.getPicurl();
        if (picurl != null && !picurl.isEmpty()) {
            GoodsPicMaxActivity.start(activity, picurl, customer.getGuid(), customer.getName() + "/" + customer.getItemno());
        } else { // 添加照片
            this.imageViewPic = imageViewPic;
            permisiontype = 1;
            boolean is = ToolPermisstionsUtils.getInstance().getPermissions("product_image");
            if (is) {
                pic();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }


    /**
     * The camera helper gets the first chance to handle the result. For this fragment's own
     * request code, the pending action in permisiontype resumes only when every permission was
     * granted and the host tab position is 1.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionMUtil.dispatchCameraPermissionResult(getActivity(), requestCode, permissions, grantResults)) {
            return;
        }
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int j = -1;
            for (int i = 0; i < permissions.length; i++) {
                // The first entry that is not granted is recorded as the
                // denial.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    j = i;
                    break;
                }
            }
            // getpos returns -1 outside MainActivity, so in GoodsActivity the pending action does
            // not resume here.
            int position = getpos();
            if (position == 1) {
                if (j != -1) { // 有权限被拒绝
                    String name = permissions[j];
                } else { // 申请的权限为符合条件的场合
                    switch (permisiontype) {
                        case 1:
                            pic();// 添加图片
                            break;
                        case 2:
                            camera();// 扫码
                            break;
                    }
                }
            }
        }
    }

    private int getpos() {
        if (getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).getPosition();
        }
        return -1;
    }


    /**
     * With camera permission the scanner opens with request code 2. Without it the permission is
     * requested, and onRequestPermissionsResult calls this method again through permisiontype 2.
     */
    private void camera() {
        if (PermissionMUtil.checkMPermission(getActivity(), Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(this, 2);
        } else {
            PermissionMUtil.requestMPermission(getActivity(), new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * pic() calls addpic30(), which calls uppic(); both wrappers add no logic of their own.
     */
    private void addpic30() {
        uppic();
    }

    private void pic() {
        addpic30();
    }

    private void ClearHistoryPrice() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClearHistoryPrice(customer.getGuid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                // Code 1011 makes every request here log in again with the stored loginPost. The
                // netType set just before tells callBack which call to repeat once the login
                // completes.
                if (data.code == 1011) {
                    netType = 4;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    ToolAlert.showShortToast("清除成功。");
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "Product/ClearHistoryPrice"));
    }

    /**
     * Kept so the re-login retry (netType 5) can resend the same shop list.
     */
    List<Shop> dataclearStore = null;

    /**
     * Sends the product guid together with the guids of every shop whose isSelect() is false. On
     * success the list reloads from page 1 to show the new quantities.
     */
    private void clearStore(List<Shop> data) {
        dataclearStore = data;
        ProStoreAutoCheck bean = new ProStoreAutoCheck();
        bean.setGuid(customer.getGuid());
        ArrayList<String> strguids = new ArrayList<>();
        for (Shop shop : data) {
            if (!shop.isSelect()) {
                strguids.add(shop.getGuid());
            }
        }
        bean.setSguids(strguids);
        Log.e("------", ToolGson.getInstance().toJson(bean));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProStoreAutoCheck_V1(bean)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 5;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    pageNumber = 1;
                    scheduleLoadGoodsList();
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "Product/ProStoreAutoCheck_V1"));
    }

    /**
     * "上下游" is always offered. The batch state entry appears only when state is 0 or 1 and
     * querytype is 1, and it offers the opposite of the current state: state 0 gives "批量停用", state
     * 1 gives "批量启用".
     */
    private void onViewPlClicked() {
        if (mlistSort == null) {
            mlistSort = new ArrayList<>();
        } else {
            mlistSort.clear();
        }
        mlistSort.add(new GvDate(0, "上下游"));

        int state = searchBean.getState();
        int querytype = searchBean.getQuerytype();
        if (state != 2 && querytype == 1) {
            mlistSort.add(new GvDate(1, state == 0 ? "批量停用" : "批量启用"));
        }
        PopGvDateListMenuView pop = new PopGvDateListMenuView(activity, mlistSort, mMyHandler, 2);
        pop.showAsDropDown(tv_pl);
    }


    private ArrayList<GvDate> types;
    private ArrayList<GvDate> typesstop;

    @Override
    public int bindLayout() {
        return R.layout.fragment_goodshd;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    /**
     * Both values are kept so a re-login retry can repeat netshop (netType 8) and SupplierProAdd
     * (netType 11) with the same arguments.
     */
    private String strshop;
    private String clientguid;

    /**
     * Fetches the shop list without a blocking progress dialog and passes it on only for code 0;
     * other codes produce no dialog.
     */
    private void netshop(String strshop) {
        this.strshop = strshop;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).shoplist("", "1")
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse data) -> {
            if (data.code == 1011) {
                netType = 8;
                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                toolLogin.jump(loginPost, 0);
            } else if (data.code == 0) {
                ArrayList<Shop> list = (ArrayList<Shop>) data.data;
                source(list, strshop);
            }
        }, activity, false, sw_layout, api2 + "shop/shoplist"));
    }

    /**
     * A null list is treated as empty, and an empty list does nothing. With one shop a yes/no
     * confirmation is shown. With several, a selection dialog returns the list with selection
     * marks, which clearStore then reads.
     */
    private void source(ArrayList<Shop> list, String strshop) {
        if (list == null)
            list = new ArrayList<>();
        final ArrayList<Shop> shops = list;
        int size = shops.size();
        if (size == 0) return;
        if (size == 1) {
            final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("确定" + strshop + "在门店  " + shops.get(0).getName() + " 库存清零吗?")
                    .setConfirmClickListener(dialogShowCancle1 -> {
                        dialogShowCancle1.dismiss();
                        clearStore(shops);
                    }).setCancerClickListener(dialogShowCancle1 -> dialogShowCancle1.dismiss());
            dialogShowCancle.show();
        } else {
            DialogShowListShop dialogShowListShop = new DialogShowListShop(activity);
            dialogShowListShop.setArrayList(shops);
            dialogShowListShop.setCanceledOnTouchOutside(true);
            dialogShowListShop.setTitleText("请选择门店")
                    .setConfirmClickListener((dialogShowListShop1, data) -> {
                        dialogShowListShop1.dismiss();
                        clearStore(data);
                    }).setCancerClickListener((dialogShowListShop1, data) -> dialogShowListShop1.dismiss());
            dialogShowListShop.show();
        }
    }


    /**
     * Needs the wx_api client to be installed. The server first saves a share record of sharetype
     * 6 for this product, and its returned data becomes the shareguid in the shared page path.
     * When the product has a picture, its URL gets "?width=200".
     */
    private void shareorder() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        ToolFile.getString(phone + "uname");
        ShareSave share = new ShareSave();
        share.setSharetype(6);
        ShareSave.ShareSaveEntity shareSaveEntity = new ShareSave.ShareSaveEntity();
        shareSaveEntity.setPguid(customer.getGuid());
        share.setShareparam(ToolGson.getInstance().toJson(shareSaveEntity));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(share)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse data) -> {
            if (data.code == 1011) {
                netType = 9;
                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                toolLogin.jump(loginPost, 0);
            } else if (data.code == 0) {
                String cname = ToolFile.getString(phone + "cname");
                String picurl = "";
                String picurl1 = customer.getPicurl();
                if (picurl1 != null && !picurl1.isEmpty()) {
                    picurl = picurl1 + "?width=200";
                }

                ToolShare.getInstance().showShareDemoNoPic("/pages/product/product?shareguid=" + data.data, "「" + cname + "」" + customer.getName() + "/" + customer.getItemno() + "款的高清图片下载链接",
                        customer.getName() + "/" + customer.getItemno(), picurl);
            } else {
                ToolDialog.dialogNetShow(activity, data.code, data.message);
            }
        }, activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * On page 1 the list scrolls to the top and the summary, title count and totals are refreshed;
     * a missing summary becomes an empty SummaryBean, so later code can use it. Amounts are
     * divided by 1000 and then formatted with insertComma. An empty page clears the list on page 1
     * and ends load-more on any page.
     */
    private void source(ProStoreAll pr) {
        ArrayList<Goodsinfo> data = pr.getProducts();
        if (pageNumber == 1) {
            ProStoreAll.SummaryBean summaryBean = pr.getSummary();
            rvList.scrollToPosition(0);
            if (summaryBean == null)
                summaryBean = new ProStoreAll.SummaryBean();
            summary = summaryBean;
            totalcount = summaryBean.getTotalcount();
            tvCenter.setText(text + " (" + totalcount + ")");

            int quantity = summaryBean.getQuantity();
            tvNum.setText("库存数 " + quantity);
            // Cost and average amounts go through the permission-aware formatter; the retail
            // amount does not.
            String cprice = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStockall(product_costprice, summaryBean.getCamount() / 1000.0).toString(), 3);
            String tprice = ToolString.getInstance().insertComma(ToolString.getInstance().owingAll(summaryBean.getTamount() / 1000.0).toString(), 3);
            String avgprice = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStockall(product_costprice, summaryBean.getAvgamount() / 1000.0).toString(), 3);

            int pricetype = searchBean.getPriceType();
            // Price type 2 shows the average amount and 0 the cost amount; any other type, such as
            // the default 1, shows the retail amount.
            tvAmount.setText("库存额 " + (pricetype == 2 ? avgprice : (pricetype == 0 ? cprice : tprice)));

        }
        if (data == null || data.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<Goodsinfo> list = new ArrayList<>();
                adapter.setNewData(list);
                sw_layout.setRefreshing(false);
            }
            // Tells the adapter there are no more pages, so the load-more footer stops asking.
            adapter.loadMoreEnd();
            updateUnquantityHeader();
            return;
        }
        if (pageNumber == 1) {
            sw_layout.setRefreshing(false);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
        }
        updateUnquantityHeader();
    }

    /**
     * The unquantity column is shown when at least one loaded row has a non-zero unquantity. The
     * whole list is redrawn only when that flag actually changes.
     */
    private void updateUnquantityHeader() {
        if (tv_good_unquantity == null) {
            return;
        }
        boolean hasUnquantity = false;
        if (adapter != null && adapter.getData() != null) {
            for (Goodsinfo item : adapter.getData()) {
                if (item != null && item.getUnquantity() != 0) {
                    hasUnquantity = true;
                    break;
                }
            }
        }
        tv_good_unquantity.setVisibility(hasUnquantity ? View.VISIBLE : View.GONE);
        if (adapter != null && adapter.isShowUnquantityColumn() != hasUnquantity) {
            adapter.setShowUnquantityColumn(hasUnquantity);
            adapter.notifyDataSetChanged();
        } else if (adapter != null) {
            adapter.setShowUnquantityColumn(hasUnquantity);
        }
    }

    /**
     * Records which request to repeat after re-login. initData resets it to 0, which makes
     * callBack rerun show(0).
     */
    private int netType = 0;
    /**
     * Called by ToolLogin after a successful re-login; it repeats the last request that received
     * code 1011.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    show(0);
                    break;
                case 1:
                    BatchDelete_V1();
                    break;
                case 2:
                    ProductStart();
                    break;
                case 3:
                    ProductStop();
                    break;
                case 4:
                    ClearHistoryPrice();
                    break;
                case 5:
                    clearStore(dataclearStore);
                    break;
                case 6:
                    SyncProManual();
                    break;
                case 7:
                    ProductStoreListState();
                    break;
                case 8:
                    netshop(strshop);
                    break;
                case 9:
                    shareorder();
                    break;
                case 10:
                    SupplierProRemove();
                    break;
                case 11:
                    SupplierProAdd(clientguid);
                    break;
                case 13:
                    // Retries the picture binding with the PicUpLoad saved in picUpLoadUp.
                    PicUpLoad(picUpLoadUp);
                    break;
            }
        }
    };

    private ProductList productList = null;

    /**
     * Builds a new ProductList from searchBean's filters only, with no pguids, page, page size or
     * keyword.
     */
    private ProductList changeSearch() {
        ProductList productList1 = new ProductList();
        productList1.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        productList1.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        productList1.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        productList1.setPropertys(searchBean.getPropertys());
        productList1.setStopstate(searchBean.getState());
        productList1.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));

        productList1.setMaxprice(searchBean.getMaxprice());
        productList1.setMinprice(searchBean.getMinprice());

        productList1.setOrderfield(searchBean.getOrderfield());
        productList1.setSort(searchBean.getSort());

        productList1.setQuerytype(searchBean.getQuerytype());
        productList1.setBdate(searchBean.getBdate());
        productList1.setEdate(searchBean.getEdate());
        productList1.setIsdetailstore(searchBean.isIsdetailstore());
        productList1.setPricetype(searchBean.getPriceType());
        productList1.setQuantity(searchBean.getQuantity());
        productList1.setComparesymbol(searchBean.getComparesymbol());
        return productList1;
    }

    /**
     * 按搜索条件填充商品列表请求参数
     */
    private void getChange() {
        if (fillProductListForScanSearch()) {
            return;
        }
        if (productList == null) {
            productList = new ProductList();
        }
        productList.setWithoutpic(searchBean.isWithoutpic());
        productList.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        productList.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        productList.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        productList.setPropertys(searchBean.getPropertys());

        productList.setPguids(ToolString.getInstance().getArrayString(searchBean.getPguids()));

        productList.setStopstate(searchBean.getState());
        productList.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));

        productList.setMaxprice(searchBean.getMaxprice());
        productList.setMinprice(searchBean.getMinprice());

        productList.setOrderfield(searchBean.getOrderfield());
        productList.setSort(searchBean.getSort());

        int priceType = searchBean.getPriceType();

        productList.setQuerytype(searchBean.getQuerytype());
        productList.setBdate(searchBean.getBdate());
        productList.setEdate(searchBean.getEdate());
        productList.setIsdetailstore(searchBean.isIsdetailstore());
        productList.setPricetype(priceType);
        productList.setQuantity(searchBean.getQuantity());

        productList.setWithquantity(searchBean.isExistsowing());
        productList.setComparesymbol(searchBean.getComparesymbol());


        productList.setMaxprice(searchBean.getMaxprice());
        productList.setMinprice(searchBean.getMinprice());

        productList.setPageindex(pageNumber);
        // Each page holds 20 rows. onLoadMore decides whether to fetch more by comparing
        // totalcount with the rows loaded, not by page size.
        productList.setPagesize(20);
        productList.setKey(keywork == null ? "" : keywork);
    }

    /**
     * 扫码定位到指定商品时，仅按 pguids 查询该商品。
     *
     * @return true 表示已填扫码用 productList，调用方应跳过常规填充
     */
    private boolean fillProductListForScanSearch() {
        if (scanProductPguid == null) {
            return false;
        }
        String pguid = scanProductPguid;
        scanProductPguid = null;
        productList = new ProductList();
        ArrayList<String> pguids = new ArrayList<>();
        pguids.add(pguid);
        productList.setPguids(pguids);
        productList.setWithoutpic(false);
        productList.setShops(null);
        productList.setColors(null);
        productList.setSizes(null);
        productList.setPropertys(null);
        productList.setStopstate(2);
        productList.setSupplierguids(null);
        productList.setMaxprice("");
        productList.setMinprice("");
        productList.setOrderfield(null);
        productList.setSort("desc");
        productList.setQuerytype(0);
        productList.setBdate("");
        productList.setEdate("");
        productList.setIsdetailstore(false);

        int priceType = ToolFile.getInt(phone + "pricetype", 1);
        productList.setPricetype(priceType);
        productList.setQuantity(0);
        productList.setWithquantity(false);
        productList.setComparesymbol(null);
        productList.setPageindex(pageNumber);
        productList.setPagesize(20);
        productList.setKey("");
        return true;
    }

    /**
     * Public entry point that also restores the saved filter.
     */
    public void initBean() {
        initBean(true);
    }

    //初始化 searchbean
    private void initBean(boolean applySavedFilter) {
        scanProductPguid = null;
        searchBean = new SearchBean();
        keywork = null;
        searchBean.type = 0;
        searchBean.setKey(null);
        searchBean.setPropertys(null);
        searchBean.setSizes(null);
        searchBean.setColors(null);
        searchBean.setState(0);
        searchBean.setSupplierguids(null);
        searchBean.setPguids(null);
        searchBean.setQuerytype(0);
        searchBean.setComparesymbol("");
        searchBean.setExistsowing(false);

        searchBean.setWithoutpic(false);
        searchBean.setIsdetailstore(false);
        searchBean.setMaxprice("");
        searchBean.setMinprice("");
        searchBean.setQuantity(0);
        int pricetype = ToolFile.getInt(phone + "pricetype", 1);
        searchBean.setPriceType(pricetype);
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setSort("desc");

        searchBean.setType(0);

        searchBean.setShops(null);

        // Column configuration is loaded when the adapter has none yet.
        if (adapter != null) {
            if (adapter.getZdyDates() == null)
                show();
        }
        boolean shopshow = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shopshow;
        if (applySavedFilter) {
            String str = ToolFile.getString(phone + "goodseach", null);
            if (str != null) {
                SearchBean beanStr = ToolGson.getInstance().jsonToBean(str, SearchBean.class);
                searchBean.setType(beanStr.type);
                ArrayList<SearchItemBean> beans = beanStr.getShops();
                List<Shop> Shops;
                try {
                    ShopDao cHostedDao = MyApplication.getInstance().getDaoSession2().getShopDao();
                    if (cHostedDao == null) {
                        Shops = new ArrayList<>();
                    } else {
                        Shops = cHostedDao.queryBuilder().list();
                    }
                } catch (Exception ex) {
                    Shops = new ArrayList<>();
                }
                // Saved shops are kept only if their count equals the number of local shops and
                // every saved guid is found locally. With 2 saved shops and 3 local ones, the shop
                // filter is cleared but the stored JSON is left as it is.
                if (beans == null || Shops == null || Shops.size() != beans.size()) {
                    searchBean.setShops(null);
                } else {
                    boolean is = true; // 保存的门店都在本地门店里面
                    for (SearchItemBean bean : beans) {
                        String guidItems = bean.getGuid();
                        boolean found = false;
                        for (Shop shop : Shops) {
                            String guidShop = shop.getGuid();
                            if (guidItems.equals(guidShop)) {
                                found = true;
                                break;
                            }
                        }
                        // One unknown saved shop clears the shop filter and rewrites the stored
                        // JSON without shops, so the mismatch is not found again next time.
                        if (!found) {
                            is = false;
                            searchBean.setShops(null);
                            beanStr.setShops(null);
                            ToolFile.putString(phone + "goodseach", ToolGson.getInstance().toJson(beanStr));
                            break;
                        }
                    }
                    if (is)
                        searchBean.setShops(beans);
                }

                searchBean.setIsdetailstore(beanStr.isIsdetailstore());
                searchBean.setPriceType(beanStr.getPriceType());
            }
        }
        if (tv_type != null) {
            int state = searchBean.getState();
            tv_type.setText(state == 0 ? "在售" : (state == 1 ? "下架" : "全部"));
        }
        pageNumber = 1;
        // The search box is emptied with the watcher suppressed so this does not start a search,
        // and isclear makes the next load show progress.
        if (cetSearch != null && !cetSearch.getText().toString().equals("")) {
            suppressSearchTextWatch = true;
            cetSearch.setText("");
            isclear = true;
            cetSearch.post(() -> suppressSearchTextWatch = false);
        }
    }

    /**
     * Keyword searches use type 1, so show() displays progress only while isclear is set.
     */
    private final Runnable searchRequestRunnable = () -> {
        pageNumber = 1;
        initData(true, keywork, 1);
    };

    /**
     * The tab is checked again when the runnable runs, because the user may have switched tabs
     * after it was posted.
     */
    private final Runnable loadGoodsListRunnable = () -> {
        if (searchBean == null) {
            initBean();
        }
        if (!shouldLoadGoodsList()) {
            return;
        }
        pageNumber = 1;
        initData(true, keywork, 0);
    };

    /**
     * Pull-to-refresh lands here after a 30 ms delay. In barcode mode the last keyword is looked
     * up again; otherwise page 1 reloads with the current filters.
     */
    public void refresh() {
        if (sw_layout != null) {
            sw_layout.setRefreshing(false);
            pageNumber = 1;
            if (adapter != null) {
                if (goodshow == 1) {
                    ScanCodeOrder(keywork);
                } else {
                    scheduleLoadGoodsList();
                }
            }
            isComplete = true;
        }

    }

    /**
     * Permissions are refreshed on every call. Unless a scan lookup is pending, the filter is
     * reset without the saved filter and the list reloads.
     */
    @Override
    public void doBusiness() {
        super.doBusiness();
        showper();
        if (awaitingScanCodeOrder) {
            return;
        }
        initBean(false);
        scheduleLoadGoodsList();
    }

    /**
     * The posted runnables are removed while getView still returns the view; after
     * super.onDestroyView there would be no view to remove them from.
     */
    @Override
    public void onDestroyView() {
        View root = getView();
        if (root != null) {
            root.removeCallbacks(loadGoodsListRunnable);
            root.removeCallbacks(searchRequestRunnable);
        }
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /*数据同步完成时重新查询商品列表*/
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)////接收事件
    public void onDataSynEvent(RxList you) {
        if ((you.isRefresh() && you.getValue() == 2)) {//刷新商品列表
            pageNumber = 1;
            scheduleLoadGoodsList();
        }
    }

    /**
     * Returns true for every key, back or not. On back it also cancels the pending debounce and
     * in-flight list request.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null)
                progressSubscriber.onCancelProgress();
            if (delayRun != null)
                mMyHandler.removeCallbacks(delayRun);
            // 仅商品 Activity 内才关闭列表页；嵌在 MainActivity 里的 Fragment 不应因返回键关整个页面
            if (getActivity() instanceof GoodsActivity) {
                closemInputMethodManager();
                getActivity().finish();
            }
        }
        return true;
    }

    /**
     * Fixed guid arguments and flag "1" are sent with the scanned text. doOnTerminate lowers
     * awaitingScanCodeOrder on both completion and error, and the result goes to
     * loadGoodsListByScannedProduct.
     */
    private void ScanCodeOrder(String keywork) {
        awaitingScanCodeOrder = true;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ScanCodeOrder(keywork, "00000000-0000-0000-0000-000000000000", "00000000-0000-0000-0000-000000000000", "1", "00000000-0000-0000-0000-000000000000", true)
                        .map(new HttpResultFuncAll<>())
                        .doOnTerminate(() -> awaitingScanCodeOrder = false),
                new ProgressSubscriber<>((GlobalResponse data) -> {
                    ScanCodeOrder info = (ScanCodeOrder) data.data;
                    loadGoodsListByScannedProduct(info);
                }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
    }

    /**
     * A missing result, or an empty or fixed-value pguid, only shows a dialog. A valid pguid
     * becomes the one-shot scanProductPguid, the keyword and search box are cleared without
     * starting a text search, and a single-product load is posted.
     */
    private void loadGoodsListByScannedProduct(ScanCodeOrder info) {
        if (info == null) {
            ToolDialog.dialogShow(activity, "扫码结果无效");
            return;
        }
        String pguid = info.getPguid();
        if (pguid == null || pguid.isEmpty() || "00000000-0000-0000-0000-000000000000".equals(pguid)) {
            ToolDialog.dialogShow(activity, "未找到对应商品");
            return;
        }
        if (searchBean == null) {
            initBean();
        }
        scanProductPguid = pguid;
        keywork = null;
        pageNumber = 1;
        if (cetSearch != null) {
            suppressSearchTextWatch = true;
            cetSearch.setText("");
            cetSearch.post(() -> suppressSearchTextWatch = false);
        }
        scheduleLoadGoodsList();
    }

    private void supplier(Goodsinfo customer) {
        this.customer = customer;
        if (goodDefaultSave == null) {
            goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
            if (goodDefaultSave == null) {
                goodDefaultSave = new GoodDefaultSave();
                goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
            }
        }

        // The default product cannot get a supplier. Other products need the supply_view
        // permission before the picker opens with the current supplier preselected.
        if (this.customer.getGuid().equals(goodDefaultSave.getPguid())) {
            ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能设置供应商");
        } else {
            if (!ToolPermisstionsUtils.getInstance().getPermissions("supply_view")) {
                ToolDialog.dialogShow(activity, "没有权限");
                return;
            }
            ArrayList<SearchItemBean> list = getSearchItemBeans();
            SelectCSPActivity.start(this, list, 2, 1, 13);
        }

    }

    /**
     * Returns an empty list when the product has no supplier guid, an empty one, or the fixed guid
     * string; otherwise it holds one entry with the current supplier's name and guid.
     */
    private ArrayList<SearchItemBean> getSearchItemBeans() {
        ArrayList<SearchItemBean> list = new ArrayList<>();
        String guid = customer.getSupplierguid();
        if (guid != null && !guid.isEmpty() && !guid.equals("00000000-0000-0000-0000-000000000000")) {
            SearchItemBean searchItemBean = new SearchItemBean();
            searchItemBean.setName(customer.getSuppliername());
            searchItemBean.setGuid(customer.getSupplierguid());
            list.add(searchItemBean);
        }
        return list;
    }

    /**
     * adapter() runs first so the adapter exists before its flags are set. A non-null ll_total
     * means the views are bound.
     */
    public void showper() {
        adapter();
        if (ll_total != null) {
            boolean product_costpriceYs = ToolPermisstionsUtils.getInstance().getPermissions("product_costprice");
            boolean report_storeYs = ToolPermisstionsUtils.getInstance().getPermissions("report_store");//库存明细
            boolean supp = ToolPermisstionsUtils.getInstance().getPermissions("supply_view");//供应商
            product_costprice = product_costpriceYs;
            report_store = report_storeYs;
            supply_view = supp;
            adapter.setSupply_view(supp);
            adapter.setReport_store(report_storeYs);
            adapter.setProduct_costprice(product_costpriceYs);
        }
    }

    private boolean report_store;
    private boolean supply_view;

    /**
     * The adapter is created once; after that only adapternum replaces it, when the layout mode
     * changes.
     */
    private void adapter() {
        if (adapter == null && rvList != null) {
            product_costprice = ToolPermisstionsUtils.getInstance().getPermissions("product_costprice");
            adapternum(R.layout.item_goodshd);
            setListener();
        }
    }

    /**
     * Builds a new layout manager with span num and a new adapter with an empty list; callers must
     * supply the data again. The column config, permission flags and load-more listener are
     * applied to each new adapter.
     */
    private void adapternum(int id) {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), num);
        rvList.setLayoutManager(layoutManager);
        ArrayList<Goodsinfo> list = new ArrayList<>();
        adapter = new GoodAdapter(id, list, new GoodAdapter.IOnItemClickListener() {
            @Override
            public void onPicClick(View view, Goodsinfo bean) {
                onPicItemClick((ImageView) view, bean);
            }

            // Stopped products and the default product cannot be counted. With both report_store
            // and checkorder_save permissions the count screen opens with request 10; with only
            // report_store the stock detail screen opens instead.
            @Override
            public void onStoreClick(Goodsinfo bean) {
                customer = bean;
                if (goodDefaultSave == null) {
                    goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                    if (goodDefaultSave == null) {
                        goodDefaultSave = new GoodDefaultSave();
                        goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                    }
                }
                if (customer.isIsstop()) { //停用
                    ToolDialog.dialogShow((BaseActivity) getActivity(), "下架商品不能盘点");
                } else if (customer.getGuid().equals(goodDefaultSave.getPguid())) {
                    ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能盘点");
                } else {
                    boolean reportStoreYs = ToolPermisstionsUtils.getInstance().getPermissions("report_store");
                    boolean checkorderYs = ToolPermisstionsUtils.getInstance().getPermissions("checkorder_save");//盘点
                    if (reportStoreYs && checkorderYs) {
                        ToolFile.writeFile(phone + "PD", "");
                        BuyOrderActivity.start(GoodHomeFragment.this, customer.getName() + "/" + customer.getItemno(), customer.getGuid(), 3, 10);
                    } else {
                        if (reportStoreYs) {//没有盘点权限
                            StockDetailActivity.start(getActivity(), bean.getGuid(), bean.getName() + "/" + bean.getItemno());
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    }

                }
            }

            @Override
            public void onViewClick(View view, Goodsinfo bean) {
                onItemClick(bean, view);
            }

            @Override
            public void onSupplierClick(View view, Goodsinfo bean) {
                tv_good_suppliername = (TextView) view;
                supplier(bean);
            }

            @Override
            public void onUnquantityClick(Goodsinfo bean) {
                DeliverReport3DetailActivity.startForProduct(activity, bean);
            }
        });
        if (zdyDates != null)
            adapter.setZdyDates(zdyDates);
        report_store = ToolPermisstionsUtils.getInstance().getPermissions("report_store");
        supply_view = ToolPermisstionsUtils.getInstance().getPermissions("supply_view");
        product_costprice = ToolPermisstionsUtils.getInstance().getPermissions("product_costprice");
        adapter.setSupply_view(supply_view);
        adapter.setReport_store(report_store);
        adapter.setProduct_costprice(product_costprice);
        rvList.setAdapter(adapter);
        // Scrolling to the end of the list calls onLoadMore, which fetches the next page or turns
        // load-more off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rvList);
    }

    /**
     * Column configuration parsed from the stored "configsget22" JSON and shared with each
     * adapter.
     */
    ArrayList<ConfigsBean> zdyDates = null;

    /**
     * Each header column is visible when its key appears in the configuration and hidden when
     * index returns -1. When nothing is stored, zdyDates keeps its previous value.
     */
    private void show() {
        String str22 = ToolFile.getString("configsget22");
        Configsget apikeyB = ToolGson.getInstance().jsonToBean(str22, Configsget.class);
        if (apikeyB != null) {
            String json = apikeyB.getConfigjson();
            zdyDates = ToolGson.getInstance().jsonToList(json, ConfigsBean.class);
        }

        int indexCprice = ToolString.getInstance().index(zdyDates, "cprice");
        tv_good_cprice.setVisibility(indexCprice == -1 ? View.GONE : View.VISIBLE);

        int indexTprice = ToolString.getInstance().index(zdyDates, "tprice");
        tv_good_tprice.setVisibility(indexTprice == -1 ? View.GONE : View.VISIBLE);

        int indexQuantity = ToolString.getInstance().index(zdyDates, "quantity");
        tv_good_num.setVisibility(indexQuantity == -1 ? View.GONE : View.VISIBLE);

        int indexTamount = ToolString.getInstance().index(zdyDates, "tamount");
        tv_good_amout.setVisibility(indexTamount == -1 ? View.GONE : View.VISIBLE);
        int indexUpdatetime = ToolString.getInstance().index(zdyDates, "updatetime");
        tv_good_uptime.setVisibility(indexUpdatetime == -1 ? View.GONE : View.VISIBLE);

        int indexSuppliername = ToolString.getInstance().index(zdyDates, "suppliername");
        tv_good_supplier.setVisibility(indexSuppliername == -1 ? View.GONE : View.VISIBLE);
        int indexAvgprice = ToolString.getInstance().index(zdyDates, "avgprice");
        tv_good_avgprice.setVisibility(indexAvgprice == -1 ? View.GONE : View.VISIBLE);
        int indexname = ToolString.getInstance().index(zdyDates, "name");
        tv_goodname.setVisibility(indexname == -1 ? View.GONE : View.VISIBLE);
        int indexno = ToolString.getInstance().index(zdyDates, "itemno");
        tv_good_no.setVisibility(indexno == -1 ? View.GONE : View.VISIBLE);
        int indexcreatetime = ToolString.getInstance().index(zdyDates, "createtime");
        tv_good_createtime.setVisibility(indexcreatetime == -1 ? View.GONE : View.VISIBLE);
        int indexlastselltime = ToolString.getInstance().index(zdyDates, "lastselltime");
        tv_good_lastselltime.setVisibility(indexlastselltime == -1 ? View.GONE : View.VISIBLE);
        if (adapter != null)
            adapter.setZdyDates(zdyDates);
    }

    /**
     * When the returned product is the row the edit started from and currentPosition is still
     * within the list, that row is updated in place. Otherwise the product is inserted or replaced
     * by guid through insertGoodsToList.
     */
    private void applyGoodsResult(Goodsinfo goodsinfo) {
        if (goodsinfo == null) {
            return;
        }
        if (customer != null
                && goodsinfo.getGuid() != null
                && customer.getGuid() != null
                && goodsinfo.getGuid().equals(customer.getGuid())
                && currentPosition != -1
                && adapter != null
                && currentPosition < adapter.getData().size()) {
            customer.setName(goodsinfo.getName());
            customer.setItemno(goodsinfo.getItemno());
            String picurl = goodsinfo.getPicurl();
            List<ImagePic> impic = goodsinfo.getProimages();
            // The first proimage wins over picurl as the row picture.
            if (impic == null || impic.size() == 0) {
                customer.setPicurl(picurl);
            } else {
                ImagePic imagePic = impic.get(0);
                customer.setPicurl(imagePic.getPicurl());
            }
            customer.setTprice(goodsinfo.getTprice());
            if (goodsinfo.getStores() != null && !goodsinfo.getStores().isEmpty()) {
                fillListQuantityFromStores(goodsinfo);
                customer.setQuantity(goodsinfo.getQuantity());
                customer.setStores(goodsinfo.getStores());
            }
            // Amounts are recomputed from price times quantity: a tprice of 50 with a quantity of
            // 3 gives a tamount of 150.
            customer.setTamount(customer.getTprice() * customer.getQuantity());
            customer.setCamount(customer.getCprice() * customer.getQuantity());
            customer.setIsstop(false);
            adapter.getData().set(currentPosition, customer);
            adapter.notifyItemChanged(currentPosition);
            return;
        }
        insertGoodsToList(goodsinfo);
    }

    /**
     * A row with the same guid is replaced in place. Otherwise the product is added at the top,
     * the total count and summary quantity, retail and cost amounts grow by its values, and the
     * header text is recomputed the same way source() builds it.
     */
    private void insertGoodsToList(Goodsinfo goodsinfo) {
        if (goodsinfo == null) {
            return;
        }
        if (adapter == null) {
            return;
        }
        fillListQuantityFromStores(goodsinfo);
        String picurl = goodsinfo.getPicurl();
        List<ImagePic> impic = goodsinfo.getProimages();
        if ((picurl == null || picurl.isEmpty()) && impic != null && !impic.isEmpty()) {
            goodsinfo.setPicurl(impic.get(0).getPicurl());
        }
        List<Goodsinfo> data = adapter.getData();
        String guid = goodsinfo.getGuid();
        if (guid != null) {
            for (int i = 0; i < data.size(); i++) {
                Goodsinfo old = data.get(i);
                if (old != null && guid.equals(old.getGuid())) {
                    data.set(i, goodsinfo);
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
        adapter.addData(0, goodsinfo);
        totalcount++;
        if (tvCenter != null) {
            tvCenter.setText(text + " (" + totalcount + ")");
        }
        if (summary != null) {
            summary.setTotalcount(summary.getTotalcount() + 1);
            summary.setQuantity(summary.getQuantity() + goodsinfo.getQuantity());
            summary.setTamount(summary.getTamount() + goodsinfo.getTamount());
            summary.setCamount(summary.getCamount() + goodsinfo.getCamount());
            int quantity = summary.getQuantity();
            tvNum.setText("库存数 " + quantity);
            int pricetype = searchBean != null ? searchBean.getPriceType() : 1;
            String cprice = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStockall(
                    product_costprice, summary.getCamount() / 1000.0).toString(), 3);
            String tprice = ToolString.getInstance().insertComma(ToolString.getInstance().owingAll(summary.getTamount() / 1000.0).toString(), 3);
            String avgprice = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStockall(
                    product_costprice, summary.getAvgamount() / 1000.0).toString(), 3);
            tvAmount.setText("库存额 " + (pricetype == 2 ? avgprice : (pricetype == 0 ? cprice : tprice)));
        }
        if (rvList != null) {
            rvList.scrollToPosition(0);
        }
    }

    /**
     * Each store quantity is cast to int before it is added, so stores holding 1.7 and 1.7 sum to
     * 2, not 3. With a tprice of 40 and that total of 2, tamount becomes 80.
     */
    private void fillListQuantityFromStores(Goodsinfo goodsinfo) {
        if (goodsinfo == null || goodsinfo.getStores() == null || goodsinfo.getStores().isEmpty()) {
            return;
        }
        int quantity = 0;
        for (GoodStore store : goodsinfo.getStores()) {
            if (store != null) {
                quantity += (int) store.getQuantity();
            }
        }
        goodsinfo.setQuantity(quantity);
        goodsinfo.setTamount(goodsinfo.getTprice() * quantity);
        goodsinfo.setCamount(goodsinfo.getCprice() * quantity);
    }

    /**
     * Only RESULT_OK results are handled; a cancelled screen leaves the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        BaseActivity activity = this.activity;
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 10: // 盘点返回
                        pageNumber = 1;
                        scheduleLoadGoodsList();
                        break;
                    case 3: // 搜索条件返回
                        pageNumber = 1;
                        // The returned bean replaces every filter at once, and its price type is
                        // saved per phone so initBean uses it next time.
                        searchBean = (SearchBean) data.getSerializableExtra("bean"); // bean
                        int state = searchBean.getState();
                        tv_type.setText(state == 0 ? "在售" : (state == 1 ? "下架" : "全部"));
                        ll_total.setVisibility((report_store) ? View.VISIBLE : View.GONE);
                        if (searchBean.getPriceType() == 0) {
                            // INVISIBLE keeps the amount's space in the layout when the user may
                            // not see cost amounts.
                            llAmount.setVisibility(!product_costprice ? View.INVISIBLE : View.VISIBLE);
                        } else {
                            llAmount.setVisibility(View.VISIBLE);
                        }
                        ToolFile.putInt(phone + "pricetype", searchBean.getPriceType());
                        scheduleLoadGoodsList();// 获取商品列表
                        break;
                    case 1: // 商品编辑返回
                        if (data == null) {
                            pageNumber = 1;
                            scheduleLoadGoodsList();// 获取商品列表
                        } else {
                            // The edit screen may return a list under "goodsinfoList", a single
                            // product under "goodsinfo", or neither; in the last case page 1
                            // reloads.
                            Serializable goodsinfoListSerializable = data.getSerializableExtra("goodsinfoList");
                            if (goodsinfoListSerializable instanceof ArrayList) {
                                for (Object item : (ArrayList<?>) goodsinfoListSerializable) {
                                    if (item instanceof Goodsinfo) {
                                        applyGoodsResult((Goodsinfo) item);
                                    }
                                }
                            } else {
                                Serializable goodsinfoSerializable = data.getSerializableExtra("goodsinfo");
                                if (goodsinfoSerializable instanceof Goodsinfo) {
                                    applyGoodsResult((Goodsinfo) goodsinfoSerializable);
                                } else {
                                    pageNumber = 1;
                                    scheduleLoadGoodsList();// 获取商品列表
                                }
                            }
                        }
                        break;
                    case 6: // 商品属性返回
                        ArrayList<PicDictSave> list3 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                        ArrayList<SearchItemBean> list = new ArrayList<>();
                        for (PicDictSave picDictSave : list3) {
                            SearchItemBean searchItemBean = new SearchItemBean();
                            searchItemBean.setName(picDictSave.getName());
                            searchItemBean.setGuid(picDictSave.getGuid());
                            searchItemBean.setPguid(picDictSave.getPguid());
                            list.add(searchItemBean);
                        }
                        searchBean.setPropertys(list);
                        pageNumber = 1;
                        scheduleLoadGoodsList();// 获取商品列表
                        break;
                    case 70:
                        String title = data.getStringExtra("title");
                        ToolDialog.dialogShow(activity, title);
                        break;
                    case 16:
                        show(); // 自定义配置
                        adapter.notifyDataSetChanged();
                        break;
                    case 2: // 扫码返回
                        // With the label-code scan setting, the code is looked up with
                        // ScanCodeOrder. Otherwise it is put in the search box, and the text
                        // watcher then handles it according to goodshow.
                        String nostr = data.getStringExtra("no");
                        if (ToolString.getInstance().valueSaomiao().trim().equals("标签码")) {
                            ScanCodeOrder(nostr);
                        } else {
                            keywork = nostr;
                            cetSearch.setText(nostr);
                        }
                        break;
                    case 13: // 选择供应商返回
                        String guid = data.getStringExtra("guid");
                        String name1 = data.getStringExtra("name");
                        // When the picker returns that fixed guid string, the supplier link is
                        // removed if the product has one; any other guid is linked as the new
                        // supplier.
                        if (guid.equals("00000000-0000-0000-0000-000000000000")) {
                            ArrayList<String> list1 = new ArrayList<>();
                            list1.add(customer.getGuid());
                            if (customer.getSupplierguid() != null) {
                                SupplierProRemove();
                            }
                        } else {
                            SupplierProAdd(guid);
                        }
                        break;
                    case 44:
                        // 相机返回
                        savePic(new ArrayList<>(Collections.singletonList(imageFilePath)));
                        break;
                    case 144: // 相册单选返回
                        String uriCamera = ImgUtil.getInstance().handleImageOnKitKat(activity, data); // 路径
                        imageFilePath = uriCamera;
                        ArrayList<String> listuriCamera = new ArrayList<>();
                        listuriCamera.add(imageFilePath);
                        savePic(listuriCamera);
                        break;
                    case 244: // 相册多选返回
                        Log.e("---------", "返回数据");
                        List<String> uri = new ArrayList<>();
                        // Resolves at most 9 picked images; an empty result uploads nothing.
                        uri = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                        if (uri == null) {
                            uri = new ArrayList<>();
                        }
                        if (uri.size() != 0)
                            savePic(uri);
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uploads the files, then closes the progress dialog 300 ms later. JPEG files become the
     * picture URL directly, while other types store the file as mediaurl and use the returned
     * picurl as the picture. The binding request is posted 10 ms later, and only while ll_back is
     * still bound.
     */
    private void savePic(List<String> uri) {
        ToolUpPic.getInstance().savePicOSS(uri, (BaseActivity) getActivity(), new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(ArrayList<PicturePostBack> data) {
                if (tvNum != null) {
                    tvNum.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((BaseActivity) getActivity()).dismissProgressDialog();
                        }
                    }, 300);
                }
                if (data == null) {
                    Toast.makeText(getActivity(), "图片上传失败", Toast.LENGTH_SHORT).show();
                } else {
                    url = data.get(0).getFileurl();
                    // 绑定商品图片
                    PicUpLoad picUpLoad = new PicUpLoad();
                    List<ImagePic> images = new ArrayList<>();
                    for (PicturePostBack picBack : data) { // 上传的图片
                        ImagePic imagePic = new ImagePic();
                        if (picBack.getMinetype().equals("image/jpg") || picBack.getMinetype().equals("image/jpeg")) {
                            imagePic.setPicurl(picBack.getFileurl());
                        } else {
                            imagePic.setMediaurl(picBack.getFileurl());
                            imagePic.setPicurl(picBack.getPicurl());
                        }
                        imagePic.setPictype(picBack.getMinetype());
                        images.add(imagePic);
                    }
                    picUpLoad.setProimages(images);
                    picUpLoad.setGuid(customer.getGuid());
                    Log.e("------picUpBack0-", Thread.currentThread().getName());
                    Log.e("----picUpLoad-0---", ToolGson.getInstance().toJson(picUpLoad));
                    if (ll_back != null) {
                        ll_back.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("------picUpBack1-", Thread.currentThread().getName());
                                Log.e("----picUpLoad--", ToolGson.getInstance().toJson(picUpLoad));
                                PicUpLoad(picUpLoad); // 保存照片至云
                            }
                        }, 10);
                    }
                }
            }
        });

    }
    /**
     * 加载更多
     */
    public void onLoadMore() {
        isRefresh = false;
        if (adapter == null || adapter.getData() == null) {
            return;
        }
        int size = adapter.getData().size();
        if (totalcount > size) {
            pageNumber++;
            initData(true, keywork, 0);
        } else {
            // 数据全部加载完毕
            rvList.post(new Runnable() {
                @Override
                public void run() {
                    adapter.setEnableLoadMore(false); //禁用加载
                }
            });
        }
    }

    /**
     * 事件监听
     */
    private void setListener() {
        // 下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned on and refresh() runs 30 ms later; refresh() turns the
                // spinner off again.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();//处理业务逻辑
                    }
                }, 30);
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // State 1 is SCROLL_STATE_DRAGGING, so the keyboard hides as soon as the user
                // starts dragging the list.
                if (newState == 1) { // 是否在滑动
                    ToolSoft.getInstance().hideKeyboard(activity);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * 移除供应商
     */
    private void SupplierProRemove() {
        ArrayList<String> list = new ArrayList<>();
        list.add(customer.getGuid());
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SupplierProRemove(list)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 10;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    pageNumber = 1;
                    scheduleLoadGoodsList();
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "Client/SupplierProRemove"));
    }

    /**
     * 添加供应商
     */
    private void SupplierProAdd(String guid) {
        clientguid = guid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SupplierProAdd(customer.getGuid(), guid)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 11;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    pageNumber = 1;
                    scheduleLoadGoodsList();
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "Client/SupplierProAdd?clientguid=" + guid + "&pguid=" + customer.getGuid()));
    }

    /**
     * Sends the same filters as getChange but with querytype 2, the current page and keyword, and
     * without the scan path; the server applies the batch state change to the matching products.
     * On success page 1 reloads.
     */
    private void ProductStoreListState() {
        ProductList productList1 = new ProductList();
        productList1.setWithoutpic(searchBean.isWithoutpic());
        productList1.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        productList1.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        productList1.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        productList1.setPropertys(searchBean.getPropertys());
        productList1.setStopstate(searchBean.getState());
        productList1.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));

        productList1.setPguids(ToolString.getInstance().getArrayString(searchBean.getPguids()));
        productList1.setMaxprice(searchBean.getMaxprice());
        productList1.setMinprice(searchBean.getMinprice());

        productList1.setOrderfield(searchBean.getOrderfield());
        productList1.setSort(searchBean.getSort());

        productList1.setQuerytype(2);
        productList1.setBdate(searchBean.getBdate());
        productList1.setEdate(searchBean.getEdate());
        productList1.setPricetype(searchBean.getPriceType());

        productList1.setQuantity(searchBean.getQuantity());
        productList1.setWithquantity(searchBean.isExistsowing());
        productList1.setComparesymbol(searchBean.getComparesymbol());
        productList1.setMaxprice(searchBean.getMaxprice());
        productList1.setMinprice(searchBean.getMinprice());

        productList1.setPageindex(pageNumber);
        productList1.setPagesize(20);

        productList1.setKey(keywork == null ? "" : keywork);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductStoreListState(productList1)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 7;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    pageNumber = 1;
                    scheduleLoadGoodsList();
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, false, sw_layout, api2 + "Product/ProductStoreList"));
    }

    private void SyncProManual() {
        if (getActivity() != null) {
            SyncProListActivity.start(getActivity());
        }
    }

    /**
     * On success only the local row is changed: isstop is cleared and the row at currentPosition
     * is redrawn, with no reload.
     */
    private void ProductStart() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductStart(customer.getGuid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    customer.setIsstop(false);
                    adapter.getData().set(currentPosition, customer);
                    adapter.notifyItemChanged(currentPosition);
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "Product/ProductStart"));
    }

    /**
     * Mirrors ProductStart: on success isstop is set and the row at currentPosition is redrawn.
     */
    private void ProductStop() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductStop(customer.getGuid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    customer.setIsstop(true);
                    adapter.getData().set(currentPosition, customer);
                    adapter.notifyItemChanged(currentPosition);
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "Product/ProductStop"));
    }

    /**
     * On success the row at currentPosition is removed, and the title count shrinks by one as long
     * as it stays at or above 0.
     */
    private void BatchDelete_V1() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductDelete(customer.getGuid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    adapter.remove(currentPosition);
                    adapter.notifyDataSetChanged();
                    totalcount = totalcount - 1;
                    if (totalcount >= 0)
                        tvCenter.setText(text + "(" + totalcount + ")");
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "Product/ProductDelete"));
    }

    /**
     * Header totals from the latest page-1 response; insertGoodsToList adds to it and the long
     * press on the amount reads it.
     */
    private ProStoreAll.SummaryBean summary;

    /**
     * 请求商品列表：在 MainActivity 中只在商品页签（1）时加载。请求条件由 getChange() 从字段
     * （keywork、searchBean、pageNumber）取；type 传给 show()，0 为默认加载和翻页，1 为关键字搜索。
     */
    private void initData(boolean show, String keywork, int type) {
        if (getActivity() instanceof MainActivity && ((MainActivity) getActivity()).getPosition() != 1) {
            return;
        }
        if (searchBean == null) {
            initBean();
        }
        // Resetting netType makes a re-login during this load rerun show(0).
        netType = 0;
        show(type);
    }

    /**
     * Each call stores a new subscriber so it can be cancelled later. Progress is shown for
     * default loads and paging (type 0) and for keyword searches only right after initBean cleared
     * the box. Any response clears isclear.
     */
    private void show(int actionTpype) {
        getChange();
        progressSubscriber = new ProgressSubscriber<>((GlobalResponse data) -> {
            isclear = false;
            if (data.code == 0) {
                source((ProStoreAll) data.data);
            } else {
                ToolDialog.dialogNetShow(activity, data.code, data.message);
            }
        }, getActivity(), isclear || actionTpype == 0, sw_layout, api2 + "Product/ProductStoreList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductStoreList(productList)
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    PicUpLoad picUpLoadUp;

    /**
     * The PicUpLoad is kept for the re-login retry (netType 13). On success the first image
     * becomes the product picture, the thumbnail shows it at width 200, and the adapter row at
     * currentPosition gets the updated product.
     */
    private void PicUpLoad(PicUpLoad picUpLoad) {
        picUpLoadUp = picUpLoad;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PicUpLoad(picUpLoad)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse data) -> {
            if (data.code == 1011) {
                netType = 13;
                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                ToolLogin toolLogin = new ToolLogin(null, 2, callBack); // 登录请求
                toolLogin.jump(loginPost, 0);
            } else if (data.code == 0) {
                // 绑定成功
                // 单张
                String urlA = picUpLoad.getProimages().get(0).getPicurl();
                if (imageViewPic != null) {
                    imageViewPic.setTag(urlA + "?width=200");
                    ImageShowManager.getInstance().setNormalImageCircle(urlA + "?width=200", imageViewPic);
                }
                customer.setPicurl(urlA);
                adapter.getData().set(currentPosition, customer);
            } else {
                ToolDialog.dialogNetShow(activity, data.code, data.message);
            }
        }, activity, true, api2 + "product/picUpLoad"));
    }

    /**
     * Removes every message and runnable from the handler, then nulls it and delayRun, so later
     * null checks skip the debounce. pageNumber is set to 0 and currentPosition to 0, so later
     * calls start from these values.
     */
    @Override
    public void destroy() {
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        progressSubscriber = null;
        if (mMyHandler != null) { // 使用postDelayed() 在退出时移除
            mMyHandler.removeCallbacksAndMessages(null); // 移除全部
            mMyHandler = null;
            delayRun = null;
        }
        searchBean = null;
        pageNumber = 0;
        isRefresh = false;
        report_store = false;
        keywork = null;
        progressSubscriberDetail = null;
        currentPosition = 0;
        isComplete = false;
        text = null;
        customer = null;
        size = 0;
        typesstop = null;
        types = null;
        gvDate = null;
        ppMenuView = null;
        imageViewPic = null;
        permisiontype = 0;
        awaitingScanCodeOrder = false;
        scanProductPguid = null;
        goodDefaultSave = null;
        imageFilePath = null;
        url = null;
        isclear = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launcher is created once per fragment instance and hands picked image paths to
        // savePic.
        photoPickerLauncher = new PhotoPickerLauncher(this, this::savePic);
    }

    /**
     * Creates mMyHandler, which menus and the debounce need, sets up the search box, builds the
     * adapter and registers for EventBus events. Arguments, when present, show the back button and
     * replace the title text with their "text" value.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        cetSearch.clearFocus();
        if (!ToolSysEnv.isCarmer(getActivity()))
            iv_saomiao.setVisibility(View.GONE);
        else
            iv_saomiao.setVisibility(View.VISIBLE);
        mHandler = null;
        Bundle arguments = getArguments();
        text = "商品目录";

        if (arguments != null) {
            ll_back.setVisibility(View.VISIBLE);
            text = arguments.getString("text");
            int type = arguments.getInt("id", 0);
        }

        mMyHandler = new MyHandler();
        cetSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        String inputType = SystemManager.getInstance().getDefaultInputMethodPkgName(getActivity());
        // With that input method package, the search box uses raw number input while it stays a
        // text field.
        if (inputType.indexOf(".sogou.xiaomi") != -1)
            cetSearch.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        cetSearch.setOnEditorActionListener(this);
        adapter();

        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }
}
