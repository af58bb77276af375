/*
 * A search-criteria screen for allocation reports: it receives a SearchBean from the caller, shows
 * the bean's values as selectable order-type chips, out and in shop lists, a date range and
 * pickers for properties, colors, sizes and items, and returns the edited bean. initView loads the
 * bean, builds the shop lists when ToolString.ShowShop() returns false, then calls dosource to
 * draw everything. Each click handler writes into the same searchBean. The picker results come
 * back through onActivityResult and are matched by request code. Saving first copies the dates and
 * the selected shops into the bean, then sets it as the RESULT_OK extra "bean" and finishes.
 */
package cn.dradafen.www.pad.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen backing the allocation report filter; the single searchBean field is the state that every
 * handler reads and edits.
 */
public class AllocationReportSearchActivity extends BaseActivity {
    /**
     * Attached to both date views in initView; the x and y passed to TimePickerHelp.showDatePicker
     * in onViewClicked come from outside this class.
     */
    View.OnTouchListener onTouchListener = l; // 记下触摸坐标，日期弹窗按坐标定位

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_shops)
    LinearLayout llShops;
    /**
     * Arrives as the "bean" extra, is edited in place by every handler, and is sent back whole on
     * save.
     */
    private SearchBean searchBean;
    /**
     * Lists the out shops; getshop turns its selected rows into fromsguids.
     */
    private ShopSearchAdapter adapter;
    /**
     * Lists the in shops; getshop turns its selected rows into tosguids.
     */
    private ShopSearchAdapter adapterin;
    @BindView(R.id.rl_shop_out)
    RecycleInScrollView rl_list;
    @BindView(R.id.rl_shop_in)
    RecycleInScrollView rl_shop_in;
    /**
     * 开始日期
     */
    @BindView(R.id.tv_start_dateallo)
    TextView tvStartDateallo;
    /**
     * 结束日期
     */
    @BindView(R.id.tv_end_dateallo)
    TextView tvEndDateallo;
    @BindView(R.id.tv_propertys2)
    TextView tvPropertys2;
    @BindView(R.id.tv_colors2)
    TextView tvColors2;
    @BindView(R.id.tv_sizes2)
    TextView tvSizes2;
    @BindView(R.id.tv_select_pro)
    TextView tvSelectPro;
    @BindView(R.id.tv_ordertype4)
    TextView tvOrdertype4;
    @BindView(R.id.tv_ordertype14)
    TextView tvOrdertype14;
    @BindView(R.id.ll_ordertype)
    LinearLayout ll_ordertype;

    @BindView(R.id.tv_ordertype5)
    TextView tvOrdertype5;
    @BindView(R.id.tv_ordertype152)
    TextView tvOrdertype152;

    @Override
    public void initView(View rootView, Bundle mSavedInstanceState) {
        tvCenter.setText("搜索");
        WindowUtils.showRight(this);
        // All three start overloads that take a bean put it under "bean", and the no-bean overload
        // builds one and delegates, so this key must match theirs.
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        tvStartDateallo.setOnTouchListener(onTouchListener);
        tvEndDateallo.setOnTouchListener(onTouchListener);
        // When ShowShop() returns true, the shop panel is hidden and the adapters are never built,
        // so adapter and adapterin stay null and getshop leaves the shop lists in the bean as they
        // arrived.
        boolean shopshow = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shopshow;
        if(!searchBean.shopshow){
            adapter();
        }else {
            llShops.setVisibility(View.GONE);
        }
        // Must run after adapter(), because showshop fills the adapters from datashop and
        // datashopIn.
        dosource();

    }

    @Override
    public void destroy() {
        super.destroy();
        searchBean=null;
        datashop=null;
        datashopIn=null;
        if(adapter!=null){
            adapter.setNewData(null);
        }
        adapter=null;
        if(adapterin!=null)adapterin.setNewData(null);
        adapterin=null;
    }

    /**
     * Full shop tables loaded in adapter(); the adapters show these lists once showshop runs, and
     * their isSelect flags hold the user's choices.
     */
    private ArrayList<Shop> datashop= null;
    private ArrayList<Shop> datashopIn= null;
    /**
     * Builds the two shop grids from the same ShopDao, with one query per list. If the DAO is
     * null, each list is an empty ArrayList, so showshop shows no chips but does not fail.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if(shopDao==null){
            datashop =new ArrayList<>();
        }else {
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        // The adapter starts empty; showshop later swaps in datashop with the selections marked.
        List<Shop> datas = new ArrayList<>();
        adapter = new ShopSearchAdapter(R.layout.item_namehd, datas);
        rl_list.setLayoutManager(new FlexboxLayoutManager(this));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position outside the current data, for example if a click
                // arrives while the data is being replaced.
                if (position < AllocationReportSearchActivity.this.adapter.getData().size()) {
                    Shop item = AllocationReportSearchActivity.this.adapter.getItem(position);
                    List<Shop> data = AllocationReportSearchActivity.this.adapter.getData();
                    // Toggles the chip's selection; getshop reads this flag on save.
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                    data.set(position, item);
                    // Passing the list back through setNewData makes the adapter redraw the
                    // toggled chip.
                    AllocationReportSearchActivity.this.adapter.setNewData(data);
                }
            }
        });

         // A second query for the in list, so datashopIn is a separate list from datashop.
         shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if(shopDao==null){
            datashopIn =new ArrayList<>();
        }else {
            datashopIn = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        List<Shop> datasIn = new ArrayList<>();
        adapterin = new ShopSearchAdapter(R.layout.item_namehd, datasIn);
        rl_shop_in.setLayoutManager(new FlexboxLayoutManager(this));
        rl_shop_in.setHasFixedSize(true);
        rl_shop_in.setNestedScrollingEnabled(false);
        rl_shop_in.setAdapter(adapterin);
        adapterin.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < AllocationReportSearchActivity.this.adapterin.getData().size()) {
                    Shop item = AllocationReportSearchActivity.this.adapterin.getItem(position);
                    List<Shop> data1 = AllocationReportSearchActivity.this.adapterin.getData();
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                    data1.set(position, item);
                    AllocationReportSearchActivity.this.adapterin.setNewData(data1);
                }
            }
        });

    }
    /**
     * Clears all four order-type chips and then highlights the one matching the bean. A value
     * other than 4, 14, 5 or 152 leaves none highlighted.
     */
    private void showOrderType() {
        int ordertype = searchBean.getOrdertype();
        ToolString.getInstance().unselectHd(tvOrdertype4);
        ToolString.getInstance().unselectHd(tvOrdertype14);
        ToolString.getInstance().unselectHd(tvOrdertype5);
        ToolString.getInstance().unselectHd(tvOrdertype152);
        // For example, ordertype 14 highlights only tvOrdertype14, because the other three were
        // unselected just above.
        switch (ordertype) {
            case 4:
                ToolString.getInstance().selectHd(tvOrdertype4);
                break;
            case 14:
                ToolString.getInstance().selectHd(tvOrdertype14);
                break;
            case 5:
                ToolString.getInstance().selectHd(tvOrdertype5);
                break;
            case 152:
                ToolString.getInstance().selectHd(tvOrdertype152);
                break;
        }
    }

    /**
     * 显示仓库
     */
    private void showshop() {
        // datashop is null when the shops are hidden, and that also skips the in list below.
        if(datashop==null) return;
        for (Shop shop : datashop) {
            shop.setSelect(false);
        }
        // Marks a shop as selected when its guid equals any guid in fromsguids. For example,
        // fromsguids = [G] with shops A(guid G) and B selects only A, and an empty or null list
        // leaves every shop unselected because of the reset above.
        ArrayList<SearchItemBean> shops = searchBean.getFromsguids();
        if (shops != null && shops.size() != 0) {
            for (SearchItemBean bean : shops) {
                for (Shop shop : datashop) {
                    if (bean.getGuid().equals(shop.getGuid())) {
                        shop.setSelect(true);
                    }
                }
            }
            // Both branches hand datashop to the adapter, so from here on, clicks and getshop work
            // on datashop itself.
            adapter.setNewData(datashop);
        }else {
            adapter.setNewData(datashop);
        }

        // Same reset-then-match pass for the in shops, driven by tosguids.
        for (Shop shop : datashopIn) {
            shop.setSelect(false);
        }
        ArrayList<SearchItemBean>  tosguids= searchBean.getTosguids();
        if (tosguids != null && tosguids.size() != 0) {
            for (SearchItemBean bean : tosguids) {
                for (Shop shop : datashopIn) {
                    if (bean.getGuid().equals(shop.getGuid())) {
                        shop.setSelect(true);
                    }
                }
            }
            adapterin.setNewData(datashopIn);
        }else {
            adapterin.setNewData(datashopIn);
        }
    }
    /**
     * 显示数据
     */
    private void dosource() {
        // Redraws the whole form from searchBean; it is used after initView and after a reset.
        showOrderType();
        showshop();
        tvStartDateallo.setText(searchBean.getBdate());
        tvEndDateallo.setText(searchBean.getEdate());
        ToolString.getInstance().setSource(tvPropertys2,searchBean.getPropertys());
        ToolString.getInstance().setSource(tvColors2,searchBean.getColors());
        ToolString.getInstance().setSource(tvSizes2,searchBean.getSizes());
        ToolString.getInstance().setSource(tvSelectPro,searchBean.getPguids());
    }

    /**
     * Launches from a Fragment so that the fragment receives the result under requeseCode. The
     * launch is skipped when this screen is already on top, which avoids stacking a second copy.
     */
    public static void start(Fragment context ,SearchBean bean,int requeseCode) {
        Intent intent = new Intent(context.getActivity(), AllocationReportSearchActivity.class);
        intent.putExtra("bean", bean);
        context.getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // activityTop() may be null, for example when nothing is tracked yet; that case still
        // launches.
        if(MyApplication.getInstance().activityTop()==null||
                !(MyApplication.getInstance().activityTop() instanceof AllocationReportSearchActivity)){
            context.startActivityForResult(intent,requeseCode);
        }
    }
    /**
     * Same as the Fragment overload, but the calling Activity receives the result.
     */
    public static void  start(Activity context ,SearchBean bean,int requeseCode) {
        Intent intent = new Intent(context, AllocationReportSearchActivity.class);
        intent.putExtra("bean", bean);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if(MyApplication.getInstance().activityTop()==null||
                !(MyApplication.getInstance().activityTop() instanceof AllocationReportSearchActivity)){
            context.startActivityForResult(intent,requeseCode);
        }
    }
    /**
     * Starts without asking for a result, so a saved bean goes nowhere unless the caller reads it
     * some other way.
     */
    public static void start(Activity activity ,SearchBean bean) {
        Intent intent = new Intent(activity, AllocationReportSearchActivity.class);
        intent.putExtra("bean", bean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if(MyApplication.getInstance().activityTop()==null||
                !(MyApplication.getInstance().activityTop() instanceof AllocationReportSearchActivity)){
            activity.startActivity(intent);
        }
    }
    /**
     * Builds a default bean of type 1: order type 4 (调拨单调出), orderby 0, every filter list null,
     * and a date range ending today. It then opens the screen with no result.
     */
    public static void start(Activity activity) {
        SearchBean bean=new SearchBean();
        bean.type=1;
        bean.setGrouptype(1);
        bean.setOrderkind(2);
        bean.setOrderby(0);
        bean.setOrdername("调拨单调出");
        bean.setOrdertype(4);
        // getdateOlderMonth(-3) gives the start date, and the reset in clearSearBean uses -6
        // instead.
        bean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-3));
        bean.setEdate(ToolDateTime.getInstance().getdate());
        bean.setPguids(null);
        bean.setFromsguids(null);
        bean.setTosguids(null);
        AllocationReportSearchActivity.start(activity,bean);
    }
    @Override
    public int setMenuResId() {
        // 0 passed to the base class for the menu resource.
        return 0;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        // The layout that supplies every view bound above.
        return R.layout.activity_alllocation_report_searchhd;
    }
    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_saveadd, R.id.tv_propertys2, R.id.tv_colors2, R.id.tv_sizes2, R.id.tv_select_pro, R.id.tv_ordertype4, R.id.tv_ordertype14,R.id.tv_ordertype152,R.id.tv_ordertype5,R.id.tv_end_dateallo, R.id.tv_start_dateallo})
    public void onViewClicked(View view) {
        // Each case either edits searchBean directly or opens a picker whose request code
        // onActivityResult matches.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                // The date text is only copied into the bean on save, because the date picker
                // writes into the TextViews, not into the bean.
                String bdate = tvStartDateallo.getText().toString();
                String edate = tvEndDateallo.getText().toString();
                searchBean.setBdate(bdate);
                searchBean.setEdate(edate);
                // getshop must run before the bean is put into the Intent, or the shop selections
                // made on this screen would be lost.
                getshop();
                // The title is cleared on every save.
                searchBean.setTitle(null);
                Intent data=new Intent();
                data.putExtra("bean",searchBean);
                setResult(RESULT_OK,data);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_saveadd:
                // Reset: clearSearBean restores the defaults in the bean, then dosource redraws
                // the views and clears the shop chips, since the shop lists are now null.
                clearSearBean();
                dosource();
                break;
            case R.id.tv_propertys2:
                // Kinds 3, 1 and 2 open the property, color and size pickers with request codes 8,
                // 9 and 10, which are the codes onActivityResult handles; the current selection is
                // passed along via getType.
                GoodsTypeActivity.start(this, 3, ToolString.getInstance().getType(searchBean.getPropertys()), 8, 1);
                break;
            case R.id.tv_colors2:
                GoodsTypeActivity.start(this, 1, ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
                break;
            case R.id.tv_sizes2:
                GoodsTypeActivity.start(this, 2, ToolString.getInstance().getType(searchBean.getSizes()), 10, 1);
                break;
            case R.id.tv_select_pro:
                // Request code 18 comes back to onActivityResult as the "clients" extra.
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 18);
                break;
            case R.id.tv_ordertype4:
                // An order-type tap only changes the bean and the chip highlight; nothing is sent
                // until save.
                searchBean.setOrdertype(4);
                showOrderType();
                break;
            case R.id.tv_ordertype14:
                searchBean.setOrdertype(14);
                showOrderType();
                break;
            case R.id.tv_ordertype5:
                searchBean.setOrdertype(5);
                showOrderType();
                break;
            case R.id.tv_ordertype152:
                searchBean.setOrdertype(152);
                showOrderType();
                break;
            case R.id.tv_end_dateallo:
                // The picker writes the chosen date into the given TextView, and ll_save reads it
                // from there.
                TimePickerHelp.showDatePicker(this,tvEndDateallo,x,y);
                break;
            case R.id.tv_start_dateallo:
                TimePickerHelp.showDatePicker(this,tvStartDateallo,x,y);
                break;
        }
    }

    /**
     * Resets the bean to its defaults while keeping its type. Only type 1 has its order type
     * forced back to 4 (调拨单调出); other types keep their current order type. The dates become the last six
     * months for every type.
     */
    private void clearSearBean() {
        int type = searchBean.type;
        searchBean.type=type;
        searchBean.setGrouptype(1);
        searchBean.setOrderkind(2);
        // The reset sets orderby to 1, while the default bean in start(Activity) uses 0.
        searchBean.setOrderby(1);
        if(type==1){
            searchBean.setOrdertype(4);
            searchBean.setOrdername("调拨单调出");
            searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        }else {
            searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        }
        // All filter lists become null; showshop and ToolString.setSource then draw them as
        // nothing selected.
        searchBean.setTitle(null);
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setColors(null);
        searchBean.setSizes(null);
        searchBean.setPropertys(null);
        searchBean.setPguids(null);
        searchBean.setFromsguids(null);
        searchBean.setTosguids(null);
    }

    /**
     * Turns the selected shops into SearchItemBean entries that keep only name and guid, and
     * stores them as fromsguids and tosguids.
     */
    private void getshop() {
        // The shop lists are only built when shops are not hidden
        if (adapter == null || adapterin == null) return;
        // After showshop this is datashop, so it carries the flags toggled by item clicks.
        List<Shop> data = adapter.getData();
        ArrayList<SearchItemBean> list = new ArrayList<>();
        for (Shop datum : data) {
            if(datum.isSelect()){
                SearchItemBean searchItemBean = new SearchItemBean();
                searchItemBean.setName(datum.getName());
                searchItemBean.setGuid(datum.getGuid());
                list.add(searchItemBean);
            }
        }
        // When shops are shown, this always replaces fromsguids, with an empty list if nothing is
        // selected, never with null.
        searchBean.setFromsguids(list);

        List<Shop> data1 = adapterin.getData();
        ArrayList<SearchItemBean> listin = new ArrayList<>();
        for (Shop datum : data1) {
            if(datum.isSelect()){
                SearchItemBean searchItemBean = new SearchItemBean();
                searchItemBean.setName(datum.getName());
                searchItemBean.setGuid(datum.getGuid());
                listin.add(searchItemBean);
            }
        }
        searchBean.setTosguids(listin);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ArrayList<SearchItemBean> list;
            switch (requestCode) {
                case 8:
                    // The picker returns PicDictSave entries under "type"; each entry is copied
                    // into a SearchItemBean with its name, guid and pguid.
                    ArrayList<PicDictSave> type = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    list = new ArrayList<>();
                    for (PicDictSave bean : type) {
                        SearchItemBean item = new SearchItemBean();
                        item.setName(bean.getName());
                        item.setGuid(bean.getGuid());
                        item.setPguid(bean.getPguid());
                        list.add(item);
                    }
                    // The label is refreshed first, then the bean gets the same list, so the view
                    // and the bean stay in step.
                    ToolString.getInstance().setSource(tvPropertys2,list);
                    searchBean.setPropertys(list);
                    break;
                case 9:
                    // Colors use the same PicDictSave-to-SearchItemBean copy as properties, under
                    // request code 9.
                    type = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    list = new ArrayList<>();
                    for (PicDictSave bean : type) {
                        SearchItemBean item = new SearchItemBean();
                        item.setName(bean.getName());
                        item.setGuid(bean.getGuid());
                        item.setPguid(bean.getPguid());
                        list.add(item);
                    }
                    ToolString.getInstance().setSource(tvColors2,list);
                    searchBean.setColors(list);
                    break;
                case 10:
                    // Sizes use the same copy again, under request code 10.
                    type = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    list = new ArrayList<>();
                    for (PicDictSave bean : type) {
                        SearchItemBean item = new SearchItemBean();
                        item.setName(bean.getName());
                        item.setGuid(bean.getGuid());
                        item.setPguid(bean.getPguid());
                        list.add(item);
                    }
                    ToolString.getInstance().setSource(tvSizes2,list);
                    searchBean.setSizes(list);
                    break;
                case 18:
                    // The item picker already returns SearchItemBean entries, so they are stored
                    // as they are.
                    ArrayList<SearchItemBean> clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(clients);
                    ToolString.getInstance().setSource(tvSelectPro,searchBean.getPguids());
                    break;
            }
        }
    }

}
