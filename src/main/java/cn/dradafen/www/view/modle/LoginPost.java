/*
 * Serializable request object that gathers many optional fields in one place: login credentials,
 * device and network details, printer and version data, client and product search fields, and
 * paging and date-range values. Twelve fields are public and are read or written directly; the
 * other twenty are private with a getter and setter each. The two-argument constructor fills only
 * username and pwd, leaving every other field at its Java default of null, 0 or false, so callers
 * add the rest through setters or direct assignment.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class LoginPost implements Serializable {
    public int smstype;
    public int id;
    public int ordertype;
    public boolean isauto;
    /**
     * bdate and edate are plain strings; no date format or ordering check happens here.
     */
    public String bdate;
    public String edate;
    /**
     * pageindex/pagesize and pageNumber/pageSize are separate pairs; setting one pair leaves the
     * other at 0, so the caller must fill whichever pair the receiving side reads.
     */
    public int pageindex;
    public int pagesize;
    private String ipaddress;
    private String wifiname;
    private String wifipwd;
    private String mac;
    private String updatetime;
    private String printname;
    /**
     * versiontype is an int while version is a separate string; setting one does not change the
     * other.
     */
    private int versiontype;
    private String clientname;
    private String itemno;
    private String productname;
    private String fieldname;
    private String clientguid;
    private String pguid;
    private String titlename;
    private String guid;
    public int pageNumber;
    public int pageSize;
    public String couponName;
    public String key;
    private String username;
    private String pwd;
    private String version;
    private String mobiletype;
    private String remark;

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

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

    public int getVersiontype() {
        return versiontype;
    }

    public void setVersiontype(int versiontype) {
        this.versiontype = versiontype;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getClientguid() {
        return clientguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPwd() {
        return pwd;
    }

    /**
     * pwd is stored exactly as passed in; this class does no transformation of it.
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getMobiletype() {
        return mobiletype;
    }

    public void setMobiletype(String mobiletype) {
        this.mobiletype = mobiletype;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * No-argument constructor; every field starts at null, 0 or false.
     */
    public LoginPost() {
    }

    /**
     * Sets the two credential fields only; version, mobiletype, device data and paging values
     * still need their setters or direct assignment afterwards.
     */
    public LoginPost(String username, String pwd) {
        this.username = username;
        this.pwd = pwd;
    }

}
