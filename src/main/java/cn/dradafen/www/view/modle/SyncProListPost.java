/*
 * Holds a query for a paged list: a search key, a sync type, an apply state, and the page index
 * and page size. It has only plain accessors, so the int fields stay 0 until set and no range is
 * enforced on pageindex or pagesize.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class SyncProListPost implements Serializable {
    private String key;
    private int synctype;
    private int applystate;
    private int pageindex;
    private int pagesize;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getSynctype() {
        return synctype;
    }

    public void setSynctype(int synctype) {
        this.synctype = synctype;
    }

    public int getApplystate() {
        return applystate;
    }

    public void setApplystate(int applystate) {
        this.applystate = applystate;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }
}
