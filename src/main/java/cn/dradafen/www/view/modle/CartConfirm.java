package cn.dradafen.www.view.modle;

/**
 * A fresh instance holds a null oguid and zero freight.
 */
public class CartConfirm {//sao码调用的结构体
    public String oguid;//string 购物车索引。
    public long expressamount;//number 运费，单位：分。
}
