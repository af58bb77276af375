/*
 * Scans label codes into a stored draft order and keeps a list of the scans made on this page. A
 * code comes from the camera view, from the hardware scanner's broadcast or from the manual
 * keyboard. It passes the repeat filter in barcodeAll(), and order() then sends it to one of two
 * server lookups, chosen by the pm switch. A successful reply fills scanCodeOrder or scanCodeSize.
 * source(), initDate() and soucreChange() then find or build the order line for that product and
 * its color-size rows, and showsource() applies the scan count through addItmenumPie() and
 * numback(), refreshes totals and writes the order back to storage. These steps share type,
 * position, packagecount, inventoryDateDetail and inventoryItemDatas2all, so type must hold the
 * product guid before getPosition() runs, and showsource() clears the scan objects at the end of
 * every pass.
 */
package cn.dradafen.www.pad.view.good;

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
import cn.dradafen.www.pad.view.good.adapter.TempCodeSufaceAdapter;
import cn.dradafen.www.pad.view.order.AddGoodsActivity;
import cn.dradafen.www.pad.view.order.AddGoodsReserveOrderActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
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
import cn.dradafen.www.view.modle.ColorsizesBean;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.ScanCodeSize;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.project.ls.IScanInterface;

import java.util.ArrayList;
import java.util.List;

public class GoodsTempCodeSufaceViewActivity extends BaseActivity {
    /**
     * Broadcast action on which the hardware scanner delivers decoded text; registerReceiver()
     * filters on it and onReceive reads the text from the DATA extra.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    @BindView(R.id.qrcodeView)
    ZXingView mQrcodeReaderView;
    @BindView(R.id.iv_light)//照明
            ImageView iv_light;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_recede)//递减
            TextView tv_recede;
    @BindView(R.id.tv_add)//递增
            TextView tv_add;
    @BindView(R.id.rl_show)
    RecyclerView rl_show;
    @BindView(R.id.tv_inputtext)//键盘输入
            TextView tv_inputtext;//键盘输入
    @BindView(R.id.tv_lock)
    ImageView tv_lock;
    @BindView(R.id.ll_pm)
    LinearLayout ll_pm;
    @BindView(R.id.iv_pm)
    ImageView iv_pm;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Binding to the scanner service, created only by bindScannerService(); onDestroy unbinds only
     * when it is non-null, so devices that never bound skip the unbind.
     */
    private ServiceConnection conn;

    //振动时间
    private static final long VIBRATE_DURATION = 200L;
    // 音量
    private static final float BEEP_VOLUME = 0.10f;
    /**
     * Follows the printAddRecede setting; when true, a rejected reply in ScanCodeSize() or
     * showorder() plays the failure sound.
     */
    private boolean isplay;
    /**
     * Manual-entry keyboard opened by dialog(); both reply handlers call setSource() on it when it
     * is open, and its cancel button sets it back to null.
     */
    private KeyboardViewDialog customDialogShowNumber;
    /**
     * Color-size rows of the order line being changed. numback() edits them in place and allNum()
     * totals them, so this must point at inventoryDateDetail's rows before showsource() runs.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * Order line for the current product: taken from inventoryDate's details when the product is
     * already there, or newly built when getPosition() gives -1.
     */
    private InventoryDateDetail inventoryDateDetail;
    /**
     * Whole draft order, read from the file phone + "order" and written back there, and to key,
     * after each applied scan or deletion.
     */
    private InventoryDate inventoryDate;
    private GoodsTempCodeSufaceViewActivity mContext;
    private int id = 0;
    private String phone = "";
    private String key = "";
    private MyApplication instance = null;

    private boolean isQiang = false;
    /**
     * Last code the server answered with code 0; barcodeAll() compares new codes with it to drop
     * fast repeats, and the reply handlers copy it onto the scan object.
     */
    private String olders = null;
    private boolean issao = false;
    private boolean isOpenCamera = false;
    private int ifOpenLight = 0;
    private TempCodeSufaceAdapter adapter;
    private int height;
    private int width;
    /**
     * Base address for both label lookups, taken from MyApplication in initView.
     */
    private String api2 = null;
    /**
     * Product guid that getPosition() matches against the order's details; set from each reply,
     * from a tapped line and from a deleted line.
     */
    private String type = null;
    /**
     * Copied from the stored order. It picks the price columns (1 and 6 use tprice, 4 follows
     * iscprice, any other uses cprice), allows history prices for 1 and 6, adds break quantities
     * for 3 and the stock marking in showsource() for 1.
     */
    private int ordertype = 1;
    /**
     * Client discount in percent; a stored 0 becomes 100 in initView, and only values other than
     * 100 scale the price in soucreChange().
     */
    private int rebate = 100;
    /**
     * Whether a history price may replace the computed row price; source() decides it per scan and
     * showsource() stores it on the line.
     */
    private boolean ishistoryprice = true;

    private boolean isOffline = true;
    /**
     * Single-row reply from ScanCodeOrder, or the list line being deleted; whether it is set
     * steers soucreChange(), addItmenumPie(), numback() and showsource(), which clears it.
     */
    private ScanCodeOrder scanCodeOrder;
    private DialogShow dialogShow;
    /**
     * Unit price of the row being built before discounts: base price plus client price plus sku
     * price.
     */
    private long price = 0;
    /**
     * Note stored on each changed line; "空" is turned into an empty string before it is stored.
     */
    private String specialinfo = "";
    /**
     * Index of the current product in inventoryDate's details, or -1; it is looked up again at
     * several steps because showsource() removes the line and inserts it again at the top.
     */
    private int position = -1;
    /**
     * Pieces per group for the current product; numback() multiplies group counts by it, so it is
     * set from the reply or the deleted line before showsource().
     */
    private int packagecount = 1;
    private Toast toast = null;
    /**
     * Opens the page with id 0 and an empty key.
     */
    public static void start(Activity activity, int requestCode) {
        start(activity, 0, "",requestCode);
    }

    public static void start(Activity activity, int id, String key,int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("key", key);
        intent.setClass(activity, GoodsTempCodeSufaceViewActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Starts the page only when the top activity is not already this page, so a second call
        // while it is showing does nothing; the transition is set before the start call.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTempCodeSufaceViewActivity)) {
            activity.startActivityForResult(intent,requestCode);
        }
    }

