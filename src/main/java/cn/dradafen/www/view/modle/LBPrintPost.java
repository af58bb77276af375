/*
 * Print request for a single product, with printer names, product keys, name, item number and a
 * ColorSize list, mostly behind accessors.
 */
package cn.dradafen.www.view.modle;

import java.util.ArrayList;
import java.util.List;

public class LBPrintPost {
    private List<String> printers;
    /**
     * customername and suppliername are public with no accessors; suppliername starts explicitly
     * null.
     */
    public String customername;
    /**
     * The defaults are printsource 3, typeid 1 and islb false, with pguid, tguid and name as empty
     * strings, so those strings are non-null even if never set; itemno, colorsizes and printers
     * stay null.
     */
    private int printsource = 3;
    private int typeid = 1;
    private String pguid = "";
    private String tguid = "";
    private boolean islb = false;
    private String name = "";
    private String itemno;
    private ArrayList<ColorSize> colorsizes;
    public String suppliername = null;

    public ArrayList<ColorSize> getColorsizes() {
        return colorsizes;
    }

    public String getItemno() {
        return itemno;
    }

    public String getName() {
        return name;
    }

    public String getPguid() {
        return pguid;
    }

    public List<String> getPrinters() {
        return printers;
    }

    public int getPrintsource() {
        return printsource;
    }

    public String getTguid() {
        return tguid;
    }

    public int getTypeid() {
        return typeid;
    }

    public void setColorsizes(ArrayList<ColorSize> colorsizes) {
        this.colorsizes = colorsizes;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public void setPrinters(List<String> printers) {
        this.printers = printers;
    }

    public void setPrintsource(int printsource) {
        this.printsource = printsource;
    }

    public void setTguid(String tguid) {
        this.tguid = tguid;
    }

    public void setTypeid(int typeid) {
        this.typeid = typeid;
    }
}
