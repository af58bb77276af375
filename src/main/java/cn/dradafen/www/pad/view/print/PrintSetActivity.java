/*
 * Edits one printer configuration held in defaultprinterBean and sends it to the server. initView
 * either loads the configuration by id or builds a local default. Row clicks open dialogs and
 * child activities, and onActivityResult writes their answers back into the bean. Save, delete and
 * test-print go through Retrofit calls. Every call that gets code 1011 records its kind in netType
 * and logs in again through ToolLogin, whose callback repeats that call. For a network printer
 * with paper 2 and command 5, a UDP broadcast exchange first finds the printer, sends it its
 * addressing, and then saves.
 */
package cn.dradafen.www.pad.view.print;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.usershop.UserShopActivity;
import cn.dradafen.www.pad.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.pad.widget.dialog.PrintListDialog;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.Printconfigstring;
import cn.dradafen.www.view.modle.PrintconnectBean;
import cn.dradafen.www.view.modle.PrinterInf;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

/**
 * 打印机设置
 */
public class PrintSetActivity extends BaseActivity
{

    /**
     * Shows the printer name; the name dialog updates it together with printerinfo.
     */
    @BindView(R.id.tv_name)
    TextView                      tv_name;
    @BindView(R.id.tv_ip)
    TextView                      tv_ip;
    /**
     * Despite its view id, this label shows the printer command text taken from
     * ConstantManager.CMDS.
     */
    @BindView(R.id.tv_type)
    TextView                      tv_printercmd;
    /**
     * Shows the print mode text: 货号, 货号+颜色 or 货号+颜色+尺码.
     */
    @BindView(R.id.tv_printtype)
    TextView                      tv_printmode;
    @BindView(R.id.tv_del)
    TextView                      tv_del;
    /**
     * Created in searchNet and bound to Conts.LISENT_PORT. The same socket both broadcasts and
     * receives; stopUDPSocket closes it and sets it to null.
     */
    private       DatagramSocket     client;//用于发送的套接字
    /**
     * Wraps receiveByte. The receive thread reads every reply into it and sets its length back to
     * 35 after each one.
     */
    private       DatagramPacket     receivePacket;   //接收广播消息的包
    /**
     * 35 bytes holds the 34-byte and 33-byte replies that the receive loop tells apart by length.
     */
    private       byte[]             receiveByte = new byte[35];
    /**
     * The four dotted-decimal parts of the target address. getIpByte and getMaskByte read them, so
     * searchNet must leave exactly four entries.
     */
    private       String[]           IpData      = new String[4];
    private       String             ipAddress;
    /**
     * Makes sure only the first 34-byte reply builds and sends a configuration packet;
     * stopUDPSocket clears it.
     */
    private       boolean            isfirst     = false;
    private       InetAddress        ip;
    /**
     * Written by the receive thread and read by the 4-second fallback in searchNet, which searches
     * again only while it is still 0.
     */
    private       int                net         = 0;//0表示无返回 1表示设置返回 2测试返回
    /**
     * Parsed from the 34-byte reply. getConfigData reads its MAC bytes, so it must be set before
     * sendData runs.
     */
    private       PrinterInf         printerInf  = null;
    private       DefaultprinterBean defaultprinterBean;

