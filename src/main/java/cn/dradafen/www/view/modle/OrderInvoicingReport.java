/*
 * Holds query parameters: a date pair, paging numbers, sort and order values, and lists of string
 * identifiers plus property items; it only stores what setters pass in. Lists are kept by
 * reference, so getters return the caller's own ArrayList rather than a copy, and any list never
 * set stays null.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;

public class OrderInvoicingReport{

    private String bdate;
    private String edate;
    /**
     * pageindex and pagesize are 0 when no setter is called; nothing here checks their range.
     */
    private int pageindex;
    private int pagesize;
    private String pguid;
    private String sort;
    /**
     * Public, starts at 11 and has no getter or setter, so code reads and writes it directly and
     * JavaBeans introspection lists no grouptype property.
     */
    public int grouptype = 11;
    /**
     * The explicit null is the same value a String field would get anyway.
     */
    private String orderfield = null;
    private ArrayList<String> colors;
    private ArrayList<String> pguids;
    private ArrayList<String> shops;
    private ArrayList<String> sizes;
    private ArrayList<String> suppliers;
    /**
     * Holds SearchItemBean objects, the only list here that is not made of plain strings.
     */
    private ArrayList<SearchItemBean> propertys;

    public String getBdate() {
        return bdate;
    }

    public ArrayList<String> getColors() {
        return colors;
    }

    public String getEdate() {
        return edate;
    }

    public String getOrderfield() {
        return orderfield;
    }

    public int getPageindex() {
        return pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public String getPguid() {
        return pguid;
    }

    public ArrayList<String> getPguids() {
        return pguids;
    }

    public ArrayList<SearchItemBean> getPropertys() {
        return propertys;
    }

    public ArrayList<String> getShops() {
        return shops;
    }

    public ArrayList<String> getSizes() {
        return sizes;
    }

    public String getSort() {
        return sort;
    }

    public ArrayList<String> getSuppliers() {
        return suppliers;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public void setColors(ArrayList<String> colors) {
        this.colors = colors;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setOrderfield(String orderfield) {
        this.orderfield = orderfield;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public void setPguids(ArrayList<String> pguids) {
        this.pguids = pguids;
    }

    public void setPropertys(ArrayList<SearchItemBean> propertys) {
        this.propertys = propertys;
    }

    public void setShops(ArrayList<String> shops) {
        this.shops = shops;
    }

    public void setSizes(ArrayList<String> sizes) {
        this.sizes = sizes;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSuppliers(ArrayList<String> suppliers) {
        this.suppliers = suppliers;
    }
}
