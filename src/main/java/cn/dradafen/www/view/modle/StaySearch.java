/*
 * Holds search criteria: a type, begin and end date strings, a key, an order type, an auto flag, a
 * state, and a client given both by guid and by name. All fields except clientname are private
 * with plain accessors. Nothing here checks that bdate comes before edate.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class StaySearch implements Serializable {
    private int type;
    private String bdate;
    private String edate;
    private String key;
    private int ordertype;
    private boolean isauto;
    /**
     * clientname is public and has no getter or setter, so callers read and write it directly.
     */
    public String clientname;
    private int state;
    private String clientguid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBdate() {
        return bdate;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public boolean isIsauto() {
        return isauto;
    }

    public void setIsauto(boolean isauto) {
        this.isauto = isauto;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getClientguid() {
        return clientguid;
    }

    public void setClientguid(String clientguid) {
        this.clientguid = clientguid;
    }
}
