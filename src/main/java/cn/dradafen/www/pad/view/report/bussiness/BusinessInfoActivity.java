/*
 * Shows one day's business summary for one shop or all shops: field rows, income and expense
 * headers, and per-account flow rows, with buttons to step the date and pick a shop. On start,
 * doBusiness fetches the field configs for types 11 to 14. On success they are stored in
 * configsgets and BusinessInfo runs; it fetches the summary for bdate and sguid, keeps it as a
 * JSON string, lets show() rebuild the field rows, and then loads the account rows for a single
 * shop. Date and shop changes arrive through mMyHandler, onViewClicked or onActivityResult, update
 * bdate or sguid and rerun BusinessInfo, while the income/expense toggle only redraws from cached
 * lists. Row values are read from bussinessInfo per config bean, shown as *** where ToolBus.isPer
 * rejects the bean, and tapping a row opens a detail screen for the current date and shop.
 */
package cn.dradafen.www.pad.view.report.bussiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import cn.dradafen.www.pad.view.main.CustomerFinanceInfoListActivity;
import cn.dradafen.www.pad.widget.MScrollView;
import cn.dradafen.www.pad.widget.dialog.PopGvDateListDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolBus;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopBusinessDetailList;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.dao.DaoSession2;

import java.util.ArrayList;

