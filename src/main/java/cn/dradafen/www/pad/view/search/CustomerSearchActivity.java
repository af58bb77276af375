/*
 * Builds and edits a search filter (a SearchBean) for the customer pad screen, then hands it back
 * to the caller as the activity result. A caller launches it through one of the start methods with
 * the bean and a title; initView reads both, and dosource draws each filter section from the bean.
 * Clicks on state, bind, area and level controls write into searchBean and redraw only that
 * section. Area and level choices come back through onActivityResult. Shop selections live on the
 * adapter's Shop objects and are copied into the bean by getshop only when the user saves.
 */
package cn.dradafen.www.pad.view.search;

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
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.modle.daoarea.AreaCode;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户版本的搜索页面
 */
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

    private SearchBean searchBean;
    private ArrayList<Shop> datashop;

    /**
     * Copied from the incoming bean so that the reset action can keep it on the fresh SearchBean
     * it creates.
     */
    private int type;
    private ShopSearchAdapter shopAdapter;

    /**
     * Clears the screen's state and empties the adapter before dropping it, so no stale Shop list
     * remains held after teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        type = 0;
        searchBean = null;
        datashop = null;
        if(shopAdapter != null){
            shopAdapter.setNewData(null);
        }
        shopAdapter = null;
    }

    /**
     * Launches only when the top activity is not already a CustomerSearchActivity, so repeated
     * taps do not stack copies; the "bean" and "name" extras are what initView reads.
     */
    public static void start(Fragment f, SearchBean searchBean, int requestcode, String name) {
        Activity activity = f.getActivity();
        Intent intent = new Intent(activity, CustomerSearchActivity.class);
        intent.putExtra("bean", searchBean);
        intent.putExtra("name", name);
        if(MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerSearchActivity)){
            f.startActivityForResult(intent, requestcode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same launch as the Fragment overload, but the result is delivered to the activity instead of
     * the fragment.
     */
    public static void start(Activity activity, SearchBean searchBean, int requestcode, String name) {
        Intent intent = new Intent(activity, CustomerSearchActivity.class);
        intent.putExtra("bean", searchBean);
        intent.putExtra("name", name);
        if(MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerSearchActivity)){
            activity.startActivityForResult(intent, requestcode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);

        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        String name = getIntent().getStringExtra("name");
        tvCenter.setText(name);
        // With no bean nothing is drawn; refreshShopSectionVisibility must run before dosource
        // because it creates the adapter and loads datashop, which showShops at the end of
        // dosource needs.
        if (searchBean != null) {
            type = searchBean.type;

            refreshShopSectionVisibility();
            dosource();
        }
    }

    /**
     * Sets ToolString's showShop field to null, then calls ShowShop() and stores its answer in the
     * bean. The shop section is hidden when that answer is true. When the section is shown, the
     * first call builds the adapter and later calls refill it.
     */
    private void refreshShopSectionVisibility() {
        ToolString.getInstance().showShop = null;
        searchBean.shopshow = ToolString.getInstance().ShowShop();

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
     * Loads every Shop row from the second DAO session into datashop, using an empty list when
     * there is no DAO. The adapter starts empty; showShops fills it afterwards.
     */
    private void initShopAdapter() {

        ShopDao daoShop = MyApplication.getInstance().getDaoSession2().getShopDao();
        if(daoShop == null){
            datashop = new ArrayList<>();
        }else {
            datashop = (ArrayList<Shop>) daoShop.queryBuilder().list();
        }
        shopAdapter = new ShopSearchAdapter(R.layout.item_namehd, new ArrayList<>());
        rl_shop.setLayoutManager(new FlexboxLayoutManager(this));
        rl_shop.setHasFixedSize(true);
        rl_shop.setNestedScrollingEnabled(false);
        rl_shop.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against clicks that arrive after destroy or against a position past the
                // list end.
                if(shopAdapter == null || shopAdapter.getData() == null || position >= shopAdapter.getData().size()){
                    return;
                }
                Shop shop = shopAdapter.getItem(position);
                List<Shop> data2 = shopAdapter.getData();
                // Toggles the tapped shop's flag in place and resets the same list on the adapter
                // so the row redraws; getshop later reads these flags.
                shop.setSelect(!shop.isSelect());
                data2.set(position, shop);
                shopAdapter.setNewData(data2);
            }
        });
    }

    /**
     * Clears every shop's flag, then marks each shop whose guid equals a guid in the bean's shops.
     * For example, bean guids {a, c} against shops a, b, c selects a and c. A null guid in the
     * bean never matches.
     */
    private void showShops() {
        if(shopAdapter == null || datashop == null){
            return;
        }
        ArrayList<SearchItemBean> userBeans = searchBean.getShops();

        for (Shop bean : datashop) {
            bean.setSelect(false);
        }
        if (userBeans != null && userBeans.size() != 0) {
            for (SearchItemBean usersBean : userBeans) {
                for (Shop bean : datashop) {
                    if (usersBean.getGuid() != null && usersBean.getGuid().equals(bean.getGuid())) {
                        bean.setSelect(true);
                    }
                }
            }
            shopAdapter.setNewData(datashop);

        } else {
            shopAdapter.setNewData(datashop);

        }
    }

    /**
     * Rebuilds the bean's shops from the adapter's selected rows, keeping only name and guid;
     * three rows with two selected give two items. Without an adapter the bean gets an empty list.
     */
    private void getshop() {
        if (shopAdapter == null) {
            searchBean.setShops(new ArrayList<>());
            return;
        }
        List<Shop> data = shopAdapter.getData();
        ArrayList<SearchItemBean> userBeans = new ArrayList<>();
        if (data != null) {
            for (Shop bean : data) {
                if (bean.isSelect()) {
                    SearchItemBean usersBean = new SearchItemBean();
                    usersBean.setName(bean.getName());
                    usersBean.setGuid(bean.getGuid());
                    userBeans.add(usersBean);
                }
            }
        }

        searchBean.setShops(userBeans);
    }

    /**
     * An empty or null list shows an empty string. One area shows its name. Two or more show the
     * first name followed by " 等", so [A, B, C] shows "A 等".
     */
    private void showarea() {
        ArrayList<AreaCode> areacodes = searchBean.getAreacodes();
        if (areacodes == null || areacodes.size() == 0) {
            tv_client_areacode.setText("");
        } else {
            if (areacodes.size() == 1) {
                tv_client_areacode.setText(areacodes.get(0).getAreaName());
            } else {
                tv_client_areacode.setText(areacodes.get(0).getAreaName() + " 等");
            }
        }
    }

    /**
     * Unhighlights all three choices, then highlights one: 0 selects the start view, 1 the stop
     * view, 2 the all view. Any other value leaves all three unhighlighted.
     */
    private void showState() {
        int st = searchBean.getState();

        ToolString.getInstance().unselectHd(tvStateAll);
        ToolString.getInstance().unselectHd(tvStateStop);
        ToolString.getInstance().unselectHd(tvStateStart);
        switch (st) {
            case 0:
                ToolString.getInstance().selectHd(tvStateStart);
                break;
            case 1:
                ToolString.getInstance().selectHd(tvStateStop);
                break;
            case 2:
                ToolString.getInstance().selectHd(tvStateAll);
                break;
        }
    }

    /**
     * Same pattern as showState, with isbind 0, 1 and 2 mapping to tv_isbind0, tv_isbind1 and
     * tv_isbind2.
     */
    private void showPush() {
        int st = searchBean.getIsbind();

        ToolString.getInstance().unselectHd(tv_isbind0);
        ToolString.getInstance().unselectHd(tv_isbind1);
        ToolString.getInstance().unselectHd(tv_isbind2);
        switch (st) {
            case 0:
                ToolString.getInstance().selectHd(tv_isbind0);
                break;
            case 1:
                ToolString.getInstance().selectHd(tv_isbind1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tv_isbind2);
                break;
        }
    }

    /**
     * The bind section is shown only for type 1; the remaining sections are redrawn from the
     * current bean in turn.
     */
    private void dosource() {
        if (searchBean.type == 1) {
            ll_isbing.setVisibility(View.VISIBLE);
        } else {
            ll_isbing.setVisibility(View.GONE);
        }
        ToolString.getInstance().setSource(tv_client_level, searchBean.getLevels());

        showarea();
        showState();
        showPush();
        showShops();
    }


    @OnClick({R.id.ll_save, R.id.ll_saveadd, R.id.ll_back, R.id.tv_state_all, R.id.tv_state_stop,
            R.id.tv_state_start, R.id.tv_isbind0, R.id.tv_isbind1, R.id.tv_isbind2, R.id.tv_client_areacode,
            R.id.tv_client_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Replaces the filter with a new default bean but keeps the screen's type, then
            // redraws every section the same way initView does.
            case R.id.ll_saveadd:
                searchBean = new SearchBean();
                searchBean.type = type;

                refreshShopSectionVisibility();
                dosource();
                break;
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_save:
                // Must run before the bean is put in the result, or the shop selections made on
                // screen would be lost.
                getshop();
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(RESULT_OK, intent);
                finish();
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

            case R.id.tv_client_areacode:
                // The picker opens only when the stored "issaveDB" value is "1"; with the default
                // "0", the tap does nothing.
                if (ToolFile.getString("issaveDB", "0").equals("1")) {
                    ClientAreaCodeActivity.start(this, "选择地区", searchBean.getAreacodes());
                }
                break;

            case R.id.tv_client_level:
                // Each level guid is sent as both guid and sguid; the result for request code 12
                // reads sguid back as the guid.
                ArrayList<UsersBean> userBeans = new ArrayList<>();
                if (searchBean.getLevels() != null) {
                    for (SearchItemBean bean : searchBean.getLevels()) {
                        UsersBean usersBean = new UsersBean();
                        usersBean.setGuid(bean.getGuid());
                        usersBean.setSguid(bean.getGuid());
                        userBeans.add(usersBean);
                    }
                }

                String name;
                // type 9 gives 1 here and selects the first title; any other type selects the
                // second. The same type - 8 value is passed on to UserShopActivity.
                if (type - 8 == 1) {
                    name = "选择客户等级";
                } else {
                    name = "选择供应商等级";
                }
                UserShopActivity.start(this, 20, name, userBeans, -1, null, type - 8, 12);
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // Request 11 carries the chosen area list under "areacodes"; request 12 carries
            // UsersBean entries under "shops", which become the bean's levels.
            if (requestCode == 11) {
                @SuppressWarnings("unchecked")
                ArrayList<AreaCode> beans = (ArrayList<AreaCode>) intent.getSerializableExtra("areacodes");
                searchBean.setAreacodes(beans);
                showarea();
            } else if (requestCode == 12) {
                @SuppressWarnings("unchecked")
                ArrayList<UsersBean> beans = (ArrayList<UsersBean>) intent.getSerializableExtra("shops");
                ArrayList<SearchItemBean> shops = new ArrayList<>();
                for (UsersBean shop : beans) {
                    SearchItemBean usersBean = new SearchItemBean();
                    usersBean.setName(shop.getName());
                    usersBean.setGuid(shop.getSguid());
                    shops.add(usersBean);
                }
                searchBean.setLevels(shops);
                ToolString.getInstance().setSource(tv_client_level, searchBean.getLevels());
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Layout that holds every view bound by CustomerSearchActivity_ViewBinding.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_search_customerhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
