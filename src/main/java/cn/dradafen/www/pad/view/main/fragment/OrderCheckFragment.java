/*
 * Drives the stocktake screen. One RecyclerView switches between a paged list of check orders
 * (typeId 1, OrderRecyclerAdapter) and a paged list of pending orders (typeId 2,
 * StayRecyclerAdapter). Filters live in searchBean and staySearch. initData checks the parent
 * fragment's tab, then load checks the checkorder_view permission and builds the request;
 * OrderListModel or ListKey posts it, and show or showStay fills or appends rows. Any network
 * callback that gets code 1011 records netType, logs in again through ToolLogin and hands callBack
 * over to repeat that request. Popup choices come back through MyHandler message codes and
 * launched screens through onActivityResult request codes; most of these end in a page-1 reload or
 * a follow-up call such as print, copy or delete.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.good.GoodIncludeActivity;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.ZdyLbActivity;
import cn.dradafen.www.pad.view.main.adapter.OrderRecyclerAdapter;
import cn.dradafen.www.pad.view.main.adapter.StayRecyclerAdapter;
import cn.dradafen.www.pad.view.order.CheckMergeActivity;
import cn.dradafen.www.pad.view.order.InInventoryBuyActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.PromodifyInfoActivity;
import cn.dradafen.www.pad.view.order.RemarkActivity;
import cn.dradafen.www.pad.view.order.ReserveHistoryListActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.pad.view.search.BuySearchActivity;
import cn.dradafen.www.pad.view.search.SearchStayListActivty;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopCusDate;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
import cn.dradafen.www.pad.widget.popmenu.PopStringGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderList;
import cn.dradafen.www.view.modle.OrderListBack;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.StaySearch;
import cn.dradafen.www.view.order.LinePathViewActivity;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//---盘点单
public class OrderCheckFragment extends BaseFragmentV4 implements OrderRecyclerAdapter.IOnItemClickListener, StayRecyclerAdapter.IOnItemClickListener {
    /**
     * Shared by both tabs: load swaps its layout manager and adapter each time page 1 of either
     * list is requested.
     */
    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_good)
    RelativeLayout rl_good;
    /**
     * Visible only while a goods filter is set; clicking it clears searchBean's pguids and reloads
     * page 1 of the order list.
     */
    @BindView(R.id.iv_del)
    ImageView iv_del;
    /**
     * Shows the first chosen goods entry, as name or name/phone followed by 等; clicking it opens
     * the goods picker with request code 20.
     */
    @BindView(R.id.cet_text)
    TextView cet_text;
    /**
     * tv_actamount through tv_delivetype, together with tv_shop, are column headers; show() sets
     * their visibility from the saved column configuration.
     */
    @BindView(R.id.tv_actamount)
    TextView tv_actamount;
    @BindView(R.id.tv_checktype)
    TextView tv_checktype;
    @BindView(R.id.tv_paytype)
    TextView tv_paytype;
    @BindView(R.id.tv_quantity)
    TextView tv_quantity;
    @BindView(R.id.tv_orderno)
    TextView tv_orderno;
    @BindView(R.id.tv_recedetype)
    TextView tv_recedetype;
    @BindView(R.id.tv_shop)
    TextView tv_shop;
    @BindView(R.id.tv_delivetype)
    TextView tv_delivetype;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_custmer)
    TextView tv_custmer;
    @BindView(R.id.tv_custmer1)
    TextView tv_custmer1;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.iv_goods)
    ImageView iv_goods;
    @BindView(R.id.iv_iconsm)
    ImageView iv_iconsm;
    @BindView(R.id.tv_all_check)
    TextView tv_all_check;
    /**
     * tvLeft and tvRight are the two tab buttons. The selected one gets white text and the rounded
     * background; the other gets the bg36 colour and no background.
     */
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Date range pickers: tv_day filters the order list through searchBean, and tv_day1 filters
     * the pending list through staySearch.
     */
    @BindView(R.id.tv_day1)
    TextView tv_day1;
    @BindView(R.id.tv_day)
    TextView tv_day;
    /**
     * Header rows of the order list and the pending list; left() and right() each show one and
     * hide the other.
     */
    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.ll_stay)
    LinearLayout ll_stay;
    @BindView(R.id.tv_zdy)
    TextView tv_zdy;
    @BindView(R.id.tv_ktxd)
    TextView tv_ktxd;
    /**
     * Arguments of the last LSOrderGet call, kept so callBack can repeat it with netType 6 after a
     * re-login.
     */
    String LSOrderGetoguid;
    int LSOrderGettype;
    private OrderRecyclerAdapter buyAdapter;
    private StayRecyclerAdapter stayListAdapter;
    /**
     * 1-based page of the order list, 20 rows a page. The load-more listener fetches the next page
     * while totalcount exceeds the rows held; with 45 total and 40 shown, loadData moves from page
     * 2 to page 3.
     */
    private int pageNumber = 1;//页码
    /**
     * Same paging for the pending list, compared against totalcountstay, which showStay takes from
     * the page-1 response.
     */
    private int pageNumberStay = 1;
    private int totalcountstay = 0;
    private boolean isRefresh = true;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManagerStay;
    /**
     * initView sets this to 3. It selects the configsget25 column key, the checkorder permission
     * branches and the ordertype sent in the pending-list request.
     */
    private int ordertype = 1;//订单类型
    /**
     * 1 selects the order list and its searchBean filters, 2 selects the pending list and
     * staySearch. load, refresh, search and loadData all branch on it, and destroy sets it to 0.
     */
    private int typeId = 1;//对应adapter类型
    /**
     * Filter state for the two lists. initBean resets both, and the search screens replace them
     * through onActivityResult.
     */
    private StaySearch staySearch = null;
    private SearchBean searchBean = null;
    /**
     * Reused request body: getOrderPost overwrites its fields from searchBean, and load sets
     * opttime afterwards.
     */
    private OrderReportPost orderListPost = null;
    /**
     * Subscribers of the pending-list and order-list requests. Each request calls onCancelProgress
     * on the other one, and onKeyDown does so on both before closing.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<OrderUpList>>>> orderUpProsubscriber = null;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<OrderListBack>>> subscriber = null;
    /**
     * Built in printprinters and kept so OrderPrint can resend it after a permission grant or a
     * re-login.
     */
    private OrderPrint orderPrint;
    public boolean isComplete = false;
    private MyHandler mMyHandler = null;
    private ArrayList<GvDate> shops = null;
    /**
     * 0 after camera(), 5 after printprinters. Once every requested permission is granted,
     * onRequestPermissionsResult uses it to choose which action to resume.
     */
    int permission = 0;
    /**
     * Id of the pending order being opened or deleted. Info and Delete read this field instead of
     * taking a parameter, so a retry after re-login acts on the same row.
     */
    private int orderUpListId;
    private ArrayList<GvDate> mlist = null;
    /**
     * Row whose more-menu was opened last; print, copy, remark, share, lock and cancel all act on
     * it.
     */
    private OrderList orderList = null;
    private int tbd = 0;
    private ArrayList<GvDate> typesBb;
    /**
     * Names the request that a code 1011 interrupted: 0 Delete, 1 Info, 2 ListKey, 3
     * OrderListModel, 6 LSOrderGet, 7 OrderCancel, 10 OrderPrint, 11 copychange.
     */
    private int netType = 0;
    // 重新登录后重试被中断的请求
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Handed to ToolLogin on each 1011 response. The repeated methods read their inputs
            // from fields such as orderUpListId, orderList, orderPrint and LSOrderGetoguid, so
            // those must still hold the interrupted call's values. Any other netType repeats
            // nothing.
            switch (netType) {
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
                case 6:
                    LSOrderGet(LSOrderGetoguid, LSOrderGettype);
                    break;
                case 7:
                    OrderCancel();
                    break;
                case 10:
                    OrderPrint();
                    break;
                case 11:
                    copychange();
                    break;
            }
        }
    };

    /**
     * Stores only ordertype. Without a guid, initView adds no client filter, and clienttype falls
     * back to 1.
     */
    public static OrderCheckFragment newInstance(int ordertype) {
        OrderCheckFragment checkFragment = new OrderCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", ordertype);
        checkFragment.setArguments(bundle);
        return checkFragment;
    }

    /**
     * With a guid, initView seeds searchBean's client filter with a single entry built from this
     * guid and name.
     */
    public static OrderCheckFragment newInstance(String name, String guid, int ordertype) {
        OrderCheckFragment checkFragment = new OrderCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", ordertype);
        bundle.putString("name", name);
        bundle.putString("guid", guid);
        checkFragment.setArguments(bundle);
        return checkFragment;
    }

    /**
     * initView reads clienttype into typeId, but the left() call there sets typeId back to 1
     * before any load.
     */
    public static OrderCheckFragment newInstance(String name, String guid, int ordertype, int clienttype) {
        OrderCheckFragment checkFragment = new OrderCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("ordertype", ordertype);
        bundle.putInt("clienttype", clienttype);
        bundle.putString("name", name);
        bundle.putString("guid", guid);
        checkFragment.setArguments(bundle);
        return checkFragment;
    }

    /**
     * Rebuilds both filter objects with empty keys and dates, null lists, and pay and deliver
     * states of 0. Empty dates are sent as they are, and the date popups open on today's date when
     * they find them empty.
     */
    public void initBean() {
        staySearch = new StaySearch();
        staySearch.setKey("");
        staySearch.setOrdertype(ordertype);
        staySearch.setIsauto(false);
        staySearch.setBdate("");
        staySearch.setEdate("");
        searchBean = new SearchBean();
        searchBean.type = 1;
        searchBean.setClientguids(null);
        searchBean.setShops(null);
        searchBean.setMobiles(null);
        searchBean.setSalemobiles(null);
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setOrdertype(ordertype);
        searchBean.setPaystate(0);
        searchBean.setColors(null);
        searchBean.setPropertys(null);
        searchBean.setPguids(null);
        searchBean.setSizes(null);
        searchBean.setDeliverstate(0);
    }

    /**
     * Reads the column settings when buyAdapter exists but has none yet, then reloads page 1. When
     * buyAdapter is null, show() is skipped but initData still runs.
     */
    @Override
    public void doBusiness() {
        super.doBusiness();
        if (buyAdapter != null) {
            if (buyAdapter.getZdyDates() == null)
                show();
        }
        pageNumber = 1;
        initData(true);
    }

    /**
     * Does nothing until adpter() has created buyAdapter. It then pushes the ShowShop flag into
     * both the adapter and searchBean.shopshow, rebuilding searchBean first if destroy cleared it.
     */
    public void showper() {
        if (buyAdapter != null) {
            permisstionsUtils = instance.getPermisstionsUtils();
            if (permisstionsUtils == null)
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            boolean isShow = ToolString.getInstance().ShowShop();
            buyAdapter.setShowShop(isShow);
            if (searchBean == null)
                initBean();
            searchBean.shopshow = isShow;
        }
    }

    /**
     * Resets the order list to page 1 and reloads it, whether or not rl_list is bound.
     */
    public void setBTime() {
        if (rl_list != null) {
            pageNumber = 1;
            initData(true);
        } else {
            pageNumber = 1;
            initData(true);
        }
    }

    /**
     * Clears the date range of both filters and rewinds both page counters, but starts no load
     * itself. If searchBean is null, typeId is set to 1 and bean() rebuilds the filters.
     */
    public void setDate(int mType) {
        pageNumber = 1;
        pageNumberStay = 1;
        if (searchBean != null) {
            searchBean.setBdate("");
            searchBean.setEdate("");
            staySearch.setEdate("");
            staySearch.setBdate("");
        } else {
            typeId = 1;
            bean();
        }
    }

    /**
     * Resets the filters and the order page. Once views are bound (tvRight non-null) it styles the
     * left tab as selected; unlike left(), it changes neither typeId nor view visibility.
     */
    public void bean() {
        initBean();
        pageNumber = 1;
        if (tvRight != null) {
            tvLeft.setTextColor(getResources().getColor(R.color.white));
            tvLeft.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
            tvRight.setTextColor(getResources().getColor(R.color.bg36));
            tvRight.setBackgroundResource(0);
        }
    }

    /**
     * Order matters: bean() must run before the guid block, which writes into the searchBean it
     * creates. adpter() must run before showper(), which needs buyAdapter, and before refresh(),
     * whose load attaches the adapters to rl_list.
     */
    @Override
    public void initView(View mView) {
        super.initView(mView);
        // Fixed to 3 whatever ordertype the factory stored, so the branches testing for 3 are the
        // ones taken here and in later calls.
        ordertype = 3;
        typeId = getArguments().getInt("clienttype", 1);
        tv_custmer.setText("盘点类型");
        tv_custmer1.setText("盘点类型");
        if (ordertype == 3) {
            tv_custmer.setTextColor(Color.BLACK);
            tv_custmer1.setTextColor(Color.BLACK);
        }
        mMyHandler = new MyHandler();
        // Inside MainActivity the fragment's own toolbar is hidden.
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
        }
        tvCenter.setText("门店盘点");
        bean();
        String guid = getArguments().getString("guid");
        if (guid != null) {
            String name = getArguments().getString("name");
            SearchItemBean itemBean = new SearchItemBean();
            itemBean.setGuid(guid);
            itemBean.setName(name);
            ArrayList<SearchItemBean> searchItemBeans = new ArrayList<>();
            searchItemBeans.add(itemBean);
            searchBean.setClientguids(searchItemBeans);
        }
        adpter();
        showper();
        refresh();
        setListener();
        left();
        // The isRegistered check prevents a second registration if initView runs again; destroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread at priority 100. Only refresh events whose value is 1 or 5 and whose
     * ordertype equals this fragment's cause a reload. Only pageNumber is reset, so on the pending
     * tab load keeps the current pageNumberStay.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList data) {
        if (data != null) {
            if (data.isRefresh()) {
                if (data.getValue() == 1 || data.getValue() == 5) {
                    if (data.ordertype == ordertype) {
                        pageNumber = 1;
                        initData(true);
                    }
                }
            }
        }
    }

    /**
     * Creates the order adapter once, and only after views are bound. The product_costprice
     * permission is read here and passed to the adapter.
     */
    private void adpterBuy() {
        if (buyAdapter == null && rl_list != null) {
            if (permisstionsUtils == null)
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
            ArrayList<OrderList> orderLists = new ArrayList<>();
            buyAdapter = new OrderRecyclerAdapter(R.layout.item_buy_orderhd, orderLists, this);
            boolean isShow = ToolString.getInstance().ShowShop();
            buyAdapter.setGetId(ordertype, isShow);
            buyAdapter.setProduct_costprice(product_costprice);
            // Called when the list scrolls to its end. It fetches the next page while the server
            // total exceeds the rows held; otherwise it turns load-more off.
            buyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    isRefresh = false;
                    if (buyAdapter != null) {
                        if (buyAdapter.getData() != null) {
                            if (totalcount > buyAdapter.getData().size()) {
                                loadData();
                            } else {
                                buyAdapter.setEnableLoadMore(false);
                            }
                        }
                    }
                }
            }, rl_list);
            // Kept in a field because load attaches it to rl_list on every page-1 order request.
            linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
        }
    }

    /**
     * Builds the pending-list adapter once, on the same terms as adpterBuy. Its load-more compares
     * rows against totalcountstay instead of totalcount.
     */
    private void adpterStay() {
        if (stayListAdapter == null && rl_list != null) {
            ArrayList<OrderUpList> orderLists = new ArrayList<>();
            stayListAdapter = new StayRecyclerAdapter(R.layout.item_stayhd, orderLists, this);
            stayListAdapter.setGetId(ordertype);
            if (permisstionsUtils == null)
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
            stayListAdapter.setProduct_costprice(product_costprice);
            stayListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    isRefresh = false;
                    if (stayListAdapter != null) {
                        if (stayListAdapter.getData() != null) {
                            if (totalcountstay > stayListAdapter.getData().size()) {
                                loadData();
                            } else {
                                stayListAdapter.setEnableLoadMore(false);
                            }
                        }
                    }
                }
            }, rl_list);
            linearLayoutManagerStay = new LinearLayoutManager(activity);
            linearLayoutManagerStay.setSmoothScrollbarEnabled(true);
            linearLayoutManagerStay.setAutoMeasureEnabled(true);
        }
    }

    /**
     * Both adapters are created up front. load later decides which one rl_list shows.
     */
    private void adpter() {
        adpterBuy();
        adpterStay();
        if (rl_list != null) {
            rl_list.setHasFixedSize(true);
            rl_list.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Rewinds only the active tab's page and reloads it; before views are bound (sw_layout null)
     * it does nothing. Setting refreshing to false first ends the spinner that onRefresh started.
     */
    public void refresh() {
        if (sw_layout != null) {
            sw_layout.setRefreshing(false);
            if (typeId == 1) {
                pageNumber = 1;
            } else if (typeId == 2) {
                pageNumberStay = 1;
            }
            isRefresh = true;
            initData(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * On a back press, calls onCancelProgress on both list subscribers and finishes the host
     * activity with the back animation. It returns true for every key, so every key counts as
     * consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (orderUpProsubscriber != null) {
                orderUpProsubscriber.onCancelProgress();
            }
            if (subscriber != null) {
                subscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    /**
     * Drops both adapters, filters, request bodies and subscribers, zeroes counters, typeId and
     * ordertype, and unregisters from EventBus. After this, initData rebuilds the filters through
     * bean(), but the adapters stay null until adpter() runs again.
     */
    @Override
    public void destroy() {
        if (buyAdapter != null)
            buyAdapter.setNewData(null);
        buyAdapter = null;
        if (stayListAdapter != null)
            stayListAdapter.setNewData(null);
        searchBean = null;
        stayListAdapter = null;
        staySearch = null;
        totalcountstay = 0;
        totalcount = 0;
        pageNumber = 0;
        pageNumberStay = 0;
        totalcountstay = 0;
        isRefresh = false;
        ordertype = 0;
        typeId = 0;
        searchBean = null;
        linearLayoutManagerStay = null;
        linearLayoutManager = null;
        staySearch = null;
        orderListPost = null;
        orderUpProsubscriber = null;
        subscriber = null;
        orderUpListId = 0;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the shop choices once, from the local Shop table, led by a 全部 entry that has a
     * sentinel guid. If the DAO is null, only that entry is listed. The popup reports the pick to
     * MyHandler with what 5.
     */
    private void onshopClick() {
        if (shops == null) {
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            ArrayList<Shop> shopList;
            if (shopDao == null) {
                shopList = new ArrayList<>();
            } else {
                shopList = (ArrayList<Shop>) shopDao.queryBuilder().list();
            }
            shops = new ArrayList<>();
            shops.add(new GvDate("全部", "00000000-0000-0000-0000-000000000000"));
            for (Shop shop : shopList) {
                GvDate date = new GvDate(shop.getName(), shop.getGuid());
                shops.add(date);
            }
        }
        new PopGvDateListMenuView(activity, shops, mMyHandler, 5).showAsDropDown(tv_shop);
    }

    /**
     * Switches to the pending tab: shows its header and the merge button, hides the goods filter
     * and the column-settings button, and rewinds its page. The caller starts the load.
     */
    private void right() {
        rl_good.setVisibility(View.GONE);
        tv_zdy.setVisibility(View.GONE);
        ll_order.setVisibility(View.GONE);
        ll_stay.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.white));
        tvRight.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
        tv_all_check.setVisibility(View.VISIBLE);
        tvLeft.setTextColor(getResources().getColor(R.color.bg36));
        tvLeft.setBackgroundResource(0);
        typeId = 2;
        pageNumberStay = 1;
    }

    /**
     * Switches back to the order tab, mirroring right(); typeId becomes 1 and the order page
     * rewinds to 1.
     */
    private void left() {
        rl_good.setVisibility(View.VISIBLE);
        tv_zdy.setVisibility(View.VISIBLE);
        ll_order.setVisibility(View.VISIBLE);
        ll_stay.setVisibility(View.GONE);
        tvLeft.setTextColor(getResources().getColor(R.color.white));
        tvLeft.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
        tvRight.setTextColor(getResources().getColor(R.color.bg36));
        tvRight.setBackgroundResource(0);
        typeId = 1;
        tv_all_check.setVisibility(View.GONE);
        pageNumber = 1;
    }

    /**
     * permission is set to 0 first so that, if the camera permission has to be requested,
     * onRequestPermissionsResult calls camera() again once it is granted.
     */
    private void camera() {
        permission = 0;
        if (PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA")) {
            GoodsAddSufaceViewActivity.start(this, 1, 3);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.CAMERA"});
        }
    }

    /**
     * Only REQUEST_CODE_ASK_PERMISSIONS is handled. index stays -1 only when every result is
     * granted, and only then is the pending action resumed; a single denial stops it. If
     * permissions is empty, the loop does not run and the action resumes.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int index = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    String deniedPermission = permissions[index];
                    //第一个被拒绝的权限
                } else {
                    if (permission == 0) {
                        camera();
                    } else if (permission == 5) {
                        OrderPrint();//---打印
                    }
                }
                break;
        }
    }

    //---新建
    public void add() {
        // When the fragment has no permission set, it asks MyApplication to rebuild one and
        // returns silently if that is still null. Creating a new order needs storage access first,
        // then checkorder_save; InventOrderPicActivity is then started with a null order and 5.
        if (permisstionsUtils == null) {
            MyApplication.getInstance().setPermisstionsUtils();
            permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (permisstionsUtils == null)
                return;
        }
        if (PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            if (permisstionsUtils.getPermissions("checkorder_save")) {
                InventOrderPicActivity.start(this, null, 5);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else {
            PermissionMUtil.requestMPermissionshow(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    /**
     * Opens the search screen for the active tab with the current filter; results come back as
     * request codes 1 and 2.
     */
    public void search() {
        if (typeId == 1) {
            BuySearchActivity.start(this, searchBean, 1);
        } else if (typeId == 2) {
            SearchStayListActivty.start(this, staySearch, 2);
        }
    }


    @OnClick({ R.id.tv_ktxd,R.id.iv_add, R.id.ll_add, R.id.iv_del, R.id.tv_right, R.id.cet_text, R.id.iv_goods, R.id.iv_iconsm, R.id.iv_search, R.id.ll_search, R.id.tv_shop, R.id.tv_all_check, R.id.tv_left, R.id.ll_back, R.id.tv_zdy, R.id.tv_day, R.id.tv_day1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
            case R.id.iv_add:
                add();
                break;
            case R.id.tv_ktxd:
                SaleOrderPicActivity.start(getActivity());
                break;
            case R.id.ll_search:
            case R.id.iv_search:
                search();
                break;
            case R.id.tv_zdy:
                // For ordertype 3 this is 25, which matches the configsget25 key read by show().
                // Request code 16 makes onActivityResult re-read the columns.
                int eventCode;
                if (ordertype == 1)
                    eventCode = 24;
                else if (ordertype == 2)
                    eventCode = 23;
                else
                    eventCode = 25;
                ZdyLbActivity.start(this, eventCode, 16);
                break;
            case R.id.ll_back:
                getActivity().overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                getActivity().finish();
                break;
            case R.id.tv_day:
                // Opens on the saved range, using today for either end that is empty. The callback
                // stores the new range and reloads page 1 of the order list.
                final PopCusDate pop = new PopCusDate(activity, TextUtils.isEmpty(searchBean.getBdate()) ? ToolDateTime.getInstance().getdate() : searchBean.getBdate(),
                        TextUtils.isEmpty(searchBean.getEdate()) ? ToolDateTime.getInstance().getdate() : searchBean.getEdate(), new PopCusDate.DateBack() {
                    @Override
                    public void date(String bdata, String edate) {
                        searchBean.setBdate(bdata);
                        searchBean.setEdate(edate);
                        pageNumber = 1;
                        initData(true);
                    }
                });
                pop.showAtLocation(tv_day, Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.tv_day1:
                // Same for the pending list; typeId is forced to 2 so the reload targets that
                // list.
                final PopCusDate pop1 = new PopCusDate(activity, TextUtils.isEmpty(staySearch.getBdate()) ? ToolDateTime.getInstance().getdate() : staySearch.getBdate(),
                        TextUtils.isEmpty(staySearch.getEdate()) ? ToolDateTime.getInstance().getdate() : staySearch.getEdate(), new PopCusDate.DateBack() {
                    @Override
                    public void date(String bdata, String edate) {
                        staySearch.setBdate(bdata);
                        staySearch.setEdate(edate);
                        pageNumberStay = 1;
                        typeId = 2;
                        initData(true);
                    }
                });
                pop1.showAtLocation(tv_day1, Gravity.NO_GRAVITY, 0, 0);
                break;
            case R.id.iv_goods:
                GoodIncludeActivity.start(activity);
                break;
            case R.id.iv_iconsm:
                camera();
                break;
            // The tab methods change visibility, typeId and the page counter first, so initData
            // then loads the newly chosen list.
            case R.id.tv_right:
                right();
                initData(true);
                break;
            case R.id.tv_left:
                left();
                initData(true);
                break;
            case R.id.iv_del:
                searchBean.setPguids(new ArrayList<SearchItemBean>());
                cet_text.setText("");
                iv_del.setVisibility(View.GONE);
                pageNumber = 1;
                initData(true);
                break;
            // The merge screen returns with request code 60, which reloads page 1 of the pending
            // list.
            case R.id.tv_all_check:
                CheckMergeActivity.start(this, 60);
                break;
            case R.id.tv_shop:
                onshopClick();
                break;
            case R.id.cet_text:
                // Passes the current goods filter to the picker, so the picker receives the
                // current selection; the result returns as request code 20.
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 0, 20);
                break;
        }
    }


    /**
     * Receives popup choices. For filter codes, msg.obj is a GvDate, and each pick resets the
     * order list to page 1 and reloads. For 15 and 70, msg.obj is an Integer menu id.
     * super.dispatchMessage runs first, before the switch.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 15:
                    if (null != msg.obj) {
                        int num = (int) msg.obj;
                        codeshow(num);
                    }
                    break;
                case 16:
                    GvDate itme16 = (GvDate) msg.obj;
                    pageNumber = 1;
                    searchBean.setDeliverstate(itme16.getNum());
                    initData(true);
                    break;
                case 2://支付状态
                    GvDate item = (GvDate) msg.obj;
                    pageNumber = 1;
                    searchBean.setPaystate(item.getNum());
                    initData(true);
                    break;
                case 3://退货
                    GvDate item1 = (GvDate) msg.obj;
                    pageNumber = 1;
                    searchBean.setReturnstate(item1.getNum());
                    initData(true);
                    break;
                case 4://结单
                    GvDate item3 = (GvDate) msg.obj;
                    pageNumber = 1;
                    searchBean.setOverstate(item3.getNum());
                    initData(true);
                    break;
                case 5://仓库
                    GvDate item4 = (GvDate) msg.obj;
                    pageNumber = 1;
                    ArrayList<SearchItemBean> shopList = new ArrayList<>();
                    // Picking the 全部 entry, which carries the sentinel guid, leaves shopList empty
                    // and so clears the shop filter. Any other pick sends a one-entry list holding
                    // that shop's guid and name.
                    if (!item4.getImg().equals("00000000-0000-0000-0000-000000000000"))
                        shopList.add(new SearchItemBean(item4.getImg(), item4.getName()));
                    searchBean.setShops(shopList);
                    initData(true);
                    break;
                // 70 is the what value showOrder gives the more-menu popup, so msg.obj is the
                // chosen item's number; code() maps 1, 6 and others such as 31.
                case 70:
                    if (null != msg.obj) {
                        int num = (int) msg.obj;
                        code(num);
                    }
                    break;
            }
        }
    }


    /**
     * Reads the saved column configuration for this order type (configsget25 for ordertype 3): the
     * file parses to Configsget, whose configjson parses to a list. A header is shown only when
     * ToolString.index finds its key in that list, and the same list is handed to buyAdapter.
     */
    private void show() {
        String zdy;
        if (ordertype == 1)
            zdy = "configsget24";
        else if (ordertype == 2)
            zdy = "configsget23";
        else
            zdy = "configsget25";
        String string = ToolFile.getString(zdy);
        ArrayList<ConfigsBean> zdyDates = null;
        Configsget configsget = ToolGson.getInstance().jsonToBean(string, Configsget.class);
        if (configsget != null) {
            String respon = configsget.getConfigjson();
            zdyDates = ToolGson.getInstance().jsonToList(respon, ConfigsBean.class);
        }
        boolean isShow = ToolString.getInstance().ShowShop();
        // The shop header is hidden whenever ShowShop is true, even if sname is configured. It is
        // visible only when ShowShop is false and sname is present.
        tv_shop.setVisibility(isShow || ToolString.getInstance().index(zdyDates, "sname") == -1 ? View.GONE : View.VISIBLE);
        tv_quantity.setVisibility(ToolString.getInstance().index(zdyDates, "totalquantity") == -1 ? View.GONE : View.VISIBLE);
        tv_paytype.setVisibility(ToolString.getInstance().index(zdyDates, "paystate") == -1 ? View.GONE : View.VISIBLE);
        tv_recedetype.setVisibility(ToolString.getInstance().index(zdyDates, "recedetype") == -1 ? View.GONE : View.VISIBLE);
        tv_checktype.setVisibility(ToolString.getInstance().index(zdyDates, "isover") == -1 ? View.GONE : View.VISIBLE);
        tv_delivetype.setVisibility(ToolString.getInstance().index(zdyDates, "checktype") == -1 ? View.GONE : View.VISIBLE);
        tv_orderno.setVisibility(ToolString.getInstance().index(zdyDates, "orderno") == -1 ? View.GONE : View.VISIBLE);
        tv_actamount.setVisibility(ToolString.getInstance().index(zdyDates, "actamount") == -1 ? View.GONE : View.VISIBLE);
        if (buyAdapter != null) {
            buyAdapter.setZdyDates(zdyDates);
        }
    }

    /**
     * Only RESULT_OK results are handled; each case reads its extras from data and then either
     * reloads a list or redraws the columns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // The search screen returns a whole SearchBean, which replaces the current one.
                // The goods label is then rebuilt from its first pguid entry: name A with phone P
                // shows "A/P 等", and without a phone just "A 等".
                case 1:
                    typeId = 1;
                    pageNumber = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    ArrayList<SearchItemBean> client = searchBean.getPguids();
                    if (client != null && client.size() != 0) {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean clientBean = client.get(0);
                        String name;
                        if (clientBean.getPhone() != null && !clientBean.getPhone().equals("")) {
                            name = clientBean.getName() + "/" + clientBean.getPhone();
                        } else {
                            name = clientBean.getName();
                        }
                        cet_text.setText(name + " 等");
                    } else {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    }
                    initData(true);
                    break;
                // The goods picker returns only the pguid list. An empty or null list clears the
                // label and hides iv_del; otherwise the label is built as in case 1.
                case 20:
                    ArrayList<SearchItemBean> itemPguids = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(itemPguids);
                    if (itemPguids == null || itemPguids.size() == 0) {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean clientBean = itemPguids.get(0);
                        String name;
                        if (clientBean.getPhone() != null && !clientBean.getPhone().equals("")) {
                            name = clientBean.getName() + "/" + clientBean.getPhone();
                        } else {
                            name = clientBean.getName();
                        }
                        cet_text.setText(name + " 等");
                    }
                    pageNumber = 1;
                    initData(true);
                    break;
                // Results from the merge screen switch to typeId 2 and reload the pending list
                // from page 1; case 2 also replaces staySearch with the returned filter.
                case 60:
                    pageNumberStay = 1;
                    typeId = 2;
                    initData(true);
                    break;
                case 3:
                    pageNumber = 1;
                    initData(true);
                    break;
                case 2:
                    pageNumberStay = 1;
                    typeId = 2;
                    staySearch = (StaySearch) data.getSerializableExtra("staySearch");
                    initData(true);
                    break;
                // Sets the pending-list keyword from the name extra and reloads that list from
                // page 1.
                case 19:
                    String key = data.getStringExtra("name");
                    staySearch.setKey(key);
                    pageNumberStay = 1;
                    typeId = 2;
                    initData(true);
                    break;
                case 18:
                    ArrayList<SearchItemBean> cguids = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setClientguids(cguids);
                    pageNumber = 1;
                    initData(true);
                    break;
                // Column settings changed: re-read them and redraw buyAdapter's rows.
                case 16:
                    show();
                    buyAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * The pull gesture shows the spinner, then refresh() runs 30 ms later through postDelayed;
     * refresh switches the spinner off before it reloads.
     */
    private void setListener() {
        if (sw_layout != null) {
            sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    sw_layout.setRefreshing(true);
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    }, 30L);
                }
            });
        }
    }


    /**
     * When nested, loads only while the parent shows this page: position 1 in BuyListFragment,
     * position 0 in StoreFragment. Otherwise the request is dropped, not queued. A null searchBean
     * is rebuilt first, so load can fill it.
     */
    private void initData(boolean bshow) {
        if (searchBean == null)
            bean();
        Fragment parantFragment = getParentFragment();
        if (parantFragment instanceof BuyListFragment) {
            int pos = ((BuyListFragment) parantFragment).getPos();
            if (pos != 1) {
                return;
            }
            load();
        } else if (parantFragment instanceof StoreFragment) {
            int pos = ((StoreFragment) parantFragment).getPos();
            if (pos != 0)
                return;
            load();
        } else {
            load();
        }
    }

    /**
     * Returns silently when there is no permission set or checkorder_view is not granted.
     */
    private void load() {
        if (permisstionsUtils == null)
            return;
        if (!permisstionsUtils.getPermissions("checkorder_view"))
            return;
        if (typeId == 1) {
            searchBean.setPageindex(pageNumber);
            searchBean.setPagesize(20);
            orderListPost = getOrderPost(0);
            // Page 1 reattaches the order adapter and layout manager, because the other tab may
            // have replaced them, and sends an empty opttime.
            if (pageNumber == 1) {
                orderListPost.setOpttime("");
                if (rl_list != null) {
                    rl_list.setLayoutManager(linearLayoutManager);
                    rl_list.setAdapter(buyAdapter);
                }
                boolean isShow = ToolString.getInstance().ShowShop();
                if (buyAdapter != null) {
                    buyAdapter.setShowShop(isShow);
                    buyAdapter.setOrdertype(orderListPost.getOrdertype());
                }
            } else {
                // Later pages send the last row's ordertime, converted by geTime, as opttime
                // together with pageindex.
                List<OrderList> data = buyAdapter.getData();
                String timet = data.get(data.size() - 1).getOrdertime();
                String optTime = ToolString.getInstance().geTime(timet);
                orderListPost.setOpttime(optTime);
            }
            OrderListModel();
        } else if (typeId == 2) {
            // Page 1 of the pending list reattaches its own adapter and layout manager.
            if (rl_list != null && pageNumberStay == 1) {
                rl_list.setLayoutManager(linearLayoutManagerStay);
                rl_list.setAdapter(stayListAdapter);
            }
            ListKey();
        }
    }

    /**
     * Before posting, calls onCancelProgress on the pending-list subscriber; ListKey does the same
     * to this one. Code 0 goes to show(GlobalResponse), 1011 to re-login with netType 3, and any
     * other code to an error dialog.
     */
    private void OrderListModel() {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderListBack>>() {
            @Override
            public void onNext(GlobalResponse<OrderListBack> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 3;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost bean = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(bean, 0);
                } else if (globalResponse.code == 0) {
                    show(globalResponse);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, sw_layout, api2 + "OrderCheck/List");
        // The body is orderListPost as load prepared it, so a retry after re-login resends it
        // unchanged.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderCheckList(orderListPost).map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * Builds a new body from staySearch on every call, so a retry uses the current filters and
     * pageNumberStay. pagesize 20 matches the paging arithmetic of the load-more listener.
     */
    private void ListKey() {
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        orderUpProsubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderUpList>> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 2;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost bean = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(bean, 0);
                } else if (globalResponse.code == 0) {
                    showStay(globalResponse);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, sw_layout, api2 + "OrderUp/List");
        OrderUpPost post = new OrderUpPost();
        post.ordertype = ordertype;
        post.isauto = staySearch.isIsauto();
        post.bdate = staySearch.getBdate();
        post.edate = staySearch.getEdate();
        post.key = staySearch.getKey();
        post.pageindex = pageNumberStay;
        post.pagesize = 20;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).List_V1(post).map(new HttpResultFuncAll<>()), orderUpProsubscriber);
    }


    private void showStay(GlobalResponse<ArrayList<OrderUpList>> data) {
        // The total arrives on every page but is stored only from page 1.
        int totalcount = data.totalcount;
        if (pageNumberStay == 1) {
            totalcountstay = totalcount;
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
            if (stayListAdapter != null)
                stayListAdapter.setProduct_costprice(product_costprice);
        }
        // An empty page clears the rows only on page 1, and in either case ends load-more. A
        // non-empty page 1 replaces the rows; later pages are appended and the load is marked
        // complete.
        List<OrderUpList> orderlist = data.data;
        if (orderlist == null || orderlist.size() == 0) {
            if (pageNumberStay == 1) {
                orderlist = new ArrayList<>();
                sw_layout.setRefreshing(false);
                stayListAdapter.setNewData(orderlist);
            }
            stayListAdapter.loadMoreEnd();
            return;
        }
        if (pageNumberStay == 1) {
            sw_layout.setRefreshing(false);
            stayListAdapter.setNewData(orderlist);
        } else {
            stayListAdapter.addData(orderlist);
            stayListAdapter.loadMoreComplete();
        }
    }

    /**
     * Same flow as showStay for the order list. Here the total comes from the summary block, and a
     * missing summary is replaced by a new SummaryBean whose getTotalcount is used.
     */
    private void show(GlobalResponse<OrderListBack> data) {
        OrderListBack orderListBack = data.data;
        List<OrderList> orderlist = orderListBack.getDetails();
        if (pageNumber == 1) {
            OrderListBack.SummaryBean summaryBean = orderListBack.getSummary();
            if (summaryBean == null) summaryBean = new OrderListBack.SummaryBean();
            totalcount = summaryBean.getTotalcount();
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
            if (buyAdapter != null)
                buyAdapter.setProduct_costprice(product_costprice);
        }
        if (orderlist == null || orderlist.size() == 0) {
            if (pageNumber == 1) {
                orderlist = new ArrayList<>();
                sw_layout.setRefreshing(false);
                buyAdapter.setNewData(orderlist);
            }
            buyAdapter.loadMoreEnd();
            return;
        }
        if (pageNumber == 1) {
            sw_layout.setRefreshing(false);
            buyAdapter.setNewData(orderlist);
        } else {
            buyAdapter.addData(orderlist);
            buyAdapter.loadMoreComplete();
        }
    }

    /**
     * BdType 0 keeps searchBean's ordertype; any other value adds 10, so 3 becomes 13. This class
     * calls it with 0. List filters go through ToolString's converters, with pguids using
     * getArrayStringPguid.
     */
    private OrderReportPost getOrderPost(int BdType) {
        if (orderListPost == null) {
            orderListPost = new OrderReportPost();
        }
        int type;
        if (BdType == 0) {
            type = searchBean.getOrdertype();
        } else {
            type = searchBean.getOrdertype() + 10;
        }
        orderListPost.setOrdertype(type);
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
        orderListPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderListPost.setOrderno(searchBean.getOrderno());
        orderListPost.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));
        orderListPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderListPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderListPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderListPost.setPropertys(searchBean.getPropertys());
        orderListPost.setDeliverstate(searchBean.getDeliverstate());
        return orderListPost;
    }

    /**
     * Advances the active tab's page, then reloads. initData appends rather than replaces because
     * the page is no longer 1.
     */
    private void loadData() {
        if (typeId == 1) {
            pageNumber++;
        } else if (typeId == 2) {
            pageNumberStay++;
        }
        initData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_buyhd;
    }

    /**
     * Reports the active tab: 1 for orders, 2 for pending, 0 after destroy.
     */
    public int getPosition() {
        return typeId;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    /**
     * Clicking a pending row calls onCancelProgress on both list subscribers, stores its id, and
     * opens its details once storage access is granted.
     */
    @Override
    public void onItemClick(View view, OrderUpList orderList) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (orderList != null) {
            orderUpListId = orderList.getId();
            if (PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                Info();//详情
            } else {
                PermissionMUtil.requestMPermissionshow(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            }
        }
    }


    //---往单详情
    private void Info() {
        // Needs checkorder_save. Permissions come from MyApplication, falling back to the shared
        // instance.
        ToolPermisstionsUtils instance = MyApplication.getInstance().getPermisstionsUtils();
        if (instance == null)
            instance = ToolPermisstionsUtils.getInstance();
        if (instance.getPermissions("checkorder_save")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info("" + orderUpListId, true).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                @Override
                public void onNext(GlobalResponse<InventoryDate> globalResponse) {
                    if (globalResponse.code == 1011) {
                        netType = 1;
                        String loginPost = ToolFile.getString("loginPost");
                        LoginPost bean = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(bean, 0);
                    } else if (globalResponse.code == 0) {
                        // Clears the phone+PD entry and stores the fetched order as JSON under
                        // phone+order, then starts InventOrderPicActivity with 5 and the id.
                        ToolFile.writeFile(phone + "PD", "");
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(globalResponse.data));
                        InventOrderPicActivity.start(activity, 5, orderUpListId);//-----编辑盘点单页面
                    } else {
                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                    }
                }
            }, activity, true, api2 + "OrderUp/Info"));
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    @Override
    public void onDelClick(View view, OrderUpList orderList) {
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
        if (permisstionsUtils == null)
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        if (orderList != null) {
            // Only ordertypes 1, 2 and 3 reach del(); any other value does nothing.
            switch (ordertype) {
                case 1:
                    if (permisstionsUtils.getPermissions("sellorder_save")) {
                        del(orderList);//--删除
                    } else ToolDialog.dialogShow(activity, "没有权限");
                    break;
                case 2:
                    if (permisstionsUtils.getPermissions("buyorder_save")) {
                        del(orderList);//---删除
                    } else ToolDialog.dialogShow(activity, "没有权限");
                    break;
                case 3:
                    if (permisstionsUtils.getPermissions("checkorder_save")) {
                        del(orderList);//---删除
                    } else ToolDialog.dialogShow(activity, "没有权限");
                    break;
            }
        }
    }

    /**
     * Stores the id before asking, so Delete and any retry after re-login read it. Cancel only
     * dismisses the dialog.
     */
    private void del(OrderUpList orderList) {
        this.orderUpListId = orderList.getId();
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("是否删除?")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                Delete();//--删除
            }
        });
        dialogShowCancle.show();
    }


    /**
     * On success, rewinds pageNumberStay and reloads through initData, which follows the current
     * typeId.
     */
    private void Delete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Delete("" + orderUpListId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 0;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost bean = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(bean, 0);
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
        if (orderUpProsubscriber != null) {
            orderUpProsubscriber.onCancelProgress();
        }
        if (subscriber != null) {
            subscriber.onCancelProgress();
        }
        if (orderList != null) {
            ToolPermisstionsUtils instance = MyApplication.getInstance().getPermisstionsUtils();
            if (instance == null)
                instance = ToolPermisstionsUtils.getInstance();
            switch (ordertype) {
                case 1:
                    if (instance.getPermissions("sellorder_view")) {
                        InInventoryBuyActivity.start(activity, ordertype, orderList.getOguid(), null, orderList.getId(), 0, 3);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 2:
                    if (instance.getPermissions("buyorder_view")) {
                        InInventoryBuyActivity.start(activity, ordertype, orderList.getOguid(), null, orderList.getId(), 0, 3);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
                case 3:
                    if (instance.getPermissions("checkorder_view")) {
                        InInventoryBuyActivity.start(activity, ordertype, orderList.getOguid(), null, orderList.getId(), 0, 3);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    break;
            }
        }
    }

    @Override
    public void onViewMoreClick(View view, OrderList orderList) {
        showOrder(view, orderList);
    }

    /**
     * The local ordertype, read from searchBean, is only logged. A null row keeps the previously
     * selected orderList. The menu always holds print (1), copy (31) and remark (6).
     */
    private void showOrder(View v, OrderList orderType) {
        int ordertype = searchBean.getOrdertype();
        if (orderType != null) {
            this.orderList = orderType;
        }
        Log.e("----", ordertype + "========");
        mlist = new ArrayList<>();
            GvDate gvDate = new GvDate(1, "打印", "icondy");
            mlist.add(gvDate);
        GvDate gvDatefzx = new GvDate(31, "复制", "iconfzx");//31复制
        mlist.add(gvDatefzx);
        GvDate gvDate1 = new GvDate(6, "备注", "iconbz38");//--6备注
        mlist.add(gvDate1);
        int[] location = new int[2];
        v.getLocationInWindow(location);
        Log.e("-------", "" + mlist.size() + location[0] + "===" + location[1]);
        // The popup opens at the view's window x and 100 px below its window y, and reports
        // through MyHandler with code 70.
        new PopStringGridview(activity, mlist, mMyHandler, 70).showAtLocation(v, Gravity.TOP, location[0], location[1] + 100);
    }

    /**
     * Only 31 acts: with checkorder_save it fetches the order through LSOrderGet with type 20.
     * Other codes are ignored.
     */
    private void codeshow(int code) {
        switch (code) {
            case 31://--复制
                if (permisstionsUtils.getPermissions("checkorder_save")) {
                    LSOrderGet(orderList.getOguid(), 20);//--------复制

                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;

        }
    }


    /**
     * Saves its arguments first so callBack can repeat the call with netType 6. type chooses the
     * follow-up once the order arrives: 10 does nothing more, 15 shares, 20 copies.
     */
    private void LSOrderGet(String oguid, int type) {
        LSOrderGetoguid = oguid;
        LSOrderGettype = type;
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 6;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost bean = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(bean, 0);
                } else if (globalResponse.code == 0) {
                    InventoryDate inventoryDate = globalResponse.data;
                    boolean canScoll = false;
                    // canScoll is tested only when the order type ends in 1. For 11, 11 % 10 = 1,
                    // and the first detail's pguid is compared with the sentinel guid. A check
                    // order of type 3 gives 3 and leaves it false. The test reads details.get(0).
                    if (inventoryDate.getOrdertype() % 10 == 1) {
                        canScoll = inventoryDate.getDetails().get(0).getPguid().equals("00000000-0000-0000-0000-000000000000");
                    }
                    // Types with no case here, such as 12 from code(), end after the fetch with no
                    // further action.
                    switch (type) {
                        case 10:
                            break;
                        case 15://---微信分享
                            share(inventoryDate);
                            break;
                        case 20:
                            if (canScoll) {
                                ToolDialog.dialogShow(activity, "拍照开单不允许其他操作");
                            } else {
                                // Copying stores the order JSON under phone+order, then opens
                                // InventOrderPicActivity with 22 and the order id.
                                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                                InventOrderPicActivity.start(activity, 22, inventoryDate.getId());//--flag22复制
                            }
                            break;
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, null, true, api2 + ToolFile.getString(phone + "orderhost") + "LSOrder/orderCguid");
        // cguid and orderhost are read from per-phone file storage, and the service is built for
        // that orderhost instead of api2.
        String cguid = ToolFile.getString(phone + "cguid");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost")).orderCguid(oguid, false, 3, cguid).map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * 菜单点击之后
     *
     * @param code 菜单项编号
     */
    private void code(int code) {
        // Does nothing without a selected row. 108, 102, 20, 1 and 6 are handled here; any other
        // code, such as 31, goes to codeshow.
        if (orderList != null) {
            switch (code) {
                case 108:
                    LSOrderGet(orderList.getOguid(), 12);
                    break;
                case 102:
                    PromodifyInfoActivity.start(activity, orderList.getOguid());
                    break;
                case 20://查看修改单
                    ReserveHistoryListActivity.start(activity, orderList.getOguid(), 1, ordertype);
                    break;
                case 1:
                    printorder();//---打印
                    break;
                case 6://---备注
                    RemarkActivity.start(activity, "", 4, orderList.getOguid(), 4);
                    break;
                default:
                    codeshow(code);
                    break;
            }
        }
    }

    /**
     * Calls ordereditlock for the selected order and, on success, fetches the order through
     * LSOrderGet with type 10.
     */
    private void copychange() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditlock(orderList.getOguid(), ordertype).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 11;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost bean = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(bean, 0);
                } else if (globalResponse.code == 0) {
                    LSOrderGet(orderList.getOguid(), 10);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "order/ordereditlock"));
    }

    //---取消
    private void orderCancel(String mValue) {
        // Shows the given text. Only confirm calls OrderCancel; the cancel button and the close
        // image only dismiss the dialog.
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText(mValue)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        OrderCancel();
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
        dialogShowCancle.show();
    }

    private void OrderCancel() {
        // On success, returns the order list to page 1 and reloads; 1011 re-logs in with netType
        // 7.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderCancel(orderList.getOguid(), ordertype).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 7;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost bean = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(bean, 0);
                } else if (globalResponse.code == 0) {
                    pageNumber = 1;
                    initData(true);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "order/OrderCancel_V1"));
    }

    /**
     * Set in show(int, String); OrderPrint hands it the PrintBack list returned by the server.
     */
    private ToolPrint toolPrint;

    /**
     * Resets tbd, does nothing without a selected row, and starts the printer flow only with
     * checkorder_print.
     */
    private void printorder() {
        tbd = 0;
        if (orderList == null) return;
        boolean print = permisstionsUtils.getPermissions("checkorder_print");
        if (print) {
            show(1, null);
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * Starts the printer flow only when ordertype is 1.
     */
    private void start() {
        if (ordertype == 1)
            show(1, null);
    }

    /**
     * ToolPrint gets the host activity and a callback. Only back and printprinters do work here:
     * back dismisses the progress dialog, and printprinters builds the print request.
     */
    private void show(int tag, String type) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(getActivity());
        toolPrint.start(new PrintInteface() {
            @Override
            public void sucess() {

            }

            @Override
            public void faile() {

            }

            @Override
            public void back() {
                if (activity != null)
                    activity.dismissProgressDialog();
            }

            @Override
            public void printprinters(List<String> printers) {
                // orderPrint is rebuilt on each printer choice from the selected row: its oguid,
                // sguid, ordertype and print source "1".
                orderPrint = new OrderPrint();
                orderPrint.setOguid(orderList.getOguid());
                orderPrint.setPrintsource("1");
                orderPrint.setPrinters(printers);
                orderPrint.setOrdertype(ordertype);
                boolean granted = PermissionMUtil.checkMPermission(activity, "android.permission.ACCESS_COARSE_LOCATION");
                boolean granted21 = PermissionMUtil.checkMPermission(activity, "android.permission.ACCESS_FINE_LOCATION");
                // permission 5 tells onRequestPermissionsResult to call OrderPrint once the
                // requested permissions are granted.
                permission = 5;
                orderPrint.sguid = orderList.sguid;
                Log.e("----------SDK_INT-", "" + Build.VERSION.SDK_INT);
                // On Android 12 and later, both location grants plus BLUETOOTH_CONNECT and
                // BLUETOOTH_SCAN are required. BLUETOOTH_ADVERTISE is logged and included in the
                // request but not in the condition. Older versions need only the two location
                // grants.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    boolean grantedConnect = PermissionMUtil.checkMPermission(activity, "android.permission.BLUETOOTH_CONNECT");
                    boolean granted212 = PermissionMUtil.checkMPermission(activity, "android.permission.BLUETOOTH_SCAN");
                    boolean grantedAdvertise = PermissionMUtil.checkMPermission(activity, "android.permission.BLUETOOTH_ADVERTISE");
                    Log.e("-----------", grantedConnect + "=====" + granted212 + "====" + grantedAdvertise);
                    if (granted21 && granted && grantedConnect && granted212) {
                        OrderPrint();//-----验证完蓝牙权限配置
                    } else {
                        PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.BLUETOOTH_CONNECT",
                                "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_ADVERTISE"});//---蓝牙权限验证提示
                    }
                } else {
                    if (granted21 && granted) {
                        OrderPrint();//-----验证完蓝牙权限配置
                    } else {
                        PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"});//---蓝牙权限验证提示
                    }
                }
            }

            @Override
            public void share(String mvalue) {

            }

            @Override
            public void prinyType(boolean isShow) {

            }
        }, tag, type);
    }

    /**
     * The service base comes from MyApplication.getAPI2(), while the progress tag uses api2. On a
     * failure code, the activity's progress dialog is dismissed before the error dialog is shown.
     */
    private void OrderPrint() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderPrint(orderPrint).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 10;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost bean = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(bean, 0);
                } else if (globalResponse.code == 0) {
                    ArrayList<PrintBack> data = globalResponse.data;
                    if (toolPrint != null)
                        toolPrint.Print(data);//---传给工具类
                } else {
                    if (activity != null)
                        activity.dismissProgressDialog();
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, null, true, api2 + "Print_V5/OrderPrint"));//---打印订单

    }

    private void Line() {
        // Opens the signature screen with request code 70 once storage access is granted;
        // otherwise asks for that permission.
        if (PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            LinePathViewActivity.start(activity, 70);//----签名
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    private void share() {
        // Stops with a toast when WeChat is not installed. Otherwise it fetches the order through
        // LSOrderGet with type 15, whose success calls share(InventoryDate).
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        LSOrderGet(orderList.getOguid(), 15);//---微信分享
    }

    private void share(InventoryDate inventoryDate) {
        // Saves a share record (type 1, host, sharer phone and name, cguid and a JSON parameter
        // block) and passes the returned id to shareorder. There is no 1011 re-login branch here.
        String cname = ToolFile.getString(phone + "uname");
        ShareSave save = new ShareSave();
        save.setSharetype(1);
        save.setHost(api2);
        save.setSharemobile(phone);
        save.setSharename(cname);
        ShareSave.ShareSaveEntity sharepara = new ShareSave.ShareSaveEntity();
        sharepara.setOrderid(orderList.getOguid());
        sharepara.setOguid(orderList.getOguid());
        // True for any non-zero unfinished quantity: 0 gives false, while 2 or -1 give true.
        sharepara.isunfinishquantity = inventoryDate.getUnfinishquantity() != 0;
        sharepara.setOrdertype(ordertype);
        String cguid = ToolFile.getString(phone + "cguid");
        save.setShareparam(ToolGson.getInstance().toJson(sharepara));
        save.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(save).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> globalResponse) {
                if (globalResponse.code == 0) {
                    String id = globalResponse.data;
                    shareorder(inventoryDate, id);

                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave"));
    }

    private void shareorder(final InventoryDate inventoryDate, final String guid) {
        // ordertype 1 labels the share 销售单 and sends a rendered bitmap. Any other type, including
        // 3, labels it 采购单 and shares without an image. Both link to the order detail page, with
        // shareguid set to the saved id.
        String cname = ToolFile.getString(phone + "cname");
        inventoryDate.setCname(cname);
        String name;
        if (ordertype == 1) name = "销售单";
        else name = "采购单";
        if (ordertype == 1) {
            final String finalName = name;
            ToolBitmap.getNewBitMap(activity, inventoryDate, finalName, new ShareBitmap() {
                @Override
                public void back(Bitmap bitmap) {
                    ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail" + "?shareguid=" + guid,
                            "「 " + inventoryDate.getClientname() + " 」 " + finalName, "单据号：" + inventoryDate.getOrderno(), bitmap);
                }
            });
        } else {
            ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail" + "?shareguid=" + guid,
                    "「" + cname + "」 " + inventoryDate.getClientname() + "的" + name, "单据号：" + inventoryDate.getOrderno());
        }
    }
}
