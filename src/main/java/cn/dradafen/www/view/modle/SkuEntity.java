/*
 * Groups a list of Sku entries under one colorguid and name, together with counts, a picture url,
 * flags and two num fields. It has no logic: each field is private with a plain getter and setter.
 * The object can go through Java serialization when its list holds Sku objects, since Sku
 * implements Serializable.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;
import java.util.ArrayList;

public class SkuEntity implements Serializable {
    /**
     * setSizes stores the caller's list itself rather than a copy, so later changes to that list
     * show through this object. The list may also be null.
     */
    private ArrayList<Sku> sizes;
    private String colorguid;
    private String name;
    private boolean flag;
    /**
     * quantity is a long here, while each Sku holds an int quantity, so assigning an int value
     * widens it without loss.
     */
    private long quantity;
    private String picurl;
    private long piececount;
    private String breakqty;
    private String originstore;
    private boolean iszero;
    private String sizeguid;
    private boolean returngoods;
    private int num;
    private long num2;
    private boolean expand;

    public ArrayList<Sku> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<Sku> sizes) {
        this.sizes = sizes;
    }

    public String getColorguid() {
        return colorguid;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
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

    public long getPiececount() {
        return piececount;
    }

    public void setPiececount(long piececount) {
        this.piececount = piececount;
    }

    public String getBreakqty() {
        return breakqty;
    }

    public void setBreakqty(String breakqty) {
        this.breakqty = breakqty;
    }

    public String getOriginstore() {
        return originstore;
    }

    public void setOriginstore(String originstore) {
        this.originstore = originstore;
    }

    /**
     * This boolean getter is named getIszero, not isIszero like the other boolean getters in this
     * class.
     */
    public boolean getIszero() {
        return iszero;
    }

    public void setIszero(boolean iszero) {
        this.iszero = iszero;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public boolean isReturngoods() {
        return returngoods;
    }

    public void setReturngoods(boolean returngoods) {
        this.returngoods = returngoods;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public long getNum2() {
        return num2;
    }

    public void setNum2(long num2) {
        this.num2 = num2;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
