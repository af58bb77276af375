/*
 * Serializable value object holding two string fields, bdate and edate, plus a count, a name and a
 * public grouptype field.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class Timedate implements Serializable {
    private String bdate;
    private String edate;
    /**
     * grouptype is public and has no getter or setter, so callers read and write it directly. It
     * defaults to 0.
     */
    public int grouptype;
    private int num;
    private String name;

    public String getBdate() {
        return bdate;
    }

    public void setBdate(String bdate) {
        this.bdate = bdate;
    }

    public String getEdate() {
        return edate;
    }

    public void setEdate(String edate) {
        this.edate = edate;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
