/*
 * Shows one of three server-backed record lists for an order, chosen by the integer "id" extra: 0
 * loads modification history, 1 loads arrival records, and 3 loads per-item shipment records.
 * initView reads the extras, sets the title and creates only the adapter for that mode. doBusiness
 * and pull-to-refresh both call initData, which sends the matching request and pushes the rows
 * into that adapter. A 1011 response code starts a re-login whose callback repeats the load.
 * Tapping a row opens InInventoryBuyActivity; in modes 1 and 3 the ordertype extra picks the sale
 * or purchase permission and target.
 */
package cn.dradafen.www.view.order;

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
import cn.dradafen.www.view.good.adapter.BaseAdapter;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ReserveHistoryList;
import cn.dradafen.www.view.modle.ReserveOrderDetailFromList;
import cn.dradafen.www.view.modle.ReserveOrderFromList;

import java.util.ArrayList;

public class ReserveHistoryListActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter; //标题
    @BindView(R.id.lv_list)
    ListView lv_list;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * oguid is the first argument of every list request; pguid comes from the "guid" extra and is
     * sent only in mode 3.
     */
    private String oguid, pguid;//上面传入的对应的guid
    /**
     * Read only for the title, where it prefixes the shipment-record caption for any mode other
     * than 0 and 1.
     */
    private String name;//上面传入的name
    private ReserveHistoryListActivity activity;
    /**
     * Display mode from the "id" extra; 0, 1 and 3 each get an adapter, a request and click
     * handling, while any other value leaves the list without an adapter and sends no request.
     */
    private int getId = 0;
    /**
     * Picks the permission key and the target on a row tap in modes 1 and 3; a value other than 6
     * or 7 makes those taps do nothing.
     */
    private int ordertype = 6;//6=销售，7=采购

    /**
     * Opens the screen in the given mode without a name or guid. The launch is skipped when the
     * app's top activity is already this screen, so repeated taps do not stack copies.
     */
    public static void start(Activity activity, String oguid, int id, int ordertype) {
        Intent intent = new Intent(activity, ReserveHistoryListActivity.class);
        intent.putExtra("oguid", oguid);
        intent.putExtra("id", id);
        intent.putExtra("ordertype", ordertype);

        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // When no top activity is tracked, the launch goes ahead unconditionally.
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof ReserveHistoryListActivity))
                activity.startActivity(intent);
        } else activity.startActivity(intent);
    }

    /*详情页面*/
    public static void start(Activity activity, String oguid, String name, String guid, int ordertype) {
        Intent intent = new Intent(activity, ReserveHistoryListActivity.class);
        intent.putExtra("oguid", oguid);
        // Mode is fixed at 3, the per-item shipment list; name feeds the title and guid becomes
        // pguid, the second argument of the detail request.
        intent.putExtra("id", 3);
        intent.putExtra("name", name);
        intent.putExtra("guid", guid);
        intent.putExtra("ordertype", ordertype);

        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof ReserveHistoryListActivity))
                activity.startActivity(intent);
        } else activity.startActivity(intent);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
        super.destroy();

        // Each adapter is cleared only if it exists, because initView builds just the one for the
        // current mode.
        if (adapter != null) adapter.updateListView(null);
        if (adapterDetailFromList != null) adapterDetailFromList.updateListView(null);
        if (adapterFromlist != null) adapterFromlist.updateListView(null);
        oguid = null;
        name = null;
        pguid = null;

        activity = null;
        getId = 0;
        // Reset to 0 here, not to the default 6, so after teardown neither the sale nor the
        // purchase branch matches.
        ordertype = 0;

        adapter = null;
        adapterFromlist = null;
        adapterDetailFromList = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, final Bundle savedInstanceState) {
        // Kept so anonymous listeners and network callbacks can reach the activity; destroy sets
        // it back to null.
        activity = this;

        Intent intent = getIntent();
        oguid = intent.getStringExtra("oguid");
        pguid = intent.getStringExtra("guid");
        name = intent.getStringExtra("name");

        // A missing "id" extra defaults to 0, the modification-history mode.
        getId = intent.getIntExtra("id", 0);
        ordertype = intent.getIntExtra("ordertype", 6);
        // Modes 0 and 1 have fixed titles; every other mode prefixes name, e.g. mode 3 with name
        // "A" shows "A发货记录".
        tvCenter.setText(getId == 0 ? "订单修改纪录" : getId == 1 ?
                "订单到货记录" : name + "发货记录");

        setListener();

        // Only the adapter matching the mode is built and the other two stay null, which is why
        // the click handler and each source method touch just one of them.
        if (getId == 0) {
            ArrayList<ReserveHistoryList> list = new ArrayList<>();
            adapter = new ReserveHistoryListAdapter(activity, list);
            lv_list.setAdapter(adapter);
        } else if (getId == 1) {
            ArrayList<ReserveOrderFromList> list = new ArrayList<>();
            adapterFromlist = new ReserveOrderFromListAdapter(activity, list);
            lv_list.setAdapter(adapterFromlist);
        } else if (getId == 3) {
            ArrayList<ReserveOrderDetailFromList> list = new ArrayList<>();
            adapterDetailFromList = new ReserveOrderDetailFromListAdapter(activity, list);
            lv_list.setAdapter(adapterDetailFromList);
        }
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then hidden after 30 ms right before initData reloads; the
                // swipe layout is also handed to the ProgressSubscriber of each request.
                sw_layout.setRefreshing(true);
                if (sw_layout != null)
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);

                            initData(true);
                        }
                    }, 30);
            }
        });

        // Row taps are dispatched on getId, reading whichever adapter that mode created.
        lv_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getId == 0) {
                    // Positions at or past the adapter's count are ignored, so only real rows
                    // trigger navigation.
                    if (position < adapter.getCount()) {
                        ReserveHistoryList list = adapter.getT().get(position);
                        // Mode 0 rows open InInventoryBuyActivity with code 18 and the record's
                        // id, passing null for the two other arguments.
                        InInventoryBuyActivity.start(activity, 18, null, null, list.getId());
                    }
                } else if (getId == 1) {
                    if (position < adapterFromlist.getCount()) {
                        ReserveOrderFromList list = adapterFromlist.getT().get(position);
                        // Sale orders (6) need "sellorder_view" and open with code 1, purchase
                        // orders (7) need "buyorder_view" and open with code 2; without the
                        // permission a dialog is shown, and any other ordertype is ignored.
                        switch (ordertype) {
                            case 6:
                                if (permisstionsUtils.getPermissions("sellorder_view"))
                                    InInventoryBuyActivity.start(activity, 1, list.getOrderid(), null, 0);
                                else ToolDialog.dialogShow(activity, "没有权限");
                                break;
                            case 7:
                                if (permisstionsUtils.getPermissions("buyorder_view"))
                                    InInventoryBuyActivity.start(activity, 2, list.getOrderid(), null, 0);
                                else ToolDialog.dialogShow(activity, "没有权限");
                                break;
                        }
                    }
                } else if (getId == 3) {
                    if (position < adapterDetailFromList.getCount()) {
                        // Same as mode 1, except the order is identified by the row's oguid
                        // instead of its orderid.
                        ReserveOrderDetailFromList list = adapterDetailFromList.getT().get(position);
                        switch (ordertype) {
                            case 6:
                                if (permisstionsUtils.getPermissions("sellorder_view"))
                                    InInventoryBuyActivity.start(activity, 1, list.getOguid(), null, 0);
                                else ToolDialog.dialogShow(activity, "没有权限");
                                break;
                            case 7:
                                if (permisstionsUtils.getPermissions("buyorder_view"))
                                    InInventoryBuyActivity.start(activity, 2, list.getOguid(), null, 0);
                                else ToolDialog.dialogShow(activity, "没有权限");
                                break;
                        }
                    }
                }
            }
        });
    }


    /**
     * After initView at most one of these three is non-null, matching getId.
     */
    private ReserveHistoryListAdapter adapter = null;
    private ReserveOrderFromListAdapter adapterFromlist = null;
    private ReserveOrderDetailFromListAdapter adapterDetailFromList = null;

    /**
     * Checked by callBack; it is only ever set to 0, so the callback reloads whenever it fires.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin on re-login; back() repeats initData so the list loads again once the
     * login step calls back.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                initData(true);
        }
    };

    /**
     * Sends the request for the current mode. All three branches handle the response alike: code
     * 1011 logs in again using the stored login data and reloads through callBack, code 0 passes
     * data to the mode's source method, and any other code shows a dialog with the server's code
     * and message.
     */
    private void initData(boolean refresh) {
        if (getId == 0) {
            RetrofitManager.getInstance()
                    .toSubscribe(
                            RetrofitManager.getInstance().getApiService(api2)
                                    .ReserveHistoryList(oguid)
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ReserveHistoryList>>>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ReserveHistoryList>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<ReserveHistoryList>> arrayListGlobalResponse) {
                                    if (arrayListGlobalResponse.code == 1011) {
                                        netType = 0;
                                        // Login data saved as JSON under the key "loginPost" is
                                        // parsed back into a LoginPost for the repeat login.
                                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                    } else if (arrayListGlobalResponse.code == 0) {
                                        source(arrayListGlobalResponse.data);
                                    } else {
                                        ToolDialog.dialogNetShow(activity, arrayListGlobalResponse.code, arrayListGlobalResponse.message);
                                    }
                                }
                            }, activity, true, sw_layout, api2 + "order/ReserveHistoryList")
                    );
        } else if (getId == 1) {
            RetrofitManager.getInstance()
                    .toSubscribe(
                            RetrofitManager.getInstance().getApiService(api2)
                                    .ReserveOrderFromList(oguid)
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ReserveOrderFromList>>>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ReserveOrderFromList>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<ReserveOrderFromList>> arrayListGlobalResponse) {
                                    if (arrayListGlobalResponse.code == 1011) {
                                        netType = 0;
                                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                    } else if (arrayListGlobalResponse.code == 0) {
                                        sourcefromlist(arrayListGlobalResponse.data);
                                    } else {
                                        ToolDialog.dialogNetShow(activity, arrayListGlobalResponse.code, arrayListGlobalResponse.message);
                                    }
                                }
                            }, activity, true, sw_layout, api2 + "order/ReserveOrderFromList")
                    );
        } else if (getId == 3) {
            // Mode 3 is the only request that sends pguid alongside oguid.
            RetrofitManager.getInstance()
                    .toSubscribe(
                            RetrofitManager.getInstance().getApiService(api2)
                                    .ReserveOrderDetailFromList(oguid, pguid)
                                    .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ReserveOrderDetailFromList>>>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ReserveOrderDetailFromList>>>() {
                                @Override
                                public void onNext(GlobalResponse<ArrayList<ReserveOrderDetailFromList>> arrayListGlobalResponse) {
                                    if (arrayListGlobalResponse.code == 1011) {
                                        netType = 0;
                                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                    } else if (arrayListGlobalResponse.code == 0) {
                                        sourceReserveOrderDetailFromList(arrayListGlobalResponse.data);
                                    } else {
                                        ToolDialog.dialogNetShow(activity, arrayListGlobalResponse.code, arrayListGlobalResponse.message);
                                    }
                                }
                            }, activity, true, sw_layout, api2 + "order/ReserveOrderDetailFromList")
                    );
        }
    }

    private void sourceReserveOrderDetailFromList(ArrayList<ReserveOrderDetailFromList> list) {
        // A null data field becomes an empty list, so the adapter is cleared instead of being
        // handed null.
        ArrayList<ReserveOrderDetailFromList> arrayList = list == null ? new ArrayList<ReserveOrderDetailFromList>() : list;

        adapterDetailFromList.updateListView(arrayList);
    }

    private void source(ArrayList<ReserveHistoryList> list) {
        // Same null-to-empty rule as the detail list, for mode 0.
        ArrayList<ReserveHistoryList> arrayList = list == null ? new ArrayList<ReserveHistoryList>() : list;

        adapter.updateListView(arrayList);
    }

    private void sourcefromlist(ArrayList<ReserveOrderFromList> list) {
        // Same null-to-empty rule, for mode 1.
        ArrayList<ReserveOrderFromList> arrayList = list == null ? new ArrayList<ReserveOrderFromList>() : list;

        adapterFromlist.updateListView(arrayList);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_depositlist;
    }

    @Override
    public void doBusiness() {
        // Loads the list for the current mode; pull-to-refresh and the re-login callback call the
        // same initData.
        initData(true);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Mode 0 rows reuse the two-field ViewHolderFromListDe and the item_detailformlist layout: the
     * record's name goes into the quantity view and its order time, formatted by geTime2, into the
     * date view.
     */
    private class ReserveHistoryListAdapter extends BaseAdapter<ReserveHistoryList> {
        private Activity mContext;

        public ReserveHistoryListAdapter(Activity mContext, ArrayList<ReserveHistoryList> list) {
            super(list);
            this.mContext = mContext;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderFromListDe viewHolder;
            // New row views are inflated once and keep their holder in the tag; recycled views
            // fetch it back, avoiding repeated findViewById.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detailformlist, parent, false);
                viewHolder = new ViewHolderFromListDe(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderFromListDe) convertView.getTag();
            }

            // Striping by position: even rows get bgf3 and odd rows white, e.g. rows 0 and 2
            // shaded, row 1 white; it is set on every bind because recycled views keep their old
            // colour.
            if (position % 2 == 0) {
                viewHolder.view.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                viewHolder.view.setBackgroundColor(Color.WHITE);
            }

            ReserveHistoryList reserveHistoryList = T.get(position);
            viewHolder.tv_res_quantity.setText(reserveHistoryList.getName());
            viewHolder.tv_res_date.setText(ToolString.getInstance().geTime2(reserveHistoryList.getOrdertime()));

            return convertView;
        }
    }

    /**
     * Caches the five text views of an item_reser_form_list row plus the row root, whose
     * background the adapter stripes.
     */
    public class ViewHolderFromList {
        private View view;

        private TextView tv_res_salename;
        private TextView tv_res_qun;
        private TextView tv_res_amount;
        private TextView tv_res_date;
        private TextView tv_res_orderno;

        public ViewHolderFromList(View convertView) {
            view = convertView;

            tv_res_salename = convertView.findViewById(R.id.tv_res_salename);
            tv_res_qun = convertView.findViewById(R.id.tv_res_qun);
            tv_res_amount = convertView.findViewById(R.id.tv_res_amount);
            tv_res_date = convertView.findViewById(R.id.tv_res_date);
            tv_res_orderno = convertView.findViewById(R.id.tv_res_orderno);
        }
    }

    /**
     * Mode 1 adapter, showing order number, date, salesperson, total quantity and amount for each
     * arrival record.
     */
    private class ReserveOrderFromListAdapter extends BaseAdapter<ReserveOrderFromList> {
        private Activity mContext;

        public ReserveOrderFromListAdapter(Activity mContext, ArrayList<ReserveOrderFromList> list) {
            super(list);
            this.mContext = mContext;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderFromList viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_reser_form_list, parent, false);
                viewHolder = new ViewHolderFromList(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderFromList) convertView.getTag();
            }

            if (position % 2 == 0) {
                viewHolder.view.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                viewHolder.view.setBackgroundColor(Color.WHITE);
            }

            ReserveOrderFromList list = T.get(position);
            // getType appends a suffix for order types 11 and 12, e.g. order number "X" with type
            // 12 shows "X(撤销)".
            viewHolder.tv_res_orderno.setText(list.getOrderno() + getType(list.getOrdertype()));
            viewHolder.tv_res_date.setText(ToolString.getInstance().geTime3(list.getOrderdate()));
            viewHolder.tv_res_salename.setText(list.getSalesname());
            viewHolder.tv_res_qun.setText("合计：" + list.getTotalquantity());
            // The total amount is divided by 1000.0 before formatting, e.g. 25000 becomes 25.0;
            // concatenating with "" turns the formatted value into text for setText.
            viewHolder.tv_res_amount.setText("" + ToolString.getInstance().format(list.getTotalamount() / 1000.0));

            return convertView;
        }
    }

    /**
     * Types 11 and 12 fall through to one return and get the "(撤销)" suffix; every other type gets
     * an empty string.
     */
    public String getType(int ordertype) {
        switch (ordertype) {
            case 11:
            case 12:
                return "(撤销)";
        }
        return "";
    }

    /**
     * Holder for the two-view item_detailformlist row, shared by the mode 0 and mode 3 adapters.
     */
    public class ViewHolderFromListDe {
        private View view;

        private TextView tv_res_quantity;
        private TextView tv_res_date;

        public ViewHolderFromListDe(View view) {
            this.view = view;
            tv_res_quantity = view.findViewById(R.id.tv_res_quantity);
            tv_res_date = view.findViewById(R.id.tv_res_date);
        }
    }

    /**
     * Mode 3 adapter, listing each shipment's date and quantity with the same striping and view
     * reuse as the others.
     */
    private class ReserveOrderDetailFromListAdapter extends BaseAdapter<ReserveOrderDetailFromList> {
        private Activity mContext;

        public ReserveOrderDetailFromListAdapter(Activity mContext, ArrayList<ReserveOrderDetailFromList> list) {
            super(list);
            this.mContext = mContext;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderFromListDe viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_detailformlist, parent, false);
                viewHolder = new ViewHolderFromListDe(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolderFromListDe) convertView.getTag();
            }

            if (position % 2 == 0) {
                viewHolder.view.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                viewHolder.view.setBackgroundColor(Color.WHITE);
            }

            ReserveOrderDetailFromList reservelist = T.get(position);

            viewHolder.tv_res_date.setText(ToolString.getInstance().geTime3(reservelist.getOrderdate()));
            // Quantity is shown after the "本次数量：" label.
            viewHolder.tv_res_quantity.setText("本次数量：" + reservelist.getQuantity());

            return convertView;
        }
    }
}
