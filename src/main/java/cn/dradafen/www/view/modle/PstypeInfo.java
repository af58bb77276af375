/*
 * Serializable holder of a pstype code, a name, a mac string, a remainday count and two long
 * amounts, price and baseprice, each with a plain getter and setter. Strings start null and
 * numbers start at 0.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class PstypeInfo implements Serializable {
    private long price;
    private int pstype;
    /**
     * quantity is public with no accessor, so it is read and written directly; it defaults to 0.
     */
    public int quantity;
    private long baseprice;
    private String name;
    private String mac;
    private int remainday;

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getPstype() {
        return pstype;
    }

    public void setPstype(int pstype) {
        this.pstype = pstype;
    }

    public long getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(long baseprice) {
        this.baseprice = baseprice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public int getRemainday() {
        return remainday;
    }

    public void setRemainday(int remainday) {
        this.remainday = remainday;
    }
}
