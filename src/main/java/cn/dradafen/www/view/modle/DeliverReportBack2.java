/*
 * A flat delivery detail row tied to one order, client, product, color and size. It holds ordered,
 * finished and unfinished quantities. All fields are private and are reached through plain getters
 * and setters that store values as given, with no checks or conversion.
 */
package cn.dradafen.www.view.modle;

public class DeliverReportBack2 {

    private String clientname;
    /**
     * Color comes as a guid plus a name, the same pairing DeliveColorSize holds.
     */
    private String colorguid;
    private String colorname;
    private int finishquantity;
    private String itemno;
    private String oguid;
    /**
     * Kept as a String, so no date parsing or format check happens anywhere in this class.
     */
    private String orderdate;
    private String orderno;
    /**
     * The quantities are ints, so they hold whole counts and default to 0 when never set.
     */
    private int orderquantity;
    private String productname;
    /**
     * Size follows the same guid plus name pattern as color.
     */
    private String sizeguid;
    private String sizename;
    /**
     * Stored on its own; nothing here derives it from orderquantity and finishquantity.
     */
    private int unfinishquantity;

    public String getClientname() {
        return clientname;
    }

    public String getColorguid() {
        return colorguid;
    }

    public String getColorname() {
        return colorname;
    }

    public int getFinishquantity() {
        return finishquantity;
    }

    public String getItemno() {
        return itemno;
    }

    public String getOguid() {
        return oguid;
    }

    /**
     * Returns the string exactly as it was set, or null before setOrderdate runs.
     */
    public String getOrderdate() {
        return orderdate;
    }

    public String getOrderno() {
        return orderno;
    }

    public int getOrderquantity() {
        return orderquantity;
    }

    public String getProductname() {
        return productname;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public String getSizename() {
        return sizename;
    }

    public int getUnfinishquantity() {
        return unfinishquantity;
    }

    public void setClientname(String clientname) {
        this.clientname = clientname;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public void setFinishquantity(int finishquantity) {
        this.finishquantity = finishquantity;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    public void setOrderquantity(int orderquantity) {
        this.orderquantity = orderquantity;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public void setUnfinishquantity(int unfinishquantity) {
        this.unfinishquantity = unfinishquantity;
    }
}
