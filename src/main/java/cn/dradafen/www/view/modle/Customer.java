/*
 * A serializable data holder that CustomerDao reads from and writes to the Customer table. Only 27
 * of its fields have a column there. The rest, including the shops, details and birthdays lists,
 * the count and total fields, the account fields and the four public fields, keep Java defaults on
 * any object that readEntity builds. Each accessor reads or writes its field directly, with no
 * validation. Numeric values such as balance, integral and initamount are whole numbers held in
 * long, so any scaling is left to callers.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class Customer implements Serializable {
    /**
     * Stored in CustomerDao's first column. Nothing in the table stops two rows from having the
     * same guid.
     */
    private String guid;
    /**
     * A long whole number that goes to and comes from an INTEGER column with no conversion.
     * Callers decide any unit or scale.
     */
    private long balance;
    private String name;
    private String itemno;
    private String picurl;
    private String mobile;
    /**
     * An int that CustomerDao binds as a long and reads back with getInt.
     */
    private int rebate;
    private String contract;
    private String contractmobile;
    private String tel;
    private String address;
    private String remark;
    private String lguid;
    private String lname;
    private long integral;
    /**
     * Public, with no getter or setter, and has no column in CustomerDao. A value set here
     * survives Java serialization but not a database round trip.
     */
    public String birthinfo;
    private String cguid;
    private int clienttype;
    private String areanamefull;
    private String areacode;
    private String areaname;
    private long initamount;
    /**
     * Not stored by CustomerDao. Serializing a Customer with a non-empty list needs ClientShopList
     * to be serializable, or Java serialization throws NotSerializableException.
     */
    private ArrayList<ClientShopList> shops;
    private String postcode;
    private boolean isnosource;
    /**
     * Public and not persisted. It is separate from clienttype and from accounttype, which has its
     * own accessors.
     */
    public int type;
    private int accounttype;
    private long amount;
    private String accountname;
    private String aguid;
    /**
     * Backs both getIsstop and isstop(). CustomerDao stores it as 1 or 0 and reads NULL back as
     * false.
     */
    private boolean isstop;
    private int position;
    private int unquantity;
    private String lasttime;
    /**
     * The fields currcount, curramount, totalcount and totalamount have no column, so they are 0
     * on any Customer loaded from the table.
     */
    private int currcount;
    private long curramount;
    private int totalcount;
    private long totalamount;
    /**
     * Public with no accessors and not persisted, so it is false after readEntity.
     */
    public boolean isbind;
    private String firstletter;
    private String shortspell;
    private String updatetime;
    /**
     * Same rule as shops: the list is not persisted, and serializing it needs InventoryDateDetail
     * to be serializable.
     */
    private ArrayList<InventoryDateDetail> details;
    /**
     * The field is named string. Its getter and setter are getString and setString, which are
     * unrelated to toString.
     */
    private String string;
    private String orderfield;
    private String sort;
    private int state;
    private String levels;
    private String areacodes;
    /**
     * Public and not persisted. It defaults to false.
     */
    public boolean shopshow;
    /**
     * Not persisted. Serializing it needs BirthdaySave to be serializable.
     */
    private ArrayList<BirthdaySave> birthdays;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRebate() {
        return rebate;
    }

    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public String getContract() {
        return contract;
    }

    public void setContract(String contract) {
        this.contract = contract;
    }

    public String getContractmobile() {
        return contractmobile;
    }

    public void setContractmobile(String contractmobile) {
        this.contractmobile = contractmobile;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLguid() {
        return lguid;
    }

    public void setLguid(String lguid) {
        this.lguid = lguid;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public long getIntegral() {
        return integral;
    }

    public void setIntegral(long integral) {
        this.integral = integral;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public String getAreanamefull() {
        return areanamefull;
    }

    public void setAreanamefull(String areanamefull) {
        this.areanamefull = areanamefull;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public long getInitamount() {
        return initamount;
    }

    public void setInitamount(long initamount) {
        this.initamount = initamount;
    }

    public ArrayList<ClientShopList> getShops() {
        return shops;
    }

    /**
     * Keeps the caller's list object rather than a copy, so edits made through either reference
     * are shared.
     */
    public void setShops(ArrayList<ClientShopList> shops) {
        this.shops = shops;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    /**
     * The getter name keeps the field's is prefix, giving isIsnosource. CustomerDao calls this
     * exact name.
     */
    public boolean isIsnosource() {
        return isnosource;
    }

    public void setIsnosource(boolean isnosource) {
        this.isnosource = isnosource;
    }

    public int getAccounttype() {
        return accounttype;
    }

    public void setAccounttype(int accounttype) {
        this.accounttype = accounttype;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getAccountname() {
        return accountname;
    }

    public void setAccountname(String accountname) {
        this.accountname = accountname;
    }

    public String getAguid() {
        return aguid;
    }

    public void setAguid(String aguid) {
        this.aguid = aguid;
    }

    /**
     * CustomerDao's bindValues uses this getter, not isstop(). Both return the same field.
     */
    public boolean getIsstop() {
        return isstop;
    }

    public void setIsstop(boolean isstop) {
        this.isstop = isstop;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getUnquantity() {
        return unquantity;
    }

    public void setUnquantity(int unquantity) {
        this.unquantity = unquantity;
    }

    public String getLasttime() {
        return lasttime;
    }

    public void setLasttime(String lasttime) {
        this.lasttime = lasttime;
    }

    public int getCurrcount() {
        return currcount;
    }

    public void setCurrcount(int currcount) {
        this.currcount = currcount;
    }

    public long getCurramount() {
        return curramount;
    }

    public void setCurramount(long curramount) {
        this.curramount = curramount;
    }

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    public long getTotalamount() {
        return totalamount;
    }

    public void setTotalamount(long totalamount) {
        this.totalamount = totalamount;
    }

    public String getFirstletter() {
        return firstletter;
    }

    public void setFirstletter(String firstletter) {
        this.firstletter = firstletter;
    }

    public String getShortspell() {
        return shortspell;
    }

    public void setShortspell(String shortspell) {
        this.shortspell = shortspell;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public ArrayList<InventoryDateDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<InventoryDateDetail> details) {
        this.details = details;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public String getOrderfield() {
        return orderfield;
    }

    public void setOrderfield(String orderfield) {
        this.orderfield = orderfield;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getLevels() {
        return levels;
    }

    public void setLevels(String levels) {
        this.levels = levels;
    }

    public String getAreacodes() {
        return areacodes;
    }

    public void setAreacodes(String areacodes) {
        this.areacodes = areacodes;
    }

    public ArrayList<BirthdaySave> getBirthdays() {
        return birthdays;
    }

    public void setBirthdays(ArrayList<BirthdaySave> birthdays) {
        this.birthdays = birthdays;
    }

    /**
     * A second reader of the same isstop field as getIsstop, so either returns the same value.
     */
    public boolean isstop() {
        return isstop;
    }

}
