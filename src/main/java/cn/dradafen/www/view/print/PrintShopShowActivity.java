/*
 * Lets the user edit a shop's list of QR-code picture entries and the print-remark settings in a
 * ShowPrintRemarkInfo, then saves them and either writes QR data to printers or prints directly.
 * The adapter holds the picture list, and onActivityResult changes it after the picture screen
 * returns. The tv_print button starts a chain: PrintConfigSave_v3 uploads the settings, and its
 * success calls save() to upload the images. The success of save() then calls QRCodeWrite(),
 * unless notnv is set or the list is empty. A 1011 reply at any step stores in netType which step
 * to repeat and starts a relogin, and callBack re-enters that step.
 */
package cn.dradafen.www.view.print;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.PrintConfigList;
import cn.dradafen.www.view.modle.QRCodeConfigSave;
import cn.dradafen.www.view.modle.ShopRemarkImg;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.modle.WriteNVImage;
import cn.dradafen.www.view.print.adapter.PicPrintAdapter;
import cn.dradafen.www.widget.dialog.DialogShow;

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
     * Set true only after save() succeeds. The back key and the back button then return RESULT_OK
     * with the list and settings; otherwise they finish without setting a result.
     */
    boolean issave=false;
    private PrintShopShowActivity activity;
    private String sname;
    private String sguid;
    private ArrayList<ShopRemarkImg> shopRemarkImgs;
    private PicPrintAdapter adapter;
    /**
     * Limit on entries: tvAdd is visible only while the list holds fewer than this. For example, 2
     * entries shows it and 3 hides it.
     */
    int PICNUM=3;
    /**
     * Index of the entry being edited, or -1 when adding a new one. Both camera() and
     * onActivityResult read it, so it must be set before the picture screen starts.
     */
    int selectposition=0;
    private int type=1;//动作 1保存二维码信息 2只打印
    private String oldString="";
    private ShowPrintRemarkInfo showPrintRemarkInfo;
    /**
     * Packs the list, shop id and settings as extras and opens this screen for a result with
     * request code 15. It does so only when the app's top activity is not already this screen, so
     * repeated taps do not stack copies.
     */
    public static void start(Activity context, ArrayList<ShopRemarkImg> shopRemarkImgs, String  sguid, ShowPrintRemarkInfo showPrintRemarkInfo) {
        Intent intent = new Intent();
        intent.setClass(context, PrintShopShowActivity.class);
        intent.putExtra("sguid",sguid);
        intent.putExtra("shopRemarkImgArrayList",shopRemarkImgs);
        intent.putExtra("showPrintRemarkInfo",showPrintRemarkInfo);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof PrintShopShowActivity)) {
            context.startActivityForResult(intent, 15);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_ercodeset;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View parentView, Bundle savedInstanceState) {
        activity = this;
        tvCenter.setText("二维码设置");
        // A missing list extra becomes an empty list, so the size check and the adapter below get
        // a list rather than null.
        shopRemarkImgs = (ArrayList<ShopRemarkImg>) getIntent().getSerializableExtra("shopRemarkImgArrayList");
        if(shopRemarkImgs==null){
            shopRemarkImgs=new ArrayList<>();
        }
        sguid=getIntent().getStringExtra("sguid");

        // The settings extra is used right away without a null check, so callers must pass a
        // non-null ShowPrintRemarkInfo.
        showPrintRemarkInfo=(ShowPrintRemarkInfo)getIntent().getSerializableExtra("showPrintRemarkInfo");
        ll_notnv.setChecked(showPrintRemarkInfo.isNotnv());

        // A missing QR caption gets a default label before it is put into the edit field.
        if(showPrintRemarkInfo.wxqrname==null){
            showPrintRemarkInfo.wxqrname="扫码入库";
        }
        et_wxqrname.setText(showPrintRemarkInfo.wxqrname);
        ll_wxqrcode.setChecked(showPrintRemarkInfo.isWxqrcode());
        // The caption field keeps its space in the layout (INVISIBLE, not GONE) and shows only
        // while the QR checkbox is checked.
        et_wxqrname.setVisibility(showPrintRemarkInfo.isWxqrcode()?View.VISIBLE:View.INVISIBLE);
        tvAdd.setVisibility(shopRemarkImgs.size() < PICNUM ? View.VISIBLE : View.GONE);
        adapter = new PicPrintAdapter(R.layout.item_ercode, shopRemarkImgs,api2);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions beyond the data list are ignored. A data row is opened for editing
                // through camera() after its index is remembered.
                if (position < PrintShopShowActivity.this.adapter.getData().size()) {
                    selectposition = position;
                    camera();
                }
            }
        });
        ll_wxqrcode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // This checkbox writes straight into showPrintRemarkInfo. The notnv flag and the
                // caption are copied from their views only when tv_print is pressed.
                showPrintRemarkInfo.setWxqrcode(b);
                et_wxqrname.setVisibility(b?View.VISIBLE:View.INVISIBLE);
            }
        });
    }
    /**
     * Builds one print job for each saved printer whose printercmd is 5, each with the same fixed
     * one-element JSON image list, and hands the jobs to ToolPrint. Printer configs are read from
     * JSON stored under phone+"PrintConfigList". Nothing is sent when that JSON parses to null,
     * the printer list is empty, or no printer matches. Setting type to 2 makes
     * printInteface.back() close the screen after printing.
     */
    private void print(){
        type=2;
        String PrintConfigList=ToolFile.getString(phone+"PrintConfigList","");
        PrintConfigList printConfigList=ToolGson.getInstance().jsonToBean(PrintConfigList,PrintConfigList.class);
        if(printConfigList!=null){
            if(printConfigList.getPrinters()!=null){
                if(printConfigList.getPrinters().size()!=0){
                    ArrayList<PrintBack> printBackArrayList=new ArrayList<>();
                    List<DefaultprinterBean> defaultprinterBeans=printConfigList.getPrinters();
                    ArrayList<String> imges=new ArrayList<>();
                    imges.add("HHABAAodVkIM");
                    for(DefaultprinterBean defaultprinterBean:defaultprinterBeans){
                        // Printers with no settings or no connection are skipped before printercmd
                        // is read.
                        if(defaultprinterBean.getPrinterset()!=null&&defaultprinterBean.getPrintconnect()!=null) {
                            if (defaultprinterBean.getPrinterset().getPrintercmd() == 5) {
                                PrintBack printBack = new PrintBack();
                                printBack.printercmd = defaultprinterBean.getPrinterset().getPrintercmd();
                                printBack.printdata = ToolGson.getInstance().toJson(imges);
                                printBack.printconnect = defaultprinterBean.getPrintconnect();
                                printBackArrayList.add(printBack);
                            }
                        }
                    }
                    if (printBackArrayList.size() != 0) {
                        ToolPrint.getInstance().Print(activity, printBackArrayList,printInteface);
                    }
                }
            }
        }
    }



    /**
     * Asks the server to build QR write jobs for this shop and prints whatever it returns. When
     * ispay is false it only shows the fee-expired dialog and sends nothing. The printer list in
     * the request comes from ToolPrint.print2. Setting type to 1 keeps the screen open once
     * printing ends.
     */
    private void QRCodeWrite(){
        type=1;
        if (!ispay) {
        DialogShow dialogShow = new DialogShow(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("您的年费已到期，为了不影响您的使用，请尽快联系客服:4000000000");
        dialogShow.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShow dialog) {
                dialog.dismiss();

            }
        });
        dialogShow.show();
        return;
        }
        WriteNVImage writeNVImage=new WriteNVImage();
        writeNVImage.setSguid(sguid);
        writeNVImage.setPrinters(ToolPrint.getInstance().print2(printInteface));
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .QRCodeWrite(writeNVImage)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                        // Code 1011 starts a relogin with the stored loginPost. Setting netType to
                        // 0 makes callBack.back() repeat this write.
                        if (response.code == 1011) {
                            netType=0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2,
                                    callBack);
                            toolLogin.jump(loginPost,0);
                        } else if (response.code == 0) {
                            ArrayList<PrintBack> printBackArrayList= response.data;
                            // On success the returned jobs go straight to ToolPrint. On this path
                            // the progress dialog is closed in printInteface.back().
                            ToolPrint.getInstance().Print(activity,printBackArrayList,printInteface);
                        } else {
                            // Any other code shows the server message and closes the progress
                            // dialog, which ends the chain.
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                            activity.dismissProgressDialog();
                        }
                    }
                },null,false,api2+"Print_V5/QRCodeWrite"));
    }


    /**
     * Returns RESULT_OK with the current adapter list, or an empty list if none, together
     * with showPrintRemarkInfo.
     */
    private void backfinish(){
        // Returns early after destroy(), because destroy() clears activity.
        if (activity == null) {
            return;
        }
        activity.dismissProgressDialog();
        Intent intent = new Intent();
        if (adapter != null && adapter.getData() != null) {
            intent.putExtra("shopRemarkImg", (ArrayList<ShopRemarkImg>)adapter.getData());
        } else{
            intent.putExtra("shopRemarkImg", new ArrayList<ShopRemarkImg>());
        }
        intent.putExtra("showPrintRemarkInfo",showPrintRemarkInfo);
        activity.setResult(RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * Only back() acts: it closes the progress dialog, and leaves only for a print-only run
     * (type 2). For a QR write the screen stays open.
     */
    PrintInteface printInteface=new PrintInteface() {
        @Override
        public void back() {
            PrintShopShowActivity.this.dismissProgressDialog();
            if(type==2){
                backfinish();
            }
        }

        @Override
        public void share(String printdata) {

        }

        @Override
        public void prinyType(boolean printType) {

        }

        @Override
        public void sucess() {

        }

        @Override
        public void faile() {

        }

        @Override
        public void printprinters(List<String> printconnects) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the entry returned by the picture screen. With selectposition -1 the entry is
        // inserted at the front. Otherwise it replaces the entry at that index, or removes it when
        // both url and imgname are null. For example, emptying index 1 of a 3-entry list leaves 2
        // entries and shows tvAdd again.
        if (resultCode == RESULT_OK) {
            if (requestCode == 15) {
                if (data != null) {
                    ShopRemarkImg shopRemarkImgnow= (ShopRemarkImg) data.getSerializableExtra("shopRemarkImg");
                    List<ShopRemarkImg> shopRemarkImgs = adapter.getData();
                    if (shopRemarkImgs == null) {
                        shopRemarkImgs = new ArrayList<>();
                    }
                    if (selectposition == -1) {
                        shopRemarkImgs.add(0, shopRemarkImgnow);
                        adapter.setNewData(shopRemarkImgs);
                    } else {
                        // A returned entry whose index is past the end of the current list is not
                        // applied.
                        if (selectposition < shopRemarkImgs.size()) {
                            if(shopRemarkImgnow.getUrl()==null&&shopRemarkImgnow.getImgname()==null){
                                shopRemarkImgs.remove(selectposition);
                            }else {
                                shopRemarkImgs.set(selectposition, shopRemarkImgnow);
                            }
                            adapter.setNewData(shopRemarkImgs);
                        }
                    }
                    tvAdd.setVisibility(adapter.getData().size() < PICNUM ? View.VISIBLE : View.GONE);
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera permission request is handled. camera() runs again only when every
        // requested permission was granted, and it reuses the selectposition set before the
        // request.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int index = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {//有权限未授予
                String permission = permissions[index];
            } else { //所有权限均被授予
                camera();
            }
        }
    }


    /**
     * Returns a new list holding only the entries whose url is non-null, in their original order;
     * an empty input gives an empty list.
     */
    private  ArrayList<ShopRemarkImg> getImages2(ArrayList<ShopRemarkImg> shopRemarkImgs){
        ArrayList<ShopRemarkImg> images=new ArrayList<>();
        int images2count=shopRemarkImgs.size();
        for(int i=0;i<images2count;i++){
            if(shopRemarkImgs.get(i).getUrl()!=null){
                images.add(shopRemarkImgs.get(i));
            }
        }
        return images;
    }



    /**
     * Opens the picture screen for the entry at selectposition, or with null for a new entry when
     * it is -1. Without camera permission it requests it instead, and onRequestPermissionsResult
     * calls back here after a full grant.
     */
    private void camera() {
        boolean havepermission = PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA");
        if (havepermission) {
            if (selectposition == -1) {
                ShopRemarkPicActivity.start(this, null);
            } else {
                ShopRemarkPicActivity.start(this, adapter.getData().get(selectposition));
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.CAMERA"});
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//是否触发按键为back键
            if(issave){
                Intent intent = new Intent();
                intent.putExtra("shopRemarkImg", (ArrayList<ShopRemarkImg>)adapter.getData());
                intent.putExtra("showPrintRemarkInfo",showPrintRemarkInfo);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }else{
                PrintShopShowActivity.this.finish();
            }
        }
        // Returning true consumes every key, not only back, so no key event reaches the default
        // handling.
        return true;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    /**
     * Drops references and resets fields, so later callbacks find activity null. backfinish()
     * checks for this.
     */
    @Override
    public void destroy() {
        super.destroy();
        this.activity=null;
        this.sname=null;
        this.sguid=null;
        this.shopRemarkImgs=null;
        this.type=0;
        this.selectposition=0;
        this.PICNUM=0;
        this.issave=false;
        this.showPrintRemarkInfo=null;
    }

    @OnClick({R.id.ll_back, R.id.tv_add, R.id.tv_print, R.id.tv_print2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                if(issave){
                    Intent intent = new Intent();
                    intent.putExtra("showPrintRemarkInfo",showPrintRemarkInfo);

                    intent.putExtra("shopRemarkImg", (ArrayList<ShopRemarkImg>)adapter.getData());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }else{
                    PrintShopShowActivity.this.finish();
                }
                break;
            case R.id.tv_add:
                boolean havepermission = PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA");
                // selectposition is set to -1 before the permission check. If camera() later runs
                // from the permission result, it then also opens the add flow.
                selectposition = -1;
                if (havepermission) {
                    ShopRemarkPicActivity.start(PrintShopShowActivity.this, null);
                } else {
                    PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.CAMERA"});
                }
                break;
            case R.id.tv_print:
                // The progress dialog opened here stays up through PrintConfigSave_v3, save and
                // QRCodeWrite. Whichever step ends the chain closes it.
                activity.initProgressDialog("数据加载中");
                // notnv and the caption are read from their views only now, just before the
                // settings are uploaded.
                showPrintRemarkInfo.setNotnv(ll_notnv.isChecked());
                showPrintRemarkInfo.wxqrname=et_wxqrname.getText().toString();
                PrintConfigSave_v3();
                break;
            // Print-only path. An unpaid account sees the fee dialog, and dismissing it leaves the
            // screen through backfinish(); otherwise print() runs.
            case R.id.tv_print2://打印
                if (!ispay) {
                    DialogShow dialogShow2 = new DialogShow(activity);
                    dialogShow2.setCanceledOnTouchOutside(true);
                    dialogShow2.setTitleText("您的年费已到期，为了不影响您的使用，请尽快联系客服:4000000000");
                    dialogShow2.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShow dialog) {
                            dialog.dismiss();
                            backfinish();
                        }
                    });
                    dialogShow2.show();
                    return;
                }
                print();
                break;
        }
    }


    /**
     * Uploads showPrintRemarkInfo. On code 0 it goes on to save(); on 1011 it relogs in with
     * netType 1; on other codes it shows the error and closes the progress dialog.
     */
    private void PrintConfigSave_v3() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .PrintConfigSave_v3(showPrintRemarkInfo)
                        .map(new HttpResultFuncAll()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType=1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2,
                                    callBack);
                            toolLogin.jump(loginPost,0);
                        } else if (response.code == 0) {
                            save();
                        } else {
                            ToolDialog.dialogNetShow(PrintShopShowActivity.this, response.code, response.message);
                            activity.dismissProgressDialog();
                        }
                    }
                }, null,true,api2+"shop/PrintConfigSave_v3"));
    }

    /**
     * Records which request got a 1011 reply so callBack can repeat it: 0 is the QR write, 1 the
     * settings upload, 2 the image save. It is written just before each relogin.
     */
    private int netType=0;
    private CallBack callBack=new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0://二维码写入
                    QRCodeWrite();
                    break;
                case 1://PrintConfigSave_v3
                    PrintConfigSave_v3();
                    break;
                case 2://二维码保存
                    save();
                    break;
            }
        }
    };

    /**
     * Uploads the adapter's current list under this shop's sguid.
     */
    private void save() {
        QRCodeConfigSave qrCodeConfigSave = new QRCodeConfigSave();
        qrCodeConfigSave.setSguid(sguid);
        qrCodeConfigSave.setImages(adapter.getData());
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .QRCodeConfigSave(qrCodeConfigSave)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType=2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2,
                                    callBack);
                            toolLogin.jump(loginPost,0);
                        } else if (response.code == 0) {
                            // Marks a successful save so that leaving the screen returns the data.
                            // QR writing follows only when notnv is off and the list has entries.
                            // For example, notnv false with 2 entries runs QRCodeWrite, while
                            // notnv true just closes the dialog.
                            issave=true;
                            if(showPrintRemarkInfo.isNotnv()||adapter == null || adapter.getData() == null||adapter.getData().size()==0){
                                activity.dismissProgressDialog();
                            }else {
                                QRCodeWrite();
                            }
                        } else {
                            ToolDialog.dialogNetShow(PrintShopShowActivity.this.activity, response.code, response.message);
                            activity.dismissProgressDialog();
                        }
                    }
                }, activity,false,api2+"shop/QRCodeConfigSave"));
    }
}
