package cn.dradafen.www.view.order;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.flowview.FloatService;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private ReserveOrderActivity activity;
    private CustomerSelectAdapter adapterSupplier;
    private GoodsSelectGridViewAdapter adapterGoods;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private ArrayList<PicDictSave> colors;
    private MyHandler mMyHandler;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    private Customer newcustomer;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    private FloatService floatService;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    public HomeAdapter adapter;
    Goodsinfo goodsinfo;
    private InventoryDate inventoryDate;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    //添加商品
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    private ArrayList<PicDictSave> sizes;
    private int getId = 1;
    private int orderType = 6;
    // 是否完全加载
    private boolean isLastItem = false;
    // 是否正在加载
    private boolean isLoading = false;
    //是否加载完成
    private boolean isComp = false;
    // 分页
    private int pageNumber = 1;
    private String clientguid;
    private String pguid = null;
    boolean SUNMI = false;
    int scan = 0;
    private int netType = 0;
    private int size = 0;
    private String guid = null;
    boolean issaomiao = false;
    private Customer customer = null;
    String keyword = "";
    /**
     * Starts at 100 and is replaced by the chosen customer's rebate.
     */
    private int rebate = 100;
    //延迟搜索商品
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            pageNumber = 1;
            initData2(true, keyword);
        }
    };
    //延迟搜索客户
    private Runnable delayRunCustomer = new Runnable() {

        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };
    private void sourceProduct(ArrayList<Goodsinfo> result, String likekey) {
        if (null == result) {
            result = new ArrayList<Goodsinfo>();
        }
        // A null result counts as empty, but likekey must not be null. A first-page search with a
        // keyword and no hits swaps the list for the add-goods form, prefilled from the keyword.
        if (pageNumber == 1 && result.size() == 0 && !likekey.equals("")) {
            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            sw_layout.setVisibility(View.GONE);
            // The keyword goes into the product number only when isItemNo accepts it; the name
            // field always gets it.
            if (ToolPhoneEmail.getInstance().isItemNo(likekey)) {
                metProductNo.setText(likekey);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(likekey);
            colors = null;
            sizes = null;
            metProductCostprice.setText(ToolString.getInstance().doudefalt());
            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            adapterGoods.loadMoreEnd();
        } else {
            if (pageNumber == 1 && !likekey.equals("")) {
                Goodsinfo goodsinfodto = new Goodsinfo();
                goodsinfodto.setIsnosource(true);
                // On a keyword's first page, a placeholder marked isnosource goes sixth in the
                // list, or last if fewer than five hits came back. Only the sixth-place insert
                // raises totalcount, so the count check below treats that placeholder as a real
                // row.
                if (result.size() < 5) {
                    result.add(goodsinfodto);
                } else {
                    totalcount++;
                    result.add(5, goodsinfodto);
                }
            }
            if (pageNumber == 1) {
                adapterGoods.updateListView(result, likekey);
            } else {
                adapterGoods.addData(result);
            }
            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            adapterGoods.loadMoreComplete();
        }
        if (pageNumber == 1) {
            if (totalcount == 0 && likekey.equals("")) {
                ll_detail.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);
            }
        }
        // Paging stops once the adapter holds totalcount rows. For example, 20 loaded of 20 ends
        // loading, while 20 of 45 keeps it open.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
            isComp = true;
            isLastItem = false;
        } else {
            isComp = false;
        }
        isLoading = false;
        // A scan that finds exactly one product opens it straight away. The issaomiao flag is
        // cleared first, so this happens once per scan.
        if (totalcount == 1 && issaomiao) {
            issaomiao = false;
            pguid = result.get(0).getGuid();
            startAddGoods();
        }
    }

    //选择商品
    public void onClickView(int position) {
        if (null != adapterGoods && adapterGoods.getCount() != 0) {
            if (adapterGoods.getCount() > position) {
                size = adapter.getGroupCount();
                guid = adapterGoods.getT().get(position).getGuid();
                // Goods can be added only after a store (sguid) is set on the order.
                if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    pguid = guid;
                    startAddGoods();
                } else {
                    if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        ToolDialog.dialogShow(activity, "请先选择门店");
                    }
                }
            }
        }
    }

    /**
     * Cancels both pending delayed searches, so a search typed before a choice does not run after
     * it.
     */
    private void closedelayRun() {
        if (delayRun != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (delayRunCustomer != null) {
            mMyHandler.removeCallbacks(delayRunCustomer);
        }
    }

    public void gone() {
        tx_requst_blue.setText("图片选款");
        closeKeyboard();
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        if (SUNMI)
            cet_add_goods.clearFocus();
    }

    //选择客户
    public void onClickCustomer(View v, int position) {
        closedelayRun();
        if (null != adapterSupplier && adapterSupplier.getCount() != 0) {
            if (adapterSupplier.getCount() > position) {
                Customer customer = adapterSupplier.getT().get(position);

                String name = customer.getName();
                String lguid = customer.getLguid();
                rebate = customer.getRebate();
                inventoryDate.setClientrebate(rebate);
                long balance = customer.getBalance();
                inventoryDate.setHisbalance(balance);

                inventoryDate.setLguid(lguid);
                tvCustomerShow.setText("「" + name + "」");
                inventoryDate.setClientname(name);
                inventoryDate.setClientguid(customer.getGuid());
                tvCustomer.setText("「" + name + "」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                gone();
                adapterSupplier.clear();
                adapterSupplier.notifyDataSetChanged();
                clientguid = customer.getGuid();
                closeKeyboard();
                if (null != inventoryDate.getDetails() && inventoryDate.getDetails().size() != 0) {
                    changesource();
                } else {
                    keyword = "";
                    goodskey();
                }
            }
        }
    }

    /**
     * The goods keyboard is skipped when SUNMI is set.
     */
    private void goodskey() {
        if (!SUNMI)
            goodskeyboard();
    }

    /**
     * The cancel button keeps the existing line prices ("维持原单价格"). Only the confirm button asks
     * the server to re-price.
     */
    private void changesource() {
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setTitleText("价格更新?", "更新", "维持原单价格");
        dialogShow.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle customDialog) {
                customDialog.dismiss();
                if (null != adapter) {
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone();
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                change2();
            }
        });
        dialogShow.show();
    }

    private void change2() {
        // On code 0 the server's reply replaces the whole order. Code 1011 sets netType to 5 and
        // logs in again from the saved loginPost through callBack. Any other code shows the server
        // message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderPriceUpDate(inventoryDate)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        if (response.code == 1011) {
                            netType = 5;
                            String json1 = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(json1, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            inventoryDate = response.data;
                            if (null != inventoryDate && adapter != null) {
                                adapter.updateListView(inventoryDate.getDetails());
                                allNum();
                                gone();
                            }
                        } else {
                            String url = api2;
                            String message = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }

                    }
                }, activity, true, api2 + "order/OrderPriceUpDate"));
    }

    @Override
    public void onViewCmClick(int action) {

    }

    @Override
    public int bindLayout() {
        return R.layout.act_saleorder;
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

    /**
     * Every case reads activity and inventoryDate, so messages arriving after the activity has
     * gone are dropped.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) return;
            if (msg == null) return;
            switch (msg.what) {
                // Closes the order. A nonzero upid cancels editing of that parent order; with no
                // parent, the cancel happens only when getId is 3.
                case 2:
                    int parentid = inventoryDate.getUpid();
                    if (parentid != 0) {
                        EditCancel(1, parentid);
                    } else {
                        if (getId == 3) {
                            EditCancel(1);
                        }
                    }
                    // The floating service is stopped only when scan is 1.
                    if (scan == 1) {
                        if (floatService != null)
                            floatService.onDestroy();
                    }
                    inventoryDate = null;
                    // Clears the saved draft for this phone. The file suffix is "XD" when
                    // orderType is 6 and "RD" otherwise.
                    ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), "");
                    activity.setResult(RESULT_OK);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 6:
                    initoff();
                    break;
                case 100:
                    showOrder();
                    break;
                case 3:
                    startAddGoods();
                    break;
                case 4:
                    // Reopens the pending product only when one was chosen and a store is set. The
                    // group count is taken first, the same order onClickView uses.
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();
                    }
                    break;
                // Same steps as onClickCustomer for a customer added here. The customer input
                // fields are emptied first, even when newcustomer is null.
                case 5://设置新增的客户
                    met_customer_name.setText("");
                    met_customer_mobile.setText("");
                    if (newcustomer != null) {
                        String name = newcustomer.getName();
                        tvCustomerShow.setText("「" + name + "」");
                        tvCustomer.setText("「" + name + "」");

                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        rl_spplier.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.VISIBLE);
                        rl_show.setVisibility(View.GONE);

                        inventoryDate.setClientname(newcustomer.getName());
                        inventoryDate.setClientguid(newcustomer.getGuid());

                        rebate = newcustomer.getRebate();
                        inventoryDate.setClientrebate(rebate);
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());
                        if (null != inventoryDate.getDetails() && inventoryDate.getDetails().size() != 0) {
                            changesource();
                        } else {
                            keyword = "";
                            // pageNumber is reset here because goodskey does not reset it.
                            pageNumber = 1;
                            goodskey();
                        }
                    }
                    break;
                case 10:
                    restartOrderShow();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) return;
            // The base dispatch runs first, so handleMessage still sees every message. Codes 99
            // and 70 get extra handling afterwards.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 99:
                    Bundle bundle = msg.getData();
                    if (null != bundle.getString("popvalue")) {
                        String popvalue = bundle.getString("popvalue");
                        if (inventoryDate != null) {
                            // A positive getTimeDay result makes the order date fall back to
                            // getdate(); otherwise the picked value is used as given.
                            if (ToolDateTime.getInstance().getTimeDay(popvalue) > 0) {
                                if (inventoryDate != null)
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            } else {
                                inventoryDate.setOrderdate(popvalue);
                            }
                        }
                    }
                    break;
                case 70:
                    if (msg.obj != null) {
                        // msg.obj must hold a boxed Integer, or the cast throws.
                        int type = (int) msg.obj;
                        code(type);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
