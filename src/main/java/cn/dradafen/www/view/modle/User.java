/*
 * Serializable record of one user: mobile, name, cguid, sguid, sname, worktime, pwd, icode, a pos
 * index and a stop flag. Each has a setter and a reader.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class User implements Serializable {
    private String mobile;
    private String name;
    private String cguid;
    private String sguid;
    private String sname;
    private String worktime;
    /**
     * pwd is held as a plain String and travels with the object wherever the object is serialized.
     */
    private String pwd;
    private String icode;
    /**
     * pos defaults to 0 until it is set.
     */
    private int pos;
    /**
     * isstop has two readers, getIsstop and isstop, and both return this same field, so they
     * always agree after setIsstop runs.
     */
    private boolean isstop;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCguid() {
        return cguid;
    }

    public void setCguid(String cguid) {
        this.cguid = cguid;
    }

    public String getSguid() {
        return sguid;
    }

    public void setSguid(String sguid) {
        this.sguid = sguid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getWorktime() {
        return worktime;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getIcode() {
        return icode;
    }

    public void setIcode(String icode) {
        this.icode = icode;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public boolean getIsstop() {
        return isstop;
    }

    public void setIsstop(boolean isstop) {
        this.isstop = isstop;
    }

    public boolean isstop() {
        return isstop;
    }

}
