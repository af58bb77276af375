/*
 * A search filter screen that edits a SearchBean passed in through the intent and hands it back as
 * an activity result. initView reads the bean and shows its dates. Unless the bean's shopshow flag
 * is set, it also loads every stored Shop into a flexbox list whose selection mirrors the bean's
 * saved shops. Taps toggle shop selection, open date pickers, reset the bean to defaults, or, on
 * search, copy the dates and selected shops back into the bean and return it with RESULT_OK. The
 * adapter and datashop exist only when the shop panel is shown, and the code using them checks
 * shopshow or adapter first.
 */
package cn.dradafen.www.pad.view.search;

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
import cn.dradafen.www.pad.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;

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
    @BindView(R.id.llshop)
    LinearLayout llshop;
    private SearchBean searchBean;

    //店铺
    private ShopSearchAdapter adapter;
    /**
     * Holds all shops read from the database. It stays null when shopshow is set, since adapter()
     * is then never called.
     */
    private ArrayList<Shop> datashop = null;

    /**
     * Starts this screen for a result, with the bean under the "bean" extra. If this screen is
     * already the top activity, nothing is started, so repeated taps cannot stack two copies.
     */
    public static void start(Activity activity, SearchBean searchBean1, int requestCode) {
        Intent intent = new Intent(activity, QuerySearchActivty.class);

        intent.putExtra("bean", searchBean1);
        //压入动画
        activity.overridePendingTransition(R.anim.layout_next_in,
                R.anim.layout_next_out);
        //弹出窗开启逻辑
        if (MyApplication.getInstance().activityTop() != null
                && MyApplication.getInstance().activityTop() instanceof QuerySearchActivty) {

        } else {
            activity.startActivityForResult(intent, requestCode);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_queryhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        WindowUtils.showRight(this);//设置显示动画
        tvCenter.setText("搜索");
        tvStartDate.setOnTouchListener(l);
        tvEndDate.setOnTouchListener(l);
        // When shopshow is true, the shop panel is hidden and adapter() is skipped. The intent
        // must carry the bean, because its flag is read here directly.
        llshop.setVisibility(searchBean.shopshow?View.GONE:View.VISIBLE);
        if (!searchBean.shopshow){
            adapter();
        }
        // dosource must run after adapter(), because it iterates datashop and feeds the adapter.
        dosource();
    }

    @Override
    public void doBusiness() {

    }

    /**
     * 绑定数据
     */
    private void dosource() {
        // Dates come straight from the bean, so after clear() they show the reset defaults.
        tvStartDate.setText(searchBean.getBdate());
        tvEndDate.setText(searchBean.getEdate());
        //初始化商店
        if (!searchBean.shopshow){
            // Every flag is cleared first so that a repeat call starts from nothing. Then each
            // shop whose guid equals a saved item's guid is marked; for example, saved [A, C]
            // against stored [A, B, C] selects only A and C.
            for (Shop shop : datashop) {
                shop.setSelect(false);
            }
            ArrayList<SearchItemBean> shops = searchBean.getShops();
            // With no saved shops nothing is marked, so the list shows every shop unselected.
            if (shops == null || shops.size() == 0) {
                adapter.setNewData(datashop);
            } else {
                for (SearchItemBean shop : shops) {
                    for (Shop f : datashop) {
                        if (shop.getGuid().equals(f.getGuid())) {
                            f.setSelect(true);
                        }
                    }
                }
                adapter.setNewData(datashop);
            }
        }



    }


    /**
     * Loads all shops through the DAO, falling back to an empty list when the DAO is null. It
     * builds an adapter that stays empty until dosource supplies datashop.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        List<Shop> data = new ArrayList<>();
        adapter = new ShopSearchAdapter(R.layout.item_namehd, data);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(QuerySearchActivty.this);
        rl_list.setLayoutManager(flexboxLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bound check ignores taps past the current data. A tap flips the shop's
                // select flag and resets the data so the row redraws.
                if (position < QuerySearchActivty.this.adapter.getData().size()) {
                    ShopSearchAdapter textAdapter1 = QuerySearchActivty.this.adapter;
                    Shop item = textAdapter1.getItem(position);
                    List<Shop> data = textAdapter1.getData();
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                    data.set(position, item);
                    textAdapter1.setNewData(data);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        // Clears the bean, the shop list and the adapter data. adapter is null-checked because it
        // is never built when shopshow is set.
        datashop = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }

        adapter = null;


    }

    @OnClick({R.id.ll_back, R.id.ll_cancle, R.id.ll_search, R.id.tv_end_date, R.id.tv_start_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in,
                        R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_cancle:
                // Resets the bean, then dosource redraws the dates and, with shops now null, shows
                // every shop unselected. The screen stays open.
                clear();
                dosource();

                break;
            case R.id.ll_search:
                // The dates are read from the text views, which the date pickers update, not from
                // the bean.
                String sdate = tvStartDate.getText().toString();
                String edate = tvEndDate.getText().toString();
                searchBean.setBdate(sdate);
                searchBean.setEdate(edate);
                // getshop replaces the bean's shops with the selected ones before the bean is
                // returned under the same "bean" key that start() used.
                getshop();
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(QuerySearchActivty.this, tvEndDate, x, y);
                break;
            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(QuerySearchActivty.this, tvStartDate, x, y);
                break;
        }
    }

    //清除重置
    private void clear() {
        // Restores defaults: the start date from getdateYearOld(-1, 0) and the end date from
        // getdate(). It also clears shops, fee guids, showover and showcancel; this screen does
        // not edit the last three, but they are still returned on a later search.
        String today = ToolDateTime.getInstance().getdateYearOld(-1, 0).trim();
        searchBean.setBdate(today);
        searchBean.setEdate(ToolDateTime.getInstance().getdate());
        searchBean.setShowover(0);
        searchBean.setShops(null);
        searchBean.setFeeguids(null);
        searchBean.setShowcancel(false);
    }



    private void getshop() {
        // With the shop panel hidden there is no adapter, so the bean keeps whatever shops it
        // already had.
        if (adapter == null) {
            return;
        }
        List<Shop> data = adapter.getData();
        int size = data.size();
        ArrayList<SearchItemBean> data1 = new ArrayList<>();
        for (Shop shop : data) {
            if (shop.isSelect()) {
                SearchItemBean searchItemBean = new SearchItemBean();
                    searchItemBean.setName(shop.getName());
                    searchItemBean.setGuid(shop.getGuid());
                data1.add(searchItemBean);
            }
        }
        // The bean receives a list even when nothing is selected, in which case the list is empty.
        searchBean.setShops(data1);
    }


}
