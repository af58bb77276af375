/*
 * Edits an on-way report filter passed in as an OnWayReportPost. The user ticks shops in two
 * wrapping lists, one stored as fromsguids and the other as tosguids, and picks entries through
 * SelectCSPActivity; for boss logins the user can also toggle withstopsguid. initView reads the
 * post, adapter() loads both shop lists from the DAO, and dosource() ticks the shops already named
 * in the post and shows the picked entries. Saving copies the ticked guids back into the post and
 * returns it under "bean" with RESULT_OK, and reset empties the post's lists and redraws. Every
 * handler changes the same post object in place.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.report.onwayreport.entity.OnWayReportPost;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class OnWaySearchActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_shop_out)
    RecycleInScrollView rl_list;
    @BindView(R.id.ll_shops)
    LinearLayout llShops;
    @BindView(R.id.rl_shop_in)
    RecycleInScrollView rl_shop_in;
    @BindView(R.id.tv_select_pro)
    TextView tvSelectPro;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * The filter received from the caller and returned on save. The toggle, the reset, the save
     * and the picker result all write into it directly, and onDestroy sets it to null.
     */
    private OnWayReportPost searchBean;

    private ShopSearchAdapter adapter;

    /**
     * Shops for the first list, loaded from the DAO. After showshop passes this list to the
     * adapter, the select flags on these Shop objects are what getshop reads back through
     * adapter.getData().
     */
    private ArrayList<Shop> datashop = null;

    private ShopSearchAdapter adapterin;

    /**
     * Shops for the second list, which works the same way as datashop but feeds tosguids.
     */
    private ArrayList<Shop> datashopIn = null;

    @BindView(R.id.tgbtn_withstopsguid)
    ToggleButton tgbtn_withstopsguid;
    @BindView(R.id.lltgbtn_withstopsguid)
    LinearLayout lltgbtn_withstopsguid;

    /**
     * Puts the post under "bean" and starts the screen for a result with requestCode. The launch
     * is skipped when MyApplication reports that its top activity is already an
     * OnWaySearchActivity, so a quick second tap does not stack a second copy.
     */
    public static void start(Activity mContext, OnWayReportPost post, int requestCode) {

        //:启动动画
        Intent intent = new Intent(mContext, OnWaySearchActivity.class);
        intent.putExtra("bean", post);
        mContext.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof OnWaySearchActivity)) {
            mContext.startActivityForResult(intent, requestCode);
        }
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("搜索");

        // The bean has to be read before adapter(), which reads searchBean.withstopsguid for
        // bosses, and before dosource(), which reads its guid lists.
        searchBean = (OnWayReportPost) getIntent().getSerializableExtra("bean");
        adapter();
        dosource();

    }




    /**
     * Clears every select flag, then ticks each shop whose guid appears in the post's list. For
     * example, fromsguids ["a"] with shops a and b leaves a ticked and b not. Clearing first
     * matters after a reset: the lists are then null, and ticks left from earlier taps would
     * otherwise survive. A guid with no matching shop is ignored. Both branches end by handing the
     * same list to the adapter.
     */
    private void showshop() {


        for (Shop shop : datashop) {
            shop.setSelect(false);
        }

        List<String> fromsguids = searchBean.fromsguids;

        if (fromsguids == null || fromsguids.size() == 0) {
            adapter.setNewData(datashop);
        } else {
            for (String tmpguid : fromsguids) {

                for (Shop shop : datashop) {
                    if (tmpguid.equals(shop.getGuid())) {
                        shop.setSelect(true);
                    }
                }
            }
            adapter.setNewData(datashop);
        }
        for (Shop shop : datashopIn) {
            shop.setSelect(false);
        }

        List<String> tosguids = searchBean.tosguids;

        if (tosguids == null || tosguids.size() == 0) {
            adapterin.setNewData(datashopIn);
        } else {
            for (String tmpguid : tosguids) {
                for (Shop shop : datashopIn) {
                    if (tmpguid.equals(shop.getGuid())) {
                        shop.setSelect(true);
                    }
                }
            }
            adapterin.setNewData(datashopIn);
        }

    }


    /**
     * Runs at start and again after a reset, redrawing the shop ticks and the text of the picked
     * entries from the current post.
     */
    private void dosource() {

        showshop();
        ToolString.getInstance().setSource(tvSelectPro, searchBean.pguidsBeans);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_onwaysearch;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Empties both adapters and drops the lists and the post, so the adapters keep no data once
     * the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchBean = null;
        datashop = null;
        datashopIn = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        if (adapterin != null) {
            adapterin.setNewData(null);
        }
        adapterin = null;
    }

    @OnCheckedChanged(R.id.tgbtn_withstopsguid)
    void tgbtn_withstopsguid(CompoundButton comBtn, boolean isChecked) {
        if (searchBean != null) {
            searchBean.withstopsguid = isChecked;
        }
    }

    /**
     * Builds both lists. Each adapter starts with an empty list and gets its real data only when
     * showshop runs afterwards. If the DAO is null, the shop list is empty and nothing can be
     * ticked.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDao == null) {
            datashop = new ArrayList<Shop>();
        } else {
            datashop = (ArrayList) shopDao.queryBuilder().list();
        }
        ArrayList<Shop> data = new ArrayList<Shop>();
        adapter = new ShopSearchAdapter(R.layout.item_name, data);

        FlexboxLayoutManager musicSkillManager = new FlexboxLayoutManager(this);
        rl_list.setLayoutManager(musicSkillManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false); //滑动不卡顿


        rl_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View arg1, int position) {

                // Skips a position that is outside the adapter's current data, such as a tap that
                // arrives while the data is being replaced.
                if (adapter == null || adapter.getData() == null || position >= adapter.getData().size()) {
                    return;
                }
                Shop item = adapter.getItem(position);
                List<Shop> data = adapter.getData();

                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                // The flag is flipped on the same Shop object, and the list is set again so the
                // adapter redraws the tick.
                data.set(position, item);
                adapter.setNewData(data);

            }
        });


        // The toggle row is shown only for boss logins. setChecked can fire the checked listener,
        // but that only writes the same value back into searchBean.
        if (ToolLogin.isBoss()) {
            lltgbtn_withstopsguid.setVisibility(View.VISIBLE);
            tgbtn_withstopsguid.setChecked(searchBean.withstopsguid);
        } else {
            lltgbtn_withstopsguid.setVisibility(View.GONE);
        }


        ShopDao shopDaoin = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDaoin == null) {
            datashopIn = new ArrayList<Shop>();
        } else {
            datashopIn = (ArrayList) shopDaoin.queryBuilder().list();
        }
        ArrayList<Shop> data2 = new ArrayList<Shop>();
        adapterin = new ShopSearchAdapter(R.layout.item_name, data2);


        FlexboxLayoutManager musicSkillManager2 = new FlexboxLayoutManager(this);
        rl_shop_in.setLayoutManager(musicSkillManager2);
        rl_shop_in.setHasFixedSize(true);
        rl_shop_in.setNestedScrollingEnabled(false); //滑动不卡顿

        rl_shop_in.setAdapter(adapterin);

        adapterin.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View arg1, int position) {

                if (position >= adapterin.getData().size()) {
                    return;
                }
                Shop item = adapterin.getItem(position);
                List<Shop> data = adapterin.getData();
                if (item.isSelect()) {
                    item.setSelect(false);
                } else {
                    item.setSelect(true);
                }
                data.set(position, item);
                adapterin.setNewData(data);
            }
        });
    }


    @OnClick({R.id.ll_back, R.id.tv_select_pro, R.id.ll_saveadd, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_select_pro:

                // Opens the picker with the current entries. 18 is the request code that
                // onActivityResult matches.
                SelectCSPActivity.start(this, searchBean.pguidsBeans, 3, 18);

                break;
            case R.id.ll_saveadd:


                // The reset empties the post's picked entries and both guid lists, and dosource
                // then redraws with nothing ticked. withstopsguid is left as it was.
                clearSearBean();

                dosource();

                break;
            case R.id.ll_save:
                // The ticked guids must be copied into the post before it goes into the result
                // intent.
                getshop();
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds both guid lists from the ticked adapter items, in adapter order. When nothing is
     * ticked the list is empty rather than null.
     */
    private void getshop() {
        List<Shop> data1 = adapter.getData();
        ArrayList<String> fromsguids = new ArrayList<>();
        for (Shop shop : data1) {
            if (shop.isSelect()) {
                fromsguids.add(shop.getGuid());
            }
        }
        searchBean.fromsguids = fromsguids;


        List<Shop> data2 = adapterin.getData();
        ArrayList<String> tosguids = new ArrayList<>();
        for (Shop shop : data2) {
            if (shop.isSelect()) {
                tosguids.add(shop.getGuid());
            }
        }
        searchBean.tosguids = tosguids;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                // The picker's "clients" list replaces both the entry beans and the parallel
                // pguids list, which keeps the guids in the same order as the beans, and the label
                // is then refreshed.
                case 18:
                    ArrayList<SearchItemBean> funguid = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");

                    searchBean.pguidsBeans = funguid;
                    ArrayList<String> pguids = new ArrayList<>();
                    for (SearchItemBean bean : funguid) {
                        pguids.add(bean.getGuid());
                    }
                    searchBean.pguids = pguids;

                    ToolString.getInstance().setSource(tvSelectPro, searchBean.pguidsBeans);
                    break;
            }

        }

    }


    /**
     * Sets all four selection lists to null. showshop treats null the same as an empty list.
     */
    private void clearSearBean() {
        searchBean.pguidsBeans = null;
        searchBean.pguids = null;
        searchBean.fromsguids = null;
        searchBean.tosguids = null;
    }


}
