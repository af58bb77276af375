/*
 * Builds and inspects byte arrays.
 */
package cn.dradafen.www.utils;

/**
 * 字节数组工具（网络打印机配置报文）
 */
public class ByteUtil {

    private ByteUtil() {
    }

    /**
     * 十进制数字串（0~255）转一个字节
     */
    public static byte getbyte(String str) {
        // Masking keeps the low 8 bits, so "255" gives byte -1 and "256" wraps to 0. Text that is
        // not a number throws NumberFormatException.
        return (byte) (Integer.parseInt(str.trim()) & 0xFF);
    }

    /**
     * 整数的低 8 位
     */
    public static byte intToByte(int x) {
        // The cast keeps only the low byte, for example 300 becomes 44.
        return (byte) x;
    }

    /**
     * 两个数组首尾相接
     */
    public static byte[] byteMerger(byte[] byte1, byte[] byte2) {
        // A null array counts as empty, so merging with null returns a copy of the other array.
        if (byte1 == null) {
            byte1 = new byte[0];
        }
        if (byte2 == null) {
            byte2 = new byte[0];
        }
        byte[] byte3 = new byte[byte1.length + byte2.length];
        System.arraycopy(byte1, 0, byte3, 0, byte1.length);
        System.arraycopy(byte2, 0, byte3, byte1.length, byte2.length);
        return byte3;
    }

    /**
     * 从 begin 起取 count 个字节
     */
    public static byte[] subBytes(byte[] src, int begin, int count) {
        // Throws if begin + count runs past the end of src.
        byte[] bs = new byte[count];
        System.arraycopy(src, begin, bs, 0, count);
        return bs;
    }

    /**
     * 字节数组转十六进制大写字符串（每字节两位）
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        if (bytes == null) {
            return "";
        }
        for (byte b : bytes) {
            // Masking stops negative bytes from sign-extending, so -1 prints as "FF".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }
}
