/*
 * One row of the pay-order list response, filled from the server reply and rendered by
 * PayListActivity's adapter.
 */
package cn.dradafen.www.view.paylist;

public class PayListBack {
    public int id;
    public String cguid;
    public String poguid;
    public int bustype;
    public int paysource;
    public String paytime;
    public String ordertime;
    /**
     * Shown divided by 100, e.g. 250 displays as 2.5.
     */
    public int amount;
    public String submchid;
    public String outtradeno;
    /**
     * Values 1 and 3 show the row's refresh icon.
     */
    public int paystate;
    public String clientname;
    public String psname;
    public String wxorderid;
    public Object callbacktime;
    public String loginhost;
}
