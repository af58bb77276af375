/*
 * Shows two paged lists in one RecyclerView: finished purchase orders when typeId is 1 and staged
 * orders when typeId is 2, swapping the adapter and layout manager on the shared rl_list whenever
 * a tab loads its first page. initData sends the orders tab to OrderListModel, whose filters come
 * from searchBean through getOrderPost. It sends the staged tab to ListKey and to two import-task
 * queries that fill a header above the staged rows. Load-more listeners call loadData, which
 * raises the tab's page counter and calls initData again; page 1 replaces rows and later pages
 * append them. In every request handler, code 0 means success, and code 1011 triggers a login
 * replay that uses netType to rerun the request.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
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
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.GoodIncludeActivity;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.importorder.ImportDetailActivity;
import cn.dradafen.www.view.importorder.entity.ImportListNew;
import cn.dradafen.www.view.main.adapter.BuyRecyclerAdapter;
import cn.dradafen.www.view.main.adapter.StayRecyclerAdapter;
import cn.dradafen.www.view.modle.ImportListBack;
import cn.dradafen.www.view.modle.ImportListPost;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.modle.OrderListBack;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.StaySearch;
import cn.dradafen.www.view.order.adapter.IncludeAdapter;
import cn.dradafen.www.view.order.adapter.IncludeNewAdapter;
import cn.dradafen.www.view.search.BuySearchActivity;
import cn.dradafen.www.view.search.SearchStayListActivty;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the row listener for both adapters: onViewBuyClick receives order rows, while
 * onItemClick and onDelClick receive staged rows.
 */
