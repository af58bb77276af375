/*
 * Lets the user edit a SearchBean filter for a delivery or arrival report and hands it back to the
 * calling screen. A start overload puts the bean and three hide flags into the intent. initView
 * reads them, hides sections, loads shops from the local DAO into a flex list, and dosource paints
 * every view from the bean. Clicks and picker results (request codes 8, 9, 10, 15, 18) change the
 * shared searchBean in place. Save copies the dates and the selected shops into it and returns it
 * with RESULT_OK. Reset clears it and then repaints through dosource.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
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

public class DeliverReportReportSearchActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_deliverstate0)
    TextView tvDeliverstate0;
    @BindView(R.id.tv_deliverstate2)
    TextView tvDeliverstate2;
    @BindView(R.id.tv_deliverstate1)
    TextView tvDeliverstate1;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.rl_shop)
    RecycleInScrollView rl_list;
    @BindView(R.id.ll_shops)
    LinearLayout llShops;
    @BindView(R.id.ll_deliverstate)
    LinearLayout llDeliverstate;
    @BindView(R.id.ll_deliver_shop_card)
    LinearLayout llDeliverShopCard;
    @BindView(R.id.tv_select_supplier)
    TextView tv_select_supplier;
    @BindView(R.id.tv_select_pro)
    TextView tv_select_pro;
    @BindView(R.id.tv_propertys2)
    TextView tv_propertys2;
    @BindView(R.id.tv_sizes2)
    TextView tv_sizes2;
    @BindView(R.id.tv_colors2)
    TextView tv_colors2;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;


    /**
     * Same instance as this, set in initView and used as the context for the FlexboxLayoutManager
     * in adapter(); nulled in destroy.
     */
    private DeliverReportReportSearchActivity activity;
    /**
     * Every Shop row from the DAO; stays null when the shop section is hidden, because adapter()
     * is never called then.
     */
    private ArrayList<Shop> datashop = null;
    /**
     * Non-null only after adapter() ran; dosource and getshop treat null as "shop section off" and
     * skip shop work.
     */
    private ShopSearchAdapter adapter;
    /**
     * Filter being edited, taken from the "bean" extra; initView and every handler dereference it
     * without a null check, so callers must pass one.
     */
    private SearchBean searchBean = null;


    /**
     * 开启本页
     */
    public static void start(Activity activity, SearchBean bean, int requestcodi) {
        // Shows all three optional sections (dates, check type, shops).
        start(activity, bean, requestcodi, false, false, false);
    }


    public static void start(Activity activity, SearchBean bean, int requestcodi, boolean hideDateFilter, boolean hideCheckType) {
        start(activity, bean, requestcodi, hideDateFilter, hideCheckType, false);
    }

    /**
     * Main overload the others delegate to. When the application's top activity is already an
     * instance of this screen, nothing is launched, so a repeated tap does not stack a second
     * search screen.
     */
    public static void start(Activity activity, SearchBean bean, int requestcodi, boolean hideDateFilter, boolean hideCheckType, boolean hideShopFilter) {
        Intent intent = new Intent(activity, DeliverReportReportSearchActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("hideDateFilter", hideDateFilter);
        intent.putExtra("hideCheckType", hideCheckType);
        intent.putExtra("hideShopFilter", hideShopFilter);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof DeliverReportReportSearchActivity)) {
            activity.startActivityForResult(intent, requestcodi);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_deliverreport_search;
    }


    /**
     * Releases held references and removes the launch extras from the intent. After this,
     * getIntent() no longer carries the bean or the flags, except when the screen is being
     * recreated for a configuration change: the new instance reads the same intent.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        datashop = null;
        activity = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;

        Intent intent = getIntent();
        if (intent != null && !isChangingConfigurations()) {
            intent.removeExtra("bean");
            intent.removeExtra("hideDateFilter");
            intent.removeExtra("hideCheckType");
            intent.removeExtra("hideShopFilter");
        }
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        // "搜索" is the screen title.
        tvCenter.setText("搜索");
        activity = this;
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        // The hide-shop flag wins over bean.shopshow; hideShopFilterViews also clears the bean's
        // shops so the returned filter carries none.
        if (getIntent().getBooleanExtra("hideShopFilter", false)) {
            hideShopFilterViews();
        } else {
            // shopshow true hides the list and skips adapter(), leaving adapter and datashop null.
            llShops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
            if (!searchBean.shopshow) {
                adapter();
            }
        }
        // Runs after adapter() so showshops can mark the bean's shops; the hide calls below only
        // change visibility, so their order against dosource does not matter.
        dosource();
        if (getIntent().getBooleanExtra("hideDateFilter", false)) {
            hideDateFilterViews();
        }
        if (getIntent().getBooleanExtra("hideCheckType", false)) {
            hideCheckType();
        }
        // Must come after both hide calls, since it tests the visibility they set.
        updateDeliverShopCardVisibility();
    }


    private void updateDeliverShopCardVisibility() {
        // The card collapses only when both inner sections are hidden; if either is visible, the
        // card's visibility is left as it was.
        if (llDeliverstate.getVisibility() != View.VISIBLE && llShops.getVisibility() != View.VISIBLE) {
            llDeliverShopCard.setVisibility(View.GONE);
        }
    }

    private void hideDateFilterViews() {
        // Hides the parent container of each date view, so the whole row goes. The text views
        // still get the bean's dates and are still read on save.
        if (tvStartDate.getParent() instanceof View) {
            ((View) tvStartDate.getParent()).setVisibility(View.GONE);
        }
        if (tvEndDate.getParent() instanceof View) {
            ((View) tvEndDate.getParent()).setVisibility(View.GONE);
        }
    }

    private void hideCheckType() {
        // Only the view is hidden; the bean's checktype is kept and returned unchanged.
        llDeliverstate.setVisibility(View.GONE);
    }

    private void hideShopFilterViews() {
        llShops.setVisibility(View.GONE);
        // shopshow is set so the bean itself also marks the shop filter as off when it is
        // returned.
        searchBean.setShops(null);
        searchBean.shopshow = true;
    }


    private void adapter() {
        // Loads every shop from the second DAO session; a missing DAO gives an empty list, so
        // showshops has something to iterate.
        ShopDao personDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (personDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) personDao.queryBuilder().list();
        }

        ArrayList<Shop> list = new ArrayList<>();
        // Starts empty; showshops later fills it with datashop.
        adapter = new ShopSearchAdapter(R.layout.item_name, list);
        rl_list.setLayoutManager(new FlexboxLayoutManager(activity));
        // The list sits inside a scroll view, so nested scrolling is turned off and the outer view
        // scrolls.
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the activity's field rather than the callback parameter, and checks it for
                // null and the position against the data size before touching the item.
                ShopSearchAdapter shopAdapter = DeliverReportReportSearchActivity.this.adapter;
                if (shopAdapter != null && shopAdapter.getData() != null && position < shopAdapter.getData().size()) {
                    Shop bean = shopAdapter.getItem(position);
                    List<Shop> dat = shopAdapter.getData();
                    // Flips the shop's flag and redraws the whole list. getshop later reads these
                    // flags from the adapter's data.
                    bean.setSelect(!bean.isSelect());
                    dat.set(position, bean);
                    shopAdapter.setNewData(dat);
                }

            }
        });
    }

    private void dosource() {
        // Paints every view from searchBean; called on open and again after reset.
        tvStartDate.setText(searchBean.getBdate());
        tvEndDate.setText(searchBean.getEdate());

        ToolString.getInstance().setSource(tv_propertys2, searchBean.getPropertys());
        ToolString.getInstance().setSource(tv_colors2, searchBean.getColors());
        ToolString.getInstance().setSource(tv_sizes2, searchBean.getSizes());
        ToolString.getInstance().setSource(tv_select_pro,searchBean.getPguids());
        ToolString.getInstance().setSource(tv_select_supplier,searchBean.getClientguids());

        int ordertype = searchBean.getOrdertype();
        // ordertype 1 gives the delivery labels; any other value gives the arrival labels. For
        // example, 1 shows "发货中" and "已发完", and 2 shows "到货中" and "已到完".
        tvDeliverstate2.setText(ordertype == 1 ? "发货中" : "到货中");
        tvDeliverstate1.setText(ordertype == 1 ? "已发完" : "已到完");
        String typetitle = ToolString.getInstance().getPayType();
        // With ordertype 1, pay type "批发" labels the party "客户" and any other pay type labels it
        // "会员"; every other ordertype labels it "供应商".
        tv_name.setText(ordertype == 1 ? (typetitle.equals("批发") ? "客户" : "会员") : "供应商");
        showDeliverstate();
        //设置店铺
        if (adapter == null) {
            return;
        }
        showshops();
    }

    private void showshops() {
        // Clears every flag first so that after a reset, which nulls the bean's shops, no earlier
        // selection stays marked.
        for	(Shop bean:	datashop)	{
            bean.setSelect(false);
        }
        ArrayList<SearchItemBean> beanshops = searchBean.getShops();
        // A null or empty saved list shows every shop unselected.
        if (beanshops == null || beanshops.isEmpty()) {
            adapter.setNewData(datashop);
            return;
        }
        // Marks each DAO shop whose guid matches a saved entry; a duplicate saved entry just marks
        // the same shop twice.
        for (SearchItemBean bean : beanshops) {
            for (Shop shopbean : datashop) {
                if (bean.getGuid().equals(shopbean.getGuid())) {
                    shopbean.setSelect(true);
                }
            }
        }
        adapter.setNewData(datashop);
    }

    private void showDeliverstate() {

        // Maps checktype to a button: 0 selects tvDeliverstate0, 3 selects tvDeliverstate2 and 4
        // selects tvDeliverstate1. Any other value leaves all three unselected, because all are
        // cleared first.
        int type = searchBean.getChecktype();
        ToolString.getInstance().unselect(tvDeliverstate0);
        ToolString.getInstance().unselect(tvDeliverstate1);
        ToolString.getInstance().unselect(tvDeliverstate2);
        switch (type) {
            case 0:
                ToolString.getInstance().select(tvDeliverstate0);
                break;
            case 3:
                ToolString.getInstance().select(tvDeliverstate2);
                break;
            case 4:
                ToolString.getInstance().select(tvDeliverstate1);
                break;

        }


    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_saveadd, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_propertys2, R.id.tv_sizes2, R.id.tv_colors2, R.id.tv_select_supplier, R.id.tv_select_pro, R.id.tv_deliverstate0, R.id.tv_deliverstate1, R.id.tv_deliverstate2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_save:
                // The date picker writes only into the text views, so the dates reach the bean
                // here, on save.
                String bdate = tvStartDate.getText().toString();
                String edate = tvEndDate.getText().toString();
                searchBean.setBdate(bdate);
                searchBean.setEdate(edate);
                // If the adapter is null while shops are not hidden (shopshow true), getshop
                // returns early and the bean keeps its incoming shops.
                if (getIntent().getBooleanExtra("hideShopFilter", false)) {
                    searchBean.setShops(null);
                } else {
                    getshop();
                }

                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(Activity.RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Reset edits only the bean and repaints; nothing goes back to the caller until save.
            case R.id.ll_saveadd:
                clearSearBean();
                dosource();
                break;
            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(this, tvStartDate);

                break;
            case R.id.tv_end_date:

                TimePickerHelp.showDatePicker(this, tvEndDate);
                break;



            case R.id.tv_colors2:

                // The request codes 9, 10 and 8 passed here are the cases onActivityResult uses
                // for colors, sizes and properties.
                GoodsTypeActivity.start(this,1, ToolString.getInstance().getType(searchBean.getColors()),9,1);
                break;

            case R.id.tv_sizes2:
                GoodsTypeActivity.start(this,2, ToolString.getInstance().getType(searchBean.getSizes()),10,1);
                break;
            case R.id.tv_propertys2:
                GoodsTypeActivity.start(this,3, ToolString.getInstance().getType(searchBean.getPropertys()),8,1);
                break;
            case R.id.tv_select_supplier:
                // Request codes 15 and 18 come back as the "clients" extra and fill clientguids
                // and pguids.
                SelectCSPActivity.start(this, searchBean.getClientguids(), 1, 15);
                break;
            case R.id.tv_select_pro:
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 18);
                break;

            // Each state button writes its checktype code and repaints, so exactly one of the
            // three shows selected.
            case R.id.tv_deliverstate0:
                searchBean.setChecktype(0);
                showDeliverstate();
                break;
            case R.id.tv_deliverstate1:
                searchBean.setChecktype(4);
                showDeliverstate();
                break;
            case R.id.tv_deliverstate2:
                searchBean.setChecktype(3);
                showDeliverstate();
                break;
        }
    }


    /**
     * Builds the bean's shop list from the adapter's flags. With nothing selected it stores an
     * empty list, not null, so showshops later shows all shops unselected.
     */
    private void getshop() {
        if (adapter == null)
            return;
        List<Shop> shops = adapter.getData();
        ArrayList<SearchItemBean> selects = new ArrayList<>();
        for (Shop bean : shops) {
            if (bean.isSelect()) {
                SearchItemBean itemBean = new SearchItemBean();
                itemBean.setName(bean.getName());
                itemBean.setGuid(bean.getGuid());
                selects.add(itemBean);
            }
        }
        searchBean.setShops(selects);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // This screen does not take part in the base refresh broadcast.
        return false;
    }

    @Override
    public int setMenuResId() {
        // Zero means no options menu is set up.
        return 0;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {
    }

    /**
     * Clears every list filter and the shops, and sets grouptype and deliverstate to 1. checktype
     * and ordertype are untouched, so dosource keeps the current state button and labels.
     */
    private void clearSearBean() {
        searchBean.setClientguids(null);
        searchBean.setShops(null);
        searchBean.setPguids(null);
        searchBean.setColors(null);
        searchBean.setSizes(null);
        searchBean.setPropertys(null);
        searchBean.setGrouptype(1);
        searchBean.setDeliverstate(1);
        String date = ToolDateTime.getInstance().getdate();
        ToolDateTime.getInstance();
        // The begin date is today shifted by an offset of -365 days through getSpecifiedDayBefore;
        // the end date is today.
        searchBean.setBdate(ToolDateTime.getSpecifiedDayBefore(date, -365));
        searchBean.setEdate(date);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the bean and views as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 15:
                    // The returned list is stored as is and the view is repainted from the bean.
                    ArrayList<SearchItemBean> beanList = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setClientguids(beanList);
                    ToolString.getInstance().setSource(tv_select_supplier, searchBean.getClientguids());
                    break;
                case 18:
                    ArrayList<SearchItemBean> beanList1 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(beanList1);
                    ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());
                    break;
                case 9:
                    // Each PicDictSave is copied into a SearchItemBean with its name, guid and
                    // pguid; an empty result gives an empty filter list. Cases 10 and 8 do the
                    // same for sizes and properties.
                    ArrayList<PicDictSave> list = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> beanList3 = new ArrayList<>();
                    for (PicDictSave bean : list) {
                        SearchItemBean goodbean = new SearchItemBean();
                        goodbean.setName(bean.getName());
                        goodbean.setGuid(bean.getGuid());
                        goodbean.setPguid(bean.getPguid());
                        beanList3.add(goodbean);
                    }
                    ToolString.getInstance().setSource(tv_colors2, beanList3);
                    searchBean.setColors(beanList3);
                    break;

                case 10:
                    ArrayList<PicDictSave> listsize = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> beanList12 = new ArrayList<>();
                    for (PicDictSave bean : listsize) {
                        SearchItemBean goodbean = new SearchItemBean();
                        goodbean.setName(bean.getName());
                        goodbean.setGuid(bean.getGuid());
                        goodbean.setPguid(bean.getPguid());
                        beanList12.add(goodbean);
                    }
                    ToolString.getInstance().setSource(tv_sizes2, beanList12);
                    searchBean.setSizes(beanList12);
                    break;
                case 8:
                    ArrayList<PicDictSave> listpro = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> beanList122 = new ArrayList<>();
                    for (PicDictSave bean : listpro) {
                        SearchItemBean goodbean = new SearchItemBean();
                        goodbean.setName(bean.getName());
                        goodbean.setGuid(bean.getGuid());
                        goodbean.setPguid(bean.getPguid());
                        beanList122.add(goodbean);
                    }
                    ToolString.getInstance().setSource(tv_propertys2, beanList122);
                    searchBean.setPropertys(beanList122);
                    break;
            }

        }

    }


}
