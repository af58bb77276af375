package cn.dradafen.www.pad.view.order;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.KeyboardBack;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardPicFragment;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardWordFragment;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Order screen for order types 2, 3 and 4, edited through custom and system keyboards; rows are
 * grouped per product guid.
 */
public class InventOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, DetailOrderPicAdapter.IOnItemClickListener {
    String networkpguid;
    int networknum;
    private GoodDefaultSave goodDefaultSave;
    private KeyBoardPicFragment keyBoardFragment;
    private InventoryDate inventoryDate;
    private InventOrderPicActivity activity;
    private String sname = null;
    private String sguid;
    private String pguid = null;
    private DetailOrderPicAdapter adapter;
    private int rebate = 100;
    private Intent bundle;
    private MyHandler mMyHandler;
    private int getId = 2;
    private int orderId = -1;
    private int position = -1;

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(KeyboardBack keyboardBack) {
        String msg = keyboardBack.keyboard;
        if (currentEdit != null) {
            currentEdit.setText(msg);
            if (currentEdit instanceof EditText) {
                ((EditText) currentEdit).setSelection(msg.length());
            }
        }
    }

    //显示键盘
    private void showkeyBoardWordFragment() {
        left_keyboard.setVisibility(View.VISIBLE);
        FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
        if (keyBoardWordFragment == null) {
            keyBoardWordFragment = KeyBoardWordFragment.newInstance(2);
            bt.add(R.id.left_keyboard, keyBoardWordFragment, KWYBOARD_WORD).commit();
        } else {
            bt.show(keyBoardWordFragment).commit();
        }
        // keyBoardFragment must already exist, since its text is copied into the word keyboard.
        keyBoardWordFragment.text = keyBoardFragment.text;
        if (keyBoardWordFragment.ll_all != null) {
            keyBoardWordFragment.ll_all.setVisibility(View.VISIBLE);
        }
    }

    public void hidekeyBoardWordFragment2() {
        isopenword = false;
        // Stores 0 under the phone-prefixed key so the word keyboard stays closed next time; the
        // flag and the number-keyboard button are reset too.
        ToolFile.putInt(phone + "isopenword", 0);
        hidekeyBoardWordFragment();
        tv_numjp.setVisibility(View.VISIBLE);
    }

    //隐藏键盘
    public void hidekeyBoardWordFragment() {
        ToolFile.putInt(phone + "isopenword", 0);
        left_keyboard.setVisibility(View.GONE);
        FragmentTransaction bt = getSupportFragmentManager().beginTransaction();
        if (keyBoardWordFragment != null) {
            bt.hide(keyBoardWordFragment);
        }
    }

