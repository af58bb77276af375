/*
 * Shows one item's stock as colour-by-size tables, either one table per store or one merged table,
 * with a button to switch between them. Each resume or pull-to-refresh calls initdata, which sends
 * the intent's guid to the server. A success caches the list in dataSort and passes it to sort;
 * code 1011 logs in again, and callBack then refetches. sort builds the rows on an io thread
 * through showadapterBack and showadapter and hands them to StockDetailAdapter on the main thread.
 * The toggle only flips type and re-sorts the cached list, and widthme, set during the build,
 * sizes every cell drawn.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProductList;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.StockDetailBean;
import cn.dradafen.www.view.modle.StockDetailStock;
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

/**
 * 分门店进销存
 */
public class StockDetailActivity extends BaseActivity {
    /**
     * Outer list adapter in which each item is one whole table, either one store or all stores
     * merged.
     */
    private StockDetailAdapter adapter;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Last list the server returned, kept so the merge toggle can rebuild the tables without
     * another request.
     */
    private ArrayList<StockDetailBean> dataSort;
    /**
     * Read from the "guid" extra in initView and sent as pguid on every fetch.
     */
    private String pguid;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * Pixel width shared by every table cell; showadapter writes it on the background thread and
     * the adapter reads it when binding cells.
     */
    int widthme = 0;

    private int type = 0;//0分门店显示 1合并门店显示
    /**
     * Checked by callBack after a re-login; initdata sets it to 0 just before starting that login.
     */
    private int netType = 0;//刷新接口  0 库存

    /**
     * Latest background table build; sort cancels it before starting another, so an older result
     * cannot replace a newer one on screen.
     */
    private Subscription sortSubscription;
    /**
     * Held for a whole build, so two background builds never run showadapterBack at the same time.
     */
    private final Object sortLock = new Object();

