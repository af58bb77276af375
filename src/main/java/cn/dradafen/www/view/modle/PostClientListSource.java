/*
 * Serializable bean that carries paging (pageindex, pagesize), a free-text key, three int filters,
 * three string-list filters and two sort strings; it only stores what callers set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class PostClientListSource implements Serializable {
    /**
     * The int fields default to 0 and no range is checked, so callers must set pageindex and
     * pagesize themselves; this class does not decide whether paging starts at 0 or 1.
     */
    private int pageindex;
    private int pagesize;
    private String key;
    private int clienttype;
    private int state;
    private int isbind;
    /**
     * The three lists start null, not empty, and each setter keeps the caller's list reference, so
     * later changes to that list show through this object.
     */
    private ArrayList<String> levels;
    private ArrayList<String> areacodes;
    private ArrayList<String> shops;
    /**
     * sort and orderfield are free strings, not checked against any set of allowed values.
     */
    private String sort;
    private String orderfield;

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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIsbind() {
        return isbind;
    }

    public void setIsbind(int isbind) {
        this.isbind = isbind;
    }

    public ArrayList<String> getLevels() {
        return levels;
    }

    public void setLevels(ArrayList<String> levels) {
        this.levels = levels;
    }

    public ArrayList<String> getAreacodes() {
        return areacodes;
    }

    public void setAreacodes(ArrayList<String> areacodes) {
        this.areacodes = areacodes;
    }

    public ArrayList<String> getShops() {
        return shops;
    }

    public void setShops(ArrayList<String> shops) {
        this.shops = shops;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrderfield() {
        return orderfield;
    }

    public void setOrderfield(String orderfield) {
        this.orderfield = orderfield;
    }
}
