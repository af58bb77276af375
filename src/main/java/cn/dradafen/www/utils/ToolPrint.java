/*
 * Prints receipts and product labels through one shared ToolPrint instance. That instance holds
 * the current activity, the callback and a queue of PrintBack jobs, and works through them one job
 * and one copy at a time. The start overloads check a stored paid flag and may ask the user first.
 * printnet then takes the printer list from local storage or the PrintConfigList request and hands
 * the printer ids to the callback. Print and showprint fill the queue. printers picks a job,
 * printDefault sends it to Bluetooth, USB or a socket on port 9100, and mMyHandler receives each
 * transport's messages and calls printall, which prints the next copy or moves on through
 * printersnext. Because index, ordernum, sizePrint and printBack live in the singleton, a second
 * run started before the first ends overwrites that shared state.
 */
package cn.dradafen.www.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import cn.dradafen.www.LauncherActivity;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.socketprint.Pos;
import cn.dradafen.www.socketprint.bluetoothUtils.BluePrint;
import cn.dradafen.www.socketprint.usb.UsbPrinter;
import cn.dradafen.www.view.modle.ColorSize;
import cn.dradafen.www.view.modle.DefaultprinterBean;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryDateDetailTemp;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.InventoryItemDataTemp;
import cn.dradafen.www.view.modle.LBPrintBack;
import cn.dradafen.www.view.modle.LBPrintPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.PrintConfigList;
import cn.dradafen.www.view.modle.PrintconnectBean;
import cn.dradafen.www.view.regist.LoginActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.DialogShowOrder;

import java.util.ArrayList;
import java.util.List;

public class ToolPrint {
    /**
     * Created on the first getInstance call and then reused, so every field below keeps its value
     * between print runs.
     */
    private static ToolPrint mInstance;
    /**
     * Replaced by each entry method; receives printer id lists, sucess, share, faile and back,
     * where back marks the end of a run or an early stop.
     */
    private PrintInteface printInteface;

    /**
     * Typed as BaseActivity because the progress dialog calls initProgressDialog and
     * dismissProgressDialog; many paths check it for null or finishing before showing UI.
     */
    private BaseActivity activity;
    /**
     * Base64 payload of the copy now printing; printDefault, printusb and print read it for the
     * single-copy paths.
     */
    private String printSurce;


    //打印机连接信息
    private PrintconnectBean printconnectBean;
    /**
     * One-based number of the copy of printBack now printing. printers sets it to 1, and printall
     * adds 1 before comparing it with sizePrint.
     */
    private int ordernum = 0;
    private String phone;
    /**
     * Copies to print for the current job: 1 for labels and for the printercmd 5, printpaper 2,
     * value 1 batch case, otherwise the length of printdataList.
     */
    private int sizePrint = 1;
    /**
     * Queue walked by printers, with index pointing at the current entry.
     */
    private ArrayList<PrintBack> printBackArrayList;
    /**
     * Last connection, USB or result dialog shown by the handler; printall dismisses it before
     * offering another copy.
     */
    private DialogShow mDialogShow = null;
    /**
     * Mode passed to start: 0 returns at once through back, 2 asks before printing, other values
     * print directly, and 1 also enables the batch case in printers, printall, print and the
     * Bluetooth path.
     */
    private int value = 1;
    private int index = 0;
    /**
     * When true, printers leaves the progress dialog open after the last job; only
     * Print(printBacks, close) sets it.
     */
    boolean isclose = false;

    private ToolPrint() {
    }

    /**
     * The cast throws ClassCastException for an Activity that is not a BaseActivity.
     */
    public void setActivity(Activity activity) {
        this.activity = (BaseActivity) activity;
    }

    /**
     * mMyHandler is a field built with Handler(), so it binds to the Looper of the thread that
     * makes the first call here; that thread needs a Looper, normally the main thread.
     */
    public static ToolPrint getInstance() {
        if (mInstance == null) {
            mInstance = new ToolPrint();
        }
        return mInstance;
    }

    /**
     * Uses the default confirm prompt and button texts of the five-argument overload.
     */
    public void start(PrintInteface printInteface, int value) {
        start(printInteface, value, "确定打印该单据?", "确定", "取消");
    }

