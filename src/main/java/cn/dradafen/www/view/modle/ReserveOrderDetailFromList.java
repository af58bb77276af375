/*
 * Holds one row with an id, pguid, reserveguid, oguid, an orderdate string, three quantities and
 * an isover flag, each behind a getter and setter with no checks.
 */
package cn.dradafen.www.view.modle;

public class ReserveOrderDetailFromList {

    private int id;
    private String pguid;
    private String reserveguid;
    private String orderdate;
    /**
     * quantity, reservequantity and finishquantity are stored independently; nothing here derives
     * one from another or checks that finishquantity stays within quantity, so any relation
     * between them is left to callers.
     */
    private int quantity;
    private int reservequantity;
    private int finishquantity;
    private String oguid;
    /**
     * isover is likewise set on its own rather than computed from the quantities; its getter is
     * isIsover, which bean tools read as a property named isover.
     */
    private boolean isover;

    public int getFinishquantity() {
        return finishquantity;
    }

    public int getId() {
        return id;
    }

    public String getOguid() {
        return oguid;
    }

    public String getOrderdate() {
        return orderdate;
    }

    public String getPguid() {
        return pguid;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getReserveguid() {
        return reserveguid;
    }

    public int getReservequantity() {
        return reservequantity;
    }

    public boolean isIsover() {
        return isover;
    }

    public void setFinishquantity(int finishquantity) {
        this.finishquantity = finishquantity;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsover(boolean isover) {
        this.isover = isover;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public void setOrderdate(String orderdate) {
        this.orderdate = orderdate;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setReserveguid(String reserveguid) {
        this.reserveguid = reserveguid;
    }

    public void setReservequantity(int reservequantity) {
        this.reservequantity = reservequantity;
    }
}
