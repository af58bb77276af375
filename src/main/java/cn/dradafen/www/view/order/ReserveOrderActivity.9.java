package cn.dradafen.www.view.order;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {


    private ReserveOrderActivity activity;

    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    Goodsinfo goodsinfo;
    private InventoryDate inventoryDate;
    private MyHandler mMyHandler;
    private boolean product_costprice;

    /**
     * 6 and 7 are the two order types handled here. 6 selects tprice, clienttype 1 and draft key
     * "XD".
     */
    private int orderType = 6;
    /**
     * 1-based page index used to compute the SQL offset.
     */
    private int pageNumber = 1;
    private int size = 0;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;

    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.view_supplier)
    View view_supplier;

    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;


    @BindView(R.id.tv_pack)
    TextView tvPack;

    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;


    private String guid = null;
    private boolean isBillOfGoods = false;

    String OrderidShow = null;

    String keyword = "";
    String keywordcustomer = "";
    /**
     * Every new goods search restarts at page 1, so the first-page row count runs again.
     */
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


    private ToolPrint toolPrint;

    private boolean isxuan = false;

    //打印
    private void print2(final List<String> printers) {
        if (isBillOfGoods) {
            if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                ToolDialog.dialogShow(activity, "明细数据不能为空");
                return;
            }
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(orderType);
            orderPrint.setOrderinfo(inventoryDate);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                    .getApiService(MyApplication.getInstance().getAPI2()).ReserveTemp(orderPrint).map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PrintBack>> globalResponse) {
                    // Code 0 hands the print results to toolPrint when it exists. Any other code
                    // closes the progress dialog first, so it does not stay over the error
                    // message.
                    if (globalResponse.code == 0) {
                        final ArrayList<PrintBack> printBacks = globalResponse.data;
                        if (toolPrint != null) {
                            toolPrint.Print(printBacks);
                        }
                    } else {
                        if (activity != null) {
                            activity.dismissProgressDialog();
                        }
                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                    }
                }
            }, null, true, api2 + "Print_V5/ReserveTemp"));
        } else {
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(orderType);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                    .getApiService(MyApplication.getInstance().getAPI2()).ReservePrint(orderPrint).map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<PrintBack>> globalResponse) {
                    if (globalResponse.code == 0) {
                        final ArrayList<PrintBack> printBacks = globalResponse.data;
                        if (toolPrint != null) {
                            toolPrint.Print(printBacks);
                        }
                    } else {
                        if (activity != null) {
                            activity.dismissProgressDialog();
                        }
                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                    }
                }
            }, null, true, api2 + "Print_V5/ReservePrint"));
        }
    }

    private String productUnit;
    private String packageUnit;

    /**
     * Recomputes every total from the color/size items. Amounts are in thousandths: 3 pieces at
     * price 12500 give amount 37500, shown as 37.5. finishquantity and amount include every line,
     * but totalquantity skips the line whose pguid equals the default goods.
     */
    private void allNum() {

        ArrayList<InventoryDateDetail> ling = inventoryDate.getDetails();
        long a = 0;
        long b = 0;
        long money = 0;
        GoodDefaultSave newDefaultgoods = ToolString.getInstance().getGoodDefaultSave();
        if (ling != null) {
            int linglen = ling.size();
            for (int n = 0; n < linglen; n++) {
                InventoryDateDetail detail = ling.get(n);
                ArrayList<InventoryItemData> items = detail.getColorsizes();
                int len = items.size();
                long allnum = 0;
                long allmoney = 0;
                long allfininshnum = 0;

                for (int i = 0; i < len; i++) {
                    InventoryItemData item = items.get(i);
                    long normalprice;
                    normalprice = item.getPrice();
                    item.setPrice(normalprice);
                    long t = item.getQuantity() * normalprice;
                    items.get(i).setAmount(t);
                    money += t;
                    allmoney += t;
                    allnum += item.getQuantity();
                    allfininshnum += item.getFinishquantity();
                }
                detail.setFinishquantity(allfininshnum);
                a += allfininshnum;
                detail.setQuantity(allnum);
                detail.setAmount(allmoney);
                if (newDefaultgoods != null && newDefaultgoods.getPguid().equals(detail.getPguid())) {

                } else {
                    b += detail.getQuantity();
                }
            }
        }
        inventoryDate.setFinishquantity(a);
        inventoryDate.setTotalquantity(b);
        inventoryDate.setTotalamount(money);
        inventoryDate.setActamount(money);

        // With no details the draft file is overwritten with an empty string. An empty list is
        // also installed, so the summary loop below and later callers see a non-null list.
        if (ling == null) {
            ling = new ArrayList<>();
            inventoryDate.setDetails(ling);
            // The draft is stored per phone under "XD" for orderType 6 and "RD" for any other
            // type.
            ToolFile.writeFile(phone + (orderType != 6 ? "RD" : "XD"), "");
        } else
            ToolFile.writeFile(phone + (orderType != 6 ? "RD" : "XD"), ToolGson.getInstance().toJson(inventoryDate));
        if (tvPack != null) {
            ArrayList<InventoryItemData> inventoryItemDataArrayList = new ArrayList<>();
            for (InventoryDateDetail inventoryDateDetail : ling) {
                inventoryItemDataArrayList.addAll(inventoryDateDetail.getColorsizes());
            }
            int piece = 0;
            int group2 = 0;
            for (InventoryItemData inventoryItemData : inventoryItemDataArrayList) {
                // Pieces and groups skip the default goods, but the style count uses ling.size(),
                // which still includes it.
                if (newDefaultgoods != null && newDefaultgoods.getPguid().equals(inventoryItemData.getPguid())) {
                    continue;
                }
                piece += inventoryItemData.getPiececount();
                group2 += inventoryItemData.getGroupcount();
            }

            // The group part is omitted when it is 0. The amount is divided by 1000 before
            // formatting and passes through the cost-price permission check for this order type.
            tvPack.setText("" + ling.size() + "款  " + (group2 == 0 ? "" : group2 + packageUnit) + "  " + piece + productUnit + " 共：" + inventoryDate.getTotalquantity() + productUnit + "  金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, (double) inventoryDate.getTotalamount() / 1000), 3));
        }
    }


    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence text) {

        if (text == null) {
            keyword = "";
        } else {
            keyword = text.toString();
        }
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        goSearchGoodsInfoByWords(keyword, 0, false);
    }

    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence text) {
        tx_requst_blue.setText("图片选款");
        rl_show.setVisibility(View.GONE);
        if (text == null) {
            keywordcustomer = "";
        } else {
            keywordcustomer = text.toString();
        }
        rl_spplier.setVisibility(View.VISIBLE);
        goSearchGoodsInfoByWordsCustomer(text.toString(), 0, false);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (v.getId() == R.id.cet_add_goods) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (KeyEvent.ACTION_DOWN == event.getAction()) {
                    goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                    return true;
                }
            }
        } else if (v.getId() == R.id.tv_customer) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH || (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT)) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (KeyEvent.ACTION_DOWN == event.getAction()) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                    return true;
                }
            }
        }
        // Other actions and views return false so the default editor handling still runs.
        return false;
    }

    private void goSearchGoodsInfoByWordsCustomer(String s, int typeSearch, final boolean ischange) {
        // typeSearch 1 comes from an explicit editor action and toggles the soft keyboard. Typing
        // passes 0 and leaves the keyboard alone.
        if (typeSearch == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywordcustomer = s;
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        if (delayRunCustomer != null) {
            closedelayRun();
        }
        // The customer search is posted 100 ms later on mMyHandler rather than run inline.
        mMyHandler.postDelayed(delayRunCustomer, 100);
    }

    /**
     * 加载客户
     */
    private void initDataCustomer(boolean showload, String keywordcustomer) {
        try {
            ArrayList<Customer> customers;
            CustomerDao customerDao = MyApplication.getInstance().getDaoSession2().getCustomerDao();
            String keywordcustomer2 = "%";
            if (keywordcustomer != null) {
                keywordcustomer2 = "%" + keywordcustomer + "%";
            }

            // The clienttype filter is ANDed with the OR of mobile, name and shortspell. Type 1 is
            // used for orderType 6 and type 2 otherwise. Results are capped at 40 and sorted by
            // shortspell.
            QueryBuilder<Customer> customerQueryBuilder = customerDao.queryBuilder()
                    .where(CustomerDao.Properties.clienttype.eq((orderType == 6 ? 1 : 2))).whereOr(CustomerDao.Properties.mobile.like(keywordcustomer2)
                            , CustomerDao.Properties.name.like(keywordcustomer2), CustomerDao.Properties.shortspell.like(keywordcustomer2))
                    .orderAsc(CustomerDao.Properties.shortspell).limit(40);

            if (customerQueryBuilder != null) {
                customers = (ArrayList<Customer>) customerQueryBuilder.distinct().list();
                sourcecustomer(customers, keywordcustomer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载客户
     */
    private void sourcecustomer(ArrayList<Customer> customers, String text) {
        tx_requst_blue.setText("图片选款");

        if (text == null) {
            text = "";
        }
        // No match for a non-empty keyword opens the new-customer form with the keyword as the
        // name. The mobile field is filled only when the trimmed keyword passes isMobileNO.
        if (customers.size() == 0 && !text.equals("")) {
            view_supplier.setVisibility(View.VISIBLE);
            met_customer_name.setText(text);
            adapterSupplier.clear();
            adapterSupplier.notifyDataSetChanged();
            if (ToolPhoneEmail.getInstance().isMobileNO(text.trim())) {
                met_customer_mobile.setText(text);
            } else {
                met_customer_mobile.setText("");
            }
        } else {
            view_supplier.setVisibility(View.GONE);
            adapterSupplier.updateListView(customers, text);
        }
    }

    private void goSearchGoodsInfoByWords(String s, int typeSearch, final boolean ischange) {
        if (typeSearch == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keyword = s;
        if (keyword == null) {
            keyword = "";
        }
        if (delayRun != null) {
            closedelayRun();
        }
        // The goods search is posted 100 ms later on mMyHandler rather than run inline.
        mMyHandler.postDelayed(delayRun, 100);
    }


    private void initData2(boolean showload, final String kw) {
        if (inventoryDate == null) {
            initObject();
        }
        String keyword = kw;
        if (keyword == null) {
            keyword = "";
        }

        // A blank or whitespace-only keyword becomes "%", which matches every row.
        String keywordp = "%" + keyword + "%";
        if (keyword == null || keyword.trim().equals("")) {
            keywordp = "%";
            keyword = "";
        }
        int i = ToolString.getInstance().getCommodity();

        if (orderType == 7) {
            i = 0;
        }
        // isxuan skips the empty-keyword shortcut once and is then cleared, so the next call
        // behaves normally.
        if (isxuan) {
            isxuan = false;
        } else {
            // When getCommodity() is 0 (always the case for orderType 7), the first page with an
            // empty keyword shows the order details instead of listing every product, and no query
            // runs.
            if (i == 0 && pageNumber == 1 && keyword.equals("")) {
                adapterGoods.clear();
                adapterGoods.notifyDataSetChanged();
                ll_detail.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);
                return;
            }

        }
        tx_requst_blue.setText("选好了");
        rl_goods.setVisibility(View.VISIBLE);

        final String finalKeyword = keyword;
        final String finalKeywordp = keywordp;

        // The query and the quantity lookup run on the computation scheduler. Each result's num is
        // the quantity already on this order for the same pguid, narrowed from long to int, or 0
        // if it is not on the order yet.
        Observable.create(new Observable.OnSubscribe<ArrayList<Goodsinfo>>() {
            @Override
            public void call(Subscriber<? super ArrayList<Goodsinfo>> subscriber) {
                ArrayList<Goodsinfo> goodsinfos = initData2Source(showload, finalKeywordp, finalKeyword);
                int len = goodsinfos.size();
                for (int i = 0; i < len; i++) {
                    Goodsinfo goodsinfo = goodsinfos.get(i);

                    String pguid = goodsinfo.getGuid();
                    InventoryDateDetail d = null;
                    ArrayList<InventoryDateDetail> inventoryDateDetails = adapter.getT();
                    if (inventoryDateDetails != null && inventoryDateDetails.size() != 0) {
                        for (InventoryDateDetail inventoryDateDetail : inventoryDateDetails) {
                            if (inventoryDateDetail.getPguid().equals(pguid)) {
                                d = inventoryDateDetail;
                                break;
                            }
                        }
                    }
                    if (d != null) {
                        goodsinfo.num = (int) d.getQuantity();
                    } else {
                        goodsinfo.num = 0;
                    }
                    goodsinfos.set(i, goodsinfo);
                }
                subscriber.onNext(goodsinfos);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<Goodsinfo>>() {
            @Override
            public void call(final ArrayList<Goodsinfo> goodsinfos) {
                // rl_goods is checked again inside the posted Runnable because the view can be
                // unbound between scheduling and running.
                if (rl_goods != null) {
                    rl_goods.post(new Runnable() {
                        @Override
                        public void run() {
                            if (rl_goods != null) {
                                sourceProduct(goodsinfos, finalKeyword);
                            }
                        }
                    });
                }

            }
        });

    }

    private ArrayList<Goodsinfo> initData2Source(boolean showload, String keywordp, String keyword) {
        try {

            int page = pageNumber;
            int pagesize = 40;
            ArrayList<Goodsinfo> goodsinfos;
            String price = "cprice";
            if (orderType == 6) {
                price = "tprice";
            }
            // keywords are passed as bound arguments, in the order of the placeholders
            String[] args = new String[]{keywordp, keywordp, keywordp, keyword};
            StringBuilder s0 = new StringBuilder();
            s0.append("select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ?");
            s0.append(" union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ?");
            s0.append(" or shortspell like ?");
            // Three ranked branches: 1 matches itemno, 2 matches name or shortspell, 3 matches the
            // price column divided by 1000 against the raw keyword. The outer distinct drops id,
            // so a product hit by several branches appears once, and the limit counts it once.
            s0.append(" union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(");
            s0.append(price);
            s0.append(" /1000 as varchar) = ?");
            s0.append(" order by id,itemno desc ,name desc ,");
            s0.append(price);
            s0.append(" desc ) a limit ");

            // The row count is taken only on the first page and is capped by "limit 1000 offset
            // 0", so totalcount never exceeds 1000 even when more products match.
            if (pageNumber == 1) {
                SQLiteDatabase db2 = MyApplication.getInstance().getDb2();
                if (db2 != null) {
                    Cursor cursor2 = db2.rawQuery(s0.toString() + "1000 offset 0 ", args);
                    totalcount = cursor2.getCount();
                    cursor2.close();
                }
            }


            s0.append((pagesize));
            s0.append(" offset ");
            // The offset is (page - 1) * 40, so page 3 starts at row 80.
            s0.append(((page - 1) * pagesize));
            SQLiteDatabase db2 = MyApplication.getInstance().getDb2();
            goodsinfos = new ArrayList<>();
            if (db2 != null) {
                Cursor cursor = db2.rawQuery(s0.toString(), args);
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
                        goodsinfo.setTprice(tprice);
                        goodsinfo.setItemno(itemno);
                        goodsinfo.setCprice(cprice);
                        goodsinfos.add(goodsinfo);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }

                return goodsinfos;
            }
        } catch (SQLiteException e) {
            try {
                rl_goods.setVisibility(View.GONE);
                e.printStackTrace();
                QueryBuilder<Goodsinfo> goodsinfoQueryBuilder = MyApplication.getInstance().getDaoSession2()
                        .getGoodsinfoDao()
                        .queryBuilder()
                        .whereOr(GoodsinfoDao.Properties.name.like(keywordp)
                                , GoodsinfoDao.Properties.itemno.like(keywordp)
                                , GoodsinfoDao.Properties.shortspell.like(keywordp))
                        .orderAsc(GoodsinfoDao.Properties.itemno)
                        .offset((pageNumber - 1) * 20)
                        .limit(40);

                return (ArrayList<Goodsinfo>) goodsinfoQueryBuilder.list();

            } catch (Exception e1) {
            }
        }
        // Also reached when getDb2() returns null, so callers always get a list, never null.
        return new ArrayList<>();
    }


}
