/*
 * Shows a paged per-product report of stock, purchase, sale, profit/loss, transfer-out,
 * transfer-in and disabled quantities in a table with a header row, a scrolling body and a summary
 * footer, whose three horizontal scroll views are linked. All filter state lives in one
 * SearchBean. Click handlers, activity results and MyHandler messages change it, reset pageNumber
 * to 1 and call initData. load checks a permission, turns searchBean into an OrderInvoicingReport
 * through sourceChange and posts it. show rebuilds the header and footer only for page 1, and
 * setDatas either replaces or appends rows. A 1011 reply starts a re-login whose callback runs
 * load again.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.adapter.InvoiceReportAdapter;
import cn.dradafen.www.pad.view.report.InvoicingReportDetailActivity;
import cn.dradafen.www.pad.view.search.InvoicingReportSearchActivity;
import cn.dradafen.www.pad.widget.dialog.PopCusDate;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.InvoicingReport;
import cn.dradafen.www.view.modle.InvoicingReportString;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderInvoicingReport;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.Timedate;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class InvoReportFragment extends BaseFragmentV4 {
    @BindView(R.id.iv_del)
    ImageView iv_del;
    @BindView(R.id.ll_search)
    LinearLayout ll_top;
    @BindView(R.id.ll_zdy)
    LinearLayout ll_zdy;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_right_search)
    View tvRightSearch;

    @BindView(R.id.rl_view)
    RecyclerView rl_view;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.ll_shop)
    RelativeLayout ll_shop;

    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView content_horsv;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView title_horsv;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView title_horsvtotle;
    @BindView(R.id.cet_text)
    TextView cet_text;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_root)
    View ll_root_add;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_day)
    TextView tvDay;

    /**
     * from inflates the header and footer cells. width is the usable screen width in pixels.
     * widthme is the width given to each column, shared by the header, footer and adapter rows.
     */
    LayoutInflater from;
    int width;
    int widthme;

    public static InvoReportFragment newInstance() {
        return new InvoReportFragment();
    }

    /**
     * The item is stored under "searchItemBean"; initView reads it back and makes it the only
     * entry of searchBean's pguids, so the first load is already filtered to it.
     */
    public static InvoReportFragment newInstance(SearchItemBean searchItemBean) {
        InvoReportFragment fragment = new InvoReportFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("searchItemBean", searchItemBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_invohd;
    }

    /**
     * The back key finishes the host activity with the reverse transition. Only back returns true;
     * other keys return false and get the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return keyCode == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Empties the adapter's list before dropping the reference, then nulls the request, filter,
     * header list and summary and zeroes the paging fields. After this, searchBean is null, and
     * any handler that reads it would fail.
     */
    @Override
    public void destroy() {
        orderReportPost = null;
        searchBean = null;
        activity = null;
        pageNumber = 0;
        product_costprice = false;
        if (reportAdapter != null) {
            reportAdapter.setNewData(null);
        }
        reportAdapter = null;
        isRefresh = false;
        headShows = null;
        summaryBean = null;
        currentPosition = 0;
        ordertype = 0;
    }

    @OnClick({R.id.ll_back, R.id.tv_shop, R.id.ll_search,
            R.id.tv_right_search, R.id.tv_day, R.id.cet_text,
            R.id.iv_del})
    public void onViewClicked(View view) {
        // Every branch that changes a filter sets pageNumber to 1 before initData, so the reply
        // replaces the table instead of being appended to it.
        switch (view.getId()) {
            case R.id.cet_text:
                // Request code 20 is answered by case 20 in onActivityResult, which reads the
                // "clients" extra. The current pguids go along as the starting selection.
                SelectCSPActivity.start(InvoReportFragment.this, searchBean.getPguids(), 3, 20);
                break;
            case R.id.iv_del:
                // Clearing uses an empty list rather than null; sourceChange passes either one
                // through getArrayString.
                searchBean.setPguids(new ArrayList());
                cet_text.setText("");
                iv_del.setVisibility(View.GONE);
                pageNumber = 1;
                initData(true);
                break;
            case R.id.ll_back:
                getActivity().finish();
                break;
            case R.id.ll_search:
            case R.id.tv_right_search:
                // Request code 1 is answered by case 1 in onActivityResult, which replaces the
                // whole searchBean with the returned "bean".
                InvoicingReportSearchActivity.start(InvoReportFragment.this, searchBean, 1);
                break;
            case R.id.tv_day:
                // The popup starts from the current dates. Its callback writes both dates back,
                // refreshes the labels through showDay and reloads page 1.
                PopCusDate cusDate = new PopCusDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopCusDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        searchBean.setBdate(bdate);
                        searchBean.setEdate(edate);
                        showDay();
                        pageNumber = 1;
                        initData(true);
                    }
                });
                cusDate.showAtLocation(tvDay, x, y);
                break;
            case R.id.tv_shop:
                onshopClick();
                break;

        }
    }


    /**
     * Built on the first shop click from the local Shop table and reused on later clicks, so shops
     * added to the table afterwards do not appear in the menu.
     */
    private ArrayList<GvDate> datashop = null;

    private void onshopClick() {
        if (datashop == null) {
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            ArrayList<Shop> list = new ArrayList<>();
            // If the DAO is null the list stays empty, and the menu then holds only the all-stores
            // entry.
            if (shopDao != null) {
                list = (ArrayList<Shop>) shopDao.queryBuilder().list();
            }
            datashop = new ArrayList<>();
            // The all-stores entry is always at index 0. MyHandler case 4 compares the selected id
            // with this same sentinel and stores an empty shop list instead of a SearchItemBean.
            GvDate date0 = new GvDate("全部门店", "00000000-0000-0000-0000-000000000000");
            datashop.add(date0);
            GvDate date = null;
            for (Shop shop : list) {
                date = new GvDate(shop.getName(), shop.getGuid());
                datashop.add(date);
            }
        }
        // The 4 passed here is the same value that MyHandler handles as the shop selection.
        new PopGvDateListMenuView(activity, datashop, mMyHandler, 4).showAsDropDown(tvShop);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled screen leaves every filter as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1://筛选
                    pageNumber = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    // A null shop list becomes an empty one, so showDay and the shop label code
                    // can call size() without a check.
                    if (searchBean.getShops() == null) {
                        ArrayList<SearchItemBean> shopsNew = new ArrayList<>();
                        searchBean.setShops(shopsNew);
                    }
                    showDay();
                    ArrayList<SearchItemBean> client = searchBean.getPguids();
                    // The label shows the first entry's name, adds "/phone" when the phone is
                    // non-empty, and always ends with " 等" even for one entry. Example: name "A",
                    // phone "138" gives "A/138 等".
                    if (client != null && client.size() != 0) {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean bean = client.get(0);
                        String name = null;
                        name = bean.getName();
                        if (bean.getPhone() != null && !bean.getPhone().equals("")) {
                            name += "/" + bean.getPhone();
                        }
                        cet_text.setText(name + " 等");
                    } else {
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    }

                    initData(true);
                    break;
                case 20:
                    // A null or empty selection clears the label and hides the delete icon, the
                    // same as pressing iv_del.
                    ArrayList<SearchItemBean> clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(clients);
                    if (clients == null || clients.size() == 0) {//没有数据
                        cet_text.setText("");
                        iv_del.setVisibility(View.GONE);
                    } else {
                        iv_del.setVisibility(View.VISIBLE);
                        SearchItemBean bean = clients.get(0);
                        String name = null;
                        name = bean.getName();
                        if (bean.getPhone() != null && !bean.getPhone().equals("")) {
                            name += "/" + bean.getPhone();
                        }
                        cet_text.setText(name + " 等");
                    }
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }


    private int ordertype = 1;
    private int lln = 0;
    /**
     * Column definitions in display order. Each fieldname is the sort key sent as orderfield and
     * the key sourceBottom matches against the summary getters.
     */
    private ArrayList<HeadsBean> headShows;//表头设定
    private SearchBean searchBean;//请求的bean
    private InvoicingReport summaryBean;//报表汇总
    @Override
    public void initView(View view) {
        super.initView(view);
        // The cost-price permission is read once here and is cleared only in destroy.
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // The no-argument Handler constructor binds the handler to the looper of the thread that
        // runs initView.
        mMyHandler = new MyHandler();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        /*右边滚动区布局*/
        width = wm.getDefaultDisplay().getWidth();
        tvDay.setOnTouchListener(l);

        searchBean = searchbean();
        // Inside MainActivity the search bar replaces the toolbar and 41dp is taken off the width.
        // Example: 1080 px at density 2 leaves 1080 − 82 = 998 px.
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
            width = width - DisplayUtil.dip2px(getActivity(), (float) 41.00);
        } else {
            toolbar.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            tvRightSearch.setVisibility(View.VISIBLE);
            tvCenter.setVisibility(View.VISIBLE);
            tvCenter.setText("进销存报表");
        }
        from = LayoutInflater.from(activity);
        // data() must run before the division below, because widthme depends on the column count.
        // With 998 px and 10 columns, widthme = 99 px after integer division.
        data();
        widthme = width / headShows.size();
        Bundle args = getArguments();
        if (args != null) {
            SearchItemBean searchItemBean = (SearchItemBean) args.getSerializable("searchItemBean");
            if (searchItemBean != null) {
                ArrayList<SearchItemBean> items = new ArrayList<>();
                items.add(searchItemBean);
                searchBean.setPguids(items);
            }
        }
        boolean showShop = ToolString.getInstance().ShowShop();
        searchBean.shopshow = showShop;
        // setListener builds the adapter and hands it widthme, so it has to come after widthme is
        // computed.
        setListener();
        // The shop picker is hidden when ShowShop() returns true; the same flag is copied into
        // searchBean.shopshow.
        ll_shop.setVisibility(showShop ? View.GONE : View.VISIBLE);
        // Each scroll view is given the other two, which keeps the header, body and footer at the
        // same horizontal offset.
        title_horsv.setScrollView(content_horsv, title_horsvtotle);
        content_horsv.setScrollView(title_horsv, title_horsvtotle);
        title_horsvtotle.setScrollView(title_horsv, content_horsv);
        showDay();
    }
    /**
     * Builds ten columns. Only the picture column has type 1, which sourcetitle draws with no sort
     * icon and whose header click is ignored by its "picurl" fieldname.
     */
    private void data(){
        headShows = new ArrayList<>();
        HeadsBean itemno = new HeadsBean("图片", "picurl");
        itemno.type = 1;
        headShows.add(itemno);
        HeadsBean moreitemnoID = new HeadsBean("货号", "itemno");
        headShows.add(moreitemnoID);
        HeadsBean itemname = new HeadsBean("品名", "name");
        headShows.add(itemname);
        HeadsBean kc = new HeadsBean("库存数量", "kc");
        headShows.add(kc);
        HeadsBean cg = new HeadsBean("采购数量", "cg");
        headShows.add(cg);
        HeadsBean xs = new HeadsBean("销售数量", "xs");
        headShows.add(xs);
        HeadsBean pd = new HeadsBean("盈亏数量", "pd");
        headShows.add(pd);
        HeadsBean dc = new HeadsBean("调出数量", "dc");
        headShows.add(dc);
        HeadsBean dr = new HeadsBean("调入数量", "dr");
        headShows.add(dr);
        HeadsBean ty = new HeadsBean("停用数量", "ty");
        headShows.add(ty);


    }





    /**
     * pageNumber is 1-based and is sent as pageindex. The value 1 means the reply replaces the
     * table and rebuilds the header and footer.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;

    /**
     * The shop label reads "全部门店" for no shops, the single name for one shop, and the first name
     * plus "等" for more. Example: shops [A, B] give "A等".
     */
    private void showDay() {
        if (searchBean != null) {
            ArrayList<SearchItemBean> list = searchBean.getShops();
            if (list == null) {
                list = new ArrayList<>();
                searchBean.setShops(list);
            }
            int size = list.size();
            String shopName = size == 0 ? "全部门店" : size == 1 ? list.get(0).getName() : list.get(0).getName() + "等";
            tvShop.setText(shopName);
        }
        dayInt = 7;
        String bdate = searchBean.getBdate();
        String edate = searchBean.getEdate();
        // The date label puts the begin date and the end date on two lines.
        tvDay.setText(bdate + "\n" + edate);
    }


    private InvoiceReportAdapter reportAdapter;

    /**
     * The adapter starts empty and gets widthme, so its cells line up with the header and footer
     * cells built at the same width.
     */
    private void adapter() {
        ArrayList<Object> stockManageBeans = new ArrayList<>();
        reportAdapter = new InvoiceReportAdapter(R.layout.table_right_itemhd, stockManageBeans, activity);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        reportAdapter.setWidthme(widthme);
        rl_view.setLayoutManager(linearLayoutManager);
        rl_view.setHasFixedSize(true);
        rl_view.setAdapter(reportAdapter);

        reportAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                onLoadMore();
            }
        }, rl_view);
        rl_view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i1) {
                super.onScrolled(recyclerView, i, i1);
                int scrollY = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    View c = recyclerView.getChildAt(0);
                    scrollY = c.getTop();
                }
                sw_layout.setEnabled(scrollY >= 0);
            }
        });
        reportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < reportAdapter.getItemCount()) {
                    // Rows are ignored when grouptype is 7 or 10. Otherwise the raw row object is
                    // turned into an InvoicingReport by a Gson round trip, because the adapter
                    // holds untyped objects.
                    if (searchBean.getGrouptype() == 7 || searchBean.getGrouptype() == 10) {
                    } else {
                        //查看详情
                        Object item = reportAdapter.getData().get(position);
                        String json = ToolGson.getInstance().toJson(item);
                        InvoicingReport itemn = ToolGson.getInstance().jsonToBean(json, InvoicingReport.class);
                        onNews(itemn);
                    }

                }
            }
        });
    }

    private int currentPosition = 0;

    /**
     * The filter is cloned, so setting pguid for the detail screen leaves this fragment's
     * searchBean alone. The title is the name alone when it equals itemno, otherwise
     * "itemno/name". Example: "K01" and "Shirt" give "K01/Shirt".
     */
    private void onNews(InvoicingReport bean) {
        if (bean != null) {
            SearchBean bean2 = BeanCloneUtil.getInstance().cloneTo(searchBean);
            bean2.setPguid(bean.getPguid());
            if (bean.getItemno() != null && bean.getName() != null && bean.getName().equals(bean.getItemno())) {
                InvoicingReportDetailActivity.start(activity, bean2, bean.getName());
            } else {
                InvoicingReportDetailActivity.start(activity, bean2, bean.getItemno() + "/" + bean.getName());
            }
        }
    }


    //加载更多数据
    public void onLoadMore() {
        isRefresh = false;
        if (reportAdapter != null && reportAdapter.getData() != null) {
            if (totalcount > reportAdapter.getData().size()) {
                pageNumber++;
                initData(true);
            } else {
                rl_view.post(new Runnable() {
                    @Override
                    public void run() {
                        reportAdapter.setEnableLoadMore(false);
                    }
                });
            }
        }
    }

    private void setListener() {
        adapter();
        // The spinner is shown, then hidden after 30 ms, and page 1 is reloaded.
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
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30L);
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        // The first load always starts from page 1.
        pageNumber = 1;
        initData(true);
    }

    /**
     * Assigns the field and also returns it. The defaults are six months back to today, sorted by
     * "name" with orderkind 3 and orderby 9, and every list filter is null.
     */
    private SearchBean searchbean() {
        searchBean = new SearchBean();
        searchBean.type = 12;
        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setOrderfield("name");
        searchBean.setSort("desc");
        searchBean.setShops(null);
        searchBean.setPguids(null);
        searchBean.setColors(null);
        searchBean.setPropertys(null);
        searchBean.setSizes(null);
        searchBean.setOrderkind(3);
        searchBean.setOrderby(9);
        return searchBean;
    }

    OrderInvoicingReport orderReportPost;//请求参数

    /**
     * Rebuilds the single reusable request object from searchBean on every load. List filters are
     * flattened with getArrayString; propertys is passed unchanged.
     */
    private OrderInvoicingReport sourceChange() {
        if (searchBean == null) {
            searchBean = searchbean();
        }
        if (orderReportPost == null) {
            orderReportPost = new OrderInvoicingReport();
        }
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderReportPost.setPguids(ToolString.getInstance().getArrayString(searchBean.getPguids()));
        orderReportPost.setSuppliers(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        // The page size is fixed at 20, which is what the totalcount comparison in onLoadMore
        // relies on.
        orderReportPost.setPagesize(20);
        orderReportPost.setPageindex(pageNumber);
        int orderby = searchBean.getOrderby();
        int orderkind = searchBean.getOrderkind();
        String orderfield = searchBean.getOrderfield();
        if (orderfield == null) {
            orderfield = "";
            searchBean.setOrderfield(orderfield);
        }
        // The sort direction comes from orderkind rather than searchBean's own sort field: empty
        // orderfield gives an empty sort, orderkind 1 gives "asc", anything else gives "desc". The
        // defaults, "name" with kind 3, send "desc".
        String sortstr = "";
        if (!orderfield.equals("")) {
            if (orderkind == 1) {
                sortstr = "asc";
            } else {
                sortstr = "desc";
            }
        }
        orderReportPost.setSort(sortstr);
        orderReportPost.setOrderfield(orderfield);
        return orderReportPost;
    }

    /**
     * Inside ReportAllFragment a request is sent only when the parent reports position 6.
     * Otherwise the changed filter just stays in searchBean until a later call. The argument is
     * not read.
     */
    private void initData(boolean b) {
        Fragment parfragment = getParentFragment();
        if (parfragment instanceof ReportAllFragment) {
            ReportAllFragment f = (ReportAllFragment) parfragment;
            int pos = f.getPos();
            if (pos == 6) {
                load();
            }
        } else {
            load();
        }
    }

    /**
     * The re-login callback runs load again only while netType is 0, and load sets it to 0 before
     * starting a login.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                load();
            }
        }
    };

    public void load() {
        // The "report_bussiness" permission is checked on every load. Without it, a toast is shown
        // when an activity is attached, and no request is sent.
        if (!permisstionsUtils.getPermissions("report_bussiness")) {
            if (activity != null)
                Toast.makeText(activity, "没有权限", Toast.LENGTH_LONG).show();
            return;
        }
        orderReportPost = sourceChange();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .Invoicing_V2String(orderReportPost)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InvoicingReportString>>() {
            @Override
            public void onNext(GlobalResponse<InvoicingReportString> o) {
                // On 1011 the saved "loginPost" JSON is read back and passed to ToolLogin with
                // callBack, so a successful login repeats this load with the same page and
                // filters.
                if (o.code == 1011) {//未登录
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLoginl = new ToolLogin(null, 2, callBack);
                    toolLoginl.jump(loginPost, 0);
                } else {
                    show(o);
                }
            }
        }, activity, true, api2 + "report_v1/Invoicing_V2"));
    }

    private boolean product_costprice;

    /**
     * Only code 0 is treated as data; any other code goes to the network dialog with its code and
     * message. A null details list becomes empty, so setDatas still ends load-more.
     */
    private void show(GlobalResponse<InvoicingReportString> o) {
        int code = o.code;
        if (code == 0) {
            InvoicingReportString data = o.data;
            if (data != null) {
                ArrayList details = data.details;
                if (details == null) {
                    details = new ArrayList();
                }
                // Only page 1 refreshes the summary, totalcount, header and footer. A null summary
                // becomes an empty InvoicingReport, so the footer reads zeros.
                if (pageNumber == 1) {
                    summaryBean = data.summary;
                    if (summaryBean == null)
                        summaryBean = new InvoicingReport();
                    totalcount = summaryBean.totalcount;
                    reportAdapter.setHeadShows(headShows);
                    sourcetitle();
                    sourceBottom();
                }
                setDatas(details);
            }

        } else {
            ToolDialog.dialogNetShow(activity, o.code, o.message);
        }

    }

    /**
     * An empty page 1 clears the table, and any empty page ends load-more. A full page 1 ends at
     * once when it already holds totalcount rows; for example, 12 rows with totalcount 12. Later
     * pages are appended and mark load-more complete.
     */
    private void setDatas(ArrayList results) {
        if (results == null || results.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<Object> stockManageBeans = new ArrayList<>();
                reportAdapter.setNewData(stockManageBeans);
                sw_layout.setRefreshing(false);
            }
            reportAdapter.loadMoreEnd();
        } else {
            //有数据就加到表格内部
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                reportAdapter.setNewData(results);
                if (results.size() >= totalcount) {
                    reportAdapter.loadMoreEnd();
                }
            } else {
                reportAdapter.addData(results);
                reportAdapter.loadMoreComplete();
            }
        }

    }


    /**
     * Rebuilt on every page-1 load, so the sort icons follow the current orderfield and orderkind.
     * The sorted column shows one icon for kind 1, another for kind 2 and the neutral icon
     * otherwise; the picture column shows none; unsorted columns show the neutral icon.
     */
    private void sourcetitle() {
        if (right_title_container.getChildCount() != 0) {
            right_title_container.removeAllViews();
        }
        int groupType = searchBean.getGrouptype();
        if (searchBean.getOrderfield() == null) {
            searchBean.setOrderfield("");
        }
        for (HeadsBean head : headShows) {
            View view = from.inflate(R.layout.item_include_reportsorthd, null);
            TextView weidht = (TextView) view.findViewById(R.id.tv_table_title_0);
            View ll_sort = view.findViewById(R.id.ll_sort);
            ViewGroup.LayoutParams params = ll_sort.getLayoutParams();
            // Each header cell is set to widthme, so it lines up with the row and footer cells.
            params.width = widthme;
            ll_sort.setLayoutParams(params);
            ImageView iv_sort = view.findViewById(R.id.iv_sort);
            weidht.setText(head.getTitlename());
            String fieldname = head.getFieldname();
            if (head.type == 0 && fieldname.equals(searchBean.getOrderfield())) {
                if (searchBean.getOrderkind() == 1) {
                    iv_sort.setImageResource(R.drawable.iconxll2ls);//正序
                } else if (searchBean.getOrderkind() == 2) {
                    iv_sort.setImageResource(R.drawable.iconxllls);//倒序
                } else {
                    iv_sort.setImageResource(R.drawable.iconxllls0);
                }
            } else if (head.type == 1) {
                iv_sort.setImageResource(0);
            } else {
                if (!fieldname.equals(searchBean.getOrderfield())) {
                    iv_sort.setImageResource(R.drawable.iconxllls0);
                }
            }

            ll_sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fieldname.equals("picurl")) {
                    } else {
                        // A header click stores its fieldname, takes the new orderkind from
                        // getKing and reloads page 1; show then redraws this header with the new
                        // icons.
                        searchBean.setOrderfield(fieldname);
                        searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                        pageNumber = 1;
                        initData(true);
                    }
                }
            });
            right_title_container.addView(view);
        }
    }


    /**
     * Fills one footer cell per column from the summary. Fieldnames without a getter get 0, and a
     * 0 total is shown blank, except in column 0, which shows "汇总". Example: picurl gives "汇总", kc
     * 150 gives "150", cg 0 gives an empty cell.
     */
    private void sourceBottom() {

        right_title_bottom.removeAllViews();
        int groupType = searchBean.getGrouptype();
        int size = headShows.size();
        for (int i = 0; i < size; i++) {
            HeadsBean head = headShows.get(i);
            View view = from.inflate(R.layout.item_include_reporthd50, null);
            TextView weidht = (TextView) view.findViewById(R.id.tv_table_title_0);
            ViewGroup.LayoutParams params = weidht.getLayoutParams();
            params.width = widthme;
            weidht.setLayoutParams(params);
            String fieldname = head.getFieldname();
            int xs = 0;
            if (fieldname.equals("cg")) {
                xs = summaryBean.getCg();
            } else if (fieldname.equals("xs")) {
                xs = summaryBean.getXs();
            } else if (fieldname.equals("pd")) {
                xs = summaryBean.getPd();
            } else if (fieldname.equals("dc")) {
                xs = summaryBean.getDc();
            } else if (fieldname.equals("dr")) {
                xs = summaryBean.getDr();
            } else if (fieldname.equals("ty")) {
                xs = summaryBean.getTy();
            } else if (fieldname.equals("kc")) {
                xs = summaryBean.getKc();
            }
            String s = "";
            if (xs == 0) {
                if (i == 0) {
                    s = "汇总";
                }
            } else {
                s = xs + "";
            }
            weidht.setText(s);
            right_title_bottom.addView(view);
        }

    }

    private MyHandler mMyHandler;
    private int dayInt = 0;

    /**
     * Receives selections from the popup menus. Every case writes into searchBean, resets
     * pageNumber to 1 and reloads.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 4://门店筛选
                    GvDate imgname = (GvDate) msg.obj;
                    pageNumber = 1;
                    ArrayList<SearchItemBean> shops = new ArrayList<>();
                    // Choosing the all-stores sentinel leaves the shop list empty, the state that
                    // showDay labels as all stores.
                    if (!imgname.getImg().equals("00000000-0000-0000-0000-000000000000")) {
                        shops.add(new SearchItemBean(imgname.getImg(), imgname.getName()));
                    }
                    tvShop.setText(imgname.getName());
                    searchBean.setShops(shops);
                    initData(true);
                    break;
                case 2: //时间筛选
                    // arg1 == 1 carries a custom Timedate range. Any other value carries a GvDate
                    // preset whose number picks the range; 6 starts from getdateYearOld2(-1). A
                    // number outside 0–6 changes the label but keeps the old dates, and the report
                    // still reloads.
                    if (msg.arg1 == 1) {
                        Timedate date = (Timedate) msg.obj;
                        String bgbDate = date.getBdate();
                        String edDate = date.getEdate();
                        searchBean.setBdate(bgbDate);
                        searchBean.setEdate(edDate);
                        pageNumber = 1;
                        initData(true);
                    } else {
                        GvDate item = (GvDate) msg.obj;
                        dayInt = item.getNum();
                        tvDay.setText(item.getName());
                        switch (dayInt) {
                            case 0://昨天
                                String bgbDate0 = ToolDateTime.getInstance().getdateOlderDay(-1).trim();
                                searchBean.setBdate(bgbDate0);
                                searchBean.setEdate(bgbDate0);
                                break;
                            case 1://今天
                                String bgbDate1 = ToolDateTime.getInstance().getdate().trim();
                                searchBean.setBdate(bgbDate1);
                                searchBean.setEdate(bgbDate1);
                                break;
                            case 2://最近7天
                                String bgbDate2 = ToolDateTime.getInstance().getdateOlderDay(-7).trim();
                                String bgbDate3 = ToolDateTime.getInstance().getdate().trim();
                                searchBean.setBdate(bgbDate2);
                                searchBean.setEdate(bgbDate3);
                                break;
                            case 3://最近1月
                                String bgbDate33 = ToolDateTime.getInstance().getdate().trim();
                                String bgbDate34 = ToolDateTime.getInstance().getdateOlderMonth6(-1).trim();
                                searchBean.setBdate(bgbDate34);
                                searchBean.setEdate(bgbDate33);
                                break;
                            case 4://最近3月
                                String bgbDate43 = ToolDateTime.getInstance().getdate().trim();
                                String bgbDate44 = ToolDateTime.getInstance().getdateOlderMonth6(-3).trim();
                                searchBean.setBdate(bgbDate44);
                                searchBean.setEdate(bgbDate43);
                                break;
                            case 5: //最近半年
                                String bgbDate53 = ToolDateTime.getInstance().getdate().trim();
                                String bgbDate54 = ToolDateTime.getInstance().getdateOlderMonth6(-6).trim();
                                searchBean.setBdate(bgbDate54);
                                searchBean.setEdate(bgbDate53);
                                break;
                            case 6:
                                String bgbDate61 = ToolDateTime.getInstance().getdate().trim();
                                String bgbDate62 = ToolDateTime.getInstance().getdateYearOld2(-1).trim();
                                searchBean.setBdate(bgbDate62);
                                searchBean.setEdate(bgbDate61);
                                break;
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
            }
        }
    }
}
