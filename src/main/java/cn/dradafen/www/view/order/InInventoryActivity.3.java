package cn.dradafen.www.view.order;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.View;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;
import java.util.Iterator;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener,
        HomeAdapter.IOnItemClickListener {

    private int size = 0;
    public HomeAdapter adapter;
    private InventoryDate inventoryDate;
    private int orderType = 2;
    private String pguid = null;
    private boolean isLastItem = false;
    private boolean isLoading = false;
    private boolean isComp = false;

    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;


    private GoodsSelectGridViewAdapter adapterGoods;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.view_addgoods)
    View view_addgoods;

    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;

    @BindView(R.id.view_supplier)
    View view_supplier;

    @BindView(R.id.rl_show)
    LinearLayout rl_show;

    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;

    @BindView(R.id.met_product_no)
    EditText metProductNo;

    @BindView(R.id.met_customer_name)
    EditText met_customer_name;

    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;

    @BindView(R.id.met_product_name)
    EditText metProductName;

    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;

    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;

    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;

    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;


    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    private InInventoryActivity activity;
    private MyHandler mMyHandler;
    private int pageNumber = 1;
    private boolean issaomiao = false;
    private String keyword = "";
    private String keywordcustomer = "";

    /**
     * Debounces supplier search: each call cancels both pending searches, goods and supplier, and
     * schedules this one 100 ms later. Type 1 also toggles the soft keyboard. A null key is stored
     * as "".
     */
    private void goSearchGoodsInfoByWordsCustomer(String key, int type, boolean isSaomiao) {
        if (type == 1) {
            ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, 2);
        }
        this.keywordcustomer = key;
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        if (delayRunCustomer != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRunCustomer, 100L);
    }


    /**
     * Debounces goods search in the same way. A new call cancels any pending goods or supplier
     * search before scheduling. The key is used as given, so callers pass "" rather than null.
     */
    private void goSearchGoodsInfoByWords(String key, int type, boolean isSaomiao) {
        if (type == 1) {
            ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, 2);
        }
        this.keyword = key;
        if (delayRun != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRun, 100L);
    }

    private Runnable delayRun = new Runnable() {
        public void run() {
            // Every new keyword restarts paging, so results never continue from a page of an
            // earlier search.
            pageNumber = 1;
            initData2(true, keyword);
        }
    };

    private Runnable delayRunCustomer = new Runnable() {
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };

    /**
     * Picks one of three sources. If the keyword is empty, orderType is 2, the commodity setting
     * is 1 and a client guid is set, the server's supplier product list is used. If the setting is
     * 0 on page 1 with no keyword, nothing is queried and the detail panel is shown. Otherwise the
     * local database is searched.
     */
    private void initData2(final boolean isSaomiao, String keyword) {
        if (inventoryDate == null) {
            initObject();
        }
        // An empty keyword leaves "%", which LIKE matches against every row. Otherwise the word is
        // wrapped, e.g. "ab" becomes "%ab%".
        String key = "%";
        if (keyword == null || keyword.trim().equals("")) {
            keyword = "";
        } else {
            key = "%" + keyword + "%";
        }
        int lessisxuangoods = ToolString.getInstance().getCommodity();
        // isxuan forces the supplier list for this one call only, because it is cleared at once.
        if (isxuan) {
            isxuan = false;
            lessisxuangoods = 1;
        }
        if (keyword.trim().equals("") && orderType == 2 && lessisxuangoods == 1 && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
            tx_requst_blue.setText("选好了");
            rl_goods.setVisibility(View.VISIBLE);
            Observable<GlobalResponse<ArrayList<Goodsinfo>>> observable = RetrofitManager.getInstance().getApiService(api2).GetSupplierProList(pageNumber, 40, inventoryDate.getClientguid()).map(new HttpResultFuncAll<ArrayList<Goodsinfo>>());
            RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Goodsinfo>>>() {
                public void onNext(GlobalResponse<ArrayList<Goodsinfo>> result) {
                    if (result.code == 0) {
                        // Only the first page sets totalcount, so later pages cannot change the
                        // end-of-list check.
                        if (pageNumber == 1) {
                            totalcount = result.totalcount;
                        }
                        final ArrayList<Goodsinfo> source = result.data;
                        // Copies the quantity already entered for each product into num, matched
                        // by pguid, or sets 0 when the product is not in the order. The cast to
                        // int drops any fraction.
                        Observable.create(new Observable.OnSubscribe<ArrayList<Goodsinfo>>() {
                            public void call(Subscriber<? super ArrayList<Goodsinfo>> subscriber) {
                                int size = source.size();
                                for (int i = 0; i < size; i++) {
                                    Goodsinfo bean = source.get(i);
                                    String guid = bean.getGuid();
                                    ArrayList<InventoryDateDetail> list = null;
                                    if (adapter != null) {
                                        list = adapter.getT();
                                    }
                                    if (list == null || list.size() == 0) {
                                        list = null;
                                    }
                                    InventoryDateDetail on = null;
                                    if (list != null) {
                                        Iterator it = list.iterator();
                                        while (it.hasNext()) {
                                            InventoryDateDetail ord = (InventoryDateDetail) it.next();
                                            if (ord.getPguid().equals(guid)) {
                                                on = ord;
                                                break;
                                            }
                                        }
                                    }
                                    if (on != null) {
                                        bean.num = (int) on.getQuantity();
                                    } else {
                                        bean.num = 0;
                                    }
                                    source.set(i, bean);
                                }
                                subscriber.onNext(source);
                            }
                        }).subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<ArrayList<Goodsinfo>>() {
                                    public void call(final ArrayList<Goodsinfo> requtst) {
                                        if (rl_goods != null) {
                                            rl_goods.post(new Runnable() {
                                                public void run() {
                                                    // An empty key is passed so the add-goods panel and
                                                    // the extra entry for an unmatched search are not
                                                    // shown for the supplier list.
                                                    sourceProduct(requtst, "");
                                                }
                                            });
                                        }
                                    }
                                });
                    } else {
                        ToolDialog.dialogNetShow(activity, result.code, result.message);
                    }
                }
            }, null, true, api2 + "product/GetSupplierProList"));
            return;
        } else if (lessisxuangoods == 0 && pageNumber == 1 && keyword.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_goods.setVisibility(View.GONE);
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
            return;
        }
        rl_goods.setVisibility(View.VISIBLE);
        final String finalKeywork = keyword;
        final String finalKey = key;
        Observable.create(new Observable.OnSubscribe<ArrayList<Goodsinfo>>() {
            public void call(Subscriber<? super ArrayList<Goodsinfo>> subscriber) {
                ArrayList<Goodsinfo> source = initData2Source(isSaomiao, finalKey, finalKeywork);
                int size = source.size();
                for (int i = 0; i < size; i++) {
                    Goodsinfo bean = source.get(i);
                    String guid = bean.getGuid();
                    ArrayList<InventoryDateDetail> list = adapter.getT();
                    if (list == null || list.size() == 0) {
                        list = null;
                    }
                    InventoryDateDetail on = null;
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            InventoryDateDetail ord = (InventoryDateDetail) it.next();
                            if (ord.getPguid().equals(guid)) {
                                on = ord;
                                break;
                            }
                        }
                    }
                    if (on != null) {
                        bean.num = (int) on.getQuantity();
                    } else {
                        bean.num = 0;
                    }
                    source.set(i, bean);
                }
                subscriber.onNext(source);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<Goodsinfo>>() {
                    public void call(final ArrayList<Goodsinfo> requtst) {
                        if (rl_goods != null) {
                            rl_goods.post(new Runnable() {
                                public void run() {
                                    sourceProduct(requtst, finalKeywork);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Ranks matches in three unioned groups: item number first, then name or shortspell, then
     * price. The outer distinct drops the rank column, so a product that matches several groups
     * appears once. orderType 4 compares tprice; every other type compares cprice.
     */
    private ArrayList<Goodsinfo> initData2Source(boolean isSaomiao, String key, String word) {
        ArrayList<Goodsinfo> source = new ArrayList();
        try {
            String sql = "";
            if (orderType == 4) {
                // Prices are compared after dividing by 1000. With integer storage, a tprice of
                // 25500 gives 25 and so matches the word "25".
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ? union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ? union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(tprice /1000 as varchar) = ? order by id,itemno desc ,name desc ,tprice desc ) a limit ";

            } else {
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ? union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ? union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(cprice/1000 as varchar) = ? order by id,itemno desc ,name desc ,cprice desc ) a limit ";
            }
            // search words are bound as arguments rather than joined into the SQL text
            String[] args = new String[]{key, key, key, word};
            String sql2 = sql;
            String limit = "1000";
            String offset = "0";
            // The first page runs the query once with limit 1000 only to count rows, so totalcount
            // is at most 1000.
            if (pageNumber == 1) {
                sql2 = sql + limit + " offset " + offset + " ";
                SQLiteDatabase db = MyApplication.getInstance().getDb2();
                if (db != null) {
                    Cursor cursor = db.rawQuery(sql2, args);
                    cursor.moveToFirst();
                    totalcount = cursor.getCount();
                    cursor.close();
                }
            }
            limit = "" + 40;
            // Pages hold 40 rows. For example, page 3 reads 40 rows starting at offset 80.
            offset = "" + ((pageNumber - 1) * 40);
            sql2 = sql + limit + " offset " + offset + " ";
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            if (db != null) {
                Cursor cursor = db.rawQuery(sql2, args);
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Goodsinfo bean = new Goodsinfo();
                        String itemno = cursor.getString(cursor.getColumnIndex("itemno"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String guid = cursor.getString(cursor.getColumnIndex("guid"));
                        String picurl = cursor.getString(cursor.getColumnIndex("picurl"));
                        long tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                        long cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                        bean.setPicurl(picurl);
                        bean.setGuid(guid);
                        bean.setName(name);
                        bean.setCprice(cprice);
                        bean.setTprice(tprice);
                        bean.setItemno(itemno);
                        source.add(bean);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
            }
            return source;
        } catch (SQLiteException e) {
            try {
                rl_goods.setVisibility(View.GONE);
                e.printStackTrace();
                return (ArrayList<Goodsinfo>) MyApplication.getInstance().getDaoSession2().getGoodsinfoDao().queryBuilder()
                        .whereOr(GoodsinfoDao.Properties.name.like(key), GoodsinfoDao.Properties.itemno.like(key)
                                , GoodsinfoDao.Properties.shortspell.like(key))
                        .orderAsc(GoodsinfoDao.Properties.itemno)
                        .offset((pageNumber - 1) * 20)
                        .limit(40).list();
            } catch (Exception finale) {

            }
        }
        return new ArrayList<Goodsinfo>();
    }

    /**
     * Searches only when orderType is 2. It returns at most 40 distinct customers of clienttype 2
     * whose mobile, name or shortspell contains the keyword, ordered by shortspell. On error the
     * shown list is left as it was.
     */
    private void initDataCustomer(final boolean isSaomiao, String keyword) {
        if (orderType == 2) {
            try {
                String key = "%" + keyword + "%";
                CustomerDao customerDao = MyApplication.getInstance().getDaoSession2().getCustomerDao();
                QueryBuilder<Customer> qb = customerDao.queryBuilder().where(
                        CustomerDao.Properties.clienttype.eq(2))
                        .whereOr(CustomerDao.Properties.mobile.like(key),
                                CustomerDao.Properties.name.like(key),
                                CustomerDao.Properties.shortspell.like(key))
                        .orderAsc(CustomerDao.Properties.shortspell)
                        .limit(40);


                if (qb != null) {
                    ArrayList<Customer> customers = (ArrayList<Customer>) qb.distinct().list();
                    sourcecustomer(customers, keyword);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When a keyword finds nothing, the create panel is opened with the keyword as the name. The
     * keyword also fills the mobile field if it looks like a mobile number. An empty keyword with
     * no results goes to the list branch instead.
     */
    private void sourcecustomer(ArrayList<Customer> customers, String keyword) {
        if (adapterSupplier != null) {
            tx_requst_blue.setText("图片选款");
            if (customers.size() == 0 && !keyword.equals("")) {
                view_supplier.setVisibility(View.VISIBLE);
                met_customer_name.setText(keyword);
                adapterSupplier.clear();
                adapterSupplier.notifyDataSetChanged();
                if (ToolPhoneEmail.getInstance().isMobileNO(keyword.trim())) {
                    met_customer_mobile.setText(keyword);
                } else {
                    met_customer_mobile.setText("");
                }
            } else {
                view_supplier.setVisibility(View.GONE);
                int size = customers.size();
                // Lists shorter than 6 get a placeholder entry marked isnosource appended at the
                // end.
                if (size < 6) {
                    Customer newOne = new Customer();
                    newOne.setIsnosource(true);
                    customers.add(newOne);
                }
                adapterSupplier.updateListView(customers, keyword);
            }
        }
    }

    /**
     * Every edit of the goods field hides the supplier panel and shows the goods panel, whatever
     * the commodity setting.
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        keyword = sequence == null ? "" : sequence.toString();
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        int lessisxuangoods = ToolString.getInstance().getCommodity();
        if (lessisxuangoods == 1) {
            rl_show.setVisibility(View.VISIBLE);
        } else {
            rl_show.setVisibility(View.VISIBLE);
        }
        if (inventoryDate == null) {
            initObject();
        }
        goSearchGoodsInfoByWords(sequence != null ? sequence.toString() : "", 0, false);
    }

    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence sequence) {
        // The search runs only while the field is visible and focused, so text set while it is
        // hidden or unfocused does not start one.
        if (tvCustomer.getVisibility() == View.VISIBLE && tvCustomer.hasFocus()) {
            tx_requst_blue.setText("图片选款");
            rl_show.setVisibility(View.GONE);
            keywordcustomer = sequence == null ? "" : sequence.toString();
            rl_spplier.setVisibility(View.VISIBLE);
            goSearchGoodsInfoByWordsCustomer(sequence.toString(), 0, false);
        }
    }

    /**
     * For orderType 3, the product whose guid equals the saved default good is left out before
     * display. Other types are shown unfiltered.
     */
    private void setsourcepro(ArrayList<Goodsinfo> source, String keyword) {
        if (orderType == 3) {
            int size = source.size();
            if (size == 0) {
                sourceProduct(source, keyword);
            } else {
                ArrayList<Goodsinfo> info = new ArrayList<Goodsinfo>();
                GoodDefaultSave good = ToolString.getInstance().getGoodDefaultSave();
                if (good == null) {
                    good = new GoodDefaultSave();
                    good.setPguid("00000000-0000-0000-0000-000000000000");
                }
                for (int i = 0; i < size; i++) {
                    Goodsinfo one = source.get(i);
                    if (!good.getPguid().equals(one.getGuid())) {
                        info.add(one);
                    }
                }
                sourceProduct(info, keyword);
            }
        } else {
            sourceProduct(source, keyword);
        }
    }

    /**
     * Set to force the supplier product list on the next goods search; cleared as soon as it is
     * used.
     */
    private boolean isxuan = false;

    /**
     * Shows a page of goods. On page 1, an empty result for a non-empty key opens the add-goods
     * form filled from the key, and paging is ended.
     */
    private void sourceProduct(ArrayList<Goodsinfo> requtst, String key) {
        if (requtst == null) {
            requtst = new ArrayList<Goodsinfo>();
        }
        if (adapterGoods == null) {
            return;
        }
        if ((pageNumber == 1) && (requtst.size() == 0) && !key.equals("")) {
            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            sw_layout.setVisibility(View.GONE);
            // The key goes into the item number field only when it has the form of an item number.
            if (ToolPhoneEmail.getInstance().isItemNo(key)) {
                metProductNo.setText(key);
            } else {
                metProductNo.setText("");
            }
            String supplierName = inventoryDate.getClientname();
            Customer defaultCustomerSave = ToolString.getInstance().getDefaultSupplier();
            if (defaultCustomerSave == null) {
                defaultCustomerSave = new Customer();
                defaultCustomerSave.setName("默认供应商");
            }
            // With the supplier-name setting on, a real supplier's name is put before the key. If
            // the key is an item number, the supplier name alone is used. An empty or default
            // supplier leaves the key as the name.
            if (ToolString.getInstance().getsupplierName() == 1) {
                if (supplierName == null || supplierName.equals("") || supplierName.equals(defaultCustomerSave.getName())) {
                    metProductName.setText(key);
                } else {
                    if (!ToolPhoneEmail.getInstance().isItemNo(key)) {
                        metProductName.setText(supplierName + key);
                    } else {
                        metProductName.setText(supplierName);
                    }
                }
            } else {
                metProductName.setText(key);
            }
            colors = null;
            sizes = null;
            ivPicShow.setVisibility(View.GONE);
            tv_show_pic.setVisibility(View.VISIBLE);
            metProductCostprice.setText(ToolString.getInstance().doudefalt());
            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            adapterGoods.loadMoreEnd();
        } else {
            // On page 1 of a keyword search, a placeholder marked isnosource is placed at index 5,
            // or appended when there are fewer than 5 rows.
            if (pageNumber == 1 && !key.equals("")) {
                Goodsinfo newOne = new Goodsinfo();
                newOne.setIsnosource(true);
                int size = requtst.size();
                if (size < 5) {
                    requtst.add(newOne);
                } else {
                    requtst.add(5, newOne);
                    // Only the mid-list insert counts toward totalcount. For example, 120 results
                    // become 121, so the count check below still matches once all pages are
                    // loaded.
                    totalcount++;
                }
            }
            if (pageNumber == 1) {
                adapterGoods.updateListView(requtst, key);
            } else {
                adapterGoods.addData(requtst);
            }
            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            if (adapterGoods != null) {
                adapterGoods.loadMoreComplete();
            }
        }
        if (pageNumber == 1 && totalcount == 0 && key.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        }
        // Loading stops once the adapter holds totalcount rows.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
            isComp = true;
            isLastItem = false;
        } else {
            isComp = false;
        }
        isLoading = false;
        // A scan with exactly one match opens that product directly. issaomiao is cleared so this
        // happens once.
        if (totalcount == 1 && issaomiao) {
            issaomiao = false;
            Goodsinfo info = requtst.get(0);
            pguid = info.getGuid();
            startAddGoods();
        }
    }

    /**
     * Sets every entry's pguid to the same fixed value. The list is changed in place, and the same
     * list is returned.
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> source) {
        int size = source.size();
        for (int i = 0; i < size; i++) {
            source.get(i).setPguid("00000000-0000-0000-0000-000000000000");
        }
        return source;
    }

    /**
     * Cancels both debounced searches, so a goods keystroke also drops a pending supplier search,
     * and the reverse.
     */
    private void closedelayRun() {
        if (delayRun != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (delayRunCustomer != null) {
            mMyHandler.removeCallbacks(delayRunCustomer);
        }
    }

    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;

    private CustomerSelectAdapter adapterSupplier;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    private Goodsinfo goodsinfo;
    private String guid = null;
    private Customer customer = null;
}
