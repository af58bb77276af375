/*
 * Serializable record with an int cid and four strings, each exposed through a plain getter and
 * setter; values are stored exactly as given, including null, and cid is 0 until set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class Company implements Serializable {
    private int cid;
    private String mobile;
    private String pwd;
    private String icode;
    private String cname;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public String getCname() {
        return cname;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }
}
