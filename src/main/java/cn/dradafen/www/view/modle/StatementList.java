/*
 * Holds the filter and paging settings for a statement list query: client type and identity, an
 * order number, a date range as strings, page index and size, an overdue filter, a guid and an
 * output format. Most fields sit behind plain getters and setters, but shopshow is a public field
 * with no accessor. Two defaults differ from Java's: overstate starts at 2 and guid at an empty
 * string, so a fresh object asks for non-overdue rows unless setOverstate is called.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class StatementList implements Serializable {
    private int clienttype; //客户类型：0-供应商；1-客户
    private String clientguid; //客户guid
    private String clientname; //客户名称
    private String orderno; //订单编号
    /**
     * Dates are strings with no format check here, so a bdate later than edate is not caught.
     */
    private String bdate; //开始日期
    private String edate; //结束日期
    /**
     * Both paging fields start at 0 and are not range-checked, so callers set them explicitly.
     */
    private int pageindex;
    private int pagesize;
    private int overstate = 2;     //--逾期状态：0-所有；1-逾期；2-未逾期

    /**
     * Starts as an empty string rather than null, so getGuid returns null only after
     * setGuid(null).
     */
    private String guid = "";  //查询最后账单额guid
    private int outformat = 0; //输出格式：0-正常输出；1-输出到文件
    /**
     * Public with no getter or setter, so it is read and written directly and defaults to false.
     */
    public boolean shopshow;             //关闭和未结单 关闭时间和挂单时间显示判断

    public String getBdate() {
        return bdate;
    }

    public String getClientguid() {
        return clientguid;
    }

    public String getClientname() {
        return clientname;
    }

    public int getClienttype() {
        return clienttype;
    }

    public String getEdate() {
        return edate;
    }

    public String getGuid() {
        return guid;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getOutformat() {
        return outformat;
    }

    public int getOverstate() {
        return overstate;
    }

    public int getPageindex() {
        return pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOutformat(int outformat) {
        this.outformat = outformat;
    }

    public void setOverstate(int overstate) {
        this.overstate = overstate;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
