/*
 * Holds one business statistics detail (营业数据统计明细) result: a field key name, a result type code, a
 * total count, BusNextDetail rows and ConfigsBean heads. Each private field has a getter and
 * setter that keep the given reference, so a list returned by a getter is the object held here.
 * ordertype is the only public field and has no accessors.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

/**
 * @Package cn.dradafen.www.view.modle
 * @Description: 营业数据统计明细
 */
public class BusIndexDetail {
    private String fieldkeyname;
    private int resulttype;
    /**
     * Stored apart from details; nothing in this class ties it to details.size().
     */
    private int totalcount;
    private ArrayList<BusNextDetail> details;
    private ArrayList<ConfigsBean> heads;
    /**
     * Public, with no getter or setter, so it is read and written directly.
     */
    public int ordertype; //订单类型

    public ArrayList<BusNextDetail> getDetails() {
        return details;
    }

    public String getFieldkeyname() {
        return fieldkeyname;
    }

    public ArrayList<ConfigsBean> getHeads() {
        return heads;
    }

    public int getResulttype() {
        return resulttype;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setDetails(ArrayList<BusNextDetail> details) {
        this.details = details;
    }

    public void setFieldkeyname(String fieldkeyname) {
        this.fieldkeyname = fieldkeyname;
    }

    public void setHeads(ArrayList<ConfigsBean> heads) {
        this.heads = heads;
    }

    public void setResulttype(int resulttype) {
        this.resulttype = resulttype;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }
}
