/*
 * Holds an excel type and paging values as public fields, with no logic or checks.
 */
package cn.dradafen.www.view.modle;

public class ExcelPost {
    public int exceltype;
    public int pagesize;
    public int pageindex;
}
