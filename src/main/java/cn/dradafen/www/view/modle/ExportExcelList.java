/*
 * Holds one export entry as public fields. Only address and pos are given explicit starting
 * values, null and 0; the rest keep Java defaults.
 */
package cn.dradafen.www.view.modle;

public class ExportExcelList {
    public String address = null;
    public int pos = 0;

    public int id;
    public String cguid;
    public String username;
    public String mobile;
    public String filename;
    public int exceltype;
    public String createtime;
    public String updatetime;
}
