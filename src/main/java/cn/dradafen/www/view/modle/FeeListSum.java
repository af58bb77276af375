/*
 * Serializable set of paging and filter values for a fee list: two date strings, two lists of
 * strings, a page index and a page size, each kept through a plain getter/setter pair with no
 * checking.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class FeeListSum implements Serializable {
    private String bdate;
    private String edate;
    /**
     * Both lists are null until set, and the setter keeps the caller's list itself rather than a
     * copy, so later changes to that list show through the getter.
     */
    private ArrayList<String> aguids;
    private ArrayList<String> fguids;
    private int pageindex;
    private int pagesize;

    public String getBdate() {
        return bdate;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public ArrayList<String> getAguids() {
        return aguids;
    }

    public void setAguids(ArrayList<String> aguids) {
        this.aguids = aguids;
    }

    public ArrayList<String> getFguids() {
        return fguids;
    }

    public void setFguids(ArrayList<String> fguids) {
        this.fguids = fguids;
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
