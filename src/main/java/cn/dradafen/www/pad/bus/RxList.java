/*
 * Carries a refresh flag, an integer value and optional extra fields as one message object. Each
 * constructor sets a different subset, and any field it skips keeps its default: amount,
 * ordertype, errCode and clienttype stay 0. refresh and clienttype are private and reached only
 * through their accessors; the other fields are public.
 */
package cn.dradafen.www.pad.bus;

/**
 * Rxbus用传值Bean
 */
public class RxList {
    private boolean refresh;
    public int value;
    private int clienttype;
    public int errCode;
    public long amount = 0;
    public String guid = "";
    public int ordertype = 0;

    public RxList() {
    }

    public RxList(boolean refresh, int value, long amount, String guid) {
        this.refresh = refresh;
        this.amount = amount;
        this.value = value;
        this.guid = guid;
    }

    public RxList(boolean refresh, int value) {
        this.refresh = refresh;

        this.value = value;
    }

    /**
     * ordertype comes first so that this signature differs from the (boolean, int, int)
     * constructor; swapping the argument order selects the other constructor.
     */
    public RxList(int ordertype, boolean refresh, int value) {
        this.refresh = refresh;
        this.ordertype = ordertype;
        this.value = value;
    }

    public RxList(boolean refresh, int value, int errCode) {
        this.refresh = refresh;
        this.value = value;
        this.errCode = errCode;
    }

    public RxList(boolean refresh) {
        this.refresh = refresh;
    }

    public int getClienttype() {
        return clienttype;
    }

    public int getErrCode() {
        return errCode;
    }

    public int getValue() {
        return value;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
