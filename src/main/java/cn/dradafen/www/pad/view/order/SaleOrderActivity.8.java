package cn.dradafen.www.pad.view.order;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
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
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private SaleOrderActivity activity = null;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;//客户名称

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;//客户名称

    private InventoryDate inventoryDate;

    public HomeAdapter adapter;

    private GoodsSelectGridViewAdapter adapterGoods = null;//商品模糊查询适配器

    private CustomerSelectAdapter adapterSupplier = null;//客户查询适配器

    @BindView(R.id.rl_goods)
    RelativeLayout rl_goods;

    /**
     * 智能搜索显示
     */
    @BindView(R.id.rl_show)
    LinearLayout rl_show;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;


    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;


    private MyHandler mMyHandler;// 延时搜索

    private String pguid = null;
    private int size = 0;

    private long quantity = 0;
    private String guid = null;

    private boolean isLoading = false;       // 是否正在加载
    private boolean isComp = false;
    /**
     * Pages are numbered from 1.
     */
    private int pageNumber = 1;


    private boolean issaomiao = false;

    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;


    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    @BindView(R.id.view_addgoods)
    View view_addgoods;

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

    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;

    @BindView(R.id.view_supplier)
    View view_supplier;

    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;

    @BindView(R.id.met_customer_name)
    EditText met_customer_name;


    private String clientguid;// 客户guid
    private String sguid;//门店guid


    private Goodsinfo goodsinfo;


    private ArrayList<PicDictSave> colors, sizes;


    @OnFocusChange(R.id.tv_customer)
    void onCustomerFocusChange(View v, boolean focus) {
        // When focus leaves the customer field with results showing, the list is hidden and the
        // read-only label comes back. The label shows a placeholder if no client is set yet.
        if (!focus) {
            // With no results showing, losing focus leaves the layout as it is.
            if (adapterSupplier.getData().size() == 0) {
                return;
            }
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
                    tvCustomerShow.setText("「输入客户」");
                }
            }
        }
    }

    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence cs) {
        // Searching runs only while the field is visible and focused, so text set from code does
        // not start a customer search.
        if (tvCustomer.getVisibility() == View.VISIBLE && tvCustomer.hasFocus()) {
            tx_requst_blue.setText("图片选款");
            rl_show.setVisibility(View.GONE);
            keywordcustomer = cs == null ? "" : cs.toString();
            rl_spplier.setVisibility(View.VISIBLE);
            goSearchGoodsInfoByWordsCustomer(cs.toString(), 0, false);
        }
    }


    /**
     * 模糊查询
     * 输入明细
     */
    @OnTextChanged(R.id.et_search_goods_info)
    void et_search_goods_infoonTextChanged(CharSequence cs) {
        rl_spplier.setVisibility(View.GONE);
        rl_show.setVisibility(View.VISIBLE);
        ToolString.getInstance().getCommodity();
        //模糊查询
        rl_show.setVisibility(View.VISIBLE);

        // The order object is created before the first search so later steps can read it.
        if (inventoryDate == null) {
            initObject();
        }
        goSearchGoodsInfoByWords(cs == null ? "" : cs.toString(), 0, false);
    }

    private boolean saomiao = false;

    private void goSearchGoodsInfoByWords(String text, int code, boolean isRun) {
        // Code 1 also toggles the soft keyboard before searching.
        if (code == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);//切换软键盘
        }

        keyword = text;

        if (delayRun != null) {
            closedelayRun();//每次执行前，先清除定时器内容, 结束删除队列中的对象
        }
        // Searches are debounced by 100 ms. closedelayRun removes any pending goods or customer
        // search first, so only the last keystroke runs a query.
        mMyHandler.postDelayed(delayRun, 100);
    }

    private boolean isxuan = false;

    /***
     * 模糊查询
     */
    private void initData2(boolean isRun, String key) {
        if (inventoryDate == null) {
            initObject();
        }
        if (key == null) {
            key = "";
        }
        // The key is wrapped for a substring LIKE. A blank key becomes "%", which matches every
        // product.
        String sat = "%" + key + "%";
        if (key == null || key.trim().equals("")) {
            key = "";
            sat = "%";
        }
        int commodity = ToolString.getInstance().getCommodity();
        // isxuan applies to one query only: it is read here and reset straight away.
        boolean xuan = isxuan;
        if (isxuan) {
            isxuan = false;
        }
        // An empty key on page 1 clears the result grid and shows the order details. This happens
        // either after a scan or when commodity is 0 and this call was not flagged by isxuan. It
        // is the only place saomiao is cleared.
        if ((!xuan && commodity == 0) || saomiao) {
            if (pageNumber == 1 && key.equals("")) {
                saomiao = false;
                adapterGoods.clear();
                adapterGoods.notifyDataSetChanged();
                ll_detail.setVisibility(View.VISIBLE);
                rl_show.setVisibility(View.GONE);
                rl_goods.setVisibility(View.GONE);
                adapterGoods.loadMoreEnd();
                return;
            }
        }
        tx_requst_blue.setText("选好了");
        rl_goods.setVisibility(View.VISIBLE);
        ArrayList<Goodsinfo> list;
        String sql = "";
        try {
            // 查询参数：货号、名称、简拼、价格
            String[] args = new String[]{sat, sat, sat, key};
            // The id column ranks item-number hits before name or spelling hits, and those before
            // price hits, in the inner ORDER BY. The outer DISTINCT drops id, so a product that
            // matches in several ways is listed once.
            sql = "select distinct itemno,name,tprice,guid,picurl from (select 1 as id ,itemno,name,tprice,guid,picurl from products where itemno like ?"
                    + " union select 2 as id ,itemno,name,tprice,guid,picurl from products where name like ? or shortspell like ? " +
                    "union select 3 as id,itemno,name,tprice,guid,picurl from products where cast(tprice/1000 as varchar) = ? " +
                    "order by id,itemno desc ,name desc ,tprice desc ) a limit ";
            // The total is counted only on the first page and is capped at 1000 rows by the limit
            // below. Later pages reuse it when deciding whether loading has ended.
            if (pageNumber == 1) {
                String condetition = " 1000 offset 0 ";
                String sqlcount = sql + condetition;
                SQLiteDatabase db = MyApplication.getInstance().getDb2();
                if (db != null) {
                    Cursor cursor = db.rawQuery(sqlcount, args);
                    cursor.moveToFirst();
                    totalcount = cursor.getCount();
                    cursor.close();
                }
            }
            // Pages hold 40 rows. For example, page 3 reads rows 80 to 119.
            String condetition = "40 offset " + (pageNumber - 1) * 40;
            String sqlcon = sql + condetition;
            SQLiteDatabase db = MyApplication.getInstance().getDb2();
            if (db != null) {
                Cursor cursor = db.rawQuery(sqlcon, args);
                list = new ArrayList<>();
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        Goodsinfo goods = new Goodsinfo();
                        String itemno = cursor.getString(cursor.getColumnIndex("itemno"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        long tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                        String guid = cursor.getString(cursor.getColumnIndex("guid"));
                        String picurl = cursor.getString(cursor.getColumnIndex("picurl"));

                        goods.setPicurl(picurl);
                        goods.setGuid(guid);
                        goods.setName(name);
                        goods.setTprice(tprice);
                        goods.setItemno(itemno);
                        list.add(goods);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                sourceProduct(list, key);
            }
        } catch (Exception e) {
            e.printStackTrace();
            list = (ArrayList<Goodsinfo>) MyApplication.getInstance().getDaoSession2().getGoodsinfoDao()
                    .queryBuilder()
                    .whereOr(GoodsinfoDao.Properties.name.like(sat), GoodsinfoDao.Properties.itemno.like(sat), GoodsinfoDao.Properties.shortspell.like(sat))
                    .orderAsc(GoodsinfoDao.Properties.itemno)
                    .offset((pageNumber - 1) * 40)
                    .limit(40)
                    .list();
            sourceProduct(list, key);
        }
    }


    private void sourceProduct(ArrayList<Goodsinfo> list, String key) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // On page 1, a non-empty key with no hits switches to the new-product form. The key fills
        // the name, and fills the item number only if it is a valid item number.
        if (pageNumber == 1 && list.size() == 0 && !key.equals("")) {
            view_addgoods.setVisibility(View.VISIBLE);
            goodsinfo = new Goodsinfo();
            sw_layout.setVisibility(View.GONE);
            if (ToolPhoneEmail.getInstance().isItemNo(key)) {
                metProductNo.setText(key);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(key);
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
            // Each non-empty first page gets one "no source" row that opens product creation. It
            // goes at index 5 when there are at least 5 hits, otherwise at the end.
            if (pageNumber == 1 && !key.equals("")) {
                Goodsinfo goodsinfo = new Goodsinfo();
                goodsinfo.setIsnosource(true);
                if (list.size() < 5) {
                    list.add(goodsinfo);
                } else {
                    // The extra row inserted at index 5 is counted in totalcount so the loaded
                    // count can still reach it.
                    totalcount++;
                    list.add(5, goodsinfo);
                }
            }
            if (pageNumber == 1) {
                adapterGoods.updateListView(list, key);
            } else {
                adapterGoods.addData(list);
            }
            view_addgoods.setVisibility(View.GONE);
            sw_layout.setVisibility(View.VISIBLE);
            adapterGoods.loadMoreComplete();
        }
        if (pageNumber == 1 && totalcount == 0 && key.equals("")) {
            ll_detail.setVisibility(View.VISIBLE);
            rl_show.setVisibility(View.GONE);
        }
        // Load-more stops once the adapter holds as many rows as totalcount.
        if (adapterGoods.getCount() == totalcount) {
            adapterGoods.loadMoreEnd();
        } else {
            isComp = false;
        }
        isLoading = false;
        // A scan that finds exactly one product opens it directly. index 0 is that product,
        // because the "no source" row is appended after it.
        if (totalcount == 1 && issaomiao) {
            issaomiao = false;
            pguid = list.get(0).getGuid();
            startAddGoods();
        }
    }

    private void sourcecustomer(ArrayList<Customer> list, String key) {
        // With no matching customers, the new-customer form opens with the key as the name. The
        // key also fills the mobile field if it is a valid mobile number.
        if (list.size() == 0) {//增加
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
            // Short result lists, fewer than 6 customers, get one "no source" row at the end.
            if (list.size() < 6) {
                Customer customer = new Customer();
                customer.setIsnosource(true);
                list.add(customer);
            }
            adapterSupplier.setNewData(list, key);
        }
    }

    /**
     * 调用方法给类型增加默认的主类型
     */
    private ArrayList<PicDictSave> getTypeSource(ArrayList<PicDictSave> source) {
        // Overwrites pguid on every item in place and returns the same list.
        int length = source.size();
        for (int i = 0; i < length; i++) {
            source.get(i).setPguid("00000000-0000-0000-0000-000000000000");
        }
        return source;
    }

    private String keyword = "";
    private String keywordcustomer = "";

    /**
     * 延时执行模糊查询
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (keyword == null) {
                keyword = "";
            }
            // Every new keyword restarts paging from the first page.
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

    /***
     * 删除消息传递
     */
    private void closedelayRun() {
        if (this.delayRun != null) {
            mMyHandler.removeCallbacks(this.delayRun);
        }
        if (this.delayRunCustomer != null) {
            mMyHandler.removeCallbacks(this.delayRunCustomer);
        }
    }


    /**
     * 每一个选中执行点击事件
     */
    public void onClickView(int position) {
        if (adapterGoods == null || adapterGoods.getData().size() == 0 || adapterGoods.getData().size() <= position) {
            return;
        }
        size = adapter.getGroupCount();
        Goodsinfo msg = (Goodsinfo) adapterGoods.getData().get(position);//点击的实体类内容
        // The "no source" row opens the product form, prefilled from the current keyword the same
        // way as the empty-result form.
        if (msg.isIsnosource()) {
            if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                metProductNo.setText(keyword);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(keyword);
            addPro();
            GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
        } else {
            guid = msg.getGuid();
            // Without an order object, a tap on a real product is ignored.
            if (inventoryDate == null) {
                return;
            }
            String sguid = inventoryDate.getSguid();
            if (!ToolString.getInstance().isEmpty(sguid)) {
                pguid = guid;
                startAddGoods();
            } else if (this.inventoryDate.getSguid() == null) {
                ToolDialog.dialogShow(activity, "请先选择门店");
            }
        }
    }

    /**
     * 删除按钮
     */
    @Override
    public void onDelClick(final int groupPosition) {
        closedelayRun();//每次执行前，先清除定时器内容, 结束删除队列中的对象
        if (adapter == null || adapter.getGroupCount() <= groupPosition) {
            return;
        }
        final DialogShowCancle dialog1 = new DialogShowCancle(activity);
        dialog1.setCanceledOnTouchOutside(true);
        dialog1.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancle) {
                        cancle.dismiss();
                        ArrayList<InventoryDateDetail> lis = adapter.getT();
                        lis.remove(groupPosition);
                        inventoryDate.setDetails(lis);
                        // Totals are recalculated after any removal.
                        allNum(); //重新计算总数，无论删除那个都需要进行计算
                        adapter.updateListView(lis);//更新adapter里面的数据
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle cancle) {
                cancle.dismiss();
            }
        });
        dialog1.show();
    }

    @Override
    public void onViewChidenClick(final int groupPosition, final int childPosition) {
        closedelayRun();//每次执行前，先清除定时器内容, 结束删除队列中的对象
        if (adapter == null || adapter.getGroupCount() <= groupPosition || adapter.getT().get(groupPosition).getColorsizes() == null
                || childPosition >= adapter.getT().get(groupPosition).getColorsizes().size()) {
            return;
        }
        final DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "/"
                + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle cancle) {
                        cancle.dismiss();
                        ArrayList<InventoryDateDetail> lis = adapter.getT();
                        // The child's amount and quantity are subtracted from its group before the
                        // child is removed. After removal the index would no longer point at it.
                        lis.get(groupPosition).setAmount(lis.get(groupPosition).getAmount() - lis.get(groupPosition).getColorsizes().get(childPosition).getAmount());
                        lis.get(groupPosition).setQuantity(lis.get(groupPosition).getQuantity() - lis.get(groupPosition).getColorsizes().get(childPosition).getQuantity());
                        lis.get(groupPosition).getColorsizes().remove(childPosition);
                        // A group whose last color and size line is removed is dropped entirely.
                        if (lis.get(groupPosition).getColorsizes() == null || lis.get(groupPosition).getColorsizes().size() == 0) {
                            lis.remove(groupPosition);
                        }
                        inventoryDate.setDetails(lis);
                        allNum();
                        adapter.updateListView(lis);//更新adapter里面的数据
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle cancle) {
                cancle.dismiss();
            }
        });
        dialog.show();
    }

    public void onGroupExpand(int groupPosition) {
        closeKeyboard();//关闭软键盘
        closedelayRun();//每次执行前，先清除定时器内容, 结束删除队列中的对象
        if (adapter == null || groupPosition >= adapter.getGroupCount()) {
            return;
        }
        ArrayList<InventoryDateDetail> data = adapter.getT();
        // Groups behave as an accordion: expanding one collapses all others, and tapping an
        // expanded group collapses it.
        if (!data.get(groupPosition).isExpand) {
            //收缩其他的组信息
            int length = data.size();
            for (int i = 0; i < length; i++) {
                if (i != groupPosition) {
                    adapter.collapseGroup(i);
                }
            }
            adapter.expandGroup(groupPosition);
        } else {
            adapter.collapseGroup(groupPosition);
        }
    }

    /**
     * 每一个选中执行点击事件
     */
    @Override
    public void onViewClick(int groupPosition) {
        closeKeyboard();//关闭软键盘
        closedelayRun();//每次执行前，先清除定时器内容, 结束删除队列中的对象
        if (adapter == null || groupPosition >= adapter.getGroupCount()) {
            return;
        }
        ArrayList<InventoryDateDetail> data = adapter.getT();//数据源
        size = adapter.getGroupCount();
        // The tapped line's pguid and quantity are kept in fields before the product editor opens.
        // That editor also requires a store guid.
        adapter.getT().get(groupPosition).setFlag(false);
        adapter.setCurrentposition(groupPosition);
        guid = data.get(groupPosition).getPguid();
        quantity = data.get(groupPosition).getQuantity();
        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            pguid = data.get(groupPosition).getPguid();
            startAddGoods();
        } else if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }

    }

}
