/*
 * Holds a cguid, bdate and edate strings, a servicetype code and paging values as public fields.
 */
package cn.dradafen.www.view.modle;

/**
 * @Package cn.dradafen.www.view.modle
 * @Description: 更多加入
 */
public class AddPost {

    public String  cguid ;
    public String  bdate ;
    public String  edate ;
    public int servicetype;
    public int pageindex ;
    public int pagesize  ;
}
