/*
 * Serializable order row with the order fields of ReserveHistoryList except quantity, ordertime
 * and name: id, orderid, oguid, orderno, ordertype, orderdate, salesname, totalquantity and
 * totalamount, each with a plain getter and setter.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ReserveOrderFromList implements Serializable {
    private int id;
    private String orderid;
    private String oguid;
    private String orderno;
    private int ordertype;
    /**
     * Kept as an unparsed string.
     */
    private String orderdate;
    private String salesname;
    private int totalquantity;
    /**
     * A long amount; the int totalquantity beside it is set separately and is not derived from it.
     */
    private long totalamount;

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

    public String getOrderdate() {
        return orderdate;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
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
}
