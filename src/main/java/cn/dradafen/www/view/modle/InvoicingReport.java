/*
 * Holds one report row as a serializable bean: name, phone, item identifiers, seven int counters,
 * a total and a picture URL, with accessors that only read and write fields.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class InvoicingReport implements Serializable {
    private String name;
    private String phone;
    private String pguid;
    private String itemno;
    /**
     * Public and set on its own; the class never sums cg, xs, pd, dc, dr, ty or kc into it, so cg
     * 3 and xs 2 leave totalcount at 0 unless assigned.
     */
    public int totalcount;
    /**
     * Each counter is an int that defaults to 0, with one getter and one setter, and no setter
     * rejects negative values.
     */
    private int cg;
    private int xs;
    private int pd;
    private int dc;
    private int dr;
    private int ty;
    private int kc;
    /**
     * Public with no accessors, null until assigned.
     */
    public String picurl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPguid() {
        return pguid;
    }

    public void setPguid(String pguid) {
        this.pguid = pguid;
    }

    public String getItemno() {
        return itemno;
    }

    public void setItemno(String itemno) {
        this.itemno = itemno;
    }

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

    public int getKc() {
        return kc;
    }

    public void setKc(int kc) {
        this.kc = kc;
    }
}
