/*
 * Holder linking a field name to a cell value and a column index.
 */
package cn.dradafen.www.ImpTypeList;

public class LastsetvaluesBean {
    public String fieldname;
    public String cellvalue;
    public int colindex;
}
