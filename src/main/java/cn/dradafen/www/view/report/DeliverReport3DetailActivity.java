/*
 * Shows delivery or arrival detail as an expandable list of groups with colour/size lines, lets
 * the user set this-time quantities, and submits them as one batch. The launcher sets entryMode,
 * and initData uses it to pick the loading endpoint; each reply goes through
 * handleReportDetailResponse into the adapter. Quantities are edited in place on the adapter's
 * list, by keypad dialog or by a separate quantity page whose result returns through
 * onActivityResult. curpos tells whether that result is for one row or the whole page. send and
 * all build batchSRSadd, and addsource posts it.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.BatchSR;
import cn.dradafen.www.view.modle.BatchSRColorSizeVO;
import cn.dradafen.www.view.modle.BatchSRDetailVO;
import cn.dradafen.www.view.modle.DeliverClient;
import cn.dradafen.www.view.modle.DeliverReportColorSizeBack;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ReportModle;
import cn.dradafen.www.view.report.adapter.BatchSRDetailReportAdapter;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * All quantity edits write straight into the objects held by the adapter's list, and then hand the
 * same list back to updateListView to redraw. send, all and numadd later read those same objects,
 * so the list is the single source of what will be submitted.
 */
public class DeliverReport3DetailActivity extends BaseActivity {

