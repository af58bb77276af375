/*
 * Scans label codes with the camera or from typed input and applies each scanned count to an order
 * draft, which is kept as JSON in a file keyed by the user name. A code passes through result,
 * barcodeAll and order. The pm toggle chooses which of two server endpoints order calls, and the
 * reply goes to a source overload as a ScanCodeOrder or a ScanCodeSize. source finds the draft
 * detail with the same pguid and adds the count to the matching colour/size lines, within each
 * line's unfinished quantity. changeadapter then updates the scan list, and allNum recomputes the
 * totals and rewrites the file. The steps share fields (scanCodeOrder, scanCodeSize, position,
 * inventoryDateDetail, inventoryItemDatas2all), so each reply handler sets them before source and
 * allNum read them.
 */
package cn.dradafen.www.view.good;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Screen built on BaseActivity. The overridden hooks give it its layout (bindLayout), its setup
 * (initView) and its teardown (destroy, onDestroy), and the callers of source reach the draft only
 * through the fields at the bottom of the class.
 */
public class GoodsTempCodeDeliverViewActivity extends BaseActivity {

    /**
     * Camera scanner view. initView gives it a decode delegate, onStart and onStop start and stop
     * its camera, and onDestroy hands it its own teardown.
     */
    @BindView(R.id.qrcodeView)
    ZXingView mQrcodeReaderView;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Gates the success sound played by handler. initView sets it from printAddRecede() == 1, and
     * destroy clears it.
     */
    private boolean ismedia = false;//是否播放声音文件

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Passes the order type as the "id" extra. The screen is launched for a result only when
     * MyApplication reports that the top activity is not already this screen, so a second call
     * while it is showing starts nothing.
     */
    public static void start(Activity activity, int id, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(activity, GoodsTempCodeDeliverViewActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsTempCodeDeliverViewActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_sufaceview_code;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // ordertype defaults to 0 when the extra is absent. It selects the message wording below
        // and is sent, as text and as a flag, with every scan request.
        ordertype = getIntent().getIntExtra("id", 0);
        height = wm.getDefaultDisplay().getHeight();
        width = wm.getDefaultDisplay().getWidth();
        activity = this;
        // A value of 9 picks one pair of words for dh and cg, and any other value picks the other
        // pair. The two words are spliced into the not-found and exceeded dialog messages.
        dh = ordertype == 9 ? "发货" : "到货";
        cg = ordertype == 9 ? "销售" : "采购";
        // The user name is the prefix for every per-user key this screen reads or writes: order,
        // pm, lock, scan and time.
        phone = ToolFile.getString("sp_user_name");
        ImageShowManager.getInstance().setNormalImage(R.drawable.iconshoudiantong, iv_light);
        issao = true;
        // Stored ints restore the pm and lock toggles, where 1 means on and a missing key means
        // off. The icons are set to match so the UI agrees with the flags from the start.
        pm = ToolFile.getInt(phone + "pm", 0) == 1;
        iv_pm.setImageResource(pm ? R.drawable.btn_on : R.drawable.btn_off);
        payType = ToolString.getInstance().getPayType();
        lock = ToolFile.getInt(phone + "lock", 0) == 1;
        tv_lock.setImageResource(lock ? R.drawable.iconsuoguanshang : R.drawable.iconkaisuo);
        num = 1;
        ArrayList<ScanCodeOrder> sDeviceList = new ArrayList<>();
        // The scan list starts empty and is filled only by changeadapter, newest row first.
        adapter = new TempCodeSufaceAdapter(R.layout.item_temcodesuface, sDeviceList, new TempCodeSufaceAdapter.IOnItemClickListener() {
            @Override
            public void onViewItemClick(final View view, final int position) {
                // Writes the draft before opening the add screen with this row's pguid, so that
                // screen reads current quantities from the same file. onActivityResult rereads the
                // file when request 70 returns.
                final ScanCodeOrder order = adapter.getData().get(position);
                type = order.getPguid();
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                AddGoodsDeliverActivity.start(activity, type);
            }

            @Override
            public void onDelItemClick(View view, int position) {
                // Deleting a row reverses its scan by negating the row's scannum and replaying it
                // through source. For example, a row with scannum 3 becomes -3, which lowers the
                // matching lines by 3 with a floor of 0. Because the count is no longer positive,
                // changeadapter then removes the row at its index. getPosition must find the row's
                // pguid in the draft for the get on the next lines to succeed.
                scanCodeOrder = adapter.getData().get(position);
                type = scanCodeOrder.getPguid();
                GoodsTempCodeDeliverViewActivity.this.position = getPosition(type);
                Log.e("------00-", GoodsTempCodeDeliverViewActivity.this.position + "======");
                inventoryDateDetail = inventoryDate.getDetails().get(GoodsTempCodeDeliverViewActivity.this.position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(GoodsTempCodeDeliverViewActivity.this.position).getColorsizes();
                packagecount = scanCodeOrder.getPackagecount();
                int scannum = 0 - scanCodeOrder.getScannum();
                scanCodeOrder.setScannum(scannum);
                source(scanCodeOrder);

            }

            @Override
            public void onXqItemClick(View view, int position) {
                final ScanCodeOrder order = adapter.getData().get(position);
                // Only colour rows show details. The text is name / item number / first colour
                // name on one line, then each size name followed by " ,".
                if (order.color) {
                    List<ColorsizesBean> colorsizes2 = order.colorsizes;
                    String text = "";
                    String name = order.getName();
                    String itemno = order.getItemno();
                    String colorname = order.colorsizes.get(0).colorname;
                    text += name + " / " + itemno + " / " + colorname + "\n";
                    for (ColorsizesBean bean : colorsizes2) {
                        text += bean.sizename + " ,";
                    }
                    MyToast.makeTextAnim(activity, text, 300, R.style.anim_view).show();
                }
            }
        });
        // setHasFixedSize and the disabled nested scrolling keep the list from resizing as rows
        // are inserted at the head.
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        //实现滑动顺滑
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_show.setLayoutManager(manager);
        rl_show.setHasFixedSize(true);
        rl_show.setNestedScrollingEnabled(false);
        rl_show.setAdapter(adapter);
        // isplay gates the failure sound in ScanCodeSize and showorder. It comes from the same
        // setting as ismedia.
        isplay = ToolString.getInstance().printAddRecede() == 1;
        instance = MyApplication.getInstance();
        // Later code uses inventoryDate without null checks, so a draft must already be saved
        // under this user's order key before the screen opens.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        // A client rebate of 0 is treated as 100 and written back into the draft, which back and
        // allNum later save.
        rebate = inventoryDate.getClientrebate();
        if (rebate == 0) {
            rebate = 100;
            inventoryDate.setClientrebate(100);
        }
        // api2 is the base address for the API service and also the prefix of each request's tag.
        api2 = instance.getAPI2();
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.setDelegate(new QRCodeView.Delegate() {
                @Override
                public void onScanQRCodeSuccess(String result) {
                    // isHandling lets only the first decode through until result resets the flag
                    // 1000 ms later. Restarting the spot after every decode keeps the camera
                    // scanning whether or not the code was handled.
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
        // When the stored scan setting is 1, the typed-entry dialog opens at once, provided SUNMI
        // is false. SUNMI is only ever assigned false in this class.
        boolean isSmwc = ToolFile.getInt(phone + "scan", 0) == 1;
        if (!SUNMI) {
            if (isSmwc)
                dialog();
        }
    }

    /**
     * Message 0 comes from source after a positive scan. When ismedia is set, the handler releases
     * any earlier success player before creating a new one, so at most one is held. onDestroy
     * nulls handler, after which source's null checks skip the sound.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message != null && message.what == 0) {
                if (ismedia) {
                    if (mediaPlayeSmwc != null) {
                        mediaPlayeSmwc.release();
                    }
                    mediaPlayeSmwc = MediaPlayer.create(activity, R.raw.smwc);
                    mediaPlayeSmwc.start();
                }
            }
            Log.e("-------", "扫描完成");
            return false;
        }
    });
    /**
     * Rewinds a player to its start when playback completes, so it could be replayed without being
     * recreated.
     */
    private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            mediaPlayer.seekTo(0);
        }
    };

    @OnClick({R.id.iv_light, R.id.ll_back, R.id.ll_lock, R.id.ll_pm, R.id.tv_add, R.id.tv_inputtext, R.id.tv_num, R.id.tv_recede, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_light://手电筒
                IfOpenLight();
                break;
            case R.id.tv_recede:
                // The minus button steps num down but skips 0, so 1 goes to -1. A negative count
                // makes source lower quantities. num() keeps the shown value only while lock is
                // on; otherwise each scan uses 1.
                num -= 1;
                if (num == 0) {
                    num = -1;
                }
                tv_num.setText(num + "");
                break;
            case R.id.tv_num:
                // The keypad result replaces empty input or any value below 1 with "1". Only the
                // text is set here, and num() parses it at the next scan when lock is on.
                String pstr = tv_num.getText().toString();
                KeyboardViewDialog customDialogShowNumber = new KeyboardViewDialog(activity, pstr, "请输入数量");
                customDialogShowNumber.setCanceledOnTouchOutside(true);
                customDialogShowNumber.setTitleText("请输入数量");
                customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog customDialog) {
                        customDialog.dismiss();
                        String inputText = customDialog.getText();
                        if (inputText == null || inputText.equals("") || Integer.parseInt(inputText) < 1) {
                            inputText = "1";
                        }
                        tv_num.setText(inputText);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog customDialog) {
                        customDialog.dismiss();
                    }
                }).setTop(false, false, 2, false);
                customDialogShowNumber.show();
                break;
            case R.id.tv_add:
                // The plus button skips 0 in the other direction, so -1 goes to 1.
                num += 1;
                if (num == 0) {
                    num = 1;
                }
                tv_num.setText(num + "");
                break;
            case R.id.ll_back:
            // Both the back and confirm buttons save the draft and leave through back().
            case R.id.tv_sure:
                back();
                break;
            case R.id.ll_lock:
                // The lock toggle is stored per user so it survives the next opening. It decides
                // whether num() reuses the shown count.
                lock = !lock;
                tv_lock.setImageResource(lock ? R.drawable.iconsuoguanshang : R.drawable.iconkaisuo);
                ToolFile.putInt(phone + "lock", lock ? 1 : 0);
                break;
            case R.id.tv_inputtext:
                dialog();
                break;
            case R.id.ll_pm:
                // The pm toggle is stored per user. It decides whether order calls ScanCodeSize
                // (true) or ScanCodeOrder (false).
                pm = !pm;
                iv_pm.setImageResource(pm ? R.drawable.btn_on : R.drawable.btn_off);
                ToolFile.putInt(phone + "pm", pm ? 1 : 0);
                break;
        }
    }

