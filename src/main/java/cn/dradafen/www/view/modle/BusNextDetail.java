/*
 * Serializable node that can nest copies of itself through details, so one instance can carry a
 * tree of entries, each with its own string fields, two int counters and child list. Setters store
 * values as given, and details stays null until set, so code walking the tree must check each
 * node's list before iterating.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class BusNextDetail implements Serializable {
    private String remark;
    private String fieldname;
    private String value;
    private String fieldtype;
    private String fieldvalue;
    private int totalcount;
    private String heads;
    private int resulttype;
    /**
     * ordertype is public with no accessor pair, so code reads and writes it directly; as a
     * non-transient field it is still written by Java serialization along with the private fields.
     */
    public int ordertype;
    private String fieldkeyname;
    /**
     * Serializing a node walks every nested node in this list; if a list contains an ancestor,
     * Java serialization writes a back-reference instead of looping forever.
     */
    private ArrayList<BusNextDetail> details;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getFieldtype() {
        return fieldtype;
    }

    public void setFieldtype(String fieldtype) {
        this.fieldtype = fieldtype;
    }

    public String getFieldvalue() {
        return fieldvalue;
    }

    public void setFieldvalue(String fieldvalue) {
        this.fieldvalue = fieldvalue;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public String getHeads() {
        return heads;
    }

    public void setHeads(String heads) {
        this.heads = heads;
    }

    public int getResulttype() {
        return resulttype;
    }

    public void setResulttype(int resulttype) {
        this.resulttype = resulttype;
    }

    public String getFieldkeyname() {
        return fieldkeyname;
    }

    public void setFieldkeyname(String fieldkeyname) {
        this.fieldkeyname = fieldkeyname;
    }

    public ArrayList<BusNextDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<BusNextDetail> details) {
        this.details = details;
    }
}
