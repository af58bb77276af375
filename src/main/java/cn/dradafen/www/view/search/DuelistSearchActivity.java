/*
 * Presents a filter form that edits a DuelistSearchBean and returns it to the caller as an
 * activity result. The form holds a balance and, for client type 1, a multi-select list of shops.
 * The start method passes the bean and a title under the keys "bean" and "name", and initView
 * reads them back under the same keys. The balance is kept as an integer scaled by 1000, shown
 * divided by 1000 and parsed back multiplied by 1000. Shops are loaded from the local ShopDao,
 * marked selected when their guid matches one already in the bean, and collected back into
 * SearchItemBean entries on save. The reset action rebuilds a blank bean that keeps only the
 * client type.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DuelistSearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DuelistSearchActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.et_balance)
    EditText etBalance;
    @BindView(R.id.rl_shop)
    RecyclerView rlShop;
    @BindView(R.id.ll_shops)
    LinearLayout llShops;

    private DuelistSearchBean searchBean;
    private ArrayList<Shop> datashop;

    @Override
    public int bindLayout() {
        return R.layout.activity_search_duelist;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // If the caller passed no bean, a new one is created with client type 1. That makes the
        // shop section eligible to appear.
        searchBean = (DuelistSearchBean) getIntent().getSerializableExtra("bean");
        String name = getIntent().getStringExtra("name");
        tvCenter.setText(name == null ? "筛选" : name);
        if (searchBean == null) {
            searchBean = new DuelistSearchBean();
            searchBean.setClienttype(1);
        }
        showBalance();
        refreshShopSection();
    }

    @Override
    public void resume() {

    }

    /**
     * Converts the stored scaled integer for display. For example, 12500 is shown as "12.5". Zero
     * is written as "0" rather than "0.0".
     */
    private void showBalance() {
        if (searchBean.getBalance() == 0) {
            etBalance.setText("0");
        } else {
            etBalance.setText(String.valueOf(searchBean.getBalance() / 1000.0));
        }
    }

    /**
     * Only client type 1 has a shop section. For other types it is hidden and no adapter is built,
     * which later makes saveShops store null.
     */
    private void refreshShopSection() {
        int clientType = searchBean.getClienttype();
        if (clientType != 1) {
            llShops.setVisibility(View.GONE);
            return;
        }
        // The cached showShop value is cleared before ShowShop() is called. When the result is
        // true, the shop list stays hidden.
        ToolString.getInstance().showShop = null;
        searchBean.shopshow = ToolString.getInstance().ShowShop();
        llShops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            // The adapter and the shop data are built on the first visible refresh only. Later
            // refreshes, such as after a reset, just reapply the selections.
            if (shopAdapter == null) {
                initShopAdapter();
            } else {
                showShops();
            }
        }
    }

    private ShopSearchAdapter shopAdapter;

    private void initShopAdapter() {
        ShopDao roleDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (roleDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) roleDao.queryBuilder().list();
        }

        // The adapter starts empty. showShops fills it with datashop at the end of this method.
        shopAdapter = new ShopSearchAdapter(R.layout.item_name, new ArrayList<Shop>());
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        rlShop.setLayoutManager(layoutManager);
        rlShop.setHasFixedSize(true);
        rlShop.setNestedScrollingEnabled(false);
        rlShop.setAdapter(shopAdapter);

        // Toggles the tapped shop's selection in place and passes the same list back to the
        // adapter so the row redraws. The position check skips taps that fall outside the current
        // data.
        shopAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (shopAdapter != null && shopAdapter.getData() != null && position < shopAdapter.getData().size()) {
                Shop shop = shopAdapter.getItem(position);
                List<Shop> shops = shopAdapter.getData();
                shop.setSelect(!shop.isSelect());
                shops.set(position, shop);
                shopAdapter.setNewData(shops);
            }
        });
        showShops();
    }

    /**
     * Clears every shop's selection first, then selects each shop whose guid equals the guid of an
     * item saved in the bean. For example, with saved items [A] and loaded shops [A, B], only A
     * ends up selected. Items with a null guid match nothing.
     */
    private void showShops() {
        if (shopAdapter == null || datashop == null) {
            return;
        }
        ArrayList<SearchItemBean> shops = searchBean.getShops();
        for (Shop shop : datashop) {
            shop.setSelect(false);
        }
        if (shops == null || shops.size() == 0) {
            shopAdapter.setNewData(datashop);
            return;
        }
        for (SearchItemBean item : shops) {
            for (Shop shop : datashop) {
                if (item.getGuid() != null && item.getGuid().equals(shop.getGuid())) {
                    shop.setSelect(true);
                }
            }
        }
        shopAdapter.setNewData(datashop);
    }

    @OnClick({R.id.ll_back, R.id.ll_saveadd, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                break;
            case R.id.ll_saveadd:
                // Reset keeps only the client type. refreshShopSection reads it to decide whether
                // the shop list shows, and with the new bean's empty shop list every shop is shown
                // deselected.
                int clienttype = searchBean.getClienttype();
                searchBean = new DuelistSearchBean();
                searchBean.setClienttype(clienttype);
                etBalance.setText("0");
                refreshShopSection();
                break;
            // Balance and shops are both written into the bean before it is placed in the result
            // intent.
            case R.id.ll_save:
                saveBalance();
                saveShops();
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void saveBalance() {
        String balance = etBalance.getText() == null ? "" : etBalance.getText().toString().trim();
        double bal = 0;
        // The input is parsed only when it is non-empty and isrealNumber accepts it. Otherwise the
        // balance is stored as 0.
        if (!(balance.equals("") || !ToolPhoneEmail.getInstance().isrealNumber(balance))) {
            bal = ToolPhoneEmail.getInstance().number(balance);
        }
        // Multiplied by 1000 and rounded. For example, "12.5" becomes 12500 and "1.005" becomes
        // 1005.
        searchBean.setBalance(Math.round(bal * 1000));
    }

    /**
     * Stores null when the shop section does not apply or was never built. Otherwise it stores a
     * list, possibly empty, of the name and guid of each selected shop.
     */
    private void saveShops() {
        int clientType = searchBean.getClienttype();
        if (clientType != 1) {
            searchBean.setShops(null);
            return;
        }
        if (shopAdapter == null) {
            searchBean.setShops(null);
            return;
        }

        List<Shop> l = shopAdapter.getData();
        ArrayList<SearchItemBean> itemBeanArrayList = new ArrayList<>();
        if (l != null) {
            for (Shop shop : l) {
                if (shop.isSelect()) {
                    SearchItemBean item = new SearchItemBean();
                    item.setName(shop.getName());
                    item.setGuid(shop.getGuid());
                    itemBeanArrayList.add(item);
                }
            }
        }
        searchBean.setShops(itemBeanArrayList);
    }

    /**
     * Opens the screen for a result. The caller receives the edited bean under the key "bean" in
     * onActivityResult with requestCode.
     */
    public static void start(Activity activity, DuelistSearchBean searchBean, int requestCode, String name) {
        Intent intent = new Intent(activity, DuelistSearchActivity.class);
        intent.putExtra("bean", searchBean);
        intent.putExtra("name", name);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Releases the bean, shop data and adapter contents after the base class cleanup.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        datashop = null;
        if (shopAdapter != null) {
            shopAdapter.setNewData(null);
        }
        shopAdapter = null;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
