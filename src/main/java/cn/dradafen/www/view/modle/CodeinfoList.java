/*
 * Serializable row holding a code, a sizegname, color and size guids, a colorname, an int pos and
 * a long stockqutity; it is the element type of CodeSave.codes.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class CodeinfoList implements Serializable {
    private String code;
    private String sizegname;
    /**
     * stockqutity is public and has no accessors, so it is read and written directly; unlike pos
     * it is a long, so it is not limited to the int range.
     */
    public long stockqutity;
    private int pos;
    private String colorguid;
    private String sizeguid;
    private String colorname;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSizegname() {
        return sizegname;
    }

    public void setSizegname(String sizegname) {
        this.sizegname = sizegname;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getColorguid() {
        return colorguid;
    }

    public void setColorguid(String colorguid) {
        this.colorguid = colorguid;
    }

    public String getSizeguid() {
        return sizeguid;
    }

    public void setSizeguid(String sizeguid) {
        this.sizeguid = sizeguid;
    }

    public String getColorname() {
        return colorname;
    }

    public void setColorname(String colorname) {
        this.colorname = colorname;
    }
}
