/*
 * Holds one cart list entry in private fields behind getter and setter pairs, each setter storing
 * its argument without any check. The quantity and amount fields are int rather than long, so they
 * top out at 2147483647. createtime and accepttime are plain Strings and are never parsed.
 */
package cn.dradafen.www.view.modle;

public class CartModle {// 购物车列表
    private int id;
    private String oguid;
    private String cguid;
    private String clientguid;
    private String clientname;
    private String createtime;
    private String accepttime;
    /**
     * state is a bare int; nothing in this class limits which values it may take or defines what
     * each value means.
     */
    private int state;
    private int totalquantity;
    /**
     * totalamount and payamount are independent fields; nothing here compares them or derives
     * payamount from totalamount, so either can be set alone.
     */
    private int totalamount;
    private int payamount;

    public String getAccepttime() {
        return accepttime;
    }

    public void setAccepttime(String accepttime) {
        this.accepttime = accepttime;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public String getClientguid() {
        return clientguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public String getClientname() {
        return clientname;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOguid() {
        return oguid;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public int getPayamount() {
        return payamount;
    }

    public void setPayamount(int payamount) {
        this.payamount = payamount;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(int totalamount) {
        this.totalamount = totalamount;
    }

    public int getTotalquantity() {
        return totalquantity;
    }

    public void setTotalquantity(int totalquantity) {
        this.totalquantity = totalquantity;
    }
}
