/*
 * Has the same three public fields as LastsetvaluesBean: field name, cell value and column index.
 */
package cn.dradafen.www.ImpTypeList;

public class SetvaluesBean {
    public String fieldname;
    public String cellvalue;
    public int colindex;
}
