/*
 * Serializable row for one sguid and sname with three long amounts, an int integral and a free
 * string; it is the element type of ClientInitAmountSet.shops.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ClientShopList implements Serializable {
    private String sguid;
    private String sname;
    private long initamount;
    private long balance;
    private int integral;
    private long shopbalance;
    /**
     * The field named string is exposed as getString and setString and holds any text the caller
     * sets.
     */
    private String string;
    /**
     * pos and exists are public fields with no accessors; they start at 0 and false and are still
     * included when the row is serialized.
     */
    public int pos;
    public boolean exists;

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public long getInitamount() {
        return initamount;
    }

    public void setInitamount(long initamount) {
        this.initamount = initamount;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public long getShopbalance() {
        return shopbalance;
    }

    public void setShopbalance(long shopbalance) {
        this.shopbalance = shopbalance;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }
}
