/*
 * Serializable bean of nine independent int settings, each with its own getter and setter. None
 * affects another, and no range is checked, so any int is stored as given.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

/**
 * Held as the nested immset value inside UserPrinterGet, so it has to stay Serializable for that
 * class to serialize.
 */
public class UserPrintImmeSet implements Serializable {
    /**
     * Every field defaults to 0, so a freshly built object reads 0 for all nine settings until
     * they are set.
     */
    private int custfee;
    private int datesettle;
    private int deliverorder;
    private int deliversticker;
    private int ordersticker;
    private int reserveorder;
    private int saleorder;
    /**
     * saleordertemp is a separate setting from saleorder; setting one leaves the other unchanged.
     */
    private int saleordertemp;
    private int suppfee;

    public int getCustfee() {
        return this.custfee;
    }

    public int getDatesettle() {
        return this.datesettle;
    }

    public int getDeliverorder() {
        return this.deliverorder;
    }

    public int getDeliversticker() {
        return this.deliversticker;
    }

    public int getOrdersticker() {
        return this.ordersticker;
    }

    public int getReserveorder() {
        return this.reserveorder;
    }

    public int getSaleorder() {
        return this.saleorder;
    }

    public int getSaleordertemp() {
        return this.saleordertemp;
    }

    public int getSuppfee() {
        return this.suppfee;
    }

    public void setCustfee(int custfee) {
        this.custfee = custfee;
    }

    public void setDatesettle(int datesettle) {
        this.datesettle = datesettle;
    }

    public void setDeliverorder(int deliverorder) {
        this.deliverorder = deliverorder;
    }

    public void setDeliversticker(int deliversticker) {
        this.deliversticker = deliversticker;
    }

    public void setOrdersticker(int ordersticker) {
        this.ordersticker = ordersticker;
    }

    public void setReserveorder(int reserveorder) {
        this.reserveorder = reserveorder;
    }

    public void setSaleorder(int saleorder) {
        this.saleorder = saleorder;
    }

    public void setSaleordertemp(int saleordertemp) {
        this.saleordertemp = saleordertemp;
    }

    public void setSuppfee(int suppfee) {
        this.suppfee = suppfee;
    }
}
