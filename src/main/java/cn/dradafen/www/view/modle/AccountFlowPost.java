/*
 * Holds the parameters of an account flow (账户流水) query: two string lists aguids and fguids, bdate
 * and edate strings, a fee type, paging values and two cancel-related values. Each private field
 * has a plain getter and setter that store and return the given value or list reference unchanged,
 * with no validation or copying.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

/**
 * description：账户流水入参
 */
public class AccountFlowPost {


    private List<String> aguids;
    private String bdate;
    private String edate;
    /**
     * Starts at 0, so a request that never calls setFeetype carries fee type 0.
     */
    private int feetype=0;
    private List<String> fguids;
    private int pageindex;
    private int pagesize;
    /**
     * Public, with no getter or setter, so it is read and written directly.
     */
    public  int cancelstate;
    private boolean showcancel;

    public List<String> getAguids() {
        return aguids;
    }

    public String getBdate() {
        return bdate;
    }

    public String getEdate() {
        return edate;
    }

    public int getFeetype() {
        return feetype;
    }

    public List<String> getFguids() {
        return fguids;
    }

    public int getPageindex() {
        return pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    /**
     * Uses the get prefix rather than is for a boolean; JavaBean introspection accepts both forms
     * for a boolean property.
     */
    public boolean getShowcancel() {
        return showcancel;
    }

    public void setAguids(List<String> aguids) {
        this.aguids = aguids;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setFeetype(int feetype) {
        this.feetype = feetype;
    }

    public void setFguids(List<String> fguids) {
        this.fguids = fguids;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setShowcancel(boolean showcancel) {
        this.showcancel = showcancel;
    }


}