    //改变输入法
    public void keyBoardWordFragment() {
        // The 100 ms delay lets the view take focus first; focus is requested before
        // showSoftInput, and currentEdit must be non-null when this runs.
        getWindow().getDecorView().postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    issoft = true;
                    currentEdit.requestFocus();
                    inputMethodManager.showSoftInput(currentEdit, 0);
                }
            }
        }, 100);

    }

    //关闭软键盘
    private void closemkeyboard(EditText editText) {
        if (editText != null && activity != null) {
            issoft = false;
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // A detached view has no window token, so there is nothing to hide.
            if (editText.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    //点击空白 关闭键盘
    public void closeKeyboard() {
        hideKeyFragment();
        hidekeyBoardWordFragment();
        // The soft input is closed only if it was opened here; currentEdit must be an EditText or
        // null for the cast.
        if (issoft) {
            closemkeyboard((EditText) currentEdit);
        }
    }

    //单据初始化或点击添加商品时的末尾条显示 刷新  商品键盘的商品名称
    public void upGuid(String proguid) {
        if (proguid != null) {
            pguid = proguid;
            syssql(1);//同步转换商品库
        }
        // The add-goods field is cleared even when proguid is null.
        cet_add_goods.setText("");
    }

    //由键盘点击商品调用了
    public void addGoods(ProInfo good, int num) {
        if (inventoryDate == null || good == null) {
            return;
        }
        // A product already on the order only has its quantity replaced locally; only a new
        // product goes through additem and the network.
        int pos = getPosition(good.getGuid());
        if (pos == -1) {
            //添加商品
            additem(good, num);
        } else {
            network2(num, pos);//不用请求服务器
        }
    }

    //直接原单价填充和处理
    private void network2(int num, int pos) {
        InventoryDateDetail detail = inventoryDate.getDetails().get(pos);
        ArrayList<InventoryItemData> items = detail.getColorsizes();
        // Only the first colorsize entry is written, so the detail must hold at least one item;
        // the detail totals below are copied from that entry.
        items.get(0).setPiececount(num);
        items.get(0).setQuantity(num);
        if (ordertype == 3) {
            // For a stocktake (ordertype 3), breakqty is the counted quantity minus the original
            // stock; for example, a count of 8 against an originstore of 10 gives -2.
            items.get(0).setBreakqty(num - items.get(0).getOriginstore());
            if (num == 0) {
                items.get(0).setIszero(true);
            }
        }
        // The long cast makes the multiplication 64-bit, so a large count cannot overflow an int
        // product; for example, price 1500 and num 3 give an amount of 4500.
        items.get(0).setAmount(items.get(0).getPrice() * (long) num);
        detail.setPiececount((int) items.get(0).getPiececount());
        detail.setQuantity(items.get(0).getQuantity());
        detail.setAmount(items.get(0).getAmount());
        // The edited row moves to index 0, the same place price() inserts new products, so the
        // most recently touched product is always on top.
        if (pos != 0) {
            inventoryDate.getDetails().remove(pos);
            inventoryDate.getDetails().add(0, detail);
        }
        pguid = detail.getPguid();
        Log.e("-----network-", pguid + "=====network=");
        goodDefaultSave.getPguid();
        inventoryDate.getDetails().get(0).proStoreInfoV = null;
        inventoryDate.getDetails().get(0).ishistory = false;
        adapter.notifyDataSetChanged();
        allNum();
    }

    //填充商品信息并判断是否需要请求网络
    private void additem(ProInfo good, int num) {
        pguid = good.getGuid();
        if (pguid != null) {
            goodsinfo = ToolCprice.getInstance().backGoodInfo(good, inventoryDate, goodDefaultSave);
            // If no product info can be built, nothing is added.
            if (goodsinfo == null) {
                return;
            }
            network(pguid, num);//默认是网络请求
        }
    }

    //1 网络请求商品信息
    private void network(final String pguid, final int num) {
        // The requested guid and count are kept in fields as well as passed on, so they remain
        // available after this call returns.
        networkpguid = pguid;
        networknum = num;
        Log.e("-----network-", pguid + "=====network=");
        // The default-save product skips the store request and is priced with null store info;
        // goodDefaultSave and its pguid must be non-null here.
        if (goodDefaultSave.getPguid().equals(pguid)) {
            price(null, num);
        } else {
            Observable<GlobalResponse<ProStoreInfoV>> storeInfo = RetrofitManager.getInstance().getApiService(api2).ProStoreInfo_v2(pguid,
                    inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype()).map(new HttpResultFuncAll<ProStoreInfoV>());
            RetrofitManager.getInstance().toSubscribe(storeInfo,
                    new ProgressSubscriber<GlobalResponse<ProStoreInfoV>>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                        @Override
                        public void onNext(GlobalResponse<ProStoreInfoV> result) {
                            // Code 1011 starts a re-login with the saved loginPost and sets
                            // netType to 1; the product is not added on this path.
                            if (result.code == 1011) {
                                netType = 1;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(loginPost, 0);
                            } else if (result.code == 0) {
                                price(result.data, num);
                            } else {
                                // Any other non-zero code still adds the product, only without
                                // store info.
                                price(null, num);
                            }
                        }
                    }, null, true, api2 + "Product/ProStoreInfo_v2"));
        }
    }

    //转换价格,设置数据源
    private InventoryDateDetail price2(ProStoreInfoV proStoreInfoV, int num) {
        if (ordertype == 3) {//盘点需要特殊处理
            ToolCprice.getInstance().setPrice(proStoreInfoV.getStores(), null, goodsinfo, false, null);
        }
        return ToolCprice.getInstance().soucreChange(0, pguid, inventoryDate, goodsinfo, false, goodDefaultSave, num);
    }

    //3 转换价格,设置数据源
    private void price(final ProStoreInfoV proStoreInfoV, final int num) {
        Log.e("---------price", ToolGson.getInstance().toJson(proStoreInfoV));
        // price2 runs on the computation scheduler, and the resulting row is inserted and the list
        // refreshed on the main thread.
        Observable.create(new Observable.OnSubscribe<InventoryDateDetail>() {
            @Override
            public void call(Subscriber<? super InventoryDateDetail> subscriber) {
                subscriber.onNext(price2(proStoreInfoV, num));
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<InventoryDateDetail>() {
            @Override
            public void call(InventoryDateDetail detailOrderPic) {
                // New products go to index 0, matching the reordering in network2.
                inventoryDate.getDetails().add(0, detailOrderPic);
                adapter.updateListView(inventoryDate.getDetails());
                allNum();
            }
        });
    }

    //2根据guid获取pos
    private int getPosition(String pguid) {
        // A missing details list is replaced with an empty one so the scan below can run;
        // inventoryDate itself must be non-null.
        if (inventoryDate != null && inventoryDate.getDetails() == null) {
            inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        }
        // Returns the index of the first row with the same guid, or -1; rows or queries with a
        // null guid never match.
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null && pguid != null
                    && inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                return i;
            }
        }
        return -1;
    }

    //根据guid显示键盘
    public void upGoods(ProInfo good) {
        cet_add_goods.setText("");
        if (inventoryDate == null || good == null) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        // Adding a product requires a store on the order. The dialog appears only when sguid is
        // null, so an empty but non-null sguid shows nothing.
        if (!ToolString.getInstance().isEmpty(sguid)) {
            pguid = good.getGuid();
            startAddGoods();
        } else {
            if (inventoryDate.getSguid() == null) {
                ToolDialog.dialogShow(activity, "请先选择门店");
            }
        }
    }

    private void adapter() {
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        ArrayList<InventoryDateDetail> beans = new ArrayList<>();
        lvShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        // Dragging refreshes the top customer line for the current order type.
                        gone();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:

                        // Once scrolling stops, the row for currentpos is repainted to match its
                        // expand state, but only when at least 6 rows are attached.
                        if (recyclerView != null && recyclerView.getChildCount() >= 6 && currentpos != null) {//至少6个元素才会回弹
                            ArrayList<InventoryDateDetail> t = null;
                            if (adapter != null) {
                                t = adapter.getT();
                            }
                            if (t != null) {
                                int size = t.size();
                                int i1 = -1;
                                if (currentpos != null) {
                                    for (int i = 0; i < size; i++) {
                                        if (t.get(i).getPguid().equals(currentpos)) {
                                            i1 = i;
                                            break;
                                        }
                                    }
                                }
                                if (i1 != -1 && i1 < adapter.getGroupCount()) {
                                    if (adapter != null) {
                                        InventoryDateDetail inventoryDateDetail = adapter.getT().get(i1);
                                        if (adapter.viewHolderMap.get(i1) != null) {
                                            View view = adapter.viewHolderMap.get(i1).itemView;
                                            if (view != null) {
                                                if (inventoryDateDetail.isExpand()) {//弹开 选中
                                                    view.setBackgroundResource(R.color.aliceblue);
                                                } else {
                                                    view.setBackgroundResource(R.color.white);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        break;
                }
            }
        });
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        adapter = new DetailOrderPicAdapter(activity, beans, this, ordertype, product_costprice);
        lvShow.setAdapter(adapter);
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                onGroupExpand(groupPosition);
            }

        });
    }

    //分组展开
    public void onGroupExpand(int position) {
        if (adapter == null || position >= adapter.getGroupCount()) {
            return;
        }
        ArrayList<InventoryDateDetail> t = adapter.getT();
        boolean needExpand = t.get(position).isExpand;
        int size = t.size();
        int i1 = -1;
        if (currentpos != null) {
            for (int i = 0; i < size; i++) {
                if (t.get(i).getPguid().equals(currentpos)) {
                    i1 = i;
                    break;
                }
            }
        } else {
            i1 = -1;
        }
        if (i1 >= adapter.getGroupCount()) {
            i1 = -1;
        }
        // The previously current row is first drawn collapsed so that only one row looks selected.
        if (i1 != -1) {
            expandGroup(i1, false);
        }
        // A collapsed row expands and the previous one closes; an expanded row collapses.
        // currentpos always ends on the tapped row.
        if (!needExpand) {//没有展开的默认展开
            expandGroup(position, true);
            adapter.colseexpandGroup(i1, position);
        } else {
            if (i1 != -1 && i1 != position) {//不为空 不是自己是不需要弹开的
                expandGroup(position, false);
            }
            adapter.collapseGroup(position);
        }
        currentpos = t.get(position).getPguid();
    }

    public void expandGroup(int i1, boolean isone) {
        // viewHolderMap must hold a holder for i1, otherwise this dereference fails.
        View view = adapter.viewHolderMap.get(i1).itemView;
        if (view != null) {
            ImageView iv_down = view.findViewById(R.id.iv_down);
            // isone true draws the expanded arrow and highlight, and false draws the collapsed
            // look.
            if (isone) {
                iv_down.setImageResource(R.drawable.iconxll2lsorder);
                view.setBackgroundResource(R.color.aliceblue);
            } else {
                iv_down.setImageResource(R.drawable.iconxlllsoder);
                view.setBackgroundResource(R.color.white);
            }
        }
    }

    ///调用切换键盘后的数据变化--------------------------------
    private void showGoodListFragment() {
        // The system input method is hidden unless the number keyboard (mode 2) is already active.
        if (typekeyboard != 2) {
            InputMethodManager imm = (InputMethodManager) getApplicationContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cet_add_goods.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Any pending message 201 is dropped so that only the one sent 500 ms after refocusing
        // fires.
        if (mMyHandler != null) {
            mMyHandler.removeMessages(201);
        }
        currentEdit = cet_add_goods;
        typekeyboard = 2;

        cet_add_goods.postDelayed(new Runnable() {
            @Override
            public void run() {
                cet_add_goods.setText("");
                cet_add_goods.requestFocus();
                cet_add_goods.setFocusable(true);
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessageDelayed(201, 500);
                }
            }
        }, 100);
    }

    //根据单据类型显示顶部客户信息
    private void gone() {
        if (ordertype == 2) {
            if (inventoryDate != null) {
                clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    tvCustomerShow.setText("「输入供应商」");
                } else {
                    tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
                }
            }
            tvCustomer.setVisibility(View.GONE);
            tvCustomerShow.setVisibility(View.VISIBLE);
            top_custlayout.setVisibility(View.GONE);
        } else if (ordertype == 3) {
            tvCustomer.setVisibility(View.GONE);
            tvCustomerShow.setVisibility(View.GONE);
            tvCustomerShow.setText("「盘点」");
        } else if (ordertype == 4) {
            // The transfer branch reads inventoryDate without a null check. A literal "null" name
            // is treated as no name.
            String clientname = inventoryDate.getClientname();
            if (clientname != null && !clientname.equals("") && !clientname.equals("null")) {
                tvCustomerShow.setText("「" + clientname + "」");
            } else {
                tvCustomerShow.setText("「选择调入门店」");
            }
        }
    }

    private static String KWYBOARD_WORD = "KWYBOARD_WORD";
    @BindView(R.id.rlv_goodsdetail)
    RecyclerView lvShow;
    private ProInfo goodsinfo;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.left_keyboard)
    FrameLayout left_keyboard;
    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;
    private KeyBoardWordFragment keyBoardWordFragment;
    boolean isopenword = false;
    boolean issoft = false;
    private String clientguid;
    private int ordertype;//单据类型
    private int netType = 0;//网络请求
    boolean product_costprice;//是否有权限看隐藏信息 。成本|最低|低于成本|按原价
    private int typekeyboard;//1全键盘  2数字键盘 3方便键盘
    private String currentpos = null;//悬停的商品guid
    private TextView currentEdit = null;
    private int size = -1;
    @BindView(R.id.tv_numjp)
    TextView tv_numjp;

    private long price = 0;

    @Override
    public void doBusiness() {
        init();
    }

    //获取单据信息
    private void initObject() {
        // An order object is built only once; later calls keep the existing one.
        if (inventoryDate == null) {
            inventoryDate = ToolOrder.getInstance().initObject(inventoryDate);
            inventoryDate.setOrdertype(ordertype);
            rebate = 100;
            // The all-zero guid means no store is chosen, so name and guid are set only for a real
            // store; sguid must be non-null.
            if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
                inventoryDate.setSname(sname);//重新设置门店的名称和门店guid
                inventoryDate.setSguid(sguid);
            }
        }
    }

    private void init() {
        Log.e("-------", orderId + "======" + getId);
        initObject();
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            // Details are loaded only when the order has none yet. With an orderId set, getId 4, 5
            // and 11 load through upInfo, and 9, 16, 18 and 22 load through the edit path. Any
            // other getId, including the default 2, loads nothing.
            if (orderId != -1 && (getId == 4 || getId == 5 || getId == 11)) {
                if (bundle == null) {
                    bundle = getIntent();
                }
                //升级前单据入口
                ToolOrder.getInstance().upInfo(orderId, null, toolBack);
            } else if (orderId != -1 && (getId == 9 || getId == 16 || getId == 18 || getId == 22)) {//单据修改入口
                if (bundle == null) {
                    bundle = getIntent();
                }
                // getId 18 is the only entry that loads through ReserveInfo.
                if (getId == 18) {
                    ToolOrder.getInstance().ReserveInfo(orderId, toolBack);
                } else {
                    ToolOrder.getInstance().orderInfoCprice(orderId, getId, toolBack);
                }
            } else {
                // Only a new order (orderId -1) syncs the product library.
                if (orderId == -1) {//新增入口
                    syssql(-1);//同步转换商品库;
                }
            }
        }
    }
}
