/*
 * Holds one detail row as a serializable bean: six int counters with accessors, plus a public
 * total, colour name, size name and order date.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class InvoicingReportDetail implements Serializable {
    /**
     * Public and not computed from the six counters; it keeps whatever value was last assigned.
     */
    public int totalcount;
    private int cg;
    private int xs;
    private int pd;
    private int dc;
    private int dr;
    private int ty;
    /**
     * colorname and sizename have getters but no setters, so they are filled by assigning the
     * public fields; orderdate has no accessor at all.
     */
    public String colorname;
    public String sizename;
    public String orderdate;

    public int getCg() {
        return cg;
    }

    public void setCg(int cg) {
        this.cg = cg;
    }

    public int getXs() {
        return xs;
    }

    public void setXs(int xs) {
        this.xs = xs;
    }

    public int getPd() {
        return pd;
    }

    public void setPd(int pd) {
        this.pd = pd;
    }

    public int getDc() {
        return dc;
    }

    public void setDc(int dc) {
        this.dc = dc;
    }

    public int getDr() {
        return dr;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public int getTy() {
        return ty;
    }

    public void setTy(int ty) {
        this.ty = ty;
    }

    public String getColorname() {
        return colorname;
    }

    public String getSizename() {
        return sizename;
    }
}
