/*
 * Constants for local network discovery over UDP: command strings sharing the XP0001 prefix,
 * listening port 9000 and the limited broadcast address, plus other shared values.
 */
package cn.dradafen.www.manager;

public class Conts {
    public final static int ENABLE_BLUETOOTH = 1;
    public final static int BUFFER_LENGTH = 35;

    public final static String UDP_FIND = "XP0001FIND";
    public final static String UDP_FOUND = "XP0001FOUND";
    public final static String UDP_SAVE = "XP0001SAVE";
    public static final Integer LISENT_PORT = 9000;  //定义UDP服务侦听端口号
    public static final String BROADCAST_IP = "255.255.255.255";  //定义广播地址和广播包
    public final static String UDP_BROADCAST = "udpReceiver";

    /**
     * Not final, unlike the other fields, so it can be reassigned at runtime.
     */
    public static String DISCONNECT = "com.posconsend.net.disconnetct";


}
