/*
 * Runs a label-scanning screen that adds or removes scanned quantities on a locally saved order
 * (an InventoryDate stored as JSON under the key phone + "order"). Codes come from the camera
 * view, the keypad dialog or a gallery image, and all of them go through result(). barcodeAll()
 * then drops quick repeats, and order() queries one of two server endpoints depending on the pm
 * toggle. On success, ScanCodeSize() or showorder() stores the reply in scanCodeSize or
 * scanCodeOrder, and source() clamps each matching colour/size line between 0 and its unfinished
 * quantity. changeadapter() then updates the scanned list, and allNum() recomputes the totals and
 * writes the order back. source() must set inventoryDateDetail and inventoryItemDatas2all before
 * allNum() runs, because allNum() totals only those.
 */
package cn.dradafen.www.pad.view.good;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.dradafen.www.pad.view.order.AddGoodsDeliverActivity;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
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
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Plugs into BaseActivity's hooks: bindLayout supplies the layout, and initView does all setup
 * once the views are bound.
 */
public class GoodsTempCodeDeliverViewActivity extends BaseActivity {

    @BindView(R.id.iv_pm)
    ImageView iv_pm;
    @BindView(R.id.tv_lock)
    ImageView tv_lock;

    @BindView(R.id.ll_pm)
    LinearLayout ll_pm;
    @BindView(R.id.rl_show)
    RecyclerView rl_show;

    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_recede)
    TextView tv_recede;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_inputtext)
    TextView tv_inputtext;

    /**
     * Self-reference set in initView and used as the Context for dialogs, toasts and media players
     * created inside anonymous listeners.
     */
    private GoodsTempCodeDeliverViewActivity activity;
    private int id = 0;
    private String phone = "";
    private MyApplication instance = null;
    private boolean isQiang = false;
    /**
     * mediaPlayeSmwc is recreated by the handler for each positive scan, and mediaPlayerFaile is
     * created on a failed reply when isplay is true; onDestroy releases both.
     */
    private MediaPlayer mediaPlayeSmwc, mediaPlayerFaile;
    /**
     * True when printAddRecede() returns 1, the same test that sets ismedia; it gates only the
     * failure sound.
     */
    private boolean isplay;
    private TempCodeSufaceAdapter adapter;
    /**
     * The last code the server accepted with code 0; barcodeAll compares new codes against it, and
     * it is copied into the scanned item's code field.
     */
    private String olders = null;
    @BindView(R.id.qrcodeView)
    ZXingView mQrcodeReaderView;
    private boolean issao = false;
    private boolean isOpenCamera = false;
    private static final long VIBRATE_DURATION = 200L;
    private static final float BEEP_VOLUME = 0.10f;

    private int ifOpenLight = 0; //手电筒开关次数

    @BindView(R.id.iv_light)
    ImageView iv_light; //打开手电筒

    /**
     * Base URL from MyApplication.getAPI2(), used both to build the API service and as the prefix
     * of the progress subscriber's tag string.
     */
    private String api2 = null;
    /**
     * Manual-entry keypad dialog; while it exists, every server reply calls setSource() on it, and
     * its cancel button clears this field.
     */
    private KeyboardViewDialog customDialogShowNumber;
    private String type = null; //商品profilesguid
    /**
     * Read from the intent extra "id"; 9 selects the delivery/sales wording in dh and cg, and any
     * other value selects arrival/purchase. It is sent to the server as text, and the values 3 and
     * 4 turn the final boolean argument of both scan calls to false.
     */
    private int ordertype = 1;
    /**
     * Taken from the saved order's client rebate; a stored 0 is replaced by 100 and written back
     * into the order.
     */
    private int rebate = 100;
    /**
     * The whole order, loaded from the file in initView and again on request 70. It is changed in
     * place by source() and saved by allNum(), back() and the row's view callback.
     */
    private InventoryDate inventoryDate;
    /**
     * The detail row and its colour/size lines last touched by source() or a delete; allNum()
     * totals only these, so they must be set before changeadapter() runs.
     */
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private boolean ishistoryprice = true;
    private boolean isOffline = true;
    private int width, height;
    private DialogShow dialogShow;
    private long price = 0;
    private String specialinfo = "";
    /**
     * Index into inventoryDate.getDetails() for the product being applied, or -1 when
     * getPosition() finds no match.
     */
    private int position = -1;
    private int packagecount = 1;
    private Toast toast = null;
    /**
     * Signed quantity applied per scan. The add and recede buttons step over 0, so they leave it
     * at 1 or -1 rather than 0; num() overwrites it at the next scan.
     */
    private int num = 1;
    /**
     * When true, num() reads the quantity from tv_num on every scan; when false, every scan counts
     * as 1. Saved per user under phone + "lock".
     */
    private boolean lock = false;
    /**
     * Chooses the ScanCodeSize endpoint (one reply covers every size of a colour) over
     * ScanCodeOrder; saved per user under phone + "pm".
     */
    private boolean pm = false;
    /**
     * Code sent to the server; barcodeAll sets it, and the re-login callback reuses it to repeat
     * the same request.
     */
    private String etcode;
    /**
     * initView opens the keypad dialog at start only when this is false and the user's "scan"
     * preference is 1.
     */
    boolean SUNMI = false;
    public String payType;
    /**
     * Wording fragments picked from ordertype in initView and inserted into the not-found and
     * over-limit messages.
     */
    private String dh = "";
    private String cg = "";
    private boolean ismedia = false;
    /**
     * callBack repeats order() only while this is 0; both reply handlers set it to 0 before
     * starting the re-login.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin when a reply returns code 1011, so that after logging in again the same
     * etcode is sent once more through order().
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
     * Launches this screen for a result, passing id as the extra that becomes ordertype. The
     * launch is skipped when the application's top activity is already this class, so repeated
     * taps do not stack copies; the transition is set on the caller first.
     */
    public static void start(Activity activity, int id, int request) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(activity, GoodsTempCodeDeliverViewActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTempCodeDeliverViewActivity)) {
            activity.startActivityForResult(intent, request);
        }
    }

    /**
     * Message 0, sent by source() only for positive scans when ismedia is true, plays the
     * scan-complete sound. The previous player is released first, so only one success player is
     * held at a time.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg != null && msg.what == 0 && ismedia) {
                if (mediaPlayeSmwc != null) {
                    mediaPlayeSmwc.release();
                }
                mediaPlayeSmwc = MediaPlayer.create(activity, R.raw.smwc);
                mediaPlayeSmwc.start();
            }
            Log.e("-------", "扫描完成");
            return false;
        }
    });

    /**
     * Releases both players and the scanner, clears pending messages and nulls the handler. The
     * null handler matters because source() checks it before posting the success sound. The
     * remaining lines reset the screen's state fields.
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
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.onDestroy();
        }

        SUNMI = false;
        id = 0;
        phone = null;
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
        ifOpenLight = 0;
        isOpenCamera = false;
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
    public void initView(View rootView, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        ordertype = getIntent().getIntExtra("id", 0);
        height = wm.getDefaultDisplay().getHeight();
        width = wm.getDefaultDisplay().getWidth();
        activity = this;
        dh = (ordertype == 9) ? "发货" : "到货";
        cg = (ordertype == 9) ? "销售" : "采购";
        phone = ToolFile.getString("sp_user_name");
        ImageShowManager.getInstance().setNormalImage(R.drawable.iconshoudiantong, iv_light);
        issao = true;
        // The pm and lock toggles are restored from per-user integer preferences, where 1 means
        // on, and their icons are set to match.
        pm = ToolFile.getInt(phone + "pm", 0) == 1;
        iv_pm.setImageResource(pm ? R.drawable.btn_on : R.drawable.btn_off);
        payType = ToolString.getInstance().getPayType();
        lock = ToolFile.getInt(phone + "lock", 0) == 1;
        tv_lock.setImageResource(lock ? R.drawable.iconsuoguanshang : R.drawable.iconkaisuo);
        num = 1;
        ArrayList<ScanCodeOrder> arrayList = new ArrayList<>();
        // The list starts empty and shows only rows scanned in this session; each row is the
        // ScanCodeOrder that was added to the top by changeadapter().
        this.adapter = new TempCodeSufaceAdapter(R.layout.item_temcodesuface, arrayList, new TempCodeSufaceAdapter.IOnItemClickListener() {
            @Override
            public void onDelItemClick(View view, int position) {
                scanCodeOrder = adapter.getData().get(position);
                type = scanCodeOrder.getPguid();
                GoodsTempCodeDeliverViewActivity.this.position = getPosition(type);
                Log.e("------00-", GoodsTempCodeDeliverViewActivity.this.position + "======");
                inventoryDateDetail = inventoryDate.getDetails().get(GoodsTempCodeDeliverViewActivity.this.position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(GoodsTempCodeDeliverViewActivity.this.position).getColorsizes();//保存对应的次数
                packagecount = scanCodeOrder.getPackagecount();
                int qianNum = 0 - scanCodeOrder.getScannum();
                scanCodeOrder.setScannum(qianNum);
                source(scanCodeOrder);
            }

            @Override
            public void onXqItemClick(View view, int position) {
                ScanCodeOrder s1 = adapter.getData().get(position);
                if (s1.color) {
                    List<ColorsizesBean> list = s1.colorsizes;
                    String str = s1.getName() + " / " + s1.getItemno() + " / " + s1.colorsizes.get(0).colorname + "\n";
                    for (ColorsizesBean string : list) {
                        str = str + string.sizename + " ,";
                    }
                    Toast toast = MyToast.makeTextAnim(activity, str, 300, R.style.anim_view);
                    toast.show();
                }
            }

            @Override
            public void onViewItemClick(View view, int position) {
                ScanCodeOrder s1 = adapter.getData().get(position);
                type = s1.getPguid();
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                AddGoodsDeliverActivity.start(activity, type);
            }
        });
        // Vertical list with nested scrolling disabled and a fixed size, so adding or removing
        // rows does not resize the RecyclerView.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(manager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        this.rl_show.setAdapter(this.adapter);

        isplay = ToolString.getInstance().printAddRecede() == 1;

        instance = MyApplication.getInstance();
        // The order must already exist in the per-user file; everything afterwards reads fields of
        // inventoryDate directly.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        rebate = inventoryDate.getClientrebate();
        if (rebate == 0) {
            rebate = 100;
            inventoryDate.setClientrebate(rebate);
        }
        api2 = instance.getAPI2();
        if (mQrcodeReaderView != null) {
            // isHandling drops further camera hits until result() clears it 1000 ms later.
            // startSpotAndShowRect() is called after every hit, so scanning restarts whether or
            // not the hit was handled.
            mQrcodeReaderView.setDelegate(new QRCodeView.Delegate() {
                @Override
                public void onScanQRCodeSuccess(String result) {
                    if (!isHandling) {
                        isHandling = true;
                        result(result);
                    }
                    if (mQrcodeReaderView != null) {
                        mQrcodeReaderView.startSpotAndShowRect();
                    }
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
        // A "scan" preference of 1 opens the keypad dialog at once for manual code entry.
        int scan = ToolFile.getInt(phone + "scan", 0);
        if (!SUNMI && scan == 1) {
            dialog();
        }
    }

    /**
     * Forwards a code straight to barcodeAll, skipping result(), only when the configured scan
     * mode equals the label-code setting "标签码".
     */
    private void saomiaocode(String value) {
        String scandata = ToolString.getInstance().valueSaomiao();
        if (scandata.trim().equals("标签码")) {
            barcodeAll(value);
        }
    }

    /**
     * The camera is stopped in onStop and restarted in onStart, so it runs only while the screen
     * is visible.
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {//监听返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Writes the order to the file before finishing and returns RESULT_OK with saomiao = 1, so the
     * caller can reload from the same file.
     */
    private void back() {
        if (toast != null) {
            toast.cancel();
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        Intent back = new Intent();
        back.putExtra("saomiao", 1);
        setResult(RESULT_OK, back);
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 70: {
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                }
                break;
                case 144: {
                    isOpenCamera = true;
                    String path = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    if (mQrcodeReaderView != null) {
                        mQrcodeReaderView.decodeQRCode(path);
                    }
                }
                break;
            }
        }
    }

    /**
     * Guard shared by the scanner's success callback and the delayed reset in result(); volatile
     * makes a write by either one visible to the other.
     */
    private volatile boolean isHandling;

    //相册 二维码识别结果
    public void handleQrCode(String result) {
        if (result == null) {
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2("扫描失败!");
            return;
        }
        result(result);
    }

    /**
     * The OK button passes the text to result() without dismissing, so the dialog stays open for
     * entering several codes in a row. setSource() is called on it when each reply arrives.
     */
    private void dialog() {
        customDialogShowNumber = new KeyboardViewDialog(GoodsTempCodeDeliverViewActivity.this, 0);
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog customDialog) {
                String text = customDialog.getText();
                result(text);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog customDialog) {
                customDialog.dismiss();
                customDialogShowNumber = null;
            }
        }).setTop(false, false, 5, false);
        customDialogShowNumber.show();
    }

    /**
     * The isHandling reset is queued on tv_add 1000 ms later even when data is empty, so a failed
     * read also lets the camera accept the next hit.
     */
    private void result(String data) {
        Log.e("-------result", data);
        if (tv_add != null) {
            tv_add.postDelayed(() -> isHandling = false, 1000);
        }
        if (data != null && !data.equals("")) {
            issao = false;
            barcodeAll(data);
        } else {
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2("扫描失败!");
        }
    }

    /**
     * A repeat of the last accepted code is ignored unless more than 300 ms have passed since the
     * last successful reply, whose time is stored under phone + "time". When no time is stored,
     * the default is now, so s is 0. For example, the same code read 200 ms after a success is
     * dropped, and read at 400 ms it is sent again.
     */
    private void barcodeAll(String barcode) {
        long time = System.currentTimeMillis();
        long time2 = ToolFile.getLong(phone + "time", time);
        long s = time - time2;
        Log.e("----------barcodeAll-", time + "=====" + time2 + "=====" + s);
        if (olders == null || (!barcode.equals(olders) || s > 300)) {
            playBeepSoundAndVibrate();
            etcode = barcode;
            order();
        }
    }

    /**
     * Both branches send the same arguments. A null client guid or location guid is replaced by a
     * fixed all-zero GUID string, and the final flag is false only for ordertype 3 or 4. Code 1011
     * starts a re-login that repeats the call, code 0 records the time and code before processing,
     * and any other code shows the server's message in a dialog.
     */
    private void order() {
        if (pm) {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(api2).ScanCodeSize(etcode
                            , inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid()
                            , inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid()
                            , ordertype + ""
                            , inventoryDate.getSguid(), ordertype != 3 && ordertype != 4).map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeSize>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeSize> bean) {
                    if (bean.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                    } else if (bean.code == 0) {
                        ToolFile.putLong(phone + "time", System.currentTimeMillis());
                        olders = etcode;
                        ScanCodeSize(bean);
                    } else {
                        MyApplication.getInstance().getApi();
                        String message = bean.message;
                        int code = bean.code;
                        ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                    }
                }
            }, null, false, api2 + "LBLabel/ScanCodeSize"));
        } else {
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode
                            , inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid()
                            , inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid()
                            , ordertype + ""
                            , inventoryDate.getSguid(), ordertype != 3 && ordertype != 4).map(new HttpResultFuncAll<>())
                    , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> bean) {
                    if (bean.code == 1011) {
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                    } else if (bean.code == 0) {
                        ToolFile.putLong(phone + "time", System.currentTimeMillis());
                        olders = etcode;
                        showorder(bean);
                    } else {
                        MyApplication.getInstance().getApi();
                        String message = bean.message;
                        int code = bean.code;
                        ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                    }
                }
            }, null, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    /**
     * With lock on, the quantity comes from tv_num: empty text or 0 becomes 1, and a negative
     * value such as -2 is kept, so a locked negative quantity removes stock on each scan. With
     * lock off, the quantity is always 1, whatever the add and recede buttons left in num.
     */
    private void num() {
        int nums;
        if (lock) {
            String num1 = tv_num.getText().toString().trim();
            if (num1 != null && !num1.equals("")) {
                nums = Integer.parseInt(num1);
            } else {
                nums = 0;
            }
            if (nums == 0) {
                nums = 1;
            }
            num = nums;
            tv_num.setText(num + "");
        } else {
            num = 1;
        }
    }

    /**
     * Clearing scanCodeOrder makes changeadapter() build a new row from scanCodeSize. num() must
     * run before scannum is copied, and an empty reply body shows the "no such label code" dialog.
     */
    private void ScanCodeSize(GlobalResponse<ScanCodeSize> bean) {
        if (customDialogShowNumber != null) {
            customDialogShowNumber.setSource();
        }
        if (bean.code == 0) {
            scanCodeSize = bean.data;
            scanCodeOrder = null;
            if (scanCodeSize == null) {
                ToolDialog.dialogShow(activity, "系统中没有该标签码");
            } else {
                scanCodeSize.code = olders;
                num();
                scanCodeSize.scannum = num;
                type = scanCodeSize.getPguid();
                source(scanCodeSize);
            }
        } else {
            if (isplay) {
                mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                mediaPlayerFaile.start();
            }
            String text = bean.message;
            int code = bean.code;
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2(bean.message);
        }
    }

    /**
     * Clears scanCodeSize so changeadapter() uses this reply. On failure, code 358 puts the
     * scanned code in front of the server message, and the failure sound plays when isplay is
     * true.
     */
    private void showorder(GlobalResponse<ScanCodeOrder> bean) {
        if (customDialogShowNumber != null) {
            customDialogShowNumber.setSource();
        }
        if (bean.code == 0) {
            scanCodeOrder = bean.data;
            scanCodeSize = null;
            if (scanCodeOrder == null) {
                ToolDialog.dialogShow(activity, "系统中没有该标签码");
            } else {
                scanCodeOrder.setCode(olders);
                num();
                type = scanCodeOrder.getPguid();
                scanCodeOrder.setScannum(num);
                source(scanCodeOrder);
            }
        } else {
            if (isplay) {
                mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                mediaPlayerFaile.start();
            }
            String text = "";
            if (bean.code == 358) {
                text = olders;
            }
            text = text + bean.message;
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2(text);
        }
    }

    /**
     * After a successful reply exactly one of these two is non-null; changeadapter() checks
     * scanCodeOrder first.
     */
    private ScanCodeOrder scanCodeOrder;
    private ScanCodeSize scanCodeSize;
    private boolean vibrate;

    /**
     * Applies scannum to every line of the product whose colour guid matches the first colour in
     * the reply. For example, quantity 2, unfinished 5 and scannum 4 give 6, which is clamped to
     * 5. A line already at its unfinished quantity is skipped whatever the sign of scannum. If
     * every matching line is skipped, the over-limit dialog is shown and the list is left
     * unchanged. An empty colour list does nothing.
     */
    private void source(ScanCodeSize scanCodeSize) {
        position = getPosition(scanCodeSize.getPguid());
        Log.e("------01-", position + "======");
        if (position == -1) {
            ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeSize.getItemno() + "/" + scanCodeSize.getName() + "’是否属于本批次业务");
        } else {
            // getColorScanCodeSize returns only 0 or -1, so pos says whether the colour exists and
            // is not an index.
            int pos = getColorScanCodeSize(position, scanCodeSize);
            List<ColorsizesBean> colorList = scanCodeSize.colorsizes;
            if (colorList == null || colorList.size() == 0) {
            } else {
                if (pos == -1) {
                    ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeSize.getItemno() + "/" + scanCodeSize.getName() + "/" + colorList.get(0).colorname + "’是否属于本批次业务" + dh + "中不存在商品");
                } else {
                    inventoryDateDetail = inventoryDate.getDetails().get(position);
                    inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();//保存对应的次数
                    String colorguid = colorList.get(0).colorguid;
                    ArrayList<InventoryItemData> inventoryItemDatas = inventoryDate.getDetails().get(position).getColorsizes();
                    String str = "商品" + scanCodeSize.getItemno() + "/" + scanCodeSize.getName() + "/" + colorList.get(0).colorname;
                    int sum = 0;
                    int rows = 0;
                    for (InventoryItemData imd : inventoryItemDatas) {
                        if (imd.getColorguid().equals(colorguid)) {
                            rows++;
                            long quantity = imd.getQuantity();
                            long num = scanCodeSize.getScannum() + quantity;
                            long unfinishquantity = imd.getUnfinishquantity();
                            if (quantity == unfinishquantity) {
                                sum++;
                            } else {
                                if (num < 0) {
                                    imd.setQuantity(0);
                                } else if (num <= unfinishquantity) {
                                    imd.setQuantity(num);
                                } else {
                                    imd.setQuantity(unfinishquantity);
                                }
                                // Piece count is kept equal to the clamped quantity on every line
                                // that changes.
                                imd.setPiececount(imd.getQuantity());
                                str = str + "\n" + imd.getSizename() + "/" + imd.getQuantity();
                            }
                        }
                    }
                    if (sum == rows) {
                        ToolDialog.dialogShow(activity, "商品" + scanCodeSize.getItemno() + "/" + scanCodeSize.getName() + "/" + colorList.get(0).colorname + "本次" + dh + "数已经超出本批次订单数");
                    } else {
                        if (!str.equals("")) {
                            if (handler != null && scanCodeSize.getScannum() > 0) {
                                handler.sendEmptyMessage(0);
                            }
                            toast = MyToast.makeTextAnim(activity, str, 300, R.style.anim_view);
                            toast.show();
                        }
                        // In the scanCodeSize branch changeadapter() ignores its argument and
                        // always inserts a new row at the top, even for a negative scan.
                        changeadapter(scanCodeSize.getScannum() > 0 ? 0 : -1);
                    }
                }
            }
        }
    }

    /**
     * Handles two reply shapes. With a colour list, it updates every line of that colour, as the
     * size variant does. Without one, it updates the single line matching both size guid and
     * colour guid. Here a full line blocks only positive scans, so a negative scan can still
     * reduce it, clamped at 0.
     */
    public void source(ScanCodeOrder scanCodeOrders) {
        int pos = getPosition(scanCodeOrders.getPguid());
        Log.e("------01-", pos + "======");
        if (pos == -1) {
            ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrders.getItemno() + "/" + scanCodeOrders.getName() + "’是否属于本批次业务");
        } else {
            List<ColorsizesBean> colorList = scanCodeOrders.colorsizes;
            if (colorList != null && colorList.size() != 0) {
                // The existence check compares the reply's own colour guid, while the loop below
                // matches lines by the guid of the first entry in colorList.
                int pos2 = getColorScanCodeOrder(pos, scanCodeOrders);
                int size = colorList.size();
                String colorguid = colorList.get(0).colorguid;
                if (pos2 == -1) {
                    ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrders.getItemno() + "/" + scanCodeOrders.getName() + "/" + scanCodeOrders.getColorname() + "’是否属于本批次业务" + dh + "中不存在商品");
                } else {
                    inventoryDateDetail = inventoryDate.getDetails().get(pos);
                    inventoryItemDatas2all = inventoryDateDetail.getColorsizes();//保存对应的次数
                    ArrayList<InventoryItemData> inventoryItemDatas = inventoryItemDatas2all;
                    String str = "商品" + scanCodeOrders.getItemno() + "/" + scanCodeOrders.getName() + "/" + scanCodeOrders.getColorname();
                    int sum = 0;
                    int rows = 0;
                    for (InventoryItemData imd : inventoryItemDatas) {
                        if (imd.getColorguid().equals(colorguid)) {
                            rows++;
                            long quantity = imd.getQuantity();
                            long num = quantity + scanCodeOrders.getScannum();
                            long unfinishquantity = imd.getUnfinishquantity();
                            if (quantity == unfinishquantity && scanCodeOrders.getScannum() > 0) {
                                sum++;
                            } else {
                                if (num < 0) {
                                    imd.setQuantity(0);
                                } else if (num <= unfinishquantity) {
                                    imd.setQuantity(num);
                                } else {
                                    imd.setQuantity(unfinishquantity);
                                }
                                imd.setPiececount(imd.getQuantity());
                                str = str + "\n" + imd.getSizename() + "/" + imd.getQuantity();
                            }
                        }
                    }
                    if (sum == rows) {
                        ToolDialog.dialogShow(activity, "商品" + scanCodeOrders.getItemno() + "/" + scanCodeOrders.getName() + "/" + scanCodeOrders.getColorname() + "本次" + dh + "数已经超出本批次订单数");
                    } else {
                        if (!str.equals("")) {
                            if (handler != null && scanCodeOrders.getScannum() > 0) {
                                handler.sendEmptyMessage(0);
                            }
                            toast = MyToast.makeTextAnim(activity, str, 300, R.style.anim_view);
                            toast.show();
                        }
                        // A positive scan passes -1, which inserts a new row. A negative one
                        // passes this object's index in the list, which removes that row. For
                        // example, deleting the second row passes 1. A fresh negative reply from
                        // the server is not in the list, so indexOf gives -1 and it is inserted as
                        // a new row.
                        changeadapter(scanCodeOrders.getScannum() > 0 ? -1 : adapter.getData().indexOf(scanCodeOrders));
                    }
                }
            } else {
                // Index of the one line matching both guids; -1 leads to the not-found dialog
                // below.
                int posz = getColorsizeScanCodeOrder(pos, scanCodeOrders);
                if (posz != -1) {
                    inventoryDateDetail = inventoryDate.getDetails().get(pos);
                    inventoryItemDatas2all = inventoryDateDetail.getColorsizes();//保存对应的次数
                    InventoryItemData imd = inventoryItemDatas2all.get(posz);

                    long quantity = imd.getQuantity();
                    long num = scanCodeOrders.getScannum() + quantity;
                    long unfinishquantity = imd.getUnfinishquantity();
                    if (quantity == unfinishquantity && scanCodeOrders.getScannum() > 0) {
                        ToolDialog.dialogShow(activity, "商品" + scanCodeOrders.getItemno() + "/" + scanCodeOrders.getName() + "/" + scanCodeOrders.getColorname() + "/" + scanCodeOrders.getSizename() + "本次" + dh + "数已经超出本批次订单数");
                    } else {
                        if (num < 0) {
                            imd.setQuantity(0);
                        } else if (num <= unfinishquantity) {
                            imd.setQuantity(num);
                        } else {
                            imd.setQuantity(unfinishquantity);
                        }
                        imd.setPiececount(imd.getQuantity());
                        String str = "商品" + scanCodeOrders.getItemno() + "/" + scanCodeOrders.getName() + "/" + scanCodeOrders.getColorname() + "/" + scanCodeOrders.getSizename() + "/" + imd.getQuantity();
                        // The toast and success sound are skipped when the resulting quantity is
                        // 0, as after a removal that empties the line.
                        if (!str.equals("") && imd.getQuantity() != 0) {
                            if (handler != null && scanCodeOrders.getScannum() > 0) {
                                handler.sendEmptyMessage(0);
                            }
                            toast = MyToast.makeTextAnim(activity, str, 300, R.style.anim_view);
                            toast.show();
                        }
                        changeadapter(scanCodeOrders.getScannum() > 0 ? -1 : adapter.getData().indexOf(scanCodeOrders));
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrders.getItemno() + "/" + scanCodeOrders.getName() + "/" + scanCodeOrders.getColorname() + "/" + scanCodeOrders.getSizename() + "’是否属于本批次业务" + dh + "中不存在商品");
                }
            }
        }
    }

    /**
     * An argument of -1 inserts the current scanCodeOrder at the top, and any other value removes
     * the row at that index. A scanCodeSize reply is converted into a new ScanCodeOrder row
     * carrying its scannum. allNum() always runs afterwards to refresh totals and save.
     */
    private void changeadapter(int position) {
        if (scanCodeOrder != null) {
            if (position == -1) {
                adapter.getData().add(0, scanCodeOrder);
                adapter.notifyDataSetChanged();
            } else {
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
        } else if (scanCodeSize != null) {
            ScanCodeOrder order = new ScanCodeOrder(scanCodeSize.pguid, scanCodeSize.name, scanCodeSize.itemno, scanCodeSize.colorsizes, scanCodeSize.packagecount);
            order.setScannum(scanCodeSize.scannum);
            adapter.getData().add(0, order);
            adapter.notifyDataSetChanged();
        }
        allNum();
    }

    private void initBeepSound() {
    }

    /**
     * Linear search of the order's details by product guid, returning the first match; null or
     * empty details also give -1.
     */
    private int getPosition(String type) {
        Log.e("------getPosition-", type + "======");
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            int size = inventoryDate.getDetails().size();
            for (int i = 0; i < size; i++) {
                Log.e("------getPosition-", type + "======" + inventoryDate.getDetails().get(i).getPguid() + "=====" + inventoryDate.getDetails().get(i).getPguid().equals(type));
                if (inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                    return i;
                }
            }
            Log.e("-------3--", inventoryDate.toString());
        }
        return -1;
    }

    /**
     * The position argument must be a valid detail index; the return value is a found flag (0) or
     * -1, not the index of the line.
     */
    private int getColorScanCodeSize(int position, ScanCodeSize scanCodeSize) {
        Log.e("------getPosition-", type + "======");
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ArrayList<InventoryItemData> inventoryItemDatas = inventoryDate.getDetails().get(position).getColorsizes();
            int size = inventoryItemDatas.size();
            List<ColorsizesBean> colorList = scanCodeSize.colorsizes;
            if (colorList != null && colorList.size() != 0) {
                String color = colorList.get(0).colorguid;
                for (int i = 0; i < size; i++) {
                    if (inventoryItemDatas.get(i).getColorguid().equals(color)) {
                        return 0;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Same found flag as above, keyed on the reply's own colour guid.
     */
    private int getColorScanCodeOrder(int position, ScanCodeOrder scanCodeOrder) {
        Log.e("------getPosition-", type + "======");
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ArrayList<InventoryItemData> inventoryItemDatas = inventoryDate.getDetails().get(position).getColorsizes();
            int size = inventoryItemDatas.size();
            for (int i = 0; i < size; i++) {
                if (inventoryItemDatas.get(i).getColorguid().equals(scanCodeOrder.getColorguid())) {
                    return 0;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the actual line index, which source() then uses to update that single line.
     */
    private int getColorsizeScanCodeOrder(int position, ScanCodeOrder scanCodeOrder) {
        Log.e("------getPosition-", type + "======");
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ArrayList<InventoryItemData> inventoryItemDatas = inventoryDate.getDetails().get(position).getColorsizes();
            int size = inventoryItemDatas.size();
            for (int i = 0; i < size; i++) {
                InventoryItemData imd = inventoryItemDatas.get(i);
                if (imd.getSizeguid().equals(scanCodeOrder.getSizeguid()) && imd.getColorguid().equals(scanCodeOrder.getColorguid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void allNum() {
        ToolString.getInstance().getGoodDefaultSave();
        long amount = 0;
        int quantity = 0;
        if (inventoryItemDatas2all != null) {
            for (int k = 0; k < inventoryItemDatas2all.size(); k++) {
                quantity += inventoryItemDatas2all.get(k).getQuantity();
                inventoryItemDatas2all.get(k).setAmount(inventoryItemDatas2all.get(k).getQuantity() * inventoryItemDatas2all.get(k).getPrice());
                amount += inventoryItemDatas2all.get(k).getAmount();
            }
        }
        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(quantity);
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
    }

    /**
     * The parity of the tap count chooses the state: the first tap (count 1) opens the flashlight,
     * the second (count 2) closes it, and so on.
     */
    public void IfOpenLight() {
        ifOpenLight = ifOpenLight + 1;
        int num = ifOpenLight % 2;
        switch (num) {
            case 0:
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.closeFlashlight();
                }
                break;
            case 1:
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.openFlashlight();
                }
                break;
        }
    }

    /**
     * Only vibrates, and only when vibrate is true; the scan sound is played separately through
     * the handler.
     */
    private void playBeepSoundAndVibrate() {
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }

    /**
     * Rewinds a finished player to the start so the same instance can be played again.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    @OnClick({R.id.iv_light, R.id.ll_back, R.id.tv_add, R.id.tv_recede, R.id.tv_inputtext, R.id.tv_num, R.id.ll_lock, R.id.ll_pm, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_light: {
                IfOpenLight();
            }
            break;
            case R.id.ll_back:
            case R.id.tv_sure:
                back();
                break;
            case R.id.ll_lock: {
                lock = !lock;
                tv_lock.setImageResource(lock ? R.drawable.iconsuoguanshang : R.drawable.iconkaisuo);
                ToolFile.putInt(phone + "lock", lock ? 1 : 0);
            }
            break;
            case R.id.ll_pm: {
                pm = !pm;
                iv_pm.setImageResource(pm ? R.drawable.btn_on : R.drawable.btn_off);
                ToolFile.putInt(phone + "pm", pm ? 1 : 0);
            }
            break;
            // Steps over zero in both directions: num -1 plus one gives 0, which becomes 1, and
            // num 1 minus one (recede, below) gives 0, which becomes -1. tv_num shows the result,
            // which num() reads only while lock is on.
            case R.id.tv_add:
                num++;
                if (num == 0) {
                    num = 1;
                }
                tv_num.setText(num + "");
                break;
            case R.id.tv_inputtext: {
                dialog();
            }
            break;
            case R.id.tv_num:
                // Typed values that are empty or below 1 are replaced by "1", so this dialog only
                // sets positive quantities; negatives come only from the recede button.
                KeyboardViewDialog customDialog = new KeyboardViewDialog(GoodsTempCodeDeliverViewActivity.this, tv_num.getText().toString(), "请输入数量");
                customDialog.setCanceledOnTouchOutside(true);
                customDialog.setTitleText("请输入数量");
                customDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog customDialog) {
                        customDialog.dismiss();
                        String num = customDialog.getText();
                        if (num == null || num.equals("") || Integer.parseInt(num) < 1) {
                            num = "1";
                        }
                        tv_num.setText(num);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog customDialog) {
                        customDialog.dismiss();
                    }
                }).setTop(false, false, 2, false);
                customDialog.show();
                break;
            case R.id.tv_recede:
                num--;
                if (num == 0) {
                    num = -1;
                }
                tv_num.setText(num + "");
                break;
        }
    }

    /**
     * BaseActivity teardown hook; it only drops references and wording strings, and the players
     * are released in onDestroy.
     */
    @Override
    public void destroy() {
        mediaPlayeSmwc = null;
        ismedia = false;
        payType = null;
        dh = null;
        cg = null;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Layout containing the scanner view, the list and the quantity controls bound above.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_goods_sufaceview_codehd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

}
