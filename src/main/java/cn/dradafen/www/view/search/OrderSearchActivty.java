/*
 * Edits the filter criteria for an order search. It receives a SearchBean in the "bean" Intent
 * extra and, on save, returns the edited bean in the same extra with RESULT_OK. initView reads the
 * bean and chooses which sections show. dosource copies every criterion into its view, and
 * onViewClicked opens pickers whose answers come back through onActivityResult, each writing one
 * criterion and refreshing its label. The searchBean field is the state every handler reads and
 * changes. The shop list and grouping grid are built only when the bean's shopshow flag is false,
 * so a null adapter marks that case throughout.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolSoft;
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

/**
 * Screen whose result is the edited searchBean; nothing is written back to the caller until the
 * save button runs.
 */
public class OrderSearchActivty extends BaseActivity {
    /**
     * Self reference used for dialogs, the keyboard helper, setResult and finish; destroy sets it
     * back to null.
     */
    private OrderSearchActivty activity;

    @BindView(R.id.rl_shop)
    RecycleInScrollView rl_list;
    @BindView(R.id.ll_orderno)
    LinearLayout llOrderno;
    @BindView(R.id.ll_grouptype)
    LinearLayout llGrouptype;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    private ShopSearchAdapter adapter;
    private int grouptype;
    @BindView(R.id.rl_grouptype)
    RecycleInScrollView rlGrouptype;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_start_date)
    TextView tvBdate;
    @BindView(R.id.tv_end_date)
    TextView tvEdate;
    @BindView(R.id.tv_selelct_sale)
    TextView tvSelelctSale;
    @BindView(R.id.tv_state0)
    TextView tvState0;
    @BindView(R.id.tv_state1)
    TextView tvState1;
    @BindView(R.id.tv_state3)
    TextView tvState3;
    @BindView(R.id.tv_state4)
    TextView tvState4;
    @BindView(R.id.tv_colors2)
    TextView tvColors2;
    @BindView(R.id.tv_sizes2)
    TextView tvSizes2;
    @BindView(R.id.tv_propertys2)
    TextView tvPropertys2;
    private SearchBean searchBean;
    private GrouptypeAdapter grouptypeAdapter;
    @BindView(R.id.ll_shops)
    LinearLayout ll_shops;
    @BindView(R.id.met_orderno)
    EditText met_orderno;
    @BindView(R.id.tv_select_pro)
    TextView tv_select_pro;
    /**
     * Grouping options shown in the grid, built by data(); each guid is a numeric string that
     * becomes the bean's grouptype when tapped.
     */
    private ArrayList<UsersBean> shopsGroups;
    @BindView(R.id.tv_select_supplier)
    TextView tvSelectSupplier;
    @BindView(R.id.tv_suname)
    TextView tv_suname;
    @BindView(R.id.tv_selelct_peo)
    TextView tv_selelct_peo;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Copied from searchBean.type in initView. The value 1 selects order-number mode: the order
     * number and staff fields are filled and saved, and the grouping section is hidden.
     */
    private int type = 1;
    /**
     * Every Shop row read from the second DAO session; selection is kept as a flag on these
     * objects, and getshop reads those flags on save.
     */
    private ArrayList<Shop> datashop = null;

    /**
     * Drops the bean, the shop list and the adapter's data, and resets the counters so nothing
     * from this screen is held after it is destroyed.
     */
    @Override
    public void destroy() {
        super.destroy();
        grouptype = 0;
        type = 0;
        activity = null;
        searchBean = null;
        datashop = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
    }

    /**
     * Launches only when the top activity is not already this screen, so repeated taps cannot
     * stack two copies. This variant uses startActivity, so the caller receives no result from the
     * save button.
     */
    public static void start(Activity activity, SearchBean bean) {
        Intent intent = new Intent(activity, OrderSearchActivty.class);
        intent.putExtra("bean", bean);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof OrderSearchActivty)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(
                    R.anim.layout_next_in,
                    R.anim.layout_next_out);
        }


    }

    /**
     * Builds a default bean for a fresh search: empty dates, no filters, grouping 1 (the product
     * option in data()), orderkind 2, orderby 0, reservestate 0 and state 0. type is ordertype +
     * 10; for example ordertype 1 gives type 11. Because that is never 1 for a positive ordertype,
     * the screen opens with the order number hidden and the grouping shown.
     */
    public static void start(Activity activity, int ordertype) {
        SearchBean searchBean = new SearchBean();
        searchBean.setOrdertype(ordertype);
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setShops(null);
        searchBean.setClientguids(null);
        searchBean.setPguids(null);
        searchBean.setColors(null);
        searchBean.setPropertys(null);
        searchBean.setSizes(null);
        searchBean.type = ordertype + 10;
        searchBean.setGrouptype(1);
        searchBean.setOrderkind(2);
        searchBean.setOrderby(0);
        searchBean.setReservestate(0);
        searchBean.setState(0);
        start(activity, searchBean);

    }

    /**
     * Result variant with no top-activity check; the caller gets the edited bean back in
     * onActivityResult under the given requestCode.
     */
    public static void start(Activity activity, SearchBean bean, int requestCode) {
        Intent intent = new Intent(activity, OrderSearchActivty.class);
        intent.putExtra("bean", bean);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(
                R.anim.layout_next_in,
                R.anim.layout_next_out);


    }

    /**
     * Customer or member label chosen in initView from the pay type.
     */
    String title = "";

    @Override
    public void initView(View savedInstanceState, Bundle savedData) {
tvCenter.setText("搜索");
        activity = this;
        // Both start methods put the "bean" extra; a launch without it fails on the next line.
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        ll_shops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        type = searchBean.type;
        String payType = ToolString.getInstance().getPayType();
        // The remainder of ordertype by 5 picks the partner label. For example, 7 gives 2 and the
        // supplier label, while 6 gives 1 and the customer label, or the member label when the pay
        // type is not wholesale. Any other remainder keeps the layout's text.
        switch (searchBean.getOrdertype() % 5) {
            case 2:
                tv_suname.setText("供应商");
                break;
            case 1:
                title = payType.equals("批发") ? "客户" : "会员";
                tv_suname.setText(title);
                break;
        }
        grouptype = searchBean.getGrouptype();
        // In order-number mode the grouping section is hidden; in every other mode the
        // order-number field is hidden instead.
        if (type == 1) {

            llGrouptype.setVisibility(View.GONE);


        } else {
            llOrderno.setVisibility(View.GONE);
        }
        ll_shops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        // The adapters are built only for a visible shop section; otherwise adapter stays null,
        // which dosource and getshop check before touching shops.
        if (!searchBean.shopshow) {
            adapter();
        }


    }

    @Override
    public void doBusiness() {
        dosource();
    }

    /**
     * Loads all shops, or an empty list when the DAO is missing, and sets up both lists. The shop
     * adapter starts empty; showshop fills it with datashop once dosource runs.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        ArrayList<Shop> shops = new ArrayList<>();

        adapter = new ShopSearchAdapter(R.layout.item_name, shops);
        rl_list.setLayoutManager(new FlexboxLayoutManager(activity));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps whose position no longer matches the current data.
                if (OrderSearchActivty.this.adapter == null || OrderSearchActivty.this.adapter.getData() == null
                        || position >= OrderSearchActivty.this.adapter.getData().size()) {
                    return;
                }
                Shop item = OrderSearchActivty.this.adapter.getItem(position);
                List<Shop> dataCopy = OrderSearchActivty.this.adapter.getData();
                // Flips the tapped shop's flag. Writing the same object back and calling
                // setNewData redraws the chips; the flag is what getshop reads on save.
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                dataCopy.set(position, item);
                OrderSearchActivty.this.adapter.setNewData(dataCopy);
            }
        });
        // data() must run first because the grouping adapter is built from shopsGroups on the next
        // line.
        data();
        grouptypeAdapter = new GrouptypeAdapter(R.layout.item_grouptype, shopsGroups, searchBean.getGrouptype());
        int column;
        // Eight columns in landscape and four in portrait.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            column = 8;

        } else {
            column = 4;

        }
        rlGrouptype.setLayoutManager(new GridLayoutManager(this, column));
        rlGrouptype.setHasFixedSize(true);
        rlGrouptype.setNestedScrollingEnabled(false);
        rlGrouptype.setAdapter(grouptypeAdapter);
        grouptypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (grouptypeAdapter == null || grouptypeAdapter.getData() == null || position >= grouptypeAdapter.getData().size()) {
                    return;
                }
                UsersBean item = grouptypeAdapter.getData().get(position);
                // Every guid from data() is a numeric string, so the parse succeeds. The number
                // becomes the bean's grouping and the highlighted cell.
                int groupId = Integer.parseInt(item.getGuid());
                searchBean.setGrouptype(groupId);
                grouptypeAdapter.setGrouptype(groupId);
            }
        });


    }

    /**
     * Builds the grouping options in display order with these codes: 1 product, 2 date, 3 partner
     * (conditional), 4 shop, then 10 to 13 for detail extension, colour, size and colour-size.
     */
    private void data() {
        shopsGroups = new ArrayList<>();
        UsersBean bean = new UsersBean();
        bean.setGuid("1");
        bean.setName("产品");
        shopsGroups.add(bean);
        bean = new UsersBean();
        bean.setGuid("2");
        bean.setName("日期");
        shopsGroups.add(bean);

        // Example: ordertype 7 gives kind 2, so without supply_view the list has 7 options and
        // with it 8. Any other kind always gets 8.
        int kind = searchBean.getOrdertype() % 5;
        boolean permissions = permisstionsUtils.getPermissions("supply_view");
        Log.e("-------", kind + "======" + permissions);
        switch (kind) {
            case 2:
                // supplier orders only offer partner grouping with the supply_view permission
                if (permissions) {
                    bean = new UsersBean();
                    bean.setGuid("3");
                    bean.setName("合作伙伴");
                    shopsGroups.add(bean);
                }
                break;
            default:
                bean = new UsersBean();
                bean.setGuid("3");
                bean.setName("合作伙伴");
                shopsGroups.add(bean);

                break;

        }


        bean = new UsersBean();
        bean.setGuid("4");
        bean.setName("门店");
        shopsGroups.add(bean);

        bean = new UsersBean();
        bean.setGuid("10");
        bean.setName("明细扩展");
        shopsGroups.add(bean);
        bean = new UsersBean();
        bean.setGuid("11");
        bean.setName("颜色");
        shopsGroups.add(bean);
        bean = new UsersBean();
        bean.setGuid("12");
        bean.setName("尺码");
        shopsGroups.add(bean);
        bean = new UsersBean();
        bean.setGuid("13");
        bean.setName("颜色尺码");
        shopsGroups.add(bean);


    }

    /**
     * Clears all four state buttons, then highlights the one matching the bean. States other than
     * 0, 1, 3 and 4 leave none highlighted.
     */
    private void showstate() {
        int state = searchBean.getState();

        ToolString.getInstance().unselect(tvState0);
        ToolString.getInstance().unselect(tvState3);
        ToolString.getInstance().unselect(tvState4);
        ToolString.getInstance().unselect(tvState1)
        ;

        switch (state) {
            case 0:
                ToolString.getInstance().select(tvState0);
                break;
            case 1:
                ToolString.getInstance().select(tvState1);
                break;
            case 3:
                ToolString.getInstance().select(tvState3);
                break;
            case 4:
                ToolString.getInstance().select(tvState4);
                break;
        }
    }

    /**
     * Clears every flag first so earlier taps do not survive a reset. Then it marks each shop
     * whose guid matches one saved in the bean; a null or empty saved list shows all shops
     * unselected.
     */
    private void showshop() {
        for (Shop shop : datashop) {
            shop.setSelect(false);
        }
        ArrayList<SearchItemBean> shops = searchBean.getShops();
        if (shops == null || shops.size() == 0) {
            adapter.setNewData(datashop);
            return;
        }
        for (SearchItemBean shopbean : shops) {
            for (Shop shop : datashop) {
                if (shopbean.getGuid().equals(shop.getGuid())) {
                    shop.setSelect(true);
                }
            }
        }
        adapter.setNewData(datashop);

    }

    /**
     * Pushes every criterion in searchBean into its view. It runs from doBusiness and again after
     * a reset, so it must not depend on what the views showed before.
     */
    private void dosource() {
        ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
        ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());
        ToolString.getInstance().setSource(tvPropertys2, searchBean.getPropertys());
        ToolString.getInstance().setSource(tvColors2, searchBean.getColors());
        ToolString.getInstance().setSource(tvSizes2, searchBean.getSizes());
        tvBdate.setText(searchBean.getBdate());
        tvEdate.setText(searchBean.getEdate());
        // Order number and staff fields are filled only in order-number mode, matching what save
        // writes back.
        if (type == 1) {
            met_orderno.setText(searchBean.getOrderno());
            met_orderno.clearFocus();
            ToolString.getInstance().setSource(tv_selelct_peo, searchBean.getMobiles());
            ToolString.getInstance().setSource(tvSelelctSale, searchBean.getSalemobiles());
        }
        showstate();
        // grouptypeAdapter is built together with adapter, so checking one covers both.
        if (adapter != null) {
            showshop();
            grouptypeAdapter.setGrouptype(searchBean.getGrouptype());
        }

    }

    /**
     * Single handler for all buttons. Each case changes searchBean directly or starts a picker
     * whose request code selects the branch in onActivityResult.
     */
    @OnClick({R.id.tv_state1, R.id.tv_state3, R.id.tv_state4, R.id.tv_end_date, R.id.tv_start_date, R.id.tv_selelct_sale,
            R.id.tv_colors2, R.id.tv_sizes2, R.id.tv_propertys2, R.id.tv_select_supplier, R.id.tv_select_pro, R.id.tv_state0, R.id.ll_save, R.id.ll_saveadd, R.id.ll_back, R.id.tv_selelct_peo})
    public void onViewClicked(View view) {
        // Hides the keyboard and drops focus from the order-number field before handling any tap
        // in order-number mode.
        if (searchBean.type == 1) {
            ToolSoft.getInstance().hideKeyboard(activity);
            met_orderno.clearFocus();
        }
        switch (view.getId()) {
            case R.id.tv_state1:
                searchBean.setState(1);
                showstate();
                break;
            case R.id.tv_state3:
                searchBean.setState(3);
                showstate();
                break;
            case R.id.tv_state4:
                searchBean.setState(4);
                showstate();
                break;
            case R.id.tv_state0:
                searchBean.setState(0);
                showstate();
                break;

            case R.id.tv_selelct_peo:
                // The saved staff list stores each mobile as its guid, so it is turned back into
                // UsersBean mobiles to preselect people; the answer returns under request 13.
                ArrayList<UsersBean> selectUser = new ArrayList<>();
                if (!(searchBean.getMobiles() == null || searchBean.getMobiles().size() == 0)) {
                    for (int i = 0, len = searchBean.getMobiles().size(); i < len; i++) {
                        UsersBean e = new UsersBean();
                        e.setMobile(searchBean.getMobiles().get(i).getGuid());
                        selectUser.add(e);
                    }
                }
                ShopUserActivity.start(this, -1, "选择开单员", null, selectUser, 13);
                break;
            case R.id.tv_selelct_sale:
                // Same conversion for salespeople; the answer returns under request 5.
                ArrayList<UsersBean> selectUser2 = new ArrayList<>();
                if (!(searchBean.getSalemobiles() == null || searchBean.getSalemobiles().size() == 0)) {
                    for (int i = 0, len = searchBean.getSalemobiles().size(); i < len; i++) {
                        UsersBean e = new UsersBean();
                        e.setMobile(searchBean.getSalemobiles().get(i).getGuid());
                        selectUser2.add(e);
                    }
                }
                ShopUserActivity.start(this, -1, "选择业务员", null, selectUser2, 5);
                break;
            case R.id.ll_back:
                finish();
                break;

            case R.id.ll_saveadd:
                // Reset replaces the bean and redraws, but stays open; the cleared bean reaches
                // the caller only when save is pressed.
                clearSearBean();
                dosource();

                break;
            case R.id.tv_end_date:
                // The picker writes straight into the text view; save reads the dates back from
                // the views, not from the bean.
                TimePickerHelp.showDatePicker(activity, tvEdate);
                break;
            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(activity, tvBdate);
                break;

            case R.id.tv_colors2:
                // Colour, size and property pickers use kinds 1, 2 and 3 and request codes 9, 10
                // and 8, with the current choices preselected.
                GoodsTypeActivity.start(
                        this,
                        1,
                        (ToolString.getInstance().getType(searchBean.getColors())), 9, 1);
                break;
            case R.id.tv_sizes2:
                GoodsTypeActivity.start(this,
                        2,
                        (ToolString.getInstance().getType(searchBean.getSizes())), 10, 1);

                break;
            case R.id.tv_propertys2:
                GoodsTypeActivity.start(this,
                        3,
                        (ToolString.getInstance().getType(searchBean.getPropertys())), 8, 1);
                break;
            case R.id.tv_select_pro:
                ArrayList<SearchItemBean> pguids = searchBean.getPguids();
                SelectCSPActivity.start(this, pguids, 3, 18);
                break;
            case R.id.tv_select_supplier:
                // Maps the order type to a partner kind. 7 gives 2 and 6 gives 1; any other value
                // gives its remainder by 10, so 12 gives 2 and 11 gives 1. Kind 2 opens only with
                // the supply_view permission; otherwise a dialog is shown.
                int type = searchBean.getOrdertype() == 7 ? 2 : searchBean.getOrdertype() == 6 ? 1 : searchBean.getOrdertype() % 10;
                if (type == 2) {
                    boolean Permissions = permisstionsUtils.getPermissions("supply_view");

                    if (Permissions) {
                        SelectCSPActivity.start(this, searchBean.getClientguids(), type, 15);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }

                } else {
                    SelectCSPActivity.start(this, searchBean.getClientguids(), type, 15);
                }
                break;
            case R.id.ll_save:
                // The order number is saved only in order-number mode, where the field is visible.
                if (this.type == 1) {
                    searchBean.setOrderno(met_orderno.getText().toString());
                }
                String bdate = tvBdate.getText().toString();
                String edate = tvEdate.getText().toString();
                searchBean.setBdate(bdate);
                searchBean.setEdate(edate);
                // Collects the selected shops into the bean before it is returned.
                getshop();
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();

                break;

        }
    }

    /**
     * With no shop section the bean keeps the shops it arrived with. Otherwise they are replaced
     * by the selected shops, which gives an empty list, not null, when none are ticked.
     */
    private void getshop() {
        if (adapter == null) {
            return;
        }
        List<Shop> shops = adapter.getData();
        ArrayList<SearchItemBean> shopss = new ArrayList<>();
        for (Shop shop : shops) {

            if (shop.isSelect()) {
                SearchItemBean shops1 = new SearchItemBean();
                shops1.setName(shop.getName());
                shops1.setGuid(shop.getGuid());
                shopss.add(shops1);
            }
        }
        searchBean.setShops(shopss);


    }

    /**
     * Starts a fresh bean that keeps only the screen mode and the order type's remainder by 10;
     * for example 12 becomes 2. Order-number mode gets state 3 and empty dates. Other modes get a
     * date range from ToolDateTime ending today. Both reset grouping to 1.
     */
    private void clearSearBean() {
        int ordertype = searchBean.getOrdertype();
        searchBean = new SearchBean();
        searchBean.type = type;
        if (type == 1) {
            searchBean.setState(3);
            searchBean.setBdate("");
            searchBean.setEdate("");
        } else {
            searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth6(-1));
            searchBean.setEdate(ToolDateTime.getInstance().getdate());
        }
        searchBean.setGrouptype(1);
        searchBean.setOrdertype(ordertype % 10);
        searchBean.setTitle(null);

    }

    /**
     * Consumes the back key on both down and up. It finishes on down without setting a result, so
     * a caller waiting for one gets RESULT_CANCELED and its bean is unchanged.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (searchBean.type == 1) {
                        ToolSoft.getInstance().hideKeyboard(activity);
                        met_orderno.clearFocus();
                    }
                    activity.finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only accepted picks change the bean; each request code writes one criterion and refreshes
     * its label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 5:
                    // Salesperson pick: each user's mobile is stored as the item guid with the
                    // name, matching what the tv_selelct_sale branch reads back.
                    ArrayList<UsersBean> user = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    ArrayList<SearchItemBean> itema = new ArrayList<>();
                    if (!(user == null || user.size() == 0)) {
                        for (int i = 0, len = user.size(); i < len; i++) {
                            SearchItemBean e = new SearchItemBean();
                            e.setGuid(user.get(i).getMobile());
                            e.setName(user.get(i).getName());
                            itema.add(e);
                        }
                    }
                    searchBean.setSalemobiles(itema);
                    ToolString.getInstance().setSource(tvSelelctSale, searchBean.getSalemobiles());
                    break;

                case 9:
                    ArrayList<PicDictSave> map2 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    // Inside each loop the local searchBean shadows the field. After the loop the
                    // name refers to the field again, so the list lands in the screen's bean.
                    ArrayList<SearchItemBean> whichcode2 = new ArrayList<SearchItemBean>();
                    for (PicDictSave dict : map2) {
                        SearchItemBean searchBean = new SearchItemBean();
                        searchBean.setName(dict.getName());
                        searchBean.setGuid(dict.getGuid());
                        searchBean.setPguid(dict.getPguid());
                        whichcode2.add(searchBean);
                    }
                    ToolString.getInstance().setSource(tvColors2, whichcode2);
                    searchBean.setColors(whichcode2);
                    break;
                case 10:
                    ArrayList<PicDictSave> map3 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> wSizes = new ArrayList<>();
                    for (PicDictSave dict : map3) {
                        SearchItemBean searchBean = new SearchItemBean();
                        searchBean.setName(dict.getName());
                        searchBean.setGuid(dict.getGuid());
                        searchBean.setPguid(dict.getPguid());
                        wSizes.add(searchBean);
                    }
                    ToolString.getInstance().setSource(tvSizes2, wSizes);
                    searchBean.setSizes(wSizes);

                    break;
                case 8:
                    ArrayList<PicDictSave> map4 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> wPropertys = new ArrayList<SearchItemBean>();
                    for (PicDictSave dict : map4) {
                        SearchItemBean searchBean = new SearchItemBean();
                        searchBean.setName(dict.getName());
                        searchBean.setGuid(dict.getGuid());
                        searchBean.setPguid(dict.getPguid());
                        wPropertys.add(searchBean);
                    }
                    ToolString.getInstance().setSource(tvPropertys2, wPropertys);
                    searchBean.setPropertys(wPropertys);
                    break;
                case 15:
                    // Partner and product picks are stored as returned; a missing extra stores
                    // null.
                    ArrayList<SearchItemBean> ClientGuids2 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");

                    searchBean.setClientguids(ClientGuids2);
                    ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
                    break;
                case 18:
                    ArrayList<SearchItemBean> ClientGuids3 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(ClientGuids3);
                    ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());
                    break;


                case 13:
                    // Staff pick: the mobile is stored as guid, mirroring request 5.
                    ArrayList<UsersBean> user3 = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    ArrayList<SearchItemBean> item = new ArrayList<>();
                    if (!(user3 == null || user3.size() == 0)) {
                        for (int i = 0, len = user3.size(); i < len; i++) {
                            SearchItemBean e = new SearchItemBean();
                            e.setGuid(user3.get(i).getMobile());
                            e.setName(user3.get(i).getName());
                            item.add(e);
                        }
                    }
                    searchBean.setMobiles(item);
                    ToolString.getInstance().setSource(tv_selelct_peo, searchBean.getMobiles());
                    break;

            }

        }
    }


    @Override
    public void resume() {

    }


    @Override
    public int bindLayout() {
        // Layout inflated for this screen.
        return R.layout.activity_order_searh;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


}
