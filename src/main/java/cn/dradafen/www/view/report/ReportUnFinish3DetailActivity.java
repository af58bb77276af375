/*
 * Shows a grouped list of unfinished order rows, each with colour and size detail lines, lets the
 * user set quantities per row or per line, and submits the non-zero lines as one batch. start
 * passes an OrderReportPost search in the intent, initView tunes it and builds the adapter, and
 * doBusiness loads the rows through UnFinishDetail into that adapter. Edits come from keyboard
 * dialogs, a select-all toggle, or a separate picker screen whose result returns through
 * onActivityResult; each edit changes the adapter's list in place and then refreshes it. send or
 * all gathers lines into batchSRSadd, and addsource posts them through BatchSave, finishing with
 * RESULT_OK on success. A 1011 reply triggers a re-login, and netType records which request to
 * replay afterwards.
 */
package cn.dradafen.www.view.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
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
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.BatchSR;
import cn.dradafen.www.view.modle.DeliverClient;
import cn.dradafen.www.view.modle.DeliverReport3Back;
import cn.dradafen.www.view.modle.DeliverReportColorSizeBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.ReportModle;
import cn.dradafen.www.view.report.adapter.ReportAdapter;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.InputNumberDialog;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Two request codes are in play: 2 when start opens this screen, and 70 for the quantity picker
 * screen that this screen opens itself and whose result onActivityResult handles.
 */
@SuppressLint("NonConstantResourceId")
public class ReportUnFinish3DetailActivity extends BaseActivity {

    /**
     * Intent extra keys written by start and read back in initView: EXTRA_BEAN holds the
     * serialized search post, and the two name keys hold title texts that also become the batch
     * name and item number when grouptype is not 3.
     */
    public final static String EXTRA_BEAN = "bean";
    public final static String EXTRA_NAME = "name";
    public final static String EXTRA_NAME1 = "name1";
    /**
     * Self reference used as the context for dialogs, screen launches and network subscribers;
     * destroy sets it to null.
     */
    private ReportUnFinish3DetailActivity activity;
    /**
     * Search body reused for every load and every export; its toexcel flag decides whether the
     * next successful reply fills the list or opens the Excel list screen.
     */
    private OrderReportPost deliverReportSearch;
    /**
     * The adapter owns the row list (getT) that every quantity edit below changes in place before
     * calling updateListView.
     */
    private ReportAdapter adapter;
    /**
     * Shown in the title and copied into each batch entry as name (and name1 as itemno) whenever
     * grouptype is not 3.
     */
    private String name;
    private String name1;

