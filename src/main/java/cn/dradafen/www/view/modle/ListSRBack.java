/*
 * Serializable row holding one order's summary: ids, order number, client name, total quantity, an
 * amount as a long, the order time as text and a total count. The private fields go through
 * getters and setters, while sguid, pos and sname are public fields with no accessors and are set
 * or read directly.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ListSRBack implements Serializable {
    private String orderid;
    private String originguid;
    public String sguid;
    /**
     * pos defaults to 0 until a caller assigns it; nothing here ties it to where the row sits in
     * any list.
     */
    public int pos;
    private String orderno;
    private String clientname;
    private int totalquantity;
    /**
     * A long amount; any unit or scale comes from the code that fills it.
     */
    private long actamount;
    /**
     * Kept as a string, so no parsing or format check happens here.
     */
    private String ordertime;
    private int totalcount;
    public String sname;

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getOriginguid() {
        return originguid;
    }

    public void setOriginguid(String originguid) {
        this.originguid = originguid;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public int getTotalquantity() {
        return totalquantity;
    }

    public void setTotalquantity(int totalquantity) {
        this.totalquantity = totalquantity;
    }

    public long getActamount() {
        return actamount;
    }

    public void setActamount(long actamount) {
        this.actamount = actamount;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    /**
     * totalcount is stored on each row beside the row's own fields, and nothing here links it to
     * totalquantity.
     */
    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
