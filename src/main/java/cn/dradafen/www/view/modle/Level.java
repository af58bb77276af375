/*
 * Serializable value object for one level record: a default marker, two string ids, a client type,
 * numeric id, name, a price held as a long, a rate and a flag, each private field reached through
 * a plain getter and setter.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class Level implements Serializable {
    private boolean isdefault;
    private String cguid;
    private int clienttype;
    private String guid;
    private int id;
    private String name;
    /**
     * A whole-number long; any unit or scale is set by the code that fills it.
     */
    private long price;
    private int rate;
    private boolean flag;
    /**
     * Public with no accessor, so callers read and write isall directly; like every other boolean
     * here it starts false.
     */
    public boolean isall;

    /**
     * Named isIsdefault because the is-prefix getter convention is applied to a field already
     * called isdefault.
     */
    public boolean isIsdefault() {
        return isdefault;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public int getClienttype() {
        return clienttype;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
