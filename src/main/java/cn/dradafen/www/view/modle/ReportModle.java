/*
 * Holds a pguid, colorguid and sizeguid with a quantity and two names, each behind a getter and
 * setter; every field is a String or int, so the Serializable marker covers the whole object.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ReportModle implements Serializable {

    private String pguid;
    private String colorguid;
    private String sizeguid;
    private int quantity;
    /**
     * colorname and sizename start as empty strings while the three guid fields start null, so a
     * fresh instance returns "" for the names but null for the guids.
     */
    private String colorname = "",sizename = "";

    public String getColorguid() {
        return colorguid;
    }

    public String getColorname() {
        return colorname;
    }

    public String getPguid() {
        return pguid;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public String getSizename() {
        return sizename;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
    }
}
