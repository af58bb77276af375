/*
 * Serializable bean holding one printer setup: identifiers and names, a connection type, an IP
 * address string and a nested UserPrintImmeSet. Print configuration is held twice, once as a
 * Printconfigstring object and once as a raw string.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class UserPrinterGet implements Serializable {
    /**
     * Starts as an empty string instead of null, so getDeviceid returns a non-null value until a
     * caller sets null.
     */
    private String deviceid = "";
    private int dszconnecttype;
    private String dszname;
    /**
     * Holds the caller's UserPrintImmeSet reference, not a copy; that type is Serializable, which
     * this class needs in order to serialize it.
     */
    private UserPrintImmeSet immset;
    private String ipaddress;
    /**
     * printconfig and printconfigstring are stored independently; neither setter updates the
     * other, so the two can disagree unless the caller keeps them in step.
     */
    private Printconfigstring printconfig;
    private String printconfigstring;
    private String printername;
    private int printmode1;

    public String getDeviceid() {
        return this.deviceid;
    }

    public int getDszconnecttype() {
        return this.dszconnecttype;
    }

    public String getDszname() {
        return this.dszname;
    }

    public UserPrintImmeSet getImmset() {
        return this.immset;
    }

    public String getIpaddress() {
        return this.ipaddress;
    }

    public Printconfigstring getPrintconfig() {
        return this.printconfig;
    }

    public String getPrintconfigstring() {
        return this.printconfigstring;
    }

    public String getPrintername() {
        return this.printername;
    }

    public int getPrintmode1() {
        return this.printmode1;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setDszconnecttype(int dszconnecttype) {
        this.dszconnecttype = dszconnecttype;
    }

    public void setDszname(String dszname) {
        this.dszname = dszname;
    }

    public void setImmset(UserPrintImmeSet immset) {
        this.immset = immset;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setPrintconfig(Printconfigstring printconfig) {
        this.printconfig = printconfig;
    }

    public void setPrintconfigstring(String printconfigstring) {
        this.printconfigstring = printconfigstring;
    }

    public void setPrintername(String printername) {
        this.printername = printername;
    }

    public void setPrintmode1(int printmode1) {
        this.printmode1 = printmode1;
    }
}
