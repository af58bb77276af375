/*
 * Drives printing to a paired Bluetooth printer as a single shared instance, splitting label jobs
 * into pages and reporting progress to a caller's Handler. A caller runs regist with an activity,
 * a device address and a command value, then one of the print methods. If no service is running,
 * processLogic finds the paired device with that address and connects. From there, messages on
 * this class's handler carry the job from connection through page sends to completion. The job
 * data, the page cursor, the BluetoothService and the caller's Handler are fields shared by the
 * public methods and the handler callbacks. End paths call stop, which clears all pending handler
 * work, and send REQUESTCODE1 or REQUESTCODE60 to the caller.
 */
package cn.dradafen.www.socketprint.bluetoothUtils;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.socketprint.Pos;
import cn.dradafen.www.utils.ToolFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BluePrint {

    /**
     * Address matched against each paired device's getAddress in processLogic; regist replaces it
     * with the trimmed address it is given.
     */
    private String deviceName = "00:11:22:33:44:55";
    private BaseActivity thirdActivity;// 连接传过来的对象
    /**
     * Caller's Handler, set by each print call; it receives REQUESTCODE1 when a job ends and
     * REQUESTCODE60 with a message text on failure.
     */
    private Handler mMyHandler;//返回的Activity的对象
    private BluetoothService btService;
    /**
     * Reset to false by regist; set true by closecomplete, REQUESTCODE1000 and the REQUESTCODE100
     * abort.
     */
    public boolean isComplete = false;
    private BluetoothDevice deviceConnet;
    private List<BluetoothDevice> bluetoothDevices;
    /**
     * Handed with the handler to BluetoothService.setmHandler in processLogic.
     */
    private int printercmd;
    private Pos pos;


    /**
     * True while no job connection is active. stop sets it, and the print paths clear it after
     * starting initBlueTooth. While it is true, both print paths reconnect instead of sending
     * directly.
     */
    boolean isstop = true;
    /**
     * Time of the last successful device lookup, used only for the elapsed-time value in the
     * handler's log.
     */
    private long curent;

    private BluePrint() {
    }

    /**
     * Returns the one instance, created when the holder class is first loaded on the first call.
     */
    public static BluePrint getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final BluePrint INSTANCE = new BluePrint();
    }

    /**
     * Must run before a print call, because processLogic uses the activity, address and command
     * stored here. The activity must be a BaseActivity or the cast throws ClassCastException.
     */
    public void regist(Activity thirdActivity, String bdaddress, int printercmd) {
        isComplete = false;
        this.printercmd = printercmd;
        deviceName = bdaddress.trim();
        this.thirdActivity = (BaseActivity) thirdActivity;
    }

    private IntentFilter makeFilters() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_CONNECTED");
        intentFilter.addAction("android.bluetooth.device.action.ACL_DISCONNECTED");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_OFF");
        intentFilter.addAction("android.bluetooth.BluetoothAdapter.STATE_ON");
        return intentFilter;
    }

    public void initBlueTooth() {
        processLogic();
    }

    /**
     * 结束蓝牙服务
     */
    public void stop() {
        // Marks the connection as gone, so the next print call runs initBlueTooth again.
        isstop = true;
        if (btService != null) {
            btService.stop();
            btService = null;
        }
        if (handler != null) {
            handler.removeMessages(REQUESTCODE1000);
            handler.removeMessages(REQUESTCODE100);
            handler.removeMessages(REQUESTCODE1);
            handler.removeCallbacks(delayRunSql);
            // Clears every pending message and runnable, so no page check or connection poll
            // outlives the stop.
            handler.removeCallbacksAndMessages(null);
        }
        Log.e("----------", "断开连接");
    }

    /**
     * Sends the next slice of count entries starting at page*count and advances page. For count
     * 10, 23 entries and page 2 it sends entries 20 to 22. At page 3 the slice is empty, so
     * REQUESTCODE1000 ends the job after time ms. It uses the printUtil set by printlable.
     */
    private void lable2() {
        ArrayList<byte[]> printStrings = new ArrayList<>();

        // printString is null after unregistActivity; the slice then stays empty and the job ends.
        if (null != printString) {
            int end = (page + 1) * count > alllength ? alllength : (page + 1) * count;
            for (int i = page * count; i < end; i++) {
                printStrings.add(printString.get(i));
            }
        }
        if (printStrings.size() == 0) {
            Log.e("---------70--", page + "=======结素");
            handler.sendEmptyMessageDelayed(REQUESTCODE1000, time);
        } else {
            printUtil.print(printStrings);
            page++;
        }

    }

    private void lable() {
        ArrayList<byte[]> printStrings = new ArrayList<>();

        if (null != printString) {
            int end = (page + 1) * count > alllength ? alllength : (page + 1) * count;
            for (int i = page * count; i < end; i++) {
                printStrings.add(printString.get(i));
            }
            Log.e("----------333-", page + "=======无法检测蓝牙结束蓝牙" + "======" + printStrings.size());
            if (null == printUtil) {
                printUtil = BtPrintUtil.getInstance();
                printUtil.setBtService(btService);
            }
        }
        if (printStrings.size() == 0) {
            Log.e("---------222--333", page + "=======结素");
            handler.sendEmptyMessageDelayed(REQUESTCODE1000, time);
        } else {
            printUtil.print(printStrings);
            page++;
        }
    }

    /**
     * Ends a job: cancels the status and connection checks, notifies the caller with REQUESTCODE1
     * after 600 ms and stops the service.
     */
    private void closecomplete() {
        handler.removeMessages(REQUESTCODE70);
        handler.removeMessages(REQUESTCODE100);
        isComplete = true;
        if (null != mMyHandler) {
            mMyHandler.sendEmptyMessageDelayed(REQUESTCODE1, 600);
        }
        stop();
    }

    /**
     * 检测打印机状态
     */
    private void checkPrintStatus() {
        // Reached through REQUESTCODE3. It polls getIscomplete every 20 ms until it returns 1.
        // Jobs of at most 5 entries then end after time ms, and longer ones go to REQUESTCODE2000,
        // which reconnects and sends the next page.
        if (null == btService) {
            return;
        }
        int iscomplete = btService.getIscomplete();
        Log.e("----------REQUESTCODE70", "" + iscomplete);
        if (printString != null) {
            Log.e("-----------", page + "=======无法检测蓝牙结束蓝牙" + "======" + printString.size());
        }

        if (iscomplete == 1) {
            if (alllength <= 5) {
                Log.e("----------33-", "无法检测蓝牙结束蓝牙");
                handler.sendEmptyMessageDelayed(REQUESTCODE1000, time);
            } else {
                handler.sendEmptyMessageDelayed(REQUESTCODE2000, 100);
            }

        } else {
            handler.sendEmptyMessageDelayed(REQUESTCODE70, 20);
        }
    }

    /**
     * Unlike checkPrintStatus, once getIscomplete is 1 this sends the next page on the open
     * connection through lable2. While printing is not complete it polls again after time ms when
     * printString has at most 5 entries, or after 100 ms otherwise. For a text ticket printString
     * is an empty list, so the time delay applies.
     */
    private void checkPrintStatusAndPrint() {
        if (null == btService) {
            return;
        }
        int iscomplete = btService.getIscomplete();
        Log.e("----------REQUESTCODE70", "" + iscomplete);
        if (printString != null) {
            Log.e("-----------70", page + "=======无法检测蓝牙结束蓝牙" + "======" + printString.size());
        }

        if (iscomplete == 1) {
            // alllength is 1 for a text ticket and the entry count for labels, so any job of at
            // most 5 entries ends here instead of paging.
            if (alllength <= 5) {
                Log.e("-----------70", "无法检测蓝牙结束蓝牙");
                handler.sendEmptyMessageDelayed(REQUESTCODE1000, time);
            } else {
                lable2();
            }

        } else {
            long delay;
            if (printString.size() <= 5) {
                delay = time;
            } else {
                delay = 100;
            }
            handler.sendEmptyMessageDelayed(REQUESTCODE70, delay);
        }
    }

    /**
     * Replaces any running service with the BluetoothService instance, gives it this class's
     * handler, and connects to the first paired device whose address equals deviceName.
     */
    public void processLogic() {
        Log.e("-----------初始化-", "===processLogic==");
        if (btService != null) {
            btService.stop();
            btService = null;
        }
        btService = BluetoothService.getInstance();
        btService.setmHandler(handler, printercmd);
        bluetoothDevices = new ArrayList<>();
        Log.e("-----------初始化1-", "===processLogic==");
        boolean found = false;
        try {
            if (!btService.isAvailable()) {
                Toast.makeText(thirdActivity, "蓝牙不可用", Toast.LENGTH_LONG).show();
                thirdActivity.finish();
            }
            if (!btService.isBTopen()) {
                // Asks the user to enable Bluetooth with request code 101; the paired-device
                // lookup below runs without waiting for the result.
                Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                thirdActivity.startActivityForResult(intent, 101);
            }
            Set<BluetoothDevice> pairedDev = btService.getPairedDev();
            Log.e("---------", pairedDev.toString());
            if (pairedDev.size() > 0) {
                // 在已配对设备中查找指定地址的打印机
                for (BluetoothDevice device : pairedDev) {
                    Log.e("---------" + device.getAddress() + "========" + deviceName,
                            (device != null && device.getAddress().equals(deviceName)) + "");
                    if (device != null && device.getAddress().equals(deviceName)) {
                        deviceConnet = device;
                        bluetoothDevices.add(device);
                        btService.connect(deviceConnet);
                        found = true;
                        break;
                    }
                }
            }
            Log.e("-----------初始化3-", "===processLogic==");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("-----------初始化4-", "===processLogic==");
        }
        // With no match, the caller receives REQUESTCODE60 with a pairing prompt after 3000 ms,
        // and no connection is attempted.
        if (!found) {
            if (mMyHandler != null) {
                Message m = new Message();
                m.obj = "请配对蓝牙打印机";
                m.what = REQUESTCODE60;
                mMyHandler.sendMessageDelayed(m, 3000);
            }
        } else {
            curent = System.currentTimeMillis();
        }
    }

    BtPrintUtil printUtil;
    /**
     * Built with the Handler(Callback) constructor, so it runs on the Looper of the thread that
     * first calls getInstance. Returning false lets the Handler's own handleMessage run as well.
     * Codes 4, 6 and 10 are not sent anywhere in this class; the handler is handed to
     * BluetoothService in processLogic.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                return false;
            }
            Log.e("------handler ", (System.currentTimeMillis() - curent) + "=========" + msg.what);
            switch (msg.what) {

                // Normal end of a job, reached after the last page or after a short job's wait has
                // elapsed.
                case REQUESTCODE1000:
                    //检查打印机结束
                    stop();
                    isComplete = true;
                    if (handler != null)
                        handler.removeMessages(REQUESTCODE100);
                    if (null != mMyHandler) {
                        mMyHandler.sendEmptyMessageDelayed(REQUESTCODE1, 600);
                    }
                    Log.e("-----------", "1000 无法检测蓝牙结束蓝牙");
                    break;

                case REQUESTCODE10: {
                    Log.e("------REQUESTCODE10", "结束蓝牙");
                    // page*count ≥ alllength means every page was sent. Otherwise iscomplete is
                    // forced to 1 and REQUESTCODE70 runs the next page.
                    if (page * count >= alllength) {
                        closecomplete();
                    } else {
                        if (btService != null) {
                            btService.setIscomplete(1);
                            if (handler != null)
                                handler.sendEmptyMessage(REQUESTCODE70);
                        } else {
                            closecomplete();
                        }
                    }
                    break;
                }
                // Connection check. STATE_LISTEN or STATE_NONE aborts the job, clears all pending
                // work and sends the caller REQUESTCODE60 with an error text at once. Any other
                // state leaves everything as it is.
                case REQUESTCODE100: {
                    //检测连接状态
                    if (null == btService) {
                        return false;
                    }
                    int connectState = btService.getState();
                    Log.e("--------100", connectState + "  " + System.currentTimeMillis());
                    if ((connectState == BluetoothService.STATE_LISTEN) || (connectState == BluetoothService.STATE_NONE)) {
                        if (null != handler) {
                            if (null != delayRunSql) {
                                handler.removeCallbacks(delayRunSql);
                            }
                            // 移除尚未发送的所有消息和回调.
                            handler.removeCallbacksAndMessages(null);
                        }
                        stop();
                        isComplete = true;
                        Message m = new Message();
                        m.obj = "请检查蓝牙打印机";
                        m.what = REQUESTCODE60;
                        if (null != mMyHandler) {
                            mMyHandler.sendMessage(m);
                        }
                    }
                    break;
                }

                // Post-send check, scheduled time ms after a page is sent. If the printer is not
                // connected, it schedules the REQUESTCODE100 abort check 3000 ms later;
                // REQUESTCODE70 cancels this check while a page is tracked.
                case REQUESTCODE3000: {

                    if (null == btService) {
                        return false;
                    }
                    int connectState = btService.getState();
                    Log.e("------------连接检测", connectState + "==" + msg.what);
                    // 3: 已连接
                    if (connectState != BluetoothService.STATE_CONNECTED && handler != null) {
                        handler.sendEmptyMessageDelayed(REQUESTCODE100, 3000);
                    }
                    break;

                }
                // Restarts delayRunSql 600 ms later; removing it first keeps at most one copy
                // queued from this case.
                case REQUESTCODE4: {
                    thirdActivity.initProgressDialog("连接成功,打印中");
                    if (handler != null) {
                        handler.removeCallbacks(delayRunSql);
                        handler.postDelayed(delayRunSql, 600);
                    }
                    break;

                }
                // Queues delayRunSql and asks the service to connect to the same device again.
                case REQUESTCODE6: {

                    if (handler != null) {
                        handler.postDelayed(delayRunSql, 600);
                    }
                    if (btService != null) {
                        btService.connect(deviceConnet);
                    }
                    break;

                }
                // Cancels the page and connection checks, forwards the text in msg.obj to the
                // caller after 600 ms, then stops.
                case REQUESTCODE60: {
                    String s = (String) msg.obj;
                    if (null != handler) {
                        handler.removeMessages(REQUESTCODE70);
                    }
                    if (null != handler) {
                        handler.removeMessages(REQUESTCODE100);
                    }
                    if (null != mMyHandler) {
                        Message m = new Message();
                        m.obj = s;
                        m.what = REQUESTCODE60;
                        mMyHandler.sendMessageDelayed(m, 600);
                    }
                    stop();
                    break;

                }
                // Page-status poll. It cancels the pending REQUESTCODE3000 and REQUESTCODE100
                // checks, since page completion is now tracked by checkPrintStatusAndPrint.
                case REQUESTCODE70: {
                    if (null != handler) {
                        handler.removeMessages(REQUESTCODE3000);
                    }
                    if (null != handler) {
                        handler.removeMessages(REQUESTCODE100);
                    }
                    Log.e("---------", "溢出3000，100");
                    checkPrintStatusAndPrint();
                    break;
                }
                // stop sets isstop and clears btService, so printlable reconnects through
                // initBlueTooth. Because page keeps its value, the job resumes at the next page.
                case REQUESTCODE2000: {
                    stop();
                    printlable();

                    break;
                }
                // Starts status polling through checkPrintStatus, the variant that reconnects for
                // each page.
                case REQUESTCODE3: {
                    checkPrintStatus();
                    break;
                }

            }
            return false;
        }
    });


    /**
     * Waits for STATE_CONNECTED by re-posting itself every 500 ms, and schedules a REQUESTCODE100
     * check on each round. Once connected, it sends the stored job according to type and starts
     * REQUESTCODE70 polling 800 ms later.
     */
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            if (null == btService) {
                return;

            }
            int mState = btService.getState();
            Log.e("------------mState", "" + mState);
            if (mState == BluetoothService.STATE_CONNECTED) {// 已连接

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("--------------当前线程40-", "" + Thread.currentThread());
                        if (delayRunSql != null && handler != null)
                            handler.removeCallbacks(delayRunSql);
                        // By now isstop is false and btService is set, so print() takes its
                        // direct-send branch instead of reconnecting. It runs on the Looper
                        // thread.
                        if (type == 1) {
                            print(printSource, mMyHandler);
                        } else {
                            print(printString, mMyHandler);
                        }
                        handler.sendEmptyMessageDelayed(REQUESTCODE70, 800);
                    }
                });
            } else {

                handler.postDelayed(this, 500);
                handler.sendEmptyMessageDelayed(REQUESTCODE100, 800);

            }
        }
    };

    private String printSource = null;
    /**
     * Selects the payload delayRunSql sends: 1 sends printSource, any other value sends
     * printString.
     */
    private int type = 1;//1;打印绝单2打印多标牌
    /**
     * Milliseconds, read per user in each print call from ToolFile under the stored user name plus
     * printtime. Used as the post-send check delay and as the wait before a job ends.
     */
    private long time = 1000;//打印后延时关闭时间


    /**
     * Prints a text ticket as a one-entry job. printString is emptied and alllength is fixed at 1,
     * so status polling ends the job after time ms. With a live connection it sends at once and
     * schedules REQUESTCODE3000. Otherwise it connects first, and delayRunSql sends the text once
     * connected.
     */
    public void print(String userTicket, Handler handler) {
        mMyHandler = handler;
        type = 1;
        printSource = userTicket;
        printString = new ArrayList<>();
        Log.e("------打印长度--print", "" + userTicket.length() + isstop);
        time = ToolFile.getLong(ToolFile.getString("sp_user_name") + "printtime", 2000L);
        alllength = 1;
        if (isstop || btService == null) {
            initBlueTooth();
            isstop = false;
        } else {
            if (btService != null) {
                BtPrintUtil printUtil = BtPrintUtil.getInstance();
                printUtil.setBtService(btService);
                Log.e("-----------2", "发送打印\n" + printercmd);
                printUtil.print(printSource);

                //检查打印机状态
                if (this.handler != null)
                    this.handler.sendEmptyMessageDelayed(REQUESTCODE3000, time);
            }
        }
    }


    private ArrayList<byte[]> printString = null;
    /**
     * Index of the next page to send. It is advanced after each send and not reset by this class,
     * so it carries over between jobs.
     */
    public int page = 0;
    public int count = 10;
    /**
     * Total entries in the job: the list size, set in printlable, or 1 for a text ticket.
     */
    int alllength = 0;

    /**
     * Prints a list of byte[] label entries in pages. The list is stored by reference, not copied.
     * The per-user delay defaults to 3000 ms here.
     */
    public void print(ArrayList<byte[]> userTicket, Handler handler) {
        mMyHandler = handler;
        printString = userTicket;
        type = 2;
        time = 2000;//打印后延时关闭时间;
        Log.e("-----------page-", page + "=====" + userTicket.size());
        time = ToolFile.getLong(ToolFile.getString("sp_user_name") + "printtime", 3000L);
        printlable();
    }

    /**
     * While disconnected, this only starts the connection. Once connected, delayRunSql calls print
     * with printString again, which re-enters here and takes the send branch.
     */
    private void printlable() {
        if (isstop || btService == null) {
            initBlueTooth();
            isstop = false;
        } else {
            if (btService != null) {
                printUtil = BtPrintUtil.getInstance();
                printUtil.setBtService(btService);
                alllength = printString.size();
                // A job of at most count entries goes out whole as the first page; for 8 entries
                // and count 10, all 8 are sent and page becomes 1.
                if (alllength <= count && page == 0) {
                    Log.e("--------printString", alllength + "======");
                    //发送数据打印
                    printUtil.print(printString);
                    page++;
                    if (handler != null)
                        handler.sendEmptyMessageDelayed(REQUESTCODE3000, time);
                    return;
                }
                ArrayList<byte[]> printStrings = new ArrayList<>();
                int start = page * count;
                // For 23 entries at page 1 this gives start 10 and end 20; at page 2, end is
                // capped at 23.
                int end = (page + 1) * count > alllength ? alllength : (page + 1) * count;
                Log.e("--------all", alllength + "======" + end);
                for (int i = start; i < end; i++) {
                    Log.e("-------", i + "=====");
                    printStrings.add(printString.get(i));
                }

                Log.e("----printlable--333", printStrings.size() + "=======结素");

                // An empty slice means page*count has reached alllength, so the job ends through
                // REQUESTCODE1000 after time ms.
                if (printStrings.size() == 0) {
                    Log.e("----printlable--333", page + "=======结素");
                    if (handler != null)
                        handler.sendEmptyMessageDelayed(REQUESTCODE1000, time);
                    return;
                } else {
                    //发送数据打印
                    printUtil.print(printStrings);
                    page++;
                    //检查打印机状态
                    if (handler != null)
                        handler.sendEmptyMessageDelayed(REQUESTCODE3000, time);
                }
            }

        }
    }

    /**
     * Message codes for this class's handler; REQUESTCODE1 and REQUESTCODE60 are also the codes
     * the caller's Handler receives.
     */
    private static final int REQUESTCODE1 = 1;
    private static final int REQUESTCODE3 = 3;
    private static final int REQUESTCODE4 = 4;
    private static final int REQUESTCODE6 = 6;
    private static final int REQUESTCODE60 = 60;
    private static final int REQUESTCODE1000 = 1000;
    private static final int REQUESTCODE2000 = 2000;
    private static final int REQUESTCODE3000 = 3000;
    private static final int REQUESTCODE70 = 70;
    private static final int REQUESTCODE100 = 100;// 检测连接
    private static final int REQUESTCODE10 = 10;

    /**
     * 页面注销，结束蓝牙服务
     */
    public void unregistActivity() {
        // Teardown for a screen that is going away. It cancels all handler work, stops and drops
        // the service, and releases both payloads. btService is then null, so the next print
        // reconnects. mMyHandler and thirdActivity are kept.
        if (null != handler) {
            handler.removeMessages(REQUESTCODE100);
            handler.removeMessages(REQUESTCODE1000);
            handler.removeCallbacks(delayRunSql);

            // 移除尚未发送的所有消息和回调.
            handler.removeCallbacksAndMessages(null);
        }

        if (btService != null)
            btService.stop();
        Log.e("--------", "断开蓝牙" + "  " + System.currentTimeMillis());
        btService = null;
        printString = null;
        printSource = null;
        Log.e("-----------结束日期", "" + System.currentTimeMillis());
    }

}
