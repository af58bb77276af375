/*
 * Shows a search form that edits a SearchBean passed in by the caller. The form holds a start and
 * end date and, unless the bean's shopshow flag is set, a selectable list of every shop stored
 * locally. start launches the screen for a result, and initView reads the bean, builds the shop
 * list and fills the form through dosource. Tapping a shop toggles its selection in the adapter's
 * data. Search writes the dates and the selected shops back into the bean and returns it, cancel
 * resets the bean and redraws, and back leaves with no result.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class QuerySearchActivty extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_shop)
    RecyclerView rl_list;


    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    /**
     * Read from the launching intent in initView, then both read and changed by the form. It is
     * the object returned to the caller on search.
     */
    private SearchBean searchBean;

    @BindView(R.id.llshop)
    LinearLayout llshop;


    /**
     * Holds every shop loaded from ShopDao. It stays null when shopshow is true, because adapter()
     * is then never called.
     */
    private ArrayList<Shop> datashop = null;
    private ShopSearchAdapter adapter;

    /**
     * The slide transition is set on the caller before starting. If the application reports a
     * QuerySearchActivty already on top, nothing is started, so no second search screen opens and
     * the caller gets no result for this request code.
     */
    public static void start(Activity context, SearchBean bean, int code) {
        Intent intent = new Intent(context, QuerySearchActivty.class);
        intent.putExtra("bean", bean);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof QuerySearchActivty) {
        } else
            context.startActivityForResult(intent, code);
    }

    @Override
    public void destroy() {
        // Releases the bean, the shop list and the adapter data, so none of them is held once the
        // screen is destroyed.
        super.destroy();
        searchBean = null;
        datashop = null;
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_query;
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
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent itent = getIntent();
        // The bean is required: a launch without a 'bean' extra makes the next lines throw a
        // NullPointerException.
        searchBean = (SearchBean) itent.getSerializableExtra("bean");
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("搜索");
        // When shopshow is true the shop section is hidden and adapter() is skipped. adapter() has
        // to run before dosource, because dosource walks datashop, which adapter() fills.
        llshop.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow)
            adapter();
        dosource();
    }

    private void dosource() {
        // Fills the form from searchBean. It runs on open and again after clear, so it must not
        // assume a fresh screen.
        tvStartDate.setText(searchBean.getBdate());
        tvEndDate.setText(searchBean.getEdate());
        if (!searchBean.shopshow) {
            // Resets every flag first, then marks each shop whose guid equals a guid in the bean's
            // shops. Example: bean shops [A] and stored shops [A, B] leave A selected and B not. A
            // null or empty list leaves all shops unselected, and a bean entry's guid must not be
            // null because equals is called on it.
            for (Shop shop : datashop) {
                shop.setSelect(false);
            }
            ArrayList<SearchItemBean> sbeans = searchBean.getShops();
            if (sbeans != null && sbeans.size() != 0) {
                for (SearchItemBean bn : sbeans) {
                    for (Shop shop : datashop) {
                        if (bn.getGuid().equals(shop.getGuid())) {
                            shop.setSelect(true);
                        }
                    }
                }
                // Both branches hand the same datashop list to the adapter, which redraws it with
                // the new flags.
                adapter.setNewData(datashop);
            } else
                adapter.setNewData(datashop);
        }

    }

    private void adapter() {
        // A null DAO gives an empty list. Otherwise every stored shop is read with no filter.
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDao == null) {
            datashop = new ArrayList<>();
        } else
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        // The adapter starts empty, and dosource gives it datashop right after.
        ArrayList<Shop> data = new ArrayList<>();
        adapter = new ShopSearchAdapter(R.layout.item_name, data);
        // FlexboxLayoutManager wraps the shop items onto as many rows as needed. Nested scrolling
        // is turned off so the list does not scroll on its own.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                ShopSearchAdapter shopAdapter = QuerySearchActivty.this.adapter;
                // Ignores a click once the adapter has been released or the position lies past the
                // current data.
                if (shopAdapter == null || shopAdapter.getData() == null || position >= shopAdapter.getData().size())
                    return;
                Shop shop = shopAdapter.getItem(position);
                List<Shop> llbs = shopAdapter.getData();
                // Toggles the shop's flag in place. Calling set and setNewData with the same list
                // only refreshes the display.
                if (shop.isSelect()) {
                    shop.setSelect(false);
                } else {
                    shop.setSelect(true);
                }
                llbs.set(position, shop);
                shopAdapter.setNewData(llbs);
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_start_date, R.id.tv_end_date, R.id.ll_cancle, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back finishes without calling setResult, so the caller receives RESULT_CANCELED and
            // no bean.
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(this, tvEndDate);
                break;
            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(this, tvStartDate);
                break;
            // Cancel resets the bean and redraws the form but leaves the screen open. The reset
            // reaches the caller only if search is pressed afterwards.
            case R.id.ll_cancle:
                clear();
                dosource();
                break;
            case R.id.ll_search:
                // The dates are taken as shown in the text views, whatever the picker or clear
                // last wrote there.
                String bd = tvStartDate.getText().toString();
                String ed = tvEndDate.getText().toString();
                searchBean.setBdate(bd);
                searchBean.setEdate(ed);
                getshop();
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void clear() {
        // The begin date comes from ToolDateTime.getdateYearOld(-1, 0), trimmed, and the end date
        // from getdate(). Shops and fee selections become null, showover becomes 0 and showcancel
        // becomes false.
        String bd = ToolDateTime.getInstance().getdateYearOld(-1, 0).trim();
        searchBean.setBdate(bd);
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setShowover(0);
        searchBean.setShops(null);
        searchBean.setFeeguids(null);
        searchBean.setShowcancel(false);
    }

    //获取选中的店铺
    private void getshop() {
        // adapter is null when shopshow is true, and the bean's shops are then left as they came
        // in.
        if (adapter == null)
            return;
        List<Shop> ss = adapter.getData();
        int i = ss.size();
        ArrayList<SearchItemBean> sbeans = new ArrayList<>();
        // Builds a new list holding the name and guid of each selected shop, in adapter order.
        // With no shop selected, the bean gets an empty list, not null.
        for (Shop s : ss) {
            if (s.isSelect()) {
                SearchItemBean sb = new SearchItemBean();
                sb.setName(s.getName());
                sb.setGuid(s.getGuid());
                sbeans.add(sb);
            }
        }
        searchBean.setShops(sbeans);
    }
}
