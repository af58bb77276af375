/*
 * Holds one sales-trend point, made up of two String values and three totals, as a plain bean
 * whose accessors only read and write fields, with no parsing or checks.
 */
package cn.dradafen.www.view.report.bussnew.entity;

/**
 * 经营数据分析 —— 销售趋势条目
 */
public class BusinessSalesTrend {

    /** 显示日期 */
    private String displayDate = "";

    /** 周期起始日期 */
    private String periodStart;

    /** 周期销售金额 */
    private long sellTotalAmount;

    /** 周期销售数量 */
    private int sellTotalQty;

    /** 周期订单数 */
    private int sellordercount;

    public String getDisplayDate() {
        return displayDate;
    }

    public String getPeriodStart() {
        return periodStart;
    }

    public long getSellTotalAmount() {
        return sellTotalAmount;
    }

    /**
     * Returns long though the field and setter are int: setSellTotalQty(7) reads back as 7L, so
     * the result never leaves the int range.
     */
    public long getSellTotalQty() {
        return sellTotalQty;
    }

    public int getSellordercount() {
        return sellordercount;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public void setPeriodStart(String periodStart) {
        this.periodStart = periodStart;
    }

    public void setSellTotalAmount(long sellTotalAmount) {
        this.sellTotalAmount = sellTotalAmount;
    }

    public void setSellTotalQty(int sellTotalQty) {
        this.sellTotalQty = sellTotalQty;
    }

    public void setSellordercount(int sellordercount) {
        this.sellordercount = sellordercount;
    }
}
