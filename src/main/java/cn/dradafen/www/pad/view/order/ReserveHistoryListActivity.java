/*
 * Shows one of three server-loaded histories for an order in a single list, chosen by the integer
 * id in the start intent: 0 lists modification records, 1 lists arrival records, and 3 lists
 * shipment records filtered by a second guid. initView reads the intent extras, sets the title and
 * installs the matching adapter. doBusiness and each pull-to-refresh call initData, which requests
 * the list for that same id and passes the result to the adapter. A server code of 1011 starts a
 * re-login whose callback reloads the data. Tapping a row opens the order screen, but only when
 * the user holds the view permission for the current order type.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.BaseAdapter;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ReserveHistoryList;
import cn.dradafen.www.view.modle.ReserveOrderDetailFromList;
import cn.dradafen.www.view.modle.ReserveOrderFromList;

import java.util.ArrayList;

public class ReserveHistoryListActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;    //下拉刷新
    @BindView(R.id.lv_list)
    ListView lv_list;
    private String oguid;
    private String pguid;
    private String name;
    private ReserveHistoryListActivity activity;
    /**
     * List mode taken from the "id" extra. Only 0, 1 and 3 have an adapter in initView, a request
     * branch in initData and a click branch.
     */
    private int getId = 0;
    /**
     * Order kind taken from the "ordertype" extra, defaulting to 6. In the click handler 6 selects
     * the sell-order permission and screen mode 1, and 7 selects the buy-order permission and mode
     * 2. Any other value makes row taps do nothing.
     */
    private int ordertype = 6;
    /**
     * Each 1011 branch sets this to 0 just before re-login, and callBack reloads only when it is
     * 0.
     */
    private int netType = 0;

    /**
     * Launches with a caller-chosen mode id and no name or guid extras. When MyApplication reports
     * a ReserveHistoryListActivity already on top, no intent is started, so a second call while
     * one is showing opens nothing.
     */
    public static void start(Activity aty, String guid, int id, int ordertype) {
        Intent intent = new Intent(aty, ReserveHistoryListActivity.class);
        intent.putExtra("oguid", guid);
        intent.putExtra("id", id);
        intent.putExtra("ordertype", ordertype);
        aty.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReserveHistoryListActivity)) {
            aty.startActivity(intent);
        }
    }
    /**
     * Always launches in mode 3. The name feeds the title, and pguid travels under the "guid" key,
     * which initView reads back into pguid for the shipment-record request.
     */
    public static void start(Activity aty, String guid, String name,String pguid, int ordertype) {
        Intent intent = new Intent(aty, ReserveHistoryListActivity.class);
        intent.putExtra("oguid", guid);
        intent.putExtra("id", 3);
        intent.putExtra("name", name);
        intent.putExtra("guid", pguid);
        intent.putExtra("ordertype", ordertype);
        aty.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReserveHistoryListActivity)) {
            aty.startActivity(intent);
        }
    }

    /**
     * Only the adapter that matches getId is created in initView; the other two stay null and are
     * skipped by the null checks in destroy.
     */
    private ReserveHistoryListAdapter adapter = null;
    private ReserveOrderFromListAdapter adapterFromlist = null;
    private ReserveOrderDetailFromListAdapter adapterDetailFromList = null;

    /**
     * Empties whichever adapter exists by handing it a null list, then drops every reference and
     * resets the mode fields. ordertype becomes 0 here, not its default of 6.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(adapter!=null){
            adapter.updateListView(null);
        }
        if(adapterDetailFromList!=null){
            adapterDetailFromList.updateListView(null);
        }
        if(adapterFromlist!=null){
            adapterFromlist.updateListView(null);
        }
        activity = null;
        oguid = null;
        name = null;
        pguid = null;
        adapterFromlist = null;
        adapterDetailFromList = null;
        adapter = null;
        getId = 0;
        ordertype = 0;
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        activity = this;
        Intent intent = getIntent();
        // "guid" and "name" are only put by the name-taking start overload; after the id-only
        // overload they read as null.
        oguid =intent.getStringExtra("oguid");
        pguid =intent.getStringExtra("guid");
        name =intent.getStringExtra("name");
        getId = intent.getIntExtra("id", 0);
        ordertype = intent.getIntExtra("ordertype", 6);
        // Picks the title from getId. Mode 0 and mode 1 each have a fixed title, and any other id
        // uses name followed by the shipment-record suffix. For example, mode 3 with name "A"
        // shows "A" plus that suffix.
        tvCenter.setText(  getId == 0?"订单修改纪录":(getId == 1?"订单到货记录":name + "发货记录"));
        setListener();
        // Each adapter starts with an empty list so the screen can draw at once; initData later
        // replaces the rows.
        if (getId == 0) {
            ArrayList<ReserveHistoryList> list = new ArrayList<>();
            adapter = new ReserveHistoryListAdapter(activity, list);
            lv_list.setAdapter(adapter);
        } else if (getId == 1) {
            ArrayList<ReserveOrderFromList> list = new ArrayList<>();
            adapterFromlist = new ReserveOrderFromListAdapter(activity, list);
            lv_list.setAdapter(adapterFromlist);
        }else  if (getId == 3) {
            ArrayList<ReserveOrderDetailFromList> list = new ArrayList<>();
            adapterDetailFromList = new ReserveOrderDetailFromListAdapter(activity, list);
            lv_list.setAdapter(adapterDetailFromList);
        }
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner at once, then hides it and reloads 30 ms later. sw_layout is
                // checked again inside the delayed runnable because the binding may have been
                // cleared before it runs.
                sw_layout.setRefreshing(true);
                if(sw_layout != null){
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(sw_layout != null){
                                sw_layout.setRefreshing(false);
                            }
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getId == 0) {
                    // Taps at a position past the adapter's count are ignored, so get(position) is
                    // only reached for rows backed by data.
                    if (position < adapter.getCount()) {
                        ReserveHistoryList itemOne = adapter.getT().get(position);
                        // Modification records open the order screen in mode 18, keyed by the
                        // record's numeric id and not by an order guid.
                        InInventoryBuyActivity.start(activity, 18, null, null, itemOne.getId());
                    }

                } else if (getId == 1) {
                    if(position < adapterFromlist.getCount()){
                        ReserveOrderFromList itemOne = adapterFromlist.getT().get(position);
                        // Arrival rows open the order by the item's orderid. Without the
                        // permission for the current order type, a dialog is shown instead of
                        // navigating.
                        switch (ordertype) {
                            case 6://销售订单
                                if (permisstionsUtils.getPermissions("sellorder_view")) {
                                    InInventoryBuyActivity.start(activity, 1, itemOne.getOrderid(), null, 0);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                                break;
                            case 7://采购订单
                                if (permisstionsUtils.getPermissions("buyorder_view")) {
                                    InInventoryBuyActivity.start(activity, 2, itemOne.getOrderid(), null, 0);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                                break;
                        }
                    }
                }else if (getId == 3) {
                    if(position < adapterDetailFromList.getCount()){
                        ReserveOrderDetailFromList itemOne = adapterDetailFromList.getT().get(position);
                        switch (ordertype) {

                            case 6://销售订单
                                if (permisstionsUtils.getPermissions("sellorder_view")) {
                                    // Shipment rows carry the order guid as oguid, so this branch
                                    // passes getOguid where the arrival branch passes getOrderid.
                                    InInventoryBuyActivity.start(activity, 1, itemOne.getOguid(), null, 0);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                                break;
                            case 7://采购订单
                                if (permisstionsUtils.getPermissions("buyorder_view")) {
                                    InInventoryBuyActivity.start(activity, 2, itemOne.getOguid(), null, 0);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Sends the request that matches getId. Each branch maps the response through
     * HttpResultFuncAll and subscribes with a ProgressSubscriber, which receives the activity, the
     * refresh layout and the endpoint path as a string. Re-login is driven by the shared callBack
     * field.
     */
    private void initData(final boolean isE) {
        if (getId == 0) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveHistoryList(oguid)
                            .map(new HttpResultFuncAll<ArrayList<ReserveHistoryList>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ReserveHistoryList>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ReserveHistoryList>> homeData) {
                            // Code 1011 rebuilds the saved LoginPost from the JSON stored under
                            // "loginPost" and re-logs in, and callBack then reloads. Code 0
                            // delivers the list. Any other code shows a dialog with the server's
                            // code and message.
                            if (homeData.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(loginPost, 0);
                            } else if (homeData.code == 0) {
                                ArrayList<ReserveHistoryList> list = homeData.data;
                                source(list);
                            } else {
                                ToolDialog.dialogNetShow(activity, homeData.code, homeData.message);
                            }
                        }


                    }, activity, true, sw_layout, api2 + "order/ReserveHistoryList"));
        } else if (getId == 1) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveOrderFromList(oguid)
                            .map(new HttpResultFuncAll<ArrayList<ReserveOrderFromList>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ReserveOrderFromList>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ReserveOrderFromList>> homeData) {
                            if (homeData.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(loginPost, 0);
                            } else if (homeData.code == 0) {
                                ArrayList<ReserveOrderFromList> list = homeData.data;
                                sourcefromlist(list);
                            } else {
                                ToolDialog.dialogNetShow(activity, homeData.code, homeData.message);
                            }
                        }
                    }, activity, true, sw_layout, api2 + "order/ReserveOrderFromList"));

        }else if (getId == 3) {
            // The only request that needs both guids. pguid is null unless the name-taking start
            // overload was used.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveOrderDetailFromList(oguid,pguid)
                            .map(new HttpResultFuncAll<ArrayList<ReserveOrderDetailFromList>>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ReserveOrderDetailFromList>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<ReserveOrderDetailFromList>> homeData) {
                            if (homeData.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(loginPost, 0);
                            } else if (homeData.code == 0) {
                                ArrayList<ReserveOrderDetailFromList> list = homeData.data;
                                sourceReserveOrderDetailFromList(list);
                            } else {
                                ToolDialog.dialogNetShow(activity, homeData.code, homeData.message);
                            }
                        }

                    }, activity, true, sw_layout, api2 + "order/ReserveOrderDetailFromList"));
        }
    }
    private void sourceReserveOrderDetailFromList(ArrayList<ReserveOrderDetailFromList> list) {
        // A null payload becomes an empty list, so the adapter is always handed a list and a
        // successful empty reply clears the rows shown before.
        list = (list == null ? new ArrayList<ReserveOrderDetailFromList>() : list);//数据源
        adapterDetailFromList.updateListView(list);
    }
    private void source(ArrayList<ReserveHistoryList> list) {
        list = (list == null ? new ArrayList<ReserveHistoryList>() : list);//数据源
        // Assumes getId was 0 so that adapter exists. initData calls this only from the mode-0
        // branch.
        adapter.updateListView(list);
    }

    private void sourcefromlist(ArrayList<ReserveOrderFromList> list) {
        list = (list == null ? new ArrayList<ReserveOrderFromList>() : list);//数据源
        // Reached only from the mode-1 branch, where adapterFromlist was created in initView.
        adapterFromlist.updateListView(list);
    }

    @Override
    public void doBusiness() {
        // First load after the view is set up; later loads come from pull-to-refresh and from the
        // re-login callback.
        initData(true);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        this.finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_depositlisthd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    /*重新登录后刷新数据*/
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Reloads the same mode after a successful re-login. netType is always 0 here, because
            // each 1011 branch sets it just before calling ToolLogin.
            if (netType == 0) {
                initData(true);
            }
        }
    };

    /**
     * Returns the cancellation suffix shown after an order number for order types 11 and 12. Every
     * other type gets an empty string, so the number is shown as is.
     */
    public String getType(int type) {
        String typeStr = "";
        switch (type) {
            case 11:
            case 12:
                typeStr = "(撤销)";
                break;
        }
        return typeStr;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /*订单下详情*/
    private class ReserveOrderDetailFromListAdapter extends BaseAdapter<ReserveOrderDetailFromList> {
        private Activity mContext;

        /**
         * Rows for mode 3 are built from item_detailformlisthd, showing the order date and the
         * quantity moved in that shipment.
         */
        public ReserveOrderDetailFromListAdapter(Activity mContext, ArrayList<ReserveOrderDetailFromList> list) {
            super(list);
            this.mContext = mContext;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderFromListDe viewHolderThree;
            // Inflates a row only when no recycled view is offered and caches its lookups in the
            // view's tag. Recycled rows reuse the cached holder.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detailformlisthd, parent, false);
                viewHolderThree = new ViewHolderFromListDe(convertView);
                convertView.setTag(viewHolderThree);
            } else {
                viewHolderThree = (ViewHolderFromListDe) convertView.getTag();
            }
            // Alternates row backgrounds, using the bgf3 color on even positions and white on odd
            // ones. Both branches set a color so a recycled row never keeps its old shade.
            if (position % 2 == 0) {
                viewHolderThree.view.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                viewHolderThree.view.setBackgroundColor(Color.WHITE);
            }
            ReserveOrderDetailFromList itemOne = T.get(position);
            // The order date is formatted by ToolString.geTime3, the same formatter the arrival
            // rows use.
            viewHolderThree.tv_res_date.setText(ToolString.getInstance().geTime3(itemOne.getOrderdate()));

            viewHolderThree.tv_res_quantity.setText("本次数量：" + itemOne.getQuantity());
            return convertView;
        }
    }
    /*订单到货历史列表*/
    private class ReserveOrderFromListAdapter extends BaseAdapter<ReserveOrderFromList> {
        private Activity mContext;

        public ReserveOrderFromListAdapter(Activity mContext, ArrayList<ReserveOrderFromList> list) {
            super(list);
            this.mContext = mContext;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderFromList viewHolderThree;
            if (convertView == null) {
                // Arrival rows use their own layout and the five-field ViewHolderFromList.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_reser_form_listhd, parent, false);
                viewHolderThree = new ViewHolderFromList(convertView);
                convertView.setTag(viewHolderThree);
            } else {
                viewHolderThree = (ViewHolderFromList) convertView.getTag();
            }
            if (position % 2 == 0) {
                viewHolderThree.view.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                viewHolderThree.view.setBackgroundColor(Color.WHITE);
            }
            ReserveOrderFromList itemOne = T.get(position);
            // Appends getType's suffix to the order number. For example, ordertype 11 shows the
            // number followed by the cancellation mark, while type 6 shows the bare number.
            viewHolderThree.tv_res_orderno.setText(itemOne.getOrderno() + getType(itemOne.getOrdertype()));
            viewHolderThree.tv_res_date.setText(ToolString.getInstance().geTime3(itemOne.getOrderdate()));
            viewHolderThree.tv_res_salename.setText(itemOne.getSalesname());
            viewHolderThree.tv_res_qun.setText("合计：" + itemOne.getTotalquantity());
            // The total amount is divided by 1000 as a double before formatting. For example,
            // 12345 becomes 12.345 before ToolString.format.
            viewHolderThree.tv_res_amount.setText("" + ToolString.getInstance().format((double) itemOne.getTotalamount() / 1000));
            return convertView;
        }
    }

    /**
     * Holds the five text views and the row root for an arrival row, looked up once when the row
     * is inflated.
     */
    public class ViewHolderFromList {
        private TextView tv_res_salename;
        private TextView tv_res_qun;
        private TextView tv_res_amount;
        private TextView tv_res_date;
        private TextView tv_res_orderno;
        private View view;

        public ViewHolderFromList(View convertView) {
            view = convertView;
            tv_res_salename = convertView.findViewById(R.id.tv_res_salename);
            tv_res_qun = convertView.findViewById(R.id.tv_res_qun);
            tv_res_amount = convertView.findViewById(R.id.tv_res_amount);
            tv_res_date = convertView.findViewById(R.id.tv_res_date);
            tv_res_orderno = convertView.findViewById(R.id.tv_res_orderno);
        }
    }

    /*订单修改记录列表*/
    private class ReserveHistoryListAdapter extends BaseAdapter<ReserveHistoryList> {
        private Activity mContext;

        /**
         * Rows for mode 0 reuse the shipment layout and holder. The record's name goes into the
         * quantity slot, and its time goes into the date slot.
         */
        public ReserveHistoryListAdapter(Activity mContext, ArrayList<ReserveHistoryList> list) {
            super(list);
            this.mContext = mContext;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderFromListDe viewHolderThree;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detailformlisthd, parent, false);
                viewHolderThree = new ViewHolderFromListDe(convertView);
                convertView.setTag(viewHolderThree);
            } else {
                viewHolderThree = (ViewHolderFromListDe) convertView.getTag();
            }
            if (position % 2 == 0) {
                viewHolderThree.view.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                viewHolderThree.view.setBackgroundColor(Color.WHITE);
            }
            ReserveHistoryList itemOne = T.get(position);
            // Formats the change time with geTime2, unlike the other two adapters, which use
            // geTime3.
            viewHolderThree.tv_res_date.setText(ToolString.getInstance().geTime2(itemOne.getOrdertime()));
            viewHolderThree.tv_res_quantity.setText(itemOne.getName());
            return convertView;
        }
    }

    /**
     * Shared by the modification and shipment adapters. It caches two text views and the row root
     * used for the alternating background.
     */
    public class ViewHolderFromListDe {
        private TextView tv_res_quantity;
        private TextView tv_res_date;
        private View view;

        public ViewHolderFromListDe(View convertView) {
            view = convertView;
            tv_res_quantity = convertView.findViewById(R.id.tv_res_quantity);
            tv_res_date = convertView.findViewById(R.id.tv_res_date);
        }
    }
}
