/*
 * Shows a filter screen for a fee list. It takes a SearchBean from the intent, lets the user edit
 * dates, clients, fee types, the completion state, two toggles and, optionally, shops, and returns
 * the edited bean with RESULT_OK. initView reads the bean and, when shopshow is false, builds a
 * shop chip list from the local Shop table; dosource then paints the filter controls from the bean
 * and runs again after a reset. Client and fee-type picks return through onActivityResult under
 * request codes 15 and 23. getshop copies the flagged shops into the bean just before the result
 * is set.
 */
package cn.dradafen.www.view.search;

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
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.search.adapter.ShopSearchAdapter;
import cn.dradafen.www.view.usershop.UserShopActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ClientFeeInfoListSearchActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_select_supplier)
    TextView tvSelectSupplier;
    @BindView(R.id.tv_select_supplier2)
    TextView tv_select_supplier2;
    @BindView(R.id.rl_shop)
    RecyclerView rl_list;
    @BindView(R.id.tv_selelct_ftype)
    TextView tv_selelct_ftype;

    @BindView(R.id.tv_overstate2)
    TextView tvOverstate2;
    @BindView(R.id.tv_overstate0)
    TextView tvOverstate0;
    @BindView(R.id.tv_overstate1)
    TextView tvOverstate1;

    @BindView(R.id.tv_start_date)
    TextView tvBdate;
    @BindView(R.id.tv_end_date)
    TextView tvEdate;

    @BindView(R.id.tgbtn_cancle)
    ToggleButton tgbtn_cancle;
    @BindView(R.id.tgbtn_isoptime)
    ToggleButton tgbtn_isoptime;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_shops)
    LinearLayout ll_shops;

    /**
     * Opens the screen for a result under requestcode, passing the bean in the "name" extra that
     * initView reads back. The launch is skipped when the application's top activity is already
     * this screen, so a second copy is not stacked on an existing one.
     */
    public static void start(Activity context, SearchBean searchBean, int requestcode) {
        Intent intent = new Intent(context, ClientFeeInfoListSearchActivity.class);
        intent.putExtra("name", searchBean);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ClientFeeInfoListSearchActivity)) {
            context.startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Stays null when shopshow is true; destroy, dosource and getshop all check it, and a null
     * adapter means the bean's shop selection is passed through untouched.
     */
    private ShopSearchAdapter adapter;
    private ClientFeeInfoListSearchActivity activity;

    /**
     * Empties the adapter's data before dropping it, so the RecyclerView no longer holds the shop
     * rows.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        datashop = null;
        activity = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_search_clientfeeindo;
    }

    /**
     * The filter state being edited; controls write into it directly, the reset branch replaces it
     * wholesale, and destroy and onDestroy null it.
     */
    private SearchBean searchBean;


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("搜索");
        // The caller must supply the bean; a missing extra gives null and the next line throws.
        searchBean = (SearchBean) getIntent().getSerializableExtra("name");
        activity = this;
        // shopshow true hides the shop section and skips adapter(), leaving adapter null.
        ll_shops.setVisibility(searchBean.shopshow ? View.GONE : View.VISIBLE);
        if (!searchBean.shopshow) {
            // adapter() needs the activity field set on the line above, because it hands that
            // field to the layout manager.
            adapter();
        }
        String paytype = ToolString.getInstance().getPayType();
        // Type 7 labels the party as supplier; otherwise a wholesale pay type gives customer and
        // any other gives member.
        tv_select_supplier2.setText(searchBean.type == 7 ? "供应商" : paytype.equals("批发") ? "客户" : "会员");
        // Runs before the listeners below are attached, so on this first call the setChecked calls
        // in dosource do not fire them and a saved showcancel does not override showover.
        dosource();
        tgbtn_isoptime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                searchBean.isoptime = isChecked;
            }
        });

        // Checking show-cancelled forces the completion state to option 2 and repaints the labels;
        // unchecking leaves showover as it was.
        tgbtn_cancle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                searchBean.setShowcancel(isChecked);
                if (isChecked) {
                    searchBean.setShowover(2);
                    showOversate();
                }
            }
        });
    }


    /**
     * Every stored shop, loaded once in adapter(); dosource hands this list to the adapter, so the
     * selection flags set on its items are what getshop reads on save.
     */
    private ArrayList<Shop> datashop = null;

    /**
     * Sets up a wrapping chip grid with an empty adapter; rows appear only when dosource supplies
     * datashop. A null DAO yields an empty shop list instead of a failure.
     */
    private void adapter() {
        ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
        if (shopDao == null) {
            datashop = new ArrayList<>();
        } else {
            datashop = (ArrayList<Shop>) shopDao.queryBuilder().list();
        }
        ArrayList<Shop> datas = new ArrayList<>();
        adapter = new ShopSearchAdapter(R.layout.item_name, datas);
        rl_list.setLayoutManager(new FlexboxLayoutManager(activity));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps that come after destroy has cleared the adapter, or whose position
                // is past the current data.
                if (ClientFeeInfoListSearchActivity.this.adapter == null || ClientFeeInfoListSearchActivity.this.adapter.getData() == null
                        || position >= ClientFeeInfoListSearchActivity.this.adapter.getData().size()) {
                    return;
                }
                Shop shop = ClientFeeInfoListSearchActivity.this.adapter.getItem(position);
                List<Shop> data = ClientFeeInfoListSearchActivity.this.adapter.getData();
                // Flips the tapped shop's flag and resubmits the list so the chip redraws; the
                // flag is the only record of the choice until getshop reads it.
                if (shop.isSelect()) {
                    shop.setSelect(false);
                } else {
                    shop.setSelect(true);
                }
                data.set(position, shop);
                ClientFeeInfoListSearchActivity.this.adapter.setNewData(data);
            }
        });
    }


    /**
     * Clears all three state labels, then highlights the one matching showover; a value outside 0
     * to 2 leaves none highlighted.
     */
    private void showOversate() {
        int showover = searchBean.getShowover();
        ToolString.getInstance().unselect(tvOverstate0);
        ToolString.getInstance().unselect(tvOverstate1);
        ToolString.getInstance().unselect(tvOverstate2);
        switch (showover) {
            case 0:
                ToolString.getInstance().select(tvOverstate0);
                break;
            case 1:
                ToolString.getInstance().select(tvOverstate1);
                break;
            case 2:
                ToolString.getInstance().select(tvOverstate2);
                break;
        }
    }

    /**
     * Copies the bean into the controls. For shops, it clears every flag and then marks each shop
     * whose guid matches a guid in the bean. For example, bean guids A and C over table shops A, B
     * and C mark A and C, and a bean guid missing from the table is ignored.
     */
    private void dosource() {
        showOversate();
        tvBdate.setText(searchBean.getBdate());
        tvEdate.setText(searchBean.getEdate());
        ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
        ToolString.getInstance().setSource(tv_selelct_ftype, searchBean.getFeeguids());

        // After initView the listeners are attached, so when this call changes the cancel toggle
        // to checked, its listener also sets showover to 2 and repaints.
        tgbtn_cancle.setChecked(searchBean.isShowcancel());
        tgbtn_isoptime.setChecked(searchBean.isoptime);
        // datashop is non-null whenever adapter is, since adapter() sets both together.
        if (adapter != null) {
            ArrayList<SearchItemBean> shops = searchBean.getShops();

            for (Shop bean : datashop) {
                bean.setSelect(false);
            }
            if (shops != null && shops.size() != 0) {
                for (SearchItemBean bean : shops) {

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
    protected void onDestroy() {
        super.onDestroy();
        this.searchBean = null;
    }

    /**
     * Back closes without calling setResult, so the caller receives no bean and the edits are
     * discarded.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.tv_select_supplier, R.id.tv_selelct_ftype, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_overstate2, R.id.tv_overstate0, R.id.tv_overstate1, R.id.ll_save, R.id.ll_saveadd, R.id.ll_cancle, R.id.ll_isoptime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            // The row toggles the bean flag and mirrors it on the button; setChecked then fires
            // the button's listener, which writes the same value back and, for cancel, may force
            // showover to 2.
            case R.id.ll_cancle:
                boolean showcancel = searchBean.isShowcancel();
                searchBean.setShowcancel(!showcancel);
                tgbtn_cancle.setChecked(searchBean.isShowcancel());
                break;
            case R.id.ll_isoptime:
                boolean isoptime = searchBean.isoptime;
                searchBean.isoptime = !isoptime;
                tgbtn_isoptime.setChecked(searchBean.isoptime);
                break;
            // Dates are read from the labels, not the bean, because the date pickers are handed
            // the TextViews.
            case R.id.ll_save:
                String userBegin = tvBdate.getText().toString();
                String userEnd = tvEdate.getText().toString();
                searchBean.setBdate(userBegin);
                searchBean.setEdate(userEnd);
                // Must run before the bean is put in the intent, or the shop selection made on
                // this screen would be missing from the result.
                getshop();
                Intent intent = new Intent();
                intent.putExtra("bean", searchBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Replaces the bean with a new one that keeps only the order type and a range from one
            // year back to today. Clients, fee types, shops and toggles fall to the new bean's
            // defaults before the repaint.
            case R.id.ll_saveadd:
                int ordertype = searchBean.getOrdertype();
                searchBean = new SearchBean();
                searchBean.setOrdertype(ordertype);
                String dateNow = ToolDateTime.getInstance().getdateYearOld(-1, 0).trim();
                searchBean.setBdate(dateNow);// 开始时间一年前
                searchBean.setEdate(ToolDateTime.getInstance().getdate());// 结束时间当前
                dosource();
                break;
            case R.id.tv_overstate2:
                searchBean.setShowover(2);
                showOversate();
                break;
            case R.id.tv_overstate0:
                searchBean.setShowover(0);
                showOversate();
                break;
            case R.id.tv_overstate1:
                searchBean.setShowover(1);
                showOversate();
                break;
            case R.id.tv_select_supplier:
                // The current client selection is passed in so the picker can preselect it; the
                // reply comes back under request code 15.
                SelectCSPActivity.start(this, searchBean.getClientguids(), searchBean.getOrdertype(),  0, 15);
                break;
            case R.id.tv_selelct_ftype: //账目类型
                // Converts the current fee-type selections to UsersBean so the picker can
                // preselect them; each guid fills both guid and sguid, and names are not carried
                // over.
                ArrayList<UsersBean> sourceData = new ArrayList<>();
                ArrayList<SearchItemBean> feeguids = searchBean.getFeeguids();
                if (feeguids != null && feeguids.size() != 0) {
                    int size = feeguids.size();
                    for (int i = 0; i < size; i++) {
                        SearchItemBean bean = feeguids.get(i);
                        UsersBean usersBean = new UsersBean();
                        usersBean.setGuid(bean.getGuid());
                        usersBean.setSguid(bean.getGuid());
                        sourceData.add(usersBean);
                    }
                }
                UserShopActivity.start(this, 5, "选择账目类型", sourceData, -1, null, searchBean.getOrdertype(), 23);
                break;
            case R.id.tv_start_date: //开始时间
                TimePickerHelp.showDatePicker(this, tvBdate);
                break;
            case R.id.tv_end_date: //结束时间
                TimePickerHelp.showDatePicker(this, tvEdate);
                break;
        }
    }

    /**
     * Rebuilds the bean's shop list from the selection flags in the adapter's data, copying name
     * and guid. With no adapter, the bean's shops stay as received; with nothing flagged, an empty
     * list is stored rather than null.
     */
    private void getshop() {
        if (adapter == null) {
            return;
        }
        List<Shop> shoplist = adapter.getData();
        shoplist.size();
        ArrayList<SearchItemBean> shops = new ArrayList<>();
        for (Shop shop : shoplist) {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code, so the bean keeps its previous selections.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Clients already arrive as SearchItemBean and replace the previous selection
                // outright.
                case 15://选择客户
                    ArrayList<SearchItemBean> searchBeans = (ArrayList<SearchItemBean>) data.getSerializableExtra("clients");
                    searchBean.setClientguids(searchBeans);
                    ToolString.getInstance().setSource(tvSelectSupplier, searchBean.getClientguids());
                    break;
                case 23://选择账目类型
                    // Fee types arrive as UsersBean and are cut down to name and guid pairs before
                    // replacing feeguids and the label.
                    ArrayList<UsersBean> usersBeans = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                    ArrayList<SearchItemBean> shopBeans = new ArrayList<>();
                    for (UsersBean bean : usersBeans) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setName(bean.getName());
                        searchItemBean.setGuid(bean.getGuid());
                        shopBeans.add(searchItemBean);
                    }
                    ToolString.getInstance().setSource(tv_selelct_ftype, shopBeans);
                    searchBean.setFeeguids(shopBeans);
                    break;
            }
        }
    }

}