    /**
     * Routes a code to barcodeAll only when the stored scan-mode setting, trimmed, equals the
     * fixed string below. Any other mode drops the code.
     */
    private void saomiaocode(String etcode) {

        String valueSaomiao = ToolString.getInstance().valueSaomiao();
        if (valueSaomiao.trim().equals("标签码")) {
            barcodeAll(etcode);
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (mQrcodeReaderView != null)
            mQrcodeReaderView.stopCamera();

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mQrcodeReaderView != null)
            mQrcodeReaderView.startCamera();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is consumed. It saves and closes the screen through back()
        // instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Cancels any pending toast, writes the draft so the caller reads the latest quantities, and
     * returns RESULT_OK with "saomiao" set to 1.
     */
    private void back() {
        if (toast != null) {
            toast.cancel();
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        Intent intent = new Intent();
        intent.putExtra("saomiao", 1);
        setResult(RESULT_OK, intent);
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }


    /**
     * Both cases act only on RESULT_OK. Request 144 converts the picked image URI to a path and
     * decodes it, and the delegate then receives the text like a camera scan. Request 70 reloads
     * the draft that the add screen saved.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 144://打开相册
                    isOpenCamera = true;
                    String imagepath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    if (mQrcodeReaderView != null) {
                        mQrcodeReaderView.decodeQRCode(imagepath);
                    }
                    break;
                case 70:
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    break;
            }
        }
    }


    /**
     * 处理扫描结果
     *
     * @param result
     */
    public void handleQrCode(String result) {
        if (result == null) {
            if (toast != null)
                toast.cancel();
            toast = ToolAlert.showShortToast2("扫描失败!");
        } else {
            result(result);
        }
    }


    private KeyScanDialog customDialogShowNumber;

    /**
     * OK passes the typed text to result without dismissing, so several codes can be entered in a
     * row. After each reply, the reply handlers call setSource on this dialog while it is held.
     * Cancel dismisses it and clears the field, so later replies skip that call.
     */
    private void dialog() {
        customDialogShowNumber = new KeyScanDialog(activity, 0);
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setOkClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyScanDialog customDialog, boolean isboolean) {
                String inputText = customDialog.getText();
                result(inputText);
            }
        }).setCancerClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyScanDialog customDialog, boolean isboolean) {
                customDialog.dismiss();
                customDialogShowNumber = null;
            }
        });
        customDialogShowNumber.show();
    }

    /**
     * Schedules the isHandling reset 1000 ms later through tv_add, so camera decodes are accepted
     * again. A null or empty code shows the failure toast and sends no request.
     */
    private void result(String inputText) {
        Log.e("-------result", inputText);
        if (tv_add != null)
            tv_add.postDelayed(() -> {
                isHandling = false;
            }, 1000);
        if (inputText != null && !inputText.equals("")) {
            issao = false;
            barcodeAll(inputText);
        } else {
            if (toast != null)
                toast.cancel();
            toast = ToolAlert.showShortToast2("扫描失败!");
        }
    }

    /**
     * Runs after ToolLogin finishes a re-login. When netType is still 0, order() repeats the
     * request with the same etcode.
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
     * Drops a repeat of the last accepted code (olders) when it arrives within 300 ms of the
     * stored time. Example: if a code was accepted at 10,000 ms, the same code at 10,250 gives
     * timed 250 and is dropped, while at 10,400 it gives 400 and is sent. A different code is
     * always sent. With no stored time, the default is now, so timed is about 0.
     */
    private void barcodeAll(String te) {
        long pasttime = ToolFile.getLong(phone + "time", System.currentTimeMillis());
        long timed = (System.currentTimeMillis() - pasttime);

        Log.e("----------barcodeAll-", System.currentTimeMillis() + "=====" + pasttime + "====="
                + timed);

        if (olders != null) {
            if (te.equals(olders)) {
                if (timed <= 300)
                    return;
            }
        }
        // Vibrates first, when enabled, then records the code in etcode, which order() and the
        // re-login retry both send.
        playBeepSoundAndVibrate();
        etcode = te;
        order();
    }

    private int netType = 0;

    /**
     * Each request sends the code, the client guid, the lguid (each replaced by a fixed constant
     * when null), ordertype as text, the sguid, and a flag that is false only for ordertype 3 or
     * 4. Reply code 1011 starts a re-login that retries through callBack. Code 0 stores the time
     * and olders for duplicate suppression before handling the data. Any other code shows
     * ToolDialog's network dialog.
     */
    private void order() {
        if (pm) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeSize(etcode,
                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                    inventoryDate.getLguid() != null ? inventoryDate.getLguid() : "00000000-0000-0000-0000-000000000000", ordertype + "",
                    inventoryDate.getSguid(), ordertype != 3 && ordertype != 4)
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeSize>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeSize> o) {
                            if (o.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (o.code == 0) {
                                ToolFile.putLong(phone + "time", System.currentTimeMillis());
                                olders = etcode;
                                ScanCodeSize(o);
                            } else {
                                MyApplication.getInstance().getApi();
                                ToolDialog.dialogNetShow(activity, o.code, o.message);
                            }
                        }
                    }, null, false, api2 + "LBLabel/ScanCodeSize"));
        } else {

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode,
                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                    inventoryDate.getLguid() != null ? inventoryDate.getLguid() : "00000000-0000-0000-0000-000000000000", ordertype + "",
                    inventoryDate.getSguid(),
                    ordertype != 3 && ordertype != 4)
                            .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> o) {
                            if (o.code == 1011) {
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (o.code == 0) {
                                ToolFile.putLong(phone + "time", System.currentTimeMillis());
                                olders = etcode;
                                showorder(o);
                            } else {
                                MyApplication.getInstance().getApi();
                                ToolDialog.dialogNetShow(activity, o.code, o.message);
                            }

                        }
                    }, null, false, api2 + "LBLabel/ScanCodeOrder "));
        }

    }

    /**
     * With lock on, the count shown in tv_num is reused for every scan, and empty or 0 becomes 1.
     * For example, a shown -2 makes each scan subtract 2. With lock off, every scan counts 1.
     */
    private void num() {
        if (lock) {
            String pi = tv_num.getText().toString().trim();
            if (pi != null && !pi.equals(""))
                num = Integer.parseInt(pi);
            else
                num = 0;
            if (num == 0)
                num = 1;
            tv_num.setText(num + "");
        } else {
            num = 1;
        }
    }

    /**
     * Clears scanCodeOrder so that changeadapter takes its size branch. Null data means the code
     * is unknown and shows a dialog. Otherwise the code and count are stamped on the result and
     * type is set before source applies it.
     */
    private void ScanCodeSize(GlobalResponse<ScanCodeSize> o) {
        if (customDialogShowNumber != null)
            customDialogShowNumber.setSource();
        if (o.code == 0) {
            scanCodeSize = o.data;
            scanCodeOrder = null;
            if (scanCodeSize == null) {
                ToolDialog.dialogShow(activity, "系统中没有该标签码");
            } else {
                scanCodeSize.code = olders;
                num();
                scanCodeSize.scannum = num;
                type = scanCodeSize.pguid;
                source(scanCodeSize);
            }

        } else {
            // A non-zero code plays the failure sound when isplay is set and shows the server
            // message as a toast.
            if (isplay) {
                mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                mediaPlayerFaile.start();
            }
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2(o.message);
        }
    }

    /**
     * Mirrors ScanCodeSize for order replies. Clearing scanCodeSize makes changeadapter use the
     * order branch.
     */
    private void showorder(GlobalResponse<ScanCodeOrder> o) {
        if (customDialogShowNumber != null)
            customDialogShowNumber.setSource();
        if (o.code == 0) {
            scanCodeOrder = o.data;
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
            String message = o.message;
            // For reply code 358, the scanned code is put in front of the server message.
            if (o.code == 358) {
                message = olders + message;
            }
            if (toast != null) {
                toast.cancel();
            }
            toast = ToolAlert.showShortToast2(message);
        }

    }

    /**
     * Stores the matched detail index in the shared position field and stops with a dialog when
     * the product is not in the draft. getColorScanCodeSize only reports whether the first colour
     * exists in that detail (0 or -1). An empty colour list ends the method silently.
     */
    private void source(final ScanCodeSize scanCodeSize2) {
        position = getPosition(scanCodeSize2.getPguid());
        Log.e("------01-", position + "======");
        if (position == -1) {
            ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeSize2.getItemno() + "/" + scanCodeSize2.getName() + "’是否属于本批次业务");
            return;
        }
        int size = getColorScanCodeSize(position, scanCodeSize2);
        List<ColorsizesBean> bean = scanCodeSize2.colorsizes;
        if (bean == null || bean.size() == 0) {
            return;
        }
        if (size == -1) {
            ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeSize2.getItemno() + "/" + scanCodeSize2.getName() + "/" + bean.get(0).colorname + "’是否属于本批次业务" + dh + "中不存在商品");
        } else {
            // Points the shared detail and line fields at this detail so that allNum, called from
            // changeadapter, sums the lines just changed.
            inventoryDateDetail = inventoryDate.getDetails().get(position);
            inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            // Lines are selected by the first colour's guid alone. Every size of that colour in
            // the detail gets the same count, including sizes the scan result does not list.
            // Example: S at 2 of 5 and M at 5 of 5 with count 1 gives S = 3, and M is counted as
            // full, so the list is still refreshed.
            String colorguids = bean.get(0).colorguid;
            ArrayList<InventoryItemData> colorsizes = inventoryDate.getDetails().get(position).getColorsizes();
            int colorsizenum = 0;
            int zcount = 0;
            String text = "商品" + scanCodeSize2.getItemno() + "/" + scanCodeSize2.getName() + "/" + bean.get(0).colorname;
            for (InventoryItemData data : colorsizes) {
                if (data.getColorguid().equals(colorguids)) {
                    colorsizenum++;
                    long pnum = data.getQuantity();
                    long xnum = pnum + scanCodeSize2.getScannum();
                    long num2 = data.getUnfinishquantity();

                    // A line whose quantity already equals its unfinished quantity is left
                    // unchanged and only counted. Otherwise a negative sum floors at 0, and any
                    // other sum is capped at the unfinished quantity. For example, 2 + 1 against 5
                    // gives 3, 5 + 1 against 6 gives 6, and 1 - 3 gives 0.
                    if (pnum == num2) {
                        zcount += 1;
                    } else {
                        if (xnum < 0) {
                            data.setQuantity(0);
                        } else {
                            if (xnum <= num2) {
                                data.setQuantity(xnum);
                            } else {
                                data.setQuantity(num2);
                            }
                        }
                        data.setPiececount(data.getQuantity());
                        text += "\n" + data.getSizename() + "/" + data.getQuantity();
                    }
                }
            }
            // The exceeded dialog appears when every line of this colour is full. In every other
            // case the list and totals are refreshed.
            if (zcount == colorsizenum) {
                ToolDialog.dialogShow(activity, "商品" + scanCodeSize2.getItemno() + "/" + scanCodeSize2.getName() + "/" + bean.get(0).colorname + "本次" + dh + "数已经超出本批次订单数");
            } else {
                if (!text.equals("")) {
                    // The success sound plays only for positive counts. The toast text lists each
                    // changed size with its new quantity.
                    if (handler != null && scanCodeSize2.getScannum() > 0) {
                        handler.sendEmptyMessage(0);
                    }
                    toast = MyToast.makeTextAnim(activity, text, 300, R.style.anim_view);
                    toast.show();
                }
                changeadapter(scanCodeSize2.getScannum() > 0 ? 0 : -1);
            }
        }
    }

    /**
     * Handles order rows and order replies. It uses a local position that shadows the field. A
     * result without colour/size entries updates the one line matching both its size and colour
     * guids. A result with entries goes to the colour branch further down.
     */
    public void source(ScanCodeOrder scanCodeOrder) {
        int position = getPosition(scanCodeOrder.getPguid());
        Log.e("------01-", position + "======");
        if (position == -1) {
            ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "’是否属于本批次业务");
            return;
        }
        List<ColorsizesBean> bean = scanCodeOrder.colorsizes;
        if (scanCodeOrder.colorsizes == null || scanCodeOrder.colorsizes.size() == 0) {
            // Here the helper returns a real line index, which is used directly for the get below.
            // -1 means no line matches this size and colour.
            int size = getColorsizeScanCodeOrder(position, scanCodeOrder);
            if (size != -1) {
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
                InventoryItemData data = inventoryItemDatas2all.get(size);

                long pnum = data.getQuantity();
                long xnum = pnum + scanCodeOrder.getScannum();
                long num2 = data.getUnfinishquantity();

                // This uses the same quantity rule as the colour branch, but for one colour/size
                // line. On a positive scan, a line already equal to its unfinished quantity is
                // reported as exceeded and is not touched.
                if (pnum == num2 && scanCodeOrder.getScannum() > 0) {
                    ToolDialog.dialogShow(activity, "商品" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "/" + scanCodeOrder.getSizename() + "本次" + dh + "数已经超出本批次订单数");
                } else {
                    if (xnum < 0) {
                        data.setQuantity(0);
                    } else {
                        if (xnum <= num2) {
                            data.setQuantity(xnum);
                        } else {
                            data.setQuantity(num2);
                        }
                    }
                    data.setPiececount(data.getQuantity());
                    String text = "商品" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "/" + scanCodeOrder.getSizename() + "/" + data.getQuantity();
                    // The toast and sound are skipped when the resulting quantity is 0, for
                    // example after a deletion has fully reversed a line.
                    if (!text.equals("") && data.getQuantity() != 0) {
                        if (handler != null && scanCodeOrder.getScannum() > 0) {
                            handler.sendEmptyMessage(0);
                        }
                        toast = MyToast.makeTextAnim(activity, text, 300, R.style.anim_view);
                        toast.show();
                    }
                    // A positive count inserts the current scanCodeOrder at the head. A zero or
                    // negative count removes this object's index in the adapter list, which is how
                    // a deleted row leaves the list.
                    changeadapter(scanCodeOrder.getScannum() > 0 ? -1 : adapter.getData().indexOf(scanCodeOrder));
                }


            } else {

                ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "/" + scanCodeOrder.getSizename() + "’是否属于本批次业务" + dh + "中不存在商品");

            }
            return;

        }
        if (bean.size() == 0)
            return;
        // Lines are matched by the first colour entry's guid, while the existence check on the
        // next line uses scanCodeOrder.getColorguid().
        String colorguids = scanCodeOrder.colorsizes.get(0).colorguid;
        int size = getColorScanCodeOrder(position, scanCodeOrder);
        if (size == -1) {
            ToolDialog.dialogShow(activity, "未找到" + cg + "单数据，请核实‘" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "’是否属于本批次业务" + dh + "中不存在商品");
            return;
        }

        // Points the shared detail and line fields at this detail for allNum, as in the size
        // overload.
        inventoryDateDetail = inventoryDate.getDetails().get(position);
        inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
        ArrayList<InventoryItemData> colorsizes = inventoryDate.getDetails().get(position).getColorsizes();
        int colorsizenum = 0;
        int zcount = 0;
        String text = "商品" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname();
        for (InventoryItemData data : colorsizes) {
            if (data.getColorguid().equals(colorguids)) {
                colorsizenum++;
                long pnum = data.getQuantity();
                long xnum = pnum + scanCodeOrder.getScannum();
                long num2 = data.getUnfinishquantity();

                // On a positive scan, each already-full line of the scanned colour is counted. The
                // exceeded dialog below appears when every line of this colour is full.
                if (pnum == num2 && scanCodeOrder.getScannum() > 0) {
                    zcount += 1;
                } else {
                    if (xnum < 0) {
                        data.setQuantity(0);
                    } else {
                        if (xnum <= num2) {
                            data.setQuantity(xnum);
                        } else {
                            data.setQuantity(num2);
                        }
                    }
                    data.setPiececount(data.getQuantity());
                    text += "\n" + data.getSizename() + "/" + data.getQuantity();
                }
            }
        }
        if (zcount == colorsizenum) {
            ToolDialog.dialogShow(activity, "商品" + scanCodeOrder.getItemno() + "/" + scanCodeOrder.getName() + "/" + scanCodeOrder.getColorname() + "本次" + dh + "数已经超出本批次订单数");
        } else {
            if (!text.equals("")) {
                if (handler != null && scanCodeOrder.getScannum() > 0) {
                    handler.sendEmptyMessage(0);

                }
                toast = MyToast.makeTextAnim(activity, text, 300, R.style.anim_view);
                toast.show();
            }
            // Same choice of list change as the single-line branch: insert on a positive count,
            // otherwise remove this row's index.
            changeadapter(scanCodeOrder.getScannum() > 0 ? -1 : adapter.getData().indexOf(scanCodeOrder));
        }


    }

    /**
     * -1 inserts the current scanCodeOrder at the head, and any other value removes the row at
     * that index. When scanCodeOrder is
     * null, the scanCodeSize result is wrapped and inserted at the head whatever the argument.
     * Totals are recomputed and saved in every case.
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

        } else {
            if (scanCodeSize != null) {
                ScanCodeOrder bean = new ScanCodeOrder(scanCodeSize.pguid, scanCodeSize.name, scanCodeSize.itemno, scanCodeSize.colorsizes, scanCodeSize.packagecount);
                bean.setScannum(scanCodeSize.getScannum());
                adapter.getData().add(0, bean);
                adapter.notifyDataSetChanged();
            }
        }
        allNum();
    }


    /**
     * Returns the index of the first detail whose pguid equals the argument. It returns -1 when
     * there is no match or the detail list is null or empty, and then logs the whole draft.
     */
    private int getPosition(String pguid) {
        Log.e("------getPosition-", pguid + "======");
        int poition = -1;
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            int count = inventoryDate.getDetails().size();
            for (int i = 0; i < count; i++) {
                if (inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                    return i;
                }
            }
            Log.e("-------3--", inventoryDate.toString());
        }
        return poition;
    }

    /**
     * Returns 0 as soon as any line of the given detail has the scan's first colour guid, and -1
     * otherwise. A scan without colours also gives -1. The value is a flag, not a line index.
     */
    private int getColorScanCodeSize(int position, ScanCodeSize scanCodeSize2) {
        Log.e("------getPosition-", type + "======");
        int poition = -1;
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ArrayList<InventoryItemData> colorsizes = inventoryDate.getDetails().get(position).getColorsizes();
            int count = colorsizes.size();
            List<ColorsizesBean> colors = scanCodeSize2.colorsizes;

            if (colors == null || colors.size() == 0)
                return poition;
            String colorguid = colors.get(0).colorguid;
            for (int i = 0; i < count; i++) {
                InventoryItemData data = colorsizes.get(i);
                if (data.getColorguid().equals(colorguid)) {
                    poition = 0;
                    break;
                }
            }
        }
        return poition;
    }

    /**
     * Same flag as getColorScanCodeSize, but it compares the scan's own colour guid field.
     */
    private int getColorScanCodeOrder(int position, ScanCodeOrder scanCodeOrder) {
        Log.e("------getPosition-", type + "======");
        int poition = -1;
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ArrayList<InventoryItemData> colorsizes = inventoryDate.getDetails().get(position).getColorsizes();
            int count = colorsizes.size();
            String colorguid = scanCodeOrder.getColorguid();
            for (int i = 0; i < count; i++) {
                InventoryItemData data = colorsizes.get(i);
                if (data.getColorguid().equals(colorguid)) {
                    poition = 0;
                    break;
                }
            }
        }
        return poition;
    }

    /**
     * Returns the index of the first line whose size guid and colour guid both equal the scan's,
     * or -1.
     */
    private int getColorsizeScanCodeOrder(int position, ScanCodeOrder scanCodeOrder) {
        Log.e("------getPosition-", type + "======");
        int poition = -1;
        if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            ArrayList<InventoryItemData> colorsizes = inventoryDate.getDetails().get(position).getColorsizes();
            int count = colorsizes.size();
            for (int i = 0; i < count; i++) {
                InventoryItemData data = colorsizes.get(i);
                if (data.getSizeguid().equals(scanCodeOrder.getSizeguid()) && data.getColorguid().equals(scanCodeOrder.getColorguid())) {
                    poition = i;
                    break;
                }
            }
        }
        return poition;
    }


    /**
     * Sets each line's amount to quantity × price, then stores the quantity and amount sums on the
     * current detail and saves the draft. Example: 3 × 1200 plus 2 × 1500 gives quantity 5 and
     * amount 6600. inventoryDateDetail must already be set by source.
     */
    private void allNum() {
        ToolString.getInstance().getGoodDefaultSave();
        int number = 0;
        long allprice = 0;//总价
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                number += inventoryItemDatas2all.get(i).getQuantity();
                inventoryItemDatas2all.get(i).setAmount(inventoryItemDatas2all.get(i).getQuantity() * inventoryItemDatas2all.get(i).getPrice());
                allprice += inventoryItemDatas2all.get(i).getAmount();
            }
        }
        inventoryDateDetail.setAmount(allprice);
        inventoryDateDetail.setQuantity(number);

        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
    }

    private int ifOpenLight = 0;

    /**
     * The counter's parity gives the light's state: odd presses switch the flashlight on and even
     * presses switch it off. onDestroy resets the counter to 0.
     */
    public void IfOpenLight() {
        ifOpenLight++;
        switch (ifOpenLight % 2) {
            case 1://开
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.openFlashlight(); // 打开闪光灯
                }
                break;
            case 0://关
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.closeFlashlight(); // 关闭闪光灯
                }
                break;
        }
    }

    private GoodsTempCodeDeliverViewActivity activity;
    public String payType;
    private int height;
    private int width;
    @BindView(R.id.iv_light)
    ImageView iv_light;
    @BindView(R.id.iv_pm)
    ImageView iv_pm;
    @BindView(R.id.tv_lock)
    ImageView tv_lock;
    @BindView(R.id.ll_pm)
    LinearLayout ll_pm;
    @BindView(R.id.rl_show)
    RecyclerView rl_show;
    @BindView(R.id.tv_inputtext)
    TextView tv_inputtext;
    @BindView(R.id.tv_recede)
    TextView tv_recede;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_add)
    TextView tv_add;
    private DialogShow dialogShow;
    private MediaPlayer mediaPlayeSmwc, mediaPlayerFaile;
    /**
     * olders holds the last code the server accepted, used for duplicate suppression and in
     * messages. etcode holds the code being sent.
     */
    private String olders = null, etcode;

    private boolean isplay, vibrate;
    private boolean isQiang = false;
    private String phone = "";
    private int id = 0;
    private boolean isOpenCamera = false;
    private boolean issao = false;
    private MyApplication instance = null;
    private static final long VIBRATE_DURATION = 200L;
    private static final float BEEP_VOLUME = 0.10f;
    private TempCodeSufaceAdapter adapter;
    private String api2 = null;
    private String type = null;
    private int ordertype = 1;
    private int rebate = 100;//折扣
    private boolean ishistoryprice = true;
    private boolean isOffline = true;
    private ScanCodeOrder scanCodeOrder;
    private ScanCodeSize scanCodeSize;
    private long price = 0;
    private String specialinfo = "";
    /**
     * position is the shared detail index. The size overload of source and the delete callback
     * write it.
     */
    private int position = -1, packagecount = 1;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private InventoryDateDetail inventoryDateDetail;
    private Toast toast = null;
    private InventoryDate inventoryDate;
    private int num = 1;
    private boolean lock = false;
    /**
     * Volatile flag. The decode callback sets it, and the delayed task posted by result clears it.
     */
    private volatile boolean isHandling;
    private boolean pm = false;
    boolean SUNMI = false;
    /**
     * Words chosen from ordertype in initView and spliced into dialog messages.
     */
    private String dh = "", cg = "";

    @Override
    public void resume() {

    }

    /**
     * Drops the success player reference and turns the success sound off.
     */
    @Override
    public void destroy() {

        mediaPlayeSmwc = null;
        ismedia = false;
    }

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

    /**
     * Vibrates for VIBRATE_DURATION milliseconds, and only while vibrate is true.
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
}
