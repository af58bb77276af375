/*
 * Edits the filter criteria of an order report, held in one SearchBean, and hands the edited bean
 * back to the caller. The static start methods build or receive a bean and pass it under the
 * "bean" extra. They do not open this screen when it is already the top activity. initView reads
 * the bean, adapter() and data() build the shop chips and the grouping grid, and dosource() paints
 * every selector from the bean. Sub-pickers are launched with request codes, and onActivityResult
 * writes their results back into the same bean. Saving copies the dates and the selected shops
 * into the bean and finishes with RESULT_OK.
 */
package cn.dradafen.www.pad.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.report.adapter.GrouptypeAdapter;
import cn.dradafen.www.pad.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BuyReportSearchActivity extends BaseActivity {
    View.OnTouchListener onTouchListener = l; // 记下触摸坐标，日期弹窗按坐标定位
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.rl_shop)
    RecycleInScrollView rl_list;
    @BindView(R.id.tv_ordertype)
    TextView tvOrdertype;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_supplier)
    LinearLayout ll_supplier;
    @BindView(R.id.ll_ordertype)
    LinearLayout llOrdertype;
    @BindView(R.id.ll_reportover)
    LinearLayout llreportover;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.rl_grouptype)
    RecycleInScrollView rl_grouptype;
    @BindView(R.id.tv_colors2)
    TextView tv_colors2;
    @BindView(R.id.tv_sizes2)
    TextView tv_sizes2;
    @BindView(R.id.tv_propertys2)
    TextView tv_propertys2;
    @BindView(R.id.tv_select_pro)
    TextView tv_select_pro;
    @BindView(R.id.tv_select_supplier)
    TextView tv_select_supplier;
    @BindView(R.id.tv_select_supplier2)
    TextView tv_select_supplier2;
    @BindView(R.id.tv_selelct_peo)
    TextView tv_selelct_peo;
    @BindView(R.id.tv_selelct_sale)
    TextView tv_selelct_sale;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_suname)
    TextView tv_suname;
    @BindView(R.id.tv_reportover0)
    TextView tvreportover0;
    @BindView(R.id.tv_reportover1)
    TextView tvreportover1;
    @BindView(R.id.tv_reportover2)
    TextView tvreportover2;
    @BindView(R.id.tv_ordertypecancle)
    TextView tvOrdertypecancle;
    @BindView(R.id.tgbtn_showexpress)
    ToggleButton tgbtnShowexpress;
    @BindView(R.id.ll_shops)
    LinearLayout ll_shops;
    @BindView(R.id.lltgbtn_withstopsguid)
    LinearLayout lltgbtn_withstopsguid;
    @BindView(R.id.tgbtn_withstopsguid)
    ToggleButton tgbtn_withstopsguid;
    @BindView(R.id.ll_returnstate)
    LinearLayout llReturnstate;
    @BindView(R.id.tv_returnstate2)
    TextView tvReturnstate2;
    @BindView(R.id.tv_returnstate1)
    TextView tvReturnstate1;
    @BindView(R.id.tv_returnstate0)
    TextView tvReturnstate0;

    /**
     * Working copy of all criteria. Every click handler and picker result mutates this one object,
     * and it is returned whole on save. destroy sets it to null.
     */
    private SearchBean searchBean=null;

    private ShopSearchAdapter adapter;

    private GrouptypeAdapter grouptypeAdapter;

    /**
     * Every shop loaded from the local database. Selection state lives on these Shop objects, so
     * showshop and the chip click handler both read and write them.
     */
    private ArrayList<Shop> datashop = null;

    /**
     * Options for the grouping grid, rebuilt by data(). Each entry's guid is the numeric grouptype
     * as a string.
     */
    private ArrayList<UsersBean> shopsGroups;

    private int grouptype;

    /**
     * Set only when the order type reduces to 1 in initView, otherwise it stays "". data() uses it
     * to label option "3" as 客户 or 会员.
     */
    private String payType = "";

    /**
     * Starts the screen for a result, so the caller receives the edited bean in its own
     * onActivityResult under this request code.
     */
    public static void start(Activity context, SearchBean bean, int code) {
        Intent intent = new Intent(context, BuyReportSearchActivity.class);
        intent.putExtra("bean", bean);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // do not open a second search screen on top of an existing one
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuyReportSearchActivity) {
        } else {
            context.startActivityForResult(intent, code);
        }
    }


    /**
     * Same as the Activity overload, but the result is delivered to the fragment rather than its
     * host activity.
     */
    public static void start(Fragment fragment, SearchBean bean, int code) {

        Activity context = fragment.getActivity();

        Intent intent = new Intent(context, BuyReportSearchActivity.class);
        intent.putExtra("bean", bean);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuyReportSearchActivity) {
        } else {
            fragment.startActivityForResult(intent, code);
        }
    }

    /**
     * Starts without a result request. Saving still calls setResult, but no caller asked for it.
     */
    public static void start(Activity context, SearchBean bean) {
        Intent intent = new Intent(context, BuyReportSearchActivity.class);
        intent.putExtra("bean", bean);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuyReportSearchActivity) {
        } else {
            context.startActivity(intent);
        }

    }

    /**
     * Convenience form with no product preset.
     */
    public static void start(Activity context, String name, String guid, int ordertype) {
        start(context, name, guid, null, ordertype);
    }

    /**
     * Builds a default bean and opens the screen. A non-null guid presets one client, and a
     * non-null client argument presets one product.
     */
    public static void start(Activity context, String name, String guid, SearchItemBean client, int ordertype) {

        SearchItemBean clientb = null;
        if (guid != null) {
            clientb = new SearchItemBean();
            clientb.setGuid(guid);
            clientb.setName(name);
        }


        SearchBean bean = new SearchBean();
        bean.type = 2;
        // The stored login name serves as phone and guid of the preset biller below. The display
        // name is read from the key formed by that value plus "uname".
        String mobile = ToolFile.getString("sp_user_name");

        // Net grouping after the overrides below: client given and no product gives 1 (product
        // option), product given gives 3 (client/supplier option), neither gives 1.
        bean.setGrouptype(clientb != null ? 3 : 1);
        bean.setOrdertype(ordertype);
        bean.setOrderkind(2);
        bean.setOrderby(0);
        // Date range runs from ToolDateTime.getdateOlderMonth(-6) to getdate(). clearSearBean
        // restores the same range.
        bean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        bean.setEdate(ToolDateTime.getInstance().getdate());
        bean.setOverstate(2);
        bean.setClientguids(null);
        if (clientb != null) {
            ArrayList<SearchItemBean> clients = new ArrayList<>();
            clients.add(clientb);
            bean.setClientguids(clients);
            bean.setGrouptype(1);
        }
        bean.setPguids(null);
        if (client != null) {
            ArrayList<SearchItemBean> products = new ArrayList<>();
            products.add(client);
            bean.setPguids(products);
            bean.setGrouptype(3);
        }
        bean.setSupplierguids(null);
        bean.setShops(null);
        bean.setColors(null);
        bean.setPropertys(null);
        bean.setSizes(null);


        // users who may only view their own orders are preset as the biller
        if (ordertype == 1 && ToolPermisstionsUtils.getInstance().isViewSelf()) {

            ArrayList<SearchItemBean> mobiles = new ArrayList<>();
            SearchItemBean mb = new SearchItemBean();
            mb.setName(ToolFile.getString(mobile + "uname"));
            mb.setPhone(mobile);
            mb.setGuid(mobile);
            mobiles.add(mb);
            bean.setMobiles(mobiles);
        } else {
            bean.setMobiles(null);
        }
        bean.setSalemobiles(null);
        start(context, bean);
    }

    @OnCheckedChanged({R.id.tgbtn_showexpress})
    void tgbtn_tgbtn_showexpress(CompoundButton view, boolean ischecked) {
        // Also fires when ll_showexpress flips the flag and then calls setChecked, which writes
        // the same value back into the bean.
        searchBean.setExistsowing(ischecked);

    }

    @OnCheckedChanged({R.id.tgbtn_withstopsguid})
    void tgbtn_withstopsguid(CompoundButton view, boolean ischecked) {
        // Skips the write when the bean has been cleared by destroy.
        if (searchBean != null) {
            searchBean.withstopsguid = ischecked;
        }
    }

    @Override
    public int bindLayout() {

        return R.layout.activity_report_searchhd;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {

        tvCenter.setText("搜索");
        WindowUtils.showRight(this);
        Intent intent = getIntent();
        // Every start overload puts the bean under this key, and the rest of initView dereferences
        // it.
        searchBean = (SearchBean) intent.getSerializableExtra("bean");

        grouptype = searchBean.getGrouptype();

        tvStartDate.setOnTouchListener(onTouchListener);
        tvEndDate.setOnTouchListener(onTouchListener);

        boolean isTrue = searchBean.isExistsowing();
        tgbtnShowexpress.setChecked(isTrue);
        // Order types of 10 and above are the same type plus a 10 offset toggled by the ordertype
        // chips, so % 10 gives the base. For example, 12 reduces to 2 (supplier side), which hides
        // ll_supplier, and 11 reduces to 1 (client side).
        int type = searchBean.getOrdertype() % 10;
        if (type == 2) {
            ll_supplier.setVisibility(View.GONE);
            tv_suname.setText("供应商");
        } else if (type == 1) {
            ll_supplier.setVisibility(View.VISIBLE);
            payType = ToolString.getInstance().getPayType();
            String sname = "会员";
            // Wholesale pay type relabels the counterpart as 客户 instead of 会员.
            if (payType.equals("批发")) {
                sname = "客户";
            }

            tv_suname.setText(sname);

        }
        // Order matters: adapter() creates the shop adapter and the grouping list, and dosource()
        // then fills them and the text views from the bean.
        adapter();
        dosource();
    }

    private void adapter() {
        // When shopshow is true the shop section is hidden and no shop adapter is created. adapter
        // stays null, which showshop, dosource and getshop all check.
        ll_shops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            // With no DAO the chip list is empty rather than null, so showshop can still iterate.
            if (shopDao == null) {
                datashop = new ArrayList<>();
            } else {
                datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
            }
            ArrayList<Shop> list = new ArrayList<>();
            // Starts empty. showshop later swaps in datashop with the bean's selections marked.
            adapter = new ShopSearchAdapter(R.layout.item_namehd, list);

            rl_list.setLayoutManager(new FlexboxLayoutManager(this));
            rl_list.setHasFixedSize(true);
            rl_list.setNestedScrollingEnabled(false);
            rl_list.setAdapter(adapter);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    if (BuyReportSearchActivity.this.adapter == null || BuyReportSearchActivity.this.adapter.getData() == null || position >= BuyReportSearchActivity.this.adapter.getData().size()) {
                        return;
                    }
                    Shop bean = BuyReportSearchActivity.this.adapter.getItem(position);
                    List<Shop> models = BuyReportSearchActivity.this.adapter.getData();

                    // Flips the chip's flag on the shared Shop object. getshop reads these flags
                    // on save.
                    if (bean.isSelect()) {
                        bean.setSelect(false);
                    } else {
                        bean.setSelect(true);
                    }
                    models.set(position, bean);
                    // Re-submitting the same list makes the adapter redraw the changed chip.
                    BuyReportSearchActivity.this.adapter.setNewData(models);
                }
            });
        }
        // Visibility of the stopped-shop toggle comes from ToolLogin using shopshow. When shown,
        // the toggle is restored from the bean.
        if (ToolLogin.shouldShowWithStopsShop(searchBean.shopshow)) {
            lltgbtn_withstopsguid.setVisibility(View.VISIBLE);
            tgbtn_withstopsguid.setChecked(searchBean.withstopsguid);
        } else {
            lltgbtn_withstopsguid.setVisibility(View.GONE);
        }
        // Must run before the grouping adapter is built, because it fills shopsGroups.
        data();

        // Six-column grid. The adapter highlights the option whose guid equals the bean's current
        // grouptype.
        grouptypeAdapter = new GrouptypeAdapter(R.layout.item_grouptypehd, shopsGroups, searchBean.getGrouptype());
        rl_grouptype.setLayoutManager(new GridLayoutManager(this, 6));
        rl_grouptype.setHasFixedSize(true);
        rl_grouptype.setNestedScrollingEnabled(false);
        rl_grouptype.setAdapter(grouptypeAdapter);

        grouptypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (grouptypeAdapter == null || grouptypeAdapter.getData() == null || position >= grouptypeAdapter.getData().size()) {
                    return;
                }
                UsersBean bean = grouptypeAdapter.getData().get(position);

                // Guids are numeric strings set in data(). Tapping 日期, guid "2", sets grouptype 2
                // on both the bean and the adapter's highlight.
                int grouptype = Integer.parseInt(bean.getGuid());
                searchBean.setGrouptype(grouptype);
                grouptypeAdapter.setGrouptype(grouptype);
            }
        });
    }

    /**
     * Builds the grouping options in display order. Guids 1 to 6 come first, then "9" only in one
     * case, then 10 to 14.
     */
    private void data() {

        shopsGroups = new ArrayList<>();

        UsersBean bean = new UsersBean();
        bean.setGuid("1");
        bean.setName("产品");

        shopsGroups.add(bean);

        UsersBean bean2 = new UsersBean();
        bean2.setGuid("2");
        bean2.setName("日期");

        shopsGroups.add(bean2);


        // Parity picks the side. For example, 2 and 12 give 0 (supplier side), and 1 and 11 give 1
        // (client side).
        int type = searchBean.getOrdertype() % 2;


        boolean permisstions = permisstionsUtils.getPermissions("supply_view");
        // On the supplier side the supplier grouping needs the supply_view permission. On the
        // client side the option is always added.
        if (type == 0) {
            if (permisstions) {
                UsersBean bean7 = new UsersBean();
                bean7.setGuid("3");
                bean7.setName("供应商");
                shopsGroups.add(bean7);
            }
        } else {
            UsersBean bean7 = new UsersBean();
            bean7.setGuid("3");
            bean7.setName(payType.equals("批发") ? "客户" : "会员");
            shopsGroups.add(bean7);
        }


        UsersBean bean8 = new UsersBean();
        bean8.setGuid("4");
        bean8.setName("门店");

        shopsGroups.add(bean8);


        UsersBean bean7 = new UsersBean();
        bean7.setGuid("5");
        bean7.setName("开单员");

        shopsGroups.add(bean7);


        UsersBean bean3 = new UsersBean();
        bean3.setGuid("6");
        bean3.setName("业务员");

        shopsGroups.add(bean3);

        // Product-supplier grouping is offered only on the client side, and only with supply_view.
        if (type == 1 && permisstions) {
            UsersBean bean9 = new UsersBean();
            bean9.setGuid("9");
            bean9.setName("产品供应商");

            shopsGroups.add(bean9);
        }


        UsersBean bean11 = new UsersBean();
        bean11.setGuid("10");
        bean11.setName("明细扩展");

        shopsGroups.add(bean11);


        UsersBean bean12 = new UsersBean();
        bean12.setGuid("11");
        bean12.setName("颜色");

        shopsGroups.add(bean12);


        UsersBean bean13 = new UsersBean();
        bean13.setGuid("12");
        bean13.setName("尺码");

        shopsGroups.add(bean13);


        UsersBean bean14 = new UsersBean();
        bean14.setGuid("13");
        bean14.setName("颜色尺码");
        shopsGroups.add(bean14);


        UsersBean bean15 = new UsersBean();
        bean15.setGuid("14");
        bean15.setName("单据列表");
        shopsGroups.add(bean15);


    }

    /**
     * Marks the shops present in the bean. Flags are cleared first because the same Shop objects
     * survive a reset, so stale selections would otherwise remain highlighted.
     */
    private void showshop() {

        for (Shop bean : datashop) {
            bean.setSelect(false);
        }

        ArrayList<SearchItemBean> beans = searchBean.getShops();

        // No saved shops means every chip is shown unselected.
        if (beans == null || beans.size() == 0) {
            adapter.setNewData(datashop);
            return;
        }

        // Matches by guid. For example, a bean holding one shop guid selects the single datashop
        // entry with that guid, and unmatched guids are ignored.
        for (SearchItemBean bean : beans) {
            for (Shop bean2 : datashop) {
                if (bean.getGuid().equals(bean2.getGuid())) {
                    bean2.setSelect(true);
                }
            }
        }
        adapter.setNewData(datashop);
    }

    /**
     * Repaints every selector from the bean. Called on start and after the reset button, so it
     * must cover every field the reset changes, except the two toggles and the grouping highlight,
     * which the reset handler sets itself.
     */
    private void dosource() {

        showreportover();
        if (adapter != null) {
            showshop();
        }
        showOrdertype();

        showReturnstate();
        tvStartDate.setText(searchBean.getBdate());
        tvEndDate.setText(searchBean.getEdate());

        ToolString.getInstance().setSource(tv_propertys2, searchBean.getPropertys());
        ToolString.getInstance().setSource(tv_colors2, searchBean.getColors());
        ToolString.getInstance().setSource(tv_sizes2, searchBean.getSizes());
        ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());

        //可能客户或会员
        ToolString.getInstance().setSource(tv_select_supplier, searchBean.getClientguids());
        ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());

        ToolString.getInstance().setSource(tv_selelct_peo, searchBean.getMobiles());
        ToolString.getInstance().setSource(tv_selelct_sale, searchBean.getSalemobiles());
    }

    //订单类型
    private void showOrdertype() {
        // Values of 10 and above highlight the cancel chip, otherwise the normal chip. For
        // example, 12 gives index 0 and 2 gives index 1.
        int ordertype = searchBean.getOrdertype();
        int index = 1;
        if (ordertype >= 10) {
            index = 0;
        }
        //采购单
        if (ordertype == 2 || ordertype == 12) {
            tvOrdertype.setText("采购单");
        }
        switch (index) {
            case 0:
                ToolString.getInstance().unselectHd(tvOrdertype);
                ToolString.getInstance().selectHd(tvOrdertypecancle);
                break;
            case 1:
                ToolString.getInstance().unselectHd(tvOrdertypecancle);
                ToolString.getInstance().selectHd(tvOrdertype);

                break;
            default:
                break;
        }

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void showreportover() {
        // All three chips are cleared first. A value outside 0 to 2 leaves none highlighted.
        int index = searchBean.getReportover();
        ToolString.getInstance().unselectHd(tvreportover0);
        ToolString.getInstance().unselectHd(tvreportover1);
        ToolString.getInstance().unselectHd(tvreportover2);

        switch (index) {
            case 0:
                ToolString.getInstance().selectHd(tvreportover0);
                break;
            case 1:
                ToolString.getInstance().selectHd(tvreportover1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tvreportover2);
                break;
            default:
                break;
        }

    }

    private void showReturnstate() {
        // Same pattern as showreportover: clear all, then highlight by value. Values outside 0 to
        // 2 show nothing selected.
        int index = searchBean.getReturnstate();

        ToolString.getInstance().unselectHd(tvReturnstate0);
        ToolString.getInstance().unselectHd(tvReturnstate1);
        ToolString.getInstance().unselectHd(tvReturnstate2);

        switch (index) {
            case 0:
                ToolString.getInstance().selectHd(tvReturnstate0);
                break;
            case 1:
                ToolString.getInstance().selectHd(tvReturnstate1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tvReturnstate2);
                break;
            default:
                break;
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_saveadd, R.id.tv_start_date, R.id.tv_ordertype, R.id.tv_ordertypecancle,
            R.id.tv_end_date, R.id.tv_reportover0, R.id.tv_reportover1, R.id.tv_reportover2,
            //产品
            R.id.tv_select_pro,
            //往来
            R.id.tv_select_supplier,
            //员工
            R.id.tv_selelct_peo, R.id.tv_selelct_sale, R.id.tv_select_supplier2, R.id.tv_propertys2, R.id.tv_colors2, R.id.tv_sizes2,
            R.id.tv_returnstate0, R.id.tv_returnstate1, R.id.tv_returnstate2, R.id.ll_showexpress
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Tapping the whole row flips the flag and syncs the toggle.
            case R.id.ll_showexpress: {
                boolean show = searchBean.isExistsowing();
                searchBean.setExistsowing(!show);
                tgbtnShowexpress.setChecked(searchBean.isExistsowing());
            }
            break;
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_start_date: {
                // Positions the picker at coordinates recorded by the touch listener. The chosen
                // date is written into the text view, which save reads.
                TimePickerHelp.showDatePicker(this, tvStartDate, x, y);

            }
            break;
            case R.id.tv_end_date: {
                TimePickerHelp.showDatePicker(this, tvEndDate, x, y);
            }
            break;
            case R.id.ll_save: {
                // Dates are taken from the text views, not the bean, because the date picker only
                // updates the views.
                String content = tvStartDate.getText().toString();
                String sdate = content;
                String content2 = tvEndDate.getText().toString();
                String edate = content2;
                searchBean.setBdate(sdate);
                searchBean.setEdate(edate);
                // Copies chip selections into the bean before it is returned. Without this, shop
                // changes would be lost.
                getshop();
                searchBean.setTitle(null);
                Intent intent = new Intent();
                // The caller receives this bean as the new criteria with its title cleared.
                intent.putExtra("bean", searchBean);
                setResult(RESULT_OK, intent);

                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);

                finish();

            }
            break;
            case R.id.ll_saveadd:
                // Resets to defaults and repaints. The showexpress toggle and the grouping
                // highlight are not refreshed by dosource, so they are set here.
                clearSearBean();
                dosource();
                tgbtnShowexpress.setChecked(searchBean.isExistsowing());
                grouptypeAdapter.setGrouptype(searchBean.getGrouptype());
                break;
            //产品
            case R.id.tv_select_pro: {
                ArrayList<SearchItemBean> products = searchBean.getPguids();
                // Product picker mode 3. The result returns with request code 18.
                SelectCSPActivity.start(this, products, 3, 18);

            }
            break;
            case R.id.tv_select_supplier: {
                int type = searchBean.getOrdertype();

                // ordertype 7 selects suppliers, 6 selects clients
                if (type == 7) {
                    type = 2;
                } else if (type == 6) {
                    type = 1;
                } else {
                    type = type % 10;
                }
                // The supplier side needs supply_view. The client side opens the picker directly,
                // and the result returns with code 15.
                if (type == 2) {
                    boolean permisstions = permisstionsUtils.getPermissions("supply_view");
                    if (permisstions) {
                        SelectCSPActivity.start(this, searchBean.getClientguids(), type, 15);
                    } else {
                        ToolDialog.dialogShow(this, "没有权限");
                    }
                } else {
                    if (type == 1) {
                        SelectCSPActivity.start(this, searchBean.getClientguids(), type, 15);
                    }
                }

            }
            break;
            case R.id.tv_select_supplier2: {

                boolean permisstions = permisstionsUtils.getPermissions("supply_view");
                if (permisstions) {

                    // Supplier picker mode 2. The result is handled as request code 16.
                    SelectCSPActivity.start(this, searchBean.getSupplierguids(), 2, 16);
                } else
                    ToolDialog.dialogShow(this, "没有权限");
            }
            break;
            case R.id.tv_selelct_peo: {
                ArrayList<UsersBean> list = new ArrayList<>();


                int saletype = searchBean.getOrdertype() % 10;

                // View-self users on the client side keep the biller preset by start or
                // clearSearBean, so the picker is not opened.
                if (ToolPermisstionsUtils.getInstance().isViewSelf() && (saletype == 1)) {
                    return;
                }

                if (searchBean.getMobiles() == null || searchBean.getMobiles().size() == 0) {
                } else {
                    // Each stored guid is a phone number, passed back as the user's mobile so the
                    // picker can preselect it. The result returns with code 13.
                    for (int i = 0, len = searchBean.getMobiles().size(); i < len; i++) {
                        UsersBean bean = new UsersBean();
                        bean.setMobile(searchBean.getMobiles().get(i).getGuid());
                        list.add(bean);
                    }
                }
                ShopUserActivity.start(this, -1, "选择开单员", null, list, 13);
            }
            break;
            case R.id.tv_selelct_sale: {
                ArrayList<UsersBean> list = new ArrayList<>();


                if (searchBean.getSalemobiles() == null || searchBean.getSalemobiles().size() == 0) {
                } else {
                    for (int i = 0, len = searchBean.getSalemobiles().size(); i < len; i++) {
                        UsersBean bean = new UsersBean();
                        bean.setMobile(searchBean.getSalemobiles().get(i).getGuid());
                        list.add(bean);
                    }
                }
                // Same conversion for salespeople. The result returns with code 5.
                ShopUserActivity.start(this, -1, "选择业务员", null, list, 5);
            }
            break;

            case R.id.tv_returnstate0:
                searchBean.setReturnstate(0);
                showReturnstate();
                break;
            case R.id.tv_returnstate1:
                searchBean.setReturnstate(1);
                showReturnstate();
                break;
            case R.id.tv_returnstate2:
                searchBean.setReturnstate(2);
                showReturnstate();
                break;
//单据类型
            case R.id.tv_ordertype: {
                // Removes the 10 offset. For example, 12 becomes 2, and a value already below 10
                // is unchanged.
                int index = searchBean.getOrdertype();
                if (index >= 10) {
                    searchBean.setOrdertype(index - 10);
                }
                showOrdertype();
            }
            break;
            case R.id.tv_ordertypecancle: {
                // Adds the 10 offset. For example, 2 becomes 12, and values of 10 or more are
                // unchanged, so repeated taps cannot stack offsets.
                int index = searchBean.getOrdertype();
                if (index < 10) {
                    searchBean.setOrdertype(index + 10);
                }
                showOrdertype();
            }
            break;
            case R.id.tv_reportover0:
                searchBean.setReportover(0);
                showreportover();
                break;
            case R.id.tv_reportover1:
                searchBean.setReportover(1);
                showreportover();

                break;
            case R.id.tv_reportover2:
                searchBean.setReportover(2);
                showreportover();

                break;

            case R.id.tv_propertys2: {
                // Attribute type 3 opens with request 8, colors type 1 with request 9, and sizes
                // type 2 with request 10. The current selection is converted for preselection.
                ArrayList<PicDictSave> source = ToolString.getInstance().getType(searchBean.getPropertys());
                GoodsTypeActivity.start(this, 3, source, 8, 1);
            }
            break;
            case R.id.tv_colors2: {
                ArrayList<PicDictSave> source = ToolString.getInstance().getType(searchBean.getColors());

                GoodsTypeActivity.start(this, 1, source, 9, 1);

            }
            break;
            case R.id.tv_sizes2: {
                ArrayList<PicDictSave> source = ToolString.getInstance().getType(searchBean.getSizes());
                GoodsTypeActivity.start(this, 2, source, 10, 1);
            }
            break;

        }
    }

    @Override
    public void destroy() {
        // Releases the bean, lists and adapter data. searchBean is null afterwards, which is why
        // the withstopsguid listener checks it.
        super.destroy();
        grouptype = 0;
        datashop = null;
        searchBean = null;
        shopsGroups = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;

        if (grouptypeAdapter != null) {
            grouptypeAdapter.setNewData(null);
        }
        grouptypeAdapter = null;
    }

    private void getshop() {
        // Without the shop section the bean's shops are left as they were.
        if (adapter == null) return;

        List<Shop> list = adapter.getData();
        list.size();
        // Only name and guid of each selected chip are kept. With nothing selected the bean gets
        // an empty list rather than null.
        ArrayList<SearchItemBean> beans = new ArrayList<>();
        for (Shop bean : list) {
            if (bean.isSelect()) {
                SearchItemBean bean2 = new SearchItemBean();
                bean2.setName(bean.getName());
                bean2.setGuid(bean.getGuid());
                beans.add(bean2);
            }
        }
        searchBean.setShops(beans);

    }


    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled picker leaves the bean unchanged. The request
        // codes match the ones passed in onViewClicked.
        switch (resultCode) {
            case RESULT_OK:

                switch (requestCode) {

                    //特征
                    case 8: {
                        // Converts each picked entry, copying name, guid and pguid, then updates
                        // the view and the bean.
                        List<PicDictSave> list = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                        //提交集合
                        ArrayList<SearchItemBean> typeList = new ArrayList<>();
                        for (PicDictSave protype : list) {
                            SearchItemBean type = new SearchItemBean();
                            type.setName(protype.getName());
                            type.setGuid(protype.getGuid());
                            type.setPguid(protype.getPguid());
                            typeList.add(type);
                        }
                        ToolString.getInstance().setSource(tv_propertys2, typeList);
                        searchBean.setPropertys(typeList);
                    }
                    break;
                    //颜色
                    case 9: {
                        List<PicDictSave> list = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                        //提交集合
                        ArrayList<SearchItemBean> typeList = new ArrayList<>();
                        for (PicDictSave protype : list) {
                            SearchItemBean type = new SearchItemBean();
                            type.setName(protype.getName());
                            type.setGuid(protype.getGuid());
                            type.setPguid(protype.getPguid());
                            typeList.add(type);
                        }

                        ToolString.getInstance().setSource(tv_colors2, typeList);
                        searchBean.setColors(typeList);
                    }
                    break;

                    //尺码
                    case 10: {
                        List<PicDictSave> list = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                        //提交集合
                        ArrayList<SearchItemBean> typeList = new ArrayList<>();
                        for (PicDictSave protype : list) {
                            SearchItemBean type = new SearchItemBean();
                            type.setName(protype.getName());
                            type.setGuid(protype.getGuid());
                            type.setPguid(protype.getPguid());
                            typeList.add(type);
                        }
                        ToolString.getInstance().setSource(tv_sizes2, typeList);
                        searchBean.setSizes(typeList);
                    }
                    break;

                    //客户或供应商
                    case 15: {
                        // Client or supplier list from the picker started with code 15. The
                        // product picker, code 18, returns under the same "clients" key.
                        ArrayList<SearchItemBean> clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");

                        searchBean.setClientguids(clients);

                        ToolString.getInstance().setSource(tv_select_supplier, searchBean.getClientguids());

                    }
                    break;
                    //供应商
                    case 16: {
                        ArrayList<SearchItemBean> clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                        searchBean.setSupplierguids(clients);
                        ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());

                    }
                    break;
                    case 18: {
                        ArrayList<SearchItemBean> products = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                        searchBean.setPguids(products);
                        ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());

                    }
                    break;
                    case 5: {
                        ArrayList<SearchItemBean> mobiles = new ArrayList<>();
                        ArrayList<UsersBean> mems;
                        int size = 0;
                        // A missing or empty "users" extra yields an empty list, which clears the
                        // salesperson filter. Each user's mobile becomes the stored guid.
                        if ((mems = (ArrayList<UsersBean>) data.getSerializableExtra("users")) != null && (size = mems.size()) != 0) {
                            for (int i = 0; i < size; i++) {
                                SearchItemBean bean = new SearchItemBean();
                                bean.setGuid(mems.get(i).getMobile());
                                bean.setName(mems.get(i).getName());
                                mobiles.add(bean);
                            }
                        }
                        searchBean.setSalemobiles(mobiles);
                        ToolString.getInstance().setSource(tv_selelct_sale, searchBean.getSalemobiles());
                    }
                    break;

                    case 13: {
                        ArrayList<SearchItemBean> mobiles = new ArrayList<>();
                        ArrayList<UsersBean> mems;
                        int size = 0;
                        // Same conversion for billers. The picker's list replaces any view-self
                        // preset.
                        if ((mems = (ArrayList<UsersBean>) data.getSerializableExtra("users")) != null && (size = mems.size()) != 0) {
                            for (int i = 0; i < size; i++) {
                                SearchItemBean bean = new SearchItemBean();
                                bean.setGuid(mems.get(i).getMobile());
                                bean.setName(mems.get(i).getName());
                                mobiles.add(bean);
                            }
                        }
                        searchBean.setMobiles(mobiles);
                        ToolString.getInstance().setSource(tv_selelct_peo, searchBean.getMobiles());
                    }
                    break;

                }

                break;
        }
    }


    /**
     * Restores the defaults used by start, including the same six-month date range, overstate 2,
     * orderkind 2, orderby 0 and grouptype 1.
     */
    private void clearSearBean() {
        searchBean.setSupplierguids(null);
        searchBean.setClientguids(null);
        searchBean.setReportover(0);
        searchBean.setShops(null);
        searchBean.setSalemobiles(null);
        searchBean.setColors(null);
        searchBean.setSizes(null);
        searchBean.setPropertys(null);
        searchBean.setPguids(null);
        searchBean.setReturnstate(0);
        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setPaystate(0);
        searchBean.setState(0);
        searchBean.setOverstate(2);
        // Drops the cancel offset. For example, 11 becomes 1, so after the reset the normal
        // ordertype chip is highlighted.
        searchBean.setOrdertype(searchBean.getOrdertype() % 10);
        int saletype = searchBean.getOrdertype() % 10;
        // On the client side, a view-self user gets the biller preset again. The phone value is
        // read from the inherited phone field rather than the stored login key used in start.
        if (saletype == 1 && ToolPermisstionsUtils.getInstance().isViewSelf()) {
            ArrayList<SearchItemBean> mobiles = new ArrayList<>();
            SearchItemBean mb = new SearchItemBean();
            mb.setName(ToolFile.getString(phone + "uname"));
            mb.setPhone(phone);
            mb.setGuid(phone);
            mobiles.add(mb);
            searchBean.setMobiles(mobiles);
        } else {
            searchBean.setMobiles(null);
        }
        searchBean.setOrderkind(2);
        searchBean.setOrderby(0);
        searchBean.setSupplierguids(null);
        searchBean.setExistsowing(false);
        searchBean.setGrouptype(1);
        searchBean.setTitle(null);
    }
}
