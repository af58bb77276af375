/*
 * Edits the goods search filters held in a SearchBean and hands them back to the caller. A caller
 * opens the screen through either start overload, passing the bean and a request code. initView
 * reads the bean and loads the shop list, then dosource copies every filter into the views.
 * Toggles, click handlers and results from GoodsTypeActivity and SelectCSPActivity write changes
 * back into the same searchBean field as the user works. Pressing search copies the remaining text
 * fields into the bean, saves a few of its settings as JSON, and returns the whole bean as the
 * activity result before finishing.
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
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps one SearchBean and the views in step in both directions: dosource pushes bean values to
 * the views, and the listeners pull view changes back into the bean.
 */
public class GoodSearchActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    ImageView llBack;

    @BindView(R.id.met_quantity)
    EditText metQuantity;

    @BindView(R.id.ll_withquantity)
    LinearLayout llWithquantity;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.cet_minprice)
    TextView cet_minprice;
    @BindView(R.id.cet_maxprice)
    TextView cet_maxprice;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Reference to this activity, used as the Context for dialogs, pickers and the Flexbox layout
     * manager; destroy clears it.
     */
    private GoodSearchActivity activity;

    /**
     * Opens the search screen from an activity with the bean in the "bean" extra, so the result
     * reaches the caller's onActivityResult with requestCode. When MyApplication reports a
     * GoodSearchActivity as the top activity, nothing is started, so repeated calls do not open a
     * second copy on top of the first.
     */
    public static void start(Activity activity, SearchBean bean, int requestCode) {
        Intent intent = new Intent(activity, GoodSearchActivity.class);
        intent.putExtra("bean", bean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof GoodSearchActivity) {
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same as the Activity overload, except that startActivityForResult is called on the fragment,
     * so the result goes to the fragment's onActivityResult. The host activity is used only to
     * build the Intent and set the transition.
     */
    public static void start(Fragment fragment, SearchBean bean, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, GoodSearchActivity.class);
        intent.putExtra("bean", bean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof GoodSearchActivity) {
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goodsearch;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Drops the references to the bean, the shop list, the operator list and the adapter. The
     * adapter's data is emptied first, while the adapter is still reachable.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        datashop = null;
        activity = null;
        mlist2 = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
    }

    @Override
    public void resume() {

    }

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.rl_shop)
    RecycleInScrollView rl_list;
    @BindView(R.id.tv_propertys)
    TextView tv_propertys;
    @BindView(R.id.tv_colors)
    TextView tv_colors;
    @BindView(R.id.tv_sizes)
    TextView tv_sizes;
    @BindView(R.id.tv_select_pro)
    TextView tv_select_pro;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_select_supplier2)
    TextView tvSelectSupplier2;
    @BindView(R.id.tv_comparesymbol)
    TextView tvComparesymbol;
    /**
     * The filter state being edited. It comes from the launching intent and is the same object
     * returned on search, so every handler changes it directly.
     */
    private SearchBean searchBean;

    @BindView(R.id.tv_state_start)
    TextView tvStateStart;
    @BindView(R.id.tv_state_stop)
    TextView tvStateStop;
    @BindView(R.id.tv_state_all)
    TextView tvStateAll;
    @BindView(R.id.tgbtn_goods_date)
    ToggleButton tgbtn_goods_date;
    @BindView(R.id.tgbtn_withquantity)
    ToggleButton tgbtn_withquantity;
    @BindView(R.id.tgbtn_isprice)
    ToggleButton tgbtn_isprice;
    @BindView(R.id.ll_shop)
    LinearLayout ll_shop;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.tgbtn_type)
    ToggleButton tgbtn_type;
    @BindView(R.id.tgbtn_goods_isdetailstore)
    ToggleButton tgbtn_goods_isdetailstore;
    @BindView(R.id.tgbtn_goods_nopic)
    ToggleButton tgbtn_goods_nopic;

    /**
     * Every shop from the local database, or an empty list when the DAO is null or the query
     * throws. Its Shop objects carry the selection flags that the adapter shows.
     */
    private ArrayList<Shop> datashop = null;
    private ShopSearchAdapter adapter;
    /**
     * Comparison operators offered by the tv_comparesymbol dialog, built on first use and then
     * reused.
     */
    private ArrayList<String> mlist2;


    @BindView(R.id.tv_tprice)
    TextView tvTprice;
    @BindView(R.id.tv_cprice)
    TextView tvCprice;
    @BindView(R.id.tv_avgprice)
    TextView tv_avgprice;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Precondition: the launching intent must carry a SearchBean under "bean", because the
        // code below dereferences it directly.
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        activity = this;
        tvCenter.setText("搜索");  //设置标题

        //初始化店铺数据集合
        try {
            // A null DAO and any exception both leave datashop as an empty list, so the loops in
            // dosource never meet null.
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            if (shopDao == null) {
                datashop = new ArrayList<>();
            } else {
                datashop = (ArrayList) shopDao.queryBuilder().list();
            }
        } catch (Exception e) {
            datashop = new ArrayList<>();
        }

        // When shopshow is true, the shop section is hidden and no adapter is created. With
        // adapter left null, dosource does not fill shops and getshop leaves the bean's shops
        // untouched.
        ll_shop.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);//店铺布局 隐藏或显示
        if (!searchBean.shopshow) {


            // The adapter starts empty; dosource later fills it with datashop after marking the
            // shops already saved in the bean.
            ArrayList<Shop> list = new ArrayList<>();
            adapter = new ShopSearchAdapter(R.layout.item_name, list);
            // The Flexbox layout manager wraps the shop name items onto as many rows as they need.
            rl_list.setLayoutManager(new FlexboxLayoutManager(activity));
            rl_list.setHasFixedSize(true);
            rl_list.setNestedScrollingEnabled(false);
            rl_list.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {

                    // Ignores a click that arrives after destroy has nulled the adapter, or one
                    // whose position is past the end of the data.
                    if (adapter == null || adapter.getData() == null || position >= adapter.getData().size()) {
                        return;
                    }
                    Shop item = adapter.getItem(position);
                    List<Shop> data = adapter.getData();
                    // Flips the shop's selection flag. The same Shop object is written back, and
                    // setNewData redraws the list so the highlight changes. getshop reads these
                    // flags when search runs.
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                    data.set(position, item);
                    adapter.setNewData(data);

                }
            });
        }


        // Runs after the adapter exists, so the saved shop selection can be rendered.
        dosource();

    }

    /**
     * Checking shows the quantity row and sets the operator to ">" when none is set. Unchecking
     * hides the row with INVISIBLE, which keeps its space, and clears the operator.
     */
    @OnCheckedChanged(R.id.tgbtn_withquantity)       //现存按钮
    void tgbtn_withquantityOnCheckedChanged(CompoundButton button, boolean checked) {
        searchBean.setExistsowing(checked);
        if (checked) {
            llWithquantity.setVisibility(View.VISIBLE);

            if (searchBean.getComparesymbol().equals("")) {
                searchBean.setComparesymbol(">");
            }

            tvComparesymbol.setText(searchBean.getComparesymbol());
        } else {
            llWithquantity.setVisibility(View.INVISIBLE);
            searchBean.setComparesymbol("");
        }
    }

    /**
     * Records whether to search only goods without pictures; does nothing while searchBean is
     * still null.
     */
    @OnCheckedChanged(R.id.tgbtn_goods_nopic)        //无图
    void tgbtn_goods_nopicOnCheckedChanged(CompoundButton button, boolean checked) {
        if (searchBean != null)
            searchBean.setWithoutpic(checked);
    }

    /**
     * Checked maps to type 1 and unchecked to type 0.
     */
    @OnCheckedChanged(R.id.tgbtn_type)           //零售和批发
    void tgbtn_typeOnCheckedChanged(CompoundButton button, boolean checked) {
        searchBean.setType(checked ? 1 : 0);
    }

    @OnCheckedChanged(R.id.tgbtn_goods_isdetailstore)   //多仓库
    void tgbtn_goods_isdetailstoreOnCheckedChanged(CompoundButton button, boolean checked) {
        searchBean.setIsdetailstore(checked);
    }

    /**
     * Checking sets querytype to 1 and shows the date row. Unchecking sets it to 0, hides the row,
     * and clears both dates in the bean and on screen. Because search copies the text views back
     * into the bean, no stale range is sent.
     */
    @OnCheckedChanged(R.id.tgbtn_goods_date)   //日期
    void tgbtn_goods_dateOnCheckedChanged(CompoundButton button, boolean checked) {
        searchBean.setQuerytype(checked ? 1 : 0);
        ll_date.setVisibility(checked ? View.VISIBLE : View.GONE);
        if (!checked) {
            searchBean.setBdate("");
            searchBean.setEdate("");
            tvStartDate.setText(searchBean.getBdate());
            tvEndDate.setText(searchBean.getEdate());
        }
    }

    /**
     * Highlights one of the three state labels: 0 selects start, 1 selects stop, 2 selects all.
     * All three are unselected first, so any other value leaves none highlighted.
     */
    private void showState() {
        int state = searchBean.getState();
        ToolString.getInstance().unselect(tvStateAll);
        ToolString.getInstance().unselect(tvStateStop);
        ToolString.getInstance().unselect(tvStateStart);
        switch (state) {
            case 0:
                ToolString.getInstance().select(tvStateStart);
                break;
            case 1:
                ToolString.getInstance().select(tvStateStop);
                break;
            case 2:
                ToolString.getInstance().select(tvStateAll);
                break;
        }
    }

    /**
     * Highlights the label for the price type: 0 tvCprice, 1 tvTprice, 2 tv_avgprice. Each case
     * sets all three labels itself, so any other value changes nothing and the previous highlight
     * stays.
     */
    private void showPriceType() {
        int state = searchBean.getPriceType();
        switch (state) {
            case 0:
                ToolString.getInstance().select(tvCprice);
                ToolString.getInstance().unselect(tvTprice);
                ToolString.getInstance().unselect(tv_avgprice);
                break;
            case 1:
                ToolString.getInstance().select(tvTprice);
                ToolString.getInstance().unselect(tvCprice);
                ToolString.getInstance().unselect(tv_avgprice);
                break;
            case 2:
                ToolString.getInstance().unselect(tvCprice);
                ToolString.getInstance().unselect(tvTprice);
                ToolString.getInstance().select(tv_avgprice);
                break;
        }
    }

    /**
     * Checking shows the price range row. Unchecking hides it and empties both fields, so search
     * then stores empty min and max prices.
     */
    @OnCheckedChanged(R.id.tgbtn_isprice)
    void tgbtn_ispriceOnCheckedChanged(CompoundButton button, boolean checked) {
        if (checked) {
            ll_price.setVisibility(View.VISIBLE);
        } else {
            ll_price.setVisibility(View.GONE);
            cet_minprice.setText("");
            cet_maxprice.setText("");
        }

    }

    /**
     * Copies every filter in searchBean into the views; it runs from initView and again after the
     * clear button resets the bean. setChecked fires the matching OnCheckedChanged handler only
     * when the state actually changes. When it does, that handler also runs and updates the bean,
     * for example by setting the operator to ">".
     */
    private void dosource() {
        ToolString.getInstance().setSource(tv_propertys, searchBean.getPropertys());
        ToolString.getInstance().setSource(tv_colors, searchBean.getColors());
        ToolString.getInstance().setSource(tv_sizes, searchBean.getSizes());
        ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());

        //日期
        tgbtn_goods_date.setChecked(searchBean.getQuerytype() == 1);
        tvStartDate.setText(searchBean.getBdate());
        tvEndDate.setText(searchBean.getEdate());
        ll_date.setVisibility(searchBean.getQuerytype() == 1 ? View.VISIBLE : View.GONE);
        //单据类型
        tgbtn_type.setChecked(searchBean.getType() == 1);
        //多仓库
        tgbtn_goods_isdetailstore.setChecked(searchBean.isIsdetailstore());
        //无图
        tgbtn_goods_nopic.setChecked(searchBean.isWithoutpic());
        //现存
        boolean b = searchBean.isExistsowing();
        tgbtn_withquantity.setChecked(b);
        if (b) {
            llWithquantity.setVisibility(View.VISIBLE);
            // The quantity is shown as plain text, so a quantity of 5 reads "5".
            metQuantity.setText(searchBean.getQuantity() + "");
            tvComparesymbol.setText(searchBean.getComparesymbol() + "");
        } else {
            llWithquantity.setVisibility(View.INVISIBLE);
        }
        //往来单位
        ToolString.getInstance().setSource(tvSelectSupplier2, searchBean.getSupplierguids());
        //金额
        cet_minprice.setText(searchBean.getMinprice().equals("") ? "" : ToolString.getInstance().format(Long.parseLong(searchBean.getMinprice()) / 1000.0).toString());
        // Prices are stored as strings in thousandths and shown divided by 1000, so a stored
        // "12500" becomes 12.5 before ToolString formats it. An empty stored string shows an empty
        // field.
        cet_maxprice.setText(searchBean.getMaxprice().equals("") ? "" : ToolString.getInstance().format(Long.parseLong(searchBean.getMaxprice()) / 1000.0).toString());
        // The price toggle is on when at least one bound is stored; when both are empty it is off
        // and the row is hidden.
        b = !((searchBean.getMinprice().equals("") && searchBean.getMaxprice().equals("")));
        tgbtn_isprice.setChecked(b);
        ll_price.setVisibility(b ? View.VISIBLE : View.GONE);
        //单据状态
        showState();
        //价格类型
        showPriceType();
        //店铺
        if (adapter == null) {

        } else {
            // Selections are reset first, so shops selected in an earlier render, such as before a
            // clear, do not stay highlighted.
            for (Shop s : datashop) {
                s.setSelect(false);
            }
            // Marks each shop whose guid matches a saved shop item; with no saved shops, the list
            // shows nothing selected. Saved items whose guid matches no entry in datashop are
            // skipped.
            ArrayList<SearchItemBean> shops = searchBean.getShops();
            if (shops == null || shops.size() == 0) {
                adapter.setNewData(datashop);
            } else {
                for (SearchItemBean i : shops) {
                    for (Shop s : datashop) {
                        if (i.getGuid().equals(s.getGuid())) {
                            s.setSelect(true);
                        }
                    }
                }
                adapter.setNewData(datashop);
            }
        }
    }

    /**
     * Collects the on-screen values into searchBean and returns it. The quantity is parsed only
     * while the stock filter is on, and an empty field or a lone "-" keeps the previous quantity.
     */
    private void search() {

        //数量
        if (searchBean.isExistsowing()) {
            String s = metQuantity.getText().toString();
            if (!s.equals("") && !s.equals("-")) {
                searchBean.setQuantity(Integer.parseInt(s));
            }
        }
        //价格
        String s = cet_minprice.getText().toString();
        // An empty field or a lone minus sign clears the bound; any other text is converted to
        // thousandths as below.
        if (s.equals("") || s.equals("-")) {
            searchBean.setMinprice("");
        } else {
            // Rounds to the price scale, then scales to thousandths. For example, "12.5" becomes
            // 12500.
            double t = ToolString.getInstance().format("" + s).doubleValue();
            searchBean.setMinprice(ToolPhoneEmail.getInstance().doubleToLong(t) + "");
        }
        // The upper bound is converted the same way, so a max of "3" is stored as "3000".
        s = cet_maxprice.getText().toString();
        if (s.equals("") || s.equals("-")) {
            searchBean.setMaxprice("");
        } else {
            double t = ToolString.getInstance().format("" + s).doubleValue();
            searchBean.setMaxprice(ToolPhoneEmail.getInstance().doubleToLong(t) + "");
        }
        //日期
        String start = tvStartDate.getText().toString();
        String end = tvEndDate.getText().toString();
        searchBean.setBdate(start);
        searchBean.setEdate(end);
        //店铺
        getshop();

        // getshop has just refreshed the shop selection. Only type, shops, the multi-warehouse
        // flag and the price type are saved, as JSON under a key built from phone and "goodseach".
        // The full bean goes back to the caller in the result intent.
        SearchBean bean = new SearchBean();
        bean.setType(searchBean.type);
        bean.setShops(searchBean.getShops());
        bean.setIsdetailstore(searchBean.isIsdetailstore());
        bean.setPriceType(searchBean.getPriceType());
        ToolFile.putString(phone + "goodseach", ToolGson.getInstance().toJson(bean));

        // RESULT_OK with the bean under "bean" lets the caller's onActivityResult read the edited
        // filters.
        Intent intent = new Intent();
        intent.putExtra("bean", searchBean);
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * One handler serves every clickable filter row. Rows that wrap a toggle flip it based on the
     * bean's current value, and the toggle's OnCheckedChanged handler then updates the bean.
     * Pickers opened here answer in onActivityResult with request codes 8, 9, 10, 15 and 18.
     */
    @OnClick({R.id.ll_back, R.id.ll_withquantity2, R.id.tv_select_supplier2, R.id.tv_search, R.id.ll_clear, R.id.ll_nopic,
            R.id.ll_data, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_state_all, R.id.tv_state_start, R.id.ll_isdetailstore,
            R.id.tv_state_stop, R.id.ll_isprice, R.id.tv_cprice, R.id.tv_tprice, R.id.cet_minprice, R.id.cet_maxprice,
            R.id.tv_comparesymbol, R.id.tv_colors, R.id.tv_propertys, R.id.tv_sizes, R.id.tv_select_pro, R.id.ll_type, R.id.tv_avgprice
            , R.id.ll_minprice, R.id.ll_maxprice})
    public void onViewClicked(View view) {
        KeyboardViewDialog cd = null;
        switch (view.getId()) {
            case R.id.tv_avgprice:
                searchBean.setPriceType(2);
                showPriceType();
                break;

            // The property, color and size pickers pass the kind (3, 1 or 2), the current
            // selection, and request code 8, 9 or 10, which onActivityResult expects.
            case R.id.tv_propertys: //属性
                GoodsTypeActivity.start(this, 3, ToolString.getInstance().getType(searchBean.getPropertys()), 8, 1);
                break;
            case R.id.tv_colors:    //颜色
                GoodsTypeActivity.start(this, 1, ToolString.getInstance().getType(searchBean.getColors()), 9, 1);
                break;
            case R.id.tv_sizes:       //尺码
                GoodsTypeActivity.start(this, 2, ToolString.getInstance().getType(searchBean.getSizes()), 10, 1);
                break;
            case R.id.tv_select_pro:    //商品
                // Opens the goods picker with the current goods list; its answer comes back under
                // request code 18.
                SelectCSPActivity.start(this, searchBean.getPguids(), 3, 18);
                break;
            // Resets the filters and redraws them through dosource. The results are state 0, price
            // type 1 and type 1, with no dates, prices, shops, attributes, goods or suppliers.
            case R.id.ll_clear:
                searchBean.type = 0;
                searchBean.setKey(null);
                searchBean.setState(0);
                searchBean.setSupplierguids(null);
                searchBean.setQuerytype(0);
                //往来单位
                searchBean.setSupplierguids(null);
                //数量
                searchBean.setComparesymbol("");
                //店铺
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
            case R.id.tv_state_all://单据状态 全部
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
            case R.id.ll_back:
                finish();
                break;

            // Tapping the row flips the stock toggle, whose handler updates the bean and the
            // quantity row.
            case R.id.ll_withquantity2:
                tgbtn_withquantity.setChecked(!searchBean.isExistsowing());
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.tv_comparesymbol:

                if (mlist2 == null) {
                    mlist2 = new ArrayList<>();
                    mlist2.add(">");
                    mlist2.add("=");
                    mlist2.add("<");
                    mlist2.add("<>");

                }

                // Choosing an operator writes it to both the label and the bean.
                DialogList dialogList = new DialogList(activity);
                dialogList.setCanceledOnTouchOutside(true);
                dialogList.setShow(new DialogList.OnDialogListClickListener() {
                    @Override
                    public void onItemClick(String text) {
                        tvComparesymbol.setText(text);
                        tvComparesymbol.clearFocus();
                        searchBean.setComparesymbol(text);
                    }
                }, activity, mlist2);
                dialogList.show();

                break;
            case R.id.ll_minprice:
            case R.id.cet_minprice:
                // Opens the numeric keypad filled with the current text. OK copies the typed text
                // into the field as it is, and conversion to thousandths waits until search.
                // Cancel only dismisses the keypad.
                cd = new KeyboardViewDialog(activity, cet_minprice.getText().toString(), "请输入金额");
                cd.setCanceledOnTouchOutside(true);
                cd.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {

                        dialog.dismiss();
                        final String text = dialog.getText();
                        cet_minprice.setText(text);

                    }
                }).setCancerClickListener(
                        new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setTop(false, false, 1, false);
                cd.show();
                break;
            case R.id.ll_maxprice:
            case R.id.cet_maxprice:
                // Same keypad flow, for the upper bound.
                cd = new KeyboardViewDialog(activity, cet_maxprice.getText().toString(), "请输入金额");
                cd.setCanceledOnTouchOutside(true);
                cd.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        final String text = dialog.getText();
                        cet_maxprice.setText(text);

                    }
                }).setCancerClickListener(
                        new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();

                            }
                        })
                        .setTop(false, false, 1, false);
                cd.show();
                break;
            case R.id.tv_cprice:
                searchBean.setPriceType(0);
                showPriceType();
                break;
            case R.id.tv_tprice:
                searchBean.setPriceType(1);
                showPriceType();
                break;
            //日期
            case R.id.tv_start_date:
                // The text view is handed to the date picker; search later reads the range from
                // these two views.
                TimePickerHelp.showDatePicker(activity, tvStartDate);
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(activity, tvEndDate);
                break;
            case R.id.ll_data:  //日期

                // Flips the date toggle; its handler sets querytype and shows or hides the date
                // row.
                tgbtn_goods_date.setChecked(searchBean.getQuerytype() != 1);
                break;

            case R.id.ll_isdetailstore:  //多仓库
                tgbtn_goods_isdetailstore.setChecked(!searchBean.isIsdetailstore());
                break;
            case R.id.tv_select_supplier2:
                // Without the supply_view permission, a dialog is shown and the supplier picker
                // does not open. With it, the picker's answer returns under request code 15.
                if (!permisstionsUtils.getPermissions("supply_view")) {
                    ToolDialog.dialogShow(this, "没有权限");
                    return;
                }
                SelectCSPActivity.start(this, searchBean.getSupplierguids(), 2, 15);
                break;
            case R.id.ll_type:    //零售批发
                // Flips between type 1 and type 0 through the handler of tgbtn_type.
                tgbtn_type.setChecked(searchBean.getType() != 1);
                break;
            case R.id.ll_nopic:    //无图
                tgbtn_goods_nopic.setChecked(!searchBean.isWithoutpic());
                break;
            case R.id.ll_isprice:
                // The new toggle state is true only when both price fields are empty. With 10 in
                // the min field, a tap unchecks the toggle, whose handler hides the row and clears
                // both fields. With both fields empty, a tap checks it and shows the row.
                boolean checked2 = !((!cet_minprice.getText().toString().equals("")) || (!cet_maxprice.getText().toString().equals("")));

                tgbtn_isprice.setChecked(checked2);
                break;
        }
    }

    /**
     * Rebuilds the bean's shop list from the shops selected in the adapter, copying name and guid.
     * With no adapter, the bean keeps its shops; with none selected, it gets an empty list.
     */
    private void getshop() {
        if (adapter != null) {
            List<Shop> data = adapter.getData();
            ArrayList<SearchItemBean> list = new ArrayList<>();
            for (Shop s : data) {
                if (s.isSelect()) {
                    SearchItemBean bean = new SearchItemBean();
                    bean.setName(s.getName());
                    bean.setGuid(s.getGuid());
                    list.add(bean);
                }
            }
            searchBean.setShops(list);
        }

    }

    /**
     * Handles picker results only when the result is RESULT_OK; a cancelled picker leaves the bean
     * as it was. Goods (18) and suppliers (15) arrive as a list under "clients". Properties,
     * colors and sizes (8, 9, 10) arrive as PicDictSave entries under "type".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            ArrayList clients;
            ArrayList<PicDictSave> types;
            switch (requestCode) {
                case 18: //商品
                    // The goods list is stored as it arrives and then rendered on tv_select_pro.
                    clients = (ArrayList) data.getSerializableExtra("clients");
                    searchBean.setPguids(clients);
                    ToolString.getInstance().setSource(tv_select_pro, searchBean.getPguids());
                    break;
                case 15://往来单位
                    clients = (ArrayList) data.getSerializableExtra("clients");
                    searchBean.setSupplierguids(clients);
                    ToolString.getInstance().setSource(tvSelectSupplier2, searchBean.getSupplierguids());
                    break;
                case 8:   //属性

                    // Each PicDictSave becomes a SearchItemBean carrying its name, guid and pguid,
                    // the same type that setSource renders.
                    types = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    ArrayList<SearchItemBean> items = new ArrayList<>();
                    for (PicDictSave save : types) {
                        SearchItemBean bean = new SearchItemBean();
                        bean.setName(save.getName());
                        bean.setGuid(save.getGuid());
                        bean.setPguid(save.getPguid());
                        items.add(bean);
                    }
                    ToolString.getInstance().setSource(tv_propertys, items);
                    searchBean.setPropertys(items);
                    break;
                case 9:   //颜色

                    // Same conversion as the property case, stored as the colors.
                    types = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    items = new ArrayList<>();
                    for (PicDictSave save : types) {
                        SearchItemBean bean = new SearchItemBean();
                        bean.setName(save.getName());
                        bean.setGuid(save.getGuid());
                        bean.setPguid(save.getPguid());
                        items.add(bean);
                    }
                    ToolString.getInstance().setSource(tv_colors, items);
                    searchBean.setColors(items);
                    break;
                case 10:    //尺码

                    // Same conversion, stored as the sizes.
                    types = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    items = new ArrayList<>();
                    for (PicDictSave save : types) {
                        SearchItemBean bean = new SearchItemBean();
                        bean.setName(save.getName());
                        bean.setGuid(save.getGuid());
                        bean.setPguid(save.getPguid());
                        items.add(bean);
                    }
                    ToolString.getInstance().setSource(tv_sizes, items);
                    searchBean.setSizes(items);
                    break;
            }
        }

    }

}
