package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemProperties;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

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
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.TempCodeSufaceAdapter;
import cn.dradafen.www.view.modle.ColorsizesBean;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.ScanCodeSize;
import cn.dradafen.www.view.order.AddGoodsActivity;
import cn.dradafen.www.view.order.AddGoodsInIventoryActivity;
import cn.dradafen.www.view.order.AddGoodsReserveOrderActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.KeyScanDialog;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.project.ls.IScanInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are bound by ButterKnife from bindLayout's layout. Almost every step below reads and
 * writes the fields of this class instead of passing values, so the order in which the helpers run
 * matters.
 */
public class GoodsTempCodeSufaceQtViewActivity extends BaseActivity {
    @BindView(R.id.ll_pm)
    LinearLayout ll_pm;
    @BindView(R.id.iv_pm)
    ImageView iv_pm;
    private int id = 0;
    private String phone = "";
    /**
     * Taken from the launching intent. showsource writes the draft under this key as well as under
     * phone + "order".
     */
    private String key = "";
    @BindView(R.id.rl_show)
    RecyclerView rl_show;
    @BindView(R.id.tv_center)
    TextView tv_center;
    private MediaPlayer mediaPlayeSmwc;
    private MyApplication instance = null;
    private boolean isQiang = false;
    /**
     * The last code the server accepted. Together with the timestamp stored under phone + "time",
     * barcodeAll uses it to drop a repeat of the same code.
     */
    private String olders = null;
    private boolean issao = false;
    private boolean vibrate;
    private boolean isOpenCamera = false;
    private int ifOpenLight = 0;
    private String api2 = null;
    private String type = null;
    /**
     * Copied from the draft. In soucreChange, types 1 and 6 take tprice, type 4 follows the
     * draft's iscprice flag, and other types take cprice. Type 3 also keeps breakqty, and
     * onViewItemClick uses the type to pick the editing screen.
     */
    private int ordertype = 1;
    /**
     * A percentage applied to each computed price. 100 leaves prices unchanged, and a 0 read from
     * the draft is replaced by 100 in initView.
     */
    private int rebate = 100;
    private boolean ishistoryprice = true;
    private boolean isOffline = true;
    /**
     * Holds base plus client plus sku price for the size row built last. It is then scaled by
     * productrate and rebate.
     */
    private long price = 0;
    /**
     * The response handlers set exactly one of these two fields and null the other. soucreChange,
     * addItmenumPie, numback and showsource branch on whichever one is non-null, and showsource
     * clears both at the end.
     */
    private ScanCodeOrder scanCodeOrder;
    private ScanCodeSize scanCodeSize;
    private DialogShow dialogShow;
    /**
     * The remark stored on each product detail. The literal "空" is turned into an empty string
     * before it is stored.
     */
    private String specialinfo = "";
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Index of the current product in inventoryDate.getDetails(), or -1 if the product is absent.
     * It is looked up again at each stage because showsource removes the detail and reinserts it
     * at the front.
     */
    private int position = -1;
    /**
     * Pieces per pack for the current product. numback computes quantity as groupcount *
     * packagecount + piececount, so this must match the row being changed.
     */
    private int packagecount = 1;

    private KeyScanDialog customDialogShowNumber;
    private Toast toast = null;
    /**
     * The signed quantity for one scan. tv_add and tv_recede step over zero, and num() sets it
     * again before each lookup result is applied.
     */
    private int num = 1;
    /**
     * When true, each scan uses the number shown in tv_num. When false, each scan counts as 1. The
     * value is saved per user under phone + "lock".
     */
    private boolean lock = false;
    /**
     * When true, codes go to ScanCodeSize, which returns one product with many colour and size
     * entries. When false, they go to ScanCodeOrder, which returns a single colour and size. The
     * value is saved per user under phone + "pm".
     */
    private boolean pm = false;
    private int width;
    private int height;
    /**
     * The size rows of inventoryDateDetail. numback changes counts here and allNum totals them.
     * When the product is already in the draft, this is the draft's own list, so changes land in
     * the draft directly.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    @BindView(R.id.tv_lock)
    ImageView tv_lock;

    private GoodsTempCodeSufaceQtViewActivity mContext;
    private TempCodeSufaceAdapter adapter;
    private String etcode;
    @BindView(R.id.tv_inputtext)
    TextView tv_inputtext;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_recede)
    TextView tv_recede;
    /**
     * When true, a fail sound plays on a rejected lookup. It comes from the same printAddRecede()
     * setting as ismedia.
     */
    private boolean isplay;
    private MediaPlayer mediaPlayerFaile;

    public GoodsTempCodeSufaceQtViewActivity() {
    }

    /**
     * Opens the screen with id 0 and an empty key.
     */
    public static void start(Activity from, int request) {
        start(from, 0, "", request);
    }

