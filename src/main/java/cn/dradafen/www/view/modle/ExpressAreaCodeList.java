/*
 * Tree node for area data. Each entry has its names, code, an optional rule object and a position,
 * and cityAreaList holds child entries of this same type. That list starts null, not empty.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

public class ExpressAreaCodeList {

    public String areaname;
    public String areacode;
    public String areanamefull;

    public ExpressRuleList expressrule;

    public int pos;

    public List<ExpressAreaCodeList> cityAreaList;
}
