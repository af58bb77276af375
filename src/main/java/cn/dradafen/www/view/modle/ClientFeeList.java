/*
 * Serializable set of query options: paging numbers, begin and end date strings, guid lists for
 * clients, shops and fees, several flags, an output format and a printer list. Fields are plain
 * storage with no defaults beyond Java's, so pageindex and pagesize start at 0 and every list
 * starts null until set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientFeeList implements Serializable {
    private boolean over;
    private int pageindex;
    private int pagesize;
    private String bdate;
    /**
     * isoptime and remark are public with no accessor pair, so they are set directly; as
     * non-transient fields they are still serialized with the rest.
     */
    public boolean isoptime;
    private ArrayList<String> clientguids;
    private int clienttype;
    private boolean showcancel;
    private String edate;
    private ArrayList<String> shopguids;
    private ArrayList<String> feeguids;
    /**
     * showover is an int while over and showcancel are booleans; its values are not range-checked
     * here, so any int the caller sets is kept.
     */
    private int showover;
    private String cguid;
    /**
     * Typed as List, so serializing this object needs the list actually set to be a serializable
     * implementation; the guid fields use ArrayList, which already is.
     */
    private List<String> printers;
    private int outformat;
    public String remark;

    public boolean getOver() {
        return over;
    }

    public void setOver(boolean over) {
        this.over = over;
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

    public String getBdate() {
        return bdate;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public ArrayList<String> getClientguids() {
        return clientguids;
    }

    public void setClientguids(ArrayList<String> clientguids) {
        this.clientguids = clientguids;
    }

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public boolean getShowcancel() {
        return showcancel;
    }

    public void setShowcancel(boolean showcancel) {
        this.showcancel = showcancel;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public ArrayList<String> getShopguids() {
        return shopguids;
    }

    public void setShopguids(ArrayList<String> shopguids) {
        this.shopguids = shopguids;
    }

    public ArrayList<String> getFeeguids() {
        return feeguids;
    }

    public void setFeeguids(ArrayList<String> feeguids) {
        this.feeguids = feeguids;
    }

    public int getShowover() {
        return showover;
    }

    public void setShowover(int showover) {
        this.showover = showover;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public List<String> getPrinters() {
        return printers;
    }

    public void setPrinters(List<String> printers) {
        this.printers = printers;
    }

    public int getOutformat() {
        return outformat;
    }

    public void setOutformat(int outformat) {
        this.outformat = outformat;
    }
}
