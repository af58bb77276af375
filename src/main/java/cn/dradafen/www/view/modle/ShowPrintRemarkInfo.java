/*
 * Holds one print layout configuration in a serializable bean: mostly boolean switches, two int
 * fields, and strings for shop remark, images, logo, QR name, shop user info and address. Private
 * fields are reached through get, is and set accessors. Public fields such as logo, wxqrname, the
 * sticker switches and the trailing chn switches have no accessors and are read and written
 * directly. A new instance has every switch false, both ints 0 and every string null.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ShowPrintRemarkInfo implements Serializable {
    /** The shop and order type the server answered this config for (shop/ShopPrintConfigInfo); the save sends them back. */
    public String sguid;
    /**
     * Public like sguid and without an accessor, so it is read and set through the field.
     */
    public int ordertype;
    /**
     * twodimension and wxqrcode are separate switches with their own accessors; setting one never
     * changes the other.
     */
    private boolean twodimension;
    private String shopremark;
    private boolean repeatshopinfo;
    private boolean printfeedetail;
    private boolean isduename;
    /**
     * ordersort is an int code rather than a switch; nothing here checks its range, and it reads 0
     * when unset.
     */
    private int ordersort;
    /**
     * images is one String, not a list; the bean neither splits nor checks it.
     */
    private String images;
    public String logo;
    private boolean needleprinttableline;
    private boolean sizeautowrap;
    private boolean tdzerofill;
    /**
     * printcount takes any int through its setter, including 0 or negative values, with no check;
     * a new instance holds 0.
     */
    private int printcount;
    private boolean wxqrcode;
    /**
     * These four public switches have no getters or setters, unlike the private ones on either
     * side.
     */
    public boolean stickerdetailline;
    public boolean withoutstickerdetail;
    public boolean withoutstickerqrcode;
    public boolean notprintcolor;
    /**
     * notnv is private, so it is reached only through isNotnv and setNotnv.
     */
    private boolean notnv;
    /**
     * wxqrname is public, while the wxqrcode switch above is private behind isWxqrcode and
     * setWxqrcode, so the two are reached in different ways.
     */
    public String wxqrname;
    private boolean printorderremark;
    /**
     * printclient and boldclient are independent: the bean allows boldclient to be true while
     * printclient is false.
     */
    private boolean printclient;
    private boolean boldclient;
    private boolean printshop;
    private boolean orderusername;
    private boolean sellusername;
    private boolean originprice;
    private boolean rebate;
    /**
     * price and amount here are booleans, unlike the long price and amount in SearchItemBean, so
     * the two classes' setPrice and setAmount take different argument types.
     */
    private boolean price;
    private boolean rebateprice;
    private boolean amount;
    /**
     * balance and boldbalance are independent switches; setting boldbalance true leaves balance
     * false if it was false.
     */
    private boolean balance;
    private boolean boldbalance;
    private boolean integral;
    private boolean unit;
    private boolean notdetailno;
    private boolean notsellqty;
    private boolean notunqty;
    private boolean notpname;
    private boolean notitemno;
    private boolean notprintshopname;
    private boolean notprintpackage;
    /**
     * notdeliveprice is public with no accessor, unlike the private not-prefixed switches just
     * above it.
     */
    public boolean notdeliveprice;
    private String shopuserinfo;
    private String shopaddress;
    /**
     * These five trailing switches are public with no accessors, and they keep Java's default of
     * false until assigned.
     */
    public boolean printshoptitle;
    public boolean chnpayamount;
    public boolean chnbalanceamount;
    public boolean chntotalamount;
    public boolean chnactamount;

    public boolean isTwodimension() {
        return twodimension;
    }

    /**
     * Each setter here only assigns its own field and touches no other switch, so any combination
     * of settings is left to the caller.
     */
    public void setTwodimension(boolean twodimension) {
        this.twodimension = twodimension;
    }

    /**
     * Returns the remark as set, or null on a new instance.
     */
    public String getShopremark() {
        return shopremark;
    }

    public void setShopremark(String shopremark) {
        this.shopremark = shopremark;
    }

    public boolean isRepeatshopinfo() {
        return repeatshopinfo;
    }

    public void setRepeatshopinfo(boolean repeatshopinfo) {
        this.repeatshopinfo = repeatshopinfo;
    }

    public boolean isPrintfeedetail() {
        return printfeedetail;
    }

    public void setPrintfeedetail(boolean printfeedetail) {
        this.printfeedetail = printfeedetail;
    }

    public boolean isIsduename() {
        return isduename;
    }

    public void setIsduename(boolean isduename) {
        this.isduename = isduename;
    }

    public int getOrdersort() {
        return ordersort;
    }

    public void setOrdersort(int ordersort) {
        this.ordersort = ordersort;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public boolean isNeedleprinttableline() {
        return needleprinttableline;
    }

    public void setNeedleprinttableline(boolean needleprinttableline) {
        this.needleprinttableline = needleprinttableline;
    }

    public boolean isSizeautowrap() {
        return sizeautowrap;
    }

    public void setSizeautowrap(boolean sizeautowrap) {
        this.sizeautowrap = sizeautowrap;
    }

    public boolean isTdzerofill() {
        return tdzerofill;
    }

    public void setTdzerofill(boolean tdzerofill) {
        this.tdzerofill = tdzerofill;
    }

    public int getPrintcount() {
        return printcount;
    }

    public void setPrintcount(int printcount) {
        this.printcount = printcount;
    }

    public boolean isWxqrcode() {
        return wxqrcode;
    }

    public void setWxqrcode(boolean wxqrcode) {
        this.wxqrcode = wxqrcode;
    }

    public boolean isNotnv() {
        return notnv;
    }

    public void setNotnv(boolean notnv) {
        this.notnv = notnv;
    }

    public boolean isPrintorderremark() {
        return printorderremark;
    }

    public void setPrintorderremark(boolean printorderremark) {
        this.printorderremark = printorderremark;
    }

    public boolean isPrintclient() {
        return printclient;
    }

    public void setPrintclient(boolean printclient) {
        this.printclient = printclient;
    }

    public boolean isBoldclient() {
        return boldclient;
    }

    public void setBoldclient(boolean boldclient) {
        this.boldclient = boldclient;
    }

    public boolean isPrintshop() {
        return printshop;
    }

    public void setPrintshop(boolean printshop) {
        this.printshop = printshop;
    }

    public boolean isOrderusername() {
        return orderusername;
    }

    public void setOrderusername(boolean orderusername) {
        this.orderusername = orderusername;
    }

    public boolean isSellusername() {
        return sellusername;
    }

    public void setSellusername(boolean sellusername) {
        this.sellusername = sellusername;
    }

    public boolean isOriginprice() {
        return originprice;
    }

    public void setOriginprice(boolean originprice) {
        this.originprice = originprice;
    }

    public boolean isRebate() {
        return rebate;
    }

    public void setRebate(boolean rebate) {
        this.rebate = rebate;
    }

    public boolean isPrice() {
        return price;
    }

    public void setPrice(boolean price) {
        this.price = price;
    }

    public boolean isRebateprice() {
        return rebateprice;
    }

    public void setRebateprice(boolean rebateprice) {
        this.rebateprice = rebateprice;
    }

    public boolean isAmount() {
        return amount;
    }

    public void setAmount(boolean amount) {
        this.amount = amount;
    }

    public boolean isBalance() {
        return balance;
    }

    public void setBalance(boolean balance) {
        this.balance = balance;
    }

    public boolean isBoldbalance() {
        return boldbalance;
    }

    public void setBoldbalance(boolean boldbalance) {
        this.boldbalance = boldbalance;
    }

    public boolean isIntegral() {
        return integral;
    }

    public void setIntegral(boolean integral) {
        this.integral = integral;
    }

    public boolean isUnit() {
        return unit;
    }

    public void setUnit(boolean unit) {
        this.unit = unit;
    }

    public boolean isNotdetailno() {
        return notdetailno;
    }

    public void setNotdetailno(boolean notdetailno) {
        this.notdetailno = notdetailno;
    }

    public boolean isNotsellqty() {
        return notsellqty;
    }

    public void setNotsellqty(boolean notsellqty) {
        this.notsellqty = notsellqty;
    }

    public boolean isNotunqty() {
        return notunqty;
    }

    public void setNotunqty(boolean notunqty) {
        this.notunqty = notunqty;
    }

    public boolean isNotpname() {
        return notpname;
    }

    public void setNotpname(boolean notpname) {
        this.notpname = notpname;
    }

    public boolean isNotitemno() {
        return notitemno;
    }

    public void setNotitemno(boolean notitemno) {
        this.notitemno = notitemno;
    }

    public boolean isNotprintshopname() {
        return notprintshopname;
    }

    public void setNotprintshopname(boolean notprintshopname) {
        this.notprintshopname = notprintshopname;
    }

    public boolean isNotprintpackage() {
        return notprintpackage;
    }

    public void setNotprintpackage(boolean notprintpackage) {
        this.notprintpackage = notprintpackage;
    }

    /**
     * shopuserinfo and shopaddress are plain strings stored as given, and null when never set.
     */
    public String getShopuserinfo() {
        return shopuserinfo;
    }

    public void setShopuserinfo(String shopuserinfo) {
        this.shopuserinfo = shopuserinfo;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }
}
