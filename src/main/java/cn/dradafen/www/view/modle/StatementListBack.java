/*
 * Holds one statement row: a guid and order number, a list position, a remark, a finished flag and
 * a balance. It also holds opening, order and payment figures, each split into a count and an
 * amount, plus a time string. Every field is private with a plain getter and setter and no checks,
 * so values are kept as given.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class StatementListBack implements Serializable {
    private String guid;
    private String orderno;
    private int position;
    private String remark;
    private boolean isover;
    /**
     * balanceamount and payamount are long, while initamount and orderamount are int and so hold
     * values only up to 2147483647.
     */
    private long balanceamount;
    private int initcount;
    private int initamount;
    private int ordercount;
    private int orderamount;
    private int paycount;
    private long payamount;
    /**
     * The time is kept as a string, and this class neither parses nor checks its format.
     */
    private String stime;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * isIsover is the field name isover with the usual is prefix for a boolean getter.
     */
    public boolean isIsover() {
        return isover;
    }

    public void setIsover(boolean isover) {
        this.isover = isover;
    }

    public long getBalanceamount() {
        return balanceamount;
    }

    public void setBalanceamount(long balanceamount) {
        this.balanceamount = balanceamount;
    }

    public int getInitcount() {
        return initcount;
    }

    public void setInitcount(int initcount) {
        this.initcount = initcount;
    }

    public int getInitamount() {
        return initamount;
    }

    public void setInitamount(int initamount) {
        this.initamount = initamount;
    }

    public int getOrdercount() {
        return ordercount;
    }

    public void setOrdercount(int ordercount) {
        this.ordercount = ordercount;
    }

    public int getOrderamount() {
        return orderamount;
    }

    public void setOrderamount(int orderamount) {
        this.orderamount = orderamount;
    }

    public int getPaycount() {
        return paycount;
    }

    public void setPaycount(int paycount) {
        this.paycount = paycount;
    }

    public long getPayamount() {
        return payamount;
    }

    public void setPayamount(long payamount) {
        this.payamount = payamount;
    }

    public String getStime() {
        return stime;
    }

    public void setStime(String stime) {
        this.stime = stime;
    }
}
