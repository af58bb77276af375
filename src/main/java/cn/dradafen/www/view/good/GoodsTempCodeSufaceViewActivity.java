/*
 * Scanning screen that reads label codes from the camera view, from a vendor scanner broadcast or
 * from a typed-in dialog, looks each code up on the server and merges the returned product into a
 * draft order kept in local files. initView loads the draft from the file keyed by the user name
 * plus "order". Each accepted code then runs source → initDate → soucreChange → showsource, which
 * change the draft and write it back to that file and to the file named by the "key" extra. With
 * pm on, a ScanCodeSize request returns a style with a list of color-size rows; otherwise
 * ScanCodeOrder returns one item. Both results go through the same merge, with shared fields
 * (scanCodeOrder, scanCodeSize, inventoryDateDetail, inventoryItemDatas2all, position,
 * packagecount, type) carrying the current scan between steps until showsource clears the two
 * results.
 */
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

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.ApiService;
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
 * Fills the BaseActivity hooks (bindLayout, initView, destroy and others) and keeps all scan state
 * in fields rather than passing it between methods.
 */
public class GoodsTempCodeSufaceViewActivity extends BaseActivity {

    /**
     *自定义扫描广播action 固定Action值
     **/
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    /**
     * Extra name under which the broadcast receiver reads the scanned text.
     */
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * Vibration length in milliseconds passed to Vibrator.vibrate in playBeepSoundAndVibrate.
     */
    private static final long VIBRATE_DURATION = 200L;
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Camera preview that decodes codes; the delegate set in initView routes each hit to result().
     */
    @BindView(R.id.qrcodeView)
    ZXingView mQrcodeReaderView;
    @BindView(R.id.tv_inputtext)
    TextView tv_inputtext;
    @BindView(R.id.rl_show)
    RecyclerView rl_show;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_lock)
    ImageView tv_lock;
    @BindView(R.id.iv_pm)
    ImageView iv_pm;
    @BindView(R.id.iv_light)
    ImageView iv_light;
    @BindView(R.id.tv_recede)
    TextView tv_recede;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.ll_pm)
    LinearLayout ll_pm;
    /**
     * Shows the per-scan count; num() reads it back only while lock is on.
     */
    @BindView(R.id.tv_num)
    TextView tv_num;
    private GoodsTempCodeSufaceViewActivity mContext;
    private TempCodeSufaceAdapter adapter;
    private int id = 0;
    /**
     * phone is the saved user name and prefixes every per-user preference and file key (order, pm,
     * lock, scan, time); key names a second file the draft is also written to after each scan.
     */
    private String phone = "", key = "";
    private MyApplication instance = null;
    private boolean isQiang = false;
    private KeyScanDialog customDialogShowNumber;
    /**
     * Last code the server accepted; together with the stored time it filters repeats in
     * barcodeAll and is copied onto the lookup result as its code.
     */
    private String olders = null;
    private boolean isplay, issao = false, isOpenCamera = false;
    private boolean vibrate;
    /**
     * Counts flashlight taps; its parity chooses on or off.
     */
    private int ifOpenLight = 0;
    private int height, width;
    /**
     * api2 is the base URL for the lookups and the prefix of the progress subscriber tags; type
     * holds the pguid of the product being handled and is the key passed to getPosition.
     */
    private String api2 = null, type = null;
    /**
     * ordertype is copied from the draft and picks the price fields and whether breakqty is kept;
     * rebate is a percentage where 100 means unchanged.
     */
    private int ordertype = 1, rebate = 100;
    /**
     * Whether the server's history price replaces the computed price; recomputed for each scan in
     * source().
     */
    private boolean ishistoryprice = true, isOffline = true;
    /**
     * Color-size rows of the product being merged; numback and allNum edit them in place and
     * showsource stores the list back into inventoryDateDetail.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * Sum of base, client and sku price of the last row built, before the product rate and rebate
     * are applied.
     */
    private long price = 0L;
    /**
     * Note copied onto the detail; a value of "空" is turned into an empty string before use.
     */
    private String specialinfo = "";
    /**
     * Results of the current lookup; when a response arrives the other one is nulled, and
     * showsource clears both at its end.
     */
    private ScanCodeOrder scanCodeOrder;
    private ScanCodeSize scanCodeSize;
    private DialogShow dialogShow;
    /**
     * Index in the draft's details of the product whose pguid is type, or -1 when it is not there;
     * recomputed often because showsource reorders the list.
     */
    private int position = -1;
    /**
     * Detail row of the product being merged, either taken from the draft or newly built in
     * initDate.
     */
    private InventoryDateDetail inventoryDateDetail;
    /**
     * Pieces per box of the current product; numback multiplies the box count by it to get the
     * quantity.
     */
    private int packagecount = 1;
    /**
     * The one toast on screen; each new message cancels it first so messages do not queue up.
     */
    private Toast toast = null;
    private MediaPlayer mediaPlayeSmwc, mediaPlayerFaile;
    /**
     * Count applied per scan; the +/- buttons and num() never leave it at 0, and negative values
     * take goods off.
     */
    private int num = 1;
    /**
     * Draft order parsed from the local file; every merge reads and writes its detail list.
     */
    private InventoryDate inventoryDate;
    /**
     * With lock on, the count shown in tv_num is reused for every scan, otherwise each scan counts
     * 1; pm chooses the style-wide lookup. Both are stored per user.
     */
    private boolean lock = false, pm = false;
    /**
     * Compared with "零售" in showsource when the special info is chosen.
     */
    public String payType;
    /**
     * Set when the device brand property matches the checked brand; scans then also arrive by
     * broadcast and the manual dialog is not opened at start.
     */
    boolean SUNMI = false;
    /**
     * Whether the completion sound plays; initView reads it from the same setting as isplay.
     */
    private boolean ismedia = false;
    private String etcode;
    // sunmi设备上使用
    private boolean isConn = false;
    /**
     * Kept so onDestroy can unbind the scanner service.
     */
    private ServiceConnection conn;
    /**
     * Remote scanner interface, set when the service connects and cleared when it disconnects.
     */
    private IScanInterface scanInterface;

    /**
     * 广播解析
     */
    private BroadcastReceiver receiver;

    public static void start(Activity activity, int resultCode) {
        // Opens the screen with id 0 and an empty key.
        start(activity, 0, "", resultCode);
    }

    public static void start(Activity activity, int id, String key, int resultCode) {
        // Starts the screen for a result unless the top activity already is this screen, so
        // repeated starts do not stack copies; the transition is set on the calling activity
        // first.
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("key", key);
        intent.setClass(activity, GoodsTempCodeSufaceViewActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        boolean push = true;
        if (MyApplication.getInstance().activityTop() != null) {
            push = !(MyApplication.getInstance().activityTop() instanceof GoodsTempCodeSufaceViewActivity);
        }
        if (push) activity.startActivityForResult(intent, resultCode);
    }

    /**
     * Run by ToolLogin after a re-login; repeats the last lookup with etcode only when netType is
     * 0, which the 1011 branches of order() set.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) order();
        }
    };

    @Override
    public void onDestroy() {
        // Releases both media players, the handler's pending messages, the camera view, the
        // receiver and the service binding, then resets the fields; handler messages are dropped
        // so no completion sound is created afterwards.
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
        if (mQrcodeReaderView != null)
            mQrcodeReaderView.onDestroy();
        // The receiver and connection are only created on matching devices, so these null checks
        // keep other devices from unregistering or unbinding anything.
        if (receiver != null)
            unregisterReceiver(receiver);
        if (conn != null)
            unbindService(conn);
        SUNMI = false;
        mContext = null;
        id = 0;
        phone = null;
        key = null;
        inventoryDate = null;
        instance = null;
        isQiang = false;
        isplay = false;
        if (adapter != null)
            adapter.setNewData(null);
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
        price = 0L;
        specialinfo = null;
        position = 0;
        packagecount = 0;
        toast = null;
        num = 0;
        lock = false;
        pm = false;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_sufaceview_code;
    }

    @Override
    public void initView(View mRoot, Bundle savedInstanceState) {
        // ismedia and isplay are both taken from the printAddRecede setting.
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        id = getIntent().getIntExtra("id", 0);
        key = getIntent().getStringExtra("key");
        height = wm.getDefaultDisplay().getHeight();
        width = wm.getDefaultDisplay().getWidth();
        mContext = this;
        phone = ToolFile.getString("sp_user_name");
        ImageShowManager.getInstance().setNormalImage(R.drawable.iconshoudiantong, iv_light);
        issao = true;

        // The per-user switches are stored as 0/1 ints under phone+"pm" and phone+"lock" and
        // restore the last state of both buttons.
        boolean istrue = ToolFile.getInt(phone + "pm", 0) == 1;
        pm = istrue;
        iv_pm.setImageResource(istrue ? R.drawable.btn_on : R.drawable.btn_off);
        payType = ToolString.getInstance().getPayType();
        istrue = ToolFile.getInt(phone + "lock", 0) == 1;
        lock = istrue;
        tv_lock.setImageResource(istrue ? R.drawable.iconsuoguanshang : R.drawable.iconkaisuo);
        num = 1;
        // The list starts empty each time the screen opens, so it only shows this session's scans.
        ArrayList<ScanCodeOrder> scanCodeOrders = new ArrayList<>();
        adapter = new TempCodeSufaceAdapter(R.layout.item_temcodesuface, scanCodeOrders, new TempCodeSufaceAdapter.IOnItemClickListener() {
            @Override
            public void onViewItemClick(View view, int position) {
                // Saves the draft before opening the product editor so the editor starts from the
                // current state; which editor opens depends on the draft's ordertype.
                ScanCodeOrder scanCodeOrder = adapter.getData().get(position);
                type = scanCodeOrder.getPguid();
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                int ordertype = inventoryDate.getOrdertype();
                if (ordertype == 1) {
                    // 订货单
                    AddGoodsActivity.start(GoodsTempCodeSufaceViewActivity.this, type);
                } else if (ordertype == 6 || ordertype == 7) {
                    // 预售
                    AddGoodsReserveOrderActivity.start(GoodsTempCodeSufaceViewActivity.this, type);
                } else {
                    AddGoodsInIventoryActivity.start(GoodsTempCodeSufaceViewActivity.this, type);
                }
            }

            @Override
            public void onDelItemClick(View view, int position) {
                // Undoes a list entry by replaying its scan with the count negated; if the product
                // is no longer in the draft, only the list entry is removed.
                scanCodeOrder = adapter.getData().get(position);
                type = scanCodeOrder.getPguid();
                GoodsTempCodeSufaceViewActivity.this.position = getPosition(type);
                Log.e("------00-", GoodsTempCodeSufaceViewActivity.this.position + "======");
                if (GoodsTempCodeSufaceViewActivity.this.position == -1) {
                    adapter.getData().remove(position);
                    adapter.notifyDataSetChanged();
                    scanCodeOrder = null;
                    return;
                }
                inventoryDateDetail = inventoryDate.getDetails().get(GoodsTempCodeSufaceViewActivity.this.position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(GoodsTempCodeSufaceViewActivity.this.position).getColorsizes();
                packagecount = scanCodeOrder.getPackagecount();
                // Example: an entry scanned with 3 pieces replays -3; numback then takes 3 pieces
                // off, or one box for a multi-piece single-item scan.
                int num = 0 - scanCodeOrder.getScannum();
                // Passing the list index makes showsource remove that entry instead of adding one,
                // and skip the completion sound.
                showsource(num, position);
            }

            @Override
            public void onXqItemClick(View view, int position) {
                ScanCodeOrder scanCodeOrder = adapter.getData().get(position);
                // Only color-wide entries react: the toast shows name, item number, the first
                // row's color and every size name, so at least one color-size row is expected.
                if (scanCodeOrder.color) {
                    List<ColorsizesBean> colorsizesBeans = scanCodeOrder.colorsizes;
                    String message = scanCodeOrder.getName() + " / " + scanCodeOrder.getItemno() + " / " + scanCodeOrder.colorsizes.get(0).colorname + "\n";
                    for (ColorsizesBean colorsizesBean : colorsizesBeans) {
                        String sizename = colorsizesBean.sizename;
                        message += sizename + " ,";
                    }
                    MyToast.makeTextAnim(GoodsTempCodeSufaceViewActivity.this, message, 300, R.style.anim_view).show();
                }
            }
        });
        MyLinearLayoutManager myLinearLayoutManager = new MyLinearLayoutManager(this);
        myLinearLayoutManager.setSmoothScrollbarEnabled(true);
        myLinearLayoutManager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(myLinearLayoutManager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        instance = MyApplication.getInstance();
        // Loads the draft saved by the calling screen; the lines after use it directly, so the
        // file must hold a parsable order.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ordertype = inventoryDate.getOrdertype();
        rebate = inventoryDate.getClientrebate();
        // A client rebate of 0 is treated as no rebate and written back as 100 percent.
        if (rebate == 0) {
            rebate = 100;
            inventoryDate.setClientrebate(100);
        }

        api2 = instance.getAPI2();
        // Reads the brand system property; a match binds the vendor scanner service and registers
        // for its broadcasts besides the camera.
        String m = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        if (m != null && m.equals("SUNMI")) {
            bindScannerService();
            SUNMI = true;
            registerReceiver();
        }

        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.setDelegate(new QRCodeView.Delegate() {
                @Override
                public void onScanQRCodeSuccess(String code) {
                    // isHandling drops camera hits that come in while a code is being handled;
                    // result() clears it one second later.
                    if (!isHandling) {
                        isHandling = true;
                        result(code);
                    }
                    // Spotting is restarted after every hit, handled or not, so the camera keeps
                    // scanning.
                    if (mQrcodeReaderView != null)
                        mQrcodeReaderView.startSpotAndShowRect();
                }

                @Override
                public void onCameraAmbientBrightnessChanged(boolean isDark) {
                }

                @Override
                public void onScanQRCodeOpenCameraError() {
                }
            });
            mQrcodeReaderView.startSpotAndShowRect();
        }
        // The per-user phone+"scan" setting opens the manual entry dialog at start, but only on
        // devices without the broadcast scanner.
        int istrues = ToolFile.getInt(phone + "scan", 0);
        if (!SUNMI && istrues == 1) dialog();
    }

    /**
     *通过包名及Action绑定扫描服务 固定服务包名称及名称
     **/
    public void bindScannerService() {
        conn = new ServiceConnection() {
            @Override
            public void onServiceDisconnected(ComponentName name) {
                isConn = false;
                scanInterface = null;
            }

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }
        };
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        // BIND_AUTO_CREATE starts the service when needed; onDestroy unbinds through the same
        // conn.
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private void registerReceiver() {
        // Hands non-empty codes from the scanner broadcast to saomiaocode; the instanceof check
        // limits handling to this screen as the receiving context.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra(DATA);
                if (context instanceof GoodsTempCodeSufaceViewActivity && code != null && !code.isEmpty()) {
                    saomiaocode(code);
                }
            }
        };

        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    private void saomiaocode(String code) {
        // Broadcast codes go on only when the scan-mode setting equals "标签码"; other modes drop
        // them. This path skips result(), so isHandling and issao are left as they are.
        String saomiao = ToolString.getInstance().valueSaomiao().trim();
        if ((saomiao.equals("标签码"))) {
            barcodeAll(code);
        }
    }

    /**
     * -1 before the first onStop, 1 after a stop and 0 once onStart has resumed; onStart uses it
     * to choose between resuming spotting and a plain camera start.
     */
    int stop = -1;

    @Override
    protected void onStop() {
        super.onStop();
        stop = 1;
        if (mQrcodeReaderView != null)
            mQrcodeReaderView.stopCamera();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // After a stop the camera view is restarted with spotting and its rectangle; otherwise
        // only the camera is started, since spotting was begun when the delegate was set.
        if (stop == 1) {
            mQrcodeReaderView.startSpotAndShowRect();
            stop = 0;
        } else {
            if (mQrcodeReaderView != null)
                mQrcodeReaderView.startCamera();
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through back() so the result intent is always set before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Returns RESULT_OK with extra saomiao=1; the draft itself reaches the caller through the
        // saved files, not the intent.
        if (toast != null) toast.cancel();
        Intent intent = new Intent();
        intent.putExtra("saomiao", 1);
        setResult(RESULT_OK, intent);
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled.
        if (resultCode != RESULT_OK)
            return;
        switch (requestCode) {
            case 70: {
                // Reloads the draft from the file so changes saved by the returning screen are
                // picked up.
                inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                break;
            }
            case 144: {
                // Decodes a picked image: the path from ImgUtil goes to the camera view, whose
                // delegate then passes the decoded text to result().
                isOpenCamera = true;
                String picturePath = ImgUtil.getInstance().handleImageOnKitKat(this, data);
                if (mQrcodeReaderView != null)
                    mQrcodeReaderView.decodeQRCode(picturePath);
                break;
            }
        }
    }

    public void handleQrCode(String code) {
        // A null code shows the failure toast; any other code goes through result() like a camera
        // hit, without the isHandling check.
        if (code == null) {
            if (toast != null) toast.cancel();
            toast = ToolAlert.showShortToast2("扫描失败!");
        } else {
            result(code);
        }
    }

    private void dialog() {
        // Manual entry: OK sends the typed text through result() and leaves the dialog open for
        // the next code; cancel closes it and clears the field, so the response handlers stop
        // calling setSource on it.
        customDialogShowNumber = new KeyScanDialog(this, 0);
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setOkClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyScanDialog dialog, boolean flag) {
                String text = dialog.getText();
                result(text);
                return;
            }
        }).setCancerClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyScanDialog dialog, boolean flag) {
                dialog.dismiss();
                customDialogShowNumber = null;
            }
        });
        customDialogShowNumber.show();
    }

    private volatile boolean isHandling;

    private void result(String code) {
        // Common entry for camera, image, typed and externally handed codes; the one-second reset
        // of isHandling is posted on tv_add, so it is scheduled even for empty codes.
        Log.e("-------result", code);
        if (tv_add != null)
            tv_add.postDelayed(() -> isHandling = false, 1000);
        // Empty or null codes only show the failure toast.
        if (code != null && !code.equals("")) {
            issao = false;
            barcodeAll(code);
        } else {
            if (toast != null) toast.cancel();
            toast = ToolAlert.showShortToast2("扫描失败!");
        }
    }

    private void barcodeAll(String code) {
        // 300毫秒内重复扫描同一码则忽略
        long t1 = System.currentTimeMillis();
        // The repeat filter measures from the time of the last server-accepted code, not the last
        // scan. Example: code A accepted at t=1000; scanning A again at t=1250 gives t3=250 and is
        // ignored, at t=1400 it goes through. With no stored time t2 defaults to now, but olders
        // is null at start, so nothing is dropped.
        long t2 = ToolFile.getLong(phone + "time", t1);
        long t3 = t1 - t2;
        Log.e("----------barcodeAll-", t1 + "=====" + t2 + "=====" + t3);
        if (olders != null && code.equals(olders) && t3 <= 300)
            return;
        playBeepSoundAndVibrate();
        // etcode is the code order() sends; callBack reuses it after a re-login.
        etcode = code;
        order();
        // 数据请求
    }

    private void order() {
        // Both branches send the code with the draft's client and owner GUIDs (a fixed GUID string
        // when null), ordertype as text, the store GUID and a flag that is false only for
        // ordertype 3 and 4.
        if (pm) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeSize(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                    inventoryDate.getLguid() != null ? inventoryDate.getLguid() : "00000000-0000-0000-0000-000000000000", ordertype + "",
                    inventoryDate.getSguid(), ordertype == 3 || ordertype == 4 ? false : true).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeSize>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeSize> response) {//成功
                            // 1011 starts a silent re-login with the saved LoginPost and callBack
                            // then repeats this request; 0 records time and code for the repeat
                            // filter before merging; any other code shows a dialog with the server
                            // message.
                            if (response.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (response.code == 0) {
                                ToolFile.putLong(phone + "time", System.currentTimeMillis());
                                olders = etcode;
                                ScanCodeSize(response);
                            } else {
                                MyApplication.getInstance().getApi();
                                ToolDialog.dialogNetShow(GoodsTempCodeSufaceViewActivity.this, response.code, response.message);
                            }
                        }
                    }, null, false, api2 + "LBLabel/ScanCodeSize"));
        } else {
            ProgressSubscriber<GlobalResponse<ScanCodeOrder>> orderProgressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> response) {//成功
                    // Same three-way handling as the style lookup, ending in showorder for code 0.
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
                        ToolDialog.dialogNetShow(GoodsTempCodeSufaceViewActivity.this, response.code, response.message);
                    }
                }
            }, null, false, api2 + "LBLabel/ScanCodeOrder ");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode,
                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                    inventoryDate.getLguid() != null ? inventoryDate.getLguid() : "00000000-0000-0000-0000-000000000000", ordertype + "",
                    inventoryDate.getSguid(), ordertype == 3 || ordertype == 4 ? false : true).map(new HttpResultFuncAll<>()),
                    orderProgressSubscriber);
        }
    }

    private void num() {
        // Sets the count for the next scan: with lock on it parses tv_num, where empty counts as 0
        // and 0 becomes 1, so a locked -2 stays -2; with lock off the count is 1.
        if (lock) {
            int j = 0;
            String str1 = tv_num.getText().toString().trim();
            if (str1 != null && !str1.equals("")) {
                j = Integer.parseInt(str1);
            }
            num = j;
            if (num == 0) num = 1;
            tv_num.setText(num + "");
        } else {
            num = 1;

        }
    }

    private void ScanCodeSize(GlobalResponse<ScanCodeSize> response) {
        // The manual dialog, when open, gets setSource before the payload is examined.
        if (customDialogShowNumber != null) customDialogShowNumber.setSource();
        if (response.code == 0) {
            scanCodeSize = response.data;
            scanCodeOrder = null;
            // A null payload means no match and shows a not-found dialog; otherwise the accepted
            // code, the count and the pguid are attached and source() merges the style.
            if (scanCodeSize == null) {
                ToolDialog.dialogShow(GoodsTempCodeSufaceViewActivity.this, "系统中没有该标签码");
            } else {
                scanCodeSize.code = olders;
                num();
                scanCodeSize.scannum = num;
                type = scanCodeSize.pguid;
                source();
            }
        } else {
            //播放失败的音频
            if (isplay) {
                if (mediaPlayerFaile != null) {
                    mediaPlayerFaile.release();
                }
                mediaPlayerFaile = MediaPlayer.create(GoodsTempCodeSufaceViewActivity.this, R.raw.fail);
                mediaPlayerFaile.start();
            }
            if (toast != null) toast.cancel();
            toast = ToolAlert.showShortToast2(response.message);
        }
    }

    private void showorder(GlobalResponse<ScanCodeOrder> response) {
        // Same flow for a single item: a null payload shows the not-found dialog, otherwise code,
        // count and pguid are set on it and source() merges it.
        if (customDialogShowNumber != null) customDialogShowNumber.setSource();
        if (response.code == 0) {
            scanCodeOrder = response.data;
            scanCodeSize = null;
            if (scanCodeOrder == null) {
                ToolDialog.dialogShow(GoodsTempCodeSufaceViewActivity.this, "系统中没有该标签码");
            } else {
                scanCodeOrder.setCode(olders);
                num();
                type = scanCodeOrder.getPguid();
                scanCodeOrder.setScannum(num);
                source();
            }
        } else {
            if (isplay) {
                if (mediaPlayerFaile != null) {
                    mediaPlayerFaile.release();
                }
                mediaPlayerFaile = MediaPlayer.create(GoodsTempCodeSufaceViewActivity.this, R.raw.fail);
                mediaPlayerFaile.start();
            }
            // For response code 358 the text of olders is put in front of the server message.
            String tips = (response.code == 358 ? olders : "") + response.message;
            if (toast != null) toast.cancel();
            toast = ToolAlert.showShortToast2(tips);
        }
    }

    private void source() {
        // Decides whether history prices apply, then merges. A product already in the draft keeps
        // its own flag; for a new product the printPrice setting must be on and the server must
        // mark the item as having a history price.
        if (type != null) {
            position = getPosition(type);
            Log.e("------01-", position + "======");
            ishistoryprice = ToolString.getInstance().printPrice() == 1;
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            } else {
                if (scanCodeOrder != null)
                    ishistoryprice = ishistoryprice ? scanCodeOrder.isIshistory() : false;
                else if (scanCodeSize != null)
                    ishistoryprice = ishistoryprice ? scanCodeSize.isIshistory() : false;
            }
            initDate();
        }
    }

    private void initDate() {

        // Chooses the detail to merge into: the draft's own detail when the pguid is found, so row
        // edits land in the draft directly, or a fresh detail with an empty row list.
        position = getPosition(type);
        Log.e("------02-", position + "======");
        if (position == -1) {
            inventoryDateDetail = new InventoryDateDetail();
            inventoryItemDatas2all = new ArrayList<>();
        } else {
            inventoryDateDetail = inventoryDate.getDetails().get(position);
            inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
        }
        //货源类型
        soucreChange();
    }

    private void soucreChange() {
        // Builds one row for a single-item result, or one row per color-size for a style result,
        // merges the rows into the detail, then calls showsource to apply the count.
        if (scanCodeOrder != null) {
            Log.e("------02-", "==scanCodeOrder====");
            // The new row starts with zero counts; numback adds the scanned count later in
            // showsource.
            InventoryItemData itemData = new InventoryItemData();
            itemData.setCguid(inventoryDate.getCguid());
            itemData.setSguid(inventoryDate.getSguid());
            itemData.setOguid(inventoryDate.getOrderid());

            itemData.setPicurl(scanCodeOrder.getPicurl());
            itemData.setPguid(scanCodeOrder.getPguid());
            itemData.setPackagecount(scanCodeOrder.getPackagecount());
            itemData.setSizename(scanCodeOrder.getSizename());
            itemData.setSizeguid(scanCodeOrder.getSizeguid());
            itemData.setColorguid(scanCodeOrder.getColorguid());
            itemData.setColorname(scanCodeOrder.getColorname());
            itemData.setOriginstore(scanCodeOrder.getQuantity());

            itemData.setClientprice(scanCodeOrder.getClientprice());
            // Price source: ordertype 4 uses cprice/skucprice or tprice/skutprice by the draft's
            // iscprice flag; ordertype 1 and 6 use tprice/skutprice; every other type uses
            // cprice/skucprice.
            if (ordertype == 4) {
                if (inventoryDate != null && inventoryDate.iscprice) {
                    itemData.setBaseprice(scanCodeOrder.getCprice());
                    itemData.setSkuprice(scanCodeOrder.getSkucprice());
                } else {
                    itemData.setBaseprice(scanCodeOrder.getTprice());
                    itemData.setSkuprice(scanCodeOrder.getSkutprice());
                }
            } else {
                itemData.setBaseprice((ordertype == 1 || ordertype == 6) ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
                itemData.setSkuprice((ordertype == 1 || ordertype == 6) ? scanCodeOrder.getSkutprice() : scanCodeOrder.getSkucprice());
            }
            itemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());
            // Example: base 1000, client 0 and sku 200 give price 1200; productrate 90 makes
            // 1080.0, and with rebate 80 the value is 864.0 before formatYuan and the cast to
            // long.
            price = itemData.getBaseprice() + itemData.getClientprice() + itemData.getSkuprice();
            // A productrate of 0 is treated as 100, so the price is unchanged, and written back to
            // the scan.
            if (scanCodeOrder.getProductrate() == 0) scanCodeOrder.setProductrate(100);
            double ratePrice = price * scanCodeOrder.getProductrate() / 100.0d;
            itemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice).doubleValue());
            if (rebate != 100)
                itemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice * rebate / 100.0d).doubleValue());
            //不是盘点单才需要计算
            Log.e("--------", ordertype + "========" + ishistoryprice + "=======" + scanCodeOrder.getHistoryprice());
            // For ordertype 1 and 6, a non-zero history price replaces the computed price when
            // ishistoryprice is on.
            if (((ordertype == 6) || ordertype == 1) && (scanCodeOrder.getHistoryprice() != 0) && ishistoryprice) {
                itemData.setPrice(scanCodeOrder.getHistoryprice());
            }

            itemData.setAmount(0);

            itemData.setQuantity(0);
            itemData.setGroupcount(0);
            itemData.setPiececount(0);
            itemData.setId(0);
            // With ordertype 3 breakqty is quantity minus original stock, so a fresh row starts at
            // minus originstore.
            if (ordertype == 3) {
                itemData.setBreakqty(itemData.getQuantity() - itemData.getOriginstore());
                itemData.setIszero(false);
            }
            packagecount = scanCodeOrder.getPackagecount();
            position = getPosition(scanCodeOrder.getPguid());
            // Existing product: the row is added only when no row has the same color and size
            // GUIDs; a matching row is kept with its counts and gets the scan in numback.
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int size = inventoryItemDatas2all.size();
                int lien = -1;
                for (int i = 0; i < size; i++) {
                    InventoryItemData itemData1 = inventoryItemDatas2all.get(i);
                    if (itemData1.getColorguid().equals(scanCodeOrder.getColorguid()) && itemData1.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        lien = i;
                    }
                    if (lien != -1) break;
                }
                if (lien == -1) inventoryItemDatas2all.add(itemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
                //商品款式大类
                type = scanCodeOrder.getPguid();
                //一箱几件
                inventoryDateDetail.setPackagecount(packagecount);
                //此订单的企业guid
                inventoryDateDetail.setCguid(inventoryDate.getCguid());
                //门店guid
                inventoryDateDetail.setSguid(inventoryDate.getSguid());
                //此订单的guid
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                //货主guid
                inventoryDateDetail.setLguid(inventoryDate.getLguid());
                //商品款式guid

                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());
                //客户guid
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                //商品款号
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());
                //商品名称
                inventoryDateDetail.setName(scanCodeOrder.getName());
                //一箱几件
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());
                //单件的计量单位
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());
                //箱的计量单位
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());
                inventoryDateDetail.setQuantity(0);
                //订货金额
                inventoryDateDetail.setAmount(0);
                //箱数
                inventoryDateDetail.setGroupcount(0);
                //件数
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                //图片URL
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);
                if (ordertype == 4) {
                    if (inventoryDate != null && inventoryDate.iscprice) {
                        inventoryDateDetail.setPrice(scanCodeOrder.getCprice());
                    } else {
                        inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
                    }
                } else {
                    inventoryDateDetail.setPrice((ordertype == 1 || ordertype == 6) ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
                }

                ArrayList<InventoryItemData> itemDatas = new ArrayList<>();
                itemDatas.add(itemData);
                inventoryDateDetail.setColorsizes(itemDatas);
            }
            // The detail price is set again after both branches so an existing detail also takes
            // the price chosen for this scan.
            if (ordertype == 4) {
                if (inventoryDate != null && inventoryDate.iscprice) {
                    inventoryDateDetail.setPrice(scanCodeOrder.getCprice());
                } else {
                    inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
                }
            } else {
                inventoryDateDetail.setPrice((ordertype == 1 || ordertype == 6) ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
            }
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            // Points the shared row list at the detail's list; for a new product that is the
            // one-row list just built.
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            // -1 tells showsource this is a new scan to add to the list and to announce with the
            // completion sound.
            showsource(scanCodeOrder.getScannum(), -1);
        } else {
            if (scanCodeSize != null) {
                Log.e("------02-", "==scanCodeSize====");
                type = scanCodeSize.pguid;
                // Style results build and merge one row per returned color-size; for a new product
                // every row goes into itemDatas, set on the detail each round, so it ends up
                // holding all rows.
                List<ColorsizesBean> colorsizes = scanCodeSize.colorsizes;
                ArrayList<InventoryItemData> itemDatas = new ArrayList<>();
                for (ColorsizesBean colorsizesBean : colorsizes) {
                    InventoryItemData itemData = new InventoryItemData();
                    itemData.setCguid(inventoryDate.getCguid());
                    itemData.setSguid(inventoryDate.getSguid());
                    itemData.setOguid(inventoryDate.getOrderid());

                    itemData.setPicurl(scanCodeSize.picurl);
                    itemData.setPguid(scanCodeSize.pguid);
                    itemData.setPackagecount(scanCodeSize.packagecount);
                    itemData.setSizename(colorsizesBean.sizename);
                    itemData.setSizeguid(colorsizesBean.sizeguid);
                    itemData.setColorguid(colorsizesBean.colorguid);
                    itemData.setColorname(colorsizesBean.colorname);
                    itemData.setOriginstore(colorsizesBean.quantity);

                    itemData.setClientprice(scanCodeSize.clientprice);
                    if (ordertype == 4) {
                        if (inventoryDate != null && inventoryDate.iscprice) {
                            itemData.setBaseprice(scanCodeSize.cprice);
                            itemData.setSkuprice(colorsizesBean.skucprice);
                        } else {
                            itemData.setBaseprice(scanCodeSize.tprice);
                            itemData.setSkuprice(colorsizesBean.skutprice);
                        }
                    } else {
                        itemData.setBaseprice((ordertype == 1 || ordertype == 6) ? scanCodeSize.tprice : scanCodeSize.cprice);
                        itemData.setSkuprice((ordertype == 1 || ordertype == 6) ? colorsizesBean.skutprice : colorsizesBean.skucprice);
                    }
                    itemData.setCprice(scanCodeSize.cprice + colorsizesBean.skucprice);
                    price = itemData.getBaseprice() + itemData.getClientprice() + itemData.getSkuprice();
                    // A productrate of 0 is treated as 100 and written back, as in the single-item
                    // branch.
                    if (scanCodeSize.productrate == 0) scanCodeSize.productrate = 100;
                    double ratePrice = price * scanCodeSize.productrate / 100.0d;
                    itemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice).doubleValue());
                    if (rebate != 100)
                        itemData.setPrice((long) ToolString.getInstance().formatYuan(ratePrice * rebate / 100.0d).doubleValue());
                    //不是盘点单才需要计算
                    if ((ordertype == 6 || ordertype == 1) && (colorsizesBean.historyprice != 0) && ishistoryprice) {
                        itemData.setPrice(colorsizesBean.historyprice);
                    }

                    itemData.setAmount(0);

                    itemData.setQuantity(0);
                    itemData.setGroupcount(0);
                    itemData.setPiececount(0);
                    itemData.setId(0);
                    if (ordertype == 3) {
                        itemData.setBreakqty(itemData.getQuantity() - itemData.getOriginstore());
                        itemData.setIszero(false);
                    }

                    // Looked up each round; it stays -1 for a new product because the detail joins
                    // the draft only in showsource.
                    position = getPosition(scanCodeSize.pguid);
                    // size1 and packagecount both take the style's pieces per box.
                    int size1 = packagecount = scanCodeSize.packagecount;
                    if (position != -1) {
                        inventoryDateDetail = inventoryDate.getDetails().get(position);
                        inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                        int size = inventoryItemDatas2all.size();
                        int lien = -1;
                        for (int i = 0; i < size; i++) {
                            InventoryItemData itemData1 = inventoryItemDatas2all.get(i);
                            if (itemData1.getColorguid().equals(colorsizesBean.colorguid) && itemData1.getSizeguid().equals(colorsizesBean.sizeguid)) {
                                lien = i;
                            }
                            if (lien != -1) break;
                        }
                        if (lien == -1) inventoryItemDatas2all.add(itemData);
                        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
                    } else {
                        //一箱几件
                        inventoryDateDetail.setPackagecount(size1);
                        //此订单的企业guid
                        inventoryDateDetail.setCguid(inventoryDate.getCguid());
                        //门店guid
                        inventoryDateDetail.setSguid(inventoryDate.getSguid());
                        //此订单的guid
                        inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                        //货主guid
                        inventoryDateDetail.setLguid(inventoryDate.getLguid());
                        //商品款式guid
                        inventoryDateDetail.setPguid(scanCodeSize.pguid);
                        //客户guid
                        inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                        //商品款号
                        inventoryDateDetail.setItemno(scanCodeSize.itemno);
                        //商品名称
                        inventoryDateDetail.setName(scanCodeSize.name);
                        //一箱几件
                        inventoryDateDetail.setPackagecount(size1);
                        //单件的计量单位
                        inventoryDateDetail.setSunit(scanCodeSize.sunit);
                        //箱的计量单位
                        inventoryDateDetail.setBunit(scanCodeSize.bunit);
                        inventoryDateDetail.setQuantity(0);
                        //订货金额
                        inventoryDateDetail.setAmount(0);
                        //箱数
                        inventoryDateDetail.setGroupcount(0);
                        //件数
                        inventoryDateDetail.setPiececount(0);
                        inventoryDateDetail.setId(0);
                        //图片URL
                        inventoryDateDetail.setPicurl(scanCodeSize.picurl);
                        inventoryDateDetail.setRebate(rebate);
                        if (ordertype == 4) {
                            if (inventoryDate != null && inventoryDate.iscprice) {
                                inventoryDateDetail.setPrice(scanCodeSize.cprice);
                            } else {
                                inventoryDateDetail.setPrice(scanCodeSize.tprice);
                            }
                        } else {
                            inventoryDateDetail.setPrice((ordertype == 1 || ordertype == 6) ? scanCodeSize.tprice : scanCodeSize.cprice);
                        }

                        itemDatas.add(itemData);
                        inventoryDateDetail.setColorsizes(itemDatas);
                    }
                    if (ordertype == 4) {
                        if (inventoryDate != null && inventoryDate.iscprice) {
                            inventoryDateDetail.setPrice(scanCodeSize.cprice);
                        } else {
                            inventoryDateDetail.setPrice(scanCodeSize.tprice);
                        }
                    } else {
                        inventoryDateDetail.setPrice((ordertype == 1 || ordertype == 6) ? scanCodeSize.tprice : scanCodeSize.cprice);
                    }
                    if (specialinfo.equals("空")) {
                        specialinfo = "";
                    }
                    inventoryDateDetail.setSpecialinfo(specialinfo);
                    inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
                }
                // One showsource call for the whole style after all rows are merged.
                showsource(scanCodeSize.scannum, -1);
            }
        }
    }


    private int getPosition(String type) {
        // Linear search of the draft's details by pguid; returns the first match or -1, also when
        // the list is null or empty.
        Log.e("------getPosition-", type + "======");
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)
            return -1;
        int position = -1;
        int size = inventoryDate.getDetails().size();
        for (int i = 0; i < size; i++) {
            if (inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            return position;
        }
        Log.e("-------3--", inventoryDate.toString());
        return -1;
    }

    private void showsource(int nums, int position2) {
        // Applies nums to the merged rows, updates the scan list, totals the detail, then moves it
        // to the front of the draft or drops it at zero quantity, and saves. position2 is -1 for a
        // new scan or the list index of an entry being undone.
        if (toast != null) toast.cancel();
        Log.e("-------", "扫描开始 " + nums + "======" + position2);
        // addItmenumPie changes counts through numback, so it must run before allNum; an empty
        // text means no row matched or a zero total, and then no toast is shown.
        String content1 = addItmenumPie(nums);
        if (!content1.equals("")) {
            toast = MyToast.makeTextAnim(GoodsTempCodeSufaceViewActivity.this, content1, 300, R.style.anim_view);
            toast.show();
        }

        // The completion sound is posted to the handler only for new scans.
        if (position2 == -1) handler.sendEmptyMessage(0);
        if (scanCodeOrder != null) {
            if (position2 == -1) {
                adapter.getData().add(0, scanCodeOrder);
                adapter.notifyDataSetChanged();
            } else {
                // Undo removes the tapped entry instead of adding a reversing one.
                adapter.getData().remove(position2);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (scanCodeSize != null) {
                // Style results are wrapped in a ScanCodeOrder so the list holds a single entry
                // type.
                ScanCodeOrder scanCodeOrder1 = new ScanCodeOrder(scanCodeSize.pguid, scanCodeSize.name, scanCodeSize.itemno, scanCodeSize.colorsizes, scanCodeSize.packagecount);
                scanCodeOrder1.setScannum(scanCodeSize.scannum);
                adapter.getData().add(0, scanCodeOrder1);
                adapter.notifyDataSetChanged();
            }
        }
        Log.e("------1-", inventoryDate.toString());
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        //订货价格、数量 的求和。不能早。放到inventoryDateDetail.setColorsizes方法后面。因为getAmount、getQuatity都是默认0
        position = getPosition(inventoryDateDetail.getPguid());
        allNum();
        // Order type 1 only: counts rows with negative quantity (ji) and the rest (jia) to choose
        // the special info.
        if (ordertype == 1) {
            int colSize = inventoryItemDatas2all.size();
            int jia = 0;
            int ji = 0;
            for (int i = 0; i < colSize; i++) {
                if (inventoryItemDatas2all.get(i).getQuantity() < 0) {
                    ji++;
                } else {
                    jia++;
                }
            }
            //判断退补的标达
            boolean isyes = (ToolString.getInstance().getBu()) == 1;
            // Goes on only when the getBu setting is on and the draft has a client GUID that is
            // neither null, empty nor the fixed GUID string used as the default in order().
            if (!(!isyes || ((inventoryDate == null ? "" : inventoryDate.getClientguid()) == null || (inventoryDate == null ? "" : inventoryDate.getClientguid()).equals("") || (inventoryDate == null ? "" : inventoryDate.getClientguid()).equals("00000000-0000-0000-0000-000000000000")))) {
                //不是单据上明 全退 全补项，有一项上是合并生成的。
                if (isyes) {
                    // Without history prices, rows that are all negative give "退", otherwise
                    // specialinfo. With history prices, and only when payType is not "零售" and no
                    // note is set, all negative gives "退", all non-negative gives "补", a mix keeps
                    // specialinfo. Example: quantities 2, 0, 1 give jia=3 and "补".
                    if (!ishistoryprice) {
                        //非全退
                        inventoryDateDetail.setSpecialinfo((ji != colSize) ? specialinfo : "退");
                    } else {
                        if (!payType.equals("零售") && (specialinfo == null || specialinfo.trim().equals("") || specialinfo.trim().equals("空"))) {
                            inventoryDateDetail.setSpecialinfo((ji != colSize) ? (jia == colSize ? "补" : specialinfo) : "退");
                        }
                    }
                }
            }

        }
        Log.e("------5-", position + "======");
        // A zero total drops the product from the draft; otherwise it is taken from its old place
        // and put first, so details [A,B,C] become [C,A,B] after scanning C.
        if (inventoryDateDetail.getQuantity() == 0) {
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
        // Saved to both files after every scan, so the calling screen reads the current draft from
        // disk.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ToolFile.writeFile(key, ToolGson.getInstance().toJson(inventoryDate));
        // Clearing both results ends the scan, so later steps cannot reuse them.
        scanCodeOrder = null;
        scanCodeSize = null;
    }

    /**
     * Plays the completion sound on message 0 when ismedia is set, releasing the previous player
     * first so only one exists at a time.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg != null)
                if (msg.what == 0) {
                    if (ismedia) {
                        if (mediaPlayeSmwc != null) {
                            mediaPlayeSmwc.release();
                        }
                        mediaPlayeSmwc = MediaPlayer.create(GoodsTempCodeSufaceViewActivity.this, R.raw.smwc);
                        mediaPlayeSmwc.start();
                    }
                }
            Log.e("-------", "扫描完成");
            return false;
        }
    });

    private String addItmenumPie(int nums) {
        // Applies the count to the matching rows through numback and builds the toast text.
        // Color-wide results sum quantities over all sizes as name/itemno/color/total; a single
        // item shows its size with the quantity, or boxes and pieces with their units when
        // packagecount is not 1.
        int position1 = 0;
        String content = "";
        long m = 0;
        if (scanCodeOrder != null) {
            if (scanCodeOrder.color) {
                String colorname = "";
                List<ColorsizesBean> colorsizesBeans = scanCodeOrder.colorsizes;
                for (ColorsizesBean colorsizesBean : colorsizesBeans) {
                    colorname = colorsizesBean.colorname;
                    //尺码Guid
                    String sizeguid = colorsizesBean.sizeguid;
                    //颜色Guid
                    String colorguid = colorsizesBean.colorguid;
                    position1 = numback(colorguid, sizeguid, nums);
                    if (position1 != -1) {
                        m += inventoryItemDatas2all.get(position1).getQuantity();
                    }
                }
                // A zero sum gives no toast, which also happens when an undo brings the counts
                // back to 0.
                if (m == 0) return "";
                content = "" + inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + colorname + "/" + m;
            } else {
                position1 = numback(scanCodeOrder.getColorguid(), scanCodeOrder.getSizeguid(), nums);
                if (position1 == -1) {
                    return "";
                }
                if (inventoryDateDetail.getPackagecount() == 1) {
                    content = inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(position1).getColorname() + "/" + inventoryItemDatas2all.get(position1).getSizename() + "/" + inventoryItemDatas2all.get(position1).getQuantity();
                } else {
                    content = inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(position1).getColorname() + "/" + inventoryItemDatas2all.get(position1).getSizename() + "/" + inventoryItemDatas2all.get(position1).getGroupcount() + " " + inventoryDateDetail.getBunit() + inventoryItemDatas2all.get(position1).getPiececount() + inventoryDateDetail.getSunit();
                }

            }
        } else {
            if (scanCodeSize != null) {
                String colorname = "";
                List<ColorsizesBean> colorsizesBeans = scanCodeSize.colorsizes;
                for (ColorsizesBean colorsizesBean : colorsizesBeans) {
                    colorname = colorsizesBean.colorname;
                    //尺码Guid
                    String sizeguid = colorsizesBean.sizeguid;
                    //颜色Guid
                    String colorguid = colorsizesBean.colorguid;
                    position1 = numback(colorguid, sizeguid, nums);
                    if (position1 != -1) {
                        m += inventoryItemDatas2all.get(position1).getQuantity();
                    }
                }
                if (m == 0)
                    return "";
                content = "" + inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + colorname + "/" + m;
            }
        }
        return content;
    }

    private int numback(String colorguid, String sizeguid, int nums) {
        // Finds the row with the given color and size GUIDs, applies nums, recomputes its quantity
        // and returns its index, or -1 with no change when no row matches.
        int position1 = -1;
        int size = inventoryItemDatas2all.size();
        if (inventoryItemDatas2all != null) {
            //是否找到了
            for (int i = 0; i < size; i++) {
                InventoryItemData itemData1 = inventoryItemDatas2all.get(i);
                if (itemData1.getColorguid().equals(colorguid) && itemData1.getSizeguid().equals(sizeguid)) {
                    position1 = i;
                }
                if (position1 != -1)
                    break;
            }
            if (position1 == -1)
                return -1;
            // A negative count is a removal or a negative scan. For a single-piece product, a
            // color-wide row or a color-size label it is taken off piececount. Otherwise one box is
            // taken off groupcount, as a scan added one.
            if (nums < 0) {
                if (scanCodeOrder != null) {
                    if ((scanCodeOrder.getPackagecount() == 1) || scanCodeOrder.color) {
                        long piececount = inventoryItemDatas2all.get(position1).getPiececount() + nums;
                        inventoryItemDatas2all.get(position1).setPiececount(piececount);
                        scanCodeOrder.setScannum(nums);
                    } else {
                        int groupcount = inventoryItemDatas2all.get(position1).getGroupcount() - 1;
                        inventoryItemDatas2all.get(position1).setGroupcount(groupcount);
                        scanCodeOrder.setGroupcount(-1);
                    }
                } else if (scanCodeSize != null) {
                    long piececount = inventoryItemDatas2all.get(position1).getPiececount() + nums;
                    inventoryItemDatas2all.get(position1).setPiececount(piececount);
                    scanCodeSize.scannum = nums;
                }
            } else {
                // Positive counts: single-piece single-item scans add nums pieces; multi-piece
                // single-item scans add one box whatever nums is and record the pieces per box on
                // the row; style scans add nums pieces.
                if (scanCodeOrder != null) {
                    if (scanCodeOrder.getPackagecount() == 1) {
                        long piececount = inventoryItemDatas2all.get(position1).getPiececount() + nums;
                        inventoryItemDatas2all.get(position1).setPiececount(piececount);
                        scanCodeOrder.setScannum(nums);
                    } else {
                        int groupcount = inventoryItemDatas2all.get(position1).getGroupcount() + 1;
                        inventoryItemDatas2all.get(position1).setPackagecount(scanCodeOrder.getPackagecount());
                        inventoryItemDatas2all.get(position1).setGroupcount(groupcount);
                        scanCodeOrder.setGroupcount(1);
                    }
                } else {
                    if (scanCodeSize != null) {
                        long piececount = inventoryItemDatas2all.get(position1).getPiececount() + nums;
                        inventoryItemDatas2all.get(position1).setPiececount(piececount);
                        scanCodeSize.scannum = nums;
                    }
                }
            }
            // Quantity is boxes times the current packagecount plus loose pieces; example: 2
            // boxes, packagecount 6 and 3 pieces give 15.
            inventoryItemDatas2all.get(position1).setQuantity(inventoryItemDatas2all.get(position1).getGroupcount() * packagecount + inventoryItemDatas2all.get(position1).getPiececount());
            // Example for ordertype 3: quantity 15 with originstore 20 gives breakqty -5.
            if (ordertype == 3) {
                inventoryItemDatas2all.get(position1).setBreakqty(inventoryItemDatas2all.get(position1).getQuantity() - inventoryItemDatas2all.get(position1).getOriginstore());
            }
            return position1;
        }
        return -1;
    }

    /**
     *和总数
     **/
    private void allNum() {
        // Sums quantity into an int and quantity times price into a long over the current rows,
        // writing each row's amount as it goes; rows of 2 at 500 and 3 at 1000 give quantity 5 and
        // amount 4000.
        int j = 0;
        long i = 0;
        ToolString.getInstance().getGoodDefaultSave();
        if (inventoryItemDatas2all != null) {
            for (int y = 0; y < inventoryItemDatas2all.size(); y++) {
                j += inventoryItemDatas2all.get(y).getQuantity();
                inventoryItemDatas2all.get(y).setAmount((inventoryItemDatas2all.get(y).getQuantity()) * inventoryItemDatas2all.get(y).getPrice());
                i += inventoryItemDatas2all.get(y).getAmount();
            }
        }
        inventoryDateDetail.setAmount(i);
        inventoryDateDetail.setQuantity(j);

    }

    public void IfOpenLight() {
        // Each tap adds one; an odd count opens the flashlight and an even count closes it, so the
        // first tap turns it on.
        ifOpenLight = ifOpenLight + 1;
        switch (ifOpenLight % 2) {
            case 0://关
                if (mQrcodeReaderView != null)
                    mQrcodeReaderView.closeFlashlight();
                break;
            case 1://亮
                if (mQrcodeReaderView != null)
                    mQrcodeReaderView.openFlashlight();

                break;
            default:
                break;
        }
    }

    @Override
    public void destroy() {
        // Drops the completion player reference and turns the completion sound off.
        mediaPlayeSmwc = null;
        ismedia = false;
    }

    @Override
    public void doBusiness() {

    }

    private void initBeepSound() {

    }

    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // Rewinds a finished player to its start.
            mediaPlayer.seekTo(0);
        }
    };

    /**
     * 震动
     */
    private void playBeepSoundAndVibrate() {
        // Vibrates for VIBRATE_DURATION only when vibrate is set; no sound is played here.
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * Set to 0 before each re-login; callBack repeats order() only when it is 0.
     */
    private int netType = 0;

    @OnClick({R.id.ll_lock, R.id.ll_pm, R.id.tv_recede, R.id.tv_add, R.id.tv_num, R.id.ll_back, R.id.tv_inputtext, R.id.tv_sure, R.id.iv_light})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_light:
                IfOpenLight();
                break;
            case R.id.ll_back:
            case R.id.tv_sure:
                back();
                break;
            case R.id.tv_inputtext:
                dialog();
                break;
            case R.id.ll_pm:
                // pm and lock are stored per user as 0/1 so the next visit restores them.
                pm = !pm;
                iv_pm.setImageResource(pm ? R.drawable.btn_on : R.drawable.btn_off);
                ToolFile.putInt(phone + "pm", pm ? 1 : 0);
                break;
            case R.id.ll_lock:
                lock = !lock;
                tv_lock.setImageResource(lock ? R.drawable.iconsuoguanshang : R.drawable.iconkaisuo);
                ToolFile.putInt(phone + "lock", lock ? 1 : 0);
                break;
            case R.id.tv_recede:
                // Minus skips zero: 1 goes to -1, so a negative count is one tap away; num() reads
                // tv_num back only while lock is on.
                num = num - 1;
                if (num == 0) num = -1;
                tv_num.setText(num + "");
                break;
            case R.id.tv_add:
                // Plus skips zero the other way: -1 goes to 1.
                num = num + 1;
                if (num == 0) num = 1;
                tv_num.setText(num + "");
                break;
            case R.id.tv_num:
                KeyboardViewDialog dialog = new KeyboardViewDialog(this, tv_num.getText().toString(), "请输入数量");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("请输入数量");
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog2) {
                        dialog2.dismiss();
                        String text = dialog2.getText();
                        // Empty or below-1 input becomes 1, so the keypad cannot enter zero or
                        // negatives; only the text changes, and num() picks it up on the next scan
                        // while lock is on.
                        String num = text == null || text.equals("") || Integer.parseInt(text) < 1 ? "1" : text;
                        tv_num.setText(num);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                });
                dialog.setTop(false, false, 2, false);
                dialog.show();
                break;
        }
    }
}
