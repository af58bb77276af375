/*
 * Holds the values returned for a login as a plain data object. Most fields are private and
 * reached through getter/setter pairs, while apptype, remaindayhint and notifycount are public
 * fields that are read and assigned directly. No method computes or checks anything: each setter
 * stores its argument as given and each getter returns the stored value, so a field never set
 * reads null, false or 0. The nested ServiceBean is the element type of the services list and has
 * its own getter/setter trio.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class LoginResponse {
    private String apihost;
    private String cguid;
    private String clientid;
    private String cname;
    private boolean ispay;
    private String uname;
    private String mac;
    private String mobile;
    private String pichost;
    private String picpreurl;
    private String sguid;
    private String sname;
    private String snaphost;
    /**
     * The explicit 0 equals the int default, so keyboardtype reads 0 whether or not
     * setKeyboardtype was ever called.
     */
    private int keyboardtype = 0;
    private boolean showstorenumber;
    private String synctime;
    private String feetime;
    private long yearfee;
    private String servicetime;
    private int remainday;
    private String orderhost;
    private String wxhost;
    /**
     * AppURL is used without an import, so it resolves from this same package; the reference stays
     * null until setVersioninfo is called.
     */
    private AppURL versioninfo;

    //1-税控版 2-会员版 3-动销旗航版（收费） 4-动销精简版（收费） 5-自建精简版
    public int apptype;

    /**
     * Nothing in this class derives this text from remainday, so the two can disagree unless both
     * are set together.
     */
    public String remaindayhint;

    //-1 暂停中 0生效中 1免费期(会过期) 2未起步 3已过期 4待升级
    //-1 暂停中 0生效中 4待升级 才显示超期 强登 其他场景均可使用
    private List<ServiceBean> services;

    /**
     * Like the other host strings, payhost is stored without validation, so a blank or null value
     * passes through getPayhost unchanged.
     */
    private String payhost;

    /**
     * Has no getter or setter, so callers read and assign the field itself; it starts at 0.
     */
    public int notifycount = 0;

    /**
     * One element of services: expiredate is kept as a raw string with no date parsing, and pstype
     * and remaindays are plain ints, so a missing value reads null or 0.
     */
    public static class ServiceBean {
        private String expiredate;
        private int pstype;
        private int remaindays;

        public String getExpiredate() {
            return expiredate;
        }

        public int getPstype() {
            return pstype;
        }

        public int getRemaindays() {
            return remaindays;
        }

        public void setExpiredate(String expiredate) {
            this.expiredate = expiredate;
        }

        public void setPstype(int pstype) {
            this.pstype = pstype;
        }

        public void setRemaindays(int remaindays) {
            this.remaindays = remaindays;
        }
    }

    public String getApihost() {
        return apihost;
    }

    public String getCguid() {
        return cguid;
    }

    public String getClientid() {
        return clientid;
    }

    public String getCname() {
        return cname;
    }

    public String getFeetime() {
        return feetime;
    }

    public int getKeyboardtype() {
        return keyboardtype;
    }

    public String getMac() {
        return mac;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderhost() {
        return orderhost;
    }

    public String getPayhost() {
        return payhost;
    }

    public String getPichost() {
        return pichost;
    }

    public String getPicpreurl() {
        return picpreurl;
    }

    public int getRemainday() {
        return remainday;
    }

    /**
     * Returns the stored list reference itself, or null if setServices was never called, so
     * changes made through it alter this object's list.
     */
    public List<ServiceBean> getServices() {
        return services;
    }

    public String getServicetime() {
        return servicetime;
    }

    public String getSguid() {
        return sguid;
    }

    public String getSname() {
        return sname;
    }

    public String getSnaphost() {
        return snaphost;
    }

    public String getSynctime() {
        return synctime;
    }

    public String getUname() {
        return uname;
    }

    public AppURL getVersioninfo() {
        return versioninfo;
    }

    public String getWxhost() {
        return wxhost;
    }

    public long getYearfee() {
        return yearfee;
    }

    /**
     * The boolean accessor follows the is-plus-capitalised-field pattern, which gives isIspay;
     * renaming it changes the property name that JavaBeans-style tools derive.
     */
    public boolean isIspay() {
        return ispay;
    }

    public boolean isShowstorenumber() {
        return showstorenumber;
    }

    public void setApihost(String apihost) {
        this.apihost = apihost;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setClientid(String clientid) {
        this.clientid = clientid;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setFeetime(String feetime) {
        this.feetime = feetime;
    }

    public void setIspay(boolean ispay) {
        this.ispay = ispay;
    }

    public void setKeyboardtype(int keyboardtype) {
        this.keyboardtype = keyboardtype;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderhost(String orderhost) {
        this.orderhost = orderhost;
    }

    public void setPayhost(String payhost) {
        this.payhost = payhost;
    }

    public void setPichost(String pichost) {
        this.pichost = pichost;
    }

    public void setPicpreurl(String picpreurl) {
        this.picpreurl = picpreurl;
    }

    public void setRemainday(int remainday) {
        this.remainday = remainday;
    }

    /**
     * Stores the caller's list without copying it, so later edits the caller makes to that list
     * show through getServices.
     */
    public void setServices(List<ServiceBean> services) {
        this.services = services;
    }

    public void setServicetime(String servicetime) {
        this.servicetime = servicetime;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setShowstorenumber(boolean showstorenumber) {
        this.showstorenumber = showstorenumber;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSnaphost(String snaphost) {
        this.snaphost = snaphost;
    }

    public void setSynctime(String synctime) {
        this.synctime = synctime;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public void setVersioninfo(AppURL versioninfo) {
        this.versioninfo = versioninfo;
    }

    public void setWxhost(String wxhost) {
        this.wxhost = wxhost;
    }

    public void setYearfee(long yearfee) {
        this.yearfee = yearfee;
    }
}