    /**
     * Passes id and key as extras and starts for a result so the caller is told when scanning
     * ends.
     */
    public static void start(Activity from, int id, String key, int request) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("key", key);
        intent.setClass(from, GoodsTempCodeSufaceQtViewActivity.class);
        from.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // When this screen is already the top activity, nothing is started, so a second copy never
        // stacks on itself.
        if (MyApplication.getInstance().activityTop() != null &&
                MyApplication.getInstance().activityTop() instanceof GoodsTempCodeSufaceQtViewActivity) {//不能打开相同的
        } else {
            from.startActivityForResult(intent, request);
        }
    }

    /**
     * Message 0 is sent by showsource only for a new scan, never for an undo. The completion sound
     * plays when ismedia is set, and the previous player is released first so only one player is
     * held at a time.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg != null && msg.what == 0) {
                if (ismedia) {
                    if (mediaPlayeSmwc != null) {
                        mediaPlayeSmwc.release();
                    }
                    mediaPlayeSmwc = MediaPlayer.create(GoodsTempCodeSufaceQtViewActivity.this, R.raw.smwc);
                    mediaPlayeSmwc.start();
                }
            }
            Log.e("-------", "扫描完成");
            return false;
        }

    });

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_sufaceview_codeqt;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {
    }

    /**
     * Reads the per-user settings (user name, pm, lock, pay type), builds the list adapter, then
     * loads the draft saved under phone + "order". The draft's fields are used straight away, so a
     * draft is expected to exist before this screen opens.
     */
    @Override
    public void initView(View t, Bundle savedInstanceState) {
        int print = ToolString.getInstance().printAddRecede();
        ismedia = print == 1;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        id = getIntent().getIntExtra("id", 0);
        key = getIntent().getStringExtra("key");
        height = wm.getDefaultDisplay().getHeight();
        width = wm.getDefaultDisplay().getWidth();
        mContext = GoodsTempCodeSufaceQtViewActivity.this;
        phone = ToolFile.getString("sp_user_name");
        issao = true;
        // Both switches are stored as ints keyed by the user name, where 1 means on and anything
        // else means off.
        int i = ToolFile.getInt(phone + "pm", 0);
        pm = i == 1;
        iv_pm.setImageResource(pm == false ? R.drawable.btn_off : R.drawable.btn_on);
        payType = ToolString.getInstance().getPayType();
        int a = ToolFile.getInt(phone + "lock", 0);
        lock = a == 1;
        tv_lock.setImageResource(lock == false ? R.drawable.iconkaisuo : R.drawable.iconsuoguanshang);
        num = 1;
        //扫码信息
        List<ScanCodeOrder> scanCodeOrderList = new ArrayList<>();
        // The list starts empty and shows only this session's scans. Each new scan is inserted at
        // index 0.
        adapter = new TempCodeSufaceAdapter(R.layout.item_temcodesuface, scanCodeOrderList, new TempCodeSufaceAdapter.IOnItemClickListener() {

            // Undoes a scan row. It locates the product, restores the row's pack size and applies
            // minus the row's scan count, or minus one pack for a multi-pack row that added one
            // pack. For example, a row of 3 applies -3, and the adapter
            // index makes showsource remove the row.
            @Override
            public void onDelItemClick(View view, int position) {
                scanCodeOrder = adapter.getData().get(position);
                //显示
                type = scanCodeOrder.getPguid();
                //定位
                GoodsTempCodeSufaceQtViewActivity.this.position = getPosition(type);
                Log.e("------00-", GoodsTempCodeSufaceQtViewActivity.this.position + "======");
                // The product may have left the draft, for example after showsource dropped it
                // when its quantity reached zero. In that case only the list row is removed and no
                // counts change.
                if (GoodsTempCodeSufaceQtViewActivity.this.position == -1) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    return;
                }
                inventoryDateDetail = inventoryDate.getDetails().get(GoodsTempCodeSufaceQtViewActivity.this.position);
                //全部尺寸明细
                inventoryItemDatas2all = inventoryDate.getDetails().get(GoodsTempCodeSufaceQtViewActivity.this.position).getColorsizes();
                // Restores the row's pack size so that numback's quantity formula uses the same
                // pack size as when the scan was added.
                packagecount = scanCodeOrder.getPackagecount();
                //恢复减去
                int quantity = scanCodeOrder.getPackagecount() != 1 && !scanCodeOrder.color && scanCodeOrder.getScannum() > 0
                        ? -1 : 0 - scanCodeOrder.getScannum();
                showsource(quantity, position);
            }

            @Override
            public void onXqItemClick(View view, int position) {
                // Acts only on rows marked color. It shows the name, item number and first colour,
                // followed by each size name and " ,". For example, sizes S and M give "S ,M ,".
                ScanCodeOrder scanCodeOrder = adapter.getData().get(position);
                if (scanCodeOrder.color) {
                    List<ColorsizesBean> colorsizes = scanCodeOrder.colorsizes;
                    String str = scanCodeOrder.getName() + " / " + scanCodeOrder.getItemno() + " / "
                            + scanCodeOrder.colorsizes.get(0).colorname + "\n";
                    for (ColorsizesBean bean : colorsizes) {
                        str += bean.sizename + " ,";
                    }
                    MyToast.makeTextAnim(GoodsTempCodeSufaceQtViewActivity.this, str, 300, R.style.anim_view).show();
                }
            }


            @Override
            public void onViewItemClick(View view, int position) {
                ScanCodeOrder scanCodeOrder = adapter.getData().get(position);
                type = scanCodeOrder.getPguid();
                //先保存在跳
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                // Order type 1 opens the order editor, types 6 and 7 open the reserve-order
                // editor, and any other type opens the inventory editor.
                switch (inventoryDate.getOrdertype()) {
                    case 1:
                        AddGoodsActivity.start(GoodsTempCodeSufaceQtViewActivity.this, type);
                        break;
                    case 6:
                    case 7:
                        AddGoodsReserveOrderActivity.start(GoodsTempCodeSufaceQtViewActivity.this, type);
                        break;
                    default:
                        AddGoodsInIventoryActivity.start(GoodsTempCodeSufaceQtViewActivity.this, type);
                        break;
                }
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(manager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        //获取单例模式
        instance = MyApplication.getInstance();
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ordertype = inventoryDate.getOrdertype();
        // The rebate is kept as a percentage. A stored 0 is written back as 100 so later price
        // steps leave prices unchanged.
        rebate = inventoryDate.getClientrebate();
        if (rebate == 0) {
            rebate = 100;
            inventoryDate.setClientrebate(rebate);
        }
        api2 = instance.getAPI2();
        String brand_sunmi = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        // Only SUNMI devices bind the scanner service and listen for its broadcasts. Other devices
        // enter codes through the tv_inputtext dialog.
        if (brand_sunmi != null && brand_sunmi.equals("SUNMI")) {
            bindScannerService();
            SUNMI = true;
            registerReceiver();
        }
    }

    private IScanInterface scanInterface;
    /**
     * Set when the SUNMI scanner path is active, and cleared in onDestroy.
     */
    boolean SUNMI = false;
    private boolean ismedia = false;
    /**
     * Tracks whether the scanner service is connected. onServiceConnected sets it and
     * onServiceDisconnected clears it.
     */
    private boolean isConn = false;
    /**
     * Set to 0 just before a re-login. callBack retries order() only when it is 0.
     */
    private int netType = 0;
    // 服务连接对象
    private ServiceConnection conn;

    /**
     * Binds the SUNMI scanner service by package and action. The connection is kept in conn so
     * that onDestroy can unbind it, and scanInterface is filled when the service connects.
     */
    public void bindScannerService() {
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
        // 绑定服务
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, BIND_AUTO_CREATE);
    }

    //注册扫码广播接收者
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    private BroadcastReceiver receiver;

    // 动态注册
    private void registerReceiver() {
        // Both checks must pass: the receiving context must be this activity, and this activity
        // must be on top. This drops scans made while a child editing screen covers it. Null or
        // empty codes are ignored.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra(DATA);
                //如果是当前页面
                if (!(context instanceof GoodsTempCodeSufaceQtViewActivity) ||
                        !(MyApplication.getInstance().activityTop() instanceof GoodsTempCodeSufaceQtViewActivity)) {
                    return;
                }
                if (code != null && !code.isEmpty()) {
                    saomiaocode(code);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    /**
     * Broadcast codes are handled only when the scan-mode setting, trimmed, equals "标签码". This
     * path goes straight to barcodeAll, skipping result().
     */
    private void saomiaocode(String code) {
        String type = ToolString.getInstance().valueSaomiao().trim();
        if (type.equals("标签码")) {
            barcodeAll(code);
        }
    }

    /**
     * Reset to false one second after each result() call. It is volatile because the reset runs
     * from a posted callback.
     */
    private volatile boolean isHandling;
    private static final float BEEP_VOLUME = 0.1F;
    private static final long VIBRATE_DURATION = 200L;

    @Override
    public void resume() {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Releases the completion player and turns off ismedia, so a handler message that is still
     * queued plays nothing.
     */
    @Override
    public void destroy() {
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
        }
        mediaPlayeSmwc = null;
        ismedia = false;
    }

    /**
     * Removes queued handler messages so no sound plays after close, and releases both players.
     * The receiver is unregistered and the service unbound only when they were set up, which
     * happens on SUNMI devices only. The remaining fields are reset afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (conn != null) {
            unbindService(conn);
        }
        SUNMI = false;
        mContext = null;
        id = 0;
        phone = null;
        key = null;
        inventoryDate = null;
        instance = null;
        isQiang = false;
        isplay = false;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        olders = null;
        customDialogShowNumber = null;
        issao = false;
        vibrate = false;
        isOpenCamera = false;
        ifOpenLight = 0;
        height = 0;
        width = 0;
        api2 = null;
        type = null;
        ordertype = 1;
        rebate = 0;
        ishistoryprice = false;
        isOffline = false;
        scanCodeOrder = null;
        dialogShow = null;
        price = 0;
        specialinfo = null;
        position = 0;
        packagecount = 0;
        toast = null;
        num = 0;
        lock = false;
        pm = false;
    }

    private void initBeepSound() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here so it always goes through back() and sets the result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns RESULT_OK with "saomiao" set to 1. The draft itself is not put in the result,
     * because showsource has already written it to storage after each scan.
     */
    private void back() {
        if (toast != null) {
            toast.cancel();
        }
        Intent result = new Intent();
        result.putExtra("saomiao", 1);
        setResult(Activity.RESULT_OK, result);
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Another screen may have changed the draft, so it is read again from storage.
                // Otherwise the next scan would overwrite those changes.
                case 70://选择 颜色/尺码
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    break;
                case 144:
                    isOpenCamera = true;
                    ImgUtil.getInstance().handleImageOnKitKat(GoodsTempCodeSufaceQtViewActivity.this, data);
                    break;
            }
        }
    }

    // 处理扫描结果
    public void handleQrCode(String result) {
        if (result == null) {
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2("扫描失败!");
        } else {
            result(result);
        }
    }

    /**
     * The dialog for typing a label code. OK sends the text to result() without closing the
     * dialog, so several codes can be entered in a row, and each response handler calls setSource
     * on it. Cancel closes the dialog and clears the field so later responses no longer touch it.
     */
    private void dialog() {
        customDialogShowNumber = new KeyScanDialog(GoodsTempCodeSufaceQtViewActivity.this, 0);
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setOkClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyScanDialog dialog, boolean confirm) {
                String etcode = dialog.getText();
                result(etcode);
            }
        }).setCancerClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyScanDialog dialog, boolean confirm) {
                dialog.dismiss();
                customDialogShowNumber = null;
            }
        });
        customDialogShowNumber.show();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Null or empty input shows the failure toast. Any other code clears issao and goes through
     * barcodeAll.
     */
    private void result(String etcode) {
        Log.e("-------result", etcode);
        if (tv_add != null) {
            tv_add.postDelayed(() -> isHandling = false, 1_000);
        }
        if (etcode != null && !etcode.equals("")) {
            issao = false;
            barcodeAll(etcode);
        } else {
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2("扫描失败!");
        }
    }

    /**
     * Drops a code only when it equals olders and the last accepted lookup was at most 300 ms ago.
     * For example, with the same code and a gap of 200 ms, sum is 200 and the code is ignored;
     * with a gap of 350 ms it goes through. When no time is stored, the current time is used, so
     * sum is 0, but olders is still null and the code passes.
     */
    private void barcodeAll(String etcode) {
        long old = System.currentTimeMillis();
        long old2 = ToolFile.getLong(phone + "time", old);
        long sum = old - old2;
        Log.e("----------barcodeAll-", old + "=====" + old2 + "=====" + sum);
        // 同一条码 300ms 内重复扫描则忽略
        if (olders == null || !etcode.equals(olders) || sum > 300) {
        } else {
            return;
        }
        playBeepSoundAndVibrate();
        this.etcode = etcode;
        order();
    }

    /**
     * The pm switch picks the endpoint. Both calls send the code, the client and original-order
     * ids (a null id is replaced by a fixed GUID string), the order type, the sguid, and a flag
     * that is false for types 3 and 4 and true otherwise.
     */
    private void order() {
        if (pm == true) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .ScanCodeSize(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                                    ordertype + "", inventoryDate.getSguid(), ordertype == 3 || ordertype == 4 ? false : true)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeSize>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeSize> response) {
                            // Code 1011 starts a re-login. Its callBack then repeats this lookup
                            // with the same etcode.
                            if (response.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (response.code == 0) {
                                // Only a successful lookup stamps the time and sets olders, which
                                // arms the repeat filter in barcodeAll.
                                ToolFile.putLong(phone + "time", System.currentTimeMillis());
                                olders = etcode;
                                ScanCodeSize(response);

                            } else {
                                MyApplication.getInstance().getApi();
                                ToolDialog.dialogNetShow(GoodsTempCodeSufaceQtViewActivity.this, response.code, response.message);
                            }
                        }
                    }, null, false, api2 + "LBLabel/ScanCodeSize"));
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .ScanCodeOrder(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                                    ordertype + "", inventoryDate.getSguid(), ordertype == 3 || ordertype == 4 ? false : true)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> response) {
                            if (response.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (response.code == 0) {
                                ToolFile.putLong(phone + "time", System.currentTimeMillis());
                                olders = etcode;
                                showorder(response);
                            } else {
                                MyApplication.getInstance().getApi();
                                ToolDialog.dialogNetShow(GoodsTempCodeSufaceQtViewActivity.this, response.code, response.message);
                            }
                        }
                    }, null, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    /**
     * When lock is on, the count is parsed from tv_num, and an empty or zero value becomes 1. For
     * example, "-2" stays -2 and gives an undo of two. When lock is off, every scan counts as 1.
     */
    private void num() {
        if (lock == true) {
            String num50 = tv_num.getText().toString().trim();
            if (num50 != null && !num50.equals("")) {
                this.num = Integer.parseInt(num50);
            } else {
                this.num = 0;
            }
            if (this.num == 0) {
                this.num = 1;
            }
            tv_num.setText("" + this.num);
        } else {
            this.num = 1;
        }
    }

    //重新排序 将新的排在第一位
    private void ScanCodeSize(GlobalResponse<ScanCodeSize> body) {
        if (customDialogShowNumber != null) {
            customDialogShowNumber.setSource();
        }
        if (body.code == 0) {
            scanCodeSize = body.data;
            scanCodeOrder = null;
            if (scanCodeSize == null) {
                String str = "系统中没有该标签码";
                ToolDialog.dialogShow(GoodsTempCodeSufaceQtViewActivity.this, str);
            } else {
                scanCodeSize.code = olders;
                num();
                scanCodeSize.scannum = num;
                type = scanCodeSize.pguid;
                source();
            }
        } else {
            if (isplay) {
                mediaPlayerFaile = MediaPlayer.create(GoodsTempCodeSufaceQtViewActivity.this, R.raw.fail);
                mediaPlayerFaile.start();
            }
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2(body.message);

        }
    }

    //重新排序 将新的排在第一位
    private void showorder(GlobalResponse<ScanCodeOrder> body) {
        if (customDialogShowNumber != null) {
            customDialogShowNumber.setSource();
        }
        if (body.code == 0) {
            scanCodeOrder = body.data;
            scanCodeSize = null;
            if (scanCodeOrder == null) {
                String str = "系统中没有该标签码";
                ToolDialog.dialogShow(GoodsTempCodeSufaceQtViewActivity.this, str);
            } else {
                scanCodeOrder.setCode(olders);
                num();
                type = scanCodeOrder.getPguid();
                scanCodeOrder.setScannum(num);
                source();
            }
        } else {
            if (isplay) {
                mediaPlayerFaile = MediaPlayer.create(GoodsTempCodeSufaceQtViewActivity.this, R.raw.fail);
                mediaPlayerFaile.start();
            }
            String message = "";
            // Only code 358 gets the scanned code prefixed. For example, with olders "A1" and
            // message "X", the toast reads "A1X".
            if (body.code == 358) {
                message = olders;
            }

            message = message + body.message;
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2(message);

        }
    }

    /**
     * Decides whether a remembered historical price may replace the computed price. It starts from
     * the print setting. When the product is already in the draft, that detail's own flag decides.
     * Otherwise both the setting and the server's ishistory must be true; for example, setting on
     * and server false gives false.
     */
    private void source() {
        if (type != null) {
            position = getPosition(type);
            Log.e("------01-", position + "======");
            int print = ToolString.getInstance().printPrice();
            ishistoryprice = print == 1;
            if (position != -1) {
                boolean p = inventoryDate.getDetails().get(position).ishistoryprice();
                this.ishistoryprice = p;
            } else {
                if (scanCodeOrder != null) {
                    boolean p = scanCodeOrder.isIshistory();
                    this.ishistoryprice = this.ishistoryprice == false ? false : p;
                } else if (scanCodeSize != null) {
                    boolean p = scanCodeSize.isIshistory();
                    this.ishistoryprice = this.ishistoryprice == false ? false : p;
                }
            }
            initDate();
        }
    }

    //初始化 商品详情 包含 总唯一对象 一个商品详情集合 一个颜色尺寸?
    private void initDate() {
        position = getPosition(type);
        Log.e("------02-", position + "======");
        if (position == -1) {
            inventoryDateDetail = new InventoryDateDetail();
            inventoryItemDatas2all = new ArrayList<>();
        } else {//已经存在的  不需要再修改创建
            inventoryDateDetail = inventoryDate.getDetails().get(position);
            inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
        }
        soucreChange();
    }

    //获取总信息
    private void soucreChange() {
        if (scanCodeOrder != null) {
            Log.e("------02-", "==scanCodeOrder====");
            InventoryItemData inventoryItemData = new InventoryItemData();
            inventoryItemData.setCguid(inventoryDate.getCguid());
            inventoryItemData.setSguid(inventoryDate.getSguid());
            inventoryItemData.setOguid(inventoryDate.getOrderid());
            inventoryItemData.setPicurl(scanCodeOrder.getPicurl());
            inventoryItemData.setPguid(scanCodeOrder.getPguid());
            inventoryItemData.setPackagecount(scanCodeOrder.getPackagecount());
            inventoryItemData.setSizename(scanCodeOrder.getSizename());
            inventoryItemData.setSizeguid(scanCodeOrder.getSizeguid());
            inventoryItemData.setColorguid(scanCodeOrder.getColorguid());
            inventoryItemData.setColorname(scanCodeOrder.getColorname());
            // Originstore keeps the stock quantity returned by the lookup. Type 3 later compares
            // it with the counted quantity.
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());
            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());
            if (ordertype == 4) {
                if (inventoryDate != null && inventoryDate.iscprice == true) {
                    inventoryItemData.setBaseprice(scanCodeOrder.getCprice());
                    inventoryItemData.setSkuprice(scanCodeOrder.getSkucprice());
                } else {
                    inventoryItemData.setBaseprice(scanCodeOrder.getTprice());
                    inventoryItemData.setSkuprice(scanCodeOrder.getSkutprice());
                }
            } else {
                inventoryItemData.setBaseprice(ordertype == 1 || ordertype == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
                inventoryItemData.setSkuprice(ordertype == 1 || ordertype == 6 ? scanCodeOrder.getSkutprice() : scanCodeOrder.getSkucprice());
            }
            // Cprice is always the cost-side sum, whatever the order type picked for baseprice.
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());
            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            double productrate = price * scanCodeOrder.getProductrate() / 100.0;
            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(productrate).doubleValue());
            if (rebate != 100) {
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(productrate * this.rebate / 100).doubleValue());
            }
            // For order types 1 and 6, a non-zero historical price replaces the computed price
            // when ishistoryprice allows it.
            if ((ordertype == 6 || ordertype == 1) && scanCodeOrder.getHistoryprice() != 0 && this.ishistoryprice) {
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());
            }
            inventoryItemData.setAmount(0);
            inventoryItemData.setQuantity(0);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount(0);
            inventoryItemData.setId(0);
            if (ordertype == 3) {
                // The row starts with quantity 0, so breakqty begins at minus the stock. numback
                // computes it again after the count changes.
                inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                inventoryItemData.setIszero(false);
            }
            packagecount = scanCodeOrder.getPackagecount();
            // Looks the product up again. A size row with the same colour and size is reused, and
            // only a new combination is appended with zero counts, so numback always finds one
            // matching row.
            position = getPosition(scanCodeOrder.getPguid());
            if (position != -1) {//已经存在的  不需要再修改创建
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int index = -1;
                int size = inventoryItemDatas2all.size();
                for (int i = 0; i < size; i++) {
                    InventoryItemData inventoryItemData50 = inventoryItemDatas2all.get(i);
                    //同一个尺寸
                    if (inventoryItemData50.getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemData50.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        index = i;
                    }
                    if (index != -1) {
                        break;
                    }
                }
                if (index == -1) {//没有相同的 才添加
                    inventoryItemDatas2all.add(inventoryItemData);
                }
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {//不存在 需要再新加
                // A product not yet in the draft fills in the empty detail made by initDate,
                // copying order ids from the draft and names and units from the lookup. It is
                // inserted into the draft later, by showsource.
                type = scanCodeOrder.getPguid();
                inventoryDateDetail.setPackagecount(packagecount);//包装数
                inventoryDateDetail.setCguid(inventoryDate.getCguid());
                inventoryDateDetail.setSguid(inventoryDate.getSguid());
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                inventoryDateDetail.setLguid(inventoryDate.getLguid());//原单
                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());//商品id
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());//客户ID
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());//货号
                inventoryDateDetail.setName(scanCodeOrder.getName());//名称
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());//包装数
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());//单位
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());//单位
                inventoryDateDetail.setQuantity(0);//总数量
                inventoryDateDetail.setAmount(0);//合计
                inventoryDateDetail.setGroupcount(0);//多少捆
                inventoryDateDetail.setPiececount(0);//多少件
                inventoryDateDetail.setId(0);//id
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);
                ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
                inventoryItemDatas.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas);//尺寸集合（多尺寸）
            }
            // The unit price on the detail follows the same order-type rule as baseprice, without
            // sku or client parts.
            if (ordertype == 4) {
                if (inventoryDate != null && inventoryDate.iscprice == true) {
                    inventoryDateDetail.setPrice(scanCodeOrder.getCprice());
                } else {
                    inventoryDateDetail.setPrice(scanCodeOrder.getTprice());//单价
                }
            } else {
                inventoryDateDetail.setPrice(ordertype == 1 || ordertype == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());//单价
            }
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);//备注
            //全部尺寸明细
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            // A position of -1 tells showsource this is a new scan: play the sound and add a list
            // row.
            showsource(scanCodeOrder.getScannum(), -1);
        } else if (scanCodeSize != null) {
            Log.e("------02-", "==scanCodeSize====");
            type = scanCodeSize.pguid;
            List<ColorsizesBean> list = scanCodeSize.colorsizes;
            ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
            for (ColorsizesBean bean : list) {
                InventoryItemData inventoryItemData = new InventoryItemData();
                inventoryItemData.setCguid(inventoryDate.getCguid());
                inventoryItemData.setSguid(inventoryDate.getSguid());
                inventoryItemData.setOguid(inventoryDate.getOrderid());
                inventoryItemData.setPicurl(scanCodeSize.picurl);
                inventoryItemData.setPguid(scanCodeSize.pguid);
                inventoryItemData.setPackagecount(scanCodeSize.packagecount);
                inventoryItemData.setSizename(bean.sizename);
                inventoryItemData.setSizeguid(bean.sizeguid);
                inventoryItemData.setColorguid(bean.colorguid);
                inventoryItemData.setColorname(bean.colorname);
                inventoryItemData.setOriginstore(bean.quantity);
                inventoryItemData.setClientprice(scanCodeSize.clientprice);
                if (ordertype == 4) {
                    if (inventoryDate != null && inventoryDate.iscprice == true) {
                        inventoryItemData.setBaseprice(scanCodeSize.cprice);
                        inventoryItemData.setSkuprice(bean.skucprice);
                    } else {
                        inventoryItemData.setBaseprice(scanCodeSize.tprice);
                        inventoryItemData.setSkuprice(bean.skutprice);
                    }
                } else {
                    inventoryItemData.setBaseprice(ordertype == 1 || ordertype == 6 ? scanCodeSize.tprice : scanCodeSize.cprice);
                    inventoryItemData.setSkuprice(ordertype == 1 || ordertype == 6 ? bean.skutprice : bean.skucprice);
                }
                inventoryItemData.setCprice(scanCodeSize.cprice + bean.skucprice);
                price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
                if (scanCodeSize.productrate == 0) {
                    scanCodeSize.productrate = 100;
                }
                double productrate = price * scanCodeSize.productrate / 100.0;
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(productrate).doubleValue());
                if (rebate != 100) {
                    inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(productrate * this.rebate / 100).doubleValue());
                }
                // The historical price is taken per entry, so different sizes can end up with
                // different prices.
                if ((ordertype == 6 || ordertype == 1) && bean.historyprice != 0 && this.ishistoryprice) {
                    inventoryItemData.setPrice(bean.historyprice);
                }
                inventoryItemData.setAmount(0);
                inventoryItemData.setQuantity(0);
                inventoryItemData.setGroupcount(0);
                inventoryItemData.setPiececount(0);
                inventoryItemData.setId(0);
                if (ordertype == 3) {
                    inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                    inventoryItemData.setIszero(false);
                }

                //定位
                position = getPosition(scanCodeSize.pguid);
                packagecount = scanCodeSize.packagecount;
                if (position != -1) {//已经存在的  不需要再修改创建
                    inventoryDateDetail = inventoryDate.getDetails().get(position);
                    inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                    int index = -1;
                    int size = inventoryItemDatas2all.size();
                    for (int i = 0; i < size; i++) {
                        InventoryItemData inventoryItemData50 = inventoryItemDatas2all.get(i);
                        //同一个尺寸
                        if (inventoryItemData50.getColorguid().equals(bean.colorguid) && inventoryItemData50.getSizeguid().equals(bean.sizeguid)) {
                            index = i;
                        }
                        if (index != -1) {
                            break;
                        }
                    }
                    if (index == -1) {//没有相同的 才添加
                        inventoryItemDatas2all.add(inventoryItemData);
                    }
                    inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
                } else {//不存在 需要再新加
                    inventoryDateDetail.setPackagecount(packagecount);//包装数
                    inventoryDateDetail.setCguid(inventoryDate.getCguid());
                    inventoryDateDetail.setSguid(inventoryDate.getSguid());
                    inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                    inventoryDateDetail.setLguid(inventoryDate.getLguid());//原单
                    inventoryDateDetail.setPguid(scanCodeSize.pguid);//商品id
                    inventoryDateDetail.setClientguid(inventoryDate.getClientguid());//客户ID
                    inventoryDateDetail.setItemno(scanCodeSize.itemno);//货号
                    inventoryDateDetail.setName(scanCodeSize.name);//名称
                    inventoryDateDetail.setPackagecount(packagecount);//包装数
                    inventoryDateDetail.setSunit(scanCodeSize.sunit);//单位
                    inventoryDateDetail.setBunit(scanCodeSize.bunit);//单位
                    inventoryDateDetail.setQuantity(0);//总数量
                    inventoryDateDetail.setAmount(0);//合计
                    inventoryDateDetail.setGroupcount(0);//多少捆
                    inventoryDateDetail.setPiececount(0);//多少件
                    inventoryDateDetail.setId(0);//id
                    inventoryDateDetail.setPicurl(scanCodeSize.picurl);
                    inventoryDateDetail.setRebate(rebate);
                    inventoryItemDatas.add(inventoryItemData);
                    inventoryDateDetail.setColorsizes(inventoryItemDatas);//尺寸集合（多尺寸）
                }
                if (ordertype == 4) {
                    if (inventoryDate != null && inventoryDate.iscprice == true) {
                        inventoryDateDetail.setPrice(scanCodeSize.cprice);
                    } else {
                        inventoryDateDetail.setPrice(scanCodeSize.tprice);//单价
                    }
                } else {
                    inventoryDateDetail.setPrice(ordertype == 1 || ordertype == 6 ? scanCodeSize.tprice : scanCodeSize.cprice);//单价
                }
                if (specialinfo.equals("空")) {
                    specialinfo = "";
                }
                inventoryDateDetail.setSpecialinfo(specialinfo);//备注
                //全部尺寸明细
                inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            }
            // The count is applied to every entry. For example, three sizes scanned with a count
            // of 2 add 2 pieces to each.
            showsource(scanCodeSize.scannum, -1);
        }
    }


    //根据当前编号 找出对应的position 用于定位显示点击查看尺码数据
    private int getPosition(String pguid) {
        int index = -1;
        Log.e("------getPosition-", pguid + "======");
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            return index;
        }
        int size = inventoryDate.getDetails().size();
        for (int i = 0; i < size; i++) {
            if (inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                index = i;
                break;
            }
        }
        if (index == -1) {
            Log.e("-------3--", inventoryDate.toString());
        }
        return index;
    }

    //保存 记录并存储到文件中
    private void showsource(int quantity, int positions) {
        if (toast != null) {
            toast.cancel();
        }
        Log.e("-------", "扫描开始 " + quantity + "======" + positions);
        // This is where the counts actually change, inside numback. The returned text, when not
        // empty, becomes the toast.
        String sources = addItmenumPie(quantity);
        //记录1条信息
        if (sources != null && !sources.equals("")) {
            toast = MyToast.makeTextAnim(this, sources, 300, R.style.anim_view);
            toast.show();
        }
        if (positions == -1) {
            handler.sendEmptyMessage(0);
        }
        if (scanCodeOrder != null) {
            if (positions == -1) {
                adapter.getData().add(0, scanCodeOrder);
                adapter.notifyDataSetChanged();
            } else {
                adapter.getData().remove(positions);
                adapter.notifyDataSetChanged();
            }
        } else if (scanCodeSize != null) {
            // A colour-and-size result is shown as one list row built from its entries, carrying
            // the scan count it applied.
            ScanCodeOrder scanCodeOrder50 = new ScanCodeOrder(scanCodeSize.pguid, scanCodeSize.name, scanCodeSize.itemno,
                    scanCodeSize.colorsizes, scanCodeSize.packagecount);
            scanCodeOrder50.setScannum(scanCodeSize.scannum);
            adapter.getData().add(0, scanCodeOrder50);
            adapter.notifyDataSetChanged();
        }
        Log.e("------1-", inventoryDate.toString());
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(this.ishistoryprice);
        // Looked up again because the detail may be new (giving -1) or may already sit at some
        // index in the draft.
        position = getPosition(inventoryDateDetail.getPguid());
        allNum();
        String specialinfoOutAndIn = "";
        // For order type 1, when getBu() is 1 and the draft has a client guid that is not null,
        // empty or all zeros, a remark is chosen from the signs of the size quantities. A quantity
        // of zero counts as non-negative. For example, quantities -2 and -1 give "退", while 3 and
        // 0 give "补" under the history branch.
        if (ordertype == 1) {
            int count = 0, number = 0;
            int size = inventoryItemDatas2all.size();
            for (int i = 0; i < size; i++) {
                InventoryItemData ii = inventoryItemDatas2all.get(i);
                if (ii.getQuantity() < 0) {
                    count++;
                } else {
                    number++;
                }
            }
            int bu = ToolString.getInstance().getBu();
            boolean isture = bu == 1 ? true : false;
            String clientguid = "";
            if (inventoryDate != null)
                clientguid = inventoryDate.getClientguid();
            if (isture == true && (clientguid == null || clientguid.equals("") || clientguid.equals("00000000-0000-0000-0000-000000000000"))) {
            } else {
                if (isture == true) {
                    // Without historical prices, only an all-negative product is marked "退". Any
                    // other product keeps the user's remark.
                    if (this.ishistoryprice == false) {
                        if (size == count) {
                            specialinfoOutAndIn = "退";
                        } else {
                            specialinfoOutAndIn = this.specialinfo;
                        }
                        inventoryDateDetail.setSpecialinfo(specialinfoOutAndIn);
                    } else {
                        // With historical prices, retail pay type and user-entered remarks are
                        // left alone. Otherwise all-negative gives "退", all non-negative gives
                        // "补", and a mix keeps the remark.
                        if (payType.equals("零售")) {
                        } else {
                            if (isture == true && !(this.specialinfo == null || this.specialinfo.trim().equals("") || this.specialinfo.trim().equals("空"))) {
                            } else {
                                if (size == count) {
                                    specialinfoOutAndIn = "退";
                                } else if (size == number) {
                                    specialinfoOutAndIn = "补";
                                } else {
                                    specialinfoOutAndIn = this.specialinfo;
                                }
                                inventoryDateDetail.setSpecialinfo(specialinfoOutAndIn);
                            }
                        }
                    }
                }
            }
        }
        Log.e("------5-", position + "======");
        // A product whose total reaches 0 leaves the draft. Any other product is removed and
        // reinserted at index 0, so the product scanned last is listed first. For example, a
        // detail at index 3 moves to 0.
        if (inventoryDateDetail.getQuantity() == 0) {//数量为0 删除该商品记录
            if (position != -1) {
                inventoryDate.getDetails().remove(position);
            }
        } else {
            if (position != -1) {
                inventoryDate.getDetails().remove(position);
            }
            if (inventoryDate.getDetails() == null) {
                ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
                inventoryDateDetails.add(inventoryDateDetail);
                inventoryDate.setDetails(inventoryDateDetails);
            } else {
                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }
        }
        Log.e("------2-", inventoryDate.toString());
        // Written after every scan so that a crash or another screen never sees stale counts.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ToolFile.writeFile(key, ToolGson.getInstance().toJson(inventoryDate));
        // Cleared so the next response starts clean, and so the branches in the helpers cannot act
        // on an old result.
        scanCodeOrder = null;
        scanCodeSize = null;
    }

    /**
     * Applies operationnum to the matching size rows through numback and builds the toast text. A
     * colour result prints name/itemno/colour/total over all its sizes. A single-pack row prints
     * the colour, size and quantity. A multi-pack row prints the group count with bunit followed
     * by the piece count with sunit. An empty string means nothing matched or the total is 0.
     */
    private String addItmenumPie(int operationnum) {
        int index = -1;
        long quantity = 0;
        String str = "";
        if (scanCodeOrder != null) {
            if (scanCodeOrder.color) {
                List<ColorsizesBean> colorsizes = scanCodeOrder.colorsizes;
                for (ColorsizesBean bean : colorsizes) {
                    str = bean.colorname;
                    index = numback(bean.colorguid, bean.sizeguid, operationnum);
                    if (index != -1) {
                        // The sum uses each row's total quantity after the change, so it includes
                        // earlier scans of those sizes.
                        quantity += inventoryItemDatas2all.get(index).getQuantity();
                    }
                }
                if (quantity == 0)
                    return "";
                String dd = str + "/" + quantity;
                return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + dd;
            }
            index = numback(scanCodeOrder.getColorguid(), scanCodeOrder.getSizeguid(), operationnum);
            if (index == -1)
                return "";
            if (inventoryDateDetail.getPackagecount() == 1) {
                String dd = inventoryItemDatas2all.get(index).getColorname() + "/" + inventoryItemDatas2all.get(index).getSizename()
                        + "/" + inventoryItemDatas2all.get(index).getQuantity();
                return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + dd;
            }
            String dd = inventoryItemDatas2all.get(index).getColorname() + "/" + inventoryItemDatas2all.get(index).getSizename()
                    + "/" + inventoryItemDatas2all.get(index).getGroupcount() + " " + inventoryDateDetail.getBunit()
                    + inventoryItemDatas2all.get(index).getPiececount() + inventoryDateDetail.getSunit();
            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + dd;
        } else if (scanCodeSize != null) {
            List<ColorsizesBean> colorsizes = scanCodeSize.colorsizes;
            for (ColorsizesBean bean : colorsizes) {
                str = bean.colorname;
                index = numback(bean.colorguid, bean.sizeguid, operationnum);
                if (index != -1) {
                    quantity += inventoryItemDatas2all.get(index).getQuantity();
                }
            }
            if (quantity == 0)
                return "";
            String dd = str + "/" + quantity;
            return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + dd;
        }
        return "";
    }

    //累加到已有的颜色尺寸 返回其下标 没有则返回-1
    private int numback(String colorguid, String sizeguid, int num) {
        int index = -1;
        int size = inventoryItemDatas2all.size();
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData50 = inventoryItemDatas2all.get(i);
                if (inventoryItemData50.getColorguid().equals(colorguid) && inventoryItemData50.getSizeguid().equals(sizeguid)) {
                    index = i;
                }
                if (index != -1) {
                    break;
                }
            }
            if (index == -1) {
                return index;
            } else {
                // A negative num comes from deleting a scan row or a negative scan. Multi-pack
                // rows that are not per-colour take it off groupcount, and everything else takes
                // it off piececount.
                // This mirrors how the scan was first added.
                if (num < 0) {
                    if (scanCodeOrder != null) {
                        if (scanCodeOrder.getPackagecount() != 1 && !scanCodeOrder.color) {
                            int i = inventoryItemDatas2all.get(index).getGroupcount() + num;
                            inventoryItemDatas2all.get(index).setGroupcount(i);
                            scanCodeOrder.setGroupcount(num);
                        } else {
                            long l = inventoryItemDatas2all.get(index).getPiececount() + num;
                            inventoryItemDatas2all.get(index).setPiececount(l);
                            scanCodeOrder.setScannum(num);
                        }
                    } else if (scanCodeSize != null) {
                        long l = inventoryItemDatas2all.get(index).getPiececount() + num;
                        inventoryItemDatas2all.get(index).setPiececount(l);
                        scanCodeSize.scannum = num;
                    }
                } else {
                    if (scanCodeOrder != null) {
                        if (scanCodeOrder.getPackagecount() != 1) {//！=1 为多包
                            int i = inventoryItemDatas2all.get(index).getGroupcount() + 1;
                            inventoryItemDatas2all.get(index).setPackagecount(scanCodeOrder.getPackagecount());
                            inventoryItemDatas2all.get(index).setGroupcount(i);
                            scanCodeOrder.setGroupcount(1);
                        } else {//为一包 件
                            long l = inventoryItemDatas2all.get(index).getPiececount() + num;
                            inventoryItemDatas2all.get(index).setPiececount(l);
                            scanCodeOrder.setScannum(num);
                        }
                    } else if (scanCodeSize != null) {
                        long l = inventoryItemDatas2all.get(index).getPiececount() + num;
                        inventoryItemDatas2all.get(index).setPiececount(l);
                        scanCodeSize.scannum = num;
                    }
                }
                // The quantity is computed again from groups and pieces. For example, packagecount
                // 6, 2 groups and 3 pieces give 15.
                inventoryItemDatas2all.get(index).setQuantity(inventoryItemDatas2all.get(index).getGroupcount() * packagecount
                        + inventoryItemDatas2all.get(index).getPiececount());
                // For type 3, breakqty is the counted quantity minus stock. For example, 15
                // counted against a stock of 20 gives -5.
                if (ordertype == 3) {
                    inventoryItemDatas2all.get(index).setBreakqty(inventoryItemDatas2all.get(index).getQuantity() - inventoryItemDatas2all.get(index).getOriginstore());
                }
            }
        }
        return index;
    }

    //计算 总数量 总金额
    private void allNum() {
        ToolString.getInstance().getGoodDefaultSave();
        long amount = 0;
        int everyQuantity = 0;
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                everyQuantity += inventoryItemDatas2all.get(i).getQuantity();
                inventoryItemDatas2all.get(i).setAmount(inventoryItemDatas2all.get(i).getQuantity()
                        * inventoryItemDatas2all.get(i).getPrice());
                amount += inventoryItemDatas2all.get(i).getAmount();
            }
        }
        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(everyQuantity);
    }

    /**
     * Runs after a re-login started by a 1011 response. Because netType was set to 0 just before,
     * the lookup is sent again with the same etcode.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                order();
        }
    };
    /**
     * Filled from the pay-type setting in initView. The value "零售" keeps showsource from writing
     * automatic remarks.
     */
    public String payType;

    /**
     * 震动
     */
    private void playBeepSoundAndVibrate() {
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // 震动的时长单位ms
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * When the beep has finished playing, rewind to queue up another one.
     */

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * The back and confirm buttons both leave through back(). The pm and lock toggles are saved
     * per user right away. The quantity keypad turns empty or below-1 input into 1, so a negative
     * count can only come from the minus button.
     */
    @OnClick({R.id.ll_back, R.id.tv_inputtext, R.id.tv_sure, R.id.tv_recede, R.id.tv_add, R.id.tv_num,
            R.id.ll_lock, R.id.ll_pm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.tv_sure:
                back();
                break;
            //扫描
            case R.id.ll_pm:
                pm = !pm;
                iv_pm.setImageResource(pm == false ? R.drawable.btn_off : R.drawable.btn_on);
                //保存
                ToolFile.putInt(phone + "pm", pm == false ? 0 : 1);
                break;
            //锁
            case R.id.ll_lock:
                lock = !lock;
                tv_lock.setImageResource(lock == false ? R.drawable.iconkaisuo : R.drawable.iconsuoguanshang);
                //保存
                ToolFile.putInt(phone + "lock", lock == false ? 0 : 1);
                break;
            //数量
            case R.id.tv_num:
                String beforText = tv_num.getText().toString();
                KeyboardViewDialog dialog = new KeyboardViewDialog(GoodsTempCodeSufaceQtViewActivity.this, beforText, "请输入数量");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("请输入数量");
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        if (text == null || text.equals("")) {//默认为1
                            text = "1";
                        } else if (Integer.parseInt(text) < 1) {
                            text = "1";
                        }
                        tv_num.setText(text);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 2, false);
                dialog.show();
                break;
            // Steps over 0 so the count is never zero. For example, -1 plus one gives 1.
            case R.id.tv_add:
                num++;
                if (num == 0) {
                    num = 1;
                }
                tv_num.setText(num + "");
                break;
            case R.id.tv_inputtext:
                dialog();
                break;
            //减号为负
            case R.id.tv_recede:
                num--;
                if (num == 0) {
                    num = -1;
                }
                tv_num.setText(num + "");
                break;
        }
    }
}
