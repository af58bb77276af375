/*
 * Edits the filter set of a delivery or arrival report held in a SearchBean taken from the launch
 * intent, and returns it to the caller on save. initView reads the bean and builds the shop list
 * only when shops are not hidden, then dosource paints every filter view from the bean. Picker
 * screens are opened for a result, and onActivityResult writes each choice into the bean and its
 * label. Clicks on the state buttons also change the bean. Save copies the dates and the selected
 * shops into the bean and returns it with RESULT_OK, while reset clears the bean and repaints
 * without closing.
 */
package cn.dradafen.www.pad.view.search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class DeliverReportReportSearchActivity extends BaseActivity {
    View.OnTouchListener touchListener = l; // 记下触摸坐标，日期弹窗按坐标定位

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_deliverstate0)
    TextView tvDeliverstate0;
    @BindView(R.id.tv_deliverstate1)
    TextView tvDeliverstate1;
    @BindView(R.id.tv_deliverstate2)
    TextView tvDeliverstate2;
    @BindView(R.id.ll_deliverstate)
    LinearLayout llDeliverstate;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_select_pro)
    TextView tv_select_pro;
    @BindView(R.id.tv_select_supplier)
    TextView tv_select_supplier;
    @BindView(R.id.tv_colors2)
    TextView tv_colors2;
    @BindView(R.id.tv_propertys2)
    TextView tv_propertys2;
    @BindView(R.id.tv_sizes2)
    TextView tv_sizes2;
    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;


    @BindView(R.id.ll_shops)
    LinearLayout llShops;
    @BindView(R.id.rl_shop)
    RecycleInScrollView rl_list;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Stays null when the bean's shopshow flag is true, so dosource and getshop both check it
     * before touching shops.
     */
    private ShopSearchAdapter adapter;

    /**
     * Loaded from the shop DAO in adapter(); showshops hands this same list to the adapter, so
     * selection marks set on these Shop objects are what getshop later reads.
     */
    private ArrayList<Shop> datashop = null;
    private SearchBean searchBean = null;
    /**
     * Set to this in initView and used as the context for the flexbox layout manager; cleared in
     * destroy.
     */
    private DeliverReportReportSearchActivity activity;

    /**
     * Shows both the date filter and the state buttons.
     */
    public static void start(Fragment from, SearchBean searchBean, int requestCode) {
        start(from, searchBean, requestCode, false, false);
    }

    /**
     * The picked filters come back to the fragment's onActivityResult under requestCode as the
     * "bean" extra. The transition is requested before the check, and if this screen is already
     * the top activity the call returns without opening a second copy.
     */
    public static void start(Fragment from, SearchBean searchBean, int requestCode, boolean hideDateFilter, boolean hideCheckType) {
        Intent it = new Intent(from.getActivity(), DeliverReportReportSearchActivity.class);
        it.putExtra("bean", searchBean);
        it.putExtra("hideDateFilter", hideDateFilter);
        it.putExtra("hideCheckType", hideCheckType);
        from.getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof DeliverReportReportSearchActivity) {
            return;
        }
        from.startActivityForResult(it, requestCode);
    }

    @Override
    public void destroy() {
        // Drops the bean, the shop list and the adapter data, and removes the extras, so nothing
        // is held after the screen is destroyed. The extras stay when the screen is recreated for
        // a configuration change, as the new instance reads the same intent.
        super.destroy();
        this.searchBean = null;
        this.datashop = null;
        this.activity = null;
        if (adapter != null) {
            this.adapter.setNewData(null);
        }
        this.adapter = null;
        Intent it = getIntent();
        if (it != null && !isChangingConfigurations()) {
            it.removeExtra("bean");
            it.removeExtra("hideDateFilter");
            it.removeExtra("hideCheckType");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_deliverreport_searchhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("搜索");
        // Every later step reads this bean without a null check, so callers must pass a non-null
        // bean.
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        WindowUtils.showRight(this);
        activity = this;
        tvStartDate.setOnTouchListener(touchListener);
        tvEndDate.setOnTouchListener(touchListener);
        // Order type 1 labels the two partial states as shipping states, and any other type labels
        // them as arrival states. The party label becomes customer or member by pay type for type
        // 1, and supplier otherwise.
        int type = searchBean.getOrdertype();
        tvDeliverstate2.setText(type == 1 ? "发货中" : "到货中");
        tvDeliverstate1.setText(type == 1 ? "已发完" : "已到完");
        String s = ToolString.getInstance().getPayType();
        if (type == 1) {
            tv_name.setText(s.equals("批发") ? "客户" : "会员");
        } else {
            tv_name.setText("供应商");
        }
        // A true shopshow hides the shop panel and skips building the adapter, which then stays
        // null.
        llShops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            this.adapter();
        }
        // Must run after adapter() so that showshops can mark the shops already chosen in the
        // bean.
        dosource();
        // Both flags default to false, so a launch through the short start overload keeps every
        // filter.
        if (getIntent().getBooleanExtra("hideDateFilter", false)) {
            hideDateFilterViews();
        }
        if (getIntent().getBooleanExtra("hideCheckType", false)) {
            hideCheckType();
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Hides the parent containers rather than the text views, so each date row's label goes with
     * it; a parent that is not a View is left alone.
     */
    private void hideDateFilterViews() {
        if (tvStartDate.getParent() instanceof View) {
            ((View) tvStartDate.getParent()).setVisibility(View.GONE);
        }
        if (tvEndDate.getParent() instanceof View) {
            ((View) tvEndDate.getParent()).setVisibility(View.GONE);
        }
    }

    private void hideCheckType() {
        llDeliverstate.setVisibility(View.GONE);
    }

    private void adapter() {
        // A null DAO gives an empty shop list instead of a failed query.
        ShopDao UserDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (UserDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) UserDao.queryBuilder().list();
        }
        ArrayList<Shop> data = new ArrayList<>();
        // Starts empty; dosource fills it through showshops.
        adapter = new ShopSearchAdapter(R.layout.item_namehd, data);
        // The flexbox manager wraps shop items onto new rows as space runs out.
        rl_list.setLayoutManager(new FlexboxLayoutManager(activity));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the end of the adapter data.
                if (position < DeliverReportReportSearchActivity.this.adapter.getData().size()) {
                    Shop shop = DeliverReportReportSearchActivity.this.adapter.getItem(position);
                    List<Shop> datas = DeliverReportReportSearchActivity.this.adapter.getData();
                    // Toggles the mark on the Shop itself, and setNewData with the same list
                    // redraws it. Nothing reaches the bean until save runs getshop.
                    if (shop.isSelect()) {
                        shop.setSelect(false);
                    } else {
                        shop.setSelect(true);
                    }
                    datas.set(position, shop);
                    DeliverReportReportSearchActivity.this.adapter.setNewData(datas);
                }
            }
        });
    }


    /**
     * Repaints every filter view from the bean; runs at start and after a reset.
     */
    private void dosource() {
        tvStartDate.setText(this.searchBean.getBdate());
        tvEndDate.setText(this.searchBean.getEdate());
        ToolString.getInstance().setSource(tv_propertys2, this.searchBean.getPropertys());
        ToolString.getInstance().setSource(tv_colors2, this.searchBean.getColors());
        ToolString.getInstance().setSource(tv_sizes2, this.searchBean.getSizes());

        ToolString.getInstance().setSource(tv_select_pro, this.searchBean.getPguids());
        ToolString.getInstance().setSource(tv_select_supplier, this.searchBean.getClientguids());
        showDeliverstate();
        if (adapter != null) {
            this.showshops();
        }
    }

    /**
     * Clears every mark first, so a reset also drops shops picked on screen. For example, with
     * bean shops [A] and stored shops [A, B], only A ends up marked, and an empty or null bean
     * list leaves every shop unmarked.
     */
    private void showshops() {
        for (Shop shop : datashop) {
            shop.setSelect(false);
        }
        ArrayList<SearchItemBean> list = this.searchBean.getShops();
        if (list == null || list.size() == 0) {
            adapter.setNewData(datashop);
            return;
        }
        for (SearchItemBean searchItemBean : list) {
            for (Shop shop : datashop) {
                if (searchItemBean.getGuid().equals(shop.getGuid())) {
                    shop.setSelect(true);
                }
            }
        }
        adapter.setNewData(datashop);
    }

    /**
     * Check type 0 highlights the first button, 3 highlights tvDeliverstate2 and 4 highlights
     * tvDeliverstate1. Any other value leaves all three unhighlighted, since each is cleared
     * first.
     */
    private void showDeliverstate() {
        int type = searchBean.getChecktype();
        ToolString.getInstance().unselectHd(tvDeliverstate0);
        ToolString.getInstance().unselectHd(tvDeliverstate1);
        ToolString.getInstance().unselectHd(tvDeliverstate2);
        switch (type) {
            case 0:
                ToolString.getInstance().selectHd(tvDeliverstate0);
                break;
            case 3:
                ToolString.getInstance().selectHd(tvDeliverstate2);
                break;
            case 4:
                ToolString.getInstance().selectHd(tvDeliverstate1);
                break;
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_start_date,
            R.id.tv_end_date,
            R.id.tv_select_pro,
            R.id.tv_select_supplier,
            R.id.tv_colors2,
            R.id.tv_sizes2,
            R.id.tv_propertys2,
            R.id.ll_save,
            R.id.ll_saveadd,
            R.id.tv_deliverstate0,
            R.id.tv_deliverstate2,
            R.id.tv_deliverstate1})
    public void onViewClicked(View view) {
        // Each picker's request code here must match a case in onActivityResult, or its result is
        // dropped.
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_select_pro:  /*单位*/
                // The result returns under code 18.
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 18);
                break;

            case R.id.tv_colors2:  /*颜色*/
                // Colors, property categories and sizes use request codes 9, 8 and 10, and each
                // passes the bean's current selection converted by getType.
                GoodsTypeActivity.start(this, 1, ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
                break;

            case R.id.tv_propertys2:  /*款号类别*/
                GoodsTypeActivity.start(this, 3, ToolString.getInstance().getType(searchBean.getPropertys()), 8, 1);
                break;
            case R.id.tv_sizes2:  /*尺码*/
                GoodsTypeActivity.start(this, 2, ToolString.getInstance().getType(searchBean.getSizes()), 10, 1);
                break;
            case R.id.tv_start_date:/*时间选择*/
                // x and y are the last touch coordinates recorded by the touch listener, so the
                // date picker opens near the tapped field.
                TimePickerHelp.showDatePicker(this, tvStartDate, this.x, this.y);
                break;
            case R.id.tv_end_date:/*时间选择*/
                TimePickerHelp.showDatePicker(this, tvEndDate, this.x, this.y);
                break;
            // The date pickers write into the text views, so the dates are read back from there
            // rather than kept in the bean while editing.
            case R.id.ll_save:
                String bstart = tvStartDate.getText().toString();
                String bend = tvEndDate.getText().toString();
                searchBean.setBdate(bstart);
                searchBean.setEdate(bend);
                getshop();
                Intent it = new Intent();
                it.putExtra("bean", searchBean);
                setResult(RESULT_OK, it);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Resets the bean and repaints in place without closing; the caller sees the cleared
            // values only if save is pressed later.
            case R.id.ll_saveadd:
                clearSearBean();
                dosource();
                break;
            case R.id.tv_select_supplier:  /*多个供应商*/
                // Order type 2 needs the supply_view permission before the picker opens, type 1
                // opens it directly, and any other type does nothing. Both results come back under
                // code 15.
                if (searchBean.getOrdertype() == 2) {
                    if (permisstionsUtils.getPermissions("supply_view")) {
                        SelectCSPActivity.start(this, searchBean.getClientguids(), searchBean.getOrdertype(), 15);
                    } else {
                        ToolDialog.dialogShow(this, "没有权限");
                    }
                } else if (searchBean.getOrdertype() == 1) {
                    SelectCSPActivity.start(this, searchBean.getClientguids(), searchBean.getOrdertype(), 15);
                }
                break;
            // Each state button stores its code (0, 3 or 4) in the bean and repaints the
            // highlights.
            case R.id.tv_deliverstate0:
                searchBean.setChecktype(0);
                showDeliverstate();
                break;
            case R.id.tv_deliverstate2:
                searchBean.setChecktype(3);
                showDeliverstate();
                break;
            case R.id.tv_deliverstate1: /*完成*/
                searchBean.setChecktype(4);
                showDeliverstate();
                break;

        }
    }

    /**
     * With no adapter the bean's shop list is left as it was. Otherwise it is replaced by the
     * marked shops, so nothing marked gives an empty list rather than null.
     */
    private void getshop() {
        if (adapter == null) {
            return;
        }
        List<Shop> shopDatas = adapter.getData();
        shopDatas.size();
        ArrayList<SearchItemBean> list = new ArrayList<>();
        // Only name and guid are copied; showshops matches shops to the bean by guid alone.
        for (Shop shop : shopDatas) {
            if (shop.isSelect()) {
                SearchItemBean bean = new SearchItemBean();
                bean.setName(shop.getName());
                bean.setGuid(shop.getGuid());
                list.add(bean);
            }
        }
        searchBean.setShops(list);
    }

    /**
     * Check type is not reset here, so the highlighted state button stays after a reset.
     */
    private void clearSearBean() {

        searchBean.setClientguids(null);  /*客户guid*/
        searchBean.setShops(null);  /*门店guid*/
        searchBean.setPguids(null);  /*单位guid*/
        searchBean.setColors(null);  /*颜色guid*/
        searchBean.setSizes(null);   /*尺码guid*/
        searchBean.setPropertys(null);  /*款号类别*/
        searchBean.setGrouptype(1); /*分组方式*/
        searchBean.setDeliverstate(1);  /*单据状态*/
        // The range runs from the day getSpecifiedDayBefore returns for an offset of -365 up to
        // today's date, both taken from the same edate string.
        String edate = ToolDateTime.getInstance().getdate();
        searchBean.setBdate(ToolDateTime.getInstance().getSpecifiedDayBefore(edate, -365));
        searchBean.setEdate(edate);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the bean and its labels unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        ArrayList<SearchItemBean> list;

        // Codes 8, 9 and 10 get PicDictSave lists under the "type" extra and convert them to
        // SearchItemBean, keeping the parent guid. Codes 18 and 15 get SearchItemBean lists under
        // the "clients" extra and store them unchanged.
        switch (requestCode) {
            case 8: /*款号类别*/
                ArrayList<PicDictSave> datas = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                list = new ArrayList<>();
                for (PicDictSave item : datas) {
                    SearchItemBean bean = new SearchItemBean();
                    bean.setName(item.getName());
                    bean.setGuid(item.getGuid());
                    bean.setPguid(item.getPguid());
                    list.add(bean);
                }
                // The label is painted from the new list before the bean is updated. Both use the
                // same list, so the order does not matter.
                ToolString.getInstance().setSource(tv_propertys2, list);
                searchBean.setPropertys(list);
                break;

            case 9: /*颜色*/
                datas = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                list = new ArrayList<>();
                for (PicDictSave item : datas) {
                    SearchItemBean bean = new SearchItemBean();
                    bean.setName(item.getName());
                    bean.setGuid(item.getGuid());
                    bean.setPguid(item.getPguid());
                    list.add(bean);
                }
                ToolString.getInstance().setSource(tv_colors2, list);
                searchBean.setColors(list);
                break;
            case 10: /*尺码*/
                datas = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                list = new ArrayList<>();
                for (PicDictSave item : datas) {
                    SearchItemBean bean = new SearchItemBean();
                    bean.setName(item.getName());
                    bean.setGuid(item.getGuid());
                    bean.setPguid(item.getPguid());
                    list.add(bean);
                }
                ToolString.getInstance().setSource(tv_sizes2, list);
                searchBean.setSizes(list);
                break;
            case 18:/*单位*/
                // Stored first and then painted from the bean, so the label shows exactly what
                // save will return.
                list = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                searchBean.setPguids(list);
                ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());
                break;

            case 15:
                // Fills the client or supplier filter chosen by the picker launched from
                // tv_select_supplier.
                list = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                searchBean.setClientguids(list);
                ToolString.getInstance().setSource(tv_select_supplier, searchBean.getClientguids());
                break;


        }
    }


}
