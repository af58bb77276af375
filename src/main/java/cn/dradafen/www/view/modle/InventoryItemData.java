/*
 * Stores one entry of per-colour, per-size detail as a serializable bean: identifiers, names,
 * several independent price and quantity figures, flags, a list of Sku objects and a list of
 * further InventoryItemData, which lets entries nest. Every method is a plain read or write of one
 * field; nothing here derives totals, checks ranges or keeps related values in step. Some fields
 * are public, a few of them with accessors as well, and guid can be read by method but set only
 * through the field. Unset fields hold Java defaults: null, 0 or false.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Default Java serialization follows the nested colorsizes and the sizes list, so every non-null
 * element reachable from them must be Serializable as well.
 */
public class InventoryItemData implements Serializable {
    /**
     * colorguid and sizeguid are public and also have accessors; both routes read and write the
     * same field.
     */
    public String colorguid;
    public String sizeguid;
    /**
     * A long here but an int in InventoryDateDetail, so moving a value from this field into that
     * one needs a narrowing cast.
     */
    private long piececount;
    private int groupcount;
    /**
     * Public as well as wrapped by getQuantity() and setQuantity().
     */
    public long quantity;
    /**
     * unfinishquantity, finishquantity and quantitycash are stored apart from quantity; setting
     * quantity to 5 leaves each of them unchanged.
     */
    private long unfinishquantity;
    private int packagecount;
    /**
     * amount is not computed from price and quantity; with price 20 and quantity 3 it stays 0
     * until set.
     */
    private long amount;
    private long price;
    private String picurl;
    private String colorname;
    private String sizename;
    private String cguid;
    private String sguid;
    private String oguid;
    private String pguid;
    /**
     * originstore and breakqty are longs here but Strings in InventoryDateDetail, so callers
     * moving values between the two must parse or format them.
     */
    private long originstore;
    private int id;
    private long finishquantity;
    /**
     * clientprice, baseprice, skuprice and cprice, together with price and sysprice, are
     * independent longs; writing one never updates another.
     */
    private long clientprice;
    private long baseprice;
    private long skuprice;
    private long cprice;
    /**
     * code is public and also has getCode() and setCode().
     */
    public String code;
    private int shownum;
    private boolean returngoods;
    private long breakqty;
    private boolean iszero;
    private long quantitycash;
    private boolean pricechange;
    /**
     * Null until setSizes is called; the getter returns the stored list itself.
     */
    private ArrayList<Sku> sizes;
    private String name;
    private boolean isnosource;
    private String lguid;
    private int rebate;
    /**
     * guid is public and has getGuid() but no setter, so it is only assigned by writing the field
     * directly.
     */
    public String guid;
    private long balance;
    private int saleQuantity;
    private long sysprice;
    /**
     * quantitycount and hcount are public ints with no accessors; both start at 0.
     */
    public int quantitycount;
    public int hcount;
    private String opttime;
    private String dguid;
    /**
     * Exposed as the boolean property empty through isEmpty() and setEmpty(); it holds only what
     * was set and is not derived from colorsizes or quantity.
     */
    private boolean empty;
    private String string;
    /**
     * Children of the same type, so entries can form a tree; null until set, and the getter
     * returns this same list rather than a copy.
     */
    private ArrayList<InventoryItemData> colorsizes;
    private boolean expand;
    private String itemno;
    private String specialinfo;
    private boolean flag;
    private String fileurl;
    private String minetype;

    public String getColorguid() {
        return colorguid;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public long getPiececount() {
        return piececount;
    }

    public void setPiececount(long piececount) {
        this.piececount = piececount;
    }

    public int getGroupcount() {
        return groupcount;
    }

    public void setGroupcount(int groupcount) {
        this.groupcount = groupcount;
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

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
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

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public long getOriginstore() {
        return originstore;
    }

    public void setOriginstore(long originstore) {
        this.originstore = originstore;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getFinishquantity() {
        return finishquantity;
    }

    public void setFinishquantity(long finishquantity) {
        this.finishquantity = finishquantity;
    }

    public long getClientprice() {
        return clientprice;
    }

    public void setClientprice(long clientprice) {
        this.clientprice = clientprice;
    }

    public long getBaseprice() {
        return baseprice;
    }

    public void setBaseprice(long baseprice) {
        this.baseprice = baseprice;
    }

    public long getSkuprice() {
        return skuprice;
    }

    public void setSkuprice(long skuprice) {
        this.skuprice = skuprice;
    }

    public long getCprice() {
        return cprice;
    }

    public void setCprice(long cprice) {
        this.cprice = cprice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getShownum() {
        return shownum;
    }

    public void setShownum(int shownum) {
        this.shownum = shownum;
    }

    public boolean isReturngoods() {
        return returngoods;
    }

    public void setReturngoods(boolean returngoods) {
        this.returngoods = returngoods;
    }

    public long getBreakqty() {
        return breakqty;
    }

    public void setBreakqty(long breakqty) {
        this.breakqty = breakqty;
    }

    /**
     * Boolean read through a get prefix; iszero() at the end of the class returns the same field.
     */
    public boolean getIszero() {
        return iszero;
    }

    public void setIszero(boolean iszero) {
        this.iszero = iszero;
    }

    public long getQuantitycash() {
        return quantitycash;
    }

    public void setQuantitycash(long quantitycash) {
        this.quantitycash = quantitycash;
    }

    public boolean getPricechange() {
        return pricechange;
    }

    public void setPricechange(boolean pricechange) {
        this.pricechange = pricechange;
    }

    public ArrayList<Sku> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<Sku> sizes) {
        this.sizes = sizes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIsnosource() {
        return isnosource;
    }

    public void setIsnosource(boolean isnosource) {
        this.isnosource = isnosource;
    }

    public String getLguid() {
        return lguid;
    }

    public void setLguid(String lguid) {
        this.lguid = lguid;
    }

    public int getRebate() {
        return rebate;
    }

    public void setRebate(int rebate) {
        this.rebate = rebate;
    }

    public String getGuid() {
        return guid;
    }

    public long getBalance() {
        return balance;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public int getSaleQuantity() {
        return saleQuantity;
    }

    public void setSaleQuantity(int saleQuantity) {
        this.saleQuantity = saleQuantity;
    }

    public long getSysprice() {
        return sysprice;
    }

    public void setSysprice(long sysprice) {
        this.sysprice = sysprice;
    }

    public String getOpttime() {
        return opttime;
    }

    public void setOpttime(String opttime) {
        this.opttime = opttime;
    }

    public String getDguid() {
        return dguid;
    }

    public void setDguid(String dguid) {
        this.dguid = dguid;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public ArrayList<InventoryItemData> getColorsizes() {
        return colorsizes;
    }

    public void setColorsizes(ArrayList<InventoryItemData> colorsizes) {
        this.colorsizes = colorsizes;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public String getSpecialinfo() {
        return specialinfo;
    }

    public void setSpecialinfo(String specialinfo) {
        this.specialinfo = specialinfo;
    }

    /**
     * Reads the private flag field with a get prefix, whereas InventoryDateDetail keeps flag
     * public and reads it with isFlag().
     */
    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getFileurl() {
        return fileurl;
    }

    public void setFileurl(String fileurl) {
        this.fileurl = fileurl;
    }

    public String getMinetype() {
        return minetype;
    }

    public void setMinetype(String minetype) {
        this.minetype = minetype;
    }

    /**
     * Second reader of iszero; returns exactly what getIszero() returns.
     */
    public boolean iszero() {
        return iszero;
    }

}
