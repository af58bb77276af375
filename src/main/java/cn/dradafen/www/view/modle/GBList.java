/*
 * Serializable plain record that mixes identifiers, two integer ordering values and two boolean
 * flags, with one getter and one setter per field.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes it and stops older serialized copies from being read back.
 */
public class GBList implements Serializable {

    private int id;
    private String cguid;
    private String precode;
    private int position;
    /**
     * position and currorder are separate ints; nothing here keeps them in step or inside any
     * range.
     */
    private int currorder;
    private boolean isdefault;
    /**
     * Both booleans start as false until a setter changes them.
     */
    private boolean deleteflag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public String getPrecode() {
        return precode;
    }

    public void setPrecode(String precode) {
        this.precode = precode;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCurrorder() {
        return currorder;
    }

    public void setCurrorder(int currorder) {
        this.currorder = currorder;
    }

    public boolean isIsdefault() {
        return isdefault;
    }

    public void setIsdefault(boolean isdefault) {
        this.isdefault = isdefault;
    }

    public boolean isDeleteflag() {
        return deleteflag;
    }

    public void setDeleteflag(boolean deleteflag) {
        this.deleteflag = deleteflag;
    }
}
