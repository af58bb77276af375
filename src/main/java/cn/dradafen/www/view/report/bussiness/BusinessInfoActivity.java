/*
 * Shows a one-day business summary for a shop. doBusiness() fetches four display configurations
 * (types 11 to 14), and when they arrive BusinessInfo() fetches the summary for bdate and sguid.
 * show() parses each configuration's JSON and addview() renders the rows into the sales, purchase
 * and income/expense sections. ShopBusinessDetailList() then loads per-account flow rows. The date
 * buttons, the date-picker handler and the shop-chooser result each change bdate or sguid and call
 * BusinessInfo() again. The top array carries section offsets to the custom scroll view.
 */
package cn.dradafen.www.view.report.bussiness;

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
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.IntentLauncher;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolBus;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.main.CustomerFinanceInfoListActivity;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopBusinessDetailList;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.pad.widget.MScrollView;

import java.util.ArrayList;

public class BusinessInfoActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_more)
    TextView tvmore;

    /**
     * Four vertical section offsets, each built as (rows + 1) * 49 in show() and
     * ShopBusinessDetailList() and then handed to scrollview.setTop().
     */
    private int[] top = new int[4];
    @BindView(R.id.ll_zhls)
    LinearLayout llZhls;
    @BindView(R.id.ll_jh)
    LinearLayout llJh;
    @BindView(R.id.ll_xs)
    LinearLayout llXs;
    /**
     * Set to this in initView(); used as the context for inflating rows and starting the detail
     * screens.
     */
    private BusinessInfoActivity activity;
    @BindView(R.id.ll_in)
    LinearLayout llIn;

    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.tv_out)
    TextView tvOut;

    @BindView(R.id.tv_xsname)
    TextView tvXsname;
    @BindView(R.id.tv_jhname)
    TextView tvJhname;
    @BindView(R.id.tv_zjqkname)
    TextView tvZjqkname;
    @BindView(R.id.tv_zhlsname)
    TextView tvZhlsname;

    @BindView(R.id.tv_xsname2)
    TextView tvXsname2;
    @BindView(R.id.tv_jhname2)
    TextView tvJhname2;
    @BindView(R.id.tv_zjqkname2)
    TextView tvZjqkname2;
    @BindView(R.id.tv_zhlsname2)
    TextView tvZhlsname2;
    @BindView(R.id.scrollview)
    MScrollView scrollview;
    @BindView(R.id.ll_ls)
    LinearLayout llLs;
    @BindView(R.id.ll_zj)
    LinearLayout llZj;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_timedown)
    TextView tvTimedown;
    @BindView(R.id.tv_timeup)
    TextView tvTimeup;
    private boolean product_costprice;// 成本价是否可见

    /**
     * Server configurations in response order; show() reads entries 0 and 1 by index for the
     * offsets, so it relies on that order.
     */
    private ArrayList<Configsget> configsgets;
    private ArrayList<ConfigsBean> configs;
    private ArrayList<ConfigsBean> configsBeansbuy;
    private ArrayList<ConfigsBean> configsBeanssell;
    private ArrayList<ConfigsBean> configsBeansout;
    private ArrayList<ConfigsBean> configsBeansin;
    /**
     * Copies of the income and expense lists, padded with a checked filler bean so that both tabs
     * hold the same number of entries.
     */
    private ArrayList<ConfigsBean> configsBeansoutshow;
    private ArrayList<ConfigsBean> configsBeansinshow;
    private String payType = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_businssinfo;
    }

    /**
     * 传入自定义配置集合
     *
     * @param act
     * @param configs
     * @return intent
     */
    public static Intent buildIntent(Activity act, ArrayList<ConfigsBean> configs) {
        Intent intent = new Intent(act, BusinessInfoActivity.class);
        intent.putExtra("configs", configs);
        return intent;
    }

    /**
     * Returns without launching when act is null; otherwise it hands the intent and action to the
     * launcher and then applies the slide transition.
     */
    public static void startWith(IntentLauncher launcher, Activity act, ArrayList<ConfigsBean> configs,
                                 Runnable action) {
        if (act == null) {
            return;
        }
        launcher.launchForOk(buildIntent(act, configs), action);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * The fragment, not this activity, receives the result under request code 10.
     */
    public static void start(Fragment act, ArrayList<ConfigsBean> configs) {
        Activity attachedActivity = act.getActivity();
        if (attachedActivity == null) {
            return;
        }
        act.startActivityForResult(buildIntent(attachedActivity, configs), 10);
        attachedActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * This overload puts no "configs" extra, so configs is null in initView() and that null is
     * what the settings button passes to BusinessZdyActivity.
     */
    public static void start(Fragment act) {
        Activity attachedActivity = act.getActivity();
        Intent intent = new Intent(attachedActivity, BusinessInfoActivity.class);
        attachedActivity.startActivity(intent);
        attachedActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        activity = this;
        // permisstionsUtils comes from the base class; when it is absent, cost price is treated as
        // not visible.
        if (permisstionsUtils == null) {
            product_costprice = false;
        } else {
            product_costprice = permisstionsUtils.getPermissions("product_costprice");// 成本价是否可见
        }
        configs = (ArrayList<ConfigsBean>) getIntent().getSerializableExtra("configs");
        tvCenter.setText("经营概况");
        bdate = "";
        // ShopBusinessDetailList() compares sguid with this initial value and keeps the flow
        // section hidden while they are equal.
        sguid = "00000000-0000-0000-0000-000000000000";
        llLs.setVisibility(View.GONE);
        payType = ToolString.getInstance().getPayType();
        // When ShowShop() is true, the first Shop in the local DAO table supplies sguid and the
        // shop chooser is hidden. An empty table or a missing session leaves sguid at its initial
        // value.
        if (ToolString.getInstance().ShowShop()) {
            DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();
            if (daoSession2 != null) {
                ArrayList<Shop> list = (ArrayList<Shop>) daoSession2.getShopDao().queryBuilder().list();
                if (!list.isEmpty()) {
                    Shop shop = list.get(0);
                    sguid = shop.getGuid();
                }
            }
            tvmore.setVisibility(View.GONE);
        }
        // The screen opens on today, so the next-day button is hidden, and bdate is replaced by
        // today's date from ToolDateTime.
        tvTimedown.setVisibility(View.INVISIBLE);
        tvTime.setText("今天");
        bdate = ToolDateTime.getInstance().getdate();
        // Passes the four second-copy title views to scrollview; they share click handling with
        // their first copies.
        scrollview.setV1(tvXsname2, tvZjqkname2, tvZhlsname2, tvJhname2);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the ll_back branch: RESULT_OK is set only after a request-code-10 result has
        // flagged ischange.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (ischange) {
                setResult(Activity.RESULT_OK);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_setting, R.id.tv_xsname, R.id.tv_jhname, R.id.tv_time, R.id.tv_timedown,
            R.id.tv_timeup, R.id.tv_in, R.id.tv_out, R.id.tv_more, R.id.tv_xsname2, R.id.tv_jhname2,
            R.id.tv_zjqkname, R.id.tv_zjqkname2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (ischange) {
                    setResult(Activity.RESULT_OK);
                }
                finish();
                break;
            case R.id.tv_setting:
                BusinessZdyActivity.start(activity, configs);
                break;
            case R.id.tv_xsname:// 销售概况
            case R.id.tv_xsname2:
                // Creates the list lazily so that BusinessDyActivity gets an empty list rather
                // than null if show() has not run yet. The codes passed follow show(): 11 sales,
                // 12 income, 13 expense, 14 purchase.
                if (configsBeanssell == null) {
                    configsBeanssell = new ArrayList<>();
                }
                BusinessDyActivity.start(activity, 11, configsBeanssell);
                break;
            case R.id.tv_jhname:// 进货概况
            case R.id.tv_jhname2:
                if (configsBeansbuy == null) {
                    configsBeansbuy = new ArrayList<>();
                }
                BusinessDyActivity.start(activity, 14, configsBeansbuy);
                break;
            case R.id.tv_zjqkname:// 资金概况
            case R.id.tv_zjqkname2:
                // shouri is 1 while the income tab is selected, so the funds title opens type 12
                // then and type 13 otherwise.
                if (shouri == 1) {
                    if (configsBeansin == null) {
                        configsBeansin = new ArrayList<>();
                    }
                    BusinessDyActivity.start(activity, 12, configsBeansin);
                } else {
                    if (configsBeansout == null) {
                        configsBeansout = new ArrayList<>();
                    }
                    BusinessDyActivity.start(activity, 13, configsBeansout);
                }
                break;
            case R.id.tv_time:
                // The picked date comes back as message 99 to mMyHandler, which reloads the
                // summary.
                TimePickerHelp.showDatePickerBus(activity, bdate, mMyHandler, 99);
                break;
            case R.id.tv_timedown:// 下一天
                // Stepping forward onto today's date shows 今天 and hides the button, so the user
                // cannot move past today. Landing on yesterday's date shows 昨天 instead of the
                // date.
                bdate = ToolDateTime.getInstance().getSpecifiedDayAfter(bdate);
                tvTime.setText(bdate);
                if (bdate.equals(ToolDateTime.getInstance().getdate())) {
                    tvTime.setText("今天");
                    tvTimedown.setVisibility(View.INVISIBLE);
                } else {
                    tvTimedown.setVisibility(View.VISIBLE);
                    if (bdate.equals(ToolDateTime.getInstance().getSpecifiedDayBefore(ToolDateTime.getInstance().
                            getdate()))) {
                        tvTime.setText("昨天");
                    }
                }
                BusinessInfo();
                break;
            case R.id.tv_timeup: // 上一天
                // Any step back leaves a later day to return to, so the next-day button is always
                // made visible here.
                bdate = ToolDateTime.getInstance().getSpecifiedDayBefore(bdate);
                tvTimedown.setVisibility(View.VISIBLE);
                tvTime.setText(bdate);
                if (bdate.equals(ToolDateTime.getInstance().getSpecifiedDayBefore(ToolDateTime.getInstance().getdate
                        ()))) {
                    tvTime.setText("昨天");
                }
                BusinessInfo();
                break;

            case R.id.tv_in:
                // Switching tabs re-renders llIn from the padded list and redraws the cached flow
                // rows from data, because showlist() prints income or expense amounts depending on
                // shouri.
                tvIn.setTextColor(getResources().getColor(R.color.bg84cecc));
                tvOut.setTextColor(getResources().getColor(R.color.bg909090));
                shouri = 1;
                addview(llIn, configsBeansinshow);
                showlist(data);
                break;
            case R.id.tv_out:
                tvOut.setTextColor(getResources().getColor(R.color.bg84cecc));
                tvIn.setTextColor(getResources().getColor(R.color.bg909090));
                // addview() does not read shouri, so setting it after this call is still in time
                // for showlist() below.
                addview(llIn, configsBeansoutshow);
                shouri = 0;
                showlist(data);
                break;
            case R.id.tv_more:
                // The chosen shop returns under request code 1, where sguid and the title are
                // updated.
                ShopActivity.start(activity, true, 1, "选择门店", "1", 1);
                break;
        }
    }

    /**
     * Handles only message 99 from the date picker; any other what returns false so the message is
     * not treated as consumed.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            int what = msg.what;
            Bundle b = msg.getData();
            switch (what) {
                case 99:
                    if (b.getString("popvalue") != null) {
                        // 时间的选择
                        String date = b.getString("popvalue");
                        // A non-negative getTimeDay result is handled like today: bdate resets to
                        // today's date and the next-day button is hidden. Earlier dates are kept
                        // as picked.
                        if (ToolDateTime.getInstance().getTimeDay(date) >= 0) {
                            bdate = ToolDateTime.getInstance().getdate();
                            tvTime.setText("今天");
                            tvTimedown.setVisibility(View.INVISIBLE);
                        } else {
                            tvTimedown.setVisibility(View.VISIBLE);
                            bdate = date;
                            tvTime.setText(date);
                            if (bdate.equals(ToolDateTime.getInstance().getSpecifiedDayBefore(ToolDateTime.getInstance
                                    ().getdate()))) {
                                tvTime.setText("昨天");
                            }
                        }
                        BusinessInfo();
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }
    });

    /**
     * 1 means the income tab, 0 the expense tab; it picks which padded list llIn shows, which
     * amounts the flow rows print and the direction passed to BusFlowActivity.
     */
    private int shouri = 1;
    /**
     * The date string in ToolDateTime's format; it is sent with both summary requests and copied
     * onto beans opened from addview().
     */
    private String bdate = "";

    @Override
    public void doBusiness() {
        ConfigsGet();
    }

    /**
     * Set only by a request-code-10 result; it makes closing this screen return RESULT_OK.
     */
    private boolean ischange = false;
    private String sguid = "";

    /**
     * Requests configuration types 11 to 14 in one call; on success it stores the list and calls
     * BusinessInfo(), so the summary load waits for the configurations. It also runs again after a
     * request-code-20 result.
     */
    private void ConfigsGet() {
        ArrayList<Integer> types = new ArrayList<>();
        types.add(11);
        types.add(12);
        types.add(13);
        types.add(14);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ConfigsGet(types).
                        map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<ArrayList<Configsget>> o) -> {
                    configsgets = o.data;
                    BusinessInfo();
                },
                activity, true, ""));
    }

    /**
     * Re-serializes response.data into the JSON string bussinessInfo, which ToolString.read() uses
     * to look up each configured field. It then calls show() and the flow load. show()
     * dereferences configsgets, so this relies on ConfigsGet() having succeeded first.
     */
    private void BusinessInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        BusinessInfoDate(bdate, sguid).
                        map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse response) -> {
                    bussinessInfo = ToolGson.getInstance().toJson(response.data);
                    show();
                    // 经营概况 的流水
                    ShopBusinessDetailList();
                }, activity, true, ""));
    }

    private ArrayList<ShopBusinessDetailList> data;

    private void ShopBusinessDetailList() {
        // Flow rows load only once sguid differs from the value set in initView().
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                            ShopBusinessDetailList(bdate, sguid).
                            map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>((GlobalResponse<ArrayList<ShopBusinessDetailList>> response) -> {
                        data = response.data;
                        llLs.setVisibility(View.VISIBLE);
                        showlist(data);
                        // Recomputes the lower offsets once the flow rows exist. For example, with
                        // 5 beans in the second config entry and 3 flow rows, top[2] = top[1] + 6
                        // * 49 and top[3] = top[2] + 4 * 49 = top[2] + 196.
                        top[2] = top[1] + (configsgets.get(1).getConfigsBeans().size() + 1) * 49;
                        top[3] = top[2] + ((data == null ? 0 : data.size()) + 1) * 49;
                        scrollview.setTop(top);
                    }, activity, true, api2 + "Finance/Accountflowsum"));
        } else {
            // Clears the rows and drops the cached data, so a later tab switch draws an empty
            // list; top is left as show() set it.
            llZhls.removeAllViews();
            data = null;
            llLs.setVisibility(View.GONE);
        }
    }

    /**
     * A null list is treated as empty, so the call then only clears llZhls.
     */
    private void showlist(ArrayList<ShopBusinessDetailList> as) {
        if (as == null) {
            as = new ArrayList<>();
        }
        llZhls.removeAllViews();
        int size = as.size();
        for (int i = 0; i < size; i++) {
            ShopBusinessDetailList sb = as.get(i);
            View inflate = LayoutInflater.from(activity).inflate(R.layout.item_shopbus, null);
            TextView tv_aname = inflate.findViewById(R.id.tv_aname);
            TextView tv_in = inflate.findViewById(R.id.tv_in);
            ImageView iv_show = inflate.findViewById(R.id.iv_show);
            int accounttype = sb.getAccounttype(); // 1 现金 2银行卡 3 支付宝 4 微信 其余 其他
            if (accounttype == 1) {
                iv_show.setImageResource(R.drawable.iconxj);
            } else if (accounttype == 2) {
                iv_show.setImageResource(R.drawable.iconyhk);
            } else if (accounttype == 3) {
                iv_show.setImageResource(R.drawable.iconzfb);
            } else if (accounttype == 4) {
                iv_show.setImageResource(R.drawable.iconwx);
            } else {
                iv_show.setImageResource(R.drawable.iconqita);
            }
            tv_aname.setText(sb.getAname() == null ? "" : sb.getAname());
            // Amounts are divided by 1000.0 before formatting and comma insertion; for example,
            // 1234500 becomes 1234.5. This expense text is replaced by the income text when shouri
            // is 1.
            String amount = "<font color=#FFA33A>" + ToolString.getInstance().insertComma(ToolString.getInstance()
                    .format((sb.getOutamount()) / 1000.0).toString(), 3) + "</font> 元 " + "<font color=#2a2a2a>" + sb
                    .getOutcount() + " 笔";
            if (shouri == 1) {
                amount = "<font color=#FFA33A>" + ToolString.getInstance().insertComma(ToolString.getInstance()
                        .format(sb.getInamount() / 1000.0).toString(), 3) + "</font> 元 " + "<font color=#2a2a2a>" + sb
                        .getIncount() + "</font>笔";
            }
            tv_in.setText(Html.fromHtml(amount));
            tv_in.setTextColor(getResources().getColor(R.color.bg909090));
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the account's flow with its guid, direction 2 for income and 1 for
                    // expense, the account name, and bdate (today if bdate is empty) as both range
                    // ends; the local named guid holds that date.
                    String anamel = sb.getAname();
                    anamel = anamel == null ? "" : anamel;
                    String guid = ToolDateTime.getInstance().getdate();
                    if (!bdate.equals("")) {
                        guid = bdate;
                    }
                    // 传账户guid 和 账户名称 bdate
                    BusFlowActivity.start(activity, sb.getAguid(), shouri == 1 ? 2 : 1, anamel, guid, guid);
                }
            });
            llZhls.addView(inflate);
        }
    }

    private void show() {
        // Fresh lists on every call, so a reload never keeps beans from the previous summary.
        this.configsBeansin = new ArrayList<>();
        this.configsBeansout = new ArrayList<>();
        configsBeansoutshow = new ArrayList<>();
        configsBeansinshow = new ArrayList<>();
        int size = configsgets.size();
        for (int i = 0; i < size; i++) {
            Configsget configsget = configsgets.get(i);
            int configtype = configsget.getConfigtype();
            String configjson = configsget.getConfigjson();
            // Each configuration's JSON is parsed into beans and stored back on its Configsget,
            // which the offset code below reads. Types 12 and 13 go to the income/expense tab, and
            // every other type is rendered at once into llXs for 11 or llJh otherwise.
            ArrayList<ConfigsBean> configsBeans = ToolGson.getInstance().jsonToList(configjson,
                    ConfigsBean
                            .class);
            configsget.setConfigsBeans(configsBeans);
            if (configtype == 12) {
                configsBeansin = configsBeans;
            } else if (configtype == 13) {
                configsBeansout = configsBeans;
            } else {
                if (configtype == 11) {
                    configsBeanssell = configsBeans;
                } else {
                    configsBeansbuy = configsBeans;
                }
                addview(configtype == 11 ? llXs : llJh, configsBeans);
            }
        }
        // Restores empty lists if parsing yielded null for types 12 or 13, so the sizes below
        // never dereference null.
        if (configsBeansin == null) {
            configsBeansin = new ArrayList<>();
        }
        if (configsBeansout == null) {
            configsBeansout = new ArrayList<>();
        }
        int outnum = configsBeansout.size();
        int innum = configsBeansin.size();
        // One shared checked bean serves as every filler; addview() renders checked beans as blank
        // rows with the arrow hidden. For example, 4 income and 2 expense beans give the expense
        // list 2 fillers.
        ConfigsBean configsBean = new ConfigsBean();
        configsBean.setCheck(true);
        configsBeansoutshow.addAll(configsBeansout);
        configsBeansinshow.addAll(configsBeansin);
        // 收入、支出两列补齐到相同行数
        if (innum > outnum) {
            for (int i = outnum; i < innum; i++) {
                configsBeansoutshow.add(configsBean);
            }
        } else {
            for (int i = innum; i < outnum; i++) {
                configsBeansinshow.add(configsBean);
            }
        }
        if (shouri == 1) {
            addview(llIn, configsBeansinshow);
        } else if (shouri == 0) {
            addview(llIn, configsBeansoutshow);
        }

        // The tab header shows the first income bean's value only when that bean is the inamount
        // field and isPer() allows it; otherwise it shows *** or just the label.
        if (configsBeansin != null && configsBeansin.size() > 0) {
            boolean inamount = configsBeansin.get(0).getFieldvalue().equals("inamount");
            boolean per = ToolBus.getInstance().isPer(configsBeansin.get(0));
            if (inamount) {
                if (per) {
                    tvIn.setText("收入 " + ToolString.getInstance().read(configsBeansin.get(0), bussinessInfo));
                } else {
                    tvIn.setText("收入 ***");
                }
            } else {
                tvIn.setText("收入 ");
            }
        }
        if (configsBeansout != null && configsBeansout.size() > 0) {
            boolean inamount = configsBeansout.get(0).getFieldvalue().equals("outamount");
            boolean per = ToolBus.getInstance().isPer(configsBeansout.get(0));
            if (inamount) {
                if (per) {
                    tvOut.setText("支出 " + ToolString.getInstance().read(configsBeansout.get(0), bussinessInfo));
                } else {
                    tvOut.setText("支出 ***");
                }
            } else {
                tvOut.setText("支出 ");
            }
        }
        // For example, 6 beans in the first config entry make top[1] = (6 + 1) * 49 = 343. top[2]
        // equals top[1] until flow rows are loaded.
        top[0] = 0;
        top[1] = (configsgets.get(0).getConfigsBeans().size() + 1) * 49;
        top[2] = top[1];
        top[3] = top[2] + (configsgets.get(1).getConfigsBeans().size() + 1) * 49;
        scrollview.setTop(top);
    }

    /**
     * JSON of the latest summary; it must be set before show() and addview() read values from it.
     */
    private String bussinessInfo;

    /**
     * Rebuilds the layout from scratch. It skips the inamount and outamount fields because the tab
     * headers already show them, while beans with a null field value are still drawn.
     */
    private void addview(LinearLayout linearLayout, ArrayList<ConfigsBean> configs) {
        linearLayout.removeAllViews();
        for (ConfigsBean config : configs) {
            if (config.getFieldvalue() == null || !(config.getFieldvalue().equals("inamount") || config.getFieldvalue
                    ().equals("outamount"))) {
                View inflate = LayoutInflater.from(activity).inflate(R.layout.item_businessinfo, null);
                // Unchecked beans get a name, a value (or *** without permission) and a click
                // handler. Checked filler beans stay blank and unclickable.
                if (!config.isCheck()) {
                    TextView tv_name = inflate.findViewById(R.id.tv_name);
                    TextView tv_count = inflate.findViewById(R.id.tv_count);

                    tv_name.setText(ToolString.getInstance().getFilename(config.getFieldname()));
                    tv_count.setText(ToolBus.getInstance().isPer(config) ? ToolString.getInstance().read(config, bussinessInfo) : "***");
                    inflate.setTag(config);

                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ConfigsBean configsBean = (ConfigsBean) view.getTag();
                            String typefrom = configsBean.getFieldname().trim();
                            // Clicks do nothing without permission. Debt-count or debt-amount
                            // fields open the customer finance list with mode 1 when the name
                            // contains 客户欠款 and 3 otherwise.
                            if (ToolBus.getInstance().isPer(configsBean)) {
                                if (typefrom.indexOf("欠款人数") != -1 || typefrom.indexOf("欠款金额") != -1) {
                                    CustomerFinanceInfoListActivity.start(activity, typefrom.indexOf("客户欠款") !=
                                            -1 ? 1 : 3);
                                } else {
                                    // The bean itself is updated with sguid and the date (today if
                                    // bdate is empty) before BusinessOtherActivity is started with
                                    // it.
                                    configsBean.setSguid(sguid);
                                    if (bdate.equals("")) {
                                        configsBean.setBdate(ToolDateTime.getInstance().getdate());
                                    } else {
                                        configsBean.setBdate(bdate);
                                    }
                                    String fieldname = configsBean.getFieldvalue();
                                    BusinessOtherActivity.start(activity, configsBean);
                                }
                            }
                        }
                    });
                } else {
                    View viewById = inflate.findViewById(R.id.iv_right);
                    viewById.setVisibility(View.GONE);
                }
                linearLayout.addView(inflate);
            }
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
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other results than RESULT_OK are ignored.
        if (resultCode == RESULT_OK) {
            // Request code 1 is the shop chooser: it sets sguid and the title, then reloads. Code
            // 10 only marks a change for the back result. Code 20 refetches the configurations,
            // which then reloads the summary.
            switch (requestCode) {
                case 1:
                    sguid = data.getStringExtra("guid"); // 放sguid
                    String stringExtra = data.getStringExtra("name");
                    tvmore.setText(stringExtra);
                    BusinessInfo();
                    break;
                case 10:
                    //有更改
                    ischange = true;
                    break;
                case 20:
                    ConfigsGet();
                    break;
            }
        }
    }
}
