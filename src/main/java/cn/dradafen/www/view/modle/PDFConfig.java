/*
 * Holds on/off flags, three int settings and a list of widths for a printed layout. Callers set
 * the values and later read them back through plain getter and setter pairs. No member checks,
 * converts or derives anything, so the object only carries state from whoever fills it to whoever
 * reads it. Until a setter runs, every boolean is false, every int is 0 and widths is null.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class PDFConfig {

    /**
     * This first group holds twelve flags, from picture through sellname; the class gives them no
     * meaning beyond storage.
     */
    private boolean picture;
    private boolean shop;
    private boolean productname;
    private boolean itemno;
    private boolean special;
    private boolean price;
    private boolean quantity;
    private boolean amount;
    private boolean orderdate;
    private boolean clientname;
    private boolean clientaddress;
    private boolean sellname;

    /**
     * Any int is accepted, including negative values, because setSumtype does not compare it
     * against known codes.
     */
    private int sumtype;
    /**
     * No bounds check is made here, so a negative index or one past the last column is kept as
     * given, and only the code that reads it can fail.
     */
    private int colindexqty; // 数量
    private int colindexamount;
    /**
     * This second group of five boolean flags sits after the int settings and also defaults to
     * false.
     */
    private boolean originprice;
    private boolean rebate;
    private boolean remark;
    private boolean orderno;
    private boolean ordername;
    /**
     * setWidths stores the caller's list reference, not a copy. Later changes to that list show
     * through getWidths, and a null list stays null.
     */
    private List<Double> widths;

    public int getColindexamount() {
        return colindexamount;
    }

    public int getColindexqty() {
        return colindexqty;
    }

    public int getSumtype() {
        return sumtype;
    }

    /**
     * Returns the stored reference, so a caller that adds or removes entries changes this config's
     * widths as well.
     */
    public List<Double> getWidths() {
        return widths;
    }

    public boolean isAmount() {
        return amount;
    }

    public boolean isClientaddress() {
        return clientaddress;
    }

    public boolean isClientname() {
        return clientname;
    }

    public boolean isItemno() {
        return itemno;
    }

    public boolean isOrderdate() {
        return orderdate;
    }

    public boolean isOrdername() {
        return ordername;
    }

    public boolean isOrderno() {
        return orderno;
    }

    public boolean isOriginprice() {
        return originprice;
    }

    public boolean isPicture() {
        return picture;
    }

    public boolean isPrice() {
        return price;
    }

    public boolean isProductname() {
        return productname;
    }

    public boolean isQuantity() {
        return quantity;
    }

    public boolean isRebate() {
        return rebate;
    }

    public boolean isRemark() {
        return remark;
    }

    public boolean isSellname() {
        return sellname;
    }

    public boolean isShop() {
        return shop;
    }

    public boolean isSpecial() {
        return special;
    }

    public void setAmount(boolean amount) {
        this.amount = amount;
    }

    public void setClientaddress(boolean clientaddress) {
        this.clientaddress = clientaddress;
    }

    public void setClientname(boolean clientname) {
        this.clientname = clientname;
    }

    /**
     * Stored without checking it against colindexqty, so both indexes can point at the same
     * column.
     */
    public void setColindexamount(int colindexamount) {
        this.colindexamount = colindexamount;
    }

    public void setColindexqty(int colindexqty) {
        this.colindexqty = colindexqty;
    }

    public void setItemno(boolean itemno) {
        this.itemno = itemno;
    }

    public void setOrderdate(boolean orderdate) {
        this.orderdate = orderdate;
    }

    public void setOrdername(boolean ordername) {
        this.ordername = ordername;
    }

    public void setOrderno(boolean orderno) {
        this.orderno = orderno;
    }

    public void setOriginprice(boolean originprice) {
        this.originprice = originprice;
    }

    public void setPicture(boolean picture) {
        this.picture = picture;
    }

    public void setPrice(boolean price) {
        this.price = price;
    }

    public void setProductname(boolean productname) {
        this.productname = productname;
    }

    public void setQuantity(boolean quantity) {
        this.quantity = quantity;
    }

    public void setRebate(boolean rebate) {
        this.rebate = rebate;
    }

    public void setRemark(boolean remark) {
        this.remark = remark;
    }

    public void setSellname(boolean sellname) {
        this.sellname = sellname;
    }

    public void setShop(boolean shop) {
        this.shop = shop;
    }

    public void setSpecial(boolean special) {
        this.special = special;
    }

    public void setSumtype(int sumtype) {
        this.sumtype = sumtype;
    }

    public void setWidths(List<Double> widths) {
        this.widths = widths;
    }
}
