package cn.dradafen.www.view.modle;

/**
 *description 备货单入参
 */
public class BatchSRPost {

    /**
     * bdate : 开始日期
     * edate : 结束日期
     * ordertype : 类型
     * pageinex : 页数
     * pagesize : 页面大小
     */

    public String bdate;
    public String edate;
    public int ordertype;
    /**
     * Spelled pageinex here, unlike pageindex in the other request classes.
     */
    public int pageinex;
    public int pagesize;
}
