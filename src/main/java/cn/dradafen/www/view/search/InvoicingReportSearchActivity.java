/*
 * A search-filter screen that takes a SearchBean from its launching intent and shows its dates,
 * products, suppliers, properties, colors and sizes as text. When the bean's shopshow flag is
 * false, it also shows a selectable grid of shops loaded from the local shop table. initView reads
 * the bean, builds the shop grid when shopshow is false, then dosource copies the bean into the
 * views. Picker screens are opened with request codes 8, 9, 10, 16 and 18, and onActivityResult
 * writes each pick back into the same bean and its text view. Saving gathers the dates and
 * selected shops into the bean and returns it with RESULT_OK; the reset button restores defaults
 * and keeps the screen open.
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
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class InvoicingReportSearchActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_shop_out)
    RecycleInScrollView rl_list;
    @BindView(R.id.tv_start_dateallo)
    TextView tvStartDateallo;
    @BindView(R.id.tv_end_dateallo)
    TextView tvEndDateallo;
    @BindView(R.id.tv_select_pro)
    TextView tvSelectPro;
    @BindView(R.id.tv_select_supplier2)
    TextView tv_select_supplier2;
    @BindView(R.id.tv_propertys2)
    TextView tvPropertys2;
    @BindView(R.id.tv_colors2)
    TextView tvColors2;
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
    @BindView(R.id.ll_shops)
    LinearLayout ll_shops;
    private ShopSearchAdapter adapter;
    /**
     * Full shop list from the local table; its Shop objects carry the select flag that the grid
     * toggles. It stays null when shopshow is true, because adapter() is then never called.
     */
    private ArrayList<Shop> datashop = null;
    @BindView(R.id.lltgbtn_withstopsguid)
    LinearLayout lltgbtn_withstopsguid;
    @BindView(R.id.tgbtn_withstopsguid)
    ToggleButton tgbtn_withstopsguid;

    @Override
    public int bindLayout() {
        return R.layout.activity_invo_report_search;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Filter state shared by every handler: read from the intent in initView, edited in place by
     * the pickers and buttons, and returned whole on save. Only the toggle handler checks it for
     * null.
     */
    private SearchBean searchBean;

    /**
     * Starts the screen for a result under requesCode and passes bean as the "bean" extra. If
     * MyApplication reports this screen as the top activity already, nothing is started, so a
     * second launch request does not stack another copy. The transition is set before the start
     * call.
     */
    public static void start(Activity mContext, SearchBean bean, int requesCode) {
        Intent starter = new Intent(mContext, InvoicingReportSearchActivity.class);
        starter.putExtra("bean", bean);
        mContext.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (!(MyApplication.getInstance().activityTop() instanceof InvoicingReportSearchActivity)) {
            mContext.startActivityForResult(starter, requesCode);
        }
    }

    @Override
    public void resume() {

    }

    /**
     * Drops the bean, the shop list and the adapter's data so the finished screen holds none of
     * them. The adapter is null-checked because it exists only when the shop grid was built.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean=null;
        datashop=null;
        if (adapter!=null) adapter.setNewData(null);
        adapter=null;
    }

    /**
     * Mirrors the toggle into searchBean.withstopsguid. The null check covers check changes that
     * arrive before initView has read the bean or after destroy has cleared it.
     */
    @OnCheckedChanged(R.id.tgbtn_withstopsguid)
    void tgbtn_withstopsguid(CompoundButton view, boolean checked) {
        if (searchBean == null) {
            return;
        }
        searchBean.withstopsguid = checked;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("搜索");
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        // When shopshow is true, the shop section is hidden and no adapter is built, so adapter
        // and datashop stay null; later shop steps check adapter for this reason.
        ll_shops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            adapter();
        }
        // Runs after adapter() so that the grid, if built, is filled with the bean's current shop
        // selection.
        dosource();
    }

    /**
     * Loads every shop through the second DAO session and falls back to an empty list when that
     * DAO is null. It then wires a flexbox grid whose item clicks toggle a shop's select flag. The
     * adapter starts on an empty list, and showshop fills it later. The with-stops toggle is
     * shown, preset from the bean, only when ToolLogin.shouldShowWithStopsShop allows it.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        //查询全部店铺
        if (shopDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        ArrayList<Shop> list = new ArrayList<>();
        adapter = new ShopSearchAdapter(R.layout.item_name, list);
        rl_list.setLayoutManager(new FlexboxLayoutManager(this));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks after destroy has cleared the adapter, and positions past the end
                // of the current data.
                if (InvoicingReportSearchActivity.this.adapter == null || InvoicingReportSearchActivity.this.adapter.getData() == null || position >= InvoicingReportSearchActivity.this.adapter.getData().size()) {
                    return;
                }
                Shop shop = InvoicingReportSearchActivity.this.adapter.getItem(position);
                List<Shop> shopList = InvoicingReportSearchActivity.this.adapter.getData();
                // Flips the flag on the Shop object itself, then hands the same list back to the
                // adapter so the row redraws in its new state.
                if (shop.isSelect()) {
                    shop.setSelect(false);
                } else {
                    shop.setSelect(true);
                }
                shopList.set(position, shop);
                InvoicingReportSearchActivity.this.adapter.setNewData(shopList);
            }
        });
        if (ToolLogin.shouldShowWithStopsShop(searchBean.shopshow)) {
            lltgbtn_withstopsguid.setVisibility(View.VISIBLE);
            tgbtn_withstopsguid.setChecked(searchBean.withstopsguid);
        } else {
            lltgbtn_withstopsguid.setVisibility(View.GONE);
        }
    }

    /**
     * Clears every shop's flag, then marks each shop whose guid equals the guid of a saved item in
     * searchBean.getShops(). With no saved shops, all shops stay unselected. Example: saved guids
     * {A} over shops A, B and C leave only A selected.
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
        for (SearchItemBean searchItemBean : shops) {
            for (Shop shop : datashop) {
                if (searchItemBean.getGuid().equals(shop.getGuid())) {
                    shop.setSelect(true);
                }
            }
        }
        adapter.setNewData(datashop);
    }

    /**
     * Copies the bean into every view: the shop selection when the grid exists, the two date
     * strings as they are, and the five item lists through ToolString.setSource. It runs at start
     * and after reset, so it reads only from searchBean.
     */
    private void dosource() {
        if (adapter != null) {
            showshop();
        }
        tvStartDateallo.setText(searchBean.getBdate());
        tvEndDateallo.setText(searchBean.getEdate());
        ToolString.getInstance().setSource(tvPropertys2, searchBean.getPropertys());
        ToolString.getInstance().setSource(tvColors2, searchBean.getColors());
        ToolString.getInstance().setSource(tvSizes2, searchBean.getSizes());
        ToolString.getInstance().setSource(tvSelectPro, searchBean.getPguids());
        ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_saveadd, R.id.tv_start_dateallo, R.id.tv_end_dateallo,
            R.id.tv_select_pro, R.id.tv_select_supplier2, R.id.tv_propertys2, R.id.tv_colors2, R.id.tv_sizes2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Only the dates and shops are gathered here, because the other filters were written
            // to the bean when their pickers returned.
            case R.id.ll_save:
                String bdate = tvStartDateallo.getText().toString();
                String edate = tvEndDateallo.getText().toString();
                searchBean.setBdate(bdate);
                searchBean.setEdate(edate);
                getshop();
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Reset keeps the screen open and sets type 12 and group type 1. The start date comes
            // from getdateOlderMonth(-6) and the end date from getdate. It clears the products,
            // from and to shop guids, properties, colors, sizes and suppliers. The saved shop list
            // is not cleared, so dosource marks the same shops again.
            case R.id.ll_saveadd:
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
            // The picker receives the text view itself; the bean takes the dates from these views
            // only on save.
            case R.id.tv_start_dateallo:
                TimePickerHelp.showDatePicker(this, tvStartDateallo);
                break;
            case R.id.tv_end_dateallo:
                TimePickerHelp.showDatePicker(this, tvEndDateallo);
                break;
            case R.id.tv_select_pro:
                // Opens the product picker with the current picks; its result comes back under
                // request code 18.
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 18);
                break;
            case R.id.tv_propertys2:
                // The property, color and size pickers all use GoodsTypeActivity. They differ in
                // their first argument (3, 1, 2) and in the request code (8, 9, 10) that
                // onActivityResult maps back to the matching list.
                GoodsTypeActivity.start(this, 3, ToolString.getInstance().getType(searchBean.getPropertys()), 8, 1);
                break;
            case R.id.tv_colors2:
                GoodsTypeActivity.start(this, 1, ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
                break;
            case R.id.tv_sizes2:
                GoodsTypeActivity.start(this, 2, ToolString.getInstance().getType(searchBean.getSizes()), 10, 1);
                break;
            // Supplier picking needs the supply_view permission. Without it, a dialog is shown and
            // no picker opens. Results come back under code 16.
            case R.id.tv_select_supplier2:
                /**判断是否有查看供应商权限*/
                if (permisstionsUtils.getPermissions("supply_view")) {
                    SelectCSPActivity.start(this, searchBean.getSupplierguids(), 2, 16);
                } else {
                    ToolDialog.dialogShow(this, "没有权限");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the bean's shop list from the adapter rows whose flag is set, keeping only name and
     * guid. Example: rows A (selected), B and C (selected) give [A, C], and no selection gives an
     * empty list rather than null. With no grid, the bean's shops are left untouched.
     */
    private void getshop() {
        if (adapter == null) return;
        List<Shop> shopList = adapter.getData();
        ArrayList<SearchItemBean> tos = new ArrayList<>();
        for (Shop shop : shopList) {
            if (shop.isSelect()) {
                SearchItemBean searchItemBean = new SearchItemBean();
                searchItemBean.setName(shop.getName());
                searchItemBean.setGuid(shop.getGuid());
                tos.add(searchItemBean);
            }
        }
        searchBean.setShops(tos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A canceled pick leaves both the bean and the views unchanged. Codes 18 and 16 return
        // SearchItemBean lists under "clients", which are stored directly.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 18:
                    ArrayList<SearchItemBean> clients18 = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(clients18);
                    ToolString.getInstance().setSource(tvSelectPro, searchBean.getPguids());
                    break;
                case 16:
                    ArrayList<SearchItemBean> clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setSupplierguids(clients);
                    ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());
                    break;

                // Codes 8, 9 and 10 return PicDictSave lists under "type". Each entry is converted
                // to a SearchItemBean with its name, guid and pguid, and the list is shown and
                // then stored.
                case 8:
                    ArrayList<PicDictSave> propertys = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> pros = new ArrayList<>();
                    for (PicDictSave picDictSave : propertys) {
                        SearchItemBean bean = new SearchItemBean();
                        bean.setName(picDictSave.getName());
                        bean.setGuid(picDictSave.getGuid());
                        bean.setPguid(picDictSave.getPguid());
                        pros.add(bean);
                    }
                    ToolString.getInstance().setSource(tvPropertys2, pros);
                    searchBean.setPropertys(pros);
                    break;
                case 9:
                    ArrayList<PicDictSave> colors = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> cols = new ArrayList<>();
                    for (PicDictSave picDictSave : colors) {
                        SearchItemBean bean = new SearchItemBean();
                        bean.setName(picDictSave.getName());
                        bean.setGuid(picDictSave.getGuid());
                        bean.setPguid(picDictSave.getPguid());
                        cols.add(bean);
                    }
                    ToolString.getInstance().setSource(tvColors2, cols);
                    searchBean.setColors(cols);
                    break;
                case 10:
                    ArrayList<PicDictSave> sizes = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> sizeas = new ArrayList<>();
                    for (PicDictSave picDictSave : sizes) {
                        SearchItemBean bean = new SearchItemBean();
                        bean.setName(picDictSave.getName());
                        bean.setGuid(picDictSave.getGuid());
                        bean.setPguid(picDictSave.getPguid());
                        sizeas.add(bean);
                    }
                    ToolString.getInstance().setSource(tvSizes2, sizeas);
                    searchBean.setSizes(sizeas);
                    break;
            }
        }
    }

    /**
     * Nothing runs here; all setup happens in initView.
     */
    @Override
    public void doBusiness() {
    }
}
