/*
 * One trend point: period start, display label and active client count.
 */
package cn.dradafen.www.view.report.bussnew.entity;

public class BusinessClientActivityTrend {

    public String periodStart;
    public String displayDate = "";
    public int activeClientCount;
}
