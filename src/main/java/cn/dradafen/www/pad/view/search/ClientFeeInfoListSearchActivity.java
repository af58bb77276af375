/*
 * Lets the user edit a SearchBean filter for a client fee list and hands it back to the caller.
 * The caller opens it with start(), and the bean travels in the "name" extra. initView reads the
 * bean, builds the shop picker only when shopshow is false, and then calls dosource to copy the
 * bean's values into the views. Clicks and toggles write back into the same bean. Choices for
 * clients and fee types come back from child screens through onActivityResult. Save copies the
 * date fields and the ticked shops into the bean and returns it with RESULT_OK in the "bean"
 * extra.
 */
package cn.dradafen.www.pad.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.SelectCSPActivity;
import cn.dradafen.www.pad.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ClientFeeInfoListSearchActivity extends BaseActivity {

    /**
     * Set to this in initView before adapter() runs, because adapter() uses it as the Context for
     * the FlexboxLayoutManager.
     */
    private ClientFeeInfoListSearchActivity activity;
    private SearchBean searchBean;
    private ShopSearchAdapter adapter;
    /**
     * Every shop loaded from the DAO. This same list is handed to the adapter, so the select flags
     * on these Shop objects are the picker's state.
     */
    private ArrayList<Shop> datashop = null;

    /**
     * Returns without launching if the activity on top is already this screen, so repeated taps
     * cannot stack a second copy. The caller gets a result only if the screen actually opens.
     */
    public static void start(Activity activity, SearchBean searchBean, int requestCode) {
        Intent intent = new Intent(activity, ClientFeeInfoListSearchActivity.class);
        intent.putExtra("name", searchBean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof ClientFeeInfoListSearchActivity) {
                return;
            }
        }
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        datashop = null;
        activity = null;
        // Detaches the shop list from the adapter before dropping the reference. The bean and list
        // references are cleared here as well.
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_clientfeeindohd;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("搜索");
        searchBean = (SearchBean) getIntent().getSerializableExtra("name");
        activity = this;
        WindowUtils.showRight(this);
        // The shop row is hidden when shopshow is true. In that case no adapter is built, and
        // dosource and getshop skip all shop handling because adapter stays null.
        ll_shops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            adapter();
        }
        String paytype = ToolString.getInstance().getPayType();
        // Type 7 always labels the picker with the supplier text. Any other type shows the
        // customer text when the pay type is the wholesale string, and the member text otherwise.
        tv_select_supplier2.setText(searchBean.type == 7 ? "供应商" : paytype.equals("批发") ? "客户" : "会员");

        tvBdate.setOnTouchListener(l);
        tvEdate.setOnTouchListener(l);

        dosource();
        tgbtn_isoptime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                searchBean.isoptime = b;
            }
        });
        // Turning the cancel toggle on also forces showover to 2 and refreshes the highlight.
        // Turning it off leaves showover unchanged.
        tgbtn_cancle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                searchBean.setShowcancel(b);
                if (b) {
                    searchBean.setShowover(2);
                    showOversate();
                }
            }
        });
    }

    /**
     * Loads every Shop into datashop, or an empty list when the DAO is missing. It attaches an
     * adapter that starts empty; dosource fills it afterwards. A tap flips the tapped shop's
     * select flag and pushes the list back into the adapter so the row redraws.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        ArrayList<Shop> shops = new ArrayList<>();
        adapter = new ShopSearchAdapter(R.layout.item_namehd, shops);
        rl_list.setLayoutManager(new FlexboxLayoutManager(activity));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position outside the current data, for example a tap that
                // arrives while the list is being replaced.
                if (position < ClientFeeInfoListSearchActivity.this.adapter.getData().size()) {
                    Shop item = ClientFeeInfoListSearchActivity.this.adapter.getItem(position);
                    List<Shop> data = ClientFeeInfoListSearchActivity.this.adapter.getData();
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                    data.set(position, item);
                    ClientFeeInfoListSearchActivity.this.adapter.setNewData(data);
                }
            }
        });
    }

    /**
     * Clears all three state views, then highlights the one matching showover (0, 1 or 2). Any
     * other value leaves none highlighted.
     */
    private void showOversate() {
        int showover = searchBean.getShowover();
        ToolString.getInstance().unselectHd(tvOverstate0);
        ToolString.getInstance().unselectHd(tvOverstate1);
        ToolString.getInstance().unselectHd(tvOverstate2);
        switch (showover) {
            case 1:
                ToolString.getInstance().selectHd(tvOverstate1);
                break;
            case 2:
                ToolString.getInstance().selectHd(tvOverstate2);
                break;
            case 0:
                ToolString.getInstance().selectHd(tvOverstate0);
                break;
        }
    }

    /**
     * Pushes every field of searchBean into the views, so it must run again whenever searchBean is
     * replaced.
     */
    private void dosource() {
        showOversate();
        tvBdate.setText(searchBean.getBdate());
        tvEdate.setText(searchBean.getEdate());
        ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
        ToolString.getInstance().setSource(tv_selelct_ftype, searchBean.getFeeguids());

        // setChecked fires the listeners above only when the state changes. A bean with showcancel
        // true therefore has showover forced to 2 as it loads.
        tgbtn_cancle.setChecked(searchBean.isShowcancel());
        tgbtn_isoptime.setChecked(searchBean.isoptime);

        if (adapter != null) {
            ArrayList<SearchItemBean> shops = searchBean.getShops();
            // Clears every flag first so that selections left from an earlier bean do not carry
            // over. Then each shop whose guid matches a saved entry is ticked. For example, saved
            // [A] and datashop [A, B] gives A ticked and B unticked. A null or empty saved list
            // leaves all shops unticked.
            for (Shop shop : datashop) {
                shop.setSelect(false);
            }
            if (shops == null || shops.size() == 0) {
                adapter.setNewData(datashop);
            } else {
                for (SearchItemBean bean : shops) {
                    for (Shop shop : datashop) {
                        if (bean.getGuid().equals(shop.getGuid())) {
                            shop.setSelect(true);
                        }
                    }
                }
                adapter.setNewData(datashop);
            }
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_overstate0, R.id.tv_overstate1, R.id.tv_overstate2, R.id.ll_saveadd, R.id.ll_save, R.id.ll_cancle, R.id.ll_isoptime, R.id.tv_select_supplier, R.id.tv_selelct_ftype, R.id.tv_start_date, R.id.tv_end_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_overstate0:
                searchBean.setShowover(0);
                showOversate();
                break;
            case R.id.tv_overstate1:
                searchBean.setShowover(1);
                showOversate();
                break;
            case R.id.tv_overstate2:
                searchBean.setShowover(2);
                showOversate();
                break;
            // Replaces the bean with a fresh one and keeps only ordertype. The start date comes
            // from getdateYearOld(-1, 0) and the end date from getdate. dosource then repaints
            // every view from the new bean.
            case R.id.ll_saveadd:
                int i = searchBean.getOrdertype();
                searchBean = new SearchBean();
                searchBean.setOrdertype(i);
                String oldseven = ToolDateTime.getInstance().getdateYearOld(-1, 0);
                searchBean.setBdate(oldseven.trim());
                searchBean.setEdate(ToolDateTime.getInstance().getdate());
                dosource();
                break;
            case R.id.ll_save:
                // The dates are read from the text views because the date picker writes into those
                // views, not into the bean.
                String sdate = tvBdate.getText().toString();
                String edate = tvEdate.getText().toString();
                searchBean.setBdate(sdate);
                searchBean.setEdate(edate);
                getshop();
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Flips showcancel and syncs the toggle. That fires its listener, so switching on also
            // sets showover to 2.
            case R.id.ll_cancle:
                boolean showcancel = searchBean.isShowcancel();
                showcancel = !showcancel;
                searchBean.setShowcancel(showcancel);
                tgbtn_cancle.setChecked(searchBean.isShowcancel());
                break;
            case R.id.ll_isoptime:
                boolean isoptime = searchBean.isoptime;
                isoptime = !isoptime;
                searchBean.isoptime = isoptime;
                tgbtn_isoptime.setChecked(searchBean.isoptime);
                break;
            case R.id.tv_select_supplier:
                // Passes the current client selection. Request code 15 is handled in
                // onActivityResult.
                SelectCSPActivity.start(this, searchBean.getClientguids(), searchBean.getOrdertype(), 0, 15);
                break;
            case R.id.tv_selelct_ftype:
                ArrayList<UsersBean> list = new ArrayList<>();
                // Turns each saved fee entry into a UsersBean with guid and sguid both set to the
                // entry's guid, so the picker can preselect them. Request code 23 is handled in
                // onActivityResult.
                ArrayList<SearchItemBean> feeguids = searchBean.getFeeguids();
                if (feeguids != null && feeguids.size() != 0) {
                    int size = feeguids.size();
                    for (int j = 0; j < size; j++) {
                        SearchItemBean itemBean = feeguids.get(j);
                        UsersBean usersBean = new UsersBean();
                        usersBean.setGuid(itemBean.getGuid());
                        usersBean.setSguid(itemBean.getGuid());
                        list.add(usersBean);
                    }
                }
                UserShopActivity.start(ClientFeeInfoListSearchActivity.this, 5, "选择账目类型", list, -1, null, searchBean.getOrdertype(), 23);
                break;

            case R.id.tv_start_date:
                TimePickerHelp.showDatePicker(this, tvBdate, x, y);
                break;
            case R.id.tv_end_date:
                TimePickerHelp.showDatePicker(this, tvEdate, x, y);
                break;
        }
    }

    /**
     * Rebuilds the bean's shop list from the ticked rows as name and guid pairs. No ticks gives an
     * empty list, which dosource reads as "no shops selected". Nothing changes when the picker was
     * never built.
     */
    private void getshop() {
        if (adapter == null) {
            return;
        }
        List<Shop> data = adapter.getData();
        int size = data.size();
        ArrayList<SearchItemBean> shops = new ArrayList<>();
        for (Shop shop : data) {
            if (shop.isSelect()) {
                SearchItemBean bean = new SearchItemBean();
                bean.setName(shop.getName());
                bean.setGuid(shop.getGuid());
                shops.add(bean);
            }
        }
        searchBean.setShops(shops);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        searchBean = null;
    }


    /**
     * Back finishes the screen without calling setResult, so the caller receives RESULT_CANCELED
     * and keeps its old bean.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void doBusiness() {

    }


    /**
     * Only RESULT_OK results are applied. Code 23 turns the returned UsersBean list into name and
     * guid entries for the fee types. Code 15 stores the returned client list as it is. Each case
     * also refreshes its label.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 23: {
                    ArrayList<UsersBean> shops = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                    ArrayList<SearchItemBean> beans = new ArrayList<>();
                    for (UsersBean bean : shops) {
                        SearchItemBean bean1 = new SearchItemBean();
                        bean1.setName(bean.getName());
                        bean1.setGuid(bean.getGuid());
                        beans.add(bean1);
                    }
                    ToolString.getInstance().setSource(tv_selelct_ftype, beans);
                    searchBean.setFeeguids(beans);
                    break;
                }
                case 15: {
                    ArrayList<SearchItemBean> beans = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setClientguids(beans);
                    ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
                    break;
                }
            }
        }
    }

    @BindView(R.id.tv_select_supplier)
    TextView tvSelectSupplier;
    @BindView(R.id.rl_shop)
    RecyclerView rl_list;
    @BindView(R.id.tv_overstate0)
    TextView tvOverstate0;
    @BindView(R.id.tv_overstate1)
    TextView tvOverstate1;
    @BindView(R.id.tv_overstate2)
    TextView tvOverstate2;
    @BindView(R.id.tv_start_date)
    TextView tvBdate;
    @BindView(R.id.tv_end_date)
    TextView tvEdate;
    @BindView(R.id.tgbtn_cancle)
    ToggleButton tgbtn_cancle;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tgbtn_isoptime)
    ToggleButton tgbtn_isoptime;
    @BindView(R.id.ll_shops)
    LinearLayout ll_shops;
    @BindView(R.id.tv_select_supplier2)
    TextView tv_select_supplier2;
    //收支类型
    @BindView(R.id.tv_selelct_ftype)
    TextView tv_selelct_ftype;
    @BindView(R.id.tv_center)
    TextView tvCenter;

}
