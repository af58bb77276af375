/*
 * Serializable set of query parameters: a date range, paging values, two int settings, a guid
 * string and an array of result types. Most fields are private with accessors, but two are public
 * fields.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ImportListPost implements Serializable {
    /**
     * cguid and resulttypes have no getters or setters, so callers read and write them directly.
     */
    public String cguid;
    public int[] resulttypes;
    private String bdate;
    private String edate;
    private int friendbusiness;
    /**
     * Starts at 0 unless set; pageindex and pagesize get no range checks.
     */
    private int importresult = 0;
    private int pageindex;
    private int pagesize;

    public String getBdate() {
        return this.bdate;
    }

    public String getEdate() {
        return this.edate;
    }

    public int getFriendbusiness() {
        return this.friendbusiness;
    }

    public int getImportresult() {
        return this.importresult;
    }

    public int getPageindex() {
        return this.pageindex;
    }

    public int getPagesize() {
        return this.pagesize;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setFriendbusiness(int friendbusiness) {
        this.friendbusiness = friendbusiness;
    }

    public void setImportresult(int importresult) {
        this.importresult = importresult;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
