/*
 * Holds a reduced product record as a serializable bean: identifiers, a name, a picture URL, one
 * total quantity and a list of InventoryItemDataTemp entries, with accessors that only read and
 * write fields.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class InventoryDateDetailTemp implements Serializable {
    private String pguid;
    private String itemno;
    private int itemnum;
    private String name;
    /**
     * An int here, while each InventoryItemDataTemp holds a long quantity; the class never sums
     * the entries, and a sum above Integer.MAX_VALUE would overflow if narrowed into this field.
     */
    private int quantity;
    /**
     * Null until setColorsizes is called; the getter returns this same list, not a copy.
     */
    private ArrayList<InventoryItemDataTemp> colorsizes;
    private String picurl;

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public ArrayList<InventoryItemDataTemp> getColorsizes() {
        return colorsizes;
    }

    public void setColorsizes(ArrayList<InventoryItemDataTemp> colorsizes) {
        this.colorsizes = colorsizes;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
