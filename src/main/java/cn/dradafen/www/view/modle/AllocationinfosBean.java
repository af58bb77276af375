/*
 * Describes one in/out warehouse document (出入仓单) row: its id, order number, GUID and date, the
 * source order number, source and destination unit and warehouse names, a document type and a
 * total quantity. Every private field has a plain getter and setter with no checks. fromoguid is
 * the only public field and has no accessors. position is a separate integer starting at 0;
 * nothing in this class links it to the document fields.
 */
package cn.dradafen.www.view.modle;

public class AllocationinfosBean {
    /**
     * Public, with no getter or setter, so it is read and written directly.
     */
    public String fromoguid;//出入仓单Guid

    /**
     * Stays 0 until setPosition is called.
     */
    private int position=0;

    /**
     * An int, so an id above 2,147,483,647 cannot be held here.
     */
    private int id;     //单据ID
    private String orderno;     //出入仓单号
    private String orderid;     //出入仓GUID
    private String orderdate;   //出入仓日期
    private String fromorderno; //来源单号
    private String fromname;     //来源单位
    private String fromsname;    //来源仓库
    private String toname;       //调入单位
    private String tosname;      //调入仓
    private int ordertype;      //单据类型
    /**
     * A long rather than an int, so a total such as 3,000,000,000 fits without overflow.
     */
    private long totalquantity;     //总数量

    public String getFromname() {
        return fromname;
    }

    public String getFromorderno() {
        return fromorderno;
    }

    public String getFromsname() {
        return fromsname;
    }

    public int getId() {
        return id;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public int getPosition() {
        return position;
    }

    public String getToname() {
        return toname;
    }

    public String getTosname() {
        return tosname;
    }

    public long getTotalquantity() {
        return totalquantity;
    }

    public void setFromname(String fromname) {
        this.fromname = fromname;
    }

    public void setFromorderno(String fromorderno) {
        this.fromorderno = fromorderno;
    }

    public void setFromsname(String fromsname) {
        this.fromsname = fromsname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setToname(String toname) {
        this.toname = toname;
    }

    public void setTosname(String tosname) {
        this.tosname = tosname;
    }

    public void setTotalquantity(long totalquantity) {
        this.totalquantity = totalquantity;
    }

}
