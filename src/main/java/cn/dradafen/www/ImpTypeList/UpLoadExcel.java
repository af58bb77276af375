/*
 * Groups an import id, a set name, a grid of nested string lists, a title row index, field
 * definitions and previous values.
 */
package cn.dradafen.www.ImpTypeList;

import java.util.List;

public class UpLoadExcel {

    public int importid;
    public String impsetname;
    public List<List<String>> excelvalue;
    public int titlerow;
    public List<ImportfieldsBean> importfields;
    public List<LastsetvaluesBean> lastsetvalues;
}