    /**
     * Passed to ToolLogin for the re-login; when invoked it reloads the data, but only while
     * netType is 0.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            if (netType == 0) {
                initdata();
            }
        }
    };

    /**
     * Passes the guid and title extras that initView reads, and does nothing when MyApplication's
     * activityTop() is already a StockDetailActivity, so repeated taps cannot stack copies of this
     * screen.
     */
    public static void start(Activity activity, String caiguid, String name) {
        Intent intent = new Intent(activity, StockDetailActivity.class);
        intent.putExtra("guid", caiguid);
        intent.putExtra("name", name);
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof StockDetailActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stockdeyaihd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        // The title and the request guid both come from extras that start puts on the intent.
        tvCenter.setText(getIntent().getStringExtra("name"));
        pguid = getIntent().getStringExtra("guid");
        tvSave.setVisibility(View.VISIBLE);
        setListener();

        // The button names the mode that a tap switches to; type starts at 0, the per-store view,
        // so it offers the merged view first.
        tvSave.setText("合并门店");
        ArrayList<StockDetailStock> datas = new ArrayList<>();
        // The adapter starts with an empty list; rows arrive only after initdata succeeds and sort
        // finishes.
        adapter = new StockDetailAdapter(R.layout.item_good_itemhd, datas);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {
        // Refetches whenever the base class calls resume, so returning to the screen reloads the
        // stock.
        initdata();
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown and then cleared 30 ms later, just before initdata starts
                // the request, so it does not stay up while the request runs.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            initdata();
                        }
                    }, 30);
                }
            }
        });
    }

    @OnClick({R.id.ll_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                this.finish();
                break;
            case R.id.tv_save:
                // Alternates type: 0 becomes 1 and 1 becomes 0; the label then offers the other
                // mode.
                type = (type + 1) % 2;
                if (type == 1) {
                    tvSave.setText("分门店");
                } else {
                    tvSave.setText("合并门店");
                }
                // Rebuilds from the cached dataSort with no network call; sort returns at once if
                // nothing has loaded yet.
                sort(dataSort);
                break;
        }
    }

    private void initdata() {
        ProductList postprd = new ProductList();
        postprd.setPguid(pguid);
        // Sends the guid to ProStore_AdvanceDetail_V5 and maps the reply through HttpResultFuncAll
        // before the subscriber receives it.
        Observable<GlobalResponse<ArrayList<StockDetailBean>>> orData = RetrofitManager.getInstance().getApiService(api2).ProStore_AdvanceDetail_V5(postprd).map(new HttpResultFuncAll<>());
        ProgressSubscriber<GlobalResponse<ArrayList<StockDetailBean>>> subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<StockDetailBean>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<StockDetailBean>> response) {
                // Code 1011 is handled as an expired login: the saved loginPost JSON is read back
                // into a LoginPost and login runs again, with callBack given to reload afterwards.
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);//重新请求登录接口
                } else if (response.code == 0) {
                    // Code 0 caches the list for later toggles and builds the tables from it.
                    dataSort = response.data;
                    sort(dataSort);
                } else {
                    // Any other code is shown to the user in a dialog with the server's message.
                    ToolDialog.dialogNetShow(StockDetailActivity.this, response.code, response.message);
                }
            }
        }, StockDetailActivity.this, true, api2 + "Product/ProStore_AdvanceDetail_V5");
        RetrofitManager.getInstance().toSubscribe(orData, subscriber);
    }

    /**
     * 在后台线程整理表格数据后刷新列表
     */
    private void sort(ArrayList<StockDetailBean> data) {
        // Null arrives when the toggle is tapped before any fetch has succeeded; nothing is drawn
        // then.
        if (data == null) {
            return;
        }
        // Cancelling the previous build means only the most recent call's result reaches the
        // adapter.
        if (sortSubscription != null) {
            sortSubscription.unsubscribe();
        }
        sortSubscription = Observable.create(new Observable.OnSubscribe<ArrayList<StockDetailStock>>() {
            @Override
            public void call(Subscriber<? super ArrayList<StockDetailStock>> subscriber) {
                synchronized (sortLock) {
                    // A build cancelled while it waited for sortLock skips the work entirely.
                    if (subscriber.isUnsubscribed()) {
                        return;
                    }
                    // showadapter reads type while running here, so the build uses whichever mode
                    // is current at that moment.
                    ArrayList<StockDetailStock> datas = showadapterBack(data);
                    subscriber.onNext(datas);
                    subscriber.onCompleted();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArrayList<StockDetailStock>>() {
                    @Override
                    public void call(ArrayList<StockDetailStock> ordProducts) {
                        // setNewData replaces all tables at once, on the main thread.
                        adapter.setNewData(ordProducts);
                    }
                });
    }

    /**
     * Turns the server's sparse records into a dense store × colour × size grid before showadapter
     * groups it. Stores, colours and sizes are each collected once by guid, in first-seen order,
     * and a total column 合计 with guid -1 is appended when there are two or more sizes. For
     * example, 2 stores, 3 colours and 2 sizes give 3 size columns and 18 grid entries. Each entry
     * copies amount, tamount and quantity from the record with the same store, colour and size
     * guids; when several records match, the last one wins.
     */
    private ArrayList<StockDetailStock> showadapterBack(ArrayList<StockDetailBean> data) {
        ArrayList<StockDetailBean> datas = new ArrayList<>();
        ArrayList<SearchItemBean> colors = new ArrayList<>(), sizes = new ArrayList<>(), shops = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            StockDetailBean detailBean = data.get(i);//门店
            if (index(detailBean.getSguid(), shops) == -1) {
                SearchItemBean detail = new SearchItemBean();
                detail.setName(detailBean.getSname());
                detail.setGuid(detailBean.getSguid());
                shops.add(detail);
            }
        }
        for (int i = 0; i < size; i++) {
            StockDetailBean detailBean = data.get(i);//颜色
            if (index(detailBean.getColorguid(), colors) == -1) {
                SearchItemBean detail = new SearchItemBean();
                detail.setName(detailBean.getColorname());
                detail.setGuid(detailBean.getColorguid());
                colors.add(detail);
            }
        }
        for (int i = 0; i < size; i++) {
            StockDetailBean detailBean = data.get(i);//尺码
            if (index(detailBean.getSizeguid(), sizes) == -1) {
                SearchItemBean detail = new SearchItemBean();
                detail.setName(detailBean.getSizename());
                detail.setGuid(detailBean.getSizeguid());
                sizes.add(detail);
            }
        }
        // A single size gets no total column, because its one cell already holds the whole row.
        if (sizes.size() > 1) {
            SearchItemBean detail = new SearchItemBean();
            detail.setName("合计");
            detail.setGuid("-1");
            sizes.add(detail);
        }

        // With zero or one record no grid is built; the raw list goes straight to showadapter.
        if (size == 0 || size == 1) {
            return showadapter(data, colors, sizes, shops);
        }

        int shopsize = shops.size();//门店数量
        int colorsize = colors.size();//颜色数量
        int sizesize = sizes.size();//尺码数量

        for (int i = 0; i < shopsize; i++) {
            SearchItemBean bean = shops.get(i);
            String shopname = bean.getName();
            String shopguid = bean.getGuid();
            for (int j = 0; j < colorsize; j++) {
                SearchItemBean bean1 = colors.get(j);
                for (int k = 0; k < sizesize; k++) {
                    SearchItemBean bean2 = sizes.get(k);
                    StockDetailBean bean3 = new StockDetailBean();
                    bean3.setSizename(bean2.getName());
                    bean3.setColorname(bean1.getName());
                    bean3.setSname(shopname);
                    bean3.setColorguid(bean1.getGuid());
                    bean3.setSizeguid(bean2.getGuid());
                    bean3.setSguid(shopguid);
                    // Each grid cell scans the whole list, so the cost grows with stores × colours
                    // × sizes × records.
                    for (int i1 = 0; i1 < size; i1++) {
                        StockDetailBean bean4 = data.get(i1);
                        if (bean4.getSizeguid().equals(bean2.getGuid()) &&
                                bean4.getColorguid().equals(bean1.getGuid()) &&
                                bean4.getSguid().equals(shopguid)
                        ) {
                            bean3.setAmount(bean4.getAmount());
                            bean3.setTamount(bean4.getTamount());
                            bean3.setQuantity(bean4.getQuantity());
                        }
                    }
                    datas.add(bean3);
                }
            }
        }

        return showadapter(datas, colors, sizes, shops);
    }

    /**
     * Groups grid records into one StockDetailStock per store (type 0) or into a single merged one
     * (type 1). Each holds one row per colour and one cell per size column, in the same order as
     * sizes. It also sets widthme for the tables being built.
     */
    private ArrayList<StockDetailStock> showadapter(ArrayList<StockDetailBean> data, ArrayList<SearchItemBean> colors, ArrayList<SearchItemBean> sizes, ArrayList<SearchItemBean> shops) {
        ArrayList<StockDetailStock> datas = new ArrayList<>();
        int size = data.size();
        int shopsize = shops.size();
        int colorsize = colors.size();
        int sizesize = sizes.size();
        if (sizes != null && sizesize != 0) {
            // The columns are the size columns plus one colour column, and 550 dp is split across
            // at least five of them: 3 sizes give 4 columns but are still divided by 5, while 6
            // sizes give 7 columns, divided by 7.
            if ((sizesize + 1) < 5) {//字段的占比控制
                widthme = DisplayUtil.dip2px(this, 550) / 5;
            } else {
                widthme = DisplayUtil.dip2px(this, 550) / (sizesize + 1);
            }
        }

        switch (type) {
            case 0://分门店 以此叠加
                for (int i = 0; i < shopsize; i++) {
                    StockDetailStock detail = new StockDetailStock();
                    detail.setSizes(sizes);
                    detail.setColors(colors);
                    detail.setSname(shops.get(i));

                    ArrayList<StockDetailStock.ColorItemData> colorItemData = new ArrayList<>();
                    for (int j = 0; j < colorsize; j++) {
                        StockDetailStock.ColorItemData colorItemData1 = new StockDetailStock.ColorItemData();
                        colorItemData1.setColorname(colors.get(j).getName());
                        colorItemData1.setColorguid(colors.get(j).getGuid());

                        ArrayList<StockDetailStock.ColorItemData.SizeItemData> sizeItemDatas = new ArrayList<>();
                        for (int k = 0; k < sizesize; k++) {
                            StockDetailStock.ColorItemData.SizeItemData sizeItemData = new StockDetailStock.ColorItemData.SizeItemData();
                            sizeItemData.setSizename(sizes.get(k).getName());
                            sizeItemData.setSizeguid(sizes.get(k).getGuid());
                            // A normal size cell takes the quantity of the first record that
                            // matches its store, colour and size; the 合计 column instead adds up
                            // every record for that store and colour.
                            if (!sizes.get(k).getName().equals("合计")) {
                                for (int i1 = 0; i1 < size; i1++) {
                                    StockDetailBean bean = data.get(i1);
                                    if (bean.getSguid().equals(detail.getSname().getGuid())
                                            && bean.getColorguid().equals(colorItemData1.getColorguid())
                                            && bean.getSizeguid().equals(sizeItemData.getSizeguid())) {
                                        sizeItemData.setQuantity(bean.getQuantity());
                                        break;
                                    }
                                }
                            } else {
                                int quantity = 0;
                                for (int i1 = 0; i1 < size; i1++) {
                                    StockDetailBean bean = data.get(i1);
                                    if (bean.getSguid().equals(detail.getSname().getGuid())
                                            && bean.getColorguid().equals(colorItemData1.getColorguid())) {
                                        quantity += bean.getQuantity();
                                    }
                                }
                                sizeItemData.setQuantity(quantity);
                            }
                            sizeItemDatas.add(sizeItemData);
                        }
                        colorItemData1.setSizeItemDatas(sizeItemDatas);
                        colorItemData.add(colorItemData1);

                    }
                    detail.setType(0);
                    detail.setColorItemDatas(colorItemData);
                    datas.add(detail);
                }
                break;
            // Merged mode ignores store guids and builds one table named 所有门店 whose cells add up a
            // colour and size across all stores: red S at 2 in one store and 3 in another shows 5.
            case 1://所有门店
                StockDetailStock detail = new StockDetailStock();
                detail.setSizes(sizes);
                detail.setColors(colors);

                SearchItemBean shop0 = new SearchItemBean();
                shop0.setName("所有门店");
                detail.setSname(shop0);

                ArrayList<StockDetailStock.ColorItemData> colorItemData = new ArrayList<>();
                for (int j = 0; j < colorsize; j++) {
                    StockDetailStock.ColorItemData colorItemData1 = new StockDetailStock.ColorItemData();
                    colorItemData1.setColorname(colors.get(j).getName());
                    colorItemData1.setColorguid(colors.get(j).getGuid());

                    ArrayList<StockDetailStock.ColorItemData.SizeItemData> sizeItemDatas = new ArrayList<>();
                    for (int k = 0; k < sizesize; k++) {
                        StockDetailStock.ColorItemData.SizeItemData sizeItemData = new StockDetailStock.ColorItemData.SizeItemData();
                        sizeItemData.setSizename(sizes.get(k).getName());
                        sizeItemData.setSizeguid(sizes.get(k).getGuid());
                        if (!sizes.get(k).getName().equals("合计")) {
                            int quantity = 0;
                            for (int i = 0; i < size; i++) {
                                StockDetailBean bean = data.get(i);
                                if (bean.getSizeguid().equals(sizeItemData.getSizeguid()) &&
                                        bean.getColorguid().equals(colorItemData1.getColorguid())) {
                                    quantity += bean.getQuantity();
                                }
                            }
                            sizeItemData.setQuantity(quantity);
                        } else {
                            // This total cell adds up every record of the colour, across all
                            // stores and sizes.
                            int quantity = 0;
                            for (int i1 = 0; i1 < size; i1++) {
                                StockDetailBean bean = data.get(i1);
                                if (bean.getColorguid().equals(colorItemData1.getColorguid())) {
                                    quantity += bean.getQuantity();
                                }
                            }
                            sizeItemData.setQuantity(quantity);
                        }
                        sizeItemDatas.add(sizeItemData);
                    }
                    colorItemData1.setSizeItemDatas(sizeItemDatas);
                    colorItemData.add(colorItemData1);
                }
                detail.setType(1);
                detail.setColorItemDatas(colorItemData);
                datas.add(detail);
                break;
        }
        return datas;
    }

    /**
     * Reports only whether some item already has this guid: 0 when found, and -1 otherwise,
     * including for null or empty input. Callers only compare the result with -1 and never use it
     * as a position.
     */
    private int index(String str, ArrayList<SearchItemBean> datas) {
        if (datas == null || str == null) {
            return -1;
        }
        int size = datas.size();
        if (size == 0) return -1;

        for (int i = 0; i < size; i++) {
            if (str.equals(datas.get(i).getGuid())) {
                return 0;
            }
        }
        return -1;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Stops a pending build so that it cannot deliver rows to the adapter after teardown.
        if (sortSubscription != null) {
            sortSubscription.unsubscribe();
            sortSubscription = null;
        }
        // Drops the cached data and returns to per-store mode.
        dataSort = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        pguid = null;
        type = 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Draws each StockDetailStock as one table: an optional store name, a header row of size names
     * and a list of colour rows, with the header and the body scrolling sideways together.
     */
    private class StockDetailAdapter extends BaseQuickAdapter<StockDetailStock, BaseViewHolder> {
        public StockDetailAdapter(int layoutResId, List<StockDetailStock> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StockDetailStock item) {
            if (item == null || helper == null)
                return;
            TextView tv_sname = helper.itemView.findViewById(R.id.tv_sname);
            //一、右侧头部
            LinearLayout right_title_container = helper.itemView.findViewById(R.id.right_title_container);
            SyncHorizontalScrollView title_horsv = helper.itemView.findViewById(R.id.title_horsv);
            //二、左侧为空 三、中间内容
            ListViewInScrollView right_container_listview = helper.itemView.findViewById(R.id.right_container_listview);
            SyncHorizontalScrollView content_horsv = helper.itemView.findViewById(R.id.content_horsv);

            // The store name shows only on per-store tables; the merged table hides it.
            switch (item.getType()) {
                case 0:
                    tv_sname.setVisibility(View.VISIBLE);
                    tv_sname.setText(item.getSname().getName());
                    break;
                default:
                    tv_sname.setVisibility(View.GONE);
                    break;
            }

            // Rows are recycled, so header cells from the previous binding are removed before new
            // ones are added.
            right_title_container.removeAllViews();
            /**
             * 添加表格头部
             */
            ArrayList<SearchItemBean> title = item.getSizes();  //尺码 标题
            SearchItemBean colorx = new SearchItemBean();
            int size = title.size();

            LayoutInflater mInflater = LayoutInflater.from(mContext);
            //头部
            View inflate = mInflater.inflate(R.layout.item_include_reporthd, null);
            TextView textView = inflate.findViewById(R.id.tv_table_title_0);
            textView.setBackgroundResource(R.drawable.bg_ef_line_gray05);
            ViewGroup.LayoutParams layoutparams = textView.getLayoutParams();
            layoutparams.width = widthme;
            textView.setLayoutParams(layoutparams);
            textView.setText("颜色/尺码");
            right_title_container.addView(inflate);

            for (int i = 0; i < size; i++) {
                LayoutInflater mInflaterx = LayoutInflater.from(mContext);
                View inflatex = mInflaterx.inflate(R.layout.item_include_reporthd, null);
                TextView textViewx = inflatex.findViewById(R.id.tv_table_title_0);
                textViewx.setBackgroundResource(R.drawable.bg_ef_line_gray05);
                ViewGroup.LayoutParams layoutparamsx = textViewx.getLayoutParams();
                layoutparamsx.width = widthme;
                textViewx.setLayoutParams(layoutparamsx);
                textViewx.setText(title.get(i).getName());
                right_title_container.addView(inflatex);
            }


            //子项
            AbsCommonAdapter orderpaypad2adapterad = new AbsCommonAdapter<StockDetailStock.ColorItemData>(mContext, R.layout.table_right_itemhd) {
                @Override
                public void convert(AbsViewHolder help, StockDetailStock.ColorItemData itemorder, int index) {
                    LinearLayout ll_item = (LinearLayout) help.getView(R.id.ll_item);
                    ArrayList<StockDetailStock.ColorItemData.SizeItemData> sizeItemdatas = itemorder.getSizeItemDatas();  //数据  尺码列表
                    int sizex = sizeItemdatas.size();
                    StockDetailStock.ColorItemData.SizeItemData beanszizex = new StockDetailStock.ColorItemData.SizeItemData();
                    beanszizex.setSizename("-1");
                    // A recycled row is emptied before its cells are rebuilt.
                    ll_item.removeAllViews();
                    //数据
                    int sizeSum = sizeItemdatas.size();

                    //头部
                    View inflate = mInflater.inflate(R.layout.item_include_reporthd, null);
                    TextView textView = inflate.findViewById(R.id.tv_table_title_0);
                    textView.setBackgroundResource(R.drawable.bg_ef_line_gray05);
                    ViewGroup.LayoutParams layoutparams = textView.getLayoutParams();
                    layoutparams.width = widthme;
                    textView.setLayoutParams(layoutparams);
                    textView.setText(itemorder.getColorname());

                    ll_item.addView(inflate);

                    for (int i = 0; i < sizex; i++) {
                        LayoutInflater mInflater = LayoutInflater.from(mContext);
                        View inflate1 = mInflater.inflate(R.layout.item_include_reporthd, null);
                        TextView textView1 = inflate1.findViewById(R.id.tv_table_title_0);
                        ViewGroup.LayoutParams layoutparams1 = textView1.getLayoutParams();
                        layoutparams1.width = widthme;
                        textView1.setLayoutParams(layoutparams1);
                        long quantity = sizeItemdatas.get(i).getQuantity();
                        String sizename = sizeItemdatas.get(i).getSizename();
                        // A cell whose size name is empty stays blank, and a zero quantity is also
                        // shown blank rather than as 0.
                        if (sizename.equals("")) {
                            textView1.setText("");
                        } else {
                            textView1.setText((quantity == 0 ? "" : quantity + ""));
                        }
                        ll_item.addView(inflate1);
                    }

                }
            };
            right_container_listview.setAdapter(orderpaypad2adapterad);
            orderpaypad2adapterad.addData(item.getColorItemDatas(), false);

            // Each scroll view is given the other, so scrolling the header moves the body and
            // scrolling the body moves the header.
            title_horsv.setScrollView(content_horsv);
            content_horsv.setScrollView(title_horsv);
        }
    }
}