    /**
     * Opens this screen for result with request code 2, sets the forward transition on the calling
     * activity, and does nothing if MyApplication reports that the top activity is already this
     * screen, so a double tap does not stack two copies.
     */
    @SuppressLint("SetTextI18n")
    public static void start(Activity context, String name, String name1, OrderReportPost deliverReportSearch) {
        Intent intent = new Intent(context, ReportUnFinish3DetailActivity.class);
        intent.putExtra(EXTRA_BEAN, deliverReportSearch);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_NAME1, name1);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ReportUnFinish3DetailActivity)) {
            context.startActivityForResult(intent, 2);
        }
    }

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.lv_show)
    RecyclerView lv_show;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.tv_send)
    TextView tv_send;

    /**
     * Runs before any data is loaded: it prepares the search body, caches grouptype and ordertype,
     * sets the labels, and builds the list.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setStatusBarTranslucent(this);
        }
        activity = this;
        Intent intent = getIntent();
        deliverReportSearch = (OrderReportPost) intent.getSerializableExtra(EXTRA_BEAN);
        // Forces the first page, turns export off and asks for up to 4000 rows, so one request can
        // return the whole list; there is no paging elsewhere in this screen.
        deliverReportSearch.setPageindex(1);
        deliverReportSearch.toexcel = false;
        deliverReportSearch.setPagesize(4000);
        grouptype = deliverReportSearch.getGrouptype();
        // The save button, which opens the picker for all rows, is hidden for grouptype 3;
        // onViewClicked also only acts on it when grouptype is 1.
        tv_save.setVisibility(grouptype == 3 ? View.GONE : View.VISIBLE);
        ordertype = deliverReportSearch.getOrdertype();
        // fh is handed to the adapter below and also builds the send prompts, so it must be set
        // before initTableView runs.
        fh = "转单";
        tv_send.setText("确定转单据");
        tv_all.setText("一键转单");
        name = intent.getStringExtra(EXTRA_NAME);
        name1 = intent.getStringExtra(EXTRA_NAME1);
        // For grouptype 3 the title is name alone; otherwise it is name, two spaces, then name1.
        tvCenter.setText(deliverReportSearch.getGrouptype() == 3 ? name : name + "  " + name1);
        initTableView();
    }

    @SuppressLint("CheckResult")
    public void initTableView() {
        // A vertical list whose adapter groups each DeliverReport3Back row over its details and
        // can expand or collapse the row.
        lv_show.setLayoutManager(new MyLinearLayoutManager(activity));
        lv_show.setHasFixedSize(true);
        ArrayList<DeliverReport3Back> list = new ArrayList<>();
        // The adapter starts with an empty list; initData later fills it through updateListView.
        adapter = new ReportAdapter(fh, activity, list, new ReportAdapter.OnClickItem() {
            @Override
            public void onCheckClick(int groupPosition) {
                // Ignores clicks whose group index is no longer in range, for example when the
                // list was replaced between the tap and the callback.
                if (adapter != null && groupPosition < adapter.getGroupCount()) {
                    ArrayList<DeliverReport3Back> list = adapter.getT();
                    DeliverReport3Back d = list.get(groupPosition);
                    List<DeliverReportColorSizeBack> orderReportColorSizes = d.details;
                    // Toggling the row sets every quantity to its full unfinished amount or to
                    // zero: a row with unfinishquantity 10 and details of 4 and 6 becomes 10, 4
                    // and 6 when checked, and 0, 0 and 0 when unchecked.
                    d.check = !d.check;
                    d.quantity = d.check ? d.unfinishquantity : 0;
                    for (DeliverReportColorSizeBack dr : orderReportColorSizes) {
                        dr.quantity = d.check ? dr.getUnfinishquantity() : 0;
                    }
                    list.set(groupPosition, d);
                    adapter.updateListView(list);
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onCheckQuantityClick(int groupPosition) {
                if (adapter != null && groupPosition < adapter.getGroupCount()) {
                    DeliverReport3Back deliverReportBack = adapter.getT().get(groupPosition);
                    List<DeliverReportColorSizeBack> orderReportColorSizes = deliverReportBack.details;
                    // A row with a single detail is edited in place with a keyboard dialog; rows
                    // with several details open the picker screen instead.
                    if (orderReportColorSizes.size() == 1) {
                        // 自定义dialog
                        KeyboardViewDialog customDialog = new KeyboardViewDialog(activity,"", "请输入数量");
                        customDialog.setCanceledOnTouchOutside(true);
                        customDialog.setTitleText("请输入数量");
                        customDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                                String number = dialog.getText();
                                // An empty entry counts as 0, which clears the quantity.
                                int num = number == null || number.equals("") ? 0 : Integer.parseInt(number);
                                int sum = 0;
                                for (DeliverReportColorSizeBack d : orderReportColorSizes) {
                                    // Caps the entry at the line's unfinished amount: typing 8
                                    // against 5 unfinished stores 5, and the row quantity becomes
                                    // that same 5.
                                    d.quantity = num < d.getUnfinishquantity() ? num : d.getUnfinishquantity();
                                    sum = sum + d.quantity;
                                }
                                deliverReportBack.quantity = sum;
                                ArrayList<DeliverReport3Back> list = adapter.getT();
                                list.set(groupPosition, deliverReportBack);
                                adapter.updateListView(list);
                            }
                        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setTop(false, false,3, false);
                        customDialog.show();
                    } else {
                        int grouptype = deliverReportSearch.getGrouptype();
                        // curpos marks which row the picker result belongs to; numadd reads it
                        // when onActivityResult delivers request 70 with type 0.
                        curpos = groupPosition;
                        ArrayList<String> pg = deliverReportSearch.getPguids();
                        // With grouptype 3 each row is its own product, so its own pguid is sent;
                        // otherwise all rows share the first pguid of the search.
                        if (grouptype == 3) {
                            AddUnfinishActivity.start(activity, deliverReportBack.pguid, 70, 0,ordertype);
                        } else {
                            AddUnfinishActivity.start(activity, pg.get(0), 70, 0,ordertype);
                        }
                    }
                }
            }

            @SuppressLint("CheckResult")
            @Override
            public void onViewChidenQuantityClick(int groupPosition, int childPosition, int typestyle) {
                if (adapter != null && groupPosition < adapter.getGroupCount()) {
                    DeliverReport3Back deliverReportBack = adapter.getT().get(groupPosition);
                    List<DeliverReportColorSizeBack> orderReportColorSizes = deliverReportBack.details;
                    // Only acts when the child index is still inside this row's details.
                    if (childPosition < orderReportColorSizes.size()) {
                        DeliverReportColorSizeBack child = orderReportColorSizes.get(childPosition);
                        String oguid = child.oguid;
                        // 自定义dialog
                        KeyboardViewDialog customDialog = new KeyboardViewDialog(activity,"", "请输入数量");
                        customDialog.setCanceledOnTouchOutside(true);
                        customDialog.setTitleText("请输入数量");
                        customDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                                // The quantity math runs on a computation thread; the list refresh
                                // happens afterwards on the main thread in call.
                                Observable.create((Observable.OnSubscribe<String>) subscriber -> {
                                    String number = dialog.getText();
                                    int num = number == null || number.isEmpty() ? 0 : Integer.parseInt(number);
                                    int sum = 0;
                                    // typestyle 0 edits only the tapped line and rebuilds the row
                                    // total from all lines: lines of 2, 3 and 4 with the middle
                                    // one set to 1 give a total of 7.
                                    if (typestyle == 0) {
                                        child.quantity = Math.min(num, child.getUnfinishquantity());
                                        orderReportColorSizes.set(childPosition, child);
                                        for (DeliverReportColorSizeBack d : orderReportColorSizes) {
                                            sum = sum + d.quantity;
                                        }
                                    } else {
                                        // Any other typestyle applies the capped value to every
                                        // line with the tapped line's oguid, then adds up all
                                        // lines into allnum.
                                        int allnum = 0;
                                        for (DeliverReportColorSizeBack d : orderReportColorSizes) {
                                            if (d.oguid.equals(oguid)) {
                                                d.quantity = Math.min(num, d.getUnfinishquantity());
                                            }
                                            allnum = allnum + d.quantity;
                                        }
                                        // With one line the row is marked checked even when the
                                        // entry is 0; with several lines the row is checked only
                                        // when allnum is non-zero.
                                        if (orderReportColorSizes.size() == 1) {
                                            child.quantity = Math.min(num, child.getUnfinishquantity());
                                            orderReportColorSizes.set(childPosition, child);
                                            deliverReportBack.check = true;
                                            sum = child.quantity;
                                        } else {
                                            deliverReportBack.check = orderReportColorSizes.size() == 0 || allnum != 0;
                                            sum = allnum;
                                        }
                                    }
                                    deliverReportBack.quantity = sum;
                                    deliverReportBack.details = orderReportColorSizes;
                                    // Emits once so that the main-thread subscriber swaps the
                                    // updated row back into the adapter's list and refreshes it.
                                    subscriber.onNext("0");
                                }).subscribeOn(Schedulers.computation())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Action1<String>() {
                                            @Override
                                            public void call(String str) {
                                                ArrayList<DeliverReport3Back> list = adapter.getT();
                                                list.set(groupPosition, deliverReportBack);
                                                adapter.updateListView(list);
                                            }
                                        });
                            }
                        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setTop(false, false,3, false);
                        customDialog.show();
                    }
                }
            }

            // Order quantity taps are accepted but change nothing on this screen.
            @Override
            public void onOrderQuantityClick(int groupPosition, int childPosition) {
            }
        });
        // Keeps the current row's header pinned at the top while its details scroll.
        stickyLayout.setSticky(true);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                if (ReportUnFinish3DetailActivity.this.adapter != null && groupPosition < ReportUnFinish3DetailActivity.this.adapter.getGroupCount()) {
                    DeliverReport3Back d = ReportUnFinish3DetailActivity.this.adapter.getT().get(groupPosition);
                    // Uses the row's expand flag to choose between expandGroup and collapseGroup,
                    // so a header tap toggles the row open or shut.
                    if (!d.expand) {
                        ReportUnFinish3DetailActivity.this.adapter.expandGroup(groupPosition);
                    } else {
                        ReportUnFinish3DetailActivity.this.adapter.collapseGroup(groupPosition);
                    }
                }
            }
        });
        lv_show.setAdapter(adapter);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Empties the stored client list written by initData, so numadd cannot later read clients
        // left over from this screen.
        ToolFile.putString("DeliverClient", "");
        this.activity = null;
        this.deliverReportSearch = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back-key press finishes with the reverse animation. Only the back key is consumed;
        // other keys reach the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverreport3;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {
        // Loads the rows once at start; the same request is replayed after re-login and reused for
        // export.
        initData(true);
    }

    @SuppressLint("CheckResult")
    private void initData(final boolean isRefresh) {
        // Posts the current search body to UnFinishDetail and handles the reply on the subscriber
        // shown below.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UnFinishDetail(deliverReportSearch)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DeliverReport3Back>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<DeliverReport3Back>> data) {
                        // Code 1011 starts a re-login from the stored loginPost; callBack then
                        // reruns this load because netType is 0.
                        if (data.code == 1011) {
                            netType = 0;
                            LoginPost objUser = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(objUser, 0);
                        } else if (data.code == 0) {
                            // An export request ends here: the flag is cleared so the next load
                            // fills the list again, and the Excel list screen opens instead of
                            // showing rows.
                            if (deliverReportSearch.toexcel) {
                                deliverReportSearch.toexcel = false;
                                ExcelListActivity.start(activity, 0);
                            } else {
                                ArrayList<DeliverReport3Back> d = data.data;
                                adapter.updateListView(d);
                                // For grouptype 1 each row's client guid and name are saved as
                                // JSON under "DeliverClient"; numadd with type 1 reads this list
                                // to find the checked clients.
                                if (deliverReportSearch.getGrouptype() == 1) {
                                    ArrayList<DeliverClient> dclist = new ArrayList<>();
                                    for (DeliverReport3Back ds : d) {
                                        dclist.add(new DeliverClient(ds.clientguid, ds.clientname));
                                    }
                                    ToolFile.putString("DeliverClient", ToolGson.getInstance().toJson(dclist));
                                }
                            }
                            Log.e("--------",Thread.currentThread().getName());
                        } else {
                            // Any other code is shown to the user through the shared network error
                            // dialog.
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, true, api2+"OrderReserve/UnFinishDetail"));
    }

    /**
     * Called after a re-login: netType 0 reloads the list, 1 resends the same batchSRSadd, and
     * other values do nothing.
     */
    private final CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 1:
                    addsource();
                    break;
            }
        }
    };

    /**
     * Sends every detail line at its full unfinished amount, ignoring any quantities entered, and
     * skips the confirm and empty checks that send performs.
     */
    @SuppressLint("CheckResult")
    private void all() {
        // A new list is made on each call so that lines from an earlier attempt are not sent
        // twice.
        batchSRSadd = new ArrayList<>();
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            if (adapter != null) {
                List<DeliverReport3Back> list = adapter.getT();
                int grouptype = deliverReportSearch.getGrouptype();
                ArrayList<String> pguids = deliverReportSearch.getPguids();
                ArrayList<String> clientguids = deliverReportSearch.getClientguids();
                for (DeliverReport3Back d : list) {
                    for (DeliverReportColorSizeBack od : d.details) {
                        BatchSR batchSR = new BatchSR();
                        batchSR.oguid = od.oguid;
                        batchSR.orderno = od.orderno;
                        batchSR.colorguid = od.colorguid;
                        batchSR.colorname = od.colorname;
                        batchSR.sizeguid = od.sizeguid;
                        batchSR.sizename = od.sizename;
                        // Product naming follows the same rule as the title: grouptype 3 takes the
                        // row's own product fields, and other groupings take the screen names and
                        // the first search pguid.
                        if (grouptype == 3) {
                            batchSR.name = d.productname;
                            batchSR.itemno = d.itemno;
                            batchSR.pguid = d.pguid;
                        } else {
                            batchSR.name = name;
                            batchSR.itemno = name1;
                            batchSR.pguid = pguids.get(0);
                        }
                        batchSR.quantity = od.getUnfinishquantity();
                        batchSRSadd.add(batchSR);
                    }
                }
            }
            // Emits once after the list is built, and the main-thread subscriber then posts it
            // through addsource.
            subscriber.onNext("0");
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        addsource();
                    }
                });
    }

    /**
     * The batch that addsource posts; all and send rebuild it before each submit, and a re-login
     * replay posts it again unchanged.
     */
    private ArrayList<BatchSR> batchSRSadd;
    /**
     * Label text passed to the adapter and placed into the send prompts.
     */
    private String fh = "";

    @SuppressLint("CheckResult")
    private void send() {
        batchSRSadd = new ArrayList<>();
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            if (adapter != null) {
                List<DeliverReport3Back> list = adapter.getT();
                int grouptype = deliverReportSearch.getGrouptype();
                ArrayList<String> pguids = deliverReportSearch.getPguids();
                ArrayList<String> clientguids = deliverReportSearch.getClientguids();
                for (DeliverReport3Back d : list) {
                    for (DeliverReportColorSizeBack od : d.details) {
                        if (od.quantity != 0) {
                            BatchSR batchSR = new BatchSR();
                            batchSR.oguid = od.oguid;
                            batchSR.orderno = od.orderno;
                            batchSR.colorguid = od.colorguid;
                            batchSR.colorname = od.colorname;
                            batchSR.sizeguid = od.sizeguid;
                            batchSR.sizename = od.sizename;
                            if (grouptype == 3) {
                                batchSR.name = d.productname;
                                batchSR.itemno = d.itemno;
                                batchSR.pguid = d.pguid;
                            } else {
                                batchSR.name = name;
                                batchSR.itemno = name1;
                                batchSR.pguid = pguids.get(0);
                            }
                            batchSR.quantity = od.quantity;
                            batchSRSadd.add(batchSR);
                        }
                    }
                }
            }
            subscriber.onNext("0");
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        // If no line has a quantity, the user is asked to make a selection and
                        // nothing is posted.
                        if (batchSRSadd.size() == 0) {
                            ToolDialog.dialogShow(activity, "请选择" + fh + "数据");
                        } else {
                            DialogShowCancle customDialog = new DialogShowCancle(activity);
                            customDialog.setCanceledOnTouchOutside(true);
                            // The batch is posted only after the user confirms in this dialog.
                            customDialog.setTitleText("确定" + fh + "?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                    addsource();
                                }
                            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                }
                            });
                            customDialog.show();
                        }
                    }
                });

    }

    /**
     * Asks for one number and applies it across the list: the OK button applies it to every line,
     * and the second button applies it only to lines whose check flag is set.
     */
    private void addnum() {
        // 自定义dialog
        InputNumberDialog customDialog = new InputNumberDialog(activity,"");
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setTitleText("请输入数量");
        // The second button is relabelled, and its handler below calls add with type 0, so it acts
        // as a second confirm limited to checked lines rather than as a plain cancel.
        customDialog.setCancleText("选中确定");
        customDialog.setOkClickListener(new InputNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputNumberDialog dialog) {
                dialog.dismiss();
                String number = dialog.getText();
                int num = number == null || number.equals("") ? 0 : Integer.parseInt(number);
                add(num, 1);
            }
        }).setCancerClickListener(new InputNumberDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputNumberDialog dialog) {
                dialog.dismiss();
                String number = dialog.getText();
                int num = number == null || number.equals("") ? 0 : Integer.parseInt(number);
                add(num, 0);
            }
        });
        customDialog.show();
    }

    /**
     * Writes num into lines, capped per line at its unfinished amount, then rebuilds each row
     * total from all of its lines, including the lines it did not change.
     */
    private void add(int num, int type) {
        ArrayList<DeliverReport3Back> list = adapter.getT();
        for (DeliverReport3Back d : list) {
            int sum = 0;
            for (DeliverReportColorSizeBack dr : d.details) {
                int maxnum = dr.getUnfinishquantity();
                if (type == 1) {
                    // Example: num 5 on lines with 3 and 8 unfinished gives 3 and 5, so the row
                    // total is 8.
                    dr.quantity = num <= maxnum ? num : maxnum;
                } else {
                    // With type 0, lines without the check flag keep their current quantity, and
                    // that quantity still counts toward the row total.
                    if (dr.check) {
                        dr.quantity = num <= maxnum ? num : maxnum;
                    }
                }
                sum = sum + dr.quantity;
            }
            d.quantity = sum;
        }
        adapter.updateListView(list);
    }

    /**
     * Index of the row the picker result applies to, or -1 for all rows; onCheckQuantityClick sets
     * it to the row, and the save button resets it to -1.
     */
    private int curpos = -1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to request 70 is handled; "colorsize" holds the chosen quantities
        // and "type" (default 0) picks how numadd selects the rows.
        switch (resultCode) {
            case RESULT_OK: // -1
                switch (requestCode) {
                    case 70:
                        ArrayList<ReportModle> colorsize = (ArrayList<ReportModle>) data.getSerializableExtra("colorsize");
                        int num = data.getIntExtra("type", 0);
                        numadd(colorsize, num);
                        break;
                }
                break;
        }
    }

    /**
     * Client list read from the stored "DeliverClient" JSON when numadd runs with type 1; index
     * looks up rows in it.
     */
    private ArrayList<DeliverClient> listDatas = null;

    /**
     * Returns the check flag of the first stored client whose guid equals clientguid; a null guid,
     * a missing or empty list, or no match gives false.
     */
    private boolean index(String clientguid) {
        if (clientguid != null) {
            if (listDatas != null) {
                if (listDatas.size() != 0) {
                    for (DeliverClient d : listDatas) {
                        if (d.guid != null) {
                            if (d.guid.equals(clientguid)) {
                                return d.check;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Copies the picker quantities onto the row's lines by colour and size guid and returns the
     * same row object with its total rebuilt.
     */
    private DeliverReport3Back addDeliverReport3Back(DeliverReport3Back d, ArrayList<ReportModle> colorsize) {
        List<DeliverReportColorSizeBack> orderReportColorSizes = d.details;
        int sumnum = orderReportColorSizes.size();
        int sum = 0;
        for (DeliverReportColorSizeBack dr : orderReportColorSizes) {
            int max = dr.getUnfinishquantity();
            int num = 0;
            for (ReportModle m : colorsize) {
                // A line takes the quantity of the picker entry with its colour and size; if
                // several entries match, the last one wins, and a line with no match keeps its
                // current quantity.
                if (dr.getColorguid().equals(m.getColorguid())) {
                    if (dr.sizeguid.equals(m.getSizeguid())) {
                        num = m.getQuantity();
                        // -1 means the full unfinished amount, larger values are capped and
                        // negatives become 0: with 6 unfinished, -1 gives 6, 9 gives 6, -3 gives 0
                        // and 4 gives 4.
                        num = num == -1 ? max : (num > max ? max : (num < 0 ? 0 : num));
                        dr.quantity = num;
                    }
                }
            }
            // The total adds every line, changed or not.
            sum = sum + dr.quantity;
        }
        d.details = orderReportColorSizes;
        d.quantity = sum;
        return d;
    }

    /**
     * Applies a picker result either to one row or to many rows, off the main thread, and then
     * refreshes the adapter on the main thread.
     */
    private void numadd(ArrayList<ReportModle> colorsize, int type) {
        // Type 1 comes from the save button, so the stored client list is loaded to decide which
        // rows take the result.
        if (type == 1) {
            String clientinfo = ToolFile.getString("DeliverClient");
            listDatas = ToolGson.getInstance().jsonToList(clientinfo, DeliverClient.class);
        }
        ArrayList<DeliverReport3Back> list = adapter.getT();
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            // With curpos -1 every row takes the result when type is 0; when type is 1 only rows
            // whose client is checked in the stored list take it.
            if (curpos == -1) {
                for (DeliverReport3Back d : list) {
                    if (type == 0 || index(d.clientguid)) {
                        addDeliverReport3Back(d, colorsize);
                    }
                }
            } else {
                // Otherwise only the row that opened the picker is updated and put back at the
                // same index.
                DeliverReport3Back d = list.get(curpos);
                d = addDeliverReport3Back(d, colorsize);
                list.set(curpos, d);
            }
            subscriber.onNext("0");
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        if (str.equals("0")) {
                            adapter.updateListView(list);
                        }
                    }
                });
    }

    /**
     * Select-all state flipped by the ll_all click; check applies it and swaps the icon to match.
     */
    boolean checkall = false;

    @SuppressLint("CheckResult")
    private void check() {
        ArrayList<DeliverReport3Back> list = adapter.getT();
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            for (DeliverReport3Back d : list) {
                List<DeliverReportColorSizeBack> orderReportColorSizes = d.details;
                d.quantity = checkall ? d.unfinishquantity : 0;
                for (DeliverReportColorSizeBack dr : orderReportColorSizes) {
                    dr.quantity = checkall ? dr.getUnfinishquantity() : 0;
                }
            }
            subscriber.onNext("0");
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String str) {
                        if (str.equals("0")) {
                            adapter.updateListView(list);
                            // The icon is updated only after the quantities have been refreshed,
                            // so the icon and the list change together.
                            iv_all.setImageResource(checkall ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
                        }
                    }
                });
    }

    /**
     * One ButterKnife handler for the header and footer buttons; each case either opens a confirm
     * dialog or starts one of the flows above.
     */
    @OnClick({R.id.ll_back, R.id.tv_toexcel, R.id.ll_all, R.id.tv_all, R.id.tv_save,R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // Flips the flag first, so the first tap selects all and the next one clears all.
                checkall = !checkall;
                check();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_all:
                // The prompt's wording depends on ordertype (1 versus any other value) and on
                // grouptype (3 versus any other value); only confirming it runs all.
                String text = ordertype == 1 ? "确定 " + name + (grouptype == 3 ? " 所有款" : " 所有客户") + "\n按未发数一次性全部转单据？" : "确定 " + name + (grouptype == 3 ? " 所有款" : " 所有供应商") + "\n按未到数一次性全部转单据？";
                DialogShowCancle customDialog = new DialogShowCancle(activity);
                customDialog.setCanceledOnTouchOutside(true);
                customDialog.setTitleText(text).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        all();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
                customDialog.show();
                break;
            case R.id.tv_toexcel:
                DialogShowCancle customDialog2 = new DialogShowCancle(activity);
                customDialog2.setCanceledOnTouchOutside(true);
                customDialog2.setTitleText( "确定导出Excel ?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        if(deliverReportSearch!=null){
                            // Setting toexcel makes the next successful reply open the Excel list
                            // screen instead of refilling the rows, and initData clears the flag
                            // again.
                            deliverReportSearch.toexcel = true;
                            deliverReportSearch.setPageindex(1);
                        }
                        initData(true);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
                customDialog2.show();
                break;
            case R.id.tv_send:
                send();
                break;
            case R.id.tv_save:
                // Only grouptype 1 opens the picker, with type 1 and curpos -1, so the result goes
                // to the rows whose clients are checked; for other grouptypes the tap does
                // nothing.
                ArrayList<String> pg = deliverReportSearch.getPguids();
                if (grouptype == 1) {
                    curpos = -1;
                    AddUnfinishActivity.start(this, pg.get(0), 70, 1,ordertype);
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void addsource() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchSave(batchSRSadd)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(GlobalResponse data) {
                        // On code 1011 netType is set to 1, so callBack resends this same batch
                        // once the re-login completes.
                        if (data.code == 1011) {
                            netType = 1;
                            LoginPost objUser = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(objUser, 0);
                        } else if (data.code == 0) {
                            Intent intent = new Intent();
                            // A successful save returns RESULT_OK to the screen that opened this
                            // one with request code 2, then closes.
                            ReportUnFinish3DetailActivity.this.setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, null, true, api2+"OrderSR/BatchSRSave"));
    }

    /**
     * Read from the search in initView; it picks the wording of the all-rows prompt and is passed
     * on to the picker screen.
     */
    private int ordertype = 0;
    /**
     * Cached from the search in initView; it controls the save button and the prompt wording here,
     * while the list callbacks read the search directly.
     */
    private int grouptype = 0;
    /**
     * Which request callBack replays after a re-login: 0 for the list load, 1 for the batch save.
     */
    private int netType = 0;
}