public class BusinessInfoActivity extends BaseActivity  {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_back)
    ImageView llBack;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_in)
    LinearLayout llIn;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_out)
    TextView tvOut;

    /**
     * Receives results from the date picker (what 99, the date string in the popvalue extra) and
     * from the shop popup (what 5, a GvDate in obj); both paths end by reloading the summary.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 99://日期选择
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String time = bundle.getString("popvalue");

                        // When getTimeDay returns zero or more for the picked string, bdate
                        // becomes today's date, the label reads 今天 and the forward arrow is
                        // hidden; any other date keeps the forward arrow and reads 昨天 when it is
                        // one day before today.
                        if (ToolDateTime.getInstance().getTimeDay(time) >= 0) {
                            bdate = ToolDateTime.getInstance().getdate();
                            tvTime.setText("今天");
                            tvTimedown.setVisibility(View.INVISIBLE);
                        } else {
                            tvTimedown.setVisibility(View.VISIBLE);
                            bdate = time;
                            tvTime.setText(time);

                            String str = ToolDateTime.getSpecifiedDayBefore(ToolDateTime.getInstance().getdate());
                            if (bdate.equals(str)) {
                                tvTime.setText("昨天");
                            }
                        }
                        BusinessInfo();
                    }
                    return true;
                case 5:
                    // The popup rows are the GvDate objects built in onshopClick, which hold the
                    // shop guid in the img field and the shop name in name.
                    GvDate gvDate = (GvDate) msg.obj;
                    sguid = gvDate.getImg();
                    String vule = gvDate.getName();
                    tvmore.setText(vule);
                    BusinessInfo();

                    break;
            }
            return false;
        }
    });
    @BindView(R.id.tv_more)
    TextView tvmore;
    @BindView(R.id.scrollview)
    MScrollView scrollview;
    private BusinessInfoActivity activity;
    /**
     * 1 while the income tab is selected and 0 while the expense tab is; it chooses which list
     * fills ll_in, which amount and count showlist prints, and which type BusFlowActivity and
     * BusinessDyActivity receive.
     */
    private int shouri = 1;
    /**
     * Selected day in the form ToolDateTime produces; initView sets it to today, and the row click
     * handlers still fall back to today when it is empty.
     */
    private String bdate = "";
    /**
     * Set once a screen opened with request code 10 returns RESULT_OK; leaving by back key or
     * ll_back then reports RESULT_OK to this screen's own caller.
     */
    private boolean ischange = false;
    /**
     * The caller receives the result under request code 10. The transition is set on the host
     * activity after the start call.
     */
    public static void start(Fragment fragment, ArrayList<ConfigsBean> configsBeans) {
        // Needs the fragment attached to an activity, which builds the intent and plays the
        // transition.
        Activity activity1 = fragment.getActivity();

        Intent intent = new Intent(activity1, BusinessInfoActivity.class);
        intent.putExtra("configs", configsBeans);

        fragment.startActivityForResult(intent, 10);
        activity1.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }



    /**
     * Starts without the configs extra and without a result, so configs is null in initView and
     * tv_setting hands null to BusinessZdyActivity.
     */
    public static void start(Fragment fragment) {
        Activity activity1 = fragment.getActivity();

        Intent intent = new Intent(activity1, BusinessInfoActivity.class);

        activity1.startActivity(intent);
        activity1.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_businssinfohd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = BusinessInfoActivity.this;
        WindowUtils.showRight300(this);
        boolean costprice;
        // Without a permission helper the cost-price permission counts as not granted.
        if (permisstionsUtils == null) {
            costprice = false;
        } else {
            costprice = permisstionsUtils.getPermissions("product_costprice");
        }
        product_costprice = costprice;
        // configs is only passed on to BusinessZdyActivity from tv_setting; the rows on this
        // screen are built from the server configs.
        configs = (ArrayList<ConfigsBean>) getIntent().getSerializableExtra("configs");
        tvCenter.setText("经营概况");
        bdate = "";
        // The default filter is the guid the shop picker lists as 全部, which makes
        // ShopBusinessDetailList skip the account rows.
        sguid = "00000000-0000-0000-0000-000000000000";
        // Account rows stay hidden until ShopBusinessDetailList succeeds for a single shop.
        llLs.setVisibility(View.GONE);
        tvTime.setOnTouchListener(l);

        // In single-shop mode the filter is pinned to the first stored shop and the picker is
        // hidden. With no stored shop the all-shop guid stays.
        if (ToolString.getInstance().ShowShop()) {
            DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();
            if (daoSession2 != null) {
                ArrayList<Shop> shops = (ArrayList<Shop>) daoSession2.getShopDao().queryBuilder().list();
                if (!shops.isEmpty()) {
                    sguid = shops.get(0).getGuid();
                }
            }

            tvmore.setVisibility(View.GONE);
        }
        tvTimedown.setVisibility(View.INVISIBLE);
        tvTime.setText("今天");

        // bdate starts as today, matching the hidden forward arrow, so tv_timedown cannot step
        // past today from here.
        bdate = ToolDateTime.getInstance().getdate();
        // Hands MScrollView four title views; the four entries of top are supplied separately
        // through setTop once the rows are built.
        scrollview.setV1(tvXsname2,tvZjqkname2,tvZhlsname2,tvJhname2);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled on key down, so the result is set before finish and the key never
        // reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(ischange){
                setResult(RESULT_OK);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Shop choices for the popup, built on first use and kept for the activity's life, so shops
     * stored later are not listed until the screen is recreated.
     */
    private ArrayList<GvDate> shops = null;

    private void onshopClick() {

        if (shops == null) {

            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            ArrayList<Shop> shoparr;

            if (shopDao == null) {
                shoparr = new ArrayList<Shop>();
            } else {
                shoparr = (ArrayList<Shop>) shopDao.queryBuilder().list();
            }

            shops = new ArrayList<GvDate>();
            // The first choice is 全部 with the guid initView uses as default, followed by each
            // stored shop in query order.
            shops.add(new GvDate("全部", "00000000-0000-0000-0000-000000000000"));
            for (Shop shop : shoparr) {
                GvDate gvDate = new GvDate(shop.getName(), shop.getGuid());
                shops.add(gvDate);
            }
        }

        // The popup is anchored below tv_more and reports the choice to mMyHandler under what 5.
        PopGvDateListDialog clips = new PopGvDateListDialog(activity, shops, mMyHandler,5);
        clips.showAsDropDown(tvmore);
    }

    @OnClick({R.id.tv_setting, R.id.ll_back, R.id.tv_jhname2,R.id.tv_out,R.id.tv_in,R.id.tv_more,R.id.tv_jhname,
            R.id.tv_xsname,R.id.tv_zjqkname,R.id.tv_xsname2,R.id.tv_zjqkname2,
            R.id.tv_time,R.id.tv_timeup,R.id.tv_timedown,})
    public void onViewClicked(View view) {
        // The four title pairs open BusinessDyActivity with a type and its list: 11
        // configsBeanssell, 12 configsBeansin, 13 configsBeansout, 14 configsBeansbuy; a list is
        // created empty when the configs have not loaded yet.
        switch (view.getId()) {
            case R.id.tv_xsname2:
            case R.id.tv_xsname:
                if (configsBeanssell == null) {
                    configsBeanssell = new ArrayList<>();
                }
                BusinessDyActivity.start(this, 11, configsBeanssell);
                break;


            case R.id.tv_zjqkname2:
            case R.id.tv_zjqkname:
                // The funds title follows the income/expense tab, sending 12 with the income list
                // or 13 with the expense list.
                if (shouri == 1) {
                    if (configsBeansin == null) {
                        configsBeansin = new ArrayList<>();
                    }
                    BusinessDyActivity.start(this, 12, configsBeansin);
                } else {
                    if (configsBeansout == null) {
                        configsBeansout = new ArrayList<>();
                    }
                    BusinessDyActivity.start(this, 13, configsBeansout);
                }
                break;
            case R.id.tv_jhname2:
            case R.id.tv_jhname:
                if (configsBeansbuy == null) {
                    configsBeansbuy = new ArrayList<>();
                }
                BusinessDyActivity.start(this, 14, configsBeansbuy);

                break;
            case R.id.tv_timeup:
                // Stepping back moves bdate one day earlier and always shows the forward arrow;
                // the label shows the raw date unless the new date is one day before today, which
                // reads 昨天.
                String dayBefore = ToolDateTime.getSpecifiedDayBefore(bdate);//前一天
                bdate = dayBefore;
                tvTimedown.setVisibility(View.VISIBLE);
                tvTime.setText(dayBefore);

                String today = ToolDateTime.getInstance().getdate();
                String yesterday = ToolDateTime.getSpecifiedDayBefore(     today);
                if (dayBefore.equals(yesterday)) {
                    tvTime.setText("昨天");
                }
                BusinessInfo();
                break;
            case R.id.tv_timedown:
                // Stepping forward is only reachable while bdate is before today, because the
                // arrow is hidden whenever bdate equals today.
                String dayAfter = ToolDateTime.getSpecifiedDayAfter(bdate);//后一天
                bdate = dayAfter;//这么算就不会在当前日期后
                tvTime.setText(bdate);

                // Reaching today hides the arrow again and shows 今天; landing on the day before
                // today shows 昨天.
                if (bdate.equals(ToolDateTime.getInstance().getdate())) {
                    tvTime.setText("今天");
                    tvTimedown.setVisibility(View.INVISIBLE);
                } else {
                    tvTimedown.setVisibility(View.VISIBLE);

                    String currentDate = ToolDateTime.getInstance().getdate();
                    String previousDate = ToolDateTime.getSpecifiedDayBefore(currentDate);
                    if (bdate.equals(previousDate)) {
                        tvTime.setText("昨天");
                    }
                }
                BusinessInfo();
                break;
            case R.id.ll_back:
                if(ischange){
                    setResult(RESULT_OK);
                }
                finish();
                break;
            case R.id.tv_time:
                // The picker starts from the current label text and reports the chosen date to
                // mMyHandler under what 99.
                TimePickerHelp.showDatePickerBus(this, tvTime.getText().toString(), mMyHandler, 99, x, y);

                break;

            case R.id.tv_more:
                onshopClick();
                break;

            case R.id.tv_out:


                // Switching tabs only rebuilds ll_in and the account rows from the cached lists
                // and data, with no request; shouri must be set before showlist, which reads it to
                // choose the amounts.
                tvOut.setTextColor(getResources().getColor(R.color.bg84cecc));
                tvIn.setTextColor(getResources().getColor(R.color.bg909090));
                addview(llIn, configsBeansoutshow);
                shouri = 0;
                showlist(data);

                break;
            case R.id.tv_in:

                tvIn.setTextColor(getResources().getColor(R.color.bg84cecc));
                tvOut.setTextColor(getResources().getColor(R.color.bg909090));
                shouri = 1;
                addview(llIn, configsBeansinshow);
                showlist(data);


                break;
            case R.id.tv_setting:
                // configs is the list from the intent extra, null when the activity was started
                // without it.
                BusinessZdyActivity.start(this, configs);
                break;
        }
    }


    @Override
    public void doBusiness() {

        // Configs load first because show reads configsgets; BusinessInfo runs from ConfigsGet's
        // success callback.
        ConfigsGet();

    }


    /**
     * Shop guid sent with both summary requests; the 全部 guid covers all shops and turns off the
     * account rows.
     */
    private String sguid = "";

    /**
     * Requests the field configs for types 11 to 14 in one call.
     */
    private void ConfigsGet() {
        ArrayList<Integer> arrayList = new ArrayList<>();
        arrayList.add(11);
        arrayList.add(12);
        arrayList.add(13);
        arrayList.add(14);

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ConfigsGet(arrayList)
                        .map(new HttpResultFuncAll<ArrayList<Configsget>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<Configsget>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Configsget>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Configsget>> listGlobalResponse) {
                        // Code 0 is success; any other code shows the server message in a dialog
                        // and leaves configsgets unchanged, so no summary is requested.
                        if (listGlobalResponse.code == 0) {
                            configsgets = listGlobalResponse.data;
                            BusinessInfo();
                        } else {
                            String errorInfo = api2 + listGlobalResponse.message;
                            int code = listGlobalResponse.code;
                            ToolDialog.dialogNetShow(activity, listGlobalResponse.code, listGlobalResponse.message);
                        }
                    }
                }, this, true, ""));

    }

    /**
     * Account rows from the last single-shop load; null for all shops or before loading, which
     * showlist treats as an empty list.
     */
    private ArrayList<ShopBusinessDetailList> data;
    /**
     * Summary data serialized back to JSON, from which ToolString.read pulls each config bean's
     * value.
     */
    private String bussinessInfo;
    private boolean product_costprice;

    /**
     * Needs configsgets loaded, since show iterates it and indexes its first two entries.
     */
    private void BusinessInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .BusinessInfoDate(bdate, sguid)
                        .map(new HttpResultFuncAll<Object>()),
                new ProgressSubscriber<GlobalResponse<Object>>(new SubscriberOnNextListener<GlobalResponse<Object>>() {
                    @Override
                    public void onNext(GlobalResponse<Object> loginResponse) {

                        if (loginResponse.code == 0) {
                            // The untyped data is turned back into JSON so each field row can read
                            // its own key. The rows are rebuilt before the account list is
                            // requested.
                            bussinessInfo = ToolGson.getInstance().toJson(loginResponse.data);
                            show();
                            ShopBusinessDetailList();

                        } else {
                            String errorInfo = api2 + loginResponse.message;
                            int code = loginResponse.code;
                            ToolDialog.dialogNetShow(activity, loginResponse.code, loginResponse.message);
                        }
                    }
                }, this, true, ""));

    }

    /**
     * Server configs in response order; show stores each entry's parsed beans on it, and the
     * scroll offsets use the sizes of entries 0 and 1.
     */
    private ArrayList<Configsget> configsgets;


    private void ShopBusinessDetailList() {
        // With the all-shop guid the account rows and their data are cleared, ll_ls is hidden
        // and no request is made.
        if (sguid.equals("00000000-0000-0000-0000-000000000000")) {
            llZhls.removeAllViews();
            data = null;
            llLs.setVisibility(View.GONE);
            return;
        }
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ShopBusinessDetailList(bdate, sguid)
                        .map(new HttpResultFuncAll<ArrayList<ShopBusinessDetailList>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<ShopBusinessDetailList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ShopBusinessDetailList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ShopBusinessDetailList>> loginResponse) {
                        if (loginResponse.code == 0) {
                            data = loginResponse.data;
                            llLs.setVisibility(View.VISIBLE);
                            showlist(data);
                            // Offsets after the account list loads: top[2] moves past entry 1's
                            // rows and top[3] past the account rows, each block adding one title
                            // row. E.g. 4 beans in entry 0, 5 in entry 1 and 3 accounts give
                            // top[1]=185, top[2]=185+6*37=407, top[3]=407+4*37=555.
                            top[2] = top[1] + (configsgets.get(1).getConfigsBeans().size() + 1) * 37;
                            top[3] = top[2] + ((data == null ? 0 : data.size()) + 1) * 37;
                            scrollview.setTop(top);
                        } else {
                            String errorInfo = api2 + loginResponse.message;
                            int code = loginResponse.code;
                            ToolDialog.dialogNetShow(activity, loginResponse.code, loginResponse.message);
                        }
                    }
                }, this, true, api2 + "Finance/Accountflowsum"));
    }

    @BindView(R.id.ll_zhls)
    LinearLayout llZhls;
    @BindView(R.id.tv_zhlsname)
    TextView tvZhlsname;
    @BindView(R.id.tv_timeup)
    TextView tvTimeup;
    @BindView(R.id.tv_timedown)
    TextView tvTimedown;
    @BindView(R.id.ll_jh)
    LinearLayout llJh;
    @BindView(R.id.ll_xs)
    LinearLayout llXs;
    @BindView(R.id.tv_zhlsname2)
    TextView tvZhlsname2;
    @BindView(R.id.ll_ls)
    LinearLayout llLs;
    @BindView(R.id.ll_zj)
    LinearLayout llZj;
    @BindView(R.id.tv_zjqkname2)
    TextView tvZjqkname2;
    @BindView(R.id.tv_jhname)
    TextView tvJhname;
    @BindView(R.id.tv_xsname)
    TextView tvXsname;
    @BindView(R.id.tv_zjqkname)
    TextView tvZjqkname;
    @BindView(R.id.tv_jhname2)
    TextView tvJhname2;
    @BindView(R.id.tv_xsname2)
    TextView tvXsname2;

    /**
     * Rebuilds ll_zhls with one row per account; accounttype 1 to 4 picks a specific icon and any
     * other value the fallback icon.
     */
    private void showlist(ArrayList<ShopBusinessDetailList> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        llZhls.removeAllViews();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            ShopBusinessDetailList detail = data.get(i);
            View itemView = LayoutInflater.from(this)
                    .inflate(R.layout.item_shopbushd, null);
            TextView name = (TextView) itemView.findViewById(R.id.tv_aname);
            TextView count = (TextView) itemView.findViewById(R.id.tv_in);
            ImageView imageView = (ImageView) itemView.findViewById(R.id.iv_show);

            int accounttype = detail.getAccounttype();

            if (accounttype == 1) {
                imageView.setImageResource(R.drawable.iconxj);
            } else if (accounttype == 2) {
                imageView.setImageResource(R.drawable.iconyhk);
            } else if (accounttype == 3) {
                imageView.setImageResource(R.drawable.iconzfb);
            } else if (accounttype == 4) {
                imageView.setImageResource(R.drawable.iconwx);
            } else {
                imageView.setImageResource(R.drawable.iconqita);
            }
            name.setText(detail.getAname() == null ? "" : detail.getAname());

            //<font color=#FFA33A> 7.0</font> 元 <font color=#2a2a2a>4</font>笔
            //收入金额  收入笔数   支出金额  支出笔数
            String text = "<font color=#FFA33A>" + ToolString.getInstance().insertComma(ToolString.getInstance().format(detail.getOutamount() / 1000d).toString(), 3) + "</font> 元 <font color=#2a2a2a>" + detail.getOutcount() + " 笔";
            // The expense text is built first and replaced on the income tab. Amounts are divided
            // by 1000 before formatting, so an inamount of 12345 is formatted from 12.345 and then
            // passed to insertComma with 3.
            if (shouri == 1) {
                text = "<font color=#FFA33A>" + ToolString.getInstance().insertComma(ToolString.getInstance().format(detail.getInamount() / 1000d).toString(), 3) + "</font> 元 <font color=#2a2a2a>" + detail.getIncount() + "</font>笔";
            }

            count.setText(Html.fromHtml(text));
            count.setTextColor(getResources().getColor(R.color.bg909090));

            // detail is captured per row, so each click uses its own account guid; BusFlowActivity
            // gets 2 on the income tab and 1 on the expense tab, with bdate as end date, or today
            // when bdate is empty.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String aname = detail.getAname();
                    String cname = aname == null ? "" : aname;
                    String enddate = ToolDateTime.getInstance().getdate();
                    if (!bdate.equals("")) {
                        enddate = bdate;
                    }
                    BusFlowActivity.start(BusinessInfoActivity.this, detail.getAguid(), shouri == 1 ? 2 : 1, cname, enddate);
                }
            });

            llZhls.addView(itemView);
        }
    }

    /**
     * Field lists per config type: 11 sell, 12 in, 13 out, and 14 or any other type buy. The two
     * show lists are the in and out lists padded to equal length for ll_in.
     */
    private ArrayList<ConfigsBean> configsBeanssell;
    private ArrayList<ConfigsBean> configsBeansin;
    private ArrayList<ConfigsBean> configsBeansout;
    private ArrayList<ConfigsBean> configsBeansbuy;
    private ArrayList<ConfigsBean> configsBeansoutshow;
    private ArrayList<ConfigsBean> configsBeansinshow;
    private ArrayList<ConfigsBean> configs;
    /**
     * Scroll offsets handed to MScrollView, built in steps of 37 per row, with one title row
     * counted per block.
     */
    private int[] top = new int[4];

    /**
     * Runs on every summary load. The in and out lists are reset each time, while the sell and buy
     * lists are only replaced when their type appears in configsgets.
     */
    private void show() {
        configsBeansin = new ArrayList<>();
        configsBeansout = new ArrayList<>();
        configsBeansoutshow = new ArrayList<>();
        configsBeansinshow = new ArrayList<>();
        int size = configsgets.size();
        for (int i = 0; i < size; i++) {
            Configsget configsget = configsgets.get(i);
            int configtype = configsget.getConfigtype();
            String configjson = configsget.getConfigjson();
            // The parsed beans are stored back on the Configsget entry, whose list size the top
            // offsets read.
            ArrayList<ConfigsBean> list = ToolGson.getInstance().jsonToList(configjson, ConfigsBean.class);
            configsget.setConfigsBeans(list);
            if (configtype == 12) {
                configsBeansin = list;
            } else if (configtype == 13) {
                configsBeansout = list;
            } else if (configtype == 11) {
                configsBeanssell = list;
                addview(llXs, configsBeanssell);
            } else {
                // Every type other than 11, 12 and 13 becomes the buy list and is drawn into
                // ll_jh; addview clears the container first, so with several such types the last
                // one is what remains.
                configsBeansbuy = list;
                addview(llJh, configsBeansbuy);
            }
        }
        // Both lists fall back to empty when the parse gave null, so the sizes below can always be
        // read.
        if (configsBeansin == null) {
            configsBeansin = new ArrayList<>();
        }
        if (configsBeansout == null) {
            configsBeansout = new ArrayList<>();
        }

        //根据字段设置View中的数据
        int outSize = configsBeansout.size();
        int inSize = configsBeansin.size();

        // padding rows so the income and expense lists have the same length
        ConfigsBean placeholder = new ConfigsBean();
        // One shared bean marked checked pads the shorter list, and addview draws checked beans as
        // blank rows without arrow or click. E.g. 3 income and 5 expense beans give an income view
        // of 3 beans plus 2 pads, so both tabs show 5 rows.
        placeholder.setCheck(true);
        configsBeansoutshow.addAll(configsBeansout);
        configsBeansinshow.addAll(configsBeansin);
        if (inSize > outSize) {
            for (int i = outSize; i < inSize; i++) {
                configsBeansoutshow.add(placeholder);
            }
        } else {
            for (int i = inSize; i < outSize; i++) {
                configsBeansinshow.add(placeholder);
            }
        }

        if (shouri == 1) {
            addview(llIn, configsBeansinshow);
        } else if (shouri == 0) {
            addview(llIn, configsBeansoutshow);
        }

        // The header shows the first bean's value only when that bean is the inamount field, which
        // addview skips as a row; without permission it shows ***. The expense header below
        // follows the same rule with outamount.
        if (configsBeansin != null && configsBeansin.size() > 0) {
            boolean sr = configsBeansin.get(0).getFieldvalue().equals("inamount");
            boolean showin = ToolBus.getInstance().isPer(configsBeansin.get(0));
            if (sr) {
                if (showin) {
                    tvIn.setText("收入 " + ToolString.getInstance().read(configsBeansin.get(0), bussinessInfo));
                } else {
                    tvIn.setText("收入 " + "***");
                }
            } else {
                tvIn.setText("收入 ");
            }

        }
        if (configsBeansout != null && configsBeansout.size() > 0) {
            boolean sr = configsBeansout.get(0).getFieldvalue().equals("outamount");
            boolean showin = ToolBus.getInstance().isPer(configsBeansout.get(0));

            if (sr) {
                if (showin) {
                    tvOut.setText("支出 " + ToolString.getInstance().read(configsBeansout.get(0), bussinessInfo));
                } else {
                    tvOut.setText("支出 " + "***");
                }

            } else {
                tvOut.setText("支出 ");
            }

        }

        // Before the account rows load, the account block has no height, so top[2] equals top[1].
        // E.g. 4 beans in entry 0 and 5 in entry 1 give 0, 185, 185, 407.
        top[0] = 0;
        top[1] = (configsgets.get(0).getConfigsBeans().size() + 1) * 37;
        top[2] = top[1];
        top[3] = top[2] + (configsgets.get(1).getConfigsBeans().size() + 1) * 37;

        scrollview.setTop(top);
    }

    /**
     * The parameters shadow the fields of the same names, so this draws whichever list it is given
     * into whichever container it is given, clearing that container first.
     */
    private void addview(LinearLayout llXs, ArrayList<ConfigsBean> configsBeanssell) {
        llXs.removeAllViews();

        for (ConfigsBean c : configsBeanssell) {
            if (c.getFieldvalue() != null && (c.getFieldvalue().equals("inamount") || c.getFieldvalue().equals("outamount"))) { //因为ll_in位置开始有专门的位置
                continue;
            }
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_businessinfohd, null);
            // Unchecked beans get a name, a value (*** without permission) and a click handler;
            // checked beans, such as the padding from show, keep the empty layout and lose the
            // arrow.
            if (!c.isCheck()) {
                TextView name = (TextView) itemView.findViewById(R.id.tv_name);
                TextView count = (TextView) itemView.findViewById(R.id.tv_count);

                name.setText(ToolString.getInstance().getFilename(c.getFieldname()));
                String text = "***";
                if (ToolBus.getInstance().isPer(c)) {
                    text = ToolString.getInstance().read(c, bussinessInfo);
                }
                count.setText(text);
                itemView.setTag(c);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The bean comes from the row tag and is changed in place, so the sguid
                        // and bdate set here stay on the config bean held in the lists.
                        ConfigsBean bean = (ConfigsBean) v.getTag();
                        String name = bean.getFieldname().trim();
                        boolean ishow = ToolBus.getInstance().isPer(bean);
                        if (!ishow) {
                            return;
                        }

                        // Field names containing 欠款人数 or 欠款金额 open the customer finance list
                        // instead: type 1 if the name also contains 客户欠款, else 3.
                        if (name.indexOf("欠款人数") != -1 || name.indexOf("欠款金额") != -1) {
                            int type = name.indexOf("客户欠款") != -1 ? 1 : 3;
                            CustomerFinanceInfoListActivity.start(BusinessInfoActivity.this, type);
                            return;
                        }

                        bean.setSguid(sguid);
                        if (bdate.equals("")) {
                            bean.setBdate(ToolDateTime.getInstance().getdate());
                        } else {
                            bean.setBdate(bdate);
                        }
                        BusinessOtherActivity.start(BusinessInfoActivity.this, bean);
                    }
                });
            } else {
                View img = itemView.findViewById(R.id.iv_right);
                img.setVisibility(View.GONE);
            }
            llXs.addView(itemView);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results act. Code 1 brings a guid and name for the shop filter and
        // reloads, code 10 marks a change for this screen's own result, and code 20 reloads the
        // configs and with them the whole summary.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                sguid = data.getStringExtra("guid");
                String shopName = data.getStringExtra("name");
                tvmore.setText(shopName);
                BusinessInfo();
            }else if(requestCode == 10){
                ischange = true;
            } else if (requestCode == 20) {
                ConfigsGet();

            }
        }
    }

    @Override
    public void resume() {

    }
}
