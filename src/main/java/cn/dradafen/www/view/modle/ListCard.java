/*
 * Serializable paged query with a page size and index, cguid, a client filter, a date range held
 * as strings, a state and a search key.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ListCard implements Serializable {

    /**
     * pagesize : 10
     * pageindex : 0
     * cguid : xxx
     * clientguid : string | null
     * state : 0:在用，1：停用
     * key : string
     */

    private int pagesize;
    private int pageindex;
    private String cguid;
    private String clientguid;
    /**
     * bdate and edate are plain strings; their format and their order relative to each other are
     * not checked here.
     */
    private String bdate;
    private String edate;
    /**
     * state starts at 0, so a new query carries 0 unless setState changes it; clientguid starts
     * null, which the sample above allows.
     */
    private int state = 0;
    private String key;
    /**
     * clientname is public and has no accessors, so it is read and written directly.
     */
    public String clientname;

    public String getBdate() {
        return bdate;
    }

    public String getCguid() {
        return cguid;
    }

    public String getClientguid() {
        return clientguid;
    }

    public String getEdate() {
        return edate;
    }

    public String getKey() {
        return key;
    }

    public int getPageindex() {
        return pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getState() {
        return state;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setState(int state) {
        this.state = state;
    }
}
