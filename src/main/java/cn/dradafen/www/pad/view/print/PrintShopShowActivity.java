/*
 * Screen for editing a short list of remark images and two print options for one sguid, then
 * saving them to the server and sending the images to printers. start() launches it for result
 * with request code 15, and initView loads the intent extras into showPrintRemarkInfo and the
 * adapter's list. Tapping an image or the add button sets selectposition (-1 for a new image) and
 * opens ShopRemarkPicActivity after a camera permission check; its result inserts, replaces or
 * removes that entry. The print button runs PrintConfigSave_v3, then save, then QRCodeWrite, with
 * netType telling the shared login callback which step to rerun after token renewal. Leaving
 * returns the list and info only once issave is set.
 */
package cn.dradafen.www.pad.view.print;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.view.print.adapter.PicPrintAdapter;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.PrintConfigList;
import cn.dradafen.www.view.modle.QRCodeConfigSave;
import cn.dradafen.www.view.modle.ShopRemarkImg;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.modle.WriteNVImage;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class PrintShopShowActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.ll_notnv)
    CheckBox ll_notnv;
    @BindView(R.id.ll_wxqrcode)
    CheckBox ll_wxqrcode;
    @BindView(R.id.et_wxqrname)
    EditText et_wxqrname;
    /**
     * Set only after QRCodeConfigSave succeeds; while it is false, back and the back key finish
     * without setting a result, so the caller keeps its previous data.
     */
    boolean issave = false;
    private PrintShopShowActivity activity;
    private ArrayList<ShopRemarkImg> shopRemarkImgs;
    private PicPrintAdapter adapter;
    /**
     * Image limit compared against the list size to show or hide the add button; destroy resets it
     * to 0.
     */
    int PICNUM = 3;
    private String sguid;
    private String sname;
    /**
     * Index of the image being edited, or -1 when a new one is being added; onActivityResult and
     * camera() both read it to choose between editing an entry and adding one.
     */
    int selectposition = 0;
    private ShowPrintRemarkInfo showPrintRemarkInfo;

    @Override
    public void destroy() {
        super.destroy();
        activity = null;
        sname = null;
        sguid = null;
        shopRemarkImgs = null;
        type = 0;
        selectposition = 0;
        PICNUM = 0;
        issave = false;
        showPrintRemarkInfo = null;
    }

    /**
     * Packs the list, sguid and info into extras and starts this screen for result with request
     * code 15. The launch is skipped when this screen is already the top activity, so a second
     * copy is not stacked on an open one.
     */
    public static void start(Activity activity, ArrayList<ShopRemarkImg> shopRemarkImgs, String sguid, ShowPrintRemarkInfo showPrintRemarkInfo) {
        Intent intent = new Intent();
        intent.setClass(activity, PrintShopShowActivity.class);
        intent.putExtra("sguid", sguid);
        intent.putExtra("shopRemarkImgArrayList", shopRemarkImgs);
        intent.putExtra("showPrintRemarkInfo", showPrintRemarkInfo);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PrintShopShowActivity)) {
            activity.startActivityForResult(intent, 15);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        {
            WindowUtils.showRight(this);
        }

        {
            tvCenter.setText("二维码设置");
        }

        {
            // A missing list becomes empty so size checks and the adapter work;
            // showPrintRemarkInfo has no such fallback and must be passed, because its getters are
            // called right below.
            shopRemarkImgs = (ArrayList<ShopRemarkImg>) getIntent().getSerializableExtra("shopRemarkImgArrayList");
            if (shopRemarkImgs == null) {
                shopRemarkImgs = new ArrayList<>();
            }
            sguid = getIntent().getStringExtra("sguid");
            showPrintRemarkInfo = (ShowPrintRemarkInfo) getIntent().getSerializableExtra("showPrintRemarkInfo");
            ll_notnv.setChecked(showPrintRemarkInfo.isNotnv());
            // A null label defaults to the shown text, so the edit field and later saves never
            // carry null.
            if (showPrintRemarkInfo.wxqrname == null) {
                showPrintRemarkInfo.wxqrname = "扫码入库";
            }
            et_wxqrname.setText(showPrintRemarkInfo.wxqrname);
            ll_wxqrcode.setChecked(showPrintRemarkInfo.isWxqrcode());
            et_wxqrname.setVisibility(showPrintRemarkInfo.isWxqrcode() ? View.VISIBLE : View.INVISIBLE);
        }

        {
            // The add button shows only while there are fewer than PICNUM images; for example,
            // with 2 of 3 it is visible and with 3 it is hidden.
            tvAdd.setVisibility(shopRemarkImgs.size() < PICNUM ? View.VISIBLE : View.INVISIBLE);
            adapter = new PicPrintAdapter(R.layout.item_ercodehd, shopRemarkImgs, api2);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rl_list.setLayoutManager(manager);
            rl_list.setHasFixedSize(true);
            rl_list.setNestedScrollingEnabled(false);
            rl_list.setAdapter(adapter);
            // Item taps edit that image: the index goes into selectposition for camera() and later
            // onActivityResult.
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                    // Bounds check so a position past the current data never opens the editor.
                    if (position < adapter.getData().size()) {
                        selectposition = position;
                        camera();
                    }
                }
            });
        }

        {
            // This checkbox writes straight into showPrintRemarkInfo, while the label text and the
            // other checkbox are copied only when the print button is tapped.
            ll_wxqrcode.setOnCheckedChangeListener((buttonView, isChecked) -> {
                showPrintRemarkInfo.setWxqrcode(isChecked);
                et_wxqrname.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
            });
        }
    }

    public int bindLayout() {
        return R.layout.activity_ercodesethd;
    }

    public void doBusiness() {
    }

    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Records which request got code 1011: 0 for QRCodeWrite, 1 for PrintConfigSave_v3, 2 for
     * save. Each onNext sets it before handing callBack to ToolLogin.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin; after login it reruns the step stored in netType, so the chain resumes
     * where the expired token stopped it.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    QRCodeWrite();
                    break;
                case 1:
                    PrintConfigSave_v3();
                    break;
                case 2:
                    save();
                    break;
            }
        }
    };

    /**
     * 打印
     */
    PrintInteface printInteface = new PrintInteface() {
        @Override
        public void sucess() {
        }

        @Override
        public void faile() {
        }

        // Called through ToolPrint when printing ends. It closes the progress dialog and, only for
        // the direct print (type 2), returns the results to the caller; after QRCodeWrite (type 1)
        // the screen stays open.
        @Override
        public void back() {
            PrintShopShowActivity.this.dismissProgressDialog();
            if (type == 2) {
                PrintShopShowActivity.this.back();
            }
        }

        @Override
        public void printprinters(List<String> data) {
        }

        @Override
        public void share(String data) {
        }

        @Override
        public void prinyType(boolean is) {
        }
    };

    /**
     * type 1 写入二维码图片 2 打印,打印回调后返回上一页
     */
    private int type = 1;

    /**
     * Reads the stored printer config for the current phone and builds one PrintBack per printer
     * whose printercmd is 5, each carrying the same fixed one-element command list as JSON.
     * Printers missing printerset or printconnect are skipped.
     */
    private void print() {
        type = 2;
        String PrintConfigList = ToolFile.getString(phone + "PrintConfigList", "");
        PrintConfigList list = ToolGson.getInstance().jsonToBean(PrintConfigList, PrintConfigList.class);
        // With no saved config or an empty printer list nothing is sent, so printInteface is never
        // called and the screen stays open.
        if (list != null && list.getPrinters() != null && list.getPrinters().size() != 0) {
            ArrayList<PrintBack> printBackArrayList = new ArrayList<>();
            List<DefaultprinterBean> defaultprinterBeans = list.getPrinters();
            ArrayList<String> data = new ArrayList<>();
            data.add("HHABAAodVkIM");
            for (DefaultprinterBean defaultprinterBean : defaultprinterBeans) {
                if (defaultprinterBean.getPrinterset() != null && defaultprinterBean.getPrintconnect() != null) {
                    if (defaultprinterBean.getPrinterset().getPrintercmd() == 5) {
                        PrintBack back = new PrintBack();
                        back.printercmd = 5;
                        back.printdata = ToolGson.getInstance().toJson(data);
                        back.printconnect = defaultprinterBean.getPrintconnect();
                        printBackArrayList.add(back);
                    }
                }
            }
            // If no printer matched cmd 5 the list stays empty and ToolPrint is not called.
            if (printBackArrayList.size() != 0) {
                ToolPrint.getInstance().Print(activity, printBackArrayList, printInteface);
            }
        }
    }

    /**
     * Last step of the print chain: sends sguid plus the printer list from ToolPrint.print2 to the
     * server, which answers with PrintBack jobs that are then printed, with printInteface closing
     * the progress dialog. When ispay is false it only shows the expiry dialog.
     */
    private void QRCodeWrite() {
        type = 1;
        if (ispay) {
            WriteNVImage writeNVImage = new WriteNVImage();
            writeNVImage.setSguid(sguid);
            writeNVImage.setPrinters(ToolPrint.getInstance().print2(printInteface));
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).QRCodeWrite(writeNVImage).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                            // netType 0 makes callBack rerun this write after ToolLogin logs in
                            // again with the saved loginPost.
                            if (response.code == 1011) {
                                //token失效
                                netType = 0;
                                LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(bean, 0);
                            } else if (response.code == 0) {
                                ArrayList<PrintBack> data1 = response.data;
                                ToolPrint.getInstance().Print(activity, data1, printInteface);
                            } else {
                                // Any other code shows the server message and ends the chain by
                                // closing the progress dialog.
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                                activity.dismissProgressDialog();
                            }
                        }
                    }, null, false, api2 + "Print_V5/QRCodeWrite"));
        } else {
            DialogShow dialogShow = new DialogShow(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            dialogShow.setTitleText("您的年费已到期，为了不影响您的使用，请尽快联系客服:4000000000");
            dialogShow.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShow customDialog) {
                    customDialog.dismiss();
                }
            });
            dialogShow.show();
        }
    }

    /**
     * Returns the current image list and info to the caller as RESULT_OK and finishes. An empty
     * list is sent when the adapter or its data is missing, so the caller always gets a list
     * extra.
     */
    private void back() {
        activity.dismissProgressDialog();
        Intent intent = new Intent();
        if (adapter != null && adapter.getData() != null) {
            intent.putExtra("shopRemarkImg", (ArrayList<ShopRemarkImg>) adapter.getData());
        } else {
            intent.putExtra("shopRemarkImg", new ArrayList<ShopRemarkImg>());
        }
        intent.putExtra("showPrintRemarkInfo", showPrintRemarkInfo);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    public int setMenuResId() {
        return 0;
    }

    /**
     * Handles the image editor's result. With selectposition -1 the new image goes to the front;
     * otherwise it replaces the edited entry, or removes it when both url and imgname come back
     * null. Example: editing index 1 of three images and returning an empty image leaves two
     * entries and shows the add button again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 15) {
            if (data != null) {
                ShopRemarkImg shopRemarkImg = (ShopRemarkImg) data.getSerializableExtra("shopRemarkImg");
                List<ShopRemarkImg> data1 = adapter.getData();
                if (data1 == null) {
                    data1 = new ArrayList<>();
                }
                if (selectposition == -1) {
                    data1.add(0, shopRemarkImg);
                    adapter.setNewData(data1);
                } else if (selectposition < data1.size()) {
                    if (shopRemarkImg.getUrl() == null && shopRemarkImg.getImgname() == null) {
                        data1.remove(selectposition);
                    } else {
                        data1.set(selectposition, shopRemarkImg);
                    }
                    adapter.setNewData(data1);
                }
                // Recomputed after every change, because a removal can bring the count back under
                // the limit.
                tvAdd.setVisibility(adapter.getData().size() >= PICNUM ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * Calls camera() only when every requested permission was granted; result holds the index of
     * the first denial, and -1 means none.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int result = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    result = i;
                    break;
                }
            }
            if (result == -1) {
                camera();
            }
        }
    }

    /**
     * 筛选有url的图片
     */
    private ArrayList<ShopRemarkImg> getImages2(ArrayList<ShopRemarkImg> data1) {
        // Keeps the input order and leaves data1 unchanged; entries that have only an imgname are
        // dropped.
        ArrayList<ShopRemarkImg> images2 = new ArrayList<>();
        int size = data1.size();
        for (int i = 0; i < size; i++) {
            if (data1.get(i).getUrl() != null) {
                images2.add(data1.get(i));
            }
        }
        return images2;
    }

    /**
     * Opens the editor for selectposition, with null for a new image, when CAMERA is granted;
     * otherwise it requests the permission, and onRequestPermissionsResult calls back here once it
     * is granted.
     */
    private void camera() {
        boolean b = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (b) {
            if (selectposition == -1) {
                ShopRemarkPicActivity.start(this, null);
            } else {
                ShopRemarkImg shopRemarkImg1 = adapter.getData().get(selectposition);
                ShopRemarkPicActivity.start(this, shopRemarkImg1);
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * The back key returns results only after a successful save and otherwise just finishes. Every
     * key returns true, so no key event reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (issave) {
                Intent intent = new Intent();
                intent.putExtra("showPrintRemarkInfo", showPrintRemarkInfo);
                intent.putExtra("shopRemarkImg", (ArrayList<ShopRemarkImg>) adapter.getData());
                activity.setResult(Activity.RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            } else {
                this.finish();
            }
            return true;
        }
        return true;
    }

    @OnClick({R.id.ll_back, R.id.tv_add, R.id.tv_print, R.id.tv_print2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if (issave) {
                    Intent intent = new Intent();
                    intent.putExtra("showPrintRemarkInfo", showPrintRemarkInfo);
                    intent.putExtra("shopRemarkImg", (ArrayList<ShopRemarkImg>) adapter.getData());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    this.finish();
                }
                break;
            // selectposition -1 marks an add, which onActivityResult turns into an insert at index
            // 0. If the permission is missing, the later grant reaches camera(), which reads the
            // same -1.
            case R.id.tv_add:
                boolean b = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
                selectposition = -1;
                if (b) {
                    ShopRemarkPicActivity.start(this, null);
                } else {
                    PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                }
                break;
            // Shows the progress dialog, copies the checkbox and label into showPrintRemarkInfo,
            // and starts the save chain; later steps close the dialog.
            case R.id.tv_print:
                activity.initProgressDialog("数据加载中");
                showPrintRemarkInfo.setNotnv(ll_notnv.isChecked());
                showPrintRemarkInfo.wxqrname = et_wxqrname.getText().toString();
                PrintConfigSave_v3();
                break;
            // Direct print of the fixed command to cmd-5 printers. When ispay is false, dismissing
            // the expiry dialog still returns results through back().
            case R.id.tv_print2:
                if (ispay) {
                    print();
                } else {
                    DialogShow dialogShow = new DialogShow(activity);
                    dialogShow.setCanceledOnTouchOutside(true);
                    dialogShow.setTitleText("您的年费已到期，为了不影响您的使用，请尽快联系客服:4000000000");
                    dialogShow.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShow customDialog) {
                            customDialog.dismiss();
                            PrintShopShowActivity.this.back();
                        }
                    });
                    dialogShow.show();
                }
                break;
        }
    }

    /**
     * The first step of the print chain. Success continues to save() and leaves the progress
     * dialog for later steps to close.
     */
    private void PrintConfigSave_v3() {
        // Sends showPrintRemarkInfo. On code 1011, netType 1 makes the login callback redo this
        // request.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrintConfigSave_v3(showPrintRemarkInfo).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            //token失效
                            netType = 1;
                            LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(bean, 0);
                        } else if (response.code == 0) {
                            save();
                        } else {
                            ToolDialog.dialogNetShow(PrintShopShowActivity.this, response.code, response.message);
                            activity.dismissProgressDialog();
                        }
                    }
                }, null, true, api2 + "shop/PrintConfigSave_v3"));
    }

    /**
     * Second step: uploads sguid and the adapter's current images. On success it sets issave and
     * either stops, when notnv is checked or there are no images, or moves on to QRCodeWrite,
     * which keeps the dialog open until printing ends.
     */
    private void save() {
        QRCodeConfigSave qrCodeConfigSave = new QRCodeConfigSave();
        qrCodeConfigSave.setSguid(sguid);
        qrCodeConfigSave.setImages(adapter.getData());
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).QRCodeConfigSave(qrCodeConfigSave).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            //token失效
                            netType = 2;
                            LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(bean, 0);
                        } else if (response.code == 0) {
                            issave = true;
                            if (showPrintRemarkInfo.isNotnv() || adapter == null || adapter.getData() == null || adapter.getData().size() == 0) {
                                activity.dismissProgressDialog();
                            } else {
                                QRCodeWrite();
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                            activity.dismissProgressDialog();
                        }
                    }
                }, activity, false, api2 + "shop/QRCodeConfigSave"));
    }
}
