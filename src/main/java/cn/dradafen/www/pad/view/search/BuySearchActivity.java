/*
 * Edits an order search filter held in a SearchBean and returns it to the caller. The caller's
 * bean arrives under the "bean" extra. initView adjusts labels and hides sections by order kind,
 * then dosource paints every filter group from the bean. Each state tap writes one field of the
 * bean and repaints only that group. Pickers for people, customers, suppliers, products and goods
 * attributes start with a request code, and onActivityResult stores their results in the bean and
 * refreshes the matching label; save copies the dates, order number and selected shops into the
 * bean and returns it with RESULT_OK.
 */
package cn.dradafen.www.pad.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * //采购查询
 */
public class BuySearchActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_ordertype)
    TextView tvOrdertype;
    @BindView(R.id.tv_ordertypecancle)
    TextView tvOrdertypecancle;
    @BindView(R.id.ll_orderno)
    RelativeLayout llOrderno;
    //开单员选择
    @BindView(R.id.tv_selelct_peo)
    TextView tvSelelctPeo;
    // 业务员选择
    @BindView(R.id.tv_selelct_sale)
    TextView tvSelelctSale;
    @BindView(R.id.tv_select_supplier)
    TextView tvSelectSupplier;
    @BindView(R.id.tv_suname)
    TextView tv_suname;
    @BindView(R.id.tv_propertys)
    TextView tvPropertys;
    @BindView(R.id.tv_colors)
    TextView tvColors;
    @BindView(R.id.tv_sizes)
    TextView tvSizes;
    @BindView(R.id.tv_select_pro)
    TextView tvSelectPro;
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
    @BindView(R.id.ll_paystate)
    LinearLayout llPaystate;
    @BindView(R.id.tv_returnstate0)
    TextView tvReturnstate0;
    @BindView(R.id.tv_returnstate1)
    TextView tvReturnstate1;
    @BindView(R.id.tv_returnstate2)
    TextView tvReturnstate2;
    @BindView(R.id.ll_returnstate)
    LinearLayout llReturnstate;
    @BindView(R.id.tv_overstate0)
    TextView tvOverstate0;
    @BindView(R.id.tv_overstate1)
    TextView tvOverstate1;
    @BindView(R.id.tv_overstate2)
    TextView tvOverstate2;
    @BindView(R.id.ll_overstate)
    LinearLayout llOverstate;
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
    @BindView(R.id.ll_deliverstate)
    LinearLayout ll_deliverstate;
    /**
     * The start and end date labels hold the edited dates. Save reads the dates back from these
     * views, because the picker writes only into the view and not into searchBean.
     */
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.ll_printstate)
    LinearLayout ll_printstate;
    @BindView(R.id.tv_printstate0)
    TextView tvPrintstate0;
    @BindView(R.id.tv_printstate1)
    TextView tvPrintstate1;
    @BindView(R.id.tv_printstate2)
    TextView tvPrintstate2;
    @BindView(R.id.met_orderno)
    EditText metOrderno;
    @BindView(R.id.tv_deliver)
    TextView tv_deliver;
    /**
     * Shop chips in a wrapping grid. It is set up only when the shop section is shown, and it
     * shares the selection flags stored on the Shop rows in datashop.
     */
    @BindView(R.id.rl_shop)
    RecycleInScrollView rl_list;
    @BindView(R.id.ll_shops)
    LinearLayout llShops;
    @BindView(R.id.tv_select_supplier2)
    TextView tv_select_supplier2;
    @BindView(R.id.ll_supplier)
    LinearLayout ll_supplier;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_pam)
    RelativeLayout llPam;
    /**
     * Self-reference used as the context for date pickers and for setResult/finish on save.
     * destroy clears it.
     */
    private BuySearchActivity activity;
    /**
     * Created only by adapter(), so it stays null when searchBean.shopshow is true. getshop
     * depends on that null to skip collecting shops.
     */
    private ShopSearchAdapter adapter;
    /**
     * Read only for sales orders, to choose the customer or member label.
     */
    private String payType = "";
    /**
     * The filter being edited. clearSearBean replaces the whole object, so code must read this
     * field each time instead of keeping a copy of the reference.
     */
    private SearchBean searchBean;
    /**
     * Every Shop row from the DAO, whose isSelect flags hold the current shop choice. It stays
     * null unless adapter() has run.
     */
    private ArrayList<Shop> datashop = null;

    /**
     * Puts the bean under "bean" and launches for a result with the given request code. Nothing is
     * launched when MyApplication reports a BuySearchActivity already on top, so a repeated call
     * does not stack a second copy. The caller gets the edited bean back under the same "bean"
     * extra.
     */
    public static void start(Activity context, SearchBean bean, int requit) {
        Intent intent = new Intent(context, BuySearchActivity.class);
        intent.putExtra("bean", bean);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuySearchActivity))
            context.startActivityForResult(intent, requit);
    }

    /**
     * Fragment variant of start. The host activity supplies the Intent context and the transition,
     * but the launch goes through the fragment, so the result is delivered to the fragment's
     * onActivityResult.
     */
    public static void start(Fragment context, SearchBean bean, int requit) {
        Activity ctx = context.getActivity();
        Intent intent = new Intent(ctx, BuySearchActivity.class);
        intent.putExtra("bean", bean);
        ctx.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuySearchActivity))
            context.startActivityForResult(intent, requit);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buy_searhhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Runs base teardown first, then drops every held reference. The adapter is emptied before its
     * field is nulled.
     */
    @Override
    public void destroy() {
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
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    /**
     * Loads the passed bean and tailors the form to its order kind, taken as ordertype % 5. For
     * example, 2, 7 and 12 give 2 (purchase), 1, 6 and 11 give 1 (sales), and 3 and 13 give 3
     * (stocktake). Other kinds keep the layout defaults, with the second supplier row hidden.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        activity = this;
        WindowUtils.showRight(this);
        tvCenter.setText("搜索");
        tvStartDate.setOnTouchListener(l);
        tvEndDate.setOnTouchListener(l);
        // The second supplier row is hidden first and shown again only in the sales branch. The
        // order-number row is shown for every passed bean.
        if(searchBean != null){
            int ordertype = searchBean.getOrdertype()%5;
            ll_supplier.setVisibility(View.GONE);
            llOrderno.setVisibility(View.VISIBLE);
            // Purchase orders reuse the deliver-state group and relabel options 1 to 4 and its
            // title with arrival wording. The state numbers stored in the bean do not change.
            if (ordertype == 2) {
                tvOrdertype.setText("采购单");
                tv_suname.setText("供应商");
                ll_deliverstate.setVisibility(View.VISIBLE);
                tvDeliverstate1.setText("到货中");
                tvDeliverstate2.setText("已到货");
                tvDeliverstate3.setText("未到货");
                tvDeliverstate4.setText("强制到完");
                tv_deliver.setText("到货状态");
            } else if (ordertype == 1) {
                tvOrdertype.setText("销售单");
                ll_deliverstate.setVisibility(View.VISIBLE);
                payType = ToolString.getInstance().getPayType();
                tv_suname.setText(payType.equals("批发") ? "客户" : "会员");
                ll_supplier.setVisibility(View.VISIBLE);
            } else if (ordertype == 3) {
                ll_deliverstate.setVisibility(View.GONE);
                tvOrdertype.setText("盘点单");
                tv_suname.setText("盘点类型");
                llPam.setVisibility(View.GONE);
                llPaystate.setVisibility(View.GONE);
                llOverstate.setVisibility(View.GONE);
                llReturnstate.setVisibility(View.GONE);
            }
        }
        // Falls back to a fresh bean when none was passed, so the rest of setup has a bean to
        // read.
        if (searchBean == null) {
            searchBean = new SearchBean();
        }
        // shopshow is recomputed on every launch and overrides the value that came in. When it is
        // true, the shop list is hidden and adapter() is skipped, so datashop and adapter stay
        // null. adapter() must run before dosource, because dosource iterates datashop when
        // shopshow is false.
        searchBean.shopshow = ToolString.getInstance().ShowShop();
        llShops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            adapter();
        }
        dosource();
    }

    /**
     * Loads every shop and binds an adapter that starts empty. dosource later hands datashop to it
     * with the selection flags already set.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        // A missing DAO gives an empty list, so dosource can still loop over datashop.
        if (shopDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        ArrayList<Shop> users = new ArrayList<>();
        adapter = new ShopSearchAdapter(R.layout.item_namehd, users);
        rl_list.setLayoutManager(new FlexboxLayoutManager(activity));
        rl_list.setHasFixedSize(true);
        // Nested scrolling is turned off so the surrounding scroll container handles scrolling of
        // the embedded list.
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        // A tap flips the tapped shop's isSelect flag. Taps at positions past the end of the data
        // are ignored. The handler reads the activity's adapter field rather than the callback
        // parameter.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < BuySearchActivity.this.adapter.getData().size()) {
                    Shop toDoTypes = BuySearchActivity.this.adapter.getItem(position);
                    List<Shop> list = BuySearchActivity.this.adapter.getData();
                    if (toDoTypes.isSelect()) {
                        toDoTypes.setSelect(false);
                    } else {
                        toDoTypes.setSelect(true);
                    }
                    // The set puts the same object back in place, and setNewData then hands the
                    // list to the adapter again so the changed flag is drawn.
                    list.set(position, toDoTypes);
                    BuySearchActivity.this.adapter.setNewData(list);
                }
            }
        });
    }

    /**
     * The order kind's tens offset selects one of the two order-type views. A value below 10
     * highlights tvOrdertype, and 10 or more highlights tvOrdertypecancle: 2 marks tvOrdertype, 12
     * marks tvOrdertypecancle.
     */
    private void showOrdertype() {
        int flag = 0;
        if (searchBean.getOrdertype() < 10) {
            flag = 1;
        }
        switch (flag) {
            case 0:
                ToolString.getInstance().unselectHd(tvOrdertype);
                ToolString.getInstance().selectHd(tvOrdertypecancle);
                break;
            case 1:
                ToolString.getInstance().unselectHd(tvOrdertypecancle);
                ToolString.getInstance().selectHd(tvOrdertype);
                break;
        }
    }

    /**
     * Clears all five pay views, then marks the one whose index equals paystate. A value outside 0
     * to 4 leaves none marked. The four show methods below follow the same pattern.
     */
    private void showpaystate() {
        int state = searchBean.getPaystate();
        ToolString.getInstance().unselectHd(tvPaystate0);
        ToolString.getInstance().unselectHd(tvPaystate1);
        ToolString.getInstance().unselectHd(tvPaystate2);
        ToolString.getInstance().unselectHd(tvPaystate3);
        ToolString.getInstance().unselectHd(tvPaystate4);
        switch (state) {
            case 0:
                ToolString.getInstance().selectHd(tvPaystate0);
                break;
            case 1:
                ToolString.getInstance().selectHd(tvPaystate1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tvPaystate2);
                break;
            case 3:
                ToolString.getInstance().selectHd(tvPaystate3);
                break;
            case 4:
                ToolString.getInstance().selectHd(tvPaystate4);
                break;
        }
    }

    /**
     * Return state accepts 0 to 2, and any other value leaves all three views unmarked.
     */
    private void showReturnstate() {
        int state = searchBean.getReturnstate();
        ToolString.getInstance().unselectHd(tvReturnstate0);
        ToolString.getInstance().unselectHd(tvReturnstate1);
        ToolString.getInstance().unselectHd(tvReturnstate2);
        switch (state) {
            case 0:
                ToolString.getInstance().selectHd(tvReturnstate0);
                break;
            case 1:
                ToolString.getInstance().selectHd(tvReturnstate1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tvReturnstate2);
                break;
        }
    }

    /**
     * Over state accepts 0 to 2, and any other value leaves all three views unmarked.
     */
    private void showOversate() {
        int state = searchBean.getOverstate();
        ToolString.getInstance().unselectHd(tvOverstate0);
        ToolString.getInstance().unselectHd(tvOverstate1);
        ToolString.getInstance().unselectHd(tvOverstate2);
        switch (state) {
            case 0:
                ToolString.getInstance().selectHd(tvOverstate0);
                break;
            case 1:
                ToolString.getInstance().selectHd(tvOverstate1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tvOverstate2);
                break;
        }
    }

    /**
     * Deliver state accepts 0 to 4. In purchase mode the same indices carry the arrival labels set
     * in initView.
     */
    private void showDeliverstate() {
        int state = searchBean.getDeliverstate();
        ToolString.getInstance().unselectHd(tvDeliverstate0);
        ToolString.getInstance().unselectHd(tvDeliverstate1);
        ToolString.getInstance().unselectHd(tvDeliverstate2);
        ToolString.getInstance().unselectHd(tvDeliverstate3);
        ToolString.getInstance().unselectHd(tvDeliverstate4);
        switch (state) {
            case 0:
                ToolString.getInstance().selectHd(tvDeliverstate0);
                break;
            case 1:
                ToolString.getInstance().selectHd(tvDeliverstate1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tvDeliverstate2);
                break;
            case 3:
                ToolString.getInstance().selectHd(tvDeliverstate3);
                break;
            case 4:
                ToolString.getInstance().selectHd(tvDeliverstate4);
                break;
        }
    }

    /**
     * Print state accepts 0 to 2, and any other value leaves all three views unmarked.
     */
    private void showPrintstate() {
        int state = searchBean.getPrintstate();
        ToolString.getInstance().unselectHd(tvPrintstate0);
        ToolString.getInstance().unselectHd(tvPrintstate1);
        ToolString.getInstance().unselectHd(tvPrintstate2);
        switch (state) {
            case 0:
                ToolString.getInstance().selectHd(tvPrintstate0);
                break;
            case 1:
                ToolString.getInstance().selectHd(tvPrintstate1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tvPrintstate2);
                break;
        }
    }

    /**
     * Repaints the whole form from searchBean. It runs once at setup and again after a reset. Each
     * picker list is rendered through ToolString.setSource, and the order number is written with
     * focus cleared afterwards.
     */
    private void dosource() {
        showOrdertype();
        showpaystate();
        showReturnstate();
        showOversate();
        showDeliverstate();
        showPrintstate();
        tvStartDate.setText(searchBean.getBdate());
        tvEndDate.setText(searchBean.getEdate());
        ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());
        ToolString.getInstance().setSource(tvPropertys, searchBean.getPropertys());
        ToolString.getInstance().setSource(tvColors, searchBean.getColors());
        ToolString.getInstance().setSource(tvSizes, searchBean.getSizes());
        ToolString.getInstance().setSource(tvSelectPro, searchBean.getPguids());
        ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
        ToolString.getInstance().setSource(tvSelelctPeo, searchBean.getMobiles());
        ToolString.getInstance().setSource(tvSelelctSale, searchBean.getSalemobiles());
        metOrderno.setText(searchBean.getOrderno());
        metOrderno.clearFocus();
        if (!searchBean.shopshow) {
            // Every flag is cleared first, because Shop objects keep their isSelect flag across a
            // reset.
            for (Shop shop : datashop) {
                shop.setSelect(false);
            }
            // Marks shops whose guid matches one in the bean's shop list. For example, bean shops
            // [A] against datashop [A, B] selects A only. Both branches then hand the same
            // datashop list to the adapter.
            ArrayList<SearchItemBean> beans = searchBean.getShops();
            if (beans != null && beans.size() != 0) {
                for (SearchItemBean bean : beans) {
                    for (Shop shop : datashop) {
                        if (bean.getGuid().equals(shop.getGuid())) {
                            shop.setSelect(true);
                        }
                    }
                }
                adapter.setNewData(datashop);
            } else {
                adapter.setNewData(datashop);
            }
        }
    }


    @Override
    public void doBusiness() {

    }

    /**
     * One handler for every view listed in the annotation. State taps write one bean field, while
     * picker taps launch an activity whose result is handled by request code in onActivityResult.
     */
    @OnClick({R.id.ll_back, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_ordertype, R.id.tv_ordertypecancle, R.id
            .tv_selelct_peo, R.id
            .tv_selelct_sale, R.id.tv_select_supplier2, R.id.tv_select_supplier, R.id.tv_propertys, R.id.tv_colors, R.id
            .tv_sizes, R.id.tv_select_pro, R.id.tv_paystate0, R.id.tv_paystate1, R.id.tv_paystate2, R.id.tv_paystate3,
            R.id.tv_paystate4, R.id.tv_returnstate0, R.id.tv_returnstate1, R.id.tv_returnstate2, R.id.tv_overstate0, R.id
            .tv_overstate1, R.id.tv_overstate2, R.id.tv_deliverstate0, R.id.tv_deliverstate1, R.id.tv_deliverstate2, R.id
            .tv_deliverstate3, R.id.tv_deliverstate4, R.id.ll_save, R.id.ll_saveadd, R.id.tv_printstate0, R.id
            .tv_printstate1, R.id.tv_printstate2})
    public void onViewClicked(View view) {
        if (searchBean == null) {
            clearSearBean();
        }
        switch (view.getId()) {
            // Back finishes without setResult, so the caller receives RESULT_CANCELED and none of
            // these edits.
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // The picker writes into the date view only. The bean gets the date on save.
            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(activity, tvStartDate, x, y);
                break;
            case R.id.tv_end_date:         //弹出日期选择器
                TimePickerHelp.showDatePicker(activity, tvEndDate, x, y);
                break;
            // Removes the tens offset when present: 12 becomes 2, and 2 stays 2.
            case R.id.tv_ordertype:
                int order = searchBean.getOrdertype();
                searchBean.setOrdertype(order >= 10 ? order - 10 : order);
                showOrdertype();
                break;
            // Adds the tens offset when absent: 2 becomes 12, and 12 stays 12. Together with the
            // case above, this makes the two views a toggle on the same field.
            case R.id.tv_ordertypecancle:
                int order1 = searchBean.getOrdertype();
                searchBean.setOrdertype(order1 < 10 ? order1 + 10 : order1);
                showOrdertype();
                break;
            // The order kind is the ones digit. When ToolPermisstionsUtils reports isViewSelf and
            // the kind is 1 (sales), the tap does nothing. The current choices are passed as
            // UsersBean objects whose mobile holds the stored guid, and the result returns under
            // request 13.
            case R.id.tv_selelct_peo:
                ArrayList<UsersBean> list = new ArrayList<>();
                int type = searchBean.getOrdertype()%10;
                if (ToolPermisstionsUtils.getInstance().isViewSelf() && type == 1) break;
                if (searchBean.getMobiles() != null && searchBean.getMobiles().size() != 0) {
                    for (int i = 0, j = searchBean.getMobiles().size(); i < j; i++) {
                        UsersBean bean = new UsersBean();
                        bean.setMobile(searchBean.getMobiles().get(i).getGuid()); //唯一标识
                        list.add(bean);
                    }
                }
                ShopUserActivity.start(this, -1, "选择开单员", null, list, 13);
                break;
            // Salesperson picker, with no permission gate. Current choices are passed the same way
            // as in the case above, and the result returns under request 5.
            case R.id.tv_selelct_sale:
                ArrayList<UsersBean> list1 = new ArrayList<>();
                if (searchBean.getSalemobiles() != null && searchBean.getSalemobiles().size() != 0) {
                    for (int i = 0, j = searchBean.getSalemobiles().size(); i < j; i++) {
                        UsersBean bean = new UsersBean();
                        bean.setMobile(searchBean.getSalemobiles().get(i).getGuid()); //唯一标识
                        list1.add(bean);
                    }
                }
                ShopUserActivity.start(this, -1, "选择业务员", null, list1, 5);
                break;
            // Opens the supplier picker in mode 2 only with "supply_view" permission, and
            // otherwise shows a dialog. The result returns under request 16.
            case R.id.tv_select_supplier2:       //选择供应商2
                if (permisstionsUtils.getPermissions("supply_view")) {
                    SelectCSPActivity.start(this, searchBean.getSupplierguids(), 2, 16);
                } else
                    ToolDialog.dialogShow(this, "没有权限");
                break;
            case R.id.tv_select_supplier:       //选择客户供应商
                // The cancel offset is dropped first, then kinds 7 and 6 are mapped to 2 and 1,
                // e.g. 12 and 17 give 2, 11 and 16 give 1. Only 1 and 2 open a picker, and any
                // other kind ignores the tap.
                int flag = searchBean.getOrdertype() % 10;
                if (flag == 7) {
                    flag = 2;
                } else if (flag == 6) {
                    flag = 1;
                }
                // Only mode 2 is gated by "supply_view". Mode 1 opens with no check, and both
                // return under request 15 into clientguids.
                if (flag == 2) {
                    if (permisstionsUtils.getPermissions("supply_view")) {
                        SelectCSPActivity.start(this, searchBean.getClientguids(), flag, 15);
                    } else
                        ToolDialog.dialogShow(this, "没有权限");
                } else if (flag == 1) {
                    SelectCSPActivity.start(this, searchBean.getClientguids(), flag, 15);
                }
                break;
            // Attribute, color and size pickers use GoodsTypeActivity kinds 3, 1 and 2 with
            // request codes 8, 9 and 10. ToolString.getType converts the current bean list into
            // the picker's input.
            case R.id.tv_propertys:             //属性选择
                GoodsTypeActivity.start(this, 3, ToolString.getInstance().getType(searchBean.getPropertys()
                ), 8, 1);
                break;
            case R.id.tv_colors:                //颜色选择
                GoodsTypeActivity.start(this, 1, ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
                break;
            case R.id.tv_sizes:             //尺码选择
                GoodsTypeActivity.start(this, 2, ToolString.getInstance().getType(searchBean.getSizes()), 10,
                        1);
                break;
            // Product picker in mode 3, which returns under request 18.
            case R.id.tv_select_pro:        //选择商品
                ArrayList<SearchItemBean> ids = searchBean.getPguids();
                SelectCSPActivity.start(this, ids, 3, 18);
                break;
            // Pay state is set to the index in the view id, and only the pay group is repainted.
            // The same pattern holds for the return, over, deliver and print cases below.
            case R.id.tv_paystate0:         //支付状态
                searchBean.setPaystate(0);
                showpaystate();
                break;
            case R.id.tv_paystate1:         //支付状态
                searchBean.setPaystate(1);
                showpaystate();
                break;
            case R.id.tv_paystate2:         //支付状态
                searchBean.setPaystate(2);
                showpaystate();
                break;
            case R.id.tv_paystate3:         //支付状态
                searchBean.setPaystate(3);
                showpaystate();
                break;
            case R.id.tv_paystate4:         //支付状态
                searchBean.setPaystate(4);
                showpaystate();
                break;
            case R.id.tv_returnstate0:      //退货状态
                searchBean.setReturnstate(0);
                showReturnstate();
                break;
            case R.id.tv_returnstate1:      //退货状态
                searchBean.setReturnstate(1);
                showReturnstate();
                break;
            case R.id.tv_returnstate2:      //退货状态
                searchBean.setReturnstate(2);
                showReturnstate();
                break;
            case R.id.tv_overstate0:        //超验状态
                searchBean.setOverstate(0);
                showOversate();
                break;
            case R.id.tv_overstate1:        //超验状态
                searchBean.setOverstate(1);
                showOversate();
                break;
            case R.id.tv_overstate2:        //超验状态
                searchBean.setOverstate(2);
                showOversate();
                break;
            case R.id.tv_deliverstate0:     //发货状态
                searchBean.setDeliverstate(0);
                showDeliverstate();
                break;
            case R.id.tv_deliverstate1:     //发货状态
                searchBean.setDeliverstate(1);
                showDeliverstate();
                break;
            case R.id.tv_deliverstate2:     //发货状态
                searchBean.setDeliverstate(2);
                showDeliverstate();
                break;
            case R.id.tv_deliverstate3:     //发货状态
                searchBean.setDeliverstate(3);
                showDeliverstate();
                break;
            case R.id.tv_deliverstate4:     //发货状态
                searchBean.setDeliverstate(4);
                showDeliverstate();
                break;
            case R.id.tv_printstate0:         //打印状态
                searchBean.setPrintstate(0);
                showPrintstate();
                break;
            case R.id.tv_printstate1:         //打印状态
                searchBean.setPrintstate(1);
                showPrintstate();
                break;
            case R.id.tv_printstate2:         //打印状态
                searchBean.setPrintstate(2);
                showPrintstate();
                break;
            // Dates and order number are read from the views, because editing does not write them
            // into the bean. getshop runs before the bean is packed, so the shop choice travels
            // with it under "bean".
            case R.id.ll_save:         //保存
                String startTime = tvStartDate.getText().toString();
                String endTime = tvEndDate.getText().toString();
                searchBean.setBdate(startTime);
                searchBean.setEdate(endTime);
                searchBean.setOrderno(metOrderno.getText().toString());
                getshop();
                Intent intent1 = new Intent();
                intent1.putExtra("bean", searchBean);
                activity.setResult(Activity.RESULT_OK, intent1);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            // Rebuilds a blank bean and repaints everything. The activity stays open and nothing
            // is returned until save.
            case R.id.ll_saveadd:         //清空重置
                clearSearBean();
                dosource();
                break;
        }
    }

    /**
     * Leaves the bean's shop list as it came in when the shop section was hidden and no adapter
     * exists. Otherwise it rebuilds the list from the shops flagged as selected. When none are
     * selected, an empty list is set.
     */
    private void getshop() {
        if (adapter == null) {
            return;
        }
        List<Shop> shops = adapter.getData();
        int count = shops.size();
        ArrayList<SearchItemBean> beans = new ArrayList<>();
        for (Shop shop : shops) {
            if (shop.isSelect()) {
                SearchItemBean bean = new SearchItemBean();
                bean.setName(shop.getName());
                bean.setGuid(shop.getGuid());
                beans.add(bean);
            }
        }
        searchBean.setShops(beans);
    }

    /**
     * Starts a new bean but keeps the order kind's ones digit and the shopshow flag. Keeping only
     * that digit drops the tens offset, so 12 resets to 2. Order number and dates are set to empty
     * strings, and every other field takes the new bean's defaults.
     */
    private void clearSearBean() {
        int type = searchBean.getOrdertype()%10;
        boolean show = searchBean.shopshow;
        searchBean = new SearchBean();
        searchBean.shopshow = show;
        searchBean.type = 1;
        searchBean.setOrdertype(type);
        searchBean.setOrderno("");
        searchBean.setBdate("");
        searchBean.setEdate("");
    }

    /**
     * Only RESULT_OK is handled, so a cancelled picker leaves the bean unchanged. Each request
     * code writes one bean field and refreshes its label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<SearchItemBean> clients;
            ArrayList<PicDictSave> types;
            ArrayList<UsersBean> users = null;
            switch (requestCode) {
                // Codes 8, 9 and 10 turn each PicDictSave into a SearchItemBean, copying its name,
                // guid and pguid, and store the list as properties, colors and sizes.
                case 8:
                    types = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> propertys = new ArrayList<>();
                    for (PicDictSave picDictSave : types) {
                        SearchItemBean bean = new SearchItemBean();
                        bean.setName(picDictSave.getName());
                        bean.setGuid(picDictSave.getGuid());
                        bean.setPguid(picDictSave.getPguid());
                        propertys.add(bean);
                    }
                    ToolString.getInstance().setSource(tvPropertys, propertys);
                    searchBean.setPropertys(propertys);
                    break;
                case 9:
                    types = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> colors = new ArrayList<>();
                    for (PicDictSave picDictSave : types) {
                        SearchItemBean bean = new SearchItemBean();
                        bean.setName(picDictSave.getName());
                        bean.setGuid(picDictSave.getGuid());
                        bean.setPguid(picDictSave.getPguid());
                        colors.add(bean);
                    }
                    ToolString.getInstance().setSource(tvColors, colors);
                    searchBean.setColors(colors);
                    break;
                case 10:
                    types = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> sizes = new ArrayList<>();
                    for (PicDictSave picDictSave : types) {
                        SearchItemBean bean = new SearchItemBean();
                        bean.setName(picDictSave.getName());
                        bean.setGuid(picDictSave.getGuid());
                        bean.setPguid(picDictSave.getPguid());
                        sizes.add(bean);
                    }
                    ToolString.getInstance().setSource(tvSizes, sizes);
                    searchBean.setSizes(sizes);
                    break;
                // Reverses the mapping used at launch: each returned user's mobile becomes the
                // guid. A null or empty user list stores an empty list, which clears the choice.
                case 13:            // 开单员
                    users = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    ArrayList<SearchItemBean> mobiles = new ArrayList<>();
                    if (users != null && users.size() != 0) {
                        for (int i = 0, j = users.size(); i < j; i++) {
                            SearchItemBean bean = new SearchItemBean();
                            bean.setGuid(users.get(i).getMobile());
                            bean.setName(users.get(i).getName());
                            mobiles.add(bean);
                        }
                    }
                    searchBean.setMobiles(mobiles);
                    ToolString.getInstance().setSource(tvSelelctPeo, searchBean.getMobiles());
                    break;
                // Same conversion as request 13, stored as the salesperson list.
                case 5:     // 业务员
                    users = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    ArrayList<SearchItemBean> mobiles11 = new ArrayList<>();
                    if (users != null && users.size() != 0) {
                        for (int i = 0, j = users.size(); i < j; i++) {
                            SearchItemBean bean = new SearchItemBean();
                            bean.setGuid(users.get(i).getMobile());
                            bean.setName(users.get(i).getName());
                            mobiles11.add(bean);
                        }
                    }
                    searchBean.setSalemobiles(mobiles11);
                    ToolString.getInstance().setSource(tvSelelctSale, searchBean.getSalemobiles());
                    break;
                // Codes 18, 15 and 16 store the returned "clients" list as given, for products,
                // customers or suppliers and second suppliers.
                case 18:            //商品
                    clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setPguids(clients);
                    ToolString.getInstance().setSource(tvSelectPro, searchBean.getPguids());
                    break;
                case 15:            //客户供应商
                    clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setClientguids(clients);
                    ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
                    break;
                case 16:            //供应商
                    clients = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setSupplierguids(clients);
                    ToolString.getInstance().setSource(tv_select_supplier2, searchBean.getSupplierguids());
                    break;
                // Stores the returned "aaback" string under phone plus a suffix chosen by the
                // order kind's ones digit: "xsss" for 1 and "cgss" for any other. This is the only
                // case here that checks data for null.
                case 30:
                    if (data != null) {
                        String back = data.getStringExtra("aaback");
                        if (searchBean.getOrdertype()%10 == 1) {
                            ToolFile.putString(phone + "xsss", back);
                        } else {
                            ToolFile.putString(phone + "cgss", back);
                        }
                    }
                    break;
            }
        }
    }
}
