/*
 * Holds one scanned line: identity strings, several long prices, unit and count values, and either
 * a single colour and size or a colorsizes list. Most values sit behind getters and setters, but
 * isstop, createtime, supplierguid, suppliername, updatetime, lastselltime, color and colorsizes
 * are public fields with no accessors and are read or written directly. The no-argument
 * constructor leaves the declared defaults in place; the five-argument one fills a colour-group
 * entry from a list.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ScanCodeOrder {

    private String pguid;
    private String name;
    private String itemno;
    /**
     * The prices cprice, tprice, skutprice, skucprice, clientprice and historyprice are whole
     * longs; no conversion or rounding happens in this class.
     */
    private long cprice;
    private long tprice;
    private long skutprice;
    private long skucprice;
    private long clientprice;
    /**
     * isstop is public with no accessor and starts false.
     */
    public boolean isstop;
    private String code;
    private long historyprice;
    public String createtime;
    public String supplierguid;
    public String suppliername;
    public String updatetime;
    private int productrate;
    public String lastselltime;

    private String colorname;
    private String colorguid;
    private String sizename;
    private String sizeguid;
    private String picurl;
    /**
     * bunit and sunit start empty rather than null, so a fresh instance returns "" from getBunit
     * and getSunit.
     */
    private String bunit = "";
    private String sunit = "";
    /**
     * packagecount and scannum start at 1 while quantity starts at 0; for example, a fresh
     * instance reports getScannum 1 and getPackagecount 1 before any setter runs.
     */
    private int packagecount = 1;
    private int quantity;
    private int scannum = 1;

    /**
     * color is false for instances built with the empty constructor; within this class only the
     * colorsizes constructor sets it true, and no setter exists, so other code changes it by
     * writing the field.
     */
    public boolean color = false;

    /**
     * colorsizes has no getter or setter; the constructor stores the list reference it is given.
     */
    public List<ColorsizesBean> colorsizes;
    /**
     * groupcount starts at 0, and position and ishistory take their defaults of 0 and false.
     */
    private int groupcount = 0;
    private int position;
    private boolean ishistory;

    /**
     * Leaves every field at its declared default, with color false and colorsizes null.
     */
    public ScanCodeOrder() {
    }

    /**
     * Takes colorname and colorguid from the first colorsizes entry and sets color to true;
     * sizename and sizeguid stay null, quantity stays 0 and the prices stay 0. The list needs at
     * least one entry: an empty list makes get(0) throw IndexOutOfBoundsException and a null list
     * throws NullPointerException.
     */
    public ScanCodeOrder(String pguid, String name, String itemno, List<ColorsizesBean> colorsizes, int packagecount) {
        this.pguid = pguid;
        this.name = name;
        this.itemno = itemno;
        this.colorname = colorsizes.get(0).colorname;
        this.colorguid = colorsizes.get(0).colorguid;
        this.color = true;
        this.packagecount = packagecount;
        this.colorsizes = colorsizes;
    }

    public String getBunit() {
        return bunit;
    }

    public long getClientprice() {
        return clientprice;
    }

    public String getCode() {
        return code;
    }

    public String getColorguid() {
        return colorguid;
    }

    public String getColorname() {
        return colorname;
    }

    public long getCprice() {
        return cprice;
    }

    public int getGroupcount() {
        return groupcount;
    }

    public long getHistoryprice() {
        return historyprice;
    }

    public String getItemno() {
        return itemno;
    }

    public String getName() {
        return name;
    }

    public int getPackagecount() {
        return packagecount;
    }

    public String getPguid() {
        return pguid;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getPosition() {
        return position;
    }

    public int getProductrate() {
        return productrate;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getScannum() {
        return scannum;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public String getSizename() {
        return sizename;
    }

    public long getSkucprice() {
        return skucprice;
    }

    public long getSkutprice() {
        return skutprice;
    }

    public String getSunit() {
        return sunit;
    }

    public long getTprice() {
        return tprice;
    }

    public boolean isIshistory() {
        return ishistory;
    }

    public void setBunit(String bunit) {
        this.bunit = bunit;
    }

    public void setClientprice(long clientprice) {
        this.clientprice = clientprice;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public void setCprice(long cprice) {
        this.cprice = cprice;
    }

    public void setGroupcount(int groupcount) {
        this.groupcount = groupcount;
    }

    public void setHistoryprice(long historyprice) {
        this.historyprice = historyprice;
    }

    public void setIshistory(boolean ishistory) {
        this.ishistory = ishistory;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackagecount(int packagecount) {
        this.packagecount = packagecount;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductrate(int productrate) {
        this.productrate = productrate;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setScannum(int scannum) {
        this.scannum = scannum;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public void setSkucprice(long skucprice) {
        this.skucprice = skucprice;
    }

    public void setSkutprice(long skutprice) {
        this.skutprice = skutprice;
    }

    public void setSunit(String sunit) {
        this.sunit = sunit;
    }

    public void setTprice(long tprice) {
        this.tprice = tprice;
    }
}
