package cn.dradafen.www.view.order;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.wxapi.Constants;
import java.util.ArrayList;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SaleOrderActivity extends BaseActivity implements  TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {


    public HomeAdapter adapter;
    private MyHandler mMyHandler;

    private CustomerSelectAdapter adapterSupplier;
    private GoodsSelectGridViewAdapter adapterGoods;

    private boolean share;
    private SaleOrderActivity activity;

    private String cguid;
    private String sguid;
    private String uname;
    private InventoryDate inventoryDate;
    private int netType = 0;

    private String pguid = null;//选中的商品
    private int size = 0;
    private String guid = null;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.view_supplier)
    View view_supplier;

    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;

    //    新增商品
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    private boolean isLoading = false;
    private boolean isComp = false;//是否全部读取
    private int pageNumber = 1;

    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;

    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;


    @BindView(R.id.met_product_no)
    EditText metProductNo;//编号
    @BindView(R.id.met_product_name)
    EditText metProductName;//名称
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;//成本价
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;//零售价

    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;//客户电话
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;//客户名称
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;


    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;//客户名称

    private String appStr = null;

    private boolean issaomiao = false;


    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;

    private Goodsinfo goodsinfo;


    private Customer customer = null;


    private boolean isxuan = false;


    /**
     * Debounced goods search. The 100 ms post in goSearchGoodsInfoByWords is cancelled and
     * re-posted on every keystroke, so only the last text is queried. A blank keyword always
     * restarts at page 1.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            if (keyword == null) keyword = "";
            pageNumber = 1;
            initData2(true, keyword);
        }
    };


    /**
     * Debounced customer search, posted 100 ms after the last change by
     * goSearchGoodsInfoByWordsCustomer.
     */
    private Runnable delayRunCustomer = new Runnable() {

        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };
    private boolean saomiao = false;


    //读数据库
    private void initDataCustomer(boolean pull, String words) {

        try {
            //查询客户信息
            String wordstemp = "%";
            // A null keyword becomes "%", which matches every row. Otherwise the keyword is
            // matched anywhere in mobile, name or shortspell. The clienttype = 1 condition is
            // ANDed with these ORed matches, and the result is capped at 40 rows.
            if (words != null) wordstemp = "%" + words + "%";
            QueryBuilder<Customer> queryBuilder = MyApplication.getInstance().getDaoSession2().getCustomerDao().queryBuilder();
            queryBuilder.where(CustomerDao.Properties.clienttype.eq(1)).

                    whereOr(CustomerDao.Properties.mobile.like(wordstemp),
                            CustomerDao.Properties.name.like(wordstemp),
                            CustomerDao.Properties.shortspell.like(wordstemp)).

                    orderAsc(CustomerDao.Properties.shortspell).limit(40);

            if (queryBuilder != null)
                sourcecustomer((ArrayList<Customer>) queryBuilder.distinct().list(), words);

        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }

    }

    //读取
    private void sourcecustomer(ArrayList<Customer> customers, String key) {

        // With no match, the new-customer form is shown prefilled with the typed text. The text
        // also fills the mobile field only when it passes the mobile-number check.
        if (customers.size() == 0) {
            view_supplier.setVisibility(View.VISIBLE);
            met_customer_name.setText(key);
            adapterSupplier.setNewData(null);
            if (ToolPhoneEmail.getInstance().isMobileNO(key.trim())) {
                met_customer_mobile.setText(key);
            } else {
                met_customer_mobile.setText("");
            }


        } else {
            view_supplier.setVisibility(View.GONE);
            // Short result lists (under 6) get an extra placeholder row marked isnosource,
            // appended last.
            if (customers.size() < 6) {
                Customer customer = new Customer();
                customer.setIsnosource(true);
                customers.add(customer);
            }

            adapterSupplier.setNewData(customers, key);//设置
        }
    }


    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence txt) {
        // Only user typing in the visible, focused field starts a search. Text set while the field
        // is hidden or unfocused is ignored.
        if (tvCustomer.getVisibility() == View.VISIBLE && tvCustomer.hasFocus()) {
            tx_requst_blue.setText("图片选款");
            rl_show.setVisibility(View.GONE);
            keywordcustomer = txt == null ? "" : txt.toString();
            rl_spplier.setVisibility(View.VISIBLE);
            goSearchGoodsInfoByWordsCustomer(txt.toString(), 0, false);
        }

    }


    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence txt) {
        //输入变化监听    注意判断当前输入文本是否有效
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        ToolString.getInstance().getCommodity();
        rl_show.setVisibility(View.VISIBLE);

        if (inventoryDate == null) initObject();
        goSearchGoodsInfoByWords(txt == null ? "" : txt.toString(), 0, false);

    }


    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;

        }
        ShareSave shareSave = new ShareSave();
        shareSave.setCguid(cguid);
        shareSave.setSharetype(2);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(uname);

        final InventoryDate inventoryDateTemp = ToolClear.clearsource(inventoryDate);


        inventoryDateTemp.setCname(ToolFile.getString(phone + "cname"));
        int printmode;//标签模式
        String mod = ToolString.getInstance().valueprintmode();
        // Label mode from the print setting: "尺码" gives 3, "颜色" gives 2, anything else gives 1.
        if (mod.equals("尺码")) printmode = 3;
        else if (mod.equals("颜色")) printmode = 2;
        else printmode = 1;

        inventoryDateTemp.printmode = printmode;

        String ddate = inventoryDateTemp.getOrderdate();
        // An empty date or the default "0001-01-01T00:00:00" is replaced with the current date
        // before serialising.
        if (ddate == null || ddate.trim().equals("") || ddate.equals("0001-01-01T00:00:00")) {
            inventoryDateTemp.setOrderdate(ToolDateTime.getInstance().getdate());
        }

        ddate = inventoryDateTemp.getOrdertime();
        if (ddate == null || ddate.trim().equals("") || ddate.equals("0001-01-01T00:00:00")) {
            inventoryDateTemp.setOrdertime(ToolDateTime.getInstance().getdate());
        }


        if (inventoryDateTemp.getName() == null)
            inventoryDateTemp.setName(uname);


        final String json = ToolGson.getInstance().toJson(inventoryDateTemp);

        shareSave.setShareparam(json);


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .save(shareSave)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> data) {
                // Code 1011 triggers a re-login with netType 11. Code 0 carries the share result
                // into ShopPrintConfigInfo. Any other code is shown as an error dialog.
                if (data.code == 1011) {
                    netType = 11;
                    LoginPost cj = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(cj, 0);
                    return;
                } else if (data.code == 0) {
                    inventoryDate.setCname(appStr);


                    String ps = data.data;
                    ShopPrintConfigInfo(inventoryDate, ps, 0);
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true,api2 + "LoginService/sharesave"));
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        switch (v.getId()) {
            case R.id.cet_add_goods://搜索框 接收搜索
                // These IME actions, or a hardware Enter, run the search at once with type 1,
                // which also hides the keyboard.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                ) {
                    goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                    return true;
                } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                    return true;
                }
                break;

            case R.id.tv_customer://搜索框 接收搜索

                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                ) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);

                    return true;
                } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                    return true;
                }
                break;

        }


        return false;
    }


    private String keyword = "";
    private String keywordcustomer = "";


    private void goSearchGoodsInfoByWordsCustomer(String words, int type, boolean saomiao) {
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        this.keywordcustomer = words;
        if (keywordcustomer == null) keywordcustomer = "";
        if (delayRunCustomer != null) {
            // closedelayRun removes both pending runnables, so a customer search also cancels a
            // pending goods search, and the reverse.
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRunCustomer, 100);//延时 100毫秒

    }

    private void goSearchGoodsInfoByWords(String words, int type, boolean saomiao) {
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        this.keyword = words;
        if (delayRun != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRun, 100);//延时 100毫秒

    }

    private void initData2(boolean pull, String words) {

        if (inventoryDate == null) {
            initObject();
        }


        if (words == null) words = "";
        String wordstemp = words;
        // The keyword is wrapped for LIKE, e.g. "ab" becomes "%ab%". A blank keyword becomes "%"
        // and wordstemp becomes "".
        words = "%" + wordstemp + "%";

        if (wordstemp == null || wordstemp.trim().equals("")) {
            words = "%";
            wordstemp = "";
        }
        int type = ToolString.getInstance().getCommodity();
        boolean checkEmpty;
        // isxuan is a one-shot flag. While it is set, only the scan flag decides whether a blank
        // first page is cleared. Otherwise commodity type 0 also clears it.
        if (isxuan) {
            isxuan = false;
            checkEmpty = saomiao;
        } else {
            checkEmpty = type == 0 || saomiao;
        }
        // Here saomiao is the field, not a parameter, and it is reset so the scan state is
        // consumed once.
        if (checkEmpty)
            if (pageNumber == 1 && wordstemp.equals("")) {

                saomiao = false;
                adapterGoods.clear();
                adapterGoods.notifyDataSetChanged();

                ll_detail.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);
                rl_goods.setVisibility(View.GONE);
                adapterGoods.loadMoreEnd();
                return;
            }
        tx_requst_blue.setText("选好了");
        rl_goods.setVisibility(View.VISIBLE);


        String finalWordstemp = wordstemp;
        String finalWords = words;
        // The query and quantity merge run on the computation scheduler. The UI update is posted
        // back through rl_goods on the main thread.
        Observable.create((Observable.OnSubscribe<ArrayList<Goodsinfo>>) subscriber -> {

            ArrayList<Goodsinfo> customers = initData2Source(pull, finalWords, finalWordstemp);//根据关键字搜索商品


            int ads = customers.size();
            ArrayList<InventoryDateDetail> inventoryDateDetails = adapter.getT();

            for (int i = 0; i < ads; i++) {
                Goodsinfo goodsinfo0 = customers.get(i);
                String pguid0 = goodsinfo0.getGuid();
                InventoryDateDetail inventoryDateDetail = null;
                // Each result takes the quantity already entered for the same pguid in the order,
                // or 0 if absent. The (int) cast drops any fraction, e.g. 2.5 becomes 2.
                if (inventoryDateDetails != null && inventoryDateDetails.size() != 0) {
                    for (InventoryDateDetail idd0 : inventoryDateDetails) {
                        if (idd0.getPguid().equals(pguid0)) {
                            inventoryDateDetail = idd0;
                            break;
                        }
                    }
                }

                if (inventoryDateDetail != null) {
                    goodsinfo0.num = (int) inventoryDateDetail.getQuantity();

                } else {
                    goodsinfo0.num = 0;
                }

                customers.set(i, goodsinfo0);
            }
            subscriber.onNext(customers);


        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<Goodsinfo>>() {
                    @Override
                    public void call(final ArrayList<Goodsinfo> data) {
                        if (rl_goods != null)
                            rl_goods.post(new Runnable() {
                                @Override
                                public void run() {
                                    sourceProduct(data, finalWordstemp);
                                }
                            });
                    }
                });

    }


    private ArrayList<Goodsinfo> initData2Source(boolean pull, String words, String wordstemp) {
        try {
            // Three ranked sources: 1 for item number, 2 for name or short spell, 3 for price. The
            // outer distinct collapses a product found by several branches. The price branch
            // compares tprice/1000 with the raw keyword, e.g. tprice 25000 matches "25".
            String sql = "select distinct itemno,name,tprice,guid,picurl from " +
                    "(select 1 as id ,itemno,name,tprice,guid,picurl from products where itemno like ? union " +
                    "select 2 as id ,itemno,name,tprice,guid,picurl from products where name like ? or shortspell like ? union " +
                    "select 3 as id,itemno,name,tprice,guid,picurl from products where cast(tprice/1000 as varchar) = ? " +
                    "order by id,itemno desc ,name desc ,tprice desc ) a limit ";
            // The first three arguments are the LIKE pattern. The fourth is the unwrapped keyword
            // for the exact price match.
            String[] args = new String[]{words, words, words, wordstemp};

            // The total is counted only on page 1 and is capped at 1000 by the limit. Later pages
            // reuse that totalcount.
            if (pageNumber == 1) {
                String sqlcount = sql + " 1000" + " offset 0 ";
                SQLiteDatabase db = MyApplication.getInstance().getDb2();
                if (db != null) {
                    Cursor c = db.rawQuery(sqlcount, args);

                    c.moveToFirst();

                    totalcount = c.getCount();
                    c.close();
                }
            }
            // Pages are 40 rows, e.g. page 3 uses offset 80.
            String sql2 = sql + 40 + " offset " + ((pageNumber - 1) * 40);
            Log.e("------" + totalcount, sql2);
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            ArrayList<Goodsinfo> list = new ArrayList<>();
            if (db != null) {
                Cursor c = db.rawQuery(sql2, args);
                if (c != null) {
                    c.moveToFirst();
                    while (!c.isAfterLast()) {
                        Goodsinfo g = new Goodsinfo();

                        String itemno = c.getString(c.getColumnIndex("itemno"));
                        String name = c.getString(c.getColumnIndex("name"));
                        long tprice = c.getLong(c.getColumnIndex("tprice"));
                        String guid = c.getString(c.getColumnIndex("guid"));
                        String picurl = c.getString(c.getColumnIndex("picurl"));
                        g.setPicurl(picurl);
                        g.setGuid(guid);
                        g.setName(name);
                        g.setTprice(tprice);
                        g.setItemno(itemno);
                        list.add(g);
                        c.moveToNext();
                    }
                    c.close();
                }
                return list;
            }


        } catch (SQLiteException e) {
            try {
                rl_goods.setVisibility(View.GONE);
                e.printStackTrace();

                // Fallback used only after a SQLiteException. It matches name, item number or
                // short spell, but not price.
                QueryBuilder<Goodsinfo> queryBuilder = MyApplication.getInstance().getDaoSession2().getGoodsinfoDao().queryBuilder();
                queryBuilder.

                        whereOr(GoodsinfoDao.Properties.name.like(words),
                        GoodsinfoDao.Properties.itemno.like(words),
                        GoodsinfoDao.Properties.shortspell.like(words)).

                        orderAsc(GoodsinfoDao.Properties.itemno).
                        offset((pageNumber - 1) * 20).limit(40);

                if (queryBuilder != null)
                    return (ArrayList<Goodsinfo>) queryBuilder.list();

            } catch (Exception e1) {
            }
        }

        // Reached when the database is unavailable or the fallback query fails, so callers always
        // get a non-null list.
        return new ArrayList<>();
    }

    //读取
    private void sourceProduct(ArrayList<Goodsinfo> customers, String words) {

        if (customers == null) customers = new ArrayList<>();

        // An empty first page for a non-blank keyword opens the add-goods form prefilled from the
        // keyword. The item number is filled only if the keyword passes the item-number check.
        if (pageNumber == 1 && customers.size() == 0 && !words.equals("")) {

            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            sw_layout.setVisibility(View.GONE);

            if (ToolPhoneEmail.getInstance().isItemNo(words)) {
                metProductNo.setText(words);
            } else {
                metProductNo.setText("");
            }

            metProductName.setText(words);


            colors = null;
            sizes = null;


            ivPicShow.setVisibility(View.GONE);
            tv_show_pic.setVisibility(View.VISIBLE);

            metProductCostprice.setText(ToolString.getInstance().doudefalt());

            metProductRetailprice.setText(ToolString.getInstance().doudefalt());

            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();//广播更新数据

            adapterGoods.loadMoreEnd();

        } else {

            // A "create product" placeholder goes at index 5, or at the end if there are fewer
            // than 5 rows. totalcount is raised only when the placeholder lands inside the counted
            // rows, keeping the count comparison below in step.
            if (pageNumber == 1 && !words.equals("")) {//第一次加载并且搜索框不为空
                Goodsinfo customer = new Goodsinfo();
                customer.setIsnosource(true);
                if (customers.size() < 5) customers.add(customer);//加一条新建商品
                else {
                    totalcount++;
                    customers.add(5, customer);//加一条新建商品
                }
            }


            if (pageNumber == 1)
                adapterGoods.updateListView(customers, words);//设置
            else
                adapterGoods.addData(customers);


            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);

            adapterGoods.loadMoreComplete();//加载完成


        }

        if (pageNumber == 1 && totalcount == 0 && words.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        }


        // Loading more stops once the adapter holds exactly totalcount rows.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
        } else
            isComp = false;//如果不等于总的数据

        isLoading = false;
        // A scan that finds exactly one product opens it directly. issaomiao is cleared so later
        // searches do not repeat this.
        if (totalcount == 1 && issaomiao) {
            issaomiao = false;
            pguid = customers.get(0).getGuid();
            startAddGoods();
        }
    }

    /**
     * The list is changed in place and the same list is returned.
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> source) {
        int size = source.size();

        for (int i = 0; i < size; i++) {
            source.get(i).setPguid("00000000-0000-0000-0000-000000000000");
        }

        return source;
    }


    private void closedelayRun() {
        if (delayRun != null)
            mMyHandler.removeCallbacks(delayRun);
        if (delayRunCustomer != null)
            mMyHandler.removeCallbacks(delayRunCustomer);
    }


    public void onClickView(int position) {

        // Guards against clicks on an empty list or a stale position after the data changed.
        if (adapterGoods == null || adapterGoods.getData().size() == 0 || adapterGoods.getData().size() <= position)
            return;


        size = adapter.getGroupCount();


        final Goodsinfo customer = adapterGoods.getData().get(position);
        // The placeholder row prefills the form from the last goods keyword and opens the
        // add-goods screen instead of selecting an item.
        if (customer.isIsnosource()) {

            if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                metProductNo.setText(keyword);
            } else {
                metProductNo.setText("");
            }

            metProductName.setText(keyword);

            addPro();
            GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);

            return;
        }


        guid = customer.getGuid();

        // A product can be added only once the order has a store. The prompt shows only when sguid
        // is null, so an empty non-null sguid does nothing.
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            if (!ToolString.getInstance().isEmpty(sguid)) {

                pguid = guid;
                startAddGoods();
            } else {
                if (inventoryDate.getSguid() == null)
                    ToolDialog.dialogShow(activity, "请先选择门店");

            }
        }

    }


}
