package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemProperties;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;

import com.project.ls.IScanInterface;
import java.util.ArrayList;

public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.include_sizemore)
    View include_sizemore;
    @BindView(R.id.include_size_lever)
    View include_size_lever;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.tv_editor)
    TextView tv_editor;
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;
    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.iv_pricechange)
    ImageView iv_pricechange;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_add_num)
    ImageView iv_add_num;
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;
    @BindView(R.id.ll_show_tgb2)
    LinearLayout ll_show_tgb2;
    @BindView(R.id.ll_package)
    LinearLayout ll_package;
    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    @BindView(R.id.ll_show_price)
    LinearLayout ll_show_price;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_pricename)
    TextView tv_pricename;
    @BindView(R.id.tv_jl)
    TextView tv_jl;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_show_stock)
    TextView tv_show_stock;
    @BindView(R.id.tv_er)
    TextView tv_er;
    @BindView(R.id.iv_er)
    ImageView iv_er;
    PicUpLoad picUpLoad;
    private String type;
    private int typeItem;
    private AddGoodsActivity activity;
    private MyHandler mMyHandler;
    private InventoryDate inventoryDate, inventoryDateSource, inventoryDateReserveInfo;
    private InventoryDate inventoryDateEditor;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryDateDetail> details;
    private String reserveguid;
    private String currentlguid;
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private ArrayList<InventoryItemData> colorSizes;
    private ArrayList<SkuEntity> colors;
    private ProInfo goodsinfo;
    private HorizontalListViewAdapter horizontalAdapter;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    private ArrayList<ProColors> proColorses;
    private ArrayList<ProSizes> proSizes;
    private ArrayList<GvDate> mlist;
    private ArrayList<String> mlist2;
    private ArrayList<String> mlist3;
    private String imageFilePath;
    private boolean isOffline;
    private MediaPlayer mediaPlayerFaile;
    private String packageUnit;
    private String productUnit;
    private TextView textView;
    /**
     * False means a single color is selected at a time. True lets several colors be selected
     * together.
     */
    private boolean isAddNum = false;

    public static void start(Activity context, String str) {

        Log.e("--------开始-start--", ToolDateTime.getInstance().getdateTimeShow() + "");
        Intent intent = new Intent(context, AddGoodsActivity.class);
        intent.putExtra("goods", str);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Does not start a second copy when this activity is already on top of the stack. In that
        // case the call only sets the transition animation.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof AddGoodsActivity)) {

            // Request code 70 identifies this screen's result in the caller's onActivityResult.
            context.startActivityForResult(intent, 70);
        }

    }

    private ArrayList<String> arrayListSelect = new ArrayList<>();
    private long price = 0;
    private int colorSelector = 0;
    /**
     * 100 is also the value a zero client rebate is replaced with in initView.
     */
    private int rebate = 100;
    private String specialinfo = "";
    private int position = -1;
    private String configValue = "尺码级";
    private boolean selectNoColor = false;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Log.e("--------开始-1--", ToolDateTime.getInstance().getdateTimeShow() + "");
        tv_jl.setVisibility(View.VISIBLE);
        shownum = true;
        activity = this;
        mMyHandler = new MyHandler();
        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        product_edit = permisstionsUtils.getPermissions("product_edit");

        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        type = getIntent().getStringExtra("goods");
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        tv_editor.setText("销售价");
        // Everything in this block, including creating horizontalAdapter and addGoodsItemAdapter,
        // happens only when an order was read from the file keyed by phone + "order".
        if (inventoryDate != null) {
            erwei = ToolFile.getBoolean(phone + "erwei", true);
            // Keeps a separate copy of the order as loaded, before any edits on this screen.
            inventoryDateSource = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            reserveguid = inventoryDate == null ? null : inventoryDate.getReserveguid();
            // Null, blank and the all-zero guid all mean there is no reserve. reserveguid is set
            // to null so later code, such as setSource, only has to test for null.
            if (reserveguid == null || reserveguid.trim().equals("00000000-0000-0000-0000-000000000000") || reserveguid.trim().equals("")) {
                inventoryDateReserveInfo = null;
                reserveguid = null;
            } else {
                tv_show_stock.setText("库/未");
                inventoryDateReserveInfo = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "reserinfo"), InventoryDate.class);

            }
            // A stored rebate of 0 is treated as unset: it becomes 100 and is written back to
            // inventoryDate. A nonzero rebate is reset to 100 only in this field, and only when
            // the saved default product guid equals the goods key passed in.
            rebate = inventoryDate.getClientrebate();
            if (rebate == 0) {
                rebate = 100;
                inventoryDate.setClientrebate(rebate);
            } else {
                if (goodDefaultSave != null) {
                    if (goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                        rebate = 100;
                    }
                }

            }
            ArrayList<SkuEntity> list = new ArrayList<>();
            listView.setNumColumns(4);
            horizontalAdapter = new HorizontalListViewAdapter(list, activity, this);
            listView.setAdapter(horizontalAdapter);
            ArrayList<InventoryItemData> inventoryItemDataArrayList = new ArrayList<>();
            addGoodsItemAdapter = new AddGoodsItemAllAdapter(activity, inventoryItemDataArrayList, this);
            addGoodsItemAdapter.setReport_store(permisstionsUtils.getPermissions("report_store"));
            addGoodsItemAdapter.setSource(1, reserveguid);
            explvIn.setAdapter(addGoodsItemAdapter);

            details = inventoryDate.getDetails();

            // A null detail list shows a product count of 0.
            if (details == null) {
                tv_pro_num.setText("0");
            } else {
                tv_pro_num.setText(details.size() + "");
            }
        }
        pricedeafault = ToolString.getInstance().pricedeafault();
        isplay = ToolString.getInstance().printAddRecede() == 1;
        // initTableView runs only while mLeftAdapter is still unset.
        if (mLeftAdapter == null) {
            initTableView();
        }
        String brand = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        // The scanner service and broadcast receiver are set up only on SUNMI devices. Elsewhere,
        // receiver and conn stay null.
        if (brand != null && brand.equals("SUNMI")) {
            bindScannerService();
            registerReceiver();
        }
    }

    String etcode;

    @Override
    public void onClickHorizontalListView(final int index) {
        if (index >= horizontalAdapter.getCount()) {
            return;
        }
        HorizontalListViewAdapter adapter = horizontalAdapter;
        if (adapter != null) {
            ArrayList<SkuEntity> skuEntities = adapter.getT();
            SkuEntity skuEntitiesSelect = skuEntities.get(index);
            // When isAddNum is false, picking a color clears the flag on the previous
            // colorSelector and sets the one on the tapped item. The selection is then reset to
            // that one index.
            if (!isAddNum) {
                if (!skuEntitiesSelect.isFlag()) {
                    skuEntities.get(colorSelector).setFlag(false);
                    skuEntities.get(index).setFlag(true);
                }
                colorSelector = index;
                arrayListSelect = new ArrayList<>();
                arrayListSelect.add(colorSelector + "");
                show(skuEntities);
            } else {
                boolean isSelect = skuEntitiesSelect.isFlag();
                skuEntitiesSelect.setFlag(!isSelect);
                if (skuEntitiesSelect.isFlag()) {
                    // The first color picked in an empty selection drives the item list. Later
                    // picks are only recorded and do not change colorSelector.
                    if (arrayListSelect.size() == 0) {
                        colorSelector = index;
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(colorSelector + "");
                        show(skuEntities);
                    } else {
                        arrayListSelect.add(index + "");
                    }
                } else {
                    // The last selected color cannot be deselected
                    if (arrayListSelect.size() == 1) {
                        // Restores the flag that was just toggled off, so at least one color
                        // always stays selected in multi-select mode.
                        skuEntitiesSelect.setFlag(isSelect);
                    } else {
                        // arrayListSelect holds color indices as strings, so remove(index + "")
                        // removes by value, not by position. With {"0","2"} selected, clicking
                        // index 2 removes "2" and leaves {"0"}.
                        arrayListSelect.remove(index + "");
                    }

                    // Once exactly one color is left selected, it becomes colorSelector and the
                    // item list is rebuilt for it. This also runs when a blocked deselect leaves
                    // the single selection in place.
                    if (arrayListSelect.size() == 1) {
                        colorSelector = Integer.parseInt(arrayListSelect.get(0));
                        show(skuEntities);
                    }
                }
                horizontalAdapter.updateListView(skuEntities);
            }
        }
    }

    private void show(ArrayList<SkuEntity> skuEntities) {
        // The item list is recomputed before either adapter refreshes, so both lists show the same
        // color.
        ArrayList<InventoryItemData> itemList = getdata2();
        inventoryItemDatas2 = itemList;
        addGoodsItemAdapter.updateListView(itemList);
        horizontalAdapter.updateListView(skuEntities);
    }

    public ArrayList<InventoryItemData> getdata2() {

        ArrayList<InventoryItemData> itemList = new ArrayList<>();
        if (horizontalAdapter != null) {
            ArrayList<SkuEntity> entities = horizontalAdapter.getT();
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                // Keeps only the rows whose color guid matches the color at colorSelector.
                // inventoryItemDatas2all must be non-null and colorSelector must be a valid index
                // into the adapter's list. Returns an empty list when horizontalAdapter is null.
                if (inventoryItemDatas2all.get(i).getColorguid().equals(entities.get(colorSelector).getColorguid())) {
                    itemList.add(inventoryItemDatas2all.get(i));
                }
            }
        }

        return itemList;

    }


    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    private IScanInterface scanInterface;
    private ServiceConnection conn;
    private BroadcastReceiver receiver;

    private boolean isConn = false;

    /**
     * 绑定服务
     */
    private void bindScannerService() {
        conn = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // scanInterface is usable only between onServiceConnected and
                // onServiceDisconnected. isConn tracks that window.
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                isConn = false;
                scanInterface = null;
            }
        };
        Intent intent = new Intent();
        // setPackage makes the intent explicit, which bindService requires for services on Android
        // 5.0 and later.
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, BIND_AUTO_CREATE);

    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra(DATA);
                // isNull is true only when the scan has non-empty data and the context is this
                // activity.
                boolean isNull = (context instanceof AddGoodsActivity) && data != null && !data.isEmpty();
                //处理扫描到的数据
                if (isNull) {
                    saomiaocode(data);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only unregister and unbind what was actually set up. Unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (conn != null) {
            unbindService(conn);
        }
    }

    private void saomiaocode(String data) {
        // Scans are acted on only when the scan mode setting is "标签码". In any other mode the scan
        // is ignored.
        if (ToolString.getInstance().valueSaomiao().trim().equals("标签码")) {
            barcodeAll(data);
        }
    }

    private void barcodeAll(String data) {
        // The code is kept so the retry callback can resend the same scan when netType is 0.
        this.etcode = data;
        // One fixed code value is skipped and sends no request.
        if (!data.equals("http://weixin.qq.com/r/exampleQrCode0000")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(data, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<GlobalResponse<ScanCodeOrder>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> info) {
                    if (info.code == 0) {
                        scanCodeOrder = info.data;
                        // A success response with no data means the label is not in the system.
                        // The scanned code is copied onto the result before sourceScan uses it.
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                        } else {
                            scanCodeOrder.setCode(data);
                            sourceScan();

                        }
                    } else {
                        // The failure sound plays only when isplay is set from the printAddRecede
                        // setting.
                        if (isplay) {
                            MediaPlayer.create(activity, R.raw.fail).start();
                        }
                        String s = info.message;
                        int code = info.code;
                        // Code 358 gets its own red dialog, which also receives the scanned code.
                        // Any other nonzero code shows the generic network dialog.
                        if (info.code == 358) {
                            ToolDialog.dialogShowRed(activity, info.code, s, data);
                        } else {
                            ToolDialog.dialogNetShow(activity, info.code, s);
                        }

                    }

                }
            }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }

    }

    private GoodDefaultSave goodDefaultSave = null;
    private boolean product_edit;
    private boolean product_costprice;
    private boolean ishistoryprice;

    private String url = "";
    private int onac = 0;
    private boolean ishistory = false;
    private ProStoreInfoV proStoreInfoV = null;
    private ScanCodeOrder scanCodeOrder = null;
    private String pricedeafault = "输入值";
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    private boolean isclevel = false;
    private String num = "0";
    private int packagecount = 1;
    private int packagecountUp = 1;
    private String clevel = "[]";
    private int netType = 0;

    // Re-runs the request chosen by netType
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    barcodeAll(etcode);
                    break;
                case 1:
                    ProStoreInfo_v2();
                    break;
                case 2:
                    PicUpLoadsave();
                    break;
                case 3:
                    LevelList();
                    break;
                default:
                    break;
            }
        }
    };

    private ToolSql toolSql = null;

    // Polls every 500 ms until toolSql is complete, then sends message 2 to the handler
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // toolSql must be assigned before this runnable is posted, because it is read without
            // a null check.
            if (toolSql.isComplete()) {
                if (AddGoodsActivity.this.delayRun != null && mMyHandler != null) {
                    // Drops any pending repost of this runnable, so message 2 is sent once per
                    // completion.
                    mMyHandler.removeCallbacks(AddGoodsActivity.this.delayRun);
                }
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessage(2);
                }
            } else if (mMyHandler != null) {
                mMyHandler.postDelayed(AddGoodsActivity.this.delayRun, 500L);
            }
        }
    };

    private int allpie = 1;

    int recedenum = 0;

    int size = 0;

    private ArrayList<String> stringlist = null;

    private ArrayList<String> stringDatelist = null;
    private ArrayList<String> stringRecedeslist = null;

    private ArrayList<InventoryItemData> detailsInventoryItemDataback = null;

    private boolean shownum = true;
    private boolean erwei = false;
    boolean zeroprice = false;
    private PopMenuViewGridview ppMenuView = null;
    private boolean isPackege = false;

    TextView currentText = null;

    int pack = 1;



}
