/*
 * Holds one colour and size entry for InventoryDateDetailTemp: two names, a picture URL, a long
 * quantity and an int originstore, with accessors that only read and write fields.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class InventoryItemDataTemp implements Serializable {
    private String sizename;
    private String colorname;
    /**
     * Public with no accessors and starts at 0; it is an int here but a long in InventoryItemData.
     */
    public int originstore;
    private long quantity;
    private String picurl;

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }
}
