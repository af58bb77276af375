/*
 * Serializable holder for one size entry: three string identifiers (dguid, pguid, sizeguid), a
 * name and a long price, each reached only through a plain getter and setter pair with no checks,
 * so strings stay null and price stays 0 until set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ProSizes implements Serializable {
    private String dguid;
    private String name;
    private long price;
    private String pguid;
    private String sizeguid;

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

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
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
}
