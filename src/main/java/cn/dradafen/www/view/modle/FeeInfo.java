/*
 * Serializable holder for one fee record: names, a numeric fee type, three long amounts, time and
 * date strings, and three guid strings. Each field except iscancelorder has a plain getter/setter
 * pair that stores or returns the value unchanged. Nothing is checked, so null strings and zero or
 * negative amounts are kept as given. Every field is non-transient, the public one included, so
 * all of them go into a serialized copy.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class FeeInfo implements Serializable {
    private String aname;
    private String fname;
    private String sname;
    /**
     * Unlike every other field it is public and has no accessor, so callers read and set it
     * directly; it starts false.
     */
    public boolean iscancelorder;
    private int feetype;
    private String uname;
    /**
     * The class does no arithmetic on amount, balanceamount or curramount; any relation between
     * the three is up to the code that sets them.
     */
    private long amount;
    private long balanceamount;
    private long curramount;
    /**
     * Times and dates are kept as strings and never parsed, so their format is whatever the caller
     * stored.
     */
    private String opttime;
    private String clientname;
    private String remark;
    private String feedate;
    /**
     * The guid strings are stored as they come; no check that they are unique or non-empty.
     */
    private String aguid;
    private String sguid;
    private String fguid;

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getFeetype() {
        return feetype;
    }

    public void setFeetype(int feetype) {
        this.feetype = feetype;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getBalanceamount() {
        return balanceamount;
    }

    public void setBalanceamount(long balanceamount) {
        this.balanceamount = balanceamount;
    }

    public long getCurramount() {
        return curramount;
    }

    public void setCurramount(long curramount) {
        this.curramount = curramount;
    }

    public String getOpttime() {
        return opttime;
    }

    public void setOpttime(String opttime) {
        this.opttime = opttime;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFeedate() {
        return feedate;
    }

    public void setFeedate(String feedate) {
        this.feedate = feedate;
    }

    public String getAguid() {
        return aguid;
    }

    public void setAguid(String aguid) {
        this.aguid = aguid;
    }

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public String getFguid() {
        return fguid;
    }

    public void setFguid(String fguid) {
        this.fguid = fguid;
    }
}
