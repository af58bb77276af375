package cn.dradafen.www.pad.view.order;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.flowview.FloatService;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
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
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private FloatService floatService;

    private int netType = 0;

    boolean issaomiao=false;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;

    @BindView(R.id.rl_show)
    LinearLayout rl_show;

    @BindView(R.id.view_addgoods)
    View view_addgoods;

    public HomeAdapter adapter;

    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;


    private GoodsSelectGridViewAdapter adapterGoods;
    private CustomerSelectAdapter adapterSupplier;

    private InventoryDate inventoryDate;
    private ArrayList<PicDictSave> colors;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;

    private InputMethodManager immgoods;
    private InputMethodManager immcustomer;

    private String clientguid;

    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    Goodsinfo goodsinfo;

    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;

    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    /**当前页数*/
    private int pageNumber=1;

    int scan=0;

    private int getId=1;
    /**
     * 6 selects the tprice search and the "XD" draft file; any other value uses cprice and "RD".
     */
    private int orderType =6;
    private String pguid =null;

    /**
     * Default rebate, replaced by the chosen customer's rebate.
     */
    private int rebate=100;

    private int size=0;
    private String guid=null;

    private Customer customer = null;

    private Customer newcustomer;

    private ArrayList<PicDictSave> sizes;


    private ReserveOrderActivity activity;

    private MyHandler mMyHandler;


    /**
     * 延迟操作
     */
    String keyword="";
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // A new search always starts from the first page.
            pageNumber=1;
            initData2(true,keyword);
        }
    };

    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true,keywordcustomer);
        }
    };

    /**开始加载数据（判断是否页停在最后）*/
    private boolean isLastItem=false;
    private boolean isLoading=false;

    private boolean isComp=false;


    private ArrayList<Goodsinfo> initData2Source(boolean refresh, String keyword, String tprice) {
        try {

            String sql = "";
            // Order type 6 searches and sorts by tprice; any other type uses cprice.
            if (orderType == 6) {
                // Results are ranked by the constant id: 1 for an item number match, 2 for a name
                // or short-spell match, 3 for a price match. The outer distinct drops that id, so
                // a product found by several branches appears once.
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ? " +
                        "union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ? " +
                        "union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(tprice /1000 as varchar) = ? order by id,itemno desc ,name desc ,tprice desc ) a limit ";
            } else {
                sql = "select distinct itemno,name,cprice,tprice,guid,picurl from (select 1 as id ,itemno,name,cprice,tprice,guid,picurl from products where itemno like ? " +
                        "union select 2 as id ,itemno,name,cprice,tprice,guid,picurl from products where name like ? or shortspell like ? " +
                        "union select 3 as id,itemno,name,cprice,tprice,guid,picurl from products where cast(cprice/1000 as varchar) = ? order by id,itemno desc ,name desc ,cprice desc ) a limit ";
            }
            // the search words are bound as arguments, not written into the SQL
            String[] args = new String[]{keyword, keyword, keyword, tprice};

            // The total is counted only on the first page, capped at 1000 rows by the limit. Later
            // pages reuse that totalcount, and it stays unchanged when no database is returned.
            if (pageNumber == 1) {
                String sql1 = sql + 1000 + " offset " + 0 + " ";
                SQLiteDatabase db1 = MyApplication.getInstance().getDb2();
                if (db1 != null) {
                    final Cursor cursor1 = db1.rawQuery(sql1, args);
                    totalcount = cursor1.getCount();
                    cursor1.close();
                }
            }

            // Pages hold 40 rows, so page 3 reads rows 80 to 119.
            String sql2 = sql + 40 + " offset " + ((pageNumber - 1) * 40);
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            ArrayList<Goodsinfo> list1 = new ArrayList<>();
            if (db != null) {
                final Cursor cursor = db.rawQuery(sql2, args);
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Goodsinfo goodsinfo = new Goodsinfo();
                        String itemno = cursor.getString(cursor.getColumnIndex("itemno"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        long tprice1 = cursor.getLong(cursor.getColumnIndex("tprice"));
                        long cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                        String guid = cursor.getString(cursor.getColumnIndex("guid"));
                        String picurl = cursor.getString(cursor.getColumnIndex("picurl"));
                        goodsinfo.setPicurl(picurl);
                        goodsinfo.setGuid(guid);
                        goodsinfo.setName(name);
                        goodsinfo.setTprice(tprice1);
                        goodsinfo.setItemno(itemno);
                        goodsinfo.setCprice(cprice);
                        list1.add(goodsinfo);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }

                return list1;
            }
        } catch (SQLiteException e) {
            try {
                rl_goods.setVisibility(View.GONE);
                e.printStackTrace();
                GoodsinfoDao goodsinfoDao = MyApplication.getInstance().getDaoSession2().getGoodsinfoDao();
                return (ArrayList<Goodsinfo>) goodsinfoDao.queryBuilder().whereOr(GoodsinfoDao.Properties.name.like(keyword), GoodsinfoDao.Properties.itemno.like(keyword), GoodsinfoDao.Properties.shortspell.like(keyword))
                        .orderAsc(GoodsinfoDao.Properties.itemno).offset((pageNumber - 1) * 20).limit(40).list();
            } catch (Exception e1) {

            }
        }
        // Also reached when getDb2 returns null.
        return new ArrayList<>();
    }

    private void sourceProduct(ArrayList<Goodsinfo> list1, String keyword) {
        if (list1 == null) {
            list1 = new ArrayList<>();
        }
        // An empty first page for a non-empty keyword opens the new-goods form prefilled from the
        // keyword. The keyword only goes into the item number field when isItemNo accepts it.
        // keyword must not be null here.
        if (pageNumber == 1 && list1.size() == 0&&!keyword.equals("")) {

            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            sw_layout.setVisibility(View.GONE);
            /**是否是货号 */
            if (ToolPhoneEmail.getInstance().isItemNo(keyword))
                metProductNo.setText(keyword);
            else
                metProductNo.setText("");
            metProductName.setText( keyword);
            colors=null;
            sizes=null;
            metProductCostprice.setText(ToolString.getInstance().doudefalt());
            metProductRetailprice.setText(ToolString.getInstance().doudefalt());

            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
            adapterGoods.loadMoreEnd();
        }else {
            if (pageNumber==1&&!keyword.equals("")){
                Goodsinfo goodsinfo = new Goodsinfo();
                goodsinfo.setIsnosource(true);
                // The "no such product" placeholder row goes at index 5 once there are at least
                // five hits, otherwise at the end. Only the index 5 case adds one to totalcount.
                if (list1.size()<5){
                    list1.add(goodsinfo);
                }else {
                    totalcount=totalcount+1;
                    list1.add(5,goodsinfo);
                }
            }
            if (pageNumber == 1) {
                adapterGoods.updateListView(list1,keyword);
            } else {
                adapterGoods.addData(list1);
            }
            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            adapterGoods.loadMoreComplete();
        }

        if (pageNumber == 1&&totalcount == 0&&keyword.equals("") )  {
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        }

        // Loading is complete once the adapter holds totalcount rows; load-more is then ended.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
            isComp=true;
            isLastItem=false;
        } else {
            isComp=false;
        }

        isLoading=false;
        // A scan that finds exactly one product opens it straight away. Clearing issaomiao first
        // keeps later searches from doing the same.
        if (totalcount == 1&&issaomiao) {
            issaomiao=false;
            pguid = list1.get(0).getGuid();

            startAddGoods();

        }
    }

    /**
     * position is checked against the adapter count before use. Goods can only be added after a
     * store (sguid) is set; otherwise a prompt is shown.
     */
    public void onClickView(int position) {
        if (adapterGoods!=null&&adapterGoods.getCount()!=0&&(adapterGoods.getCount()>position)){
            // The current group count is recorded before the goods screen opens.
            size=adapter.getGroupCount();
            guid=((Goodsinfo) adapterGoods.getT().get(position)).getGuid();
            if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())){
                pguid=guid;
                startAddGoods();
            }
            else {
                if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())){
                    ToolDialog.dialogShow(activity,"请先选择门店");
                }
            }
        }

    }
    private void closedelayRun(){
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
    }

    public void onClickCustomer(View view, int position) {

        // Pending debounced searches are dropped so a late result cannot reopen the list after the
        // choice.
        closedelayRun();

        if (adapterSupplier!=null&&adapterSupplier.getCount()!=0&&(adapterSupplier.getCount()>position)){

            Customer customer=(Customer)adapterSupplier.getT().get(position);
            String name=customer.getName();
            String lguid = customer.getLguid();
            // The customer's rebate, balance and lguid are copied onto the order so it follows the
            // chosen customer.
            rebate=customer.getRebate();
            inventoryDate.setClientrebate(rebate);

            long hisbalance = customer.getBalance();
            inventoryDate.setHisbalance(hisbalance);
            inventoryDate.setLguid(lguid);


            tvCustomerShow.setText("「"+name+"」");
            inventoryDate.setClientname(name);
            inventoryDate.setClientguid(customer.getGuid());
            tvCustomer.setText("「"+name+"」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            gone();

            adapterSupplier.clear();
            adapterSupplier.notifyDataSetChanged();

            clientguid=customer.getGuid();

            closeKeyboard();

            // When the order already has lines, a change of customer asks whether to update their
            // prices. Otherwise an empty goods search starts.
            if (inventoryDate.getDetails()!=null&&inventoryDate.getDetails().size()!=0)
                changesource();
            else {

                keyword = "";
                goodskey();
            }
        }
    }

    /**
     * Does nothing until cet_add_goods is bound. Otherwise it focuses the goods field, shows the
     * keyboard and runs a search with the current keyword.
     */
    private void goodskey(){
        if (cet_add_goods!=null) {
            cet_add_goods.requestFocus();
            cet_add_goods.setFocusable(true);
            immcustomer = null;
            immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

            goSearchGoodsInfoByWords(keyword, 0, false);



        }
    }

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    private void changesource() {


        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);

        final DialogShowCancle cancle = new DialogShowCancle(activity);
        cancle.setTitleText("价格更新?", "更新", "维持原单价格");
        // Cancel keeps the prices already on the order and just redraws it. Confirm sends the
        // order to OrderPriceUpDate.
        cancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle custom) {
                custom.dismiss();

                if (adapter!=null){
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone();
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle custom) {
                custom.dismiss();

                change2();
            }
        });
        cancle.show();
    }

    private void change2() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .OrderPriceUpDate(inventoryDate)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> data) {

                // Code 1011 stores netType 5 and starts a login again with the saved loginPost.
                if (data.code==1011) {
                    netType = 5;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else if (data.code==0) {

                        // The server reply replaces the whole order. The list redraw is skipped
                        // when the reply carries no data.
                        inventoryDate=data.data;


                        if (inventoryDate!=null&&adapter!=null) {
                            adapter.updateListView(inventoryDate.getDetails());
                            allNum();
                            gone();
                        }



                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }

            }
        }, activity, true, api2 + "order/OrderPriceUpDate"));


    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.act_saleorderhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    private class  MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage runs handleMessage first, so codes 70 and 99 are handled here
            // only after the switch in handleMessage has seen them.
            if (msg==null)return;
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        int type = (Integer) msg.obj;
                        code( type);
                    }
                    break;
                case 99:
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String value = bundle.getString("popvalue");

                        if (inventoryDate!=null){
                            // When getTimeDay reports a positive value for the picked date, the
                            // order date becomes ToolDateTime.getdate() instead of the picked
                            // value.
                            if (ToolDateTime.getInstance().getTimeDay(value)>0){
                                if (inventoryDate!=null){
                                    inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                                }
                            }else {
                                inventoryDate.setOrderdate(value);
                            }
                        }

                    }
                    break;

            }
        }

        @Override
        public void handleMessage(Message msg) {
            if (activity==null)return;
            if (msg==null)return;
            switch (msg.what) {
                case 2:
                    int upid=inventoryDate.getUpid();
                    // Leaving an order that has an upid cancels that edit by id; with getId 3 and
                    // no upid the cancel takes no id.
                    if (upid!=0){
                        EditCancel(1,upid);
                    }else if (getId==3){
                        EditCancel(1);
                    }

                    // The float service is only stopped when scan is 1.
                    if (scan==1){
                        if (floatService!=null)
                            floatService.onDestroy();
                    }

                    // Clears the saved draft file, keyed by phone plus "XD" for order type 6 and
                    // "RD" otherwise.
                    ToolFile.writeFile(phone+(orderType == 6?"XD":"RD"),"");

                    activity.setResult(RESULT_OK);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                case 3:
                    startAddGoods();
                    break;
                case 4:
                    // Opens the goods screen only when a product guid is pending and a store is
                    // set.
                    if (pguid != null&&!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        size = adapter.getGroupCount();
                        guid = pguid;
                        startAddGoods();
                    }
                    break;

                case 10:
                    restartOrderShow();
                    break;

                case 6:
                    initoff();
                    break;
                case 100:
                    showOrder();
                    break;
                // After a new customer is saved, the input fields are cleared and the new customer
                // is applied to the order the same way as a picked one. Here the goods search also
                // resets to page 1.
                case 5:
                    met_customer_name.setText("");
                    met_customer_mobile.setText("");

                    if (newcustomer!=null){
                        String name=newcustomer.getName();
                        tvCustomerShow.setText("「"+name+"」");
                        tvCustomer.setText("「"+name+"」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        rl_spplier.setVisibility(View.GONE);
                        ll_detail.setVisibility(View.VISIBLE);
                        rl_show.setVisibility(View.GONE);
                        inventoryDate.setClientname(newcustomer.getName());
                        inventoryDate.setClientguid(newcustomer.getGuid());
                        rebate=newcustomer.getRebate();
                        inventoryDate.setClientrebate(rebate);
                        inventoryDate.setHisbalance(newcustomer.getBalance());
                        inventoryDate.setLguid(newcustomer.getLguid());
                        if (inventoryDate.getDetails()!=null&&inventoryDate.getDetails().size()!=0)
                            changesource();
                        else {
                            keyword = "";
                            pageNumber = 1;
                            goodskey();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }



}
