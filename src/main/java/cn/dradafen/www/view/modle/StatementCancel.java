/*
 * Holds a statement GUID, a cancel reason and a 0/1 client type.
 */
package cn.dradafen.www.view.modle;

public class StatementCancel {
    public String guid;                 //结算单号
    public String remark;               //取消结算单原因
    public int clienttype;              //客户类型：0-供应商；1-客户
}
