/*
 * Serializable pair of strings, destname and sourceid, each with one getter and setter and null
 * until set.
 */
package cn.dradafen.www.view.modle;

import java.io.Serializable;

public class RoleGroupCopy implements Serializable {
    private String destname;
    private String sourceid;

    public String getDestname() {
        return destname;
    }

    public void setDestname(String destname) {
        this.destname = destname;
    }

    public String getSourceid() {
        return sourceid;
    }

    public void setSourceid(String sourceid) {
        this.sourceid = sourceid;
    }
}
