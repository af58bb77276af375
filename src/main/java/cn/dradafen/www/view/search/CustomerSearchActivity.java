/*
 * Shows a customer or supplier filter screen, lets the user edit the SearchBean it was started
 * with, and returns the edited bean as the activity result. initView reads the bean and title from
 * the Intent, decides whether the shop picker is shown, then dosource paints every section from
 * the bean. Each tap writes one field of the bean and repaints only that section. Area and level
 * picking go to other screens, whose results come back through onActivityResult under request
 * codes 11 and 12. Saving first copies the shop selection into the bean, so getshop must run
 * before the result is set.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.IntentLauncher;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.modle.daoarea.AreaCode;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.view.usershop.UserShopActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CustomerSearchActivity extends BaseActivity {


    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_state_all)
    TextView tvStateAll;
    @BindView(R.id.tv_state_stop)
    TextView tvStateStop;
    @BindView(R.id.tv_state_start)
    TextView tvStateStart;

    @BindView(R.id.tv_isbind0)
    TextView tv_isbind0;
    @BindView(R.id.tv_isbind1)
    TextView tv_isbind1;
    @BindView(R.id.tv_isbind2)
    TextView tv_isbind2;
    @BindView(R.id.ll_isbing)
    LinearLayout ll_isbing;
    @BindView(R.id.tv_client_areacode)
    TextView tv_client_areacode;
    @BindView(R.id.tv_client_level)
    TextView tv_client_level;

    @BindView(R.id.ll_shops)
    LinearLayout ll_shops;
    @BindView(R.id.rl_shop)
    RecyclerView rl_shop;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Filter state being edited; null until initView and again after destroy, so every handler
     * that reads it assumes initView found a bean.
     */
    private SearchBean searchBean;

    /**
     * Every shop read from the DAO; selection flags live on these objects and are rewritten by
     * showShops from the bean's shop guids.
     */
    private ArrayList<Shop> datashop;
    private ShopSearchAdapter shopAdapter;
    /**
     * Copied from the bean on entry so that the reset in ll_saveadd can carry it into the fresh
     * SearchBean.
     */
    private int type;


    /**
     * Set by dosource and used only to build the level picker's heading.
     */
    private String title = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_search_customer;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without a "bean" extra, the title is still set but no section is filled and type stays
        // 0.
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        String name = getIntent().getStringExtra("name");
        tvCenter.setText(name);
        if (searchBean != null) {
            type = searchBean.type;
            // Must run before dosource: it builds the adapter on first use, and dosource's
            // showShops then fills it.
            refreshShopSectionVisibility();
            dosource();
        }
    }

    /** 开关关闭才展示店铺配置 */
    private void refreshShopSectionVisibility() {
        // showShop is cleared before ShowShop() is read, each time this runs, including after a
        // reset.
        ToolString.getInstance().showShop = null;
        searchBean.shopshow = ToolString.getInstance().ShowShop();
        // A true result hides the shop section and skips the adapter, so getshop later writes an
        // empty shop list.
        ll_shops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            if (shopAdapter == null) {
                initShopAdapter();
            } else {
                showShops();
            }
        }
    }

    /**
     * Loads all shops once and sets up a wrapping flex list whose taps toggle selection in place.
     */
    private void initShopAdapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDao == null) {
            datashop = new ArrayList<>();
        } else {
            // Without a DAO the list is empty, and showShops then shows an empty picker.
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        // Starts empty; the shop rows appear only when showShops passes datashop in.
        shopAdapter = new ShopSearchAdapter(R.layout.item_name, new ArrayList<>());
        rl_shop.setLayoutManager(new FlexboxLayoutManager(this));
        rl_shop.setHasFixedSize(true);
        rl_shop.setNestedScrollingEnabled(false);
        rl_shop.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap position that is no longer inside the current data.
                if (shopAdapter != null && shopAdapter.getData() != null && position < shopAdapter.getData().size()) {
                    Shop shop = shopAdapter.getItem(position);
                    List<Shop> data = shopAdapter.getData();
                    // Flips the flag on the shared Shop object, and setNewData redraws the list,
                    // so getshop later sees the new state.
                    shop.setSelect(!shop.isSelect());
                    data.set(position, shop);
                    shopAdapter.setNewData(data);
                }
            }
        });
    }

    /**
     * Returns early when the section is hidden, because the adapter and datashop are then never
     * built.
     */
    private void showShops() {
        if (shopAdapter == null || datashop == null) {
            return;
        }
        ArrayList<SearchItemBean> shopselect = searchBean.getShops();
        // Clears old marks first so that, after a reset, shops left out of the new bean show as
        // unselected.
        for (Shop item : datashop) {
            item.setSelect(false);
        }
        if (shopselect != null && shopselect.size() != 0) {
            // Matches by guid; each shop whose guid matches any saved item is marked, and items
            // with a null guid match nothing.
            for (SearchItemBean guid : shopselect) {
                for (Shop itembean : datashop) {
                    if (guid.getGuid() != null && guid.getGuid().equals(itembean.getGuid())) {
                        itembean.setSelect(true);
                    }
                }
            }
            shopAdapter.setNewData(datashop);
        } else {
            shopAdapter.setNewData(datashop);
        }
    }

    /**
     * Copies the selected shops into the bean. No selection writes an empty list, not null. If the
     * adapter was never built (shop section hidden), the bean's shops become an empty list.
     */
    private void getshop() {
        if (shopAdapter == null) {
            searchBean.setShops(new ArrayList<>());
            return;
        }
        // Walks the adapter's data, which is the same datashop objects that the taps toggled.
        List<Shop> shopAdapterData = shopAdapter.getData();
        ArrayList<SearchItemBean> shoplist = new ArrayList<>();
        if (shopAdapterData != null) {
            for (Shop shop : shopAdapterData) {
                if (shop.isSelect()) {
                    SearchItemBean shopcode = new SearchItemBean();
                    shopcode.setName(shop.getName());
                    shopcode.setGuid(shop.getGuid());
                    shoplist.add(shopcode);
                }
            }
        }
        searchBean.setShops(shoplist);
    }

    /**
     * Shows the first area's name, adding " 等" when there are more; for three areas A, B, C it
     * shows "A 等", and null or empty shows "".
     */
    private void showarea() {
        ArrayList<AreaCode> lists = searchBean.getAreacodes();
        if (lists == null || lists.size() == 0) {
            tv_client_areacode.setText("");
        } else if (lists.size() == 1) {
            tv_client_areacode.setText(lists.get(0).getAreaName());
        } else {
            tv_client_areacode.setText(lists.get(0).getAreaName() + " 等");
        }
    }

    /**
     * Clears all three state buttons, then selects one: 0 selects start, 1 stop and 2 all; any
     * other value leaves none selected.
     */
    private void showState() {
        int state = searchBean.getState();
        ToolString.getInstance().unselect(tvStateAll);
        ToolString.getInstance().unselect(tvStateStop);
        ToolString.getInstance().unselect(tvStateStart);
        switch (state) {
            case 0:
                ToolString.getInstance().select(tvStateStart);
                break;
            case 1:
                ToolString.getInstance().select(tvStateStop);
                break;
            case 2:
                ToolString.getInstance().select(tvStateAll);
                break;
        }
    }

    /**
     * Works like showState, mapping isbind 0, 1 and 2 to tv_isbind0, tv_isbind1 and tv_isbind2.
     */
    private void showPush() {
        int state = searchBean.getIsbind();
        ToolString.getInstance().unselect(tv_isbind0);
        ToolString.getInstance().unselect(tv_isbind1);
        ToolString.getInstance().unselect(tv_isbind2);
        switch (state) {
            case 0:
                ToolString.getInstance().select(tv_isbind0);
                break;
            case 1:
                ToolString.getInstance().select(tv_isbind1);
                break;
            case 2:
                ToolString.getInstance().select(tv_isbind2);
                break;
        }
    }

    private void dosource() {
        // The isbind row appears only for type 1; its value still stays in the bean for other
        // types.
        ll_isbing.setVisibility(searchBean.type == 1 ? View.VISIBLE : View.GONE);
        ToolString.getInstance().setSource(tv_client_level, searchBean.getLevels());
        showarea();
        showState();
        showPush();
        showShops();
        String paytype = ToolString.getInstance().getPayType();
        // Type 2 gives " 供应商" with a leading space; otherwise a pay type of "批发" gives "客户" and
        // any other gives "会员".
        title = type == 2 ? " 供应商"
                : paytype.equals("批发") ? "客户" : "会员";
    }

    @Override
    public void resume() {

    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * The int argument is the request code for startActivityForResult. Nothing is launched if a
     * CustomerSearchActivity is already on top, so a double tap cannot stack two copies.
     */
    public static void start(Fragment fragment, SearchBean bean, int name, String title) {
        Activity acl = fragment.getActivity();
        Intent intent = buildIntent(acl, bean, title);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerSearchActivity)) {
            fragment.startActivityForResult(intent, name);
            acl.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    public static void start(Activity acl, SearchBean bean, int code, String title) {
        Intent intent = buildIntent(acl, bean, title);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerSearchActivity)) {
            acl.startActivityForResult(intent, code);
            acl.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    /**
     * Both extras are read back in initView under the same keys, "bean" and "name".
     */
    public static Intent buildIntent(Activity context, SearchBean bean, String title) {
        Intent intent = new Intent(context, CustomerSearchActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("name", title);
        return intent;
    }

    /**
     * Same duplicate guard as start, but the result comes back through the launcher's callback
     * instead of a request code.
     */
    public static void startWith(IntentLauncher launcher, Activity acl, SearchBean bean, String title, IntentLauncher.Callback cb) {
        if (acl == null) return;
        if (MyApplication.getInstance().activityTop() != null && (MyApplication.getInstance().activityTop() instanceof CustomerSearchActivity))
            return;
        launcher.launch(buildIntent(acl, bean, title), cb);
        acl.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }


    /**
     * Routes every bound click by view id; each state and isbind button writes its value and then
     * repaints only its own row.
     */
    @OnClick({R.id.ll_back, R.id.ll_saveadd, R.id.tv_state_all, R.id.tv_state_stop, R.id.tv_state_start, R.id.tv_isbind0, R.id.tv_isbind1, R.id.tv_isbind2, R.id.tv_client_areacode, R.id.tv_client_level, R.id.ll_save})
    public void onViewClicked(View view) {
        Intent intent;
        ArrayList<UsersBean> list;
        switch (view.getId()) {
            case R.id.ll_save:
                // Copies the shop selection first, or the returned bean would keep the shop list
                // it came in with.
                getshop();
                intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_saveadd:
                // Reset: a fresh bean keeps only the type, then the whole screen is repainted,
                // with shop marks cleared by showShops.
                searchBean = new SearchBean();
                searchBean.type = type;
                refreshShopSectionVisibility();
                dosource();
                break;
            case R.id.tv_client_areacode:
                // The area picker opens only when the stored "issaveDB" flag is "1"; otherwise the
                // tap does nothing.
                if (ToolFile.getString("issaveDB", "0").equals("1")) {
                    ClientAreaCodeActivity.start(CustomerSearchActivity.this, "选择地区", searchBean.getAreacodes());
                }
                break;
            case R.id.tv_client_level:
                // Converts the chosen levels into UsersBean items whose guid and sguid both hold
                // the level guid, which the level picker receives as its current selection.
                list = new ArrayList<>();
                if (searchBean.getLevels() != null) {
                    for (SearchItemBean levelbean : searchBean.getLevels()) {
                        UsersBean bean = new UsersBean();
                        bean.setGuid(levelbean.getGuid());
                        bean.setSguid(levelbean.getGuid());
                        list.add(bean);
                    }
                }
                // Request code 12 here matches the branch in onActivityResult that reads the
                // "shops" extra.
                UserShopActivity.start(this, 20, "选择" + title + "等级", list, -1, null, type, 12);
                break;


            case R.id.tv_state_all:
                searchBean.setState(2);
                showState();
                break;
            case R.id.tv_state_stop:
                searchBean.setState(1);
                showState();
                break;
            case R.id.tv_state_start:
                searchBean.setState(0);
                showState();
                break;


            case R.id.tv_isbind0:
                searchBean.setIsbind(0);
                showPush();
                break;
            case R.id.tv_isbind1:
                searchBean.setIsbind(1);
                showPush();
                break;
            case R.id.tv_isbind2:
                searchBean.setIsbind(2);
                showPush();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results leave the bean unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11:
                    // Replaces the bean's areas with the returned list and redraws the area label.
                    ArrayList<AreaCode> alareas = (ArrayList<AreaCode>) data.getSerializableExtra("areacodes");
                    searchBean.setAreacodes(alareas);
                    showarea();
                    break;
                case 12:
                    ArrayList<UsersBean> usersBeans = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                    ArrayList<SearchItemBean> levellist = new ArrayList<>();
                    // Reads back each item's sguid as the level guid, the reverse of the mapping
                    // made before launch.
                    for (UsersBean bean : usersBeans) {
                        SearchItemBean shopcode = new SearchItemBean();
                        shopcode.setName(bean.getName());
                        shopcode.setGuid(bean.getSguid());
                        levellist.add(shopcode);
                    }
                    searchBean.setLevels(levellist);
                    ToolString.getInstance().setSource(tv_client_level, searchBean.getLevels());
                    break;
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the bean, shop list and adapter data so they are not held after the activity is
        // destroyed.
        type = 0;
        searchBean = null;
        datashop = null;
        if (shopAdapter != null) {
            shopAdapter.setNewData(null);
        }
        shopAdapter = null;
    }

    @Override
    public void doBusiness() {

    }


}
