package cn.dradafen.www.pad.view.order;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {


    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    public HomeAdapter adapter;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    @BindView(R.id.met_product_no)
    EditText metProductNo;

    @BindView(R.id.met_product_name)
    EditText metProductName;

    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;

    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.tv_show_pic)//暂无图片
    TextView tv_show_pic;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.view_supplier)//供应商
            View view_supplier;
    @BindView(R.id.view_addgoods)//新增商品
            View view_addgoods;
    @BindView(R.id.tx_requst_blue)
            TextView tx_requst_blue;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;

    @BindView(R.id.rl_show)
    LinearLayout rl_show;

    private InInventoryActivity activity;
    private InventoryDate inventoryDate;
    private String clientguid;
    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;

    private int orderType = 2;
    private String pguid = null;
    private int rebate = 100;
    private int size = 0;
    private String guid = null;
    private String keyword = "";           //搜索关键字
    private String keywordcustomer = "";

    private MyHandler mMyHandler;
    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;

    private Goodsinfo goodsinfo;
    private boolean isComp = false;                //是否加载完成

    private int pageNumber = 1;                    // 默认搜索的页数
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData2(true, keyword);
        }
    };
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };

    private boolean issaomiao = false;        //是否是扫描
    private boolean isxuan = false;

    private Customer customer = null;

    /**
     * Renders supplier search results. An empty result for a non-blank keyword opens the
     * add-supplier form, prefilled with the keyword. Any other result with fewer than 6 rows gets
     * one extra entry flagged isnosource, which onClickCustomer treats as "add new supplier".
     */
    private void sourcecustomer(ArrayList<Customer> data, String keyword) {
        if (adapterSupplier != null) {
            tx_requst_blue.setText("图片选款");
            if (data.size() == 0 && !keyword.equals("")) {
                view_supplier.setVisibility(View.VISIBLE);
                met_customer_name.setText(keyword);
                adapterSupplier.clear();
                adapterSupplier.notifyDataSetChanged();
                // The mobile field is prefilled only when the trimmed keyword passes the
                // mobile-number check; otherwise it is cleared so stale input does not carry over.
                if (ToolPhoneEmail.getInstance().isMobileNO(keyword.trim())) {
                    met_customer_mobile.setText(keyword);
                } else {
                    met_customer_mobile.setText("");
                }
            } else {
                view_supplier.setVisibility(View.GONE);
                if (data.size() < 6) {
                    Customer customer = new Customer();
                    customer.setIsnosource(true);
                    data.add(customer);
                }
                adapterSupplier.updateListView(data, keyword);
            }
        }
    }

    /**
     * 客户输入框失去焦点时，收起供应商列表
     *
     * @param hasFocus
     */
    @OnFocusChange(R.id.tv_customer)
    void onCustomerFocusChange(View view, boolean hasFocus) {
        // The early return leaves the layout untouched when no supplier list is showing. Otherwise
        // the list is collapsed and cleared, and the label view is shown instead of the input.
        if (hasFocus == false) {
            if (adapterSupplier.getData().size() == 0) {
                return;
            }
            rl_spplier.setVisibility(View.GONE);
            rl_show.setVisibility(View.VISIBLE);
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            adapterSupplier.setNewData(null);
            // With no supplier chosen yet, the label falls back to the input prompt.
            if (inventoryDate != null) {
                String cname = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(cname)) {
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    tvCustomerShow.setText("「输入供应商」");
                }
            }
        }

    }


    /**
     * 搜索供应商
     */
    @OnTextChanged(value = R.id.tv_customer, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void tv_customeronTextChanged(CharSequence s) {
        // This only reacts while the input is visible and focused, so text set in code while the
        // label view is showing does not start a supplier search.
        if (tvCustomer.getVisibility() == View.VISIBLE && tvCustomer.hasFocus()) {
            tx_requst_blue.setText("图片选款");
            rl_show.setVisibility(View.GONE);
            keywordcustomer = (s == null ? "" : s.toString());
            rl_spplier.setVisibility(View.VISIBLE);
            goSearchGoodsInfoByWordsCustomer(s.toString(), 0, false);
        }
    }


    /**
     * 搜索商品
     */
    @OnTextChanged(value = R.id.et_search_goods_info, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        keyword = (s == null ? "" : s.toString());

        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        ToolString.getInstance().getCommodity();
        rl_show.setVisibility(View.VISIBLE);
        if (null == inventoryDate) {
            initObject();
        }

        goSearchGoodsInfoByWords(s != null ? s.toString() : "", 0, false);
    }

    /**
     * 延迟搜索商品
     */
    private void goSearchGoodsInfoByWords(String keywords, int isSearch, boolean keep_num) {
        // Only isSearch == 1 toggles the soft keyboard; the text-change path passes 0.
        if (isSearch == 1) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        this.keyword = keywords;
        // This is a 100 ms debounce. Each keystroke cancels the pending run, so only the last
        // input within 100 ms queries. delayRun also resets pageNumber to 1, so a new keyword
        // always starts from the first page.
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            closedelayRun();
        }

        //延迟100ms，如果不再输入字符，则执行该线程的run方法
        mMyHandler.postDelayed(delayRun, 100);
    }


    private boolean isLastItem = false;            //是否是最后一行
    private boolean isLoading = false;            //是否在加载

    /**
     * 加载商品列表
     */
    private void initData2(boolean isRefresh, final String keyword) {
        if (null == inventoryDate) {
            initObject();
        }
        // "%" matches every row, so a blank keyword lists all products; otherwise the keyword is
        // wrapped for a substring match, e.g. "ab" becomes "%ab%".
        String keywordDB= "%";
        final String keywordFil = "%" + keyword + "%";
        String finalKeywork = keyword;
        if (keyword == null || keyword.trim().equals("")) {
            finalKeywork = "";
        } else {
            keywordDB = keywordFil;
        }
        int isquanxian = ToolString.getInstance().getCommodity();
        // isxuan forces the full supplier listing once and is cleared right away, so later
        // searches use the stored setting again.
        if (isxuan) {
            isquanxian = 1;
            isxuan = false;
        }
        //显示供应商所有商品
        if (finalKeywork.trim().equals("") && this.orderType == 2 && isquanxian == 1 && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
            tx_requst_blue.setText("选好了");
            rl_goods.setVisibility(View.VISIBLE);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .GetSupplierProList(pageNumber, 40, inventoryDate.getClientguid())
                            .map(new HttpResultFuncAll()),
                    new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Goodsinfo>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<Goodsinfo>> response) {
                            if (response.code == 0) {
                                // The server reports the total only meaningfully on the first
                                // page; later pages keep it so load-more can compare against it.
                                if (pageNumber == 1) {
                                    totalcount = response.totalcount;
                                }
                                ArrayList<Goodsinfo> data = response.data;
                                InventoryDateDetail temp = null;

                                int size = data.size();
                                for (int i = 0; i < size; i++) {

                                    Goodsinfo goodsinfo = data.get(i);

                                    String pid1 = goodsinfo.getGuid();
                                    // Each product shows the quantity already in the order,
                                    // matched by guid against the adapter's detail rows.
                                    // Quantities are cast to int, so any fraction is dropped.
                                    ArrayList<InventoryDateDetail> values = adapter.getT();
                                    if (values == null || values.size() == 0) {
                                        temp = null;
                                    } else {
                                        temp = null;
                                        for (InventoryDateDetail value : values) {
                                            String pid2 = value.getPguid();
                                            if (pid2.equals(pid1)) {
                                                temp = value;
                                                break;
                                            }
                                        }
                                    }
                                    if (temp != null) {
                                        goodsinfo.num = (int) temp.getQuantity();
                                    } else {
                                        goodsinfo.num = 0;
                                    }
                                    data.set(i, goodsinfo);
                                }


                                sourceProduct(data, "");
                            } else {
                                String api2 = InInventoryActivity.this.api2;
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                            }
                        }
                    }, null, true, api2 + "product/GetSupplierProList"));
        } else if (isquanxian == 0 && pageNumber == 1 && finalKeywork.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_goods.setVisibility(View.GONE);
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        } else {
            rl_goods.setVisibility(View.VISIBLE);
            String patternForQuery = keywordDB;
            String keywordForQuery = finalKeywork;
            // The database query and quantity matching run on a computation thread; only
            // sourceProduct touches views, on the main thread.
            Observable.<ArrayList<Goodsinfo>>create(subscriber -> {
                ArrayList<Goodsinfo> data = initData2Source(isRefresh, patternForQuery, keywordForQuery);

                int size = data.size();

                InventoryDateDetail temp = null;
                for (int i = 0; i < size; i++) {

                    Goodsinfo goodsinfo = data.get(i);

                    String pid1 = goodsinfo.getGuid();
                    ArrayList<InventoryDateDetail> values = adapter.getT();
                    if (values == null || values.size() == 0) {
                        temp = null;
                    } else {
                        temp = null;
                        for (InventoryDateDetail value : values) {
                            String pid2 = value.getPguid();
                            if (pid2.equals(pid1)) {
                                temp = value;
                                break;
                            }
                        }
                    }
                    if (temp != null) {
                        goodsinfo.num = (int) temp.getQuantity();
                    } else {
                        goodsinfo.num = 0;
                    }
                    data.set(i, goodsinfo);
                }
                subscriber.onNext(data);
            })
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ArrayList<Goodsinfo>>() {
                        @Override
                        public void call(ArrayList<Goodsinfo> goodsinfos) {
                            // rl_goods is checked because the result can arrive after the views
                            // are gone.
                            if (rl_goods != null) {
                                rl_goods.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        sourceProduct(goodsinfos, keywordForQuery);
                                    }
                                });
                            }

                        }
                    });
        }

    }

    private ArrayList<Goodsinfo> initData2Source(boolean isRefresh, final String keywordDB, String keyword) {
        try {
            String sql = "";
            if (orderType == 4) {
                // The three unions rank matches: item number first, then name or short spelling,
                // then price. Prices are stored in thousandths, so a price of 12000 matches the
                // keyword "12". The outer distinct keeps a product matching several ranks once.
                // orderType 4 matches and sorts on tprice; every other type uses cprice.
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ?" +
                        " union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ?" +
                        " union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(tprice /1000 as varchar) = ?" +
                        " order by id,itemno desc ,name desc ,tprice desc ) a limit  ";
            } else {
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ?" +
                        " union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ?" +
                        " union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(cprice/1000 as varchar) = ?" +
                        " order by id,itemno desc ,name desc ,cprice desc ) a limit ";
            }
            // 搜索条件以参数绑定，不拼入SQL
            String[] args = new String[]{keywordDB, keywordDB, keywordDB, keyword};
            // The total is counted only on page 1 and is capped at 1000 rows, so load-more never
            // expects more than that.
            if (pageNumber == 1) {
                String countSQL = sql + "1000 offset 0 ";
                SQLiteDatabase db = MyApplication.getInstance().getDb2();
                if (db != null) {
                    Cursor cursor1 = db.rawQuery(countSQL, args);
                    totalcount = cursor1.getCount();
                    cursor1.close();
                }
            }
            // Pages are 40 rows, e.g. page 3 reads offset 80.
            sql = sql + "40 offset " + (pageNumber - 1) * 40;

            Log.e("------" + totalcount, sql);
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            ArrayList<Goodsinfo> data = new ArrayList<>();
            if (db != null) {
                Cursor cursor = db.rawQuery(sql, args);
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Goodsinfo goodsinfo = new Goodsinfo();
                        String itemno = cursor.getString(cursor.getColumnIndex("itemno"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        long tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                        long cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                        String guid = cursor.getString(cursor.getColumnIndex("guid"));
                        String picurl = cursor.getString(cursor.getColumnIndex("picurl"));


                        goodsinfo.setPicurl(picurl);
                        goodsinfo.setGuid(guid);
                        goodsinfo.setName(name);
                        goodsinfo.setTprice((tprice));
                        goodsinfo.setCprice((cprice));
                        goodsinfo.setItemno(itemno);
                        data.add(goodsinfo);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                return data;
            }

        } catch (SQLiteException e) {
            try {
                rl_goods.setVisibility(View.GONE);
                e.printStackTrace();
                List<Goodsinfo> infoList = MyApplication.getInstance().getDaoSession2().getGoodsinfoDao().queryBuilder().whereOr(GoodsinfoDao.Properties.name.like(keywordDB),
                        GoodsinfoDao.Properties.itemno.like(keywordDB),
                        GoodsinfoDao.Properties.shortspell.like(keywordDB)).
                        orderAsc(GoodsinfoDao.Properties.itemno).offset((pageNumber - 1) * 20).limit(40).list();
                return (ArrayList<Goodsinfo>) infoList;
            } catch (Exception e1) {
            }


        }
        // Also reached when the database handle is null, so callers always get a non-null list.
        return new ArrayList<Goodsinfo>();
    }

    private void setsourcepro(ArrayList<Goodsinfo> data, String keyword) {
        //过滤掉默认商品
        if (orderType == 3) {
            int size = data.size();
            if (size != 0) {
                ArrayList<Goodsinfo> data1 = new ArrayList<>();
                GoodDefaultSave goodsave = ToolString.getInstance().getGoodDefaultSave();
                if (goodsave == null) {
                    goodsave = new GoodDefaultSave();
                    goodsave.setPguid("00000000-0000-0000-0000-000000000000");
                }
                for (int i = 0; i < size; i++) {
                    Goodsinfo data2 = data.get(i);
                    if (!goodsave.getPguid().equals(data2.getGuid())) {
                        data1.add(data2);
                    }
                }
                sourceProduct(data1, keyword);
            } else {
                sourceProduct(data, keyword);
            }
        } else {
            sourceProduct(data, keyword);
        }
    }

    private void sourceProduct(ArrayList<Goodsinfo> data, String keyword) {
        // A null result is treated like an empty one, so the checks below never dereference null.
        if (data == null) {
            data = new ArrayList<>();
        }
        // An empty first page for a non-blank keyword switches to the add-product form instead of
        // an empty list. The form's pictures, colours and sizes are reset so nothing from a
        // previous product carries over.
        if (pageNumber == 1 && data.size() == 0 && !keyword.equals("")) {
            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();

            sw_layout.setVisibility(View.GONE);

            //关键字是商品编码时，填入编码
            if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                metProductNo.setText(keyword);
            } else {
                metProductNo.setText("");
            }


            String sname = inventoryDate.getClientname();
            Customer default_supplier = ToolString.getInstance().getDefaultSupplier();
            if (default_supplier == null) {
                default_supplier = new Customer();
                default_supplier.setName("默认供应商");
            }
            //如果新增商品的名称，带有供应商
            if (ToolString.getInstance().getsupplierName() == 1 && sname != null && !sname.equals("") && !sname.equals(default_supplier.getName())) {
                if (!ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                    metProductName.setText(sname + keyword);
                } else {
                    metProductName.setText(sname);
                }
            } else {
                metProductName.setText(keyword);
            }
            this.colors = null;
            this.sizes = null;
            ivPicShow.setVisibility(View.GONE);
            tv_show_pic.setVisibility(View.VISIBLE);

            metProductCostprice.setText(ToolString.getInstance().doudefalt());
            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            adapterGoods.loadMoreEnd();
        } else {
            // On the first page of a keyword search an "add new product" entry is inserted. With
            // fewer than 5 rows it goes at the end; otherwise it goes at index 5. totalcount is
            // raised by one in that case so the count check below still lines up.
            if (pageNumber == 1 && !keyword.equals("")) {
                Goodsinfo goodsinfo1 = new Goodsinfo();
                goodsinfo1.setIsnosource(true);
                if (data.size() < 5) {
                    data.add(goodsinfo1);
                } else {
                    totalcount = totalcount + 1;
                    data.add(5, goodsinfo1);
                }
            }
            // Page 1 replaces the list; later pages append.
            if (pageNumber == 1) {
                adapterGoods.updateListView(data, keyword);
            } else {
                adapterGoods.addData(data);
            }
            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            adapterGoods.loadMoreComplete();
        }
        if (pageNumber == 1 && totalcount == 0 && keyword.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        }
        // Load-more stops once the adapter holds totalcount rows.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
            isComp = true;
            isLastItem = false;
        } else {
            isComp = false;
        }
        isLoading = false;
        // A scan that finds exactly one product opens it straight away. Index 0 is that product,
        // because a single row puts the added entry after it.
        if (totalcount == 1 && issaomiao) {
            issaomiao = false;
            pguid = data.get(0).getGuid();
            startAddGoods();
        }


    }

    /**
     * Resets pguid on every entry in place and returns the same list, not a copy.
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> source1) {
        int size;
        size = source1.size();
        for (int i = 0; i < size; i++) {
            PicDictSave source2 = source1.get(i);
            source2.setPguid("00000000-0000-0000-0000-000000000000");
        }
        return source1;
    }

    /**
     * Both the goods and the supplier debounce runs are cancelled, so a pending search cannot fire
     * after a selection.
     */
    private void closedelayRun() {
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            mMyHandler.removeCallbacks(delayRun);
        }
        if (delayRunCustomer != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            mMyHandler.removeCallbacks(delayRunCustomer);
        }
    }

    public void onClickCustomer(View view, int position) {
        closedelayRun();
        // The position is bounds-checked against the adapter because the list may have been
        // refreshed since the click.
        if (adapterSupplier != null && adapterSupplier.getCount() > position) {
            Customer data = (Customer) adapterSupplier.getT().get(position);
            // The extra "add new" entry opens CustomerAddActivity with request code 100, prefilled
            // from the typed keyword, instead of selecting a supplier.
            if (data.isIsnosource()) {
                if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {
                    met_customer_mobile.setText(keywordcustomer);
                } else {
                    met_customer_mobile.setText("");
                }
                met_customer_name.setText(keywordcustomer);
                addCustomer();
                closeKeyboard();
                CustomerAddActivity.start(InInventoryActivity.this, customer.getGuid(), 2, customer, 100);
                return;
            }
            // Selecting a supplier copies its rebate, name, guid, balance and lguid onto the order
            // before the views are updated.
            String cName = data.getName();
            String lguid = data.getLguid();
            rebate = data.getRebate();
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientname(cName);
            inventoryDate.setClientguid(data.getGuid());
            long hisbalance = (data.getBalance());
            inventoryDate.setHisbalance(hisbalance);

            inventoryDate.setLguid(lguid);
            tvCustomerShow.setText("「" + cName + "」");
            tvCustomer.setText("「" + cName  +"」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            closemkeyboard(tvCustomer);
            clientguid = data.getGuid();
            // With no lines in the order yet, the goods list is reloaded with a blank keyword,
            // which shows the chosen supplier's products. Otherwise the existing lines are handled
            // by changesource.
            if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {

                keyword = "";
                goodskey();
            } else {
                changesource();
            }
        }

    }

}
