/*
 * Serializable query for a paged product list, carrying a search key, page index and size, a check
 * state, a client identifier and a supplier name.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ImportProList implements Serializable {

    private String key;
    private int pageindex;
    private int pagesize;
    /**
     * checkstate starts at 0 and clientguid at null, so both keep those values unless set;
     * pageindex and pagesize also default to 0.
     */
    private int checkstate = 0;
    private String clientguid = null;
    private String suppliername;

    public int getCheckstate() {
        return checkstate;
    }

    public String getClientguid() {
        return clientguid;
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

    public String getSuppliername() {
        return suppliername;
    }

    public void setCheckstate(int checkstate) {
        this.checkstate = checkstate;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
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

    public void setSuppliername(String suppliername) {
        this.suppliername = suppliername;
    }
}
