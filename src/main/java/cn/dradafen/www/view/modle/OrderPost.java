/*
 * Serializable holder of search and paging options: date bounds, lists of string values, property
 * items, grouping, ordering, state numbers and paging numbers. It has no logic; each getter
 * returns the stored value and each setter replaces it, with lists kept by reference rather than
 * copied. Unset object fields stay null except sort, and every int is 0 until set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; changing
 * fields or methods changes that value, and copies serialized earlier no longer deserialize.
 */
public class OrderPost implements Serializable {
    private String edate;
    private String bdate;
    private ArrayList<String> pguids;
    private ArrayList<String> colors;
    private ArrayList<String> sizes;
    private ArrayList<String> supplierguids;
    private ArrayList<String> shops;
    /**
     * Serializing this object succeeds only if the SearchItemBean elements in this list are
     * serializable as well; a null list is written as null.
     */
    private ArrayList<SearchItemBean> propertys;
    /**
     * The four lists from mobiles to salemobiles are separate; each starts null and changes only
     * through its own setter.
     */
    private ArrayList<String> mobiles;
    private ArrayList<String> clients;
    private ArrayList<String> clientguids;
    private ArrayList<String> salemobiles;
    /**
     * grouptype, orderby, ordertype and paystate have no initializer, so they are 0 until set, the
     * same value the explicit initializers below give.
     */
    private int grouptype;
    private int orderby;
    private int ordertype;
    private String orderno;
    private int paystate;

    /**
     * These explicit zeros equal Java's default for int fields; dropping the initializers would
     * not change any starting value.
     */
    private int returnstate = 0;
    private int reservestate = 0;
    /**
     * sort starts as an empty string, so getSort does not return null unless setSort(null) is
     * called, while orderfield and orderno start null.
     */
    private String sort = "";
    /**
     * pageindex and pagesize are not range-checked here; zero, negative or very large values are
     * stored as given.
     */
    private int pageindex;
    private int pagesize;
    private String orderfield;
    private int state = 0;

    public String getBdate() {
        return bdate;
    }

    public ArrayList<String> getClientguids() {
        return clientguids;
    }

    public ArrayList<String> getClients() {
        return clients;
    }

    public ArrayList<String> getColors() {
        return colors;
    }

    public String getEdate() {
        return edate;
    }

    public int getGrouptype() {
        return grouptype;
    }

    public ArrayList<String> getMobiles() {
        return mobiles;
    }

    public int getOrderby() {
        return orderby;
    }

    public String getOrderfield() {
        return orderfield;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public int getPageindex() {
        return pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public int getPaystate() {
        return paystate;
    }

    public ArrayList<String> getPguids() {
        return pguids;
    }

    public ArrayList<SearchItemBean> getPropertys() {
        return propertys;
    }

    public int getReservestate() {
        return reservestate;
    }

    public int getReturnstate() {
        return returnstate;
    }

    public ArrayList<String> getSalemobiles() {
        return salemobiles;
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

    public int getState() {
        return state;
    }

    public ArrayList<String> getSupplierguids() {
        return supplierguids;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public void setClientguids(ArrayList<String> clientguids) {
        this.clientguids = clientguids;
    }

    public void setClients(ArrayList<String> clients) {
        this.clients = clients;
    }

    public void setColors(ArrayList<String> colors) {
        this.colors = colors;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    public void setMobiles(ArrayList<String> mobiles) {
        this.mobiles = mobiles;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public void setOrderfield(String orderfield) {
        this.orderfield = orderfield;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setPaystate(int paystate) {
        this.paystate = paystate;
    }

    public void setPguids(ArrayList<String> pguids) {
        this.pguids = pguids;
    }

    public void setPropertys(ArrayList<SearchItemBean> propertys) {
        this.propertys = propertys;
    }

    public void setReservestate(int reservestate) {
        this.reservestate = reservestate;
    }

    public void setReturnstate(int returnstate) {
        this.returnstate = returnstate;
    }

    public void setSalemobiles(ArrayList<String> salemobiles) {
        this.salemobiles = salemobiles;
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

    public void setState(int state) {
        this.state = state;
    }

    public void setSupplierguids(ArrayList<String> supplierguids) {
        this.supplierguids = supplierguids;
    }
}
