/*
 * Lets the user edit the filters of a report search held in one SearchBean and hands the edited
 * bean back to the caller. The static start methods build or receive a bean and launch this screen
 * with it under the "bean" extra. initView reads the bean, sets labels from its order type, builds
 * the shop list and the group-type grid, and dosource copies every filter into the views. Clicks
 * change the bean directly, or open picker screens whose results come back through
 * onActivityResult by request code. Saving writes the dates and selected shops into the bean and
 * returns it as the RESULT_OK result, while the reset button restores defaults in place.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.adapter.GrouptypeAdapter;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class BuyReportSearchActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ordertype)
    TextView tvOrdertype;
    @BindView(R.id.tv_ordertypecancle)
    TextView tvOrdertypecancle;
    @BindView(R.id.ll_ordertype)
    LinearLayout llOrdertype;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_returnstate0)
    TextView tvReturnstate0;
    @BindView(R.id.tv_returnstate1)
    TextView tvReturnstate1;
    @BindView(R.id.tv_returnstate2)
    TextView tvReturnstate2;
    @BindView(R.id.ll_returnstate)
    LinearLayout llReturnstate;
    @BindView(R.id.ll_supplier)
    LinearLayout ll_supplier;
    @BindView(R.id.tv_suname)
    TextView tv_suname;
    @BindView(R.id.tv_reportover0)
    TextView tvreportover0;
    @BindView(R.id.tv_reportover1)
    TextView tvreportover1;
    @BindView(R.id.tv_reportover2)
    TextView tvreportover2;
    @BindView(R.id.rl_shop)
    RecycleInScrollView rl_list;
    @BindView(R.id.rl_grouptype)
    RecycleInScrollView rl_grouptype;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_select_supplier)
    TextView tv_select_supplier;
    @BindView(R.id.tv_select_supplier2)
    TextView tv_select_supplier2;
    @BindView(R.id.lltgbtn_withstopsguid)
    LinearLayout lltgbtn_withstopsguid;
    @BindView(R.id.tgbtn_withstopsguid)
    ToggleButton tgbtn_withstopsguid;
    @BindView(R.id.ll_shops)
    LinearLayout ll_shops;
    @BindView(R.id.ll_reportover)
    LinearLayout llreportover;
    @BindView(R.id.tv_select_pro)
    TextView tv_select_pro;
    @BindView(R.id.tv_selelct_peo)
    TextView tv_selelct_peo;
    @BindView(R.id.tv_selelct_sale)
    TextView tv_selelct_sale;
    @BindView(R.id.tv_colors2)
    TextView tv_colors2;
    @BindView(R.id.tv_sizes2)
    TextView tv_sizes2;
    @BindView(R.id.tgbtn_showexpress)
    ToggleButton tgbtnShowexpress;
    @BindView(R.id.tv_propertys2)
    TextView tv_propertys2;

    /**
     * Writes the toggle state into the bean only when one is loaded; a change that comes before
     * the bean is set is dropped.
     */
    @OnCheckedChanged(R.id.tgbtn_withstopsguid)
    void tgbtn_withstopsguid(CompoundButton button, boolean checked) {
        if (searchBean != null) {
            searchBean.withstopsguid = checked;
        }
    }


    /**
     * Copies the toggle into the bean's existsowing flag. It also fires when the ll_showexpress
     * click handler and initView call setChecked, which writes back the same value.
     */
    @OnCheckedChanged(R.id.tgbtn_showexpress)
    void tgbtn_tgbtn_showexpress(CompoundButton button, boolean checked) {
        searchBean.setExistsowing(checked);
    }

    /**
     * Holds every filter being edited. It is read from the intent in initView, changed by clicks
     * and picker results, and returned whole on save.
     */
    private SearchBean searchBean = null;
    /**
     * All shops loaded from the local ShopDao. showshop sets their select flags from the bean, and
     * the shop adapter then shows this same list.
     */
    private ArrayList<Shop> datashop = null;
    /**
     * Stays null when the bean's shopshow flag is true. showshop and getshop check for null, so
     * the shop filter is skipped in that case.
     */
    private ShopSearchAdapter adapter;
    private GrouptypeAdapter grouptypeAdapter;
    /**
     * Group-by choices built by data(). Each guid is the numeric group type written into the bean
     * when that cell is tapped.
     */
    private ArrayList<UsersBean> shopsGroups;
    /**
     * Copied from the bean in initView and zeroed in destroy; clicks in the grid update the bean,
     * not this field.
     */
    private int grouptype;
    /**
     * Set only when the base order type is 1. data() runs after initView assigns it and reads it
     * to label the guid "3" choice, so initView must set it before calling adapter().
     */
    String payType = "";

    /**
     * Opens the screen for a result under requestCode. overridePendingTransition runs first, but
     * nothing is launched if the top activity is already this screen, which stops a second copy
     * from stacking on a double tap.
     */
    public static void start(Activity activity, SearchBean data, int requestCode) {
        Intent intent = new Intent(activity, BuyReportSearchActivity.class);
        intent.putExtra("bean", data);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuyReportSearchActivity) {
            return;
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same guard as the result variant, but launches with startActivity, so no edited bean comes
     * back to the caller.
     */
    public static void start(Activity activity, SearchBean data) {
        Intent intent = new Intent(activity, BuyReportSearchActivity.class);
        intent.putExtra("bean", data);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuyReportSearchActivity) {
            return;
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * @param clientguid 客户guid
     */
    public static void start(Activity activity, String clientname, String clientguid, int type) {
        start(activity, clientname, clientguid, null, type);
    }

    /**
     * Builds a fresh bean with defaults and opens the screen. The final group type is 3 only when
     * productInfo is given and 1 otherwise, because the client branch overrides the first choice.
     * For example, a client with no product ends at 1, and a product with or without a client ends
     * at 3.
     */
    public static void start(Activity activity, String clientname, String clientguid, SearchItemBean productInfo, int type) {
        SearchItemBean item = null;
        if (clientguid != null) {
            item = new SearchItemBean();
            item.setGuid(clientguid);
            item.setName(clientname);
        }
        SearchBean bean = new SearchBean();
        bean.type = 2;
        // This stored value is used below as the current user's guid, phone, and the key prefix
        // for the stored name.
        String userguid = ToolFile.getString("sp_user_name");
        bean.setGrouptype(item != null ? 3 : 1);
        bean.setOrdertype(type);
        bean.setOrderkind(2);
        bean.setOrderby(0);
        // Start date comes from getdateOlderMonth(-6) and end date from getdate(); clearSearBean
        // uses the same pair for its reset.
        bean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        bean.setEdate(ToolDateTime.getInstance().getdate());
        bean.setOverstate(2);
        bean.setClientguids(null);
        if (item != null) {
            ArrayList<SearchItemBean> clients = new ArrayList<SearchItemBean>();
            clients.add(item);
            bean.setClientguids(clients);
            bean.setGrouptype(1);
        }
        bean.setPguids(null);
        if (productInfo != null) {
            ArrayList<SearchItemBean> products = new ArrayList<>();
            products.add(productInfo);
            bean.setPguids(products);
            bean.setGrouptype(3);
        }
        bean.setSupplierguids(null);
        bean.setShops(null);
        bean.setColors(null);
        bean.setPropertys(null);
        bean.setSizes(null);
        // For order type 1 with view-self permission, the opener filter is locked to the current
        // user. onViewClicked then refuses to open the opener picker for that case.
        if (type == 1 && ToolPermisstionsUtils.getInstance().isViewSelf()) {
            ArrayList<SearchItemBean> mobiles = new ArrayList<SearchItemBean>();
            SearchItemBean searchItemBean = new SearchItemBean();
            searchItemBean.setName(ToolFile.getString(userguid + "uname"));
            searchItemBean.setPhone(userguid);
            searchItemBean.setGuid(userguid);
            mobiles.add(searchItemBean);
            bean.setMobiles(mobiles);
        } else {
            bean.setMobiles(null);
        }
        bean.setSalemobiles(null);
        start(activity, bean);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_report_search;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        tvCenter.setText("搜索");
        // Assumes the launcher put a SearchBean under "bean"; every later step reads from it.
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        grouptype = searchBean.getGrouptype();
        boolean existsowing = searchBean.isExistsowing();
        tgbtnShowexpress.setChecked(existsowing);

        // The last decimal digit is the base order type, because the cancel variant adds 10. For
        // example, 12 % 10 = 2 hides the supplier row and shows the supplier label, while 11 % 10
        // = 1 shows it labelled by pay type.
        int status = searchBean.getOrdertype() % 10;
        if (status == 2) {
            ll_supplier.setVisibility(View.GONE);
            tv_suname.setText("供应商");
        } else if (status == 1) {
            ll_supplier.setVisibility(View.VISIBLE);
            payType = ToolString.getInstance().getPayType();
            if (payType.equals("批发")) {
                tv_suname.setText("客户");
            } else {
                tv_suname.setText("会员");
            }
        }
        // adapter() must run before dosource(), since dosource fills the shop adapter and the grid
        // adapter must exist before a reset updates it.
        adapter();
        dosource();
    }

    /**
     * Builds the shop multi-select list, the stop-shop toggle and the group-by grid. The shop
     * adapter starts empty and is filled later by showshop from datashop.
     */
    private void adapter() {
        ll_shops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            // A missing DAO gives an empty shop list, not a crash.
            if (shopDao == null) {
                datashop = new ArrayList<>();
            } else {
                datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
            }
            ArrayList<Shop> data = new ArrayList<>();
            adapter = new ShopSearchAdapter(R.layout.item_name, data);
            rl_list.setLayoutManager(new FlexboxLayoutManager(this));
            rl_list.setHasFixedSize(true);
            rl_list.setNestedScrollingEnabled(false);
            rl_list.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Ignores taps whose position is past the current data, for example after
                    // destroy cleared the adapter.
                    if (BuyReportSearchActivity.this.adapter == null || BuyReportSearchActivity.this.adapter.getData() == null || position >= BuyReportSearchActivity.this.adapter.getData().size())
                        return;
                    Shop product = BuyReportSearchActivity.this.adapter.getItem(position);
                    List shoplist = BuyReportSearchActivity.this.adapter.getData();
                    if (product.isSelect()) {
                        product.setSelect(false);
                    } else {
                        product.setSelect(true);
                    }
                    shoplist.set(position, product);
                    BuyReportSearchActivity.this.adapter.setNewData(shoplist);
                }
            });
        }

        // The stop-shop toggle is shown, and seeded from the bean, only when
        // ToolLogin.shouldShowWithStopsShop allows it for this shopshow value.
        if (ToolLogin.shouldShowWithStopsShop(searchBean.shopshow)) {
            lltgbtn_withstopsguid.setVisibility(View.VISIBLE);
            tgbtn_withstopsguid.setChecked(searchBean.withstopsguid);
        } else {
            lltgbtn_withstopsguid.setVisibility(View.GONE);
        }

        data();
        grouptypeAdapter = new GrouptypeAdapter(R.layout.item_grouptype, shopsGroups, searchBean.getGrouptype());
        // Four columns in portrait and eight in landscape, so a wide screen fits the choices in
        // fewer rows.
        int columnCount = 4;
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            columnCount = 8;
        }
        rl_grouptype.setLayoutManager(new GridLayoutManager(this, columnCount));
        rl_grouptype.setHasFixedSize(true);
        rl_grouptype.setNestedScrollingEnabled(false);
        rl_grouptype.setAdapter(grouptypeAdapter);
        grouptypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (grouptypeAdapter == null || grouptypeAdapter.getData() == null || position >= grouptypeAdapter.getData().size())
                    return;
                String type = grouptypeAdapter.getData().get(position).getGuid();
                int grouptype = Integer.parseInt(type);
                searchBean.setGrouptype(grouptype);
                grouptypeAdapter.setGrouptype(grouptype);
            }
        });
    }


    /**
     * Builds the ordered group-by choices. Guids 1, 2, 4, 5, 6 and 10 to 14 are always present.
     * Guid 3 appears as supplier only when supply_view is granted for an even order type, but
     * always appears, labelled customer or member, for an odd one. Guid 9 is added only for an odd
     * order type with supply_view.
     */
    private void data() {
        shopsGroups = new ArrayList<UsersBean>();
        UsersBean num = new UsersBean();
        num.setGuid("1");
        num.setName("产品");
        shopsGroups.add(num);
        UsersBean num3 = new UsersBean();
        num3.setGuid("2");
        num3.setName("日期");
        shopsGroups.add(num3);

        // Parity of the whole order type, cancel offset included. For example, 2 and 12 give 0
        // while 1 and 11 give 1.
        int status = searchBean.getOrdertype() % 2;
        boolean permission = permisstionsUtils.getPermissions("supply_view");
        Log.e("-------", status + "======" + permission);
        if (status == 0) {//供应商
            if (permission) {
                UsersBean num2 = new UsersBean();
                num2.setGuid("3");
                num2.setName("供应商");
                shopsGroups.add(num2);
            }
        } else {
            UsersBean num2 = new UsersBean();
            num2.setGuid("3");
            // payType is empty unless initView saw base type 1, so any other odd order type takes
            // the member label.
            if (payType.equals("批发")) {
                num2.setName("客户");
            } else {
                num2.setName("会员");
            }
            shopsGroups.add(num2);
        }
        UsersBean num4 = new UsersBean();
        num4.setGuid("4");
        num4.setName("门店");
        shopsGroups.add(num4);

        UsersBean num5 = new UsersBean();
        num5.setGuid("5");
        num5.setName("开单员");
        shopsGroups.add(num5);

        UsersBean num6 = new UsersBean();
        num6.setGuid("6");
        num6.setName("业务员");
        shopsGroups.add(num6);

        if (status == 1) {
            if (permission) {
                UsersBean num7 = new UsersBean();
                num7.setGuid("9");
                num7.setName("产品供应商");
                shopsGroups.add(num7);
            }
        }

        UsersBean num10 = new UsersBean();
        num10.setGuid("10");
        num10.setName("明细扩展");
        shopsGroups.add(num10);

        UsersBean num11 = new UsersBean();
        num11.setGuid("11");
        num11.setName("颜色");
        shopsGroups.add(num11);
        UsersBean num12 = new UsersBean();
        num12.setGuid("12");
        num12.setName("尺码");
        shopsGroups.add(num12);
        UsersBean num13 = new UsersBean();
        num13.setGuid("13");
        num13.setName("颜色尺码");
        shopsGroups.add(num13);
        UsersBean num14 = new UsersBean();
        num14.setGuid("14");
        num14.setName("单据列表");
        shopsGroups.add(num14);
    }


    /**
     * Clears every shop's flag and then marks those whose guid matches a shop saved in the bean.
     * Saved shops with no matching guid are ignored, and duplicates just set the same flag again.
     */
    private void showshop() {
        for (Shop data : datashop) {
            data.setSelect(false);
        }
        ArrayList<SearchItemBean> selectshops = searchBean.getShops();
        // With no saved shops, the list is shown with nothing selected.
        if (selectshops == null || selectshops.size() == 0) {
            adapter.setNewData(datashop);
            return;
        }
        for (SearchItemBean selected : selectshops) {
            for (Shop data : datashop) {
                if (selected.getGuid().equals(data.getGuid())) {
                    data.setSelect(true);
                }
            }
        }
        adapter.setNewData(datashop);
    }

    /**
     * Copies every filter in the bean into the views. It runs once at start and again after a
     * reset so the screen matches the bean.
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

        // Each ToolString.setSource call shows one selection list in its text view; these are the
        // same lists that the pickers' results replace.
        ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());
        ToolString.getInstance().setSource(tv_select_supplier, searchBean.getClientguids());

        ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());

        ToolString.getInstance().setSource(tv_selelct_peo, searchBean.getMobiles());
        ToolString.getInstance().setSource(tv_selelct_sale, searchBean.getSalemobiles());
        ToolString.getInstance().setSource(tv_colors2, searchBean.getColors());
        ToolString.getInstance().setSource(tv_sizes2, searchBean.getSizes());
        ToolString.getInstance().setSource(tv_propertys2, searchBean.getPropertys());
    }

    /**
     * Order types of 10 or more are the cancel variant: the cancel label is highlighted and the
     * normal one cleared, and the reverse below 10. For example, 12 highlights the cancel label
     * and 2 highlights the normal one.
     */
    private void showOrdertype() {
        int ordertype = searchBean.getOrdertype();
        int type = ordertype >= 10 ? 0 : 1;
        // Both the plain and cancel forms of type 2 relabel the normal option; other types keep
        // the label from the layout.
        if (ordertype == 2 || ordertype == 12) {
            tvOrdertype.setText("采购单");
        }
        switch (type) {
            case 0:
                ToolString.getInstance().unselect(tvOrdertype);
                ToolString.getInstance().select(tvOrdertypecancle);
                break;
            case 1:
                ToolString.getInstance().unselect(tvOrdertypecancle);
                ToolString.getInstance().select(tvOrdertype);
                break;
        }
    }

    /**
     * Clears all three options before selecting the one matching the bean, so a value outside 0 to
     * 2 leaves none highlighted.
     */
    private void showreportover() {
        int reportover = searchBean.getReportover();
        ToolString.getInstance().unselect(tvreportover0);
        ToolString.getInstance().unselect(tvreportover1);
        ToolString.getInstance().unselect(tvreportover2);
        switch (reportover) {
            case 0:
                ToolString.getInstance().select(tvreportover0);
                break;
            case 1:
                ToolString.getInstance().select(tvreportover1);
                break;
            case 2:
                ToolString.getInstance().select(tvreportover2);
                break;
        }
    }

    /**
     * Same clear-then-select pattern for the return state; only 0, 1 and 2 map to an option.
     */
    private void showReturnstate() {
        int returnstate = searchBean.getReturnstate();
        ToolString.getInstance().unselect(tvReturnstate0);
        ToolString.getInstance().unselect(tvReturnstate1);
        ToolString.getInstance().unselect(tvReturnstate2);
        switch (returnstate) {
            case 0:
                ToolString.getInstance().select(tvReturnstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvReturnstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvReturnstate2);
                break;
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_saveadd, R.id.tv_ordertype, R.id.tv_ordertypecancle, R.id.tv_start_date,
            R.id.tv_end_date, R.id.tv_returnstate0, R.id.tv_returnstate1, R.id.tv_returnstate2, R.id.tv_colors2,
            R.id.tv_select_supplier, R.id.tv_select_supplier2,
            R.id.tv_select_pro, R.id.tv_selelct_peo, R.id.tv_sizes2, R.id.tv_selelct_sale, R.id.tv_reportover0,
            R.id.tv_reportover1, R.id.tv_reportover2, R.id.tv_propertys2, R.id.ll_showexpress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Dates picked on screen live only in the two text views, so they are copied into the
            // bean here, before it is returned.
            case R.id.ll_save:
                String bdate = tvStartDate.getText().toString();
                String edate = tvEndDate.getText().toString();
                searchBean.setBdate(bdate);
                searchBean.setEdate(edate);
                // Writes the currently ticked shops into the bean; it does nothing if the shop
                // list was never built.
                getshop();
                searchBean.setTitle(null);
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Tapping the row flips the flag and syncs the toggle. The toggle's own listener then
            // writes the same value, so the two stay equal.
            case R.id.ll_showexpress:
                boolean exist = searchBean.isExistsowing();
                searchBean.setExistsowing(!exist);
                tgbtnShowexpress.setChecked(searchBean.isExistsowing());
                break;

            // Resets the bean in place and redraws, without closing. The grid highlight is reset
            // by hand because dosource does not touch it.
            case R.id.ll_saveadd:
                clearSearBean();
                dosource();
                tgbtnShowexpress.setChecked(searchBean.isExistsowing());
                grouptypeAdapter.setGrouptype(searchBean.getGrouptype());
                break;
            // The first argument chooses the dictionary kind (3 properties, 1 colours, 2 sizes)
            // and the last-but-one is the request code (8, 9 or 10) that onActivityResult matches.
            case R.id.tv_propertys2:
                GoodsTypeActivity.start(this, 3, ToolString.getInstance().getType(searchBean.getPropertys()), 8, 1);
                break;
            case R.id.tv_colors2:
                GoodsTypeActivity.start(this, 1, ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
                break;
            case R.id.tv_sizes2:
                GoodsTypeActivity.start(this, 2, ToolString.getInstance().getType(searchBean.getSizes()), 10, 1);
                break;
            // Passes the current opener guids as preselected users and waits for request 13.
            case R.id.tv_selelct_peo:
                ArrayList<UsersBean> shops2 = new ArrayList<>();
                // When the order type mod 5 is 1 and the user may view only their own orders, the
                // picker is not opened, which keeps the filter fixed to that user. Both 1 and 11
                // give 1.
                if (searchBean.getOrdertype() % 5 == 1 && ToolPermisstionsUtils.getInstance().isViewSelf()) {
                    break;
                }
                if (searchBean.getMobiles() == null || searchBean.getMobiles().size() == 0) {
                } else {
                    int size1 = searchBean.getMobiles().size();
                    for (int i = 0; i < size1; i++) {
                        UsersBean product = new UsersBean();
                        product.setMobile(searchBean.getMobiles().get(i).getGuid());
                        shops2.add(product);
                    }
                }
                ShopUserActivity.start(this, -1, "选择开单员", null, shops2, 13);
                break;
            // Same preselection pattern for salespeople, answered under request code 5.
            case R.id.tv_selelct_sale:
                ArrayList<UsersBean> shops3 = new ArrayList<>();

                if (searchBean.getSalemobiles() == null || searchBean.getSalemobiles().size() == 0) {
                } else {
                    int size2 = searchBean.getSalemobiles().size();
                    for (int i = 0; i < size2; i++) {
                        UsersBean product = new UsersBean();
                        product.setMobile(searchBean.getSalemobiles().get(i).getGuid());
                        shops3.add(product);
                    }
                }
                ShopUserActivity.start(this, -1, "选择业务员", null, shops3, 5);
                break;
            case R.id.tv_select_supplier:
                // Order type mod 5 folds the cancel offset away. For example, 12 % 5 = 2 and 11 %
                // 5 = 1. Type 2 picks suppliers and requires supply_view, while other types open
                // the picker without a check.
                int type1 = searchBean.getOrdertype() % 5;
                if (type1 == 2) {
                    if (permisstionsUtils.getPermissions("supply_view")) {
                        SelectCSPActivity.start(this, searchBean.getClientguids(), type1, 15);
                    } else {
                        ToolDialog.dialogShow(BuyReportSearchActivity.this, "没有权限");
                    }
                } else {
                    SelectCSPActivity.start(this, searchBean.getClientguids(), type1, 15);
                }
                break;
            // The second supplier picker always uses kind 2 and always needs supply_view; its
            // result comes back as request 16.
            case R.id.tv_select_supplier2:
                if (permisstionsUtils.getPermissions("supply_view")) {
                    SelectCSPActivity.start(this, searchBean.getSupplierguids(), 2, 16);
                } else {
                    ToolDialog.dialogShow(BuyReportSearchActivity.this, "没有权限");
                }
                break;
            // Product picker of kind 3, answered under request code 18.
            case R.id.tv_select_pro:
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 18);
                break;
            // Removes the cancel offset, so 12 becomes 2; a value already below 10 is unchanged.
            case R.id.tv_ordertype:
                int type3 = searchBean.getOrdertype();
                int bigtype3 = type3 >= 10 ? type3 - 10 : type3;
                searchBean.setOrdertype(bigtype3);
                showOrdertype();
                break;
            // Adds the cancel offset only once, so 2 becomes 12 and 12 stays 12.
            case R.id.tv_ordertypecancle:
                int type2 = searchBean.getOrdertype();
                int bigtype2 = type2 < 10 ? 10 + type2 : type2;
                searchBean.setOrdertype(bigtype2);
                showOrdertype();
                break;
            case R.id.tv_start_date:
                // The picker writes the chosen date into the text view; the bean gets it only on
                // save.
                TimePickerHelp.showDatePicker(this, tvStartDate);
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(this, tvEndDate);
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
        }
    }

    /**
     * Drops references to the bean, lists and adapters; empty data is set first so the adapters no
     * longer hold the shop and group lists.
     */
    @Override
    public void destroy() {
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

    /**
     * Rebuilds the bean's shop filter from the ticked rows. If none are ticked it stores an empty
     * list, not null.
     */
    private void getshop() {
        if (adapter == null) return;
        List<Shop> shops = adapter.getData();
        int shopcount = shops.size();
        ArrayList<SearchItemBean> selectshops = new ArrayList<>();
        for (Shop shop : shops) {
            if (shop.isSelect()) {
                SearchItemBean searchItemBean = new SearchItemBean();
                searchItemBean.setName(shop.getName());
                searchItemBean.setGuid(shop.getGuid());
                selectshops.add(searchItemBean);
            }
        }
        searchBean.setShops(selectshops);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave the bean unchanged. Each request code below writes
        // one filter list and then refreshes its text view.
        if (resultCode == RESULT_OK) {
            ArrayList<UsersBean> shop;
            ArrayList<SearchItemBean> mobiles;
            switch (requestCode) {
                // For openers, each returned user's mobile becomes the item guid. A null or empty
                // result stores an empty list, which clears the filter.
                case 13:
                    shop = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    mobiles = new ArrayList<>();
                    if (shop == null || shop.size() == 0) {
                    } else {
                        int size = shop.size();
                        for (int i = 0; i < size; i++) {
                            SearchItemBean searchItemBean = new SearchItemBean();
                            searchItemBean.setGuid(shop.get(i).getMobile());
                            searchItemBean.setName(shop.get(i).getName());
                            mobiles.add(searchItemBean);
                        }
                    }
                    searchBean.setMobiles(mobiles);
                    ToolString.getInstance().setSource(tv_selelct_peo, searchBean.getMobiles());
                    break;
                case 5:
                    shop = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    mobiles = new ArrayList<>();
                    if (shop == null || shop.size() == 0) {
                    } else {
                        int size = shop.size();
                        for (int i = 0; i < size; i++) {
                            SearchItemBean searchItemBean = new SearchItemBean();
                            searchItemBean.setGuid(shop.get(i).getMobile());
                            searchItemBean.setName(shop.get(i).getName());
                            mobiles.add(searchItemBean);
                        }
                    }
                    searchBean.setSalemobiles(mobiles);
                    ToolString.getInstance().setSource(tv_selelct_sale, searchBean.getSalemobiles());
                    break;
                // Product, customer and supplier pickers return their selection under "clients",
                // which is stored as returned.
                case 18:
                    searchBean.setPguids((ArrayList<SearchItemBean>) data.getSerializableExtra("clients"));
                    ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());
                    break;
                case 15:
                    searchBean.setClientguids((ArrayList<SearchItemBean>) data.getSerializableExtra("clients"));
                    ToolString.getInstance().setSource(tv_select_supplier, searchBean.getClientguids());
                    break;
                case 16:
                    searchBean.setSupplierguids((ArrayList<SearchItemBean>) data.getSerializableExtra("clients"));
                    ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());
                    break;

                // Properties, colours and sizes come back as dictionary entries. Name, guid and
                // pguid are copied into search items, and the view is refreshed before the bean is
                // set.
                case 8:
                    ArrayList<PicDictSave> propertys = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> mobiles6 = new ArrayList<>();
                    for (PicDictSave picDictSave : propertys) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(picDictSave.getName());
                        searchItemBean.setGuid(picDictSave.getGuid());
                        searchItemBean.setPguid(picDictSave.getPguid());
                        mobiles6.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tv_propertys2, mobiles6);
                    searchBean.setPropertys(mobiles6);
                    break;
                case 9:
                    ArrayList<PicDictSave> typeList = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> mobiles5 = new ArrayList<>();
                    for (PicDictSave picDictSave : typeList) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(picDictSave.getName());
                        searchItemBean.setGuid(picDictSave.getGuid());
                        searchItemBean.setPguid(picDictSave.getPguid());
                        mobiles5.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tv_colors2, mobiles5);
                    searchBean.setColors(mobiles5);
                    break;
                case 10:
                    ArrayList<PicDictSave> sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> mobiles7 = new ArrayList<>();
                    for (PicDictSave picDictSave : sizes) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(picDictSave.getName());
                        searchItemBean.setGuid(picDictSave.getGuid());
                        searchItemBean.setPguid(picDictSave.getPguid());
                        mobiles7.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tv_sizes2, mobiles7);
                    searchBean.setSizes(mobiles7);
                    break;
            }
        }
    }


    /**
     * Restores default filters while keeping the base order type. The cancel offset is removed, so
     * 12 becomes 2. The view-self opener lock is reapplied here from the phone value, and the
     * group type returns to 1.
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
        // Keeping only the last digit turns off the cancel variant but leaves the kind of order
        // unchanged.
        int type1 = searchBean.getOrdertype() % 10;
        searchBean.setOrdertype(type1);
        // Same lock as in start: for base type 1 with view-self permission, the opener list is set
        // to the current user only.
        if (type1 == 1 && ToolPermisstionsUtils.getInstance().isViewSelf()) {
            ArrayList<SearchItemBean> mobiles = new ArrayList<SearchItemBean>();
            SearchItemBean searchItemBean = new SearchItemBean();
            searchItemBean.setName(ToolFile.getString(phone + "uname"));
            searchItemBean.setPhone(phone);
            searchItemBean.setGuid(phone);
            mobiles.add(searchItemBean);
            searchBean.setMobiles(mobiles);
        } else {
            searchBean.setMobiles(null);
        }
        //查询条件
        searchBean.setOrderkind(2);
        searchBean.setOrderby(0);
        searchBean.setSupplierguids(null);
        searchBean.setExistsowing(false);
        searchBean.setGrouptype(1);
        searchBean.setTitle(null);
    }
}
