/*
 * Holds one scanned item with a colorsizes list, where every field is public and also has a getter
 * and setter, so direct field access and the accessors reach the same value. Nothing is derived or
 * validated; each setter just replaces its field.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ScanCodeSize {

    public String pguid;

    public String name;

    public String itemno;

    public String code;

    public String picurl;

    /**
     * Unlike ScanCodeOrder, no field here has an initializer: scannum and packagecount start at 0
     * and bunit and sunit start null, so copying a fresh instance's values into a ScanCodeOrder
     * through its setters replaces its defaults of 1 and "".
     */
    public int scannum;

    public boolean ishistory;

    public String bunit;

    public String sunit;

    public int packagecount;

    public int productrate;

    /**
     * Prices are long and pass through unchanged.
     */
    public long cprice;

    public long tprice;

    public long clientprice;

    /**
     * The setter stores the list reference it is given and the getter returns it unchanged, so a
     * null list stays null.
     */
    public List<ColorsizesBean> colorsizes;

    public String getBunit() {
        return bunit;
    }

    public long getClientprice() {
        return clientprice;
    }

    public String getCode() {
        return code;
    }

    public List<ColorsizesBean> getColorsizes() {
        return colorsizes;
    }

    public long getCprice() {
        return cprice;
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

    public int getProductrate() {
        return productrate;
    }

    public int getScannum() {
        return scannum;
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

    public void setColorsizes(List<ColorsizesBean> colorsizes) {
        this.colorsizes = colorsizes;
    }

    public void setCprice(long cprice) {
        this.cprice = cprice;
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

    public void setProductrate(int productrate) {
        this.productrate = productrate;
    }

    public void setScannum(int scannum) {
        this.scannum = scannum;
    }

    public void setSunit(String sunit) {
        this.sunit = sunit;
    }

    public void setTprice(long tprice) {
        this.tprice = tprice;
    }
}
