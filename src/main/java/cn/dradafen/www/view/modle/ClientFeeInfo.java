/*
 * Serializable record of one entry: an int id, date and time strings, name and mobile strings, a
 * cancel flag, five long amounts, a client name and a remark. Every accessor only stores or
 * returns its field, so no amount is computed here; the current and balance amounts are whatever
 * the sender supplies.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ClientFeeInfo implements Serializable {
    private int id;
    /**
     * feedate and opttime are plain Strings, so no date parsing or format check happens when they
     * are set.
     */
    private String feedate;
    /**
     * The getter uses the is prefix, giving isIscancelorder; JavaBeans introspection derives the
     * property name iscancelorder from it.
     */
    private boolean iscancelorder;
    private String uname;
    private String mobile;
    private String fname;
    private String sname;
    /**
     * Amounts are longs, so the full 64-bit range is accepted and negative values are not
     * rejected.
     */
    private long amount;
    private String opttime;
    private long curramount;
    /**
     * The balance fields sit beside the current amounts, but nothing in this class links them, so
     * setting one leaves the others unchanged.
     */
    private long balanceamount;
    private long currshopamount;
    private long balanceshopamount;
    private String clientname;
    private String remark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFeedate() {
        return feedate;
    }

    public void setFeedate(String feedate) {
        this.feedate = feedate;
    }

    public boolean isIscancelorder() {
        return iscancelorder;
    }

    public void setIscancelorder(boolean iscancelorder) {
        this.iscancelorder = iscancelorder;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getOpttime() {
        return opttime;
    }

    public void setOpttime(String opttime) {
        this.opttime = opttime;
    }

    public long getCurramount() {
        return curramount;
    }

    public void setCurramount(long curramount) {
        this.curramount = curramount;
    }

    public long getBalanceamount() {
        return balanceamount;
    }

    public void setBalanceamount(long balanceamount) {
        this.balanceamount = balanceamount;
    }

    public long getCurrshopamount() {
        return currshopamount;
    }

    public void setCurrshopamount(long currshopamount) {
        this.currshopamount = currshopamount;
    }

    public long getBalanceshopamount() {
        return balanceshopamount;
    }

    public void setBalanceshopamount(long balanceshopamount) {
        this.balanceshopamount = balanceshopamount;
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
}