    /**
     * Skips printnet and stored printer configuration: after the paid check it passes null, not a
     * list, to printprinters.
     */
    public void startTest(PrintInteface printInteface) {
        this.page = 0;
        this.printInteface = printInteface;
        phone = ToolFile.getString("sp_user_name");
        // The paid flag is stored per user name; its default is false, so a user with no stored
        // flag sees the expiry dialog and gets back().
        boolean ispay = ToolFile.getBoolean(phone + "ispay", false);
        if (!ispay) {
            DialogShow dialogShow = new DialogShow(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            dialogShow.setTitleText("您的年费已到期，为了不影响您的使用，请尽快联系客服:4000000000").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShow dialog) {
                    dialog.dismiss();
                    if (printInteface != null) {
                        printInteface.back();
                    }
                }
            });
            dialogShow.show();
            return;
        }
        if (printInteface != null) {
            printInteface.printprinters(null);
        }
    }

    /**
     * Prints without any prompt: the paid check, then printnet; value keeps whatever the previous
     * run left.
     */
    public void start(PrintInteface printInteface) {
        this.page = 0;
        this.printInteface = printInteface;
        phone = ToolFile.getString("sp_user_name");
        boolean ispay = ToolFile.getBoolean(phone + "ispay", false);
        if (!ispay) {
            DialogShow dialogShow = new DialogShow(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            dialogShow.setTitleText("您的年费已到期，为了不影响您的使用，请尽快联系客服:4000000000").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShow dialog) {
                    dialog.dismiss();
                    if (printInteface != null) {
                        printInteface.back();
                    }
                }
            });
            dialogShow.show();
            return;
        }
        printnet();
    }

    /**
     * The checks run in this order. value 0 calls back() before the paid check, so it never shows
     * the expiry dialog. An unpaid user gets the expiry dialog. value 2 asks first, and any other
     * value goes straight to printnet. For example, value 2 with a paid user shows the prompt:
     * confirm calls printnet, cancel calls back().
     */
    public void start(PrintInteface printInteface, int value, String mess, String confirm, String cancer) {
        this.printInteface = printInteface;
        this.page = 0;
        this.value = value;
        phone = ToolFile.getString("sp_user_name");
        boolean ispay = ToolFile.getBoolean(phone + "ispay", false);
        if (value == 0) {
            if (printInteface != null) {
                printInteface.back();
            }
            return;
        }
        if (!ispay) {
            DialogShow dialogShow = new DialogShow(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            dialogShow.setTitleText("您的年费已到期，为了不影响您的使用，请尽快联系客服:4000000000").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShow dialog) {
                    dialog.dismiss();
                    if (printInteface != null) {
                        printInteface.back();
                    }
                }
            });
            dialogShow.show();
            return;
        }
        if (value == 2) {//提示确定才打印
            DialogShowCancle dialogShow = new DialogShowCancle(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            dialogShow.setTitleText(mess, confirm, cancer).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    printnet();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    if (printInteface != null) {
                        printInteface.back();
                    }
                }
            });
            dialogShow.show();
        } else {//直接打印
            printnet();
        }
    }

    /**
     * Unlike the five-argument overload, value 0 is not special here: any value other than 2 goes
     * straight to printnet after the paid check.
     */
    public void start(PrintInteface printInteface, int value, String imageurl) {
        this.printInteface = printInteface;
        this.page = 0;
        this.value = value;
        phone = ToolFile.getString("sp_user_name");
        boolean ispay = ToolFile.getBoolean(phone + "ispay", false);
        if (!ispay) {
            DialogShow dialogShow = new DialogShow(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            dialogShow.setTitleText("您的年费已到期，为了不影响您的使用，请尽快联系客服:4000000000").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShow dialog) {
                    dialog.dismiss();
                    if (printInteface != null) {
                        printInteface.back();
                    }
                }
            });
            dialogShow.show();
            return;
        }
        if (value == 2) {//提示确定才打印
            final DialogShowOrder dialogShowOrder = new DialogShowOrder(activity);
            dialogShowOrder.setCanceledOnTouchOutside(true);
            // The second button is labelled for sharing only when an image URL is given; otherwise
            // it acts as a plain cancel.
            dialogShowOrder.setTitleText1(imageurl, "打印", imageurl == null ? "取消" : "分享").setConfirmClickListener(new DialogShowOrder.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowOrder sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // The printer ids come from the user's choice in the dialog, so printnet and
                    // the stored configuration are not consulted on this path.
                    List<String> printers = sweetAlertDialog.getPrinterString();
                    if (printInteface != null) {
                        printInteface.printprinters(printers);
                    }
                }
            }).setCancerClickListener(new DialogShowOrder.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowOrder sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // A non-null imageurl turns cancel into share; with no image it reports faile,
                    // the same as the close image below.
                    if (imageurl != null) {
                        if (printInteface != null) {
                            printInteface.share(imageurl);
                        }
                    } else {
                        if (printInteface != null) {
                            printInteface.faile();
                        }
                    }
                }
            }).setmCancerImageClickListener(new DialogShowOrder.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowOrder dialog) {
                    dialog.dismiss();
                    if (printInteface != null) {
                        printInteface.faile();
                    }
                }
            });
            // If the activity is gone the dialog is never shown and no callback fires for this
            // call.
            if (activity != null && !activity.isFinishing()) {
                dialogShowOrder.show();
            }
        } else {//直接打印
            printnet();
        }
    }


    //联网获取打印信息并选择打印机
    private void printnet() {
        // The configuration JSON is cached per user name; the empty default means it was never
        // fetched or was cleared by printIp, which triggers the request.
        String printconfig = ToolFile.getString(phone + "PrintConfigList", "");
        if (printconfig.equals("")) {
            printIp();
        } else {
            this.print2(printInteface);
        }
    }

    //获取默认打印机
    private void printIp() {
        // Fetches the printer configuration. On code 0 the data is cached as JSON and print2 sends
        // the ids. On any other code the cached id and configuration are cleared, so the next
        // printnet retries the request. print2 still runs so the callback hears back, and the
        // server error is then shown in a dialog.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).PrintConfigList().map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<PrintConfigList>>(new SubscriberOnNextListener<GlobalResponse<PrintConfigList>>() {
            @Override
            public void onNext(GlobalResponse<PrintConfigList> printConfigList) {
                if (printConfigList.code == 0) {
                    ToolFile.putString(phone + "PrintConfigList", ToolGson.getInstance().toJson(printConfigList.data));

                    print2(printInteface);
                } else {
                    ToolFile.putString(phone + "id", "0");
                    ToolFile.putString(phone + "PrintConfigList", "");

                    print2(printInteface);

                    String api = MyApplication.getInstance().getAPI2();
                    String message = printConfigList.message;
                    int errorcode = printConfigList.code;
                    ToolDialog.dialogNetShow(activity, printConfigList.code, printConfigList.message);
                }
            }
        }, null, false, MyApplication.getInstance().getAPI2() + "company/PrintConfigList_V1"));
    }


    //选择标签的打印机
    public List<String> print2Lable(PrintInteface printInteface) {
        this.printInteface = printInteface;
        phone = ToolFile.getString("sp_user_name");
        String printconfig = ToolFile.getString(phone + "PrintConfigList", "");

        PrintConfigList printConfigs = ToolGson.getInstance().jsonToBean(printconfig, PrintConfigList.class);

        List<String> mac_strings = new ArrayList<>();
        // With nothing stored or unparseable JSON, an empty list is still sent to the callback and
        // returned.
        if (printConfigs == null) {
            ;//当前没有储存对象
            printConfigs = new PrintConfigList();

            if (printInteface != null) {
                printInteface.printprinters(mac_strings);
            }

            return mac_strings;
        }
        List<DefaultprinterBean> printerBeans = printConfigs.getPrinters();
        if (printerBeans == null) {
            printerBeans = new ArrayList<>();
        }
        boolean ischeck = false;
        for (DefaultprinterBean item : printerBeans) {
            ArrayList<Integer> contenttypes = item.contenttypes;
            if (contenttypes != null) {
                // Reset for each printer so a match on an earlier printer does not let this one
                // through.
                ischeck = false;
                for (Integer type : contenttypes) {
                    if (type == 8) {
                        ischeck = true;
                    }
                }
                if (!ischeck) {
                    continue;
                }
            }
            // Ids are turned into strings by concatenation; the order follows the stored printer
            // list.
            mac_strings.add("" + item.getId());
        }
        if (printInteface != null) {
            printInteface.printprinters(mac_strings);
        }
        return mac_strings;
    }

    //获取本地联网打印机
    public List<String> getprint2() {
        phone = ToolFile.getString("sp_user_name");
        String printconfig = ToolFile.getString(phone + "PrintConfigList", "");

        PrintConfigList printConfigs = ToolGson.getInstance().jsonToBean(printconfig, PrintConfigList.class);

        List<String> mac_strings = new ArrayList<>();
        if (printConfigs == null) {
            ;//当前没有储存对象
            printConfigs = new PrintConfigList();
            return mac_strings;
        }
        List<DefaultprinterBean> printerBeans = printConfigs.getPrinters();
        if (printerBeans == null) {
            printerBeans = new ArrayList<>();
        }
        for (DefaultprinterBean item : printerBeans) {
            mac_strings.add("" + item.getId());
        }
        return mac_strings;
    }

    //选择打印机
    public List<String> print2(PrintInteface printInteface) {
        this.printInteface = printInteface;
        phone = ToolFile.getString("sp_user_name");
        String printconfig = ToolFile.getString(phone + "PrintConfigList", "");

        PrintConfigList printConfigs = ToolGson.getInstance().jsonToBean(printconfig, PrintConfigList.class);

        List<String> mac_strings = new ArrayList<>();
        if (printConfigs == null) {
            ;//当前没有储存对象
            printConfigs = new PrintConfigList();

            if (printInteface != null) {
                printInteface.printprinters(mac_strings);
            }

            return mac_strings;
        }
        List<DefaultprinterBean> printerBeans = printConfigs.getPrinters();
        if (printerBeans == null) {
            printerBeans = new ArrayList<>();
        }
        for (DefaultprinterBean item : printerBeans) {
            mac_strings.add("" + item.getId());
        }
        if (printInteface != null) {
            printInteface.printprinters(mac_strings);
        }
        return mac_strings;
    }

    //多个数据打印
    public void Print(BaseActivity activity, ArrayList<PrintBack> printBacks, PrintInteface printInteface) {
        this.printInteface = printInteface;
        isall = false;
        printBackArrayList = printBacks;
        this.activity = activity;
        if (printBacks == null || printBacks.size() == 0) {
            if (printInteface != null) {
                printInteface.back();
            }
            return;
        }
        // Reset before printers so the run starts at the first job rather than where a previous
        // run stopped.
        index = 0;
        printers();
    }

    //多个数据打印
    public void Print(ArrayList<PrintBack> printBacks, boolean close) {
        // Reuses the activity and callback already stored by an earlier call.
        isclose = close;
        Print(activity, printBacks, printInteface);
    }

    //多个数据打印
    public void Print(ArrayList<PrintBack> printBacks) {

        // Keeps whatever isclose the last call left, unlike the overload above.
        Print(activity, printBacks, printInteface);
    }

    //循环打印，管理打印机的打印
    public void printers() {
        int size = printBackArrayList.size();
        if (index < size) {
            if (activity != null && !activity.isFinishing()) {
                activity.initProgressDialog("数据加载中");
            }
        } else {
            // End of the queue: the progress dialog stays open only when isclose is set, and
            // back() always reports completion.
            if (!isclose) {
                if (activity != null && !activity.isFinishing()) {
                    activity.dismissProgressDialog();
                }
            }

            if (printInteface != null) {
                printInteface.back();
            }
            return;
        }

        printBack = printBackArrayList.get(index);

        if (printBack == null) {
            printersnext();
            return;
        }
        int printercmd = printBack.printercmd;

        if (printercmd == 1) {//printercmd 为 1 时直接跳过
            printersnext();
            return;
        }
        printconnectBean = printBack.printconnect;
        String printdata = printBack.printdata;
        if (printdata == null || printdata.equals("") || printdata.equals("[]")) {
            printersnext();
            return;
        }
        if (printconnectBean == null) {
            printersnext();
            return;
        } else {
            if (printconnectBean != null) {
                // printdata is a JSON array of strings; each element is one Base64 copy, and the
                // parsed list replaces any earlier printdataList.
                printBack.printdataList = ToolGson.getInstance().jsonToList(printdata, String.class);
            }

            if (printBack.printdataList.size() == 0) {
                printersnext();
                return;
            }
        }
        ordernum = 1;
        int size1 = printBack.printdataList.size();
        int printpaper = printBack.printpaper;
        // In the batch case the whole list goes to the printer in one call, so it counts as a
        // single copy and printall moves straight on afterwards.
        if (printercmd == 5 && printpaper == 2 && value == 1) {
            sizePrint = 1;
        } else {
            if (printBack.islable) {
                sizePrint = 1;
            } else {
                sizePrint = size1;
            }
        }
        // ordernum is one-based, so copy n reads entry n - 1.
        printSurce = printBack.printdataList.get(ordernum - 1);
        printDefault(printSurce);
    }

    /**
     * Moves to the next job after a 500 ms delay posted on mMyHandler, so printers runs again on
     * the handler's thread rather than inside the caller's stack.
     */
    private void printersnext() {
        if (mMyHandler != null) {
            mMyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    index = index + 1;
                    printers();
                }
            }, 500);
        } else {
            index = index + 1;
            printers();
        }
    }


    public void destory() {
    }

    /**
     * Job now being printed; printDefault, print, printusb, printall and the Bluetooth runnable
     * all read this shared field.
     */
    private PrintBack printBack;

    /**
     * Runs after each copy finishes or fails. Label and batch jobs have nothing more to send, so
     * it moves to the next job. Otherwise it advances ordernum and, while copies remain, either
     * prints at once (isall) or asks first. Example: with sizePrint 3, ordernum goes from 1 to 2
     * and the user is asked about copy 2; after copy 3 it becomes 4 and the queue advances.
     */
    private void printall() {
        if (printBack == null || printconnectBean == null) {
            printersnext();
            return;
        }
        int printercmd = printBack.printercmd;
        int printpaper = printBack.printpaper;
        // && binds tighter than ||, so this reads as (printercmd 5 and printpaper 2 and value 1)
        // or a label job.
        if (printercmd == 5 && printpaper == 2 && value == 1 || printBack.islable) {
            printersnext();
            return;
        } else {
            if (mDialogShow != null) {
                mDialogShow.dismiss();
            }
        }

        if (printBack != null) {
            ordernum = ordernum + 1;

            if (sizePrint > 1 && ordernum <= sizePrint) {//多张
                // With no live activity a dialog cannot be shown, so the remaining copies of this
                // job are dropped and the queue moves on.
                if (activity == null || activity.isFinishing()) {
                    printersnext();
                    return;
                }

                // isall is set only by showprint, so queues started through LBPrint1 print their
                // extra copies without asking.
                if (isall) {
                    printSurce = printBack.printdataList.get(ordernum - 1);
                    printDefault(printSurce);
                    return;
                }

                final DialogShowCancle dialogShow = new DialogShowCancle(activity);
                dialogShow.setCanceledOnTouchOutside(true);
                dialogShow.setTitleText("是否打印第" + ordernum + "份？", "确定", "取消").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        printSurce = printBack.printdataList.get(ordernum - 1);
                        printDefault(printSurce);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        printersnext();
                    }
                });
                dialogShow.show();
            } else {
                printersnext();
            }
        }
    }

    /**
     * 默认打印
     */
    public void printDefault(String printSurce) {
        if (activity != null && !activity.isFinishing()) {
            activity.initProgressDialog("连接打印机");
        }
        final int printercmd = printBack.printercmd;
        printconnectBean = printBack.printconnect;
        try {
            Base64.decode(printSurce.getBytes(), Base64.DEFAULT);
        } catch (Exception e) {
        }

        if (printconnectBean != null && printconnectBean.getConnecttype() == 2
                && printconnectBean.getDeviceid() != null && !printconnectBean.getDeviceid().trim().equals("")) {

            if (printInteface != null) {
                // Tells the callback that this job takes the Bluetooth path before any data is
                // sent.
                printInteface.prinyType(true);
            }
            instanceBluePrint = BluePrint.getInstance();
            // BluePrint keeps its own page counter; it is reset so each job starts from the
            // beginning.
            instanceBluePrint.page = 0;
            // The job is handed to the printer on the Looper thread, where BluePrint handles its
            // own messages.
            mMyHandler.post(new Runnable() {
                @Override
                public void run() {
                    instanceBluePrint.regist(activity, printconnectBean.getDeviceid(), printercmd);
                    int printpaper = printBack.printpaper;
                    ArrayList<String> listprint = printBack.printdataList;
                    if (listprint == null) {
                        listprint = new ArrayList<>();
                    }
                    int print1 = listprint.size();
                    Log.e("----------- islable-", printBack.islable + "=====" + print1 + "===" + value);
                    // Labels and the batch case with more than one entry send every entry decoded
                    // to bytes in one call. Everything else, including a batch with a single
                    // entry, sends the current copy's Base64 string.
                    if (printBack.islable) {
                        ArrayList<byte[]> bytes = new ArrayList<>();
                        for (int i = 0; i < print1; i++) {
                            bytes.add(Base64.decode(listprint.get(i).getBytes(), Base64.DEFAULT));
                        }
                        instanceBluePrint.print(bytes, mMyHandler);
                    } else {
                        if (printercmd == 5 && printpaper == 2 && value == 1 && print1 > 1) {
                            ArrayList<byte[]> bytes = new ArrayList<>();
                            for (int i = 0; i < print1; i++) {
                                bytes.add(Base64.decode(listprint.get(i).getBytes(), Base64.DEFAULT));
                            }
                            instanceBluePrint.print(bytes, mMyHandler);
                        } else {
                            instanceBluePrint.print(printSurce, mMyHandler);
                        }
                    }
                }
            });
        } else if (printconnectBean != null && printconnectBean.getConnecttype() == 1
                && printconnectBean.getIpaddress() != null && printconnectBean.getIpaddress().trim().length() != 0) {
            // page restarts at 0 so the socket or USB print that follows begins with the first
            // page.
            this.page = 0;
            open();
        } else {
            Log.e("-------", "又开始打印");
        }
    }

    /**
     * Entry count sent by the last print() call in array mode; single-copy mode sets it to 0.
     */
    public int alllength;

    /**
     * An ipaddress of "usb" selects UsbPrinter, whose results come back as handler messages 1000
     * to 1003. Any other address opens a socket to port 9100 on the application's cached thread
     * pool. It then posts message 0 after 200 ms, and the handler reads the real result from
     * pos.IFOpen. If the pool is null, nothing is started.
     */
    private void open() {
        Log.e("-----------", "open " + "链接打印机");
        if (printconnectBean.getIpaddress().equals("usb")) {
            UsbPrinter.getInstance().initPrinter(activity, mMyHandler);
        } else {
            // One Pos instance is created and reused for every later socket job.
            if (pos == null) {
                pos = Pos.newInstance();
            }
            if (printconnectBean != null) {
                if (MyApplication.getInstance().cachedThreadPool != null) {
                    MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            pos.Open(printconnectBean.getIpaddress(), 9100);
                            Message msg = new Message();
                            msg.obj = true;
                            msg.what = 0;
                            if (mMyHandler != null) {
                                mMyHandler.sendMessageDelayed(msg, 200);// 通过消息传递链接信息
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Shows a message with a trailing "。" and a single dismiss button, only when context is not
     * null; the dialog is returned either way.
     */
    private DialogShow dialogShow(Context context, String mess) {
        DialogShow dialogShow = new DialogShow(context);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText(mess + "。").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShow dialog) {
                dialog.dismiss();
            }
        });
        if (!dialogShow.isShowing()) {
            if (context != null) {
                dialogShow.show();
            }
        }
        return dialogShow;
    }

    /**
     * Inventory rows given to startPicYl; lbPrint3 reads the one at positon.
     */
    private ArrayList<InventoryDateDetail> inventoryDateDetailsPrint;

    /**
     * Runs when USB reports it is ready (message 1000). It does nothing unless the printer is
     * connected. Labels send every entry as decoded bytes, and all other jobs send printSurce as a
     * string.
     */
    private void printusb() {
        if (printBack == null) {
            return;
        }
        if (UsbPrinter.getInstance().isConn()) {
            int printpaper = printBack.printpaper;
            ArrayList<String> listprint = printBack.printdataList;
            if (listprint == null) {
                listprint = new ArrayList<>();
            }
            int print = listprint.size();
            Log.e("----------- islable-", printBack.islable + "=====" + print + "===" + value);
            if (printBack.islable) {
                ArrayList<byte[]> bytes = new ArrayList<>();
                for (int i = 0; i < print; i++) {
                    bytes.add(Base64.decode(listprint.get(i).getBytes(), Base64.DEFAULT));
                }
                UsbPrinter.getInstance().printTextsourceArrary(bytes);
            } else {
                UsbPrinter.getInstance().printTextsource(printSurce);
            }
        }
    }

    //网口打印机
    private Pos pos;
    //蓝牙打印机
    private BluePrint instanceBluePrint;

    /**
     * Receives results from the socket, USB and Bluetooth printers and from Pos. Each message
     * either starts printing, shows a dialog whose dismissal calls printall, or calls printall
     * directly, which is how the queue keeps moving.
     */
    private Handler mMyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no activity, back() fires on every message, and the switch below still runs.
            if (activity == null && printInteface != null) {
                printInteface.back();
            }
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                // Socket connection result. The flag in msg.obj is replaced by pos.IFOpen when a
                // Pos exists. Success prints. Failure closes the socket, shows the failure dialog
                // and calls printall when it is dismissed, or calls printall at once if no
                // activity can show the dialog.
                case 0:
                    boolean IFOpen = (boolean) msg.obj;
                    if (pos != null) {
                        IFOpen = pos.IFOpen;
                    }
                    if (IFOpen) {//链接打印机成功
                        page = 0;
                        print();
                    } else {
                        try {
                            if (pos != null) {
                                pos.closeIOAndSocket();
                            }
                        } catch (Exception e) {
                        }
                        if (activity != null && !activity.isFinishing()) {
                            mDialogShow = new DialogShow(activity);
                            mDialogShow.setCanceledOnTouchOutside(true);
                            mDialogShow.setTitleText("打印机连接失败。").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow dialog) {
                                    dialog.dismiss();
                                    printall();
                                }
                            });
                            mDialogShow.show();
                        } else {
                            printall();
                        }
                    }
                    break;
                // Reached after message 100 has closed the socket: hides the progress dialog and
                // continues with the next copy or job.
                case 1:
                    if (activity != null && !activity.isFinishing()) {
                        activity.dismissProgressDialog();
                    }
                    printall();
                    break;
                case 13: {
                    // Sends the stored printer ids to the callback again; this case returns
                    // straight from handleMessage.
                    print2(printInteface);
                    return;
                }
                // Print result text. With no activity, printall runs directly. With a live
                // activity, any text other than "打印错误" is shown and printall runs on dismiss. For
                // "打印错误" or a finishing activity, neither a dialog nor printall follows from this
                // message.
                case 60://打印结果
                    if (activity != null && !activity.isFinishing()) {
                        activity.dismissProgressDialog();
                    }
                    String msgstring = (String) msg.obj;
                    if (activity == null) {
                        printall();
                    } else {
                        if (!activity.isFinishing() && !msgstring.equals("打印错误")) {
                            mDialogShow = new DialogShow(activity);
                            mDialogShow.setCanceledOnTouchOutside(true);
                            mDialogShow.setTitleText(msgstring).setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow dialog) {
                                    dialog.dismiss();
                                    printall();
                                }
                            });
                            mDialogShow.show();
                        }
                    }
                    break;
                //USB打印回调
                case 1000:
                    // USB is ready: page restarts and the stored job is sent.
                    page = 0;
                    printusb();
                    break;
                case 1001:
                    // USB device problem. A dialog is shown when possible and printall runs on
                    // dismiss; without a live activity the job is passed over at once.
                    if (activity == null || activity.isFinishing()) {
                        printall();
                        break;
                    }
                    mDialogShow = new DialogShow(activity);
                    mDialogShow.setCanceledOnTouchOutside(true);
                    mDialogShow.setTitleText("请检查usb设备").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShow dialog) {
                            dialog.dismiss();
                            printall();
                        }
                    });
                    mDialogShow.show();
                    break;
                case 1002:
                    // USB permission was refused; handled like 1001, with printall running on
                    // dismiss or at once.
                    if (activity == null || activity.isFinishing()) {
                        printall();
                        break;
                    }
                    mDialogShow = new DialogShow(activity);
                    mDialogShow.setCanceledOnTouchOutside(true);
                    mDialogShow.setTitleText("USB设备请求被拒绝").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShow dialog) {
                            dialog.dismiss();
                            printall();
                        }
                    });
                    mDialogShow.show();

                    break;
                case 1003:
                    if (activity != null && !activity.isFinishing()) {
                        activity.dismissProgressDialog();
                    }
                    // USB is closed unless more copies remain and the activity is alive. In that
                    // case printall sends the next copy over the same connection. After the last
                    // copy, printall moves on to the next job once USB is closed.
                    if (sizePrint > 1) { //多张
                        // Example with sizePrint 3: after copies 1 and 2, ordernum is below 3, so
                        // the connection stays open and printall sends the next copy. After copy
                        // 3, USB is closed and printall moves to the next job. With sizePrint 1
                        // only close runs here.
                        if (ordernum < sizePrint) {
                            if (activity == null || activity.isFinishing()) {
                                UsbPrinter.getInstance().close();
                            } else {
                                printall();
                            }
                        } else {
                            UsbPrinter.getInstance().close();
                            printall();
                        }
                    } else {
                        UsbPrinter.getInstance().close();
                    }
                    break;
                case 100:
                    // Closes the socket, then queues message 1 so the progress dialog is hidden
                    // and printall continues on a later turn of the handler.
                    if (pos != null) {
                        try {
                            pos.closeIOAndSocket();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (mMyHandler != null) {
                        mMyHandler.sendEmptyMessage(1);
                    }
                    break;
            }
        }
    };
    /**
     * Page counter handed to Pos.setPage; reset to 0 before each connection and print.
     */
    public int page = 0;
    /**
     * Overwritten with the entry count whenever print() runs in array mode.
     */
    public int count = 3;

    /**
     * Socket printing for the current job. In array mode (batch case or label) the whole list goes
     * out with page and count set to its size. Otherwise printSurce goes out alone with all paging
     * values at 0. Without a Pos the job is passed over.
     */
    private void print() {
        Log.e("-------printlable", page + "=======打印");
        if (printBack == null) {
            printersnext();
            return;
        }
        if (pos != null) {
            int printercmd = printBack.printercmd;
            int printpaper = printBack.printpaper;
            if (printercmd == 5 && printpaper == 2 && value == 1 || printBack.islable) {
                ArrayList<String> listprint = printBack.printdataList;
                int size = listprint.size();
                count = size;
                alllength = size;
                pos.setPage(page, count, size, printBack.islable);
                pos.showPrintArray(printercmd, listprint, activity, mMyHandler);
            } else {
                alllength = 0;
                pos.setPage(0, 0, 0, false);
                pos.showPrint2(printercmd, printSurce, activity, mMyHandler);
            }
        } else {
            printersnext();
        }
    }

    /*------------------打印标签-------------------*/
    public void startPicYl(BaseActivity activity, PrintInteface printInteface, ArrayList<cn.dradafen.www.view.modle.InventoryDateDetail> inventoryDateDetails, int value, String customername) {
        this.activity = activity;
        this.printInteface = printInteface;
        phone = ToolFile.getString("sp_user_name");
        this.inventoryDateDetailsPrint = inventoryDateDetails;
        positon = 0;
        pics = new ArrayList<String>();
        if (activity != null && !activity.isFinishing()) {
            activity.initProgressDialog("数据加载中");
        }
        //预览图片
        lbPrint3(activity, value, customername);
    }

    //管理打印
    private void lbPrint3(BaseActivity activity, int source, String customername) {
        this.activity = activity;
        if (activity != null && !activity.isFinishing()) {
            activity.initProgressDialog("数据加载中");
        }
        InventoryDateDetail inventoryDateDetail = inventoryDateDetailsPrint.get(positon);
        String pguid = inventoryDateDetail.getPguid();
        int typeid = ToolFile.getInt(phone + "typeid", 1);
        String tguid = ToolFile.getString(phone + "tguid");
        LBPrintPost lbPrintPost = new LBPrintPost();
        lbPrintPost.setPguid(pguid);
        lbPrintPost.setPrintsource(3);
        lbPrintPost.setTguid(tguid);
        lbPrintPost.setTypeid(typeid);
        // print2Lable also passes the label printer list to the callback, before the request is
        // sent.
        lbPrintPost.setPrinters(getInstance().print2Lable(printInteface));
        if (source == 1) {
            lbPrintPost.customername = customername;
        }

        ArrayList<ColorSize> colors0 = new ArrayList<>();
        InventoryItemData itemData = inventoryDateDetail.getColorsizes().get(0);
        ColorSize colorSize0 = new ColorSize(itemData.getSizename(), itemData.getColorname(), 1L);
        colors0.add(colorSize0);
        lbPrintPost.setColorsizes(colors0);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).LBPrint3(lbPrintPost).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> printBacks) {
                onext(printBacks);
            }
        }, null, false, MyApplication.getInstance().getAPI2() + "Print_V5/LBPrint"));
    }

    /**
     * On code 0, each printinfo's image is added count times to pics, which is written to the
     * "pics" file before sucess(). Example: infos (A, 2) and (B, 1) give pics [A, A, B]. Empty
     * data ends with back().
     */
    private void onext(GlobalResponse<ArrayList<PrintBack>> back) {
        if (activity != null && !activity.isFinishing()) {
            activity.dismissProgressDialog();
        }
        if (back.code == 0) {//成功
            final ArrayList<PrintBack> printBacks = back.data;
            // With empty data the progress dialog is already closed and back() is called.
            if (printBacks == null || printBacks == null || printBacks.size() == 0) {
                if (printInteface != null) {
                    printInteface.back();
                }
            } else {
                PrintBack printBack = printBacks.get(0);
                // Only the first returned job is read; its printdata is itself JSON holding the
                // image list.
                LBPrintBack lbPrintBack = ToolGson.getInstance().jsonToBean(printBack.printdata, LBPrintBack.class);
                ArrayList<LBPrintBack.Printinfo> printinfos = lbPrintBack.getPrintinfos();
                if (printinfos == null) {
                    printinfos = new ArrayList<LBPrintBack.Printinfo>();
                }
                int size = printinfos.size();
                for (int i = 0; i < size; i++) {
                    LBPrintBack.Printinfo printinfo = printinfos.get(i);
                    String print = printinfo.getBmpbase64();
                    int count = printinfo.getCount();
                    for (int j = 0; j < count; j++) {
                        pics.add(print);
                    }
                }
                ToolFile.writeFile("pics", ToolGson.getInstance().toJson(pics));
                if (printInteface != null) {
                    printInteface.sucess();
                }
            }
        } else {//失败
            final int code = back.code;
            DialogShow dialogShow = new DialogShow(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            dialogShow.setTitleText(back.message + "(" + back.code + ")").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShow dialog) {
                    dialog.dismiss();
                    // These codes reset the stored session flag and return to the launcher unless
                    // the current activity is one of the login screens; every other error still
                    // writes pics and reports sucess().
                    if (code == 1000 || code == 130 || code == 1107) {
                        ToolString.getInstance().init();
                        ToolFile.putString(ToolFile.getString("sp_user_name") + "flag", "0");
                        // removeToTop runs only when MyApplication.size() is not 1.
                        if (MyApplication.getInstance().size() != 1) {
                            MyApplication.getInstance().removeToTop();
                        }
                        if (activity instanceof LoginActivity || activity instanceof cn.dradafen.www.pad.view.regist.LoginActivity) {
                        } else {
                            LauncherActivity.start(activity);
                            RetrofitManager.getInstance().cancel();
                            activity.finish();
                        }
                    } else {
                        ToolFile.writeFile("pics", ToolGson.getInstance().toJson(pics));
                        if (printInteface != null) {
                            printInteface.sucess();
                        }
                    }
                }
            });
            dialogShow.show();
        }
    }

    /**
     * Index into inventoryDateDetailsPrint; startPicYl resets it to 0 and nothing shown here
     * increases it.
     */
    private int positon = 0;
    /**
     * Base64 preview images collected by onext and nextyl and saved to the "pics" file.
     */
    private ArrayList<String> pics = null;
    /**
     * When true, printall prints further copies without a confirm dialog; Print clears it and
     * showprint sets it.
     */
    private boolean isall = false;

    /**
     * Returns a new list holding the entries whose quantity is not zero, so negative quantities
     * are kept; a null input gives an empty list.
     */
    public ArrayList<InventoryItemDataTemp> nozero(ArrayList<InventoryItemDataTemp> colorsizes) {
        ArrayList<InventoryItemDataTemp> colors = new ArrayList<>();
        long item;
        if (colorsizes != null) {
            for (InventoryItemDataTemp itemData : colorsizes) {
                item = itemData.getQuantity();
                if (item != 0) {
                    colors.add(itemData);
                }
            }
        }
        return colors;
    }

    /**
     * Builds two requests from the nonzero rows. The preview request uses printsource 3 and
     * quantity 1 per colour and size. The print request keeps the real quantities. Only the
     * preview is sent now, and on success the print request is passed to nextyl. With no nonzero
     * rows, a toast is shown and nothing is sent.
     */
    public void startPicYlGoods(BaseActivity activity, final PrintInteface printInteface, ArrayList<InventoryItemDataTemp> colorsizes, InventoryDateDetailTemp inventoryDateDetail, int typeid, String tguid) {
        phone = ToolFile.getString("sp_user_name");
        this.activity = activity;
        this.printInteface = printInteface;
        //过滤数量为0情况
        colorsizes = nozero(colorsizes);
        // Applied before the empty check, so the detail holds the filtered list even when the
        // method returns early.
        inventoryDateDetail.setColorsizes(colorsizes);
        if (colorsizes == null || colorsizes.size() == 0) {
            ToolAlert.showShortToast("暂无数量,无法预览标签");
            return;
        }
        if (activity != null && !activity.isFinishing()) {
            activity.initProgressDialog("数据加载中");
        }
        String pguid = inventoryDateDetail.getPguid();
        final LBPrintPost lbPrintPost = new LBPrintPost();
        lbPrintPost.setPguid(pguid);
        lbPrintPost.setPrintsource(3);
        lbPrintPost.setTypeid(typeid);
        lbPrintPost.setTguid(tguid);
        lbPrintPost.setItemno(inventoryDateDetail.getItemno());
        lbPrintPost.setName(inventoryDateDetail.getName());
        // print2Lable notifies the callback with label printers as a side effect of filling the
        // preview request.
        lbPrintPost.setPrinters(getInstance().print2Lable(printInteface));
        ArrayList<ColorSize> colors0 = new ArrayList<>();
        int size = colorsizes.size();
        for (int i = 0; i < size; i++) {
            InventoryItemDataTemp itemDataTemp = colorsizes.get(i);
            ColorSize colorSize0 = new ColorSize(itemDataTemp.getSizename(), itemDataTemp.getColorname(), 1L);
            colors0.add(colorSize0);
        }
        lbPrintPost.setColorsizes(colors0);

        final LBPrintPost lbPrintPostprint = new LBPrintPost();
        lbPrintPostprint.setPguid(pguid);
        lbPrintPostprint.setPrintsource(3);
        lbPrintPostprint.setTypeid(typeid);
        lbPrintPostprint.setTguid(tguid);
        lbPrintPostprint.setItemno(inventoryDateDetail.getItemno());
        lbPrintPostprint.setName(inventoryDateDetail.getName());
        ArrayList<ColorSize> colors1 = new ArrayList<>();
        size = colorsizes.size();
        for (int i = 0; i < size; i++) {
            InventoryItemDataTemp itemDataTemp = colorsizes.get(i);
            // Unlike the preview request above, which sends 1 per row, this one carries each row's
            // real quantity.
            ColorSize colorSize0 = new ColorSize(itemDataTemp.getSizename(), itemDataTemp.getColorname(), itemDataTemp.getQuantity());
            colors1.add(colorSize0);
        }
        lbPrintPostprint.setColorsizes(colors1);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).LBPrint3(lbPrintPost).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> printBacks) {
                if (printBacks.code == 0) {
                    ArrayList<PrintBack> printBacks2 = printBacks.data;
                    // The preview request is saved before the result is checked, so the
                    // "lbPrintPostyl" file reflects the last attempt even when it returns no data.
                    ToolFile.writeFile("lbPrintPostyl", ToolGson.getInstance().toJson(lbPrintPost));
                    if (printBacks2 == null || printBacks2 == null || printBacks2.size() == 0) {
                        if (activity != null && !activity.isFinishing()) {
                            activity.dismissProgressDialog();
                        }
                        if (ToolPrint.this.printInteface != null) {
                            ToolPrint.this.printInteface.back();
                        }
                    } else {
                        nextyl(printBacks2.get(0), lbPrintPostprint, ToolPrint.this.printInteface);
                    }
                } else {
                    if (activity != null && !activity.isFinishing()) {
                        activity.dismissProgressDialog();
                    }
                    String api = MyApplication.getInstance().getAPI2();
                    String message = printBacks.message;
                    int errorcode = printBacks.code;
                    ToolDialog.dialogNetShow(activity, printBacks.code, printBacks.message);
                }
            }
        }, null, true, MyApplication.getInstance().getAPI2() + "Print_V5/LBPrint"));
    }

    /**
     * Switches the stored print request to printsource 1 with every printer id; print2 also sends
     * that list to the callback. The request is saved to "lbPrintPost" and pics is rebuilt with
     * one image per printinfo, unlike onext, which repeats each image by its count.
     */
    private void nextyl(PrintBack printBack, final LBPrintPost lbPrintPost, PrintInteface printInteface) {
        LBPrintBack lbPrintBack = ToolGson.getInstance().jsonToBean(printBack.printdata, LBPrintBack.class);
        lbPrintPost.setPrintsource(1);
        lbPrintPost.setPrinters(getInstance().print2(printInteface));
        ToolFile.writeFile("lbPrintPost", ToolGson.getInstance().toJson(lbPrintPost));
        pics = new ArrayList<String>();
        ArrayList<LBPrintBack.Printinfo> printinfos = lbPrintBack.getPrintinfos();
        if (printinfos == null) {
            printinfos = new ArrayList<LBPrintBack.Printinfo>();
        }
        int size = printinfos.size();
        for (int i = 0; i < size; i++) {
            LBPrintBack.Printinfo printinfo = printinfos.get(i);
            String print = printinfo.getBmpbase64();
            int count = printinfo.getCount();
            pics.add(print);
        }
        ToolFile.writeFile("pics", ToolGson.getInstance().toJson(pics));
        if (activity != null && !activity.isFinishing()) {
            activity.dismissProgressDialog();
        }
        if (printInteface != null) {
            printInteface.sucess();
        }
    }

    /*-------打印商品标签-------*/
    public void startPrintPicYlGoods(BaseActivity activity, final PrintInteface printInteface, final InventoryDateDetailTemp item, int typeid, String tguid) {
        this.printInteface = printInteface;
        this.activity = activity;
        if (activity != null && !activity.isFinishing()) {
            activity.initProgressDialog("数据加载中");
        }
        phone = ToolFile.getString("sp_user_name");
        String pguid = item.getPguid();
        LBPrintPost lbPrintPost = new LBPrintPost();
        lbPrintPost.setPguid(pguid);
        lbPrintPost.setTypeid(typeid);
        lbPrintPost.setTguid(tguid);
        lbPrintPost.setItemno(item.getItemno());
        lbPrintPost.setName(item.getName());
        lbPrintPost.setPrintsource(1);
        lbPrintPost.setPrinters(getInstance().print2Lable(printInteface));
        if (lbPrintPost.getPrinters().size() == 0) {
            if (activity != null) {
                Toast.makeText(activity, "暂无打印标签的打印机", Toast.LENGTH_LONG).show();
                activity.dismissProgressDialog();
            }
            return;
        }
        ArrayList<ColorSize> colors0 = new ArrayList<>();
        ArrayList<InventoryItemDataTemp> itemDataList = item.getColorsizes();
        // Unlike startPicYlGoods, zero-quantity rows are not filtered out here, and the list must
        // not be null.
        int size = itemDataList.size();
        for (int i = 0; i < size; i++) {
            InventoryItemDataTemp itemData = itemDataList.get(i);
            ColorSize colorSize0 = new ColorSize(itemData.getSizename(), itemData.getColorname(), itemData.getQuantity());
            colors0.add(colorSize0);
        }
        lbPrintPost.setColorsizes(colors0);
        LBPrint1(lbPrintPost, printInteface, activity);
    }

    //管理打印标签
    public void LBPrint1(LBPrintPost lbPrintPost, PrintInteface printInteface, final BaseActivity activity) {
        this.activity = activity;
        activity.initProgressDialog("数据加载中");
        this.printInteface = printInteface;
        this.phone = ToolFile.getString("sp_user_name");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).LBPrint1(lbPrintPost).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> printBacks) {
                if (printBacks.code == 0) {
                    ArrayList<PrintBack> printBacks2 = printBacks.data;
                    if (printBacks2 != null && printBacks2.size() != 0) {
                        for (PrintBack item : printBacks2) {
                            // Marking every job as a label makes printers, printall, print and the
                            // transports send each job's entries as one batch.
                            item.islable = true;
                        }
                    }
                    showprint(printBacks2);
                } else {
                    if (activity != null && !activity.isFinishing()) {
                        activity.dismissProgressDialog();
                    }
                    String api = MyApplication.getInstance().getAPI2();
                    String message = printBacks.message;
                    int errorcode = printBacks.code;
                    ToolDialog.dialogNetShow(activity, printBacks.code, printBacks.message);
                }
            }
        }, null, true, MyApplication.getInstance().getAPI2() + "Print_V5/LBPrint_V2"));
    }

    /**
     * Queues the jobs with isall set and saves them as JSON to the "print" file. It keeps the
     * activity and callback already stored, and an empty list ends with back().
     */
    public void showprint(ArrayList<PrintBack> printBacks2) {
        isall = true;
        if (printBacks2 == null || printBacks2.size() == 0) {
            if (printInteface != null) {
                printInteface.back();
            }
            return;
        }
        printBackArrayList = printBacks2;

        ToolFile.writeFile("print", ToolGson.getInstance().toJson(printBacks2));

        index = 0;
        printers();
    }

    /**
     * Only stores context; it must run before startPrint(item, typeid), which uses the activity
     * and callback saved here.
     */
    public void startPrint(BaseActivity activity, PrintInteface printInteface) {
        this.printInteface = printInteface;
        this.activity = activity;
        phone = ToolFile.getString("sp_user_name");
    }

    /**
     * 打印
     */
    public void startPrint(InventoryDateDetail item, int typeid) {
        String pguid = item.getPguid();
        LBPrintPost lbPrintPost = new LBPrintPost();
        lbPrintPost.setPguid(pguid);
        lbPrintPost.setPrintsource(1);
        lbPrintPost.setTypeid(typeid);
        ArrayList<ColorSize> colors = new ArrayList<>();
        int colorssize = item.getColorsizes().size();
        for (int i = 0; i < colorssize; i++) {
            InventoryItemData itemData = item.getColorsizes().get(i);
            long quantity = itemData.getQuantity();
            if (quantity < 0) {
                quantity = 0 - quantity;
            }

            ColorSize colorSize0 = new ColorSize(itemData.getSizename(), itemData.getColorname(), quantity);
            colors.add(colorSize0);
        }


        lbPrintPost.setColorsizes(colors);
        // print2 also sends the full printer list to the callback before the request is made.
        lbPrintPost.setPrinters(this.print2(printInteface));
        LBPrint1(lbPrintPost, printInteface, activity);
    }
}
