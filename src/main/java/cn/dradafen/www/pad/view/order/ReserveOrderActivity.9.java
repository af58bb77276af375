package cn.dradafen.www.pad.view.order;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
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
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.greendao.query.QueryBuilder;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Screen for a reserve order. orderType 6 works with customers, and any other type (7 is the other
 * value handled here) works with suppliers.
 */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private ReserveOrderActivity activity;
    private int orderType = 6;
    private int pageNumber = 1;
    private int size = 0;
    private String guid = null;
    private boolean isxuan = false;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.view_supplier)
    View view_supplier;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    private boolean product_costprice;
    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;
    private InventoryDate inventoryDate;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    private boolean isBillOfGoods = false;
    private String clientguid;
    private String productUnit;
    private String packageUnit;
    private ToolPrint toolPrint;
    String OrderidShow = null;
    private MyHandler mMyHandler;
    Goodsinfo goodsinfo;
    String keyword = "";
    String keywordcustomer = "";
    /**
     * Search is debounced. Each keystroke cancels the pending runnable and posts it again after
     * 100 ms. This runnable always restarts paging at page 1.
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

    /**
     * With isBillOfGoods set, the current unsaved order is sent in full, and an order with no
     * details is refused. Otherwise the order saved as OrderidShow is printed by id.
     */
    private void print2(List<String> printers) {
        // 按当前单据内容打印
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
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ReserveTemp(orderPrint).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> printBacks) {
                            if (printBacks.code == 0) {
                                ArrayList<PrintBack> printBackArrayList = printBacks.data;
                                if (toolPrint != null) {
                                    toolPrint.Print(printBackArrayList);
                                }
                            } else {
                                // On a non-zero result code, the progress dialog is closed before
                                // the error is shown. On success, toolPrint is expected to handle
                                // the returned print jobs.
                                if (activity != null) {
                                    activity.dismissProgressDialog();
                                }
                                ToolDialog.dialogNetShow(activity, printBacks.code, printBacks.message);
                            }
                        }
                    }, null, true, api2 + "Print_V5/ReserveTemp"));
        } else {
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printers);
            orderPrint.setOrdertype(orderType);
            // 按单据号打印
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ReservePrint(orderPrint).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> printBacks) {
                            if (printBacks.code == 0) {
                                ArrayList<PrintBack> printBackArrayList = printBacks.data;
                                if (toolPrint != null) {
                                    toolPrint.Print(printBackArrayList);
                                }
                            } else {
                                if (activity != null) {
                                    activity.dismissProgressDialog();
                                }
                                ToolDialog.dialogNetShow(activity, printBacks.code, printBacks.message);
                            }
                        }
                    }, null, true, api2 + "Print_V5/ReservePrint"));
        }
    }


    /**
     * 总数量,总金额
     */
    private void allNum() {
        //颜色尺码详情
        long totalFinish = 0;
        long totalQuantity = 0;
        long totalAmount = 0;
        ArrayList<InventoryDateDetail> goodsshow = inventoryDate.getDetails();
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (goodsshow != null) {
            int szgoodsshow = goodsshow.size();
            for (int i = 0; i < szgoodsshow; i++) {
                InventoryDateDetail detail = goodsshow.get(i);
                ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
                long qty2 = 0;
                long finish = 0;
                // Each detail must carry a non-null colorsizes list. There is no null check here.
                int szcolorsizes = colorsizes.size();
                long amount = 0;
                for (int j = 0; j < szcolorsizes; j++) {
                    InventoryItemData t = colorsizes.get(j);
                    t.setPrice(t.getPrice());
                    // Amounts are longs scaled by 1000, since the footer divides the total by
                    // 1000.0 for display. For example, quantity 3 at a stored price of 12500 gives
                    // an amount of 37500, which is shown as 37.5 before formatting.
                    long am = t.getQuantity() * t.getPrice();
                    colorsizes.get(j).setAmount(am);
                    totalAmount = totalAmount + am;
                    amount = amount + am;
                    finish = finish + t.getFinishquantity();
                    qty2 = qty2 + t.getQuantity();
                }
                totalFinish = totalFinish + finish;
                detail.setFinishquantity(finish);
                detail.setQuantity(qty2);
                detail.setAmount(amount);
                // A detail whose pguid matches the saved default good is left out of
                // totalQuantity, but its amount and finished quantity are still added to the
                // totals.
                if (goodDefaultSave == null || !goodDefaultSave.getPguid().equals(detail.getPguid())) {
                    totalQuantity = totalQuantity + detail.getQuantity();
                }
            }
        }

        inventoryDate.setFinishquantity(totalFinish);
        inventoryDate.setTotalquantity(totalQuantity);
        inventoryDate.setTotalamount(totalAmount);
        // The actual amount is set equal to the total here, with no adjustment applied.
        inventoryDate.setActamount(totalAmount);
        // With no details, the list is replaced by an empty one and the draft file is overwritten
        // with an empty string. Otherwise the whole order is saved as JSON. The file key is phone
        // plus "XD" for orderType 6 and "RD" for anything else.
        if (goodsshow == null) {
            goodsshow = new ArrayList<>();
            inventoryDate.setDetails(goodsshow);
            ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), "");
        } else {
            ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), ToolGson.getInstance().toJson(inventoryDate));
        }

        if (tvPack != null) {
            int complist = goodsshow.size();
            int bb = 0;
            int aa = 0;
            for (int i = 0; i < complist; i++) {
                for (InventoryItemData t : goodsshow.get(i).getColorsizes()) {
                    // The same default-good exclusion applies to the package and piece counts, so
                    // they stay consistent with totalQuantity.
                    if (goodDefaultSave == null || !goodDefaultSave.getPguid().equals(t.getPguid())) {
                        aa += t.getGroupcount();
                        bb += t.getPiececount();
                    }
                }
            }
            String showmessage = complist + "款  " + (aa != 0 ? (aa + packageUnit) : "") + "  " + bb + productUnit + " 共：" + inventoryDate.getTotalquantity() + productUnit + "  金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, (double) inventoryDate.getTotalamount() / 1000.0), 3);
            String showSize = size + "款 " + bb + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, (double) inventoryDate.getTotalamount() / 1000.0), 3);
            // The shorter text is used when no packages were counted. It shows the size field as
            // the style count instead of the number of detail lines.
            tvPack.setText(aa == 0 ? showSize : showmessage);

        }
    }

    @OnFocusChange(R.id.tv_customer)
    void onCustomerFocusChange(View v, boolean hasFocus) {
        // On losing focus, the view only changes while suggestions are listed. It hides the list,
        // clears it and swaps back to the label. The label shows a prompt when no client has been
        // chosen yet.
        if (!hasFocus) {
            if (adapterSupplier.getData().size() != 0) {
                rl_spplier.setVisibility(View.GONE);
                rl_show.setVisibility(View.VISIBLE);
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                adapterSupplier.setNewData(null);
                if (inventoryDate != null) {
                    String clientguid = inventoryDate.getClientguid();
                    if (ToolString.getInstance().isEmpty(clientguid)) {
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : "「输入供应商」");
                    }
                }
            }

        }
    }

    @OnTextChanged(value = R.id.cet_add_goods, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // Every edit of the goods field hides the customer suggestions and starts a debounced
        // goods search that leaves the keyboard open.
        keyword = text == null ? "" : text.toString();
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        goSearchGoodsInfoByWords(keyword, 0, false);
    }

    @OnTextChanged(value = R.id.tv_customer, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void tv_customeronTextChanged(CharSequence text) {
        // The customer text watcher only reacts while the field is visible and focused. Text set
        // from code while the label is shown does not start a search.
        if (tvCustomer.getVisibility() == View.VISIBLE) {
            if (tvCustomer.hasFocus()) {
                tx_requst_blue.setText("图片选款");
                rl_show.setVisibility(View.GONE);
                keywordcustomer = text == null ? "" : text.toString();
                if (keywordcustomer.equals("")) {
                    ll_detail.setVisibility(View.VISIBLE);
                    rl_spplier.setVisibility(View.GONE);
                } else {
                    rl_spplier.setVisibility(View.VISIBLE);
                }
                closedelayRun();
                // The search is started with key 0, so typing never hides the keyboard.
                goSearchGoodsInfoByWordsCustomer(text.toString(), 0, false);
            }
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The IME actions search, next, done and send, and a hardware Enter key-down, all run the
        // search with key 1, which hides the keyboard. Returning true consumes the event.
        if (v.getId() == R.id.cet_add_goods) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            }
            return false;
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            }
        }
        return false;
    }

    private void goSearchGoodsInfoByWordsCustomer(String s, int key, boolean isxuan) {
        if (key == 1) {
            // toggleSoftInput with HIDE_NOT_ALWAYS is used to close the keyboard opened for the
            // search field.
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
        // The 100 ms delay means only the last of several quick edits runs the customer query.
        mMyHandler.postDelayed(delayRunCustomer, 100);
    }

    private void initDataCustomer(boolean toUp, String s) {
        try {
            CustomerDao customerDao = MyApplication.getInstance().getDaoSession2().getCustomerDao();
            // A null keyword matches every record.
            String key = "%";
            if (s != null) {
                key = "%" + s + "%";
            }
            // Only customers are matched for orderType 6 (clienttype 1), and only suppliers
            // otherwise (clienttype 2). The keyword may hit mobile, name or shortspell. Results
            // are sorted by shortspell and capped at 40.
            QueryBuilder queryBuilder = customerDao.queryBuilder().where(CustomerDao.Properties.clienttype.eq(orderType == 6 ? 1 : 2)).whereOr(CustomerDao.Properties.mobile.like(key), CustomerDao.Properties.name.like(key), CustomerDao.Properties.shortspell.like(key))
                    .orderAsc(CustomerDao.Properties.shortspell)
                    .limit(40);

            if (queryBuilder != null) {
                ArrayList<Customer> search = (ArrayList<Customer>) queryBuilder.distinct().list();
                sourcecustomer(search, s);
            }
        } catch (Exception e) {
            // Query failures are swallowed, so the list keeps its previous content.
            e.printStackTrace();
        }
    }

    /**
     * 显示供应商列表
     *
     * @param customers 数据源
     */
    private void sourcecustomer(ArrayList<Customer> customers, String keywordcustomer) {
        tx_requst_blue.setText("图片选款");
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        // When a non-empty keyword finds nothing, the add-new panel opens with the keyword as the
        // name. The mobile field is prefilled only if the trimmed keyword is a mobile number. An
        // empty keyword with no results falls through and shows an empty list.
        if (customers.size() == 0 && !keywordcustomer.equals("")) {
            view_supplier.setVisibility(View.VISIBLE);
            met_customer_name.setText(keywordcustomer);
            adapterSupplier.clear();
            adapterSupplier.notifyDataSetChanged();
            if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {
                met_customer_mobile.setText(keywordcustomer);
            } else {
                met_customer_mobile.setText("");
            }
        } else {
            view_supplier.setVisibility(View.GONE);
            adapterSupplier.updateListView(customers, keywordcustomer);
        }
    }

    private void goSearchGoodsInfoByWords(String s, int key, boolean isxuan) {
        if (key == 1) {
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
        mMyHandler.postDelayed(delayRun, 100);
    }


    /**
     * 搜索商品并显示
     *
     * @param keyword 搜索关键词
     */
    private void initData2(boolean isClick, String keyword) {
        if (inventoryDate == null) {
            initObject();
        }
        if (keyword == null) {
            keyword = "";
        }
        String keyword2 = "%" + keyword + "%";
        // A keyword of only spaces counts as empty and matches every good through the pattern '%'.
        if (keyword == null || keyword.trim().equals("")) {
            keyword2 = "%";
            keyword = "";
        }
        int commodity = ToolString.getInstance().getCommodity();
        // Orders of type 7 always behave as commodity 0.
        if (orderType == 7) {
            commodity = 0;
        }
        // isxuan here is the field, not a parameter. It is a one-shot flag: once consumed, the
        // search runs even with an empty keyword. Without it, an empty keyword on page 1 with
        // commodity 0 clears the grid and shows the detail view instead of listing all goods.
        if (isxuan) {
            isxuan = false;
        } else if (commodity == 0 && pageNumber == 1 && keyword.equals("")) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
            return;
        }
        tx_requst_blue.setText("选好了");


        rl_goods.setVisibility(View.VISIBLE);
        String finalKeyword2 = keyword2;
        String finalKeyword = keyword;
        // The lookup runs on the computation scheduler. Each result gets num set to the quantity
        // already in the order for the same pguid, using the first match, or 0 if the good is not
        // in the order yet. The long quantity is narrowed to int.
        Observable.create((Observable.OnSubscribe<ArrayList<Goodsinfo>>) subscriber -> {
            ArrayList<Goodsinfo> guids = initData2Source(isClick, finalKeyword2, finalKeyword);
            int szguids = guids.size();
            for (int i = 0; i < szguids; i++) {
                Goodsinfo goodsshow = guids.get(i);
                String pguid = goodsshow.getGuid();
                InventoryDateDetail t = null;
                ArrayList<InventoryDateDetail> goodsArrayList = adapter.getT();
                if (goodsArrayList != null && goodsArrayList.size() != 0) {
                    for (InventoryDateDetail detail : goodsArrayList) {
                        if (detail.getPguid().equals(pguid)) {
                            t = detail;
                            break;
                        }
                    }
                }
                if (t != null) {
                    goodsshow.num = (int) t.getQuantity();
                } else {
                    goodsshow.num = 0;
                }

                guids.set(i, goodsshow);
            }
            subscriber.onNext(guids);
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ArrayList<Goodsinfo>>() {
            @Override
            public void call(final ArrayList<Goodsinfo> goodsinfos) {
                // rl_goods is checked before posting and again inside the runnable. This way
                // nothing is rendered if the bound view has been cleared in the meantime.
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
}
