/*
 * Search filter screen for an invoicing report. It receives a SearchBean in the "bean" extra and
 * shows its date range, shop choices and product, property, color, size and supplier filters; on
 * save it returns the edited bean as "bean" with RESULT_OK. initView reads the bean, builds the
 * shop list if the bean asks for it, then dosource pushes every bean field into the views, and
 * reset edits the bean and calls dosource again. Picker screens launched from onViewClicked report
 * back through onActivityResult, which stores each result in the bean and refreshes its text view.
 * Shop selection lives in the Shop objects' select flags and is copied into the bean only by
 * getshop on save.
 */
package cn.dradafen.www.pad.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：搜索页面
 */

public class InvoicingReportSearchActivity extends BaseActivity {
    View.OnTouchListener touchListener = l; // 记下触摸坐标，日期弹窗按坐标定位


    @BindView(R.id.tv_colors2)
    TextView tvColors2;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_shop_out)
    RecycleInScrollView rl_list;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_start_dateallo)
    TextView tvStartDateallo;
    @BindView(R.id.tv_end_dateallo)
    TextView tvEndDateallo;
    @BindView(R.id.tv_select_pro)
    TextView tvSelectPro;
    @BindView(R.id.tv_propertys2)
    TextView tvPropertys2;
    @BindView(R.id.tv_sizes2)
    TextView tvSizes2;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_select_supplier2)
    TextView tv_select_supplier2;
    @BindView(R.id.ll_shops)
    LinearLayout ll_shops;

    /**
     * Exists only when the shop section is shown (searchBean.shopshow false). Otherwise it stays
     * null, so shop code checks it before use.
     */
    private ShopSearchAdapter adapter;

    /**
     * The filter being edited. Every handler reads and writes this one instance, and save sends it
     * back to the caller.
     */
    private SearchBean searchBean;

    /**
     * All shops loaded from the local ShopDao. showshop resets their select flags from the bean
     * and hands this list to the adapter.
     */
    private ArrayList<Shop> datashop = null;

    /**
     * Launches for a result from a fragment, passing the bean under "bean". The launch is skipped
     * when the top activity is already this screen, so a second tap cannot stack a duplicate.
     */
    public static void start(Fragment fragment, SearchBean searchBean, int requet) {
        Intent intent = new Intent(fragment.getActivity(), InvoicingReportSearchActivity.class);
        intent.putExtra("bean", searchBean);
        fragment.getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof InvoicingReportSearchActivity)) {
            fragment.startActivityForResult(intent, requet);
        }
    }

    /**
     * Same as the fragment variant but started from an activity. The result arrives in that
     * activity's onActivityResult with the given request code.
     */
    public static void start(Activity context, SearchBean searchBean, int requet) {
        Intent intent = new Intent(context, InvoicingReportSearchActivity.class);
        intent.putExtra("bean", searchBean);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof InvoicingReportSearchActivity)) {
            context.startActivityForResult(intent, requet);
        }
    }

    /**
     * Drops the references to the bean, the shop list and the adapter data when the base class
     * tears down.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        datashop = null;
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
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
    public int bindLayout() {
        return R.layout.activity_invo_report_searchhd;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        tvCenter.setText("搜索");
        // The caller must pass a SearchBean, because every later step dereferences it.
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");

        // When shopshow is true, the shop section is hidden and the adapter is never built. That
        // leaves adapter null and turns showshop and getshop into no-ops.
        ll_shops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow)
            adapter();

        // The x and y recorded by this listener are what onViewClicked later passes to
        // showDatePicker.
        tvStartDateallo.setOnTouchListener(touchListener);
        tvEndDateallo.setOnTouchListener(touchListener);

        dosource();
    }


    /**
     * Loads every shop row and sets up a wrapping flexbox grid. The adapter starts empty, and
     * showshop fills it with datashop once dosource runs.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        // With no DAO the shop list is empty rather than null, so the loops in showshop still
        // work.
        if (shopDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }

        ArrayList<Shop> data = new ArrayList<>();
        adapter = new ShopSearchAdapter(R.layout.item_namehd, data);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);

        rl_list.setAdapter(adapter);

        // A tap toggles that shop's select flag, then resets the same list on the adapter to
        // redraw it. The bounds check ignores positions past the end of the data.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < InvoicingReportSearchActivity.this.adapter.getData().size()) {
                    Shop bean = InvoicingReportSearchActivity.this.adapter.getItem(position);
                    List<Shop> data = InvoicingReportSearchActivity.this.adapter.getData();
                    if (bean.isSelect())
                        bean.setSelect(false);
                    else
                        bean.setSelect(true);
                    data.set(position, bean);
                    InvoicingReportSearchActivity.this.adapter.setNewData(data);
                }

            }
        });
    }

    /**
     * Rebuilds the selection from the bean: all flags are cleared first, then each shop whose guid
     * matches a saved entry is marked. Example: shops A, B, C with saved shops [B] leave only B
     * selected, and no saved shops leaves all three unselected. Clearing first is what makes a
     * reset discard taps that were never saved.
     */
    private void showshop() {
        for (Shop bean : datashop) {
            bean.setSelect(false);
        }

        ArrayList<SearchItemBean> shops = searchBean.getShops();
        if (shops == null || shops.size() == 0) {
            adapter.setNewData(datashop);
            return;
        }

        for (SearchItemBean shop : shops) {
            for (Shop shop1 : datashop) {
                // Every saved entry is compared with every shop, so all shops that share a
                // matching guid get marked.
                if (shop.getGuid().equals(shop1.getGuid())) {
                    shop1.setSelect(true);
                }
            }
        }
        adapter.setNewData(datashop);
    }

    /**
     * Copies the bean into the views. It runs on open and after reset, so a bean field not written
     * here stays stale on screen after a reset.
     */
    private void dosource() {

        if (adapter != null)
            showshop();

        // Dates are shown as the bean's own strings, and save reads them back verbatim from these
        // views.
        tvStartDateallo.setText(searchBean.getBdate());
        tvEndDateallo.setText(searchBean.getEdate());

        ToolString.getInstance().setSource(tvPropertys2, searchBean.getPropertys());
        ToolString.getInstance().setSource(tvColors2, searchBean.getColors());
        ToolString.getInstance().setSource(tvSizes2, searchBean.getSizes());
        ToolString.getInstance().setSource(tvSelectPro, searchBean.getPguids());
        ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_start_dateallo, R.id.tv_end_dateallo,
            R.id.ll_saveadd, R.id.tv_select_pro, R.id.tv_propertys2, R.id.tv_colors2, R.id.tv_sizes2, R.id.tv_select_supplier2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_save:
                // The dates come from the text views, which the date picker writes into; there are
                // no separate date fields.
                String start = tvStartDateallo.getText().toString();
                String end = tvEndDateallo.getText().toString();

                searchBean.setBdate(start);
                searchBean.setEdate(end);
                // Must run before the bean goes into the intent, so the returned bean carries the
                // current shop selection.
                getshop();

                Intent data = new Intent();
                data.putExtra("bean", searchBean);
                setResult(Activity.RESULT_OK, data);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();

                break;
            case R.id.ll_saveadd://重置
                // The reset sets report type 12 and group type 1. It takes the start date from
                // getdateOlderMonth(-6) and the end date from getdate(), and clears every other
                // filter list. Shops are not touched, so dosource restores the shop selection last
                // saved in the bean.
                int type = searchBean.type;
                searchBean.type = 12;
                searchBean.setGrouptype(1);
                searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
                searchBean.setEdate(ToolDateTime.getInstance().getdate());
                searchBean.setPguids(null);
                searchBean.setFromsguids(null);
                searchBean.setTosguids(null);
                searchBean.setPropertys(null);
                searchBean.setColors(null);
                searchBean.setSizes(null);
                searchBean.setSupplierguids(null);
                dosource();
                break;
            case R.id.tv_start_dateallo:

                // x and y hold the touch recorded by touchListener. Touch events reach the view
                // before its click, so they belong to this tap.
                TimePickerHelp.showDatePicker(this, tvStartDateallo, x, y);

                break;
            case R.id.tv_end_dateallo:
                TimePickerHelp.showDatePicker(this, tvEndDateallo, x, y);
                break;
            case R.id.tv_select_pro://选厂家
                // The current pguids are passed in as the preselection. Request 18 returns the
                // chosen entries as "clients", and they are stored into pguids.
                SelectCSPActivity.start(InvoicingReportSearchActivity.this, searchBean.getPguids(),
                        3, 18);
                break;
            case R.id.tv_propertys2:
                // Properties, colors and sizes share GoodsTypeActivity with kinds 3, 1 and 2 and
                // request codes 8, 9 and 10. getType turns the current list into the picker's
                // preselection.
                GoodsTypeActivity.start(this, 3,
                        ToolString.getInstance().getType(searchBean.getPropertys()), 8, 1);
                break;
            case R.id.tv_colors2:
                GoodsTypeActivity.start(this, 1,
                        ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
                break;
            case R.id.tv_sizes2:
                GoodsTypeActivity.start(this, 2,
                        ToolString.getInstance().getType(searchBean.getSizes()), 10, 1);
                break;
            case R.id.tv_select_supplier2:
                // Supplier picking needs the supply_view permission. Without it only a message is
                // shown and nothing is launched; request 16 writes the result into supplierguids.
                if (permisstionsUtils.getPermissions("supply_view"))
                    SelectCSPActivity.start(InvoicingReportSearchActivity.this, searchBean.getSupplierguids(),
                            2, 16);
                else
                    ToolDialog.dialogShow(this, "没有权限");
                break;
        }
    }

    /**
     * Turns the selected Shop rows into name and guid entries and replaces the bean's shop list.
     * An empty selection therefore saves an empty list, not null.
     */
    private void getshop() {
        if (adapter == null)
            return;
        List<Shop> data = adapter.getData();
        ArrayList<SearchItemBean> shops = new ArrayList<>();
        for (Shop bean : data) {
            if (bean.isSelect()) {
                SearchItemBean shop = new SearchItemBean();
                shop.setName(bean.getName());
                shop.setGuid(bean.getGuid());
                shops.add(shop);
            }
        }
        searchBean.setShops(shops);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing; only RESULT_OK results are applied.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 16:
                    // The supplier and product pickers already return SearchItemBean lists, so
                    // their results are stored as they are.
                    ArrayList<SearchItemBean> clients1 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setSupplierguids(clients1);
                    ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());
                    break;
                case 8:
                    // The type pickers return PicDictSave items, which are converted to
                    // SearchItemBean keeping name, guid and pguid. Cases 9 and 10 repeat this for
                    // colors and sizes.
                    ArrayList<PicDictSave> arrayList2 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> searchItemBeen2 = new ArrayList<>();
                    for (PicDictSave bean : arrayList2) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(bean.getName());
                        searchItemBean.setGuid(bean.getGuid());
                        searchItemBean.setPguid(bean.getPguid());

                        searchItemBeen2.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tvPropertys2, searchItemBeen2);
                    searchBean.setPropertys(searchItemBeen2);
                    break;

                case 9:
                    ArrayList<PicDictSave> arrayList3 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> searchItemBeen3 = new ArrayList<>();
                    for (PicDictSave bean : arrayList3) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(bean.getName());
                        searchItemBean.setGuid(bean.getGuid());
                        searchItemBean.setPguid(bean.getPguid());

                        searchItemBeen3.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tvColors2, searchItemBeen3);
                    searchBean.setColors(searchItemBeen3);
                    break;
                case 10:
                    ArrayList<PicDictSave> arrayList4 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> searchItemBeen4 = new ArrayList<>();
                    for (PicDictSave bean : arrayList4) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(bean.getName());
                        searchItemBean.setGuid(bean.getGuid());
                        searchItemBean.setPguid(bean.getPguid());

                        searchItemBeen4.add(searchItemBean);
                    }

                    ToolString.getInstance().setSource(tvSizes2, searchItemBeen4);
                    searchBean.setSizes(searchItemBeen4);
                    break;
                case 18:
                    ArrayList<SearchItemBean> clients2 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(clients2);
                    ToolString.getInstance().setSource(tvSelectPro, searchBean.getPguids());
                    break;
            }
        }
    }
}
