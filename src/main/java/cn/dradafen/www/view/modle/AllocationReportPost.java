/*
 * Collects the inputs of an allocation (调拨) report query: product and warehouse GUID lists, color
 * and size lists, a date range, paging, ordering and grouping settings, and SearchItemBean
 * property entries. Every private field has a getter and setter that store and return the same
 * reference, so modifying a list obtained from a getter changes this request as well. No setter
 * validates or copies its argument, and any object field left unset stays null. withstopsguid is
 * the only public field and has no accessors.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * @Package cn.dradafen.www.view.modle
 * @Description:    调拨报表入参
 *   pguids: 商品guids
 *   tosguids: 调入仓guids
 *   sizes: 尺码
 *   colors: 颜色
 *   fromsguids :调出仓guids
 *   bdate: 开始时间
 *   edate: 结束时间
 *   grouptype :分组
 */
public class AllocationReportPost {
    private List<String> pguids;  //商品guids
    private List<String> tosguids; // 调入仓guids
    private List<String> fromsguids; // 调出仓guids
    /**
     * Colors and sizes are typed ArrayList rather than List, so their setters accept only
     * ArrayList instances, unlike the GUID lists above.
     */
    private ArrayList<String> colors;
    private ArrayList<String> sizes;
    private String bdate;
    private String edate;
    /**
     * Both paging values default to 0 when never set, and nothing in this class bounds them.
     */
    private int pageindex;
    private int pagesize;
    /**
     * ordertype, orderfield, sort and ordertypeName are stored independently; nothing here keeps
     * the numeric type and its name in step.
     */
    private int ordertype;
    private String orderfield;
    private String sort;
    private int grouptype;
    private String ordertypeName;
    /**
     * Public boolean read and written directly; false unless set.
     */
    public boolean withstopsguid;
    /**
     * Held as an ArrayList like colors and sizes, so setPropertys takes only that concrete type.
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

    public List<String> getFromsguids() {
        return fromsguids;
    }

    public int getGrouptype() {
        return grouptype;
    }

    public String getOrderfield() {
        return orderfield;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public String getOrdertypeName() {
        return ordertypeName;
    }

    public int getPageindex() {
        return pageindex;
    }

    public int getPagesize() {
        return pagesize;
    }

    public List<String> getPguids() {
        return pguids;
    }

    public ArrayList<SearchItemBean> getPropertys() {
        return propertys;
    }

    public ArrayList<String> getSizes() {
        return sizes;
    }

    public String getSort() {
        return sort;
    }

    public List<String> getTosguids() {
        return tosguids;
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

    public void setFromsguids(List<String> fromsguids) {
        this.fromsguids = fromsguids;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    public void setOrderfield(String orderfield) {
        this.orderfield = orderfield;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setOrdertypeName(String ordertypeName) {
        this.ordertypeName = ordertypeName;
    }

    public void setPageindex(int pageindex) {
        this.pageindex = pageindex;
    }

    public void setPagesize(int pagesize) {
        this.pagesize = pagesize;
    }

    public void setPguids(List<String> pguids) {
        this.pguids = pguids;
    }

    public void setPropertys(ArrayList<SearchItemBean> propertys) {
        this.propertys = propertys;
    }

    public void setSizes(ArrayList<String> sizes) {
        this.sizes = sizes;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTosguids(List<String> tosguids) {
        this.tosguids = tosguids;
    }
}
