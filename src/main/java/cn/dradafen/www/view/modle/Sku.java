/*
 * Holds one product variant record: a product guid with a color guid and a size guid, a name,
 * several long price fields and int quantities. SkuDao persists nine of these fields (pguid,
 * colorguid, sizeguid, name, price, cprice, tprice, sysprice, quantity) to the ProSKUs table. The
 * fields flag, saleQuantity, opttime, hcount, quantitycount, sizes and id are carried only in
 * memory or through Java serialization.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class Sku implements Serializable {
    /**
     * Starts at -1, so a Sku built in code without a price can be told apart from one read back by
     * SkuDao, which sets 0 when the price column is NULL.
     */
    private long price = -1;
    private String name;
    private String colorguid;
    private String sizeguid;
    private int quantity;
    private boolean flag;
    private long cprice;
    private long tprice;
    private long sysprice;
    private int saleQuantity;
    private String opttime;
    /**
     * hcount and quantitycount are public fields with no accessors, and they are not among the
     * columns SkuDao reads or writes.
     */
    public int hcount;
    public int quantitycount;
    private String sizes;
    private String pguid;
    private int id;

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColorguid() {
        return colorguid;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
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

    public long getSysprice() {
        return sysprice;
    }

    public void setSysprice(long sysprice) {
        this.sysprice = sysprice;
    }

    public int getSaleQuantity() {
        return saleQuantity;
    }

    public void setSaleQuantity(int saleQuantity) {
        this.saleQuantity = saleQuantity;
    }

    public String getOpttime() {
        return opttime;
    }

    public void setOpttime(String opttime) {
        this.opttime = opttime;
    }

    public String getSizes() {
        return sizes;
    }

    public void setSizes(String sizes) {
        this.sizes = sizes;
    }

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Sku() {
    }

    /**
     * Sets only the three guids and two prices. price keeps -1, name stays null, and the other
     * numeric fields stay 0.
     */
    public Sku(String pguid, String colorguid, String sizeguid, long cprice, long tprice) {
        this.pguid = pguid;
        this.colorguid = colorguid;
        this.sizeguid = sizeguid;
        this.cprice = cprice;
        this.tprice = tprice;
    }

}
