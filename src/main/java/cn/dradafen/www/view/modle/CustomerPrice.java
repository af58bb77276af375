/*
 * A serializable holder for one price entry with fields guid, name, tprice, price, rate and
 * position. The accessors assign and return fields directly.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class CustomerPrice implements Serializable {
    private String guid;
    /**
     * The fields tprice and price are separate longs, and nothing here derives one from the other.
     */
    private long tprice;
    private int rate;
    private String name;
    private int position;
    private long price;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public long getTprice() {
        return tprice;
    }

    public void setTprice(long tprice) {
        this.tprice = tprice;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public CustomerPrice() {
    }

    /**
     * Fills only guid, name and tprice. The fields price, rate and position stay 0 until they are
     * set, so price stays 0 even when tprice is given.
     */
    public CustomerPrice(String guid, String name, long tprice) {
        this.guid = guid;
        this.name = name;
        this.tprice = tprice;
    }

}
