/*
 * Request body for a paged customer list within one group. It carries the group guid, a status
 * filter, paging values, a role type, a search key, and optional area and level lists. It only
 * holds values: nothing here checks page bounds, filter codes or list contents.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class GroupCustomerListPost {

//    {"groupguid":"86c26417-ac27-431e-946c-7dde04f940af","querytype":-1,"pageindex":1,"pagesize":10,"roletype":0}
    private String groupguid;
    /**
     * An unset querytype is 0, which the listed codes give to a specific status rather than to -1
     * for all, so leaving it unset narrows the query.
     */
    private int querytype;//客户状态 0-立即查看 1-星标客户 -1表示全部 10-潜在客户 20-意向客户 30-成交客户
    /**
     * pageindex and pagesize both start at 0, while the sample request uses 1 and 10, so callers
     * set both before use.
     */
    private int pageindex;
    private int pagesize;
    private int roletype;
    private String key;
    /**
     * areacodes and levels stay null until set, and their getters return the stored list, not a
     * copy.
     */
    private List<String> areacodes;
    private List<String> levels;
    /**
     * Starts as false until set.
     */
    private boolean isselect;

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public String getGroupguid() {
        return groupguid;
    }

    public void setGroupguid(String groupguid) {
        this.groupguid = groupguid;
    }

    public List<String> getAreacodes() {
        return areacodes;
    }

    public void setAreacodes(List<String> areacodes) {
        this.areacodes = areacodes;
    }

    public int getQuerytype() {
        return querytype;
    }

    public void setQuerytype(int querytype) {
        this.querytype = querytype;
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

    public int getRoletype() {
        return roletype;
    }

    public void setRoletype(int roletype) {
        this.roletype = roletype;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<String> getLevels() {
        return levels;
    }

    public void setLevels(List<String> levels) {
        this.levels = levels;
    }
}
