/*
 * Serializable holder for the strings mobile, pwd and icode, set one at a time by the setters or
 * all together by the three-argument constructor; nothing checks or changes them.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class ForgetChange implements Serializable {
    private String mobile;
    private String pwd;
    private String icode;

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

    public ForgetChange() {
    }

    /**
     * Arguments are taken in the order mobile, pwd, icode and stored as given, nulls included.
     */
    public ForgetChange(String mobile, String pwd, String icode) {
        this.mobile = mobile;
        this.pwd = pwd;
        this.icode = icode;
    }

}
