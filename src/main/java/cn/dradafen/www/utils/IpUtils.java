/*
 * Finds the device's IPv4 address as a dotted string. It tries the Wi-Fi connection first, then
 * the network interfaces, and returns an empty string when neither gives an address.
 */
package cn.dradafen.www.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * 本机 IP 地址
 */
public class IpUtils {

    private static IpUtils mInstance;

    private IpUtils() {
    }

    public static IpUtils getInstance() {
        if (mInstance == null) {
            mInstance = new IpUtils();
        }
        return mInstance;
    }

    /**
     * 本机 IPv4 地址：先取 WiFi 地址，没有时取网卡上第一个非回环地址，都没有返回空串
     */
    public String getIPAddress(Context context) {
        try {
            // The application context is used to get the Wi-Fi service.
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                // An address of 0 means Wi-Fi is on but has no address, so the interface scan runs
                // instead.
                if (wifiInfo != null && wifiInfo.getIpAddress() != 0) {
                    return intIP2StringIP(wifiInfo.getIpAddress());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();
            while (en != null && en.hasMoreElements()) {
                NetworkInterface intf = en.nextElement();
                Enumeration<InetAddress> addresses = intf.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    // Returns the first non-loopback IPv4 address in enumeration order; IPv6
                    // addresses are skipped.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "";
    }

    private String intIP2StringIP(int ip) {
        // The Wi-Fi int stores the first octet in the low byte, so 0x0101A8C0 becomes 192.168.1.1.
        return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + (ip >> 24 & 0xFF);
    }
}
