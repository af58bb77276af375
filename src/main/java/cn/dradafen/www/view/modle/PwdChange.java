/*
 * Serializable triple of mobile, oldpwd and newpwd strings with plain accessors, built either
 * empty or all at once.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class PwdChange implements Serializable {
    private String mobile;
    private String oldpwd;
    private String newpwd;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOldpwd() {
        return oldpwd;
    }

    public void setOldpwd(String oldpwd) {
        this.oldpwd = oldpwd;
    }

    public String getNewpwd() {
        return newpwd;
    }

    public void setNewpwd(String newpwd) {
        this.newpwd = newpwd;
    }

    public PwdChange() {
    }

    /**
     * Takes mobile, oldpwd, newpwd in that order. All three are String, so the compiler cannot
     * catch swapped arguments.
     */
    public PwdChange(String mobile, String oldpwd, String newpwd) {
        this.mobile = mobile;
        this.oldpwd = oldpwd;
        this.newpwd = newpwd;
    }

}
