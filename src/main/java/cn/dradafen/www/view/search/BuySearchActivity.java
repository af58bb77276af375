/*
 * Shows an order search-filter form and returns the edited filter to the screen that opened it. A
 * SearchBean comes in as the "bean" extra. initView adapts the form to the order kind, and
 * dosource paints every control from that bean. Click handlers and picker results then edit the
 * same bean, which is the one piece of state every method reads. Save copies the dates, order
 * number and selected shops into the bean and returns it with RESULT_OK, while reset swaps in a
 * default bean and repaints. An order type of 10 or more marks the cancelled-order choice, so the
 * code reduces it with % 10 or % 5 before testing the kind.
 */
package cn.dradafen.www.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购搜索
 */
public class BuySearchActivity extends BaseActivity {

    @BindView(R.id.met_orderno)
    EditText metOrderno;
    @BindView(R.id.tv_returnstate0)
    TextView tvReturnstate0;
    @BindView(R.id.tv_returnstate1)
    TextView tvReturnstate1;
    @BindView(R.id.tv_returnstate2)
    TextView tvReturnstate2;
    @BindView(R.id.tv_select_supplier2)
    TextView tv_select_supplier2;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_pam)
    RelativeLayout llPam;
    @BindView(R.id.tv_suname)
    TextView tv_suname;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_select_supplier)
    TextView tvSelectSupplier;
    @BindView(R.id.tv_select_pro)
    TextView tvSelectPro;
    @BindView(R.id.tv_sizes)
    TextView tvSizes;
    @BindView(R.id.tv_colors)
    TextView tvColors;
    @BindView(R.id.tv_propertys)
    TextView tvPropertys;
    @BindView(R.id.tv_paystate0)
    TextView tvPaystate0;
    @BindView(R.id.tv_paystate1)
    TextView tvPaystate1;
    @BindView(R.id.tv_paystate2)
    TextView tvPaystate2;
    @BindView(R.id.tv_paystate3)
    TextView tvPaystate3;
    @BindView(R.id.tv_paystate4)
    TextView tvPaystate4;
    @BindView(R.id.tv_deliverstate0)
    TextView tvDeliverstate0;
    @BindView(R.id.tv_deliverstate1)
    TextView tvDeliverstate1;
    @BindView(R.id.tv_deliverstate2)
    TextView tvDeliverstate2;
    @BindView(R.id.tv_deliverstate3)
    TextView tvDeliverstate3;
    @BindView(R.id.tv_deliverstate4)
    TextView tvDeliverstate4;
    @BindView(R.id.tv_selelct_peo)
    TextView tvSelelctPeo;
    @BindView(R.id.tv_deliver)
    TextView tv_deliver;
    /**
     * Clicking this view resets the filter to defaults and repaints the form; it does not close
     * the screen.
     */
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.tv_selelct_sale)
    TextView tvSelelctSale;
    /**
     * Clicking this view writes the remaining form fields into the bean and returns it to the
     * caller.
     */
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_paystate)
    LinearLayout llPaystate;
    @BindView(R.id.ll_shops)
    LinearLayout llShops;
    @BindView(R.id.ll_deliverstate)
    LinearLayout ll_deliverstate;
    @BindView(R.id.ll_printstate)
    LinearLayout ll_printstate;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_ordertype)
    LinearLayout llOrdertype;
    @BindView(R.id.tv_ordertypecancle)
    TextView tvOrdertypecancle;
    @BindView(R.id.tv_ordertype)
    TextView tvOrdertype;
    @BindView(R.id.ll_orderno)
    RelativeLayout llOrderno;
    @BindView(R.id.ll_overstate)
    LinearLayout llOverstate;
    @BindView(R.id.tv_overstate0)
    TextView tvOverstate0;
    @BindView(R.id.tv_overstate1)
    TextView tvOverstate1;
    @BindView(R.id.tv_overstate2)
    TextView tvOverstate2;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_returnstate)
    LinearLayout llReturnstate;
    /**
     * Opens the custom search-field setup; initView shows it only for sales orders.
     */
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_printstate0)
    TextView tvPrintstate0;
    @BindView(R.id.tv_printstate1)
    TextView tvPrintstate1;
    @BindView(R.id.tv_printstate2)
    TextView tvPrintstate2;
    /**
     * Row that wraps the toggle; initView shows it only when ToolLogin.shouldShowWithStopsShop
     * allows it for the current shopshow flag.
     */
    @BindView(R.id.lltgbtn_withstopsguid)
    LinearLayout lltgbtn_withstopsguid;
    @BindView(R.id.tgbtn_withstopsguid)
    ToggleButton tgbtn_withstopsguid;

    /**
     * Reference to this screen used by listeners and pickers; destroy sets it back to null.
     */
    private BuySearchActivity activity;
    /**
     * The filter being edited, shared by every method here. clearSearBean replaces the whole
     * object, so code must read this field again after a reset rather than keep an older
     * reference.
     */
    private SearchBean searchBean;

    @BindView(R.id.rl_shop)
    RecycleInScrollView rl_list;
    /**
     * Stays null when the bean's shopshow flag is true, because adapter() is then never called;
     * getshop checks for that case.
     */
    private ShopSearchAdapter adapter;
    /**
     * Every shop row loaded from the local DAO session. Each Shop's select flag holds the chip
     * selection that dosource sets and getshop reads back.
     */
    private ArrayList<Shop> datashop = null;
    @BindView(R.id.ll_supplier)
    LinearLayout ll_supplier;

    /**
     * Fragment variant. The request is started through the fragment, so the fragment's
     * onActivityResult receives the returned bean under request code res.
     */
    public static void start(Fragment context, SearchBean bean, int res) {
        Activity act = context.getActivity();
        Intent intent = new Intent(act, BuySearchActivity.class);
        intent.putExtra("bean", bean);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out); //activity动画
        // If the app's top activity is already a BuySearchActivity, nothing is started, so a
        // repeated tap cannot stack a second search screen.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuySearchActivity) {
        } else {
            context.startActivityForResult(intent, res);
        }
    }

    /**
     * Activity variant with the same contract: the result arrives in the calling activity's
     * onActivityResult under request code res.
     */
    public static void start(Activity context, SearchBean bean, int res) {
        Intent intent = new Intent(context, BuySearchActivity.class);
        intent.putExtra("bean", bean);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out); //activity动画
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuySearchActivity) {
        } else {
            context.startActivityForResult(intent, res);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Drops the shop list, the bean and the self reference. The adapter is handed null before
        // its reference is cleared, so it no longer holds the shop rows.
        super.destroy();
        datashop = null;
        searchBean = null;
        activity = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buy_searh;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnCheckedChanged(R.id.tgbtn_withstopsguid)
    void tgbtn_withstopsguid(CompoundButton groupButton, boolean checked) {
        if (searchBean != null) {
            searchBean.withstopsguid = checked;
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The caller may pass no bean; the fallback further down creates a default one, but the
        // order-kind layout below is skipped in that case.
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        activity = this;
        tvCenter.setText("搜索");
        tv_save.setText("自定义搜索");

        if (searchBean != null) {
            // Reducing by 5 folds the cancel offset away: 12 gives 2 (purchase), 11 gives 1
            // (sales), 13 gives 3 (stocktake). Any other remainder leaves the default layout.
            int ordertype = searchBean.getOrdertype() % 5;
            // The supplier row is hidden first, and only the sales branch shows it again.
            ll_supplier.setVisibility(View.GONE);
            if (ordertype == 2) {//采购单
                tv_save.setVisibility(View.GONE);
                tvOrdertype.setText("采购单");
                tv_suname.setText("供应商");
                ll_deliverstate.setVisibility(View.VISIBLE);
                // For purchase orders the delivery-state chips are relabelled as arrival states;
                // their codes 0 to 4 stay the same.
                tvDeliverstate1.setText("到货中");
                tvDeliverstate2.setText("已到货");
                tvDeliverstate4.setText("强制到完");
                tvDeliverstate3.setText("未到货");
                tv_deliver.setText("到货状态");
                ll_printstate.setVisibility(View.VISIBLE);
            } else if (ordertype == 1) { //销售单
                tv_save.setVisibility(View.VISIBLE);
                tvOrdertype.setText("销售单");
                ll_deliverstate.setVisibility(View.VISIBLE);
                ll_printstate.setVisibility(View.VISIBLE);
                String paytypes = ToolString.getInstance().getPayType();
                // For sales orders the counterpart label depends on the configured pay type: "批发"
                // gives the customer label, anything else the member label.
                tv_suname.setText(paytypes.equals("批发") ? "客户" : "会员");
                ll_supplier.setVisibility(View.VISIBLE);
            } else if (ordertype == 3) { //盘点单
                tv_save.setVisibility(View.GONE);
                tvOrdertype.setText("盘点单");
                tv_suname.setText("盘点类型");
                // Stocktake orders hide llPam along with the pay, over and return state rows, so
                // those filters cannot be edited for that kind.
                llPam.setVisibility(View.GONE);
                llPaystate.setVisibility(View.GONE);
                llOverstate.setVisibility(View.GONE);
                llReturnstate.setVisibility(View.GONE);
            }
        }


        if (searchBean == null) {
            // Default bean so that the rest of initView and every click handler can use searchBean
            // without null checks.
            searchBean = new SearchBean();
        }
        // When shopshow is true the shop row is hidden and adapter() is skipped, which leaves
        // adapter and datashop null. dosource and getshop guard on the same flag or on adapter.
        llShops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            adapter();
        }
        if (ToolLogin.shouldShowWithStopsShop(searchBean.shopshow)) {
            lltgbtn_withstopsguid.setVisibility(View.VISIBLE);
            // Shows the bean's stored value only when the toggle row is visible.
            tgbtn_withstopsguid.setChecked(searchBean.withstopsguid);
        } else {
            lltgbtn_withstopsguid.setVisibility(View.GONE);
        }

        // Must run after adapter(), because dosource walks datashop and fills the adapter when
        // shopshow is false.
        dosource();
    }

    /**
     * Loads all shops and wires the flexbox list of selectable shop chips. If the DAO is
     * unavailable it falls back to an empty list, so dosource can still iterate datashop.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        // The adapter starts empty; dosource later hands it datashop once the selection flags have
        // been applied.
        ArrayList<Shop> mData = new ArrayList<>();
        adapter = new ShopSearchAdapter(R.layout.item_name, mData);
        // Flexbox wraps the shop names into as many rows as they need. Nested scrolling is turned
        // off because the list sits inside a scrolling container.
        rl_list.setLayoutManager(new FlexboxLayoutManager(activity));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a click arriving after destroy has cleared the adapter, or
                // against a position past the current data.
                if (BuySearchActivity.this.adapter == null) return;
                if (BuySearchActivity.this.adapter.getData() == null) return;
                if (position >= BuySearchActivity.this.adapter.getData().size()) return;
                Shop shop = BuySearchActivity.this.adapter.getItem(position);

                List<Shop> mList = BuySearchActivity.this.adapter.getData();
                // Flips the selection on the Shop object itself; getshop later reads this flag to
                // build the bean's shop list.
                if (shop.isSelect()) shop.setSelect(false);
                else shop.setSelect(true);
                mList.set(position, shop);
                // Handing the same list back to the adapter redraws the chips so the new selection
                // shows.
                BuySearchActivity.this.adapter.setNewData(mList);
            }
        });
    }

    /**
     * Marks exactly one of the two order-type chips: the normal one when the stored type is below
     * 10, the cancelled one otherwise.
     */
    private void showOrdertype() {
        int ordertype = searchBean.getOrdertype();
        // Collapses the type to a chip index, for example 2 gives 1 (normal chip) and 12 gives 0
        // (cancelled chip). The default branch can therefore never be reached.
        if (ordertype < 10) ordertype = 1;
        else ordertype = 0;
        switch (ordertype) {
            case 0:
                ToolString.getInstance().unselect(tvOrdertype);
                ToolString.getInstance().select(tvOrdertypecancle);
                break;
            case 1:
                ToolString.getInstance().unselect(tvOrdertypecancle);
                ToolString.getInstance().select(tvOrdertype);
                break;
            default:
                break;
        }
    }

    /**
     * Paints the five multi-select payment chips from the bean.
     */
    private void showpaystate() {
        ArrayList<Integer> paystates = null;
        int paystate = searchBean.getPaystate();
        paystates = searchBean.getPaystates();
        // Older beans may carry only the single paystate; it is wrapped as a one-element list so
        // the chip test below works the same way.
        if (paystates == null) {
            paystates = new ArrayList<>();
            paystates.add(paystate);
        }

        // isArrays is treated as giving the index of the code in the list, or -1 when the code is
        // absent. Only codes 0 to 4 have chips; any other code in the list is ignored.
        if (ToolString.getInstance().isArrays(paystates, 0) == -1)
            ToolString.getInstance().unselect(tvPaystate0);
        else ToolString.getInstance().select(tvPaystate0);
        if (ToolString.getInstance().isArrays(paystates, 1) == -1)
            ToolString.getInstance().unselect(tvPaystate1);
        else ToolString.getInstance().select(tvPaystate1);
        if (ToolString.getInstance().isArrays(paystates, 2) == -1)
            ToolString.getInstance().unselect(tvPaystate2);
        else ToolString.getInstance().select(tvPaystate2);
        if (ToolString.getInstance().isArrays(paystates, 3) == -1)
            ToolString.getInstance().unselect(tvPaystate3);
        else ToolString.getInstance().select(tvPaystate3);
        if (ToolString.getInstance().isArrays(paystates, 4) == -1)
            ToolString.getInstance().unselect(tvPaystate4);
        else ToolString.getInstance().select(tvPaystate4);
    }

    /**
     * Same scheme as showpaystate, but for the delivery codes, with the single deliverstate as the
     * fallback.
     */
    private void showDeliverstate() {
        ArrayList<Integer> paystates = null;
        int paystate = searchBean.getDeliverstate();
        paystates = searchBean.getDeliverstates();
        if (paystates == null) {
            paystates = new ArrayList<>();
            paystates.add(paystate);
        }

        if (ToolString.getInstance().isArrays(paystates, 0) == -1)
            ToolString.getInstance().unselect(tvDeliverstate0);
        else ToolString.getInstance().select(tvDeliverstate0);
        if (ToolString.getInstance().isArrays(paystates, 1) == -1)
            ToolString.getInstance().unselect(tvDeliverstate1);
        else ToolString.getInstance().select(tvDeliverstate1);
        if (ToolString.getInstance().isArrays(paystates, 2) == -1)
            ToolString.getInstance().unselect(tvDeliverstate2);
        else ToolString.getInstance().select(tvDeliverstate2);
        if (ToolString.getInstance().isArrays(paystates, 3) == -1)
            ToolString.getInstance().unselect(tvDeliverstate3);
        else ToolString.getInstance().select(tvDeliverstate3);
        if (ToolString.getInstance().isArrays(paystates, 4) == -1)
            ToolString.getInstance().unselect(tvDeliverstate4);
        else ToolString.getInstance().select(tvDeliverstate4);
    }

    /**
     * Single choice: all three chips are cleared first, then only the chip matching the stored
     * code is selected. A code outside 0 to 2 leaves none selected.
     */
    private void showReturnstate() {
        int returnstate = searchBean.getReturnstate();
        ToolString.getInstance().unselect(tvReturnstate0);
        ToolString.getInstance().unselect(tvReturnstate1);
        ToolString.getInstance().unselect(tvReturnstate2);
        switch (returnstate) {
            case 0:
                ToolString.getInstance().select(tvReturnstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvReturnstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvReturnstate2);
                break;
            default:
                break;
        }
    }

    /**
     * Single choice over the three over-state chips, with the same clear-then-select rule as
     * showReturnstate.
     */
    private void showOversate() {
        int returnstate = searchBean.getOverstate();
        ToolString.getInstance().unselect(tvOverstate0);
        ToolString.getInstance().unselect(tvOverstate1);
        ToolString.getInstance().unselect(tvOverstate2);
        switch (returnstate) {
            case 0:
                ToolString.getInstance().select(tvOverstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvOverstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvOverstate2);
                break;
            default:
                break;
        }
    }

    /**
     * Single choice over the three print-state chips, with the same clear-then-select rule.
     */
    private void showPrintstate() {
        int returnstate = searchBean.getPrintstate();
        ToolString.getInstance().unselect(tvPrintstate0);
        ToolString.getInstance().unselect(tvPrintstate1);
        ToolString.getInstance().unselect(tvPrintstate2);
        switch (returnstate) {
            case 0:
                ToolString.getInstance().select(tvPrintstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvPrintstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvPrintstate2);
                break;
            default:
                break;
        }
    }

    /**
     * Repaints every control from the current bean. It runs at start-up and again after a reset,
     * so it must set each field even when the value is empty.
     */
    private void dosource() {
        ArrayList<SearchItemBean> shops = null;
        showOrdertype();
        showpaystate();
        showReturnstate();
        showOversate();
        showDeliverstate();
        showPrintstate();
        // Dates are only displayed here; the text views are copied back into the bean when the
        // user saves.
        tvStartDate.setText(searchBean.getBdate());
        tvEndDate.setText(searchBean.getEdate());
        // setSource renders each selected-item list into its text view, covering suppliers,
        // properties, colours, sizes, products, customers, openers and salespeople.
        ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());
        ToolString.getInstance().setSource(tvPropertys, searchBean.getPropertys());
        ToolString.getInstance().setSource(tvColors, searchBean.getColors());
        ToolString.getInstance().setSource(tvSizes, searchBean.getSizes());
        ToolString.getInstance().setSource(tvSelectPro, searchBean.getPguids());
        ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
        ToolString.getInstance().setSource(tvSelelctPeo, searchBean.getMobiles());
        ToolString.getInstance().setSource(tvSelelctSale, searchBean.getSalemobiles());
        metOrderno.setText(searchBean.getOrderno());
        // Clears focus so the order-number field does not take input focus when the form is
        // repainted.
        metOrderno.clearFocus();
        tgbtn_withstopsguid.setChecked(searchBean.withstopsguid);
        if (!searchBean.shopshow) {
            // Every chip is unselected first, so a reset bean that has no shops clears any earlier
            // selection.
            for (Shop shop : datashop) {
                shop.setSelect(false);
            }
            shops = searchBean.getShops();
            if (shops != null && shops.size() != 0) {
                // Marks each shop whose guid appears in the bean's shop list. For example, a bean
                // holding guids A and C selects the chips for A and C and leaves B unselected.
                for (SearchItemBean shopBean : shops) {
                    for (Shop shop : datashop) {
                        if (shopBean.getGuid().equals(shop.getGuid())) {
                            shop.setSelect(true);
                        }
                    }
                }
                // Both branches hand the adapter the full datashop list; only the select flags
                // differ.
                adapter.setNewData(datashop);
            } else {
                adapter.setNewData(datashop);
            }
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_ordertype, R.id.tv_ordertypecancle, R.id.tv_overstate0, R.id.tv_overstate1, R.id.tv_overstate2, R.id.tv_paystate0, R.id.tv_paystate1, R.id.tv_paystate2, R.id.tv_paystate3, R.id.tv_paystate4, R.id.tv_returnstate0, R.id.tv_returnstate1, R.id.tv_returnstate2, R.id.tv_end_date, R.id.tv_start_date, R.id.tv_select_supplier2, R.id.tv_deliverstate0, R.id.tv_deliverstate1, R.id.tv_deliverstate2, R.id.tv_deliverstate3, R.id.tv_deliverstate4, R.id.tv_printstate0, R.id.tv_printstate1, R.id.tv_printstate2, R.id.tv_selelct_peo, R.id.tv_selelct_sale, R.id.tv_select_supplier, R.id.ll_saveadd, R.id.tv_sizes, R.id.tv_colors, R.id.tv_propertys, R.id.tv_select_pro, R.id.ll_save, R.id.tv_save})
    public void onViewClicked(View view) {
        if (searchBean == null) clearSearBean();
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_sizes:
                // The size, colour and property pickers use request codes 10, 9 and 8
                // respectively, and the matching cases in onActivityResult convert their results.
                GoodsTypeActivity.start(this, 2, ToolString.getInstance().getType(searchBean.getSizes()), 10, 1);
                break;
            case R.id.tv_colors:
                GoodsTypeActivity.start(this, 1, ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
                break;
            case R.id.tv_propertys:
                GoodsTypeActivity.start(this, 3, ToolString.getInstance().getType(searchBean.getPropertys()), 8, 1);
                break;
            case R.id.tv_ordertype:
                // Selecting the normal chip strips the cancel offset: 12 becomes 2, while 2 stays
                // 2, so repeated taps change nothing.
                int ordertype = searchBean.getOrdertype();
                if (ordertype >= 10) ordertype = ordertype - 10;
                searchBean.setOrdertype(ordertype);
                showOrdertype();
                break;
            case R.id.tv_ordertypecancle:
                int ordertype2 = searchBean.getOrdertype();
                // Selecting the cancelled chip adds the offset only once: 2 becomes 12, while 12
                // stays 12.
                if (ordertype2 < 10) ordertype2 = ordertype2 + 10;
                searchBean.setOrdertype(ordertype2);
                showOrdertype();
                break;
            case R.id.tv_overstate0:
                searchBean.setOverstate(0);
                showOversate();
                break;
            case R.id.tv_overstate1:
                searchBean.setOverstate(1);
                showOversate();
                break;
            case R.id.tv_overstate2:
                searchBean.setOverstate(2);
                showOversate();
                break;
            case R.id.tv_printstate0:
                searchBean.setPrintstate(0);
                showPrintstate();
                break;
            case R.id.tv_printstate1:
                searchBean.setPrintstate(1);
                showPrintstate();
                break;
            case R.id.tv_printstate2:
                searchBean.setPrintstate(2);
                showPrintstate();
                break;
            case R.id.tv_paystate0:
                // Toggles payment code 0 in the multi-select list. If the bean has no list yet,
                // one is seeded from the single paystate. For example, paystate 1 with no list
                // gives [1], and tapping this chip then gives [1, 0].
                ArrayList<Integer> paystates0 = searchBean.getPaystates();
                if (paystates0 == null) {
                    paystates0 = new ArrayList<>();
                    paystates0.add(searchBean.getPaystate());
                }
                // A found code is removed by its index; this relies on isArrays returning that
                // position rather than the code itself.
                int ii0 = ToolString.getInstance().isArrays(paystates0, 0);
                if (ii0 == -1) {
                    ToolString.getInstance().select(tvPaystate0);
                    paystates0.add(0);
                } else {
                    paystates0.remove(ii0);
                    ToolString.getInstance().unselect(tvPaystate0);
                }
                // The list is written back so that later taps and showpaystate see it in place of
                // the single paystate.
                searchBean.setPaystates(paystates0);
                break;
            case R.id.tv_paystate1:
                // Same toggle as code 0, here for payment code 1.
                ArrayList<Integer> paystates1 = searchBean.getPaystates();
                if (paystates1 == null) {
                    paystates1 = new ArrayList<>();
                    paystates1.add(searchBean.getPaystate());
                }
                int ii1 = ToolString.getInstance().isArrays(paystates1, 1);
                if (ii1 == -1) {
                    ToolString.getInstance().select(tvPaystate1);
                    paystates1.add(1);
                } else {
                    paystates1.remove(ii1);
                    ToolString.getInstance().unselect(tvPaystate1);
                }
                searchBean.setPaystates(paystates1);
                break;
            case R.id.tv_paystate2:
                // Same toggle, here for payment code 2.
                ArrayList<Integer> paystates2 = searchBean.getPaystates();
                if (paystates2 == null) {
                    paystates2 = new ArrayList<>();
                    paystates2.add(searchBean.getPaystate());
                }
                int ii2 = ToolString.getInstance().isArrays(paystates2, 2);
                if (ii2 == -1) {
                    ToolString.getInstance().select(tvPaystate2);
                    paystates2.add(2);
                } else {
                    paystates2.remove(ii2);
                    ToolString.getInstance().unselect(tvPaystate2);
                }
                searchBean.setPaystates(paystates2);
                break;
            case R.id.tv_paystate3:
                // Same toggle, here for payment code 3.
                ArrayList<Integer> paystates3 = searchBean.getPaystates();
                if (paystates3 == null) {
                    paystates3 = new ArrayList<>();
                    paystates3.add(searchBean.getPaystate());
                }
                int ii3 = ToolString.getInstance().isArrays(paystates3, 3);
                if (ii3 == -1) {
                    ToolString.getInstance().select(tvPaystate3);
                    paystates3.add(3);
                } else {
                    paystates3.remove(ii3);
                    ToolString.getInstance().unselect(tvPaystate3);
                }
                searchBean.setPaystates(paystates3);
                break;
            case R.id.tv_paystate4:
                // Same toggle, here for payment code 4.
                ArrayList<Integer> paystates4 = searchBean.getPaystates();
                if (paystates4 == null) {
                    paystates4 = new ArrayList<>();
                    paystates4.add(searchBean.getPaystate());
                }
                int ii4 = ToolString.getInstance().isArrays(paystates4, 4);
                if (ii4 == -1) {
                    ToolString.getInstance().select(tvPaystate4);
                    paystates4.add(4);
                } else {
                    paystates4.remove(ii4);
                    ToolString.getInstance().unselect(tvPaystate4);
                }
                searchBean.setPaystates(paystates4);
                break;
            case R.id.tv_returnstate0:
                searchBean.setReturnstate(0);
                showReturnstate();
                break;
            case R.id.tv_returnstate1:
                searchBean.setReturnstate(1);
                showReturnstate();
                break;
            case R.id.tv_returnstate2:
                searchBean.setReturnstate(2);
                showReturnstate();
                break;
            case R.id.tv_start_date:
                // The picker writes the chosen date into the text view; the bean only takes it on
                // save.
                TimePickerHelp.showDatePicker(activity, tvStartDate);
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(activity, tvEndDate);
                break;

            case R.id.tv_deliverstate0:
                // Toggles delivery code 0 with the same seed-from-single-value rule used for the
                // payment chips.
                ArrayList<Integer> deliverstates0 = searchBean.getDeliverstates();
                if (deliverstates0 == null) {
                    deliverstates0 = new ArrayList<>();
                    deliverstates0.add(searchBean.getDeliverstate());
                }
                int kk0 = ToolString.getInstance().isArrays(deliverstates0, 0);
                if (kk0 == -1) {
                    ToolString.getInstance().select(tvDeliverstate0);
                    deliverstates0.add(0);
                } else {
                    deliverstates0.remove(kk0);
                    ToolString.getInstance().unselect(tvDeliverstate0);
                }
                searchBean.setDeliverstates(deliverstates0);
                break;
            case R.id.tv_deliverstate1:
                // Same toggle, here for delivery code 1.
                ArrayList<Integer> deliverstates1 = searchBean.getDeliverstates();
                if (deliverstates1 == null) {
                    deliverstates1 = new ArrayList<>();
                    deliverstates1.add(searchBean.getDeliverstate());
                }
                int kk1 = ToolString.getInstance().isArrays(deliverstates1, 1);
                if (kk1 == -1) {
                    ToolString.getInstance().select(tvDeliverstate1);
                    deliverstates1.add(1);
                } else {
                    deliverstates1.remove(kk1);
                    ToolString.getInstance().unselect(tvDeliverstate1);
                }
                searchBean.setDeliverstates(deliverstates1);
                break;
            case R.id.tv_deliverstate2:
                // Same toggle, here for delivery code 2.
                ArrayList<Integer> deliverstates2 = searchBean.getDeliverstates();
                if (deliverstates2 == null) {
                    deliverstates2 = new ArrayList<>();
                    deliverstates2.add(searchBean.getDeliverstate());
                }
                int kk2 = ToolString.getInstance().isArrays(deliverstates2, 2);
                if (kk2 == -1) {
                    ToolString.getInstance().select(tvDeliverstate2);
                    deliverstates2.add(2);
                } else {
                    deliverstates2.remove(kk2);
                    ToolString.getInstance().unselect(tvDeliverstate2);
                }
                searchBean.setDeliverstates(deliverstates2);
                break;
            case R.id.tv_deliverstate3:
                // Same toggle, here for delivery code 3.
                ArrayList<Integer> deliverstates3 = searchBean.getDeliverstates();
                if (deliverstates3 == null) {
                    deliverstates3 = new ArrayList<>();
                    deliverstates3.add(searchBean.getDeliverstate());
                }
                int kk3 = ToolString.getInstance().isArrays(deliverstates3, 3);
                if (kk3 == -1) {
                    ToolString.getInstance().select(tvDeliverstate3);
                    deliverstates3.add(3);
                } else {
                    deliverstates3.remove(kk3);
                    ToolString.getInstance().unselect(tvDeliverstate3);
                }
                searchBean.setDeliverstates(deliverstates3);
                break;
            case R.id.tv_deliverstate4:
                // Same toggle, here for delivery code 4.
                ArrayList<Integer> deliverstates4 = searchBean.getDeliverstates();
                if (deliverstates4 == null) {
                    deliverstates4 = new ArrayList<>();
                    deliverstates4.add(searchBean.getDeliverstate());
                }
                int kk4 = ToolString.getInstance().isArrays(deliverstates4, 4);
                if (kk4 == -1) {
                    ToolString.getInstance().select(tvDeliverstate4);
                    deliverstates4.add(4);
                } else {
                    deliverstates4.remove(kk4);
                    ToolString.getInstance().unselect(tvDeliverstate4);
                }
                searchBean.setDeliverstates(deliverstates4);
                break;
            case R.id.tv_select_pro://选择服务商商品
                // Opens the product picker with the current selection preselected; the result
                // returns under request code 18.
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 18);
                break;
            case R.id.tv_select_supplier2://选择供应商
                // The supplier picker opens only with the "supply_view" permission; otherwise a
                // dialog is shown and nothing changes.
                if (!permisstionsUtils.getPermissions("supply_view")) {
                    ToolDialog.dialogShow(this, "没有权限");
                } else {
                    SelectCSPActivity.start(this, searchBean.getSupplierguids(), 2, 16);
                }
                break;
            case R.id.tv_select_supplier://选择客户
                int typepy = searchBean.getOrdertype() % 10;
                // Maps the order type without its cancel flag to the picker kind: 7 or 17 gives 2,
                // 6 or 16 gives 1, anything else the last digit. For example, 12 gives 2, so
                // purchase orders pick suppliers and are subject to the same "supply_view" check.
                int kind = typepy == 7 ? 2 : typepy == 6 ? 1 : typepy;
                // On a refused permission the handler returns early, so no picker opens and the
                // current customer selection is kept.
                if (kind == 2) {
                    if (permisstionsUtils.getPermissions("supply_view")) {
                    } else {
                        ToolDialog.dialogShow(this, "没有权限");
                        return;
                    }
                }
                SelectCSPActivity.start(this, searchBean.getClientguids(), kind, 15);
                break;
            case R.id.tv_selelct_peo:

                ArrayList<UsersBean> users = new ArrayList<>();
                int ordertype__ = searchBean.getOrdertype();
                int kind__ = ordertype__ % 10;

                // A user limited to viewing their own records cannot change the order-opener
                // filter on sales orders (kind 1); clearSearBean has already pinned it to that
                // user.
                if (ToolPermisstionsUtils.getInstance().isViewSelf() && kind__ == 1) {
                    return;
                }
                // The current openers are passed as preselected users. Their stored guid holds the
                // mobile number, which matches how the request 13 result fills them.
                if (searchBean.getMobiles() == null || searchBean.getMobiles().size() == 0) {
                } else {
                    for (int i = 0; i < searchBean.getMobiles().size(); i++) {
                        UsersBean usersBean = new UsersBean();
                        usersBean.setMobile(searchBean.getMobiles().get(i).getGuid());
                        users.add(usersBean);
                    }
                }
                // The opener picker returns its selection under request code 13.
                ShopUserActivity.start(this, -1, "选择开单员", null, users, 13);
                break;
            case R.id.tv_selelct_sale:
                ArrayList<UsersBean> saleusers = new ArrayList<>();
                // The salespeople are preselected in the same way and returned under request code
                // 5.
                if (searchBean.getSalemobiles() == null || searchBean.getSalemobiles().size() == 0) {
                } else {
                    for (int i = 0; i < searchBean.getSalemobiles().size(); i++) {
                        UsersBean usersBean = new UsersBean();
                        usersBean.setMobile(searchBean.getSalemobiles().get(i).getGuid());
                        saleusers.add(usersBean);
                    }
                }
                ShopUserActivity.start(this, -1, "选择业务员", null, saleusers, 5);
                break;
            case R.id.tv_save: {
                ArrayList<Integer> showkeys = new ArrayList<>();
                // Builds the list of offered search fields: 1 to 4, then kind + 4, then 7 and 8.
                // For example, kind 1 (sales) gives [1, 2, 3, 4, 5, 7, 8] and kind 2 gives [1, 2,
                // 3, 4, 6, 7, 8].
                int kind_ = searchBean.getOrdertype() % 10;
                showkeys.add(1);
                showkeys.add(2);
                showkeys.add(3);
                showkeys.add(4);
                showkeys.add(kind_ + 4);
                showkeys.add(7);
                showkeys.add(8);

                ArrayList<Integer> notShowkeys = new ArrayList<>();
                // The saved field choice is stored per phone, under the "xsss" suffix for sales
                // and "cgss" for other kinds. Request 30 writes it back under the same key.
                String serial = kind_ == 1 ? ToolFile.getString(phone + "xsss", "") : ToolFile.getString(phone + "cgss", "");
                // With nothing saved, an empty default list is passed; otherwise the stored JSON
                // is decoded into integers.
                ArrayList<Integer> defaultkeys = serial.equals("") ? notShowkeys : ToolGson.getInstance().jsonToList(serial, Integer.class);
                ZdySearchActivity.start(this, showkeys, defaultkeys, 30);
                break;
            }

            case R.id.ll_save:


                // Dates and the order number live only in the views until now, so they are copied
                // into the bean before it is returned.
                String bdate = tvStartDate.getText().toString();
                String edate = tvEndDate.getText().toString();
                searchBean.setBdate(bdate);
                searchBean.setEdate(edate);
                searchBean.setOrderno(metOrderno.getText().toString());
                // Writes the selected shops into the bean; this does nothing when the shop row was
                // hidden.
                getshop();
                Intent intent = new Intent();
                // The caller reads the edited bean from the same "bean" extra that start used.
                intent.putExtra("bean", searchBean);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();

                break;
            case R.id.ll_saveadd:
                // Replaces the bean with defaults, then repaints, because the views would
                // otherwise still show the old values.
                clearSearBean();
                dosource();
                break;
        }
    }

    /**
     * Rebuilds the bean's shop list from the chips currently selected. If none are selected it
     * stores an empty list. When no adapter exists (shopshow true), the bean's shops are left as
     * they were.
     */
    private void getshop() {
        if (adapter == null) return;
        List<Shop> mList = adapter.getData();

        int len = mList.size();
        ArrayList<SearchItemBean> shops = new ArrayList<>();
        for (Shop shop2 : mList) {
            if (shop2.isSelect()) {
                SearchItemBean shop = new SearchItemBean();
                shop.setName(shop2.getName());
                shop.setGuid(shop2.getGuid());
                shops.add(shop);
            }
        }
        searchBean.setShops(shops);

    }

    /**
     * Creates a fresh default bean that keeps only the order kind and the shopshow flag. It sets
     * type 1 and empty dates. Because it reads the current bean, it needs a non-null searchBean.
     */
    private void clearSearBean() {

        // Reducing by 10 drops the cancel offset, so a reset always returns to the normal order
        // chip; for example, 12 becomes 2.
        int ordertype = searchBean.getOrdertype() % 10;
        boolean flag = searchBean.shopshow;
        searchBean = new SearchBean();
        searchBean.shopshow = flag;
        searchBean.type = 1;
        searchBean.setOrdertype(ordertype);
        searchBean.setBdate("");
        searchBean.setEdate("");
        // For view-self users on sales orders, the reset bean already contains this user as the
        // only opener. The phone number serves as both guid and phone, the same form the opener
        // picker uses.
        if (ToolPermisstionsUtils.getInstance().isViewSelf() && ordertype == 1) {
            ArrayList<SearchItemBean> mobiles = new ArrayList<>();
            SearchItemBean mobile = new SearchItemBean();
            mobile.setName(ToolFile.getString(phone + "uname"));
            mobile.setPhone(phone);
            mobile.setGuid(phone);
            mobiles.add(mobile);
            searchBean.setMobiles(mobiles);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<PicDictSave> type;
            switch (requestCode) {
                case 8:
                    // Property picker: each PicDictSave becomes a SearchItemBean that keeps the
                    // name, guid and pguid.
                    type = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> propertys = new ArrayList<>();
                    for (PicDictSave p : type) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(p.getName());
                        searchItemBean.setGuid(p.getGuid());
                        searchItemBean.setPguid(p.getPguid());
                        propertys.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tvPropertys, propertys);
                    searchBean.setPropertys(propertys);
                    break;
                case 13:
                    // Opener picker: each user's mobile number becomes the item guid, the same
                    // form used when preselecting in tv_selelct_peo.
                    ArrayList<UsersBean> users = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    ArrayList<SearchItemBean> mobiles = new ArrayList<>();
                    // An empty or missing result produces an empty list, which clears the opener
                    // filter.
                    if (users == null || users.size() == 0) {
                    } else {
                        for (int i = 0; i < users.size(); i++) {
                            SearchItemBean mobile = new SearchItemBean();
                            mobile.setGuid(users.get(i).getMobile());
                            mobile.setName(users.get(i).getName());
                            mobiles.add(mobile);
                        }
                    }
                    searchBean.setMobiles(mobiles);
                    ToolString.getInstance().setSource(tvSelelctPeo, searchBean.getMobiles());
                    break;
                case 18:
                    // Product, supplier and customer pickers (18, 16, 15) return their lists under
                    // "clients", and these are stored as returned.
                    ArrayList<SearchItemBean> pros = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(pros);
                    ToolString.getInstance().setSource(tvSelectPro, searchBean.getPguids());
                    break;
                case 5:
                    // Salesperson picker, converted in the same way as openers, with the mobile
                    // number as guid.
                    ArrayList<UsersBean> users_ = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    ArrayList<SearchItemBean> mobiles_ = new ArrayList<>();
                    if (users_ == null || users_.size() == 0) {
                    } else {
                        for (int i = 0; i < users_.size(); i++) {
                            SearchItemBean mobile = new SearchItemBean();
                            mobile.setGuid(users_.get(i).getMobile());
                            mobile.setName(users_.get(i).getName());
                            mobiles_.add(mobile);
                        }
                    }
                    searchBean.setSalemobiles(mobiles_);
                    ToolString.getInstance().setSource(tvSelelctSale, searchBean.getSalemobiles());
                    break;
                case 16:
                    // Supplier picker result, stored as returned and shown in the supplier text
                    // view.
                    ArrayList<SearchItemBean> suppliers = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setSupplierguids(suppliers);
                    ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());
                    break;
                case 15:
                    // Customer picker result, stored as returned and shown in the customer text
                    // view.
                    ArrayList<SearchItemBean> clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setClientguids(clients);
                    ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
                    break;
                case 9: {
                    // Colour picker, converted in the same way as properties.
                    type = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> colors = new ArrayList<>();
                    for (PicDictSave p : type) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(p.getName());
                        searchItemBean.setGuid(p.getGuid());
                        searchItemBean.setPguid(p.getPguid());
                        colors.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tvColors, colors);
                    searchBean.setColors(colors);
                    break;
                }
                case 10:
                    // Size picker, converted in the same way as properties.
                    type = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> sizes = new ArrayList<>();
                    for (PicDictSave p : type) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(p.getName());
                        searchItemBean.setGuid(p.getGuid());
                        searchItemBean.setPguid(p.getPguid());
                        sizes.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tvSizes, sizes);
                    searchBean.setSizes(sizes);
                    break;
                case 30://自定义搜索列表
                    // Stores the chosen field layout as JSON under the same per-phone key that
                    // tv_save read, so the next visit opens with this choice.
                    if (data != null) {
                        String json = data.getStringExtra("aaback");
                        int kinds = searchBean.getOrdertype() % 10;
                        if (kinds == 1) {
                            ToolFile.putString(phone + "xsss", json);
                        } else {
                            ToolFile.putString(phone + "cgss", json);
                        }
                    }
                    break;
            }
        }
    }
}
