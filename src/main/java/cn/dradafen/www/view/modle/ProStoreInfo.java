/*
 * Serializable quantity entry keyed by a colorguid and sizeguid pair. The quantity is a plain int
 * with no range check, so zero or negative values pass through. No serialVersionUID is declared.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ProStoreInfo implements Serializable {
    private String colorguid;//颜色guid
    private int quantity;//数量
    private String sizeguid;//尺码guid

    public String getColorguid() {
        return colorguid;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }
}
