/*
 * Stores one product-level record as a serializable bean: identifiers, names, counts, quantities,
 * money amounts, display flags and a list of nested InventoryItemData entries. No method computes
 * or checks anything; each accessor only reads or writes a single field, so keeping quantities,
 * prices and counts consistent is left to whoever fills the object. Part of the state is exposed
 * as public fields, and a few of those also have accessors, so both routes read and write the same
 * storage. Unset fields keep Java defaults: null for strings and lists, 0 for numbers, false for
 * flags.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Default Java serialization writes every non-transient field, including the nested list and the
 * other referenced objects, so each non-null one must itself be Serializable or writing fails with
 * NotSerializableException.
 */
public class InventoryDateDetail implements Serializable {
    private String pguid;
    /**
     * Null until setColorsizes is called; the getter returns this same list rather than a copy, so
     * adding or removing entries through it changes this object.
     */
    private ArrayList<InventoryItemData> colorsizes;
    /**
     * Nothing ties quantity, finishquantity and unfinishquantity together: setting quantity to 10
     * and finishquantity to 4 leaves unfinishquantity at its old value, not 6, unless a caller
     * sets it too.
     */
    private long quantity;
    private long unfinishquantity;
    /**
     * These counts are ints, while InventoryItemData keeps piececount as a long, so copying a
     * piece count from an entry into this field needs an explicit narrowing cast.
     */
    private int piececount;
    private int groupcount;
    private int packagecount;
    /**
     * amount is stored independently of price and quantity; setting price 50 and quantity 3 does
     * not make amount 150.
     */
    private long amount;
    private boolean ischeck;
    /**
     * Public, and also reached through isExpand() and setExpand(), which touch this same field.
     */
    public boolean isExpand;
    /**
     * Public, and also reached through isFlag() and setFlag().
     */
    public boolean flag;
    private String cguid;
    private String sguid;
    private String oguid;
    private String clientguid;
    private String itemno;
    private int itemnum;
    private String name;
    private int id;
    private String picurl;
    private int rebate;
    private long price;
    private long finishquantity;
    private String specialinfo;
    private boolean ishistoryprice;
    /**
     * isAndroid and customerPriceArrayList have no accessors, so they are only set by writing the
     * public fields; the list stays null until assigned.
     */
    public boolean isAndroid;
    public ArrayList<CustomerPrice> customerPriceArrayList;
    /**
     * Public and also wrapped by getProStoreInfoV() and setProStoreInfoV() over the same field.
     */
    public ProStoreInfoV proStoreInfoV;
    private String lguid;
    private String mobile;
    /**
     * position is private with accessors, while pos further down is a separate public int; writing
     * one never changes the other.
     */
    private int position;
    /**
     * ishistory has no accessors and is a different field from ishistoryprice.
     */
    public boolean ishistory;
    private String sunit;
    private String bunit;
    private boolean iskong;
    private boolean contanstwo;
    private String colorname;
    private String sizename;
    /**
     * originstore and breakqty are Strings here but longs in InventoryItemData; this class does no
     * parsing or formatting between the two forms.
     */
    private String originstore;
    private String breakqty;
    private String fileurl;
    /**
     * printshoptitle, pos, contenttypes and islable have no accessors and start as false, 0, null
     * and false.
     */
    public boolean printshoptitle;
    private String time;
    private String remark;
    private int remarktype;
    public int pos;
    public String contenttypes;
    public boolean islable;

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public ArrayList<InventoryItemData> getColorsizes() {
        return colorsizes;
    }

    public void setColorsizes(ArrayList<InventoryItemData> colorsizes) {
        this.colorsizes = colorsizes;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public long getUnfinishquantity() {
        return unfinishquantity;
    }

    public void setUnfinishquantity(long unfinishquantity) {
        this.unfinishquantity = unfinishquantity;
    }

    public int getPiececount() {
        return piececount;
    }

    public void setPiececount(int piececount) {
        this.piececount = piececount;
    }

    public int getGroupcount() {
        return groupcount;
    }

    public void setGroupcount(int groupcount) {
        this.groupcount = groupcount;
    }

    public int getPackagecount() {
        return packagecount;
    }

    public void setPackagecount(int packagecount) {
        this.packagecount = packagecount;
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public String getOguid() {
        return oguid;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public String getClientguid() {
        return clientguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public int getItemnum() {
        return itemnum;
    }

    public void setItemnum(int itemnum) {
        this.itemnum = itemnum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public int getRebate() {
        return rebate;
    }

    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getFinishquantity() {
        return finishquantity;
    }

    public void setFinishquantity(long finishquantity) {
        this.finishquantity = finishquantity;
    }

    public String getSpecialinfo() {
        return specialinfo;
    }

    public void setSpecialinfo(String specialinfo) {
        this.specialinfo = specialinfo;
    }

    /**
     * Uses a get prefix for a boolean; ishistoryprice() at the end of the class returns the same
     * field.
     */
    public boolean getIshistoryprice() {
        return ishistoryprice;
    }

    public void setIshistoryprice(boolean ishistoryprice) {
        this.ishistoryprice = ishistoryprice;
    }

    public ProStoreInfoV getProStoreInfoV() {
        return proStoreInfoV;
    }

    public void setProStoreInfoV(ProStoreInfoV proStoreInfoV) {
        this.proStoreInfoV = proStoreInfoV;
    }

    public String getLguid() {
        return lguid;
    }

    public void setLguid(String lguid) {
        this.lguid = lguid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getSunit() {
        return sunit;
    }

    public void setSunit(String sunit) {
        this.sunit = sunit;
    }

    public String getBunit() {
        return bunit;
    }

    public void setBunit(String bunit) {
        this.bunit = bunit;
    }

    public boolean isIskong() {
        return iskong;
    }

    public void setIskong(boolean iskong) {
        this.iskong = iskong;
    }

    public boolean isContanstwo() {
        return contanstwo;
    }

    public void setContanstwo(boolean contanstwo) {
        this.contanstwo = contanstwo;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        // The parameter is called expand, so the unqualified isExpand here can only mean the
        // field.
        isExpand = expand;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getOriginstore() {
        return originstore;
    }

    public void setOriginstore(String originstore) {
        this.originstore = originstore;
    }

    public String getBreakqty() {
        return breakqty;
    }

    public void setBreakqty(String breakqty) {
        this.breakqty = breakqty;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getRemarktype() {
        return remarktype;
    }

    public void setRemarktype(int remarktype) {
        this.remarktype = remarktype;
    }

    /**
     * Second reader of ishistoryprice; always returns the same value as getIshistoryprice().
     */
    public boolean ishistoryprice() {
        return ishistoryprice;
    }

}
