/*
 * Public-field query holder in which balance and both dates are strings, and isauto defaults to
 * false.
 */
package cn.dradafen.www.view.modle;

public class OrderUpPost {
    public int pageindex;
    public int pagesize;
    public int ordertype;
    public boolean isauto;
    public String clienttype;
    public String key;
    public String balance;
    public String bdate;
    public String edate;
}
