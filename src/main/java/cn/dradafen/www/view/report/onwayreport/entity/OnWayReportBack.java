/*
 * Holds one result row as public fields: six text fields, an int quantity and a long amount.
 */
package cn.dradafen.www.view.report.onwayreport.entity;

public class OnWayReportBack {
    public String guid;
    public String name;
    public String itemno;
    public String picurl;
    public String sizename;
    public String colorname;
    public int quantity;
    public long amount;

}
