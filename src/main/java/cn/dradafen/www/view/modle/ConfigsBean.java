/*
 * A serializable holder for configuration values whose lists biinfoes and config hold further
 * ConfigsBean objects, so one instance can carry a tree of nested entries of any depth. Each
 * getter and setter reads or writes its field directly, with no checks or conversion. The fields
 * inamount, outamount, ratio, bdate and displayDate are all strings, so callers must parse them.
 * Java serialization writes the nested lists and their elements along with the parent.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ConfigsBean implements Serializable {
    private String groupname;
    /**
     * A child list of the same type. It is null until set, so callers must handle null before they
     * iterate it.
     */
    private ArrayList<ConfigsBean> biinfoes;
    private String fieldname;
    private String fieldvalue;
    private String remark;
    private String sguid;
    private String bdate;
    private String fieldtype;
    /**
     * Defaults to false, and setCheck is the only method here that changes it.
     */
    private boolean check;
    /**
     * Defaults to 0 until setConfigtype is called. No method here restricts its range.
     */
    private int configtype;
    /**
     * A second self-typed list, kept apart from biinfoes, so the same bean can hold two separate
     * groups of children.
     */
    private ArrayList<ConfigsBean> config;
    private String aname;
    private String inamount;
    private String outamount;
    /**
     * A raw string that this class never parses. Any structure in it is read by the caller.
     */
    private String configjson;
    private String ratio;
    private String lname;
    private String displayDate;

    public String getGroupname() {
        return groupname;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public ArrayList<ConfigsBean> getBiinfoes() {
        return biinfoes;
    }

    public void setBiinfoes(ArrayList<ConfigsBean> biinfoes) {
        this.biinfoes = biinfoes;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getFieldvalue() {
        return fieldvalue;
    }

    public void setFieldvalue(String fieldvalue) {
        this.fieldvalue = fieldvalue;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public String getBdate() {
        return bdate;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public String getFieldtype() {
        return fieldtype;
    }

    public void setFieldtype(String fieldtype) {
        this.fieldtype = fieldtype;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getConfigtype() {
        return configtype;
    }

    public void setConfigtype(int configtype) {
        this.configtype = configtype;
    }

    public ArrayList<ConfigsBean> getConfig() {
        return config;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through this bean.
     */
    public void setConfig(ArrayList<ConfigsBean> config) {
        this.config = config;
    }

    public String getAname() {
        return aname;
    }

    public void setAname(String aname) {
        this.aname = aname;
    }

    public String getInamount() {
        return inamount;
    }

    public void setInamount(String inamount) {
        this.inamount = inamount;
    }

    public String getOutamount() {
        return outamount;
    }

    public void setOutamount(String outamount) {
        this.outamount = outamount;
    }

    public String getConfigjson() {
        return configjson;
    }

    public void setConfigjson(String configjson) {
        this.configjson = configjson;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }
}
