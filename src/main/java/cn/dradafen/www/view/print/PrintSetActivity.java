/*
 * Edits one printer configuration and saves it to the server. When started with an id it loads
 * that configuration through PrintConfigInfo; without one, initdata builds a local default. Child
 * screens, dialogs and onActivityResult then change the shared defaultprinterBean. Save posts the
 * bean and finishes; test print saves first, then asks the server for print data and hands it to
 * ToolPrint. For network printers whose paper index is 2 and command index is 5, a UDP broadcast
 * on Conts.LISENT_PORT finds the printer and sends it a configuration packet. The netType and
 * permissionrtpe fields record which request to retry after re-login and which action to resume
 * after a permission grant.
 */
package cn.dradafen.www.view.print;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.manager.Conts;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ByteUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.IpUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.Printconfigstring;
import cn.dradafen.www.view.modle.PrintconnectBean;
import cn.dradafen.www.view.modle.PrinterInf;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.dialog.DialogQx;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.widget.dialog.PrintListDialog;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen that returns RESULT_OK to its caller after a save, a delete or a finished test print, so
 * the caller can reload its printer list.
 */
public class PrintSetActivity extends BaseActivity {

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_printselect;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_ip)
    TextView tv_ip;
    @BindView(R.id.tv_page)
    TextView tvPrintpaper;
    @BindView(R.id.tv_type)
    TextView tv_printercmd;
    @BindView(R.id.tv_printtype)
    TextView tv_printmode;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_connettype)
    TextView tvPrinttpe;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_del)
    TextView tv_del;//删除

    /**
     * Config id from the "id" extra. The value -1 marks a new configuration, and any other value
     * is sent to PrintConfigInfo and PrintConfigDelete. onActivityResult declares a local of the
     * same name, which hides this field there.
     */
    private int id = 0;

    /**
     * Index into ConstantManager.PAPERS. Together with printercmd and the connect type it decides
     * whether the setting button is shown.
     */
    private int printpaper;//纸张
    /**
     * Index into ConstantManager.CMDS. The pair (printpaper 2, printercmd 5) on a type-1
     * connection is the only case that enables the UDP network setup.
     */
    private int printercmd;//指令模式
    private ToolPrint toolPrint;//工具类
    /**
     * Set to 1 or 0 just before PrintSelectActivity is opened. Both cases open it with the same
     * arguments and the same request code 20.
     */
    private int type = 0;//0-页面 1-小票类型

    /**
     * Working copy of the configuration that every save, test and delete sends. It is filled by
     * PrintConfigInfo or initdata, and onViewClicked calls initdata whenever it is still null.
     */
    private DefaultprinterBean defaultprinterBean;
    /**
     * Kept as a field so the results for request codes 1 and 2 can write into the bean this dialog
     * is editing. The dialog's bean becomes the screen's bean only when its save listener runs.
     */
    private PrintListDialog printListDialog = null;
    /**
     * Built in the printprinters callback of test(int) and posted by test(). Nothing is sent
     * before that callback has run.
     */
    OrderPrint orderPrint;

    /**
     * Opens this screen for result with request code 1. It does nothing when the top activity is
     * already a PrintSetActivity, so a repeated tap cannot stack a second copy.
     */
    public static void start(Activity context, int id) {
        Intent starter = new Intent(context, PrintSetActivity.class);
        starter.putExtra("id", id);
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof PrintSetActivity)) {
            context.startActivityForResult(starter, 1);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages and the 4-second delayed runnables, so that no save, finish or
        // test fires after the screen is gone.
        mMyHandler.removeCallbacksAndMessages(null);
        id = 0;
        printercmd = 0;
        printpaper = 0;
        defaultprinterBean = null;
        type = 0;
        printListDialog = null;

        // Only the references are cleared here. The socket itself is closed by stopUDPSocket,
        // which destroy() calls.
        client = null;
        receivePacket = null;
        receiveByte = null;
        IpData = null;
        ipAddress = null;
        isfirst = false;
        ip = null;
        net = 0;
        printerInf = null;

        permissionrtpe = 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("打印机选择");
        tvSetting.setText("设置");
        // Falls back to -1 when no extra was passed, which selects the new-configuration path
        // below.
        id = getIntent().getIntExtra("id", -1);
        if (id == -1) {
            initdata();
        } else {
            PrintConfigInfo();
        }
        // Shows the phone's own address so the user can give the printer an address on the same
        // subnet.
        String ip = IpUtils.getInstance().getIPAddress(this);
        tv_ip.setText("本机IP:" + ip);
    }

    /**
     * Builds an unsaved default: config type 3, the printer name "其他打印机", and empty set and
     * connect beans. printpaper and printercmd are taken from the empty Printconfigstring's
     * defaults. The print mode is preset to 3 only when ToolString's pay type equals "零售". The
     * setting button is hidden because the default has no connect type that enables it.
     */
    private void initdata() {
        defaultprinterBean = new DefaultprinterBean();
        defaultprinterBean.setPrintconfigtype(3);
        DefaultprinterBean.PrinterinfoBean printerinfoBean = new DefaultprinterBean.PrinterinfoBean();
        String paytype = ToolString.getInstance().getPayType();
        if (paytype.equals("零售")) {
            printerinfoBean.setPrintmode(3);//打印模式
            tv_printmode.setText("货号+颜色+尺码");
        }
        printerinfoBean.setPrintername("其他打印机");//打印机名称
        defaultprinterBean.setPrinterinfo(printerinfoBean);
        Printconfigstring Printerset = new Printconfigstring();
        defaultprinterBean.setPrinterset(Printerset);
        PrintconnectBean Printconnect = new PrintconnectBean();
        defaultprinterBean.setPrintconnect(Printconnect);
        printpaper = defaultprinterBean.getPrinterset().getPrintpaper();
        printercmd = defaultprinterBean.getPrinterset().getPrintercmd();

        tvSetting.setVisibility(View.GONE);
    }

    /**
     * 获取打印机配置信息
     */
    private void PrintConfigInfo() {
        // Loads the configuration with the current id. Code 1011 stores netType 4 and re-logs in
        // with the saved LoginPost, and callBack then reruns this method. Code 0 fills the fields
        // and labels; any other code shows the server message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrintConfigInfo(id).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DefaultprinterBean>>() {
                    @Override
                    public void onNext(GlobalResponse<DefaultprinterBean> baseResponse) {
                        if (baseResponse.code == 1011) {//表示在别处登陆
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                            mToolLogin.jump(loginPost, 0);
                        } else if (baseResponse.code == 0) {
                            defaultprinterBean = baseResponse.data;
                            // A null payload is replaced by the local default, so the reads below
                            // always have a bean.
                            if (defaultprinterBean == null)
                                initdata();

                            printpaper = defaultprinterBean.getPrinterset().getPrintpaper();
                            printercmd = defaultprinterBean.getPrinterset().getPrintercmd();
                            PrintconnectBean Printconnect = defaultprinterBean.getPrintconnect();
                            show(Printconnect);
                            tv_name.setText(defaultprinterBean.getPrinterinfo().getPrintername());
                            int printmode = defaultprinterBean.getPrinterinfo().getPrintmode();
                            // Mode 1 and mode 2 get their own labels. Every other value, 3
                            // included, gets the three-part label.
                            String mode = printmode == 1 ? "货号" : printmode == 2 ? "货号+颜色" : "货号+颜色+尺码";
                            tv_printmode.setText(mode);
                            // Both indexes are used directly as array positions, so the server
                            // must send values inside PAPERS and CMDS.
                            tvPrintpaper.setText(ConstantManager.PAPERS[printpaper]);
                            tv_printercmd.setText(ConstantManager.CMDS[printercmd]);

                            // Delete is offered only for configurations whose config type is 3.
                            if (defaultprinterBean.getPrintconfigtype() == 3) {
                                tv_del.setVisibility(View.VISIBLE);
                            } else {
                                tv_del.setVisibility(View.GONE);
                            }

                            // The same visibility rule appears in show and in the request-20
                            // result. All three copies must stay in step with the branch in the
                            // tv_setting click.
                            if (Printconnect.getConnecttype() == 1 && printpaper == 2 && printercmd == 5) {
                                tvSetting.setVisibility(View.VISIBLE);
                            } else if (Printconnect.getConnecttype() == 5) {
                                tvSetting.setVisibility(View.VISIBLE);
                            } else {
                                tvSetting.setVisibility(View.GONE);
                            }

                        } else {
                            ToolDialog.dialogNetShow(PrintSetActivity.this, baseResponse.code, baseResponse.message);
                        }
                    }
                }, this, false, api2 + "company/PrintConfigInfo"));
    }

    /**
     * Writes the connection label for connect types 1 to 5, using an empty string for null
     * addresses or names. Any other type leaves the label unchanged. A null bean changes neither
     * the label nor the setting button.
     */
    private void show(PrintconnectBean Printconnect) {
        if (Printconnect != null) {
            int connecttype = Printconnect.getConnecttype();
            if (connecttype == 2) {
                String androidprintername = Printconnect.getAndroidprintername() != null ? Printconnect.getAndroidprintername() : "";
                tvPrinttpe.setText("蓝牙-" + androidprintername);
            } else if (connecttype == 1) {
                String IP = Printconnect.getIpaddress() != null ? Printconnect.getIpaddress() : "";
                tvPrinttpe.setText("网络-" + IP);
            } else if (connecttype == 3) {
                String ip = Printconnect.getDeviceaddress() != null ? Printconnect.getDeviceaddress() : "";
                tvPrinttpe.setText("云-" + ip);
            } else if (connecttype == 4) {
                tvPrinttpe.setText("远程打印");
            } else if (connecttype == 5) {
                String ip = Printconnect.getDeviceaddress() != null ? Printconnect.getDeviceaddress() : "";
                tvPrinttpe.setText("云盒子-" + ip);
            }
            // The setting button shows for a network printer with paper 2 and command 5, or for
            // type 5. All other combinations hide it.
            if (connecttype == 1 && printpaper == 2 && printercmd == 5) {
                tvSetting.setVisibility(View.VISIBLE);
            } else if (connecttype == 5) {
                tvSetting.setVisibility(View.VISIBLE);
            } else {
                tvSetting.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Every click first makes sure a bean exists, so the branches below can dereference
     * defaultprinterBean.
     */
    @OnClick({R.id.ll_back, R.id.ll_connettype, R.id.ll_printtype, R.id.ll_name, R.id.ll_contenttypes, R.id.ll_type, R.id.ll_page, R.id.tv_add, R.id.tv_setting, R.id.tv_save, R.id.tv_del})
    public void onViewClicked(View view) {
        if (defaultprinterBean == null)
            initdata();
        Printconfigstring printerset;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_save:
                // Saving goes through handler message 2, which closes the UDP socket before
                // Printconfigsave runs.
                if (mMyHandler != null)//保存配置
                    mMyHandler.sendEmptyMessage(2);
                break;
            case R.id.ll_connettype://类型
                onNewsItemClick();
                break;
            case R.id.ll_printtype://打印模式
                if (defaultprinterBean == null)
                    initdata();
                // The current print mode goes out as the preselected value, and the pick returns
                // under request code 25 as "id" and "name".
                UserShopActivity.start(this, 11, "选择打印模式", null, defaultprinterBean.getPrinterinfo().getPrintmode(), null, -1, 25);
                break;
            case R.id.ll_name:
                // The dialog is prefilled with the current name. A trimmed non-empty input renames
                // the bean and the label, while blank input leaves both unchanged and shows a
                // message.
                final InputRemarkDialog dialog = new InputRemarkDialog(PrintSetActivity.this, tv_name.getText().toString());
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("请输入名称 ");
                dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog dialog) {
                        dialog.dismiss();
                        String name = dialog.getEt_dialog_remark().getText().toString().trim();
                        if (!TextUtils.isEmpty(name)) {
                            DefaultprinterBean.PrinterinfoBean printerinfo = defaultprinterBean.getPrinterinfo();
                            printerinfo.setPrintername(name);
                            defaultprinterBean.setPrinterinfo(printerinfo);
                            tv_name.setText(name);
                        } else {
                            ToolDialog.dialogShow(PrintSetActivity.this, "输入客户类别名称不能为空");
                        }
                    }
                })
                        .setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(InputRemarkDialog dialog) {
                                dialog.dismiss();
                            }
                        });
                dialog.show();
                break;
            case R.id.ll_contenttypes://打印内容
                // The current content type list goes out, and the new list returns under request
                // code 10.
                ContentTypeActivity.start(this, defaultprinterBean.contenttypes, 10);
                break;
            case R.id.ll_type://类型
                type = 1;
                PrintSelectActivity.start(this, -1, defaultprinterBean.getPrintconfigtype(), 20);
                break;
            case R.id.ll_page://小票纸张
                type = 0;
                PrintSelectActivity.start(this, -1, defaultprinterBean.getPrintconfigtype(), 20);
                break;
            case R.id.tv_add://测试打印
                // Test print first saves the configuration through searchNetTest, so the server
                // has an id to print with. The progress dialog is dismissed by a later failure or
                // by ToolPrint's back callback.
                initProgressDialog("连接打印机");
                searchNetTest();
                break;
            case R.id.tv_setting://去设置
                if (defaultprinterBean == null)
                    initdata();
                // Type 1 goes on to the UDP search only for paper 2 with command 5. Type 5 records
                // permissionrtpe 3, so that granting location later resumes box().
                int connecttype = defaultprinterBean.getPrintconnect().getConnecttype();
                if (connecttype == 1) {
                    initProgressDialog("连接打印机");
                    printerset = defaultprinterBean.getPrinterset();
                    int printercmd = printerset.getPrintercmd();
                    if (!(printerset.getPrintpaper() == 2 && printercmd == 5))
                        return;
                    searchNet();
                } else if (connecttype == 5) {
                    permissionrtpe = 3;
                    box();//wifi
                }
                break;

            case R.id.tv_del:
                del();
                break;
        }
    }

    /**
     * Deletes the configuration with the current id. Success returns RESULT_OK and closes the
     * screen, and code 1011 sets netType 3 so the delete is retried after re-login.
     */
    private void del() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PrintConfigDelete(id).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse baseResponse) {
                        if (baseResponse.code == 1011) {//表示在别处登陆
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                            mToolLogin.jump(loginPost, 0);
                        } else if (baseResponse.code == 0) {
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(PrintSetActivity.this, baseResponse.code, baseResponse.message);
                        }
                    }
                }, this, true, api2 + "company/PrintConfigDelete"));
    }

    /**
     * Loop flag for the UDP receive thread. It is set in startSocketThread and cleared by
     * stopUDPSocket.
     */
    private boolean isThreadRunning = false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored even when they are RESULT_OK, and only RESULT_OK
        // results are applied.
        if (data == null)
            return;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 25://打印模式
                    String titlestr = data.getStringExtra("name");
                    // Defaults to mode 1 when the picker returns no id.
                    int id = data.getIntExtra("id", 1);
                    defaultprinterBean.getPrinterinfo().setPrintmode(id);
                    tv_printmode.setText(titlestr);
                    break;
                case 20://纸张和指令模式
                    // Paper and command default to index 0. The bigfonts and clouds flags default
                    // to -1, so they count as off unless they are exactly 1.
                    printpaper = data.getIntExtra("printpaper", 0);
                    printercmd = data.getIntExtra("printercmd", 0);
                    int bigfonts = data.getIntExtra("bigfonts", -1);
                    int clouds = data.getIntExtra("clouds", -1);
                    int isdszcloud = data.getIntExtra("isdszcloud", 0);
                    tvPrintpaper.setText(ConstantManager.PAPERS[printpaper]);
                    tv_printercmd.setText(ConstantManager.CMDS[printercmd]);

                    Printconfigstring printerset = defaultprinterBean.getPrinterset();
                    printerset.setPrintercmd(printercmd);
                    printerset.setPrintpaper(printpaper);
                    printerset.setIscloud(clouds == 1);
                    printerset.setIsbigfont(bigfonts == 1);
                    // The connect type is derived from the picks, checked in this order:
                    // isdszcloud 1 gives 5, clouds 1 gives 3, and command 1 gives 4. Otherwise it
                    // is 1 when no Bluetooth name is stored and 2 when one is. For example, clouds
                    // 0, command 5, paper 2 and no Bluetooth name give type 1, which shows the
                    // setting button.
                    int oldcoontype = defaultprinterBean.getPrintconnect().getConnecttype();//没改变前的
                    if (isdszcloud == 1) {
                        defaultprinterBean.getPrintconnect().setConnecttype(5);
                    } else if (clouds == 1) {
                        defaultprinterBean.getPrintconnect().setConnecttype(3);
                    } else if (printercmd == 1) {
                        defaultprinterBean.getPrintconnect().setConnecttype(4);
                    } else if (defaultprinterBean.getPrintconnect().getAndroidprintername() == null) {
                        defaultprinterBean.getPrintconnect().setConnecttype(1);
                    } else {
                        defaultprinterBean.getPrintconnect().setConnecttype(2);
                    }
                    int nowconnecttpe = defaultprinterBean.getPrintconnect().getConnecttype();//改变后的
                    int connecttype = nowconnecttpe;
                    if (connecttype == 1 && printpaper == 2 && printercmd == 5) {
                        tvSetting.setVisibility(View.VISIBLE);
                    } else if (connecttype == 5) {
                        tvSetting.setVisibility(View.VISIBLE);
                    } else {
                        tvSetting.setVisibility(View.GONE);
                    }
                    // The label is redrawn only when the derived type differs from the type held
                    // before this result.
                    if (oldcoontype != nowconnecttpe)
                        show(defaultprinterBean.getPrintconnect());
                    defaultprinterBean.setPrinterset(printerset);
                    break;
                // A device chosen under request code 1 is written into the dialog's bean as a
                // type-2 connection with its name and deviceid. The screen's bean changes only
                // when the dialog is saved.
                case 1:
                    if (printListDialog != null) {
                        String name = data.getStringExtra("name");
                        String deviceid = data.getStringExtra("deviceid");
                        DefaultprinterBean defaultprinterBean = printListDialog.getDefaultprinterBean();
                        defaultprinterBean.getPrintconnect().setAndroidprintername(name);
                        defaultprinterBean.getPrintconnect().setDeviceid(deviceid);
                        defaultprinterBean.getPrintconnect().setConnecttype(2);
                        printListDialog.setDefaultprinterBean(defaultprinterBean);
                    }
                    break;
                case 2:
                    // Stores the returned "no" as the dialog bean's device address.
                    String no = data.getStringExtra("no");
                    DefaultprinterBean defaultprinterBean = printListDialog.getDefaultprinterBean();
                    defaultprinterBean.getPrintconnect().setDeviceaddress(no);
                    printListDialog.setDefaultprinterBean(defaultprinterBean);
                    break;
                case 10:
                    // The new list is applied only while a screen bean exists.
                    ArrayList<Integer> content = data.getIntegerArrayListExtra("content");
                    if (this.defaultprinterBean != null)
                        this.defaultprinterBean.contenttypes = content;
                    break;
            }
        }
    }

    /**
     * Tells callBack which request to retry after a 1011 re-login: 0 is searchNetTest, 1
     * Printconfigsave, 2 test, 3 del and 4 PrintConfigInfo.
     */
    private int netType = 0;
    /**
     * Given to ToolLogin. When login completes, back() reruns the request that netType names.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    searchNetTest();
                    break;
                case 1:
                    Printconfigsave();
                    break;
                case 2:
                    test();
                    break;
                case 3:
                    del();
                    break;
                case 4:
                    PrintConfigInfo();
                    break;
            }
        }
    };

    /**
     * 保存
     */
    private void Printconfigsave() {
        // Posts the whole bean. On code 0 it stores the returned id and sends handler message 20
        // after 200 ms, which sets RESULT_OK and finishes. Code 1011 sets netType 1 for a retry.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Printconfigsave(defaultprinterBean).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> baseResponse) {
                        if (baseResponse.code == 1011) {//表示在别处登陆
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                            mToolLogin.jump(loginPost, 0);
                        } else if (baseResponse.code == 0) {
                            defaultprinterBean.setId(baseResponse.data);
                            mMyHandler.sendEmptyMessageDelayed(20, 200);
                        } else {
                            ToolDialog.dialogNetShow(PrintSetActivity.this, baseResponse.code, baseResponse.message);
                        }
                    }
                }, this, true, api2 + "company/Printconfigsave"));
    }


    /**
     * Opens the connection dialog on the current bean. Save adopts the dialog's bean and refreshes
     * the label. The scan button adopts it too, sets permissionrtpe 1 and opens the camera. The
     * search button sets permissionrtpe 2 and starts the Bluetooth search.
     */
    public void onNewsItemClick() {
        printListDialog = new PrintListDialog(this, defaultprinterBean);
        printListDialog.setCanceledOnTouchOutside(true);
        printListDialog.setSaveClickRemarkListener(new PrintListDialog.OnPrintListDialogClickListener() {
            @Override
            public void onClick(PrintListDialog dialog) {
                defaultprinterBean = dialog.getDefaultprinterBean();
                dialog.dismiss();
                PrintconnectBean printconnect = defaultprinterBean.getPrintconnect();
                show(printconnect);
            }
        })
                .setmIPListener(new PrintListDialog.OnPrintListDialogClickListener() {
                    @Override
                    public void onClick(PrintListDialog dialog) {
                        defaultprinterBean = dialog.getDefaultprinterBean();
                        permissionrtpe = 1;
                        camera();//扫一扫
                    }
                })
                .setSearchClickRemarkListener(new PrintListDialog.OnPrintListDialogClickListener() {
                    @Override
                    public void onClick(PrintListDialog dialog) {
                        permissionrtpe = 2;
                        bluetoothsearch();//蓝牙
                    }
                })
                .show();
    }

    /**
     * 测试保存
     */
    private void searchNetTest() {
        // Uses the same save endpoint as Printconfigsave, but on success it keeps the screen open
        // and starts test(int) with the returned id. Failures dismiss the progress dialog shown by
        // the caller.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Printconfigsave(defaultprinterBean).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                    @Override
                    public void onNext(GlobalResponse<Integer> baseResponse) {
                        if (baseResponse.code == 1011) {//表示在别处登陆
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                            mToolLogin.jump(loginPost, 0);
                        } else if (baseResponse.code == 0) {
                            defaultprinterBean.setId(baseResponse.data);
                            test(baseResponse.data);
                        } else {
                            dismissProgressDialog();
                            ToolDialog.dialogNetShow(PrintSetActivity.this, baseResponse.code, baseResponse.message);
                        }
                    }
                }, this, true, api2 + "company/Printconfigsave"));
    }

    private void searchNet() {
        String ip = defaultprinterBean.getPrintconnect().getIpaddress();
        if (ip != null && !ip.equals("")) {
            IpData = ip.replace(".", "\\").split("[^\\d]+");
        }
        if (IpData.length != 4 || IpData[0] == null) {
            ipAddress = IpUtils.getInstance().getIPAddress(this);
            ipAddress = ipAddress.replace(".", "\\");
            IpData = ipAddress.split("[^\\d]+");
            if (IpData.length == 3) {
                IpData = new String[]{IpData[0], IpData[1], IpData[2], "200"};
            }
        }
        if (IpData != null && IpData.length == 4) {
            try {
                if (client == null) {
                    // The socket and packet are created once and reused until stopUDPSocket clears
                    // them.
                    client = new DatagramSocket(Conts.LISENT_PORT);
                }
                if (receivePacket == null) {
                    // Receives into the shared 35-byte buffer, which is one byte longer than the
                    // 34-byte printer reply.
                    receivePacket = new DatagramPacket(receiveByte, 35);
                }
                startSocketThread();
            } catch (SocketException e) {
                e.printStackTrace();
                stopUDPSocket();
            }
        }
        // If no printer reply has arrived after 4 seconds (net still 0), the configuration is
        // saved and tested anyway.
        mMyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (net == 0) {
                    searchNetTest();
                }
            }
        }, 4000);
    }

    /**
     * Used after the printer has acknowledged a new address. It waits 4 seconds, then runs the
     * save and test on the main thread, because the caller is the socket thread.
     */
    private void testprint() {
        mMyHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        searchNetTest();
                    }
                });
            }
        }, 4000);
    }


    @Override
    public void destroy() {
        super.destroy();
        // Closes the UDP socket, which also ends a blocking receive in the listener thread.
        stopUDPSocket();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Created during field setup on the main thread, so its messages run there. Message 20
     * finishes with RESULT_OK; message 2 closes the UDP socket and then saves.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 20:
                    setResult(RESULT_OK);
                    finish();
                    break;
                case 2:
                    stopUDPSocket();
                    Printconfigsave();
                    break;
            }
            return true;
        }
    });

    /**
     * Runs a test print for the saved id through the ToolPrint singleton. The printprinters
     * callback ignores the list it receives and builds an OrderPrint with print source "1" and
     * only this id, then calls test(). The back callback closes the screen with RESULT_OK.
     */
    private void test(int id) {
        defaultprinterBean.setId(id);
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.startTest(new PrintInteface() {
                @Override
                public void sucess() {
                }

                @Override
                public void faile() {
                }

                @Override
                public void printprinters(List<String> printers) {
                    List<String> Printers = new ArrayList<>();
                    Printers.add("" + id);
                    orderPrint = new OrderPrint();
                    orderPrint.setPrintsource("1");
                    orderPrint.setPrinters(Printers);
                    test();
                }

                @Override
                public void back() {
                    dismissProgressDialog();
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void prinyType(boolean ontype) {

                }

                @Override
                public void share(String type) {
                }
            });
        }
    }

    /**
     * Asks the server for test print data for orderPrint. Code 0 keeps the returned list in
     * printBack and moves on to printTest, while code 1011 sets netType 2 for a retry.
     */
    private void test() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Test(orderPrint).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> baseResponse) {
                        if (baseResponse.code == 1011) {//表示在别处登陆
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                            mToolLogin.jump(loginPost, 0);
                        } else if (baseResponse.code == 0) {
                            printBack = baseResponse.data;
                            printTest();
                        } else {
                            dismissProgressDialog();
                            ToolDialog.dialogNetShow(PrintSetActivity.this, baseResponse.code, baseResponse.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/Test"));
    }

    /**
     * Prints printBack once the needed permissions are held, and stores permissionrtpe 5 so a
     * later grant resumes the print. On Android 12 and later it needs storage, phone state and
     * Bluetooth scan; below that it needs storage, phone state and both location permissions. When
     * ToolSysEnv's device check is true, an explanation dialog comes before the request.
     */
    private void printTest() {
        permissionrtpe = 5;
        boolean isHasStoragePermission = PermissionMUtil.checkMPermission(PrintSetActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean isHasPhonepermission = PermissionMUtil.checkMPermission(PrintSetActivity.this, Manifest.permission.READ_PHONE_STATE);
        boolean isHasLocationpermission = PermissionMUtil.checkMPermission(PrintSetActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean isHasLocationpermissions = PermissionMUtil.checkMPermission(PrintSetActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION);

        Log.e("----------SDK_INT-", Build.VERSION.SDK_INT + "");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//12
            if (isHasStoragePermission && isHasPhonepermission && PermissionMUtil.hasBluetoothScanPermission(this)) {
                if (toolPrint != null)
                    toolPrint.Print(printBack);
            } else if (ToolSysEnv.getInstance().isHuaWei()) {
                DialogQx dialogQx = new DialogQx(PrintSetActivity.this);
                dialogQx.setCanceledOnTouchOutside(false);
                dialogQx.setTitleText("申请存储权限\n" +
                        "  由于打印数据比较大，用文件进行数据传输\n\n读取通话状态和移动网络信息权限\n" +
                        "  在打印设置时，需要知道手机IP，在设置打印机为网络连接情况下，我们需要知道手机的ip，根据手机ip" +
                        " 为用户提供相关ip设置。\n\n蓝牙权限\n" +
                        "  连接蓝牙打印机时需要蓝牙扫描和连接权限。");
                dialogQx.setCancerClickListener(new DialogQx.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogQx dialog) {
                        dialog.dismiss();
                    }
                })
                        .setConfirmClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx dialog) {
                                dialog.dismiss();
                                PermissionMUtil.requestMPermission(PrintSetActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN});
                            }
                        });
                dialogQx.show();
            } else {
                PermissionMUtil.requestMPermission(PrintSetActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN});
            }
        } else {
            if (isHasStoragePermission && isHasPhonepermission && isHasLocationpermission && isHasLocationpermissions) {
                if (toolPrint != null)
                    toolPrint.Print(printBack);
            } else if (ToolSysEnv.getInstance().isHuaWei()) {
                DialogQx dialogQx = new DialogQx(PrintSetActivity.this);
                dialogQx.setCanceledOnTouchOutside(false);
                dialogQx.setTitleText("申请存储权限\n" +
                        "  由于打印数据比较大，用文件进行数据传输\n\n读取通话状态和移动网络信息权限\n" +
                        "  在打印设置时，需要知道手机IP，在设置打印机为网络连接情况下，我们需要知道手机的ip，根据手机ip" +
                        " 为用户提供相关ip设置。\n\n访问确切位置信息（使用GPS和网络进行定位)\n" +
                        "  在用户使用蓝牙打印机的情况下，需要开启 定位信息的权限。\n\n访问大致位置信息（使用网络进行定位）\n" +
                        "  在用户使用蓝牙打印机的情况下，需要开启 定位信息的权限。");
                dialogQx.setCancerClickListener(new DialogQx.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogQx dialog) {
                        dialog.dismiss();
                    }
                })
                        .setConfirmClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx dialog) {
                                dialog.dismiss();
                                PermissionMUtil.requestMPermission(PrintSetActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
                            }
                        });
                dialogQx.show();
            } else {
                PermissionMUtil.requestMPermission(PrintSetActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
            }
        }
    }


    /*网络设置*/
    private DatagramSocket client;
    /**
     * Listener thread made by startSocketThread. It is reused while alive and running.
     */
    private Thread clientThread;
    private DatagramPacket receivePacket;
    /**
     * Receive buffer shared by every packet read on the listener thread.
     */
    private byte[] receiveByte = new byte[35];
    /**
     * The four address parts used in the configuration packet, filled by searchNet.
     */
    private String[] IpData = new String[4];
    private String ipAddress;
    /**
     * Makes sure only the first 34-byte printer reply is parsed and answered with a configuration
     * packet.
     */
    private boolean isfirst = false;
    private InetAddress ip;
    /**
     * Search state: 0 means nothing heard yet, 1 means the printer info was received, and 2 means
     * the printer's 33-byte reply arrived.
     */
    private int net = 0;
    private PrinterInf printerInf = null;

    /**
     * Ends the listener. Closing the socket makes a blocked receive throw, which ends the thread.
     * isfirst and receivePacket are reset so the next search starts clean.
     */
    public void stopUDPSocket() {
        isThreadRunning = false;
        if (clientThread != null)
            clientThread.interrupt();
        if (client != null) {
            client.close();
            client = null;
        }
        isfirst = false;
        receivePacket = null;
    }

    /**
     * With a live running thread, it only rebroadcasts the discovery message. Otherwise it starts
     * a new receive loop and then broadcasts.
     */
    private void startSocketThread() {
        if (clientThread != null && clientThread.isAlive() && isThreadRunning) {
            send();
            return;
        }
        isThreadRunning = true;
        clientThread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (isThreadRunning) {
                    if (client != null) {
                        try {
                            // Blocks until a packet arrives. Any IOException, including the one
                            // from closing the socket, stops the socket and ends the thread.
                            client.receive(receivePacket);
                        } catch (IOException e) {
                            stopUDPSocket();
                            e.printStackTrace();
                            return;
                        }
                    }
                    DatagramPacket packet = receivePacket;
                    if (packet == null) {
                        continue;
                    }
                    String recevieString = new String(packet.getData(), packet.getOffset(),
                            packet.getLength());
                    // Skips packets equal to the discovery message this socket broadcasts itself.
                    if (!recevieString.equals("XP0001FIND")) {
                        if (packet.getLength() == 34) {//收到打印机信息
                            // The first 34-byte reply is parsed and the configuration is broadcast
                            // back. Later 34-byte replies are ignored until isfirst is reset.
                            if (!isfirst) {
                                isfirst = true;
                                net = 1;
                                printerInf = convetData(packet.getData());
                                sendData();
                            }
                        } else if (packet.getLength() == 33 && packet.getAddress() != null
                                && !packet.getAddress().getHostAddress().equals(
                                IpUtils.getInstance().getIPAddress(PrintSetActivity.this))) {
                            // A 33-byte reply from any address other than the phone's own ends the
                            // search and schedules the save and test print.
                            net = 2;
                            stopUDPSocket();
                            testprint();
                        }
                    }
                    // receive shrinks the packet length to the last packet's size. Restoring 35
                    // lets the next reply be read whole.
                    packet.setLength(35);
                }
            }
        });
        clientThread.start();
        send();
    }

    /**
     * Assembles the packet in this order: the 10 ASCII bytes of "XP0001SAVE", 6 MAC bytes, 2 fixed
     * bytes, 4 address bytes, 4 bytes from getYmByte, 4 from getMaskByte, 1 port byte and 2 DHCP
     * bytes. That is 33 bytes in all. printerInf must already be set.
     */
    private byte[] getConfigData() {
        byte[] content = "XP0001SAVE".getBytes();
        byte[] mac = printerInf.getMacByte();
        byte[] length = new byte[]{0x22, 0x00};
        byte[] getIpData = getIpByte();
        byte[] getMaskData = getMaskByte();
        byte[] getYmData = getYmByte();
        byte[] newcontent = ByteUtil.byteMerger(content, mac);
        newcontent = ByteUtil.byteMerger(newcontent, length);
        newcontent = ByteUtil.byteMerger(newcontent, getIpData);
        newcontent = ByteUtil.byteMerger(newcontent, getYmData);
        newcontent = ByteUtil.byteMerger(newcontent, getMaskData);
        // The port is read under the key phone plus "netport", and both a missing value and an
        // empty one become "9100".
        String str = ToolFile.getString(phone + "netport", "9100");
        if (str.equals("")) {
            str = "9100";
        }
        // The port is reduced to the single byte that ByteUtil.intToByte returns.
        byte[] portbyte = new byte[]{ByteUtil.intToByte(Integer.parseInt(str))};
        newcontent = ByteUtil.byteMerger(newcontent, portbyte);
        byte[] DhcpData = getDhcpByte(false);
        newcontent = ByteUtil.byteMerger(newcontent, DhcpData);
        return newcontent;
    }

    /**
     * Two bytes: 0x17, then 1 when dhcp is true and 0 when it is false. getConfigData always
     * passes false.
     */
    private byte[] getDhcpByte(boolean dhcp) {//true-自动获取  false-手动获取
        byte[] date = new byte[2];
        if (dhcp) {
            date[0] = ByteUtil.intToByte(0x17);
            date[1] = ByteUtil.intToByte(0x01);
        } else {
            date[0] = ByteUtil.intToByte(0x17);
            date[1] = ByteUtil.intToByte(0x00);
        }
        return date;
    }

    /**
     * Uses the first three address parts with 1 as the last part, so 192, 168, 1, 200 gives
     * 192.168.1.1.
     */
    private byte[] getMaskByte() {
        byte[] maskData = new byte[4];
        maskData[0] = ByteUtil.getbyte("" + IpData[0]);
        maskData[1] = ByteUtil.getbyte("" + IpData[1]);
        maskData[2] = ByteUtil.getbyte("" + IpData[2]);
        maskData[3] = ByteUtil.getbyte("1");
        return maskData;
    }

    /**
     * All four address parts from IpData, in order.
     */
    private byte[] getIpByte() {
        byte[] ipData = new byte[4];
        ipData[0] = ByteUtil.getbyte("" + IpData[0]);
        ipData[1] = ByteUtil.getbyte("" + IpData[1]);
        ipData[2] = ByteUtil.getbyte("" + IpData[2]);
        ipData[3] = ByteUtil.getbyte("" + IpData[3]);
        return ipData;
    }

    /**
     * Fixed bytes 255, 255, 255, 0.
     */
    private byte[] getYmByte() {
        byte[] YmData = new byte[4];
        YmData[0] = ByteUtil.getbyte("255");
        YmData[1] = ByteUtil.getbyte("255");
        YmData[2] = ByteUtil.getbyte("255");
        YmData[3] = ByteUtil.getbyte("0");
        return YmData;
    }

    private void sendData() {
        try {
            // The packet goes to the broadcast address. If resolving it fails, ip keeps its
            // previous value.
            ip = InetAddress.getByName("255.255.255.255");
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("sendData", "ip error");
        }
        // The packet is built and sent on the application's thread pool so the listener thread is
        // not blocked. Nothing is sent when the pool is null.
        if (MyApplication.getInstance().cachedThreadPool != null)
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    byte[] buffer = getConfigData();
                    DatagramPacket sendPacket = new DatagramPacket(buffer, buffer.length, ip, Conts.LISENT_PORT);
                    try {
                        client.send(sendPacket);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Waits 100 ms on the back button's view queue before broadcasting, giving the just-started
     * listener time to block in receive. Nothing is sent while llBack is null.
     */
    private void send() {
        if (llBack != null)
            llBack.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendMessage("XP0001FIND");
                }
            }, 100);
    }

    /**
     * Broadcasts the message on the pool thread and does nothing without an open socket. The
     * string length is used as the byte count, which matches for the ASCII discovery message.
     */
    public void sendMessage(String message) {
        if (client == null) {
            return;
        }
        if (MyApplication.getInstance().cachedThreadPool != null)
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        InetAddress ip = InetAddress.getByName("255.255.255.255");
                        DatagramPacket sendPacket = new DatagramPacket(message.getBytes(),
                                message.length(), ip, Conts.LISENT_PORT);
                        if (client != null)
                            client.send(sendPacket);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Reads fixed fields from a 34-byte reply: 6 MAC bytes at offset 11, kept both as bytes and as
     * a hex string, 4 address bytes at 19, 4 bytes each at 23 and 27, and 1 DHCP byte at 33, the
     * last index.
     */
    private PrinterInf convetData(byte[] data) {
        PrinterInf printInf = new PrinterInf();
        byte[] macBytes = ByteUtil.subBytes(data, 11, 6);
        String str = ByteUtil.toHexString(macBytes);
        printInf.setMacStr(str);
        printInf.setMacByte(ByteUtil.subBytes(data, 11, 6));
        printInf.setIpByte(ByteUtil.subBytes(data, 19, 4));
        printInf.setYmByte(ByteUtil.subBytes(data, 23, 4));
        printInf.setMaskByte(ByteUtil.subBytes(data, 27, 4));
        printInf.setDHCPByet(ByteUtil.subBytes(data, 33, 1));
        return printInf;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Finds the first denied permission. If none is denied, including an empty result, the
        // action stored in permissionrtpe resumes: 1 is the camera, 2 the Bluetooth search, 3 the
        // box WiFi setup and 5 the print. Otherwise a dialog names the first denied permission.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int myPermission = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    myPermission = i;
                    break;
                }
            }
            if (myPermission == -1) {
                switch (permissionrtpe) {
                    case 1:
                        camera();
                        break;
                    case 2:
                        bluetoothsearch();
                        break;

                    case 3:
                        box();//wifi
                        break;

                    case 5:
                        if (toolPrint != null)
                            toolPrint.Print(printBack);
                        break;
                }
            } else {
                ToolDialog.dialogShow(this, "' " + PermissionMUtil.permisstionName(permissions[myPermission]) + " '  权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
            }
        }
    }

    /**
     * Action to resume after a permission grant: 1 camera, 2 Bluetooth search, 3 box WiFi setup, 5
     * test print.
     */
    private int permissionrtpe = 0;
    /**
     * Print data from the Test response, handed to ToolPrint.Print.
     */
    private ArrayList<PrintBack> printBack;

    /**
     * Needs fine location. It opens BoxWifiActivity with the connection's device address, or an
     * empty string when there is none.
     */
    private void box() {
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {//有权限
            PrintconnectBean Printconnect = defaultprinterBean.getPrintconnect();
            BoxWifiActivity.start(this, Printconnect.getDeviceaddress() == null ? "" : Printconnect.getDeviceaddress());
        } else {
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    /**
     * Opens the Bluetooth list when scan permission is held. Otherwise it requests the permissions
     * PermissionMUtil lists, or shows a toast when that list is empty.
     */
    private void bluetoothsearch() {
        if (PermissionMUtil.hasBluetoothScanPermission(this)) {
            BlueListActivity.start(this);
        } else {
            String[] permissions = PermissionMUtil.getBluetoothScanRequestPermissions(this);
            if (permissions.length > 0) {
                PermissionMUtil.requestMPermission(this, permissions);
            } else {
                Toast.makeText(this, "缺少蓝牙权限，请在系统设置中开启", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Opens the scanner screen when camera permission is held. Otherwise it requests the
     * permission, and a grant resumes here through permissionrtpe 1.
     */
    private void camera() {
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(this, 0, 2);
        } else {
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.CAMERA});
        }
    }
}
