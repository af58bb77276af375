/*
 * Public-field import configuration: a title row index defaulting to 0, ids, guids and a list of
 * LastsetvaluesBean values.
 */
package cn.dradafen.www.view.modle;

import cn.dradafen.www.ImpTypeList.LastsetvaluesBean;

import java.util.List;

public class ProductExcel {
    public int titlerow = 0;//标题所在行
    public int importid;

    public String mguid;
    public int impsetname;
    public String sguid;
    public String clientguid;
    public List<LastsetvaluesBean> setvalues;

}
