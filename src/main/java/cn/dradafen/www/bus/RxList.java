/*
 * Event object asking a list to refresh, carrying a refresh flag and value, and optionally an
 * amount, guid, order type or error code. Each constructor sets only some of these; the rest keep
 * their defaults: 0, false, "" for guid, and a null clientType cannot occur because it is an int.
 */
package cn.dradafen.www.bus;

public class RxList {
    private boolean refresh;
    private int clienttype;
    public int value;

    public int errCode;

    public long amount = 0;

    public String guid ="";

    public int ordertype = 0;
    /**
     * Leaves refresh false and every other field at its default.
     */
    public RxList() {
    }

    public RxList(boolean refresh,int value,long amount,String guid) {
        this.refresh = refresh;
        this.amount = amount;
        this.value = value;
        this.guid = guid;
    }
    public RxList(boolean refresh,int value) {
        this.refresh = refresh;

        this.value = value;
    }
    /**
     * Order type comes first here, telling this overload apart from (boolean, int, int).
     */
    public RxList(int ordertype,boolean refresh,int value) {
        this.refresh = refresh;
        this.ordertype = ordertype;
        this.value = value;
    }
    public RxList(boolean refresh,int value,int errCode) {
        this.refresh = refresh;
        this.value = value;
        this.errCode = errCode;
    }
    public RxList(boolean refresh) {
        this.refresh = refresh;
    }
    public boolean isRefresh() {
        return refresh;
    }
    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
    public int getClienttype() {
        return clienttype;
    }
    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }
    public int getValue() {
        return value;
    }
    public void setValue(int value) {
        this.value = value;
    }
    public int getErrCode() {
        return errCode;
    }
    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
