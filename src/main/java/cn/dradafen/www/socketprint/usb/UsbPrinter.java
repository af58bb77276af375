/*
 * Finds a USB device with a bulk OUT endpoint, preferring printer-class interfaces, claims it and
 * sends ESC/POS bytes through bulk transfers. initPrinter takes one of three paths: it reuses an
 * open connection, opens the device directly when permission is already held, or requests
 * permission and opens the device from a one-shot broadcast receiver. Each path ends by posting a
 * status code to the most recently given Handler. Whole-job print methods each run on a new thread
 * and report 1003 or 1001 when done. The formatting helpers write at once on the caller's thread
 * and ignore the result. Every transfer goes through the synchronized write, which shares the
 * connection, interface and endpoint fields with openDevice and close.
 */
package cn.dradafen.www.socketprint.usb;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * USB 小票打印机（ESC/POS 指令，经 UsbManager 的批量传输发送）。
 * initPrinter 连接后通过 Handler 通知：1000 可以打印，1001 没有找到 USB 打印机（或发送失败），
 * 1002 用户拒绝了 USB 权限，1003 一次打印数据发送完毕。
 */
public class UsbPrinter {

    private static final String TAG = "UsbPrinter";
    /**
     * Action set on the permission PendingIntent; the intent is addressed to this package and
     * matched by the receiver from registerPermissionReceiver.
     */
    private static final String ACTION_USB_PERMISSION = "cn.dradafen.www.USB_PERMISSION";

    public static final int MSG_READY = 1000;
    public static final int MSG_NO_DEVICE = 1001;
    public static final int MSG_PERMISSION_DENIED = 1002;
    public static final int MSG_PRINT_DONE = 1003;

    /**
     * Timeout in milliseconds for each bulkTransfer call.
     */
    private static final int TIMEOUT = 3000;
    /**
     * 16384 bytes per bulkTransfer call. Example: 40000 bytes go out as 16384, 16384 and 7232 when
     * each call sends its full length.
     */
    private static final int CHUNK = 16 * 1024;
    private static final Charset GBK = Charset.forName("GBK");

    private static UsbPrinter mInstance;

    private Context context;
    private Handler handler;
    private UsbManager usbManager;
    private UsbDevice device;
    private UsbInterface usbInterface;
    private UsbDeviceConnection connection;
    private UsbEndpoint endpointOut;
    private BroadcastReceiver permissionReceiver;

    private UsbPrinter() {
    }

    public static synchronized UsbPrinter getInstance() {
        if (mInstance == null) {
            mInstance = new UsbPrinter();
        }
        return mInstance;
    }

    /**
     * 查找并连接 USB 打印机，需要时先申请权限
     */
    public void initPrinter(Context context, Handler handler) {
        // The application context is kept because this singleton outlives any activity and
        // registers its receiver against it.
        this.context = context.getApplicationContext();
        this.handler = handler;
        // A repeat call while connected only sends 1000 to the new Handler and does not touch the
        // device.
        if (isConn()) {
            send(MSG_READY);
            return;
        }
        usbManager = (UsbManager) this.context.getSystemService(Context.USB_SERVICE);
        device = findPrinter();
        if (usbManager == null || device == null) {
            send(MSG_NO_DEVICE);
            return;
        }
        if (usbManager.hasPermission(device)) {
            openDevice();
            return;
        }
        registerPermissionReceiver();
        Intent intent = new Intent(ACTION_USB_PERMISSION);
        intent.setPackage(this.context.getPackageName());
        // From API level S a PendingIntent must declare mutability. It is mutable so the system
        // can add the permission-granted extra.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 0, intent, flags);
        // The answer arrives later in the receiver, which then opens the device or sends 1002.
        usbManager.requestPermission(device, pendingIntent);
    }

    public boolean isConn() {
        // Both fields are set only by a successful openDevice and cleared together by close.
        return connection != null && endpointOut != null;
    }