    /**
     * BaseActivity hook that clears the success-sound flag and the pay type.
     */
    @Override
    public void destroy() {
        ismedia = false;
        payType = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_sufaceview_codehd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // ismedia gates the success sound in the handler and follows the same printAddRecede
        // setting as isplay.
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        id = getIntent().getIntExtra("id", 0);
        key = getIntent().getStringExtra("key");
        height = wm.getDefaultDisplay().getHeight();
        width = wm.getDefaultDisplay().getWidth();
        mContext = this;
        // User name stored under sp_user_name; it prefixes the per-user keys this page reads and
        // writes, such as phone + "pm", "lock", "order" and "time".
        this.phone = ToolFile.getString("sp_user_name");
        ImageShowManager.getInstance().setNormalImage(R.drawable.iconshoudiantong, iv_light);
        //设置扫码
        issao = true;
        //设置屏幕
        pm = ToolFile.getInt(phone + "pm",0) == 1;
        // pm, restored from phone + "pm" above, makes order() use the ScanCodeSize lookup when on;
        // the icon shows its state.
        iv_pm.setImageResource(pm ? R.drawable.btn_onls : R.drawable.btn_offls);
        payType = ToolString.getInstance().getPayType();
        // lock, restored from phone + "lock", makes num() take the count from tv_num instead of
        // resetting it to 1.
        lock = ToolFile.getInt(phone + "lock",0) == 1;
        tv_lock.setImageResource(lock ? R.drawable.iconsuoguanshang : R.drawable.iconkaisuo);
        num = 1;
        ArrayList<ScanCodeOrder> sClientGuidList = new ArrayList<>();
        // The scan list starts empty each time the page opens; showsource() puts each new scan at
        // index 0 and removes the line on delete.
        adapter = new TempCodeSufaceAdapter(R.layout.item_temcodesufacehd, sClientGuidList, new TempCodeSufaceAdapter.IOnItemClickListener() {
            @Override
            public void onXqItemClick(View view, int pos) {
                // Only lines marked color show the popup: product name, item number and the first
                // color's name, then every size name followed by " ,", e.g. sizes S and M give "S
                // ,M ,".
                ScanCodeOrder scanCodeOrder1 = adapter.getData().get(pos);
                if (scanCodeOrder1.color) {
                    List<ColorsizesBean> colorsizes = scanCodeOrder1.colorsizes;
                    String name = scanCodeOrder1.getName() + " / " + scanCodeOrder1.getItemno() + " / " + scanCodeOrder1.colorsizes.get(0).colorname + "\n";
                    for (ColorsizesBean size : colorsizes) {
                        name = name + size.sizename + " ,";
                    }
                    MyToast.makeTextAnim(GoodsTempCodeSufaceViewActivity.this, name, 300, R.style.anim_view).show();
                }
            }

            @Override
            public void onViewItemClick(View view, int pos) {
                ScanCodeOrder scanCodeOrder1 = adapter.getData().get(pos);
                // Saves the in-memory order before leaving so the stored copy matches it when the
                // goods page opens; order types 6 and 7 open the reserve page, the rest open the
                // normal goods page.
                type = scanCodeOrder1.getPguid();
                //将后台的订单信息写入到文件或者数据库中暂存
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                if (inventoryDate.getOrdertype() == 6 || inventoryDate.getOrdertype() == 7) {
                    AddGoodsReserveOrderActivity.start(GoodsTempCodeSufaceViewActivity.this, type);
                } else {
                    AddGoodsActivity.start(GoodsTempCodeSufaceViewActivity.this, type);
                }
            }

            // Removing a line replays its scannum negated through showsource, taking that many
            // pieces, or the one group of a packed item, back out of the matching rows, e.g. a
            // line scanned as 3 is removed with -3.
            @Override
            public void onDelItemClick(View view, int pos) {
                scanCodeOrder = adapter.getData().get(pos);
                type = scanCodeOrder.getPguid();
                // When the product is no longer on the order, the line is only dropped from the
                // list, because there are no rows to take counts from.
                position = getPosition();
                if (position == -1) {
                    adapter.getData().remove(pos);
                    adapter.notifyDataSetChanged();
                    scanCodeOrder = null;
                    return;
                }
                // Points the shared line, rows and packagecount at this product before
                // showsource(), which numback() relies on to find the rows and size the groups.
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                packagecount = scanCodeOrder.getPackagecount();
                int scannum = 0 - scanCodeOrder.getScannum();
                showsource(scannum, pos);
            }
        });
        MyLinearLayoutManager linearLayoutManager3 = new MyLinearLayoutManager(this);
        linearLayoutManager3.setSmoothScrollbarEnabled(true);
        linearLayoutManager3.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(linearLayoutManager3);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
        isplay = ToolString.getInstance().printAddRecede() == 1;
        instance = MyApplication.getInstance();
        // inventoryDate is used directly from here on, so a stored order under phone + "order" is
        // a precondition of opening this page.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        ordertype = inventoryDate.getOrdertype();
        rebate = inventoryDate.getClientrebate();
        if(rebate==0){
            rebate=100;
            inventoryDate.setClientrebate(rebate);
        }
        api2 = instance.getAPI2();
        // The hardware scanner is bound and its broadcast registered only when ro.product.brand
        // equals the checked value; other devices rely on the camera view and the keyboard.
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        if (brand != null && brand.equals("SUNMI")) {
            bindScannerService(); // 绑定扫描模块
            registerReceiver();// 注册广播
        }
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.setDelegate(new QRCodeView.Delegate() {
                @Override
                public void onCameraAmbientBrightnessChanged(boolean isDark) {

                }

                @Override
                public void onScanQRCodeSuccess(final String result) {
                    // isHandling lets one camera result through until result() clears it about a
                    // second later; spotting restarts either way so the view keeps scanning.
                    if (!isHandling) {
                        isHandling = true;
                        result(result);
                    }
                    if (mQrcodeReaderView != null) {
                        mQrcodeReaderView.startSpotAndShowRect();
                    }
                }

                @Override
                public void onScanQRCodeOpenCameraError() {

                }
            });
            mQrcodeReaderView.startSpotAndShowRect();
        }
    }

    /**
     * ScanCodeSize reply being applied; showsource() sets it back to null at the end of each pass.
     */
    private ScanCodeSize scanCodeSize;
    private IScanInterface scanInterface;//Scan serveice module, through AIDL call sunmi - scanner module service

    @Override
    public void resume() {

    }

    /**
     * bind Scanner Service, through AIDL to bind.
     */
    public void bindScannerService() {
        // scanInterface is set here and cleared on disconnect; onKeyDown forwards keys only while
        // it is non-null.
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
        // The explicit package and action select the scanner service; BIND_AUTO_CREATE creates it
        // for as long as the binding lasts.
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Scanner broadcast receiver; set only on the hardware-scanner branch of initView, and
     * onDestroy unregisters it only when non-null.
     */
    private BroadcastReceiver receiver;

    private void registerReceiver() {
        // The scanned result  sent by Sunmi - Scanner, through the Android Broadcast Receiver Mechanism, to send.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra(DATA);
                // The receiver is registered by this activity, so the check drops any other
                // context; missing or empty text is ignored.
                if (!(context instanceof GoodsTempCodeSufaceViewActivity)) {
                    return;
                }
                if (data != null && !data.isEmpty()) {
                    GoodsTempCodeSufaceViewActivity.this.saomiaocode(data);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    private boolean vibrate;
    private boolean isConn;

    private void saomiaocode(String result) {
        // Broadcast scans skip result() and its one-second camera throttle and go straight to
        // barcodeAll(), but only when the scan-type setting, trimmed, reads "标签码"; any other
        // setting ignores them.
        String type = ToolString.getInstance().valueSaomiao().trim();
        if (type.equals("标签码")) {
            barcodeAll(result);
        }
    }

    /**
     * Message 0 is sent by showsource() for new scans only, not deletions, and plays the success
     * sound when ismedia is set, releasing the previous player first so only one is held;
     * returning false passes the message on to the default handling.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg != null) {
                switch (msg.what) {
                    case 0:
                        if (ismedia) {
                            //播放通知音频
                            if (mediaPlayeSmwc != null) {
                                mediaPlayeSmwc.release();
                            }
                            mediaPlayeSmwc = MediaPlayer.create(GoodsTempCodeSufaceViewActivity.this, R.raw.smwc);
                            mediaPlayeSmwc.start();
                        }
                        break;
                }
            }
            Log.e("-------", "扫描完成");
            return false;
        }
    });

    MediaPlayer mediaPlayeSmwc;
    /**
     * Releases both players and pending handler messages, destroys the camera view, undoes the
     * receiver and binding from initView, then resets the fields; handler is set to null here, so
     * showsource() must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.onDestroy();
        }
        // receiver and conn are non-null only when the scanner branch ran in initView, which keeps
        // the unregister and unbind paired with their setup.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        if (conn != null) {
            unbindService(conn);
        }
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

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * The camera runs only while the page is visible: started in onStart and stopped here.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.stopCamera();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.startCamera();
        }
    }

    /**
     * Pay type name read in initView; showsource() compares it with "零售" before marking a line.
     */
    private String payType;

    /**
     * Forwards the scanner key to the scanner service; the back key closes the page.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code X is passed to the scanner service and still reaches super, and an exception
        // from the remote call is ignored; back on key-down goes to back() and is consumed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_X) {
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }
            } catch (Exception e) {
            }

        } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Cancels any visible scan toast and returns RESULT_OK with the extra saomiao = 1 to the
     * caller.
     */
    private void back() {
        if (toast != null) {
            toast.cancel();
        }
        Intent intent = new Intent();
        intent.putExtra("saomiao", 1);
        setResult(RESULT_OK, intent);
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 144 brings back a picked image whose path the camera view decodes; request
            // 70 reloads the order from phone + "order" so changes saved to that file are picked
            // up.
            if (requestCode == 144) {
                isOpenCamera = true;
                String imagePath = ImgUtil.getInstance().handleImageOnKitKat(this, data);
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.decodeQRCode(imagePath);
                }
            } else if (requestCode == 70) {
                inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
            }
        }
    }

    @OnClick({R.id.tv_add, R.id.tv_recede, R.id.iv_light, R.id.tv_sure, R.id.ll_back, R.id.tv_inputtext, R.id.tv_num, R.id.ll_lock, R.id.ll_pm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_light:
                IfOpenLight();
                break;
            case R.id.tv_num:
                // The count dialog starts from the current count; an empty entry or a value below
                // 1 becomes "1".
                final KeyboardViewDialog customDialogShowNumber = new KeyboardViewDialog(this, tv_num.getText().toString(), "请输入数量");
                customDialogShowNumber.setCanceledOnTouchOutside(true);
                customDialogShowNumber.setTitleText("请输入数量");
                customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        if (text == null || text.equals("")) {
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
                }).setTop(false, false, 3, false);
                customDialogShowNumber.show();
                break;
            case R.id.ll_back:
            case R.id.tv_sure:
                back();

                break;
            case R.id.tv_recede:
                // Minus and plus skip zero: 1 minus becomes -1 and -1 plus becomes 1. The shown
                // count only affects scans while lock is on, because num() resets the count to 1
                // otherwise.
                num--;
                if (num == 0) {
                    num = -1;
                }
                tv_num.setText("" + num);
                break;
            case R.id.tv_add:
                num++;
                if (num == 0) {
                    num = 1;
                }
                tv_num.setText("" + num);

                break;
            case R.id.tv_inputtext:
                //手动输入
                dialog();
                break;
            case R.id.ll_lock:
                // Lock and pm are saved per user so they survive reopening the page.
                lock = !lock;
                tv_lock.setImageResource(lock ? R.drawable.iconsuoguanshang : R.drawable.iconkaisuo);
                ToolFile.putInt(phone + "lock", lock ? 1 : 0);
                break;
            case R.id.ll_pm:
                pm = !pm;
                iv_pm.setImageResource(pm ? R.drawable.btn_onls : R.drawable.btn_offls);
                ToolFile.putInt(phone + "pm", pm ? 1 : 0);
                break;
        }
    }

    /**
     * Public entry for decoded text: null shows the failure toast, and anything else takes the
     * same path as a camera scan through result().
     */
    public void handleQrCode(String text) {
        if (text == null) {
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2("扫描失败!");
        } else {
            result(text);
        }
    }

    //手动输入键盘
    private void dialog() {
        // Manual entry: OK hands the typed text to result() without dismissing the dialog; only
        // cancel dismisses it and clears the field.
        customDialogShowNumber = new KeyboardViewDialog(this, 0);
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                String text = dialog.getText();
                GoodsTempCodeSufaceViewActivity.this.result(text);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                customDialogShowNumber = null;
            }
        }).setTop(false, false, 5, false);
        customDialogShowNumber.show();
    }

    /**
     * Code being looked up; barcodeAll() sets it and order() reads it, including the retry after a
     * login.
     */
    private String etcode;//  Quick response code
    /**
     * Camera throttle flag, set in onScanQRCodeSuccess and cleared by the delayed task posted in
     * result(); volatile because it is read from the scan callback.
     */
    private volatile boolean isHandling;

    private void result(String result) {
        if (tv_add != null) {
            // The reset is posted on every call, including manual and image results, so the camera
            // accepts its next code about 1000 ms after the last result.
            tv_add.postDelayed(() -> {
                isHandling = false;
            }, 1000);
        }
        if (result == null || result.equals("")) {
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2("扫描失败!");
        } else {
            issao = false;
            barcodeAll(result);
        }
    }

    private boolean ismedia = false;

    private void barcodeAll(String result) {
        // Drops a repeat of the last accepted code when it comes within 300 ms of the last
        // successful reply: with the same code and a stored time 200 ms ago nothing is sent, while
        // 400 ms ago it is sent again. A different code is always sent, and a missing stored time
        // falls back to now.
        long time = System.currentTimeMillis();
        long timefile = ToolFile.getLong(phone + "time", time);
        Log.e("----------barcodeAll-", time + "=====" + timefile);
        if (olders != null && result.equals(olders)) {
            if (time - timefile > 300) {
                playBeepSoundAndVibrate();
                etcode = result;
                order();
            }
        } else {
            playBeepSoundAndVibrate();
            etcode = result;
            order();
        }
    }

    /*************************************
     * **************************订单信息**********************
     ***************************************
     */
    private void order() {
        // pm picks ScanCodeSize, whose reply goes to ScanCodeSize(), otherwise ScanCodeOrder,
        // whose reply goes to showorder(). Both send the code, the client and lguid guids with the
        // all-zero GUID when null, ordertype as text, sguid, and a flag that is false only for
        // order types 3 and 4.
        if (pm) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeSize(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() != null ? inventoryDate.getLguid() : "00000000-0000-0000-0000-000000000000", ordertype + "", inventoryDate.getSguid(), ordertype != 3 && ordertype != 4).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ScanCodeSize>>(new SubscriberOnNextListener<GlobalResponse<ScanCodeSize>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeSize> response) {
                    // Code 1011 starts a login with callBack, which calls order() again for the
                    // same etcode. Code 0 records the reply time and makes this code the repeat
                    // filter's reference before the data is handled. Any other code shows the
                    // server message in a dialog.
                    if (response.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                    } else if (response.code == 0) {
                        ToolFile.putLong(phone + "time", System.currentTimeMillis());
                        olders = etcode;
                        ScanCodeSize(response);
                    } else {
                        MyApplication.getInstance().getApi();
                        String update = response.message;
                        int statusCode = response.code;
                        ToolDialog.dialogNetShow(GoodsTempCodeSufaceViewActivity.this, response.code, response.message);
                    }
                }
            }, GoodsTempCodeSufaceViewActivity.this, false, api2 + "LBLabel/ScanCodeSize"));
        } else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() != null ? inventoryDate.getLguid() : "00000000-0000-0000-0000-000000000000", ordertype + "", inventoryDate.getSguid(), ordertype != 3 && ordertype != 4).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ScanCodeOrder>>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> response) {

                    // Same reply handling as the ScanCodeSize branch above, with showorder()
                    // taking the data.
                    if (response.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                    } else if (response.code == 0) {
                        ToolFile.putLong(phone + "time", System.currentTimeMillis());
                        olders = etcode;
                        showorder(response);
                    } else {
                        MyApplication.getInstance().getApi();
                        String update = response.message;
                        int statusCode = response.code;
                        ToolDialog.dialogNetShow(GoodsTempCodeSufaceViewActivity.this, response.code, response.message);
                    }
                }
            }, GoodsTempCodeSufaceViewActivity.this, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    private int num = 1;//点击加减后输入的数量

    /**
     * Persisted per user under phone + "lock"; see num() for its effect.
     */
    private boolean lock = false;
    /**
     * Persisted per user under phone + "pm"; true routes order() to the ScanCodeSize lookup.
     */
    private boolean pm = false;

    /**
     * Sets the count for the scan being handled. With lock on it parses tv_num and turns an empty
     * field or 0 into 1, e.g. "3" gives 3 and "-1" gives -1; with lock off the count is always 1.
     */
    private void num() {

        if (lock) {
            String num1 = tv_num.getText().toString().trim();
            if (num1 != null && !num1.equals("")) {
                num = Integer.parseInt(num1);
            } else {
                num = 0;
            }
            if (num == 0) {
                num = 1;
            }
            tv_num.setText(num + "");
        }else{
            num=1;
        }
    }

    /**
     * order() calls this only with code 0, so the success branch normally runs: null data shows a
     * not-found dialog, otherwise the code, the count from num() and the product guid are set
     * before source().
     */
    private void ScanCodeSize(GlobalResponse<ScanCodeSize> response) {
        if (customDialogShowNumber != null) {
            //键盘输入消失
            customDialogShowNumber.setSource();
        }
        if (response.code == 0) {
            //成功
            //1在对应的标签中出现
            scanCodeSize = response.data;
            if (scanCodeSize == null) {
                ToolDialog.dialogShow(this, "系统中没有该标签码");
            } else {
                scanCodeSize.code = olders;
                num();
                scanCodeSize.scannum = num;
                //显示商品的信息
                type = scanCodeSize.pguid;
                source();
            }
        } else {
            if (isplay) {
                //失败音频
                if (mediaPlayerFaile != null) {
                    mediaPlayerFaile.release();
                }
                mediaPlayerFaile = MediaPlayer.create(GoodsTempCodeSufaceViewActivity.this, R.raw.fail);
                mediaPlayerFaile.start();
            }
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2(response.message);
        }
    }

    /**
     * Single-row counterpart of ScanCodeSize(): on success it fills scanCodeOrder with the code,
     * product guid and count from num() before source().
     */
    private void showorder(GlobalResponse<ScanCodeOrder> response) {
        if (customDialogShowNumber != null) {
            //键盘输入消失
            customDialogShowNumber.setSource();
        }
        if (response.code == 0) {
            //成功
            //1在对应的标签中出现
            scanCodeOrder = response.data;
            if (scanCodeOrder == null) {
                ToolDialog.dialogShow(this, "系统中没有该标签码");
            } else {
                scanCodeOrder.setCode(olders);
                num();
                //显示商品的信息
                type = scanCodeOrder.getPguid();
                scanCodeOrder.setScannum(num);
                source();
            }
        } else {
            if (isplay) {
                //失败音频
                if (mediaPlayerFaile != null) {
                    mediaPlayerFaile.release();
                }
                mediaPlayerFaile = MediaPlayer.create(GoodsTempCodeSufaceViewActivity.this, R.raw.fail);
                mediaPlayerFaile.start();
            }
            // Code 358 puts olders in front of the server message.
            String message = response.code == 358 ? olders : "";
            message = message + response.message;
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2(message);
        }
    }

    /**
     * Decides whether a history price may be used. It starts from the printPrice setting; a
     * product already on the order takes its line's own flag, while a new product needs both the
     * setting and the reply's ishistory. Nothing happens when type is null.
     */
    private void source() {

        if (type != null) {
            position = getPosition();
            ishistoryprice = ToolString.getInstance().printPrice() == 1;
            if (position != -1) {
                ishistoryprice = inventoryDate.getDetails().get(position).ishistoryprice();
            } else {
                if (scanCodeOrder != null) {
                    ishistoryprice = ishistoryprice && scanCodeOrder.isIshistory();
                } else {
                    if (scanCodeSize != null) {
                        ishistoryprice = ishistoryprice && scanCodeSize.isIshistory();
                    }
                }
            }
            initDate();
        }
    }

    /**
     * Reuses the product's existing line and its rows, or starts an empty line with an empty row
     * list when getPosition() gives -1; soucreChange() fills it in from there.
     */
    private void initDate() {
        position = getPosition();
        if (position == -1) {
            inventoryDateDetail = new InventoryDateDetail();
            inventoryItemDatas2all = new ArrayList<>();
        } else {
            inventoryDateDetail = inventoryDate.getDetails().get(position);
            inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
        }
        soucreChange();
    }

    private void soucreChange() {
        // Builds the candidate row (one per color-size for a ScanCodeSize reply) with prices and
        // zero counts, merges it into the line, then hands the count to showsource().
        if (scanCodeOrder != null) {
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
            inventoryItemData.setOriginstore(scanCodeOrder.getQuantity());
            inventoryItemData.setClientprice(scanCodeOrder.getClientprice());
            // Price columns: order type 4 follows the order's iscprice flag, 1 and 6 use tprice
            // and skutprice, and any other type uses cprice and skucprice; the row's cprice is
            // always cprice plus skucprice.
            if (ordertype == 4) {
                if (inventoryDate != null && inventoryDate.iscprice) {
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
            inventoryItemData.setCprice(scanCodeOrder.getCprice() + scanCodeOrder.getSkucprice());
            // Example: base 10000 plus client 0 plus sku 500 gives 10500; productrate 80 gives
            // 8400.0; a rebate of 90 then gives 7560.0. Each stage goes through formatYuan and is
            // cut to long. A productrate of 0 counts as 100, and a rebate of 100 skips the second
            // step.
            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
            //productrate 折扣
            if (scanCodeOrder.getProductrate() == 0) {
                scanCodeOrder.setProductrate(100);
            }
            double price1 = price * (scanCodeOrder.getProductrate()) / 100.0;
            inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(price1).doubleValue());
            if (rebate != 100) {
                price1 = price1 * rebate / 100;
                inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(price1).doubleValue());
            }
            // For order types 1 and 6, a non-zero history price replaces the computed price when
            // ishistoryprice allows it.
            if ((ordertype == 6 || ordertype == 1) && scanCodeOrder.getHistoryprice() != 0 && ishistoryprice) {
                inventoryItemData.setPrice(scanCodeOrder.getHistoryprice());
            }
            inventoryItemData.setAmount((long) 0);
            inventoryItemData.setQuantity((long) 0);
            inventoryItemData.setGroupcount(0);
            inventoryItemData.setPiececount((long) 0);
            inventoryItemData.setId(0);
            // Type 3 break quantity is quantity minus origin stock; with quantity still 0, an
            // origin stock of 12 gives -12, and numback() recomputes it after counting.
            if (ordertype == 3) {
                inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                inventoryItemData.setIszero(false);

            }
            packagecount = scanCodeOrder.getPackagecount();

            position = getPosition();

            // On an existing line the new row is appended only if no row has the same color and
            // size guids; a matching row keeps its own price and counts, and the scan is applied
            // to it.
            if (position != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                int jj = -1;
                int count = inventoryItemDatas2all.size();
                for (int k = 0; k < count; k++) {
                    InventoryItemData itemData = inventoryItemDatas2all.get(k);
                    if (itemData.getColorguid().equals(scanCodeOrder.getColorguid()) && itemData.getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                        jj = k;
                    }
                    if (jj != -1) {
                        break;
                    }
                }
                if (jj == -1) {
                    inventoryItemDatas2all.add(inventoryItemData);
                }
                inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
            } else {
                // A new line copies the order's guids and the product's item number, name, units
                // and package count, starts with zero totals and carries the current rebate.
                inventoryDateDetail.setPackagecount(packagecount);
                inventoryDateDetail.setCguid(inventoryDate.getCguid());
                inventoryDateDetail.setSguid(inventoryDate.getSguid());
                inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                inventoryDateDetail.setLguid(inventoryDate.getLguid());
                inventoryDateDetail.setPguid(scanCodeOrder.getPguid());
                inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                inventoryDateDetail.setItemno(scanCodeOrder.getItemno());
                inventoryDateDetail.setName(scanCodeOrder.getName());
                inventoryDateDetail.setPackagecount(scanCodeOrder.getPackagecount());
                inventoryDateDetail.setSunit(scanCodeOrder.getSunit());
                inventoryDateDetail.setBunit(scanCodeOrder.getBunit());
                inventoryDateDetail.setQuantity((long) 0);
                inventoryDateDetail.setAmount((long) 0);
                inventoryDateDetail.setGroupcount(0);
                inventoryDateDetail.setPiececount(0);
                inventoryDateDetail.setId(0);
                inventoryDateDetail.setPicurl(scanCodeOrder.getPicurl());
                inventoryDateDetail.setRebate(rebate);
                ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
                inventoryItemDatas.add(inventoryItemData);
                inventoryDateDetail.setColorsizes(inventoryItemDatas);
            }
            //反写单据的价格分类价
            if (ordertype == 4) {
                if (inventoryDate != null && inventoryDate.iscprice) {
                    inventoryDateDetail.setPrice(scanCodeOrder.getCprice());
                } else {
                    inventoryDateDetail.setPrice(scanCodeOrder.getTprice());
                }
            } else {
                inventoryDateDetail.setPrice(ordertype == 1 || ordertype == 6 ? scanCodeOrder.getTprice() : scanCodeOrder.getCprice());
            }
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            showsource(scanCodeOrder.getScannum(), -1);
        } else {
            // A ScanCodeSize reply carries several color-size entries; each becomes a row built
            // like the single-row case, using that entry's stock, sku prices and history price.
            if (scanCodeSize != null) {
                List<ColorsizesBean> colorsizesBeanList = scanCodeSize.colorsizes;
                ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
                for (ColorsizesBean colorsizesBean : colorsizesBeanList) {
                    InventoryItemData inventoryItemData = new InventoryItemData();
                    inventoryItemData.setCguid(inventoryDate.getCguid());
                    inventoryItemData.setSguid(inventoryDate.getSguid());
                    inventoryItemData.setOguid(inventoryDate.getOrderid());
                    inventoryItemData.setPicurl(scanCodeSize.picurl);
                    inventoryItemData.setPguid(scanCodeSize.pguid);
                    inventoryItemData.setPackagecount(scanCodeSize.packagecount);
                    inventoryItemData.setSizename(colorsizesBean.sizename);
                    inventoryItemData.setSizeguid(colorsizesBean.sizeguid);
                    inventoryItemData.setColorguid(colorsizesBean.colorguid);
                    inventoryItemData.setColorname(colorsizesBean.colorname);
                    inventoryItemData.setOriginstore(colorsizesBean.quantity);
                    inventoryItemData.setClientprice(scanCodeSize.clientprice);
                    if (ordertype == 4) {
                        if (inventoryDate != null && inventoryDate.iscprice) {
                            inventoryItemData.setBaseprice(scanCodeSize.cprice);
                            inventoryItemData.setSkuprice(colorsizesBean.skucprice);
                        } else {
                            inventoryItemData.setBaseprice(scanCodeSize.tprice);
                            inventoryItemData.setSkuprice(colorsizesBean.skutprice);
                        }
                    } else {
                        inventoryItemData.setBaseprice(ordertype == 1 || ordertype == 6 ? scanCodeSize.tprice : scanCodeSize.cprice);
                        inventoryItemData.setSkuprice(ordertype == 1 || ordertype == 6 ? colorsizesBean.skutprice : colorsizesBean.skucprice);
                    }
                    inventoryItemData.setCprice(scanCodeSize.cprice + colorsizesBean.skucprice);
                    price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
                    if (scanCodeSize.productrate == 0) {
                        scanCodeSize.productrate = 100;
                    }
                    double price1 = price * (scanCodeSize.productrate) / 100.0;
                    inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(price1).doubleValue());
                    if (rebate != 100) {
                        price1 = price1 * rebate / 100;
                        inventoryItemData.setPrice((long) ToolString.getInstance().formatYuan(price1).doubleValue());
                    }
                    if ((ordertype == 6 || ordertype == 1) && colorsizesBean.historyprice != 0 && ishistoryprice) {
                        inventoryItemData.setPrice(colorsizesBean.historyprice);
                    }
                    inventoryItemData.setAmount((long) 0);
                    inventoryItemData.setQuantity((long) 0);
                    inventoryItemData.setGroupcount(0);
                    inventoryItemData.setPiececount((long) 0);
                    inventoryItemData.setId(0);
                    if (ordertype == 3) {
                        inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                        inventoryItemData.setIszero(false);
                    }

                    // While the product is new, getPosition() keeps returning -1 inside this loop
                    // because the line is only inserted by showsource(), so every entry's row
                    // collects in inventoryItemDatas on the same new line.
                    position = getPosition();
                    packagecount = scanCodeSize.packagecount;
                    if (position != -1) {
                        inventoryDateDetail = inventoryDate.getDetails().get(position);
                        inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
                        int jj = -1;
                        int count = inventoryItemDatas2all.size();
                        for (int k = 0; k < count; k++) {
                            InventoryItemData itemData = inventoryItemDatas2all.get(k);
                            if (itemData.getColorguid().equals(colorsizesBean.colorguid) && itemData.getSizeguid().equals(colorsizesBean.sizeguid)) {
                                jj = k;
                            }
                            if (jj != -1) {
                                break;
                            }
                        }
                        if (jj == -1) {
                            inventoryItemDatas2all.add(inventoryItemData);
                        }
                        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
                    } else {
                        inventoryDateDetail.setPackagecount(packagecount);
                        inventoryDateDetail.setCguid(inventoryDate.getCguid());
                        inventoryDateDetail.setSguid(inventoryDate.getSguid());
                        inventoryDateDetail.setOguid(inventoryDate.getOrderid());
                        inventoryDateDetail.setLguid(inventoryDate.getLguid());
                        inventoryDateDetail.setPguid(scanCodeSize.pguid);
                        inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
                        inventoryDateDetail.setItemno(scanCodeSize.itemno);
                        inventoryDateDetail.setName(scanCodeSize.name);
                        inventoryDateDetail.setPackagecount(packagecount);
                        inventoryDateDetail.setSunit(scanCodeSize.sunit);
                        inventoryDateDetail.setBunit(scanCodeSize.bunit);
                        inventoryDateDetail.setQuantity((long) 0);
                        inventoryDateDetail.setAmount((long) 0);
                        inventoryDateDetail.setGroupcount(0);
                        inventoryDateDetail.setPiececount(0);
                        inventoryDateDetail.setId(0);
                        inventoryDateDetail.setPicurl(scanCodeSize.picurl);
                        inventoryDateDetail.setRebate(rebate);
                        inventoryItemDatas.add(inventoryItemData);
                        inventoryDateDetail.setColorsizes(inventoryItemDatas);
                    }
                    //反写单据的价格分类价
                    if (ordertype == 4) {
                        if (inventoryDate != null && inventoryDate.iscprice) {
                            inventoryDateDetail.setPrice(scanCodeSize.cprice);
                        } else {
                            inventoryDateDetail.setPrice(scanCodeSize.tprice);
                        }
                    } else {
                        inventoryDateDetail.setPrice(ordertype == 1 || ordertype == 6 ? scanCodeSize.tprice : scanCodeSize.cprice);
                    }
                    if (specialinfo.equals("空")) {
                        specialinfo = "";
                    }
                    inventoryDateDetail.setSpecialinfo(specialinfo);
                    inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
                }
                // One showsource() call applies scannum to every matching row of the reply.
                showsource(scanCodeSize.scannum, -1);
            }
        }
    }

    /**
     * Returns the index of the first order line whose pguid equals type, or -1 when there are no
     * details, type is null or nothing matches.
     */
    private int getPosition() {
        int position = -1;
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            for (int k = 0; k < inventoryDate.getDetails().size(); k++) {
                if (inventoryDate.getDetails().get(k).getPguid() != null && type != null && inventoryDate.getDetails().get(k).getPguid().equals(type)) {
                    position = k;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * pos is -1 for a new scan and the list index of the line for a deletion.
     */
    private void showsource(int scannum, int pos) {
        if (toast != null) {
            toast.cancel();
        }
        // Counts are applied inside addItmenumPie(); the toast appears only when it returns text.
        String addItme = addItmenumPie(scannum);
        if (!addItme.equals("")) {
            toast = MyToast.makeTextAnim(this, addItme, 300, R.style.anim_view);
            toast.show();
        }
        if (pos == -1) {
            // The success sound plays only for new scans.
            handler.sendEmptyMessage(0);
        }

        // A new scan goes to the top of the list and a deletion removes the tapped line; a
        // ScanCodeSize reply is wrapped in a ScanCodeOrder with its color-sizes and count so the
        // list holds a single type.
        if (scanCodeOrder != null) {
            if (pos == -1) {
                adapter.getData().add(0, scanCodeOrder);
                adapter.notifyDataSetChanged();
            } else {
                adapter.getData().remove(pos);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (scanCodeSize != null) {
                //扫一等于一个组装对象放进刷新集合
                ScanCodeOrder scanCodeOrder = new ScanCodeOrder(scanCodeSize.pguid, scanCodeSize.name, scanCodeSize.itemno, scanCodeSize.colorsizes, scanCodeSize.packagecount);
                scanCodeOrder.setScannum(scanCodeSize.scannum);
                adapter.getData().add(0, scanCodeOrder);
                adapter.notifyDataSetChanged();
            }
        }
        // Stores the edited rows and history flag on the line, then looks up position again just
        // before the remove-and-insert below.
        inventoryDateDetail.setColorsizes(inventoryItemDatas2all);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        position = getPosition();
        allNum();
        boolean backqty = false;
        // Order type 1 only: resnum counts rows with negative quantity and sourcenum the rest.
        // With the getBu setting at 1 and a real client: without history price the mark is "退" if
        // every row is negative, else specialinfo; with it, for pay types other than "零售" and
        // blank or "空" specialinfo, the mark is "退" when all rows are negative, "补" when none are,
        // else specialinfo. E.g. rows of -2 and 3 keep specialinfo.
        if (ordertype == 1) {
            //发货单库存出现负数补货
            //库存为负数得货才补货
            int size = inventoryItemDatas2all.size();
            int resnum = 0;
            int sourcenum = 0;
            for (int k = 0; k < size; k++) {
                if (inventoryItemDatas2all.get(k).getQuantity() < 0) {
                    resnum++;
                } else {
                    sourcenum++;
                }
            }
            backqty = ToolString.getInstance().getBu() == 1;
            String clientguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
            boolean noClient = clientguid == null || clientguid.equals("") || clientguid.equals("00000000-0000-0000-0000-000000000000");
            // only applied when a client is selected
            if (backqty && !noClient) {
                boolean isB = specialinfo == null || specialinfo.trim().equals("") || specialinfo.trim().equals("空");
                if (!ishistoryprice) {
                    inventoryDateDetail.setSpecialinfo(resnum == size ? "退" : specialinfo);//数有无货
                } else {
                    if (!payType.equals("零售") && isB)
                        inventoryDateDetail.setSpecialinfo(resnum == size ? "退" : (sourcenum == size ? "补" : specialinfo));//数有无货
                }
            }
        }
        // A line totaling 0 is dropped from the order, or never added. Any other line is removed
        // from its old place and inserted at index 0, with a new details list when there was none,
        // so the most recently scanned product comes first.
        if (inventoryDateDetail.getQuantity() == 0) {
            if (position != -1) {
                //清空数据从集合里面移除掉
                inventoryDate.getDetails().remove(position);
            }
        } else {
            if (position != -1) {
                inventoryDate.getDetails().remove(position);
            }
            if (inventoryDate.getDetails() == null) {
                ArrayList<InventoryDateDetail> details = new ArrayList<>();
                details.add(inventoryDateDetail);
                inventoryDate.setDetails(details);
            } else {
                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }
        }
        // The order is saved after every applied scan or deletion; clearing both scan objects ends
        // the pass so the next reply starts fresh.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        ToolFile.writeFile(key, ToolGson.getInstance().toJson(inventoryDate));
        scanCodeOrder = null;
        scanCodeSize = null;
    }

    /**
     * Applies scannum through numback() and builds the toast text. For color lines and
     * ScanCodeSize replies every color-size is counted, and the text ends with the last color's
     * name and the sum of matched quantities, e.g. three rows at 2 give ".../6"; a sum of 0 gives
     * "". A single row shows color, size and quantity, or groups and pieces with both units when
     * the line's package count is not 1.
     */
    private String addItmenumPie(int scannum) {
        String name = "";
        long nums = 0;
        int jj = -1;
        if (scanCodeOrder != null) {
            if (scanCodeOrder.color) {
                List<ColorsizesBean> sClientGuidList = scanCodeOrder.colorsizes;

                for (ColorsizesBean colorsizesBean : sClientGuidList) {
                    name = colorsizesBean.colorname;
                    jj = numback(colorsizesBean.colorguid, colorsizesBean.sizeguid, scannum);
                    if (jj != -1) {
                        nums = nums + inventoryItemDatas2all.get(jj).getQuantity();
                    }
                }
                if (nums == 0) {
                    return "";
                } else {
                    return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + name + "/" + nums;
                }
            } else {
                jj = numback(scanCodeOrder.getColorguid(), scanCodeOrder.getSizeguid(), scannum);
                if (jj == -1) {
                    return "";
                } else {
                    if (inventoryDateDetail.getPackagecount() == 1) {
                        return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(jj).getColorname() + "/" + inventoryItemDatas2all.get(jj).getSizename() + "/" + inventoryItemDatas2all.get(jj).getQuantity();
                    } else {
                        return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + inventoryItemDatas2all.get(jj).getColorname() + "/" + inventoryItemDatas2all.get(jj).getSizename() + "/" + inventoryItemDatas2all.get(jj).getGroupcount() + " " + inventoryDateDetail.getBunit() + inventoryItemDatas2all.get(jj).getPiececount() + inventoryDateDetail.getSunit();
                    }
                }
            }
        } else {
            if (scanCodeSize != null) {
                List<ColorsizesBean> sClientGuidList = scanCodeSize.colorsizes;
                for (ColorsizesBean colorsizesBean : sClientGuidList) {
                    name = colorsizesBean.colorname;
                    jj = numback(colorsizesBean.colorguid, colorsizesBean.sizeguid, scannum);
                    if (jj != -1) {
                        nums = nums + inventoryItemDatas2all.get(jj).getQuantity();
                    }
                }
                if (nums == 0) {
                    return "";
                } else {
                    return inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno() + "/" + name + "/" + nums;
                }
            } else {
                return "";
            }
        }

    }

    /**
     * Finds the row for this color and size, applies scannum to it and returns its index, or -1
     * when no row matches. Negative counts come from deleting a scan line. They are taken from
     * pieces for single-piece or whole-color items, otherwise one group is taken, whatever
     * scannum is. Positive counts add
     * scannum pieces for single-piece items, but exactly one group for packed items, whatever
     * scannum is.
     */
    private int numback(String colorguid, String sizeguid, int scannum) {
        // The first row whose color and size guids both match is used; -1 leaves every row
        // unchanged.
        int count = inventoryItemDatas2all.size();
        int jj = -1;
        if (inventoryItemDatas2all != null) {
            for (int k = 0; k < count; k++) {
                InventoryItemData itemData = inventoryItemDatas2all.get(k);
                if (itemData.getColorguid().equals(colorguid) && itemData.getSizeguid().equals(sizeguid)) {
                    jj = k;
                }
                if (jj != -1) {
                    break;
                }
            }
            // The applied count is written back onto the scan object; showsource() then adds that
            // same object to the list, and a later delete negates its stored scannum.
            if (jj != -1) {
                if (scannum < 0) {
                    //负数
                    if (scanCodeOrder != null) {
                        if (scanCodeOrder.getPackagecount() == 1 || scanCodeOrder.color) {
                            //单件
                            long piececount = inventoryItemDatas2all.get(jj).getPiececount() + scannum;
                            inventoryItemDatas2all.get(jj).setPiececount(piececount);
                            scanCodeOrder.setScannum(scannum);
                        } else {
                            int groupcount = inventoryItemDatas2all.get(jj).getGroupcount() - 1;
                            inventoryItemDatas2all.get(jj).setGroupcount(groupcount);
                            scanCodeOrder.setGroupcount(-1);
                        }
                    } else if (scanCodeSize != null) {
                        long piececount = inventoryItemDatas2all.get(jj).getPiececount() + scannum;
                        inventoryItemDatas2all.get(jj).setPiececount(piececount);
                        scanCodeSize.scannum = scannum;
                    }
                } else {
                    if (scanCodeOrder != null) {
                        if (scanCodeOrder.getPackagecount() == 1) {
                            //单件
                            long piececount = inventoryItemDatas2all.get(jj).getPiececount() + (scannum);
                            inventoryItemDatas2all.get(jj).setPiececount(piececount);
                            scanCodeOrder.setScannum(scannum);
                        } else {
                            int groupcount = inventoryItemDatas2all.get(jj).getGroupcount() + 1;
                            inventoryItemDatas2all.get(jj).setPackagecount(scanCodeOrder.getPackagecount());
                            inventoryItemDatas2all.get(jj).setGroupcount(groupcount);
                            scanCodeOrder.setGroupcount(1);
                        }
                    } else {
                        // Positive ScanCodeSize scans are added here. Their removal goes through
                        // the scanCodeOrder branch, because the delete handler fills
                        // scanCodeOrder.
                        if (scanCodeSize != null) {
                            long piececount = inventoryItemDatas2all.get(jj).getPiececount() + (scannum);
                            inventoryItemDatas2all.get(jj).setPiececount(piececount);
                            scanCodeSize.scannum = scannum;
                        }
                    }
                }
                // Quantity is always recomputed as groups times packagecount plus pieces, e.g. 2
                // groups of 6 plus 3 pieces gives 15; for order type 3 the break quantity follows
                // from it.
                inventoryItemDatas2all.get(jj).setQuantity(inventoryItemDatas2all.get(jj).getGroupcount() * packagecount + inventoryItemDatas2all.get(jj).getPiececount());
                if (ordertype == 3) {
                    inventoryItemDatas2all.get(jj).setBreakqty(inventoryItemDatas2all.get(jj).getQuantity() - inventoryItemDatas2all.get(jj).getOriginstore());
                }
            }
        }
        return jj;
    }

    /**
     * Totals the current rows: each row's amount becomes quantity times price, and the line gets
     * the sums, e.g. 3 at 1500 and 2 at 2000 give amount 8500 and quantity 5; quantities are
     * summed in an int.
     */
    private void allNum() {
        ToolString.getInstance().getGoodDefaultSave();
        long price = 0;
        int quantity = 0;
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                quantity += inventoryItemDatas2all.get(i).getQuantity();
                inventoryItemDatas2all.get(i).setAmount(inventoryItemDatas2all.get(i).getQuantity() * inventoryItemDatas2all.get(i).getPrice());
                price += inventoryItemDatas2all.get(i).getAmount();
            }
        }
        inventoryDateDetail.setAmount(price);
        inventoryDateDetail.setQuantity(quantity);
    }

    /***************************************
     **************************定制 ********************
     ***************************************
     */

    public void IfOpenLight() {
        // Each tap bumps a counter: odd counts open the flashlight and even counts close it, so
        // tap 1 opens and tap 2 closes.
        ifOpenLight++;
        switch (ifOpenLight % 2) {
            case 0: {
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.closeFlashlight();
                }
                break;
            }
            case 1: {
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.openFlashlight();
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    private MediaPlayer mediaPlayerFaile;

    /**
     * Vibrates for VIBRATE_DURATION only while vibrate is set; the sounds are played by the
     * handler and the reply handlers, not here.
     */
    private void playBeepSoundAndVibrate() {
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Called by ToolLogin after a login started by code 1011; it repeats the lookup for the same
     * etcode while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                order();
            }
        }
    };
    /**
     * Set to 0 before each login so callBack retries order().
     */
    private int netType = 0;
}
