/*
 * Plain mutable holder for one goods record: identifiers, name, picture address, time, quantity
 * and three prices. Each field is read and written through its own getter and setter, with no
 * checks or conversion.
 */
package cn.dradafen.www.view.modle;

public class GroupProList {
    /**
     * All three prices are whole long values, and no unit or scaling is applied here, so callers
     * must use the same unit when storing and comparing them.
     */
    private long cprice;//成本价格
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String createtime;//创建时间
    private String guid ;
    private String itemno;//货号
    private String name;//货物品名
    private String picurl;//图片地址
    private int quantity;//数量
    private long rprice;//零售价格
    private long tprice;//批发

    public long getCprice() {
        return cprice;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getGuid() {
        return guid;
    }

    public String getItemno() {
        return itemno;
    }

    public String getName() {
        return name;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getQuantity() {
        return quantity;
    }

    public long getRprice() {
        return rprice;
    }

    public long getTprice() {
        return tprice;
    }

    public void setCprice(long cprice) {
        this.cprice = cprice;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRprice(long rprice) {
        this.rprice = rprice;
    }

    public void setTprice(long tprice) {
        this.tprice = tprice;
    }
}
