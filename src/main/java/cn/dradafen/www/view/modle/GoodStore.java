/*
 * Serializable stock entry that gives a quantity for one size and color pairing, identified by
 * guids, with optional display names kept in public fields.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class GoodStore implements Serializable {

//    {"quantity":100,"sizeguid":"","colorguid":""}
    private long quantity;
    private String sizeguid;
    private String colorguid;

    /**
     * These public names sit outside the getter and setter pattern, and toString leaves them out,
     * so its output shows only the quantity and the two guids.
     */
    public String colorname;
    public String sizegname;

    @Override
    public String toString() {
        return "GoodStore{" +
                "quantity=" + quantity +
                ", sizeguid='" + sizeguid + '\'' +
                ", colorguid='" + colorguid + '\'' +
                '}';
    }

    public long getQuantity() {
        return quantity;
    }

    public void setQuantity(long quantity) {
        this.quantity = quantity;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public String getColorguid() {
        return colorguid;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }
}
