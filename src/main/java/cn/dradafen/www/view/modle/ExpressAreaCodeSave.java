/*
 * Carries a rule id with one area's names and code, all as public strings.
 */
package cn.dradafen.www.view.modle;

public class ExpressAreaCodeSave {
    public String ruleid;
    public String areaname;
    public String areacode;
    public String areanamefull;
}
