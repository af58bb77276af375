/*
 * Serializable entry for a saved printer: a numeric id, a display name, a config type code and a
 * selection flag that starts false and changes only through setIsselect.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

/**
 * 已有打印机
 */

public class PrintersBean implements Serializable{

    private int id;
    private boolean isselect = false;
    private String printername;
    /**
     * A plain int code, stored unchecked; it is 0 until set.
     */
    private int printconfigtype;

    public int getId() {
        return id;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public String getPrintername() {
        return printername;
    }

    public int getPrintconfigtype() {
        return printconfigtype;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public void setPrintername(String printername) {
        this.printername = printername;
    }

    public void setPrintconfigtype(int printconfigtype) {
        this.printconfigtype = printconfigtype;
    }
}
