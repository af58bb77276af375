/*
 * Serializable holder for an identifier, a name and three sales totals: an amount held as long,
 * and a quantity and an order count held as int, each read and written through plain getters and
 * setters.
 */
package cn.dradafen.www.view.report.bussnew.entity;

import java.io.Serializable;

public class PropertyClassList implements Serializable {
    /**
     * Nothing initialises the fields, so unset strings read as null and unset numbers as 0.
     */
    private String guid;
    private String name;
    private long sellTotalAmount;
    private int sellTotalQty;
    private int sellordercount;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getSellTotalAmount() {
        return sellTotalAmount;
    }

    public void setSellTotalAmount(long sellTotalAmount) {
        this.sellTotalAmount = sellTotalAmount;
    }

    public int getSellTotalQty() {
        return sellTotalQty;
    }

    public void setSellTotalQty(int sellTotalQty) {
        this.sellTotalQty = sellTotalQty;
    }

    public int getSellordercount() {
        return sellordercount;
    }

    public void setSellordercount(int sellordercount) {
        this.sellordercount = sellordercount;
    }
}