public class BuyListActivity extends BaseActivity implements BuyRecyclerAdapter.IOnItemClickListener, StayRecyclerAdapter.IOnItemClickListener{
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_goods)
    TextView iv_goods;

    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private boolean product_costprice;//是否有查看成本权限

    private BuyRecyclerAdapter buyAdapter;
    private StayRecyclerAdapter stayListAdapter;

    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManagerStay;

    private boolean isRefresh = true;
    /**
     * Fixed at 2 here and copied into both search beans, both adapters and the staged-list post;
     * onViewBuyClick also switches on it to choose which view permission to check.
     */
    private int ordertype = 2;
    /**
     * 1-based page counters, one per tab, so switching tabs does not disturb the other tab's
     * paging; left, right, pull-to-refresh, search results and deletes reset them to 1.
     */
    private int pageNumber = 1;
    private int pageNumberStay = 1;
    private BuyListActivity activity;
    private SearchBean searchBean;

    @BindView(R.id.ll_save)
    TextView ll_save;
    @BindView(R.id.ll_back)
    ImageView llBack;

    /**
     * Selected tab: 1 is the order list and 2 is the staged list. Set from the "clienttype" extra,
     * then changed by left, right and search results; initData, loadData, the refresh handler and
     * onResume all branch on it.
     */
    private int typeId = 1;
    private StaySearch staySearch;

    /**
     * Id of the staged order the user last opened or asked to delete; kept in a field so Info and
     * Delete can be rerun from callBack after a re-login without the row.
     */
    int orderUpListId;
    private boolean buyorder_save;
    /**
     * Total staged rows reported by the server for page 1; the staged load-more listener compares
     * it with the rows already shown to decide whether to fetch more.
     */
    private int totalcountstay;
    /**
     * Header holding the import-task lists; it is attached to the staged adapter only while at
     * least one of the two import lists has rows.
     */
    private View headerview;
    private RecycleInScrollView rl_top;//新版本
    private RecycleInScrollView rl_topnew;//老版本
    private IncludeAdapter includeAdapter;
    private IncludeNewAdapter includeNewAdapter;
    /**
     * Records which request got code 1011 so callBack can repeat that request: 0 Delete, 1 Info, 2
     * ListKey, 3 OrderListModel, 4 ImportProList, 7 del, 8 delnew, 9 ImportProNewList.
     */
    private int netType;
    /**
     * Passed to ToolLogin in each 1011 branch; when back() is invoked, it reruns the request
     * selected by netType, using the fields that request reads (orderUpListId, orderListPost, the
     * page counters, importDeleteguid).
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    Delete();
                    break;
                case 1:
                    Info();
                    break;
                case 2:
                    ListKey();
                    break;
                case 3:
                    OrderListModel();
                    break;
                case 4:
                    ImportProList(true);
                    break;
                // Cases 7 and 8 need the import guid, which del and delnew store before sending so
                // a replay deletes the same task.
                case 7://删除
                    if(importDeleteguid!=null)
                        del(importDeleteguid);
                    break;
                case 8://删除
                    if(importDeleteguid!=null)
                        delnew(importDeleteguid);
                    break;
                case 9:
                    ImportProNewList(true);
                    break;
            }
        }
    };
    private String importDeleteguid=null;
    /**
     * Tells onRequestPermissionsResult which action to retry once permission is granted: 1 for the
     * camera scan, anything else for opening a staged order.
     */
    int type;
    /**
     * Puts clienttype 1 in the intent so the order tab opens; sumType is not placed in the intent.
     * Nothing is started when the top activity is already a BuyListActivity, so repeated launches
     * do not stack copies.
     */
    public static void start(Activity context, int sumType) {
        Intent starter = new Intent(context, BuyListActivity.class);
        starter.putExtra("clienttype", 1);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuyListActivity) {

        } else {
            context.startActivity(starter);
        }
    }

    /**
     * clientType picks the first tab: initView opens the staged tab for 2 and the order tab for
     * any other value.
     */
    public static void start(Activity context, int sumType, int clientType) {
        Intent starter = new Intent(context, BuyListActivity.class);
        starter.putExtra("clienttype", clientType);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuyListActivity) {
        } else {
            context.startActivity(starter);
        }
    }


    /**
     * Also passes a client name and guid, which initView turns into a one-client filter on the
     * order search.
     */
    public static void start(Activity context, String clientname, String clientguid, int sumType, int clientType) {
        Intent starter = new Intent(context, BuyListActivity.class);
        starter.putExtra("name", clientname);
        starter.putExtra("guid", clientguid);
        starter.putExtra("clienttype", clientType);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuyListActivity) {
        } else {
            context.startActivity(starter);
        }
    }
    /**
     * Same as the five-argument form with clientType 1, so the order tab opens.
     */
    public static void start(Activity context, String clientname, String clientguid, int sumType) {
        start(context,clientname,clientguid,sumType,1);
    }

    @Override
    public void resume() {

    }

    /**
     * Empties the adapters and drops references, filters and counters; the subscribers are only
     * nulled here, not cancelled.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(buyAdapter!=null)
            buyAdapter.setNewData(null);
        buyAdapter=null;
        if(stayListAdapter!=null)
            stayListAdapter.setNewData(null);
        if(includeAdapter!=null)
            includeAdapter.setNewData(null);
        if(includeNewAdapter!=null)
            includeNewAdapter.setNewData(null);
        includeNewAdapter=null;
        searchBean=null;
        stayListAdapter=null;
        staySearch=null;
        totalcountstay=0;
        totalcount=0;
        pageNumber=0;
        pageNumberStay=0;
        totalcountstay=0;
        isRefresh=false;
        ordertype=0;
        typeId=0;
        searchBean=null;
        linearLayoutManagerStay=null;
        linearLayoutManager=null;
        staySearch=null;
        orderListPost = null;
        orderUpProsubscriber=null;
        subscriber=null;
        orderUpListId=0;
        rl_top=null;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_fragment_buy;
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
    public void doBusiness() {

    }

    /**
     * Builds the default filters: the staged search has an empty key and empty dates, and the
     * order search has empty dates, paystates [0], deliverstates [0] and the shop-display flag;
     * both carry the current ordertype.
     */
    private void bean() {
        staySearch = new StaySearch();
        staySearch.setKey("");
        staySearch.setOrdertype(ordertype);
        staySearch.setIsauto(false);
        staySearch.setBdate("");
        staySearch.setEdate("");

        searchBean = new SearchBean();
        searchBean.type = 1;
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setOrdertype(ordertype);
        ArrayList<Integer> paystates = new ArrayList<>();
        paystates.add(0);
        searchBean.setPaystates(paystates);
        ArrayList<Integer> deliverstates = new ArrayList<>();
        deliverstates.add(0);
        searchBean.setDeliverstates(deliverstates);
        boolean shopshow = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shopshow;
    }

    /**
     * Order matters: the permission flags are read before the adapters are built because the
     * adapters receive them, the default search exists before the client filter is added, and the
     * tab is chosen before initData loads its first page.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        llBack.setVisibility(View.VISIBLE);

        activity = this;
        Intent intent = getIntent();
        typeId = intent.getIntExtra("clienttype", 1);
        ll_save.setText("扫码入库");


        String guid = intent.getStringExtra("guid");
        String name = intent.getStringExtra("name");

        SearchItemBean searchItemBean = null;
        if (guid != null) {
            searchItemBean = new SearchItemBean();
            searchItemBean.setGuid(guid);
            searchItemBean.setName(name);
        }
        tvCenter.setText("采购进货");
        // buyorder_save gates the add button, opening staged orders and deleting staged orders;
        // product_costprice is passed to both adapters.
        buyorder_save = permisstionsUtils.getPermissions("buyorder_save");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        /**搜索*/
        if (searchBean == null) {
            bean();
        }
        // When a client guid was passed, the order search is limited to that single client, e.g.
        // guid "g1" gives clientguids with one item holding guid "g1" and its name.
        if (searchItemBean != null) {
            ArrayList<SearchItemBean> searchItemBeans = new ArrayList<>();
            searchItemBeans.add(searchItemBean);
            searchBean.setClientguids(searchItemBeans);
        }
        setListener();
        adpter();
        // right() sets typeId to 2; left() sets it to 1 for any other value, so an unknown
        // clienttype falls back to the order tab.
        if (typeId == 2) {
            right();
        } else {
            left();
        }
        initData(true);
    }

    /**
     * 配置adpter
     */
    private void adpterBuy() {
        // Starts empty; rows arrive through show(). The layout manager made here is attached to
        // rl_list only when initData loads page 1 of this tab.
        List<OrderList> datas = new ArrayList<>();
        buyAdapter = new BuyRecyclerAdapter(R.layout.item_buy, datas,this);
        boolean showShop = ToolString.getInstance().ShowShop();
        buyAdapter.setGetId(ordertype,showShop);
        boolean supply_view = permisstionsUtils.getPermissions("supply_view");
        buyAdapter.setSupply_view(supply_view);
        buyAdapter.setProduct_costprice(product_costprice);
        // Fetches another page only while the server total exceeds the rows shown: with totalcount
        // 45 and 40 rows loaded, loadData asks for the next page; at 45 of 45, load-more is turned
        // off.
        buyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                // The adapter is nulled in destroy, so a late load-more callback stops here.
                if(buyAdapter==null||buyAdapter.getData()==null)
                    return;
                if (totalcount > buyAdapter.getData().size())
                    loadData();
                else
                    buyAdapter.setEnableLoadMore(false);
            }
        }, rl_list);
        linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

    }

    /**
     * 配置adpter
     */
    private void adpterStay() {
        // Builds the staged-list adapter with the same permission flags as the order adapter, plus
        // the header that lists import tasks from both import endpoints.
        List<OrderUpList> datas = new ArrayList<>();

        stayListAdapter = new StayRecyclerAdapter(R.layout.item_stay, datas,this);
        stayListAdapter.setGetId(ordertype);
        stayListAdapter.setProduct_costprice(product_costprice);
        boolean supply_view = permisstionsUtils.getPermissions("supply_view");
        stayListAdapter.setSupply_view(supply_view);

        // Same paging rule as the order list, but against totalcountstay, which showStay sets from
        // the first staged page.
        stayListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if(stayListAdapter==null||stayListAdapter.getData()==null)
                    return;
                if (totalcountstay > stayListAdapter.getData().size())
                    loadData();
                else
                    stayListAdapter.setEnableLoadMore(false);
            }
        }, rl_list);
        linearLayoutManagerStay = new LinearLayoutManager(activity);
        linearLayoutManagerStay.setSmoothScrollbarEnabled(true);
        linearLayoutManagerStay.setAutoMeasureEnabled(true);

        /**头布局*/
        headerview = getLayoutInflater().inflate(R.layout.item_top, null);
        rl_top = (RecycleInScrollView) headerview.findViewById(R.id.rl_top);
        rl_topnew = (RecycleInScrollView) headerview.findViewById(R.id.rl_top);
        List<ImportListNew> datasnew = new ArrayList<>();
        // Rows of the newer import list: delete asks for confirmation with the row text and
        // formatted begin time, then calls delnew; a tap opens ImportDetailActivity for that
        // import guid.
        includeNewAdapter = new IncludeNewAdapter(R.layout.item_importnew, datasnew, new IncludeNewAdapter.IOnItemClickListener() {
            @Override
            public void ondelViewClick(View view, ImportListNew importListNew, String text) {
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定删除[" + text+ToolString.getInstance().geTime(importListNew.getBegintime())+ "] 导入任务?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                delnew(importListNew.getImportguid());
                            }
                        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                dialogShowCancle.show();
            }

            @Override
            public void onViewClick(View view, ImportListNew importListNew, String text) {
                if (importListNew != null) {
                    ImportDetailActivity.start(BuyListActivity.this, 1, importListNew.getImportguid());
                }
            }
        });
        // Each header list gets its own MyLinearLayoutManager with auto-measure, because the lists
        // are shown inside the outer list's header.
        MyLinearLayoutManager grid = new MyLinearLayoutManager(activity);
        grid.setSmoothScrollbarEnabled(true);
        grid.setAutoMeasureEnabled(true);
        rl_topnew.setLayoutManager(grid);
        rl_topnew.setAdapter(includeAdapter);


        List<ImportListBack> datalist = new ArrayList<>();
        // Rows of the older import list: only deletion is handled, through a confirmation dialog
        // that calls del(String).
        includeAdapter = new IncludeAdapter(R.layout.item_import, datalist, new IncludeAdapter.IOnItemClickListener() {
            @Override
            public void onDelIncludeClick(View view, ImportListBack importListBack, String text) {
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定删除[" + text+ToolString.getInstance().geTime(importListBack.getBegintime())+ "] 导入任务?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                del(importListBack.getImportguid());

                            }
                        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                dialogShowCancle.show();
            }
        });
        // Auto-measure lets the header list size itself to its rows inside the outer list header.
        MyLinearLayoutManager grid1 = new MyLinearLayoutManager(activity);
        grid1.setSmoothScrollbarEnabled(true);
        grid1.setAutoMeasureEnabled(true);
        rl_top.setLayoutManager(grid1);
        rl_top.setAdapter(includeNewAdapter);

    }

    /**
     * 导入新接口
     */
    private void ImportProNewList(boolean isShow) {
        // Requests one page of 20 import tasks between getdateOlder7(-7) and getdate(), restricted
        // to result types 0, 1 and 2, with the cguid stored under the phone key; isShow is not
        // read.
        ImportListPost importListPost = new ImportListPost();
        importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
        importListPost.setEdate(ToolDateTime.getInstance().getdate());
        importListPost.setPageindex(pageNumber);
        importListPost.setPagesize(20);
        int[] resultsType = {0, 1, 2};
        importListPost.cguid = ToolFile.getString(phone + "cguid");
        importListPost.resulttypes = resultsType;
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ImportListNew>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ImportListNew>> globalResponse) {
                // Code 1011: reads the saved login post JSON, hands it to ToolLogin with callBack,
                // and sets netType to 9 so this list is fetched again after the login replay.
                if (globalResponse.code == 1011) {
                    netType = 9;
                    String str = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(str, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    ArrayList<ImportListNew> datas = globalResponse.data;
                    // A null list is treated as empty so the header check below still runs.
                    if (datas == null) {
                        datas = new ArrayList<>();
                    } 
                        if(includeNewAdapter!=null){
                            includeNewAdapter.setNewData(datas);
                            int importcount = includeNewAdapter.getData().size();
                            int oldcount = includeAdapter.getData().size();
                            // The header is shown when either import list has rows: new 0 and old
                            // 2 attaches it once (only if no header is present) and makes it
                            // visible; 0 and 0 removes and hides it.
                            if (importcount == 0&&oldcount==0) {
                                if (stayListAdapter.getHeaderLayoutCount() != 0) {
                                    stayListAdapter.removeHeaderView(headerview);
                                }
                                headerview.setVisibility(View.GONE);
                            } else {
                                if (stayListAdapter.getHeaderLayoutCount() == 0) {
                                    stayListAdapter.setHeaderView(headerview);
                                }
                                headerview.setVisibility(View.VISIBLE);
                            }
                        }
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, null, true, api2 + "order/ImportProList");

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ImportList_V6(importListPost)
                .map(new HttpResultFuncAll<>()),
                subscriber);
    }

    private void ImportProList(boolean isShow) {
        // Same request as ImportProNewList without result types and against the older endpoint; it
        // fills includeAdapter and applies the same header show/hide rule.
        ImportListPost importListPost = new ImportListPost();
        importListPost.setBdate(ToolDateTime.getInstance().getdateOlder7(-7));
        importListPost.setEdate(ToolDateTime.getInstance().getdate());
        importListPost.setPageindex(pageNumber);
        importListPost.setPagesize(20);
        importListPost.cguid=ToolFile.getString(phone+"cguid");
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ImportListBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ImportListBack>> globalResponse) {
                if (globalResponse.code == 1011) {
                    // After re-login, callBack case 4 reloads this older import list.
                    netType = 4;
                    String str = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(str, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    ArrayList<ImportListBack> datas = globalResponse.data;
                    if (datas == null) {
                        datas = new ArrayList<>();
                    }
                    if(includeAdapter!=null)
                        includeAdapter.setNewData(datas);
                    int importcount = includeNewAdapter.getData().size();
                    int oldcount = includeAdapter.getData().size();
                    if (importcount == 0&&oldcount==0) {
                        if (stayListAdapter.getHeaderLayoutCount() != 0) {
                            stayListAdapter.removeHeaderView(headerview);
                        }
                        headerview.setVisibility(View.GONE);
                    } else {
                        if (stayListAdapter.getHeaderLayoutCount() == 0) {
                            stayListAdapter.setHeaderView(headerview);
                        }
                        headerview.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, null, true, api2 + "order/ImportProList");

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ImportList_V2(importListPost)
                        .map(new HttpResultFuncAll<>()),
                subscriber);
    }


    /**新版本删除**/
    private void delnew(String guid) {
        // Stored before sending so that, after a 1011 re-login, callBack case 8 deletes the same
        // task; on success only the newer import list is reloaded.
        importDeleteguid=guid;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ImportDelete_V6(guid)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 8;
                            String str = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(str, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ImportProNewList(true);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, null, true, api2 + "order/ImportDelete_V4"));
    }

    /**删除**/
    private void del(String guid) {
        // Deletes an import task from the older list, which is a separate overload from
        // del(OrderUpList) for staged orders; on success it reloads the older import list.
        importDeleteguid=guid;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ImportDelete_V4(guid)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 7;
                            String str = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(str, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ImportProList(true);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, null, true, api2 + "order/ImportDelete_V4"));
    }

    /**
     * 配置adpter
     */
    private void adpter() {
        // Builds both adapters up front so either tab can attach its adapter at once; nested
        // scrolling is turned off on the shared list.
        adpterBuy();
        adpterStay();
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the progress of both list requests before finishing with the reverse
        // animation; the method returns true for every key, so all key presses are consumed here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (orderUpProsubscriber != null)
                orderUpProsubscriber.onCancelProgress();
            if (subscriber != null)
                subscriber.onCancelProgress();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    @OnClick({R.id.iv_add, R.id.iv_search, R.id.tv_left, R.id.tv_right, R.id.iv_goods, R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Adding a purchase requires buyorder_save; without it only a no-permission dialog is
            // shown.
            case R.id.iv_add:
                if (buyorder_save) {
                    InInventoryActivity.start(this, null, 1);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // left() only switches state and resets the page; initData then loads page 1 with the
            // order adapter.
            case R.id.tv_left://采购列表
                left();
                initData(true);
                break;
            case R.id.tv_right://采购暂存
                right();
                initData(true);
                break;
            // Search opens the screen for the current tab with request code 1 or 2, which
            // onActivityResult uses to take back the matching filter bean.
            case R.id.iv_search:
                if (typeId == 1) {
                    BuySearchActivity.start(this, searchBean, 1);
                } else if (typeId == 2) {
                    SearchStayListActivty.start(this, staySearch, 2);
                }
                break;
            case R.id.iv_goods:
                GoodIncludeActivity.start(this);
                break;
            case R.id.ll_save:
                camera();
                break;
        }
    }
    private void camera() {
        // type is set before the check so that, if permission has to be requested,
        // onRequestPermissionsResult knows to rerun camera().
        type=1;
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(BuyListActivity.this, 1, 3);
        } else {
            String[] permissions = {Manifest.permission.CAMERA};
            PermissionMUtil.requestMPermission(BuyListActivity.this, permissions);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Finds the first denied permission; if any is denied, nothing more happens. If all are
        // granted, e.g. grantResults [GRANTED], it reruns camera() or upinfo() depending on type.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int position = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                String permission = permissions[position];
            } else {
                if(type==1){
                    camera();
                }else {
                    upinfo();
                }
            }
        }
    }

    /**
     * Highlights the left tab, hides the scan and goods buttons, and resets the order page to 1
     * without loading; callers must call initData.
     */
    private void left() {

        iv_goods.setVisibility(View.GONE);
        ll_save.setVisibility(View.GONE);
        tvLeft.setTextColor(getResources().getColor(R.color.white));
        tvLeft.setBackgroundResource(R.drawable.shape_gradientview33);
        tvRight.setTextColor(getResources().getColor(R.color.bg36));
        tvRight.setBackgroundResource(0);
        typeId = 1;
        pageNumber = 1;
    }

    /**
     * Mirror of left() for the staged tab: it shows the scan and goods buttons, sets typeId 2 and
     * resets the staged page.
     */
    private void right() {
        iv_goods.setVisibility(View.VISIBLE);
        ll_save.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setBackgroundResource(R.drawable.shape_gradientview33);
        tvLeft.setTextColor(getResources().getColor(R.color.bg36));
        tvLeft.setBackgroundResource(0);
        typeId = 2;
        pageNumberStay = 1;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reload. Code 1 takes the new order filter and code 2 the new
        // staged filter, each forcing its tab and page 1; code 3 reloads page 1 of the order
        // counter without changing typeId.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    pageNumber = 1;
                    typeId = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    initData(true);
                    break;
                case 2:
                    pageNumberStay = 1;
                    typeId = 2;
                    staySearch = (StaySearch) data.getSerializableExtra("staySearch");
                    initData(true);
                    break;
                case 3:
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }

    /**
     * Refresh is allowed only when the first visible child's top is at or below the list top (yTop
     * >= 0), so a pull gesture cannot start while the list is scrolled down.
     */
    private void setListener() {

        if (rl_list != null) {
            rl_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int yTop = 0;
                    if (recyclerView != null && recyclerView.getChildCount() != 0) {
                        yTop = recyclerView.getChildAt(0).getTop();
                    }
                    if (null != sw_layout)
                        sw_layout.setEnabled(yTop >= 0);

                }
            });
        }
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The indicator is hidden 30 ms later, right before the reload; the page of the
                // current tab only is reset, so the other tab keeps its position.
                sw_layout.setRefreshing(true);
                if (sw_layout != null)
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
                            if (typeId == 1) {
                                pageNumber = 1;
                            } else if (typeId == 2) {
                                pageNumberStay = 1;
                            }
                            isRefresh = true;
                            initData(true);
                        }
                    }, 30);

            }
        });
    }

    private void initData(boolean isShow) {
        // Rebuilds the default filters if none exist yet, e.g. after destroy cleared them.
        if (searchBean == null) {
            bean();
        }
        if (typeId == 1) {
            // The order page and page size go into searchBean first because getOrderPost copies
            // them from there.
            searchBean.setPageindex(pageNumber);
            searchBean.setPagesize(20);
            orderListPost = getOrderPost(0);
            // Page 1 clears the time cursor and reattaches the order adapter to the shared list,
            // rebuilding it if destroy cleared it.
            if (pageNumber == 1) {
                orderListPost.setOpttime("");
                if (buyAdapter == null) {
                    adpterBuy();
                    buyAdapter.setOrdertype(orderListPost.getOrdertype());
                }
                if (rl_list != null) {
                    rl_list.setLayoutManager(linearLayoutManager);
                    rl_list.setAdapter(buyAdapter);
                }
            } else {
                // Later pages send the last shown row's order time, formatted by geTime, as the
                // cursor; this needs at least one row in buyAdapter, which load-more only reaches
                // after rows exist.
                List<OrderList> data = buyAdapter.getData();
                OrderList orderList = data.get(data.size() - 1);
                String ordertime = orderList.getOrdertime();
                String time = ToolString.getInstance().geTime(ordertime);
                orderListPost.setOpttime(time);
            }
            OrderListModel();
        } else if (typeId == 2) {
            // The staged tab sets its own layout manager and adapter on the shared rl_list before
            // loading its first page.
            if (rl_list != null && pageNumberStay == 1) {
                if (stayListAdapter == null)
                    adpterStay();
                rl_list.setLayoutManager(linearLayoutManagerStay);
                rl_list.setAdapter(stayListAdapter);
            }
             // Every staged load, including load-more pages, also refetches both import lists, so
             // the header stays current.
             ImportProList(true);
             ImportProNewList(false);
            ListKey();
        }
    }

    /**
     * Kept so the order request, back press and row clicks can cancel this request's progress
     * display.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> orderUpProsubscriber = null;
    /*** 暂存单***/
    private void ListKey() {
        // Starting the staged load cancels the progress of any pending order request, since the
        // two share the list and the refresh indicator.
        if (subscriber != null)
            subscriber.onCancelProgress();
        orderUpProsubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderUpList>> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 2;
                    String str = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(str, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    showStay(globalResponse);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, sw_layout, api2 + "OrderUp/List");
        // Built from staySearch and pageNumberStay with 20 rows per page; staySearch must already
        // exist, which bean() ensures on first use.
        OrderUpPost orderUpPost = new OrderUpPost();
        orderUpPost.ordertype = ordertype;
        orderUpPost.isauto = staySearch.isIsauto();
        orderUpPost.bdate = staySearch.getBdate();
        orderUpPost.edate = staySearch.getEdate();
        orderUpPost.key = staySearch.getKey();
        orderUpPost.pageindex = pageNumberStay;
        orderUpPost.pagesize = 20;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService(api2)
                        .List_V1(orderUpPost)
                        .map(new HttpResultFuncAll<>()),
                orderUpProsubscriber);
    }

    /**
     * Kept so the staged request, back press and row clicks can cancel this request's progress
     * display.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<OrderListBack>>> subscriber = null;

    /**订单***/
    private void OrderListModel() {
        // Starting the order load cancels the progress of any pending staged request.
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderListBack>>() {
            @Override
            public void onNext(GlobalResponse<OrderListBack> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 3;
                    String str = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(str, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    show(globalResponse);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, sw_layout, api2 + "report_v1/OrderList");
        // Sends the orderListPost that initData built; a replay from callBack case 3 reuses that
        // same post, page and cursor included.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService(api2)
                        .OrderList(orderListPost)
                        .map(new HttpResultFuncAll<>()),
                subscriber);
    }


    private void showStay(GlobalResponse<ArrayList<OrderUpList>> globalResponse) {
        // The total is taken only from page 1; later pages keep the first total for the load-more
        // check.
        if (pageNumberStay == 1) {
            totalcountstay = globalResponse.totalcount;
        }
        List<OrderUpList> datas = globalResponse.data;
        // An empty page ends load-more; on page 1 it also clears old rows. For example, with a
        // total of 45, page 3 returns 5 rows and is appended; the next load-more sees 45 of 45 and
        // stops.
        if (datas == null || datas.size() == 0) {
            if (pageNumberStay == 1) {
                List<OrderUpList> data = new ArrayList<>();
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(data);
            }
            stayListAdapter.loadMoreEnd();
            return;
        }
        // Page 1 replaces the rows and stops the refresh indicator; later pages append and mark
        // the load-more as done.
        if (pageNumberStay == 1) {
            sw_layout.setRefreshing(false);
            stayListAdapter.setNewData(datas);
        } else {
            stayListAdapter.addData(datas);
            stayListAdapter.loadMoreComplete();
        }
    }

    private void show(GlobalResponse<OrderListBack> orderListBack) {
        // data is read without a null check, so a code-0 reply is expected to carry a body.
        OrderListBack m = orderListBack.data;
        List<OrderList> datas = m.getDetails();
        if (pageNumber == 1) {
            OrderListBack.SummaryBean summary = m.getSummary();
            // A missing summary is replaced by a fresh SummaryBean so the total can still be read.
            if(summary==null)
                summary=new OrderListBack.SummaryBean();
            totalcount = summary.getTotalcount();
        }
        // Same paging rule as showStay, but for the order list and pageNumber.
        if (datas == null || datas.size() == 0) {
            if (pageNumber == 1) {
                List<OrderList> data = new ArrayList<>();
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(data);

            }
            buyAdapter.loadMoreEnd();
            return;
        }
        if (pageNumber == 1) {
            sw_layout.setRefreshing(false);
            buyAdapter.setNewData(datas);
        } else {
            buyAdapter.addData(datas);
            buyAdapter.loadMoreComplete();
        }
    }

    private OrderReportPost orderListPost=null;
    /**
     * Reuses one post object and copies every filter from searchBean into it. type 0 sends
     * ordertype as is and any other type adds 10 (2 becomes 12); list filters are joined by
     * ToolString, and product guids by getArrayStringPguid.
     */
    private OrderReportPost getOrderPost(int type) {
        if (orderListPost == null)
            orderListPost = new OrderReportPost();
        if (type == 0)
            orderListPost.setOrdertype(searchBean.getOrdertype());
        else
            orderListPost.setOrdertype(searchBean.getOrdertype() + 10);
        orderListPost.setPrintstate(searchBean.getPrintstate());
        orderListPost.setBdate(searchBean.getBdate());
        orderListPost.setEdate(searchBean.getEdate());
        orderListPost.setPageindex(searchBean.getPageindex());
        orderListPost.setPagesize(searchBean.getPagesize());
        orderListPost.setPaystate(searchBean.getPaystate());

        orderListPost.setReturnstate(searchBean.getReturnstate());
        orderListPost.setOverstate(searchBean.getOverstate());
        orderListPost.setMobiles(ToolString.getInstance().getArrayString(searchBean.getMobiles()));
        orderListPost.setSalemobiles(ToolString.getInstance().getArrayString(searchBean.getSalemobiles()));
        orderListPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderListPost.setOrderno(searchBean.getOrderno());
        orderListPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderListPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderListPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderListPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderListPost.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));
        orderListPost.setDeliverstate(searchBean.getDeliverstate());
        orderListPost.setPropertys(searchBean.getPropertys()); //订单单据属性

        orderListPost.setPaystates(searchBean.getPaystates());
        orderListPost.setDeliverstates(searchBean.getDeliverstates());

        // Copied directly from the searchBean field rather than through a getter.
        orderListPost.withstopsguid=searchBean.withstopsguid;
        return orderListPost;
    }

    /**
     * Advances only the active tab's counter, e.g. from page 2 to 3, then reloads; initData
     * decides whether to append or replace from that counter.
     */
    private void loadData() {
        if (typeId == 1)
            pageNumber++;
        else if (typeId == 2)
            pageNumberStay++;
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The "refresh" flag is read on every resume but is acted on and cleared only while the
        // order tab is active; on the staged tab it stays set for a later resume.
        boolean refresh = ToolFile.getBoolean("refresh", false);
        if (refresh) {
            if (typeId == 1) {
                pageNumber = 1;
                ToolFile.putBoolean("refresh", false);
                initData(true);
            }
        }


    }

    @Override
    public void onItemClick(View view, OrderUpList orderUpList) {
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        if (subscriber != null)
            subscriber.onCancelProgress();
        if (orderUpList != null) {
            orderUpListId = orderUpList.getId();
           upinfo();
        }
    }

    private void upinfo() {
        // type is set to 2 so a granted storage permission retries this method; after storage
        // access, buyorder_save must also be held before Info runs.
        boolean mPermission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        type=2;
        if (mPermission) {
            if (buyorder_save) {
                Info();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else {
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionMUtil.requestMPermissionshow(activity,permissions);
        }
    }

    /**获取数据*/
    private void Info() {
        // Loads the staged order with orderUpListId and the flag true. On success it clears the
        // phone+"RK" file, writes the JSON to phone+"order" and phone+"order2", then opens
        // InInventoryActivity with 4 and the id.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService(api2)
                        .Info(orderUpListId + "", true)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            String str = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(str, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            {
/**文件存储**/
                                ToolFile.writeFile(phone + "RK", "");
                                String str = ToolGson.getInstance().toJson(globalResponse.data);
                                ToolFile.writeFile(phone + "order", str);
                                ToolFile.writeFile(phone + "order2", str);
                                InInventoryActivity.start(activity, 4, orderUpListId);
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info"));
    }

    @Override
    public void onDelClick(View view, OrderUpList orderUpList) {
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        if (subscriber != null)
            subscriber.onCancelProgress();
        if (orderUpList != null) {
            if (buyorder_save) {
                del(orderUpList);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Stores the id before confirming so that Delete and a 1011 replay of it act on the same
     * staged order.
     */
    private void del(OrderUpList orderUpList) {
        orderUpListId = orderUpList.getId();
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("是否删除?")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        Delete();
                    }
                });
        dialogShowCancle.show();
    }

    /**
     * 删除暂存单
     */
    private void Delete() {
        // On success, pageNumberStay resets to 1 and initData reloads whichever tab is current at
        // that moment.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService(api2)
                        .Delete(orderUpListId + "")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            // netType 0 makes callBack repeat Delete with the stored orderUpListId
                            // after re-login.
                            netType = 0;
                            String str = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(str, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            pageNumberStay = 1;
                            initData(true);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "orderup/delete"));
    }

    @Override
    public void onViewBuyClick(View view, OrderList orderList) {
        if (orderUpProsubscriber != null)
            orderUpProsubscriber.onCancelProgress();
        if (subscriber != null)
            subscriber.onCancelProgress();
        if (orderList != null) {
            // Marks the tapped row in the adapter by its oguid before the permission check.
            buyAdapter.setOguid(orderList.getOguid());
            // Uses the application's permission helper and falls back to the singleton when the
            // application has none.
            ToolPermisstionsUtils toolPermisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (toolPermisstionsUtils == null) {
                toolPermisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            // The view permission depends on ordertype: 3 needs checkorder_view, 2 needs
            // buyorder_view and 1 needs sellorder_view. All three open InInventoryBuyActivity with
            // the same arguments; any other ordertype does nothing.
            switch (ordertype) {
                case 3:
                    if (toolPermisstionsUtils.getPermissions("checkorder_view")) {
                        InInventoryBuyActivity.start(activity, ordertype, orderList.getOguid(), null, orderList.getId(), 0, 3);//盘点
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 2:
                    if (toolPermisstionsUtils.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, ordertype, orderList.getOguid(), null, orderList.getId(), 0, 3);//采购
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 1:
                    if (toolPermisstionsUtils.getPermissions("sellorder_view")) {//销售
                        InInventoryBuyActivity.start(activity, ordertype, orderList.getOguid(), null, orderList.getId(), 0, 3);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
            }
        }
    }

    /**
     * Returns the current tab id (1 orders, 2 staged) rather than a list position.
     */
    public int getPosition() {
        return typeId;
    }
}
