/*
 * Serializable order row that carries a position and a check flag beside order fields such as id,
 * client and customer names, total quantity, an amount as a long, upload and order times, and
 * from/to names and order numbers. Private fields use getters and setters; sname, sguid and
 * fromoguid are public with no accessors and are set or read directly.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class OrderUpList implements Serializable {
    /**
     * position defaults to 0; nothing here keeps it in step with where the row sits in any list.
     */
    private int position;
    /**
     * check starts false and changes only through setCheck.
     */
    private boolean check;
    private int id;
    private String clientname;
    public String sname;
    private int totalquantity;
    /**
     * A whole-number long; any unit or scale is set by the code that fills it.
     */
    private long actamount;
    /**
     * uptime and ordertime are strings, so no parsing or time-zone handling happens here.
     */
    private String uptime;
    private String customername;
    private String oguid;
    private String ordertime;
    public String sguid;
    /**
     * isauto starts false; its getter is isIsauto because the field itself begins with is.
     */
    private boolean isauto;
    private String orderid;
    private String fromname;
    private String fromsname;
    private String toname;
    private String tosname;
    private String orderno;
    private String fromorderno;
    /**
     * Public and accessor-free, while the related fromorderno is private behind a getter and
     * setter.
     */
    public String fromoguid;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getUptime() {
        return uptime;
    }

    public void setUptime(String uptime) {
        this.uptime = uptime;
    }

    public String getCustomername() {
        return customername;
    }

    public void setCustomername(String customername) {
        this.customername = customername;
    }

    public String getOguid() {
        return oguid;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public String getOrdertime() {
        return ordertime;
    }

    public void setOrdertime(String ordertime) {
        this.ordertime = ordertime;
    }

    public boolean isIsauto() {
        return isauto;
    }

    public void setIsauto(boolean isauto) {
        this.isauto = isauto;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getFromname() {
        return fromname;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public String getFromsname() {
        return fromsname;
    }

    public void setFromsname(String fromsname) {
        this.fromsname = fromsname;
    }

    public String getToname() {
        return toname;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public String getTosname() {
        return tosname;
    }

    public void setTosname(String tosname) {
        this.tosname = tosname;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public String getFromorderno() {
        return fromorderno;
    }

    public void setFromorderno(String fromorderno) {
        this.fromorderno = fromorderno;
    }
}
