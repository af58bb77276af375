/*
 * Serializable filter and paging request for order reports. Single values (group type, several
 * state codes, order type, date bounds as strings, sort fields, page size and index) sit beside
 * lists filtering by clients, guids, mobiles, shops, suppliers, colours, sizes and SearchItemBean
 * properties. Every private field has a getter and setter; withstopsguid, showcancel, toexcel and
 * sguids are public and assigned directly. Each list stays null until its setter or assignment
 * runs, and the setters keep the reference passed in, so later changes the caller makes to that
 * list show through in this request.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderReportPost implements Serializable {
    private int grouptype;
    private ArrayList<String> clients;
    private ArrayList<String> clientguids;
    private int state;
    private int ordertype;
    /**
     * paystate is a single int while paystates below is a list; they are set independently, so a
     * caller fills whichever one applies.
     */
    private int paystate;
    private int returnstate;
    private int overstate;
    /**
     * bdate and edate are plain strings; no format check and no check that bdate comes before
     * edate happens here.
     */
    private String bdate;
    private String edate;
    private ArrayList<String> mobiles;
    private ArrayList<String> salemobiles;
    private ArrayList<String> shops;
    private ArrayList<String> pguids;
    /**
     * orderby is an int while sort and orderfield are strings; the three are separate and setting
     * one leaves the others unchanged.
     */
    private int orderby;
    private ArrayList<String> supplierguids;
    private String sort;
    private ArrayList<String> colors;
    private ArrayList<String> sizes;
    /**
     * Holds SearchItemBean entries, so when the list is non-empty SearchItemBean must also be
     * Serializable for Java serialization of this object to succeed.
     */
    private ArrayList<SearchItemBean> propertys;
    /**
     * Public flag with no accessor; it, showcancel and toexcel all start false.
     */
    public boolean withstopsguid;
    /**
     * pagesize and pageindex default to 0 until set.
     */
    private int pagesize;
    private int pageindex;
    private String opttime;
    private int reportover;
    private String orderfield;
    private String orderno;
    public boolean showcancel;
    private int printstate;
    /**
     * deliverstate is one int beside the deliverstates list further down; the two are not kept in
     * step.
     */
    private int deliverstate;
    private boolean showexpress;
    public boolean toexcel;
    /**
     * Public list with no accessor, null until assigned.
     */
    public ArrayList<String> sguids;
    /**
     * Boxed Integer codes; unboxing a null element into an int throws NullPointerException.
     */
    private ArrayList<Integer> paystates;
    private ArrayList<Integer> deliverstates;

    public int getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this request;
     * it may be null.
     */
    public ArrayList<String> getClients() {
        return clients;
    }

    public void setClients(ArrayList<String> clients) {
        this.clients = clients;
    }

    public ArrayList<String> getClientguids() {
        return clientguids;
    }

    public void setClientguids(ArrayList<String> clientguids) {
        this.clientguids = clientguids;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public int getPaystate() {
        return paystate;
    }

    public void setPaystate(int paystate) {
        this.paystate = paystate;
    }

    public int getReturnstate() {
        return returnstate;
    }

    public void setReturnstate(int returnstate) {
        this.returnstate = returnstate;
    }

    public int getOverstate() {
        return overstate;
    }

    public void setOverstate(int overstate) {
        this.overstate = overstate;
    }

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

    public ArrayList<String> getMobiles() {
        return mobiles;
    }

    public void setMobiles(ArrayList<String> mobiles) {
        this.mobiles = mobiles;
    }

    public ArrayList<String> getSalemobiles() {
        return salemobiles;
    }

    public void setSalemobiles(ArrayList<String> salemobiles) {
        this.salemobiles = salemobiles;
    }

    public ArrayList<String> getShops() {
        return shops;
    }

    public void setShops(ArrayList<String> shops) {
        this.shops = shops;
    }

    public ArrayList<String> getPguids() {
        return pguids;
    }

    public void setPguids(ArrayList<String> pguids) {
        this.pguids = pguids;
    }

    public int getOrderby() {
        return orderby;
    }

    public void setOrderby(int orderby) {
        this.orderby = orderby;
    }

    public ArrayList<String> getSupplierguids() {
        return supplierguids;
    }

    public void setSupplierguids(ArrayList<String> supplierguids) {
        this.supplierguids = supplierguids;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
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

    /**
     * Returns the live SearchItemBean list or null if none was set.
     */
    public ArrayList<SearchItemBean> getPropertys() {
        return propertys;
    }

    public void setPropertys(ArrayList<SearchItemBean> propertys) {
        this.propertys = propertys;
    }

    public int getPagesize() {
        return pagesize;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public int getPageindex() {
        return pageindex;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public String getOpttime() {
        return opttime;
    }

    public void setOpttime(String opttime) {
        this.opttime = opttime;
    }

    public int getReportover() {
        return reportover;
    }

    public void setReportover(int reportover) {
        this.reportover = reportover;
    }

    public String getOrderfield() {
        return orderfield;
    }

    public void setOrderfield(String orderfield) {
        this.orderfield = orderfield;
    }

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public int getPrintstate() {
        return printstate;
    }

    public void setPrintstate(int printstate) {
        this.printstate = printstate;
    }

    public int getDeliverstate() {
        return deliverstate;
    }

    public void setDeliverstate(int deliverstate) {
        this.deliverstate = deliverstate;
    }

    /**
     * Read through getShowexpress; the field starts false.
     */
    public boolean getShowexpress() {
        return showexpress;
    }

    public void setShowexpress(boolean showexpress) {
        this.showexpress = showexpress;
    }

    public ArrayList<Integer> getPaystates() {
        return paystates;
    }

    public void setPaystates(ArrayList<Integer> paystates) {
        this.paystates = paystates;
    }

    public ArrayList<Integer> getDeliverstates() {
        return deliverstates;
    }

    public void setDeliverstates(ArrayList<Integer> deliverstates) {
        this.deliverstates = deliverstates;
    }
}
