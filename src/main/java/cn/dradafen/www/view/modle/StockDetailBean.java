/*
 * Holds one flat stock line: a guid and name, an sguid with its sname, a color and a size each
 * given by guid and name, two long amounts and an int quantity. Unlike StockDetailStock, which
 * nests sizes under colors, this type keeps color and size side by side in one object. It has no
 * logic beyond plain accessors.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class StockDetailBean implements Serializable {
    private String sguid;
    private String sname;
    private String colorguid;
    private String colorname;
    private String sizeguid;
    private String sizename;
    private String name;
    private String guid;
    /**
     * amount and tamount are long and quantity is int. The class does not derive one from another,
     * so each value is whatever the setter was given.
     */
    private long amount;
    private long tamount;
    private int quantity;

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getColorguid() {
        return colorguid;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public String getSizename() {
        return sizename;
    }

    public void setSizename(String sizename) {
        this.sizename = sizename;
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

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public long getTamount() {
        return tamount;
    }

    public void setTamount(long tamount) {
        this.tamount = tamount;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
