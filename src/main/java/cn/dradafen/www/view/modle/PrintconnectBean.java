/*
 * Serializable holder for how a printer is reached: a connection type code, optional Bluetooth
 * identifiers for Android and iOS, a device id, a device address and an IP address, all stored and
 * returned exactly as given.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

/**
 * 打印机连接信息
 */
public class PrintconnectBean implements Serializable{
    //连接方式
    private int connecttype = 4;

    //蓝牙识别码{Andriod}
    private String androidprintername;
    //蓝牙识别码{Ios}
    private String iosprintername;

    //设备相关
    private String deviceid;
    private String deviceaddress;

    /**
     * Starts null like the other strings and is never format-checked, so any text, including an
     * empty string, is kept.
     */
    private String ipaddress;

    /**
     * Returns 4 until setConnecttype is called, because the field is initialised to 4; this class
     * gives the codes no meaning of its own.
     */
    public int getConnecttype() {
        return connecttype;
    }

    public String getAndroidprintername() {
        return androidprintername;
    }

    public String getIosprintername() {
        return iosprintername;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public String getDeviceaddress() {
        return deviceaddress;
    }

    public void setConnecttype(int connecttype) {
        this.connecttype = connecttype;
    }

    public void setAndroidprintername(String androidprintername) {
        this.androidprintername = androidprintername;
    }

    public void setIosprintername(String iosprintername) {
        this.iosprintername = iosprintername;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDeviceaddress(String deviceaddress) {
        this.deviceaddress = deviceaddress;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }
}
