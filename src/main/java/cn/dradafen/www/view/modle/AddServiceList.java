/*
 * Holds one record as public fields: cguid, createtime, id, remark, and the integers balancevalue,
 * addvalue and currvalue.
 */
package cn.dradafen.www.view.modle;

/**
 * @Package cn.dradafen.www.view.modle
 */
public class AddServiceList {
    public String cguid;
    public String createtime;
    public int id;
    public int balancevalue;
    public int addvalue;
    public String remark;
    public int currvalue;
}
