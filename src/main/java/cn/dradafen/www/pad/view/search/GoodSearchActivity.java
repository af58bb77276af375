/*
 * Edits a goods search filter on an Android screen. The screen receives a SearchBean in the intent
 * extra "bean", shows its fields on toggles, labels and a shop chip list, and returns the edited
 * bean with RESULT_OK when search is tapped. initView reads the bean and the local shop table,
 * then dosource pushes every bean field into the widgets. Most later handlers write straight back
 * into the same bean, but price, quantity, dates and shop choices are copied from the widgets only
 * in the search branch. Color, size, property and supplier pickers report back through
 * onActivityResult under request codes 8, 9, 10 and 15.
 */
package cn.dradafen.www.pad.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogList;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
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

public class GoodSearchActivity extends BaseActivity {
    View.OnTouchListener touchListener = l; // 记下触摸坐标，日期弹窗按坐标定位
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_state_start)
    TextView tvStateStart;
    @BindView(R.id.tv_state_stop)
    TextView tvStateStop;
    @BindView(R.id.tv_state_all)
    TextView tvStateAll;
    @BindView(R.id.tgbtn_goods_nopic)
    ToggleButton tgbtn_goods_nopic;
    @BindView(R.id.tv_tprice)
    TextView tvTprice;
    @BindView(R.id.tv_cprice)
    TextView tvCprice;
    @BindView(R.id.cet_maxprice)
    TextView cet_maxprice;
    @BindView(R.id.cet_minprice)
    TextView cet_minprice;
    @BindView(R.id.tgbtn_type)
    ToggleButton tgbtn_type;
    @BindView(R.id.tgbtn_isprice)
    ToggleButton tgbtn_isprice;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tv_comparesymbol)
    TextView tvComparesymbol;
    @BindView(R.id.met_quantity)
    EditText metQuantity;
    @BindView(R.id.tgbtn_withquantity)
    ToggleButton tgbtn_withquantity;
    @BindView(R.id.tgbtn_goods_isdetailstore)
    ToggleButton tgbtn_goods_isdetailstore;
    @BindView(R.id.tgbtn_goods_date)
    ToggleButton tgbtn_goods_date;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_select_supplier2)
    TextView tvSelectSupplier2;
    @BindView(R.id.tv_colors)
    TextView tv_colors;
    @BindView(R.id.tv_sizes)
    TextView tv_sizes;
    @BindView(R.id.tv_propertys)
    TextView tv_propertys;
    /**
     * Working copy of the filter taken from the intent. The handlers change it in place, and it is
     * returned whole in the result intent under the same "bean" key.
     */
    private SearchBean searchBean;
    @BindView(R.id.rl_shop)
    RecycleInScrollView rl_list;
    /**
     * All shops read from the local DAO in initView. It becomes an empty list when the DAO is null
     * or the query throws, so dosource can loop over it without a null check. The select flags on
     * these objects are what the chip list shows.
     */
    private ArrayList<Shop> datashop = null;
    private GoodSearchActivity activity;
    /**
     * Created only when the shop row is shown (shopshow false). Otherwise it stays null, and
     * dosource and getshop then leave the shop selection in searchBean untouched.
     */
    private ShopSearchAdapter adapter;

    @BindView(R.id.ll_withquantity)
    LinearLayout llWithquantity;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;

    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * Drops references after the base teardown. The adapter is emptied before it is released, so
     * the recycler no longer holds the shop list.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        datashop = null;
        activity = null;
        mlist2 = null;
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
    }

    /**
     * Opens the screen for a result under request code key, with the filter in extra "bean". The
     * start is skipped when MyApplication reports a GoodSearchActivity as the top activity, and
     * the caller then gets no result. The transition override is applied to the calling activity
     * whether or not the start happens.
     */
    public static void start(Activity baseActivity, SearchBean search, int key) {
        Intent intent = new Intent(baseActivity, GoodSearchActivity.class);
        intent.putExtra("bean", search);
        baseActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodSearchActivity))
            baseActivity.startActivityForResult(intent, key);
    }

    /**
     * Works like the Activity overload but starts through the fragment, so the result arrives in
     * the fragment's onActivityResult with the given key. The fragment must be attached, because
     * getActivity is used without a null check.
     */
    public static void start(Fragment fragment, SearchBean type, int key) {
        Activity baseActivity = fragment.getActivity();
        Intent intent = new Intent(baseActivity, GoodSearchActivity.class);
        intent.putExtra("bean", type);
        baseActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodSearchActivity))
            fragment.startActivityForResult(intent, key);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goodsearchhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * The intent must carry a non-null "bean", since searchBean is dereferenced below without a
     * check. dosource runs last because it needs searchBean, datashop and the adapter to be set
     * first.
     */
    @Override
    public void initView(View savedInstanceState, Bundle savedBundle) {
        WindowUtils.showRight(this);
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        activity = this;
        tvCenter.setText("搜索");
        tvStartDate.setOnTouchListener(touchListener);
        tvEndDate.setOnTouchListener(touchListener);
        // A null DAO or any exception while reading the shop table falls back to an empty list.
        // The shop row then shows no chips instead of the screen failing.
        try {
            ShopDao SupplierDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            if (SupplierDao == null)
                datashop = new ArrayList<Shop>();
            else
                datashop = (ArrayList<Shop>) SupplierDao.queryBuilder().list();
        } catch (Exception e) {
            datashop = new ArrayList<>();
        }
        // When shopshow is true the shop row is hidden and no adapter is built, so this caller's
        // shop selection is neither shown nor rebuilt at search time.
        ll_shop.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            ArrayList<Shop> ms = new ArrayList<>();
            // Starts empty. dosource later swaps in datashop with the select flags already
            // applied.
            adapter = new ShopSearchAdapter(R.layout.item_namehd, ms);
            // The flexbox manager wraps the shop chips across lines. Nested scrolling is turned
            // off so the surrounding scroll view does the scrolling.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(activity);
            rl_list.setLayoutManager(layoutManager);
            rl_list.setHasFixedSize(true);
            rl_list.setNestedScrollingEnabled(false);
            rl_list.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapters, View view, int position) {
                    // Ignores a position past the end of the current data. A tap flips the shop's
                    // select flag in place and resubmits the same list so the chip redraws. Flags
                    // become SearchItemBeans only when getshop runs at search time.
                    if (position < adapter.getData().size()) {
                        Shop shop = adapter.getItem(position);
                        List<Shop> nss = adapter.getData();
                        if (shop.isSelect()) {
                            shop.setSelect(false);
                        } else {
                            shop.setSelect(true);
                        }
                        nss.set(position, shop);
                        adapter.setNewData(nss);
                    }
                }
            });
        }
        dosource();
    }


    /**
     * Turning the quantity filter on shows its row and fills an empty compare symbol with ">".
     * Turning it off hides the row with INVISIBLE, so its space is kept, and clears the symbol;
     * the stored quantity is left as it was.
     */
    @OnCheckedChanged(R.id.tgbtn_withquantity)
    void tgbtn_withquantityOnCheckedChanged(CompoundButton button, boolean istrue) {
        searchBean.setExistsowing(istrue);
        if (istrue) {
            llWithquantity.setVisibility(View.VISIBLE);
            if (searchBean.getComparesymbol().equals("")) searchBean.setComparesymbol(">");
            tvComparesymbol.setText(searchBean.getComparesymbol());
        } else {
            llWithquantity.setVisibility(View.INVISIBLE);
            searchBean.setComparesymbol("");
        }
    }

    /**
     * Stores the no-picture flag only; no other widget depends on it.
     */
    @OnCheckedChanged(R.id.tgbtn_goods_nopic)
    void tgbtn_goods_nopicOnCheckedChanged(CompoundButton button, boolean istrue) {
        if (searchBean != null) {
            searchBean.setWithoutpic(istrue);
        }
    }

    /**
     * Checked stores type 1, unchecked stores 0.
     */
    @OnCheckedChanged(R.id.tgbtn_type)
    void tgbtn_typeOnCheckedChanged(CompoundButton button, boolean istrue) {
        searchBean.setType(istrue ? 1 : 0);
    }

    @OnCheckedChanged(R.id.tgbtn_goods_isdetailstore)
    void tgbtn_goods_isdetailstoreOnCheckedChanged(CompoundButton button, boolean istrue) {
        searchBean.setIsdetailstore(istrue);
    }

    /**
     * Date mode 1 shows the date row. Switching it off also blanks both stored dates and their
     * labels, so the search branch later reads empty dates.
     */
    @OnCheckedChanged(R.id.tgbtn_goods_date)
    void tgbtn_goods_dateOnCheckedChanged(CompoundButton button, boolean istrue) {
        searchBean.setQuerytype(istrue ? 1 : 0);
        ll_date.setVisibility(istrue ? View.VISIBLE : View.GONE);
        if (!istrue) {
            searchBean.setBdate("");
            searchBean.setEdate("");
            tvStartDate.setText(searchBean.getBdate());
            tvEndDate.setText(searchBean.getEdate());
        }

    }

    /**
     * Clears the highlight on all three state labels, then highlights one: 0 is start, 1 is stop,
     * 2 is all. Any other value leaves all three plain.
     */
    private void showState() {
        int state = searchBean.getState();
        ToolString.getInstance().unselectHd(tvStateAll);
        ToolString.getInstance().unselectHd(tvStateStop);
        ToolString.getInstance().unselectHd(tvStateStart);
        switch (state) {
            case 0:
                ToolString.getInstance().selectHd(tvStateStart);
                break;
            case 1:
                ToolString.getInstance().selectHd(tvStateStop);
                break;
            case 2:
                ToolString.getInstance().selectHd(tvStateAll);
                break;
        }
    }

    /**
     * Highlights cprice for 0 and tprice for 1. Unlike showState it does not clear both first, so
     * any other value leaves the earlier highlight in place.
     */
    private void showPriceType() {
        int type = searchBean.getPriceType();
        switch (type) {
            case 0:
                ToolString.getInstance().selectHd(tvCprice);
                ToolString.getInstance().unselectHd(tvTprice);
                break;
            case 1:
                ToolString.getInstance().selectHd(tvTprice);
                ToolString.getInstance().unselectHd(tvCprice);
                break;
        }
    }

    /**
     * Turning the price filter off empties both bound fields. The bean's stored prices are
     * overwritten only at search, when these empty fields become "".
     */
    @OnCheckedChanged(R.id.tgbtn_isprice)
    void tgbtn_ispriceOnCheckedChanged(CompoundButton button, boolean istrue) {
        if (istrue) {
            ll_price.setVisibility(View.VISIBLE);
        } else {
            ll_price.setVisibility(View.GONE);
            cet_minprice.setText("");
            cet_maxprice.setText("");
        }
    }

    /**
     * Copies every searchBean field into the widgets. It is called from initView and after clear.
     * A setChecked call here fires that toggle's OnCheckedChanged handler only when the state
     * actually changes, and the handler then writes the same value back into searchBean.
     */
    private void dosource() {
        ToolString.getInstance().setSource(tv_propertys, searchBean.getPropertys());
        ToolString.getInstance().setSource(tv_colors, searchBean.getColors());
        ToolString.getInstance().setSource(tv_sizes, searchBean.getSizes());

        tgbtn_goods_date.setChecked(searchBean.getQuerytype() == 1);
        tvStartDate.setText(searchBean.getBdate());
        tvEndDate.setText(searchBean.getEdate());
        ll_date.setVisibility(searchBean.getQuerytype() == 1 ? View.VISIBLE : View.GONE);

        tgbtn_type.setChecked(searchBean.getType() == 1);
        tgbtn_goods_isdetailstore.setChecked(searchBean.isIsdetailstore());
        tgbtn_goods_nopic.setChecked(searchBean.isWithoutpic());

        // The quantity text and compare symbol are refreshed only while the quantity filter is on.
        // When it is off, the old text stays in the hidden field.
        boolean isb = searchBean.isExistsowing();
        tgbtn_withquantity.setChecked(isb);
        if (isb) {
            llWithquantity.setVisibility(View.VISIBLE);
            metQuantity.setText(searchBean.getQuantity() + "");
            tvComparesymbol.setText(searchBean.getComparesymbol() + "");
        } else {
            llWithquantity.setVisibility(View.INVISIBLE);
        }

        ToolString.getInstance().setSource(tvSelectSupplier2, searchBean.getSupplierguids());

        // prices are stored in thousandths
        cet_minprice.setText(searchBean.getMinprice().equals("") ? "" : ToolString.getInstance().format(Long.parseLong(searchBean.getMinprice()) / 1000.0).toString());
        // The stored value must be "" or a whole number of thousandths, because parseLong is
        // applied directly. For example, "12500" displays as the formatted form of 12.5.
        cet_maxprice.setText(searchBean.getMaxprice().equals("") ? "" : ToolString.getInstance().format(Long.parseLong(searchBean.getMaxprice()) / 1000.0).toString());

        // The price toggle is not stored. It is derived: it is on whenever either bound is
        // non-empty.
        boolean b = !searchBean.getMinprice().equals("") || !searchBean.getMaxprice().equals("");
        tgbtn_isprice.setChecked(b);
        ll_price.setVisibility(b ? View.VISIBLE : View.GONE);

        showState();
        showPriceType();

        // Every shop's flag is reset first, so a selection from an earlier pass, such as one
        // before clear, does not survive. Then each saved entry is compared by guid against every
        // shop and its match is marked. A repeated guid just sets the same flag again. Both
        // branches hand datashop to the adapter.
        if (adapter != null) {
            for (Shop d : datashop) {
                d.setSelect(false);
            }
            ArrayList<SearchItemBean> list = searchBean.getShops();
            if (list != null && list.size() != 0) {
                for (SearchItemBean shopsearchBean : list) {
                    for (Shop shop : datashop) {
                        if (shopsearchBean.getGuid().equals(shop.getGuid())) {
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


    /**
     * One handler serves all tappable items. Row taps (ll_type, ll_data, ll_isdetailstore,
     * ll_withquantity2, ll_nopic) only flip their toggle, and that toggle's OnCheckedChanged
     * handler then updates searchBean.
     */
    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.ll_type, R.id.tv_colors, R.id.tv_sizes, R.id.tv_propertys, R.id.ll_back, R.id.ll_isprice, R.id.tv_cprice, R.id.tv_tprice, R.id.cet_maxprice, R.id.cet_minprice, R.id.ll_withquantity2, R.id.tv_comparesymbol, R.id.ll_isdetailstore, R.id.ll_data, R.id.tv_select_supplier2, R.id.tv_state_all, R.id.tv_state_start, R.id.tv_state_stop, R.id.tv_search, R.id.ll_clear, R.id.ll_nopic, R.id.ll_maxprice, R.id.ll_minprice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(activity, tvStartDate, x, y);
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(activity, tvEndDate, x, y);
                break;
            case R.id.ll_type:
                // Inverts the value held in the bean, not the toggle's own state.
                boolean b = searchBean.getType() != 1;
                tgbtn_type.setChecked(b);
                break;
            case R.id.tv_colors:
                // The request codes, 9 for colors, 10 for sizes and 8 for properties, must match
                // the cases in onActivityResult. The current selection is passed through getType
                // so the picker can start from it.
                GoodsTypeActivity.start(this, 1, ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
                break;
            case R.id.tv_sizes:
                GoodsTypeActivity.start(this, 2, ToolString.getInstance().getType(searchBean.getSizes()), 10, 1);
                break;
            case R.id.tv_propertys:
                GoodsTypeActivity.start(this, 3, ToolString.getInstance().getType(searchBean.getPropertys()), 8, 1);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_isprice:
                // Turns the price toggle on when both fields are empty and off otherwise. Turning
                // it off through this tap clears any bounds already typed.
                b = (cet_minprice.getText().toString().equals("") && cet_maxprice.getText().toString().equals(""));
                tgbtn_isprice.setChecked(b);
                break;
            case R.id.cet_minprice:
            case R.id.ll_minprice:
                // The keypad dialog starts from the field's current text. OK copies its text into
                // the field unchanged; conversion to thousandths happens only at search.
                KeyboardViewDialog cksxd = new KeyboardViewDialog(activity,cet_minprice.getText().toString(),"请输入金额");
                cksxd.setCanceledOnTouchOutside(true);
                cksxd.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        cet_minprice.setText(text);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false,false,1,false);
                cksxd.show();
                break;
            case R.id.cet_maxprice:
            case R.id.ll_maxprice:
                // Same flow as the minimum bound, writing into the maximum field.
                KeyboardViewDialog cksxd1 = new KeyboardViewDialog(activity,cet_maxprice.getText().toString(),"请输入金额");
                cksxd1.setCanceledOnTouchOutside(true);
                cksxd1.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        cet_maxprice.setText(text);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false,false,1,false);
                cksxd1.show();
                break;
            // Price type 0 selects cprice and 1 selects tprice. showPriceType redraws the pair.
            case R.id.tv_cprice:
                searchBean.setPriceType(0);
                showPriceType();
                break;
            case R.id.tv_tprice:
                searchBean.setPriceType(1);
                showPriceType();
                break;
            case R.id.ll_withquantity2:
                b = !searchBean.isExistsowing();
                tgbtn_withquantity.setChecked(b);
                break;
            case R.id.tv_comparesymbol:
                // The four compare operators are built once and kept for later taps. Picking one
                // updates the label and searchBean at once, with no need to wait for search.
                if (mlist2 == null) {
                    mlist2 = new ArrayList<>();
                    mlist2.add(">");
                    mlist2.add("=");
                    mlist2.add("<");
                    mlist2.add("<>");
                }
                DialogList dialog = new DialogList(activity);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setShow(new DialogList.OnDialogListClickListener() {
                    @Override
                    public void onItemClick(String name) {
                        tvComparesymbol.setText(name);
                        tvComparesymbol.clearFocus();
                        searchBean.setComparesymbol(name);
                    }
                }, activity, mlist2);
                dialog.showDown(tvComparesymbol, 300);
                break;
            case R.id.ll_isdetailstore:
                b = !searchBean.isIsdetailstore();
                tgbtn_goods_isdetailstore.setChecked(b);
                break;
            case R.id.ll_data:
                b = searchBean.getQuerytype() != 1;
                tgbtn_goods_date.setChecked(b);
                break;

            case R.id.tv_select_supplier2:
                // Choosing suppliers needs the supply_view permission. Without it a message dialog
                // is shown and nothing changes. The picker reports back under request code 15.
                if (permisstionsUtils.getPermissions("supply_view")) {
                    SelectCSPActivity.start(this, searchBean.getSupplierguids(), 2, 15);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_search:
                // Quantity is read only while the quantity filter is on. An empty field or a lone
                // "-" keeps the previous quantity, and any other text must parse as an int.
                if (searchBean.isExistsowing()) {
                    String qw = metQuantity.getText().toString();
                    if (!qw.equals("") && !qw.equals("-"))
                        searchBean.setQuantity(Integer.parseInt(qw));
                }
                String min = cet_minprice.getText().toString();
                if (!min.equals("") && !min.equals("-")) {
                    // Converts the typed amount, rounded to the price scale, to thousandths, e.g.
                    // "12.5" becomes "12500". An empty field or a lone "-" stores "", meaning no
                    // bound.
                    double minp = ToolString.getInstance().format("" + min).doubleValue();
                    searchBean.setMinprice("" + ToolPhoneEmail.getInstance().doubleToLong(minp));
                } else {
                    searchBean.setMinprice("");
                }
                String max = cet_maxprice.getText().toString();
                if (!max.equals("") && !max.equals("-")) {
                    double maxp = ToolString.getInstance().format("" + max).doubleValue();
                    searchBean.setMaxprice("" + ToolPhoneEmail.getInstance().doubleToLong(maxp));
                } else {
                    searchBean.setMaxprice("");
                }

                // Dates are copied from the labels as they stand. When the date filter is off
                // these are the empty strings its handler set.
                String sd = tvStartDate.getText().toString();
                String ed = tvEndDate.getText().toString();
                searchBean.setBdate(sd);
                searchBean.setEdate(ed);

                // Must run before search1 is built, so the saved shops match the chips ticked on
                // screen.
                getshop();

                // Saves a reduced copy as JSON under phone plus "goodseach". It holds only type,
                // shops, the detail-store flag and price type; the rest of the filter is not
                // saved.
                SearchBean search1 = new SearchBean();
                search1.setType(searchBean.type);
                search1.setShops(searchBean.getShops());
                search1.setIsdetailstore(searchBean.isIsdetailstore());
                search1.setPriceType(searchBean.getPriceType());
                ToolFile.putString(phone + "goodseach", ToolGson.getInstance().toJson(search1));

                // The full edited bean goes back under the same "bean" key the screen was started
                // with.
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Each state label stores its code (2 all, 0 start, 1 stop) and then redraws the three
            // labels.
            case R.id.tv_state_all:
                searchBean.setState(2);
                showState();
                break;
            case R.id.tv_state_start:
                searchBean.setState(0);
                showState();
                break;
            case R.id.tv_state_stop:
                searchBean.setState(1);
                showState();
                break;

            // Resets the filter in place and redraws through dosource. The end values are type 1,
            // state 0, price type 1, and every list, date, price and compare symbol emptied or
            // null. Because shops becomes null, dosource also clears every chip's flag. The
            // quantity number itself is not reset; its row is just hidden.
            case R.id.ll_clear:
                searchBean.type = 0;
                searchBean.setKey(null);
                searchBean.setState(0);
                searchBean.setSupplierguids(null);
                searchBean.setQuerytype(0);
                searchBean.setSupplierguids(null);
                searchBean.setComparesymbol("");
                searchBean.setShops(null);
                searchBean.setColors(null);
                searchBean.setSizes(null);
                searchBean.setPropertys(null);
                searchBean.setPguids(null);
                searchBean.setExistsowing(false);
                searchBean.setWithoutpic(false);
                searchBean.setIsdetailstore(false);
                searchBean.setMaxprice("");
                searchBean.setMinprice("");
                searchBean.setPriceType(1);
                searchBean.setType(1);
                searchBean.setBdate("");
                searchBean.setEdate("");
                dosource();
                break;
            case R.id.ll_nopic:
                boolean nopic = !searchBean.isWithoutpic();
                tgbtn_goods_nopic.setChecked(nopic);
                break;
        }
    }

    /**
     * Compare-operator choices, built on the first use of the symbol picker and released in
     * destroy.
     */
    private ArrayList<String> mlist2;

    /**
     * Rebuilds searchBean's shop list from the adapter's select flags, keeping name and guid. With
     * no adapter, the shops already in searchBean are left alone. Ticking nothing stores an empty
     * list, not null.
     */
    private void getshop() {
        if (adapter != null) {
            List<Shop> data = adapter.getData();
            ArrayList<SearchItemBean> shgops = new ArrayList<>();
            for (Shop ss : data) {
                if (ss.isSelect()) {
                    SearchItemBean shop1 = new SearchItemBean();
                    shop1.setName(ss.getName());
                    shop1.setGuid(ss.getGuid());
                    shgops.add(shop1);
                }
            }
            searchBean.setShops(shgops);
        }
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled picker leaves the filter unchanged. Codes
     * 8, 9 and 10 carry a PicDictSave list under "type", which is converted to SearchItemBeans
     * with name, guid and pguid. Code 15 carries SearchItemBeans under "clients".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 8:
                    // The label is refreshed from the converted list before the same list is
                    // stored in searchBean as the properties.
                    ArrayList<PicDictSave> supplierss = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> suppliersb = new ArrayList<SearchItemBean>();
                    for (PicDictSave bean : supplierss) {
                        SearchItemBean csp = new SearchItemBean();
                        csp.setName(bean.getName());
                        csp.setGuid(bean.getGuid());
                        csp.setPguid(bean.getPguid());
                        suppliersb.add(csp);
                    }
                    ToolString.getInstance().setSource(tv_propertys, suppliersb);
                    searchBean.setPropertys(suppliersb);
                    break;
                case 9:
                    // Same conversion as code 8, stored as colors.
                    supplierss = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    suppliersb = new ArrayList<SearchItemBean>();
                    for (PicDictSave bean : supplierss) {
                        SearchItemBean csp = new SearchItemBean();
                        csp.setName(bean.getName());
                        csp.setGuid(bean.getGuid());
                        csp.setPguid(bean.getPguid());
                        suppliersb.add(csp);
                    }
                    ToolString.getInstance().setSource(tv_colors, suppliersb);
                    searchBean.setColors(suppliersb);
                    break;
                case 10:
                    // Same conversion as code 8, stored as sizes.
                    supplierss = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    suppliersb = new ArrayList<SearchItemBean>();
                    for (PicDictSave bean : supplierss) {
                        SearchItemBean csp = new SearchItemBean();
                        csp.setName(bean.getName());
                        csp.setGuid(bean.getGuid());
                        csp.setPguid(bean.getPguid());
                        suppliersb.add(csp);
                    }
                    ToolString.getInstance().setSource(tv_sizes, suppliersb);
                    searchBean.setSizes(suppliersb);
                    break;
                case 15:
                    // The returned list is stored as given and the supplier label is redrawn from
                    // the bean.
                    ArrayList<SearchItemBean> suppliers = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setSupplierguids(suppliers);
                    ToolString.getInstance().setSource(tvSelectSupplier2, searchBean.getSupplierguids());
                    break;

            }
        }
    }


    /**
     * No work here; all setup happens in initView.
     */
    @Override
    public void doBusiness() {

    }


    /**
     * No refresh on resume; the filter stays in searchBean while the screen is open.
     */
    @Override
    public void resume() {

    }


}
