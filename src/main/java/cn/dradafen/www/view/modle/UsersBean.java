/*
 * Serializable bean holding identity fields (name, mobile, pos, sguid, guid), a select flag, a
 * string flag and a displayDate. It also holds a set of query settings: bdate and edate strings,
 * group, check and order types, clientguids and pguids lists, string values for shops, colors,
 * propertys and sizes, field and title names, and an accounts list. UsersBeanDao in DaoSession2
 * also persists it as an entity. Each list setter stores the caller's list itself, so the bean and
 * the caller share later changes.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class UsersBean implements Serializable {
    /**
     * name is public as well as having accessors, so code may bypass getName and setName.
     */
    public String name;
    private String mobile;
    private int pos;
    private String sguid;
    /**
     * flag is a String, and its reader is named isFlag rather than getFlag.
     */
    private String flag;
    /**
     * guid is public like name, so a direct write and setGuid update the same field.
     */
    public String guid;
    private String displayDate;
    /**
     * select starts false, and the int types below start at 0, until they are set.
     */
    private boolean select;
    private int grouptype;
    private int checktype;
    private String bdate;
    private String edate;
    /**
     * clientguids and pguids hold lists of strings, while shops, colors, propertys and sizes below
     * each hold a single String.
     */
    private ArrayList<String> clientguids;
    private ArrayList<String> pguids;
    private String shops;
    private String colors;
    private String propertys;
    private String sizes;
    private int ordertype;
    private String fieldname;
    private String titlename;
    /**
     * accounts holds items of the nested type AccountList.AccountsBean. It stays null until
     * setAccounts is called.
     */
    private ArrayList<AccountList.AccountsBean> accounts;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public String isFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getGrouptype() {
        return grouptype;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
    }

    public int getChecktype() {
        return checktype;
    }

    public void setChecktype(int checktype) {
        this.checktype = checktype;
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

    public ArrayList<String> getClientguids() {
        return clientguids;
    }

    public void setClientguids(ArrayList<String> clientguids) {
        this.clientguids = clientguids;
    }

    public ArrayList<String> getPguids() {
        return pguids;
    }

    public void setPguids(ArrayList<String> pguids) {
        this.pguids = pguids;
    }

    public String getShops() {
        return shops;
    }

    public void setShops(String shops) {
        this.shops = shops;
    }

    public String getColors() {
        return colors;
    }

    public void setColors(String colors) {
        this.colors = colors;
    }

    public String getPropertys() {
        return propertys;
    }

    public void setPropertys(String propertys) {
        this.propertys = propertys;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public String getFieldname() {
        return fieldname;
    }

    public void setFieldname(String fieldname) {
        this.fieldname = fieldname;
    }

    public String getTitlename() {
        return titlename;
    }

    public void setTitlename(String titlename) {
        this.titlename = titlename;
    }

    public ArrayList<AccountList.AccountsBean> getAccounts() {
        return accounts;
    }

    public void setAccounts(ArrayList<AccountList.AccountsBean> accounts) {
        this.accounts = accounts;
    }
}
