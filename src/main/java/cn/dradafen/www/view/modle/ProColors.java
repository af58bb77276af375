/*
 * Serializable entity with a picture url, a name, pguid, dguid, colorguid and sizeguid strings,
 * two long prices and a list of Sku items. ProColorsDao persists only pguid, dguid, colorguid,
 * name and picurl, so the other fields exist only in memory or in serialized copies.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class ProColors implements Serializable {
    private String picurl;
    private String dguid;
    private String name;
    /**
     * afterLast, string and columnIndex are plain stored values, and nothing in this class reads
     * them.
     */
    private boolean afterLast;
    private String string;
    private int columnIndex;
    private String colorguid;
    /**
     * sizes starts null and keeps the caller's list reference. Java serialization of this object
     * succeeds only if every Sku in the list is serializable too.
     */
    private ArrayList<Sku> sizes;
    private String pguid;
    private String sizeguid;
    /**
     * The prices default to 0 and are not written by ProColorsDao, so an entity loaded from that
     * table has 0 in both.
     */
    private long cprice;
    private long tprice;

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getDguid() {
        return dguid;
    }

    public void setDguid(String dguid) {
        this.dguid = dguid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAfterLast() {
        return afterLast;
    }

    public void setAfterLast(boolean afterLast) {
        this.afterLast = afterLast;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    public int getColumnIndex() {
        return columnIndex;
    }

    public void setColumnIndex(int columnIndex) {
        this.columnIndex = columnIndex;
    }

    public String getColorguid() {
        return colorguid;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public ArrayList<Sku> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<Sku> sizes) {
        this.sizes = sizes;
    }

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public long getCprice() {
        return cprice;
    }

    public void setCprice(long cprice) {
        this.cprice = cprice;
    }

    public long getTprice() {
        return tprice;
    }

    public void setTprice(long tprice) {
        this.tprice = tprice;
    }
}
