package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class AllocationListPost implements Serializable {
    private String bdate;
    private String edate;
    private ArrayList<String> fromsguids;
    private ArrayList<String> tosguids;
    private int pageindex;
    private int pagesize;
    private int ordertype;
    private ArrayList<String> ordertypes;
    private ArrayList<String> pguids;
    private ArrayList<String> colors;
    private ArrayList<String> sizes;
    private ArrayList<SearchItemBean> propertys;
    public boolean iscancel;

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

    public ArrayList<String> getFromsguids() {
        return fromsguids;
    }

    public void setFromsguids(ArrayList<String> fromsguids) {
        this.fromsguids = fromsguids;
    }

    public ArrayList<String> getTosguids() {
        return tosguids;
    }

    public void setTosguids(ArrayList<String> tosguids) {
        this.tosguids = tosguids;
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

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public ArrayList<String> getOrdertypes() {
        return ordertypes;
    }

    public void setOrdertypes(ArrayList<String> ordertypes) {
        this.ordertypes = ordertypes;
    }

    public ArrayList<String> getPguids() {
        return pguids;
    }

    public void setPguids(ArrayList<String> pguids) {
        this.pguids = pguids;
    }

    public ArrayList<String> getColors() {
        return colors;
    }

    public void setColors(ArrayList<String> colors) {
        this.colors = colors;
    }

    public ArrayList<String> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<String> sizes) {
        this.sizes = sizes;
    }

    public ArrayList<SearchItemBean> getPropertys() {
        return propertys;
    }

    public void setPropertys(ArrayList<SearchItemBean> propertys) {
        this.propertys = propertys;
    }
}
