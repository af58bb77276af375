/*
 * Keeps one process-wide RFCOMM connection to a paired Bluetooth printer and writes print bytes to
 * it. connect tears down earlier threads and starts a ConnectThread that blocks on socket.connect.
 * On success, connected swaps in a ConnectedThread, which keeps reading the socket only to notice
 * disconnection, and posts a message to the registered Handler. On failure, connectionFailed
 * notifies the Handler only for the first failure in a row. write runs on the caller's thread
 * against the current ConnectedThread and records completion in iscomplete. Thread fields, mState
 * and failCount change under the instance lock, and the failure and loss callbacks first check
 * that they come from the current thread.
 */
package cn.dradafen.www.socketprint.bluetoothUtils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import cn.dradafen.www.app.MyApplication;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;

/**
 * 蓝牙打印机连接（SPP 串口协议）。
 * 连接状态：0 未连接，1 空闲，2 连接中，3 已连接。
 * 通知 BluePrint 的消息：4 连接成功；6 第一次连接失败（BluePrint 收到后重连一次）。
 * iscomplete：0 数据发送中，1 上次数据已全部写给打印机。
 */
@SuppressLint("MissingPermission")
public class BluetoothService {

    private static final String TAG = "BluetoothService";
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord for every device.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int STATE_NONE = 0;
    public static final int STATE_LISTEN = 1;
    public static final int STATE_CONNECTING = 2;
    public static final int STATE_CONNECTED = 3;

    private static final int MESSAGE_CONNECTED = 4;
    private static final int MESSAGE_CONNECT_FAILED = 6;

    /**
     * Created lazily in getInstance under the class lock. The constructor looks the adapter up
     * once, so adapter stays fixed for the life of the process.
     */
    private static BluetoothService mInstance;

    /**
     * Null when the system returns no BluetoothManager or the lookup throws; every use below
     * checks for null.
     */
    private final BluetoothAdapter adapter;
    private Handler mHandler;
    /**
     * Stored only so callers can read it back through getPrintercmd; this class never uses it.
     */
    private int printercmd;
    private volatile int mState = STATE_NONE;
    /**
     * Set to 0 when a write starts or a connection is made. It becomes 1 only after a write
     * succeeds, so a failed write leaves it at 0.
     */
    private volatile int iscomplete = 0;
    /**
     * Counts consecutive connect failures. connected and stop reset it, so only the first failure
     * of a run reaches the Handler.
     */
    private int failCount = 0;
    private ConnectThread connectThread;
    private ConnectedThread connectedThread;

