/*
 * Turns print jobs into raw bytes and hands them to the BluetoothService set through setBtService,
 * which writes on the caller's thread. Nothing is sent until that service is set.
 */
package cn.dradafen.www.socketprint.bluetoothUtils;

import android.util.Base64;

import java.nio.charset.Charset;
import java.util.ArrayList;

/**
 * 把打印数据通过 BluetoothService 发给蓝牙打印机
 */
public class BtPrintUtil {

    private static BtPrintUtil mInstance;
    private BluetoothService btService;

    private BtPrintUtil() {
    }

    public static synchronized BtPrintUtil getInstance() {
        if (mInstance == null) {
            mInstance = new BtPrintUtil();
        }
        return mInstance;
    }

    public void setBtService(BluetoothService btService) {
        this.btService = btService;
    }

    /**
     * 打印一单：内容为打印指令的 Base64 串（与网口打印相同）；不是 Base64 时按 GBK 文本发送
     */
    public void print(String printSource) {
        if (btService == null || printSource == null) {
            return;
        }
        byte[] data;
        try {
            // Input that the Base64 decoder rejects with IllegalArgumentException is sent as
            // GBK-encoded text instead.
            data = Base64.decode(printSource.getBytes(), Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            data = printSource.getBytes(Charset.forName("GBK"));
        }
        btService.write(data);
    }

    /**
     * 依次打印多张（标签），每项为一张的指令字节
     */
    public void print(ArrayList<byte[]> printStrings) {
        if (btService == null || printStrings == null) {
            return;
        }
        // Works in two passes: first sum the lengths while skipping nulls, then copy everything
        // into one array, so all labels go out in a single write. Example: arrays of 3 bytes, null
        // and 5 bytes give an 8-byte buffer, with the last array starting at offset 3.
        int total = 0;
        for (byte[] b : printStrings) {
            if (b != null) {
                total += b.length;
            }
        }
        byte[] data = new byte[total];
        int pos = 0;
        for (byte[] b : printStrings) {
            if (b != null) {
                System.arraycopy(b, 0, data, pos, b.length);
                pos += b.length;
            }
        }
        // An empty list still calls write, with a zero-length array.
        btService.write(data);
    }
}
