/*
 * Plain holder for one print request. It keeps identifying guids and an order type, a printsource
 * string, a list of printer names, an InventoryDate orderinfo, and two public settings, fontsize
 * and showpic.
 */
package cn.dradafen.www.view.modle;

import java.util.List;

//打印单据信息
public class OrderPrint {
    public String sguid;
    private String dguid;
    private String oguid;
    private int ordertype;
    private String printsource;
    private List<String> printers;
    /**
     * fontsize starts at 0 but showpic starts at true, so a showpic flag that is never assigned is
     * on, not off.
     */
    public int fontsize = 0;
    public boolean showpic = true;

    public String getDguid() {
        return dguid;
    }

    public String getOguid() {
        return oguid;
    }

    public InventoryDate getOrderinfo() {
        return orderinfo;
    }

    public int getOrdertype() {
        return ordertype;
    }

    /**
     * Returns the stored list itself, or null if setPrinters was never called.
     */
    public List<String> getPrinters() {
        return printers;
    }

    public String getPrintsource() {
        return printsource;
    }

    public void setDguid(String dguid) {
        this.dguid = dguid;
    }

    public void setOguid(String oguid) {
        this.oguid = oguid;
    }

    public void setOrderinfo(InventoryDate orderinfo) {
        this.orderinfo = orderinfo;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setPrinters(List<String> printers) {
        this.printers = printers;
    }

    public void setPrintsource(String printsource) {
        this.printsource = printsource;
    }

    /**
     * Declared after its accessors, which Java allows; it stays null until setOrderinfo is called.
     */
    private InventoryDate orderinfo;

}
