package cn.dradafen.www.view.modle;

/**
 * All fields are public. A fresh instance has null strings and a zero balance.
 */
public class ClientPress { //我的客户列表展开
    public long balance;//积分
    public   String guid;// 客户索引。
    public   String mobile;//电话
    public   String name;//名称
}
