/*
 * Holds an import type, two date strings and paging values as public fields, with no logic or
 * checks.
 */
package cn.dradafen.www.view.modle;

public class ExcelListPost {
    public int importtype;
    public String bdate;
    public String edate;

    public int pagesize;
    public int pageindex;
}
