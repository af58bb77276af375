/*
 * Summary row of a stock-up order as public fields: type, cguid, error and total quantities,
 * srdate, id and ordercount.
 */
package cn.dradafen.www.view.modle;

/**
 *description 备货单
 */
public class BatchSRList {

    public int ordertype;
    public String cguid;
    public int errorquantity;
    public int totalquantity;
    public String srdate;
    public int id;
    public int ordercount;
}