    private BluetoothService() {
        BluetoothAdapter a = null;
        try {
            BluetoothManager manager = (BluetoothManager) MyApplication.getInstance().getSystemService(Context.BLUETOOTH_SERVICE);
            if (manager != null) {
                a = manager.getAdapter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        adapter = a;
    }

    public static synchronized BluetoothService getInstance() {
        if (mInstance == null) {
            mInstance = new BluetoothService();
        }
        return mInstance;
    }

    /**
     * 设置接收连接消息的 Handler 和打印机指令类型
     */
    public void setmHandler(Handler handler, int printercmd) {
        this.mHandler = handler;
        this.printercmd = printercmd;
    }

    public int getPrintercmd() {
        return printercmd;
    }

    /**
     * 本机是否有蓝牙
     */
    public boolean isAvailable() {
        return adapter != null;
    }

    /**
     * 蓝牙是否已打开
     */
    public boolean isBTopen() {
        return adapter != null && adapter.isEnabled();
    }

    /**
     * 已配对的设备
     */
    public Set<BluetoothDevice> getPairedDev() {
        if (adapter == null) {
            return Collections.emptySet();
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        // A null result becomes an empty set, so callers can iterate without a check.
        return devices == null ? Collections.<BluetoothDevice>emptySet() : devices;
    }

    public int getState() {
        return mState;
    }

    public int getIscomplete() {
        return iscomplete;
    }

    public void setIscomplete(int iscomplete) {
        this.iscomplete = iscomplete;
    }

    /**
     * 连接设备（先断开已有连接），在子线程中进行
     */
    public synchronized void connect(BluetoothDevice device) {
        if (device == null) {
            return;
        }
        // Closes the sockets of any pending or active threads first, so a new connect replaces the
        // old connection rather than adding a second one.
        cancelThreads();
        mState = STATE_CONNECTING;
        connectThread = new ConnectThread(device);
        connectThread.start();
    }

    /**
     * 写数据给打印机（同步，在调用方线程中执行；BluePrint 从其 Handler 线程调用）。写完后 iscomplete 置 1
     */
    public void write(byte[] data) {
        // The current thread is captured under the lock, but the write itself runs outside the
        // lock, so a slow printer does not block connect or stop. If stop runs meanwhile, the
        // captured socket is closed and the write fails.
        ConnectedThread r;
        synchronized (this) {
            // Writes are dropped unless the state is connected; iscomplete is left unchanged in
            // that case.
            if (mState != STATE_CONNECTED || connectedThread == null) {
                return;
            }
            r = connectedThread;
        }
        iscomplete = 0;
        if (r.write(data)) {
            iscomplete = 1;
        }
    }

    /**
     * 断开连接
     */
    public synchronized void stop() {
        cancelThreads();
        // Resetting failCount lets the next connect run report its first failure again.
        failCount = 0;
        mState = STATE_NONE;
    }

    private void cancelThreads() {
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
    }

    /**
     * Runs on the ConnectThread after socket.connect succeeds. Clearing connectThread first stops
     * a later cancelThreads from closing the socket that the ConnectedThread now owns.
     */
    private synchronized void connected(BluetoothSocket socket) {
        connectThread = null;
        if (connectedThread != null) {
            connectedThread.cancel();
        }
        connectedThread = new ConnectedThread(socket);
        connectedThread.start();
        failCount = 0;
        iscomplete = 0;
        mState = STATE_CONNECTED;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(MESSAGE_CONNECTED);
        }
    }

    private synchronized void connectionFailed() {
        // Only the thread currently registered may report a failure. A ConnectThread cancelled by
        // a newer connect or by stop fails too, and this check keeps it from changing state.
        if (connectThread != Thread.currentThread()) {
            return;
        }
        connectThread = null;
        // After a failed attempt the state is 1 (idle), not 0, which keeps it apart from a
        // deliberate stop.
        mState = STATE_LISTEN;
        failCount++;
        // Example: the first failure sends 6 so the receiver can retry once. If that retry also
        // fails, failCount becomes 2 and nothing is sent.
        if (failCount == 1 && mHandler != null) {
            mHandler.sendEmptyMessage(MESSAGE_CONNECT_FAILED);
        }
    }

    private synchronized void connectionLost(ConnectedThread lost) {
        // Ignores reports from a ConnectedThread that has already been replaced or cancelled.
        if (connectedThread != lost) {
            return;
        }
        // Closing the socket also ends the reader loop when the loss was detected by a failed
        // write.
        lost.cancel();
        connectedThread = null;
        mState = STATE_LISTEN;
    }

    private class ConnectThread extends Thread {
        private final BluetoothSocket socket;

        ConnectThread(BluetoothDevice device) {
            BluetoothSocket tmp = null;
            try {
                // A failure here leaves socket null, and run turns that into an ordinary connect
                // failure.
                tmp = device.createRfcommSocketToServiceRecord(SPP_UUID);
            } catch (IOException | SecurityException e) {
                Log.e(TAG, "create socket failed", e);
            }
            socket = tmp;
        }

        @Override
        public void run() {
            if (socket == null) {
                connectionFailed();
                return;
            }
            try {
                if (adapter != null) {
                    // An ongoing discovery scan slows an RFCOMM connect, so discovery is stopped
                    // first; errors from this step are ignored.
                    adapter.cancelDiscovery();
                }
            } catch (Exception ignored) {
            }
            try {
                socket.connect();
            } catch (IOException | SecurityException e) {
                Log.e(TAG, "connect failed", e);
                try {
                    socket.close();
                } catch (IOException ignored) {
                }
                connectionFailed();
                return;
            }
            connected(socket);
        }

        void cancel() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private final InputStream in;
        private final OutputStream out;
        private volatile boolean running = true;

        ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;
            // If either stream lookup throws, that stream stays null. run then returns
            // immediately, and write returns false without reporting a loss.
            InputStream tmpIn = null;
            OutputStream tmpOut = null;
            try {
                tmpIn = socket.getInputStream();
                tmpOut = socket.getOutputStream();
            } catch (IOException e) {
                Log.e(TAG, "streams failed", e);
            }
            in = tmpIn;
            out = tmpOut;
        }

        /**
         * 读打印机回传的状态字节，连接断开时结束
         */
        @Override
        public void run() {
            if (in == null) {
                return;
            }
            // Bytes read are discarded. The loop only waits for read to return -1 or throw, which
            // means the link has closed.
            byte[] buffer = new byte[64];
            while (running) {
                try {
                    int len = in.read(buffer);
                    if (len < 0) {
                        break;
                    }
                } catch (IOException e) {
                    break;
                }
            }
            // running is false when cancel caused the exit, so only an unexpected disconnect is
            // reported.
            if (running) {
                connectionLost(this);
            }
        }

        boolean write(byte[] data) {
            if (out == null || data == null) {
                return false;
            }
            try {
                // flush runs before true is returned, so iscomplete becomes 1 only after the whole
                // array has been handed to the socket.
                out.write(data);
                out.flush();
                return true;
            } catch (IOException e) {
                Log.e(TAG, "write failed", e);
                // A write error counts as a lost connection: the socket is closed and the state
                // drops to 1.
                connectionLost(this);
                return false;
            }
        }

        void cancel() {
            running = false;
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
