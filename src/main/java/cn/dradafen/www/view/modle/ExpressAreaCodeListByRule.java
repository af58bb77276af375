/*
 * Flat version of the area entry, with the same names, code and position, but with no rule object
 * and no child list.
 */
package cn.dradafen.www.view.modle;

public class ExpressAreaCodeListByRule {

    public String areaname;
    public String areacode;
    public String areanamefull;

    public int pos;
}
