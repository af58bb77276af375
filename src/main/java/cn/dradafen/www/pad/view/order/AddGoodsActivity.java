package cn.dradafen.www.pad.view.order;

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
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import com.project.ls.IScanInterface;
import java.util.ArrayList;

public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    private AddGoodsActivity activity;
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;

    private HorizontalListViewAdapter horizontalAdapter;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;

    private ArrayList<SkuEntity> colors;
    private ArrayList<InventoryItemData> colorSizes;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_editor)
    TextView tv_editor;
    @BindView(R.id.ll_show_price)
    LinearLayout ll_show_price;
    @BindView(R.id.ll_show_tgb2)
    LinearLayout ll_show_tgb2;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    @BindView(R.id.iv_er)
    ImageView iv_er;
    @BindView(R.id.tv_er)
    TextView tv_er;
    @BindView(R.id.ll_package)
    LinearLayout ll_package;

    private boolean isAddNum = false;
    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.bottom)
    View bottom;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private ArrayList<InventoryDateDetail> details;

    private ArrayList<String> arrayListSelect = new ArrayList<>();

    private boolean ishistoryprice;
    private long price = 0;
    private int colorSelector = 0;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private TextView textView;
    private ArrayList<ProSizes> proSizes;
    private ArrayList<ProColors> proColorses;
    private int rebate = 100;
    private String specialinfo = "";
    private int position = -1;
    private String configValue = "尺码级";
    private MyHandler mMyHandler;
    private boolean selectNoColor = false;
    private InventoryDate inventoryDateSource;
    private String type;
    private GoodDefaultSave goodDefaultSave = null;
    private boolean product_edit;
    private boolean product_costprice;
    private String url = "";
    private int onac = 0;
    private boolean ishistory = false;
    private ProStoreInfoV proStoreInfoV = null;
    private ScanCodeOrder scanCodeOrder = null;
    private String pricedeafault = "输入值";

    private boolean isclevel = false;
    private String num = "0";
    private int packagecount = 1;
    private int packagecountUp = 1;
    private String clevel = "[]";

    private boolean isConn = false; // 标志位，是否已绑定
    private int netType = 0;
    /**
     * netType records which request was cut off by a login prompt; back() replays that request
     * once ToolLogin finishes. Set netType before starting ToolLogin with this callback. Case 0
     * reads the etcode field, not a parameter, so barcodeAll must store the scan before
     * requesting.
     */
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
            }

        }
    };
    private ToolSql toolSql = null;
    /**
     * Polls toolSql every 500 ms until isComplete(), then posts message 2 once. toolSql must be
     * assigned before the first post of this runnable.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {

                if (delayRun != null && mMyHandler != null) mMyHandler.removeCallbacks(delayRun);
                if (mMyHandler != null) mMyHandler.sendEmptyMessage(2);

            } else {
                if (mMyHandler != null) mMyHandler.postDelayed(delayRun, 500);
            }
        }
    };

    private static final String SOURCE = "source_byte";
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private IScanInterface scanInterface;
    private ServiceConnection conn;
    private BroadcastReceiver receiver;
    private String currentlguid;
    private ArrayList<String> stringlist = null;
    private ArrayList<String> stringDatelist = null;
    private ArrayList<InventoryItemData> detailsInventoryItemDataback = null;

    private boolean shownum = true;
    private boolean erwei = false;
    @BindView(R.id.tv_show_stock)
    TextView tv_show_stock;
    private PopDialogGridview ppMenuView = null;

    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;
    private ProInfo goodsinfo;
    private String imageFilePath;
    @BindView(R.id.include_size_lever)
    View include_size_lever;
    @BindView(R.id.include_sizemore)
    View include_sizemore;
    private InventoryDate inventoryDateEditor;
    private InventoryDate inventoryDateReserveInfo;
    private boolean isOffline;
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.iv_add_num)
    ImageView iv_add_num;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.iv_pricechange)
    ImageView iv_pricechange;
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;
    private MediaPlayer mediaPlayerFaile;
    private ArrayList<GvDate> mlist;
    private ArrayList<String> mlist2;
    private ArrayList<String> mlist3;
    private String packageUnit;
    PicUpLoad picUpLoad;
    private String productUnit;
    private String reserveguid;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    @BindView(R.id.tv_jl)
    TextView tv_jl;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.tv_pricename)
    TextView tv_pricename;
    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    private int typeItem;
    private int allpie = 1;
    int recedenum = 0;
    int size = 0;
    private boolean isPackege = false;
    int pack = 1;

    /**
     * Skips launching when the top activity is already AddGoodsActivity, so a repeated tap does
     * not stack a second copy. The result returns under request code 70.
     */
    public static void start(Activity activity, String goods) {
        Intent intent = new Intent(activity, AddGoodsActivity.class);
        intent.putExtra("goods", goods);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof AddGoodsActivity)) {
            activity.startActivityForResult(intent, 70);
        }
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_jl.setVisibility(View.VISIBLE);
        shownum = true;
        activity = this;
        mMyHandler = new MyHandler();

        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        // Fallback so later pguid comparisons always have a non-null default object and pguid.
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        product_edit = permisstionsUtils.getPermissions("product_edit");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        type = getIntent().getStringExtra("goods");
        // The order draft is read from a file keyed by phone. All adapter and detail setup below
        // runs only when a stored draft exists.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        tv_editor.setText("销售价");
        if (inventoryDate != null) {
            erwei = ToolFile.getBoolean(phone + "erwei", true);
            // The clone is taken before clientrebate may be rewritten below, so it keeps the
            // values as read from the file.
            inventoryDateSource = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            reserveguid = inventoryDate == null ? null : inventoryDate.getReserveguid();
            // A null, blank or zero GUID reserveguid means no reservation. It is normalised to
            // null, so later code and setSource only need a null test.
            if (reserveguid == null || reserveguid.trim().equals("00000000-0000-0000-0000-000000000000") || reserveguid.trim().equals("")) {
                inventoryDateReserveInfo = null;
                reserveguid = null;
            } else {
                tv_show_stock.setText("库/未");
                inventoryDateReserveInfo = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "reserinfo"), InventoryDate.class);
            }
            // A stored rebate of 0 becomes 100 both locally and on the draft. When the passed
            // goods match the default pguid, only the local rebate becomes 100 and the draft keeps
            // its own value.
            rebate = inventoryDate.getClientrebate();
            if (rebate == 0) {
                rebate = 100;
                inventoryDate.setClientrebate(100);
            } else {
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                    rebate = 100;
                }
            }
            ArrayList<SkuEntity> skuEntities = new ArrayList<>();
            listView.setNumColumns(8);
            horizontalAdapter = new HorizontalListViewAdapter(skuEntities, activity, this);
            listView.setAdapter(horizontalAdapter);
            // This local list shadows the field inventoryItemDatas2, which stays null until show()
            // assigns it.
            ArrayList<InventoryItemData> inventoryItemDatas2 = new ArrayList<>();
            addGoodsItemAdapter = new AddGoodsItemAllAdapter(activity, inventoryItemDatas2, this);
            addGoodsItemAdapter.setReport_store(permisstionsUtils.getPermissions("report_store"));
            addGoodsItemAdapter.setSource(1, reserveguid);
            explvIn.setAdapter(addGoodsItemAdapter);
            details = inventoryDate.getDetails();
            if (details == null) {
                tv_pro_num.setText("0");
            } else {
                tv_pro_num.setText("" + details.size());
            }
        }
        pricedeafault = ToolString.getInstance().pricedeafault();
        // Add/recede sounds play only when printAddRecede() returns exactly 1.
        isplay = ToolString.getInstance().printAddRecede() == 1 ? true : false;
        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
        String phoneType = SystemProperties.get("ro.product.brand");
        String phoneVersion = SystemProperties.get("ro.product.model");
        // The scanner service and broadcast receiver are set up only when the brand property
        // equals this literal. onDestroy therefore releases each one only if it was created.
        if (phoneType != null) {
            if (phoneType.equals("SUNMI")) {
                bindScannerService();
                registerReceiver();
            }
        }
    }


    @Override
    public void onClickHorizontalListView(int position) {
        // Positions at or beyond the adapter count are ignored.
        if (position < horizontalAdapter.getCount()) {
            ArrayList<SkuEntity> colors = horizontalAdapter.getT();
            SkuEntity c = colors.get(position);
            // Single-select mode: the list always holds just the tapped index, and the rows switch
            // to that color.
            if (!isAddNum) {
                // Tapping the color that is already flagged leaves the flags unchanged.
                if (!c.isFlag()) {
                    colors.get(colorSelector).setFlag(false);
                    colors.get(position).setFlag(true);
                }
                colorSelector = position;
                arrayListSelect = new ArrayList<>();
                arrayListSelect.add(colorSelector + "");
                show(colors);
            } else {
                // 多选模式：切换当前颜色的选中状态，至少保留一个
                boolean flag = c.isFlag();
                c.setFlag(!flag);
                if (c.isFlag()) {
                    // Only the first selection drives the row list. Later additions just flag the
                    // color while rows stay on colorSelector.
                    if (arrayListSelect.size() == 0) {
                        colorSelector = position;
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(colorSelector + "");
                        show(colors);
                    } else {
                        arrayListSelect.add(position + "");
                    }
                } else {
                    // Deselecting the last selected color restores its flag, so at least one stays
                    // selected.
                    if (arrayListSelect.size() == 1) {
                        c.setFlag(flag);
                    } else {
                        arrayListSelect.remove(position + "");
                    }

                    if (arrayListSelect.size() == 1) {
                        colorSelector = Integer.parseInt(arrayListSelect.get(0));
                        show(colors);
                    }
                }
                horizontalAdapter.updateListView(colors);
            }
        }


    }


    private void show(ArrayList<SkuEntity> colors) {
        inventoryItemDatas2 = getdata2();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(colors);
    }

    /**
     * Returns the rows whose colorguid matches the selected color. Requires inventoryItemDatas2all
     * to be set and colorSelector to be a valid index. The rows are the same objects as in
     * inventoryItemDatas2all, so editing them edits that list too.
     */
    public ArrayList<InventoryItemData> getdata2() {
        ArrayList<InventoryItemData> b = new ArrayList<>();
        ArrayList<SkuEntity> mm = horizontalAdapter.getT();
        for (int j = 0; j < inventoryItemDatas2all.size(); j++) {
            if (inventoryItemDatas2all.get(j).getColorguid().equals(mm.get(colorSelector).getColorguid())) {
                b.add(inventoryItemDatas2all.get(j));
            }
        }
        return b;
    }

    private void bindScannerService() {
        // isConn and scanInterface are set on connect and cleared together on disconnect. Check
        // isConn before using scanInterface.
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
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
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra(DATA);
                // Null or empty scan data is dropped before any request is made.
                if (context instanceof AddGoodsActivity) {
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    saomiaocode(data);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }


    /**
     * unregisterReceiver throws if the receiver was never registered, hence the null checks. These
     * also cover devices where neither the receiver nor the service was set up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (conn != null) {
            unbindService(conn);
        }
    }

    private void saomiaocode(String etcode) {
        // Hardware scans are forwarded only when the scan-mode setting, trimmed, equals this
        // literal. Otherwise they are discarded.
        if (ToolString.getInstance().valueSaomiao().trim().equals("标签码")) {
            barcodeAll(etcode);
        }
    }

    String etcode;

    private void barcodeAll(String etcode) {
        // Stored first, so a replay after re-login reuses this code.
        this.etcode = etcode;
        // A scan equal to this literal is ignored and no request is sent.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            return;
        }
        // A null clientguid or lguid is sent as the zero GUID. sguid is passed as it is.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" :
                inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
            @Override
            public void onNext(GlobalResponse<ScanCodeOrder> response) {
                // For 1011, the request is replayed through ToolLogin and callBack case 0.
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);

                } else if (response.code == 0) {
                    // For code 0, a null result shows the not-found dialog. Otherwise the scanned
                    // code is attached to the result before sourceScan() runs.
                    scanCodeOrder = response.data;
                    if (scanCodeOrder == null) {
                        ToolDialog.dialogShow(activity, "系统中没有该标签码");
                    } else {
                        scanCodeOrder.setCode(etcode);
                        sourceScan();
                    }

                } else {
                    // For any other code, the fail sound plays only if isplay is set. Code 358
                    // uses the red dialog, which also receives the scanned code. All other codes
                    // use the network dialog.
                    if (isplay)
                        MediaPlayer.create(activity, R.raw.fail).start();
                    String data = response.message;
                    String url1 = api2;
                    int code = response.code;
                    if (response.code == 358) {
                        ToolDialog.dialogShowRed(activity, response.code, data, etcode);
                    } else {
                        ToolDialog.dialogNetShow(activity, response.code, data);
                    }
                }
            }
        }, activity, false, api2 + "LBLabel/ScanCodeOrder "));

    }
}
