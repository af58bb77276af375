/*
 * Serializable row with itemno, name and guid strings and three int counts: quantity,
 * finishquantity and unfinishquantity, each with plain accessors.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ReportUnFinish implements Serializable {
    private String itemno;
    private String name;
    private String guid;
    private int quantity;
    private int finishquantity;
    /**
     * Stored as given, not computed. Nothing here keeps it equal to quantity minus finishquantity:
     * with quantity 10 and finishquantity 4 it holds 6 only if a caller sets 6.
     */
    private int unfinishquantity;

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getFinishquantity() {
        return finishquantity;
    }

    public void setFinishquantity(int finishquantity) {
        this.finishquantity = finishquantity;
    }

    public int getUnfinishquantity() {
        return unfinishquantity;
    }

    public void setUnfinishquantity(int unfinishquantity) {
        this.unfinishquantity = unfinishquantity;
    }
}
