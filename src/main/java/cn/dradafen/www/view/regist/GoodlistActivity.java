/*
 * Browses offline product data from a local database in pages of 40 rows. inidata() runs a query
 * with LIKE filters, and sourceProduct() replaces the list for page 1 or appends later pages. The
 * search box, swipe refresh and doBusiness reset pageNumber to 1 before loading; load-more
 * increments it first. Tapping a product queries a second database for its color and size names
 * and shows them in a dialog. The cost-price toggle works only when the product_costprice
 * permission was granted.
 */
package cn.dradafen.www.view.regist;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.view.regist.adapter.GoodListAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class GoodlistActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private GoodListAdapter adapter;
    @BindView(R.id.et_goods)
    ClearEditTextRed cetSearch;
    private String phone;
    /**
     * The 1-based page loaded next; inidata() and sourceProduct() both read it to choose the
     * offset and to replace or append.
     */
    public int pageNumber = 1;
    private DaoSession2 daoSession2;
    private GoodsinfoDao goodsinfoDao;
    /**
     * Read once in initView from the permission helper, then passed to the adapter and checked by
     * tv_moreClick.
     */
    boolean product_costprice;
    /**
     * Starts the screen unless the top activity is already a GoodlistActivity.
     */
    public static void start(Activity mContext){
        Intent intent = new Intent(mContext, GoodlistActivity.class);
        if(MyApplication.getInstance().activityTop()==null){
            mContext.startActivity(intent);
        }else{
            boolean temp = MyApplication.getInstance().activityTop() instanceof GoodlistActivity;
            if(!temp) {
                mContext.startActivity(intent);
            }
        }
    }

    @OnClick(R.id.ll_back)
    public void  ll_backClick(View v)
    {
        finish();
    }
    /**
     * Price mode passed to the adapter: starts at 1 and toggles between 1 and 0.
     */
    int priceType=1;
    @OnClick(R.id.tv_more)
    public void  tv_moreClick(View v)
    {
        // Without the cost-price permission, a dialog is shown and the price mode stays unchanged.
        if(this.product_costprice){

        }else {
            ToolDialog.dialogShow(this, "没有权限");
            return;
        }

        if(priceType==1) priceType=0;else priceType=1;
        adapter.setPriceType(priceType);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        MyApplication.getInstance().deldatebase();
    }

    @Override
    public void doBusiness() {
        pageNumber=1;
        inidata();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_gl;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("离线商品");

        phone = ToolFile.getString("sp_user_name");
        cetSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any of the search, next, done or send actions reloads from page 1 and consumes
                // the event.
                if(actionId== EditorInfo.IME_ACTION_SEARCH||
                        actionId==EditorInfo.IME_ACTION_NEXT||
                        actionId==EditorInfo.IME_ACTION_DONE||
                        actionId==EditorInfo.IME_ACTION_SEND)
                {
                    pageNumber=1;
                    inidata();
                    return true;
                }
                if(event!=null)
                {
                    if(event.getKeyCode()==KeyEvent.KEYCODE_ENTER)
                    {
                        // Keyboards that send a raw Enter key trigger a reload only on key-down,
                        // so key-up does not load twice.
                        if(event.getAction()==KeyEvent.ACTION_DOWN)
                        {
                            pageNumber=1;
                            inidata();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        ArrayList<Goodsinfo> list=new ArrayList<>();
        if(permisstionsUtils==null) permisstionsUtils=ToolPermisstionsUtils.getInstance();
        // Falls back to false when the helper is null, which also keeps the cost-price toggle
        // disabled.
        product_costprice=(permisstionsUtils==null)?false:permisstionsUtils.getPermissions("product_costprice");
        adapter=new GoodListAdapter(R.layout.item_goodlist,list,product_costprice);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a stale position after the list was replaced.
                if(GoodlistActivity.this.adapter.getItemCount()<=position) return;
                Goodsinfo goodsinfo=GoodlistActivity.this.adapter.getItem(position);
                if(null==goodsinfo) return;
                String pcode=goodsinfo.getGuid();
                // The product guid is a bound parameter, and the left outer join keeps colors with
                // no ProDicts row. Those colors sort by a null orderno.
                String sql="select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on "+
                "ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno";

                Cursor cursorColorImg =MyApplication.getInstance().getDb2().rawQuery(sql,new String[]{pcode});
                String str="";
                if(cursorColorImg!=null) {
                    // On an empty cursor moveToFirst leaves it after the last row, so the loop
                    // body never runs.
                    cursorColorImg.moveToFirst();
                    while (!cursorColorImg.isAfterLast()) {
                        String colorName = cursorColorImg.getString(cursorColorImg.getColumnIndex("name"));
                        String label = "[" + colorName + "] ";
                        str=str+label;
                        cursorColorImg.moveToNext();
                    }
                    cursorColorImg.close();
                }
                // Example result: "[Red] [Blue] \n[S] [M] ", with colors on the first line and
                // sizes on the second.
                str=str+"\n";
                String sql2="select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts " +
                        " on ProSizes.dguid = ProDicts.guid where ProSizes.pguid =?"+
                        " order by ProDicts.orderno";
                Cursor cursorSize = MyApplication.getInstance().getDb2().rawQuery(sql2,new String[]{pcode});
                if(cursorSize!=null) {
                    cursorSize.moveToFirst();
                    while (!cursorSize.isAfterLast()) {
                        String name = cursorSize.getString(cursorSize.getColumnIndex("name"));
                        String label = "[" + name + "] ";
                        str=str+label;
                        cursorSize.moveToNext();
                    }
                    cursorSize.close();
                }
                ToolDialog.dialogShow(GoodlistActivity.this,str);

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Returns without a load when there is no adapter or data, so pageNumber is not
                // advanced.
                if(GoodlistActivity.this.adapter==null) return;
                if(GoodlistActivity.this.adapter.getData()==null) return;
                pageNumber++;
                inidata();
            }
        },rl_list);
        LinearLayoutManager manager=new LinearLayoutManager(this);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        setListener();
    }

    private void setListener(){
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner, then after 30 ms hides it and reloads page 1 on the UI
                // thread.
                sw_layout.setRefreshing(true);
                if (null == sw_layout)return;
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != sw_layout) sw_layout.setRefreshing(false);
                        pageNumber=1;
                        inidata();
                    }
                },30);
            }
        });
    }
    private void inidata(){
        try {
            daoSession2 = MyApplication.getInstance().getDaoSession2();
            // If phone is null this call throws, and the catch below shows the same not-logged-in
            // dialog.
            if(phone.equals("")||daoSession2==null){
                ToolDialog.dialogShow(this,phone+"没有在本手机登录过");
                return;
            }
            goodsinfoDao=daoSession2.getGoodsinfoDao();
            if(goodsinfoDao==null){
                ToolDialog.dialogShow(this,phone+"没有在本手机登录过");
                return;
            }
            String soso = cetSearch.getText().toString();
            // An empty search uses "%", which matches every row. Otherwise the text is wrapped as
            // "%text%" and matched against name, item number or short spell with OR.
            String msoso = "%" + soso + "%";
            String wheresoso = "%";
            if (soso != null && !soso.trim().equals("")) {
                wheresoso = msoso;
            }
            List<Goodsinfo> list1=goodsinfoDao.queryBuilder()
                    .whereOr(GoodsinfoDao.Properties.name.like(wheresoso),
                            GoodsinfoDao.Properties.itemno.like(wheresoso),
                            GoodsinfoDao.Properties.shortspell.like(wheresoso))
                    .offset(20*2*(pageNumber-1))
                    .limit(20*2).list();
            // The returned list is cast to ArrayList before it is passed to sourceProduct.
            ArrayList<Goodsinfo> sourcelist=(ArrayList<Goodsinfo>)list1;
            sourceProduct(sourcelist);
        } catch (Exception e) {
            e.printStackTrace();
            ToolDialog.dialogShow(this,phone+"没有在本手机登录过");
        }
    }
    private void sourceProduct(ArrayList<Goodsinfo> list){
        if(null != list && list.size()!=0) {
            // Page 1 replaces the adapter data and stops the spinner; later pages append and end
            // the load-more state.
            if(pageNumber==1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(list);
            }else{
                adapter.addData(list);
                adapter.loadMoreComplete();
            }
        } else {
            // An empty first page clears any old rows. Any empty page calls loadMoreEnd so no
            // further pages are requested.
            if(pageNumber==1) {
                ArrayList<Goodsinfo> nullList = new ArrayList<>();
                adapter.setNewData(nullList);
                sw_layout.setRefreshing(false);
            }
            adapter.loadMoreEnd();
        }
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public int setMenuResId() {
        return 0;
    }
}
