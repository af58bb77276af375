/*
 * Lets the user edit a SearchBean filter for an allocation report and hand it back to the caller.
 * The filter covers an order type out of four values, a date range, colors, sizes, properties,
 * products, and two sets of shops for outgoing and incoming. The bean arrives in the "bean" extra.
 * initView reads it, adapter() loads the shops from the DAO into two flexbox lists, and dosource()
 * paints every field of the bean onto the views. Picker screens report back through
 * onActivityResult, matched by request code. Save copies the dates and the selected shops into the
 * bean, returns it as the result under "bean" and closes; reset clears the bean and repaints.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class AllocationReportSearchActivity extends BaseActivity {
    @BindView(R.id.ll_back) ImageView llBack;
    @BindView(R.id.tv_center) TextView tvCenter;
    @BindView(R.id.ll_saveadd) TextView llSaveadd;
    @BindView(R.id.ll_save) TextView llSave;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tv_ordertype4) TextView tvOrdertype4;
    @BindView(R.id.tv_ordertype14) TextView tvOrdertype14;
    @BindView(R.id.tv_ordertype5) TextView tvOrdertype5;
    @BindView(R.id.tv_ordertype152) TextView tvOrdertype152;
    @BindView(R.id.ll_ordertype) LinearLayout ll_ordertype;
    @BindView(R.id.tv_start_dateallo) TextView tvStartDateallo;
    @BindView(R.id.tv_end_dateallo) TextView tvEndDateallo;
    @BindView(R.id.ll_bottom) LinearLayout llBottom;
    @BindView(R.id.ll_root) LinearLayout llRoot;
    @BindView(R.id.tv_colors2) TextView tvColors2;
    @BindView(R.id.tv_sizes2) TextView tvSizes2;
    @BindView(R.id.tv_propertys2) TextView tvPropertys2;
    @BindView(R.id.tv_select_pro) TextView tvSelectPro;
    @BindView(R.id.ll_shops) LinearLayout llShops;
    @BindView(R.id.lltgbtn_withstopsguid) LinearLayout lltgbtn_withstopsguid;
    @BindView(R.id.tgbtn_withstopsguid) ToggleButton tgbtn_withstopsguid;
    @BindView(R.id.rl_shop_out) RecycleInScrollView rl_list;
    @BindView(R.id.rl_shop_in) RecycleInScrollView rl_shop_in;
    /**
     * The filter being edited. Every view is painted from it, and clicks and picker results write
     * into it. Dates and shop selections reach it only when the user saves.
     */
    private SearchBean searchBean;
    /**
     * Every shop from the DAO for the outgoing list. Selection lives in each Shop's select flag,
     * so showshop must clear the flags before applying the bean's fromsguids.
     */
    private ArrayList<Shop> datashop = null;
    private ShopSearchAdapter adapter;
    /**
     * Shops for the incoming list, loaded by a second query in adapter(). showshop marks them from
     * the bean's tosguids.
     */
    private ArrayList<Shop> datashopIn = null;
    private ShopSearchAdapter adapterin;

    /**
     * The caller receives the edited bean in onActivityResult, under "bean" with RESULT_OK. The
     * launch is skipped when the top activity is already this screen, so repeated taps do not
     * stack a second instance. The transition is overridden before the start call in every case.
     */
    public static void start(Activity activity, SearchBean searchBean, int requestCode) {
        Intent loginIntent = new Intent(activity, AllocationReportSearchActivity.class);
        loginIntent.putExtra("bean", searchBean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance()
                .activityTop() instanceof AllocationReportSearchActivity)) {
            activity.startActivityForResult(loginIntent, requestCode);
        }
    }

    /**
     * Same launch guard as above, but no result is requested, so the bean passed to setResult on
     * save does not reach the caller.
     */
    public static void start(Activity activity, SearchBean searchBean) {
        Intent loginIntent = new Intent(activity, AllocationReportSearchActivity.class);
        loginIntent.putExtra("bean", searchBean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance()
                .activityTop() instanceof AllocationReportSearchActivity)) {
            activity.startActivity(loginIntent);
        }
    }

    /**
     * Builds a default bean: type 1, order type 4, a fixed order name and orderby 0. The date
     * range runs from what getdateOlderMonth(-3) returns up to getdate(), and no products or shops
     * are filtered.
     */
    public static void start(Activity activity) {
        SearchBean searchBean = new SearchBean();
        searchBean.type = 1;
        searchBean.setGrouptype(1);
        searchBean.setOrderkind(2);
        searchBean.setOrderby(0);
        searchBean.setOrdername("调拨单调出");
        searchBean.setOrdertype(4);
        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-3));
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setPguids(null);
        searchBean.setFromsguids(null);
        searchBean.setTosguids(null);
        start(activity, searchBean);
    }

    /**
     * Drops the bean and shop lists and empties both adapters, so the lists stop holding the Shop
     * objects.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        datashop = null;
        datashopIn = null;
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
        if (adapterin != null) adapterin.setNewData(null);
        adapterin = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_alllocation_report_search;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Writes the toggle straight into the bean. The null check covers callbacks that arrive while
     * searchBean is unset, before initView assigns it or after destroy clears it.
     */
    @OnCheckedChanged(R.id.tgbtn_withstopsguid) void tgbtn_withstopsguid(CompoundButton buttonView, boolean isChecked) {
        if (searchBean != null) searchBean.withstopsguid = isChecked;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Order matters here. The bean must be read before adapter(), which reads
     * searchBean.withstopsguid, and adapter() must run before dosource(), whose showshop fills
     * both adapters.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 设置标题
        tvCenter.setText("搜索");
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        // For type 5 the order type row is hidden, but the bean keeps its ordertype and still
        // returns it on save.
        if (searchBean.type == 5) {
            ll_ordertype.setVisibility(View.GONE);
        }
        adapter();
        dosource();
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    /**
     * Loads the shops and sets up both lists. They start with empty data, and showshop supplies
     * the real lists later. The stop-shops toggle row is shown only when ToolLogin.isBoss() is
     * true.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        // A missing DAO gives an empty list, so the loops in showshop and getshop simply do
        // nothing.
        if (shopDao == null) datashop = new ArrayList<>();
        else datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        ArrayList<Shop> data = new ArrayList<>();
        // 设置适配器
        adapter = new ShopSearchAdapter(R.layout.item_name, data);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        rl_list.setLayoutManager(flexboxLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        // A tap flips the tapped Shop's select flag in place and re-sets the same list to redraw
        // it. getshop later reads these flags. The bounds check ignores positions outside the
        // current data.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (AllocationReportSearchActivity.this.adapter != null && AllocationReportSearchActivity.this.adapter
                        .getData() != null && position < AllocationReportSearchActivity.this.adapter
                        .getData()
                        .size()) {
                    Shop userBean = AllocationReportSearchActivity.this.adapter.getItem(position);
                    List<Shop> data = AllocationReportSearchActivity.this.adapter.getData();
                    if (userBean.isSelect()) {
                        userBean.setSelect(false);
                    } else {
                        userBean.setSelect(true);
                    }
                    data.set(position, userBean);
                    AllocationReportSearchActivity.this.adapter.setNewData(data);
                }
            }
        });
        // setChecked fires the OnCheckedChanged binding only if the state changes, and then it
        // writes back the same value the bean already has.
        if (ToolLogin.isBoss()) {
            lltgbtn_withstopsguid.setVisibility(View.VISIBLE);
            tgbtn_withstopsguid.setChecked(searchBean.withstopsguid);
        } else {
            lltgbtn_withstopsguid.setVisibility(View.GONE);
        }

        // 调拨调入
        ShopDao shopDaoin = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDaoin == null) datashopIn = new ArrayList<>();
        else datashopIn = (ArrayList<Shop>) shopDaoin.queryBuilder().list();
        ArrayList<Shop> datain = new ArrayList<>();
        // 设置适配器
        adapterin = new ShopSearchAdapter(R.layout.item_name, datain);
        FlexboxLayoutManager flexboxLayoutManagerin = new FlexboxLayoutManager(this);
        rl_shop_in.setLayoutManager(flexboxLayoutManagerin);
        rl_shop_in.setHasFixedSize(true);
        rl_shop_in.setNestedScrollingEnabled(false);
        rl_shop_in.setAdapter(adapterin);
        // Same toggle-in-place logic for the incoming list. Unlike the outgoing handler, it does
        // not check the adapter or its data for null.
        adapterin.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < AllocationReportSearchActivity.this.adapterin.getData().size()) {
                    Shop userBean = AllocationReportSearchActivity.this.adapterin.getItem(position);
                    List<Shop> data = AllocationReportSearchActivity.this.adapterin.getData();
                    if (userBean.isSelect()) {
                        userBean.setSelect(false);
                    } else {
                        userBean.setSelect(true);
                    }
                    data.set(position, userBean);
                    AllocationReportSearchActivity.this.adapterin.setNewData(data);
                }
            }
        });
    }

    /**
     * Clears all four order type labels, then highlights the one matching the bean. For example,
     * ordertype 14 leaves only tvOrdertype14 selected. A value other than 4, 5, 14 or 152 leaves
     * all four unselected.
     */
    private void showOrderType() {
        int type = searchBean.getOrdertype();
        ToolString.getInstance().unselect(tvOrdertype4);
        ToolString.getInstance().unselect(tvOrdertype14);
        ToolString.getInstance().unselect(tvOrdertype5);
        ToolString.getInstance().unselect(tvOrdertype152);
        switch (type) {
            case 4:
                ToolString.getInstance().select(tvOrdertype4);
                break;
            case 5:
                ToolString.getInstance().select(tvOrdertype5);
                break;
            case 14:
                ToolString.getInstance().select(tvOrdertype14);
                break;
            case 152:
                ToolString.getInstance().select(tvOrdertype152);
                break;
        }
    }

    /**
     * Resets every flag, then marks each shop whose guid equals a guid in fromsguids. For example,
     * if fromsguids holds only shop B's guid, only B is shown as selected. A null or empty
     * selection shows every shop unselected. The same is then done for the incoming list with
     * tosguids.
     */
    private void showshop() {
        for (Shop shop : datashop) {
            shop.setSelect(false);
        }
        ArrayList<SearchItemBean> selshop = searchBean.getFromsguids();
        if (selshop == null || selshop.size() == 0) {
            adapter.setNewData(datashop);
        } else {
            for (SearchItemBean bean : selshop) {
                for (Shop shop : datashop) {
                    if (bean.getGuid().equals(shop.getGuid())) {
                        shop.setSelect(true);
                    }
                }
            }
            adapter.setNewData(datashop);
        }

        for (Shop shop : datashopIn) {
            shop.setSelect(false);
        }
        ArrayList<SearchItemBean> selshopin = searchBean.getTosguids();
        if (selshopin == null || selshopin.size() == 0) {
            adapterin.setNewData(datashopIn);
        } else {
            for (SearchItemBean bean : selshopin) {
                for (Shop shop : datashopIn) {
                    if (bean.getGuid().equals(shop.getGuid())) {
                        shop.setSelect(true);
                    }
                }
            }
            adapterin.setNewData(datashopIn);
        }
    }

    /**
     * Repaints every view from the bean. It runs on open and after a reset, so the views always
     * reflect the bean's current state.
     */
    private void dosource() {
        showOrderType();
        showshop();
        tvStartDateallo.setText(searchBean.getBdate());
        tvEndDateallo.setText(searchBean.getEdate());
        ToolString.getInstance().setSource(tvPropertys2, searchBean.getPropertys());
        ToolString.getInstance().setSource(tvColors2, searchBean.getColors());
        ToolString.getInstance().setSource(tvSizes2, searchBean.getSizes());
        ToolString.getInstance().setSource(tvSelectPro, searchBean.getPguids());
    }

    @OnClick({
            R.id.ll_back, R.id.tv_ordertype4, R.id.tv_ordertype14, R.id.tv_ordertype5, R.id.tv_ordertype152,
            R.id.tv_start_dateallo, R.id.tv_end_dateallo, R.id.ll_saveadd, R.id.ll_save, R.id.tv_colors2,
            R.id.tv_sizes2, R.id.tv_propertys2, R.id.tv_select_pro
    }) public void onViewClicked(View view) {
        // Order type clicks update the bean and re-highlight immediately. Dates and shops are
        // written into the bean only in the ll_save branch.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_ordertype4:
                searchBean.setOrdertype(4);
                showOrderType();
                break;
            case R.id.tv_ordertype5:
                searchBean.setOrdertype(5);
                showOrderType();
                break;
            case R.id.tv_ordertype14:
                searchBean.setOrdertype(14);
                showOrderType();
                break;

            case R.id.tv_ordertype152:
                searchBean.setOrdertype(152);
                showOrderType();
                break;

            // The picker writes the chosen date into the TextView only. The value is copied into
            // the bean when the user saves.
            case R.id.tv_start_dateallo:
                TimePickerHelp.showDatePicker(this, tvStartDateallo);
                break;
            case R.id.tv_end_dateallo:
                TimePickerHelp.showDatePicker(this, tvEndDateallo);
                break;
            // Resets the filter and repaints. Both shop lists end up with nothing selected because
            // fromsguids and tosguids are now null.
            case R.id.ll_saveadd:
                clearSearBean();
                dosource();
                break;
            case R.id.ll_save:
                // Dates are taken from the labels as shown, so a reset followed by save returns
                // empty strings unless new dates were picked.
                String s = tvStartDateallo.getText().toString();
                String s1 = tvEndDateallo.getText().toString();
                searchBean.setBdate(s);
                searchBean.setEdate(s1);
                getshop();
                // The title is cleared on every save.
                searchBean.setTitle(null);
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(Activity.RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_colors2:
                // The fourth argument (9, 10 or 8) is the request code, which picks the matching
                // branch in onActivityResult. The current selection is passed through
                // ToolString.getType.
                GoodsTypeActivity.start(this, 1, ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
                break;
            case R.id.tv_sizes2:
                GoodsTypeActivity.start(this, 2, ToolString.getInstance().getType(searchBean.getSizes()), 10, 1);
                break;
            case R.id.tv_propertys2:
                GoodsTypeActivity.start(this, 3, ToolString.getInstance().getType(searchBean.getPropertys()), 8, 1);
                break;
            case R.id.tv_select_pro:
                // Request code 18 returns the chosen products under "clients".
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 18);
                break;
        }
    }

    /**
     * Puts the bean back to a blank filter. Order type 4 and the fixed order name are restored
     * only when type is 1. Both dates become empty strings, orderby becomes 1 rather than the 0
     * used by start(Activity), and all selections become null. withstopsguid and the toggle are
     * left as they are.
     */
    private void clearSearBean() {
        int type = searchBean.type;
        searchBean.type = type;
        searchBean.setGrouptype(1);
        searchBean.setOrderkind(2);
        searchBean.setOrderby(1);
        if (type == 1) {
            searchBean.setOrdertype(4);
            searchBean.setOrdername("调拨单调出");
            searchBean.setBdate("");
        } else {
            searchBean.setBdate("");
        }
        searchBean.setTitle(null);
        searchBean.setEdate("");
        searchBean.setColors(null);
        searchBean.setSizes(null);
        searchBean.setPropertys(null);
        searchBean.setPguids(null);
        searchBean.setFromsguids(null);
        searchBean.setTosguids(null);
    }

    /**
     * Turns the selected flags back into name and guid pairs. If no shop is selected, the bean
     * gets an empty list rather than null, for both outgoing and incoming.
     */
    private void getshop() {
        List<Shop> data = adapter.getData();
        ArrayList<SearchItemBean> shops = new ArrayList<>();
        for (Shop shop : data) {
            if (shop.isSelect()) {
                SearchItemBean bean = new SearchItemBean();
                bean.setName(shop.getName());
                bean.setGuid(shop.getGuid());
                shops.add(bean);
            }
        }
        searchBean.setFromsguids(shops);

        List<Shop> datain = adapterin.getData();
        ArrayList<SearchItemBean> shopin = new ArrayList<>();
        for (Shop shop : datain) {
            if (shop.isSelect()) {
                SearchItemBean bean = new SearchItemBean();
                bean.setName(shop.getName());
                bean.setGuid(shop.getGuid());
                shopin.add(bean);
            }
        }
        searchBean.setTosguids(shopin);
    }

    /**
     * Results other than RESULT_OK are ignored. For codes 9, 10 and 8, the PicDictSave picks are
     * copied field by field (name, guid, pguid) into SearchItemBeans, then shown on the label and
     * stored in the bean. For example, two picked colors produce a two-item colors list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 9:
                    ArrayList<PicDictSave> select1 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> list1 = new ArrayList<>();
                    for (PicDictSave picDictSave : select1) {
                        SearchItemBean itemBean = new SearchItemBean();
                        itemBean.setName(picDictSave.getName());
                        itemBean.setGuid(picDictSave.getGuid());
                        itemBean.setPguid(picDictSave.getPguid());
                        list1.add(itemBean);
                    }
                    ToolString.getInstance().setSource(tvColors2, list1);
                    searchBean.setColors(list1);
                    break;
                case 10:
                    ArrayList<PicDictSave> select2 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> list2 = new ArrayList<>();
                    for (PicDictSave picDictSave : select2) {
                        SearchItemBean itemBean = new SearchItemBean();
                        itemBean.setName(picDictSave.getName());
                        itemBean.setGuid(picDictSave.getGuid());
                        itemBean.setPguid(picDictSave.getPguid());
                        list2.add(itemBean);
                    }
                    ToolString.getInstance().setSource(tvSizes2, list2);
                    searchBean.setSizes(list2);
                    break;
                case 8:
                    ArrayList<PicDictSave> select3 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> list3 = new ArrayList<>();
                    for (PicDictSave picDictSave : select3) {
                        SearchItemBean itemBean = new SearchItemBean();
                        itemBean.setName(picDictSave.getName());
                        itemBean.setGuid(picDictSave.getGuid());
                        itemBean.setPguid(picDictSave.getPguid());
                        list3.add(itemBean);
                    }
                    ToolString.getInstance().setSource(tvPropertys2, list3);
                    searchBean.setPropertys(list3);
                    break;
                // The product list is stored as returned, then the label is repainted from the
                // bean.
                case 18:
                    ArrayList<SearchItemBean> clients = (ArrayList<SearchItemBean>) data
                            .getSerializableExtra("clients");
                    searchBean.setPguids(clients);
                    ToolString.getInstance().setSource(tvSelectPro, searchBean.getPguids());
                    break;
            }
        }
    }
}