    /**
     * Passes the configuration id and starts with request code 1, so the caller gets RESULT_OK
     * after a save, delete or test. Nothing is launched when a PrintSetActivity is already on top,
     * so a repeated tap does not stack a second copy.
     */
    public static void start(Activity context, int id)
    {
        Intent intent = new Intent(context, PrintSetActivity.class);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop
                () instanceof PrintSetActivity)) {
            context.startActivityForResult(intent, 1);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * -1 marks a new configuration, because initView reads the extra with -1 as its default. It is
     * also the id sent to PrintConfigInfo and PrintConfigDelete.
     */
    private int  id              = 0;
    /**
     * Index into ConstantManager.PAPERS. It mirrors printerset's paper and must stay inside that
     * array's bounds.
     */
    private int  printpaper;//打印纸张
    /**
     * Index into ConstantManager.CMDS. It mirrors printerset's command; command 5 with paper 2
     * enables the UDP setup path.
     */
    private int  printercmd;//打印机指令
    /**
     * Set to 1 by the type row and to 0 by the page row before PrintSelectActivity opens; both
     * rows use request code 20.
     */
    private int  type            = 0;//selecttype 0:页 1：类型
    /**
     * Remembers which action asked for a permission, so onRequestPermissionsResult can run that
     * action again once it is granted.
     */
    private int  permissionrtpe  = 0;//0无敏感权限 1摄像头权限 2蓝牙权限 3定位权限（云盒子）
    /**
     * Set just before a re-login so callBack knows which request to repeat.
     */
    private int  netType         = 0;//接口请求类型 0:搜索网络 1：设置 2：测试打印 3:删除4 ：初始化
    /**
     * Runs on the thread that built the activity. What 20 finishes with RESULT_OK; it is posted
     * 200 ms after a successful save. What 2 stops the UDP exchange and then saves.
     */
    private Handler     mMyHandler          = new Handler(new Handler.Callback()
    {
        @Override
        public boolean handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 20:
                    setResult(RESULT_OK);
                    finish();
                    break;
                // The socket is closed first so the receive thread ends before the configuration
                // is saved.
                case 2: //停止线程
                    stopUDPSocket();
                    Printconfigsave();
                    break;
            }
            return true;
        }
    });
    /**
     * Given to ToolLogin on every 1011 reply. back() repeats whichever request set netType; for
     * example, a failed delete sets 3, so back() calls del() again.
     */
    private CallBack    callBack            = new CallBack()
    {
        @Override
        public void back()
        {
            switch (netType)
            {
                case 0:
                    searchNetTest();//搜索网络
                    break;
                case 1://设置
                    Printconfigsave();
                    break;
                case 2://测试打印
                    test();
                    break;
                case 3://删除
                    del();
                    break;
                // Re-login for a failed detail load runs PrintConfigInfo again.
                case 4//初始化
                        :
                    PrintConfigInfo();
                    break;
            }
        }
    };
    private ToolPrint   toolPrint;
    /**
     * Loop flag of the receive thread; stopUDPSocket clears it so the loop stops.
     */
    private boolean     isThreadRunning     = false;
    private Thread      clientThread;
    /**
     * Kept so the scanner result (request 2) and the Bluetooth result (request 1) can be written
     * into the dialog's bean before the user confirms.
     */
    private PrintListDialog printListDialog = null;

    /**
     * Removing the handler's messages also cancels the 4-second runnables from searchNet and
     * testprint, because they are posted to the same handler. The fields are then reset; closing
     * the socket is done in destroy().
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        mMyHandler.removeCallbacksAndMessages(null);
        this.id              = 0;
        this.printpaper      = 0;
        this.printercmd      = 0;
        this.defaultprinterBean =null;
        this.type            = 0;
        this.printListDialog = null;
        this.client          = null;
        this.receivePacket   = null;
        this.receiveByte     = null;
        this.IpData          = null;
        this.ipAddress       = null;
        this.isfirst         = false;
        this.ip              = null;
        this.net             = 0;
        this.printerInf      = null;
        this.permissionrtpe  = 0;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout()
    {
        return R.layout.activity_printselecthd;
    }

    @BindView(R.id.ll_back)
    ImageView    llBack;
    @BindView(R.id.tv_page)
    TextView     tvPrintpaper;
    @BindView(R.id.tv_save)
    TextView     tvSetting;
    @BindView(R.id.tv_saveprint)
    TextView     tvSave;
    @BindView(R.id.tv_center)
    TextView     tvCenter;
    @BindView(R.id.toolbar)
    Toolbar      toolbar;
    @BindView(R.id.tv_connettype)
    TextView     tvPrinttpe;
    @BindView(R.id.tv_add)
    TextView     tvAdd;

    /**
     * The toolbar title and the settings button are set first. The id extra then decides whether
     * the configuration is loaded from the server or built locally.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState)
    {
        tvCenter.setText("打印机选择");
        tvSetting.setText("设置");

        tvSetting.setVisibility(View.VISIBLE);
        WindowUtils.showRight300(this);

        // A missing extra gives -1, which means a new configuration.
        id = getIntent().getIntExtra("id", -1);
        if(id != -1){
            PrintConfigInfo();
        }else{
            initdata();
        }
        // This local variable hides the field of the same name; only searchNet writes that field.
        String ipAddress = IpUtils.getInstance().getIPAddress(this);
        tv_ip.setText("本机IP:" + ipAddress);

    }

    /**
     * Builds a new configuration with printconfigtype 3, the name 其他打印机, and empty printerset and
     * printconnect objects. printpaper and printercmd take whatever defaults Printconfigstring
     * has. For the 零售 pay type the print mode is preset to 3. The settings button is hidden
     * because no connection type is known yet.
     */
    private void initdata(){
        defaultprinterBean = new DefaultprinterBean();
        defaultprinterBean.setPrintconfigtype(3);
        DefaultprinterBean.PrinterinfoBean printerinfoBean = new DefaultprinterBean.PrinterinfoBean();
        printerinfoBean.setPrintername("其他打印机");
        if(ToolString.getInstance().getPayType().equals("零售")){
            //统一
            printerinfoBean.setPrintmode(3);
            tv_printmode.setText("货号+颜色+尺码");
        }
        defaultprinterBean.setPrinterinfo(printerinfoBean);
        defaultprinterBean.setPrinterset(new Printconfigstring());
        defaultprinterBean.setPrintconnect(new PrintconnectBean());
        printpaper = defaultprinterBean.getPrinterset().getPrintpaper();//打印纸张
        printercmd = defaultprinterBean.getPrinterset().getPrintercmd();//打印机指令
        tvSetting.setVisibility(View.GONE);

    }
    //打印机配置详情
    private void PrintConfigInfo()
    {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .PrintConfigInfo(id)
                        .map(new HttpResultFuncAll<GlobalResponse<DefaultprinterBean>>())
                        , new ProgressSubscriber<GlobalResponse<DefaultprinterBean>>(new SubscriberOnNextListener<GlobalResponse<DefaultprinterBean>>()
                {
                    @Override
                    public void onNext(GlobalResponse<DefaultprinterBean> o)
                    {   if (o.code == 1011){
                        netType=4;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null,2,callBack).jump(loginPost,0);
                    }else {
                        if (o.code == 0)
                        {
                            defaultprinterBean = o.data;
                            // A null data field is replaced by the local default, so the getters
                            // below find a bean to read.
                            if (defaultprinterBean == null) {
                                initdata();

                            }
                            printpaper = defaultprinterBean.getPrinterset().getPrintpaper();
                            printercmd = defaultprinterBean.getPrinterset().getPrintercmd();
                            PrintconnectBean printconnectBean = defaultprinterBean.getPrintconnect();
                            show(printconnectBean);
                            tv_name.setText(defaultprinterBean.getPrinterinfo().getPrintername());
                            int sss = defaultprinterBean.getPrinterinfo().getPrintmode();
                            // 1 and 2 have their own labels; any other value, such as 3, shows the
                            // three-part label.
                            tv_printmode.setText(sss == 1 ? "货号" :sss == 2 ? "货号+颜色" :   "货号+颜色+尺码");
                            // printpaper is used directly as an index; a server value outside
                            // PAPERS would throw here.
                            tvPrintpaper.setText(ConstantManager.PAPERS[printpaper]);
                            tv_printercmd.setText(ConstantManager.CMDS[printercmd]);
                            // Only type-3 configurations can be deleted from this screen.
                            if (defaultprinterBean.getPrintconfigtype() == 3) {
                                tv_del.setVisibility(View.VISIBLE);
                            } else {
                                tv_del.setVisibility(View.GONE);
                            }
                            // The settings button shows for network type 1 with paper 2 and
                            // command 5, which is the UDP setup, or for connection type 5.
                            // onActivityResult case 20 and the tv_save handler use the same rule,
                            // so keep all three in step.
                            if (printconnectBean.getConnecttype() == 1 && printpaper == 2 && printercmd == 5)
                                tvSetting.setVisibility(View.VISIBLE);
                            else if (printconnectBean.getConnecttype() == 5)
                                tvSetting.setVisibility(View.VISIBLE);
                            else
                                tvSetting.setVisibility(View.GONE);

                        }else{
                            ToolDialog.dialogNetShow(PrintSetActivity.this, o.code, o.message);
                        }
                    }
                }
                }, this, false, api2 + "company/PrintConfigInfo"));
    }
    /**
     * Writes the connection label by type: 1 network IP, 2 Bluetooth name, 3 cloud address, 4
     * remote, 5 cloud box address. Missing text becomes "". A null bean or any other type leaves
     * the label as it was.
     */
    private void show(PrintconnectBean  printconnectBean)
    {
        if (printconnectBean != null)
        {
            if (printconnectBean.getConnecttype() == 2)
                tvPrinttpe.setText("蓝牙-" + (printconnectBean.getAndroidprintername() != null ?
                        printconnectBean.getAndroidprintername() : ""));
            else if (printconnectBean.getConnecttype() == 1)

            {
                tvPrinttpe.setText("网络-" + (printconnectBean.getIpaddress() != null ?
                        printconnectBean.getIpaddress() : ""));
            }

            else if (printconnectBean.getConnecttype() == 3)
                tvPrinttpe.setText("云-" + (printconnectBean.getDeviceaddress() != null ?
                        printconnectBean.getDeviceaddress() : ""));
            else if (printconnectBean.getConnecttype() == 4)
                tvPrinttpe.setText("远程打印");
            else if (printconnectBean.getConnecttype() == 5)
                tvPrinttpe.setText("云盒子-" + (printconnectBean.getDeviceaddress() != null ?
                        printconnectBean.getDeviceaddress() : ""));
        }
    }

    @Override
    public void resume()
    {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness()
    {

    }

    /**
     * If no configuration is loaded yet, the local default is built first, so every branch below
     * has a bean to read or change.
     */
    @OnClick({R.id.ll_back, R.id.ll_type, R.id.ll_page, R.id.tv_save, R.id
            .ll_contenttypes, R.id.tv_add,R.id.tv_del,R.id.tv_saveprint,R.id.ll_printtype,R.id.ll_name,R.id.ll_connettype})
    public void onViewClicked(View view)
    {
        if(defaultprinterBean == null){
            initdata();
        }
        switch (view.getId())
        {
            // A trimmed, non-empty name is written into printerinfo and the label; an empty one
            // shows an error dialog instead. The dialog is dismissed before the input is checked
            // either way.
            case R.id.ll_name:
                InputRemarkDialog inputRemarkDialog1 = new InputRemarkDialog(PrintSetActivity.this,
                        tv_name.getText().toString());
                inputRemarkDialog1.setCanceledOnTouchOutside(true);
                inputRemarkDialog1.setTitleText("请输入名称 ");
                inputRemarkDialog1.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener()
                {
                    @Override
                    public void onClick(InputRemarkDialog inputRemarkDialog)
                    {
                        inputRemarkDialog.dismiss();
                        // This local variable hides the field, which is why the label is reached
                        // through PrintSetActivity.this.
                        String tv_name =   inputRemarkDialog.getEt_dialog_remark().getText().toString().trim();
                        if (!TextUtils.isEmpty(tv_name))
                        {
                            DefaultprinterBean.PrinterinfoBean printerinfoBean = defaultprinterBean.getPrinterinfo();
                            printerinfoBean.setPrintername(tv_name);
                            defaultprinterBean.setPrinterinfo(printerinfoBean);
                            PrintSetActivity.this.tv_name.setText(tv_name);
                        }
                        else

                            ToolDialog.dialogShow(PrintSetActivity.this, "输入客户类别名称不能为空");
                    }
                }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener()
                {
                    @Override
                    public void onClick(InputRemarkDialog inputRemarkDialog)
                    {
                        inputRemarkDialog.dismiss();
                    }
                });
                inputRemarkDialog1.show();
                break;
            case R.id.ll_connettype:
                onNewsItemClick();
                break;
            case R.id.ll_printtype:
                if(defaultprinterBean == null){
                    initdata();
                }
                // Passes the current print mode and request code 25; the result is handled in
                // onActivityResult case 25.
                UserShopActivity.start(PrintSetActivity.this, 11, "选择打印模式", null, defaultprinterBean.getPrinterinfo().getPrintmode(), null, -1, 25);
                break;
            // Sends message 2 to the handler, which stops the UDP exchange and then saves.
            case R.id.tv_saveprint:
                //停止搜索并保存配置
                if (mMyHandler != null)
                    mMyHandler.sendEmptyMessage(2);
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_del:
                del();
                break;
            // Saves first and then test-prints the saved id; see searchNetTest.
            case R.id.tv_add://测试
            {
                initProgressDialog("连接打印机");
                searchNetTest();
            }
            break;

            // Type 1 with paper 2 and command 5 starts the UDP search; type 5 goes through the
            // location check to BoxWifiActivity. Other types start nothing here.
            case R.id.tv_save://设置
            {
                if(defaultprinterBean == null){
                    initdata();
                }
                int connecttype = defaultprinterBean.getPrintconnect().getConnecttype();
                if (connecttype == 1)
                {
                    initProgressDialog("连接打印机");
                    Printconfigstring printersetBean = defaultprinterBean.getPrinterset();
                    int printercmd = printersetBean.getPrintercmd();
                    if ((printersetBean.getPrintpaper() == 2) && (printercmd == 5))
                        searchNet();//search设置网络
                } else
                {
                    if (connecttype == 5)
                    {
                        // Recorded first so that, if box() has to request location, the grant
                        // callback calls box() again.
                        this.permissionrtpe = 3;
                        box();
                    }
                }
            }
            break;
            case R.id.ll_contenttypes:
            {
                // The result comes back as request 10 and replaces contenttypes.
                ContentTypeActivity.start(PrintSetActivity.this, defaultprinterBean.contenttypes,
                        10);
            }

            break;
            case R.id.ll_type:
                type = 1;
                // The type row and the page row open the same screen; only the type field differs
                // between them.
                PrintSelectActivity.start(PrintSetActivity.this, -1, defaultprinterBean.getPrintconfigtype(), 20);
                break;
            case R.id.ll_page:
                type = 0;
                PrintSelectActivity.start(PrintSetActivity.this, -1, defaultprinterBean.getPrintconfigtype(), 20);
                break;


        }
    }

    /**
     * Deletes configuration id on the server. Code 0 closes the screen with RESULT_OK. Code 1011
     * logs in again and retries with netType 3. Any other code shows the server message.
     */
    private void del()
    {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .PrintConfigDelete(id)
                        .map(new HttpResultFuncAll<GlobalResponse>())
                        , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>()
                {
                    @Override
                    public void onNext(GlobalResponse o)
                    {
                        if (o.code == 1011){
                            netType=3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                        }else {
                            if (o.code == 0)
                            {
                                setResult(RESULT_OK);
                                finish();
                            }else{
                                ToolDialog.dialogNetShow(PrintSetActivity.this, o.code, o.message);
                            }
                        }
                    }
                }, this, true, api2 + "company/PrintConfigDelete"));

    }

    /**
     * Only RESULT_OK answers with a non-null Intent are handled. The request code then picks the
     * screen that answered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null)
        {
            switch (resultCode)
            {
                case RESULT_OK:
                    switch (requestCode)
                    {
                        // The PrintSelectActivity answer sets paper, command, cloud and big-font
                        // flags, then derives the connection type in this order: isdszcloud 1
                        // gives 5, clouds 1 gives 3, command 1 gives 4, otherwise 2 if a Bluetooth
                        // name is set, else 1. Example: clouds 1 with command 1 yields 3, because
                        // clouds is checked first.
                        case 20:
//PrintSelectActivity.
                            {
                                printpaper = data.getIntExtra("printpaper", 0);
                                printercmd = data.getIntExtra("printercmd", 0);
                                // Missing extras default to -1, and only 1 sets a flag, so a
                                // missing flag counts as false.
                                int bigfonts = data.getIntExtra("bigfonts",-1);
                                int clouds = data.getIntExtra("clouds",-1);
                                int isdszcloud = data.getIntExtra("isdszcloud",0);
                                tvPrintpaper.setText(ConstantManager.PAPERS[printpaper]);
                                tv_printercmd.setText(ConstantManager.CMDS[printercmd]);
                                Printconfigstring printersetBean = defaultprinterBean.getPrinterset();
                                printersetBean.setPrintercmd(printercmd);
                                printersetBean.setPrintpaper(printpaper);
                                printersetBean.setIscloud(clouds==1);
                                printersetBean.setIsbigfont(bigfonts==1);
                                // The type is captured before the change so that the connection
                                // label is redrawn only when the type actually changed.
                                int connecttype = defaultprinterBean.getPrintconnect().getConnecttype();
                                if (isdszcloud == 1){
                                    defaultprinterBean.getPrintconnect().setConnecttype(5);
                                } else if (clouds == 1)
                                {
                                    defaultprinterBean.getPrintconnect().setConnecttype(3);
                                } else if (printercmd == 1)
                                {
                                    defaultprinterBean.getPrintconnect().setConnecttype(4);
                                } else
                                {
                                    if (defaultprinterBean.getPrintconnect()
                                            .getAndroidprintername() == null)
                                        defaultprinterBean.getPrintconnect().setConnecttype(1);
                                    else
                                        defaultprinterBean.getPrintconnect().setConnecttype(2);
                                }
                                // Same visibility rule as in PrintConfigInfo, applied to the new
                                // type.
                                int conType = defaultprinterBean.getPrintconnect().getConnecttype();
                                if (conType == 1 && printpaper == 2
                                        && printercmd == 5) {
                                    tvSetting.setVisibility(View.VISIBLE);
                                } else if (conType == 5) {
                                    tvSetting.setVisibility(View.VISIBLE);
                                } else {
                                    tvSetting.setVisibility(View.GONE);
                                }
                                if(connecttype != conType){
                                    show(defaultprinterBean.getPrintconnect());
                                }
                                defaultprinterBean.setPrinterset(printersetBean);

                            }
                            break;
                        case 2:
                        {
                            // The camera scanner's "no" text becomes the device address in the
                            // dialog's own bean. The activity's bean only takes it when the
                            // dialog's save listener runs.
                            String ip = data.getStringExtra("no");
                            DefaultprinterBean defaultprinterBean = printListDialog.getDefaultprinterBean();
                            defaultprinterBean.getPrintconnect().setDeviceaddress(ip);
                            printListDialog.setDefaultprinterBean(defaultprinterBean);
                        }
                            break;
                        // The Bluetooth list answer stores the name and device id in the dialog's
                        // bean and sets its type to 2. This is skipped when no dialog has been
                        // opened.
                        case 1:
                            //蓝牙打印机
                            if (printListDialog != null)
                            {
                                String name = data.getStringExtra("name");
                                String deviceid = data.getStringExtra("deviceid");
                                DefaultprinterBean defaultprinterBean1 = printListDialog.getDefaultprinterBean();
                                defaultprinterBean1.getPrintconnect().setAndroidprintername(name);
                                defaultprinterBean1.getPrintconnect().setDeviceid(deviceid);
                                defaultprinterBean1.getPrintconnect().setConnecttype(2);
                                printListDialog.setDefaultprinterBean(defaultprinterBean1);

                            }
                            break;
                        case 10://打印内容
                            // Replaces the content type list as a whole; nothing is merged.
                            ArrayList<Integer> content = data.getIntegerArrayListExtra("content");
                            if(defaultprinterBean != null){
                                defaultprinterBean.contenttypes=content;
                            }

                            break;
                        case 25: {
                            String name = data.getStringExtra("name");
                            // The chosen print mode comes back as "id", with 1 as the default when
                            // it is missing.
                            int id = data.getIntExtra("id", 1);
                            defaultprinterBean.getPrinterinfo().setPrintmode(id);
                            tv_printmode.setText(name);
                        }

                        break;
                        default:
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Stamps the bean with the saved id and starts a ToolPrint test. The printprinters callback
     * builds an OrderPrint with source "1" and that id alone, and test() sends it. back() closes
     * the screen with RESULT_OK.
     */
    private void test(final int id)
    {
        defaultprinterBean.setId(id);
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null)
            toolPrint.startTest(new PrintInteface()
            {
                @Override
                public void printprinters(List<String> printerids)
                {

                    // The printerids passed in are not used; the list always holds only this
                    // configuration's id.
                    List<String> list = new ArrayList<>();
                    list.add("" + id);
                    orderPrint = new OrderPrint();
                    orderPrint.setPrintsource("1");
                    orderPrint.setPrinters(list);
                    test();
                }

                @Override
                public void back()
                {
                    dismissProgressDialog();
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void faile()
                {

                }

                @Override
                public void prinyType(boolean fail)
                {

                }

                @Override
                public void share(String filePath)
                {

                }

                @Override
                public void sucess()
                {

                }
            });
    }

    /**
     * Built in test(int)'s printprinters callback and sent by test(). It must be set before test()
     * runs, including when a re-login repeats test().
     */
    private OrderPrint orderPrint;

    /**
     * Sends orderPrint to Print_V5/Test and gives the returned PrintBack list to ToolPrint.Print.
     * Code 1011 logs in again with netType 2. Other failures close the progress dialog and show
     * the message.
     */
    private void test()
    {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .Test(orderPrint)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>())
                        , new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>()
                {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> o)
                    {
                        if (o.code == 1011){
                            netType=2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                        }else {
                            if (o.code == 0)
                            {
                                ArrayList<PrintBack> data = o.data;
                                if (toolPrint != null)
                                    toolPrint.Print(data);
                            }else{
                                dismissProgressDialog();
                                ToolDialog.dialogNetShow(PrintSetActivity.this, o.code, o.message);
                            }
                        }

                    }
                }, null, true, api2 + "Print_V5/Test"));
    }

    /**
     * Closes the UDP socket so the receive thread ends and the port is freed.
     */
    @Override
    public void destroy()
    {
        super.destroy();
        stopUDPSocket();
    }

    /**
     * Saves the bean and stores the returned id on it. It then posts message 20, so the screen
     * closes with RESULT_OK 200 ms later. On 1011 it logs in again and saves again with netType 1.
     */
    private void Printconfigsave()
    {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .Printconfigsave(defaultprinterBean)
                        .map(new HttpResultFuncAll<GlobalResponse<Integer>>())
                        , new ProgressSubscriber<GlobalResponse<Integer>>(new SubscriberOnNextListener<GlobalResponse<Integer>>()
                {
                    @Override
                    public void onNext(GlobalResponse<Integer> o)
                    {
                        if (o.code == 1011){
                            netType=1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                        }else {
                            if (o.code == 0)
                            {
                                defaultprinterBean.setId(o.data);
                                mMyHandler.sendEmptyMessageDelayed(20, 200);

                            }else{
                                ToolDialog.dialogNetShow(PrintSetActivity.this, o.code, o.message);
                            }
                        }


                    }
                }, this, true, api2 + "company/Printconfigsave"));
    }

    /**
     * The dialog works on its own bean. Save adopts that bean and redraws the label. The scan
     * listener checks ToolSysEnv.isCarmer, adopts the bean, records permission type 1 and opens
     * the camera. Search records type 2 and starts the Bluetooth search.
     */
    public void onNewsItemClick()
    {
        printListDialog = new PrintListDialog(this, defaultprinterBean);
        printListDialog.setCanceledOnTouchOutside(true);
        printListDialog.setSaveClickRemarkListener(new PrintListDialog.OnPrintListDialogClickListener()
        {
            @Override
            public void onClick(PrintListDialog activityCouponClassificationDialog)
            {
                defaultprinterBean = activityCouponClassificationDialog.getDefaultprinterBean();
                activityCouponClassificationDialog.dismiss();
                PrintconnectBean printconnectBean = defaultprinterBean.getPrintconnect();
                show(printconnectBean);
            }
        }).setmIPListener(new PrintListDialog.OnPrintListDialogClickListener()
        {
            @Override
            public void onClick(PrintListDialog activityCouponClassificationDialog)
            {

               // Leaves without changing anything when ToolSysEnv.isCarmer reports false.
               if (!ToolSysEnv.isCarmer(PrintSetActivity.this)){
                   //无权限开启摄像头
                         return;
                }
                defaultprinterBean = activityCouponClassificationDialog.getDefaultprinterBean();
                permissionrtpe = 1;//摄像头
                camera();
            }
        }).setSearchClickRemarkListener(new PrintListDialog.OnPrintListDialogClickListener()
        {
            @Override
            public void onClick(PrintListDialog activityCouponClassificationDialog)
            {
                permissionrtpe = 2;//蓝牙打印机
                bluetoothsearch();
            }
        }).show();
    }

    /**
     * Saves the bean and, on code 0, test-prints under the returned id. It does no network search
     * itself. The test button, the 4-second fallback in searchNet and testprint all use it.
     */
    private void searchNetTest()
    {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .Printconfigsave(defaultprinterBean)
                        .map(new HttpResultFuncAll<GlobalResponse<Integer>>())
                        , new ProgressSubscriber<GlobalResponse<Integer>>(new SubscriberOnNextListener<GlobalResponse<Integer>>()
                {
                    @Override
                    public void onNext(GlobalResponse<Integer> o)
                    {
                        if (o.code == 1011){
                            netType=0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                        }else {
                            if (o.code == 0)
                            {
                                defaultprinterBean.setId(o.data);
                                test(o.data);
                            }else{
                                dismissProgressDialog();
                                ToolDialog.dialogNetShow(PrintSetActivity.this, o.code, o.message);
                            }
                        }
                    }
                }, PrintSetActivity.this, true, api2 + "company/Printconfigsave"));

    }

    /**
     * Works out four address parts, opens the socket on LISENT_PORT, and starts the receive thread
     * plus a FIND broadcast. Four seconds later, if no reply set net, it falls back to
     * save-and-test.
     */
    private void searchNet()
    {

        String ipaddress = defaultprinterBean.getPrintconnect().getIpaddress();
        if (ipaddress != null && !ipaddress.equals(""))
            IpData = ipaddress.replace(".", "\\").split("[^\\d]+");
        // A stored address that does not give four parts, or a field still holding the initial
        // nulls, falls back to this device's IP. The last part is set to "200" only when that
        // split gives three parts.
        if (IpData.length != 4 || IpData[0] == null)
        {
            ipAddress = IpUtils.getInstance().getIPAddress(this);
            ipAddress = ipAddress.replace(".", "\\");
            IpData = ipAddress.split("[^\\d]+");
            if (IpData.length == 3)
            {
                IpData = new String[]{IpData[0], IpData[1], IpData[2], "200"};
            }
        }
        if (IpData != null && IpData.length == 4)
        {
            try
            {
                // The socket and packet are reused when they already exist; stopUDPSocket sets
                // both to null so the next search makes new ones.
                if (client == null)
                    client = new DatagramSocket(Conts.LISENT_PORT.intValue());
                if (receivePacket == null)
                    receivePacket = new DatagramPacket(receiveByte, receiveByte.length);

                startSocketThread();
            } catch (SocketException e)
            {
                // When binding fails, the exchange is torn down, but the 4-second fallback below
                // is still posted.
                e.printStackTrace();
                stopUDPSocket();
            }
        }
        mMyHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                if (net == 0)
                {
                    searchNetTest();
                }
            }
        }, 4000);
    }

    /**
     * Waits 4 seconds and then runs save-and-test on the UI thread. The receive thread calls it
     * after the 33-byte reply.
     */
    private void testprint()
    {
        mMyHandler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        searchNetTest();
                    }
                });
            }
        }, 4000);
    }

    /**
     * Clears the loop flag and interrupts the thread. Closing the socket makes a blocked receive
     * throw, and that ends the loop. Every step checks for null, so repeated calls just reset the
     * same fields.
     */
    public void stopUDPSocket()
    {
        isThreadRunning = false;
        if (clientThread != null)
            clientThread.interrupt();
        if (client != null)
        {
            client.close();
            client = null;
        }
        isfirst = false;
        receivePacket = null;
    }

    /**
     * If the receive thread is already running, only another FIND broadcast is sent. Otherwise a
     * new loop starts: the FIND text is ignored; the first 34-byte reply sets net to 1, is parsed
     * and answered with the configuration packet; a 33-byte reply from another address sets net to
     * 2, stops the exchange and schedules the test.
     */
    private void startSocketThread()
    {
        if (clientThread != null && clientThread.isAlive() && isThreadRunning)
        {
            send();
            return;
        }
        isThreadRunning = true;
        clientThread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                while (isThreadRunning)
                {
                    if (client != null)
                    {
                        try
                        {
                            // Blocks until a packet arrives. An IOException, including the one
                            // caused when stopUDPSocket closes the socket, ends the thread.
                            client.receive(receivePacket);
                        } catch (IOException e)
                        {
                            stopUDPSocket();
                            e.printStackTrace();
                            return;
                        }
                    }
                    DatagramPacket packet = receivePacket;
                    // stopUDPSocket may have set the packet to null while the receive was blocked.
                    if (packet == null)
                        continue;
                    String indentity = new String(packet.getData(), packet.getOffset(),
                            packet.getLength());
                    if (indentity.equals("XP0001FIND"))
                    {

                    } else if (packet.getLength() == 34)
                    {
                        if (!isfirst)
                        {
                            isfirst = true;
                            net = 1;
                            printerInf = convetData(packet.getData());
                            sendData();
                        }
                    } else if (packet.getLength() == 33 && packet.getAddress() != null
                            && !packet.getAddress().getHostAddress().equals(
                            IpUtils.getInstance().getIPAddress(PrintSetActivity.this)))
                    {
                        net = 2;
                        stopUDPSocket();
                        testprint();
                    }
                    // receive shrinks the packet length to the last reply's size, so it is set
                    // back to 35 before the next read.
                    packet.setLength(35);
                }
            }
        });
        clientThread.start();
        send();
    }

    private byte[] getConfigData()
    {
        byte[] data = ByteUtil.byteMerger("XP0001SAVE".getBytes(), printerInf.getMacByte());
        data = ByteUtil.byteMerger(data, new byte[]{0x22, 0x00});
        data = ByteUtil.byteMerger(data, getIpByte());
        data = ByteUtil.byteMerger(data, getYmByte());
        data = ByteUtil.byteMerger(data, getMaskByte());
        //端口号
        String port = ToolFile.getString(phone+"netport", "9100");
        if (port.equals(""))
            port = "9100";//端口号
        // ByteUtil.intToByte returns a single byte, so the port is appended as one byte.
        data = ByteUtil.byteMerger(data, new byte[]{ByteUtil.intToByte(Integer.parseInt(port))});
        data = ByteUtil.byteMerger(data, getDhcpByte(false));
        return data;
    }

    /**
     * true and false differ only in the second byte, 0x01 or 0x00; this code passes only false.
     */
    private byte[] getDhcpByte(boolean b)
    {
        byte[] data = new byte[2];
        if (b)
        {
            data[0] = ByteUtil.intToByte(0x17);
            data[1] = ByteUtil.intToByte(0x01);
        } else
        {
            data[0] = ByteUtil.intToByte(0x17);
            data[1] = ByteUtil.intToByte(0x00);
        }
        return data;
    }

    /**
     * The first three address parts followed by 1.
     */
    private byte[] getMaskByte()
    {
        byte[] data = new byte[4];
        data[0] = ByteUtil.getbyte(IpData[0] + "");
        data[1] = ByteUtil.getbyte(IpData[1] + "");
        data[2] = ByteUtil.getbyte(IpData[2] + "");
        data[3] = ByteUtil.getbyte("1");
        return data;
    }

    /**
     * Reads all four IpData entries; searchNet only proceeds when there are exactly four.
     */
    private byte[] getIpByte()
    {
        byte[] data = new byte[4];
        data[0] = ByteUtil.getbyte(IpData[0] + "");
        data[1] = ByteUtil.getbyte(IpData[1] + "");
        data[2] = ByteUtil.getbyte(IpData[2] + "");
        data[3] = ByteUtil.getbyte(IpData[3] + "");
        return data;
    }

    private byte[] getYmByte()
    {
        byte[] data = new byte[4];
        data[0] = ByteUtil.getbyte("255");
        data[1] = ByteUtil.getbyte("255");
        data[2] = ByteUtil.getbyte("255");
        data[3] = ByteUtil.getbyte("0");
        return data;
    }

    /**
     * Resolves the broadcast address, then builds and sends the configuration packet on the shared
     * thread pool. Nothing is sent if that pool is null. A failed send is only logged.
     */
    private void sendData()
    {
        try
        {
            ip = InetAddress.getByName("255.255.255.255");
        } catch (Exception e)
        {
            e.printStackTrace();
            Log.d("sendData", "ip error");
        }
        if (MyApplication.getInstance().cachedThreadPool != null)
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    byte[] data = getConfigData();
                    DatagramPacket pack = new DatagramPacket(data, data.length, ip, Conts.LISENT_PORT.intValue());
                    try
                    {
                        client.send(pack);
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Broadcasts FIND 100 ms later through the back button's view queue; nothing is sent if that
     * view is not bound.
     */
    private void send()
    {
        if (llBack != null)
            llBack.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    sendMessage("XP0001FIND");
                }
            }, 100);
    }

    /**
     * Broadcasts the text on LISENT_PORT from a pool thread. Nothing happens when the socket is
     * null. The second null check covers stopUDPSocket running before the send.
     */
    public void sendMessage(final String message)
    {
        if (client == null)
            return;
        if (MyApplication.getInstance().cachedThreadPool != null)
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        InetAddress ip = InetAddress.getByName("255.255.255.255");
                        DatagramPacket pack = new DatagramPacket(message.getBytes(),
                                message.length(), ip, Conts.LISENT_PORT.intValue());
                        if (client != null)
                            client.send(pack);
                    } catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            });
    }

    /**
     * Slices the 34-byte reply at fixed offsets: 6 MAC bytes at 11 (also kept as hex), then 4
     * bytes each at 19, 23 and 27, and 1 byte at 33, which is the reply's last byte.
     */
    private PrinterInf convetData(byte[] data)
    {
        PrinterInf printerInf = new PrinterInf();
        printerInf.setMacStr(ByteUtil.toHexString(ByteUtil.subBytes(data, 11, 6)));//mac地址
        printerInf.setMacByte(ByteUtil.subBytes(data, 11, 6));
        printerInf.setIpByte(ByteUtil.subBytes(data, 19, 4));
        printerInf.setYmByte(ByteUtil.subBytes(data, 23, 4));
        printerInf.setMaskByte(ByteUtil.subBytes(data, 27, 4));
        printerInf.setDHCPByet(ByteUtil.subBytes(data, 33, 1));
        return printerInf;
    }

    //申请权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS)
        {
            // The first denied permission, if any, is named in a dialog and nothing else runs.
            // With no denial, including an empty result, the action stored in permissionrtpe runs
            // again.
            int index = -1;
            for (int i = 0; i < permissions.length; i++)
            {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED)
                {
                    index = i;
                    break;
                }

            }
            if (index != -1)
            {
                ToolDialog.dialogShow(PrintSetActivity.this, "' " + PermissionMUtil.permisstionName
                        (permissions[index]) + " '  权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
            } else
            {
                switch (permissionrtpe)
                {
                    case 0:
                        break;
                    case 3:
                        box();
                        break;
                    case 1:
                        camera();
                        break;
                    case 2:
                        bluetoothsearch();
                        break;
                }
            }
        }
    }

    /**
     * With fine location granted, opens BoxWifiActivity with the current device address or "".
     * Without it, a request is made, and the grant callback returns here because permissionrtpe is
     * 3.
     */
    private void box()
    {
        if (PermissionMUtil.checkMPermission(PrintSetActivity.this, "android.permission.ACCESS_FINE_LOCATION"))
            BoxWifiActivity.start(PrintSetActivity.this, defaultprinterBean.getPrintconnect().getDeviceaddress() != null ? defaultprinterBean.getPrintconnect().getDeviceaddress() : "");
         else
            PermissionMUtil.requestMPermission(PrintSetActivity.this, new String[]{"android.permission.ACCESS_FINE_LOCATION"});

    }

    /**
     * With Bluetooth scan permission, opens BlueListActivity. Otherwise it requests whatever
     * PermissionMUtil lists as missing, and only shows a toast when that list is empty.
     */
    private void bluetoothsearch()
    {
        if (PermissionMUtil.hasBluetoothScanPermission(PrintSetActivity.this)) {
            BlueListActivity.start(PrintSetActivity.this);
            return;
        }
        String[] requestPermissions = PermissionMUtil.getBluetoothScanRequestPermissions(PrintSetActivity.this);
        if(requestPermissions.length > 0){
            PermissionMUtil.requestMPermission(PrintSetActivity.this, requestPermissions);
            return;
        }
        Toast.makeText(PrintSetActivity.this,"缺少蓝牙权限，请在系统设置中开启",Toast.LENGTH_LONG).show();
    }

    /**
     * With camera permission, opens the scanner screen; otherwise it requests the permission, and
     * the grant callback calls camera() again when permissionrtpe is 1.
     */
    private void camera()
    {
        if (PermissionMUtil.checkMPermission(PrintSetActivity.this, "android.permission.CAMERA"))
            GoodsAddSufaceViewActivity.start(PrintSetActivity.this, 0, 2);
        else//申请权限摄像头
            PermissionMUtil.requestMPermission(PrintSetActivity.this, new String[]{"android.permission.CAMERA"});
    }
}
