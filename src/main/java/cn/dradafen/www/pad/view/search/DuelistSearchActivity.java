/*
 * Lets the user edit a search filter made of a balance and a set of selected shops, starting from
 * a DuelistSearchBean passed in by start and returning the edited bean through setResult. initView
 * reads the bean, or creates one with client type 1, then shows the balance and rebuilds the shop
 * list. The shop list appears only for client type 1 and when ToolString's ShowShop() returns
 * false. Selections live on the Shop objects loaded from the shop DAO, which item clicks toggle in
 * place and saveShops reads back.
 */
package cn.dradafen.www.pad.view.search;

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
import cn.dradafen.www.utils.WindowUtils;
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

    private ShopSearchAdapter shopAdapter;
    /**
     * Shops loaded from the database. This same list is given to the adapter, so selection flags
     * toggled in the adapter land on these objects.
     */
    private ArrayList<Shop> datashop;

    /**
     * Filter being edited. It is returned whole on save and replaced by a fresh bean on reset.
     */
    private DuelistSearchBean searchBean;
    //页面创建
    public static void start(Activity currentContext, DuelistSearchBean bean, int resultID, String fromName){
        // The title goes under "name" and the filter under "bean". The edited bean comes back in
        // the "bean" extra of the result for request code resultID.
        Intent intent = new Intent(currentContext, DuelistSearchActivity.class);
        intent.putExtra("bean",bean);
        intent.putExtra("name",fromName);
        currentContext.startActivityForResult(intent, resultID);
        currentContext.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * A missing "name" extra falls back to the default title. A missing bean becomes a new one
     * with client type 1, so the shop section is considered for a fresh filter.
     */
    @Override
    public void initView(View inflate, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        searchBean = (DuelistSearchBean) getIntent().getSerializableExtra("bean");
        String center = getIntent().getStringExtra("name");
        tvCenter.setText(center == null ? "筛选" : center);
        //初始化
        if (searchBean == null) {
            searchBean = new DuelistSearchBean();
            searchBean.setClienttype(1);
        }
        //余额
        showBalance();
        //门店
        refreshShopSection();
    }

    //显示余额
    private void showBalance() {
        // The bean keeps the balance as thousandths of the shown amount: a stored 12500 shows as
        // 12.5, and zero shows as "0" rather than "0.0".
        if (searchBean.getBalance() == 0){
            etBalance.setText("0");
        }else {
            etBalance.setText(String.valueOf(searchBean.getBalance()/1000.00));
        }
    }

    //刷新门店
    private void refreshShopSection() {
        // Any client type other than 1 hides the section and leaves the adapter untouched. For
        // type 1, the shared showShop field is cleared before ShowShop() is asked again, and a
        // true answer hides the list. The adapter is built only the first time the list is shown;
        // later calls just reapply the bean's selections.
        if (searchBean.getClienttype() != 1){
            //类型不为1时不显示
            llShops.setVisibility(View.GONE);
            return;
        }
        //开启门店
        ToolString.getInstance().showShop = null;
        searchBean.shopshow = ToolString.getInstance().ShowShop();
        llShops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow){
            //门店不关闭
            if (shopAdapter == null) {
                initShopAdapter();
            } else {
                showShops();
            }
        }
    }

    //初始化门店适配器
    private void initShopAdapter() {
        // With no DAO the list is empty. The adapter starts empty and gets its data from showShops
        // at the end, and nested scrolling is off so the list scrolls with the page.
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDao == null){
            datashop = new ArrayList<>();
        }else {
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        shopAdapter = new ShopSearchAdapter(R.layout.item_namehd,new ArrayList<>());
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        rlShop.setLayoutManager(layoutManager);//这里用线性宫格显示 类似于grid view
        rlShop.setHasFixedSize(true);
        rlShop.setNestedScrollingEnabled(false);
        rlShop.setAdapter(shopAdapter);
        shopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check ignores a click past the current data. The toggle flips the
                // clicked shop's flag and resets the same list so the item redraws.
                if (shopAdapter != null && shopAdapter.getData() != null && position < shopAdapter.getData().size()){
                    Shop shop = shopAdapter.getItem(position);
                    List<Shop> datas = shopAdapter.getData();
                    shop.setSelect(!shop.isSelect());
                    datas.set(position,shop);
                    shopAdapter.setNewData(datas);
                }
            }
        });
        showShops();
    }

    //显示已选门店
    private void showShops() {
        // Clears every flag first so selections from an earlier bean do not linger. It then marks
        // each loaded shop whose guid equals a selected item's non-null guid; a guid listed twice
        // marks the same shop again, and a saved shop not in the database is ignored.
        if (shopAdapter != null && datashop != null){
            ArrayList<SearchItemBean> shops = searchBean.getShops();
            //先重置
            for (Shop shop : datashop){
                shop.setSelect(false);
            }
            //遍历已选项
            if (shops == null || shops.size() == 0){
                shopAdapter.setNewData(datashop);
                return;
            }
            for (SearchItemBean shop : shops){
                for (Shop shop1 : datashop){
                    if (shop.getGuid() != null && shop.getGuid().equals(shop1.getGuid())){
                        shop1.setSelect(true);
                    }
                }
            }
            shopAdapter.setNewData(datashop);
        }
    }

    //保存余额
    private void saveBalance() {
        //余额
        String balance = etBalance.getText() == null ? "" : etBalance.getText().toString().trim();
        // Empty or non-numeric text saves as 0. The amount is scaled by 1000 and rounded, so
        // "12.5" is stored as 12500 and "0.0004" as 0.
        double balanceD = 0.0;
        if (!balance.equals("") && ToolPhoneEmail.getInstance().isrealNumber(balance)){
            balanceD = ToolPhoneEmail.getInstance().number(balance);
        }
        //存入余额
        searchBean.setBalance(Math.round(balanceD * 1000));
    }

    //保存门店
    private void saveShops() {
        // If the list was never built, for example because ShowShop() returned true, the bean gets
        // null rather than an empty list. Otherwise each shop still flagged is copied as a name
        // and guid pair, and no selection gives an empty list.
        if (searchBean.getClienttype() != 1 || shopAdapter == null) {
            //类型不为1或无门店列表时置空
            searchBean.setShops(null);
            return;
        }
        //获取已选门店
        List<Shop> datas = shopAdapter.getData();
        ArrayList<SearchItemBean> shops = new ArrayList<>();
        if (datas != null){
            for (Shop shop : datas){
                if (shop.isSelect()){
                    SearchItemBean shopbean = new SearchItemBean();
                    shopbean.setName(shop.getName());
                    shopbean.setGuid(shop.getGuid());
                    shops.add(shopbean);
                }
            }
        }
        searchBean.setShops(shops);
    }

    /**
     * Back finishes without setting a result, so the caller sees a cancelled request. Save writes
     * the form into the bean before returning it. Reset keeps only the client type, shows a zero
     * balance and rebuilds the shop section from the empty bean, which clears every selection.
     */
    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_saveadd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                this.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                break;
            case R.id.ll_save:
                //保存余额
                saveBalance();
                //保存门店
                saveShops();
                Intent intent = new Intent();
                intent.putExtra("bean",searchBean);
                setResult(RESULT_OK,intent);
                this.finish();
                break;
            case R.id.ll_saveadd:
                int type = searchBean.getClienttype();
                searchBean = new DuelistSearchBean();
                searchBean.setClienttype(type);
                etBalance.setText("0");
                refreshShopSection();
                break;
        }
    }

    /**
     * Drops the bean, the shop list and the adapter's data. The adapter is null here if the shop
     * list was never shown.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        datashop = null;
        if (shopAdapter != null){
            shopAdapter.setNewData(null);
        }
        shopAdapter = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_duelisthd;
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public int setMenuResId() {
        return 0;
    }
    @Override
    public void doBusiness() {
    }
    @Override
    public void resume() {
    }
}
