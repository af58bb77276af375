/*
 * Shows the per-size stock of one product as a color-by-size table, either one table per store or
 * one table merged over all stores. initdata fetches the flat store/color/size records for the
 * guid passed in the intent and keeps them in dataSort. It then hands them to sort, which builds
 * the table rows off the main thread and gives them to the RecyclerView adapter. The header button
 * flips type between the two views and rebuilds from the same dataSort without fetching again. A
 * server code 1011 starts a re-login whose callback fetches again, and resume and pull-to-refresh
 * also fetch again.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProductList;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.StockDetailBean;
import cn.dradafen.www.view.modle.StockDetailStock;
import cn.dradafen.www.view.photo.WeixinQrcodeActivity;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class StockDetailActivity extends BaseActivity {
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Read by showadapter on the io thread while rows are built. It is changed only by the toggle
     * button and reset to 0 in destroy.
     */
    private int type = 0;//0：分门店；1：合并门店
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    /**
     * Last flat record list from the server, kept so the toggle can rebuild rows without another
     * request. It is null until the first successful load.
     */
    private ArrayList<StockDetailBean> dataSort;
    private StockDetailAdapter adapter;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private String pguid;
    /**
     * Handle of the row build in progress, so a newer build or destroy can cancel its delivery.
     */
    private Subscription sortSubscription;

    /**
     * The launch is skipped while the top activity is a WeixinQrcodeActivity. With no tracked top
     * activity it always launches.
     */
    public static void start(Activity act, String pguid, String name) {//组装入口方法  方便开发页面 直接传值
        Intent intent = new Intent(act, StockDetailActivity.class);
        intent.putExtra("guid", pguid);
        intent.putExtra("name", name);
        if ((MyApplication.getInstance().activityTop()==null)||(!(MyApplication.getInstance().activityTop() instanceof WeixinQrcodeActivity))) {
            act.startActivity(intent);
            act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    @Override
    public int setMenuResId() {
        return 0;
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    @Override
    public void destroy() {
        super.destroy();
        // The pending row build is cancelled before the data and adapter rows are dropped, so a
        // late result is not delivered to the cleared adapter.
        if (sortSubscription != null) sortSubscription.unsubscribe();
        dataSort = null;
        if (adapter != null) adapter.setNewData(null);
        pguid = null;
        type = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;//设置布局
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText(getIntent().getStringExtra("name"));
        // This guid is sent with every fetch made by initdata.
        pguid = getIntent().getStringExtra("guid");
        tvSave.setVisibility(View.VISIBLE);
        setListener();

        tvSave.setText("合并门店");

        // Starts empty; rows arrive only through sort.
        adapter = new StockDetailAdapter(R.layout.item_good_item, new ArrayList<>());
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);

        rl_list.setLayoutManager(mLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {
        // Fetches again on every resume, so coming back to the page shows current stock.
        initdata();
    }
    private void setListener() {
        //刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // The spinner is stopped and the fetch started 30 ms later on the main thread.
                    // The null check inside guards a layout that was cleared in the meantime.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) sw_layout.setRefreshing(false);
                            initdata();
                        }
                    }, 30);
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_save})
    public  void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                // (type + 1) % 2 alternates between 0 and 1. Going from 0 to 1 shows the merged
                // table and labels the button for going back to per-store; going from 1 to 0 does
                // the reverse.
                type = (type + 1) % 2;
                if(type==1){
                    tvSave.setText("分门店");
                }else{
                    tvSave.setText("合并门店");
                }
                // Rebuilds from the cached records. Before the first load dataSort is null and
                // sort returns without change, although the label has already flipped.
                sort(dataSort);
                break;
        }
    }
    /**
     * Checked by callBack. The 1011 branch of initdata sets it to 0 before re-login, so the
     * callback fetches again.
     */
    private int netType = 0;

    /**
     * Passed to ToolLogin and run when the re-login comes back.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                initdata();
        }
    };
    private void initdata() {
        ProductList data = new ProductList();
        data.setPguid(pguid);

        // The response is mapped through HttpResultFuncAll into a GlobalResponse that carries the
        // record list. Its code field picks the branch in onNext.
        Observable observable = RetrofitManager.getInstance().getApiService(api2).ProStore_AdvanceDetail_V5(data)
                .map(new HttpResultFuncAll<ArrayList<StockDetailBean>>());
        RetrofitManager.getInstance().toSubscribe(observable, new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StockDetailBean>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<StockDetailBean>> result) {
                // Code 1011 re-logs in with the saved login data, and callBack then runs initdata
                // again. Code 0 caches the data and shows it. Any other code shows the server
                // message in a dialog.
                if (result.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (result.code == 0) {
                    dataSort = result.data;
                    sort(dataSort);
                } else {
                    ToolDialog.dialogNetShow(StockDetailActivity.this, result.code, result.message);
                }
            }

        }, StockDetailActivity.this, true, api2 + "Product/ProStore_AdvanceDetail_V5"));
    }
    //数据转换  忙线程
    private void sort(ArrayList<StockDetailBean> data) {
        // Null data means nothing was loaded yet, so the adapter keeps its current rows.
        if (data == null) {
            return;
        }
        // The grouping loops run on an io thread and setNewData runs on the main thread. A build
        // still running is dropped, so only the last toggle's result is shown.
        if (sortSubscription != null) sortSubscription.unsubscribe();
        sortSubscription = Observable.create(new Observable.OnSubscribe<ArrayList<StockDetailStock>>() {
            @Override
            public void call(Subscriber<? super ArrayList<StockDetailStock>> subscriber) {
                // All grouping work, including the read of type inside showadapter, happens in
                // this call on the io thread.
                ArrayList<StockDetailStock> backAdapterShow = showadapterBack(data);
                subscriber.onNext(backAdapterShow);
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<StockDetailStock>>() {
                    @Override
                    public void call(ArrayList<StockDetailStock> o) {
                        // Runs on the main thread and replaces all rows at once, so the adapter is
                        // never given a half-built table.
                        adapter.setNewData(o);
                    }
                });
    }
    /**
     * Answers only found or not found: it returns 0 when some entry has the same guid, and -1
     * otherwise. A null guid is never found, so each record with a null guid adds its own entry.
     */
    private int index(String guid,ArrayList<SearchItemBean> searchItemBeans){
        if(searchItemBeans== null || guid==null){
            return -1;
        }else{
            if(searchItemBeans.size() ==0){
                return -1;
            }else{
                for(int m=0;m<searchItemBeans.size();m++){
                    if(guid.equals(searchItemBeans.get(m).getGuid())){
                        return 0;
                    }
                }
                return -1;
            }
        }
    }
    //返回数据的处理  忙线程
    private ArrayList<StockDetailStock> showadapterBack(ArrayList<StockDetailBean> data) {
        // Collects the distinct stores, colors and sizes in first-seen order. Each dimension gets
        // one pass over the data, and each pass checks the list built so far.
        ArrayList<StockDetailBean> newData=new ArrayList<StockDetailBean>();
        ArrayList<SearchItemBean> colorList=new ArrayList<SearchItemBean>();
        ArrayList<SearchItemBean> sizeList=new ArrayList<SearchItemBean>();
        ArrayList<SearchItemBean> stockList=new ArrayList<SearchItemBean>();
        int dataSize=data.size();
        for(int i=0;i<dataSize;i++){
            StockDetailBean temp=data.get(i);
            //查看门店中有没有
            if(index(temp.getSguid(),stockList)==-1){
                SearchItemBean stockitem=new SearchItemBean();
                stockitem.setName(temp.getSname());
                stockitem.setGuid(temp.getSguid());
                stockList.add(stockitem);
            }
        }
        for(int i=0;i<dataSize;i++){
            StockDetailBean temp=data.get(i);
            //查看颜色中有没有
            if(index(temp.getColorguid(),colorList)==-1){
                SearchItemBean color=new SearchItemBean();
                color.setName(temp.getColorname());
                color.setGuid(temp.getColorguid());
                colorList.add(color);
            }
        }
        for(int i=0;i<dataSize;i++){
            StockDetailBean temp=data.get(i);
            //查看尺码中有没有
            if(index(temp.getSizeguid(),sizeList)==-1){
                SearchItemBean size=new SearchItemBean();
                size.setName(temp.getSizename());
                size.setGuid(temp.getSizeguid());
                sizeList.add(size);
            }
        }
        // The 合计 total column, with guid -1, is added only when there are at least two sizes; with
        // one size it would just repeat that size. Example: sizes S and M give columns S, M, 合计.
        if(sizeList.size()>1){
            SearchItemBean BShuJuLeiXing=new SearchItemBean();
            BShuJuLeiXing.setName("合计");//合计列
            BShuJuLeiXing.setGuid("-1");
            sizeList.add(BShuJuLeiXing);
        }
        // With two or more records the grid is filled out to every store × color × size
        // combination, total column included, so every store's table has the same cells. Example:
        // 2 stores, 3 colors and sizes S, M plus 合计 give 2 × 3 × 3 = 18 entries. With 0 or 1
        // records the raw list is passed on unchanged.
        if(data.size()!=0&&data.size()!=1) {
            //做笛卡尔积
            int AstockCount = stockList.size();
            int BshChiCount = colorList.size();
            int CshangJiaZhuangTaiCount = sizeList.size();
            for (int m = 0; m < AstockCount; m++) {
                String Aname = stockList.get(m).getName();
                String Aguid = stockList.get(m).getGuid();
                for (int k = 0; k < BshChiCount; k++) {
                    SearchItemBean BSearchItemBean = colorList.get(k);
                    for (int n = 0; n < CshangJiaZhuangTaiCount; n++) {
                        SearchItemBean CSearchItemBean = sizeList.get(n);
                        StockDetailBean temp1=new StockDetailBean();
                        temp1.setSizename(CSearchItemBean.getName());
                        temp1.setColorname(BSearchItemBean.getName());
                        temp1.setSname(Aname);
                        temp1.setColorguid(BSearchItemBean.getGuid());
                        temp1.setSizeguid(CSearchItemBean.getGuid());
                        temp1.setSguid(Aguid);
                        // The scan does not stop at a match. If several records share the same
                        // store, color and size, the last one's amount, tamount and quantity are
                        // kept. A combination with no record keeps the defaults of a new
                        // StockDetailBean.
                        for(int y=0;y<data.size();y++){
                            StockDetailBean temp=data.get(y);
                            if((temp.getSizeguid().equals(CSearchItemBean.getGuid()))&&(temp.getColorguid().equals(BSearchItemBean.getGuid()))&&(temp.getSguid().equals(Aguid))){
                                temp1.setAmount(temp.getAmount());
                                temp1.setTamount(temp.getTamount());
                                temp1.setQuantity(temp.getQuantity());
                            }
                        }
                        newData.add(temp1);
                    }
                }
            }
            return showadapter(newData, colorList, sizeList, stockList);
        }else{
            return showadapter(data,colorList,sizeList,stockList);
        }
    }

    //只在这里做处理... 调用到这里的方法... 说明该数据 是需要再前台显示的
    private ArrayList<StockDetailStock> showadapter(ArrayList<StockDetailBean> dataShow, ArrayList<SearchItemBean> colorList,
                                        ArrayList<SearchItemBean> sizeList, ArrayList<SearchItemBean> stockList) {


        // In type 0 there is one row per store, and in type 1 a single row for all stores. Each
        // row holds one ColorItemData per color, and inside it one SizeItemData per size column,
        // total included.
        ArrayList<StockDetailStock> adapterShow=new ArrayList<StockDetailStock>();
        int showSize=dataShow.size();
        int stockShow = stockList.size();//门店数量
        int colorShow = colorList.size();//颜色数量
        int sizeShow=sizeList.size();

        //所有门店的数据是封装在一个类中的
        if(type==0) {
            //有几个门店,就添加几行数据
            for (int m = 0; m < stockShow; m++) {
                StockDetailStock shareAdapterData = new StockDetailStock();
                //shareAdapterData实体里面设置两个集合
                // 多少个颜色和多少个尺码 ..这个对于所有门店是相同的... 不同的是
                //每个门店的具体数据不同 (col sixe是相同的)
                shareAdapterData.setSizes(sizeList);
                shareAdapterData.setColors(colorList);
                shareAdapterData.setSname(stockList.get(m));
                //创建colorItemData类 ... 给哪个门店... 设置颜色数据
                ArrayList<StockDetailStock.ColorItemData> colorItemDatas = new ArrayList<>();
                for (int i = 0; i < colorShow; i++) {//几个颜色 ... 例如橙黄...
                    StockDetailStock.ColorItemData colorItemData = new StockDetailStock.ColorItemData();
                    colorItemData.setColorname(colorList.get(i).getName());//设置颜色名称
                    colorItemData.setColorguid(colorList.get(i).getGuid());//设置颜色guid
                    ArrayList<StockDetailStock.ColorItemData.SizeItemData> sizeItemDatas = new ArrayList<>();
                    for (int j = 0; j < sizeShow; j++) {
                        StockDetailStock.ColorItemData.SizeItemData sizeItemData = new StockDetailStock.ColorItemData.SizeItemData();
                        sizeItemData.setSizename(sizeList.get(j).getName());
                        sizeItemData.setSizeguid(sizeList.get(j).getGuid());
                        //颜色听都确定了. 判断下该颜色 和 尺码数据 是否满足条件
                        if(!sizeList.get(j).getName().equals("合计")) {
                            // A cell matches on all three guids: this row's store, this color and
                            // this size column. The first match wins here, whereas the grid fill
                            // in showadapterBack keeps the last.
                            Loop1:
                            for (int y = 0; y < showSize; y++) {
                                StockDetailBean temp = dataShow.get(y);
                                if ((temp.getSguid().equals(shareAdapterData.getSname().getGuid()))
                                        && (temp.getColorguid().equals(colorItemData.getColorguid()))
                                        && (temp.getSizeguid().equals(sizeItemData.getSizeguid()))) {
                                    sizeItemData.setQuantity(temp.getQuantity());
                                    break Loop1;
                                }
                            }
                        }else{
                            // The total cell sums the quantities of every record for this store
                            // and color, whatever the size. Example: S at 3 and M at 5 for one
                            // store and color give 8.
                            int TeQuantity=0;
                            for (int y = 0; y < showSize; y++) {
                                StockDetailBean temp = dataShow.get(y);
                                if ((temp.getSguid().equals(shareAdapterData.getSname().getGuid()))
                                        && (temp.getColorguid().equals(colorItemData.getColorguid()))){
                                    TeQuantity+=temp.getQuantity();
                                }
                            }
                            sizeItemData.setQuantity(TeQuantity);
                        }
                        sizeItemDatas.add(sizeItemData);
                    }
                    colorItemData.setSizeItemDatas(sizeItemDatas);
                    colorItemDatas.add(colorItemData);
                }
                // Type 0 makes the adapter show the store name as a title above the table.
                shareAdapterData.setType(0);
                shareAdapterData.setColorItemDatas(colorItemDatas);
                adapterShow.add(shareAdapterData);
            }
        }else if(type==1){
            // A single row for all stores. Its store entry has only a name and no guid, because
            // nothing below filters by store.
            StockDetailStock shareAdapterData = new StockDetailStock();
            shareAdapterData.setSizes(sizeList);
            shareAdapterData.setColors(colorList);

            SearchItemBean stock=new SearchItemBean();
            stock.setName("所有门店");
            shareAdapterData.setSname(stock);
            //创建colorItemData类 ... 给哪个门店... 设置颜色数据
            ArrayList<StockDetailStock.ColorItemData> colorItemDatas = new ArrayList<>();
            for (int i = 0; i < colorShow; i++) {//几个颜色 ... 例如橙黄...
                StockDetailStock.ColorItemData colorItemData = new StockDetailStock.ColorItemData();
                colorItemData.setColorname(colorList.get(i).getName());//设置颜色名称
                colorItemData.setColorguid(colorList.get(i).getGuid());//设置颜色guid
                ArrayList<StockDetailStock.ColorItemData.SizeItemData> sizeItemDatas = new ArrayList<>();
                for (int j = 0; j < sizeShow; j++) {
                    StockDetailStock.ColorItemData.SizeItemData sizeItemData = new StockDetailStock.ColorItemData.SizeItemData();
                    sizeItemData.setSizename(sizeList.get(j).getName());
                    sizeItemData.setSizeguid(sizeList.get(j).getGuid());
                    //颜色听都确定了. 判断下该颜色 和 尺码数据 是否满足条件
                    if(sizeList.get(j).getName().equals("合计")) {
                        // The total across stores: every record of this color counts, whatever its
                        // store or size.
                        int TeQuantity=0;
                        for (int y = 0; y < showSize; y++) {
                            StockDetailBean temp = dataShow.get(y);
                            if ((temp.getColorguid().equals(colorItemData.getColorguid()))){
                                TeQuantity+=temp.getQuantity();
                            }
                        }
                        sizeItemData.setQuantity(TeQuantity);
                    }else{
                        // A per-size cell summed over all stores. Example: size M at 2 in one
                        // store and 4 in another gives 6.
                        int TeQuantity=0;
                        for (int y = 0; y < showSize; y++) {
                            StockDetailBean temp = dataShow.get(y);
                            if ((temp.getColorguid().equals(colorItemData.getColorguid()))
                                    && (temp.getSizeguid().equals(sizeItemData.getSizeguid()))){
                                TeQuantity+=temp.getQuantity();
                            }
                        }
                        sizeItemData.setQuantity(TeQuantity);
                    }
                    sizeItemDatas.add(sizeItemData);
                }
                colorItemData.setSizeItemDatas(sizeItemDatas);
                colorItemDatas.add(colorItemData);
            }
            // Type 1 makes the adapter hide the store title.
            shareAdapterData.setType(1);
            shareAdapterData.setColorItemDatas(colorItemDatas);
            adapterShow.add(shareAdapterData);
        }
        return adapterShow;
    }

    //适配器
    private class StockDetailAdapter extends BaseQuickAdapter<StockDetailStock, BaseViewHolder> {
        /**
         * Each item is one table: a header row of size names, a left column of color names and a
         * right grid of quantities. All three are rebuilt on every bind.
         */
        public StockDetailAdapter(int layoutResId, List<StockDetailStock> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, StockDetailStock item) {
            if (item == null || helper == null) return;
            TextView tv_title=(TextView) helper.itemView.findViewById(R.id.tv_sname);
            LinearLayout right_title_container=(LinearLayout) helper.itemView.findViewById(R.id.right_title_container);
            SyncHorizontalScrollView title_horsv=(SyncHorizontalScrollView) helper.itemView.findViewById(R.id.title_horsv);
            ListViewInScrollView left_container_listview=(ListViewInScrollView) helper.itemView.findViewById(R.id.left_container_listview);
            ListViewInScrollView right_container_listview=(ListViewInScrollView) helper.itemView.findViewById(R.id.right_container_listview);
            SyncHorizontalScrollView content_horsv=(SyncHorizontalScrollView) helper.itemView.findViewById(R.id.content_horsv);

            // The store title shows only in per-store rows; the merged row hides it.
            if (item.getType() == 0)//按门店分开
            {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(item.getSname().getName());//门店
            } else {
                tv_title.setVisibility(View.GONE);
            }
            // Header cells are cleared first, because a recycled holder still has the previous
            // item's cells.
            right_title_container.removeAllViews();//移除
            //制作标题头
            ArrayList<SearchItemBean> sizeitems = item.getSizes();
            SearchItemBean sizeitem = new SearchItemBean();
            int size = sizeitems.size();
            for (int i = 0; i < size; i++) {
                sizeitem = sizeitems.get(i);
                //从资源文件转布局
                View v = LayoutInflater.from(mContext).inflate(R.layout.item_include_report, null);

                TextView size_tv = (TextView) v.findViewById(R.id.tv_table_title_0);
                size_tv.setText(sizeitem.getName());
                right_title_container.addView(v);
            }
            // The left list has one row per color, in the same order as the right grid, so each
            // color lines up with its quantities.
            AbsCommonAdapter<StockDetailStock.ColorItemData> leftContainerAdapter = new AbsCommonAdapter<StockDetailStock.ColorItemData>(mContext, R.layout.table_left_item) {
                @Override
                public void convert(AbsViewHolder holder, StockDetailStock.ColorItemData data, final int position) {
                    View ll_hang= holder.getView(R.id.ll_item);
                    TextView tv = (TextView) holder.getView(R.id.tv_table_no);
                    TextView tv_item_name= (TextView) holder.getView(R.id.tv_table_name);
                    ll_hang.setBackgroundResource(R.drawable.bg_f4f8f8_line_gray05);
                    tv_item_name.setVisibility(View.GONE);
                    tv.setText(data.getColorname());

                }
            };
            left_container_listview.setAdapter(leftContainerAdapter);
            leftContainerAdapter.addData(item.getColorItemDatas(),false);

            AbsCommonAdapter<StockDetailStock.ColorItemData> rightContainerAdapter = new AbsCommonAdapter<StockDetailStock.ColorItemData>(mContext, R.layout.table_right_item) {
                @Override
                public void convert(AbsViewHolder holder, StockDetailStock.ColorItemData item, final int position) {
                    LinearLayout ll_hang = (LinearLayout) holder.getView(R.id.ll_item);
                    // Clearing first means a row view that is filled again does not keep its
                    // earlier cells.
                    ll_hang.removeAllViews();
                    //处理每个格子的数据
                    ArrayList<StockDetailStock.ColorItemData.SizeItemData> sizeItemDatas = item.getSizeItemDatas();
                    int sizeItemDatasSize = sizeItemDatas.size();
                    StockDetailStock.ColorItemData.SizeItemData shuJuLeiXing = new StockDetailStock.ColorItemData.SizeItemData();
                    shuJuLeiXing.setSizename("-1");
                    int num = sizeItemDatas.size();
                    for (int j = 0; j < num; j++) {
                        View liItemView = LayoutInflater.from(mContext).inflate(
                                R.layout.item_include_report, null);
                        TextView index_tv = (TextView) liItemView.findViewById(R.id.tv_table_title_0);
                        // The total cell's size name is 合计, not -1, so it shows its sum like any
                        // other cell.
                        long x = sizeItemDatas.get(j).getQuantity();
                        //尺码名为 "-1" 的格子不显示数量
                        if(sizeItemDatas.get(j).getSizename().equals("-1")){
                            index_tv.setText("");
                        }else{
                            // Zero quantities show as empty cells, so only stocked combinations
                            // carry numbers.
                            if(x!=0){
                                index_tv.setText(x+"");
                            }else{
                                index_tv.setText("");
                            }
                        }
                        ll_hang.addView(liItemView);
                    }
                }
            };
            right_container_listview.setAdapter(rightContainerAdapter);
            rightContainerAdapter.addData(item.getColorItemDatas(),false);
            // Linked in both directions, so scrolling either the header or the grid sideways moves
            // the other and keeps the columns aligned.
            title_horsv.setScrollView(content_horsv);
            content_horsv.setScrollView(title_horsv);
        }
    }
}