    /**
     * Set in initView and cleared in destroy. Dialogs, subscribers and launches use this instead
     * of this.
     */
    private DeliverReport3DetailActivity activity;
    /**
     * Query built by one of the start methods and passed through the intent. grouptype, ordertype,
     * entryMode, pguids and clientguids are read from it throughout the page.
     */
    private DeliverReportSearch deliverReportSearch;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.lv_show)
    RecyclerView lv_show;
    private BatchSRDetailReportAdapter adapter;
    /**
     * 1 means delivery and any other value means arrival. It drives every label and is passed on
     * to the quantity page.
     */
    private int ordertype = 0;
    /**
     * 1 means each group is a product with its own guid, name and item number. Otherwise each
     * group is a client or supplier, and the product comes from the page header (name, name1) and
     * the first pguid.
     */
    private int grouptype = 0;
    /**
     * Either "发货" or "到货". It is inserted into button text, prompts and the adapter.
     */
    private String actionName = "";
    @BindView(R.id.tv_toexcel)
    ImageView tv_toexcel;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.tv_designated_send)
    TextView tv_designated_send;
    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_NAME1 = "name1";
    /**
     * Rows for the next BatchSR post. send and all each replace it with a fresh list before
     * filling it, and addsource posts whatever it holds at that moment, including when retried
     * after re-login.
     */
    private ArrayList<BatchSR> batchSRSadd;
    /**
     * Header texts from the intent. When groups are not products, they also become each submitted
     * row's name and itemno.
     */
    private String name = "", name1 = "";
    /**
     * Group index that the pending quantity-page result belongs to. -1 means the result covers the
     * whole page (designated send), so numadd walks every group instead of one.
     */
    private int curpos = -1; //批量录入数量界面传递过来的位置
    /**
     * Order guid of the row sent to the quantity page. It is reset together with curpos after each
     * result.
     */
    private String curOguid = null;
    private int netType = 0; // 0 重新加载数据 1 批量提交
    /**
     * Page-wide select-all toggle, flipped by ll_all before check() applies it.
     */
    boolean checkall = false;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * Request code the caller's startActivityForResult uses. This page answers it with RESULT_OK
     * after a successful batch save.
     */
    private static final int REQUEST_PAGE_DATA = 2;
    /**
     * Client list last read back from storage by loadSelectedClientGuids.
     */
    private ArrayList<DeliverClient> listDatas = null;
    /**
     * Handed to ToolLogin when a reply says 1011. It re-runs the step named by netType as it
     * stands when the callback fires, either the batch post or the reload.
     */
    private final CallBack callBack = () -> {
        if (netType == 1) {
            addsource();
        } else {
            initData();
        }
    };

    /**
     * Puts the search and both header names into the intent, with keys matching the constants that
     * initView reads back.
     */
    public static void start(final Activity cxt, String name, String name1, DeliverReportSearch deliverReportSearch) {
        Intent intent = new Intent(cxt, DeliverReport3DetailActivity.class);
        intent.putExtra(EXTRA_BEAN, deliverReportSearch);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_NAME1, name1);
        // Skips the launch when this page is already on top, so repeated taps don't stack copies.
        // The transition is set only after a launch.
        if (null == MyApplication.getInstance().activityTop() || !(MyApplication.getInstance().activityTop() instanceof DeliverReport3DetailActivity)) {
            cxt.startActivityForResult(intent, REQUEST_PAGE_DATA);
            cxt.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    // 按单个商品进入
    public static void startForProduct(final Activity cxt, final Goodsinfo goodsinfo) {
        if (cxt != null && goodsinfo != null && goodsinfo.getGuid() != null) {
            DeliverReportSearch deliverReportSearch = new DeliverReportSearch();
            deliverReportSearch.setOrdertype(1);
            deliverReportSearch.setChecktype(3);
            deliverReportSearch.setGrouptype(2);
            deliverReportSearch.setEntryMode(1);// 1商品->到货客户（2客户->发货商品）
            ArrayList<String> pguids = new ArrayList<>();
            pguids.add(goodsinfo.getGuid());
            deliverReportSearch.setPguids(pguids);
            start(cxt, (goodsinfo.getName() != null ? goodsinfo.getName() : ""), (goodsinfo.getItemno() != null ? goodsinfo.getItemno() : ""), deliverReportSearch);
        }
    }

    /**
     * Builds a delivery search scoped to one customer, with rows grouped by product (grouptype 1)
     * and entryMode 2. An empty or null guid launches nothing, and a null name becomes an empty
     * header.
     */
    public static void startForPartner(final Activity cxt, String customerguid, String customername) {
        if (cxt != null && customerguid != null && !customerguid.isEmpty()) {
            DeliverReportSearch deliverReportSearch = new DeliverReportSearch();
            deliverReportSearch.setOrdertype(1);
            deliverReportSearch.setGrouptype(1);
            deliverReportSearch.setChecktype(3);
            deliverReportSearch.setEntryMode(2); // 客户 -> 发货商品
            ArrayList<String> clientguids = new ArrayList<>();
            clientguids.add(customerguid);
            deliverReportSearch.setClientguids(clientguids);
            start(cxt, customername == null ? "" : customername, "", deliverReportSearch);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverreport3;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.setStatusBarTranslucent(this);
        }
        activity = this;
        Intent intent = getIntent();
        deliverReportSearch = (DeliverReportSearch) intent.getSerializableExtra(EXTRA_BEAN);
        // Checktype is forced to 3 whatever the launcher set. toexcel starts false, so the first
        // load fills the list instead of exporting.
        deliverReportSearch.setChecktype(3);// 发货明细传
        deliverReportSearch.toexcel = false;
        grouptype = deliverReportSearch.getGrouptype();
        ordertype = deliverReportSearch.getOrdertype();// 1 代表发货 其它代表到货
        //发货 到货 名称
        actionName = ordertype == 1 ? "发货" : "到货";
        //一键全发/全到
        tv_all.setText(ordertype == 1 ? "一键全发" : "一键全到");
        tv_send.setText(String.format("确定%s", actionName));
        tv_designated_send.setText(ordertype == 1
                ? getString(R.string.designated_client_deliver)
                : getString(R.string.designated_supplier_arrive));
        // The designated button stays hidden until a load shows it through
        // updateDesignatedSendVisibility.
        tv_designated_send.setVisibility(View.GONE);
        tv_toexcel.setVisibility(View.GONE);
        name = intent.getStringExtra(EXTRA_NAME);
        name1 = intent.getStringExtra(EXTRA_NAME1);
        // A product-grouped page shows only the name. Otherwise the name and item number are
        // joined with two spaces, for example "Coat  A01".
        tvCenter.setText(deliverReportSearch.getGrouptype() == 1 ? name : name + "  " + name1);
        initTableView();
    }

    /**
     * Creates the sticky, expandable adapter over an initially empty list and wires its three
     * click callbacks. Each callback bounds-checks the group index against getGroupCount before
     * touching the list.
     */
    public void initTableView() {

        lv_show.setLayoutManager(new MyLinearLayoutManager(activity));
        lv_show.setHasFixedSize(true);
        ArrayList<BatchSRDetailVO> allListData = new ArrayList<>();
        adapter = new BatchSRDetailReportAdapter(actionName, grouptype, activity, allListData, new BatchSRDetailReportAdapter.OnClickItem() {
            @Override
            public void onCheckClick(int checkpos) {
                if (null == adapter || checkpos >= adapter.getGroupCount()) return;
                ArrayList<BatchSRDetailVO> datas = adapter.getT();
                BatchSRDetailVO be = datas.get(checkpos);
                //数据源中的尺码明细
                ArrayList<BatchSRColorSizeVO> lsit = be.getDetails();
                if (lsit == null || lsit.isEmpty()) return;//数据源中无尺码数据。不允许点击全选
                be.setCheck(!be.isCheck());//全选反选
                for (BatchSRColorSizeVO ce : lsit) {
                    ce.setQuantity(be.isCheck() ? ce.getUnfinishquantity() : 0);
                }
                datas.set(checkpos, be);
                adapter.updateListView(datas);
            }

            @Override
            public void onCheckQuantityClick(int clickpos) {
                if (null == adapter || clickpos >= adapter.getGroupCount()) return;
                BatchSRDetailVO singlevo = adapter.getT().get(clickpos);
                if (singlevo.getDetails() == null || singlevo.getDetails().isEmpty())
                    return;
                if (singlevo.getDetails().size() == 1) {
                    //单个尺码直接输入数量
                    BatchSRColorSizeVO loc = singlevo.getDetails().get(0);
                    KeyboardViewDialog kdialog = new KeyboardViewDialog(activity, String.valueOf(loc.getQuantity()), "请输入数量");
                    kdialog.setCanceledOnTouchOutside(true);
                    kdialog.setTitleText("请输入数量");
                    kdialog.setOkClickListener(dialog -> {
                        dialog.dismiss();
                        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                            String input = dialog.getText();
                            // Empty input counts as 0. A non-numeric string would throw inside the
                            // observable here.
                            int startqua = (input != null && !input.isEmpty()) ? Integer.parseInt(input) : 0;
                            //0<= 输入 <= 未完成
                            startqua = Math.max(0, Math.min(startqua, loc.getUnfinishquantity()));
                            loc.setQuantity(startqua);
                            subscriber.onNext("0");
                        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                            ArrayList<BatchSRDetailVO> rwlists = adapter.getT();
                            rwlists.set(clickpos, singlevo);
                            adapter.updateListView(rwlists);
                        });
                    }).setCancerClickListener(KeyboardViewDialog::dismiss).setTop(false, false, 3, false).setSelectAllOnShow(true);
                    kdialog.show();
                } else {
                    // 多个尺码进入一个新的发货界面 用于点出所有尺码
                    // 数据源里的旧下标
                    curpos = clickpos;
                    curOguid = singlevo.getOguid();
                    openDeliverQuantityPage(clickpos, singlevo);
                }
            }

            @Override
            public void onViewChidenQuantityClick(int clickpos, int childpos, int total) {
                if (null == adapter || clickpos >= adapter.getGroupCount()) return;
                BatchSRDetailVO singlevo = adapter.getT().get(clickpos);
                ArrayList<BatchSRColorSizeVO> lsit = singlevo.getDetails();
                if (null == lsit || childpos >= lsit.size()) {
                    return;
                }
                BatchSRColorSizeVO loc = lsit.get(childpos);
                KeyboardViewDialog kdialog = new KeyboardViewDialog(activity, String.valueOf(loc.getQuantity()), "请输入数量");
                kdialog.setCanceledOnTouchOutside(true);
                kdialog.setTitleText("请输入数量");
                kdialog.setOkClickListener(dialog -> {
                    dialog.dismiss();
                    Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                        String input = dialog.getText();
                        int startqua = (input != null && !input.isEmpty()) ? Integer.parseInt(input) : 0;
                        //0<= 输入 <= 未完成
                        startqua = Math.max(0, Math.min(startqua, loc.getUnfinishquantity()));
                        loc.setQuantity(startqua);
                        lsit.set(childpos, loc);
                        singlevo.setDetails(lsit);
                        subscriber.onNext("0");
                    }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                        ArrayList<BatchSRDetailVO> rwlists = adapter.getT();
                        rwlists.set(clickpos, singlevo);
                        adapter.updateListView(rwlists);
                    });
                }).setCancerClickListener(KeyboardViewDialog::dismiss).setTop(false, false, 3, false).setSelectAllOnShow(true);
                kdialog.show();
            }
        });
        stickyLayout.setSticky(true);
        //单击展开
        adapter.setOnHeaderClickListener((adapter1, holder, groupPosition) -> {
            if (null != adapter && groupPosition < adapter.getGroupCount()) {
                BatchSRDetailVO waterfruitInfo = adapter.getT().get(groupPosition);
                if (!waterfruitInfo.isExpand()) {
                    adapter.expandGroup(groupPosition);
                } else {
                    adapter.collapseGroup(groupPosition);
                }
            }
        });
        lv_show.setAdapter(adapter);
    }

    //打开发货界面
    private void openDeliverQuantityPage(int curPos, BatchSRDetailVO singlevo) {
        if (singlevo == null || singlevo.getDetails() == null || singlevo.getDetails().isEmpty())
            return;
        curpos = curPos;
        // When grouptype is not 1, this assumes pguids has at least one entry, as startForProduct
        // always sets.
        String oestGuid = grouptype == 1 ? singlevo.getGuid() : deliverReportSearch.getPguids().get(0);
        ArrayList<DeliverReportColorSizeBack> list = toColorSizeBackList(singlevo);
        AddReportDeliverActivity.start(activity,
                oestGuid, 70, ordertype, list, 0);
    }

    /**
     * 「指定发货/指定到货」：不按行选择，而把全部分组的尺码合并后整页发货。
     */
    private void openDesignatedDeliverPage() {
        if (adapter == null) return;
        ArrayList<BatchSRDetailVO> allGroups = adapter.getT();
        if (allGroups == null || allGroups.isEmpty()) return;
        // 使用查询条件中的 pguids
        ArrayList<String> pguids = deliverReportSearch.getPguids();
        if (pguids == null || pguids.isEmpty()) return;
        ArrayList<DeliverReportColorSizeBack> merged = mergeScopeFromAllGroups(allGroups);
        if (merged.isEmpty()) return;
        // 整页发货，不对应单行
        curpos = -1;
        curOguid = null;
        AddReportDeliverActivity.start(activity, pguids.get(0), 70, ordertype, merged, 1);
    }

    /**
     * Collapses size lines from all groups into one entry per colour/size key, keeping first-seen
     * order in a LinkedHashMap before the final colour-then-size ordering. The first occurrence
     * supplies names, counts and its group's order guid and number, and starts at quantity 0. Each
     * later occurrence is combined into that entry through mergeInto. Lines whose key comes back
     * null are dropped.
     */
    private ArrayList<DeliverReportColorSizeBack> mergeScopeFromAllGroups(List<BatchSRDetailVO> allGroups) {
        LinkedHashMap<String, DeliverReportColorSizeBack> merged = new LinkedHashMap<>();
        if (allGroups == null) return new ArrayList<>();
        for (BatchSRDetailVO vo : allGroups) {
            if (vo == null || vo.getDetails() == null) continue;
            for (BatchSRColorSizeVO detail : vo.getDetails()) {
                if (detail == null) continue;
                String skuKey = DeliverReportColorSizeBack.skuKey(detail.getColorguid(), detail.getSizeguid());
                if (skuKey == null) continue;
                DeliverReportColorSizeBack target = merged.get(skuKey);
                if (target == null) {
                    target = new DeliverReportColorSizeBack();
                    target.setColorguid(detail.getColorguid());
                    target.setColorname(detail.getColorname());
                    target.setSizeguid(detail.getSizeguid());
                    target.setSizename(detail.getSizename());
                    target.setFinishquantity(detail.getFinishquantity());
                    target.setUnfinishquantity(detail.getUnfinishquantity());
                    target.setOrderquantity(detail.getOrderquantity());
                    // 本次数量初始为 0
                    target.setQuantity(0);
                    target.setOguid(vo.getOguid());
                    target.setOrderno(vo.getOrderno());
                    merged.put(skuKey, target);
                    // Skips the merge so the first occurrence is not combined with itself.
                    continue;
                }
                DeliverReportColorSizeBack incoming = new DeliverReportColorSizeBack();
                incoming.setColorguid(detail.getColorguid());
                incoming.setColorname(detail.getColorname());
                incoming.setSizeguid(detail.getSizeguid());
                incoming.setSizename(detail.getSizename());
                incoming.setFinishquantity(detail.getFinishquantity());
                incoming.setUnfinishquantity(detail.getUnfinishquantity());
                incoming.setOrderquantity(detail.getOrderquantity());
                DeliverReportColorSizeBack.mergeInto(target, incoming);
            }
        }
        return DeliverReportColorSizeBack.orderByColorThenSize(merged);
    }

    // 序列化跳转包装类
    private ArrayList<DeliverReportColorSizeBack> toColorSizeBackList(BatchSRDetailVO data) {
        ArrayList<DeliverReportColorSizeBack> tlist = new ArrayList<>();
        for (BatchSRColorSizeVO bs : data.getDetails()) {
            DeliverReportColorSizeBack dr = new DeliverReportColorSizeBack();
            dr.setColorguid(bs.getColorguid());
            dr.setColorname(bs.getColorname());
            dr.setSizeguid(bs.getSizeguid());
            dr.setSizename(bs.getSizename());
            dr.setFinishquantity(bs.getFinishquantity());
            dr.setUnfinishquantity(bs.getUnfinishquantity());
            dr.setOrderquantity(bs.getOrderquantity());
            dr.setQuantity(bs.getQuantity());
            dr.setOguid(data.getOguid());
            dr.setOrderno(data.getOrderno());
            tlist.add(dr);
        }
        return tlist;
    }

    @Override
    public void destroy() {
        super.destroy();
        ToolFile.putString("DeliverClient", "");
        activity = null;
        deliverReportSearch = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes out with the reverse animation. Only back is consumed here, and other keys go
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.finish();
            activity.overridePendingTransition(R.anim.layout_pre_in,
                    R.anim.layout_pre_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {
        initData();
    }

    /**
     * Chooses the endpoint by entryMode: 1 loads clients for the first product guid, 2 loads
     * products for the first client guid, and any other value uses the general report detail
     * query. A missing or empty guid list loads nothing.
     */
    private void initData() {
        int entryMode = deliverReportSearch.getEntryMode();
        if (entryMode == 1) {
            // 商品 -> 到货客户
            ArrayList<String> list = deliverReportSearch.getPguids();
            if (list == null || list.isEmpty()) return;
            loadShipperCustomerByProduct(list.get(0));
            return;
        }
        if (entryMode == 2) {
            // 客户 -> 发货商品
            ArrayList<String> list = deliverReportSearch.getClientguids();
            if (list == null || list.isEmpty()) return;
            loadShipperProductsByCustomer(list.get(0));
            return;
        }
        loadReportDetailV4();
    }

    /**
     * Posts the whole search object. Its toexcel flag and page index decide whether the reply is
     * exported instead of shown.
     */
    private void loadReportDetailV4() {
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).ReportDetail_V3(deliverReportSearch)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>((GlobalResponse response) -> handleReportDetailResponse(response, "OrderSR/ReportDetail_V4"),
                                activity, true, api2 + "OrderSR/ReportDetail_V4"));
    }

    /**
     * Loads the groups for one product, so each row is a client or supplier.
     */
    private void loadShipperCustomerByProduct(String pguid) {
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2)
                                .ShipperCustomerByProduct(pguid)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>((GlobalResponse response) -> handleReportDetailResponse(response, "OrderSR/ShipperCustomerByProduct"),
                                activity, true, api2 + "OrderSR/ShipperCustomerByProduct"));
    }

    /**
     * Loads the groups for one customer, so each row is a product.
     */
    private void loadShipperProductsByCustomer(String customerguid) {
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2)
                                .ShipperProductsByCustomer(customerguid)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>((GlobalResponse response) -> handleReportDetailResponse(response, "OrderSR/ShipperProductsByCustomer"),
                                activity, true, api2 + "OrderSR/ShipperProductsByCustomer"));
    }

    // 共用的明细响应处理：1011 跳登录 / 0 展示 / 其它弹窗提示。
    private void handleReportDetailResponse(GlobalResponse<ArrayList<BatchSRDetailVO>> response, String api) {
        if (response.code == 1011) {
            netType = 0;
            LoginPost lp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),
                    LoginPost.class);
            new ToolLogin(null, 2, callBack).jump(lp, 0);
        } else if (response.code == 0) {
            showlist(response.data);
        } else {
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    /**
     * On an export round trip, toexcel is reset before opening the export list, so the next load
     * fills the table again and the table stays as it was. Otherwise the list is replaced, and for
     * client grouping the distinct clients are saved for a later designated-send filter.
     */
    private void showlist(ArrayList<BatchSRDetailVO> data) {
        if (deliverReportSearch.toexcel) {
            deliverReportSearch.toexcel = false; // reset
            ExcelListActivity.start(activity, 0);
        } else {
            adapter.updateListView(data);
            updateDesignatedSendVisibility(data);
            // 按客户分组时保存客户列表，供指定发货回传时筛选
            if (deliverReportSearch.getGrouptype() == 2 && data != null && !data.isEmpty()) {
                ArrayList<DeliverClient> sources = buildDeliverClients(data);
                ToolFile.putString("DeliverClient", ToolGson.getInstance().toJson(sources));
            }
        }
    }

    /**
     * Keeps one client per group guid in first-seen order, with the name from its first group.
     * Groups with a null or empty guid are skipped, so three groups for clients A, B, A give [A,
     * B].
     */
    private ArrayList<DeliverClient> buildDeliverClients(List<BatchSRDetailVO> data) {
        LinkedHashMap<String, DeliverClient> sourceMap = new LinkedHashMap<>();
        for (BatchSRDetailVO vo : data) {
            if (vo == null) continue;
            String guid = vo.getGuid();
            if (guid == null || guid.isEmpty() || sourceMap.containsKey(guid)) {
                continue;
            }
            sourceMap.put(guid, new DeliverClient(guid, vo.getName()));
        }
        return new ArrayList<>(sourceMap.values());
    }

    /**
     * The designated button makes sense only when rows are clients and there are at least two of
     * them. One client, no data or product grouping hides it.
     */
    private void updateDesignatedSendVisibility(ArrayList<BatchSRDetailVO> data) {
        boolean customerGroup = grouptype == 2;
        boolean visible = customerGroup && data != null && data.size() > 1;
        tv_designated_send.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 一键全发/全到
     */
    private void all() {
        batchSRSadd = new ArrayList<>();
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            if (null != adapter) {
                List<BatchSRDetailVO> datalist = adapter.getT();
                int grouptype = deliverReportSearch.getGrouptype();
                ArrayList<String> pguids = deliverReportSearch.getPguids();
                for (BatchSRDetailVO re : datalist) {
                    //数据源中的尺码明细
                    List<BatchSRColorSizeVO> lsit = re.getDetails();
                    if (lsit == null || lsit.isEmpty()) continue;//数据源中无尺码数据
                    for (BatchSRColorSizeVO sub : lsit) {
                        BatchSR batchSR = new BatchSR();
                        batchSR.oguid = re.getOguid();
                        batchSR.orderno = re.getOrderno();
                        batchSR.colorguid = sub.getColorguid();
                        batchSR.colorname = sub.getColorname();
                        batchSR.sizeguid = sub.getSizeguid();
                        batchSR.sizename = sub.getSizename();
                        // Product groups supply their own identity. Other groupings take it from
                        // the page header and the first pguid.
                        if (grouptype == 1) {
                            batchSR.name = re.getName();
                            batchSR.itemno = re.getItemno();
                            batchSR.pguid = re.getGuid();
                        } else {
                            batchSR.name = name;
                            batchSR.itemno = name1;
                            batchSR.pguid = pguids.get(0);
                        }
                        batchSR.quantity = sub.getUnfinishquantity();//未完成数量
                        batchSRSadd.add(batchSR);
                    }
                }
            }
            subscriber.onNext("0");
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> addsource());
    }

    /**
     * 发送批量提交发货数据源
     */
    private void send() {
        batchSRSadd = new ArrayList<>();
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            if (null != adapter) {
                ArrayList<BatchSRDetailVO> datalist = adapter.getT();
                int grouptype = deliverReportSearch.getGrouptype();
                ArrayList<String> pguids = deliverReportSearch.getPguids();
                for (BatchSRDetailVO re : datalist) {
                    ArrayList<BatchSRColorSizeVO> lsit = re.getDetails();
                    if (lsit == null || lsit.isEmpty()) continue;//数据源中无尺码数据
                    for (BatchSRColorSizeVO sub : lsit) {
                        if (sub.getQuantity() == 0) continue;
                        BatchSR batchSR = new BatchSR();
                        batchSR.oguid = re.getOguid();
                        batchSR.orderno = re.getOrderno();
                        batchSR.colorguid = sub.getColorguid();
                        batchSR.colorname = sub.getColorname();
                        batchSR.sizeguid = sub.getSizeguid();
                        batchSR.sizename = sub.getSizename();
                        if (grouptype == 1) {
                            batchSR.name = re.getName();
                            batchSR.itemno = re.getItemno();
                            batchSR.pguid = re.getGuid();
                        } else {
                            batchSR.name = name;
                            batchSR.itemno = name1;
                            batchSR.pguid = pguids.get(0);
                        }
                        batchSR.quantity = sub.getQuantity();//输入的本次数量
                        batchSRSadd.add(batchSR);
                    }
                }
            }
            subscriber.onNext("0");
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (batchSRSadd.isEmpty()) {
                ToolDialog.dialogShow(activity, "请选择" + actionName + "数据");
            } else {
                DialogShowCancle showCancle = new DialogShowCancle(activity);
                showCancle.setCanceledOnTouchOutside(true);
                showCancle
                        .setTitleText("确定" + actionName + "?")
                        .setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            addsource();
                        })
                        .setCancerClickListener(DialogShowCancle::dismiss);
                showCancle.show();
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 70: {
                    ArrayList<ReportModle> result = (ArrayList<ReportModle>) data.getSerializableExtra("colorsize");
                    int type = data.getIntExtra("type", 0);
                    numadd(result, type);
                }
            }
        }
    }

    /**
     * Reads the client list saved by showlist and returns the guids of the clients marked check.
     * Entries are deduplicated by guid first. Missing or unparsable data, giving null, yields an
     * empty set, so a designated result then changes no group.
     */
    private Set<String> loadSelectedClientGuids() {
        Set<String> selected = new HashSet<>();
        String savedSources = ToolFile.getString("DeliverClient");
        listDatas = DeliverClient.dedupeByGuid(ToolGson.getInstance().jsonToList(savedSources, DeliverClient.class));
        if (listDatas == null) {
            listDatas = new ArrayList<>();
            return selected;
        }
        for (DeliverClient client : listDatas) {
            if (client.check && client.guid != null) {
                selected.add(client.guid);
            }
        }
        return selected;
    }

    /**
     * Copies returned quantities onto the group's matching colour/size lines, capped at the line's
     * unfinished amount. -1 means take everything: with cap 5, a value of -1 or 8 gives 5, 3 gives
     * 3, and -4 gives 0. Lines with no match keep their quantity. A null colour or size guid on a
     * line would throw here.
     */
    private void applyQuantityFromResult(BatchSRDetailVO vo, ArrayList<ReportModle> result) {
        if (vo.getDetails() == null)
            return;
        for (BatchSRColorSizeVO re : vo.getDetails()) {
            int cap = re.getUnfinishquantity();
            for (ReportModle reportModle : result) {
                if (re.getColorguid().equals(reportModle.getColorguid())
                        && re.getSizeguid().equals(reportModle.getSizeguid())) {
                    int nextQty = reportModle.getQuantity();
                    re.setQuantity((nextQty == -1 || nextQty > cap)
                            ? cap
                            : Math.max(nextQty, 0));
                }
            }
        }
    }

    /**
     * Type 1 is the designated result: with curpos -1 only groups whose guid is in the
     * checked-client set are updated. Type 0 with curpos -1 updates every group, and with a row
     * index only that row. An out-of-range index emits "1", which skips the redraw. In every case
     * curpos and curOguid are reset so the next result starts clean.
     */
    private void numadd(ArrayList<ReportModle> result, int type) {
        if (adapter == null || result == null)
            return;
        // The stored client set is read on the calling thread before the background work starts.
        final Set<String> selectedClients = type == 1 ? loadSelectedClientGuids() : new HashSet<>();
        ArrayList<BatchSRDetailVO> list = adapter.getT();
        ArrayList<BatchSRDetailVO> localList = list;
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            int clickpos = curpos;
            if (clickpos == -1) {
                for (BatchSRDetailVO singlevo : localList) {
                    String vcust = singlevo.getGuid();
                    if (type == 0 || (vcust != null && selectedClients.contains(vcust))) {
                        applyQuantityFromResult(singlevo, result);
                    }
                }
            } else {
                if (clickpos >= localList.size()) {
                    curOguid = null;
                    curpos = -1;
                    subscriber.onNext("1");
                    return;
                }
                BatchSRDetailVO singlevo = localList.get(clickpos);
                applyQuantityFromResult(singlevo, result);
            }
            curOguid = null;
            curpos = -1;
            subscriber.onNext("0");
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if ("0".equals(o)) {
                adapter.updateListView(localList);
            }
        });
    }

    /**
     * Applies the page-wide toggle to every size line, full unfinished quantity when on and 0 when
     * off. It then redraws and swaps the select-all icon. Each group's own check flag is not
     * changed here.
     */
    private void check() {
        ArrayList<BatchSRDetailVO> list = adapter.getT();
        ArrayList<BatchSRDetailVO> localList = list;
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            for (BatchSRDetailVO singlevo : localList) {
                List<BatchSRColorSizeVO> sublist = singlevo.getDetails();
                if (null == sublist || sublist.isEmpty()) {
                    continue;
                }
                for (BatchSRColorSizeVO loc : sublist) {
                    int aim = checkall ? loc.getUnfinishquantity() : 0;
                    loc.setQuantity(aim);
                }
            }
            subscriber.onNext("0");
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if ("0".equals(o)) {
                adapter.updateListView(localList);
                iv_all.setImageResource(checkall ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_send, R.id.tv_all, R.id.tv_designated_send, R.id.tv_toexcel, R.id.ll_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_all:
                checkall = !checkall;
                check();
                break;
            case R.id.tv_toexcel: {
                DialogShowCancle showCancle = new DialogShowCancle(activity);
                showCancle.setCanceledOnTouchOutside(true);
                showCancle
                        .setTitleText("确定导出Excel ?")
                        .setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            if (deliverReportSearch != null) {
                                deliverReportSearch.toexcel = true;
                                deliverReportSearch.setPageindex(1);
                            }
                            initData();
                        })
                        .setCancerClickListener(DialogShowCancle::dismiss);
                showCancle.show();
            }
            break;
            case R.id.tv_all: {
                // Wording follows ordertype, and whether the rows are product styles or partners
                // follows grouptype. Confirming runs all(), which posts straight away.
                String title = ordertype == 1 ? ("确定 " + name + (grouptype == 1 ? " 所有款" : " 所有客户") + "\n按未发数一次性全部发货？") : ("确定 " + name + (grouptype == 1 ? " 所有款" : " 所有供应商") + "\n按未到数一次性全部到货？");
                DialogShowCancle showCancle = new DialogShowCancle(activity);
                showCancle.setCanceledOnTouchOutside(true);
                showCancle
                        .setTitleText(title)
                        .setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            all();
                        })
                        .setCancerClickListener(DialogShowCancle::dismiss);
                showCancle.show();
            }
            break;
            case R.id.tv_send:
                send();
                break;
            case R.id.tv_designated_send:
                openDesignatedDeliverPage();
                break;
            default:
                break;
        }
    }

    /**
     * 批量提交发货或者到货
     */
    private void addsource() {
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2)
                                .BatchSR(batchSRSadd)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>((GlobalResponse response) -> {
                            if (response.code == 1011) {
                                netType = 1;
                                LoginPost lp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),
                                        LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(lp, 0);
                            } else if (response.code == 0) {
                                setResult(RESULT_OK, new Intent());
                                finish();
                            } else {
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                            }
                        },
                                null, true, api2 + "OrderSR/BatchSRSave"));
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

}
