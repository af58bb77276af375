/*
 * Serializable holder of six String values, each reached through a plain getter and setter pair
 * with no checks, so any value, including null, is stored and returned exactly as given.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class BoxWifi implements Serializable {
    private String wifiname;
    private String wifipwd;
    private String ipaddress;
    private String mac;
    /**
     * updatetime is kept as a String, so no date or time format is checked here; whatever text the
     * caller sets comes back unchanged from getUpdatetime.
     */
    private String updatetime;
    private String printname;

    public String getWifiname() {
        return wifiname;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    public String getWifipwd() {
        return wifipwd;
    }

    public void setWifipwd(String wifipwd) {
        this.wifipwd = wifipwd;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getPrintname() {
        return printname;
    }

    public void setPrintname(String printname) {
        this.printname = printname;
    }
}