    /**
     * 打印一单：内容为打印指令的 Base64 串（与网口打印相同），发完通知 1003
     */
    public void printTextsource(final String printSource) {
        // Each call starts its own thread. The whole job is one synchronized write call, so its
        // bytes are not interleaved with another job's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] data;
                try {
                    data = Base64.decode(printSource.getBytes(), Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    // Input that the Base64 decoder rejects is sent as GBK bytes instead.
                    data = printSource.getBytes(GBK);
                }
                // A failed write, or a write while not connected, is reported as 1001, the same
                // code used for a missing device.
                send(write(data) ? MSG_PRINT_DONE : MSG_NO_DEVICE);
            }
        }).start();
    }

    /**
     * 依次打印多张（标签），发完通知 1003
     */
    public void printTextsourceArrary(final ArrayList<byte[]> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A null list counts as success and reports 1003. Each label is a separate write,
                // so another thread may write between labels, and the first failed label stops the
                // rest.
                boolean ok = true;
                if (list != null) {
                    for (byte[] b : list) {
                        if (!write(b)) {
                            ok = false;
                            break;
                        }
                    }
                }
                send(ok ? MSG_PRINT_DONE : MSG_NO_DEVICE);
            }
        }).start();
    }

    /**
     * 打印一行文字并换行
     */
    public void printTextNewLine(String text) {
        // Null text prints only the line feed; neither write result is checked.
        write((text == null ? "" : text).getBytes(GBK));
        write(new byte[]{0x0A});
    }

    /**
     * 走纸 n 行
     */
    public void printLine(int lineNum) {
        // ESC d n, with n clamped to 0..255: printLine(300) feeds 255 lines and a negative count
        // feeds none.
        write(new byte[]{0x1B, 0x64, (byte) Math.max(0, Math.min(255, lineNum))});
    }

    /**
     * 字号：0 正常，n 为宽高各放大 n+1 倍（0~7）
     */
    public void setTextSize(int size) {
        // GS ! n, with the same factor placed in the high nibble (width) and the low nibble
        // (height). Example: size 2 gives (2<<4)|2 = 0x22, which is triple width and height; a
        // size of 9 is clamped to 7.
        int n = Math.max(0, Math.min(7, size));
        write(new byte[]{0x1D, 0x21, (byte) ((n << 4) | n)});
    }

    /**
     * 对齐：0 左，1 中，2 右
     */
    public void setAlign(int align) {
        // ESC a n, with n clamped to 0..2, so any value above 2 right-aligns.
        write(new byte[]{0x1B, 0x61, (byte) Math.max(0, Math.min(2, align))});
    }

    /**
     * 加粗
     */
    public void bold(boolean isBold) {
        // ESC E n turns bold on with 1 and off with 0.
        write(new byte[]{0x1B, 0x45, (byte) (isBold ? 1 : 0)});
    }

    /**
     * 走纸并切纸
     */
    public void cutPager() {
        // GS V with function 0x42 takes one more parameter byte, which is sent here as 0.
        write(new byte[]{0x1D, 0x56, 0x42, 0x00});
    }

    /**
     * 断开 USB 打印机
     */
    public synchronized void close() {
        // The claimed interface is released before the connection closes. device is kept, but
        // initPrinter looks it up again anyway.
        if (connection != null) {
            if (usbInterface != null) {
                connection.releaseInterface(usbInterface);
            }
            connection.close();
        }
        connection = null;
        usbInterface = null;
        endpointOut = null;
        // Also drops a pending permission receiver, so a permission answer that arrives after
        // close is not handled.
        unregisterPermissionReceiver();
    }

    private synchronized boolean write(byte[] data) {
        if (!isConn() || data == null) {
            return false;
        }
        int offset = 0;
        // Loops until every byte is accepted. bulkTransfer returns the count it sent, which
        // advances offset, and any negative result aborts the whole write.
        while (offset < data.length) {
            int len = Math.min(CHUNK, data.length - offset);
            // The offset overload sends each chunk straight from the original array.
            int sent = connection.bulkTransfer(endpointOut, data, offset, len, TIMEOUT);
            if (sent < 0) {
                Log.e(TAG, "bulkTransfer failed");
                return false;
            }
            offset += sent;
        }
        return true;
    }

    /**
     * 优先找打印机类（class 7）的设备，其次找有批量输出端点的设备
     */
    private UsbDevice findPrinter() {
        if (usbManager == null) {
            return null;
        }
        UsbDevice other = null;
        for (UsbDevice d : usbManager.getDeviceList().values()) {
            for (int i = 0; i < d.getInterfaceCount(); i++) {
                UsbInterface intf = d.getInterface(i);
                if (bulkOut(intf) == null) {
                    continue;
                }
                // A printer-class interface wins at once. Otherwise the first device with any bulk
                // OUT interface is kept as a fallback, so a printer-class device found later still
                // beats an earlier non-printer one.
                if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                    return d;
                }
                if (other == null) {
                    other = d;
                }
            }
        }
        return other;
    }

    private UsbEndpoint bulkOut(UsbInterface intf) {
        for (int j = 0; j < intf.getEndpointCount(); j++) {
            UsbEndpoint ep = intf.getEndpoint(j);
            // Returns the first endpoint that is both bulk and host-to-device; interrupt and IN
            // endpoints are skipped.
            if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK && ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                return ep;
            }
        }
        return null;
    }

    private synchronized void openDevice() {
        UsbInterface found = null;
        UsbEndpoint out = null;
        // Follows the same preference within one device. A later bulk OUT interface replaces an
        // earlier one, unless a printer-class interface is reached, which ends the search.
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface intf = device.getInterface(i);
            UsbEndpoint ep = bulkOut(intf);
            if (ep != null) {
                found = intf;
                out = ep;
                if (intf.getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                    break;
                }
            }
        }
        UsbDeviceConnection conn = found == null ? null : usbManager.openDevice(device);
        // With force true, claimInterface detaches a kernel driver that holds the interface. On
        // any failure the opened connection is closed and 1001 is sent.
        if (conn == null || !conn.claimInterface(found, true)) {
            if (conn != null) {
                conn.close();
            }
            send(MSG_NO_DEVICE);
            return;
        }
        // The fields are set before the first write because write checks isConn.
        connection = conn;
        usbInterface = found;
        endpointOut = out;
        // ESC @ 初始化打印机
        write(new byte[]{0x1B, 0x40});
        send(MSG_READY);
    }

    private void registerPermissionReceiver() {
        if (permissionReceiver != null) {
            return;
        }
        permissionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                // The receiver is registered only for this action; the check ignores any other
                // intent.
                if (!ACTION_USB_PERMISSION.equals(intent.getAction())) {
                    return;
                }
                // Unregistering first makes the receiver one-shot; the next permission request
                // registers a new one.
                unregisterPermissionReceiver();
                boolean granted = intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false);
                if (granted && device != null) {
                    openDevice();
                } else {
                    send(MSG_PERMISSION_DENIED);
                }
            }
        };
        // Registered on the application context as not exported, and kept until a result arrives
        // or close runs.
        ContextCompat.registerReceiver(context, permissionReceiver, new IntentFilter(ACTION_USB_PERMISSION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterPermissionReceiver() {
        if (permissionReceiver != null && context != null) {
            // IllegalArgumentException means the receiver was already unregistered. It is ignored
            // so that close can be called repeatedly.
            try {
                context.unregisterReceiver(permissionReceiver);
            } catch (IllegalArgumentException ignored) {
            }
        }
        permissionReceiver = null;
    }

    private void send(int what) {
        // With no Handler the status is dropped; each message carries only its what code.
        if (handler != null) {
            handler.sendEmptyMessage(what);
        }
    }
}
