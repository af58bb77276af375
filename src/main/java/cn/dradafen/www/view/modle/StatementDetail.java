/*
 * Holds one statement detail row: GUIDs for the detail, its parent statement and a customer, an
 * order number, a source code, the sguid, sname and fname strings, three integer amounts, a fee
 * date and a local id. Every field is private and reached only through a plain getter and setter
 * pair with no checks, so values come back exactly as they were set.
 */
package cn.dradafen.www.view.modle;

public class StatementDetail {
    /**
     * GUID strings are null until set; nothing here requires that they are present or unique.
     */
    private String detailguid;
    private String statementguid;
    private String cguid;
    private String orderno;
    /**
     * Integer code with no range enforced here; it defaults to 0.
     */
    private int source;
    private String sguid;
    private String sname;
    private String fname;
    /**
     * Amounts are int, so they hold whole units only, overflow past about 2.1 billion and default
     * to 0.
     */
    private int payamount;
    private int orderamount;
    private int initamount;
    /**
     * Kept as text, so no date parsing or validation happens here.
     */
    private String feedate;
    /**
     * Defaults to 0 when never set, so 0 cannot be told apart from an unassigned id.
     */
    private int id; //本地id号


    public String getCguid() {
        return cguid;
    }

    public String getDetailguid() {
        return detailguid;
    }

    public String getFeedate() {
        return feedate;
    }

    public String getFname() {
        return fname;
    }

    public int getId() {
        return id;
    }

    public int getInitamount() {
        return initamount;
    }

    public int getOrderamount() {
        return orderamount;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getPayamount() {
        return payamount;
    }

    public String getSguid() {
        return sguid;
    }

    public String getSname() {
        return sname;
    }

    public int getSource() {
        return source;
    }

    public String getStatementguid() {
        return statementguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setDetailguid(String detailguid) {
        this.detailguid = detailguid;
    }

    public void setFeedate(String feedate) {
        this.feedate = feedate;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitamount(int initamount) {
        this.initamount = initamount;
    }

    public void setOrderamount(int orderamount) {
        this.orderamount = orderamount;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setPayamount(int payamount) {
        this.payamount = payamount;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatementguid(String statementguid) {
        this.statementguid = statementguid;
    }
}
