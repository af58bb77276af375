/*
 * Collects label codes from a hardware scanner broadcast, a keyed-entry dialog or handleQrCode,
 * looks each code up on the server, and applies the answer to an order held in a per-user JSON
 * file. A code goes through barcodeAll, which drops repeats within 300 ms, then order(), which
 * picks the size-label or order endpoint from the pm toggle, then ScanCodeSize or showorder, then
 * one of the source overloads. source finds the detail row by pguid and clamps row quantities to
 * 0..unfinishquantity. changeadapter then updates the on-screen list, and allNum recomputes totals
 * and rewrites the file. inventoryDate must be loaded in initView before any scan, and source must
 * set inventoryDateDetail and inventoryItemDatas2all before allNum runs.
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
import android.view.Display;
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
import cn.dradafen.www.view.order.AddGoodsDeliverActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.KeyScanDialog;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.project.ls.IScanInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品临时码
 */
@SuppressWarnings("unchecked") public class GoodsTempCodeDeliverQtViewActivity extends BaseActivity {
    private int id = 0;
    private MyApplication instance = null;
    private GoodsTempCodeDeliverQtViewActivity activity;
    private TempCodeSufaceAdapter adapter;
    private boolean isQiang = false;
    /**
     * Code of the last scan the server answered with code 0. barcodeAll compares against it to
     * drop quick repeats, and the response handlers stamp it onto the scanned item.
     */
    private String olders = null;
    private boolean issao = false;
    private boolean isOpenCamera = false;
    private int ifOpenLight = 0;
    private int height, width;
    private String api2 = null;
    private String type = null;
    /**
     * Read from the "id" extra. The value 9 selects the 发货/销售 wording, the value is sent as a
     * string to both endpoints, and 3 or 4 make order() send false as the last argument.
     */
    private int ordertype = 1;
    /**
     * Client discount taken from the loaded order. A stored 0 is replaced by 100 and written back
     * in initView.
     */
    private int rebate = 100;
    private boolean ishistoryprice = true;
    private boolean isOffline = true;
    /**
     * Item the list update works on. showorder and the delete handler set it, and ScanCodeSize
     * clears it so changeadapter takes its size-label branch.
     */
    private ScanCodeOrder scanCodeOrder;
    private DialogShow dialogShow;
    private long price = 0;
    private KeyScanDialog customDialogShowNumber;
    /**
     * Detail row touched by the latest scan. allNum writes its quantity and amount totals, so it
     * must be set before allNum runs.
     */
    private InventoryDateDetail inventoryDateDetail;
    private String specialinfo = "";
    private int position = -1;
    /**
     * Colour-size rows of inventoryDateDetail. allNum sums over these rows only, not over the
     * whole order.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private int packagecount = 1;
    private Toast toast = null;
    /**
     * Count applied per scan. num() resets it to 1 unless lock is on, in which case it is read
     * from tv_num; the +/- buttons skip zero, so it can be negative.
     */
    private int num = 1;
    /**
     * Persisted per user under phone + "lock". When on, the count shown in tv_num is reused for
     * every scan instead of 1.
     */
    private boolean lock = false;
    /**
     * Persisted per user under phone + "pm". When on, order() calls ScanCodeSize; otherwise it
     * calls ScanCodeOrder.
     */
    private boolean pm = false;
    /**
     * User name read in initView and used as the prefix of every per-user key: order, time, lock
     * and pm.
     */
    private String phone = "";

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.iv_pm)
    ImageView iv_pm;
    @BindView(R.id.tv_lock)
    ImageView tv_lock;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.ll_pm)
    LinearLayout ll_pm;
    @BindView(R.id.rl_show)
    RecyclerView rl_show;
    @BindView(R.id.tv_inputtext)
    TextView tv_inputtext;
    @BindView(R.id.tv_recede)
    TextView tv_recede;
    @BindView(R.id.tv_add)
    TextView tv_add;
    /**
     * Set in initView only when the brand check passes and the scanner service and receiver are
     * set up.
     */
    boolean SUNMI = false;
    private final static String DATA = "data";
    private final static String SOURCE = "source_byte";
    /**
     * Broadcast action the receiver listens for; DATA is the extra that carries the scanned text.
     */
    private final static String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private IScanInterface scanInterface;
    private BroadcastReceiver receiver;
    private ServiceConnection conn;
    private String etcode;
    /**
     * result() posts a task that clears this flag one second after each call.
     */
    private volatile boolean isHandling;
    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;
    private boolean vibrate;
    /**
     * When the beep has finished playing, rewind to queue up another one.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }

    };
    /**
     * 是否开启提示音
     */
    private boolean isplay;

    private static final long VIBRATE_DURATION = 200L;
    /**
     * Wording picked in initView from ordertype and spliced into the not-found and over-limit
     * dialogs.
     */
    private String dh = "", cg = "";
    private static final float BEEP_VOLUME = 0.10f;  //声音提示大小
    private InventoryDate inventoryDate;
    /**
     * Enables the success sound. initView sets it from printAddRecede() == 1, and destroy() clears
     * it.
     */
    private boolean ismedia = false;
    private boolean isConn = false;
    /**
     * callBack reruns order() after a re-login only while this is 0.
     */
    private int netType = 0;// 0 重新获取网络上信息

    /**
     * 扫描成功后播放提示音
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Only message 0 plays, and only while ismedia is set. The previous player is released
            // before a new one is created, so at most one success player is held, and onDestroy
            // releases the last one.
            if (message != null && message.what == 0 && ismedia) {
                if (mediaPlayeSmwc != null) mediaPlayeSmwc.release();
                mediaPlayeSmwc = MediaPlayer.create(GoodsTempCodeDeliverQtViewActivity.this, R.raw.smwc);
                mediaPlayeSmwc.start();
            }
            return false;
        }
    });

    /**
     * 单号跳转
     *
     * @param context  上下文
     * @param id
     * @param request  请求码
     */
    public static void start(Activity context, int id, int request) {
        // The id is read back as ordertype in initView, and the request code comes back to the
        // caller's onActivityResult with the "saomiao" extra set by back().
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, GoodsTempCodeDeliverQtViewActivity.class);
        // The launch is skipped when the application reports this activity type already on top, so
        // repeated calls do not stack a second copy.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTempCodeDeliverQtViewActivity)) {
            context.startActivityForResult(intent, request);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);//转场动画
        }
    }

    @Override public int setMenuResId() {
        return 0;
    }

    @Override public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * Releases both media players and drops pending handler messages. The handler field is then
     * nulled, which is why source checks handler != null before sending.
     */
    @Override public void onDestroy() {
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
        // receiver and conn are created only in initView's brand branch, so on other devices both
        // stay null and nothing is unregistered or unbound.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (conn != null) {
            unbindService(conn);
        }
        SUNMI = false;
        activity = null;
        id = 0;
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

    @Override public int bindLayout() {
        return R.layout.activity_goods_sufaceview_codeqt;
    }

    /**
     * Clears ismedia so that any later message 0 no longer plays the success sound.
     */
    @Override public void destroy() {
        ismedia = false;
    }

    @Override public void doBusiness() {

    }

    @Override public void resume() {

    }

    /**
     * Sets up toggles, wording and the list, then loads the order from the per-user file. Scanning
     * depends on inventoryDate, which is loaded here.
     */
    @Override public void initView(View rootview, Bundle savedInstanceState) {
        int smwcvolume = ToolString.getInstance().printAddRecede();
        ismedia = smwcvolume == 1;
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The launch extra named "id" is used as the order type, not stored in the id field.
        ordertype = getIntent().getIntExtra("id", 0);
        Display display = windowManager.getDefaultDisplay();
        height = display.getHeight();
        width = display.getWidth();
        activity = this;
        phone = ToolFile.getString("sp_user_name");

        // Type 9 yields 发货/销售 wording; any other type yields 到货/采购.
        dh = ordertype == 9 ? "发货" : "到货";
        cg = ordertype == 9 ? "销售" : "采购";

        issao = true;

        // Both toggles are restored from per-user keys, and their icons are set to match before
        // any scan.
        pm = ToolFile.getInt(phone + "pm", 0) == 1;
        iv_pm.setImageResource(pm ? R.drawable.btn_on : R.drawable.btn_off);
        payType = ToolString.getInstance().getPayType();
        lock = ToolFile.getInt(phone + "lock", 0) == 1;
        tv_lock.setImageResource(lock ? R.drawable.iconsuoguanshang : R.drawable.iconkaisuo);
        num = 1;

        ArrayList<ScanCodeOrder> listChoose = new ArrayList<>();
        adapter = new TempCodeSufaceAdapter(R.layout.item_temcodesuface, listChoose, new TempCodeSufaceAdapter.IOnItemClickListener() {
            @Override public void onViewItemClick(View view, int position) {
                // Saves the current in-memory order to the per-user file first, so the detail
                // screen opened next reads the latest quantities.
                ScanCodeOrder scanCodeOrder = adapter.getData().get(position);
                type = scanCodeOrder.getPguid();
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                AddGoodsDeliverActivity.start(activity, type);
            }

            @Override public void onXqItemClick(View v, final int position) {
                ScanCodeOrder scanCodeOrder = adapter.getData().get(position);
                // Only colour items show a toast. It lists name, item number and first colour,
                // then each size followed by " ,", so sizes S and M give "S ,M ,".
                if (scanCodeOrder.color) {
                    List<ColorsizesBean> colorsizesBeans = scanCodeOrder.colorsizes;
                    String msg = scanCodeOrder.getName() + " / " + scanCodeOrder.getItemno() + " / " + scanCodeOrder.colorsizes.get(0).colorname + "\n";
                    for (ColorsizesBean colorsizesBean : colorsizesBeans) {
                        msg += colorsizesBean.sizename + " ,";
                    }
                    MyToast.makeTextAnim(activity, msg, 300, R.style.anim_view).show();
                }
            }

            @Override public void onDelItemClick(View v, final int position) {
                //购物车删除
                scanCodeOrder = adapter.getData().get(position);

                type = scanCodeOrder.getPguid();
                // Stores the detail row and its colour-size rows in fields, so allNum totals the
                // same row once source() has applied the negated count.
                GoodsTempCodeDeliverQtViewActivity.this.position = getPosition(type);
                inventoryDateDetail = inventoryDate.getDetails().get(GoodsTempCodeDeliverQtViewActivity.this.position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(GoodsTempCodeDeliverQtViewActivity.this.position).getColorsizes();
                packagecount = scanCodeOrder.getPackagecount();
                // Deleting reruns the scan with the count negated, so source() subtracts it from
                // the order rows. Because the count is then negative, source() calls changeadapter
                // with the row's index, which removes it.
                int scannum = 0 - scanCodeOrder.getScannum();
                scanCodeOrder.setScannum(scannum);
                source(scanCodeOrder);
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
        // Every lookup and total in this screen works on this object, and allNum writes it back
        // under the same key after each change.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        //用户选择的折扣

        rebate = inventoryDate.getClientrebate();
        // A discount of 0 is treated as unset: both the field and the order become 100.
        if (rebate == 0) {
            rebate = 100;
            inventoryDate.setClientrebate(100);
        }
        // 交易API接口地址
        api2 = instance.getAPI2();
        //验证是否是商米

        String brand = SystemProperties.get("ro.product.brand");
        String factory = SystemProperties.get("ro.product.model");
        // The scanner service and broadcast receiver are set up only when the brand property
        // matches. Elsewhere codes arrive only through the keyed dialog or handleQrCode.
        if (brand != null && brand.equals("SUNMI")) {
            bindScannerService();
            SUNMI = true;
            registerReceiver();
        }
    }

    /**
     * Binds by explicit package and action. The interface is stored when the connection succeeds
     * and cleared on disconnect, with isConn tracking which state holds.
     */
    public void bindScannerService() {
        conn = new ServiceConnection() {
            @Override public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                scanInterface = IScanInterface.Stub.asInterface(iBinder);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }

            @Override public void onServiceDisconnected(ComponentName componentName) {
                isConn = false;
                scanInterface = null;
            }
        };
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }


    /**
     * Each broadcast carries the scanned text in the DATA extra. Null or empty text is dropped
     * before it reaches saomiaocode.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra(DATA);
                // Forwards a code only when the receiving context is this activity and the
                // application also reports it on top, so a scan made while another screen is in
                // front is ignored.
                if (context instanceof GoodsTempCodeDeliverQtViewActivity) {
                    if (MyApplication.getInstance().activityTop() instanceof GoodsTempCodeDeliverQtViewActivity) {
                        if (data != null && !data.isEmpty()) {
                            saomiaocode(data);
                        }
                    }
                }
            }
        };
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    /**
     * Acts only when the configured scan mode, trimmed, equals 标签码; codes in any other mode are
     * ignored here.
     */
    private void saomiaocode(String data) {
        String beep = ToolString.getInstance().valueSaomiao().trim();
        // Broadcast codes go straight to barcodeAll, skipping result(), so issao is not cleared
        // and the isHandling reset is not posted.
        if (beep.equals("标签码")) {
            barcodeAll(data);
        }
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
     * The back key goes through back() so the result intent is set before finishing; other keys
     * fall through to the default handling.
     */
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancels any pending toast first so it does not stay on screen after the activity closes.
     */
    private void back() {
        if (toast != null) {
            toast.cancel();
        }
        Intent intent = new Intent();
        intent.putExtra("saomiao", 1);
        // The caller receives saomiao = 1.
        setResult(RESULT_OK, intent);
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK returns are handled. 144 passes the picked image to ImgUtil, and 0x46
        // reloads the order from the file.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 144:
                    isOpenCamera = true;
                    ImgUtil.getInstance().handleImageOnKitKat(this, data);
                    break;
                // Replaces the in-memory order with the file's copy, so edits saved by the other
                // screen are used by later scans.
                case 0x46: // 订单页面返回
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    break;
            }
        }
    }

    /**
     * A null result shows the failure toast; any other value goes through result(), where an empty
     * string also fails.
     */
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
     * Keyed entry: OK sends the typed text to result() and leaves the dialog open for the next
     * code. Cancel dismisses it and clears the field, which stops the response handlers calling
     * setSource on it.
     */
    private void dialog() {
        customDialogShowNumber = new KeyScanDialog(this, 0);
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setOkClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
            @Override public void onClick(KeyScanDialog dialog, boolean confirm) {
                String str = dialog.getText();
                result(str);
            }
        }).setCancerClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
            @Override public void onClick(KeyScanDialog dialog, boolean confirm) {
                dialog.dismiss();
                customDialogShowNumber = null;
            }
        });
        customDialogShowNumber.show();
    }

    /**
     * Shared entry for keyed and handleQrCode codes. The isHandling reset is posted before
     * validation, so it is scheduled even for empty input.
     */
    private void result(String result) {
        if (tv_add != null) {
            // Posted on tv_add only so the reset runs on the main thread one second later; nothing
            // is posted if the view is not bound.
            tv_add.postDelayed(() -> isHandling = false, 1000L);
        }
        if (result == null || result.equals("")) {
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2("扫描失败!");
        } else {
            // Null or empty input never reaches the server; any other text is passed on unchanged,
            // with no trimming.
            issao = false;
            barcodeAll(result);
        }
    }

    /**
     * Drops a repeat of the last accepted code when it arrives within 300 ms of the last
     * successful response.
     */
    private void barcodeAll(String result) {
        long ts = System.currentTimeMillis();
        // The time key is written only on a code 0 response. When it is absent, the current time
        // is the default, giving c = 0.
        long time = ToolFile.getLong(phone + "time", ts);
        // Example: code equal to olders 200 ms after the last success gives c = 200 and is
        // ignored, while 400 ms gives c = 400 and is sent again. A code that failed never becomes
        // olders, so it is never held back.
        long c = ts - time;
        // 300 毫秒内重复扫描同一个码时忽略
        if (olders != null && result.equals(olders) && c <= 300) {
            return;
        }
        // Vibrates only if vibrate is set; the success sound is played later, from source, through
        // handler message 0.
        playBeepSoundAndVibrate();
        // Kept in a field because order() and the re-login retry in callBack both read it.
        etcode = result;
        order();
    }

    /**
     * Sends etcode with client guid, lguid (a fixed placeholder when null), ordertype as a string,
     * sguid, and a flag that is false only for types 3 and 4.
     */
    private void order() {
        if (pm) {
            // Size-label lookup: the answer goes to ScanCodeSize and is later turned into a
            // ScanCodeOrder row by changeadapter.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance()
                            .getApiService(api2)
                            .ScanCodeSize(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                                    inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), "" + ordertype,
                                    inventoryDate.getSguid(), !(ordertype == 3 || ordertype == 4))
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeSize>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeSize> globalResponse) {
                            // Code 1011 starts a re-login with the stored login data. callBack
                            // reruns order() with the same etcode, and nothing else is done with
                            // this response.
                            if (globalResponse.code == 1011) {
                                //重新登录

                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                return;
                            }
                            // On code 0 the time and code are recorded before the answer is
                            // applied, so the 300 ms repeat check counts from the server's reply,
                            // not from the scan.
                            if (globalResponse.code == 0) {
                                //记录扫描时间
                                ToolFile.putLong(phone + "time", System.currentTimeMillis());
                                //记录扫描值
                                olders = etcode;
                                ScanCodeSize(globalResponse);
                            } else {
                                //异常
                                MyApplication.getInstance().getApi();
                                ToolDialog.dialogNetShow(GoodsTempCodeDeliverQtViewActivity.this, globalResponse.code, globalResponse.message);
                            }
                        }
                    }, null, false, api2 + "LBLabel/ScanCodeSize"));
        } else {
            // Order lookup: same arguments and same 1011/0/other handling as the size-label
            // branch, but the answer goes to showorder.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance()
                            .getApiService(api2)
                            .ScanCodeOrder(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                                    inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), "" + ordertype,
                                    inventoryDate.getSguid(), !(ordertype == 3 || ordertype == 4))
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> globalResponse) {
                            if (globalResponse.code == 1011) {
                                //重新登录

                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                return;
                            }
                            if (globalResponse.code == 0) {
                                //记录扫描时间
                                ToolFile.putLong(phone + "time", System.currentTimeMillis());
                                //记录扫描值
                                olders = etcode;
                                showorder(globalResponse);
                            } else {
                                //异常
                                MyApplication.getInstance().getApi();
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }
                        }
                    }, null, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    /**
     * Passed to ToolLogin on code 1011. After login it repeats the lookup, because netType is 0 at
     * that point.
     */
    private CallBack callBack = new CallBack() {
        @Override public void back() {
            if (netType == 0) {
                GoodsTempCodeDeliverQtViewActivity.this.order();
            }
        }
    };

    /**
     * Sets the count for the next scan. With lock on, tv_num is parsed, empty becomes 0 and then
     * 1, and a negative value such as -2 is kept. With lock off it is always 1.
     */
    private void num() {
        if (lock) {
            // The parse assumes tv_num holds an integer; the +/- buttons and the keyboard dialog
            // only ever write integers there.
            String num1 = tv_num.getText().toString().trim();
            if (num1 == null || num1.equals("")) {
                num = 0;
            } else {
                num = Integer.parseInt(num1);
            }
            if (num == 0) {
                num = 1;
            }
            tv_num.setText("" + num);
        } else {
            num = 1;
        }
    }

    private ScanCodeSize scanCodeSize;

    /**
     * Applies a size-label answer. Clearing scanCodeOrder makes changeadapter build a new list row
     * from scanCodeSize.
     */
    private void ScanCodeSize(GlobalResponse<ScanCodeSize> globalResponse) {
        if (customDialogShowNumber != null) customDialogShowNumber.setSource();
        if (globalResponse.code == 0) {
            scanCodeSize = globalResponse.data;
            // changeadapter checks scanCodeOrder first, so this must be null for the size branch
            // to run.
            scanCodeOrder = null;
            if (scanCodeSize == null) {
                ToolDialog.dialogShow(this, "系统中没有该标签码");
            } else {
                // The item takes the accepted code and the current count before source adds that
                // count to the order rows.
                scanCodeSize.code = olders;
                num();
                scanCodeSize.scannum = num;
                type = scanCodeSize.pguid;
                source(scanCodeSize);
            }
        } else {
            // The failure sound plays only when isplay is set; the server message is shown in a
            // toast that replaces any earlier one.
            if (isplay) {
                mediaPlayerFaile = MediaPlayer.create(this, R.raw.fail);
                mediaPlayerFaile.start();
            }
            //异常
            String s1 = globalResponse.message;
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2(s1);
        }
    }

    /**
     * Applies an order answer. Clearing scanCodeSize leaves changeadapter on its scanCodeOrder
     * branch.
     */
    private void showorder(GlobalResponse<ScanCodeOrder> globalResponse) {
        if (customDialogShowNumber != null) customDialogShowNumber.setSource();
        if (globalResponse.code == 0) {
            scanCodeOrder = globalResponse.data;
            scanCodeSize = null;
            if (scanCodeOrder == null) {
                ToolDialog.dialogShow(this, "系统中没有该标签码");
            } else {
                scanCodeOrder.setCode(olders);
                num();
                type = scanCodeOrder.getPguid();
                scanCodeOrder.setScannum(num);
                source(scanCodeOrder);
            }
        } else {
            if (isplay) {
                mediaPlayerFaile = MediaPlayer.create(this, R.raw.fail);
                mediaPlayerFaile.start();
            }
            //异常，错误码 358 时在提示前加上扫描的码
            String api = "";
            // Only code 358 prefixes the scanned code to the server message, for example the code
            // followed directly by the message text.
            if (globalResponse.code == 358) {
                api = olders;
            }
            String s1 = globalResponse.message;
            String str = api + s1;
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2(str);
        }
    }

    /**
     * 普通扫
     */
    private void source(ScanCodeSize scanCodeSize) {
        // The scanned product must match a detail row by pguid; otherwise a not-found dialog is
        // shown and nothing changes.
        int position = getPosition(scanCodeSize.getPguid());
        if (position == -1) {
            ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeSize.getItemno() + "/" + scanCodeSize.getName() + "’是否属于本批次业务");
            return;
        }
        // Returns 0 rather than a row index when the colour exists in the detail; only the -1
        // result is checked here.
        int colorposition = getColorScanCodeSize(position, scanCodeSize);
        List<ColorsizesBean> list = scanCodeSize.colorsizes;
        // A size-label answer without colour sizes updates nothing: no quantities, no list change,
        // no totals and no file write.
        if (list != null && list.size() != 0) {
            if (colorposition == -1) {
                ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeSize.getItemno() + "/" + scanCodeSize.getName() + "/" + list.get(0).colorname + "’是否属于本批次业务" + dh + "中不存在商品");
                return;
            }
            // Fields are set here because allNum, reached through changeadapter, totals exactly
            // these rows.
            inventoryDateDetail = inventoryDate.getDetails().get(position);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            // Rows are matched by the colour guid of the first colour-size entry, so every size of
            // that colour receives the scan count.
            String colorguid = list.get(0).colorguid;
            int sizeposition = 0;
            int colorcount = 0;
            ArrayList<InventoryItemData> colorsizes = inventoryDate.getDetails().get(position).getColorsizes();
            // The toast header uses the colour name of the detail's first row, followed by one
            // "size/quantity" line per changed row.
            String msg = "商品" + scanCodeSize.getItemno() + "/" + scanCodeSize.getName() + "/" + colorsizes.get(0).getColorname();
            // Unlike the order path, rows already at unfinishquantity are skipped whatever the
            // sign of the count, so a negative count does not lower a full row here.
            for (InventoryItemData colorsize : colorsizes) {
                if (colorsize.getColorguid().equals(colorguid)) {
                    colorcount++;
                    long quantity = colorsize.getQuantity();
                    long amount = scanCodeSize.getScannum() + quantity;
                    long unfinishquantity = colorsize.getUnfinishquantity();
                    if (quantity == unfinishquantity) {
                        //1，理论购买数量等于单据购买数量
                        sizeposition++;
                    } else {
                        // Stored quantity is clamped from amount = quantity + scannum. Below zero
                        // it stores 0, at or above unfinishquantity it stores unfinishquantity, and
                        // anything in between is stored as it is. With quantity 2 and
                        // unfinishquantity 5, a scan of 1 gives amount 3 and stores 3, and a scan
                        // of -3 gives -1 and stores 0.
                        if (amount < 0) {
                            colorsize.setQuantity(0L);
                        } else if (unfinishquantity <= amount) {
                            colorsize.setQuantity(unfinishquantity);
                        } else {
                            colorsize.setQuantity(amount);
                        }
                        colorsize.setPiececount(colorsize.getQuantity());
                        msg += "\n" + colorsize.getSizename() + "/" + colorsize.getQuantity();
                    }
                }
            }
            // sizeposition counts rows of the scanned colour whose quantity already equals
            // unfinishquantity. The "exceeded" dialog appears only when that count equals the
            // number of rows of that colour, so every row of that colour is already full. Otherwise
            // the toast and list update go ahead, even if some rows were skipped.
            if (sizeposition == colorcount) {
                ToolDialog.dialogShow(activity, "商品" + scanCodeSize.getItemno() + "/" + scanCodeSize.getName() + "/" + scanCodeSize.colorsizes.get(0).colorname + "本次" + dh + "数已经超出本批次订单数");
            } else {
                if (!msg.equals("")) {
                    // The success sound is queued only for positive counts; a negative count still
                    // shows the toast.
                    if (handler != null && scanCodeSize.getScannum() > 0) handler.sendEmptyMessage(0);
                    toast = MyToast.makeTextAnim(activity, msg, 300, R.style.anim_view);
                    toast.show();
                }
                // With scanCodeOrder cleared, changeadapter takes its size branch, which ignores
                // this argument and always inserts a new row at the top.
                changeadapter(scanCodeSize.getScannum() > 0 ? 0 : -1);
            }
        }

    }

    /**
     * 普通扫
     */
    public void source(ScanCodeOrder scanCodeOrder) {
        // The scanned product must match a detail row by pguid; a delete from the list passes
        // through here with a negated count.
        int position = getPosition(scanCodeOrder.getPguid());
        if (position == -1) {
            ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "’是否属于本批次业务");
            return;
        }
        // An item without colour sizes changes a single row, matched by size and colour guid;
        // otherwise every row of the colour is changed.
        if (scanCodeOrder.colorsizes == null || scanCodeOrder.colorsizes.size() == 0) {
            // Unlike the colour helpers, this returns the real row index, which is used directly
            // below.
            int sizeposition = getColorsizeScanCodeOrder(position, scanCodeOrder);
            if (sizeposition == -1) {
                ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "/" + scanCodeOrder.getSizename() + "’是否属于本批次业务" + dh + "中不存在商品");
            } else {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDateDetail.getColorsizes();

                // Only the matching size row changes, and allNum then totals every row of this
                // detail.
                InventoryItemData colors = inventoryItemDatas2all.get(sizeposition);
                long quantity = colors.getQuantity();
                long amount = scanCodeOrder.getScannum() + quantity;
                long unfinishquantity = colors.getUnfinishquantity();
                // A positive scan on a row already at unfinishquantity is refused, and neither the
                // list nor the totals are touched. A delete (negative count) still goes through.
                if (quantity == unfinishquantity && scanCodeOrder.getScannum() > 0) {
                    //1，理论购买数量等于单据购买数量
                    ToolDialog.dialogShow(activity, "商品" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "/" + scanCodeOrder.getSizename() + "本次" + dh + "数已经超出本批次订单数");
                } else {
                    //2.理论购买数量>0
                    if (amount < 0) {
                        colors.setQuantity(0L);
                    } else if (unfinishquantity <= amount) {
                        colors.setQuantity(unfinishquantity);
                    } else {
                        colors.setQuantity(amount);
                    }
                    colors.setPiececount(colors.getQuantity());
                    String msg = "商品" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "/" + scanCodeOrder.getSizename() + "/" + colors.getQuantity();
                    // No toast when the row ends at 0, as after deleting the whole count; the list
                    // and totals still update.
                    if (!msg.equals("") && colors.getQuantity() != 0) {
                        if (handler != null && scanCodeOrder.getScannum() > 0) handler.sendEmptyMessage(0);
                        toast = MyToast.makeTextAnim(activity, msg, 300, R.style.anim_view);
                        toast.show();
                    }
                    // A positive scan count passes -1 (insert scanCodeOrder at the top). Zero or
                    // negative passes the row's index (remove it), or -1 when it is not listed.
                    changeadapter(scanCodeOrder.getScannum() > 0 ? -1 : adapter.getData().indexOf(scanCodeOrder));
                }
            }
        } else {
            // Colour-wide branch: every row of the scanned colour gets the same count.
            List<ColorsizesBean> colorsizes = scanCodeOrder.colorsizes;
            if (colorsizes.size() != 0) {
                int sizeposition = 0;
                int colorcount = 0;
                // The loop matches against the first colorsizes entry's colour guid, while the
                // existence check below uses the item's own colour guid.
                String colorguid = colorsizes.get(0).colorguid;
                // Returns 0 rather than an index when the colour exists; only -1 matters here.
                int colorposition = getColorScanCodeOrder(position, scanCodeOrder);
                if (colorposition == -1) {
                    ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "’是否属于本批次业务" + dh + "中不存在商品");
                } else {
                    inventoryDateDetail = inventoryDate.getDetails().get(position);
                    inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
                    ArrayList<InventoryItemData> inventoryItemDatas2 = inventoryDate.getDetails().get(position).getColorsizes();
                    // The toast header uses the first detail row's colour name, followed by one
                    // "size/quantity" line per changed row.
                    String msg = "商品" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + inventoryItemDatas2.get(0).getColorname();
                    for (InventoryItemData colorsize : inventoryItemDatas2) {
                        if (colorsize.getColorguid().equals(colorguid)) {
                            colorcount++;
                            long quantity = colorsize.getQuantity();
                            long amount = quantity + scanCodeOrder.getScannum();
                            long unfinishquantity = colorsize.getUnfinishquantity();
                            if (quantity == unfinishquantity && scanCodeOrder.getScannum() > 0) {
                                //1，理论购买数量等于单据购买数量
                                sizeposition++;
                            } else {
                                // Clamp to 0..unfinishquantity, applied to every row of the scanned
                                // colour, except full rows on a positive scan.
                                if (amount < 0) {
                                    colorsize.setQuantity(0L);
                                } else if (unfinishquantity <= amount) {
                                    colorsize.setQuantity(unfinishquantity);
                                } else {
                                    colorsize.setQuantity(amount);
                                }
                                colorsize.setPiececount(colorsize.getQuantity());
                                msg += "\n" + colorsize.getSizename() + "/" + colorsize.getQuantity();
                            }
                        }
                    }
                    // Same rule as the size-label path: the dialog needs every row of the scanned
                    // colour to be full. Otherwise the remaining rows were updated
                    // and the list changes.
                    if (sizeposition == colorcount) {
                        ToolDialog.dialogShow(activity, "商品" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "本次" + dh + "数已经超出本批次订单数");
                    } else {
                        if (!msg.equals("")) {
                            if (handler != null && scanCodeOrder.getScannum() > 0) handler.sendEmptyMessage(0);
                            toast = MyToast.makeTextAnim(activity, msg, 300, R.style.anim_view);
                            toast.show();
                        }
                        changeadapter(scanCodeOrder.getScannum() > 0 ? -1 : adapter.getData().indexOf(scanCodeOrder));
                    }
                }
            }
        }

    }

    /**
     * Applies the latest scan to the list and then always recomputes totals. scanCodeOrder takes
     * priority, so its branch runs whenever that field is set.
     */
    private void changeadapter(int position) {
        if (scanCodeOrder != null) {
            // -1 inserts scanCodeOrder at the top. Any other value removes that index, for example
            // 2 when the third row was deleted and indexOf found it there.
            if (position == -1) {
                //添加
                adapter.getData().add(0, scanCodeOrder);
                adapter.notifyDataSetChanged();
            } else {
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        } else if (scanCodeSize != null) {
            // Each size-label scan adds a fresh row built from the answer, carrying its count, so
            // repeated scans of one label produce separate rows.
            ScanCodeOrder scanCodeOrder = new ScanCodeOrder(scanCodeSize.pguid, scanCodeSize.name, scanCodeSize.itemno, scanCodeSize.colorsizes, scanCodeSize.packagecount);
            scanCodeOrder.setScannum(scanCodeSize.scannum);
            adapter.getData().add(0, scanCodeOrder);
            adapter.notifyDataSetChanged();
        }
        // Runs on both branches, so the file is rewritten after every list change.
        allNum();
    }

    /**
     * Returns the index of the first detail whose pguid equals type, or -1 when details are null,
     * empty or none match.
     */
    private int getPosition(String type) {
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            int size = inventoryDate.getDetails().size();
            for (int i = 0; i < size; i++) {
                // Equality is tested on the stored pguid, so each detail is expected to have one.
                if (inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Reports only whether the scanned colour appears in the detail: 0 when found, -1 otherwise,
     * including when the answer has no colour sizes.
     */
    private int getColorScanCodeSize(int position, ScanCodeSize scanCodeSize) {
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ArrayList<InventoryItemData> colorsizesList = inventoryDate.getDetails().get(position).getColorsizes();
            int size = colorsizesList.size();
            List<ColorsizesBean> list = scanCodeSize.colorsizes;
            if (list != null && list.size() != 0) {
                for (int j = 0; j < size; j++) {
                    // Only the first colour-size entry's guid is compared, matching how source
                    // selects rows.
                    if (colorsizesList.get(j).getColorguid().equals(list.get(0).colorguid)) {
                        return 0;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Same as the size-label check but uses the item's own colour guid; 0 means found.
     */
    private int getColorScanCodeOrder(int position, ScanCodeOrder scanCodeOrder) {
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ArrayList<InventoryItemData> colorsizesList = inventoryDate.getDetails().get(position).getColorsizes();
            int size = colorsizesList.size();
            for (int j = 0; j < size; j++) {
                if (colorsizesList.get(j).getColorguid().equals(scanCodeOrder.getColorguid())) {
                    return 0;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the index of the row whose size guid and colour guid both match, or -1.
     */
    private int getColorsizeScanCodeOrder(int position, ScanCodeOrder scanCodeOrder) {
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ArrayList<InventoryItemData> colorsizesList = inventoryDate.getDetails().get(position).getColorsizes();
            int size = colorsizesList.size();
            for (int j = 0; j < size; j++) {
                InventoryItemData inventoryItemData = colorsizesList.get(j);
                // Both guids must match, so a size that exists only in another colour is not
                // found.
                if (inventoryItemData.getSizeguid().equals(scanCodeOrder.getSizeguid()) && inventoryItemData.getColorguid().equals(scanCodeOrder.getColorguid())) {
                    return j;
                }
            }
        }
        return -1;
    }

    /**
     * Read from ToolString in initView.
     */
    public String payType = null;

    /**
     * Recomputes the current detail's totals from its colour-size rows and saves the whole order,
     * so the file always reflects the last scan.
     */
    private void allNum() {
        ToolString.getInstance().getGoodDefaultSave();
        int AllNum = 0;
        long allprice = 0;
        // When no scan has set the rows the sums stay 0, but inventoryDateDetail is still written
        // below, so it must already be set.
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                AllNum += inventoryItemDatas2all.get(i).getQuantity();
                // Each row's amount is quantity times price. Example: rows 2 × 1500 and 1 × 1500
                // give amounts 3000 and 1500, so the detail gets amount 4500 and quantity 3.
                inventoryItemDatas2all.get(i).setAmount(inventoryItemDatas2all.get(i).getQuantity() * inventoryItemDatas2all.get(i).getPrice());
                allprice += inventoryItemDatas2all.get(i).getAmount();
            }
        }
        // The totals replace the detail's previous values rather than adding to them.
        inventoryDateDetail.setAmount(allprice);
        inventoryDateDetail.setQuantity(AllNum);
        inventoryDateDetail.setAmount(allprice);
        inventoryDateDetail.setQuantity(AllNum);
        // Written under the same key that initView, onActivityResult and the item click use.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
    }

    /**
     * 震动提示
     */
    private void playBeepSoundAndVibrate() {
        // Vibrates for VIBRATE_DURATION ms only when vibrate is set; no sound is played here.
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * Toggles are saved per user as soon as they change. The +/- buttons change num and tv_num,
     * but num() reads tv_num back only while lock is on.
     */
    @OnClick({R.id.ll_back, R.id.tv_sure, R.id.ll_lock, R.id.ll_pm, R.id.tv_add, R.id.tv_num, R.id.tv_inputtext, R.id.tv_recede}) public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_lock:
                lock = !lock;
                tv_lock.setImageResource(lock ? R.drawable.iconsuoguanshang : R.drawable.iconkaisuo);
                ToolFile.putInt(phone + "lock", lock ? 1 : 0);
                break;
            case R.id.ll_pm:
                pm = !pm;
                iv_pm.setImageResource(pm ? R.drawable.btn_on : R.drawable.btn_off);
                ToolFile.putInt(phone + "pm", pm ? 1 : 0);
                break;
            // Stepping skips zero: from -1 the count goes to 0, which is replaced by 1, so the
            // sequence runs -2, -1, 1, 2.
            case R.id.tv_add:
                num++;
                if (num == 0) num = 1;
                tv_num.setText("" + num);
                break;
            // From 1 the count would become 0, which is replaced by -1, so lowering past 1 goes
            // straight to negative counts that reduce quantities.
            case R.id.tv_recede:
                num--;
                if (num == 0) num = -1;
                tv_num.setText("" + num);
                break;
            case R.id.ll_back:
            case R.id.tv_sure:
                back();
                break;
            case R.id.tv_num:
                // Opens a keypad prefilled with the current count. OK writes the text to tv_num
                // without changing num, which num() picks up on the next scan when lock is on.
                final KeyboardViewDialog dialog = new KeyboardViewDialog(this, tv_num.getText().toString(), "请输入数量");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("请输入数量");
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String a = dialog.getText();
                        // Empty input or a value below 1 becomes "1", so this dialog cannot set
                        // zero or negative counts; only the minus button can.
                        if (a == null || a.equals("") || Integer.parseInt(a) < 1) {
                            a = "1";
                        }
                        tv_num.setText(a);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 2, false);
                dialog.show();
                break;
            // Opens the keyed-entry dialog, whose codes go through result() like handleQrCode
            // results.
            case R.id.tv_inputtext:
                dialog();
                break;
            default:
                break;
        }
    }

    private void initBeepSound() {
    }


}
