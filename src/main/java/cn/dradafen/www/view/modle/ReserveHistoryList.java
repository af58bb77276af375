/*
 * Serializable order row. It carries an int id, the string identifiers orderid, oguid and orderno,
 * an int ordertype, orderdate and ordertime strings, a salesname and a name, a per-row quantity,
 * and the totals totalquantity and totalamount. Every field has a plain getter and setter with no
 * checks; strings default to null and numbers to 0.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ReserveHistoryList implements Serializable {
    private int id;
    private String orderid;
    private String oguid;
    /**
     * orderdate and ordertime are kept as raw strings; no parsing or format check happens in this
     * class.
     */
    private String orderdate;
    /**
     * quantity and totalquantity are separate fields, and neither is derived from the other.
     */
    private int quantity;
    private String orderno;
    private int ordertype;
    private String salesname;
    private int totalquantity;
    /**
     * totalamount is a long, unlike the int counts, so it can hold values past the int range.
     */
    private long totalamount;
    private String ordertime;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOguid() {
        return oguid;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public String getSalesname() {
        return salesname;
    }

    public void setSalesname(String salesname) {
        this.salesname = salesname;
    }

    public int getTotalquantity() {
        return totalquantity;
    }

    public void setTotalquantity(int totalquantity) {
        this.totalquantity = totalquantity;
    }

    public long getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(long totalamount) {
        this.totalamount = totalamount;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
